/*
 * Shows the details of one car-hire order in an MVP screen. initView reads the order ids from the
 * intent and points retry and pull-to-refresh at initData, which signs an orderID map and asks the
 * presenter for the detail. The presenter reports back through getOrderDetailing,
 * getOrderDetailSuccess and getOrderDetailFailed, and a success fills the views in initUi, which
 * then requests a token for the pay flow. Price rows for the bottom popup are fetched on the first
 * tap and cached in popuModels until a new intent clears them. Leaving the screen posts a
 * PaySuccessEvent that is true only when payStatusID is 2.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.TextView
import butterknife.OnClick
import com.talritix.basiclib.aop.ClickJudge
import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.basiclib.custumview.MultipleStatusView
import com.talritix.basiclib.util.CommonUtil
import com.talritix.basiclib.util.DateUtil
import com.talritix.basiclib.util.StrUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.adapter.PriceDetailAdapter
import com.talritix.shanglvwuyou.car.model.response.CarOrderDetailModel
import com.talritix.shanglvwuyou.car.model.response.CarPriceModel
import com.talritix.shanglvwuyou.car.persenter.CarOrderDetailPresenter
import com.talritix.shanglvwuyou.car.ui.CarPopupWindow
import com.talritix.shanglvwuyou.car.view.CarOrderDetailView
import com.talritix.shanglvwuyou.common.beyond.adapter.AdapterOrderDetailBeyond
import com.talritix.shanglvwuyou.common.pay.model.PaySuccessEvent
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.main.aty.MvpActivity
import java.util.ArrayList
import java.util.HashMap
import kotterknife.bindView
import org.greenrobot.eventbus.EventBus

/**
 * The view callbacks run in a fixed order: a loading call, then either a success that rebuilds
 * every bound view or a failure that only reports the message.
 */
