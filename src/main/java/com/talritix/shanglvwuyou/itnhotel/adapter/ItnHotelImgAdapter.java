package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelPhotoListModel;

import java.util.List;

public class ItnHotelImgAdapter extends BaseQuickAdapter<ItnHotelPhotoListModel.DataBean, BaseViewHolder> {

    private Context context;

    /**
     * data is a raw List, so its elements must be DataBean instances or convert throws
     * ClassCastException.
     */
    public ItnHotelImgAdapter(Context context, List data) {
        super(R.layout.hotel_list_img_item, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelPhotoListModel.DataBean bean) {

        // With an empty URL GlideUtil loads the placeholder through Glide, which also replaces a
        // load still pending for the recycled row, so the row never keeps the previous photo.
        GlideUtil.loadImgHotel(context, bean.getImageUrl(), (ImageView) baseViewHolder.getView(R.id.hotel_iv),
                R.mipmap.hotel_space_img_small);
        // setVisible uses INVISIBLE rather than GONE, so an empty title still keeps its space in
        // the row.
        if (StrUtil.isEmpty(bean.getImageTitle()) ) {
            baseViewHolder.setVisible(R.id.tv_title,false);
        }else {
            baseViewHolder.setVisible(R.id.tv_title,true);
            baseViewHolder.setText(R.id.tv_title,""+bean.getImageTitle());
        }
    }
}
