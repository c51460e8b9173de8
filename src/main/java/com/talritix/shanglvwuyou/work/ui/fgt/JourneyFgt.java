/*
 * Shows a paged list of travel applications for the company and user stored in SharedUtil, fetched
 * through GetTravelJourneyPresenter and rendered by TravelAdapter. Loads start from onViewCreated,
 * swipe refresh, load-more, an activity result equal to RESULT_REFRESH and a true BooleanEvent on
 * EventBus. All of them go through requestData and the shared page counter. The presenter answers
 * through getTravelJourneySuccess or getTravelJourneyFail. These rebuild or extend mlist, settle
 * the load-more footer and switch the MultipleStatusView between loading, content, empty and
 * error. Tapping a row opens the approval detail screen, and tapping the add area opens the add
 * screen, both for a result.
 */
package com.talritix.shanglvwuyou.work.ui.fgt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.main.model.BooleanEvent;
import com.talritix.shanglvwuyou.work.adapter.TravelAdapter;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;
import com.talritix.shanglvwuyou.work.persenter.GetTravelJourneyPresenter;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;
import com.talritix.shanglvwuyou.work.view.GetTravelJourneyView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 行程单Tab页
 */
public class JourneyFgt extends MvpFragment<GetTravelJourneyPresenter>
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, GetTravelJourneyView {
    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance; later
     * onCreateView calls reuse it.
     */
    private View rootView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ly_journey)
    LinearLayout lyJourney;
    private TravelAdapter adapter;
    private List<GetTravelJourneyModel.DataBean.TravelApplyListBean> mlist;

    /**
     * One-based page shared by every load path: refresh paths reset it to 1, load-more increments
     * it, and a failed later page decrements it back.
     */
    private int page = 1;
    /**
     * Used both as the requested page size and as the threshold that decides whether more pages
     * exist.
     */
    private int pageSize = 20;

    /**
     * Any child screen that finishes with this result code makes the list reload from page 1.
     */
    public static int RESULT_REFRESH = 10;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        //  主要是复用之前保存的View
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fgt_journey, null);
        }
        // Binding runs on every call, even when rootView is reused, so the annotated fields always
        // point into the current rootView.
        ButterKnife.bind(this, rootView);
        // EventBus throws if the same subscriber registers twice, so the check matters when
        // onCreateView runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retry listener is installed before the first request so an error view shown by that
        // request can already retry.
        initEvent();
        initRequest();
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    private void initEvent() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRequest();
            }
        });
    }

    /**
     * 初始化页面请求
     */
    public void initRequest() {
        getTravelJourneyLoading();
        requestData();
    }


    /**
     * Only sets the page used by the next requestData call; it does not start a request itself.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 初始化 View
     */
    public void initView() {
        initAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, so results for request codes 2 and 3 are handled the
        // same way.
        if (resultCode == RESULT_REFRESH) {
            // Resetting to 1 makes the success handler clear mlist instead of appending to it.
            page = 1;
            getBaseLoadDialog().show();
            requestData();
        }
    }

    @Override
    protected void requestData() {
        mvpPresenter.getTravelJourney(SharedUtil.getString(getActivity().getApplicationContext(), "CompanyID"),
                SharedUtil.getString(getContext(), "KeyID"), page, pageSize);
    }

    @Override
    protected void lazyLoad() {
    }

    private void initAdapter() {
        mlist = new ArrayList<>();
        adapter = new TravelAdapter(mlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // Removes the default item animations, so rows are redrawn without animation when
        // setNewData replaces the data.
        recyclerView.setItemAnimator(null);

        swipeRefreshLayout.setOnRefreshListener(this);
        int[] array = {getResources().getColor(R.color.blue),
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.yellow),};
        swipeRefreshLayout.setColorSchemeColors(array);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        // Turns load-more off while the list does not fill the screen, which is the case here
        // because mlist is still empty.
        adapter.disableLoadMoreIfNotFullPage();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @ClickJudge
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mlist is the same list the adapter shows, so the clicked position indexes the
                // matching entry.
                GetTravelJourneyModel.DataBean.TravelApplyListBean tmcApplyTbListBean = mlist.get(position);
                String keyID = mlist.get(position).getKeyID();

                Bundle bundle = new Bundle();
                bundle.putString("keyID", keyID);
                bundle.putInt("status", tmcApplyTbListBean.getStatus());
                String showKeyId = mlist.get(position).getOutApplyID();

                // The external apply ID is shown when present; otherwise the internal key is
                // shown.
                if (StringUtils.isEmpty(showKeyId)) {
                    showKeyId = keyID;
                }

                bundle.putString("showKeyId", showKeyId);
                bundle.putBoolean("isJourney",true);
                bundle.putInt("tagFrom", 2);

                // Request code 3; the returned result is handled in onActivityResult.
                startActivityForResult(TravelApprovalDetailAty.class, bundle, 3);
            }
        });
    }

    @OnClick({R.id.ly_journey})
    @ClickJudge
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ly_journey) {
            startActivityForResult(AddJourneyAty.class, null, 2);
        }
    }

    @Override
    protected GetTravelJourneyPresenter createPresenter() {
        return new GetTravelJourneyPresenter(this);
    }


    @Override
    public void onRefresh() {
        // The loading view is not shown here; the swipe spinner is the only progress indicator.
        page = 1;
        requestData();
    }

    @Override
    public void getTravelJourneySuccess(GetTravelJourneyModel model) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the list, and any later page is appended to it.
        if (page == 1) {
            mlist.clear();
        }
        if (model.getData() != null && !ListUtils.isEmpty(model.getData().getTravelApplyList())) {
            mlist.addAll(model.getData().getTravelApplyList());
        }
        adapter.setNewData(mlist);

        // For example, if page 2 returns 7 rows (fewer than 20), the footer shows the end. If it
        // returns 20, load-more stays armed for page 3. A null data object or a null list also
        // ends it.
        if (model.getData() == null || model.getData().getTravelApplyList() == null || model.getData().getTravelApplyList().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (ListUtils.isEmpty(mlist)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getTravelJourneyFail(String msg) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // If page 3 fails, page drops back to 2 so the next load-more asks for page 3 again. A
        // first-page failure shows the error view instead, and its retry calls initRequest.
        if (page > 1) {
            page--;
            adapter.notifyDataSetChanged();
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void getTravelJourneyLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; getTravelJourneyFail undoes it when the request fails.
        page++;
        requestData();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getActivity(),"登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshEvent(BooleanEvent event) {
        // A false event is ignored; a true one shows the dialog and reloads from page 1.
        if (event.isValue()) {
            getBaseLoadDialog().show();
            onRefresh();
        }
    }
}
