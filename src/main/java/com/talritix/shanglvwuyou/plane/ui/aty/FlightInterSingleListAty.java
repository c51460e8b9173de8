/*
 * Shows one-way international flight results for a departure city, an arrival city and a date,
 * with a horizontal strip of day cells above the list. initView reads the intent extras, builds
 * both RecyclerViews, fills the day strip off the main thread and asks the presenter for results,
 * which come back through querySuccess, queryFail or queryEmpty. Fetched results are kept in mlist
 * and reach the adapter through sortData, after filterData narrows them whenever the filter tip
 * icon is visible. Changing the date from the strip or from the calendar screen, pulling to
 * refresh, tapping retry, or returning from a result screen with RESULT_OK all rerun loadData.
 * selectTimeOne, flag and the filter fields are shared state read by the request builder, the
 * filter and the sorter.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.adapter.FlightCalendarAdapter;
import com.talritix.shanglvwuyou.plane.adapter.InterPlaneSingleAdapter;
import com.talritix.shanglvwuyou.plane.model.FilterModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;
import com.talritix.shanglvwuyou.plane.persenter.InterAirQueryPresenter;
import com.talritix.shanglvwuyou.plane.view.InterAirQueryView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the presenter's view callback, the pull-to-refresh listener and, through onItemClick,
 * the click listener for the day-strip adapter only; taps on the flight list go to a separate
 * lambda.
 */
