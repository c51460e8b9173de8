package com.talritix.shanglvwuyou.plane.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;

import java.util.List;

/**
 * Read-only rows of insurance on an existing order; nothing here is clickable.
 */
public class InsuranceInfoAdapter extends BaseQuickAdapter<GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean, BaseViewHolder> {


    public InsuranceInfoAdapter(@Nullable List<GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean> data) {
        super(R.layout.item_insurance_info, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean infos) {
        baseViewHolder.setText(R.id.tv_name, infos.getInsuranceProductName());
        // Shows the unit price times the count as text, such as symbol + "30.5*2份", and no total is
        // computed. Values are printed as the getters return them.
        baseViewHolder.setText(R.id.tv_insu_acc_price, CommonUtil.getRMB() + infos.getInsurancePrice() + "*" + infos.getInsuranceCount() + "份");
        baseViewHolder.setText(R.id.tv_insu_name, infos.getPolicyHolder());
        baseViewHolder.setText(R.id.tv_insu_number, infos.getInsuranceOrderID());
    }


}
