/*
 * Collects everything needed to book one hotel rate plan and submits it. The plan, hotel and stay
 * arrive as Intent extras; the user then sets the room count, the guests in each room, contact
 * details, voucher delivery, latest arrival time and pay type. mRoomList is the shared core:
 * picker results rebuild it, and it feeds ticketNameList and withList, the price in tvPrice and
 * the travel-standard matching request. verifyStayPerson validates the form, then submits at once,
 * asks for an over-standard reason, or requests matching, whose callback chooses createOrder or
 * the over-standard screen. createOrder serializes the gathered state to JSON, and success leads
 * to payment, cost center choice or a detail page.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.common.BasePopupWindow;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.AddApprovalBeyondModel;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.model.request.ApplyTravelByProductRequestModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.presenter.AddRelationOrderPresenter;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.ui.aty.BeyondStandardTipActivity;
import com.talritix.shanglvwuyou.common.approval.ui.aty.StandardSelectActivity;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.costcenter.aty.ChooseCostServiceAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOpenCostJavaModel;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.HotelTimeSelectDialog;
import com.talritix.shanglvwuyou.hotel.adapter.HotelRoomAdapter;
import com.talritix.shanglvwuyou.hotel.adapter.WriteHotelOrderMainRoomAdapter;
import com.talritix.shanglvwuyou.hotel.adapter.WriteHotelOrderRoomAdapter;
import com.talritix.shanglvwuyou.hotel.adapter.WriteHotelOrderWithRoomAdapter;
import com.talritix.shanglvwuyou.hotel.model.HotelRoomModel;
import com.talritix.shanglvwuyou.hotel.model.RoomModel;
import com.talritix.shanglvwuyou.hotel.model.WriteHotelModel;
import com.talritix.shanglvwuyou.hotel.model.response.CreateHotelOrderModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;
import com.talritix.shanglvwuyou.hotel.model.response.ServiceFeeResponse;
import com.talritix.shanglvwuyou.hotel.presenter.CreateHotelOrderPresenter;
import com.talritix.shanglvwuyou.hotel.ui.DialogDetail;
import com.talritix.shanglvwuyou.hotel.view.CreateHotelOrderView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;
import com.talritix.shanglvwuyou.others.mine.ui.aty.SelectDistributionActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.SelectDistributionAddressAty;
import com.talritix.shanglvwuyou.ui.custumview.FormBotomDialogBuilder;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.ConvertUtil;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.ui.util.FastClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * des:酒店填写订单页
 */
public class WriteHotelOrderAty extends MvpActivity<CreateHotelOrderPresenter> implements CreateHotelOrderView, AddReOrderView, DialogInterface.OnClickListener, ApplyTravelByProductView {
    /**
     * Number of rooms in the order. addRoom resets it to the size of mRoomList. It multiplies into
     * the room total, the service-fee request and the resident string built at submit.
     */
    int roomNumber = 1;
    /**
     * Resident summary rebuilt by verifyStayPerson on every submit. Each room becomes "房间号N:name"
     * and rooms are joined by "|", so two rooms with guests A and B give "房间号1:A|房间号2:B". It is
     * sent as ResidentsInfo.
     */
    String personStr = "";
    /**
     * Consignee name, phone and address are copied from the delivery TextViews at submit. They are
     * validated there only when isNeedSend is 1.
     */
    String consigneeName = "";
    String consigneePhone = "";
    String consigneeAddress = "";

    /**
     * Contact name and phone start from shared preferences in initContactInfoView and are re-read
     * from the edit fields at submit, so the user's edits are what gets sent.
     */
    String contactPersonName;
    String contactPersonPhone;
    /**
     * 1 whenever a delivery option other than none is selected. toggleSendType keeps it in step
     * with sendType, and it is sent as IsNeedDistribute.
     */
    int isNeedSend = 0;
    /**
     * Express fee added to orderAmount only for personal delivery. It starts at 10 and is replaced
     * by the chosen express entry's fee in setExpress once the express list loads.
     */
    int sendPrice = 10;

    /**
     * Service fee as returned by the fee service. calculatePayPrice adds it to the displayed
     * total, and the matching request adds it to DepartmentPrice. oneServiceFee keeps the same raw
     * value for the travel application bean.
     */
    double serviceFee = 0;
    double oneServiceFee= 0;
    /**
     * Pay mode sent as PayModeID: PAY_TYPE_PERSON (1), PAY_TYPE_COMPANY (2), or 3. setPayType and
     * the matching callback use 3 for the case the code labels mixed payment.
     */
    int payType = 2;
    /**
     * Amount from the latest matching response (OrderUseSharePrice), forwarded unchanged as
     * SharedMoney in the order JSON.
     */
    double sharedMoney = 0;
    /**
     * 支付类型名
     */
    String payTypeName = "企业支付";
    /**
     * 服务费类型 0不收取 1按订单收费 2按间夜收费 3按订单金额比例收费
     */
    int feeType;
    /**
     * 服务费类型描述
     */
    private String describeServiceType;
    /**
     * 服务类型描述
     */
    String feeMsg;
    /**
     * 服务费类型为2时按房间数计算服务费
     */
    private boolean isSuborder;

    /**
     * 是否允许企业支付
     */
    private boolean isAllowCompanyPay;
    /**
     * Result code of the latest travel-standard matching response. It starts at 0 and steers the
     * pay type, button text and submit branch. It is separate from travelBusCode, which comes from
     * the Intent.
     */
    int busCode;
    private int sendType;//当前选择的配送方式

    /**
     * Order person beans rebuilt by packagePersonList. Main guests go to mListPerson and
     * accompanying guests to mListWithPerson; the second list is appended to the first just before
     * serialization.
     */
    List<WriteHotelModel.ListPersonBean> mListPerson = new ArrayList<>();
    List<WriteHotelModel.ListPersonBean> mListWithPerson = new ArrayList<>();


    /**
     * Passed through unchanged to the person picker as stayHotelType.
     */
    private int stayHotelType;

    @BindView(R.id.tv_consigner)
    TextView tvSendName;
    @BindView(R.id.tv_consigner_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_consigner_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_person)
    TextView rdPerson;
    @BindView(R.id.tv_company)
    TextView rdCompany;
    @BindView(R.id.tv_none)
    TextView rdNone;
    @BindView(R.id.tv_space)
    TextView rdSpace;
    /**
     * Delivery option view currently marked selected, so that toggleSendType can clear it before
     * selecting another. initView points it at rdNone.
     */
    private TextView currSendRb;
    @BindView(R.id.iv_sendKind)
    ImageView ivSendKind;

    /**
     * Either oldLayout or the three new layouts are visible; initViewData chooses between them by
     * paymentType.
     */
    @BindView(R.id.old_layout)
    View oldLayout;
    @BindView(R.id.new_layout)
    View newLayout;
    @BindView(R.id.new_layout_2)
    View newLayout2;
    @BindView(R.id.new_layout_3)
    View newLayout3;

