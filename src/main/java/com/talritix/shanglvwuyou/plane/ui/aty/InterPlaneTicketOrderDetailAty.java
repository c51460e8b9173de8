/*
 * Shows one international flight order. The order id from the launching intent goes to the
 * presenter, which reports back through the loading, success and failure callbacks that fill or
 * hide the views. refreshUI rebuilds the passenger, refund and change rows from the loaded model
 * and picks which status sections show. For an unpaid order it starts an RxJava countdown kept in
 * mSubscription, which is unsubscribed before each redraw, in finish and in onDestroy. Clicks pay,
 * cancel, call, open a price breakdown, or fetch refund and change rules that come back as a map
 * shown in a reused popup.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.NumberToChineseUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderDetailModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseCancelModel;
import com.talritix.shanglvwuyou.plane.persenter.InterPlaneOrderDetailPersenter;
import com.talritix.shanglvwuyou.plane.view.InterPlaneOrderDetailView;
import com.talritix.shanglvwuyou.ui.custumview.DashView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.RxCountDown;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

@RouteNode(path = "/InterPlaneTicketOrderDetailAty", desc = "国际机票订单详情")
@SuppressLint("SetTextI18n")
public class InterPlaneTicketOrderDetailAty extends MvpActivity<InterPlaneOrderDetailPersenter> implements InterPlaneOrderDetailView {
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.layout_wait_pay)
    LinearLayout layoutWaitPay;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_voyage_time)
    TextView tvVoyageTime;
    @BindView(R.id.ly_voyage_info)
    LinearLayout lyVoyageInfo;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_tel)
    TextView tvContactTel;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Set by the generated injector and again by onCreate from the extras bundle under the key
     * orderId; every load, retry, refresh and cancel uses it.
     */
    @Autowired
    String orderId;
    @Autowired
    String type;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.layout_passenger)
    LinearLayout layoutPassenger;
    @BindView(R.id.tv_100)
    TextView tv100;
    /**
     * Read only by setBack, where it is combined with fromPayAty to decide whether back opens
     * MainAty or finishes with RESULT_OK.
     */
    @Autowired
    boolean isTurn = false;
    @Autowired
    boolean fromPayAty;

    @BindView(R.id.tv_name_cost)
    TextView tvNameCost;
    @BindView(R.id.tv_cost_name)
    TextView tvCostName;
    @BindView(R.id.layout_cost_child)
    LinearLayout layoutCostChild;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_companyname)
    TextView tvSendCompanyname;
    @BindView(R.id.layout_send)
    LinearLayout layoutSend;
    @BindView(R.id.tv_send_name_and_phone)
    TextView tvSendNameAndPhone;
    @BindView(R.id.layout_refund_ticket)
    FrameLayout layoutRefundTicket;
    @BindView(R.id.layout_refund_info)
    LinearLayout layoutRefundInfo;
    @BindView(R.id.layout_change_ticket)
    FrameLayout layoutChangeTicket;
    @BindView(R.id.layout_change_info)
    LinearLayout layoutChangeInfo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_create_time)
    LinearLayout layoutCreateTime;
    @BindView(R.id.layout_pay_time)
    LinearLayout layoutPayTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.layout_pay_type)
    LinearLayout layoutPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.iv_sendKind)
    ImageView ivSendKind;
    @BindView(R.id.layout_residue_time)
    LinearLayout layoutResidueTime;
    @BindView(R.id.tv_residue_time)
    TextView tvResidueTime;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_tip_refund_change)
    TextView tvTipRefundChange;
    /**
     * Read from shared preferences under KeyID and sent with the cancel request.
     */
    private String userId;
    /**
     * Service hotline from shared preferences key hotTelNum; it is shown in the call prompt and
     * dialed only when the user confirms.
     */
    private String tel;
    /**
     * Assigned only in getInterPlaneOrderDetailSuc when the response data is non-null; the pay,
     * price-detail and rule clicks read it.
     */
    private InterPlaneOrderDetailModel orderDetailModel;
    /**
     * Holds the running payment countdown and is replaced on each CountDown call.
     */
    private Subscription mSubscription;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built on the first rule display and reused afterwards, so later calls only rebuild its rule
     * rows.
     */
    private PopupWindow cabinPopu;

    /**
     * The extras are read again here, so the fields are set even without the router injector, and
     * bundle.getBoolean makes isTurn false when that key is absent. The first load is requested
     * only when the intent carries extras. Retry and pull-to-refresh both repeat the same request
     * with the current orderId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = SharedUtil.getString(this, "KeyID");
        tel = SharedUtil.getString(this, "hotTelNum");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            type = bundle.getString("type");
            isTurn = bundle.getBoolean("isTurn");
            fromPayAty = bundle.getBoolean("fromPayAty", false);
            Log.e("bm", "orderId==" + orderId + "  type==" + type + "  isTurn==" + isTurn + "  fromPayAty==" + fromPayAty);
            mvpPresenter.getInterPlaneOrderDetailByOrderID(orderId);
        }
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getInterPlaneOrderDetailByOrderID(orderId);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mvpPresenter.getInterPlaneOrderDetailByOrderID(orderId);
            }
        });
    }

    @Override
    protected InterPlaneOrderDetailPersenter createPresenter() {
        // The presenter gets this activity as its InterPlaneOrderDetailView, so the callbacks
        // below are invoked on it.
        return new InterPlaneOrderDetailPersenter(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_inter_plane_order_detail;
    }

    @Override
    protected void initView() {
        // The title bar's back arrow uses the same navigation as the hardware back key.
        setTitle("订单详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBack();
            }
        });
    }

    /**
     * Only when isTurn and fromPayAty are both true does back open MainAty; in that case this
     * screen is not finished and no result is set. Every other combination returns RESULT_OK and
     * finishes.
     */
    private void setBack() {
        if (isTurn) {
            if (fromPayAty) {
                startActivity(MainAty.class, null);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    public void finish() {
        // The countdown is stopped as soon as finishing starts, so its ticks no longer write to
        // this screen's views; onDestroy does the same when the screen is destroyed.
        super.finish();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void getInterPlaneOrderDetailLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getInterPlaneOrderDetailSuc(InterPlaneOrderDetailModel detailModel) {
        // The spinner is stopped and any old countdown is cancelled before redrawing, because
        // refreshUI may start a new countdown for an unpaid order. Without this, two countdowns
        // could write to the same text view.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // Content is shown only when both data and order info are present. Otherwise the error
        // view is shown.
        if (detailModel.getData() != null) {
            this.orderDetailModel = detailModel;
            if (orderDetailModel.getData().getOrderInfo() != null) {
                refreshUI(detailModel);
                multiplestatusview.showContent();
            } else {
                multiplestatusview.showError();
            }
        } else {
            multiplestatusview.showError();
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshUI(InterPlaneOrderDetailModel detailModel) {

        // Clearing the three dynamic containers first keeps rows from piling up when the screen
        // reloads after a refresh, retry or cancel.
        layoutPassenger.removeAllViews();
        layoutRefundInfo.removeAllViews();
        layoutChangeInfo.removeAllViews();

        CommonUtil.setPriceTextViewDiffSize(tvOrderPrice, detailModel.getData().getOrderInfo().getOrderAmount(), false);
        tvState.setText(detailModel.getData().getOrderInfo().getOrderStatusName());
        tvCreateTime.setText(DateUtil.getYMDHM(detailModel.getData().getOrderInfo().getCreateTime()));
        tvOrderNumber.setText(detailModel.getData().getOrderInfo().getOrderID());
        //航班日期
        String travelTime = detailModel.getData().getOrderInfo().getTravelTime();
        // The line joins the month and day, the weekday of the travel date parsed as yyyy-MM-dd,
        // and the goods name from the order details.
        tvStartDate.setText((DateUtil.getMD(travelTime) + "  " + DateUtil.getWeekNumber(travelTime, "yyyy-MM-dd") + "  " + detailModel.getData().getOrderDetails().getGoodsName()));
        tvVoyageTime.setText(detailModel.getData().getOrderDetails().getGoTripFlyTime());
        // 联系信息
        tvContactName.setText("" + detailModel.getData().getOrderInfo().getContactName());
        tvContactTel.setText("" + detailModel.getData().getOrderInfo().getContactTel());

        // An empty email shows 无 rather than a blank field.
        if (StrUtil.isEmpty(detailModel.getData().getOrderInfo().getContactMail())) {
            tvContactEmail.setText("无");
        } else {
            tvContactEmail.setText("" + detailModel.getData().getOrderInfo().getContactMail());
        }

        //订单状态
        switch (detailModel.getData().getOrderInfo().getOrderStatus()) {
            case 1://待支付
                layoutPayTime.setVisibility(View.GONE);
                layoutPayType.setVisibility(View.GONE);
                layoutWaitPay.setVisibility(View.VISIBLE);
                tvCall.setVisibility(View.GONE);
                // The remaining pay time is a fixed 15-minute window counted from the order's add
                // time, and the difference is divided by 1000 as milliseconds. Example: added 380
                // seconds ago gives 900 - 380 = 520 seconds left.
                long timeOne = Long.parseLong(DateUtil.date2TimeStamp(detailModel.getData().getOrderInfo().getAddTime(), "yyyy-MM-dd HH:mm:ss"));
                long timeTwo = DateUtil.getCurrTimeYMDHMS();
                int residueTime = 15 * 60 - (int) ((timeTwo - timeOne) / 1000);
                Log.e("bm", "剩余时间=" + residueTime);
                // Any positive value starts the countdown, capped at the 15-minute window. Zero
                // and negative values take the expired branch.
                if (residueTime > 0) {
                    layoutCreateTime.setVisibility(View.GONE);
                    layoutResidueTime.setVisibility(View.VISIBLE);
                    CountDown(Math.min(residueTime, 15 * 60));
                } else {

                    // An expired unpaid order hides the pay actions and shows the call button and
                    // creation time, the same end state the countdown's onCompleted sets.
                    tvState.setText("已过期");
                    layoutWaitPay.setVisibility(View.GONE);
                    tvCall.setVisibility(View.VISIBLE);
                    layoutCreateTime.setVisibility(View.VISIBLE);
                    layoutResidueTime.setVisibility(View.GONE);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 7:
            case 9:
                // The pay type and pay time rows appear only when the server supplies them. The
                // time check uses the formatted value, so a pay time that formats to empty also
                // hides its row.
                layoutCreateTime.setVisibility(View.VISIBLE);
                layoutResidueTime.setVisibility(View.GONE);
                if (StrUtil.isEmpty(detailModel.getData().getOrderInfo().getPayTypeName())) {
                    layoutPayType.setVisibility(View.GONE);
                } else {
                    layoutPayType.setVisibility(View.VISIBLE);
                    tvPayType.setText("" + detailModel.getData().getOrderInfo().getPayTypeName());
                }
                if (StrUtil.isEmpty(DateUtil.getYMDHM(detailModel.getData().getOrderInfo().getPayTime()))) {
                    layoutPayTime.setVisibility(View.GONE);
                } else {
                    layoutPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(DateUtil.getYMDHM(detailModel.getData().getOrderInfo().getPayTime()));
                }
                layoutWaitPay.setVisibility(View.GONE);
                tvCall.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
            case 10:
                // These statuses show only the creation time, with no pay rows, no pay actions and
                // no call button.
                layoutCreateTime.setVisibility(View.VISIBLE);
                layoutResidueTime.setVisibility(View.GONE);
                layoutPayTime.setVisibility(View.GONE);
                layoutPayType.setVisibility(View.GONE);
                layoutWaitPay.setVisibility(View.GONE);
                tvCall.setVisibility(View.GONE);
                break;

        }
        // The delivery block shows only when the extension exists and needs distribution.
        // Distribute ID 1 fills the consignee, address and invoice header; any other ID only
        // switches the icon and leaves those texts as they were.
        if (detailModel.getData().getInterAirExtension() != null) {
            if (detailModel.getData().getInterAirExtension().getIsNeedDistribute() == 0) {
                layoutSend.setVisibility(View.GONE);
            } else {
                layoutSend.setVisibility(View.VISIBLE);
                if (detailModel.getData().getInterAirExtension().getDistributeID() == 1) {
                    ivSendKind.setImageResource(R.mipmap.ic_send_type_person);
                    tvSendNameAndPhone.setText(detailModel.getData().getInterAirExtension().getConsigneeName() + "    " + detailModel.getData().getInterAirExtension().getConsigneeTel());
                    tvSendAddress.setText(detailModel.getData().getInterAirExtension().getDBAddress());
                    tvSendCompanyname.setText("发票抬头:  " + detailModel.getData().getInterAirExtension().getInvoiceHeader());
                } else {
                    ivSendKind.setImageResource(R.mipmap.ic_send_type_company);
                }
            }
        } else {
            layoutSend.setVisibility(View.GONE);
        }

        // 乘机人
        List<InterPlaneOrderDetailModel.DataBean.InterAirPassengerInfoBean> passengerInfoBeanList = detailModel.getData().getInterAirPassengerInfo();
        if (!ListUtils.isEmpty(passengerInfoBeanList)) {
            // Rows are numbered from one in Chinese numerals, so index 0 reads as the first
            // passenger. The dashed divider is hidden on the last row, so dividers appear only
            // between passengers.
            for (int i = 0; i < passengerInfoBeanList.size(); i++) {
                View viewPassenger = LayoutInflater.from(this).inflate(R.layout.layout_inter_plane_order_detail_item_passenger, null);
                TextView tvPassengerNumber = viewPassenger.findViewById(R.id.tv_passenger_number);
                tvPassengerNumber.setText("第" + NumberToChineseUtil.intToChinese(i + 1) + "位乘机人");
                TextView tvPassengerName = viewPassenger.findViewById(R.id.tv_passenger_name);
                tvPassengerName.setText(passengerInfoBeanList.get(i).getPassengerName());
                TextView tvPassengerType = viewPassenger.findViewById(R.id.tv_passenger_type);
                tvPassengerType.setText("  (" + passengerInfoBeanList.get(i).getPassengerTypeName() + "票)");
                TextView tvPassengerIdentity = viewPassenger.findViewById(R.id.tv_passenger_identity);
                tvPassengerIdentity.setText(passengerInfoBeanList.get(i).getIDCardTypeName() + ":  " + passengerInfoBeanList.get(i).getIDCardNo());
                DashView view_passenger_line = viewPassenger.findViewById(R.id.view_passenger_line);
                if (i == passengerInfoBeanList.size() - 1) {
                    view_passenger_line.setVisibility(View.GONE);
                } else {
                    view_passenger_line.setVisibility(View.VISIBLE);
                }
                layoutPassenger.addView(viewPassenger);
            }
        }
        // 退票
        List<InterPlaneOrderDetailModel.DataBean.RefundInfoBean> refundInfoBean = detailModel.getData().getRefundInfo();
        // Follows the passenger row pattern using a shared row layout. The whole refund block is
        // hidden when the list is null or empty.
        if (!ListUtils.isEmpty(refundInfoBean)) {
            for (int i = 0; i < refundInfoBean.size(); i++) {
                View viewRefund = LayoutInflater.from(this).inflate(R.layout.inter_plane_layout_change_refund_info, null);
                TextView tvVoyageName = viewRefund.findViewById(R.id.tv_voyage_name);
                tvVoyageName.setText(refundInfoBean.get(i).getVoyageInfo());
                TextView tvPassengerName = viewRefund.findViewById(R.id.tv_passenger_name);
                tvPassengerName.setText(refundInfoBean.get(i).getPassengerNames());
                TextView tvVoyageStatus = viewRefund.findViewById(R.id.tv_voyage_status);
                tvVoyageStatus.setText(refundInfoBean.get(i).getRefundOrderStatusName());
                DashView viewChangeRefundLine = viewRefund.findViewById(R.id.view_change_refund_line);
                if (i == refundInfoBean.size() - 1) {
                    viewChangeRefundLine.setVisibility(View.GONE);
                } else {
                    viewChangeRefundLine.setVisibility(View.VISIBLE);
                }
                layoutRefundInfo.addView(viewRefund);
            }
            layoutRefundTicket.setVisibility(View.VISIBLE);
        } else {
            layoutRefundTicket.setVisibility(View.GONE);
        }

        // 改签
        List<InterPlaneOrderDetailModel.DataBean.ChangeInfoBean> changeInfoBeanList = detailModel.getData().getChangeInfo();
        // Change rows reuse the refund row layout but read the voyage, passenger and status text
        // from the change bean; the block hides when the list is empty.
        if (!ListUtils.isEmpty(changeInfoBeanList)) {
            for (int i = 0; i < changeInfoBeanList.size(); i++) {
                View viewChange = LayoutInflater.from(this).inflate(R.layout.inter_plane_layout_change_refund_info, null);
                TextView tvVoyageName = viewChange.findViewById(R.id.tv_voyage_name);
                tvVoyageName.setText(changeInfoBeanList.get(i).getVoyageNameInfo());
                TextView tvPassengerName = viewChange.findViewById(R.id.tv_passenger_name);
                tvPassengerName.setText(changeInfoBeanList.get(i).getPassengerNameInfo());
                TextView tvVoyageStatus = viewChange.findViewById(R.id.tv_voyage_status);
                tvVoyageStatus.setText(changeInfoBeanList.get(i).getChangeStatus());
                DashView viewChangeRefundLine = viewChange.findViewById(R.id.view_change_refund_line);
                if (i == changeInfoBeanList.size() - 1) {
                    viewChangeRefundLine.setVisibility(View.GONE);
                } else {
                    viewChangeRefundLine.setVisibility(View.VISIBLE);
                }
                layoutChangeInfo.addView(viewChange);
            }
            layoutChangeTicket.setVisibility(View.VISIBLE);
        } else {
            layoutChangeTicket.setVisibility(View.GONE);
        }
        // Voyage segments are inflated into lyVoyageInfo by the presenter with this activity's
        // inflater.
        mvpPresenter.addVoyageInfo(this, getLayoutInflater(), detailModel.getData().getInterAirVoyageInfo(), lyVoyageInfo);
    }

    //倒计时
    public void CountDown(int remainingTime) {
        if (remainingTime > 0) {
            mSubscription = RxCountDown.countdown(remainingTime)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            int mm = remainingTime / 60;
                            int ss = remainingTime % 60;
                            if (ss > 9) {
                                tvResidueTime.setText(mm + "分钟" + ss + "秒");
                            } else {
                                tvResidueTime.setText(mm + "分钟0" + ss + "秒");
                            }
                        }
                    })
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            tvResidueTime.setText("支付已过期");
                            tvState.setText("已过期");
                            layoutWaitPay.setVisibility(View.GONE);
                            tvCall.setVisibility(View.VISIBLE);
                            layoutCreateTime.setVisibility(View.VISIBLE);
                            layoutResidueTime.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            int mm = integer / 60;
                            int ss = integer % 60;
                            if (ss > 9) {
                                tvResidueTime.setText(mm + "分钟" + ss + "秒");
                            } else {
                                tvResidueTime.setText(mm + "分钟0" + ss + "秒");
                            }
                        }

                    });
        } else {
            tvResidueTime.setText("支付已过期");
            tvState.setText("已过期");
            layoutWaitPay.setVisibility(View.GONE);
            tvCall.setVisibility(View.VISIBLE);
            layoutCreateTime.setVisibility(View.VISIBLE);
            layoutResidueTime.setVisibility(View.GONE);
        }

    }


    @Override
    public void getInterPlaneOrderDetailFail(String errMsg) {
        // On failure the refresh spinner stops, the error view appears (its retry repeats the
        // load), and the presenter's message is shown in a toast.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        multiplestatusview.showError();
        ToastUtil.show(this, errMsg);
    }

    @Override
    public void getInterPlaneCancelOrderLoading() {
    }

    /**
     * 取消订单
     */
    @Override
    public void getInterPlaneCancelOrderSuc(ResponseCancelModel detailModel) {
        ToastUtil.show(this, "取消订单成功");
        // After a successful cancel, the details are reloaded so the new status and sections
        // appear.
        mvpPresenter.getInterPlaneOrderDetailByOrderID(orderId);
    }

    @Override
    public void getInterPlaneCancelOrderFail(String errMsg) {
        ToastUtil.show(this, "" + errMsg);
    }

    @Override
    public void getInterPlaneRuleLoading() {
        // The base loading dialog stays up until getInterPlaneRuleSuc dismisses it.
        getBaseLoadDialog().show();
    }

    @Override
    public void getInterPlaneRuleSuc(LinkedHashMap<String, String> map) {

        getBaseLoadDialog().dismiss();
        // The rule map keeps insertion order as a LinkedHashMap, so the rows appear in the order
        // the presenter built them.
        showPopRule(map);
    }


    /**
     * The first call builds a focusable popup that fills the screen and can be dismissed by an
     * outside touch. Later calls reuse it and only replace the rows in ly_rule. Each entry becomes
     * one row, with the key as its title and the value rendered from HTML.
     */
    private void showPopRule(Map<String, String> map) {
        View view;
        LinearLayout lyRule;
        if (cabinPopu == null) {
            cabinPopu = new PopupWindow(this);
            cabinPopu.setFocusable(true);
            cabinPopu.setTouchable(true);
            cabinPopu.setOutsideTouchable(true);
            cabinPopu.setBackgroundDrawable(new ColorDrawable());
            cabinPopu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            cabinPopu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            view = LayoutInflater.from(this).inflate(R.layout.pop_remark_string, null);
            cabinPopu.setContentView(view);

            ImageView ivClose = view.findViewById(R.id.close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    cabinPopu.dismiss();
                }
            });
            cabinPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // On dismissal, dimBackground runs with the arguments reversed from those used
                    // after showing, undoing the dim applied when the popup opened.
                    dimBackground(0.3f, 1f);
                }
            });
            lyRule = (LinearLayout) view.findViewById(R.id.ly_rule);
        } else {
            view = cabinPopu.getContentView();
            lyRule = (LinearLayout) view.findViewById(R.id.ly_rule);
        }
        lyRule.removeAllViews();
        for (String s : map.keySet()) {
            View child = LayoutInflater.from(this).inflate(R.layout.flight_rule_item_layout, null);
            TextView title = (TextView) child.findViewById(R.id.tv_title);
            TextView content = (TextView) child.findViewById(R.id.tv_content);
            title.setText(s);
            content.setText(Html.fromHtml(map.get(s)));
            lyRule.addView(child);
        }
        // The popup is shown centred, with no offset, over the view with id parent.
        cabinPopu.showAtLocation((View) findViewById(R.id.parent), Gravity.CENTER, 0, 0);
        dimBackground(1f, 0.3f);
    }

    /**
     * 重新登陆
     */
    @Override
    public void resetLogin() {
        // Login opens after a toast; this screen is not finished here.
        ToastUtil.show(this, "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @OnClick({R.id.tv_pay, R.id.tv_cancel, R.id.tv_call, R.id.tv_price_detail, R.id.tv_tip_refund_change})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay://支付
                // PayActivity receives the order id, the tag interPlane and isTurn false. Its show
                // flag is true whenever the order's pay type is anything other than 1.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderDetailModel.getData().getOrderInfo().getOrderID());
                bundle.putString("tag", "interPlane");
                bundle.putBoolean("isTurn", false);
                bundle.putBoolean("show", orderDetailModel.getData().getOrderInfo().getPayType() != 1);
                startActivity(PayActivity.class, bundle);
                break;
            case R.id.tv_cancel://取消订单
                // The cancel request is sent with orderId and the stored userId only after the
                // user confirms; the negative button has no listener.
                DialogUtil.showDialog(this, "", "您确认要取消订单？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mvpPresenter.interOrderCancel(orderId, userId);
                    }
                });
                break;
            case R.id.tv_call:
                // Both buttons dismiss the dialog, and only the confirm button dials the stored
                // hotline number.
                DialogUtil.showDialog(this, "", "您是否要拨打客服电话？\n\n" + tel, "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                call(tel);
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_price_detail:
                // The breakdown opens only after a successful load has stored the model.
                if (orderDetailModel != null) {
                    showPriceDetailPop();
                }
                break;
            case R.id.tv_tip_refund_change:
                // Rules are queried with the whole loaded model, and the result arrives in
                // getInterPlaneRuleSuc.
                mvpPresenter.queryRule(orderDetailModel);
                break;
        }
    }

    /**
     * Builds a new popup on every call, full height and screen width. The ticket line shows only
     * the first passenger's ticket amount times the passenger count; tax and service fee use the
     * order-level values times the same count. Example: three passengers with amount 2000 show the
     * rmb string followed by 2000*3.
     */
    private void showPriceDetailPop() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.inter_plane_money_detail_pop, null);
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this)).create();
        commonPopupWindow.show();
        TextView tvPayType = root.findViewById(R.id.tv_pay_type);
        tvPayType.setText("" + orderDetailModel.getData().getOrderInfo().getPayTypeName());

        TextView tv_inter_plane_total_price = root.findViewById(R.id.tv_inter_plane_total_price);
        tv_inter_plane_total_price.setText(getString(R.string.rmb) + orderDetailModel.getData().getOrderInfo().getOrderAmount());
        //价格详情
        List<InterPlaneOrderDetailModel.DataBean.InterAirPassengerInfoBean> passengerInfoBeanList = orderDetailModel.getData().getInterAirPassengerInfo();
        if (!ListUtils.isEmpty(passengerInfoBeanList)) {
            TextView tv_inter_plane_price = root.findViewById(R.id.tv_inter_plane_price);
            tv_inter_plane_price.setText(getString(R.string.rmb) + passengerInfoBeanList.get(0).getAirTicketAmount() + "*" + passengerInfoBeanList.size());
        }
        TextView tv_inter_plane_tax_price = root.findViewById(R.id.tv_inter_plane_tax_price);
        tv_inter_plane_tax_price.setText(getString(R.string.rmb) + orderDetailModel.getData().getInterAirOrderInfo().getTaxation() + "*" + passengerInfoBeanList.size());
        TextView tv_inter_plane_service_price = root.findViewById(R.id.tv_inter_plane_service_price);
        tv_inter_plane_service_price.setText(getString(R.string.rmb) + orderDetailModel.getData().getInterAirOrderInfo().getServiceFee() + "*" + passengerInfoBeanList.size());
        LinearLayout layout_inter_plane_send_price = root.findViewById(R.id.layout_inter_plane_send_price);
        TextView tv_inter_plane_send_price = root.findViewById(R.id.tv_inter_plane_send_price);

        // The delivery price row follows the same rule as the delivery block in refreshUI: it
        // shows only when the extension exists and needs distribution.
        if (orderDetailModel.getData().getInterAirExtension() != null) {
            if (orderDetailModel.getData().getInterAirExtension().getIsNeedDistribute() == 0) {
                layout_inter_plane_send_price.setVisibility(View.GONE);
            } else {
                layout_inter_plane_send_price.setVisibility(View.VISIBLE);
                tv_inter_plane_send_price.setText(getString(R.string.rmb) + orderDetailModel.getData().getInterAirExtension().getExpressMoney());
            }
        } else {
            layout_inter_plane_send_price.setVisibility(View.GONE);
        }

        // The close icon dismisses this popup instance, which is captured as final for the
        // listener.
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
    }
}
