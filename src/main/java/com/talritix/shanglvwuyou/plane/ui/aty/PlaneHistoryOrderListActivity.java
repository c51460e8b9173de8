/*
 * Shows a paged list of the user's plane-ticket orders that fall within a chosen date range. The
 * user picks a start and end date with one shared date picker; the query button, pull-to-refresh,
 * load-more and the retry button all then go through loadData, which checks the range and asks the
 * presenter for one page of ten orders. The presenter answers through
 * getPlaneTicketOrderListSuccess or getPlaneTicketOrderListFail, which merge the page into mList,
 * set the adapter's load-more state and switch the status view between content, empty and error.
 * The page counter is shared state: callers set or bump it before calling loadData, and a failed
 * later page steps it back.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.plane.adapter.PlaneTicketOrderListAdapter;
import com.talritix.shanglvwuyou.plane.persenter.PlaneTicketOrderListPresenter;
import com.talritix.shanglvwuyou.plane.view.PlaneTicketOrderListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own refresh, load-more and presenter-view listener, so every list callback and
 * server answer comes back to this one instance.
 */
public class PlaneHistoryOrderListActivity extends MvpActivity<PlaneTicketOrderListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PlaneTicketOrderListView {


    /**
     * 1-based page index sent as pageIndex; set to 1 for a fresh query or refresh, raised by one
     * for load-more, lowered again when a later page fails.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter; item clicks read from it by adapter position, so it has
     * to hold exactly what the adapter shows.
     */
    List<GetApprovalTicketModel.WholeInfoListBean> mList;
    PlaneTicketOrderListAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;  //空页面
    private View emptyView; //空布局

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    private TimePickerView mPickerView;

    /**
     * Dates chosen in the picker, formatted yyyy-MM-dd; they stay null until picked, and loadData
     * will not query while either one is empty.
     */
    private String strStartDate,strEndDate;

    /**
     * Sent as request type 0 when true and 1 when false, and passed on to the order detail screen.
     */
    boolean isPerson = true;
    /**
     * Order-status filter; at 0 no orderStatus entry is put in the request.
     */
    int status;

    @Override
    public void onRefresh() {
        // Restarts from the first page so the success handler clears the old list before adding
        // new rows.
        page = 1;
        loadData();

    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before loading; if this page fails, getPlaneTicketOrderListFail steps it back
        // so the next attempt asks for the same page.
        page++;
        loadData();
    }


    @Override
    protected PlaneTicketOrderListPresenter createPresenter() {
        return new PlaneTicketOrderListPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_history_order_list;
    }

