/*
 * Collects an insurance order for the product passed in the launch intent, prices it, submits it
 * and then opens the payment screen. onCreate renders the product and starts two independent
 * requests, one for default delivery contacts and one for express options; content appears only
 * after both succeed. The user's choices of insured people, coverage dates, payer and delivery
 * change shared fields (sendType, isNeedSend, sendPrice, assPrice, mTakePlanePersonList). Each of
 * those changes ends in setTotalPrice, and the detailList price breakdown is updated along with
 * it. Submitting runs isFinish, serialises packe() as JSON for the presenter, and on success may
 * link the order to an approval form before payment opens.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.BasePopupWindow;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.PopuwindowPay;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.adapter.AssTicketPersonAdapter;
import com.talritix.shanglvwuyou.assurance.model.AssOrderModel;
import com.talritix.shanglvwuyou.assurance.model.DetailModel;
import com.talritix.shanglvwuyou.assurance.model.InsurFacePriceModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssCreateOkModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeDetailModel;
import com.talritix.shanglvwuyou.assurance.presenter.AssWriteOrderPresenter;
import com.talritix.shanglvwuyou.assurance.util.AgeUtil;
import com.talritix.shanglvwuyou.assurance.util.DeteilPopup;
import com.talritix.shanglvwuyou.assurance.util.TimeSelector;
import com.talritix.shanglvwuyou.assurance.view.AssWriteOrderView;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.presenter.AddRelationOrderPresenter;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.others.mine.ui.aty.DistributionAty;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 保险订单填写页
 */

