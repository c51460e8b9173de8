/*
 * Binds travel applications to approval rows: a status image chosen from the numeric status, the
 * applicant's name, departure and arrival places with any bracketed suffix removed, and the begin
 * and end dates passed through DateUtil.getMD. The rows read only from the bean handed to convert.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.view.LayoutInflater;

import com.talritix.basiclib.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.model.GetTravelJourneyModel;

import java.util.List;

public class TravelAdapter extends BaseQuickAdapter<GetTravelJourneyModel.TmcApplyTbListBean, BaseViewHolder> {
    private LayoutInflater mLayoutInflater;

    public TravelAdapter(List<GetTravelJourneyModel.TmcApplyTbListBean> list) {
        super(R.layout.listitem_approval_travel, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetTravelJourneyModel.TmcApplyTbListBean tmcApplyTbListBean) {

        // Only status values 0 to 3 set an image; any other value leaves the image the holder
        // already showed.
        if (tmcApplyTbListBean.getStatus() == 0) {
            baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.daishen);
        } else if (tmcApplyTbListBean.getStatus() == 1) {
            baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.chexiao);
        } else if (tmcApplyTbListBean.getStatus() == 2) {
            baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.tongguo);
        } else if (tmcApplyTbListBean.getStatus() == 3) {
            baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.bohui);
        }


        String tripArrive = tmcApplyTbListBean.getTripArrive();
        String departure = tmcApplyTbListBean.getTripDeparture();

        baseViewHolder.setText(R.id.tv_name, tmcApplyTbListBean.getApplyPersonName());

        // Keeps the text before the first "(", so "Shanghai(Hongqiao)" shows "Shanghai"; both
        // place strings must be non-null for contains to be called.
        if (tripArrive.contains("(")) {
            baseViewHolder.setText(R.id.tv_end_location, tripArrive.substring(0, tripArrive.indexOf("(")));
        } else {
            baseViewHolder.setText(R.id.tv_end_location, tripArrive);
        }

        if (departure.contains("(")) {
            baseViewHolder.setText(R.id.tv_start_location, departure.substring(0, departure.indexOf("(")));
        } else {
            baseViewHolder.setText(R.id.tv_start_location, departure);
        }

        baseViewHolder.setText(R.id.tv_start_time, DateUtil.getMD(tmcApplyTbListBean.getTripBeginTime()));
        baseViewHolder.setText(R.id.tv_end_time, DateUtil.getMD(tmcApplyTbListBean.getTripEndTime()));

    }
}
