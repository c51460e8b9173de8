/*
 * Drives the flight order form for a one-way trip, a round trip or a two-leg trip. It reads the
 * chosen flights, cabins and booking rules from the launching intent. It then loads order
 * defaults, VIP hall products, express options, the service fee, airline terms and insurance
 * through the presenter, and lets the user pick passengers, VIP hall service, delivery and payer.
 * Changes to passengers, VIP choices, delivery, express or insurance end in calculatePayPrice,
 * which rewrites the bottom total. On submit, isPassVerify gates the order; a signed create-order
 * body then goes to the presenter, or, for company payment under travalApprovalType 1, the order
 * JSON is wrapped in a travel approval request. Presenter callbacks open payment, open the
 * approval detail, or show server-driven failure dialogs that may re-submit with updated prices.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.BasePopupWindow;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;
import com.talritix.shanglvwuyou.others.mine.model.TicketPersonModel;
import com.talritix.shanglvwuyou.plane.PlaneCreateOrderAnimationDialog;
import com.talritix.shanglvwuyou.plane.adapter.PlaneListAdapter;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.ui.VoyageDialog;
import com.talritix.shanglvwuyou.ui.custumview.PopuwindowDetail;
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import butterknife.OnClick;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.assurance.presenter.WriteOrderInsuranceHelper;
import com.talritix.shanglvwuyou.plane.model.request.RequestAirBasicModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestWritePlaneOrderModel;
import com.talritix.shanglvwuyou.vip.util.VipDialog;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.google.gson.Gson;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.approval.model.request.ApplyTravelByProductRequestModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.ui.custumview.TabWithScrollView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import java.util.LinkedList;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.plane.adapter.ExpressPopupAdapter;
import com.talritix.shanglvwuyou.plane.model.CabinRuleModel;
import com.talritix.shanglvwuyou.plane.model.CabinRuleModelList;
import com.talritix.shanglvwuyou.plane.model.response.ChangeRuleResultBean;
import java.util.HashMap;
import java.util.Map;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Intent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.plane.model.response.ResponseWritePlaneOrderModel;
import com.talritix.shanglvwuyou.main.model.response.CreateMulTripOrderModel;
import com.talritix.shanglvwuyou.main.model.response.CreateOrderModel;
import com.talritix.shanglvwuyou.plane.ui.ConflictRemindDialog;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.assurance.model.response.OrSingleInsuranceProductResponse;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.model.ServiceModel;
import com.talritix.shanglvwuyou.main.model.response.IsBigCustomerModel;
import com.talritix.shanglvwuyou.plane.model.response.AirBasicInfoModel;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.others.mine.ui.aty.SelectDistributionActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.SelectDistributionAddressAty;
import com.talritix.shanglvwuyou.plane.model.request.BaseInfoBean;
import com.talritix.shanglvwuyou.plane.model.request.RequestOrderCreateModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestOrderCreateMultiModel;
import com.talritix.shanglvwuyou.plane.model.request.VipHallOrderInfoListBean;
import com.talritix.shanglvwuyou.ui.util.InsuranUtile;
import android.graphics.Paint;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.approval.model.AddApprovalBeyondModel;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.plane.model.request.ExtensionInfoBean;
import com.talritix.shanglvwuyou.plane.model.request.PassengerInfoBean;
import com.talritix.shanglvwuyou.plane.model.request.VoyageInfoBean;
import rx.functions.Func1;

/**
 * Acts as the presenter's CreateOrderView for order, insurance, VIP, express and big-customer
 * results, as VipPopupWindow.CallBack for per-leg VIP choices, and as ApplyTravelByProductView for
 * the approval path. Passenger selection goes out to PersonListAty and comes back through
 * DataMemory. vipList1, vipList2, setOne and setTwo are kept in step with that passenger list.
 */
