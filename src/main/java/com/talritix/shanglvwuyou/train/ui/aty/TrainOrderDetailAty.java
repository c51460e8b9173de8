/*
 * Shows one train ticket order and runs every action on it. initView binds views and buttons;
 * initData stops any seat polling and asks the presenter for the detail.
 * getTrainOrderDetailSuccess stores the model and calls initUi, which fills the header, passenger
 * tickets, change groups and action buttons. When the order status is 0, initUi starts 2-second
 * polling through querySeatStart. Cancel, refund, confirm-change and cancel-change reload the
 * order when they succeed. The change flow first checks the tickets with checkCanChange and then
 * opens TrainListAty in skipToChangeSign. The model, refundTicket and seatSubscription are shared
 * between these steps, and polling is always stopped before a reload, on finish and on destroy.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.TrainRefundDialog;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;
import com.talritix.shanglvwuyou.train.model.ChangeSignCancelRequestModel;
import com.talritix.shanglvwuyou.train.model.OrderCancelRequestModel;
import com.talritix.shanglvwuyou.train.model.response.CancelResultModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatStatusModel;
import com.talritix.shanglvwuyou.train.presenter.TrainOrderDetailPresenter;
import com.talritix.shanglvwuyou.train.view.TrainOrderDetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 火车票订单详情：订单状态、车次、乘车人车票；取消、支付、退票、改签、确认/取消改签。
 * 占座中的订单每 2 秒查询一次占座结果。
 */
@RouteNode(path = "/TrainOrderDetailAty", desc = "火车票订单详情")
public class TrainOrderDetailAty extends MvpActivity<TrainOrderDetailPresenter> implements TrainOrderDetailView {

    /**
     * 改签须在发车前 48 小时以外才可变更到达站，48 小时以内只能改到原发车日及之前。
     */
    public static final long CHANGE_LIMIT_MILLIS = 48 * 60 * 60 * 1000L;

    @Autowired
    String orderId;
    /**
     * When true, initUi hides every refund, cancel, change and pay control, just as isReimburse
     * does.
     */
    @Autowired
    boolean isCompanyOrder;
    /**
     * Decides the back behaviour: true only finishes, false opens the order list first. It is
     * false unless the Intent sets it.
     */
    private boolean isTurn;
    /**
     * When true, hides all action buttons, as a company order does.
     */
    private boolean isReimburse;

    private MultipleStatusView multiplestatusview;
    private TextView tvState, tvOrderNumber, tvOrderPrice, tvPayType, tvReminder, tvRefundDetail;
    private TextView tvStartStation, tvStartTime, tvStartDate, tvTrainNumber, tvEndStation, tvEndTime, tvEndDate;
    private LinearLayout lyTicket, lyChangeTicket, lyBottom;
    private TextView tvCancel, tvChange, tvGoPay;

    /**
     * Null until the first detail loads. It is what chooses the full-page loading and error states
     * over a dialog and toast, and what getChangePersons reads.
     */
    private TrainOrderDetailModel model;
    /**
     * Set when a refund button is tapped and read when the charge arrives and when the refund is
     * confirmed, so it always holds the last ticket tapped.
     */
    private TrainOrderDetailModel.DataBean.ChangeTicketInfosBean refundTicket;
    private TrainRefundDialog trainRefundDialog;
    /**
     * Handle of the active seat poll, or null when none is running; stopQuerySeat relies on this
     * null.
     */
    private Subscription seatSubscription;

    @Override
    protected int getContentView() {
        return R.layout.aty_train_order_detail;
    }

