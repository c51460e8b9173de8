/*
 * Runs booking as a chain of SzCarPresenter callbacks. Picking both places requests prices, and
 * the reply fills the type row and selects the first type and its first channel. Calling a car
 * then asks whether company pay is allowed, may detour through choosing an approval form, matches
 * the travel standard and creates the order. Every success path ends in loadOrder, whose detail
 * reply swaps the booking panel for the order panel. Fields carry state between these steps
 * (places, selection flags, payModeID, applyId, reason, orderID), so later callbacks assume the
 * selection made before callCar still holds.
 */
package com.talritix.shanglvwuyou.car.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.adapter.AppointmentCarTypeAdapter;
import com.talritix.shanglvwuyou.car.adapter.AppointmentPriceAdapter;
import com.talritix.shanglvwuyou.car.model.CreateOrderRequest;
import com.talritix.shanglvwuyou.car.model.SzSpaceLatLngModel;
import com.talritix.shanglvwuyou.car.model.response.CarOrderDetailModel;
import com.talritix.shanglvwuyou.car.model.response.CarPriceModel;
import com.talritix.shanglvwuyou.car.model.response.CreateOrderSucModel;
import com.talritix.shanglvwuyou.car.model.response.ResponseAppointment;
import com.talritix.shanglvwuyou.car.model.response.UnfilledOrdersModel;
import com.talritix.shanglvwuyou.car.persenter.SzCarPresenter;
import com.talritix.shanglvwuyou.car.util.CarValueConfig;
import com.talritix.shanglvwuyou.car.view.CarApprovalCanBeyondDialog;
import com.talritix.shanglvwuyou.car.view.CarApprovalDialog;
import com.talritix.shanglvwuyou.car.view.SzCarView;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.presenter.AddRelationOrderPresenter;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.QueryCorrelationAty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.schedulers.Schedulers;

/**
 * 专车 (神州 / 首汽): pick the pick-up and drop-off places, see every car type with the price of
 * each company, check the company pay rule and the travel standard, place the order, then follow
 * it here (state, driver, cancel, pay). Opened with "fromOrder"/"orderID" it shows that order.
 */
public class CarIndexActivity extends MvpActivity<SzCarPresenter> implements SzCarView, View.OnClickListener {

    /**
     * The four codes must differ, as onActivityResult picks its branch by them alone.
     */
    private static final int REQUEST_START = 1;
    private static final int REQUEST_END = 2;
    private static final int REQUEST_CHOOSE_APPLY = 3;
    private static final int REQUEST_CANCEL = 4;

    private TextView tvCity;
    private TextView tvStart;
    private TextView tvEnd;
    private TextView tvPriceHint;
    private TextView tvCallCar;
    private View lyBook;
    private View lyOrder;
    private TextView tvOrderState;
    private TextView tvDriver;
    private TextView tvCancel;
    private TextView tvPay;

    private AppointmentCarTypeAdapter carTypeAdapter;
    private AppointmentPriceAdapter priceAdapter;
    /**
     * Shared with the adapters by reference and refilled in place with clear/addAll, never
     * reassigned, so the adapters keep seeing the live data.
     */
    private final List<ResponseAppointment.DataBean> carTypes = new ArrayList<>();
    /**
     * Holds the same CarDetailBean objects as the selected type's carDetail, so flag changes here
     * also land on that type's beans.
     */
    private final List<ResponseAppointment.DataBean.CarDetailBean> prices = new ArrayList<>();

    /**
     * Used until a picked place returns a non-empty city, which replaces it for every later price
     * request, picker call and order.
     */
    private String city = "北京";
    private String startShort, startFull, endShort, endFull;
    /**
     * These stay 0.0 until a pick sets them, which is why the hasStart and hasEnd flags gate
     * requestPrice and callCar.
     */
    private double startLat, startLng, endLat, endLng;
    private boolean hasStart, hasEnd;

    /**
     * Overwritten, in whatever order they happen, by the payModeID extra, the company-pay answer,
     * the approval-form result, the first unfinished order and each order detail.
     */
    private int payModeID = CarValueConfig.PAY_TYPE_PERSONAL;
    /**
     * Empty means no approval form is linked; createSuc only links the order to a form when this
     * is non-empty.
     */
    private String applyId = "";
    /**
     * Empty unless the user gave an over-standard reason; callCar clears it so an earlier
     * attempt's reason is not reused.
     */
    private String reason = "";
    private String orderID;
    /**
     * Null until an order detail loads; the cancel click checks for null before reading its
     * status.
     */
    private CarOrderDetailModel.DataBean order;

