/*
 * Drives the order-filling screen for a one-way or round-trip flight booking. dealData decodes
 * flight and cabin JSON from intent extras and asks the presenter for default order data, which
 * arrives in getDefaultOrderInfoSuccess. Passenger, contact and delivery details return from child
 * activities through onActivityResult, and payment and delivery method return from popups; each
 * choice updates fields that calculatePayPrice and getJson read. tv_go_pay checks those fields,
 * serializes an OrderModel through getJson and sends it with createOrder. createOrderSuccess then
 * starts an AliPay payment or returns to MainAty.
 */
package com.talritix.shanglvwuyou.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.pay.AliPay;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.ViewUtil;
import com.google.gson.Gson;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.AirModel;
import com.talritix.shanglvwuyou.mvp.model.CreateOrderModel;
import com.talritix.shanglvwuyou.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.mvp.model.OrderModel;
import com.talritix.shanglvwuyou.mvp.model.PersonModel;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.shanglvwuyou.mvp.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.mvp.view.CreateOrderView;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.shanglvwuyou.ui.custumview.FilterPopuwindow;
import com.talritix.shanglvwuyou.ui.custumview.PopuwindowDetail;
import com.talritix.shanglvwuyou.ui.custumview.PopuwindowPay;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements three callback roles: getChecked for the payment popup, the CreateOrderView callbacks
 * for the presenter's two requests, and getName for the delivery-method popup. Each of them writes
 * shared fields instead of returning a value.
 */
