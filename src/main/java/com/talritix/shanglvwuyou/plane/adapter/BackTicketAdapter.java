/*
 * Renders the refund records of an order, and each row shows the route, the passenger and the
 * status. The two row buttons are forwarded to an OnButtonClickListener that is set from outside.
 * Button wiring and the cancel button's visibility happen only when a listener is present at bind
 * time. The listener should therefore be set before the data is bound, or the set should be
 * followed by a refresh.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;

import java.util.List;

public class BackTicketAdapter extends BaseQuickAdapter<GetOrderDetailModel.refundInfoListBean, BaseViewHolder> {

    private OnButtonClickListener onButtonClickListener;//点击

    public BackTicketAdapter(List<GetOrderDetailModel.refundInfoListBean> data) {
        super(R.layout.item_back_plane_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetOrderDetailModel.refundInfoListBean backTicketMsgModel) {
        baseViewHolder.setText(R.id.tv_address_str, backTicketMsgModel.getFlightNameStr());
        baseViewHolder.setText(R.id.tv_name_str, backTicketMsgModel.getPassengerName());
        baseViewHolder.setText(R.id.tv_status, backTicketMsgModel.getOrderStatusName());

        if (onButtonClickListener != null) {
            baseViewHolder.setOnClickListener(R.id.tv_query_back_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.queryDetail(backTicketMsgModel);
                }
            });
            // A showReturn value of exactly 1 selects the setGone(true) branch for the cancel
            // button; any other value, such as 0 or 2, selects false.
            if (backTicketMsgModel.getShowReturn() == 1) {
            baseViewHolder.setGone(R.id.tv_cancel_back, true);
            } else {
                baseViewHolder.setGone(R.id.tv_cancel_back, false);
            }
            baseViewHolder.setOnClickListener(R.id.tv_cancel_back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.cancelBack(backTicketMsgModel);
                }
            });
        }
    }

    /**
     * Receives the clicked row's refund bean: queryDetail for the detail link and cancelBack for
     * the cancel button.
     */
    public interface OnButtonClickListener {

        void queryDetail(GetOrderDetailModel.refundInfoListBean data);

        void cancelBack(GetOrderDetailModel.refundInfoListBean data);
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