    @BindView(R.id.ly_send)
    LinearLayout lyConsigner;
    @BindView(R.id.edt_contact_person)
    ClearEditText edtContactPerson;
    @BindView(R.id.edt_contact_number)
    ClearEditText edtContactNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.recycler_room_number)
    RecyclerView mRoomNumber;
    @BindView(R.id.checkbox_up_down)
    ImageView mCheckBoxUpDown;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;

    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_room_detail)
    TextView tvRoomDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.hotel_tv_pay_type)
    TextView hotelTvPayType;
    @BindView(R.id.recycler_room_main)
    RecyclerView recyclerViewRoomMain;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_cancel_content)
    TextView tvCancelContent;
    @BindView(R.id.send_rdg)
    LinearLayout sendRdg;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    @BindView(R.id.tv_wifi)
    TextView tvWifi;
    @BindView(R.id.tv_rice)
    TextView tvRice;
    @BindView(R.id.ll_mixed_pay)
    LinearLayout rlMixedPayLayout;
    /**
     * 备注
     */
    @BindView(R.id.tv_hotel_remark)
    TextView tvHotelRemark;
    /**
     * 添加备注
     */
    @BindView(R.id.layout_hotel_remark)
    View lyRemark;
    @BindView(R.id.tv_note)
    com.talritix.basiclib.view.ClearEditText tvNote;
    @BindView(R.id.tv_tips_1)
    TextView tvTips;
    @BindView(R.id.tv_send_type)
    TextView tvExpress;
    @BindView(R.id.layout_send_type)
    LinearLayout lyExpress;
    @BindView(R.id.line_send_type)
    View lineSendType;
    @BindView(R.id.tv_personal_pay)
    TextView tvPersonalPay;
    @BindView(R.id.tv_company_pay)
    TextView tvCompanyPay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    @BindView(R.id.iv_set_company_pay)
    ImageView ivSetCompanyPay;
    /**
     * Rate plan from the "order" extra. Most derived values read it (day prices, inventory,
     * capacity, guarantee time, refund rule), so initViewData must set it before anything else
     * uses it.
     */
    HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean mProductListBean;
    /**
     * roomInfoBean is passed to the room-detail bottom dialog. mOrderHotelInfoBean supplies the
     * nightly room amount. mHotelOrderInfoBean supplies the nights and hotel name, and is filled
     * in and sent on submit.
     */
    HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean;
    WriteHotelModel.OrderHotelInfoBean mOrderHotelInfoBean;
    WriteHotelModel.HotelOrderInfoBean mHotelOrderInfoBean;
    WriteHotelModel.HotelExtensionBean mHotelExtensionBean;
    /**
     * Parsed from the "APPROVAL_DATA" preference each time the person picker opens. When that
     * preference is empty, the previous value, possibly null, is passed on.
     */
    private TravelApprovalUtil.ApprovalRequest approvalRequest;

    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them, together with
     * RESULT_CODE_BEYOND (5) and REQUEST_ROOM_MAIN_AND_WITH (7), which share the same space.
     */
    public static final int REQUEST_TICKET_PERSON = 1;
    public static final int REQUEST_DISTRIBUTE_PERSON = 2;
    public static final int REQUEST_DISTRIBUTE_COMPANY = 3;
    public static final int REQUEST_ROOM_WITH = 4;
    public static final int REQUEST_REMARK = 6;
    private HotelRoomAdapter mAdapter;
    /**
     * Check-in and check-out instants in milliseconds from the Intent. Check-in drives the
     * displayed MM-dd date, the same-day arrival check and checkInDate.
     */
    private long checkLongInTime;
    private long checkLongOutTime;

    /**
     * Check-in formatted as "yyyy-MM-dd HH:mm:ss", sent as CheckInDate in the matching request.
     */
    private String checkInDate = "";
    private String checkInCityCode = "";
    private String checkInCityName = "";
    private String hotelCityName;
    /**
     * Shown when the user tries to switch to company pay while it is not allowed.
     */
    private String notCompanyPayReason = "";//无法选择企业的原因
    private String grideUrl = "";//引导人员设置企业支付的网络链接
    /**
     * Travel application ID from the Intent. When present, it is sent as ToborderID and
     * TobOrderID, passed to the person picker, and used to link the created order back to the
     * application.
     */
    private String applyId;//出差申请ID
    /**
     * Forwarded to PayActivity under the same key the Intent used.
     */
    private boolean back_query_key_words;
    /**
     * Read from "applyScence" and sent with the request that links the order to the application.
     */
    private int orderType;
    /**
     * Intent "payType" value. 1 keeps the old layout and the approval-aware submit path. Any other
     * value uses the new layout, requires a latest arrival time and forces personal pay mode in
     * the order. It is distinct from payType.
     */
    private int paymentType; // 支付类型
    /**
     * Express picker built lazily on first open and reused afterwards.
     */
    BasePopupWindow expressPopupWindow;
    /**
     * Index into expressList of the chosen express option. For personal delivery, packaging reads
     * that option's serial number and display text.
     */
    private int expressPosition;
    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();
    private DistributionCompanyResponseModel mDefaultCompanyModel;
    /**
     * Default order info and the express list. toggleSendViewAlpha enables the delivery options
     * only when both are non-null.
     */
    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;
    private GetObtainExpressListModel mExpressModel;
    /**
     * 个人---联系信息
     */
    private String mPersonSendName = "";
    /**
     * Province, city and locality concatenated. isAllSendTextNotEmpty requires it for personal
     * delivery, and it is prefixed to the address wherever the address is shown or sent.
     */
    private String mPersonSendArea = "";

    private String mPersonSendPhone = "";
    private String mPersonSendAddress = "";
    /**
     * 个人---发票信息
     */
    private String mPersonBill = "";
    /**
     * 定期配送---联系信息
     */
    private String mCompanySendName = "";
    /**
     * Company area is built from the company distribution response. It is cleared when the company
     * address picker returns, because that picker supplies only a full address.
     */
    private String mCompanySendArea = "";

    private String mCompanySendPhone = "";
    private String mCompanySendAddress = "";
    /**
     * 定期配送---发票信息
     */
    private String mCompanyBill = "";
    /**
     * Comma-separated names from "applyTicketPerson"; initTicketView uses only their count.
     */
    private String perName = "";
    /**
     * Origin city name from "cityNameFrom". It is sent to the person picker as ProductCode and in
     * the travel application bean as CityName.
     */
    private String city = "";

    /**
     * Taken from the Intent. In the old layout, 0 submits orders directly. 1 routes company-paid
     * orders through applyTravelByProduct and labels the button for approval.
     */
    private int travalApprovalType;
    private LinearLayout.LayoutParams params;

    private static final int PAYTYPE_ONLINE = 1;
    /**
     * Set by every user interaction that changes the order. When true, going back asks for
     * confirmation before leaving.
     */
    private boolean hasAction = false;
    /**
     * 是否可添加随住人
     */
    private boolean isShowWithPerson = true;
    /**
     * Copied from the rate plan's ID requirement. When true, each main guest's card code is sent
     * as IdCardNo.
     */
    private boolean isNeedCard = false;

    //选住的人的集合
    private ArrayList<PersonModel.TravelManListBean> tempTravelManListBeanList = new ArrayList<>();
    private ArrayList<PersonModel.TravelManListBean> filterTravelManListBeanList = new ArrayList<>();
    private WriteHotelOrderWithRoomAdapter withRoomAdapter;
    private WriteHotelOrderMainRoomAdapter mainRoomAdapter;
    private WriteHotelOrderRoomAdapter writeHotelOrderRoomAdapter;
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> travelersResponseList = new ArrayList<>();
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList;
    private static final int SEND_TYPE_NONE = 0;
    private static final int SEND_TYPE_PERSON = 1;
    private static final int SEND_TYPE_COMPANY = 2;
    private static final int PAY_TYPE_PERSON = 1;
    private static final int PAY_TYPE_COMPANY = 2;
    /**
     * One RoomModel per booked room, holding its main and accompanying guest. addRoom grows it
     * with empty beans, picker results replace the entry at roomIndex, and the over-standard path
     * rebuilds it from scratch.
     */
    private List<RoomModel> mRoomList = new ArrayList<>();
    /**
     * Accompanying and main guests with a non-null KeyID, rebuilt from mRoomList after every room
     * change. The Show lists are sorted copies used when rebuilding rooms from DataMemory.
     */
    private List<PersonModel.TravelManListBean> withList = new ArrayList<>();
    private List<PersonModel.TravelManListBean> withShowList = new ArrayList<>();
    private List<PersonModel.TravelManListBean> ticketNameList = new ArrayList<>();
    private List<PersonModel.TravelManListBean> ticketNameShowList = new ArrayList<>();
    /**
     * ticketRoomList holds the current room's guests for the picker to preselect.
     * ticketRoomAllList holds all main guests then all accompanying guests, and receives matching
     * results. ticketTempRoomAllList only ever accumulates distinct guests.
     */
    private List<PersonModel.TravelManListBean> ticketRoomList = new ArrayList<>();
    private List<PersonModel.TravelManListBean> ticketRoomAllList = new ArrayList<>();
    private List<PersonModel.TravelManListBean> ticketTempRoomAllList = new ArrayList<>();

    /**
     * Room cap derived from the applicant names in initTicketView, or 9 when there are none.
     */
    private int totalCount;
    /**
     * Grid bounds set in initRoomNumber. roomMin is also the least room count in
     * addCheckInPersonTv and the grid selection restored after a cancelled over-standard screen.
     */
    private int roomMin;
    private int roomMax;
    /**
     * Guests returned by the person picker through DataMemory "checkedList".
     */
    ArrayList<PersonModel.TravelManListBean> pickedList = new ArrayList<>();
    /**
     * Sent as OrderDescribe: 1 when true, 0 otherwise.
     */
    private boolean isProxyBook;
    /**
     * Category, district and breakfast names from the Intent, used only in the travel application
     * bean; the breakfast name is also shown in tvRice.
     */
    private String categoryName;
    private String district;
    private String breakfastName;
    /**
     * Taken from the "NEED_REIMBURSE" result extra and sent as Reimbursement. It stays null until
     * a result carries it.
     */
    private Integer needRemibursement;
    /**
     * 超标原因
     */
    private String reason;
    /**
     * Returned by the over-standard screens. postBeyondMsg overwrites it with the names of the
     * main guests marked beyond standard.
     */
    private String PassengerName;

    /**
     * Built by pacakageTravelApplyBean for the travel application request.
     */
    WriteHotelModel.TravelApplyBean mTravelApplyBean;

    /**
     * Read from shared preferences. 1 selects the linked-application flow: a new match on each
     * room count change, per-guest amounts shown on the rooms, and the apportion total check. Any
     * other value uses the self-application flow.
     */
    private int applyRelationType;
    /**
     * Read from shared preferences. In the linked flow, 1 requires the per-guest personal amounts
     * to add up to orderAmount before submitting.
     */
    private int applyPriceApportion;

    private ApplyTravelByProductPresenter applyTravelByProductPresenter;
    /**
     * True after an over-standard screen returns OK, so the next self-flow submit goes straight to
     * createOrder instead of matching again. It is reset when guests change or an order is
     * created.
     */
    private boolean matchStandardOver = false;
    /**
     * tongZhuStatus and heZhuStatus turn true when the user continues after the busCode 12 or 13
     * failure dialog. They go out with the retried order.
     */
    private boolean tongZhuStatus = false;
    private boolean heZhuStatus = false;
    /**
     * Whether the plan allows more than one guest per room; sent as ExistTongzhuStatus.
     */
    private boolean existTongzhuStatus = false;
    /**
     * Request code shared by StandardSelectActivity and BeyondStandardTipActivity.
     */
    public static final int RESULT_CODE_BEYOND = 5;

    /**
     * Total shown in the mixed pay layout: the company part, plus the service fee, plus the
     * personal part.
     */
    private double orderTotalAmount = 0;
    private String strOrderTotalAmount;
    /**
     * Pay split set by the matching callback or an over-standard result, sent as PersonalPayAmount
     * and CompanyPayAmount.
     */
    private double personalPay;//个人支付金额
    private double companyPay;//企业支付金额
    /**
     * Recomputed by calculatePayPrice. The service fee is kept out of it and added where needed.
     */
    double orderAmount; //订单金额（房费+快递费）
    /**
     * Changed amount from a price-change failure, used only for the resubmission.
     */
    private double changeOrderAmount;
    private boolean isNeedJumpToStandardSelect = false;
    /**
     * Position of the room whose guest button was tapped last. Picker results are applied to this
     * room, and repeat checks skip it.
     */
    private int roomIndex;
    private boolean beyondStandSelectReason = false;
    /**
     * Set by checkRepeat for the cancel path of the person picker.
     */
    private boolean hasRepeat = false;
    boolean deleteRoom = false;

    /**
     * 人员变化后的同步
     */
    private interface SyncData {
        /**
         * Implemented by SyncTicketPerson and SyncWithRoomPerson to re-derive room and
         * accompanying-guest state after a guest list changes.
         */
        void sync();
    }
    private Subscriber<BeyondStandardModel> beyondSubscriber;

    /**
     * Records the start of the pre-submit duration before the base setup runs. verifyStayPerson
     * reports that duration with postDurationEvent once validation passes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSaveStartTime(UmengEvent.getDURATION_CREATEORDER_HOTEL_BEFORESUBMIT());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_write_hotel_order;
    }

    /**
     * Sets up the screen from the Intent and starts loading. initViewData must come before
     * calculatePayPrice and loadData, because both dereference the rate plan and hotel beans it
     * reads. calculatePayPrice here shows the room total before any service fee has arrived.
     */
    @Override
    protected void initView() {
        //申请的配置参数
        applyRelationType = SharedUtil.getInt(getApplicationContext(), "applyRelationType");
        applyPriceApportion = SharedUtil.getInt(getApplicationContext(), "applyPriceApportion");
        ticketRoomAllList.clear();
        ticketTempRoomAllList.clear();
        tvNote.setMax(50);
        rdNone.setSelected(true);
        mCheckBoxUpDown.setSelected(true);
        initContactInfoView();
        initViewData();
        calculatePayPrice();

        // The old layout has already selected rdNone through toggleSendType. This line makes the
        // new layout track the same selection for the next toggle.
        currSendRb = rdNone;
        loadData();

        // Retry runs the same requests as the first load.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        // The refund time may carry a "T" between date and time. It is replaced by a space so that
        // the "yyyy-MM-dd HH:mm:ss" format applies, and the result feeds the detail dialog's
        // cancellation limit.
        tvRoomDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cancelLimitTime = DateUtil.getStringByFormat(mProductListBean.getRefundTimePoint().contains("T")
                        ? mProductListBean.getRefundTimePoint().replace("T", " ") : mProductListBean.getRefundTimePoint(), "yyyy-MM-dd HH:mm:ss");
                new FormBotomDialogBuilder(WriteHotelOrderAty.this, mProductListBean, "1", cancelLimitTime, getFormatMDCheckInTime(), mProductListBean.getCancelRule().getCancelType(), roomInfoBean).show();
            }
        });
    }


    /**
     * Fires the default order info, company distribution and express list requests; their
     * callbacks fill delivery data and enable the options. The service fee is requested here only
     * when the plan's pay type is 1. The amount sent is nightly room amount × rooms × nights, for
     * example 300 × 2 × 3 = 1800.
     */
    private void loadData() {
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("userKeyID", SharedUtil.getString(getApplicationContext(), "KeyID"));
        sendMap.put("companyKeyID", SharedUtil.getString(getApplicationContext(), "CompanyID"));
        sendMap.put("airCode", "");
        mvpPresenter.getDefaultOrderInfo(BasePresenter.sign(sendMap));
        mvpPresenter.getCompanyDefaultDistribution(SharedUtil.getString(getApplicationContext(), "CompanyID"),
                SharedUtil.getString(getApplicationContext(), "KeyID"));
        mvpPresenter.getExpress();

        if (mProductListBean.getPayType() == 1) {
            mvpPresenter.getServiceFee(mProductListBean.getHotelSource(), mProductListBean.getHotelKeyID(),
                    mOrderHotelInfoBean.getRoomAmount() * roomNumber * mHotelOrderInfoBean.getNightCount(),
                    mHotelOrderInfoBean.getNightCount(), roomNumber);
        }
    }


    /**
     * Builds the guest list for the rooms. A capacity above 1 allows an accompanying guest. The
     * adapter is created once here and later refreshed with setNewData, so this must run before
     * addRoom first touches writeHotelOrderRoomAdapter.
     */
    private void initHotelLayoutTvOrEdit() {
        if (mProductListBean != null) {
            if (mProductListBean.getCapcity() > 1) {
                isShowWithPerson = true;
                existTongzhuStatus = true;
            } else {
                isShowWithPerson = false;
                existTongzhuStatus = false;
            }
            recyclerViewRoomMain.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewRoomMain.setNestedScrollingEnabled(false);
            writeHotelOrderRoomAdapter = new WriteHotelOrderRoomAdapter(this, mRoomList, isNeedCard, isShowWithPerson);
            writeHotelOrderRoomAdapter.setApplyRelationInfo(0, 0);
            recyclerViewRoomMain.setAdapter(writeHotelOrderRoomAdapter);

            writeHotelOrderRoomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The guest icon opens the person picker for that room and records roomIndex
                    // for onActivityResult. Any other child click shows the guest-rules popup.
                    if (view.getId() == R.id.iv_ticket) {
                        if (FastClickUtils.isFastClick()) {
                            roomIndex = position;
                            chooseMainAndWithTicket(position, mRoomList.get(position), isShowWithPerson);
                        }
                    } else {
                        showDesPop(R.layout.hotel_layout_ruzhu_person);
                    }
                }
            });
        }
    }

    /**
     * Shows layRes at screen width and full height. The inflated layout must contain iv_close,
     * whose click dismisses the popup.
     */
    private void showDesPop(int layRes) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(layRes, null);

        CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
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
    public void onBackPressed() {
        if (hasAction) {
            DialogUtil.showDialog(this, "", "您的订单尚未填写完成,确定要离开当前页面?", "取消", null, "确定", new DialogInterface.OnClickListener() {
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
     * Reads everything the previous screen passed and fills the header views. Without extras
     * nothing is set up. The title's back arrow goes through onBackPressed, so the leave
     * confirmation applies there too.
     */
    private void initViewData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            travalApprovalType = getIntent().getIntExtra("travalApprovalType", 0);
            orderType = getIntent().getIntExtra("applyScence", 0);
            paymentType = getIntent().getIntExtra("payType", 0);
            mProductListBean = (HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean) bundle.getSerializable("order");
            roomInfoBean = (HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean) bundle.getSerializable("roomInfoBean");
            mOrderHotelInfoBean = (WriteHotelModel.OrderHotelInfoBean) bundle.getSerializable("orderHotelModel");
            mHotelOrderInfoBean = (WriteHotelModel.HotelOrderInfoBean) bundle.getSerializable("hotelOrderModel");
            checkLongInTime = bundle.getLong("checkInTime");
            checkLongOutTime = bundle.getLong("leaveTime");
            checkInDate = DateUtil.getStringByFormat(checkLongInTime, "yyyy-MM-dd HH:mm:ss");

            checkInCityCode = bundle.getString("checkInCityCode");
            checkInCityName = bundle.getString("checkInCityName");
            hotelCityName = bundle.getString("cityName");
            // Appending "" turns a missing "state" extra into the text "null" rather than a null
            // prefix.
            setTvCancelContentText(bundle.getString("state") + "");//退改规则
            categoryName = bundle.getString("categoryName");
            district = bundle.getString("district");
            breakfastName = bundle.getString("rice");
            tvRice.setText(StrUtil.isEmpty(breakfastName) ? "" : breakfastName);
            hotelTvPayType.setText(bundle.getString("payTypeName"));
            city = bundle.getString("cityNameFrom");

            applyId = bundle.getString("applyId");
            back_query_key_words = bundle.getBoolean(HotelFilterListAty.Back_Query_Key_Words, false);
            isAllowCompanyPay = bundle.getBoolean("isAllowCompanyPay");
            notCompanyPayReason = bundle.getString("notAllowCompanyPayMessage");
            // travelBusCode comes from the Intent "busCode"; busCode itself is set only by the
            // matching response.
            travelBusCode = bundle.getInt("busCode");
            grideUrl = bundle.getString("setAllowCompanyPay");
            stayHotelType = bundle.getInt("stayHotelType");
            isProxyBook = bundle.getBoolean("is_proxy_book", false);
            isNeedCard = mProductListBean.isNeedIdNo();
            setTitle(mHotelOrderInfoBean.getHotelName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            tvCheckInTime.setText(getFormatMDCheckInTime() + "");
            tvLeaveTime.setText(DateUtil.getStringByFormat(checkLongOutTime, "MM-dd"));

            tvDuration.setText(getString(R.string.hotel_write_order_all, "" + getStayDuration()));
            tvWifi.setText(mOrderHotelInfoBean.getWifi());
            // The name shows room name plus product name, or whichever of the two is non-empty.
            // When both are empty, tvName keeps its layout text.
            if (!StrUtil.isEmpty(mProductListBean.getProductRoomName()) && !StrUtil.isEmpty(mProductListBean.getProductName())) {
                tvName.setText(mProductListBean.getProductRoomName() + mProductListBean.getProductName());
            } else if (StrUtil.isEmpty(mProductListBean.getProductRoomName()) && !StrUtil.isEmpty(mProductListBean.getProductName())) {
                tvName.setText(mProductListBean.getProductName());
            } else if (!StrUtil.isEmpty(mProductListBean.getProductRoomName()) && StrUtil.isEmpty(mProductListBean.getProductName())) {
                tvName.setText(mProductListBean.getProductRoomName());
            }


            // paymentType == 1为原来界面，其他为新界面
            if (paymentType != 1) {
                newLayout.setVisibility(View.VISIBLE);
                newLayout2.setVisibility(View.VISIBLE);
                newLayout3.setVisibility(View.VISIBLE);
                oldLayout.setVisibility(View.GONE);

            } else {
                newLayout.setVisibility(View.GONE);
                newLayout2.setVisibility(View.GONE);
                newLayout3.setVisibility(View.GONE);
                oldLayout.setVisibility(View.VISIBLE);
                initPayTypeView();
                toggleSendType(SEND_TYPE_NONE);
            }

            // Order matters here. The guest adapter must exist before initTicketView runs, because
            // its room setup calls addRoom, which refreshes that adapter.
            initHotelLayoutTvOrEdit();
            initTicketView(bundle);
            toogleRoomWithView();
        }
    }

    private void toogleRoomWithView() {
        String btnSubmit = tvGoPay.getText().toString().trim();
        "提交审批".equals(btnSubmit);
    }

    /**
     * Chooses the initial pay type. It is personal when busCode is 401 or company pay is not
     * allowed, and company otherwise. Delivery options and button text are then refreshed. The
     * guide helper gets the allow flag and URL for ivSetCompanyPay.
     */
    private void initPayTypeView() {
        TravelApprovalUtil.getInstance(this).guideSetCompangPay(isAllowCompanyPay, ivSetCompanyPay, grideUrl);
        if (busCode == 401) {
            payType = PAY_TYPE_PERSON;
            payTypeName = "个人支付";
            ivPayType.setImageResource(R.mipmap.plane_pay_person);

        } else if (!isAllowCompanyPay) {
            payType = PAY_TYPE_PERSON;
            payTypeName = "个人支付";
            ivPayType.setImageResource(R.mipmap.plane_pay_person);
        } else {
            payType = PAY_TYPE_COMPANY;
            payTypeName = "企业支付";
            ivPayType.setImageResource(R.mipmap.plane_pay_company);
        }
        toggleSendViewAlpha(payType);
        tooglePayTypeText(payType);
    }

    /**
     * Button text rule. busCode 401 has its own label, and personal pay submits an order. Company
     * pay submits an order when travalApprovalType is 0 and an approval when it is 1; any other
     * approval type leaves the text unchanged.
     */
    private void tooglePayTypeText(int payType) {
        if (busCode == 401) {
            tvGoPay.setText("个人全款");
        } else if (payType == PAY_TYPE_PERSON) {
            tvGoPay.setText("提交订单");
        } else {
            if (travalApprovalType == 0) {
                tvGoPay.setText("提交订单");
            } else if (travalApprovalType == 1) {
                tvGoPay.setText("提交审批");
            }
        }
    }

    /**
     * Builds the room-count grid and creates the first rooms. In the new layout the top is the
     * smaller of inventory and guarantee rooms minus one: inventory 5 and guarantee 4 give 3. The
     * top is then capped at 9.
     */
    private void initRoomNumber(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean mProductListBean) {
        //起订数
        roomMin = mProductListBean.getMinAmount();
        List<HotelRoomModel> roomList = new ArrayList<>();

        if (paymentType != 1) {
            //房间数在库存和担保房数减一之间取小值
            roomMax = Math.min(mProductListBean.getInventory(), mProductListBean.getGuaranteeRoomsNumber() - 1);
        } else {
            roomMax = mProductListBean.getInventory();
        }

        // Entries run from roomMin to roomMax, with the first one selected. With 5 columns,
        // roomMin 1 and roomMax 9, the nine counts plus the trailing entry fill exactly two rows.
        roomMax = roomMax > 9 ? 9 : roomMax;

        if (mAdapter == null) {
            for (int i = roomMin; i <= roomMax; i++) {
                if (i == roomMin) {
                    roomList.add(new HotelRoomModel(true, i + ""));
                } else {
                    roomList.add(new HotelRoomModel(false, i + ""));
                }
            }

            // The "10" entry is not a count. Tapping the last position dials the hotline number
            // from preferences instead of adding rooms.
            roomList.add(new HotelRoomModel(false, "10"));
            mAdapter = new HotelRoomAdapter(roomList, this);
        }

        mRoomNumber.setLayoutManager(new GridLayoutManager(this, 5));
        mRoomNumber.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                hasAction = true;
                if (i == mAdapter.getData().size() - 1) {
                    call(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
                } else {
                    // Selecting a count marks it, resizes mRoomList through addRoom, and
                    // canBuyForOthers then rechecks whether company pay still fits the guests.
                    selectRoom(i, roomList);
                    addRoom(Integer.parseInt(roomList.get(i).getRoomNumber()));
                    mAdapter.notifyDataSetChanged();
                }
                canBuyForOthers();
            }
        });
        // The order starts with roomMin empty rooms.
        addRoom(roomMin);
    }

    /**
     * 获得服务费费用
     *
     * @return
     */
    private double getServiceFee() {
        // When the fee type is per room-night (isSuborder), the fee is multiplied by roomNumber:
        // 20 × 3 rooms = 60. Otherwise it is returned as is.
        if (isSuborder) {
            return serviceFee * roomNumber;
        }
        return serviceFee;
    }

    /**
     * Marks every entry whose number equals the tapped entry's number and clears the rest. The
     * grid numbers are distinct, so one entry ends up selected.
     */
    private void selectRoom(int i, List<HotelRoomModel> roomList) {
        for (int j = 0; j < roomList.size(); j++) {
            if (Integer.parseInt(roomList.get(j).getRoomNumber()) == Integer.parseInt(roomList.get(i).getRoomNumber())) {
                roomList.get(j).setSelect(true);
            } else {
                roomList.get(j).setSelect(false);
            }
        }
    }

    /**
     * 按房间数增删房间，并刷新入住人和服务费
     */
    private void addRoom(int roomCount) {
        // Shrinking drops rooms from the end, so the guests of the highest rooms are lost: going
        // from 3 rooms to 1 removes rooms 3 and 2. Growing appends rooms holding fresh beans,
        // which the loop below counts as guests only once they carry a KeyID.
        int count = ListUtils.getSize(mRoomList);
        int index = roomCount - count;
        if (roomCount < count) {
            for (int a = count; a > roomCount; a--) {
                if (mRoomList.size() > roomCount) {
                    mRoomList.remove(mRoomList.size() - 1);
                }
            }
        } else if (roomCount > count) {
            for (int a = 0; a < index; a++) {
                RoomModel roomModel = new RoomModel();
                roomModel.setMainBean(new PersonModel.TravelManListBean());
                roomModel.setWithBean(new PersonModel.TravelManListBean());
                mRoomList.add(roomModel);
            }
        }
        // The guest lists are rebuilt from the rooms, so guests of removed rooms disappear and
        // rooms without a KeyID are skipped.
        ticketNameList.clear();
        withList.clear();
        for (int i = 0; i < mRoomList.size(); i++) {
            if (mRoomList.get(i).getMainBean() != null && mRoomList.get(i).getMainBean().getKeyID() != null) {
                ticketNameList.add(mRoomList.get(i).getMainBean());
            }
            if (mRoomList.get(i).getWithBean() != null && mRoomList.get(i).getWithBean().getKeyID() != null) {
                withList.add(mRoomList.get(i).getWithBean());
            }
        }
        roomNumber = ListUtils.getSize(mRoomList);
        // In the linked flow, a room count change also triggers a new standard match, whose
        // callback refreshes the rooms. The other flow refreshes the adapter here. Both refetch
        // the service fee for the new room count.
        if (applyRelationType == 1) {
            tvRoomNumber.setText(String.format(Locale.getDefault(), "%d", roomNumber));
            calculatePayPrice();
            mvpPresenter.getServiceFee(mProductListBean.getHotelSource(), mProductListBean.getHotelKeyID(),
                    mOrderHotelInfoBean.getRoomAmount() * roomNumber * mHotelOrderInfoBean.getNightCount(),
                    mHotelOrderInfoBean.getNightCount(), roomNumber);
            mvpPresenter.getTravelStandardMatching(getMatchingJson());
        } else {
            writeHotelOrderRoomAdapter.setNewData(mRoomList);
            tvRoomNumber.setText(String.format(Locale.getDefault(), "%d", roomNumber));
            calculatePayPrice();
            mvpPresenter.getServiceFee(mProductListBean.getHotelSource(), mProductListBean.getHotelKeyID(),
                    mOrderHotelInfoBean.getRoomAmount() * roomNumber * mHotelOrderInfoBean.getNightCount(),
                    mHotelOrderInfoBean.getNightCount(), roomNumber);
        }
    }

    /**
     * Handles the bound views. Each case that changes the order sets hasAction, so that going back
     * asks for confirmation.
     */
    @OnClick({R.id.tv_go_pay, R.id.tv_detail, R.id.iv_pay_type, R.id.checkbox_up_down, R.id.tv_company, R.id.tv_none,
            R.id.tv_person, R.id.layout_send_type, R.id.tv_last_time, R.id.layout_hotel_remark})
    @ClickJudge
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_pay_type:
                hasAction = true;
                togglePayType();
                break;
            case R.id.layout_send_type:
                hasAction = true;
                showExpressPop();
                break;
            // The arrow toggles the room-count grid, and its selected state mirrors the grid's
            // visibility.
            case R.id.checkbox_up_down:
                if (mCheckBoxUpDown.isSelected()) {
                    mRoomNumber.setVisibility(View.GONE);
                    mCheckBoxUpDown.setSelected(false);
                } else {
                    mRoomNumber.setVisibility(View.VISIBLE);
                    mCheckBoxUpDown.setSelected(true);
                }
                break;
            case R.id.tv_go_pay:
                // Submission proceeds only when FastClickUtils.isFastClick returns true.
                if (FastClickUtils.isFastClick()) {
                    verifyStayPerson();
                }
                break;
            case R.id.tv_last_time:
                hasAction = true;

                // The dialog opens on the current choice. Text starting with the immediate-arrival
                // wording is normalized to the full immediate-arrival label, both when opening and
                // when a choice is written back. The dialog then closes 50 ms later.
                final HotelTimeSelectDialog hotelTimeSelectDialog = new HotelTimeSelectDialog(this);
                hotelTimeSelectDialog.initData(mProductListBean.getLastGuaranteeTime());
                if (StrUtil.isEmpty(tvLastTime.getText().toString())) {
                    hotelTimeSelectDialog.setData(tvLastTime.getText().toString());
                } else {
                    if (tvLastTime.getText().toString().startsWith("马上")) {
                        hotelTimeSelectDialog.setData("马上到店（1小时内）");
                    } else {
                        hotelTimeSelectDialog.setData(tvLastTime.getText().toString());
                    }
                }
                hotelTimeSelectDialog.setOnSelectListener(new HotelTimeSelectDialog.OnSelectListener() {
                    @Override
                    public void getSelected(String s) {
                        final String time;
                        if (s.startsWith("马上")) {
                            time = "马上到店（1小时内）";
                        } else {
                            time = s;
                        }
                        tvLastTime.setText(time);
                        getBaseUiHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hotelTimeSelectDialog.dismiss();
                            }
                        }, 50);
                    }
                });
                hotelTimeSelectDialog.show();
                break;
            case R.id.layout_hotel_remark:
                hasAction = true;
                bundle.putString("remark", tvHotelRemark.getText().toString());
                startActivityForResult(HotelRemarkActivity.class, bundle, REQUEST_REMARK);
                break;
            case R.id.ly_send:
                hasAction = true;
                if (sendType == SEND_TYPE_PERSON) {
                    skipDistributionAty(SEND_TYPE_PERSON);
                } else if (sendType == SEND_TYPE_COMPANY) {
                    skipDistributionAty(SEND_TYPE_COMPANY);
                }
                break;
            // When all personal details are present, personal delivery is selected at once.
            // Otherwise the address picker opens, and its result selects personal delivery in
            // onActivityResult.
            case R.id.tv_person:
                hasAction = true;
                if (isAllSendTextNotEmpty(SEND_TYPE_PERSON)) {
                    toggleSendType(SEND_TYPE_PERSON);
                    setSendInfo(1);
                } else {
                    skipDistributionAty(SEND_TYPE_PERSON);
                }
                break;
            // Company delivery needs name, phone and address from the company defaults. When any
            // is missing, a tip is shown instead.
            case R.id.tv_company:
                hasAction = true;
                if (isAllSendTextNotEmpty(SEND_TYPE_COMPANY)) {
                    toggleSendType(SEND_TYPE_COMPANY);
                    setSendInfo(2);
                } else {
                    final CommonTipDialog dialog = createBulidDialog("您所在企业还未设置配送信息! ", "").create();
                    dialog.show();
                    //1秒后自动消失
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
            case R.id.tv_none:
                hasAction = true;
                toggleSendType(SEND_TYPE_NONE);
                break;
            // The breakdown dialog is built from the current state and includes the express fee
            // only for personal delivery.
            case R.id.tv_detail:
                DialogDetail.DetailModel model = packageDetail(sendType);
                new DialogDetail(this, model).show();
                break;
            default:
                break;
        }
    }


    /**
     * Opens the person picker for one room. The room's current guests are stored under DataMemory
     * "checkedList" so the picker can preselect them; the key is removed when the room has none.
     * maxPerson is 2 when the plan allows an accompanying guest, else 1. The result returns under
     * REQUEST_ROOM_MAIN_AND_WITH.
     */
    private void chooseMainAndWithTicket(int roomIndex, RoomModel roomModel, boolean isShowWithPerson) {
        hasAction = true;
        Bundle bundle = new Bundle();

        ticketRoomList.clear();
        if (roomModel.getMainBean() != null && roomModel.getMainBean().getKeyID() != null &&
                roomModel.getWithBean() != null && roomModel.getWithBean().getKeyID() != null) {
            ticketRoomList.add(roomModel.getMainBean());
            ticketRoomList.add(roomModel.getWithBean());
        } else if (roomModel.getMainBean() != null && roomModel.getMainBean().getKeyID() != null &&
                roomModel.getWithBean() == null) {
            ticketRoomList.add(roomModel.getMainBean());
        }

        if (!ListUtils.isEmpty(ticketRoomList)) {
            DataMemory.getInstance().putValue("checkedList", ticketRoomList);
        } else {
            DataMemory.getInstance().remove("checkedList");
        }
        if (!StrUtil.isEmpty(applyId)) {
            bundle.putString("applyId", applyId);
        }

        bundle.putString("tag", "Hotel");
        if (isShowWithPerson) {
            //能住两个人
            bundle.putInt("maxPerson", 2);
        } else {
            //只能住一个人
            bundle.putInt("maxPerson", 1);
        }
        bundle.putInt("BusinessLine", 2);
        bundle.putString("ProductInfoType", "" + getStayDuration());
        bundle.putString("ProductCode", city);
        bundle.putString("Price", "" + getRoomAmount());
        // ticketPrice is the nightly room amount times the nights for one room, for example 300 ×
        // 3 = 900.
        bundle.putDouble("ticketPrice", getRoomAmount() * mHotelOrderInfoBean.getNightCount());
        bundle.putDouble("servicePrice", serviceFee);
        bundle.putInt("stayHotelType", stayHotelType);
        bundle.putBoolean("is_proxy_book", isProxyBook);
        String approvalRequestStr = getSharedPreferences(SharedUtil.SHARED_PATH, MODE_PRIVATE).getString("APPROVAL_DATA", "");
        if (!StrUtil.isEmpty(approvalRequestStr)) {
            Gson gson = new Gson();
            approvalRequest = gson.fromJson(approvalRequestStr, TravelApprovalUtil.ApprovalRequest.class);
        }
        bundle.putSerializable("approvalRequest", approvalRequest);
        startActivityForResult(PersonListAty.class, bundle, REQUEST_ROOM_MAIN_AND_WITH);
    }


    /**
     * 切换支付状态
     */
    private void togglePayType() {

        // busCode 401 always ends on personal pay and explains why. From personal pay, company pay
        // is taken only when isAllowCompanyPay is set; otherwise the stored reason is shown and
        // nothing changes. From any other pay type it switches to personal.
        if (busCode == 401) {
            createBulidDialog("个人全款只能个人支付").create().show();
            setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
        } else if (payType == PAY_TYPE_PERSON) {
            if (!isAllowCompanyPay) {
                createBulidDialog(notCompanyPayReason).create().show();
            } else {
                setPayType(PAY_TYPE_COMPANY, R.mipmap.plane_pay_company);
            }
        } else {
            setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
        }
        toogleRoomWithView();
    }

    /**
     * Intent-provided code. canBuyForOthers acts only when it is 302.
     */
    private int travelBusCode;
    public static final int REQUEST_ROOM_MAIN_AND_WITH = 7;

    /**
     * 切换支付类型
     */
    private void setPayType(int payTypePerson, int plane_pay_person) {
        // Applies a pay choice. For busCode 500 or 501, company becomes payType 3 and shows the
        // mixed layout, while personal becomes 1 and hides it. busCode 401 forces personal;
        // otherwise the choice is stored as is. Delivery resets to none every time, since
        // toggleSendViewAlpha leaves personal delivery clickable only under personal pay.
        if (busCode == 500 || busCode == 501) {
            if (payTypePerson == PAY_TYPE_PERSON) {//个人支付
                payType = 1;
                rlMixedPayLayout.setVisibility(View.GONE);
            } else if (payTypePerson == PAY_TYPE_COMPANY) {//混合支付
                payType = 3;
                rlMixedPayLayout.setVisibility(View.VISIBLE);
            }
        } else if (busCode == 401) {
            payType = PAY_TYPE_PERSON;
        } else {
            payType = payTypePerson;
        }
        ivPayType.setImageResource(plane_pay_person);
        payTypeName = payTypePerson == PAY_TYPE_PERSON ? "个人支付" : "企业支付";
        toggleSendViewAlpha(payType);
        toggleSendType(SEND_TYPE_NONE);
        tooglePayTypeText(payType);
    }


    /**
     * Acts only for Intent code 302. Company pay stays allowed when no main guest is set, or when
     * there is exactly one and hasCurrentPerson holds. Any other guest set disables company pay;
     * if company pay was selected, the reason is shown and pay falls back to personal.
     */
    private void canBuyForOthers() {

        if (travelBusCode == 302) {

            if (ticketNameList.size() == 1 && hasCurrentPerson() || ticketNameList.size() == 0) {
                isAllowCompanyPay = true;
            } else {

                if (payType == PAY_TYPE_COMPANY) {
                    createBulidDialog(notCompanyPayReason).create().show();
                    setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
                }
                isAllowCompanyPay = false;
            }

        }
    }

    /**
     * True when every main guest's UnitID equals the logged-in user's KeyID from preferences. An
     * empty guest list also gives true.
     */
    private boolean hasCurrentPerson() {
        boolean hasOthers = false;
        for (PersonModel.TravelManListBean p : ticketNameList) {
            if (!SharedUtil.getString(this, "KeyID").equals(p.getUnitID())) {
                hasOthers = true;
            }
        }
        return !hasOthers;
    }

    /**
     * Fills the price breakdown dialog. The express fee appears only when sendType is 1, and the
     * fee type number becomes its label. The total adds serviceFee to orderAmount, which already
     * includes any express fee. Rooms 600, express 10 and fee 20 give "630.0", because a double
     * joined to a string prints one decimal place.
     */
    private DialogDetail.DetailModel packageDetail(int sendType) {
        DialogDetail.DetailModel detailModel = new DialogDetail.DetailModel();
        List<DialogDetail.RoomModel> list = getDialogRoomList();
        detailModel.setRoomNight(roomNumber + "间" + "*" + tvDuration.getText().toString());//房晚
        if (sendType == 1) {//快递费
            detailModel.setSendPrice(sendPrice + "");
        } else {
            detailModel.setSendPrice("0");
        }

        switch (feeType) {
            case 0:
                describeServiceType="不收取服务费";
                break;
            case 1:
                describeServiceType="按订单收费";
                break;
            case 2:
                describeServiceType="按间夜收费";
                break;
            case 3:
                describeServiceType="按订单金额比例收费";
                break;
            default:
                describeServiceType="";
                break;
        }
        detailModel.setDescribeServiceType(describeServiceType);//服务费描述
        detailModel.setServiceType(feeMsg);//服务类型
        detailModel.setDescribeServicePrice("服务费总计");//服务费总计描述
        detailModel.setAmount(orderAmount + serviceFee + "");//总价（房费+快递费+服务费）
        detailModel.setServicePrice(serviceFee + "");//服务费
        detailModel.setRoomList(list);

        return detailModel;
    }

    /**
     * Builds one row per night. The day price and breakfast lists are "|"-separated, and when
     * their counts differ no rows are built. Each row's date is the check-in MM-dd shifted by i
     * days. Its price text is the CommonUtil.getRMB() prefix, the day price, "*" and the room
     * count.
     */
    private List<DialogDetail.RoomModel> getDialogRoomList() {
        String checkInTime = getFormatMDCheckInTime();
        List<DialogDetail.RoomModel> list = new ArrayList<>();
        //价格和早餐数量一致时才解析，避免数组越界
        final String[] priceList = mProductListBean.getSalePriceDayList().split("\\|");
        final String[] breakFast = mProductListBean.getBreakFastList().split("\\|");
        if (priceList.length == breakFast.length) {
            for (int i = 0; i < getStayDuration(); i++) {
                DialogDetail.RoomModel roomModel = new DialogDetail.RoomModel();
                String roomTime = DateUtil.getAtTime(Calendar.DAY_OF_MONTH, i, checkInTime, "MM-dd");
                roomModel.setRoomTime(roomTime);
                roomModel.setBreakfast(breakFast[i]);
                roomModel.setRoomPrice(CommonUtil.getRMB() + priceList[i] + "*" + roomNumber + "间");
                list.add(roomModel);
            }
        }

        return list;
    }

    /**
     * 显示配送方式快递费用弹窗
     */
    private void showExpressPop() {
        // Built once. The adapter reads expressList directly and shows each option's display text,
        // plus its fee only when the fee is positive. Picking an option sets the express fee,
        // recalculates the price and closes the popup. Opening dims the background to 0.3, and
        // dismissing restores it.
        if (expressPopupWindow == null) {
            expressPopupWindow = new BasePopupWindow(this) {
                @Override
                protected ListAdapter getAdapter(Context context) {
                    return new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return expressList.size();
                        }

                        @Override
                        public Object getItem(int position) {
                            return expressList.get(position);
                        }

                        @Override
                        public long getItemId(int position) {
                            return position;
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            if (convertView == null) {
                                convertView = getLayoutInflater().inflate(R.layout.pop_item_send_type, parent, false);
                            }
                            final TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
                            final TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_price);

                            tvContent.setText(expressList.get(position).getFrontDisplay());
                            //设置价格
                            if (expressList.get(position).getExpressFee() > 0) {
                                tvPrice.setText(CommonUtil.getRMB() + " " + expressList.get(position).getExpressFee());
                            } else {
                                tvPrice.setText("");
                            }
                            return convertView;
                        }
                    };
                }
            };
            expressPopupWindow.setTitle("快递");
            expressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dimBackground(0.3f, 1.0f);
                }
            });
            expressPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @ClickJudge
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    setExpress(position);
                    calculatePayPrice();
                    expressPopupWindow.dismiss();
                }
            });
        }
        expressPopupWindow.showAtLocation(tvDetail, Gravity.BOTTOM, 0, 0);
        dimBackground(1.0f, 0.3f);
    }

    /**
     * Flag 1 shows the stored personal consignee and 2 the company consignee, with the area
     * prefixed to the address. Any other flag leaves the views unchanged.
     */
    private void setSendInfo(int flag) {
        if (flag == 1) {
            tvSendName.setText(mPersonSendName);
            tvSendPhone.setText(mPersonSendPhone);
            tvSendAddress.setText(mPersonSendArea + mPersonSendAddress);

        } else if (flag == 2) {
            tvSendName.setText(mCompanySendName);
            tvSendPhone.setText(mCompanySendPhone);
            tvSendAddress.setText(mCompanySendArea + mCompanySendAddress);
        }
    }

    /**
     * Sums each "|"-separated day price times roomNumber: "300|320" with 2 rooms gives 1240. The
     * Observable has no scheduler, so it completes on the calling thread before the return. An
     * unparsable price, or an empty list, ends in onError, which only logs, so the sum reached so
     * far (0 for an empty list) is returned.
     */
    private double getRoomTotalAmount() {
        final double[] totalPrice = new double[1];
        Observable.just(mProductListBean.getSalePriceDayList())
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        final String[] split;
                        if (!StrUtil.isEmpty(s)) {
                            split = s.split("\\|");
                        } else {
                            split = null;
                        }
                        return Observable.from(Arrays.asList(split));
                    }
                })
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("err", e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        totalPrice[0] += Double.parseDouble(s) * roomNumber;
                    }
                });

        return totalPrice[0];
    }

    /**
     * 判断当前配送方式一起需要的信息是否已经填写完毕
     *
     * @param sendTypeNone
     * @return
     */
    private boolean isAllSendTextNotEmpty(int sendTypeNone) {
        // Personal delivery needs name, area, phone and address. Company delivery needs name,
        // phone and address, but not area. Any other type always passes.
        if (sendTypeNone == 1) {
            return !StrUtil.isEmpty(mPersonSendName)
                    && !StrUtil.isEmpty(mPersonSendArea)
                    && !StrUtil.isEmpty(mPersonSendPhone)
                    && !StrUtil.isEmpty(mPersonSendAddress);
        } else if (sendTypeNone == 2) {
            return !StrUtil.isEmpty(mCompanySendName)
                    && !StrUtil.isEmpty(mCompanySendPhone)
                    && !StrUtil.isEmpty(mCompanySendAddress);
        }
        return true;
    }

    //跳转到选择配送方式选择页面
    private void skipDistributionAty(int type) {
        // Personal opens the consignee picker and company the company address picker. Their
        // results return under REQUEST_DISTRIBUTE_PERSON and REQUEST_DISTRIBUTE_COMPANY.
        Bundle bundle = new Bundle();
        if (type == SEND_TYPE_PERSON) {
            startActivityForResult(SelectDistributionActivity.class, bundle, REQUEST_DISTRIBUTE_PERSON);
        } else if (type == SEND_TYPE_COMPANY) {
            startActivityForResult(SelectDistributionAddressAty.class, bundle, REQUEST_DISTRIBUTE_COMPANY);
        }
    }

    /**
     * 计算价格
     */
    public void calculatePayPrice() {
        // Recomputes orderAmount as the room total, plus the express fee for personal delivery
        // only. The display adds serviceFee with two decimals: rooms 1240, express 10 and fee 20
        // show 1270.00. It is called again after any of these inputs changes.
        if (sendType != SEND_TYPE_PERSON) {
            orderAmount = getRoomTotalAmount();
        } else {
            orderAmount = sendPrice + getRoomTotalAmount();
        }
        String result = String.format(Locale.getDefault(), "%.2f", orderAmount + serviceFee);

        tvPrice.setText(String.format(Locale.getDefault(), "%s", result));
    }

    /**
     * 提交订单
     */
    public void verifyStayPerson() {
        // Validates the form and starts submission; each failed check shows a message and returns.
        // The order of checks is: a guest in every room, contact name, contact phone, consignee
        // fields when delivery is on, then latest arrival time and its same-day check in the new
        // layout. After that, the branch depends on busCode and applyRelationType.
        personStr = "";
        contactPersonName = edtContactPerson.getText().toString();
        contactPersonPhone = edtContactNumber.getText().toString();

        consigneeName = tvSendName.getText().toString();
        consigneePhone = tvSendPhone.getText().toString();
        consigneeAddress = tvSendAddress.getText().toString();
        //包装酒店入住人字段
        for (int i = 0; i < ListUtils.getSize(mRoomList); i++) {
            // A room whose main bean is null or has no contact name stops the submit, so every
            // room needs a named main guest.
            if (mRoomList.get(i).getMainBean() != null && mRoomList.get(i).getMainBean().getContactsName() != null) {
                String contactsName = mRoomList.get(i).getMainBean().getContactsName();
                // No separator follows the last room. After addRoom, roomNumber equals the room
                // list size.
                if (i == roomNumber - 1) {//最后一个
                    personStr += ("房间号" + (i + 1) + ":" + contactsName);
                } else {
                    personStr += ("房间号" + (i + 1) + ":" + contactsName + "|");
                }
            } else {
                ToastUtil.show(getApplicationContext(), "请完善入住人信息");
                return;
            }
        }

        if (StrUtil.isEmpty(contactPersonName)) {
            ToastUtil.show(getApplicationContext(), "请输入联系人");
            return;
        }

        if (!VerifyUtils.isMobile(contactPersonPhone)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的联系电话");
            return;
        }
        if (isNeedSend == 1) {
            if (!VerifyUtils.isName(consigneeName)) {
                ToastUtil.show(getApplicationContext(), "请输入正确的收件人");
                return;
            }
            if (!VerifyUtils.isMobile(consigneePhone)) {
                ToastUtil.show(getApplicationContext(), "请输入正确的收件电话");
                return;
            }
            if (StrUtil.isEmpty(consigneeAddress)) {
                ToastUtil.show(getApplicationContext(), "请输入收件地址");
                return;
            }
        }
        //最晚到店时间不能为空
        if (paymentType != 1 && StrUtil.isEmpty(tvLastTime.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择最晚到店时间");
            return;
        }

        if (paymentType != 1) {
            String strG = DateUtil.getStringByFormat(checkLongInTime, "yyyy-MM-dd");
            String strJ = DateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy-MM-dd");
            // This check applies only to a check-in today. Times compare as HHmm integers, so
            // 21:30 becomes 2130. Immediate arrival is checked against the plan's latest guarantee
            // time and a chosen time against itself: now 2130 against a chosen 2000 is rejected.
            if (strG.equals(strJ)) {
                if (tvLastTime.getText().toString().contains("马上")) {
                    int nowTime = Integer.parseInt(DateUtil.getStringByFormat(System.currentTimeMillis(), "HH:mm").replaceAll(":", ""));
                    int hotelLastArriveTime = Integer.parseInt(mProductListBean.getLastGuaranteeTime().replaceAll(":", ""));
                    if (nowTime > hotelLastArriveTime) {
                        DialogUtil.showDialog(this, "", "当前时间已超过该酒店最晚到店时间，请重新选择酒店下单", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
                        return;
                    }
                } else {
                    int navTime = Integer.parseInt(DateUtil.getStringByFormat(System.currentTimeMillis(), "HH:mm").replaceAll(":", ""));
                    int selectTime = Integer.parseInt(tvLastTime.getText().toString().replaceAll(":", ""));
                    if (navTime > selectTime) {
                        DialogUtil.showDialog(this, "", "当前时间已超过您选择的最晚到店时间，请重新选择最晚到店时间", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
                        return;
                    }
                }
            }

        }

        // The pre-submit duration is reported only once validation has passed.
        postDurationEvent(UmengEvent.getDURATION_CREATEORDER_HOTEL_BEFORESUBMIT());

        //弹出不允许超标预定框,返回酒店列表
        if (busCode == 400) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing HotelListAty in the task and closes the
            // screens above it.
            com.talritix.shanglvwuyou.ui.util.DialogUtil.showCommonDialog(this, "提示", "不允许超标预订", "重新选择酒店", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(WriteHotelOrderAty.this, HotelListAty.class);
                    startActivity(intent);
                }
            }, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        } else if (applyRelationType == 1) {
            //发起关联申请
            double haveSelectPersonPayAmount = 0d;
            // The main and accompanying personal amounts come from the last matching response
            // through packageApplyRelatePersonView. Empty amounts are skipped.
            double havaWithPersonPayAmount = 0d;
            if (applyPriceApportion == 1) {//设置为分摊
                //入住人之和
                for (int i = 0; i < ListUtils.getSize(mRoomList); i++) {
                    if (mRoomList.get(i).getMainBean() != null && !TextUtils.isEmpty(mRoomList.get(i).getMainBean().getPerPersonalPayAmount())) {
                        String perPersonalPayAmount = mRoomList.get(i).getMainBean().getPerPersonalPayAmount();
                        haveSelectPersonPayAmount += ConvertUtil.convertToFloat(perPersonalPayAmount);
                    }
                    if (mRoomList.get(i).getWithBean() != null && !TextUtils.isEmpty(mRoomList.get(i).getWithBean().getPerPersonalPayAmount())) {
                        String perPersonalPayAmount = mRoomList.get(i).getWithBean().getPerPersonalPayAmount();
                        havaWithPersonPayAmount += ConvertUtil.convertToFloat(perPersonalPayAmount);
                    }
                }
                // With apportionment on, the per-guest personal amounts from the standard match
                // must add up to orderAmount to the cent; otherwise submission stops.
                if (Math.round((haveSelectPersonPayAmount + havaWithPersonPayAmount) * 100) != Math.round(orderAmount * 100)) {
                    ToastUtil.show(mActivity, "订单总金额不一致");
                    return;
                }
                // busCode 300 asks for an over-standard reason first. The result comes back under
                // RESULT_CODE_BEYOND, and beyondStandardAcition submits the order.
                if (busCode == 300) {
                    //超标选原因
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    startActivityForResult(StandardSelectActivity.class, bundle, RESULT_CODE_BEYOND);
                } else {
                    createOrder(orderAmount);
                }

            } else {
                createOrder(orderAmount);
            }
        } else {
            //发起自订申请
            if (!matchStandardOver) {
                // In the self flow, the first submit requests matching, and the callback either
                // creates the order or opens the over-standard screen. Once that screen returns
                // OK, the next submit goes straight to createOrder.
                mvpPresenter.getTravelStandardMatching(getMatchingJson());
            } else {
                createOrder(orderAmount);
            }


        }
    }

    /**
     * Builds the standard matching request: the nightly room amount as price and orderAmount plus
     * serviceFee (via CommonUtil.getDecimalDouble) as department price. It adds the fee, nights,
     * check-in date and city, the application ID and one traveler entry per assigned guest.
     */
    private RequestBody getMatchingJson() {
        TravelMatchingModel matchingModel = new TravelMatchingModel();
        matchingModel.setPrice(getRoomAmount() + "");
        matchingModel.setDepartmentPrice(CommonUtil.getDecimalDouble(orderAmount + serviceFee));
        matchingModel.setServiceFee(serviceFee);
        matchingModel.setBusinessLine(2);
        matchingModel.setProductCode(checkInCityName);
        matchingModel.setProductInfoType(getStayDuration() + "");
        matchingModel.setToborderID(applyId);
        for (int i = 0; i < mRoomList.size(); i++) {
            if (mRoomList.get(i).getWithBean() != null && mRoomList.get(i).getWithBean().getKeyID() != null) {
                matchingModel.setCohabitPeopleType(1);
            } else {
                matchingModel.setCohabitPeopleType(0);
            }
        }

        matchingModel.setCheckInDate(checkInDate);//入住日期
        // An empty city code is sent as "".
        if (TextUtils.isEmpty(checkInCityCode)) {
            matchingModel.setCheckInCityCode("");//入住酒店所在城市
        } else {
            matchingModel.setCheckInCityCode(checkInCityCode);//入住酒店所在城市
        }

        matchingModel.setTravelers(getTravers());

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(matchingModel));
    }

    /**
     * Flattens mRoomList into matching travelers.
     */
    private List<TravelMatchingModel.TravelersBean> getTravers() {
        List<TravelMatchingModel.TravelersBean> tempList = new ArrayList<>();
        addAllTraverList(tempList, mRoomList);
        return tempList;
    }

    /**
     * 封装请求差旅标准匹配接口的数据
     *
     * @param tempList
     * @param mRoomList
     */

    private void addAllTraverList(List<TravelMatchingModel.TravelersBean> tempList, List<RoomModel> mRoomList) {
        // Each room adds its main guest (LiveType "1") and accompanying guest (LiveType "2") when
        // their KeyID is non-empty, with the room number as RoomId. In the linked flow UserID is
        // the StaffID for TravelManType 2, else the KeyID. In the self flow it is the StaffID, or
        // empty when there is none. CompanyID is empty for type 1 or a missing StaffID, else the
        // company ID from preferences.
        if (!ListUtils.isEmpty(mRoomList)) {
            for (int i = 0; i < mRoomList.size(); i++) {
                if (mRoomList.get(i).getMainBean() != null && !StrUtil.isEmpty(mRoomList.get(i).getMainBean().getKeyID())) {
                    TravelMatchingModel.TravelersBean mainTraveler = new TravelMatchingModel.TravelersBean();
                    PersonModel.TravelManListBean mainBean = mRoomList.get(i).getMainBean();
                    if (mainBean.getKeyID() != null) {
                        mainTraveler.setMarkID(mainBean.getKeyID());
                    }
                    mainTraveler.setLiveType("1");
                    mainTraveler.setRoomId(mRoomList.get(i).getRoomNo() + "");

                    if (applyRelationType == 1) {
                        if (StrUtil.isEmpty(mainBean.getStaffID())) {         //员工ID为空
                            mainTraveler.setCompanyID("");
                        } else if (mainBean.getTravelManType() == 1) {      //为员工
                            mainTraveler.setCompanyID("");
                        } else {    //为随行人或者联系人
                            mainTraveler.setCompanyID(SharedUtil.getString(getApplicationContext(), "CompanyID"));  //员工所属公司的KeyId
                        }
                        mainTraveler.setUserID(mainBean.getTravelManType() == 2 ? mainBean.getStaffID() : mainBean.getKeyID());
                    } else {
                        if (StrUtil.isEmpty(mainBean.getStaffID())) {         //员工ID为空
                            mainTraveler.setCompanyID("");
                            mainTraveler.setUserID("");
                        } else {
                            if (mainBean.getTravelManType() == 1) {
                                mainTraveler.setCompanyID("");      //为员工
                            } else {    //为随行人或者联系人
                                mainTraveler.setCompanyID(SharedUtil.getString(getApplicationContext(), "CompanyID"));  //员工所属公司的KeyId
                            }
                            mainTraveler.setUserID(mainBean.getStaffID());
                        }
                    }


                    // The contact name is used when present. Otherwise the name becomes the
                    // upper-cased first and last names joined by "/", so "ab" and "cd" give
                    // "AB/CD". With neither, it stays empty.
                    String userName = "";
                    if (!StrUtil.isEmpty(mainBean.getContactsName())) {
                        userName = mainBean.getContactsName();
                    } else if (mainBean.getFirstName() != null && mainBean.getLastName() != null) {
                        userName = mainBean.getFirstName().toUpperCase() + "/" + mainBean.getLastName().toUpperCase();
                    }


                    mainTraveler.setUserName(userName);

                    mainTraveler.setUserType(mainBean.getTravelManType() + "");
                    tempList.add(mainTraveler);
                }
                // A traveler object is created for every room but added only when the room has an
                // accompanying guest.
                TravelMatchingModel.TravelersBean withTraveler = new TravelMatchingModel.TravelersBean();
                if (mRoomList.get(i).getWithBean() != null && !StrUtil.isEmpty(mRoomList.get(i).getWithBean().getKeyID())) {
                    PersonModel.TravelManListBean withBean = mRoomList.get(i).getWithBean();
                    if (withBean.getKeyID() != null) {
                        withTraveler.setMarkID(withBean.getKeyID());
                    }
                    withTraveler.setLiveType("2");
                    withTraveler.setRoomId(mRoomList.get(i).getRoomNo() + "");

                    if (applyRelationType == 1) {
                        if (StrUtil.isEmpty(withBean.getStaffID())) {         //员工ID为空
                            withTraveler.setCompanyID("");
                        } else if (withBean.getTravelManType() == 1) {      //为员工
                            withTraveler.setCompanyID("");
                        } else {    //为随行人或者联系人
                            withTraveler.setCompanyID(SharedUtil.getString(getApplicationContext(), "CompanyID"));  //员工所属公司的KeyId
                        }
                        withTraveler.setUserID(withBean.getTravelManType() == 2 ? withBean.getStaffID() : withBean.getKeyID());
                    } else {
                        if (StrUtil.isEmpty(withBean.getStaffID())) {         //员工ID为空
                            withTraveler.setCompanyID("");
                            withTraveler.setUserID("");
                        } else {
                            if (withBean.getTravelManType() == 1) {
                                withTraveler.setCompanyID("");      //为员工
                            } else {    //为随行人或者联系人
                                withTraveler.setCompanyID(SharedUtil.getString(getApplicationContext(), "CompanyID"));  //员工所属公司的KeyId
                            }
                            withTraveler.setUserID(withBean.getStaffID());
                        }
                    }

                    String userName = "";
                    if (!StrUtil.isEmpty(withBean.getContactsName())) {
                        userName = withBean.getContactsName();
                    } else if (withBean.getFirstName() != null && withBean.getLastName() != null) {
                        userName = withBean.getFirstName().toUpperCase() + "/" + withBean.getLastName().toUpperCase();
                    }
                    withTraveler.setUserName(userName);
                    withTraveler.setUserType(withBean.getTravelManType() + "");
                    tempList.add(withTraveler);
                }

            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DISTRIBUTE_PERSON) {//个人配送
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Stores the personal consignee, whose area joins province, city and locality,
                    // then selects personal delivery so the consignee rows show.
                    sendLine.setVisibility(View.VISIBLE);
                    lyConsigner.setVisibility(View.VISIBLE);
                    sendLine.setVisibility(View.VISIBLE);
                    mPersonSendName = data.getStringExtra("name");
                    mPersonSendPhone = data.getStringExtra("phone");
                    mPersonSendArea = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("locality");
                    mPersonSendAddress = data.getStringExtra("address");
                    tvSendName.setText(mPersonSendName);
                    tvSendPhone.setText(mPersonSendPhone);
                    tvSendAddress.setText(mPersonSendArea + mPersonSendAddress);
                    setSendInfo(1);
                    toggleSendType(SEND_TYPE_PERSON);

                }
            }
        } else if (requestCode == REQUEST_DISTRIBUTE_COMPANY) {//定期配送
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The company picker returns no area, so the area is cleared and the full text
                    // sits in the address.
                    mCompanySendName = data.getStringExtra("name");
                    mCompanySendPhone = data.getStringExtra("phone");
                    mCompanySendArea = "";
                    mCompanySendAddress = data.getStringExtra("address");
                    tvSendAddress.setText(mCompanySendArea + mCompanySendAddress);
                    setSendInfo(2);
                    toggleSendType(SEND_TYPE_COMPANY);
                }
            }
        } else if (requestCode == REQUEST_ROOM_MAIN_AND_WITH) {//选择房间入住人
            if (resultCode == RESULT_OK) {
                // New guests void any earlier standard decision, so matchStandardOver resets.
                matchStandardOver = false;
                // The picker hands its selection back through DataMemory "checkedList".
                // checkPersonIsRepeate subscribes on the main-thread scheduler, which posts its
                // work. The room update therefore runs after this method returns, by which point
                // the card loop below has already edited the same bean objects.
                pickedList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
                //已在其他房间的联系人/随行人不可再次加入，判断后提示“不能重复添加”
                checkPersonIsRepeate(mRoomList, mRoomList, pickedList, ticketRoomAllList, roomIndex, ticketNameList, "不能重复添加");

                //仅当首个证件为身份证时保留证件信息
                for (PersonModel.TravelManListBean person : pickedList) {
                    // Card fields are cleared first and restored only when the first card is an ID
                    // card. Guests without cards keep them empty.
                    person.setCardNo("");
                    person.setCardNoCode("");
                    if (ListUtils.isEmpty(person.getCardList())) continue;
                    PersonCardListBean cardListBean = person.getCardList().get(0);
                    if (cardListBean.isIDCard()) {
                        person.setCardNo(cardListBean.getCardNo());
                        person.setCardNoCode(cardListBean.getCardNoCode());
                    }

                }
            }

            else if (resultCode == RESULT_CANCELED) {
                // On cancel, the room at roomIndex is still rebuilt from DataMemory "checkedList".
                ticketNameList.clear();
                withList.clear();
                ticketRoomAllList.clear();
                pickedList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");

                //所选人员已在其他房间中时不可添加，判断后提示
                checkRepeat(mRoomList, pickedList);
                // A guest already used in another room voids the whole pick and shows the repeat
                // message, which leaves this room empty below.
                if (hasRepeat) {
                    pickedList.clear();
                    DialogUtil.showDialogOneButton(this, "", "不能重复添加", null);
                }

                // One person becomes the main guest with no accompanying guest. Two become main
                // and accompanying guest in pick order, and none clears the room. Room numbers are
                // 1-based, so roomIndex 0 is room 1.
                if (pickedList.size() == 1) {
                    //只选择了联系人
                    PersonModel.TravelManListBean travelMainBean = pickedList.get(0);
                    travelMainBean.setIsMainPerson(1);
                    travelMainBean.setRoomNo(roomIndex + 1);
                    RoomModel roomMode = mRoomList.get(roomIndex);
                    roomMode.setRoomNo(roomIndex + 1);
                    roomMode.setMainBean(travelMainBean);
                    roomMode.setMainContactName(travelMainBean.getContactsName());
                    roomMode.setWithBean(null);
                    mRoomList.set(roomIndex, roomMode);
                } else if (pickedList.size() == 2) {
                    //选择了两个人
                    PersonModel.TravelManListBean mainBean = pickedList.get(0);
                    mainBean.setIsMainPerson(1);
                    mainBean.setRoomNo(roomIndex + 1);
                    PersonModel.TravelManListBean withBean = pickedList.get(1);
                    withBean.setIsMainPerson(2);
                    withBean.setRoomNo(roomIndex + 1);
                    RoomModel roomMode = mRoomList.get(roomIndex);
                    roomMode.setRoomNo(roomIndex + 1);
                    roomMode.setMainBean(mainBean);
                    roomMode.setMainContactName(mainBean.getContactsName());
                    roomMode.setWithBean(withBean);
                    roomMode.setWithContactName(withBean.getContactsName());
                    mRoomList.set(roomIndex, roomMode);
                } else {
                    //未选任何一个
                    RoomModel roomMode = mRoomList.get(roomIndex);
                    roomMode.setRoomNo(roomIndex + 1);
                    roomMode.setMainBean(null);
                    roomMode.setWithBean(null);
                    mRoomList.set(roomIndex, roomMode);
                }

                for (int i = 0; i < mRoomList.size(); i++) {
                    if (mRoomList.get(i).getMainBean() != null && mRoomList.get(i).getMainBean().getKeyID() != null) {
                        ticketNameList.add(mRoomList.get(i).getMainBean());
                    }
                    if (mRoomList.get(i).getWithBean() != null && mRoomList.get(i).getWithBean().getKeyID() != null) {
                        withList.add(mRoomList.get(i).getWithBean());
                    }
                }
                // ticketRoomAllList gets the main guests, then the accompanying guests.
                // ticketTempRoomAllList adds only guests it does not already contain, judged by
                // equals.
                ticketRoomAllList.addAll(ticketNameList);
                ticketRoomAllList.addAll(withList);

                for (PersonModel.TravelManListBean bean : ticketRoomAllList) {
                    if (!ticketTempRoomAllList.contains(bean)) {
                        ticketTempRoomAllList.add(bean);
                    }
                }

                //有入住人时调用后台的超标校验
                if (!ListUtils.isEmpty(ticketRoomAllList)) {
                    // Matching runs only when at least one guest is assigned.
                    mvpPresenter.getTravelStandardMatching(getMatchingJson());
                }

            }
            //返回超标原因
        } else if (requestCode == RESULT_CODE_BEYOND) {
            // An OK result marks the standard decision as made. beyondStandardAcition runs for any
            // result code, including a cancel with null data.
            if (resultCode == RESULT_OK) {
                matchStandardOver = true;
            }
            beyondStandardAcition(data);
        } else if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK && data != null) {
            // The remark screen returns the edited text, which replaces the shown remark and is
            // sent as NoteToHotel.
            tvHotelRemark.setText(data.getStringExtra("remark"));
        }
    }

    /**
     * 联系人选择后，对选中的联系人和已选各个房间入住人进行重复判断，如果重复不可添加
     *
     * @param mRoomTempList
     * @param pickedList    本次选中的联系人
     */
    private void checkRepeat(List<RoomModel> mRoomTempList, List<PersonModel.TravelManListBean> pickedList) {
        // Sets hasRepeat when a picked person's KeyID matches the main or accompanying guest of
        // any room other than roomIndex. Picks of one or two people are checked; any other size
        // never sets the flag.
        hasRepeat = false;
        if (mRoomTempList.size() > 0) {

            if (pickedList.size() == 1) {
                for (int i = 0; i < mRoomTempList.size(); i++) {
                    if (i != roomIndex) {
                        if (mRoomTempList.get(i).getMainBean() != null && mRoomTempList.get(i).getMainBean().getKeyID() != null) {
                            if (mRoomTempList.get(i).getMainBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                hasRepeat = true;

                            }
                        }
                        if (mRoomTempList.get(i).getWithBean() != null && mRoomTempList.get(i).getWithBean().getKeyID() != null) {
                            if (mRoomTempList.get(i).getWithBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                hasRepeat = true;

                            }
                        }
                    }
                }

            } else if (pickedList.size() == 2) {
                for (int i = 0; i < mRoomTempList.size(); i++) {
                    if (i != roomIndex) {
                        if (mRoomTempList.get(i).getMainBean() != null && mRoomTempList.get(i).getMainBean().getKeyID() != null) {
                            if (mRoomTempList.get(i).getMainBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                hasRepeat = true;

                            }
                        }
                        if (mRoomTempList.get(i).getWithBean() != null && mRoomTempList.get(i).getWithBean().getKeyID() != null) {
                            if (mRoomTempList.get(i).getWithBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                hasRepeat = true;

                            }
                        }
                        if (mRoomTempList.get(i).getMainBean() != null && mRoomTempList.get(i).getMainBean().getKeyID() != null) {
                            if (mRoomTempList.get(i).getMainBean().getKeyID().equals(pickedList.get(1).getKeyID())) {
                                hasRepeat = true;

                            }
                        }
                        if (mRoomTempList.get(i).getWithBean() != null && mRoomTempList.get(i).getWithBean().getKeyID() != null) {
                            if (mRoomTempList.get(i).getWithBean().getKeyID().equals(pickedList.get(1).getKeyID())) {
                                hasRepeat = true;

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 选中联系人和随住人后更新选住人信息和房间信息
     *
     * @param mRoomList
     * @param mRoomTempList
     * @param pickedList
     * @param ticketAllRoomShowList
     * @param roomIndex
     * @param ticketNameList
     * @param alertInfo
     */
    private void checkPersonIsRepeate(List<RoomModel> mRoomList, List<RoomModel> mRoomTempList, List<PersonModel.TravelManListBean> pickedList, List<PersonModel.TravelManListBean> ticketAllRoomShowList, int roomIndex, List<PersonModel.TravelManListBean> ticketNameList, String alertInfo) {

        // Filters the pick against the other rooms, marks the kept people as checked, and assigns
        // them to the room at roomIndex. The filter tests the first and second picked people, not
        // the item it is given. One collision therefore removes every picked person.
        Observable.from(pickedList).filter(new Func1<PersonModel.TravelManListBean, Boolean>() {
            @Override
            public Boolean call(PersonModel.TravelManListBean travelManListBean) {
                boolean isInShowingCase = false;
                if (mRoomTempList.size() > 0) {
                    if (pickedList.size() == 1) {
                        for (int i = 0; i < mRoomTempList.size(); i++) {
                            if (i != roomIndex) {
                                if (mRoomTempList.get(i).getMainBean() != null && mRoomTempList.get(i).getMainBean().getKeyID() != null) {
                                    if (mRoomTempList.get(i).getMainBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                        isInShowingCase = true;

                                    }
                                }
                                if (mRoomTempList.get(i).getWithBean() != null && mRoomTempList.get(i).getWithBean().getKeyID() != null) {
                                    if (mRoomTempList.get(i).getWithBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                        isInShowingCase = true;

                                    }
                                }
                            }
                        }

                    } else if (pickedList.size() == 2) {
                        for (int i = 0; i < mRoomTempList.size(); i++) {
                            if (i != roomIndex) {
                                if (mRoomTempList.get(i).getMainBean() != null && mRoomTempList.get(i).getMainBean().getKeyID() != null) {
                                    if (mRoomTempList.get(i).getMainBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                        isInShowingCase = true;

                                    }
                                }
                                if (mRoomTempList.get(i).getWithBean() != null && mRoomTempList.get(i).getWithBean().getKeyID() != null) {
                                    if (mRoomTempList.get(i).getWithBean().getKeyID().equals(pickedList.get(0).getKeyID())) {
                                        isInShowingCase = true;

                                    }
                                }
                                if (mRoomTempList.get(i).getMainBean() != null && mRoomTempList.get(i).getMainBean().getKeyID() != null) {
                                    if (mRoomTempList.get(i).getMainBean().getKeyID().equals(pickedList.get(1).getKeyID())) {
                                        isInShowingCase = true;

                                    }
                                }
                                if (mRoomTempList.get(i).getWithBean() != null && mRoomTempList.get(i).getWithBean().getKeyID() != null) {
                                    if (mRoomTempList.get(i).getWithBean().getKeyID().equals(pickedList.get(1).getKeyID())) {
                                        isInShowingCase = true;

                                    }
                                }
                            }
                        }
                    }
                }

                return (!isInShowingCase);
            }
        })
                .map(new Func1<PersonModel.TravelManListBean, PersonModel.TravelManListBean>() {
                    @Override
                    public PersonModel.TravelManListBean call(PersonModel.TravelManListBean travelManListBean) {
                        travelManListBean.setChecked(true);
                        return travelManListBean;
                    }
                })
                .toList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PersonModel.TravelManListBean>>() {
                    @Override
                    public void call(List<PersonModel.TravelManListBean> travelManListBeans) {
                        // The lists are rebuilt from the updated rooms, the adapter is refreshed
                        // and company pay is rechecked.
                        ticketNameList.clear();
                        withList.clear();
                        ticketRoomAllList.clear();
                        tempTravelManListBeanList.clear();
                        tempTravelManListBeanList.addAll(travelManListBeans);
                        if (tempTravelManListBeanList.size() == 1) {
                            PersonModel.TravelManListBean travelMainBean = tempTravelManListBeanList.get(0);
                            travelMainBean.setIsMainPerson(1);
                            travelMainBean.setRoomNo(roomIndex + 1);
                            RoomModel roomMode = mRoomList.get(roomIndex);
                            roomMode.setRoomNo(roomIndex + 1);
                            roomMode.setMainBean(travelMainBean);
                            roomMode.setWithBean(null);
                            mRoomList.set(roomIndex, roomMode);
                        } else if (tempTravelManListBeanList.size() == 2) {
                            PersonModel.TravelManListBean mainBean = tempTravelManListBeanList.get(0);
                            mainBean.setIsMainPerson(1);
                            mainBean.setRoomNo(roomIndex + 1);
                            PersonModel.TravelManListBean withBean = tempTravelManListBeanList.get(1);
                            withBean.setIsMainPerson(2);
                            withBean.setRoomNo(roomIndex + 1);
                            RoomModel roomMode = mRoomList.get(roomIndex);
                            roomMode.setRoomNo(roomIndex + 1);
                            roomMode.setMainBean(mainBean);
                            roomMode.setWithBean(withBean);
                            mRoomList.set(roomIndex, roomMode);
                        } else {
                            RoomModel roomMode = mRoomList.get(roomIndex);
                            roomMode.setRoomNo(roomIndex + 1);
                            roomMode.setMainBean(null);
                            roomMode.setWithBean(null);
                            mRoomList.set(roomIndex, roomMode);
                        }

                        for (int i = 0; i < mRoomList.size(); i++) {
                            if (mRoomList.get(i).getMainBean() != null && mRoomList.get(i).getMainBean().getKeyID() != null) {
                                ticketNameList.add(mRoomList.get(i).getMainBean());
                            }
                            if (mRoomList.get(i).getWithBean() != null && mRoomList.get(i).getWithBean().getKeyID() != null) {
                                withList.add(mRoomList.get(i).getWithBean());
                            }
                        }
                        ticketRoomAllList.addAll(ticketNameList);
                        ticketRoomAllList.addAll(withList);

                        writeHotelOrderRoomAdapter.setNewData(mRoomList);
                        canBuyForOthers();

                        // The repeat message appears only when something was picked and everything
                        // was filtered out.
                        if (tempTravelManListBeanList.size() == 0 && pickedList.size() > 0) {
                            DialogUtil.showDialogOneButton(WriteHotelOrderAty.this, "", alertInfo, null);
                        }


                    }
                });


    }

    /**
     * Copies each matching result onto the guests. Results with UserType "2" match by StaffID, all
     * others by KeyID. The personal amounts stored here are what verifyStayPerson sums for the
     * apportion check. The adapter is refreshed in every case.
     */
    private void packageApplyRelatePersonView(List<PersonModel.TravelManListBean> roomAllPersonList, List<BeyondStandardModel.DataBean.TravelersResponseListBean> travelersResponseList) {
        if (!ListUtils.isEmpty(roomAllPersonList) && !ListUtils.isEmpty(travelersResponseList)) {

            for (int i = 0; i < travelersResponseList.size(); i++) {
                for (int j = 0; j < roomAllPersonList.size(); j++) {
                    if ("2".equals(travelersResponseList.get(i).getUserType())) {
                        if (TextUtils.equals(roomAllPersonList.get(j).getStaffID(), travelersResponseList.get(i).getUserId())) {

                            roomAllPersonList.get(j).setCompanyStandardMoney(travelersResponseList.get(i).getCompanyStandardMoney());
                            roomAllPersonList.get(j).setPerPersonalPayAmount(travelersResponseList.get(i).getPerPersonalPayAmount());
                            roomAllPersonList.get(j).setIsItAboveStandard(travelersResponseList.get(i).getIsItAboveStandard());
                        }
                    } else {
                        if (roomAllPersonList.get(j).getKeyID().equals(travelersResponseList.get(i).getUserId())) {
                            roomAllPersonList.get(j).setCompanyStandardMoney(travelersResponseList.get(i).getCompanyStandardMoney());
                            roomAllPersonList.get(j).setPerPersonalPayAmount(travelersResponseList.get(i).getPerPersonalPayAmount());
                            roomAllPersonList.get(j).setIsItAboveStandard(travelersResponseList.get(i).getIsItAboveStandard());
                        }
                    }

                }
            }
        }

        writeHotelOrderRoomAdapter.notifyDataSetChanged();
        writeHotelOrderRoomAdapter.setNewData(mRoomList);
    }

    /**
     * Handles the return from an over-standard screen. In the linked flow it takes the reason,
     * passenger names and reimbursement flag, then submits; a null result clears the reason and
     * reselects roomMin. The self flow rebuilds the rooms from the lists stored before the screen
     * opened and resizes them. It then resubmits when a pay split came back, or rechecks company
     * pay.
     */
    private void beyondStandardAcition(Intent data) {
        if (applyRelationType == 1) {
            if (data != null) {
                reason = data.getStringExtra("reason");
                PassengerName = data.getStringExtra("PassengerName");
            } else {
                reason = "";
                PassengerName = "";
                mAdapter.updateChecked(roomMin);
            }
            if (data != null && data.hasExtra("NEED_REIMBURSE")) {
                needRemibursement = data.getIntExtra("NEED_REIMBURSE", 0);
            }

            createOrder(orderAmount);
        } else {

            // The matching callback stores these keys just before it opens
            // BeyondStandardTipActivity.
            ticketNameList = (List<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
            ticketNameShowList.clear();
            ticketNameShowList.addAll(ticketNameList);

            withList = (List<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("withInList");
            withShowList.clear();
            withShowList.addAll(withList);


            mRoomList.clear();
            // Main guests are sorted by room number so the rooms are rebuilt in order.
            Collections.sort(ticketNameShowList, new Comparator<PersonModel.TravelManListBean>() {
                @Override
                public int compare(PersonModel.TravelManListBean o1, PersonModel.TravelManListBean o2) {
                    if (o1.getRoomNo() > o2.getRoomNo()) {
                        return 1;
                    } else
                        return -1;
                }
            });

            /**
             * 没有入住人时，自动加一个空的房间
             */
            if (ticketNameShowList.size() == 0) {
                RoomModel roomModel = new RoomModel();
                roomModel.setRoomNo(1);
                roomModel.setMainBean(null);
                roomModel.setWithBean(null);
                mRoomList.add(roomModel);
            } else {
                for (int i = 0; i < ticketNameShowList.size(); i++) {
                    PersonModel.TravelManListBean mainBean = ticketNameShowList.get(i);
                    RoomModel roomModel = new RoomModel();
                    roomModel.setRoomNo(mainBean.getRoomNo());
                    roomModel.setMainBean(mainBean);

                    // Each accompanying guest joins the main guest with the same room number. When
                    // several match, the last one wins.
                    for (int j = 0; j < withShowList.size(); j++) {
                        if (roomModel.getMainBean().getRoomNo() == withShowList.get(j).getRoomNo()) {
                            PersonModel.TravelManListBean withBean = withShowList.get(j);
                            roomModel.setWithBean(withBean);
                        }
                    }
                    mRoomList.add(roomModel);
                }
            }

            writeHotelOrderRoomAdapter.setNewData(mRoomList);

            if (data != null) {
                reason = data.getStringExtra("reason");
                PassengerName = data.getStringExtra("PassengerName");
            } else {
                reason = "";
                PassengerName = "";
                mAdapter.updateChecked(roomMin);
            }
            if (data != null && data.hasExtra("NEED_REIMBURSE")) {
                needRemibursement = data.getIntExtra("NEED_REIMBURSE", 0);
            }
            addCheckInPersonTv(ticketNameList);

            // A returned pay split resubmits the order. After an OK result matchStandardOver is
            // true, so verifyStayPerson goes on to createOrder.
            if (data != null && data.hasExtra("PAY_TYPE")) {
                if (busCode == 401) {//全责支付
                    initPayTypeView();
                    payType = PAY_TYPE_PERSON;
                    tvGoPay.setText("个人全款");
                    payTypeName = "个人支付";
                    personalPay = data.getDoubleExtra("personalPayAmount", 0d);
                    companyPay = data.getDoubleExtra("companyPayAmount", 0d);
                } else {//混合支付
                    payType = 3;
                    payTypeName = "混合支付";
                    personalPay = data.getDoubleExtra("personalPayAmount", 0d);
                    companyPay = data.getDoubleExtra("companyPayAmount", 0d);
                }
                verifyStayPerson();
            } else {
                canBuyForOthers();
            }
        }
    }


    /**
     * Same room rebuild as the self flow in beyondStandardAcition, but it pairs accompanying
     * guests from the current withList instead of DataMemory "withInList".
     */
    public void packageRoomList() {
        ticketNameList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
        ticketNameShowList.clear();
        ticketNameShowList.addAll(ticketNameList);

        withShowList.clear();
        withShowList.addAll(withList);


        mRoomList.clear();
        Collections.sort(ticketNameShowList, new Comparator<PersonModel.TravelManListBean>() {
            @Override
            public int compare(PersonModel.TravelManListBean o1, PersonModel.TravelManListBean o2) {
                if (o1.getRoomNo() > o2.getRoomNo()) {
                    return 1;
                } else
                    return -1;
            }
        });

        /**
         * 没有入住人时，自动加一个空的房间
         */
        if (ticketNameShowList.size() == 0) {
            RoomModel roomModel = new RoomModel();
            roomModel.setRoomNo(1);
            roomModel.setMainBean(null);
            roomModel.setWithBean(null);
            mRoomList.add(roomModel);
        } else {
            for (int i = 0; i < ticketNameShowList.size(); i++) {
                PersonModel.TravelManListBean mainBean = ticketNameShowList.get(i);
                RoomModel roomModel = new RoomModel();
                roomModel.setRoomNo(mainBean.getRoomNo());
                roomModel.setMainBean(mainBean);

                for (int j = 0; j < withShowList.size(); j++) {
                    if (roomModel.getMainBean().getRoomNo() == withShowList.get(j).getRoomNo()) {
                        PersonModel.TravelManListBean withBean = withShowList.get(j);
                        roomModel.setWithBean(withBean);
                    }
                }
                mRoomList.add(roomModel);
            }
        }
        writeHotelOrderRoomAdapter.setNewData(mRoomList);


    }

    /**
     * Serializes the order for createHotelOrder. The hotel info, extension and both person lists
     * are packaged first. They are then combined with the fee status, busCode, shared money, city
     * code and cohabitation flags.
     */
    public String pacakageOrderModel(double OrderAmount, int busCode) {
        pacakgeHotelOrderModel(OrderAmount);
        pacakgeHotelExtensionModel();
        packagePersonList(0, ticketNameList);
        packagePersonList(1, withList);

        WriteHotelModel.DataBean dataBean = new WriteHotelModel.DataBean();
        mHotelExtensionBean.setSelfComProtolPrice(mProductListBean.isSelfComProtolPrice());
        dataBean.setHotelExtension(mHotelExtensionBean);
        dataBean.setHotelOrderInfo(mHotelOrderInfoBean);

        mOrderHotelInfoBean.setHotelCity(checkInCityName);
        dataBean.setOrderHotelInfo(mOrderHotelInfoBean);
        dataBean.setServiceFeeStatus(false);
        dataBean.setBusCode(busCode);
        dataBean.setSharedMoney(sharedMoney);
        dataBean.setCityCode(checkInCityCode);
        dataBean.setTongZhuStatus(tongZhuStatus);
        dataBean.setHeZhuStatus(heZhuStatus);
        dataBean.setExistTongzhuStatus(existTongzhuStatus);
        // Appending does not pile up across resubmits, because packagePersonList clears both lists
        // at the start of each call.
        mListPerson.addAll(mListWithPerson);
        dataBean.setListPerson(mListPerson);

        return JsonUtil.toJson(dataBean);
    }

    /**
     * Fills the hotel order bean from the current state: contact, room count, pay mode, resident
     * string, client IP, application ID and source. It also sets the amount passed in, which may
     * be a changed price.
     */
    public void pacakgeHotelOrderModel(double orderAmount) {
        mHotelOrderInfoBean.setAddUser(SharedUtil.getString(this, "userName"));
        mHotelOrderInfoBean.setLinkMan(contactPersonName);
        mHotelOrderInfoBean.setLinkTel(contactPersonPhone);
        mHotelOrderInfoBean.setRoomCount(roomNumber);
        mHotelOrderInfoBean.setPayModeID(payType);
        mHotelOrderInfoBean.setPayModeName(payTypeName);
        mHotelOrderInfoBean.setPayTypeID(paymentType);
        mHotelOrderInfoBean.setResidentsInfo(personStr);
        mHotelOrderInfoBean.setCustomerIPAddress(mvpPresenter.getIp());
        mHotelOrderInfoBean.setTobOrderID(StrUtil.isEmpty(applyId) ? "" : applyId);
        mHotelOrderInfoBean.setOrderSource("Android");
        mHotelOrderInfoBean.setOrderAmount(orderAmount + "");

        mHotelOrderInfoBean.setOrderDescribe(isProxyBook ? 1 : 0);

        if (paymentType != 1) {
            //选择马上到店时传立即到店
            if (tvLastTime.getText().toString().contains("马上")) {
                mHotelOrderInfoBean.setLastGuaranteeTime("立即到店");
            } else {
                mHotelOrderInfoBean.setLastGuaranteeTime(tvLastTime.getText().toString());
            }
            //默认传个人支付，值为1
            mHotelOrderInfoBean.setPayModeName("个人支付");
            mHotelOrderInfoBean.setPayModeID(1);

        }

        // The remark is set only when non-empty, so an empty field leaves any earlier value on the
        // bean.
        if (!StrUtil.isEmpty(tvHotelRemark.getText().toString())) {
            mHotelOrderInfoBean.setNoteToHotel(tvHotelRemark.getText().toString());
        }


    }


    /**
     * Creates a fresh extension bean on each submit. Personal delivery (id 1) carries the
     * consignee, invoice title, express fee, note and "serial|display" of the chosen express
     * option. Company delivery (id 2) carries no express fee, and none is id 0. In the new layout
     * the id is forced to 3 with zero express money. TravelType is 1 for pay types 2 and 3, else
     * 2.
     */
    public void pacakgeHotelExtensionModel() {
        mHotelExtensionBean = new WriteHotelModel.HotelExtensionBean();
        // 配送人信息
        mHotelExtensionBean.setIsNeedDistribute(isNeedSend);
        mHotelExtensionBean.setReimbursement(needRemibursement);
        String sendTypeName = "";
        int id = 0;
        if (sendType == SEND_TYPE_NONE) {
            id = 0;
            sendTypeName = "不需要报销凭证";
        } else if (sendType == SEND_TYPE_PERSON) {
            id = 1;
            sendTypeName = "个人配送";
            mHotelExtensionBean.setConsigneeName(mPersonSendName);
            mHotelExtensionBean.setConsigneeTel(mPersonSendPhone);
            mHotelExtensionBean.setDbAddress(mPersonSendArea + mPersonSendAddress);
            mHotelExtensionBean.setInvoiceHeader(mPersonBill);
            mHotelExtensionBean.setExpressMoney(sendPrice);
            mHotelExtensionBean.setVoucherRemarks(tvNote.getText().toString());
            mHotelExtensionBean.setExpressCompany(expressList.get(expressPosition).getSerialNumber() + "|" + expressList.get(expressPosition).getFrontDisplay());
        } else if (sendType == SEND_TYPE_COMPANY) {
            id = 2;
            sendTypeName = "定期配送";
            mHotelExtensionBean.setConsigneeName(mCompanySendName);
            mHotelExtensionBean.setConsigneeTel(mCompanySendPhone);
            mHotelExtensionBean.setDbAddress(mCompanySendArea + mCompanySendAddress);

            mHotelExtensionBean.setInvoiceHeader(mCompanyBill);// 发票抬头
            mHotelExtensionBean.setVoucherRemarks(tvNote.getText().toString());
        }
        if (paymentType != 1) {
            id = 3;
            sendTypeName = "酒店自取";
            mHotelExtensionBean.setExpressMoney(0);
        }

        mHotelExtensionBean.setPersonalPayAmount(personalPay);
        mHotelExtensionBean.setCompanyPayAmount(companyPay);

        mHotelExtensionBean.setDistributeID(id);
        mHotelExtensionBean.setDistributeName(sendTypeName);

        if (payType == 2 || payType == 3) {
            mHotelExtensionBean.setTravelType(1);
        } else {
            mHotelExtensionBean.setTravelType(2);
        }
    }


    /**
     * @param isTongPeople 0  入住人，1  随住人
     * @param tempList 传一个集合进去
     */
    private void packagePersonList(int isTongPeople, List<PersonModel.TravelManListBean> tempList) {
        // isTongPeople 0 rebuilds mListPerson and 1 rebuilds mListWithPerson; guests without a
        // contact name are skipped. Sex 1 maps to "male", 2 to "Female" and anything else to "".
        // The over-standard reason goes only to guests marked beyond standard, and main guests get
        // IdCardNo when the plan needs an ID. Both lists then receive company standard money.
        if (isTongPeople == 0) {
            mListPerson.clear();
        } else {
            mListWithPerson.clear();

        }
        if (tempList != null && tempList.size() > 0) {//有数据
            for (int i = 0; i < tempList.size(); i++) {
                final PersonModel.TravelManListBean dataBean = tempList.get(i);
                if (!StrUtil.isEmpty(dataBean.getContactsName())) {
                    WriteHotelModel.ListPersonBean bean = new WriteHotelModel.ListPersonBean();
                    bean.setPersonType(dataBean.getTravelManType());
                    bean.setPersonID(dataBean.getUnitID());
                    //部门名称，部门ID
                    bean.setDepartmentName(dataBean.getDepartmentName());
                    bean.setDepartmentID(dataBean.getDepartmentId());

                    //超标预订
                    bean.setIsOverProof(dataBean.isBeyondSign() ? 1 : 0);
                    if (dataBean.isBeyondSign()) {
                        bean.setReason(reason);
                    }
                    //入住人的房间号
                    bean.setRoomID(dataBean.getRoomNo());

                    bean.setPersonName(dataBean.getContactsName());
                    bean.setPhone(dataBean.getContactsPhoneCode());
                    bean.setIsTongPeople(isTongPeople);//0:入住人,1:随住人
                    bean.setApproveType(dataBean.getApproveType());
                    if (dataBean.getSex() == 1) {
                        bean.setSex("male");
                    } else if (dataBean.getSex() == 2) {//1男 2女
                        bean.setSex("Female");
                    } else {
                        bean.setSex("");
                    }

                    //个人分摊的钱
                    bean.setPersonalApportionPrice(dataBean.getPerPersonalPayAmount());
                    bean.setTravelApplyId(dataBean.getRelateApplyID());

                    if (isTongPeople == 0) {
                        mListPerson.add(bean);

                        if (isNeedCard)
                            bean.setIdCardNo(dataBean.getCardNoCode());
                    } else {
                        mListWithPerson.add(bean);
                    }

                }
            }
        }
        PackageCompanyStandardMoney(mListPerson, travelersResponseList);
        PackageCompanyStandardMoney(mListWithPerson, travelersResponseList);
    }

    /**
     * 企业标准内金额
     * @param mListPerson
     * @param travelersResponseList
     */
    private void PackageCompanyStandardMoney(List<WriteHotelModel.ListPersonBean> mListPerson, List<BeyondStandardModel.DataBean.TravelersResponseListBean> travelersResponseList) {
        // Sets CompanyStandardMoney on each person whose PersonID (the guest's UnitID) equals a
        // matching result's UserId. When several results match, the last one wins.
        if (!ListUtils.isEmpty(mListPerson) && !ListUtils.isEmpty(travelersResponseList)) {
            for (int i = 0; i < mListPerson.size(); i++) {
                for (int j = 0; j < travelersResponseList.size(); j++) {
                    if (travelersResponseList.get(j).getUserId().equals(mListPerson.get(i).getPersonID())) {
                        mListPerson.get(i).setCompanyStandardMoney(travelersResponseList.get(j).getCompanyStandardMoney());
                    }
                }

            }
        }
    }

    /**
     * 根据入住人数更新房间数
     *
     * @param list
     */
    private void addCheckInPersonTv(List<PersonModel.TravelManListBean> list) {
        // The room count is the larger of roomMin and the guest count. With roomMin 2, one guest
        // gives 2 rooms and three guests give 3. The grid selection follows, and addRoom resizes
        // the rooms.
        int currRoomCount;
        if (roomMin <= list.size()) {
            currRoomCount = list.size();
        } else {
            currRoomCount = roomMin;
        }
        tvRoomNumber.setText(String.format(Locale.getDefault(), "%d", currRoomCount));
        mAdapter.updateChecked(currRoomCount);

        addRoom(currRoomCount);
    }

    /**
     * Replaces the shown accompanying guests with list, pads or trims it to the main-guest count,
     * then hands it to withRoomAdapter.
     */
    private void addWithPersonTv(List<PersonModel.TravelManListBean> list) {
        withShowList.clear();
        withShowList.addAll(list);
        syncWithRoom();
        withRoomAdapter.setNewData(withShowList);
    }

    @Override
    public void createHotelOrderSuccess(CreateHotelOrderModel model) {
        boolean isToOrderDetailPage = false;
        matchStandardOver = false;
        if (model.getData().getBusCode() == 1) {
            isToOrderDetailPage = true;
        }
        String noticeMessage = model.getMessage();

        if ((paymentType == 1) && travalApprovalType != 0) {
            if (travalApprovalType == 1 && payType == PAY_TYPE_PERSON) {

                if (isToOrderDetailPage) {
                    showToOrderDetailPageDialog(noticeMessage, model.getData().getOrderID());
                } else {
                    //跳转到支付
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "Hotel");
                    bundle.putBoolean("isTurn", true);
                    bundle.putInt("travalApprovalType", travalApprovalType);
                    bundle.putString("orderId", model.getData().getOrderID());
                    bundle.putString("payModeID", payType + "");
                    bundle.putBoolean(HotelFilterListAty.Back_Query_Key_Words, back_query_key_words);
                    startActivity(PayActivity.class, bundle);
                    getBaseLoadDialog().dismiss();
                }

            }
        } else {
            if (!StrUtil.isEmpty(applyId)) {
                AddReOrderModel reOrderModel = new AddReOrderModel(model.getData().getOrderID(), applyId,
                        orderType);
                AddRelationOrderPresenter presenter = new AddRelationOrderPresenter(this);
                presenter.AddRelationOrder(AddRelationOrderPresenter.getBody(reOrderModel));
            }
            jumpNext(model.getData().getOrderID(), isToOrderDetailPage, noticeMessage);

            postBeyondMsg(model);
        }


    }


    /**
     * Shows a one-button notice with content. Confirming opens the order detail page and closes
     * this screen.
     */
    private void showToOrderDetailPageDialog(final String content, final String orderId) {
        DialogUtil.showDialogOneButton(this, "提示", "知道了", content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putBoolean("fromPayAty", true);
                bundle.putBoolean("isTurn", true);
                startActivity(HotelOrderDetailActivity.class, bundle);
                finish();
            }
        });
    }

    /**
     * In the new layout, shows the loading dialog and asks whether cost centers are on for the
     * order. Code 1 with busCode 100 opens the cost center screen, and code 1 otherwise opens the
     * order detail. Any other code goes to onError and a toast. In the old layout, it shows the
     * notice dialog with detail, or opens PayActivity with the order ID and pay mode.
     */
    private void jumpNext(final String orderId, final boolean isToOrderDetailPage, final String content) {
        if (paymentType != 1) {
            if (!getBaseLoadDialog().isShowing()) {
                getBaseLoadDialog().show();
            }
            //查询是否开启成本中心
            RetrofitHelper.create(ApiStores.API_TRAVEL_JAVA, ApiStores.class)
                    .queryIsOpenCostCenter(orderId, payType + "")
                    .flatMap(new Func1<ResponseOpenCostJavaModel, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(final ResponseOpenCostJavaModel responseOpenCostModel) {
                            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                                @Override
                                public void call(Subscriber<? super Boolean> subscriber) {
                                    if (responseOpenCostModel.getCode() == 1) {
                                        if (responseOpenCostModel.getBusCode() == 100) {
                                            subscriber.onNext(true);
                                        } else {
                                            subscriber.onNext(false);
                                        }
                                        subscriber.onCompleted();
                                    } else {
                                        // onError receives null here; the subscriber's onError
                                        // never reads the throwable.
                                        subscriber.onError(null);
                                    }

                                }
                            });
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getBaseLoadDialog().dismiss();
                            ToastUtil.show(WriteHotelOrderAty.this, "获取成本中心失败");
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            getBaseLoadDialog().dismiss();
                            Bundle bundle = new Bundle();
                            if (aBoolean) {
                                bundle.putBoolean("hotel", true);
                                bundle.putString("orderId", orderId);
                                bundle.putString("tag", "Hotel");
                                startActivity(ChooseCostServiceAty.class, bundle);
                                finish();
                            } else {
                                bundle.putString("orderId", orderId);
                                bundle.putBoolean("fromPayAty", true);
                                bundle.putBoolean("isTurn", true);
                                startActivity(HotelOrderDetailActivity.class, bundle);
                                finish();
                            }
                        }
                    });
        } else {
            if (isToOrderDetailPage) {
                showToOrderDetailPageDialog(content, orderId);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "Hotel");
                bundle.putInt("travalApprovalType", travalApprovalType);
                bundle.putBoolean("isTurn", true);
                bundle.putString("orderId", orderId);
                bundle.putString("payModeID", payType + "");
                bundle.putBoolean(HotelFilterListAty.Back_Query_Key_Words, back_query_key_words);
                startActivity(PayActivity.class, bundle);
                getBaseLoadDialog().dismiss();
            }

        }
    }

    /**
     * 超标信息推送
     */
    private void postBeyondMsg(CreateHotelOrderModel model) {
        // PassengerName becomes the "|"-joined names of the main guests marked beyond standard:
        // two such guests A and B give "A|B". The record is sent only with a reason and at least
        // one such guest. It goes out on an io thread with up to 3 retries, and the outcome is
        // ignored.
        PassengerName = "";
        boolean flag = false;
        for (int i = 0; i < ticketNameList.size(); i++) {
            if (ticketNameList.get(i).isBeyondSign()) {
                if (StrUtil.isEmpty(PassengerName)) {
                    PassengerName += ticketNameList.get(i).getContactsName();
                } else {
                    PassengerName += "|" + ticketNameList.get(i).getContactsName();
                }
                flag = true;
            }
        }

        if (!StrUtil.isEmpty(reason) && !StrUtil.isEmpty(PassengerName) && flag) {
            RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class)
                    .addTravelStandardOrderRecord(getStandardJson(model))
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
     * Builds the over-standard record: order ID, product type 3, the reason, and the traveler list
     * stored as "beyond_list", or an empty list when that key holds nothing.
     */
    public RequestBody getStandardJson(CreateHotelOrderModel createOrderModel) {
        beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) DataMemory.getInstance().getValue("beyond_list");
        AddApprovalBeyondModel model = new AddApprovalBeyondModel();
        model.setOrderId(createOrderModel.getData().getOrderID());
        model.setProductType(3);
        model.setReason(reason);
        model.setTravelersResponseList(beyondList == null ? new ArrayList<BeyondStandardModel.DataBean.TravelersResponseListBean>() : beyondList);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(model));
    }

    @Override
    public void createHotelOrderFail(CreateHotelOrderModel model, String errMsg) {
        getBaseLoadDialog().dismiss();
        if (model != null && model.getData() != null) {
            if (model.getData().getBusCode() == 11) {
                //弹出提示支付失败的窗口
                if (model.getData().getErrorMsg() != null && model.getData().getCheckPerson() != null) {
                    String msg = "支付失败！\n失败原因：" + model.getData().getErrorMsg() + "\n重复人员：" + model.getData().getCheckPerson();
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                }
            } else if (model.getData().getBusCode() == 12) {
                //同住弹窗
                if (!TextUtils.isEmpty(model.getData().getErrorMsg())) {
                    com.talritix.shanglvwuyou.ui.util.DialogUtil.showHotelControlDialog(this, 1, "温馨提示", model.getData().getErrorMsg(), "关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, "继续预订", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            tongZhuStatus = true;
                            createOrder(orderAmount);
                        }
                    });
                }
            } else if (model.getData().getBusCode() == 13) {
                //合住弹窗
                if (!TextUtils.isEmpty(model.getData().getErrorMsg())) {
                    com.talritix.shanglvwuyou.ui.util.DialogUtil.showHotelControlDialog(this, 2, "", model.getData().getErrorMsg(), "关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, "继续预订", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            heZhuStatus = true;
                            createOrder(orderAmount);
                        }
                    });
                }
            } else if (model.getData().getBusCode() == 14) {
                if (!TextUtils.isEmpty(model.getData().getErrorMsg())) {
                    com.talritix.shanglvwuyou.ui.util.DialogUtil.showHotelControlDialog(this, 3, "", model.getData().getErrorMsg(), "关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    },null,null);
                }
            } else {
                showCreateOrderFail(model);
            }
        } else {
            ToastUtil.show(getApplicationContext(), errMsg);
        }
    }

    private void showCreateOrderFail(CreateHotelOrderModel model) {
        // Acts only for response code 0. A positive changed amount offers resubmission at that
        // amount; otherwise the message is toasted. Other codes show nothing.
        if (model.getCode() == 0) {
            //提交订单时价格变更
            if (model.getData() != null && model.getData().getChangeMoney() > 0) {
                showMoneyChangeDialog(model);
            } else
                ToastUtil.show(getApplicationContext(), model.getMessage());
        }
    }

    /**
     * Confirming resubmits with the changed amount as the order amount; orderAmount itself is not
     * updated.
     */
    private void showMoneyChangeDialog(final CreateHotelOrderModel model) {

        DialogUtil.showDialogTwo(this, "", model.getMessage(), "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                changeOrderAmount = model.getData().getChangeMoney();
                createOrder(changeOrderAmount);
            }
        });

    }


    /**
     * Dialogs that use this activity as their listener resubmit the order at orderAmount,
     * whichever button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        createOrder(orderAmount);
    }

    /**
     * The new layout always creates a hotel order. The old layout creates one when
     * travalApprovalType is 0, or when it is 1 with personal pay. Type 1 with company pay files a
     * travel application instead, and other approval types send nothing.
     */
    private void createOrder(double Amount) {
        if (paymentType != 1) {
            String json = pacakageOrderModel(Amount, busCode);

            mvpPresenter.createHotelOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    json));
        } else {
            if (travalApprovalType == 0) {
                String json = pacakageOrderModel(Amount, busCode);

                mvpPresenter.createHotelOrder(RequestBody.create(MediaType.parse
                        ("application/json; charset=utf-8"), json));
            } else if (travalApprovalType == 1) {
                if (payType == PAY_TYPE_PERSON) {
                    String json = pacakageOrderModel(Amount, busCode);

                    mvpPresenter.createHotelOrder(RequestBody.create(MediaType.parse
                            ("application/json; charset=utf-8"), json));
                } else {
                    applyTravelByProduct(Amount);
                }

            }

        }
    }

    /**
     * The presenter is created lazily and detached in onDestroy. The order JSON, including the
     * travel application bean, is wrapped with source "3", order type 3 and the over-standard
     * reason.
     */
    private void applyTravelByProduct(double orderAmount) {
        if (applyTravelByProductPresenter == null) {
            applyTravelByProductPresenter = new ApplyTravelByProductPresenter(this);
        }
        String jsonCreateOrder = pacakageApplyOrderModel(orderAmount);

        ApplyTravelByProductRequestModel applyTravelByProductRequestModel = new ApplyTravelByProductRequestModel();
        applyTravelByProductRequestModel.setCreateOrderJson(jsonCreateOrder);
        applyTravelByProductRequestModel.setApplySourceID("3");
        applyTravelByProductRequestModel.setOrderType(3);
        applyTravelByProductRequestModel.setStandardReason(reason);

        String json = JsonUtil.toJson(applyTravelByProductRequestModel);

        applyTravelByProductPresenter.applyTravelByProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

    @Override
    public void applyTravelByProductSuccess(final BaseResponseModel<String> model) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", getResources().getString(R.string.apply_success), "确定", new DialogInterface.OnClickListener() {
            @Override
            @ClickJudge

            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putString("keyID", model.getData());
                bundle.putString("showKeyId", model.getData());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (applyTravelByProductPresenter != null) {
            applyTravelByProductPresenter.detachView();
        }
    }

    /**
     * Like pacakageOrderModel, but it adds the travel application bean and leaves out the fee
     * status, busCode, shared money, city code and cohabitation flags. Only the main guests are
     * packaged afresh here.
     */
    private String pacakageApplyOrderModel(double orderAmount) {
        pacakgeHotelOrderModel(orderAmount);
        pacakgeHotelExtensionModel();
        packagePersonList(0, ticketNameList);
        pacakageTravelApplyBean();

        WriteHotelModel.DataBean dataBean = new WriteHotelModel.DataBean();
        dataBean.setHotelExtension(mHotelExtensionBean);
        dataBean.setHotelOrderInfo(mHotelOrderInfoBean);
        dataBean.setOrderHotelInfo(mOrderHotelInfoBean);
        dataBean.setTravelApplyBean(mTravelApplyBean);
        mListPerson.addAll(mListWithPerson);
        dataBean.setListPerson(mListPerson);

        return JsonUtil.toJson(dataBean);
    }

    /**
     * The fee is the per-unit value from the service, not multiplied by rooms, and feeType travels
     * with it.
     */
    private void pacakageTravelApplyBean() {
        mTravelApplyBean = new WriteHotelModel.TravelApplyBean();
        mTravelApplyBean.setAveragePrice(mOrderHotelInfoBean.getRoomAmount() + "");
        mTravelApplyBean.setBreakfastName(breakfastName);
        mTravelApplyBean.setCityName(city);
        mTravelApplyBean.setCategoryName(categoryName);
        mTravelApplyBean.setDistrict(district);
        mTravelApplyBean.setSalePrice(mProductListBean.getSalePrice() + "");
        mTravelApplyBean.setFee(oneServiceFee);
        mTravelApplyBean.setFeeType(feeType);
    }

    @Override
    public void createHotelOrderLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Personal delivery defaults: the area joins province, city name and locality. For the company
     * only the invoice title is taken here; its address comes from
     * getDefaultCompanyDistributionSuccess.
     */
    private void initSendData() {
        mPersonSendName = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeName();
        mPersonSendPhone = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeTel();
        mPersonSendAddress = mDefaultOrderInfoModel.getPersonDistributionInfo().getDbaddress();
        mPersonSendArea = mDefaultOrderInfoModel.getPersonDistributionInfo().getProvince() + mDefaultOrderInfoModel
                .getPersonDistributionInfo().getCityName() + mDefaultOrderInfoModel.getPersonDistributionInfo()
                .getLocality();
        mPersonBill = mDefaultOrderInfoModel.getPersonDistributionInfo().getInvoiceTitle();

        mCompanyBill = mDefaultOrderInfoModel.getCompanyDistributionInfo().getInvoiceTitle();
    }

    /**
     * This callback and getExpressSuccess both end by refreshing the delivery options. Personal
     * and company delivery become usable only once default info and the express list are both
     * loaded.
     */
    @Override
    public void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model) {
        mDefaultOrderInfoModel = model;
        if (mDefaultOrderInfoModel != null) {
            initSendData();
        }

        multiplestatusview.showContent();
        toggleSendViewAlpha(payType);
    }

    @Override
    public void getDefaultOrderInfoFail(String msg) {
        toggleSendViewAlpha(payType);
    }

    @Override
    public void getDefaultOrderInfoLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getDefaultCompanyDistributionSuccess(DistributionCompanyResponseModel model) {
        getBaseLoadDialog().dismiss();
        mDefaultCompanyModel = model;
        if (mDefaultCompanyModel != null) {
            initCompanyDistributionData();
        }
    }

    /**
     * The company area joins province, city name and locality, the same way as for personal
     * delivery.
     */
    private void initCompanyDistributionData() {
        mCompanySendName = mDefaultCompanyModel.getData().getConsigneeName();
        mCompanySendPhone = mDefaultCompanyModel.getData().getConsigneeTel();
        mCompanySendAddress = mDefaultCompanyModel.getData().getDbaddress();
        mCompanySendArea = mDefaultCompanyModel.getData().getProvince() + mDefaultCompanyModel.getData()
                .getCityName() + mDefaultCompanyModel.getData().getLocality();

    }

    @Override
    public void getDefaultCompanyDistributionFailed(String str) {

    }

    @Override
    public void getDefaultCompanyDistributionLoading() {

    }

    /**
     * Replaces the express options and selects the first one whose FrontDisplayClass is 2, else
     * the first entry. setExpress then updates the fee and the price.
     */
    @Override
    public void getExpressSuccess(GetObtainExpressListModel model) {
        mExpressModel = model;
        if (mExpressModel != null) {
            expressList.clear();
            expressList.addAll(model.getData());
            setExpress(getFirstPosition());
        }


        multiplestatusview.showContent();
        toggleSendViewAlpha(payType);
    }

    /**
     * Fee type 2 marks per-room charging for getServiceFee. The raw fee is stored in both fields
     * and the price is recalculated. A response without data changes nothing.
     */
    @Override
    public void getServiceFeeSuccess(ServiceFeeResponse serviceFeeResponse) {
        if (serviceFeeResponse.getData() != null) {
            feeMsg = serviceFeeResponse.getData().getFeeMsg();
            feeType = serviceFeeResponse.getData().getFeeType();
            isSuborder = (serviceFeeResponse.getData().getFeeType() == 2);
            oneServiceFee = serviceFeeResponse.getData().getServiceFee();
            serviceFee = serviceFeeResponse.getData().getServiceFee();
            calculatePayPrice();
        }
    }

    /**
     * Returns the index of the first option whose FrontDisplayClass is 2.
     */
    private int getFirstPosition() {
        for (int i = 0; i < expressList.size(); i++) {
            GetObtainExpressListModel.ObtainExpress obtainExpress = expressList.get(i);
            if (obtainExpress.getFrontDisplayClass() == 2) {
                return i;
            }
        }
        //没有符合的，就取第一个
        return 0;
    }

    @Override
    public void getExpressFail(String msg) {
        toggleSendViewAlpha(payType);
    }

    /**
     * Applies a standard match. busCode is stored first. The traveler list is replaced only when
     * the response has entries, so an empty list keeps the previous per-guest data. The linked
     * flow copies per-guest amounts onto the rooms and sets the pay type by code. In the self
     * flow, codes 100, 200 and 301 submit at once; any other code opens the over-standard screen.
     */
    @Override
    public void getTravelStandardMatchingSuccess(BeyondStandardModel beyondStandardModel) {
        busCode = beyondStandardModel.getBusCode();
        if (beyondStandardModel.getData() != null && beyondStandardModel.getData().getOrderUseSharePrice() != null) {
            sharedMoney = beyondStandardModel.getData().getOrderUseSharePrice();
        }
        if (beyondStandardModel.getData() != null && !ListUtils.isEmpty(beyondStandardModel.getData().getTravelersResponseList())) {
            travelersResponseList = beyondStandardModel.getData().getTravelersResponseList();
        }

        tvGoPay.setText("提交订单");

        if (applyRelationType == 1) {
            rlMixedPayLayout.setVisibility(View.GONE);
            packageApplyRelatePersonView(ticketRoomAllList, travelersResponseList);

            if (beyondStandardModel.getBusCode() == 100 || beyondStandardModel.getBusCode() == 200 || beyondStandardModel.getBusCode() == 301) {
                initPayTypeView();
            } else if (beyondStandardModel.getBusCode() == 300) {
                initPayTypeView();
            } else if (beyondStandardModel.getBusCode() == 400) {
                initPayTypeView();
            } else if (beyondStandardModel.getBusCode() == 401) {
                initPayTypeView();
                tvGoPay.setText("个人全款");
                payType = PAY_TYPE_PERSON;
                payTypeName = "个人支付";
                companyPay = 0;
                // The personal part is the room-and-express total minus the total standard price,
                // plus the service fee: 1200 − 1000 + 20 = 220, with nothing left for the company.
                personalPay = orderAmount - Double.parseDouble(beyondStandardModel.getData().getTotalStandardPrice()) + serviceFee;

            } else if (busCode == 500 || busCode == 501) {
                rlMixedPayLayout.setVisibility(View.VISIBLE);
                payType = 3;
                payTypeName = "混合支付";
                if (beyondStandardModel.getData().getCompanyPayAmount() != null) {
                    // Mixed pay: the company pays its amount plus the service fee, and the person
                    // pays the personal amount. Company 800, personal 400 and fee 20 show ¥820.00
                    // and ¥400.00 with a total of ¥1220.00. Missing parts count as 0.
                    companyPay = Double.valueOf(beyondStandardModel.getData().getCompanyPayAmount()) + serviceFee;
                    tvCompanyPay.setText(String.format("¥%.2f", companyPay));
                } else {
                    companyPay = serviceFee;
                    tvCompanyPay.setText("0.00");
                }

                if (beyondStandardModel.getData().getPersonalPayAmount() != null) {
                    personalPay = Double.valueOf(beyondStandardModel.getData().getPersonalPayAmount());
                    tvPersonalPay.setText(String.format("¥%.2f", personalPay));
                } else {
                    personalPay = 0.0;
                    tvPersonalPay.setText("0.00");
                }
                if (beyondStandardModel.getData().getCompanyPayAmount() != null && beyondStandardModel.getData().getPersonalPayAmount() != null) {
                    orderTotalAmount = Double.valueOf(beyondStandardModel.getData().getCompanyPayAmount()) + serviceFee + Double.valueOf
                            (beyondStandardModel.getData().getPersonalPayAmount());
                } else if (beyondStandardModel.getData().getCompanyPayAmount() == null && beyondStandardModel.getData().getPersonalPayAmount() != null) {
                    orderTotalAmount = serviceFee + Double.valueOf(beyondStandardModel.getData().getPersonalPayAmount());
                } else if (beyondStandardModel.getData().getCompanyPayAmount() != null && beyondStandardModel.getData().getPersonalPayAmount() == null) {
                    orderTotalAmount = Double.valueOf(beyondStandardModel.getData().getCompanyPayAmount()) + serviceFee;
                } else {
                    orderTotalAmount = 0;
                }
                tvTotalPrice.setText(String.format("¥%.2f", orderTotalAmount));
            }
        } else {
            if (beyondStandardModel.getBusCode() == 100 || beyondStandardModel.getBusCode() == 200 || beyondStandardModel.getBusCode() == 301) {
                initPayTypeView();
                createOrder(orderAmount);
            } else {//超标  到选择界面
                Bundle bundle = new Bundle();
                // beyondStandardAcition reads these lists back when the over-standard screen
                // returns under RESULT_CODE_BEYOND.
                DataMemory.getInstance().putValue("checkedList", ticketNameList);
                DataMemory.getInstance().putValue("withInList", withList);

                bundle.putSerializable("data", beyondStandardModel);
                bundle.putInt("type", 3);

                bundle.putInt("PAY_TYPE", payType);//支付方式
                bundle.putDouble("SERVICE_FEE", serviceFee);// 服务费
                bundle.putDouble("PAY_PRICE", orderAmount + serviceFee);// 订单总价
                bundle.putDouble("ticketPrice", getRoomAmount() * mHotelOrderInfoBean.getNightCount());
                startActivityForResult(BeyondStandardTipActivity.class, bundle, RESULT_CODE_BEYOND);
            }
        }
    }

    @Override
    public void getTravelStandardMatchingFail(BeyondStandardModel beyondStandardModel, String msg) {
        if (beyondStandardModel != null && beyondStandardModel.getCode() == 0) {
            DialogUtil.showDialogOneButton(this, "", "确定", beyondStandardModel.getErrorMsg(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void getTravelStandardMatchingLoading() {

    }


    /**
     * Shows the display text, currency and fee, remembers the index for packaging, and takes the
     * fee as sendPrice before recalculating.
     */
    private void setExpress(int position) {
        tvExpress.setText(expressList.get(position).getFrontDisplay() + " " + CommonUtil.getRMB() + " " + expressList.get(position).getExpressFee());
        this.expressPosition = position;
        sendPrice = expressList.get(position).getExpressFee();
        calculatePayPrice();
    }

    /**
     * 根据支付方式和已获取的配送信息切换配送选项的可用状态
     *
     * @param payType
     */
    private void toggleSendViewAlpha(int payType) {
        // The none option always looks enabled. Once default info and the express list are loaded,
        // personal delivery shows only when IsSupportPerDistri is "1", with rdSpace standing in
        // otherwise. Personal delivery is dimmed under company pay and clickable only under
        // personal pay, so pay type 3 shows it at full alpha but unclickable. Before both load,
        // personal and company are dimmed and unclickable.
        rdNone.setAlpha(1.0f);
        if (mDefaultOrderInfoModel != null && mExpressModel != null) {
            if ("1".equals(mDefaultOrderInfoModel.getIsSupportPerDistri())) {
                rdPerson.setVisibility(View.VISIBLE);
                rdSpace.setVisibility(View.GONE);
                rdPerson.setAlpha(payType == PAY_TYPE_COMPANY ? 0.4f : 1.0f);
                rdPerson.setClickable(payType == PAY_TYPE_PERSON);

            } else {
                rdPerson.setVisibility(View.GONE);
                rdSpace.setVisibility(View.INVISIBLE);
            }
            rdCompany.setAlpha(1.0f);
            rdCompany.setClickable(true);

        } else {
            rdPerson.setAlpha(0.4f);
            rdPerson.setClickable(false);
            rdCompany.setAlpha(0.4f);
            rdCompany.setClickable(false);
        }
    }

    /**
     * Moves the selection to the new option; any value other than none or personal counts as
     * company. sendType, isNeedSend, the visible rows and the price all follow.
     */
    private void toggleSendType(int sendTypeNone) {
        if (currSendRb != null) {
            currSendRb.setSelected(false);
        }
        if (sendTypeNone == SEND_TYPE_NONE) {
            rdNone.setSelected(true);
            currSendRb = rdNone;
        } else if (sendTypeNone == SEND_TYPE_PERSON) {
            rdPerson.setSelected(true);
            currSendRb = rdPerson;
        } else {
            rdCompany.setSelected(true);
            currSendRb = rdCompany;
        }
        sendType = sendTypeNone;
        isNeedSend = (sendTypeNone == SEND_TYPE_NONE) ? 0 : 1;
        toggleSendVisibility(!(sendTypeNone == SEND_TYPE_NONE));
        calculatePayPrice();
    }

    /**
     * Divider above the consignee rows, shown and hidden together with them.
     */
    @BindView(R.id.send_divider)
    View sendLine;

    /**
     * 根据传入的参数切换页面显示内容
     *
     * @param flag
     */
    private void toggleSendVisibility(boolean flag) {
        // The consignee rows show for any delivery. Personal delivery shows the express row only
        // when the list is non-empty. Company delivery shows its kind icon when the default
        // company Dbtype is non-zero, and it reads mDefaultOrderInfoModel, which must be loaded.
        sendLine.setVisibility(flag ? View.VISIBLE : View.GONE);
        lyConsigner.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (sendType == SEND_TYPE_PERSON) {
            if (ListUtils.isEmpty(expressList)) {
                lyExpress.setVisibility(View.GONE);
                lineSendType.setVisibility(View.GONE);
            } else {
                lineSendType.setVisibility(View.VISIBLE);
                lyExpress.setVisibility(View.VISIBLE);
            }
            ivSendKind.setVisibility(View.GONE);
        } else if (sendType == SEND_TYPE_COMPANY) {
            if (mDefaultOrderInfoModel.getCompanyDistributionInfo().getDbtype() != 0) {
                ivSendKind.setVisibility(View.VISIBLE);
                ivSendKind.setImageResource(R.mipmap.ic_send_type_company);
            }
            lyExpress.setVisibility(View.GONE);
            lineSendType.setVisibility(View.GONE);
        } else {
            ivSendKind.setVisibility(View.GONE);
            lyExpress.setVisibility(View.GONE);
            lineSendType.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    private CommonTipDialog.Builder createBulidDialog(String msg) {
        return createBulidDialog(msg, "确定");
    }

    /**
     * Builds a closable tip dialog with the message, no title, an empty left button and a right
     * button that dismisses it. The one-argument form uses "确定" as the right button.
     */
    private CommonTipDialog.Builder createBulidDialog(String msg, String rightStr) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setLeftBtn("", null);
        builder.setRightBtn(rightStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder;
    }


    @Override
    protected CreateHotelOrderPresenter createPresenter() {
        return new CreateHotelOrderPresenter(this);
    }

    /**
     * Prefills the contact name and phone from the "userName" and "Account" preferences.
     */
    public void initContactInfoView() {
        contactPersonName = SharedUtil.getString(this, "userName");
        contactPersonPhone = SharedUtil.getString(this, "Account");
        edtContactPerson.setText(contactPersonName);
        edtContactNumber.setText(contactPersonPhone);
    }

    /**
     * Nightly room amount from the hotel info bean. The getters below give the nights and the
     * check-out time text.
     */
    public double getRoomAmount() {
        return mOrderHotelInfoBean.getRoomAmount();
    }

    public String getFormatMDCheckInTime() {
        return DateUtil.getStringByFormat(checkLongInTime, "MM-dd");
    }

    public int getStayDuration() {
        return mHotelOrderInfoBean.getNightCount();
    }

    public String getLeaveTime() {
        return mHotelOrderInfoBean.getCheckOutTime();
    }

    /**
     * When the main guests change, resizes the rooms to the guest count and rechecks company pay.
     */
    private class SyncTicketPerson implements SyncData {

        @Override
        public void sync() {
            addCheckInPersonTv(ticketNameList);//当选择的联系人变化时调用
            canBuyForOthers();//变更支付方式

        }
    }

    /**
     * When the accompanying guests change, aligns them with the main guests and refreshes their
     * adapter.
     */
    private class SyncWithRoomPerson implements SyncData {

        @Override
        public void sync() {
            syncWithRoom();
            withRoomAdapter.setNewData(withShowList);
        }
    }

    /**
     * 随住人变化时调用
     */
    private void syncWithRoom() {
        // Pads with empty accompanying guests or trims from the end until both counts match. Three
        // main and one accompanying guest add 2; one main and three accompanying remove 2.
        int ticketCount = ListUtils.getSize(ticketNameShowList);//房间数量
        int withCount = ListUtils.getSize(withShowList);//随住人数量
        int result = ticketCount - withCount;
        if (ticketCount > withCount) {//补齐随住人
            addWithRoom(result);
        } else if (ticketCount < withCount) {
            removeWithRoom(Math.abs(result));
        }
    }

    /**
     * 添加空随住人
     */
    private void addWithRoom(int count) {
        // The placeholders are new, empty beans.
        for (int i = 0; i < count; i++) {
            withShowList.add(new PersonModel.TravelManListBean());
        }
    }

    /**
     * 删除随住人
     *
     * @param count
     */
    private void removeWithRoom(int count) {
        // Trims the last count entries from withShowList. withList is trimmed too only when both
        // lists have the same size, that is when no placeholders are present.
        if (withList.size() == withShowList.size()) {

            withList.subList(withList.size() - count, withList.size()).clear();
        }
        withShowList.subList(withShowList.size() - count, withShowList.size()).clear();
    }

    /**
     * 初始化控件等变量
     *
     * @param bundle
     */
    private void initTicketView(Bundle bundle) {
        // totalCount is the number of comma-separated applicant names, capped at inventory with a
        // tip: "A,B,C" with inventory 2 gives 2. Without names, a tip shows any minimum above 1
        // and the cap is 9. The room grid is then built.
        perName = (String) bundle.get("applyTicketPerson");
        tvTips.setVisibility(View.GONE);

        if (!StrUtil.isEmpty(perName)) {
            final String[] split = perName.split(",");
            totalCount = split.length;

            if (mProductListBean.getInventory() < totalCount) {
                totalCount = mProductListBean.getInventory();
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(getString(R.string.hotel_max, "" + mProductListBean.getInventory()));
            }
        } else {
            if (mProductListBean.getMinAmount() > 1) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(getString(R.string.hotel_min, "" + mProductListBean.getMinAmount()));
            }

            totalCount = 9;

        }

        initRoomNumber(mProductListBean);
    }

    /**
     * Refund rule line: the prefix plus "：" in the darker color, then the rule text in the lighter
     * one. Each span starts at indexOf of its part in the joined string.
     */
    private void setTvCancelContentText(String pre) {
        SpannableStringBuilder spannableStringBuilderBuilder = new SpannableStringBuilder();
        String preString = pre + "：";
        String suffix = mProductListBean.getCancelRule().getRefundStr();
        spannableStringBuilderBuilder.append(preString);
        spannableStringBuilderBuilder.append(suffix);
        String str = preString + suffix;
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#111111"));
        spannableStringBuilderBuilder.setSpan(span1, str.indexOf(preString), str.indexOf(preString) + preString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableStringBuilderBuilder.setSpan(span2, str.indexOf(suffix), str.indexOf(suffix) + suffix.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCancelContent.setText(spannableStringBuilderBuilder);
    }

    /**
     * Result of linking the order to the application; both outcomes are ignored.
     */
    @Override
    public void addSucc() {

    }

    @Override
    public void addFail(String msg) {
    }

    /**
     * Clears the DataMemory keys this screen uses, so the next order screen does not inherit its
     * picks or over-standard data, then finishes.
     */
    @Override
    public void finish() {
        DataMemory.getInstance().remove("withInList");
        DataMemory.getInstance().remove("checkedList");
        DataMemory.getInstance().remove("beyond_list");
        super.finish();
        if(beyondSubscriber!=null&&beyondSubscriber.isUnsubscribed()){
            beyondSubscriber.unsubscribe();
        }
    }
}
