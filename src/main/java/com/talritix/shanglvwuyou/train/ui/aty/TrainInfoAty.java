/*
 * Shows the details of one train picked from a search and lets the user start booking or changing
 * a ticket on it. initView reads the train JSON and other extras from the launching intent, fills
 * the header views, and builds one row per seat class. It also asks QueryBindAccountPresenter
 * whether a 12306 account is bound; querySuccess or queryFailed stores the answer in
 * isBindSuccess, and that flag decides whether a reserve tap goes ahead or opens the bind dialog.
 * Going ahead either builds a change-order request for ChangeSignChooseSeatActivity (change-sign
 * mode) or hands the chosen seat to the travel permission check. The title button and the station
 * header open full-screen popups for the travel standard and the stop timetable, each loaded
 * through its own presenter, and finish() unsubscribes both.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.LogUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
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
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.view.TicketView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.train.adapter.TrainStopAdapter;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;
import com.talritix.shanglvwuyou.train.model.TrainInfoRequestModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatPriceModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.train.presenter.QueryBindAccountPresenter;
import com.talritix.shanglvwuyou.train.presenter.TrainQueryTrainStopPresenter;
import com.talritix.shanglvwuyou.train.view.QueryBindAccountView;
import com.talritix.shanglvwuyou.train.view.QueryTrainStopView;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the view for three presenters: the bind-account presenter created by createPresenter,
 * the stop-timetable presenter and the travel-standard presenter. It also implements TicketView,
 * whose callbacks are mostly empty here.
 */
public class TrainInfoAty extends MvpActivity<QueryBindAccountPresenter> implements View.OnClickListener, QueryTrainStopView, TicketView, QueryBindAccountView {

