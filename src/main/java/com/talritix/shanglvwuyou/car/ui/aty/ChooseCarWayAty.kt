/*
 * Lets the user pick a car-hailing entry (DIDI, SZ, SQ or GD) and then drives the multi-step order
 * flow for the chosen entry. At startup, a company-level availability query decides which entry
 * layouts are visible. Tapping DIDI or GD asks ChooseCarWayPresenter to initialise that entry.
 * Depending on the answer, the activity jumps straight to a screen or runs a company-pay check,
 * which may detour through QueryCorrelationAty and resume in onActivityResult. Each stage hands
 * its result to the next through shared fields (orderType, applyId, payModeId, ticket, clientId,
 * orderId), so the callbacks rely on those fields being set by the earlier step.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.talritix.basiclib.AppConfig
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.basiclib.model.IsBusilinesShowModel
import com.talritix.basiclib.util.DateUtil
import com.talritix.basiclib.util.JsonUtil
import com.talritix.basiclib.util.ScreenUtils
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.model.DDWebCreateRequest
import com.talritix.shanglvwuyou.car.model.response.DDWebInitResult
import com.talritix.shanglvwuyou.car.persenter.ChooseCarWayPresenter
import com.talritix.shanglvwuyou.car.view.CarInfoView
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView
import com.talritix.shanglvwuyou.common.global.AppDataConfig
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity
import com.talritix.shanglvwuyou.main.aty.MvpActivity
import com.talritix.shanglvwuyou.main.model.response.TravelModel
import com.talritix.shanglvwuyou.main.presenter.IsBusilinessShowPresenter
import com.talritix.shanglvwuyou.main.view.IsBusilinessShowView
import com.talritix.shanglvwuyou.plane.ui.aty.QueryCorrelationAty

import kotterknife.bindView

import okhttp3.MediaType
import okhttp3.RequestBody

import rx.Subscription

/**
 * Acts as the CarInfoView for its own presenter, so every presenter callback below lands here.
 * Each Loading callback shows baseLoadDialog and the matching Suc or Fail callback dismisses it.
 */
class ChooseCarWayAty : MvpActivity<ChooseCarWayPresenter>(), CarInfoView {

    /**
     * Kept so finish and onDestroy can release the availability query if the screen closes before
     * it answers.
     */
    private var subIsBusiline: Subscription? = null

    private val back: ImageView by bindView(R.id.back)
    private val carStandard: TextView by bindView(R.id.tv_car_standard)
    private val layout_DIDI: RelativeLayout by bindView(R.id.lay_DIDI)
    private val layout_SZ: RelativeLayout by bindView(R.id.lay_SZ)
    private val layout_SQ: RelativeLayout by bindView(R.id.lay_SQ)
    private val layout_GD: RelativeLayout by bindView(R.id.lay_GD)
    private var isBusilinessShowPresenter: IsBusilinessShowPresenter? = null
    /**
     * Set to 6008 or 6011 just before queryIsAllowCompanyPay is called. It is read back in
     * queryIsAllowCompanyPaySuc to decide which path to resume, and forwarded as applyScence to
     * QueryCorrelationAty.
     */
    private var orderType: Int = 0
    private var sLng: Double = 0.0
    private var slat: Double = 0.0
    private var busiLine: Int = -1

    /**
     * These values are filled from presenter results. ticket and clientId are what startDIDIIndex
     * passes to DiDiActivity, so they must be set before it runs.
     */
    private var gdCarToken = ""
    private var ticket = ""
    private var clientId = ""
    private var orderId = ""
    private var outOrderId = ""

    /**
     * Nullable because onActivityResult stores getStringExtra directly. Each use first turns null
     * or empty into an empty string.
     */
    private var applyId: String? = ""

    private var myStandardPresenter: MyStandardPresenter? = null

    /**
     * Pushes the top bar down by the status bar height, then starts the availability query that
     * decides which entries are visible.
     */
    override fun initView() {
        val sbH = ScreenUtils.getStatusBarHeight(this)
        val view = findViewById<LinearLayout>(R.id.lay_top)
        val param = view.layoutParams as RelativeLayout.LayoutParams
        param.topMargin = sbH
        view.layoutParams = param
        queryCanUse()
    }

