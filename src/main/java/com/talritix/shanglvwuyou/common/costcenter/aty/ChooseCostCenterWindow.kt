/*
 * Shows a bottom popup that lists cost-center types from the given list. Tapping a row closes the
 * popup and passes the tap to the listener set by setOnItemCostCenterClickListener. The
 * constructor builds the whole popup and its list at once, so show() only displays a window that
 * already exists. The listener is read when a row is tapped, so it may be set before or after
 * show().
 */
package com.talritix.shanglvwuyou.common.costcenter.aty

import android.app.Activity
import android.content.Context
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.util.ScreenUtils
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow

/**
 * 选择成本中心
 */

class ChooseCostCenterWindow(context: Context, val data: List<ResponseCostDataModel.SettingInfo>?) {
    private val chooseCostWindow: CommonPopupWindow
    private var listener: BaseQuickAdapter.OnItemClickListener? = null

    init {
        val popView = (LayoutInflater.from(context).inflate(R.layout.pop_same_cost_center_v2, null)) as ViewGroup
        // The cast throws ClassCastException unless the context is an Activity. The popup is as
        // wide as the screen, and its height wraps the list.
        chooseCostWindow = CommonPopupWindow.with(context as Activity, popView).height(ViewGroup.LayoutParams.WRAP_CONTENT).gravity(Gravity.BOTTOM)
                .width(ScreenUtils.getScreenWidth(context)).create()
        val recyclerView = popView.findViewById<RecyclerView>(R.id.list_cost_center)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        val listAdapter = ListCostCenterAdapter()
        recyclerView.adapter = listAdapter
        // The window is dismissed before the tap is forwarded. With no listener set, a tap only
        // closes the window.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            chooseCostWindow.dismiss()
            listener?.onItemClick(adapter, view, position)
        }
    }


    fun setOnItemCostCenterClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        this.listener = listener
    }

    fun show() {
        chooseCostWindow.show()
    }

    /**
     * Inner class so it can read the outer data list; each row shows only the type name.
     */
    private inner class ListCostCenterAdapter : BaseQuickAdapter<ResponseCostDataModel.SettingInfo, BaseViewHolder>(R.layout.layout_item_cost_center, data) {
        override fun convert(helper: BaseViewHolder, item: ResponseCostDataModel.SettingInfo) {
            helper.setText(R.id.tv_cost_name, item.costCenterTypeName)
        }

    }
}
