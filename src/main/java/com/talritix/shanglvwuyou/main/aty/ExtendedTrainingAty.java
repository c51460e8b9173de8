/*
 * Shows a training introduction page in a WebView, loading a hash route on the base H5 address
 * from HttpConfig.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;

/**
 * 拓展培训介绍
 */
public class ExtendedTrainingAty extends BaseActivity {
    @BindView(R.id.pdfView)
    WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.aty_extended_training;
    }

    @Override
    protected void initView() {
        setTitle("拓展培训");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(HttpConfig.API_H5_NEW + "#/ExtendedTraining");
    }
}
