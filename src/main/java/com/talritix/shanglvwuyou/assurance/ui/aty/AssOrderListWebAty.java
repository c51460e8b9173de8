/*
 * Shows the insurance order list as an H5 page in a WebView, with a dropdown popup under the
 * title. onCreate reads type, builds the list URL from stored user values and loads it. When a
 * finished URL carries the detail marker, the order id and type in that URL open
 * AssOrderDetailAty. onRestart returns the WebView to the list if it was left on a detail page.
 * Back either finishes or opens MainAty, depending on the isFinish extra.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.plane.ui.PlaneOrderListPopWindow;

import java.util.Map;

/**
 * 保险订单列表
 */
public class AssOrderListWebAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.content_view)
    WebView webView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;

    Bundle mBundle;
    String token;
    String userName;
    String userId;
    String companyId;
    String url;

    /**
     * Read in onCreate before initWebviewSetting, which appends it to the list URL as the type
     * parameter.
     */
    String type;//保险type
    private PlaneOrderListPopWindow planeOrderListPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        planeOrderListPopWindow = new PlaneOrderListPopWindow(this, 5);
        // Dismissing the popup undoes what onClick set: the arrow points down again and the
        // emptyPop overlay is hidden.
        planeOrderListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCenter.setImageResource(R.mipmap.icon_plane_order_down);
                emptyPop.setVisibility(View.GONE);
            }
        });
        mBundle = getIntent().getExtras();
        // This must precede initWebviewSetting, because the URL built there includes type.
        type=(String) mBundle.get("type");
        multipleStatusView.showLoading();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        initWebviewSetting();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                view.loadUrl(url);
                return true;
            }

            // 开始加载网页时要做的工作
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // For example, "...PageMark=InsuranceOrderDetail&insurOrderID=88&type=2" opens the
                // detail screen with orderId 88 and type 2. No isTurn is passed, so back on the
                // detail screen only finishes it.
                if (url.contains("PageMark=InsuranceOrderDetail")) {
                    Map<String, String> map = StrUtil.URLRequest(url);//获取h5数据
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(AssOrderListWebAty.this, AssOrderDetailAty.class);
                    bundle.putString("orderId", map.get("insurOrderID"));
                    bundle.putString("type", map.get("type"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Any resource load switches from the loading view to the content.
                if (multipleStatusView != null) {
                    multipleStatusView.showContent();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // getUrl can return null before any page has loaded. The null check makes that case fall
        // through to reload.
        String currentUrl = webView.getUrl();
        if (currentUrl != null && currentUrl.contains("PageMark=InsuranceOrderDetail")) {
            // If the WebView was left on a detail page, the saved list URL is loaded rather than
            // reloading the detail page.
            webView.loadUrl(url);
        } else {
            webView.reload();
        }
    }

    /**
     * 初始化webView设置
     */
    private void initWebviewSetting() {
        token = SharedUtil.getString(this, "Token");
        userName = SharedUtil.getString(this, "Account");
        userId = SharedUtil.getString(this, "KeyID");
        companyId = SharedUtil.getString(this, "CompanyID");
        // The URL asks for the first list page through index=1, plus the type filter, user id,
        // token, user name and company id.
        url=ApiStores.API_H5URL+"index_prod.html#!/InsuranceOrderList?UserID="
                + userId+"&Token="+ token+"&UserName="+userName+"&CompanyID="
                + companyId+"&index=1&type="+type;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//使用JavaScript。

        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(true);//显示放大缩小 controler
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setDefaultFontSize(20);//更改字体大小,范围:1~72


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }


        webView.loadUrl(url);
    }

    @Override
    @ClickJudge
    public void onClick(View v) {
        // iv_back follows onBackPressed. iv_center and tv_title_top both flip the arrow up, show
        // the overlay and drop the popup below the title bar.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_center:
            case R.id.tv_title_top:
                ivCenter.setImageResource(R.mipmap.icon_plane_order_up);
                emptyPop.setVisibility(View.VISIBLE);
                planeOrderListPopWindow.showAsDropDown(titleLayout);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_ass_order_list_web;
    }

    @Override
    protected void initView() {
        setTitle("保险订单列表", R.mipmap.icon_plane_order_down, this, this, this);
    }

    @Override
    public void onBackPressed() {
        // Finishes only when the launching intent sets isFinish to true. Otherwise the main screen
        // is opened.
        if (getIntent() != null && getIntent().getBooleanExtra("isFinish", false)) {
            finish();
        } else {
            startActivity(MainAty.class, null);
        }
    }
}
