/*
 * Presenter for the car-booking screen: it sends the company-pay, web-app init, order-creation and
 * token requests, and turns each response code into a success or failure callback on the attached
 * CarInfoView. Most request methods first call a loading callback on the view, then build a
 * request body from the user and company IDs kept in SharedUtil. They hand the call to
 * addSubscription and finally route the result on its code. Every callback writes to the shared
 * mvpView, so the view attached in init must stay valid until the responses arrive.
 * initPopUpWindow is separate from the network flow: it only shows a popup.
 */
package com.talritix.shanglvwuyou.car.persenter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.basiclib.util.JsonUtil
import com.talritix.basiclib.util.ScreenUtils
import com.talritix.basiclib.util.SharedUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.model.response.DDWebInitResult
import com.talritix.shanglvwuyou.car.view.CarInfoView
import com.talritix.shanglvwuyou.common.approval.model.response.ResponseTravelPayTypeNew
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPopHelper
import com.talritix.shanglvwuyou.common.global.AppDataConfig
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.ApiStores
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow
import okhttp3.MediaType
import okhttp3.RequestBody

class ChooseCarWayPresenter(view: CarInfoView) : BasePresenter<CarInfoView>() {

    /**
     * The view is attached at construction, so every method below can use mvpView without a
     * separate attach step.
     */
    init {
        attachView(view)
    }

