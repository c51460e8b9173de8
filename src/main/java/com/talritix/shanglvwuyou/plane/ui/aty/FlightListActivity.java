/*
 * Shows flight search results for a one-way trip, or for one leg of a round or three-leg trip, and
 * lets the user sort, filter, change the date and pick a flight. Results come from
 * AirNewQueryPresenter or from a sticky AirNewModel EventBus event. dealIntentAndUi reads the
 * intent extras into the mode flags isOne, isOneShowing and isThree. Those flags then steer
 * getJson, the header labels, and whether the date strip and calendar screen edit selectTimeOne or
 * selectTimeTwo. Each successful query refills datalist, reapplies the preselected cabin filter
 * into the adapter and sorts by time; filters always start again from datalist, while sorts
 * reorder the adapter's current list. Picking a flight packs the leg data into a Bundle and opens
 * FlightCabinDetailActivity, and a RESULT_OK from it, or a pull to refresh, reloads the list and
 * clears the filters.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.common.PullRecyclerViewGroup;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.IsBusilinesShowModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.model.response.ResponseTravelPayTypeNew;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPopHelper;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter;
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.AirNewQueryModel;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.plane.adapter.FlightListAdapter;
import com.talritix.shanglvwuyou.plane.model.FilterModel;
import com.talritix.shanglvwuyou.plane.model.ParcelableMap;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignApplyModel;
import com.talritix.shanglvwuyou.plane.persenter.AirNewQueryPresenter;
import com.talritix.shanglvwuyou.plane.ui.BeyondStandardListDialog;
import com.talritix.shanglvwuyou.plane.view.AirNewQueryView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements AirNewQueryView so the presenter can report loading, success and failure back here,
 * and OnRefreshListener so a pull on swipeRefreshLayout calls onRefresh.
 */
