/*
 * Shows a paged list of orders from ItnHotelOrderListPresenter, 20 per request, with
 * pull-to-refresh and load-more. The root view is inflated and bound only once and is kept in
 * rootView, so a later onCreateView returns the same widgets. onViewCreated wires the adapter and
 * listeners and then requests page 1. The presenter reports back through the loading, success and
 * fail callbacks, which use pageIndex to replace or append dataList and to set the status view. An
 * item tap opens the order detail and the pay button opens PayActivity, both with request code 7,
 * and any returned activity result reloads from page 1.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelOrderListAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderListModel;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelOrderListPresenter;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderDetailAty;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelOrderListView;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class ApprovalChildItnHotelFgt extends MvpFragment<ItnHotelOrderListPresenter> implements ItnHotelOrderListView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Current page, counted from 1. onRefresh resets it, onLoadMoreRequested raises it, and a
     * failed later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * This value is both the request size and the threshold for deciding that the last page has
     * arrived.
     */
    private int pageSize = 20;

    /**
     * This same instance is given to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<ItnHotelOrderListModel.DataBean> dataList = new ArrayList<>();//数据源
    private ItnHotelOrderListAdapter orderListAdapter;
    /**
     * ui
     */
    private Activity activity;
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.relative_filter)
    View relative_filter;
    @BindView(R.id.view_pop_bg)
    View viewPopBg;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast to Activity and kept for building the layout manager.
        activity = (Activity) context;

    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A null inflater argument falls back to the fragment's own inflater.
        if (inflater == null) {
            inflater = getLayoutInflater();
        }

        // The layout is inflated and bound only on the first call; later calls return the cached
        // root without binding again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            bind = ButterKnife.bind(this, rootView);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the request for the current pageIndex rather than resetting it to
                // 1.
                requestData();
            }
        });

         /*
             隐藏下拉框
         */
        relative_filter.setVisibility(View.GONE);

        swipeRefreshLayout.setOnRefreshListener(this);

        orderListAdapter = new ItnHotelOrderListAdapter(dataList);
        // The RecyclerView is passed along so the adapter can fire onLoadMoreRequested when the
        // list is scrolled to its end.
        orderListAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(orderListAdapter);

        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle orderBundle = new Bundle();
                // The position indexes dataList directly, since the adapter shows this same list.
                orderBundle.putString("orderId", dataList.get(position).getOrderID());
                orderBundle.putInt("type", 2);
                // Request code 7 is not checked in onActivityResult; any result triggers a
                // refresh.
                startActivityForResult(ItnHotelOrderDetailAty.class, orderBundle, 7);
            }
        });

        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the tv_pay child is handled here, and clicks on any other child view are
                // ignored.
                switch (view.getId()) {
                    case R.id.tv_pay:
                        // PayActivity gets a bundle built from this order's ID and the fixed tag
                        // "ItnHotel".
                        startActivityForResult(PayActivity.class, PayActivity.getBundle(dataList.get(position).getOrderID(), "ItnHotel"), 7);
                        break;
                }

            }
        });


        requestData();
    }

    @Override
    protected void requestData() {
        // The final argument is always 2, and the page number and size come from the fields.
        mvpPresenter.loadItnHotelOrderList(pageIndex, pageSize, 2);
    }

    @Override
    protected int getLayout() {
        return R.layout.approval_train_list_aty;
    }

    @Override
    protected ItnHotelOrderListPresenter createPresenter() {
        return new ItnHotelOrderListPresenter(this);
    }

    @Override
    public void loadHotelOrderListSuccess(ItnHotelOrderListModel model) {
        //刷新完成
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Page 1 replaces the existing rows, while later pages are appended to them.
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(model.getData());
        orderListAdapter.notifyDataSetChanged();

        // For example, 20 rows calls loadMoreComplete so another page can load, while 13 rows
        // calls loadMoreEnd and stops load-more.
        if (ListUtils.getSize(model.getData()) < pageSize) {
            orderListAdapter.loadMoreEnd();
        } else {
            orderListAdapter.loadMoreComplete();
        }

        // The check runs on the whole merged list, so an empty later page still shows content if
        // earlier rows exist.
        if (ListUtils.isEmpty(dataList)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }

    }

    @Override
    public void loadHotelOrderListFail(String msg) {
        //刷新完成
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // For example, if page 4 fails, pageIndex drops back to 3, so the next load-more requests
        // page 4 again. A failure on page 1 shows the error view with the message instead.
        if (pageIndex > 1) {
            pageIndex--;
            orderListAdapter.loadMoreFail();
        } else {
            multiplestatusview.showError(msg);
        }
    }

    @Override
    public void loadHotelOrderListLoading() {
        // The full-screen loading view is used only when neither a pull refresh nor a load-more is
        // running, so those keep their own indicators and the existing rows stay visible.
        if (!swipeRefreshLayout.isRefreshing() && !orderListAdapter.isLoading()) {
            multiplestatusview.showLoading();
        }
    }

    @Override
    public void resetLogin() {

    }


    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        requestData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, whatever its request or result code, reloads the list from page 1.
        onRefresh();
    }

}
