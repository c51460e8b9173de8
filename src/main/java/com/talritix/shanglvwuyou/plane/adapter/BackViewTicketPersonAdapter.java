/*
 * Lists the passengers of an order as checkable rows for choosing who to refund. Each bean's
 * allowRefund flag decides the row's look. Refundable rows hide the status text and use normal
 * colours. Other rows show their refund status, grey out all three texts and disable the checkbox.
 * A row click flips the bean's select flag only for refundable passengers, then redraws the list
 * and notifies the listener set through setOnChooseChange.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.BackOrderInfoModel;

import java.util.List;

public class BackViewTicketPersonAdapter extends BaseQuickAdapter<BackOrderInfoModel.DataBean.PassengerListBean, BaseViewHolder> {

    private Context context;

    private onChooseBackTicketPersonListener onChooseChange;

    public BackViewTicketPersonAdapter(Context context, List<BackOrderInfoModel.DataBean.PassengerListBean> data) {
        super(R.layout.item_ticket_person, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BackOrderInfoModel.DataBean.PassengerListBean passengerListBean) {
        // The checkbox state is written from the bean on every bind, so it equals isSelect when
        // the row is clicked.
        CheckBox checkbox = (CheckBox) baseViewHolder.getConvertView().findViewById(R.id.checkbox_ticket_person);
        checkbox.setChecked(passengerListBean.isSelect());
        boolean allowRefund = passengerListBean.isAllowRefund();
        // Every colour and visibility is set in both branches because recycled rows may still
        // carry the other state's styling.
        if (allowRefund) {
            baseViewHolder.setGone(R.id.tv_status_str, false);
            baseViewHolder.setTextColor(R.id.tv_ticket_name, ResourceUtils.getColorResource(R.color.black, context));
            baseViewHolder.setTextColor(R.id.tv_card_name, ResourceUtils.getColorResource(R.color.black_999, context));
            baseViewHolder.setTextColor(R.id.tv_card_no, ResourceUtils.getColorResource(R.color.black_999, context));
        } else {
            baseViewHolder.setGone(R.id.tv_status_str, true);
            baseViewHolder.setText(R.id.tv_status_str, passengerListBean.getRefundTicketStatusName());
            baseViewHolder.setTextColor(R.id.tv_ticket_name, ResourceUtils.getColorResource(R.color.blackcccc, context));
            baseViewHolder.setTextColor(R.id.tv_card_name, ResourceUtils.getColorResource(R.color.blackcccc, context));
            baseViewHolder.setTextColor(R.id.tv_card_no, ResourceUtils.getColorResource(R.color.blackcccc, context));
        }
        checkbox.setEnabled(allowRefund);

        baseViewHolder.setText(R.id.tv_ticket_name, passengerListBean.getPassengerName());
        baseViewHolder.setText(R.id.tv_card_name, passengerListBean.getIDCardTypeName());
        baseViewHolder.setText(R.id.tv_card_no, IDCardUtil.getEncryption(passengerListBean.getIDCardNo()));
        baseViewHolder.setOnClickListener(R.id.layout_ticket_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time rather than reused from the bind.
                boolean allowRefund1 = passengerListBean.isAllowRefund();
                if (allowRefund1) {
                    // The new value is the opposite of the checkbox, which mirrors isSelect, so a
                    // checked row becomes unselected.
                    if (checkbox.isChecked()) {
                        passengerListBean.setSelect(false);
                    } else {
                        passengerListBean.setSelect(true);
                    }
                }
                // The redraw and the callback run even for a non-refundable passenger whose
                // selection did not change; setOnChooseChange must be called before any row is
                // clicked.
                notifyDataSetChanged();
                onChooseChange.onChoosePersonListener();
            }
        });
    }


    public interface onChooseBackTicketPersonListener {
        void onChoosePersonListener();
    }

    public void setOnChooseChange(onChooseBackTicketPersonListener _onChooseChange) {
        this.onChooseChange = _onChooseChange;
    }
}
