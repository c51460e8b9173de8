/*
 * Shows approval lists in four tabs that share one RecyclerView. Tab 0 shows travel applications
 * through TravelAdapter over mlist, and tab 1 shows plane ticket orders through
 * TravelTicketAdapter over tickectList. Tabs 2 and 3 both show hotelAdatper, and nothing is
 * requested for them. The int flag mirrors the selected tab and decides what pull-to-refresh,
 * load-more, retry and the search icon do. Each list pages through mvpPresenter with its own
 * counter, and the GetTravelJourneyView callbacks replace the list on page 1 and append on later
 * pages. Once a filter map is stored, every later request for that list reuses it with a fresh
 * PageIndex.
 */
package com.talritix.shanglvwuyou.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.mvp.model.GetTravelJourneyModel;
import com.talritix.shanglvwuyou.mvp.presenter.GetTravelJourneyPresenter;
import com.talritix.shanglvwuyou.mvp.view.GetTravelJourneyView;
import com.talritix.shanglvwuyou.ui.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.ui.PlaneTicketOrderFilterAty;
import com.talritix.shanglvwuyou.ui.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.ui.TravelApprovalFilterAty;
import com.talritix.shanglvwuyou.ui.adapter.TravelAdapter;
import com.talritix.shanglvwuyou.ui.adapter.TravelHotelAdatper;
import com.talritix.shanglvwuyou.ui.adapter.TravelTicketAdapter;
import com.talritix.basiclib.base.LoadDialog;
import com.talritix.basiclib.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own load-more, refresh, click and presenter-view listener, so every callback
 * branches on flag to reach the right list.
 */
