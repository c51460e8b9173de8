/*
 * Renders international flight orders in a BaseQuickAdapter list, one
 * inter_plane_order_item_layout row per order bean. convert picks a status colour from the numeric
 * order status and fills in status, product, price and the city pair split from the goods name. It
 * also fills flight info, travellers and a takeoff–arrival time range. getStayDuration turns both
 * timestamps into epoch values and asks DateUtil for their day offset, which drives the "+N天"
 * label.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderListModel;
import com.talritix.shanglvwuyou.ui.custumview.SizeConvertUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class InterPlaneOrderListAdapter extends BaseQuickAdapter<InterPlaneOrderListModel.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Used for colour resources and for sp-to-px conversion in convert.
     */
    private Context context;

    public InterPlaneOrderListAdapter(List<InterPlaneOrderListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.inter_plane_order_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InterPlaneOrderListModel.DataBeanX.DataBean dataBean) {

        // status text color by order status
        int statusColor;
        // Most statuses map to black_999. Only status 1 (statue_color_wait_pay) and statuses 2, 7
        // and 10 (color_app_text_black111) differ, and case 9 has no statements so it falls
        // through to the default.
        switch (dataBean.getOrderStatus()) {
            case 0:
                statusColor = ResourceUtils.getColorResource(R.color.black_999, context);
                break;
            case 1:
                statusColor = ResourceUtils.getColorResource(R.color.statue_color_wait_pay, context);
                break;
            case 2:
                statusColor = ResourceUtils.getColorResource(R.color.color_app_text_black111, context);
                break;
            case 3:
                statusColor = ResourceUtils.getColorResource(R.color.black_999, context);
                break;
            case 4:
            case 5:
            case 6:
                statusColor = ResourceUtils.getColorResource(R.color.black_999, context);
                break;
            case 7:
            case 10:
                statusColor = ResourceUtils.getColorResource(R.color.color_app_text_black111, context);
                break;
            case 8:
                statusColor = ResourceUtils.getColorResource(R.color.black_999, context);
                break;
            case 9:

            default:
                statusColor = ResourceUtils.getColorResource(R.color.black_999, context);
                break;
        }


        // The visibility flag for the other-order marker is true only when getIsAgency() is above
        // zero, so zero and negative values give the opposite state.
        baseViewHolder.setGone(R.id.inter_plane_other_order_tv, dataBean.getIsAgency() > 0);
        baseViewHolder.setTextColor(R.id.inter_plane_status_tv, statusColor);
        baseViewHolder.setText(R.id.inter_plane_status_tv, dataBean.getOrderStatusName());
        baseViewHolder.setText(R.id.inter_plane_name_tv, dataBean.getProductTypeName());

        // The amount text is CommonUtil's RMB symbol followed by the decimal-formatted order
        // amount, and its length marks where the spans below switch.
        String payAmount = CommonUtil.getRMB() + CommonUtil.getDecimalDouble(dataBean.getOrderAmount());
        if (StringUtils.isEmpty(dataBean.getPayMethodName())) {
            baseViewHolder.setText(R.id.inter_plane_price_tv, payAmount);
        } else {
            // With a pay-method name, the amount and the method are joined by a line break.
            // Characters [0, payAmount.length()) get 15sp, and the rest (the break plus the method
            // name) get 12sp in #999999. For example, a 7-character amount gives spans 0–7 and
            // 7–end.
            SpannableStringBuilder ssb = new SpannableStringBuilder(payAmount);
            ssb.append("\r\n").append(dataBean.getPayMethodName());
            ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context, 15)), 0,
                    payAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context, 12)), payAmount.length(),
                    ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                    payAmount.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.inter_plane_price_tv, ssb);
        }

        // The goods name is expected as "start-end". If fewer than two parts come back, neither
        // city view is set on this bind.
        String[] citys = dataBean.getGoodsName().split("-");
        if (citys != null && citys.length >= 2) {
            baseViewHolder.setText(R.id.inter_plane_start_city_tv, citys[0]);
            // Only the first two pieces are used, and the attached goods text is shown in brackets
            // after the destination.
            baseViewHolder.setText(R.id.inter_plane_end_city_tv, citys[1] + "  (" + dataBean.getGoodsNameAttach() + ")");
        }

        baseViewHolder.setText(R.id.inter_plane_info_tv, dataBean.getAirName() + dataBean.getGoodsContent() + "  " + dataBean.getSeatClassName());
        baseViewHolder.setText(R.id.inter_plane_person_tv, "乘机人:  " + dataBean.getTravelPeople());

        // Both branches set the same time range and differ only in the day label. The label is
        // cleared when the offset is zero so a recycled row does not keep an older "+N天".
        int day = getStayDuration(dataBean.getTakeOffTime(), dataBean.getArriveTime());
        if (day == 0) {
            baseViewHolder.setText(R.id.inter_plane_day_tv, "");
            baseViewHolder.setText(R.id.inter_plane_time_tv, DateUtil.getYMDHM(dataBean.getTakeOffTime()) + " - " + DateUtil.getHM(dataBean.getArriveTime()));
        } else {
            // The "+N天" label only shows a value when day is non-zero.
            baseViewHolder.setText(R.id.inter_plane_day_tv, " +" + day + "天");
            baseViewHolder.setText(R.id.inter_plane_time_tv, DateUtil.getYMDHM(dataBean.getTakeOffTime()) + " - " + DateUtil.getHM(dataBean.getArriveTime()));
        }
    }

    //得到停留时间
    private int getStayDuration(String one, String two) {
        // Both strings must be in "yyyy-MM-dd HH:mm:ss" form. The timestamp string from
        // date2TimeStamp goes through Long.parseLong, which throws NumberFormatException on
        // non-numeric text.
        Long timeOne = Long.parseLong(DateUtil.date2TimeStamp(one, "yyyy-MM-dd HH:mm:ss"));
        Long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(two, "yyyy-MM-dd HH:mm:ss"));
        // Arrival is passed first and takeoff second, so the offset counts days from takeoff to
        // arrival.
        return DateUtil.getOffectDay(timeTwo, timeOne);
    }
}
