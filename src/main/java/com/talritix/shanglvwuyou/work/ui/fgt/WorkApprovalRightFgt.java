/*
 * Shows a paged, pull-to-refresh list of reimbursement entries for approval, either pending or
 * already handled depending on the fragment argument. requestData fills a reusable Model and a
 * matching Map with the user and company IDs, page index, page size, and a date range covering the
 * 90 days up to today. loadData then passes both through BasePresenter.getSignMap to the
 * presenter's WaitApprove or CompleteApprove. Refresh and load-more only update pageIndex in both
 * objects and resend them, so they reuse the IDs and dates from the last requestData call. Results
 * return through getTravelJourneySuccess or getTravelJourneyFail, which replace or extend mlist
 * and switch the status view.
 */
package com.talritix.shanglvwuyou.work.ui.fgt;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseListModel;
import com.talritix.shanglvwuyou.work.persenter.ReimburseApprovalPresenter;
import com.talritix.shanglvwuyou.work.ui.aty.ReimburseOrderDetailAty;
import com.talritix.shanglvwuyou.work.view.ReimburseApprovalView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkApprovalRightFgt extends MvpFragment<ReimburseApprovalPresenter> implements ReimburseApprovalView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    View rootView;
    /**
     * Mode read from the arguments in onCreate; it stays 0 (pending) without arguments. A value of
     * 0 selects WaitApprove, and any other value selects CompleteApprove.
     */
    public int type;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private MyAdapter travelAdapter;
    private List<ReimburseListModel.DataBean.ReimbursementTravelApplyListBean> mlist;
    /**
     * One-based page index shared by every request. onResume and onRefresh reset it to 1,
     * load-more increments it, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Also the test for the last page: a response with fewer rows than this ends load-more.
     */
    private int pageSize = 20;
    public static final int TYPE_WAIT_APPROVAL = 0;
    public static final int TYPE_APPROVALED = 1;
    public static final String PARAM_TYPE = "param";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(PARAM_TYPE);
        }
    }

    /**
     * Goes through requestData rather than onRefresh, so the IDs and the 90-day window are rebuilt
     * on every resume before page 1 is loaded again.
     */
    @Override
    public void onResume() {
        super.onResume();
        multiplestatusview.showLoading();
        page = 1;
        requestData();
    }

    /**
     * initAdapter must run before initEvent, because initEvent attaches the item click listener to
     * the adapter that initAdapter creates.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = getRootView();
        }
        initAdapter();
        initEvent();
    }

    @Override
    protected ReimburseApprovalPresenter createPresenter() {
        return new ReimburseApprovalPresenter(this);
    }


    private void initAdapter() {
        // The same list instance is given to the adapter here and passed back to it on every
        // success, so positions in the click handler match mlist.
        mlist = new ArrayList<>();
        travelAdapter = new MyAdapter(mlist);
        recyclerView.setAdapter(travelAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        swipeRefreshLayout.setOnRefreshListener(this);
        travelAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setItemAnimator(null);
    }

    private void initEvent() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTravelJourneyLoading is called here and again inside requestData; either way,
                // the loading view appears only when no swipe refresh is running. The retry keeps
                // the current page, which is 1 after a first-page failure.
                getTravelJourneyLoading();
                requestData();
            }
        });

        travelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mlist.get(position).getKeyID());
                bundle.putInt("type", ReimburseOrderDetailAty.TYPE_APPROVAL);
                // The pending list always sends status 0 to the detail screen, while the handled
                // list forwards each row's own status.
                if (type == TYPE_WAIT_APPROVAL) {
                    bundle.putInt("status", 0);
                } else {
                    bundle.putInt("status", mlist.get(position).getStatus());
                }
                WorkApprovalRightFgt.this.startActivity(ReimburseOrderDetailAty.class, bundle);
            }
        });
    }

    /**
     * Shared request state. Both objects start empty and are first filled by requestData, which
     * onResume calls. onRefresh and onLoadMoreRequested then change only pageIndex in them.
     */
    Model requestModel = new Model();
    Map<String, Object> requestMap = new HashMap<>();
    @Override
    protected void requestData() {
        requestModel.setUserId(SharedUtil.getString(getActivity(), "KeyID"));
        requestModel.setCompanyID(SharedUtil.getString(getActivity(), "CompanyID"));
        // Both dates use the yyyy-MM-dd format. The start date is today's date shifted back 90
        // days by DateUtil, so each full request covers the last 90 days.
        requestModel.setEndDate(DateUtil.getCurrentDate("yyyy-MM-dd"));
        requestModel.setStartDate(DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"),
                "yyyy-MM-dd", Calendar.DAY_OF_MONTH, -90));
        requestModel.setPageIndex(page);
        requestModel.setPageSize(pageSize);
        // The map repeats the Model's six values under request parameter names. Both are handed to
        // getSignMap together, so any field added to one should be added to the other.
        requestMap.put("userId", requestModel.getUserId());
        requestMap.put("companyID", requestModel.getCompanyID());
        requestMap.put("pageIndex", requestModel.getPageIndex());
        requestMap.put("pageSize", requestModel.getPageSize());
        requestMap.put("startDate", requestModel.getStartDate());
        requestMap.put("endDate", requestModel.getEndDate());
        // Shows the loading view unless the swipe spinner is already active.
        getTravelJourneyLoading();
        loadData(requestModel, requestMap);
    }

    /**
     * Sends the same signed map to either endpoint; only type decides which one.
     */
    private void loadData(Model model, Map<String, Object> map) {
        if (type == TYPE_WAIT_APPROVAL) {
            mvpPresenter.WaitApprove(BasePresenter.getSignMap(map, model));
        } else {
            mvpPresenter.CompleteApprove(BasePresenter.getSignMap(map, model));
        }
    }


    @Override
    public void getTravelJourneySuccess(ReimburseListModel model) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Clearing only on page 1 makes a refresh replace the rows while later pages append to
        // them.
        if (page == 1) {
            mlist.clear();
        }
        if (model.getData() != null && !ListUtils.isEmpty(model.getData().getReimbursementTravelApplyList())) {
            mlist.addAll(model.getData().getReimbursementTravelApplyList());
        }
        travelAdapter.setNewData(mlist);
        // A full page may have more after it. For example, 20 rows keeps load-more active, while 7
        // rows calls loadMoreEnd.
        if (model.getData() != null && model.getData().getReimbursementTravelApplyList() != null
                && model.getData().getReimbursementTravelApplyList().size() >= pageSize) {
            travelAdapter.loadMoreComplete();
        } else {
            travelAdapter.loadMoreEnd();
        }
        // Checks the merged list, so an empty later page keeps the content view, while an empty
        // first page shows the empty view.
        if (ListUtils.isEmpty(mlist)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getTravelJourneyLoading() {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            multiplestatusview.showLoading();
        }
    }



    @Override
    public void getTravelJourneyFail(String msg) {
        // Stepping the page back makes the next load-more ask for the same page again. For
        // example, if page 3 fails, page becomes 2, and the next load-more raises it to 3 again.
        if (page > 1) {
            page--;
            travelAdapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fgt_approval_child;
    }

    /**
     * Only the page index is updated, so a refresh keeps the IDs and 90-day window computed by the
     * last requestData call. It writes Model.pageIndex directly, which is allowed because Model is
     * nested in this class.
     */
    @Override
    public void onRefresh() {
        page = 1;
        requestModel.pageIndex = page;
        requestMap.put("pageIndex", page);
        loadData(requestModel, requestMap);
    }


    /**
     * Updates the page in both the Model and the Map, since the two are sent together and must
     * carry the same value.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        requestModel.pageIndex = page;
        requestMap.put("pageIndex", page);
        loadData(requestModel, requestMap);
    }

    /**
     * Binds one reimbursement row per list entry to reimburse_apply_item_layout.
     */
    private class MyAdapter extends BaseQuickAdapter<ReimburseListModel.DataBean.ReimbursementTravelApplyListBean, BaseViewHolder> {

        public MyAdapter(List<ReimburseListModel.DataBean.ReimbursementTravelApplyListBean> data) {
            super(R.layout.reimburse_apply_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ReimburseListModel.DataBean.ReimbursementTravelApplyListBean bean) {
            // The content text joins the applicant name and trip reason with a literal separator
            // character. The cost is prefixed with the currency string from CommonUtil.getRMB(),
            // and each T in addTime becomes a space.
            baseViewHolder.setText(R.id.tv_reimburse_content, bean.getApplyPersonName() + "一"+bean.getTripReason())
                    .setText(R.id.tv_reimburse_cost, CommonUtil.getRMB() +bean.getReimbursementAmount())
                    .setText(R.id.tv_type, bean.getStatusDesc())
                    .setText(R.id.tv_date, bean.getAddTime().replaceAll("T", " "));
            // Every row gets the same icon, a fixed orange cost color, and this dark text color,
            // whatever its status.
            int color = ContextCompat.getColor(mContext, R.color.black_333);
                baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_reimburse_yellow);
                baseViewHolder.setTextColor(R.id.tv_reimburse_cost,Color.parseColor("#F79111"));
                baseViewHolder.setTextColor(R.id.tv_reimburse_content, color);
                baseViewHolder.setTextColor(R.id.tv_type, color);
                baseViewHolder.setTextColor(R.id.tv_date, color);
        }
    }
    /**
     * Request body built by requestData. It extends BaseSignModel and is passed with the matching
     * map to BasePresenter.getSignMap. Its fields mirror the map entries one for one through plain
     * getters and setters.
     */
    @NotProguard
    public static class Model extends BaseSignModel {
        private String userId;
        private String companyID;
        private int pageIndex;
        private int pageSize;
        private String startDate;
        private String endDate;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
