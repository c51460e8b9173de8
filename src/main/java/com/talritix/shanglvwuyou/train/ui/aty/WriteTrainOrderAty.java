/*
 * Screen for filling in a train ticket order: it shows the chosen train and seat, lets the user
 * pick passengers, seat positions, insurance, contact details and a payment type, and then submits
 * the order. initView reads the train, seat and approval settings from the launching Intent.
 * initData loads the bound rail account, the personal account list, the company and personal
 * per-person service fees and the insurance list, and the page content appears once those loads
 * report success. Passenger choices go to PersonListAty and come back through DataMemory, and each
 * change re-runs calculatePayPrice, which keeps orderPrice in step with payTypeId, beyondBusCode
 * and the checked insurance. A submit either creates the order or, for company payment with
 * approval on, files an approval application instead. A created order's seat result is then polled
 * every two seconds until it succeeds, fails or the wait time runs out.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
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
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.basiclib.view.SwitchToggleButton;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.assurance.presenter.WriteOrderInsuranceHelper;
import com.talritix.shanglvwuyou.common.approval.model.AddApprovalBeyondModel;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.model.request.ApplyTravelByProductRequestModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.presenter.AddRelationOrderPresenter;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.CreateTrainOrderModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.TrainCreateOrderAnimationDialog;
import com.talritix.shanglvwuyou.train.adapter.TrainStopAdapter;
import com.talritix.shanglvwuyou.train.model.TrainInfoRequestModel;
import com.talritix.shanglvwuyou.train.model.TrainOrderRequestModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatPriceModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.train.presenter.GetApprovalPresenter;
import com.talritix.shanglvwuyou.train.presenter.TrainQueryTrainStopPresenter;
import com.talritix.shanglvwuyou.train.view.GetApprovalView;
import com.talritix.shanglvwuyou.train.view.QueryTrainStopView;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.custumview.PopuTrainDetail;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Activity that serves as the view for several presenters. GetApprovalPresenter, made in
 * createPresenter, handles the account, fee, order and seat-result calls.
 * ApplyTravelByProductPresenter, AddRelationOrderPresenter and TrainQueryTrainStopPresenter are
 * made on demand for approval filing, order linking and the timetable.
 */
