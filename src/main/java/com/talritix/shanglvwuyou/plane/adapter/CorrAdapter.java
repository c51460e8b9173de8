/*
 * Lists travel applications as single-choice rows with a checkbox, for picking one application.
 * The adapter keeps the same list it hands to the base adapter, so the checked flags set in
 * onClick are what convert draws. Each row stores its position as a view tag. The shared onClick
 * uses that tag to flip the choice and report the result to the OnItemSelectListener.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.journey.ui.aty.Tools;
import com.talritix.shanglvwuyou.plane.model.response.CorrlationModel;
import com.talritix.shanglvwuyou.plane.persenter.OnItemSelectListener;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

/**
 * Describe: 出差适配器
 */

public class CorrAdapter extends BaseQuickAdapter<CorrlationModel.DataBean, BaseViewHolder> implements View.OnClickListener {
    private OnItemSelectListener selectedListener;
    private int clickPosition = -1;
    private List<CorrlationModel.DataBean> dataBeen;

    public CorrAdapter(List<CorrlationModel.DataBean> data) {
        super(R.layout.listitem_corr, data);
        dataBeen = data;
    }

    public void setSelectedListener(OnItemSelectListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CorrlationModel.DataBean o) {
        // Shows the external application id when present and falls back to KeyID when it is empty.
        String showKeyId = o.getOutApplyID();
        if (StringUtils.isEmpty(showKeyId)) {
            showKeyId = o.getKeyID();
        }
        baseViewHolder.setText(R.id.tv_apply_id, showKeyId);
        baseViewHolder.setText(R.id.tv_time, DateUtil.getYMD(o.getTripBeginTime()) + " 至 " + DateUtil.getYMD(o.getTripEndTime()));
        baseViewHolder.setText(R.id.tv_address, "出差地点: " + Tools.getSplitStr(o.getTripArrive(), 2));
        baseViewHolder.setText(R.id.tv_person, "出差人员: " + Tools.getSplitStr(o.getTripPeople(), 2));
        baseViewHolder.setChecked(R.id.cb, o.isChecked());
        // The checkbox is display-only, so taps land on rl_content and run through onClick.
        baseViewHolder.getView(R.id.cb).setClickable(false);
        // The layout position captured at bind time is what onClick later uses to find the bean.
        baseViewHolder.getView(R.id.rl_content).setTag(R.id.click_judge_tag, baseViewHolder.getLayoutPosition());
        baseViewHolder.getView(R.id.rl_content).setOnClickListener(this);
    }


    @ClickJudge
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                int position = (int) v.getTag(R.id.click_judge_tag);
                // Tapping the checked row clears it and reports -1. Tapping any other row unchecks
                // all rows and checks that one, so at most one row is ever checked; for example,
                // tapping row 2 reports 2.
                if (dataBeen.get(position).isChecked()) {
                    dataBeen.get(position).setChecked(false);
                    position = -1;
                } else {
                    for (CorrlationModel.DataBean data : dataBeen) {
                        data.setChecked(false);
                    }
                    dataBeen.get(position).setChecked(true);
                }
                notifyDataSetChanged();
                if (selectedListener != null) {
                    selectedListener.onItemSelected(position);
                }
                break;
        }
    }

    public int getClickPosition() {
        return clickPosition;
    }
}
