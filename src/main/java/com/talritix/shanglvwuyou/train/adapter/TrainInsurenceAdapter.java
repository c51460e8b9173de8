/*
 * Lists the insurance entries of a train order detail, one row per entry with the insurance type
 * name and its price count.
 */
package com.talritix.shanglvwuyou.train.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;

import java.util.List;

public class TrainInsurenceAdapter extends BaseQuickAdapter<TrainOrderDetailModel.DataBean.OutInsurOrderInfoBean, BaseViewHolder> {
    public TrainInsurenceAdapter(List<TrainOrderDetailModel.DataBean.OutInsurOrderInfoBean> data) {
        super(R.layout.item_order_detail_insurance, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainOrderDetailModel.DataBean.OutInsurOrderInfoBean item) {
        holder.setText(R.id.tv_name, item.getInsurTypeName());
        // The price count is shown as returned, with no currency sign or decimal formatting,
        // unlike the passenger lists.
        holder.setText(R.id.tv_price, item.getInsurancePriceCount());
    }
}
