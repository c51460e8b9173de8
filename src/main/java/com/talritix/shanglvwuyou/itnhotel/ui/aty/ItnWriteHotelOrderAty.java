/*
 * Collects and submits an international hotel booking: stay dates, hotel and rate details arrive
 * as intent extras, while room, adult and child counts and child ages come from shared
 * preferences. initView must run initViewData before initUI, because initUI and the later
 * service-fee request read the fields it fills. On submit, checkData validates the input and
 * getParams_2 builds an ItnWriteHotelModel. That model is either sent to
 * ItnCreateHotelOrderPresenter as an order or wrapped as JSON in a travel-approval request.
 * orderAmount and serviceFee are shared by the price label, the price popup, the order parameters
 * and the price-change callback. A created order may first be linked to applyId and then leads to
 * PayActivity.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.custumview.JustifyTextView;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.SoftHideKeyBoardUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.model.request.ApplyTravelByProductRequestModel;
import com.talritix.shanglvwuyou.common.approval.presenter.AddRelationOrderPresenter;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelStayRoomAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelStayRoomModel;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelYearPopModel;
import com.talritix.shanglvwuyou.itnhotel.model.ItnWriteHotelModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.CompanyAndSourceResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.CreateItnHotelOrderModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelRoomListModel;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnCreateHotelOrderPresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnCreateHotelOrderView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.ZipCodeAty;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ItnWriteHotelOrderAty extends MvpActivity<ItnCreateHotelOrderPresenter> implements ItnCreateHotelOrderView, AddReOrderView, ApplyTravelByProductView {

    /**
     * Request code for the area-code picker; onActivityResult only reacts to this code and reads
     * "phoneCode" from the returned intent.
     */
    public static final int REQUEST_ZIPCODE = 1001;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.m_nested_scrollview)
    NestedScrollView mNestedScrollview;
    @BindView(R.id.tv_title_top)
    JustifyTextView tvTitleTop;//顶部标题
    @BindView(R.id.ry_stay_room)
    RecyclerView ryStayRoom;//房间数
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;//入住时间
    @BindView(R.id.tv_duration)
    TextView tvDuration;//共几晚
    @BindView(R.id.tv_check_out_time)
    TextView tvCheckOutTime;//離店時間
    @BindView(R.id.tv_nationality)
    TextView tvNationality;//入住人国籍
    @BindView(R.id.tv_room_type_name)
    TextView tvRoomTypeName;//房间类型名称
    @BindView(R.id.tv_room_peopel_number)
    TextView tvRoomPeopelNumber;//房间总数+人数
    @BindView(R.id.tv_bed_kind)
    TextView tvBedKind;//床型
    @BindView(R.id.tv_breakfast)
    TextView tvBreakfast;//早餐
    @BindView(R.id.tv_cancel_content)
    TextView tvCancelContent;//取消政策
    @BindView(R.id.et_contact_person)
    ClearEditText etContactPerson;//联系人姓名
    @BindView(R.id.et_contact_number)
    ClearEditText etContactNumber;//联系人电话
    @BindView(R.id.et_email)
    ClearEditText etEmail;//联系人邮箱
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;//区号
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;//去支付
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;//底部view
    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;//个人 企业支付
    @BindView(R.id.tv_detail)
    TextView tvDetail;//价格明细
    /**
     * Spacer whose height initView sets to the status bar height.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_pay_type_question)
    ImageView ivPayTypeQuestion;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.iv_people_question)
    ImageView ivPeopleQuestion;

    //保存价格明细的 服务费, 初始化为0.0
    private double serviceFee = 0.0;
    //保存单个服务费
    private double oneServiceFee = 0.0;
    //保存服务费类型
    private int serviceFeeType = 0;
    //保存价格，截单查询价格变动时会改为返回的新价格
    private double orderAmount;
    //保存截单查询后改变的价格, 初始化为0.0
    private double changePrice;
    /**
     * Filled from the "childNumberAges" preference; getParamPersons reads one entry per child in
     * each room, and getParamHotel joins all of them into a comma-separated string.
     */
    private List<ItnHotelYearPopModel.ChildAge> listChildAges;//儿童年龄列表
    //入住人类型
    public static int TYPE_MAIN = 0;//主入住人
    /**
     * getParamPersons compares each guest's getPersonType() with these values: main guests get
     * theMain=1, children get theChild=1 plus an age, and this adult type sets neither flag.
     */
    public static int TYPE_ADULT = 1;//次入住人
    public static int TYPE_CHILD = 2;//儿童

    /**
     * These defaults are overwritten in initViewData by the "roomNumber", "peopleNumber" and
     * "childNumber" preference values.
     */
    private int itnRoomNumber = 1;
    private int itnPeopleNumber = 1;
    private int itnChildNumber = 0;
    /**
     * Number of nights from DateUtil.getOffectDay(leaveTime, checkInTime); it is shown in the
     * header, sent as nightCount, and multiplies a per-count service fee.
     */
    private int duration;
    private String nationality;
    private String nationalityCode;
    private String hotelName;
    private String address;
    private String addressEng;
    private String hotelId;
    private String roomId;
    private String hotelSource;
    /**
     * Parsed from the "rateInfoListBean" JSON extra; it supplies the rate name, average and total
     * price, bed and breakfast text, cancel policy and rate code.
     */
    private ItnHotelRoomListModel.DataBean.RateInfoListBean rateInfoListBean;
    private BigDecimal avgPrice;
    private String rateName;
    private String cityName;
    private String hotelNameCn;
    private String hotelNameEng;
    private String cityNameEng;
    private String roomInfoBed;
    private String roomInfoBreakFast;
    /**
     * Set only from the picker result, and passed back to the picker as "lastData" so it can show
     * the current choice.
     */
    private String phoneCode;//区号
    private long checkInTime;//入住时间
    private long leaveTime;//离店时间

    /**
     * Holds one bean per room. The same list object is given to ItnHotelStayRoomAdapter and later
     * read by checkData, getParamPersons and getParamHotel.
     */
    private List<ItnHotelStayRoomModel.StayRoomBean> stayRoomBeans = new ArrayList<>();
    /**
     * Rebuilt on every submit by getParams_2; the price-change callback patches its order bean and
     * resubmits this same instance.
     */
    private ItnWriteHotelModel itnWriteHotelModel;//保存生成的参数数据

    private static final int PAY_TYPE_PERSON = 1;//个人支付
    private static final int PAY_TYPE_COMPANY = 2;//企业支付
    /**
     * Only the starting value: initPayTypeView replaces it according to isAllowCompanyPay.
     */
    private int payType = PAY_TYPE_PERSON;//个人支付、企业支付，默认个人支付

    //订单申请相关
    private int travalApprovalType;//订单审批是否开启
    /**
     * Decides the default pay type and whether togglePayType may switch to company payment.
     */
    private boolean isAllowCompanyPay;//是否允许企业支付
    private String notCompanyPayReason = "";//不允许企业支付原因
    private String grideUrl = "";//审批引导图
    /**
     * Sent as toborderID. When it is non-empty, a newly created order is linked to it before the
     * payment page opens.
     */
    private String applyId;//原申请单ID
    /**
     * Kept so that addSucc and addFail, which get no model, can still hand the order ID to
     * doCreateSucc.
     */
    private CreateItnHotelOrderModel createModel;//创建订单返回的数据
    /**
     * Created lazily on the first approval submit and detached in onDestroy.
     */
    private ApplyTravelByProductPresenter applyTravelByProductPresenter;
    /**
     * Read from the "applyScence" extra, defaulting to -1, and passed into AddReOrderModel when an
     * order is linked.
     */
    private int orderType;

    @Override
    protected int getContentView() {
        return R.layout.aty_write_itenhotel_order;
    }

    /**
     * Order matters here: initViewData fills the fields, initUI renders them, and only then is the
     * fee requested, because getDefaultOrderInfoSuccess multiplies by duration and itnRoomNumber.
     * The retry listener repeats the same fee request.
     */
    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        view.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());
        initViewData();
        initUI();
        mvpPresenter.getDefaultOrderInfo(this, hotelSource);

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mvpPresenter.getDefaultOrderInfo(ItnWriteHotelOrderAty.this, hotelSource);
            }
        });

    }


    private void initUI() {
        tvTitleTop.setMaxLines(2);
        // TruncateAt.valueOf("END") resolves to TruncateAt.END, so a name longer than two lines
        // ends in an ellipsis.
        tvTitleTop.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        tvTitleTop.setText(hotelName);

        tvDuration.setText("共" + duration + "晚");
        tvCheckInTime.setText(DateUtil.getStringByFormat(checkInTime, "MM月dd日"));
        tvCheckOutTime.setText(DateUtil.getStringByFormat(leaveTime, "MM月dd日"));
        // With 2 rooms, 2 adults and 1 child this reads "间数人数 : 2间房   |   每间2成人1儿童"; the counts
        // are per room, not totals.
        tvRoomPeopelNumber.setText("间数人数 : " + itnRoomNumber + "间房" + "   |   " + "每间" + itnPeopleNumber + "成人" + itnChildNumber + "儿童");
        tvBedKind.setText(roomInfoBed);
        tvBreakfast.setText(roomInfoBreakFast);
        tvNationality.setText("客人国籍:" + nationality);
        tvRoomTypeName.setText(rateName);
        // When the rate has cancel info, the label and the description are shown as two segments
        // in black1 and black3; otherwise the field is blanked.
        if (rateInfoListBean.getCancel() != null)
            tvCancelContent.setText(CommonUtil.setTextDifferentColor(this, new String[]{"取消政策", rateInfoListBean.getCancel().getCancelDesc()}, new int[]{R.color.black1, R.color.black3}));
        else
            tvCancelContent.setText("");

        initContactInfoView();
        initPayTypeView();
        initRecyclerViewStayRoom();
    }

    /**
     * Get view data params
     */
    private void initViewData() {
        // Every intent-derived field is set only inside this null check, whereas the preference
        // counts and orderAmount below are read either way.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //订单审批是否开启
            travalApprovalType = getIntent().getIntExtra("travalApprovalType", 0);
            //是否允许企业支付
            isAllowCompanyPay = bundle.getBoolean("isAllowCompanyPay");
            //不允许企业支付原因
            notCompanyPayReason = bundle.getString("notAllowCompanyPayMessage");
            //审批引导图
            grideUrl = bundle.getString("setAllowCompanyPay");
            //申请单号
            applyId = bundle.getString("applyId");
            //申请场景
            orderType = getIntent().getIntExtra("applyScence", -1);
            // Both timestamps come straight from the extras; they feed the header dates, duration
            // and the yyyy-MM-dd strings in getParamHotel.
            checkInTime = bundle.getLong("checkInTime");
            leaveTime = bundle.getLong("leaveTime");

            //入住天数
            duration = DateUtil.getOffectDay(leaveTime, checkInTime);
            //客人国籍
            nationality = bundle.getString("nationality");
            //客人国籍码
            nationalityCode = bundle.getString("nationalityCode");

            //城市名
            cityName = bundle.getString("cityNameChn");
            cityNameEng = bundle.getString("cityNameEng");
            // The display name combines both languages when both are present, e.g. Chinese "酒店A"
            // and English "Hotel A" give "酒店A(Hotel A)". Otherwise it uses whichever one is
            // non-empty.
            hotelNameCn = bundle.getString("hotelChn");
            hotelNameEng = bundle.getString("hotelEng");
            //酒店名
            if (!StrUtil.isEmpty(hotelNameCn) && !StrUtil.isEmpty(hotelNameEng))
                hotelName = hotelNameCn + "(" + hotelNameEng + ")";
            else
                hotelName = StrUtil.isEmpty(hotelNameCn) ? hotelNameEng : hotelNameCn;
            //地址
            address = bundle.getString("address");
            addressEng = bundle.getString("addressEng");
            //酒店ID
            hotelId = bundle.getString("hotelId");
            //酒店来源
            hotelSource = bundle.getString("hotelSource");
            //房间类型ID
            roomId = bundle.getString("roomId");

            //房间数组，这里本类只展示一个房间类型
            String rateInfoListBeanStr = bundle.getString("rateInfoListBean");
            // The rate arrives as a JSON string, not a parcelable, and is rebuilt into the
            // response bean here.
            rateInfoListBean = JsonUtil.fromJson(rateInfoListBeanStr, ItnHotelRoomListModel.DataBean.RateInfoListBean.class);//解析json

            // The Chinese rate name is preferred, and the English one is used only when the
            // Chinese one is empty.
            if (StrUtil.isEmpty(rateInfoListBean.getRateNameChn()))
                rateName = rateInfoListBean.getRateNameEng();
            else
                rateName = rateInfoListBean.getRateNameChn();
            avgPrice = rateInfoListBean.getAvgPrice();
            //房间信息床、早餐
            roomInfoBed = rateInfoListBean.getBedListStr();
            roomInfoBreakFast = rateInfoListBean.getBreakfast().getBreakfastTypeName();
        }

        // Counts come from shared preferences written elsewhere, not from the intent, so they must
        // match the search that produced this rate.
        itnChildNumber = SharedUtil.getInt(getApplicationContext(), "childNumber");
        itnPeopleNumber = SharedUtil.getInt(getApplicationContext(), "peopleNumber");
        itnRoomNumber = SharedUtil.getInt(getApplicationContext(), "roomNumber");
        // An anonymous TypeToken subclass is needed so Gson can see the generic element type of
        // the list.
        listChildAges = JsonUtil.fromJson(SharedUtil.getString(this, "childNumberAges"), new TypeToken<List<ItnHotelYearPopModel.ChildAge>>() {
        });

        //房间总金额
        orderAmount = rateInfoListBean.getTotalAmount();
        // serviceFee is still 0.0 at this point, so the label first shows the room total alone
        // until getDefaultOrderInfoSuccess adds the fee.
        tvPrice.setText(CommonUtil.getIntDouble(serviceFee + orderAmount));
    }

    /**
     * 初始化入住人
     */
    private void initRecyclerViewStayRoom() {
        // Builds the per-room guest lists. For example, 3 rooms give beans numbered 1 to 3 and
        // titled 客房1 to 客房3, and getParamPersons later sends that number as roomNo.
        for (int i = 0; i < itnRoomNumber; i++) {//根据房间数，生成同等数量的入住人员列表
            ItnHotelStayRoomModel.StayRoomBean stayRoomBean = new ItnHotelStayRoomModel.StayRoomBean();
            stayRoomBean.setRoomNumber(i + 1);
            stayRoomBean.setRoomTitle("客房" + (i + 1));
            List<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean> stayPeopleBeanList = new ArrayList<>();
            ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean stayPeopleBean = new ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean();
            // Each room starts with exactly one StayPeopleBean, configured through setPeopleNumber
            // with the per-room adult and child counts.
            stayPeopleBean.setPeopleNumber(1, itnPeopleNumber, itnChildNumber, 0, 0);
            stayPeopleBeanList.add(stayPeopleBean);
            stayRoomBean.setStayPeopleBeanList(stayPeopleBeanList);
            stayRoomBean.setCurrAdultCount(1);//主入住人次数默认是1
            stayRoomBeans.add(stayRoomBean);
        }
        ryStayRoom.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own.
        ryStayRoom.setNestedScrollingEnabled(false);
        ItnHotelStayRoomAdapter roomAdapter = new ItnHotelStayRoomAdapter(stayRoomBeans, itnPeopleNumber, itnChildNumber);
        ryStayRoom.setAdapter(roomAdapter);
    }

    /**
     * Shows the company-pay guide on the question icon, then defaults to company payment when it
     * is allowed and to personal payment otherwise. It ends by syncing the button text.
     */
    private void initPayTypeView() {
        TravelApprovalUtil.getInstance(this).guideSetCompangPay(isAllowCompanyPay, ivPayTypeQuestion, grideUrl);
        //不允许企业支付则默认个人支付，否则默认企业支付
        if (!isAllowCompanyPay) {
            payType = PAY_TYPE_PERSON;
            ivPayType.setImageResource(R.mipmap.plane_pay_person);
        } else {
            payType = PAY_TYPE_COMPANY;
            ivPayType.setImageResource(R.mipmap.plane_pay_company);
        }
        tooglePayTypeText(payType);

    }

    /**
     * 根据不同的支付方式，和审批情况修改底部按钮的文字内容
     */
    private void tooglePayTypeText(int payType) {
        // Text table: personal payment gives 提交订单, company payment with approval 0 gives 提交订单, and
        // with approval 1 gives 提交审批. Any other approval value leaves the text unchanged.
        if (payType == PAY_TYPE_PERSON) {//如果为个人支付
            tvGoPay.setText("提交订单");
        } else {//如果为企业支付
            if (travalApprovalType == 0) {//且审批关闭
                tvGoPay.setText("提交订单");
            } else if (travalApprovalType == 1) {//且审批开启
                tvGoPay.setText("提交审批");
            }

        }
    }

    @Override
    protected ItnCreateHotelOrderPresenter createPresenter() {
        return new ItnCreateHotelOrderPresenter(this);
    }

    /**
     * 初始联系人姓名和电话
     */
    public void initContactInfoView() {
        // The contact name and phone are prefilled from the "userName" and "Account" preferences;
        // the email is left for the user.
        String contactPersonName = SharedUtil.getString(this, "userName");
        String contactPersonPhone = SharedUtil.getString(this, "Account");
        etContactPerson.setText(contactPersonName);
        etContactNumber.setText(contactPersonPhone);
    }


    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.tv_go_pay, R.id.iv_pay_type, R.id.iv_people_question, R.id.tv_area_code})
    @ClickJudge()
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.iv_pay_type:
                togglePayType();
                break;
            case R.id.iv_people_question:
                showPeoplePop();
                break;
            case R.id.tv_area_code:
                Bundle bundleZip = new Bundle();
                bundleZip.putString("lastData", phoneCode);
                // Opens the picker with the current code; the result comes back through
                // onActivityResult under REQUEST_ZIPCODE.
                startActivityForResult(ZipCodeAty.class, bundleZip, REQUEST_ZIPCODE);
                break;
            case R.id.tv_detail:
                showPriceDetailPop();
                break;
            case R.id.tv_go_pay://去支付,生成订单
                // Submission path: nothing is sent unless checkData passes, and the model is
                // rebuilt first. With approval off, or with approval on and personal payment, the
                // order is created directly. Company payment under approval sends the model JSON
                // for approval instead. Any other approval value builds the model but sends
                // nothing.
                if (checkData()) {
                    getParams_2();
                    if (travalApprovalType == 0)//审批关闭直接生成订单
                        mvpPresenter.createItnHotelOrder(itnWriteHotelModel);
                    else if (travalApprovalType == 1) {//开启则提交申请
                        //选择个人支付 则直接生成订单
                        if (payType == PAY_TYPE_PERSON)
                            mvpPresenter.createItnHotelOrder(itnWriteHotelModel);
                        else
                            applyTravelByProduct(JsonUtil.toJson(itnWriteHotelModel));
                    }
                }
                break;
        }
    }

    //    申请单/提交审批
    private void applyTravelByProduct(String createOrderJson) {
        // The approval presenter is created once and reused for later submits.
        if (applyTravelByProductPresenter == null)
            applyTravelByProductPresenter = new ApplyTravelByProductPresenter(this);

        ApplyTravelByProductRequestModel applyTravelByProductRequestModel = new ApplyTravelByProductRequestModel();
        applyTravelByProductRequestModel.setCreateOrderJson(createOrderJson);
        // The source ID and order type are fixed literals sent with every approval request from
        // this screen, and the order JSON is nested inside as a string.
        applyTravelByProductRequestModel.setApplySourceID("3");
        applyTravelByProductRequestModel.setOrderType(7);
        String json = JsonUtil.toJson(applyTravelByProductRequestModel);
        // The request model is posted as a raw UTF-8 JSON body.
        applyTravelByProductPresenter.applyTravelByProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }


    /**
     * finish当前页面
     */
    private void goBack() {
        // The cancel button has no listener, so only 确定 finishes the screen.
        DialogUtil.showDialog(this, "", "您的订单尚未填写完成，是否确定要离开当前页面？", "取消", null, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation dialog instead of finishing
        // directly.
        goBack();
    }

    /**
     * Switching from company to personal payment is always allowed. Switching to company payment
     * happens only when isAllowCompanyPay is set; otherwise a dialog shows notCompanyPayReason and
     * the pay type stays as it was.
     */
    private void togglePayType() {
        if (payType == PAY_TYPE_COMPANY)//如果当前是企业支付，选择端来就是个人支付，置灰企业支付
            setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
        else {//如果当前是个人支付，选择切换过来有两种情况
            if (!isAllowCompanyPay)//如果不允许企业支付，则提示原因
                mvpPresenter.createBulidDialog(notCompanyPayReason, ItnWriteHotelOrderAty.this).create().show();
            else //允许企业支付，则直接切换
                setPayType(PAY_TYPE_COMPANY, R.mipmap.plane_pay_company);
        }
    }

    /**
     * The first argument is the new pay type and the second is the icon resource. The button text
     * is refreshed so it keeps matching payType.
     */
    private void setPayType(int payTypePerson, int plane_pay_person) {
        payType = payTypePerson;
        ivPayType.setImageResource(plane_pay_person);
        tooglePayTypeText(payType);
    }

    /**
     * Creates a fresh model on each submit from the current form state. The travel-apply section
     * is attached only when approval is on (value 1).
     */
    private void getParams_2() {
        itnWriteHotelModel = new ItnWriteHotelModel();
        itnWriteHotelModel.setHotel(getParamHotel());//酒店数据
        itnWriteHotelModel.setOrder(getParamOrder());//订单数据
        itnWriteHotelModel.setPersons(getParamPersons());//入住人数据

        if (travalApprovalType == 1) {
            itnWriteHotelModel.setTravelApplyBean(getTravelApplyBean());//订单审批接口
        }

    }

    /**
     * Summary used by the approval request. salePrice is orderAmount, the room total without the
     * service fee, and fee is the unit fee oneServiceFee, not the computed total.
     */
    private ItnWriteHotelModel.TravelApplyBean getTravelApplyBean() {
        ItnWriteHotelModel.TravelApplyBean travelApplyBean = new ItnWriteHotelModel.TravelApplyBean();
        travelApplyBean.setAddress(address);
        travelApplyBean.setAddressEng(addressEng);
        travelApplyBean.setAveragePrice(avgPrice);
        travelApplyBean.setBedTypeName(roomInfoBed);
        travelApplyBean.setCityName(cityName);
        travelApplyBean.setNameChn(hotelNameCn);
        travelApplyBean.setNameEng(hotelNameEng);
        travelApplyBean.setSalePrice(orderAmount);
        travelApplyBean.setBreakfastName(roomInfoBreakFast);
        travelApplyBean.setRateNameChn(rateInfoListBean.getRateNameChn());

        travelApplyBean.setFee(oneServiceFee);
        travelApplyBean.setFeeType(serviceFeeType);
        return travelApplyBean;
    }

    /**
     * 获取 入住人员 参数
     */
    private List<ItnWriteHotelModel.PersonsBean> getParamPersons() {
        // childIndex restarts at 0 for every room, so each room's children take ages from the
        // start of listChildAges. For example, 2 rooms with 2 children each and ages [5, 8] give 5
        // and then 8 in both rooms.
        List<ItnWriteHotelModel.PersonsBean> personsBeans = new ArrayList<>();
        for (ItnHotelStayRoomModel.StayRoomBean stayRoomBean : stayRoomBeans) {
            int childIndex = 0;
            for (ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean stayPeopleBean : stayRoomBean.getStayPeopleBeanList()) {
                ItnWriteHotelModel.PersonsBean personsBean = new ItnWriteHotelModel.PersonsBean();
                if (stayPeopleBean.getPersonType() == TYPE_MAIN)
                    personsBean.setTheMain(1);
                if (stayPeopleBean.getPersonType() == TYPE_CHILD) {
                    personsBean.setTheChild(1);
                    personsBean.setAge(listChildAges.get(childIndex).getAgeNum());
                    childIndex++;
                }
                personsBean.setFirst(stayPeopleBean.getPeopleLastName());//与EBK字段相反
                personsBean.setLast(stayPeopleBean.getPeopleFirstName());//与EBK字段相反
                personsBean.setPersonNationality(nationalityCode);
                personsBean.setPersonNationalityName(nationality);
                // The room number is 1-based, taken from the bean set in initRecyclerViewStayRoom.
                personsBean.setRoomNo(stayRoomBean.getRoomNumber());//房间号（第几间房间就写到房间号 roomNo）
                personsBeans.add(personsBean);
            }
        }
        return personsBeans;
    }

    /**
     * 获取 订单数据 参数
     */
    private ItnWriteHotelModel.OrderBean getParamOrder() {
        // The amounts split as room plus fee, e.g. room 1000.0 and fee 60.0 give orderAmount
        // 1060.0 and roomAmount 1000.0. The company and user IDs come from the "CompanyID" and
        // "KeyID" preferences.
        ItnWriteHotelModel.OrderBean orderBean = new ItnWriteHotelModel.OrderBean();
        orderBean.setCompanyIDCG(SharedUtil.getString(this, "CompanyID"));
        orderBean.setLinkMail(ResourceUtils.getText(etEmail));
        orderBean.setLinkMan(ResourceUtils.getText(etContactPerson));
        orderBean.setLinkTel(ResourceUtils.getText(etContactNumber));
        orderBean.setOrderAmount(orderAmount + serviceFee);
        orderBean.setOrderSource("Android");
        orderBean.setPayMode(payType);
        orderBean.setRoomAmount(orderAmount);
        orderBean.setServiceFeeType(serviceFeeType);
        // The phone code is read from the label text, so after a pick it carries the "+" prefix
        // added in onActivityResult.
        orderBean.setTelCode(tvAreaCode.getText().toString());
        orderBean.setToborderID(applyId);
        orderBean.setUserIDCG(SharedUtil.getString(this, "KeyID"));
        return orderBean;
    }

    /**
     * Dates are formatted as yyyy-MM-dd, and roomCount is the size of stayRoomBeans, which
     * initRecyclerViewStayRoom makes equal to itnRoomNumber.
     */
    private ItnWriteHotelModel.HotelBean getParamHotel() {
        ItnWriteHotelModel.HotelBean hotelBean = new ItnWriteHotelModel.HotelBean();
        hotelBean.setCheckInTime(DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd"));
        hotelBean.setCheckOutTime(DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd"));
        hotelBean.setHotelID(hotelId);
        hotelBean.setNightCount(duration);
        hotelBean.setProductID(rateInfoListBean.getRateCode());
        hotelBean.setRoomCount(stayRoomBeans.size());
        hotelBean.setRoomTypeID(roomId);

        ItnWriteHotelModel.HotelBean.SingleRoomPersonBean singleRoomPersonBean = new ItnWriteHotelModel.HotelBean.SingleRoomPersonBean();
        singleRoomPersonBean.setAdultNum(itnPeopleNumber);//每间成人数
        singleRoomPersonBean.setChildrenNum(itnChildNumber);//每间儿童数
        // Joins the ages with commas and no trailing comma, e.g. ages [3, 9] give "3,9". When the
        // list is null or empty, childAgeStr is never set on the bean.
        String childAgeStr = "";
        if (!ListUtils.isEmpty(listChildAges)) {
            for (int i = 0; i < listChildAges.size(); i++) {
                childAgeStr += listChildAges.get(i).getAgeNum() + (i == listChildAges.size() - 1 ? "" : ",");
            }
            singleRoomPersonBean.setChildAgeStr(childAgeStr);//每间儿童岁数（6,7,10）
        }
        hotelBean.setSingleRoomPerson(singleRoomPersonBean);
        return hotelBean;
    }


    /**
     * The resultCode is not checked. A null data intent leaves phoneCode and the label unchanged,
     * and other request codes are only passed to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ZIPCODE:
                if (data != null) {
                    phoneCode = data.getStringExtra("phoneCode");
                    tvAreaCode.setText("+" + phoneCode);
                }
                break;
        }
    }


    /**
     * 价格明细
     */
    private void showPriceDetailPop() {
        // A full-height, screen-wide popup. It is shown first and then filled with the total
        // (serviceFee + orderAmount), room and service amounts, each prefixed with the rmb string.
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.itnhotel_money_detail_pop, null);
        CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
                .create();
        commonPopupWindow.show();
        TextView tv_itnhotel_total_price = (TextView) root.findViewById(R.id.tv_itnhotel_total_price);
        tv_itnhotel_total_price.setText(getString(R.string.rmb) + CommonUtil.getIntDouble(serviceFee + orderAmount));
        TextView tv_itnhotel_room_price = (TextView) root.findViewById(R.id.tv_itnhotel_room_price);
        tv_itnhotel_room_price.setText(getString(R.string.rmb) + CommonUtil.getIntDouble(orderAmount));
        TextView tv_itnhotel_service_price = (TextView) root.findViewById(R.id.tv_itnhotel_service_price);
        tv_itnhotel_service_price.setText(getString(R.string.rmb) + CommonUtil.getIntDouble(serviceFee));
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each popup captures its own local window, so this close button dismisses only
                // this instance.
                commonPopupWindow.dismiss();
            }
        });
    }


    /**
     * 入住人 儿童说明
     */
    private void showPeoplePop() {
        // Child notice popup. The text embeds the per-room counts, e.g. 2 adults and 0 children
        // give "{2成人0儿童}".
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.itnhotel_layout_ruzhu_person, null);
        CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
                .create();
        commonPopupWindow.show();
        String str = "2.儿童提示：本房间价格仅适用于{" + itnPeopleNumber + "成人" + itnChildNumber + "儿童}，如您已携带儿童入住，请修改人数数量重新搜索房间。";
        TextView tv_content = (TextView) root.findViewById(R.id.tv_content);
        tv_content.setText(str);
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonPopupWindow.dismiss();
            }
        });
    }


    /**
     * 校验数据有效性：房间、入住人姓名、联系人与联系电话
     */
    private boolean checkData() {
        // Each guest needs both a first and a last name, with one shared toast, and the contact
        // needs a name and a phone accepted by VerifyUtils.isTel. The email is not checked. An
        // empty room list, or a room without guests, only clears isSuccess. The contact checks
        // still run, and the method then returns false with no room-specific toast.
        boolean isSuccess = true;
        //校验房间数据
        if (ListUtils.isEmpty(stayRoomBeans))
            isSuccess = false;
        for (int i = 0; i < stayRoomBeans.size(); i++) {
            List<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean> stayPeopleBeanList = stayRoomBeans.get(i).getStayPeopleBeanList();
            if (ListUtils.isEmpty(stayPeopleBeanList))
                isSuccess = false;
            if (isSuccess) {
                for (int j = 0; j < stayPeopleBeanList.size(); j++) {
                    if (StrUtil.isEmpty(stayPeopleBeanList.get(j).getPeopleFirstName())) {
                        ToastUtil.show(this, "请输入入住人的姓名！");
                        return false;
                    }
                    if (StrUtil.isEmpty(stayPeopleBeanList.get(j).getPeopleLastName())) {
                        ToastUtil.show(this, "请输入入住人的姓名！");
                        return false;
                    }
                }
            } else
                break;
        }
        //校验联系人数据
        if (StrUtil.isEmpty(ResourceUtils.getText(etContactPerson))) {
            ToastUtil.show(this, "请输入联系人的姓名！");
            return false;
        }
        if (!VerifyUtils.isTel(ResourceUtils.getText(etContactNumber))) {
            ToastUtil.show(this, "请输入正确的联系人电话！");
            return false;
        }
        return isSuccess;
    }

    /**********************
     * 创建订单相关回调接口
     ********************/
    @Override
    public void createItnHotelOrderSuccess(CreateItnHotelOrderModel model) {
        createModel = model;
        if (StrUtil.isEmpty(applyId)) {
            doCreateSucc(model);
        } else {
            AddReOrderModel addReOrderModel = new AddReOrderModel((String) model.getData(), applyId, orderType);
            new AddRelationOrderPresenter(this).AddRelationOrder(AddRelationOrderPresenter.getBody(addReOrderModel));
        }
    }

    @Override
    public void createItnHotelOrderVerifyPriceFail(CreateItnHotelOrderModel model) {
        DialogUtil.showDialog(this, model.getMessage(), "", "重新选房", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK);
                finish();
            }
        }, "继续预订", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                changePrice = (Double) model.getData();
                orderAmount = changePrice;
                tvPrice.setText(CommonUtil.getIntDouble(serviceFee + orderAmount));
                //保存改变的参数
                itnWriteHotelModel.getOrder().setRoomAmount(changePrice);
                itnWriteHotelModel.getOrder().setOrderAmount(orderAmount + serviceFee);

                mvpPresenter.createItnHotelOrder(itnWriteHotelModel);
            }
        });
    }

    @Override
    public void createItnHotelOrderVerifyCountFail(String msg) {
        DialogUtil.showDialog(this, msg, "", "重新选房", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK);
                finish();
            }
        }, "", null);
    }


    @Override
    public void createItnHotelOrderFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void createItnHotelOrderLoading() {
        getBaseLoadDialog().show();
    }


    @Override
    public void getDefaultOrderInfoSuccess(CompanyAndSourceResponse.DataBean model) {
        serviceFeeType = model.getServiceFeeType();
        if (serviceFeeType == CompanyAndSourceResponse.DataBean.SERVICE_FEE_TYPE_ORDER) {
            serviceFee = model.getServiceFee();
            oneServiceFee = model.getServiceFee();
        } else if (serviceFeeType == CompanyAndSourceResponse.DataBean.SERVICE_FEE_TYPE_COUNT) {
            oneServiceFee = model.getServiceFee();
            serviceFee = model.getServiceFee() * duration * itnRoomNumber;
        }
        tvPrice.setText(CommonUtil.getIntDouble(serviceFee + orderAmount));
    }

    @Override
    public void addSucc() {
        doCreateSucc(createModel);
    }

    @Override
    public void addFail(String msg) {
        doCreateSucc(createModel);
    }

    /**
     * Closes the loading dialog and opens PayActivity with the new order ID. The "show" flag is
     * true only for company payment.
     */
    private void doCreateSucc(CreateItnHotelOrderModel model) {
        getBaseLoadDialog().dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTurn", true);
        bundle.putString("tag", "ItnHotel");
        //跳到支付页所需参数
        bundle.putString("orderId", (String) model.getData());
        bundle.putBoolean("show", payType == PAY_TYPE_COMPANY);//如果客户选择的是企业支付,true不需要找人代付
        PayActivity.jumpToMe(this, bundle);
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    /*
     *申请单/提交审批
     * */
    @Override
    public void applyTravelByProductSuccess(final BaseResponseModel<String> model) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", getResources().getString(R.string.apply_success), "确定", new DialogInterface.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putString("keyID", model.getData());
                bundle.putBoolean("isJourney", true);/*是否是行程详情跳转的申请单*/
                bundle.putInt("tagFrom", 2);/*是否是提交申请单跳转的审批详情*/
                bundle.putInt("travalApprovalType", travalApprovalType);/*差旅审批是否开启*/
                bundle.putInt("fromAty", 1);/*从哪里跳转到申请单详情*/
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
        if (applyTravelByProductPresenter != null)
            applyTravelByProductPresenter.detachView();
    }

}
