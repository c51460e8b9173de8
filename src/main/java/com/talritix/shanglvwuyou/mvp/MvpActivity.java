/*
 * Extends the main MvpActivity only to expose the base loading dialog as the protected loadDialog
 * field, so subclasses need not call getBaseLoadDialog themselves.
 */
package com.talritix.shanglvwuyou.mvp;

import android.os.Bundle;

import com.talritix.basiclib.base.LoadDialog;

/**
 * 旧版界面的MvpActivity：沿用main.aty.MvpActivity，另给出旧界面用的loadDialog（即基类的加载框）
 */
public abstract class MvpActivity<P extends BasePresenter> extends com.talritix.shanglvwuyou.main.aty.MvpActivity<P> {

    protected LoadDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView在基类onCreate里执行，加载框要先有
        loadDialog = getBaseLoadDialog();
        super.onCreate(savedInstanceState);
    }
}
