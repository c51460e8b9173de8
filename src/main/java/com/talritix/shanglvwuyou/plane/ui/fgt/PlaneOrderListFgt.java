/*
 * Shows a pull-to-refresh, paged list of flight ticket orders from the last 90 days, optionally
 * filtered by a status from the fragment arguments. loadData builds the request map from the page,
 * the status and the date window and hands it to the presenter, which replies through
 * getPlaneTicketOrderListSuccess, getPlaneTicketOrderListFail, getPlaneTicketOrderListLoading or
 * resetLogin. Paging state lives in the page field: refresh resets it to 1, load-more increments
 * it before the request, and a failed load-more steps it back. Buttons inside each row post a
 * click event and then open car, hotel, flight service or payment screens.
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
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.plane.adapter.PlaneTicketOrderListAdapter;
import com.talritix.shanglvwuyou.plane.persenter.PlaneTicketOrderListPresenter;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.view.PlaneTicketOrderListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaneOrderListFgt extends MvpFragment<PlaneTicketOrderListPresenter> implements PlaneTicketOrderListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 0 means no status filter; loadData then omits orderStatus.
     */
    int status;//类型
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    List<GetApprovalTicketModel.WholeInfoListBean> mList;
    PlaneTicketOrderListAdapter adapter;
    int page = 1;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to true again in onViewCreated and changed nowhere else in this class, so requests send
     * type "0" and the detail screen receives isPerson true.
     */
    boolean isPerson = true;


    @Override
    protected PlaneTicketOrderListPresenter createPresenter() {
        return new PlaneTicketOrderListPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fgt_plane_ticket_order_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        status = getArguments().getInt("status");
        isPerson = true;
        initAdapter();
        getPlaneTicketOrderListLoading();
        loadData();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPlaneTicketOrderListLoading();
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlaneTicketOrderDetailAty.class);
                // Both the order id and its status are read from the row's nested order info and
                // passed to the detail screen.
                String orderId = mList.get(position).getOrderInfo().getOrderID();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                int status = mList.get(position).getOrderInfo().getOrderStatus();
                bundle.putInt("status", status);
                bundle.putBoolean("isPerson", isPerson);
                intent.putExtras(bundle);
                // Started from the host activity with request code 1, after which that activity is
                // finished, so this list closes as the detail screen opens.
                getActivity().startActivityForResult(intent, 1, bundle);
                getActivity().finish();
            }
        });
    }

    public void initAdapter() {
        mList = new ArrayList<>();
        adapter = new PlaneTicketOrderListAdapter(mList, getActivity());
        adapter.setOnClickTvListener(new PlaneTicketOrderListAdapter.OnClickTvListener() {
            @Override
            public void onClickTvOne() {
                // Each row button posts its click event first and only then navigates.
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERLIST_CAR(), null);
                startActivity(ChooseCarWayAty.class, null);
            }

            @Override
            public void onClickTvTwo() {
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERLIST_HOTEL(), null);
                startActivity(HotelQueryAty.class, null);
            }

            @Override
            public void onClickTvThree() {
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERLIST_ONLINESELECTION(), null);
                // AirServiceAty receives true and 2 here but false and 0 from onClickTvFour; the
                // values are passed as they stand.
                AirServiceAty.jumpToMe(getActivity(), true, 2);
            }

            @Override
            public void onClickTvFour() {
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERLIST_AGAIN(), null);
                AirServiceAty.jumpToMe(getActivity(), false, 0);
            }

            @Override
            public void onClickTvOther(String orderNo, String payModeID) {
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERLIST_PAY(), null);
                // The pay screen receives the row's order number, the fixed "Plane" type and the
                // row's pay mode id.
                PayActivity.jumpToMe(getActivity(), orderNo, "Plane", payModeID);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        if (isPerson){
            map.put("type", "0");
        }else {
            map.put("type", "1");
        }
        // Example: status 0 sends no orderStatus key; status 2 sends orderStatus "2".
        if (status != 0) {
            map.put("orderStatus", status + "");
        }
        map.put("pageIndex", page + "");
        map.put("pageSize", "10");
        // The window runs from 00:00:00 ninety days before today to 23:59:59 today, both taken
        // from the device clock on each call, so a list left open past midnight shifts its window
        // on the next request.
        String endDate = DateUtil.getCurrentDate("yyyy-MM-dd");
        map.put("endDate", endDate + " " + "23:59:59");
        String startDate = DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", Calendar.DAY_OF_MONTH, -90);
        map.put("startDate", startDate + " " + "00:00:00");
        // The presenter is created here if it is null, so a load never calls through a missing
        // presenter.
        if (mvpPresenter == null) {
            mvpPresenter = new PlaneTicketOrderListPresenter(this);
        }
        mvpPresenter.getPlaneTicketOrderList(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the current page value rather than resetting it, and shows the blocking
        // load dialog that the success and failure handlers dismiss.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getBaseLoadDialog().show();
            loadData();
        }
    }

    @Override
    public void getPlaneTicketOrderListSuccess(GetApprovalTicketModel model) {
        // The dialog is dismissed on every reply, even when onActivityResult did not show it.
        getBaseLoadDialog().dismiss();
        if (page == 1) {
            mList.clear();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        // Rows are appended, so on page 1 the clear above is what keeps a refresh from duplicating
        // them.
        mList.addAll(model.getWholeInfoList());
        adapter.setNewData(mList);
        // 10 must match pageSize in loadData: a full page of 10 means more may follow, fewer ends
        // load-more.
        if (ListUtils.getSize(model.getWholeInfoList()) < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (ListUtils.isEmpty(mList)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getPlaneTicketOrderListFail(String msg) {
        getBaseLoadDialog().dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Example: load-more for page 4 fails, page returns to 3 so the next load-more asks for
        // page 4 again; a failure on page 1 shows the error view, whose retry reloads page 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void getPlaneTicketOrderListLoading() {
        multiplestatusview.showLoading();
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
        // Called by the presenter when the session has expired: shows a toast and opens the login
        // screen.
        ToastUtil.show(getActivity().getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }
}
