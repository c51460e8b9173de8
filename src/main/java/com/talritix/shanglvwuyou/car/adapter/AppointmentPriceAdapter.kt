/*
 * Shows each price channel of an appointment as an equal-width cell holding the channel type, an
 * approximate price in mixed text sizes and a check mark. The type text, the price text and the
 * check mark all follow the item's isSelected flag.
 */
package com.talritix.shanglvwuyou.car.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.util.CommonUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.model.response.ResponseAppointment

class AppointmentPriceAdapter(data: List<ResponseAppointment.DataBean.CarDetailBean>?) : BaseQuickAdapter<ResponseAppointment.DataBean.CarDetailBean, BaseViewHolder>(R.layout.recycler_item_appointment_price, data) {
    /**
     * Width shared evenly by all cells; set it before binding, because it defaults to 0.
     */
    var width: Int = 0


    override fun convert(holder: BaseViewHolder?, obj: ResponseAppointment.DataBean.CarDetailBean?) {
        val iv = holder?.getView<ImageView>(R.id.iv_check)
        val rl = holder?.getView<RelativeLayout>(R.id.rl_item_appointment_price)
        val params = rl?.layoutParams
        // There is no cap here, unlike the car type adapter: 4 channels in a width of 800 give 200
        // each.
        params?.width = width / data.size
        rl?.layoutParams = params
        val tvType = holder?.getView<TextView>(R.id.tv_appointment_type)
        tvType?.text = obj?.channelType
        tvType?.isSelected = obj?.isSelected ?: false
        val tvPrice = holder?.getView<TextView>(R.id.tv_appointment_price)
        // Three parts drawn at sizes 14, 27 and 14, so the price is larger than the prefix and the
        // unit on either side.
        tvPrice?.text = CommonUtil.setTextDifferentSize(arrayOf("约 ", obj?.price, " 元"), intArrayOf(14, 27, 14))
        tvPrice?.isSelected = obj?.isSelected ?: false

        // A single channel never shows the check mark, even when selected; with more channels only
        // selected items show it, and INVISIBLE keeps its space.
        if (data.size==1){
            iv?.visibility= View.INVISIBLE
        }else {
            iv?.visibility = if (obj?.isSelected?:false) View.VISIBLE else View.INVISIBLE
        }
    }
}
