/*
 * Builds a rounded-corner dialog that lists the flight segments of a booking: one segment for a
 * one-way trip, or two segments otherwise. Callers chain the Builder's setters and then call
 * create(), which inflates the dialog layout and stretches its window to full width. It then adds
 * the first segment view and, when the trip is not one-way, a second segment view. setVoyageUI
 * fills each segment, reading mAirBean for the first and mTwoBean for the second, and the isThree
 * flag switches the labels and route text. getStayDuration supplies the "+N" day marker shown when
 * arrival falls on a later day than departure.
 */
package com.talritix.shanglvwuyou.plane.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;

/**
 * 预定信息弹框
 */
public class VoyageDialog extends Dialog {
    /**
     * Used by create() with the rounded-corner dialog style.
     */
    public VoyageDialog(Context context, int theme) {
        super(context, theme);
    }

    public VoyageDialog(Context context) {
        super(context);
    }

    /**
     * Holds the dialog settings and flight data until create() is called; every setter returns
     * this so calls can be chained, and each create() builds a new dialog from the fields as they
     * are at that moment.
     */
    public static class Builder{
        /**
         * Defaults to false, so create() disables outside-touch cancelling unless this is set to
         * true; when true, create() leaves the dialog's own setting unchanged.
         */
        private boolean isOutSideDismiss;//是否可以点击外部取消
        /**
         * Defaults to true and is passed straight to dialog.setCancelable in create().
         */
        private boolean Cancelable=true;//是否可以用返回键取消
        private Context context;
        /**
         * When true, create() builds a single segment and hides the split view; when false, it
         * also builds a second segment from mTwoBean.
         */
        private boolean isOne;
        /**
         * Source of the first segment; setVoyageUI reads it on every create() call, so it must be
         * set beforehand.
         */
        private AirNewModel.DataBean.FlightsBean mAirBean;
        private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;
        /**
         * Source of the second segment; it is read only when isOne is false.
         */
        private AirNewModel.DataBean.FlightsBean mTwoBean;
        private AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean;
        /**
         * Switches the segment labels to the numbered forms and makes the second segment's route
         * use the "2" city names instead of the reversed first route.
         */
        private boolean isThree;
        /**
         * Together with cityEndName, forms the first segment's route text; when isThree is false,
         * the pair is reversed for the second segment.
         */
        private String cityStartName;
        private String cityEndName;
        private String cityStartCode;
        private String cityEndCode;
        /**
         * Together with cityEndName2, this is read only for the second segment and only when
         * isThree is true.
         */
        private String cityStartName2;
        private String cityEndName2;
        private String cityStartCode2;
        private String cityEndCode2;
        public Builder(Context context) {
            this.context = context;
        }

        public boolean isOutSideDismiss() {
            return isOutSideDismiss;
        }

        public Builder setOutSideDismiss(boolean outSideDismiss) {
            isOutSideDismiss = outSideDismiss;
            return this;
        }

        public boolean isCancelable() {
            return Cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            Cancelable = cancelable;
            return this;
        }

        public Builder setIsOne(boolean isOne) {
            this.isOne = isOne;
            return this;
        }

        public Builder setmAirBean(AirNewModel.DataBean.FlightsBean mAirBean) {
            this.mAirBean = mAirBean;
            return this;
        }

        public Builder setmOneCabinBean(AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean) {
            this.mOneCabinBean = mOneCabinBean;
            return this;
        }

        public Builder setmTwoBean(AirNewModel.DataBean.FlightsBean mTwoBean) {
            this.mTwoBean = mTwoBean;
            return this;
        }

        public Builder setmTwoCabinBean(AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean) {
            this.mTwoCabinBean = mTwoCabinBean;
            return this;
        }

        public Builder setCityStartName(String cityStartName) {
            this.cityStartName = cityStartName;
            return this;
        }

        public Builder setCityEndName(String cityEndName) {
            this.cityEndName = cityEndName;
            return this;
        }

