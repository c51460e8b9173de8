/*
 * Per-request callbacks: parsed-model success, coded failure, completion, and a login reset.
 */
package com.talritix.shanglvwuyou.common.retrofit;

public interface ApiCallback<T> {

    void resetLogin();

    void onSuccess(T model) throws Exception;

    void onFailure(int code, String msg);

    void onCompleted();
}
