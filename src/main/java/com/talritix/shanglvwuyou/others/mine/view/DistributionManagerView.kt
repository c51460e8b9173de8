/*
 * Loading, success and failure callbacks for fetching a distribution list, which arrives as a
 * PersonInformationModel, and for an update.
 */
package com.talritix.shanglvwuyou.others.mine.view

import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel

interface DistributionManagerView{

    fun getDistributionListDataing()
    fun getDistributionListDataSuccess(model: PersonInformationModel)
    fun getDistributionListDataFailed(msg: String)

    fun updateLoading()
    fun updateSuccess()
    fun updateFailed(msg: String)
}
