/*
 * Callback contract for three distribution-address operations: fetching the list, updating, and
 * setting a default. Each reports loading, then success or a failure message.
 */
package com.talritix.shanglvwuyou.others.mine.view

import com.talritix.shanglvwuyou.others.mine.model.DistributionResponseModel

interface DistributionAddressView{

    fun getDistributionListDataing()
    fun getDistributionListDataSuccess(model: DistributionResponseModel)
    fun getDistributionListDataFailed(msg: String)

    fun updateLoading()
    fun updateSuccess()
    fun updateFailed(msg: String)

    fun setDefaultAddressLoading()
    fun setDefaultAddressSuccess()
    fun setDefaultAddressFailed(msg: String)
}
