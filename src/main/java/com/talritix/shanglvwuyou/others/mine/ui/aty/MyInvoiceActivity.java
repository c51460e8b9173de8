/*
 * Opens the shared web-view page fixed to the invoice title and HttpConfig.INVOICE_H5_URL.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;

/**
 * 我的发票：电子行程单 H5 页面。
 */
public class MyInvoiceActivity extends CommonWebViewActivity {

    @Override
    protected void initView() {
        // putExtra replaces any value a caller put under these keys. Both extras are written
        // before super.initView(), so the base setup already finds them.
        getIntent().putExtra(PARAM_TITLE, "我的发票");
        getIntent().putExtra(PARAM_WEB_URL, HttpConfig.INVOICE_H5_URL);
        super.initView();
    }
}
