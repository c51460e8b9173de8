/*
 * Shows a paged list of train orders inside the approval screen, with a status filter popup. In
 * reimburse mode, tapping a row selects or deselects it; otherwise it opens the order detail.
 * onViewCreated builds the adapter and the filter menu, then requests page 1. loadData packs the
 * shared page, status and pageSize fields into a JSON body for the presenter. The presenter
 * answers through getTrainOrderListSuccess or getTrainOrderListFailed, which merge rows into mList
 * and drive the load-more state and the status view. The adapter must exist before any load,
 * because both callbacks use it and mList.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.train.adapter.TrainOrderListAdapter;
import com.talritix.shanglvwuyou.train.model.TrainOrderListRequestModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.train.presenter.TrainOrderListPresenter;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.train.view.TrainOrderListView;
import com.talritix.shanglvwuyou.ui.poputil.FilterPopUpWindow;
import com.talritix.shanglvwuyou.ui.poputil.MenuListViewItemModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <p>描述：审批模块-火车子列表</p>
 */
public class ApprovalChildTrainFgt extends MvpFragment<TrainOrderListPresenter> implements TrainOrderListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filter bar holding the filter icon; hidden in reimburse mode, so no status filter is offered
     * there.
     */
    @BindView(R.id.relative_filter)
    RelativeLayout relativeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.iv_order_filter)
    ImageView ivFilter;
    /**
     * Marker made visible when any filter item except the first is picked, and hidden again by the
     * first item.
     */
    @BindView(R.id.iv_filter)
    View iv_filter;
    /**
     * Background shown together with the popup and hidden by the popup's dismiss listener.
     */
    @BindView(R.id.view_pop_bg)
    View viewPopBg;
    /**
     * Order status sent with every request: 0 from the first menu item, 1 to 5 from the others in
     * the order they are added, or any value passed to refreshData.
     */
    private int status = 0;
    /**
     * Page index starting at 1. Refresh and filter changes reset it to 1, load-more adds one, and
     * a failed later page takes that step back.
     */
    private int page = 1;
    /**
     * Overwritten by loadData on each call (20 in reimburse mode, 10 otherwise). The success
     * callback also compares the reply size with it to find the last page.
     */
    private int pageSize = 10;
    private boolean isReimburse;                        //是否可以选择报销
    private TrainOrderListAdapter adapter;
    /**
     * Backing list for the adapter; setNewData is always given this same instance, so mList and
     * the adapter's data stay one list.
     */
    private List<TrainOrderListModel.DataBeanX.DataBean> mList;
    private FilterPopUpWindow filterPopUpWindow;
    /**
     * Receives the whole current selection after each toggle in reimburse mode.
     */
    public interface onChooseListener {
        void onTrainChoose(List<TrainOrderListModel.DataBeanX.DataBean> allChoose);
    }

    public onChooseListener onChooseListener;
    /**
     * Selection passed in under "choose". orderClick adds and removes rows here and hands this
     * same list to the listener. It is assigned only when arguments exist.
     */
    private List<TrainOrderListModel.DataBeanX.DataBean> selectList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isReimburse stays false and the fragment behaves as a plain order
        // list that opens details.
        if (getArguments() != null) {
            isReimburse = getArguments().getBoolean("is_reimburse",false);
            selectList = getArguments().getParcelableArrayList("choose");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(isReimburse){
            relativeLayout.setVisibility(View.GONE);
        }
        initAdapter();
        // The first load shows the loading state; the success or failure callback replaces it with
        // content, empty or error.
        multiplestatusview.showLoading();
        loadData();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiplestatusview.showLoading();
                loadData();
            }
        });
        // The dismiss listener hides the background, whether an item was picked or the popup was
        // closed.
        filterPopUpWindow = new FilterPopUpWindow((getActivity()), new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewPopBg.setVisibility(View.GONE);
            }
        });
        filterPopUpWindow.setDropUpView(ivFilter);
        // Each filter item resets page to 1, so the success callback clears mList and the reply
        // replaces the old rows instead of being appended.
        filterPopUpWindow.addItem("全部", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.GONE);
                page = 1;
                status = 0;
                loadData();
            }
        });
        filterPopUpWindow.addItem("待支付", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 1;
                loadData();
            }
        });
        filterPopUpWindow.addItem("已取消", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 2;
                loadData();
            }
        });
        filterPopUpWindow.addItem("出票中", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 3;
                loadData();
            }
        });
        filterPopUpWindow.addItem("已出票", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 4;
                loadData();
            }
        });
        filterPopUpWindow.addItem("出票失败", new MenuListViewItemModel.OnSubClickListener() {
            @Override
            public void onClick() {
                iv_filter.setVisibility(View.VISIBLE);
                page = 1;
                status = 5;
                loadData();
            }
        });

    }

    /**
     * Creates mList and the adapter and wires the refresh, load-more and item-click listeners.
     * onViewCreated calls it before the first loadData.
     */
    public void initAdapter(){
        mList = new ArrayList<>();
        adapter = new TrainOrderListAdapter(mList, getActivity(),isReimburse);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Reaching the end of the list calls onLoadMoreRequested, which requests the next page.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                orderClick(position);
            }
        });
    }

    /**
     * In reimburse mode, only rows whose getIsReimbursement() is 0 respond. Each tap flips the
     * row's select flag, updates selectList, tells the listener and redraws all rows; other rows
     * ignore the tap. Outside that mode, the tap opens TrainOrderDetailAty with the row's order ID
     * and isCompanyOrder true.
     */
    private void orderClick(int position) {
        if(isReimburse){
            if(mList.get(position).getIsReimbursement()==0){
                if(mList.get(position).isSelect()){
                    mList.get(position).setSelect(false);
                    // List.remove drops the first element equal to this row, so removal depends on
                    // how the row type defines equality.
                    selectList.remove(mList.get(position));
                }else {
                    mList.get(position).setSelect(true);
                    selectList.add(mList.get(position));


                }
                if(onChooseListener!=null){
                    onChooseListener.onTrainChoose(selectList);
                }
                adapter.notifyDataSetChanged();
            }
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId",mList.get(position).getOrderID());
            bundle.putBoolean("isCompanyOrder",true);
            startActivity(TrainOrderDetailAty.class,bundle);
        }
    }

    @Override
    protected TrainOrderListPresenter createPresenter() {
        return new TrainOrderListPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.approval_train_list_aty;
    }


    @OnClick({R.id.iv_order_filter})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_filter:
                filterPopUpWindow.show();
                viewPopBg.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the request from the current page and status, with CompanyID and KeyID read from
     * shared storage, and sends it as UTF-8 JSON. Reimburse mode asks for 20 rows with
     * IsCompanyOrderList 0; otherwise it asks for 10 rows with 1.
     */
    private void loadData() {
        TrainOrderListRequestModel trainOrderListRequestModel = new TrainOrderListRequestModel();
        trainOrderListRequestModel.setPartnerID("01");
        trainOrderListRequestModel.setPartnerType("01");
        trainOrderListRequestModel.setSourceID(2);
        TrainOrderListRequestModel.DataBean dataBean = new TrainOrderListRequestModel.DataBean();
        dataBean.setCompanyIDCG(SharedUtil.getString(getActivity(), "CompanyID"));
        dataBean.setUserIDCG(SharedUtil.getString(getActivity(), "KeyID"));
        dataBean.setPageIndex(page);
        if(isReimburse){
            pageSize=20;
            dataBean.setPageSize(pageSize);
            dataBean.setIsCompanyOrderList(0);
        }else {
            pageSize=10;
            dataBean.setPageSize(pageSize);
            dataBean.setIsCompanyOrderList(1);
        }
        dataBean.setOrderStatus(status);
        trainOrderListRequestModel.setData(dataBean);
        // The presenter is created on demand if the base class has not provided one yet.
        if (null == mvpPresenter) {
            mvpPresenter = new TrainOrderListPresenter(this);
        }
        mvpPresenter.getTrainOrderList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(trainOrderListRequestModel)));
        if (null == mvpPresenter) {
            mvpPresenter = new TrainOrderListPresenter(this);
        }
    }

    @Override
    public void getTrainOrderListSuccess(TrainOrderListModel model) {
        if (null != getBaseLoadDialog()) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The empty view is shown when the reply has no rows and it is a first page or nothing is
        // on screen. A zero-row later page with rows already shown falls through and ends load-more instead.
        if ((page == 1 || mList.size() == 0) && ListUtils.getSize(model.getData().getData()) == 0) {
            mList.clear();
            adapter.setNewData(mList);
            multiplestatusview.showEmpty();
            return;
        }
        // Page 1 replaces the list; later pages are appended to the rows already shown.
        if(page == 1){
            mList.clear();
        }

        if (ListUtils.getSize(model.getData().getData()) != 0) {
            // Gives the adapter the current selection and the new rows before they are appended;
            // it is skipped for an empty reply.
            adapter.syncOrderStatus(selectList,model.getData().getData(),isReimburse);
        }
        mList.addAll(model.getData().getData());
        adapter.setNewData(mList);
        // A short page means there is nothing more to load. In reimburse mode, 20 rows keep
        // load-more active, while 7 rows end it.
        if (ListUtils.getSize(model.getData().getData()) < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        multiplestatusview.showContent();
    }

    @Override
    public void getTrainOrderListFailed(String msg) {

        if (null != getBaseLoadDialog()) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Undoes the increment from onLoadMoreRequested. If page 3 fails, page returns to 2, so
        // the next load-more asks for page 3 again. A failed first page shows the error view,
        // whose retry reloads it.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment comes before loadData because the request reads page; the failure callback
        // reverses it.
        page++;
        loadData();
    }

    /**
     * Entry point for callers: shows the base loading dialog, then reloads page 1 with the given
     * status.
     */
    public void refreshData(int status) {
        if (null != getBaseLoadDialog()) {
            getBaseLoadDialog().show();
        }
        this.page = 1;
        loadOrderData(status);
    }

    private void loadOrderData(int status) {
        this.status = status;
        loadData();
    }
    public onChooseListener getOnChooseListener() {
        return onChooseListener;
    }

    public void setOnChooseListener(onChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }
}