public class ApprovalFgt extends MvpFragment<GetTravelJourneyPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, GetTravelJourneyView, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Travel page index, starting at 1. Load-more raises it; refresh, filter events and an OK
     * return from the travel detail reset it to 1; a failed later page steps it back.
     */
    private int page = 1;


    private TravelAdapter travelAdapter;
    /**
     * The list handed to TravelAdapter at construction and again to setNewData on each success.
     * Page 1 clears it, and later pages append to it.
     */
    private List<GetTravelJourneyModel.TmcApplyTbListBean> mlist;
    private LoadDialog loadDialog;
    private View rootView;

    /**
     * Built by searchPerson. It replaces the adapter's data but leaves mlist untouched, so the
     * next successful load shows the full list again.
     */
    private List<GetTravelJourneyModel.TmcApplyTbListBean> filterDateList;

    private TravelHotelAdatper hotelAdatper;
    private List<GetApprovalTicketModel.WholeInfoListBean> hotelList;

    private List<GetApprovalTicketModel.WholeInfoListBean> tickectList;
    private TravelTicketAdapter ticketAdapter;
    /**
     * 1 is travel, 2 is tickets, 3 is hotel, and 4 is the tab with the tab_train view. Only 1 and
     * 2 trigger any request.
     */
    private int flag = 1;
    private int ticketPage = 1;
    /**
     * Set after the first successful ticket load. Selecting the ticket tab again then only swaps
     * the adapter instead of refetching.
     */
    private boolean isTicketLoad=false;
    private boolean isTravelLoad=false;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    private int startPage = 1;
    private int offset = 0;
    private String strEdt;
    /**
     * These stay null until a filter arrives. They are read only when isTravelFilter or
     * isTicketFilter is true, and each of those flags is set in the same place its map is
     * assigned.
     */
    Map<String, String> travelMap;
    Map<String, String> ticketMap;
    private boolean isTravelFilter = false;
    private boolean isTicketFilter=false;

    @Override
    protected int getLayout() {
        return R.layout.fgt_approval;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused when the view is recreated. Passing a null
        // parent means the container's layout params are not applied to it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fgt_approval, null);
        }
        bind = ButterKnife.bind(this, rootView);
        // Order matters: initView builds loadDialog and the tabs, initAdapter creates the
        // adapters, and initEvent attaches listeners to those adapters, so it must run last.
        initView();
        initAdapter();
        initEvent();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private int selectedTab;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the status view and adapters exist. It shows the loading
        // state and asks for the unfiltered travel page 1.
        getTravelJourneyLoading();
        requestData(null);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * The no-argument overload does nothing; all loading paths go through requestData(Map) below.
     */
    @Override
    protected void requestData() {

    }

    private void initTab() {
        tabLayout.setSmoothScrollingEnabled(true);
        // The indicator height is 3dp converted to pixels for the current screen density.
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(getActivity(), 3));
        // initView runs on every onCreateView with the reused rootView, so clearing first keeps
        // the tabs from being added twice.
        tabLayout.removeAllTabs();
        TabLayout.Tab tabTravel = tabLayout.newTab();
        TabLayout.Tab tabPlaneTicket = tabLayout.newTab();
        TabLayout.Tab tabHotel = tabLayout.newTab();
        TabLayout.Tab tabTrain = tabLayout.newTab();

        tabTravel.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_travel, null));
        tabPlaneTicket.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_plane_ticket, null));
        tabHotel.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_hotel, null));
        tabTrain.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_train, null));

        tabLayout.addTab(tabTravel);
        tabLayout.addTab(tabPlaneTicket);
        tabLayout.addTab(tabHotel);
        tabLayout.addTab(tabTrain);
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not fire it. The first travel load comes from onActivityCreated instead.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        recyclerView.setAdapter(travelAdapter);
                        // On the first visit, isTravelLoad is false, so the list is fetched. After
                        // any success, switching back only swaps the adapter and keeps the loaded
                        // rows.
                        if (!isTravelLoad) {
                            getTravelJourneyLoading();
                            if(isTravelFilter){
                                travelMap.put("PageIndex",""+page);
                                requestData(travelMap);
                            }else{
                                requestData(null);
                            }

                        }
                        flag = 1;
                        break;

                    case 1:
                        recyclerView.setAdapter(ticketAdapter);
                        // Example: opening tab 1 for the first time with no ticket filter shows
                        // the loading view and requests ticketPage 1 through loadTicketOrderData.
                        if (!isTicketLoad) {
                            getTravelTicketOrderListLoading();
                            if (isTicketFilter) {
                                ticketMap.put("PageIndex", "" + ticketPage);
                                mvpPresenter.getTravelTicketOrder(ticketMap);
                            } else {
                                loadTicketOrderData();
                            }
                        }
                        flag = 2;
                        break;

                    case 2:
                        // Both tab 2 and tab 3 show hotelAdatper and send no request. hotelList
                        // starts empty, so the shared empty view appears.
                        recyclerView.setAdapter(hotelAdatper);
                        flag = 3;
                        break;

                    case 3:
                        recyclerView.setAdapter(hotelAdatper);
                        flag = 4;
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //注册事件
    private void initEvent() {
        // initEvent can run on each onCreateView for the same fragment, and EventBus rejects
        // registering a subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {//点击多状态布局重试按钮
            @Override
            public void onClick(View v) {
                // Retry repeats the request for the current tab. For flags 3 and 4, only the
                // loading state is shown and no request is sent.
                getTravelJourneyLoading();
                if (flag == 1) {
                    if(isTravelFilter){
                        // page is not reset here. A failed later page has already been stepped
                        // back, so retry asks for the page after the last loaded one, or page 1 if
                        // that failed.
                        travelMap.put("PageIndex",""+page);
                        requestData(travelMap);
                    }else{
                        requestData(null);
                    }
                } else if (flag == 2) {
                    if(isTicketFilter){
                        ticketMap.put("PageIndex", "" + ticketPage);
                        mvpPresenter.getTravelTicketOrder(ticketMap);
                    }else{
                        loadTicketOrderData();
                    }
                }
            }
        });
        travelAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // `position` indexes the list the adapter currently shows.
                GetTravelJourneyModel.TmcApplyTbListBean tmcApplyTbListBean = travelAdapter.getItem(position);

                String keyID = tmcApplyTbListBean.getKeyID();
                Bundle bundle = new Bundle();
                bundle.putString("keyID", keyID);
                bundle.putInt("status", tmcApplyTbListBean.getStatus());
                bundle.putBoolean("isJourney", false);
                // Request code 1 comes back to onActivityResult, which reloads travel page 1 when
                // the result is RESULT_OK.
                startActivityForResult(TravelApprovalDetailAty.class, bundle, 1);
            }
        });

        ticketAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This reads tickectList directly; it is the same list given to ticketAdapter, and
                // the ticket tab is never search-filtered.
                String orderId = tickectList.get(position).getOrderInfo().getOrderID();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                int status = tickectList.get(position).getOrderInfo().getOrderStatus();
                bundle.putInt("status", status);
                bundle.putBoolean("isPerson", false);
                // Request code 2 makes onActivityResult reload ticket page 1 on RESULT_OK.
                startActivityForResult(PlaneTicketOrderDetailAty.class, bundle, 2);
            }
        });
    }


    public void initView() {
        //默认加载提示

        loadDialog = LoadDialog.initDialog(getActivity(), "正在加载中...", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        initTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   //String 和发送的data的数据类型要一致
    public void onEventMainThread(Map<String,String> map) {//刷新订单列表
        page = 1;
        travelMap=map;
        isTravelFilter=true;
        map.put("PageIndex",""+page);
        loadDialog.show();
        mvpPresenter.getTravelJourney(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the travel detail reloads page 1 with the current filter, if any. Rows
        // loaded past page 1 are replaced because page 1 clears mlist.
        if (requestCode == 1 && resultCode == getActivity().RESULT_OK) {
            page = 1;
            loadDialog.show();
            if (isTravelFilter) {
                travelMap.put("PageIndex", "" + page);
                requestData(travelMap);
            } else {
                requestData(null);
            }
        } else if (requestCode == 2 && resultCode == getActivity().RESULT_OK) {
            ticketPage = 1;
            loadDialog.show();
            if (isTicketFilter) {
                ticketMap.put("PageIndex", "" + ticketPage);
                mvpPresenter.getTravelTicketOrder(ticketMap);
            } else {
                loadTicketOrderData();
            }
        } else if (requestCode == 3 && resultCode == getActivity().RESULT_OK) {
            // The ticket filter result builds a fresh map carrying the same base keys as
            // loadTicketOrderData. A "status" extra of 0 omits the Status key; a missing extra
            // defaults to 1. For example, 2 sends Status "2", and 0 sends no Status key.
            if (data != null) {
                ticketPage = 1;
                isTicketFilter = true;
                loadDialog.show();
                ticketMap = new HashMap<>();
                ticketMap.put("UserRolesID", SharedUtil.getString(getActivity(), "RolesID"));
                ticketMap.put("KeyID", SharedUtil.getString(getActivity(), "CompanyID"));
                ticketMap.put("Type", "1");
                ticketMap.put("PageSize", "10");
                if (data.getIntExtra("status", 1) != 0) {
                    ticketMap.put("Status", "" + data.getIntExtra("status", 1));
                }
               ticketMap.put("PageIndex", "" + ticketPage);
               mvpPresenter.getTravelTicketOrder(ticketMap);
            }
        }
    }

    protected void requestData(Map<String, String> map) {
        if (map == null) {
            // In the unfiltered request, the arguments are the stored RolesID, CompanyID, an empty
            // string, the current year as text, the page and a page size of "10". For example,
            // page 3 sends "3".
            mvpPresenter.getTravelJourney(SharedUtil.getString(getActivity().getApplicationContext(), "RolesID"), SharedUtil.getString(getContext(), "CompanyID"), "", "" + Calendar.getInstance().get(Calendar.YEAR), "" + page,"10" );
        } else {
            mvpPresenter.getTravelJourney(map);
        }
    }

    private void loadTicketOrderData() {
        // This local map shadows the ticketMap field, so an unfiltered request leaves any stored
        // filter untouched and is built fresh each call.
        Map<String, String> ticketMap = new HashMap<>();
        ticketMap.put("UserRolesID", SharedUtil.getString(getActivity(), "RolesID"));
        ticketMap.put("KeyID", SharedUtil.getString(getActivity(), "CompanyID"));
        ticketMap.put("Type", "1");
        ticketMap.put("PageIndex", "" + ticketPage);
        ticketMap.put("PageSize", "10");
        mvpPresenter.getTravelTicketOrder(ticketMap);
    }

    private void initAdapter() {
        mlist = new ArrayList<>();
        tickectList = new ArrayList<>();
        isTicketLoad = false;
        ticketPage = 1;
        travelAdapter = new TravelAdapter(mlist);
        hotelList = new ArrayList<>();
        hotelAdatper = new TravelHotelAdatper(hotelList);
        ticketAdapter = new TravelTicketAdapter(tickectList, getActivity());
        // The three adapters share one empty-view instance; the RecyclerView holds only one
        // adapter at a time.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);

        travelAdapter.setEmptyView(emptyView);
        ticketAdapter.setEmptyView(emptyView);
        hotelAdatper.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(travelAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.green, R.color.white, R.color.yellow);
        travelAdapter.setOnLoadMoreListener(this);
        // A page size of 10 matches the PageSize "10" sent with every travel and ticket request.
        travelAdapter.openLoadMore(10, true);
        ticketAdapter.setOnLoadMoreListener(this);
        ticketAdapter.openLoadMore(10, true);
    }

    public void searchPerson(String s) {
        // Matches by String.startsWith, so the match is case-sensitive, and an empty s keeps every
        // row. The positions in the result line up with travelAdapter.getItem, which the item
        // click uses.
        int length = mlist.size();
        filterDateList = new ArrayList();
        for (int i = 0; i < length; i++) {
            if (mlist.get(i).getApplyPersonName().startsWith(s)) {
                filterDateList.add(mlist.get(i));
            }
        }
        travelAdapter.setNewData(filterDateList);

    }

    @Override
    protected GetTravelJourneyPresenter createPresenter() {
        return new GetTravelJourneyPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getTravelJourneySuccess(GetTravelJourneyModel model) {
        loadDialog.dismiss();
        Log.i("tag", "------loadDialog---dismiss---");
        // Page 1 replaces the rows and stops the refresh spinner. On a later page, an empty result
        // ends load-more and shows a toast; otherwise the rows are appended, so a second page of
        // 10 takes mlist from 10 to 20.
        if (page == 1) {
            mlist.clear();
            mlist.addAll(model.getTmcApplyTbList());
            travelAdapter.setNewData(mlist);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if (model.getTmcApplyTbList().size() == 0) {
                travelAdapter.notifyDataChangedAfterLoadMore(false);
                ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(),"没有更多数据了");
            } else {
                mlist.addAll(model.getTmcApplyTbList());
                travelAdapter.setNewData(mlist);
                travelAdapter.notifyDataChangedAfterLoadMore(true);
            }
        }
        // Marking the list loaded stops the tab listener from refetching when the user returns to
        // tab 0.
        isTravelLoad = true;
        multiplestatusview.showContent();

    }

    @Override
    public void getTravelJourneyFail(String msg) {
        loadDialog.dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed later page is stepped back, so the next load-more asks again. For example, page
        // 3 fails, page becomes 2, and the next load-more requests 3. A failed page 1 shows the
        // error view with its retry button.
        if (page > 1) {
            page--;
            travelAdapter.notifyDataChangedAfterLoadMore(true);
        } else {
            multiplestatusview.showError();
        }


    }

    @Override
    public void getTravelJourneyLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getTravelTicketOrderListSuccess(GetApprovalTicketModel model) {
        loadDialog.dismiss();
        if (ticketPage == 1) {
            tickectList.clear();
            tickectList.addAll(model.getWholeInfoList());
            ticketAdapter.setNewData(tickectList);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if (model.getWholeInfoList().size() == 0) {
                ticketAdapter.notifyDataChangedAfterLoadMore(false);
                ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(),"没有更多数据了");
            } else {
                tickectList.addAll(model.getWholeInfoList());
                ticketAdapter.setNewData(tickectList);
                ticketAdapter.notifyDataChangedAfterLoadMore(true);
            }
        }
        isTicketLoad = true;
        multiplestatusview.showContent();
    }

    @Override
    public void getTravelTicketOrderListFail(String msg) {
        loadDialog.dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (ticketPage > 1) {
            ticketAdapter.notifyDataChangedAfterLoadMore(true);
        }
        // The error view is shown whether the failed ticket page was the first or a later one.
        multiplestatusview.showError();
    }

    @Override
    public void getTravelTicketOrderListLoading() {
        multiplestatusview.showLoading();

    }

    @Override
    public void onRefresh() {
        // Refresh restarts the current list at page 1 with its stored filter, if any. For tabs 3
        // and 4 there is nothing to load, so the spinner is stopped at once.
        if (flag == 1) {
            page = 1;
            if(isTravelFilter){
                travelMap.put("PageIndex",""+page);
                requestData(travelMap);
            }else{
                requestData(null);
            }
        } else if (flag == 2) {
            ticketPage = 1;
            if (isTicketFilter) {
                ticketMap.put("PageIndex", "" + ticketPage);
                mvpPresenter.getTravelTicketOrder(ticketMap);
            } else {
                loadTicketOrderData();
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @OnClick(R.id.iv_search)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // Flag 1 opens the travel filter without a request code. Flag 2 opens the ticket
                // filter with request code 3, and onActivityResult turns its result into
                // ticketMap. Other tabs do nothing.
                if (flag == 1) {
                    startActivity(TravelApprovalFilterAty.class,null);
                } else if (flag == 2) {
                    startActivityForResult(PlaneTicketOrderFilterAty.class, null, 3);
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (flag == 1) {
            // The counter is raised before the request, so the request carries the next page
            // number. getTravelJourneyFail steps page back if that page fails.
            page++;
            if(isTravelFilter) {
                travelMap.put("PageIndex",""+page);
                requestData(travelMap);
            }else{
                requestData(null);
            }
        } else if (flag == 2) {
            ticketPage++;
            if (isTicketFilter) {
                ticketMap.put("PageIndex", "" + ticketPage);
                mvpPresenter.getTravelTicketOrder(ticketMap);
            } else {
                loadTicketOrderData();
            }
        } else {
            ticketAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }
}
