/*
 * Callbacks a customer action screen implements for loading state and commit results.
 */
package com.talritix.shanglvwuyou.others.tourism.view

import com.talritix.shanglvwuyou.others.tourism.model.CustomerActionResp

interface CustomerActionView{
    fun showLoading()
    fun dismissLoading()
    fun commitSuc(model: CustomerActionResp)
    fun commitFail(msg: String)
}
