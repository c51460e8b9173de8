/*
 * List view of per-entry cost centers inside ChooseCostServiceAty. setInitDatas must run first: it
 * keeps the model, builds the adapter over the model's cost-center list and wires the click
 * listener. updateItemCostCenterInfo then writes a chosen cost center into one entry and refreshes
 * that row.
 */
package com.talritix.shanglvwuyou.common.costcenter.aty

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.costcenter.adapter.DefrientCostCenterAdapter
import com.talritix.shanglvwuyou.common.costcenter.model.RequestCommitCostChooseModel

class DifferentCostCenterView(var activity: ChooseCostServiceAty) {

    private var data: RequestCommitCostChooseModel? = null

    private val root = LayoutInflater.from(activity).inflate(R.layout.layout_cost_center_item_two, null)
    val rootView: View = root
    private val mRecyclerView = root.findViewById<RecyclerView>(R.id.mRecyclerView)!!
    private lateinit var adapter: DefrientCostCenterAdapter

    init {
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
    }

    fun setInitDatas(data: RequestCommitCostChooseModel, listener: BaseQuickAdapter.OnItemClickListener) {
        this.data = data
        // Throws if getUseCostCenters returns null.
        adapter = DefrientCostCenterAdapter(data.getUseCostCenters()!!)
        adapter.setOnItemClickListener(listener)
        mRecyclerView.adapter = adapter
    }

    fun updateItemCostCenterInfo(index: Int, chooseCostTypeId: String, chooseCostTypeName: String, chooseDepartmentId: String?, chooseDepartmentName: String?, chooseCostId: String, chooseCostName: String) {
        // Before setInitDatas nothing changes, because data and the RecyclerView's adapter are
        // both null. An index outside the list throws.
        val item = data?.getUseCostCenters()?.get(index)
        // The type id arrives as text and must parse as an Int, so "12" gives 12. Any other text
        // throws NumberFormatException before any field is changed.
        item?.setCostCenterTypeID(chooseCostTypeId.toInt())
        item?.setCostCenterTypeName(chooseCostTypeName)
        item?.setCostCenterID(chooseCostId)
        item?.setCostCenterName(chooseCostName)
        item?.departmentID = chooseDepartmentId
        item?.departmentName = chooseDepartmentName
        // Redraws only this one row, not the whole list.
        mRecyclerView.adapter?.notifyItemChanged(index)
    }
}
