/*
 * Runs the flight search form of the air-service screen in one-way, round-trip and multi-leg
 * modes, and shows at most two travel applications that can be opened for detail. City and date
 * pickers are launched with startActivityForResult, and onActivityResult writes their answers into
 * the shared city, airport-code and millisecond date fields. The swap button and the query button
 * both read those same fields. A query runs in this order: checkData validates the fields, the
 * search is sent through AirNewQueryPresenter, the form is cached as JSON, and the results screen
 * is opened either directly or after a slide-out animation run with the parent fragment. The city
 * swap animates bitmap copies of the two labels, which are added to the WindowManager as overlays,
 * and swaps the data when the left copy finishes.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.model.IsBusilinesShowModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.EpidemicPreventionActivity;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.plane.adapter.HotCityPageAdapter;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.persenter.AirNewQueryPresenter;
import com.talritix.shanglvwuyou.plane.persenter.OnClickSearch;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.plane.ui.aty.FlightListActivity;
import com.talritix.shanglvwuyou.plane.view.AirNewQueryView;
import com.talritix.shanglvwuyou.ui.adapter.CommonHotAdapter;
import com.talritix.shanglvwuyou.ui.custumview.AutoHeightViewPager;
import com.talritix.shanglvwuyou.work.adapter.TravelApplicationAdapter;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.talritix.shanglvwuyou.work.persenter.GetTravelApplicationPresenter;
import com.talritix.shanglvwuyou.work.ui.aty.MyTripAty;
import com.talritix.shanglvwuyou.work.view.GetTravelApplicationView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlightOneFgt extends MvpFragment<GetTravelApplicationPresenter> implements GetTravelApplicationView {
    @BindView(R.id.content_view)
    View content_view;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.viewpager)
    AutoHeightViewPager pager;
    @BindView(R.id.rg_dot)
    RadioGroup rgDot;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.rbt_left)
    RadioButton rbtLeft;
    @BindView(R.id.rbt_right)
    RadioButton rbtRight;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.fq_iv_bg)
    View iv_bg;
    @BindView(R.id.content_ll)
    View content_ll;

    @BindView(R.id.ll_2)
    LinearLayout llBottom;
    @BindView(R.id.ll_end_date)
    View endDate;

    @BindView(R.id.iv_number_1)
    View ivNumber1;

    @BindView(R.id.rl_left_2)
    RelativeLayout rlLeft2;
    @BindView(R.id.tv_start_address_2)
    TextView tvStartAddress2;
    @BindView(R.id.tv_start_time_2)
    TextView tvStartTime2;
    @BindView(R.id.tv_start_week_2)
    TextView tvStartWeek2;
    @BindView(R.id.rl_right_2)
    RelativeLayout rlRight2;
    @BindView(R.id.tv_end_address_2)
    TextView tvEndAddress2;
    @BindView(R.id.ll_end_date_2)
    View endDate2;
    @BindView(R.id.ll_start_date_2)
    LinearLayout llStartDate2;
    @BindView(R.id.tv_end_week_2)
    TextView tvEndWeek2;
    /**
     * True only in multi-leg mode (tab three). In that mode the second row is shown, and checkData
     * and getParam also check and send the second-leg fields.
     */
    private boolean isThree = false;
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;
    @BindView(R.id.root)
    View root;


    /**
     * False for round-trip and multi-leg. Several branches rely on this: checkData checks the
     * second date, getParam adds dateEnd and leaveTime, and loadData calls ObtainFirstFlightInfo
     * instead of flightQuerySingle.
     */
    private boolean isOne = true;
    /**
     * Dates in epoch milliseconds. In round-trip mode seleteTimeTwo is the return date, and in
     * multi-leg mode it is the second-leg departure date. Zero means not yet chosen.
     */
    private long seleteTimeOne = 0, seleteTimeTwo = 0;
    /**
     * Assigned in onAttach only when the host is AirServiceAty. Every UI helper here (toasts,
     * shared preferences, overlays, inflation) uses it, so the fragment depends on that host.
     */
    private Activity mActivity;
    private List<View> views;
    private HotCityPageAdapter cityPageAdapter;
    private ArrayList<AirCityAty.AirModel> hotList;
    /**
     * Display names and airport codes for the first row. Names are trimmed by getCityStr, and
     * codes are what the search request and the same-city check compare.
     */
    private String cityStart, cityEnd, startCityCode, endCityCode;
    private WindowManager mWindowManager;
    /**
     * Window coordinates of the two labels, captured by createCopyView just before a swap. The
     * left and right animations use them as the start x for the overlays.
     */
    private int[] mLeftLocation, mRightLocation;
    private ImageView copyViewLeft, copyViewRight;
    /**
     * Second-leg names and codes, used only in multi-leg mode. Tab three pre-fills the start from
     * the first leg's arrival when it is empty.
     */
    private String startCityCode2, endCityCode2, cityStart2, cityEnd2;
    /**
     * Collects every airport code whose city name matches the configured city, so a city with
     * several airports keeps its first match as startCityCode.
     */
    private ArrayList<String> startCityCodeList = new ArrayList<>();
    /**
     * Cleared when a swap starts and set again by the left overlay's end listener. City pickers,
     * hot-city clicks, swaps and queries are ignored while it is false, because the swap rewrites
     * the city fields when it ends.
     */
    private boolean isAnimationEnd = true;
    private boolean isTop; //是否是第一行的点击
    @BindView(R.id.recyclerView_application_plane)
    RecyclerView recyclerViewApplication;
    @BindView(R.id.ll_layout_application)
    LinearLayout layoutApplication;
    @BindView(R.id.tv_view_more_application)
    TextView tvViewMoreApplication;
    /**
     * Backs the applications adapter. getTravelApplicationSuccess appends to it and the item click
     * handler indexes it by position.
     */
    private List<GetTravelApplicationModel.DataBean> mlist;
    private TravelApplicationAdapter adapter;
    private AirNewQueryPresenter airNewQueryPresenter;
    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.hot)
    LinearLayout hot;
    private boolean isExpand;
    /**
     * Built by getParam and read later by the animation update listener in getAnimatorSet. It must
     * therefore be filled before that animation starts.
     */
    private Bundle bundle;

    private OnClickSearch onClickSearch;
    @BindView(R.id.ll_plane_epidemic_prevention)
    LinearLayout linearLayoutPlaneTip;

    @Override
    protected int getLayout() {
        return R.layout.fgt_flight_query_1;
    }

    /**
     * Order matters here. initQueryHistory fills the labels and date fields before
     * toggleOneTwoThree shows the one-way layout, and mWindowManager must be set before any swap
     * creates overlays.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds top padding equal to the status-bar height so the content starts below the status
        // bar.
        content_view.setPadding(0, ScreenUtils.getStatusBarHeight(mActivity), 0, 0);
        views = new ArrayList<>();
        initQueryHistory();
        initData();
        initAdapter();
        mWindowManager = mActivity.getWindowManager();
        toggleOneTwoThree(true, 1);
        toggleHotImgState(false);
    }

    private void initData() {

        // The answer arrives through the GetTravelApplicationView callbacks, and
        // getTravelApplicationSuccess fills the list.
        mvpPresenter.queryApplicableTravelApply(1);
    }


    /**
     * The list starts empty and the same list instance is handed to the adapter. The click handler
     * reads from mlist, so positions must match what the adapter shows.
     */
    private void initAdapter() {
        mlist = new ArrayList<>();
        adapter = new TravelApplicationAdapter(mlist);
        recyclerViewApplication.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewApplication.setAdapter(adapter);
        recyclerViewApplication.setItemAnimator(null);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @ClickJudge
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the approval detail for the tapped application. It passes its key, status
                // and a display key, and uses request code 3, which onActivityResult handles in
                // its date-range branch.
                GetTravelApplicationModel.DataBean tmcApplyTbListBean = mlist.get(position);
                String keyID = mlist.get(position).getKeyID();
                Bundle bundle = new Bundle();
                bundle.putString("keyID", keyID);
                bundle.putInt("status", tmcApplyTbListBean.getStatus());
                String outApplyID = mlist.get(position).getOutApplyID();
                // When the application has no outside ID, the display key falls back to its keyID,
                // so showKeyId is always filled.
                if (StringUtils.isEmpty(outApplyID)) {
                    outApplyID = keyID;
                }
                bundle.putString("showKeyId", outApplyID);
                bundle.putBoolean("isJourney", true);
                //用于区分差旅待审批进入单程行程申请详情页和返程行程申请详情页，标识：2
                bundle.putInt("tagFrom", 2);
                startActivityForResult(TravelApprovalDetailAty.class, bundle, 3);
            }
        });

    }

    @Override
    protected GetTravelApplicationPresenter createPresenter() {
        return new GetTravelApplicationPresenter(this);
    }

    /**
     * Central click handler for the form. Each branch either launches a picker with a request code
     * that onActivityResult dispatches on, switches mode, or starts the query.
     */
    @OnClick({R.id.ll_end_date,
            R.id.rl_left, R.id.rl_left_2,
            R.id.rl_right, R.id.rl_right_2,
            R.id.iv_exchange, R.id.iv_exchange_2,
            R.id.ll_start_date, R.id.ll_start_date_2,
            R.id.tv_one, R.id.tv_two, R.id.tv_three,
            R.id.tv_query, R.id.ly_expand_title, R.id.tv_view_more_application,
            R.id.ll_plane_epidemic_prevention
    })
    @ClickJudge
    public void onClick(View v) {
        // A fresh bundle for each click, so extras from an earlier picker launch never leak into
        // the next one.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_left:
                // isTop tells the request-code 1 and 2 result handlers which row (first leg or
                // second leg) gets the chosen city when in multi-leg mode.
                isTop = true;
                if (isAnimationEnd) {
                    bundle.putInt("from_tag", 0);
                    bundle.putBoolean("is_from_approval", false);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 1);
                }
                break;
            case R.id.rl_left_2:
                isTop = false;
                if (isAnimationEnd) {
                    bundle.putInt("from_tag", 0);
                    bundle.putBoolean("is_from_approval", false);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 1);
                }
                break;
            case R.id.rl_right:
                isTop = true;
                if (isAnimationEnd) {
                    bundle.putInt("from_tag", 0);
                    bundle.putBoolean("is_from_approval", false);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 2);
                }
                break;
            case R.id.rl_right_2:
                isTop = false;
                if (isAnimationEnd) {
                    bundle.putInt("from_tag", 0);
                    bundle.putBoolean("is_from_approval", false);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 2);
                }
                break;
            case R.id.iv_exchange:
                // Swapping needs both cities, and it is skipped while a swap is still running so
                // that two overlay pairs never exist at once.
                if (!StrUtil.isEmpty(cityStart) && !StrUtil.isEmpty(cityEnd)) {
                    if (isAnimationEnd)
                        textAnim();
                }
                break;
            case R.id.iv_exchange_2:
                if (!StrUtil.isEmpty(cityStart2) && !StrUtil.isEmpty(cityEnd2)) {
                    if (isAnimationEnd)
                        textAnim2();
                }
                break;
            case R.id.ll_start_date_2:
                bundle.putLong("checkInTime", seleteTimeTwo);
                bundle.putBoolean("one", true);
                startActivityForResult(HotelDateAty.class, bundle, 5);
                break;
            case R.id.ll_start_date:
                // One-way and multi-leg modes pick a single date (request 4). Round trip opens the
                // range picker with both dates (request 3), which returns both dates.
                if (isOne || tvThree.isSelected()) {
                    bundle.putLong("checkInTime", seleteTimeOne);
                    bundle.putBoolean("one", true);
                    startActivityForResult(HotelDateAty.class, bundle, 4);
                } else {
                    bundle.putLong("checkInTime", seleteTimeOne);
                    bundle.putLong("leaveTime", seleteTimeTwo);
                    bundle.putBoolean("one", false);
                    bundle.putBoolean("one", false);
                    startActivityForResult(HotelDateAty.class, bundle, 3);
                }
                break;
            case R.id.ll_end_date:
                bundle.putLong("checkInTime", seleteTimeOne);
                bundle.putLong("leaveTime", seleteTimeTwo);
                bundle.putBoolean("one", false);
                startActivityForResult(HotelDateAty.class, bundle, 3);
                break;
            case R.id.tv_one:
                toggleOneTwoThree(true, 1);
                break;
            case R.id.tv_two:
                toggleOneTwoThree(false, 2);
                break;
            case R.id.tv_three:
                toggleOneTwoThree(false, 3);
                break;
            case R.id.tv_query:
                if (isAnimationEnd)
                    checkData();
                break;
            case R.id.ly_expand_title:
                // Passes the current state, and toggleHotState flips it. Each tap therefore
                // toggles the hot-city area and stores the new value.
                toggleHotState(isExpand);
                break;
            case R.id.tv_view_more_application:
                Bundle bundle2 = new Bundle();
                bundle2.putString("fromTag", "Plane");
                startActivity(MyTripAty.class, bundle2);
                break;
            case R.id.ll_plane_epidemic_prevention:
                startActivity(EpidemicPreventionActivity.class, null);
                break;
        }
    }

    /**
     * isOne is stored first, then the layout is switched by which: 1 is one-way, 2 is round-trip,
     * 3 is multi-leg. tvThree's selected state doubles as the multi-leg flag read by the click and
     * result handlers.
     */
    private void toggleOneTwoThree(boolean isOne, int which) {
        this.isOne = isOne;
        switch (which) {
            case 1:
                isThree = false;
                tvDay.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                hot.setVisibility(View.GONE);
                tvOne.setSelected(true);
                tvTwo.setSelected(false);
                tvThree.setSelected(false);
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                viewThree.setVisibility(View.GONE);
                endDate.setVisibility(View.GONE);
                ivNumber1.setVisibility(View.GONE);
                iv_bg.setBackgroundResource(R.mipmap.flight_bg_one);
                break;
            case 2:
                isThree = false;
                // The day count is shown only when both dates are set. For example, departure on
                // the 10th and return on the 13th give "3天".
                if (seleteTimeOne != 0 && seleteTimeTwo != 0) {
                    tvDay.setVisibility(View.VISIBLE);
                    long days = DateUtil.getOffectDay(seleteTimeTwo, seleteTimeOne);
                    tvDay.setText(days + "天");
                }
                tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvEndWeek.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));
                llBottom.setVisibility(View.GONE);
                hot.setVisibility(View.GONE);
                tvOne.setSelected(false);
                tvTwo.setSelected(true);
                tvThree.setSelected(false);
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.GONE);
                endDate.setVisibility(View.VISIBLE);
                ivNumber1.setVisibility(View.GONE);
                iv_bg.setBackgroundResource(R.mipmap.flight_bg_one);
                break;
            case 3:
                isThree = true;
                tvDay.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                hot.setVisibility(View.GONE);
                tvOne.setSelected(false);
                tvTwo.setSelected(false);
                tvThree.setSelected(true);
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.GONE);
                viewThree.setVisibility(View.VISIBLE);
                endDate.setVisibility(View.GONE);
                endDate2.setVisibility(View.GONE);
                ivNumber1.setVisibility(View.VISIBLE);
                iv_bg.setBackgroundResource(R.mipmap.flight_bg_more);

                //第二程出发城市未设置时，默认取第一程的到达城市
                if (TextUtils.isEmpty(startCityCode2) || TextUtils.isEmpty(cityStart2)) {
                    if (!TextUtils.isEmpty(endCityCode) && !TextUtils.isEmpty(cityEnd)) {
                        tvStartAddress2.setText(cityEnd);
                        startCityCode2 = endCityCode;
                        cityStart2 = cityEnd;
                    }
                } else {
                    // When a second-leg start already exists, it is only redisplayed and is not
                    // replaced by the first leg's arrival.
                    tvStartAddress2.setText(cityStart2);
                }

                // The second-leg arrival label is restored only when both its code and name exist.
                // Otherwise the label keeps its layout text.
                if (!TextUtils.isEmpty(endCityCode2) && !TextUtils.isEmpty(cityEnd2))
                    tvEndAddress2.setText(cityEnd2);
                break;
        }
    }

    /**
     * Restores the last query from the "flight_history_query" JSON when present. Otherwise it
     * picks the departure city from the configured city and sets the departure date to tomorrow
     * and the return date to three days after that.
     */
    private void initQueryHistory() {
        String s = SharedUtil.getString(mActivity, "flight_history_query");
        if (!StrUtil.isEmpty(s)) {
            FlightQueryCacheModel model = JsonUtil.fromJson(s, FlightQueryCacheModel.class);
            cityStart = model.getCityStartName();
            cityEnd = model.getCityEndName();
            startCityCode = model.getCityStartCode();
            endCityCode = model.getCityEndCode();
            tvStartAddress.setText(cityStart);
            tvEndAddress.setText(cityEnd);
            // Second-leg fields are restored only when a second-leg start code was cached.
            // cacheQueryHistory writes them only for multi-leg queries.
            if (!TextUtils.isEmpty(model.getCityStartCode2())) {
                startCityCode2 = model.getCityStartCode2();
                endCityCode2 = model.getCityEndCode2();
                cityStart2 = model.getCityStartName2();
                cityEnd2 = model.getCityEndName2();
            }

            seleteTimeOne = model.getSeletedTimeOne();
            // A cached departure date that lies before today is replaced by now plus 86,400,000 ms
            // (one day), so the form never opens on a past date.
            long days = DateUtil.getOffectDay(seleteTimeOne, System.currentTimeMillis());
            if (days < 0)
                seleteTimeOne = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
            seleteTimeTwo = model.getSeletedTimeTwo();
            // The return or second-leg date is reset to departure plus 259,200,000 ms (three days)
            // when it was never set or does not fall after departure. For example, departure on
            // the 10th with a cached second date on the 9th gives the 13th.
            if (seleteTimeTwo == 0 || DateUtil.getOffectDay(seleteTimeOne, seleteTimeTwo) >= 0)
                seleteTimeTwo = seleteTimeOne + 3 * 24 * 60 * 60 * 1000;
            // The day count label is filled even in one-way mode. It stays hidden until round trip
            // is chosen.
            tvDay.setText(DateUtil.getOffectDay(seleteTimeTwo, seleteTimeOne) + "天");
            if (seleteTimeOne != 0) {
                tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
                tvStartWeek.setVisibility(View.VISIBLE);
                tvStartWeek.setText(CommonUtil.getWeekStrTwo(seleteTimeOne, System.currentTimeMillis()));
            }
            if (seleteTimeTwo != 0) {
                tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvEndWeek.setVisibility(View.VISIBLE);
                tvEndWeek.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));
                //第二行
                tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvStartWeek2.setVisibility(View.VISIBLE);
                tvStartWeek2.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));
            }
        } else {
            //初始化城市
            if (!TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                // The first-visit default: scan the airport city table for the city name held in
                // AppConfig.
                List<BaseCityModel.DataBean.ABean> airCityList = DbManager.getInstance().getAirCityListForApply();
                if (airCityList != null && airCityList.size() != 0) {
                    for (int i = 0; i < airCityList.size(); i++) {
                        if (AppConfig.getInstance().getCity().equals(airCityList.get(i).getCityName())) {
                            startCityCodeList.add(airCityList.get(i).getAirportLogogram());
                            // With two airports, codes X and then Y, the list becomes [X, Y] and
                            // startCityCode stays X. With a single match, the code of that match
                            // is used.
                            if (startCityCodeList.size() > 1)
                                startCityCode = startCityCodeList.get(0);
                            else
                                startCityCode = airCityList.get(i).getAirportLogogram();
                            cityStart = airCityList.get(i).getCityName();
                            tvStartAddress.setText(cityStart);
                        }
                    }

                }
            }
            // First-visit defaults: tomorrow for departure and three days later for the return.
            // Both are computed from the current clock in milliseconds.
            seleteTimeOne = System.currentTimeMillis() + 1 * 24 * 60 * 60 * 1000;
            seleteTimeTwo = seleteTimeOne + 3 * 24 * 60 * 60 * 1000;
            if (seleteTimeOne != 0) {
                tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
                // The weekday here comes from Calendar.DAY_OF_WEEK through CommonUtil.getWeek with
                // a "周" prefix. The cached path uses getWeekStrTwo, which is also given the
                // current time.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(seleteTimeOne);
                int mDW = calendar.get(Calendar.DAY_OF_WEEK);
                tvStartWeek.setVisibility(View.VISIBLE);
                tvStartWeek.setText("周" + CommonUtil.getWeek(mDW));
            }

            if (seleteTimeTwo != 0) {
                tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(seleteTimeTwo);
                int mDW = calendar.get(Calendar.DAY_OF_WEEK);
                tvEndWeek.setVisibility(View.VISIBLE);
                tvEndWeek.setText("周" + CommonUtil.getWeek(mDW));
                //第二行
                tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvStartWeek2.setVisibility(View.VISIBLE);
                tvStartWeek2.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));
            }
        }
    }

    private void toggleHotImgState(boolean isExpand) {
        lyExpand.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        ivExpand.setImageResource(isExpand ? R.mipmap.icon_flight_up : R.mipmap.icon_flight_down);
    }


    private void toggleHotState(boolean isExpand) {
        toggleHotImgState(!isExpand);
        this.isExpand = !isExpand;
        SharedUtil.putBoolean(mActivity, "flight_hot_expand", this.isExpand);
    }

    /**
     * Validates in order and stops at the first failure with a toast. Cities come first, then the
     * first date, then the second date label, then the same-code check, and in multi-leg mode the
     * whole second leg. After that it sends the search, caches the form, builds the result bundle
     * and opens the list.
     */
    private void checkData() {

        if (!isThree) {
            if (StrUtil.isEmpty(cityStart)) {
                ToastUtil.show(mActivity, "请选择出发城市");
                return;
            }
            if (StrUtil.isEmpty(cityEnd)) {
                ToastUtil.show(mActivity, "请选择到达城市");
                return;
            }
            if (seleteTimeOne <= 0) {
                ToastUtil.show(mActivity, "请选择出发日期");
                return;
            }
            if (!isOne) {
                if (StrUtil.isEmpty(tvEndTime.getText().toString())) {
                    ToastUtil.show(mActivity, "请选择返回日期");
                    return;
                }
            }
            // Compares airport codes, not names. The trips are rejected only when both legs
            // resolve to the same code.
            if (startCityCode.equals(endCityCode)) {
                ToastUtil.show(mActivity, "出发和到达不能为同一城市");
                return;
            }
        } else {
            if (StrUtil.isEmpty(cityStart)) {
                ToastUtil.show(mActivity, "请选择第一程出发城市");
                return;
            }
            if (StrUtil.isEmpty(cityEnd)) {
                ToastUtil.show(mActivity, "请选择第一程到达城市");
                return;
            }
            if (seleteTimeOne <= 0) {
                ToastUtil.show(mActivity, "请选择第一程出发日期");
                return;
            }
            // In multi-leg mode isOne is always false, so the second date label is always checked
            // here.
            if (!isOne) {
                if (StrUtil.isEmpty(tvEndTime.getText().toString())) {
                    ToastUtil.show(mActivity, "请选择第二程出发日期");
                    return;
                }
            }
            if (startCityCode.equals(endCityCode)) {
                ToastUtil.show(mActivity, "第一程出发和到达不能为同一城市");
                return;
            }

            if (StrUtil.isEmpty(cityStart2)) {
                ToastUtil.show(mActivity, "请选择第二程出发城市");
                return;
            }
            if (StrUtil.isEmpty(cityEnd2)) {
                ToastUtil.show(mActivity, "请选择第二程到达城市");
                return;
            }
            if (seleteTimeTwo <= 0) {
                ToastUtil.show(mActivity, "请选择第二程出发日期");
                return;
            }
            if (startCityCode2.equals(endCityCode2)) {
                ToastUtil.show(mActivity, "第二程出发和到达不能为同一城市");
                return;
            }
        }
        // The date order is checked only for non-one-way trips. An equal date (difference 0)
        // passes, while a second date even 1 ms earlier fails.
        if (!isOne) {
            if (!isThree) {
                if (seleteTimeTwo - seleteTimeOne < 0) {
                    ToastUtil.show(mActivity, "返程日期不能在出发日期之前");
                    return;
                }
            } else {
                if (seleteTimeTwo - seleteTimeOne < 0) {
                    ToastUtil.show(mActivity, "第二程出发日期不能在第一程出发日期之前");
                    return;
                }
            }
        }
        // Posts the business-availability model before the search, so a sticky event is waiting if
        // flights are switched off.
        IsBusilinesShowModel isBusilinesShowModel = AppConfig.getInstance().getIsBusilinesShowModel();
        judgeCanUse(isBusilinesShowModel);
        loadData();
        cacheQueryHistory();
        // getParam must run before the animation starts, because the animation's update listener
        // reads the bundle field to launch the list screen.
        getParam();
        // Inside the parent query fragment, the list opens only when the slide-out animation
        // reaches its threshold. A null set means no animation and no navigation. Without a
        // parent, the list opens at once.
        if (getParentFragment() != null) {
            AnimatorSet animatorSet = getAnimatorSet();
            if (animatorSet != null) {
                animatorSet.start();
            }
        } else {
            startActivity(FlightListActivity.class, bundle);
        }
    }


    /**
     * Builds the extras for FlightListActivity from the current fields. Dates are formatted as
     * "yyyy年MM月dd日" and the raw millisecond values are also passed as checkInTime and leaveTime.
     */
    private void getParam() {

        bundle = new Bundle();
        bundle.putString("cityStart", startCityCode);
        bundle.putString("cityEnd", endCityCode);
        bundle.putString("cityStartName", cityStart);
        bundle.putString("cityEndName", cityEnd);
        bundle.putString("dateStart", DateUtil.getStringByFormat(seleteTimeOne, "yyyy年MM月dd日"));
        // The return date and leaveTime are added only for round-trip and multi-leg. The
        // second-leg cities are added only for multi-leg.
        if (!isOne) {
            bundle.putString("dateEnd", DateUtil.getStringByFormat(seleteTimeTwo, "yyyy年MM月dd日"));
            bundle.putLong("leaveTime", seleteTimeTwo);

            if (isThree) {
                bundle.putString("cityStart2", startCityCode2);
                bundle.putString("cityEnd2", endCityCode2);
                bundle.putString("cityStartName2", cityStart2);
                bundle.putString("cityEndName2", cityEnd2);
            }
        }
        bundle.putBoolean("isOne", isOne);
        bundle.putBoolean("isThree", isThree);
        bundle.putLong("checkInTime", seleteTimeOne);
        bundle.putString("typeName", "");
        bundle.putString("typeName2", "");
    }

    /**
     * Undoes the upward slide that getAnimatorSet applies to the background and the content,
     * putting both back at their laid-out positions.
     */
    public void resetViewLocation() {
        iv_bg.setTranslationY(0);
        content_ll.setTranslationY(0);
    }

    @Override
    public void onAttach(Context context) {
        // mActivity is set only for an AirServiceAty host. With any other host it stays null.
        super.onAttach(context);
        if (context instanceof AirServiceAty)
            mActivity = (Activity) context;
    }

    /**
     * 判断当前能否使用
     */
    private void judgeCanUse(IsBusilinesShowModel isBusilinesShowModel) {
        // Posts the model as a sticky EventBus event only when its data map has key "1" with a
        // value other than 1. A null model, null map or missing key posts nothing.
        if (isBusilinesShowModel != null) {
            if (isBusilinesShowModel.getData() != null) {
                if (isBusilinesShowModel.getData().containsKey("1")) {
                    if (isBusilinesShowModel.getData().get("1") != 1) {
                        EventBus.getDefault().postSticky(isBusilinesShowModel);
                    }
                }
            }
        }
    }


    /**
     * Creates the presenter once and reuses it. The view callbacks turn every outcome into a
     * sticky AirNewModel event, so a subscriber that registers later still receives the last
     * result.
     */
    private void loadData() {

        if (airNewQueryPresenter == null)
            airNewQueryPresenter = new AirNewQueryPresenter(new AirNewQueryView() {
                @Override
                public void getAirQueryLoading() {
                }

                @Override
                public void getAirQuerySuccess(AirNewModel airNewModel) {
                    // A success is posted unchanged as a sticky event.
                    EventBus.getDefault().postSticky(airNewModel);
                }

                @Override
                public void getAirQueryFail(String message) {
                    // A failure is posted as an AirNewModel with code 0 and the error message. The
                    // result channel therefore always receives one model per query.
                    AirNewModel airNewModel = new AirNewModel();
                    airNewModel.setCode(0);
                    airNewModel.setMessage(message);
                    EventBus.getDefault().postSticky(airNewModel);
                }
            });
        // Before each new query it calls onUnsubscribe on the presenter and removes both old
        // sticky events, so a result from an earlier search is not delivered for this one.
        airNewQueryPresenter.onUnsubscribe();
        EventBus.getDefault().removeStickyEvent(IsBusilinesShowModel.class);
        EventBus.getDefault().removeStickyEvent(AirNewModel.class);
        // One-way uses flightQuerySingle, and the other modes use ObtainFirstFlightInfo. Both pass
        // the arrival code before the departure code to getJson, along with the first date and the
        // multi-leg flag.
        if (isOne) {
            airNewQueryPresenter.flightQuerySingle(airNewQueryPresenter.getJson(true, isThree, endCityCode, startCityCode, seleteTimeOne));
        } else {
            airNewQueryPresenter.ObtainFirstFlightInfo(airNewQueryPresenter.getJson(false, isThree, endCityCode, startCityCode, seleteTimeOne));
        }
    }

    /**
     * Slides the background and the form upward together with the parent fragment's animators. The
     * list screen is launched from the content animator's update listener once the form has nearly
     * left the screen.
     */
    private AnimatorSet getAnimatorSet() {
        if (getParentFragment() == null)
            return null;
        // The background moves up by its own height over 1000 ms after a 200 ms delay.
        ObjectAnimator translationYIv = ObjectAnimator.ofFloat(iv_bg, View.TRANSLATION_Y, 0, -iv_bg.getHeight());
        translationYIv.setDuration(1000);
        translationYIv.setInterpolator(new AccelerateDecelerateInterpolator());
        translationYIv.setStartDelay(200);

        // The content moves up by its own height over 1300 ms after a 300 ms delay, so it finishes
        // after the background.
        final ObjectAnimator translationYContent = ObjectAnimator.ofFloat(content_ll, View.TRANSLATION_Y, 0, -content_ll.getHeight());
        translationYContent.setDuration(1300);
        translationYContent.setInterpolator(new AccelerateDecelerateInterpolator());
        translationYContent.setStartDelay(300);
        // The parent's collection is shared. These two animators are added to it so that one
        // AnimatorSet plays everything at once. A null collection aborts with null.
        Collection<Animator> animCol = ((FlightQueryFgt) getParentFragment()).getAnimCol();
        if (animCol == null) return null;
        animCol.add(translationYIv);
        animCol.add(translationYContent);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animCol);
        // The trigger point is 15 dp short of the full content height. For example, with content
        // 600 px tall and 15 dp equal to 45 px, the list opens once the content has moved 555 px.
        final float height = content_ll.getHeight() - ScreenUtils.dpToPx(getResources(), 15);
        translationYContent.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!mActivity.isFinishing() && mActivity != null) {
                    float currentValue = (float) animation.getAnimatedValue();
                    // On reaching the threshold the listener removes itself before launching, so
                    // later frames cannot start the list screen twice. It then ends the whole set.
                    if (Math.abs(currentValue) >= height) {
                        translationYContent.removeAllUpdateListeners();
                        startActivity(FlightListActivity.class, bundle);
                        animatorSet.end();
                    }
                } else {
                    translationYContent.removeAllListeners();
                    translationYContent.removeAllUpdateListeners();
                }
            }
        });
        return animatorSet;
    }


    /**
     * Saves the submitted form as JSON under the same key that initQueryHistory reads on the next
     * visit. Both dates are always written.
     */
    private void cacheQueryHistory() {
        FlightQueryCacheModel cacheModel = new FlightQueryCacheModel();
        cacheModel.setCityStartName(cityStart);
        cacheModel.setCityStartCode(startCityCode);
        cacheModel.setCityEndName(cityEnd);
        cacheModel.setCityEndCode(endCityCode);
        cacheModel.setSeletedTimeOne(seleteTimeOne);
        cacheModel.setSeletedTimeTwo(seleteTimeTwo);
        // Second-leg fields are written only in multi-leg mode. Otherwise they stay null and are
        // skipped on restore.
        if (isThree) {
            cacheModel.setCityStartName2(cityStart2);
            cacheModel.setCityStartCode2(startCityCode2);
            cacheModel.setCityEndName2(cityEnd2);
            cacheModel.setCityEndCode2(endCityCode2);
        }
        SharedUtil.putString(mActivity, "flight_history_query", JsonUtil.toJson(cacheModel));
    }

    /**
     * Holder serialized with JsonUtil to and from the "flight_history_query" preference. It
     * carries both legs' names and codes and both millisecond dates.
     */
    @NotProguard
    public static class FlightQueryCacheModel {
        private String cityStartName, cityStartCode;
        private String cityEndName, cityEndCode;
        private String cityStartName2, cityStartCode2;
        private String cityEndName2, cityEndCode2;
        private long seletedTimeOne, seletedTimeTwo;

        public long getSeletedTimeOne() {
            return seletedTimeOne;
        }

        public void setSeletedTimeOne(long seletedTimeOne) {
            this.seletedTimeOne = seletedTimeOne;
        }

        public long getSeletedTimeTwo() {
            return seletedTimeTwo;
        }

        public void setSeletedTimeTwo(long seletedTimeTwo) {
            this.seletedTimeTwo = seletedTimeTwo;
        }

        public String getCityStartName2() {
            return cityStartName2;
        }

        public void setCityStartName2(String cityStartName2) {
            this.cityStartName2 = cityStartName2;
        }

        public String getCityStartCode2() {
            return cityStartCode2;
        }

        public void setCityStartCode2(String cityStartCode2) {
            this.cityStartCode2 = cityStartCode2;
        }

        public String getCityEndName2() {
            return cityEndName2;
        }

        public void setCityEndName2(String cityEndName2) {
            this.cityEndName2 = cityEndName2;
        }

        public String getCityEndCode2() {
            return cityEndCode2;
        }

        public void setCityEndCode2(String cityEndCode2) {
            this.cityEndCode2 = cityEndCode2;
        }

        public String getCityStartName() {
            return cityStartName;
        }

        public void setCityStartName(String cityStartName) {
            this.cityStartName = cityStartName;
        }

        public String getCityStartCode() {
            return cityStartCode;
        }

        public void setCityStartCode(String cityStartCode) {
            this.cityStartCode = cityStartCode;
        }

        public String getCityEndName() {
            return cityEndName;
        }

        public void setCityEndName(String cityEndName) {
            this.cityEndName = cityEndName;
        }

        public String getCityEndCode() {
            return cityEndCode;
        }

        public void setCityEndCode(String cityEndCode) {
            this.cityEndCode = cityEndCode;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setOnClickSearch(OnClickSearch onClickSearch) {
        this.onClickSearch = onClickSearch;
    }

    @Override
    public void getTravelApplicationLoading() {

    }

    /**
     * Shows the applications block only when data is non-empty, and keeps at most the first two
     * entries. For example, five results add indexes 0 and 1 only.
     */
    @Override
    public void getTravelApplicationSuccess(GetTravelApplicationModel getTravelApplicationModel) {
        if (getTravelApplicationModel != null) {
            if (!ListUtils.isEmpty(getTravelApplicationModel.getData())) {
                layoutApplication.setVisibility(View.VISIBLE);
                if (getTravelApplicationModel.getData().size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        mlist.add(getTravelApplicationModel.getData().get(i));
                    }
                } else {
                    mlist.addAll(getTravelApplicationModel.getData());
                }

            }
        }

        // The adapter is refreshed even when nothing was added, so the list reflects mlist in
        // every case.
        adapter.setNewData(mlist);//把 新的数据进行显示
    }

    @Override
    public void getTravelApplicationFail(String message) {
    }

    @Override
    public void resetLogin() {

    }

    /**
     * Computes how far each overlay must travel, snapshots both labels, hides the real labels and
     * starts the two 500 ms animations. The left overlay's end listener performs the data swap.
     */
    private void textAnim() {
        isAnimationEnd = false;
        int leftR = tvStartAddress.getMeasuredWidth();
        // For names under four characters, the drawn text width is used instead of the view's
        // measured width, so the travel distance fits the visible text.
        if (tvStartAddress.getText().toString().length() < 4) {
            Paint paint = tvStartAddress.getPaint();
            leftR = (int) paint.measureText(tvStartAddress.getText().toString());
        }

        int rightL = tvEndAddress.getMeasuredWidth();
        if (tvEndAddress.getText().toString().length() < 4) {
            Paint paint = tvEndAddress.getPaint();
            rightL = (int) paint.measureText(tvEndAddress.getText().toString());
        }

        int rr = rlRight.getRight();
        int ll = rlLeft.getLeft();
        // The left copy travels from the left container's left edge to the right container's right
        // edge, minus its own width. For example, ll=40, rr=680 and leftR=120 give 520 px.
        final int xleft = rr - ll - leftR;
        final int xright = rr - ll - rightL;
        //我们通过createCopyView方法创建一个用来实际执行动画的View
        createCopyView(tvStartAddress, tvEndAddress);
            // The real labels are hidden while the overlays move, so only the moving copies are
            // visible. The end listeners show them again.
            tvStartAddress.setVisibility(View.INVISIBLE);
            tvEndAddress.setVisibility(View.INVISIBLE);
            leftAnim(xleft, mLeftLocation[0]);
            rightAnim(xright, mRightLocation[0]);
    }

    /**
     * Same as textAnim but for the second-leg row. It uses the second-row views, and its end
     * listener swaps the second-leg names and codes.
     */
    private void textAnim2() {
        isAnimationEnd = false;
        int leftR = tvStartAddress2.getMeasuredWidth();
        if (tvStartAddress2.getText().toString().length() < 4) {
            Paint paint = tvStartAddress2.getPaint();
            leftR = (int) paint.measureText(tvStartAddress2.getText().toString());
        }

        int rightL = tvEndAddress2.getMeasuredWidth();
        if (tvEndAddress2.getText().toString().length() < 4) {
            Paint paint = tvEndAddress2.getPaint();
            rightL = (int) paint.measureText(tvEndAddress2.getText().toString());
        }

        int rr = rlRight2.getRight();
        int ll = rlLeft2.getLeft();
        final int xleft = rr - ll - leftR;
        final int xright = rr - ll - rightL;
        //我们通过createCopyView方法创建一个用来实际执行动画的View
        createCopyView(tvStartAddress2, tvEndAddress2);
        tvStartAddress2.setVisibility(View.INVISIBLE);
        tvEndAddress2.setVisibility(View.INVISIBLE);
        leftAnim2(xleft, mLeftLocation[0]);
        rightAnim2(xright, mRightLocation[0]);
    }

    /**
     * Captures window positions for both labels and turns each into a bitmap overlay at the same
     * spot. The location fields are rewritten on every swap.
     */
    private void createCopyView(View mLeftText, View mRightText) {
        mLeftLocation = new int[2];
        mRightLocation = new int[2];
        //分别获得左右两个View在屏幕中的坐标
        mLeftText.getLocationInWindow(mLeftLocation);
        mRightText.getLocationInWindow(mRightLocation);
        //将要运动的View缓存为Bitmap
        mLeftText.setDrawingCacheEnabled(true);
        // The drawing cache is copied into a new Bitmap before the cache is destroyed, so the
        // overlay keeps its own pixels.
        Bitmap mLeftCacheBitmap = Bitmap.createBitmap(mLeftText.getDrawingCache());
        mLeftText.destroyDrawingCache();

        mRightText.setDrawingCacheEnabled(true);
        Bitmap mRightCacheBitmap = Bitmap.createBitmap(mRightText.getDrawingCache());
        mRightText.destroyDrawingCache();
        //创建分别基于两个Bitmap的ImageView
        copyViewLeft = createCopyView(mLeftLocation[0], mLeftLocation[1], mLeftCacheBitmap);
        copyViewRight = createCopyView(mRightLocation[0], mRightLocation[1], mRightCacheBitmap);
    }

    //同时创建一个相同的View用来做动画
    private ImageView createCopyView(int x, int y, Bitmap bitmap) {
        //创建一个需要add到WindowManager的LayoutParams
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        //先选择透明的默认值
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        //设置在窗口中的位置(通过x、y来设定)
        mLayoutParams.x = x;
        // The status-bar height is subtracted from the window y so the overlay lines up with the
        // label it copies.
        mLayoutParams.y = y - ScreenUtils.getStatusBarHeight(mActivity);
        //设置显示的透明度
        mLayoutParams.alpha = 1.0f;
        //指定WindowManager积存的宽和高
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //不接收触摸事件，也不获取焦点
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //创建一个ImageView用于承载需要在window中做动画的View
        ImageView mCopyImageView = new ImageView(mActivity);
        //设置改ImageView要显示的图片
        mCopyImageView.setImageBitmap(bitmap);
        //将这个View添加到WindowManager中
        mWindowManager.addView(mCopyImageView, mLayoutParams);
        return mCopyImageView;
    }

    /**
     * Moves the left overlay right by xLength over 500 ms by rewriting its window x on each frame.
     * When it ends, it swaps the first-row labels, names and codes and clears the busy flag.
     */
    private void leftAnim(final int xLength, final int leftLocationX) {
        //左控件动画
        ValueAnimator leftAnimV = ValueAnimator.ofInt(0, xLength);
        //给动画添加监听器
        leftAnimV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                int currentX = (int) valueAnimator.getAnimatedValue();
                //利用布局来刷新左侧实际操作的控件的坐标
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewLeft.getLayoutParams();
                params.x = leftLocationX + currentX;
                mWindowManager.updateViewLayout(copyViewLeft, params);
            }
        });
        leftAnimV.setDuration(500);
        leftAnimV.start();
        // The listener is added right after start(), which is still in time because the end
        // callback fires only after 500 ms.
        leftAnimV.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the left animator clears the busy flag and swaps the data. Both animators
                // share the same duration, so they finish together.
                isAnimationEnd = true;
                String temp = tvStartAddress.getText().toString();
                tvStartAddress.setText(tvEndAddress.getText().toString());
                tvEndAddress.setText(temp);
                tvStartAddress.setVisibility(View.VISIBLE);
                //动画终止时，我们将用来做动画的控件移除Window
                mWindowManager.removeView(copyViewLeft);
                copyViewLeft = null;
                // Names and codes are swapped as pairs, so each code stays matched with its name
                // after the swap.
                String temp2 = cityEnd;
                cityEnd = cityStart;
                cityStart = temp2;

                String temp3 = endCityCode;
                endCityCode = startCityCode;
                startCityCode = temp3;
            }
        });
    }


    /**
     * Second-row version of leftAnim. It swaps tvStartAddress2 with tvEndAddress2 and exchanges
     * the second-leg names and codes.
     */
    private void leftAnim2(final int xLength, final int leftLocationX) {
        //左控件动画
        ValueAnimator leftAnimV = ValueAnimator.ofInt(0, xLength);
        //给动画添加监听器
        leftAnimV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                int currentX = (int) valueAnimator.getAnimatedValue();
                //利用布局来刷新左侧实际操作的控件的坐标
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewLeft.getLayoutParams();
                params.x = leftLocationX + currentX;
                mWindowManager.updateViewLayout(copyViewLeft, params);
            }
        });
        leftAnimV.setDuration(500);
        leftAnimV.start();
        leftAnimV.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimationEnd = true;
                String temp = tvStartAddress2.getText().toString();
                tvStartAddress2.setText(tvEndAddress2.getText().toString());
                tvEndAddress2.setText(temp);
                tvStartAddress2.setVisibility(View.VISIBLE);
                //动画终止时，我们将用来做动画的控件移除Window
                mWindowManager.removeView(copyViewLeft);
                copyViewLeft = null;
                String temp2 = cityEnd2;
                cityEnd2 = cityStart2;
                cityStart2 = temp2;

                String temp3 = endCityCode2;
                endCityCode2 = startCityCode2;
                startCityCode2 = temp3;
            }
        });
    }


    /**
     * Moves the right overlay left by xLength over 500 ms. Its end listener only shows the real
     * label again and removes the overlay.
     */
    private void rightAnim(final int xLength, final int rightLocationX) {
        //右控件动画
        ValueAnimator rightAnimV = ValueAnimator.ofInt(0, xLength);
        rightAnimV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentX = (int) valueAnimator.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                // The x decreases from the captured start, the mirror of the left overlay's
                // increase.
                params.x = rightLocationX - currentX;
                mWindowManager.updateViewLayout(copyViewRight, params);
            }
        });
        rightAnimV.setDuration(500);
        rightAnimV.start();
        rightAnimV.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvEndAddress.setVisibility(View.VISIBLE);
                //动画终止时，我们将用来做动画的控件移除Window
                mWindowManager.removeView(copyViewRight);
                copyViewRight = null;
            }
        });
    }


    /**
     * Second-row version of rightAnim. It restores tvEndAddress2 and removes the right overlay.
     */
    private void rightAnim2(final int xLength, final int rightLocationX) {
        //右控件动画
        ValueAnimator rightAnimV = ValueAnimator.ofInt(0, xLength);
        rightAnimV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentX = (int) valueAnimator.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                params.x = rightLocationX - currentX;
                mWindowManager.updateViewLayout(copyViewRight, params);
            }
        });
        rightAnimV.setDuration(500);
        rightAnimV.start();
        rightAnimV.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvEndAddress2.setVisibility(View.VISIBLE);
                //动画终止时，我们将用来做动画的控件移除Window
                mWindowManager.removeView(copyViewRight);
                copyViewRight = null;
            }
        });
    }

    /**
     * Returns the number of pages needed for list at count items per page, rounding up. For
     * example, 10 items at 8 per page give ceil(1.25)=2. A null or empty list still returns 1.
     */
    public int getViewPageCount(int count, List<?> list) {
        if (list == null || list.size() == 0) return 1;
        double pageCount = Math.ceil(list.size() / (count * 1.0));
        return (int) pageCount;
    }

    /**
     * Inflates one grid page per page index, each showing a slice of list, and appends it to
     * views. Choosing a hot city sets the first-row arrival and records it in the city history.
     */
    public void getViews(int pageSize, int pageCount, ArrayList<AirCityAty.AirModel> list, List<View> views) {
        if (list == null) return;
        for (int i = 0; i < pageCount; i++) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            GridView pageView = (GridView) inflater.inflate(R.layout.hot_city_grid_page, null);
            views.add(pageView);
            List<AirCityAty.AirModel> data = new ArrayList<>();
            // The last page takes everything that is left. For example, with pageSize 8 and 10
            // items, page 0 gets indexes 0–7 and page 1 gets 8–9.
            if ((i + 1) == pageCount) {
                data.addAll(list.subList(i * pageSize, list.size()));
            } else {
                data.addAll(list.subList(i * pageSize, (i + 1) * pageSize));
            }
            CommonHotAdapter adapter = new CommonHotAdapter(mActivity, data);
            pageView.setAdapter(adapter);

            pageView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ignored while a swap is running, because the swap's end listener would
                    // overwrite the arrival fields.
                    if (isAnimationEnd) {
                        tvEndAddress.setText(data.get(position).getName());
                        cityEnd = data.get(position).getName();
                        endCityCode = data.get(position).getCode();
                        saveHistoryData(data.get(position));
                    }
                }
            });
        }
    }

    /**
     * Keeps a most-recent-first city history in preferences. A repeated pick moves to the front,
     * and a new pick is inserted at the front. At six or more entries, a new pick replaces the
     * entry at index 5 by shifting 0–4 down one place.
     */
    private void saveHistoryData(AirCityAty.AirModel airModel) {
        List<AirCityAty.AirModel> cityModelList = new ArrayList<>();
        cityModelList.clear();
        // Area type 1 reads the "intel_air_city_history_right" list. Every other type reads
        // "air_city_history".
        if (airModel.getAreaType() == 1) {
            String tempData = SharedUtil.getString(mActivity, "intel_air_city_history_right");
            AirCityAty.CityHistoryModel tempModel = JsonUtil.fromJson(tempData, AirCityAty.CityHistoryModel.class);
            if (tempModel != null && tempModel.getAirModelList() != null) {
                cityModelList.addAll(tempModel.getAirModelList());
            }
        } else {
            String tempData = SharedUtil.getString(mActivity, "air_city_history");
            AirCityAty.CityHistoryModel tempModel = JsonUtil.fromJson(tempData, AirCityAty.CityHistoryModel.class);
            if (tempModel != null && tempModel.getAirModelList() != null) {
                cityModelList.addAll(tempModel.getAirModelList());
            }
        }

        if (cityModelList.size() < 6) {
            int selectPosition = 0;
            boolean isReplace = false;
            for (int i = 0; i < cityModelList.size(); i++) {
                if (cityModelList.get(i).getName().equals(airModel.getName())) {
                    isReplace = true;
                    selectPosition = i;
                    break;
                }
            }
            if (isReplace) {
                // This loop moves a repeated city to the front by shifting earlier entries down.
                // For example, with [A,B,C] and B chosen, index 1 becomes A, then index 0 becomes
                // B, giving [B,A,C].
                for (int i = selectPosition; i > 0; i--) {
                    AirCityAty.AirModel temp = cityModelList.get(i - 1);
                    cityModelList.set(i, temp);
                }
                cityModelList.set(0, airModel);
            } else {
                cityModelList.add(0, airModel);
            }
        } else {
            int selectPosition = 0;
            boolean isReplace = false;
            for (int i = 0; i < cityModelList.size(); i++) {
                if (cityModelList.get(i).getName().equals(airModel.getName())) {
                    isReplace = true;
                    selectPosition = i;
                    break;
                }
            }

            if (isReplace) {
                for (int i = selectPosition; i > 0; i--) {
                    AirCityAty.AirModel temp = cityModelList.get(i - 1);
                    cityModelList.set(i, temp);
                }
                cityModelList.set(0, airModel);
            } else {
                // With six entries [A..F] and a new city N, the result is [N,A,B,C,D,E] and F is
                // dropped. Entries past index 5 are left untouched.
                cityModelList.set(5, cityModelList.get(4));
                cityModelList.set(4, cityModelList.get(3));
                cityModelList.set(3, cityModelList.get(2));
                cityModelList.set(2, cityModelList.get(1));
                cityModelList.set(1, cityModelList.get(0));
                cityModelList.set(0, airModel);
            }
        }
        AirCityAty.CityHistoryModel model = new AirCityAty.CityHistoryModel();
        model.setAirModelList(cityModelList);
        // Area type 0 saves to "air_city_history". Every other type saves to
        // "intel_air_city_history_right".
        if (airModel.getAreaType() == 0) {
            SharedUtil.putString(mActivity, "air_city_history", JsonUtil.toJson(model));
        } else {
            SharedUtil.putString(mActivity, "intel_air_city_history_right", JsonUtil.toJson(model));
        }
    }

    /**
     * Rebuilds the page-indicator dots. Each dot's id is its page index and the first one starts
     * checked. With one page or fewer, the group is hidden.
     */
    private void getDot(int viewPagerCount) {
        rgDot.clearCheck();
        rgDot.removeAllViews();
        if (viewPagerCount > 1) {
            for (int i = 0; i < viewPagerCount; i++) {
                RadioButton rb = (RadioButton) LayoutInflater.from(mActivity).inflate(R.layout.item_dot, rgDot, false);
                rb.setId(i);
                rgDot.addView(rb);
                if (i == 0)
                    rb.setChecked(true);
                else
                    rb.setChecked(false);
                rgDot.setVisibility(View.VISIBLE);
            }
        } else {
            rgDot.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the picker results by request code. Code 3 sets both dates, 4 sets the first date
     * only, 5 sets the second-leg date, 1 sets a departure city and 2 sets an arrival city. Any
     * other code, a non-OK result or a null intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            // Missing extras read as 0, which checkData treats as an unset date.
            seleteTimeOne = data.getLongExtra("checkInTime", 0);
            seleteTimeTwo = data.getLongExtra("leaveTime", 0);
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStrTwo(seleteTimeOne, System.currentTimeMillis()));
            tvEndWeek.setVisibility(View.VISIBLE);
            tvEndWeek.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));

            //第二行
            tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvStartWeek2.setVisibility(View.VISIBLE);
            tvStartWeek2.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));

            // The day count is recomputed from the new pair. For example, the 10th and the 14th
            // give "4天".
            long days = DateUtil.getOffectDay(seleteTimeTwo, seleteTimeOne);
            tvDay.setVisibility(View.VISIBLE);
            tvDay.setText(days + "天");
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            seleteTimeOne = data.getLongExtra("checkInTime", 0);
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStrTwo(seleteTimeOne, System.currentTimeMillis()));
            // When the new first date passes the second date, the second date is moved to three
            // days after it, and both the first and second rows are relabeled.
            if (seleteTimeOne > seleteTimeTwo) {
                seleteTimeTwo = seleteTimeOne + 3 * 24 * 60 * 60 * 1000;
                tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvEndWeek.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));

                //第二行
                tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvStartWeek2.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            // The second-leg picker returns its single date under checkInTime. Only the second
            // row's labels change.
            seleteTimeTwo = data.getLongExtra("checkInTime", 0);

            //第二行
            tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvStartWeek2.setVisibility(View.VISIBLE);
            tvStartWeek2.setText(CommonUtil.getWeekStrTwo(seleteTimeTwo, System.currentTimeMillis()));

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            city = getCityStr(city);
            // Outside multi-leg mode the first row always gets the city. In multi-leg mode, isTop
            // (set by the clicked row) chooses the first or second leg.
            if (!tvThree.isSelected()) {
                cityStart = city;
                startCityCode = data.getStringExtra("cityCode");
                tvStartAddress.setText(city);
            } else if (isTop) {
                cityStart = city;
                startCityCode = data.getStringExtra("cityCode");
                tvStartAddress.setText(city);
            } else {
                cityStart2 = city;
                startCityCode2 = data.getStringExtra("cityCode");
                tvStartAddress2.setText(city);
            }
            Log.e("bm", "cityStart==" + cityStart + "  startCityCode==" + startCityCode + " cityStart2==" + cityStart2 + "  startCityCode2==" + startCityCode2);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            city = getCityStr(city);
            if (!tvThree.isSelected()) {
                cityEnd = city;
                endCityCode = data.getStringExtra("cityCode");
                tvEndAddress.setText(city);
            } else if (isTop) {
                cityEnd = city;
                endCityCode = data.getStringExtra("cityCode");
                tvEndAddress.setText(city);
                // Changing the first leg's arrival in multi-leg mode also makes it the second
                // leg's departure, keeping the legs connected.
                cityStart2 = cityEnd;
                startCityCode2 = endCityCode;
                tvStartAddress2.setText(city);
            } else {
                cityEnd2 = city;
                endCityCode2 = data.getStringExtra("cityCode");
                tvEndAddress2.setText(city);
            }
            Log.e("bm", "endCityCode==" + endCityCode + "  cityStart2==" + cityStart2 + " endCityCode2==" + endCityCode2);
        }
    }

    /**
     * Cuts the city name at its first "(", so "Shanghai(SHA)" becomes "Shanghai". A name without a
     * parenthesis is returned unchanged.
     */
    @NonNull
    private String getCityStr(String city) {
        if (city.contains("(")) {
            int index = city.indexOf("(");
            city = city.substring(0, index);
        }
        return city;
    }
}
