/*
 * Shows the confirmation step for a train change-sign order and lets the user cancel it, confirm
 * it or pay for it. initView reads the order ids from the intent, and initData posts the detail
 * request through the MVP presenter. Its success callback stores the model, fills the trip,
 * passenger and price views, and starts a payment countdown. The confirm button, the stop query
 * and the stop popup all read that stored model. Confirming either opens PayActivity or calls the
 * confirm endpoint, then fires a cost center change request. A second presenter, created on first
 * use, loads the train's stop timetable into a popup.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.common.model.BaseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.model.CreateCostCenterChangeBean;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.adapter.TrainChangeSignStepTwoPersonAdapter;
import com.talritix.shanglvwuyou.train.adapter.TrainStopAdapter;
import com.talritix.shanglvwuyou.train.model.ChangeSignCancelRequestModel;
import com.talritix.shanglvwuyou.train.model.ChangeSignOrderRequestModel;
import com.talritix.shanglvwuyou.train.model.TrainInfoRequestModel;
import com.talritix.shanglvwuyou.train.model.response.TrainChangeSignOrderDetailModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.train.presenter.ChangeSignOrderDetailPresenter;
import com.talritix.shanglvwuyou.train.presenter.TrainQueryTrainStopPresenter;
import com.talritix.shanglvwuyou.train.view.ChangeSignOrderDetailView;
import com.talritix.shanglvwuyou.train.view.QueryTrainStopView;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.RxCountDown;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Serves as the view for two presenters: the detail presenter from the MVP base, which handles
 * detail, cancel and confirm, and a stop presenter that answers through onQuery, onQuerySucc and
 * onQueryFail.
 */
public class ChangeSignStepTwoActivity extends MvpActivity<ChangeSignOrderDetailPresenter> implements ChangeSignOrderDetailView, QueryTrainStopView {


