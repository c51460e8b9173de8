/*
 * Binds related orders into list rows: the name, a date span, the detail text, the price with a
 * currency prefix, the status, the type name and an icon level. The date shows start and end
 * joined by " 至 " when both exist, and otherwise whichever one is present. For example, start S
 * with an empty end shows only S.
 */
package com.talritix.shanglvwuyou.others.journey.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.journey.model.RelationOrdersModel;

import java.util.List;

public class ReOrdersAdapter extends BaseQuickAdapter<RelationOrdersModel.DataBean, BaseViewHolder> {

    public ReOrdersAdapter(List<RelationOrdersModel.DataBean> data) {
        super(R.layout.listitem_re_orders, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RelationOrdersModel.DataBean tmcApplyTbListBean) {

        baseViewHolder.setText(R.id.tv_approval_addr, tmcApplyTbListBean.getName());

        /****
         * 日期显示 起止日期
         * 如果 任意一个不存在 就单独显示 否则 用 起止日期
         */
        if (StrUtil.isEmpty(tmcApplyTbListBean.getEndDateString())) {
            // 如果结束时间不存在 就单独显示 开始时间
            baseViewHolder.setText(R.id.tv_approval_time, tmcApplyTbListBean.getStartDateString());
        } else if (StrUtil.isEmpty(tmcApplyTbListBean.getStartDateString())) {
            // 如果 开始时间不存在 就单独显示 结束时间
            baseViewHolder.setText(R.id.tv_approval_time, tmcApplyTbListBean.getEndDateString());
        } else {
            // 都存在 起止时间
            baseViewHolder.setText(R.id.tv_approval_time, tmcApplyTbListBean.getStartDateString() + " 至 " +
                    tmcApplyTbListBean.getEndDateString());
        }
        // Each comma in the detail becomes two spaces, so "a,b" shows as "a  b". getDetail must be
        // non-null, because replaceAll is called on it.
        baseViewHolder.setText(R.id.tv_approval_content, tmcApplyTbListBean.getDetail().replaceAll(",", "  "));
        // Concatenates the getRMB() prefix with the order amount as it comes, with no formatting.
        baseViewHolder.setText(R.id.tv_approval_price,CommonUtil.getRMB()+tmcApplyTbListBean.getOrderAmount());
        baseViewHolder.setText(R.id.tv_approval_state, tmcApplyTbListBean.getOrderStatus());
        baseViewHolder.setText(R.id.tv_type, tmcApplyTbListBean.getTypeName());
        ImageView iv = baseViewHolder.getView(R.id.icon);
        // The order type number is used directly as the drawable level, so each type value must
        // have a level in the icon drawable.
        iv.setImageLevel(tmcApplyTbListBean.getOrderType());
    }

}
