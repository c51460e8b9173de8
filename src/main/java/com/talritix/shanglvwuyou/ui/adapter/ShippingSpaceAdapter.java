/*
 * Binds each cabin of a SpaceModel to the cabin-row layout that MyAdapter also inflates, showing
 * the policy code, the fare with a ￥ prefix and the discount rate. Taps on tv_confirm are
 * registered through addOnClickListener, so they reach the adapter's child-click listener rather
 * than a handler defined here.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.model.SpaceModel;

import java.util.List;

public class ShippingSpaceAdapter extends BaseQuickAdapter<SpaceModel.CabinsBean, BaseViewHolder> {

    public ShippingSpaceAdapter(List<SpaceModel.CabinsBean> data) {
        super(R.layout.item_plane_reserve_content, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpaceModel.CabinsBean cabinsBean) {
        baseViewHolder.addOnClickListener(R.id.tv_confirm);
        baseViewHolder.setText(R.id.tv_shipping_space, cabinsBean.getFdinfo().getPolicyCode());
        baseViewHolder.setText(R.id.tv_child_price, "￥" + cabinsBean.getFdinfo().getFare());
        baseViewHolder.setText(R.id.tv_discount, cabinsBean.getFdinfo().getDiscountRate());

    }


}