        public Builder setCityStartCode(String cityStartCode) {
            this.cityStartCode = cityStartCode;
            return this;
        }

        public Builder setCityEndCode(String cityEndCode) {
            this.cityEndCode = cityEndCode;
            return this;
        }

        public Builder setThree(boolean three) {
            isThree = three;
            return this;
        }

        public Builder setCityStartName2(String cityStartName2) {
            this.cityStartName2 = cityStartName2;
            return this;
        }

        public Builder setCityEndName2(String cityEndName2) {
            this.cityEndName2 = cityEndName2;
            return this;
        }

        public Builder setCityStartCode2(String cityStartCode2) {
            this.cityStartCode2 = cityStartCode2;
            return this;
        }

        public Builder setCityEndCode2(String cityEndCode2) {
            this.cityEndCode2 = cityEndCode2;
            return this;
        }

        /**
         * Applies the cancel settings, inflates the content, sizes the window and inserts the
         * segment views, then returns the dialog without showing it.
         */
        public VoyageDialog create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final VoyageDialog dialog=new VoyageDialog(context,R.style.dialog_round_corner);
        	// Only the false case is applied here, so a true value keeps the dialog's existing
        	// touch-outside behaviour.
        	if (!isOutSideDismiss){
                dialog.setCanceledOnTouchOutside(false);//触摸对话框外部不取消
            }
            dialog.setCancelable(Cancelable);//是否可以用返回键取消
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                }
            });
            // Inflated with a null parent and then set as the dialog's content view.
            View layout = inflater.inflate(R.layout.write_plane_order_voyage_info, null);
            dialog.setContentView(layout);
            //设置dialog样式
            Window dialogWindow = dialog.getWindow();
            // Set after setContentView so the window already exists; the width fills the screen,
            // and the height follows the content.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            LinearLayout rootLayout=(LinearLayout)layout.findViewById(R.id.root_voyage_info);

            // The split view is looked up inside rootLayout and is shown only when there are two
            // segments.
            View viewSplit=rootLayout.findViewById(R.id.view_split);
            final View voyageInclude1=inflater.inflate(R.layout.voyage_info_include,null);
            //单程 返程
            if (isOne){
                voyageInclude1.setBackgroundResource(R.drawable.bg_login_press);
                viewSplit.setVisibility(View.GONE);
            }else{
                viewSplit.setVisibility(View.VISIBLE);
                voyageInclude1.setBackgroundResource(R.drawable.voyage_info_bg_top);
                voyageInclude1.setPadding(0,ScreenUtils.dpToPx(context.getResources(),20),0,0);
            }
            // Index 0 places the first segment above the layout's existing children, while the
            // second segment is appended after them.
            rootLayout.addView(voyageInclude1,0);
            // Passing true selects the mAirBean branch of setVoyageUI.
            setVoyageUI(voyageInclude1,true);

            if (!isOne){
                final View voyageInclude2=inflater.inflate(R.layout.voyage_info_include,null);
                voyageInclude2.setBackgroundResource(R.drawable.voyage_info_bg_bottom);
                voyageInclude2.setPadding(0,0,0,ScreenUtils.dpToPx(context.getResources(),20));
                rootLayout.addView(voyageInclude2);
                setVoyageUI(voyageInclude2,false);
            }
            return dialog;
        }

        /**
         * The parameter isOne shadows the field: here it means "fill the first segment" (true,
         * from mAirBean) or "fill the second segment" (false, from mTwoBean), while this.isOne
         * still holds the trip mode.
         */
        private void setVoyageUI(View voyageInclude, boolean isOne) {
            //航程类型 类似 往
            TextView tvVoyageType=(TextView)voyageInclude.findViewById(R.id.tv_voyage_type_one);
            //航程信息 日期 城市等信息
            TextView tvVoyageInfoOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_info_one);
            //出发时间
            TextView tvVoyageTimeStartOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_time_start_one);
            //出发时间的 日期
            TextView tvVoyageDayStartOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_day_start_one);
            //出发机场 T2航栈楼
            TextView tvVoyageTerminalStartOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_terminal_start_one);
            //停留时长
            TextView tvVoyageStayDurationOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_stayDuration_one);
            //停留时长-相差的天数
            TextView tvVoyageStayDurationMoreOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_stayDuration_more_one);
            //到达时间
            TextView tvVoyageTimeEndOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_time_end_one);
            //到达时间的 日期
            TextView tvVoyageDayEndOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_day_end_one);
            //到达机场 T2航栈楼
            TextView tvVoyageTerminalEndOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_terminal_end_one);

            //航空公司
            TextView tvAirlinesOne=(TextView)voyageInclude.findViewById(R.id.tv_airlines);
            //航班号
            TextView tvAirNoOne=(TextView)voyageInclude.findViewById(R.id.tv_airNo);
            //飞机类型
            TextView tvTypeOne=(TextView)voyageInclude.findViewById(R.id.tv_type);

            //供餐
            TextView tvVoyageFoodOne=(TextView)voyageInclude.findViewById(R.id.tv_voyage_food);
            //图标
            ImageView ivFlipOne=(ImageView)voyageInclude.findViewById(R.id.iv_flip);

            if (isOne){
                //单程往的情况 隐藏
                if (this.isOne){
                    tvVoyageType.setVisibility(View.GONE);
                }else{
                    tvVoyageType.setVisibility(View.VISIBLE);
                    //区分是否 是3程
                    tvVoyageType.setText(isThree?"第1程":"往");
                }
                // The header is the month-day text, two spaces, the weekday, one space, then start
                // and end city joined by "-", for example "…  … 北京-上海".
                tvVoyageInfoOne.setText(DateUtil.getMDNoChinese(mAirBean.getDepDate())+"  "+DateUtil.getWeekNumber(mAirBean.getDepDate(),"yyyy-MM-dd")+" "+cityStartName+"-"+cityEndName);
                tvAirlinesOne.setText(mAirBean.getAirName());
                tvAirNoOne.setText(mAirBean.getFlightNo());
                tvTypeOne.setText(mAirBean.getPlaneStyle());
                tvVoyageDayStartOne.setText(DateUtil.getMDTwo(mAirBean.getDepDate())+"  "+DateUtil.getWeekNumber(mAirBean.getDepDate(),"yyyy-MM-dd"));
                tvVoyageTimeStartOne.setText(DateUtil.getHM(mAirBean.getDepDate()));
                tvVoyageStayDurationOne.setText(mAirBean.getFlightTime());
                //到达信息
                tvVoyageDayEndOne.setText(DateUtil.getMDTwo(mAirBean.getArrDate())+" "+DateUtil.getWeekNumber(mAirBean.getArrDate(),"yyyy-MM-dd"));
                tvVoyageTimeEndOne.setText(DateUtil.getHM(mAirBean.getArrDate()));
                // Both dates are compared by calendar day only. A result of 1 shows "+1", while
                // zero or less hides the marker with INVISIBLE, which keeps its space in the
                // layout.
                if (getStayDuration(mAirBean.getDepDate(),mAirBean.getArrDate())>0){
                    tvVoyageStayDurationMoreOne.setVisibility(View.VISIBLE);
                    tvVoyageStayDurationMoreOne.setText("+"+getStayDuration(mAirBean.getDepDate(),mAirBean.getArrDate()));
                }else{
                    tvVoyageStayDurationMoreOne.setVisibility(View.INVISIBLE);
                }
                // The airport short name and terminal are concatenated with no separator between
                // them.
                tvVoyageTerminalStartOne.setText(mAirBean.getFromairportShortName()+mAirBean.getOrgAirportTerminal());
                tvVoyageTerminalEndOne.setText(mAirBean.getToairportShortName()+mAirBean.getDstAirportTerminal());
                // Appending an empty string turns the meal value into text whatever its type.
                tvVoyageFoodOne.setText(mAirBean.getMealDisPlay()+"");
                //无经停城市显示默认箭头 否则显示经停图标
                if (StrUtil.isEmpty(mAirBean.getStopCity())){
                    ivFlipOne.setImageResource(R.mipmap.img_jiantou);
                }else {
                    ivFlipOne.setImageResource(R.mipmap.flight_flip);
                }
            }else{
                //若有第3程 要单独设置
                tvVoyageType.setText(isThree?"第2程":"返");

                // Without isThree, the route is the first route reversed, so a first segment of
                // A-B shows B-A here; unlike the first segment, two spaces come before the cities.
                StringBuilder sr=new StringBuilder();
                sr.append(DateUtil.getMDNoChinese(mTwoBean.getDepDate()));
                sr.append("  ");
                sr.append(DateUtil.getWeekNumber(mTwoBean.getDepDate(),"yyyy-MM-dd"));
                sr.append("  ");
                if (isThree){
                    sr.append(cityStartName2);
                    sr.append("-");
                    sr.append(cityEndName2);
                }else{
                    sr.append(cityEndName);
                    sr.append("-");
                    sr.append(cityStartName);
                }
                tvVoyageInfoOne.setText(sr.toString());
                tvAirlinesOne.setText(mTwoBean.getAirName());
                tvAirNoOne.setText(mTwoBean.getFlightNo());
                tvTypeOne.setText(mTwoBean.getPlaneStyle());
                tvVoyageDayStartOne.setText(DateUtil.getMDTwo(mTwoBean.getDepDate())+"  "+DateUtil.getWeekNumber(mTwoBean.getDepDate(),"yyyy-MM-dd"));
                tvVoyageTimeStartOne.setText(DateUtil.getHM(mTwoBean.getDepDate()));
                tvVoyageStayDurationOne.setText(mTwoBean.getFlightTime());
                //到达信息
                tvVoyageDayEndOne.setText(DateUtil.getMDTwo(mTwoBean.getArrDate())+" "+DateUtil.getWeekNumber(mTwoBean.getArrDate(),"yyyy-MM-dd"));
                tvVoyageTimeEndOne.setText(DateUtil.getHM(mTwoBean.getArrDate()));
                // Uses the same day-offset rule as the first segment, applied to mTwoBean's dates.
                if (getStayDuration(mTwoBean.getDepDate(),mTwoBean.getArrDate())>0){
                    tvVoyageStayDurationMoreOne.setVisibility(View.VISIBLE);
                    tvVoyageStayDurationMoreOne.setText("+"+getStayDuration(mTwoBean.getDepDate(),mTwoBean.getArrDate()));
                }else{
                    tvVoyageStayDurationMoreOne.setVisibility(View.INVISIBLE);
                }
                tvVoyageTerminalStartOne.setText(mTwoBean.getFromairportShortName()+mTwoBean.getOrgAirportTerminal());
                tvVoyageTerminalEndOne.setText(mTwoBean.getToairportShortName()+mTwoBean.getDstAirportTerminal());
                tvVoyageFoodOne.setText(mTwoBean.getMealDisPlay()+"");
                if (StrUtil.isEmpty(mTwoBean.getStopCity())){
                    ivFlipOne.setImageResource(R.mipmap.img_jiantou);
                }else {
                    ivFlipOne.setImageResource(R.mipmap.flight_flip);
                }
            }

        }

        //出发日期与到达日期相差的天数
        private int getStayDuration(String depDate, String arrDate) {
            //日期转换为时间戳
            long timeOne=Long.parseLong(DateUtil.date2TimeStamp(depDate,"yyyy-MM-dd"));
            // The arrival timestamp is passed to getOffectDay first and departure second, so a
            // later arrival day yields a positive count.
            long timeTwo=Long.parseLong(DateUtil.date2TimeStamp(arrDate,"yyyy-MM-dd"));
            //相差天数
            return DateUtil.getOffectDay(timeTwo,timeOne);

        }
    }

}
