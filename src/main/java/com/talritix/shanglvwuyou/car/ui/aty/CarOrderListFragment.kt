/*
 * Shows a paged list of car orders in a RecyclerView. Pages are loaded through
 * CarOrderListPresenter, and the results come back through the CarOrderListView callbacks. The
 * page counter controls loading: pull-to-refresh resets it to 1, load-more increments it, and a
 * failed later page rolls it back. Tapping an order routes it by status and carSourceID to
 * CarOrderDetailActivity, CarIndexActivity, a token request that opens GDCarActivity, or a
 * ChooseCarWayPresenter init that opens DiDiActivity or the detail screen. A shared loading dialog
 * covers the token and init requests and is dismissed when their results arrive.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.talritix.shanglvwuyou.car.view.CarOrderListView
import com.talritix.shanglvwuyou.car.view.DDWebInitView
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.main.fgt.MvpFragment
import kotterknife.bindView

class CarOrderListFragment : MvpFragment<CarOrderListPresenter>(), BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, CarOrderListView {


    override fun createPresenter(): CarOrderListPresenter {
        return CarOrderListPresenter(this)
    }

    override fun getLayout(): Int {
        return R.layout.fgt_plane_ticket_order_list
    }


    val recyclerView: RecyclerView by bindView(R.id.recyclerView)
    val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.content_view)
    val multiplestatusview: MultipleStatusView by bindView(R.id.multiplestatusview)

    /**
     * Read from the fragment arguments and sent as payStatusID with every page request.
     */
    private var payStatus: Int = 0//判断是待支付 还是已支付/offline
    private var orderStatus: Int = 0
    /**
     * Backing list handed to the adapter; page 1 results replace its contents and later pages
     * append to it.
     */
    private var mList: MutableList<CarOrderListModel.DataBean.DataBeanInfo> = ArrayList()
    /**
     * One-based page index sent as pageIndex.
     */
    private var page = 1
    var adapter: CarOrderListAdapter? = null
    private var ticket = ""
    private var clientId = ""
    private var gdCarToken = ""
    private var fromMap = false
    private var chooseWayPresenter: ChooseCarWayPresenter? = null
    /**
     * List position of the tapped order, saved before the DiDi init so its callback can find the
     * order again.
     */
    private var ddPosition = 0

    private var loadMoreEnable: Boolean = true

    override fun getCarOrderListing() {

    }

    /**
     * Decides whether more pages exist by comparing totalCount with the accumulated list size. For
     * example, with totalCount 25, a list of 20 after two pages calls loadMoreComplete, and a list
     * of 25 after the third calls loadMoreEnd.
     */
    override fun getCarOrderListSuccess(model: CarOrderListModel) {

        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        if (page == 1) {
            mList.clear()
        }
        // A response without data ends paging instead of showing an error.
        if (model.data?.data != null) {
            mList.addAll(model.data.data)
            adapter?.setNewData(mList)
            if (model.data.totalCount > mList.size) {
                loadMoreEnable = true
                adapter?.loadMoreComplete()
            } else {
                loadMoreEnable = false
                adapter?.loadMoreEnd()
            }
        } else {
            loadMoreEnable = false
            adapter?.loadMoreEnd()
        }

        // The empty or content state depends on the whole accumulated list, not only on the page
        // just received.
        if (ListUtils.isEmpty(mList)) {
            multiplestatusview.showEmpty()
        } else {
            multiplestatusview.showContent()
        }
    }

    override fun getCarOrderListFailed(str: String) {
        baseLoadDialog.dismiss()
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // A failed later page steps the counter back so the next load-more asks for the same page
        // again, e.g. page 3 fails, becomes 2, and the retry requests 3. A failed first page shows
        // the error view instead.
        if (page > 1) {
            page -= 1
            loadMoreEnable = true
            adapter?.loadMoreFail()
        } else {
            multiplestatusview.showError()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are required; the !! throws if the fragment was created without them.
        payStatus = arguments!!.getInt("payStatus")
        orderStatus = arguments!!.getInt("orderStatus")
        fromMap = arguments!!.getBoolean("fromMap") //从地图带单进来
        initAdapter()

        multiplestatusview.showLoading()
        loadData()

        // Retry reloads whatever page the counter currently holds.
        multiplestatusview.setOnRetryClickListener {
            multiplestatusview.showLoading()
            loadData()
        }
    }


    /**
     * Must run before loadData, because the list callbacks update this adapter and list.
     */
    fun initAdapter() {
        mList = ArrayList()
        adapter = CarOrderListAdapter(mList)
        recyclerView.layoutManager = LinearLayoutManager(activity!!.applicationContext)
        recyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener(this)
        adapter?.setOnLoadMoreListener(this, recyclerView)
        recyclerView.itemAnimator = null
        loadMoreEnable = true
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // Orders with status 6 or 7 always open the detail screen; all other statuses are
            // dispatched by carSourceID.
            if (mList[position].orderStatus != 7 && mList[position].orderStatus != 6) {
                when (mList[position].carSourceID) {
                    2, 4 -> {
                        startSzCarIndex(mList[position].orderID, mList[position].payModeID.toString())

                    }
                    5 -> {//高德
                        // The token result arrives in getTokenSuccess or getTokenFailed below.
                        mvpPresenter.getGDToken(mList[position].toborderID, "Android", mList[position].payModeID.toString())
                    }
                    else -> {//滴滴
                        // Records the position and creates the init presenter if needed, then
                        // starts the init whose callbacks decide the next screen.
                        initDDPresenter(position)
                        activity?.apply {
                            chooseWayPresenter?.DDWebAPPInit(applicationContext)
                        }
                    }
                }
            } else {
                bundle.putString(CarOrderDetailActivity.KEY_ORDER_ID, mList[position].orderID)
                bundle.putString(CarOrderDetailActivity.KEY_TOBORDER_ID, mList[position].toborderID)
                startActivityForResult(activity as Activity?, CarOrderDetailActivity::class.java, bundle, 1)
            }
        }
    }

    /**
     * When opened with fromMap, returns the order bundle as this activity's result and finishes;
     * otherwise opens CarIndexActivity with request code 1.
     */
    private fun startSzCarIndex(orderId: String, payModeId: String) {
        baseLoadDialog.dismiss()
        var bundle = Bundle()
        bundle.putString("orderID", orderId)
        bundle.putBoolean("fromOrder", true)
        bundle.putString("payModeID", payModeId)
        if (fromMap) {
            var intent = Intent()
            intent.putExtras(bundle)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        } else {
            startActivityForResult(activity as Activity?, CarIndexActivity::class.java, bundle, 1)
        }
    }

    private fun initDDPresenter(position: Int) {
        ddPosition = position
        // Created only once. The callbacks read ddPosition when they fire, so later taps use the
        // newly stored position.
        if (chooseWayPresenter == null) chooseWayPresenter = ChooseCarWayPresenter(object : DDWebInitView() {


            override fun DDWebAPPInitLoading() {
                baseLoadDialog.show()
            }

            override fun DDWebAPPInitSuc(moDDWebInitResult: DDWebInitResult?) {

                moDDWebInitResult?.apply {
                    // Only code 2 with data whose skipType is not 2 opens DiDiActivity; any other
                    // result opens the detail screen for the order at ddPosition.
                    if (code == 2 && data != null && data.skipType != 2) {
                        baseLoadDialog.dismiss()
                        // Stored in fields because startDIDIIndex reads them from there.
                        this@CarOrderListFragment.ticket = data.ticket
                        this@CarOrderListFragment.clientId = data.clientId
                        startDIDIIndex()
                    } else {
                        baseLoadDialog.dismiss()
                        var bundle = Bundle()
                        bundle.putString(CarOrderDetailActivity.KEY_ORDER_ID, mList[ddPosition].orderID)
                        startActivityForResult(activity as Activity?, CarOrderDetailActivity::class.java, bundle, 1)

                    }
                }
            }

            override fun DDWebAPPInitFail(errMsg: String?) {
                baseLoadDialog.dismiss()
                ToastUtil.show(activity?.applicationContext, errMsg)
            }

            // The GD and token callbacks are empty; this presenter is used only for the DiDi init.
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

    private fun startDIDIIndex() {
        val bundle = Bundle()
        bundle.putString(DiDiActivity.KEY_TICKET_ID, ticket)
        bundle.putString(DiDiActivity.KEY_CLIENT_ID, clientId)
        startActivityForResult(activity as Activity?, DiDiActivity::class.java, bundle, 1)
    }


    /**
     * Each request carries the stored user and company ids, the current page and payStatus, signed
     * by BasePresenter.sign; the presenter is recreated if it is null.
     */
    private fun loadData() {
        val params = HashMap<String, Any>()
        params["userIDCG"] = SharedUtil.getString(activity?.applicationContext, "KeyID")
        params["companyIDCG"] = SharedUtil.getString(activity, "CompanyID")
        params["pageIndex"] = page
        params["payStatusID"] = payStatus
        if (mvpPresenter == null) {
            mvpPresenter = CarOrderListPresenter(this)
        }
        mvpPresenter.getCarOrderListData(BasePresenter.sign(params))
    }


    override fun onRefresh() {
        if (!swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = true
        }
        // Resetting to page 1 makes the success callback clear the list before adding the new
        // results.
        page = 1
        loadData()
    }

    override fun onLoadMoreRequested() {
        // Increments before requesting; getCarOrderListFailed undoes the increment on failure.
        page++
        loadData()
    }


    override fun getTokenLoading() {
        baseLoadDialog.show()
    }

    override fun getTokenSuccess(model: BaseResponseModel<*>?) {
        baseLoadDialog.dismiss()
        // Code 1 means data holds the token, which is passed to GDCarActivity as a string; other
        // codes show the server message. The !! throws on a null model.
        if (model!!.code == 1) {
            gdCarToken = model.data.toString()
            var mBundle = Bundle()
            mBundle.putString("gdCarToken", gdCarToken)
            startActivity(GDCarActivity::class.java, mBundle)
        } else {
            ToastUtil.show(activity, model.message)
        }
    }

    override fun getTokenFailed(msg: String?) {
        baseLoadDialog.dismiss()
        // Dismisses the dialog opened in getTokenLoading and shows the error text.
        ToastUtil.show(activity, msg)
    }


}
