/*
 * Contract for presenters that hold one view between attachView and detachView.
 */
package com.talritix.shanglvwuyou.common.retrofit;

public interface Presenter<V> {
    /**
     * 绑定[Activity、Fragment、Application]相关view
     */
    void attachView(V mvpView);

    void detachView();
}
