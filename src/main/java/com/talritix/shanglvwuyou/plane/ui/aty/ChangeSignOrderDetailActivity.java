/*
 * Shows one flight change order and lets the user cancel it or move on to payment. initView reads
 * the ids and flags from the launching intent, and initData asks the presenter for the detail. The
 * presenter answers through queryChangeLoading, queryChangeSuccess or queryChangeFailed. A
 * successful load stores the result in the model field, which the price popup and VoyageAdapter
 * read later, so both work only after that load. While an order awaits payment, a countdown
 * subscription updates the remaining time, and it is stopped when the screen finishes or is
 * destroyed.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.model.ChangeCancelModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderDetailModel;
import com.talritix.shanglvwuyou.plane.persenter.ChangeSignOrderDetailPresenter;
import com.talritix.shanglvwuyou.plane.view.ChangeSignOrderDetailView;
import com.talritix.shanglvwuyou.ui.util.RxCountDown;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

/**
 * The presenter created in createPresenter calls back into this class through the
 * ChangeSignOrderDetailView methods for both the detail query and the cancellation.
 */
public class ChangeSignOrderDetailActivity extends MvpActivity<ChangeSignOrderDetailPresenter> implements ChangeSignOrderDetailView {
    /**
     * Intent extra keys read in initView: the change order id drives both the detail request and
     * the cancel request, while the order id is only handed on to payment.
     */
    public static final String KEY_CHANGE_ORDER_ID = "changeOrderID";
    public static final String KEY_ORDER_ID = "orderID";
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_time)
    TextView tvStateTime;
    @BindView(R.id.tv_state_time_name)
    TextView tvStateTimeName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ly_cancel)
    LinearLayout lyCancel;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.voyage_list_view)
    RecyclerView voyageListView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.person_list_view)
    RecyclerView personListView;
    private String orderID;
    private String changeOrderID;
    /**
     * Last loaded detail, null until queryChangeSuccess runs; showPopupWindow and
     * VoyageAdapter.convert both read it.
     */
    private ChangeSignOrderDetailModel model;
    /**
     * Handle of the running payment countdown, kept so that finish and onDestroy can stop it.
     */
    private Subscription mSubscription;


    private VoyageAdapter voyageAdapter;
    private PersonAdapter personAdapter;
    @BindView(R.id.ll_price_detail)
    LinearLayout llPriceDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Price breakdown popup, built on the first tap of the detail text and then reused, so its
     * figures come from the model as it was at that first display.
     */
    private PopupWindow mOrderDetailPopupWindow;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    /**
     * Extra keys for the payment id and the company flag; the flag defaults to false when the
     * intent has no value for it.
     */
    public static final String KEY_PAY_ID = "payId";
    public static final String KEY_IS_COMPANY = "isCompany";
    @BindView(R.id.ly_failed_reason)
    LinearLayout lyFailedReason;
    @BindView(R.id.tv_change_failed_reason)
    TextView tvChangeFailedReason;
    /**
     * Passed to PayActivity under "orderId" when the user chooses to pay.
     */
    private String payId;
    private boolean isCompanyOrder;


    @Override
    protected ChangeSignOrderDetailPresenter createPresenter() {
        return new ChangeSignOrderDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_order_detail_layout;
    }

    @Override
    protected void initView() {
        // The title's right action dials whatever number is stored in shared preferences under
        // "hotTelNum".
        setTitle("改签详情", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
            }
        });
        changeOrderID = getIntent().getStringExtra(KEY_CHANGE_ORDER_ID);
        orderID = getIntent().getStringExtra(KEY_ORDER_ID);
        payId = getIntent().getStringExtra(KEY_PAY_ID);
        isCompanyOrder = getIntent().getBooleanExtra(KEY_IS_COMPANY, false);
        // Retry from the error state re-runs initData, which sends the same request again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The change order id goes under "data" next to two fixed partner values; the answer comes
        // back through the queryChange callbacks.
        Map<String, Object> map = new HashMap<>();
        map.put("data", changeOrderID);
        map.put("partnerID", "01");
        map.put("partnerType", "01");
        mvpPresenter.obtainChangeOrderDetailByChangeID(map);

    }

    @ClickJudge
    @OnClick({R.id.tv_cancel, R.id.tv_detail, R.id.tv_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancelling needs confirmation. Only the confirming button builds a signed map
                // from the change order id and sends it to the presenter, which reports back
                // through cancelLoading, cancelSuccess or cancelFailed. The other button just
                // closes the dialog.
                DialogUtil.showDialog(this, "",
                        "请确认是否取消订单！", "取消订单", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ChangeCancelModel model = new ChangeCancelModel();
                                model.setChangeorderID(changeOrderID);
                                Map<String,Object> map=new HashMap<>();
                                map.put("changeorderID",model.getChangeorderID());

                                mvpPresenter.cancelChangeOrder(ChangeSignOrderDetailPresenter.getSignMap(map,model));
                            }
                        }, "关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });


                break;
            case R.id.tv_detail:
                showPopupWindow();

                break;
            case R.id.tv_pay:

                // PayActivity gets the payment id as "orderId", the order id as "orderIdDetail",
                // and a tag and flag that mark this as a flight change payment.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", payId);
                bundle.putString("orderIdDetail", orderID);
                bundle.putString("tag", "PlaneChange");
                bundle.putBoolean("change_sign_flight", true);
                startActivity(PayActivity.class, bundle);
                break;
        }


    }

    /**
     * Builds the popup on first use and only shows it on later calls. A tap on the root view or on
     * the close icon dismisses it. The figures are per person and are followed by the passenger
     * count.
     */
    private void showPopupWindow() {
        if (mOrderDetailPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.change_sign_flight_order_detail_pop_layout, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderDetailPopupWindow.dismiss();
                }
            });
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderDetailPopupWindow.dismiss();
                }
            });

            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            TextView tvDifferencePrice = (TextView) view.findViewById(R.id.tv_difference_price);
            TextView tvServicePrice = (TextView) view.findViewById(R.id.tv_service_price);
            TextView tvProcedurePrice = (TextView) view.findViewById(R.id.tv_procedure_price);
            TextView tvOilPrice = (TextView) view.findViewById(R.id.tv_oil_price);
            tvPrice.setText(CommonUtil.getDecimalDouble(model.getOrderInfo().getChangeTotalMoney()));
            // The first passenger's change difference is divided by the passenger count to get a
            // per-person figure. For example, 300 with 3 passengers is shown as 100 times 3
            // people.
            tvDifferencePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getPassengerList().get(0).getChangeSubMoney() / model.getPassengerList().size()) + "*" + model.getPassengerList().size() + "人");
            tvOilPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getVoyage().get(0).getAirBuildFulFee()) + "*" + model.getPassengerList().size() + "人");
            tvProcedurePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getPassengerList().get(0).getChangeMoney()) + "*" + model.getPassengerList().size() + "人");
            // The service fee is held once for the whole order, so it is split across passengers
            // in the same way as the difference.
            tvServicePrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getOrderInfo().getServiceFee() / model.getPassengerList().size()) + "*" + model.getPassengerList().size() + "人");
            // The popup is full screen and focusable and is placed at the top-left of the decor
            // view, so it covers the whole page.
            mOrderDetailPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mOrderDetailPopupWindow.setOutsideTouchable(true);
            mOrderDetailPopupWindow.setFocusable(true);
            mOrderDetailPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);

        } else
            mOrderDetailPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }


    @Override
    public void queryChangeLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void queryChangeSuccess(ChangeSignOrderDetailModel model) {
        // Switches the status view to content before the fields are filled.
        multiplestatusview.showContent();
        initUi(model);
    }

    /**
     * Caches the detail and fills the page from it. The status code decides what appears: status 2
     * shows the price detail row, and status 0 starts the payment countdown and shows the pay
     * button.
     */
    private void initUi(ChangeSignOrderDetailModel model) {
        this.model = model;
        tvOrderPrice.setText(CommonUtil.getDecimalDouble(model.getOrderInfo().getChangeTotalMoney()));
        tvState.setText(model.getOrderInfo().getOrderStatusName());
        if (model.getOrderInfo().getOrderStatus() == 2) {
            llPriceDetail.setVisibility(View.VISIBLE);
        } else
            llPriceDetail.setVisibility(View.GONE);
        // Status 0 means the time label shows the remaining payment time. Every other status shows
        // the change time instead.
        if (model.getOrderInfo().getOrderStatus() == 0) {
            tvStateTimeName.setText("剩余支付时间");
            CountDown(model.getOrderInfo().getRemainPayTime());
        } else {
            tvStateTimeName.setText("改签时间");
            // The change time has a "T" between its date and time parts, and it is replaced by a
            // space for display.
            tvStateTime.setText(model.getOrderInfo().getChangeTime().replace("T", " "));
        }
        tvOrderNumber.setText(model.getOrderInfo().getOrderID());

        // The bottom bar is shown when at least one action applies: cancel when isIsabrogateChange
        // is true, and pay when the status is 0. When neither applies, the whole bar is hidden.
        if (model.getOrderInfo().isIsabrogateChange() || model.getOrderInfo().getOrderStatus() == 0) {
            lyBottom.setVisibility(View.VISIBLE);
            if (model.getOrderInfo().isIsabrogateChange())
                tvCancel.setVisibility(View.VISIBLE);
            else
                tvCancel.setVisibility(View.GONE);
            if (model.getOrderInfo().getOrderStatus() == 0)
                tvPay.setVisibility(View.VISIBLE);
            else
                tvPay.setVisibility(View.GONE);
        } else
            lyBottom.setVisibility(View.GONE);
        tvChangeReason.setText(model.getOrderInfo().getRemark());
        tvName.setText(model.getOrderInfo().getLinkMan());
        tvPhone.setText(model.getOrderInfo().getPhoneNo());

        // The failure reason section appears only for a non-empty error message; TextUtils.isEmpty
        // also treats null as empty.
        if (TextUtils.isEmpty(model.getErrMessage())) {
            lyFailedReason.setVisibility(View.GONE);
        } else {
            lyFailedReason.setVisibility(View.VISIBLE);
            tvChangeFailedReason.setText(model.getErrMessage());
        }
        // Nested scrolling is turned off so the two lists move with the page instead of scrolling
        // on their own.
        voyageListView.setNestedScrollingEnabled(false);
        personListView.setNestedScrollingEnabled(false);
        personListView.setLayoutManager(new LinearLayoutManager(this));
        // New adapters are created on every load, so a reload replaces the rows rather than adding
        // to them.
        personAdapter = new PersonAdapter(model.getPassengerList());
        personListView.setAdapter(personAdapter);

        voyageListView.setLayoutManager(new LinearLayoutManager(this));
        voyageAdapter = new VoyageAdapter(model.getVoyage());
        voyageListView.setAdapter(voyageAdapter);
    }

    @Override
    public void finish() {
        // The countdown is stopped here as soon as the screen closes, without waiting for
        // onDestroy. The null check covers orders that never started one.
        super.finish();
        if (mSubscription != null)
            mSubscription.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null)
            mSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Only a positive remaining time starts a subscription. Zero or a negative value shows the
     * expired text at once. doOnSubscribe writes the starting value so the label is filled before
     * the first emission. For example, 125 gives minute 2 and second 5, which is padded to
     * "2分钟05秒".
     */
    public void CountDown(final int remainingTime) {
        if (remainingTime > 0) {
            mSubscription = RxCountDown.countdown(remainingTime)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                            int minute = remainingTime / 60;
                            int second = remainingTime % 60;
                            if (second > 9)
                                tvStateTime.setText(minute + "分钟" + second + "秒");
                            else
                                tvStateTime.setText(minute + "分钟" + "0" + second + "秒");

                        }
                    })
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {

                            // When the countdown stream completes, the label switches to the
                            // expired text.
                            tvStateTime.setText("支付已过期");
                        }

                        // Errors are ignored, so the label keeps its last value.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Integer o) {

                            // Each emitted value is treated as remaining seconds and formatted
                            // like the start value. Seconds up to 9 get a leading zero: 61 shows
                            // "1分钟01秒" and 70 shows "1分钟10秒".
                            int minute = o / 60;
                            int second = o % 60;
                            if (second > 9)
                                tvStateTime.setText(minute + "分钟" + second + "秒");
                            else
                                tvStateTime.setText(minute + "分钟" + "0" + second + "秒");
                        }
                    });
        } else
            tvStateTime.setText("支付已过期");
    }

    @Override
    public void queryChangeFailed(String msg) {
        // Shows the error state, whose retry button re-runs initData, and shows the message as a
        // toast.
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        // Shows the shared loading dialog, which cancelSuccess and cancelFailed both dismiss.
        getBaseLoadDialog().show();

    }

    @Override
    public void cancelSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this,"订单取消成功！");
        // The 500 ms delay lets the success toast appear before the screen closes and returns
        // RESULT_OK to the screen that launched it.
        getBaseUiHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        },500);
    }

    @Override
    public void cancelFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this,msg);

    }


    /**
     * One row per voyage segment. The change price comes from the outer model, not from the
     * segment, so this adapter relies on initUi having set model.
     */
    private class VoyageAdapter extends BaseQuickAdapter<ChangeSignOrderDetailModel.VoyageBean, BaseViewHolder> {


        public VoyageAdapter(List<ChangeSignOrderDetailModel.VoyageBean> data) {
            super(R.layout.change_sign_voyage_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ChangeSignOrderDetailModel.VoyageBean bean) {
            // Hides the change price label in each row; its text is still set below.
            baseViewHolder.setGone(R.id.tv_change_price, false);
            // Times are shown as HH:mm and the date as month and day. The weekday is worked out
            // from the takeoff time, parsed as "yyyy-MM-dd HH:mm:ss", together with the current
            // time. Stopping cities separated by "|" are shown separated by two spaces, so "A|B"
            // becomes "A  B".
            baseViewHolder.setText(R.id.tv_org_air_code, bean.getOldFlightNo())
                    .setText(R.id.tv_one_start_time, DateUtil.getStringByFormat(bean.getTakeOffTime(), "HH:mm"))
                    .setText(R.id.tv_one_start_airlines, bean.getFromAirPortFloor())
                    .setText(R.id.tv_one_end_time, DateUtil.getStringByFormat(bean.getArrTime(), "HH:mm"))
                    .setText(R.id.tv_one_end_airlines, bean.getToAirPortFloor())
                    .setText(R.id.tv_change_price, "改签价" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getOrderInfo().getChangeMoney()) + "/人")
                    .setText(R.id.tv_date, DateUtil.getStringByFormat(bean.getTakeOffTime(), "MM月dd日"))
                    .setText(R.id.tv_week, CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(bean.getTakeOffTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()))
                    .setText(R.id.tv_air, bean.getFlightNo())
                    .setText(R.id.tv_cabin, bean.getSeatClassName())
                    .setText(R.id.tv_one_flight_flip, bean.getStoppingCity().replaceAll("\\|", "  "));

            // The stopover icon is used only when the segment has a stopping city; otherwise the
            // plain arrow image is shown.
            baseViewHolder.setImageResource(R.id.iv_one_flip, TextUtils.isEmpty(bean.getStoppingCity()) ? R.mipmap.rec_left_height : R.mipmap.flight_flip);

        }
    }

    /**
     * One row per passenger. The ID number goes through IDCardUtil.getEncryption instead of being
     * shown as stored.
     */
    private class PersonAdapter extends BaseQuickAdapter<ChangeSignOrderDetailModel.PassengerListBean, BaseViewHolder> {


        public PersonAdapter(List<ChangeSignOrderDetailModel.PassengerListBean> data) {
            super(R.layout.change_sign_person_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ChangeSignOrderDetailModel.PassengerListBean bean) {
            baseViewHolder.setText(R.id.tv_name, bean.getPassengerName())
                    .setText(R.id.tv_card_name, bean.getIdcardTypeName())
                    .setText(R.id.tv_card_number, IDCardUtil.getEncryption(bean.getIdcardNo()));
            // The ticket row appears only once the passenger has a ticket number.
            if (TextUtils.isEmpty(bean.getTicketNo())) {
                baseViewHolder.setGone(R.id.ly_ticket, false);
            } else {
                baseViewHolder.setGone(R.id.ly_ticket, true);
                baseViewHolder.setText(R.id.tv_ticket_number, bean.getTicketNo());

            }
        }
    }

}
