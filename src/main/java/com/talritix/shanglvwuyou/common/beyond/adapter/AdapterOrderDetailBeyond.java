/*
 * List adapter that inflates item_beyond_layout once per ExceedStandardInfo and shows that entry's
 * passenger name and matter text in two text views.
 */
package com.talritix.shanglvwuyou.common.beyond.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.beyond.model.ExceedStandardInfo;

import java.util.List;

public class AdapterOrderDetailBeyond extends BaseQuickAdapter<ExceedStandardInfo, BaseViewHolder> {
    public AdapterOrderDetailBeyond(List<ExceedStandardInfo> data) {
        super(R.layout.item_beyond_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExceedStandardInfo exceedStandardInfo) {
        baseViewHolder.setText(R.id.tv_beyond_name,exceedStandardInfo.getPassengerName());
        baseViewHolder.setText(R.id.tv_beyond_reason,exceedStandardInfo.getMatter());

    }
}
