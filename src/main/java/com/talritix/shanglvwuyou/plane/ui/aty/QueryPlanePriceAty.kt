/*
 * Collects a flight inquiry form (one-way or round trip, departure and arrival cities, departure
 * and return date ranges, seat class, passenger count and remarks) and sends it to the presenter
 * to create an inquiry order. City and date fields are filled by opening AirCityAty and
 * HotelDateAty for a result; onActivityResult uses the request code to store the returned city
 * code or millisecond range in fields that submitQuery reads later. Seat class comes from a bottom
 * popup whose handler stores a code in seatType. submitQuery runs checkParams first and turns any
 * IllegalArgumentException message into a toast. The view callbacks then drive a loading dialog
 * and show the outcome.
 */
package com.talritix.shanglvwuyou.plane.ui.aty

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import butterknife.OnClick

import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.util.DateUtil
import com.talritix.basiclib.util.DialogUtil
import com.talritix.basiclib.util.ScreenUtils
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty
import com.talritix.shanglvwuyou.main.aty.MvpActivity
import com.talritix.shanglvwuyou.plane.model.response.InquiryConfigRespModel
import com.talritix.shanglvwuyou.plane.model.response.InquiryOrderGenerateRespModel
import com.talritix.shanglvwuyou.plane.persenter.QueryPlanePricePresenter
import com.talritix.shanglvwuyou.plane.view.QueryPlanePriceView
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow

import kotterknife.bindView

/**
 * 机票询价
 */
class QueryPlanePriceAty : MvpActivity<QueryPlanePricePresenter>(), QueryPlanePriceView {

    /**
     * Request codes must be distinct because both city fields share AirCityAty and both date
     * fields share HotelDateAty; only the code tells onActivityResult which field the result
     * fills.
     */
    companion object {
        private const val REQ_SELECT_START_CITY = 100
        private const val REQ_SELECT_END_CITY = 101
        private const val REQ_SELECT_START_TIME = 102
        private const val REQ_SELECT_BACK_TIME = 103
    }

    private val rbSingleWay by bindView<RadioButton>(R.id.rb_single)
    private val rbRoundWay  by bindView<RadioButton>(R.id.rb_round)

    private val tvStartCity by bindView<TextView>(R.id.tv_start_city)
    private val tvEndCity by bindView<TextView>(R.id.tv_end_city)

    private val tvStartTime by bindView<TextView>(R.id.tv_start_time)
    private val tvBackTime by bindView<TextView>(R.id.tv_back_time)

    private val llBackTime by bindView<LinearLayout>(R.id.ll_back_time)

    private val tvSeatType by bindView<TextView>(R.id.tv_seat_type)
    private val tvPassengerNum by bindView<TextView>(R.id.tv_passenger_num)

    private val tvRemark by bindView<EditText>(R.id.tv_remarks)

    /**
     * The codes are what the order sends; the names hold the returned city text cut before any
     * "(".
     */
    private var startCityName = ""
    private var startCityCode = ""
    private var endCityName = ""
    private var endCityCode = ""

    /**
     * Each pair is the start and end of a range returned as checkInTime and leaveTime; 0 means no
     * range has been returned yet.
     */
    private var startTime = 0L
    private var startTime1 = 0L
    private var backTime = 0L
    private var backTime1 = 0L

    /**
     * Holds "2", "1" or "0" once a popup option is picked; while empty, checkParams rejects the
     * submission.
     */
    private var seatType = ""

    /**
     * Built on first show; all three options share one handler, which tells them apart by view id,
     * and the popup spans the screen width at the bottom.
     */
    private val selectSeatWindow by lazy {
        val contentView = layoutInflater.inflate(R.layout.pop_select_seat_type, null) as ViewGroup
        contentView.run {
            findViewById<View>(R.id.tv_cheap_seat).setOnClickListener {
                handleSelectSeatTypeWindowClick(it)
            }
            findViewById<View>(R.id.tv_business_seat).setOnClickListener {
                handleSelectSeatTypeWindowClick(it)
            }
            findViewById<View>(R.id.tv_vip_seat).setOnClickListener {
                handleSelectSeatTypeWindowClick(it)
            }
        }
        CommonPopupWindow.with(this, contentView)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .gravity(Gravity.BOTTOM)
            .width(ScreenUtils.getScreenWidth(this))
            .create()
    }

    override fun createPresenter(): QueryPlanePricePresenter {
        return QueryPlanePricePresenter(this)
    }

    override fun getContentView(): Int {
        return R.layout.aty_query_plance_price
    }

