/*
 * Shows the international hotel orders as a paged, pull-to-refresh list with a filter popup under
 * the title. The current page number is the shared state: pull-to-refresh and any return from a
 * started screen reset it to 1, load-more increments it, and a failed later page rolls it back.
 * initData sends the page to the presenter, which reports back through the loading, success and
 * failure callbacks. Those callbacks update dataList, the adapter's load-more state and the status
 * view.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelOrderListAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderListModel;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelOrderListPresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelOrderListView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.PlaneOrderListPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 国际酒店订单列表
 */
public class ItnHotelOrderListAty extends MvpActivity<ItnHotelOrderListPresenter> implements View.OnClickListener, ItnHotelOrderListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title_statusbar)
    View titleStatusbar;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Filter popup, created in initView and shown under the title bar by onClick.
     */
    private PlaneOrderListPopWindow planeOrderListPopWindow;

    /**
     * One-based page counter. Page 1 replaces the list, and higher pages are appended to it.
     */
    private int pageIndex = 1;
    /**
     * Also the last-page test: a response with fewer rows than this ends load-more.
     */
    private int pageSize = 20;

    private ItnHotelOrderListAdapter orderListAdapter;
    /**
     * The same list instance is handed to the adapter. Changing it and then calling
     * notifyDataSetChanged updates the rows, and click positions index straight into it.
     */
    private List<ItnHotelOrderListModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_itn_hotel_order_list;
    }

    @Override
    protected ItnHotelOrderListPresenter createPresenter() {
        return new ItnHotelOrderListPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("国际酒店", R.mipmap.icon_plane_order_down, this, this, this);
        //选择PopWindow
        planeOrderListPopWindow = new PlaneOrderListPopWindow(this, 3);
        // Undoes what onClick did when opening the popup: the arrow points down again and the
        // emptyPop overlay is hidden.
        planeOrderListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCenter.setImageResource(R.mipmap.icon_plane_order_down);
                emptyPop.setVisibility(View.GONE);
            }
        });
        //重试试获取数据
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(this);
        //订单列表
        orderListAdapter = new ItnHotelOrderListAdapter(dataList);
        orderListAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);     //取消更新动画
        recyclerView.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position maps directly onto dataList because the adapter was built on that
                // list.
                bundle.putString("orderId", dataList.get(position).getOrderID());
                // Request code 1001. onActivityResult refreshes for every code and result, so the
                // list reloads after the detail screen closes.
                startActivityForResult(ItnHotelOrderDetailAty.class, bundle, 1001);
            }
        });
        //子控件点击事件
        orderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_pay:
                        //跳转到支付页面
                        startActivityForResult(PayActivity.class, PayActivity.getBundle(dataList.get(position).getOrderID(), "ItnHotel"), 1002);
                        break;
                }
            }
        });


    }

    @Override
    protected void initData() {
        // Asks for the page at pageIndex. The answer arrives asynchronously in
        // loadHotelOrderListSuccess or loadHotelOrderListFail.
        mvpPresenter.loadItnHotelOrderList(pageIndex, pageSize, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_center:
            case R.id.tv_title_top:
                // Points the arrow up and shows the emptyPop overlay while the popup is open. The
                // popup's dismiss listener reverses both.
                ivCenter.setImageResource(R.mipmap.icon_plane_order_up);
                emptyPop.setVisibility(View.VISIBLE);
                planeOrderListPopWindow.showAsDropDown(layoutTitle);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadHotelOrderListSuccess(ItnHotelOrderListModel model) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // On page 1 the old rows are dropped, so a refresh does not duplicate them. On page 2 and
        // later the new rows are appended.
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(model.getData());
        orderListAdapter.notifyDataSetChanged();

        // Example with pageSize 20: a page of 20 rows calls loadMoreComplete, so scrolling may ask
        // for the next page. A page of 7 rows calls loadMoreEnd and stops further requests.
        if (ListUtils.getSize(model.getData()) < pageSize) {
            orderListAdapter.loadMoreEnd();
        } else {
            orderListAdapter.loadMoreComplete();
        }
        // Decided on the whole accumulated list, not the latest page. An empty later page
        // therefore still shows the existing rows.
        if (ListUtils.isEmpty(dataList)) {
            multiplestatusview.showEmpty("暂无数据");
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void loadHotelOrderListFail(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Undoes the increment made by onLoadMoreRequested so the retry asks for the same page.
        // Example: page 3 fails, pageIndex drops to 2, and the next load-more raises it to 3
        // again.
        if (pageIndex > 1) {
            pageIndex--;
            orderListAdapter.loadMoreFail();

        } else {
            // A failed first page shows the full error view. Its retry button calls initData with
            // pageIndex still 1.
            multiplestatusview.showError(msg);
        }
    }

    @Override
    public void loadHotelOrderListLoading() {
        // The full-screen loading view appears only when neither the refresh spinner nor the
        // load-more footer is already showing progress. This keeps existing rows visible during
        // paging.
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
        initData();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success callback replace dataList instead of appending to
        // it.
        pageIndex = 1;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes for every requestCode and resultCode, including cancelled screens.
        onRefresh();
    }
}