    override fun getContentView(): Int {
        return R.layout.aty_car_choose_way
    }

    override fun createPresenter(): ChooseCarWayPresenter {
        return ChooseCarWayPresenter(this)
    }

    /**
     * lay_SZ and lay_SQ both open CarIndexActivity with no extras; only DIDI and GD go through the
     * presenter flow.
     */
    @OnClick(R.id.tv_car_standard, R.id.back, R.id.lay_DIDI, R.id.lay_SZ, R.id.lay_SQ, R.id.lay_GD)
    @ClickJudge
    fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.tv_car_standard -> getMyStandard()
            R.id.lay_DIDI -> startDIDI()
            R.id.lay_SZ -> startActivity(CarIndexActivity::class.java, null)
            R.id.lay_SQ -> startActivity(CarIndexActivity::class.java, null)
            R.id.lay_GD -> startGD()
        }
    }

    /*获取自己申请单标准*/
    private fun getMyStandard() {
        // The standard is fetched once and cached in AppDataConfig. Later taps reuse the cached
        // model and go straight to the popup.
        if (AppDataConfig.getInstance().travelModel == null) {
            // Built lazily and kept, so repeated taps reuse one presenter and finish or onDestroy
            // can unsubscribe it.
            if (myStandardPresenter == null) {
                myStandardPresenter = MyStandardPresenter(object : MyStandardView {
                    override fun onGetMyStandard() {
                        baseLoadDialog.show()
                    }

                    override fun onGetMyStandardSucc(travelModel: TravelModel?) {
                        baseLoadDialog.dismiss()
                        // Cached before initPopUpWindow so that the popup, and any later tap, sees
                        // the model.
                        AppDataConfig.getInstance().travelModel = travelModel
                        mvpPresenter.initPopUpWindow(this@ChooseCarWayAty)
                    }

                    override fun onGetMyStandardFail(message: String?) {
                        baseLoadDialog.dismiss()
                        ToastUtil.show(this@ChooseCarWayAty, "服务器异常，请稍后再试")
                    }
                })
            }
            myStandardPresenter?.getMyStandard()
        } else {
            mvpPresenter.initPopUpWindow(this)
        }
    }

    private fun queryCanUse() {
        // Created only on the first call, so calling queryCanUse again reuses the same presenter.
        if (isBusilinessShowPresenter == null)
            isBusilinessShowPresenter = IsBusilinessShowPresenter(object : IsBusilinessShowView {
                override fun showLoading() {
                    // called while the screen is being created, before the dialog field is set
                    getBaseLoadDialog().show()
                }

                override fun getIsBusilinessShowFailed(msg: String?) {
                    baseLoadDialog.dismiss()
                    ToastUtil.show(this@ChooseCarWayAty.applicationContext, msg)
                    layout_DIDI.visibility = View.GONE
                    layout_SZ.visibility = View.GONE
                    layout_SQ.visibility = View.GONE
                    layout_GD.visibility = View.GONE
                }

                // A null model or empty data hides all four entries. Otherwise "501" controls
                // DIDI, "502" controls SZ and SQ together, and "503" controls GD, each checked
                // independently.
                override fun getIsBusilinessShowSuccess(model: IsBusilinesShowModel?) {
                    baseLoadDialog.dismiss()
                    if (model == null) {
                        ToastUtil.show(this@ChooseCarWayAty, "服务器异常，请稍后再试")
                        layout_DIDI.visibility = View.GONE
                        layout_SZ.visibility = View.GONE
                        layout_SQ.visibility = View.GONE
                        layout_GD.visibility = View.GONE
                    } else if (model.data == null || model.data.isEmpty()) {
                        ToastUtil.show(this@ChooseCarWayAty, model.msg)
                        layout_DIDI.visibility = View.GONE
                        layout_SZ.visibility = View.GONE
                        layout_SQ.visibility = View.GONE
                        layout_GD.visibility = View.GONE
                    } else {
                        if (model.isShow(model.data, "501")) {
                            layout_DIDI.visibility = View.VISIBLE
                        } else {
                            layout_DIDI.visibility = View.GONE
                        }
                        if (model.isShow(model.data, "502")) {
                            layout_SZ.visibility = View.VISIBLE
                            layout_SQ.visibility = View.VISIBLE
                        } else {
                            layout_SZ.visibility = View.GONE
                            layout_SQ.visibility = View.GONE
                        }
                        if (model.isShow(model.data, "503")) {
                            layout_GD.visibility = View.VISIBLE
                        } else {
                            layout_GD.visibility = View.GONE
                        }
                    }

                }

            })
        // The company id comes from shared preferences; the returned Subscription is kept so it
        // can be released later.
        val companyId = SharedUtil.getString(applicationContext, "CompanyID")
        subIsBusiline = isBusilinessShowPresenter?.getIsBusilinessShow(companyId, "")
    }

    /**
     * Scene code from QueryCorrelationAty's result, used like orderType to choose between
     * getTicket and getGDToken.
     */
    private var keyType: Int = 0

    /**
     * The answer arrives in DDWebAPPInitSuc or DDWebAPPInitFail.
     */
    private fun startDIDI() {
        mvpPresenter.DDWebAPPInit(this)
    }

    private fun startGD() {
        mvpPresenter.GDWebAPPInit()
    }


    /**
     * Builds the create-order request from stored user data, applyId and the current payModeId,
     * serialises it to JSON and sends it through createOrderDDWebAPP. The result returns in
     * DDWebAPPCreatOrderSuc or DDWebAPPCreatOrderFail, so callers must settle payModeId and
     * applyId first.
     */
    private fun getTicket() {
        val res = DDWebCreateRequest()
        res.setCompanyID(SharedUtil.getString(applicationContext, "CompanyID"))
        res.setCompanyNameCG(SharedUtil.getString(applicationContext, "ApplyCompanyName"))
        // Normalised so the request always carries a non-null order id string.
        if (TextUtils.isEmpty(applyId)) {
            applyId = ""
        }
        res.setTobOrderID(applyId)

        // When no location is known, the request falls back to fixed coordinates instead of
        // failing.
        if (AppConfig.getInstance().location == null) {
            res.setClng(116.403947)
            res.setCLat(39.915098)
        } else {
            res.setClng(AppConfig.getInstance().location.longitude)
            res.setCLat(AppConfig.getInstance().location.latitude)
        }
        res.setPassengerPhone(SharedUtil.getString(applicationContext, "Phone"))
        res.setStartPointShort("")
        res.setPayModeId(payModeId)
        res.setUserAccount(SharedUtil.getString(applicationContext, "Account"))
        res.setUserID(SharedUtil.getString(applicationContext, "KeyID"))
        res.setUserName(SharedUtil.getString(applicationContext, "userName"))
        res.setOrderSource("Android")
        mvpPresenter.createOrderDDWebAPP(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(res)))
    }

    /**
     * payModeID travels as text, so PAY_COMPANY arrives at DiDiActivity as "2".
     */
    private fun startDIDIIndex() {
        val bundle = Bundle()
        bundle.putString(DiDiActivity.KEY_TICKET_ID, ticket)
        bundle.putString(DiDiActivity.KEY_CLIENT_ID, clientId)
        bundle.putString("payModeID", payModeId.toString())
        startActivity(DiDiActivity::class.java, bundle)
    }

    /**
     * Defaults to PAY_PERSON. It is overwritten by the company-pay check, the application picker's
     * result, or the data in DDWebAPPInitSuc.
     */
    private var payModeId = 1
    /**
     * busCode 400, 401 or 500 sends the user to QueryCorrelationAty to choose an application, and
     * the flow resumes in onActivityResult. Any other code picks the pay mode from
     * isAllowCompanyPay and resumes the path named by orderType.
     */
    override fun queryIsAllowCompanyPaySuc(busCode: Int, isAllowCompanyPay: Boolean, notCompanyPayReason: String, startTime: String) {
        val mBundle = Bundle()
        // Reset to personal first, so the application-picker branch starts from PAY_PERSON.
        payModeId = PAY_PERSON
        if (busCode == 400 || busCode == 401 || busCode == 500) {
            baseLoadDialog.dismiss()
            mBundle.putInt("busCode", busCode)
            mBundle.putString("startDate", startTime)
            mBundle.putInt("applyScence", orderType)
            mBundle.putBoolean("isTurn", true)
            mBundle.putString("notAllowCompanyPayMessage", "申请单未审批通过不能使用企业支付")
            mBundle.putString("cityNameArrive", "")
            mBundle.putString("cityNameFrom", "")
            startActivityForResult(QueryCorrelationAty::class.java, mBundle, REQUEST_CHOOSE_APPLY)
        } else {
            payModeId = if (isAllowCompanyPay) {
                PAY_COMPANY
            } else {
                PAY_PERSON
            }
            // Only 6008 and 6011 continue; any other orderType stops here without starting a
            // request.
            when (orderType) {
                6008 -> getTicket()
                6011 -> {
                    if (TextUtils.isEmpty(applyId)){
                        applyId = ""
                    }
                    mvpPresenter.getGDToken(applyId, "Android", payModeId.toString())
                }
            }

        }
    }

    override fun queryIsAllowCompanyPayFail(code: Int, errMsg: String?) {
        baseLoadDialog.dismiss()
        ToastUtil.show(this, errMsg)
    }

    override fun queryIsAllowCompanyPayLoading() {
        baseLoadDialog.show()
    }

    override fun DDWebAPPInitLoading() {
        baseLoadDialog.show()
    }

    /**
     * With code 2 and non-null data, the returned fields replace the stored ones, including
     * payModeId. skipType 2 then opens PayActivity for orderId; any other skipType opens
     * DiDiActivity. Any code other than 2 switches to the company-pay check with orderType 6008,
     * which later reaches getTicket. A null result does nothing.
     */
    override fun DDWebAPPInitSuc(moDDWebInitResult: DDWebInitResult?) {
        moDDWebInitResult?.run {
            if (code == 2) {
                baseLoadDialog.dismiss()
                if (data != null) {
                    ticket = data.ticket
                    clientId = data.clientId
                    orderId = data.orderID
                    outOrderId = data.outOrderID
                    payModeId = data.payModeID
                    if (data.skipType == 2) {
                        PayActivity.jumpToMe(this@ChooseCarWayAty, orderId, "DIDICar", payModeId.toString())
                    } else {
                        startDIDIIndex()
                    }
                }

            } else {
                // Stored before the query because queryIsAllowCompanyPaySuc reads orderType to
                // pick getTicket.
                orderType = 6008
                mvpPresenter.queryIsAllowCompanyPay(this@ChooseCarWayAty, DateUtil.getCurrentDate(DateUtil.dateFormatYMDHMS), orderType)
            }
        }
    }

    override fun DDWebAPPInitFail(errMsg: String?) {
        baseLoadDialog.dismiss()
        ToastUtil.show(applicationContext, errMsg)
    }

    override fun DDWebAPPCreatOrderLoading() {
        baseLoadDialog.show()
    }

    /**
     * Unlike DDWebAPPInitSuc, this keeps the payModeId already decided and always opens
     * DiDiActivity when data is present.
     */
    override fun DDWebAPPCreatOrderSuc(moDDWebInitResult: DDWebInitResult?) {
        baseLoadDialog.dismiss()
        moDDWebInitResult?.let {
            if (it.data != null) {
                ticket = it.data.ticket
                clientId = it.data.clientId
                orderId = it.data.orderID
                outOrderId = it.data.outOrderID
                startDIDIIndex()
            }
        }
    }

    override fun DDWebAPPCreatOrderFail(errMsg: String?) {
        baseLoadDialog.dismiss()
        ToastUtil.show(applicationContext, errMsg)
    }

    override fun GDWebAPPInitLoading() {
        baseLoadDialog.show()
    }

    /**
     * Code 1 starts the company-pay check with orderType 6011, which leads to getGDToken. Code 2
     * with data opens CarOrderDetailActivity, using the data's string form as the order id and an
     * empty TOB order id. Other codes only dismiss the dialog.
     */
    override fun GDWebAPPInitSuc(model: BaseResponseModel<*>?) {
        baseLoadDialog.dismiss()
        when (model!!.code) {
            1 -> {
                orderType = 6011
                mvpPresenter.queryIsAllowCompanyPay(this@ChooseCarWayAty, DateUtil.getCurrentDate(DateUtil.dateFormatYMDHMS), orderType)
            }
            2 -> {
                if (model.data != null) {
                    orderId = model.data.toString()
                    val mBundle = Bundle()
                    mBundle.putString(CarOrderDetailActivity.KEY_ORDER_ID, orderId)
                    mBundle.putString(CarOrderDetailActivity.KEY_TOBORDER_ID, "")
                    startActivity(CarOrderDetailActivity::class.java, mBundle)
                } else {
                    ToastUtil.show(this, model.message)
                }
            }
        }
    }

    override fun GDWebAPPInitFail(errMsg: String?) {
        baseLoadDialog.dismiss()
        ToastUtil.show(this, errMsg)
    }

    /*获取高德token成功*/
    override fun getTokenSuccess(model: BaseResponseModel<*>?) {
        baseLoadDialog.dismiss()
        // On code 1, the data's string form is taken as the token and passed to GDCarActivity
        // together with the current payModeId, for example "2" when company pay was allowed.
        if (model!!.code == 1) {
            gdCarToken = model.data.toString()
            val mBundle = Bundle()
            mBundle.putString("gdCarToken", gdCarToken)
            mBundle.putString("payModeID", payModeId.toString())
            startActivity(GDCarActivity::class.java, mBundle)
        } else {
            ToastUtil.show(this, model.message)
        }
    }

    override fun getTokenFailed(msg: String?) {
        baseLoadDialog.dismiss()
        ToastUtil.show(this, msg)
    }

    override fun getTokenLoading() {
        baseLoadDialog.show()
    }


    /**
     * PAY_PERSON and PAY_COMPANY are the only values the checks here assign to payModeId; other
     * screens receive them as the strings "1" and "2".
     */
    companion object {
        const val PAY_PERSON = 1
        const val PAY_COMPANY = 2

        /**
         * Request code used when launching QueryCorrelationAty; onActivityResult matches it to
         * resume the flow.
         */
        @JvmStatic
        val REQUEST_CHOOSE_APPLY = 1
    }

    /**
     * Resumes after the application picker. The returned applyScence, applyId and
     * isAllowCompanyPay replace the earlier values, then the same 6008/6011 dispatch as in
     * queryIsAllowCompanyPaySuc runs. resultCode is not checked, so any returned Intent triggers
     * this, and a missing isAllowCompanyPay extra yields PAY_PERSON.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHOOSE_APPLY && data != null) {
            keyType = data.getIntExtra("applyScence", 0)
            applyId = data.getStringExtra("applyId")
            payModeId = if (data.getBooleanExtra("isAllowCompanyPay", false)) {
                PAY_COMPANY
            } else {
                PAY_PERSON
            }
            // Dispatches on keyType from the result, not orderType, so the scene chosen in the
            // picker decides between getTicket and getGDToken.
            when (keyType) {
                6008 -> getTicket()
                6011 -> {
                    if (TextUtils.isEmpty(applyId)){
                        applyId = ""
                    }
                    mvpPresenter.getGDToken(applyId, "Android", payModeId.toString())
                }
            }
        }
    }

    /**
     * Releases the availability query and the standard request here, and again in onDestroy, so
     * they are released whether or not finish is called.
     */
    override fun finish() {
        unsubscribeSub(subIsBusiline)
        myStandardPresenter?.onUnsubscribe()
        super.finish()
    }

    /**
     * Repeats the release from finish for screens destroyed without passing through finish.
     */
    override fun onDestroy() {
        unsubscribeSub(subIsBusiline)
        myStandardPresenter?.onUnsubscribe()
        super.onDestroy()
    }
}
