// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_customer_tailor
// (kotlinx.android.synthetic), written for this project from its one caller (CustomerTailorFragment);
// it is not the compiler plugin. Each property looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_customer_tailor

import android.support.v4.app.Fragment
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.talritix.shanglvwuyou.R

/**
 * Each access looks the view up anew and throws NullPointerException when the fragment has no view
 * or lacks the id; the Kotlin Android Extensions plugin caches found views per fragment and gives
 * null instead.
 */
private fun <V : View> Fragment.find(id: Int): V = view!!.findViewById<V>(id)!!

val Fragment.btn_submit: TextView get() = find(R.id.btn_submit)
val Fragment.et_contact: EditText get() = find(R.id.et_contact)
val Fragment.et_email: EditText get() = find(R.id.et_email)
val Fragment.et_phone: EditText get() = find(R.id.et_phone)
val Fragment.et_meeting_email: EditText get() = find(R.id.et_meeting_email)
val Fragment.et_meeting_num: EditText get() = find(R.id.et_meeting_num)
val Fragment.et_meeting_price: EditText get() = find(R.id.et_meeting_price)
val Fragment.et_num: EditText get() = find(R.id.et_num)
val Fragment.et_price: EditText get() = find(R.id.et_price)
val Fragment.ll_meeting_city: LinearLayout get() = find(R.id.ll_meeting_city)
val Fragment.ll_meeting_email: LinearLayout get() = find(R.id.ll_meeting_email)
val Fragment.ll_meeting_num: LinearLayout get() = find(R.id.ll_meeting_num)
val Fragment.ll_meeting_price: LinearLayout get() = find(R.id.ll_meeting_price)
val Fragment.ll_travel_city: LinearLayout get() = find(R.id.ll_travel_city)
val Fragment.ll_travel_email: LinearLayout get() = find(R.id.ll_travel_email)
val Fragment.ll_travel_num: LinearLayout get() = find(R.id.ll_travel_num)
val Fragment.ll_travel_price: LinearLayout get() = find(R.id.ll_travel_price)
val Fragment.notice_city: TextView get() = find(R.id.notice_city)
val Fragment.notice_contact: TextView get() = find(R.id.notice_contact)
val Fragment.notice_meeting_city: TextView get() = find(R.id.notice_meeting_city)
val Fragment.notice_phone: TextView get() = find(R.id.notice_phone)
val Fragment.tv_meeting_city: TextView get() = find(R.id.tv_meeting_city)
val Fragment.tv_start_city: TextView get() = find(R.id.tv_start_city)
