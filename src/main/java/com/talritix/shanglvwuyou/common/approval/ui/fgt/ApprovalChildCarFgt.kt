/*
 * Shows a paged list of car orders paid through pay mode 2 for the stored company, and routes a
 * tapped order to a detail, booking or ride screen. loadData sends a signed request for the
 * current page, and CarOrderListPresenter answers through getCarOrderListSuccess or
 * getCarOrderListFailed, which update mList, the status view and the load-more footer. A tapped
 * order is routed by its orderStatus and carSourceID. Some routes go straight to a screen; others
 * first wait for a token request or a DiDi init call, which report back through callbacks. Any
 * activity result reloads the list from page 1.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt

import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.basiclib.custumview.MultipleStatusView
import com.talritix.basiclib.util.ListUtils
import com.talritix.basiclib.util.SharedUtil
import com.talritix.basiclib.util.ToastUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.adapter.CarOrderListAdapter
import com.talritix.shanglvwuyou.car.model.response.CarOrderListModel
import com.talritix.shanglvwuyou.car.model.response.DDWebInitResult
import com.talritix.shanglvwuyou.car.persenter.CarOrderListPresenter
import com.talritix.shanglvwuyou.car.persenter.ChooseCarWayPresenter
import com.talritix.shanglvwuyou.car.ui.aty.CarIndexActivity
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderDetailActivity
import com.talritix.shanglvwuyou.car.ui.aty.DiDiActivity
import com.talritix.shanglvwuyou.car.ui.aty.GDCarActivity
import com.talritix.shanglvwuyou.car.view.CarOrderListView
import com.talritix.shanglvwuyou.car.view.DDWebInitView
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.main.fgt.MvpFragment
import com.talritix.shanglvwuyou.ui.poputil.FilterPopUpWindow
import com.talritix.shanglvwuyou.ui.poputil.MenuListViewItemModel

import kotterknife.bindView

class ApprovalChildCarFgt : MvpFragment<CarOrderListPresenter>(),
        CarOrderListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Wraps mList itself, so changes to mList followed by setNewData are what the list shows.
     */
    var adapter: CarOrderListAdapter? = null
    private var chooseWayPresenter: ChooseCarWayPresenter? = null

    private var filterPopUpWindow: FilterPopUpWindow? = null
    /**
     * Together with payStatus, these are set by the filter menu items in initView, where -1 marks
     * no restriction.
     */
    private var orderStatus = 0
    private var payStatus = 0

    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.content_view)
    private val recyclerView: RecyclerView by bindView(R.id.recyclerView)
    private val multiplestatusview: MultipleStatusView by bindView(R.id.multiplestatusview)
    private val ivFilter: ImageView by bindView(R.id.iv_order_filter)
    private val iv_filter: View by bindView(R.id.iv_filter)
    private val viewPopBg: View by bindView(R.id.view_pop_bg)
    private val relativeFilter: RelativeLayout by bindView(R.id.relative_filter)

    /**
     * Holds all loaded rows. Page 1 replaces its contents and later pages are appended, so
     * positions in click callbacks index straight into it.
     */
    private var mList: MutableList<CarOrderListModel.DataBean.DataBeanInfo> = ArrayList()
    /**
     * One-based pageIndex for the next request. Load more moves it forward, and a failed load-more
     * moves it back.
     */
    private var page = 1
    private var gdCarToken = ""

    /**
     * Mirrors whether the server reported more orders than mList holds.
     */
    private var loadMoreEnable = true

    /**
     * Filled from a DiDi init result and passed on to DiDiActivity.
     */
    private var ticket = ""
    private var clientId = ""
    /**
     * Order tapped most recently on the DiDi path, read later when the init callback falls back to
     * the detail screen.
     */
    private var ddOrderId: String? = null

    override fun createPresenter(): CarOrderListPresenter {
        return CarOrderListPresenter(this)
    }

    override fun getLayout(): Int {
        return R.layout.approval_train_list_aty
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the filter row, so the popup built in initView is not reachable from this layout.
        relativeFilter.visibility = View.GONE
        initAdapter()
    }

    fun initAdapter() {
        // A new list is built here before the adapter, so the adapter and mList start as the same
        // instance.
        mList = ArrayList()
        adapter = CarOrderListAdapter(mList)
        recyclerView.layoutManager = LinearLayoutManager(activity!!.applicationContext)
        recyclerView.adapter = adapter
        // Turns off item animations, so setNewData redraws rows without change animations.
        recyclerView.itemAnimator = null
        swipeRefreshLayout.setOnRefreshListener(this)
        adapter?.setOnLoadMoreListener(this, recyclerView)
        adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                val bundle = Bundle()
                // Orders with status 6 or 7 open the detail screen as a company order, carrying
                // both IDs, under request code 6.
                if (mList[position].orderStatus == 7 || (mList[position].orderStatus == 6)) {
                    bundle.apply {
                        putString(CarOrderDetailActivity.KEY_ORDER_ID, mList[position].orderID)
                        putBoolean(CarOrderDetailActivity.KEY_IS_COMPANY, true)
                        putString(CarOrderDetailActivity.KEY_TOBORDER_ID, mList[position].toborderID)
                    }
                    startActivityForResult(activity, CarOrderDetailActivity::class.java, bundle, 6)
                } else {
                    // Other orders are routed by source: 2 or 4 opens CarIndexActivity, and 5
                    // requests a token. For example, a source-5 order sends its toborderID,
                    // "Android" and its payModeID as text, and the answer arrives in
                    // getTokenSuccess. Every other source goes through DiDi init.
                    if (mList[position].carSourceID == 2 || (mList[position].carSourceID == 4)) {
                        startSzCarIndex(mList[position].orderID)
                    } else if (mList[position].carSourceID == 5) {
                        mvpPresenter.getGDToken(mList[position].toborderID, "Android", mList[position].payModeID.toString())
                    } else { //滴滴
                        // Must run before DDWebAPPInit, because it records ddOrderId and creates
                        // the presenter on the first tap.
                        initDDPresenter(position)
                        activity?.apply {
                            chooseWayPresenter?.DDWebAPPInit(applicationContext)
                        }
                    }
                }
            }
        }
        multiplestatusview.setOnRetryClickListener { requestData() }
    }

    private fun startSzCarIndex(orderId: String) {
        baseLoadDialog.dismiss()
        val bundle = Bundle()
        bundle.putString("orderID", orderId)
        bundle.putBoolean("fromOrder", true)
        // Request code 1 is not checked on return, since onActivityResult refreshes for every
        // code.
        startActivityForResult(activity, CarIndexActivity::class.java, bundle, 1)
    }

    private fun initDDPresenter(position: Int) {
        ddOrderId = mList[position].orderID
        // Created only once. The callback reads ddOrderId when the result arrives, so later taps
        // reuse it with the newly recorded order.
        if (chooseWayPresenter == null) {
            chooseWayPresenter = ChooseCarWayPresenter(object : DDWebInitView() {
                override fun DDWebAPPInitLoading() {
                    baseLoadDialog.show()
                }

                override fun DDWebAPPInitSuc(moDDWebInitResult: DDWebInitResult?) {
                    if (moDDWebInitResult != null) {
                        // Only code 2 with data and a skipType other than 2 opens DiDi. Any other
                        // non-null result, such as code 2 with skipType 2, opens the detail screen
                        // for ddOrderId instead.
                        if (moDDWebInitResult.code == 2 && moDDWebInitResult.data != null && moDDWebInitResult.data.skipType != 2) {
                            baseLoadDialog.dismiss()
                            ticket = moDDWebInitResult.data.ticket
                            clientId = moDDWebInitResult.data.clientId
                            startDIDIIndex()
                        } else {
                            baseLoadDialog.dismiss()
                            val bundle = Bundle()
                            // This fallback passes only the order ID, without the company flag or
                            // toborderID used for statuses 6 and 7.
                            bundle.putString(CarOrderDetailActivity.KEY_ORDER_ID, ddOrderId)
                            startActivityForResult(activity, CarOrderDetailActivity::class.java, bundle, 6)
                        }
                    }
                }

                override fun DDWebAPPInitFail(errMsg: String?) {
                    baseLoadDialog.dismiss()
                    ToastUtil.show(activity?.applicationContext, errMsg)
                }

                // The GD and token callbacks of this view do nothing. Tokens requested through
                // mvpPresenter come back to the fragment's own getToken methods below.
                override fun GDWebAPPInitLoading() {
                }

                override fun GDWebAPPInitSuc(model: BaseResponseModel<*>?) {
                }

                override fun GDWebAPPInitFail(errMsg: String?) {
                }

                override fun getTokenLoading() {
                }

                override fun getTokenSuccess(model: BaseResponseModel<*>?) {
                }

                override fun getTokenFailed(msg: String?) {
                }
            })
        }
    }

    private fun startDIDIIndex() {
        val bundle = Bundle()
        bundle.putString(DiDiActivity.KEY_TICKET_ID, ticket)
        bundle.putString(DiDiActivity.KEY_CLIENT_ID, clientId)
        startActivityForResult(activity, DiDiActivity::class.java, bundle, 6)
    }

    /**
     * Builds the filter popup with three items. Each item resets page to 1 and calls refreshData.
     * The first item hides the iv_filter marker and sets both statuses to -1, and the other two
     * show it and set one status to 1.
     */
    fun initView() {
        // Dismissing the popup hides the dim background that is shown when the row is clicked.
        filterPopUpWindow = FilterPopUpWindow(activity, PopupWindow.OnDismissListener { viewPopBg.visibility = View.GONE })
        filterPopUpWindow?.setDropUpView(ivFilter)
        filterPopUpWindow?.addItem("全部", object : MenuListViewItemModel.OnSubClickListener {
            override fun onClick() {
                iv_filter.visibility = View.GONE
                page = 1
                orderStatus = -1
                payStatus = -1
                refreshData()
            }
        })
        filterPopUpWindow?.addItem("待支付", object : MenuListViewItemModel.OnSubClickListener {
            override fun onClick() {
                iv_filter.visibility = View.VISIBLE
                page = 1
                orderStatus = -1
                payStatus = 1
                refreshData()
            }
        })
        filterPopUpWindow?.addItem("已取消", object : MenuListViewItemModel.OnSubClickListener {
            override fun onClick() {
                iv_filter.visibility = View.VISIBLE
                page = 1
                orderStatus = 1
                payStatus = -1
                refreshData()
            }
        })

        relativeFilter.setOnClickListener {
            filterPopUpWindow?.show()
            viewPopBg.visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load waits for the activity, because loadData reads the company ID from shared
        // storage through it.
        requestData()
    }

    /**
     * Also wired to the status view's retry button. It sets the loading state first and then
     * requests the current page.
     */
    override fun requestData() {
        getCarOrderListing()
        loadData()
    }

    private fun loadData() {
        val map = HashMap<String, Any>()
        // Sends an empty userIDCG, the company ID saved under "CompanyID", pay mode 2 and the
        // current page. The map is signed by BasePresenter.sign before it is sent.
        map["userIDCG"] = ""
        map["companyIDCG"] = SharedUtil.getString(activity, "CompanyID")
        map["payModeID"] = 2
        map["pageIndex"] = page

        if (mvpPresenter == null) {
            mvpPresenter = CarOrderListPresenter(this)
        }
        mvpPresenter.getCarOrderListData(BasePresenter.sign(map))
    }

    fun refreshData() {
        // Filter changes show the modal dialog instead of the swipe indicator. The dialog is
        // dismissed when the result arrives.
        baseLoadDialog?.show()
        page = 1
        loadData()
    }

    override fun onRefresh() {
        // Calls from code, such as onActivityResult, also show the indicator, and
        // getCarOrderListing skips the full-screen loading view while it is showing.
        if (!swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = true
        }
        page = 1
        loadData()
    }

    override fun onLoadMoreRequested() {
        // Moves to the next page before requesting it. If page 1 is loaded, page becomes 2, and if
        // that fails it drops back to 1, so the next load-more asks for page 2 again.
        page++
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returning activity reloads page 1, so status changes made on those screens show
        // up.
        onRefresh()
    }

    override fun getCarOrderListSuccess(model: CarOrderListModel) {
        baseLoadDialog.dismiss()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // The empty view is used when nothing is shown yet or page 1 is loaded. A null or empty
        // first page never reaches the paging logic below.
        if (mList.size == 0 || page == 1) {
            if (model.data == null) {
                multiplestatusview.showEmpty()
                return
            }
            if (ListUtils.getSize(model.data.data) == 0) {
                multiplestatusview.showEmpty()
                return
            }
        }

        // Page 1 replaces the rows and later pages append. For example, 10 rows plus a second page
        // of 10 gives 20.
        if (page == 1) {
            mList.clear()
        }
        mList.addAll(model.data.data)

        adapter?.setNewData(mList)
        // Compares the server total with the loaded count. A totalCount of 25 with 20 rows keeps
        // load-more on, while 25 rows ends it.
        if (model.data?.totalCount!! > mList.size) {
            loadMoreEnable = true
            adapter?.loadMoreComplete()
        } else {
            loadMoreEnable = false
            adapter?.loadMoreEnd()
        }
        multiplestatusview.showContent()
    }

    override fun getCarOrderListFailed(msg: String) {
        baseLoadDialog.dismiss()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // A failed later page shows the footer's failure state and keeps the rows. A failed first
        // page shows the error view, whose retry calls requestData.
        if (page > 1) {
            page--
            loadMoreEnable = true
            adapter?.loadMoreFail()
        } else {
            multiplestatusview.showError()
        }
    }

    override fun getCarOrderListing() {
        // The full-screen loading view appears only for the first page when no swipe refresh is
        // running.
        if (!swipeRefreshLayout.isRefreshing && page <= 1) {
            multiplestatusview.showLoading()
        }
    }

    override fun getTokenLoading() {
        baseLoadDialog.show()
    }

    override fun getTokenSuccess(model: BaseResponseModel<*>?) {
        baseLoadDialog.dismiss()
        // Only code 1 counts as success. Its data, as text, is the token handed to GDCarActivity,
        // and any other code shows the server message.
        if (model!!.code == 1) {
            gdCarToken = model.data.toString()
            val mBundle = Bundle()
            mBundle.putString("gdCarToken", gdCarToken)
            startActivity(GDCarActivity::class.java, mBundle)
        } else {
            ToastUtil.show(activity, model.message)
        }
    }

    override fun getTokenFailed(msg: String?) {
        baseLoadDialog.dismiss()
        ToastUtil.show(activity, msg)
    }
}
