/*
 * Searches train tickets between two stations for one date and shows the results in a list that
 * can be sorted, filtered and re-dated from a horizontal day strip. initView reads the launch
 * extras through dealIntent and builds the strip. queryCanUse then asks whether the company has
 * the train business enabled, and loadData is only started from that check's callbacks. loadData
 * posts a JSON query; trainQuerySuccess keeps the raw results in list, rebuilds the station filter
 * options, reapplies filterData and then sortData(flag). The fields car, time, startList, endList,
 * flag and selectedFromTime carry filter, sort and date state across every reload. In
 * change-ticket (改签) mode the query carries the order ID, the allowed date range can shrink, and a
 * date dialog opens after 500 ms.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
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
import com.nineoldandroids.animation.ObjectAnimator;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.Constants;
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
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPopHelper;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter;
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.main.presenter.IsBusilinessShowPresenter;
import com.talritix.shanglvwuyou.main.view.IsBusilinessShowView;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.plane.ui.aty.FlightListActivity;
import com.talritix.shanglvwuyou.train.TrainFilterDialog;
import com.talritix.shanglvwuyou.train.adapter.TrainAdapter;
import com.talritix.shanglvwuyou.train.model.TrainQueryListModel;
import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;
import com.talritix.shanglvwuyou.train.presenter.TrainQueryPresenter;
import com.talritix.shanglvwuyou.train.ui.TrainCalendarDialog;
import com.talritix.shanglvwuyou.train.view.TrainQueryView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 火车票查询界面
 * */
public class TrainListAty extends MvpActivity<TrainQueryPresenter> implements SwipeRefreshLayout.OnRefreshListener, TrainQueryView {

    /**
     * Result list; its adapter holds the filtered and sorted copy, never the raw list.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Pull-to-refresh container; isRefreshing() also decides whether load-duration statistics are
     * recorded.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Switches between the loading, empty, error and content states for both the business check
     * and the train query.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Shown only in change mode when the original order is flagged as within 48 hours.
     */
    @BindView(R.id.tv_tip)
    View tvTip;

    /**
     * The three sort buttons' texts double as direction labels; sortData rewrites all of them on
     * every sort.
     */
    @BindView(R.id.rdo_default)
    RadioButton rdoDefault;
    @BindView(R.id.rdo_time)
    RadioButton rdoTime;
    @BindView(R.id.rdo_price)
    RadioButton rdoPrice;
    /**
     * A TextView, not a RadioButton; its selected state marks that some filter (type, time or
     * station) is active.
     */
    @BindView(R.id.rdo_level)
    TextView rdoLevel;

    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;

    /**
     * Sort/filter bar that slides out of view while the list scrolls up; hidden entirely when a
     * query returns no trains.
     */
    @BindView(R.id.bottom)
    RelativeLayout bottom;

    /**
     * Its current text, set in dealIntent, decides what a click on it does in onClick.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Night ticketing notice, visible only inside the time window checked in initView.
     */
    @BindView(R.id.ll_night_buy_ticket_tip)
    LinearLayout lyNightOrder;
    /**
     * Tapping this opens the full date picker, whose result arrives as request code 1.
     */
    @BindView(R.id.calendar)
    LinearLayout calendar;
    /**
     * Horizontal day strip backed by calendarList.
     */
    @BindView(R.id.recyclerView)
    RecyclerView calendarRecyclerView;

    private TrainAdapter adapter;
    /**
     * Unfiltered trains from the latest successful query; filterData works on a deep copy, so
     * filtering never removes entries from here.
     */
    private ArrayList<TrainQueryModel.DataBean.TrainsBean> list;
    private String fromCity;
    private String toCity;
    /**
     * Only used to preset the train-type filter in dealIntent; loadData always sends "0" for this
     * field.
     */
    private String OnlyGDC;
    private String changeOrderId;
    /**
     * Latest response; item clicks read the channel ID, query key and train date from it, and the
     * list only has items after a success has set it.
     */
    private TrainQueryModel mTrainQueryModel;//查询

    private IsBusilinessShowPresenter isBusilinessShowPresenter;
    //车型筛选
    private int car;
    /**
     * Departure/run-time pick from the filter dialog: 0 none, 100 earliest departure, 10 latest
     * departure, 1 shortest run time. Any non-zero value makes filterData keep a single train.
     */
    private int time;//时间筛选

    /**
     * Bundle keys read from the incoming extras and passed on to TrainInfoAty when rebooking an
     * existing order.
     */
    public static final String KEY_ORDER_ID = "orderID";
    public static final String KEY_PERSON = "personList";
    public static final String KEY_ORGORDERPRICE = "orgOrderPrice";
    public static final String KEY_ORIGINALORDERID = "originalOrderId";
    public static final String KEY_IS_CHANGE_IN_48_HOUR = "48hour";
    /**
     * Query date in milliseconds; loadData formats it as yyyy-MM-dd HH:mm:ss, and the strip and
     * date picker mark the day it falls on.
     */
    private long selectedFromTime = 0L;
    /**
     * True in change-ticket mode; adds the order ID to queries and changes the right button and
     * the date limits.
     */
    private boolean isChangeSign = false;
    private boolean isBindSuccess = false;

    /**
     * Extras of the last handled intent; item clicks and the calendar click read further values
     * from it later.
     */
    private Bundle mBundle;

    /**
     * Current sort mode, always one of the six constants below; starts as START_STATUS_UP and is
     * reset to it on pull-to-refresh.
     */
    private int flag = 1;
    private static final int START_STATUS_UP = 1;//出发从早到晚正序
    private static final int START_STATUS_DOWN = 2;//出发从晚到早倒序
    private static final int TIME_STATUS_UP = 3;//耗时从短到长正序
    private static final int TIME_STATUS_DOWN = 4;//耗时从长到短倒序
    private static final int PRICE_STATUS_UP = 5;//价格从低到高正序
    private static final int PRICE_STATUS_DOWN = 6;//价格从高到低倒序

