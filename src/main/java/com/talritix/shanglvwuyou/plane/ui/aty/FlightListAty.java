/*
 * Shows the flight results for a one-way trip, a round trip, a two-leg trip with separate cities
 * (isThree), or the rebooking of an existing ticket (isChangeSign), and lets the user filter,
 * sort, step the date and pick a cabin. dealIntent reads the route, dates and mode flags from the
 * intent extras, init wires the adapter, and loadData sends a query whose results come back
 * through the AirQueryView callbacks implemented here. isOneShowing and isForBack track which leg
 * is on screen. The first-leg pick is kept in oneAirBean/oneCabinBean and the second-leg pick in
 * twoAirBean/twoCabinBean. After a cabin check succeeds, jumpNext either switches the screen to
 * the second leg or hands the shared bundle to loadTravel for the travel-approval step.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.ObjectAnimator;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.AirQueryModel;
import com.talritix.shanglvwuyou.main.model.AirVerifyModel;
import com.talritix.shanglvwuyou.plane.adapter.MyAdapter;
import com.talritix.shanglvwuyou.plane.model.ApplyChangeVerifyModel;
import com.talritix.shanglvwuyou.plane.model.CabinRuleModel;
import com.talritix.shanglvwuyou.plane.model.ChangeSignQueryModel;
import com.talritix.shanglvwuyou.plane.model.FilterModel;
import com.talritix.shanglvwuyou.plane.model.response.AirModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewVerifyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.ApplyChangeVerifyResultModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeRuleResultBean;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignApplyModel;
import com.talritix.shanglvwuyou.plane.model.response.QueryNewLowestModel;
import com.talritix.shanglvwuyou.plane.persenter.AirQueryPresenter;
import com.talritix.shanglvwuyou.plane.view.AirQueryView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 航班列表
 */

