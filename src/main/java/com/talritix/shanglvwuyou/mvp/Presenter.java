package com.talritix.shanglvwuyou.mvp;

/**
 * Presenter层接口
 * 指向性[V]，代表和P层绑定的V层
 * 做什么：
 * attachView是绑定通道
 * detachView是解绑通道，防止内存泄漏
 */
public interface Presenter<V> {
    /**
     * Each attachView is meant to be matched by a later detachView.
     */
    void attachView(V view);
    void detachView();
}
