/*
 * Shows the user's travel journeys in a paged, pull-to-refresh list under four tabs, and reloads
 * them after a journey is added or an approval is viewed. onCreateView binds the cached root view,
 * then builds the tabs, a fresh adapter over mlist, and the item and retry listeners;
 * onActivityCreated fires the first request. requestData asks the presenter for one page, and the
 * presenter answers through getTravelJourneySuccess, getTravelJourneyFail or
 * getTravelJourneyLoading. The shared fields page, flag and isTravelLoad decide whether a response
 * replaces, extends or is ignored by the list, and only the first tab (flag 1) pages or refreshes.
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
import com.talritix.shanglvwuyou.ui.AddJourneyAty;
import com.talritix.shanglvwuyou.ui.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.ui.adapter.TravelAdapter;
import com.talritix.shanglvwuyou.ui.adapter.TravelHotelAdatper;
import com.talritix.basiclib.base.LoadDialog;
import com.talritix.basiclib.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JourneyFgt extends MvpFragment<GetTravelJourneyPresenter> implements BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, GetTravelJourneyView {
    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private TravelAdapter adapter;
    private TravelHotelAdatper hotelAdatper;
    /**
     * One-based page of travel journeys being requested; reset to 1 for a full reload, raised by
     * load-more, and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Backing list for the travel tab; the adapter is built over this instance, and item clicks
     * read from it by position.
     */
    private List<GetTravelJourneyModel.TmcApplyTbListBean> mlist;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * 1 ：差旅
     * 2：飞机等
     */
    private int flag = 1;
    /**
     * List the adapter shows on tabs 1 to 3, each of which sets flag to 2.
     */
    private List<GetTravelJourneyModel.TmcApplyTbListBean> planeList;

    private int ticketPage=1;
    private boolean isTicketLoad=false;
    /**
     * Set once a travel response arrives while flag is 1, so returning to tab 0 reuses mlist
     * instead of fetching again.
     */
    private boolean isTravelLoad=false;

    /**
     * Progress dialog for reloads started from onActivityResult; every travel success or failure
     * dismisses it.
     */
    private LoadDialog loadDialog;

    @Override
    protected int getLayout() {
        return R.layout.fgt_journey;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across view recreation, so the same view tree is rebound each
        // time; with a null parent the layout's root params are not resolved against container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fgt_journey, null);

        }
        bind = ButterKnife.bind(this, rootView);
        // Order matters: initEvent attaches listeners to the adapter that initAdapter creates, so
        // it must run after it. initAdapter builds a new adapter and empty lists on every call, so
        // a recreated view starts with no rows until the next response.
        initView();
        initAdapter();
        initEvent();
        return rootView;
    }

    private void initTab() {
        // Tabs survive on the cached root view, so a repeat call returns early rather than adding
        // a second set of four tabs and a second listener.
        if (tabLayout.getTabCount() > 0) {
            return;
        }
        tabLayout.setSmoothScrollingEnabled(true);
        // Indicator height of 3dp converted to pixels for the current screen density.
        tabLayout.setSelectedTabIndicatorHeight((int) ViewUtil.dip2px(getActivity(), 3));

        TabLayout.Tab tabTravel;
        TabLayout.Tab tabPlaneTicket;
        TabLayout.Tab tabHotel;
        TabLayout.Tab tabTrain;

        tabTravel = tabLayout.newTab();
        tabPlaneTicket = tabLayout.newTab();
        tabHotel = tabLayout.newTab();
        tabTrain = tabLayout.newTab();

        tabTravel.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_travel, null));
        tabPlaneTicket.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_plane_ticket, null));
        tabHotel.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_hotel, null));
        tabTrain.setCustomView(LayoutInflater.from(getActivity()).inflate(R.layout.tab_train, null));

        tabLayout.addTab(tabTravel);
        tabLayout.addTab(tabPlaneTicket);
        tabLayout.addTab(tabHotel);
        tabLayout.addTab(tabTrain);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions follow the addTab order above: 0 travel, 1 plane ticket, 2 hotel, 3
                // train.
                switch (tab.getPosition()) {
                    case 0:
                        // Travel data already loaded: swap mlist back in only when coming from
                        // another tab; otherwise show the loading state and fetch the current
                        // page.
                        if(isTravelLoad) {
                            if (flag != 1)
                                adapter.setNewData(mlist);
                        }else {
                            getTravelJourneyLoading();
                            requestData();
                        }
                        // flag is updated after the check above so that flag != 1 still reflects
                        // the tab being left.
                        flag = 1;

                        break;
                    // Tabs 1 to 3 all show planeList and set flag 2, which makes refresh and
                    // load-more skip the travel request.
                    case 1:
                        //飞机票
                        flag = 2;
                        adapter.setNewData(planeList);
                        break;
                    case 2:
                        //酒店
                        flag = 2;
                        adapter.setNewData(planeList);

                        break;
                    case 3:
                        //火车票
                        flag = 2;
                        adapter.setNewData(planeList);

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

    private void initEvent() {
        // Retry from the error view repeats the request for whatever page is current.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTravelJourneyLoading();
                requestData();
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the clicked row from mlist by adapter position; its keyID and status go to
                // the detail screen, with isJourney set to true.
                GetTravelJourneyModel.TmcApplyTbListBean item = mlist.get(position);
                String keyID = mlist.get(position).getKeyID();
                Bundle bundle = new Bundle();
                bundle.putString("keyID",keyID);
                bundle.putInt("status",item.getStatus());
                bundle.putBoolean("isJourney",true);
                // Request code 3 makes onActivityResult reload page 1 when the detail screen
                // returns RESULT_OK.
                startActivityForResult(TravelApprovalDetailAty.class,bundle,3);
            }
        });
    }

    public void initView() {
        // Cancelable dialog; cancelling just dismisses it, and the listener touches no request
        // state.
        loadDialog = LoadDialog.initDialog(getActivity(), "正在加载中...", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        initTab();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load starts from page 1 and puts the status view into its loading state.
        page = 1;
        getTravelJourneyLoading();
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 comes from the add-journey screen and 3 from the approval detail screen; either
        // one returning RESULT_OK reloads the first page behind the dialog, and any other result
        // is ignored.
        if (requestCode == 2||requestCode==3) {
            if (resultCode == getActivity().RESULT_OK) {
                page = 1;
                loadDialog.show();
                requestData();
            }
        }
    }

    @Override
    protected void requestData() {
        // Arguments are RolesID, an empty string, KeyID, the current calendar year, the page and a
        // page size of 10, all as strings; page 3 is sent as "3" with size "10".
        mvpPresenter.getTravelJourney(SharedUtil.getString(getActivity().getApplicationContext(), "RolesID")
                , "", SharedUtil.getString(getContext(), "KeyID"), Calendar.getInstance().get(Calendar.YEAR) + "", page + "", "10");
    }

    @Override
    protected void lazyLoad() {

    }

    private void initAdapter() {
        // mlist is the same instance the adapter holds, so clearing and refilling it in
        // getTravelJourneySuccess changes the displayed rows.
        mlist = new ArrayList<GetTravelJourneyModel.TmcApplyTbListBean>();
        planeList = new ArrayList<GetTravelJourneyModel.TmcApplyTbListBean>();
        adapter = new TravelAdapter(mlist);

        // Empty view fills the list area whenever the adapter has no rows.
        final View emptyView = LayoutInflater.from(getActivity()).inflate(
                R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.red, R.color.green, R.color.white, R.color.yellow);
        adapter.setOnLoadMoreListener(this);
        // Page size 10 matches the PageSize sent in requestData; further pages are asked for
        // through onLoadMoreRequested.
        adapter.openLoadMore(10, true);

    }
    private void loadTicketOrderData() {
        Map<String,String> map=new HashMap<String, String>();
        map.put("UserRolesID",SharedUtil.getString(getActivity(),"RolesID"));
        map.put("KeyID",SharedUtil.getString(getActivity(),"KeyID"));
        map.put("Type","0");
        map.put("PageIndex",ticketPage+"");
        map.put("PageSize","10");
        mvpPresenter.getTravelTicketOrder(map);
    }

    /**
     * Reached from the ly_journey click binding; request code 2 brings a reload back through
     * onActivityResult.
     */
    @OnClick(R.id.ly_journey)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_journey:
                startActivityForResult(AddJourneyAty.class, null,2);
                break;

        }
    }

    @Override
    protected GetTravelJourneyPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // GetTravelJourneyView callbacks below.
        return new GetTravelJourneyPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // super unbinds: this nulls only the bound views. rootView survives and is rebound in onCreateView.
        super.onDestroyView();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 only on the travel tab; elsewhere no request is made, so
        // the spinner is stopped at once.
        if (flag == 1) {
            page = 1;
            requestData();
        }else{
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getTravelJourneySuccess(GetTravelJourneyModel model) {
        loadDialog.dismiss();
        // A response that lands after switching away from tab 0 leaves the list untouched, but it
        // still dismisses the dialog and shows content.
        if (flag == 1) {
            isTravelLoad=true;
        }
        // Page 1 replaces the list content and ends any refresh spinner; later pages append.
        if (page == 1) {
            if (flag == 1) {
                mlist.clear();
                mlist.addAll(model.getTmcApplyTbList());
                adapter.setNewData(mlist);

            }
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            if (flag == 1) {
                // An empty later page ends paging: the adapter is told no more data follows and a
                // no-more-data toast is shown.
                if (model.getTmcApplyTbList().size() == 0) {
                    adapter.notifyDataChangedAfterLoadMore(false);
                    ToastUtil.showCustomShort(getActivity().getApplicationContext(), getActivity().getLayoutInflater(), "没有更多数据了");
                } else {
                    mlist.addAll(model.getTmcApplyTbList());
                    adapter.setNewData(mlist);
                    adapter.notifyDataChangedAfterLoadMore(true);
                }
            }
        }
        // Any success, on any page or tab, switches the status view to its content.
        multiplestatusview.showContent();
    }

    @Override
    public void getTravelJourneyFail(String msg) {
        loadDialog.dismiss();

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed later page steps page back so the next load-more asks for the same page again:
        // page 3 fails, page returns to 2, and the next load-more requests 3. A failed first page
        // shows the error view, whose retry repeats requestData.
        if (page > 1) {
            page--;
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void getTravelJourneyLoading() {
        // Used on the first load, on retry, and on tab 0 before travel data has loaded.
        multiplestatusview.showLoading();

    }

    @Override
    public void getTravelTicketOrderListSuccess(GetApprovalTicketModel model) {

    }

    @Override
    public void getTravelTicketOrderListFail(String msg) {
    }

    @Override
    public void getTravelTicketOrderListLoading() {

    }

    @Override
    public void onLoadMoreRequested() {

        // On the travel tab the next page is requested; on other tabs the adapter just gets
        // planeList again.
        if (flag == 1) {
            page++;
            requestData();
        } else if (flag == 2) {
            adapter.setNewData(planeList);
        }
    }

}
