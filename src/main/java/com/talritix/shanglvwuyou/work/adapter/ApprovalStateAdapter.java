/*
 * Binds the levels of an approval process into item_approval rows, showing only the level number,
 * the approver name and a status icon. The time, reason and state text views are removed with
 * GONE. The dashed connector is hidden on the last row and shown on every other row.
 */
package com.talritix.shanglvwuyou.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.work.model.resp.ApprovalProcessModel;

import java.util.List;

public class ApprovalStateAdapter extends BaseQuickAdapter<ApprovalProcessModel.ApprovalLevelListBean.ApprovalLevelBean, BaseViewHolder> {
    public ApprovalStateAdapter(List<ApprovalProcessModel.ApprovalLevelListBean.ApprovalLevelBean> data) {
        super(R.layout.item_approval, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessModel.ApprovalLevelListBean.ApprovalLevelBean item) {
        ImageView iv = helper.getView(R.id.iv_approval_state);
        // The status value is used directly as the icon's image level.
        iv.setImageLevel(item.getStatus());
        helper.setText(R.id.tv_approval_person, "第" + item.getNumber() + "级审批：" + item.getName());
        helper.setGone(R.id.tv_approval_time, false);
        helper.setGone(R.id.tv_approval_reason, false);
        helper.setGone(R.id.tv_approval_state, false);

        if (getData().size() != 0) {
            // With 4 levels, only layout position 3 hides the dash.
            if ((getData().size() - 1) == helper.getLayoutPosition()) {
                //最后一条不画虚线
                helper.setGone(R.id.id_dashView, false);
            } else {
                helper.setGone(R.id.id_dashView, true);
            }
        } else {
            helper.setGone(R.id.id_dashView,false);
        }

    }
}
