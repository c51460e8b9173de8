/*
 * Shows the last step of a flight change request and submits it. initView reads the original
 * order, the chosen new flight and cabin, the passengers and the contact details from the
 * launching Intent and renders them. A tap on the submit button makes getJson build the request
 * body from those same fields, so the extras must be parsed first. The presenter reports back
 * through changeSignCreateLoading, then changeSignCreateSuccess or changeSignCreateFailed. On
 * success, a second request pairs the server's new change order ID with the original order ID, and
 * it runs independently of the confirmation dialog.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.model.BaseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.model.CreateCostCenterChangeBean;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.model.ChangeSignCreateBean;
import com.talritix.shanglvwuyou.plane.model.response.AirModel;
import com.talritix.shanglvwuyou.plane.model.response.ApplyChangeVerifyResultModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderModel;
import com.talritix.shanglvwuyou.plane.persenter.ChangeSignFlightCreateOrderPresenter;
import com.talritix.shanglvwuyou.plane.view.ChangeSignFlightCreateOrderView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ChangeSignCreateOrderActivity extends MvpActivity<ChangeSignFlightCreateOrderPresenter> implements ChangeSignFlightCreateOrderView {

    /**
     * Intent extra keys the launching screen must use. KEY_AIR and KEY_CABIN carry JSON strings,
     * KEY_MONEY carries a Parcelable, the three list keys carry string ArrayLists, and KEY_OUT_ID
     * and KEY_ORDER_TYPE carry ints.
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_OUT_ID = "out_id";
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_VOYAGE_ID = "voyage_id";
    public static final String KEY_PASSENGER_ID_LIST = "passenger_id_list";
    public static final String KEY_PASSENGER_TICKET_LIST = "passenger_ticket_list";
    public static final String KEY_PASSENGER_NAME_LIST = "passenger_name_list";
    public static final String KEY_AIR = "air";
    public static final String KEY_START_CITY = "start";
    public static final String KEY_END_CITY = "end";
    public static final String KEY_CABIN = "cabin";
    public static final String KEY_USER = "user";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_REASON = "reason";
    public static final String KEY_MONEY = "money";
    @BindView(R.id.tv_seat_name)
    TextView tvSeatName;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_air_name)
    TextView tvAirName;
    @BindView(R.id.tv_air)
    TextView tvAir;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_airlines)
    TextView tvStartAirlines;
    @BindView(R.id.tv_end_airlines)
    TextView tvEndAirlines;
    @BindView(R.id.iv_flip)
    ImageView ivFlip;
    @BindView(R.id.iv_plane)
    ImageView ivPlane;
    @BindView(R.id.tv_sum_time)
    TextView tvSumTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_change_passenger)
    TextView tvChangePassenger;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_go_change)
    TextView tvGoChange;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_one_flight_flip)
    TextView tvOneFlightFlip;

    /**
     * State parsed from the Intent in initView and read again by getJson and
     * getCostCenterChangeJson. orderId is the original order's ID, which is distinct from the
     * change order ID the server returns on success.
     */
    private String orderId;
    /**
     * outOrderId and orderType fall back to 0 when their extras are absent.
     */
    private int outOrderId;
    private int orderType;
    private String voyageId;
    private ArrayList<String> passengerIdList;
    private List<String> passengerTicketNos;
    private ArrayList<String> passengerNameList;
    /**
     * Deserialised from the KEY_AIR JSON extra, like cabinBean from KEY_CABIN. initView and
     * getJson dereference both directly, so both extras are required.
     */
    private AirModel.AirBean airBean;
    private String endCityName;
    private String startCityName;
    private AirModel.AirBean.CabinBean cabinBean;
    private String personName;
    private String personPhone;
    private String reason;
    private ApplyChangeVerifyResultModel applyChangeVerifyResultModel;

    @Override
    protected ChangeSignFlightCreateOrderPresenter createPresenter() {
        return new ChangeSignFlightCreateOrderPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_create_order_layout;
    }

    @Override
    protected void initView() {
        setTitle("第3步：提交改签");
        if (getIntent() != null) {
            applyChangeVerifyResultModel=getIntent().getParcelableExtra(KEY_MONEY);
            personPhone = getIntent().getStringExtra(KEY_PHONE);
            personName = getIntent().getStringExtra(KEY_USER);
            reason = getIntent().getStringExtra(KEY_REASON);
            outOrderId = getIntent().getIntExtra(KEY_OUT_ID, 0);
            orderType = getIntent().getIntExtra(KEY_ORDER_TYPE, 0);
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
            voyageId = getIntent().getStringExtra(KEY_VOYAGE_ID);
            startCityName = getIntent().getStringExtra(KEY_START_CITY);
            endCityName = getIntent().getStringExtra(KEY_END_CITY);
            passengerIdList = getIntent().getStringArrayListExtra(KEY_PASSENGER_ID_LIST);
            passengerTicketNos = getIntent().getStringArrayListExtra(KEY_PASSENGER_TICKET_LIST);
            passengerNameList = getIntent().getStringArrayListExtra(KEY_PASSENGER_NAME_LIST);
            airBean = JsonUtil.fromJson(getIntent().getStringExtra(KEY_AIR), AirModel.AirBean.class);
            cabinBean = JsonUtil.fromJson(getIntent().getStringExtra(KEY_CABIN), AirModel.AirBean.CabinBean.class);
        }
        // Joins names with "、". The empty check keeps the separator off the front, so [A, B, C]
        // becomes "A、B、C", and an empty list leaves the text empty. passengerNameList must be
        // present, because size() is called on it directly.
        String nameList = "";
        for (int i = 0; i < passengerNameList.size(); i++) {
            if (TextUtils.isEmpty(nameList)) {
                nameList = nameList + passengerNameList.get(i);
            } else {
                nameList = nameList + "、" + passengerNameList.get(i);
            }
        }
        tvChangePassenger.setText(nameList);
        tvContactName.setText(personName);
        tvContactPhone.setText(personPhone);
        tvSeatName.setText(cabinBean.getFdinfo().getPolicyCode());
        // The price line starts with the same fixed label shown in tvChangePrice. With dip=true
        // the 16 is read as dp, and the span covers the whole label.
        SpannableStringBuilder builder = new SpannableStringBuilder("以航司为准");
        tvChangePrice.setText("以航司为准");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Only a positive cost adds the struck-through original price. After the five-character
        // prefix labelStart is 5, and the four characters of " 原价：" make priceStart 9. A cost printing as "1280"
        // is then struck over 9–13, and 5–13 is set to 12dp.
        if (cabinBean.getFdinfo().getCost() > 0) {
            int labelStart = builder.length();
            builder.append(" 原价：");
            int priceStart = builder.length();
            builder.append("" + (cabinBean.getFdinfo().getCost()));
            builder.setSpan(new StrikethroughSpan(), priceStart, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(12, true), labelStart, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvPrice.setText(builder);
        // Header: the departure date, the weekday parsed from depDate as yyyy-MM-dd, two spaces
        // before the weekday, then "start-end" city names from the extras.
        tvDate.setText(DateUtil.getYMD(airBean.getDepDate()) + "  " + DateUtil.getWeekNumber(airBean.getDepDate(), "yyyy-MM-dd") + " " + startCityName + "-" + endCityName);
        // If CommonUtil.getStayDurationTwo of the departure and arrival dates is positive, that
        // value is shown as "+N", so 1 gives "+1". Otherwise the badge is GONE. The helper is
        // called twice with the same arguments.
        if (CommonUtil.getStayDurationTwo(airBean.getDepDate(), airBean.getArrDate()) > 0) {
            tvOneDay.setVisibility(View.VISIBLE);
            tvOneDay.setText("+" + CommonUtil.getStayDurationTwo(airBean.getDepDate(), airBean.getArrDate()));
        } else {
            tvOneDay.setVisibility(View.GONE);
        }
        GlideUtil.loadImg(this, airBean.getAirLogo(), ivPlane);
        tvAirName.setText(airBean.getAirName() + airBean.getFlightNo());
        tvAir.setText(airBean.getPlaneStyle());
        tvSeat.setText(cabinBean.getFdinfo().getPolicyCode());
        tvStartTime.setText(DateUtil.getHM(airBean.getDepTimeDisPlay()));
        tvEndTime.setText(DateUtil.getHM(airBean.getArrTimeDisPlay()));
        tvSumTime.setText(airBean.getFlightTimeDisPlay());
        tvStartAirlines.setText(airBean.getOrgAirportName() + airBean.getOrgAirportTerminal());
        tvEndAirlines.setText(airBean.getDstAirportName() + airBean.getDstAirportTerminal());
        // A non-empty stop city swaps the connector icon and shows the stop text with each "|"
        // replaced by two spaces, so "A|B" shows "A  B". An empty stop city shows no text.
        ivFlip.setImageResource(StringUtils.isEmpty(airBean.getStopCity()) ? R.mipmap.rec_left_height : R.mipmap.flight_flip);
        tvOneFlightFlip.setText(TextUtils.isEmpty(airBean.getStopCity()) ? "" : airBean.getStopCity().replaceAll("\\|", "  "));
        // Switches the status view to its content layout once every field is filled.
        multiplestatusview.showContent();
    }


    /**
     * Only the submit button is bound. The binding class's debouncing listener calls this method,
     * and the presenter performs the request and answers through the three view callbacks.
     */
    @OnClick(R.id.tv_go_change)
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_change:
                // The body is built at tap time, so the applicant timestamp in getJson marks the
                // moment of submission.
                mvpPresenter.applyChangeCreateOrder(getJson());
                break;
        }
    }


    /**
     * Shows the shared loading dialog. Both outcome callbacks dismiss it.
     */
    @Override
    public void changeSignCreateLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Closes the loading dialog and shows a confirmation whose button opens
     * PlaneTicketOrderDetailAty. COSTCENTERSTYLE is not read here.
     */
    @Override
    public void changeSignCreateSuccess(ChangeSignOrderModel orderModel, int COSTCENTERSTYLE) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", "您的改签申请已提交，\n我们收到申请后会尽快审核，\n请耐心等待！", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(PlaneTicketOrderDetailAty.class, null);
            }
        }, "", null, false);

        // Starts alongside the dialog. It subscribes on the IO scheduler and resubscribes up to
        // three more times on error, so there are at most four attempts. Its callbacks are empty,
        // so its result never reaches the screen.
        RetrofitHelper.create(ApiStores.API_TRAVEL_OLD, ApiStores.class).createCostCenterChange(getCostCenterChangeJson(orderModel.getChangeOrderID())).retry(3).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModel model) {

            }
        });


    }


    /**
     * The parameter orderId is the new change order ID from the server, while this.orderId is the
     * original order. The map repeats the bean's three values, with ProductType fixed at 1, and
     * the presenter's getSignMap turns both into the request body.
     */
    private RequestBody getCostCenterChangeJson(String orderId) {
        CreateCostCenterChangeBean bean = new CreateCostCenterChangeBean();
        bean.setProductType(1);
        bean.setAirTicketOrderId(this.orderId);
        bean.setChangeTicketOrderId(orderId);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ChangeTicketOrderId", bean.getChangeTicketOrderId());
        map.put("AirTicketOrderId", bean.getAirTicketOrderId());
        map.put("ProductType", bean.getProductType());
        return mvpPresenter.getSignMap(map, bean);
    }


    /**
     * Closes the loading dialog and shows the server's message with a single dismiss button. The
     * screen stays open, so the user can tap submit again.
     */
    @Override
    public void changeSignCreateFailed(String content) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", content, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "", null);

    }


    /**
     * Builds the submission body in three blocks: the change parameters, the applicant, and the
     * contact. The applicant identity comes from the SharedUtil keys KeyID, userName, Account and
     * CompanyID, read fresh on each call.
     */
    public RequestBody getJson() {
        ChangeSignCreateBean changeSignCreateBean = new ChangeSignCreateBean();
        // Fixed markers sent with every request: entry source 1, source 2 and version sign 2.
        changeSignCreateBean.setEntrySourceType(1);
        changeSignCreateBean.setSourceType(2);
        changeSignCreateBean.setVersionSign(2);
        changeSignCreateBean.setApplicantId(SharedUtil.getString(this, "KeyID"));
        changeSignCreateBean.setApplicantName(SharedUtil.getString(this, "userName"));

        // Links the request to the original order, voyage, order type, ticket interface ID and
        // passengers, all taken from the Intent extras.
        ChangeSignCreateBean.ChangeParamInBean changeParamInBean = new ChangeSignCreateBean.ChangeParamInBean();
        changeParamInBean.setLinkPassengerKeyIDs(passengerIdList);
        changeParamInBean.setLinkPassengerTicketNos(passengerTicketNos);
        changeParamInBean.setLinkOrderID(orderId);
        changeParamInBean.setLinkOrderType(orderType);
        changeParamInBean.setProductType(cabinBean.getProductType());
        changeParamInBean.setLinkOutTicketInterfaceID(outOrderId);
        changeParamInBean.setLinkVoyageKeyID(voyageId);

        // New flight fields are copied from airBean and cabinBean. Prices come from the cabin's
        // fdinfo: fare is sent as the ticket price and cost as the sale price, plus the airport
        // and oil fees.
        changeParamInBean.setNewCarrier(airBean.getAirCode());
        changeParamInBean.setNewCarrierName(airBean.getAirName());
        changeParamInBean.setNewArrCityCode(airBean.getDstcity());
        changeParamInBean.setNewFlightNo(airBean.getFlightNo());
        changeParamInBean.setNewTakeOffTime(airBean.getDepDate());
        changeParamInBean.setNewArriveTime(airBean.getArrDate());
        changeParamInBean.setNewCabinCode(cabinBean.getCabinName());
        changeParamInBean.setNewSeatClassName(cabinBean.getFdinfo().getPolicyCode());
        changeParamInBean.setNewSeatClassDiscount(cabinBean.getFdinfo().getDiscountRate());
        changeParamInBean.setNewPlanType(airBean.getPlaneStyle());
        // Plane size is always sent as an empty string.
        changeParamInBean.setNewPlanSize("");
        changeParamInBean.setNewPolicyID(cabinBean.getFdinfo().getPoliceID());
        changeParamInBean.setNewTicketPrice(cabinBean.getFdinfo().getFare());
        changeParamInBean.setNewSalePrice(cabinBean.getFdinfo().getCost());
        changeParamInBean.setNewBuildFee(cabinBean.getFdinfo().getAirportFee());
        changeParamInBean.setNewOilFee(cabinBean.getFdinfo().getOilFee());
        changeParamInBean.setNewDeptCity(startCityName);
        changeParamInBean.setNewDeptCityCode(airBean.getOrgCity());
        changeParamInBean.setNewFromAirport(airBean.getOrgAirportName());
        changeParamInBean.setNewFromAirportCode(airBean.getOrgCity());
        changeParamInBean.setNewArrCity(endCityName);
        changeParamInBean.setNewArrCityCode(airBean.getDstcity());
        changeParamInBean.setNewToAirPort(airBean.getDstAirportName());
        changeParamInBean.setNewToAirPortCode(airBean.getDstcity());
        changeParamInBean.setNewStartTerminal(airBean.getOrgAirportTerminal());
        changeParamInBean.setNewEndTerminal(airBean.getDstAirportTerminal());
        changeParamInBean.setSeatNumber(cabinBean.getLastSeat());
        changeParamInBean.setStopCity(airBean.getStopCity());
        changeSignCreateBean.setChangeParamIn(changeParamInBean);

        // Applicant block: the same stored user ID and name as the top level, plus account,
        // company ID and company name. The current time is formatted yyyy-MM-dd HH:mm:ss.
        ChangeSignCreateBean.ApplyPersonBean applyPersonBean = new ChangeSignCreateBean.ApplyPersonBean();
        applyPersonBean.setApplyUserID(SharedUtil.getString(this, "KeyID"));
        applyPersonBean.setApplyUserName(SharedUtil.getString(this, "userName"));
        applyPersonBean.setApplyUserAccount(SharedUtil.getString(this, "Account"));
        applyPersonBean.setApplyCompanyID(SharedUtil.getString(this, "CompanyID"));
        applyPersonBean.setApplyCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
        applyPersonBean.setApplyTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        changeSignCreateBean.setApplyPerson(applyPersonBean);


        // Contact block: the phone, contact name and reason entered on earlier steps and passed in
        // through the Intent extras.
        ChangeSignCreateBean.ApplyLinkManInfoBean applyLinkManInfoBean = new ChangeSignCreateBean.ApplyLinkManInfoBean();
        applyLinkManInfoBean.setApplyUserAccount(SharedUtil.getString(this, "Account"));
        applyLinkManInfoBean.setApplyUserID(SharedUtil.getString(this, "KeyID"));
        applyLinkManInfoBean.setPhoneNo(personPhone);
        applyLinkManInfoBean.setLinkMan(personName);
        applyLinkManInfoBean.setApplyRefundReasonText(reason);
        changeSignCreateBean.setApplyLinkManInfo(applyLinkManInfoBean);

        // The bean is wrapped under "data" with partnerID and partnerType both "01". It is then
        // serialised to JSON and tagged with a UTF-8 JSON media type.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("data", changeSignCreateBean);
        map.put("partnerID", "01");
        map.put("partnerType", "01");
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(map));
    }

}
