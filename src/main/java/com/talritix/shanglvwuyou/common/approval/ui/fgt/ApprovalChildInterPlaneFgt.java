/*
 * Shows a paged list of orders from the presenter's getInterPlaneOrderForEnterprise request for
 * the "CompanyID" stored in SharedUtil, with pull-to-refresh and load-more at the bottom of the
 * list. onViewCreated builds the adapter and requests page 1. The presenter reports back through
 * getInterPlaneOrderListSuc or getInterPlaneOrderListFail, which merge the page into mList and
 * switch the status view between loading, content, empty and error. The field page is shared by
 * refresh, load-more and both callbacks: the callbacks read it to choose between replacing and
 * appending, and a failed load-more rolls it back. Tapping an order opens its detail screen for a
 * result, and a RESULT_OK return reloads from page 1.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt;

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

public class ApprovalChildInterPlaneFgt extends MvpFragment<InterPlaneOrderListPersenter> implements
BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, InterPlaneOrderListView {

    /**
     * Current page, counted from 1. onRefresh sets it to 1, onLoadMoreRequested raises it, and a
     * failed later page lowers it again.
     */
    int page=1;

    InterPlaneOrderListAdapter adapter;
    /**
     * The adapter is given this same list, so item clicks can index into it by adapter position.
     */
    List<InterPlaneOrderListModel.DataBeanX.DataBean> mList;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;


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

        // initAdapter must run before the first load, because the callbacks and listeners use
        // adapter and mList.
        initAdapter();
        // The loading view is shown before the first request, and the retry button repeats the
        // same two calls.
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
                // The position maps straight into mList because the adapter displays this exact
                // list.
                String orderId=mList.get(position).getOrderID();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("type", "1");
                bundle.putBoolean("isTurn",true);

                intent.putExtras(bundle);//额外的封装

                // Request code 1 is the only one that onActivityResult reacts to.
                startActivityForResult(intent, 1, bundle);

            }
        });
    }

    public void initAdapter(){
        mList=new ArrayList<>();
        adapter=new InterPlaneOrderListAdapter(mList, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows change without animation when a page is replaced or
        // appended.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this,recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 1 reloads the list; any other result leaves the current
        // rows as they are.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    public void loadData(){

        // The presenter is created here if the field is null, so the request below always has an
        // object to go through.
        if (mvpPresenter == null){
            mvpPresenter = new InterPlaneOrderListPersenter(this);
        }

        // The page size is fixed at 10 here, and the success callback uses the same 10 to detect
        // the last page.
        mvpPresenter.getInterPlaneOrderForEnterprise(SharedUtil.getString(getActivity(), "CompanyID"),page, 10);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success callback clear mList instead of appending to it.
        page=1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request is sent and is undone in
        // getInterPlaneOrderListFail if that request fails.
        page++;
        loadData();
    }


    @Override
    public void resetLogin() {
        ToastUtil.show(getActivity().getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }

    @Override
    public void getInterPlaneOrderListLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getInterPlaneOrderListSuc(InterPlaneOrderListModel interPlaneOrderListModel) {

        // On page 1 the old rows are dropped and the refresh spinner is stopped, while later pages
        // are appended to the existing rows.
        if (page == 1) {
            mList.clear();
            if (swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        // Null data or an empty page adds nothing, but the rest still runs, so an empty first page
        // ends on the empty view.
        if (interPlaneOrderListModel.getData() != null && !ListUtils.isEmpty(interPlaneOrderListModel.getData().getData())) {
            mList.addAll(interPlaneOrderListModel.getData().getData());
        }
        adapter.setNewData(mList);

        // A short page means there is nothing more to load. For example, 7 rows on page 3 calls
        // loadMoreEnd, while exactly 10 rows calls loadMoreComplete so the next page can be
        // requested.
        if (interPlaneOrderListModel.getData() == null || ListUtils.getSize(interPlaneOrderListModel.getData().getData()) < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        if (ListUtils.isEmpty(mList)){//如果内容为空
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }

    }

    @Override
    public void getInterPlaneOrderListFail(String errMsg) {

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // For example, if page 3 fails, page drops back to 2, so the next load-more asks for page
        // 3 again. A failure on page 1 shows the error view instead.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }


}
