/*
 * Shows a paged, pull-to-refresh list of travel approval entries in one of two modes chosen by the
 * fragment argument: entries still waiting for approval, or entries already handled. Resume,
 * refresh, retry and load-more all set the shared page counter and then call requestData.
 * requestData sends the company and user IDs read from shared preferences to the presenter. The
 * presenter answers through getTravelJourneySuccess or getTravelJourneyFail, which merge rows into
 * mlist and switch the status view. Tapping a row opens the approval detail screen with that row's
 * IDs and status.
 */
package com.talritix.shanglvwuyou.work.ui.fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.main.model.response.TravelApproval;
import com.talritix.shanglvwuyou.main.presenter.ApprovalPresenter;
import com.talritix.shanglvwuyou.main.view.ApprovalView;
import com.talritix.shanglvwuyou.work.adapter.TravelAdapter;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;
import com.talritix.shanglvwuyou.work.view.GetWaitApprovalView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkApprovalLefFgt extends MvpFragment<ApprovalPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, GetWaitApprovalView, ApprovalView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    View rootView;
    /**
     * Mode read from the arguments in onCreate; it stays 0 (waiting) when no arguments are set. A
     * value of 0 selects WaitApprove, and any other value selects CompleteApprove.
     */
    public int type;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private TravelAdapter travelAdapter;
    private List<GetTravelJourneyModel.DataBean.TravelApplyListBean> mlist;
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
    /**
     * Argument key read in onCreate to set type.
     */
    public static final String Param_type = "param";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(Param_type);
        }
    }

    /**
     * Reloads from page 1 on every resume, including the return from the detail screen, so the
     * list reflects changes made there. With page at 1, the success handler clears the old rows
     * before adding new ones.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        multiplestatusview.showLoading();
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
    protected ApprovalPresenter createPresenter() {
        return new ApprovalPresenter(this);
    }


    private void initAdapter() {
        // The same list instance is given to the adapter here and passed back to it on every
        // success, so rows and positions stay in step with mlist.
        mlist = new ArrayList<>();
        travelAdapter = new TravelAdapter(mlist);
        travelAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(travelAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initEvent() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusview.showLoading();
                requestData();
            }
        });

        travelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, since mlist is the list the adapter was built
                // on.
                String keyID = mlist.get(position).getKeyID();
                Bundle bundle = new Bundle();
                bundle.putString("keyID", keyID);
                String showKeyId = mlist.get(position).getOutApplyID();
                // The shown ID falls back to keyID when the row has no outApplyID.
                if (StringUtils.isEmpty(showKeyId)) {
                    showKeyId = keyID;
                }
                bundle.putString("showKeyId", showKeyId);
                bundle.putBoolean("isJourney", false);
                // Passes the fragment mode so the detail screen knows which list opened it.
                bundle.putInt("tagFrom", type);
                bundle.putInt("status", mlist.get(position).getStatus());

                startActivityForResult(TravelApprovalDetailAty.class, bundle, 1);
            }
        });
    }

    /**
     * Both branches send the same company ID, user ID, page and page size; only the presenter
     * method differs.
     */
    @Override
    protected void requestData() {
        if (type == TYPE_WAIT_APPROVAL) {
            mvpPresenter.WaitApprove(SharedUtil.getString(getActivity().getApplicationContext(), "CompanyID"),
                    SharedUtil.getString(getContext(), "KeyID"), page, pageSize);
        } else {
            mvpPresenter.CompleteApprove(SharedUtil.getString(getActivity().getApplicationContext(), "CompanyID"),
                    SharedUtil.getString(getContext(), "KeyID"), page, pageSize);
        }
    }

    @Override
    public void getTravelJourneySuccess(GetTravelJourneyModel model) {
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

        if (model.getData() != null && !ListUtils.isEmpty(model.getData().getTravelApplyList())) {
            mlist.addAll(model.getData().getTravelApplyList());
        }
        travelAdapter.setNewData(mlist);
        // A full page may have more after it. For example, page 2 returning 20 rows keeps
        // load-more active, while page 3 returning 7 rows calls loadMoreEnd.
        if (model.getData() != null && model.getData().getTravelApplyList() != null
                && model.getData().getTravelApplyList().size() >= pageSize) {
            travelAdapter.loadMoreComplete();
        } else {
            travelAdapter.loadMoreEnd();
        }
        // Checks the merged list, not the response. An empty later page therefore keeps the
        // content view, while an empty first page shows the empty view.
        if (ListUtils.isEmpty(mlist)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    /**
     * Left empty; onResume and the retry handler show the loading view themselves before
     * requesting.
     */
    @Override
    public void getTravelJourneyLoading() {

    }

    @Override
    public void getTravelJourneyFail(String msg) {
        // Stepping the page back lets the next load-more ask for the same page again. For example,
        // if page 3 fails, page becomes 2, and the next load-more raises it to 3 again.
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
     * Does not show the loading view; the swipe spinner is stopped by the success or failure
     * handler.
     */
    @Override
    public void onRefresh() {
        page = 1;
        requestData();
    }


    @Override
    public void onLoadMoreRequested() {
        page++;
        requestData();
    }

    @Override
    public void getTravalApprovalFirst() {

    }

    @Override
    public void getTravalApprovalInfo(TravelApproval model) {

    }

    @Override
    public void getTravalApprovalFail(String msg) {

    }

    @Override
    public void resetLogin() {

    }
}
