/*
 * Base class over CarInfoView that gives empty bodies to the company-pay query and to both
 * DDWebAPP callback groups. A subclass must still implement the token and GDWebAPP methods, and it
 * overrides only the others it uses.
 */
package com.talritix.shanglvwuyou.car.view

import com.talritix.shanglvwuyou.car.model.response.DDWebInitResult

/**
 * 滴滴相关
 */
abstract class DDWebInitView : CarInfoView {

    override fun queryIsAllowCompanyPaySuc(busCode: Int, isAllowCompanyPay: Boolean, notCompanyPayReason: String, startTime: String) {}

    override fun queryIsAllowCompanyPayFail(code: Int, errMsg: String?) {}

    override fun queryIsAllowCompanyPayLoading() {}

    override fun DDWebAPPInitLoading() {}

    override fun DDWebAPPInitSuc(moDDWebInitResult: DDWebInitResult?) {}


    override fun DDWebAPPInitFail(errMsg: String?) {}

    override fun DDWebAPPCreatOrderLoading() {}

    override fun DDWebAPPCreatOrderSuc(moDDWebInitResult: DDWebInitResult?) {}

    override fun DDWebAPPCreatOrderFail(errMsg: String?) {}
}
