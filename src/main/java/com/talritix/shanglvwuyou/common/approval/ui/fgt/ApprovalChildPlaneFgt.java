/*
 * Shows a paged list of plane-ticket orders fetched through GetApprovalPlaneTicketPresenter, with
 * pull-to-refresh, load-more and a status filter popup. It has two modes, chosen by the
 * "is_reimburse" argument. In the normal mode, tapping an order opens its detail screen. In
 * reimbursement mode, the filter bar is hidden and taps toggle an order's selection, which is
 * reported to onChooseListener. Each request is built either fresh by loadTicketOrderData from
 * page, status and mode, or from the map stored by getResultData, depending on isFilter. The
 * presenter then calls back the success or fail method, which uses page to decide between
 * replacing, appending, showing the empty view or showing the error view.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.main.presenter.GetApprovalPlaneTicketPresenter;
import com.talritix.shanglvwuyou.plane.adapter.TravelTicketAdapter;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.view.GetAppvalPlaneTicketView;
import com.talritix.shanglvwuyou.ui.poputil.FilterPopUpWindow;
import com.talritix.shanglvwuyou.ui.poputil.MenuListViewItemModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own load-more, refresh and presenter view callback, so all three request paths end
 * in getTravelTicketOrderListSuccess or getTravelTicketOrderListFail.
 */
