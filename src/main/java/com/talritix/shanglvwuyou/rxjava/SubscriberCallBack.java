/*
 * Adapts the legacy ApiCallback to the newer subscriber. Success, failure and completion are
 * forwarded unchanged, while resetLogin is left empty, so legacy callers receive nothing for it.
 */
package com.talritix.shanglvwuyou.rxjava;

/**
 * 旧版订阅回调：错误码的处理沿用common.retrofit.SubscriberCallBack，结果交给旧版ApiCallback
 */
public class SubscriberCallBack<T> extends com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack<T> {

    /**
     * apiCallback is only dereferenced when a callback fires, so a null argument fails at the
     * first result rather than here.
     */
    public SubscriberCallBack(final ApiCallback<T> apiCallback) {
        super(new com.talritix.shanglvwuyou.common.retrofit.ApiCallback<T>() {
            @Override
            public void resetLogin() {
            }

            @Override
            public void onSuccess(T model) {
                apiCallback.onSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                apiCallback.onFailure(code, msg);
            }

            @Override
            public void onCompleted() {
                apiCallback.onCompleted();
            }
        });
    }
}