public class FlightInterSingleListAty extends MvpActivity<InterAirQueryPresenter>
        implements InterAirQueryView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.lv_parent)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.rdo_price)
    RadioButton rdoPrice;  //排序按钮
    @BindView(R.id.rdo_default)
    RadioButton rdoDefault;
    @BindView(R.id.iv_filter_tips)
    ImageView ivFilterTips;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    private InterPlaneSingleAdapter adapter;
    /**
     * Unfiltered results of the latest successful query. filterData works on a copy, but when no
     * filter is active sortData sorts this list in place and hands it to the adapter, so its order
     * follows the last sort.
     */
    private List<InterAirSingleModel.DataBean.ResultListBean> mlist;

    /**
     * Values sent as departure and arrival in the request; getJson replaces an empty value with
     * the matching display name and keeps it, so later requests and the cabin screen extras carry
     * that name.
     */
    private String endCity = "", startCity = "";
    private String cityStartName;
    private String cityEndName;

    /**
     * Chosen departure day in epoch milliseconds. Only its day reaches the request, formatted as
     * yyyy-MM-dd, and it also decides which day cell is marked as selected.
     */
    private long selectTimeOne;
    /**
     * Last successful response, kept so the filter screen's airline, departure airport and arrival
     * airport options can be built from it.
     */
    private InterAirSingleModel airModel;   //返回参数

    /**
     * Built on the first tap of the filter entry, refreshed on later taps, and replaced by the
     * model cached in AppDataConfig when the filter screen returns.
     */
    private FilterModel filterModel;   //筛选条件
    private static final int REQUEST_CODE_FILTER = 2;
    private static final int REQUEST_CODE_CALENDAR = 3;
    /**
     * When a screen started under this code returns RESULT_OK, onActivityResult reloads the list.
     */
    public static final int REQUEST_CODE_JUMP = 1;
    // 状态字段。1-起飞时间升序 2-起飞时间降序 3-价格升序 4-价格降序
    private int flag = 1;
    /**
     * sortData switches on these values; any other value sorts nothing but still hands the list to
     * the adapter.
     */
    private static final int TIME_STATUS_UP = 1;
    private static final int TIME_STATUS_DOWN = 2;
    private static final int PRICE_STATUS_UP = 3;
    private static final int PRICE_STATUS_DOWN = 4;
    /**
     * Departure and arrival time ranges chosen on the filter screen; each is checked by the
     * presenter's isContainInThisRange against the first segment's departure time or the last
     * segment's arrival time.
     */
    private String FlightTime = "";    //筛选框返回字段
    private String FlightEndTime = "";

    /**
     * Null means no airline filter; otherwise a comma-separated list matched exactly against the
     * first segment's carrier short name. The two airport strings are matched by containment, and
     * an empty string turns that check off.
     */
    private String AirName = null;     //筛选框过滤字段
    private String DstAirportName = "";
    private String OrgAirportName = "";

    @BindView(R.id.calendarRecyclerView)
    RecyclerView calendarRecyclerView;
    /**
     * One cell per day for 365 days starting today; cell i holds now plus i days, an index rule
     * that the calendar branch of onActivityResult relies on when it recomputes the selection.
     */
    private List<FlightListActivity.CalendarModel> calendarList = new ArrayList<>();
    private FlightCalendarAdapter calendarAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Calendar currentCalendar;

    /**
     * When true, filterData drops every result whose go trip type is not 2.
     */
    private boolean isOnlyShowDirect;

    /**
     * When true, both price comparators compare getPrice instead of the realTicketPrice computed
     * in querySuccess.
     */
    private boolean isHasTax = false;

    /**
     * Four six-hour slots offered to the filter screen for both departure and arrival times.
     */
    String[] timeArr = {"0:00-6:00", "6:00-12:00", "12:00-18:00", "18:00-24:00"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected InterAirQueryPresenter createPresenter() {
        return new InterAirQueryPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_inter_flight_list;
    }

    /**
     * Order matters: dealIntent sets the cities and date before anything reads them, init creates
     * both adapters before initEvent attaches listeners to them, and loadData runs last so the
     * request carries the intent values.
     */
    @Override
    protected void initView() {
        // Matches the initial flag of 1, departure time ascending.
        rdoDefault.setChecked(true);
        rdoDefault.setText("从早到晚");
        mlist = new ArrayList<>();

        dealIntent();

        init();
        initEvent();
        initCalander();
        loadData();

    }

    /**
     * Builds the day cells on an IO thread, then on the main thread installs an adapter over them
     * and scrolls so the selected day sits near the left edge. The placeholder adapter from init
     * stays in place until this result arrives.
     */
    private void initCalander() {
        // 建立观察者,并发送事件
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Calendar calendarOne = Calendar.getInstance();
                calendarOne.setTimeInMillis(selectTimeOne);

                int position = 0;
                // The 1000L literal turns the product into a long: for i = 364, i * 86,400 is
                // 31,449,600, which fits in an int, but times 1000 it is 31,449,600,000, beyond
                // the int range. Cell 3, for example, lies exactly 72 hours after the current
                // moment.
                for (int i = 0; i < 365; i++) {
                    currentCalendar = Calendar.getInstance();
                    currentCalendar.setTimeInMillis(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000L);
                    FlightListActivity.CalendarModel model = new FlightListActivity.CalendarModel();
                    // Compares by day through the presenter. If selectTimeOne falls outside the
                    // 365 days, no cell is marked and position stays 0.
                    if (mvpPresenter.isSameDay(currentCalendar.getTime(), calendarOne.getTime())) {
                        model.setSelect(true);
                        position = i;
                    }
                    model.setTime(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000L);
                    calendarList.add(model);
                }

                // Emits once: the index of the selected day for the scroll below.
                subscriber.onNext(position); // 发送事件
                subscriber.onCompleted(); // 结束事件的发送
            }
        })
                // 设置 subscribe 在子线程 运行
                .subscribeOn(Schedulers.io())
                // 设置 此Subscriber 回调 在主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 建立订阅
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        //do nothing
                    }

                    @Override
                    public void onNext(Integer position) {
                        // A fresh adapter replaces the placeholder, so the click listener has to
                        // be attached again here.
                        calendarAdapter = new FlightCalendarAdapter(calendarList);
                        calendarAdapter.setOnItemClickListener(FlightInterSingleListAty.this);
                        calendarRecyclerView.setAdapter(calendarAdapter);
                        // Positions 363 and 364 jump to the last cell, 364. Otherwise the list
                        // starts two cells earlier so that two earlier days show to the left, e.g.
                        // position 10 scrolls to 8, while positions 0 and 1 scroll to 0.
                        if (position >= 363) {
                            calendarRecyclerView.scrollToPosition(364);
                        } else if (position >= 2) {
                            linearLayoutManager.scrollToPosition(position - 2);
                        } else {
                            linearLayoutManager.scrollToPosition(0);
                        }
                    }
                });

    }

    /**
     * Reads the route and date from the launching intent; with no extras the fields keep their
     * defaults and the labels are left untouched.
     */
    private void dealIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            startCity = bundle.getString("cityStart");
            endCity = bundle.getString("cityEnd");
            cityStartName = bundle.getString("cityStartName");
            cityEndName = bundle.getString("cityEndName");
            selectTimeOne = bundle.getLong("checkInTime");
            // The tip icon's visibility is the only marker of an active filter: onClick and
            // querySuccess check it to decide whether to filter before sorting.
            ivFilterTips.setVisibility(View.GONE);  //代表还没有筛选条件。没有点击过筛选页面的确定
            tvStartStation.setText(cityStartName);
            tvEndStation.setText(cityEndName);
            // Puts the arrow image to the left of the arrival city label.
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);

        }
    }


    /**
     * Wires retry, list scrolling, both adapters' clicks and pull-to-refresh. It must run after
     * init, which creates the adapters it uses.
     */
    private void initEvent() {
        //点击重试
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                loadData();
            }
        });

        // 列表滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Vertical moves of 10 pixels or less in either direction leave the bottom bar
                // alone; faster downward scrolling hides it and upward scrolling shows it.
                if (dy > 10) {
                    hideBottom();
                } else if (dy < -10) {
                    showBottom();
                }
            }
        });

        // 日历监听
        calendarAdapter.setOnItemClickListener(this);

        // 列表监听
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Serializable resultListBean = (Serializable) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("endCity", endCity);
            bundle.putString("startCity", startCity);
            bundle.putString("cityStartName", cityStartName);
            bundle.putString("cityEndName", cityEndName);
            bundle.putSerializable("airBean", resultListBean);
            bundle.putString("selectTimeOne", DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd"));
            startActivity(FlightInterCabinAty.class, bundle);
        });

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Sets up the horizontal day strip and the vertical flight list.
     */
    private void init() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRecyclerView.setLayoutManager(linearLayoutManager);
        // An empty placeholder so initEvent has an adapter to attach to before the background fill
        // in initCalander finishes.
        calendarAdapter = new FlightCalendarAdapter(new ArrayList<FlightListActivity.CalendarModel>());
        calendarRecyclerView.setAdapter(calendarAdapter);

        adapter = new InterPlaneSingleAdapter(mlist,this);
        LinearLayoutManager linearLayoutM = new LinearLayoutManager(FlightInterSingleListAty.this);
        recyclerView.setLayoutManager(linearLayoutM);
        recyclerView.setAdapter(adapter);
        // setEmptyView with a layout id inflates the view against the bound RecyclerView, so the
        // adapter is bound first.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.emptyview_no_data);
    }

    /**
     * Request payload turned into JSON by getJson: two partner fields plus a nested DataBean with
     * the route, date, order source and company id.
     */
    @NotProguard
    public static class QueryModle extends BaseSignModel {

        private String partnerID;
        private String partnerType;
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getPartnerID() {
            return partnerID;
        }

        public void setPartnerID(String partnerID) {
            this.partnerID = partnerID;
        }

        public String getPartnerType() {
            return partnerType;
        }

        public void setPartnerType(String partnerType) {
            this.partnerType = partnerType;
        }

        @NotProguard
        public static class DataBean {

            private String depCity;
            private String arrCity;
            private String depDate;
            private int orderSourceID;
            private String companyID;

            public int getOrderSourceID() {
                return orderSourceID;
            }

            public void setOrderSourceID(int orderSourceID) {
                this.orderSourceID = orderSourceID;
            }

            public String getArrCity() {
                return arrCity;
            }

            public void setArrCity(String arrCity) {
                this.arrCity = arrCity;
            }

            public String getCompanyID() {
                return companyID;
            }

            public void setCompanyID(String companyID) {
                this.companyID = companyID;
            }

            public String getDepCity() {
                return depCity;
            }

            public void setDepCity(String depCity) {
                this.depCity = depCity;
            }

            public String getDepDate() {
                return depDate;
            }

            public void setDepDate(String depDate) {
                this.depDate = depDate;
            }
        }
    }

    /**
     * Calls the presenter's onUnsubscribe before each new search, as the day-strip tap handler
     * also does. The full-screen loading view is skipped during pull-to-refresh, where the refresh
     * spinner already shows progress.
     */
    public void loadData() {
        mvpPresenter.onUnsubscribe();
        if (!swipeRefreshLayout.isRefreshing()) {
            multiplestatusview.showLoading();
        }
        mvpPresenter.searchIntelAir(getJson());

    }

    /**
     * Scrolls the strip so the tapped cell lands in the third visible slot. It reads child views,
     * which exist only for visible items, and a tapped cell is always visible. A cell nearer the
     * first visible item scrolls the strip back; one nearer the last scrolls it forward.
     */
    private void moveCalendarToPosition(int position) {
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (Math.abs(position - lastPosition) > Math.abs(position - firstPosition)) {
            int right;
            // Worked example with a clipped first cell: first = 5, first fully visible = 6, tapped
            // = 6, item width 100 and cell 6 starting at 60 give (3 - 1) * 100 - 60 = 140, so the
            // strip scrolls back 140 and cell 6 starts at 200, the third slot.
            if (firstPosition != firstCompletelyVisibleItemPosition) {
                int itemWidth = calendarRecyclerView.getChildAt(0).getMeasuredWidth();
                int left = calendarRecyclerView.getChildAt(firstCompletelyVisibleItemPosition - firstPosition).getLeft();
                right = (3 - (position - firstPosition)) * itemWidth - left;
            } else {
                // With no clipped cell, the distance is the gap between the third child's left
                // edge and the tapped cell's: tapped child at 100 and third child at 200 give a
                // 100 pixel backward scroll.
                right = calendarRecyclerView.getChildAt(2).getLeft()
                        - calendarRecyclerView.getChildAt(position - firstPosition).getLeft();
            }
            calendarRecyclerView.smoothScrollBy(-right, 0, new DecelerateInterpolator());
        } else {
            // Scrolls forward by the left edge of the cell two before the tapped one, putting that
            // cell at the left edge and the tapped one third; e.g. first = 5 and tapped = 9 use
            // child 2, cell 7.
            int left = calendarRecyclerView.getChildAt(position - 2 - firstPosition).getLeft();
            calendarRecyclerView.smoothScrollBy(left, 0, new DecelerateInterpolator());
        }
    }

    /**
     * Bottom bar state. height is -1 until the first hide or show, then holds the bar's measured
     * height for reuse.
     */
    private boolean isShow = true;
    private int height = -1;

    /**
     * The isShow guard keeps repeated scroll events from restarting the animation. The bar is
     * measured with UNSPECIFIED specs so a height is known even before layout.
     */
    private void hideBottom() {
        if (isShow) {
            if(height == -1) {
                bottom.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = bottom.getMeasuredHeight();
            }
            isShow = false;
            // Slides the bar down by its own height over 500 ms using the nineoldandroids animator
            // on translationY.
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", 0f, height);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Reverse of hideBottom: slides the bar from its height back to 0 over 500 ms.
     */
    private void showBottom() {
        if (!isShow) {
            if(height == -1) {
                bottom.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = bottom.getMeasuredHeight();
            }
            isShow = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", height, 0f);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Builds the search request from the route, the selected day and the CompanyID read from
     * shared preferences.
     */
    private RequestBody getJson() {
        if(StrUtil.isEmpty(startCity)){
            startCity=cityStartName;
        }

        if(StrUtil.isEmpty(endCity)){
            endCity=cityEndName;
        }
        QueryModle.DataBean queryModle = new QueryModle.DataBean();
        queryModle.setDepCity(startCity);
        queryModle.setArrCity(endCity);

        queryModle.setOrderSourceID(2);

        queryModle.setDepDate(DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd"));
        queryModle.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        QueryModle qM = new QueryModle();
        qM.setPartnerID("01");
        qM.setPartnerType("01");
        qM.setData(queryModle);
        String json = JsonUtil.toJson(qM);
        // Sent as JSON with a UTF-8 charset through OkHttp's RequestBody.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

    }

    /**
     * Handles back, the calendar screen, the filter screen and the two sort buttons.
     */
    @OnClick({R.id.rdo_default, R.id.rdo_price, R.id.iv_back, R.id.ll_filter, R.id.calendar})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.calendar:
                // The calendar screen receives the current date and the "one" flag and returns its
                // choice under REQUEST_CODE_CALENDAR as checkInTime.
                Bundle bundle1 = new Bundle();
                bundle1.putLong("checkInTime", selectTimeOne);
                bundle1.putBoolean("one", true);
                startActivityForResult(HotelDateAty.class, bundle1, REQUEST_CODE_CALENDAR);
                break;
            case R.id.ll_filter:
                //筛选跳转
                if (filterModel == null) {
                    initFilterData();
                } else {
                    updateFilterData();
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("intel_data", filterModel);
                startActivityForResult(InterPlaneFilterAty.class, bundle, REQUEST_CODE_FILTER);
                break;
            case R.id.rdo_default:
                // Tapping time toggles between ascending and descending, and coming from a price
                // order starts at ascending: flag 3, a tap gives 1, another tap gives 2.
                rdoPrice.setText("价格");
                if (flag == TIME_STATUS_UP) {
                    flag = TIME_STATUS_DOWN;
                } else if (flag == TIME_STATUS_DOWN) {
                    flag = TIME_STATUS_UP;
                } else {
                    flag = TIME_STATUS_UP;
                }
                // With a filter active, the sorted list is a fresh filtered copy and mlist keeps
                // its previous order.
                if (ivFilterTips.getVisibility() == View.VISIBLE) {
                    sortData(flag, filterData());  //先筛选再排序
                } else {
                    sortData(flag, mlist);
                }
                break;
            // Same toggle for price: flag 1, a tap gives 3, another tap gives 4.
            case R.id.rdo_price:
                rdoDefault.setText("时间");
                if (flag == PRICE_STATUS_UP) {
                    flag = PRICE_STATUS_DOWN;
                } else if (flag == PRICE_STATUS_DOWN) {
                    flag = PRICE_STATUS_UP;
                } else {
                    flag = PRICE_STATUS_UP;
                }
                if (ivFilterTips.getVisibility() == View.VISIBLE) {
                    sortData(flag, filterData());  //先筛选再排序
                } else {
                    sortData(flag, mlist);
                }
                break;
        }
    }


    /**
     * Options default to empty lists when no response has arrived or a field is missing. Both time
     * lists come from timeArr.
     */
    private void initFilterData() {
        List<String> airName = new ArrayList<>();
        List<String> OrgAirportName = new ArrayList<>();
        List<String> DstAirportName = new ArrayList<>();
        if (airModel != null) {
            if(airModel.getData() != null && airModel.getData().getAirLines() != null) {
                airName = airModel.getData().getAirLines();
            }
            if(airModel.getData() != null && airModel.getData()
                    .getTakeOffAirPorts() != null) {
                OrgAirportName = airModel.getData().getTakeOffAirPorts();
            }
            if(airModel.getData() != null && airModel.getData().getArrivePorts() != null) {
                DstAirportName = airModel.getData().getArrivePorts();
            }
        }

        List<PopuModel> timeList = mvpPresenter.strListToPopList(Arrays.asList(timeArr));
        List<PopuModel> timeEndList = mvpPresenter.strListToPopList(Arrays.asList(timeArr));
        List<PopuModel> airList = mvpPresenter.strListToPopList(airName);
        List<PopuModel> orgAirportList = mvpPresenter.strListToPopList(OrgAirportName);
        List<PopuModel> dstAirportList = mvpPresenter.strListToPopList(DstAirportName);

        filterModel = new FilterModel(airList, orgAirportList, dstAirportList, timeList, timeEndList, false);
        filterModel.setStartCity(cityStartName);
        filterModel.setEndCity(cityEndName);
    }

    /**
     * Time lists are not rebuilt here, so their state stays as held in filterModel.
     */
    private void updateFilterData() {
        List<String> airName = new ArrayList<>();
        List<String> OrgAirportName = new ArrayList<>();
        List<String> DstAirportName = new ArrayList<>();
        if (airModel != null) {
            if(airModel.getData() != null && airModel.getData().getAirLines() != null) {
                airName = airModel.getData().getAirLines();
            }
            if(airModel.getData() != null && airModel.getData()
                    .getTakeOffAirPorts() != null) {
                OrgAirportName = airModel.getData().getTakeOffAirPorts();
            }
            if(airModel.getData() != null && airModel.getData().getArrivePorts() != null) {
                DstAirportName = airModel.getData().getArrivePorts();
            }
        }
        String[] arr = new String[0];
        if (AirName != null) {
            // The -1 limit keeps trailing empty entries: "A,B," splits into "A", "B" and "".
            arr = AirName.split(",", -1);  //航空公司缓存已选项
        }
        List<PopuModel> airList = mvpPresenter.strListToPopListFromArr(airName, arr);
        List<PopuModel> orgAirportList = mvpPresenter.strListToPopList(OrgAirportName, this.OrgAirportName);
        List<PopuModel> dstAirportList = mvpPresenter.strListToPopList(DstAirportName, this.DstAirportName);

        filterModel.setAirNames(airList);
        filterModel.setOrgAirports(orgAirportList);
        filterModel.setDstAirports(dstAirportList);
    }


    /**
     * Pull-to-refresh; since isRefreshing is true by then, loadData skips the full-screen loading
     * view.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Clears the shared cached filter model in the AppDataConfig singleton as well as the local
     * reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        filterModel = null;
        AppDataConfig.getInstance().setFilterCacheModel(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter model itself comes from the AppDataConfig cache, while the chosen criteria
        // come from the result intent. The isShow extra sets the tip icon and therefore whether
        // later sorts filter first.
        if (requestCode == REQUEST_CODE_FILTER && data != null) {
            filterModel = AppDataConfig.getInstance().getFilterCacheModel();
            boolean isShow = data.getBooleanExtra("isShow", false);
            ivFilterTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
            FlightTime = data.getStringExtra("time");
            FlightEndTime = data.getStringExtra("endTime");
            AirName = data.getStringExtra("airName");
            DstAirportName = data.getStringExtra("dstAirport");
            OrgAirportName = data.getStringExtra("orgAirport");
            isOnlyShowDirect = data.getBooleanExtra("isOnlyShowDirect", false);
            sortData(flag, filterData());
        } else if (requestCode == REQUEST_CODE_CALENDAR && data != null) {
            Calendar calendar = Calendar.getInstance();
            selectTimeOne = data.getLongExtra("checkInTime", 0);
            calendar.setTimeInMillis(selectTimeOne);
            calendar.setTimeInMillis(data.getLongExtra("checkInTime", 0));
            int position = 0;
            for (int i = 0; i < calendarList.size(); i++) {
                currentCalendar = Calendar.getInstance();
                currentCalendar.setTimeInMillis(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000L);
                if (mvpPresenter.isSameDay(currentCalendar.getTime(), calendar.getTime())) {
                    calendarList.get(i).setSelect(true);
                    position = i;
                } else {
                    calendarList.get(i).setSelect(false);
                }
            }
            // A fresh adapter over the same list, so the click listener is attached again.
            calendarAdapter = new FlightCalendarAdapter(calendarList);
            calendarAdapter.setOnItemClickListener(this);
            calendarRecyclerView.setAdapter(calendarAdapter);
            // Same scroll rule as in initCalander, followed by a new search for the chosen day.
            if (position >= 363) {
                calendarRecyclerView.scrollToPosition(364);
            } else if (position >= 2) {
                calendarRecyclerView.scrollToPosition(position - 2);
            } else {
                calendarRecyclerView.scrollToPosition(0);
            }
            loadData();
        } else if (requestCode == REQUEST_CODE_JUMP && resultCode == RESULT_OK) {
            loadData();
        }
    }

    /**
     * Returns a new list of the results in mlist that pass every active criterion; mlist itself is
     * not changed, and an empty mlist gives an empty list.
     */
    private List<InterAirSingleModel.DataBean.ResultListBean> filterData() {
        List<InterAirSingleModel.DataBean.ResultListBean> tempDataList = new ArrayList<>();
        List<InterAirSingleModel.DataBean.ResultListBean> tempFilterList = new ArrayList<>(mlist);
        if (tempFilterList.size() == 0) {
            return tempDataList;
        }

        for (InterAirSingleModel.DataBean.ResultListBean bean : tempFilterList) {
            // Each result needs a go trip with at least one segment: the first segment supplies
            // carrier, departure airport and departure time, the last supplies arrival airport and
            // arrival time.
            List<InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean> fsList = bean.getGoTrip().getFlightSegments();
            //航空公司筛选
            if (AirName != null) {
                String[] airNames = AirName.split(",", -1);
                boolean isHasInclude = false;
                for (String s : airNames) {
                    if (s.equals(fsList.get(0).getCarrierShortName())) {
                        isHasInclude = true;
                        break;
                    }
                }
                if (!isHasInclude) {
                    continue;
                }
            }
            // A non-empty DstAirportName keeps only results whose last-segment arrival airport
            // name occurs inside it, so one string can list several airports.
            if (!(StrUtil.isEmpty(DstAirportName) || DstAirportName.contains(fsList.get(fsList.size() - 1).getArrAirportName()))) {
                continue;
            }
            if (!(StrUtil.isEmpty(OrgAirportName) || OrgAirportName.contains(fsList.get(0).getDepAirportName()))) {
                continue;
            }
            // Times are turned into strings and checked by the presenter against the chosen range.
            if(!(mvpPresenter.isContainInThisRange(FlightTime, fsList.get(0).getDepTime() + ""))){
                continue;
            }
            if(!(mvpPresenter.isContainInThisRange(FlightEndTime, fsList.get(fsList.size()-1).getArrTime() + ""))){
                continue;
            }
            // isOnlyShowDirect comes from the filter result and defaults to false when the extra
            // is absent.
            boolean isDirect = bean.getGoTrip().getTripType() == 2;
            if(isOnlyShowDirect && !isDirect) {
                continue;
            }
            tempDataList.add(bean);

        }
        return tempDataList;
    }

    /**
     * Sorts the given list in place, records the status in flag, sets the checked button and both
     * labels, and hands the list to the adapter. BaseQuickAdapter keeps the passed list as its
     * data, so an unfiltered sort makes mlist the adapter's list.
     */
    private void sortData(int status, List<InterAirSingleModel.DataBean.ResultListBean> dataList) {
        flag = status;
        switch (flag) {
            case TIME_STATUS_UP:
                Collections.sort(dataList, timeUpComparator);
                rdoDefault.setChecked(true);
                rdoDefault.setText("从早到晚");
                rdoPrice.setText("价格");
                break;
            case TIME_STATUS_DOWN:
                Collections.sort(dataList, timeDownComparator);
                rdoDefault.setChecked(true);
                rdoDefault.setText("从晚到早");
                rdoPrice.setText("价格");
                break;
            case PRICE_STATUS_UP:
                Collections.sort(dataList, priceUpComparator);
                rdoPrice.setChecked(true);
                rdoPrice.setText("从低到高");
                rdoDefault.setText("时间");
                break;
            case PRICE_STATUS_DOWN:
                Collections.sort(dataList, priceDownComparator);
                rdoPrice.setChecked(true);
                rdoPrice.setText("从高到低");
                rdoDefault.setText("时间");
                break;
        }
        adapter.setNewData(dataList);
    }

    private Comparator<InterAirSingleModel.DataBean.ResultListBean> timeUpComparator = new Comparator<InterAirSingleModel.DataBean.ResultListBean>() {

        // Parses the first segment's departure date and time with the pattern on every comparison
        // and returns 1, 0 or -1, so earlier departures come first.
        @Override
        public int compare(InterAirSingleModel.DataBean.ResultListBean lhs, InterAirSingleModel.DataBean.ResultListBean rhs) {
            if (DateUtil.getLongByFormatTwo(lhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss") > DateUtil.getLongByFormatTwo(rhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss")) {
                return 1;
            } else if (DateUtil.getLongByFormatTwo(lhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss") == DateUtil.getLongByFormatTwo(rhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss")) {
                return 0;
            } else {
                return -1;
            }

        }
    };

    /**
     * 时间降序
     */
    private Comparator<InterAirSingleModel.DataBean.ResultListBean> timeDownComparator = new Comparator<InterAirSingleModel.DataBean.ResultListBean>() {

        // Same parse as timeUpComparator with the signs swapped, so later departures come first.
        @Override
        public int compare(InterAirSingleModel.DataBean.ResultListBean lhs, InterAirSingleModel.DataBean.ResultListBean rhs) {
            if (DateUtil.getLongByFormatTwo(lhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss") < DateUtil.getLongByFormatTwo(rhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss")) {
                return 1;
            } else if (DateUtil.getLongByFormatTwo(lhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss") == DateUtil.getLongByFormatTwo(rhs.getGoTrip().getFlightSegments().get(0).getDepDateAndTime(),
                    "yyyy-MM-dd HH:mm:ss")) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * 价格升序
     */
    private Comparator<InterAirSingleModel.DataBean.ResultListBean> priceUpComparator = new Comparator<InterAirSingleModel.DataBean.ResultListBean>() {

        @Override
        public int compare(InterAirSingleModel.DataBean.ResultListBean lhs, InterAirSingleModel.DataBean.ResultListBean rhs) {
            // realTicketPrice is set in querySuccess as price minus tax, so by default the
            // comparison leaves out tax.
            double currLhsPrice = lhs.getRealTicketPrice();
            double currRhsPrice = rhs.getRealTicketPrice();

            if(currLhsPrice == 991 || currRhsPrice == 991) {
                Log.e("LCL", "currLhsPrice:" + currLhsPrice);
                Log.e("LCL", "currRhsPrice:" + currRhsPrice);
            }

            if(isHasTax) {
                currLhsPrice = lhs.getPrice();
                currRhsPrice = rhs.getPrice();
            }

            // Prices 800 and 1200 return -1, putting 800 first.
            if (currLhsPrice > currRhsPrice) {
                return 1;
            } else if (currLhsPrice == currRhsPrice) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * 价格降序
     */
    private Comparator<InterAirSingleModel.DataBean.ResultListBean> priceDownComparator = new Comparator<InterAirSingleModel.DataBean.ResultListBean>() {

        @Override
        public int compare(InterAirSingleModel.DataBean.ResultListBean lhs, InterAirSingleModel.DataBean.ResultListBean rhs) {
            double currLhsPrice = lhs.getRealTicketPrice();
            double currRhsPrice = rhs.getRealTicketPrice();

            if(isHasTax) {
                currLhsPrice = lhs.getPrice();
                currRhsPrice = rhs.getPrice();
            }

            // Signs reversed from priceUpComparator: 1200 sorts ahead of 800.
            if (currLhsPrice < currRhsPrice) {
                return 1;
            } else if (currLhsPrice == currRhsPrice) {
                return 0;
            } else {
                return -1;
            }
        }
    };


    @Override
    public void querying() {

    }

    /**
     * Keeps the response for the filter screen, refills mlist, and shows it through the same
     * filter-then-sort path as the buttons. The response must carry data and a result list, since
     * both are read without null checks.
     */
    @Override
    public void querySuccess(InterAirSingleModel model) {
        this.airModel = model;
        mlist.clear();
        for(InterAirSingleModel.DataBean.ResultListBean resultListBean: model.getData().getResultList()) {
            // For example, price 1500 and tax 300 give a realTicketPrice of 1200.
            resultListBean.setRealTicketPrice(resultListBean.getPrice() - resultListBean.getTax());
        }
        mlist.addAll(model.getData().getResultList());
        if (ivFilterTips.getVisibility() == View.VISIBLE) {
            sortData(flag, filterData());  //先筛选再排序
        } else {
            sortData(flag, mlist);
        }
        // Stops the pull-to-refresh spinner when this load came from a swipe.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        multiplestatusview.showContent();
    }

    /**
     * Shows the error state; its retry button runs loadData through the listener set in initEvent.
     */
    @Override
    public void queryFail(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        multiplestatusview.showError(msg);
    }

    @Override
    public void queryGoLoading() {

    }

    @Override
    public void queryGoSuccess(InterAirModel model) {

    }

    /**
     * Go-trip failures are shown the same way as a one-way failure.
     */
    @Override
    public void queryGoFail(String msg) {
        queryFail(msg);
    }

    @Override
    public void queryBackLoading() {

    }

    @Override
    public void queryBackSuccess(InterAirModel model) {

    }

    @Override
    public void queryBackFail(String msg) {
       // Back-trip failures are shown the same way as a one-way failure.
       queryFail(msg);
    }

    @Override
    public void resetLogin() {

    }

    /**
     * Clears mlist and refreshes the adapter, then shows the message, or a default text when the
     * message is empty.
     */
    @Override
    public void queryEmpty(String msg) {
        mlist.clear();
        adapter.notifyDataSetChanged();
        String emptyMsg = StrUtil.isEmpty(msg) ? "很抱歉，您当前搜索的航班暂无数据！" : msg;
        multiplestatusview.showEmpty(emptyMsg);
    }

    /**
     * Only the day-strip adapter registers this listener, so position indexes calendarList.
     * Tapping the day already selected does nothing; any other tap moves the selection, scrolls
     * the strip and searches for the new day.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FlightListActivity.CalendarModel model = calendarList.get(position);
        if(!model.isSelect()) {
            mvpPresenter.onUnsubscribe();

            for(FlightListActivity.CalendarModel model2: calendarList) {
                model2.setSelect(false);
            }
            model.setSelect(true);
            selectTimeOne = model.getTime();
            calendarAdapter.notifyDataSetChanged();
            moveCalendarToPosition(position);
            loadData();
        }
    }
}
