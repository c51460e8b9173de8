/*
 * Implements AddReOrderView with both callbacks left empty, so neither a success nor a failure
 * result causes any action.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView

class CarIndexActivityCreateSucAddReOrderPresenter internal constructor() : AddReOrderView {

    override fun addSucc() {

    }

    override fun addFail(msg: String) {

    }

}