public class WriteTrainOrderAty extends MvpActivity<GetApprovalPresenter> implements GetApprovalView,
        AddReOrderView, ApplyTravelByProductView,QueryTrainStopView {

    /**
     * Values held by payTypeId. Mixed payment is never stored there: it is signalled by isMixPay
     * and by payTypeNum 3, which come from the passenger list result or are set while a mixed
     * order is built.
     */
    private static final int PAY_TYPE_PERSON = 1;//个人

    private static final int PAY_TYPE_COMPANY = 2; //企业

    private static final int PAY_TYPE_MIX = 3; //混合

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_100)
    TextView tv100;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.iv_add)
    TextView ivAdd;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.train_person_list_view)
    ListView personListView;
    @BindView(R.id.tv_seat_number)
    TextView tvSeatNumber;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.iv_set_company_pay)
    ImageView ivSetCompanyPay;
    @BindView(R.id.iv_seat_number)
    ImageView ivSeatNumber;
    @BindView(R.id.tv_none_price)
    TextView tvNonePrice;
    @BindView(R.id.tv_train_seat)
    TextView tvTrainSeat;
    @BindView(R.id.tv_train_price)
    TextView tvTrainPrice;
    @BindView(R.id.tv_train_service_price)
    TextView tvTrainServicePrice;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;
    @BindView(R.id.tv_contact_name)
    EditText tvContactName;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    @BindView(R.id.toggle)
    SwitchToggleButton toggle;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.ly_seat_one_left)
    LinearLayout lySeatOneLeft;
    @BindView(R.id.ly_seat_one_right)
    LinearLayout lySeatOneRight;
    @BindView(R.id.ly_seat_one)
    LinearLayout lySeatOne;
    @BindView(R.id.ly_seat_two_left)
    LinearLayout lySeatTwoLeft;
    @BindView(R.id.ly_seat_two_right)
    LinearLayout lySeatTwoRight;
    @BindView(R.id.ly_seat_two)
    LinearLayout lySeatTwo;
    @BindView(R.id.ly_seat_online)
    LinearLayout lySeatOnline;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.iv_seat_one_a)
    ImageView ivSeatOneA;
    @BindView(R.id.iv_seat_one_b)
    ImageView ivSeatOneB;
    @BindView(R.id.iv_seat_one_c)
    ImageView ivSeatOneC;
    @BindView(R.id.iv_seat_one_e)
    ImageView ivSeatOneD;
    @BindView(R.id.iv_seat_one_f)
    ImageView ivSeatOneF;


    @BindView(R.id.iv_seat_two_a)
    ImageView ivSeatTwoA;
    @BindView(R.id.iv_seat_two_b)
    ImageView ivSeatTwoB;
    @BindView(R.id.iv_seat_two_c)
    ImageView ivSeatTwoC;
    @BindView(R.id.iv_seat_two_e)
    ImageView ivSeatTwoD;
    @BindView(R.id.iv_seat_two_f)
    ImageView ivSeatTwoF;
    @BindView(R.id.person_divider)
    View personDivider;
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;
    @BindView(R.id.ll_night_buy_ticket_tip)
    LinearLayout lyNightOrder;
    @BindView(R.id.ly_send)
    LinearLayout lySend;
    @BindView(R.id.ly_none_seat)
    LinearLayout lyNoneSeat;
    @BindView(R.id.ly_station_info)
    LinearLayout lyStationInfo;
    @BindView(R.id.tv_account_12306)
    TextView tvAccount12306;
    @BindView(R.id.tv_switch_account_12306)
    TextView tvSwitchAccount12306;
    @BindView(R.id.ly_agreement)
    LinearLayout lyAgreement;
    private PopuTrainDetail mTrainDetailPopup;
    /**
     * Passengers chosen in PersonListAty. It is handed to DataMemory under checkedList and
     * replaced by the list read back from there, and its size drives every price, the seat limit
     * and the ticket entries.
     */
    private ArrayList<PersonModel.TravelManListBean> mTakeTrainPersonList = new ArrayList<>();

    /**
     * Seat views picked so far, in tap order. It never holds more entries than there are
     * passengers, and its order decides the chooseSeats string.
     */
    private ArrayList<ImageView> mSelectTrainSeatList = new ArrayList<>();
    TrainQueryModel.DataBean.TrainsBean trainsBean;
    private TravelApprovalUtil.ApprovalRequest approvalRequest;
    private Drawable mDownDrawable;
    private Drawable mUpDrawable;
    private TrainPeronAdapter personAdapter;
    private int travalApprovalType;//是否开启审批单  0 关闭  1开启
    private int applyRelationType;//是否关联审批单
    private String trainTypeCode = "";
    private int tripModeType; // 行程单类型
    private String queryKey;  //查询车次带过来的
    private String applyId;
    /**
     * Current payment choice, either PAY_TYPE_PERSON or PAY_TYPE_COMPANY. It picks which service
     * fee enters orderPrice, which fee goes to the passenger list and which branch
     * initOrderInfoModel takes.
     */
    int payTypeId = PAY_TYPE_COMPANY;
    private boolean isAllowCompanyPay;
    private String notCompanyPayReason = "";
    /**
     * Payment mode sent on as payModeID after an order is created. Unlike payTypeId it can be 3
     * for mixed payment, and it is 0 when the passenger list returns no PAY_TYPE extra.
     */
    int payTypeNum;
    String payTypeName = "企业支付";
    private String grideUrl = "";
    /**
     * Unit price of the chosen seat from the seat bean. Every ticket amount and total in this
     * screen is this price times the passenger count.
     */
    double seatPrice;

    private TrainSeatPriceModel trainSeatPriceModel;


    /**
     * Bound account name sent with each order. It holds an empty string while no account is known.
     */
    private String account12306 = "";

    private int OrderType;
    private int beyondBusCode; // 401 时只能个人全款支付
    private String PassengerName;
    private String reason;
    private int travelBusCode;
    /**
     * Passenger count at the moment the passenger list was opened. onActivityResult compares it
     * with the returned list to decide whether seat choices must be cleared.
     */
    private int personSize;

    private ArrayList<TrainSeatPriceModel> trainSeatPriceList = new ArrayList<>();
    private String channelID;
    private TrainQueryModel.DataBean.TrainsBean.SeatsBean mSeatsBean;
    /**
     * Kept as a field because the Rx callback in getTotailInsurance cannot assign to a local
     * variable.
     */
    private double insuranceTotal;
    private Subscription subscribe;
    private Subscription subscribeInsList;
    /**
     * Load flags for initData's four requests, in order: bound account, personal account list,
     * company service fee and personal service fee.
     */
    private boolean isSuccess1;
    private boolean isSuccess2;
    private boolean isSuccess3;
    private boolean isSuccess4;

    private Dialog captchaCodeDialog;
    private BeyondStandardModel beyondStandardModel;
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList;
    private String personalPayAmount;
    private String companyPayAmount;
    private boolean isMixPay = false; // 是否混合支付
    /**
     * Per-person company service fee from queryServiceSuccess. It is also charged under personal
     * payment when beyondBusCode is 401.
     */
    double servicePrice;
    /**
     * Agreement text shown in tvAgreen. initAgreen rebuilds it, and onGetTerms appends the
     * insurance terms to it.
     */
    private SpannableStringBuilder spannableStringBuilder;

    /**
     * All ten seat views, row one and then row two, each in the order A, B, C, D, F. The indexes
     * match the listeners built in initSeatOnline.
     */
    private final List<ImageView> seatList = new ArrayList<>();
    /**
     * Stays true until the personal account list comes back non-empty or the account screen
     * returns data. Together with an empty account12306, it makes the switch button open the
     * account screen in unbound mode.
     */
    private boolean isAccountEmpty = true;
    /**
     * View tag key under which each seat view stores its position code, such as 1A.
     */
    private int TAG_TYPE = R.id.click_judge_tag;
    private List<TypeGroupListBean> insuranceList = new ArrayList<>();
    /**
     * Single thread that runs the seat-result polling. onDestroy shuts it down, and after that
     * querySeatStatus schedules nothing.
     */
    private ScheduledExecutorService mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mScheduledFuture;
    private TrainCreateOrderAnimationDialog trainCreateOrderAnimationDialog;
    private CreateTrainOrderModel createTrainOrderModel;
    /**
     * Seconds to keep polling. It comes from the order's waitTime, or is 30 when that value is
     * missing or zero.
     */
    private int totalCyclicQueryTime;
    private String fromDate;
    private TrainQueryTrainStopPresenter trainQueryTrainStopPresenter;
    /**
     * Per-person fee handed to the passenger list. It is the company fee for company payment and
     * the personal fee otherwise.
     */
    double trainServiceFee;
    private boolean isProxyBook;
    /**
     * Seconds of polling so far, advanced by 2 on each tick.
     */
    private int usedCyclicQueryTime;
    double personalServicePrice;
    /**
     * Ticket plus service total, without insurance, as computed by calculatePayPrice. It is sent
     * as the order amount and as the personal or company pay amount.
     */
    double orderPrice;

    @Override
    protected int getContentView() {
        return R.layout.aty_write_train_order;
    }

    /**
     * Reads the train, seat and settings from the Intent. transBean, seatBean and approvalRequest
     * must all be present, because their getters are called without checks. Views and the pay type
     * are then filled from them.
     */
    @Override
    protected void initView() {
        getSaveStartTime(UmengEvent.getDURATION_TRAIN_TRAINORDER_BEFORESUBMITTIME());
        applyRelationType = SharedUtil.getInt(getApplicationContext(), "applyRelationType");

        travalApprovalType = getIntent().getIntExtra("travalApprovalType", 0);
        tripModeType = getIntent().getIntExtra("tripModelType", 1);
        applyId = getIntent().getStringExtra("applyId");
        OrderType = getIntent().getIntExtra("applyScence", 0);
        trainTypeCode = getIntent().getStringExtra("trainTypeCode");
        isProxyBook = getIntent().getBooleanExtra("is_proxy_book", false);
        trainsBean = JsonUtil.fromJson(getIntent().getStringExtra("transBean"), TrainQueryModel.DataBean.TrainsBean.class);
        List<TrainQueryModel.DataBean.TrainsBean.SeatsBean> seats = trainsBean.getSeats();
        approvalRequest = (TravelApprovalUtil.ApprovalRequest) getIntent().getExtras().getSerializable("approvalRequest");
        // Copies every seat class of the train into name and price pairs, which are handed to
        // PersonListAty as seatPriceList.
        if (seats.size() > 0) {
            for (int i = 0; i < seats.size(); i++) {
                TrainSeatPriceModel trainSeatPriceModel = new TrainSeatPriceModel();
                trainSeatPriceModel.setSeat(seats.get(i).getSeatName());
                trainSeatPriceModel.setPrice("" + seats.get(i).getPrice());
                trainSeatPriceList.add(trainSeatPriceModel);
            }
        }

        // The title bar's right-hand action opens the refund and change notes in the common web
        // view.
        setTitle(trainsBean.getTrainNo(), "退改说明",new View.OnClickListener() {
            @Override public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Title", "火车票退改签须知");
                bundle.putString("WebUrl", "http://m.pay.tripbook.example/#/train/retreat_explain");
                startActivity(CommonWebViewActivity.class, bundle);
            }
        });



        mSeatsBean = JsonUtil.fromJson(getIntent().getStringExtra("seatBean"), TrainQueryModel.DataBean.TrainsBean.SeatsBean.class);
        channelID = getIntent().getStringExtra("channelID");

        queryKey = getIntent().getStringExtra("queryKey");
        // The seat code decides which seat-position picker is shown, if any.
        initSeatOnline(mSeatsBean.getSeatCode());
        fromDate = getIntent().getStringExtra("fromDate");
        initDrawable();
        initContactInfoView();
        // The night notice shows between 23:30 and 05:00, as judged by
        // DateUtil.isCurrentInTimeScope.
        if (DateUtil.isCurrentInTimeScope(23, 30, 5, 0)) {
            lyNightOrder.setVisibility(View.VISIBLE);
        } else {
            lyNightOrder.setVisibility(View.GONE);
        }
        mTakeTrainPersonList = new ArrayList<>();
        toggle.setEnableColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this));
        tvTrainNumber.setText(DateUtil.minuteToHour(Integer.parseInt(trainsBean.getRunTimeSpan())));
        seatPrice = mSeatsBean.getPrice();
        tvTrainPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mSeatsBean.getPrice()));
        tvNonePrice.setText(CommonUtil.getDecimalDouble(mSeatsBean.getPrice()));
        tvTrainSeat.setText(mSeatsBean.getSeatName());
        // Only these two seat names show the no-seat option row; every other seat hides it.
        if ("硬座".equals(mSeatsBean.getSeatName()) || "二等座".equals(mSeatsBean.getSeatName())) {
            lyNoneSeat.setVisibility(View.VISIBLE);
        } else {
            lyNoneSeat.setVisibility(View.GONE);

        }
        tvFromCity.setText(trainsBean.getFromStation());
        tvToCity.setText(trainsBean.getToStation());
        tvFromTime.setText(trainsBean.getFromTime());
        tvToTime.setText(trainsBean.getToTime());
        tvTrainNumber.setText(trainsBean.getTrainNo());
        // runTimeSpan must be a whole number of minutes, because Integer.parseInt throws on
        // anything else.
        tvTrainTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(trainsBean.getRunTimeSpan())));
        tvFromDate.setText(getIntent().getStringExtra("tvFromDate"));
        tvToDate.setText(getIntent().getStringExtra("tvToDate"));

        // Runs when a passenger row reports a click. It refreshes the adapter with the current
        // list and redoes the price, the seat reset and the company-pay rule. It then reopens the
        // passenger list with request code 1 and much the same bundle as the add button.
        personAdapter = new TrainPeronAdapter(this, mTakeTrainPersonList, new TrainPeronAdapter.OnClickListener() {
            @Override
            public void onClickList(PersonModel.TravelManListBean personModel, int position) {
                personAdapter.upDada(mTakeTrainPersonList);
                calculatePayPrice();
                initDeletePerson();
                canBuyForOthers();
                Bundle bundle = new Bundle();
                bundle.putString("tag", "Train");
                String seatNumber = getIntent().getStringExtra("maxPerson");
                String seatName = getIntent().getStringExtra("seatName");
                // maxPerson caps the passenger count at 5. For example, "3" gives 3 and "9" gives
                // 5, and a missing or non-numeric value falls back to 5 through the caught
                // exception.
                int max = 5;
                try {
                    max = Integer.valueOf(seatNumber);
                } catch (Exception e) {
                }
                max = max < 5 ? max : 5;
                bundle.putInt("maxPerson", max);
                // The current choice goes to the list screen through DataMemory. An empty choice
                // removes any earlier value instead.
                if (mTakeTrainPersonList != null && mTakeTrainPersonList.size() != 0) {
                    DataMemory.getInstance().putValue("checkedList", mTakeTrainPersonList);
                } else {
                    DataMemory.getInstance().remove("checkedList");
                }

                if (!StrUtil.isEmpty(applyId)) {
                    bundle.putString("applyId", applyId);
                }
                bundle.putInt("BusinessLine", 3);

                bundle.putInt("PAY_TYPE", payTypeId);
                bundle.putString("ProductInfoType", trainTypeCode);
                bundle.putString("runningSpan", trainsBean.getRunTimeSpan());
                bundle.putString("ProductCode", mSeatsBean.getSeatName());
                // The standard match prices the chosen seat (as ticketPrice below), not the order
                // total, which is 0 until a passenger is chosen.
                bundle.putString("Price", "" + seatPrice);
                bundle.putString("toastMsg", seatName);
                bundle.putSerializable("seatPriceList", trainSeatPriceList);
                personSize = mTakeTrainPersonList.size();
                bundle.putInt("tripModelType", tripModeType);
                bundle.putBoolean("is_proxy_book", isProxyBook);
                // The fee passed on follows the current payment type: the company fee for company
                // payment and the personal fee otherwise.
                if (payTypeId == PAY_TYPE_COMPANY) {
                    trainServiceFee = servicePrice;
                } else {
                    trainServiceFee = personalServicePrice;
                }

                bundle.putDouble("SERVICE_FEE", trainServiceFee);
                startActivityForResult(PersonListAty.class, bundle, 1);
            }
        });
        personListView.setAdapter(personAdapter);
        scrollView.fullScroll(View.FOCUS_UP);
        // Company-pay permission, its refusal message, the travel business code and the guide URL
        // all come from the Intent, and initPayTypeView uses them right after.
        isAllowCompanyPay = getIntent().getBooleanExtra("isAllowCompanyPay", false);
        notCompanyPayReason = getIntent().getStringExtra("notAllowCompanyPayMessage");
        travelBusCode = getIntent().getIntExtra("busCode", 0);
        grideUrl = getIntent().getStringExtra("setAllowCompanyPay");
        initPayTypeView();

        // Retry reloads all four account and fee requests and the insurance list.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        initAgreen();
    }

    /**
     * Builds the agreement line. The lead sentence gets a fixed colour span, and the bracketed
     * notice title gets a clickable span that opens the booking notice page. Span ranges come from
     * indexOf on the joined text, so they follow any change to either string. LinkMovementMethod
     * is required, or taps on the ClickableSpan are not delivered.
     */
    private void initAgreen() {
        spannableStringBuilder = new SpannableStringBuilder();
        String text = "点击提交订单表示您已阅读并同意";
        String textTwo = "《预定须知》";
        spannableStringBuilder.append(text);
        spannableStringBuilder.append(textTwo);
        String allText = text + textTwo;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#8d9dc9"));
        spannableStringBuilder.setSpan(foregroundColorSpan, allText.indexOf(text), allText.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("Title", "预定须知");
                bundle.putString("WebUrl", "http://m.pay.tripbook.example/#/train/reservation_agreement");
                startActivity(CommonWebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_app_blue_light));
                ds.setUnderlineText(false);

            }
        };
        spannableStringBuilder.setSpan(clickableSpan, allText.indexOf(textTwo), allText.indexOf(textTwo) + textTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreen.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreen.setText(spannableStringBuilder);
    }

    /**
     * Resets every seat choice after the passenger list changes, because chosen seats are tied to
     * the passenger count. The second seat row only shows when there is more than one passenger.
     */
    private void initDeletePerson() {
        mSelectTrainSeatList.clear();
        tvPersonNumber.setText("/" + mTakeTrainPersonList.size());
        tvSeatNumber.setText("" + mSelectTrainSeatList.size());
        for (int i = 0; i < seatList.size(); i++) {
            seatList.get(i).setSelected(false);
        }

        if (mTakeTrainPersonList.size() > 1) {
            lySeatTwo.setVisibility(View.VISIBLE);
        } else {
            lySeatTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Tags each seat view with its position code, collects the views in seatList and picks the
     * layout from seatCode. It must run only once, because each call appends ten more entries to
     * seatList.
     */
    private void initSeatOnline(String seatCode) {

        ivSeatOneA.setTag(TAG_TYPE, "1A");
        ivSeatOneB.setTag(TAG_TYPE, "1B");
        ivSeatOneC.setTag(TAG_TYPE, "1C");
        ivSeatOneD.setTag(TAG_TYPE, "1D");
        ivSeatOneF.setTag(TAG_TYPE, "1F");

        ivSeatTwoA.setTag(TAG_TYPE, "2A");
        ivSeatTwoB.setTag(TAG_TYPE, "2B");
        ivSeatTwoC.setTag(TAG_TYPE, "2C");
        ivSeatTwoD.setTag(TAG_TYPE, "2D");
        ivSeatTwoF.setTag(TAG_TYPE, "2F");

        seatList.add(ivSeatOneA);
        seatList.add(ivSeatOneB);
        seatList.add(ivSeatOneC);
        seatList.add(ivSeatOneD);
        seatList.add(ivSeatOneF);
        seatList.add(ivSeatTwoA);
        seatList.add(ivSeatTwoB);
        seatList.add(ivSeatTwoC);
        seatList.add(ivSeatTwoD);
        seatList.add(ivSeatTwoF);

        int type = -1;
        // A switch on a String throws on null, so seatCode must be set. Codes that match no case
        // leave type at -1, which hides the picker.
        switch (seatCode) {
            case "9"://商务座
                type = 2;
                break;
            case "P"://特等座
                type = 3;
                break;
            case "M"://一等座
                type = 1;
                break;
            case "O"://二等座
                type = 0;
                break;
            default:

        }
        // Seats shown per row: type 0 keeps all five (A, B, C, D, F), type 1 hides B and leaves
        // four, and types 2 and 3 hide B and D and leave A, C and F.
        switch (type) {
            case 0:
                //显示二等座
                lySeatOnline.setVisibility(View.VISIBLE);
                break;
            case 1:
                //显示一等座
                ivSeatOneB.setVisibility(View.GONE);
                ivSeatTwoB.setVisibility(View.GONE);
                lySeatOnline.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                //显示商务座、特等座
                ivSeatOneB.setVisibility(View.GONE);
                ivSeatTwoB.setVisibility(View.GONE);
                ivSeatOneD.setVisibility(View.GONE);
                ivSeatTwoD.setVisibility(View.GONE);
                lySeatOnline.setVisibility(View.VISIBLE);
                break;
            default:
                //不显示
                lySeatOnline.setVisibility(View.GONE);
                break;
        }
        // The seat help icon opens a full-height popup that its own close button dismisses.
        ivSeatNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(WriteTrainOrderAty.this).inflate(R.layout.train_seat_pop_layout, null);
                CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(WriteTrainOrderAty.this, viewGroup)
                        .height(ViewGroup.LayoutParams.MATCH_PARENT)
                        .width(ScreenUtils.getScreenWidth(WriteTrainOrderAty.this))
                        .create();
                commonPopupWindow.show();
                viewGroup.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonPopupWindow.dismiss();
                    }
                });
            }
        });

        for (int i = 0; i < seatList.size(); i++) {

            // finalI is captured so that each listener acts on its own seat view.
            int finalI = i;
            seatList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTakeTrainPersonList.size() > 0) {
                        // While fewer seats than passengers are chosen, a tap simply toggles the
                        // seat on or off.
                        if (mSelectTrainSeatList.size() < mTakeTrainPersonList.size()) {
                            if (seatList.get(finalI).isSelected()) {
                                mSelectTrainSeatList.remove(seatList.get(finalI));
                                seatList.get(finalI).setSelected(false);
                            } else {
                                mSelectTrainSeatList.add(seatList.get(finalI));
                                seatList.get(finalI).setSelected(true);
                            }
                        } else {
                            // With the selection full, tapping a chosen seat frees it. For
                            // example, with two passengers and 1A and 1C chosen, tapping 1F drops
                            // 1C, and the list becomes 1A, 1F.
                            if (seatList.get(finalI).isSelected()) {
                                mSelectTrainSeatList.remove(seatList.get(finalI));
                                seatList.get(finalI).setSelected(false);
                            } else {
                                // 座位已选满时，用新选的座位替换最后选的座位
                                mSelectTrainSeatList.get((mSelectTrainSeatList.size() - 1)).setSelected(false);
                                mSelectTrainSeatList.remove(mSelectTrainSeatList.size() - 1);
                                seatList.get(finalI).setSelected(true);
                                mSelectTrainSeatList.add(seatList.get(finalI));
                            }
                        }
                        tvSeatNumber.setText("" + mSelectTrainSeatList.size());
                    } else {
                        //先选择乘客
                        ToastUtil.show(getApplicationContext(), "请先选择乘客");
                    }
                }
            });
        }


    }

    /**
     * Clears the four load flags and fires the account and fee requests, each with the user's
     * KeyID as the body. Each callback sets its flag, and the content view appears once the flags
     * it checks are all true. The insurance helper is attached here so that its list, selection
     * and terms callbacks feed insuranceList, the price and the agreement text.
     */
    @Override
    protected void initData() {
        isSuccess2 = false;
        isSuccess1 = false;
        isSuccess3 = false;
        isSuccess4 = false;
        BaseRequestModel<String> baseRequestModel = new BaseRequestModel<String>();
        baseRequestModel.setData(SharedUtil.getString(this, "KeyID"));
        mvpPresenter.queryBindAccount(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baseRequestModel)));
        mvpPresenter.queryPersonalAccount(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baseRequestModel)));
        mvpPresenter.queryBookService(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baseRequestModel)));
        mvpPresenter.queryPersonalService(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baseRequestModel)));

        WriteOrderInsuranceHelper.getInstance(this).initUI(this).attachView(new WriteOrderInsuranceHelper.InsuranceView() {
            @Override
            public void onGetList(List<TypeGroupListBean> listBeans) {
                // Kept for order building, price totals and the detail popup. The checked flags on
                // these items decide which insurance is bought and charged.
                insuranceList = listBeans;
            }

            @Override
            public void onSelectedInsurance() {
                // Any change to the insurance selection changes the shown total, so the price is
                // recalculated.
                calculatePayPrice();
            }

            @Override
            public void onInsuranceItemClick(int position) {
                WriteOrderInsuranceHelper.getInstance(WriteTrainOrderAty.this).showInusrancePopupWindow(insuranceList.get(position), tvDetail);
            }

            @Override
            public void onGetTerms(SpannableStringBuilder listBeansl) {
                // The agreement text is rebuilt and the insurance terms are appended to it, so the
                // spans set in initAgreen keep their ranges.
                initAgreen();
                spannableStringBuilder.append(listBeansl);
                tvAgreen.setText(spannableStringBuilder);
            }
        }).getInsuranceList(this, "2");


    }

    /**
     * Picks the starting payment type. beyondBusCode 401 forces personal payment and leaves the
     * button labels as they are. Otherwise company payment is chosen when allowed and personal
     * payment when not, and the labels are refreshed. The company branch leaves isMixPay
     * unchanged.
     */
    private void initPayTypeView() {
        TravelApprovalUtil.getInstance(this).guideSetCompangPay(isAllowCompanyPay, ivSetCompanyPay, grideUrl);
        if (beyondBusCode == 401) {
            ivPayType.setImageResource(R.mipmap.plane_pay_person);
            payTypeId = PAY_TYPE_PERSON;
            payTypeName = "个人支付";
            payTypeNum = PAY_TYPE_PERSON;
            isMixPay = false;
        } else {
            if (!isAllowCompanyPay) {
                ivPayType.setImageResource(R.mipmap.plane_pay_person);
                payTypeId = PAY_TYPE_PERSON;
                payTypeName = "个人支付";
                payTypeNum = PAY_TYPE_PERSON;
                isMixPay = false;
            } else {
                ivPayType.setImageResource(R.mipmap.plane_pay_company);
                payTypeId = PAY_TYPE_COMPANY;
                payTypeName = "企业支付";
                payTypeNum = PAY_TYPE_COMPANY;

            }
            tooglePayTypeText(payTypeId);
        }
    }

    /**
     * Sets the submit button text and the per-person service fee label. With beyondBusCode 401 the
     * button reads as a personal full-amount payment and shows the company fee. Personal payment
     * shows the personal fee. Company payment shows the company fee and reads as an approval
     * submit only when travalApprovalType is 1. For other approval values the button text is kept.
     */
    private void tooglePayTypeText(int payTypeId) {
        if (beyondBusCode == 401) {
            tvGoPay.setText("个人全款");
            tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(servicePrice)
                    + "/人");
        } else {
            if (payTypeId == PAY_TYPE_PERSON) {
                tvGoPay.setText("提交订单");
                tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(personalServicePrice)
                        + "/人");
            } else {
                tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(servicePrice)
                        + "/人");
                if (travalApprovalType == 0) {
                    tvGoPay.setText("提交订单");
                } else if (travalApprovalType == 1) {
                    tvGoPay.setText("提交审批");
                }
            }
        }

    }

    String contactPersonName;
    String contactPersonPhone;

    /**
     * Prefills the contact from the saved user name and phone. A field is left as it is when the
     * saved value is empty.
     */
    public void initContactInfoView() {
        contactPersonName = SharedUtil.getString(this, "userName");
        contactPersonPhone = SharedUtil.getString(this, "Phone");
        if (!StrUtil.isEmpty(contactPersonPhone)) {
            editContactPhone.setText(contactPersonPhone);
        }
        if (!StrUtil.isEmpty(contactPersonName)) {
            tvContactName.setText(contactPersonName);
        }
    }

    /**
     * Bounds must be set because setCompoundDrawables draws each drawable at its own bounds and
     * does not size it.
     */
    private void initDrawable() {
        mDownDrawable = getResources().getDrawable(R.mipmap.jiantou_white_down);
        mUpDrawable = getResources().getDrawable(R.mipmap.jiantou_white_up);
        mDownDrawable.setBounds(0, 0, mDownDrawable.getMinimumWidth(), mDownDrawable.getMinimumHeight());
        mUpDrawable.setBounds(0, 0, mUpDrawable.getMinimumWidth(), mUpDrawable.getMinimumHeight());
    }


    /**
     * Builds the full create-order body: the partner and source header, the order info, one ticket
     * per passenger and the checked insurance, serialised as JSON. captchaCode is empty on a first
     * submit and holds the user's entry on the retry from the captcha dialog.
     */
    public RequestBody getJson(String captchaCode, boolean isMixPay) {
        TrainOrderRequestModel trainOrderRequestModel = new TrainOrderRequestModel();
        trainOrderRequestModel.setPartnerID("01");
        trainOrderRequestModel.setPartnerType("01");
        trainOrderRequestModel.setSourceID(2);
        TrainOrderRequestModel.DataBean dataBean = new TrainOrderRequestModel.DataBean();
        TrainOrderRequestModel.DataBean.OrderInfoBean orderInfoBean = new TrainOrderRequestModel.DataBean.OrderInfoBean();
        orderInfoBean.setCaptchaCode(captchaCode);
        List<TrainOrderRequestModel.DataBean.InsurInfoBean> insurInfoBeanList = new ArrayList<>();
        List<TrainOrderRequestModel.DataBean.TicketInfoBean> ticketInfoBeanList = new ArrayList<>();
        initOrderInfoModel(orderInfoBean, isMixPay);
        initTicketInfoModel(ticketInfoBeanList, isMixPay);
        initInsuranceModel(insurInfoBeanList);
        dataBean.setOrderInfo(orderInfoBean);
        dataBean.setTicketInfo(ticketInfoBeanList);
        dataBean.setInsurInfoList(insurInfoBeanList);
        trainOrderRequestModel.setData(dataBean);

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(trainOrderRequestModel));

    }

    /**
     * Builds the same order data without the partner header, plus a TravelApplyBean carrying the
     * per-person fee for the current payment type. The JSON string is embedded in the approval
     * application instead of being sent as an order.
     */
    private String getCreateOrderStr(boolean isMixPay) {
        TrainOrderRequestModel.DataBean dataBean = new TrainOrderRequestModel.DataBean();
        TrainOrderRequestModel.DataBean.OrderInfoBean orderInfoBean = new TrainOrderRequestModel.DataBean.OrderInfoBean();
        List<TrainOrderRequestModel.DataBean.InsurInfoBean> insurInfoBeanList = new ArrayList<>();
        List<TrainOrderRequestModel.DataBean.TicketInfoBean> ticketInfoBeanList = new ArrayList<>();
        initOrderInfoModel(orderInfoBean, isMixPay);
        initTicketInfoModel(ticketInfoBeanList, isMixPay);
        initInsuranceModel(insurInfoBeanList);
        dataBean.setOrderInfo(orderInfoBean);
        dataBean.setTicketInfo(ticketInfoBeanList);
        dataBean.setInsurInfoList(insurInfoBeanList);
        if (payTypeId == PAY_TYPE_COMPANY) {
            dataBean.setTravelApplyBean(new TrainOrderRequestModel.DataBean.TravelApplyBean(servicePrice));
        } else {
            dataBean.setTravelApplyBean(new TrainOrderRequestModel.DataBean.TravelApplyBean(personalServicePrice));
        }
        return JsonUtil.toJson(dataBean);
    }

    /**
     * Fills the order info from the activity's state, so orderPrice must already be current. Mixed
     * with company payment gives type 3, with the split amounts from the passenger list. Mixed
     * with personal payment, beyondBusCode 401, or plain personal payment give type 1, with
     * orderPrice as the personal amount. Plain company payment gives type 2, with orderPrice as
     * the company amount.
     */
    public void initOrderInfoModel(TrainOrderRequestModel.DataBean.OrderInfoBean orderInfoBean, boolean isMixPay) {
        orderInfoBean.setChannelID(channelID);
        orderInfoBean.setQueryKey(queryKey);
        orderInfoBean.setToborderID(StrUtil.isEmpty(applyId) ? "" : applyId);
        orderInfoBean.setPaymentTypeName(payTypeName);
        orderInfoBean.setUserIDCG(SharedUtil.getString(this, "KeyID"));
        orderInfoBean.setUserNameCG(SharedUtil.getString(this, "userName"));
        orderInfoBean.setUserAccountCG(SharedUtil.getString(this, "Account"));
        orderInfoBean.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        // The ticket amount leaves out fees. For example, two passengers at 553.5 give 1107.0.
        orderInfoBean.setTicketAmount(seatPrice * mTakeTrainPersonList.size());

        if (isMixPay) {
            if (payTypeId == PAY_TYPE_COMPANY) {
                orderInfoBean.setPaymentTypeID("3");
                // payTypeNum is updated as a side effect, so building the body also fixes the mode
                // sent on after creation.
                payTypeNum = 3;
                orderInfoBean.setPaymentTypeName("混合支付");

                orderInfoBean.setServiceFee(servicePrice);
                orderInfoBean.setPersonalPayAmount(personalPayAmount);
                orderInfoBean.setCompanyPayAmount(companyPayAmount);
                orderInfoBean.setTravelType(1);

            } else {
                // Travel type is 2 whenever the personal branch of a payment choice is taken. It
                // is 1 for company payment and for the 401 case, which only counts when isMixPay
                // is false.
                orderInfoBean.setPaymentTypeID("1");
                orderInfoBean.setPaymentTypeName("个人支付");
                orderInfoBean.setServiceFee(personalServicePrice);
                orderInfoBean.setPersonalPayAmount("" + orderPrice);
                orderInfoBean.setCompanyPayAmount("0");
                orderInfoBean.setTravelType(2);
            }
        } else if (beyondBusCode == 401) {
            orderInfoBean.setServiceFee(servicePrice);
            orderInfoBean.setPaymentTypeID("1");
            orderInfoBean.setPaymentTypeName("个人支付");
            orderInfoBean.setPersonalPayAmount("" + orderPrice);
            orderInfoBean.setCompanyPayAmount("0");
            orderInfoBean.setTravelType(1);
        } else {
            if (payTypeId == PAY_TYPE_COMPANY) {
                orderInfoBean.setServiceFee(servicePrice);
                orderInfoBean.setPaymentTypeID("2");
                orderInfoBean.setPaymentTypeName("企业支付");
                payTypeNum = 2;
                orderInfoBean.setPersonalPayAmount("0");
                orderInfoBean.setCompanyPayAmount("" + orderPrice);
                orderInfoBean.setTravelType(1);
            } else {
                orderInfoBean.setServiceFee(personalServicePrice);
                orderInfoBean.setPaymentTypeID("1");
                orderInfoBean.setPaymentTypeName("个人支付");
                payTypeNum = 1;
                orderInfoBean.setPersonalPayAmount("" + orderPrice);
                orderInfoBean.setCompanyPayAmount("0");
                orderInfoBean.setTravelType(2);
            }
        }

        // The order amount is orderPrice, so it covers tickets and service fees but not insurance,
        // which travels in the insurance list.
        orderInfoBean.setOrderAmount(orderPrice);
        orderInfoBean.setLinkManName(tvContactName.getText().toString());
        orderInfoBean.setLinkManPhone(editContactPhone.getText().toString());
        orderInfoBean.setIsAlternativeSeats(toggle.isChecked() ? "1" : "0");
        orderInfoBean.setOrderSourceID("2");
        orderInfoBean.setAccount(account12306);
        orderInfoBean.setOrderDescribe(isProxyBook ? 1 : 0);
        // Seats are sent only when some were picked. isPassVerify has already made sure that they
        // cover every passenger.
        if (mSelectTrainSeatList.size() > 0) {
            orderInfoBean.setIsChooseSeats("1");
            orderInfoBean.setChooseSeats(getChooseSeats());

        } else {
            orderInfoBean.setIsChooseSeats("0");
            orderInfoBean.setChooseSeats("");
        }

    }

    /**
     * Joins the seat tags in tap order with no separator. For example, 1A then 2F gives "1A2F".
     */
    private String getChooseSeats() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mSelectTrainSeatList.size(); i++) {
            stringBuilder.append(mSelectTrainSeatList.get(i).getTag(TAG_TYPE).toString());
        }
        return stringBuilder.toString();

    }

    /**
     * Builds one ticket per passenger, in list order. The name is the contact name, or else first
     * and last name joined by a slash. Card type, name and number come from the first card, so
     * each passenger needs at least one card.
     */
    public void initTicketInfoModel(List<TrainOrderRequestModel.DataBean.TicketInfoBean> list, boolean isMixPay) {
        for (int i = 0; i < mTakeTrainPersonList.size(); i++) {
            PersonModel.TravelManListBean personModel = mTakeTrainPersonList.get(i);
            TrainOrderRequestModel.DataBean.TicketInfoBean ticketInfoBean = new TrainOrderRequestModel.DataBean.TicketInfoBean();
            ticketInfoBean.setPassagerName(!TextUtils.isEmpty(personModel.getContactsName())
                    ? personModel.getContactsName() :
                    personModel.getFirstName() + "/" + personModel.getLastName());
            ticketInfoBean.setCountry(personModel.getNationalitycode());
            if(!ListUtils.isEmpty(personModel.getCardList())) {
                PersonCardListBean personCardListBean = personModel.getCardList().get(0);
                // A validity date is sent only for a non-empty disabled time that does not start
                // with 0001-01-01, reformatted by DateUtil.getYMD.
                if (!StrUtil.isEmpty(personCardListBean.getDisabledTime()) && !personCardListBean.getDisabledTime().startsWith("0001-01-01")) {
                    ticketInfoBean.setIdValidity(DateUtil.getYMD(personCardListBean.getDisabledTime()));
                }
            }
            ticketInfoBean.setTravelApplyId(personModel.getRelateApplyID());
            // Per-ticket personal amount: the list's personal split for mixed company payment, "0"
            // for plain company payment, and the whole orderPrice for personal payment, repeated
            // on every ticket.
            if (isMixPay) {
                if (payTypeId == PAY_TYPE_COMPANY) {
                    ticketInfoBean.setPersonalPayAmount(personalPayAmount);
                } else {
                    ticketInfoBean.setPersonalPayAmount("" + orderPrice);
                }
            } else {
                if (payTypeId == PAY_TYPE_COMPANY) {
                    ticketInfoBean.setPersonalPayAmount("0");
                } else {
                    ticketInfoBean.setPersonalPayAmount("" + orderPrice);
                }
            }

            ticketInfoBean.setCardTypeID("" + personModel.getCardList().get(0).getCardType());
            ticketInfoBean.setCardTypeName(personModel.getCardList().get(0).getCardName());
            ticketInfoBean.setCardNum(personModel.getCardList().get(0).getCardNoCode());
            ticketInfoBean.setSexID("" + personModel.getSex());
            // The birth date loses its ISO 'T'. For example, 1990-05-01T00:00:00 becomes
            // 1990-05-01 00:00:00.
            ticketInfoBean.setBirthDate(personModel.getBirthDate().replace("T", " "));
            ticketInfoBean.setTripPeoPlePhone(personModel.getContactsPhoneCode());
            ticketInfoBean.setTripPeoPleID(personModel.getUnitID());
            ticketInfoBean.setTripPeoPleType("" + personModel.getTravelManType());
            ticketInfoBean.setTrainNum(trainsBean.getTrainNo());
            ticketInfoBean.setTrainTypeID(trainsBean.getTrainTypeID());
            ticketInfoBean.setFromStationName(trainsBean.getFromStation());
            ticketInfoBean.setToStationName(trainsBean.getToStation());
            ticketInfoBean.setSeatingID(mSeatsBean.getSeatCode());
            ticketInfoBean.setSeatingName(mSeatsBean.getSeatName());
            ticketInfoBean.setTicketAmount(seatPrice);
            ticketInfoBean.setDepartureTime(trainsBean.getDepartureDate());
            ticketInfoBean.setArrivalTime(trainsBean.getArriveDate());
            ticketInfoBean.setRunTime(trainsBean.getRunTimeSpan());
            ticketInfoBean.setApproveType(personModel.getApproveType());
            list.add(ticketInfoBean);
        }

    }

    /**
     * Adds one entry for each checked product across all insurance groups, with its per-person
     * face price, not multiplied by the passenger count. Observable.from with no scheduler emits
     * on the calling thread, so the list is complete by the time getJson serialises it. A null
     * insuranceList, as after finish, adds nothing.
     */
    private void initInsuranceModel(final List<TrainOrderRequestModel.DataBean.InsurInfoBean> list) {
        if (insuranceList != null) {
            subscribeInsList = Observable.from(insuranceList).subscribe(new Action1<TypeGroupListBean>() {
                @Override
                public void call(TypeGroupListBean dataBean) {
                    for (int i = 0; i < dataBean.getInsurProList().size(); i++) {
                        if (dataBean.getInsurProList().get(i).isChecked()) {
                            TrainOrderRequestModel.DataBean.InsurInfoBean insurInfoBean = new TrainOrderRequestModel.DataBean.InsurInfoBean();
                            insurInfoBean.setInsurKeyID(dataBean.getInsurProList().get(i).getKeyID());
                            insurInfoBean.setInsurPrice(dataBean.getInsurProList().get(i).getInsurFacePrice());
                            list.add(insurInfoBean);
                        }
                    }
                }
            });
        }


    }

    /**
     * Asks for the train's stop timetable between the booked stations on the departure date. The
     * presenter is made once and reports to onQuery, onQuerySucc and onQueryFail.
     */
    private void queryAndShowTrainStopInfo() {
        getBaseLoadDialog().show();
        TrainInfoRequestModel trainInfoRequestModel = new TrainInfoRequestModel();
        trainInfoRequestModel.setPartnerID("01");
        trainInfoRequestModel.setPartnerType("01");
        trainInfoRequestModel.setSourceID(2);
        TrainInfoRequestModel.DataBean dataBean = new TrainInfoRequestModel.DataBean();
        dataBean.setChannelID(channelID);
        dataBean.setFromStation(trainsBean.getFromStation());
        dataBean.setFromStationCode(trainsBean.getFromStationCode());
        dataBean.setToStation(trainsBean.getToStation());
        dataBean.setToStationCode(trainsBean.getToStationCode());
        dataBean.setTrainDate(trainsBean.getDepartureDate());
        dataBean.setTrainNo(trainsBean.getTrainNo());
        trainInfoRequestModel.setData(dataBean);
        if (trainQueryTrainStopPresenter == null) {
            trainQueryTrainStopPresenter = new TrainQueryTrainStopPresenter(this);
        }
        trainQueryTrainStopPresenter.queryAndShowTrainStopInfo(trainInfoRequestModel);
    }

    @OnClick({R.id.tv_detail, R.id.tv_go_pay, R.id.iv_back, R.id.iv_pay_type, R.id.iv_add, R.id.tv_switch_account_12306, R.id.tv_account_12306,R.id.ly_station_info})
    @ClickJudge
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ly_station_info:
                queryAndShowTrainStopInfo();
                break;
            // Opens the passenger list with request code 1 and the seat, fee, pay type and
            // approval data it needs. A non-empty APPROVAL_DATA preference, parsed with Gson,
            // replaces the approval request that came with the Intent.
            case R.id.iv_add:
                bundle.putString("tag", "Train");
                String seatNumber = getIntent().getStringExtra("maxPerson");
                String seatName = getIntent().getStringExtra("seatName");
                int max = 5;
                try {
                    max = Integer.valueOf(seatNumber);
                } catch (Exception e) {
                }
                max = max < 5 ? max : 5;
                bundle.putInt("maxPerson", max);
                if (mTakeTrainPersonList != null && mTakeTrainPersonList.size() != 0) {
                    DataMemory.getInstance().putValue("checkedList", mTakeTrainPersonList);
                } else {
                    DataMemory.getInstance().remove("checkedList");
                }
                if (!StrUtil.isEmpty(applyId)) {
                    bundle.putString("applyId", applyId);
                }
                bundle.putInt("BusinessLine", 3);
                bundle.putInt("PAY_TYPE", payTypeId);
                bundle.putString("ProductInfoType", trainTypeCode);
                bundle.putString("runningSpan", trainsBean.getRunTimeSpan());
                bundle.putString("ProductCode", mSeatsBean.getSeatName());
                // The standard match prices the chosen seat (as ticketPrice below), not the order
                // total, which is 0 until a passenger is chosen.
                bundle.putString("Price", "" + seatPrice);
                bundle.putDouble("ticketPrice", seatPrice);
                bundle.putString("toastMsg", seatName);
                bundle.putSerializable("seatPriceList", trainSeatPriceList);
                personSize = mTakeTrainPersonList.size();
                bundle.putInt("tripModelType", tripModeType);
                bundle.putBoolean("is_proxy_book", isProxyBook);

                if (payTypeId == PAY_TYPE_COMPANY) {
                    trainServiceFee = servicePrice;
                } else {
                    trainServiceFee = personalServicePrice;
                }

                bundle.putDouble("SERVICE_FEE", trainServiceFee);
                String approvalRequestStr = getSharedPreferences(SharedUtil.SHARED_PATH, MODE_PRIVATE).getString("APPROVAL_DATA", "");
                if (!StrUtil.isEmpty(approvalRequestStr)) {
                    Gson gson = new Gson();
                    approvalRequest = gson.fromJson(approvalRequestStr, TravelApprovalUtil.ApprovalRequest.class);
                }
                bundle.putSerializable("approvalRequest", approvalRequest);
                startActivityForResult(PersonListAty.class, bundle, 1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pay_type:
                togglePayType();
                break;
            // Opens the price breakdown above the bottom bar. It shows the ticket price times the
            // passenger count and the fee for the current payment type, using the company fee
            // under 401. emptyPop covers the page while the breakdown is open, so a tap outside it
            // dismisses the popup.
            case R.id.tv_detail:
                String tikcetPrice = CommonUtil.getDecimalDouble(seatPrice) + "*" + mTakeTrainPersonList.size() + "人";
                String decimal = "";
                if (payTypeId == PAY_TYPE_PERSON) {
                    if (beyondBusCode == 401) {
                        decimal = CommonUtil.getDecimalDouble(servicePrice);
                    } else {
                        decimal = CommonUtil.getDecimalDouble(personalServicePrice);
                    }

                } else {
                    decimal = CommonUtil.getDecimalDouble(servicePrice);
                }
                String servicePriceStr = CommonUtil.getDecimalDouble(decimal) + "*" + mTakeTrainPersonList.size() + "人";

                mTrainDetailPopup = new PopuTrainDetail(getApplicationContext(), tikcetPrice, servicePriceStr, insuranceList, mTakeTrainPersonList.size());
                tvDetail.setCompoundDrawables(null, null, mDownDrawable, null);
                mTrainDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvDetail.setCompoundDrawables(null, null, mUpDrawable, null);
                    }
                });
                mTrainDetailPopup.showAtUp(lyBottom);
                emptyPop.setVisibility(View.VISIBLE);
                emptyPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTrainDetailPopup.dismiss();
                    }
                });
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable
                        (R.mipmap.flight_icon_down_gray), null);
                // This dismiss listener hides the emptyPop cover again and restores the up arrow
                // on tvDetail.
                mTrainDetailPopup.setOnDismissListener
                        (new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                emptyPop.setVisibility(View.GONE);
                                tvDetail.setCompoundDrawablesWithIntrinsicBounds
                                        (null, null,
                                                getResources().getDrawable(R.mipmap.train_icon_up),
                                                null);
                            }
                        });
                break;
            // Submits after validation. Between 23:00 and 06:00 the user must first confirm a
            // maintenance-window notice. The first attempt sends an empty captcha.
            case R.id.tv_go_pay:
                if (isPassVerify()) {
                    postDurationEvent(UmengEvent.getDURATION_TRAIN_TRAINORDER_BEFORESUBMITTIME());
                    boolean timeResult = isInTime();
                    if (timeResult) {
                        DialogUtil.showDialog(this, "", "23:00-6:00为12306系统维护时间，此时提交的订单将在6点以后告知出票结果", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }, "继续预订", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                createOrder("");
                            }
                        });
                    } else {
                        createOrder("");
                    }

                }
                break;
            // Opens account management with request code 3. With no account known, it opens with
            // no extras. Otherwise it passes isBind and the current account.
            case R.id.tv_switch_account_12306:
                Bundle bundle1 = new Bundle();
                if (TextUtils.isEmpty(account12306) && isAccountEmpty) {
                    bundle1.putBoolean("isBind", false);
                    startActivityForResult(Train12306ManageActivity.class, null, 3);
                } else {
                    bundle1.putBoolean("isBind", true);
                    bundle1.putString("account12306", account12306);
                    startActivityForResult(Train12306ManageActivity.class, bundle1, 3);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Routes a submit. With approval off, or with approval on and personal payment, the order is
     * created directly. With approval on and company payment, an approval application is filed
     * instead. travalApprovalType values other than 0 and 1 do nothing.
     */
    private void createOrder(String code) {
        if (travalApprovalType == 0) {
            mvpPresenter.createTrainOrder(getJson(code, isMixPay));
        } else if (travalApprovalType == 1) {
            if (payTypeId == PAY_TYPE_PERSON) {//个人支付提交订单
                mvpPresenter.createTrainOrder(getJson(code, isMixPay));
            } else {//企业支付提交审批
                applyTravelByProduct(getCreateOrderStr(isMixPay));
            }

        }

    }

    /**
     * Wraps the order JSON in an approval application with source 3, order type 2 and the
     * over-standard reason from the passenger list. Results arrive in applyTravelByProductSuccess
     * or applyTravelByProductFail.
     */
    private void applyTravelByProduct(String orderJsonStr) {
        if (applyTravelByProductPresenter == null) {
            applyTravelByProductPresenter = new ApplyTravelByProductPresenter(this);
        }
        ApplyTravelByProductRequestModel applyTravelByProductRequestModel = new ApplyTravelByProductRequestModel();
        applyTravelByProductRequestModel.setCreateOrderJson(orderJsonStr);
        applyTravelByProductRequestModel.setApplySourceID("3");
        applyTravelByProductRequestModel.setOrderType(2);
        applyTravelByProductRequestModel.setStandardReason(reason);
        String jsonStr = JsonUtil.toJson(applyTravelByProductRequestModel);

        applyTravelByProductPresenter.applyTravelByProduct(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr));
    }

    /**
     * Flips between company and personal payment. Company to personal always succeeds. Personal to
     * company is refused with a dialog when beyondBusCode is 401 or company payment is not
     * allowed, and personal payment is kept. In every case the total is recalculated.
     */
    private void togglePayType() {
        if (payTypeId == PAY_TYPE_COMPANY) {
            tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(servicePrice)
                    + "/人");
            setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);

        } else {

            if (beyondBusCode == 401) {
                payTypeNum = PAY_TYPE_PERSON;
                tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(personalServicePrice)
                        + "/人");
                createBulidDialog("个人全款只能个人支付").create().show();

            } else if (!isAllowCompanyPay) {
                payTypeNum = PAY_TYPE_PERSON;
                tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(personalServicePrice)
                        + "/人");
                createBulidDialog(notCompanyPayReason).create().show();

            } else {
                tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(servicePrice)
                        + "/人");
                setPayType(PAY_TYPE_COMPANY, R.mipmap.plane_pay_company);

            }
        }
        calculatePayPrice();
    }

    /**
     * Keeps payTypeId, payTypeNum and payTypeName in step and refreshes the labels. It resets
     * payTypeNum to 1 or 2, even after a mixed result.
     */
    private void setPayType(int payTypeId, int payTypeRes) {
        ivPayType.setImageResource(payTypeRes);
        this.payTypeId = payTypeId;
        this.payTypeNum = payTypeId;
        payTypeName = payTypeId == PAY_TYPE_PERSON ? "个人支付" : "企业支付";
        tooglePayTypeText(this.payTypeId);
    }


    /**
     * Applies only when travelBusCode is 302. Company payment stays allowed when no passenger is
     * chosen or the single passenger is the signed-in user. Any other choice disables it, and if
     * company payment was active, the refusal message is shown and payment switches to personal.
     * Other bus codes leave isAllowCompanyPay as read from the Intent.
     */
    private void canBuyForOthers() {
        if (travelBusCode == 302) {
            if ((mTakeTrainPersonList.size() == 1 && hasCurrentPerson()) || mTakeTrainPersonList.size() == 0) {
                isAllowCompanyPay = true;
            } else {
                if (payTypeId == PAY_TYPE_COMPANY) {

                    createBulidDialog(notCompanyPayReason).create().show();
                    setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
                }
                isAllowCompanyPay = false;
            }
        }
    }

    /**
     * Returns true when every passenger's UnitID equals the stored KeyID, and also when the list
     * is empty.
     */
    private boolean hasCurrentPerson() {
        boolean hasOthers = false;
        for (PersonModel.TravelManListBean p : mTakeTrainPersonList) {
            if (!SharedUtil.getString(this, "KeyID").equals(p.getUnitID())) {
                hasOthers = true;
            }
        }
        return !hasOthers;
    }

    /**
     * Checks, in order: at least one passenger, seats for every passenger if any seats were
     * chosen, then a non-empty contact name and phone. The first failure shows a toast and stops.
     * Choosing no seats at all passes.
     */
    private boolean isPassVerify() {
        if (mTakeTrainPersonList.size() == 0) {
            ToastUtil.show(getApplicationContext(), "请添加乘车人");
            return false;
        }
        if (mSelectTrainSeatList.size() > 0) {
            if (mTakeTrainPersonList.size() > mSelectTrainSeatList.size()) {
                ToastUtil.show(this, "还有乘客未完成选座，请完成后再提交订单");
                return false;
            }
        }

        if (StrUtil.isEmpty(tvContactName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人姓名");
            return false;
        }
        if (StrUtil.isEmpty(editContactPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人电话");
            return false;
        }
        return true;
    }

    /**
     * Returns true from 23:00 up to midnight and from 00:00 to 06:00 today, bounds included. It
     * compares now against timestamps built from today's date string, so 22:59 gives false and
     * 05:30 gives true.
     */
    private boolean isInTime() {
        long currentTime = System.currentTimeMillis();
        String current = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
        String[] currentStr = current.split(" ");
        long current0 = DateUtil.getLongByFormatTwo(currentStr[0] + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        long current6 = DateUtil.getLongByFormatTwo(currentStr[0] + " 06:00:00", "yyyy-MM-dd HH:mm:ss");
        long current24 = DateUtil.getLongByFormatTwo(currentStr[0] + " 23:00:00", "yyyy-MM-dd HH:mm:ss");
        long current12 = DateUtil.getLongByFormatTwo(currentStr[0] + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        return (currentTime <= current12 && currentTime >= current24)
                || (currentTime <= current6 && currentTime >= current0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chosen passengers come back through DataMemory
        // "checkedList", not through the Intent.
        if (requestCode == 1 && RESULT_OK == resultCode) {

            ArrayList<PersonModel.TravelManListBean> tempPersonList = (ArrayList<PersonModel.TravelManListBean>)
                    DataMemory.getInstance().getValue("checkedList");
            // A list shorter than the one sent out clears all seat choices, since they could
            // outnumber the passengers. A list of equal or greater length keeps them.
            if (personSize > tempPersonList.size()) {
                mSelectTrainSeatList.clear();
                for (int i = 0; i < seatList.size(); i++) {
                    seatList.get(i).setSelected(false);
                }
            }
            mTakeTrainPersonList = tempPersonList;
            if (mTakeTrainPersonList != null && mTakeTrainPersonList.size() > 1) {

                lySeatTwo.setVisibility(View.VISIBLE);
            } else {
                lySeatTwo.setVisibility(View.GONE);
            }
            tvPersonNumber.setText("/" + mTakeTrainPersonList.size());
            tvSeatNumber.setText("" + mSelectTrainSeatList.size());
            personAdapter.upDada(mTakeTrainPersonList);
            calculatePayPrice();
            // Extras from the passenger list carry the over-standard reason, the split amounts and
            // payment hints. Without extras, the reason and passenger name are cleared.
            if (data != null) {
                reason = data.getStringExtra("reason");
                PassengerName = data.getStringExtra("PassengerName");
                personalPayAmount = data.getStringExtra("personalPayAmount");
                companyPayAmount = data.getStringExtra("companyPayAmount");
                payTypeNum = data.getIntExtra("PAY_TYPE", 0);
                beyondBusCode = data.getIntExtra("beyondBusCode", 0);
                // PAY_TYPE 3 from the passenger list turns on mixed payment, and any other value
                // turns it off. The 401 branch below turns it off again.
                isMixPay = payTypeNum == 3;

                beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) DataMemory.getInstance().getValue("beyond_list");
                // beyondBusCode 401 forces personal payment with a company amount of zero, and
                // refreshes the pay icon, labels and price.
                if (beyondBusCode == 401) {
                    isMixPay = false;
                    payTypeId = PAY_TYPE_PERSON;
                    payTypeNum = PAY_TYPE_PERSON;
                    payTypeName = "个人支付";
                    companyPayAmount = "0";
                    double orderTotal = 0.0;
                    if (!TextUtils.isEmpty(personalPayAmount)) {
                        orderTotal = Double.parseDouble(personalPayAmount);
                        orderTotal += personalServicePrice * mTakeTrainPersonList.size();
                    }
                    orderPrice = orderTotal;

                    ivPayType.setImageResource(R.mipmap.plane_pay_person);
                    tooglePayTypeText(payTypeId);
                    calculatePayPrice();

                } else {
                    // Otherwise the pay type is chosen again from isAllowCompanyPay, so an earlier
                    // manual switch to personal returns to company payment when company payment is
                    // allowed.
                    personalPayAmount = data.getStringExtra("personalPayAmount");
                    companyPayAmount = data.getStringExtra("companyPayAmount");
                    initPayTypeView();
                    calculatePayPrice();
                }

            } else {
                reason = "";
                PassengerName = "";
            }

            // Runs last so that the company-pay rule sees the new passengers and can override the
            // choice made by initPayTypeView.
            canBuyForOthers();

        } else if (requestCode == 2 && RESULT_OK == resultCode && data != null) {
            contactPersonPhone = data.getStringExtra("phone");
            contactPersonName = data.getStringExtra("name");
            editContactPhone.setText(contactPersonPhone);
            tvContactName.setText(contactPersonName);
        } else if (requestCode == 3 && RESULT_OK == resultCode) {
            // A result with data marks an account as known even when the returned account is
            // empty. A result without data clears the account.
            if (data != null) {
                isAccountEmpty = false;
                account12306 = data.getStringExtra("account");
                tvAccount12306.setText("当前账号：" + account12306);
                if (StrUtil.isEmpty(account12306)) {
                    tvAccount12306.setText("当前账号：");
                } else {
                    tvAccount12306.setText("当前账号：" + account12306);
                }

            } else {
                account12306 = "";
                tvAccount12306.setText("当前账号：");
            }
        }

    }


    /**
     * Builds a tip dialog showing the given message with only a confirm button. Callers create and
     * show it.
     */
    private CommonTipDialog.Builder createBulidDialog(String reason) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(reason);
        builder.setLeftBtn("", null);
        builder.setRightBtn("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                builder.create().dismiss();
            }
        });
        return builder;
    }

    /**
     * Computes orderPrice as (seat price + per-person fee) × passengers. The fee is the company
     * one for company payment or beyondBusCode 401, and the personal one otherwise. Insurance is
     * added only to the shown total. For example, 2 passengers, a 553.5 seat, a fee of 10 and one
     * 20 insurance give orderPrice 1127.0 and a shown total of 1167.
     */
    public void calculatePayPrice() {
        if (payTypeId == PAY_TYPE_COMPANY) {
            orderPrice = seatPrice * mTakeTrainPersonList.size() + servicePrice * mTakeTrainPersonList.size();
        } else {
            if (beyondBusCode == 401) {
                orderPrice = seatPrice * mTakeTrainPersonList.size() + servicePrice * mTakeTrainPersonList.size();
            } else {
                orderPrice = seatPrice * mTakeTrainPersonList.size() + personalServicePrice * mTakeTrainPersonList.size();
            }
        }
        double total = orderPrice + getTotailInsurance();

        tvPrice.setText(StrUtil.doubleFormat2(total));
    }

    /**
     * Sums the face price × passenger count over every checked product in every group, and returns
     * 0 when the list is null. Emission is synchronous, so the field holds the full sum by the
     * time it is returned.
     */
    private double getTotailInsurance() {
        insuranceTotal = 0;
        if (insuranceList != null) {
            Observable.from(insuranceList).subscribe(new Action1<TypeGroupListBean>() {
                @Override
                public void call(TypeGroupListBean dataBean) {
                    for (int i = 0; i < dataBean.getInsurProList().size(); i++) {
                        if (dataBean.getInsurProList().get(i).isChecked()) {
                            insuranceTotal += dataBean.getInsurProList().get(i).getInsurFacePrice() * mTakeTrainPersonList.size();
                        }
                    }
                }
            });
        }
        return insuranceTotal;
    }


    @Override
    protected GetApprovalPresenter createPresenter() {
        // The main presenter, used as mvpPresenter for the account, fee, order and seat-result
        // calls.
        return new GetApprovalPresenter(this);
    }


    /**
     * Runs once a seat is secured. It opens the order confirmation screen with the price summary
     * and payModeID, links the order to applyId if there is one, and reports over-standard
     * passengers. It does nothing when there is no order id.
     */
    private void doNextAction(CreateTrainOrderModel data) {


        if (data != null && data.getData() != null) {

            if (!StrUtil.isEmpty(data.getData().getOrderID())) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", data.getData().getOrderID());
                PopModel popModel = new PopModel();
                String showTicketPrice = CommonUtil.getDecimalDouble(seatPrice) + "*" + mTakeTrainPersonList.size() + "人";
                popModel.setShowTicketPrice(showTicketPrice);
                String showServicePrice = "";
                if (payTypeId == PAY_TYPE_COMPANY) {
                    showServicePrice = CommonUtil.getDecimalDouble(servicePrice) + "*" + mTakeTrainPersonList.size() + "人";
                    popModel.setShowServicePrice(showServicePrice);
                } else {
                    if (beyondBusCode == 401) {
                        showServicePrice = CommonUtil.getDecimalDouble(servicePrice) + "*" + mTakeTrainPersonList.size() + "人";
                        popModel.setShowServicePrice(showServicePrice);
                    } else {
                        showServicePrice = CommonUtil.getDecimalDouble(personalServicePrice) + "*" + mTakeTrainPersonList.size() + "人";
                        popModel.setShowServicePrice(showServicePrice);
                    }
                }

                popModel.setShowInsurance(insuranceList);
                popModel.setShowPersonNumber(mTakeTrainPersonList.size());
                bundle.putParcelable("pop", popModel);
                bundle.putString("payModeID", "" + payTypeNum);
                startActivity(TrainCreateOrderActivity.class, bundle);

                if (!StrUtil.isEmpty(applyId)) {
                    AddReOrderModel addReOrderModel = new AddReOrderModel(data.getData().getOrderID(), applyId, OrderType);
                    new AddRelationOrderPresenter(this).AddRelationOrder(AddRelationOrderPresenter.getBody(addReOrderModel));
                }
                // PassengerName is rebuilt from passengers flagged as beyond the standard, joined
                // by '|'. For example, two flagged passengers give "name1|name2".
                boolean isHaveStandard = false;
                PassengerName = "";
                for (int j = 0; j < mTakeTrainPersonList.size(); j++) {
                    if (mTakeTrainPersonList.get(j).isBeyondSign()) {
                        if (StrUtil.isEmpty(PassengerName)) {
                            PassengerName += mTakeTrainPersonList.get(j).getContactsName();
                        } else {
                            PassengerName += "|" + mTakeTrainPersonList.get(j).getContactsName();
                        }

                        isHaveStandard = true;
                    }
                }

                // The over-standard record is posted only when there is a reason and at least one
                // flagged passenger. It retries up to three times, and its outcome is ignored.
                if (!StrUtil.isEmpty(reason) && !StrUtil.isEmpty(PassengerName) && isHaveStandard) {
                    RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class)
                            .addTravelStandardOrderRecord(getStandardJson(data))
                            .retry(3)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber<BeyondStandardModel>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(BeyondStandardModel data) {

                                }
                            });
                }

            }

        }

    }

    /**
     * Ends polling and hides the progress dialog. cancel(false) lets a tick that is already
     * running finish, which is why querySeatSuccess checks isCancelled.
     */
    private void stopQuetySeatStatus() {
        if (trainCreateOrderAnimationDialog != null && trainCreateOrderAnimationDialog.isShowing()) {
            trainCreateOrderAnimationDialog.dismiss();
        }
        if (mScheduledFuture != null) {
            mScheduledFuture.cancel(false);
        }
    }

    // 每 2 秒查询一次占座结果，到达等待时间后跳转订单详情
    private void querySeatStatus(final String orderId) {
        // Ticks every 2 s, starting now. usedCyclicQueryTime counts seconds, and a tick whose
        // count is a multiple of totalCyclicQueryTime stops polling and opens the order detail.
        // With 30, that is the 15th tick (30 s); with 7, it is the 7th tick (14 s). All other
        // ticks query the seat result.
        usedCyclicQueryTime = 0;
        if (!mScheduledExecutorService.isShutdown()) {
            mScheduledFuture = mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    usedCyclicQueryTime += 2;
                    if (usedCyclicQueryTime % totalCyclicQueryTime == 0) {
                        stopQuetySeatStatus();
                        if (createTrainOrderModel != null && createTrainOrderModel.getData() != null
                                && !StrUtil.isEmpty(createTrainOrderModel.getData().getOrderID())) {
                            skipToTrainOrderDetail(createTrainOrderModel.getData().getOrderID());
                        }
                    } else {
                        mvpPresenter.getOrderSeatResult(orderId);
                    }

                }
            }, 0, 2, TimeUnit.SECONDS);
        }
        // A query is also sent directly from the calling thread, in addition to the scheduled
        // ticks.
        mvpPresenter.getOrderSeatResult(orderId);


    }

    /**
     * Opens the order detail and finishes this screen, so going back does not return to the
     * filled-in form.
     */
    private void skipToTrainOrderDetail(String orderId) {
        Intent intent = new Intent(this, TrainOrderDetailAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("isTurn", false);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Builds the body for the over-standard record: the order id, product type 2, the reason, and
     * the DataMemory beyond_list, or an empty list if none was stored.
     */
    public RequestBody getStandardJson(CreateTrainOrderModel data) {
        List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) DataMemory.getInstance().getValue("beyond_list");
        AddApprovalBeyondModel addApprovalBeyondModel = new AddApprovalBeyondModel();
        addApprovalBeyondModel.setOrderId(data.getData().getOrderID());
        addApprovalBeyondModel.setProductType(2);
        addApprovalBeyondModel.setReason(reason);
        addApprovalBeyondModel.setTravelersResponseList(beyondList != null ? beyondList : new ArrayList<BeyondStandardModel.DataBean.TravelersResponseListBean>());

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(addApprovalBeyondModel));
    }

    /**
     * Stores the order and starts polling when the order has an id. waitTime is read as seconds;
     * an empty value keeps the previous one, and zero becomes 30. Without an id, nothing further
     * happens.
     */
    @Override
    public void createTrainOrderSuccess(CreateTrainOrderModel data) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        createTrainOrderModel = data;
        if (data.getData() != null && !StrUtil.isEmpty(data.getData().getOrderID())) {
            if (!StrUtil.isEmpty(data.getData().getWaitTime())) {
                totalCyclicQueryTime = Integer.valueOf(data.getData().getWaitTime());
            }
            if (totalCyclicQueryTime == 0) {
                totalCyclicQueryTime = 30;
            }
            querySeatStatus(data.getData().getOrderID());
        }
    }

    /**
     * Shows the animated progress dialog with the route, date and passengers while the order is
     * being created.
     */
    @Override
    public void createTrainOrderLoading() {
        showTrainCreateOrderAnimationDialog();
    }

    /**
     * Closes whichever progress dialog is up and branches on busCode. 472 asks for a captcha and
     * resubmits with it. 476 opens passenger verification with the failed order. -3 offers to open
     * the order list or return to the train search. Any other code shows msg.
     */
    @Override
    public void createTrainOrderFail(CreateTrainOrderModel data, int busCode, String msg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        } else if (trainCreateOrderAnimationDialog != null && trainCreateOrderAnimationDialog.isShowing()) {
            trainCreateOrderAnimationDialog.dismiss();
        }
        createTrainOrderModel = data;
        if (busCode == 472) {
            // The captcha dialog is kept in a field so that onDestroy can dismiss it.
            captchaCodeDialog = new Dialog(this, R.style.pop_round_translucent);
            captchaCodeDialog.setCanceledOnTouchOutside(true);
            captchaCodeDialog.setCancelable(true);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_edittext, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.text_title_content);
            TextView sendMessage = (TextView) view.findViewById(R.id.send_message);
            sendMessage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            // Opens the SMS app addressed to 12306 with a preset message body.
            sendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                    smsIntent.setData(Uri.parse("smsto:12306"));
                    smsIntent.putExtra("sms_body", "666");
                    startActivity(smsIntent);
                }
            });

            String text = "请编辑短信<font color='#2998ff'> 666 </font>到<font color='#2998ff'> 12306 </font>获取验证码";
            tvTitle.setText(Html.fromHtml(text));
            final ClearEditText etCaptchaCode = (ClearEditText) view.findViewById(R.id.edit_captcha_code);
            TextView positiveText = (TextView) view.findViewById(R.id.tv_positive);
            TextView negativeText = (TextView) view.findViewById(R.id.tv_negative);
            // An empty code only shows a toast. A non-empty code closes the dialog and runs
            // createOrder again with that code.
            positiveText.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(etCaptchaCode.getText().toString())) {
                        if (captchaCodeDialog != null && captchaCodeDialog.isShowing()) {
                            captchaCodeDialog.dismiss();
                        }
                        createOrder(etCaptchaCode.getText().toString());
                    } else {
                        Toast.makeText(WriteTrainOrderAty.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            negativeText.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (captchaCodeDialog != null && captchaCodeDialog.isShowing()) {
                        captchaCodeDialog.dismiss();
                    }
                }
            });

            captchaCodeDialog.setContentView(view);
            captchaCodeDialog.show();
            Window dialogWindow = captchaCodeDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setContentView(view);
        } else if (busCode == 476) {
            if (createTrainOrderModel != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("createTrainOrderModel", createTrainOrderModel);
                startActivity(TrainPassengerVerifyActivity.class, bundle);
            } else {
                DialogUtil.showDialog(this, "创建订单失败", msg,
                        null, null, "确定", null);
            }

        } else if (busCode == -3) {
            DialogUtil.showDialog(this, "", "持续占座中，占座结果请到订单详情中查看", "查看订单",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            startActivity(TrainListAty.class, null);
                        }
                    }, "继续预订",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Intent intent = new Intent(WriteTrainOrderAty.this, TrainQueryAty.class);
                            // CLEAR_TOP together with SINGLE_TOP returns to an existing search
                            // screen and drops the screens above it, instead of stacking a new
                            // one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                    });
        } else {
            DialogUtil.showDialog(this, "创建订单失败", msg,
                    null, null, "确定", null);
        }
    }

    /**
     * Progress dialog shown while the order is created. It holds the route, the date and train,
     * the weekday and departure time, and the passenger names joined by two spaces. A passenger
     * with neither a contact name nor both name parts adds an empty name.
     */
    private void showTrainCreateOrderAnimationDialog() {
        trainCreateOrderAnimationDialog = new TrainCreateOrderAnimationDialog(WriteTrainOrderAty.this);
        String trainstation = trainsBean.getFromStation() + "—" + trainsBean.getToStation();
        String trainDate = DateUtil.getMDTwo(fromDate) + " " + trainsBean.getTrainNo();
        String stratTime = CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(fromDate, "yyyy-MM-dd"),
                System.currentTimeMillis()) + " " + trainsBean.getFromTime() + "发车";
        String name = "";
        if (mTakeTrainPersonList != null && mTakeTrainPersonList.size() > 0) {
            for (int i = 0; i < mTakeTrainPersonList.size(); i++) {
                PersonModel.TravelManListBean personModel = mTakeTrainPersonList.get(i);
                String oneName = "";
                if (!StrUtil.isEmpty(personModel.getContactsName())) {
                    oneName = personModel.getContactsName();
                } else if (!StrUtil.isEmpty(personModel.getFirstName()) && !StrUtil.isEmpty(personModel.getLastName())) {
                    oneName += personModel.getFirstName() + "/" + personModel.getLastName();
                }
                if (TextUtils.isEmpty(name)) {
                    name += oneName;
                } else {
                    name += "  " + oneName;
                }
            }
        }
        trainCreateOrderAnimationDialog.setData(trainstation, trainDate, stratTime, name);
        trainCreateOrderAnimationDialog.show();

    }

    @Override
    public void queryLoading() {
        multiplestatusview.showLoading();
    }

    /**
     * Stores the bound account, if there is one, for the order and the label. Content is shown
     * once the bind, account list and company fee loads have all succeeded.
     */
    @Override
    public void querySuccess(QueryBindModel data) {
        isSuccess1 = true;
        if (data != null && data.getData() != null && !StrUtil.isEmpty(data.getData().getAccount())) {
            account12306 = data.getData().getAccount();
            tvAccount12306.setText("当前账号：" + data.getData().getAccount());
        } else {
            tvAccount12306.setText("当前账号：");
        }

        if (isSuccess1 && isSuccess2 && isSuccess3) {
            multiplestatusview.showContent();
        }
    }

    /**
     * Any load failure switches to the error view, whose retry runs initData again.
     */
    @Override
    public void queryFailed(String error) {
        isSuccess1 = false;
        multiplestatusview.showError();
        ToastUtil.show(this, error);
    }

    /**
     * A non-empty personal account list marks an account as known for the switch button.
     */
    @Override
    public void queryAllSuccess(PersonAccountModel resultSuccess) {
        isSuccess2 = true;
        if (resultSuccess != null && resultSuccess.getData() != null && resultSuccess.getData().size() > 0) {
            isAccountEmpty = false;

        }
        if (isSuccess1 && isSuccess2 && isSuccess3) {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void queryAllFailed(String resultFailed) {
        isSuccess2 = false;
        multiplestatusview.showError();
        ToastUtil.show(this, resultFailed);
    }

    /**
     * Updates the fee label right away only under company payment. Under personal payment, the
     * label keeps the personal fee.
     */
    @Override
    public void queryServiceSuccess(double data) {
        isSuccess3 = true;
        servicePrice = data;
        if (payTypeId == PAY_TYPE_COMPANY) {
            tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(servicePrice)
                    + "/人");
        }
        if (isSuccess1 && isSuccess2 && isSuccess3) {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void queryServiceFailed(String fail) {
        multiplestatusview.showError();
    }

    /**
     * Stores the personal fee. This callback also needs the fourth flag before it shows content.
     */
    @Override
    public void queryPersonalServiceSuccess(double data) {
        isSuccess4 = true;
        personalServicePrice = data;
        if (payTypeId == PAY_TYPE_PERSON) {
            tvTrainServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(personalServicePrice)
                    + "/人");
        }
        if (isSuccess1 && isSuccess2 && isSuccess3 && isSuccess4) {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void queryPersonalServiceFailed(String msg) {
        isSuccess4 = false;
        multiplestatusview.showError();
    }

    @Override
    public void querySeatLoading() {

    }

    /**
     * A success that arrives after polling was cancelled is ignored, so the confirmation screen is
     * not opened a second time.
     */
    @Override
    public void querySeatSuccess() {
        if (mScheduledFuture != null && mScheduledFuture.isCancelled()) {
            return;
        }
        stopQuetySeatStatus();
        doNextAction(createTrainOrderModel);
    }

    /**
     * A failed seat result ends polling and shows the message in a dialog.
     */
    @Override
    public void querySeatFailed(String msg) {
        stopQuetySeatStatus();
        DialogUtil.showDialog(this,
                "占座失败", msg,
                null, null, "确定", null);
    }

    @Override
    public void addSucc() {

    }

    @Override
    public void addFail(String msg) {

    }


    /**
     * Cleanup runs in finish, so it also happens on skipToTrainOrderDetail and on the approval
     * success path. Polling stops, the insurance helper unsubscribes, and insuranceList becomes
     * null, which the price and insurance builders check for.
     */
    @Override
    public void finish() {
        super.finish();
        stopQuetySeatStatus();
        WriteOrderInsuranceHelper.getInstance(this).onDataUnsubscribe();
        insuranceList = null;
        unsubscribeSub(subscribe);
        unsubscribeSub(subscribeInsList);
        if(trainQueryTrainStopPresenter!=null){
            trainQueryTrainStopPresenter.onUnsubscribe();
        }
    }

    /**
     * Created on first use in applyTravelByProduct and detached in onDestroy.
     */
    private ApplyTravelByProductPresenter applyTravelByProductPresenter;

    /**
     * On approval success, confirming opens the new approval's detail, keyed by the result data,
     * and closes this screen.
     */
    @Override
    public void applyTravelByProductSuccess(BaseResponseModel<String> result) {
        getBaseLoadDialog().dismiss();

        DialogUtil.showDialog(this, "", getResources().getString(R.string.apply_success), "确定", new DialogInterface.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(DialogInterface dialogInterface, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("keyID", result.getData());
                bundle.putBoolean("isJourney", true);
                bundle.putInt("tagFrom", 2);
                bundle.putInt("travalApprovalType", travalApprovalType);
                bundle.putInt("fromAty", 1);
                startActivity(TravelApprovalDetailAty.class, bundle);
                finish();
            }
        }, "", null);
    }

    @Override
    public void applyTravelByProductFail(String msg) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialogOneButton(mActivity, "", msg, null);
    }

    @Override
    public void applyTravelByProductLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * shutdownNow stops the polling thread for good, and the captcha dialog is dismissed if it is
     * still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (applyTravelByProductPresenter != null) applyTravelByProductPresenter.detachView();
        mScheduledExecutorService.shutdownNow();
        if (captchaCodeDialog != null && captchaCodeDialog.isShowing()) {
            captchaCodeDialog.dismiss();
            captchaCodeDialog = null;
        }

    }

    @Override
    public void resetLogin() {

    }

    /**
     * Price summary passed to the order confirmation screen as a Parcelable. writeToParcel and the
     * Parcel constructor must keep the same field order: ticket text, service text, insurance
     * list, passenger count.
     */
    @NotProguard
    public static class PopModel implements Parcelable {


        private String showTicketPrice;
        private String showServicePrice;
        private List<TypeGroupListBean> showInsurance;
        private int showPersonNumber;

        public String getShowTicketPrice() {
            return showTicketPrice;
        }

        public void setShowTicketPrice(String showTicketPrice) {
            this.showTicketPrice = showTicketPrice;
        }

        public String getShowServicePrice() {
            return showServicePrice;
        }

        public void setShowServicePrice(String showServicePrice) {
            this.showServicePrice = showServicePrice;
        }

        public List<TypeGroupListBean> getShowInsurance() {
            return showInsurance;
        }

        public void setShowInsurance(List<TypeGroupListBean> showInsurance) {
            this.showInsurance = showInsurance;
        }

        public int getShowPersonNumber() {
            return showPersonNumber;
        }

        public void setShowPersonNumber(int showPersonNumber) {
            this.showPersonNumber = showPersonNumber;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.showTicketPrice);
            dest.writeString(this.showServicePrice);
            dest.writeList(this.showInsurance);
            dest.writeInt(this.showPersonNumber);
        }

        public PopModel() {
        }

        protected PopModel(Parcel in) {
            this.showTicketPrice = in.readString();
            this.showServicePrice = in.readString();
            // readList fills an existing list, so one is created first, and uses
            // TypeGroupListBean's class loader to rebuild the items.
            this.showInsurance = new ArrayList<TypeGroupListBean>();
            in.readList(this.showInsurance, TypeGroupListBean.class.getClassLoader());
            this.showPersonNumber = in.readInt();
        }

        /**
         * Parcelable requires a static CREATOR, which Android uses to rebuild PopModel from the
         * bundle.
         */
        public static final Parcelable.Creator<PopModel> CREATOR = new Parcelable.Creator<PopModel>() {
            @Override
            public PopModel createFromParcel(Parcel source) {
                return new PopModel(source);
            }

            @Override
            public PopModel[] newArray(int size) {
                return new PopModel[size];
            }
        };
    }

    @Override
    public void onQuery() {
        getBaseLoadDialog().show();
    }

    /**
     * Shows the timetable in a full-height popup. The adapter gets every station plus the booked
     * start and end stations, and an empty-data view is set on it.
     */
    @Override
    public void onQuerySucc(TrainStopModel trainStopModel) {
        getBaseLoadDialog().dismiss();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.train_stop_info_layout, null);
        TextView tvtitle = (TextView) viewGroup.findViewById(R.id.tv_title);
        tvtitle.setText(trainsBean.getTrainNo() + "时刻表");
        RecyclerView recyclerView = (RecyclerView) viewGroup.findViewById(R.id.recyclerView);
        TrainStopAdapter trainStopAdapter =
                new TrainStopAdapter(trainStopModel.getData().getStations(),trainStopModel.getData().getFromStation(),trainStopModel.getData().getToStation());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(trainStopAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        trainStopAdapter.setEmptyView(emptyView);
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, viewGroup)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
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
     * Stop query failures show the message and close the loading dialog opened by
     * queryAndShowTrainStopInfo.
     */
    @Override
    public void onQueryFail(String errorMsg) {
        ToastUtil.show(this, errorMsg);
        getBaseLoadDialog().dismiss();
    }
}
