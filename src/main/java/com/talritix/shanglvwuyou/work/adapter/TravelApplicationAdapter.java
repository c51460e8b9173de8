/*
 * Binds one row per GetTravelApplicationModel.DataBean into the same listitem_approval_travel
 * layout. The status number picks the state label, its color, the gray or blue bag icon and
 * whether the row is dimmed. The row then fills in the application number, the trip dates, the
 * destinations, the travelers and the time added, and shows the reason row only when a reason
 * exists. Every view is reset on each bind, so recycled rows keep nothing from earlier items.
 */
package com.talritix.shanglvwuyou.work.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.journey.ui.aty.Tools;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class TravelApplicationAdapter extends BaseQuickAdapter<GetTravelApplicationModel.DataBean, BaseViewHolder> {

    public TravelApplicationAdapter(List<GetTravelApplicationModel.DataBean> list) {
        super(R.layout.listitem_approval_travel, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetTravelApplicationModel.DataBean tmcApplyTbListBean) {
        // Defaults are set before the switch, including the blue icon, so a row recycled from a
        // cancelled or closed item loses its gray look.
        int colorLeft = ContextCompat.getColor(mContext, R.color.black3);
        int colorRight = ContextCompat.getColor(mContext, R.color.black_222);
        int colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status1);
        baseViewHolder.setImageResource(R.id.icon, R.mipmap.ic_bag_blue);
        int status = tmcApplyTbListBean.getStatus();
        String desc = "";
        // Status 0 is pending, 1 cancelled, 2 approved, 3 rejected and 4 closed. Any value outside
        // 0 to 4 shows an empty label with the default colors, for example status 5.
        switch (status) {
            case 0:
                desc = "待审批";
                colorApplyStatus = ContextCompat.getColor(mContext, R.color.apply_status1);
                break;
            case 1:
                // Cancelled and closed (case 4) rows dim all text to apply_status3 and use the
                // gray icon. Statuses 0, 2 and 3 change only the state color.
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
        // Uses outApplyID when it is non-empty and KeyID otherwise. An empty outApplyID with KeyID
        // "B7" shows "申请单号: B7".
        String showKeyId = tmcApplyTbListBean.getOutApplyID();
        if (StringUtils.isEmpty(showKeyId)) {
            showKeyId = tmcApplyTbListBean.getKeyID();
        }
        baseViewHolder.setText(R.id.tv_apply_id, "申请单号: " + showKeyId);
        baseViewHolder.setText(R.id.tv_approval_state, desc);
        // Shows the trip dates as DateUtil.getMD of the begin and end times, joined by "至".
        baseViewHolder.setText(R.id.tv_approval_time, DateUtil.getMD(tmcApplyTbListBean.getTripBeginTime()) + "至" + DateUtil.getMD(tmcApplyTbListBean.getTripEndTime()));
        String citys = tmcApplyTbListBean.getTripArrive();
        // Destinations pass through Tools.getSplitStr with 2 and travelers with 3.
        citys = Tools.getSplitStr(citys, 2);
        baseViewHolder.setText(R.id.tv_approval_addr, citys);
        baseViewHolder.setText(R.id.tv_trip_peoples, Tools.getSplitStr(tmcApplyTbListBean.getTripPeople(), 3));
        baseViewHolder.setText(R.id.tv_apply_time, tmcApplyTbListBean.getAddTime());

        String reason = tmcApplyTbListBean.getTripReason();
        // An empty reason hides rl_reason while keeping its space. Otherwise the row is made
        // visible again and filled, since a recycled row may have been hidden.
        if (StringUtils.isEmpty(reason)) {
            baseViewHolder.setVisible(R.id.rl_reason, false);
        } else {
            baseViewHolder.setVisible(R.id.rl_reason, true);
            baseViewHolder.setText(R.id.tv_approval_reason, reason);
        }
    }
}
