/*
 * Binds each expense line of a reimbursement order into an item_work_reimburese_order row: the
 * product type name, the details, a use date or date range, who paid and the amount. The delete
 * icon is hidden in every row, and an invoice count appears only for 火车票 lines.
 */
package com.talritix.shanglvwuyou.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.work.model.resp.ResponseReimburseOrderDetail;

import java.util.List;

public class AdapterReimburseOrderList extends BaseQuickAdapter<ResponseReimburseOrderDetail.DataBean.ReimbursementDetailListBean, BaseViewHolder> {
    public AdapterReimburseOrderList(List<ResponseReimburseOrderDetail.DataBean.ReimbursementDetailListBean> data) {
        super(R.layout.item_work_reimburese_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseReimburseOrderDetail.DataBean.ReimbursementDetailListBean item) {
        helper.setGone(R.id.iv_detele, false);
        // Calling equals on the literal keeps a null product name from throwing; such a line then
        // falls into the hidden branch.
        if ("火车票".equals(item.getProductName())) {
            helper.setGone(R.id.tv_train_bill_count, true);
            helper.setText(R.id.tv_train_bill_count, item.getInvoiceNum() + "张票据");
        } else {
            helper.setGone(R.id.tv_train_bill_count, false);
        }
        helper.setText(R.id.tv_type_name, item.getProductName());
        helper.setText(R.id.tv_name, item.getReimbursementDetails());
        // Product type 9 shows a start-to-end date range, but only when both dates are non-empty.
        // Otherwise tv_time is cleared.
        if (item.getProductType() == 9) {
            if (!StrUtil.isEmpty(item.getUseDateTime()) && !StrUtil.isEmpty(item.getUseEndDateTime())) {
                helper.setText(R.id.tv_time, DateUtil.getYMD(item.getUseDateTime()) + " 至 " + DateUtil.getYMD(item.getUseEndDateTime()));
            } else {
                helper.setText(R.id.tv_time, "");
            }
        } else {
            // Other product types show the start date alone.
            helper.setText(R.id.tv_time, DateUtil.getYMD(item.getUseDateTime()));
        }
        // Pay type 1 is shown as personal payment, and any other value as corporate payment.
        helper.setText(R.id.tv_pay_type, (item.getPayType() == 1 ? "个人支付" : "企业支付"));
        // The amount is appended as is after "¥ ", with no formatting here.
        helper.setText(R.id.tv_price, "¥ " + item.getAmount());
    }
}
