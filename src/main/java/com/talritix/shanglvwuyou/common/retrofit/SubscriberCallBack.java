/*
 * Adapts an RxJava Subscriber to an ApiCallback. Each emitted item goes to onSuccess, and any
 * error becomes one onFailure call with a numeric code and a message, followed by onCompleted.
 * HTTP errors keep the response's status code and reason, and an empty reason is replaced by the
 * fixed fallback text. Connection failures map to -1, timeouts to -3 and everything else to -2.
 */
package com.talritix.shanglvwuyou.common.retrofit;

import android.text.TextUtils;
import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class SubscriberCallBack<T> extends Subscriber<T> {

    private ApiCallback<T> apiCallback;

    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // If building the report itself throws, the catch still reports code -2 with the fallback
        // text, so the callback is never left without an answer.
        try {
            e.printStackTrace();
            Log.d("bhx", "111" + e.getMessage().toString());
            String ret = "网络异常";
            if (e instanceof HttpException) {
                int code = ((HttpException) e).code();
                String message = ((HttpException) e).message();
                if (TextUtils.isEmpty(message)) {
                    message = ret;
                }
                apiCallback.onFailure(code, message);
            } else if (e instanceof ConnectException) {
                apiCallback.onFailure(-1, ret);
            } else if (e instanceof SocketTimeoutException) {
                apiCallback.onFailure(-3, ret);
            } else {
                apiCallback.onFailure(-2, ret);
            }
        } catch (Exception e2) {
            Log.d("bhx", "222" + e2.getMessage().toString());
            apiCallback.onFailure(-2, "网络异常");
        } finally {
            // RxJava does not call onCompleted after onError, so it is called here, making
            // onCompleted the last call on the error path as well as on the success path.
            apiCallback.onCompleted();
        }
    }

    @Override
    public void onNext(T t) {
        // An exception thrown by onSuccess is reported as a -2 failure instead of travelling back
        // into RxJava.
        try {
            apiCallback.onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("bhx", "333" + e.getMessage());
            apiCallback.onFailure(-2, "网络异常");
        }
    }
}
