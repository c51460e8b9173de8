/*
 * Shows a web-based insurance order list inside a WebView and hands some of its pages to native
 * screens. onCreate reads the session values (account, key id, company id, token) through
 * SharedUtil, and onCreateView builds the list URL from them and loads it. A WebViewClient keeps
 * navigation inside the view, shows the content once any resource loads, and checks each finished
 * URL for a marker. One marker opens the native insurance order detail screen and another sends
 * the user to login. upData and upDataFilter reload the list with filter values, so they need
 * onCreateView to have run first, since both use webView.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderDetailAty;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;

import java.util.Map;

public class ApprovalChildAssFgt extends BaseFragment{

    /**
     * Argument keys read in onCreate; the values land in mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String type;
    private String userName;
    private String userId;
    private String companyId;
    private View rootView;
    private MultipleStatusView multipleStatusView;
    private WebView webView;
    /**
     * These hold the last values handed to upData, as given, before empty ones are replaced.
     */
    private String UserIDUC;
    private String StateArray;

    private String mParam1;
    private String mParam2;
    /**
     * Rebuilt by initWebviewSetting and upData before every list load; token is read once in
     * onCreate and embedded in each URL.
     */
    String url;
    String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Taken from the host activity's launching intent, not from this fragment's arguments.
        type = getActivity().getIntent().getStringExtra("type");
        userName = SharedUtil.getString(getActivity(), "Account");
        userId = SharedUtil.getString(getActivity(), "KeyID");
        companyId = SharedUtil.getString(getActivity(), "CompanyID");
        token = SharedUtil.getString(getActivity(), "Token");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so later calls reuse it but still
        // re-find the children and install a fresh WebViewClient.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_approval_child_vip_fgt,null);
        }
        multipleStatusView = (MultipleStatusView) rootView.findViewById(R.id.multiplestatusview);
        webView = (WebView) rootView.findViewById(R.id.content_view);
        multipleStatusView.showLoading();
        // Empty filter values select the unfiltered branch of initWebviewSetting.
        initWebviewSetting("","");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favorites) {
                super.onPageStarted(view, url, favorites);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The order id comes from the insurOrderID key of the map StrUtil.URLRequest
                // builds from the finished URL, and the detail screen also gets isShow true and
                // type "1".
                if (url.contains("PageMark=InsuranceOrderDetail")) {
                    Map<String, String> map = StrUtil.URLRequest(url);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", map.get("insurOrderID"));
                    bundle.putBoolean("isShow",true);
                    bundle.putString("type", "1");
                    startActivity(AssOrderDetailAty.class, bundle);
                } else if (url.contains("PageMark=Login")) {
                    // The login marker opens the login screen and finishes the host activity, so
                    // Back does not return to this list.
                    Intent intent = new Intent(getActivity(), LoginAty.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }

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

    @Override
    protected int getLayout() {
        return 0;
    }

    /**
     * Filters are appended only when both are non-empty; for example ("u1", "") yields the plain
     * list URL ending in "&type=1".
     */
    private void initWebviewSetting(String UserIDUC, String StateArray){
        if (StrUtil.isEmpty(UserIDUC) || StrUtil.isEmpty(StateArray)) {
            url = ApiStores.API_H5URL + "index_prod.html#!/InsuranceOrderList?Token=" + token
                    + "&UserName=" + userName
                    + "&CompanyID=" + companyId
                    + "&UserID=" + userId
                    + "&type=1";
        } else {
            url = ApiStores.API_H5URL + "index_prod.html#!/InsuranceOrderList?Token=" + token
                    + "&UserName=" + userName
                    + "&CompanyID=" + companyId
                    + "&UserID=" + userId
                    + "&type=1&UserIDUC=" + UserIDUC
                    + "&StateArray=" + StateArray;
        }
        Log.i("url", url);
        // These settings are reapplied on each call, including every upDataFilter, before the URL
        // is loaded.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webView.setWebChromeClient(new WebChromeClient());
        webSettings.setSupportZoom(true); //support zoom
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultFontSize(20);

        webView.loadUrl(url);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Unlike initWebviewSetting, this always appends both filter keys, replacing empty values (by
     * StrUtil.isEmpty) with "" so the URL ends in "&UserIDUC=&StateArray=" in that case.
     */
    public void upData(String UserIDUC, String StateArray) {
        this.UserIDUC = UserIDUC;
        this.StateArray = StateArray;
        if (StrUtil.isEmpty(UserIDUC)) {
            UserIDUC = "";
        }
        if (StrUtil.isEmpty(StateArray)) {
            StateArray = "";
        }

        url = ApiStores.API_H5URL + "index_prod.html#!/InsuranceOrderList?Token=" + token
                + "&UserName=" + userName
                + "&CompanyID=" + companyId
                + "&UserID=" + userId
                + "&type=1"
                + "&UserIDUC=" + UserIDUC
                + "&StateArray=" + StateArray;

        webView.loadUrl("#");
        webView.loadUrl(url);

        Log.i("upData_url", url);
    }

    public void upDataFilter(String UserIDUC, String StateArray) {
        // Because it goes through initWebviewSetting, a filter with either value empty reloads the
        // unfiltered list.
        initWebviewSetting(UserIDUC, StateArray);
    }

}
