/*
 * Shows a pull-to-refresh, paged list of flight orders for the user id saved under KeyID, filtered
 * by a status passed in the fragment arguments. onViewCreated wires the adapter and asks the
 * presenter for page 1; the presenter replies through getInterPlaneOrderListSuc,
 * getInterPlaneOrderListFail or resetLogin. The page field is shared between requests and replies:
 * refresh sets it to 1, load-more increments it before the request, and a failed load-more steps
 * it back. Tapping an order opens its detail screen, and an OK result from there triggers a
 * refresh.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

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
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.plane.adapter.InterPlaneOrderListAdapter;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderListModel;
import com.talritix.shanglvwuyou.plane.persenter.InterPlaneOrderListPersenter;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.view.InterPlaneOrderListView;

import java.util.ArrayList;
import java.util.List;

public class InterPlaneOrderListFgt extends MvpFragment<InterPlaneOrderListPersenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, InterPlaneOrderListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The same list instance is handed to the adapter and mutated in place; setNewData is then
     * called with that same list.
     */
    List<InterPlaneOrderListModel.DataBeanX.DataBean> mList;
    InterPlaneOrderListAdapter adapter;

    private String userId;//个人id
    private int status;//订单状态
    private int page = 1;//页数

    @Override
    protected InterPlaneOrderListPersenter createPresenter() {
        return new InterPlaneOrderListPersenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fgt_plane_ticket_order_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null; a missing "status" key yields 0.
        status = getArguments().getInt("status");
        // Read once here, so a user id changed later in shared storage is not picked up until the
        // view is created again.
        userId = SharedUtil.getString(getActivity(), "KeyID");
        initAdapter();
        // The full-screen loading view is shown only for the first load and for retries;
        // pull-to-refresh and load-more rely on their own indicators.
        getInterPlaneOrderListLoading();
        loadData();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInterPlaneOrderListLoading();
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), InterPlaneTicketOrderDetailAty.class);
                // position indexes mList directly, which holds because the adapter was built on
                // this same list.
                String orderId = mList.get(position).getOrderID();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("type","0");
                bundle.putBoolean("isTurn",true);
                intent.putExtras(bundle);
                // Request code 10 must match the check in onActivityResult for the list to refresh
                // when the detail screen returns OK.
                startActivityForResult(intent, 10, bundle);
            }
        });
    }

    public void initAdapter() {
        mList = new ArrayList<>();
        adapter = new InterPlaneOrderListAdapter(mList, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows are not animated each time setNewData resets the list.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    public void loadData() {
        if (mvpPresenter == null) {
            mvpPresenter = new InterPlaneOrderListPersenter(this);
        }
        // Always asks for 10 rows per page, and the success handler treats a shorter page as the
        // last, so both numbers must change together. The status goes out as a string, for example
        // 3 becomes "3".
        mvpPresenter.getInterPlaneOrderForPersonal(userId, SharedUtil.getString(getActivity(), "CompanyID"), status+"",page,10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadData();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getActivity().getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void getInterPlaneOrderListLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getInterPlaneOrderListSuc(InterPlaneOrderListModel interPlaneOrderListModel) {
        //如果是刷新,则清空
        if (page == 1){
            mList.clear();
            if (swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        //添加入集合
        if (interPlaneOrderListModel.getData() != null && !ListUtils.isEmpty(interPlaneOrderListModel.getData().getData())){
            mList.addAll(interPlaneOrderListModel.getData().getData());
        }
        //刷新适配器
        adapter.setNewData(mList);
        //加载更多与加载完成
        if (interPlaneOrderListModel.getData() == null || ListUtils.getSize(interPlaneOrderListModel.getData().getData()) < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        //空布局
        if (ListUtils.isEmpty(mList)){
            multiplestatusview.showEmpty("暂无数据");
        }else {
            //显示内容
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getInterPlaneOrderListFail(String errMsg) {
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        // Example: load-more for page 3 fails, page falls back to 2 and the footer shows the
        // failure; the next load-more increments to 3 again and repeats the same request. A
        // failure on page 1 shows the full-screen error, whose retry reloads page 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }
}
