/*
 * Callback contract a screen implements to receive plane price inquiry results: configuration
 * loading and inquiry order creation, each with success and failure.
 */
package com.talritix.shanglvwuyou.plane.view

import com.talritix.shanglvwuyou.plane.model.response.InquiryConfigRespModel
import com.talritix.shanglvwuyou.plane.model.response.InquiryOrderGenerateRespModel

interface QueryPlanePriceView {

    fun showLoading()

    /**
     * Success may arrive with a null model, so implementers must handle it.
     */
    fun onQueryInquiryConfigSuc(model: InquiryConfigRespModel?)

    fun onQueryInquiryConfigFail()

    fun onCreateOrderSuccess(model: InquiryOrderGenerateRespModel?)

    fun onCreateOrderFailed(msg: String?)

}
