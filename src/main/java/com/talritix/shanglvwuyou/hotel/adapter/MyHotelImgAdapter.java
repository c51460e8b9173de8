/*
 * Binds hotel image entries to rows of the hotel_list_img_item layout. For each entry, convert
 * loads the image URL through GlideUtil into hotel_iv, passing a small mipmap drawable along with
 * it, and writes the entry's name tag into tv_title.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;

import java.util.List;

public class MyHotelImgAdapter extends BaseQuickAdapter<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean, BaseViewHolder> {

    /**
     * Held from construction because every bind passes a Context to GlideUtil.
     */
    private Context context;

    public MyHotelImgAdapter(Context context,List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> il){
        super(R.layout.hotel_list_img_item,il);
        this.context = context;
    }

    @Override
    protected void convert( BaseViewHolder baseViewHolder,  HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean s) {
        GlideUtil.loadImgHotel(context,s.getImageUrl(),(ImageView) baseViewHolder.getConvertView().findViewById(R.id.hotel_iv),R.mipmap.hotel_space_img_small);
        baseViewHolder.setText(R.id.tv_title,s.getNameTag());
    }


}
