/*
 * Shows a form for requesting a train plan for a chosen city, submits it through the host
 * activity, and keeps the picked city in `selectedCity`. When the view is created, the labels of
 * required fields get a two-colour style, and the contact fields are prefilled from `SharedUtil`.
 * Tapping the city row opens `CommonSingleCityAty` for a result, and `onActivityResult` stores and
 * shows the returned city. On submit, `checkParams` must pass first; only then are the fields
 * copied into a `CustomerTrainModel` that goes to `CustomerActionOrderAty.submitExpandTrainPlan`.
 */
package com.talritix.shanglvwuyou.others.tourism.ui.customer

import android.annotation.SuppressLint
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
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.basiclib.view.ClearEditText
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.main.fgt.BaseFragment
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty
import com.talritix.shanglvwuyou.others.tourism.model.CustomerTrainModel
import com.talritix.shanglvwuyou.others.tourism.ui.CustomerActionOrderAty
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Handles clicks for both the city row and the submit button in `onClick`; submit casts `context`
 * to `CustomerActionOrderAty`, so the fragment expects to be hosted there.
 */
class CustomerTrainFragment : BaseFragment(),View.OnClickListener {
    override fun getLayout(): Int {
        return R.layout.fragment_customer_train
    }

    /**
     * Empty until a city result arrives. `checkParams` blocks submit while it is empty, and it
     * becomes the model's `expandCity`.
     */
    private var selectedCity :String = ""
    private var selectedCityCode:String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `initViews` relies on `requireView()`, which only returns a view once `onCreateView` has
        // produced one, so it runs here rather than earlier.
        initViews()
    }

    @SuppressLint("ResourceAsColor")
    private fun initViews(){
        val tvNoticeCity:TextView = requireView().findViewById(R.id.notice_city)
        setMustFieldRedText(tvNoticeCity)
        val tvNoticeUser:TextView = requireView().findViewById(R.id.notice_contact)
        setMustFieldRedText(tvNoticeUser)
        val tvNoticePhone:TextView = requireView().findViewById(R.id.notice_phone)
        setMustFieldRedText(tvNoticePhone)

        requireView().findViewById<TextView>(R.id.tv_city).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener(this)

        // Prefills contact, phone and email from the stored values under the keys "userName",
        // "Phone" and "userEmail"; the user can still edit them before submitting.
        val contact: String = SharedUtil.getString(context?.applicationContext, "userName")
        val phone: String = SharedUtil.getString(context?.applicationContext, "Phone")
        val email: String = SharedUtil.getString(context?.applicationContext, "userEmail")
        requireView().findViewById<ClearEditText>(R.id.et_contact).setText(contact)
        requireView().findViewById<ClearEditText>(R.id.et_phone).setText(phone)
        requireView().findViewById<ClearEditText>(R.id.et_email).setText(email)
    }

    @SuppressLint("ResourceAsColor")
    private fun setMustFieldRedText(textView: TextView) {
        // Splits the label at its first "*" and colours each part, so the label text is expected
        // to contain "*". For "Name *" (length 6, "*" at index 5), span 0–5 gets the black text
        // colour and span 5–6 gets the `approval_state_down` colour.
        val textStr = textView.text.toString()
        val style = SpannableString(textStr)
        //textView字体颜色
        style.setSpan(
            ForegroundColorSpan(textView.resources.getColor(R.color.color_app_text_black111)),
            0, textStr.indexOf("*"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //*号样式
        style.setSpan(
            ForegroundColorSpan(textView.resources.getColor(R.color.approval_state_down)),
            textStr.indexOf("*"), textStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Replaces the plain label text with the styled spannable.
        textView.text = style
    }

    companion object {
        /**
         * Request code passed when opening the city picker; `onActivityResult` uses it to
         * recognise that picker's reply.
         */
        private const val REQUEST_CITY = 0x03EA
        /**
         * Pattern.matches needs the whole input to match: 11 digits starting with 1, second
         * digit 1-9. "13812345678" and "13012345678" both pass.
         */
        private const val PATTERN_PHONE = "1[1-9]\\d{9}"
        @JvmStatic
        fun newInstance(): BaseFragment {
            return CustomerTrainFragment()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_city->{
                // Extras read by `CommonSingleCityAty`; the reply comes back through
                // `onActivityResult` under `REQUEST_CITY`.
                val bundle:Bundle = Bundle()
                bundle.putInt("from_tag", 2)
                bundle.putBoolean("is_from_approval", false)
                bundle.putBoolean("KEY_SHOW_NOTICE", true)
                startActivityForResult(CommonSingleCityAty::class.java, bundle, REQUEST_CITY)
            }
            R.id.btn_submit ->{
                // Validation reports the first failing rule by throwing. Its message is shown as a
                // centred toast, and submit stops before any model is built.
                try {
                    checkParams()
                }catch (iae:IllegalArgumentException){
                    ToastUtil.show(context,iae.message, Gravity.CENTER)
                    return
                }
                // Reaching this point means `checkParams` passed, so city, contact and a matching
                // phone are present.
                var model:CustomerTrainModel = CustomerTrainModel()
                model.expandCity = selectedCity
                // Budget, people count and email are set only when non-empty; otherwise the model
                // keeps its own defaults for those fields.
                if(!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_price).text)){
                    model.expandBudget = requireView().findViewById<EditText>(R.id.et_price).text.toString()
                }

                if(!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_num).text)){
                    model.expandPeopleCount = requireView().findViewById<EditText>(R.id.et_num).text.toString()
                }

                if(!TextUtils.isEmpty(requireView().findViewById<ClearEditText>(R.id.et_email).text)){
                    model.linkEmail = requireView().findViewById<ClearEditText>(R.id.et_email).text.toString()
                }

                // The radio group is reduced to a string code: "1" when `rb_expand` is checked,
                // otherwise "2".
                model.expandType = if(requireView().findViewById<RadioButton>(R.id.rb_expand).isChecked) "1" else "2"
                model.linkMan = requireView().findViewById<ClearEditText>(R.id.et_contact).text.toString()
                model.phone = requireView().findViewById<ClearEditText>(R.id.et_phone).text.toString()
                // Company name comes from the stored value under "ApplyCompanyName", not from any
                // form field.
                model.companyName = SharedUtil.getString(requireContext(),"ApplyCompanyName")

                (context as CustomerActionOrderAty).submitExpandTrainPlan(model)
            }
        }
    }

    /**
     * Checks run in this order: city, contact, phone present, phone format, then email format. For
     * example, an empty contact with a bad phone reports only the contact message.
     */
    private fun checkParams(){
        if(TextUtils.isEmpty(selectedCity)){
            throw IllegalArgumentException("请选择城市")
        }

        if(TextUtils.isEmpty(requireView().findViewById<ClearEditText>(R.id.et_contact).text)){
            throw IllegalArgumentException("请输入联系人姓名")
        }

        if(TextUtils.isEmpty(requireView().findViewById<ClearEditText>(R.id.et_phone).text)){
            throw IllegalArgumentException("请输入手机号码")
        } else if (!Pattern.matches(
                PATTERN_PHONE,
                requireView().findViewById<ClearEditText>(R.id.et_phone).text
            )
        ) {
            throw IllegalArgumentException("请输入正确的手机号")
        }

        // Email is optional: an empty field skips the check, and a non-empty one must match
        // `Patterns.EMAIL_ADDRESS` in full.
        if(!TextUtils.isEmpty(requireView().findViewById<ClearEditText>(R.id.et_email).text)){
            if(!Patterns.EMAIL_ADDRESS.matcher(requireView().findViewById<ClearEditText>(R.id.et_email).text).matches()){
                throw IllegalArgumentException("请输入正确的邮箱地址")
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes or non-OK results are ignored. Missing "city" or
        // "cityCode" extras become empty strings, which `checkParams` then rejects for the city.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK) {
            selectedCity = data?.getStringExtra("city")?:""
            selectedCityCode = data?.getStringExtra("cityCode")?:""

            // Shows the chosen city name in place of the city row's prompt.
            var cityTv = requireView().findViewById<TextView>(R.id.tv_city)
            cityTv.text = selectedCity
        }
    }
}
