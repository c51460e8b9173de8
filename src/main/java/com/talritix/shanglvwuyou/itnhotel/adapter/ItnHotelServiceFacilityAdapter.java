/*
 * Shows hotel facilities as items with an image and a shortened Chinese name, and sends a tap on
 * any item to one callback that takes no arguments, so the receiver is not told which facility was
 * tapped.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelDetailModel;

import java.util.List;

public class ItnHotelServiceFacilityAdapter extends BaseQuickAdapter<ItnHotelDetailModel.DataBean.DetailFacilityListBean, BaseViewHolder> {

    /**
     * Optional; a tap is ignored while it is null.
     */
    private OnClickListener onClickListener;

    public ItnHotelServiceFacilityAdapter(List<ItnHotelDetailModel.DataBean.DetailFacilityListBean> data) {
        super(R.layout.itn_hotel_service_facility_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelDetailModel.DataBean.DetailFacilityListBean detailFacilityListBean) {

        String itemName = detailFacilityListBean.getNameChn();
        if (!StrUtil.isEmpty(itemName)) {
            // Names longer than four characters are cut to their first two characters plus "…";
            // for example, a six-character name shows as two characters and the ellipsis. Names of
            // up to four characters are shown whole, and a null or empty name becomes "".
            if (itemName.length() > 4) {
                itemName = itemName.substring(0, 2) + "…";
            }
        } else {
            itemName = "";
        }
        baseViewHolder.setText(R.id.tv_name, itemName);

        //加载图片
        GlideUtil.loadImgHotel(mContext, detailFacilityListBean.getImgUrl(), (ImageView) baseViewHolder.getView(R.id.iv));

        LinearLayout layout_root = baseViewHolder.getView(R.id.layout_root);
        layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onItemClick();
                }
            }
        });
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick();
    }
}
