/*
 * Lists hotel orders in a RecyclerView fed by HotelOrderListPresenter, with pull-to-refresh,
 * paging and a status filter popup. onCreateView binds the views and builds the popup, adapter and
 * listeners, and onActivityCreated fires the first request. The presenter answers through
 * getOrderListSuc, getOrderListFailed and getOrderListLoading. The page and status fields are
 * shared by every load path: each reload resets page to 1, and load-more raises it. With the
 * "is_reimburse" argument, taps toggle rows in selectList and report them to onChooseListener;
 * otherwise they open the order detail for a result and trigger a refresh on return.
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
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.adapter.HotelOrderListAdapter;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelOrderListPresenter;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.hotel.view.HotelOrderListView;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.ui.poputil.FilterPopUpWindow;
import com.talritix.shanglvwuyou.ui.poputil.MenuListViewItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApprovalChildHotelOrderListFgt extends MvpFragment<HotelOrderListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,HotelOrderListView{
    ImageView ivFilter;
    RelativeLayout relativeFilter;//筛选
    /**
     * loadType values forwarded to the presenter and back to getOrderListSuc: requestData and
     * refreshData pass loadDia, retry passes loadMult, and swipe refresh and load-more pass 0.
     */
    private static final int loadDia = 1;
    private static final int loadMult = 2;
    private HotelOrderListAdapter adapter;
    /**
     * Request code for the detail screen; onActivityResult refreshes whatever code or result comes
     * back.
     */
    public static final int Request_Code = 123;
    /**
     * Pages are 1-based; in getOrderListSuc, pageSize also decides whether another page is
     * expected.
     */
    private int page = 1;
    private int pageSize = 10;


    /**
     * Status code set by the filter popup, from 0 for the first item to 5; it is sent only in
     * non-reimbursement queries.
     */
    private int status;
    private List<HotelOrderListModel.DataBean> mlist;

    private View rootView;
    MultipleStatusView multiplestatusview;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    //筛选pop
    private FilterPopUpWindow filterPopUpWindow;
    private boolean isFilter = false;//默认不显示筛选
    View iv_filter;
    View viewPopBg;

    private boolean isReimburse;//是否是报销
    /**
     * Comes from the "choose" argument list; orderClick adds and removes rows here, and the same
     * list object goes to the listener and the adapter.
     */
    private ArrayList<HotelOrderListModel.DataBean> selectList;//选择的数据
    Map<String, Object> map;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            isReimburse = getArguments().getBoolean("is_reimburse",false);
            selectList = getArguments().getParcelableArrayList("choose");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused if the fragment's view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.approval_train_list_aty, null);
        }

        ivFilter = (ImageView) rootView.findViewById(R.id.iv_order_filter);
        iv_filter = rootView.findViewById(R.id.iv_filter);
        viewPopBg = rootView.findViewById(R.id.view_pop_bg);
        relativeFilter = (RelativeLayout) rootView.findViewById(R.id.relative_filter);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.content_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        multiplestatusview = (MultipleStatusView) rootView.findViewById(R.id.multiplestatusview);
        initView();
        initAdapter();
        initEvent();

        // The reimbursement query sends a fixed value instead of status, so the filter control is
        // hidden in that mode.
        if (isReimburse) {
            relativeFilter.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onCreateView has built the adapter and views that the
        // callbacks touch.
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新
        onRefresh();
    }

    @Override
    protected void requestData() {
        loadTicketOrderData(loadDia);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayout() {
        return 0;
    }

    private void initEvent() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the status view reloads the current page with loadMult.
                loadTicketOrderData(loadMult);
            }
        });

        //点击Item触发事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                orderClick(position);
            }
        });

    }

    private void orderClick(int position){
        // In reimbursement mode, only rows whose getIsReimbursement() is 0 react; the isSelect
        // flag and the selectList membership are toggled together so they stay in step.
        if (isReimburse) {
            if (mlist.get(position).getIsReimbursement() == 0) {
                if (mlist.get(position).isSelect()) {
                    mlist.get(position).setSelect(false);
                    // List.remove uses equals, so the row removed is the first entry equal to this
                    // DataBean.
                    selectList.remove(mlist.get(position));
                } else {
                    mlist.get(position).setSelect(true);
                    selectList.add(mlist.get(position));
                }

                if (null != onChooseListener) {
                    onChooseListener.onHotelChoose(selectList);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // Outside reimbursement mode, the detail screen is opened for a result, so
            // onActivityResult can refresh the list afterwards; is_reimburse is always false on
            // this path.
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getActivity(), HotelOrderDetailActivity.class);
            bundle.putString("orderId", mlist.get(position).getOrderID());
            bundle.putBoolean("isTurn", true);
            bundle.putString("type", "1");
            bundle.putBoolean("isCompanyOrder", true);
            bundle.putBoolean("is_reimburse", isReimburse);
            intent.putExtras(bundle);
            startActivityForResult(intent, Request_Code);
        }
    }
    public void initView() {
        // The dim background shown when the popup opens is hidden again on dismiss.
        filterPopUpWindow = new FilterPopUpWindow(getActivity(), new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewPopBg.setVisibility(View.GONE);
            }
        });
        filterPopUpWindow.setDropUpView(ivFilter);
        // Each item sets its status code, resets page to 1 and calls refreshData; the iv_filter
        // marker is shown for every item except this first one, which has status 0.
        filterPopUpWindow.addItem("全部状态", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.GONE);
                page = 1;
                status = 0;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("等待支付", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 1;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("等待确认", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 2;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("预订成功", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 3;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("预订取消", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 4;
                refreshData();
            }
        });
        filterPopUpWindow.addItem("预订失败", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 5;
                refreshData();
            }
        });
        relativeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPopUpWindow.show();
                viewPopBg.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    protected HotelOrderListPresenter createPresenter() {
        return new HotelOrderListPresenter(this, getActivity());
    }

    private void loadTicketOrderData(int loadType) {
        // Credentials are reread on every call. Reimbursement mode asks with keyId, a fixed status
        // and 20 rows; normal mode asks with companyID twice, the chosen status and pageSize.
        String companyID = SharedUtil.getString(getActivity(), "CompanyID");
        String keyId = SharedUtil.getString(getActivity(), "KeyID");
        if(isReimburse) {
            mvpPresenter.queryHotelOrderList(keyId, companyID, 0, 3003,
                    page, 20, loadType,"","");
        }else {
            mvpPresenter.queryHotelOrderList(companyID, companyID, 1, status, page, pageSize, loadType,"","");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initAdapter() {

        mlist = new ArrayList<>();
        adapter = new HotelOrderListAdapter(mlist, getActivity(),isReimburse);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        //setOnRefreshListener to indicate that  the listener to be notified when  a refresh is triggered via the swipe gesture.
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setItemAnimator(null);// 解决adapter刷新闪烁问题
    }


    @Override
    public void getOrderListSuc(HotelOrderListModel data, int loadType) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (page == 1) {
            mlist.clear();
        }
        // The empty view is shown only when no rows remain after the page-1 reset and the response
        // is also empty. An empty later page keeps the existing rows.
        if(mlist.size() == 0 && ListUtils.getSize(data.getData()) == 0){
            adapter.notifyDataSetChanged();
            multiplestatusview.showEmpty();
            return;
        }
        if (ListUtils.getSize(data.getData()) != 0) {
            adapter.syncOrderStatus(selectList,data.getData(),isReimburse);
        }
        mlist.addAll(data.getData());
        adapter.setNewData(mlist);
        if (ListUtils.getSize(data.getData()) < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        multiplestatusview.showContent();
    }

    @Override
    public void getOrderListFailed(String msg) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }


    @Override
    public void getOrderListLoading(int type) {
        // Any load type switches the status view to loading.
        multiplestatusview.showLoading();
    }
    @Override
    public void onRefresh() {
        // Swipe refresh and returns from the detail screen restart at page 1.
        page = 1;
        loadTicketOrderData(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request; getOrderListFailed undoes this if the request fails.
        page++;
        loadTicketOrderData(0);
    }

    /**
     * Used by the filter items: shows the load dialog, which the success or failure callback
     * dismisses, and reloads from page 1.
     */
    public void refreshData(){
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().show();
        }
        page = 1;
        loadTicketOrderData(loadDia);
    }

    /**
     * The host receives the same selectList object after every toggle in reimbursement mode.
     */
    public interface onChooseListener {
        void onHotelChoose(List<HotelOrderListModel.DataBean> selectList);
    }

    public onChooseListener onChooseListener;

    public onChooseListener getOnChooseListener() {
        return onChooseListener;
    }

    public void setOnChooseListener(onChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

}