    /**
     * Station filter options; initFilterData rebuilds them from every result set and keeps ticks
     * for names that still appear.
     */
    private List<TrainFilterDialog.TrainFilterModel> startList = new ArrayList<>();
    private List<TrainFilterDialog.TrainFilterModel> endList = new ArrayList<>();
    /**
     * Measured height of the bottom bar, used as the slide distance of the hide/show animation.
     */
    private int height;
    /**
     * Prevents restarting the hide or show animation on every scroll event in the same direction.
     */
    private boolean isShow = true;//底部按钮是否显示
    /**
     * Read from the extras; when true in change mode, the selectable days end at the day offset
     * between the original travel time and now.
     */
    private boolean isIn48Hour = false;

    /**
     * Created on first use by queryStandard and reused; finish unsubscribes it.
     */
    private MyStandardPresenter subscribe;
    private int uMengType = 0; // 友盟统计类型(2:选择日期)
    /**
     * Read from the extras and only forwarded to TrainInfoAty in change mode.
     */
    private int payType; // 支付方式

    @Override
    protected TrainQueryPresenter createPresenter() {
        return new TrainQueryPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_list;
    }

    /**
     * Re-reads the extras only when the new intent is in change mode, but always reloads.
     * isChangeSign is reassigned from the intent, so a non-change intent keeps the old stations
     * and date but drops the order ID from the next query.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            isChangeSign = intent.getBooleanExtra("change_sign", false);
            if (isChangeSign) {
                dealIntent(intent);
            }
        }
        loadData();
    }

    /**
     * Resets the sort to earliest-first before dealIntent runs, then wires the list, scroll and
     * refresh listeners. The first query is not started here directly: queryCanUse runs last and
     * its callbacks call loadData.
     */
    @Override
    protected void initView() {
        rdoDefault.setChecked(true);
        rdoDefault.setText("从早到晚");
        flag = START_STATUS_UP;//出发从早到晚正序
        dealIntent(getIntent());
        list = new ArrayList<>();
        adapter = new TrainAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scroll steps beyond 10 pixels in either direction move the bar, so small
                // jitters leave it where it is.
                if (dy > 10) { //向上滑动
                    hideBottom();
                } else if (dy < -10) { //向下滑动
                    showBottom();
                }
            }
        });
        //显示夜间购票提示
        boolean isNightOrderTime = DateUtil.isCurrentInTimeScope(23, 30, 5, 0);
        if (isNightOrderTime) {
            lyNightOrder.setVisibility(View.VISIBLE);
        } else {
            lyNightOrder.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        // Measured with UNSPECIFIED specs because no layout pass has happened yet in initView, so
        // the view's own height would still be 0 here.
        bottom.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = bottom.getMeasuredHeight();
        initEvent();
        queryCanUse();


        // Retry reruns only the train query; the business check is not repeated.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

    }

    /**
     * Asks the server whether the train business line, identified by the code Constants maps for
     * "Train", is enabled for the company ID stored in shared preferences. Only an explicit value
     * other than 1 for that code blocks the screen; a missing map, missing key or failed request
     * all fall through to loadData. For example, if the code were 3 and the reply held {"3":0},
     * the empty view and a closing dialog would appear and no query would run.
     */
    private void queryCanUse() {
        //查询火车票业务是否可以使用
        final int busiLine = Constants.getInstance().getBizCodeForCS("Train");
        if (isBusilinessShowPresenter == null) {
            isBusilinessShowPresenter = new IsBusilinessShowPresenter(new IsBusilinessShowView() {
                @Override
                public void showLoading() {
                    multiplestatusview.showLoading();
                }

                @Override
                public void getIsBusilinessShowSuccess(IsBusilinesShowModel isBusilinesShowModel) {
                    getBaseLoadDialog().dismiss();
                    if (isBusilinesShowModel != null) {
                        if (isBusilinesShowModel.getData() != null) {
                            // The reply map is keyed by the business code as a string, hence the
                            // "" + busiLine concatenation; a key with a non-1 value counts as
                            // disabled.
                            if (isBusilinesShowModel.getData().containsKey("" + busiLine) &&
                                    isBusilinesShowModel.getData().get("" + busiLine) != 1) {// 0不可用1可用
                                //---不可用------
                                multiplestatusview.showEmpty();
                                DialogUtil.showDialog(TrainListAty.this, "", "亲，贵公司暂未开通火车票业务！\n我们建议您~\n尝试联系您的管理员开通", null, null
                                        , "确定", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Confirming the dialog closes the whole screen.
                                                finish();

                                            }
                                        });

                            } else {
                                //------可用----
                                loadData();
                            }
                        } else {
                            loadData();
                        }
                    } else {
                        loadData();
                    }
                }

                @Override
                public void getIsBusilinessShowFailed(String msg) {
                    // The error view is shown but loadData still runs, and its loading state then
                    // takes over the status view.
                    multiplestatusview.showError();
                    loadData();
                }
            });
        }
        // The business code is sent as a string, matching the reply map's keys.
        isBusilinessShowPresenter.getIsBusilinessShow(SharedUtil.getString(getApplicationContext(), "CompanyID"), "" + busiLine);
    }

    /**
     * Builds and posts the train query from fromCity, toCity, selectedFromTime and, in change
     * mode, changeOrderId. Every date change, retry, refresh and station change goes through here.
     * The presenter's previous subscription is dropped before the new request is issued.
     */
    public void loadData() {
        mvpPresenter.onUnsubscribe();
        // The start time is recorded only for non-refresh loads; trainQuerySuccess likewise posts
        // the duration only when the load was not a pull-to-refresh.
        if (!swipeRefreshLayout.isRefreshing()) {// 非下拉刷新时记录加载开始时间
            getSaveStartTime(mvpPresenter.getUmengKey(uMengType));
        }
        TrainQueryListModel model = new TrainQueryListModel();
        // Partner ID, partner type and source ID are fixed values sent with every query.
        model.setPartnerID("01");
        model.setPartnerType("01");
        model.setSourceID(2);

        TrainQueryListModel.DataBean dataBean = new TrainQueryListModel.DataBean();
        dataBean.setFromStation(fromCity);
        dataBean.setToStation(toCity);
        // The server query always asks for all trains; the type restriction is applied locally by
        // filterData using car.
        dataBean.setOnlyGDC("0");
        dataBean.setTicketType("0");
        // The full timestamp is sent, including the time of day carried over from when the strip
        // entry was built.
        dataBean.setTrainDate(DateUtil.getStringByFormat(selectedFromTime, "yyyy-MM-dd HH:mm:ss"));
        if (isChangeSign) {
            //改签
            dataBean.setOrderID(changeOrderId);
        }
        model.setData(dataBean);

        // Sent as a UTF-8 JSON body; results come back through trainQuerySuccess,
        // trainQueryLoading or trainQueryFail.
        mvpPresenter.trainQuery(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(model)));
    }

    /**
     * Rebuilds the day strip from today onward: 60 days normally, or the day offset plus one in
     * change-within-48-hours mode. The day matching selectedFromTime is marked and scrolled to the
     * third slot. For example, a selected date five days out gives position 5 and
     * scrollToPosition(3); a date outside the range selects nothing and leaves the strip at 0.
     */
    private void initCalendar() {
        calendarList.clear();
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(selectedFromTime);
        int postions = 0;
        int sumDay = 60;
        if (isChangeSign && isIn48Hour) {
            // For example, an offset of 2 gives sumDay 3, so only today, tomorrow and the day
            // after are offered.
            int offectDay = DateUtil.getOffectDay(selectedFromTime, System.currentTimeMillis());
            sumDay = offectDay + 1;// 两个时间差超过两天，offset差一天，需要补回差的一天
        }
        for (int i = 0; i < sumDay; i++) {
            Calendar c = Calendar.getInstance();
            // Each entry is now plus i whole days. The product becomes long only at the final
            // 1000L factor; i*86400 alone fits in an int for these day counts.
            c.setTimeInMillis(System.currentTimeMillis() + i * 24 * 3600 * 1000L);
            FlightListActivity.CalendarModel model = new FlightListActivity.CalendarModel();
            if (isSameDay(c.getTime(), c2.getTime())) {
                model.setSelect(true);
                postions = i;
            }
            // The stored time is the current clock time shifted by i days, not midnight, so
            // picking a strip day sets the query time to that day at the current time of day.
            model.setTime(System.currentTimeMillis() + i * 24 * 3600 * 1000L);
            calendarList.add(model);
        }
        MyAdapter myAdapter = new MyAdapter(calendarList);
        calendarRecyclerView.setAdapter(myAdapter);
        calendarRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Keeps two earlier days visible to the left of the selected one when there are at least
        // two before it.
        if (postions >= 2) {
            calendarRecyclerView.scrollToPosition(postions - 2);
        } else if (postions < 2) {
            calendarRecyclerView.scrollToPosition(0);
        } else if (postions >= 58) {
            calendarRecyclerView.scrollToPosition(59);
        }
    }

    /**
     * Copies the launch extras into fields, sets the header and right button for normal or change
     * mode, and ends by rebuilding the day strip. Without extras the fields keep their previous
     * values. lastDay stays 59 unless change mode within 48 hours replaces it; it is only used by
     * the change-mode date dialog.
     */
    public void dealIntent(Intent intent) {
        mBundle = intent.getExtras();
        int lastDay = 59;
        if (mBundle != null) {
            isChangeSign = mBundle.getBoolean("change_sign", false);
            isBindSuccess = mBundle.getBoolean("bind_12306_account", false);
            fromCity = mBundle.getString("start_city");
            toCity = mBundle.getString("end_city");
            OnlyGDC = mBundle.getString("OnlyGDC");
            changeOrderId = mBundle.getString("orderID");
            payType = mBundle.getInt("payType");
            // "1" presets the type filter to 1010, which filterData reads as G/C and D trains, and
            // marks the filter button active.
            if ("1".equals(OnlyGDC)) {
                rdoLevel.setSelected(true);
                car = 1010;
            } else {
                rdoLevel.setSelected(false);
                car = 0;
            }
            // Yields 0 when the extra is absent, which puts the query date at the epoch.
            selectedFromTime = mBundle.getLong("time");
            isIn48Hour = mBundle.getBoolean(KEY_IS_CHANGE_IN_48_HOUR);
        }
        if (isChangeSign) {
            //改签
            tvRight.setText("变更到达站");

            // Within 48 hours the arrival station cannot be changed, so the button is hidden and
            // the tip shown, and the dialog range ends at the day offset between the original
            // travel time and now.
            if (isIn48Hour) {
                tvRight.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                // 两个时间差
                lastDay = DateUtil.getOffectDay(mBundle.getLong("time"), System.currentTimeMillis());
            } else {
                tvRight.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
            }

            tvStartStation.setText(fromCity);
            tvEndStation.setText(toCity + "（改签）");
            // 延迟500毫秒，弹出日期选择框
            final int finalLastDay = lastDay;
            // initCalendar runs synchronously at the end of this method, so calendarList is
            // already filled when this delayed dialog opens and its selection handler walks the
            // list.
            getBaseUiHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TrainCalendarDialog trainCalendarDialog = new TrainCalendarDialog(TrainListAty.this,
                            finalLastDay, selectedFromTime);
                    trainCalendarDialog.setOnClickListener(new TrainCalendarDialog.OnClickListener() {
                        @Override
                        public void onClick(long time) {
                            // Same re-selection as in onActivityResult: each strip day i is
                            // compared with the picked date, the matching entry is marked, and a
                            // new adapter replaces the old one before the query reloads.
                            selectedFromTime = time;
                            int postions = 0;
                            Calendar c = Calendar.getInstance();
                            Calendar c1 = Calendar.getInstance();
                            c1.setTimeInMillis(selectedFromTime);
                            for (int i = 0; i < calendarList.size(); i++) {
                                c.setTimeInMillis(System.currentTimeMillis() + i * 24 * 3600 * 1000L);
                                if (isSameDay(c.getTime(), c1.getTime())) {
                                    calendarList.get(i).setSelect(true);
                                    postions = i;
                                } else {
                                    calendarList.get(i).setSelect(false);
                                }
                            }
                            MyAdapter myAdapter = new MyAdapter(calendarList);
                            calendarRecyclerView.setAdapter(myAdapter);
                            calendarRecyclerView.setLayoutManager(new LinearLayoutManager(TrainListAty.this, LinearLayoutManager.HORIZONTAL, false));
                            if (postions >= 2) {
                                calendarRecyclerView.scrollToPosition(postions - 2);
                            } else if (postions < 2) {
                                calendarRecyclerView.scrollToPosition(0);
                            } else if (postions >= 58) {
                                calendarRecyclerView.scrollToPosition(59);
                            }
                            loadData();
                            trainCalendarDialog.dismiss();
                        }
                    });

                    trainCalendarDialog.show();
                }
            }, 500);
        } else {
            // Normal mode: the right button opens the travel-standard popup instead of the
            // arrival-station picker.
            tvRight.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            tvRight.setText("差旅标准");

            tvStartStation.setText(fromCity);
            tvEndStation.setText(toCity);

        }

        // Must come last, because the strip length and selected day depend on selectedFromTime,
        // isChangeSign and isIn48Hour set above.
        initCalendar();
    }

    /*
     * 排序
     * 1:从早到晚
     * 2:从晚到早
     * 3:耗时从短到长
     * 4:耗时从长到短
     * 5:价格从低到高
     * 6:价格从高到低
     * */
    private void sortData(int type) {
        // Sorts the adapter's current (already filtered) data in place and rewrites the three
        // button labels so that only the active button shows a direction. Departure keys are
        // parsed with the "HH:mm" pattern, run time with Integer.parseInt, and price uses
        // getLowerPrice. Each comparator returns -1, 0 or 1; equal keys keep their order because
        // Collections.sort is stable. For example, ascending departure puts 07:50 before 08:05.
        if (type == START_STATUS_UP) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") > DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") == DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 0;
                    }
                    return -1;

                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从早到晚");
            rdoTime.setText("耗时");
            rdoPrice.setText("价格");
        } else if (type == START_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") < DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") == DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 0;
                    }
                    return -1;
                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从晚到早");
            rdoTime.setText("耗时");
            rdoPrice.setText("价格");
        } else if (type == TIME_STATUS_UP) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    // A run-time span that is not a plain integer string makes parseInt throw a
                    // NumberFormatException while sorting.
                    if (Integer.parseInt(o1.getRunTimeSpan()) > Integer.parseInt(o2.getRunTimeSpan())) {
                        return 1;
                    } else if (Integer.parseInt(o1.getRunTimeSpan()) == Integer.parseInt(o2.getRunTimeSpan())) {
                        return 0;
                    }
                    return -1;
                }
            });
            rdoTime.setChecked(true);
            rdoTime.setText("从短到长");
            rdoDefault.setText("出发");
            rdoPrice.setText("价格");
        } else if (type == TIME_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (Integer.parseInt(o1.getRunTimeSpan()) < Integer.parseInt(o2.getRunTimeSpan())) {
                        return 1;
                    } else if (Integer.parseInt(o1.getRunTimeSpan()) == Integer.parseInt(o2.getRunTimeSpan())) {
                        return 0;
                    }
                    return -1;
                }
            });
            rdoTime.setChecked(true);
            rdoTime.setText("从长到短");
            rdoDefault.setText("出发");
            rdoPrice.setText("价格");
        } else if (type == PRICE_STATUS_UP) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (o1.getLowerPrice() > o2.getLowerPrice()) {
                        return 1;
                    } else if (o1.getLowerPrice() == o2.getLowerPrice()) {
                        return 0;
                    }
                    return -1;
                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从低到高");
            rdoTime.setText("耗时");
            rdoDefault.setText("出发");
        } else if (type == PRICE_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (o1.getLowerPrice() < o2.getLowerPrice()) {
                        return 1;
                    } else if (o1.getLowerPrice() == o2.getLowerPrice()) {
                        return 0;
                    }
                    return -1;
                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从高到低");
            rdoDefault.setText("时间");
            rdoDefault.setText("出发");
        }
        // The sort rearranged the adapter's backing list in place, so a full refresh is needed to
        // redraw it.
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens TrainInfoAty for a tapped train with request code 2, passing the train as JSON
     * together with query identifiers from mTrainQueryModel and, in change mode, the original
     * order's details.
     */
    public void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                TrainQueryModel.DataBean.TrainsBean trainsBean = (TrainQueryModel.DataBean.TrainsBean) adapter2.getData().get(position);
                // Trains whose code is "2" or "4" do not react to taps.
                if ("2".equals(trainsBean.getCode()) || "4".equals(trainsBean.getCode())) {
                    return;
                }
                String json = JsonUtil.toJson(trainsBean);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChangeSign", isChangeSign);
                bundle.putBoolean("isBindSuccess", isBindSuccess);
                bundle.putString("transBean", json);
                bundle.putString("channelID", mTrainQueryModel.getData().getChannelID());
                bundle.putString("queryKey", mTrainQueryModel.getData().getQueryKey());
                bundle.putString("fromDate", mTrainQueryModel.getData().getTrainDate());
                bundle.putString("cityNameFrom", fromCity);
                bundle.putString("cityNameArrive", toCity);
                // Forwarded from the incoming extras as-is, whichever mode the screen is in.
                bundle.putString("tobOrderID", mBundle.getString("tobOrderID"));
                if (isChangeSign) {
                    bundle.putString(KEY_ORDER_ID, changeOrderId);
                    bundle.putParcelableArrayList(KEY_PERSON, mBundle.getParcelableArrayList(KEY_PERSON));
                    bundle.putString(KEY_ORGORDERPRICE, mBundle.getString(KEY_ORGORDERPRICE));
                    bundle.putString(KEY_ORIGINALORDERID, mBundle.getString(KEY_ORIGINALORDERID));
                    bundle.putInt("payType", payType);
                }
                // The clicked mark is set on the adapter's copy of the train, not on the entry in
                // list.
                trainsBean.setOnClicked(true);
                adapter.notifyDataSetChanged();
                // A RESULT_OK from the detail screen closes this screen too, passing RESULT_OK
                // back (see onActivityResult).
                startActivityForResult(TrainInfoAty.class, bundle, 2);
            }
        });

    }

    /**
     * Reloads and resets the sort to earliest-first. Filter choices are kept, because
     * trainQuerySuccess reapplies car, time and the station selections to the new results.
     */
    @Override
    public void onRefresh() {
        loadData();
        rdoDefault.setChecked(true);
        rdoDefault.setText("从早到晚");
        rdoTime.setText("耗时");
        rdoPrice.setText("价格");
        flag = START_STATUS_UP;//出发从早到晚正序
    }


    /**
     * Handles header, sort, filter and calendar clicks; the single bundle is only filled by the
     * branches that start another screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_right,
            R.id.rdo_default, R.id.rdo_time, R.id.rdo_price, R.id.rdo_level,R.id.calendar})
    @ClickJudge
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Dispatches on the text dealIntent gave the button: 差旅标准 (travel standard) in
                // normal mode, 变更到达站 (change arrival station) in change mode.
                if ("差旅标准".equals(tvRight.getText().toString())) {
                    queryStandard();
                } else if ("变更到达站".equals(tvRight.getText().toString())) {
                    // The city picker returns with request code 3, and the result replaces toCity
                    // and reloads.
                    bundle.putInt("from_tag", 3);
                    bundle.putBoolean("is_from_approval", false);

                    startActivityForResult(CommonSingleCityAty.class, bundle, 3);
                }
                break;
            case R.id.rdo_default:
                // 从早到晚与从晚到早切换
                rdoTime.setText("耗时");
                rdoPrice.setText("价格");
                // Tapping the active sort button flips its direction; tapping it while another
                // sort is active starts at ascending. For example, flag 1 becomes 2, while flag 3
                // becomes 1.
                if (flag == START_STATUS_UP) {
                    flag = START_STATUS_DOWN;
                } else if (flag == START_STATUS_DOWN) {
                    flag = START_STATUS_UP;
                } else {
                    flag = START_STATUS_UP;
                }
                sortData(flag);
                break;
            case R.id.rdo_time:
                // 耗时短与耗时长切换
                rdoDefault.setText("出发");
                rdoPrice.setText("价格");
                if (flag == TIME_STATUS_UP) {
                    flag = TIME_STATUS_DOWN;
                } else if (flag == TIME_STATUS_DOWN) {
                    flag = TIME_STATUS_UP;
                } else {
                    flag = TIME_STATUS_UP;
                }
                sortData(flag);
                break;
            case R.id.rdo_price:
                // 价格高与价格低切换
                rdoDefault.setText("出发");
                rdoTime.setText("耗时");
                if (flag == PRICE_STATUS_UP) {
                    flag = PRICE_STATUS_DOWN;
                } else if (flag == PRICE_STATUS_DOWN) {
                    flag = PRICE_STATUS_UP;
                } else {
                    flag = PRICE_STATUS_UP;
                }
                sortData(flag);
                break;
            case R.id.rdo_level:
                // The dialog is seeded with the current type, time and station choices. On
                // confirm, filterData runs with the new values passed as arguments, so storing
                // them into the fields afterwards does not change its result.
                final TrainFilterDialog trainFilterDialog = new TrainFilterDialog(this);
                trainFilterDialog.setData(car, time, startList, endList,
                        new TrainFilterDialog.OnBtnSureClickListener() {
                            @Override
                            public void onSureClick(int car1, int time1, List<TrainFilterDialog.TrainFilterModel>
                                    startStation, List<TrainFilterDialog.TrainFilterModel> endStation) {
                                filterData(car1, time1, startStation, endStation);

                                car = car1;
                                time = time1;
                                startList = startStation;
                                endList = endStation;

                                // The local flag shadows the sort-mode field; it only records
                                // whether any station is ticked, which decides whether the filter
                                // button shows as active when type and time are both 0.
                                if (car1 == 0 && time1 == 0) {
                                    boolean flag = false;
                                    for (int i = 0; i < startStation.size(); i++) {
                                        if (startStation.get(i).isSelect()) {
                                            flag = true;
                                            break;
                                        }
                                    }

                                    for (int i = 0; i < endStation.size(); i++) {
                                        if (endStation.get(i).isSelect()) {
                                            flag = true;
                                            break;
                                        }
                                    }

                                    if (flag) {
                                        rdoLevel.setSelected(true);
                                    } else {
                                        rdoLevel.setSelected(false);
                                    }
                                } else {
                                    rdoLevel.setSelected(true);
                                }

                                trainFilterDialog.dismiss();
                            }


                        });
                trainFilterDialog.show();
                break;
            case R.id.calendar:
                // The date picker gets the current date and a last selectable day: 59, or the day
                // offset in 48-hour mode. Its result returns as request code 1.
                bundle.putLong("checkInTime", selectedFromTime);
                if (isIn48Hour) {
                    bundle.putInt("lastDay", DateUtil.getOffectDay(mBundle.getLong("time"), System.currentTimeMillis()));
                } else {
                    bundle.putInt("lastDay", 59);
                }
                bundle.putInt("type", 3);
                startActivityForResult(HotelDateAty.class, bundle, 1);
                break;
        }
    }

    /**
     * Shows the travel-standard popup, fetching the standard only while AppDataConfig holds none;
     * a successful fetch caches it there, so later taps open the popup immediately. A reused
     * presenter is unsubscribed before a new request is issued.
     */
    private void queryStandard() {
        if (AppDataConfig.getInstance().getTravelModel() == null) {
            if (subscribe == null) {
                subscribe = new MyStandardPresenter(new MyStandardView() {
                    @Override
                    public void onGetMyStandard() {
                        getBaseLoadDialog().show();
                    }

                    @Override
                    public void onGetMyStandardSucc(TravelModel model) {
                        getBaseLoadDialog().dismiss();
                        AppDataConfig.getInstance().setTravelModel(model);
                        initPopUpWindow();
                    }

                    @Override
                    public void onGetMyStandardFail(String errMsg) {
                        getBaseLoadDialog().dismiss();
                        ToastUtil.show(TrainListAty.this, "服务器异常，请稍后再试");
                    }
                });
            } else {
                subscribe.onUnsubscribe();
            }
            subscribe.getMyStandard();
        } else {
            // 已有差旅标准，直接弹出弹框
            initPopUpWindow();
        }
    }

    /**
     * Builds the standard view, shows it full-height at screen width, and wires its close icon to
     * dismiss the window.
     */
    private void initPopUpWindow() {
        TravelModel travelModel = AppDataConfig.getInstance().getTravelModel();
        ViewGroup viewGroup = MyStandardPopHelper.getPopView(this, 2, travelModel);
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, viewGroup)
                .height(ViewGroup.LayoutParams.MATCH_PARENT).width(ScreenUtils.getScreenWidth(this))//设置宽高
                .create();
        commonPopupWindow.show();
        viewGroup.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
    }

    /**
     * Rebuilds the displayed list from list in three steps: a type filter decoded from car, then
     * start and end station filters, then an optional single-train pick by time. The result
     * replaces the adapter data and is re-sorted by the current flag. For example, car 1001 keeps
     * G/C trains plus types outside G, C, Z, T, K and D, and drops Z/T/K and D trains.
     */
    private void filterData(final int car,
                            int time,
                            List<TrainFilterDialog.TrainFilterModel> startStation,
                            List<TrainFilterDialog.TrainFilterModel> endStation) {

        multiplestatusview.showLoading();
        // A JSON round trip makes new train objects, so filtering and later in-place sorting never
        // touch list.
        List<TrainQueryModel.DataBean.TrainsBean> tempFilterList = JsonUtil.fromJson(JsonUtil.toJson(list), new
                TypeToken<List<TrainQueryModel.DataBean.TrainsBean>>() {
                });//深度复制数组
        String train = "", reverseTrain = "";
        boolean isOther = false;
        // The units digit marks "other" types. When it is set, trains are dropped if their type is
        // in reverseTrain; when it is not, trains are dropped unless their type is in train.
        if ((car % 1000 % 100 % 10) == 1) {
            isOther = true;
        }
        // For example, car 1010 gives train "GCD" and reverseTrain "ZTK", so only trains whose
        // type ID appears in "GCD" survive.
        if (car / 1000 == 1) {
            train += 'G';
            train += 'C';
        } else {
            reverseTrain += 'G';
            reverseTrain += 'C';
        }
        if ((car % 1000 / 100) == 1) {
            train += 'Z';
            train += 'T';
            train += 'K';
        } else {
            reverseTrain += 'Z';
            reverseTrain += 'T';
            reverseTrain += 'K';
        }
        if (car % 1000 % 100 / 10 == 1) {
            train += 'D';
        } else {
            reverseTrain += 'D';
        }


        List<TrainQueryModel.DataBean.TrainsBean> filterList = new ArrayList<>();
        // An empty or unparsable copy leaves filterList empty, which clears the adapter.
        if (tempFilterList == null || tempFilterList.size() <= 0) {
            //data error
        } else {
            for (TrainQueryModel.DataBean.TrainsBean trainBean : tempFilterList) {
                // 0 and 1111 both skip type filtering entirely.
                if (car != 1111 && car != 0 &&
                        (isOther ? reverseTrain.contains(trainBean.getTrainTypeID()) : !train.contains(trainBean.getTrainTypeID()))) {
                    continue;
                }
                if (startStation == null || startStation.size() == 0) {
                } else {
                    // Ticked names are joined with a "GW" separator, and a train matches when its
                    // station plus "GW" occurs in that string. For example, ticking A and B gives
                    // "AGWBGW", which matches a train from B. If nothing is ticked the string is
                    // empty and no station restriction applies.
                    StringBuilder startStr = new StringBuilder();
                    for (int i1 = 0; i1 < startStation.size(); i1++) {
                        if (startStation.get(i1).isSelect()) {
                            startStr.append(startStation.get(i1).getName());
                            startStr.append("GW");
                        }
                    }
                    if (!StrUtil.isEmpty(startStr.toString())) {
                        if (!startStr.toString().contains(trainBean.getFromStation() + "GW")) {
                            continue;
                        }
                    }
                }
                if (endStation == null || endStation.size() == 0) {
                } else {
                    StringBuilder endStr = new StringBuilder();
                    for (int i1 = 0; i1 < endStation.size(); i1++) {
                        if (endStation.get(i1).isSelect()) {
                            endStr.append(endStation.get(i1).getName());
                            endStr.append("GW");
                        }
                    }
                    if (!StrUtil.isEmpty(endStr.toString())) {
                        if (!endStr.toString().contains(trainBean.getToStation() + "GW")) {
                            continue;
                        }
                    }

                }
                filterList.add(trainBean);
            }
            // Any non-zero time value reduces the result to one train: the earliest departure
            // (100), the latest departure (10), the shortest run time (1), or for other values the
            // first in query order.
            if (time != 0 && filterList.size() > 0) {
                if (time == 100) {
                    Collections.sort(filterList, new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                        @Override
                        public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                            if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") > DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                                return 1;
                            } else if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") == DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                } else if (time == 10) {
                    Collections.sort(filterList, new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                        @Override
                        public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                            if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") > DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                                return -1;
                            } else if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") == DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                } else if (time == 1) {
                    Collections.sort(filterList, new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                        @Override
                        public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                            if (Integer.parseInt(o1.getRunTimeSpan()) > Integer.parseInt(o2.getRunTimeSpan())) {
                                return 1;
                            } else if (Integer.parseInt(o1.getRunTimeSpan()) == Integer.parseInt(o2.getRunTimeSpan())) {
                                return 0;
                            }
                            return -1;
                        }
                    });
                }
                //只取第一个
                TrainQueryModel.DataBean.TrainsBean trainBean = filterList.get(0);
                filterList.clear();
                filterList.add(trainBean);

            }
        }

        /*筛选*/
        adapter.setNewData(filterList);
        sortData(flag);
        multiplestatusview.showContent();
    }

    /**
     * Handles three returns: 1 from the date picker, which re-selects the strip day and reloads; 2
     * from train details, which closes this screen with RESULT_OK; and 3 from the city picker,
     * which changes the arrival station in change mode and reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selectedFromTime = data.getLongExtra("checkInTime", 0);
            // From now on, load-duration statistics use type 2, which the field's comment ties to
            // date selection.
            uMengType = 2;
            int postions = 0;
            Calendar c = Calendar.getInstance();
            Calendar c1 = Calendar.getInstance();
            c1.setTimeInMillis(selectedFromTime);
            for (int i = 0; i < calendarList.size(); i++) {
                c.setTimeInMillis(System.currentTimeMillis() + i * 24 * 3600 * 1000L);
                if (isSameDay(c.getTime(), c1.getTime())) {
                    calendarList.get(i).setSelect(true);
                    postions = i;
                } else {
                    calendarList.get(i).setSelect(false);
                }
            }
            MyAdapter myAdapter = new MyAdapter(calendarList);
            calendarRecyclerView.setAdapter(myAdapter);
            calendarRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            if (postions >= 2) {
                calendarRecyclerView.scrollToPosition(postions - 2);
            } else if (postions < 2) {
                calendarRecyclerView.scrollToPosition(0);
            } else if (postions >= 58) {
                calendarRecyclerView.scrollToPosition(59);
            }
            loadData();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            toCity = data.getStringExtra("city");
            tvEndStation.setText(toCity + "（改签）");
            loadData();
        }
    }

    /**
     * Stores the response, makes its trains the new raw list, and rebuilds the station options
     * before filterData runs, so the dialog offers only stations present in these results. The
     * adapter briefly gets the full list with the train date, then filterData replaces it with the
     * filtered copy.
     */
    @Override
    public void trainQuerySuccess(TrainQueryModel trainQueryModel) {
        mTrainQueryModel = trainQueryModel;
        recyclerView.setVisibility(View.VISIBLE);
        // The trains list must be an ArrayList at runtime, or this cast throws.
        list = (ArrayList<TrainQueryModel.DataBean.TrainsBean>) trainQueryModel.getData().getTrains();

        /*条件筛选数据*/
        initFilterData();

        adapter.setNewData(list, trainQueryModel.getData().getTrainDate());
        filterData(car, time, startList, endList);

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // 下拉刷新不统计
            postDurationEvent(mvpPresenter.getUmengKey(uMengType), null);
        }

        // With no trains the server message is shown and the sort/filter bar is hidden; otherwise
        // the bar is shown again.
        if (list.size() == 0) {
            multiplestatusview.showEmpty(trainQueryModel.getMessage());
            bottom.setVisibility(View.GONE);
        } else {
            multiplestatusview.showContent();
            for (TrainQueryModel.DataBean.TrainsBean trainsBean : list) {
                trainsBean.setOnClicked(false);
            }

            bottom.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Rebuilds startList and endList as the distinct departure and arrival stations of the new
     * list, in order of first appearance. Previously ticked names are kept by first saving them as
     * a "GW"-joined string. For example, if "X" was ticked and the new results contain X and Y, X
     * comes back ticked and Y unticked; a ticked station absent from the new results is dropped.
     */
    private void initFilterData() {
        StringBuilder startFilter = new StringBuilder();
        if (!startList.isEmpty()) {
            for (TrainFilterDialog.TrainFilterModel model : startList) {
                if (model.isSelect()) {
                    startFilter.append(model.getName());
                    startFilter.append("GW");
                }
            }
            startList.clear();
        }
        StringBuilder endFilter = new StringBuilder();
        if (!endList.isEmpty()) {
            for (TrainFilterDialog.TrainFilterModel model : endList) {
                if (model.isSelect()) {
                    endFilter.append(model.getName());
                    endFilter.append("GW");
                }
            }
            endList.clear();
        }


        List<String> tempStartList = new ArrayList<>();
        List<String> tempEndList = new ArrayList<>();

        // List.contains makes this quadratic in the number of stations, which stays small for a
        // single route query.
        for (int i = 0; i < list.size(); i++) {
            if (!tempStartList.contains(list.get(i).getFromStation())) {
                tempStartList.add(list.get(i).getFromStation());
            }
            if (!tempEndList.contains(list.get(i).getToStation())) {
                tempEndList.add(list.get(i).getToStation());
            }
        }

        for (String string : tempStartList) {
            TrainFilterDialog.TrainFilterModel model = new TrainFilterDialog.TrainFilterModel(string);
            if (startFilter.toString().contains(string + "GW")) {
                model.setSelect(true);
            }

            startList.add(model);
        }

        for (String string : tempEndList) {
            TrainFilterDialog.TrainFilterModel model = new TrainFilterDialog.TrainFilterModel(string);
            if (endFilter.toString().contains(string + "GW")) {
                model.setSelect(true);
            }
            endList.add(model);
        }

    }

    @Override
    public void trainQueryLoading() {
        // The list is hidden while the status view shows loading; success or failure makes it
        // visible again.
        recyclerView.setVisibility(View.GONE);
        multiplestatusview.showLoading();
    }

    @Override
    public void trainQueryFail(String msg) {
        // Stops the refresh spinner if the load came from a pull-to-refresh, then shows the
        // failure message in the status view.
        recyclerView.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        multiplestatusview.showError(msg);
    }

    /**
     * Compares only year, month and day in the default time zone, so two times on the same
     * calendar day match whatever their hours.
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
     * 隐藏底部按钮
     */
    private void hideBottom() {
        // Slides the bar down by its measured height over 500 ms; isShow makes repeated scroll
        // events start only one animation.
        if (isShow) {
            isShow = false;

            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", 0, height);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * 显示底部按钮
     */
    private void showBottom() {
        // Slides the bar back from its measured height to 0 over 500 ms, only if it is currently
        // hidden.
        if (!isShow) {
            isShow = true;

            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", height, 0);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Shared by every MyAdapter instance; initCalendar clears and refills it, and selection
     * changes flip the flags of its entries in place.
     */
    private List<FlightListActivity.CalendarModel> calendarList = new ArrayList<>();


    /**
     * Renders one strip day as MM-dd plus weekday. The selected day has blue text on white; the
     * others have white text on a color whose alpha byte is 00, so their background is
     * transparent. Tapping an unselected day makes it the query date.
     */
    public class MyAdapter extends BaseQuickAdapter<FlightListActivity.CalendarModel, BaseViewHolder> {

        public MyAdapter(List<FlightListActivity.CalendarModel> data) {
            super(R.layout.flight_calendar_item_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final FlightListActivity.CalendarModel model) {

            baseViewHolder.setText(R.id.tv_date, DateUtil.getStringByFormat(model.getTime(), "MM-dd"));
            baseViewHolder.setText(R.id.tv_week, CommonUtil.getWeekStr(model.getTime()));

            baseViewHolder.setTextColor(R.id.tv_date, model.isSelect() ? ResourceUtils.getColorResource(R.color.color_app_blue_light, TrainListAty.this)
                    : ResourceUtils.getColorResource(R.color.white, TrainListAty.this));
            baseViewHolder.setTextColor(R.id.tv_week, model.isSelect() ? ResourceUtils.getColorResource(R.color.color_app_blue_light, TrainListAty.this)
                    : ResourceUtils.getColorResource(R.color.white, TrainListAty.this));
            baseViewHolder.setBackgroundColor(R.id.root, model.isSelect() ? ResourceUtils.getColorResource(R.color.white, TrainListAty.this)
                    : Color.parseColor("#001b86f7"));

            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected day does nothing; otherwise the pending query
                    // is dropped, only this entry stays selected, the strip recenters, and the
                    // list reloads for the new date.
                    if (!model.isSelect()) {
                        mvpPresenter.onUnsubscribe();
                        for (FlightListActivity.CalendarModel model1 : calendarList) {
                            model1.setSelect(false);
                        }
                        model.setSelect(true);
                        selectedFromTime = model.getTime();
                        notifyDataSetChanged();
                        moveCalendarToPosition(baseViewHolder.getLayoutPosition());
                        loadData();
                    }
                }
            });


        }
    }

    /**
     * Smoothly scrolls the strip so the tapped day ends up in the third visible slot. Child
     * indexes are relative to the first visible item, so getChildAt(pos - firstItem) is the tapped
     * cell. For example, with firstItem 10 and a tapped day at 15 (last visible 16), the day is
     * nearer the right edge, so the strip scrolls left by child 3's left edge, putting day 13
     * first and day 15 third.
     */
    private void moveCalendarToPosition(int pos) {
        LinearLayoutManager manager = (LinearLayoutManager) calendarRecyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }

        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        int firstItemComplete = manager.findFirstCompletelyVisibleItemPosition();

        // The tapped day is nearer the left edge, so the content moves right. With a fully visible
        // first item and pos 11, it moves by child 1's left (one cell width), landing day 11 in
        // the third slot. With a partly visible first item, the offset is computed from the item
        // width and the left edge of the first complete cell.
        if (Math.abs(pos - lastItem) > Math.abs(pos - firstItem)) {
            int rightLeft = 0;
            if (firstItem != firstItemComplete) {
                int firstItemWidth = calendarRecyclerView.getChildAt(0).getMeasuredWidth();
                View childAt = calendarRecyclerView.getChildAt(firstItemComplete - firstItem);
                int checkItemLeft = childAt.getLeft();
                rightLeft = (3 - (pos - firstItem)) * firstItemWidth - checkItemLeft;
            } else {
                if (ListUtils.getSize(calendarList) > 2) {
                    rightLeft = calendarRecyclerView.getChildAt(2 - (pos - firstItem)).getLeft();
                } else {
                    rightLeft = calendarRecyclerView.getChildAt(ListUtils.getSize(calendarList) - 1 - (pos - firstItem)).getLeft();
                }
            }
            calendarRecyclerView.smoothScrollBy(-rightLeft, 0, new DecelerateInterpolator());

        } else {
            int leftLeft = 0;
            if (ListUtils.getSize(calendarList) > 2) {
                leftLeft = calendarRecyclerView.getChildAt(pos - 2 - firstItem).getLeft();

            } else {
                leftLeft = calendarRecyclerView.getChildAt(pos + 2 - ListUtils.getSize(calendarList) - firstItem).getLeft();
            }
            calendarRecyclerView.smoothScrollBy(leftLeft, 0, new DecelerateInterpolator());
        }

    }

    /**
     * Unsubscribes the two helper presenters created by this screen before the activity finishes.
     */
    @Override
    public void finish() {
        if (subscribe != null) {
            subscribe.onUnsubscribe();
        }
        if (isBusilinessShowPresenter != null) {
            isBusilinessShowPresenter.onUnsubscribe();
        }
        super.finish();
    }
}
