/*
 * Shows the signed-in user's delivery addresses and hands the chosen one back to the calling
 * screen as a result. Each resume asks the presenter for the list using IDs from shared
 * preferences, and the presenter reports back through the loading, success and failure callbacks.
 * On success the shared list is refilled and the adapter redrawn, and its first row is drawn as
 * the default. Tapping a row returns its name, phone and address, while tapping a row's default
 * marker sends that row's key to the presenter and reloads on success.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.custumview.MultipleStatusView
import com.talritix.basiclib.util.JsonUtil
import com.talritix.basiclib.util.ResourceUtils
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.main.aty.MvpActivity
import com.talritix.shanglvwuyou.others.mine.model.DistributionRequestModel
import com.talritix.shanglvwuyou.others.mine.model.DistributionResponseModel
import com.talritix.shanglvwuyou.others.mine.persenter.DistributionAddressPresenter
import com.talritix.shanglvwuyou.others.mine.view.DistributionAddressView

import kotterknife.bindView

import okhttp3.MediaType
import okhttp3.RequestBody

class SelectDistributionAddressAty : MvpActivity<DistributionAddressPresenter>(), DistributionAddressView {


    val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    val multiplestatusview: MultipleStatusView by bindView(R.id.multiplestatusview)

    /**
     * The same list instance is handed to the adapter, so changing it here changes what the
     * adapter shows once it is notified.
     */
    private var dataList: MutableList<DistributionResponseModel.DistributionBean>? = null
    private var mydapter: MyAdapter? = null

    override fun createPresenter(): DistributionAddressPresenter {
        return DistributionAddressPresenter(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_distribution_address_list_layout
    }

    override fun initView() {
        setTitle("选择收货地址")
        dataList = ArrayList<DistributionResponseModel.DistributionBean>()
        mydapter = MyAdapter(dataList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mydapter
        // Inflated without a parent and given match-parent params so the no-data view fills the
        // list area when dataList is empty.
        val view = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null)
        val params = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT)
        view.layoutParams = params
        mydapter!!.emptyView = view
        val listener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The position indexes dataList directly because the adapter is backed by that same list.
        // The cast holds because initView assigned an ArrayList. The caller reads the extras under
        // the keys "name", "phone" and "address".
        mydapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("name", (dataList as ArrayList<DistributionResponseModel.DistributionBean>)[position].consigneeName)
            intent.putExtra("phone", (dataList as ArrayList<DistributionResponseModel.DistributionBean>)[position].consigneeTel)
            intent.putExtra("address", (dataList as ArrayList<DistributionResponseModel.DistributionBean>)[position].dbAddress)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Retry from the error state simply repeats the list request.
        multiplestatusview.setOnRetryClickListener(View.OnClickListener { requestData() })
    }


    /**
     * Requesting on every resume refreshes the list whenever the user comes back to this screen,
     * not only on first start.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    /**
     * Both IDs come from shared preferences under "CompanyID" and "KeyID".
     */
    fun requestData() {
        val companyId = SharedUtil.getString(this, "CompanyID")
        val userId = SharedUtil.getString(this, "KeyID")
        mvpPresenter.getDistributionAddressList(companyId, userId)
    }

    /**
     * With rows already shown, a dialog is laid over them. With an empty list, the status view
     * shows its full-page loading state instead.
     */
    override fun getDistributionListDataing() {
        if (dataList!!.size > 0) {
            baseLoadDialog?.show()
        } else {
            multiplestatusview.showLoading()
        }
    }

    /**
     * The old rows are cleared before the new ones are added, so a reload replaces the list rather
     * than appending to it. If data is empty, the list stays empty and the adapter's empty view
     * appears. The !! throws if data is null.
     */
    override fun getDistributionListDataSuccess(model: DistributionResponseModel) {
        baseLoadDialog?.dismiss()
        dataList?.clear()
        if (model.data!!.size > 0) {
            dataList?.addAll(model.data!!)
        }
        mydapter?.notifyDataSetChanged()
        multiplestatusview.showContent()
    }

    /**
     * The error state is shown even when old rows exist, and the toast carries the presenter's
     * message.
     */
    override fun getDistributionListDataFailed(str: String) {
        baseLoadDialog?.dismiss()
        multiplestatusview.showError()
        ToastUtil.show(this, str)
    }

    override fun updateLoading() {
        baseLoadDialog.show()
    }

    /**
     * A successful update reloads the list so the rows match what the server now holds.
     */
    override fun updateSuccess() {
        baseLoadDialog?.dismiss()
        requestData()
    }

    override fun updateFailed(str: String) {
        baseLoadDialog?.dismiss()
        ToastUtil.show(this, str)
    }

    override fun setDefaultAddressLoading() {
        baseLoadDialog.show()
    }

    /**
     * Reloading after a default change redraws every row, so the marker at position 0 follows the
     * server's new ordering.
     */
    override fun setDefaultAddressSuccess() {
        baseLoadDialog?.dismiss()
        requestData()
    }

    override fun setDefaultAddressFailed(str: String) {
        baseLoadDialog?.dismiss()
        ToastUtil.show(this, str)
    }

    inner class MyAdapter(list: List<DistributionResponseModel.DistributionBean>?) :
            BaseQuickAdapter<DistributionResponseModel.DistributionBean, BaseViewHolder>(
                    R.layout.distribution_address_item_layout, list
            ) {
        /**
         * Binds one address row; the text and icon depend on whether the row is at adapter
         * position 0.
         */
        override fun convert(baseViewHolder: BaseViewHolder?, model: DistributionResponseModel.DistributionBean?) {
            baseViewHolder!!.setText(R.id.tv_name, model?.consigneeName)
            baseViewHolder.setText(R.id.tv_phone, model?.consigneeTel)
            val builder = SpannableStringBuilder()
            // The first entry is shown as the default address
            if (baseViewHolder.adapterPosition == 0) {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#F79111"))
                builder.append("[默认]")
                builder.append(model!!.dbAddress)
                // The range 0 to 4 covers exactly the four characters of "[默认]", so only that tag
                // is colored orange and the address after it keeps its normal color.
                builder.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                baseViewHolder.setText(R.id.tv_address, builder)
                baseViewHolder.getView<TextView>(R.id.tv_default).setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawableRes(R.mipmap.icon_distribution_select, this@SelectDistributionAddressAty),
                        null,
                        null,
                        null)
                baseViewHolder.getView<TextView>(R.id.tv_default).setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawableRes(R.mipmap.icon_distribution_select, this@SelectDistributionAddressAty),
                        null,
                        null,
                        null)
            } else {
                // Rows after the first show the bare address and the unselected icon.
                baseViewHolder.setText(R.id.tv_address, model?.dbAddress)
                baseViewHolder.getView<TextView>(R.id.tv_default).setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawableRes(R.mipmap.icon_distribution_unselect, this@SelectDistributionAddressAty),
                        null,
                        null,
                        null)
            }

            // Set on every bind, so a recycled view's listener is replaced and always captures the
            // model now bound to it.
            baseViewHolder.setOnClickListener(R.id.tv_default, View.OnClickListener {
                mvpPresenter.setDefaultDistributionAddress(getDefaultData(model!!))
            })
        }

    }

    /**
     * Builds the JSON body for the set-default call. User and company IDs come from preferences,
     * and only the row's keyID goes into the nested info entity; with the IDs saved as "KeyID" 7
     * and "CompanyID" 3 and a row keyID of 42, the JSON holds userId 7, companyId 3 and an info
     * entity whose keyID is 42.
     */
    internal fun getDefaultData(model: DistributionResponseModel.DistributionBean): RequestBody {
        val requestModel = DistributionRequestModel()
        val userId = SharedUtil.getString(this, "KeyID")
        val companyId = SharedUtil.getString(this, "CompanyID")
        requestModel.userId = userId
        requestModel.companyId = companyId
        val infoEntity = DistributionRequestModel.DistributionInfoEntityBean()
        infoEntity.keyID = model.keyID
        requestModel.distributionInfoEntity = infoEntity
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel))
    }
}
