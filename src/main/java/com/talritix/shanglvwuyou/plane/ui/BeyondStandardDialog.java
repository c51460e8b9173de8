/*
 * Shows a bottom sheet that summarises one flight and offers a two-button choice whose labels and
 * click handlers come from the caller. init inflates the layout and binds the views.
 * setDataAndClickListener fills the views from an AirNewModel flight bean plus the supplied texts.
 * show re-measures the content so the peek height fits the filled layout. Call
 * setDataAndClickListener before show, otherwise the sheet is sized for empty text.
 */
package com.talritix.shanglvwuyou.plane.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;

public class BeyondStandardDialog extends BottomSheetDialog {
    private View root;
    private TextView tvContent,tvContent2,tvStartTime,tvStartAirlines,tvFlip,tvDay,tvEndTime,tvEndAirlines,tvLowPrice,tvAirlines,tvNumber,tvRice;
    private Button tvLeft,tvRight;
    private ImageView ivFlip,ivPlane;
    private LinearLayout llPrice;
    private RelativeLayout lyStart;
    private Context context;

    public BeyondStandardDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BeyondStandardDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected BeyondStandardDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        root = LayoutInflater.from(context).inflate(R.layout.flight_beyond_standard_layout, null);
        setContentView(root);
        // After setContentView, the root's parent is the sheet container that carries the
        // BottomSheetBehavior.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        // At this point the text views are still empty, so this height is only provisional. show
        // measures again.
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        // Collapsing on dismiss makes a later show start from the peek height, not from an
        // expanded or dragged state.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        tvStartTime = (TextView) root.findViewById(R.id.tv_start_time);
        tvStartAirlines = (TextView) root.findViewById(R.id.tv_start_airlines);
        ivFlip = (ImageView) root.findViewById(R.id.iv_flip);
        tvFlip = (TextView) root.findViewById(R.id.tv_flip);
        tvEndTime = (TextView) root.findViewById(R.id.tv_end_time);
        tvEndAirlines = (TextView) root.findViewById(R.id.tv_end_airlines);
        tvDay = (TextView) root.findViewById(R.id.tv_day);
        tvLowPrice = (TextView) root.findViewById(R.id.tv_low_price);
        llPrice = (LinearLayout) root.findViewById(R.id.ll_price);
        lyStart = (RelativeLayout) root.findViewById(R.id.ly_start);
        ivPlane = (ImageView) root.findViewById(R.id.iv_plane);
        tvAirlines = (TextView) root.findViewById(R.id.tv_airlines);
        tvNumber = (TextView) root.findViewById(R.id.tv_number);
        tvRice = (TextView) root.findViewById(R.id.tv_rice);
        tvContent = (TextView) root.findViewById(R.id.tv_content);
        tvContent2 = (TextView) root.findViewById(R.id.tv_content_2);
        tvLeft = (Button) root.findViewById(R.id.tv_left);
        tvRight = (Button) root.findViewById(R.id.tv_right);
    }

    @Override
    public void show() {
        // Repeats the measure-and-peek step because text set after construction can change the
        // content height. With the peek height equal to the measured height, the whole filled
        // sheet is visible on open.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        super.show();
    }

    /**
     * airBean must be non-null. Its departure and arrival strings are parsed using the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    public void setDataAndClickListener(AirNewModel.DataBean.FlightsBean airBean, String leftContent, String rightContent,
                                        String leftBtnName,String rightBtnName,String showLowPrice, View.OnClickListener leftClick,View.OnClickListener rightClick) {
        tvContent.setText(leftContent);//展示可能原因文字
        tvContent2.setText(rightContent);//展示可能内容文字

        // If there is no stop city, the plain arrow image is shown with empty text. Otherwise the
        // pipe separators become two spaces, so "A|B" displays as "A  B".
        if(TextUtils.isEmpty(airBean.getStopCity())){
            ivFlip.setImageResource(R.mipmap.rec_left_height);
            tvFlip.setText("");
        }else{
            ivFlip.setImageResource(R.mipmap.flight_flip);
            tvFlip.setText(airBean.getStopCity().replaceAll("\\|","  "));
        }
        //处理跨天的显示问题
        if(getStayDuration(airBean.getDepDate(),airBean.getArrDate())>0){
            tvDay.setVisibility(View.VISIBLE);
            // A positive day offset shows as a badge such as "+1". A zero or negative result hides
            // the badge. getStayDuration runs twice, once for the test and once for the text.
            tvDay.setText("+"+getStayDuration(airBean.getDepDate(),airBean.getArrDate()));
        }else{
            tvDay.setVisibility(View.GONE);
        }
        // Only hour and minute are shown, so a departure at 08:05:00 displays as 08:05.
        tvStartTime.setText(DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(airBean.getDepDate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        // The airport short name and terminal are joined with no separator.
        tvStartAirlines.setText(airBean.getFromairportShortName() + airBean.getOrgAirportTerminal());
        tvEndTime.setText(DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(airBean.getArrDate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        tvEndAirlines.setText(airBean.getToairportShortName() + airBean.getDstAirportTerminal());
        //最低票价
        tvLowPrice.setText(showLowPrice);

        // The airline logo is loaded from the bean's URL through GlideUtil into ivPlane.
        GlideUtil.loadImg(context, airBean.getAirLogo(), ivPlane);//图片加载
        tvRice.setText(airBean.getMealDisPlay());//餐饮
        tvAirlines.setText(airBean.getCarrierShortName() + airBean.getFlightNo());//航司及航班号
        tvNumber.setText(airBean.getPlaneStyle());//机型

        //设置按钮文字以及点击事件
        tvLeft.setOnClickListener(leftClick);
        // This class adds no dismiss to either button, so a handler that should close the sheet
        // must call dismiss itself.
        tvLeft.setText(leftBtnName);
        tvRight.setOnClickListener(rightClick);
        tvRight.setText(rightBtnName);
    }


    /**
     * 计算出发日期与到达日期相差的天数
     *
     * @param depDate
     * @param arrDate
     * @return
     */
    private int getStayDuration(String depDate, String arrDate) {
        // Both dates are parsed with the pattern yyyy-MM-dd, so only the calendar day counts: a
        // 23:30 departure and a 01:10 arrival on different days differ by one day. Long.parseLong
        // throws NumberFormatException if the returned string is not numeric.
        long depTime = Long.parseLong(DateUtil.date2TimeStamp(depDate, "yyyy-MM-dd"));
        long arrTime = Long.parseLong(DateUtil.date2TimeStamp(arrDate, "yyyy-MM-dd"));
        // Arrival comes first and departure second in the call to DateUtil.getOffectDay.
        return DateUtil.getOffectDay(arrTime, depTime);
    }
}
