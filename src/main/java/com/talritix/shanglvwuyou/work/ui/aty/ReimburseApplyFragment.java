/*
 * Shows the signed-in user's reimbursement applications for one status, limited to the last 90
 * days, as a paged list with pull-to-refresh and load-more. onResume, the retry button, refresh
 * and load-more all call requestData, which sends a signed parameter map to the presenter; the
 * presenter answers through querySuccess or queryFailed. The page field is state shared by these
 * paths: refresh and resume reset it to 1, load-more raises it before requesting, and a failed
 * later page lowers it again. dataList is the one list the adapter shows, and tapping a row opens
 * the detail screen for that row.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseApplyModel;
import com.talritix.shanglvwuyou.work.persenter.ReimburseApplyPresenter;
import com.talritix.shanglvwuyou.work.view.ReimburseApplyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReimburseApplyFragment extends MvpFragment<ReimburseApplyPresenter> implements ReimburseApplyView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    /**
     * One-based index of the page being requested. After a failed load-more it is rolled back, so
     * the next load-more asks for the same page again.
     */
    private int page = 1;

    /**
     * A response with fewer rows than this is taken as the last page in querySuccess.
     */
    private int pageSize = 20;

    /**
     * The same instance is given to the adapter and read by position in the item click handler, so
     * it must always match the rows on screen.
     */
    private List<ReimburseApplyModel.DataBean.ReimbursementApplyListBean> dataList = new ArrayList<>();

    private MyAdapter adapter;

    /**
     * Read from the "status" argument and sent with every request, so each fragment instance lists
     * one status only.
     */
    private int status;

    @Override
    protected ReimburseApplyPresenter createPresenter() {
        return new ReimburseApplyPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to the first page makes querySuccess clear the old rows instead of appending
        // to them.
        page = 1;
        queryLoading();
        requestData();
    }

    @Override
    protected int getLayout() {
        return R.layout.reimburse_apply_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set before the fragment is shown; if the key is absent, getInt returns
        // 0.
        status = getArguments().getInt("status");

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryLoading();
                requestData();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MyAdapter(dataList);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @ClickJudge
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes dataList directly, because the adapter was built on that
                // list.
                bundle.putString("id", dataList.get(position).getKeyID());
                bundle.putInt("type", ReimburseOrderDetailAty.TYPE_ME);//0 申请报销
                bundle.putInt("status", dataList.get(position).getStatus());

                startActivity(ReimburseOrderDetailAty.class, bundle);

            }
        });

    }

    @Override
    protected void requestData() {
        ReimburseApplyRequestModel model = new ReimburseApplyRequestModel();
        model.setApplyUserId(SharedUtil.getString(getActivity(), "KeyID"));
        model.setCompanyID(SharedUtil.getString(getActivity(), "CompanyID"));
        model.setStatus(status);

        model.setEndDate(DateUtil.getCurrentDate("yyyy-MM-dd"));
        // The window ends today and starts 90 calendar days earlier, both formatted yyyy-MM-dd.
        model.setStartDate(DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", Calendar.DATE, -90));
        model.setPageIndex(page);
        model.setPageSize(pageSize);
        // The map repeats the model's values under the server's field names, and getSignMap
        // receives both the map and the model to build the request.
        Map<String, Object> map = new HashMap<>();
        map.put("ApplyUserId", model.getApplyUserId());
        map.put("CompanyID", model.getCompanyID());
        map.put("Status", model.getStatus());
        map.put("PageIndex", model.getPageIndex());
        map.put("PageSize", model.getPageSize());
        map.put("StartDate", model.getStartDate());
        map.put("EndDate", model.getEndDate());
        mvpPresenter.queryReimbursemenByUserId(BasePresenter.getSignMap(map, model));

    }

    @Override
    public void queryLoading() {
        // During a pull-to-refresh the spinner already shows progress, so the full-screen loading
        // view is skipped.
        if (!swipeRefreshLayout.isRefreshing()){
            multiplestatusview.showLoading();

        }
    }

    @Override
    public void querySuccess(ReimburseApplyModel model) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A first-page response replaces the rows; a later page is appended to them.
        if (page == 1) {
            dataList.clear();
        }
        if (model.getData() != null && !ListUtils.isEmpty(model.getData().getReimbursementApplyList())) {
            dataList.addAll(model.getData().getReimbursementApplyList());
        }
        adapter.setNewData(dataList);
        // A full page (20 rows) leaves load-more enabled. A shorter page (for example 13 rows), a
        // null list or null data ends paging.
        if (model.getData() != null && model.getData().getReimbursementApplyList() != null
                && model.getData().getReimbursementApplyList().size() >= pageSize) {
            adapter.loadMoreComplete();
        } else
            adapter.loadMoreEnd();
        // The check uses the accumulated list, so an empty later page still shows the earlier
        // rows.
        if (ListUtils.isEmpty(dataList)) {
            multiplestatusview.showEmpty();
        } else
            multiplestatusview.showContent();

    }

    @Override
    public void queryFailed(String msg) {

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed later page undoes the increment and lets the load-more footer offer a retry. A
        // failed first page shows the error view instead, whose retry listener reloads. The
        // message is shown as a toast in both cases.
        if (page > 1) {
            page -= 1;
            adapter.notifyDataSetChanged();
            adapter.loadMoreFail();
        } else
            multiplestatusview.showError();
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onRefresh() {
        // queryLoading is not called here, because it would do nothing while the refresh spinner
        // is showing.
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, and queryFailed lowers it again if the request
        // fails.
        page += 1;
        requestData();
    }

    /**
     * 报销申请列表请求参数
     */
    @NotProguard
    public static class ReimburseApplyRequestModel extends BaseSignModel {
        /**
         * These fields hold the values that requestData copies into the map, and their capitalized
         * names match the map keys.
         */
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

    /**
     * 适配器
     */
    private class MyAdapter extends BaseQuickAdapter<ReimburseApplyModel.DataBean.ReimbursementApplyListBean, BaseViewHolder> {


        /**
         * Rows are inflated from the item layout and bound to the fragment's dataList.
         */
        public MyAdapter(List<ReimburseApplyModel.DataBean.ReimbursementApplyListBean> data) {
            super(R.layout.reimburse_apply_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ReimburseApplyModel.DataBean.ReimbursementApplyListBean bean) {

            // Any "T" in AddTime is replaced with a space, so a date-time in the form
            // yyyy-MM-ddTHH:mm:ss is shown with a space instead.
            baseViewHolder.setText(R.id.tv_reimburse_content, bean.getApplyPersonName() + "—" + bean.getTripReason())
                    .setText(R.id.tv_reimburse_cost, CommonUtil.getRMB() + bean.getReimbursementAmount())
                    .setText(R.id.tv_type, bean.getStatusDesc())
                    .setText(R.id.tv_date, bean.getAddTime().replaceAll("T", " "))
            ;
            // Rows with status 1 get the gray icon, and all of their text is gray, including the
            // amount. Rows with any other status get the yellow icon, a fixed hex color for the
            // amount and the default dark text color.
            int color = ContextCompat.getColor(mContext, R.color.black_333);
            if (bean.getStatus() == 1) {
                baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_reimburse_gray);
                color = ContextCompat.getColor(mContext, R.color.black_999);
                baseViewHolder.setTextColor(R.id.tv_reimburse_cost, color);
            } else {
                baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_reimburse_yellow);
                baseViewHolder.setTextColor(R.id.tv_reimburse_cost, Color.parseColor("#F79111"));
            }
            // The color chosen above also applies to the content, status and date text.
            baseViewHolder.setTextColor(R.id.tv_reimburse_content, color);
            baseViewHolder.setTextColor(R.id.tv_type, color);
            baseViewHolder.setTextColor(R.id.tv_date, color);
        }
    }
}
