/*
 * Lets the user fill in and submit an international or Hong Kong/Macao/Taiwan flight order.
 * dealIntent reads the chosen flight, cabin price and verified-cabin data from the intent extras.
 * The passenger list is exchanged with PersonListAty through the shared DataMemory key
 * "checkedList", and the insurance helper callbacks fill insuranceList. calculatePayPrice combines
 * unit prices, passenger count, segment count and insurance into the shown total. On submit the
 * order goes either straight to the presenter's createOrder or, for company-paid approval trips,
 * to ApplyTravelByProductPresenter as a travel application. Presenter callbacks then open
 * PayActivity or the approval detail, or show a dialog.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.TrimmedTextView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.assurance.presenter.WriteOrderInsuranceHelper;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.model.request.ApplyTravelByProductRequestModel;
import com.talritix.shanglvwuyou.common.approval.presenter.AddRelationOrderPresenter;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.plane.adapter.InterPlaneListAdapter;
import com.talritix.shanglvwuyou.plane.model.request.InterCreateOrderModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;
import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;
import com.talritix.shanglvwuyou.plane.model.response.InterCreateResultModel;
import com.talritix.shanglvwuyou.plane.model.response.VerifyCabinResponse;
import com.talritix.shanglvwuyou.plane.persenter.CreateInterPlaneOrderPresenter;
import com.talritix.shanglvwuyou.plane.persenter.DataHelper;
import com.talritix.shanglvwuyou.plane.ui.ItnFlightVoyageDialog;
import com.talritix.shanglvwuyou.plane.view.CreateInterPlaneOrderView;
import com.talritix.shanglvwuyou.ui.custumview.PopuInterPlaneDetail;
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 国际/港澳台  订单填写页面
 */
public class WriteIntelPlaneOrderActivity extends MvpActivity<CreateInterPlaneOrderPresenter> implements CreateInterPlaneOrderView, ApplyTravelByProductView {


    /**
     * Its retry button re-runs initData, which only reloads the insurance list.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_countryCode)
    TextView tvCountryCode;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.edit_contact_email)
    EditText editContactEmail;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    /**
     * Built on the first showPopRule call and reused after that; only its rule rows are rebuilt on
     * each showing.
     */
    private PopupWindow cabinPopu;
    @BindView(R.id.ly_bottom)
    ConstraintLayout lyBottom;
    /**
     * The selected passengers, shown by personAdapter. refreshPerson replaces the whole list with
     * the one stored in DataMemory, so code must not keep an older reference to it.
     */
    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();
    @BindView(R.id.tv_airNames)
    TrimmedTextView tv_airNames;
    @BindView(R.id.tv_price_one)
    TextView tv_price_one;
    @BindView(R.id.tv_tax_one)
    TextView tv_tax_one;

