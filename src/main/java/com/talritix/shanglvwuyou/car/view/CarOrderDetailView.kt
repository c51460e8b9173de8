/*
 * Callbacks for a car order detail screen: a loading, a failure and a success method for the order
 * detail request and for the price detail request, plus the token result callbacks.
 */
package com.talritix.shanglvwuyou.car.view

import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.shanglvwuyou.car.model.response.CarOrderDetailModel
import com.talritix.shanglvwuyou.car.model.response.CarPriceModel

/**
 * 获取汽车订单详情
 */
interface CarOrderDetailView {
    fun getOrderDetailing()


    fun getOrderDetailFailed(msg: String)


    fun getOrderDetailSuccess(model: CarOrderDetailModel)


    fun getTokenSuccess(model: BaseResponseModel<*>?)


    fun getTokenFailed(msg: String?)

// 获取订单费用明细

    fun getOrderPriceDetailing()



    fun getOrderPriceDetailFailed(msg: String)



    fun getOrderPriceDetailSuccess(model: CarPriceModel)
}