public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView,
        VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {

    /**
     * 行李额列表
     */
    private class BaggageAdapter
            extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean, BaseViewHolder> {
        /**
         * showRefundChangePop only builds this adapter for a non-empty luggage list; an empty or
         * null list shows the empty-state layout instead.
         */
        public BaggageAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> data) {
            super(R.layout.flight_baggage_item_layout, data);
        }

        /**
         * Copies type, information and allowance text of one baggage row into the item views as
         * received, with no formatting or fallback text.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder,
                AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean bean) {
            baseViewHolder.setText(R.id.tv_baggage_type, bean.getType());
            baseViewHolder.setText(R.id.tv_baggage_information, bean.getInformation());
            baseViewHolder.setText(R.id.tv_baggage_luggage, bean.getLuggageMes());
        }
    }

    private static final int CHECKED_V1 = 1;
    private static final int CHECKED_V2 = 2;
    /**
     * Bundle keys for the two low-price lists. jumpToPersonList writes the same literal strings
     * when it forwards the lists to the passenger screen, so the two spellings must stay equal.
     */
    public static final String FOUR_LOW_PRICE_LIST = "four_low_price";
    public static final String LOW_PRICE_LIST = "low_price";
    /**
     * Values of payType. The field starts at PAY_TYPE_COMPANY, but initPayTypeView replaces it
     * during dealIntent according to beyondBusCode and isAllowCompanyPay.
     */
    private static final int PAY_TYPE_COMPANY = 0;
    private static final int PAY_TYPE_PERSON = 1;
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them, and only
     * REQUEST_ADD_PERSON also reacts to RESULT_CANCELED.
     */
    public static final int REQUEST_ADD_PERSON = 1;
    public static final int REQUEST_DISTRIBUTE_COMPANY = 3;
    public static final int REQUEST_DISTRIBUTE_PERSON = 2;
    public static final int REQUEST_PAY = 4;
    /**
     * Same string as the departure-time key that jumpToPersonList writes literally for the
     * passenger screen.
     */
    public static final String TAKE_OFF_TIME = "take_off_time";
    private static final int V1_TYPE = 1;
    private static final int V2_TYPE = 2;

    //是否开启企业支付
    private boolean isAllowCompanyPay = false;
    //员工不能选择公司支付的原因
    private String notCompanyPayReason = "";
    /**
     * 界面参数
     */
    private boolean isOneAir;
    /**
     * Passed to the insurance helper in getInsurance.
     */
    private boolean isShowYouHui;
    /**
     * The *2 names and codes are read from the intent only when isThree. Round trips instead build
     * the return leg by swapping cityStartName and cityEndName, or the matching codes.
     */
    private String cityStartName, cityStartName2, cityEndName, cityEndName2, cityStartCode, cityStartCode2, cityEndCode, cityEndCode2;
    private int OrderType;
    /**
     * Only the value 302 changes behaviour here, in canBuyForOthers, where it limits company
     * payment to orders for the logged-in user alone.
     */
    private int travelBusCode;
    /**
     * Sent as OrderDescribe 1 (else 0) in packageBaseInfo and forwarded to the passenger screen
     * under "is_proxy_book".
     */
    private boolean isProxyBook;//代订订单
    // 是否为集团客户
    private boolean isBigCustomer = false;
    /**
     * When non-zero it replaces the default limit of 9 passed to PersonListAty.
     */
    private int maxPerson;//最多可选择乘机人数


    /**
     * 航班参数
     */
    private AirNewModel.DataBean.FlightsBean mAirBean;
    /**
     * mAirBean and mOneCabinBean describe the first leg and are read by nearly every builder.
     * mTwoBean and mTwoCabinBean are parsed only when isOne is false and stay null on one-way
     * trips.
     */
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;
    private AirNewModel.DataBean.FlightsBean mTwoBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean;

    /**
     * Replaced from the passenger screen result, then rebuilt in doOrderSuccessBeyondSign as the
     * "|"-joined names of passengers flagged beyond standard.
     */
    private String PassengerName;
    /**
     * airportFee and oilFee are rewritten by calculatePayPrice as sums over all legs. They feed
     * the TravelApply fee breakdown in the JSON strings sent for approval.
     */
    private double airportFee; // 机建
    private double oilFee; //燃油

    /**
     * With 0, submit always places the order directly. With 1, company-paid orders go to travel
     * approval instead. For any other value, submit does nothing after validation passes.
     */
    private int travalApprovalType;
    /**
     * Forwarded to the passenger screen when non-empty and sent as ToborderID, with an empty
     * string when null or empty.
     */
    private String applyId;//差旅订单号
    private int applyRelationType = 0;// 流程系统类型

    /**
     * Created on the first price-detail tap and reused afterwards; its dismiss listener flips the
     * detail arrow back.
     */
    private PopuwindowDetail mPopuwindowDetail;

    /**
     * A new dialog is made for each one-way submission in createOrderLoading. It is dismissed on
     * success or failure.
     */
    private PlaneCreateOrderAnimationDialog planeCreateOrderAnimationDialog;
    /**
     * Created on the first approval submission and detached in onDestroy.
     */
    private ApplyTravelByProductPresenter applyTravelByProductPresenter;
    /**
     * Built from the flight and cabin fields on the first voyage tap and reused for every later
     * tap.
     */
    private VoyageDialog voyageDialog;

    @BindView(R.id.content_view)
    RelativeLayout contentView;

    /******************************* 乘机人 *********************************/
    @BindView(R.id.person_divider)
    View personDivider;
    @BindView(R.id.plane_person_list_view)
    ScrollListView planePersonListView;
    @BindView(R.id.iv_add_person)
    TextView ivAddPerson;
    /**
     * Selected passengers. The list is replaced by the one read back from DataMemory after the
     * passenger screen. vipList1 and vipList2 mirror it index by index.
     */
    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();
    private PlaneListAdapter personAdapter;

    /******************************* 联系人 *********************************/
    /**
     * 联系人姓名
     */
    @BindView(R.id.tv_contact_name)
    ClearEditText tvContactName;
    /**
     * Prefilled from the stored user name and account, then re-read from the inputs in
     * isPassVerify.
     */
    private String contactPersonName;
    /**
     * 联系人手机号
     */
    @BindView(R.id.edit_contact_phone)
    ClearEditText editContactPhone;
    private String contactPersonPhone;

    /**
     * Sent as the user remark only for personal or company delivery. initSendUI limits it to 50
     * characters.
     */
    @BindView(R.id.tv_note)
    com.talritix.basiclib.view.ClearEditText tvNote;

    /******************************* Vip *********************************/
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_100)
    TextView tv100;
    /**
     * VIP controller
     */
    @BindView(R.id.ly_vip)
    LinearLayout lyVip;
    @BindView((R.id.rl_vip_one))
    RelativeLayout rlVipOne;
    @BindView(R.id.tv_vip_one)
    TextView tvVipOne;
    @BindView(R.id.tv_info_one)
    TextView tvInfoOne;
    @BindView(R.id.tv_show_remark_string_one)
    TextView tvShowRemarkStringOne;
    @BindView(R.id.rl_vip_two)
    RelativeLayout rlVipTwo;
    @BindView(R.id.iv_vip_one_detail)
    ImageView ivVipOneDetail;
    @BindView(R.id.iv_vip_two_detail)
    ImageView ivVipTwoDetail;
    @BindView(R.id.tv_vip_two)
    TextView tvVipTwo;
    @BindView(R.id.tv_info_two)
    TextView tvInfoTwo;
    @BindView(R.id.tv_cost_vip_one)
    TextView tvCostVipOne;
    @BindView(R.id.tv_cost_vip_two)
    TextView tvCostVipTwo;
    @BindView(R.id.tv_price_one)
    TextView tvPriceOne;
    @BindView(R.id.tv_tax_one)
    TextView tvTaxOne;
    //间隔线
    @BindView(R.id.divider_vip)
    View dividerVip;

    /*****************************************VIP 设置 ***************************************************/
    private VipPlaneModel.ProductInfoListBean mVipModelStart; //Vip 产品模型
    private VipPlaneModel.ProductInfoListBean mVipModelEnd;   //Vip 产品模型
    /**
     * isOne marks a one-way trip. When it is false, isThree chooses a two-leg trip over a round
     * trip, which changes labels, city pairs and the voyage type ID (3 rather than 4).
     */
    private boolean isThree;
    private boolean isOne;
    /**
     * One popup per leg. callback tells the two apart by type 1 and 2.
     */
    private VipPopupWindow mVipPopupWindow1, mVipPopupWindow2;

    /**
     * Passengers who chose VIP hall service on leg one or leg two; their sizes are the head counts
     * in prices and VIP order entries. They hold the same objects as vipList1 and vipList2, so
     * removal by object in dealOnPlaneListClick also drops a choice.
     */
    private Set<TicketPersonModel.DataBean> setOne = new HashSet<>();
    private Set<TicketPersonModel.DataBean> setTwo = new HashSet<>();
    /**
     * One entry per passenger, in mTakePlanePersonList order, built by addVip.
     * dealOnPlaneListClick removes by passenger index, so these lists must stay the same length
     * and order as the passenger list.
     */
    private ArrayList<TicketPersonModel.DataBean> vipList1 = new ArrayList<>();
    private ArrayList<TicketPersonModel.DataBean> vipList2 = new ArrayList<>();
    /**
     * Per-person price for each leg, set in setOne and setTwo: the sale price when it is positive,
     * otherwise the hall unit price.
     */
    private double vip1Price; //Vip 1 价钱
    private double vip2Price; //Vip2 价钱

    /******************************* 机票费用 *********************************/
    // 价格相关
    @BindView(R.id.tv_price)
    TextView tvPrice;
    // 机票总金额
    private double ticketPrice = 0.0;
    /**
     * ticketPrice and fuelPrice are per-passenger values written by calculatePayPrice. fuelPrice
     * holds fuel tax plus airport tax over all legs. Both stay 0 until at least one passenger is
     * chosen.
     */
    private double fuelPrice = 0.0;
    /**
     * Per-passenger service fee from getServiceSuc. Totals count it once for one-way or isOneAir
     * trips and twice for other multi-leg trips.
     */
    private double servicePrice = 0.0;

    /******************************* 配送 *********************************/
    @BindView(R.id.ly_send)
    LinearLayout lySend;
    /**
     * Fee of the selected express option. It is added once per order, not per passenger, and only
     * for personal delivery.
     */
    private int sendPrice = 0;
    /**
     * 配送type  0--无配送  1 -- 个人  2 --企业
     */
    private int sendType = 0; // send kind
    private int payType = 0; // pay Kind
    /**
     * Sent to the payment screen as text. doOrderSuccess rewrites it from payType: 1 for personal,
     * 2 for company.
     */
    private int payModeID = 2; // 支付选项

    /**
     * 快递方式选择
     */
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_send_jiantou)
    ImageView ivSendJiantou;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;      //快递方式
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;    //快递提示
    @BindView(R.id.ly_send_info)
    LinearLayout lySendInfo;

    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.send_divider)
    View sendDivider;
    @BindView(R.id.line_send_type)
    View lineSendType;
    /**
     * The delivery option now shown as selected; toggleSendType unselects it before marking the
     * new one.
     */
    private TextView currSendRb;

    /**
     * 发送
     */
    private static final int SEND_TYPE_NONE = 0;
    private static final int SEND_TYPE_PERSON = 1;
    private static final int SEND_TYPE_COMPANY = 2;
    /**
     * Written only by toggleSendType: 0 for no delivery, 1 for personal or company delivery.
     */
    private int isNeedSend; // 是否需要处理配送信息
    /**
     * Personal delivery contact. It is filled from default order info and replaced by the person
     * picker result. The area is province, city and locality joined with no separator.
     */
    private String mPersonSendName = "";
    private String mPersonSendArea = "";
    private String mPersonSendPhone = "";
    private String mPersonSendAddress = "";
    /**
     * Company delivery contact from the default company distribution. The company address screen
     * result sets the area to an empty string.
     */
    private String mCompanySendName = "";
    private String mCompanySendArea = "";
    private String mCompanySendPhone = "";
    private String mCompanySendAddress = "";

    /**
     * Express options. getExpressSuccess appends to this list, and expressPosition indexes the
     * selected entry for the label and packageExtensionBean.
     */
    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();
    private int expressPosition;

    /******************************* 差旅政策 *********************************/
    // 旅行申请参数
    private TravelApprovalUtil.ApprovalRequest approvalRequest;

    /**
     * Insurance groups supplied by the insurance helper through onGetList. finish sets it to null.
     */
    private List<TypeGroupListBean> insuranceList = new ArrayList<>();

    //差标
    private int beyondBusCode;
    /**
     * Filled in getStandardJson from DataMemory under "beyond_list".
     */
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList;
    /**
     * Over-standard reason from the passenger screen result. It goes into approval requests and
     * into the standard record posted after a successful order.
     */
    private String reason;

    /**
     * Set by contact edits and by most taps in onClick; onBackPressed reads it.
     */
    private boolean hasAction = false; //是否已有填写操作，返回时需确认

    /**
     * 公司支付 广告界面
     */
    @BindView(R.id.ly_rule)
    LinearLayout lyRule;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Passed to the company-pay guide together with isAllowCompanyPay in initPayTypeView.
     */
    private String grideUrl = "";
    /**
     * Tab titles of the rule popup. Their order must match the anchor views ll_tgq then ll_xle
     * that showRefundChangePop registers, or tabs would scroll to the wrong section.
     */
    private String[] tabList = new String[]{"退改签规则", "行李额说明"};

    private BaggageAdapter baggageAdapter;
    private ChangeFeeAdapter changeFeeAdapter;
    private RefundFeeAdapter refundFeeAdapter;
    private boolean isExpand = false;
    /**
     * Agreement text builder. getAirBasicInfoSuccess appends the airline terms, and the insurance
     * helper's dealTerms receives the same builder.
     */
    private SpannableStringBuilder spannableStringBuilder;

    /**
     * Low-price lists from the intent, forwarded unchanged to the passenger screen.
     */
    private ArrayList<String> fourLowPriceList;
    private ArrayList<String> lowPriceList;

    /**
     * Saved by createOrderSuccess before the standard record is built, so getStandardJson can
     * attach it.
     */
    private String orderID;
    private String fileName;
    private String fileUrl;


    /**
     * Starts the before-submit duration timer ahead of super.onCreate, so the measured span
     * includes whatever the base class runs there. onClick closes it with postDurationEvent once a
     * submission passes validation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 记录打开页面时间的开始
        getSaveStartTime(UmengEvent.getDURATION_CREATEORDER_PLANE_BEFORESUBMIT());
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_write_plane_order;
    }

    /**
     * The presenter receives this activity as its CreateOrderView and reports every request result
     * through the overrides below.
     */
    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter(this);
    }

    /**
     * dealIntent must run before initUi, because initTopInfoUI dereferences mAirBean and the cabin
     * beans that dealIntent parses.
     */
    @Override
    protected void initView() {
        applyRelationType = SharedUtil.getInt(getApplicationContext(), "applyRelationType");

        // The left action routes through onBackPressed, so it asks for confirmation after any
        // input. The right icon opens customer service through callKeFu.
        setTitle("填写订单", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                onBackPressed();
            }
        }, "", R.mipmap.ic_mine_fgt_call, new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                //客服提示
                callKeFu();
            }
        });

        //处理接收到的数据
        dealIntent();

        initUi();

    }


    /**
     * Asks for confirmation only after hasAction is set; otherwise it closes at once. Both ways
     * end in finish, which also unsubscribes the insurance helper.
     */
    @Override
    public void onBackPressed() {
        if (hasAction) {
            DialogUtil.showDialog(WritePlaneOrderActivity.this, "",
                    "您的订单尚未填写完成,确定要离开当前页面?", "取消", null, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Price type from the intent. Together with isOneAir, the value 1 means the second cabin's
     * lowest fare and lowest price are totals for both legs; initData, calculatePayPrice and
     * packageVoyageInfo use or halve those totals instead of per-cabin prices.
     */
    private int priceTypes;
    public static final String KEY_ORDER_ID = "orderId";

    /**
     * 处理传递参数
     */

    private void dealIntent() {
        if (getIntent() == null) {
            return;
        }
        // Everything about the booking comes from these extras. Flights and cabins arrive as JSON
        // strings and are parsed with JsonUtil; primitives default to 0 or false when absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            travalApprovalType = getIntent().getIntExtra("travalApprovalType", 0);
            // Trip mode defaults to 1 and is only forwarded to the passenger screen.
            tripModeType = bundle.getInt("tripModelType", 1);
            applyId = getIntent().getStringExtra("applyId");
            OrderType = getIntent().getIntExtra("applyScence", -1);

            // priceTypes, isOne and isThree fix the trip shape and pricing mode used by every
            // later builder.
            priceTypes = bundle.getInt("PriceTypes");
            isOne = bundle.getBoolean("isOne");
            isThree = bundle.getBoolean("isThree");

            cityStartName = bundle.getString("cityNameFrom");//出发地
            cityEndName = bundle.getString("cityNameArrive");//到达地
            cityStartCode = bundle.getString("startCityCode");
            cityEndCode = bundle.getString("endCityCode");

            isOneAir = bundle.getBoolean("isOneAir");
            isShowYouHui = bundle.getBoolean("isShowYouHui");//是否显示优惠信息
            // Second-leg names and codes exist only for two-leg trips; round trips reuse the first
            // leg's pair in reverse.
            if (isThree) {
                cityStartName2 = bundle.getString("startCity2");//第二程出发地
                cityEndName2 = bundle.getString("endCity2");//第二程目的地
                cityStartCode2 = bundle.getString("startCityCode2");//第二程出发地三字码
                cityEndCode2 = bundle.getString("endCityCode2");//第二程目的地三字码
            }
            //最多可选择乘机人数
            maxPerson = bundle.getInt("maxPerson");
            isBigCustomer = bundle.getBoolean("isBigCustomer");


            //去程航班
            mAirBean = JsonUtil.fromJson(bundle.getString("oneAirBeanStr"), AirNewModel.DataBean.FlightsBean.class);
            mOneCabinBean = JsonUtil.fromJson(bundle.getString("oneCabinBeanStr"), AirNewModel.DataBean.FlightsBean.CabinBean.class);

            // The second flight and cabin are read for round trips and two-leg trips alike.
            if (!isOne) {
                //返程航班
                mTwoBean = JsonUtil.fromJson(bundle.getString("twoAirBeanStr"), AirNewModel.DataBean.FlightsBean.class);
                mTwoCabinBean = JsonUtil.fromJson(bundle.getString("twoCabinBeanStr"), AirNewModel.DataBean.FlightsBean.CabinBean.class);
            }

            //接收员工能否选择公司支付
            isAllowCompanyPay = bundle.getBoolean("isAllowCompanyPay");
            //接受员工不能选择公司支付原因
            notCompanyPayReason = bundle.getString("notAllowCompanyPayMessage");

            travelBusCode = bundle.getInt("busCode");

            grideUrl = bundle.getString("setAllowCompanyPay");

            fourLowPriceList = bundle.getStringArrayList(FOUR_LOW_PRICE_LIST);

            lowPriceList = bundle.getStringArrayList(LOW_PRICE_LIST);

            //判断是否为代订
            isProxyBook = bundle.getBoolean("is_proxy_book", false);
            //旅行申请参数
            approvalRequest = (TravelApprovalUtil.ApprovalRequest) getIntent().getExtras().getSerializable("approvalRequest");

            // When default order info has not arrived yet, toggleSendViewAlpha inside dims
            // personal and company delivery. getWriteOrderSuc runs it again once the models are
            // stored.
            initPayTypeView();
        }
    }


    /**
     * 初始化支付方式选择
     */
    private void initPayTypeView() {
        // 是否设置过企业支付
        TravelApprovalUtil.getInstance(this).guideSetCompangPay(isAllowCompanyPay, ivSetCompanyPay, grideUrl);
        // onActivityResult calls this method again after a new beyondBusCode comes back, so the
        // payer is re-chosen each time passengers change. Without 401, isAllowCompanyPay decides
        // between company and personal pay.
        if (beyondBusCode == 401) { //该差标状态下只能个人支付
            payType = PAY_TYPE_PERSON;
            ivPayType.setImageResource(R.mipmap.plane_pay_person);
        } else {

            if (!isAllowCompanyPay) {
                payType = PAY_TYPE_PERSON;
                ivPayType.setImageResource(R.mipmap.plane_pay_person);
            } else {
                payType = PAY_TYPE_COMPANY;
                ivPayType.setImageResource(R.mipmap.plane_pay_company);
            }

        }
        // Keeps delivery options and the submit label in step with the chosen payer.
        toggleSendViewAlpha(payType);
        tooglePayTypeText(payType);

    }

    /**
     * 初始化UI
     */
    private void initUi() {

        //初始化配送信息 uI
        initSendUI();

        initTopInfoUI();


        //乘机人列表
        personAdapter = new PlaneListAdapter(this, mTakePlanePersonList, new PlaneListAdapter.OnClickListener() {
            @Override
            public void onClickList(PersonModel.TravelManListBean personModel, int position) {
                dealOnPlaneListClick(personModel, position);
            }
        }, isBigCustomer);
        planePersonListView.setAdapter(personAdapter);


        //Vip
        mVipPopupWindow1 = new VipPopupWindow(getApplicationContext(), vipList1, 1, this, 1);
        mVipPopupWindow2 = new VipPopupWindow(getApplicationContext(), vipList2, 2, this, 2);

        //多状态布局
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });


        // Starts with no delivery selected. That sets isNeedSend to 0 and computes the first
        // total, which is 0.00 with no passengers.
        toggleSendType(SEND_TYPE_NONE);

        initAgreen();
    }


    /************************* 顶层 UI ******************************************/

    /**
     * 加载刷新
     */

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.tv_person)
    TextView tvPerson;

    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_to)
    ImageView ivTo;

    /**
     * 底部控件
     */
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;

    @BindView(R.id.layout_send_type)
    LinearLayout layoutSendType;

    @BindView(R.id.send_rdg)
    LinearLayout sendRdg;

    /**
     * 付款类型 PayModelType
     */

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    // 企业付款的提示
    @BindView(R.id.iv_set_company_pay)
    ImageView ivSetCompanyPay;


    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.nScroll_content)
    NestedScrollView nScrollContent;// scrollview

    private int tripModeType;//行程类型
    @BindView(R.id.iv_sendKind)
    ImageView ivSendKind;


    /**
     * Null until getWriteOrderSuc delivers defaults. toggleSendViewAlpha and toggleSendVisibility
     * check it before reading delivery flags.
     */
    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;
    private DistributionCompanyResponseModel mDefaultCompanyModel;
    /**
     * Stored even when its code is not 1; toggleSendViewAlpha then keeps personal delivery
     * disabled.
     */
    private GetObtainExpressListModel mExpressModel;


    /**
     * Created on first use in showExpressPop and reused.
     */
    BasePopupWindow expressPopupWindow;

    /**
     * 根据支付方式和审批类型显示提交按钮的文字
     */
    private void tooglePayTypeText(int payType) {
        // With beyondBusCode 401 the label is left unchanged. Company pay under travalApprovalType
        // 1 gets the approval wording, matching the approval branch in onClick.
        if (beyondBusCode != 401) {
            if (payType == PAY_TYPE_PERSON) {
                tvGoPay.setText("提交订单");
            } else if (travalApprovalType == 0) {
                tvGoPay.setText("提交订单");
            } else if (travalApprovalType == 1) {
                tvGoPay.setText("提交审批");
            }
        }
    }

    private void initSendUI() {
        // Caps the remark at 50 characters, then prefills the contact name and phone from the
        // stored user name and account.
        tvNote.setMax(50);
        contactPersonName = SharedUtil.getString(this, "userName");
        contactPersonPhone = SharedUtil.getString(this, "Account");
        tvContactName.setClearDrawable(getResources().getDrawable(R.mipmap.ic_clear_writeplane_order_edit));
        editContactPhone.setClearDrawable(getResources().getDrawable(R.mipmap.ic_clear_writeplane_order_edit));
        tvContactName.setText(contactPersonName);
        editContactPhone.setText(contactPersonPhone);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasAction = true;

            }
        };
        // The watcher is attached after the prefill, so the stored values do not set hasAction;
        // any later edit to either field does.
        tvContactName.addTextChangedListener(textWatcher);
        editContactPhone.addTextChangedListener(textWatcher);
        // Delivery rows stay hidden until a delivery type other than none is chosen.
        lySendInfo.setVisibility(View.GONE);
        lySend.setVisibility(View.GONE);
        tvSendTip.setVisibility(View.VISIBLE);

    }

    /**
     * 移除乘机人并更新贵宾服务、价格和支付状态
     */
    private void dealOnPlaneListClick(PersonModel.TravelManListBean personModel, int position) {
        mTakePlanePersonList.remove(personModel);
        personAdapter.upDada(mTakePlanePersonList);
        // position is the passenger's index, used to find the matching VIP entries. Taking them
        // out of vipList1 and vipList2 keeps those lists aligned with the shortened passenger
        // list, and removing the same objects from setOne and setTwo cancels that passenger's VIP
        // choices.
        TicketPersonModel.DataBean model1 = vipList1.get(position);
        TicketPersonModel.DataBean model2 = vipList2.get(position);
        vipList1.remove(model1);
        vipList2.remove(model2);
        setOne.remove(model1);
        setTwo.remove(model2);

        // Refreshes VIP head counts, then the total, then the submit button, then the on-behalf
        // payment rule, in that order.
        setVipMsg();

        calculatePayPrice();
        // Submit is enabled unless some passenger is marked as unable to buy under the
        // big-customer check.
        tvGoPay.setEnabled(!hasCantBuyPerson());
        canBuyForOthers();

    }


    /**
     * 只有出差是代订才能有代订的限制
     */
    private void canBuyForOthers() {
        // Applies only when travelBusCode is 302. An empty list, or one holding only the logged-in
        // user, allows company pay. Adding anyone else shows notCompanyPayReason, switches a
        // company payer to personal, and disables company pay until the list shrinks back. For
        // example, [self, colleague] fails hasCurrentPerson and lands in the else branch.
        if (travelBusCode == 302) {
            //大于1人且没有当前人，如果当前是公司支付，自动转为个人支付
            if ((mTakePlanePersonList.size() == 1 && hasCurrentPerson()) || mTakePlanePersonList.size() == 0) {
                isAllowCompanyPay = true;
            } else {
                if (payType == PAY_TYPE_COMPANY) {
                    mvpPresenter.createBulidDialog(notCompanyPayReason, this).create().show();
                    setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
                }
                isAllowCompanyPay = false;
            }
        }
    }

    private boolean hasCurrentPerson() {
        // Returns true when every passenger's UnitID equals the stored KeyID, including for an
        // empty list; one other passenger makes it false.
        boolean hasOthers = false;
        for (PersonModel.TravelManListBean p : mTakePlanePersonList) {
            if (!SharedUtil.getString(WritePlaneOrderActivity.this, "KeyID").equals(p.getUnitID()))
                hasOthers = true;
        }
        return !hasOthers;
    }

    private boolean hasCantBuyPerson() {


        // Checked only for big customers. It returns true at the first passenger whose
        // isCanBuyBigCustomer is false; an empty list or a non-big customer yields false.
        boolean flag = false;
        if (!ListUtils.isEmpty(mTakePlanePersonList) && isBigCustomer) {
            for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                if (!mTakePlanePersonList.get(i).isCanBuyBigCustomer()) {
                    return true;
                }
            }
        }
        return flag;

    }


    /**
     * Fills the itinerary header and the per-person price line. Each leg shows cities, date,
     * weekday, time and flight number. Round trips label the legs with the outbound and return
     * characters and swap the first leg's cities; two-leg trips label them 1 and 2 and use the
     * second-leg names. Tax is airport plus fuel tax summed over the legs.
     */
    private void initTopInfoUI() {

        tvInfoOne.setText(cityStartName + "-" + cityEndName +
                "  " + DateUtil.getMDNoChinese(mAirBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mAirBean.getDepDate(), "yyyy-MM-dd HH:mm:ss") +
                "  " + DateUtil.getHM(mAirBean.getDepDate()) + "  " + mAirBean.getFlightNo());

        // One-way trips hide the second-leg label, info and divider.
        int isShowTwo = isOne ? View.GONE : View.VISIBLE;
        tvOne.setVisibility(isShowTwo);
        tvInfoTwo.setVisibility(isShowTwo);
        tvTwo.setVisibility(isShowTwo);
        splitLine.setVisibility(isShowTwo);
        if (!isOne) {
            if (isThree) {
                tvOne.setText(" 1 ");
                tvTwo.setText(" 2 ");
                tvInfoTwo.setText(cityStartName2 + "-" + cityEndName2 +
                        "  " + DateUtil.getMDNoChinese(mTwoBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mTwoBean.getDepDate(), "yyyy-MM-dd HH:mm:ss") +
                        "  " + DateUtil.getHM(mTwoBean.getDepDate()) + "  " + mTwoBean.getFlightNo());
            } else {
                tvOne.setText("往");
                tvTwo.setText("返");
                tvInfoTwo.setText(cityEndName + "-" + cityStartName +
                        "  " + DateUtil.getMDNoChinese(mTwoBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mTwoBean.getDepDate(), "yyyy-MM-dd HH:mm:ss") +
                        "  " + DateUtil.getHM(mTwoBean.getDepDate()) + "  " + mTwoBean.getFlightNo());
            }

        }

        if (isOne) {
            tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost()));
            tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax()));
        } else {
            // Under round-trip special pricing the second cabin's lowest price already covers both
            // legs, so a lowest price of 900 shows 900 rather than 900 plus the first cabin's
            // cost.
            if (isOneAir && priceTypes == 1) {
                tvPriceOne.setText(CommonUtil.getDecimalDouble(mTwoCabinBean.getFdinfo().getLowestPrice()));
                tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
            } else {
                tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost() + mTwoCabinBean.getFdinfo().getCost()));
                tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
            }
        }

    }


    /**
     * 航司基础信息的请求参数
     */
    private RequestBody getAirBasicJson() {
        // Only the carrier code is sent. The reply feeds the airline transport terms in
        // getAirBasicInfoSuccess.
        RequestAirBasicModel requestAirBasicModel = new RequestAirBasicModel();
        requestAirBasicModel.setCarrierCode(mAirBean.getAirCode());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestAirBasicModel));
    }


    /**
     * Sends three requests: write-order info (including insurance data per leg), airline basic
     * terms, and the company's default delivery for the stored company and user IDs. It is also
     * the status view's retry action. The insurance ticket price of each leg is the cabin fare, or
     * half the round-trip lowest fare under special pricing: a lowest fare of 1200 gives 600 for
     * each leg.
     */
    @Override
    protected void initData() {
        double ticketPrice = 0;
        if (isOneAir && priceTypes == 1) {//往返特价，最低价是总价，所以平分
            ticketPrice = mTwoCabinBean.getFdinfo().getLowestFare() / 2;
        } else {
            ticketPrice = mOneCabinBean.getFdinfo().getFare();
        }
        RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean bean = new RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean(ticketPrice, mAirBean.getDepDate());
        RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean bean2 = null;
        // The city and station entry for the first leg pairs the start city name with the first
        // flight's origin code and arrival time.
        RequestWritePlaneOrderModel.CityAndStationListBean cBean = new RequestWritePlaneOrderModel.CityAndStationListBean(cityStartName, mAirBean.getOrgCity(), mAirBean.getArrDate());
        RequestWritePlaneOrderModel.CityAndStationListBean cBean2 = null;


        if (!isOne) {//不是单程，则添加第二程信息
            if (isOneAir && priceTypes == 1) {//往返特价，则是最低价是总价，所以平分
                ticketPrice = mTwoCabinBean.getFdinfo().getLowestFare() / 2;
            } else {
                ticketPrice = mTwoCabinBean.getFdinfo().getFare();
            }
            bean2 = new RequestWritePlaneOrderModel.InsurQueryRequestBean.FlightInfosBean(ticketPrice, mTwoBean.getDepDate());
            // The second leg departs from the second start city on two-leg trips, otherwise from
            // the first leg's destination.
            String cName = isThree ? cityStartName2 : cityEndName;
            cBean2 = new RequestWritePlaneOrderModel.CityAndStationListBean(cName, mTwoBean.getOrgCity(), mTwoBean.getArrDate());
        }

        // The request data is built by the presenter from these per-leg beans; the trailing "1" is
        // passed through unchanged.
        mvpPresenter.getWriteOrder(mvpPresenter.getRequestWritePlaneOrderData(isOne, this, bean, cBean, bean2, cBean2), this, "1");
        mvpPresenter.getAirBasicInfo(getAirBasicJson());
        mvpPresenter.getCompanyDefaultDistribution(SharedUtil.getString(getApplicationContext(), "CompanyID"), SharedUtil.getString(getApplicationContext(), "KeyID"));

    }

    /**
     * Each path that leaves through finish stops the insurance helper's subscription and drops
     * insuranceList. That includes back confirmation, leaving after payment and leaving after
     * approval.
     */
    @Override
    public void finish() {
        super.finish();
        WriteOrderInsuranceHelper.getInstance(this).onDataUnsubscribe();//取消保险订阅
        insuranceList = null;
    }

    private void initAgreen() {

    }

    /**
     * Single handler for all bound views. A fresh Bundle is made per tap, but only the
     * add-passenger branch uses it. Most branches set hasAction, so leaving later asks for
     * confirmation.
     */
    @OnClick({R.id.iv_pay_type, R.id.iv_vip_one_detail, R.id.iv_vip_two_detail, R.id.tv_show_remark_string_one, R.id.layout_send_type, R.id.tv_company, R.id.tv_person, R.id.tv_none,
            R.id.rl_vip_one, R.id.rl_vip_two, R.id.rl_voyageInfo, R.id.ly_add_person, R.id.ly_send_info, R.id.tv_detail, R.id.tv_go_pay})
    @ClickJudge
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_detail:
                showPriceDetail();

                break;
            case R.id.tv_go_pay:
                // Validation comes first, and only then is the timer closed and something sent.
                // One-way trips use getSingleJson and others getMultiJson. Under
                // travalApprovalType 1 with company pay, the unsigned JSON string goes into a
                // travel approval request instead of an order.
                if (isPassVerify()) {
                    postDurationEvent(UmengEvent.getDURATION_CREATEORDER_PLANE_BEFORESUBMIT(), null);

                    if (isOne) {
                        if (travalApprovalType == 0) {
                            mvpPresenter.createOrder(getSingleJson(1, false, ""));
                        } else if (travalApprovalType == 1) {
                            if (payType == PAY_TYPE_PERSON) {//个人支付直接下单
                                mvpPresenter.createOrder(getSingleJson(1, false, ""));
                            } else {//公司支付提交审批
                                applyTravelByProduct(getSingleJsonStr(1, false, ""));

                            }
                        }
                    } else {

                        if (travalApprovalType == 0) {
                            mvpPresenter.createOrderForMulTrip(getMultiJson());
                        } else if (travalApprovalType == 1) {
                            if (payType == PAY_TYPE_PERSON) {//个人支付直接下单
                                mvpPresenter.createOrderForMulTrip(getMultiJson());
                            } else {//公司支付提交审批
                                applyTravelByProduct(getMultiJsonStr());
                            }
                        }
                    }
                }
                break;
            case R.id.rl_voyageInfo:
                // Built once with every flight field the dialog needs and reused on later taps.
                if (voyageDialog == null) {
                    voyageDialog = new VoyageDialog.Builder(this)
                            .setCancelable(true)
                            .setOutSideDismiss(true)
                            .setmAirBean(mAirBean)
                            .setmOneCabinBean(mOneCabinBean)
                            .setmTwoBean(mTwoBean)
                            .setmTwoCabinBean(mTwoCabinBean)
                            .setCityEndName(cityEndName)
                            .setCityEndName2(cityEndName2)
                            .setCityStartName(cityStartName)
                            .setCityStartName2(cityStartName2)
                            .setIsOne(isOne)
                            .setThree(isThree)
                            .create();
                }

                voyageDialog.show();
                break;
            case R.id.ly_add_person:

                hasAction = true;
                // Opens passenger selection; the result comes back in onActivityResult under
                // REQUEST_ADD_PERSON.
                jumpToPersonList(bundle);
                break;
            case R.id.iv_vip_one_detail:
                VipDialog.showVipServiceMsg(this, mVipModelStart);
                break;
            case R.id.iv_vip_two_detail:
                VipDialog.showVipServiceMsg(this, mVipModelEnd);
                break;
            case R.id.layout_send_type:
                hasAction = true;
                showExpressPop();
                break;
            case R.id.tv_company:
                hasAction = true;
                // Company delivery needs the default company name, phone and address. When any is
                // missing, a tip dialog appears and closes itself after 1000 ms unless the user
                // already closed it.
                if (isAllSendTextNotEmpty(SEND_TYPE_COMPANY)) {
                    toggleSendType(SEND_TYPE_COMPANY);
                    setSendInfo(SEND_TYPE_COMPANY);
                } else {
                    final CommonTipDialog dialog = mvpPresenter.createBulidDialog("您所在企业还未设置配送信息! ", "", "", null, this).create();
                    dialog.show();
                    //一秒后自动关闭提示
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }, 1000);
                }

                break;
            case R.id.tv_person:
                hasAction = true;

                // With a complete default personal address, personal delivery is selected at once.
                // Otherwise the person picker opens, and its result selects personal delivery in
                // onActivityResult.
                if (isAllSendTextNotEmpty(SEND_TYPE_PERSON)) {
                    toggleSendType(SEND_TYPE_PERSON);
                    setSendInfo(SEND_TYPE_PERSON);
                } else {
                    skipDistributionAty();
                }
                break;
            case R.id.tv_none:
                hasAction = true;

                toggleSendType(SEND_TYPE_NONE);
                break;

            case R.id.rl_vip_one:
                hasAction = true;

                // The VIP popups need passengers, because vipList1 and vipList2 only hold entries
                // for chosen passengers.
                if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                    mVipPopupWindow1.upPopData(vipList1);
                    mVipPopupWindow1.showAtLocation(rlVipOne, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtil.show(getApplicationContext(), "请选择乘机人!");
                }
                break;
            case R.id.rl_vip_two:
                hasAction = true;

                if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                    mVipPopupWindow2.upPopData(vipList2);
                    mVipPopupWindow2.showAtLocation(rlVipTwo, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtil.show(getApplicationContext(), "请选择乘机人!");
                }
                break;
            case R.id.tv_show_remark_string_one:
                // The rule popup always shows the first leg's cabin.
                showRefundChangePop(mOneCabinBean);
                break;
            case R.id.iv_pay_type:
                // togglePayType applies the payment rules and may refuse with a dialog.
                togglePayType();
                break;
            case R.id.ly_send_info:
                hasAction = true;

                // Personal delivery reopens the person picker; otherwise the company address
                // screen opens. The row is hidden while delivery is none.
                if (sendType == SEND_TYPE_PERSON) {
                    skipDistributionAty();
                } else {
                    skipSelectAddressAty();
                }
                break;
        }
    }

    /**
     * Builds a full-width popup with two tabs, refund and change rules plus baggage.
     * TabWithScrollView moves to the anchor view of each tab. Refund fees, change fees and baggage
     * each fall back to an empty-state layout when null or empty, and the endorsement text falls
     * back to a fixed notice. offsetY(200) is applied before show, and the close icon dismisses
     * the popup.
     */
    private void showRefundChangePop(AirNewModel.DataBean.FlightsBean.CabinBean cabinBean) {

        List<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean> changeExpList = cabinBean.getChangeExpObjs();
        List<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean> refundExpList = cabinBean.getRefundExpObjs();
        String signChangeString = cabinBean.getEndorseCondition();
        List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> luggageBeanList = cabinBean.getLuggageList();
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.flight_cabin_rule_layout2, null);


        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        TabWithScrollView tabScrollView = (TabWithScrollView) view.findViewById(R.id.tabScrollView);

        LinearLayout llTGQ = (LinearLayout) view.findViewById(R.id.ll_tgq);
        LinearLayout llXLE = (LinearLayout) view.findViewById(R.id.ll_xle);


        // Tabs are added in tabList order, which must match the anchor order below.
        for (String tab : tabList) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }

        // The anchors are registered in the same order as the tabs, so tab 0 maps to ll_tgq and
        // tab 1 to ll_xle.
        List<View> views = new LinkedList<>();
        views.add(llTGQ);
        views.add(llXLE);
        tabScrollView.setAnchorList(views);
        tabScrollView.setupWithTabLayout(tabLayout);


        LinearLayout ll_refund_empty = (LinearLayout) view.findViewById(R.id.layout_refund_empty);
        RecyclerView refundRecycler = (RecyclerView) view.findViewById(R.id.recycler_refund);
        refundRecycler.setLayoutManager(new LinearLayoutManager(this));

        // A fresh adapter is made for each popup from the cabin's current lists.
        if (refundExpList != null && refundExpList.size() > 0) {
            refundFeeAdapter = new RefundFeeAdapter(refundExpList);
            refundRecycler.setAdapter(refundFeeAdapter);
            refundRecycler.setVisibility(View.VISIBLE);
            ll_refund_empty.setVisibility(View.GONE);
        } else {
            refundRecycler.setAdapter(null);
            refundRecycler.setVisibility(View.GONE);
            ll_refund_empty.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_change_empty = (LinearLayout) view.findViewById(R.id.layout_change_empty);
        RecyclerView changeRecycler = (RecyclerView) view.findViewById(R.id.recycler_change);
        changeRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (changeExpList != null && changeExpList.size() > 0) {
            changeFeeAdapter = new ChangeFeeAdapter(changeExpList);
            changeRecycler.setAdapter(changeFeeAdapter);
            changeRecycler.setVisibility(View.VISIBLE);
            ll_change_empty.setVisibility(View.GONE);
        } else {
            changeRecycler.setAdapter(null);
            changeRecycler.setVisibility(View.GONE);
            ll_change_empty.setVisibility(View.VISIBLE);
        }

        TextView signChange = (TextView) view.findViewById(R.id.tv_change_refund_result);
        //签转的规则
        if (!StrUtil.isEmpty(signChangeString)) {
            signChange.setText(signChangeString);
        } else {
            signChange.setText("以航司实际规定为准");
        }

        LinearLayout ll_xle = (LinearLayout) view.findViewById(R.id.layout_xle);
        LinearLayout ll_empty = (LinearLayout) view.findViewById(R.id.layout_xle_empty);
        RecyclerView baggageRecycler = (RecyclerView) view.findViewById(R.id.recycler_baggage_allowance);
        baggageRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (luggageBeanList != null && luggageBeanList.size() > 0) {
            baggageAdapter = new BaggageAdapter(luggageBeanList);
            baggageRecycler.setAdapter(baggageAdapter);
            ll_xle.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            baggageRecycler.setAdapter(null);
            ll_xle.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }

        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, view)
                .width(ScreenUtils.getScreenWidth(getApplicationContext()))
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        commonPopupWindow.offsetY(200);

        commonPopupWindow.show();


        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });


    }



    /**
     * Local closable, untitled dialog builder with an empty left button and a confirm button on
     * the right. togglePayType uses it for the personal-only message under beyondBusCode 401.
     */
    private CommonTipDialog.Builder createBulidDialog(String msg) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);

        builder.setLeftBtn("", null);
        builder.setRightBtn("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        return builder;
    }


    /**
     * Wraps the unsigned order JSON as CreateOrderJson of an approval request with source "3",
     * order type 1 and the over-standard reason, then posts it as UTF-8 JSON. The result arrives
     * in applyTravelByProductSuccess or applyTravelByProductFail.
     */
    private void applyTravelByProduct(String createOrderJson) {
        if (applyTravelByProductPresenter == null) {
            applyTravelByProductPresenter = new ApplyTravelByProductPresenter(this);
        }
        ApplyTravelByProductRequestModel applyTravelByProductRequestModel = new ApplyTravelByProductRequestModel();
        applyTravelByProductRequestModel.setCreateOrderJson(createOrderJson);
        applyTravelByProductRequestModel.setApplySourceID("3");
        applyTravelByProductRequestModel.setOrderType(1);
        applyTravelByProductRequestModel.setStandardReason(reason);
        String json = JsonUtil.toJson(applyTravelByProductRequestModel);
        applyTravelByProductPresenter.applyTravelByProduct(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json));
    }


    private void jumpToPersonList(Bundle bundle) {

        // The current selection travels through DataMemory under "checkedList", which
        // onActivityResult reads back. Price, cabin, trip and low-price data go in the bundle for
        // the passenger screen.
        bundle.putString("tag", "plane");
        // The default limit is 9, replaced below when the intent supplied a non-zero maxPerson.
        bundle.putInt("maxPerson", 9);
        DataMemory.getInstance().putValue("checkedList", mTakePlanePersonList);

        if (!StrUtil.isEmpty(applyId)) {
            bundle.putString("applyId", applyId);
        }

        bundle.putInt("BusinessLine", 1);

        bundle.putInt("tripModelType", tripModeType);

        bundle.putString("currentPrice", mOneCabinBean.getFdinfo().getCost() + "");
        // Per-passenger fare plus taxes from the last calculatePayPrice; it is 0 if no passenger
        // was chosen yet.
        bundle.putDouble("ticketPrice", ticketPrice + fuelPrice);
        bundle.putDouble("servicePrice", servicePrice);

        bundle.putString("ProductInfoType", "0");

        bundle.putString("ProductCode", mOneCabinBean.getFdinfo().getBasicCabinType());
        bundle.putString("Price", mOneCabinBean.getFdinfo().getDiscountRate());

        bundle.putBoolean("isOne", isOne);
        if (maxPerson != 0) {
            bundle.putInt("maxPerson", maxPerson);
        }

        bundle.putString("take_off_time", mAirBean.getDepDate());
        bundle.putSerializable("four_low_price", fourLowPriceList);
        bundle.putSerializable("low_price", lowPriceList);
        bundle.putBoolean("is_proxy_book", isProxyBook);

        // Approval data saved in preferences under "APPROVAL_DATA" replaces the field before it is
        // forwarded; when nothing is saved, the intent's value is kept.
        SharedPreferences preferences = getSharedPreferences(SharedUtil.SHARED_PATH, Context.MODE_PRIVATE);
        String approvalRequestStr = preferences.getString("APPROVAL_DATA", "");
        if (!StrUtil.isEmpty(approvalRequestStr)) {
            Gson gson = new Gson();
            approvalRequest = gson.fromJson(approvalRequestStr, TravelApprovalUtil.ApprovalRequest.class);
        }
        bundle.putSerializable("approvalRequest", approvalRequest);
        startActivityForResult(PersonListAty.class, bundle, REQUEST_ADD_PERSON);
    }

    /**
     * Fills the detail popup from the current state, shows it above the bottom bar, and turns the
     * detail arrow down until dismissal. Each line is a per-passenger amount times the passenger
     * count. The delivery fee appears only when delivery is needed and personal.
     */
    private void showPriceDetail() {

        String vipMsgOne = tvCostVipOne.getText().toString().trim();
        String vipMsgTwo = tvCostVipTwo.getText().toString().trim();

        // Missing VIP products are replaced by new empty ones so getHallProductName can be read;
        // the fields keep these objects afterwards.
        if (mVipModelStart == null) {
            mVipModelStart = new VipPlaneModel.ProductInfoListBean();
        }

        if (mVipModelEnd == null) {
            mVipModelEnd = new VipPlaneModel.ProductInfoListBean();
        }

        if (StrUtil.isEmpty(vipMsgOne)) {
            vipMsgOne = "";
        }

        if (StrUtil.isEmpty(vipMsgTwo)) {
            vipMsgTwo = "";
        }


        if (mPopuwindowDetail == null) {
            PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.flight_icon_up_gray), null);
                }
            };
            mPopuwindowDetail = new PopuwindowDetail(WritePlaneOrderActivity.this, onDismissListener);
            mPopuwindowDetail.setClippingEnabled(false);
        }

        // With no passengers every amount reads 0.00, though insurance and VIP names are still
        // passed.
        if (mTakePlanePersonList != null && mTakePlanePersonList.size() == 0) {
            // no passenger selected yet: show zero prices
            mPopuwindowDetail.updataUI("0.00", "0.00", "0.00", "0.00", 0.0, insuranceList, 0, vipMsgOne, mVipModelStart.getHallProductName(), vipMsgTwo, mVipModelEnd.getHallProductName());
        } else if (mTakePlanePersonList != null) {
            int size = mTakePlanePersonList.size();
            int insuranceCount;
            if (isOne) {
                insuranceCount = size;
            } else {
                // Insurance units are passengers times legs, so 3 passengers on a round trip count
                // 6.
                insuranceCount = size * 2;
            }

            double sendPriceCopy = 0;
            if (isNeedSend == 1 && sendType == SEND_TYPE_PERSON) {
                sendPriceCopy = sendPrice;
            }
            // Service is shown once for one-way or isOneAir trips and doubled otherwise, matching
            // calculatePayPrice.
            if (isOneAir || isOne) {
                mPopuwindowDetail.updataUI(tvPrice.getText().toString(), CommonUtil.getDecimalDouble(ticketPrice) + "*" + size + "份", CommonUtil.getDecimalDouble(fuelPrice) + "*" + size + "份",
                        CommonUtil.getDecimalDouble(servicePrice) + "*" + size + "份", sendPriceCopy, insuranceList, insuranceCount, vipMsgOne, mVipModelStart.getHallProductName() + "", vipMsgTwo, mVipModelEnd.getHallProductName() + "");
            } else {
                mPopuwindowDetail.updataUI(tvPrice.getText().toString(), CommonUtil.getDecimalDouble(ticketPrice) + "*" + size + "份", CommonUtil.getDecimalDouble(fuelPrice) + "*" + size + "份",
                        CommonUtil.getDecimalDouble(servicePrice * 2) + "*" + size + "份", sendPriceCopy, insuranceList, insuranceCount, vipMsgOne, mVipModelStart.getHallProductName() + "", vipMsgTwo, mVipModelEnd.getHallProductName() + "");
            }
        }
        mPopuwindowDetail.showAtUp(lyBottom);

        tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.flight_icon_down_gray), null);

    }

    /**
     * Company to personal always succeeds. Personal to company is refused under beyondBusCode 401,
     * where personal pay is reapplied and a message appears. It is also refused when
     * isAllowCompanyPay is false, with notCompanyPayReason shown. Otherwise it switches to company
     * pay.
     */
    private void togglePayType() {
        if (payType == PAY_TYPE_COMPANY) {
            setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
        } else {
            if (beyondBusCode == 401) {
                setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
                createBulidDialog("个人全款只能个人支付").create().show();
            } else {
                if (!isAllowCompanyPay) {
                    mvpPresenter.createBulidDialog(notCompanyPayReason, WritePlaneOrderActivity.this).create().show();
                } else {
                    setPayType(PAY_TYPE_COMPANY, R.mipmap.plane_pay_company);
                }
            }
        }
    }

    /**
     * Resetting delivery to none keeps personal delivery from staying selected after a switch to
     * company pay, where toggleSendViewAlpha makes that option unclickable. Through toggleSendType
     * it also recomputes the total.
     */
    private void setPayType(int newPayType, int payTypeImage) {
        payType = newPayType;
        ivPayType.setImageResource(payTypeImage);
        toggleSendViewAlpha(payType);
        toggleSendType(SEND_TYPE_NONE);
        tooglePayTypeText(payType);
    }


    /**
     * 请求退改签规则
     */

    private void getRemark() {
        //单程
        if (isOne) {
            // One-way request: carrier, fare, flight, seat, city codes, take-off time, product and
            // data source of the only cabin, with the out-ticket time set to now.
            getBaseLoadDialog().show();
            CabinRuleModel cabinRuleModel = new CabinRuleModel();
            cabinRuleModel.setCarrier(mAirBean.getAirCode());
            cabinRuleModel.setFarePrice(mOneCabinBean.getFdinfo().getFare());    //fare
            cabinRuleModel.setFlightNo(mAirBean.getFlightNo());
            cabinRuleModel.setSeatCode(mOneCabinBean.getCabinName());
            cabinRuleModel.setFromCity(cityStartCode);
            cabinRuleModel.setToCity(cityEndCode);
            cabinRuleModel.setTakeOffTime(mAirBean.getDepDate());
            cabinRuleModel.setProductType(mOneCabinBean.getProductType());
            cabinRuleModel.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            cabinRuleModel.setDataSourceType(mOneCabinBean.getDataSourceType());
            // The map repeats the model fields under server key names; BasePresenter.getSignMap
            // signs it together with the model into the request.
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
            Observable<ChangeRuleResultBean> observable = RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE, ApiStores.class)
                    .ObtainTPGQRuleResult(BasePresenter.getSignMap(map, cabinRuleModel));
            // The call runs on the io scheduler and reports on the main thread. The loading dialog
            // closes on completion or on error.
            observable.observeOn(AndroidSchedulers.mainThread())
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
                            // A code of -1 shows a system-error toast; any other code opens
                            // showRemarkView.
                            if (changeRuleResultModel.getCode() != -1) {
                                showRemarkView(changeRuleResultModel);
                            } else {
                                ToastUtil.show(WritePlaneOrderActivity.this,"系统异常，请稍后再试");
                            }
                        }
                    });
        } else {
            // Multi-leg request: one entry per leg plus a voyage type, 3 for two-leg trips and 4
            // for round trips.
            getBaseLoadDialog().show();
            CabinRuleModelList cabinRuleModelList = new CabinRuleModelList();
            //行程类型
            if (isOne) {
                cabinRuleModelList.setVoyageTypeID(1);
            } else {
                if (isThree) { //联程
                    cabinRuleModelList.setVoyageTypeID(3);
                } else { //往返
                    cabinRuleModelList.setVoyageTypeID(4);
                }
            }


            List<CabinRuleModelList.RequestBean> list = new ArrayList<>();
            // The first-leg entry uses the first flight and cabin with the first start and end
            // city codes.
            if (mAirBean != null) { //去程
                CabinRuleModelList.RequestBean req = new CabinRuleModelList.RequestBean();
                req.setCarrier(mAirBean.getAirCode());
                req.setFarePrice(mOneCabinBean.getFdinfo().getFare());    //fare
                req.setFlightNo(mAirBean.getFlightNo());
                req.setFromCity(cityStartCode);
                req.setSeatCode(mOneCabinBean.getCabinName());
                req.setToCity(cityEndCode);
                req.setTakeOffTime(mAirBean.getDepDate());
                req.setProductType(mOneCabinBean.getProductType());
                req.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                req.setDataSourceType(mOneCabinBean.getDataSourceType());
                list.add(req);
            }
            if (!isOne && mTwoBean != null) {  //回程
                CabinRuleModelList.RequestBean req = new CabinRuleModelList.RequestBean();
                req.setCarrier(mTwoBean.getAirCode());
                req.setFarePrice(mTwoCabinBean.getFdinfo().getFare());    //fare
                req.setFlightNo(mTwoBean.getFlightNo());
                req.setSeatCode(mTwoCabinBean.getCabinName());
                // The second leg's codes run from cityStartCode2 to cityEndCode on two-leg trips.
                // On round trips they run from cityEndCode back to cityStartCode.
                if (isThree) {
                    req.setFromCity(cityStartCode2);
                    req.setToCity(cityEndCode);
                } else {
                    req.setFromCity(cityEndCode);
                    req.setToCity(cityStartCode);
                }
                req.setTakeOffTime(mTwoBean.getDepDate());
                req.setProductType(mTwoCabinBean.getProductType());
                req.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                req.setDataSourceType(mOneCabinBean.getDataSourceType());
                list.add(req);
            }
            cabinRuleModelList.setRequest(list);
            Map<String, Object> map = new HashMap<>();
            map.put("VoyageTypeID", cabinRuleModelList.getVoyageTypeID());
            map.put("Request", cabinRuleModelList.getRequest());
            Observable<ChangeRuleResultBean> observable = RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE,
                    ApiStores.class).MultipleObtainTPGQRuleRes(BasePresenter.getSignMap(map, cabinRuleModelList));
            observable.observeOn(AndroidSchedulers.mainThread())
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
                            if (changeRuleResultModel.getCode() != -1) {
                                showRemarkView(changeRuleResultModel);
                            } else {
                                ToastUtil.show(WritePlaneOrderActivity.this,"系统异常，请稍后再试");
                            }
                        }
                    });

        }


    }

    /**
     * Shows the text-based rule popup. A combined rule string is split on "|", and its first two
     * parts fill the top and bottom text with their first three characters removed, so
     * "ABCxyz|DEFuvw" shows "xyz" and "uvw". Without that string, the first- and second-leg
     * strings are split the same way and stacked under leg labels. Free-luggage text of each cabin
     * is added when present.
     */
    private void showRemarkView(ChangeRuleResultBean changeRuleResultModel) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(WritePlaneOrderActivity.this).inflate(R.layout.flight_cabin_rule_layout, null);
        if (!TextUtils.isEmpty(changeRuleResultModel.getTPGQRuleStr())) {
            String remarkContentArr[] = changeRuleResultModel.getTPGQRuleStr().split("\\|");
            if (remarkContentArr.length > 1) {
                TextView tip_one = (TextView) layout.findViewById(R.id.tv_top);
                TextView tip_two = (TextView) layout.findViewById(R.id.tv_bottom);
                // Only done when the split gives at least two parts; otherwise both texts keep
                // their layout defaults.
                tip_one.setText(remarkContentArr[0].substring(3, remarkContentArr[0].length()));
                tip_two.setText(remarkContentArr[1].substring(3, remarkContentArr[1].length()));
            }
        } else {
            String[] first = changeRuleResultModel.getFirstRuleStr().split("\\|");
            String[] second = changeRuleResultModel.getSecondRuleStr().split("\\|");
            TextView tip_one = (TextView) layout.findViewById(R.id.tv_top);
            TextView tip_two = (TextView) layout.findViewById(R.id.tv_bottom);
            String firstBack = "";
            String firstForward = "";
            String secondBack = "";
            String secondForward = "";
            if (first.length > 1) {
                firstBack = first[0].substring(3, first[0].length());
                firstForward = first[1].substring(3, first[1].length());
            }
            if (second.length > 1) {
                secondBack = second[0].substring(3, second[0].length());
                secondForward = second[1].substring(3, second[1].length());
            }
            // Leg labels read first and second leg for two-leg trips, outbound and return
            // otherwise; a missing half leaves an empty string after its label.
            tip_one.setText((isThree ? "第一程：" : "去程：") + firstBack
                    + "\n" + (isThree ? "第二程：" : "返程：") + secondBack);
            tip_two.setText((isThree ? "第一程：" : "去程：") + firstForward
                    + "\n" + (isThree ? "第二程：" : "返程：") + secondForward);
        }
        String ruleStr = "";
        if (isOne) {
            //单程
            if (mOneCabinBean != null && !StrUtil.isEmpty(mOneCabinBean.getFreeLuggageDetail())) {
                ruleStr = mOneCabinBean.getFreeLuggageDetail();
            }
        } else {
            if (mOneCabinBean != null && !StrUtil.isEmpty(mOneCabinBean.getFreeLuggageDetail())) {
                ruleStr = (isThree ? "第一程：" : "去程：") + mOneCabinBean.getFreeLuggageDetail();
            }
            // For multi-leg trips the second cabin's luggage line is appended after a newline,
            // even when the first line is empty.
            if (mTwoCabinBean != null && !StrUtil.isEmpty(mTwoCabinBean.getFreeLuggageDetail())) {
                ruleStr = ruleStr + "\n"
                        + (isThree ? "第二程：" : "返程：")
                        + mTwoCabinBean.getFreeLuggageDetail();
            }
        }
        final TextView tv_luggage_detail = (TextView) layout.findViewById(R.id.tv_luggage_detail);
        if (!StrUtil.isEmpty(ruleStr)) {
            tv_luggage_detail.setText(ruleStr);
        }

        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, layout).width(ScreenUtils.getScreenWidth(getApplicationContext())).height(
                ViewGroup.LayoutParams.MATCH_PARENT).create();
        commonPopupWindow.show();
        layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });

    }

    /**
     * 快递选择弹窗
     */
    private void showExpressPop() {
        // Built once with ExpressPopupAdapter over expressList, so options appended later still
        // appear. Showing dims the background from 1 to 0.3, and dismissal restores it.
        if (expressPopupWindow == null) {
            expressPopupWindow = new BasePopupWindow(this) {
                @Override
                protected ListAdapter getAdapter(Context context) {
                    return new ExpressPopupAdapter(WritePlaneOrderActivity.this.expressList, WritePlaneOrderActivity.this);
                }
            };
            expressPopupWindow.setTitle("快递");
            expressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dimBackground(0.3f, 1f);
                }
            });
            expressPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen row becomes the express option; the popup closes right after.
                    setExpress(position);
                    calculatePayPrice();
                    expressPopupWindow.dismiss();
                }
            });
        }
        expressPopupWindow.showAtLocation(tvDetail, Gravity.BOTTOM, 0, 0);
        dimBackground(1f, 0.3f);
    }

    /**
     * Selects express option position. The label shows its display name and fee, expressPosition
     * is kept for packageExtensionBean, and sendPrice feeds the total. position must be a valid
     * index into expressList.
     */
    private void setExpress(final int position) {
        tvSendType.setText(expressList.get(position).getFrontDisplay() + " "
                + CommonUtil.getRMB() + " " + expressList.get(position).getExpressFee());
        expressPosition = position;
        sendPrice = expressList.get(position).getExpressFee();

        calculatePayPrice();

    }

    /**
     * (查看)根据是否支持配送切换配送信息
     *
     * @param payType 为 1 时个人配送可选
     */
    private void toggleSendViewAlpha(int payType) {
        // "No delivery" is always fully enabled. Personal delivery is visible only when default
        // info supports it, and is dimmed and unclickable under company pay. Company delivery is
        // enabled whenever default info exists. Without default info both are dimmed and
        // unclickable.
        tvNone.setAlpha(1f);
        if (mDefaultOrderInfoModel != null) {
            if ("1".equals(mDefaultOrderInfoModel.getIsSupportPerDistri())) {
                tvPerson.setVisibility(View.VISIBLE);
                tvSpace.setVisibility(View.GONE);
                tvPerson.setAlpha(payType == PAY_TYPE_COMPANY ? 0.4f : 1f);
                tvPerson.setClickable(payType == PAY_TYPE_PERSON);
            } else {
                tvPerson.setVisibility(View.GONE);
                tvSpace.setVisibility(View.INVISIBLE);
            }
            tvCompany.setAlpha(1f);
            tvCompany.setClickable(true);
        } else {
            tvPerson.setAlpha(0.4f);
            tvPerson.setClickable(false);
            tvCompany.setAlpha(0.4f);
            tvCompany.setClickable(false);
        }
        // Without a successful express list (code 1), personal delivery stays disabled whatever
        // the checks above decided.
        if (mExpressModel == null || mExpressModel.getCode() != 1) {
            tvPerson.setAlpha(0.4f);
            tvPerson.setClickable(false);
        }
    }


    /**
     * 选择配送
     */
    private void toggleSendType(int type) {
        //0不配送 1 个人 2 单位
        if (currSendRb != null)
            currSendRb.setSelected(false);
        // Moves the selected state to the chosen option and remembers it in currSendRb.
        if (type == SEND_TYPE_NONE) {
            tvNone.setSelected(true);
            currSendRb = tvNone;
        } else if (type == SEND_TYPE_PERSON) {
            tvPerson.setSelected(true);
            currSendRb = tvPerson;
        } else {
            tvCompany.setSelected(true);
            currSendRb = tvCompany;
        }

        sendType = type;
        //0-不配送，1-配送
        isNeedSend = type == SEND_TYPE_NONE ? 0 : 1;
        toggleSendVisibility(type != SEND_TYPE_NONE);
        calculatePayPrice();

    }

    /**
     * Checks, in order: at least one passenger, distinct passenger phone numbers, non-empty
     * contact name and phone, then complete data for the chosen delivery type. The first failure
     * shows a toast or dialog and returns false.
     */
    private boolean isPassVerify() {
        //获取联系人，判断不能为空
        contactPersonName = tvContactName.getText().toString();
        contactPersonPhone = editContactPhone.getText().toString();
        if (mTakePlanePersonList.size() == 0) {
            ToastUtil.show(getApplicationContext(), "请选择乘机人");
            return false;
        }
        //检查是否有相同手机号
        Set<String> set = new HashSet<>();
        // Phones A, B and A give a set of 2 against 3 passengers, so submission stops with the
        // duplicate-phone dialog.
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            set.add(mTakePlanePersonList.get(i).getContactsPhoneCode());
        }
        if (set.size() < mTakePlanePersonList.size()) {
            DialogUtil.showDialog(WritePlaneOrderActivity.this, "",
                    "乘机人手机号码有重复，请修改后再提交！", "确定", null,
                    "", null);
            return false;
        }
        // Both the contact name and contactPersonPhone must be non-empty. Both are read from
        // the inputs above.
        if (!StrUtil.isEmpty(contactPersonName) && !StrUtil.isEmpty(contactPersonPhone)) {

        } else {
            ToastUtil.show(getApplicationContext(), "联系方式信息不全");
            return false;
        }
        if (StrUtil.isEmpty(contactPersonName) && StrUtil.isEmpty(contactPersonPhone)) {
            ToastUtil.show(getApplicationContext(), "请填写联系方式");
            return false;
        }


        // For delivery, area and address only need to be non-empty together, so an address without
        // an area passes.
        if (isNeedSend == 1) {  //需要配送
            if (sendType == SEND_TYPE_PERSON) {   //个人
                if (StrUtil.isEmpty(mPersonSendName) || StrUtil.isEmpty(mPersonSendPhone)
                        || StrUtil.isEmpty(mPersonSendArea + mPersonSendAddress)) {
                    ToastUtil.show(getApplicationContext(), "配送信息不完整" +
                            "，请补充完整");
                    return false;
                }
            } else if (sendType == SEND_TYPE_COMPANY) { //单位
                if (StrUtil.isEmpty(mCompanySendName) || StrUtil.isEmpty(mCompanySendPhone)
                        || StrUtil.isEmpty(mCompanySendArea + mCompanySendAddress)) {
                    ToastUtil.show(getApplicationContext(), "配送信息不完整" +
                            "，请补充完整");
                    return false;
                }
            }

        }
        return true;

    }

    /**
     * SEND_TYPE_NONE leaves the consignee views as they were.
     */
    private void setSendInfo(int sendType) {
        if (sendType == SEND_TYPE_PERSON) {
            tvConsigner.setText(mPersonSendName);
            tvConsignerPhone.setText(mPersonSendPhone);
            tvConsignerAddress.setText(mPersonSendArea + mPersonSendAddress);
        } else if (sendType == SEND_TYPE_COMPANY) {
            tvConsigner.setText(mCompanySendName);
            tvConsignerPhone.setText(mCompanySendPhone);
            tvConsignerAddress.setText(mCompanySendArea + mCompanySendAddress);
        }
    }

    /**
     * isDefault shows the delivery info and fee rows. Personal delivery shows the arrow and, only
     * when express options exist, the express row. Company delivery shows the company badge when
     * the default company info has a non-zero Dbtype. No delivery hides all of them.
     */
    private void toggleSendVisibility(boolean isDefault) {
        lySendInfo.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        lySend.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        if (sendType == SEND_TYPE_PERSON) {
            ivSendJiantou.setVisibility(View.VISIBLE);
            ivSendKind.setVisibility(View.GONE);
            if (ListUtils.isEmpty(expressList)) {
                layoutSendType.setVisibility(View.GONE);
                lineSendType.setVisibility(View.GONE);
            } else {
                lineSendType.setVisibility(View.VISIBLE);
                layoutSendType.setVisibility(View.VISIBLE);
            }
        } else if (sendType == SEND_TYPE_COMPANY) {
            // Reads the company distribution info of the default order model; that nested object
            // must be present when the model is.
            if (mDefaultOrderInfoModel != null && mDefaultOrderInfoModel.getCompanyDistributionInfo().getDbtype() != 0) {
                ivSendKind.setVisibility(View.VISIBLE);
                ivSendKind.setImageResource(R.mipmap.ic_send_type_company);
            }
            ivSendJiantou.setVisibility(View.VISIBLE);
            layoutSendType.setVisibility(View.GONE);
            lineSendType.setVisibility(View.GONE);
        } else {
            ivSendJiantou.setVisibility(View.GONE);
            ivSendKind.setVisibility(View.GONE);
            layoutSendType.setVisibility(View.GONE);
            lineSendType.setVisibility(View.GONE);
        }
    }

    /**
     * Personal delivery needs all four fields. Company delivery skips the area, which the company
     * address screen sets to empty. Any other type counts as complete.
     */
    private boolean isAllSendTextNotEmpty(int sendType) {
        if (sendType == SEND_TYPE_PERSON) {
            return !StrUtil.isEmpty(mPersonSendName)
                    && !StrUtil.isEmpty(mPersonSendArea)
                    && !StrUtil.isEmpty(mPersonSendPhone)
                    && !StrUtil.isEmpty(mPersonSendAddress);
        } else if (sendType == SEND_TYPE_COMPANY) {
            return !StrUtil.isEmpty(mCompanySendName) && !StrUtil.isEmpty(mCompanySendPhone)
                    && !StrUtil.isEmpty(mCompanySendAddress);
        } else {
            return true;
        }
    }

    /**
     * Handles four results. Passenger selection, confirmed or cancelled, rebuilds all VIP state
     * and re-applies payment and big-customer rules. The address pickers store the chosen
     * consignee and select that delivery type. A successful payment result closes this screen with
     * RESULT_OK so the caller sees success.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_PERSON && resultCode == RESULT_OK || requestCode == REQUEST_ADD_PERSON && resultCode == RESULT_CANCELED) {//重新选择乘机人
            // VIP lists and sets are cleared before addVip rebuilds them, so they match the new
            // passenger list index for index and earlier VIP choices are dropped.
            vipList1.clear();//开启关闭vip
            vipList2.clear();//开启关闭vip
            setOne.clear();//统计选了几个有权限的乘机人
            setTwo.clear();
            // The passenger screen shares the selection through the same DataMemory key that
            // jumpToPersonList filled.
            mTakePlanePersonList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
            if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                addVip();
                personDivider.setVisibility(View.VISIBLE);
            } else
                personDivider.setVisibility(View.GONE);
            personAdapter.upDada(mTakePlanePersonList);
            setVipMsg();
            calculatePayPrice();
            if (data != null) {
                // beyondBusCode is read before initPayTypeView, so a 401 from the passenger screen
                // forces personal pay at once.
                beyondBusCode = data.getIntExtra("beyondBusCode", 0);
            }
            initPayTypeView();
            if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                // The on-behalf rule runs only when passengers remain.
                canBuyForOthers();
            }
            if (data != null) {
                reason = data.getStringExtra("reason");
                PassengerName = data.getStringExtra("PassengerName");
                beyondBusCode = data.getIntExtra("beyondBusCode", 0);
                // Repeats the 401 check after the reason is read; without result data the reason
                // and names are cleared.
                if (beyondBusCode == 401) {
                    payType = PAY_TYPE_PERSON;
                    ivPayType.setImageResource(R.mipmap.plane_pay_person);
                    tooglePayTypeText(payType);
                }
            } else {
                reason = "";
                PassengerName = "";
            }
            // For big customers the presenter checks every passenger, and getIsBigCustomerSuccess
            // sets the submit button. For other customers it is set at once.
            if (isBigCustomer && mTakePlanePersonList.size() > 0) {
                mvpPresenter.isBigCustomer(mvpPresenter.getIsBigCustomerJson(this, mTakePlanePersonList, mOneCabinBean, mAirBean));
            } else
                tvGoPay.setEnabled(!hasCantBuyPerson());
        } else if (requestCode == REQUEST_DISTRIBUTE_PERSON
                && resultCode == RESULT_OK) {
            if (data != null) {
                mPersonSendName = data.getStringExtra("name");
                mPersonSendPhone = data.getStringExtra("phone");
                // The area is province, city and locality joined with no separator.
                mPersonSendArea = data.getStringExtra("province")
                        + data.getStringExtra("city")
                        + data.getStringExtra("locality");
                mPersonSendAddress = data.getStringExtra("address");
                setSendInfo(SEND_TYPE_PERSON);
                toggleSendType(SEND_TYPE_PERSON);
            }
        } else if (requestCode == REQUEST_DISTRIBUTE_COMPANY
                && resultCode == RESULT_OK) {
            if (data != null) {
                mCompanySendName = data.getStringExtra("name");
                mCompanySendPhone = data.getStringExtra("phone");
                mCompanySendArea = "";
                mCompanySendAddress = data.getStringExtra("address");
                setSendInfo(SEND_TYPE_COMPANY);
                toggleSendType(SEND_TYPE_COMPANY);
            }
        }else if (requestCode==REQUEST_PAY&&resultCode==RESULT_OK){//支付之后
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * Builds one VIP entry per passenger for each leg, holding the name and first ID card, with
     * both leg choices off. It also tags each passenger with "airCode-short carrier name" of the
     * first flight. Each passenger must have at least one card. It appends without clearing, so
     * callers clear the lists first, as onActivityResult does.
     */
    private void addVip() {
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            TicketPersonModel.DataBean model2;
            PersonModel.TravelManListBean personModel = mTakePlanePersonList.get(i);
            //补充航空公司名字
            personModel.setAirName(mAirBean.getAirCode() + "-" + mAirBean.getCarrierShortName());
            TicketPersonModel.DataBean model = new TicketPersonModel.DataBean();
            model2 = new TicketPersonModel.DataBean();
            model.setContactsName(mTakePlanePersonList.get(i).getContactsName());
            model.setChooseVipOne(false);
            model.setChooseVipTwo(false);
            model.setCardKindName(mTakePlanePersonList.get(i).getCardList().get(0).getCardName());
            model.setCardNo(mTakePlanePersonList.get(i).getCardList().get(0).getCardNoCode());
            model2.setContactsName(mTakePlanePersonList.get(i).getContactsName());
            model2.setCardNo(mTakePlanePersonList.get(i).getCardList().get(0).getCardNoCode());
            model2.setCardKindName(mTakePlanePersonList.get(i).getCardList().get(0).getCardName());
            model2.setChooseVipOne(false);
            model2.setChooseVipTwo(false);

            vipList1.add(model);
            vipList2.add(model2);
        }
    }

    @Override
    public void getWriteOrderFirst() {
        // Shows the loading state until getWriteOrderSuc or getWriteOrderFail swaps it.
        multiplestatusview.showLoading();
    }

    /**
     * Applies the combined response. Default delivery info and the express list are taken only
     * when their code is 1; VIP products and the service fee are always taken. toggleSendViewAlpha
     * runs after both models are stored, so delivery options reflect them before the content
     * shows.
     */
    @Override
    public void getWriteOrderSuc(ResponseWritePlaneOrderModel model) {
        if (model.getAirDefaultInfo().getCode() == 1) {
            getDefaultOrderInfoSuccess(model.getAirDefaultInfo());
        }
        getVipSuc(model.getVipHallProductListOut());
        if (model.getExpressInfo().getCode() == 1) {
            getExpressSuccess(model.getExpressInfo());
        }
        getServiceSuc(model.getServiceFee());
        toggleSendViewAlpha(payType);
        multiplestatusview.showContent();
    }

    @Override
    public void getWriteOrderFail(String errMsg) {
        ToastUtil.show(this, errMsg);
        // The error state's retry button reruns initData.
        multiplestatusview.showError();
    }

    @Override
    public void createOrderSuccess(String orderID) {
        // The ID is stored before doOrderSuccessBeyondSign, which builds its record from it.
        this.orderID = orderID;
        doOrderSuccess(orderID);
        doOrderSuccessBeyondSign();
    }

    /**
     * Joins the names of passengers flagged beyond standard as "A|B". Only with a non-empty reason
     * and at least one such passenger does it post the standard record, resubscribing up to 3
     * times on error. Everything runs on the io scheduler and the outcome is not shown.
     */
    private void doOrderSuccessBeyondSign() {
        boolean isBeyondSign = false;
        PassengerName = "";
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            if (mTakePlanePersonList.get(i).isBeyondSign()) {
                if (StrUtil.isEmpty(PassengerName))
                    PassengerName += mTakePlanePersonList.get(i).getContactsName();
                else PassengerName += "|" + mTakePlanePersonList.get(i).getContactsName();
                isBeyondSign = true;
            }
        }
        if (!StrUtil.isEmpty(reason) && !StrUtil.isEmpty(PassengerName) && isBeyondSign) {
            RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class)
                    .addTravelStandardOrderRecord(getStandardJson())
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
                        public void onNext(BeyondStandardModel beyondStandardModel) {

                        }
                    });
        }
    }

    /**
     * Closes the progress dialogs and opens payment for result REQUEST_PAY. "show" is true for
     * company pay. "isTurnToList" is true for multi-leg trips unless isOneAir.
     */
    private void doOrderSuccess(String orderID) {
        if (getBaseLoadDialog() != null && getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (planeCreateOrderAnimationDialog != null && planeCreateOrderAnimationDialog.isShowing()) {
            planeCreateOrderAnimationDialog.dismiss();
        }
        Bundle bundle=new Bundle();
        bundle.putBoolean("isTurn",true);
        bundle.putString("tag","Plane");
        bundle.putString("orderId",orderID);
        if(payType==PAY_TYPE_COMPANY){
            payModeID=2;
        }else if(payType==PAY_TYPE_PERSON){
            payModeID=1;
        }
        bundle.putString("payModeID",payModeID+"");
        bundle.putBoolean("show",payType == PAY_TYPE_COMPANY);
        bundle.putBoolean("isTurnToList",!(isOne||isOneAir));
        startActivityForResult(PayActivity.class,bundle,REQUEST_PAY);
    }


    /**
     * Closes progress dialogs and branches on the presenter's code: 0 uses the response's button
     * list, or a plain message without a model; -3 points to the order list; 2 offers to choose a
     * new flight; 3 offers the new prices; 5 shows the trip-conflict dialog; 6 warns about the
     * earlier order. Other codes show nothing beyond closing the dialogs.
     */
    @Override
    public void createOrderFail(int code, String msg, CreateOrderModel createOrderModel) {
        if (getBaseLoadDialog() != null && getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (planeCreateOrderAnimationDialog != null && planeCreateOrderAnimationDialog.isShowing()) {
            planeCreateOrderAnimationDialog.dismiss();
        }
        if (code == 0) {
            if (createOrderModel != null) {
                onCreateOrderFail(createOrderModel);
            } else {
                DialogUtil.showDialogOneButton(WritePlaneOrderActivity.this,
                        "", "知道了", msg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        } else if (code == -3) {
            onFailToList();
        } else if (code == 2) {
            // This branch reads createOrderModel's message, so it needs a model.
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(), "取消",
                    null, "重新选择航班", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goBackToFlightList();
                        }
                    });
        } else if (code == 3) {
            reSearchPlane(createOrderModel);
        } else if (code == 5) {
            if (createOrderModel != null && createOrderModel.getData() != null) {
                ConflictRemindDialog conflictRemindDialog = new ConflictRemindDialog(
                        WritePlaneOrderActivity.this,
                        R.style.pop_round_translucent,
                        createOrderModel.getData().isNotShowGobutton());
                // Without a continue button, the dialog offers only "think again" and the order
                // link. The link opens the conflicting order only when its same-user flag is set.
                if (createOrderModel.getData().isNotShowGobutton()) {
                    conflictRemindDialog.setDataAndClickListener(createOrderModel, createOrderModel.getData().isNotShowGobutton(), "行程冲突提醒",
                            createOrderModel.getData().getMsgInfo(), null, "再想想",
                            null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    conflictRemindDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    conflictRemindDialog.dismiss();
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null && createOrderModel.getData().getAirOrderInfoEntity().isSameUserIdCGFlag()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", createOrderModel.getData().getAirOrderInfoEntity().getOrderID());
                                        startActivity(PlaneTicketOrderDetailAty.class, bundle);
                                    }
                                }
                            });
                } else {
                    conflictRemindDialog.setDataAndClickListener(createOrderModel, createOrderModel.getData().isNotShowGobutton(), "行程冲突提醒",
                            createOrderModel.getData().getMsgInfo(), "继续预订", "再想想",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    conflictRemindDialog.dismiss();
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null) {
                                        // Continuing re-sends the one-way order as repeat step 2
                                        // with the conflicting order's ID and the server's
                                        // same-passenger flag.
                                        mvpPresenter.createOrder(getSingleJson(2,
                                                createOrderModel.getData().isSamePassInfoAndWaitPayStatus(),
                                                createOrderModel.getData().getAirOrderInfoEntity().getOrderID()));
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    conflictRemindDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    conflictRemindDialog.dismiss();
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null && createOrderModel.getData().getAirOrderInfoEntity().isSameUserIdCGFlag()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", createOrderModel.getData().getAirOrderInfoEntity().getOrderID());
                                        startActivity(PlaneTicketOrderDetailAty.class, bundle);
                                    }
                                }
                            });
                }

                conflictRemindDialog.show();
            }
        } else if (code == 6) {
            if (createOrderModel != null && createOrderModel.getData() != null) {
                // As with code 5, the flag decides whether a continue button is offered.
                if (createOrderModel.getData().isNotShowGobutton()) {
                    DialogUtil.showDialog(this, "", "预订的原订单已经支付成功，继续预订将可能存在退票亏损。",
                            null, null, "再想想",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    DialogUtil.showDialog(this, "", "预订的原订单已经支付成功，继续预订将可能存在退票亏损。",
                            "继续预订",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null) {
                                        // Continuing re-sends as repeat step 3 with the existing
                                        // order's ID.
                                        mvpPresenter.createOrder(getSingleJson(3,
                                                createOrderModel.getData().isSamePassInfoAndWaitPayStatus(),
                                                createOrderModel.getData().getAirOrderInfoEntity().getOrderID()));
                                    }
                                }
                            },
                            "再想想",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            }
        }
    }

    /**
     * Without data, it shows the plain message. With one button, that button runs
     * dealClickFunction with index 0; with two, the second runs index 1. An empty button list
     * falls back to a toast.
     */
    private void onCreateOrderFail(final CreateOrderModel createOrderModel) {
        if (createOrderModel.getData() == null) {
            DialogUtil.showDialogOneButton(WritePlaneOrderActivity.this,
                    "", "知道了", createOrderModel.getMessage(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            return;
        }
        if (createOrderModel.getData().getButtons().size() == 1) {

            DialogUtil.showDialog(this, "", createOrderModel.getMessage(), createOrderModel.getData().getButtons().get(0).getName(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dealClickFunction(dialog, createOrderModel, 0);
                        }
                    }, "", null, true);
        } else if (createOrderModel.getData().getButtons().size() > 1) {
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(),
                    createOrderModel.getData().getButtons().get(0).getName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dealClickFunction(dialog, createOrderModel, 0);
                        }
                    },
                    createOrderModel.getData().getButtons().get(1).getName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dealClickFunction(dialog, createOrderModel, 1);
                        }
                    },
                    true);
        } else {
            ToastUtil.show(this, createOrderModel.getMessage());
        }
    }

    /**
     * Function 1 returns to the flight list, 2 closes the dialog, 3 closes it and calls customer
     * service. Any other code takes no action.
     */
    private void dealClickFunction(DialogInterface dialog, CreateOrderModel createOrderModel, int index) {
        if (createOrderModel.getData().getButtons().get(index).getButtonFunction() == 1) {
            //返回航班列表
            dialog.dismiss();
            goBackToFlightList();
        } else if (createOrderModel.getData().getButtons().get(index).getButtonFunction() == 2) {
            //关闭弹窗
            dialog.dismiss();
        } else if (createOrderModel.getData().getButtons().get(index).getButtonFunction() == 3) {
            //联系客服
            dialog.dismiss();
            callKeFu();
        }
    }

    /**
     * On continue, copies cost, fare and original ticket price from the server's cabin into the
     * first cabin, refreshes the header price, recomputes the total and re-submits through
     * createOrder. Without cabin info, it re-sends with the old prices.
     */
    private void reSearchPlane(final CreateOrderModel createOrderModel) {
        DialogUtil.showDialog(WritePlaneOrderActivity.this,
                "", createOrderModel.getMessage(),
                "重新选择航班",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        WritePlaneOrderActivity.this.goBackToFlightList();
                    }
                }, "继续预订",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (createOrderModel.getData().getCabinInfo() != null) {
                            mOneCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().getFdinfo().getCost());
                            mOneCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().getFdinfo().getFare());
                            mOneCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().getFdinfo().getOrgTicketPrice());
                            tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost()));
                            tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax()));
                        }
                        calculatePayPrice();
                        createOrder();
                    }
                });

    }

    /**
     * Same code mapping as createOrderFail for multi-trip orders, except code 0 always uses the
     * button list and codes 5 and 6 are not handled here.
     */
    @Override
    public void createOrderMulTripFail(int code, final String msg, final CreateMulTripOrderModel createOrderModel) {
        if (getBaseLoadDialog() != null && getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (planeCreateOrderAnimationDialog != null && planeCreateOrderAnimationDialog.isShowing()) {
            planeCreateOrderAnimationDialog.dismiss();
        }
        if (code == 0) {
            createOrderMulTripFail(createOrderModel);
        } else if (code == -3) {
            onFailToList();
        } else if (code == 2) {
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(),
                    "取消", null, "重新选择航班", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goBackToFlightList();
                        }
                    });
        } else if (code == 3) {
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(), "重新选择航班",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            WritePlaneOrderActivity.this.goBackToFlightList();
                        }
                    }, "继续预订",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // One-way updates need at least one returned cabin; multi-leg updates
                            // need at least two, indexed as first and second leg.
                            if (isOne) {
                                if (createOrderModel.getData().getCabinInfo() != null && createOrderModel.getData().getCabinInfo().size() > 0) {
                                    mOneCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getCost());
                                    mOneCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getFare());
                                    mOneCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getOrgTicketPrice());
                                    tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost()));
                                    tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax()));
                                }
                            } else {
                                if (createOrderModel.getData().getCabinInfo() != null && createOrderModel.getData().getCabinInfo().size() > 1) {
                                    // Under round-trip special pricing both legs' returned costs
                                    // are summed into the second cabin's lowest price, e.g. 400
                                    // and 500 give 900, and fares are summed into the lowest fare.
                                    if (isOneAir && priceTypes == 1) {
                                        mTwoCabinBean.getFdinfo().setLowestPrice(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getCost() + createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getCost());
                                        mTwoCabinBean.getFdinfo().setLowestFare(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getFare() + createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getFare());
                                        tvPriceOne.setText(CommonUtil.getDecimalDouble(mTwoCabinBean.getFdinfo().getLowestPrice()));
                                        tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
                                    } else {
                                        mOneCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getCost());
                                        mOneCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getFare());
                                        mOneCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getOrgTicketPrice());
                                        mTwoCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getCost());
                                        mTwoCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getFare());
                                        mTwoCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getOrgTicketPrice());
                                        tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost() + mTwoCabinBean.getFdinfo().getCost()));
                                        tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
                                    }
                                }
                            }
                            calculatePayPrice();
                            createOrder();
                        }
                    });
        }
    }

    /**
     * Offers a jump to the order list, where the outcome of the order can be checked.
     */
    private void onFailToList() {
        DialogUtil.showDialog(this, "", "前往订单列表查看创单结果",
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        WritePlaneOrderActivity.this.startActivity(PlaneTicketOrderListAty.class, null);
                    }
                }, "", null);
    }

    /**
     * 创建订单失败提示语 与呼叫客服终止操作
     *
     * @param model
     */
    private void createOrderMulTripFail(CreateMulTripOrderModel model) {
        // Buttons are handled as in dealClickFunction, inlined for each button. model.getData()
        // must be present here.
        if (model.getData().getButtons().size() == 1) {
            DialogUtil.showDialog(this, "", model.getMessage(), model.getData().getButtons().get(0).getName(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    if (model.getData().getButtons().get(0).getButtonFunction() == 1) {
                        dialogInterface.dismiss();
                        goBackToFlightList();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 2) {
                        dialogInterface.dismiss();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 3) {
                        dialogInterface.dismiss();
                        callKeFu();
                    }
                }
            }, "", null, true);
        } else if (model.getData().getButtons().size() > 1) {
            DialogUtil.showDialog(this, "", model.getMessage(), model.getData().getButtons().get(0).getName(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    if (model.getData().getButtons().get(0).getButtonFunction() == 1) {
                        //重新选择按钮
                        dialogInterface.dismiss();
                        goBackToFlightList();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 2) {
                        dialogInterface.dismiss();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 3) {
                        //联系客服按钮
                        dialogInterface.dismiss();
                        callKeFu();
                    }

                }
            }, model.getData().getButtons().get(1).getName(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    if (model.getData().getButtons().get(1).getButtonFunction() == 1) {
                        dialogInterface.dismiss();
                        goBackToFlightList();
                    } else if (model.getData().getButtons().get(1).getButtonFunction() == 2) {
                        dialogInterface.dismiss();
                    } else if (model.getData().getButtons().get(1).getButtonFunction() == 3) {
                        dialogInterface.dismiss();
                        callKeFu();
                    }

                }
            }, true);
        } else {
            ToastUtil.show(getApplicationContext(), model.getMessage());
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to an existing FlightListActivity on the back stack and
     * removes the activities above it, this screen included.
     */
    private void goBackToFlightList() {
        Intent intent = new Intent(this, FlightListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * One-way trips show an animation dialog with route, flight, weekday and departure time, plus
     * passenger names joined by "、". Multi-leg trips use the base loading dialog, whose message
     * depends on the cabins' product and data source types.
     */
    @Override
    public void createOrderLoading() {
        if (isOne) {
            //单程动画
            planeCreateOrderAnimationDialog = new PlaneCreateOrderAnimationDialog(this);
            String cabinRoute = cityStartName + "—" + cityEndName;
            String cabinName = mAirBean.getAirName() + mAirBean.getFlightNo();
            String timeStart = DateUtil.getWeekNumber(mAirBean.getDepDate(), "yyyy-MM-dd HH:mm:ss")+" "+DateUtil.getStringByFormat(mAirBean.getDepDate(), "yyyy-MM-dd HH:mm:ss", "HH:mm") + "起飞";
            String passengersString = "";
            if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                    PersonModel.TravelManListBean bean = mTakePlanePersonList.get(i);
                    String name = "";
                    if (!StrUtil.isEmpty(bean.getContactsName()))
                        name = bean.getContactsName();
                    else if (!StrUtil.isEmpty(bean.getFirstName()) && !StrUtil.isEmpty(bean.getLastName())) {
                        // A passenger without a contact name is shown as "First/Last" when both
                        // parts exist, otherwise as an empty entry.
                        name += bean.getFirstName() + "/" + bean.getLastName();
                    }
                    if (TextUtils.isEmpty(passengersString)) {
                        passengersString += name;
                    } else {
                        passengersString = passengersString + "、" + name;
                    }
                }
            }
            planeCreateOrderAnimationDialog.setData(cabinRoute, cabinName, timeStart,
                    passengersString);
            planeCreateOrderAnimationDialog.show();
        } else {
            //联程或者往返
            if (mOneCabinBean.getProductType() == 0 && mOneCabinBean.getDataSourceType() == 0 && mTwoCabinBean.getProductType() == 0 && mTwoCabinBean.getDataSourceType() == 0) {
                // The first message is used only when both cabins have product type 0 and data
                // source type 0; any other value uses the second.
                getBaseLoadDialog().setMessage("占座中");
            } else {
                getBaseLoadDialog().setMessage("创单中");
            }
            getBaseLoadDialog().show();
        }
    }


    @Override
    public void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model) {
        // Stored even when null; the personal delivery fields are only filled for a non-null
        // model.
        this.mDefaultOrderInfoModel = model;
        if (null != mDefaultOrderInfoModel) {
            initPersonSendData();
        }
    }

    private void initPersonSendData() {
        // Reads the personal distribution object, which must be present. The area joins province,
        // city name and locality.
        mPersonSendName = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeName();
        mPersonSendPhone = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeTel();
        mPersonSendAddress = mDefaultOrderInfoModel.getPersonDistributionInfo().getDbaddress();

        mPersonSendArea = mDefaultOrderInfoModel.getPersonDistributionInfo().getProvince() + mDefaultOrderInfoModel.getPersonDistributionInfo().getCityName() + mDefaultOrderInfoModel.getPersonDistributionInfo().getLocality();
    }

    @Override
    public void getDefaultCompanyDistributionLoading() {
        // The matching success and failure callbacks close this dialog.
        getBaseLoadDialog().show();
    }

    /**
     * Appends the airline's transport terms to the agreement text. Each file name becomes a
     * clickable span opening a PDF viewer for ".pdf" links, otherwise a web page. Nothing changes
     * when the reply has no file list.
     */
    @Override
    public void getAirBasicInfoSuccess(AirBasicInfoModel model) {
        if (model.getData() == null || model.getData().getAirticketTransportCondition() == null || ListUtils.isEmpty(model.getData().getAirticketTransportCondition().getFileList())) {
            return;
        }
        List<AirBasicInfoModel.DataBean.AirticketTransportConditionBean.FileListBean> fileList = model.getData().getAirticketTransportCondition().getFileList();
        tvAgreen.setMovementMethod(LinkMovementMethod.getInstance());

        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder();
        }

        String beginText = "点击提交订单表示您已阅读并同意";
        spannableStringBuilder.append(beginText);
        ForegroundColorSpan textForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f2666666"));
        spannableStringBuilder.setSpan(textForegroundColorSpan, 0, beginText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int beginLength = beginText.length();
        StringBuilder clickText = new StringBuilder();
        for (AirBasicInfoModel.DataBean.AirticketTransportConditionBean.FileListBean file : fileList) {
            spannableStringBuilder.append(file.getFileName());
            clickText.append(file.getFileName());
            ClickableSpan termsClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The URL suffix alone picks the viewer.
                    if (file.getFileUrl().endsWith(".pdf"))
                        CommonUtil.startPdfView(WritePlaneOrderActivity.this, file.getFileUrl());
                    else
                        CommonWebViewActivity.jumpToMe(file.getFileName(), file.getFileUrl(), false, WritePlaneOrderActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, WritePlaneOrderActivity.this));
                    ds.setUnderlineText(false);
                }
            };

            // Span offsets are the lead text length plus the name's position in clickText. With a
            // 15-character lead and names of 4 and 3 characters, the spans cover 15 to 19 and 19
            // to 22.
            spannableStringBuilder.setSpan(termsClick, beginLength + clickText.indexOf(file.getFileName()), beginLength + clickText.indexOf(file.getFileName()) + file.getFileName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvAgreen.setText(spannableStringBuilder);
    }

    @Override
    public void getAirBasicInfoFailed(String msg) {
    }

    @Override
    public void getDefaultCompanyDistributionSuccess(DistributionCompanyResponseModel model) {
        // Dismisses the loading dialog shown by getDefaultCompanyDistributionLoading; a null model
        // leaves the company fields empty.
        getBaseLoadDialog().dismiss();
        this.mDefaultCompanyModel = model;
        if (null != mDefaultCompanyModel) {
            initCompanyDistributionData();
        }
    }

    @Override
    public void getDefaultCompanyDistributionFailed(String errMsg) {
        getBaseLoadDialog().dismiss();

    }

    private void initCompanyDistributionData() {
        // Reads the company distribution data, which must be present. The area joins province,
        // city name and locality.
        mCompanySendName = mDefaultCompanyModel.getData().getConsigneeName();
        mCompanySendPhone = mDefaultCompanyModel.getData().getConsigneeTel();
        mCompanySendAddress = mDefaultCompanyModel.getData().getDbaddress();
        mCompanySendArea = mDefaultCompanyModel.getData().getProvince() + mDefaultCompanyModel.getData().getCityName() + mDefaultCompanyModel.getData().getLocality();
    }

    @Override
    public void getExpressSuccess(GetObtainExpressListModel model) {
        this.mExpressModel = model;
        // Only a successful, non-empty reply is used. The options are appended and one is selected
        // at once, which also sets sendPrice and recomputes the total.
        if (null != mExpressModel && mExpressModel.getCode() == 1 && !ListUtils.isEmpty(mExpressModel.getData())) {
            expressList.addAll(model.getData());
            setExpress(getFirstPosition());
        }
    }

    /**
     * Returns the first option whose FrontDisplayClass is 2, else 0. Classes [1, 2, 2] give 1.
     */
    private int getFirstPosition() {
        for (int i = 0; i < expressList.size(); i++) {
            GetObtainExpressListModel.ObtainExpress express = expressList.get(i);
            if (express.getFrontDisplayClass() == 2)
                return i;
        }
        return 0;
    }


    /**
     * Wires the insurance helper to this screen. Its list lands in insuranceList, a selection
     * change recomputes the total, an item tap opens the detail popup, and its terms text replaces
     * the agreement text. dealTerms receives the same builder that already holds the airline
     * terms.
     */
    @Override
    public void getInsurance(OrSingleInsuranceProductResponse response) {

        WriteOrderInsuranceHelper.getInstance(this).initUI(this)
                .setShowYouHui(isShowYouHui)
                .attachView(new WriteOrderInsuranceHelper.InsuranceView() {
                    @Override
                    public void onGetList(List<TypeGroupListBean> list) {
                        insuranceList = list;
                    }

                    @Override
                    public void onSelectedInsurance() {
                        calculatePayPrice();
                    }

                    @Override
                    public void onInsuranceItemClick(int position) {
                        WriteOrderInsuranceHelper.getInstance(WritePlaneOrderActivity.this).showInusrancePopupWindow(insuranceList.get(position), tvDetail);
                    }

                    @Override
                    public void onGetTerms(SpannableStringBuilder spannableStringBuilder) {
                        tvAgreen.setText(spannableStringBuilder);
                    }
                }).dealInsurance(response);

        WriteOrderInsuranceHelper.getInstance(this).dealTerms(response, spannableStringBuilder);

    }

    @Override
    public void getInsuranceFail() {
        WriteOrderInsuranceHelper.getInstance(this).initUI(this).dealInsuranceFail();
    }

    /**
     * Hides the VIP block when there are no products. Otherwise it picks the first product for the
     * start city and, for round trips, the first for the end city. Two-leg trips pick the last
     * product for the second start city. Each found product shows its row, and setVipMsg refreshes
     * prices and names.
     */
    @Override
    public void getVipSuc(VipPlaneModel model) {
        if (model.getProductInfoList() == null || model.getProductInfoList().size() == 0) {
            lyVip.setVisibility(View.GONE);
        } else {
            lyVip.setVisibility(View.VISIBLE);
            List<VipPlaneModel.ProductInfoListBean> listBeans = mvpPresenter.initVipInfos(cityStartName, model);
            List<VipPlaneModel.ProductInfoListBean> listBeansEnd = mvpPresenter.initVipInfos(cityEndName, model);

            if (isOne) {//单程
                if (listBeans.size() > 0) {
                    mVipModelStart = listBeans.get(0);
                    if (mVipModelStart != null) {
                        rlVipOne.setVisibility(View.VISIBLE);
                    } else {
                        rlVipOne.setVisibility(View.GONE);
                    }
                }
            } else {//联程往返
                if (listBeans.size() > 0) {
                    mVipModelStart = listBeans.get(0);
                    if (mVipModelStart != null) {
                        rlVipOne.setVisibility(View.VISIBLE);
                    } else {
                        rlVipOne.setVisibility(View.GONE);
                    }
                }
                if (!isThree) {//往返
                    if (listBeansEnd.size() > 0) {
                        mVipModelEnd = listBeansEnd.get(0);
                        rlVipTwo.setVisibility(View.VISIBLE);
                        dividerVip.setVisibility(View.VISIBLE);
                    }
                } else {//联程
                    // The lookup runs three times with the same arguments; the last item of that
                    // list becomes the second-leg product.
                    if (mvpPresenter.initVipInfos(cityStartName2, model).size() > 0) {
                        mVipModelEnd = mvpPresenter.initVipInfos(cityStartName2, model).get(mvpPresenter.initVipInfos(cityStartName2, model).size() - 1);
                        rlVipTwo.setVisibility(View.VISIBLE);
                        dividerVip.setVisibility(View.VISIBLE);
                    }
                }
            }
            setVipMsg();
        }
    }

    @Override
    public void getServiceSuc(ServiceModel model) {
        // The total is not recomputed here; the next calculatePayPrice call picks the new fee up.
        this.servicePrice = model.getData();
    }

    /**
     * Re-submission always takes the direct order path, whatever the approval type.
     */
    private void createOrder() {
        if (isOne)//单程
            mvpPresenter.createOrder(getSingleJson(1, false, ""));
        else// 往返 联程
            mvpPresenter.createOrderForMulTrip(getMultiJson());
    }

    @Override
    public void getIsBigCustomerLoading() {
        //判断大客户
        multiplestatusview.showLoading();
    }

    @Override
    public void getIsBigCustomerFailed(String errMsg) {
        // From now on the status view's retry button repeats the big-customer check instead of
        // initData.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mvpPresenter.isBigCustomer(mvpPresenter.getIsBigCustomerJson(WritePlaneOrderActivity.this, mTakePlanePersonList, mOneCabinBean, mAirBean));
            }
        });
        multiplestatusview.showError();
        ToastUtil.show(this, errMsg);
    }

    /**
     * Results are matched to passengers by index, so the reply must not be longer than the
     * passenger list. Submit is disabled when any passenger cannot buy, and the adapter refreshes
     * to show the flags.
     */
    @Override
    public void getIsBigCustomerSuccess(IsBigCustomerModel model) {
        multiplestatusview.showContent();
        if (null != model && model.getData() != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                mTakePlanePersonList.get(i).setCanBuyBigCustomer(model.getData().get(i).isIsBigCustomer());
            }
        }
        if (mTakePlanePersonList.size() > 0 && isBigCustomer) {
            boolean tag = false;
            for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                if (!mTakePlanePersonList.get(i).isCanBuyBigCustomer()) {
                    tag = true;
                    break;
                }
            }
            if (tag)
                tvGoPay.setEnabled(false);
            else
                tvGoPay.setEnabled(true);
        }
        personAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetLogin() {
        // Tells the user the login expired and opens the login screen; this screen stays open.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    private void skipDistributionAty() {
        Class<SelectDistributionActivity> c = SelectDistributionActivity.class;
        Bundle bundle = new Bundle();
        // The address is returned under REQUEST_DISTRIBUTE_PERSON.
        startActivityForResult(c, bundle, REQUEST_DISTRIBUTE_PERSON);
    }

    private void skipSelectAddressAty() {
        Class<SelectDistributionAddressAty> c = SelectDistributionAddressAty.class;
        Bundle bundle = new Bundle();
        // The address is returned under REQUEST_DISTRIBUTE_COMPANY.
        startActivityForResult(c, bundle, REQUEST_DISTRIBUTE_COMPANY);
    }

    /**
     * Writes the bottom total, and updates ticketPrice, fuelPrice, oilFee and airportFee as
     * per-passenger values. Example: 2 passengers on a round trip, costs 500 and 600, four taxes
     * of 50 each and a service fee of 20 give 1100×2 + 200×2 + 20×2×2 = 2680. Personal delivery of
     * 10 makes 2690, before VIP and insurance.
     */
    private void calculatePayPrice() {
        if (mTakePlanePersonList == null || mTakePlanePersonList.size() == 0) {
            tvPrice.setText("0.00");
        } else {
            int personNumber = mTakePlanePersonList.size();
            double oneTicketPrice = mOneCabinBean.getFdinfo().getCost();
            double oneOilFee = mAirBean.getFuelTax();
            double oneAirportFee = mAirBean.getAirportTax();
            if (isOne) {
                ticketPrice = oneTicketPrice;
                fuelPrice = oneOilFee + oneAirportFee;
                oilFee = oneOilFee;
                airportFee = oneAirportFee;
            } else {
                double towTicketPrice = mTwoCabinBean.getFdinfo().getCost();
                double twoOilFee = mTwoBean.getFuelTax();
                double twoAirportFee = mTwoBean.getAirportTax();

                ticketPrice = oneTicketPrice + towTicketPrice;
                fuelPrice = oneOilFee + twoOilFee + oneAirportFee + twoAirportFee;
                oilFee = oneOilFee + twoOilFee;
                airportFee = oneAirportFee + twoAirportFee;

            }
            // Round-trip special pricing replaces the summed cost with the second cabin's lowest
            // price, which covers both legs.
            if (isOneAir && priceTypes == 1) {
                ticketPrice = mTwoCabinBean.getFdinfo().getLowestPrice();
            }
            double FlightPrice = ticketPrice * personNumber + fuelPrice * personNumber;
            if (isOne || isOneAir) {
                FlightPrice += servicePrice * personNumber;
            } else {
                FlightPrice += servicePrice * 2 * personNumber;
            }

            if (sendType == SEND_TYPE_PERSON) {
                FlightPrice += sendPrice;
            }

            // VIP charges are unit price times head count for each leg, e.g. 88 × 2 = 176.
            double vipPrice1 = (vip1Price * setOne.size());
            double vipPrice2 = vip2Price * setTwo.size();

            // Insurance is totalled by InsuranUtile from the selected products, the passenger
            // count and the trip type.
            double ins = InsuranUtile.getAllAccPrice(insuranceList, mTakePlanePersonList.size(), this.isOne);

            double all = FlightPrice + ins + vipPrice1 + vipPrice2;
            tvPrice.setText(CommonUtil.getDecimalDouble(all));
        }

    }

    /**
     * The second leg is refreshed only for multi-leg trips.
     */
    public void setVipMsg() {
        setOne();
        if (!isOne) {
            setTwo();
        }
    }

    /**
     * Shows price and head count for the first leg. A sale price of 0 with a unit price of 88 and
     * 2 passengers shows the 88 with "*2". Nothing changes when there is no product or the product
     * has no key.
     */
    private void setOne() {
        if (mVipModelStart != null && mVipModelStart.getKeyID() != null) {
            if (mVipModelStart.getSalePrice() > 0) {
                tvCostVipOne.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelStart.getSalePrice()) + "*" + setOne.size() + "人");
                vip1Price = mVipModelStart.getSalePrice();
            } else {
                tvCostVipOne.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelStart.getHallProductUnitPrice()) + "*" + setOne.size() + "人");
                vip1Price = mVipModelStart.getHallProductUnitPrice();
            }
            tvVipOne.setText(mVipModelStart.getHallProductName());
        }
    }

    private void setTwo() {
        if (mVipModelEnd != null && mVipModelEnd.getKeyID() != null) {
            if (mVipModelEnd.getSalePrice() > 0) {
                tvCostVipTwo.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelEnd.getSalePrice()) + "*" + setTwo.size() + "人");
                vip2Price = mVipModelEnd.getSalePrice();
            } else {
                tvCostVipTwo.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelEnd.getHallProductUnitPrice()) + "*" + setTwo.size() + "人");
                vip2Price = mVipModelEnd.getHallProductUnitPrice();
            }
            tvVipTwo.setText(mVipModelEnd.getHallProductName());
        }
    }

    /**
     * Rebuilds the chosen leg's set from the checked flags in pList, so unchecking removes a
     * passenger. The affected label and the total are then refreshed.
     */
    @Override
    public void callback(List<TicketPersonModel.DataBean> pList, int type) {
        if (type == 1) {
            setOne.clear();
            for (int i = 0; i < pList.size(); i++) {
                if (pList.get(i).isChooseVipOne()) {
                    setOne.add(pList.get(i));
                }
            }
            setOne();
        } else if (type == 2) {
            setTwo.clear();
            for (int i = 0; i < pList.size(); i++) {
                if (pList.get(i).isChooseVipTwo()) {
                    setTwo.add(pList.get(i));
                }
            }
            setTwo();
        }
        calculatePayPrice();
    }

    /**
     * 单程
     */
    public String getSingleJsonStr(int repeatOrderStep, boolean samePassInfoAndWaitPayStatus, String repeatOrderId) {
        // Unsigned JSON for the approval request. The data object carries TravelApply fees:
        // airport and oil for all legs and the per-passenger service fee. Only the data object is
        // serialised.
        RequestOrderCreateModel orderListModel = new RequestOrderCreateModel();
        orderListModel.setPartnerType("01");
        RequestOrderCreateModel.DataBean dataBean = getSingleRequestData(repeatOrderStep, samePassInfoAndWaitPayStatus, repeatOrderId);
        dataBean.setTravelApply(new RequestOrderCreateModel.DataBean.TravelApplyBean(airportFee, oilFee, servicePrice));
        orderListModel.setData(dataBean);
        return JsonUtil.toJson(dataBean);
    }

    /**
     * Builds the signed request body for a one-way order.
     */
    public RequestBody getSingleJson(int repeatOrderStep, boolean samePassInfoAndWaitPayStatus, String repeatOrderId) {
        // Signed body for a direct one-way order. The data JSON and partner type "01" go into the
        // map that BasePresenter.getSignMap signs together with the model.
        RequestOrderCreateModel orderListModel = new RequestOrderCreateModel();
        orderListModel.setPartnerType("01");
        RequestOrderCreateModel.DataBean dataBean = getSingleRequestData(repeatOrderStep, samePassInfoAndWaitPayStatus, repeatOrderId);
        orderListModel.setData(dataBean);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("data", JsonUtil.toJson(dataBean));
        signMap.put("partnerType", "01");
        return BasePresenter.getSignMap(signMap, orderListModel);
    }

    /**
     * repeatOrderStep 1 with an empty order ID is a first submission. Conflict dialogs pass 2 or 3
     * with the existing order ID and the server's same-passenger flag.
     */
    private RequestOrderCreateModel.DataBean getSingleRequestData(int repeatOrderStep, boolean samePassInfoAndWaitPayStatus, String repeatOrderId) {
        RequestOrderCreateModel.DataBean dataBean = new RequestOrderCreateModel.DataBean();
        dataBean.setBaseInfo(packageBaseInfo());
        dataBean.setVoyageInfo(packageVoyageInfo(mAirBean, mOneCabinBean, true));
        dataBean.setExtensionInfo(packageExtensionBean());
        dataBean.setPassengerInfo(packagePassengerBean());
        dataBean.setVipHallOrderInfoList(packageVipBean());
        dataBean.setRepeatOrderStep(repeatOrderStep);
        dataBean.setSamePassInfoAndWaitPayStatus(samePassInfoAndWaitPayStatus);
        dataBean.setRepeatOrderId(repeatOrderId);
        return dataBean;
    }

    /**
     * 多程
     */

    public String getMultiJsonStr() {
        // Multi-leg version of getSingleJsonStr. The service fee in TravelApply is doubled unless
        // the trip is one-way or isOneAir, matching calculatePayPrice.
        RequestOrderCreateMultiModel orderListModel = new RequestOrderCreateMultiModel();
        RequestOrderCreateMultiModel.DataBean dataBean = new RequestOrderCreateMultiModel.DataBean();
        orderListModel.setPartnerType("01");

        dataBean.setBaseInfo(packageBaseInfo());
        dataBean.setVoyageInfoList(packageMultiVoyageListBean());
        dataBean.setExtensionInfo(packageExtensionBean());
        dataBean.setPassengerInfo(packagePassengerBean());
        dataBean.setVipHallOrderInfoList(packageVipBean());
        if (isOneAir || isOne) {
            dataBean.setTravelApply(new RequestOrderCreateMultiModel.DataBean.TravelApplyBean(airportFee, oilFee, servicePrice));
        } else {
            dataBean.setTravelApply(new RequestOrderCreateMultiModel.DataBean.TravelApplyBean(airportFee, oilFee, servicePrice * 2));
        }
        orderListModel.setData(dataBean);
        return JsonUtil.toJson(dataBean);
    }

    /**
     * Signed body for a direct multi-leg order, built like getSingleJson from both legs.
     */
    public RequestBody getMultiJson() {
        RequestOrderCreateMultiModel orderListModel = new RequestOrderCreateMultiModel();
        RequestOrderCreateMultiModel.DataBean dataBean = new RequestOrderCreateMultiModel.DataBean();
        orderListModel.setPartnerType("01");

        dataBean.setBaseInfo(packageBaseInfo());
        dataBean.setVoyageInfoList(packageMultiVoyageListBean());
        dataBean.setExtensionInfo(packageExtensionBean());
        dataBean.setPassengerInfo(packagePassengerBean());
        dataBean.setVipHallOrderInfoList(packageVipBean());
        orderListModel.setData(dataBean);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("data", JsonUtil.toJson(dataBean));
        signMap.put("partnerType", "01");
        return BasePresenter.getSignMap(signMap, orderListModel);
    }

    /**
     * Order header shared by all builders: company and user data from shared preferences, the
     * contact inputs as they are now, payment type 1 for personal or 2 for company, price type,
     * request ID and on-behalf flag. Voyage type is 1 for one-way, 3 for two-leg and 4 for round
     * trips.
     */
    @NonNull
    private BaseInfoBean packageBaseInfo() {
        BaseInfoBean baseInfoBean = new BaseInfoBean();
        baseInfoBean.setCompanyIDCG(SharedUtil.getString(getApplicationContext(), "CompanyID"));
        baseInfoBean.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
        baseInfoBean.setLinkMan(tvContactName.getText().toString());
        baseInfoBean.setLinkTel(editContactPhone.getText().toString());
        baseInfoBean.setOrderSource("android");
        baseInfoBean.setPartnerCode(SharedUtil.getString(getApplicationContext(), "partnerCode"));
        baseInfoBean.setPaymentTypeID(payType == PAY_TYPE_PERSON ? 1 : 2);
        baseInfoBean.setPriceTypes(priceTypes);
        baseInfoBean.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
        baseInfoBean.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
        baseInfoBean.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
        baseInfoBean.setToborderID(TextUtils.isEmpty(applyId)?"":applyId);
        baseInfoBean.setOrderDescribe(isProxyBook ? 1 : 0);
        if (isOne) {
            baseInfoBean.setVoyageTypeID(1);
        } else if (isThree) {
            baseInfoBean.setVoyageTypeID(3);
        } else {
            baseInfoBean.setVoyageTypeID(4);
        }
        return baseInfoBean;
    }

    /**
     * Adds the first-leg VIP order when packageVpInfo returns one. The second leg is added only on
     * multi-leg trips with a keyed product and at least one chosen passenger.
     */
    private List<VipHallOrderInfoListBean> packageVipBean() {
        List<VipHallOrderInfoListBean> mBeanList = new ArrayList<>();
        VipHallOrderInfoListBean vModel1 = packageVpInfo(mVipModelStart, setOne, mAirBean);
        if (null != vModel1) {
            mBeanList.add(vModel1);
        }
        if (!isOne && mVipModelEnd != null) {
            if ((mVipModelEnd.getKeyID() != null) & (setTwo.size() != 0)) {
                VipHallOrderInfoListBean vModel2 = packageVpInfo(mVipModelEnd, setTwo, mTwoBean);
                mBeanList.add(vModel2);
            }
        }
        return mBeanList;
    }

    /**
     * Returns null unless a keyed product has at least one chosen passenger. The order amount is
     * sale price times head count, or unit price times head count when the sale price is not
     * positive: 2 passengers at unit 88 give 176. The arrival time and flight number come from the
     * leg passed in.
     */
    private VipHallOrderInfoListBean packageVpInfo(VipPlaneModel.ProductInfoListBean mVipModelStart, Set<TicketPersonModel.DataBean> setOne, AirNewModel.DataBean.FlightsBean mAirBean) {
        VipHallOrderInfoListBean vModel1 = null;
        if (mVipModelStart != null && mVipModelStart.getKeyID() != null && setOne.size() != 0) {
            vModel1 = new VipHallOrderInfoListBean();
            if (StrUtil.isEmpty(mVipModelStart.getSalePrice() + "") || mVipModelStart.getSalePrice() <= 0) {
                vModel1.setOrderAmount(mVipModelStart.getHallProductUnitPrice() * setOne.size());
            } else {
                vModel1.setOrderAmount(mVipModelStart.getSalePrice() * setOne.size());
            }
            if (payType == PAY_TYPE_PERSON) {
                vModel1.setPayTypeDesc("个人支付");
            } else {
                vModel1.setPayTypeDesc("企业支付");
            }
            vModel1.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
            vModel1.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
            vModel1.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
            vModel1.setCompanyIDCG(SharedUtil.getString(getApplicationContext(), "CompanyID"));
            vModel1.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
            vModel1.setChannelID(mVipModelStart.getChannelID());
            vModel1.setChannelName(mVipModelStart.getChannelName());
            vModel1.setOrderSourceID("3");
            vModel1.setOrderSourceName("Android");
            vModel1.setHallSalePrice(mVipModelStart.getSalePrice());
            vModel1.setServiceFee(mVipModelStart.getServiceFee());
            vModel1.setHallPrice(mVipModelStart.getHallProductUnitPrice());
            vModel1.setHallKeyID(mVipModelStart.getKeyID());
            vModel1.setBusiTypeName("贵宾厅");
            vModel1.setHallName(mVipModelStart.getHallProductName());
            vModel1.setArriveTime(mAirBean.getArrDate());
            vModel1.setPersonCount(setOne.size());
            vModel1.setBusiTypeID(2);
            vModel1.setLinkMan(SharedUtil.getString(getApplicationContext(), "userName"));
            vModel1.setLinkTel(SharedUtil.getString(getApplicationContext(), "Phone"));
            vModel1.setPayType(payType != PAY_TYPE_COMPANY ? 1 : 2);
            vModel1.setTripNo(mAirBean.getFlightNo());
            vModel1.setAddUser(SharedUtil.getString(getApplicationContext(), "userName"));
        }
        return vModel1;
    }

    /**
     * Service money is the per-passenger service fee times the passenger count, and the insurance
     * fee uses the same total as the price line. Consignee, address and remark are filled only for
     * personal or company delivery, and the express company only for personal delivery with
     * options loaded.
     */
    private ExtensionInfoBean packageExtensionBean() {
        ExtensionInfoBean extension = new ExtensionInfoBean();
        extension.setServiceMoney(servicePrice * mTakePlanePersonList.size());
        extension.setInsuranceFee(InsuranUtile.getAllAccPrice(insuranceList, mTakePlanePersonList.size(), isOne));
        String distributeType = "";
        int distributeTypeID = 0;
        if (sendType == SEND_TYPE_NONE) {
            distributeType = "不需要报销凭证";
        } else if (sendType == SEND_TYPE_PERSON) {
            distributeType = "个人配送";
            distributeTypeID = 1;
            extension.setConsigneeName(mPersonSendName);
            extension.setConsigneeTel(mPersonSendPhone);
            extension.setDbaddress(mPersonSendArea + mPersonSendAddress);
            extension.setExpressMoney(sendPrice);
            extension.setUserRemark(tvNote.getText().toString());
            if (!ListUtils.isEmpty(expressList)) {
                extension.setExpressCompany(expressList.get(expressPosition).getSerialNumber() + "|" +
                        expressList.get(expressPosition).getFrontDisplay());
            }
        } else if (sendType == SEND_TYPE_COMPANY) {
            distributeType = "定期配送";
            distributeTypeID = 2;
            extension.setConsigneeName(mCompanySendName);
            extension.setConsigneeTel(mCompanySendPhone);
            extension.setDbaddress(mCompanySendArea + mCompanySendAddress);
            extension.setUserRemark(tvNote.getText().toString());
        }
        extension.setDistributeID(distributeTypeID + "");
        extension.setDistributeName(distributeType);
        // Travel type is 1 when payType is 2 or 3 or beyondBusCode is 401; otherwise it is 2.
        if (payType == 2 || payType == 3) {
            extension.setTravelType(1);
        } else {
            if (beyondBusCode == 401) {
                extension.setTravelType(1);
            } else {
                extension.setTravelType(2);
            }
        }
        return extension;
    }

    /**
     * Always two entries, first leg then second, so mTwoBean and mTwoCabinBean must be set.
     */
    private List<VoyageInfoBean> packageMultiVoyageListBean() {
        List<VoyageInfoBean> voyageInfoBeanList = new ArrayList<>();
        voyageInfoBeanList.add(packageVoyageInfo(mAirBean, mOneCabinBean, true));
        voyageInfoBeanList.add(packageVoyageInfo(mTwoBean, mTwoCabinBean, false));
        return voyageInfoBeanList;
    }

    /**
     * The parameters shadow the fields of the same names. Second-leg city codes still read the
     * mTwoBean field, which is the same object when packageMultiVoyageListBean calls it.
     */
    private VoyageInfoBean packageVoyageInfo(AirNewModel.DataBean.FlightsBean mAirBean, AirNewModel.DataBean.FlightsBean.CabinBean mCabinBean, boolean isFirst) {
        VoyageInfoBean voyageListBean = new VoyageInfoBean();
        voyageListBean.setAirCode(mAirBean.getAirCode());
        voyageListBean.setAirName(mAirBean.getAirName());
        voyageListBean.setArriveTime(mAirBean.getArrDate());
        voyageListBean.setTakeOffTime(mAirBean.getDepDate());
        // Drops the first two characters of the flight number, so "XY1234" is sent as "1234"; the
        // number must have at least two characters.
        voyageListBean.setFlightNo(mAirBean.getFlightNo().substring(2));
        voyageListBean.setFullPrice(mCabinBean.getFdinfo().getFullPrice());
        voyageListBean.setFromAirport(mAirBean.getOrgAirportName());
        voyageListBean.setToAirPort(mAirBean.getDstAirportName());
        voyageListBean.setSeatClass(mCabinBean.getCabinName());
        voyageListBean.setSeatClassName(mCabinBean.getFdinfo().getPolicyCode());
        voyageListBean.setTerminal(mAirBean.getOrgAirportTerminal());
        voyageListBean.setArriveTerminal(mAirBean.getDstAirportTerminal());
        voyageListBean.setPlaneType(mAirBean.getPlaneStyle());
        voyageListBean.setPolicyID(mCabinBean.getFdinfo().getPoliceID());
        voyageListBean.setDiscount(mCabinBean.getFdinfo().getDiscountRate());
        voyageListBean.setProductType(mCabinBean.getProductType());
        voyageListBean.setDataSourceType(mCabinBean.getDataSourceType());
        voyageListBean.setDataSourceTypeRemark(mCabinBean.getDataSourceTypeRemark());
        voyageListBean.setLastSeat(mCabinBean.getLastSeat());
        voyageListBean.setFareBasis(mCabinBean.getFareBasis());
        if (isFirst) {
            voyageListBean.setFromCityName(cityStartName);
            voyageListBean.setFromCityCode(mAirBean.getOrgCity());
            voyageListBean.setToCityName(cityEndName);
            voyageListBean.setToCityCode(mAirBean.getDstcity());
            voyageListBean.setVoyageSequence(0);
        } else {
            voyageListBean.setVoyageSequence(1);
            if (!isThree) {
                voyageListBean.setFromCityCode(mTwoBean.getOrgCity());
                voyageListBean.setFromCityName(cityEndName);
                voyageListBean.setToCityName(cityStartName);
                voyageListBean.setToCityCode(mTwoBean.getDstcity());
            } else {
                voyageListBean.setFromCityCode(mTwoBean.getOrgCity());
                voyageListBean.setFromCityName(cityStartName2);
                voyageListBean.setToCityName(cityEndName2);
                voyageListBean.setToCityCode(mTwoBean.getDstcity());
            }
        }
        // Under round-trip special pricing each leg gets half of the lowest totals: a lowest fare
        // of 1200 and a lowest price of 1300 give 600 and 650 per leg.
        if (isOneAir) {
            if (priceTypes == 1 && !isOne) {
                voyageListBean.setTicketPrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2);
                voyageListBean.setSalePrice(mTwoCabinBean.getFdinfo().getLowestPrice() / 2);
            } else {
                voyageListBean.setTicketPrice(mCabinBean.getFdinfo().getFare());
                voyageListBean.setSalePrice(mCabinBean.getFdinfo().getCost());
            }
        } else {
            voyageListBean.setTicketPrice(mCabinBean.getFdinfo().getFare());
            voyageListBean.setSalePrice(mCabinBean.getFdinfo().getCost());
        }
        return voyageListBean;
    }

    /**
     * One entry per passenger with name, phone, gender, birth date, first ID card, source type,
     * user ID, approval type and travel request ID. Checked insurance products are attached to
     * each passenger when any insurance is loaded.
     */
    private List<PassengerInfoBean> packagePassengerBean() {
        List<PassengerInfoBean> passengerList = new ArrayList<>();
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            PassengerInfoBean passengerListBean = new PassengerInfoBean();
            // Trims the name and removes all spaces, so " Li Ming " is sent as "LiMing".
            passengerListBean.setPassengerName(mTakePlanePersonList.get(i).getContactsName().trim().replaceAll(" ", ""));
            passengerListBean.setPassengerPhone(mTakePlanePersonList.get(i).getContactsPhoneCode());
            int sex = mTakePlanePersonList.get(i).getSex();
            passengerListBean.setGender(sex);
            passengerListBean.setBirthDay(mTakePlanePersonList.get(i).getBirthDate());
            passengerListBean.setIDCardNo(mTakePlanePersonList.get(i).getCardList().get(0).getCardNoCode());
            passengerListBean.setIDCardTypeID(mTakePlanePersonList.get(i).getCardList().get(0).getCardType());
            passengerListBean.setPassengerTypeID(1);
            passengerListBean.setPassengerSourceID(mTakePlanePersonList.get(i).getTravelManType() + "");//常旅客或者同行人
            passengerListBean.setUserID(mTakePlanePersonList.get(i).getUnitID());
            passengerListBean.setApproveType(mTakePlanePersonList.get(i).getApproveType());
            //保险
            if (insuranceList != null && insuranceList.size() > 0) {
                addInsuranceOrder(passengerListBean);
            }
            passengerListBean.setTravelApplyId(mTakePlanePersonList.get(i).getRelateApplyID());
            passengerList.add(passengerListBean);
        }
        return passengerList;
    }

    //保险
    private void addInsuranceOrder(PassengerInfoBean passengerListBean) {

        // Observable.from runs synchronously here because no scheduler is given, so onCompleted
        // sets the list before this method returns. Each checked product becomes one entry with
        // unit 1.
        List<PassengerInfoBean.InsurCreateOrderListBean> mBeanList = new ArrayList<>();
        Observable.from(insuranceList)
                .flatMap(new Func1<TypeGroupListBean, Observable<TypeGroupListBean.InsurProListBean>>() {
                    @Override
                    public Observable<TypeGroupListBean.InsurProListBean> call(TypeGroupListBean typeModel) {
                        return Observable.from(typeModel.getInsurProList());
                    }
                })
                .filter(new Func1<TypeGroupListBean.InsurProListBean, Boolean>() {
                    @Override
                    public Boolean call(TypeGroupListBean.InsurProListBean insurProListBean) {
                        return insurProListBean.isChecked();
                    }
                })
                .subscribe(new Subscriber<TypeGroupListBean.InsurProListBean>() {
                    @Override
                    public void onCompleted() {
                        passengerListBean.setInsurCreateOrderList(mBeanList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TypeGroupListBean.InsurProListBean bean) {
                        if (bean != null) {
                            PassengerInfoBean.InsurCreateOrderListBean beanInfos =
                                    new PassengerInfoBean.
                                            InsurCreateOrderListBean();
                            beanInfos.setInsurProductKeyID(bean.getKeyID());
                            beanInfos.setInsurProductPrice(bean.getInsurFacePrice());
                            beanInfos.setUnit(1);
                            mBeanList.add(beanInfos);
                        }
                    }
                });
    }

    @Override
    public void addSucc() {

    }

    @Override
    public void addFail(String mes) {

    }

    //超标
    public RequestBody getStandardJson() {
        // Uses the over-standard list shared through DataMemory under "beyond_list", or an empty
        // list when none was stored, together with the saved order ID and reason.
        beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) DataMemory.getInstance().getValue("beyond_list");
        AddApprovalBeyondModel model = new AddApprovalBeyondModel();
        model.setOrderId(orderID);
        model.setProductType(1);
        model.setReason(reason);
        model.setTravelersResponseList(beyondList == null ? new ArrayList<>() : beyondList);

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
    }

    /**
     * Closes the loading dialog and confirms the request. Confirming opens the approval detail for
     * the returned key and finishes this screen.
     */
    @Override
    public void applyTravelByProductSuccess(final BaseResponseModel<String> model) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "",
                getResources().getString(R.string.apply_success),
                "确定", new DialogInterface.OnClickListener() {
                    @ClickJudge
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keyID", model.getData());
                        bundle.putBoolean("isJourney", true);
                        bundle.putInt("tagFrom", 2);
                        bundle.putInt("travalApprovalType", travalApprovalType);
                        bundle.putInt("fromAty", 1);
                        startActivity(TravelApprovalDetailAty.class, bundle);
                        finish();
                    }
                },
                "", null);
    }

    @Override
    public void applyTravelByProductFail(String mes) {
        // Closes the loading dialog and shows the server message with a single button.
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialogOneButton(mActivity, "", mes, null);
    }

    @Override
    public void applyTravelByProductLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Detaches the approval presenter only if an approval was ever submitted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (applyTravelByProductPresenter != null) {
            applyTravelByProductPresenter.detachView();
        }
    }

    /**
     * Rows of refund fees: date and price per person. Overdue rows are greyed with strikethrough,
     * and a price of "0" reads as free.
     */
    private class RefundFeeAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean, BaseViewHolder> {

        public RefundFeeAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean> data) {
            super(R.layout.flight_refund_change_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AirNewModel.DataBean.FlightsBean.CabinBean.RefundExpObjsBean bean) {
            TextView refundDate = baseViewHolder.getView(R.id.tv_refund_change_date);
            TextView refundPrice = baseViewHolder.getView(R.id.tv_refund_change_price);

            baseViewHolder.setText(R.id.tv_refund_change_date, bean.getTime());
            // isOverdue 1 greys and strikes through both texts; other values use the dark text
            // colour.
            if (bean.getIsOverdue() == 1) {//过期
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#E5E5E5"));
                refundDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#E5E5E5"));
                refundPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#111111"));
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#111111"));
            }
            // The price is compared as the exact string "0", so "0.00" is shown as an amount.
            if ("0".equals(bean.getPrice())) {
                baseViewHolder.setText(R.id.tv_refund_change_price, "免费");
            } else {
                baseViewHolder.setText(R.id.tv_refund_change_price, CommonUtil.getRMB() + bean.getPrice() + "/人");
            }
        }
    }

    /**
     * Same row layout and rules as RefundFeeAdapter, for change fees.
     */
    private class ChangeFeeAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean, BaseViewHolder> {

        public ChangeFeeAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean> data) {
            super(R.layout.flight_refund_change_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AirNewModel.DataBean.FlightsBean.CabinBean.ChangeExpObjsBean bean) {
            TextView changeDate = baseViewHolder.getView(R.id.tv_refund_change_date);
            TextView changePrice = baseViewHolder.getView(R.id.tv_refund_change_price);

            baseViewHolder.setText(R.id.tv_refund_change_date, bean.getTime());
            if (bean.getIsOverdue() == 1) {//过期
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#E5E5E5"));
                changeDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#E5E5E5"));
                changePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                baseViewHolder.setTextColor(R.id.tv_refund_change_date, Color.parseColor("#111111"));
                baseViewHolder.setTextColor(R.id.tv_refund_change_price, Color.parseColor("#111111"));
            }
            if ("0".equals(bean.getPrice())) {
                baseViewHolder.setText(R.id.tv_refund_change_price, "免费");
            } else {
                baseViewHolder.setText(R.id.tv_refund_change_price, CommonUtil.getRMB() + bean.getPrice() + "/人");
            }
        }
    }
}
