/*
 * Renders an order's ticket-change records, and each row shows the route, the status and the
 * passenger names with up to three action buttons. Each button is shown only when its flag on the
 * bean is set: isDetails for the detail link, isCancelPay for cancel and isOrderPay for pay.
 * Clicks are forwarded to the OnButtonClickListener given to the constructor. That listener is
 * checked for null at click time, so passing null just leaves the buttons inert.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;

import java.util.List;

public class ChangeTicketAdapter extends BaseQuickAdapter<GetOrderDetailModel.ChangeInfoListBean, BaseViewHolder> {

    private OnButtonClickListener onButtonClickListener;//点击

    public ChangeTicketAdapter(List<GetOrderDetailModel.ChangeInfoListBean> data, OnButtonClickListener onButtonClickListener) {
        super(R.layout.item_change_plane_ticket, data);
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetOrderDetailModel.ChangeInfoListBean changeInfoListBean) {
        baseViewHolder.setText(R.id.tv_start_to_end, changeInfoListBean.getDeptArrCity());
        baseViewHolder.setText(R.id.tv_state, changeInfoListBean.getOrderStatusName());
        baseViewHolder.setText(R.id.tv_name, changeInfoListBean.getPassengerNames());

        if(changeInfoListBean.isDetails()) {
            baseViewHolder.setGone(R.id.tv_change_detail, true);
            baseViewHolder.setOnClickListener(R.id.tv_change_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        // Detail lookup needs both the order id and the payment order id, while
                        // cancel uses only the order id and pay uses only the payment order id.
                        onButtonClickListener.queryDetail(changeInfoListBean.getOrderId(), changeInfoListBean.getOrderPayId());
                    }
                }
            });
        } else {
            baseViewHolder.setGone(R.id.tv_change_detail, false);
        }

        // Cancel and pay are decided independently, so a row can show both, one or neither.
        if (changeInfoListBean.isCancelPay()) {
            baseViewHolder.setGone(R.id.tv_change_cancel, true);
            baseViewHolder.setOnClickListener(R.id.tv_change_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.cancelChange(changeInfoListBean.getOrderId());
                    }
                }
            });
        } else {
            baseViewHolder.setGone(R.id.tv_change_cancel, false);
        }

        if (changeInfoListBean.isOrderPay()) {
            baseViewHolder.setGone(R.id.tv_change_pay, true);
            baseViewHolder.setOnClickListener(R.id.tv_change_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.pay(changeInfoListBean.getOrderPayId());
                    }
                }
            });
        } else {
            baseViewHolder.setGone(R.id.tv_change_pay, false);
        }
        // The rule link is bound on every row regardless of the flags, and it hands the whole bean
        // to showDialog.
        baseViewHolder.setOnClickListener(R.id.tv_rule, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.showDialog(changeInfoListBean);
                }
            }
        });
    }

    /**
     * Implemented by the host screen; each method receives the identifiers or the bean of the row
     * whose button was clicked.
     */
    public interface OnButtonClickListener {
        void queryDetail(String orderId, String payOrderId);

        void pay(String payOrderId);

        void cancelChange(String orderId);

        void showDialog(GetOrderDetailModel.ChangeInfoListBean info);

    }
}