public class FlightListAty extends MvpActivity<AirQueryPresenter> implements MyAdapter.ClickListener, AirQueryView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pull-to-refresh wrapper around the list. It is also handed to the adapter, and
     * getAirQuerySuccess and getAirQueryFail stop its spinner.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bundle that collects the chosen flights across both legs. jumpNext adds the first-leg JSON
     * and loadTravel adds the rest before passing it on. It is created once in initView and never
     * cleared.
     */
    Bundle bundle;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.lv_parent)
    RecyclerView recyclerView;
    @BindView(R.id.rdo_level)
    TextView rdoLevel;
    @BindView(R.id.rdo_default)
    RadioButton rdoDefault;
    @BindView(R.id.rdo_price)
    RadioButton rdoPrice;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_time)
    TextView tvOneTime;
    @BindView(R.id.tv_one_flight)
    TextView tvOneFlight;
    @BindView(R.id.iv_flight_one)
    ImageView ivFlightOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_last_day)
    TextView tvLastDay;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.calendar)
    LinearLayout calendar;
    @BindView(R.id.ly_filter_tips)
    LinearLayout lyFilterTips;
    private PopupWindow rulePopu;

    /**
     * isOne marks a one-way trip. isThree marks a second leg with its own cities
     * (startCity2/endCity2), sent as VoyageTypeID 3. With neither set the trip is a round trip,
     * sent as VoyageTypeID 4.
     */
    private boolean isOne = false;
    private boolean isThree = false;
    private String endCity = "";
    private String startCity = "";
    /**
     * Dates use the "yyyy年MM月dd日" text form, because the date buttons and the date picker rewrite
     * them with that pattern. startDate belongs to the first leg and endDate to the second.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Second-leg city codes and names. They are read from the intent only when isThree is set.
     */
    private String endCity2 = "";
    private String startCity2 = "";
    private String cityStartName;
    private String cityEndName;
    private String cityStartName2;
    private String cityEndName2;
    private String typeName;
    private String typeName2;

    /**
     * In rebooking mode loadData sends the change query built from oldVoyageBean, the original
     * segment passed as the "data" parcelable.
     */
    private boolean isChangeSign = false;
    private ChangeSignApplyModel.VoyageListBean oldVoyageBean;
    /**
     * currentCalendar is today at creation and disables the previous-day button. Calendar365 is
     * 364 days later and disables the next-day button.
     */
    private Calendar currentCalendar;
    private Calendar Calendar365;
    /**
     * Sent as PageIndex. onRefresh resets it to 1.
     */
    private int page = 1;

    /**
     * Values of flag. initData sorts by one of these four modes, and the radio buttons toggle
     * between the up and down mode of each pair.
     */
    private static final int TIME_STATUS_UP = 1;//时间正序
    private static final int TIME_STATUS_DOWN = 2;//时间倒序
    private static final int PRICE_STATUS_UP = 3;//价格正序
    private static final int PRICE_STATUS_DOWN = 4;//价格倒序

    /**
     * isOneShowing is true while the first leg's list is on screen and false after jumpNext moves
     * to the second leg. isForBack decides whether the date buttons and the picker change
     * selectTimeTwo/endDate instead of selectTimeOne/startDate.
     */
    private boolean isOneShowing = true;
    private boolean isForBack = false;
    /**
     * Filter choices built lazily from the current list when the filter tab is tapped. Setting it
     * to null forces a rebuild on the next tap.
     */
    private FilterModel filterModel;
    /**
     * Current sort mode, one of the four status constants. Every fresh load resets it to 1
     * (TIME_STATUS_UP).
     */
    private int flag;
    public static final String TYPE_CHANGE = "change";

    /**
     * mlist holds the raw results of the last query. The adapter is given filtered JSON copies, so
     * mlist keeps every flight and cabin for later re-filtering.
     */
    private List<AirModel.AirBean> mlist;
    private MyAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Criteria returned by the filter screen and re-applied by filterData. A FlightTime of "0"
     * means no time-of-day limit, and an empty string means no limit for the other fields.
     */
    private String FlightTime = "";
    private String AirName = "";
    private String DstAirportName = "";
    private String cabinName = "";
    private String OrgAirportName = "";

    /**
     * Raw results for the second leg, filled only when a query completes while isOneShowing is
     * false.
     */
    private List<AirModel.AirBean> twoList;

    /**
     * Selected flight and cabin per leg. Every request builder that reads them needs them set
     * first, and onNewIntent, onBackPressed and the REQUEST_CODE_JUMP result clear all four.
     */
    private AirModel.AirBean oneAirBean;
    private AirModel.AirBean.CabinBean oneCabinBean;
    private AirModel.AirBean twoAirBean;
    private AirModel.AirBean.CabinBean twoCabinBean;
    /**
     * Subscriber of the latest travel-standard check made by queryIs3Day. It is replaced on each
     * query.
     */
    private Subscriber<BeyondStandardModel> subscriber3Day;


    /**
     * Approval result delivered by the sticky EventBus event in onEvent. When it is present,
     * loadTravel reuses it for one-way trips instead of querying again.
     */
    private TravelApprovalUtil.ApprovalPayType travelModel;

    /**
     * Read by fourLowPrice under the keys "1" to "4". A missing key becomes "-1" in the list it
     * builds.
     */
    private Map<String, AirModel.AirBean> fourOffsetMap = new HashMap<>();

    /**
     * Request codes that onActivityResult switches on. REQUEST_CODE_CITY is used for the date
     * picker, and REQUEST_CODE_FILTER for the filter screen.
     */
    public static final int REQUEST_CODE_JUMP = 1;
    public static final int REQUEST_CODE_FILTER = 2;
    public static final int REQUEST_CODE_CITY = 3;

    private String oneAirBeansStr;
    private String oneCabinbeansStr;
    private String airCode;
    /**
     * 0 for a normal cabin pick (doClickGet) and 1 when getLowestPrice verifies without querying.
     * loadTravel forwards it as "PriceTypes".
     */
    private int priceTypes;//价格类型（0：最低，1：最佳）(四个航班创建订单用)
    /**
     * Passed to mvpPresenter.getUmengKey to tag the timing event. The date buttons set -1 and 1,
     * the date picker sets 3 and the REQUEST_CODE_JUMP result sets 2.
     */
    private int uMeng = 0;//日期控件(不变 -1 +1 3/默认)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AirQueryPresenter createPresenter() {
        return new AirQueryPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_flight_list;
    }

    @Override
    protected void initView() {
        // The order of steps matters here. The lists must exist before init hands mlist to the
        // adapter, and dealIntent must run before init because the adapter constructor reads
        // isChangeSign and isOne.
        rdoDefault.setChecked(true);
        bundle = new Bundle();
        mlist = new ArrayList<>();
        twoList = new ArrayList<>();
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        Calendar365 = Calendar.getInstance();
        // The L on the last factor makes the multiplication long. 364*24*60*60 = 31,449,600 still
        // fits in an int, and multiplying by 1000L gives 31,449,600,000 ms, which would overflow
        // an int (max 2,147,483,647).
        Calendar365.setTimeInMillis(System.currentTimeMillis() + 364 * 24 * 60 * 60 * 1000L);
        dealIntent();
        init();
        initEvent();
        loadData();
        // Registration comes after the first load. Because onEvent is sticky, an ApprovalPayType
        // posted earlier is delivered right at this call.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Returns the screen to the first leg with no selections and reloads. It keeps the route
        // and dates from the earlier intent, because the new intent's extras are not read.
        isOneShowing = true;
        oneAirBean = null;
        oneCabinBean = null;
        twoAirBean = null;
        twoCabinBean = null;
        adapter.setIsReturn(false);
        isForBack = false;
        llOne.setVisibility(View.GONE);
        // One-way and two-leg trips show "from —to" without the round-trip arrow icon. For a round
        // trip the header is left as it was.
        if (isOne || isThree) {
            tvStartStation.setText(cityStartName);
            tvEndStation.setText("—" + cityEndName);
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectTimeOne);
        // The header date reads "MM月dd日 周X", where CommonUtil.getWeek turns Calendar.DAY_OF_WEEK
        // into the weekday text. The same pattern is repeated wherever the date changes.
        tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
        loadData();
    }

    private long selectTimeOne;
    private long selectTimeTwo;

    private void dealIntent() {
        // Does nothing when there are no extras. In that case the flags stay false, which means
        // round-trip mode, and the header keeps its layout text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            isChangeSign = bundle.getBoolean("change");
            startCity = bundle.getString("cityStart");
            endCity = bundle.getString("cityEnd");
            cityStartName = bundle.getString("cityStartName");
            cityEndName = bundle.getString("cityEndName");
            startDate = bundle.getString("dateStart");
            isOne = bundle.getBoolean("isOne");
            isThree = bundle.getBoolean("isThree");

            typeName = bundle.getString("typeName");
            selectTimeOne = bundle.getLong("checkInTime");
            // Round trips and two-leg trips also carry a return date and its timestamp. A round
            // trip reuses the first leg's cabin filter (typeName) for the second leg.
            if (!isOne) {
                endDate = bundle.getString("dateEnd");
                selectTimeTwo = bundle.getLong("leaveTime");
                if (isThree) {
                    startCity2 = bundle.getString("cityStart2");
                    endCity2 = bundle.getString("cityEnd2");
                    cityStartName2 = bundle.getString("cityStartName2");
                    cityEndName2 = bundle.getString("cityEndName2");

                    typeName2 = bundle.getString("typeName2");
                } else {
                    typeName2 = typeName;
                }
            }
            // The filter tip shows only when a cabin filter came with the intent. cabinName starts
            // out as that filter.
            lyFilterTips.setVisibility(!TextUtils.isEmpty(typeName) ? View.VISIBLE : View.GONE);
            cabinName = typeName;
            if (isOne || isThree) {
                tvStartStation.setText(cityStartName);
                tvEndStation.setText("—" + cityEndName);
                tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvStartStation.setText(cityStartName);
                tvEndStation.setText(cityEndName);
                // A round trip shows both cities joined by the round-trip icon instead of the
                // dash.
                tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.flight_wanfan), null, null, null);
            }
            // Rebooking replaces the route header with a step title and takes the original segment
            // from the "data" parcelable. getChangeJson reads that segment on every load.
            if (isChangeSign) {
                tvStartStation.setText("第2步：选择航班");
                tvEndStation.setText("");
                tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                oldVoyageBean = bundle.getParcelable("data");
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectTimeOne);
            tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
            // Searching today turns the previous-day button off, so the user cannot step to a past
            // date.
            if (isSameDay(currentCalendar.getTime(), calendar.getTime())) {
                tvLastDay.setEnabled(false);
            } else {
                tvLastDay.setEnabled(true);
            }
        }
    }

    private void initEvent() {
        // The error view's retry button runs the same loadData as the first load.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {

            @Override
            @ClickJudge
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void init() {
        // The adapter starts with the mlist reference. Once filterList runs, setNewData gives it
        // separate filtered copies instead.
        adapter = new MyAdapter(mlist, this, swipeRefreshLayout, isChangeSign);
        adapter.setIsOne(isOne);
        adapter.setClickListener(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Scrolling down by more than 10 px hides the bottom bar and scrolling up by more than 10
        // px shows it. Moves within ±10 px leave it as it is.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 10) {
                    hideBottom();
                } else if (dy < -10) {
                    showBottom();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        // Measuring with UNSPECIFIED specs gives the bar's natural height before layout. That
        // height is the distance hideBottom and showBottom slide it.
        bottom.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = bottom.getMeasuredHeight();
    }


    private boolean isShow = true;
    private int height;

    private void hideBottom() {
        // The isShow guard keeps repeated scroll events from restarting the 500 ms slide while the
        // bar is already hidden.
        if (isShow) {
            isShow = false;

            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", 0, height);
            animator.setDuration(500);
            animator.start();
        }
    }

    private void showBottom() {
        // This mirrors hideBottom. It slides the bar back from its full height to 0 only if it is
        // hidden.
        if (!isShow) {
            isShow = true;

            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", height, 0);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Re-filters the list of the leg on screen: mlist for one-way trips and the first leg, twoList
     * for the second leg. The loading view shows until filterList switches back to content.
     */
    private void filterData(String FlightTime, String AirName, String DstAirportName, String OrgAirportName, String typeName) {
        multiplestatusview.showLoading();
        if (isOne) {
            filterList(mlist, FlightTime, AirName, DstAirportName, OrgAirportName, typeName);
        } else {
            if (isOneShowing) {
                filterList(mlist, FlightTime, AirName, DstAirportName, OrgAirportName, typeName);
            } else {
                filterList(twoList, FlightTime, AirName, DstAirportName, OrgAirportName, typeName);

            }
        }
    }


    private void filterList(List<AirModel.AirBean> list, String FlightTime, String AirName, String DstAirportName, String OrgAirportName, String typeName) {
        List<AirModel.AirBean> tempDataList = new ArrayList<>();
        // The JSON round trip makes a deep copy. setCabin below then trims cabins on the copy
        // only, so the source list keeps every cabin for the next change of filter.
        String filterLeftJson = JsonUtil.toJson(list);
        List<AirModel.AirBean> tempFilterList =
                JsonUtil.fromJson(filterLeftJson, new TypeToken<List<AirModel.AirBean>>() {
                });
        if (tempFilterList != null && tempFilterList.size() != 0) {
            for (AirModel.AirBean bean : tempFilterList) {
                // AirName is matched with contains, so a flight passes when its airline name
                // appears anywhere in the selected text. Airport names must match exactly. An
                // empty criterion lets every flight through.
                if ((StrUtil.isEmpty(AirName) || (!StrUtil.isEmpty(AirName) && AirName.contains(bean.getAirName())))
                        && (StrUtil.isEmpty(DstAirportName) || (!StrUtil.isEmpty(DstAirportName) && bean.getDstAirportName().equals(DstAirportName)))
                        && (StrUtil.isEmpty(OrgAirportName) || (!StrUtil.isEmpty(OrgAirportName) && bean.getOrgAirportName().equals(OrgAirportName)))) {

                    // With a cabin filter set, only cabins whose policy code equals typeName
                    // remain. For example, cabins with codes P1 and P2 filtered by P2 leave just
                    // the P2 cabin, and a flight with no match is dropped. A flight with a null or
                    // empty cabin list is kept as is.
                    if ((!StrUtil.isEmpty(typeName)) && (bean.getCabin() != null) && (bean.getCabin().size() != 0)) {
                        List<AirModel.AirBean.CabinBean> tempCabinList = new ArrayList<>();
                        for (AirModel.AirBean.CabinBean b : bean.getCabin()) {
                            if (typeName.equals(b.getFdinfo().getPolicyCode())) {
                                tempCabinList.add(b);
                            }
                        }
                        if (tempCabinList.size() == 0) {
                            continue;
                        }
                        bean.setCabin(tempCabinList);
                    }
                    // The time-of-day check runs last. It tests the departure's clock time against
                    // the range that FlightTime selects.
                    if (!isContainInThisRange(FlightTime, bean.getDepDate())) {
                        continue;
                    }
                    tempDataList.add(bean);
                }
            }
        }
        // The adapter always ends up with a new list, even an empty one, so its empty view appears
        // when nothing matches.
        adapter.setNewData(tempDataList);
        multiplestatusview.showContent();
    }

    public void loadData() {
        // A request is sent only in rebooking mode. It posts the change query built by
        // getChangeJson after recording the timing key for the current uMeng.
        if (isChangeSign) {

            getSaveStartTime(mvpPresenter.getUmengKey(uMeng));
            mvpPresenter.obtainFlightInfoSingleForChange(getChangeJson());//改签查询
        }
    }

    private void queryIs3Day() {//只做机票

        // A business code of 202 shows the server's message and error text with two choices.
        // "继续预订" only closes the dialog, while "重新选择" also finishes this screen.
        subscriber3Day = new Subscriber<BeyondStandardModel>() {
            @Override
            public void onCompleted() {
                // Completion and error both dismiss the shared loading dialog. The check itself
                // does not show it.
                getBaseLoadDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                getBaseLoadDialog().dismiss();
            }

            @Override
            public void onNext(BeyondStandardModel model) {
                if (model.getBusCode() == 202 ) {
                    DialogUtil.showTravelApprovalDialog(FlightListAty.this, false, "", model.getMessage(), model.getErrorMsg(), "继续预订",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }, "重新选择", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }, null);

                }
            }
        };

        TravelMatchingModel model = package3DayQueryModel();
        // Runs on the IO scheduler and delivers on the main thread, because the subscriber opens
        // dialogs. getAirQuerySuccess calls it after every successful query.
        RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class)
                .travelStandardMatching(BasePresenter.getTravelMatchingRequestBody(model))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(subscriber3Day);
    }

    private TravelMatchingModel package3DayQueryModel() {
        TravelMatchingModel queryTravelModel = new TravelMatchingModel();
        queryTravelModel.setBusinessLine(1);//1.机票 2 酒店 3 火车票 4 HC 5 酒店套餐
        queryTravelModel.setProductInfoType("0");//产品类型(机票：0,酒店：5星级：1 4星级:2 3星级:3 2星级:4,汽车票：上虹线路编号，火车票：0，HC：0,线路：0)
        queryTravelModel.setToborderID("");
        // Replacing 年 and 月 with "-" and dropping 日 turns the "yyyy年MM月dd日" form of startDate into
        // "yyyy-MM-dd".
        queryTravelModel.setStartDate(startDate.replace("年", "-").replace("月", "-").replace("日", ""));//其他时间字符串转化为2000-00-00
        return queryTravelModel;
    }

    private TravelMatchingModel packageLowPriceQueryModel() {
        TravelMatchingModel queryTravelModel = new TravelMatchingModel();
        queryTravelModel.setBusinessLine(1);//1.机票 2 酒店 3 火车票 4 HC 5 酒店套餐
        queryTravelModel.setStartDate(startDate.replace("年", "-").replace("月", "-").replace("日", ""));//其他时间字符串转化为2000-00-00
        queryTravelModel.setIsClickOrder(1);

        // Reads the first-leg cabin, so oneCabinBean must already be chosen.
        queryTravelModel.setPrice(oneCabinBean.getFdinfo().getDiscountRate());//侧边Tab价格（特价）,有HC 取HC
        queryTravelModel.setProductCode(oneCabinBean.getFdinfo().getBasicCabinType());
        queryTravelModel.setProductInfoType("0");//产品类型(机票：0,酒店：5星级：1 4星级:2 3星级:3 2星级:4,汽车票：上虹线路编号，火车票：0，HC：0,线路：0)
        queryTravelModel.setToborderID("");
        return queryTravelModel;
    }



    /**
     * 查询Json 封装
     */
    public RequestBody getJson() {
        // Builds the signed flight query for the leg on screen. One-way trips send VoyageTypeID 1,
        // two-leg trips 3 and round trips 4.
        AirQueryModel.FirstVoyageInfoBean firstVoyageInfoBean = new AirQueryModel.FirstVoyageInfoBean();
        AirQueryModel airQueryModel = new AirQueryModel();
        AirQueryModel.AVParamBean avParamBean = new AirQueryModel.AVParamBean();
        List<AirQueryModel.AVParamBean> list = new ArrayList<>();
        if (isOne) {
            avParamBean.setSquence(0);
            avParamBean.setArrCity(endCity);
            avParamBean.setFromCity(startCity);
            avParamBean.setTakeOffDate(startDate);
            list.add(avParamBean);
            airQueryModel.setVoyageTypeID(1);
        } else {
            if (isThree) {
                airQueryModel.setVoyageTypeID(3);
            } else {
                airQueryModel.setVoyageTypeID(4);
            }
            // The first leg of a multi-leg trip asks for startCity to endCity on startDate with
            // sequence 0, the same as a one-way trip.
            if (isOneShowing) {
                avParamBean.setSquence(0);
                avParamBean.setArrCity(endCity);
                avParamBean.setFromCity(startCity);
                avParamBean.setTakeOffDate(startDate);
                list.add(avParamBean);
            } else {
                // If the outbound date was moved past the return date, the return date is pushed
                // to startDate plus the gap from the original intent. For example, with intent
                // dates 3 days apart and an outbound now later than the return, endDate becomes
                // startDate + 3 days and the header shows it.
                if (selectTimeOne > selectTimeTwo) {
                    endDate = getAtTime(Calendar.DAY_OF_MONTH, getStayDuration(getIntent().getExtras().getString("dateStart"), getIntent().getExtras().getString("dateEnd")), startDate);
                    selectTimeTwo = Long.parseLong(DateUtil.date2TimeStamp(endDate, "yyyy年MM月dd日"));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(selectTimeTwo);
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
                }
                avParamBean.setTakeOffDate(endDate);
                // Sequence 1 is the second leg. A two-leg trip flies startCity2 to endCity2, and a
                // round trip reverses the first leg's cities.
                if (isThree) {
                    avParamBean.setSquence(1);
                    avParamBean.setArrCity(endCity2);
                    avParamBean.setFromCity(startCity2);
                    list.add(avParamBean);
                } else {
                    avParamBean.setSquence(1);
                    avParamBean.setArrCity(startCity);
                    avParamBean.setFromCity(endCity);
                    list.add(avParamBean);
                }
                // The second-leg query describes the chosen first-leg flight and cabin, so
                // oneAirBean and oneCabinBean must already be set.
                firstVoyageInfoBean.setArriveTime(oneAirBean.getArrDate());
                firstVoyageInfoBean.setCabinCode(oneCabinBean.getCabinName());
                firstVoyageInfoBean.setCarrier(oneAirBean.getAirCode());
                firstVoyageInfoBean.setDstAirportTerminal(oneAirBean.getDstAirportTerminal());
                firstVoyageInfoBean.setFlightNo(oneAirBean.getFlightNo());
                firstVoyageInfoBean.setFromAirport(oneAirBean.getOrgCity());
                firstVoyageInfoBean.setOrgAirportTerminal(oneAirBean.getOrgAirportTerminal());
                firstVoyageInfoBean.setTakeOffTime(oneAirBean.getDepDate());
                firstVoyageInfoBean.setToAirport(oneAirBean.getDstcity());
                firstVoyageInfoBean.setAirTicket(oneCabinBean.getFdinfo().getFare());
                firstVoyageInfoBean.setSalePrice(oneCabinBean.getFdinfo().getCost());
            }
        }
        if (!isOneShowing) {
            airQueryModel.setFirstVoyageInfo(firstVoyageInfoBean);
        }
        // FlightType is 1 while isForBack is true, that is while the return leg is being chosen.
        airQueryModel.setFlightType(isForBack ? 1 : 0);
        airQueryModel.setAVParam(list);
        airQueryModel.setCabinType(0);
        airQueryModel.setUserKeyID(SharedUtil.getString(this, "KeyID"));
        airQueryModel.setPageIndex(page);
        // A page size of 10000 asks for every result in one page.
        airQueryModel.setPageSize(10000);
        airQueryModel.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        airQueryModel.setCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
        airQueryModel.setVersionSign(3);
        // The sign map repeats the request's fields, with nested parts turned into JSON text.
        // BasePresenter.getSignMap builds the body from both maps. FirstVoyageInfo is added only
        // when a first leg is attached.
        Map<String, Object> signMap = new HashMap<>();
        if (!isOneShowing) {
            signMap.put("FirstVoyageInfo", JsonUtil.toJson(airQueryModel.getFirstVoyageInfo()));
        }
        signMap.put("FlightType", airQueryModel.getFlightType());
        signMap.put("CabinType", airQueryModel.getCabinType());
        signMap.put("UserKeyID", airQueryModel.getUserKeyID());
        signMap.put("PageIndex", airQueryModel.getPageIndex());
        signMap.put("PageSize", airQueryModel.getPageSize());
        signMap.put("AVParam", JsonUtil.toJson(airQueryModel.getAVParam()));
        signMap.put("CompanyName", airQueryModel.getCompanyName());
        signMap.put("CompanyID", airQueryModel.getCompanyID());
        signMap.put("VersionSign", airQueryModel.getVersionSign());
        signMap.put("VoyageTypeID", airQueryModel.getVoyageTypeID());

        return BasePresenter.getSignMap(signMap, airQueryModel);
    }

    @OnClick({R.id.tv_last_day, R.id.tv_next_day, R.id.iv_back, R.id.rdo_level, R.id.rdo_price, R.id.rdo_default, R.id.calendar})
    @ClickJudge
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.calendar:
                // The date picker opens on the date of the leg being chosen. For the return leg it
                // also gets "back" and "differenceDay", the day count between today and startDate
                // that getStayDuration computes.
                if (!isForBack) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("checkInTime", selectTimeOne);
                    bundle.putBoolean("one", true);
                    startActivityForResult(HotelDateAty.class, bundle, REQUEST_CODE_CITY);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("checkInTime", selectTimeTwo);
                    bundle.putBoolean("one", true);
                    if (!isOneShowing) {
                        bundle.putBoolean("back", true);
                    }
                    bundle.putInt("differenceDay", getStayDuration(DateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy年MM月dd日"), startDate));
                    startActivityForResult(HotelDateAty.class, bundle, REQUEST_CODE_CITY);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rdo_level:

                // The filter model is built from the current leg's list only once and is then
                // reused, so choices made earlier stay selected. An empty list returns without
                // opening the filter screen.
                if (filterModel == null) {
                    if (isOne) {//第一个tab  isOne
                        if (mlist == null || mlist.isEmpty())
                            return;
                        // initFilterData runs synchronously, because Observable.from has no
                        // scheduler here. filterModel is therefore set before the next line
                        // assigns its cities.
                        initFilterData(mlist);
                        filterModel.setStartCity(cityStartName);
                        filterModel.setEndCity(cityEndName);
                    } else {
                        if (isOneShowing) {//处于第一个数值
                            if (mlist == null || mlist.isEmpty())
                                return;
                            initFilterData(mlist);
                            filterModel.setStartCity(cityStartName);
                            filterModel.setEndCity(cityEndName);
                        } else {
                            if (twoList == null || twoList.isEmpty())
                                return;
                            initFilterData(twoList);
                            filterModel.setStartCity(cityStartName2);
                            filterModel.setEndCity(cityEndName2);
                        }
                    }

                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", filterModel);
                startActivityForResult(FlightFilterAty.class, bundle, REQUEST_CODE_FILTER);
                break;
            case R.id.rdo_price:
                rdoDefault.setText("时间");
                // Tapping price again flips between ascending and descending. Coming from a time
                // sort it starts with ascending.
                if (flag == PRICE_STATUS_UP) {
                    flag = PRICE_STATUS_DOWN;
                    initData(flag);
                } else if (flag == PRICE_STATUS_DOWN) {
                    flag = PRICE_STATUS_UP;
                    initData(flag);
                } else {
                    flag = PRICE_STATUS_UP;
                    initData(flag);
                }
                break;
            case R.id.rdo_default:
                rdoPrice.setText("价格");
                // Same toggle for departure time. Coming from a price sort it starts with
                // ascending.
                if (flag == TIME_STATUS_UP) {
                    flag = TIME_STATUS_DOWN;
                    initData(flag);
                } else if (flag == TIME_STATUS_DOWN) {
                    flag = TIME_STATUS_UP;
                    initData(flag);
                } else {
                    flag = TIME_STATUS_UP;
                    initData(flag);
                }
                break;
            case R.id.tv_last_day:
                uMeng = -1;
                tvNextDay.setEnabled(true);
                if (!isForBack) {
                    calendar.setTimeInMillis(selectTimeOne);
                } else {
                    calendar.setTimeInMillis(selectTimeTwo);
                }
                // Steps the date of the leg being chosen back by one day, in milliseconds, and
                // rewrites its "yyyy年MM月dd日" text and the header.
                if (!isForBack) {
                    selectTimeOne = selectTimeOne - 24 * 60 * 60 * 1000L;
                    calendar.setTimeInMillis(selectTimeOne);
                    startDate = DateUtil.getStringByFormat(selectTimeOne, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
                } else {
                    selectTimeTwo = selectTimeTwo - 24 * 60 * 60 * 1000L;
                    calendar.setTimeInMillis(selectTimeTwo);
                    endDate = DateUtil.getStringByFormat(selectTimeTwo, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
                }

                // In rebooking mode getChangeJson takes the date from oldVoyageBean.getSelectTime,
                // so the new date must be stored there before loading.
                if (isChangeSign) {
                    oldVoyageBean.setSelectTime(selectTimeOne);
                }
                loadData();
                // Once the first leg reaches today, the previous-day button turns off.
                if (isOne) {
                    if (isSameDay(calendar.getTime(), currentCalendar.getTime())) {
                        tvLastDay.setEnabled(false);
                    }
                } else {
                    if (isOneShowing) {
                        if (isSameDay(calendar.getTime(), currentCalendar.getTime())) {
                            tvLastDay.setEnabled(false);
                        }
                    } else {
                        // On the second leg, previous-day turns off once the return date reaches
                        // the outbound date.
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTimeInMillis(selectTimeOne);
                        if (isSameDay(calendar1.getTime(), calendar.getTime())) {
                            tvLastDay.setEnabled(false);
                        }
                    }
                }
                break;
            case R.id.tv_next_day:
                uMeng = 1;
                tvLastDay.setEnabled(true);
                // Steps the current leg forward one day. When the new date lands on the same day
                // as Calendar365, the next-day button turns off.
                if (!isForBack) {
                    selectTimeOne = selectTimeOne + 24 * 60 * 60 * 1000L;
                    calendar.setTimeInMillis(selectTimeOne);
                    startDate = DateUtil.getStringByFormat(selectTimeOne, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
                    if (isSameDay(calendar.getTime(), Calendar365.getTime())) {
                        tvNextDay.setEnabled(false);
                    } else {
                        tvNextDay.setEnabled(true);
                    }
                } else {
                    selectTimeTwo = selectTimeTwo + 24 * 60 * 60 * 1000L;
                    calendar.setTimeInMillis(selectTimeTwo);
                    endDate = DateUtil.getStringByFormat(selectTimeTwo, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
                    if (isSameDay(calendar.getTime(), Calendar365.getTime())) {
                        tvNextDay.setEnabled(false);
                    } else {
                        tvNextDay.setEnabled(true);
                    }
                }
                if (isChangeSign) {
                    oldVoyageBean.setSelectTime(selectTimeOne);
                }
                loadData();
                break;
        }
    }


    /**
     * 低价or 最佳 验舱
     */
    public RequestBody getVerifyJson() {
        // Builds the signed cabin check. It always includes the first-leg cabin, and adds the
        // second-leg cabin only for a multi-leg trip while the second leg is on screen, so
        // oneCabinBean must always be set and twoCabinBean too in that case.
        AirVerifyModel airVerifyModel = new AirVerifyModel();
        airVerifyModel.setPassengerCount(0);
        airVerifyModel.setEntrySourceType(1);
        airVerifyModel.setVerifyType(0);
        airVerifyModel.setVersionSign(3);
        airVerifyModel.setCompanyID(SharedUtil.getString(this, "CompanyID"));

        List<AirVerifyModel.CheckCabins> checkCabins = new ArrayList<>();
        AirVerifyModel.CheckCabins bean = new AirVerifyModel.CheckCabins();
        bean.setSourcePrice("" + oneCabinBean.getFdinfo().getFare());
        bean.setSalePrice("" + oneCabinBean.getFdinfo().getCost());
        bean.setFlightNo(oneAirBean.getFlightNo());
        bean.setArriveTime(oneAirBean.getArrDate());
        bean.setCarrier(oneAirBean.getAirCode());
        bean.setTakeoffTime(oneAirBean.getDepDate());
        bean.setFromCityCode(startCity);
        bean.setToCityCode(endCity);
        bean.setLastSeat(oneCabinBean.getLastSeat());
        bean.setProductType(oneCabinBean.getProductType());
        bean.setSeatClass(oneCabinBean.getCabinName());
        bean.setPolicyID(oneCabinBean.getFdinfo().getPoliceID());
        bean.setDataSourceType(oneCabinBean.getDataSourceType());
        bean.setDataSourceTypeRemark(oneCabinBean.getDataSourceTypeRemark());
        checkCabins.add(bean);

        if (!isOne) {
            if (!isOneShowing) {
                AirVerifyModel.CheckCabins bean2 = new AirVerifyModel.CheckCabins();
                bean2.setSourcePrice("" + twoCabinBean.getFdinfo().getFare());
                bean2.setSalePrice("" + twoCabinBean.getFdinfo().getCost());
                bean2.setFlightNo(twoAirBean.getFlightNo());
                bean2.setArriveTime(twoAirBean.getArrDate());
                bean2.setCarrier(twoAirBean.getAirCode());
                bean2.setTakeoffTime(twoAirBean.getDepDate());
                // A round trip's second cabin flies endCity to startCity, while a two-leg trip
                // uses the second leg's own cities.
                if (!isThree) {
                    bean2.setFromCityCode(endCity);
                    bean2.setToCityCode(startCity);
                } else {
                    bean2.setFromCityCode(startCity2);
                    bean2.setToCityCode(endCity2);
                }
                bean2.setLastSeat(twoCabinBean.getLastSeat());
                bean2.setProductType(twoCabinBean.getProductType());
                bean2.setSeatClass(twoCabinBean.getCabinName());
                bean2.setPolicyID(twoCabinBean.getFdinfo().getPoliceID());
                bean2.setDataSourceType(twoCabinBean.getDataSourceType());
                bean2.setDataSourceTypeRemark(twoCabinBean.getDataSourceTypeRemark());
                checkCabins.add(bean2);
            }
        }
        airVerifyModel.setCheckCabins(checkCabins);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("EntrySourceType", airVerifyModel.getEntrySourceType());
        signMap.put("VerifyType", airVerifyModel.getVerifyType());
        signMap.put("CheckCabins", JsonUtil.toJson(airVerifyModel.getCheckCabins()));
        signMap.put("VersionSign", airVerifyModel.getVersionSign());
        signMap.put("CompanyID", airVerifyModel.getCompanyID());
        signMap.put("PassengerCount", airVerifyModel.getPassengerCount());
        return mvpPresenter.getSignMap(signMap, airVerifyModel);
    }

    private void initFilterData(List<AirModel.AirBean> mlist) {

        // Collects each distinct airline, origin airport, destination airport and cabin policy
        // code in first-seen order. Empty names and cabins without fdinfo are skipped.
        final List<String> airNames = new ArrayList<>();
        final List<String> orgAirports = new ArrayList<>();
        final List<String> dstAirports = new ArrayList<>();
        final List<String> canbinList = new ArrayList<>();

        Observable.from(mlist).subscribe(new Observer<AirModel.AirBean>() {
            @Override
            public void onCompleted() {
                // Three fixed time ranges. isContainInThisRange expects the filter screen to
                // return "0" for no limit and "2", "3" or "4" for these ranges.
                String[] timeArr = new String[]{"上午（6-12点）", "下午（12-18点）", "晚上（18-24点）"};
                List<PopuModel> timeList = strListToPopList(Arrays.asList(timeArr));
                List<PopuModel> airList = strListToPopList(airNames);
                List<PopuModel> orgAirportList = strListToPopList(orgAirports);
                List<PopuModel> dstAirportList = strListToPopList(dstAirports);
                List<PopuModel> canbinPopList = strListToPopList(canbinList);
                filterModel = new FilterModel(airList, orgAirportList, dstAirportList, canbinPopList, timeList);
                // strListToPopList always puts "不限" first, so index 0 exists even for an empty
                // list, and every group starts with "no limit" selected.
                filterModel.getAirNames().get(0).setChecked(true);
                filterModel.getOrgAirports().get(0).setChecked(true);
                filterModel.getDstAirports().get(0).setChecked(true);
                filterModel.getAirTimes().get(0).setChecked(true);
                filterModel.getPolicyCodes().get(0).setChecked(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AirModel.AirBean airBean) {

                if ((!StrUtil.isEmpty(airBean.getAirName())) && (!airNames.contains(airBean.getAirName())))
                    airNames.add(airBean.getAirName());
                if ((!StrUtil.isEmpty(airBean.getOrgAirportName())) && (!orgAirports.contains(airBean.getOrgAirportName())))
                    orgAirports.add(airBean.getOrgAirportName());
                if ((!StrUtil.isEmpty(airBean.getDstAirportName())) && (!dstAirports.contains(airBean.getDstAirportName())))
                    dstAirports.add(airBean.getDstAirportName());
                if (!ListUtils.isEmpty(airBean.getCabin())) {
                    for (AirModel.AirBean.CabinBean bean : airBean.getCabin()) {
                        if ((bean.getFdinfo() != null) && (!StrUtil.isEmpty(bean.getFdinfo().getPolicyCode()))) {
                            if (!canbinList.contains(bean.getFdinfo().getPolicyCode())) {
                                canbinList.add(bean.getFdinfo().getPolicyCode());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Always starts with a "不限" entry and then adds one entry per string. A null list gives just
     * that entry.
     */
    private List<PopuModel> strListToPopList(List<String> strList) {
        List<PopuModel> models = new ArrayList<>();
        PopuModel popuModel = new PopuModel();
        popuModel.setName("不限");
        models.add(popuModel);
        if (strList == null) {
            return models;
        }
        for (String str : strList) {
            PopuModel popuModel1 = new PopuModel();
            popuModel1.setName(str);
            models.add(popuModel1);
        }
        return models;
    }

    /**
     * Sorts the adapter's current list in place, updates both radio labels to show the mode, and
     * redraws.
     */
    private void initData(int type) {
        if (type == TIME_STATUS_UP) {//时间正序
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean lhs, AirModel.AirBean rhs) {
                    // Time sorts compare the departure display text parsed as "HH:mm", so 07:30
                    // sorts before 21:05. The descending comparator just inverts the result.
                    if (DateUtil.getLongByFormatTwo(lhs.getDepTimeDisPlay(), "HH:mm") > DateUtil.getLongByFormatTwo(rhs.getDepTimeDisPlay(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(lhs.getDepTimeDisPlay(), "HH:mm") == DateUtil.getLongByFormatTwo(rhs.getDepTimeDisPlay(), "HH:mm")) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从早到晚");

            rdoPrice.setText("价格");
        } else if (type == TIME_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean lhs, AirModel.AirBean rhs) {
                    if (DateUtil.getLongByFormatTwo(lhs.getDepTimeDisPlay(), "HH:mm") < DateUtil.getLongByFormatTwo(rhs.getDepTimeDisPlay(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(lhs.getDepTimeDisPlay(), "HH:mm") == DateUtil.getLongByFormatTwo(rhs.getDepTimeDisPlay(), "HH:mm")) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从晚到早");
            rdoPrice.setText("价格");
        } else if (type == PRICE_STATUS_UP) {//价格正序
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean lhs, AirModel.AirBean rhs) {
                    // In rebooking mode price sorts compare each flight's lowest price. Otherwise
                    // they compare the cost of the first cabin, so every flight needs at least one
                    // cabin.
                    if (isChangeSign) {
                        if (lhs.getLowestPrice() > (rhs.getLowestPrice())) {
                            return 1;
                        } else if (lhs.getLowestPrice() == (rhs.getLowestPrice())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if ((lhs.getCabin().get(0).getFdinfo().getCost()) > (rhs.getCabin().get(0).getFdinfo().getCost())) {
                            return 1;
                        } else if ((lhs.getCabin().get(0).getFdinfo().getCost()) == (rhs.getCabin().get(0).getFdinfo().getCost())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从低到高");
            rdoDefault.setText("时间");
        } else if (type == PRICE_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean lhs, AirModel.AirBean rhs) {
                    if (isChangeSign) {
                        if (lhs.getLowestPrice() < (rhs.getLowestPrice())) {
                            return 1;
                        } else if (lhs.getLowestPrice() == (rhs.getLowestPrice())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if ((lhs.getCabin().get(0).getFdinfo().getCost()) < (rhs.getCabin().get(0).getFdinfo().getCost())) {
                            return 1;
                        } else if ((lhs.getCabin().get(0).getFdinfo().getCost()) == (rhs.getCabin().get(0).getFdinfo().getCost())) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从高到低");
            rdoDefault.setText("时间");
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void get(AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean) {
        // Flights flagged isTakeOffTimePrompt show a warning that departure is under two hours
        // away. The pick goes ahead only after "同意并预订".
        if (airBean.isTakeOffTimePrompt()) {
            com.talritix.basiclib.util.DialogUtil.showDialogTwo(this, "", "该航班离起飞已不足2小时，请先到值机台确认仍可值机后再预订，因误机产生的损失需自行承担。", "同意并预订",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doClickGet( airBean,  cabinBean);
                        }
                    }, "取消", null);
        } else {
            doClickGet( airBean,  cabinBean);
        }
    }

    private void doClickGet(AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean){
        // Resets to the normal price type. In rebooking mode it stores the pick and opens the
        // change-order screen, forwarding the order and passenger extras from the intent plus the
        // chosen flight and cabin as JSON. In other modes nothing more happens here.
        priceTypes = 0;
        if (isChangeSign) {
            oneAirBean = airBean;
            oneCabinBean = cabinBean;

            Bundle bundle = new Bundle();
            bundle.putString("reason", getIntent().getStringExtra("reason"));
            bundle.putString("user", getIntent().getStringExtra("user"));
            bundle.putString("phone", getIntent().getStringExtra("phone"));
            bundle.putString("order_id", getIntent().getStringExtra("order_id"));//订单id
            bundle.putInt("order_type", getIntent().getIntExtra("order_type", 0));
            bundle.putString("voyage_id", oldVoyageBean.getKeyID());//航段id
            bundle.putInt("out_id", getIntent().getIntExtra("out_id", 0));//出票接口
            bundle.putStringArrayList("passenger_id_list", getIntent().getStringArrayListExtra("passenger_id_list"));
            bundle.putStringArrayList("passenger_ticket_list", getIntent().getStringArrayListExtra("passenger_ticket_list"));
            bundle.putStringArrayList("passenger_name_list", getIntent().getStringArrayListExtra("passenger_name_list"));
            bundle.putString("air", JsonUtil.toJson(oneAirBean));
            bundle.putString("cabin", JsonUtil.toJson(oneCabinBean));
            bundle.putString("start", cityStartName);
            bundle.putString("end", cityEndName);
            startActivity(ChangeSignCreateOrderActivity.class, bundle);
        }
    }




    /**
     * Builds the signed change check from the chosen flight and cabin and the original segment.
     * The airport code fields get the same city code values as the city code fields.
     */
    private RequestBody getChangeVerifyJson() {
        ApplyChangeVerifyModel applyChangeVerifyModel = new ApplyChangeVerifyModel();
        applyChangeVerifyModel.setSourceType(1);
        applyChangeVerifyModel.setOperateType(2);
        applyChangeVerifyModel.setEntrySourceType(1);
        applyChangeVerifyModel.setVersionSign(2);

        ApplyChangeVerifyModel.ChangeParamInBean changeParamInBean = new ApplyChangeVerifyModel.ChangeParamInBean();
        changeParamInBean.setLinkOrderID(getIntent().getStringExtra("order_id"));
        changeParamInBean.setLinkOrderType(getIntent().getIntExtra("order_type", 0));
        changeParamInBean.setLinkOutTicketInterfaceID(getIntent().getIntExtra("out_id", 0));
        changeParamInBean.setLinkPassengerKeyIDs(getIntent().getStringArrayListExtra("passenger_id_list"));
        changeParamInBean.setLinkVoyageKeyID(oldVoyageBean.getKeyID());
        changeParamInBean.setNewCarrier(oneAirBean.getAirCode());
        changeParamInBean.setNewCarrierName(oneAirBean.getAirName());
        changeParamInBean.setNewFlightNo(oneAirBean.getFlightNo());
        changeParamInBean.setNewTakeOffTime(oneAirBean.getDepDate());
        changeParamInBean.setNewArriveTime(oneAirBean.getArrDate());
        changeParamInBean.setNewCabinCode(oneCabinBean.getCabinName());
        changeParamInBean.setNewSeatClassName(oneCabinBean.getFdinfo().getPolicyCode());
        changeParamInBean.setNewSeatClassDiscount(oneCabinBean.getFdinfo().getDiscountRate());
        changeParamInBean.setNewPlanType(oneAirBean.getPlaneStyle());
        changeParamInBean.setNewPlanSize("");
        changeParamInBean.setNewPolicyID(oneCabinBean.getFdinfo().getPoliceID());
        changeParamInBean.setNewTicketPrice(oneCabinBean.getFdinfo().getFare());
        changeParamInBean.setNewSalePrice(oneCabinBean.getFdinfo().getCost());
        changeParamInBean.setNewBuildFee(oneCabinBean.getFdinfo().getAirportFee());
        changeParamInBean.setNewOilFee(oneCabinBean.getFdinfo().getOilFee());
        changeParamInBean.setNewDeptCity(cityStartName);
        changeParamInBean.setNewDeptCityCode(oneAirBean.getOrgCity());
        changeParamInBean.setNewFromAirport(oneAirBean.getOrgAirportName());
        changeParamInBean.setNewFromAirportCode(oneAirBean.getOrgCity());
        changeParamInBean.setNewArrCity(cityEndName);
        changeParamInBean.setNewArrCityCode(oneAirBean.getDstcity());
        changeParamInBean.setNewToAirPort(oneAirBean.getDstAirportName());
        changeParamInBean.setNewToAirPortCode(oneAirBean.getDstcity());
        changeParamInBean.setNewStartTerminal(oneAirBean.getOrgAirportTerminal());
        changeParamInBean.setNewEndTerminal(oneAirBean.getDstAirportTerminal());
        changeParamInBean.setSeatNumber(oneCabinBean.getLastSeat());
        applyChangeVerifyModel.setChangeParamIn(changeParamInBean);
        Map<String, Object> map = new HashMap<>();
        map.put("VersionSign", applyChangeVerifyModel.getVersionSign());
        map.put("EntrySourceType", applyChangeVerifyModel.getEntrySourceType());
        map.put("ChangeParamIn", JsonUtil.toJson(applyChangeVerifyModel.getChangeParamIn()));

        return BasePresenter.getSignMap(map, applyChangeVerifyModel);
    }

    /**
     * Shows the second-leg list. A strip (llOne) above it describes the chosen first leg, and the
     * second leg's cabin filter (typeName2) becomes the active one.
     */
    private void loadForBackData() {
        adapter.setIsReturn(true);
        llOne.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectTimeOne);
        cabinName = typeName2;
        lyFilterTips.setVisibility(!TextUtils.isEmpty(cabinName) ? View.VISIBLE : View.GONE);
        tvOne.setText(DateUtil.getStringByFormat(selectTimeOne, "MM-dd") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
        tvOneTime.setText(oneAirBean.getDepTimeDisPlay() + "-" + oneAirBean.getArrTimeDisPlay());
        tvOneFlight.setText(oneAirBean.getAirName() + " " + oneAirBean.getFlightNo());
        ivFlightOne.setImageResource(isThree ? R.mipmap.flight_one_three : R.mipmap.flight_one);
        // filterData replaces this list right away with a filtered copy of twoList, with no time
        // limit and the typeName2 cabin filter.
        adapter.setNewData(twoList);
        filterData("0", "", "", "", typeName2);
        // The previous-day button turns off when the return date equals the outbound date.
        Calendar returnCalendar = Calendar.getInstance();
        returnCalendar.setTimeInMillis(selectTimeTwo);
        if (isSameDay(calendar.getTime(), returnCalendar.getTime())) {
            tvLastDay.setEnabled(false);
        } else {
            tvLastDay.setEnabled(true);
        }
        // Each new second-leg list starts sorted by departure time, earliest first.
        flag = 1;
        initData(flag);
        if (!isThree) {
            ToastUtil.show(FlightListAty.this, "请订返程机票");
        } else {
            ToastUtil.show(FlightListAty.this, "请订第二程机票");
        }
        /**清空缓存改签舱位*/
        AppDataConfig.getInstance().setCabinList(null);
    }


    @Override
    public void upExpendState(int position, boolean isExpend) {//展开收起
        // The flag is changed on the adapter's own list, which is the filtered copy rather than
        // mlist.
        List<AirModel.AirBean> dataList = adapter.getData();
        dataList.get(position).setExpend(isExpend);
        adapter.notifyDataSetChanged();
        smoothMoveToPosition(position);
    }

    @Override
    public void showDialog(final AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean) {
        // Asks for the fare rules of one cabin. The route and date match the leg on screen:
        // startCity to endCity on startDate for the first leg, otherwise the second leg's cities
        // on endDate.
        getBaseLoadDialog().show();
        CabinRuleModel model = new CabinRuleModel();
        model.setCarrier(airBean.getAirCode());
        model.setFarePrice(cabinBean.getFdinfo().getFare());
        model.setFlightNo(airBean.getFlightNo());
        model.setSeatCode(cabinBean.getCabinName());
        if (isOne || isOneShowing) {
            model.setFromCity(startCity);
            model.setToCity(endCity);
        } else {
            if (isThree) {
                model.setFromCity(startCity2);
                model.setToCity(endCity2);
            } else {
                model.setFromCity(endCity);
                model.setToCity(startCity);
            }
        }
        model.setTakeOffTime(isOne || isOneShowing ? startDate : endDate);
        model.setProductType(cabinBean.getProductType());
        model.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        model.setDataSourceType(cabinBean.getDataSourceType());

        Map<String, Object> map = new HashMap<>();
        map.put("Carrier", model.getCarrier());
        map.put("FromCity", model.getFromCity());
        map.put("ToCity", model.getToCity());
        map.put("FlightNo", model.getFlightNo());
        map.put("SeatCode", model.getSeatCode());
        map.put("TakeOffTime", model.getTakeOffTime());
        map.put("FarePrice", model.getFarePrice());
        map.put("ProductType", model.getProductType());
        map.put("OutTicketTime", model.getOutTicketTime());
        map.put("DataSourceType", model.getDataSourceType());
        RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE, ApiStores.class)
                .ObtainTPGQRuleResult(BasePresenter.getSignMap(map, model)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ChangeRuleResultBean>() {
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
                        if (changeRuleResultModel.getCode() == -1) {
                            ToastUtil.show(FlightListAty.this, "系统异常，请稍后再试");
                        } else {
                            if (changeRuleResultModel.getCode() == -1) {
                                ToastUtil.show(FlightListAty.this, "系统异常，请稍后再试");
                            } else {
                                final ViewGroup view = (ViewGroup) LayoutInflater.from(FlightListAty.this).inflate(R.layout.flight_cabin_rule_layout, null);
                                // The rule text is split on '|'. When there are at least two
                                // parts, the first three characters of each are cut off, so
                                // "ab:text1|cd:text2" shows "text1" and "text2". With fewer parts
                                // the layout's own text stays.
                                String[] split = changeRuleResultModel.getTPGQRuleStr().split("\\|");
                                if (split.length > 1) {
                                    TextView tvTop = (TextView) view.findViewById(R.id.tv_top);
                                    TextView tvBottom = (TextView) view.findViewById(R.id.tv_bottom);
                                    tvTop.setText(split[0].substring(3));
                                    tvBottom.setText(split[1].substring(3));
                                }

                                String strLuggageDetail = cabinBean.getFreeLuggageDetail();
                                TextView tv_luggage_detail = (TextView) view.findViewById(R.id.tv_luggage_detail);
                                if (!StrUtil.isEmpty(strLuggageDetail)) {
                                    tv_luggage_detail.setText(strLuggageDetail);
                                }

                                // The rules open in a popup as wide as the screen. Its close
                                // button dismisses it.
                                final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(FlightListAty.this, view)
                                        .width(ScreenUtils.getScreenWidth(getApplicationContext()))
                                        .height(android.widget.LinearLayout.LayoutParams.MATCH_PARENT)
                                        .create();
                                commonPopupWindow.show();
                                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonPopupWindow.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public void getLowestPrice(boolean isQuery, AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean) {
        // Stores the second-leg pick first, because getVerifyJson reads it. With isQuery it only
        // asks for the low price, and otherwise it marks price type 1 and runs the cabin check.
        twoAirBean = airBean;
        twoCabinBean = cabinBean;
        if (isQuery) {
            mvpPresenter.ObtainLowPriceInfo(getVerifyJson());
        } else {
            priceTypes = 1;
            mvpPresenter.VerifyCabinLastSeat(getVerifyJson());
        }
    }

    @Override
    public void getLowestPriceTip() {
        com.talritix.basiclib.util.DialogUtil.showDialog(this, "", "购买低价组合可能使航司旅客无法享受对应航司会员的免费权益", "确定", null, null, null);
    }

    /**
     * Scrolls so that the tapped row's top reaches the top of the list. This happens only when the
     * row is not below the last visible one.
     */
    private void smoothMoveToPosition(int position) {
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

        if (position <= lastPosition) {
            int top = recyclerView.getChildAt(position - firstPosition).getTop();

            recyclerView.smoothScrollBy(0, top, new LinearInterpolator());
        }
    }

    /**
     * Adds to airList each flight from mlist whose departure lies within offsetTime hours of
     * clickAirDate, bounds included. For example, a 10:00 flight with offset 2 takes flights from
     * 08:00 to 12:00.
     */
    private void initOffsetTimeList(String clickAirDate, List<AirModel.AirBean> airList, final int offsetTime) {
        final String startDate = DateUtil.getDateByOffsetDayTwo(clickAirDate, "yyyy-MM-dd HH:mm", Calendar.HOUR_OF_DAY, -offsetTime);
        final String endDate = DateUtil.getDateByOffsetDayTwo(clickAirDate, "yyyy-MM-dd HH:mm", Calendar.HOUR_OF_DAY, offsetTime);
        Observable.from(mlist).subscribe(new Subscriber<AirModel.AirBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AirModel.AirBean airBean) {
                if ((DateUtil.getLongByFormatTwo(startDate, "yyyy-MM-dd HH:mm") <= DateUtil.getLongByFormatTwo(airBean.getDepDate(), "yyyy-MM-dd HH:mm") && (DateUtil.getLongByFormatTwo(airBean.getDepDate(), "yyyy-MM-dd HH:mm") <= DateUtil.getLongByFormatTwo(endDate, "yyyy-MM-dd HH:mm")))) {
                    airList.add(airBean);
                }
            }
        });
    }

    /**
     * Removes in place every cabin with product type 2 from each flight in the list. loadTravel
     * treats that type as the isBigCustomer case.
     */
    private void removeDaKeHu(List<AirModel.AirBean> limitList) {
        if (limitList.size() > 0) {
            Observable.from(limitList).subscribe(new Subscriber<AirModel.AirBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(AirModel.AirBean airBean) {
                    if (airBean.getCabin().size() > 0) {
                        List<AirModel.AirBean.CabinBean> tempCabinList = new ArrayList<>();
                        for (int i = 0; i < airBean.getCabin().size(); i++) {
                            if (airBean.getCabin().get(i).getProductType() == 2) {
                                tempCabinList.add(airBean.getCabin().get(i));
                            }
                        }
                        airBean.getCabin().removeAll(tempCabinList);
                    }
                }
            });
        }
    }

    /**
     * Sorts by first-cabin cost, cheapest first. On equal cost, a flight departing exactly at
     * takeOffDate comes first, then the one nearer in minutes, for example 30 minutes away before
     * 60. Equal distances are decided by DateUtil.compareTime.
     */
    private void SortOffsetList(final String takeOffDate, List<AirModel.AirBean> sorList) {
        if (sorList.size() > 0) {
            Collections.sort(sorList, new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean o1, AirModel.AirBean o2) {
                    if ((o1.getCabin().get(0).getFdinfo().getCost()) > (o2.getCabin().get(0).getFdinfo().getCost())) {
                        return 1;
                    } else if ((o1.getCabin().get(0).getFdinfo().getCost()) == (o2.getCabin().get(0).getFdinfo().getCost())) {
                        int index1 = DateUtil.getOffectMinutes(DateUtil.getLongByFormatOne(takeOffDate), DateUtil.getLongByFormatOne(o1.getDepDate()));
                        int index2 = DateUtil.getOffectMinutes(DateUtil.getLongByFormatOne(takeOffDate), DateUtil.getLongByFormatOne(o2.getDepDate()));
                        if (index1 == 0) {
                            return -1;
                        }
                        if (index2 == 0) {
                            return 1;
                        }
                        if (Math.abs(index1) > Math.abs(index2)) {
                            return 1;
                        }
                        if (Math.abs(index1) == Math.abs(index2)) {
                            if (DateUtil.compareTime(o1.getDepDate(), o2.getDepDate())) {
                                return 1;
                            } else {
                                return -1;
                            }
                        }
                        return -1;
                    } else {
                        return -1;
                    }
                }
            });
        }
    }

    /**
     * 机票查询成功
     */
    @Override
    public void getAirQuerySuccess(AirModel model) {//航班查询

        // Replaces both raw lists with the new results. A null flight list becomes empty.
        mlist.clear();
        twoList.clear();
        mlist.addAll(model.getData().getFlights() == null ? new ArrayList<AirModel.AirBean>() : model.getData().getFlights());
        if (!isOne) {
            // The first leg or a one-way trip filters with the first-leg cabin filter and sorts by
            // time. For the second leg the results are copied into twoList and loadForBackData
            // shows them.
            if (isOneShowing) {
                llOne.setVisibility(View.GONE);
                filterData("0", "", "", "", typeName);
                flag = 1;
                initData(flag);
            } else {
                twoList.addAll(model.getData().getFlights() == null ? new ArrayList<AirModel.AirBean>() : model.getData().getFlights());
                loadForBackData();
            }
        } else {
            llOne.setVisibility(View.GONE);
            filterData("0", "", "", "", typeName);
            flag = 1;
            initData(flag);
        }
        // A pull-to-refresh only stops its spinner. A normal load of a one-way trip also posts the
        // timing event keyed by uMeng.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if (isOne) {
                postDurationEvent(mvpPresenter.getUmengKey(uMeng));
            }
        }

        for (AirModel.AirBean bean :mlist){
            bean.setExpend(false);
        }


        recyclerView.scrollToPosition(0);

        multiplestatusview.showContent();
        // Every successful query is followed by the travel-standard check.
        queryIs3Day();
    }

    /**
     * 机票查询失败
     */
    @Override
    public void getAirQueryFail(String msg) {//航班查询
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A message starting with "很抱歉" shows the empty view. Any other message, including null,
        // shows the error view with retry.
        if (msg != null && msg.startsWith("很抱歉")) {
            multiplestatusview.showEmpty(msg);
        } else {
            multiplestatusview.showError(msg);
        }
    }

    @Override
    public void getAirQueryLoading() {//航班查询
        // No full loading view during pull-to-refresh, because the refresh spinner already shows.
        if (!swipeRefreshLayout.isRefreshing())
            multiplestatusview.showLoading();
    }


    @Override
    public void verifyCabinLastSeatLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void verifyCabinLastSeatSuccess(final AirNewVerifyResponseModel model) {
        getBaseLoadDialog().dismiss();
        // Code 0 shows the server message. It then reloads while on the first leg, or leaves the
        // second leg through onBackPressed, which returns to the first leg for multi-leg trips.
        if (model.getCode() == 0) {
            ToastUtil.show(getApplicationContext(), model.getMessage());
            if (isOneShowing) {
                loadData();
            } else {
                if (!isOne) {
                    onBackPressed();
                } else {
                    onBackPressed();
                }
            }
        } else if (model.getCode() == 1) {
            // Code 1 offers two choices. "重新选择航班" reloads the list. "继续预订" copies the returned
            // prices into the chosen cabins and continues.
            com.talritix.basiclib.util.DialogUtil.showDialog(this, "", model.getMessage(), "重新选择航班", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            loadData();
                        }
                    }, "继续预订",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (isOne) {
                                if (model.getData().getCabinInfos() != null) {
                                    if (model.getData().getCabinInfos().size() > 0) {
                                        oneCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(0).getFdinfo().getCost());
                                        oneCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(0).getFdinfo().getFare());
                                        oneCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(0).getFdinfo().getOrgTicketPrice());
                                    }
                                }
                            } else {
                                if (isOneShowing) {
                                    if (model.getData().getCabinInfos() != null) {
                                        if (model.getData().getCabinInfos().size() > 0) {
                                            oneCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(0).getFdinfo().getCost());
                                            oneCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(0).getFdinfo().getFare());
                                            oneCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(0).getFdinfo().getOrgTicketPrice());
                                        }
                                    }
                                } else {
                                    // On the second leg the response must hold at least two
                                    // cabins: index 0 updates the first-leg cabin and index 1 the
                                    // second. With fewer, the old prices stay.
                                    if (model.getData().getCabinInfos() != null) {
                                        if (model.getData().getCabinInfos().size() > 1) {
                                            oneCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(0).getFdinfo().getCost());
                                            oneCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(0).getFdinfo().getFare());
                                            oneCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(0).getFdinfo().getOrgTicketPrice());
                                            twoCabinBean.getFdinfo().setCost(model.getData().getCabinInfos().get(1).getFdinfo().getCost());
                                            twoCabinBean.getFdinfo().setFare(model.getData().getCabinInfos().get(1).getFdinfo().getFare());
                                            twoCabinBean.getFdinfo().setOrgTicketPrice(model.getData().getCabinInfos().get(1).getFdinfo().getOrgTicketPrice());
                                        }
                                    }
                                }
                            }
                            jumpNext();
                        }
                    });
        } else if (model.getCode() == 2) {
            jumpNext();
        }
    }

    private void jumpNext() {
        // After the first leg of a multi-leg trip, this stores that pick in the bundle, clears
        // every filter, and switches the date controls and the next query to the second leg. The
        // results then go to loadForBackData.
        if (!isOne && isOneShowing) {//去订返程
            AppDataConfig.getInstance().setFilterCacheModel(null);
            oneAirBeansStr = JsonUtil.toJson(oneAirBean);
            oneCabinbeansStr = JsonUtil.toJson(oneCabinBean);
            bundle.putString("oneAirBeanStr", oneAirBeansStr);
            bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
            airCode = oneAirBean.getAirCode();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectTimeTwo);
            tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
            filterModel = null;
            AppDataConfig.getInstance().setFilterCacheModel(null);
            FlightTime = "";
            AirName = "";
            DstAirportName = "";
            OrgAirportName = "";
            isForBack = true;
            isOneShowing = false;
            loadData();
        } else {
            loadTravel(bundle);
        }

    }

    private void loadTravel(Bundle bundle) {
        // A one-way trip sends its own pick, route and booking limits. The maximum number of
        // passengers is passed only for product type 1, and 0 otherwise.
        if (isOne) {
            oneAirBeansStr = JsonUtil.toJson(oneAirBean);
            oneCabinbeansStr = JsonUtil.toJson(oneCabinBean);
            bundle.putString("oneAirBeanStr", oneAirBeansStr);
            bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
            bundle.putBoolean("isOne", isOne);
            bundle.putString("cityNameFrom", cityStartName);
            bundle.putString("cityNameArrive", cityEndName);
            bundle.putString("startCityCode", startCity);
            bundle.putString("endCityCode", endCity);
            if (oneCabinBean.getProductType() == 1) {
                bundle.putInt("maxPerson", oneAirBean.getOfficalMaxBookCount());
            } else {
                bundle.putInt("maxPerson", 0);
            }
            bundle.putBoolean("isBigCustomer", oneCabinBean.getProductType() == 2);
            bundle.putInt("PriceTypes", priceTypes);
            bundle.putBoolean("isShowYouHui", oneAirBean.isShowYouHui());
            bundle.putStringArrayList("four_low_price", (ArrayList<String>) fourLowPrice());
        } else {
            // Multi-leg trips add the second-leg pick. The first-leg pick is already in the bundle
            // from jumpNext.
            bundle.putString("twoAirBeanStr", JsonUtil.toJson(twoAirBean));
            bundle.putString("twoCabinBeanStr", JsonUtil.toJson(twoCabinBean));
            bundle.putBoolean("isOne", isOne);
            bundle.putString("cityNameFrom", cityStartName);
            bundle.putString("cityNameArrive", cityEndName);
            bundle.putString("startCityCode", startCity);
            bundle.putString("endCityCode", endCity);
            bundle.putInt("PriceTypes", priceTypes);
            bundle.putBoolean("isThree", isThree);
            if (isThree) {
                bundle.putString("startCity2", cityStartName2);
                bundle.putString("endCity2", cityEndName2);
                bundle.putString("startCityCode2", startCity2);
                bundle.putString("endCityCode2", endCity2);
            }
            bundle.putBoolean("isOneAir", twoCabinBean.isHaveLowPrice());
        }
        // Turns startDate into "yyyy-MM-dd HH:mm:ss" for the approval query.
        String startTime = DateUtil.getStringByFormat(startDate, "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss");
        if (isOne) {
            // One-way trips reuse an approval result that already arrived through onEvent.
            // Otherwise, and for every multi-leg trip, TravelApprovalUtil queries permission with
            // this bundle.
            if (travelModel != null) {
                TravelApprovalUtil.getInstance(this).dealResultTravel(travelModel, this
                        , bundle, 1, startDate, endDate, null);
            } else {
                TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), this
                        , startTime, "", 1, cityStartName, cityEndName, "", bundle);
            }
        } else {
            TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), this
                    , startTime, "", 1, "", "", "", bundle);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TravelApprovalUtil.ApprovalPayType travelPayType) {
        travelModel = travelPayType;
    }

    @Override
    public void verifyCabinLastSeatFailed(String msg) {
        getBaseLoadDialog().dismiss();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, "服务器异常，请稍后再试");
        } else {
            ToastUtil.show(this, msg);
        }
    }


    /**
     * Returns five prices as text. The first four are the first-cabin cost of the flights under
     * keys "1" to "4", with "-1" for a missing flight or one without cabins, and the fifth is the
     * chosen cabin's cost. For example, only key "2" at 500 gives ["-1","500","-1","-1",cost].
     */
    private List<String> fourLowPrice() {
        ArrayList<String> fourLowPriceList = new ArrayList<>();
        if (fourOffsetMap.get("1") != null) {
            fourLowPriceList.add(fourOffsetMap.get("1").getCabin().size() > 0 ? "" + fourOffsetMap.get("1").getCabin().get(0).getFdinfo().getCost() : "-1");
        } else {
            fourLowPriceList.add("-1");
        }
        if (fourOffsetMap.get("2") != null) {
            fourLowPriceList.add(fourOffsetMap.get("2").getCabin().size() > 0 ? "" + fourOffsetMap.get("2").getCabin().get(0).getFdinfo().getCost() : "-1");
        } else {
            fourLowPriceList.add("-1");
        }
        if (fourOffsetMap.get("3") != null) {
            fourLowPriceList.add(fourOffsetMap.get("3").getCabin().size() > 0 ? "" + fourOffsetMap.get("3").getCabin().get(0).getFdinfo().getCost() : "-1");
        } else {
            fourLowPriceList.add("-1");
        }
        if (fourOffsetMap.get("4") != null) {
            fourLowPriceList.add(fourOffsetMap.get("4").getCabin().size() > 0 ? "" + fourOffsetMap.get("4").getCabin().get(0).getFdinfo().getCost() : "-1");
        } else {
            fourLowPriceList.add("-1");
        }
        fourLowPriceList.add("" + oneCabinBean.getFdinfo().getCost());
        return fourLowPriceList;
    }

    @Override
    public void applyChangeVerify() {
        getBaseLoadDialog().show();
    }

    @Override
    public void applyChangeVerifySuccess(ApplyChangeVerifyResultModel model) {
        getBaseLoadDialog().dismiss();
        // Opens the change-order screen with the same extras as doClickGet, plus the verification
        // result as "money".
        Bundle bundle = new Bundle();
        bundle.putString("reason", getIntent().getStringExtra("reason"));
        bundle.putString("user", getIntent().getStringExtra("user"));
        bundle.putString("phone", getIntent().getStringExtra("phone"));
        bundle.putString("order_id", getIntent().getStringExtra("order_id"));//订单id
        bundle.putInt("order_type", getIntent().getIntExtra("order_type", 0));
        bundle.putString("voyage_id", oldVoyageBean.getKeyID());//航段id
        bundle.putInt("out_id", getIntent().getIntExtra("out_id", 0));//出票接口
        bundle.putStringArrayList("passenger_id_list", getIntent().getStringArrayListExtra("passenger_id_list"));
        bundle.putStringArrayList("passenger_ticket_list", getIntent().getStringArrayListExtra("passenger_ticket_list"));
        bundle.putStringArrayList("passenger_name_list", getIntent().getStringArrayListExtra("passenger_name_list"));
        bundle.putString("air", JsonUtil.toJson(oneAirBean));
        bundle.putString("cabin", JsonUtil.toJson(oneCabinBean));
        bundle.putString("start", cityStartName);
        bundle.putString("end", cityEndName);
        bundle.putParcelable("money", model);
        startActivity(ChangeSignCreateOrderActivity.class, bundle);
    }

    @Override
    public void applyChangeVerifyFailed(String msg, int Code) {
        getBaseLoadDialog().dismiss();
        com.talritix.basiclib.util.DialogUtil.showDialog(this, "", msg, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "", null);
    }

    @Override
    public void obtainLowPrice() {
        getBaseLoadDialog().show();
    }

    @Override
    public void obtainLowPriceSuccess(QueryNewLowestModel model) {
        getBaseLoadDialog().dismiss();
        // A positive sale price is stored as the lowest price and fare on the second-leg cabin and
        // redrawn. Zero or less shows a server-error toast.
        if (model.getData().getSalePrice() > 0) {
            twoCabinBean.getFdinfo().setLowestPrice(model.getData().getSalePrice());
            twoCabinBean.getFdinfo().setLowestFare(model.getData().getSourcePrice());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(this, "服务器异常，请稍后再试");
        }
    }

    @Override
    public void obtainLowPriceFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void onRefresh() {//刷新
        // Also clears the cabin filter typeName, which getAirQuerySuccess passes to filterData,
        // along with the cached filter choices.
        page = 1;
        loadData();
        typeName = "";
        filterModel = null;
        AppDataConfig.getInstance().setFilterCacheModel(null);
        lyFilterTips.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The filter cache and the cached change cabins live in the AppDataConfig singleton and
        // outlive this screen, so they are cleared here.
        filterModel = null;
        AppDataConfig.getInstance().setFilterCacheModel(null);
        /**清空缓存改签舱位*/
        AppDataConfig.getInstance().setCabinList(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILTER && data != null) {
            // The filter screen hands back its model through AppDataConfig and its criteria as
            // extras. The list is then re-filtered and re-sorted in the current mode.
            filterModel = AppDataConfig.getInstance().getFilterCacheModel();
            boolean isShow = data.getBooleanExtra("isShow", false);
            lyFilterTips.setVisibility(!isShow ? View.GONE : View.VISIBLE);
            FlightTime = data.getStringExtra("time");
            AirName = data.getStringExtra("airName");
            DstAirportName = data.getStringExtra("dstAirport");
            OrgAirportName = data.getStringExtra("orgAirport");
            cabinName = data.getStringExtra("policeCode");
            filterData(FlightTime, AirName, DstAirportName, OrgAirportName, cabinName);
            initData(flag);
        } else if (requestCode == REQUEST_CODE_CITY && data != null) {
            Calendar calendar = Calendar.getInstance();
            // The picked date replaces the date of the leg being chosen. In rebooking mode
            // oldVoyageBean gets selectTimeOne, which getChangeJson reads.
            if (!isForBack) {
                selectTimeOne = data.getLongExtra("checkInTime", 0L);
                calendar.setTimeInMillis(selectTimeOne);
                startDate = DateUtil.getStringByFormat(selectTimeOne, "yyyy年MM月dd日");
                tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
            } else {
                selectTimeTwo = data.getLongExtra("checkInTime", 0L);
                calendar.setTimeInMillis(selectTimeTwo);
                endDate = DateUtil.getStringByFormat(selectTimeTwo, "yyyy年MM月dd日");
                tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
            }
            if (isChangeSign) {
                oldVoyageBean.setSelectTime(selectTimeOne);
            }
            // The picked date is compared with today and with Calendar365 to enable or disable the
            // previous-day and next-day buttons.
            if (isSameDay(calendar.getTime(), currentCalendar.getTime())) {
                uMeng = 0;
                tvLastDay.setEnabled(false);
            } else {
                tvLastDay.setEnabled(true);
            }
            if (isSameDay(calendar.getTime(), Calendar365.getTime())) {
                tvNextDay.setEnabled(false);
            } else {
                tvNextDay.setEnabled(true);
            }
            uMeng = 3;
            loadData();
        } else if (requestCode == REQUEST_CODE_JUMP && resultCode == RESULT_OK) {
            // Coming back with RESULT_OK returns to the first leg with no selections and reloads.
            isOneShowing = true;
            oneAirBean = null;
            oneCabinBean = null;
            twoAirBean = null;
            twoCabinBean = null;
            uMeng = 2;
            loadData();
        }
    }

    /**
     * True when both dates fall on the same year, month and day in the default time zone, whatever
     * their clock times.
     */
    private boolean isSameDay(Date date1, Date date2) {
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTime(date1);

        Calendar calDateB = Calendar.getInstance();
        calDateB.setTime(date2);

        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH)
                && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * "0" accepts every flight. "2", "3" and "4" test the 6-12, 12-18 and 18-24 o'clock ranges.
     * Any other value, "1" and null included, rejects the flight. The bounds are inclusive, so a
     * 12:00 departure matches both "2" and "3".
     */
    private boolean isContainInThisRange(String FlightTime, String str) {
        if ("0".equals(FlightTime)) {
            return true;
        } else if ("2".equals(FlightTime)) {
            return isBefore12HourAfter6Hour(str);
        } else if ("3".equals(FlightTime)) {
            return isBefore18HourAfter12Hour(str);
        } else if ("4".equals(FlightTime)) {
            return isBefore24HourAfter18Hour(str);
        }
        return false;
    }

    /**
     * 判断是否在6-12点以内
     *
     * @param s
     * @return
     */
    private boolean isBefore12HourAfter6Hour(String s) {
        // Parses the departure, takes its date part and builds 06:00 and 12:00 on that same day to
        // compare against.
        long currentTime = DateUtil.getLongByFormatTwo(s, "yyyy-MM-dd HH:mm:ss");
        String[] string = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss").split(" ");
        long current6Time = DateUtil.getLongByFormatTwo(string[0] + " 06:00:00", "yyyy-MM-dd HH:mm:ss");
        long current12Time = DateUtil.getLongByFormatTwo(string[0] + " 12:00:00", "yyyy-MM-dd HH:mm:ss");
        return currentTime <= current12Time && currentTime >= current6Time;
    }

    /**
     * 判断是否在12-18点以内
     *
     * @param s
     * @return
     */
    private boolean isBefore18HourAfter12Hour(String s) {
        long currentTime = DateUtil.getLongByFormatTwo(s, "yyyy-MM-dd HH:mm:ss");
        String[] string = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss").split(" ");
        long current12Time = DateUtil.getLongByFormatTwo(string[0] + " 12:00:00", "yyyy-MM-dd HH:mm:ss");
        long current18Time = DateUtil.getLongByFormatTwo(string[0] + " 18:00:00", "yyyy-MM-dd HH:mm:ss");
        return currentTime <= current18Time && currentTime >= current12Time;
    }

    /**
     * 判断是否在18-0点以内
     *
     * @param s
     * @return
     */
    private boolean isBefore24HourAfter18Hour(String s) {
        long currentTime = DateUtil.getLongByFormatTwo(s, "yyyy-MM-dd HH:mm:ss");
        String[] string = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss").split(" ");
        long current18Time = DateUtil.getLongByFormatTwo(string[0] + " 18:00:00", "yyyy-MM-dd HH:mm:ss");
        long current24Time = DateUtil.getLongByFormatTwo(string[0] + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        return currentTime <= current24Time && currentTime >= current18Time;
    }

    /**
     * flag:哪个字段，how:增加或减少的值，time:被增加或减少的时间，返回增加或减少后的时间
     */
    public String getAtTime(int flag, int how, String time) {
        // Adds "how" units of the field "flag" to a "yyyy年MM月dd日" date and formats it back. For
        // example, 01月30日 plus 3 days gives 02月02日. If parsing fails, the offset is applied to the
        // current time instead.
        GregorianCalendar gc = new GregorianCalendar();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        try {
            gc.setTime(sf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        gc.add(flag, how);
        gc.set(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH), gc.get(Calendar.DATE));
        return sf.format(gc.getTime());
    }


    /**
     * Parses both "yyyy年MM月dd日" strings to timestamps and lets DateUtil.getOffectDay count the
     * days between them, with the second timestamp passed first.
     */
    private int getStayDuration(String one, String two) {
        long timeOne = Long.parseLong(DateUtil.date2TimeStamp(one, "yyyy年MM月dd日"));
        long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(two, "yyyy年MM月dd日"));
        return DateUtil.getOffectDay(timeTwo, timeOne);
    }

    /**
     * 改签Json
     *
     * @return
     */
    public RequestBody getChangeJson() {
        // Builds the rebooking query from the original segment and the login data stored in
        // SharedUtil. TakeOffDate comes from oldVoyageBean.getSelectTime, which the date controls
        // update.
        ChangeSignQueryModel changeSignQueryModel = new ChangeSignQueryModel();
        changeSignQueryModel.setEntrySourceType(1);
        changeSignQueryModel.setVersionSign(2);
        changeSignQueryModel.setSourceName("APP");

        ChangeSignQueryModel.ApplyPersonBean applyPersonBean = new ChangeSignQueryModel.ApplyPersonBean();
        applyPersonBean.setCompanyKeyID(SharedUtil.getString(this, "CompanyID"));
        applyPersonBean.setCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
        applyPersonBean.setApplyUserAccount(SharedUtil.getString(this, "Account"));
        applyPersonBean.setUserKeyID(SharedUtil.getString(this, "KeyID"));
        applyPersonBean.setUserName(SharedUtil.getString(this, "userName"));
        applyPersonBean.setApplyTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        changeSignQueryModel.setSearchRecord(applyPersonBean);

        ChangeSignQueryModel.ChangeParamInBean changeParamInBean = new ChangeSignQueryModel.ChangeParamInBean();
        changeParamInBean.setOrderId(getIntent().getStringExtra("order_id"));
        changeParamInBean.setFromCity(oldVoyageBean.getFromAirportCode());
        changeParamInBean.setArrCity(oldVoyageBean.getToAirPortCode());
        changeParamInBean.setOrgPolicyID(getIntent().getStringExtra("OrgPolcyID"));
        changeParamInBean.setProductType(getIntent().getIntExtra("ProductType", 0));
        changeParamInBean.setOrgTicketPrice(oldVoyageBean.getTicketPrice());
        changeParamInBean.setOrgSalePrice(oldVoyageBean.getSalesPrice());
        changeParamInBean.setOrgBuildFee(0D);
        changeParamInBean.setOrgOilFee(oldVoyageBean.getTaxFee());
        changeParamInBean.setOutTicketInterfaceID(getIntent().getIntExtra("out_id", 0));
        changeParamInBean.setOrgFlightNo(oldVoyageBean.getFlightNo());
        changeParamInBean.setOrgSeatCode(oldVoyageBean.getCabin());
        changeParamInBean.setOrgTakeOffTime(oldVoyageBean.getTakeOffTime());
        changeParamInBean.setOutTicketTime(oldVoyageBean.getOutTicketTime());
        changeParamInBean.setTakeOffDate(DateUtil.getStringByFormat(oldVoyageBean.getSelectTime(), "yyyy-MM-dd HH:mm:ss"));
        changeParamInBean.setCarrier(oldVoyageBean.getAirCode());
        changeSignQueryModel.setFlightParams(changeParamInBean);

        // Unlike the other builders, this body is not signed. It is the whole model wrapped with
        // partner fields and sent as plain JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("partnerID", "06");
        map.put("partnerType", "06");
        map.put("data", changeSignQueryModel);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(map));
    }

    @Override
    public void onBackPressed() {
        // Back on the second leg of a multi-leg trip returns to the first leg. It restores its
        // header and filter tip, clears both picks and the filter cache, and reloads. Otherwise
        // the screen closes as usual.
        if (!isOne && !isOneShowing) {
            adapter.setIsReturn(false);
            isOneShowing = true;
            filterModel = null;
            lyFilterTips.setVisibility(!TextUtils.isEmpty(typeName) ? View.VISIBLE : View.GONE);
            AppDataConfig.getInstance().setFilterCacheModel(null);
            oneAirBean = null;
            oneCabinBean = null;
            twoAirBean = null;
            twoCabinBean = null;
            isForBack = false;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectTimeOne);
            tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)));
            if (isThree) {
                tvStartStation.setText(cityStartName);
                tvEndStation.setText("—" + cityEndName);
            }
            loadData();
        } else {
            super.onBackPressed();
        }
    }

}
