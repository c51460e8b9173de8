/*
 * Hosts a third-party ride-hailing web page in a WebView and hands the page's payment step over to
 * the app's own pay screen. initView reads the intent extras, configures the WebView through
 * initWebView and initWebSetting, then loads the entry page with loadWeb. Every navigation passes
 * through shouldOverrideUrlLoading. There, phone links are dialled, and a notify link has its
 * clientId and dataEncode values passed to doEncode. doEncode asks the backend for an order id and
 * opens PayActivity with request code 11. When that request returns, onActivityResult closes this
 * screen. Page alerts, confirms and location prompts appear as native dialogs, and both back
 * controls step through page history first.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.basiclib.custumview.MultipleStatusView
import com.talritix.basiclib.util.DialogUtil
import com.talritix.basiclib.util.StrUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.ApiStores
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity

import kotterknife.bindView

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 *
 * * 滴滴业务
 *
 */

class DiDiActivity : CommonWebViewActivity() {

    /**
     * Bound lazily by id, so it can only be touched after the layout from getContentView has been
     * set.
     */
    private val webView: WebView by bindView(R.id.content_view)

    private val multipleStatusView: MultipleStatusView by bindView(R.id.multiplestatusview)

    /**
     * Keys for the intent extras that callers must supply; initView reads both before the first
     * load.
     */
    companion object {
        @JvmStatic
        val KEY_TICKET_ID = "ticketId"
        @JvmStatic
        val KEY_CLIENT_ID = "clientId"
    }

    /**
     * Both start empty and are filled in initView; loadWeb interpolates them into the entry URL.
     */
    private var  clientId = ""
    private var  ticket = ""

    override fun getContentView(): Int {
        return R.layout.aty_didi_layout
    }

    /**
     * Forwarded unchanged to PayActivity; it stays "" when the extra is absent.
     */
    private var payModeID:String = ""