    /**
     * Calls the view's loading callback, then reports the pay type through
     * queryIsAllowCompanyPaySuc with a flag that is true only for busCode 200, 300 or 302. Every
     * other busCode, including 100, 400, 401, 500 and any unknown code, gives false. For example,
     * code 1 with busCode 300 gives Suc(300, true, message, reserveDate). The caller's reserveDate
     * is passed back unchanged so the view can match the answer to its request.
     */
    fun queryIsAllowCompanyPay(context: Context, reserveDate: String, orderType: Int) {
        mvpView.queryIsAllowCompanyPayLoading()
        val request = TravelApprovalUtil.ApprovalRequest()
        request.applyUserId = SharedUtil.getString(context, "KeyID")
        request.companyId = SharedUtil.getString(context, "CompanyID")
        request.reserveDate = reserveDate
        request.orderType = orderType
        // The arrival city, departure city and end date are sent as empty strings.
        request.cityNameArrive = ""
        request.cityNameFrom = ""
        request.endDate = ""
        // The `!!` on create and on toJson throws a NullPointerException before any request is
        // sent if either returns null.
        val call = RetrofitHelper.create(HttpConfig.API_TRAVEL_JAVA, ApiStores::class.java)!!
                .QuerytravelPayTypeNew(RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                        JsonUtil.toJson(request)!!))
        addSubscription(call, SubscriberCallBack(object : ApiCallback<ResponseTravelPayTypeNew> {
            override fun onSuccess(model: ResponseTravelPayTypeNew) {

                // A top-level code other than 1 skips the busCode checks entirely and reports the
                // server's code and message through the fail callback.
                if (model.code == 1) {
                    if (model.busCode == 100) {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, false, model.message, reserveDate)
                    } else if (model.busCode == 200) {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, true, model.message, reserveDate)

                    } else if (model.busCode == 300) {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, true, model.message, reserveDate)
                    } else if (model.busCode == 302) {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, true, model.message, reserveDate)
                    } else if (model.busCode == 400) {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, false, model.message, reserveDate)
                    } else if (model.busCode == 401) {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, false, model.message, reserveDate)
                    } else if (model.busCode == 500) {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, false, model.message, reserveDate)
                    } else {
                        mvpView.queryIsAllowCompanyPaySuc(model.busCode, false, model.message, reserveDate)
                    }
                } else {
                    mvpView.queryIsAllowCompanyPayFail(model.code, model.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.queryIsAllowCompanyPayFail(code, msg)
            }

            // onCompleted and resetLogin are empty, so the view is told nothing when the stream
            // ends or a login reset is signalled.
            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }

    /**
     * Sends the company and user IDs as a JSON object. Both code 1 and code 2 count as success
     * here, while createOrderDDWebAPP below accepts only code 1.
     */
    fun DDWebAPPInit(context: Context) {
        mvpView.DDWebAPPInitLoading()
        val jsonObj = JsonObject()
        jsonObj.addProperty("companyID", SharedUtil.getString(context, "CompanyID"))
        jsonObj.addProperty("userID", SharedUtil.getString(context, "KeyID"))
        val call = RetrofitHelper.create(HttpConfig.API_TRAVEL_JAVA, ApiStores::class.java)!!
                .DDWebAPPInit((RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString())))
        addSubscription(call, SubscriberCallBack(object : ApiCallback<DDWebInitResult> {
            override fun onSuccess(model: DDWebInitResult?) {
                // With a null model both safe-call comparisons are false, so the view receives
                // DDWebAPPInitFail with a null message.
                if (model?.code == 1 || model?.code == 2) {
                    mvpView.DDWebAPPInitSuc(model)
                } else {
                    mvpView.DDWebAPPInitFail(model?.message)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView.DDWebAPPInitFail(msg)
            }

            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }

    /**
     * The caller builds the whole order body, and this method only forwards it.
     */
    fun createOrderDDWebAPP(body: RequestBody) {
        mvpView.DDWebAPPCreatOrderLoading()
        val call = RetrofitHelper.create(HttpConfig.API_TRAVEL_JAVA, ApiStores::class.java)!!.DDWebAPPCreateOrder(body)
        addSubscription(call, SubscriberCallBack(object : ApiCallback<DDWebInitResult> {
            override fun onSuccess(model: DDWebInitResult?) {
                // Only code 1 is success, so a code 2 that DDWebAPPInit accepts is reported here
                // as a failure.
                if (model?.code == 1) {
                    mvpView.DDWebAPPCreatOrderSuc(model)
                } else {
                    mvpView.DDWebAPPCreatOrderFail(model?.message)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView.DDWebAPPCreatOrderFail(msg)
            }

            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }

    /**
     * No loading callback is sent before this request. Code 1 succeeds even when data is null,
     * while code 2 succeeds only if data is present. Any other code fails. For example, code 2
     * with null data reaches the second branch and calls GDWebAPPInitFail.
     */
    fun GDWebAPPInit() {
        val call = apiUseCar.GDWebAPPInit()
        addSubscription(call, SubscriberCallBack(object : ApiCallback<BaseResponseModel<*>> {
            override fun onSuccess(model: BaseResponseModel<*>) {
                if (model.code == 1) {
                    (mvpView as CarInfoView).GDWebAPPInitSuc(model)
                } else if (model.data == null || model.code != 2) {
                    mvpView.GDWebAPPInitFail(model.message)
                } else {
                    (mvpView as CarInfoView).GDWebAPPInitSuc(model)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.GDWebAPPInitFail(msg)
            }

            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }

    /**
     * The three arguments go straight to apiUseCar.getGDToken.
     */
    fun getGDToken(tobOrderid: String?, orderSource: String?, payModeId: String) {
        val call = apiUseCar.getGDToken(tobOrderid, orderSource, payModeId)
        addSubscription(call, SubscriberCallBack(object : ApiCallback<BaseResponseModel<*>> {
            override fun onSuccess(model: BaseResponseModel<*>) {
                // Success needs both code 1 and non-null data, so code 1 with null data is
                // reported through getTokenFailed.
                if (model.data == null || model.code != 1) {
                    mvpView.getTokenFailed(model.message)
                } else {
                    (mvpView as CarInfoView).getTokenSuccess(model)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.getTokenFailed(msg)
            }

            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }

    /**
     * Builds the popup from the travel model held by the AppDataConfig singleton, using
     * MyStandardPopHelper with the fixed argument 5. The popup is shown at full parent height and
     * full screen width.
     */
    fun initPopUpWindow(context: Activity) {
        val instance = AppDataConfig.getInstance()
        // The `!!` throws if the singleton instance is null, so the popup is never shown in that
        // case.
        val travelModel = instance!!.travelModel
        val popView: ViewGroup = MyStandardPopHelper.getPopView(context, 5, travelModel)
        val commonPopupWindow = CommonPopupWindow.with(context, popView).height(ViewGroup.LayoutParams.MATCH_PARENT).width(ScreenUtils.getScreenWidth(context)).create()
        commonPopupWindow.show()
        // The close button is looked up in popView, the popup's own content, so it must exist in
        // the layout MyStandardPopHelper returns. Tapping it dismisses the popup.
        val iv_close: View = popView.findViewById(R.id.iv_close)
        iv_close.setOnClickListener { commonPopupWindow.dismiss() }
    }
}
