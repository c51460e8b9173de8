/*
 * Binds one-way international fare results to listitem_intel_plane_ticket_reserve rows. For each
 * result it reads the outbound trip's segment list, and the first segment supplies the carrier
 * icon, departure time and departure airport. Arrival comes from the last segment when tripType is
 * 1 and from the first segment otherwise. Price, tax, carrier name, duration, a cross-day label
 * and transfer labels follow. Taps on ly_start and relayout are routed to the adapter's
 * child-click listener.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;

import java.util.List;

public class InterPlaneSingleAdapter extends BaseQuickAdapter<InterAirSingleModel.DataBean.ResultListBean, BaseViewHolder> {
    private Context context;

    public InterPlaneSingleAdapter(List<InterAirSingleModel.DataBean.ResultListBean> data, Context context) {
        super(R.layout.listitem_intel_plane_ticket_reserve, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InterAirSingleModel.DataBean.ResultListBean airBean) {
        InterAirSingleModel.DataBean.ResultListBean.GoTripBean goTripBean = airBean.getGoTrip();
        // The list is indexed at 0 without a check, so each result needs at least one segment.
        List<InterAirSingleModel.DataBean.ResultListBean.GoTripBean.FlightSegmentsBean> segmentsBean = goTripBean.getFlightSegments();

        // The segment count drives both the "...等" suffix and the transfer count below.
        int voyageSize = ListUtils.getSize(goTripBean.getFlightSegments());

        // The first segment's carrier code fills the %s in the icon URL template.
        GlideUtil.loadImg(context, String.format("http://img.airline-icons.example/ChaiKe/common/IntFlightIcon/%s.png",
                segmentsBean.get(0).getCarrierCode()), (ImageView) baseViewHolder.getView(R.id.iv_plane));
        baseViewHolder.setText(R.id.tv_start_time, segmentsBean.get(0).getDepTime());
        baseViewHolder.setText(R.id.tv_start_airlines, segmentsBean.get(0).getDepAirportName());

        // For tripType 1 the row shows the final segment's arrival, so a multi-leg trip ends at
        // its last airport.
        if (goTripBean.getTripType() == 1) {
            baseViewHolder.setText(R.id.tv_end_time, segmentsBean.get(segmentsBean.size() - 1).getArrTime());
            baseViewHolder.setText(R.id.tv_end_airlines, segmentsBean.get(segmentsBean.size() - 1).getArrAirportName());
        } else {
            baseViewHolder.setText(R.id.tv_end_time, segmentsBean.get(0).getArrTime());
            baseViewHolder.setText(R.id.tv_end_airlines, segmentsBean.get(0).getArrAirportName());
        }

        // The empty-string prefix turns the getIntDouble result into text for setText.
        baseViewHolder.setText(R.id.tv_low_price, "" + CommonUtil.getIntDouble(airBean.getRealTicketPrice()));
        baseViewHolder.setText(R.id.tv_taxes, "税费¥" + CommonUtil.getIntDouble(airBean.getTax()));

        String airLines = segmentsBean.get(0).getCarrierShortName();//航空公司
        // More than one segment appends "...等" to the first carrier's short name, so 3 segments
        // with carrier "X" show "X...等".
        if (voyageSize > 1) {
            airLines += "...等";
        }

        baseViewHolder.setText(R.id.tv_airlines, airLines);
        baseViewHolder.setText(R.id.tv_duration, goTripBean.getDurationShow());

        // Visibility is set in both branches because rows are recycled and may hold an earlier
        // result's state.
        if (goTripBean.getCrossDays() > 0) {//跨天数
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_day, "+" + goTripBean.getCrossDays() + "天");
        } else {
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.GONE);
        }

        if (goTripBean.getTripType() == 1) {
            baseViewHolder.setGone(R.id.tv_flip, true);//转
            // Transfers are segments minus one. With 3 segments, countTrip is 2 and the label
            // reads "转2次". With 2 segments it is 1, so the label is "转" and getTransitCityStr
            // fills tv_flip_airlines.
            int countTrip = voyageSize - 1;
            if (countTrip > 1) {
                baseViewHolder.setGone(R.id.tv_flip_airlines, false);
                baseViewHolder.setText(R.id.tv_flip, "转" + countTrip + "次");
            } else {
                baseViewHolder.setGone(R.id.tv_flip_airlines, true);
                baseViewHolder.setText(R.id.tv_flip_airlines, goTripBean.getTransitCityStr());
                baseViewHolder.setText(R.id.tv_flip, "转");
            }
        } else {
            // Trip types other than 1 get false for both transfer views, the same flag the
            // multi-transfer case uses for the city view.
            baseViewHolder.setGone(R.id.tv_flip, false);
            baseViewHolder.setGone(R.id.tv_flip_airlines, false);
        }

        // Both views are registered so the adapter's OnItemChildClickListener receives taps on
        // them.
        baseViewHolder.addOnClickListener(R.id.ly_start);
        baseViewHolder.addOnClickListener(R.id.relayout);
    }
}
