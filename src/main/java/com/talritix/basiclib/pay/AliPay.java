/*
 * Runs one payment. The constructor stores the order fields and a callback. pay() turns them into
 * a URL-encoded order string, passes it to the payment SDK's PayTask on a worker thread, and posts
 * the mapped result back to the main thread. The payment screen is opened from the activity on top
 * of ActivityStack; if there is none, pay() fails at once on the calling thread.
 */
package com.talritix.basiclib.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.talritix.basiclib.util.ActivityStack;

import java.net.URLEncoder;
import java.util.Map;

/**
 * 支付宝支付：用订单号、标题、描述和金额拼出订单串，在当前栈顶界面上调起支付宝，
 * 结果回到主线程：9000成功、8000处理中、其余为失败
 */
public class AliPay {

    private final String subject;
    private final String body;
    private final String price;
    private final String orderId;
    private final AliPayCallBack callBack;

    public AliPay(String subject, String body, String price, String orderId, AliPayCallBack callBack) {
        this.subject = subject;
        this.body = body;
        this.price = price;
        this.orderId = orderId;
        this.callBack = callBack;
    }

    public void pay() {
        // Null when nothing has been pushed onto ActivityStack, which sends the flow straight to
        // onFailure.
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        // Bound to the main looper, so the callbacks run on the UI thread whichever thread called
        // pay().
        final Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null) {
            callBack.onFailure();
            return;
        }
        // Each value is encoded on its own, so an '&' or '=' inside a title cannot split the
        // pairs; null values become empty. Example: subject "A&B" is sent as subject=A%26B.
        final String orderInfo = "out_trade_no=" + encode(orderId) + "&subject=" + encode(subject)
                + "&body=" + encode(body) + "&total_amount=" + encode(price);
        // 必须异步调用
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This is a blocking call, and only resultStatus is read from the map it returns.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null map leaves status null, which falls through to onFailure.
                final String status = result == null ? null : result.get("resultStatus");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(status, "9000")) {
                            callBack.onComplete();
                        } else if (TextUtils.equals(status, "8000")) {
                            callBack.onProcessing();
                        } else {
                            callBack.onFailure();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns "" if encoding throws, so a bad value is dropped and pay() carries on.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public interface AliPayCallBack {
        void onComplete();

        void onProcessing();

        void onFailure();
    }
}
