/*
 * Runs the international flight search form: departure and arrival cities, one-way or round trip,
 * travel dates, and a paged grid of hot cities. When the view is created, the last search is
 * restored from SharedPreferences and the hot-city pages are built. City and date pickers are
 * opened for a result, and onActivityResult writes their answers into the shared name, code and
 * time fields. A swap animation and a search animation both run before state changes or
 * navigation. isAnimationEnd gates the city pickers, the swap, the search and hot-city taps while
 * the swap animation runs.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.shanglvwuyou.plane.adapter.HotCityPageAdapter;
import com.talritix.shanglvwuyou.plane.model.response.InquiryConfigRespModel;
import com.talritix.shanglvwuyou.plane.model.response.InquiryOrderGenerateRespModel;
import com.talritix.shanglvwuyou.plane.persenter.OnClickSearch;
import com.talritix.shanglvwuyou.plane.persenter.QueryPlanePricePresenter;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.plane.ui.aty.FlightInterSingleListAty;
import com.talritix.shanglvwuyou.plane.ui.aty.QueryPlanePriceAty;
import com.talritix.shanglvwuyou.plane.view.QueryPlanePriceView;
import com.talritix.shanglvwuyou.ui.adapter.CommonHotAdapter;
import com.talritix.shanglvwuyou.ui.custumview.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 国际机票页面
 */
public class FlightTwoFgt extends BaseFragment {

    /**
     * Set only in onAttach, and only when the host is an AirServiceAty. It supplies the context,
     * preferences, window manager and result codes for the code below, so the fragment expects
     * that host.
     */
    private BaseActivity mActivity;

    @BindView(R.id.rbt_left)
    RadioButton rbtLeft;     //单程

    @BindView(R.id.rbt_right)
    RadioButton rbtRight;    //往返

    /*-----------出发-------------*/
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;

    /*-----------到达-------------*/
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;

    /**
     * Tapping this starts textAnim, which swaps departure and arrival.
     */
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;

    /*-----------时间-------------*/
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    /**
     * Visible only in round-trip mode; toggleOneTwo shows and hides it.
     */
    @BindView(R.id.ll_end_date)
    View endDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;

    /*------------热门城市-----------*/

    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    /**
     * Holds the hot-city section; toggleHotImgState shows or hides it, and the choice is kept
     * under "intel_flight_hot_expand".
     */
    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;

    /**
     * Shows one GridView page per block of up to 12 hot cities.
     */
    @BindView(R.id.viewpager)
    AutoHeightViewPager pager;

    /**
     * Holds one dot per page. Each dot's id is its page index, so a checked id can be passed
     * straight to setCurrentItem.
     */
    @BindView(R.id.rg_dot)
    RadioGroup rgDot;
    /*------------按钮-----------*/
    @BindView(R.id.tv_query)
    TextView tvQuery;

    /**
     * Slides up by its own height during the search animation.
     */
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    /**
     * One-way tab; its partner below is the round-trip tab. The selected tab is drawn taller.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;

    /**
     * Padded down by the status-bar height. The search animation tracks how far it has slid up to
     * decide when to open the result list.
     */
    @BindView(R.id.content_view)
    View content_view;

    /**
     * Created in initViewPager, which must run before initHotCity, because initHotCity hands the
     * pages to this adapter.
     */
    private HotCityPageAdapter cityPageAdapter;

    /**
     * Page views shared with the adapter and filled only once, in initHotCity.
     */
    private List<View> views;

    /**
     * Fetched in onViewCreated. It adds, moves and removes the overlay copies used by the swap
     * animation.
     */
    private WindowManager mWindowManager;

    //判断单程往返 true 为单程
    private boolean isOne = true;

    /**
     * Departure time in epoch milliseconds.
     */
    private long seleteTimeOne = 0;
    /**
     * Return time in epoch milliseconds; 0 after a one-way date pick.
     */
    private long seleteTimeTwo = 0;

    /**
     * Floating copies of the two city labels, each in its own window; each is removed and set to
     * null when its animation ends.
     */
    private ImageView copyViewLeft, copyViewRight;
    /**
     * Window coordinates of the two labels, taken when the copies are made; index 0 is each copy's
     * starting x.
     */
    private int[] mLeftLocation;
    private int[] mRightLocation;
    /**
     * Cleared right after the copies take them, so only the image views hold them.
     */
    private Bitmap mLeftCacheBitmap, mRightCacheBitmap;