public class WriteInsuranceOrderActivity extends MvpActivity<AssWriteOrderPresenter> implements
        AssWriteOrderView, PopuAdpater.OnPopItemClickListener, PopuwindowPay.CheckedListener, AssTicketPersonAdapter.onItemChildListener,AddReOrderView {
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_ass_log)
    ImageView ivAssLog;
    @BindView(R.id.tv_ass_company_name)
    TextView tvAssCompanyName;
    @BindView(R.id.tv_ass_age)
    TextView tvAssAge;
    @BindView(R.id.tv_ass_salve_date)
    TextView tvAssSalveDate;
    @BindView(R.id.tv_ass_min_price)
    TextView tvAssMinPrice;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ly_add)
    LinearLayout lyAdd;
    @BindView(R.id.recyclerView)
    ScrollListView recyclerView;
    @BindView(R.id.tv_plane_time)
    TextView tvPlaneTime;
    @BindView(R.id.tv_arrive_place)
    TextView tvArrivePlace;
    @BindView(R.id.edit_person_name)
    ClearEditText editPersonName;
    @BindView(R.id.et_plane_no)
    ClearEditText etPlaneNo;
    @BindView(R.id.iv_set_company_pay)
    ImageView ivSetCompanyPay;
    @BindView(R.id.edit_person_phone)
    ClearEditText editPersonPhone;
    @BindView(R.id.edit_person_email)
    ClearEditText editPersonEmail;
    @BindView(R.id.tv_policy_type_name)
    TextView tvPolicyTypeName;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_order_ruler)
    TextView tvOrderRuler;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.ly_agreement)
    View lyRule;
    @BindView(R.id.tips)
    RelativeLayout tips;
    @BindView(R.id.layout_ass_plane_no)
    LinearLayout layoutAssPlaneNo;
    @BindView(R.id.flightCheck)
    LinearLayout flightCheck;
    @BindView(R.id.departureTimeCheck)
    LinearLayout departureTimeCheck;
    @BindView(R.id.destinationCheck)
    LinearLayout destinationCheck;
    @BindView(R.id.tv_half_hour)
    TextView tvHalfHour;


    /**
     * Payer code: 1 is personal payment and 2 is company payment. packe sends it, doCreateSucc
     * uses it to set the payment screen's show flag, and onPopItemClickListener uses it to refuse
     * personal delivery for company payment.
     */
    private int payType = 1;
    private String payTypeName;
    private AssTicketPersonAdapter adapter;
    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;

    BasePopupWindow expressPopupWindow;
    private int expressPosition;

    private GetObtainExpressListModel mExpressModel;

    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;
    @BindView(R.id.layout_send_type)
    LinearLayout lyExpress;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    private List<PopuModel> mPopList;

    /**
     * Null until initPayTypeView sets it. getChecked compares it to a primitive by unboxing, so
     * initPayTypeView must run before any payer choice arrives.
     */
    private Boolean isPersonal = null;
    @BindView(R.id.tv_send_type)
    TextView tvExpress;
    private FilterPopuwindow mSendPopuwindow;

    /**
     * Each entry's index becomes the delivery type stored in its PopuModel (0 none, 1 personal, 2
     * regular). The trailing blank entry sits at the last index, and onPopItemClickListener
     * ignores clicks on it.
     */
    private String[] popArray = {"不需要配送", "个人配送", "定期配送", ""};
    private PopuwindowPay mPopuwindowPay;
    private String sendTypeName = "不需要配送";
    private int isNeedSend = 0; // 是否需要配送,1:需要配送  0:不需要配送
    /**
     * Fee of the currently chosen express option, set by setExpress whenever the express list
     * loads or a new option is picked. It is added to the total only while sendType is 1.
     */
    private double sendPrice = 0; // 配送费
    /**
     * Rows for the DeteilPopup price breakdown, told apart by tag. Every addition first checks
     * contains, and the same two DetailModel objects are reused, so the list holds at most one
     * insurance row and one delivery row.
     */
    private List<DetailModel> detailList;
    private DeteilPopup mDetailPopup;

    /**
     * Personal delivery contact. It is seeded from the default-order response and replaced by
     * DistributionAty results. The area string is province, city and locality joined with no
     * separator.
     */
    private String mPersonSendName = "";
    private String mPersonSendArea = ""; // 个人配送省市区
    private String mPersonSendCity = "";
    private String mPersonSendProvince = "";
    private String mPersonSendLocation = "";
    private String mPersonSendPhone = "";
    private String mPersonSendAddress = "";
    private String mBill = "";        // 发票
    private String mPersonKeyId = "";

    /**
     * Company delivery contact, filled only from the default-order response and used for regular
     * delivery (sendType 2).
     */
    private String mCompanySendName = "";
    private String mCompanySendArea = "";
    private String mCompanySendPhone = "";
    private String mCompanySendAddress = "";
    private String mCbill = "";         // 发票

    private int sendType = 0; // 0不需要配送,1个人配送,2定期配送
    /**
     * Insured people chosen in PersonListAty. It stays null until the first selection returns, and
     * isFinish rejects a null or empty list before packe reads it.
     */
    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList;
    /**
     * Unit premium per insured person. It starts as the product's listed guarantee money and is
     * replaced by a tier price from getAssPriceUtil once both coverage dates are set.
     */
    private double assPrice = 0;
    private double totalPrice = 0;
    private double assTotalPrice = 0;  // 保险费的总价
    private DetailModel modelAss;
    private DetailModel modelSend;

    private static final int SEND_TAG = 1;
    private static final int ASS_PERSON_TAG = 2;
    /**
     * Guarantee period split by filterTimePicker into min and max day strings. isOutOfTime reads
     * it, which works because begin and end pickers are only opened through filterTimePicker.
     */
    private String[] ass_time;
    /**
     * Begin and end coverage times in yyyy-MM-dd HH:mm form. An empty string means the user's last
     * pick pushed that side outside the allowed range.
     */
    private String time1;
    private String time2;

    /**
     * Message for the first failed check in isFinish, shown as a toast by the submit branch of
     * onClick.
     */
    private String notMsg;  // 填写订单时,没填的字段信息
    private String cityName;
    private TimePickerView mPickerView;

    private AssTypeDetailModel.DataBean model;  // 保险产品信息
    static final int REQUEST_CITY = 2;
    /**
     * Approval scenario from the applyScence extra, -1 when absent. It is only used when the new
     * order is linked to applyId.
     */
    private int OrderType;
    private String applyId;

    /**
     * Request code for the guardian form opened from an insured person's row. onActivityResult
     * matches it apart from codes 1, 3 and REQUEST_CITY.
     */
    private static final int REQUEST_NO_AGE = 18;

    private String notCompanyPayReason;
    private boolean isAllowCompanyPay;
    private String grideUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderType = getIntent().getIntExtra("applyScence",-1);
        applyId = getIntent().getStringExtra("applyId");
        setTitle("订单填写");
        detailList = new ArrayList<>();

        // The product extra is required, because initView, the date pickers, pricing, validation
        // and packe all read it.
        model = (AssTypeDetailModel.DataBean) getIntent().getExtras().getSerializable("model");
        // detailList must exist before initView, because initView ends in setSendView, which scans
        // detailList. initDetailList then adds the two starting rows.
        initView(model);
        initDetailList(detailList);
        // 拼参数,获取配送信息
        final Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("userKeyID", SharedUtil.getString(getApplicationContext(), "KeyID"));
        sendMap.put("companyKeyID", SharedUtil.getString(getApplicationContext(), "CompanyID"));
        sendMap.put("airCode", "");
        loadData(sendMap);
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(sendMap);
            }
        });

        // Company-pay permission, its refusal reason and the guide URL come from the launching
        // screen. initPayTypeView uses them to preset the payer.
        isAllowCompanyPay = getIntent().getExtras().getBoolean("isAllowCompanyPay");
        notCompanyPayReason = getIntent().getExtras().getString("notAllowCompanyPayMessage");
        grideUrl = getIntent().getExtras().getString("setAllowCompanyPay");

        initPayTypeView();
        initTime();
        String productName = getIntent().getStringExtra("name");
        // With no product name the agreement row is hidden. Otherwise a known name picks its
        // clause document, and any other name falls back to the same clause as the first case.
        if(TextUtils.isEmpty(productName)){
          lyRule.setVisibility(View.GONE);
        }else {
            lyRule.setVisibility(View.VISIBLE);
            String name,webUrl;
            switch (productName){
                case "合众":
                    name = "合众附加综合交通工具意外伤害医疗保险（2013修订）条款";
                    break;
                case "太平洋":
                    name = "太平洋延误险条款";
                    break;
                case "亚太":
                    name = "亚太公共交通意外险条款";
                    break;
                case "人保":
                    name = "中国人保营运交通工具乘客意外伤害保险条款";
                    break;
                default:
                    name = "合众附加综合交通工具意外伤害医疗保险（2013修订）条款";
                    break;
            }
            // The document URL is a fixed base path, then the clause name, then .pdf.
            webUrl = "https://www.insurance-docs.example/Content/doc/"+name+".pdf";
            //显示文本颜色
            SpannableStringBuilder builder = new SpannableStringBuilder();

            String agreeText = "点击确认支付表示您已阅读并同意";

            builder.append(agreeText);

            builder.append(name);
            String all = agreeText+name;
            // all starts with agreeText, so the lead-in span runs from 0 to agreeText.length() and
            // gets a fixed muted colour.
            ForegroundColorSpan span0 = new ForegroundColorSpan(Color.parseColor("#8d9dc9"));
            builder.setSpan(span0,all.indexOf(agreeText),all.indexOf(agreeText)+agreeText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            String finalWebUrl = webUrl;
            // Tapping the clause name sends an ACTION_VIEW intent for its document URL.
            // updateDrawState recolours the link app_blue and removes the default underline.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //跳转协议详情页面
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(finalWebUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.app_blue));
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(clickableSpan2,all.indexOf(name),all.indexOf(name)+name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // LinkMovementMethod routes touches to the ClickableSpan. Without it the clause text
            // shows as coloured but does not react to taps.
            tvAgreen.setMovementMethod(LinkMovementMethod.getInstance());
            tvAgreen.setText(builder);

        }
    }

    /**
     * Both requests run independently. Each success callback stores its model and shows content
     * only if the other model is already present, so arrival order does not matter. Either failure
     * shows the error view, whose retry sends both requests again.
     */
    private void loadData(Map<String, Object> sendMap) {
        mvpPresenter.getDefaultOrderInfo(AssWriteOrderPresenter.sign(sendMap));
        mvpPresenter.getExpress();
    }

    /**
     * 设置默认起保/截保时间为明天
     */
    private void initTime() {
        // getAtTime keeps the current clock time, so only the first 10 characters (the date) are
        // taken and fixed times are appended. The default cover therefore runs from tomorrow 00:00
        // to tomorrow 23:59.
        time1 = getAtTime(Calendar.DATE, 1, getTime(new Date())).substring(0, 10) + " 00:00";
        time2 = getAtTime(Calendar.DATE, 1, getTime(new Date())).substring(0, 10) + " 23:59";

        tvBeginTime.setText(time1);
        tvEndTime.setText(time2);
    }

    private void initPayTypeView() {
        // The guide helper receives the same permission flag and URL to set up ivSetCompanyPay.
        // The payer then defaults to company when company payment is allowed, and to personal
        // otherwise.
        TravelApprovalUtil.getInstance(this).guideSetCompangPay(isAllowCompanyPay,ivSetCompanyPay, grideUrl);
        if (!isAllowCompanyPay) {
            tvPay.setText("个人支付");
            payTypeName = "个人支付";
            isPersonal = true;
            payType = 1;
        } else {
            tvPay.setText("企业支付");
            payTypeName = "企业支付";
            isPersonal = false;
            payType = 2;
        }
    }

    private int mCurrentCLickPosition = 0;
    private String mCurrentCLickSendName = "不需要配送";

    private void initDetailList(List<DetailModel> detailList) {
        // Seeds the breakdown with a zero insurance row (zero price times zero shares) and a zero
        // delivery row. Later code updates these same objects and re-adds them by identity.
        modelAss = new DetailModel();
        modelSend = new DetailModel();
        modelAss.setTag(ASS_PERSON_TAG);
        modelAss.setName("保险费");
        modelAss.setMsg(CommonUtil.getRMB() + "0" + "*" + "0" + "份");

        modelSend.setTag(SEND_TAG);
        modelSend.setName("配送费");
        modelSend.setMsg(CommonUtil.getRMB() + "0");

        detailList.add(modelAss);
        detailList.add(modelSend);
    }

    @Override
    protected int getContentView() {
        return R.layout.ass_write_order_aty;
    }

    @Override
    protected void initView() {
    }

    private void initView(AssTypeDetailModel.DataBean model) {
        // Each optional input row (destination, departure time, flight) is shown only when its
        // product flag is 1, and isFinish requires exactly the rows shown. An IsTodayVote of 1
        // reveals the same-day notice and lets date pickers start from now.
        if (model.getDestinationCheck()==1){
            destinationCheck.setVisibility(View.VISIBLE);
        }
        if (model.getDepartureTimeCheck()==1){
            departureTimeCheck.setVisibility(View.VISIBLE);
        }
        if (model.getFlightCheck()==1){
            flightCheck.setVisibility(View.VISIBLE);
        }
        if (model.getProductInfo().getIsTodayVote()==1){
            tvHalfHour.setVisibility(View.VISIBLE);
        }
        // mTakePlanePersonList is still null here. The adapter receives the real list through
        // upDada when a selection returns.
        adapter = new AssTicketPersonAdapter(this, mTakePlanePersonList);

        tvAssCompanyName.setText(model.getProductInfo().getProductName());
        GlideUtil.loadImgInsurance(this, model.getProductInfo().getProductPic(), ivAssLog);
        tvAssAge.setText("适用年龄：" + model.getApplyAge());
        tvAssSalveDate.setText("保障期间：" + model.getGuaranteePeriod());
        tvAssMinPrice.setText(model.getGuaranteeMoney());
        tvPolicyTypeName.setText(model.getProductInfo().getPolicyTypeName());

        // Guarantee money is expected as a number followed by one unit character. For example,
        // "25元" shows 25 and gives a starting unit price of 25.0.
        tvPrice.setText(model.getGuaranteeMoney().substring(0, model.getGuaranteeMoney().length() - 1));
        assPrice = Double.valueOf(model.getGuaranteeMoney().substring(0, model.getGuaranteeMoney().length() - 1));

        editPersonName.setText(SharedUtil.getString(this, "userName"));
        editPersonPhone.setText(SharedUtil.getString(this, "Phone"));
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // initDispatchPop must come before setSendView, because setSendView calls newDismiss on
        // the popup that initDispatchPop creates.
        initPayPop();
        initDispatchPop();
        setSendView();
        lyBill.setVisibility(View.GONE);
    }

    /**
     * 根据选中的配送方式设置视图和金额
     */
    private void setSendView() {
        // Closes the delivery chooser first, since this method also runs right after a choice is
        // made in it.
        mSendPopuwindow.newDismiss();
        // Type 0 clears isNeedSend, hides the consignee and express rows and drops the fee row.
        // Type 1 writes sendPrice into the fee row and adds it if absent; callers show the express
        // row for it. Type 2 hides the express row and removes the fee row, so regular delivery
        // adds nothing to the price.
        if (sendType == 0) {
            isNeedSend = 0;
            lyConsigner.setVisibility(View.GONE);
            lyExpress.setVisibility(View.GONE);
            removeByTag(SEND_TAG);
        } else {
            isNeedSend = 1;
            lyConsigner.setVisibility(View.VISIBLE);
            if (sendType == 1) {
                if (modelSend == null) {
                    modelSend = new DetailModel();
                }
                modelSend.setName("配送费");
                modelSend.setTag(SEND_TAG);
                modelSend.setMsg(CommonUtil.getRMB() + sendPrice);
                if (!detailList.contains(modelSend)) {
                    detailList.add(modelSend);
                }
            } else {
                lyExpress.setVisibility(View.GONE);
                removeByTag(SEND_TAG);
            }
        }
        setTotalPrice();
    }

    public String getTime(Date date) {
        // Minute-precision text, the format that getAtTime and the date pickers parse back.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
        return sdf.format(date);
    }

    private void initPayPop() {
        mPopuwindowPay = new PopuwindowPay(WriteInsuranceOrderActivity.this);
        mPopuwindowPay.setCheckedListener(this);
    }

    private void initDispatchPop() {
        mPopList = new ArrayList<>();
        // Builds one PopuModel per popArray entry, with the index as its delivery type, and
        // pre-checks entry 0 (no delivery) to match the initial sendType.
        for (int i = 0; i < popArray.length; i++) {
            PopuModel mPModel = new PopuModel();
            mPModel.setName(popArray[i]);
            mPModel.setSendType(i);       //  0 表示不需要配送
            if (i == 0) {
                mPModel.setChecked(true);
            }
            mPopList.add(mPModel);
        }
        mSendPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "请选择配送方式", this);
    }

    @Override
    protected AssWriteOrderPresenter createPresenter() {
        return new AssWriteOrderPresenter(this);
    }

    private AssCreateOkModel createOrderModel;
    @Override
    public void createSuc(AssCreateOkModel model) {
        // The model is stored because the relation callbacks addSucc and addFail carry no order of
        // their own.
        createOrderModel = model;
        // Without an approval ID the order goes straight to payment. With one, the new order ID,
        // applyId and OrderType are first sent to the relation service.
        if(StrUtil.isEmpty(applyId)){
            // 不需要关联单据
            doCreateSucc(model);
        }else {
            AddReOrderModel mAddReOrderModel= new AddReOrderModel(createOrderModel.getData().getOrderID(),applyId,OrderType);
            AddRelationOrderPresenter mAddRelationOrderPresenter = new AddRelationOrderPresenter(this);
            mAddRelationOrderPresenter.AddRelationOrder(AddRelationOrderPresenter.getBody(mAddReOrderModel));
        }
    }

    @Override
    public void addSucc() {
        // 关联订单成功
        doCreateSucc(createOrderModel);
    }

    /**
     * A failed link still continues to payment, because the insurance order already exists.
     */
    @Override
    public void addFail(String msg) {
        // 关联订单失败
        doCreateSucc(createOrderModel);
    }

    private void doCreateSucc(AssCreateOkModel model){
        // The bundle marks an insurance order that should be taken to payment. show is true for
        // company payment (payType 2) and false for personal payment (payType 1).
        getBaseLoadDialog().dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("tag", "Ass");
        bundle.putBoolean("isTurn", true);
        bundle.putString("orderId", model.getData().getOrderID());

        if (payType == 1) {
            bundle.putBoolean("show", false);
        } else if (payType == 2) {
            bundle.putBoolean("show", true);
        }
        startActivity(PayActivity.class, bundle);
    }

    @Override
    public void createFrist() {
        // Dismissing this loading dialog unsubscribes the presenter's pending calls, so backing
        // out of it abandons the request in flight.
        getBaseLoadDialog().show();
        getBaseLoadDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mvpPresenter.onUnsubscribe();
            }
        });
    }

    @Override
    public void createFail(String errMsg) {
        // A non-empty error message is shown as a toast. The loading dialog is closed in every
        // case.
        if (!StrUtil.isEmpty(errMsg)) {
            ToastUtil.show(getApplicationContext(), errMsg);
        } else if (errMsg.contains("after")) {
            ToastUtil.show(getApplicationContext(), "连接超时");
        }
        getBaseLoadDialog().dismiss();
    }

    @Override
    public void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model) {
        // Contacts are copied before the check, so the delivery choices have data even when the
        // express list is still loading.
        mDefaultOrderInfoModel = model;
        initSendData();
        if (isAllSuccess())
            multiplestatusview.showContent();
    }

    private boolean isAllSuccess() {
        return mDefaultOrderInfoModel != null && mExpressModel != null;
    }

    @Override
    public void getDefaultOrderInfoFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void getDefaultOrderInfoLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getExpressSuccess(GetObtainExpressListModel model) {
        // The list is cleared and refilled in place because the express popup's adapter reads this
        // same list object. The default option is applied right away, which sets sendPrice.
        mExpressModel = model;
        expressList.clear();
        expressList.addAll(model.getData());
        setExpress(getFirstPosition());
        if (isAllSuccess())
            multiplestatusview.showContent();
    }

    /**
     * Preselects the first express option whose FrontDisplayClass is 2, or index 0 if there is
     * none. For example, classes [1, 2, 2] give index 1.
     */
    private int getFirstPosition() {
        for (int i = 0; i < expressList.size(); i++) {
            GetObtainExpressListModel.ObtainExpress obtainExpress = expressList.get(i);
            if (obtainExpress.getFrontDisplayClass() == 2) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void getExpressFail(String msg) {
        multiplestatusview.showError();
    }

    private String keyId;

    private void initSendData() {
        // Both contact sets come from one response. Personal province, city and locality are also
        // kept separately so DistributionAty can be prefilled field by field.
        keyId = mDefaultOrderInfoModel.getPersonDistributionInfo().getKeyID();

        mPersonSendName = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeName();
        mPersonSendPhone = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeTel();
        mPersonSendAddress = mDefaultOrderInfoModel.getPersonDistributionInfo().getDbaddress();
        mPersonSendArea = mDefaultOrderInfoModel.getPersonDistributionInfo().getProvince() +
                mDefaultOrderInfoModel.getPersonDistributionInfo().getCityName() +
                mDefaultOrderInfoModel.getPersonDistributionInfo().getLocality();
        mBill = mDefaultOrderInfoModel.getPersonDistributionInfo().getInvoiceTitle();
        mPersonKeyId = mDefaultOrderInfoModel.getPersonDistributionInfo().getKeyID();

        mCompanySendName = mDefaultOrderInfoModel.getCompanyDistributionInfo().getConsigneeName();
        mCompanySendPhone = mDefaultOrderInfoModel.getCompanyDistributionInfo().getConsigneeTel();
        mCompanySendAddress = mDefaultOrderInfoModel.getCompanyDistributionInfo().getDbaddress();
        mCompanySendArea = mDefaultOrderInfoModel.getCompanyDistributionInfo().getProvince() +
                mDefaultOrderInfoModel.getCompanyDistributionInfo().getCityName() +
                mDefaultOrderInfoModel.getCompanyDistributionInfo().getLocality();
        mCbill = mDefaultOrderInfoModel.getCompanyDistributionInfo().getInvoiceTitle();

        mPersonSendCity = mDefaultOrderInfoModel.getPersonDistributionInfo().getCityName();
        mPersonSendProvince = mDefaultOrderInfoModel.getPersonDistributionInfo().getProvince();
        mPersonSendLocation = mDefaultOrderInfoModel.getPersonDistributionInfo().getLocality();
    }

    @Override
    public void resetLogin() {
        // An expired session shows a notice and opens the login screen. This screen stays in the
        // back stack.
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录！");
        startActivity(new Intent(this, LoginAty.class));
    }

    @OnClick({
            R.id.tv_detail,
            R.id.tv_go_pay,
            R.id.ly_add,
            R.id.tv_begin_time,
            R.id.tv_end_time,
            R.id.tv_plane_time,
            2131298491,
            R.id.tv_pay,
            R.id.tv_send,
            2131298411,
            R.id.ly_consigner,
            R.id.tv_arrive_place,
            R.id.layout_send_type,
    })
    @ClickJudge
    public void onClick(View view) {
        // One bundle serves whichever branch needs extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_send_type:
                showExpressPop();
                break;
            case R.id.ly_add:
                // Up to 9 people can be chosen. The current selection is passed through DataMemory
                // under checkedList, and an old entry is removed when nothing is selected so the
                // list opens with no checks.
                bundle.putString("tag", "ass");
                bundle.putInt("maxPerson", 9);
                if (mTakePlanePersonList != null && mTakePlanePersonList.size() != 0) {
                    DataMemory.getInstance().putValue("checkedList", mTakePlanePersonList);
                } else {
                    DataMemory.getInstance().remove("checkedList");
                }
                if (!StrUtil.isEmpty(applyId)) {
                    bundle.putString("applyId",applyId);
                }

                // Request code 1 is handled in onActivityResult, which reads the selection back
                // from DataMemory.
                startActivityForResult(PersonListAty.class, bundle, 1);
                break;
            case R.id.tv_detail:
                if (detailList != null && detailList.size() > 0) {
                    // The popup is rebuilt on each tap so it shows the current rows. The
                    // background dims to 0.3 while it is open and returns to full on dismiss.
                    mDetailPopup = new DeteilPopup(this, detailList);
                    mDetailPopup.updateData(detailList);
                    mDetailPopup.showAtLocation(tvGoPay, Gravity.BOTTOM, 0, 0);
                    dimBackground(1f, 0.3f);
                    mDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            dimBackground(0.3f, 1f);
                        }
                    });
                }
                break;
            case R.id.tv_begin_time:
                // flag is set before the picker opens, because the shared callback in
                // showTimePicker branches on this field.
                flag = 1;
                filterTimePicker("请选择起保日期", flag);
                break;
            case R.id.tv_end_time:
                flag = 2;
                filterTimePicker("请选择截保日期", flag);
                break;
            case R.id.tv_plane_time:
                flag = 3;
                // Departure time can be picked from now until six months ahead, to the minute, and
                // only fills tvPlaneTime.
                showTimePicker("出发时间", getTime(new Date()), getAtTime(Calendar.MONTH, 6, getTime(new Date())), TimeSelector.MODE.YMDHM);
                break;
            case R.id.tv_arrive_place:
                bundle.putInt("city_type", 1);
                startActivityForResult(AirCityAty.class, bundle, REQUEST_CITY);
                break;
            case R.id.tv_pay:
                // The payer popup gets the current payer and the company-pay permission and
                // reason. The choice comes back through getChecked.
                mPopuwindowPay.upPopupData(isPersonal, isAllowCompanyPay, notCompanyPayReason);
                mPopuwindowPay.showAtLocation(tvGoPay, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_send:
                // The delivery chooser gets the current payer and the last accepted index, so it
                // reopens with that option checked.
                mSendPopuwindow.setPayType(payType);
                mSendPopuwindow.updata(mPopList, mCurrentCLickPosition);
                mSendPopuwindow.showAtLocation(tvGoPay, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_go_pay:
                // isFinish stops at the first missing or invalid field and leaves its message in
                // notMsg. Only a full pass serialises packe() as UTF-8 JSON for creatAssOrder.
                if (isFinish()) {
                    final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            JsonUtil.toJson(packe()));
                    mvpPresenter.creatAssOrder(body);
                } else {
                    ToastUtil.show(getApplicationContext(), notMsg);
                }
                break;
            case R.id.ly_consigner:
                // Only the personal address can be edited from here. Regular delivery uses the
                // company's stored contact.
                if (sendType == 1) {
                    jumpToDistribution(bundle);
                }
                break;
            default:
                break;
        }
    }

    private void jumpToDistribution(Bundle bundle) {
        // Prefills DistributionAty with the personal contact and its record keyId. The edited
        // address returns under request code 3.
        bundle.putString("name", mPersonSendName);
        bundle.putString("city", mPersonSendCity);
        bundle.putString("province", mPersonSendProvince);
        bundle.putString("locality", mPersonSendLocation);
        bundle.putString("address", mPersonSendAddress);
        bundle.putString("phone", mPersonSendPhone);
        bundle.putString("id", keyId);
        startActivityForResult(DistributionAty.class, bundle, 3);
    }

    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();

    private void showExpressPop() {
        // The popup is built once and then reused. Its adapter reads expressList on each draw, so
        // a reload shows up without rebuilding.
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
                            if (convertView == null)
                                convertView = getLayoutInflater().inflate(R.layout.pop_item_send_type, parent, false);
                            TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
                            TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                            tvContent.setText(expressList.get(position).getFrontDisplay());
                            // A fee of zero or less shows no price next to the option name.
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
                    dimBackground(0.3f, 1f);
                }
            });
            expressPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // setExpress updates the label, the stored index and the fee, then re-applies
                    // the delivery view before the popup closes.
                    setExpress(position);
                    setTotalPrice();
                    expressPopupWindow.dismiss();
                }
            });
        }
        expressPopupWindow.showAtLocation(tvDetail, Gravity.BOTTOM, 0, 0);
        dimBackground(1f, 0.3f);
    }

    private void setExpress(int position) {
        // The label includes the fee only when it is positive. The index is kept for packe's
        // express company field, and the fee feeds the total when personal delivery is active.
        if (expressList.get(position).getExpressFee() > 0) {
            tvExpress.setText(expressList.get(position).getFrontDisplay() + " " + CommonUtil.getRMB() + " " + expressList.get(position).getExpressFee());
        } else {
            tvExpress.setText(expressList.get(position).getFrontDisplay());
        }
        expressPosition = position;
        sendPrice = expressList.get(position).getExpressFee();
        setSendView();
    }


    /**
     * 1.起保/截保日期
     * 2.投保人  至少有一个人
     * -----------------------------------
     * 3.收货人姓名
     * 4.收货人电话
     * 5.收货人地址
     * 6.航班号
     * 7.手机号
     */
    public boolean isFinish() {

        // Checks run in a fixed order: dates, insured people, consignee (if delivering), the
        // optional product rows, then the contact phone. Whichever fails first decides the message
        // the user sees.
        if (StrUtil.isEmpty(tvBeginTime.getText().toString())) {
            notMsg = "请选择起保日期";
            return false;
        } else if (StrUtil.isEmpty(tvEndTime.getText().toString())) {
            notMsg = "请选择截保日期";
            return false;
        } else if (mTakePlanePersonList == null || mTakePlanePersonList.size() == 0) {
            notMsg = "请选择投保人";
            return false;
        } else {

            if (isNoAge(mTakePlanePersonList)) {
                notMsg = "未满18岁,请填写监护人";
                return false;
            }
            // Consignee checks read the displayed texts that setSendInfo filled, and run only when
            // some delivery is chosen.
            if (isNeedSend == 1) {
                if (StrUtil.isEmpty(tvConsigner.getText().toString())) {
                    notMsg = "请填写收货人姓名";
                    return false;
                } else if (StrUtil.isEmpty(tvConsignerPhone.getText().toString())) {
                    notMsg = "请填写收货人号码";
                    return false;
                } else if (StrUtil.isEmpty(tvConsignerAddress.getText().toString())) {
                    notMsg = "请填写收货人地址";
                    return false;
                }
            }
            // The flight or train number must be non-empty, and after trimming it must pass
            // VerifyUtils.isNumberLetter.
            if (model.getFlightCheck()==1){
                if (StrUtil.isEmpty(etPlaneNo.getText().toString())) {
                    notMsg = "请输入航班号/车次";
                    return false;
                }else if (!VerifyUtils.isNumberLetter(etPlaneNo.getText().toString().trim()))
                {
                    notMsg = "请输入正确的航班号/车次";
                    return false;
                }
            }
            if (model.getDepartureTimeCheck()==1){
                if (StrUtil.isEmpty(tvPlaneTime.getText().toString())) {
                    notMsg = "请选择出发时间";
                    return false;
                }
            }
            if (model.getDestinationCheck()==1){
                if (StrUtil.isEmpty(tvArrivePlace.getText().toString())) {
                    notMsg = "请输入目的地";
                    return false;
                }
            }
            // The contact phone is checked last, so an empty or malformed phone is reported only
            // after every other field passes.
            if (StrUtil.isEmpty(editPersonPhone.getText().toString())) {
                notMsg = "请输入手机号码";
                return false;
            } else if (!VerifyUtils.isMobile(editPersonPhone.getText().toString())) {
                notMsg = "请输入正确的手机号码";
                return false;
            }

        }

        return true;
    }

    public void removeByTag(int tag) {
        // Removes rows whose tag matches. Because each tag has at most one row here, this drops
        // the single insurance or delivery row.
        for (int i = 0; i < detailList.size(); i++) {
            if (detailList.get(i).getTag() == tag) {
                detailList.remove(detailList.get(i));
            }
        }
    }

    /**
     * 设置总价
     */
    public void setTotalPrice() {
        // With people selected, the insurance total is unit price times head count. With none, one
        // share is shown. For example, 20.0 for 3 people gives 60.0, and with personal delivery at
        // 10.0 the display reads 70.0.
        if (mTakePlanePersonList != null && mTakePlanePersonList.size() != 0) {
            assTotalPrice = assPrice * mTakePlanePersonList.size();
        } else {
            assTotalPrice = assPrice;
        }
        totalPrice = assTotalPrice;
        if (sendType == 1) {
            totalPrice += sendPrice;
        }
        tvPrice.setText("" + totalPrice);
    }

    /**
     * 显示时间选择器,选择后更新起保/截保/出发时间及保费
     */
    public void showTimePicker(String title, String startTime, String endTime, TimeSelector.MODE mode) {
        // The result callback branches on the flag field. 1 sets the start and may clear the end,
        // 2 sets the end and may clear the start, and 3 only fills the departure time.
        timeSelector = new TimeSelector(WriteInsuranceOrderActivity.this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {

                if (flag == 1) {
                    time1 = time;
                    tvBeginTime.setText(time1);
                    // A false result means the stored end lies outside the range this start
                    // allows, so the end is cleared. An end earlier than the new start is cleared
                    // as well.
                    boolean mIsClear = isOutOfTime(flag, time1, time2, ass_time);
                    if (!mIsClear) {
                        time2 = "";
                        tvEndTime.setText(time2);
                    } else {
                        if (DateUtil.getLongByFormatTwo(time1, "yyyy-MM-dd HH:mm") > DateUtil.getLongByFormatTwo(time2, "yyyy-MM-dd HH:mm")) {
                            time2 = "";
                            tvEndTime.setText(time2);
                        }
                    }
                } else if (flag == 2) {
                    time2 = time;
                    tvEndTime.setText(time2);
                    // Mirror of the start case: an out-of-range or earlier start is cleared when a
                    // new end is picked.
                    boolean mIsClear = isOutOfTime(flag, time1, time2, ass_time);
                    if (!mIsClear) {
                        time1 = "";
                        tvBeginTime.setText(time1);
                    } else {
                        if (DateUtil.getLongByFormatTwo(time1, "yyyy-MM-dd HH:mm") > DateUtil.getLongByFormatTwo(time2, "yyyy-MM-dd HH:mm")) {
                            time1 = "";
                            tvBeginTime.setText(time1);
                        }
                    }
                } else if (flag == 3) {
                    tvPlaneTime.setText(time);
                }
                // The price is recomputed only when both dates remain. Because a cleared side
                // leaves its text empty, an invalid pick keeps the old unit price until the user
                // picks again.
                if (!StrUtil.isEmpty(tvBeginTime.getText() + "") && !StrUtil.isEmpty(tvEndTime.getText() + "")) {
                    assPrice = getAssPriceUtil(tvBeginTime.getText().toString(), tvEndTime.getText().toString());
                    tvAssMinPrice.setText("" + assPrice);
                    setTotalPrice();
                }
            }
        }, startTime, endTime);

        timeSelector.setTitle(title);
        // Looping is off, so the wheels stop at the startTime and endTime bounds instead of
        // wrapping around.
        timeSelector.setIsLoop(false);
        timeSelector.setMode(mode);
        timeSelector.show();
    }

    private boolean isOneDay(String[] timeArray) {
        // True when the period's min and max are equal, as in ["1", "1"]. A single value such as
        // ["7"] counts as not one day.
        if (timeArray.length >= 2 && timeArray[0].equals(timeArray[1])) {
            return true;
        } else {
            return false;
        }
    }

    private TimeSelector timeSelector;

    public void filterTimePicker(String title, int flag) {
        // 起保时间与截保时间有关联,需要进行过滤

        ass_time = model.getGuaranteePeriod().replace("天", "").split("-");
        // Same-day products let the range start now. Others start tomorrow at the current clock
        // time. Both ranges end six months out, and other IsTodayVote values open no picker.
        if (model.getProductInfo().getIsTodayVote() == 1) {
            showTimePicker(title, getTime(new Date()), getAtTime(Calendar.MONTH, 6, getTime(new Date())), TimeSelector.MODE.YMDHM);
        } else if (model.getProductInfo().getIsTodayVote() == 0) {
            showTimePicker(title, getAtTime(Calendar.DATE, 1, getTime(new Date())), getAtTime(Calendar.MONTH, 6, getTime(new Date())), TimeSelector.MODE.YMDHM);
        }

    }

    private String getStartTime(String[] ass_time, int IsTodayVote, String endTime) {
        String startTime;
        String startTime1 = getAtTime(Calendar.DATE, -(Integer.parseInt(ass_time[1]) - 1), endTime);
        if (IsTodayVote == 1) {
            if (DateUtil.getLongByFormatTwo(startTime1, "yyyy-MM-dd") < System.currentTimeMillis()) {
                startTime = getTime(new Date());
            } else {
                startTime = getAtTime(Calendar.DATE, -(Integer.parseInt(ass_time[1]) - 1), endTime);
            }
        } else {
            if (DateUtil.getLongByFormatTwo(startTime1, "yyyy-MM-dd") < System.currentTimeMillis()) {
                startTime = getAtTime(Calendar.DATE, 1, getTime(new Date()));
            } else {
                startTime = getAtTime(Calendar.DATE, -Integer.parseInt(ass_time[1]) + 2, endTime);
            }
        }
        return startTime;
    }

    /**
     * 根据投保天数在价格区间中查找保费
     *
     * @param beginTime 起保时间
     * @param endTime   截保时间
     * @return 保费单价
     */
    public double getAssPriceUtil(String beginTime, String endTime) {   // 保险的保费与时间有关,需要计算
        // Days are counted inclusively. A begin and end on the same date give 1, and consecutive
        // dates give 2.
        int dexday = dexDay(beginTime, endTime) + 1;
        String mInsurFacePrice = model.getProductInfo().getInsurFacePrice();
        // Tiers are parsed from the product's JSON on each call, and the first tier with
        // FaceMinDays ≤ days ≤ FaceMaxDays wins. For example, tiers 1–3 at 10 and 4–7 at 15 give
        // 15 for 5 days. With no match, the current assPrice is returned unchanged.
        List<InsurFacePriceModel> mList = JsonUtil.fromJson(mInsurFacePrice, new TypeToken<List<InsurFacePriceModel>>() {
        });
        for (int i = 0; i < mList.size(); i++) {
            int minDay = mList.get(i).getFaceMinDays();
            int maxDay = mList.get(i).getFaceMaxDays();
            if (minDay <= dexday && maxDay >= dexday) {
                assPrice = mList.get(i).getFacePrice();
                break;
            }
        }
        return assPrice;
    }

    private int flag; // 起保(1),截保(2),出发时间(3)

    /**
     * @param flag
     * @param time1      起保时间
     * @param time2      截保时间
     * @param getTimeArr 保险保障期限
     */
    private boolean isOutOfTime(int flag, String time1, String time2, String[] getTimeArr) {
        // Only the date that was not just picked is tested. The allowed range is built from the
        // picked date and the period, and each bound is widened to a whole day.
        if (flag == 1 && !StrUtil.isEmpty(time2)) {
            String minTime1, maxTime1;
            if (isOneDay(getTimeArr)) {
                Log.i("gw", "------保障期间为1天------");
                // A one-day period needs both dates on the same day, so the end must fall between
                // 00:00 and 23:59 of the start's date.
                minTime1 = time1.substring(0, 10) + " 00:00";
                maxTime1 = time1.substring(0, 10) + " 23:59";
                Log.i("gw", "time1:" + time1);
                Log.i("gw", "minTime2:" + minTime1);
                Log.i("gw", "maxTime2:" + maxTime1);
                String[] timeArray = new String[]{minTime1, maxTime1};
                return DateUtil.isOutTime(time2, timeArray);
            } else {
                Log.i("gw", "------保障期间不为1天------");
                // The start must fall between the end minus (max−1) days at 00:00 and the end
                // minus (min−1) days at 23:59. For period 1–30 and an end on day E, that is E−29
                // 00:00 to E 23:59.
                minTime1 = getAtTime(Calendar.DATE, -Integer.parseInt(getTimeArr[1]) + 1, time2).substring(0, 10) + " 00:00";
                maxTime1 = getAtTime(Calendar.DATE, -Integer.parseInt(getTimeArr[0]) + 1, time2).substring(0, 10) + " 23:59";
                String[] timeArray = new String[]{minTime1, maxTime1};
                Log.i("gw", "minTime1:" + minTime1);
                Log.i("gw", "maxTime1:" + maxTime1);
                return DateUtil.isOutTime(time1, timeArray);
            }
        } else if (flag == 2 && !StrUtil.isEmpty(time1)) {
            String minTime2, maxTime2;
            if (isOneDay(getTimeArr)) {
                Log.i("gw", "------flag == 2保障期间为1天------");
                minTime2 = time2.substring(0, 10) + " 00:00";
                maxTime2 = time2.substring(0, 10) + " 23:59";
                Log.i("gw", "time2:" + time2);
                Log.i("gw", "minTime1:" + minTime2);
                Log.i("gw", "maxTime1:" + maxTime2);
                String[] timeArray = new String[]{minTime2, maxTime2};
                return DateUtil.isOutTime(time1, timeArray);
            } else {
                Log.i("gw", "------flag == 2保障期间不为1天------");
                // The end must fall between the start plus (min−1) days at 00:00 and the start
                // plus (max−1) days at 23:59. For period 3–7 from day S, that is S+2 00:00 to S+6
                // 23:59.
                minTime2 = getAtTime(Calendar.DATE, Integer.parseInt(getTimeArr[0]) - 1, time1).substring(0, 10) + " 00:00";
                maxTime2 = getAtTime(Calendar.DATE, Integer.parseInt(getTimeArr[1]) - 1, time1).substring(0, 10) + " 23:59";
                String[] timeArray = new String[]{minTime2, maxTime2};
                Log.i("gw", "minTime2:" + minTime2);
                Log.i("gw", "maxTime2:" + maxTime2);
                return DateUtil.isOutTime(time2, timeArray);
            }
        }
        // When the other date is empty, or for the departure flag, nothing needs clearing, so true
        // is returned.
        return true;
    }

    public String getAtTime(int flag, int how, String time) {
        GregorianCalendar gc = new GregorianCalendar();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
        // If parsing fails, the calendar stays at the current moment and the offset is applied to
        // now.
        try {
            gc.setTime(sf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        gc.add(flag, how);
        // Setting year, month and day to their own values leaves the parsed hour and minute in
        // place, so the result keeps the input's clock time.
        gc.set(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH), gc.get(Calendar.DAY_OF_MONTH));
        return sf.format(gc.getTime());
    }

    /**
     * 计算时间差多少天
     *
     * @param endTime
     * @param beginTime
     */

    public int dexDay(String beginTime, String endTime) {
        // Only the yyyy-MM-dd prefix is parsed, so times of day are ignored. The millisecond
        // difference divided by 86,400,000 is truncated to whole days.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        long endLong = 0;
        long startLong = 0;
        long nd = 0;

        try {
            endLong = sf.parse(endTime).getTime();
            startLong = sf.parse(beginTime).getTime();
            nd = 1000 * 24 * 60 * 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) ((endLong - startLong) / nd);   // 计算差多少天
    }

    /**
     * 获取保险订单数据(含有配送信息)
     */
    public AssOrderModel packe() {
        List<AssOrderModel.InsurInfoListBean> list = new ArrayList<>();
        // The local model is the request being built. The product is read through this.model,
        // which this local name hides.
        AssOrderModel model = new AssOrderModel();
        AssOrderModel.OrderInfoBean orderInfoBean = new AssOrderModel.OrderInfoBean();

        // The delivery extension is attached only when some delivery is chosen. Personal delivery
        // adds the express fee and the express company; regular delivery sends only the company
        // contact.
        if (isNeedSend == 1) {
            AssOrderModel.InsurExtensionBean extensionBean = new AssOrderModel.InsurExtensionBean();
            extensionBean.setDistributeID(sendType);
            extensionBean.setDistributeName(sendTypeName);
            if (sendType == 1) {
                extensionBean.setConsigneeName(mPersonSendName);
                extensionBean.setConsigneeTel(mPersonSendPhone);
                extensionBean.setDBAddress(mPersonSendArea + mPersonSendAddress);
                extensionBean.setInvoiceHeader(mBill + "");
                extensionBean.setExpressMoney(sendPrice);
                // The express company is sent as its serial number and display name joined by "|",
                // taken from the option at expressPosition.
                extensionBean.setExpressCompany(expressList.get(expressPosition).getSerialNumber() + "|" + expressList.get(expressPosition).getFrontDisplay());
            } else {
                extensionBean.setConsigneeName(mCompanySendName);
                extensionBean.setConsigneeTel(mCompanySendPhone);
                extensionBean.setDBAddress(mCompanySendArea + mCompanySendAddress);
                extensionBean.setInvoiceHeader(mCbill + "");
            }
            extensionBean.setAddUser(SharedUtil.getString(this, "Phone"));
            model.setInsurExtension(extensionBean);
        }
        // One insured entry is built per person, all with the same unit price. Each person must
        // have at least one card, because the first card supplies the card type, name and number.
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            PersonModel.TravelManListBean person = mTakePlanePersonList.get(i);
            AssOrderModel.InsurInfoListBean infoListBean = new AssOrderModel.InsurInfoListBean();
            infoListBean.setInsuranceKeyID(this.model.getProductInfo().getKeyID());
            infoListBean.setInsuranceName(this.model.getProductInfo().getProductName());
            infoListBean.setInsuranceNumber(this.model.getProductInfo().getProductNumber());
            infoListBean.setInsurancePackageCode(this.model.getProductInfo().getPackageCode());
            infoListBean.setInsuranceAmount(this.model.getProductInfo().getInsurCoverage());
            infoListBean.setInsurancePrice(assPrice);     //  保险单价
            infoListBean.setLifeAssured(person.getContactsName());
            infoListBean.setLifeAssGenderID(person.getSex());
            infoListBean.setLifeAssGenderName(person.getSex() == 1 ? "男" : "女");
            infoListBean.setUserID(person.getUnitID());
            infoListBean.setPassengerSourceID(person.getTravelManType());
            // The first card's name maps to type 1, 2 or 7. Any other name leaves the type unset.
            switch (person.getCardList().get(0).getCardName()
            ) {
                case "身份证":
                    infoListBean.setLifeAssCardID(1);
                    break;
                case "护照":
                    infoListBean.setLifeAssCardID(2);
                    break;
                case "其他":
                    infoListBean.setLifeAssCardID(7);
                    break;
                default:
                    break;
            }
            infoListBean.setLifeAssBirth(person.getBirthDate());
            infoListBean.setLifeAssCardName(person.getCardList().get(0).getCardName());
            infoListBean.setLifeAssCardNo(person.getCardList().get(0).getCardNoCode());
            infoListBean.setBenefitPerson("法定受益人");
            infoListBean.setAddUser(SharedUtil.getString(this, "userName"));
            infoListBean.setFlightNO(etPlaneNo.getText().toString());
            infoListBean.setDestination(tvArrivePlace.getText().toString());
            infoListBean.setPlaneTime(tvPlaneTime.getText().toString());
            list.add(infoListBean);
        }
        model.setInsurInfoList(list);
        // With no approval ID, TOBOrderID is sent as an empty string.
        orderInfoBean.setTOBOrderID(StrUtil.isEmpty(applyId) ? "" : applyId);
        orderInfoBean.setInsuranceBeginTime(tvBeginTime.getText() + "");
        orderInfoBean.setInsuranceEndTime(tvEndTime.getText() + "");
        orderInfoBean.setInsuranceCount(mTakePlanePersonList.size());
        orderInfoBean.setInsuranceCompanyID(this.model.getProductInfo().getCompanyID());
        orderInfoBean.setInsuranceCompanyName(this.model.getCompanyInfo().getCompanyName());
        orderInfoBean.setInsuranceComShortName(this.model.getCompanyInfo().getShortName());
        orderInfoBean.setInsuranceProductID(this.model.getProductInfo().getKeyID());
        orderInfoBean.setInsuranceProductName(this.model.getProductInfo().getProductName());
        // InsurTypeIDs must parse as a single integer here.
        orderInfoBean.setInsurTypeID(Integer.parseInt(this.model.getProductInfo().getInsurTypeIDs()));
        orderInfoBean.setInsurancePrice(assPrice);
        orderInfoBean.setChannelID(this.model.getProductInfo().getChannelID());
        orderInfoBean.setChannelName(this.model.getProductInfo().getChannelName());
        orderInfoBean.setOrderSourceID(3);
        orderInfoBean.setOrderSourceName("Android");

        orderInfoBean.setPartnerCode(SharedUtil.getString(getApplicationContext(), "partnerCode"));

        // The stored user name is only a default. Below, a non-empty edited name and phone replace
        // the stored values, and the email is sent only when filled in.
        orderInfoBean.setLinkMan(SharedUtil.getString(this, "userName"));

        if (StrUtil.isEmpty(editPersonPhone.getText().toString())) {
            orderInfoBean.setLinkTel(SharedUtil.getString(this, "Phone"));
        } else {
            orderInfoBean.setLinkTel(editPersonPhone.getText().toString());
        }
        if (StrUtil.isEmpty(editPersonName.getText().toString())) {
            orderInfoBean.setLinkMan(SharedUtil.getString(this, "userName"));
        } else {
            orderInfoBean.setLinkMan(editPersonName.getText().toString());
        }
        if (!StrUtil.isEmpty(editPersonEmail.getText().toString())) {
            orderInfoBean.setLinkMail(editPersonEmail.getText().toString());
        }

        orderInfoBean.setUserIDCG(SharedUtil.getString(this, "KeyID"));
        orderInfoBean.setUserAccountCG(SharedUtil.getString(this, "Account"));
        orderInfoBean.setCompanyIDCG(SharedUtil.getString(this, "CompanyID"));
        orderInfoBean.setCompanyNameCG(SharedUtil.getString(this, "ApplyCompanyName"));

        orderInfoBean.setPayType(payType);
        orderInfoBean.setPayModeID("1");
        orderInfoBean.setPayModeDesc("现付");
        // The order amount is head count times unit price only. The delivery fee travels in the
        // extension's ExpressMoney.
        orderInfoBean.setOrderAmount(mTakePlanePersonList.size() * assPrice);
        orderInfoBean.setFreeAmount(0.0);
        orderInfoBean.setAddUser(SharedUtil.getString(this, "userName"));
        orderInfoBean.setFlightNO(etPlaneNo.getText().toString());
        orderInfoBean.setDestination(tvArrivePlace.getText().toString());
        orderInfoBean.setPlaneTime(tvPlaneTime.getText().toString());
        orderInfoBean.setPolicyTypeID(this.model.getProductInfo().getPolicyTypeID());
        orderInfoBean.setPolicyTypeName(this.model.getProductInfo().getPolicyTypeName());

        orderInfoBean.setPartnerCode(SharedUtil.getString(getApplicationContext(), "partnerCode"));
        model.setOrderInfo(orderInfoBean);
        return model;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The selection comes back through the DataMemory key that onClick wrote, not through
            // the Intent.
            mTakePlanePersonList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
            adapter.upDada(mTakePlanePersonList);
            setTotalPrice();

            if (modelAss == null) {
                modelAss = new DetailModel();
            }
            modelAss.setTag(ASS_PERSON_TAG);
            modelAss.setName("保险费");
            // The breakdown row reads unit price times count; for example, 20.0 with 3 people
            // shows ¥20.0*3份. Deleting a person removes this row, so it is added back here if
            // missing.
            modelAss.setMsg(CommonUtil.getRMB() + assPrice + "*" + mTakePlanePersonList.size() + "份");
            if (!detailList.contains(modelAss)) {
                detailList.add(modelAss);
            }

        } else if (requestCode == 3 && RESULT_OK == resultCode) {

            // A returned address switches delivery to personal, shows both the consignee and
            // express rows, and checks index 1 in the chooser. Without data, the previous choice
            // is restored.
            if (data != null) {
                mPersonSendName = data.getStringExtra("name");
                mPersonSendPhone = data.getStringExtra("phone");

                mPersonSendCity = data.getStringExtra("city");
                mPersonSendProvince = data.getStringExtra("province");
                mPersonSendLocation = data.getStringExtra("locality");
                mPersonSendArea = data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("locality");

                mPersonSendAddress = data.getStringExtra("address");
                //  修改个人配送
                setSendInfo(1);
                sendType = 1;
                isNeedSend = 1;

                mCurrentCLickPosition = 1;
                mCurrentCLickSendName = "个人配送";
                tvSend.setText("个人配送");
                sendTypeName = "个人配送";

                lyConsigner.setVisibility(View.VISIBLE);
                lyExpress.setVisibility(View.VISIBLE);

                mSendPopuwindow.updata(mPopList, 1);

            } else {
                mSendPopuwindow.updata(mPopList, mCurrentCLickPosition);
                tvSend.setText(mCurrentCLickSendName);
            }
            // Runs after either branch so the fee row and total match the resulting sendType.
            setSendView();

        }else  if (requestCode == REQUEST_NO_AGE && RESULT_OK == resultCode) {// 填写监护人返回
            // Returning from the guardian form only redraws the person list.
            adapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_CITY) {
            // The destination updates only on a successful pick that returns data. Cancelling
            // keeps the previous city.
            if (resultCode == RESULT_OK && data != null) {
                cityName = data.getStringExtra("city");
                tvArrivePlace.setText(cityName);
            }
        }
    }

    /**
     * 配送方式，点击的回调
     * <p>
     * isneedSend 是否需要配送
     */
    @Override
    public void onPopItemClickListener(int clickPosition) {
        mSendPopuwindow.dismiss();
        // The trailing blank entry closes the chooser without changing anything.
        if (clickPosition >= mPopList.size() - 1) {
            return;
        }

        // Personal delivery is refused silently under company payment, and the previous choice
        // stays.
        if (clickPosition == 1 && payType == 2) {
            return;
        }

        if (clickPosition == 0) {
            isNeedSend = 0;
            sendType = 0;
            if (!StrUtil.isEmpty(mPopList.get(clickPosition).getName())) {
                sendTypeName = mPopList.get(clickPosition).getName();
            }
            tvSend.setText(sendTypeName);
            mCurrentCLickPosition = 0;
            mCurrentCLickSendName = sendTypeName;
            lyConsigner.setVisibility(View.GONE);
            lyExpress.setVisibility(View.GONE);
        } else if (clickPosition == 1) {
            // If the personal contact is incomplete, DistributionAty opens instead, and its result
            // under code 3 completes the switch to personal delivery.
            if (isAllSendTextNotEmpty(1)) {
                sendType = 1;
                isNeedSend = 1;

                if (!StrUtil.isEmpty(mPopList.get(clickPosition).getName())) {
                    sendTypeName = mPopList.get(clickPosition).getName();
                }
                tvSend.setText(sendTypeName);

                mCurrentCLickPosition = 1;
                mCurrentCLickSendName = sendTypeName;

                setSendInfo(1);

                lyConsigner.setVisibility(View.VISIBLE);
                lyExpress.setVisibility(View.VISIBLE);
            } else {
                Bundle bundle = new Bundle();
                jumpToDistribution(bundle);
            }
        } else if (clickPosition == 2) {
            // Regular delivery needs a complete company contact. Without one, the current choice
            // stays and a notice explains why.
            if (isAllSendTextNotEmpty(2)) {
                sendType = 2;
                isNeedSend = 1;

                mCurrentCLickPosition = 2;
                if (!StrUtil.isEmpty(mPopList.get(clickPosition).getName())) {
                    sendTypeName = mPopList.get(clickPosition).getName();
                    tvSend.setText(sendTypeName);
                }
                mCurrentCLickSendName = sendTypeName;

                setSendInfo(2);
                lyConsigner.setVisibility(View.VISIBLE);
                lyExpress.setVisibility(View.GONE);
            } else {
                CommonTipDialog.Builder mTipBuilder = createBulidDialog("您所在企业还未设置配送信息! ", "", "", null);
                CommonTipDialog mDialog = mTipBuilder.create();
                mDialog.show();
                // The notice closes itself after 1000 ms if it is still showing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                }, 1000);
            }
        }
        // Reached by every branch except the two early returns, so views and totals match the new
        // sendType.
        setSendView();
    }

    private void setSendInfo(int sendType) {
        // Copies the stored contact for the given type into the consignee views that isFinish
        // later checks. Other types leave the views unchanged.
        if (sendType == 1) {
            //  将个人保存好的配送信息在界面上初化一下
            tvConsigner.setText(mPersonSendName);
            tvConsignerPhone.setText(mPersonSendPhone);
            tvConsignerAddress.setText(mPersonSendArea + mPersonSendAddress);
            tvBill.setText(mBill);
        } else if (sendType == 2) {
            tvConsigner.setText(mCompanySendName);
            tvConsignerPhone.setText(mCompanySendPhone);
            tvConsignerAddress.setText(mCompanySendArea + mCompanySendAddress);
            tvBill.setText(mCbill);
        }
    }

    private CommonTipDialog.Builder createBulidDialog(String msg, String leftStr, String rightStr,
                                                      DialogInterface.OnClickListener clickListener) {
        // A closable tip with an empty title. The left button has no action, and the right button
        // runs clickListener when one is supplied.
        final CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setLeftBtn(leftStr, null);
        builder.setRightBtn(rightStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                if (clickListener != null)
                    clickListener.onClick(dialog, which);
            }
        });
        return builder;
    }

    /**
     * 配送信息是否填写完整
     *
     * @param sendType
     * @return
     */
    private boolean isAllSendTextNotEmpty(int sendType) {
        // Personal (1) and company (2) contacts are complete only when name, area, phone and
        // address are all non-empty. Any other type needs nothing.
        if (sendType == 1) {
            return !StrUtil.isEmpty(mPersonSendName) && !StrUtil.isEmpty(mPersonSendArea) && !StrUtil.isEmpty(mPersonSendPhone)
                    && !StrUtil.isEmpty(mPersonSendAddress);
        } else if (sendType == 2) {
            return !StrUtil.isEmpty(mCompanySendName) && !StrUtil.isEmpty(mCompanySendArea) && !StrUtil.isEmpty(mCompanySendPhone)
                    && !StrUtil.isEmpty(mCompanySendAddress);
        } else {
            return true;
        }
    }

    @Override
    public void getChecked(boolean isPersonal) {
        // A change of payer resets delivery to none, since which delivery options are allowed
        // depends on who pays.
        if (this.isPersonal != isPersonal) {
            isNeedSend = 0;
            sendType = 0;
            if (!StrUtil.isEmpty(mPopList.get(0).getName())) {
                sendTypeName = mPopList.get(0).getName();
            }
            tvSend.setText(sendTypeName);
            mCurrentCLickPosition = 0;
            mCurrentCLickSendName = sendTypeName;
            lyConsigner.setVisibility(View.GONE);
            lyExpress.setVisibility(View.GONE);
            setSendView();
        }
        this.isPersonal = isPersonal;

        // The submit button reads 下一步 for personal payment and 提交申请 for company payment, matching
        // the payment screen's show flag set in doCreateSucc.
        if (isPersonal) {
            tvPay.setText("个人支付");
            payTypeName = "个人支付";
            payType = 1;
            tvGoPay.setText("下一步");
        } else {
            tvPay.setText("企业支付");
            payTypeName = "企业支付";
            payType = 2;
            tvGoPay.setText("提交申请");
        }
    }

    @Override
    public void onItemClickChild(int id, PersonModel.TravelManListBean bean) {
        switch (id) {
            // Deleting a person also removes the insurance breakdown row, which is rebuilt on the
            // next selection, and recomputes the total for the smaller count.
            case R.id.iv_delete:
                mTakePlanePersonList.remove(bean);
                adapter.notifyDataSetChanged();
                removeByTag(ASS_PERSON_TAG);
                setTotalPrice();
                break;
            case R.id.tv_no_18_age:

               Log.i("---jhr18---",String.valueOf(bean.getContactsName()));
               // The person is handed to AssParentsActivity through DataMemory under "bean". The
               // result code REQUEST_NO_AGE only triggers a redraw.
               DataMemory.getInstance().putValue("bean",bean);
               Intent mIntent = new Intent(this,AssParentsActivity.class);
               startActivityForResult(mIntent,REQUEST_NO_AGE);

                break;
            default:
                break;
        }
    }

    public boolean isNoAge(List<PersonModel.TravelManListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            AgeUtil.getAgeLong(AgeUtil.getAtTime(Calendar.YEAR, 18, list.get(i).getBirthDate()));
            AgeUtil.getAgeLong(new Date());
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // An open time selector is closed first. Otherwise the activity finishes directly instead
        // of going through the default back handling.
        if (timeSelector != null && timeSelector.isShowing()) {
            timeSelector.dismiss();
        } else {
            finish();
        }
    }
}
