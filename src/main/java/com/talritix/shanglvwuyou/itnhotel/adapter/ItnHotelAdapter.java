/*
 * Binds each ItnHotelListModel.DataBean to a hotel row: star text, lowest price, names, photo and
 * address. The reference amount then chooses between a price block and a no-price image, and the
 * hotel status chooses a room-status icon and a price colour. The status step runs last, so it can
 * override the full-house icon visibility that the price step set.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelListModel;

import java.util.List;

public class ItnHotelAdapter extends BaseQuickAdapter<ItnHotelListModel.DataBean, BaseViewHolder> {

    public ItnHotelAdapter(List<ItnHotelListModel.DataBean> data, Context context) {
        super(R.layout.item_itnhotel_list, data);
        this.context = context;
    }


    /**
     * Context for GlideUtil image loads; binding also uses the base adapter's mContext for
     * colours.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelListModel.DataBean bean) {
        // Star count with a fixed suffix appended.
        baseViewHolder.setText(R.id.tv_itn_hotel_star, bean.getStar() + "星级");
        TextView tvPrice = (TextView) baseViewHolder.getView(R.id.tv_itn_hotel_low_price);//酒店最低价
        CommonUtil.setPriceTextViewDiffSize(tvPrice, bean.getReferenceAmount(), true);
        TextView tv_itn_hotel_cname = (TextView) baseViewHolder.getView(R.id.tv_itn_hotel_cname);
        TextView tv_itn_hotel_ename = (TextView) baseViewHolder.getView(R.id.tv_itn_hotel_ename);

        // The Chinese name takes the first line and the English name the second. Without a Chinese
        // name, the English name moves up and the second line is cleared. With neither name, both
        // lines are cleared.
        if (StrUtil.isEmpty(bean.getNameChn())) {
            if (!StrUtil.isEmpty(bean.getNameEng())) {
                tv_itn_hotel_cname.setText(bean.getNameEng());
                tv_itn_hotel_ename.setText("");
            } else {
                tv_itn_hotel_cname.setText("");
                tv_itn_hotel_ename.setText("");
            }
        } else {
            tv_itn_hotel_cname.setText(bean.getNameChn());

            if (StrUtil.isEmpty(bean.getNameEng())) {
                tv_itn_hotel_ename.setText("");
            } else {
                tv_itn_hotel_ename.setText(bean.getNameEng());
            }

        }


        GlideUtil.loadImgHotel(context, bean.getHotelImg(), (ImageView) baseViewHolder.getView(R.id.iv_itn_hotel_img));

        ImageView iv_itn_hotel_full_house = (ImageView) baseViewHolder.getView(R.id.iv_itn_hotel_full_house);

        // Falls back to the English address when the local one is empty.
        String address = bean.getAddress();
        if (StrUtil.isEmpty(address)) {
            address = bean.getAddressEng();
        }

        baseViewHolder.setText(R.id.tv_itn_hotel_address, address + "");

        // A zero reference amount means no price: the no-price image replaces the price block and
        // the full-house icon is hidden. Any other amount shows both the price block and the icon.
        if (bean.getReferenceAmount() == 0) {
            baseViewHolder.getView(R.id.ly_itn_hotel_price).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.iv_itn_hotel_no_price).setVisibility(View.VISIBLE);
            iv_itn_hotel_full_house.setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.ly_itn_hotel_price).setVisibility(View.VISIBLE);
            iv_itn_hotel_full_house.setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_itn_hotel_no_price).setVisibility(View.GONE);
        }

        // Status 1 hides the icon. Status 2 greys the price and shows the no-room image. Status 3
        // keeps the orange price and shows the full-house image. Other values leave the icon as
        // the price step set it and do not change the colours. For example, amount 0 with status 3
        // still ends with the icon visible.
        if (bean.getHotelStatus() == 1) {//正常展示
            iv_itn_hotel_full_house.setVisibility(View.GONE);
            setPriceTextColor(baseViewHolder, mContext.getResources().getColor(R.color.orange_txt));
        } else if (bean.getHotelStatus() == 2) {//灰色显示无房
            setPriceTextColor(baseViewHolder, mContext.getResources().getColor(R.color.gray_txt));
            iv_itn_hotel_full_house.setVisibility(View.VISIBLE);
            iv_itn_hotel_full_house.setImageResource(R.mipmap.icon_hotel_no_house_gray);
        } else if (bean.getHotelStatus() == 3) {//红色显示满房
            setPriceTextColor(baseViewHolder, mContext.getResources().getColor(R.color.orange_txt));
            iv_itn_hotel_full_house.setVisibility(View.VISIBLE);
            iv_itn_hotel_full_house.setImageResource(R.mipmap.icon_hotel_full_house_red);
        }

    }

    /**
     * Applies one colour to the currency mark, the price and the trailing character, so the three
     * read as one price.
     */
    private void setPriceTextColor(BaseViewHolder baseViewHolder, int color) {
        baseViewHolder.setTextColor(R.id.tv_itn_hotel_money_mark, color);//￥标志
        baseViewHolder.setTextColor(R.id.tv_itn_hotel_low_price, color);//酒店最低价
        baseViewHolder.setTextColor(R.id.tv_itn_hotel_qi, color);//起字
    }
}