    override fun initView() {
        setTitle("机票询价", { finish() }, "", null)
        // A typed line break in the remark field ends editing instead of adding a new line.
        tvRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // "abc\n" becomes "abc" with the cursor at 3. The setText call fires this listener
                // again, but the new text has no trailing break, so it does not loop.
                if (s != null && (s.endsWith("\r\n") || s.endsWith("\n"))) {
                    val replace = s.replace("(\\r\\n)|(\\n)".toRegex(), "")
                    tvRemark.setText(replace)
                    tvRemark.setSelection(replace.length)
                    hideInputMethod()
                }
            }
        })
    }

    @OnClick(R.id.rb_single, R.id.rb_round, R.id.tv_start_city, R.id.tv_end_city, R.id.tv_start_time, R.id.tv_back_time, R.id.tv_seat_type, R.id.iv_add, R.id.iv_sub, R.id.btn_submit)
    @ClickJudge
    fun onClick(view: View) {
        // Dispatches by view id; city and date clicks only launch pickers, and their results
        // arrive later in onActivityResult.
        when (view.id) {
            R.id.rb_single -> {
                toggleFlightType(true)
            }
            R.id.rb_round -> {
                toggleFlightType(false)
            }
            R.id.tv_start_city -> {
                //选择出发城市
                selectCity(REQ_SELECT_START_CITY)
            }
            R.id.tv_end_city -> {
                //选择到达城市
                selectCity(REQ_SELECT_END_CITY)
            }
            R.id.tv_start_time -> {
                //选择出发时间
                selectTime(REQ_SELECT_START_TIME)
            }
            R.id.tv_back_time -> {
                //选择返程时间
                selectTime(REQ_SELECT_BACK_TIME)
            }
            R.id.tv_seat_type -> {
                //舱位
                selectSeatWindow.show()
            }
            R.id.iv_add -> {
                //乘机人数+1
                addPassengerNumToText(true)
            }
            R.id.iv_sub -> {
                //乘机人数-1
                addPassengerNumToText(false)
            }
            R.id.btn_submit -> {
                submitQuery()
            }
        }
    }

    private fun toggleFlightType(singleFlight: Boolean) {
        // Only hides the row; backTime values are kept, and submitQuery drops them for one-way
        // trips.
        llBackTime.visibility = if (singleFlight) View.GONE else View.VISIBLE
    }

    private fun addPassengerNumToText(add: Boolean) {
        // Keeps the count between 1 and 9: empty text becomes "1", subtracting at "1" falls to the
        // else branch and stays "1", adding at "9" returns unchanged, and "5" minus gives "4".
        if (!TextUtils.isEmpty(tvPassengerNum.text) && (add || tvPassengerNum.text != "1")) {
            val addNum = if (add) 1 else -1
            if (add && tvPassengerNum.text == "9") {
                return
            }
            tvPassengerNum.text = (tvPassengerNum.text.toString().toInt() + addNum).toString()
        } else {
            tvPassengerNum.text = "1"
        }
    }

    private fun selectCity(req: Int) {
        // Both city requests open the same picker with identical extras; only the request code
        // differs.
        val bundle = Bundle()
        bundle.putInt("city_type", 1)
        startActivityForResult(AirCityAty::class.java, bundle, req)

    }

    private fun selectTime(req: Int) {
        // The picker returns a range, not a single day, read back as checkInTime and leaveTime.
        val bundle = Bundle()
        bundle.putBoolean("one", false)
        bundle.putInt("type", 5)
        startActivityForResult(HotelDateAty::class.java, bundle, req)
    }

    private fun submitQuery() {
        // Validation runs first; its first failing check supplies the toast text, and nothing is
        // sent.
        try {
            checkParams()
        } catch (e: IllegalArgumentException) {
            ToastUtil.show(this, e.message!!)
            return
        }
        val flightType = if (rbSingleWay.isChecked) "1" else "2"//单程1 往返2
        val startTimeStr = DateUtil.getStringByFormat(startTime, "yyyy-MM-dd")
        val startTimeStr1 = DateUtil.getStringByFormat(startTime1, "yyyy-MM-dd")
        // Return dates go out as null for one-way trips, even if a range was picked before
        // switching, and also while unset at 0.
        val backTimeStr = if (backTime == 0L || flightType == "1") null else DateUtil.getStringByFormat(backTime, "yyyy-MM-dd")
        val backTimeStr1 = if (backTime1 == 0L || flightType == "1") null else DateUtil.getStringByFormat(backTime1, "yyyy-MM-dd")
        // The cities are sent as codes, not display names; the passenger count is parsed back from
        // the counter text.
        mvpPresenter.createOrder(flightType, startCityCode, endCityCode, startTimeStr, startTimeStr1,
                backTimeStr, backTimeStr1, seatType, tvPassengerNum.text.toString().toInt(), tvRemark.text?.toString())
    }

    private fun checkParams() {
        if (!rbSingleWay.isChecked && !rbRoundWay.isChecked) {
            throw IllegalArgumentException("请选择航班类型")
        }
        // After the check above rules out neither being checked, this rejects both being checked
        // at once.
        if (!(rbSingleWay.isChecked xor rbRoundWay.isChecked)) {
            throw IllegalArgumentException("航班类型只能选择单程或往返")
        }
        if (TextUtils.isEmpty(tvStartCity.text)) {
            throw IllegalArgumentException("请选择出发城市")
        }
        if (TextUtils.isEmpty(tvEndCity.text)) {
            throw IllegalArgumentException("请选择到达城市")
        }
        // Compares the full displayed texts, including any parenthesised suffix.
        if (tvStartCity.text == tvEndCity.text) {
            throw IllegalArgumentException("出发城市与到达城市不能相同")
        }
        if (TextUtils.isEmpty(tvStartTime.text)) {
            throw IllegalArgumentException("请选择出发时间")
        }
        if (rbRoundWay.isChecked) {//如果是往返
            if (TextUtils.isEmpty(tvBackTime.text)) {
                throw IllegalArgumentException("请选择返程时间")
            }
            // The departure start must not be later than either return date: with a start on day
            // 10 and a return range of days 8 to 12, backTime is earlier, so it fails.
            if (!(startTime <= backTime && startTime <= backTime1)) {
                throw IllegalArgumentException("返程起始时间需在出发时间内")
            }
        }
        if (TextUtils.isEmpty(seatType)) {
            throw IllegalArgumentException("请选择舱位")
        }
    }

    /**
     * Dismisses first, copies the tapped option's label to the field, then maps its id to a code:
     * cheap "2", business "1", vip "0".
     */
    internal fun handleSelectSeatTypeWindowClick(view: View) {
        selectSeatWindow.dismiss()
        tvSeatType.text = (view as TextView).text
        when (view.id) {
            R.id.tv_cheap_seat -> {
                seatType = "2"
            }
            R.id.tv_business_seat -> {
                seatType = "1"
            }
            R.id.tv_vip_seat -> {
                seatType = "0"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returned extra is logged for any request, before the result code is checked.
        val extras = data?.extras
        val keySet = extras?.keySet()
        keySet?.run {
            for (key in keySet) {
                Log.d("QueryPlanPriceAty", "onActivityResult $requestCode $resultCode $key ${extras?.get(key)}")
            }
        }
        // Fields change only on RESULT_OK; a cancelled picker leaves the earlier selection in
        // place.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_SELECT_START_CITY -> {
                    tvStartCity.text = data!!.getStringExtra("city")
                    // Keeps the text before the first "(", so "X(Y)" gives "X", and text without
                    // "(" is kept whole.
                    startCityName = data.getStringExtra("city")!!.run {
                        if (this.contains("(")) {
                            substring(0, indexOf("("))
                        } else {
                            this
                        }
                    }
                    startCityCode = data.getStringExtra("cityCode")!!
                }
                REQ_SELECT_END_CITY -> {
                    tvEndCity.text = data!!.getStringExtra("city")

                    endCityName = data.getStringExtra("city")!!.run {
                        if (this.contains("(")) {
                            substring(0, indexOf("("))
                        } else {
                            this
                        }
                    }
                    endCityCode = data.getStringExtra("cityCode")!!
                }
                REQ_SELECT_START_TIME -> {
                    // Missing extras default to 0; the field shows the range as "start~end" in
                    // yyyy-MM-dd.
                    startTime = data!!.getLongExtra("checkInTime", 0)
                    startTime1 = data!!.getLongExtra("leaveTime", 0)
                    tvStartTime.text = DateUtil.getStringByFormat(startTime, "yyyy-MM-dd") + "~" + DateUtil.getStringByFormat(startTime1, "yyyy-MM-dd")
                }
                REQ_SELECT_BACK_TIME -> {
                    // Same handling as the departure range, stored in the return pair that
                    // checkParams compares against startTime.
                    backTime = data!!.getLongExtra("checkInTime", 0)
                    backTime1 = data!!.getLongExtra("leaveTime", 0)
                    tvBackTime.text = DateUtil.getStringByFormat(backTime, "yyyy-MM-dd") + "~" + DateUtil.getStringByFormat(backTime1, "yyyy-MM-dd")
                }
            }
        }
    }

    override fun showLoading() {
        baseLoadDialog.run {
            // The shared loading dialog gets this message before it is shown for the order
            // request.
            setMessage("正在创建询价单")
            show()
        }
    }

    override fun onCreateOrderSuccess(model: InquiryOrderGenerateRespModel?) {
        baseLoadDialog.dismiss()
        // Shows the response message, or a default text when the model or its message is null; the
        // button closes the activity.
        DialogUtil.showDialogOneButton(mActivity, "", "知道了", model?.message
                ?: "提交成功，稍后客服会致电您，提供行程报价", DialogInterface.OnClickListener { dialog, which -> finish() })
    }

    override fun onCreateOrderFailed(msg: String?) {
        // On failure the dialog closes and the form stays filled, so the user can resubmit.
        baseLoadDialog.dismiss()
        ToastUtil.show(this, msg)
    }

    override fun onQueryInquiryConfigSuc(model: InquiryConfigRespModel?) {

    }

    override fun onQueryInquiryConfigFail() {
    }
}
