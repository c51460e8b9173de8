/*
 * Loading, success and failure callbacks for fetching a distribution list delivered as a
 * PersonInformationModel.
 */
package com.talritix.shanglvwuyou.others.mine.view

import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel

interface SelectDistributionView{

    fun getDistributionListDataing()
    fun getDistributionListDataSuccess(model: PersonInformationModel)
    fun getDistributionListDataFailed(msg: String)
}
