/*
 * Base fragment that ties a subclass-built presenter to the fragment lifecycle, creating it in
 * onCreate and calling detachView in onDestroy.
 */
package com.talritix.shanglvwuyou.main.fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;

/**
 * 带presenter的fragment基类：onCreate时创建presenter，销毁时解除view并取消订阅
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {
    public P mvpPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, so the presenter already exists when BaseFragment's
        // onCreate runs.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        // the screens read baseLoadDialog directly, as MvpActivity's do once created
        getBaseLoadDialog();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        // Covers a createPresenter that returned null.
        if (null != mvpPresenter) {
            mvpPresenter.detachView();
        }
        super.onDestroy();
    }
}