class CarOrderDetailActivity : MvpActivity<CarOrderDetailPresenter>(), CarOrderDetailView {
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multiplestatusview)
    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.content_view)
    private val tvState: TextView by bindView(R.id.tv_state)
    private val tvCreateTime: TextView by bindView(R.id.tv_create_time)
    private val tvOrderNumber: TextView by bindView(R.id.tv_order_number)
    private val tvPayModel: TextView by bindView(R.id.tv_pay_model)
    private val tvCancelReason: TextView by bindView(R.id.tv_other_content)
    private val lyOther: View by bindView(R.id.ly_other)
    private val tvOrderPrice: TextView by bindView(R.id.tv_order_price)
    private val tvDetail: TextView by bindView(R.id.tv_detail)
    private val ivIcon: ImageView by bindView(R.id.iv_icon)
    private val tvType: TextView by bindView(R.id.tv_type)
    private val tvCarNumber: TextView by bindView(R.id.tv_car_number)
    private val tvName: TextView by bindView(R.id.tv_name)
    private val tvCar: TextView by bindView(R.id.tv_car)
    private val ivCall: ImageView by bindView(R.id.iv_call)
    private val tvUseCar: TextView by bindView(R.id.tv_use_car)
    private val tvUseTime: TextView by bindView(R.id.tv_use_time)
    private val tvStart: TextView by bindView(R.id.tv_use_start)
    private val tvEnd: TextView by bindView(R.id.tv_use_end)
    private val tvPerson: TextView by bindView(R.id.tv_use_person)
    private val btnPay: TextView by bindView(R.id.btn_pay)
    private val lyBeyond: LinearLayout by bindView(R.id.ly_beyond)
    private val tvReason: TextView by bindView(R.id.tv_reason)
    private val ivUpDown: ImageView by bindView(R.id.iv_up_down)
    private val recyclerViewBeyond: RecyclerView by bindView(R.id.recycler_beyond)
    private val lyPriceDetail: LinearLayout by bindView(R.id.ly_price_detail)

    private var isCompany: Boolean = false
    /**
     * Order key for the detail request, the price-detail request and PayActivity; it is replaced
     * in onNewIntent.
     */
    private var orderID = ""
    /**
     * Sent to getGDToken after each successful load; it is empty when the launching intent has no
     * such extra.
     */
    private var toborderID = ""
    /**
     * Set only by a successful token reply; while it is empty, the pay tap for carSourceID 5 with
     * payStatusID 1 does nothing.
     */
    private var gdCarToken: String = ""
    private var carPopupDetail: CarPopupWindow? = null
    /**
     * Null means the price rows have not been loaded yet, and the price-detail click uses that to
     * decide whether to request them.
     */
    private var popuModels: MutableList<CarPriceModel.DataBean.PriceBean>? = null
    /**
     * Assigned only when the popup asks for its adapter, so any use before showDetailPopup has
     * built the popup needs a guard like the one in onNewIntent.
     */
    private lateinit var detailAdapter: PriceDetailAdapter
    /**
     * Latest loaded detail, null until the first success; the pay, call, popup title and
     * back-press logic read it.
     */
    private var model: CarOrderDetailModel? = null

    /**
     * Intent extra keys that callers must use when starting or re-delivering to this screen.
     */
    companion object {
        @JvmStatic
        val KEY_ORDER_ID = "orderId"
        val KEY_IS_COMPANY = "isCompanyOrder"
        val KEY_TOBORDER_ID = "tobOrderid"
    }


    override fun createPresenter(): CarOrderDetailPresenter {
        return CarOrderDetailPresenter(this)
    }

    override fun initView() {
        setTitle("订单详情", View.OnClickListener { onBackPressed() }, "联系客服", View.OnClickListener { callKeFu() })
        // orderID is a non-null String, so the launching intent must carry this extra.
        orderID = intent.getStringExtra(KEY_ORDER_ID)
        toborderID = intent.getStringExtra(KEY_TOBORDER_ID) ?: ""
        isCompany = intent.getBooleanExtra(KEY_IS_COMPANY, false)
        multipleStatusView.setOnRetryClickListener { initData() }
        swipeRefreshLayout.setOnRefreshListener { initData() }
        initBeyondAdapter()
        // Result code 16 stays in place unless onNewIntent replaces it with RESULT_OK.
        setResult(16, Intent())
    }

    override fun initData() {
        val params: HashMap<String, Any> = hashMapOf("orderID" to orderID)
        // The raw map is passed through BasePresenter.sign, and the presenter receives only the
        // signed result.
        val map = BasePresenter.sign(params)
        mvpPresenter.getOrderDetailData(map)
    }

    override fun getContentView(): Int = R.layout.aty_car_order_detail

    /**
     * During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
     * loading state is skipped.
     */
    override fun getOrderDetailing() {
        if (!swipeRefreshLayout.isRefreshing) {
            multipleStatusView.showLoading()
        }
    }

    override fun getOrderDetailSuccess(model: CarOrderDetailModel) {
        multipleStatusView.showContent()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        initUi(model)
    }

    /**
     * A failed pull-to-refresh keeps the old content and only stops the spinner; a failed first
     * load shows the error view, whose retry calls initData.
     */
    override fun getOrderDetailFailed(msg: String) {
        ToastUtil.show(this, msg)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        } else {
            multipleStatusView.showError(msg)
        }
    }

    //获取订单价格明细
    override fun getOrderPriceDetailing() {

    }

    /**
     * Rows are replaced only when orderAmount is non-empty and price is non-null. Otherwise
     * popuModels keeps its old value, and if that is null the next tap fetches again.
     */
    override fun getOrderPriceDetailSuccess(model: CarPriceModel) {
        val priceDetail = model.data!!.orderAmount
        if (!StrUtil.isEmpty(priceDetail) && model.data!!.price != null) {
            popuModels = mutableListOf()
            popuModels!!.addAll(model.data!!.price!!)
        }
        carPopupDetail?.apply {
            // The popup header gets the raw orderAmount string here, while showDetailPopup passes
            // a value formatted by getDecimalDouble.
            setPrice(this@CarOrderDetailActivity, priceDetail)
        }

        detailAdapter.setNewData(popuModels)
    }

    override fun getOrderPriceDetailFailed(msg: String) {
        ToastUtil.show(this, msg)
    }

    /**
     * Reply code 1 means data holds the token, kept as its string form. Any other code shows the
     * server message, and the load dialog is dismissed either way.
     */
    override fun getTokenSuccess(model: BaseResponseModel<*>?) {
        getBaseLoadDialog().dismiss()
        if (model!!.code == 1) {
            gdCarToken = model.data.toString()
        } else
            ToastUtil.show(this, model.message)
    }

    override fun getTokenFailed(msg: String?) {
        getBaseLoadDialog().dismiss()
        ToastUtil.show(this, msg)
    }


    @OnClick(R.id.btn_pay, R.id.iv_call, R.id.iv_up_down, R.id.ly_price_detail)
    @ClickJudge
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pay -> {
                // Only a carSourceID 5 order with payStatusID 1 goes to GDCarPayActivity; every
                // other order goes to PayActivity.
                if (model?.data != null && model?.data?.carSourceID == 5 && model?.data != null && model?.data?.payStatusID == 1) {
                    if (!StrUtil.isEmpty(gdCarToken)) {
                        val mBundle = Bundle()
                        mBundle.putString("gdCarToken", gdCarToken)
                        mBundle.putString("amapOrderId", model?.data?.outOrderID)
                        // payModeID is converted with toString, so a missing value arrives as the
                        // text "null".
                        mBundle.putString("payModeID", model?.data?.payModeID.toString())
                        startActivity(GDCarPayActivity::class.java, mBundle)
                    }
                } else {
                    PayActivity.jumpToMe(this@CarOrderDetailActivity, orderID, "SzCar", false, model?.data?.payModeID.toString())
                }
            }
            R.id.iv_call -> {
                call(model?.data?.driverPhone)
            }
            R.id.iv_up_down -> {
                // Collapses or expands the exceed-standard list, and the arrow icon follows the
                // new state.
                if (recyclerViewBeyond.visibility == View.VISIBLE) {
                    recyclerViewBeyond.visibility = View.GONE
                    ivUpDown.setImageResource(R.mipmap.icon_flight_down)
                } else {
                    recyclerViewBeyond.visibility = View.VISIBLE
                    ivUpDown.setImageResource(R.mipmap.icon_flight_up)
                }
            }
            R.id.ly_price_detail -> {
                // tvDetail is hidden when payStatusID is 0, and then the price popup is not
                // offered.
                if (tvDetail.visibility == View.GONE) {
                    return
                }
                // The fetch is asynchronous, so the popup opens at once and its rows arrive later
                // through getOrderPriceDetailSuccess.
                if (popuModels == null)
                    mvpPresenter.getOrderPriceDetail(orderID)
                showDetailPopup()
            }
        }
    }

    private fun initUi(model: CarOrderDetailModel) {
        this@CarOrderDetailActivity.model = model
        val orderInfo = model.data
        // Kotlin string concatenation turns a null part into the text "null", so a missing status
        // reads for example "null,Unpaid".
        var state = orderInfo?.orderStatusName + "," + orderInfo?.payStatusName
        tvState.text = state
        tvCreateTime.text = DateUtil.getStringByFormat(orderInfo?.addTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
        tvOrderNumber.text = orderInfo?.orderID
        tvPayModel.text = orderInfo?.payModeName
        // icon of the car service provider
        when (orderInfo?.carSourceID) {
            1 -> {
                ivIcon.setImageResource(R.mipmap.ic_sq_large)
            }
            2 -> {
                ivIcon.setImageResource(R.mipmap.ic_sz_large)
            }
            3 -> {
                ivIcon.setImageResource(R.mipmap.ic_dd_large)
            }
            4 -> {
                ivIcon.setImageResource(R.mipmap.ic_sq_large)
            }
            5 -> {
                ivIcon.setImageResource(R.mipmap.icon_gd_large)
            }
        }
        tvType.text = orderInfo?.carTypeName
        // A detail with null data throws here, after the earlier safe calls have already written
        // "null" text.
        tvOrderPrice.text = CommonUtil.getDecimalDouble(orderInfo!!.orderAmount)
        // The non-short-circuit or evaluates all three checks; if any one is empty, the plate, car
        // and call icon are hidden together.
        if (StrUtil.isEmpty(orderInfo.carCode) or StrUtil.isEmpty(orderInfo.driverName) or StrUtil.isEmpty(orderInfo.driverPhone)) {
            tvCarNumber.visibility = View.GONE
            tvCar.visibility = View.GONE
            ivCall.visibility = View.GONE
        } else {
            tvCarNumber.visibility = View.VISIBLE
            tvCar.visibility = View.VISIBLE
            ivCall.visibility = View.VISIBLE
            tvCarNumber.text = orderInfo.carCode
            tvCar.text = orderInfo.actualCarBrand
        }
        // Without a driver name, the provider name from carSourceName is shown in its place.
        if (StrUtil.isEmpty(orderInfo.driverName)) {
            tvName.text = orderInfo.carSourceName
        } else {
            tvName.text = orderInfo.driverName
        }
        tvUseCar.text = orderInfo.productTypeName
        tvUseTime.text = DateUtil.getStringByFormat(orderInfo.useCarTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
        tvStart.text = orderInfo.startPointShort
        tvEnd.text = orderInfo.endPointShort
        tvPerson.text = orderInfo.linkMan
        setExceedStandard(orderInfo)
        // The pay button appears only for payStatusID 1, and the price link is hidden only for 0,
        // so status 2 shows the link but no button.
        if (orderInfo.payStatusID == 1) {
            btnPay.visibility = View.VISIBLE
        } else {
            btnPay.visibility = View.GONE
        }
        if (orderInfo.payStatusID == 0) {
            tvDetail.visibility = View.GONE
        } else {
            tvDetail.visibility = View.VISIBLE
        }
        // The token is requested again after every successful load, including each
        // pull-to-refresh.
        mvpPresenter.getGDToken(toborderID, "Android", orderInfo.payModeID.toString())
    }

    private fun setExceedStandard(orderInfo: CarOrderDetailModel.DataBean) {
        // The exceed-standard block shows only when isExceedStandard is 1. Its list and arrow show
        // only when the info list has at least one entry.
        if (orderInfo.isExceedStandard == 1) {
            lyBeyond.visibility = View.VISIBLE
            tvReason.text = orderInfo.exceedStandardReason
            if (orderInfo.exceedStandardInfoList != null && orderInfo.exceedStandardInfoList!!.size > 0) {
                beyondAdapter.setNewData(orderInfo.exceedStandardInfoList)
                recyclerViewBeyond.visibility = View.VISIBLE
                ivUpDown.visibility = View.VISIBLE
            } else {
                this.recyclerViewBeyond.visibility = View.GONE
                ivUpDown.visibility = View.GONE
            }
        } else {
            lyBeyond.visibility = View.GONE
        }
    }

    private lateinit var beyondAdapter: AdapterOrderDetailBeyond

    /**
     * Runs in initView before any data arrives, so setExceedStandard can always feed
     * beyondAdapter.
     */
    private fun initBeyondAdapter() {
        beyondAdapter = AdapterOrderDetailBeyond(ArrayList())
        recyclerViewBeyond.layoutManager = LinearLayoutManager(this)
        recyclerViewBeyond.adapter = beyondAdapter
    }

    private fun showDetailPopup() {
        // The popup is built once and reused; its getAdapter override is what creates
        // detailAdapter from the current popuModels.
        if (carPopupDetail == null) {
            carPopupDetail = object : CarPopupWindow(this) {
                override fun getAdapter(): ListAdapter {
                    detailAdapter = PriceDetailAdapter(popuModels, this@CarOrderDetailActivity)
                    return detailAdapter
                }

                override fun getTitle(): String {
                    return model?.data?.payModeName.toString()
                }

                override fun isShowPrice(): Boolean {
                    return true
                }
            }
            carPopupDetail?.setDividerHeight(0)
        }

        carPopupDetail?.apply {
            // The double-bang requires a loaded model, so this header price expects a detail to
            // have been fetched first.
            val d: Double = model?.data?.orderAmount!!
            setPrice(this@CarOrderDetailActivity, CommonUtil.getDecimalDouble(d))
        }


        // Repaints the rows on every open, because popuModels may have changed since the popup was
        // built.
        detailAdapter.notifyDataSetChanged()
        carPopupDetail?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        // orderID and toborderID are refreshed here and the cached price rows are dropped.
        // isCompany keeps the value from the first launch.
        orderID = intent?.getStringExtra(KEY_ORDER_ID)!!
        toborderID = intent.getStringExtra(KEY_TOBORDER_ID) ?: ""
        popuModels = null
        // detailAdapter exists only after the popup has been built, hence the check on
        // carPopupDetail before clearing its rows.
        if (carPopupDetail != null) detailAdapter.setNewData(null)
        initData()
        // Overrides the result code 16 that initView set.
        setResult(RESULT_OK, Intent())
    }

    override fun onBackPressed() {
        // The event carries true only when payStatusID is 2; a missing model or any other status
        // sends false.
        EventBus.getDefault().post(PaySuccessEvent(model?.data?.payStatusID == 2))
        super.onBackPressed()
    }
}
