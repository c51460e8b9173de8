/*
 * Lists the flight legs of a refund detail, one row per leg, with the take-off time text and the
 * route name taken from the bean unchanged.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.ResponseBackTicketDetailModel;

import java.util.List;

public class BackDetailVoyageAdapter extends BaseQuickAdapter<ResponseBackTicketDetailModel.DataBean.VoyageListBean, BaseViewHolder> {

    public BackDetailVoyageAdapter(List<ResponseBackTicketDetailModel.DataBean.VoyageListBean> data) {
        super(R.layout.item_back_detail_voyae, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponseBackTicketDetailModel.DataBean.VoyageListBean voyageListBean) {
        // Both values are preformatted strings on the bean, so no date or route formatting happens
        // here.
        baseViewHolder.setText(R.id.tv_flight_time, voyageListBean.getTakeOffTimes());
        baseViewHolder.setText(R.id.tv_flight_address, voyageListBean.getFlightNameStr());
    }
}
