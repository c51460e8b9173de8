/*
 * Shows a form for requesting a tailored plan in one of two modes, picked by the int that
 * newInstance stores in the arguments. Travel mode shows the ll_travel_* rows; any other value
 * shows the ll_meeting_* rows. When the view is created, the form is filled from the saved user
 * name, phone and email, and the labels of required fields get two-colour text. Tapping a city
 * field opens CommonSingleCityAty, and its result is written to selectCity. On submit,
 * checkInputParams toasts the first failure it finds; otherwise a CustomerTravelModel or
 * CustomerMeetingModel is built and passed to the host CustomerActionOrderAty.
 */
package com.talritix.shanglvwuyou.others.tourism.ui.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.main.fgt.BaseFragment
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty
import com.talritix.shanglvwuyou.others.tourism.model.CustomerMeetingModel
import com.talritix.shanglvwuyou.others.tourism.model.CustomerTravelModel
import com.talritix.shanglvwuyou.others.tourism.ui.CustomerActionOrderAty
import kotlinx.android.synthetic.main.fragment_customer_tailor.*
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

class CustomerTailorFragment: BaseFragment(), View.OnClickListener {
    companion object {

        /**
         * 差旅
         */
        @JvmStatic
        val TYPE_TRAVEL = 1

        /**
         * 会议
         */
        @JvmStatic
        val TYPE_METTING = 2

        /**
         * Key under which newInstance stores the mode, read back in initViews.
         */
        private const val TYPE = "TYPE"

        /**
         * These request codes tell the two city pickers apart in onActivityResult, but both
         * results are written to the same selectCity field.
         */
        private const val REQUEST_CITY = 1001
        private const val REQUEST_MEETING_CITY = 1003

        /**
         * Exactly eleven digits: a leading 1, then a digit from 1 to 9, then nine more digits.
         */
        private const val PATTERN_PHONE= "1[1-9]\\d{9}"

        /**
         *
         * @param type 1->差旅，2->会议
         */
        @JvmStatic
        fun newInstance(type: Int): BaseFragment {
            // The mode goes into the arguments bundle rather than a constructor parameter, because
            // the system restores arguments when it recreates a fragment.
            val fragment = CustomerTailorFragment()
            val args = Bundle()
            args.putInt(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_customer_tailor
    }

    /**
     * Set only from a city picker result, and shared by both modes; while it is empty,
     * checkInputParams blocks submission.
     */
    private var selectCity: String = ""
    private var selectCityCode: String = ""
    private var customerType: Int = TYPE_TRAVEL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The fallback applies only when arguments is null. A bundle without the key gives 0,
        // which showViewsByType treats as meeting mode.
        customerType = arguments?.getInt(TYPE) ?: TYPE_TRAVEL
        // The mode must already be read here, because showViewsByType depends on it.
        setUPMustFiledText()
        bindClickEvents()
        showViewsByType()
        // The saved email is put into both email fields; only the field for the current mode is
        // visible.
        val userName: String = SharedUtil.getString(context?.applicationContext, "userName")
        val phone: String = SharedUtil.getString(context?.applicationContext, "Phone")
        val email: String = SharedUtil.getString(context?.applicationContext, "userEmail")
        et_contact.setText(userName)
        et_phone.setText(phone)
        et_email.setText(email)
        et_meeting_email.setText(email)
    }


    /**
     * 必填项文字变红
     */
    private fun setUPMustFiledText() {
        setMustFieldRedText(notice_city)
        setMustFieldRedText(notice_meeting_city)
        setMustFieldRedText(notice_contact)
        setMustFieldRedText(notice_phone)
    }

    private fun bindClickEvents() {
        tv_start_city.setOnClickListener(this)
        tv_meeting_city.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
    }

    private fun showViewsByType() {
        // Only TYPE_TRAVEL counts as travel, so any other value, not just TYPE_METTING, shows the
        // meeting rows.
        val travelVisibility: Int = if(customerType == TYPE_TRAVEL) View.VISIBLE else View.GONE
        val meetingVisibility: Int = if(customerType == TYPE_TRAVEL) View.GONE else View.VISIBLE

        ll_travel_city.visibility = travelVisibility
        ll_travel_num.visibility = travelVisibility
        ll_travel_price.visibility = travelVisibility
        ll_travel_email.visibility = travelVisibility

        ll_meeting_city.visibility = meetingVisibility
        ll_meeting_num.visibility = meetingVisibility
        ll_meeting_price.visibility = meetingVisibility
        ll_meeting_email.visibility = meetingVisibility
    }

    /**
     * Text before the first "*" gets color_app_text_black111, and the "*" plus everything after it
     * gets approval_state_down. For a label "Phone*", "Phone" takes the first colour and "*" the
     * second.
     */
    private fun setMustFieldRedText(textView: TextView) {
        val str: String = textView.text.toString()
        val style = SpannableString(str)
        // Each range needs its own span object, because setting the same object again moves it
        // rather than adding a second range.
        val span: ForegroundColorSpan = ForegroundColorSpan(textView.resources.getColor(R.color.color_app_text_black111))// 需要重复！
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end of a range takes that range's
        // colour.
        style.setSpan(span, 0, str.indexOf("*"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val span1 =  ForegroundColorSpan(textView.resources.getColor(R.color.approval_state_down))// 需要重复！
        style.setSpan(span1, str.indexOf("*"), str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        textView.text = style
    }


    @ClickJudge
    override fun onClick(view: View) {
        when(view.id) {
            R.id.btn_submit -> {
                // checkInputParams reports failure by throwing. Its message becomes the toast, and
                // the return stops the submission.
                try {
                    checkInputParams()
                } catch (e: IllegalArgumentException) {
                    ToastUtil.show(context, e.message, Gravity.CENTER)
                    return
                }
                if(customerType == TYPE_TRAVEL) {
                    submitTravelPlan()
                }else {
                    submitMeetingPlan()
                }
            }
            R.id.tv_start_city -> {
                // Both city pickers receive identical extras; only the request code differs.
                val bundle: Bundle = Bundle()
                bundle.putInt("from_tag", 2)
                bundle.putBoolean("is_from_approval", false)
                bundle.putBoolean("KEY_SHOW_NOTICE", true)
                startActivityForResult(CommonSingleCityAty::class.java, bundle, REQUEST_CITY)
            }
            R.id.tv_meeting_city -> {
                val bundle: Bundle = Bundle()
                bundle.putInt("from_tag", 2)
                bundle.putBoolean("is_from_approval", false)
                bundle.putBoolean("KEY_SHOW_NOTICE", true)
                startActivityForResult(CommonSingleCityAty::class.java, bundle, REQUEST_MEETING_CITY)
            }
        }
    }

    private fun submitTravelPlan() {
        // Optional fields are set only when they have text, so empty inputs leave the model's own
        // defaults in place.
        var travelModel: CustomerTravelModel = CustomerTravelModel()
        travelModel.departure = selectCity
        if (!TextUtils.isEmpty(et_email.text)) {
            travelModel.linkEmail = et_email.text.toString()
        }
        if (!TextUtils.isEmpty(et_num.text)) {
            travelModel.peopleCount = et_num.text.toString()
        }
        if (!TextUtils.isEmpty(et_price.text)) {
            travelModel.perBudget = et_price.text.toString()
        }
        travelModel.linkMan = et_contact.text.toString()
        travelModel.phone = et_phone.text.toString()
        // The company name comes from saved preferences, not from the form.
        travelModel.companyName = SharedUtil.getString(requireContext(),"ApplyCompanyName")
        (context as CustomerActionOrderAty).submitTravelPlan(travelModel)
    }

    private fun submitMeetingPlan() {

        var meetingModel: CustomerMeetingModel = CustomerMeetingModel()
        // The meeting city comes from the same shared selectCity as the travel departure.
        meetingModel.miceCity = selectCity
        if (!TextUtils.isEmpty(et_meeting_price.text)) {
            meetingModel.miceBudget = et_meeting_price.text.toString()
        }
        if (!TextUtils.isEmpty(et_meeting_num.text)) {
            meetingModel.micePeopleCount = et_meeting_num.text.toString()
        }
        if (!TextUtils.isEmpty(et_meeting_email.text)) {
            meetingModel.linkEmail = et_meeting_email.text.toString()
        }
        meetingModel.linkMan = et_contact.text.toString()
        meetingModel.phone = et_phone.text.toString()
        meetingModel.companyName = SharedUtil.getString(requireContext(),"ApplyCompanyName")
        (context as CustomerActionOrderAty).submitMeetingPlan(meetingModel)
    }

    private fun checkInputParams() {
        // Both modes use this check, so a missing meeting city shows the same message as a missing
        // departure.
        if(TextUtils.isEmpty(selectCity)) {
            throw IllegalArgumentException("请选择出发地")
        }

        // Checks stop at the first failure, so the user sees one message at a time, in this order:
        // city, contact, phone, phone format, emails.
        if(TextUtils.isEmpty(et_contact.text)) {
            throw IllegalArgumentException("请输入联系人姓名")
        }
        if(TextUtils.isEmpty(et_phone.text)) {
            throw IllegalArgumentException("请输入手机号码")
        }
        // Pattern.matches needs the whole text to match, so it must be exactly 11 digits.
        // "13812345678" passes, but "10812345678" fails because the number may
        // not be 0 in the second digit.
        if (!Pattern.matches(PATTERN_PHONE,et_phone.text)) {
            throw IllegalArgumentException("请输入正确的手机号")
        }

        // Both email fields are checked whatever the mode. Because both were prefilled with the
        // same saved value, an invalid address in the hidden field also blocks submission.
        if(!TextUtils.isEmpty(et_email.text)) {
            val patternEmail = android.util.Patterns.EMAIL_ADDRESS
            if(!patternEmail.matcher(et_email.text).matches()) {
                throw IllegalArgumentException("请输入正确的邮箱地址")
            }
        }
        if(!TextUtils.isEmpty(et_meeting_email.text)) {
            val patternEmail = android.util.Patterns.EMAIL_ADDRESS
            if(!patternEmail.matcher(et_meeting_email.text).matches()) {
                throw IllegalArgumentException("请输入正确的邮箱地址")
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous selection as it was. A result without the "city"
        // extra sets selectCity to empty, which then fails validation.
        if ((requestCode == REQUEST_CITY || requestCode == REQUEST_MEETING_CITY) && resultCode == Activity.RESULT_OK) {
            selectCity = data?.getStringExtra("city") ?: ""
            selectCityCode = data?.getStringExtra("cityCode") ?: ""
            // Only the label of the picker that returned is updated, even though selectCity holds
            // the value for both modes.
            if(requestCode == REQUEST_CITY) {
                tv_start_city.text = selectCity
            }else {
                tv_meeting_city.text = selectCity
            }
        }
    }
}
