/*
 * Shows the cost breakdown of a confirmed hotel booking in a dialog that spans the screen width
 * and is at most 70% of the screen height. Every constructor runs iniView, which inflates the
 * layout and binds its text views. iniView then fills them and the per-day room list through
 * initUI, but only when a DetailModel was given, and afterwards sizes the window. RoomModel and
 * DetailModel are plain string holders, and MyAdapter turns each RoomModel into one list row.
 */
package com.talritix.shanglvwuyou.hotel.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

import java.util.List;

public class DialogDetail extends Dialog {

    private RecyclerView recycler;
    private View view;
    private Context context;
    private NestedScrollView scrollView;
    private TextView tvSendPrice;
    private TextView tvServiceType;
    private TextView tvServicePrice;
    private TextView tvAmount;
    private TextView tvDescribeServiceType;
    private TextView tvDescribeServicePrice;
    private TextView tvNight;

    /**
     * Only this constructor sets detailModel. initUI reads it for every field and for the room
     * list, and is skipped when it is null.
     */
    public DialogDetail(@NonNull Context context, DetailModel detailModel) {
        super(context, R.style.dialog_);
        this.context = context;
        // Must be assigned before iniView runs, because iniView reads this field once to decide
        // whether to fill the views.
        this.detailModel = detailModel;
        iniView();
    }

    /**
     * This constructor and the next leave detailModel null, so the dialog shows the bare layout
     * and recycler is never looked up.
     */
    public DialogDetail(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        iniView();
    }

    protected DialogDetail(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        iniView();
    }

    private DetailModel detailModel;

    private void iniView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Inflated without a parent, then installed as the dialog content after the views are
        // bound.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_hotel_write_detail, null);

        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        tvSendPrice = (TextView) view.findViewById(R.id.tv_send_price);
        tvDescribeServiceType = (TextView) view.findViewById(R.id.describe_service_fee_type);
        tvServiceType = (TextView) view.findViewById(R.id.tv_service_fee_type);
        tvDescribeServicePrice = (TextView) view.findViewById(R.id.describe_service_price);
        tvServicePrice = (TextView) view.findViewById(R.id.tv_service_price);
        tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        tvNight = (TextView) view.findViewById(R.id.tv_night);

        if (detailModel != null) {
            initUI();
        }


        // Content is set before the height is read, so the measurement covers the views already
        // filled by initUI.
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the full screen width from ScreenUtils.
        lp.width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getViewHeight(view);

        // Caps the height at 70% of the screen: with a 2000 px screen the cap is 1400, so a 1600
        // px view gets 1400 and must scroll, while a 900 px view keeps WRAP_CONTENT.
        if (height > ((int) (0.7 * ScreenUtils.getScreenHeight(context)))) {
            lp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.7d);
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }


        window.setAttributes(lp);
        window.setContentView(view);

    }

    private void initUI() {

        // The room list goes straight to the adapter; the adapter's constructor accepts a null
        // list.
        adapter = new MyAdapter(detailModel.getRoomList());
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        // Keeps the list inside the NestedScrollView from taking focus.
        recycler.setFocusable(false);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);


        tvNight.setText(detailModel.getRoomNight());
        // Amounts are strings prefixed with the currency symbol from CommonUtil.getRMB; a null
        // value is appended as the text "null" by Java string concatenation.
        tvSendPrice.setText(CommonUtil.getRMB() + detailModel.getSendPrice());
        tvDescribeServiceType.setText(detailModel.getDescribeServiceType());
        tvServiceType.setText(detailModel.getServiceType());
        tvDescribeServicePrice.setText(detailModel.getDescribeServicePrice());
        tvServicePrice.setText(CommonUtil.getRMB() + detailModel.getServicePrice());
        tvAmount.setText(CommonUtil.getRMB() + detailModel.getAmount());

    }

    /**
     * With more than three rooms, fixes the list height to four times the height of a freshly
     * inflated item_hotel_detail row, e.g. 120 px rows give 480 px. It uses recycler, which only
     * initUI sets, so it has to run after initUI.
     */
    private void initRecycle() {

        if (detailModel != null) {
            if (detailModel.getRoomList() != null && detailModel.getRoomList().size() > 3) {
                LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View viewItem = LayoutInflater.from(context).inflate(R.layout.item_hotel_detail, null);
                int viewHeight = ScreenUtils.getViewHeight(viewItem);
                llParams.height = viewHeight * 4;
                recycler.setLayoutParams(llParams);
            }
        }


    }


    /**
     * Created in initUI from detailModel's room list.
     */
    private MyAdapter adapter;


    /**
     * 已确认酒店的每日房间信息
     * RoomTime(日期)
     * Breakfast(早餐)
     * RoomPrice(房间价格)
     */
    @NotProguard
    public static class RoomModel {


        /**
         * Values are displayed as given by convert in MyAdapter, with no formatting.
         */
        private String roomTime;
        private String breakfast;
        private String roomPrice;

        public String getRoomTime() {
            return roomTime;
        }

        public void setRoomTime(String roomTime) {
            this.roomTime = roomTime;
        }

        public String getBreakfast() {
            return breakfast;
        }

        public void setBreakfast(String breakfast) {
            this.breakfast = breakfast;
        }

        public String getRoomPrice() {
            return roomPrice;
        }

        public void setRoomPrice(String roomPrice) {
            this.roomPrice = roomPrice;
        }
    }

    /**
     * 已确认酒店的费用明细
     */
    @NotProguard
    public static class DetailModel {


        /**
         * Every value is shown as given; initUI adds the currency prefix to sendPrice,
         * servicePrice and amount.
         */
        private String roomNight;
        private String sendPrice;
        private String describeServiceType;
        private String serviceType;
        private String describeServicePrice;
        private String servicePrice;
        private String amount;
        /**
         * Source of the recycler rows, one RoomModel per row.
         */
        private List<RoomModel> roomList;

        public String getRoomNight() {
            return roomNight;
        }

        public void setRoomNight(String roomNight) {
            this.roomNight = roomNight;
        }

        public List<RoomModel> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<RoomModel> roomList) {
            this.roomList = roomList;
        }

        public String getSendPrice() {
            return sendPrice;
        }

        public void setSendPrice(String sendPrice) {
            this.sendPrice = sendPrice;
        }

        public String getDescribeServiceType() {
            return describeServiceType;
        }

        public void setDescribeServiceType(String describeServiceType) {
            this.describeServiceType = describeServiceType;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getDescribeServicePrice() {
            return describeServicePrice;
        }

        public void setDescribeServicePrice(String describeServicePrice) {
            this.describeServicePrice = describeServicePrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * A non-static inner adapter that renders each row from item_write_hotel_detail.
     */
    class MyAdapter extends BaseQuickAdapter<RoomModel, BaseViewHolder> {

        public MyAdapter(@Nullable List<RoomModel> data) {
            super(R.layout.item_write_hotel_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomModel item) {

            // BaseQuickAdapter calls convert once per row, and it copies the row's three strings
            // into that row's text views.
            helper.setText(R.id.tv_room_time, item.getRoomTime());
            helper.setText(R.id.tv_breakfast, item.getBreakfast());
            helper.setText(R.id.tv_room_price, item.getRoomPrice());
        }
    }


}
