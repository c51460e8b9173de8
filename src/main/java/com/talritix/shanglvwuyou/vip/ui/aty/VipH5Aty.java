/*
 * Shows a VIP order detail page in a WebView and reacts to markers in the page URLs. onCreate
 * reads orderId, type, isShow, isTurn and fromPayAty from the Intent extras. It then calls
 * initData, which finds the views, shows the loading state and calls initWebviewSetting. That
 * method builds the page URL from the stored token, account and user name, then loads it. When a
 * page on the same host as ApiStores.API_H5URL finishes loading, its pageMark value starts
 * payment, goes back, opens a support call dialog or redirects to login. setBack serves both the
 * back key and the back marker.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.LogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.main.aty.LoginAty;

import java.util.Map;

@RouteNode(path = "/VipH5Aty", desc = "贵宾厅订单详情")
public class VipH5Aty extends BaseActivity {
    @Autowired
    String type;
    @Autowired
    String orderId;
    MultipleStatusView multipleStatusView;
    String url;
    WebView webView;
    @Autowired
    boolean isTurn=false;
    @Autowired
    boolean isShow=false;
    /**
     * Only consulted by setBack when isTurn is true.
     */
    @Autowired
    boolean fromPayAty;
    String isApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getIntent().getExtras();
        orderId= (String) bundle.get("orderId");
        type= (String) bundle.get("type");
        // isShow and isTurn default to false when their extras are absent, while fromPayAty keeps
        // its current field value.
        isShow=bundle.getBoolean("isShow");
        isTurn=bundle.getBoolean("isTurn");
        fromPayAty=bundle.getBoolean("fromPayAty",fromPayAty);
        // Must run after orderId and type are set, because initWebviewSetting embeds both in the
        // page URL.
        initData();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_h5_aty;
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads the current page without reading the new Intent, so orderId and type keep their
        // earlier values.
        upData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        multipleStatusView = findViewById(R.id.multiplestatusview);
        webView = findViewById(R.id.content_web);
        // The loading state stays until onLoadResource fires for the first resource.
        multipleStatusView.showLoading();
        initWebviewSetting();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this WebView. Returning true tells the WebView
                // the host has handled it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // the query part carries the session token, keep it out of the log
                LogUtil.d("onPageFinished", url.split("\\?")[0]);
                // URLs are parsed for markers only on the H5 host. A page on any other host whose
                // URL contains pageMark=back does nothing here.
                if (!isH5Page(url)) {
                    return;
                }
                Map<String, String> uriMap = StrUtil.URLRequest(url);
                // Each marker is tested separately with contains, so a URL holding several markers
                // runs every matching action in order.
                if (url.contains("pageMark=payOrder")) {
                    Bundle bundle = new Bundle();
                    String price = uriMap.get("price");
                    String OrderID = uriMap.get("OrderID");
                    Log.i("H5price", String.valueOf(price));
                    Log.i("OrderID", String.valueOf(OrderID));
                    // payType=2 makes PayActivity's "show" flag true. Any other payType, or none,
                    // makes it false.
                    if(url.contains("payType=2")){
                        bundle.putBoolean("show", true);
                    }else{
                        bundle.putBoolean("show", false);
                    }
                    bundle.putString("tag", "Vip");
                    bundle.putString("type", type);
                    // The order id sent to PayActivity comes from the page's OrderID parameter,
                    // not from the orderId field. It is null when that parameter is missing.
                    bundle.putString("orderId", OrderID);
                    startActivity(PayActivity.class, bundle);
                }
                if (url.contains("pageMark=back")) {
                    setBack();
                }
                if (url.contains("pageMark=tel")) {
                    callDialog(VipH5Aty.this, "联系客服", uriMap.get("num"));
                }
                if(url.contains("pageMark=Login")){
                    startActivity(new Intent(VipH5Aty.this, LoginAty.class));
                    // Finishing after launching login keeps the back key on the login screen from
                    // returning to this page.
                    finish();
                }
            }

            @Override
            public void onLoadResource(WebView webView, String url) {
                super.onLoadResource(webView, url);
                // The first resource load switches to content and closes the base load dialog,
                // before onPageFinished runs.
                if (multipleStatusView != null) {
                    multipleStatusView.showContent();
                }
                if (getBaseLoadDialog().isShowing()) {
                    getBaseLoadDialog().dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
        });
    }

    public void upData() {
        webView.reload();
    }

    /**
     * Hosts are compared case-insensitively. The method returns false for a null URL or when the
     * base host cannot be parsed. For example, a page at HOST.example.com matches a base of
     * host.example.com.
     */
    private boolean isH5Page(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        String baseHost = Uri.parse(ApiStores.API_H5URL).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(pageHost);
    }

    private void initWebviewSetting() {
        String token = SharedUtil.getString(this, "Token");
        String Account = SharedUtil.getString(this, "Account");
        String operaterUser = SharedUtil.getString(this, "userName");
        // Values are concatenated without URL encoding, and a null value becomes the literal text
        // "null". The route and its query follow the "#!" fragment marker.
        url = ApiStores.API_H5URL + "index_prod.html#!/ViphallOrderDetail?OrderID=" + orderId + "&Token=" + token + "&Type=" + type + "&UserName=" + Account + "&OperaterUser=" + operaterUser;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setWebChromeClient(new WebChromeClient());
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultFontSize(20);
        webView.loadUrl(url);
    }

    /**
     * With isTurn false, or with isTurn true and fromPayAty false, the screen finishes. Only when
     * both are true does it open FourVipAty with type, and this screen then stays in the back
     * stack.
     */
    public void setBack() {
        if (!isTurn)
        {
            finish();
        } else
        {
            if (!fromPayAty)
            {
                finish();
            }
            else
            {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                startActivity(FourVipAty.class, bundle);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced entirely, so the back key takes the same path as
        // the back marker.
        setBack();
    }
    /**
     * 关闭前移除窗口中的所有视图
     */
    @Override
    public void finish() {
        // Every finish path, including setBack and the login marker, clears the window this way.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        viewGroup.removeAllViews();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // Nulling the field lets the check above skip any second destroy.
            webView = null;
        }
        super.onDestroy();
    }

}
