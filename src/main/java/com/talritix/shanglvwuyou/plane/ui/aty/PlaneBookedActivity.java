/*
 * Shows a waiting screen after a flight has been paid for and polls the server until the booking
 * result arrives. initView reads the order id from the launching intent and starts two timers. The
 * periodic poll sends one status request per tick through getBookOrderFlag. The countdown, on
 * completion, gives up and opens the ticket order list. A result flag of 0 or 1 stops both timers
 * and opens the failure or success screen. finish cancels the timers and any request in flight, so
 * leaving through finish stops all of this work.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayFailAty;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PaySucAty;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.plane.model.response.PlaneBookModel;
import com.talritix.shanglvwuyou.ui.util.RxCountDown;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlaneBookedActivity extends BaseActivity {

    @BindView(R.id.iv_plane)
    ImageView ivPlane;
    /**
     * Countdown subscription; not to be confused with subscription below, which is the polling
     * timer.
     */
    private Subscription subscribe;
    private Subscription subscription;
    /**
     * The status request currently running. It is kept so that a new tick can check whether it is
     * still active and finish can cancel it.
     */
    private Subscriber<PlaneBookModel> subscribeBookOrder;
    private Bundle mBundle;

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_booked_layout;
    }

    @Override
    protected void initView() {
        setTitle("预订中", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        GlideUtil.loadImg(this, R.mipmap.icon_plane_booked, ivPlane);
        // The intent must carry extras with an "orderId", or this line fails. The same bundle is
        // later passed on to the result screen.
        mBundle = getIntent().getExtras();
        final Map<String, Object> map = new HashMap<>();
        map.put("orderId", mBundle.getString("orderId"));
        //两秒后开始，每三秒轮询一次
        subscription = Observable.interval(2, 3, TimeUnit.SECONDS).doOnNext(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getBookOrderFlag(map);

            }
        }).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {

            }
        });
        // On completion both timers are stopped before the toast. The order list then opens after
        // a 1000 ms delay on the base UI handler, giving the toast a second on screen; the finish
        // call there also cancels any request still in flight.
        subscribe = RxCountDown.countdown(10).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                unsubscribeAll();
                ToastUtil.show(getApplicationContext(), "加载超时，页面将自动跳转至订单列表页");
                getBaseUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(PlaneTicketOrderListAty.class, null);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {

            }
        });
    }

    private void getBookOrderFlag(Map<String, Object> map) {
        // A new request starts only after the previous one has ended, so finish can cancel the one
        // in flight.
        if (subscribeBookOrder != null && !subscribeBookOrder.isUnsubscribed()) {
            return;
        }
        // onError is empty, so a failed request is dropped and the next tick sends another. Any
        // flag other than 0 or 1 also does nothing, leaving the poll running.
        subscribeBookOrder = new Subscriber<PlaneBookModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PlaneBookModel model) {
                if (model.getOrderFlag() == 0) {   //预订失败
                    unsubscribeAll();
                    startActivity(PayFailAty.class, mBundle);
                    finish();
                } else if (model.getOrderFlag() == 1) {
                    unsubscribeAll();
                    // The success screen receives the original extras plus "book" set to true.
                    mBundle.putBoolean("book",true);
                    startActivity(PaySucAty.class, mBundle);
                    finish();

                }
            }
        };
        RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class)
                .getBookOrderFlagFromRedis(BasePresenter.sign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeBookOrder);
    }

    /**
     * Stops only the countdown and the poll; the request in flight keeps running unless finish is
     * called.
     */
    private void unsubscribeAll() {
        unsubscribeSub(subscribe);
        unsubscribeSub(subscription);
    }

    @Override
    public void onBackPressed() {
        // The cancel button has a null listener, so it only closes the dialog and waiting
        // continues.
        DialogUtil.showDialog(PlaneBookedActivity.this, "",
                "您已支付成功，请确认是否不再等待预订结果？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        /**
                         * 从改签跳转过来，返回重新搜索，其他跳转退回到上一页
                         */
                        if (mBundle != null && mBundle.getBoolean("isTurn", false)) {
                            Intent intent = new Intent(PlaneBookedActivity.this, FlightListActivity.class);
                            // CLEAR_TOP with SINGLE_TOP returns to an existing FlightListActivity
                            // in the task. It closes the screens above it and reuses that instance
                            // instead of creating a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void finish() {
        // Runs before super.finish, so no later tick or countdown can open another screen after
        // this one closes.
        unsubscribeAll();
        unsubscribeSub(subscribeBookOrder);
        super.finish();
    }
}
