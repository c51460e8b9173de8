/*
 * Shows a paged list of plane-ticket orders for either the user or the company, filtered by a
 * status the caller passes in. initView reads the extras, builds the adapter and sends the first
 * request. Pull-to-refresh, load-more, retry and a return from the detail screen all lead into
 * loadData with the right page number. The presenter reports back through the three list
 * callbacks, which replace or extend the shared list and switch the status view between loading,
 * content and error. Tapping a row opens the order detail for a result.
 */
package com.talritix.shanglvwuyou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.mvp.presenter.PlaneTicketOrderListPresenter;
import com.talritix.shanglvwuyou.mvp.view.PlaneTicketOrderListView;
import com.talritix.shanglvwuyou.ui.adapter.TravelTicketAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaneTicketOrderListAty extends MvpActivity<PlaneTicketOrderListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PlaneTicketOrderListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private TravelTicketAdapter adapter;
    /**
     * Page index starting at 1, sent as PageIndex. It is reset to 1 on refresh or on return from
     * the detail screen, and incremented by load-more.
     */
    private int page = 1;

    /**
     * Filter status from the caller. When it is 0, no status parameter is sent.
     */
    private int status;
    public boolean isPerson = true;
    /**
     * The same list object is given to the adapter and read by position in the item click handler.
     */
    List<GetApprovalTicketModel.WholeInfoListBean> list;

    @Override
    protected PlaneTicketOrderListPresenter createPresenter() {
        return new PlaneTicketOrderListPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_ticket_order_list;
    }

    @Override
    protected void initView() {
        // getExtras() must not be null here, so the caller has to pass a bundle. A missing status
        // reads as 0, which is the all-orders filter.
        isPerson = getIntent().getExtras().getBoolean("isPerson",true);
        status = getIntent().getExtras().getInt("status");
        initAdapter();
        getPlaneTicketOrderListLoading();
        loadData();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPlaneTicketOrderListLoading();
                loadData();
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String orderId = list.get(position).getOrderInfo().getOrderID();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // This local status is the tapped order's own status and shadows the filter field.
                // It is the value the detail screen receives.
                int status = list.get(position).getOrderInfo().getOrderStatus();
                bundle.putInt("status", status);
                bundle.putBoolean("isPerson",isPerson);
                // Request code 1 is the code onActivityResult checks before reloading.
                startActivityForResult(PlaneTicketOrderDetailAty.class, bundle, 1);
            }
        });
    }

    public void initAdapter() {
        list = new ArrayList<>();
        adapter = new TravelTicketAdapter(list,this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data,null,false);
        //设置子控件的大小
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext())
        );
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue,R.color.red,R.color.green,R.color.white,R.color.yellow);

        adapter.setOnLoadMoreListener(this);
        // The load-more page size of 10 matches the PageSize that loadData sends.
        adapter.openLoadMore(10, true);
    }

    public void loadData() {
        Map<String, String> map = new HashMap<>();
        // Example: a company list filtered to 3 on page 2 sends status 3, UserRolesID, Type 1,
        // KeyID taken from CompanyID, PageIndex 2 and PageSize 10. With status 0 the status key is
        // left out.
        if (status != 0) {
            map.put("status", "" + status);
        }
        map.put("UserRolesID", SharedUtil.getString(this, "RolesID"));
        if(isPerson)
        {
            map.put("KeyID", SharedUtil.getString(this, "KeyID"));
            map.put("Type","0");
        }else {
            map.put("Type","1");
            //公司
            map.put("KeyID", SharedUtil.getString(this, "CompanyID"));
        }

        map.put("PageIndex", "" + page);
        //每页数量
        map.put("PageSize", "10");
        mvpPresenter.getPlaneTicketOrderList(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returns RESULT_OK. The list restarts from page 1 and
        // the filter is kept.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            page = 1;
            loadDialog.show();
            loadData();
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the success callback sees a page above 1 and
        // appends the rows instead of replacing them.
        page += 1;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    //获取订单列表
    @Override
    public void getPlaneTicketOrderListSuccess(GetApprovalTicketModel model) {
        loadDialog.dismiss();
        // Page 1 replaces the list contents and ends any running pull-to-refresh. Later pages are
        // appended. An empty later page passes false to end load-more and tells the user there is
        // no more data.
        if (page == 1) {
            list.clear();
            list.addAll(model.getWholeInfoList());
            adapter.setNewData(list);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            list.addAll(model.getWholeInfoList());
            if (model.getWholeInfoList().size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
                ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "没有更多数据了");
            } else {
                adapter.setNewData(list);
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        }
        multiplestatusview.showContent();
    }

    @Override
    public void getPlaneTicketOrderListFail(String msg) {
        loadDialog.dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only a load-more request, where page is above 1, needs the adapter's load-more state
        // reset.
        if (page > 1) {
            adapter.notifyDataChangedAfterLoadMore(true);
        }
        // The retry listener set in initView shows loading and calls loadData again with the
        // current page.
        multiplestatusview.showError();
    }

    @Override
    public void getPlaneTicketOrderListLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void againLogin() {
        // Called on the presenter's path when a new login is needed. Opens the login screen with
        // no extras.
        startActivity(LoginAty.class, null);
    }
}
