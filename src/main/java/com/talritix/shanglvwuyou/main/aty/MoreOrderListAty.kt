/*
 * Shows a vertical list of order categories and opens the matching order-list screen when a row is
 * tapped. initData fills list with Menu entries, each pairing a label with a target activity class
 * and a Bundle of extras, then refreshes MyAdapter. The click listener set in initView reads that
 * same list by position. Because initData calls notifyDataSetChanged on the lateinit mAdapter,
 * initView must have run before it, or the access throws.
 */
package com.talritix.shanglvwuyou.main.aty

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.base.BaseActivity
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderListActivity
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderListAty
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderListAty
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderListAty
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderListAty
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderListActivity
import com.talritix.shanglvwuyou.vip.ui.aty.FourVipAty
import kotterknife.bindView

class MoreOrderListAty : BaseActivity() {
    /**
     * Insertion order is both the display order and the index the click handler uses; the list
     * stays empty until initData runs.
     */
    val list = mutableListOf<Menu>()
    val recyclerView: RecyclerView by bindView(R.id.moreOrderList_rv)
    private lateinit var mAdapter: MyAdapter

    override fun getContentView(): Int {
        return R.layout.aty_moreorder_list
    }

    override fun initWindow() {
        initWhiteStateBar()
    }


    override fun initView() {
        setTitle("全部订单", View.OnClickListener { finish() })
        // The adapter is built while list is still empty; initData fills it and then calls
        // notifyDataSetChanged.
        mAdapter = MyAdapter(list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // Position indexes list directly, so tapping row 0 starts PlaneTicketOrderListAty with
        // bundle_plane, which holds isFinish=true and isPerson=true.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(list[position].clazz, list[position].bundle)
        }
    }

    override fun initData() {
        getBundleIsFinish(true).putString("type", "0")
        val bundle_vip = getBundleIsFinish(true)
        bundle_vip.putString("type", "0")
        val bundle_plane = getBundleIsFinish(true)
        bundle_plane.putBoolean("isPerson", true)

        list.add(Menu("国内机票订单", PlaneTicketOrderListAty::class.java, bundle_plane))
        list.add(Menu("国际机票订单", InterPlaneTicketOrderListAty::class.java, getBundleIsFinish(true)))
        // Both hotel rows get a plain Bundle, so their screens receive no isFinish key, unlike the
        // other five rows.
        list.add(Menu("国内酒店订单", HotelOrderListAty::class.java, Bundle()))
        list.add(Menu("国际酒店订单", ItnHotelOrderListAty::class.java, Bundle()))
        list.add(Menu("火车票订单", TrainOrderListActivity::class.java, getBundleIsFinish(true)))
        list.add(Menu("用车", CarOrderListActivity::class.java, getBundleIsFinish(true)))
        list.add(Menu("贵宾服务", FourVipAty::class.java, bundle_vip))
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns a fresh Bundle on each call, so rows never share extras: adding a key to one entry's
     * bundle leaves the others unchanged.
     */
    private fun getBundleIsFinish(isFinish: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("isFinish", isFinish)
        return bundle
    }

    data class Menu(val name: String, val clazz: Class<*>, val bundle: Bundle)

    class MyAdapter(list: List<Menu>) : BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_more_order_list, list) {
        /**
         * Both parameters are nullable; a null item passes null text to setText.
         */
        override fun convert(holder: BaseViewHolder?, item: Menu?) {
            holder?.setText(R.id.tv_item_name, item?.name)
        }
    }
}
