/*
 * Binds hotel order rows in one of two modes fixed at construction. In reimbursement mode, a row
 * is drawn dark while isReimbursement is 0, and grey with a reimbursed mark when it is 1.
 * Otherwise a row is greyed only when orderStatus is 4 and payStatusID is 1. After the colour
 * pass, convert shows or hides the over-standard, other-order and back-order tags, fills dates,
 * counts and price, and puts the apply channel under the price when there is one. syncOrderStatus
 * points a kept selection at the matching objects of a freshly loaded list.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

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
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.ui.custumview.SizeConvertUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class HotelOrderListAdapter extends BaseQuickAdapter<HotelOrderListModel.DataBean, BaseViewHolder> {
    /**
     * Chooses which rule picks the dark or grey look; only the constructor sets it.
     */
    boolean isReimburse;
    /**
     * Needed to turn sp sizes into pixels for the price spans.
     */
    Context context;

    public HotelOrderListAdapter(List<HotelOrderListModel.DataBean> data, Context context, boolean isReimburse) {
        super(R.layout.item_hotel_order_list, data);
        this.context = context;
        this.isReimburse = isReimburse;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotelOrderListModel.DataBean dataBean) {
        // In this library setGone(id, visible) shows the view when the flag is true and sets it
        // GONE otherwise, so the select mark follows isSelect().
        baseViewHolder.setGone(R.id.iv_select, dataBean.isSelect());

        // Each branch below sets the same group of views, so a recycled row drops the previous
        // row's look.
        if (isReimburse) {
            // A value of 0 draws the dark look, with a grey back-order tag.
            if (dataBean.getIsReimbursement() == 0) {
                baseViewHolder.setGone(R.id.iv_reimbursed, false);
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
                baseViewHolder.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#CCCCCC"));
                baseViewHolder.setTextColor(R.id.tv_back_order, Color.parseColor("#FFFFFF"));
            } else if (dataBean.getIsReimbursement() == 1) {
                baseViewHolder.setGone(R.id.iv_reimbursed, true);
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
                baseViewHolder.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#FDEEEE"));
                baseViewHolder.setTextColor(R.id.tv_back_order, Color.parseColor("#EB5455"));
            }
        } else {
            // The reimbursed mark never shows outside reimbursement mode.
            baseViewHolder.setGone(R.id.iv_reimbursed, false);
            // Both codes must match; for example, orderStatus 4 with payStatusID 0 still gets the
            // dark look.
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
                baseViewHolder.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#CCCCCC"));
                baseViewHolder.setTextColor(R.id.tv_back_order, Color.parseColor("#FFFFFF"));
            } else {
                // This dark look matches the isReimbursement 0 case, except that the back-order
                // tag is pink with red text.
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
                baseViewHolder.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#FDEEEE"));
                baseViewHolder.setTextColor(R.id.tv_back_order, Color.parseColor("#EB5455"));
            }
        }

        // Tag visibility is set after the colours, so each tag already carries the current look
        // whether it shows or not.
        if (dataBean.isExceedStandard()) {
            baseViewHolder.setGone(R.id.tv_beyond, true);
        } else {
            baseViewHolder.setGone(R.id.tv_beyond, false);
        }

        // An orderMark of 1 or 2 shows the other-order tag; any other value hides it.
        if ( dataBean.getOrderMark() == 1 || dataBean.getOrderMark() == 2) {
            baseViewHolder.setGone(R.id.tv_other_order, true);
        } else {
            baseViewHolder.setGone(R.id.tv_other_order, false);
        }

        // Calling "Prepay".equals(...) means a null pay type does not throw and simply shows the
        // back-order tag. Only the exact string "Prepay" hides it.
        if ( "Prepay".equals(dataBean.getPayTypeID())) {
            baseViewHolder.setGone(R.id.tv_back_order, false);
        } else {
            baseViewHolder.setGone(R.id.tv_back_order, true);
        }

        // The unit character is appended directly after the count.
        baseViewHolder.setText(R.id.tv_rooms, dataBean.getRoomCount() + "间");
        baseViewHolder.setText(R.id.tv_state, dataBean.getShowStatus());
        baseViewHolder.setText(R.id.tv_hotel_name, dataBean.getHotelName());
        // Both dates are formatted with the pattern yyyy-MM-dd.
        baseViewHolder.setText(R.id.tv_in_time, DateUtil.getStringByFormat(dataBean.getCheckInTime(), "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_out_time, DateUtil.getStringByFormat(dataBean.getCheckOutTime(), "yyyy-MM-dd"));
        // One of the two price forms below replaces this text.
        baseViewHolder.setText(R.id.tv_price, "¥" + CommonUtil.getDecimalDouble(dataBean.getOrderAmount()));

        baseViewHolder.setText(R.id.tv_night, dataBean.getNightCount() + "晚");
        baseViewHolder.setText(R.id.tv_product_info, dataBean.getRoomCount() + "间");
        baseViewHolder.setText(R.id.tv_product_info, dataBean.getRoomTypeName());
        // The same amount text is built again so its length can bound the spans.
        String payAmount = "¥" + CommonUtil.getDecimalDouble(dataBean.getOrderAmount());
        if(StringUtils.isEmpty(dataBean.getApplyChannelName())){
            baseViewHolder.setText(R.id.tv_price, payAmount);
        }else{
            SpannableStringBuilder ssb = null;
            // The "\r\n" puts the channel name on a second line under the amount.
            ssb = new SpannableStringBuilder(payAmount).append("\r\n").append(dataBean.getApplyChannelName());
            // Spans split at payAmount.length(). With an amount text of "¥120.00", characters 0 to
            // 6 get 18sp, and the rest (line break and channel name) get 12sp in grey.
            // AbsoluteSizeSpan(int) takes pixels, hence the conversion.
            ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context,18)), 0, payAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context,12)), payAmount.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), payAmount.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.tv_price, ssb);
        }
    }

    /**
     * Carries a selection across a reload. Each selected order that allList contains by equals is
     * replaced with the last equal object in allList, and that object is flagged selected, so the
     * selection and the shown rows share instances. For example, if selectList[0] equals
     * allList[2] and allList[5], it becomes allList[5], and only allList[5] is marked. Nothing
     * happens unless the isReimburse argument, not the field, is true.
     */
    public void syncOrderStatus(List<HotelOrderListModel.DataBean> selectList, List<HotelOrderListModel.DataBean> allList, boolean isReimburse) {
        if (isReimburse) {
            for (int i = 0; i < selectList.size(); i++) {
                // contains and lastIndexOf both rely on DataBean.equals, which decides what counts
                // as the same order.
                if (allList.contains(selectList.get(i))) {
                    selectList.set(i, allList.get(allList.lastIndexOf(selectList.get(i))));
                    // lastIndexOf runs again after the set; the slot now holds allList's own
                    // object, so it finds the same index.
                    allList.get(allList.lastIndexOf(selectList.get(i))).setSelect(true);
                }
            }
        }
    }
}
