/*
 * Renders each cancel reason's text and sets both the icon and its container to the reason's
 * isSelected state.
 */
package com.talritix.shanglvwuyou.car.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.model.response.CancelReason

class CarCancelOrderAdapter(list: List<CancelReason.DataBean>?):BaseQuickAdapter<CancelReason.DataBean,BaseViewHolder>(R.layout.recycler_item_car_cancel_reason,list){

    override fun convert(baseViewHolder: BaseViewHolder?, model: CancelReason.DataBean?) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // last.
        model?: return
        baseViewHolder?.setText(R.id.cancel_type_01, model.value)
        baseViewHolder?.getView<ImageView>(R.id.iv)?.isSelected = model.isSelected
        baseViewHolder?.getView<View>(R.id.layout_01)?.isSelected= model.isSelected


    }
}