public class WriteOrderAty extends MvpActivity<CreateOrderPresenter> implements PopuwindowPay.CheckedListener, CreateOrderView, PopuAdpater.FilterListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_one_time)
    TextView tvOneTime;
    @BindView(R.id.tv_one_address)
    TextView tvOneAddress;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;
    @BindView(R.id.tv_one_start_time)
    TextView tvOneStartTime;
    @BindView(R.id.tv_one_start_date)
    TextView tvOneStartDate;
    @BindView(R.id.tv_one_start_airlines)
    TextView tvOneStartAirlines;
    @BindView(R.id.tv_one_end_time)
    TextView tvOneEndTime;
    @BindView(R.id.tv_one_end_date)
    TextView tvOneEndDate;
    @BindView(R.id.tv_one_end_airlines)
    TextView tvOneEndAirlines;
    @BindView(R.id.ly_start)
    LinearLayout lyStart;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.tv_one_ticket_price)
    TextView tvOneTicketPrice;
    @BindView(R.id.tv_one_fuel_price)
    TextView tvOneFuelPrice;
    @BindView(R.id.ly_one_content)
    LinearLayout lyOneContent;
    @BindView(R.id.tv_two_time)
    TextView tvTwoTime;
    @BindView(R.id.tv_two_address)
    TextView tvTwoAddress;
    @BindView(R.id.ly_two_title)
    LinearLayout lyTwoTitle;
    @BindView(R.id.tv_two_start_time)
    TextView tvTwoStartTime;
    @BindView(R.id.tv_two_end_date)
    TextView tvTwoEndDate;
    @BindView(R.id.tv_two_start_airlines)
    TextView tvTwoStartAirlines;
    @BindView(R.id.tv_two_end_time)
    TextView tvTwoEndTime;
    @BindView(R.id.tv_two_end_airlines)
    TextView tvTwoEndAirlines;
    @BindView(R.id.ly_two_start)
    LinearLayout lyTwoStart;
    @BindView(R.id.two_relayout)
    RelativeLayout twoRelayout;
    @BindView(R.id.tv_two_ticket_price)
    TextView tvTwoTicketPrice;
    @BindView(R.id.tv_two_fuel_price)
    TextView tvTwoFuelPrice;
    @BindView(R.id.ly_two_content)
    LinearLayout lyTwoContent;
    @BindView(R.id.ly_parent_take_plane_person)
    LinearLayout lyParent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_jifen_name)
    TextView tvJifenName;
    @BindView(R.id.tv_jifen_card_kind)
    TextView tvJifenCardKind;
    @BindView(R.id.tv_jifen_phone)
    TextView tvJifenPhone;
    @BindView(R.id.tv_two_start_date)
    TextView tvTwoStartDate;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ly_send)
    LinearLayout lySend;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_jifen_title)
    TextView tvJifenTitle;
    @BindView(R.id.ly_jifen)
    LinearLayout lyJifen;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;
    /**
     * True while the fare rows relayout and twoRelayout are shown. Only ly_expand clicks flip it.
     */
    private boolean isExpand = false;
    /**
     * Read from the isOne extra in dealData. When false the screen is a round trip, and every use
     * of twoBean and twoCabinBean below relies on both having been decoded.
     */
    private boolean isOne = false;
    /**
     * A single full-width, 0.5 dp high layout used by every divider view placed between passenger
     * rows. It is built once in initView and shared by all of them.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Live list of chosen passengers. Its size drives the counts, prices and checks, and row
     * delete clicks remove entries from it.
     */
    private ArrayList<PersonModel> takePlanePersonList;
    /**
     * Snapshot clone taken when a passenger list arrives. Row delete handlers look up their person
     * here by the original index, which stays stable while the live list shrinks.
     */
    private ArrayList<PersonModel> _takePlanePersonList;
    private PopuwindowDetail popuwindowDetail;
    /**
     * Null until the user picks a payment method; it is then passed into each new PopuwindowPay.
     */
    private Boolean isPersonal = null;
    private Drawable downDrawable;
    private Drawable upDrawable;
    private String cityName;
    private Gson gson;
    /**
     * Outbound flight and cabin, decoded in dealData. They feed the first leg's views, the order
     * info and the first voyage.
     */
    AirModel.AirBean airBean;
    AirModel.AirBean.CabinBean oneCabinBean;
    int count;
    /**
     * Return flight and cabin, decoded only when isOne is false and left null otherwise.
     */
    AirModel.AirBean twoBean;
    AirModel.AirBean.CabinBean twoCabinBean;
    private String sendName = "";
    private String sendArea = "";
    private String sendPhone = "";
    private String sendAddress = "";
    private String contactPersonName = "";
    private String contactPersonPhone = "";
    private String contactPersonEmail = "";
    /**
     * Display strings for the detail popup, set in calculatePayPrice: either "0" or a per-person
     * amount followed by a star and the passenger count.
     */
    private String ticketPrice = "0";
    private String fuelPrice = "0";
    /**
     * Fees from the default order data. sendPrice becomes a total for all passengers once
     * calculatePayPrice or tv_detail multiplies it.
     */
    private double servicePrice = 0;
    private double sendPrice = 0;
    private FilterPopuwindow sendPopuwindow;
    private List<PopuModel> popList;
    /**
     * Total shown in tvPrice, sent as the order amount and passed to AliPay; calculatePayPrice
     * sets it whenever passengers or delivery change.
     */
    private double payPrice;
    private String airCode = "8L";
    private String coreCardNo = "123456";
    private Bundle bundle;
    /**
     * 1 when delivery is needed and 0 after the no-delivery choice. It gates the delivery checks
     * in tv_go_pay, the express fee and the consignee fields sent in the extension.
     */
    private int isNeedSend= 1;
    /**
     * These defaults match popArray index 1, so a user who never opens the delivery popup submits
     * that type.
     */
    private String sendTypeName = "个人配送";
    private int sendType = 1;
    /**
     * 0 until getChecked runs. tv_go_pay refuses to submit while it is 0, and createOrderSuccess
     * pays through AliPay only when it is 1.
     */
    private int payType;
    private String payTypeName;
    /**
     * Each entry's index becomes its send type in initDispatchPop. The last entry has an empty
     * name.
     */
    private String[] popArray = {"不需要配送", "个人配送", "企业配送", ""};
    /**
     * Height of lyBottom, measured once after the first layout; nothing reads it.
     */
    private int height;
    /**
     * Starts true so submitting is not blocked while the default data request is still running;
     * only a failed request sets it false.
     */
    private boolean isLoadDefaultSuccess=true;
    /**
     * Null until the default data request succeeds; the price code treats null as every fee being
     * zero.
     */
    private GetDefaultOrderInfoModel defaultOrderInfoModel;


    /**
     * initViewData here reads bundle, airBean and the bound views, so dealData and view binding
     * must already have run by the time super.onCreate returns. The layout listener unregisters
     * itself on its first call and so does not fire again on later relayouts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewData();
        ViewTreeObserver vto2 = lyBottom.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lyBottom.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = lyBottom.getHeight();
            }
        });
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_write_order;
    }

    /**
     * The steps run in a fixed order. dealData sets isOne, bundle and the flight beans that the
     * visibility switch and initViewData read, and popList must exist before initDispatchPop fills
     * it. A round trip shows the second-leg title and content, and a one-way trip hides them.
     */
    @Override
    protected void initView() {
        dealData();
        takePlanePersonList = new ArrayList<PersonModel>();
        _takePlanePersonList = new ArrayList<PersonModel>();
        popList = new ArrayList<PopuModel>();
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) ViewUtil.dip2px(this, 0.5f));
        if (!isOne) {
            lyTwoTitle.setVisibility(View.VISIBLE);
            lyTwoContent.setVisibility(View.VISIBLE);
        } else {
            lyTwoTitle.setVisibility(View.GONE);
            lyTwoContent.setVisibility(View.GONE);
        }
        initDrawable();
        initDispatchPop();
        initContactInfoView();
        initViewData();
    }

    /**
     * bundle must carry isOne, oneAirBeanStr and oneCabinBeanStr, plus twoAirBeanStr and
     * twoCabinBeanStr for a round trip. The default data request sends the user and company ids
     * from SharedUtil. For a round trip both air codes are joined by a comma, so codes X1 and Y2
     * become "X1,Y2". mvpPresenter must already be set when this runs.
     */
    public void dealData() {
        gson = new Gson();
        bundle = getIntent().getExtras();
        isOne = bundle.getBoolean("isOne");
        airBean = gson.fromJson(bundle.getString("oneAirBeanStr"), AirModel.AirBean.class);
        oneCabinBean = gson.fromJson(bundle.getString("oneCabinBeanStr"), AirModel.AirBean.CabinBean.class);
        if (!isOne) {
            twoBean = gson.fromJson(bundle.getString("twoAirBeanStr"), AirModel.AirBean.class);
            twoCabinBean = gson.fromJson(bundle.getString("twoCabinBeanStr"), AirModel.AirBean.CabinBean.class);
        }
        if (isOne) {
            mvpPresenter.getDefaultOrderInfo(SharedUtil.getString(getApplicationContext(), "KeyID"), airBean.getAirCode(), SharedUtil.getString(getApplicationContext(), "CompanyID"));
        } else {
            mvpPresenter.getDefaultOrderInfo(SharedUtil.getString(getApplicationContext(), "KeyID"), airBean.getAirCode() + "," + twoBean.getAirCode(), SharedUtil.getString(getApplicationContext(), "CompanyID"));
        }
    }

    /**
     * setBounds is needed because tvDetail uses setCompoundDrawables, which draws each drawable at
     * its bounds and shows nothing while they are empty.
     */
    private void initDrawable() {
        downDrawable = getResources().getDrawable(R.mipmap.jiantou_white_down);
        upDrawable = getResources().getDrawable(R.mipmap.jiantou_white_up);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
    }

    /**
     * For the four names this adds four PopuModels with send types 0 to 3. For example, the
     * company delivery entry gets 2, the value packageExtensionBean sends as DistributeID. The
     * popup built here is replaced on every ly_send click.
     */
    private void initDispatchPop() {
        for (int i = 0; i < popArray.length; i++) {
            PopuModel popuModel = new PopuModel();
            popuModel.setName(popArray[i]);
            popuModel.setSendType(i);
            popList.add(popuModel);
        }
        sendPopuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "请选择配送方式", popList, this);
    }

    /**
     * The defaults come from the SharedUtil keys userName, Account and userEmail. They are the
     * link man values sent with the order unless EditContactPersonAty returns new ones under
     * request code 2.
     */
    public void initContactInfoView() {
        contactPersonName = SharedUtil.getString(this, "userName");
        contactPersonPhone = SharedUtil.getString(this, "Account");
        contactPersonEmail = SharedUtil.getString(this, "userEmail");
        tvContactPerson.setText(contactPersonName);
        tvContactPhone.setText(contactPersonPhone);
        tvContactEmail.setText(contactPersonEmail);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * cityName is expected to be two names joined by a hyphen, and the return leg shows them
     * swapped, so "A-B" becomes "B-A". The fuel amount shown is airport fee plus oil fee; for
     * example, 50 and 60 give ￥110. Each date line is the month-day from getMD plus the weekday
     * that getWeekNumber derives from the year-month-day string.
     */
    public void initViewData() {
        cityName = bundle.getString("cityName");
        tvOneTime.setText(DateUtil.getYMD(airBean.getDepDate()));
        tvOneAddress.setText(bundle.getString("cityName"));
        if (!isOne) {
            String[] city = cityName.split("-");
            tvTwoAddress.setText(city[1] + "-" + city[0]);
            tvTwoTime.setText(DateUtil.getYMD(twoBean.getDepDate()));

            tvTwoFuelPrice.setText("￥" + (twoCabinBean.getFdinfo().getAirportFee() + twoCabinBean.getFdinfo().getOilFee()));
            tvTwoTicketPrice.setText("￥" + twoCabinBean.getFdinfo().getFare());
            tvTwoStartTime.setText(twoBean.getDepTimeDisPlay());
            tvTwoEndTime.setText(twoBean.getArrTimeDisPlay());
            tvTwoStartAirlines.setText(twoBean.getOrgAirportName() + twoBean.getOrgAirportTerminal());
            tvTwoEndAirlines.setText(twoBean.getDstAirportName() + twoBean.getDstAirportTerminal());
            tvTwoStartDate.setText(DateUtil.getMD(twoBean.getDepDate()) + " " + DateUtil.getWeekNumber(DateUtil.getYMD(twoBean.getDepDate()), "yyyy-MM-dd"));
            tvTwoEndDate.setText(DateUtil.getMD(twoBean.getArrDate()) + " " + DateUtil.getWeekNumber(DateUtil.getYMD(twoBean.getArrDate()), "yyyy-MM-dd"));
        }

        tvOneTicketPrice.setText("￥" + oneCabinBean.getFdinfo().getFare());
        tvOneFuelPrice.setText("￥" + (oneCabinBean.getFdinfo().getAirportFee() + oneCabinBean.getFdinfo().getOilFee()));
        tvOneStartTime.setText(airBean.getDepTimeDisPlay());
        tvOneEndTime.setText(airBean.getArrTimeDisPlay());
        tvOneStartAirlines.setText(airBean.getOrgAirportName() + airBean.getOrgAirportTerminal());
        tvOneEndAirlines.setText(airBean.getDstAirportName() + airBean.getDstAirportTerminal());
        tvOneStartDate.setText(DateUtil.getMD(airBean.getDepDate()) + " " + DateUtil.getWeekNumber(DateUtil.getYMD(airBean.getDepDate()), "yyyy-MM-dd"));
        tvOneEndDate.setText(DateUtil.getMD(airBean.getArrDate()) + " " + DateUtil.getWeekNumber(DateUtil.getYMD(airBean.getArrDate()), "yyyy-MM-dd"));
    }

    /**
     * One handler for all ten clickable ids, dispatched by view id. Three branches open child
     * screens with request codes 1 to 3, and their results come back in onActivityResult.
     */
    @OnClick({R.id.iv_back, R.id.ly_expand, R.id.ly_pay, R.id.ly_send, R.id.ly_rule, R.id.iv_add, R.id.iv_edit, R.id.tv_detail, R.id.tv_go_pay, R.id.ly_consigner})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_expand:
                // Collapsing hides the outbound fare row and, on a round trip, the return one too.
                // twoRelayout is left alone on one-way trips because that whole section is hidden.
                if (isExpand) {
                    isExpand = false;
                    relayout.setVisibility(View.GONE);
                    if (!isOne) {
                        twoRelayout.setVisibility(View.GONE);
                    }
                    ivExpand.setImageResource(R.mipmap.expend_blue);
                } else {
                    isExpand = true;
                    relayout.setVisibility(View.VISIBLE);
                    if (!isOne) {
                        twoRelayout.setVisibility(View.VISIBLE);
                    }
                    ivExpand.setImageResource(R.mipmap.jiantou_up);
                }
                break;
            case R.id.ly_consigner:
                // Sends the current consignee values to DistributionAty; its answer returns under
                // request code 3.
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", sendName);
                bundle2.putString("area", sendArea);
                bundle2.putString("address", sendAddress);
                bundle2.putString("phone", sendPhone);
                startActivityForResult(DistributionAty.class, bundle2, 3);
                break;
            case R.id.iv_add:
                // The current selection goes out as checkedList, along with each leg's airline
                // name. The result returns under request code 1 and replaces the whole list.
                Bundle bundle = new Bundle();
                bundle.putSerializable("checkedList", takePlanePersonList);
                bundle.putString("oneAirName", airBean.getAirName());
                bundle.putBoolean("isOne", isOne);
                if (!isOne) {
                    bundle.putString("twoAirName", twoBean.getAirName());
                }
                startActivityForResult(AddTakePlanePersonAty.class, bundle, 1);
                break;
            case R.id.iv_edit:
                // Sends the current contact values; the edited ones return under request code 2.
                Bundle bundle1 = new Bundle();
                bundle1.putString("name", contactPersonName);
                bundle1.putString("phone", contactPersonPhone);
                bundle1.putString("email", contactPersonEmail);
                startActivityForResult(EditContactPersonAty.class, bundle1, 2);
                break;
            case R.id.ly_pay:
                // A new popup is built on every click, carrying the last payment choice; the new
                // choice comes back through getChecked.
                PopuwindowPay popuwindowPay = new PopuwindowPay(getApplicationContext(), isPersonal);
                popuwindowPay.setCheckedListener(this);
                popuwindowPay.showAtLocation(tvOneAddress, Gravity.BOTTOM, 0, 0);
                Log.i("tag", "==========onClick====");
                break;
            case R.id.ly_send:
                // Marks the entry whose name equals sendTypeName as checked and clears the others.
                // The extra empty check matters because the last popArray entry has an empty name:
                // with sendTypeName empty, equals would mark that blank entry, and the check
                // clears it again.
                if (sendTypeName != null) {
                    for (int i = 0; i < popList.size(); i++) {
                        if (popList.get(i).getName().equals(sendTypeName)) {
                            popList.get(i).setChecked(true);
                        } else {
                            popList.get(i).setChecked(false);
                        }
                        if (StrUtil.isEmpty(sendTypeName)) {
                            popList.get(i).setChecked(false);
                        }
                    }
                }
                // Rebuilt after the check marks change so the popup uses the updated list; the
                // user's pick returns through getName.
                sendPopuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "请选择配送方式", popList, this);
                sendPopuwindow.showAtLocation(tvOneAddress, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ly_rule:
                startActivity(WaitAty.class, null);
                break;
            case R.id.tv_detail:
                // Fees are recomputed here before the popup is built. With no passengers, the fuel
                // string and both fees are zero while ticketPrice keeps its last value. Otherwise
                // sendPrice is the express fee times the passenger count (for example, 10 and 3
                // give 30), or 0 when no delivery is needed.
                if(defaultOrderInfoModel==null){
                    fuelPrice="0";
                    servicePrice=0;
                    sendPrice=0;
                    ticketPrice="0";
                }else{
                    if (takePlanePersonList.size() == 0) {
                        fuelPrice = "0";
                        servicePrice = 0;
                        sendPrice = 0;
                    } else {
                        if (isNeedSend == 0) {
                            sendPrice = 0;
                        } else {
                            sendPrice = defaultOrderInfoModel.getAirMoney().getExpressMoney() * takePlanePersonList.size();
                        }
                        servicePrice = defaultOrderInfoModel.getAirMoney().getServiceMoney();
                    }
                }

                // Built on each click from the current prices; showUp sets the dismiss listener,
                // so none is given here.
                popuwindowDetail = new PopuwindowDetail(this, null);
                popuwindowDetail.updataUI(payPrice + "", ticketPrice, fuelPrice, servicePrice + "", sendPrice,
                        new ArrayList<TypeGroupListBean>(), 0, null, null, null, null);
                showUp(lyBottom);
                break;
            case R.id.tv_go_pay:
                // The checks run in order, and each failure shows a toast and stops the branch.
                // They require at least one passenger, a non-empty contact name and phone, a
                // payment method, the delivery fields when delivery is needed, and a successful
                // default data load. Only then is the body built.
                if (takePlanePersonList.size() == 0) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请选择乘机人");
                    break;
                }
                if (!StrUtil.isEmpty(contactPersonName) && !StrUtil.isEmpty(contactPersonPhone)) {
                    if (StrUtil.isEmpty(contactPersonName) && StrUtil.isEmpty(contactPersonPhone)) {
                        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请填写联系方式");
                        break;
                    }
                } else {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "联系方式信息不全");
                    break;
                }

                if (payType == 0) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请选择支付方式");
                    break;
                }
                // When delivery is needed and name, phone and address are all empty, one message
                // is shown. If that check passes but any single field is still empty, the next
                // check shows the other message.
                if (isNeedSend == 1 && StrUtil.isEmpty(sendName) && StrUtil.isEmpty(sendPhone) && StrUtil.isEmpty(sendAddress)) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请填写配送信息");
                    break;
                }

                if (isNeedSend == 1 && (StrUtil.isEmpty(sendName) || StrUtil.isEmpty(sendPhone) || StrUtil.isEmpty(sendAddress))) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "配送信息不全");
                    break;
                }
                if(!isLoadDefaultSuccess){
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "加载服务费信息失败,请重新生成订单");
                    break;
                }

                // The body is the JSON from getJson, sent as UTF-8 application/json. The outcome
                // of createOrder arrives in createOrderSuccess or createOrderFail.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getJson());
                mvpPresenter.createOrder(body);

                break;
            default:
                break;
        }
    }

    /**
     * The four package methods read only activity fields, not each other's output, so their order
     * does not change the result. Gson then serializes the filled orderModel.
     */
    public String getJson() {
        OrderModel orderModel = new OrderModel();
        List<OrderModel.VoyageListBean> voyageList = new ArrayList<>();
        List<OrderModel.PassengerListBean> passengerList = new ArrayList<>();
        OrderModel.OrderInfoBean orderInfo = new OrderModel.OrderInfoBean();
        OrderModel.ExtensionBean extension = new OrderModel.ExtensionBean();
        packagePassengerBean(orderModel, passengerList);
        packageVoyageListBean(orderModel, voyageList);
        packageOrderInfoBean(orderModel, orderInfo);
        packageExtensionBean(orderModel, extension);
        return new Gson().toJson(orderModel);
    }

    private void packageExtensionBean(OrderModel orderModel, OrderModel.ExtensionBean extension) {
        extension.setIsNeedDistribute(isNeedSend);// [int]  是否需要配送 1是 0 不是
        extension.setServiceMoney(servicePrice);// 服务费
        // The ternary mixes int 0 with the double sendPrice, so it yields a double: the string is
        // "0.0" when no delivery is needed, or, for example, "30.0" for a fee of 30.
        extension.setExpressMoney("" + (isNeedSend == 0 ? 0 : sendPrice));// 配送费
        extension.setDistributeID("" + sendType);// 配送单位类型（0:不需要配送，1：个人，2：单位）
        extension.setDistributeName(sendTypeName);
        if (sendType == 2) {
            extension.setInvoiceHeader("");// 发票抬头
        }
        // The consignee fields stay unset when no delivery is needed. The address joins the area
        // and street text with no separator.
        if (isNeedSend != 0) {
            extension.setConsigneeName(sendName);
            extension.setConsigneeTel(sendPhone);//字符类型 配送地址联系电话
            extension.setDbAddress(sendArea + sendAddress);//[字符]    配送地址
        }
        orderModel.setExtension(extension);
    }

    private void packageOrderInfoBean(OrderModel orderModel, OrderModel.OrderInfoBean orderInfo) {
        // Order-level flight data comes only from the outbound leg, even on a round trip; the
        // return leg appears only in the voyage list. Each time is the year-month-day date, a T
        // and the display time. The amount is payPrice as last computed, so calculatePayPrice must
        // already have run for the current passengers and delivery choice.
        orderInfo.setAirCode(airBean.getAirCode());//[字符]  航司二字码
        orderInfo.setAirName(airBean.getAirName());// [字符]  航司名称
        orderInfo.setPayType(payTypeName);//[字符]  支付方式
        orderInfo.setPayTypeID("" + payType);//[字符]  支付方式ID 当前2 企业  1  个人
        orderInfo.setArriveTime(DateUtil.getYMD(airBean.getArrDate())+"T"+airBean.getArrTimeDisPlay());// 预计到达时间
        orderInfo.setTakeOffTime(DateUtil.getYMD(airBean.getDepDate())+"T"+airBean.getDepTimeDisPlay());// 预计起飞时间
        orderInfo.setOrderAmount(payPrice);// 订单金额
        orderInfo.setOilFee("" + oneCabinBean.getFdinfo().getOilFee());//[字符]  机场燃油费(单人价，不含人数)
        if (isOne) {
            orderInfo.setVoyageTypeID(1);//[int]  航程类型ID
            orderInfo.setVoyageType("单程");//[字符]  航程类型
        } else {
            orderInfo.setVoyageTypeID(4);//[int]  航程类型ID
            orderInfo.setVoyageType("往返");//[字符]  航程类型
        }
        orderInfo.setConstructionFee("" + oneCabinBean.getFdinfo().getAirportFee());//[字符]  民航建设基金(单人价，不含人数)
        orderInfo.setLinkMan(contactPersonName);//[字符]  联系人姓名
        orderInfo.setLinkPhone(contactPersonPhone);//[字符]  联系人手机号
        orderInfo.setLinkMail(contactPersonEmail);//[字符]  联系人邮箱
        orderInfo.setLinkTel(contactPersonPhone);//[字符]  联系人电话 联系人手机号（同orderInfo.LinkPhone）
        orderInfo.setPassengerCount(takePlanePersonList.size());//[int]  乘机人数量
        orderInfo.setOrderSource("android");// [字符]  客户端类型
        orderInfo.setUserIDCG(SharedUtil.getString(this, "KeyID"));//[字符]   创建人ID
        orderInfo.setUserNameCG(SharedUtil.getString(this, "userName"));//[字符]   创建人名称
        orderInfo.setUserAccountCG(SharedUtil.getString(this, "Account"));//[字符]   创建人帐号
        orderInfo.setCompanyIDCG(SharedUtil.getString(this, "CompanyID"));//[字符]   员工所属组编号
        orderInfo.setCompanyNameCG(SharedUtil.getString(this, "ApplyCompanyName"));//[字符]   员工所属组名称
        orderInfo.setDepartmentNameCG(SharedUtil.getString(this, "ApplyDeptName"));//[字符]   员工所属部门名
        orderInfo.setDepartmentIDCG(SharedUtil.getString(this, "DepartmentID"));//[字符]   员工所属部门编号
        orderModel.setOrderInfo(orderInfo);
    }

    private void packageVoyageListBean(OrderModel orderModel, List<OrderModel.VoyageListBean> voyageList) {
        OrderModel.VoyageListBean voyageListBean = new OrderModel.VoyageListBean();
        voyageListBean.setAirBuild("" + oneCabinBean.getFdinfo().getAirportFee());// 建设费
        voyageListBean.setAirCode(airBean.getAirCode());
        voyageListBean.setAirName(airBean.getAirName());
        voyageListBean.setArriveTime(DateUtil.getYMD(airBean.getArrDate())+"T"+airBean.getArrTimeDisPlay());
        voyageListBean.setTakeOffTime(DateUtil.getYMD(airBean.getDepDate())+"T"+airBean.getDepTimeDisPlay());
        // substring(2) drops the first two characters, so "AB1234" is sent as "1234"; a flight
        // number shorter than two characters makes it throw.
        voyageListBean.setFlightNo(airBean.getFlightNo().substring(2));//   航班号
        voyageListBean.setFromCityCode(airBean.getOrgCity());// 出发城市三字码
        voyageListBean.setToCityCode(airBean.getDstcity());//目的城市三字码
        voyageListBean.setFulFee("" + oneCabinBean.getFdinfo().getOilFee());//燃油费
        // cityName must contain a hyphen. city[0] is the outbound origin and city[1] its
        // destination, and the return voyage swaps them.
        String[] city = cityName.split("-");
        voyageListBean.setFromCityName(city[0]);// 出发城市名称
        voyageListBean.setToCityName(city[1]);// 目的城市名称
        voyageListBean.setFromAirport(airBean.getOrgAirportName());
        voyageListBean.setToAirPort(airBean.getDstAirportName());
        voyageListBean.setSeatClass(oneCabinBean.getCabinName());// 舱位名称
        voyageListBean.setSeatClassName(oneCabinBean.getFdinfo().getPolicyCode());// 舱位标注 policycode
        voyageListBean.setTerminal(airBean.getOrgAirportTerminal());// 始发航站楼
        voyageListBean.setArriveTerminal(airBean.getDstAirportTerminal());// 目的地航站楼
        voyageListBean.setPlaneType(airBean.getPlaneStyle());//  机型
        voyageListBean.setVoyageSequence(0);// 航程序号0
        voyageListBean.setTicketPrice(oneCabinBean.getFdinfo().getFare());// 票价
        voyageList.add(voyageListBean);
        if (!isOne) {
            OrderModel.VoyageListBean voyageListBean2 = new OrderModel.VoyageListBean();
            voyageListBean2.setAirBuild("" + twoCabinBean.getFdinfo().getAirportFee());// 建设费
            voyageListBean2.setAirCode(twoBean.getAirCode());
            voyageListBean2.setAirName(twoBean.getAirName());
            voyageListBean2.setArriveTime(DateUtil.getYMD(twoBean.getArrDate())+"T"+twoBean.getArrTimeDisPlay());
            voyageListBean2.setTakeOffTime(DateUtil.getYMD(twoBean.getDepDate())+"T"+twoBean.getDepTimeDisPlay());
            voyageListBean2.setFlightNo(twoBean.getFlightNo().substring(2));//   航班号
            voyageListBean2.setFromCityCode(twoBean.getOrgCity());// 出发城市三字码
            voyageListBean2.setToCityCode(twoBean.getDstcity());//目的城市三字码
            voyageListBean2.setFulFee("" + twoCabinBean.getFdinfo().getOilFee());//燃油费
            voyageListBean2.setFromCityName(city[1]);// 出发城市名称
            voyageListBean2.setToCityName(city[0]);// 目的城市名称
            voyageListBean2.setFromAirport(twoBean.getOrgAirportName());
            voyageListBean2.setToAirPort(twoBean.getDstAirportName());
            voyageListBean2.setSeatClass(twoCabinBean.getCabinName());// 舱位名称
            voyageListBean2.setSeatClassName(twoCabinBean.getFdinfo().getPolicyCode());// 舱位标注 policycode
            voyageListBean2.setTerminal(twoBean.getOrgAirportTerminal());// 始发航站楼
            voyageListBean2.setArriveTerminal(twoBean.getDstAirportTerminal());// 目的地航站楼
            voyageListBean2.setPlaneType(twoBean.getPlaneStyle());//  机型
            voyageListBean2.setVoyageSequence(1);// 航程序号1
            voyageListBean2.setTicketPrice(twoCabinBean.getFdinfo().getFare());// 票价
            voyageList.add(voyageListBean2);
        }

        orderModel.setVoyageList(voyageList);
    }


    private void packagePassengerBean(OrderModel orderModel, List<OrderModel.PassengerListBean> passengerList) {
        // Frequent-flyer data is set only when the passenger has an airline name. The outbound
        // airline is checked first, so when both legs share a name the outbound code is used. A
        // passenger whose airline name matches neither leg is sent without card data. The
        // passenger type is always "1".
        for (int i = 0; i < takePlanePersonList.size(); i++) {
            OrderModel.PassengerListBean passengerListBean = new OrderModel.PassengerListBean();
            passengerListBean.setPassengerName(takePlanePersonList.get(i).getName());
            if (!StrUtil.isEmpty(takePlanePersonList.get(i).getAirName())) {
                if (takePlanePersonList.get(i).getAirName().equals(airBean.getAirName())) {
                    passengerListBean.setFrequentFlyerAirCode(airBean.getAirCode());
                    passengerListBean.setFrequentFlyerCardNo(takePlanePersonList.get(i).getJifenCardNumber());
                } else if (takePlanePersonList.get(i).getAirName().equals(twoBean.getAirName())) {
                    passengerListBean.setFrequentFlyerAirCode(twoBean.getAirCode());
                    passengerListBean.setFrequentFlyerCardNo(takePlanePersonList.get(i).getJifenCardNumber());
                }
            }


            passengerListBean.setIdCardNo(takePlanePersonList.get(i).getIdCard());
            passengerListBean.setIdCardTypeName(takePlanePersonList.get(i).getCardKindName());
            passengerListBean.setIdCardTypeID("" + takePlanePersonList.get(i).getCardKind());
            passengerListBean.setPassengerTypeID("1");
            passengerList.add(passengerListBean);
        }
        orderModel.setPassengerList(passengerList);
    }


    /**
     * Worked one-way case: fare 500, oil 50, airport fee 50, two passengers, service 20 and
     * express 10 with delivery needed. sendPrice is 20, ticketPrice is "500*2" plus the person
     * suffix, pTic is 1000 and pFul is 200, so payPrice is 1000 + 200 + 20 + 20 = 1240. Without
     * delivery the express part is left out. With no default data every amount is zero.
     */
    public void calculatePayPrice() {
if(defaultOrderInfoModel==null){
    payPrice=0;
    ticketPrice="0";
    fuelPrice="0";
    servicePrice=0;
    sendPrice=0;
}else{
    servicePrice = defaultOrderInfoModel.getAirMoney().getServiceMoney();
    sendPrice = defaultOrderInfoModel.getAirMoney().getExpressMoney() * takePlanePersonList.size();

    if (isOne && takePlanePersonList != null) {
        if (takePlanePersonList.size() > 0) {
            ticketPrice = oneCabinBean.getFdinfo().getFare() + "*" + takePlanePersonList.size() + "人";
            fuelPrice = (oneCabinBean.getFdinfo().getOilFee() + oneCabinBean.getFdinfo().getAirportFee()) + "*" + takePlanePersonList.size() + "人";
        } else {
            ticketPrice = "0";
            fuelPrice = "0";
            ticketPrice = "0";
            fuelPrice = "0";
        }

    }
    if (!isOne && takePlanePersonList != null) {
        if (takePlanePersonList.size() > 0) {
            // The two fares are added as numbers before string concatenation starts, so fares of
            // 500 and 400 give "900*" followed by the count.
            ticketPrice = oneCabinBean.getFdinfo().getFare() + twoCabinBean.getFdinfo().getFare() + "*" + takePlanePersonList.size() + "人";
            fuelPrice = (oneCabinBean.getFdinfo().getOilFee() + twoCabinBean.getFdinfo().getOilFee() + oneCabinBean.getFdinfo().getAirportFee() + twoCabinBean.getFdinfo().getAirportFee()) + "*" + takePlanePersonList.size() + "人";
        } else {
            ticketPrice = "0";
            fuelPrice = "0";
            ticketPrice = "0";
            fuelPrice = "0";
        }

    }
    if (takePlanePersonList != null && !isOne) {
        // A round trip sums both legs per person. For example, fares of 500 and 400 with fees
        // totalling 220, for three passengers, give pTic 2700 and pFul 660.
        double pTic = (oneCabinBean.getFdinfo().getFare() + twoCabinBean.getFdinfo().getFare()) * takePlanePersonList.size();
        double pFul = (oneCabinBean.getFdinfo().getOilFee() + twoCabinBean.getFdinfo().getOilFee() + oneCabinBean.getFdinfo().getAirportFee() + twoCabinBean.getFdinfo().getAirportFee()) * takePlanePersonList.size();
        if (isNeedSend == 0) {
            payPrice = pTic + pFul + servicePrice;
        } else {
            // With no passengers and delivery needed, every part is zeroed, so payPrice is 0.
            if (takePlanePersonList.size() == 0) {
                sendPrice = 0;
                servicePrice = 0;
                pTic = 0;
                pFul = 0;
            }
            payPrice = pTic + pFul + sendPrice + servicePrice;
        }

    } else if (takePlanePersonList != null && isOne) {
        double pTic = oneCabinBean.getFdinfo().getFare() * takePlanePersonList.size();
        double pFul = (oneCabinBean.getFdinfo().getOilFee() + oneCabinBean.getFdinfo().getAirportFee()) * takePlanePersonList.size();
        if (isNeedSend == 0) {
            payPrice = pTic + pFul + servicePrice;
        } else {
            if (takePlanePersonList.size() == 0) {
                sendPrice = 0;
                servicePrice = 0;
                pTic = 0;
                pFul = 0;
            }
            payPrice = pTic + pFul + sendPrice + servicePrice;
        }
    }

    // Final guard: no passengers always means a zero total, including the no-delivery path, where
    // servicePrice would otherwise still be added.
    if (takePlanePersonList.size() == 0) {
        payPrice = 0;
    }
}

        // payPrice is a double, so the label reads like "1240.0".
        tvPrice.setText(payPrice + "");

    }

    /**
     * Positions the detail popup centred above v. With v at screen x 0 and y 1800, width 1080, and
     * a content view measured at 600 by 400, it appears at x 0 + 540 - 300 = 240 and y 1800 - 400
     * = 1400. The arrow on tvDetail switches to the down drawable while the popup is open and back
     * to up on dismiss.
     */
    public void showUp(View v) {

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popuwindowDetail.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2
                        - popuwindowDetail.getContentView().getMeasuredWidth() / 2,
                location[1] - popuwindowDetail.getContentView().getMeasuredHeight());
        tvDetail.setCompoundDrawables(null, null, downDrawable, null);
        popuwindowDetail.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvDetail.setCompoundDrawables(null, null, upDrawable, null);
            }
        });
    }

    /**
     * Request codes: 1 passengers, 2 contact, 3 delivery address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 replaces the whole passenger list and rebuilds lyParent from scratch: a
        // divider, then an inflated row, for each passenger. A row's card section is hidden when
        // that passenger has no card number.
        if (requestCode == 1 && RESULT_OK == resultCode && null != data) {
            takePlanePersonList = (ArrayList<PersonModel>) data.getSerializableExtra("checkedList");
            // ArrayList.clone copies the list but not the persons, so both lists hold the same
            // PersonModel objects and removing by object works across them.
            _takePlanePersonList = (ArrayList<PersonModel>) takePlanePersonList.clone();
            int size = takePlanePersonList.size();
            lyParent.removeAllViews();
            if (takePlanePersonList != null && takePlanePersonList.size() > 0) {
                for (int i = 0; i < takePlanePersonList.size(); i++) {
                    LinearLayout lyTakePlanePerson = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_take_plane_person, null);
                    final View view = new View(this);
                    view.setLayoutParams(params);
                    view.setBackgroundResource(R.color.devider_dan);
                    lyParent.addView(view);
                    TextView tvTakePlanePerson = (TextView) lyTakePlanePerson.findViewById(R.id.tv_take_plane_person);
                    TextView tvIdCard = (TextView) lyTakePlanePerson.findViewById(R.id.tv_id_card);
                    TextView tvCardKind = (TextView) lyTakePlanePerson.findViewById(R.id.tv_card_kind);
                    TextView tvJifenCard = (TextView) lyTakePlanePerson.findViewById(R.id.tv_jifen_card);
                    TextView tvJifenCardNumber = (TextView) lyTakePlanePerson.findViewById(R.id.tv_jifen_card_number);
                    LinearLayout lyJifen = (LinearLayout) lyTakePlanePerson.findViewById(R.id.ly_jifen);
                    tvTakePlanePerson.setText(takePlanePersonList.get(i).getName());
                    tvIdCard.setText(takePlanePersonList.get(i).getIdCard());
                    tvCardKind.setText(takePlanePersonList.get(i).getCardKindName());
                    if (StrUtil.isEmpty(takePlanePersonList.get(i).getJifenCardNumber())) {
                        lyJifen.setVisibility(View.GONE);
                    } else {
                        tvJifenCard.setText(takePlanePersonList.get(i).getAirName());
                        tvJifenCardNumber.setText(takePlanePersonList.get(i).getJifenCardNumber());

                    }
                    final int finalI = i;

                    // Deleting removes the row, its divider and the person, then recomputes the
                    // total. The lookup goes through the snapshot: after index 0 is deleted, the
                    // person first at index 1 sits at 0 in the live list, but
                    // _takePlanePersonList.get(1) still finds it.
                    lyTakePlanePerson.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row root is the delete icon's grandparent, so this relies on
                            // iv_delete sitting exactly two levels inside item_take_plane_person.
                            lyParent.removeView((View) v.getParent().getParent());
                            lyParent.removeView(view);
                            takePlanePersonList.remove(_takePlanePersonList.get(finalI));
                            if (takePlanePersonList.size() == 0) {
                                lyParent.removeAllViews();
                            }

                            calculatePayPrice();

                        }
                    });
                    lyParent.addView(lyTakePlanePerson);

                }

            }
            // Recomputed after every passenger change so tvPrice matches the new count.
            calculatePayPrice();

        } else if (requestCode == 2 && RESULT_OK == resultCode && null != data) {
            // Request 2 replaces all three contact values, with null for any missing extra, and
            // refreshes their labels.
            contactPersonName = data.getStringExtra("name");
            contactPersonPhone = data.getStringExtra("phone");
            contactPersonEmail = data.getStringExtra("email");
            tvContactPerson.setText(contactPersonName);
            tvContactEmail.setText(contactPersonEmail);
            tvContactPhone.setText(contactPersonPhone);

        } else if (requestCode == 3 && RESULT_OK == resultCode && null != data) {
            // Request 3 stores the consignee returned by DistributionAty; the address label shows
            // the area and street text joined.
            sendName = data.getStringExtra("name");
            sendPhone = data.getStringExtra("phone");
            sendArea = data.getStringExtra("area");
            sendAddress = data.getStringExtra("address");
            tvConsigner.setText(sendName);
            tvConsignerPhone.setText(sendPhone);
            tvConsignerAddress.setText(sendArea + sendAddress);


        }


    }

    @Override
    public void getChecked(boolean isPersonal) {
        this.isPersonal = isPersonal;
        // payType 1 makes createOrderSuccess start an AliPay payment, while payType 2 only shows a
        // success toast after the order is submitted. The submit button text changes to match.
        if (isPersonal) {
            tvPay.setText("个人支付");
            payTypeName = "个人支付";
            payType = 1;
            tvGoPay.setText("去支付");

        } else {
            tvPay.setText("企业支付");
            payTypeName = "企业支付";
            payType = 2;
            tvGoPay.setText("提交申请");
        }
    }

    @Override
    public void createOrderSuccess(CreateOrderModel model) {
        loadDialog.dismiss();
        // For personal payment, AliPay gets payPrice as text (for example "1240.0") and the order
        // id from the reply. MainAty opens only when the payment callback reports completion.
        if (payType == 1) {
            new AliPay("机票订单支付", "机票订单支付", payPrice + "", model.getOrderID(), new AliPay.AliPayCallBack() {
                @Override
                public void onComplete() {
                    startActivity(MainAty.class, null);
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "支付成功");
                }

                @Override
                public void onProcessing() {
                }

                @Override
                public void onFailure() {
                    ToastUtil.showShort(getApplicationContext(), "支付失败");
                }
            }).pay();

        } else {
            ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "提交成功");
            startActivity(MainAty.class, null);
        }
    }

    @Override
    public void createOrderFail(String msg) {
        // loadDialog is shown by createOrderLoading and dismissed on both outcomes.
        loadDialog.dismiss();
        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "创建订单失败");
    }

    @Override
    public void createOrderLoading() {
        loadDialog.show();
    }

    @Override
    public void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model) {
        // Fills the delivery labels with the personal default consignee and stores the fees.
        // sendPrice here is the per-passenger express fee and becomes a total only when
        // calculatePayPrice or tv_detail multiplies it. tvPrice is not recomputed here.
        isLoadDefaultSuccess=true;
        defaultOrderInfoModel=model;
        sendName = model.getPersonDistributionInfo().getConsigneeName();
        sendPhone = model.getPersonDistributionInfo().getConsigneeTel();
        sendAddress = model.getPersonDistributionInfo().getDbaddress();
        sendArea=defaultOrderInfoModel.getPersonDistributionInfo().getProvince()+defaultOrderInfoModel.getPersonDistributionInfo().getCityName()+defaultOrderInfoModel.getPersonDistributionInfo().getLocality();
        tvConsigner.setText(sendName);
        tvConsignerPhone.setText(sendPhone);
        tvConsignerAddress.setText(sendArea+ sendAddress);
        if(!StrUtil.isEmpty(sendName)&&StrUtil.isEmpty(sendPhone)){
            sendType=1;
            sendTypeName="个人配送";
        }
        servicePrice = model.getAirMoney().getServiceMoney();
        sendPrice = model.getAirMoney().getExpressMoney();
        List<GetDefaultOrderInfoModel.FrequentFlyerInfoListBean> list = model.getFrequentFlyerInfoList();
        // Only the first frequent-flyer entry is shown; with none, the card section and its title
        // are hidden.
        if (list != null && list.size() > 0) {
            lyJifen.setVisibility(View.VISIBLE);
            tvJifenTitle.setVisibility(View.VISIBLE);
            tvJifenPhone.setText(list.get(0).getCardNo());

            tvJifenName.setText(SharedUtil.getString(getApplicationContext(),"userName"));
            tvJifenCardKind.setText(list.get(0).getAirCode());
        } else {
            lyJifen.setVisibility(View.GONE);
            tvJifenTitle.setVisibility(View.GONE);
        }
        if(defaultOrderInfoModel==null){
            payPrice=0;
            tvPrice.setText(payPrice+"");

        }

    }

    @Override
    public void getDefaultOrderInfoFail(String msg) {
         // tv_go_pay checks this flag last and refuses to submit while it is false.
         isLoadDefaultSuccess=false;
        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "加载服务费信息失败,请重新生成订单");

    }

    @Override
    public void getDefaultOrderInfoLoading() {
    }

    @Override
    public void againLogin() {
        // Opens LoginAty when the presenter calls againLogin.
        startActivity(LoginAty.class, null);
    }

    /**
     * Delivery choice from the popup. An empty name keeps both the previous name and type. Type 0
     * hides the consignee. Types 1 and 2 load the personal or company default consignee when
     * defaultOrderInfoModel is loaded. If name, phone and address all come back
     * empty, DistributionAty opens (request code 3).
     */
    @Override
    public void getName(PopuModel popuModel) {


        if (!StrUtil.isEmpty(popuModel.getName())) {
            sendTypeName = popuModel.getName();
            sendType = popuModel.getSendType();

        }
        Log.i("tag", sendType + "---sendType------");
        if (sendType == 0) {
            isNeedSend = 0;
            lyConsigner.setVisibility(View.GONE);
        } else {
            isNeedSend = 1;
            if(defaultOrderInfoModel!=null && sendType==2){
                sendName=defaultOrderInfoModel.getCompanyDistributionInfo().getConsigneeName();
                sendAddress=defaultOrderInfoModel.getCompanyDistributionInfo().getDbaddress();
                sendPhone=defaultOrderInfoModel.getCompanyDistributionInfo().getConsigneeTel();
                sendArea=defaultOrderInfoModel.getCompanyDistributionInfo().getProvince()+defaultOrderInfoModel.getCompanyDistributionInfo().getCityName()+defaultOrderInfoModel.getCompanyDistributionInfo().getLocality();
            }else if(defaultOrderInfoModel!=null){
                sendName=defaultOrderInfoModel.getPersonDistributionInfo().getConsigneeName();
                sendAddress=defaultOrderInfoModel.getPersonDistributionInfo().getDbaddress();
                sendPhone=defaultOrderInfoModel.getPersonDistributionInfo().getConsigneeTel();
                sendArea=defaultOrderInfoModel.getPersonDistributionInfo().getProvince()+defaultOrderInfoModel.getPersonDistributionInfo().getCityName()+defaultOrderInfoModel.getPersonDistributionInfo().getLocality();
            }
            tvConsigner.setText(sendName);
            tvConsignerPhone.setText(sendPhone);
            tvConsignerAddress.setText(sendArea + sendAddress);
            lyConsigner.setVisibility(View.VISIBLE);
            // The emptiness test treats area and address as one string, so a consignee with only
            // area text still counts as filled.
            if (StrUtil.isEmpty(sendName) && StrUtil.isEmpty(sendPhone) && StrUtil.isEmpty(sendArea + sendAddress)) {
                startActivityForResult(DistributionAty.class, null, 3);
            } else {
                lyConsigner.setVisibility(View.VISIBLE);
            }
        }
        // Recomputed because isNeedSend may have changed, which adds or drops the express fee in
        // payPrice.
        calculatePayPrice();
        // Shows the current send type name, which stays the previous one when the blank entry was
        // picked.
        tvSend.setText(sendTypeName);

    }
}
