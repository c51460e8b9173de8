/*
 * Hosts a customer plan form and submits it through CustomerActionOrderPresenter. The PAGE_TYPE
 * extra picks the page. Trail pages host CustomerTailorFragment with the TYPE extra as its form
 * type, and the expand page hosts CustomerTrainFragment. initView also uses both values to toggle
 * the plan panels, the more-info link and the header image. The submit methods hand models to the
 * presenter, which drives the loading dialog and then either commitSuc (a dialog that closes the
 * page) or commitFail (a toast).
 */
package com.talritix.shanglvwuyou.others.tourism.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.util.DialogUtil
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.StrUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.main.aty.ExtendedTrainingAty
import com.talritix.shanglvwuyou.main.aty.MvpActivity
import com.talritix.shanglvwuyou.main.fgt.BaseFragment
import com.talritix.shanglvwuyou.others.tourism.model.CustomerActionResp
import com.talritix.shanglvwuyou.others.tourism.model.CustomerMeetingModel
import com.talritix.shanglvwuyou.others.tourism.model.CustomerTrainModel
import com.talritix.shanglvwuyou.others.tourism.model.CustomerTravelModel
import com.talritix.shanglvwuyou.others.tourism.presenter.CustomerActionOrderPresenter
import com.talritix.shanglvwuyou.others.tourism.ui.customer.CustomerTailorFragment
import com.talritix.shanglvwuyou.others.tourism.ui.customer.CustomerTrainFragment
import com.talritix.shanglvwuyou.others.tourism.view.CustomerActionView

class CustomerActionOrderAty : MvpActivity<CustomerActionOrderPresenter>(), CustomerActionView {

    companion object {

        /**
         * These are intent extra keys. PAGE_TYPE holds PAGE_TYPE_TRAIL or PAGE_TYPE_EXPAND, and
         * TYPE carries the tailor form type.
         */
        private const val PAGE_TYPE = "PAGE_TYPE"

        private const val TYPE = "TYPE"

        private const val PAGE_TYPE_TRAIL = 0

        private const val PAGE_TYPE_EXPAND = 1


        /**
         * Starts the activity right away. The type value goes to CustomerTailorFragment and also
         * selects the header image and which plan panel is shown.
         */
        @JvmStatic
        fun toWriteCustomerTrailIntent(context: Context, type: Int) =
                Intent(context, CustomerActionOrderAty::class.java).apply {
                    putExtra(PAGE_TYPE, PAGE_TYPE_TRAIL)
                    putExtra(TYPE, type)
                }.run {
                    context.startActivity(this)
                }

        /**
         * No TYPE extra is set, so initView falls back to TYPE_METTING, which changes nothing in
         * the expand page's layout or header.
         */
        @JvmStatic
        fun toWriteCustomerExpandIntent(context: Context) =
                Intent(context, CustomerActionOrderAty::class.java).apply {
                    putExtra(PAGE_TYPE, PAGE_TYPE_EXPAND)
                }.run {
                    context.startActivity(this)
                }
    }

    override fun createPresenter() = CustomerActionOrderPresenter(this)

    override fun getContentView(): Int = R.layout.activity_customer_action

    private lateinit var currentPage: BaseFragment

    override fun initView() {
        // A missing PAGE_TYPE means the trail page, and a missing TYPE means the meeting form.
        var pageType = intent.getIntExtra(PAGE_TYPE, PAGE_TYPE_TRAIL)
        var type = intent.getIntExtra(TYPE, CustomerTailorFragment.TYPE_METTING)
        currentPage = when (pageType) {
            PAGE_TYPE_TRAIL -> CustomerTailorFragment.newInstance(intent.getIntExtra(TYPE, CustomerTailorFragment.TYPE_METTING))
            else -> CustomerTrainFragment.newInstance()
        }
        // Adds the chosen form fragment into container_form.
        supportFragmentManager.beginTransaction().add(R.id.container_form, currentPage).show(currentPage).commit()
        // For example, PAGE_TYPE 0 with TYPE_TRAVEL shows layout_plan_travel and hides
        // layout_plan_case; every other combination, including the expand page, does the reverse.
        // The literal 0 equals PAGE_TYPE_TRAIL.
        findViewById<ConstraintLayout>(R.id.layout_plan_travel).apply { visibility = if (pageType == 0 && type == CustomerTailorFragment.TYPE_TRAVEL) View.VISIBLE else View.GONE }
        findViewById<ConstraintLayout>(R.id.layout_plan_case).apply { visibility = if (pageType == 0 && type == CustomerTailorFragment.TYPE_TRAVEL) View.GONE else View.VISIBLE }
        // The more-info link appears only on the expand page, where PAGE_TYPE is 1.
        findViewById<TextView>(R.id.tv_more_info).apply { visibility = if (pageType == 1) View.VISIBLE else View.GONE }
        // Travel trail pages get the travel header, other trail pages get the meeting header, and
        // any other page type gets the expand header.
        val headIcon = when (pageType) {
            PAGE_TYPE_TRAIL -> {
                when (type) {
                    CustomerTailorFragment.TYPE_TRAVEL -> R.drawable.ic_head_travel
                    else -> R.drawable.ic_head_meeting
                }
            }
            else -> R.drawable.ic_head_expand
        }
        findViewById<ImageView>(R.id.iv_head_img).apply { setImageResource(headIcon) }
    }

    @ClickJudge
    fun onContactMeClick(v: View) {

        val phone = SharedUtil.getString(this, "hotTelNum")
        // fall back to the default service hotline when none is stored
        val telNum = if (StrUtil.isEmpty(phone)) resources.getString(R.string.kefu) else phone
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telNum"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    @ClickJudge
    fun onBackClick(v: View) {
        finish()
    }

    @ClickJudge
    fun onMoreInfoClick(v: View) {
        startActivity(ExtendedTrainingAty::class.java, null)
    }

    /**
     * Passes the form's model to the presenter, which shows loading and reports back through
     * commitSuc or commitFail.
     */
    fun submitTravelPlan(plan: CustomerTravelModel) {
        mvpPresenter.submitPlan(plan)
    }

    fun submitMeetingPlan(plan: CustomerMeetingModel) {
        mvpPresenter.submitMeetingPlan(plan)
    }

    override fun showLoading() {
        baseLoadDialog.show()
    }

    override fun dismissLoading() {
        baseLoadDialog.dismiss()
    }

    override fun commitSuc(model: CustomerActionResp) {
        // Shows the server message in a one-button dialog. Pressing the button closes the dialog
        // and finishes the activity.
        DialogUtil.showDialogOneButton(this, "", "知道了", model.message, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            finish()
        })
    }

    override fun commitFail(msg: String) {
        // A failure only shows a toast, so the activity and its form stay open.
        ToastUtil.show(this, msg)
    }

    /**
     * Training plans from the expand page go to the presenter's submitTrainPlan.
     */
    fun submitExpandTrainPlan(plan: CustomerTrainModel) {
        mvpPresenter.submitTrainPlan(plan)
    }
}
