/*
 * OkHttp interceptor that logs each outgoing request's headers, with Authorization masked, and
 * reacts to two status codes. On 391 it blocks the calling thread, runs a token refresh with the
 * stored refresh token, and resends the original request with its Authorization header taken from
 * AppConfig. A lock makes refreshes run one at a time, and a CountDownLatch, which the refresh
 * callbacks count down, releases the wait. On 401 it opens BaseDialogActivity over the resumed
 * screen unless that screen is LoginAty.
 */
package com.talritix.shanglvwuyou.common.retrofit;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.main.aty.BaseDialogActivity;
import com.talritix.shanglvwuyou.main.aty.LoginAty;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XTokenInterceptor implements Interceptor {
    /**
     * Only one thread at a time may refresh and retry; other requests that get 391 meanwhile wait
     * here and then run their own refresh.
     */
    private final Object object = new Object();
    /**
     * Recreated for each refresh while the lock is held; the refresh callbacks read this field
     * when they fire, to release the waiting thread.
     */
    private CountDownLatch latch;

    @Override
    public Response intercept(Chain chain) throws IOException {
        //执行getXToken，去取新的accesToken，存入SP或者更新到请求request中
        //实际上getXToken()是一个异步请求，此处需要设置一个锁来保证它的同步性，否则获取到的Token仍然是过期的
        Request request = chain.request();
        Headers headers = request.headers();
        Set<String> names = headers.names();
        Log.i("gw", "=============================XTokenInterceptor======================");
        for (String headName : names) {
            // Names are compared case-insensitively, so any spelling of Authorization is masked in
            // the log.
            String headValue = "Authorization".equalsIgnoreCase(headName) ? "***" : headers.get(headName);
            Log.i("gw", String.format("%s : %s", headName, headValue));
        }
        Log.i("gw", "=============================XTokenInterceptor over======================");
        Response response = chain.proceed(request);
        // Only the first attempt is checked; the retried response is returned as it is, so a 391
        // on the retry starts no second refresh.
        if (response.code() == 391) {
            synchronized (object) {
                latch = new CountDownLatch(1);
                getXToken();
                try {
                    // Blocks until a refresh callback counts down. Those callbacks are delivered
                    // on the main thread, so this interceptor must not run there or the wait never
                    // ends.
                    latch.await();
                    Log.i("gw", "X-Token finally refreshed");
                    // The retry happens whatever the refresh outcome; if the refresh failed or its
                    // reply was not code 1, the header carries the token that was already stored.
                    Request newRequest = chain.request()
                            .newBuilder()
                            .header("Authorization", AppConfig.getInstance().getAsserToken())
                            .build();
                    // The first response's body is closed before the chain proceeds again, so its
                    // connection is released.
                    response.body().close();
                    return chain.proceed(newRequest);
                } catch (InterruptedException e) {
                    // On interruption, control leaves the lock and the original 391 response is
                    // returned.
                    Log.i("gw", "XTokenInterceptor InterruptedException " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    // An extra count-down is harmless, because a latch never drops below zero.
                    latch.countDown();
                }
            }
        } else if (response.code() == 401) {
            // Only the resumed activity can host the prompt; if none is resumed, the 401 response
            // passes back with no prompt.
            Activity ctx = ActivityStack.getInstance().getResumeActivity();
            if (ctx != null) {
                if (ctx instanceof LoginAty) {
                    return response;
                }
                Intent intent = new Intent(ctx, BaseDialogActivity.class);
                // SINGLE_TOP stops repeated 401s from stacking a second dialog activity when one
                // is already on top; NEW_TASK allows the start from this non-UI thread context.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        }
        return response;
    }

    /**
     * Starts the refresh asynchronously and returns at once; intercept learns of the outcome only
     * through the latch. Errors reach onFailure and then onCompleted through SubscriberCallBack.
     */
    private void getXToken() {
        RetrofitHelper.createNoXToken(HttpConfig.API_JAVA, ApiStores.class)
                .getXToken(AppConfig.getInstance().getRefreshToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallBack<BaseResponseModel<XTokenResponseModel>>(new ApiCallback<BaseResponseModel<XTokenResponseModel>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<XTokenResponseModel> xTokenResponseModel) {
                        Log.i("gw", "onNext accessToken received");
                        Log.i("gw", "onNext refreshToken received");
                        // Tokens are saved only when the reply code is 1 and data is present. The
                        // refresh token is replaced only by a non-empty one, so the old one stays
                        // in place otherwise.
                        if(xTokenResponseModel.getCode()==1
                                && xTokenResponseModel.getData()!=null)
                        {
                            AppConfig.getInstance().setAsserToken(xTokenResponseModel
                                    .getData().getAccessToken());
                            if(!StrUtil.isEmpty(xTokenResponseModel.getData().getRefreshToken())) {
                                AppConfig.getInstance().setRefreshToken(xTokenResponseModel
                                        .getData().getRefreshToken());
                            }
                        }
                        // Every callback counts down, so the waiting thread is released by
                        // whichever of success, failure or completion comes first.
                        XTokenInterceptor.this.latch.countDown();
                    }

                    @Override
                    public void resetLogin() {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.i("gw", "Throwable " + msg);
                        // A 401 on the refresh call itself opens the same prompt as a 401 seen in
                        // intercept.
                        if (code == 401) {
                            Activity ctx = ActivityStack.getInstance().getResumeActivity();
                            if (ctx != null) {
                                if (ctx instanceof LoginAty) {
                                    return;
                                }
                                Intent intent = new Intent(ctx, BaseDialogActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                ctx.startActivity(intent);
                            }
                        }
                        XTokenInterceptor.this.latch.countDown();
                    }

                    @Override
                    public void onCompleted() {
                        Log.i("gw", "onCompleted ");
                        XTokenInterceptor.this.latch.countDown();
                    }

                }));
    }

    /**
     * Payload of the refresh reply: the new access token and an optional replacement refresh
     * token.
     */
    @NotProguard
    public static class XTokenResponseModel {
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
