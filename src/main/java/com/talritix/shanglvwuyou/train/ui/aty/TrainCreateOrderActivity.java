/*
 * Shows a train order whose seat is being held and lets the user pay for it, cancel it, view the
 * fare breakdown or see the train's stops. The order id and payment mode come from the launching
 * intent, and initData asks the presenter for the order detail. querySuccess passes the result to
 * initUi, which stores it in model and fills in the route, passengers, totals and a payment
 * countdown. The cancel and stop-list actions read that stored model, so they rely on a successful
 * load first. finish stops the countdown and the stop-query presenter, and back opens the train
 * order list instead of the default back behaviour.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.adapter.TrainStopAdapter;
import com.talritix.shanglvwuyou.train.model.OrderCancelRequestModel;
import com.talritix.shanglvwuyou.train.model.TrainInfoRequestModel;
import com.talritix.shanglvwuyou.train.model.response.CancelResultModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.train.presenter.TrainCreateOrderPresenter;
import com.talritix.shanglvwuyou.train.presenter.TrainQueryTrainStopPresenter;
import com.talritix.shanglvwuyou.train.view.QueryTrainStopView;
import com.talritix.shanglvwuyou.train.view.TrainCreateOrderView;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.custumview.PopuTrainDetail;
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.RxCountDown;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

/**
 * 火车票-填写订单-占座
 */

