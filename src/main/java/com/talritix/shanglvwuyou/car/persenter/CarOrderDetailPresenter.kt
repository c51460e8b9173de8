/*
 * Presenter for the car order detail screen that sends three requests (order detail, fee breakdown
 * and a token) through addSubscription and reports each result to the attached view. Each request
 * pairs an apiUseCar call with a SubscriberCallBack. Server replies count as success only when
 * code is 1 and data is non-null. Any other reply passes its message to the matching failed
 * callback.
 */
package com.talritix.shanglvwuyou.car.persenter

import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.shanglvwuyou.car.model.response.CarOrderDetailModel
import com.talritix.shanglvwuyou.car.model.response.CarPriceModel
import com.talritix.shanglvwuyou.car.view.CarOrderDetailView
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack

class CarOrderDetailPresenter : BasePresenter<CarOrderDetailView> {
    /**
     * The view is attached at construction, before any request method reads mvpView.
     */
    constructor(view: CarOrderDetailView) {
        attachView(view)
    }

    /**
     * 获取用车详情
     */
    fun getOrderDetailData(map: Map<String, Any>) {
        addSubscription(apiUseCar.getCarOrderDetailData(map),
            SubscriberCallBack(object : ApiCallback<CarOrderDetailModel> {
                override fun onSuccess(model: CarOrderDetailModel) {
                    // A reply with code 1 but null data still goes to getOrderDetailFailed, using
                    // the server message.
                    if (model.code == 1 && model.data != null) {
                        mvpView.getOrderDetailSuccess(model)
                    } else {
                        mvpView.getOrderDetailFailed(model.message)
                    }
                }

                // The error code is ignored; only msg reaches the view.
                override fun onFailure(code: Int, msg: String) {
                    mvpView.getOrderDetailFailed(msg)
                }

                // Completion and login-reset signals are ignored here, so the view gets no
                // callback for them.
                override fun onCompleted() {}
                override fun resetLogin() {}
            }))
    }

    /**
     * 获取订单费用明细
     */
    fun getOrderPriceDetail(orderId: String) {
        // The loading callback fires before the request is subscribed, so the view can show
        // progress; the detail request above has no such step.
        mvpView.getOrderPriceDetailing()
        addSubscription(apiUseCar.getOrderPriceDetail(orderId),
            SubscriberCallBack(object : ApiCallback<CarPriceModel> {
                override fun onSuccess(model: CarPriceModel) {
                    if (model.code == 1 && model.data != null) {
                        mvpView.getOrderPriceDetailSuccess(model)
                    } else {
                        mvpView.getOrderPriceDetailFailed(model.message)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    mvpView.getOrderPriceDetailFailed(msg)
                }

                override fun onCompleted() {}
                override fun resetLogin() {}
            }))
    }

    fun getGDToken(tobOrderid: String?, orderSource: String?, payModeId: String) {
        addSubscription(apiUseCar.getGDToken(tobOrderid, orderSource, payModeId), SubscriberCallBack(object : ApiCallback<BaseResponseModel<*>> {
            override fun onSuccess(model: BaseResponseModel<*>) {
                // Same rule as the other requests: data must be non-null and code must be 1.
                if (model.data != null && model.code ==1) {
                    (mvpView as CarOrderDetailView).getTokenSuccess(model)
                } else {
                    mvpView.getTokenFailed(model.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                // Passes a fixed message instead of msg, so the transport error text never reaches
                // the view.
                mvpView.getTokenFailed("获取Token失败")
            }

            override fun onCompleted() {}
            override fun resetLogin() {}
        }))
    }
}
