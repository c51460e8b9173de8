/*
 * Shows the VIP lounge order list as an H5 page inside a WebView and turns certain page URLs into
 * native navigation. onCreate reads the "type" extra, then initWebviewSetting builds the list URL
 * from stored login values plus that type and loads it. The WebViewClient checks each finished URL
 * for pageMark markers that open the order detail screen, open the login screen or run setBack. A
 * title drop-down toggles together with the center arrow icon and the emptyPop overlay, and its
 * dismiss listener restores both; onDestroy detaches and destroys the WebView.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.plane.ui.PlaneOrderListPopWindow;

import java.util.Map;

public class FourVipAty extends BaseActivity implements View.OnClickListener{
    private MultipleStatusView multipleStatusView;
    private WebView webView;
    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;
    private PlaneOrderListPopWindow planeOrderListPopWindow;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.empty_pop)
    View emptyPop;
    /**
     * url is the list page address built once in initWebviewSetting; token is the stored "Token"
     * value copied into that URL.
     */
    String url,token;
    private Bundle mBundle;
    /**
     * The "type" extra, appended to the H5 list URL and passed on unchanged to VipH5Aty when an
     * order detail opens.
     */
    private String type;
    @Override
    protected int getContentView() {
        return R.layout.aty_four_vip_aty;
    }
    @Override
    protected void initView() {
        setTitle("贵宾厅订单", R.mipmap.icon_plane_order_down, this,this,this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planeOrderListPopWindow = new PlaneOrderListPopWindow(FourVipAty.this, 7);
        planeOrderListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCenter.setImageResource(R.mipmap.icon_plane_order_down);
                emptyPop.setVisibility(View.GONE);
            }
        });
        // type must be read before initWebviewSetting runs, because the URL appends it as the Type
        // parameter; read later, string concatenation would put Type=null into the request.
        mBundle = getIntent().getExtras();
        type = mBundle.getString("type");
        multipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        webView = (WebView) findViewById(R.id.content_view);
        initWebviewSetting();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps link navigation inside this WebView
            // rather than handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载新的url
                view.loadUrl(url);
                return true;
            }
            //页面开始加载。
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                multipleStatusView.showLoading();
            }
            //页面加载完成。
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The three checks are separate ifs, so a URL with several markers triggers every
                // matching action. For the detail marker, StrUtil.URLRequest parses the URL and
                // its OrderID value goes to VipH5Aty with isShow false and the current type.
                if (url.contains("pageMark=ViphallOrderDetail")) {
                    Map<String, String> map = StrUtil.URLRequest(url);
                    Bundle bundle = new Bundle();
                    Intent i = new Intent(FourVipAty.this,VipH5Aty.class);
                    bundle.putString("orderId", map.get("OrderID"));
                    bundle.putBoolean("isShow",false);
                    bundle.putString("type",type);
                    i.putExtras(bundle);
                    Log.i("h5orderId","--->"+map.get("OrderID"));
                    startActivity(i);
                }
                if (url.contains("pageMark=Login")) {
                    Intent intent = new Intent(FourVipAty.this,LoginAty.class);
                    startActivity(intent);
                }
                if (url.contains("pageMark=back")) {
                    setBack();
                }
                // Runs after any marker handling, so the loading view is cleared on every finished
                // page, whether or not it matched a marker.
                multipleStatusView.showContent();
            }
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Each resource the page fetches also shows content and dismisses the base load
                // dialog if it is showing, so the loading state clears at the first resource
                // rather than waiting for onPageFinished.
                if (multipleStatusView!=null){
                    multipleStatusView.showContent();
                }
                if (getBaseLoadDialog().isShowing())
                getBaseLoadDialog().dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    /**
     * Reloads whatever page the WebView currently shows, which may differ from url after in-page
     * navigation.
     */
    public void upData() {
        webView.reload();
    }

    @Override
    @ClickJudge
    public void onClick(View v) {
        // The back icon opens MainAty. The title cases flip the arrow to up and show the emptyPop
        // overlay before dropping the popup under the title bar; the dismiss listener set in
        // onCreate reverses both, so these two steps must stay paired with it.
        switch (v.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(FourVipAty.this,MainAty.class));
                break;
            case R.id.iv_center:
            case R.id.tv_title_top:
                ivCenter.setImageResource(R.mipmap.icon_plane_order_up);
                emptyPop.setVisibility(View.VISIBLE);
                planeOrderListPopWindow.showAsDropDown(titleLayout);
            break;
        }
    }
    /**
     * Builds the list URL from the values saved under "Token", "Account", "KeyID" and "CompanyID"
     * plus type, giving the ViphallOrderList route followed by
     * Token=…&UserName=…&CompanyID=…&UserID=…&Type=…. It then enables JavaScript, file access,
     * zoom and a default font size of 20 before loading the URL.
     */
    private void initWebviewSetting() {
        token = SharedUtil.getString(this,"Token");
        String userName = SharedUtil.getString(this, "Account");
        String userId = SharedUtil.getString(this, "KeyID");
        String companyId = SharedUtil.getString(this, "CompanyID");
        url = ApiStores.API_H5URL + "index_prod.html#!/ViphallOrderList?Token=" + token + "&UserName=" + userName + "&CompanyID=" + companyId + "&UserID=" + userId + "&Type=" + type;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setWebChromeClient(new WebChromeClient());
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(true); //支持内置的缩放控件
        webSettings.setDefaultFontSize(20);
        webView.loadUrl(url);
    }

    /**
     * When the launching intent carries isFinish true, this screen closes and returns to its
     * caller; otherwise MainAty is started on top of it.
     */
    public void setBack() {
        if (getIntent() != null && getIntent().getBooleanExtra("isFinish", false)) {
            finish();
        } else {
            startActivity(new Intent(FourVipAty.this, MainAty.class));
        }
    }

    @Override
    public void onBackPressed() {
        setBack();
    }
    @Override
    public void finish() {
        // Every view is removed from the window's decor view before the activity finishes.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy() and the field is cleared
        // afterwards, so upData must not be called once this has run.
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
