/*
 * Lists the user's past hotel orders for a chosen date range, one page at a time, and routes row
 * buttons to other booking or payment screens. Two date fields share one picker, and the query
 * button, swipe refresh, load-more and the error view's retry all go through loadData. loadData
 * checks the range and, only if it passes, stores it and asks the presenter for a page. The
 * HotelOrderListView callbacks then fill the shared list and the adapter. pageIndex is shared
 * state that every path sets before loading and that failures roll back.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelOrderListPresenter;
import com.talritix.shanglvwuyou.hotel.view.HotelOrderListView;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainQueryAty;
import com.talritix.shanglvwuyou.ui.custumview.SizeConvertUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's view, the swipe-refresh listener and the adapter's load-more listener,
 * so all three paging triggers meet in the same fields.
 */
public class HotelHistoryOrderListActivity extends MvpActivity<HotelOrderListPresenter> implements HotelOrderListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the same text as the literal key that onItemClick puts into the detail screen's
     * bundle.
     */
    public static final String KEY_ORDERID = "orderId";

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * One-based page number. Page 1 clears the list on success and reads the picker dates, while
     * later pages read the stored query range.
     */
    private int pageIndex = 1;
    /**
     * A reply with fewer rows than this marks the last page in getOrderListSuc.
     */
    private int pageSize = 10;
    private int status = 0;
    /**
     * Never reassigned here. It goes to the presenter as this.type and to the detail screen as the
     * string "0".
     */
    private int type = 0;
    /**
     * Works out to 1000. onActivityResult reloads only for this code.
     */
    private int REQUEST_CODE = 1 * 1000;
    /**
     * Dates picked in yyyy-MM-dd form. Each stays null until its field is picked.
     */
    private String strStartDate, strEndDate;
    /**
     * The last range that passed validation, reused for pages after the first.
     */
    private String strQueryStartDate, strQueryEndDate;
    /**
     * One picker serves both date fields and showPicker. Each tap registers its own listener, so
     * the field tapped last receives the selection.
     */
    private TimePickerView mPickerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyAdapter adapter;
    /**
     * Shared by the adapter and by onItemClick, which indexes it by row position.
     */
    private List<HotelOrderListModel.DataBean> list = new ArrayList<>();
    /**
     * Loading modes: loadDia shows the base dialog and loadMult shows the status view's loading
     * screen. Any other value, such as the 0 sent by refresh and load-more, shows neither.
     */
    private static final int loadDia = 1;
    private static final int loadMult = 2;
    /**
     * Set on a short page in getOrderListSuc and cleared when the detail screen returns RESULT_OK.
     */
    private boolean isLastData;//是否为最后一页数据

    @Override
    protected HotelOrderListPresenter createPresenter() {
        return new HotelOrderListPresenter(this, this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_history_order_list;
    }

    @Override
    public void onRefresh() {
        // Mode 0 leaves only the swipe spinner visible while page 1 reloads.
        pageIndex = 1;
        loadData(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before loading. stopPendingLoad and getOrderListFailed step it back if this
        // page never arrives.
        pageIndex++;
        loadData(0);
    }

    @Override
    protected void initView() {
        setTitle("历史订单", v -> onBackPressed());
        swipeRefreshLayout.setOnRefreshListener(this);
        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);
        }

        tvStartDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The upper bound is today. Calendar.MONTH counts from zero, so a March value of 2 is
            // passed as 3.
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            mPickerView.setOnTimeSelectListener(time -> {
                // Stored without a time. loadData appends the start-of-day or end-of-day time
                // itself.
                strStartDate = DateUtil.getStringByFormat(time, "yyyy-MM-dd");
                tvStartDate.setText(strStartDate);
            });
            mPickerView.setTime();
            mPickerView.show();
        });

        tvEndDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            mPickerView.setOnTimeSelectListener(time -> {
                strEndDate = DateUtil.getStringByFormat(time, "yyyy-MM-dd");
                tvEndDate.setText(strEndDate);
            });
            mPickerView.setTime();
            mPickerView.show();
        });


        //查询订单列表
        tvQuery.setOnClickListener(v -> {
            // Resetting to page 1 makes loadData read the freshly picked dates rather than the
            // last query range.
            pageIndex = 1;
            loadData(loadMult);
        });

        // The adapter gets the same list object that the success callback clears and refills.
        adapter = new MyAdapter(list);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        // Shows the empty state without a retry button, since no range has been picked when the
        // screen opens.
        getHotelTicketOrderListEmpty();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelOrderListModel.DataBean wholeInfoListBean = list.get(position);
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getApplicationContext(), HotelOrderDetailActivity.class);
                bundle.putString("orderId", wholeInfoListBean.getOrderID());
                bundle.putBoolean("isTurn", true);
                // Sends the unchanged type field, 0, as the text "0".
                bundle.putString("type", type + "");
                intent.putExtras(bundle);
                // The mixed-pay extra is added only when the row has a personal pay type.
                if (!StringUtils.isEmpty(wholeInfoListBean.getPersonalPayType())) {
                    intent.putExtra("MIX_PAY_INFO", wholeInfoListBean.getPersonalPayType());
                }
                // Started for a result so that a RESULT_OK return can trigger a first-page reload.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Counts only a fully shown row, so the comparison below holds only when the
                    // final row is entirely on screen.
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        if (!isLastData) {
                        }
                    }
                }
            }
        });
        // Wires the error view's retry button to loadData.
        initRestartLoad();
    }

    /**
     * The parameter type is the loading mode and shadows the field, which is why the presenter
     * call reads this.type.
     */
    private void loadData(int type) {
        String strKeyID = SharedUtil.getString(getApplicationContext(), "KeyID");
        String strCompanyID = SharedUtil.getString(getApplicationContext(), "CompanyID");

        // Page 1 uses the pickers and later pages use the validated range. If the user moves the
        // start picker after querying, load-more still fetches the old range until Query is
        // pressed again.
        String startDate = pageIndex == 1 ? strStartDate : strQueryStartDate;
        String endDate = pageIndex == 1 ? strEndDate : strQueryEndDate;
        // The start day is padded to 00:00:00 and the end day to 23:59:59, so a single-day range
        // still has its start before its end.
        String strSd = startDate + " 00:00:00";
        String strEd = endDate + " 23:59:59";

        Date DStart = DateUtil.getDateByFormat(strSd, "yyyy-MM-dd HH:mm:ss");
        Date DEnd = DateUtil.getDateByFormat(strEd, "yyyy-MM-dd HH:mm:ss");
        // Emptiness is checked after parsing, and the parsed dates are used only in the else
        // branch.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            ToastUtil.show(this, "请选择时间");
            // Clears the spinner and undoes any load-more page increment, because no request will
            // answer it.
            stopPendingLoad();
        } else {
            // before() is strict, but the added times make equal days pass.
            if (DStart.before(DEnd)) {
                daysBetween(DStart, DEnd);
                // Whole-day difference must stay under 90. For example, the same day gives 0 and
                // passes, 89 days apart passes, and 90 is rejected with the three-month message.
                if (daysBetween(DStart, DEnd) < 90) {
                    // Saved only after validation, so later pages never reuse a rejected range.
                    strQueryStartDate = startDate;
                    strQueryEndDate = endDate;
                    // Passes the field type, status 0, the page, the page size, the loading mode
                    // and the padded date-time strings.
                    mvpPresenter.queryHotelOrderList(strKeyID, strCompanyID, this.type, 0, pageIndex, pageSize, type, strSd, strEd);
                } else {
                    ToastUtil.show(this, "开始时间和结束时间间隔应为3个月内");
                    stopPendingLoad();
                }
            } else {
                ToastUtil.show(this, "开始时间应小于结束时间");
                stopPendingLoad();
            }
        }
    }

    /**
     * 计算两个日期之间相差的天数
     */
    public int daysBetween(Date smdate, Date bdate) {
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
        // 1000 * 3600 * 24 is 86,400,000, which fits in an int before it widens against the long
        // gap.
        long between_days = (time2 - time1) / (1000 * 3600 * 24);

        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * Puts the screen back as it was when loadData refuses a request. On page 1 only the refresh
     * spinner changes.
     */
    private void stopPendingLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pageIndex > 1) {
            --pageIndex;
            adapter.loadMoreFail();
        }
    }

    public void getHotelTicketOrderListEmpty() {
        // The empty view shows the text "no data yet" and no retry button.
        multiplestatusview.showNoRetryEmpty("暂无数据");
    }

    private void initRestartLoad() {
        multiplestatusview.setOnRetryClickListener(view -> {
            // Retries with whatever pageIndex holds, always using the full-screen loading mode.
            loadData(loadMult);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the detail screen resets paging and reloads page 1 behind the
        // dialog.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            isLastData = false;
            pageIndex = 1;
            loadData(loadDia);
        }
    }

    @Override
    public void getOrderListLoading(int loadDiaOrMul) {
        if (loadDiaOrMul == loadDia) {
            getBaseLoadDialog().show();
        } else if (loadDiaOrMul == loadMult) {
            multiplestatusview.showLoading();
        }
    }

    @Override
    public void getOrderListSuc(HotelOrderListModel data, int loadDiaOrMul) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the rows and later pages append to them.
        if (pageIndex == 1)
            list.clear();
        list.addAll(data.getData());
        adapter.setNewData(list);
        isLastData = false;
        // With pageSize 10, a page of 7 rows ends load-more. A full page of 10 keeps it on, so a
        // following empty page ends it instead.
        if (ListUtils.getSize(data.getData()) < pageSize) {
            adapter.loadMoreEnd();
            isLastData = true;
        } else {
            adapter.loadMoreComplete();
        }

        // Hides whichever indicator getOrderListLoading showed for the same mode.
        if (loadDiaOrMul == loadDia) {
            getBaseLoadDialog().dismiss();
        } else if (loadDiaOrMul == loadMult) {
            multiplestatusview.showContent();
        }
        // Checked last so that an empty result overrides the content view shown just above.
        if (ListUtils.isEmpty(list)) {
            multiplestatusview.showEmpty();
        }
    }

    @Override
    public void getOrderListFailed(String errMsg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Dismissed on every failure, because the loading mode is not passed back to this
        // callback.
        getBaseLoadDialog().dismiss();

        // A failed later page rolls back and lets the adapter offer a retry. A failed first page
        // shows the error view, whose retry calls loadData.
        if (pageIndex > 1) {
            --pageIndex;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }

    }

    /**
     * Shows the shared picker under a title. Its listener does nothing with the picked date, so
     * neither date field or stored date changes.
     */
    public void showPicker(String title, final boolean isBirthday) {
        Calendar.getInstance();

        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);
        }
        mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
            }
        });
        mPickerView.setTitle(title);
        mPickerView.show();
    }

    /**
     * 点击第1个
     */
    public void onClickTvOne() {
        // Records an analytics click and then opens the car booking screen. The adapter's tv_one
        // button calls this.
        postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_CAR(), null);
        startActivity(ChooseCarWayAty.class, null);
    }

    /**
     * 点击第2个
     */
    public void onClickTvTwo() {
        // Records a click and opens the flight screen with false and 0 as its arguments.
        postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_PLANE(), null);
        AirServiceAty.jumpToMe(this, false, 0);
    }

    /**
     * 点击第3个
     */
    public void onClickTvThree() {
        // Records a click and opens the train query screen.
        postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_TRAIN(), null);
        startActivity(TrainQueryAty.class, null);
    }

    /**
     * 点击第4个
     */
    public void onClickTvFour() {
        // Records a click and opens the hotel query screen to book again.
        postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_AGAIN(), null);
        startActivity(HotelQueryAty.class, null);
    }

    /**
     * Records a click and opens payment for this order with the business type "Hotel" and the pay
     * mode as text.
     */
    public void onClickTvOther(String orderID, String payModeID) {
        postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_PAY(), null);
        PayActivity.jumpToMe(this, orderID, "Hotel", payModeID);
    }

    /**
     * Binds each order row and also listens for clicks on the four action buttons, sending them to
     * the activity's onClickTv methods.
     */
    class MyAdapter extends BaseQuickAdapter<HotelOrderListModel.DataBean, BaseViewHolder> implements View.OnClickListener {

        public MyAdapter(List<HotelOrderListModel.DataBean> data) {
            super(R.layout.item_hotel_order_list, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HotelOrderListModel.DataBean dataBean) {
            // These two icons are hidden on every row. With this adapter's setGone, true shows a
            // view and false removes it.
            baseViewHolder.setGone(R.id.iv_select, false);
            baseViewHolder.setGone(R.id.iv_reimbursed, false);

            // Orders with status 4 and pay status 1 get the first palette and icon, and all others
            // get the second. Both branches set the same views, so a reused row never keeps the
            // other palette.
            if (dataBean.getOrderStatus() == 4 && dataBean.getPayStatusID() == 1) {
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_hotel_list_bg);
                baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_hotel_name, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_in_time, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_out_time, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_to, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#999999"));
                baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#CCCCCC"));
                baseViewHolder.setTextColor(R.id.tv_beyond, Color.parseColor("#FFFFFF"));
                baseViewHolder.setBackgroundColor(R.id.tv_other_order, Color.parseColor("#CCCCCC"));
                baseViewHolder.setTextColor(R.id.tv_other_order, Color.parseColor("#FFFFFF"));
            } else {
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_hotel_list_default);
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_hotel_name, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_in_time, Color.parseColor("#333333"));
                baseViewHolder.setTextColor(R.id.tv_out_time, Color.parseColor("#333333"));
                baseViewHolder.setTextColor(R.id.tv_to, Color.parseColor("#333333"));
                baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#000000"));
                baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#fdeeee"));
                baseViewHolder.setTextColor(R.id.tv_beyond, Color.parseColor("#EB5455"));
                baseViewHolder.setBackgroundColor(R.id.tv_other_order, Color.parseColor("#fef4e7"));
                baseViewHolder.setTextColor(R.id.tv_other_order, Color.parseColor("#F79111"));
            }
            // Visibility is set in both branches so that a reused row cannot carry over another
            // order's badge.
            if (dataBean.isExceedStandard()) {
                baseViewHolder.setGone(R.id.tv_beyond, true);
            } else {
                baseViewHolder.setGone(R.id.tv_beyond, false);
            }
            // The extra badge appears for order marks 1 and 2 only.
            if (dataBean.getOrderMark() == 1 || dataBean.getOrderMark() == 2) {
                baseViewHolder.setGone(R.id.tv_other_order, true);
            } else {
                baseViewHolder.setGone(R.id.tv_other_order, false);
            }

            // Hidden for pay type "Prepay" and shown for every other value, including null.
            if ("Prepay".equals(dataBean.getPayTypeID())) {
                baseViewHolder.setGone(R.id.tv_back_order, false);
            } else {
                baseViewHolder.setGone(R.id.tv_back_order, true);
            }

            // Appends the room unit to the count. The night count below gets the night unit the
            // same way.
            baseViewHolder.setText(R.id.tv_rooms, dataBean.getRoomCount() + "间");
            baseViewHolder.setText(R.id.tv_state, dataBean.getShowStatus());
            baseViewHolder.setText(R.id.tv_hotel_name, dataBean.getHotelName());
            baseViewHolder.setText(R.id.tv_in_time, DateUtil.getStringByFormat(dataBean.getCheckInTime(), "yyyy-MM-dd"));
            baseViewHolder.setText(R.id.tv_out_time, DateUtil.getStringByFormat(dataBean.getCheckOutTime(), "yyyy-MM-dd"));
            baseViewHolder.setText(R.id.tv_night, dataBean.getNightCount() + "晚");
            baseViewHolder.setText(R.id.tv_product_info, dataBean.getRoomCount() + "间");
            baseViewHolder.setText(R.id.tv_product_info, dataBean.getRoomTypeName());

            // Pay mode 3 replaces the channel name with the personal pay type. If the resulting
            // name is empty, the amount is shown alone.
            String payAmount = "¥" + CommonUtil.getDecimalDouble(dataBean.getOrderAmount());
            String channelName = dataBean.getApplyChannelName();
            if (dataBean.getPayModeID() == 3) {
                channelName = dataBean.getPersonalPayType();
            }
            if (StringUtils.isEmpty(channelName)) {
                baseViewHolder.setText(R.id.tv_price, payAmount);
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder(payAmount);
                // The line break puts the channel name under the amount.
                ssb.append("\r\n").append(channelName);

                // Spans are measured from payAmount's length. For a 7-character amount, characters
                // 0 to 7 are 18sp, and the line break and channel from 7 onward are 12sp in
                // #999999.
                ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(getApplicationContext(), 18), false), 0, payAmount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(getApplicationContext(), 12), false), payAmount.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), payAmount.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                baseViewHolder.setText(R.id.tv_price, ssb);
            }

            // Stores each row's layout position on its buttons so that onClick can find the order.
            baseViewHolder.setTag(R.id.tv_one, R.id.click_judge_tag, baseViewHolder.getLayoutPosition())
                    .setTag(R.id.tv_two, R.id.click_judge_tag, baseViewHolder.getLayoutPosition())
                    .setTag(R.id.tv_three, R.id.click_judge_tag, baseViewHolder.getLayoutPosition())
                    .setTag(R.id.tv_four, R.id.click_judge_tag, baseViewHolder.getLayoutPosition());
            baseViewHolder.setOnClickListener(R.id.tv_one, this)
                    .setOnClickListener(R.id.tv_two, this)
                    .setOnClickListener(R.id.tv_three, this)
                    .setOnClickListener(R.id.tv_four, this);
            // Mark 1 is checked first, so those rows lose the button bar even when their status is
            // 1.
            if (dataBean.getOrderMark() == 1) {
                baseViewHolder.setGone(R.id.btn_line, false).setGone(R.id.btn_layout, false);
            } else if (1 == dataBean.getOrderStatus() || 3001 == dataBean.getOrderChildStatus() || 3002 == dataBean.getOrderChildStatus() || 3003 == dataBean.getOrderChildStatus() || 3004 == dataBean.getOrderChildStatus()) {
                baseViewHolder.setGone(R.id.btn_line, true).setGone(R.id.btn_layout, true);
                // Shown by default here. The 3001 branch hides it again.
                baseViewHolder.getView(R.id.tv_four).setVisibility(View.VISIBLE);
                if (1 == dataBean.getOrderStatus()) {
                    baseViewHolder.setText(R.id.tv_four, "立即支付");
                    // INVISIBLE keeps the space, so tv_four stays in place when the other buttons
                    // are hidden.
                    baseViewHolder.getView(R.id.tv_one).setVisibility(View.INVISIBLE);
                    baseViewHolder.getView(R.id.tv_two).setVisibility(View.INVISIBLE);
                    baseViewHolder.getView(R.id.tv_three).setVisibility(View.INVISIBLE);
                } else if (3001 == dataBean.getOrderChildStatus()) {
                    baseViewHolder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_three).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_four).setVisibility(View.INVISIBLE);
                } else {
                    baseViewHolder.setText(R.id.tv_four, "再次预订");
                    baseViewHolder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_three).setVisibility(View.VISIBLE);
                }
            } else {
                // Rows that match none of the cases above get no button bar.
                baseViewHolder.setGone(R.id.btn_line, false).setGone(R.id.btn_layout, false);
            }
        }

        @Override
        public void onClick(View view) {
            // Reads the position tagged at bind time, then looks the order up in the adapter's
            // data.
            int position = (int) view.getTag(R.id.click_judge_tag);
            HotelOrderListModel.DataBean wholeInfoListBean = getData().get(position);
            switch (view.getId()) {
                case R.id.tv_one:
                    //car
                    onClickTvOne();
                    break;
                case R.id.tv_two:
                    //plane
                    onClickTvTwo();
                    break;
                case R.id.tv_three:
                    //train
                    onClickTvThree();
                    break;
                case R.id.tv_four:
                    //again,already,other
                    if (wholeInfoListBean.getOrderStatus() == 1) {
                        onClickTvOther(wholeInfoListBean.getOrderID(), wholeInfoListBean.getPayModeID() + "");
                    } else {
                        onClickTvFour();
                    }
                    break;
                default:
            }
        }
    }
}
