/*
 * Builds and sends an inquiry order request and fetches the inquiry configuration, reporting both
 * outcomes to a `QueryPlanePriceView`. `createOrder` nests one `HcjhBean` inside a `DataBean`
 * inside an `InquiryOrderCreateModel`, then serialises it to a JSON request body for
 * `apiJava.createInquiryOrder`. Each call is handed to `addSubscription` with a callback that maps
 * the response onto the view's success or failure methods.
 */
package com.talritix.shanglvwuyou.plane.persenter

import com.talritix.basiclib.util.JsonUtil
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.plane.model.request.InquiryOrderCreateModel
import com.talritix.shanglvwuyou.plane.model.response.InquiryConfigRespModel
import com.talritix.shanglvwuyou.plane.model.response.InquiryOrderGenerateRespModel
import com.talritix.shanglvwuyou.plane.view.QueryPlanePriceView
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The view is attached in `init`, so `mvpView` is set before either request method can run.
 */
class QueryPlanePricePresenter(view: QueryPlanePriceView) : BasePresenter<QueryPlanePriceView>() {
    init {
        attachView(view)
    }

    /**
     * `startTime`/`startTime1` fill `cfrqs`/`cfrqz`, and the nullable `backTime`/`backTime1` fill
     * `fcrqs`/`fcrqz`, so null back times are passed through as they are.
     */
    fun createOrder(flightType:String,startCity:String,endCity:String,startTime:String,startTime1:String,backTime:String?,backTime1:String?,seatType:String,passengerNum:Int,remark:String?){
        mvpView.showLoading()
        val model:InquiryOrderCreateModel = InquiryOrderCreateModel()
        val inquiryModel:InquiryOrderCreateModel.DataBean = InquiryOrderCreateModel.DataBean()
        inquiryModel.cwdj = seatType
        inquiryModel.bz = remark
        inquiryModel.passengerCount = passengerNum
        inquiryModel.hclx = flightType
        model.data = inquiryModel

        val flightModel:InquiryOrderCreateModel.DataBean.HcjhBean = InquiryOrderCreateModel.DataBean.HcjhBean()
        flightModel.cfcs = startCity
        flightModel.ddcs = endCity
        flightModel.cfrqs = startTime
        flightModel.cfrqz = startTime1
        flightModel.fcrqs = backTime
        flightModel.fcrqz = backTime1
        // The request always carries a list of exactly one `HcjhBean`.
        inquiryModel.hcjh = arrayListOf(flightModel)

        // Sends the whole model as JSON with a UTF-8 content type.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model))


        val subscription = apiJava.createInquiryOrder(body)
        addSubscription(
            subscription,
            SubscriberCallBack<InquiryOrderGenerateRespModel?>(object : ApiCallback<InquiryOrderGenerateRespModel?> {
                override fun onSuccess(model: InquiryOrderGenerateRespModel?) {
                    // Only `code == 1` counts as success. Any other code, or a null model, goes to
                    // `onCreateOrderFailed` with `model?.message`, which is null when the model is
                    // null.
                    if(model?.code == 1){
                        mvpView.onCreateOrderSuccess(model)
                    }else{
                        mvpView.onCreateOrderFailed(model?.message)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Transport or server failures forward the callback's message unchanged; the
                    // code is not passed on.
                    mvpView.onCreateOrderFailed(msg)
                }

                override fun onCompleted() {
                }

                override fun resetLogin() {
                }
            })
        )
    }

    fun queryInquiryConfig(){
        val subscription = apiJava.inquiryConfig()
        addSubscription(
            subscription,
            SubscriberCallBack<InquiryConfigRespModel?>(object : ApiCallback<InquiryConfigRespModel?> {
                override fun onSuccess(model: InquiryConfigRespModel?) {
                    // Unlike `createOrder`, no response code is checked here, and a null model is
                    // forwarded as is.
                    mvpView.onQueryInquiryConfigSuc(model)
                }

                override fun onFailure(code: Int, msg: String?) {
                    mvpView.onQueryInquiryConfigFail()
                }

                override fun onCompleted() {
                }

                override fun resetLogin() {
                }
            })
        )
    }
}
