/*
 * Binds each trip item of a cabin price check response to one list row, choosing the icon and two
 * text lines by product type, then a single status badge. Types 1 and 8 share the plane icon, with
 * a price, an optional discount and the count passed to the constructor. Type 2 uses the train
 * icon with the seat name. Types 3 and 7 use the hotel icon with room and night counts.
 */
package com.talritix.shanglvwuyou.common.approval.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.response.CheckCabinPriceResponseModel;

import java.util.List;

public class CheckCabinProductAdapter extends BaseQuickAdapter<CheckCabinPriceResponseModel.DataBean.TripInfoListBean, BaseViewHolder> {

    /**
     * Multiplier printed after x for types 1 and 8; it is fixed for the adapter's whole life.
     */
    private int count;


    public CheckCabinProductAdapter(@Nullable List<CheckCabinPriceResponseModel.DataBean.TripInfoListBean> data, int count) {
        super(R.layout.travel_approval_pop_product_item, data);
        this.count = count;
    }

    protected void convert(BaseViewHolder baseViewHolder, CheckCabinPriceResponseModel.DataBean.TripInfoListBean tripInfoListBean) {

        ImageView iv_type = baseViewHolder.getView(R.id.iv_type);
        ImageView iv_status = baseViewHolder.getView(R.id.iv_status);
        TextView tv_journey_info = baseViewHolder.getView(R.id.tv_journey_info);
        TextView tv_journey_price = baseViewHolder.getView(R.id.tv_journey_price);

        // Other product types set neither the icon nor the texts.
        switch (tripInfoListBean.getProductType()){
            case 1:
            case 8:
                iv_type.setImageResource(R.mipmap.travel_approval_plane_blue);
                tv_journey_info.setText(DateUtil.getYMDTRAVEL(tripInfoListBean.getStartDate()) + "     " + tripInfoListBean.getFromStation() + " - " + tripInfoListBean.getArriveStation() + "     " + tripInfoListBean.getModelNo());

                // Builds the price line. With amount 500, discount D and count 2 it gives ￥500
                // (D)   x2; with an empty discount it gives ￥500   x2.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("￥").append(tripInfoListBean.getAmount());
                if(!StrUtil.isEmpty(tripInfoListBean.getDiscount())){
                    stringBuilder.append("   (");
                    stringBuilder.append(tripInfoListBean.getDiscount());
                    stringBuilder.append(")   x");
                    stringBuilder.append(count);
                }else{
                    stringBuilder.append("   x");
                    stringBuilder.append(count);
                }

                tv_journey_price.setText(stringBuilder);
                break;
            case 2:
                iv_type.setImageResource(R.mipmap.travel_approval_train_blue);
                tv_journey_info.setText(DateUtil.getYMDTRAVEL(tripInfoListBean.getStartDate()) +
                        "     " + tripInfoListBean.getFromStation() + " - " + tripInfoListBean.getArriveStation() +
                        "     " + tripInfoListBean.getModelNo());
                // Price followed by seat name; no count is shown for this type.
                tv_journey_price.setText("￥" + tripInfoListBean.getAmount() + "   " + tripInfoListBean.getSeatingName());
                break;
            case 3:
            case 7:
                iv_type.setImageResource(R.mipmap.travel_approval_hotel_blue);
                tv_journey_info.setText(DateUtil.getYMDTRAVEL(tripInfoListBean.getStartDate()) +
                        "     间数" + tripInfoListBean.getRoomCount() + "     夜数" + tripInfoListBean.getNightCount());
                // Shows the total amount with no multiplier.
                tv_journey_price.setText("总价￥" + tripInfoListBean.getAmount());
                break;
        }

        // Hidden first because holders are reused. Each later check shows the badge and replaces
        // its image, so when several match the last one wins: business code 98 over sold out, and
        // sold out over isIsStandard.
        iv_status.setVisibility(View.GONE);
        if (tripInfoListBean.isIsStandard()){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.travel_approval_over_standard);
        }

        if (tripInfoListBean.isSellOut()){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.travel_approval_sell_out);
        }

        // Checked last, so this image is shown whenever the code is 98, whatever the earlier flags
        // set.
        if (tripInfoListBean.getBusinessCode()==98){
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.travel_approval_time_out);
        }
    }
}
