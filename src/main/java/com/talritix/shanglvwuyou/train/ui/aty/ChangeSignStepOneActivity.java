/*
 * Drives the seat-holding step of a train ticket change, with a timetable popup on the side.
 * initView reads the change request, the selected seats and over-standard data from the intent,
 * then fills in the trip header and the passenger list, and starts a fake progress count. initData
 * submits the change order through the presenter. A successful create starts a 2-second poll of
 * the seat result on a single background thread, which ends in ChangeSignStepTwoActivity on
 * success or in a failure dialog leading to TrainOrderDetailAty. The back button, failure dialogs,
 * finish and onDestroy all stop that poll, so a late poll result cannot move the user on.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.AddApprovalBeyondModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.adapter.TrainChangeSignStepOnePersonAdapter;
import com.talritix.shanglvwuyou.train.adapter.TrainStopAdapter;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;
import com.talritix.shanglvwuyou.train.model.TrainInfoRequestModel;
import com.talritix.shanglvwuyou.train.model.response.CheckTicketCanChangeSignModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.train.presenter.ChangeSignCreateOrderPresenter;
import com.talritix.shanglvwuyou.train.presenter.TrainQueryTrainStopPresenter;
import com.talritix.shanglvwuyou.train.view.ChangeSignCreateOrderView;
import com.talritix.shanglvwuyou.train.view.QueryTrainStopView;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.schedulers.Schedulers;

/**
 * 改签占座页
 */
public class ChangeSignStepOneActivity extends MvpActivity<ChangeSignCreateOrderPresenter> implements ChangeSignCreateOrderView, QueryTrainStopView {


    /**
     * Header views filled once in initView from the change ticket info; tvStartDate and tvEndDate
     * text is also passed on to step two.
     */
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;

