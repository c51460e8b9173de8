/*
 * Base activity that pairs a screen with a presenter of type P. createPresenter runs before
 * BaseActivity.onCreate, so the presenter already exists during the base setup. Cancelling the
 * base loading dialog unsubscribes the presenter's pending work. Both finish and onDestroy detach
 * the view, so detachView can run twice on one instance.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.DialogInterface;
import android.os.Bundle;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {
    public P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        getBaseLoadDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                if (null != mvpPresenter) {
                    mvpPresenter.onUnsubscribe();
                }
            }
        });
    }

    protected abstract P createPresenter();

    @Override
    public void finish() {
        if (null != mvpPresenter) {
            mvpPresenter.detachView();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (null != mvpPresenter) {
            mvpPresenter.detachView();
        }
        super.onDestroy();
    }

}
