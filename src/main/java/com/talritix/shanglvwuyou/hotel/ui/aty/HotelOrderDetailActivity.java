/*
 * Shows the details of one hotel order and offers the actions its state allows. initView reads the
 * order id and flags from the launch extras and asks HotelOrderDetailPresenter for the detail. The
 * presenter answers through the HotelOrderDetailView callbacks, where getOrderDetailSuc stores the
 * model and hands it to initUI, which fills every section and ends in initBotView. initBotView
 * writes the labels of tvLeft and tvRight, and onClick later dispatches on those same label texts,
 * so the two must stay in step. Unpaid orders get a one-second Handler countdown that initUI
 * restarts on every render, and paying, cancelling and new intents all reload in dialog mode.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.beyond.adapter.AdapterOrderDetailBeyond;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.hotel.adapter.RoomAllAdapter;
import com.talritix.shanglvwuyou.hotel.model.RoomAllModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelOrderDetailModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelOrderDetailPresenter;
import com.talritix.shanglvwuyou.hotel.view.HotelOrderDetailView;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainQueryAty;
import com.talritix.shanglvwuyou.ui.custumview.DashView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;
import rx.Subscriber;

/**
 * Registered as the route node /HotelOrderDetailActivity and acting as the presenter's
 * HotelOrderDetailView, so every load and cancel result arrives through the overridden callbacks
 * below.
 */
@RouteNode(path = "/HotelOrderDetailActivity", desc = "酒店订单详情")
public class HotelOrderDetailActivity extends MvpActivity<HotelOrderDetailPresenter> implements HotelOrderDetailView {
    /**
     * Request code for PayActivity; only a RESULT_OK answer under this code makes onActivityResult
     * reload the detail.
     */
    public static final int Request_code = 1000;
    /**
     * Extras key whose text fills tvMixedPayInfo; initUI reads it from the launch extras and shows
     * it only when the order's payModeID is 3.
     */
    public static final String KEY_MIX_PAY_INFO = "MIX_PAY_INFO";
    /**
     * Order whose detail is shown; comes from the launch extras, is replaced by onNewIntent and
     * goes with every detail and cancel request.
     */
    private String orderId = "";
    /**
     * Taken from the launch extras and handed on unchanged as the type extra of PayActivity.
     */
    private String type = "";
    /**
     * Launch extras kept for the whole screen, because initUI reads KEY_MIX_PAY_INFO from them on
     * every render.
     */
    private Bundle bundle;
    /**
     * Together with isTurn, makes setBack open MainAty instead of finishing.
     */
    private boolean fromPayAty;
    private boolean isTurn;
    /**
     * Load mode that shows the base loading dialog; used for reloads after a cancel, a payment or
     * a new intent, while the current content stays on screen.
     */
    private int loadDia = 1;
    /**
     * Load mode that shows the MultipleStatusView loading page; used for the first load and for
     * retry after an error.
     */
    private int loadMuit = 2;
    /**
     * Last successfully loaded detail; click handlers, the fee popup and the countdown all read
     * it, so they assume a load has finished.
     */
    private HotelOrderDetailModel model;
    /**
     * True while the exceed-standard list is collapsed; flipped by the iv_up_down click.
     */
    private boolean isClose;
    /**
     * Set from the is_reimburse extra; initBotView then hides both the bottom buttons and
     * lyAction.
     */
    private boolean isReimburse;
    /**
     * Sent with every detail query and, when true, makes initBotView hide lyAction.
     */
    private boolean isCompanyOrder;
    /**
     * Order status from the last load; the value 1 selects the payment countdown in initUI.
     */
    private int OrderStatus;
    private RoomPeopleAdapter roomPeopleAdapter;

