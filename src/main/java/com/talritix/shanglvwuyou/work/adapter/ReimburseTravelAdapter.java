/*
 * Binds the travel-application rows on the reimbursement screen. A status of 1 draws the row in
 * gray with a gray bag icon, and any other status uses black text and a yellow icon. The applicant
 * name is shown only when setType has been given 1. The date range and destinations are formatted
 * through DateUtil.getMD and Tools.getSplitStr.
 */
package com.talritix.shanglvwuyou.work.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.journey.ui.aty.Tools;
import com.talritix.shanglvwuyou.work.model.resp.GetReimbursementApplyModel;

import java.util.List;

public class ReimburseTravelAdapter extends BaseQuickAdapter<GetReimbursementApplyModel.DataBean.TravelApplyListBean, BaseViewHolder> {

    /**
     * -1 until setType is called. Only the value 1 shows the applicant name. A change applies to
     * rows bound after the call.
     */
    private int type = -1;

    public ReimburseTravelAdapter(List<GetReimbursementApplyModel.DataBean.TravelApplyListBean> list) {
        super(R.layout.listitem_reimburse_approval_travel, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetReimbursementApplyModel.DataBean.TravelApplyListBean tmcApplyTbListBean) {
        // One color is chosen per row and applied to five text views. Status 1 gives black3 and
        // the gray icon, and every other status keeps black and sets the yellow icon, so recycled
        // rows never keep a stale icon.
        int color = ContextCompat.getColor(mContext, R.color.black);
        if (tmcApplyTbListBean.getStatus() == 1) {
            color = ContextCompat.getColor(mContext, R.color.black3);
            baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_bag_gray);
        } else {
            baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_bag_yellow);
        }
        baseViewHolder.setTextColor(R.id.tv_approval_state, color);


        baseViewHolder.setTextColor(R.id.tv_approval_name, color);
        baseViewHolder.setTextColor(R.id.tv_approval_time, color);
        baseViewHolder.setTextColor(R.id.tv_approval_addr, color);
        baseViewHolder.setTextColor(R.id.tv_type, color);

        baseViewHolder.setText(R.id.tv_approval_state, tmcApplyTbListBean.getStatusDesc());
        if (type == 1) {
            baseViewHolder.setText(R.id.tv_approval_name, tmcApplyTbListBean.getApplyPersonName());
            baseViewHolder.setVisible(R.id.tv_approval_name, true);
        } else {
            // setVisible hides the name but keeps its space in the layout, so the other fields do
            // not shift.
            baseViewHolder.setVisible(R.id.tv_approval_name, false);
        }
        // Shows the begin and end times through DateUtil.getMD, joined by "-".
        baseViewHolder.setText(R.id.tv_approval_time, DateUtil.getMD(tmcApplyTbListBean.getTripBeginTime()) + "-" + DateUtil.getMD(tmcApplyTbListBean.getTripEndTime()));
        String citys = Tools.getSplitStr(tmcApplyTbListBean.getTripArrive(), 2);
        // The arrival cities pass through Tools.getSplitStr with 2 and get the prefix "出差地点：".
        baseViewHolder.setText(R.id.tv_approval_addr, "出差地点：" + citys);
    }

    public void setType(int type) {
        this.type = type;
    }
}