    @BindView(R.id.iv_pay_type)
    ImageView ivPayType;
    @BindView(R.id.iv_set_company_pay)
    ImageView ivSetCompayPay;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.person_divider)
    View personDivider;
    /**
     * Area code returned by ZipCodeAty; it starts empty and is passed back to that screen as
     * "lastData".
     */
    private String phoneCode = "";
    /**
     * Agreement text from the presenter; onGetTerms appends insurance terms to this same builder.
     */
    private SpannableStringBuilder spannableStringBuilder;
    /**
     * Number of flight segments in the outbound trip. Insurance is counted per segment per
     * passenger.
     */
    private int voyageSize = 0;


    @BindView(R.id.plane_person_list_view)
    ScrollListView mTakePlanePersonListView;
    private InterAirSingleModel.DataBean.ResultListBean airBeanOne;

    private boolean isOne;
    private String cityStartName;
    private String cityEndName;
    private PopuInterPlaneDetail mPopuwindowDetail;
    private ItnFlightVoyageDialog dialog;
    /**
     * Ticket, tax and service fee times passenger count, without insurance. It is set by
     * calculatePayPrice and sent as the order amount.
     */
    private double FlightPrice;
    private InterCabinResponse.DataBean.PriceInfoBean priceInfoBeanOne;
    private VerifyCabinResponse.DataBean verifyCabinResponse;
    /**
     * PassengerName may first come from the person picker, but doOrderSuccessBeyondSign rebuilds
     * it before it is used.
     */
    private String orderID, PassengerName;
    private InterPlaneListAdapter personAdapter;
    /**
     * Cached cabin rules; null means they have not been fetched yet.
     */
    private LinkedHashMap<String, String> rulesMap;
    /**
     * Holds PAY_TYPE_COMPANY or PAY_TYPE_PERSON. It drives the button text, the submit path and
     * the base order info.
     */
    private int payType;
    public static final int SEND_TYPE_NONE = 0;
    public static final int SEND_TYPE_PERSON = 1;
    public static final int SEND_TYPE_COMPANY = 2;

    public static final int PAY_TYPE_COMPANY = 0;
    public static final int PAY_TYPE_PERSON = 1;

    /**
     * Request codes that onActivityResult switches on.
     */
    public static final int REQUEST_ADD_PERSON = 1;
    public static final int REQUEST_DISTRIBUTE_PERSON = 2;
    public static final int REQUEST_ZIPCODE = 3;
    public static final int REQUEST_PAY = 4;


    private double taxesPrice;//单位税
    private double ticketPrice;//单位票面价
    private double servicePrice;//单位服务费
    /**
     * The order model most recently built by getMap or getCreateOrderJson.
     */
    private InterCreateOrderModel model;
    /**
     * Over-standard reason returned by the person picker. It goes into the beyond-sign record and
     * into the travel application.
     */
    private String reason;
    /**
     * The code branches only on 0 (create the order directly) and 1 (company pay goes through
     * approval).
     */
    private int travalApprovalType;//审批单类型
    /**
     * When non-empty it is forwarded to the person picker, and the created order is linked to it.
     */
    private String applyId;
    private ApplyTravelByProductPresenter applyTravelByProductPresenter;
    /**
     * Read from "applyScence", with -1 when absent; used only when linking the order to applyId.
     */
    private int orderType;

    /**
     * Starts from the extras, but canBuyForOthers can flip it as passengers change.
     */
    private boolean isAllowCompanyPay;
    private String notCompanyPayReason = "";
    private int tripModeType;
    private int travelBusCode;

    private String grideUrl = "";
    /**
     * Replaced by the helper's list in onGetList and set to null in finish.
     */
    private List<TypeGroupListBean> insuranceList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_write_inter_plane_order;
    }


    @Override
    protected CreateInterPlaneOrderPresenter createPresenter() {
        return new CreateInterPlaneOrderPresenter(this);
    }

    /**
     * dealIntent must run first, because initPayTypeView reads isAllowCompanyPay and initAirInfo
     * dereferences airBeanOne and priceInfoBeanOne.
     */
    @Override
    protected void initView() {
        setTitle("填写订单");
        dealIntent();
        initPayTypeView();
        initUi();
    }

    /**
     * Marks the whole string with TrimmedTextView's ELLIPSIS_AT_END span. initAirInfo applies it
     * to the city pair only, so the appended date, weekday, time and flight number stay unmarked.
     */
    CharSequence ellipsizeText(String txt) {
        SpannableString truc = new SpannableString(txt);
        truc.setSpan(TrimmedTextView.EllipsizeRange.ELLIPSIS_AT_END, 0, truc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return truc;
    }

    private void initUi() {
        initBase();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The agreement builder is created here; insurance terms are later appended to it in
        // onGetTerms.
        initAgreen();
        initAirInfo();
    }


    /**
     * Registers callbacks on the singleton insurance helper, then fetches the list with the
     * literal "10". The callbacks store the list, recompute the price when a selection changes,
     * show an item's detail popup and extend the agreement text.
     */
    @Override
    protected void initData() {
        // 调用保险获取订单信息
        WriteOrderInsuranceHelper.getInstance(this)
                .initUI(this)
                .attachView(new WriteOrderInsuranceHelper.InsuranceView() {
                    @Override
                    public void onGetList(List<TypeGroupListBean> insuranceList) {
                        // The activity adopts the helper's list object. Later price and order code
                        // reads the selection state through this reference.
                        WriteIntelPlaneOrderActivity.this.insuranceList = insuranceList;
                    }

                    @Override
                    public void onSelectedInsurance() {
                        // 选择保险后重新算价
                        calculatePayPrice();
                    }

                    @Override
                    public void onInsuranceItemClick(int position) {
                        // 弹框
                        WriteOrderInsuranceHelper.getInstance(WriteIntelPlaneOrderActivity.this)
                                .showInusrancePopupWindow(insuranceList.get(position), tvDetail);
                    }

                    @Override
                    public void onGetTerms(SpannableStringBuilder terms) {
                        // 条款
                        spannableStringBuilder.append(terms);
                        // Set again so the TextView shows the text appended to the builder.
                        tvAgreen.setText(spannableStringBuilder);
                    }
                })
                .getInsuranceList(this, "10");
    }

    private void initBase() {
        // Contact name and phone default to the logged-in values stored under "userName" and
        // "Account".
        String contactPerosnName = SharedUtil.getString(this, "userName");
        String contactPerosnPhone = SharedUtil.getString(this, "Account");
        editContactName.setText(contactPerosnName);
        editContactPhone.setText(contactPerosnPhone);
        // The total stays 0.00 until passengers are chosen.
        tvPrice.setText("0.00");

        // Removing a passenger re-renders the list, recomputes the total and re-checks whether
        // company pay is still allowed, in that order.
        personAdapter = new InterPlaneListAdapter(this, mTakePlanePersonList, new InterPlaneListAdapter.OnClickListener() {
            @Override
            public void onClickList(PersonModel.TravelManListBean mTravelManList, int position) {
                mTakePlanePersonList.remove(mTravelManList);
                personAdapter.upDada(mTakePlanePersonList);
                calculatePayPrice();
                canBuyForOthers();
            }
        });
        mTakePlanePersonListView.setAdapter(personAdapter);
    }

    /**
     * Shows the unit ticket price and the tax line, and stores the unit prices and segment count
     * that pricing uses. It then builds the header as city pair plus first-segment date, weekday,
     * time and flight number.
     */
    private void initAirInfo() {
        String RMB = CommonUtil.getRMB();
        tv_price_one.setText(CommonUtil.getDecimalDouble(priceInfoBeanOne.getRealTickPrice()));
        tv_tax_one.setText(CommonUtil.setTextDifferentColor(this,
                new String[]{"税/燃油费" + RMB,
                        CommonUtil.getDecimalDouble((priceInfoBeanOne.getTax()))},
                new int[]{R.color.black_333, R.color.color_orange_btn}));
        if (airBeanOne != null) {
            // The ticket unit price is the real ticket price, not the face ticket price. This
            // matches the value shown in tv_price_one.
            taxesPrice = priceInfoBeanOne.getTax();
            ticketPrice = priceInfoBeanOne.getRealTickPrice();
            voyageSize = ListUtils.getSize(airBeanOne.getGoTrip().getFlightSegments());
        }
        // The header always describes the first segment's departure, even for multi-segment trips.
        InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean flightSegmentsB = airBeanOne.getGoTrip().getFlightSegments().get(0);
        final StringBuilder info = new StringBuilder()
                .append(" ").append(DateUtil.getStringByFormat(flightSegmentsB.getDepDate(), "yyyy-MM-dd", "MM月dd日"))
                .append(" ").append(DateUtil.getWeekNumber(flightSegmentsB.getDepDate(), "yyyy-MM-dd", "周"))
                .append(" ").append(flightSegmentsB.getDepTime()).append(" ").append(flightSegmentsB.getFlightNum());
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(ellipsizeText(cityStartName + "-" + cityEndName));
        text.append(info);
        tv_airNames.setText(text);
    }

    /**
     * The voyage dialog is built once from airBeanOne and reused on later taps.
     */
    private void showVoyage() {
        if (dialog == null) {
            dialog = new ItnFlightVoyageDialog.Builder(this)
                    .setAirBean(airBeanOne)
                    .setCancelable(true)
                    .setOutSideDismiss(true)
                    .create();
        }
        dialog.show();
    }

    private void initAgreen() {
        spannableStringBuilder = mvpPresenter.getAgree(this);
        // LinkMovementMethod is needed so clickable spans in the agreement and insurance terms
        // respond to taps.
        tvAgreen.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreen.setText(spannableStringBuilder);
    }

    /**
     * All fields are read only when the intent has an extras bundle; otherwise they keep their
     * initial values. travalApprovalType comes from the same extras through getIntExtra.
     */
    private void dealIntent() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            travalApprovalType = getIntent().getIntExtra("travalApprovalType", 0);
            tripModeType = bundle.getInt("tripModelType", 0);
            applyId = bundle.getString("applyId");
            orderType = bundle.getInt("applyScence", -1);
            isOne = bundle.getBoolean("isOne", true);
            cityStartName = bundle.getString("cityNameFrom");
            cityEndName = bundle.getString("cityNameArrive");
            bundle.getString("startCityCode");
            bundle.getString("endCityCode");
            // Bundle.getDouble gives 0.0 when "serviceFee" is absent, so the service fee then adds
            // nothing to the totals.
            servicePrice = bundle.getDouble("serviceFee");

            airBeanOne = JsonUtil.fromJson(bundle.getString("data1"), InterAirSingleModel.DataBean.ResultListBean.class);
            priceInfoBeanOne = JsonUtil.fromJson(bundle.getString("dataPriceInfoOne"), InterCabinResponse.DataBean.PriceInfoBean.class);
            // The flight, cabin price and verification data arrive as JSON strings and are parsed
            // into their beans here.
            verifyCabinResponse = JsonUtil.fromJson(bundle.getString("verifyCabinResponse"), VerifyCabinResponse.DataBean.class);
            boolean changePrice = bundle.getBoolean("changePrice", false);
            // When "changePrice" is set, the adult price, ticket price and tax from the
            // verification response replace the cabin price. The verified values arrive as strings
            // and are parsed with parserDouble.
            if (changePrice) {
                priceInfoBeanOne.setPrice(CommonUtil.parserDouble(verifyCabinResponse.getPriceInfo().getAdultPrice()));
                priceInfoBeanOne.setTicketPrice(CommonUtil.parserDouble(verifyCabinResponse.getPriceInfo().getAdultTicketPrice()));
                priceInfoBeanOne.setTax(CommonUtil.parserDouble(verifyCabinResponse.getPriceInfo().getAdultTax()));
            }
            List<InterAirSingleModel.DataBean.ResultListBean> airList = new ArrayList<>();
            airList.add(airBeanOne);
            // getBoolean defaults to false, so company pay is off when the extra is missing.
            isAllowCompanyPay = bundle.getBoolean("isAllowCompanyPay");
            notCompanyPayReason = bundle.getString("notAllowCompanyPayMessage");
            travelBusCode = bundle.getInt("busCode");
            grideUrl = bundle.getString("setAllowCompanyPay");
        }
    }

    /**
     * 初始化支付方式
     */
    private void initPayTypeView() {
        // Sets up the company-pay guide icon from the allow flag and grideUrl.
        TravelApprovalUtil.getInstance(this).guideSetCompangPay(isAllowCompanyPay, ivSetCompayPay, grideUrl);
        // The initial pay type is company when allowed, otherwise personal.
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
     * 修改支付类型
     *
     * @param payType
     */
    private void tooglePayTypeText(int payType) {
        // Personal pay always reads as a plain submit. Company pay reads as submit order for
        // approval type 0 and submit approval for type 1; any other type leaves the text
        // unchanged.
        if (payType == PAY_TYPE_PERSON) {
            tvGoPay.setText("提交订单");
        } else {
            if (travalApprovalType == 0) {
                tvGoPay.setText("提交订单");
            } else if (travalApprovalType == 1) {
                tvGoPay.setText("提交审批");
            }
        }
    }

    @ClickJudge
    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.iv_pay_type, R.id.tv_countryCode, R.id.ly_voyage_info,
            R.id.iv_add_person, R.id.tv_go_pay, R.id.tv_show_remark_string_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_countryCode:
                // Passes the current phoneCode under "lastData"; the chosen code returns under
                // REQUEST_ZIPCODE.
                Bundle bundleZip = new Bundle();
                bundleZip.putString("lastData", phoneCode);
                startActivityForResult(ZipCodeAty.class, bundleZip, REQUEST_ZIPCODE);
                break;
            case R.id.ly_voyage_info:
                showVoyage();
                break;
            case R.id.tv_go_pay:
                // After verify passes: type 0 creates the order; type 1 with personal pay also
                // creates it. Type 1 with company pay sends the order JSON as a travel application
                // instead. Any other approval type does nothing.
                if (verify()) {
                    if (travalApprovalType == 0) {
                        mvpPresenter.createOrder(getMap());
                    } else if (travalApprovalType == 1) {
                        if (payType == PAY_TYPE_PERSON) {
                            mvpPresenter.createOrder(getMap());
                        } else {
                            String createOrderJson = getCreateOrderJson();
                            applyTravelByProduct(createOrderJson);
                        }
                    }
                }
                break;
            case R.id.tv_show_remark_string_one:
                showCabinPopu();
                break;
            case R.id.iv_add_person:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("BusinessLine", 5);
                bundle2.putString("tag", "interPlane");
                int maxPerson = 9; //国际/港澳台限制乘机人
                bundle2.putInt("maxPerson", maxPerson);
                ArrayList<PersonModel.TravelManListBean> mTakePlanePersonListBz = mTakePlanePersonList;
                // The current selection is handed over through DataMemory. The key is removed when
                // empty so the picker starts with nothing checked, and refreshPerson reads the
                // same key back.
                if (mTakePlanePersonList == null || mTakePlanePersonListBz.size() == 0) {
                    DataMemory.getInstance().remove("checkedList");
                } else {
                    DataMemory.getInstance().putValue("checkedList", mTakePlanePersonList);
                }

                // applyId is forwarded only when present.
                if (!StrUtil.isEmpty(applyId)) {
                    bundle2.putString("applyId", applyId);
                }
                startActivityForResult(PersonListAty.class, bundle2, REQUEST_ADD_PERSON);
                break;
            case R.id.iv_pay_type:
                togglePayType();
                break;
            case R.id.tv_detail:
                dealPriceDetail();
                break;
        }
    }

    /**
     * Switching from company to personal pay is always allowed. Switching to company is allowed
     * only when isAllowCompanyPay is set; otherwise a dialog shows notCompanyPayReason and the pay
     * type stays personal.
     */
    private void togglePayType() {
        if (payType == PAY_TYPE_COMPANY) {
            setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
        } else if (!isAllowCompanyPay) {
            mvpPresenter.createBulidDialog(this, notCompanyPayReason, "", "确定", null).create().show();
        } else {
            setPayType(PAY_TYPE_COMPANY, R.mipmap.plane_pay_company);
        }
    }

    private void setPayType(int payType, int payTypeImage) {
        this.payType = payType;
        ivPayType.setImageResource(payTypeImage);
        tooglePayTypeText(this.payType);
    }

    /**
     * Applies only when travelBusCode is 302. Company pay is re-enabled, overriding the extras
     * value, when the list is empty or holds just the current user. Any other mix forces personal
     * pay, showing the reason dialog if company pay was selected. Example: [self] keeps company
     * pay; [self, colleague] has size 2 and switches to personal.
     */
    private void canBuyForOthers() {
        if (travelBusCode == 302) {
            if ((mTakePlanePersonList.size() == 1 && hasCurrentPerson()) || mTakePlanePersonList.size() == 0) {
                isAllowCompanyPay = true;
            } else {
                if (payType == PAY_TYPE_COMPANY) {
                    mvpPresenter.createBulidDialog(this, notCompanyPayReason, "", "确定", null).create().show();
                    setPayType(PAY_TYPE_PERSON, R.mipmap.plane_pay_person);
                }
                isAllowCompanyPay = false;
            }
        }
    }

    /**
     * Returns true only when every passenger's UnitID equals the stored "KeyID". An empty list
     * also returns true, because no passenger sets hasOthers.
     */
    private boolean hasCurrentPerson() {
        boolean hasOthers = false;
        for (PersonModel.TravelManListBean p : mTakePlanePersonList) {
            if (!SharedUtil.getString(this, "KeyID").equals(p.getUnitID())) {
                hasOthers = true;
            }
        }
        return !hasOthers;
    }

    /**
     * Checks run in order, and the first failure shows a one-button dialog and returns false.
     * Passengers, contact name and a mobile-format phone are required; the email is checked only
     * when one is entered.
     */
    private boolean verify() {
        if (mTakePlanePersonList == null || mTakePlanePersonList.size() == 0) {
            DialogUtil.showDialogOneButton(this, "", "请选择出行人", null);
            return false;
        }
        if (StrUtil.isEmpty(editContactName.getText().toString())) {
            DialogUtil.showDialogOneButton(this, "", "请输入联系人", null);
            return false;
        }
        if (StrUtil.isEmpty(editContactPhone.getText().toString())) {
            DialogUtil.showDialogOneButton(this, "", "请输入联系电话", null);
            return false;
        }
        if (!VerifyUtils.isMobile(editContactPhone.getText().toString())) {
            DialogUtil.showDialogOneButton(this, "", "请输入正确的联系电话", null);
            return false;
        }
        if (!StrUtil.isEmpty(editContactEmail.getText().toString()))
            if (!VerifyUtils.isEmail(editContactEmail.getText().toString())) {
                DialogUtil.showDialogOneButton(this, "", "请输入正确的邮箱", null);
                return false;
            }
        return true;
    }

    /**
     * The first call asks the presenter for the rules, and queryRulesSuccess caches and shows
     * them. Later calls show the cached map without a request.
     */
    public void showCabinPopu() {
        if (rulesMap == null) {
            mvpPresenter.getRules(priceInfoBeanOne, this);
        } else {
            showPopRule(rulesMap);
        }
    }

    /**
     * 显示政策界面
     *
     * @param map
     */
    private void showPopRule(Map<String, String> map) {
        // Builds a full-screen popup once, with a close button and a dismiss listener that
        // restores the background dim. Every call then clears and refills the rule rows.
        LinearLayout lyRule;
        if (cabinPopu == null) {
            cabinPopu = new PopupWindow(this);
            cabinPopu.setFocusable(true);
            cabinPopu.setTouchable(true);
            cabinPopu.setOutsideTouchable(true);
            // A background drawable is set so that PopupWindow dismisses on outside touches on all
            // Android versions.
            cabinPopu.setBackgroundDrawable(new ColorDrawable());
            cabinPopu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            cabinPopu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            View view1 = LayoutInflater.from(this).inflate(R.layout.pop_remark_string, null);
            cabinPopu.setContentView(view1);
            ImageView ivClose = view1.findViewById(R.id.close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cabinPopu.dismiss();
                }
            });
            cabinPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dimBackground(0.3f, 1);
                }
            });
            // From here view1 refers to the rule container, not the popup's root view.
            view1 = view1.findViewById(R.id.ly_rule);
            lyRule = (LinearLayout) view1;
        } else {
            lyRule = (LinearLayout) cabinPopu.getContentView().findViewById(R.id.ly_rule);
        }
        lyRule.removeAllViews();
        // Rows follow the map's iteration order; a LinkedHashMap from queryRulesSuccess keeps the
        // server's order. Each value is rendered as HTML.
        for (String key : map.keySet()) {
            View child = LayoutInflater.from(this).inflate(R.layout.flight_rule_item_layout, null);
            TextView tvTitle = child.findViewById(R.id.tv_title);
            TextView tvContent = child.findViewById(R.id.tv_content);
            tvTitle.setText(key);
            tvContent.setText(Html.fromHtml(map.get(key)));
            lyRule.addView(child);
        }
        cabinPopu.showAtLocation((View) findViewById(R.id.parent), Gravity.CENTER, 0, 0);
        dimBackground(1f, 0.3f);
    }

    /**
     * Shows the total text plus per-unit times passenger-count lines. For two passengers, the
     * ticket line is the formatted unit price followed by " * 2人". The delivery fee is always 0
     * because tempSendPrice is never changed. The popup is created once and refreshed through
     * setData after that.
     */
    private void dealPriceDetail() {
        int personNumber = mTakePlanePersonList == null ? 0 : mTakePlanePersonList.size();
        double tempSendPrice = 0;
        if (mPopuwindowDetail == null) {
            mPopuwindowDetail = new PopuInterPlaneDetail(this, tvPrice.getText().toString(),
                    CommonUtil.getDecimalDouble(ticketPrice) + " * " + personNumber + "人",
                    CommonUtil.getDecimalDouble(taxesPrice) + " * " + personNumber + "人",
                    CommonUtil.getDecimalDouble(servicePrice) + " * " + personNumber + "人",
                    tempSendPrice, insuranceList, personNumber, voyageSize);
        } else {
            mPopuwindowDetail.setData(tvPrice.getText().toString(),
                    CommonUtil.getDecimalDouble(ticketPrice) + " * " + personNumber + "人",
                    CommonUtil.getDecimalDouble(taxesPrice) + " * " + personNumber + "人",
                    CommonUtil.getDecimalDouble(servicePrice) + " * " + personNumber + "人",
                    tempSendPrice, insuranceList, personNumber, voyageSize);
        }
        mPopuwindowDetail.showAtUp(lyBottom);
        // A transparent overlay catches taps outside the popup and dismisses it. The arrow icon
        // points down while the popup is open and is restored on dismiss.
        emptyPop.setVisibility(View.VISIBLE);
        emptyPop.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                mPopuwindowDetail.dismiss();
            }
        });
        tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.flight_icon_down, 0);
        mPopuwindowDetail.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                emptyPop.setVisibility(View.GONE);
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.flight_icon_up, 0);
            }
        });
    }

    /**
     * Leaving always asks for confirmation first, and the system back key is routed here as well.
     */
    private void goBack() {
        DialogUtil.showDialog(WriteIntelPlaneOrderActivity.this, "", "您的订单尚未填写完成，是否确定要离开当前页面？", "取消", null, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Passengers are refreshed only on RESULT_OK. The area code is applied whenever data
            // comes back, and a successful payment is passed up to the caller before this screen
            // finishes.
            case REQUEST_ADD_PERSON:
                if (resultCode == RESULT_OK) {
                    refreshPerson(data);
                }
                break;
            case REQUEST_DISTRIBUTE_PERSON:

                break;
            case REQUEST_ZIPCODE:
                if (data != null) {
                    phoneCode = data.getStringExtra("phoneCode");
                    tvCountryCode.setText("+" + phoneCode);
                }
                break;
            case REQUEST_PAY:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * 刷新乘机人
     *
     * @param data
     */
    private void refreshPerson(Intent data) {
        // The new list comes from DataMemory, not from the result intent. The unchecked cast
        // relies on the picker storing an ArrayList of TravelManListBean under "checkedList".
        mTakePlanePersonList = (ArrayList<PersonModel.TravelManListBean>) (DataMemory.getInstance().getValue("checkedList"));
        if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
            personDivider.setVisibility(View.VISIBLE);
        } else {
            personDivider.setVisibility(View.GONE);
        }
        personAdapter.upDada(mTakePlanePersonList);
        // The total is recomputed before the company-pay rule is re-checked; only the intent
        // extras below depend on data.
        calculatePayPrice();
        canBuyForOthers();
        if (data != null) {
            reason = data.getStringExtra("reason");
            PassengerName = data.getStringExtra("PassengerName");
        } else {
            reason = "";
            PassengerName = "";
        }
    }

    /**
     * 计算价格
     */
    private void calculatePayPrice() {
        // Example: ticket 2000, tax 500, service 50 and 2 passengers give FlightPrice 5100.
        // Insurance is computed for voyageSize × 2 units, so one segment means 2 units, and it is
        // added only to the shown total.
        if (ListUtils.isEmpty(mTakePlanePersonList)) {
            tvPrice.setText("0.00");
        } else {
            int personNumber = ListUtils.getSize(mTakePlanePersonList);
            FlightPrice = ticketPrice * personNumber + taxesPrice * personNumber + servicePrice * personNumber;
            // 保险价格
            double insurancePrice = DataHelper.getTotalInsurance(insuranceList, voyageSize * personNumber);
            tvPrice.setText(CommonUtil.getDecimalDouble(FlightPrice + insurancePrice));
        }
    }

    @Override
    public void onCreateStart() {
        getBaseLoadDialog().show();
    }

    @Override
    public void onCreateSucess(InterCreateResultModel msg) {
        // With an applyId, the new order is linked to that application through a presenter that
        // has no view, so no result is reported back. The beyond-sign record is then sent, and the
        // user moves on to payment.
        orderID = msg.getData().getOrderID();
        if (!StrUtil.isEmpty(applyId)) {
            AddReOrderModel model = new AddReOrderModel(orderID, applyId, orderType);
            AddRelationOrderPresenter presenter = new AddRelationOrderPresenter(null);//不需要刷新界面了
            presenter.AddRelationOrder(AddRelationOrderPresenter.getBody(model));//加入商旅行程单
        }
        doOrderSuccessBeyondSign();
        getBaseLoadDialog().dismiss();
        doOrderSuccess(msg);
    }

    /**
     * 创单成功存储 越级签名数据
     */
    private void doOrderSuccessBeyondSign() {
        // Rebuilds PassengerName from the passengers flagged isBeyondSign, joined with "|", e.g.
        // "A|B". The record is sent only when a reason exists and at least one passenger is
        // flagged.
        boolean isBeyondSign = false;
        PassengerName = "";
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            if (mTakePlanePersonList.get(i).isBeyondSign()) {
                if (StrUtil.isEmpty(PassengerName)) {
                    PassengerName = PassengerName + mTakePlanePersonList.get(i).getContactsName();
                } else {
                    PassengerName = PassengerName + "|" + mTakePlanePersonList.get(i).getContactsName();
                }
                isBeyondSign = true;
            }
        }

        if (!StrUtil.isEmpty(reason) && !StrUtil.isEmpty(PassengerName) && isBeyondSign)
            mvpPresenter.addTravelStandardOrderRecordV0304(DataHelper.getStandardJson(getApplicationContext(), orderID, PassengerName, reason));
    }

    /**
     * 创单后操作
     */
    private void doOrderSuccess(InterCreateResultModel msg) {
        // Payment opens for a result, so a successful payment reaches onActivityResult under
        // REQUEST_PAY.
        getBaseLoadDialog().dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", msg.getData().getOrderID());
        bundle.putBoolean("isTurn", true);
        bundle.putString("tag", "interPlane");
        startActivityForResult(PayActivity.class, bundle, REQUEST_PAY);
    }

    /**
     * Seat verification failure offers only confirmation. That returns RESULT_OK to the caller and
     * closes this screen.
     */
    @Override
    public void onVerifySeatFail(InterCreateResultModel msg) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(WriteIntelPlaneOrderActivity.this, "", msg.getMessage(), "确定",
                new DialogInterface.OnClickListener() {
                    @ClickJudge
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, "", null);
    }

    /**
     * Price verification failure offers two choices. Reselecting the flight closes with RESULT_OK.
     * Continuing adopts the new prices and resubmits.
     */
    @Override
    public void onVerifyPriceFail(InterCreateResultModel msg) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(WriteIntelPlaneOrderActivity.this, "", msg.getMessage(), "重新选择航班",
                new DialogInterface.OnClickListener() {
                    @ClickJudge
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, "继续预订", new DialogInterface.OnClickListener() {
                    @ClickJudge
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The new prices are written into priceInfoBeanOne and
                        // verifyCabinResponse. This matters because getMap rebuilds the request
                        // from those objects when it resubmits below.
                        ticketPrice = msg.getData().getRealAdultPrice();
                        taxesPrice = msg.getData().getAdultTax();
                        tv_price_one.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(ticketPrice));
                        tv_tax_one.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(taxesPrice));
                        priceInfoBeanOne.setTicketPrice(ticketPrice);
                        priceInfoBeanOne.setPrice(msg.getData().getTotalPrice());
                        priceInfoBeanOne.setTax(taxesPrice);
                        verifyCabinResponse.setBookingTagKey(msg.getData().getDatas());
                        // calculatePayPrice runs before FlightPrice is copied into the order
                        // amount, so the copied amount already reflects the new unit prices.
                        calculatePayPrice();
                        model.getBaseInfo().setOrderAmount(FlightPrice);
                        model.getAirOrderInfo().setTaxation(taxesPrice);
                        model.getAirOrderInfo().setData(msg.getData().getDatas());
                        for (InterCreateOrderModel.PassengerInfoBean passengerInfoBeanModel : model.getPassengerInfo()) {
                            passengerInfoBeanModel.setAirTaxAmount(msg.getData().getAdultTax());
                            passengerInfoBeanModel.setAirTicketAmount(msg.getData().getAdultPrice());
                        }
                        for (InterCreateOrderModel.VoyageInfoBean voyageInfoBeanModel : model.getVoyageInfo()) {
                            voyageInfoBeanModel.setTaxAmount(msg.getData().getAdultTax());
                            voyageInfoBeanModel.setTicketPrice(ticketPrice);
                        }
                        mvpPresenter.createOrder(getMap());
                    }
                });
    }

    @Override
    public void onCreateFail(String msg) {
        getBaseLoadDialog().dismiss();
        // Falls back to a generic failure text when the server message is empty.
        if (StrUtil.isEmpty(msg)) {
            DialogUtil.showDialogOneButton(this, "", "创单失败", null);
        } else {
            DialogUtil.showDialogOneButton(this, "", msg, null);
        }
    }

    /**
     * This method and the four below are required by CreateInterPlaneOrderView and do nothing on
     * this screen.
     */
    @Override
    public void onGetDefuleInfoStart() {

    }

    @Override
    public void onGetDefuleInfoFail(String msg) {

    }

    @Override
    public void onGetDefuleInfoSucess(GetDefaultOrderInfoModel msg) {

    }

    @Override
    public void getExpressSuccess(GetObtainExpressListModel msg) {

    }

    @Override
    public void getExpressFail(String msg) {

    }

    @Override
    public void queryRules() {
        getBaseLoadDialog().show();
    }

    /**
     * The rules are cached so later taps skip the request.
     */
    @Override
    public void queryRulesSuccess(LinkedHashMap<String, String> msg) {
        getBaseLoadDialog().dismiss();
        rulesMap = msg;
        showPopRule(rulesMap);
    }

    /**
     * Opens the login screen on top of this one without finishing it.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    /**
     * The local model is the request wrapper, and this.model is the order inside it. The service
     * amount is the unit fee times passenger count, and the order amount is FlightPrice from the
     * last calculatePayPrice. The wrapper is serialised as a UTF-8 JSON body.
     */
    private RequestBody getMap() {
        BaseRequestModel<InterCreateOrderModel> model = new BaseRequestModel<>();
        this.model = new InterCreateOrderModel();
        this.model.setAirOrderInfo(DataHelper.getOrderInfo(verifyCabinResponse, priceInfoBeanOne, servicePrice, airBeanOne, isOne));
        this.model.setBaseInfo(DataHelper.getBaseInfo(payType, ResourceUtils.getText(editContactName), ResourceUtils.getText(editContactPhone),
                FlightPrice, airBeanOne.getGoTrip().getFlightSegments().get(0).getDepDateAndTime()));
        this.model.setExtensionInfo(getInterAirExtension());
        this.model.setOrderDetails(DataHelper.getOrderDetails(isOne, cityStartName, cityEndName, airBeanOne, mTakePlanePersonList));
        this.model.setPassengerInfo(DataHelper.getInterAirPassengerInfo(mTakePlanePersonList, insuranceList, servicePrice * mTakePlanePersonList.size(), priceInfoBeanOne));
        this.model.setVoyageInfo(DataHelper.getInterAirVoyageInfo(airBeanOne, verifyCabinResponse, priceInfoBeanOne));
        model.setData(this.model);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
    }

    /**
     * Builds the same order as getMap plus travel-apply pricing. It returns the bare order JSON,
     * without the request wrapper, so it can be embedded in the approval request.
     */
    private String getCreateOrderJson() {
        model = new InterCreateOrderModel();
        model.setAirOrderInfo(DataHelper.getOrderInfo(verifyCabinResponse, priceInfoBeanOne, servicePrice, airBeanOne, isOne));
        model.setBaseInfo(DataHelper.getBaseInfo(payType, ResourceUtils.getText(editContactName), ResourceUtils.getText(editContactPhone),
                FlightPrice, airBeanOne.getGoTrip().getFlightSegments().get(0).getDepDateAndTime()));
        model.setExtensionInfo(getInterAirExtension());
        model.setOrderDetails(DataHelper.getOrderDetails(isOne, cityStartName, cityEndName, airBeanOne, mTakePlanePersonList));
        model.setPassengerInfo(DataHelper.getInterAirPassengerInfo(mTakePlanePersonList, insuranceList, servicePrice * mTakePlanePersonList.size(), priceInfoBeanOne));
        model.setVoyageInfo(DataHelper.getInterAirVoyageInfo(airBeanOne, verifyCabinResponse, priceInfoBeanOne));

        model.setTravelApply(DataHelper.getInterAirTravelApplyInfo(servicePrice, taxesPrice, priceInfoBeanOne.getRealTickPrice()));
        return JsonUtil.toJson(model);
    }

    /**
     * The presenter is created on first use and detached in onDestroy. The request carries the
     * order JSON, the literal source "3", order type 8 and the over-standard reason.
     */
    private void applyTravelByProduct(String createOrderJson) {
        if (applyTravelByProductPresenter == null) {
            applyTravelByProductPresenter = new ApplyTravelByProductPresenter(this);
        }
        ApplyTravelByProductRequestModel requestModel = new ApplyTravelByProductRequestModel();
        requestModel.setCreateOrderJson(createOrderJson);
        requestModel.setApplySourceID("3");
        requestModel.setOrderType(8);
        requestModel.setStandardReason(reason);
        String json = JsonUtil.toJson(requestModel);
        applyTravelByProductPresenter.applyTravelByProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }


    /**
     * These orders use no delivery: the distribution flag and ID are "0", and the name comes from
     * SEND_TYPE_NONE. The service money is the unit fee times passenger count.
     */
    private InterCreateOrderModel.ExtensionInfoBean getInterAirExtension() {
        InterCreateOrderModel.ExtensionInfoBean extensionInfoBeanModel = new InterCreateOrderModel.ExtensionInfoBean();
        extensionInfoBeanModel.setIsNeedDistribute(String.valueOf(0));
        extensionInfoBeanModel.setServiceMoney(servicePrice * mTakePlanePersonList.size());
        int distId = 0;
        extensionInfoBeanModel.setDistributeID(distId + "");
        extensionInfoBeanModel.setDistributeName(mvpPresenter.getNameBySendType(SEND_TYPE_NONE));
        return extensionInfoBeanModel;
    }

    /**
     * Every close path goes through here, so the insurance helper singleton is unsubscribed and
     * the list reference dropped before the activity finishes.
     */
    @Override
    public void finish() {
        WriteOrderInsuranceHelper.getInstance(this).onDataUnsubscribe();
        insuranceList = null;
        super.finish();
    }

    @Override
    public void applyTravelByProductSuccess(final BaseResponseModel<String> model) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", getResources().getString(R.string.apply_success), "确定", new DialogInterface.OnClickListener() {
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
}
