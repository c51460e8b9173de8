/*
 * Presenter for the car order list screen that fetches the order list and a token through
 * addSubscription and reports each outcome to the attached view. The list request first tells the
 * view loading has started. It then treats code 1 as success and sends any other reply's message
 * to the failed callback. The token request requires both code 1 and non-null data.
 */
package com.talritix.shanglvwuyou.car.persenter

import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.shanglvwuyou.car.model.response.CarOrderListModel
import com.talritix.shanglvwuyou.car.view.CarOrderListView
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack

class CarOrderListPresenter : BasePresenter<CarOrderListView> {

    constructor(view: CarOrderListView){
        attachView(view)
    }

    fun getCarOrderListData(map: Map<String, Any>) {
        // Called before the request is subscribed, so a loading state is shown even if the call
        // fails at once.
        mvpView.getCarOrderListing();
        addSubscription(apiUseCar.getCarOrderList(map), SubscriberCallBack(object:
                ApiCallback<CarOrderListModel> {
            override fun onSuccess(model: CarOrderListModel) {
                // Only code is checked, so a code 1 reply with null data still reaches
                // getCarOrderListSuccess.
                if (model.code ==1){
                    mvpView.getCarOrderListSuccess(model)
                }else{
                    mvpView.getCarOrderListFailed(model.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.getCarOrderListFailed(msg)
            }

            // Nothing happens on completion or login reset.
            override fun onCompleted() {
            }

            override fun resetLogin() {
            }

        }))
    }

    /**
     * Same token flow as the detail presenter. On network failure the view gets a fixed message
     * rather than msg.
     */
    fun getGDToken(tobOrderid: String?, orderSource: String?, payModeId: String) {
        addSubscription(apiUseCar.getGDToken(tobOrderid, orderSource, payModeId), SubscriberCallBack(object : ApiCallback<BaseResponseModel<*>> {
            override fun onSuccess(model: BaseResponseModel<*>) {
                if (model.data != null && model.code ==1) {
                    (mvpView as CarOrderListView).getTokenSuccess(model)
                } else {
                    mvpView.getTokenFailed(model.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.getTokenFailed("获取Token失败")
            }

            override fun onCompleted() {}
            override fun resetLogin() {}
        }))
    }

}
