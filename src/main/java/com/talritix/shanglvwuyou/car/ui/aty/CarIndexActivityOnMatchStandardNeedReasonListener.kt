/*
 * A click listener that holds the CarApprovalCanBeyondDialog passed to its constructor and
 * dismisses it on any click, whichever view was tapped.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import android.view.View

import com.talritix.shanglvwuyou.car.view.CarApprovalCanBeyondDialog

internal class CarIndexActivityOnMatchStandardNeedReasonListener(private val carApprovalDialog: CarApprovalCanBeyondDialog) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        carApprovalDialog.dismiss()
    }

}