public class TrainCreateOrderActivity extends MvpActivity<TrainCreateOrderPresenter> implements TrainCreateOrderView, QueryTrainStopView {

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.layout_mix_pay)
    LinearLayout layoutMixPay;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.list_view)
    ScrollListView listView;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_personal_pay_money)
    TextView tvPersonalPayPrice;
    @BindView(R.id.tv_company_pay_money)
    TextView tvCompanyPayPrice;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * Intent extra key for the fee display data read into popModel; the launching screen must put
     * a parcelable under this key.
     */
    public static final String KEY_POP_SHOW = "pop";//pop 信息

    /**
     * Sum of each passenger's ticket amount, added up in initUi and shown in the fare detail
     * popup; it is separate from the order total shown in tvPrice.
     */
    private double ticketPrice;//车票价格


    /**
     * Countdown subscription, kept so finish can unsubscribe it and stop updates to the timer
     * views.
     */
    private Subscription mSubscription;


    /**
     * Sent in the detail request; cancelling uses the id in the loaded model instead.
     */
    private String orderId;//订单Id
    /**
     * Passed through unchanged to the payment screen.
     */
    private String payModeID;
    /**
     * Supplies the service fee, insurance and passenger-count values for the fare detail popup.
     */
    private WriteTrainOrderAty.PopModel popModel;

    /**
     * Set only by initUi after a successful load; the cancel dialog, the stop query and the stop
     * popup all read it.
     */
    private TrainOrderDetailModel model;//数据源

    /**
     * Replaced in initUi by the order's group ticket list; PersonAdapter reads this field on every
     * call, so the list shown always follows the latest assignment.
     */
    private List<TrainOrderDetailModel.DataBean.ChangeTicketInfosBean> personList = new ArrayList<>();
    /**
     * Created on first use by queryAndShowTrainStopInfo; it reports back through onQuery,
     * onQuerySucc and onQueryFail.
     */
    private TrainQueryTrainStopPresenter trainQueryTrainStopPresenter;


    @Override
    protected int getContentView() {
        return R.layout.aty_train_create_order_layout;
    }

    @Override
    protected TrainCreateOrderPresenter createPresenter() {
        return new TrainCreateOrderPresenter(this);
    }

    @Override
    protected void initView() {

        // The left action goes through onBackPressed, so the title bar back also leads to the
        // order list.
        setTitle("占座", new View.OnClickListener() {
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

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        payModeID = intent.getStringExtra("payModeID");
        // May be null if the caller did not add it, and the detail popup reads it without a check.
        popModel = intent.getParcelableExtra(KEY_POP_SHOW);

        // The retry button on the error state repeats the whole detail request.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // Wraps only the order id in the shared request envelope, reusing the detail screen's data
        // bean.
        BaseRequestModel<TrainOrderDetailAty.DataBean> requestModel = new BaseRequestModel<>();
        TrainOrderDetailAty.DataBean dataBean = new TrainOrderDetailAty.DataBean();
        dataBean.setOrderID(orderId);
        requestModel.setData(dataBean);
        // The envelope is sent as a JSON body; querying, querySuccess and queryFailed below are
        // the view callbacks for this request.
        mvpPresenter.getTrainOrderDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel)));
    }


    @Override
    public void onBackPressed() {
        // Overrides back to open the order list screen, so cancelling and the title bar both end
        // up there.
        startActivity(TrainOrderListActivity.class, null);
    }

    /**
     * ClickJudge is applied to all four buttons handled here.
     */
    @ClickJudge
    @OnClick({R.id.tv_go_pay, R.id.ly_station_info, R.id.tv_detail,R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_pay:
                // The payment screen gets the tag "Train", the order id, the payment mode and
                // isTurn = true.
                Bundle bundle = new Bundle();
                bundle.putString("tag", "Train");
                bundle.putString("orderId", orderId);
                bundle.putString("payModeID",payModeID);
                bundle.putBoolean("isTurn", true);
                startActivity(PayActivity.class, bundle);
                break;
            case R.id.ly_station_info://查看停靠站
                queryAndShowTrainStopInfo();
                break;
            case R.id.tv_cancel://取消订单
                // Shows a confirmation first; only the "确定" button sends the cancel request, and
                // "取消" just closes the dialog.
                DialogUtil.showDialog(this, "", "订单确定要取消吗？", "一天内取消三次，当日内将无法订票",
                        "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                BaseRequestModel<OrderCancelRequestModel>requestModel=new BaseRequestModel<OrderCancelRequestModel>();
                                OrderCancelRequestModel orderCancelRequestModel=new OrderCancelRequestModel();
                                // Takes the order id from the loaded model, so this needs a
                                // successful detail load before it runs.
                                orderCancelRequestModel.setOrderID(model.getData().getOrderInfo().getOrderID());
                                // User name and id come from shared preferences under "userName"
                                // and "KeyID".
                                orderCancelRequestModel.setUserName(SharedUtil.getString(TrainCreateOrderActivity.this, "userName"));
                                orderCancelRequestModel.setUserID(SharedUtil.getString(TrainCreateOrderActivity.this, "KeyID"));
                                requestModel.setData(orderCancelRequestModel);
                                // Progress and result come back through cancelOrderLoading,
                                // cancelOrderSuccess and cancelOrderFailed.
                                mvpPresenter.cancelOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel)));

                            }
                        });
                break;
            case R.id.tv_detail://详情
                // Builds the fare line as the formatted ticketPrice sum followed by the ticket
                // count; for example, three passengers add "（共3张）" after the amount.
                String mDetailPopupMoney = CommonUtil.getDecimalDouble(ticketPrice) + "（共" + personList.size() + "张）";
                PopuTrainDetail mTrainDetailPopup = new PopuTrainDetail(getApplicationContext(), mDetailPopupMoney, popModel.getShowServicePrice(),
                        popModel.getShowInsurance(), popModel.getShowPersonNumber());
                // The arrow points down while the popup is open and goes back to up when the popup
                // closes.
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.flight_icon_down_gray, 0);
                mTrainDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.flight_icon_up_gray, 0);
                    }
                });
                // The popup is anchored to the bottom bar that holds the total price and the pay
                // button.
                mTrainDetailPopup.showAtUp(lyBottom);
                break;
            default:
                break;
        }

    }


    /**
     * 查询并展示停靠站信息
     */
    private void queryAndShowTrainStopInfo() {
        // Without a loaded ticket list there is nothing to query, so the tap does nothing and no
        // loading dialog appears.
        if (model == null || model.getData() == null || model.getData().getOriginalTicketInfos() == null
                || model.getData().getOriginalTicketInfos().getGroupTicket() == null
                || model.getData().getOriginalTicketInfos().getGroupTicket().isEmpty()) {
            return;
        }
        // The first ticket in the group supplies the train number, stations and date for the stop
        // query.
        TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticketInfosBean = model.getData().getOriginalTicketInfos().getGroupTicket().get(0);
        // Shown here before the request is built; onQuerySucc and onQueryFail dismiss it.
        getBaseLoadDialog().show();
        TrainInfoRequestModel requestModel = new TrainInfoRequestModel();
        requestModel.setPartnerID("01");
        requestModel.setPartnerType("01");
        requestModel.setSourceID(2);
        TrainInfoRequestModel.DataBean dataBean = new TrainInfoRequestModel.DataBean();
        // Appending an empty string turns the numeric channel id into the string the request field
        // takes.
        dataBean.setChannelID(model.getData().getOrderInfo().getChannelID() + "");
        dataBean.setFromStation(ticketInfosBean.getFromStationName());
        dataBean.setFromStationCode(ticketInfosBean.getFromStationCode());
        dataBean.setToStation(ticketInfosBean.getToStationName());
        dataBean.setToStationCode(ticketInfosBean.getToStationCode());
        dataBean.setTrainDate(ticketInfosBean.getDepartureTime());
        dataBean.setTrainNo(ticketInfosBean.getTrainNum());
        requestModel.setData(dataBean);

        // Created lazily so the stop-query presenter exists only once the user has asked for
        // stops, and it is reused on later taps.
        if (trainQueryTrainStopPresenter == null) {
            trainQueryTrainStopPresenter = new TrainQueryTrainStopPresenter(this);
        }
        trainQueryTrainStopPresenter.queryAndShowTrainStopInfo(requestModel);
    }

    private void initUi(TrainOrderDetailModel model) {
        // A null result leaves the screen and the stored model as they were.
        if (model == null) {
            return;
        }
        this.model = model;


        if (model.getData() != null && model.getData().getOriginalTicketInfos() != null) {
            // payTimeOut is used as seconds: onNext splits it into minutes and seconds.
            countDown(model.getData().getOriginalTicketInfos().getPayTimeOut());
        }

        // Route, passengers and prices are filled only when at least one ticket exists; otherwise
        // those views keep their layout defaults.
        if (model.getData() != null && model.getData().getOriginalTicketInfos() != null
                && model.getData().getOriginalTicketInfos().getGroupTicket() != null &&
                model.getData().getOriginalTicketInfos().getGroupTicket().size() > 0) {
            TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticketInfosBean =
                    model.getData().getOriginalTicketInfos().getGroupTicket().get(0);
            tvStartStation.setText(ticketInfosBean.getFromStationName());
            tvEndStation.setText(ticketInfosBean.getToStationName());
            // The detail times use a "T" between date and time, which is replaced with a space
            // before formatting.
            tvStartTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T", " "), "HH:mm"));
            tvEndTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "HH:mm"));
            // The weekday text is worked out from the raw departure string and the current time,
            // next to the MM月dd日 date.
            tvStartDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T"," "), "MM月dd日") + " " +
                    CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getDepartureTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
            tvEndDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "MM月dd日") + " " +
                    CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getArrivalTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
            tvTrainNumber.setText(ticketInfosBean.getTrainNum());
            // The total shown here is the order amount from the server, not the ticketPrice sum.
            tvPrice.setText("" + CommonUtil.getDecimalDouble(model.getData().getOrderInfo().getOrderAmount()));//总价


            personList = model.getData().getOriginalTicketInfos().getGroupTicket();
            // The adapter is created after personList is reassigned, so it shows the new ticket
            // list.
            PersonAdapter adapter = new PersonAdapter();
            listView.setAdapter(adapter);//乘车人信息


            // For example, two tickets of 100.5 and 200 add 300.5 to ticketPrice.
            for (int i = 0; i < personList.size(); i++) {
                ticketPrice += personList.get(i).getTicketAmount();
            }

        }

        if (model.getData() != null && model.getData().getOrderInfo() != null) {
            // Payment type 3 means mixed company and personal payment, so the split amounts are
            // shown; any other type hides that block, and a missing order info leaves it as it
            // was.
            if (model.getData().getOrderInfo().getPaymentTypeID() == 3) {//企业与个人混合支付
                layoutMixPay.setVisibility(View.VISIBLE);
                tvCompanyPayPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getData().getOrderInfo().getCompanyPayAmount()));
                tvPersonalPayPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getData().getOrderInfo().getPersonalPayAmount()));
            } else {
                layoutMixPay.setVisibility(View.GONE);
            }
        }
    }


    public void countDown(int time) {
        // A timeout of zero or less skips the countdown and shows 00:00 at once.
        if (time > 0) {
            mSubscription = RxCountDown.countdown(time).
                    doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            //倒计时开始之前做的操作写在这里
                            tvTime1.setText("-");
                            tvTime2.setText("-");
                            tvTime3.setText("-");
                            tvTime4.setText("-");

                        }
                    }).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                    // When the countdown completes, all four boxes show 0.
                    tvTime1.setText("0");
                    tvTime2.setText("0");
                    tvTime3.setText("0");
                    tvTime4.setText("0");

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {

                    // The remaining seconds split into minutes and seconds, each shown as two
                    // digits. For example, 754 gives minutes = 12 and seconds = 34, so the boxes
                    // show 1, 2, 3, 4. 65 gives minutes = 1 and seconds = 5, so they show 0, 1, 0, 5.
                    int minutes = integer / 60;
                    int seconds = integer % 60;

                    // Two-digit minutes are split into their tens and units characters; smaller
                    // values are padded with a leading 0 box.
                    if (minutes >= 10) {
                        String str = minutes + "";
                        tvTime1.setText(str.substring(0, 1));
                        tvTime2.setText(str.substring(1, 2));
                    } else {
                        tvTime1.setText("0");
                        tvTime2.setText("" + minutes);
                    }

                    // Seconds use the same two-box split, so 7 seconds shows 0 and 7.
                    if (seconds >= 10) {
                        String str = seconds + "";
                        tvTime3.setText(str.substring(0, 1));
                        tvTime4.setText(str.substring(1, 2));
                    } else {
                        tvTime3.setText("0");
                        tvTime4.setText("" + seconds);
                    }


                }
            });
        } else {
            tvTime1.setText("0");
            tvTime2.setText("0");
            tvTime3.setText("0");
            tvTime4.setText("0");
        }

    }


    /***********mvp*********/
    @Override
    public void querying() {
        // Detail-request callbacks switch the multi-state view between loading, content and error.
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(TrainOrderDetailModel model) {
        multiplestatusview.showContent();
        initUi(model);
    }

    @Override
    public void queryFailed(String msg) {
        // The error state shows the retry button set in initView, and the message is also shown as
        // a toast.
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }


    @Override
    public void cancelOrderLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void cancelOrderSuccess(CancelResultModel model) {
        // After a successful cancel the screen goes to the order list through onBackPressed.
        getBaseLoadDialog().dismiss();
        onBackPressed();
    }

    @Override
    public void cancelOrderFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this,msg);
    }

    /*************list view adapter**********/
    private class PersonAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads personList directly, so the count matches whatever list initUi last assigned.
            return personList.size();
        }

        @Override
        public TrainOrderDetailModel.DataBean.ChangeTicketInfosBean getItem(int position) {
            return personList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            if (null == convertView) {
                viewHolder = new ViewHolder();
                // Inflated with no parent, so the row does not take layout params from the list.
                convertView = LayoutInflater.from(TrainCreateOrderActivity.this).inflate(R.layout.aty_train_create_order_item_layout, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tvCardNumber = (TextView) convertView.findViewById(R.id.tv_card_number);
                viewHolder.tvSeatName = (TextView) convertView.findViewById(R.id.tv_seat_name);
                viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                viewHolder.tvSeatNumber = (TextView) convertView.findViewById(R.id.tv_seat_number);
                viewHolder.divider = convertView.findViewById(R.id.divider);
                // The holder is stored under the R.id.click_judge_tag key, and recycled rows are
                // read back with the same key.
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            final TrainOrderDetailModel.DataBean.ChangeTicketInfosBean model = getItem(position);
            viewHolder.tvName.setText(model.getPassagerName());
            // The ID number goes through IDCardUtil.getEncryption before display, with the card
            // type name in front.
            viewHolder.tvCardNumber.setText(model.getCardTypeName() + "：" + IDCardUtil.getEncryption(model.getCardNum()));//证件号信息加密******
            viewHolder.tvSeatName.setText(model.getSeatingName());
            viewHolder.tvPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getTicketAmount()));
            viewHolder.tvSeatNumber.setText(model.getSeatNo());
            // The last row hides its divider so no line appears below the final passenger.
            if (position == personList.size() - 1) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tvName;
            /**
             * tvCardName is never assigned in getView, so it stays null.
             */
            TextView tvCardName;
            TextView tvCardNumber;
            TextView tvSeatName;
            TextView tvPrice;
            TextView tvSeatNumber;
            View divider;
        }
    }

    @Override
    public void finish() {
        // After the base finish, both subscriptions are released so no countdown tick or stop
        // result reaches the views afterwards.
        super.finish();

        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (trainQueryTrainStopPresenter != null) {
            trainQueryTrainStopPresenter.onUnsubscribe();
        }
    }


    @Override
    public void onQuery() {
        getBaseLoadDialog().show();
    }

    @Override
    public void onQuerySucc(TrainStopModel trainStopModel) {
        // Closes the loading dialog opened by queryAndShowTrainStopInfo before building the popup.
        getBaseLoadDialog().dismiss();
        // 弹出popupwindow
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.train_stop_info_layout, null);
        TextView tvtitle = (TextView) root.findViewById(R.id.tv_title);
        // Reuses the first ticket, which queryAndShowTrainStopInfo already checked exists, for the
        // title's train number.
        TrainOrderDetailModel.DataBean.ChangeTicketInfosBean ticketInfosBean = model.getData().getOriginalTicketInfos().getGroupTicket().get(0);
        tvtitle.setText(ticketInfosBean.getTrainNum() + "时刻表");
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // The adapter gets all stations plus the booked from and to stations.
        TrainStopAdapter adapter = new TrainStopAdapter(trainStopModel.getData().getStations(), trainStopModel.getData().getFromStation(), trainStopModel.getData().getToStation());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // A full-size "no data" view is handed to the adapter as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);

        // The popup spans the full screen width and matches the parent height.
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT).width(ScreenUtils.getScreenWidth(this)).create();
        commonPopupWindow.show();

        // The close icon inside the popup is its dismiss control.
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });

    }

    @Override
    public void onQueryFail(String msg) {
        // A failed stop query shows the message and closes the loading dialog without opening the
        // popup.
        ToastUtil.show(this, msg);
        getBaseLoadDialog().dismiss();
    }
}
