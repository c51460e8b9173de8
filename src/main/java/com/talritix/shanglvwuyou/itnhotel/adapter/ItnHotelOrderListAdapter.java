/*
 * Binds each order to a row. The order status picks text colours, a status icon and whether the
 * pay button shows. The row then gets the status name, hotel names, dates, night and room counts
 * and the price, and taps on the pay button go to the adapter's child-click listener.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderListModel;

import java.util.List;

public class ItnHotelOrderListAdapter extends BaseQuickAdapter<ItnHotelOrderListModel.DataBean, BaseViewHolder> {

    public ItnHotelOrderListAdapter(List<ItnHotelOrderListModel.DataBean> data) {
        super(R.layout.item_itnhotel_order_list, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelOrderListModel.DataBean bean) {
        // Both colours start black. Status 1 turns the status text orange, 2 greys all text, 5
        // makes the status text light blue, and other statuses stay black.
        int txtColor = ResourceUtils.getColorResource(R.color.color_app_text_black111, mContext);
        int txtColorStatus = ResourceUtils.getColorResource(R.color.color_app_text_black111, mContext);
        if (bean.getOrderStatus() == 1) {
            txtColorStatus = ResourceUtils.getColorResource(R.color.color_orange_btn, mContext);
        } else if (bean.getOrderStatus() == 2) {
            txtColor = ResourceUtils.getColorResource(R.color.blackcccc, mContext);
            txtColorStatus = ResourceUtils.getColorResource(R.color.blackcccc, mContext);
        } else if (bean.getOrderStatus() == 5) {
            txtColorStatus = ResourceUtils.getColorResource(R.color.color_app_blue_light, mContext);
        }


        // Statuses 0 and 2 get the gray icon and all others the blue one; the non-short-circuit |
        // gives the same result as || here.
        int resBlueGrey = bean.getOrderStatus() == 0 | bean.getOrderStatus() == 2 ?
                R.mipmap.icon_itnhotel_list_gray : R.mipmap.icon_itnhotel_list_blue;

        // setGone shows the pay button and its divider only when the status is 1. For example,
        // status 2 gives grey text, the gray icon and no pay button.
        baseViewHolder.setImageResource(R.id.iv_state, resBlueGrey)
                .setTextColor(R.id.tv_order_name, txtColor)

                .setTextColor(R.id.tv_state, txtColorStatus)
                .setTextColor(R.id.tv_price, txtColor)
                .setTextColor(R.id.tv_price_symbol, txtColor)
                .setTextColor(R.id.tv_hotel_name, txtColor)
                .setTextColor(R.id.tv_time, txtColor)
                .setTextColor(R.id.tv_night, txtColor)
                .setGone(R.id.btn_line,bean.getOrderStatus()==1)
                .setGone(R.id.tv_pay,bean.getOrderStatus()==1);

        // The Chinese and English hotel names are joined with no separator.
        baseViewHolder.setText(R.id.tv_state,bean.getOrderStatusName())
                .setText(R.id.tv_hotel_name,bean.getHotelName()+bean.getHotelEnglishName())
                .setText(R.id.tv_time,bean.getCheckInAndOutDate())
                .setText(R.id.tv_night,bean.getNightCount()+"晚 "+ bean.getRoomCount()+"间 "+bean.getRoomTypeName());
        TextView tvPrice = (TextView) baseViewHolder.getView(R.id.tv_price);
        CommonUtil.setPriceTextViewDiffSize(tvPrice, bean.getOrderAmount(), true);
        
        baseViewHolder.addOnClickListener(R.id.tv_pay);

    }

}
