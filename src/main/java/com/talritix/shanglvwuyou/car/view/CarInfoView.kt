/*
 * Callback contract for a car screen: each request step (DDWebAPP init, DDWebAPP order creation,
 * token fetch, GDWebAPP init and the company-pay check) has a loading callback, a success callback
 * and a failure callback.
 */
package com.talritix.shanglvwuyou.car.view

import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.shanglvwuyou.car.model.response.DDWebInitResult

interface CarInfoView {

    fun DDWebAPPInitLoading()

    fun DDWebAPPInitSuc(moDDWebInitResult: DDWebInitResult?)

    fun DDWebAPPInitFail(errMsg: String?)

    fun DDWebAPPCreatOrderLoading()

    fun DDWebAPPCreatOrderSuc(moDDWebInitResult: DDWebInitResult?)

    fun DDWebAPPCreatOrderFail(errMsg: String?)

    fun getTokenLoading()

    fun getTokenSuccess(model: BaseResponseModel<*>?)


    fun getTokenFailed(msg: String?)

    fun GDWebAPPInitSuc(model: BaseResponseModel<*>?)

    fun GDWebAPPInitFail(errMsg: String?)

    fun GDWebAPPInitLoading()

    fun queryIsAllowCompanyPayLoading()

    /**
     * Success gets the business code, whether company payment is allowed, the reason when it is
     * not, and a start time, all non-null.
     */
    fun queryIsAllowCompanyPaySuc(busCode: Int, isAllowCompanyPay: Boolean, notCompanyPayReason: String, startTime: String)

    fun queryIsAllowCompanyPayFail(code: Int, errMsg: String?)


}