    /**
     * Intent extra key for the change order id, which is sent as OrderID in the detail, cancel and
     * confirm requests and as ChangeTicketOrderId in the cost center change.
     */
    public static final String KEY_CHANGE_ORDER_ID = "change_order_id";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    private String changeOrderId = "";
    private TrainChangeSignStepTwoPersonAdapter personAdapter;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.content_view)
    NestedScrollView contentView;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.tv_price_3)
    TextView tvPrice3;
    @BindView(R.id.ly_price)
    LinearLayout lyPrice;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.ly_detail)
    LinearLayout lyDetail;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Tracks whether lyPrice is visible; it starts true, so the price breakdown shows on open, and
     * the ly_detail click flips it.
     */
    private boolean isShow = true;
    /**
     * Intent extra key for the order id, which is used only as AirTicketOrderId in the cost center
     * change body.
     */
    public static final String KEY_ORDER_ID = "order_id";
    private String orderId = "";
    /**
     * Set only by queryChangeSignOrderDetailSuccess; the tv_sure branch, queryAndShowTrainStopInfo
     * and onQuerySucc read it afterwards.
     */
    private TrainChangeSignOrderDetailModel changeSignOrderDetailModel;
    /**
     * Read from the "channelID" extra and passed unchanged into the stop timetable request.
     */
    private String channelID;
    /**
     * Created on the first stop query and reused after that; finish unsubscribes it.
     */
    private TrainQueryTrainStopPresenter trainQueryTrainStopPresenter;

    @Override
    protected ChangeSignOrderDetailPresenter createPresenter() {
        return new ChangeSignOrderDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_step_two_activity_layout;
    }

    @Override
    protected void initView() {
        // The back arrow goes through onBackPressed, so it shows the same leave dialog; the right
        // action dials the number stored in shared preferences under "hotTelNum".
        setTitle("改签确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系客服
                call(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
            }
        });
        // getStringExtra returns null for an absent extra, so a missing extra replaces the ""
        // default with null.
        if (getIntent() != null) {
            changeOrderId = getIntent().getStringExtra(KEY_CHANGE_ORDER_ID);
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
            channelID = getIntent().getStringExtra("channelID");
        }
        // The retry button on the error state reruns the whole detail request.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        lyPrice.setVisibility(isShow ? View.VISIBLE : View.GONE);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setNestedScrollingEnabled(false);
        // The adapter starts with no items; queryChangeSignOrderDetailSuccess fills it through
        // setNewData.
        personAdapter = new TrainChangeSignStepTwoPersonAdapter(null);
        recycler.setAdapter(personAdapter);
    }

    @Override
    protected void initData() {
        // Builds the body from the CompanyID and KeyID preferences plus changeOrderId and
        // serializes it to JSON; the presenter then reports back through the
        // queryChangeSignOrderDetail callbacks.
        BaseRequestModel<ChangeSignOrderRequestModel> requestModel = new BaseRequestModel<>();
        ChangeSignOrderRequestModel changeSignOrderRequestModel = new ChangeSignOrderRequestModel();
        changeSignOrderRequestModel.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        changeSignOrderRequestModel.setOrderID(changeOrderId);
        changeSignOrderRequestModel.setUserID(SharedUtil.getString(this, "KeyID"));
        requestModel.setData(changeSignOrderRequestModel);
        mvpPresenter.getChangeOrderDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel)));
    }

    /**
     * 查询列车停站时刻
     */
    private void queryAndShowTrainStopInfo() {
        // Uses the first changed ticket's train, stations and departure time. It expects the
        // detail to be loaded, and does nothing when the ticket list is empty.
        if (ListUtils.isEmpty(changeSignOrderDetailModel.getData().getChangeTicketInfoList())) {
            return;
        }
        // Only the first changed ticket describes the train; the other tickets are passengers on
        // the same trip.
        TrainChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean changeSignTrainInfo = changeSignOrderDetailModel.getData().getChangeTicketInfoList().get(0);
        TrainInfoRequestModel requestModel = new TrainInfoRequestModel();
        requestModel.setPartnerID("01");
        requestModel.setPartnerType("01");
        requestModel.setSourceID(2);

        TrainInfoRequestModel.DataBean dataBean = new TrainInfoRequestModel.DataBean();
        dataBean.setChannelID(channelID);
        dataBean.setFromStation(changeSignTrainInfo.getFromStationName());
        dataBean.setFromStationCode(changeSignTrainInfo.getFromStationCode());
        dataBean.setToStation(changeSignTrainInfo.getToStationName());
        dataBean.setToStationCode(changeSignTrainInfo.getToStationCode());
        // The departure time string goes in as the train date unchanged, without the "T"
        // replacement that the success callback applies for display.
        dataBean.setTrainDate(changeSignTrainInfo.getDepartureTime());
        dataBean.setTrainNo(changeSignTrainInfo.getTrainNum());

        requestModel.setData(dataBean);
        // The presenter is built lazily, so a screen that never opens the timetable never creates
        // it.
        if (trainQueryTrainStopPresenter == null) {
            trainQueryTrainStopPresenter = new TrainQueryTrainStopPresenter(this);
        }
        trainQueryTrainStopPresenter.queryAndShowTrainStopInfo(requestModel);
    }

    /**
     * Holds the countdown subscription made in countDown, so finish and onDestroy can stop the
     * ticks.
     */
    private Subscription mSubscription;

    @OnClick({R.id.ly_detail, R.id.tv_cancel, R.id.tv_sure, R.id.ly_station})
    @ClickJudge
    public void onClick(View v) {
        // Only the payment branch of tv_sure fills and uses this bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ly_detail:
                // The icon shows the state the tap will lead to: flight_icon_up once the panel is
                // hidden, and flight_icon_down once it is shown again.
                if (isShow) {
                    lyPrice.setVisibility(View.GONE);
                    ivDetail.setImageResource(R.mipmap.flight_icon_up);
                } else {
                    lyPrice.setVisibility(View.VISIBLE);
                    ivDetail.setImageResource(R.mipmap.flight_icon_down);
                }
                isShow = !isShow;
                break;
            case R.id.ly_station:
                queryAndShowTrainStopInfo();
                break;
            case R.id.tv_cancel:
                // Only the confirming button sends the cancel request, built from the KeyID
                // preference and changeOrderId; the other button has a null listener.
                DialogUtil.showDialog(this, "", "确定取消改签？", "一天内取消三次，当日内将无法订票", "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseRequestModel<ChangeSignCancelRequestModel> requestModelBaseRequestModel = new BaseRequestModel<>();
                        ChangeSignCancelRequestModel changeSignCancelRequestModel = new ChangeSignCancelRequestModel();
                        changeSignCancelRequestModel.setUserID(SharedUtil.getString(ChangeSignStepTwoActivity.this, "KeyID"));
                        changeSignCancelRequestModel.setOrderID(changeOrderId);
                        requestModelBaseRequestModel.setData(changeSignCancelRequestModel);
                        mvpPresenter.cancelChangeOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModelBaseRequestModel)));
                    }
                });
                break;
            case R.id.tv_sure:

                // ChangeTypeID 3 is the case that the success callback labels as an extra amount
                // to collect, so it opens PayActivity with the change order id and the flags; any
                // other type confirms the change directly.
                if (changeSignOrderDetailModel.getData().getChangeTypeID() == 3) {
                    bundle.putString("orderId", changeOrderId);
                    bundle.putString("tag", "Train");
                    bundle.putBoolean("isTurn", false);
                    bundle.putBoolean("change_sign", true);
                    startActivity(PayActivity.class, bundle);
                } else {
                    BaseRequestModel<ChangeSignCancelRequestModel> requestModelBaseRequestModel = new BaseRequestModel<>();
                    ChangeSignCancelRequestModel changeSignCancelRequestModel = new ChangeSignCancelRequestModel();
                    changeSignCancelRequestModel.setUserID(SharedUtil.getString(this, "KeyID"));
                    changeSignCancelRequestModel.setOrderID(changeOrderId);
                    requestModelBaseRequestModel.setData(changeSignCancelRequestModel);
                    mvpPresenter.ConfirmTheChange(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModelBaseRequestModel)));
                }
                //创建费用中心变更
                RetrofitHelper.create(ApiStores.API_TRAVEL_OLD, ApiStores.class).createCostCenterChange(getCostCenterChangeJson()).retry(3).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<BaseModel>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseModel baseModel) {

                            }
                        });
                break;
        }
    }

    /**
     * 创建费用中心变更请求Json（加签）
     */
    private RequestBody getCostCenterChangeJson() {
        // Product type 5 marks this as a train change, and orderId goes in as AirTicketOrderId.
        CreateCostCenterChangeBean costCenterChangeBean = new CreateCostCenterChangeBean();
        costCenterChangeBean.setProductType(5);
        costCenterChangeBean.setAirTicketOrderId(orderId);
        costCenterChangeBean.setChangeTicketOrderId(changeOrderId);
        // The map repeats the bean's three fields under their JSON key names, and getSignMap turns
        // the map and the bean into the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("ChangeTicketOrderId", costCenterChangeBean.getChangeTicketOrderId());
        map.put("AirTicketOrderId", costCenterChangeBean.getAirTicketOrderId());
        map.put("ProductType", costCenterChangeBean.getProductType());

        return ChangeSignOrderDetailPresenter.getSignMap(map, costCenterChangeBean);
    }

    @Override
    public void finish() {
        // After the base finish, it stops the countdown and the stop query so their callbacks stop
        // updating a screen that is closing.
        super.finish();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (trainQueryTrainStopPresenter != null) {
            trainQueryTrainStopPresenter.onUnsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        // The isUnsubscribed check avoids a second unsubscribe when finish has already stopped the
        // countdown.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void queryChangeSignOrderDetailLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void queryChangeSignOrderDetailSuccess(TrainChangeSignOrderDetailModel model) {
        // The model is stored before the empty check, so later readers see it even when the ticket
        // list is empty.
        this.changeSignOrderDetailModel = model;
        if (ListUtils.isEmpty(model.getData().getChangeTicketInfoList())) {
            //为空

        } else {
            // PaySurplusTime starts the countdown, and onNext reads each emitted value as the
            // seconds left.
            countDown(model.getData().getPaySurplusTime());

            TrainChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean ticketInfoListBean = model.getData().getChangeTicketInfoList().get(0);
            personAdapter.setNewData(model.getData().getChangeTicketInfoList());
            tvStartStation.setText(ticketInfoListBean.getFromStationName());
            tvEndStation.setText(ticketInfoListBean.getToStationName());
            // The "T" between date and time is replaced by a space before DateUtil.getHM extracts
            // hours and minutes.
            tvStartTime.setText(DateUtil.getHM(ticketInfoListBean.getDepartureTime().replace("T", " ")));
            tvEndTime.setText(DateUtil.getHM(ticketInfoListBean.getArrivalTime().replace("T", " ")));
            // The displayed dates come from the "start" and "end" intent extras, not from the
            // model.
            tvStartDate.setText(getIntent().getStringExtra("start"));
            tvEndDate.setText(getIntent().getStringExtra("end"));
            tvTrainNumber.setText(ticketInfoListBean.getTrainNum());
            // Type 1 shows a no-payment, no-refund message, type 2 shows the expected refund, and
            // type 3 shows the difference to collect. Any other value leaves the price name and
            // detail as laid out.
            if (model.getData().getChangeTypeID() == 1) {
                tvPriceDetail.setText("无需支付，没有退款");
                tvPriceDetail.setTextSize(15);
                tvPriceDetail.setTextColor(Color.parseColor("#ff7624"));
                tvPriceName.setText("改签价格");
                tvPriceDetail.setTextColor(Color.parseColor("#666666"));
            } else if (model.getData().getChangeTypeID() == 2) {
                tvPriceName.setText("预计退款");
                tvPriceDetail.setTextSize(23);
                tvPriceDetail.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getData().getAmount()));

            } else if (model.getData().getChangeTypeID() == 3) {
                tvPriceName.setText("需补收差额");
                tvPriceDetail.setTextSize(23);
                tvPriceDetail.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getData().getAmount()));
            }
            tvPrice1.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getData().getTicketSubPrice()));
            tvPrice2.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getData().getChangeCharge()));
            // The service fee is shown with "*" and the ticket count. For example, two tickets
            // give the formatted fee followed by "*2".
            tvPrice3.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(model.getData().getChangeServiceFee()) + "*" + model.getData().getChangeTicketInfoList().size());
        }
        // Content is shown even when the ticket list is empty, leaving the laid-out texts in
        // place.
        multiplestatusview.showContent();
    }

    @Override
    public void queryChangeSignOrderDetailFailed(String msg) {
        // The error state offers the retry set in initView, and the toast repeats the message.
        multiplestatusview.showError(msg);
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelChangeOrderLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void cancelChangeOrderSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();

        // Opens the order detail screen with no extras; this activity is not finished here.
        startActivity(TrainOrderDetailAty.class, null);

    }

    @Override
    public void cancelChangeOrderFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void confirmChangeLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void confirmChangeSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "改签单已提交成功，正在为您改签，请前往详情查看");

        // The two second delay keeps the success toast readable before the order detail screen
        // opens.
        getBaseUiHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(TrainOrderDetailAty.class, null);
            }
        }, 2000);
    }

    @Override
    public void confirmChangeFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this dialog's confirm button is the only back
        // route, and it opens TrainOrderDetailAty.
        DialogUtil.showDialog(this, "", "已经为您占座成功，确定要返回吗?", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(TrainOrderDetailAty.class, null);
            }
        }, "取消", null);
    }


    /**
     * Before the first tick, doOnSubscribe shows "-" in all four digit views. On completion, all
     * four show "0" and an expiry dialog appears, whose button opens the order detail screen. The
     * subscription is kept in mSubscription.
     */
    public void countDown(int remainingTime) {
        mSubscription = RxCountDown.countdown(remainingTime).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ChangeSignStepTwoActivity.this.tvTime1.setText("-");
                ChangeSignStepTwoActivity.this.tvTime2.setText("-");
                ChangeSignStepTwoActivity.this.tvTime3.setText("-");
                ChangeSignStepTwoActivity.this.tvTime4.setText("-");
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                ChangeSignStepTwoActivity.this.tvTime1.setText("0");
                ChangeSignStepTwoActivity.this.tvTime2.setText("0");
                ChangeSignStepTwoActivity.this.tvTime3.setText("0");
                ChangeSignStepTwoActivity.this.tvTime4.setText("0");
                DialogUtil.showDialog(ChangeSignStepTwoActivity.this, "", "订单超时已失效，请重新选择改签", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(TrainOrderDetailAty.class, null);

                    }
                }, "", null);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // The value is seconds left; minutes and seconds are each split into two digit
                // views. Example: 754 gives minutes=12, seconds=34, shown as 1 2 : 3 4. 65 gives
                // minutes=1, seconds=5, shown as 0 1 : 0 5.
                int minutes = integer / 60;
                int seconds = integer % 60;
                if (minutes >= 10) {
                    String str = minutes + "";
                    ChangeSignStepTwoActivity.this.tvTime1.setText(str.substring(0, 1));
                    ChangeSignStepTwoActivity.this.tvTime2.setText(str.substring(1, 2));
                } else {
                    ChangeSignStepTwoActivity.this.tvTime1.setText("0");
                    ChangeSignStepTwoActivity.this.tvTime2.setText(minutes + "");
                }
                if (seconds >= 10) {
                    String str = seconds + "";
                    ChangeSignStepTwoActivity.this.tvTime3.setText(str.substring(0, 1));
                    ChangeSignStepTwoActivity.this.tvTime4.setText(str.substring(1, 2));
                } else {
                    ChangeSignStepTwoActivity.this.tvTime3.setText("0");
                    ChangeSignStepTwoActivity.this.tvTime4.setText(seconds + "");
                }
            }
        });
    }


    @Override
    public void onQuery() {
        getBaseLoadDialog().show();
    }

    @Override
    public void onQuerySucc(TrainStopModel trainStopModel) {
        getBaseLoadDialog().dismiss();
        // The title reuses the first changed ticket's train number, the same ticket the query was
        // built from.
        TrainChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean changeSignTrainInfo = changeSignOrderDetailModel.getData().getChangeTicketInfoList().get(0);
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.train_stop_info_layout, null);
        TextView tvtitle = (TextView) root.findViewById(R.id.tv_title);
        tvtitle.setText(changeSignTrainInfo.getTrainNum() + "时刻表");
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // The adapter gets the full station list plus the from and to stations returned with it.
        TrainStopAdapter adapter = new TrainStopAdapter(trainStopModel.getData().getStations(), trainStopModel.getData().getFromStation(),
                trainStopModel.getData().getToStation());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // This empty view fills the list area when the returned station list has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
        // The timetable fills the screen height at full screen
        // width.
        CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root).height(ViewGroup.LayoutParams.MATCH_PARENT).width(ScreenUtils.getScreenWidth(this)).create();
        commonPopupWindow.show();
        // The close icon is wired after show and dismisses this popup instance.
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onQueryFail(String errr) {
        // On failure, it shows the message and closes the loading dialog that onQuery opened.
        ToastUtil.show(this, errr);
        getBaseLoadDialog().dismiss();
    }
}
