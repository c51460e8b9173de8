/*
 * Binds travel-application rows from GetTravelJourneyModel. The numeric status decides the state
 * label, its color, the gray or blue bag icon and whether the whole row is dimmed. The row also
 * shows the application number, the trip dates, the destinations, the travelers and the time
 * added. The reason row is shown only when a reason exists. Every field is set on each bind, so a
 * recycled row carries nothing over from the last item it showed.
 */
package com.talritix.shanglvwuyou.work.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.journey.ui.aty.Tools;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class TravelAdapter extends BaseQuickAdapter<GetTravelJourneyModel.DataBean.TravelApplyListBean, BaseViewHolder> {

    public TravelAdapter(List<GetTravelJourneyModel.DataBean.TravelApplyListBean> list) {
        super(R.layout.listitem_approval_travel, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetTravelJourneyModel.DataBean.TravelApplyListBean tmcApplyTbListBean) {
        // Defaults come first: black3 labels, black_222 values, the apply_status1 state color and
        // the blue icon. The switch then overrides them per status.
        int colorLeft = ContextCompat.getColor(mContext, R.color.black3);
        int colorRight = ContextCompat.getColor(mContext, R.color.black_222);
        int colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status1);
        baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_bag_blue);
        int status = tmcApplyTbListBean.getStatus();
        String desc = "";
        // Status 0 to 4 map to pending, cancelled, approved, rejected and closed. Any other value
        // leaves desc empty and keeps the default colors and icon. For example, status 3 shows
        // "已驳回" in apply_status4.
        switch (status) {
            case 0:
                desc = "待审批";
                colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status1);
                break;
            case 1:
                // Cancelled rows dim every label, value and the state text to apply_status3 and
                // switch to the gray icon. Closed rows (case 4) do the same.
                desc = "已撤销";
                colorLeft = ContextCompat.getColor(mContext, R.color.apply_status3);
                colorRight = ContextCompat.getColor(mContext, R.color.apply_status3);
                colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status3);
                baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_bag_gray);
                break;
            case 2:
                desc = "已通过";
                colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status2);
                break;
            case 3:
                desc = "已驳回";
                colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status4);
                break;
            case 4:
                desc = "已关闭";
                colorLeft = ContextCompat.getColor(mContext, R.color.apply_status3);
                colorRight = ContextCompat.getColor(mContext, R.color.apply_status3);
                colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status3);
                baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_bag_gray);
                break;
        }
        baseViewHolder.setTextColor(R.id.tv_left1, colorLeft);
        baseViewHolder.setTextColor(R.id.tv_left2, colorLeft);
        baseViewHolder.setTextColor(R.id.tv_left3, colorLeft);
        baseViewHolder.setTextColor(R.id.tv_left4, colorLeft);
        baseViewHolder.setTextColor(R.id.tv_apply_id, colorRight);
        baseViewHolder.setTextColor(R.id.tv_approval_time, colorRight);
        baseViewHolder.setTextColor(R.id.tv_approval_addr, colorRight);
        baseViewHolder.setTextColor(R.id.tv_trip_peoples, colorRight);
        baseViewHolder.setTextColor(R.id.tv_apply_time, colorRight);
        baseViewHolder.setTextColor(R.id.tv_approval_state, colorApplyStatus);
        // Prefers the external application ID and falls back to KeyID when it is empty. An empty
        // outApplyID with KeyID "A1" shows "申请单号: A1".
        String showKeyId = tmcApplyTbListBean.getOutApplyID();
        if (StringUtils.isEmpty(showKeyId)) {
            showKeyId = tmcApplyTbListBean.getKeyID();
        }
        baseViewHolder.setText(R.id.tv_apply_id, "申请单号: " + showKeyId);
        baseViewHolder.setText(R.id.tv_approval_state, desc);
        // Begin and end times go through DateUtil.getMD, joined by "至".
        baseViewHolder.setText(R.id.tv_approval_time, DateUtil.getMD(tmcApplyTbListBean.getTripBeginTime()) + "至" + DateUtil.getMD(tmcApplyTbListBean.getTripEndTime()));
        String citys = tmcApplyTbListBean.getTripArrive();
        citys = Tools.getSplitStr(citys, 2);
        baseViewHolder.setText(R.id.tv_approval_addr, citys);
        // Destinations go through Tools.getSplitStr with 2 and travelers with 3.
        baseViewHolder.setText(R.id.tv_trip_peoples, Tools.getSplitStr(tmcApplyTbListBean.getTripPeople(), 3));
        baseViewHolder.setText(R.id.tv_apply_time, tmcApplyTbListBean.getAddTime());

        String reason = tmcApplyTbListBean.getTripReason();
        // With no reason, the reason row is hidden but keeps its space. Otherwise the row is shown
        // again, which is needed because a recycled row may have been hidden.
        if (StringUtils.isEmpty(reason)) {
            baseViewHolder.setVisible(R.id.rl_reason, false);
        } else {
            baseViewHolder.setVisible(R.id.rl_reason, true);
            baseViewHolder.setText(R.id.tv_approval_reason, reason);
        }
    }
}
