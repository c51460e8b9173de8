/*
 * A bottom-sheet dialog that shows one hotel room rate plan, filled in once in the constructor
 * from a rate-plan bean and a room-info bean, and forwards a booking tap to a listener. init
 * inflates the layout and sets the sheet's peek height. It then fills each field, using "一一" when
 * a value is missing, and sets the cancel label and the reserve button. show() then raises the
 * peek height to the screen height just before the dialog appears. setReserveOnClickListener must
 * be called before the user taps an enabled reserve button.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;

public class FormBotomDialogBuilder extends BottomSheetDialog {
    private View mDialogView;
    private Context tmpContext;
    private LinearLayout mCustumView;
    private HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean ratePlanBean;
    private HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean;
    private String state;
    private String time;
    private String checkInTime;
    /**
     * Cancel policy code chosen by the caller: 1 is shown as non-cancellable, 4 as free
     * cancellation, and any other value as timed cancellation.
     */
    private int CancelType;

    public interface ReserveOnClickListener {
        void reserve(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean ratePlanBean, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean);
    }

    /**
     * Receives the same beans passed to the constructor when an in-stock plan is reserved.
     */
    private ReserveOnClickListener listener;


    /**
     * Every field is assigned before init runs, because init reads ratePlanBean, roomInfoBean,
     * state and CancelType while building the views.
     */
    public FormBotomDialogBuilder(Context context, HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean ratePlanBean, String state, String time, String checkInTime, int CancelType, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean) {
        super(context, R.style.dialog_untran);
        this.tmpContext = context;
        this.ratePlanBean = ratePlanBean;
        this.state = state;
        this.time = time;
        this.checkInTime = checkInTime;
        this.CancelType = CancelType;
        this.roomInfoBean = roomInfoBean;
        init(context);
    }

    private void init(Context context) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mDialogView = View.inflate(context, R.layout.dialog_hotel_room_detail, null);
        if (mDialogView != null) {
            setContentView(mDialogView);
            // Measuring with unspecified specs gives the content's natural height, which becomes
            // the initial peek height so the sheet opens showing that much.
            mDialogView.measure(0, 0);

            final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) mDialogView.getParent());
            bottomSheetBehavior.setPeekHeight(mDialogView.getMeasuredHeight());
            // Applies the same peek height to the support library's design_bottom_sheet container
            // found in the window.
            View v = getWindow().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior from = BottomSheetBehavior.from(v);
            from.setPeekHeight(mDialogView.getMeasuredHeight());
            this.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Returns the sheet to collapsed on dismiss, so a later show starts from the
                    // peek height and not from a dragged-open state.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }

        mCustumView = (LinearLayout) mDialogView.findViewById(R.id.ll_customview);

        ImageView iv = (ImageView) mCustumView.findViewById(R.id.iv);
        ImageView ivClear = (ImageView) mCustumView.findViewById(R.id.iv_clear);

        TextView tvRoomRice = (TextView) mCustumView.findViewById(R.id.tv_room_rice);
        TextView tvBed = (TextView) mCustumView.findViewById(R.id.tv_bed);
        TextView tvFloor = (TextView) mCustumView.findViewById(R.id.tv_floor);
        TextView tvWifi = (TextView) mCustumView.findViewById(R.id.tv_wifi);
        TextView tvShower = (TextView) mCustumView.findViewById(R.id.tv_shower);
        TextView tvArea = (TextView) mCustumView.findViewById(R.id.tv_area);

        TextView tvState = (TextView) mCustumView.findViewById(R.id.tv_state);
        TextView tvRule = (TextView) mCustumView.findViewById(R.id.tv_rule);
        TextView tvPrice = (TextView) mCustumView.findViewById(R.id.tv_price);
        TextView tvReserve = (TextView) mCustumView.findViewById(R.id.tv_reserve);

        TextView tvBreakFast = (TextView) mCustumView.findViewById(R.id.tv_breakfast);
        TextView tvKeZhu = (TextView) mCustumView.findViewById(R.id.tv_ke_zhu);
        TextView tvDes = (TextView) mCustumView.findViewById(R.id.tv_des);

        LinearLayout layoutBoom = (LinearLayout) mCustumView.findViewById(R.id.layout_boom);

        // A state of "1" hides the whole bottom layout; any other value, including null, leaves it
        // visible.
        if ("1".equals(state)) {
            layoutBoom.setVisibility(View.GONE);
        }

        //头部
        if (StrUtil.isEmpty(ratePlanBean.getImg())) {//房型图片
            iv.setImageResource(R.mipmap.icon_hotel_detail_no_img);
        } else {
            // The image field may hold several URLs joined by "|", and only the first is shown.
            // For example "a.jpg|b.jpg" loads a.jpg, while "|b.jpg" has an empty first part and
            // shows the no-image icon. A value of just "|" splits into no parts, so no image is
            // set.
            if (ratePlanBean.getImg().split("\\|").length > 0) {
                if (!TextUtils.isEmpty(ratePlanBean.getImg().split("\\|")[0]))
                    GlideUtil.loadImgHotel(context, ratePlanBean.getImg().split("\\|")[0], iv);
                else {
                    iv.setImageResource(R.mipmap.icon_hotel_no_img);
                }

            }
        }


        // The product name is preferred over the room name, each wrapped in 【】; if both are empty,
        // the text keeps its layout default.
        if (!StrUtil.isEmpty(ratePlanBean.getProductName())) {
            tvRoomRice.setText("【" + ratePlanBean.getProductName() + "】");
        } else if (!StrUtil.isEmpty(ratePlanBean.getProductRoomName())) {
            tvRoomRice.setText("【" + ratePlanBean.getProductRoomName() + "】");
        }


        if (StrUtil.isEmpty(ratePlanBean.getBedType())) { //床型
            // "一一" is the placeholder used for every missing detail in this dialog.
            tvBed.setText("一一");
        } else {
            tvBed.setText(ratePlanBean.getBedType());
        }

        Log.i("gw", "bedType:" + ratePlanBean.getBedType());
        if (StrUtil.isEmpty(ratePlanBean.getFloor())) { //楼层
            tvFloor.setText("一一");
        } else {

            // Appends the floor unit only when it is absent: "5" becomes "5层" and "5层" stays as
            // is.
            if (!ratePlanBean.getFloor().contains("层")) {
                tvFloor.setText(ratePlanBean.getFloor() + "层");
            } else {
                tvFloor.setText(ratePlanBean.getFloor());
            }

        }
        if (StrUtil.isEmpty(ratePlanBean.getWifi())) { //wifi
            tvWifi.setText("一一");
        } else {
            tvWifi.setText(ratePlanBean.getWifi());
        }
        if (StrUtil.isEmpty(ratePlanBean.getArea())) {//面积
            tvArea.setText("一一");
        } else {
            // The same unit rule as floor: "25" becomes "25㎡".
            if (!ratePlanBean.getArea().contains("㎡")) {
                tvArea.setText(ratePlanBean.getArea() + "㎡");
            } else {
                tvArea.setText(ratePlanBean.getArea());
            }
        }

        if (StrUtil.isEmpty(ratePlanBean.getBath())) {//淋浴
            tvShower.setText("一一");
        } else {
            tvShower.setText(ratePlanBean.getBath());
        }
        if (StrUtil.isEmpty(ratePlanBean.getBreakfastName())) {//早餐
            tvBreakFast.setText("一一");
        } else {
            tvBreakFast.setText(ratePlanBean.getBreakfastName());
        }
        // A maximum of 0 customers is treated as unknown and shows the placeholder rather than
        // "0人".
        if (roomInfoBean.getMaxCustomers() != 0) { //可住入数
            tvKeZhu.setText(roomInfoBean.getMaxCustomers() + "人");
        } else {
            tvKeZhu.setText("一一");
        }

        if (!StrUtil.isEmpty(roomInfoBean.getDescription())) {
            tvDes.setText(roomInfoBean.getDescription());

        } else {
            tvDes.setText("一一");

        }

        //底部
        tvPrice.setText((CommonUtil.getIntDouble(ratePlanBean.getAveragePrice())) + "");

        if (CancelType==1) {
            tvState.setText("不可取消");
        } else if (CancelType==4) {
            tvState.setText("免费取消");
        } else {
            tvState.setText("限时取消");
        }

        // The cancel rule text comes straight from the plan's cancelRule, independent of the
        // CancelType label above.
        tvRule.setText(ratePlanBean.getCancelRule().getRefundStr());
        ivClear.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                FormBotomDialogBuilder.this.dismiss();
            }
        });

        //预订按钮
        if (ratePlanBean.getInventory() == 0) {
            tvReserve.setEnabled(false);
            tvReserve.setAlpha(0.5f);
            tvReserve.setText("满房");
        } else {
            tvReserve.setAlpha(1f);
            tvReserve.setText("预订");
            tvReserve.setEnabled(true);
            tvReserve.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    // Hands both beans to the listener; the dialog stays open, so closing it is
                    // left to the listener.
                    listener.reserve(ratePlanBean, roomInfoBean);
                }
            });
        }

    }


    /**
     * Runs on every show. It replaces the measured peek height set in init with the full screen
     * height, so the sheet opens at full height.
     */
    @Override
    public void show() {

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) mDialogView.getParent());

        mDialogView.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight(tmpContext));
        super.show();
    }

    public void setReserveOnClickListener(ReserveOnClickListener listener) {
        this.listener = listener;
    }
}
