/*
 * Binds each car type's name and selected state into a row, and sizes every row so that at most
 * five rows share the set width.
 */
package com.talritix.shanglvwuyou.car.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.model.response.ResponseAppointment

class AppointmentCarTypeAdapter(data: List<ResponseAppointment.DataBean>?) : BaseQuickAdapter<ResponseAppointment.DataBean, BaseViewHolder>(R.layout.listitem_card_type, data) {
    /**
     * Total width to split among rows; set it before binding, because at its default of 0 every
     * row gets width 0.
     */
    var width: Int = 0

    override fun convert(holder: BaseViewHolder?, obj: ResponseAppointment.DataBean?) {
        holder?.setText(R.id.tv_type_name, obj?.carType)
        val tv = holder?.getView<TextView>(R.id.tv_type_name)
        var params = tv?.layoutParams
        // With 3 types and width 600 each row is 200 wide; with 8 types the divisor is capped at
        // 5, so each row is 120.
        if (data.size <= 5) {
            params?.width = width / data.size//类型个数
        } else
            params?.width = width / 5
        tv?.layoutParams = params
        tv?.isSelected = obj?.isSelected ?: false
    }
}
