/*
 * Shows the signed-in user's delivery addresses as a list and lets them add, edit, delete or mark
 * one as the default. The activity builds a request body from the user and company IDs in shared
 * preferences and hands it to its presenter, which reports back through the
 * DistributionManagerView loading, success and failure callbacks. The adapter is built over the
 * activity's own dataList, so a successful load refills that list in place and then notifies the
 * adapter. The default and delete actions on a row send an update body through the same presenter,
 * and a successful update triggers a fresh list request.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView

import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.custumview.MultipleStatusView
import com.talritix.basiclib.util.DialogUtil
import com.talritix.basiclib.util.ResourceUtils
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.main.aty.MvpActivity
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel
import com.talritix.shanglvwuyou.others.mine.persenter.DistributionManagerPresenter
import com.talritix.shanglvwuyou.others.mine.view.DistributionManagerView

import kotterknife.bindView

import okhttp3.RequestBody

class DistributionManagerActivity : MvpActivity<DistributionManagerPresenter>(), DistributionManagerView {

    /**
     * Shared with MyAdapter as its backing list. It is created once in initView and only cleared
     * and refilled after that, so the adapter sees new rows as soon as notifyDataSetChanged runs.
     */
    private var dataList: MutableList<PersonInformationModel.DataBean.DistributionInfoBean>? = null
    private var mydapter: MyAdapter? = null

    val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    val multiplestatusview: MultipleStatusView by bindView(R.id.multiplestatusview)


    override fun createPresenter(): DistributionManagerPresenter = DistributionManagerPresenter(this)

    override fun getContentView(): Int {
        return R.layout.activity_distribution_list_layout
    }

    /**
     * Attaches the adapter to the still-empty dataList before any request is made, so the empty
     * view covers the first layout pass.
     */
    override fun initView() {
        setTitle("管理收货地址")
        dataList = mutableListOf()
        mydapter = MyAdapter(dataList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mydapter
        // The view is inflated with a null parent, so its root gets no layout params from XML;
        // explicit MATCH_PARENT params make it fill the list area.
        val emptyview: View = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null)
        val lp = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyview.layoutParams = lp
        mydapter!!.setEmptyView(emptyview)
        // Built but never attached to the adapter
        val listener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The retry button on the error state reruns the same list request.
        multiplestatusview.setOnRetryClickListener { requestData() }
    }


    /**
     * Reloading here covers the first display and also any return from DistributionAty after an
     * add or an edit, so changes made there show up without extra wiring.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }


    @ClickJudge
    @OnClick(R.id.tv_add)
    fun onClick(v: View) {
        // tv_add is the only id bound to this handler. It opens DistributionAty without a bundle,
        // which is the add case; the edit button in MyAdapter passes one.
        when (v.id) {
            R.id.tv_add -> startActivity(DistributionAty::class.java, null)
            else -> {
            }
        }
    }


    /**
     * The user ID is read from the "KeyID" preference and the company ID from "CompanyID". The
     * same two values go into both the map and the QueryModel that getSignMap turns into the
     * request body.
     */
    fun requestData() {
        val json = PersonalInformationActivity.QueryModel()
        json.userID = SharedUtil.getString(this, "KeyID")
        json.companyID = SharedUtil.getString(this, "CompanyID")
        val map = hashMapOf<String, Any>()
        map.put("UserID", json.userID)
        map.put("CompanyID", json.companyID)
        val params = BasePresenter.getSignMap(map, json)
        mvpPresenter.getDistributionList(params)
    }

    override fun getDistributionListDataing() {

        // Picks the loading style from what is already shown. With 0 rows the whole page switches
        // to its loading state; with, for example, 3 rows from an earlier load, a dialog is shown
        // over them.
        if (dataList?.size!! > 0) {
            baseLoadDialog?.show()
        } else {
            multiplestatusview.showLoading()
        }
    }


    override fun getDistributionListDataSuccess(model: PersonInformationModel) {
        baseLoadDialog?.dismiss()
        // Clears before refilling so a reload never duplicates rows. A null or empty
        // distributionInfo leaves the list empty, which shows the adapter's empty view.
        dataList?.clear()
        val infos = model.data?.distributionInfo
        if (infos != null && infos.size > 0) {
            dataList?.addAll(infos)

        }
        mydapter?.notifyDataSetChanged()
        // This is called even when no rows came back, so the page leaves the loading or error
        // state it may have been in.
        multiplestatusview.showContent()

    }

    override fun getDistributionListDataFailed(str: String) {
        baseLoadDialog?.dismiss()
        // dataList is left as it was, and the retry listener set in initView handles the next
        // attempt.
        multiplestatusview.showError()
        ToastUtil.show(this@DistributionManagerActivity, str)
    }

    override fun updateLoading() {
        baseLoadDialog.show()
    }

    override fun updateSuccess() {
        baseLoadDialog?.dismiss()
        // After a delete or a default change, the list is fetched again from the server rather
        // than patched locally.
        requestData()
    }

    override fun updateFailed(str: String) {
        baseLoadDialog?.dismiss()
        ToastUtil.show(this@DistributionManagerActivity, str)

    }

    /**
     * A deletion is sent as an update of the whole address with IsDelete set to 1 and IsDefault
     * set to 0. addUser and modifyUser both take the "userName" preference.
     */
    fun getDeletaData(model: PersonInformationModel.DataBean.DistributionInfoBean): RequestBody {
        val json = PersonalDistributionActivity.UpdateModel()
        json.cityName = model.cityName
        json.consigneeName = model.consigneeName
        json.consigneeTel = model.consigneeTel
        json.areaTel = model.areaTel
        json.dbAddress = model.dbAddress
        json.locality = model.locality
        json.province = model.province
        json.keyID = model.keyID
        json.linkID = model.linkID
        json.isDelete = 1
        json.isDefault = 0
        json.addUser = SharedUtil.getString(this, "userName")
        json.modifyUser = SharedUtil.getString(this, "userName")
        var params = hashMapOf<String, Any>()
        params.put("CityName", json.cityName)
        params.put("ConsigneeName", json.consigneeName)
        params.put("ConsigneeTel", json.consigneeTel)
        params.put("AreaTel", json.areaTel)
        params.put("DBAddress", json.dbAddress)
        params.put("InvoiceTitle", json.locality)
        params.put("Locality", json.locality)
        params.put("Province", json.province)
        params.put("KeyID", json.keyID)
        params.put("LinkID", json.linkID)
        params.put("IsDelete", json.isDelete)
        params.put("IsDefault", json.isDefault)
        params.put("AddUser", json.addUser)
        params.put("ModifyUser", json.modifyUser)


        return BasePresenter.getSignMap(params, json)
    }

    /**
     * Builds the same body as getDeletaData, except that IsDelete is 0 and IsDefault is 1, which
     * marks this address as the default.
     */
    fun getDefaultData(model: PersonInformationModel.DataBean.DistributionInfoBean): RequestBody {
        val json = PersonalDistributionActivity.UpdateModel()
        json.cityName = model.cityName
        json.consigneeName = model.consigneeName
        json.consigneeTel = model.consigneeTel
        json.areaTel = model.areaTel
        json.dbAddress = model.dbAddress
        json.locality = model.locality
        json.province = model.province
        json.keyID = model.keyID
        json.linkID = model.linkID
        json.isDelete = 0
        json.isDefault = 1
        json.addUser = SharedUtil.getString(this, "userName")
        json.modifyUser = SharedUtil.getString(this, "userName")
        var params = hashMapOf<String, Any>()
        params.put("CityName", json.cityName)
        params.put("ConsigneeName", json.consigneeName)
        params.put("ConsigneeTel", json.consigneeTel)
        params.put("AreaTel", json.areaTel)
        params.put("DBAddress", json.dbAddress)
        params.put("InvoiceTitle", json.locality)
        params.put("Locality", json.locality)
        params.put("Province", json.province)
        params.put("KeyID", json.keyID)
        params.put("LinkID", json.linkID)
        params.put("IsDelete", json.isDelete)
        params.put("IsDefault", json.isDefault)
        params.put("AddUser", json.addUser)
        params.put("ModifyUser", json.modifyUser)


        return BasePresenter.getSignMap(params, json)
    }


    /**
     * An inner class, so its click handlers can reach mvpPresenter, startActivity and the activity
     * context.
     */
    inner class MyAdapter(list: MutableList<PersonInformationModel.DataBean.DistributionInfoBean>?) :
            BaseQuickAdapter<PersonInformationModel.DataBean.DistributionInfoBean, BaseViewHolder>(
                    R.layout.distribution_manager_item_layout, list) {
        override fun convert(baseViewHolder: BaseViewHolder?, model: PersonInformationModel.DataBean.DistributionInfoBean?) {
            baseViewHolder!!
            baseViewHolder.setText(R.id.tv_name, model?.consigneeName)
            baseViewHolder.setText(R.id.tv_phone, model?.consigneeTel)
            // The four parts are joined with no separator. A null part becomes the text "null"
            // because toString is called on a nullable value.
            baseViewHolder.setText(R.id.tv_address, model?.province.toString() + model?.cityName.toString() + model?.locality.toString() + model?.dbAddress.toString())

            // Only isDefault == 1 gets the selected icon; every other value, and a null model,
            // gets the unselected one.
            if (model != null && model.isDefault == 1) {
                baseViewHolder.getView<TextView>(R.id.tv_default).setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(R.mipmap.icon_distribution_select, this@DistributionManagerActivity),
                        null, null, null)

                baseViewHolder.getView<TextView>(R.id.tv_default).setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(R.mipmap.icon_distribution_select, this@DistributionManagerActivity),
                        null, null, null)
            } else {
                baseViewHolder.getView<TextView>(R.id.tv_default).setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(R.mipmap.icon_distribution_unselect, this@DistributionManagerActivity),
                        null, null, null)


            }
            baseViewHolder.setOnClickListener(R.id.tv_default, View.OnClickListener {
                // A tap on the row that is already the default sends nothing. Any other row asks
                // the server to make it the default, and updateSuccess then reloads the list.
                if (model != null && model.isDefault == 0) mvpPresenter.updateDistributionInfo(getDefaultData(model))

            })

            baseViewHolder.setOnClickListener(R.id.tv_edit, View.OnClickListener {
                val bundle = Bundle()
                bundle.putString("id", model?.keyID)
                bundle.putString("name", model?.consigneeName)
                bundle.putString("phone", model?.consigneeTel)
                bundle.putString("contact_phone", model?.areaTel)
                bundle.putString("address", model?.dbAddress)
                bundle.putString("province", model?.province)
                bundle.putString("city", model?.cityName)
                bundle.putString("locality", model?.locality ?: null)
                // This is true only when isDefault is 1, the same rule that picks the row icon.
                bundle.putBoolean("default", model != null && model.isDefault == 1)
                startActivity(DistributionAty::class.java, bundle)
            })
            baseViewHolder.setOnClickListener(R.id.tv_delete, View.OnClickListener {
                // The delete request is sent only from the confirm button. The cancel button has a
                // null listener.
                DialogUtil.showDialog(this@DistributionManagerActivity, "", "确认删除该地址？", "取消", null,
                        "确认") { dialog, which -> mvpPresenter.updateDistributionInfo(getDeletaData(model!!)) }
            })

        }

    }
}
