/*
 * Binds each approver level of a reimbursement order into an item_approval row. A row with an
 * approval log shows the audit time, a status icon chosen by level, the status name with the
 * auditor in parentheses when present, and any remark as a reason. A row without a log shows 待审核
 * with the time and reason hidden. The dashed connector is drawn under every row except the last.
 */
package com.talritix.shanglvwuyou.work.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.work.model.resp.ResponseReimburseOrderDetail;

import java.util.List;

public class AdapterReimburseOrderDetail extends BaseQuickAdapter<ResponseReimburseOrderDetail.DataBean.ApproverInfosBean, BaseViewHolder> {

    public AdapterReimburseOrderDetail(List<ResponseReimburseOrderDetail.DataBean.ApproverInfosBean> list) {
        super(R.layout.item_approval, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseReimburseOrderDetail.DataBean.ApproverInfosBean item) {
        helper.setText(R.id.tv_approval_person, "第" + item.getApproverInfoLevel() + "级审批：" + item.getApproverInfoNames());
        ImageView iv = helper.getView(R.id.iv_approval_state);
        if (item.getApprovalLogs() != null) {
            helper.setText(R.id.tv_approval_time, DateUtil.getMD(item.getApprovalLogs().getAuditTime()));
            helper.getView(R.id.tv_approval_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_approval_reason).setVisibility(View.VISIBLE);
            // The log's status becomes the image level, which picks the icon state; rows without a
            // log use level 0.
            iv.setImageLevel(item.getApprovalLogs().getStatus());
            // An empty auditor name shows the status name alone; otherwise the row shows
            // statusName(auditName).
            if (StrUtil.isEmpty(item.getApprovalLogs().getAuditName())) {
                helper.setText(R.id.tv_approval_state, item.getApprovalLogs().getStatusName());
            } else {
                helper.setText(R.id.tv_approval_state, item.getApprovalLogs().getStatusName() + "(" + item.getApprovalLogs().getAuditName() + ")");
            }
            helper.getView(R.id.tv_approval_state).setVisibility(View.VISIBLE);
            if (!StrUtil.isEmpty(item.getApprovalLogs().getRemarks())) {
                helper.setText(R.id.tv_approval_reason, "(原因：" + item.getApprovalLogs().getRemarks() + ")");
            } else {
                // Cleared explicitly so that a recycled row does not keep an earlier remark.
                helper.setText(R.id.tv_approval_reason, "");
            }
        } else {
            iv.setImageLevel(0);
            helper.getView(R.id.tv_approval_state).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_approval_state, "待审核");
            // INVISIBLE rather than GONE keeps these views' space in the layout.
            helper.getView(R.id.tv_approval_time).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_approval_reason).setVisibility(View.INVISIBLE);
        }
        if (getData().size() != 0) {
            // setGone(id, false) hides the dash. With 3 approvers, position 2 hides it and
            // positions 0 and 1 show it.
            if ((getData().size() - 1) == helper.getLayoutPosition()) {
                //最后一条不画虚线
                helper.setGone(R.id.id_dashView, false);
            } else {
                helper.setGone(R.id.id_dashView, true);
            }
        } else {
            helper.setGone(R.id.id_dashView, false);
        }
    }
}