    @Override
    protected SzCarPresenter createPresenter() {
        return new SzCarPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_car_index;
    }

    @Override
    protected void initView() {
        setTitle("专车");
        tvCity = findViewById(R.id.tv_city);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvPriceHint = findViewById(R.id.tv_price_hint);
        tvCallCar = findViewById(R.id.tv_call_car);
        lyBook = findViewById(R.id.ly_book);
        lyOrder = findViewById(R.id.ly_order);
        tvOrderState = findViewById(R.id.tv_order_state);
        tvDriver = findViewById(R.id.tv_driver);
        tvCancel = findViewById(R.id.tv_cancel);
        tvPay = findViewById(R.id.tv_pay);
        tvCity.setText(city);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvPriceHint.setOnClickListener(this);
        tvCallCar.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        findViewById(R.id.tv_order_detail).setOnClickListener(this);

        int width = ScreenUtils.getScreenWidth(this);
        RecyclerView recyclerCarType = findViewById(R.id.recycler_car_type);
        recyclerCarType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        carTypeAdapter = new AppointmentCarTypeAdapter(carTypes);
        carTypeAdapter.setWidth(width);
        carTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectCarType(position);
            }
        });
        recyclerCarType.setAdapter(carTypeAdapter);
        RecyclerView recyclerPrice = findViewById(R.id.recycler_price);
        recyclerPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        priceAdapter = new AppointmentPriceAdapter(prices);
        priceAdapter.setWidth(width);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves only the channel flag; the car type stays as it was.
                for (int i = 0; i < prices.size(); i++) {
                    prices.get(i).setSelected(i == position);
                }
                priceAdapter.notifyDataSetChanged();
            }
        });
        recyclerPrice.setAdapter(priceAdapter);

        orderID = getIntent().getStringExtra("orderID");
        // The extra arrives as a String and must be a decimal integer, or parseInt throws and the
        // activity fails to start.
        if (getIntent().getStringExtra("payModeID") != null) {
            payModeID = Integer.parseInt(getIntent().getStringExtra("payModeID"));
        }
    }

    @Override
    protected void initData() {
        // Shows the given order only when both fromOrder is true and orderID is non-empty;
        // otherwise it looks for an unfinished order, which, if found, is shown in place of
        // booking.
        if (getIntent().getBooleanExtra("fromOrder", false) && !StrUtil.isEmpty(orderID)) {
            loadOrder(orderID);
        } else {
            mvpPresenter.getUnfilledOrders(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                SzCarAddressListAty.jumpToMe(0, "上车地点", "start", city, REQUEST_START, this);
                break;
            case R.id.tv_end:
                SzCarAddressListAty.jumpToMe(0, "下车地点", "end", city, REQUEST_END, this);
                break;
            case R.id.tv_price_hint:
                requestPrice();
                break;
            case R.id.tv_call_car:
                callCar();
                break;
            case R.id.tv_cancel:
                // Passes 5 when the loaded order's status equals ORDER_STATE_ARRIVED, otherwise 4,
                // including when no detail has loaded yet.
                SzCarCancelOrderAty.jumpToMe(this, orderID, order != null && order.getOrderStatus() == CarValueConfig.ORDER_STATE_ARRIVED ? 5 : 4, REQUEST_CANCEL);
                break;
            case R.id.tv_pay:
                PayActivity.jumpToMe(this, orderID, "SzCar", String.valueOf(payModeID));
                break;
            case R.id.tv_order_detail:
                Bundle bundle = new Bundle();
                bundle.putString(CarOrderDetailActivity.getKEY_ORDER_ID(), orderID);
                // applyId may be empty here, when no approval form is tied to this order.
                bundle.putString(CarOrderDetailActivity.Companion.getKEY_TOBORDER_ID(), applyId);
                startActivity(CarOrderDetailActivity.class, bundle);
                break;
        }
    }

    // ----------------------------------------------------------------- 预估价

    private void requestPrice() {
        // Returns silently until both places are picked, so a tap on the hint does nothing before
        // then.
        if (!hasStart || !hasEnd) {
            return;
        }
        SzSpaceLatLngModel req = new SzSpaceLatLngModel();
        req.setCityName(city);
        req.setStartPointLa(String.valueOf(startLat));
        req.setStartPointLo(String.valueOf(startLng));
        req.setEndPointLa(String.valueOf(endLat));
        req.setEndPointLo(String.valueOf(endLng));
        // Books for the current moment, so the estimate is for an immediate ride.
        req.setBookingDate(System.currentTimeMillis());
        mvpPresenter.getCarTypeAndPrice(req);
    }

    /**
     * Marks the tapped type, refills prices from its carDetail and marks the first channel. For
     * example, with types [A, B], tapping index 1 marks B, loads B's channels and marks the first.
     * position must be in range; getCarTypeAndPriceSuc calls this with 0 only after checking that
     * the list is not empty.
     */
    private void selectCarType(int position) {
        for (int i = 0; i < carTypes.size(); i++) {
            carTypes.get(i).setSelected(i == position);
        }
        carTypeAdapter.notifyDataSetChanged();
        prices.clear();
        // A null carDetail leaves prices empty, so selectedPrice() returns null and callCar
        // refuses to order.
        if (carTypes.get(position).getCarDetail() != null) {
            prices.addAll(carTypes.get(position).getCarDetail());
        }
        for (int i = 0; i < prices.size(); i++) {
            prices.get(i).setSelected(i == 0);
        }
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan returning the first flagged type, or null when nothing is flagged or the list is
     * empty.
     */
    private ResponseAppointment.DataBean selectedType() {
        for (ResponseAppointment.DataBean bean : carTypes) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    private ResponseAppointment.DataBean.CarDetailBean selectedPrice() {
        for (ResponseAppointment.DataBean.CarDetailBean bean : prices) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void getCarTypeAndPriceFirst() {
        tvPriceHint.setVisibility(View.VISIBLE);
        tvPriceHint.setText("正在获取价格...");
        // Disabled while loading so an order cannot use a selection that the incoming reply is
        // about to replace.
        tvCallCar.setEnabled(false);
    }

    @Override
    public void getCarTypeAndPriceSuc(ResponseAppointment model) {
        tvPriceHint.setVisibility(View.GONE);
        carTypes.clear();
        // The reply's data must be non-null here, since addAll on null throws.
        carTypes.addAll(model.getData());
        if (carTypes.isEmpty()) {
            prices.clear();
            carTypeAdapter.notifyDataSetChanged();
            priceAdapter.notifyDataSetChanged();
            tvCallCar.setEnabled(false);
            return;
        }
        selectCarType(0);
        tvCallCar.setEnabled(true);
    }

    @Override
    public void getCarTypeAndPriceFail(String msg) {
        tvPriceHint.setVisibility(View.VISIBLE);
        tvPriceHint.setText(msg);
        // Both lists are cleared so no earlier estimate stays on screen or selectable after a
        // failed request.
        carTypes.clear();
        prices.clear();
        carTypeAdapter.notifyDataSetChanged();
        priceAdapter.notifyDataSetChanged();
        tvCallCar.setEnabled(false);
    }

    // ----------------------------------------------------------------- 下单

    private int orderType() {
        ResponseAppointment.DataBean.CarDetailBean price = selectedPrice();
        // With a price selected whose channelID equals SERVICE_TYPE_ID_SQ this gives 6010; any
        // other channel, or no selection, gives 6009. The value is recomputed at each call from
        // the current selection.
        return price != null && price.getChannelID() == CarValueConfig.SERVICE_TYPE_ID_SQ ? 6010 : 6009;
    }

    private void callCar() {
        if (!hasStart) {
            ToastUtil.show(this, "请选择上车地点");
            return;
        }
        if (!hasEnd) {
            ToastUtil.show(this, "请选择下车地点");
            return;
        }
        // Both selections are checked because matchStandard and createOrder later dereference them
        // without checks.
        if (selectedType() == null || selectedPrice() == null) {
            ToastUtil.show(this, "请选择车型");
            return;
        }
        reason = "";
        // The loading dialog stays up until a callback down the chain dismisses it.
        getBaseLoadDialog().show();
        // city is passed for both the departure and arrival city, as a ride starts and ends in the
        // one selected city.
        mvpPresenter.queryIsAllowCompanyPay(this, DateUtil.getCurrentDate(DateUtil.dateFormatYMDHMS), orderType(), city, city);
    }

    @Override
    public void queryIsAllowCompanyPaySuc(int busCode, boolean isAllow, String message, String reserveDate) {
        // These three business codes send the user to choose an approval form, and the flow
        // resumes in onActivityResult under REQUEST_CHOOSE_APPLY. Any other code sets the pay mode
        // from isAllow and goes straight on to matching, with the loading dialog still shown.
        if (busCode == 400 || busCode == 401 || busCode == 500) {
            getBaseLoadDialog().dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("busCode", busCode);
            bundle.putString("startDate", reserveDate);
            bundle.putInt("applyScence", orderType());
            bundle.putBoolean("isTurn", true);
            bundle.putString("notAllowCompanyPayMessage", "申请单未审批通过不能使用企业支付");
            bundle.putString("cityNameArrive", city);
            bundle.putString("cityNameFrom", city);
            startActivityForResult(QueryCorrelationAty.class, bundle, REQUEST_CHOOSE_APPLY);
        } else {
            payModeID = isAllow ? CarValueConfig.PAY_TYPE_COMPANY : CarValueConfig.PAY_TYPE_PERSONAL;
            matchStandard();
        }
    }

    @Override
    public void queryIsAllowCompanyPayFail(int code, String errorMsg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, errorMsg);
    }

    private void matchStandard() {
        TravelMatchingModel model = new TravelMatchingModel();
        model.setBusinessLine(5);
        // Needs a type and price still selected; if the lists were cleared while the approval
        // screen was open, this dereferences null.
        model.setProductCode(String.valueOf(selectedType().getCarTypeID()));
        model.setPrice(selectedPrice().getPrice());
        model.setStartDate(DateUtil.getCurrentDate(DateUtil.dateFormatYMDHMS));
        model.setToborderID(applyId);
        TravelMatchingModel.TravelersBean me = new TravelMatchingModel.TravelersBean();
        me.setUserID(SharedUtil.getString(this, "KeyID"));
        me.setUserName(SharedUtil.getString(this, "userName"));
        me.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        // The only traveler is the signed-in user, read from SharedUtil under KeyID, userName and
        // CompanyID.
        model.setTravelers(Collections.singletonList(me));
        mvpPresenter.matching(BasePresenter.getTravelMatchingRequestBody(model));
    }

    @Override
    public void onMatchStandardStart() {
        getBaseLoadDialog().show();
    }

    @Override
    public void onMatchStandardNot(BeyondStandardModel beyondStandardModel) {
        // Within the standard, the order is placed at once, with the loading dialog still shown
        // from the matching step.
        createOrder();
    }

    @Override
    public void onMatchStandardNeedReason(BeyondStandardModel beyondStandardModel) {
        getBaseLoadDialog().dismiss();
        final CarApprovalCanBeyondDialog dialog = new CarApprovalCanBeyondDialog(this);
        dialog.setData(selectedType().getCarType(), standardText(beyondStandardModel),
                new CarIndexActivityOnMatchStandardNeedReasonListener(dialog),
                new CarApprovalCanBeyondDialog.OnContinueClickListener() {
                    @Override
                    public void onContinueClick(String why) {
                        dialog.dismiss();
                        // Stored so that createOrder sends it and createSuc records it against the
                        // new order.
                        reason = why;
                        createOrder();
                    }
                });
        dialog.show();
    }

    @Override
    public void onMatchStandardNotAllow(BeyondStandardModel beyondStandardModel) {
        getBaseLoadDialog().dismiss();
        // No order path follows from here; the flow ends with this dialog.
        CarApprovalDialog dialog = new CarApprovalDialog(this);
        dialog.setData(selectedType().getCarType(), standardText(beyondStandardModel));
        dialog.setOnClickListener(new CarIndexActivityOnMatchStandardNotAllowListener(dialog));
        dialog.show();
    }

    private String standardText(BeyondStandardModel model) {
        // Falls back to the top-level message when the reply has no data.
        return model.getData() == null ? model.getMessage() : model.getData().getPromptInformation();
    }

    @Override
    public void onMatchStandardFail(String errorMsg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, errorMsg);
    }

    /**
     * Builds the request from the current selection, both places, the signed-in user's SharedUtil
     * values, payModeID, applyId and reason; the use time is the moment of the call.
     */
    private void createOrder() {
        ResponseAppointment.DataBean type = selectedType();
        ResponseAppointment.DataBean.CarDetailBean price = selectedPrice();
        CreateOrderRequest req = new CreateOrderRequest();
        req.setUserID(SharedUtil.getString(this, "KeyID"));
        req.setUserName(SharedUtil.getString(this, "userName"));
        req.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        req.setPassengerPhone(SharedUtil.getString(this, "Phone"));
        req.setServiceId(price.getChannelID());
        req.setCarTypeID(type.getCarTypeID());
        req.setCarTypeName(type.getCarType());
        req.setCityName(city);
        req.setStartPointShort(startShort);
        req.setStartPointFull(startFull);
        req.setStartLatitude(startLat);
        req.setStartLongitude(startLng);
        req.setEndPointShort(endShort);
        req.setEndPointFull(endFull);
        req.setEndLatitude(endLat);
        req.setEndLongitude(endLng);
        req.setUseCarTime(DateUtil.getCurrentDate(DateUtil.dateFormatYMDHMS));
        req.setPayModeID(payModeID);
        req.setTobOrderID(applyId);
        req.setEstimatePrice(price.getPrice());
        req.setExceedStandardReason(reason);
        req.setOrderSource("Android");
        mvpPresenter.createOrder(req);
    }

    @Override
    public void createFirst() {
        getBaseLoadDialog().show();
    }

    @Override
    public void createSuc(CreateOrderSucModel model) {
        getBaseLoadDialog().dismiss();
        String newOrderId = model.getData().getOrderId();
        // Records the over-standard reason against the new order. The request is retried up to
        // three times on error and runs on the io scheduler without being awaited, so loadOrder
        // below does not wait for it.
        if (!StrUtil.isEmpty(reason)) {
            Map<String, Object> record = new HashMap<>();
            record.put("orderId", newOrderId);
            record.put("productType", 5);
            record.put("reason", reason);
            RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class)
                    .addTravelStandardOrderRecord(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(record)))
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CarIndexActivityCreateSucSubscriber());
        }
        // Links the new order to the chosen approval form, also without waiting; orderType() is
        // read again here from the selection that is still in place.
        if (!StrUtil.isEmpty(applyId)) {
            new AddRelationOrderPresenter(new CarIndexActivityCreateSucAddReOrderPresenter())
                    .AddRelationOrder(AddRelationOrderPresenter.getBody(new AddReOrderModel(newOrderId, applyId, orderType())));
        }
        // Shows the new order; loadOrder sets orderID first, so cancel and pay target it.
        loadOrder(newOrderId);
    }

    @Override
    public void createHasMore(final CreateOrderSucModel model) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", model.getMessage(), "取消", null, "查看订单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Opens the unfinished order id that came back in this reply, not the one being
                // booked.
                loadOrder(model.getData().getNotCompleteOrderID());
            }
        });
    }

    @Override
    public void createNotAllow(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void createFail(String msg) {
        getBaseLoadDialog().dismiss();
        // Uses a default text when the server message is empty.
        ToastUtil.show(this, StrUtil.isEmpty(msg) ? "下单失败,请稍后再试" : msg);
    }

    // ----------------------------------------------------------------- 订单

    private void loadOrder(String id) {
        // Set before the request, so cancel, pay and detail clicks use this id even if the detail
        // call fails.
        orderID = id;
        Map<String, Object> params = new HashMap<>();
        params.put("orderID", id);
        // Parameters go through BasePresenter.sign before the detail request.
        mvpPresenter.getOrderDetailData(BasePresenter.sign(params));
    }

    @Override
    public void onGetUnfilledOrdersStart() {
    }

    @Override
    public void onGetUnfilledOrdersSuccess(UnfilledOrdersModel carUnfilled) {
        if (!ListUtils.isEmpty(carUnfilled.getData())) {
            // Only the first unfinished order is taken; its pay mode and form id replace the
            // defaults before its detail is requested.
            UnfilledOrdersModel.DataBean unfilled = carUnfilled.getData().get(0);
            payModeID = unfilled.getPayModeID();
            applyId = unfilled.getToborderID();
            loadOrder(unfilled.getOrderID());
        }
    }

    @Override
    public void onGetUnfilledOrdersFail(String errorMsg) {
    }

    @Override
    public void getOrderDetailing() {
        getBaseLoadDialog().show();
    }

    @Override
    public void getOrderDetailSuccess(CarOrderDetailModel model) {
        getBaseLoadDialog().dismiss();
        // The reply's data must be non-null; the next line reads its pay mode without a check.
        order = model.getData();
        payModeID = order.getPayModeID();
        lyBook.setVisibility(View.GONE);
        lyOrder.setVisibility(View.VISIBLE);
        tvOrderState.setText(order.getOrderStatusName() + "," + order.getPayStatusName());
        // Before a driver is assigned the name is empty and the car source name shows; after that
        // it shows name, plate and brand joined by single spaces.
        tvDriver.setText(StrUtil.isEmpty(order.getDriverName()) ? order.getCarSourceName()
                : order.getDriverName() + " " + order.getCarCode() + " " + order.getActualCarBrand());
        // A numeric comparison: any status value below ORDER_STATE_IN_USE shows the cancel button.
        tvCancel.setVisibility(order.getOrderStatus() < CarValueConfig.ORDER_STATE_IN_USE ? View.VISIBLE : View.GONE);
        // Pay shows only while the pay status equals PAY_STATE_NOT.
        tvPay.setVisibility(order.getPayStatusID() == CarValueConfig.PAY_STATE_NOT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getOrderDetailFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void getTokenSuccess(BaseResponseModel<?> model) {
    }

    @Override
    public void getTokenFailed(String msg) {
    }

    @Override
    public void getOrderPriceDetailing() {
    }

    @Override
    public void getOrderPriceDetailFailed(String msg) {
    }

    @Override
    public void getOrderPriceDetailSuccess(CarPriceModel model) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Place results need RESULT_OK and data; lat and lng arrive as strings, and a null or
        // non-numeric value makes parseDouble throw.
        if ((requestCode == REQUEST_START || requestCode == REQUEST_END) && resultCode == RESULT_OK && data != null) {
            String pullAddress = data.getStringExtra("pullAddress");
            String address = data.getStringExtra("address");
            double lat = Double.parseDouble(data.getStringExtra("lat"));
            double lng = Double.parseDouble(data.getStringExtra("lng"));
            // Switches city only when the picker returns one, so a place in another city changes
            // the city used for later price requests and orders.
            if (!StrUtil.isEmpty(data.getStringExtra("city"))) {
                city = data.getStringExtra("city");
                tvCity.setText(city);
            }
            if (requestCode == REQUEST_START) {
                startShort = pullAddress;
                startFull = address;
                startLat = lat;
                startLng = lng;
                hasStart = true;
                tvStart.setText(pullAddress);
            } else {
                endShort = pullAddress;
                endFull = address;
                endLat = lat;
                endLng = lng;
                hasEnd = true;
                tvEnd.setText(pullAddress);
            }
            // Each pick asks again for prices; requestPrice returns early until both places are
            // set.
            requestPrice();
        } else if (requestCode == REQUEST_CHOOSE_APPLY && data != null) {
            // No resultCode check here, only non-null data; a missing applyId becomes empty, and
            // matching resumes with the chosen form and pay mode.
            applyId = data.getStringExtra("applyId") == null ? "" : data.getStringExtra("applyId");
            payModeID = data.getBooleanExtra("isAllowCompanyPay", false) ? CarValueConfig.PAY_TYPE_COMPANY : CarValueConfig.PAY_TYPE_PERSONAL;
            matchStandard();
        } else if (requestCode == REQUEST_CANCEL) {
            // Result 1002 with data opens payment, and 1001 or 1002 reloads the order so its state
            // and buttons refresh.
            if (resultCode == 1002 && data != null) {
                PayActivity.jumpToMe(this, orderID, "SzCar", String.valueOf(payModeID));
            }
            if (resultCode == 1001 || resultCode == 1002) {
                loadOrder(orderID);
            }
        }
    }
}
