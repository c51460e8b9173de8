/*
 * Defines how an API call reports back: a model on success, or a status code and message on
 * failure, then a call that it has finished.
 */
package com.talritix.shanglvwuyou.rxjava;

/**
 * 功能：Api接口回调接口
 */

public interface ApiCallback<T> {
    void onSuccess(T model);

    void onFailure(int status_code, String msg);

    void onCompleted();
}
