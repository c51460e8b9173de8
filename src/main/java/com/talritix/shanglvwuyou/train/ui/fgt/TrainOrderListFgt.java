/*
 * Shows one status tab of the user's train ticket orders as a paged list with pull-to-refresh and
 * load-more. onViewCreated reads the order status from the fragment arguments, builds the adapter
 * over mList and sends the first page request. The presenter reports back through
 * getTrainOrderListSuccess or getTrainOrderListFailed. The page field is shared by every load
 * path: refresh and the activity result reset it to 1, load-more increments it, and a failed
 * load-more steps it back. Row buttons log a click event and open the car, hotel, new search or
 * payment screens, and a row tap opens the order detail.
 */
package com.talritix.shanglvwuyou.train.ui.fgt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.train.adapter.TrainOrderListAdapter;
import com.talritix.shanglvwuyou.train.model.TrainOrderListRequestModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.train.presenter.TrainOrderListPresenter;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainQueryAty;
import com.talritix.shanglvwuyou.train.view.TrainOrderListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 火车票订单列表
 */

public class TrainOrderListFgt extends MvpFragment<TrainOrderListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, TrainOrderListView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private TrainOrderListAdapter adapter;
    /**
     * The list passed to the adapter and to setNewData; the row click handler reads orders from it
     * by position.
     */
    private List<TrainOrderListModel.DataBeanX.DataBean> mList;
    /**
     * 1-based page index sent as PageIndex; each request asks for 10 orders.
     */
    private int page = 1;
    /**
     * Order status filter taken from the "status" fragment argument and sent as OrderStatus on
     * every request.
     */
    private int status;

    @Override
    protected TrainOrderListPresenter createPresenter() {
        return new TrainOrderListPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fgt_plane_ticket_order_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before the first loadData, which copies it into the request.
        status = getArguments().getInt("status");
        initAdapter();
        // The loading view covers the list until the first response switches it to content, empty
        // or error.
        multiplestatusview.showLoading();
        loadData();
        // Retry on the error view reloads the current page, which is still 1 after a first-page
        // failure.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusview.showLoading();
                loadData();
            }
        });
    }

    /**
     * Creates mList and the adapter, wires the row-button callbacks, and registers this fragment
     * for swipe refresh and load-more; it must run before loadData, because the success callback
     * writes into mList and the adapter.
     */
    public void initAdapter() {
        mList = new ArrayList<>();
        adapter = new TrainOrderListAdapter(mList, getActivity(),false);
        adapter.setShowBtn(true);
        adapter.setOnClickTvListener(new TrainOrderListAdapter.OnClickTvListener() {
            @Override
            public void onClickTvOne() {               //用车
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_CAR(), null);
                startActivity(ChooseCarWayAty.class, null);
            }

            @Override
            public void onClickTvTwo() {              //预定酒店
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_HOTEL(), null);
                startActivity(HotelQueryAty.class, null);
            }

            @Override
            public void onClickTvThree() {             //再次预定
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_AGAIN(), null);
                startActivity(TrainQueryAty.class, null);
            }

            @Override
            public void onClickTvOther(String orderId, String payModeID) {            //支付
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_PAY(), null);
                PayActivity.jumpToMe(getActivity(), orderId, "Train", payModeID);
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Binding to recyclerView lets the adapter call onLoadMoreRequested when the list end is
        // reached.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets only the order ID, under the "orderId" key.
                bundle.putString("orderId", mList.get(position).getOrderID());
                startActivity(TrainOrderDetailAty.class, bundle);
            }
        });

    }

    /**
     * Builds the list request from stored user IDs, the current page and status, then serializes
     * it to JSON and hands it to the presenter.
     */
    private void loadData() {
        TrainOrderListRequestModel trainOrderListRequestModel = new TrainOrderListRequestModel();
        // Fixed partner and source values sent with every request.
        trainOrderListRequestModel.setPartnerID("01");
        trainOrderListRequestModel.setPartnerType("01");
        trainOrderListRequestModel.setSourceID(2);
        TrainOrderListRequestModel.DataBean dataBean = new TrainOrderListRequestModel.DataBean();
        // Company and user IDs are read from SharedUtil storage under "CompanyID" and "KeyID".
        dataBean.setCompanyIDCG(SharedUtil.getString(getActivity(), "CompanyID"));
        dataBean.setUserIDCG(SharedUtil.getString(getActivity(), "KeyID"));
        dataBean.setIsCompanyOrderList(0);
        dataBean.setPageIndex(page);
        // Page size 10 must match the threshold in getTrainOrderListSuccess that decides whether
        // more pages exist.
        dataBean.setPageSize(10);
        dataBean.setOrderStatus(status);
        trainOrderListRequestModel.setData(dataBean);
        // If mvpPresenter is still null, a new presenter bound to this fragment is made before the
        // request is sent.
        if (mvpPresenter == null) mvpPresenter = new TrainOrderListPresenter(this);
        // The body is the request model's JSON, sent as application/json in UTF-8.
        mvpPresenter.getTrainOrderList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(trainOrderListRequestModel)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 1 shows the loading dialog and reloads from the first page;
        // both result callbacks dismiss the dialog.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getBaseLoadDialog().show();
            page = 1;
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success callback clear mList before adding the new page.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before requesting it; getTrainOrderListFailed undoes the step if
        // that page fails.
        page++;
        loadData();
    }

    @Override
    public void getTrainOrderListSuccess(TrainOrderListModel model) {
        // Stops the dialog and the refresh spinner, replaces the list on page 1 or appends to it
        // otherwise, then uses the page size to decide whether more pages remain.
        getBaseLoadDialog().dismiss();
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        if (page == 1) mList.clear();
        if (model.getData() != null) {
            mList.addAll(model.getData().getData());
            adapter.setNewData(mList);
            // A short page ends paging. For example, 7 orders with page size 10 call loadMoreEnd,
            // while exactly 10 call loadMoreComplete so another page can be requested.
            if (ListUtils.getSize(model.getData().getData()) < 10)
                adapter.loadMoreEnd();
            else
                adapter.loadMoreComplete();
        } else {
            // A response with no data object is treated as the last page.
            adapter.loadMoreEnd();
        }
        // Empty or content view is chosen from the whole accumulated list, not just this page.
        if (ListUtils.isEmpty(mList)) {
            multiplestatusview.showEmpty("暂无数据");
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getTrainOrderListFailed(String msg) {
        getBaseLoadDialog().dismiss();
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        // A load-more failure moves the counter back, so the next load-more asks for the same page
        // again. For example, a failed page 3 returns the counter to 2. The list stays visible and
        // the adapter shows its load-more failure. A first-page failure switches to the error view
        // instead.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }
}