    //判断动画执行结束
    private boolean isAnimationEnd = true;
    private String cityStart;//出发地城市名称
    private String cityEnd; //到达地城市名称

    private String startCityCode;//出发地城市代码
    private String endCityCode; //到达地城市代码
    /**
     * Built by startAnim and passed to the list activity once the content view has slid far
     * enough.
     */
    private Bundle bundle;

    /**
     * 热门城市
     */
    private ArrayList<AirCityAty.AirModel> hotList;
    /**
     * Persisted under "intel_flight_hot_expand" and true when nothing is stored; toggleHotState
     * flips it.
     */
    private boolean isExpand;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses mActivity, so it relies on onAttach having found an AirServiceAty host.
        content_view.setPadding(0, ScreenUtils.getStatusBarHeight(mActivity), 0, 0);
        views = new ArrayList<>();
        // Restores cities and dates before anything else reads them. initHotData then fills
        // hotList, which initHotCity needs after initViewPager has made the adapter.
        initQueryHistory();
        //初始化热门城市数据
        initHotData();
        //初始化viewPager
        initViewPager();
        // 初始化热门城市
        initHotCity();
        // Starts the config request. Until it answers, respModel stays null and searches are not
        // blocked by it.
        queryFlightConfig();
        mWindowManager = mActivity.getWindowManager();
        // Always opens in one-way mode, even when the cache holds a return date.
        toggleOneTwo(true, 1);
        // Reads the saved expand state and applies it to the hot-city section and the arrow icon.
        isExpand = SharedUtil.getBoolean(mActivity, "intel_flight_hot_expand", true);
        toggleHotImgState(isExpand);
    }

    private QueryPlanePricePresenter presenter;
    /**
     * Set on a successful config query. When its isData() is true, the query button shows its
     * message instead of searching.
     */
    private InquiryConfigRespModel respModel;



    /**
     * Only the config callbacks matter here; the others are empty. Both the success and failure
     * paths unsubscribe the presenter.
     */
    private void queryFlightConfig() {
        presenter = new QueryPlanePricePresenter(new QueryPlanePriceView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void onCreateOrderSuccess(InquiryOrderGenerateRespModel model) {

            }

            @Override
            public void onCreateOrderFailed(String msg) {

            }

            @Override
            public void onQueryInquiryConfigSuc(InquiryConfigRespModel model) {
                presenter.onUnsubscribe();
                respModel = model;
            }


            @Override
            public void onQueryInquiryConfigFail() {
                presenter.onUnsubscribe();
            }
        });
        presenter.queryInquiryConfig();
    }

    /**
     * 获取父界面监听
     */
    private OnClickSearch onClickSearch;

    /**
     * A non-AirServiceAty host leaves mActivity unassigned.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AirServiceAty) {
            mActivity = (BaseActivity) context;
        }
    }



    /**
     * 解析热门机场并存入到集合里
     */
    private void initHotData() {
        // Turns each hot-airport row from the database into an AirModel with name, code and
        // areaType 1. areaType 1 later routes saveHistoryData to the
        // "intel_air_city_history_right" key.
        ArrayList<AirCityAty.AirModel> tempList = new ArrayList<>();
        for (AirCityModel.CityInfosBean.ABean bean : DbManager.getInstance().getItnAirCityHotList()) {
            AirCityAty.AirModel airModel = new AirCityAty.AirModel();
            airModel.setName(bean.getCN());
            airModel.setCode(bean.getAC());
            airModel.setAreaType(1);
            tempList.add(airModel);
        }
        hotList = new ArrayList<>();
        hotList.addAll(tempList);
    }

    /**
     * Uses 12 cities per page. For example, 30 cities give ceil(30/12) = 3 pages holding 12, 12
     * and 6. Pages are built only if views is still empty and hotList has entries. An empty list
     * gives one page count but no pages, and getDot(1) then hides the dots.
     */
    private void initHotCity() {
        int pageCount;
        pageCount = getViewPageCount(12, hotList);
        if (views.size() == 0) {
            if (hotList.size() != 0) {
                getViews(12, pageCount, hotList, views);
            }
        }
        cityPageAdapter.setViews(views);
        cityPageAdapter.notifyDataSetChanged();

        getDot(pageCount);
    }

    /**
     * Keeps the pager and the dots in step both ways: a page swipe checks its dot, and a dot check
     * moves the pager.
     */
    private void initViewPager() {
        cityPageAdapter = new HotCityPageAdapter(views);
        pager.setAdapter(cityPageAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only checks a dot when one exists for every page, so getChildAt(position) cannot
                // miss.
                if (rgDot.getChildCount() >= cityPageAdapter.getCount()) {
                    if (rgDot.getChildCount() != 0) {
                        ((RadioButton) rgDot.getChildAt(position)).setChecked(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgDot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Skips the unchecked callback that clearCheck in getDot produces, where
                // findViewById finds nothing for the -1 id.
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                if (null != rb && rb.isChecked()) {
                    pager.setCurrentItem(checkedId);
                }

            }
        });
    }

    @ClickJudge
    @OnClick({R.id.rl_right, R.id.rl_left, R.id.ll_end_date, R.id.ll_start_date, R.id.tv_query, R.id.iv_exchange, R.id.tv_one, R.id.tv_two, R.id.ly_expand_title, R.id.ll_query_plane_price})
    public void onClick(View v) {
        Bundle mbundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_left:
                //出发城市
                if (isAnimationEnd) {
                    mbundle.putInt("city_type", 1);
                    startActivityForResult(AirCityAty.class, mbundle, 1);
                }
                break;
            case R.id.rl_right:
                //到达城市
                if (isAnimationEnd) {
                    mbundle.putInt("city_type", 1);
                    startActivityForResult(AirCityAty.class, mbundle, 2);
                }
                break;
            case R.id.tv_one:
                // 单程
                toggleOneTwo(true, 1);
                break;
            case R.id.tv_two:
                // 往返
                toggleOneTwo(false, 2);
                break;

            // Passes the current state; toggleHotState inverts it.
            case R.id.ly_expand_title:
                //展开
                toggleHotState(isExpand);
                break;

            // Swaps only when both names are set and no swap animation is running.
            case R.id.iv_exchange:
                //互换
                if (!StrUtil.isEmpty(cityStart) && !StrUtil.isEmpty(cityEnd)) {
                    if (isAnimationEnd) {
                        textAnim();
                    }
                }
                break;
            case R.id.ll_start_date:
                // The one-way picker (code 4) returns only checkInTime. The round-trip picker
                // (code 3) returns checkInTime and leaveTime.
                if (isOne) {
                    //单程
                    mbundle.putLong("checkInTime", seleteTimeOne);
                    mbundle.putBoolean("one", true);
                    startActivityForResult(HotelDateAty.class, mbundle, 4);
                } else {
                    //往返
                    mbundle.putLong("checkInTime", seleteTimeOne);
                    mbundle.putLong("leaveTime", seleteTimeTwo);
                    mbundle.putBoolean("one", false);
                    mbundle.putBoolean("one", false);
                    startActivityForResult(HotelDateAty.class, mbundle, 3);
                }
                break;
            // This row shows only in round-trip mode, so it always opens the round-trip picker.
            case R.id.ll_end_date:
                mbundle.putLong("checkInTime", seleteTimeOne);
                mbundle.putLong("leaveTime", seleteTimeTwo);
                mbundle.putBoolean("one", false);
                startActivityForResult(HotelDateAty.class, mbundle, 3);
                break;
            case R.id.tv_query:
                handleQueryClick();
                break;

            case R.id.ll_query_plane_price:
                // 国际机票询价
                startActivity(QueryPlanePriceAty.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * A config flagged by isData() overrides everything: a dialog shows its message and no
     * validation or search takes place.
     */
    private void handleQueryClick() {
        if (respModel != null && respModel.isData()) {
            DialogUtil.showDialogOneButton(getContext(), "", "知道了", respModel.getMessage(), null);
        } else if (isAnimationEnd) {
            if (checkData()) {
                jumpToList();
            }
        }
    }

    /**
     * 构建跳转列表页前的动画
     *
     * @return 动画集合，未设置监听时为 null
     */
    private AnimatorSet getAnimatorSet() {
        if (onClickSearch == null) {
            return null;
        }
        // The background slides up by its full height: 1000 ms, starting after 200 ms.
        ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(iv_bg, View.TRANSLATION_Y, 0, -iv_bg.getHeight());
        bgAnimator.setDuration(1000);
        bgAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bgAnimator.setStartDelay(200);

        // The content slides up by its full height: 1300 ms, starting after 300 ms.
        final ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(content_view, View.TRANSLATION_Y, 0, -content_view.getHeight());
        contentAnimator.setDuration(1300);
        contentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        contentAnimator.setStartDelay(300);
        // The parent's animators come first, and the two slides are added to the same collection,
        // so the collection the listener returns must accept add.
        Collection<Animator> collection = onClickSearch.onClickSearch();
        collection.add(bgAnimator);
        collection.add(contentAnimator);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(collection);

        // 内容区上移超过此距离时跳转列表页
        final float height = content_view.getHeight() - ScreenUtils.dpToPx(getResources(), 15);
        contentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // If the activity is gone or finishing, all listeners are dropped so nothing
                // launches.
                if (mActivity == null || mActivity.isFinishing()) {
                    contentAnimator.removeAllListeners();
                    contentAnimator.removeAllUpdateListeners();
                    return;
                }
                // The animated value runs from 0 to minus the height, so its absolute value is
                // compared. Update listeners are removed before launching so the list opens only
                // once. end() then jumps every animator to its final position.
                if (Math.abs((float) animation.getAnimatedValue()) >= height) {
                    contentAnimator.removeAllUpdateListeners();
                    startActivity(FlightInterSingleListAty.class, bundle);
                    animatorSet.end();
                }
            }
        });
        return animatorSet;
    }

    /**
     * Moves both views back from where end() left them, fully slid up.
     */
    public void resetViewLocation() {
        iv_bg.setTranslationY(0);
        content_view.setTranslationY(0);
    }

    private void jumpToList() {
        // The search goes ahead when the show model, its data or key "10" is missing, or when that
        // value is 1. Any other value shows the model's message instead. The value is read as an
        // Integer, so it must be stored as one.
        if (AppConfig.getInstance().getIsBusilinesShowModel() == null || AppConfig.getInstance().getIsBusilinesShowModel().getData() == null || !AppConfig.getInstance().getIsBusilinesShowModel().getData().containsKey("10") || AppConfig.getInstance().getIsBusilinesShowModel().getData().get("10").intValue() == 1) {

            startAnim();
        } else {
            ToastUtil.show(mActivity, AppConfig.getInstance().getIsBusilinesShowModel().getMsg());
        }
    }

    /**
     * Builds the extras for the list activity. Dates are formatted as "yyyy年MM月dd日"; raw times are
     * passed under checkInTime and, for round trips, leaveTime.
     */
    private void startAnim() {
        bundle = new Bundle();
        bundle.putString("cityStart", startCityCode);
        bundle.putString("cityEnd", endCityCode);
        bundle.putString("cityStartName", cityStart);
        bundle.putString("cityEndName", cityEnd);
        // History is saved before the date-order check, so a reversed round trip is still cached.
        cacheQueryHistory();
        bundle.putString("dateStart", DateUtil.getStringByFormat(seleteTimeOne, "yyyy年MM月dd日"));
        if (!isOne) {
            bundle.putString("dateEnd", DateUtil.getStringByFormat(seleteTimeTwo, "yyyy年MM月dd日"));
            bundle.putLong("leaveTime", seleteTimeTwo);

            // For example, departure on the 10th and return on the 8th give a negative range: a
            // toast shows and no animation starts.
            long range = seleteTimeTwo - seleteTimeOne;
            if (range < 0) {
                ToastUtil.show(mActivity.getApplicationContext(), "返程日期不能在出发日期之前");
                return;
            }
        }
        bundle.putBoolean("isOne", isOne);
        bundle.putLong("checkInTime", seleteTimeOne);
        // Null when no OnClickSearch is set; the search then stops here, with history already
        // saved.
        AnimatorSet animatorSet = getAnimatorSet();
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    /**
     * 单程往返的切换
     *
     * @param isOne
     * @param index
     */
    private void toggleOneTwo(boolean isOne, int index) {
        this.isOne = isOne;
        switch (index) {
            case 1:
                tvOne.setSelected(true);
                tvTwo.setSelected(false);
                endDate.setVisibility(View.GONE);

                tvOne.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 44)));
                tvTwo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                break;
            case 2:
                tvOne.setSelected(false);
                tvTwo.setSelected(true);
                endDate.setVisibility(View.VISIBLE);
                tvOne.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                tvTwo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 44)));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化查询历史记录
     */
    private void initQueryHistory() {
        // Starts from AppConfig's city as the departure name, which any cached search replaces.
        String cache = SharedUtil.getString(mActivity, "intel_flight_history_query");
        cityStart = AppConfig.getInstance().getCity();
        if (!StrUtil.isEmpty(cache)) {
            FlightOneFgt.FlightQueryCacheModel cacheModel = JsonUtil.fromJson(cache, FlightOneFgt.FlightQueryCacheModel.class);

            cityStart = cacheModel.getCityStartName();
            cityEnd = cacheModel.getCityEndName();

            startCityCode = cacheModel.getCityStartCode();
            endCityCode = cacheModel.getCityEndCode();

            seleteTimeOne = cacheModel.getSeletedTimeOne();
            // When getOffectDay(cached departure, now) is negative, the departure becomes now plus
            // 86,400,000 ms, one day ahead.
            if (DateUtil.getOffectDay(seleteTimeOne, System.currentTimeMillis()) < 0) {
                seleteTimeOne = System.currentTimeMillis() + 86400000L;
            }

            seleteTimeTwo = cacheModel.getSeletedTimeTwo();
            // A return of 0, or one where getOffectDay(departure, return) is zero or more, becomes
            // the departure plus three days.
            if (seleteTimeTwo == 0 || DateUtil.getOffectDay(seleteTimeOne, seleteTimeTwo) >= 0) {
                seleteTimeTwo = seleteTimeOne + 3 * 86400000L;
            }
        } else {
            // With no cache: if now is T, the departure is T + 1 day and the return is T + 4 days.
            seleteTimeOne = System.currentTimeMillis() + 86400000L;
            seleteTimeTwo = seleteTimeOne + 3 * 86400000L;
        }


        // A zero time leaves its label as laid out.
        if (seleteTimeOne != 0) {
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(seleteTimeOne));
        }

        if (seleteTimeTwo != 0) {
            tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvEndWeek.setVisibility(View.VISIBLE);
            tvEndWeek.setText(CommonUtil.getWeekStr(seleteTimeTwo));
        }
        tvStartAddress.setText(cityStart);
        tvEndAddress.setText(cityEnd);
    }

    /**
     * true shows the hot-city list with the up icon; false hides it and shows the down icon.
     */
    private void toggleHotImgState(boolean value) {
        lyExpand.setVisibility(value ? View.VISIBLE : View.GONE);
        ivExpand.setImageResource(value ? R.mipmap.icon_flight_up : R.mipmap.icon_flight_down);
    }

    /**
     * The parameter shadows the field. The field becomes the inverse of the argument and is saved
     * for the next visit.
     */
    private void toggleHotState(boolean isExpand) {
        toggleHotImgState(!isExpand);

        this.isExpand = !isExpand;
        SharedUtil.putBoolean(mActivity, "intel_flight_hot_expand", this.isExpand);
    }

    /**
     * Runs every check, showing a toast for each one that fails, and returns false if any fails.
     */
    private boolean checkData() {
        boolean isSucc = true;
        if (StrUtil.isEmpty(cityStart)) {
            ToastUtil.show(mActivity.getApplicationContext(), "请选择出发城市");
            isSucc = false;
        }

        if (StrUtil.isEmpty(cityEnd)) {
            ToastUtil.show(mActivity.getApplicationContext(), "请选择到达城市");
            isSucc = false;
        }

        if (seleteTimeOne <= 0) {
            ToastUtil.show(mActivity.getApplicationContext(), "请选择出发日期");
            isSucc = false;
        }

        // The round-trip return date is checked through its label text. A one-way pick (code 4)
        // clears that label.
        if (!isOne && StrUtil.isEmpty(tvEndTime.getText().toString())) {
            ToastUtil.show(mActivity.getApplicationContext(), "请选择返回日期");
            isSucc = false;
        }

        // Compares airport codes, not names. A null departure code skips this check.
        if (startCityCode != null && startCityCode.equals(endCityCode)) {
            ToastUtil.show(mActivity.getApplicationContext(), "出发和到达不能为同一城市");
            isSucc = false;
        }
        return isSucc;
    }

    /**
     * Uses FlightOneFgt's cache model under its own key, "intel_flight_history_query", which
     * initQueryHistory reads back.
     */
    private void cacheQueryHistory() {
        FlightOneFgt.FlightQueryCacheModel cacheModel = new FlightOneFgt.FlightQueryCacheModel();
        cacheModel.setCityStartName(cityStart);
        cacheModel.setCityStartCode(startCityCode);
        cacheModel.setCityEndName(cityEnd);
        cacheModel.setCityEndCode(endCityCode);
        cacheModel.setSeletedTimeOne(seleteTimeOne);
        cacheModel.setSeletedTimeTwo(seleteTimeTwo);
        SharedUtil.putString(mActivity, "intel_flight_history_query", JsonUtil.toJson(cacheModel));
    }

    private void textAnim() {
        isAnimationEnd = false;
        // Each copy travels from its label's left edge to the far edge of the arrival container,
        // less its own width. For example, rlLeft.left 30, rlRight.right 690 and a 120 px
        // departure text move the left copy 540 px right.
        int leftRight = tvStartAddress.getMeasuredWidth();
        // 文字较短时按实际文字宽度计算
        if (tvStartAddress.getText().toString().length() < 4) {
            leftRight = (int) tvStartAddress.getPaint().measureText(tvStartAddress.getText().toString());
        }

        int rightLeft = tvEndAddress.getMeasuredWidth();
        if (tvEndAddress.getText().toString().length() < 4) {
            rightLeft = (int) tvEndAddress.getPaint().measureText(tvEndAddress.getText().toString());
        }

        int right = rlRight.getRight();
        int left = rlLeft.getLeft();

        int leftOffset = right - left - leftRight;
        int rightOffset = right - left - rightLeft;

        // The bitmaps are captured before the real labels are hidden. From here until leftAnim
        // ends, only the copies are visible.
        createCopyView();

        tvStartAddress.setVisibility(View.INVISIBLE);
        tvEndAddress.setVisibility(View.INVISIBLE);

        leftAnim(leftOffset, mLeftLocation[0]);
        rightAnim(rightOffset, mRightLocation[0]);
    }


    /**
     * 复制两个viewCopy
     */
    private void createCopyView() {
        // Locations are in window coordinates, which the overlay layout params take as x and y.
        mLeftLocation = new int[2];
        mRightLocation = new int[2];
        tvStartAddress.getLocationInWindow(mLeftLocation);
        tvEndAddress.getLocationInWindow(mRightLocation);

        // Each bitmap is built from the drawing cache before that cache is destroyed.
        tvStartAddress.setDrawingCacheEnabled(true);
        mLeftCacheBitmap = Bitmap.createBitmap(tvStartAddress.getDrawingCache());
        tvStartAddress.destroyDrawingCache();

        tvEndAddress.setDrawingCacheEnabled(true);
        mRightCacheBitmap = Bitmap.createBitmap(tvEndAddress.getDrawingCache());
        tvEndAddress.destroyDrawingCache();

        copyViewLeft = createCopyView(mLeftLocation[0], mLeftLocation[1], mLeftCacheBitmap);
        copyViewRight = createCopyView(mRightLocation[0], mRightLocation[1], mRightCacheBitmap);

        mLeftCacheBitmap = null;
        mRightCacheBitmap = null;
    }

    /**
     * Adds an overlay window anchored top-left at (x, y minus the status-bar height) that shows
     * the bitmap. It is not focusable and not touchable, so touches never reach it.
     */
    private ImageView createCopyView(int x, int y, Bitmap bitmap) {
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mLayoutParams.x = x;
        mLayoutParams.y = y - ScreenUtils.getStatusBarHeight(mActivity);
        mLayoutParams.alpha = 1.0f;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        ImageView copyView = new ImageView(mActivity);
        copyView.setImageBitmap(bitmap);
        mWindowManager.addView(copyView, mLayoutParams);
        return copyView;
    }

    /**
     * Moves the left copy from defX to defX + offset over 500 ms. Only this animation's end
     * performs the real swap: label texts, names and codes trade places, and isAnimationEnd turns
     * true again.
     */
    private void leftAnim(final int offset, final int defX) {
        ValueAnimator leftAnimV = ValueAnimator.ofInt(0, offset);
        leftAnimV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) copyViewLeft.getLayoutParams();
                layoutParams.x = defX + animatedValue;
                mWindowManager.updateViewLayout(copyViewLeft, layoutParams);
            }
        });
        leftAnimV.setDuration(500);
        leftAnimV.start();
        leftAnimV.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimationEnd = true;
                String tempAddress = tvStartAddress.getText().toString();
                tvStartAddress.setText(tvEndAddress.getText().toString());
                tvEndAddress.setText(tempAddress);
                tvStartAddress.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewLeft);
                copyViewLeft = null;

                String tempCity = cityEnd;
                cityEnd = cityStart;
                cityStart = tempCity;


                tempCity = endCityCode;
                endCityCode = startCityCode;
                startCityCode = tempCity;
            }
        });
    }

    /**
     * Mirrors leftAnim and moves the right copy left by offset over 500 ms. Its end only shows the
     * arrival label again and removes the overlay.
     */
    private void rightAnim(final int offset, final int defX) {
        ValueAnimator rightAnimV = ValueAnimator.ofInt(0, offset);
        rightAnimV.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                layoutParams.x = defX - animatedValue;
                mWindowManager.updateViewLayout(copyViewRight, layoutParams);
            }
        });
        rightAnimV.setDuration(500);
        rightAnimV.start();
        rightAnimV.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvEndAddress.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewRight);
                copyViewRight = null;
            }
        });
    }

    /**
     * 计算页数
     *
     * @param count
     * @param datas
     * @return
     */
    public int getViewPageCount(int count, List<? extends Object> datas) {
        if (null == datas || 0 == datas.size()) {
            return 1;
        } else {
            Double size = Double.valueOf(datas.size());
            Double countD = Double.valueOf(count);
            Double pages = Math.ceil(size / (countD * 1.0));
            return pages.intValue();
        }
    }

    /**
     * 根据list数据和每页数量生成每页的view
     *
     * @param count 每页最大显示数量
     * @param data  元数据
     */
    public void getViews(int count, int pageCount, final ArrayList<AirCityAty.AirModel> data, List<View> views) {
        if (null == data) {
            return;
        }

        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) LayoutInflater.from(mActivity).inflate(R.layout.hot_city_grid_page, null);
            views.add(gridView);
            // 每一页数据的集合
            final List<AirCityAty.AirModel> list = new ArrayList<>();
            // 判断是否最后一页
            if (i + 1 == pageCount) {
                list.addAll(data.subList(i * count, data.size()));
            } else {
                list.addAll(data.subList(i * count, (i + 1) * count));
            }

            CommonHotAdapter commonHotAdapter = new CommonHotAdapter(mActivity, list);
            gridView.setAdapter(commonHotAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A hot-city tap sets only the arrival city, is ignored while the swap
                    // animation runs, and records the city in history.
                    if (isAnimationEnd) {
                        tvEndAddress.setText(list.get(position).getName());
                        cityEnd = list.get(position).getName();
                        endCityCode = list.get(position).getCode();
                        saveHistoryData(list.get(position));
                    }
                }
            });
        }
    }

    /**
     * 将点击的城市存入本地历史记录
     *
     * @param airModel
     */
    private void saveHistoryData(AirCityAty.AirModel airModel) {
        List<AirCityAty.AirModel> historyList = new ArrayList<>();
        historyList.clear();
        // Reads with areaType == 1 and writes with areaType == 0 as the test. For the areaType 1
        // models built in initHotData, both the read and the write use
        // "intel_air_city_history_right".
        if (airModel.getAreaType() == 1) {
            String history = SharedUtil.getString(mActivity, "intel_air_city_history_right");
            AirCityAty.CityHistoryModel tempModel = JsonUtil.fromJson(history, AirCityAty.CityHistoryModel.class);
            if (tempModel != null && tempModel.getAirModelList() != null) {
                historyList.addAll(tempModel.getAirModelList());
            }
        } else {
            String history = SharedUtil.getString(mActivity, "air_city_history");
            AirCityAty.CityHistoryModel tempModel = JsonUtil.fromJson(history, AirCityAty.CityHistoryModel.class);
            if (tempModel != null && tempModel.getAirModelList() != null) {
                historyList.addAll(tempModel.getAirModelList());
            }
        }

        if (historyList.size() < 6) {
            boolean flag = false;
            int position = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getName().equals(airModel.getName())) {
                    flag = true;
                    position = i;
                    break;
                }
            }

            if (flag) {
                for (int i = position; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, airModel);
            } else {
                historyList.add(0, airModel);
            }
        } else {
            boolean flag = false;
            int position = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getName().equals(airModel.getName())) {
                    flag = true;
                    position = i;
                    break;
                }
            }

            if (flag) {
                for (int i = position; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, airModel);
            } else {

                historyList.set(5, historyList.get(4));
                historyList.set(4, historyList.get(3));
                historyList.set(3, historyList.get(2));
                historyList.set(2, historyList.get(1));
                historyList.set(1, historyList.get(0));
                historyList.set(0, airModel);
            }
        }

        AirCityAty.CityHistoryModel model = new AirCityAty.CityHistoryModel();
        model.setAirModelList(historyList);

        if (airModel.getAreaType() == 0) {
            SharedUtil.putString(mActivity, "air_city_history", JsonUtil.toJson(model));
        } else {
            SharedUtil.putString(mActivity, "intel_air_city_history_right", JsonUtil.toJson(model));
        }
    }

    /**
     * 页码的点
     *
     * @param pageCount
     */
    private void getDot(int pageCount) {
        rgDot.clearCheck();
        rgDot.removeAllViews();
        if (pageCount > 1) {
            for (int i = 0; i < pageCount; i++) {
                RadioButton rb = (RadioButton) LayoutInflater.from(mActivity).inflate(
                        R.layout.item_dot, rgDot, false);
                rb.setId(i);
                rgDot.addView(rb);
                if (i == 0) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                rgDot.setVisibility(View.VISIBLE);
            }
        } else {
            rgDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == mActivity.RESULT_OK && data != null) {
            seleteTimeOne = data.getLongExtra("checkInTime", 0);
            seleteTimeTwo = data.getLongExtra("leaveTime", 0);

            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));

            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(seleteTimeOne));
            tvEndWeek.setVisibility(View.VISIBLE);
            tvEndWeek.setText(CommonUtil.getWeekStr(seleteTimeTwo));
        } else if (requestCode == 4 && resultCode == mActivity.RESULT_OK && data != null) {
            long seleteTime = data.getLongExtra("checkInTime", 0);
            seleteTimeOne = seleteTime;
            // Zeroing the return and blanking its labels makes checkData ask for a return date if
            // the user later switches to round trip.
            seleteTimeTwo = 0L;
            tvEndTime.setText("");
            tvEndWeek.setText("");
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(seleteTime));
        } else if (requestCode == 1 && resultCode == mActivity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            city = getCityStr(city);
            cityStart = city;
            startCityCode = data.getStringExtra("cityCode");
            tvStartAddress.setText(city);
        } else if (requestCode == 2 && resultCode == mActivity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            city = getCityStr(city);
            cityEnd = city;
            endCityCode = data.getStringExtra("cityCode");
            tvEndAddress.setText(city);
        }

    }

    @NonNull
    private String getCityStr(String city) {
        if (city.contains("(")) {
            int index = city.indexOf("(");
            city = city.substring(0, index);
        }
        return city;
    }

    @Override
    protected int getLayout() {
        return R.layout.fgt_flight_query_2;
    }

    /**
     * Supplies the parent's animators for the search animation; without it getAnimatorSet returns
     * null and a search never opens the list.
     */
    public void setOnClickSearch(OnClickSearch onClickSearch) {
        this.onClickSearch = onClickSearch;
    }
}
