/*
 * Shows a ride web page inside the app and turns its payment notice into a native payment.
 * initView reads the token and payment mode from the intent, creates the presenter and loads the
 * address from getWebUrl, which a subclass may override. A navigation whose URL contains
 * pageMark=gdNotify is not loaded; its clientId and dataEncode go to presenter.doEncode. On
 * success, doEncodeSuccess opens PayActivity with the returned order id, and any result from it
 * closes this screen.
 */
package com.talritix.shanglvwuyou.car.ui.aty;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.persenter.GDCarPresenter;
import com.talritix.shanglvwuyou.car.view.GDCarView;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;

import java.util.Map;

/**
 * 高德打车: the AMap ride page opened with the token from getGDToken. When the page reports an
 * order to pay (pageMark=gdNotify with clientId and dataEncode), the pair is decoded by the server
 * into our order id and the pay screen opens; coming back from it closes this screen.
 */
public class GDCarActivity extends CommonWebViewActivity implements GDCarView {

    /**
     * Request code that matches the pay screen's result in onActivityResult.
     */
    private static final int REQUEST_PAY = 11;

    protected WebView webView;
    /**
     * Read from the intent in initView and appended to the page address; visible to subclasses for
     * their own address.
     */
    protected String gdCarToken;
    /**
     * Passed through unchanged to PayActivity.
     */
    protected String payModeID;
    private GDCarPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.aty_didi_layout;
    }

    @Override
    protected void initView() {
        setTitle("高德打车", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callKeFu();
            }
        });
        // getStringExtra gives null for a missing extra, and string concatenation then puts the
        // text null into the address.
        gdCarToken = getIntent().getStringExtra("gdCarToken");
        payModeID = getIntent().getStringExtra("payModeID");
        presenter = new GDCarPresenter(this);
        webView = findViewById(R.id.content_view);
        // The client is installed before loadUrl, so later navigations from the page go through
        // it.
        initWebView(webView);
        webView.loadUrl(getWebUrl());
    }

    protected String getWebUrl() {
        // Example: token abc gives HttpConfig.GD_CAR followed by ?token=abc.
        return HttpConfig.GD_CAR + "?token=" + gdCarToken;
    }

    @Override
    protected void initWebView(WebView webView) {
        super.initWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Once the screen is finishing, every navigation is swallowed, so a late redirect
                // cannot start another encode or pay screen.
                if (isFinishing()) {
                    return true;
                }
                if (url.contains("pageMark=gdNotify")) {
                    Map<String, String> map = StrUtil.URLRequest(url);
                    // Only these two query values leave the page; the marked URL itself is never
                    // loaded.
                    presenter.doEncode(map.get("clientId"), map.get("dataEncode"));
                } else {
                    // Other URLs load in the same WebView, which builds the history that
                    // onBackPressed steps back through.
                    view.loadUrl(url);
                }
                // True in every branch, so WebView never loads a URL on its own.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops any page with a certificate error from loading.
                handler.cancel();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history and closes the screen only when there is none left;
        // the title's back button goes through here too.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void doEncodeSuccess(BaseResponseModel<String> value) {
        Bundle bundle = new Bundle();
        // The id that the presenter's call returned; the tag names this flow to PayActivity.
        bundle.putString("orderId", value.getData());
        bundle.putString("tag", "GDCar");
        bundle.putString("payModeID", payModeID);
        startActivityForResult(PayActivity.class, bundle, REQUEST_PAY);
    }

    @Override
    public void doEncodeFailed(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from the pay screen closes this screen whether
        // it reports paid or cancelled.
        if (requestCode == REQUEST_PAY) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Detaching here keeps presenter callbacks from reaching a closing screen; the null check
        // covers finish before initView ran.
        if (presenter != null) {
            presenter.detachView();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Also done here because onDestroy can run without finish, for example on a configuration
        // change.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