    /**
     * Spinner icon that spins without end once the create request reports loading; finish clears
     * the animation.
     */
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    /**
     * Shows the fake progress percent that the UI handler counts up from 0 to 98.
     */
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.recycler_person)
    RecyclerView recyclerPerson;

    /**
     * Goes up by one every 300 ms and stops at 98, so it reaches 98% after about 29.4 seconds (98
     * × 300 ms) and holds there until the page leaves.
     */
    private int progress = 0;
    /**
     * Change request from the intent. It is read for display, sent as the create body, updated
     * with the captcha on retry, and used again when moving on to step two.
     */
    private ChangeCreateOrderRequestModel model;
    /**
     * Create result that holds the change order id. It is set before polling starts because the
     * poll task and getStandardJson both read it.
     */
    private CheckTicketCanChangeSignModel checkTicketCanChangeSignModel;
    /**
     * Id of the original order, not the change order; every failure or exit path passes it to
     * TrainOrderDetailAty.
     */
    private String orderId;
    private Dialog captchaCodeDialog;
    /**
     * Intent extra keys read in initView and getStandardJson; callers starting this activity must
     * use the same names.
     */
    public static final String KEY_REASON = "reason";
    public static final String KEY_PASSENGER_NAME = "passengerName";
    public static final String KEY_TRAVELS_LIST = "travelsList";
    public static final String KEY_DATA = "data";
    public static final String KEY_CHANGE_CHOOSE_SEAT = "changeChooseSeat";
    private TrainQueryTrainStopPresenter trainQueryTrainStopPresenter;
    private String reason, passengerName;
    private String chooseSeats;
    /**
     * Handle of the newest polling task only; a new querySeatStatus call replaces it, so
     * stopQuetySeatStatus cancels just that one.
     */
    private ScheduledFuture<?> mScheduledFuture;
    /**
     * One background thread runs the polling task; onDestroy shuts it down for good.
     */
    private ScheduledExecutorService mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Override
    protected ChangeSignCreateOrderPresenter createPresenter() {
        return new ChangeSignCreateOrderPresenter(this);
    }

    /**
     * Builds a timetable query for the new train. The presenter is created on the first click and
     * reused after that, and finish unsubscribes it.
     */
    @ClickJudge
    @OnClick({R.id.ly_station})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_station://查看时刻表
                if (trainQueryTrainStopPresenter == null) {
                    trainQueryTrainStopPresenter = new TrainQueryTrainStopPresenter(this);
                }
                TrainInfoRequestModel requestModel = new TrainInfoRequestModel();
                // Fixed partner and source values sent with every timetable query.
                requestModel.setPartnerID("01");
                requestModel.setPartnerType("01");
                requestModel.setSourceID(2);
                TrainInfoRequestModel.DataBean data = new TrainInfoRequestModel.DataBean();
                data.setChannelID(model.getData().getChannelID());
                // Station fields hold "name|code", so for "Beijing|BJP" index 0 is "Beijing" and
                // index 1 is "BJP". A value with no '|' makes index 1 throw.
                data.setFromStation(model.getData().getChangeTicketInfo().getFromStationName().split("\\|")[0]);
                data.setFromStationCode(model.getData().getChangeTicketInfo().getFromStationName().split("\\|")[1]);
                data.setToStation(model.getData().getChangeTicketInfo().getToStationName().split("\\|")[0]);
                data.setToStationCode(model.getData().getChangeTicketInfo().getToStationName().split("\\|")[1]);
                data.setTrainDate(model.getData().getChangeTicketInfo().getDepartureTime());
                data.setTrainNo(model.getData().getChangeTicketInfo().getTrainNum());
                requestModel.setData(data);
                trainQueryTrainStopPresenter.queryAndShowTrainStopInfo(requestModel);
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.change_sign_step_one_activity;
    }

    @Override
    protected void initView() {
        // The left action goes through onBackPressed, so even the title bar back button shows the
        // confirm dialog. The right action dials the hotline number kept in shared preferences.
        setTitle("占座", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
            }
        });

        //标准
        reason = getIntent().getStringExtra(KEY_REASON);
        // The traveler list is only logged here; getStandardJson reads the same extra again when
        // it builds the over-standard request.
        passengerName = getIntent().getStringExtra(KEY_PASSENGER_NAME);
        List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) getIntent().getSerializableExtra(KEY_TRAVELS_LIST);
        Log.d("ChangeSignOneAty", "reason --> " + reason);
        Log.d("ChangeSignOneAty", "passengerName --> " + passengerName);
        Log.d("ChangeSignOneAty", "beyondList --> " + beyondList);

        // The KEY_DATA extra is required: a missing parcel makes the next line throw, since
        // orderId is read from it at once.
        model = getIntent().getParcelableExtra(KEY_DATA);
        orderId = model.getData().getChangeOrderInfo().getOrderID();
        // May be null; initData copies it into the change order info before the first create.
        chooseSeats = getIntent().getStringExtra(KEY_CHANGE_CHOOSE_SEAT);

        tvStartStation.setText(model.getData().getChangeTicketInfo().getFromStationName().split("\\|")[0]);
        tvEndStation.setText(model.getData().getChangeTicketInfo().getToStationName().split("\\|")[0]);

        // The API time uses a 'T' between date and time. Swapping it for a space gives the
        // "yyyy-MM-dd HH:mm:ss" form that is cut down to HH:mm here.
        tvStartTime.setText(DateUtil.getStringByFormat(model.getData().getChangeTicketInfo().getDepartureTime().replace("T", " "), "HH:mm"));
        tvEndTime.setText(DateUtil.getStringByFormat(model.getData().getChangeTicketInfo().getArrivalTime().replace("T", " "), "HH:mm"));

        // Month-day text plus a weekday label worked out from the departure time against the
        // current time; the arrival date on the next line is built the same way.
        tvStartDate.setText(DateUtil.getMD(model.getData().getChangeTicketInfo().getDepartureTime().replace("T", " "))+" "+CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(model.getData().getChangeTicketInfo().getDepartureTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvEndDate.setText(DateUtil.getMD(model.getData().getChangeTicketInfo().getArrivalTime().replace("T", " "))+" "+CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(model.getData().getChangeTicketInfo().getArrivalTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));

        tvTrainNumber.setText(model.getData().getChangeTicketInfo().getTrainNum());

        // Turning off nested scrolling lets the passenger list scroll with its parent instead of
        // on its own.
        recyclerPerson.setNestedScrollingEnabled(false);
        recyclerPerson.setLayoutManager(new LinearLayoutManager(this));
        recyclerPerson.setAdapter(new TrainChangeSignStepOnePersonAdapter(model.getData().getChangeTicketInfo().getPersonList()));

        // Only message 0 is handled. Each one adds a percent and queues the next one 300 ms later
        // until progress reaches 98, so the count needs just the single starting message queued
        // below.
        baseUiHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (progress < 98) {
                            progress++;
                            tvProgress.setText(progress + "%");
                            getBaseUiHandler().sendEmptyMessageDelayed(0, 300);
                        }
                        break;
                }
                return false;
            }
        });

        // Starts the progress chain; finish removes any pending message 0 so the loop stops.
        getBaseUiHandler().sendEmptyMessageDelayed(0, 300);
    }

    @Override
    protected void initData() {
        // 初始化商旅平台占座
        model.getData().getChangeOrderInfo().setChooseSeats(chooseSeats);
        // Needs model, which initView loads, to be in place before this runs. The whole model,
        // with chooseSeats set, is sent as a UTF-8 JSON body, and the presenter reports back
        // through the createChangeSignOrder callbacks.
        mvpPresenter.ChangeOrderCreate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model)));
    }

    @Override
    public void createChangeSignOrderLoading() {
        // One turn from 0 to 359 degrees about the icon centre every 1500 ms. A repeat count of -1
        // is Animation.INFINITE, and the linear interpolator keeps the speed constant.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivProgress.startAnimation(rotateAnimation);
    }

    @Override
    public void createChangeSignOrderSuccess(CheckTicketCanChangeSignModel list) {
        // Goes on only when a non-empty change order id came back; any other response does nothing
        // here, so the spinner and progress just keep running.
        if (list != null && list.getData() != null && !StrUtil.isEmpty(list.getData().getChangeOrderID())) {
            // Stored first because querySeatStatus and getStandardJson read the change order id
            // from this field.
            checkTicketCanChangeSignModel = list;
            //开始轮询
            querySeatStatus();
            //提超申请单
            if (!StrUtil.isEmpty(reason)) {
                // Fire-and-forget request. It is resubscribed up to 3 more times on error, and its
                // result and a last error are ignored. It is sent only when a reason was passed in
                // the intent.
                RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class).addTravelStandardOrderRecord(getStandardJson()).retry(3).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(record -> { }, error -> { });
            }
        }
    }

    @Override
    public void createChangeSignOrderFailed(int code, int busCode, String msg) {
        // Branches on code: 0 with busCode 472 asks for an SMS captcha, 0 with any other busCode
        // and any unlisted code show the failure reason, and 2 and 10000 report that seat holding
        // is still running. Every dialog except the captcha one sends the user to the order detail
        // page.
        if (code == 0) {
            if (busCode == 472) {
                // The dialog is kept in a field so the button handlers can dismiss it; tapping
                // outside or pressing back also cancels it.
                captchaCodeDialog = new Dialog(this, R.style.pop_round_translucent);
                captchaCodeDialog.setCanceledOnTouchOutside(true);
                captchaCodeDialog.setCancelable(true);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_edittext, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.text_title_content);
                TextView sendMessage = (TextView) view.findViewById(R.id.send_message);
                sendMessage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                sendMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the SMS app with the recipient and body already filled in,
                        // matching the text shown in the title.
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                        sendIntent.setData(Uri.parse("smsto:12306"));
                        sendIntent.putExtra("sms_body", "666");
                        startActivity(sendIntent);
                    }
                });
                String title = "请编辑短信" + "<font color='#2998ff'>" + " 666 " + "</font>" + "到" + "<font color='#2998ff'>" + " 12306 " + "</font>" + "获取验证码";
                tvTitle.setText(Html.fromHtml(title));
                ClearEditText etCaptchaCode = (ClearEditText) view.findViewById(R.id.edit_captcha_code);
                TextView positiveText = (TextView) view.findViewById(R.id.tv_positive);
                TextView negativeText = (TextView) view.findViewById(R.id.tv_negative);
                positiveText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(View v) {
                        // An empty code only shows a toast and leaves the dialog open. Otherwise
                        // the code is stored on the same model and the whole create request is
                        // sent again, so a success comes back through createChangeSignOrderSuccess
                        // as before.
                        if (!TextUtils.isEmpty(etCaptchaCode.getText().toString())) {
                            captchaCodeDialog.dismiss();
                            model.getData().getChangeOrderInfo().setCaptchaCode(etCaptchaCode.getText().toString());
                            mvpPresenter.ChangeOrderCreate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model)));
                        } else
                            Toast.makeText(ChangeSignStepOneActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    }
                });
                negativeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(View v) {
                        if (captchaCodeDialog != null && captchaCodeDialog.isShowing()) {
                            captchaCodeDialog.dismiss();
                        }
                    }
                });
                captchaCodeDialog.setContentView(view);
                captchaCodeDialog.show();

                Window window = captchaCodeDialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 80% of the screen width, for example 864 px on a 1080 px wide screen; the height
                // wraps its content.
                attributes.width = (int) (0.8 * ScreenUtils.getScreenWidth(this));
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                window.setAttributes(attributes);
                window.setContentView(view);
            } else {
                // code 0 with any busCode other than 472: shows the server message, and confirming
                // goes to the original order's detail page.
                DialogUtil.showDialog(this,
                        "占座失败",
                        "失败原因：" + msg,
                        "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(ChangeSignStepOneActivity.this, TrainOrderDetailAty.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", orderId);
                                bundle.putBoolean("isTurn", false);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }, "", null);

            }
        } else if (code == 2) {
            // 持续占座中
            DialogUtil.showDialog(this,
                    "持续占座中",
                    "请到详情查询订单状态",
                    "确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(ChangeSignStepOneActivity.this, TrainOrderDetailAty.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            bundle.putBoolean("isTurn", false);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }, "", null);
        } else if (code == 10000) {
            // 持续占座中
            DialogUtil.showDialog(this,
                    "持续占座中",
                    "请到详情查询订单状态",
                    "确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(ChangeSignStepOneActivity.this, TrainOrderDetailAty.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            bundle.putBoolean("isTurn", false);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }, "", null);
        } else {
            // Any code not handled above ends here with the same failure dialog as code 0.
            DialogUtil.showDialog(this,
                    "占座失败",
                    "失败原因：" + msg,
                    "确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(ChangeSignStepOneActivity.this, TrainOrderDetailAty.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            bundle.putBoolean("isTurn", false);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }, "", null);
        }
    }

    @Override
    public void querySeatLoading() {

    }

    @Override
    public void querySeatSuccess() {
        // A result that arrives after polling was cancelled, for example while the back dialog is
        // open or after a failure, is dropped, so it cannot open step two.
        if (mScheduledFuture != null && mScheduledFuture.isCancelled()) {
            return;
        }
        // Stops polling before moving on so no later result starts step two a second time.
        stopQuetySeatStatus();
        skipToCheckChangeSign(checkTicketCanChangeSignModel);
    }

    //提超申请单
    private RequestBody getStandardJson() {
        // Traveler list from the intent. A missing extra becomes an empty list below, so the
        // request never carries a null list.
        List<BeyondStandardModel.DataBean.TravelersResponseListBean> beyondList = (List<BeyondStandardModel.DataBean.TravelersResponseListBean>) getIntent().getSerializableExtra(KEY_TRAVELS_LIST);

        AddApprovalBeyondModel addApprovalBeyondModel = new AddApprovalBeyondModel();
        addApprovalBeyondModel.setProductType(2);
        addApprovalBeyondModel.setReason(reason);
        // Uses the change order id from the create result, so this may only be built after
        // createChangeSignOrderSuccess has stored that result.
        addApprovalBeyondModel.setOrderId(checkTicketCanChangeSignModel.getData().getChangeOrderID());
        addApprovalBeyondModel.setTravelersResponseList(beyondList == null ? new ArrayList<>() : beyondList);
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson
                (addApprovalBeyondModel));
        return json;
    }

    @Override
    public void querySeatFailed(String msg) {
        // A failed poll ends polling for good; the only way on is the dialog, which opens the
        // order detail page.
        stopQuetySeatStatus();
        DialogUtil.showDialog(this,
                "占座失败",
                "失败原因：" + msg,
                "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(ChangeSignStepOneActivity.this, TrainOrderDetailAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putBoolean("isTurn", false);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }, "", null);
    }

    //跳转到改签第二步页
    private void skipToCheckChangeSign(CheckTicketCanChangeSignModel checkTicketCanChangeSignModel) {
        // Start and end get the formatted header text (month-day plus weekday), not raw times; the
        // ids and channel come from the create result and the request model.
        Bundle bundle = new Bundle();
        bundle.putString("change_order_id", checkTicketCanChangeSignModel.getData().getChangeOrderID());
        bundle.putString("order_id", model.getData().getChangeOrderInfo().getOrderID());
        bundle.putString("start", tvStartDate.getText().toString());
        bundle.putString("end", tvEndDate.getText().toString());
        bundle.putString("channelID", model.getData().getChannelID());
        startActivity(ChangeSignStepTwoActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // Polling stops as soon as back is pressed. Choosing "取消" closes the dialog and starts
        // polling again if it was running.
        final boolean polling = mScheduledFuture != null && !mScheduledFuture.isDone();
        // The polling state was read just before this call because cancel makes isDone() return
        // true; reading it afterwards would always yield false. super.onBackPressed is never
        // called, so this page only leaves through the dialog.
        stopQuetySeatStatus();
        DialogUtil.showDialog(this,
                "",
                "正在为您占座，确定要返回吗?",
                "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(DialogInterface dialog, int which) {
                        // Calling cancel again on a future that is already cancelled changes
                        // nothing; it covers a poll restarted since the dialog opened.
                        stopQuetySeatStatus();
                        dialog.dismiss();
                        Intent intent = new Intent(ChangeSignStepOneActivity.this, TrainOrderDetailAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putBoolean("isTurn", false);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restarts only a poll that was running when back was pressed, so
                        // cancelling before the create succeeds does not start one.
                        if (polling) {
                            querySeatStatus();
                        }
                    }
                });
    }

    //停止轮询
    private void stopQuetySeatStatus() {
        // cancel(false) does not interrupt a task already running, so a request already in flight
        // can still report back; querySeatSuccess checks isCancelled for that reason.
        if (mScheduledFuture != null) {
            mScheduledFuture.cancel(false);
        }
    }

    //开始轮询
    private void querySeatStatus() {
        // After onDestroy's shutdownNow, scheduling would throw RejectedExecutionException, so no
        // new task is scheduled once the executor is shut down.
        if (!mScheduledExecutorService.isShutdown()) {
            // First run at 0 seconds, then every 2 seconds, each asking the presenter for the seat
            // result of the stored change order id.
            mScheduledFuture = mScheduledExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            mvpPresenter.getOrderSeatResult(checkTicketCanChangeSignModel.getData().getChangeOrderID());
                        }
                    },
                    0,
                    2,
                    TimeUnit.SECONDS);
        }
        mvpPresenter.getOrderSeatResult(checkTicketCanChangeSignModel.getData().getChangeOrderID());
    }

    @Override
    public void finish() {
        // Cleanup runs on every finish: polling stops, pending progress messages are removed, the
        // spinner is cleared and the timetable presenter is unsubscribed.
        super.finish();
        stopQuetySeatStatus();
        if (getBaseUiHandler() != null) {
            getBaseUiHandler().removeMessages(0);
        }
        if (ivProgress != null) {
            ivProgress.clearAnimation();
        }
        if (trainQueryTrainStopPresenter != null) {
            trainQueryTrainStopPresenter.onUnsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the polling thread for good; shutdownNow also interrupts a poll task that is
        // running.
        mScheduledExecutorService.shutdownNow();
    }

    @Override
    public void onQuery() {
        // Shown when the timetable query starts; onQuerySucc and onQueryFail both dismiss it.
        getBaseLoadDialog().show();
    }

    @Override
    public void onQuerySucc(TrainStopModel stopModel) {

        getBaseLoadDialog().dismiss();
        // Builds the timetable popup: a train-number title, the station list with the trip's from
        // and to stations passed to the adapter, and an empty view for a list with no stations.
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.train_stop_info_layout, null);
        TextView tvtitle = (TextView) root.findViewById(R.id.tv_title);

        tvtitle.setText(model.getData().getChangeTicketInfo().getTrainNum() + "时刻表");
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);

        TrainStopAdapter adapter = new TrainStopAdapter(stopModel.getData().getStations(), stopModel.getData().getFromStation(), stopModel.getData().getToStation());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);

        // Full screen width and full height; the close icon is the only dismiss path set up here.
        final CommonPopupWindow dialogWarn = CommonPopupWindow.with(this, root).height(ViewGroup.LayoutParams.MATCH_PARENT).width(ScreenUtils
                .getScreenWidth(this)).create();
        dialogWarn.show();
        root.findViewById(R.id.iv_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogWarn.dismiss();
                    }
                });
    }

    @Override
    public void onQueryFail(String msg) {
        // Shows the message before dismissing the load dialog; either order leaves the page
        // usable.
        ToastUtil.show(this, msg);
        getBaseLoadDialog().dismiss();
    }

}