    @BindView(R.id.ly_seat_kind)
    LinearLayout lySeatKind;
    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.ly_sleep_tip)
    View lySleepTip;
    @BindView(R.id.tv_sleep_tip)
    TextView tvSleepTip;
    @BindView(R.id.ll_night_buy_ticket_tip)
    LinearLayout lyNightOrder;
    /**
     * Train parsed from the "transBean" extra in initView; almost every other method reads it, so
     * it must be set before any of them runs.
     */
    private TrainQueryModel.DataBean.TrainsBean mTrainsBean;
    /**
     * Bundle keys. The last three are copied from the incoming extras into the change-sign bundle
     * unchanged.
     */
    public static final String KEY_PAY_TYPE = "payType";
    public static final String KEY_SEAT_PRICE_LIST = "seatPriceList";
    public static final String KEY_TOBORDERID = "tobOrderID";
    public static final String KEY_ORGORDERPRICE = "orgOrderPrice";
    public static final String KEY_ORIGINALORDERID = "originalOrderId";
    /**
     * Seat picked in change-sign mode. It is set in onClickReserve just before the bundle for the
     * next screen is built.
     */
    private TrainQueryModel.DataBean.TrainsBean.SeatsBean choiceSeat;
    /**
     * Created lazily on the first timetable request and reused after that. It stays null if the
     * timetable is never opened, which is why finish() null-checks it.
     */
    private TrainQueryTrainStopPresenter trainQueryTrainStopPresenter;
    /**
     * Extras of the launching intent. initView reads it without a null check, so the activity
     * expects to be started with extras.
     */
    private Bundle mBundle;
    private BeyondStandardModel beyondModel;
    private TravelMatchingModel model;
    /**
     * Index of the tapped seat row, taken from the view tag set in setSeatView. The value -1 means
     * no row has been tapped, and loadTravel does nothing in that case.
     */
    private int position = -1;
    private String passengerName;
    private String password;
    private String channelID;
    private int payType;
    private String reason;
    /**
     * One entry per seat, holding the seat name and the price turned into a string, for example a
     * price of 553.5 becomes "553.5".
     */
    private ArrayList<TrainSeatPriceModel> trainSeatPriceList = new ArrayList<>();
    private boolean isChangeSign;
    /**
     * Travel-standard presenter. It is created on the first title-button tap when no cached
     * standard exists, and reused on later taps.
     */
    private MyStandardPresenter subscribe2;
    /**
     * Bound state from the latest bind-account response. It starts false, so a reserve tap made
     * before any response arrives opens the bind dialog.
     */
    private boolean isBindSuccess;
    private String account12306;
    /**
     * Held in a field so the dialog's own buttons and onDestroy can dismiss the instance currently
     * shown.
     */
    private Dialog isBindDialog;


    @Override
    protected QueryBindAccountPresenter createPresenter() {
        return new QueryBindAccountPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_info;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            mBundle = getIntent().getExtras();
        }
        // Gson-style parse of the train passed by the search screen. A missing or malformed
        // "transBean" extra leaves mTrainsBean unusable, and the lines below would fail on it.
        mTrainsBean = JsonUtil.fromJson(mBundle.getString("transBean"), TrainQueryModel.DataBean.TrainsBean.class);
        List<TrainQueryModel.DataBean.TrainsBean.SeatsBean> seats = mTrainsBean.getSeats();
        // Copies each seat's name and price into trainSeatPriceList, in the same order as the seat
        // rows built later.
        if(seats.size() >0){
            for (int i = 0; i < seats.size(); i++) {
                TrainSeatPriceModel trainSeatPriceModel = new TrainSeatPriceModel();
                trainSeatPriceModel.setSeat(seats.get(i).getSeatName());
                trainSeatPriceModel.setPrice(""+seats.get(i).getPrice());
                trainSeatPriceList.add(trainSeatPriceModel);
            }
        }
        // Change-sign mode only adds a suffix to the title. Normal mode adds a "差旅标准" title button
        // that opens the travel-standard popup.
        if (mBundle.getBoolean("isChangeSign", false)) {
            setTitle(mTrainsBean.getTrainNo() + "（改签）");
        } else {
            setTitle(mTrainsBean.getTrainNo(), "差旅标准", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryStandard();
                }
            });
        }
        tvFromCity.setText(mTrainsBean.getFromStation());
        tvToCity.setText(mTrainsBean.getToStation());
        tvFromTime.setText(mTrainsBean.getFromTime());
        tvToTime.setText(mTrainsBean.getToTime());
        tvFromDate.setText(DateUtil.getMD(mBundle.getString("fromDate")) + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(mBundle.getString("fromDate"), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvToDate.setText(DateUtil.getMD(mTrainsBean.getArriveDate()) + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(mTrainsBean.getArriveDate(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvTrainNumber.setText(mTrainsBean.getTrainNo());
        // The run time arrives as a string of minutes and is parsed to int before formatting. A
        // non-numeric value throws NumberFormatException here.
        tvTrainTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(mTrainsBean.getRunTimeSpan())));
        // These three fields must be set before setSeatView. It reads isChangeSign for the button
        // label and channelID to decide whether the berth price row is shown.
        isChangeSign = mBundle.getBoolean("isChangeSign", false);
        payType = mBundle.getInt("payType");
        channelID = mBundle.getString("channelID");
        setSeatView();
        /*************夜间购票时段：23:30到凌晨5点*************/
        boolean isNightOrderTime = DateUtil.isCurrentInTimeScope(23, 30, 5, 0);
        // The night-ordering banner is shown only while the current time falls inside the window
        // checked above.
        if (isNightOrderTime) {
            lyNightOrder.setVisibility(View.VISIBLE);
        } else {
            lyNightOrder.setVisibility(View.GONE);
        }
        // Bind-account query at start-up, so isBindSuccess is usually known before the first
        // reserve tap. The request body is a JSON BaseRequestModel whose data is the stored
        // "KeyID" string.
        BaseRequestModel<String> model = new BaseRequestModel<>();
        model.setData(SharedUtil.getString(TrainInfoAty.this, "KeyID"));
        mvpPresenter.queryBindAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model)));

    }

    /**
     * Uses the travel standard cached in the AppDataConfig singleton when present. Otherwise it
     * fetches the standard, caches it on success, and then shows the popup. A repeated tap while
     * nothing is cached reuses the presenter, cancelling its previous subscription before the new
     * fetch.
     */
    private void queryStandard() {
        if (AppDataConfig.getInstance().getTravelModel() == null) {
            if (subscribe2 == null) {
                subscribe2 = new MyStandardPresenter(new MyStandardView() {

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
                        ToastUtil.show(TrainInfoAty.this, "服务器异常，请稍后再试");
                    }
                });
            } else {
                subscribe2.onUnsubscribe();
            }
            subscribe2.getMyStandard();
        } else {
            initPopUpWindow();
        }
    }

    /**
     * Builds the standard popup from the cached TravelModel, so it must run only after that model
     * has been set, as both paths in queryStandard ensure.
     */
    private void initPopUpWindow() {
        TravelModel travelModel = AppDataConfig.getInstance().getTravelModel();
        ViewGroup root = MyStandardPopHelper.getPopView(TrainInfoAty.this, 2, travelModel);
        // The popup fills the screen height, and the width is the full screen width.
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
                .create();
        commonPopupWindow.show();
        // The close icon inside the popup content is the only dismiss action wired here.
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
    }

    /**
     * Inflates one seat row per entry in mTrainsBean.getSeats() and appends it to lySeatKind
     * without clearing it first. It is therefore called once, from initView. The flag records
     * whether any seat is a sleeper and so controls the sleeper tip.
     */
    public void setSeatView() {
        boolean flag = false;
        for (int i = 0; i < mTrainsBean.getSeats().size(); i++) {
            final TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean
                    = mTrainsBean.getSeats().get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_seat_kind, null);
            TextView tvReserve = (TextView) view.findViewById(R.id.tv_reserve);
            // The row index stored in the tag is read back by onClickReserve into position, which
            // loadTravel uses to pick the seat again.
            tvReserve.setTag(R.id.click_judge_tag, i);
            TextView tvSeatKind = (TextView) view.findViewById(R.id.tv_seat_kind);
            TextView tvSeatPrice = (TextView) view.findViewById(R.id.tv_seat_price);
            TextView TvSeatCount = (TextView) view.findViewById(R.id.tv_seat_count);
            LinearLayout lySleep = (LinearLayout) view.findViewById(R.id.ly_sleeping_berth);
            TextView tvShang = (TextView) lySleep.findViewById(R.id.tv_shang);
            TextView tvZhong = (TextView) lySleep.findViewById(R.id.tv_zhong);
            TextView tvXia = (TextView) lySleep.findViewById(R.id.tv_xia);
            if (isChangeSign) {
                tvReserve.setText("改签");
            } else {
                tvReserve.setText("预订");
            }
            // Sleeper seats, those with isWoPu "1", get upper, middle and lower berth prices. The
            // berth row itself is visible only when channelID is "2". The lower-berth text opens
            // the full-width parenthesis and the upper-berth text closes it.
            if ("1".equals(seatsBean.getIsWoPu())) {
                flag = true;
                if ("2".equals(channelID)) {
                    lySleep.setVisibility(View.VISIBLE);
                } else {
                    lySleep.setVisibility(View.GONE);
                }
                tvShang.setText("上铺" + CommonUtil.getRMB() + seatsBean.getUpperPrice() + "）");

                // The middle berth is hidden when its price is empty or parses to zero. For
                // example "0.0" hides it, while "245.5" shows "中铺" plus the RMB sign, "245.5" and
                // "；". A non-numeric string throws NumberFormatException.
                if (StrUtil.isEmpty(seatsBean.getMiddleBerthPrice()) || Double.parseDouble(seatsBean.getMiddleBerthPrice()) == 0) {
                    tvZhong.setVisibility(View.GONE);
                } else {
                    tvZhong.setVisibility(View.VISIBLE);
                    tvZhong.setText("中铺" + CommonUtil.getRMB() + seatsBean.getMiddleBerthPrice() + "；");
                }
                tvXia.setText("（下铺" + CommonUtil.getRMB() + seatsBean.getLowerPrice() + "；");
            } else {
                lySleep.setVisibility(View.GONE);
            }
            tvSeatPrice.setText(CommonUtil.getOneDouble(seatsBean.getPrice()));
            tvSeatKind.setText(seatsBean.getSeatName());
            // Seat counts are strings ending in "张". "0张" disables the button, greys the count and
            // attaches no listener. "99张" is shown as "有票", and any other count is shown as given.
            if (!"0张".equals(seatsBean.getSeatNum())) {
                tvReserve.setEnabled(true);
                if ("99张".equals(seatsBean.getSeatNum())) {
                    TvSeatCount.setText("有票");
                } else {
                    TvSeatCount.setText(seatsBean.getSeatNum());
                }
                tvReserve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(View v) {
                        // Sends a fresh bind-account query, then immediately checks isBindSuccess.
                        // The flag still holds the result of an earlier response; this new request
                        // updates it only when its callback arrives.
                        BaseRequestModel<String> model = new BaseRequestModel<>();
                        model.setData(SharedUtil.getString(TrainInfoAty.this, "KeyID"));
                        mvpPresenter.queryBindAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model)));
                        // 判断是否已经绑定12306账号
                        LogUtil.d("http", "是否绑定成功------" + isBindSuccess);
                        if (isBindSuccess) {
                            onClickReserve(v, seatsBean);
                        } else {
                            showBindDialog();
                        }

                    }

                });
                tvReserve.setBackgroundResource(R.drawable.bg_skin_reserv);
            } else {
                TvSeatCount.setText("无票");
                TvSeatCount.setTextColor(Color.parseColor("#999999"));
                tvReserve.setEnabled(false);
            }

            // Rows are added in seat-list order, so row index i matches both the tag and
            // mTrainsBean.getSeats().get(i).
            lySeatKind.addView(view);
        }
        if (flag) {
            lySleepTip.setVisibility(View.VISIBLE);
        } else {
            lySleepTip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置12306
     */
    private void showBindDialog() {
        // Builds a new dialog on every call and replaces the field, so only the latest instance is
        // tracked for dismissal.
        isBindDialog = new Dialog(this, R.style.pop_round_translucent);
        isBindDialog.setCanceledOnTouchOutside(true);
        isBindDialog.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bind_12306_account, null);
        TextView positiveText = (TextView) view.findViewById(R.id.tv_positive);
        TextView negativeText = (TextView) view.findViewById(R.id.tv_negative);
        // The positive button only closes the dialog, leaving the user on this screen without a
        // bound account.
        positiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                if (isBindDialog != null && isBindDialog.isShowing()) {
                    isBindDialog.dismiss();
                }
            }
        });
        // The negative button opens the 12306 login screen with request code 5, the code
        // onActivityResult checks, and then closes this activity.
        negativeText.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                if (isBindDialog != null && isBindDialog.isShowing()) {
                    isBindDialog.dismiss();
                }
                Bundle bundle = new Bundle();
                startActivityForResult(Train12306AccountLoginAty.class, bundle, 5);
                finish();

            }
        });
        isBindDialog.setContentView(view);
        isBindDialog.show();


        // The window is resized after show(). The width is 80% of the screen, truncated to int: a
        // 1080-pixel-wide screen gives 864.
        Window window = isBindDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth(TrainInfoAty.this) * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setContentView(view);
    }

    /**
     * The tapped row index is saved first, because loadTravel looks the seat up by position rather
     * than by the seatsBean argument.
     */
    private void onClickReserve(View v, TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean) {
        position = (int) v.getTag(R.id.click_judge_tag);
        if (isChangeSign) {
            // Change-sign path: the passengers from the "personList" extra are given the chosen
            // seat and wrapped in a change-order request. The request, together with the seat, the
            // train and the original order keys, goes to ChangeSignChooseSeatActivity.
            Intent bundle = getIntent();
            choiceSeat = seatsBean;
            List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> list
                    = bundle.<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson>getParcelableArrayListExtra("personList");
            Bundle bundle1 = getBundle(choiceSeat, list);
            bundle1.putString("seatBean", JsonUtil.toJson(choiceSeat));
            bundle1.putString("transBean", JsonUtil.toJson(mTrainsBean));
            bundle1.putParcelableArrayList("personList", getIntent().getParcelableArrayListExtra("personList"));
            bundle1.putString(KEY_TOBORDERID, mBundle.getString(KEY_TOBORDERID));
            bundle1.putString(KEY_ORGORDERPRICE, mBundle.getString(KEY_ORGORDERPRICE));
            bundle1.putString(KEY_ORIGINALORDERID, mBundle.getString(KEY_ORIGINALORDERID));
            startActivity(ChangeSignChooseSeatActivity.class, bundle1);
        } else {
            loadTravel();
        }
    }

    @NotNull
    private Bundle getBundle(TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean, List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> cpList) {
        Bundle bundle = new Bundle();
        ChangeCreateOrderRequestModel changeCreateOrderRequestModel = new ChangeCreateOrderRequestModel();
        changeCreateOrderRequestModel.setPartnerID("01");
        changeCreateOrderRequestModel.setPartnerType("01");
        changeCreateOrderRequestModel.setSourceID(2);
        ChangeCreateOrderRequestModel.DataBean dataBean = new ChangeCreateOrderRequestModel.DataBean();
        dataBean.setQueryKey(mBundle.getString("queryKey"));
        dataBean.setChannelID(channelID);
        StringBuilder sb = new StringBuilder();
        for (ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson cp : cpList) {
            sb.append(cp.getTicketInfoKeyID());
            sb.append(",");
        }
        // Removes the trailing comma the loop always appends after the last key.
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        dataBean.setTicketInfoKeyID(sb.toString());
        dataBean.setChangeOrderInfo(getChangeOrderInfoBean());
        dataBean.setChangeTicketInfo(getChangeTicketInfoBean(seatsBean, cpList));
        changeCreateOrderRequestModel.setData(dataBean);
        bundle.putBoolean("isChangeSign", isChangeSign);
        bundle.putString("channelID", channelID);
        bundle.putInt("payType", payType);
        bundle.putParcelableArrayList("personList", getIntent().getParcelableArrayListExtra("personList"));
        bundle.putParcelable("data", changeCreateOrderRequestModel);
        bundle.putString(KEY_TOBORDERID, mBundle.getString(KEY_TOBORDERID));
        return bundle;
    }

    @NotNull
    private ChangeCreateOrderRequestModel.DataBean.ChangeOrderInfoBean getChangeOrderInfoBean() {
        ChangeCreateOrderRequestModel.DataBean.ChangeOrderInfoBean orderInfoBean = new ChangeCreateOrderRequestModel.DataBean.ChangeOrderInfoBean();
        orderInfoBean.setOrderID(getIntent().getStringExtra("orderID"));
        orderInfoBean.setOrderSourceID(2);
        orderInfoBean.setOrderSourceName("Android");
        orderInfoBean.setAddUser(SharedUtil.getString(this, "userName"));
        orderInfoBean.setModifyUser(SharedUtil.getString(this, "userName"));
        return orderInfoBean;
    }

    @NotNull
    private ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean getChangeTicketInfoBean(TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean, List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> cpList) {
        ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean ticketInfoBean = new ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean();
        //车次
        ticketInfoBean.setTrainNum(mTrainsBean.getTrainNo());
        //车型ID
        ticketInfoBean.setTrainTypeID(mTrainsBean.getTrainTypeID());
        //车型名称
        ticketInfoBean.setTrainTypeName(mTrainsBean.getTrainTypeName());
        //到达站
        ticketInfoBean.setToStationName(mTrainsBean.getToStation() + "|" + mTrainsBean.getToStationCode());
        //出发站
        ticketInfoBean.setFromStationName(mTrainsBean.getFromStation() + "|" + mTrainsBean.getFromStationCode());
        //座席ID
        ticketInfoBean.setSeatingID(seatsBean.getSeatCode());
        //座席名称
        ticketInfoBean.setSeatingName(seatsBean.getSeatName());
        //座席金额
        ticketInfoBean.setTicketAmount(seatsBean.getPrice());
        //运行时长
        ticketInfoBean.setRunTime(mTrainsBean.getRunTimeSpan());
        //出发时间
        ticketInfoBean.setDepartureTime(mTrainsBean.getDepartureDate());
        //到达时间
        ticketInfoBean.setArrivalTime(mTrainsBean.getArriveDate());
        if (cpList != null) {
            for (ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson : cpList) {
                changePerson.setSeatingName(seatsBean.getSeatName());
                changePerson.setSeatingID(seatsBean.getSeatCode());
                changePerson.setTicketAmount(seatsBean.getPrice());
            }
        }
        ticketInfoBean.setPersonList(cpList);
        return ticketInfoBean;
    }


    /**
     * Clicks on the station header are bound here by ButterKnife and lead to the stop-timetable
     * request.
     */
    @OnClick({R.id.ly_station_info})
    @ClickJudge
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_station_info:
                queryAndShowTrainStopInfo();
                break;
        }
    }

    /**
     * Builds the timetable request from the train's stations and the "fromDate" extra. The result
     * arrives in onQuery, onQuerySucc or onQueryFail, and the success callback shows the popup.
     */
    private void queryAndShowTrainStopInfo() {
        getBaseLoadDialog().show();
        TrainInfoRequestModel requestModel = new TrainInfoRequestModel();
        requestModel.setPartnerID("01");
        requestModel.setPartnerType("01");
        requestModel.setSourceID(2);
        TrainInfoRequestModel.DataBean dataBean = new TrainInfoRequestModel.DataBean();
        dataBean.setChannelID(channelID);
        dataBean.setFromStation(mTrainsBean.getFromStation());
        dataBean.setFromStationCode(mTrainsBean.getFromStationCode());
        dataBean.setToStation(mTrainsBean.getToStation());
        dataBean.setToStationCode(mTrainsBean.getToStationCode());
        dataBean.setTrainDate(mBundle.getString("fromDate"));
        dataBean.setTrainNo(mTrainsBean.getTrainNo());
        requestModel.setData(dataBean);
        if (trainQueryTrainStopPresenter == null) {
            trainQueryTrainStopPresenter = new TrainQueryTrainStopPresenter(this);
        }
        trainQueryTrainStopPresenter.queryAndShowTrainStopInfo(requestModel);
    }

    /**
     * Normal booking path: collects the chosen seat, the train, the dates and the city/station
     * pairs into a bundle. That bundle is handed to TravelApprovalUtil together with the departure
     * and arrival times and type 2, and the next step is decided by that utility.
     */
    private void loadTravel() {
        if (position != -1 && mBundle != null) {
            TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean
                    = mTrainsBean.getSeats().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("channelID", channelID);
            //queryKey
            bundle.putString("queryKey", mBundle.getString("queryKey"));
            // 车次信息
            bundle.putString("transBean", mBundle.getString("transBean"));
            // 选中的座席
            bundle.putString("seatBean", JsonUtil.toJson(seatsBean));
            //出发日期
            bundle.putString("fromDate", DateUtil.getYMD(mBundle.getString("fromDate")));
            // The seat count string, such as "12张" or "99张", is passed on as-is as the maximum
            // number of passengers.
            bundle.putString("maxPerson", seatsBean.getSeatNum());
            bundle.putString("seatName", seatsBean.getSeatName());
            bundle.putString("tvFromDate", tvFromDate.getText().toString());
            bundle.putString("tvToDate", tvToDate.getText().toString());
            bundle.putString("trainTypeCode", mTrainsBean.getTrainTypeID());
            // City values are sent as "cityName|station", using the city names from the intent
            // extras and this train's stations.
            String cityFrom = getIntent().getStringExtra("cityNameFrom") + "|" + mTrainsBean.getFromStation();
            String cityTo = getIntent().getStringExtra("cityNameArrive") + "|" + mTrainsBean.getToStation();
            bundle.putString("cityNameFrom", cityFrom);
            bundle.putString("cityNameArrive", cityTo);
            bundle.putDouble("serviceFee", mBundle.getDouble("serviceFee"));
            TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), this,
                    mTrainsBean.getDepartureDate(), mTrainsBean.getArriveDate(), 2,
                    cityFrom, cityTo, "", bundle);
        }
    }

    /**
     * Cancels any pending timetable or standard request once the activity finishes, so their
     * callbacks do not act on a closed screen. Each presenter may never have been created, hence
     * the null checks.
     */
    @Override
    public void finish() {
        super.finish();
        if (trainQueryTrainStopPresenter != null) {
            trainQueryTrainStopPresenter.onUnsubscribe();
        }
        if (subscribe2 != null) {
            subscribe2.onUnsubscribe();
        }
    }

    @Override
    public void onQuery() {
        getBaseLoadDialog().show();
    }

    /**
     * Shows the stop list in a full-screen popup. The adapter gets every station of the route plus
     * the queried from and to stations, and the empty view fills the list area when there are no
     * stations.
     */
    @Override
    public void onQuerySucc(TrainStopModel trainStopModel) {
        getBaseLoadDialog().dismiss();
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).
                inflate(R.layout.train_stop_info_layout, null);
        TextView tvtitle = (TextView) root.findViewById(R.id.tv_title);
        tvtitle.setText(mTrainsBean.getTrainNo() + "时刻表");
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        TrainStopAdapter adapter = new TrainStopAdapter(trainStopModel.getData().getStations(),
                trainStopModel.getData().getFromStation(), trainStopModel.getData().getToStation());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).
                inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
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

    @Override
    public void onQueryFail(String msg) {
        ToastUtil.show(this, msg);
        getBaseLoadDialog().dismiss();
    }

    @Override
    public void getSucc(PersonModel model) {

    }

    @Override
    public void getFrist() {

    }

    @Override
    public void getFailed(String msg) {

    }

    /**
     * Dismissing before showing leaves a single visible loading dialog even if one is already up.
     */
    @Override
    public void travelMatching() {
        getBaseLoadDialog().dismiss();
        getBaseLoadDialog().show();
    }

    @Override
    public void travelMatchSuccess(BeyondStandardModel model) {
    }

    /**
     * Turns each passenger of the "personList" extra into a TravelManListBean whose key ID and
     * staff ID are both the passenger's user ID.
     */
    private List<PersonModel.TravelManListBean> getOverStanderManList() {
        List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> listFromBundle = getIntent().getParcelableArrayListExtra("personList");
        List<PersonModel.TravelManListBean> list = new ArrayList<>();
        for (int i = 0; i < listFromBundle.size(); i++) {
            ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson p = listFromBundle.get(i);
            PersonModel.TravelManListBean tb = new PersonModel.TravelManListBean();
            tb.setKeyID(p.getUserId());
            tb.setStaffID(p.getUserId());
            list.add(tb);
        }
        return list;
    }

    @Override
    public void travelMatchFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void queryPassengerTravelApplyLoading() {

    }

    @Override
    public void queryPassengerTravelApplySuccess(GetTravelApplicationModel model) {

    }

    @Override
    public void queryPassengerTravelApplyFail(String msg) {

    }

    @Override
    public void resetLogin() {

    }

    /**
     * Stores the account and password returned by the 12306 login screen, but only for request
     * code 5 with RESULT_OK and a non-null result intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            account12306 = data.getStringExtra("account");
            password = data.getStringExtra("password");
        }
    }

    @Override
    public void queryLoading() {

    }

    /**
     * An account counts as bound only when the response, its data and a non-empty account are all
     * present; the bound account name is then remembered.
     */
    @Override
    public void querySuccess(QueryBindModel model) {
        if (model == null || model.getData() == null || StrUtil.isEmpty(model.getData().getAccount())) {
            isBindSuccess = false;
        } else {
            isBindSuccess = true;
            account12306 = model.getData().getAccount();
        }
    }

    /**
     * A failed query is treated as unbound, so the next reserve tap opens the bind dialog.
     */
    @Override
    public void queryFailed(String msg) {
        isBindSuccess = false;
        ToastUtil.show(this, msg);
    }

    /**
     * Dismisses a bind dialog that is still showing so it does not outlive this activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBindDialog != null && isBindDialog.isShowing()) {
            isBindDialog.dismiss();
            isBindDialog = null;
        }
    }

}
