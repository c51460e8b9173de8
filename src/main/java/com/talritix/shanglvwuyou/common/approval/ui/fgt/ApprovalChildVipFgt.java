/*
 * Shows an order list web page in a WebView, using an address built from the stored token,
 * account, user ID and company ID. When a page finishes loading, its URL decides whether to open
 * the native order detail screen or to send the user to login. onCreate reads the token and a type
 * extra. onCreateView inflates the layout, configures the WebView and starts the load. upData
 * reloads the current page. onRefresh rebuilds the address from stored values and loads it again.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.shanglvwuyou.vip.ui.aty.VipH5Aty;

import java.util.Map;

public class ApprovalChildVipFgt extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private MultipleStatusView multipleStatusView;
    private WebView webView;

    /**
     * Rebuilt by both initWebviewSetting and onRefresh, each time with Type=1.
     */
    String url;
    /**
     * Read once in onCreate; onRefresh reuses this value and does not read the token again.
     */
    String token;

    private String type;

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Read from the host activity's intent, so the fragment must be attached to an activity by
        // this point.
        type = getActivity().getIntent().getStringExtra("type");
        token = SharedUtil.getString(getActivity(), "Token");
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The root view is inflated only once, but the view lookups and the WebView setup below
        // run on every call, so each call starts a new page load.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_approval_child_vip_fgt, null);
        }

        multipleStatusView = (MultipleStatusView) rootView.findViewById(R.id.multiplestatusview);

        webView = (WebView) rootView.findViewById(R.id.content_view);

        multipleStatusView.showLoading();

        initWebviewSetting();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //禁用缓存


        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL in this view tells the WebView the navigation
            // is already handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //  防止加载网页时调远系统的浏览器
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


                // The URL's query parameters are parsed into a map. OrderID is passed on as
                // orderId, together with isShow true and type "1", to VipH5Aty.
                if (url.contains("pageMark=ViphallOrderDetail")) {
                    Map<String,String > map=StrUtil.URLRequest(url);
                    Bundle bundle =new Bundle();
                    bundle.putString("orderId", map.get("OrderID"));
                    bundle.putBoolean("isShow",true);
                    bundle.putString("type","1");

                    startActivity(VipH5Aty.class,bundle);
                }else if (url.contains("pageMark=Login")){

                    startActivity(new Intent(getActivity(), LoginAty.class));
                    getActivity().finish();
                }

            }

            // Runs for every resource the page loads, so the switch to content and the dialog
            // dismissal repeat after the first load. It calls isShowing on getBaseLoadDialog()
            // without a null check.
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (multipleStatusView != null) {
                    multipleStatusView.showContent();
                }
                if (getBaseLoadDialog().isShowing()) {
                    getBaseLoadDialog().dismiss();
                }


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        return rootView;
    }



    /**
     * Reloads whatever page the WebView is showing; it needs onCreateView to have set webView
     * first.
     */
    public   void upData( ){



        webView.reload();

    }




    /**
     * The list URL is built from the stored Token, Account, KeyID and CompanyID values, with Type
     * fixed at 1.
     */
    private void initWebviewSetting() {
        String userName = SharedUtil.getString(getActivity(), "Account");
        String userId = SharedUtil.getString(getActivity(), "KeyID");
        String companyId = SharedUtil.getString(getActivity(), "CompanyID");

          url = ApiStores.API_H5URL + "index_prod.html#!/ViphallOrderList?Token=" + token + "&UserName="
                + userName + "&CompanyID=" + companyId + "&UserID=" + userId+"&Type=1";
        Logger.d("vip url = " + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess( true );
        webView.setWebChromeClient( new WebChromeClient() );
        webSettings.setSupportZoom( true);
        webSettings.setDefaultZoom( WebSettings.ZoomDensity.MEDIUM );
        webSettings.setBuiltInZoomControls( true );
        webSettings.setDefaultFontSize( 20 );
        webView.loadUrl(url);
    }

    /**
     * Does nothing before the view exists. After that, it re-reads account, user ID and company ID
     * and loads a freshly built list address, whereas upData reloads the current page.
     */
    public  void onRefresh() {
        if (webView == null) {
            Logger.d("onRefresh");
            return;
        }
        String userName = SharedUtil.getString(getActivity(), "Account");
        String userId = SharedUtil.getString(getActivity(), "KeyID");
        String companyId = SharedUtil.getString(getActivity(), "CompanyID");

        url = ApiStores.API_H5URL + "index_prod.html#!/ViphallOrderList?Token=" + token + "&UserName="
                + userName + "&CompanyID=" + companyId + "&UserID=" + userId+"&Type=1";

        Logger.d("webview ==null " + (webView == null));

        webView.loadUrl(url);

    }



}
