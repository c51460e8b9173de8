/*
 * Shows the cabin (fare class) list for one flight leg and decides how a chosen cabin is booked.
 * dealIntent copies the extras into fields, initUI fills the flight header and initAdapter binds
 * the shown leg's cabins to MyAdapter. A confirm tap goes through doCLickGet: a one-way trip asks
 * the presenter for a travel-standard check (getIs3DayOrLowPrice* callbacks), while a multi-leg
 * trip asks for a last-seat check (verifyCabinLastSeat* callbacks). Both paths end in jumpNext,
 * which opens FlightListActivity for the next leg or passes the bundle to TravelApprovalUtil
 * through loadTravel. The incoming bundle is changed in place and reused as the outgoing extras,
 * and mOneCabinBean and mTwoCabinBean hold the chosen cabins between callbacks.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPopHelper;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter;
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.plane.model.CabinRuleModel;
import com.talritix.shanglvwuyou.plane.model.ParcelableMap;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewVerifyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeRuleResultBean;
import com.talritix.shanglvwuyou.plane.model.response.QueryNewLowestModel;
import com.talritix.shanglvwuyou.plane.persenter.FlightCabinDetailPresenter;
import com.talritix.shanglvwuyou.plane.ui.BeyondStandardDialog;
import com.talritix.shanglvwuyou.plane.view.FlightCabinDetailView;
import com.talritix.shanglvwuyou.ui.custumview.TabWithScrollView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*****
 *航班价格详情页
 *
 */
public class FlightCabinDetailActivity extends MvpActivity<FlightCabinDetailPresenter> implements FlightCabinDetailView {

    /**
     * ButterKnife binds these view fields from the layout named by getContentView. Binding must
     * happen before initView, because dealIntent already sets the visibility of llShowAll.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_sum_time)
    TextView tvSumTime;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.iv_flip)
    ImageView ivFlip;
    @BindView(R.id.tv_startAir)
    TextView tvStartAir;
    @BindView(R.id.tv_stopoverAir)
    TextView tvStopoverAir;
    @BindView(R.id.tv_endAir)
    TextView tvEndAir;
    @BindView(R.id.iv_flight)
    ImageView ivFlight;
    @BindView(R.id.tv_air_code)
    TextView tvAirCode;
    @BindView(R.id.tv_air_type)
    TextView tvAirType;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ly_cabin_detail)
    LinearLayout lyCabinDetail;
    @BindView(R.id.tv_travel)
    TextView tvTravel;
    @BindView(R.id.relayout)
    LinearLayout relayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start_city_name)
    TextView tvStartCityName;
    @BindView(R.id.tv_end_city_name)
    TextView tvEndCityName;
    /**
     * Expand row. dealIntent and the show-all click set it visible or gone in step with
     * isShowAllFlights, so it shows only while the cabin list is cut to the flight's count.
     */
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;

    /**
     * Read from the "PriceTypes" extra and written back under the same key by loadTravel. The
     * adapter's book-lowest-price button sets it to 1 before the last-seat check.
     */
    private int priceTypes;
    /**
     * Payment-type result delivered by the sticky EventBus event in onEvent. When it is non-null,
     * the one-way path of loadTravel computes the payment from it instead of running a new
     * permission query.
     */
    private TravelApprovalUtil.ApprovalPayType travelModel;
    /**
     * True for a one-way trip. When false, the page shows one leg of a round trip or of a
     * two-segment trip, and isOneShowing says which leg.
     */
    private boolean isOne;
    /**
     * First-segment city codes and names. On a round trip the return leg uses the same values with
     * start and end swapped, both in the header and in showRules.
     */
    private String cityStartCode, cityEndCode, cityStartName, cityEndName;
    /**
     * Second-segment cities. dealIntent reads them only when isThree is set.
     */
    private String cityStartCode2, cityEndCode2, cityStartName2, cityEndName2;
    /**
     * In one-way mode, dealIntent appends the cost of the cheapest eligible cabin as a string, so
     * the list holds at most one entry. loadTravel forwards it as "low_price".
     */
    private ArrayList<String> lowPriceList = new ArrayList<>();
    /**
     * Taken from the "four_low_price" extra and forwarded unchanged by loadTravel under the same
     * key.
     */
    private ArrayList<String> fourLowPriceList;
    /**
     * Alternative flights keyed by the decimal string of a limit hour; getIs3DayOrLowPriceSuccess
     * looks them up with getLimitHour() + "". dealIntent assigns it only in one-way mode.
     */
    private Map<String,AirNewModel.DataBean.FlightsBean> fourOffsetMap;
    /**
     * mAirBean is the one-way flight or the first leg, and mTwoBean is the second leg. Both are
     * decoded from JSON extras in dealIntent.
     */
    private AirNewModel.DataBean.FlightsBean mAirBean, mTwoBean;
    /**
     * Cabins the user picked for the first and second leg. doCLickGet and the adapter's
     * lowest-price buttons set them, and the verification callbacks may overwrite their prices.
     */
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean, mTwoCabinBean;
    /**
     * Departure times of the first and second leg in epoch milliseconds, from "checkInTime" and
     * "leaveTime". They are read only in multi-leg mode and re-sent by jumpNext.
     */
    private long seleteTimeOne, seleteTimeTwo;
    /**
     * isThree marks a two-segment trip, as opposed to a plain round trip. isOneShowing says
     * whether the first leg is on screen and defaults to true when the extra is missing.
     */
    private boolean isThree, isOneShowing;
    /**
     * The incoming extras. jumpNext and loadTravel add keys to this same object and hand it to the
     * next screen or to TravelApprovalUtil, so keys read at start-up are passed on unless they are
     * overwritten.
     */
    private Bundle bundle;
    /**
     * Created on the first standard query. It is kept so that a repeat query, and finish, can
     * cancel a request still in flight.
     */
    private MyStandardPresenter subscribe;
    private List<AirNewModel.DataBean.FlightsBean.CabinBean> dataList = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * While true, MyAdapter.getItemCount reports only mAirBean.getCount() rows. Only the one-way
     * branch of dealIntent can set it true, and the show-all click clears it.
     */
    private boolean isShowAllFlights = false;
    /**
     * Tab titles for the refund/change and baggage popup. Their order must match the anchor views
     * added in showRefundChangePop.
     */
    private String[] tabList = {"退改签规则", "行李额说明"};