    @Override
    protected TrainOrderDetailPresenter createPresenter() {
        return new TrainOrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("订单详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callKeFu();
            }
        });
        multiplestatusview = findViewById(R.id.multiplestatusview);
        tvState = findViewById(R.id.tv_state);
        tvOrderNumber = findViewById(R.id.tv_order_number);
        tvOrderPrice = findViewById(R.id.tv_order_price);
        tvPayType = findViewById(R.id.tv_pay_type);
        tvReminder = findViewById(R.id.tv_reminder);
        tvRefundDetail = findViewById(R.id.tv_refund_detail);
        tvStartStation = findViewById(R.id.tv_start_station);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvStartDate = findViewById(R.id.tv_start_date);
        tvTrainNumber = findViewById(R.id.tv_train_number);
        tvEndStation = findViewById(R.id.tv_end_station);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvEndDate = findViewById(R.id.tv_end_date);
        lyTicket = findViewById(R.id.ly_ticket);
        lyChangeTicket = findViewById(R.id.ly_change_ticket);
        lyBottom = findViewById(R.id.ly_bottom);
        tvCancel = findViewById(R.id.tv_cancel);
        tvChange = findViewById(R.id.tv_change);
        tvGoPay = findViewById(R.id.tv_go_pay);

        // Read before any load so that orderId and the flags are in place when initData runs.
        readIntent(getIntent());
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        tvRefundDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(TrainRefundDetailActivity.KEY_ORDER_ID, orderId);
                startActivity(TrainRefundDetailActivity.class, bundle);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCanChange();
            }
        });
        tvGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPay(orderId, false);
            }
        });
    }

    /**
     * 从改签流程返回时可能不带任何参数，此时沿用当前订单号。
     */
    private void readIntent(Intent intent) {
        // getBoolean with the current value as default keeps each flag as it is when the key is
        // missing. For example, isTurn already true plus an Intent without "isTurn" stays true.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.getString("orderId") != null) {
                orderId = bundle.getString("orderId");
            }
            isTurn = bundle.getBoolean("isTurn", isTurn);
            isReimburse = bundle.getBoolean("is_reimburse", isReimburse);
            isCompanyOrder = bundle.getBoolean("isCompanyOrder", isCompanyOrder);
        }
    }

    /**
     * A new Intent for this running activity reloads the order it names, or the current one if it
     * names none.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
        initData();
    }

    @Override
    protected void initData() {
        // Ends any earlier poll so a reload can't leave two timers going; initUi starts a new one
        // if the order is still at status 0.
        stopQuerySeat();
        // Passing null as the ticket key asks for the whole order.
        mvpPresenter.getTrainOrderDetail(getBody(orderId, null));
    }

    /**
     * 订单号（及车票号，多张以逗号分隔）组成的请求体。
     */
    private RequestBody getBody(String orderID, String ticketInfoKeyID) {
        // Wraps the data in BaseRequestModel and adds the user's KeyID and userName from
        // SharedUtil. The result is the same body used for the detail, refund charge, refund and
        // change-check requests.
        BaseRequestModel<DataBean> requestModel = new BaseRequestModel<>();
        DataBean dataBean = new DataBean();
        dataBean.setOrderID(orderID);
        dataBean.setTicketInfoKeyID(ticketInfoKeyID);
        dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
        dataBean.setUserName(SharedUtil.getString(this, "userName"));
        requestModel.setData(dataBean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel));
    }

    /**
     * Body for confirming or cancelling a change, carrying the change order id and the user's
     * KeyID but no userName.
     */
    private RequestBody getChangeOrderBody(String changeOrderId) {
        BaseRequestModel<ChangeSignCancelRequestModel> requestModel = new BaseRequestModel<>();
        ChangeSignCancelRequestModel dataBean = new ChangeSignCancelRequestModel();
        dataBean.setOrderID(changeOrderId);
        dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
        requestModel.setData(dataBean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel));
    }

    /**
     * Assumes model.getData() and getOrderInfo() are non-null, since neither is checked before
     * use. Views are cleared before refilling, so repeated loads don't stack rows.
     */
    private void initUi() {
        TrainOrderDetailModel.DataBean data = model.getData();
        TrainOrderDetailModel.DataBean.OrderInfoBean orderInfo = data.getOrderInfo();
        TrainOrderDetailModel.DataBean.OriginalTicketInfoBean original = data.getOriginalTicketInfos();
        tvState.setText(orderInfo.getOrderStatusName());
        tvOrderNumber.setText("订单号：" + orderInfo.getOrderID());
        tvOrderPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(orderInfo.getOrderAmount()));
        // An empty payment type name shows as blank; likewise the reminder, which is also hidden
        // when empty.
        tvPayType.setText(StrUtil.isEmpty(orderInfo.getPaymentTypeName()) ? "" : orderInfo.getPaymentTypeName());
        tvReminder.setText(StrUtil.isEmpty(data.getReminder()) ? "" : data.getReminder());
        tvReminder.setVisibility(StrUtil.isEmpty(data.getReminder()) ? View.GONE : View.VISIBLE);
        tvRefundDetail.setVisibility(data.getIsHaveRefundInfo() == 1 ? View.VISIBLE : View.GONE);

        lyTicket.removeAllViews();
        // With no original group, the train header keeps its old or layout text and no passenger
        // rows are added.
        if (original != null && original.getGroupTicket() != null && original.getGroupTicket().size() > 0) {
            TrainOrderDetailModel.DataBean.ChangeTicketInfosBean first = original.getGroupTicket().get(0);
            tvStartStation.setText(first.getFromStationName());
            tvEndStation.setText(first.getToStationName());
            tvTrainNumber.setText(first.getTrainNum());
            // The first ticket sets the header. Its times have the "T" between date and time
            // swapped for a space before DateUtil formats them.
            tvStartTime.setText(DateUtil.getStringByFormat(first.getDepartureTime().replace("T", " "), "HH:mm"));
            tvEndTime.setText(DateUtil.getStringByFormat(first.getArrivalTime().replace("T", " "), "HH:mm"));
            tvStartDate.setText(DateUtil.getStringByFormat(first.getDepartureTime().replace("T", " "), "MM月dd日"));
            tvEndDate.setText(DateUtil.getStringByFormat(first.getArrivalTime().replace("T", " "), "MM月dd日"));
            for (TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticket : original.getGroupTicket()) {
                // A refund button appears only on a personal order that is not for reimbursement
                // and whose ticket has refundButton == 1.
                lyTicket.addView(getTicketView(ticket, !isCompanyOrder && !isReimburse && ticket.getRefundButton() == 1));
            }
        }

        lyChangeTicket.removeAllViews();
        if (data.getChangeTicketInfos() != null) {
            for (final TrainOrderDetailModel.DataBean.ChangeTicketBeans change : data.getChangeTicketInfos()) {
                // Empty groups are skipped here, which is what lets getChangeGroupView read get(0)
                // without a check.
                if (change.getGroupTicket() == null || change.getGroupTicket().isEmpty()) {
                    continue;
                }
                lyChangeTicket.addView(getChangeGroupView(change));
            }
        }
        // Hidden when every group was skipped or none exist.
        lyChangeTicket.setVisibility(lyChangeTicket.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // With original null, the && stops before any original.getXxxButton() call, so all three
        // buttons are hidden.
        boolean canAct = !isCompanyOrder && !isReimburse && original != null;
        tvCancel.setVisibility(canAct && original.getCancelButton() == 1 ? View.VISIBLE : View.GONE);
        tvChange.setVisibility(canAct && original.getChangeButton() == 1 ? View.VISIBLE : View.GONE);
        tvGoPay.setVisibility(canAct && original.getPayButton() == 1 ? View.VISIBLE : View.GONE);
        // The bottom bar shows only when at least one of cancel, change or pay is visible.
        lyBottom.setVisibility(tvCancel.getVisibility() == View.VISIBLE || tvChange.getVisibility() == View.VISIBLE
                || tvGoPay.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        // 占座中：轮询占座结果
        if (orderInfo.getOrderStatus() == 0) {
            // querySeatStart stops any earlier poll before starting, so calling it on every reload
            // keeps a single timer.
            querySeatStart();
        }
    }

    /**
     * Inflates one passenger row into lyTicket's layout params without attaching it; the caller
     * adds it.
     */
    private View getTicketView(final TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticket, boolean showRefund) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_train_order_detail_ticket, lyTicket, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(ticket.getPassagerName());
        ((TextView) view.findViewById(R.id.tv_card_number)).setText(ticket.getCardTypeName() + "：" + IDCardUtil.getEncryption(ticket.getCardNum()));
        ((TextView) view.findViewById(R.id.tv_seat_name)).setText(ticket.getSeatingName());
        ((TextView) view.findViewById(R.id.tv_seat_number)).setText(StrUtil.isEmpty(ticket.getSeatNo()) ? "" : ticket.getSeatNo());
        ((TextView) view.findViewById(R.id.tv_price)).setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(ticket.getTicketAmount()));
        ((TextView) view.findViewById(R.id.tv_ticket_state)).setText(ticket.getTicketStatusName());
        // The listener is attached even when the button is GONE, but a GONE view receives no
        // clicks.
        TextView tvRefund = view.findViewById(R.id.tv_refund);
        tvRefund.setVisibility(showRefund ? View.VISIBLE : View.GONE);
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept for showRefundDialog, which runs later when the charge callback arrives.
                refundTicket = ticket;
                mvpPresenter.getRefundCharge(getBody(orderId, ticket.getKeyID()));
            }
        });
        return view;
    }

    /**
     * 一组改签车票：新车次信息、每位乘车人，以及确认改签 / 取消改签 / 支付差价按钮。
     */
    private View getChangeGroupView(final TrainOrderDetailModel.DataBean.ChangeTicketBeans change) {
        // Safe because initUi skips empty groups. The first ticket sets the title line and the
        // change order id used by all three buttons.
        final TrainOrderDetailModel.DataBean.ChangeTicketInfosBean first = change.getGroupTicket().get(0);
        View view = LayoutInflater.from(this).inflate(R.layout.item_train_order_detail_change, lyChangeTicket, false);
        ((TextView) view.findViewById(R.id.tv_change_train)).setText(first.getTrainNum() + "  " + first.getFromStationName() + "-" + first.getToStationName()
                + "  " + DateUtil.getStringByFormat(first.getDepartureTime().replace("T", " "), "MM月dd日 HH:mm"));
        LinearLayout lyPerson = view.findViewById(R.id.ly_change_person);
        for (TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticket : change.getGroupTicket()) {
            // Rows in a change group never show a refund button.
            lyPerson.addView(getTicketView(ticket, false));
        }
        boolean canAct = !isCompanyOrder && !isReimburse;
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_change);
        TextView tvCancelChange = view.findViewById(R.id.tv_cancel_change);
        TextView tvPayChange = view.findViewById(R.id.tv_pay_change);
        tvConfirm.setVisibility(canAct && change.getComfirmChangeButton() == 1 ? View.VISIBLE : View.GONE);
        tvCancelChange.setVisibility(canAct && change.getCancelChangeButton() == 1 ? View.VISIBLE : View.GONE);
        tvPayChange.setVisibility(canAct && change.getPayButton() == 1 ? View.VISIBLE : View.GONE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms without a dialog; success reloads through confirmChangeSuccess.
                mvpPresenter.ConfirmTheChange(getChangeOrderBody(first.getOrderID()));
            }
        });
        tvCancelChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "确定" button sends the cancel request; the "取消" button has a null
                // listener.
                DialogUtil.showDialog(TrainOrderDetailAty.this, "", "确定取消改签？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mvpPresenter.cancelChangeOrder(getChangeOrderBody(first.getOrderID()));
                    }
                });
            }
        });
        tvPayChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPay(first.getOrderID(), true);
            }
        });
        return view;
    }

    /**
     * Opens PayActivity with tag "Train" and isTurn set to true. readIntent here reads the same
     * "isTurn" key, and a true value makes back only finish. The change_sign extra is added only
     * for change-difference payments.
     */
    private void goPay(String payOrderId, boolean changeSign) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "Train");
        bundle.putString("orderId", payOrderId);
        bundle.putBoolean("isTurn", true);
        if (changeSign) {
            bundle.putBoolean("change_sign", true);
        }
        startActivity(PayActivity.class, bundle);
    }

    private void cancelOrder() {
        // Nothing is sent unless the user taps "确定"; after the cancel succeeds, cancelOrderSuccess
        // reloads the order.
        DialogUtil.showDialog(this, "", "订单确定要取消吗？", "一天内取消三次，当日内将无法订票", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseRequestModel<OrderCancelRequestModel> requestModel = new BaseRequestModel<>();
                OrderCancelRequestModel cancelRequestModel = new OrderCancelRequestModel();
                cancelRequestModel.setOrderID(orderId);
                cancelRequestModel.setUserName(SharedUtil.getString(TrainOrderDetailAty.this, "userName"));
                cancelRequestModel.setUserID(SharedUtil.getString(TrainOrderDetailAty.this, "KeyID"));
                requestModel.setData(cancelRequestModel);
                mvpPresenter.cancelOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel)));
            }
        });
    }

    /**
     * 可改签的车票（改签按钮为 1 的）交服务端核验，通过后进入改签车次查询。
     */
    private void checkCanChange() {
        // An empty list, which includes the case of no model yet, stops with a toast and sends no
        // request.
        List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> personList = getChangePersons();
        if (personList.isEmpty()) {
            ToastUtil.show(this, "没有可改签的车票");
            return;
        }
        // Joins ticket keys with commas, with no leading comma. For example, keys "a1" and "b2"
        // become "a1,b2".
        StringBuilder sb = new StringBuilder();
        for (ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson person : personList) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(person.getTicketInfoKeyID());
        }
        mvpPresenter.checkTicketInfo(getBody(orderId, sb.toString()));
    }

    /**
     * Builds one ChangePerson for each original ticket whose changeButton is 1, copying the old
     * seat, price and passenger fields plus the stored CompanyID. The card number here is not
     * masked, unlike the displayed rows. The list is an ArrayList of Parcelable items, which is
     * what skipToChangeSign's putParcelableArrayList requires.
     */
    private ArrayList<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> getChangePersons() {
        ArrayList<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> list = new ArrayList<>();
        if (model == null || model.getData().getOriginalTicketInfos() == null
                || model.getData().getOriginalTicketInfos().getGroupTicket() == null) {
            return list;
        }
        String companyId = SharedUtil.getString(this, "CompanyID");
        for (TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticket : model.getData().getOriginalTicketInfos().getGroupTicket()) {
            if (ticket.getChangeButton() != 1) {
                continue;
            }
            ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson person = new ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson();
            person.setTicketInfoKeyID(ticket.getKeyID());
            person.setPersonName(ticket.getPassagerName());
            person.setCardInfo(ticket.getCardTypeName() + "：" + ticket.getCardNum());
            person.setSeatingNameOld(ticket.getSeatingName());
            person.setSeatingIDOld(ticket.getSeatingID());
            person.setTicketAmountOld(ticket.getTicketAmount());
            person.setUserId(ticket.getTripPeoPleID());
            person.setUserType(ticket.getTripPeoPleType());
            person.setUserName(ticket.getPassagerName());
            person.setCompanyId(companyId);
            list.add(person);
        }
        return list;
    }

    /**
     * 发车前 48 小时以内改签：只能改到原发车日期及之前，且不能变更到达站。
     */
    public static boolean isChangeIn48Hour(long departureTime, long now) {
        // Strict less-than with 48 h = 172,800,000 ms. A departure 30 h away gives 108,000,000, so
        // true. A departure exactly 48 h away gives false. A departure already past is negative,
        // so true.
        return departureTime - now < CHANGE_LIMIT_MILLIS;
    }

    /**
     * Runs only after the change check succeeds, which needs a non-empty change list, so the
     * original group has a first ticket. Its departure time, parsed as "yyyy-MM-dd HH:mm:ss",
     * seeds both the search date and the 48-hour flag.
     */
    private void skipToChangeSign() {
        TrainOrderDetailModel.DataBean.OrderInfoBean orderInfo = model.getData().getOrderInfo();
        TrainOrderDetailModel.DataBean.ChangeTicketInfosBean first = model.getData().getOriginalTicketInfos().getGroupTicket().get(0);
        long departureTime = DateUtil.getLongByFormatTwo(first.getDepartureTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss");
        Bundle bundle = new Bundle();
        bundle.putBoolean(TrainQueryAty.KEY_IS_CHANGE_SIGN, true);
        bundle.putString(TrainQueryAty.KEY_START_CITY, first.getFromStationName());
        bundle.putString(TrainQueryAty.KEY_END_CITY, first.getToStationName());
        bundle.putLong(TrainQueryAty.KEY_TIME, departureTime);
        bundle.putBoolean(TrainListAty.KEY_IS_CHANGE_IN_48_HOUR, isChangeIn48Hour(departureTime, System.currentTimeMillis()));
        bundle.putString(TrainListAty.KEY_ORDER_ID, orderInfo.getOrderID());
        bundle.putInt("payType", orderInfo.getPaymentTypeID());
        bundle.putString("tobOrderID", orderInfo.getTobOrderID());
        // Only the first ticket's amount is passed as the original price.
        bundle.putString(TrainListAty.KEY_ORGORDERPRICE, CommonUtil.getDecimalDouble(first.getTicketAmount()));
        // Falls back to the current order id when OriginalOriginalOrderID is empty, so a change of
        // a change still points at the first order.
        bundle.putString(TrainListAty.KEY_ORIGINALORDERID, StrUtil.isEmpty(orderInfo.getOriginalOrderID()) ? orderInfo.getOrderID() : orderInfo.getOriginalOrderID());
        bundle.putParcelableArrayList(TrainListAty.KEY_PERSON, getChangePersons());
        startActivity(TrainListAty.class, bundle);
    }

    /**
     * Uses refundTicket as set by the last refund tap. Refund amount is ticket price minus charge
     * via getRefundAmount; the paymentTypeID == 3 test is passed through unchanged.
     */
    private void showRefundDialog(double charge) {
        TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticket = refundTicket;
        double ticketAmount = ticket.getTicketAmount();
        trainRefundDialog = new TrainRefundDialog(this);
        trainRefundDialog.setData(ticketAmount, charge, ticket.getServiceFee(), getRefundAmount(ticketAmount, charge),
                ticket.getPassagerName(), ticket.getSeatNo(), ticket.getCardTypeName() + "：" + IDCardUtil.getEncryption(ticket.getCardNum()),
                ticket.getSeatingName(), ticketAmount, model.getData().getOrderInfo().getPaymentTypeID() == 3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trainRefundDialog.dismiss();
                        // Reads refundTicket at click time, so the request goes for the ticket
                        // stored when the dialog opened.
                        mvpPresenter.applyRefundOrder(getBody(orderId, refundTicket.getKeyID()));
                    }
                });
        trainRefundDialog.show();
    }

    /**
     * 退款金额 = 票价 - 退票手续费（服务费不退），不小于 0。
     */
    public static double getRefundAmount(double ticketAmount, double charge) {
        // For example, 100.0 and 5.0 give 95.0; a charge of 120.0 on 100.0 gives 0, not -20.0.
        return Math.max(0, ticketAmount - charge);
    }

    @Override
    public void onBackPressed() {
        // False opens TrainOrderListActivity before closing, so back never leaves the user on
        // whatever screen launched this one.
        if (isTurn) {
            finish();
        } else {
            startActivity(TrainOrderListActivity.class, null);
            finish();
        }
    }

    /***********mvp*********/
    @Override
    public void getTrainOrderDetailLoading() {
        // The first load fills the whole page with the loading state; later reloads keep the old
        // content and show a dialog.
        if (model == null) {
            multiplestatusview.showLoading();
        } else {
            getBaseLoadDialog().show();
        }
    }

    @Override
    public void getTrainOrderDetailSuccess(TrainOrderDetailModel model) {
        getBaseLoadDialog().dismiss();
        // Stored before initUi, which reads it, and before any later change or refund flow uses
        // it.
        this.model = model;
        multiplestatusview.showContent();
        initUi();
    }

    @Override
    public void getTrainOrderDetailFailed(String msg) {
        getBaseLoadDialog().dismiss();
        // An error page appears only if nothing has loaded yet; otherwise the old content stays,
        // with a toast.
        if (model == null) {
            multiplestatusview.showError();
        }
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelOrderSuccess(CancelResultModel model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "订单已取消");
        initData();
    }

    @Override
    public void cancelOrderFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelOrderLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void getRefundChargeSuccess(double charge) {
        getBaseLoadDialog().dismiss();
        showRefundDialog(charge);
    }

    @Override
    public void getRefundChargeFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void getRefundChargeLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void applyRefundSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "退票申请已提交");
        initData();
    }

    @Override
    public void applyRefundFailed(int status, int errId, String msg) {
        getBaseLoadDialog().dismiss();
        // Shows msg in a blocking dialog; status and errId are ignored.
        DialogUtil.showDialog(this, "退票失败", msg, null, null, "确定", null);
    }

    @Override
    public void applyRefunding() {
        getBaseLoadDialog().show();
    }

    @Override
    public void checkCanChangeSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();
        // The server check must pass before the change search opens.
        skipToChangeSign();
    }

    @Override
    public void checkCanChangeFailed(String msg) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", msg, null, null, "确定", null);
    }

    @Override
    public void checkCanChangeing() {
        getBaseLoadDialog().show();
    }

    @Override
    public void cancelChangeOrderSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "已取消改签");
        initData();
    }

    @Override
    public void cancelChangeOrderFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelChangeOrderLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void confirmChangeSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "改签单已提交成功");
        initData();
    }

    @Override
    public void confirmChangeFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void confirmChangeLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Stops polling and reloads. The reload starts polling again only if the order is still at
     * status 0.
     */
    @Override
    public void querySeatSuccess(TrainSeatStatusModel model) {
        stopQuerySeat();
        initData();
    }

    @Override
    public void querySeatFailed(String msg) {
        stopQuerySeat();
        // Stops polling before the reload, so the failure dialog shows once rather than on every
        // tick.
        DialogUtil.showDialog(this, "占座失败", "失败原因：" + msg, null, null, "确定", null);
        initData();
    }

    @Override
    public void querySeatLoading() {
        // Runs for each poll request, overwriting whatever initUi put in the state label.
        tvState.setText("占座中");
    }

    @Override
    public void querySeatStart() {
        stopQuerySeat();
        // Ticks at 0 s, then every 2 s, on the main thread. Each tick sends a new request without
        // waiting for the previous one to finish.
        seatSubscription = Observable.interval(0, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mvpPresenter.getOrderSeatResult(orderId);
                    }
                });
    }

    /**
     * Safe to call again and again: the null check and the reset let finish, onDestroy and
     * initData all call it.
     */
    private void stopQuerySeat() {
        if (seatSubscription != null) {
            seatSubscription.unsubscribe();
            seatSubscription = null;
        }
    }

    @Override
    public void finish() {
        // Stopped here as well as in onDestroy, so no poll request starts in the gap between
        // finish and destroy.
        stopQuerySeat();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        stopQuerySeat();
        super.onDestroy();
    }

    /**
     * 订单详情 / 退票 / 退票明细 / 改签核验请求的 data：订单号，按票操作时带车票号（多张以逗号分隔）。
     */
    @NotProguard
    public static class DataBean {
        /**
         * Only orderID is always set. ticketInfoKeyID is null for whole-order requests and holds
         * one key, or several joined by commas, for ticket actions.
         */
        private String orderID;
        private String ticketInfoKeyID;
        private String userID;
        private String userName;

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getTicketInfoKeyID() {
            return ticketInfoKeyID;
        }

        public void setTicketInfoKeyID(String ticketInfoKeyID) {
            this.ticketInfoKeyID = ticketInfoKeyID;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
