/*
 * Lists the user's train ticket orders placed inside a chosen date range, ten per page, with
 * pull-to-refresh and load-more on scroll. The start and end dates come from one shared date
 * picker. The query button, retry, pull-to-refresh and load-more all go through loadData, which
 * checks the range and then asks the presenter for the page in the page field. The presenter
 * answers through getTrainOrderListSuccess or getTrainOrderListFailed, which fill mList, set the
 * load-more footer and switch the status view. The page field is shared state: it is set back to 1
 * for a fresh query, raised before a load-more, and lowered again when a load-more fails or is
 * rejected.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.adapter.TrainOrderListAdapter;
import com.talritix.shanglvwuyou.train.model.TrainOrderListRequestModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.train.presenter.TrainOrderListPresenter;
import com.talritix.shanglvwuyou.train.view.TrainOrderListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 火车票历史订单列表
 */
public class TrainHistoryOrderListActivity extends MvpActivity<TrainOrderListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, TrainOrderListView, View.OnClickListener {


    /**
     * These fields are filled by TrainHistoryOrderListActivity_ViewBinding, and each id must exist
     * in the layout with this type.
     */
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The content_view id is the swipe container wrapping the list, so a pull on the list calls
     * onRefresh.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Built in initAdapter over mList, so changes to mList are what the rows display.
     */
    private TrainOrderListAdapter adapter;

    /**
     * Rows from every page loaded so far; cleared only when a page-1 response arrives.
     */
    private List<TrainOrderListModel.DataBeanX.DataBean> mList;


    private Date startDate;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * These stay null until the user picks a date; loadData refuses to query while either is
     * empty.
     */
    private String strStartDate;
    private String strEndDate;
    /**
     * One-based page index sent as PageIndex; load-more raises it before the request and the
     * failure paths lower it again.
     */
    private int page = 1;
    /**
     * Shared by both date fields; each click installs its own listener, so a pick writes only to
     * the field that opened the picker.
     */
    private TimePickerView mPickerView;

    private String stringOffsetDate;

    @Override
    protected TrainOrderListPresenter createPresenter() {
        return new TrainOrderListPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_history_order_list;
    }

