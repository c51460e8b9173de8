/*
 * Shows one insurance order as an H5 page in a WebView and turns the page's navigation into native
 * screens. onCreate takes orderId, type and the back-navigation flags from the extras.
 * initWebviewSetting then builds the detail URL from those values and the stored login values, and
 * loads it. After each page finishes, the WebViewClient looks for marker text in the URL and opens
 * payment, goes back, opens login, asks the presenter for a product address, or opens a policy
 * link. The presenter answers through getFirst, getSuc and getFail, which show and dismiss the
 * base loading dialog.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.AssValidateAddress;
import com.talritix.shanglvwuyou.assurance.presenter.AssValidatePresenter;
import com.talritix.shanglvwuyou.assurance.view.AssValidateView;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.net.URLDecoder;
import java.util.Map;

@RouteNode(path = "/AssOrderDetailAty", desc = "保险订单详情")
public class AssOrderDetailAty extends MvpActivity<AssValidatePresenter> implements AssValidateView{

    @BindView(R.id.content_view)
    WebView webView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    /**
     * token, userName and keyId are read from SharedUtil in initWebviewSetting; only token and
     * userName go into the URL.
     */
    String token;
    String userName;
    String keyId;
    String url="";
    String city="";
    /**
     * The router injector can set this, but onCreate overwrites it from the extras whenever the
     * extras are not null.
     */
    @Autowired
     String orderId;

    @Autowired
    String type;
    /**
     * Together with fromPayAty, this decides in setBack whether leaving opens MainAty or only
     * finishes.
     */
    @Autowired
    boolean isTurn=false;
    @Autowired
     boolean isShow=false;
    @Autowired
    boolean fromPayAty=false;
    String vailUrl;

    @Override
    public void resetLogin() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("保险详情", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBack();
            }
        });
        // The bundle is final because the WebViewClient reuses it to pass data to PayActivity. If
        // it is null, the fields keep their defaults or injected values.
        final Bundle bundle  = getIntent().getExtras();
        if (bundle!=null){
            orderId=bundle.getString("orderId");
           type=bundle.getString("type");
            // isTurn and isShow default to false here, while fromPayAty falls back to its current
            // value.
            isTurn=bundle.getBoolean("isTurn",false);
            isShow=bundle.getBoolean("isShow",false);
            fromPayAty=bundle.getBoolean("fromPayAty",fromPayAty);
        }
        // The loading state stays until onLoadResource first calls showContent.
        multipleStatusView.showLoading();
        // This must come after the bundle is read, because the URL it builds includes orderId and
        // type.
        initWebviewSetting();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Every link loads inside this WebView. Returning true means the app has handled
                // the navigation itself.
                view.loadUrl(url);
                Log.i("my", "-------------shouldOverrideUrlLoading" + url);
                return true;
            }

            // 开始加载网页时要做的工作
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("my", "-------------onPageStarted" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("my", "-------------onPageFinished" + url);
                // Query parameters of the finished URL are parsed into a map. price and orderType
                // are read but not otherwise used.
                Map<String, String> map = StrUtil.URLRequest(url);//获取h5数据
                String orderPrice = map.get("price");
                Log.i("orderPrice", "" + orderPrice);
                String orderID = map.get("orderID");
                map.get("orderType");
                // The checks are case-sensitive substring tests, and only the first match runs.
                // The list marker uses "PageMark" while the others use "pageMark". For example,
                // "...pageMark=payOrder&payType=2&orderID=A1" sends show=true and orderId A1 to
                // PayActivity.
                if (url.contains("pageMark=payOrder")) {
                    if (url.contains("payType=2")){
                        bundle.putBoolean("show",true);
                    }else {
                        bundle.putBoolean("show",false);
                    }
                    // The launch bundle is reused, so PayActivity also receives the original
                    // extras such as isTurn and fromPayAty. The orderId is replaced with the one
                    // from the H5 URL.
                    bundle.putString("orderId",orderID);
                    bundle.putString("tag","Ass");
                    bundle.putString("type",type);
                    startActivity(PayActivity.class, bundle);
                } else if (url.contains("PageMark=InsuranceOrderList")) {
                    setBack();
                }else if(url.contains("pageMark=Login")){
                    startActivity(new Intent(AssOrderDetailAty.this, LoginAty.class));
                }else if(url.contains("pageMark=InsuranceProduct")){
                    // The presenter's request for productID ends in getSuc or getFail.
                    mvpPresenter.getAssValidate(map.get("productID"));
                }else if(url.contains("pageMark=InsurView")){
                    String pdfUrl=map.get("policyDownloadLink");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // policyDownloadLink is URL-decoded before parsing, then handed to whichever
                    // app handles ACTION_VIEW for it.
                    Uri content_url = Uri.parse(URLDecoder.decode(pdfUrl));
                    intent.setData(content_url);
                    startActivity(intent);
                }

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.i("my", "-------------onLoadResource" + url);
                // showContent runs on any resource load, so the loading view clears before the
                // page finishes.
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
    protected AssValidatePresenter createPresenter() {
        return new AssValidatePresenter(this);
    }

    /**
     * 初始化webView设置
     */
    private void initWebviewSetting() {
        token = SharedUtil.getString(this, "Token");
        userName = SharedUtil.getString(this, "Account");
        keyId = SharedUtil.getString(this, "KeyID");
        // Values are joined without encoding. With orderId "123" and type "1", the URL ends in
        // "InsuranceOrderDetail?insurOrderID=123&Token=…&UserName=…&type=1". A null value appears
        // as the text null.
        url=ApiStores.API_H5URL+"index_prod.html#!/InsuranceOrderDetail?insurOrderID="+orderId+"&Token="
                +token+"&UserName="+userName+"&type="+type;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//使用JavaScript。

        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(true);//显示放大缩小 controler
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setDefaultFontSize(20);//更改字体大小,范围:1~72


        // Remote WebView debugging is turned on only on KitKat or later, and only in debuggable
        // builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same rules as the title's back arrow.
        setBack();
    }

    /**
     * Opens MainAty only when isTurn and fromPayAty are both true, and the activity is not
     * finished in that case. In every other case it calls finish.
     */
    public void setBack(){
        if (isTurn){
            if (fromPayAty){
                startActivity(MainAty.class,null);
            }else{
                finish();
            }

        }else{
            finish();
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.aty_ass_order_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the current page is reloaded. The new intent is not stored or read, so orderId and
        // the flags keep their earlier values.
        webView.reload();
    }

    @Override
    public void getFirst() {
        // Shown before the validation request, and dismissed in getSuc or getFail.
        getBaseLoadDialog().show();
    }

    @Override
    public void getSuc(AssValidateAddress model) {
        // The returned address is opened through ACTION_VIEW before the dialog is dismissed.
        vailUrl=model.getData();
        Log.i("tag",vailUrl);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(vailUrl);
        intent.setData(content_url);
        startActivity(intent);
        getBaseLoadDialog().dismiss();
    }

    @Override
    public void getFail(String errMsg) {
        // The presenter's error message is shown as a toast, and the loading dialog is closed.
        ToastUtil.show(getApplicationContext(),errMsg);
        getBaseLoadDialog().dismiss();
    }
}