    /**
     * The title's back action goes back in page history when it can and otherwise closes the
     * screen; the right-hand action calls callKeFu. The extras are read before loadWeb because the
     * URL is built from them.
     */
    override fun initView() {
        setTitle("滴滴出行" , View.OnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            }else{
                finish()
            }
        }, "联系客服", View.OnClickListener { callKeFu() })
        // The ticket and client id are expected; the order lists open this page without a pay mode.
        ticket = intent.getStringExtra(KEY_TICKET_ID)
        clientId = intent.getStringExtra(KEY_CLIENT_ID)
        payModeID = intent.getStringExtra("payModeID") ?: ""
        // Retrying reloads the same entry URL from the current clientId and ticket.
        multipleStatusView.setOnRetryClickListener(View.OnClickListener { loadWeb() })
        initWebView(webView)
        loadWeb()
    }

    /**
     * Puts the fields in as the client_id and ticket query values as they stand, so clientId "a"
     * and ticket "b" give "...?client_id=a&ticket=b".
     */
    private fun loadWeb() {
        val webUrl = "https://open.es.xiaojukeji.com/webapp/entry?client_id=$clientId&ticket=$ticket"
        if (webUrl.isNotEmpty()) {
            webView.loadUrl(webUrl)
        }
    }

    override fun initWebView(webView: WebView) {
        initWebSetting(webView)
        webView.webViewClient = object : WebViewClient() {
            // The method always returns true, so the WebView never navigates on its own; each
            // accepted URL is loaded explicitly in the else branch. If the activity is finishing
            // or destroyed, the navigation is simply dropped. Matching uses contains in this
            // order, so a URL holding both "tel:" and the notify mark is treated as a phone link.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!isFinishing && !isDestroyed) {
                    when {
                        url.contains("tel:") ->{
                            call(Uri.parse(url))
                        }
                        url.contains("pageMark=ddNotify")->{
                            // The parsed map may lack either key, in which case null is passed on
                            // to doEncode. This local clientId shadows the field.
                            val map = StrUtil.URLRequest(url)
                            val clientId = map["clientId"]
                            val dataEncode = map["dataEncode"]
                            Log.e("LCL", "clientId:----$clientId")
                            Log.e("LCL", "dataEncode:----$dataEncode")
                            doEncode(clientId,dataEncode)
                        }
                        else -> {
                            Log.e("LCL", "url:----$url")
                            // Settings are reapplied to the view before each page it loads itself.
                            initWebSetting(view)
                            view.loadUrl(url)
                        }
                    }
                }
                return true
            }
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // Routes the request-based callback through the string overload, so both API
                // levels share one set of rules.
                return shouldOverrideUrlLoading(view, request?.url.toString())
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }

            // Any certificate error cancels the load rather than proceeding.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel()
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (isFinishing) return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (isDestroyed) return
                }
            }


            // Returning true tells the WebView the alert is handled here. The page's script waits
            // until the dialog button calls confirm.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                DialogUtil.showDialog(
                    this@DiDiActivity,
                    "",
                    message,
                    DialogInterface.OnClickListener { dialog, which -> result?.confirm() })
                return true
            }

            // The two buttons map to confirm and cancel, so the page's confirm() receives true or
            // false.
            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {

                DialogUtil.showDialog(this@DiDiActivity,
                    "",
                    message,
                    "允许",
                    DialogInterface.OnClickListener { dialog, which -> result?.confirm() },
                    "取消",
                    DialogInterface.OnClickListener { dialog, which -> result?.cancel() })

                return true
            }

            // Denying passes retain false, so the origin will be asked again. Allowing passes
            // remember as true, so the WebView keeps the grant for that origin.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                val remember: Boolean = true//是否记住
                DialogUtil.showDialog(
                    this@DiDiActivity,
                    "",
                    "允许滴滴出行获取您的地理位置信息吗？",
                    "取消",
                    DialogInterface.OnClickListener { dialog, which -> callback?.invoke(origin, false, false) },
                    "允许", DialogInterface.OnClickListener { dialog, which ->
                        //允许
                        callback?.invoke(origin, true, remember)
                    })
            }
        }
    }


    /**
     * Posts the pair through the encode endpoint on an IO thread and handles the reply on the main
     * thread. A non-null model has its data used as the orderId, which goes to PayActivity
     * together with the "DIDICar" tag and payModeID under request code 11. A null model does
     * nothing. On failure, a dialog either retries with the same arguments or closes the screen.
     */
    fun doEncode(clientId: String?, dataEncode: String?) {
        RetrofitHelper.createTSL(HttpConfig.API_JAVA, ApiStores::class.java)
            .encode(clientId, dataEncode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(SubscriberCallBack<BaseResponseModel<String>?>(object: ApiCallback<BaseResponseModel<String>?> {
                override fun onSuccess(model: BaseResponseModel<String>?) {
                    if (model != null) {
                        val orderId: String? = model?.data
                        val bundle = Bundle()
                        bundle.putString("orderId", orderId)
                        bundle.putString("tag", "DIDICar")
                        bundle.putString("payModeID", payModeID)
                        startActivityForResult(PayActivity::class.java, bundle, 11)
                    }
                }
                override fun onFailure(code: Int, msg: String?) {
                    DialogUtil.showDialog(this@DiDiActivity, "", msg, "重试",
                        DialogInterface.OnClickListener { dialog, which -> doEncode(clientId,dataEncode) },"取消",
                        DialogInterface.OnClickListener { dialog, which -> finish() })
                }

                override fun onCompleted() {

                }

                override fun resetLogin() {
                }
            }))
    }

    /**
     * Any result code for request 11 closes this screen, so leaving the pay screen, paid or not,
     * ends the ride page too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11) {
            finish()
        }
    }

    /**
     * Called once from initWebView and again before every load in the URL override.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting(webView: WebView) {
        val webSettings = webView.settings
        // Images load automatically only on KitKat and later.
        webSettings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        // 设置是否显示弹框
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the HTTPS page load some plain HTTP sub-resources.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSettings.allowFileAccess = false //设置不可以访问本地文件
        webSettings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setSupportZoom(false) //设置不支持缩放
        webSettings.loadWithOverviewMode = true //自适应屏幕

        webSettings.setGeolocationEnabled(true)//是否允许地理位置权限

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式

        // LOAD_NO_CACHE makes every load go to the network, while DOM storage stays available to
        // the page's scripts.
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

    }

    override fun showErrorView() {
    }

    /**
     * The hardware back key mirrors the title's back action: it steps back through page history
     * while possible and otherwise falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
