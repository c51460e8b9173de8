/*
 * Shows a web page whose title and URL come from intent extras, which jumpToMe fills in. initView
 * reads the extras, builds the title bar, sets up the WebView and loads the URL behind a loading
 * dialog. The WebViewClient keeps http and https links inside the view and sends other schemes out
 * as intents. After each page finishes it records the history index and the time, which decide
 * whether a later load counts as a user jump pushed onto backIndex. Markers in a finished URL can
 * close the screen or open a call dialog, and finish tears the WebView down.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

import java.util.Date;
import java.util.Map;
import java.util.Stack;

public class CommonWebViewActivity extends BaseActivity {
    private WebView mainWeb;

    public static final String PARAM_TITLE = "Title";
    public static final String PARAM_WEB_URL = "WebUrl";
    /**
     * When true the page uses the NORMAL layout, otherwise SINGLE_COLUMN.
     */
    public static final String PARAM_LAYOUT_ALGORITHM = "LayoutAlgorithm";
    /**
     * When true, shouldOverrideUrlLoading hands every URL back to the WebView, skipping the
     * dialog, the jump tracking and the intent handling.
     */
    public static final String PARAM_NEED_DEAL_REDIREC = "isNeedDealRedirec";
    public static final String PARAM_RIGHT_SHOW = "isTitleRightShow";
    public static final String PARAM_ZOOM = "isZoom";
    private String titleStr, webUrl;
    private boolean isNormal = false;
    private boolean isNeedDealRedirec;
    private boolean isTitleRightShow;
    private boolean isZoom;//the zoom of webView

    /**
     * Milliseconds after a page finishes during which a new load is treated as a redirect rather
     * than a user jump.
     */
    protected static final int DELAY = 150;
    public long finishTimestamp;//the time webView load finish
    /**
     * Holds the history indices from which user jumps started. The key listener pops them to
     * return to those points.
     */
    public Stack<Integer> backIndex = new Stack<>();//store hierarchy
    /**
     * The back-forward list index of the last finished page, updated in onPageFinished.
     */
    public int curIndex = 0;

    private LinearLayout errorhint;

    @Override
    protected int getContentView() {
        // The same "isWhite" extra also picks the status bar style in initWindow, so layout and
        // window stay consistent.
        if (getIntent() != null && getIntent().getBooleanExtra("isWhite", false)) {
            return R.layout.aty_common_white_title_webview;
        } else {
            return R.layout.aty_common_webview;
        }
    }

    @Override
    protected void initWindow() {
        if (getIntent() != null && getIntent().getBooleanExtra("isWhite", false)) {
            initWhiteStateBar();
        } else {
            super.initWindow();
        }
    }

    @Override
    protected void initView() {
        titleStr = getIntent().getStringExtra(PARAM_TITLE);
        webUrl = getIntent().getStringExtra(PARAM_WEB_URL);
        isNormal = getIntent().getBooleanExtra(PARAM_LAYOUT_ALGORITHM, false);
        isNeedDealRedirec = getIntent().getBooleanExtra(PARAM_NEED_DEAL_REDIREC, false);
        isTitleRightShow = getIntent().getBooleanExtra(PARAM_RIGHT_SHOW, false);
        isZoom = getIntent().getBooleanExtra(PARAM_ZOOM, false);
        // The "isTitleRightShow" extra adds a right title button that dials the number stored
        // under "hotTelNum". Both branches share the same back behaviour.
        if (isTitleRightShow) {

            setTitle(titleStr, new View.OnClickListener() {

                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (mainWeb != null && mainWeb.canGoBack()) {
                        // Moves back by the current index to reach the first history entry; at
                        // index 3 the offset is -3, which lands on entry 0. A single tap therefore
                        // leaves the whole trail of pages. goBack is the fallback.
                        if (mainWeb.canGoBackOrForward(0 - (mainWeb.copyBackForwardList().getCurrentIndex()))) {
                            mainWeb.goBackOrForward(0 - (mainWeb.copyBackForwardList().getCurrentIndex()));
                        } else {
                            mainWeb.goBack();
                        }
                    } else {
                        CommonWebViewActivity.this.finish();
                    }
                }
            }, "联系客服", new View.OnClickListener() {


                @Override
                @ClickJudge
                public void onClick(View v) {
                    call(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
                }
            });
        } else {
            setTitle(titleStr, new View.OnClickListener() {

                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (mainWeb != null && mainWeb.canGoBack()) {
                        if (mainWeb.canGoBackOrForward(0 - (mainWeb.copyBackForwardList().getCurrentIndex()))) {
                            mainWeb.goBackOrForward(0 - (mainWeb.copyBackForwardList().getCurrentIndex()));
                        } else {
                            mainWeb.goBack();
                        }
                    } else {
                        CommonWebViewActivity.this.finish();
                    }
                }
            });
        }

        mainWeb = (WebView) findViewById(R.id.web_view);
        initWebView(mainWeb);
        // With a null or empty URL nothing loads and no loading dialog appears.
        if (webUrl != null && webUrl.length() > 0) {
            Log.i("gw", "Loading Url:" + webUrl);
            mainWeb.loadUrl(webUrl);
            getBaseLoadDialog().show();
        }
    }

    /**
     * Follows the same rule as the title back button: jump to the first history entry, or close
     * the screen when there is no history.
     */
    public void onBackPressed() {
        if (mainWeb != null && mainWeb.canGoBack()) {
            if (mainWeb.canGoBackOrForward(0 - (mainWeb.copyBackForwardList().getCurrentIndex()))) {
                mainWeb.goBackOrForward(0 - (mainWeb.copyBackForwardList().getCurrentIndex()));
            } else {
                mainWeb.goBack();
            }
        } else {
            CommonWebViewActivity.this.finish();
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView(final WebView webView) {
        WebSettings webSettings = webView.getSettings();


        // Before KitKat, images start disabled so the text draws first. onPageFinished then
        // switches them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        if (isNormal) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(isZoom);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Pages are always fetched from the network, never from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isNeedDealRedirec) {
                    return false;
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // A link followed 2 s after the last finish, with no dialog showing, pushes
                    // curIndex. A load 100 ms after the finish falls inside DELAY and counts as a
                    // redirect, so nothing is pushed.
                    if (System.currentTimeMillis() - finishTimestamp > DELAY && (getBaseLoadDialog() == null || !getBaseLoadDialog().isShowing())) {
                        backIndex.push(curIndex);
                        Log.i("gw", "Jump Next Url:" + url);
                    } else {
                        Log.i("gw", "Override Url:" + url);
                    }
                    // The URL is loaded in this same view. Returning true stops the WebView from
                    // handling it a second time.
                    view.loadUrl(url);
                    if (!isFinishing()) {
                        getBaseLoadDialog().show();
                    }
                    return true;
                } else {
                    Log.i("gw", "Open Local To:" + url);
                    try {
                        // Non-http schemes are parsed as intent URIs and made browsable. Component
                        // and selector are cleared so the intent resolves only from its action,
                        // data and categories. Any parse or launch failure is logged and
                        // swallowed, and true is still returned so the WebView never tries to load
                        // the URL.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.setSelector(null);
                        }
                        startActivity(intent);
                    } catch (Exception ex) {
                        Log.i("gw", "Jump Exception:" + ex.getLocalizedMessage());
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Hands off to the showErrorView hook, which is empty here.
                showErrorView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skips all work once the screen is closing, because finish destroys the WebView.
                if (isFinishing()) {
                    return;
                }
                Map<String, String> paramMap = StrUtil.URLRequest(url);
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                getBaseLoadDialog().dismiss();
                if (mainWeb != null && mainWeb.copyBackForwardList() != null) {
                    // Records where this page sits in history, so the key listener can work out
                    // how far to go back.
                    curIndex = mainWeb.copyBackForwardList().getCurrentIndex();
                }
                finishTimestamp = System.currentTimeMillis();
                Log.i("gw", "Load Finish At:" + new Date().toString());
                // These are plain substring checks on the whole URL, so a URL holding both markers
                // triggers both. The tel case reads the number from the "num" query value.
                if (url.contains("pageMark=back")) {
                    finish();
                }
                if (url.contains("pageMark=tel")) {
                    callDialog(CommonWebViewActivity.this, "联系客服", paramMap.get("num"));
                }
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时中止加载
                handler.cancel();
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key-down with a non-empty stack. The entry is popped before the key
                // code is checked.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && !backIndex.isEmpty()) {
                    int lastIndex = backIndex.pop();
                    Log.i("gw", "From:" + curIndex + " Back To:" + lastIndex);
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // The offset is the difference between the two indices; with curIndex
                            // 5 and a popped 2, the view goes back three entries.
                            if (webView.canGoBackOrForward(lastIndex - curIndex)) {
                                webView.goBackOrForward(lastIndex - curIndex);
                                return true;
                            }
                            break;
                    }
                }
                // Unhandled keys fall through, so Back then reaches onBackPressed.
                return false;
            }
        });
    }

    // 如果加载失败，显示错误界面
    protected void showErrorView() {
    }

    @Override
    public void finish() {
        // After the activity finishes, the WebView is detached from its parent before destroy, and
        // loading, JavaScript and history are shut off first.
        super.finish();
        if (mainWeb != null) {
            ViewParent parent = mainWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mainWeb);
            }
            mainWeb.stopLoading();
            mainWeb.getSettings().setJavaScriptEnabled(false);
            mainWeb.clearHistory();
            mainWeb.removeAllViews();
            mainWeb.destroy();
        }
    }

    /**
     * Sets only the title, URL and "isWhite" extras, so every other flag read in initView is
     * false.
     */
    public static void jumpToMe(String title, String url, boolean isWhite, Context context) {
        context.startActivity(getJumpIntent(title, url, isWhite, context));
    }

    private static Intent getJumpIntent(String title, String url, boolean isWhite, Context context) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_WEB_URL, url);
        intent.putExtra("isWhite", isWhite);
        return intent;
    }
}
