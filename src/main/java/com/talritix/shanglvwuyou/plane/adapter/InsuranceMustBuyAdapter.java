/*
 * Lists mandatory insurance products as single text rows, each naming the channel, product type,
 * insurance type and face price per copy. An optional about icon handler uses InsuranceAdapter's
 * listener type. The static getProList builds the flat product list this adapter is given.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;

import java.util.ArrayList;
import java.util.List;

public class InsuranceMustBuyAdapter extends BaseQuickAdapter<TypeGroupListBean.InsurProListBean, BaseViewHolder> {

    private InsuranceAdapter.onAboutListener onListener;

    public InsuranceMustBuyAdapter(List<TypeGroupListBean.InsurProListBean> data) {
        super(R.layout.item_insurance_mustbuy_write_plane, data);
    }

    /**
     * Flattens every type's product list into one list in type order. It also marks each product
     * checked on the beans themselves, so the same objects read as selected wherever else they are
     * held.
     */
    public static List<TypeGroupListBean.InsurProListBean> getProList(List<TypeGroupListBean> data) {
        List<TypeGroupListBean.InsurProListBean> proListBean = new ArrayList<>();
        for (final TypeGroupListBean typeGroupListBean : data) {
            for (TypeGroupListBean.InsurProListBean beanProductList : typeGroupListBean.getInsurProList()) {
                beanProductList.setChecked(true);
            }
            proListBean.addAll(typeGroupListBean.getInsurProList());
        }
        return proListBean;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TypeGroupListBean.InsurProListBean insuranceModel) {
        // The three middle parts are joined with no separator, and only the channel name is
        // followed by a colon.
        baseViewHolder.setText(R.id.tv_cost_acc,  insuranceModel.getChannelName()+"："+ insuranceModel.getProductTypeName()+insuranceModel.getInsurTypeName()+insuranceModel.getInsurFacePrice() + "/份");

        if (onListener != null)
            baseViewHolder.setOnClickListener(R.id.iv_acc_about, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onListener.OnClickAboutListener(insuranceModel.getInsurTypeName(), insuranceModel.getInsurProfile());
                }
            });

    }

    public void setOnListener(InsuranceAdapter.onAboutListener onAboutListener) {
        this.onListener = onAboutListener;
    }
}