    @Override
    protected void initView() {


        setTitle("历史订单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, null, R.mipmap.ic_mine_fgt_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the number saved under "hotTelNum" and falls back to the R.string.kefu
                // resource when none is stored.
                String tel = SharedUtil.getString(TrainHistoryOrderListActivity.this, "hotTelNum");
                if (StrUtil.isEmpty(tel)) {
                    tel = getResources().getString(R.string.kefu);
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tel));

                // 开启系统拨号器
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // Also created lazily in showPicker, so whichever runs first builds the single instance.
        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);
        }

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                //时间选择器
                mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));//Calendar.MONTH从0开始计算,所以中间需要加一

                mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(java.util.Date date) {
                        // Kept without a time of day so loadData can append the start-of-day and
                        // end-of-day times.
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

                //时间选择器
                mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));//Calendar.MONTH从0开始计算,所以中间需要加一
                mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(java.util.Date date) {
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
                // 新的查询从第一页开始
                page = 1;
                // The reject paths in loadData replace this loading view with the empty view.
                multiplestatusview.showLoading();
                loadData();
            }
        });

        initAdapter();
        // Until the first query, the status view shows the no-data state without a retry button.
        getTrainTicketOrderListEmpty();


        // Retry reloads whatever page is current; after a first-page failure that is page 1.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusview.showLoading();
                loadData();
            }
        });
    }


    /**
     * Wires the row buttons to log a click event and open ChooseCarWayAty, HotelQueryAty,
     * TrainQueryAty or PayActivity (with the row's orderId and payModeID). It also wires the list,
     * refresh and load-more callbacks.
     */
    private void initAdapter() {

        mList = new ArrayList<>();
        adapter = new TrainOrderListAdapter(mList, this, false);
        adapter.setShowBtn(true);
        adapter.setOnClickTvListener(new TrainOrderListAdapter.OnClickTvListener() {
            @Override
            public void onClickTvOne() {
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_CAR(), null);
                startActivity(ChooseCarWayAty.class, null);
            }

            @Override
            public void onClickTvTwo() {
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_HOTEL(), null);
                startActivity(HotelQueryAty.class, null);
            }

            @Override
            public void onClickTvThree() {
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_AGAIN(), null);
                startActivity(TrainQueryAty.class, null);
            }

            @Override
            public void onClickTvOther(String orderId, String payModeID) {
                //立即支付
                postClickEvent(UmengEvent.getCLICK_TRAIN_ORDERLIST_PAY(), null);

                PayActivity.jumpToMe(TrainHistoryOrderListActivity.this, orderId, "Train",payModeID);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // With item animations off, replacing the data on every page does not animate each row.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mList directly, because the adapter shows that same list.
                bundle.putString("orderId", mList.get(position).getOrderID());
                startActivity(TrainOrderDetailAty.class, bundle);
            }
        });
    }

    /**
     * Builds the request from the two picked dates, the stored CompanyID and KeyID, and the
     * current page. It sends the request only if both dates are set, the start is before the end,
     * and the span is under 90 days; otherwise it undoes any pending load and shows a toast and
     * the empty view.
     */
    public void loadData() {


        // The appended times make the range cover all of both days.
        String formatStrStartDate = strStartDate + " 00:00:00";
        String formatStrEndDate = strEndDate + " 23:59:59";

        TrainOrderListRequestModel trainOrderListRequestModel = new TrainOrderListRequestModel();
        trainOrderListRequestModel.setPartnerID("01");
        trainOrderListRequestModel.setPartnerType("01");
        trainOrderListRequestModel.setSourceID(2);
        TrainOrderListRequestModel.DataBean dataBean = new TrainOrderListRequestModel.DataBean();
        dataBean.setCompanyIDCG(SharedUtil.getString(this, "CompanyID"));
        dataBean.setUserIDCG(SharedUtil.getString(this, "KeyID"));
        dataBean.setIsCompanyOrderList(0);
        dataBean.setPageIndex(page);
        // The success handler checks for fewer than 10 rows to decide that no more pages remain,
        // so this size and that check go together.
        dataBean.setPageSize(10);
        dataBean.setOrderStatus(0);
        dataBean.setStartDate(formatStrStartDate);
        dataBean.setEndDate(formatStrEndDate);
        trainOrderListRequestModel.setData(dataBean);

        if (mvpPresenter == null) {
            mvpPresenter = new TrainOrderListPresenter(this);
        }

        Date startDate = DateUtil.getDateByFormat(formatStrStartDate, "yyyy-MM-dd HH:mm:ss");
        Date endDate = DateUtil.getDateByFormat(formatStrEndDate, "yyyy-MM-dd HH:mm:ss");

        // Picking the same day for both dates passes, because 00:00:00 is before 23:59:59 and
        // daysBetween gives 0. An end date 90 days after the start is rejected.
        if (!TextUtils.isEmpty(strStartDate) && !TextUtils.isEmpty(strEndDate)) {
            if (startDate.before(endDate)) {
                int days = daysBetween(startDate, endDate);
                if (daysBetween(startDate, endDate) < 90) {
                    // The request model is sent as a UTF-8 JSON body.
                    mvpPresenter.getTrainOrderList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(trainOrderListRequestModel)));
                } else {
                    stopPendingLoad();
                    ToastUtil.show(TrainHistoryOrderListActivity.this, "开始时间和结束时间间隔应为3个月内");
                    multiplestatusview.showEmpty();

                }
            } else {
                stopPendingLoad();
                ToastUtil.show(TrainHistoryOrderListActivity.this, "开始时间应小于结束时间");
                multiplestatusview.showEmpty();


            }
        } else {
            stopPendingLoad();
            ToastUtil.show(TrainHistoryOrderListActivity.this, "请选择时间");
            multiplestatusview.showEmpty();

        }
    }

    public void getTrainTicketOrderListEmpty() {
        multiplestatusview.showNoRetryEmpty("暂无数据");
    }

    /**
     * Stops the refresh spinner. For a load-more (page above 1) it lowers the page again and marks
     * the footer failed, so the next scroll asks for the same page once more.
     */
    private void stopPendingLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * 两个时间之间相差距离多少天
     *
     * @param smdate 时间1
     * @param bdate  时间2
     * @return 相差天数
     */
    public int daysBetween(Date smdate, Date bdate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
        } catch (ParseException e) {
            // If parsing fails, the dates keep their time of day, and integer division truncates
            // any partial day.
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        return Integer.parseInt(String.valueOf(between_days));
    }


    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void getTrainOrderListSuccess(TrainOrderListModel model) {
        getBaseLoadDialog().dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A page-1 response replaces the list; later pages are appended.
        if (page == 1) {
            mList.clear();
        }
        if (model.getData() != null) {
            mList.addAll(model.getData().getData());
            adapter.setNewData(mList);
            //s首次载入十条后载入更多
            if(ListUtils.getSize(model.getData().getData())<10){
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreEnd();
        }

        // Chooses between the empty and content views from all rows loaded so far, so an empty
        // later page still leaves the content visible.
        if(ListUtils.isEmpty(mList)){
            multiplestatusview.showEmpty("暂无数据");
        }else{
            multiplestatusview.showContent();
        }

    }

    @Override
    public void getTrainOrderListFailed(String msg) {
        getBaseLoadDialog().dismiss();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more lowers the page so it can be retried. A failed first page shows the
        // error view, whose retry reloads page 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before loading; stopPendingLoad and getTrainOrderListFailed undo the
        // raise if the request is rejected or fails.
        page++;
        loadData();
    }

    /**
     * Logs the date's milliseconds and returns it as yyyy-MM-dd.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 显示时间选择
     */
    public void showPicker(String title, boolean isBirthday) {
        Calendar calendar = Calendar.getInstance();

        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);
        }

        // Calendar months are zero-based and lenient, so month 10 below is November and month 12
        // rolls into January of the next year.
        mPickerView.setRange(1900, calendar.get(Calendar.YEAR) + 100);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 10, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2021, 12, 15);
        mPickerView.setRangDate(startDate, endDate);
        mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date) {

            }
        });
        mPickerView.setTime(null);
        mPickerView.setTitle(title);
        mPickerView.show();

    }


}
