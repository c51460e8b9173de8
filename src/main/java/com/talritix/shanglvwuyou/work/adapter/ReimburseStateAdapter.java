/*
 * Binds one row per approval level of a reimbursement flow. Each row shows the level's status icon
 * and the text "第N级审批：name". It hides the time, reason and state fields, and draws the dashed
 * connector on every row except the last.
 */
package com.talritix.shanglvwuyou.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.work.model.resp.RemiburserProcessModel;

import java.util.List;

public class ReimburseStateAdapter extends BaseQuickAdapter<RemiburserProcessModel.DataBean.TravelVerifyListBean.ApprovalLevelListBean, BaseViewHolder> {


    public ReimburseStateAdapter(List<RemiburserProcessModel.DataBean.TravelVerifyListBean.ApprovalLevelListBean> list) {
        super(R.layout.item_approval, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RemiburserProcessModel.DataBean.TravelVerifyListBean.ApprovalLevelListBean tmcApplyTbListBean) {
        ImageView iv = ((ImageView) baseViewHolder.getView(R.id.iv_approval_state));
        // The status number is used as the drawable level, so a level-based drawable in
        // iv_approval_state picks the image for that status.
        iv.setImageLevel(tmcApplyTbListBean.getStatus());

        // With number 2 and name "张三" the row reads "第2级审批：张三".
        baseViewHolder.setText(R.id.tv_approval_person, "第" + tmcApplyTbListBean.getNumber() + "级审批：" + tmcApplyTbListBean.getName());
        baseViewHolder.setGone(R.id.tv_approval_time, false);
        baseViewHolder.setGone(R.id.tv_approval_reason, false);
        baseViewHolder.setGone(R.id.tv_approval_state, false);


        // Only the last row drops the dashed connector. For example, with 3 levels the row at
        // layout position 2 hides it and positions 0 and 1 show it.
        if (getData().size() == 0 || getData().size() - 1 == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setGone(R.id.id_dashView, false);
        } else {
            baseViewHolder.setGone(R.id.id_dashView, true);
        }


    }
}