    @Override
    protected int getContentView() {
        return R.layout.aty_flight_canbin_detail_layout;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {

        // dealIntent must run first, because initUI and initAdapter read the flight beans and mode
        // flags it fills. EventBus registration comes last; being sticky, onEvent receives any
        // earlier ApprovalPayType event as soon as this runs.
        dealIntent();
        initUI();
        initAdapter();
        EventBus.getDefault().register(this);
    }

    private void initAdapter() {
        // The rows come from the leg on screen: mAirBean for one-way or the first leg, mTwoBean
        // for the second leg. This is the same choice initUI makes for the header.
        if (isOne) {
            adapter = new MyAdapter(mAirBean.getCabin());
        } else {
            if (isOneShowing) {
                adapter = new MyAdapter(mAirBean.getCabin());
            } else {
                adapter = new MyAdapter(mTwoBean.getCabin());
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Turning off nested scrolling lets an enclosing scrolling parent handle the scroll
        // gestures for this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        runLayoutAnimation(recyclerView);
    }

    /**
     * Loads the fall-up layout animation, rebinds every row and schedules the animation for the
     * next layout pass. The show-all click reuses it, so the extra rows appear with the same
     * animation once getItemCount stops cutting the list.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_up);

        recyclerView.setLayoutAnimation(controller);
        // The rebind must come before scheduling, so the next layout pass (which runs the
        // animation) uses the current item count, for example after isShowAllFlights has been
        // cleared.
        adapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void dealIntent() {
        // With no intent or no extras, every field keeps its default. initUI would then read a
        // null mAirBean, so callers must always supply the extras.
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                priceTypes = bundle.getInt("PriceTypes");
                isOne = bundle.getBoolean("isOne");
                // Defaults to true, so one-way callers and first-leg callers need not pass it.
                isOneShowing=bundle.getBoolean("isOneShowing",true);
                if (isOne) {
                    // In one-way mode the "fourOffsetMap" extra is required, because getMap is
                    // called on the cast result without a null check.
                    ParcelableMap parcelableMap = (ParcelableMap) bundle.getSerializable("fourOffsetMap");
                    fourOffsetMap=parcelableMap.getMap();
                } else {
                    // Leg departure times are needed only for multi-leg trips, where jumpNext
                    // formats them into date strings for the return-leg list.
                    seleteTimeOne = bundle.getLong("checkInTime");
                    seleteTimeTwo = bundle.getLong("leaveTime");
                }
                isThree = bundle.getBoolean("isThree");
                cityStartName = bundle.getString("cityNameFrom");
                cityEndName = bundle.getString("cityNameArrive");
                cityStartCode = bundle.getString("startCityCode");
                cityEndCode = bundle.getString("endCityCode");
                if (isThree) {
                    cityStartName2 = bundle.getString("startCity2");
                    cityEndName2 = bundle.getString("endCity2");
                    cityStartCode2 = bundle.getString("startCityCode2");
                    cityEndCode2 = bundle.getString("endCityCode2");
                }

                // Flights and cabins arrive as JSON strings and are decoded into beans.
                // "twoAirBeanStr" is expected only for multi-leg trips.
                String oneAirBeanStr = bundle.getString("oneAirBeanStr");
                String oneCabinBeanStr = bundle.getString("oneCabinBeanStr");
                String twoAirBeanStr = bundle.getString("twoAirBeanStr");
                mAirBean = JsonUtil.fromJson(oneAirBeanStr, AirNewModel.DataBean.FlightsBean.class);
                mOneCabinBean = JsonUtil.fromJson(oneCabinBeanStr, AirNewModel.DataBean.FlightsBean.CabinBean.class);
                mTwoBean = JsonUtil.fromJson(twoAirBeanStr, AirNewModel.DataBean.FlightsBean.class);
                fourLowPriceList = bundle.getStringArrayList("four_low_price");
                // One-way only: record the cheapest eligible price. reSortCabin with an empty
                // prompt keeps every cabin whose product type is not 2 and sorts them by cost, so
                // element 0 is the cheapest. For example, costs 800 and 650 plus a type-2 cabin at
                // 500 give 650.
                if (isOne){
                    if (lowPriceList==null){
                        lowPriceList=new ArrayList<>();
                    }
                    List<AirNewModel.DataBean.FlightsBean.CabinBean> listOne = new ArrayList<>();
                    if (null != mAirBean) {
                        listOne = reSortCabin("", mAirBean);
                        // True only when the flight has more cabins than its count and the count
                        // is positive. For example, 12 cabins with count 5 shows 5 rows and the
                        // expand row; a count of 0 shows all cabins with no expand row.
                        isShowAllFlights = mAirBean.getCabin().size() > mAirBean.getCount() && mAirBean.getCount() > 0;
                    }
                    if (!listOne.isEmpty()) {
                        lowPriceList.add(listOne.get(0).getFdinfo().getCost()+"");
                    }
                }
                llShowAll.setVisibility(isShowAllFlights ? View.VISIBLE : View.GONE);

            }
        }
    }

    private void initUI() {
        // The title bar gets a top margin equal to the status bar height, so it is laid out below
        // the status bar rather than under it.
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        l.topMargin = ScreenUtils.getStatusBarHeight(getApplicationContext());
        titleLayout.setLayoutParams(l);
        // Header wording depends on the mode. One-way shows plain city names. A two-segment trip
        // prefixes the first or second segment's start city. A round trip prefixes outbound or
        // return, and on the return leg it swaps the cities because that leg flies from the end
        // city back to the start city.
        if (isOne) {
            tvStartStation.setText(cityStartName);
            tvEndStation.setText(cityEndName);
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
            tvStartCityName.setText(cityStartName);
            tvEndCityName.setText(cityEndName);
        } else {//多程
            if (isThree) {
                if (isOneShowing) {
                    tvStartStation.setText("第一程：" + cityStartName);
                    tvEndStation.setText(cityEndName);
                    tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                    tvStartCityName.setText(cityStartName);
                    tvEndCityName.setText(cityEndName);
                } else {
                    tvStartStation.setText("第二程：" + cityStartName2);
                    tvEndStation.setText(cityEndName2);
                    tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                    tvStartCityName.setText(cityStartName2);
                    tvEndCityName.setText(cityEndName2);
                }

            } else {
                if (isOneShowing) {
                    tvStartStation.setText("去程：" + cityStartName);
                    tvEndStation.setText(cityEndName);
                    tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                    tvStartCityName.setText(cityStartName);
                    tvEndCityName.setText(cityEndName);
                } else {
                    tvStartStation.setText("返程：" + cityEndName);
                    tvEndStation.setText(cityStartName);
                    tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                    tvStartCityName.setText(cityEndName);
                    tvEndCityName.setText(cityStartName);
                }

            }

        }

        // Same leg choice as initAdapter. All header fields below come from this one bean.
        AirNewModel.DataBean.FlightsBean airBean = (isOne || isOneShowing) ? mAirBean : mTwoBean;
        tvSumTime.setText(String.format("约%s", airBean.getFlightTime()));
        // The departure date is shown as month-day followed by the weekday. The time field parses
        // the full "yyyy-MM-dd HH:mm:ss" value and keeps only HH:mm, so dates must arrive in that
        // pattern.
        tvStartTime.setText(String.format("%s  %s", DateUtil.getMDNoChinese(airBean.getDepDate()),
                DateUtil.getWeekNumber(airBean.getDepDate(), "yyyy-MM-dd")));
        tvStartDate.setText(DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(airBean.getDepDate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        tvEndTime.setText(String.format("%s  %s", DateUtil.getMDNoChinese(airBean.getArrDate()),
                DateUtil.getWeekNumber(airBean.getArrDate(), "yyyy-MM-dd")));
        tvEndDate.setText(DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(airBean.getArrDate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        // The flip icon and the stopover label both depend on whether a stop city is present. An
        // empty stop city picks the no-stop icon.
        ivFlip.setImageResource(TextUtils.isEmpty(airBean.getStopCity()) ? R.mipmap.icon_flight_cabin_none_flip : R.mipmap.icon_flight_cabin_flip);
        tvStartAir.setText(String.format("%s%s", airBean.getFromairportShortName(), airBean.getOrgAirportTerminal()));
        tvEndAir.setText(String.format("%s%s", airBean.getToairportShortName(), airBean.getDstAirportTerminal()));
        if (StrUtil.isEmpty(airBean.getStopCity())) {
            // INVISIBLE rather than GONE keeps the label's space, so the departure and arrival
            // airport views stay in place when there is no stopover.
            tvStopoverAir.setVisibility(View.INVISIBLE);
        } else {
            tvStopoverAir.setVisibility(View.VISIBLE);
            tvStopoverAir.setText(String.format("经停 %s", airBean.getStopCity()));
        }
        GlideUtil.loadImg(this, airBean.getAirLogo(), ivFlight);
        tvAirCode.setText(String.format("%s%s", airBean.getCarrierShortName(), airBean.getFlightNo()));
        tvAirType.setText(airBean.getPlaneStyle());
        tvOther.setText(airBean.getMealDisPlay());

    }

    @OnClick({R.id.iv_back, R.id.tv_travel, R.id.ll_show_all})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_travel:
                queryFlightStandard();
                break;
            case R.id.ll_show_all:
                isShowAllFlights = false;
                llShowAll.setVisibility(View.GONE);
                runLayoutAnimation(recyclerView);
                break;
            default:
                break;

        }
    }

    /**
     * 查询机票差标
     */
    private void queryFlightStandard() {
        // The travel standard is cached in AppDataConfig, so once any request succeeds the popup
        // opens straight from the cache. Otherwise the presenter is created once with callbacks
        // that show and hide the loading dialog; on success it caches the model before opening the
        // popup.
        if (AppDataConfig.getInstance().getTravelModel() == null) {
            if (subscribe == null) {
                subscribe = new MyStandardPresenter(new MyStandardView() {
                    @Override
                    public void onGetMyStandard() {
                        getBaseLoadDialog().show();
                    }

                    @Override
                    public void onGetMyStandardSucc(TravelModel travelModel) {
                        getBaseLoadDialog().dismiss();
                        AppDataConfig.getInstance().setTravelModel(travelModel);
                        initPopUpWindow();
                    }

                    @Override
                    public void onGetMyStandardFail(String message) {
                        getBaseLoadDialog().dismiss();
                        ToastUtil.show(FlightCabinDetailActivity.this, "服务器异常，请稍后再试");
                    }
                });
            } else {
                // On a repeat query the previous request is cancelled first, so only one response
                // reaches the shared callbacks.
                subscribe.onUnsubscribe();
            }
            subscribe.getMyStandard();
        } else {
            initPopUpWindow();
        }
    }

    /**
     * Builds the popup from MyStandardPopHelper, passing type 1 and the cached TravelModel, at
     * full screen width and parent height. The close icon's listener captures the local popup
     * instance so it can dismiss exactly that window.
     */
    private void initPopUpWindow() {
        TravelModel travelModel = AppDataConfig.getInstance().getTravelModel();
        ViewGroup root = MyStandardPopHelper.getPopView(this, 1, travelModel);
        CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root).height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
                .create();
        commonPopupWindow.show();
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
    }

    /**
     * First sets the chosen cabin's full price to the highest fare among cabins of the same flight
     * with the same policy code. For example, a chosen fare of 1200 with other same-code fares of
     * 1500 and 900 gives 1500. Fares are cast to int, so 1499.5 becomes 1499.
     */
    private void doCLickGet(AirNewModel.DataBean.FlightsBean airBean, AirNewModel.DataBean.FlightsBean.CabinBean oneCabinBean) {
        int fullPrice = (int) oneCabinBean.getFdinfo().getFare();
        String name = oneCabinBean.getFdinfo().getPolicyCode();
        for (int j = 0; j < airBean.getCabin().size(); j++) {//求出同舱位代码中最高的票面价
            String policyCode = airBean.getCabin().get(j).getFdinfo().getPolicyCode();
            if (name.equals(policyCode) && fullPrice < airBean.getCabin().get(j).getFdinfo().getFare()) {
                fullPrice = (int) airBean.getCabin().get(j).getFdinfo().getFare();
            }
        }
        oneCabinBean.getFdinfo().setFullPrice(fullPrice);
        // One-way goes to the travel-standard check, whose answer arrives in
        // getIs3DayOrLowPriceSuccess. Multi-leg trips store the cabin for the leg on screen and go
        // to the last-seat check, whose answer arrives in verifyCabinLastSeatSuccess.
        if (isOne) {//判断是否单程
            mOneCabinBean = oneCabinBean;
            mvpPresenter.queryTravel(packageLowPriceQueryModel(mAirBean));
        } else {
            if (isOneShowing) {
                mOneCabinBean = oneCabinBean;
            } else {
                mTwoCabinBean = oneCabinBean;
            }
            // The literal false takes the place the adapter fills with isOne, which is false on
            // this branch. mTwoCabinBean is still null while the first leg is being chosen.
            mvpPresenter.VerifyCabinLastSeat(mvpPresenter.getVerifyJson(mAirBean, mOneCabinBean, mTwoBean, mTwoCabinBean, false, isOneShowing));
        }
    }

    @Override
    protected FlightCabinDetailPresenter createPresenter() {
        return new FlightCabinDetailPresenter(this);
    }

    @Override
    public void getIs3DayOrLowPriceing() {
        getBaseLoadDialog().show();
    }

    @Override
    public void getIs3DayOrLowPriceSuccess(BeyondStandardModel bean) {
        getBaseLoadDialog().dismiss();
        if (bean.getBusCode() == 203) {//拦截缓存捡漏数据
            // Keys are decimal strings, so a limit hour of 2 looks up "2". A missing key gives
            // null, and judgeLowestPrice then returns null, so the booking goes ahead.
            AirNewModel.DataBean.FlightsBean lowBean = fourOffsetMap.get(bean.getData().getLimitHour() + "");
            dealLowestPrice(bean, lowBean);
        } else if (bean.getBusCode() == 202) {//违背差标
            if (bean.getData() != null && bean.getData().getLimitHour() > 0) {
                AirNewModel.DataBean.FlightsBean lowBean = fourOffsetMap.get(bean.getData().getLimitHour() + "");
                AirNewModel.DataBean.FlightsBean.CabinBean lowCabin = judgeLowestPrice(bean.getData().getPromptInformation(), lowBean);
                if (lowCabin != null) {
                    showLowPriceDialog(bean, lowBean, lowCabin);
                } else {
                    showCabinDialog(bean);
                }

            } else {
                showCabinDialog(bean);
            }
            getBaseLoadDialog().dismiss();
        } else if (bean.getBusCode() == 204) {//可能捡漏
            dealLowestPrice(bean, mAirBean);
        } else {//直接预定
            // The cabin check request is sent and jumpNext runs right after in the same call,
            // without waiting for its response.
            mvpPresenter.VerifyCabinInfo(mvpPresenter.getSingleVerifyJson(mAirBean, mOneCabinBean));//普通验舱
            jumpNext(mAirBean, mOneCabinBean);
        }
    }

    @Nullable
    private AirNewModel.DataBean.FlightsBean.CabinBean judgeLowestPrice(String promptInformation, AirNewModel.DataBean.FlightsBean lowBean) {
        List<AirNewModel.DataBean.FlightsBean.CabinBean> listOne = new ArrayList<>();
        if (null != lowBean) {
            listOne = reSortCabin(promptInformation, lowBean);
        }
        return !ListUtils.isEmpty(listOne) && listOne.get(0).getFdinfo().getCost() < mOneCabinBean.getFdinfo().getCost() ? listOne.get(0) : null;
    }

    /**
     * 处理捡漏
     */
    private void dealLowestPrice(BeyondStandardModel bean, AirNewModel.DataBean.FlightsBean airBean) {
        // When a cheaper cabin exists the loading dialog is closed and the user chooses. Otherwise
        // the chosen cabin is checked and the flow moves on at once, as in the direct-booking
        // case.
        AirNewModel.DataBean.FlightsBean.CabinBean judgeCabin =
                judgeLowestPrice(bean.getData().getPromptInformation(), airBean);
        if (judgeCabin != null) {//有低于所选舱位价格的舱位
            getBaseLoadDialog().dismiss();
            showLowPriceDialog(bean, airBean, judgeCabin);
        } else {
            mvpPresenter.VerifyCabinInfo(mvpPresenter.getSingleVerifyJson(mAirBean, mOneCabinBean));
            jumpNext(mAirBean, mOneCabinBean);
        }
    }

    /**
     * 筛选出符合条件的舱位 并按售价从小到大排序
     */
    @NotNull
    private ArrayList<AirNewModel.DataBean.FlightsBean.CabinBean> reSortCabin(String promptInformation, AirNewModel.DataBean.FlightsBean airBean) {
        // Cabins with product type 2 are always excluded, and loadTravel treats that type as a
        // big-customer cabin. A non-empty prompt keeps only cabins whose basic cabin type is a
        // substring of it. A null cabin list gives an empty list, never null.
        ArrayList<AirNewModel.DataBean.FlightsBean.CabinBean> list = new ArrayList<>();
        if (airBean.getCabin() != null) {
            for (AirNewModel.DataBean.FlightsBean.CabinBean cabinBean : airBean.getCabin()) {
                if (cabinBean.getProductType() != 2 && (StrUtil.isEmpty(promptInformation) || promptInformation.contains(cabinBean.getFdinfo().getBasicCabinType()))) {
                    list.add(cabinBean);
                }
            }
            // Collections.sort is stable, so cabins of equal cost keep their original order and
            // the first such cabin is the one treated as cheapest.
            Collections.sort(list, comparator);//根据售价进行从小到大排序
        }
        return list;
    }

    /**
     * 显示对话框告知有低于原始价格的价格
     */
    private void showLowPriceDialog(BeyondStandardModel bean, AirNewModel.DataBean.FlightsBean airBean, AirNewModel.DataBean.FlightsBean.CabinBean judgeCabin) {
        // The dialog shows the messages from the standard check and the cheaper cabin's cost as a
        // whole number. The first button keeps the original flight and cabin; the second switches
        // to the cheaper cabin.
        BeyondStandardDialog dialog = new BeyondStandardDialog(FlightCabinDetailActivity.this, R.style.pop_round_translucent);
        dialog.setDataAndClickListener(airBean, bean.getData().getMinPriceMessage(),
                bean.getData().getMinPriceErrorMsg(), "继续预订舱位", "选择最低价航班",
                CommonUtil.getIntDouble(judgeCabin.getFdinfo().getCost()), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mvpPresenter.VerifyCabinInfo(mvpPresenter.getSingleVerifyJson(mAirBean, mOneCabinBean));
                        jumpNext(mAirBean, mOneCabinBean);
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AirNewModel.DataBean.FlightsBean tempFlight = mAirBean;
                        AirNewModel.DataBean.FlightsBean.CabinBean tempCabin = mOneCabinBean;
                        // judgeCabin was taken from airBean's own cabins, so this check holds
                        // whenever the dialog is shown, and the cheaper flight and cabin are what
                        // get verified and passed on.
                        if (airBean.getCabin().size() > 0) {
                            tempFlight = airBean;
                            tempCabin = judgeCabin;
                        }
                        mvpPresenter.VerifyCabinInfo(mvpPresenter.getSingleVerifyJson(tempFlight,
                                tempCabin));
                        jumpNext(airBean, judgeCabin);
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * 显示对话框告知违背差标
     */
    private void showCabinDialog(BeyondStandardModel bean) {
        // Shown when the standard is broken and no cheaper cabin was found. Continue books the
        // original choice; reselect closes this page and returns to the previous screen without a
        // result.
        BeyondStandardDialog dialog = new BeyondStandardDialog(FlightCabinDetailActivity.this, R.style.pop_round_translucent);
        dialog.setDataAndClickListener(mAirBean, bean.getMessage(), bean.getErrorMsg(), "继续预订舱位", "重新选择航班",
                CommonUtil.getIntDouble(mOneCabinBean.getFdinfo().getCost()), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mvpPresenter.VerifyCabinInfo(mvpPresenter.getSingleVerifyJson(mAirBean, mOneCabinBean));
                        jumpNext(mAirBean, mOneCabinBean);
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
        dialog.show();
    }

    /**
     * 跳转后续流程
     */
    private void jumpNext(AirNewModel.DataBean.FlightsBean airBean, AirNewModel.DataBean.FlightsBean.CabinBean cabinBean) {
        // One-way and second-leg choices go to loadTravel. A first-leg choice adds the trip state
        // to the shared bundle and opens FlightListActivity with request code 1, and
        // onActivityResult closes this page once that screen returns OK.
        if (isOne) {
            loadTravel(airBean, cabinBean);
        } else {
            if (isOneShowing) {//去程选完 跳转选择返程
                // Setting this to false means the next page built from these extras treats its
                // selection as the second leg.
                bundle.putBoolean("isOneShowing", false);
                bundle.putString("cityStart", cityStartCode);
                bundle.putString("cityEnd", cityEndCode);
                bundle.putString("cityStartName", cityStartName);
                bundle.putString("cityEndName", cityEndName);
                // The departure dates are sent as formatted day strings for display, alongside the
                // raw leaveTime and checkInTime values.
                bundle.putString("dateStart", DateUtil.getStringByFormat(seleteTimeOne, "yyyy年MM月dd日"));
                bundle.putString("dateEnd", DateUtil.getStringByFormat(seleteTimeTwo, "yyyy年MM月dd日"));
                bundle.putLong("leaveTime", seleteTimeTwo);
                if (isThree) {
                    bundle.putString("cityStart2", cityStartCode2);
                    bundle.putString("cityEnd2", cityEndCode2);
                    bundle.putString("cityStartName2", cityStartName2);
                    bundle.putString("cityEndName2", cityEndName2);
                }
                bundle.putBoolean("isOne", isOne);
                bundle.putBoolean("isThree", isThree);
                bundle.putLong("checkInTime", seleteTimeOne);
                // The first-leg flight and cabin are written back under the same keys dealIntent
                // reads, so the first-leg choice travels forward as JSON through the following
                // screens.
                String oneAirBeansStr = JsonUtil.toJson(airBean);
                String oneCabinBeansStr = JsonUtil.toJson(cabinBean);
                bundle.putString("oneAirBeanStr", oneAirBeansStr);
                bundle.putString("oneCabinBeanStr", oneCabinBeansStr);
                startActivityForResult(FlightListActivity.class, bundle, 1);
            } else {
                loadTravel(airBean, cabinBean);
            }
        }
    }

    private void loadTravel(AirNewModel.DataBean.FlightsBean airBean, AirNewModel.DataBean.FlightsBean.CabinBean cabinBean) {
        // One-way adds the chosen flight and cabin, cities, the passenger limit and the product
        // flags. Multi-leg adds the second leg from the mTwoBean and mTwoCabinBean fields rather
        // than the parameters, so mTwoCabinBean must already be set by doCLickGet or the adapter.
        if (isOne) {
            String oneAirBeansStr = JsonUtil.toJson(airBean);
            String oneCabinbeansStr = JsonUtil.toJson(cabinBean);
            bundle.putString("oneAirBeanStr", oneAirBeansStr);
            bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
            bundle.putBoolean("isOne", isOne);//是否是单程
            bundle.putString("cityNameFrom", cityStartName);
            bundle.putString("cityNameArrive", cityEndName);
            bundle.putString("startCityCode", cityStartCode);
            bundle.putString("endCityCode", cityEndCode);
            // Product type 1 caps the number of passengers at the flight's official maximum; any
            // other type sends 0.
            if (cabinBean.getProductType() == 1) {//是否是三方舱位
                bundle.putInt("maxPerson", airBean.getOfficalMaxBookCount());//最大预定人数
            } else {
                bundle.putInt("maxPerson", 0);//最大预定人数
            }
            bundle.putBoolean("isBigCustomer", cabinBean.getProductType() == 2);//是否是大客户舱位
            bundle.putInt("PriceTypes", priceTypes);
            bundle.putBoolean("isShowYouHui",airBean.isShowYouHui());
            bundle.putStringArrayList("four_low_price",fourLowPriceList);
            bundle.putStringArrayList("low_price",lowPriceList);
        } else {
            bundle.putString("twoAirBeanStr", JsonUtil.toJson(mTwoBean));
            bundle.putString("twoCabinBeanStr", JsonUtil.toJson(mTwoCabinBean));
            bundle.putBoolean("isOne", isOne);
            bundle.putString("cityNameFrom", cityStartName);
            bundle.putString("cityNameArrive", cityEndName);
            bundle.putString("startCityCode", cityStartCode);
            bundle.putString("endCityCode", cityEndCode);
            bundle.putInt("PriceTypes", priceTypes);
            bundle.putBoolean("isThree", isThree);
            if (isThree) {
                bundle.putString("startCity2", cityStartName2);
                bundle.putString("endCity2", cityEndName2);
                bundle.putString("startCityCode2", cityStartCode2);
                bundle.putString("endCityCode2", cityEndCode2);
            }
            bundle.putBoolean("isOneAir", mTwoCabinBean.isHaveLowPrice());
        }

        // The approval request uses the first-segment city names and the passed flight's departure
        // and arrival times, which is the first leg when called for the return choice.
        TravelApprovalUtil.ApprovalRequest request = new TravelApprovalUtil.ApprovalRequest();
        request.setCityNameArrive(cityEndName);
        request.setCityNameFrom(cityStartName);
        request.setReserveDate(DateUtil.getStringByFormat(airBean.getDepDate(), "yyyy-MM-dd HH:mm"));
        request.setEndDate(DateUtil.getStringByFormat(airBean.getArrDate(), "yyyy-MM-dd HH:mm"));
        if (isOne) {
            // Replacing "T" with a space turns values like "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd
            // HH:mm:ss" for the approval helper.
            String strStartDate = airBean.getDepDate().replaceAll("T", " ");
            String strEndDate = airBean.getArrDate().replaceAll("T", " ");
            // A payment-type event received earlier lets the helper work out the payment locally.
            // Without one, a permission query runs with the loading dialog and the bundle.
            if (travelModel != null) {//已经去查询过了 开始计算支付方式
                TravelApprovalUtil.getInstance(this).dealResultTravel(
                        travelModel, this, bundle, 1, strStartDate, strEndDate, request);
            } else {
                TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), this, strStartDate, "", 1,
                        cityStartName, cityEndName, "", bundle);
            }
        } else {
            //往返程的开始时间 应该是去程的DepDate
            String strStartDate1 = airBean.getDepDate().replaceAll("T", " ");
            String strStartDate2 = mTwoBean.getDepDate().replaceAll("T", " ");
            // Multi-leg trips always run a permission query using the first leg's departure and
            // empty city names.
            TravelApprovalUtil.getInstance(this)
                    .queryTravelPermission(getBaseLoadDialog(), this, strStartDate1, "", 1, "", "", "", bundle);
        }
    }

    @Override
    public void getIs3DayOrLowPriceFailed(String msg) {
        getBaseLoadDialog().dismiss();
        if (!StrUtil.isEmpty(msg)) {
            ToastUtil.show(FlightCabinDetailActivity.this, msg);
        }
    }

    @Override
    public void verifyCabinLastSeatLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void verifyCabinLastSeatSuccess(AirNewVerifyResponseModel model) {
        getBaseLoadDialog().dismiss();
        if (model.getCode() == 0) {
            ToastUtil.show(getApplicationContext(), model.getMessage());
            setResult(RESULT_OK);
            finish();
        } else if (model.getCode() == 1) {
            DialogUtil.showDialog(this, "", model.getMessage(),
                    "重新选择航班", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, "继续预订", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Before continuing, the prices returned by the server (cost, fare,
                            // original ticket price) are copied into the chosen cabins. If no
                            // cabin info comes back, the old prices are kept.
                            if (isOne) {
                                if (null != model.getData().getCabinInfos() && model.getData().getCabinInfos().size() > 0) {
                                    mOneCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(0).getFdinfo().getCost());
                                    mOneCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(0).getFdinfo().getFare());
                                    mOneCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(0).
                                            getFdinfo().getOrgTicketPrice());
                                }
                            } else {
                                if (isOneShowing) {
                                    if (null != model.getData().getCabinInfos() && model.getData().getCabinInfos().size() > 0) {
                                        mOneCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(0).getFdinfo().getCost());
                                        mOneCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(0).getFdinfo().getFare());
                                        mOneCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(0).
                                                getFdinfo().getOrgTicketPrice());
                                    }
                                } else {
                                    // On the second leg two entries are needed: index 0 updates
                                    // the first-leg cabin and index 1 the second-leg cabin. With
                                    // fewer than two, neither is updated.
                                    if (null != model.getData().getCabinInfos() && model.getData().getCabinInfos().size() > 1) {
                                        mOneCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(0).getFdinfo().getCost());
                                        mOneCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(0).getFdinfo().getFare());
                                        mOneCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(0).
                                                getFdinfo().getOrgTicketPrice());
                                        mTwoCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(1).getFdinfo().getCost());
                                        mTwoCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(1).getFdinfo().getFare());
                                        mTwoCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(1).
                                                getFdinfo().getOrgTicketPrice());
                                    }
                                }
                            }
                            // jumpNext always receives the first leg here. For a second-leg
                            // choice, loadTravel reads the second leg from mTwoBean and
                            // mTwoCabinBean.
                            jumpNext(mAirBean, mOneCabinBean);
                        }
                    });
        } else if (model.getCode() == 2) {//进入后续流程
            jumpNext(mAirBean, mOneCabinBean);
        }

    }

    @Override
    public void verifyCabinLastSeatFailed(String msg) {
        getBaseLoadDialog().dismiss();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(FlightCabinDetailActivity.this, msg);
        } else {
            ToastUtil.show(FlightCabinDetailActivity.this, "服务器异常，请稍后再试");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 往返特价舱位获取更低的价格相关
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void obtainLowPrice() {
        // Loading stage of the lowest-price request started from a row's get button.
        getBaseLoadDialog().show();
    }

    @Override
    public void obtainLowPriceSuccess(QueryNewLowestModel model) {
        getBaseLoadDialog().dismiss();
        if (model.getData() != null && model.getData().getSalePrice() > 0) {
            mTwoCabinBean.getFdinfo().setLowestPrice(model.getData().getSalePrice());
            mTwoCabinBean.getFdinfo().setLowestFare(model.getData().getSourcePrice());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(FlightCabinDetailActivity.this, "服务器异常，请稍后再试");
        }
    }

    @Override
    public void obtainLowPriceFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    private TravelMatchingModel packageLowPriceQueryModel(AirNewModel.DataBean.FlightsBean airBean) {
        TravelMatchingModel queryTravelModel = new TravelMatchingModel();
        queryTravelModel.setBusinessLine(1);
        queryTravelModel.setStartDate(DateUtil.getYMD(airBean.getDepDate()));
        queryTravelModel.setIsClickOrder(1);
        queryTravelModel.setPrice(mOneCabinBean.getFdinfo().getDiscountRate());
        queryTravelModel.setProductCode(mOneCabinBean.getFdinfo().getBasicCabinType());
        queryTravelModel.setProductInfoType("0");
        queryTravelModel.setToborderID("");
        return queryTravelModel;
    }

    /**
     * Runs on the main thread. Because it is sticky, an event posted before this page registered
     * is still delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TravelApprovalUtil.ApprovalPayType event) {
        this.travelModel = event;
    }

    /**
     * Unregistering happens in finish, and in onDestroy for exits that do not go through finish.
     * Any pending standard query is also cancelled here.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().unregister(this);
        if (subscribe != null) {
            subscribe.onUnsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        // finish may already have unregistered this subscriber, so the check keeps exits that skip
        // finish from unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the return-leg list opened by jumpNext. Its OK result closes this page
        // with OK too, so the chain of screens closes back to the caller.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Sorts cabins by cost, lowest first. It uses explicit comparisons and returns 0 for equal
     * costs, which the stable sort in reSortCabin relies on to keep the original order.
     */
    Comparator<AirNewModel.DataBean.FlightsBean.CabinBean> comparator = new Comparator<AirNewModel.DataBean.FlightsBean.CabinBean>() {
        @Override
        public int compare(AirNewModel.DataBean.FlightsBean.CabinBean cabin1, AirNewModel.DataBean.FlightsBean.CabinBean cabin2) {
            if (cabin1.getFdinfo().getCost() > cabin2.getFdinfo().getCost()) {
                return 1;
            } else if (cabin1.getFdinfo().getCost() < cabin2.getFdinfo().getCost()) {
                return -1;
            } else {
                return 0;
            }
        }

    };

    /**
     * Binds one cabin per row and reads the page fields (mode flags, flights, chosen cabins) each
     * time a row is bound. A change to those fields shows only after the list is rebound. The
     * three child adapters back the lists in the refund/change popup.
     */
    private class MyAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean, BaseViewHolder> {
        private RefundFeeAdapter refundFeeAdapter;
        private ChangeFeeAdapter changeFeeAdapter;
        private BaggageAdapter baggageAdapter;

        public MyAdapter(List<AirNewModel.DataBean.FlightsBean.CabinBean> data) {
            super(R.layout.flight_cabin_item_layout, data);
        }

        @Override
        public int getItemCount() {
            int count;
            if (isShowAllFlights){
                count=mAirBean.getCount();
            }else {
                count=super.getItemCount();
            }
            Log.d("FlightCabinDetailAty", "getItem count = " + count+" isShowAllFlights="+isShowAllFlights);
            return count;
        }

        @Override
        protected void convert(BaseViewHolder helper, AirNewModel.DataBean.FlightsBean.CabinBean cabinBean) {

            TextView tv_child_price = (TextView) helper.getView(R.id.tv_child_price);
            tv_child_price.setVisibility(View.VISIBLE);
            // Both price-label views, colour and strike-through are set in every branch because
            // rows are recycled, and a recycled view would otherwise keep the look of another
            // mode. One-way and the first leg strike the list fare when it differs from the cost,
            // even while that view is hidden.
            if (isOne) {// 是单程  特价
                helper.setGone(R.id.tv_1, false);//单程特价 隐藏 1
                helper.setGone(R.id.tv_2, false);//单程特价 隐藏 2
                tv_child_price.setVisibility(View.GONE);//单程隐藏 售价
                tv_child_price.setTextColor(Color.parseColor("#9B9B9B"));//淡灰色
                if (cabinBean.getFdinfo().getFare() != cabinBean.getFdinfo().getCost()) {//单程  折扣价和给收客户的价格不一样
                    tv_child_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {//单程  折扣价和给收客户的价格一样
                    tv_child_price.getPaint().setFlags(0);
                }
            } else {//多程 或者 不是单程特价
                if (isOneShowing){//多程去程
                    helper.setGone(R.id.tv_1, false);//多程隐藏 1
                    helper.setGone(R.id.tv_2, false);//多程隐藏 2
                    tv_child_price.setVisibility(View.GONE);//多程隐藏售价
                    tv_child_price.setTextColor(Color.parseColor("#9B9B9B"));//淡灰色
                    if (cabinBean.getFdinfo().getFare() != cabinBean.getFdinfo().getCost()) {//去程  折扣价和给收客户的价格不一样
                        tv_child_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {//去程  折扣价和给收客户的价格一样
                        tv_child_price.getPaint().setFlags(0);
                    }
                }else {//多程返程
                    // On the second leg the row shows its total-price label (worded for a
                    // two-segment trip or a round trip) and the leg price in orange without
                    // strike-through.
                    helper.setGone(R.id.tv_1, true);
                    helper.setGone(R.id.tv_2, true);
                    if (isThree) {
                        helper.setText(R.id.tv_2, "两程总价");
                    } else {
                        helper.setText(R.id.tv_2, "往返总价");
                    }
                    tv_child_price.getPaint().setFlags(0);
                    tv_child_price.setTextColor(Color.parseColor("#ff7624"));
                }
            }

            // The lowest-price bar follows the cabin's own flag. The discount badge is shown only
            // on one-way trips.
            helper.setGone(R.id.ly_lowest_bottom, cabinBean.isHaveLowPrice());
            if (isOne) {//仅单程显示优惠标识
                helper.setGone(R.id.iv_ass_free, cabinBean.isShowYouHui());
            } else {
                helper.setGone(R.id.iv_ass_free, false);
            }
            // Product type 1 with an official limit below 9 shows the maximum that can be booked;
            // for example, a limit of 4 shows that at most 4 tickets can be booked.
            if (cabinBean.getProductType() == 1 && mAirBean.getOfficalMaxBookCount() < 9) {//是否是三方舱位
                helper.setGone(R.id.ly_limit, true);
                helper.setText(R.id.tv_limit, "最多预订" + mAirBean.getOfficalMaxBookCount() + "张");
            } else {
                helper.setGone(R.id.ly_limit, false);
            }

            helper.setText(R.id.tv_hang_si, cabinBean.getProductTypeName());

            // More than 8 seats hides the count. From 1 to 8 the remaining count is shown, for
            // example 3. At 0 or below the count is shown and the confirm button is disabled.
            if (cabinBean.getLastSeat() > 8) {
                helper.setGone(R.id.tv_count, false);
                helper.getView(R.id.tv_confirm).setEnabled(true);
            } else {
                if (cabinBean.getLastSeat() > 0) {
                    helper.setGone(R.id.tv_count, true);
                    helper.setText(R.id.tv_count, "剩" + cabinBean.getLastSeat() + "张");
                    helper.getView(R.id.tv_confirm).setEnabled(true);
                } else {//没有剩余票 不可预订
                    helper.setGone(R.id.tv_count, true);
                    helper.setText(R.id.tv_count, "剩" + cabinBean.getLastSeat() + "张");
                    helper.getView(R.id.tv_confirm).setEnabled(false);
                }
            }

            // One-way and the first leg show the fare as the small price and the cost as the main
            // price. The second leg shows the cost of this leg as the small price and the total
            // sale price as the main price.
            if (isOne || isOneShowing) {
                helper.setText(R.id.tv_child_price, CommonUtil.getRMB() + CommonUtil.getIntDouble(cabinBean.getFdinfo().getFare()));
                helper.setText(R.id.tv_sum_price, CommonUtil.getRMB() + CommonUtil.getIntDouble(cabinBean.getFdinfo().getCost()));
            } else {
                helper.setText(R.id.tv_child_price, CommonUtil.getRMB() + CommonUtil.getIntDouble(cabinBean.getFdinfo().getCost()));
                helper.setText(R.id.tv_sum_price, CommonUtil.getRMB() + CommonUtil.getIntDouble(cabinBean.getFdinfo().getTotalSalePrice()));
            }

            helper.setText(R.id.tv_discount, cabinBean.getFdinfo().getDiscountRate());
            helper.setText(R.id.tv_shipping_space, cabinBean.getFdinfo().getPolicyCode());


            helper.setOnClickListener(R.id.tv_lowest_tip, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showDialog(FlightCabinDetailActivity.this, "",
                            "购买低价组合可能使航司旅客无法享受对应航司会员的免费权益", "确定",
                            null, null, null);
                }
            });
            // A known lowest price (above zero) turns the button into booking: it sets priceTypes
            // to 1 and runs the last-seat check. Otherwise the button asks the presenter for the
            // price, and obtainLowPriceSuccess stores it on this cabin and rebinds. Listeners are
            // set again on every bind because rows are recycled.
            if (cabinBean.getFdinfo().getLowestPrice() > 0) {
                helper.setText(R.id.tv_lowest_price, cabinBean.getFdinfo().getLowestPrice() + "");
                helper.setText(R.id.tv_lowest_tip, "往返最低价购买");
                helper.setText(R.id.tv_lowest_btn, "预订");
                helper.setOnClickListener(R.id.tv_lowest_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        priceTypes = 1;
                        mTwoCabinBean = cabinBean;
                        // The third argument is the leg on screen, so on the second leg the check
                        // carries mTwoBean with the row's cabin as mTwoCabinBean.
                        mvpPresenter.VerifyCabinLastSeat(mvpPresenter.getVerifyJson(mAirBean, mOneCabinBean,
                                (isOne || isOneShowing) ? mAirBean : mTwoBean, mTwoCabinBean, isOne, isOneShowing));
                    }
                });
            } else {
                helper.setText(R.id.tv_lowest_price, "？");
                helper.setText(R.id.tv_lowest_tip, "您可以获取往返最低价购买");
                helper.setText(R.id.tv_lowest_btn, "获取");
                helper.setOnClickListener(R.id.tv_lowest_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTwoCabinBean = cabinBean;
                        mvpPresenter.ObtainLowPriceInfo(mvpPresenter.getVerifyJson(mAirBean, mOneCabinBean,
                                (isOne || isOneShowing) ? mAirBean : mTwoBean, mTwoCabinBean, isOne, isOneShowing));
                    }
                });
            }

            // Each of the luggage, minimum-fare and passenger-count notes is hidden when empty,
            // and the container is hidden when all three are empty. Tapping the container opens
            // the refund, change and baggage popup.
            TextView tv_luggage = (TextView) helper.getView(R.id.tv_luggage);
            String strLuggage = cabinBean.getFreeLuggageDetail();
            if (StrUtil.isEmpty(strLuggage)) {
                tv_luggage.setVisibility(View.GONE);
            } else {
                tv_luggage.setVisibility(View.VISIBLE);
                tv_luggage.setText(strLuggage);
            }

            //最小票面价
            TextView tv_minxExpPrice = (TextView) helper.getView(R.id.tv_minxExpPrice);
            String minxExpPrice = cabinBean.getMinxExpPrice();
            if (StrUtil.isEmpty(minxExpPrice)) {
                tv_minxExpPrice.setVisibility(View.GONE);
            } else {
                tv_minxExpPrice.setVisibility(View.VISIBLE);
                tv_minxExpPrice.setText(minxExpPrice);
            }

            TextView tv_min_psg_remark = (TextView) helper.getView(R.id.tv_min_psg_remark);
            String psgRemark = cabinBean.getMinPsgCntRemark();
            if (StrUtil.isEmpty(psgRemark)) {
                tv_min_psg_remark.setVisibility(View.GONE);
            } else {
                tv_min_psg_remark.setVisibility(View.VISIBLE);
                tv_min_psg_remark.setText(psgRemark);
            }

            if (StrUtil.isEmpty(strLuggage) && StrUtil.isEmpty(psgRemark) && StrUtil.isEmpty(minxExpPrice)) {
                helper.getView(R.id.ll_ext_info).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_ext_info).setVisibility(View.VISIBLE);
            }

            helper.setOnClickListener(R.id.ll_ext_info, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRefundChangePop(cabinBean);
                }
            });

            helper.setOnClickListener(R.id.ly_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flight is the leg on screen. When it is flagged for a departure that is
                    // too close, the user must agree in the dialog before doCLickGet runs;
                    // cancelling does nothing.
                    AirNewModel.DataBean.FlightsBean bean = (isOne || isOneShowing) ? mAirBean : mTwoBean;
                    boolean isTakeOffTimePrompt = bean.isTakeOffTimePrompt();
                    if (isTakeOffTimePrompt) {
                        DialogUtil.showDialogTwo(FlightCabinDetailActivity.this, "",
                                "该航班离起飞已不足2小时，请先到值机台确认仍可值机后再预订，因误机产生的损失需自行承担。", "同意并预订",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        doCLickGet(bean, cabinBean);
                                    }
                                }, "取消", null);
                    } else {
                        doCLickGet(bean, cabinBean);
                    }
                }
            });
        }


        /**
         * 退改签弹窗
         */
        private void showRefundChangePop(AirNewModel.DataBean.FlightsBean.CabinBean cabinBean) {
            // Builds a new popup each time from the cabin's refund fees, change fees, endorsement
            // text and luggage list. Each section shows its list, or its empty placeholder when
            // the list is null or empty. The endorsement text falls back to a fixed line saying
            // the airline's own rules apply.
            List<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean> changeExpObjsBeanList = cabinBean.getChangeExpObjs();
            List<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean> refundExpObjsBeanList = cabinBean.getRefundExpObjs();
            String endorseCondition = cabinBean.getEndorseCondition();
            List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> luggageBeanList = cabinBean.getLuggageList();
            ViewGroup root = (ViewGroup) LayoutInflater.from(FlightCabinDetailActivity.this).inflate(R.layout.flight_cabin_rule_layout2, null);

            TabLayout tabLayout = root.findViewById(R.id.tabLayout);
            TabWithScrollView tabScrollView = root.findViewById(R.id.tabScrollView);
            LinearLayout llTGQ = root.findViewById(R.id.ll_tgq);
            LinearLayout llXLE = root.findViewById(R.id.ll_xle);

            // Tabs are added in tabList order and anchors in the same order (refund/change first,
            // then baggage), which is how TabWithScrollView pairs each tab with its section.
            for (String tab : tabList
                    ) {
                tabLayout.addTab(tabLayout.newTab().setText(tab));
            }

            List<View> anchorList = new LinkedList<>();
            anchorList.add(llTGQ);
            anchorList.add(llXLE);
            tabScrollView.setAnchorList(anchorList);
            tabScrollView.setupWithTabLayout(tabLayout);

            //退款费用
            LinearLayout ll_refund_empty = root.findViewById(R.id.layout_refund_empty);
            RecyclerView recycler_refund = root.findViewById(R.id.recycler_refund);
            recycler_refund.setLayoutManager(new LinearLayoutManager(FlightCabinDetailActivity.this));
            if (refundExpObjsBeanList != null && refundExpObjsBeanList.size() > 0) {
                refundFeeAdapter = new RefundFeeAdapter(refundExpObjsBeanList);
                recycler_refund.setAdapter(refundFeeAdapter);
                recycler_refund.setVisibility(View.VISIBLE);
                ll_refund_empty.setVisibility(View.GONE);
            } else {
                recycler_refund.setAdapter(null);
                recycler_refund.setVisibility(View.GONE);
                ll_refund_empty.setVisibility(View.VISIBLE);
            }

            //改签费用
            LinearLayout ll_change_empty = root.findViewById(R.id.layout_change_empty);
            RecyclerView recycler_change = root.findViewById(R.id.recycler_change);
            recycler_change.setLayoutManager(new LinearLayoutManager(FlightCabinDetailActivity.this));
            if (changeExpObjsBeanList != null && changeExpObjsBeanList.size() > 0) {
                changeFeeAdapter = new ChangeFeeAdapter(changeExpObjsBeanList);
                recycler_change.setAdapter(changeFeeAdapter);
                recycler_change.setVisibility(View.VISIBLE);
                ll_change_empty.setVisibility(View.GONE);
            } else {
                recycler_change.setAdapter(null);
                recycler_change.setVisibility(View.GONE);
                ll_change_empty.setVisibility(View.VISIBLE);
            }

            //签转规则
            TextView sign_change = root.findViewById(R.id.tv_change_refund_result);
            if (!StrUtil.isEmpty(endorseCondition)) {
                sign_change.setText(endorseCondition);
            } else {
                sign_change.setText("以航司实际规定为准");
            }


            //行李额度
            LinearLayout ll_xle = root.findViewById(R.id.layout_xle);
            LinearLayout ll_empty = root.findViewById(R.id.layout_xle_empty);
            RecyclerView recycler_baggage_allowance = root.findViewById(R.id.recycler_baggage_allowance);
            recycler_baggage_allowance.setLayoutManager(new LinearLayoutManager(FlightCabinDetailActivity.this));
            if (luggageBeanList != null && luggageBeanList.size() > 0) {
                baggageAdapter = new BaggageAdapter(luggageBeanList);
                recycler_baggage_allowance.setAdapter(baggageAdapter);
                ll_xle.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            } else {
                recycler_baggage_allowance.setAdapter(null);
                ll_xle.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }

            // The popup takes the full screen width and parent height and is shifted by
            // offsetY(200) before showing. The close icon dismisses this instance.
            CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(FlightCabinDetailActivity.this, root)
                    .width(ScreenUtils.getScreenWidth(getApplicationContext()))
                    .height(ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            commonPopupWindow.offsetY(200);
            commonPopupWindow.show();

            root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonPopupWindow.dismiss();
                }
            });
        }


        private void showRules(AirNewModel.DataBean.FlightsBean.CabinBean cabinBean) {
            // Builds the rule request for the leg on screen. One-way and the first leg use start
            // to end. The second leg of a two-segment trip uses the second segment's codes, and a
            // round-trip return swaps start and end. The take-off day is formatted as a Chinese
            // date and the issue time is the current time.
            getBaseLoadDialog().show();
            AirNewModel.DataBean.FlightsBean airBean = (isOne || isOneShowing) ? mAirBean : mTwoBean;
            CabinRuleModel cabinRuleModel = new CabinRuleModel();
            cabinRuleModel.setCarrier(airBean.getAirCode());
            cabinRuleModel.setFarePrice(cabinBean.getFdinfo().getFare());
            cabinRuleModel.setFlightNo(airBean.getFlightNo());
            cabinRuleModel.setSeatCode(cabinBean.getCabinName());
            if (isOne || isOneShowing) {
                cabinRuleModel.setFromCity(cityStartCode);
                cabinRuleModel.setToCity(cityEndCode);
            } else {
                if (isThree) {
                    cabinRuleModel.setFromCity(cityStartCode2);
                    cabinRuleModel.setToCity(cityEndCode2);
                } else {
                    cabinRuleModel.setFromCity(cityEndCode);
                    cabinRuleModel.setToCity(cityStartCode);
                }
            }

            String start = DateUtil.getYMDChinese(airBean.getDepDate());
            cabinRuleModel.setTakeOffTime(start);
            cabinRuleModel.setProductType(cabinBean.getProductType());
            cabinRuleModel.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            cabinRuleModel.setDataSourceType(cabinBean.getDataSourceType());


            // The map repeats the model's fields under the server's parameter names and is signed
            // with the model by BasePresenter.getSignMap. The request runs on the io scheduler and
            // its results are handled on the main thread.
            Map<String, Object> map = new HashMap<>();
            map.put("Carrier", cabinRuleModel.getCarrier());
            map.put("FromCity", cabinRuleModel.getFromCity());
            map.put("ToCity", cabinRuleModel.getToCity());
            map.put("FlightNo", cabinRuleModel.getFlightNo());
            map.put("SeatCode", cabinRuleModel.getSeatCode());
            map.put("TakeOffTime", cabinRuleModel.getTakeOffTime());
            map.put("FarePrice", cabinRuleModel.getFarePrice());
            map.put("ProductType", cabinRuleModel.getProductType());
            map.put("OutTicketTime", cabinRuleModel.getOutTicketTime());
            map.put("DataSourceType", cabinRuleModel.getDataSourceType());
            RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE, ApiStores.class)
                    .ObtainTPGQRuleResult(BasePresenter.getSignMap(map, cabinRuleModel))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ChangeRuleResultBean>() {
                        // The loading dialog opened at the start is closed on completion and on
                        // error. An error shows no message.
                        @Override
                        public void onCompleted() {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onNext(ChangeRuleResultBean changeRuleResultModel) {
                            // Code -1 shows a system-error toast. Otherwise the rule text is split
                            // into a top part and a bottom part, and the luggage note is filled in
                            // when it is present.
                            if (changeRuleResultModel.getCode() != -1) {
                                ViewGroup root = (ViewGroup) LayoutInflater.from(FlightCabinDetailActivity.this).inflate(R.layout.flight_cabin_rule_layout, null);
                                String str = changeRuleResultModel.getTPGQRuleStr();
                                // The pipe is escaped because split takes a regex. If there are at
                                // least two parts, the first three characters of each are dropped;
                                // for example, "abcTop|xyzBottom" gives "Top" and "Bottom". Each
                                // part must be at least three characters long.
                                String newStr[] = str.split("\\|");
                                if (newStr.length > 1) {
                                    TextView textView = root.findViewById(R.id.tv_top);
                                    TextView tv_bottom = root.findViewById(R.id.tv_bottom);
                                    textView.setText(newStr[0].substring(3));
                                    tv_bottom.setText(newStr[1].substring(3));
                                }
                                String strLuggageDetail = cabinBean.getFreeLuggageDetail();
                                TextView tv_luggage_detail = root.findViewById(R.id.tv_luggage_detail);
                                if (!StrUtil.isEmpty(strLuggageDetail)) {
                                    tv_luggage_detail.setText(strLuggageDetail);
                                }
                                CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(FlightCabinDetailActivity.this, root)
                                        .width(ScreenUtils.getScreenWidth(getApplicationContext()))
                                        .height(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .create();
                                commonPopupWindow.show();
                                root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonPopupWindow.dismiss();
                                    }
                                });
                            } else {
                                ToastUtil.show(FlightCabinDetailActivity.this, "系统异常，请稍后再试");
                            }
                        }
                    });
        }

        /**
         * Refund-fee rows. Entries marked overdue (isOverdue 1) are greyed and struck through. A
         * price of exactly "0" shows as free; otherwise the currency sign, the price and a
         * per-person suffix are shown, so "50" reads as the sign followed by 50 per person.
         */
        private class RefundFeeAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean, BaseViewHolder> {

            public RefundFeeAdapter(@android.support.annotation.Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean> data) {
                super(R.layout.flight_refund_change_item_layout, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean item) {
                TextView tv_date = (TextView) helper.getView(R.id.tv_refund_change_date);
                TextView tv_price = (TextView) helper.getView(R.id.tv_refund_change_price);
                helper.setText(R.id.tv_refund_change_date, item.getTime());
                if (item.getIsOverdue() == 1) {//过期了
                    helper.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#E5E5E5"));
                    tv_date.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    helper.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#E5E5E5"));
                    tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    helper.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#111111"));
                    helper.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#111111"));
                }
                if ("0".equals(item.getPrice())) {
                    helper.setText(R.id.tv_refund_change_price, "免费");
                } else {
                    helper.setText(R.id.tv_refund_change_price, CommonUtil.getRMB() + item.getPrice() + "/人");
                }
            }
        }

        /**
         * Change-fee rows, using the same item layout and the same overdue, free and per-person
         * rules as the refund rows.
         */
        private class ChangeFeeAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean, BaseViewHolder> {

            public ChangeFeeAdapter(@android.support.annotation.Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean> data) {
                super(R.layout.flight_refund_change_item_layout, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean item) {
                TextView tv_date = (TextView) helper.getView(R.id.tv_refund_change_date);
                TextView tv_price = (TextView) helper.getView(R.id.tv_refund_change_price);
                helper.setText(R.id.tv_refund_change_date, item.getTime());
                if (item.getIsOverdue() == 1) {//过期了
                    helper.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#E5E5E5"));
                    tv_date.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    helper.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#E5E5E5"));
                    tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    helper.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#111111"));
                    helper.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#111111"));
                }
                if ("0".equals(item.getPrice())) {
                    helper.setText(R.id.tv_refund_change_price, "免费");
                } else {
                    helper.setText(R.id.tv_refund_change_price, CommonUtil.getRMB() + item.getPrice() + "/人");
                }
            }
        }

        /**
         * Baggage rows that show each entry's type, information and luggage text in its three
         * views.
         */
        private class BaggageAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean, BaseViewHolder> {

            public BaggageAdapter(@android.support.annotation.Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> data) {
                super(R.layout.flight_baggage_item_layout, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean item) {
                helper.setText(R.id.tv_baggage_type, item.getType());
                helper.setText(R.id.tv_baggage_information, item.getInformation());
                helper.setText(R.id.tv_baggage_luggage, item.getLuggageMes());
            }
        }
    }
}
