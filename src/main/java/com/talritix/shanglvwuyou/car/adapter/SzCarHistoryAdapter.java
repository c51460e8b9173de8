/*
 * Binds each SzCarAddressModel in the list to a listitem_use_car_end_address row, showing a fixed
 * history icon with the model's short name and full point text.
 */
package com.talritix.shanglvwuyou.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.model.SzCarAddressModel;

import java.util.List;

public class SzCarHistoryAdapter extends BaseQuickAdapter<SzCarAddressModel, BaseViewHolder> {

    public SzCarHistoryAdapter( List<SzCarAddressModel> data) {
        super(R.layout.listitem_use_car_end_address, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SzCarAddressModel info) {
        // The icon is set on every bind, so every row shows the history marker whatever the model
        // holds.
        baseViewHolder.setImageResource(R.id.iv_history, R.mipmap.icon_szcar_history);
        baseViewHolder.setText(R.id.tv_street,info.getShortName());
        baseViewHolder.setText(R.id.tv_address, info.getPointFull());
    }
}
