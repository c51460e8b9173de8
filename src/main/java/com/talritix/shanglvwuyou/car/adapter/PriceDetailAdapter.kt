/*
 * Supplies price breakdown rows, each a name and an amount, to an adapter view through
 * BaseAdapter, inflating a row view or reusing one for each position. setNewData swaps the whole
 * list and tells the view to redraw.
 */
package com.talritix.shanglvwuyou.car.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talritix.basiclib.util.CommonUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.model.response.CarPriceModel

class PriceDetailAdapter(private var mData: List<CarPriceModel.DataBean.PriceBean>?, private val mContext: Context) : BaseAdapter() {

    override fun getCount(): Int {
        // A null list counts as empty, so the view asks for no rows; getItem and getView
        // themselves still assume a non-null list.
        return if (mData != null) mData!!.size else 0
    }

    override fun getItem(position: Int): Any {
        return mData!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        // Inflates only when no recycled view is passed in; a reused view is simply rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.popu_item_car_price, parent, false)
        }
        val tvPriceName = convertView?.findViewById(R.id.tv_price_detail_name) as TextView?
        val tvPrice = convertView?.findViewById(R.id.tv_car_price) as TextView?
        val popuModel = mData!![position]
        tvPriceName?.text = popuModel.name
        // The text is the currency sign from CommonUtil.getRMB, then the raw amount, then the unit
        // 元.
        tvPrice?.text = CommonUtil.getRMB() + popuModel.amount + "元"

        return convertView
    }

    /**
     * Replaces the list reference and notifies, so the view asks getCount again and redraws;
     * passing null empties it.
     */
    fun setNewData(data: List<CarPriceModel.DataBean.PriceBean>?) {
        mData = data
        notifyDataSetChanged()
    }
}