    @Override
    protected void initView() {
        setTitle("历史订单", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);

        // The picker is created once and shared by both date fields and showPicker; each caller
        // installs its own select listener before showing it.
        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);

        }

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                // Passes year 1900 and today's year, month and day; Calendar.MONTH is 0-based, so
                // June comes back as 5 and is sent as 6.
                mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                // Replaced on every click so the shared picker writes to the start date rather
                // than to whichever field opened it last.
                mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        strStartDate = DateUtil.getStringByFormat(date, "yyyy-MM-dd");
                        tvStartDate.setText(strStartDate);
                    }
                });

                mPickerView.setTime();
                mPickerView.show();
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                // Same shared picker, now pointed at the end date.
                mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        strEndDate = DateUtil.getStringByFormat(date, "yyyy-MM-dd");
                        tvEndDate.setText(strEndDate);
                    }
                });

                mPickerView.setTime();
                mPickerView.show();
            }
        });

        tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the loading state, then restarts at page 1 so the results replace the
                // current list.
                getPlaneTicketOrderListLoading();
                page = 1;
                loadData();
            }
        });

        isPerson = true;

        initAdapter();

        // Starts in the no-retry empty state until the user runs a query.
        getPlaneTicketOrderListEmpty();

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reuses the current page value; after a failed first page it is still 1.
                getPlaneTicketOrderListLoading();
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the order id, its status and isPerson, using
                // request code 1, which onActivityResult matches.
                Intent intent = new Intent(PlaneHistoryOrderListActivity.this, PlaneTicketOrderDetailAty.class);
                String orderId = mList.get(position).getOrderInfo().getOrderID();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                int status = mList.get(position).getOrderInfo().getOrderStatus();
                bundle.putInt("status", status);
                bundle.putBoolean("isPerson", isPerson);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1, bundle);
                finish();
            }


        });

    }

    /**
     * Builds the adapter over mList and routes its four action buttons and its pay button to other
     * screens, each first posting an analytics click event.
     */
    public void initAdapter() {
        mList = new ArrayList<>();
        adapter = new PlaneTicketOrderListAdapter(mList, PlaneHistoryOrderListActivity.this);

        adapter.setOnClickTvListener(new PlaneTicketOrderListAdapter.OnClickTvListener() {
            @Override
            public void onClickTvOne() {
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
                AirServiceAty.jumpToMe(PlaneHistoryOrderListActivity.this, true, 2);
            }

            @Override
            public void onClickTvFour() {
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERLIST_AGAIN(), null);
                AirServiceAty.jumpToMe(PlaneHistoryOrderListActivity.this, false, 0);
            }

            @Override
            public void onClickTvOther(String orderId, String payModeID) {
                postClickEvent(UmengEvent.getCLICK_PLANE_ORDERLIST_PAY(), null);
                PayActivity.jumpToMe(PlaneHistoryOrderListActivity.this, orderId, "Plane", payModeID);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);

        swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);

    }

    /**
     * Builds the request map, then checks the dates before calling the presenter: both must be
     * picked, start must come before end, and they must be fewer than 90 days apart; on any failed
     * check it shows a toast, stops the refresh spinner and shows the empty state.
     */
    public void loadData() {
        Map<String, Object> map = new HashMap<>();

        if (isPerson) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }

        if (status != 0) {
            map.put("orderStatus", status + "");
        }

        map.put("pageIndex", page + "");
        map.put("pageSize", "10");

        // Start is widened to midnight and end to the last second of its day, so the end day is
        // included; picking the same day for both gives 00:00:00 through 23:59:59 of that day.
        String formatStrStartDate = strStartDate + " " + "00:00:00";
        String formatStrEndDate = strEndDate + " " + "23:59:59";
        map.put("startDate", formatStrStartDate);
        map.put("endDate", formatStrEndDate);

        Date startDate = DateUtil.getDateByFormat(formatStrStartDate, "yyyy-MM-dd HH:mm:ss");
        Date endDate = DateUtil.getDateByFormat(formatStrEndDate, "yyyy-MM-dd HH:mm:ss");

        if (!TextUtils.isEmpty(strStartDate) && !TextUtils.isEmpty(strEndDate)){
            // Strict comparison on the widened times, so choosing the same day for both dates
            // still passes.
            if (startDate.before(endDate)){
                daysBetween(startDate,endDate);
                // The whole-day difference must be under 90: dates 89 days apart pass, 90 days
                // apart are refused.
                if (daysBetween(startDate,endDate) <90 ){
                    // Recreates the presenter if it is null, so the request can still be sent.
                    if (mvpPresenter == null) {
                    mvpPresenter = new PlaneTicketOrderListPresenter(this);
                }
                mvpPresenter.getPlaneTicketOrderList(map);
                }else {
                    ToastUtil.show(this,"开始时间和结束时间间隔应为3个月内");
                    swipeRefreshLayout.setRefreshing(false);
                    multiplestatusview.showEmpty();
                }

            }else {
                ToastUtil.show(this,"开始时间应小于结束时间");
                swipeRefreshLayout.setRefreshing(false);
                multiplestatusview.showEmpty();
            }

        }else {
            ToastUtil.show(this,"请选择时间");
            swipeRefreshLayout.setRefreshing(false);
            multiplestatusview.showEmpty();
        }



    }

    /*
  return between_days;两个日期相减得到的天数
  */
    public int daysBetween(Date smdate, Date bdate) {

        // Truncates both dates to midnight by formatting and reparsing them as yyyy-MM-dd, so the
        // time of day does not count; 00:00:00 on day 1 and 23:59:59 on day 3 give 2.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();

        cal.setTime(smdate);

        long time1 = cal.getTimeInMillis();

        cal.setTime(bdate);

        long time2 = cal.getTimeInMillis();

        // Integer division by 86,400,000 ms per day drops any remainder.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        // Converts the long through its string form; a value outside int range would throw
        // NumberFormatException.
        return Integer.parseInt(String.valueOf(between_days));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the detail screen opened from an item click; when it reports RESULT_OK
        // the list reloads with the current page value.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getBaseLoadDialog().show();
            loadData();
        }
    }

    @Override
    public void getPlaneTicketOrderListSuccess(GetApprovalTicketModel model) {
        getBaseLoadDialog().dismiss();
        // The first page replaces the list and ends any pull-to-refresh spinner; later pages are
        // appended.
        if (page == 1) {
            mList.clear();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        mList.addAll(model.getWholeInfoList());
        adapter.setNewData(mList);

        // A page shorter than the pageSize of 10 marks the end, so load-more stops; a full page of
        // exactly 10 keeps load-more enabled.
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
        // A failed later page rolls page back and lets the adapter offer load-more again; a failed
        // first page shows the error view, whose retry reloads.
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

    public void getPlaneTicketOrderListEmpty() {
        multiplestatusview.showNoRetryEmpty("暂无数据");
    }

    @Override
    public void resetLogin() {
        // Shows a login-expired toast and opens the login screen.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }


    /**
     * Shows the shared picker with a title; isBirthday caps the range at today, otherwise it spans
     * 1900 to 100 years past the current year. The listener it installs does nothing with the
     * chosen date.
     */
    public void showPicker(String title, boolean isBirthday) {
        Calendar calendar = Calendar.getInstance();

        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);

        }
        if (isBirthday) {
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR) + 100);
        }

        mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
            }
        });
        mPickerView.setTime(calendar.getTime());
        mPickerView.setTitle(title);
        mPickerView.show();
    }
}
