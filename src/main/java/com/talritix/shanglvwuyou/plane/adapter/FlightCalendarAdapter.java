/*
 * Binds each calendar day model to a row, showing its time as month/day and as a weekday string,
 * with colours chosen by the selected flag. A selected day gets light-blue text on a white
 * background, and any other day gets white text on a fully transparent background.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.ui.aty.FlightListActivity;

import java.util.List;

public class FlightCalendarAdapter extends BaseQuickAdapter<FlightListActivity.CalendarModel, BaseViewHolder> {
    public FlightCalendarAdapter(List<FlightListActivity.CalendarModel> data) {
        super(R.layout.flight_calendar_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FlightListActivity.CalendarModel model) {
        baseViewHolder.setText(R.id.tv_date,DateUtil.getStringByFormat(model.getTime(),"MM/dd"));
        baseViewHolder.setText(R.id.tv_week, CommonUtil.getWeekStr(model.getTime()));
        baseViewHolder.setTextColor(R.id.tv_date,model.isSelect()? ResourceUtils.getColorResource(R.color.color_app_blue_light,mContext):ResourceUtils.getColorResource(R.color.white,mContext));
        baseViewHolder.setTextColor(R.id.tv_week,model.isSelect()? ResourceUtils.getColorResource(R.color.color_app_blue_light,mContext):ResourceUtils.getColorResource(R.color.white,mContext));
        // The literal is #AARRGGBB with a zero alpha byte, so an unselected row lets the parent's
        // background show through.
        baseViewHolder.setBackgroundColor(R.id.root,model.isSelect()? ResourceUtils.getColorResource(R.color.white,mContext):Color.parseColor("#001b86f7"));


    }
}