public class ApprovalChildPlaneFgt extends MvpFragment<GetApprovalPlaneTicketPresenter> implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, GetAppvalPlaneTicketView {
    private View rootView;
    ImageView ivFilter;
    View iv_filter;
    View viewPopBg;
    RelativeLayout relativeFilter;
    RecyclerView recyclerView;
    MultipleStatusView multiplestatusview;
    SwipeRefreshLayout swipeRefreshLayout;
    private TravelTicketAdapter adapter;
    private List<GetApprovalTicketModel.WholeInfoListBean> mlist;
    /**
     * One-based page index. Load-more increments it before a request, and a failed load-more
     * decrements it back.
     */
    private int page = 1;
    /**
     * Compared with the size of each response to decide whether more pages exist.
     * loadTicketOrderData overwrites it for each mode; filtered requests ask for "10" while this
     * keeps its last value.
     */
    private int pageSize = 10;
    /**
     * Chooses which request path retry, refresh and load-more take: the stored filtered map, or a
     * map rebuilt by loadTicketOrderData.
     */
    private boolean isFilter = false;
    /**
     * Order status code sent by unfiltered non-reimbursement requests. The popup items set it from
     * 0 for the whole list to 1 through 6.
     */
    private int status;
    private FilterPopUpWindow filterPopUpWindow;
    /**
     * Request built by getResultData. It is non-null whenever isFilter is true, because only
     * getResultData sets isFilter to true.
     */
    Map<String, Object> map;
    private boolean isReimburse;//是否是报销调用
    /**
     * Selection passed in as the "choose" argument. orderClick adds and removes beans in it, and
     * it is handed to the adapter on each non-empty response.
     */
    private List<GetApprovalTicketModel.WholeInfoListBean> selectList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment stays in the normal mode.
        if (getArguments()!=null){
           isReimburse = getArguments().getBoolean("is_reimburse",false);
           selectList = getArguments().getParcelableArrayList("choose");
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused, but views, adapter, list and listeners are
        // set up again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.approval_train_list_aty, null);
        }
        ivFilter = rootView.findViewById(R.id.iv_order_filter);
        iv_filter = rootView.findViewById(R.id.iv_filter);
        viewPopBg = rootView.findViewById(R.id.view_pop_bg);
        relativeFilter = rootView.findViewById(R.id.relative_filter);
        swipeRefreshLayout = rootView.findViewById(R.id.content_view);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        multiplestatusview = rootView.findViewById(R.id.multiplestatusview);
        initView ();
        initAdapter ();
        initEvent();
        if (isReimburse){
            relativeFilter.setVisibility(View.GONE);
        }
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, showing the loading state before the request.
        requestData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, whatever its request or result code, reloads from page 1.
        onRefresh();
    }

    @Override
    protected void requestData() {
        getTravelTicketOrderListLoading();
        loadTicketOrderData();
    }

    /**
     * Left empty because the first load is triggered from onActivityCreated.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Integer.parseInt throws NumberFormatException if the "status" extra is missing or not
     * numeric. The map built here is kept so refresh, retry and load-more reuse it with only
     * pageIndex changed.
     */
    public void getResultData(Intent data) {
        status = Integer.parseInt(data.getStringExtra("status"));
        page = 1;
        isFilter = true;
        getBaseLoadDialog().show();
        map = new HashMap<>();
        map.put("type", "1");
        map.put("pageSize", "10");
        map.put("orderStatus", status);
        map.put("pageIndex", page + "");
        // The window runs from 90 days before today at 00:00:00 to today at 23:59:59, both
        // computed from the current date at call time.
        map.put("endDate", DateUtil.getCurrentDate("yyyy-MM-dd") + " 23:59:59");
        map.put("startDate", DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", Calendar.DATE, -90) + " 00:00:00");
        mvpPresenter.getTravelTicketOrder(map);
    }

    private void initEvent() {

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTravelTicketOrderListLoading();
                // Retry re-sends the current page rather than resetting to page 1.
                if (isFilter) {
                    map.put("pageIndex", page + "");
                    mvpPresenter.getTravelTicketOrder(map);
                } else {
                    loadTicketOrderData();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @ClickJudge
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                orderClick(position);
            }
        });
    }

    /**
     * Does nothing in reimbursement mode for orders whose IsReimbursement is not 0.
     */
    private void orderClick(int position) {
        if (isReimburse){
            if (mlist.get(position).getOrderInfo().IsReimbursement == 0){
                if (mlist.get(position).isSelect()){
                    mlist.get(position).setSelect(false);
                    // Removal relies on the bean matching the one in selectList by equals.
                    selectList.remove(mlist.get(position));
                }else {
                    mlist.get(position).setSelect(true);
                    selectList.add(mlist.get(position));
                }
                if (onChooseListener!=null){
                    // The listener always receives the whole selection, not just the toggled
                    // order.
                    onChooseListener.onPlaneChoose(selectList);
                }
                // Redraws every row so each selection mark follows the bean's select flag.
                adapter.notifyDataSetChanged();
            }
        }else {
            String orderId = mlist.get(position).getOrderInfo().getOrderID();
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            int status = mlist.get(position).getOrderInfo().getOrderStatus();
            bundle.putInt("status", status);
            bundle.putString("tag", "Plane");
            bundle.putBoolean("isPerson", false);
            bundle.putBoolean("isShow", true);
            bundle.putBoolean("isTurn", true);
            bundle.putBoolean("isGoMain", false);
            // Request code 2. Coming back from the detail screen reaches onActivityResult, which
            // refreshes the list.
            startActivityForResult(PlaneTicketOrderDetailAty.class, bundle, 2);
        }

    }

    /**
     * Each popup item resets page to 1, sets status and calls refreshData, which also leaves
     * filtered mode. The iv_filter marker is shown for every status except the whole list.
     */
    public void initView() {
        filterPopUpWindow = new FilterPopUpWindow(getActivity(), new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewPopBg.setVisibility(View.GONE);
            }
        });
        filterPopUpWindow.setDropUpView(ivFilter);
        filterPopUpWindow.addItem("全部", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.GONE);
                page = 1;
                status = 0;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("待支付", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 1;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("已取消", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 2;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("出票中", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 3;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("已出票", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 4;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("出票失败", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 5;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("已退款", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 6;
                refreshData();
            }
        });

        // Opening the popup dims the background. The dismiss listener above hides the dimming
        // again.
        relativeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopUpWindow.show();
                viewPopBg.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Uses a local map that shadows the field, so the stored filtered request is never changed
     * here.
     */
    private void loadTicketOrderData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page + "");
        map.put("endDate", DateUtil.getCurrentDate("yyyy-MM-dd") + " 23:59:59");
        map.put("startDate", DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", Calendar.DATE, -90) + " 00:00:00");
        // Reimbursement mode ignores status. It always asks for 20 orders of type "0" with
        // orderStatus 4 and isReimbursement 1.
        if (isReimburse){
            pageSize = 20;
            map.put("pageSize",pageSize+"");
            map.put("type", "0");
            map.put("orderStatus", 4);
            map.put("isReimbursement",1);
        }else {
            pageSize = 10;
            map.put("pageSize",pageSize+"");
            map.put("type", "1");
            map.put("orderStatus", status);
        }

        mvpPresenter.getTravelTicketOrder(map);
    }


    /**
     * The adapter shares mlist, so the success callback changes the adapter's data in place. The
     * item animator is removed so that notifyDataSetChanged redraws rows without animation.
     */
    private void initAdapter() {
        this.mlist = new ArrayList<>();
        this.adapter = new TravelTicketAdapter(mlist, getActivity(),isReimburse);
        this.adapter.setOnLoadMoreListener(this, recyclerView);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setItemAnimator(null);
        this.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected GetApprovalPlaneTicketPresenter createPresenter() {
        return new GetApprovalPlaneTicketPresenter(this);
    }

    /**
     * Returns 0 because onCreateView inflates the layout itself.
     */
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getTravelTicketOrderListSuccess(GetApprovalTicketModel model) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        // The empty view is shown when the response is empty and either nothing is listed yet or
        // page 1 was requested.
        if ((page == 1 || this.mlist.size() == 0) && ListUtils.getSize(model.getWholeInfoList()) == 0) {
            if (swipeRefreshLayout.isRefreshing()) {
                this.swipeRefreshLayout.setRefreshing(false);
            }
            this.multiplestatusview.showEmpty();
            return;
        }
        if (swipeRefreshLayout.isRefreshing()) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            mlist.clear();
        }
        if (ListUtils.getSize(model.getWholeInfoList())!=0){
            // Called only for non-empty responses, with the current selection and the new beans,
            // before they are added to mlist.
            adapter.syncOrderStatus(selectList,model.getWholeInfoList(),isReimburse);
        }
        mlist.addAll(model.getWholeInfoList());
        adapter.setNewData(mlist);
        // A short page ends paging. For example, in reimbursement mode 15 results are fewer than
        // 20, so loadMoreEnd is called; exactly 20 calls loadMoreComplete, so scrolling can
        // request the next page.
        if (ListUtils.getSize(model.getWholeInfoList()) < pageSize) {
            this.adapter.loadMoreEnd();
        } else {
            this.adapter.loadMoreComplete();
        }
        this.multiplestatusview.showContent();
    }

    @Override
    public void getTravelTicketOrderListFail(String msg) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failure past page 1 came from load-more. Stepping page back lets the next load-more
        // ask for the same page again: if page 3 fails, page becomes 2 and the retry requests 3. A
        // failure on the first page shows the error view, whose retry button reloads it.
        if (page > 1) {
            page--;
            this.adapter.loadMoreFail();
        } else {
            this.multiplestatusview.showError();
        }
    }

    @Override
    public void getTravelTicketOrderListLoading() {
        this.multiplestatusview.showLoading();
    }

    @Override
    public void onRefresh() {
        // Refreshing keeps the current mode. Filtered requests reuse the stored map, and
        // unfiltered ones keep the chosen status.
        page = 1;
        if (isFilter) {
            map.put("pageIndex", page + "");
            mvpPresenter.getTravelTicketOrder(map);
        } else {
            loadTicketOrderData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is incremented before the request. getTravelTicketOrderListFail undoes
        // the increment if the request fails.
        page++;
        if (isFilter) {
            map.put("pageIndex", page + "");
            mvpPresenter.getTravelTicketOrder(map);
        } else {
            loadTicketOrderData();
        }
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getActivity().getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    /**
     * Leaves filtered mode, so later refreshes and pages use status and the reimbursement flag
     * again.
     */
    public void refreshData() {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().show();
        }
        page = 1;
        isFilter = false;
        loadTicketOrderData();
    }

    /**
     * Lets the host receive the selection after each toggle in reimbursement mode.
     */
    public interface onChooseListener{
        void onPlaneChoose(List<GetApprovalTicketModel.WholeInfoListBean> selectList);
    }

    public onChooseListener getOnChooseListener() {
        return onChooseListener;
    }

    public void setOnChooseListener(onChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * May stay null; orderClick checks it before calling it.
     */
    public onChooseListener onChooseListener;
}
