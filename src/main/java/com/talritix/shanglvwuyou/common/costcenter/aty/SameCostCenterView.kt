/*
 * Panel for ChooseCostServiceAty that shows user names and one cost-center text. It has a tappable
 * selection row whose clicks go to the listener given to setInitDatas, and taps before that call
 * do nothing.
 */
package com.talritix.shanglvwuyou.common.costcenter.aty

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel

class SameCostCenterView(activity: ChooseCostServiceAty) {

    private val root = LayoutInflater.from(activity).inflate(R.layout.layout_cost_center_item_one, null)
    val rootView: View = root


    private val userTextView = root.findViewById<TextView>(R.id.tv_user_name)!!

    private val sameCostText = root.findViewById<TextView>(R.id.tv_cost_department)!!

    private val tabOneMsg = root.findViewById<TextView>(R.id.tv_tab_one_msg)!!
    private var listener: View.OnClickListener? = null

    init {
        root.findViewById<View>(R.id.ll_select)!!.setOnClickListener {
            listener?.onClick(it)
        }
    }

    fun setInitDatas(listener: View.OnClickListener, isShowTabOneMsg: Boolean) {
        this.listener = listener
        // GONE, not INVISIBLE, so the hidden message takes no space.
        tabOneMsg.visibility = if (isShowTabOneMsg) View.VISIBLE else View.GONE
    }

    fun setUserText(list: List<ResponseCostDataModel.UserInfoListBean>) {
        // Names are joined with the Chinese enumeration comma, so users A and B show as A、B. An
        // empty list clears the text.
        val userText = list.joinToString("、") { it.userName }
        userTextView.text = userText
    }

    fun setCostText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            sameCostText.text = ""
        } else {
            sameCostText.text = text.toString()
        }
    }
}
