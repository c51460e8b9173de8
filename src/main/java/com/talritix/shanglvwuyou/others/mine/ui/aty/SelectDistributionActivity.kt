/*
 * Lists the user's delivery addresses and hands the tapped one back to the calling screen. On
 * every resume it reads UserID and CompanyID from shared preferences, signs them with
 * BasePresenter.getSignMap and asks the presenter for the list. The loading, success and failure
 * callbacks at the bottom switch between a load dialog, the status view's loading, content and
 * error states, and they refill dataList. The adapter holds that same list instance, so changing
 * it in place and notifying redraws the rows. Tapping a row returns RESULT_OK with the address
 * fields as extras and closes the screen.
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

import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.custumview.MultipleStatusView
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.main.aty.MvpActivity
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel
import com.talritix.shanglvwuyou.others.mine.persenter.SelectDistributionPresenter
import com.talritix.shanglvwuyou.others.mine.view.SelectDistributionView

import java.util.HashMap

import kotterknife.bindView

class SelectDistributionActivity : MvpActivity<SelectDistributionPresenter>() , SelectDistributionView {
    val recyclerView by bindView<RecyclerView>(R.id.recycler_view)
    val multiplestatusview by bindView<MultipleStatusView>(R.id.multiplestatusview)


    /**
     * The adapter is built over this exact list, so it must be changed in place and never
     * reassigned. It is created in initView, and the later !! reads depend on that having run
     * first.
     */
    private var dataList: MutableList<PersonInformationModel.DataBean.DistributionInfoBean>? = null
    private var mydapter: MyAdapter? = null
    override fun createPresenter(): SelectDistributionPresenter {
        return SelectDistributionPresenter(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_distribution_list_layout
    }

    override fun initView() {
        setTitle("选择收货地址", {
            finish()
        }, "管理", {
            // This opens the management screen for a result with request code 1. Coming back
            // triggers onResume, which reloads the list anyway.
            startActivityForResult(DistributionManagerActivity::class.java, null, 1)
        })
        dataList = arrayListOf()
        // The adapter gets the same list object, so clear and addAll in the success callback
        // change what it displays.
        mydapter = MyAdapter(dataList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mydapter
        val emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null)
        emptyView.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT)
        // The adapter shows this view when the list has no items, for example after a successful
        // response with no addresses.
        mydapter!!.setEmptyView(emptyView)
        val listener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mydapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                val intent = Intent()
                // These extras keys are the whole result the caller receives. The position indexes
                // dataList, which matches the adapter rows one to one.
                intent.putExtra("name", dataList!![position].consigneeName)
                intent.putExtra("phone", dataList!![position].consigneeTel)
                intent.putExtra("address", dataList!![position].dbAddress)
                intent.putExtra("province", dataList!![position].province)
                intent.putExtra("city", dataList!![position].cityName)
                intent.putExtra("locality", dataList!![position].locality)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        // Retrying from the error state simply repeats the same signed request.
        multiplestatusview.setOnRetryClickListener {
            requestData()
        }

    }

    @OnClick(R.id.tv_add)
    @ClickJudge
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                startActivity(DistributionAty::class.java, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means addresses added or edited on the screens opened from
        // here show up on return.
        requestData()
    }

    fun requestData() {
        var queryModel = PersonalInformationActivity.QueryModel().apply {
            userID = SharedUtil.getString(this@SelectDistributionActivity, "KeyID")
            companyID = SharedUtil.getString(this@SelectDistributionActivity, "CompanyID")
        }
        val map = HashMap<String, Any>().apply {
            put("UserID", queryModel.userID)
            put("CompanyID", queryModel.companyID)
        }
        // The signed map is built from both the raw parameter map and the query model.
        mvpPresenter.getDistributionList(BasePresenter.getSignMap(map, queryModel))
    }


    inner class MyAdapter(list: List<PersonInformationModel.DataBean.DistributionInfoBean>?)
        : BaseQuickAdapter<PersonInformationModel.DataBean.DistributionInfoBean, BaseViewHolder>(
            R.layout.distribution_item_layout, list) {
        override fun convert(p0: BaseViewHolder?, model: PersonInformationModel.DataBean.DistributionInfoBean?) {
            p0!!.setText(R.id.tv_name, model?.consigneeName)
                    .setText(R.id.tv_phone, model?.consigneeTel)
            val builder = SpannableStringBuilder()
            // A value of 1 marks the default address. The prefix "[默认地址]" is exactly 6 characters,
            // so the span from 0 to 6 colours only the prefix orange and leaves the address itself
            // in the normal colour.
            if (model?.isDefault == 1) {
                val span = ForegroundColorSpan(Color.parseColor("#F79111"))
                builder.append("[默认地址]")
                builder.append(model.province + model.cityName + model.locality + model.dbAddress)
                builder.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                builder.append(model?.province + model?.cityName + model?.locality + model?.dbAddress)
            }
            p0.setText(R.id.tv_address, builder)
        }
    }

    override fun getDistributionListDataing() {
        // If rows are already shown, a dialog covers them during the reload. On the first load the
        // whole status view shows loading instead.
        if (dataList?.size!! > 0) {
            baseLoadDialog.show()
        } else {
            multiplestatusview.showLoading()
        }
    }

    override fun getDistributionListDataSuccess(model: PersonInformationModel) {
        baseLoadDialog?.dismiss()
        dataList?.clear()
        val infos = model.data?.distributionInfo
        // A null or empty list leaves dataList cleared, so the adapter falls back to its empty
        // view.
        if (infos != null && infos.size > 0) {
            dataList?.addAll(infos)
        }
        mydapter?.notifyDataSetChanged()
        multiplestatusview.showContent()
    }

    override fun getDistributionListDataFailed(str: String) {
        baseLoadDialog?.dismiss()
        // The old rows are not cleared here. The status view switches to its error state and the
        // message is also shown as a toast.
        multiplestatusview.showError()
        ToastUtil.show(this, str)
    }
}
