/*
 * Fills one row per flight bean with departure and arrival clock times, airport short names with
 * terminals, carrier and flight number, aircraft type, meal text, duration, lowest price and
 * airline logo. The stop city picks both the icon and the stop text. getStayDuration compares the
 * calendar days of departure and arrival so that a flight landing on a later day shows a "+N"
 * badge. A bean marked as clicked gets a different background.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;

import java.util.List;

public class FlightListAdapter extends BaseQuickAdapter<AirNewModel.DataBean.FlightsBean, BaseViewHolder> {
    private Context context;

    public FlightListAdapter(List<AirNewModel.DataBean.FlightsBean> data, Context context) {
        super(R.layout.flight_list_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AirNewModel.DataBean.FlightsBean model) {
        // No stop city means a direct flight, so the plain icon is set and the text is cleared,
        // which also keeps a recycled row from showing the previous flight's stops.
        if (TextUtils.isEmpty(model.getStopCity())) {
            baseViewHolder.setImageResource(R.id.iv_flip, R.mipmap.rec_left_height);
            baseViewHolder.setText(R.id.tv_flip, "");
        } else {
            // Stop cities come separated by "|", and each bar becomes two spaces, so "A|B" shows
            // as "A  B".
            baseViewHolder.setText(R.id.tv_flip, model.getStopCity().replaceAll("\\|","  "));
            baseViewHolder.setImageResource(R.id.iv_flip, R.mipmap.flight_flip);
        }
        if (getStayDuration(model.getDepDate(), model.getArrDate()) > 0) {
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_day, "+" + getStayDuration(model.getDepDate(), model.getArrDate()));
        } else {
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.tv_low_price, CommonUtil.getIntDouble(model.getLowestPrice()));
        baseViewHolder.setText(R.id.tv_airlines, model.getCarrierShortName() + model.getFlightNo());
        baseViewHolder.setText(R.id.tv_number, model.getPlaneStyle());
        baseViewHolder.setText(R.id.tv_rice, model.getMealDisPlay());

        // Departure and arrival strings are parsed with the full date-time pattern and then
        // reformatted to hours and minutes only.
        baseViewHolder.setText(R.id.tv_start_time, DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(model.getDepDate(),"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
        baseViewHolder.setText(R.id.tv_end_time,DateUtil.getStringByFormat(DateUtil.getLongByFormatTwo(model.getArrDate(),"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
        baseViewHolder.setText(R.id.tv_start_airlines,model.getFromairportShortName()+( StrUtil.isEmpty(model.getOrgAirportTerminal())?"":model.getOrgAirportTerminal()));
        baseViewHolder.setText(R.id.tv_end_airlines, model.getToairportShortName()+( StrUtil.isEmpty(model.getDstAirportTerminal())?"":model.getDstAirportTerminal()));
        baseViewHolder.setText(R.id.tv_sum_time,model.getFlightTime());
        baseViewHolder.setGone(R.id.iv_ass_free,model.isShowYouHui());
        baseViewHolder.setBackgroundColor(R.id.root,Color.parseColor(model.isOnClicked()?"#FFFFF3":"#FFFFFF"));
        GlideUtil.loadImg(context,model.getAirLogo(),(ImageView)baseViewHolder.getView(R.id.iv_plane));
    }

    /**
     * Both times are cut to day-level timestamps with the yyyy-MM-dd pattern, so the clock part is
     * ignored, and the two are passed to DateUtil.getOffectDay. A flight leaving at 23:10 and
     * landing at 01:30 the next day therefore falls on different days, and convert shows the
     * result only when it is positive.
     */
    private int getStayDuration(String takeOffTime, String arrivalTime) {
        long takeOff = Long.parseLong(DateUtil.date2TimeStamp(takeOffTime, "yyyy-MM-dd"));
        long arrival = Long.parseLong(DateUtil.date2TimeStamp(arrivalTime, "yyyy-MM-dd"));

        return DateUtil.getOffectDay(arrival, takeOff);
    }

}
