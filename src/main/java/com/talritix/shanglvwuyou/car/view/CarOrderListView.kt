/*
 * Callbacks for a car order list screen: loading, failure and success for the list request, and
 * loading, success and failure for the token fetch.
 */
package com.talritix.shanglvwuyou.car.view

import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.shanglvwuyou.car.model.response.CarOrderListModel

/**
 * 获取汽车订单列表
 */
interface CarOrderListView {
    fun getCarOrderListing()

    fun getCarOrderListFailed(msg: String)

    fun getCarOrderListSuccess(model: CarOrderListModel)

    fun getTokenSuccess(model: BaseResponseModel<*>?)

    fun getTokenLoading()

    fun getTokenFailed(msg: String?)
}