    /**
     * Seconds left on the payment countdown, taken from getCountDown and lowered by one on each
     * runnable tick.
     */
    private int countDownTime;
    /**
     * Rebuilt in initUI on each render around mRoomList.
     */
    private RoomAllAdapter roomAllAdapter;
    /**
     * Holds the exceed-standard entries shown in recyclerBeyond; created once in initBeyondAdapter
     * and refilled by setNewData on each load.
     */
    private AdapterOrderDetailBeyond beyondAdapter;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_contact_hotel)
    TextView tvContactHotel;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_add_user_phone)
    TextView tvAddUserPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_hotel_device)
    TextView tvHotelDevice;
    @BindView(R.id.tv_reason)
    TextView tvOverReason;
    @BindView(R.id.tv_consigner)
    TextView tvSendName;
    @BindView(R.id.tv_consigner_phone)
    TextView tvSendTell;
    @BindView(R.id.tv_consigner_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_consigner_express)
    TextView tvSendExpress;
    @BindView(R.id.ly_note)
    View lyNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.lv_consigner_express)
    View lyConsignerExpress;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_time)
    TextView tvStateTime;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_sendKind)
    ImageView ivSendKind;
    /**
     * Exceed-standard reason block, shown only when the order carries a non-empty reason.
     */
    @BindView(R.id.ly_beyond)
    LinearLayout layoutOver;
    /**
     * Hidden in initBotView for reimbursement and company orders.
     */
    @BindView(R.id.ly_action)
    LinearLayout lyAction;
    /**
     * Bottom bar whose visibility initBotView chooses together with the tvLeft and tvRight labels.
     */
    @BindView(R.id.ly_btn)
    LinearLayout lyBtn;
    @BindView(R.id.layout_bill)
    LinearLayout layoutBill;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.tv_company_bank)
    TextView tvCompanyBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.layout_cost)
    LinearLayout layoutCost;
    @BindView(R.id.layout_cost_child)
    LinearLayout layoutCostChild;
    @BindView(R.id.tv_pay_type)
    TextView tvPayTpe;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.room_list)
    RecyclerView roomRecycler;
    /**
     * Payment info block; its final visibility follows payStatusID, with 1 hiding it.
     */
    @BindView(R.id.layout_pay)
    LinearLayout layoutPayView;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.layout_refund)
    LinearLayout layoutRefund;
    @BindView(R.id.tv_state_time_name)
    TextView tvStateTimeName;
    /**
     * Arrow toggling recyclerBeyond; shown only when exceed-standard entries exist.
     */
    @BindView(R.id.iv_up_down)
    ImageView ivUpDown;
    @BindView(R.id.recycler_beyond)
    RecyclerView recyclerBeyond;
    @BindView(R.id.layout_send)
    LinearLayout layoutSend;
    @BindView(R.id.layout_new_bill)
    LinearLayout layoutNewBill;
    @BindView(R.id.tv_mix_pay_info) TextView tvMixedPayInfo;
    /**
     * Tip shown only for orders without voucher delivery whose payTypeID is "3".
     */
    @BindView(R.id.layout_new_tips2) View layoutTips2;
    @BindView(R.id.tv_state_child)
    TextView tvStateChild;
    @BindView(R.id.line_with)
    View lineWith;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Guests with isTongPeople 0, sorted by numeric room ID in initUI; each becomes one room row.
     */
    private List<HotelOrderDetailModel.DataBean.ListPersonBean> mainPersonList;
    /**
     * Guests with isTongPeople 1, attached to the main guest row that has the same room ID.
     */
    private List<HotelOrderDetailModel.DataBean.ListPersonBean> withPersonList;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_order_detail;
    }

    /**
     * Sets the title bar back action, reads the launch extras and starts the first load in
     * loadMuit mode; without extras no load is issued here. It then builds the exceed-standard
     * adapter that getOrderDetailSuc fills and wires the retry button.
     */
    @Override
    protected void initView() {
        // The title bar listener and onBackPressed both go through setBack, so leaving behaves the
        // same either way.
        setTitle("订单详情", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                setBack();
            }
        });
        bundle = getIntent().getExtras();
        if (null != bundle) {
            isReimburse = bundle.getBoolean("is_reimburse", false);
            orderId = bundle.getString("orderId");
            type = bundle.getString("type");
            isTurn = bundle.getBoolean("isTurn", false);
            fromPayAty = bundle.getBoolean("fromPayAty", false);
            isCompanyOrder = bundle.getBoolean("isCompanyOrder", false);
            // The first load uses the full-page status view rather than the dialog, since no
            // content is shown yet.
            loadData(loadMuit);
        }
        initAdapter();
        initRestartLoad();
    }

    private void initAdapter() {
        initBeyondAdapter();
    }

    /**
     * Single adapter instance for the whole screen; reloads swap its data instead of replacing the
     * adapter.
     */
    private void initBeyondAdapter() {
        beyondAdapter = new AdapterOrderDetailBeyond(new ArrayList<>());
        recyclerBeyond.setLayoutManager(new LinearLayoutManager(this));
        recyclerBeyond.setAdapter(beyondAdapter);
    }

    private void initRoomPeopleAdapter() {
        roomPeopleAdapter = new RoomPeopleAdapter(new ArrayList<HotelOrderDetailModel.DataBean.ListPersonBean>());
        roomRecycler.setLayoutManager(new LinearLayoutManager(this));
        roomRecycler.setAdapter(roomPeopleAdapter);
    }

    /**
     * After showError, the retry button repeats the query in full-page mode.
     */
    private void initRestartLoad() {
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(loadMuit);
            }
        });
    }

    /**
     * Only the order id is replaced; isReimburse, isCompanyOrder and the other launch flags keep
     * the values from the first launch. The reload uses the dialog so the current content stays
     * visible meanwhile.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (null != intent.getExtras()) {
            orderId = intent.getExtras().getString("orderId");
            loadData(loadDia);
        }
    }

    /**
     * The mode i travels with the request, and the loading and success callbacks compare their int
     * against loadDia to choose between the dialog and the status view.
     */
    private void loadData(int i) {
        mvpPresenter.queryHotelOrderList(this, orderId, i, isCompanyOrder);
    }



    @Override
    protected HotelOrderDetailPresenter createPresenter() {
        return new HotelOrderDetailPresenter(this);
    }
    private int shareOrderType; //0不是，1是

    /**
     * i equal to loadDia shows the dialog; any other value, such as loadMuit, shows the status
     * view's loading page.
     */
    @Override
    public void getOrderDetailLoading(int i) {
        if (i == loadDia) {
            getBaseLoadDialog().show();
        } else {
            multipleStatusView.showLoading();
        }
    }
    /**
     * Renders the model first, then reads shareOrderType, which picks the warning dialog for
     * unsubscribing, and fills or hides the exceed-standard list. The loading indicator matching
     * mode i is closed last.
     */
    @Override
    public void getOrderDetailSuc(HotelOrderDetailModel data, int i) {
        this.model = data;
        initUI(data);
        if (data.getData() != null) {
            shareOrderType = data.getData().getShareOrderType();
        }
        // A missing or empty exceed list hides both the list and its arrow, so the toggle never
        // shows without content.
        if (data.getData().getHotelOrderInfo().getExceedStandardInfoList() != null && data.getData().getHotelOrderInfo().getExceedStandardInfoList().size() > 0) {
            beyondAdapter.setNewData(data.getData().getHotelOrderInfo().getExceedStandardInfoList());
            recyclerBeyond.setVisibility(View.VISIBLE);
            ivUpDown.setVisibility(View.VISIBLE);
        } else {
            recyclerBeyond.setVisibility(View.GONE);
            ivUpDown.setVisibility(View.GONE);
        }
        if (i == loadDia) {
            getBaseLoadDialog().dismiss();
        } else {
            multipleStatusView.showContent();
        }
    }

    /**
     * Closes the dialog and shows the error page whichever mode was used, so retry always restarts
     * from the full-page view.
     */
    @Override
    public void getOrderDetailFailed(String errMsg) {
        getBaseLoadDialog().dismiss();
        multipleStatusView.showError();
    }

    @Override
    public void cancelOrderLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * The server message is shown with one button; confirming reloads the order in dialog mode so
     * the new state and buttons appear.
     */
    @Override
    public void cancelOrderSuc(final String sucMsg) {
        DialogUtil.showDialogOneButton(this, "", "确定", sucMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadData(loadDia);
                dialog.dismiss();
            }
        });
    }

    /**
     * A positive cancelPrice means cancelling has a charge: the user confirms it and cancelOrder
     * is sent again with that price. Otherwise the message is toasted and the order reloaded. The
     * loading dialog is closed on both paths.
     */
    @Override
    public void cancelOrderFail(String errMsg, final double cancelPrice) {
        if (cancelPrice > 0) {
            DialogUtil.showDialog(this, "", errMsg, "取消", null, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mvpPresenter.cancelOrder(orderId, SharedUtil.getString(HotelOrderDetailActivity.this, "userName"), cancelPrice);
                }
            });
        } else {
            ToastUtil.show(this, errMsg);
            loadData(loadDia);
        }
        getBaseLoadDialog().dismiss();
    }

    /**
     * Clicks pass through ClickJudge before the switch dispatches on the view id.
     */
    @OnClick({R.id.iv_up_down, R.id.tv_contact_hotel, R.id.tv_detail, R.id.tv_left, R.id.tv_right, R.id.tv_one, R.id.tv_two, R.id.tv_three})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_up_down:
                // Flips the collapsed state: a collapsed list is shown again with the up arrow, an
                // expanded one hidden with the down arrow.
                if (isClose) {
                    isClose = false;
                    ivUpDown.setImageResource(R.mipmap.icon_flight_up);
                    recyclerBeyond.setVisibility(View.VISIBLE);
                } else {
                    isClose = true;
                    ivUpDown.setImageResource(R.mipmap.icon_flight_down);
                    recyclerBeyond.setVisibility(View.GONE);
                }
                scrollDown(scrollView);
                break;
            case R.id.tv_contact_hotel:
                // Dials the hotel phone taken from the last loaded model.
                call(model.getData().getOrderHotelInfo().getHotelPhone());
                break;
            case R.id.tv_left:
                // Dispatches on the label set by initBotView, so a label changed there must be
                // changed here too, or the click falls through and does nothing.
                switch (tvLeft.getText().toString()) {
                    case "退订":
                        // Shared orders get a stronger warning, because unsubscribing also
                        // unsubscribes the shared orders; both paths send a cancel price of 0.
                        if(shareOrderType == 1) {
                            //是共享
                            DialogUtil.showDialog(this, "该订单存在差标共享，若需退订，则共享订单将一并执行退订。请确认是否继续退订？", "", "取消", null, "继续退订", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mvpPresenter.cancelOrder(orderId, SharedUtil.getString(HotelOrderDetailActivity.this, "userName"), 0);
                                }
                            });
                        }else {
                            DialogUtil.showDialogTwo(this, "", "是否退订？", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mvpPresenter.cancelOrder(orderId, SharedUtil.getString(HotelOrderDetailActivity.this, "userName"), 0);
                                }
                            }, "取消", null);
                        }
                        break;
                    // Dials the service number stored in SharedUtil under hotTelNum.
                    case "联系客服":
                        call(SharedUtil.getString(this, "hotTelNum"));
                        break;
                    case "取消订单":
                        DialogUtil.showDialogTwo(this, "", "是否取消订单？", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mvpPresenter.cancelOrder(orderId, SharedUtil.getString(HotelOrderDetailActivity.this, "userName"), 0);
                            }
                        }, "取消", null);
                        break;
                    // Logs the click, then opens the same hotel for a one-night stay starting now.
                    case "再次预订":
                        postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERDEATIL_AGAIN(), "Name", "再次预订--预订成功");
                        gotoProduct();
                        break;
                }
                break;
            case R.id.tv_right:
                // tvRight only ever carries the customer service and pay now labels written in
                // initBotView.
                switch (tvRight.getText().toString()) {
                    case "联系客服":
                        call(SharedUtil.getString(this, "hotTelNum"));
                        break;
                    case "立即支付":
                        gotoPay();
                        break;
                }
                break;
            // Shortcuts to booking a car, a flight or a train ticket, each logged as a click event
            // first.
            case R.id.tv_one:
                postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERDEATIL_CAR(), null);
                startActivity(ChooseCarWayAty.class, null);
                break;
            case R.id.tv_two:
                postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERDEATIL_PLANE(), null);
                AirServiceAty.jumpToMe(this, false, 0);
                break;
            case R.id.tv_three:
                postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERDEATIL_TRAIN(), null);
                startActivity(TrainQueryAty.class, null);
                break;
            // Opens the fee breakdown popup built from the last loaded model.
            case R.id.tv_detail:
                showPopUpwindow();
                break;
        }
    }

    /**
     * Inflates the fee breakdown, fills it from the last loaded model and shows it as a full-width
     * popup. Its rows are the sub-orders grouped per check-in day by getDialogRoomList, and
     * tapping layout_parent closes the popup.
     */
    private void showPopUpwindow() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.pop_hotel_detail, null);
        TextView tvSend = (TextView) view.findViewById(R.id.tv_send_price);
        TextView tvServiceFee = (TextView) view.findViewById(R.id.tv_service_price);
        TextView tvAll = (TextView) view.findViewById(R.id.tv_amount);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_night);
        TextView tvType = (TextView) view.findViewById(R.id.tv_pay_mode);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        LinearLayout layout_parent = (LinearLayout) view.findViewById(R.id.layout_parent);
        // Rooms and nights, e.g. 2 rooms for 3 nights gives "2间3晚".
        tvCount.setText(model.getData().getHotelOrderInfo().getRoomCount() + "间" + model.getData().getHotelOrderInfo().getNightCount() + "晚");
        tvSend.setText(CommonUtil.getRMB() + " " + model.getData().getHotelExtension().getExpressMoney());
        tvServiceFee.setText(CommonUtil.getRMB() + " " + model.getData().getHotelExtension().getServiceMoney());
        tvAll.setText(CommonUtil.getRMB() + " " + model.getData().getHotelOrderInfo().getOrderAmount());
        // An empty pay status name falls back to the online payment label.
        tvType.setText(TextUtils.isEmpty(model.getData().getHotelOrderInfo().getPayStatusName()) ? "在线支付" : model.getData().getHotelOrderInfo().getPayStatusName());
        MyAdapter myAdapter = new MyAdapter(getDialogRoomList(model.getData().getSubList()));
        // The list neither takes focus nor scrolls on its own, so it lays out all its day groups
        // inside the popup.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myAdapter);


        // Full height and full screen width, so layout_parent covers the screen and acts as the
        // dismiss area.
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, view).height(ViewGroup.LayoutParams.MATCH_PARENT).
                width(ScreenUtils.getScreenWidth(this)).
                create();
        layout_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("bm", "layout_parent!!!!!");
                commonPopupWindow.dismiss();
            }
        });
        commonPopupWindow.show();
    }

    /**
     * Groups sub-orders by check-in day and returns the groups in date order, one inner list per
     * day. For example sub-orders checking in on the 3rd, the 2nd and the 3rd give two lists,
     * [2nd] then [3rd, 3rd]; each inner list keeps the input order. A null or empty input gives an
     * empty list.
     */
    private List<List<HotelOrderDetailModel.DataBean.SubOrderModel>> getDialogRoomList(List<HotelOrderDetailModel.DataBean.SubOrderModel> subList) {
        List<List<HotelOrderDetailModel.DataBean.SubOrderModel>> dataList = new ArrayList<>();
        List<HotelOrderDetailModel.DataBean.SubOrderModel> tempList = null;
        Map<String, List<HotelOrderDetailModel.DataBean.SubOrderModel>> map = new HashMap<>();
        // Returning here also keeps sortMapByKey from receiving an empty map, for which it would
        // return null.
        if (subList == null || subList.isEmpty()) {
            return dataList;
        }
        // getYMD of the check-in date is the day key; a new list is made the first time a day
        // appears and that same list is appended to afterwards.
        for (int i = 0; i < subList.size(); i++) {
            if (map.containsKey(DateUtil.getYMD(subList.get(i).getCheckInDate()))) {
                tempList = map.get(DateUtil.getYMD(subList.get(i).getCheckInDate()));
            } else {
                tempList = new ArrayList<>();
            }
            tempList.add(subList.get(i));
            map.put(DateUtil.getYMD(subList.get(i).getCheckInDate()), tempList);
        }

        // A HashMap has no iteration order, so the day groups are moved into a date-sorted map
        // before being flattened into dataList.
        Map<String, List<HotelOrderDetailModel.DataBean.SubOrderModel>> newMap = sortMapByKey(map);
        for (Map.Entry<String, List<HotelOrderDetailModel.DataBean.SubOrderModel>> entry : newMap.entrySet()) {
            dataList.add(entry.getValue());
        }
        return dataList;
    }

    /**
     * Copies the day groups into a TreeMap ordered by the time each key parses to in yyyy-MM-dd
     * format, so iteration runs from the earliest day to the latest. A null or empty map gives
     * null.
     */
    public static Map<String, List<HotelOrderDetailModel.DataBean.SubOrderModel>> sortMapByKey(Map<String, List<HotelOrderDetailModel.DataBean.SubOrderModel>> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, List<HotelOrderDetailModel.DataBean.SubOrderModel>> sortMap = new TreeMap<>(
                new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        // Keys are compared by parsed time, not as text; two keys that parse to
                        // the same time count as one key in the TreeMap.
                        long t1 = DateUtil.getLongByFormatTwo(o1, "yyyy-MM-dd");
                        long t2 = DateUtil.getLongByFormatTwo(o2, "yyyy-MM-dd");
                        if (t1 > t2) {
                            return 1;
                        } else if (t1 == t2) {
                            return 0;
                        }
                        return -1;
                    }
                });
        // putAll inserts every entry through the comparator, which fixes the order before the map
        // is returned.
        sortMap.putAll(map);
        return sortMap;
    }

    /**
     * Opens HotelDetailActivity for the ordered hotel and city as an order-again booking.
     */
    private void gotoProduct() {
        Bundle bundle = new Bundle();
        bundle.putString("hotelId", model.getData().getHotelOrderInfo().getHotelID());
        bundle.putInt("duration", 1);
        bundle.putString("city", model.getData().getOrderHotelInfo().getHotelCity());
        bundle.putLong("checkInLongTime", System.currentTimeMillis());
        // Check-out is exactly one day after now, 24 * 60 * 60 * 1000 = 86,400,000 ms, matching
        // duration 1.
        bundle.putLong("checkOutLongTime", System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        bundle.putString("hotelName", model.getData().getHotelOrderInfo().getHotelName());
        bundle.putBoolean("isOrderAgain", true);
        startActivity(HotelDetailActivity.class, bundle);
    }

    /**
     * Sends the order to PayActivity with request code 1000, so a completed payment comes back
     * through onActivityResult and reloads the detail.
     */
    private void gotoPay() {
        Bundle bundle = new Bundle();
        String price = "" + model.getData().getHotelOrderInfo().getOrderAmount();
        String orderId = model.getData().getHotelOrderInfo().getOrderID();
        // show is true only when the order's payModeID is 2; payModeID itself also goes along as a
        // string.
        bundle.putBoolean("show", model.getData().getHotelOrderInfo().getPayModeID() == 2);
        bundle.putString("tag", "Hotel");
        bundle.putString("type", type);
        bundle.putString("orderId", orderId);
        bundle.putString("payModeID", model.getData().getHotelOrderInfo().getPayModeID()+"");
        startActivityForResult(PayActivity.class, bundle, Request_code);
    }


    /**
     * Fills every section from one loaded model in a single pass and ends by building the bottom
     * buttons. It runs on each successful load, so each section sets both its shown and hidden
     * states and clears what it appends to.
     */
    private void initUI(HotelOrderDetailModel model) {
        // Stops any countdown from an earlier render, so a reload never leaves two chains of ticks
        // updating tvStateTime.
        handler.removeCallbacks(runnable);
        OrderStatus = model.getData().getHotelOrderInfo().getOrderStatus();
        String hotelStatus = model.getData().getHotelOrderInfo().getShowStatus();
        // A status with a full-width bracket is split in size: for "AB（C）" the text before "（",
        // here "AB", gets 17sp, and the rest from "（" to the end gets 14sp.
        if (hotelStatus.contains("（")) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(hotelStatus);
            String subStatus = hotelStatus.substring(0, hotelStatus.indexOf("（"));
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), subStatus.length(), hotelStatus.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, subStatus.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvState.setText(spannableString);
        } else {
            tvState.setText(hotelStatus);
        }
        // Status 1 shows the remaining pay time instead of the booking time and starts the
        // countdown.
        if(OrderStatus == 1) {
            layoutPayView.setVisibility(View.GONE);
            tvStateTimeName.setText("剩余时间");
            countDownTime = model.getData().getHotelOrderInfo().getCountDown();
            // A delay of 0 runs the first tick on the next pass of the message loop, so the
            // remaining time appears at once.
            handler.postDelayed(runnable, 0);
        } else {
            // Any other status shows pay type, channel and pay time, with the booking time in the
            // status row.
            layoutPayView.setVisibility(View.VISIBLE);
            tvPayTpe.setText(model.getData().getHotelOrderInfo().getPayModeName());
            tvPayWay.setText(model.getData().getHotelOrderInfo().getApplyChannelName());
            tvPayTime.setText(model.getData().getHotelOrderInfo().getPayTimeCG());
            tvStateTimeName.setText("预订时间");
            tvStateTime.setText(model.getData().getHotelOrderInfo().getAddTime());
        }
        // The refusal reason block appears only when that reason is non-empty.
        if (!TextUtils.isEmpty(model.getData().getHotelOrderInfo().getRefuseRefundReason())) {
            layoutRefund.setVisibility(View.VISIBLE);
            tvRefundReason.setText(model.getData().getHotelOrderInfo().getRefuseRefundReason());
        } else {
            layoutRefund.setVisibility(View.GONE);
        }

        tvOrderNumber.setText(model.getData().getHotelOrderInfo().getOrderID());
        tvOrderPrice.setText(CommonUtil.getDecimalDouble(model.getData().getHotelOrderInfo().getOrderAmount()));
        tvHotelName.setText(model.getData().getOrderHotelInfo().getHotelName());
        tvHotelAddress.setText(model.getData().getOrderHotelInfo().getHotelAddress());
        tvProductName.setText(model.getData().getHotelOrderInfo().getRoomTypeName());
        tvAddUser.setText(model.getData().getHotelOrderInfo().getLinkMan());
        tvAddUserPhone.setText(model.getData().getHotelOrderInfo().getLinkTel());
        tvDate.setText(model.getData().getHotelOrderInfo().getShowDate());
        // Splits guests into main and sharing guests before the room rows are built.
        initRoomData(model.getData().getListPerson());
        // Cleared first because initUI runs again on every reload and the rows are appended below.
        mRoomList.clear();
        // Main guests are ordered by numeric room ID; getRoomID must hold a number, since
        // Integer.parseInt throws otherwise.
        Collections.sort(mainPersonList, new Comparator<HotelOrderDetailModel.DataBean.ListPersonBean>() {
            @Override
            public int compare(HotelOrderDetailModel.DataBean.ListPersonBean o1, HotelOrderDetailModel.DataBean.ListPersonBean o2) {
                if (Integer.parseInt(o1.getRoomID()) > Integer.parseInt(o2.getRoomID())) {
                    return 1;
                }
                return -1;
            }
        });
        // One RoomAllModel per main guest, in the sorted order; each sharing guest whose room ID
        // equals that main guest's is passed to setWithBean of the same row.
        if (mainPersonList.size() > 0) {
            for (int i = 0; i < mainPersonList.size(); i++) {
                HotelOrderDetailModel.DataBean.ListPersonBean mainBean = mainPersonList.get(i);
                int rommNum = Integer.parseInt(mainBean.getRoomID());/*房间号*/
                RoomAllModel roomModel = new RoomAllModel();
                roomModel.setRoomNo(rommNum);
                roomModel.setMainBean(mainBean);
                for (int j = 0; j < withPersonList.size(); j++) {
                    // 只有同住人的房间号跟主住人的系同一个房间才挂在这个item下面
                    if (Integer.parseInt(roomModel.getMainBean().getRoomID()) == Integer.parseInt(withPersonList.get(j).getRoomID())) {
                        HotelOrderDetailModel.DataBean.ListPersonBean withBean = withPersonList.get(j);
                        roomModel.setWithBean(withBean);
                    }
                }

                mRoomList.add(roomModel);
            }
        }
        // A new adapter and layout manager are attached on each render around the refilled
        // mRoomList.
        roomAllAdapter = new RoomAllAdapter(this, mRoomList);
        roomRecycler.setLayoutManager(new LinearLayoutManager(this));
        roomRecycler.setAdapter(roomAllAdapter);

        // The cancel rule row is rewritten only when getCancelDetail returns a rule for the refund
        // rule detail; otherwise the previous text stays.
        if (model.getData().getHotelOrderInfo().getCancelDetail(model.getData().getHotelOrderInfo().getRefundRuleDetail()) != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            String cancellName = model.getData().getHotelOrderInfo().getCancelDetail(model.getData().getHotelOrderInfo().getRefundRuleDetail()).getCancelName();
            // The refund description is wrapped in full-width brackets after the rule name.
            String cancellDescribe = "（" + model.getData().getHotelOrderInfo().getCancelDetail(model.getData().getHotelOrderInfo().getRefundRuleDetail()).getRefundStr() + "）";
            String content = cancellName + cancellDescribe;
            spannableString.append(cancellName);
            spannableString.append(cancellDescribe);
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#111111"));
            // Name is dark and bracketed description grey: with name "X" and description "（Y）" the
            // spans cover [0,1) and [1,4).
            spannableString.setSpan(span1, content.indexOf(cancellName), content.indexOf(cancellName) + cancellName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#666666"));
            spannableString.setSpan(span2, content.indexOf(cancellDescribe), content.indexOf(cancellDescribe) + cancellDescribe.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvCancelReason.setText(spannableString);
        }
        tvHotelDevice.setText(model.getData().getHotelOrderInfo().getShowFacilities());
        HotelOrderDetailModel.DataBean.HotelExtensionBean extensionBean = model.getData().getHotelExtension();
        // 0 means no voucher delivery: the delivery block is hidden, and the invoice block shows
        // for any payTypeID except "Prepay".
        if (extensionBean.getIsNeedDistribute() == 0) {
            layoutSend.setVisibility(View.GONE);
            if ("Prepay".equals(model.getData().getHotelOrderInfo().getPayTypeID())) {
                layoutNewBill.setVisibility(View.GONE);
            } else {
                layoutNewBill.setVisibility(View.VISIBLE);
            }
            if ("3".equals(model.getData().getHotelOrderInfo().getPayTypeID())) {
                layoutTips2.setVisibility(View.VISIBLE);
            } else {
                layoutTips2.setVisibility(View.GONE);
            }
        } else {
            // Delivery orders show the consignee details and hide both the invoice block and tip
            // 2.
            layoutSend.setVisibility(View.VISIBLE);
            layoutNewBill.setVisibility(View.GONE);
            layoutTips2.setVisibility(View.GONE);
            tvSendName.setText(extensionBean.getConsigneeName());
            tvSendTell.setText(extensionBean.getConsigneeTel());
            tvSendAddress.setText(extensionBean.getDbAddress());
            // The note row appears only for non-empty voucher remarks.
            if (!TextUtils.isEmpty(extensionBean.getVoucherRemarks())) {
                lyNote.setVisibility(View.VISIBLE);
                tvNote.setText(extensionBean.getVoucherRemarks());
            } else {
                lyNote.setVisibility(View.GONE);
            }
            // The company name is the text after the first "|", from getExpressCompany; a positive
            // fee is appended as the RMB sign and the fee cast to int, so 12.8 shows as 12.
            String express = getExpressCompany(extensionBean.getExpressCompany());
            if (extensionBean.getExpressMoney() > 0) {
                express = express + " " + CommonUtil.getRMB() + " " + (int) extensionBean.getExpressMoney();
            }
            // With no company and no fee the text is empty and the express row is hidden.
            if (!TextUtils.isEmpty(express)) {
                tvSendExpress.setText(express);
                lyConsignerExpress.setVisibility(View.VISIBLE);
            } else {
                lyConsignerExpress.setVisibility(View.GONE);
            }
            // Distribution ID 2 shows the company icon, 1 the personal icon, and any other value
            // hides the icon.
            if (extensionBean.getDistributeID() == 2) {
                ivSendKind.setVisibility(View.VISIBLE);
                ivSendKind.setImageResource(R.mipmap.ic_send_type_company);
            } else if (extensionBean.getDistributeID() == 1) {
                ivSendKind.setVisibility(View.VISIBLE);
                ivSendKind.setImageResource(R.mipmap.ic_send_type_person);
            } else {
                ivSendKind.setVisibility(View.GONE);
            }
        }

        // Invoice details appear only when a taxpayer ID is present; invoice type 1 is shown as
        // the ordinary VAT invoice and any other value as the special VAT invoice.
        if (TextUtils.isEmpty(extensionBean.getTaxpayerIdNumber())) {
            layoutBill.setVisibility(View.GONE);
        } else {
            layoutBill.setVisibility(View.VISIBLE);
            tvCompanyName.setText(extensionBean.getInvoiceHeader());
            tvCode.setText(extensionBean.getTaxpayerIdNumber());
            tvCompanyAddress.setText(extensionBean.getCompanyAddress());
            tvCompanyPhone.setText(extensionBean.getCompanyPhone());
            tvCompanyBank.setText(extensionBean.getAccountBankName());
            tvBankNumber.setText(extensionBean.getBankAccount());
            tvBillType.setText(extensionBean.getInvoiceType() == 1 ? "增值税普通发票" : "增值税专用发票");
        }
        if (!TextUtils.isEmpty(model.getData().getHotelOrderInfo().getExceedStandardReason())) {
            layoutOver.setVisibility(View.VISIBLE);
            tvOverReason.setText(model.getData().getHotelOrderInfo().getExceedStandardReason());
        } else {
            layoutOver.setVisibility(View.GONE);
        }
        // This check runs after the status branch above and decides the final visibility of
        // layoutPayView: payStatusID 1 hides it whatever the order status.
        if (model.getData().getHotelOrderInfo().getPayStatusID() == 1) {
            layoutPayView.setVisibility(View.GONE);
        } else {
            layoutPayView.setVisibility(View.VISIBLE);
        }
        // Only orders with payModeID 3 show the mixed-pay text, and only when the launch extras
        // carry it.
        if (model.getData().getHotelOrderInfo().getPayModeID() == 3 && bundle.containsKey(KEY_MIX_PAY_INFO)) {
            tvMixedPayInfo.setVisibility(View.VISIBLE);
            tvMixedPayInfo.setText(bundle.getString(KEY_MIX_PAY_INFO));
        } else {
            tvMixedPayInfo.setVisibility(View.GONE);
        }
        // Cost centres and bottom buttons are rebuilt last, from the same model.
        initCostView(model);
        initBotView(model.getData().getHotelOrderInfo().getOrderChildStatus());
    }

    /**
     * Runs the same filter twice over listPerson: isTongPeople 0 gives main guests and 1 gives
     * sharing guests; guests with any other value land in neither list.
     */
    private void initRoomData(List<HotelOrderDetailModel.DataBean.ListPersonBean> listPerson) {
        mainPersonList = temp(listPerson, 0);
        withPersonList = temp(listPerson, 1);
    }

    /**
     * Returns a new list of the guests whose getIsTongPeople equals isMan, in input order.
     */
    private List<HotelOrderDetailModel.DataBean.ListPersonBean> temp(List<HotelOrderDetailModel.DataBean.ListPersonBean> listPerson,
                                                                     int isMan) {
        List<HotelOrderDetailModel.DataBean.ListPersonBean> tempList = new ArrayList<>();
        // In RxJava 1, Observable.from over a list without a scheduler emits synchronously during
        // subscribe, so tempList is complete when it is returned.
        Observable.from(listPerson).subscribe(new Subscriber<HotelOrderDetailModel.DataBean.ListPersonBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotelOrderDetailModel.DataBean.ListPersonBean listPersonBean) {
                if (listPersonBean.getIsTongPeople() == isMan) {
                    tempList.add(listPersonBean);
                }
            }
        });

        return tempList;
    }

    /**
     * Returns the text after the first "|", or an empty string when the input is empty or has no
     * "|". For "01|ABC" it gives "ABC", for "01|A|B" it gives "A|B" since the split stops at two
     * parts, and for "01|" it gives "".
     */
    private String getExpressCompany(String company) {
        String resultCompany = "";
        if (!StrUtil.isEmpty(company) && company.contains("|")) {
            String[] companys = company.split("\\|", 2);
            if (companys.length > 0) {
                resultCompany = companys.length > 1 ? companys[1] : companys[0];
            }
        }
        return resultCompany;
    }

    /**
     * Shows one row per cost centre in layoutCostChild, or hides layoutCost when the list is null
     * or empty.
     */
    private void initCostView(HotelOrderDetailModel model) {
        if (null != model.getData().getCostCenter() && model.getData().getCostCenter().size() > 0) {
            layoutCost.setVisibility(View.VISIBLE);
            // Rows from the previous render are removed first, so a reload does not repeat them.
            layoutCostChild.removeAllViews();
            Observable.from(model.getData().getCostCenter()).subscribe(new Subscriber<HotelOrderDetailModel.DataBean.CostCenterBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // An error while adding rows hides the whole cost section.
                    layoutCost.setVisibility(View.GONE);
                }

                @Override
                public void onNext(HotelOrderDetailModel.DataBean.CostCenterBean costCenterBean) {
                    addItemCostView(costCenterBean);
                }
            });

        } else {
            layoutCost.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one cost row with the user name and the cost centre name and appends it to
     * layoutCostChild.
     */
    private void addItemCostView(HotelOrderDetailModel.DataBean.CostCenterBean costCenterBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_cost_item, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name_cost);
        TextView tvCostName = (TextView) view.findViewById(R.id.tv_cost_name);
        tvName.setText(costCenterBean.getUserName());
        tvCostName.setText(costCenterBean.getCostCenterName());
        layoutCostChild.addView(view);
    }


    /**
     * Chooses the bottom buttons from the child status code, the pay type and the cancel rule,
     * then applies the reimbursement and company-order overrides. The labels written here are the
     * ones onClick switches on, and orderMark 1 hides the bar entirely.
     */
    private void initBotView(int code) {
        if (model.getData().getHotelOrderInfo().getOrderMark() == 1) {
            lyBtn.setVisibility(View.GONE);
        } else {
            // Made visible first because an earlier render may have hidden tvRight; each branch
            // below hides it again when it has no use.
            tvRight.setVisibility(View.VISIBLE);
            if ("Prepay".equals(model.getData().getHotelOrderInfo().getPayTypeID())) {
                /*预付*/
                if (code == 1001) {
                    // Prepay with code 1001 offers cancel and pay now.
                    lyBtn.setVisibility(View.VISIBLE);
                    tvLeft.setText("取消订单");
                    tvRight.setText("立即支付");
                } else if (code == 2001 || code == 2002) {
                    // Codes 2001 and 2002 offer cancel and customer service.
                    lyBtn.setVisibility(View.VISIBLE);
                    tvLeft.setText("取消订单");
                    tvRight.setText("联系客服");
                } else if (code == 3001) {
                    // For 3001 the cancel type decides: 1 leaves only customer service, 4 allows
                    // unsubscribing, and any other type allows it until the cancel deadline.
                    lyBtn.setVisibility(View.VISIBLE);
                    if(model.getData().getHotelOrderInfo().getCancelDetail().getCancelType() == 1) {
                        tvLeft.setText("联系客服");
                        tvRight.setVisibility(View.GONE);
                    }else if(model.getData().getHotelOrderInfo().getCancelDetail().getCancelType() == 4) {
                        tvLeft.setText("退订");
                        tvRight.setText("联系客服");
                    }else {
                        // Unsubscribing is offered only while now plus 15 seconds is not past the
                        // deadline. With a deadline of 12:00:00, at 11:59:40 the sum is 11:59:55
                        // and unsubscribing shows; at 11:59:50 the sum is 12:00:05 and only
                        // customer service remains.
                        if(System.currentTimeMillis() + 15 * 1000 <= DateUtil.getLongByFormatTwo(model.getData().getHotelOrderInfo().getCancelDetail().getTime(), "yyyy-MM-dd HH:mm:ss")) {
                            tvLeft.setText("退订");
                            tvRight.setText("联系客服");
                        }else {
                            tvLeft.setText("联系客服");
                            tvRight.setVisibility(View.GONE);
                        }
                    }
                } else if (code == 3002 || code == 3003 || code == 3004 || code == 4001 || code == 4002 || code == 5001|| code == 8001) {
                    // For this group of codes, payStatusID 4 hides the bar, 3 or 5 hides it for
                    // apply channel 3 or 4, and every other case leaves only customer service.
                    if (model.getData().getHotelOrderInfo().getPayStatusID() == 4) {
                        lyBtn.setVisibility(View.GONE);
                    } else if (model.getData().getHotelOrderInfo().getPayStatusID() == 3 || model.getData().getHotelOrderInfo().getPayStatusID() == 5) {
                        if (model.getData().getHotelOrderInfo().getApplyChannelID() == 3 ||
                                model.getData().getHotelOrderInfo().getApplyChannelID() == 4) {
                            lyBtn.setVisibility(View.GONE);
                        } else {
                            lyBtn.setVisibility(View.VISIBLE);
                            tvLeft.setText("联系客服");
                            tvRight.setVisibility(View.GONE);
                        }
                    } else {
                        lyBtn.setVisibility(View.VISIBLE);
                        tvLeft.setText("联系客服");
                        tvRight.setVisibility(View.GONE);
                    }
                } else {
                    // Any other prepay code offers only booking again.
                    lyBtn.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.GONE);
                    tvLeft.setText("再次预订");
                }
            } else {
                /*到付*/
                if (code == 2001) {
                    // Non-prepay orders: 2001 offers cancel and customer service, 3001 follows the
                    // same cancel-type and deadline rules as prepay, 3002 leaves customer service,
                    // and other codes hide the bar.
                    lyBtn.setVisibility(View.VISIBLE);
                    tvLeft.setText("取消订单");
                    tvRight.setText("联系客服");
                } else if (code == 3001) {
                    lyBtn.setVisibility(View.VISIBLE);
                    if(model.getData().getHotelOrderInfo().getCancelDetail().getCancelType() == 1) {
                        tvLeft.setText("联系客服");
                        tvRight.setVisibility(View.GONE);
                    }else if(model.getData().getHotelOrderInfo().getCancelDetail().getCancelType() == 4) {
                        tvLeft.setText("退订");
                        tvRight.setText("联系客服");
                    }else {
                        // Same 15-second margin before the cancel deadline as in the prepay
                        // branch.
                        if(System.currentTimeMillis() + 15 * 1000 <= DateUtil.getLongByFormatTwo(model.getData().getHotelOrderInfo().getCancelDetail().getTime(), "yyyy-MM-dd HH:mm:ss")) {
                            tvLeft.setText("退订");
                            tvRight.setText("联系客服");
                        }else {
                            tvLeft.setText("联系客服");
                            tvRight.setVisibility(View.GONE);
                        }
                    }
                } else if (code == 3002) {
                    lyBtn.setVisibility(View.VISIBLE);
                    tvLeft.setText("联系客服");
                    tvRight.setVisibility(View.GONE);
                } else {
                    lyBtn.setVisibility(View.GONE);
                }
            }
            // These overrides run after the code branches, so they win over any visibility set
            // there.
            if (isReimburse) {
                lyBtn.setVisibility(View.GONE);
                lyAction.setVisibility(View.GONE);
            }
            if (isCompanyOrder) {
                lyAction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Goes to MainAty without finishing only when both isTurn and fromPayAty are set; every other
     * case returns RESULT_OK to the caller and finishes.
     */
    public void setBack() {
        if (isTurn) {
            if (fromPayAty) {
                startActivity(MainAty.class,null);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A payment finished with RESULT_OK reloads the order in dialog mode so its new state and
     * buttons appear.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Request_code && resultCode == RESULT_OK) {
            loadData(loadDia);
        }
    }

    /**
     * Routes hardware back through setBack so it matches the title back button.
     */
    @Override
    public void onBackPressed() {
        setBack();
    }

    class RoomPeopleAdapter extends BaseQuickAdapter<HotelOrderDetailModel.DataBean.ListPersonBean, BaseViewHolder> {

        public RoomPeopleAdapter(List<HotelOrderDetailModel.DataBean.ListPersonBean> data) {
            super(R.layout.item_room_people, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotelOrderDetailModel.DataBean.ListPersonBean item) {
            helper.setText(R.id.tv_room_number, "房间-" + item.getRoomID() + ":");
            if (TextUtils.isEmpty(item.getPhone())) {
                helper.setText(R.id.tv_people_info, item.getPersonName());
            } else {
                helper.setText(R.id.tv_people_info, item.getPersonName() + "(" + item.getPhone() + ")");
            }
        }
    }

    /**
     * Room rows for roomAllAdapter, cleared and refilled by initUI on each render.
     */
    List<RoomAllModel> mRoomList = new ArrayList<>();


    /**
     * Created during activity construction on the main thread, so the countdown ticks run on the
     * UI thread and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Countdown tick: from 60 seconds up it shows minutes and seconds, below that seconds alone,
     * then reposts itself one second later and lowers countDownTime by one. For 125 it shows
     * "2分钟5秒" and moves to 124; for 45 it shows "45秒". At 0 the status row goes back to the
     * booking time and no new tick is posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (countDownTime > 0) {
                if(countDownTime/60 >= 1){
                    if (tvStateTime != null) {
                        tvStateTime.setText(countDownTime/60+"分钟"+countDownTime%60+"秒");
                        handler.postDelayed(this,1000);//此处的1000为1s,可自定义暂停时间,即为每隔一秒执行一次线程
                    }
                }else{
                    if (countDownTime > 0 && countDownTime < 60) {
                        if (tvStateTime != null) {
                            tvStateTime.setText(countDownTime+"秒");
                            handler.postDelayed(this,1000);//此处的1000为1s,可自定义暂停时间,即为每隔一秒执行一次线程
                        }
                    }
                }
                // Lowered after the next tick is posted; that tick reads the new value a second
                // later.
                countDownTime--;
            }else{
                // At zero the label and time switch back to the booking time from the model.
                if (tvStateTime != null) {
                    tvStateTimeName.setText("预订时间");
                    tvStateTime.setText(model.getData().getHotelOrderInfo().getAddTime());
                }

            }
        }
    };

    /**
     * Each item is one check-in day from getDialogRoomList; the day header comes from its first
     * sub-order, and below it sits one row per sub-order.
     */
    class MyAdapter extends BaseQuickAdapter<List<HotelOrderDetailModel.DataBean.SubOrderModel>, BaseViewHolder> {

        public MyAdapter(List<List<HotelOrderDetailModel.DataBean.SubOrderModel>> data) {
            super(R.layout.item_hotel_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, List<HotelOrderDetailModel.DataBean.SubOrderModel> homeHeaderBean) {
            // The group is never empty, because getDialogRoomList creates a list only when it is
            // about to add a sub-order to it.
            baseViewHolder.setText(R.id.tv_room_time, DateUtil.getMD(homeHeaderBean.get(0).getCheckInDate()));
            baseViewHolder.setText(R.id.tv_breakfast, homeHeaderBean.get(0).getBreakFirst());
            LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.ly_parent);
            // Recycled holders still carry rows from a previous day; rows containing
            // tv_person_name are removed, walking backwards so removals do not shift indices still
            // to be visited, while the other children stay.
            for (int c = linearLayout.getChildCount() - 1; c >= 0; c--) {
                if (linearLayout.getChildAt(c).findViewById(R.id.tv_person_name) != null) {
                    linearLayout.removeViewAt(c);
                }
            }
            for (int i = 0; i < homeHeaderBean.size(); i++) {
                View view = LayoutInflater.from(HotelOrderDetailActivity.this).inflate(R.layout.hotel_order_pop_item, null);
                TextView tvName = (TextView) view.findViewById(R.id.tv_person_name);
                DashView dashView = (DashView) view.findViewById(R.id.dash);
                TextView tvPrice = (TextView) view.findViewById(R.id.tv_room_price);
                TextView tvState = (TextView) view.findViewById(R.id.tv_state);
                tvName.setText(homeHeaderBean.get(i).getPersonName());
                tvPrice.setText(CommonUtil.getRMB() + " " + homeHeaderBean.get(i).getSalePrice());
                tvState.setText(homeHeaderBean.get(i).getOrderChildStatusName());
                // Child statuses 7001 and 7002 are drawn in light blue and all others in dark
                // grey.
                if (homeHeaderBean.get(i).getOrderChildStatus() == 7001 || homeHeaderBean.get(i).getOrderChildStatus() == 7002) {
                    tvName.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, HotelOrderDetailActivity.this));
                    tvPrice.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, HotelOrderDetailActivity.this));
                    tvState.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, HotelOrderDetailActivity.this));
                    dashView.setLineColor(R.color.color_app_blue_light);
                }else {
                    tvName.setTextColor(Color.parseColor("#444444"));
                    tvPrice.setTextColor(Color.parseColor("#444444"));
                    tvState.setTextColor(Color.parseColor("#444444"));
                    dashView.setLineColor(R.color.color_444444);
                }
                linearLayout.addView(view);
            }

        }
    }

}