public class FlightListActivity extends MvpActivity<AirNewQueryPresenter> implements AirNewQueryView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key for a boolean that turns on change-sign mode. In that mode the header shows
     * a step title, the old voyage is read from the data extra, and the price sorts leave the list
     * order unchanged.
     */
    public static final String TYPE_CHANGE ="change";

    @BindView(R.id.lv_parent)
    RecyclerView recyclerView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rdo_default)
    RadioButton rdoDefault;
    @BindView(R.id.rdo_level)
    TextView rdoLevel;
    @BindView(R.id.rdo_price)
    RadioButton rdoPrice;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.title)
    View title;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_travel)
    TextView tvTravel;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_day_center)
    TextView tvDayCenter;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.ly_calendar_one)
    LinearLayout lyCalendarOne;
    @BindView(R.id.iv_calendar_center)
    ImageView ivCalendarCenter;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.iv_bg)
    View ivBg;
    @BindView(R.id.ly_filter_tips)
    LinearLayout lyFilterTips;
    @BindView(R.id.recyclerView)
    RecyclerView calendarRecyclerView;
    @BindView(R.id.pullGroup)
    PullRecyclerViewGroup pullGroup;
    /**
     * Not bound by ButterKnife; it is set only when viewStub is inflated for the second leg, so it
     * stays null while isOneShowing is true.
     */
    ConstraintLayout llOne;
    @BindView(R.id.viewStub)
    ViewStub viewStub;

    private MyStandardPresenter subscribe;  //获取标准Presenter
    private Subscriber<BeyondStandardModel> subscriber3Day; //3天预算请求回调
    private boolean isOne=false;//是否单程 false往返
    private boolean isThree=false;//是否三程
    private String endCity = "";//目标城三字码
    private String startCity = "";//出发城三字码
    private String typeName,typeName2;
    private String startDate = "";//需要传到第二页的起飞日期
    private String endDate = "";//需要传到第二页的降落日期
    private String endCity2 = "";//目标城三字码
    private String startCity2 = "";//出发城三字码
    private int priceTypes;//按时间或者价格 1 2 3 4
    private int page = 1;
    /**
     * Created on the first flight tap and reused for later taps; doClick writes its keys again
     * each time, so keys from an earlier tap stay in it unless they are written again.
     */
    private Bundle bundle;

    /**
     * Request codes that onActivityResult uses to tell apart returns from the cabin detail screen,
     * the filter screen and the date picker.
     */
    public static  final  int REQUEST_CODE_JUMP=1;
    public static  final  int REQUEST_CODE_FILTER=2;
    public static  final  int REQUEST_CODE_CALENDAR=3;
    /**
     * True while the first leg is listed and false for the return or second leg. dealIntentAndUi
     * reads it only when isOne is false, so a one-way trip always keeps the default true.
     */
    private boolean isOneShowing = true;
    /**
     * JSON of the first-leg flight and cabin handed over by the previous list; getJson parses both
     * for the second-leg query, and dealIntentAndUi parses the flight for the summary card.
     */
    private String oneAirBeansStr;
    private String oneCabinbeansStr;
    private String cityStartName2;//出发城
    private String cityEndName2;//目标城
    private AirNewModel.DataBean.FlightsBean oneAirBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean oneCabinBean;
    /**
     * Epoch millis of the first-leg and second-leg dates; setDataView pushes selectTimeTwo forward
     * whenever it falls before selectTimeOne.
     */
    private long selectTimeOne,selectTimeTwo;
    private String cityStartName,cityEndName;
    private boolean isChangeSign;
    private ChangeSignApplyModel.VoyageListBean oldVoyageBean;
    private TravelApprovalUtil.ApprovalPayType travelModel;//差旅审批信息
    private Subscription travelSub;
    /**
     * Slide-in animation for the bottom bar, built once by setBottomAnim and replayed after every
     * successful query.
     */
    private ObjectAnimator bottomAppAnim;
    /**
     * Scratch calendar reassigned on every loop pass in initCalander and onActivityResult; it
     * carries nothing between calls.
     */
    private Calendar currentCalendar;
    /**
     * Last choices returned by the filter screen; cabinName starts from the typeName extra and is
     * replaced by the policeCode result.
     */
    private String FlightTime = "";
    private String AirName = "";
    private String DstAirportName = "";
    private String cabinName = "";
    private String OrgAirportName = "";

    @Override
    protected int getContentView() {
        return R.layout.aty_new_flight_list;
    }

    @Override
    protected AirNewQueryPresenter createPresenter() {
        return new AirNewQueryPresenter(this);
    }
    /**
     * Order matters: dealIntentAndUi must set the flags and dates before init builds the adapter
     * that initEvent hooks into, and before initCalander picks the day to highlight. Only a second
     * leg starts the list query here. A one-way or first-leg list starts only the approval lookup,
     * and its list is filled by a sticky AirNewModel event through getEvent or by a later reload.
     */
    @Override
    protected void initView() {
        // Marks the time sort as active, matching the flag 1 sort applied after each load.
        rdoDefault.setChecked(true);
        // datalist must exist before init hands it to FlightListAdapter.
        datalist = new ArrayList<>();
        dealIntentAndUi();
        init();
        initEvent();
        initCalander();
        getAirQueryLoading();
        if (!isOneShowing) {
            loadData();
        }else{
            if (travelModel == null) {
                loadTravel();
            }
        }
        // For round and three-leg trips, moves the return date forward if it falls before
        // departure.
        if (!isOne) {
            setDataView();
        }
        // Registered last because sticky events already posted, such as the business-line notice
        // and a query result, are delivered at registration and need the views and adapter ready.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds 365 CalendarModel entries, one per day starting now, on an io thread and marks the
     * entry on the same day as the active leg's date. The main thread then sets the strip adapter
     * and scrolls to the selected day.
     */
    private void initCalander() {
        Observable.create(new Observable.OnSubscribe<Integer>() {

            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Calendar calendarOne = Calendar.getInstance();
                // One-way trips and the first leg highlight selectTimeOne; only the second leg
                // highlights selectTimeTwo.
                if (isOne || isOneShowing) {
                    calendarOne.setTimeInMillis(selectTimeOne);

                } else {
                    calendarOne.setTimeInMillis(selectTimeTwo);

                }
                int position = 0;
                for (int i = 0; i < 365; i++) {
                    currentCalendar = Calendar.getInstance();
                    // Entry i is the current instant plus i whole days. The 24L keeps the
                    // arithmetic in long: 364 days is 31,449,600,000 ms, far beyond the int range.
                    currentCalendar.setTimeInMillis(System.currentTimeMillis() + i * 24L * 3600L * 1000L);
                    CalendarModel model = new CalendarModel();
                    // When no entry matches, for example a date more than 364 days ahead, position
                    // stays 0 and no day is selected.
                    boolean sameDay = mvpPresenter.isSameDay(currentCalendar.getTime(), calendarOne.getTime());
                    if (sameDay) {
                        model.setSelect(true);
                        position = i;
                    }
                    model.setTime(System.currentTimeMillis() + i * 24L * 3600L * 1000L);
                    calendarList.add(model);
                }
                    subscriber.onNext(position);
                    subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer position) {
                        MyAdapter myAdapter = new MyAdapter(calendarList);
                        calendarRecyclerView.setAdapter(myAdapter);
                        // Positions 363 and 364 scroll to the last entry. Any other position from
                        // 2 up scrolls to the entry two days earlier, so day 10 scrolls to 8, and
                        // positions 0 and 1 scroll to the start.
                        if (position >= 363) {
                            calendarRecyclerView.scrollToPosition(364);

                        } else if (position >= 2) {
                            calendarRecyclerView.scrollToPosition(position - 2);
                        } else {
                            calendarRecyclerView.scrollToPosition(0);
                        }
                    }
                });
    }

    /**
     * Runs only when departure is after return. It sets endDate to startDate plus the stay length
     * between the dateStart and dateEnd extras, so those extras must be present. For example, a
     * 3-day stay with departure moved to day D gives a return on day D+3. The return labels and
     * the day count are then refreshed.
     */
    private void setDataView() {
        if (selectTimeOne > selectTimeTwo) {
            endDate = getAtTime(Calendar.DAY_OF_MONTH, getStayDuration(getIntent().getExtras().getString("dateStart"), getIntent().getExtras().getString("dateEnd")), startDate);
            selectTimeTwo = Long.parseLong(DateUtil.date2TimeStamp(endDate,"yyyy年MM月dd日"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectTimeTwo);
            tvEndDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日"));
            tvEndWeek.setText(CommonUtil.getWeekStr(selectTimeTwo));
            // The day count is the gap DateUtil.getOffectDay gives for the two stamps, with the
            // return passed first.
            tvDayCenter.setText(DateUtil.getOffectDay(selectTimeTwo, selectTimeOne) + "天");
        }
    }

    /**
     * 未开通机票业务时的处理方式
     */
    private void showNotCanUse() {
        // The empty state shows behind the dialog; confirming closes the screen.
        multiplestatusview.showEmpty();
        DialogUtil.showDialog(this, "", "亲，贵公司暂未开通机票业务！\n我们建议您~\n尝试联系您的管理员开通", null, null, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }
    /**
     * 获取差旅审批信息
     */
    private void loadTravel() {
        // Company and user ids are read from shared preferences under the keys CompanyID and
        // KeyID. The approval service is queried on an io thread: a reply with code 1 becomes an
        // ApprovalPayType, is stored in travelModel and is posted sticky on EventBus, while any
        // other code maps to null.
        String companyId = SharedUtil.getString(this, "CompanyID");
        String userId = SharedUtil.getString(this, "KeyID");
        TravelApprovalUtil.ApprovalRequest request = new TravelApprovalUtil.ApprovalRequest();
        request.setApplyUserId(userId);
        request.setCompanyId(companyId);
        // startDate has the form yyyy年MM月dd日. Turning 年 and 月 into dashes and dropping 日 gives
        // yyyy-MM-dd, which is then reformatted with a 00:00:00 time part.
        request.setReserveDate(DateUtil.getStringByFormat((startDate).replace("年", "-").replace("月", "-").replace("日", ""), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        request.setOrderType(1);//1机票
        // Only one-way trips send the city names; round and three-leg trips send them empty.
        if (isOne) {

            request.setCityNameArrive(cityEndName);
            request.setCityNameFrom(cityStartName);
            request.setEndDate("");
        } else {
            request.setCityNameArrive("");
            request.setCityNameFrom("");
            request.setEndDate("");
        }
        travelSub = RetrofitHelper.create(HttpConfig.API_TRAVEL_JAVA, ApiStores.class)
                .QuerytravelPayTypeNew(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<ResponseTravelPayTypeNew, TravelApprovalUtil.ApprovalPayType>() {
                    @Override
                    public TravelApprovalUtil.ApprovalPayType call(ResponseTravelPayTypeNew responseTravelPayType) {

                        if (responseTravelPayType.getCode() == 1) {
                            TravelApprovalUtil.ApprovalPayType app = new TravelApprovalUtil.ApprovalPayType();
                            app.setBusCode(responseTravelPayType.getBusCode());
                            app.setMessage(responseTravelPayType.getMessage());
                            app.setUrl(responseTravelPayType.getData());
                            return app;
                        }
                        return null;
                    }
                })
                .subscribe(new Subscriber<TravelApprovalUtil.ApprovalPayType>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TravelApprovalUtil.ApprovalPayType approvalPayType) {
                        travelModel = approvalPayType;
                        // Posted sticky so a subscriber that registers later still receives the
                        // latest approval info; finish removes it with all other sticky events.
                        EventBus.getDefault().postSticky(travelModel);
                    }
                });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // A one-way list reloads through onRefresh, which also clears the filters. Round and
        // three-leg lists report RESULT_OK to their caller and close.
        if (isOne) {
            onRefresh();
        }else{
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
    /**
     * 处理从第一页传过来的数据
     */
    private void dealIntentAndUi() {
        // With no extras every flag keeps its default: a round trip (isOne false) showing its
        // first leg.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            isChangeSign = bundle.getBoolean(TYPE_CHANGE);
            startCity = bundle.getString("cityStart");
            endCity = bundle.getString("cityEnd");
            cityStartName = bundle.getString("cityStartName");
            cityEndName = bundle.getString("cityEndName");

            startDate = bundle.getString("dateStart");
            isOne = bundle.getBoolean("isOne");
            isThree = bundle.getBoolean("isThree");
            typeName = bundle.getString("typeName");

            // checkInTime is the first-leg date in epoch millis; leaveTime and the first-leg JSON
            // are read only for round and three-leg trips.
            selectTimeOne = bundle.getLong("checkInTime");
            if (!isOne) {
                // Defaults to true, so a caller that leaves out the key gets the first-leg view.
                isOneShowing = bundle.getBoolean("isOneShowing", true);
                endDate = bundle.getString("dateEnd");
                selectTimeTwo = bundle.getLong("leaveTime");
                oneAirBeansStr = bundle.getString("oneAirBeanStr");//第一页显示传回来的
                oneCabinbeansStr = bundle.getString("oneCabinBeanStr");//第一页显示传回来的
                if (isThree) {//三程
                    startCity2 = bundle.getString("cityStart2");
                    endCity2 = bundle.getString("cityEnd2");
                    this.cityStartName2 = bundle.getString("cityStartName2");
                    this.cityEndName2 = bundle.getString("cityEndName2");
                    typeName2 = bundle.getString("typeName2");

                }else{
                    // A plain round trip reuses the first leg's cabin type for the second leg.
                    typeName2=typeName;
                }
            }

            // The filter hint bar shows only when a cabin type was preselected.
            lyFilterTips.setVisibility(StrUtil.isEmpty(typeName)?View.GONE:View.VISIBLE);
            cabinName = typeName;
            if (isOne) {
                tvStartStation.setText(cityStartName + " ");
                tvEndStation.setText(" " + cityEndName);
                tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                llCalendar.setVisibility(View.GONE);

            } else {
                lyCalendarOne.setVisibility(View.GONE);
                llCalendar.setVisibility(View.VISIBLE);
                tvStartDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日"));
                tvStartWeek.setText(CommonUtil.getWeekStr(selectTimeOne));
                tvDayCenter.setText(DateUtil.getOffectDay(selectTimeTwo, selectTimeOne) + "天");
                tvEndDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日"));
                tvEndWeek.setText(CommonUtil.getWeekStr(selectTimeTwo));
                if (!isOneShowing) {
                     // The first-leg summary card sits in a ViewStub and is inflated only for the
                     // second leg, so its text views are looked up by id after inflating.
                     llOne = (ConstraintLayout) viewStub.inflate();
                    llOne.setVisibility(View.VISIBLE);
                    tvOneDate = findViewById(R.id.tv_one_date);
                    tvOneWeek = findViewById(R.id.tv_one_week);
                    tvOneVoyage = findViewById(R.id.tv_one_voyage);
                    tvStartTime = findViewById(R.id.tv_start_time);
                    tvStartAirCode = findViewById(R.id.tv_start_air_code);
                    AirNewModel.DataBean.FlightsBean airBean = JsonUtil.fromJson(oneAirBeansStr, AirNewModel.DataBean.FlightsBean.class);
                    tvOneDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM-dd"));
                    tvOneWeek.setText("(" + CommonUtil.getWeekStr(selectTimeOne) + ")");
                    tvOneVoyage.setText(cityStartName + "—" + cityEndName);
                    // Departure and arrival stamps in yyyy-MM-dd HH:mm:ss are shown as
                    // HH:mm—HH:mm; oneAirBeanStr must parse to a flight here.
                    tvStartTime.setText(DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(airBean.getDepDate(),"yyyy-MM-dd HH:mm:ss"), "HH:mm")+ "—" + DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(airBean.getArrDate(),"yyyy-MM-dd HH:mm:ss"), "HH:mm"));
                    tvStartAirCode.setText( airBean.getCarrierShortName() + airBean.getFlightNo());
                }
                if (!isThree) {
                    if (isOneShowing) {
                        tvStartStation.setText("去程：" + cityStartName + " ");
                        tvEndStation.setText(" " + cityEndName);
                        tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);

                    } else {
                        // A plain return leg swaps the cities, flying from cityEndName back to
                        // cityStartName.
                        tvStartStation.setText("返程：" + cityEndName + " ");
                        tvEndStation.setText(" " + cityStartName);
                        tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                    }
                } else {
                    if (isOneShowing) {
                        tvStartStation.setText("第一程：" + cityStartName+ " ");
                        tvEndStation.setText(" " + cityEndName);
                        tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                    } else {
                        // The second leg of a three-leg trip uses its own city pair from the
                        // extras ending in 2.
                        tvStartStation.setText("第二程：" + cityStartName2+ " ");
                        tvEndStation.setText(" " + cityEndName2);
                        tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
                    }
                }
            }
        }
        // Change-sign mode replaces any route label with a step title. It takes the original
        // voyage from the data extra, whose selected time onActivityResult updates when the date
        // changes.
        if (isChangeSign) {
            tvStartStation.setText("第2步：选择航班");
            tvEndStation.setText("");
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            oldVoyageBean = getIntent().getExtras().getParcelable("data");
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectTimeOne);

    }

    /**
     * Wires the retry button, item taps and scroll-driven hiding of the bottom bar; it must run
     * after init, because flightListAdapter is created there.
     */
    private void initEvent() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        flightListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped flight is marked and the list redrawn so the mark shows, then doClick
                // opens the cabin details; getAirQuerySuccess clears the marks on the next load.
                if (position < flightListAdapter.getData().size()) {
                    oneAirBean = flightListAdapter.getData().get(position);
                    oneAirBean.setOnClicked(true);
                    flightListAdapter.setNewData(flightListAdapter.getData());
                    doClick(view);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // A 10-pixel dead zone stops small scroll jitters from toggling the bar: scrolling
                // down faster hides it and scrolling up faster shows it.
                if (dy > 10) {
                    hideBottom();
                } else if (dy < -10) {
                    showBottom();
                }
            }
        });

    }

    private void init() {

        // The cast requires title's parent to be a RelativeLayout; the top margin pushes the title
        // below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getApplicationContext());
        title.setLayoutParams(layoutParams);

        flightListAdapter=new FlightListAdapter(datalist,this);
        flightListAdapter.setEnableLoadMore(false);
        linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(flightListAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);


        //设置显示的类型
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Fills the shared bundle for FlightCabinDetailActivity and opens it with REQUEST_CODE_JUMP.
     * One-way trips also get the cheapest flights within one to four hours of the chosen one, as
     * fourOffsetMap and four_low_price. On a second leg the first leg's JSON is forwarded
     * unchanged and the newly chosen flight goes under twoAirBeanStr.
     */
    private void doClick(View v) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (isOne) {
            // Must run before fourLowPrice, which reads the fourOffsetMap filled here.
            filterOffset1234();
            bundle.putString("oneAirBeanStr", JsonUtil.toJson(oneAirBean));
            bundle.putBoolean("isOne", isOne);
            bundle.putString("cityNameFrom", cityStartName);
            bundle.putString("cityNameArrive", cityEndName);
            bundle.putString("startCityCode", startCity);
            bundle.putString("endCityCode", endCity);
            bundle.putInt("PriceTypes", priceTypes);
            bundle.putBoolean("isShowYouHui", oneAirBean.isShowYouHui());
            ParcelableMap parcelableMap=new ParcelableMap<String, AirNewModel.DataBean.FlightsBean>();
            // The HashMap is wrapped in ParcelableMap so it can go into the bundle through
            // putSerializable.
            parcelableMap.setMap(fourOffsetMap);
            bundle.putSerializable("fourOffsetMap", parcelableMap);//四个偏移hashMap数据传到第二个页面
            bundle.putStringArrayList("four_low_price", (ArrayList<String>)fourLowPrice());
        } else {
            if (isOneShowing) {
                bundle.putString("oneAirBeanStr", JsonUtil.toJson(oneAirBean));
            }else{
                bundle.putString("oneAirBeanStr", oneAirBeansStr);
                bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
                bundle.putString("twoAirBeanStr", JsonUtil.toJson(oneAirBean));
            }
            bundle.putBoolean("isOneShowing", isOneShowing);
            bundle.putBoolean("isOne", isOne);
            bundle.putLong("checkInTime", selectTimeOne);
            bundle.putLong("leaveTime", selectTimeTwo);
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
        }
        startActivityForResult(FlightCabinDetailActivity.class, bundle, REQUEST_CODE_JUMP);
    }

    /**
     * height is -1 until the bottom bar is first measured with unspecified specs, then reused as
     * the slide distance. isShow records whether the bar is in place, so a stream of scroll events
     * starts only one animation per change.
     */
    private int height=-1;
    private boolean isShow=true;
    /**
     * Slides the bottom bar down by its own height over 500 ms; does nothing if it is already
     * hidden.
     */
    private void hideBottom(){
        if (isShow) {
            if(height==-1){
                bottom.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height =bottom.getMeasuredHeight();
            }
            isShow=false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", 0f, height);
            animator.setDuration(500);
            animator.start();
        }
    }
    /**
     * Slides the bottom bar back up from its height to 0 over 500 ms; does nothing if it is
     * already shown.
     */
    private void showBottom(){
        if (!isShow) {
            if(height==-1){
                bottom.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height =bottom.getMeasuredHeight();
            }
            isShow=true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", height, 0f);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Options for the filter screen, built from datalist on the first filter tap and replaced by
     * the cached copy when the filter screen returns; onRefresh and finish reset it to null.
     */
    private FilterModel filterModel;
    /**
     * 根据提交的查询条件过滤数据
     * @param FlightTime 时段
     * @param AirName    航司
     * @param DstAirportName 目的地
     * @param OrgAirportName 出发地
     * @param typeName       舱等
     */
    private void filterData(String FlightTime, String AirName, String DstAirportName, String OrgAirportName, String typeName) {
        // The loading view shows while filterList runs synchronously; filterList ends by switching
        // back to content.
        multiplestatusview.showLoading();
        filterList(datalist,FlightTime, AirName, DstAirportName, OrgAirportName, typeName);
    }



    /**
     * Deep-copies the list through a JSON round trip, so trimming cabins on the copies never
     * changes datalist. A flight is kept only if it meets every non-empty criterion: airline,
     * exact destination and origin airport, at least one cabin with policy code typeName (its
     * cabins cut down to those), and a departure the presenter places in the FlightTime slot. The
     * result replaces the adapter data, and an empty source gives an empty list.
     */
    private void filterList(List<AirNewModel.DataBean.FlightsBean> list,String FlightTime, String AirName, String DstAirportName, String OrgAirportName, String typeName) {
        List<AirNewModel.DataBean.FlightsBean> TempdataList = new ArrayList<>();
        String filterLeftJson = JsonUtil.toJson(list);
        List<AirNewModel.DataBean.FlightsBean> tempFilterList = JsonUtil.fromJson(filterLeftJson, new TypeToken<List<AirNewModel.DataBean.FlightsBean>>() {
        });
        if (tempFilterList == null || tempFilterList.size() == 0) {
        } else {
            for (AirNewModel.DataBean.FlightsBean bean : tempFilterList) {
                //筛选
                if (!StrUtil.isEmpty(AirName)) {
                    // Matching uses contains, so the flight's airline name only has to appear
                    // somewhere inside AirName; a value listing airlines A and B keeps the flights
                    // of both.
                    if (!AirName.contains(bean.getAirName())) {
                        continue;
                    }
                }
                //目的地
                if (!StrUtil.isEmpty(DstAirportName)) {
                    if (!bean.getDstAirportName().equals(DstAirportName)) {
                        continue;
                    }
                }
                //出发地
                if (!StrUtil.isEmpty(OrgAirportName)) {
                    if (!bean.getOrgAirportName().equals(OrgAirportName)) {
                        continue;
                    }
                }
                //仓等
                if (!StrUtil.isEmpty(typeName)) {
                    // Flights with no cabins skip the cabin check and stay in the list.
                    if (bean.getCabin() != null && bean.getCabin().size() != 0) {
                        List<AirNewModel.DataBean.FlightsBean.CabinBean> tempCabinList = new ArrayList<>();
                        for (AirNewModel.DataBean.FlightsBean.CabinBean cabinBean : bean.getCabin()
                                ) {
                            if (typeName.equals(cabinBean.getFdinfo().getPolicyCode())) {
                                tempCabinList.add(cabinBean);
                            }
                        }
                        if(tempCabinList.size()==0){
                            continue;
                        }
                        bean.setCabin(tempCabinList);
                    }
                }
                //判断起飞时间 是否在范围内
                if (!mvpPresenter.isContainInThisRange(FlightTime, bean.getDepDate())) {

                    continue;
                }
                TempdataList.add(bean);

            }
        }
        flightListAdapter.setNewData(TempdataList);
        multiplestatusview.showContent();
    }

    public void loadData() {
        // Cancels the presenter's pending request, then sends the query that fits the mode: single
        // for one-way, first or second voyage otherwise. The result comes back through
        // getAirQuerySuccess or getAirQueryFail. The approval lookup is repeated only while
        // travelModel is still null.
        mvpPresenter.onUnsubscribe();
        if (isOne) {
            mvpPresenter.flightQuerySingle(getJson());
            // Load timing starts only for a one-way load that is not a pull to refresh;
            // getAirQuerySuccess posts the duration under the same condition, using the same uMeng
            // value.
            if (isOne&&!swipeRefreshLayout.isRefreshing()) {
                getSaveStartTime(mvpPresenter.getUmengKey(uMeng));
            }
        } else {//往返

            if (isOneShowing) {
                mvpPresenter.ObtainFirstFlightInfo(getJson());
            } else {
                mvpPresenter.ObtainSecondFlightInfo(getJson());
            }
        }
        if (travelModel == null) {
            loadTravel();
        }

    }

    /**
     * 请求3天标准
     */
    private void queryIs3Day() {
        // Asks the standard-matching service about the departure date. A busCode of 202 opens a
        // dialog where 继续预订 just closes it and 重新选择 also closes the screen. The base load dialog
        // is dismissed on completion or error.
        subscriber3Day = new Subscriber<BeyondStandardModel>() {
            @Override
            public void onCompleted() {
                getBaseLoadDialog().dismiss();

            }

            @Override
            public void onError(Throwable e) {

                getBaseLoadDialog().dismiss();
            }

            @Override
            public void onNext(BeyondStandardModel model) {

                if (model.getBusCode() == 202) {
                    final BeyondStandardListDialog beyondStandardListDialog = new BeyondStandardListDialog(FlightListActivity.this, R.style.pop_round_translucent);
                    beyondStandardListDialog.setDataAndClickListener(model.getMessage(), model.getErrorMsg(),
                            "继续预订", "重新选择",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    beyondStandardListDialog.dismiss();

                                }
                            }
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    beyondStandardListDialog.dismiss();
                                    finish();
                                }
                            });
                    beyondStandardListDialog.show();
                }
            }
        };
        TravelMatchingModel travelMatchingModel = package3DayQueryModel();
        RetrofitHelper.create( HttpConfig.API_JAVA, ApiStores.class)
                .travelStandardMatching(BasePresenter.getTravelMatchingRequestBody(travelMatchingModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber3Day);
    }

    private TravelMatchingModel package3DayQueryModel() {
        TravelMatchingModel queryTravelModel = new TravelMatchingModel();
        queryTravelModel.setBusinessLine(1);
        queryTravelModel.setProductInfoType("0");
        queryTravelModel.setToborderID("");
        queryTravelModel.setStartDate((startDate).replace("年", "-").replace("月", "-").replace("日", ""));//yyyy-MM-dd年月日替换
        return queryTravelModel;
    }


    /**
     * Builds the signed query body. VoyageTypeID is 1 for one-way, 3 for a three-leg trip and 4
     * for a round trip. The first leg queries startCity to endCity on selectTimeOne. The second
     * leg queries the reverse pair, or the pair ending in 2 for three legs, on selectTimeTwo and
     * attaches the chosen first-leg flight and cabin.
     */
    public RequestBody getJson() {

        AirNewQueryModel.DataBean.FirstVoyageInfoBean firstVoyageInfoBean = new AirNewQueryModel.DataBean.FirstVoyageInfoBean();

        AirNewQueryModel airQueryModel = new AirNewQueryModel();
        AirNewQueryModel.DataBean dataBean = new AirNewQueryModel.DataBean();
        dataBean.setSourceName("APP");

        if (isOne) {
            dataBean.setArrCity(endCity);
            dataBean.setFromCity(startCity);
            dataBean.setTakeOffDate(DateUtil.getStringByFormat(selectTimeOne,"yyyy-MM-dd"));
            dataBean.setVoyageTypeID(1);
        } else {
            if (isThree) {
                dataBean.setVoyageTypeID(3);
            } else {
                dataBean.setVoyageTypeID(4);
            }
            // Runs before every round or three-leg query, so the return date is moved forward if
            // departure has passed it.
            setDataView();

            if (isOneShowing) {//第一程
                dataBean.setArrCity(endCity);
                dataBean.setFromCity(startCity);
                dataBean.setTakeOffDate(DateUtil.getStringByFormat(selectTimeOne,"yyyy-MM-dd"));
            } else {//第二程
                // These locals shadow the fields of the same name, and both JSON strings must be
                // present and parseable here.
                AirNewModel.DataBean.FlightsBean oneAirBean = JsonUtil.fromJson(oneAirBeansStr, AirNewModel.DataBean.FlightsBean.class);
                AirNewModel.DataBean.FlightsBean.CabinBean oneCabinBean = JsonUtil.fromJson(oneCabinbeansStr, AirNewModel.DataBean.FlightsBean.CabinBean.class);
                dataBean.setTakeOffDate(DateUtil.getStringByFormat(selectTimeTwo,"yyyy-MM-dd"));

                if (isThree) {//如果是三程
                    dataBean.setArrCity(endCity2);
                    dataBean.setFromCity(startCity2);
                } else {
                    dataBean.setArrCity(startCity);
                    dataBean.setFromCity(endCity);
                }
                firstVoyageInfoBean.setArriveTime(oneAirBean.getArrDate());
                firstVoyageInfoBean.setCabinCode(oneCabinBean.getCabinName());
                firstVoyageInfoBean.setCarrier(oneAirBean.getAirCode());
                firstVoyageInfoBean.setDstAirportTerminal(oneAirBean.getDstAirportTerminal());
                firstVoyageInfoBean.setFlightNo(oneAirBean.getFlightNo());
                firstVoyageInfoBean.setFromAirport(oneAirBean.getOrgCity());
                firstVoyageInfoBean.setOrgAirportTerminal(oneAirBean.getOrgAirportTerminal());
                firstVoyageInfoBean.setTakeOffTime(oneAirBean.getDepDate());
                firstVoyageInfoBean.setToAirport(oneAirBean.getDstcity());
                // The fare is truncated to int for AirTicket, so 850.6 becomes 850, while
                // SalePrice takes the cabin cost.
                firstVoyageInfoBean.setAirTicket((int) oneCabinBean.getFdinfo().getFare());
                firstVoyageInfoBean.setSalePrice(oneCabinBean.getFdinfo().getCost());


            }
        }

        // isOneShowing stays true for one-way trips, so only a second-leg query carries
        // FirstVoyageInfo.
        if (!isOneShowing) {
            dataBean.setFirstVoyageInfo(firstVoyageInfoBean);
        }

        airQueryModel.setData(dataBean);
        airQueryModel.setPartnerType("01");
        // The fields signed are data, partnerID and partnerType; BasePresenter.getSignMap builds
        // the RequestBody from them and the model.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("data", airQueryModel.getData());
        signMap.put("partnerID", airQueryModel.getPartnerID());
        signMap.put("partnerType", airQueryModel.getPartnerType());

        return BasePresenter.getSignMap(signMap, airQueryModel);
    }

    @OnClick({R.id.rdo_default, R.id.rdo_level, R.id.rdo_price, R.id.tv_travel, R.id.iv_back, R.id.calendar,R.id.ll_calendar})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar:
            case R.id.ll_calendar:
                // One-way trips and the first leg open the date picker on selectTimeOne. The
                // second leg passes selectTimeTwo with back set, plus differenceDay: the whole
                // days from today to departure, 3 for a departure three days out.
                if(isOneShowing){
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("checkInTime", selectTimeOne);
                    bundle1.putBoolean("one", true);
                    startActivityForResult(HotelDateAty.class, bundle1, REQUEST_CODE_CALENDAR);
                }else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("checkInTime", selectTimeTwo);
                    bundle1.putBoolean("one", true);
                    if (!isOneShowing) {
                        bundle1.putBoolean("back", true);
                    }
                    bundle1.putInt("differenceDay", getStayDuration(DateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy年MM月dd日"), startDate));
                    startActivityForResult(HotelDateAty.class, bundle1, REQUEST_CODE_CALENDAR);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.rdo_default:
                rdoPrice.setText("价格");
                // The time sort toggles between 1 (early to late) and 2 (late to early); coming
                // from a price sort it restarts at 1.
                if (flag == 1) {
                    flag = 2;
                    initData(flag);
                } else if (flag == 2) {
                    flag = 1;
                    initData(flag);
                } else {
                    flag = 1;
                    initData(flag);
                }
                break;
            case R.id.rdo_price:
                rdoDefault.setText("时间");
                // The price sort toggles between 4 (high to low) and 3 (low to high); coming from
                // a time sort it starts at 4.
                if (flag == 3) {
                    flag = 4;
                    initData(flag);
                } else if (flag == 4) {
                    flag = 3;
                    initData(flag);
                } else {
                    flag = 4;
                    initData(flag);
                }
                break;

            case R.id.rdo_level:
                // The filter model is built once, and only when there is data; with an empty
                // datalist the tap does nothing.
                if (filterModel == null) {
                    if (datalist == null || datalist.isEmpty()) {
                        return;
                    }
                    initFilterData(datalist);
                }
                // The route labels follow the leg being shown: reversed for a plain return, and
                // the cities ending in 2 for the second leg of a three-leg trip.
                if (isOne) {
                    filterModel.setStartCity(cityStartName);
                    filterModel.setEndCity(cityEndName);
                } else {
                    if (isOneShowing) {
                        filterModel.setStartCity(cityStartName);
                        filterModel.setEndCity(cityEndName);
                    } else {
                        if(isThree){
                            filterModel.setStartCity(cityStartName2);
                            filterModel.setEndCity(cityEndName2);
                        }else {
                            filterModel.setStartCity(cityEndName);
                            filterModel.setEndCity(cityStartName);
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", filterModel);
                startActivityForResult(FlightFilterAty.class, bundle, REQUEST_CODE_FILTER);

                break;
            case R.id.tv_travel:
                queryFlightStandard();

                break;
        }
    }

    /**
     * 获取公司标准
     */
    private void queryFlightStandard() {
        // Uses the TravelModel cached in AppDataConfig when there is one. Otherwise it fetches it
        // through MyStandardPresenter, caches it and then shows the popup. A repeat tap cancels
        // the running request before starting a new one.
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
                        ToastUtil.show(FlightListActivity.this, "服务器异常，请稍后再试");
                    }
                });
            } else {
                subscribe.onUnsubscribe();
            }

            subscribe.getMyStandard();
        } else {
            initPopUpWindow();
        }


    }

    private void initPopUpWindow() {
        // Shows the cached standard as a full-height, screen-wide popup that its iv_close button
        // dismisses.
        TravelModel travelModel = AppDataConfig.getInstance().getTravelModel();
        ViewGroup root = MyStandardPopHelper.getPopView(this, 1, travelModel);
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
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
     * Gathers the distinct airline names, origin and destination airports and cabin policy codes,
     * in first-seen order, into a FilterModel. Observable.from is used with no scheduler, so this
     * runs synchronously and filterModel is set before onClick goes on to use it.
     */
    private void initFilterData(List<AirNewModel.DataBean.FlightsBean> mlist) {
        final List<String> airNames = new ArrayList<>();
        final List<String> orgAirports = new ArrayList<>();
        final List<String> dstAirports = new ArrayList<>();
        final List<String> canbinList = new ArrayList<>();

        Observable.from(mlist).subscribe(new Observer<AirNewModel.DataBean.FlightsBean>() {
            @Override
            public void onCompleted() {

                // Fixed time slots for morning, afternoon and evening; they are not taken from the
                // data.
                String[] timeArr = new String[]{"上午（6-12点）", "下午（12-18点）", "晚上（18-24点）"};
                List<PopuModel> timeList = strListToPopList(Arrays.asList(timeArr));
                List<PopuModel> airList = strListToPopList(airNames);
                List<PopuModel> orgAirportList = strListToPopList(orgAirports);
                List<PopuModel> dstAirportList = strListToPopList(dstAirports);
                List<PopuModel> canbinPopList = strListToPopList(canbinList);


                // Index 0 of every option list is the 不限 entry added by strListToPopList, so it
                // always exists and starts checked, even when a list has no other values.
                filterModel = new FilterModel(airList, orgAirportList, dstAirportList, canbinPopList, timeList);

                //默认不限都是选中的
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
            public void onNext(AirNewModel.DataBean.FlightsBean airBean) {

                if (!StrUtil.isEmpty(airBean.getAirName())) {
                    if (!airNames.contains(airBean.getAirName())) {
                        airNames.add(airBean.getAirName());
                    }
                }
                if (!StrUtil.isEmpty(airBean.getOrgAirportName())) {
                    if (!orgAirports.contains(airBean.getOrgAirportName())) {
                        orgAirports.add(airBean.getOrgAirportName());
                    }
                }
                if (!StrUtil.isEmpty(airBean.getDstAirportName())) {
                    if (!dstAirports.contains(airBean.getDstAirportName())) {
                        dstAirports.add(airBean.getDstAirportName());
                    }
                }
                // Cabins with no fdinfo or an empty policy code add nothing.
                if(!ListUtils.isEmpty(airBean.getCabin()))
                for (AirNewModel.DataBean.FlightsBean.CabinBean cabinBean : airBean.getCabin()
                        ) {
                    if (cabinBean.getFdinfo() != null && !StrUtil.isEmpty(cabinBean.getFdinfo().getPolicyCode())) {
                        if (!canbinList.contains(cabinBean.getFdinfo().getPolicyCode())) {
                            canbinList.add(cabinBean.getFdinfo().getPolicyCode());
                        }
                    }
                }

            }
        });

    }

    /**
     * Returns 不限 followed by one PopuModel per string, so two airlines give three entries; a null
     * list gives just 不限.
     */
    private List<PopuModel> strListToPopList(List<String> strList) {
        List<PopuModel> models = new ArrayList<>();
        PopuModel popuModel = new PopuModel();
        popuModel.setName("不限");
        models.add(popuModel);
        if (strList == null) {
            return models;
        }
        for (String str : strList
                ) {
            PopuModel popuModel1 = new PopuModel();
            popuModel1.setName(str);
            models.add(popuModel1);
        }
        return models;
    }

    /**
     * 0 为原始数据，1为从早到晚排序，2为从晚到早排序，3为从低到高排序，4为从高到低排序
     * @param type
     */
    private void initData(int type) {

        // Sorts the adapter's list in place and sets the sort buttons' checked state and labels.
        // runLayoutAnimation then redraws the list. Any other type, 0 included, leaves the order
        // unchanged but still redraws.
        if (type == 1) {
            Collections.sort(flightListAdapter.getData(), new Comparator<AirNewModel.DataBean.FlightsBean>() {
                @Override
                public int compare(AirNewModel.DataBean.FlightsBean lhs, AirNewModel.DataBean.FlightsBean rhs) {

                    // Departure stamps are parsed on every comparison. Equal stamps return 0, and
                    // Collections.sort is stable, so such flights keep their relative order.
                    if (DateUtil.getLongByFormatTwo(lhs.getDepDate(),"yyyy-MM-dd HH:mm:ss") > DateUtil.getLongByFormatTwo(rhs.getDepDate(),"yyyy-MM-dd HH:mm:ss")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(lhs.getDepDate(),"yyyy-MM-dd HH:mm:ss") == DateUtil.getLongByFormatTwo(rhs.getDepDate(),"yyyy-MM-dd HH:mm:ss")) {
                        return 0;
                    } else {
                        return -1;
                    }

                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从早到晚");
            rdoPrice.setText("价格");
        } else if (type == 2) {
            Collections.sort(flightListAdapter.getData(), new Comparator<AirNewModel.DataBean.FlightsBean>() {
                @Override
                public int compare(AirNewModel.DataBean.FlightsBean lhs, AirNewModel.DataBean.FlightsBean rhs) {
                    if (DateUtil.getLongByFormatTwo(lhs.getDepDate(),"yyyy-MM-dd HH:mm:ss") < DateUtil.getLongByFormatTwo(rhs.getDepDate(),"yyyy-MM-dd HH:mm:ss")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(lhs.getDepDate(),"yyyy-MM-dd HH:mm:ss") == DateUtil.getLongByFormatTwo(rhs.getDepDate(),"yyyy-MM-dd HH:mm:ss")) {
                        return 0;
                    } else {
                        return -1;
                    }

                }

            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从晚到早");
            rdoPrice.setText("价格");
        } else if (type == 3) {
            Collections.sort(flightListAdapter.getData(), new Comparator<AirNewModel.DataBean.FlightsBean>() {
                @Override
                public int compare(AirNewModel.DataBean.FlightsBean lhs, AirNewModel.DataBean.FlightsBean rhs) {
                    // In change-sign mode every pair compares equal, so price sorting leaves the
                    // order as it was and only the labels change.
                    if (isChangeSign) {
                        return 0;
                    }
                    // lowestPrice is set in getAirQuerySuccess from the cabin flagged as lowest
                    // price.
                    if (lhs.getLowestPrice() > rhs.getLowestPrice()) {
                        return 1;
                    } else if (lhs.getLowestPrice() == rhs.getLowestPrice()) {
                        return 0;
                    } else {
                        return -1;
                    }

                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从低到高");
            rdoDefault.setText("时间");
        } else if (type == 4) {
            Collections.sort(flightListAdapter.getData(), new Comparator<AirNewModel.DataBean.FlightsBean>() {
                @Override
                public int compare(AirNewModel.DataBean.FlightsBean lhs, AirNewModel.DataBean.FlightsBean rhs) {
                    if (isChangeSign) {
                        return 0;
                    }
                    if (lhs.getLowestPrice() < rhs.getLowestPrice()) {
                        return 1;
                    } else if (lhs.getLowestPrice() == rhs.getLowestPrice()) {
                        return 0;
                    } else {
                        return -1;
                    }

            }
        });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从高到低");
            rdoDefault.setText("时间");


    }
        // Runs for every type, so even an unchanged order is redrawn with the fall-up animation.
        runLayoutAnimation(recyclerView);

    }

    /**
     * datalist holds the full, unfiltered result of the last query, while the adapter holds
     * filtered copies. flag is the current sort type, 1 to 4 as in initData.
     */
    private FlightListAdapter flightListAdapter;
    private List<AirNewModel.DataBean.FlightsBean> datalist;
    private int flag;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Views of the inflated first-leg card; they stay null unless the second leg is shown.
     */
    private TextView tvOneDate;
    private TextView tvOneWeek;
    private TextView tvOneVoyage;
    private TextView tvStartTime;
    private TextView tvStartAirCode;

    /**
     * 查询返回数据
     * @param model
     */
    @Override
    public void getAirQuerySuccess(final AirNewModel model) {
        // Order matters: lowest prices are set before filterData copies the list so the copies
        // keep them, and sorting comes after filtering because initData sorts the adapter's list.
        datalist.clear();

        // For each flight, the cost of the first cabin flagged as lowest price becomes its
        // lowestPrice; every flight needs a non-null cabin list here.
        if (model.getData().getFlights() != null)
        for (AirNewModel.DataBean.FlightsBean airBean : model.getData().getFlights()
                ) {
                    for (int i = 0; i < airBean.getCabin().size(); i++) {
                        if (airBean.getCabin().get(i).isLowestPrice()) {
                            double price = airBean.getCabin().get(i).getFdinfo().getCost();
                            airBean.setLowestPrice(price);
                            break;
                        }
                    }
        }//赋予最低报价
        datalist.addAll(model.getData().getFlights()==null?new ArrayList<AirNewModel.DataBean.FlightsBean>():model.getData().getFlights());

        // After a load only the preselected cabin type is applied; the other filter values start
        // empty.
        filterData("0", "", "", "", typeName);
        flag = 1;
        initData(flag);

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }else{
            if (isOne) {
                postDurationEvent(mvpPresenter.getUmengKey(uMeng));
            }
        }
        // Clears the clicked mark that item taps set.
        for (AirNewModel.DataBean.FlightsBean bean : datalist
                ) {
            bean.setOnClicked(false);
        }

        recyclerView.scrollToPosition(0);
        multiplestatusview.showContent();

        // The departure-date standard check runs only for one-way trips.
        if (isOne) {
            queryIs3Day();

        }

        // Slides the bottom bar in from the right screen edge over 800 ms.
        setBottomAnim().start();
    }

    /**
     * bottom动画
     */
    private Animator setBottomAnim() {
        // Builds the animator on first call and hands back the same instance afterwards.
        if (bottomAppAnim != null) {
            return bottomAppAnim;
        }
        bottomAppAnim = ObjectAnimator.ofFloat(bottom, "translationX", ScreenUtils.getScreenWidth(this), 0).setDuration(800);
        return bottomAppAnim;
    }

    /**
     * Messages that contain 抱歉 are shown as the empty state; any other message, null included, is
     * shown as an error with retry.
     */
    @Override
    public void getAirQueryFail(String msg) {
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        if (msg != null && msg.contains("抱歉")) {
            multiplestatusview.showEmpty(msg);
        }else{

            multiplestatusview.showError(msg);
        }
    }

    /**
     * The full-screen loading view is skipped during a pull to refresh, which shows its own
     * spinner.
     */
    @Override
    public void getAirQueryLoading() {
        if(!swipeRefreshLayout.isRefreshing())
        multiplestatusview.showLoading();
    }


    /**
     *  处理得到四个时间偏移的机票
     */
    private void filterOffset1234(){
        // For windows of ±1 to ±4 hours around the chosen flight's departure, collects flights
        // from datalist and drops their cabins of product type 2. It sorts each window by price,
        // then by nearness in time, and puts the first flight of each window into fourOffsetMap
        // under keys 1 to 4. The windows are nested, and datalist holds the chosen flight, so each
        // window holds at least that flight.
        List<AirNewModel.DataBean.FlightsBean> limitOneHourList = new ArrayList<>();
        List<AirNewModel.DataBean.FlightsBean> limitTwoHourList = new ArrayList<>();
        List<AirNewModel.DataBean.FlightsBean> limitThreeHourList = new ArrayList<>();
        List<AirNewModel.DataBean.FlightsBean> limitFourHourList = new ArrayList<>();
        String airDate = oneAirBean.getDepDate();
        // For a departure at 10:00, offset 2 keeps flights leaving from 08:00 to 12:00, both ends
        // included.
        initOffsetTimeList(airDate,limitOneHourList,1);
        initOffsetTimeList(airDate,limitTwoHourList,2);
        initOffsetTimeList(airDate,limitThreeHourList,3);
        initOffsetTimeList(airDate,limitFourHourList,4);
        //筛选掉大客户舱位
        removeDaKeHu(limitOneHourList);
        removeDaKeHu(limitTwoHourList);
        removeDaKeHu(limitThreeHourList);
        removeDaKeHu(limitFourHourList);
        //排序
        SortOffsetList(airDate,limitOneHourList);
        SortOffsetList(airDate,limitTwoHourList);
        SortOffsetList(airDate,limitThreeHourList);
        SortOffsetList(airDate,limitFourHourList);

        if (limitOneHourList.size() > 0) {
            fourOffsetMap.put("1", limitOneHourList.get(0));
        }
        if (limitTwoHourList.size() > 0) {
            fourOffsetMap.put("2", limitTwoHourList.get(0));
        }
        if (limitThreeHourList.size() > 0) {
            fourOffsetMap.put("3", limitThreeHourList.get(0));
        }
        if (limitFourHourList.size() > 0) {
            fourOffsetMap.put("4", limitFourHourList.get(0));
        }

    }

    /**
     * Each call makes its own JSON copy of datalist, so the four windows hold separate objects and
     * removing cabins in one window changes neither the others nor datalist. Bounds are compared
     * at minute precision.
     */
    private void initOffsetTimeList(String clickAirDate,final List<AirNewModel.DataBean.FlightsBean> airList, int offsetTime) {

        final String startDate = DateUtil.getDateByOffsetDayTwo(clickAirDate, "yyyy-MM-dd HH:mm",Calendar.HOUR_OF_DAY,-offsetTime);
        final String endDate = DateUtil.getDateByOffsetDayTwo(clickAirDate, "yyyy-MM-dd HH:mm",Calendar.HOUR_OF_DAY,offsetTime);
        String filterLeftJson = JsonUtil.toJson(datalist);
        List<AirNewModel.DataBean.FlightsBean> tempList = JsonUtil.fromJson(filterLeftJson, new TypeToken<List<AirNewModel.DataBean.FlightsBean>>() {
        });
        Observable.from(tempList).subscribe(new Subscriber<AirNewModel.DataBean.FlightsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AirNewModel.DataBean.FlightsBean airBean) {

                if (DateUtil.getLongByFormatTwo(startDate,"yyyy-MM-dd HH:mm") <=
                        DateUtil.getLongByFormatTwo(airBean.getDepDate(),"yyyy-MM-dd HH:mm")
                        && DateUtil.getLongByFormatTwo(airBean.getDepDate(),"yyyy-MM-dd HH:mm") <=
                        DateUtil.getLongByFormatTwo(endDate,"yyyy-MM-dd HH:mm") ) {
                    airList.add(airBean);
                }
            }
        });
    }
    /**
     * Removes, in place, each cabin of product type 2; a flight can be left with no cabins, which
     * fourLowPrice reports as -1. Each flight needs a non-null cabin list.
     */
    private void removeDaKeHu(final List<AirNewModel.DataBean.FlightsBean> limitList){
        if (limitList.size() > 0) {
            Observable.from(limitList).subscribe(new Subscriber<AirNewModel.DataBean.FlightsBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(AirNewModel.DataBean.FlightsBean airBean) {
                    if(airBean.getCabin().size()>0){
                        List<AirNewModel.DataBean.FlightsBean.CabinBean> tempCabinList = new ArrayList<>();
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
     * 排序,先按价格,价格相同时按与所选航班起飞时间的差值
     * @param takeOffDate
     * @param sorList
     */
    private void SortOffsetList(final String takeOffDate, final List<AirNewModel.DataBean.FlightsBean> sorList){
        // A lower cost fare sorts first. At equal fare, a flight leaving exactly at the chosen
        // time comes first, then the smaller absolute gap in minutes, and at equal gaps
        // DateUtil.compareTime on the two departures decides. So at one fare, a flight 30 minutes
        // after sorts before one 45 minutes before.
        if (sorList.size() > 0) {
            Collections.sort(sorList, new Comparator<AirNewModel.DataBean.FlightsBean>() {
                @Override
                public int compare(AirNewModel.DataBean.FlightsBean o1, AirNewModel.DataBean.FlightsBean o2) {
                    if (o1.getCostFare() > o2.getCostFare()) {
                        return 1;
                    } else if (o1.getCostFare() == o2.getCostFare()) {
                        int index1 = DateUtil.getOffectMinutes(DateUtil.getLongByFormatOne(takeOffDate), DateUtil.getLongByFormatOne(o1.getDepDate()));

                        int index2 = DateUtil.getOffectMinutes(DateUtil.getLongByFormatOne(takeOffDate), DateUtil.getLongByFormatOne(o2.getDepDate()));
                        if (index1 == 0) {
                            return -1;
                        } else if (index2 == 0) {
                            return 1;
                        } else {
                            if (Math.abs(index1) > Math.abs(index2)) {
                                return 1;
                            } else if (Math.abs(index1) == Math.abs(index2)) {
                                if(DateUtil.compareTime(o1.getDepDate(),o2.getDepDate())){
                                    return 1;
                                }else{

                                    return -1;
                                }
                            } else {
                                return -1;
                            }
                        }
                    } else {
                        return -1;
                    }
                }
            });
        }

    }

    /**
     * Keys 1 to 4 map to the best flight within that many hours of the chosen one; filled by
     * filterOffset1234 and sent to the detail screen.
     */
    private Map<String,AirNewModel.DataBean.FlightsBean> fourOffsetMap=new HashMap<>();
    /**
     * Passed to mvpPresenter.getUmengKey when loads are timed; it becomes 3 after a date is picked
     * in the calendar screen.
     */
    private int uMeng=0;
    /**
     * Returns exactly four strings, one per window in key order: the best flight's cost fare as
     * text, or -1 when the window has no flight or its flight has no cabins left.
     */
    private List<String> fourLowPrice() {
        ArrayList<String> fourLowPriceList = new ArrayList<>();
        if (fourOffsetMap.get("1") != null) {
            fourLowPriceList.add(ListUtils.getSize(fourOffsetMap.get("1").getCabin())>0 ? ("" + fourOffsetMap.get("1").getCostFare()) : "-1");
        }else{
            fourLowPriceList.add("-1");
        }
        if (fourOffsetMap.get("2") != null) {
            fourLowPriceList.add(fourOffsetMap.get("2").getCabin().size() > 0 ? ("" + fourOffsetMap.get("2").getCostFare()) : "-1");
        }else{
            fourLowPriceList.add("-1");
        }
        if (fourOffsetMap.get("3") != null) {
            fourLowPriceList.add(fourOffsetMap.get("3").getCabin().size() > 0 ? ("" + fourOffsetMap.get("3").getCostFare()) : "-1");
        }else{
            fourLowPriceList.add("-1");
        }
        if (fourOffsetMap.get("4") != null) {
            fourLowPriceList.add(fourOffsetMap.get("4").getCabin().size() > 0 ? ("" + fourOffsetMap.get("4").getCostFare()) : "-1");
        }else{
            fourLowPriceList.add("-1");
        }
        return fourLowPriceList;
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Reloads and clears every filter state: filterModel, the preselected typeName, the shared
        // filter cache and the hint bar.
        page = 1;
        loadData();
        filterModel = null;
        typeName="";
        AppDataConfig.getInstance().setFilterCacheModel(null);
        lyFilterTips.setVisibility(View.GONE);
    }

    /**
     * Runs whenever the screen closes itself, including from the dialogs and onNewIntent. It
     * cancels the standard, date-check and approval requests, unregisters from EventBus and drops
     * every sticky event, then clears the shared filter and cabin caches in AppDataConfig.
     */
    @Override
    public void finish() {
        super.finish();
        filterModel = null;
        if (subscribe != null) {
            subscribe.onUnsubscribe();
        }
        if (subscriber3Day != null && !subscriber3Day.isUnsubscribed()) {
            subscriber3Day.unsubscribe();
        }
        if (travelSub != null && !travelSub.isUnsubscribed()) {
            travelSub.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        AppDataConfig.getInstance().setFilterCacheModel(null);
        AppDataConfig.getInstance().setCabinList(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A filter result replaces the current filters, refilters datalist and reapplies the
        // current sort; a null intent is ignored.
        if (requestCode == REQUEST_CODE_FILTER) {
            if (data == null) {
                return;
            }
            filterModel = AppDataConfig.getInstance().getFilterCacheModel();
            boolean isShow = data.getBooleanExtra("isShow", false);
            lyFilterTips.setVisibility(isShow?View.VISIBLE:View.GONE);
            FlightTime = data.getStringExtra("time");
            AirName = data.getStringExtra("airName");
            DstAirportName = data.getStringExtra("dstAirport");
            OrgAirportName = data.getStringExtra("orgAirport");
            cabinName = data.getStringExtra("policeCode");
            filterData(FlightTime, AirName, DstAirportName, OrgAirportName, cabinName);
            initData(flag);

        }else if(requestCode==REQUEST_CODE_CALENDAR){
            if (data == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            long time = data.getLongExtra("checkInTime", 0L);
            // The picked date goes to selectTimeTwo only while a second leg is shown; otherwise it
            // goes to selectTimeOne and startDate.
            if (!isOne&&!isOneShowing) {
                selectTimeTwo = time;
                calendar.setTimeInMillis(selectTimeTwo);
                endDate = DateUtil.getStringByFormat(selectTimeTwo,"yyyy年MM月dd日");
                tvEndDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日"));
                tvEndWeek.setText(CommonUtil.getWeekStr(selectTimeTwo));

            } else {
                selectTimeOne = time;
                calendar.setTimeInMillis(selectTimeOne);
                startDate=DateUtil.getStringByFormat(selectTimeOne,"yyyy年MM月dd日");
                tvStartDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日"));
                tvStartWeek.setText(CommonUtil.getWeekStr(selectTimeOne));

            }
            tvDayCenter.setText(DateUtil.getOffectDay(selectTimeTwo, selectTimeOne) + "天");

            // Reselects the matching day in the strip, using the same today-plus-i-days stamps as
            // initCalander, then rebuilds the strip's adapter.
            calendar.setTimeInMillis(time);
            int position=0;
            for (int i = 0; i < calendarList.size(); i++) {
                currentCalendar = Calendar.getInstance();
                currentCalendar.setTimeInMillis(System.currentTimeMillis() + i * 24L * 3600L * 1000L);
                if (mvpPresenter.isSameDay(currentCalendar.getTime(), calendar.getTime())) {
                    calendarList.get(i).setSelect(true);
                    position=i;
                } else {
                    calendarList.get(i).setSelect(false);
                }
            }
            MyAdapter myAdapter = new MyAdapter(calendarList);
            calendarRecyclerView.setAdapter(myAdapter);
            // Scrolls to two days before the picked day, or to the start when the picked day is
            // one of the first two.
            if (position >= 2) {
                calendarRecyclerView.scrollToPosition(position - 2);
            } else if (position < 2) {
                calendarRecyclerView.scrollToPosition(0);
            } else if (position >= 363) {
                calendarRecyclerView.scrollToPosition(364);
            }
            if (isChangeSign) {
                oldVoyageBean.setSelectTime(selectTimeOne);
            }
            // travelModel is cleared so loadData repeats the approval lookup for the new date.
            uMeng=3;
            travelModel = null;
            loadData();


        }else if(requestCode==REQUEST_CODE_JUMP){
            // Only RESULT_OK from the detail screen triggers a reload, and that reload also clears
            // the filters.
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }


    }

    /**
     * Loads the fall-up layout animation, notifies the adapter and schedules the animation, so the
     * rows animate on the next layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_up);

        recyclerView.setLayoutAnimation(controller);
        flightListAdapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
    /**
     * The 365 day entries built by initCalander; every strip adapter and its tap handler share
     * this list.
     */
    private List<CalendarModel> calendarList=new ArrayList<>();


    /**
     * Parses time as yyyy年MM月dd日, adds how units of the Calendar field flag and formats the result
     * back. DAY_OF_MONTH with 3 moves a date three days ahead, across month ends. On a parse error
     * the current time is the base.
     */
    public String getAtTime(int flag, int how, String time) {
        GregorianCalendar gc = new GregorianCalendar();
        //yyyy-MM-dd HH:mm:ss中MM大写是月，mm小写是分，平时几乎都忽略，导致结果没想到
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
     * Parses both yyyy年MM月dd日 strings to stamps and returns DateUtil.getOffectDay with the second
     * date passed first, the same argument order used elsewhere for departure and return.
     */
    private int getStayDuration(String one, String two) {

        long timeOne = Long.parseLong(DateUtil.date2TimeStamp(one,"yyyy年MM月dd日"));
        long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(two,"yyyy年MM月dd日"));

        return DateUtil.getOffectDay(timeTwo, timeOne);
    }

    /**
     * Date strip adapter: each cell shows MM/dd and the weekday, blue text on white when selected
     * and white text on a fully transparent background otherwise.
     */
    public class MyAdapter extends BaseQuickAdapter<CalendarModel, BaseViewHolder> {
        public MyAdapter(List<CalendarModel> data) {
            super(R.layout.flight_calendar_item_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final CalendarModel model) {
            baseViewHolder.setText(R.id.tv_date, DateUtil.getStringByFormat(model.getTime(),"MM/dd"));
            baseViewHolder.setText(R.id.tv_week, CommonUtil.getWeekStr(model.getTime()));

            baseViewHolder.setTextColor(R.id.tv_date, model.isSelect() ? ResourceUtils.getColorResource(R.color.color_app_blue_light, FlightListActivity.this) : ResourceUtils.getColorResource(R.color.white, FlightListActivity.this));
            baseViewHolder.setTextColor(R.id.tv_week, model.isSelect() ? ResourceUtils.getColorResource(R.color.color_app_blue_light, FlightListActivity.this) : ResourceUtils.getColorResource(R.color.white, FlightListActivity.this));
            baseViewHolder.setBackgroundColor(R.id.root,model.isSelect()?ResourceUtils.getColorResource(R.color.white, FlightListActivity.this):Color.parseColor("#001b86f7"));
            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the day already selected does nothing. Otherwise the pending query
                    // is cancelled, the selection moves to this day alone, and the active leg's
                    // date is updated. The strip then scrolls to the tapped cell and the list
                    // reloads.
                    if (!model.isSelect()) {
                        mvpPresenter.onUnsubscribe();
                        for (CalendarModel model1 : calendarList
                                ) {
                            model1.setSelect(false);
                        }
                        model.setSelect(true);
                        if (isOne|| isOneShowing) {
                            selectTimeOne = model.getTime();
                            startDate = DateUtil.getStringByFormat(selectTimeOne, "yyyy年MM月dd日");
                        } else {
                            selectTimeTwo = model.getTime();
                            endDate = DateUtil.getStringByFormat(selectTimeTwo, "yyyy年MM月dd日");
                        }
                        MyAdapter.this.notifyDataSetChanged();

                        moveCalendarToPosition(baseViewHolder.getLayoutPosition());

                        loadData();
                    }

                }
            });
        }

    }

    /**
     * Calendar选中上个或者下个item位置
     * @param position
     */
    private void moveCalendarToPosition(int position) {
        // Scrolls the strip so the tapped cell lands in the third visible slot, finding child
        // views by offset from the first visible position. When the tap is nearer the right edge,
        // the strip scrolls by the left edge of the child two before it: with 10 first visible and
        // a tap on 14, position 12 moves to the left edge.
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (Math.abs(position - lastPosition) > Math.abs(position - firstPosition)) {
            int itemWidth;
            int right;
            if (firstPosition != firstCompletelyVisibleItemPosition) {//如果第一个不是完全显示
                itemWidth = calendarRecyclerView.getChildAt(0).getMeasuredWidth();
                int left = calendarRecyclerView.getChildAt(firstCompletelyVisibleItemPosition - firstPosition).getLeft();//选中的条目距离左边界的距离
                // When the first cell is only partly visible, the distance is cell width times (3
                // minus the tap's offset from the first visible) minus the left of the first
                // complete cell: width 100, offset 1 and left 40 give 160.
                right = itemWidth * (3 - (position - firstPosition)) - left;//将item移动到中间需要的距离
            } else {
                right = calendarRecyclerView.getChildAt(2 - (position - firstPosition)).getLeft();
            }
            calendarRecyclerView.smoothScrollBy(-right, 0, new DecelerateInterpolator());
        } else {
            int left = calendarRecyclerView.getChildAt(position - 2 - firstPosition).getLeft();//选中的条目距离左边界的距离
            calendarRecyclerView.smoothScrollBy(left, 0, new DecelerateInterpolator());
        }

    }
    /**
     * One day of the strip: its epoch millis and whether it is the selected day; after a tap or a
     * calendar result at most one entry is selected.
     */
    @NotProguard
    public static class CalendarModel {
        private boolean isSelect;
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
    /**
     * Shows the not-opened dialog and empty state when this sticky event arrives, then removes the
     * event so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(IsBusilinesShowModel isBusilinesShowModel) {
        //是否开通业务
            showNotCanUse();
        EventBus.getDefault().removeStickyEvent(isBusilinesShowModel);
    }
    /**
     * Takes a flight result posted sticky: code 0 goes to the failure path with its message and
     * any other code to getAirQuerySuccess. The event is then removed so a later registration does
     * not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(AirNewModel airNewModel) {
        if(airNewModel.getCode()==0){
            getAirQueryFail(airNewModel.getMessage());
        }else{
            getAirQuerySuccess(airNewModel);
        }
      EventBus.getDefault().removeStickyEvent(airNewModel);
    }

}
