/*
 * Shows a paged list of reimbursement applications for the stored user and company. The list is
 * filtered by the "Status" argument and limited to the 90 days ending today. Every onResume resets
 * to page 1 and reloads, so the first load and each return to the foreground refresh the list.
 * Swipe refresh and load-more reuse loadData through the shared page counter. loadData fills a
 * request model and a map with the same values, signs them with BasePresenter.getSignMap and
 * passes the result to the presenter. The presenter reports back through queryLoading,
 * querySuccess and queryFailed. MyAdapter draws each row, and tapping a row opens the order detail
 * screen.
 */
package com.talritix.shanglvwuyou.work.ui.fgt;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseManagementModel;
import com.talritix.shanglvwuyou.work.persenter.ReimburseManagementPresenter;
import com.talritix.shanglvwuyou.work.ui.aty.ReimburseApplyFragment;
import com.talritix.shanglvwuyou.work.ui.aty.ReimburseOrderDetailAty;
import com.talritix.shanglvwuyou.work.view.ReimburseManagementView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReimburseManagementFragment extends MvpFragment<ReimburseManagementPresenter> implements ReimburseManagementView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;


    private MyAdapter adapter;
    private List<ReimburseManagementModel.DataBean.ReimbursementApplyListBean> dataList;

    //item的类型
    private int status = 2;
    /**
     * One-based page shared by refresh, resume, load-more and the failure rollback.
     */
    private int page = 1;

    /**
     * Also the threshold below which a response is treated as the last page.
     */
    private int pageSize = 20;//一页的条目数量

    @Override
    protected ReimburseManagementPresenter createPresenter() {
        return new ReimburseManagementPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.reimburse_fgt_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with an arguments bundle; if "Status" is absent, getInt
        // returns 0 rather than the default 2.
        status = getArguments().getInt("Status");
        initAdapter();

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view only appears after a first-page failure, so this retry reloads
                // with page still at 1.
                multiplestatusview.showLoading();
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here rather than in onViewCreated, and every resume discards
        // appended pages and starts over.
        page = 1;
        multiplestatusview.showLoading();
        loadData();
    }

    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new MyAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);

        swipeRefreshLayout.setOnRefreshListener(this);

        // Registering the listener enables load-more, which calls onLoadMoreRequested when the
        // list is scrolled to the end.
        adapter.setOnLoadMoreListener(this, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @ClickJudge
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",dataList.get(position).getKeyID());
                bundle.putInt("type",ReimburseOrderDetailAty.TYPE_CAIWU);
                bundle.putInt("status",dataList.get(position).getStatus());
                startActivity(ReimburseOrderDetailAty.class, bundle);
            }
        });
    }

    private class MyAdapter extends BaseQuickAdapter<ReimburseManagementModel.DataBean.ReimbursementApplyListBean, BaseViewHolder> {

        public MyAdapter(List<ReimburseManagementModel.DataBean.ReimbursementApplyListBean> data) {
            super(R.layout.reimburse_apply_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReimburseManagementModel.DataBean.ReimbursementApplyListBean item) {
            // Shows the applicant name alone when the trip reason is empty, otherwise shows it as
            // "name—reason".
            if (TextUtils.isEmpty(item.getTripReason())){
                helper.setText(R.id.tv_reimburse_content,item.getApplyPersonName());
            }else {
                helper.setText(R.id.tv_reimburse_content,item.getApplyPersonName()+"—"+item.getTripReason());
            }

            // The amount is prefixed with CommonUtil.getRMB(). The apply time must be non-null,
            // and each "T" separating date and time becomes a space.
            helper.setText(R.id.tv_reimburse_cost, CommonUtil.getRMB()+item.getReimbursementAmount())
                    .setText(R.id.tv_type, item.getStatusName())
                    .setText(R.id.tv_date, item.getApplyTime().replaceAll("T", " "));

            // Rows with status 1 use a grey icon and grey text, including the amount. Every other
            // status uses a yellow icon and an orange amount, with the default dark text
            // elsewhere.
            int textColor = ContextCompat.getColor(mContext, R.color.black_333);

            if (item.getStatus()==1) {
                helper.setImageResource(R.id.icon, R.mipmap.ic_reimburse_gray);
                textColor = ContextCompat.getColor(mContext, R.color.black_999);
                helper.setTextColor(R.id.tv_reimburse_cost, textColor);
            } else {
                helper.setImageResource(R.id.icon, R.mipmap.ic_reimburse_yellow);
                helper.setTextColor(R.id.tv_reimburse_cost,Color.parseColor("#F79111"));
            }

            // Text colours are set on every bind in both branches because row views are recycled
            // and would otherwise keep another item's colours.
            helper.setTextColor(R.id.tv_reimburse_content,textColor);
            helper.setTextColor(R.id.tv_type,textColor);
            helper.setTextColor(R.id.tv_date, textColor);
        }
    }

    private void loadData() {
        ReimburseApplyFragment.ReimburseApplyRequestModel model = new ReimburseApplyFragment.ReimburseApplyRequestModel();

        model.setApplyUserId(SharedUtil.getString(getActivity(), "KeyID"));
        model.setCompanyID(SharedUtil.getString(getActivity(), "CompanyID"));
        model.setStatus(status);
        model.setEndDate(DateUtil.getCurrentDate("yyyy-MM-dd"));
        // The start date is today shifted back 90 calendar days, in the same yyyy-MM-dd format as
        // the end date.
        model.setStartDate(DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"),"yyyy-MM-dd", Calendar.DATE,-90));
        model.setPageIndex(page);
        model.setPageSize(pageSize);

        // The map keys repeat the model's values so getSignMap receives both the parameter map and
        // the model for the same request.
        Map<String, Object> map = new HashMap<>();
        map.put("ApplyUserId", model.getApplyUserId());
        map.put("CompanyID", model.getCompanyID());
        map.put("Status", model.getStatus());
        map.put("PageIndex", model.getPageIndex());
        map.put("PageSize", model.getPageSize());
        map.put("StartDate", model.getStartDate());
        map.put("EndDate", model.getEndDate());

        mvpPresenter.queryReimbursementPaymentList(BasePresenter.getSignMap(map, model));
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; queryFailed undoes it if the request fails.
        page++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // No loading view is shown here, and queryLoading also skips it while the swipe spinner is
        // active.
        page = 1;
        loadData();
    }

    @Override
    public void queryLoading() {
        // Keeps the full-page loading view from covering the list during a swipe refresh.
        if (!swipeRefreshLayout.isRefreshing()) {
            multiplestatusview.showLoading();
        }
    }

    @Override
    public void querySuccess(ReimburseManagementModel model) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Page 1 replaces the list contents, and any later page is appended.
        if (page == 1) {
            dataList.clear();
        }
        if (model.getData() != null && model.getData().getReimbursementApplyList() != null) {
            dataList.addAll(model.getData().getReimbursementApplyList());
            adapter.setNewData(dataList);

            // For example, a response of 12 rows (fewer than 20) ends load-more, while 20 rows
            // keeps it armed for the next page.
            if (ListUtils.getSize(model.getData().getReimbursementApplyList()) < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A missing data object or list ends load-more. On page 1, dataList was already
            // cleared, so the empty view is shown.
            adapter.loadMoreEnd();
        }

        if (ListUtils.isEmpty(dataList)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void queryFailed(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // If page 4 fails, page returns to 3 so the next load-more asks for page 4 again. A
        // first-page failure shows the error view instead.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }


    /**
     * Holds the filter and paging fields with capitalised names identical to the map keys built in
     * loadData, and extends BaseSignModel.
     */
    public static class ReimburseApplyRequestModel extends BaseSignModel {

        private String ApplyUserId;
        private String StartDate;
        private int Status;
        private String EndDate;
        private int PageIndex;
        private int PageSize;
        private String CompanyID;

        public String getApplyUserId() {
            return ApplyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            ApplyUserId = applyUserId;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String companyID) {
            CompanyID = companyID;
        }
    }
}
