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

public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView,
        VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {

    /**
     * 行李额列表
     */
    private class BaggageAdapter
            extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean, BaseViewHolder> {
        public BaggageAdapter(@Nullable List<AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean> data) {
            super(R.layout.flight_baggage_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder,
                AirNewModel.DataBean.FlightsBean.CabinBean.LuggageBean bean) {
            baseViewHolder.setText(R.id.tv_baggage_type, bean.getType());
            baseViewHolder.setText(R.id.tv_baggage_information, bean.getInformation());
            baseViewHolder.setText(R.id.tv_baggage_luggage, bean.getLuggageMes());
        }
    }

    /**
     * CHECKED_V1/V2 and V1_TYPE/V2_TYPE share the values 1 and 2.
     */
    private static final int CHECKED_V1 = 1;
    private static final int CHECKED_V2 = 2;
    public static final String FOUR_LOW_PRICE_LIST = "four_low_price";
    public static final String LOW_PRICE_LIST = "low_price";
    private static final int PAY_TYPE_COMPANY = 0;
    private static final int PAY_TYPE_PERSON = 1;
    /**
     * Request codes used for returned results. Each one must stay distinct from the others.
     */
    public static final int REQUEST_ADD_PERSON = 1;
    public static final int REQUEST_DISTRIBUTE_COMPANY = 3;
    public static final int REQUEST_DISTRIBUTE_PERSON = 2;
    public static final int REQUEST_PAY = 4;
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
    private boolean isShowYouHui;
    /**
     * The fields ending in 2 belong to the second leg and are filled only when isThree is set.
     */
    private String cityStartName, cityStartName2, cityEndName, cityEndName2, cityStartCode, cityStartCode2, cityEndCode, cityEndCode2;
    private int OrderType;
    private int travelBusCode;
    private boolean isProxyBook;//代订订单
    // 是否为集团客户
    private boolean isBigCustomer = false;
    private int maxPerson;//最多可选择乘机人数


    /**
     * 航班参数
     */
    private AirNewModel.DataBean.FlightsBean mAirBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;
    /**
     * Null for a one-way trip, because these are read only when isOne is false.
     */
    private AirNewModel.DataBean.FlightsBean mTwoBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean;

    private String PassengerName;
    private double airportFee; // 机建
    private double oilFee; //燃油

    private int travalApprovalType;
    private String applyId;//差旅订单号
    private int applyRelationType = 0;// 流程系统类型

    private PopuwindowDetail mPopuwindowDetail;

    private PlaneCreateOrderAnimationDialog planeCreateOrderAnimationDialog;
    private ApplyTravelByProductPresenter applyTravelByProductPresenter;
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
     * This list backs personAdapter, set up in initUi.
     */
    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();
    private PlaneListAdapter personAdapter;

    /******************************* 联系人 *********************************/
    /**
     * 联系人姓名
     */
    @BindView(R.id.tv_contact_name)
    ClearEditText tvContactName;
    private String contactPersonName;
    /**
     * 联系人手机号
     */
    @BindView(R.id.edit_contact_phone)
    ClearEditText editContactPhone;
    private String contactPersonPhone;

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
    /**
     * Start and End hold the VIP product for each leg.
     */
    private VipPlaneModel.ProductInfoListBean mVipModelEnd;   //Vip 产品模型
    private boolean isThree;
    private boolean isOne;
    private VipPopupWindow mVipPopupWindow1, mVipPopupWindow2;

    private Set<TicketPersonModel.DataBean> setOne = new HashSet<>();
    private Set<TicketPersonModel.DataBean> setTwo = new HashSet<>();
    /**
     * vipList1 and vipList2 back mVipPopupWindow1 and mVipPopupWindow2 respectively.
     */
    private ArrayList<TicketPersonModel.DataBean> vipList1 = new ArrayList<>();
    private ArrayList<TicketPersonModel.DataBean> vipList2 = new ArrayList<>();
    private double vip1Price; //Vip 1 价钱
    private double vip2Price; //Vip2 价钱

    /******************************* 机票费用 *********************************/
    // 价格相关
    @BindView(R.id.tv_price)
    TextView tvPrice;
    // 机票总金额
    private double ticketPrice = 0.0;
    private double fuelPrice = 0.0;
    private double servicePrice = 0.0;

    /******************************* 配送 *********************************/
    @BindView(R.id.ly_send)
    LinearLayout lySend;
    private int sendPrice = 0;
    /**
     * 配送type  0--无配送  1 -- 个人  2 --企业
     */
    private int sendType = 0; // send kind
    /**
     * 0 means company pay and 1 means personal pay, matching PAY_TYPE_COMPANY and PAY_TYPE_PERSON.
     */
    private int payType = 0; // pay Kind
    /**
     * Starts at 2 and is kept separate from payType.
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
    private TextView currSendRb;

    /**
     * 发送
     */
    private static final int SEND_TYPE_NONE = 0;
    /**
     * These match the sendType values: 0 none, 1 personal, 2 company.
     */
    private static final int SEND_TYPE_PERSON = 1;
    private static final int SEND_TYPE_COMPANY = 2;
    private int isNeedSend; // 是否需要处理配送信息
    private String mPersonSendName = "";
    private String mPersonSendArea = "";
    private String mPersonSendPhone = "";
    private String mPersonSendAddress = "";
    private String mCompanySendName = "";
    private String mCompanySendArea = "";
    private String mCompanySendPhone = "";
    private String mCompanySendAddress = "";

    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();
    private int expressPosition;

    /******************************* 差旅政策 *********************************/
    // 旅行申请参数
    private TravelApprovalUtil.ApprovalRequest approvalRequest;

    private List<TypeGroupListBean> insuranceList = new ArrayList<>();

    //差标
    private int beyondBusCode;
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList;
    private String reason;

    /**
     * Read by onBackPressed to decide whether to ask before leaving.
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
    private String grideUrl = "";
    /**
     * The tab order is fixed: index 0 is the refund/change rules and index 1 is the baggage notes.
     */
    private String[] tabList = new String[]{"退改签规则", "行李额说明"};

    private BaggageAdapter baggageAdapter;
    private ChangeFeeAdapter changeFeeAdapter;
    private RefundFeeAdapter refundFeeAdapter;
    private boolean isExpand = false;
    private SpannableStringBuilder spannableStringBuilder;

    private ArrayList<String> fourLowPriceList;
    private ArrayList<String> lowPriceList;

    private String orderID;
    private String fileName;
    private String fileUrl;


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

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter(this);
    }

    @Override
    protected void initView() {
        // The approval-flow type is taken from shared preferences, not from the intent.
        applyRelationType = SharedUtil.getInt(getApplicationContext(), "applyRelationType");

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

        // Runs after dealIntent, so the UI sees the flight and city data already parsed.
        initUi();

    }


    @Override
    public void onBackPressed() {
        // Once anything has been filled in, leaving needs a confirm. The cancel button has no
        // listener, so the page stays open.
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

    private int priceTypes;
    public static final String KEY_ORDER_ID = "orderId";

    /**
     * 处理传递参数
     */

    private void dealIntent() {
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // If there are no extras, every field below keeps its default and the pay-type view is
        // never set up.
        if (bundle != null) {
            // getIntent().getIntExtra and bundle.getInt read the same extras bundle. Only the
            // defaults differ: 0 here, 1 for the trip mode and -1 for the scene.
            travalApprovalType = getIntent().getIntExtra("travalApprovalType", 0);
            // The key is spelled "tripModelType" while the field is tripModeType. Keep the key as
            // it is so it matches what the caller puts in.
            tripModeType = bundle.getInt("tripModelType", 1);
            applyId = getIntent().getStringExtra("applyId");
            OrderType = getIntent().getIntExtra("applyScence", -1);

            // Reads 0 when the caller leaves it out.
            priceTypes = bundle.getInt("PriceTypes");
            isOne = bundle.getBoolean("isOne");
            isThree = bundle.getBoolean("isThree");

            cityStartName = bundle.getString("cityNameFrom");//出发地
            cityEndName = bundle.getString("cityNameArrive");//到达地
            cityStartCode = bundle.getString("startCityCode");
            cityEndCode = bundle.getString("endCityCode");

            isOneAir = bundle.getBoolean("isOneAir");
            isShowYouHui = bundle.getBoolean("isShowYouHui");//是否显示优惠信息
            // The second-leg names and codes are read only when isThree is set. Otherwise all four
            // stay null.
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

            // The return leg is read only when isOne is false. For a one-way trip, mTwoBean and
            // mTwoCabinBean stay null.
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

            // The company-pay guide URL is stored under the key "setAllowCompanyPay".
            grideUrl = bundle.getString("setAllowCompanyPay");

            fourLowPriceList = bundle.getStringArrayList(FOUR_LOW_PRICE_LIST);

            lowPriceList = bundle.getStringArrayList(LOW_PRICE_LIST);

            //判断是否为代订
            isProxyBook = bundle.getBoolean("is_proxy_book", false);
            //旅行申请参数
            approvalRequest = (TravelApprovalUtil.ApprovalRequest) getIntent().getExtras().getSerializable("approvalRequest");

            // Must run after isAllowCompanyPay and grideUrl are read above, because it uses both.
            // When there are no extras this is never called, and payType keeps its default of 0.
            initPayTypeView();
        }
    }


    /**
     * 初始化支付方式选择
     */
    private void initPayTypeView() {
        // 是否设置过企业支付
        TravelApprovalUtil.getInstance(this).guideSetCompangPay(isAllowCompanyPay, ivSetCompanyPay, grideUrl);
        // The 401 status is checked before the company-pay permission, so it forces personal pay
        // even for staff who may use company pay.
        if (beyondBusCode == 401) { //该差标状态下只能个人支付
            // 1 is PAY_TYPE_PERSON and 0 is PAY_TYPE_COMPANY. The icon set in the same branch must
            // always match this value.
            payType = 1;
            ivPayType.setImageResource(R.mipmap.plane_pay_person);
        } else {

            if (!isAllowCompanyPay) {
                payType = 1;
                ivPayType.setImageResource(R.mipmap.plane_pay_person);
            } else {
                payType = 0;
                ivPayType.setImageResource(R.mipmap.plane_pay_company);
            }

        }
        // Both the send-area alpha and the pay-type text are driven by the same payType. Any
        // change to payType should call both so they stay in step.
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
                // Retry on the status view just runs the data load again.
                initData();
            }
        });


        // The page starts with no delivery selected. The payment type is set earlier, in
        // dealIntent.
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


    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;
    private DistributionCompanyResponseModel mDefaultCompanyModel;
    private GetObtainExpressListModel mExpressModel;


    BasePopupWindow expressPopupWindow;
}
