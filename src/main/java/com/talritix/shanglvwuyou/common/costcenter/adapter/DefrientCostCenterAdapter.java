/*
 * Binds one traveller's cost-center entry to a list row. The setting type decides the row
 * background and which prompt appears when no cost center has been chosen yet. Once a cost center
 * is chosen, its name replaces the prompt.
 */
package com.talritix.shanglvwuyou.common.costcenter.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.model.RequestCommitCostChooseModel;

import java.util.List;

public class DefrientCostCenterAdapter extends BaseQuickAdapter<RequestCommitCostChooseModel.UseCostCentersBean, BaseViewHolder> {

    public DefrientCostCenterAdapter(List<RequestCommitCostChooseModel.UseCostCentersBean> data) {
        super(R.layout.item_cost_center, data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RequestCommitCostChooseModel.UseCostCentersBean model) {
        View llDiffCostItem = baseViewHolder.getView(R.id.ll_diff_cost_item);
        // Setting type 1 shades the row grey (#CCCCCC). Every other value gives white, and rows
        // must reset to white this way because views are recycled.
        if(model.getSettingType() == 1){
            llDiffCostItem.setBackgroundColor(Color.parseColor("#CCCCCC"));
        }else {
            llDiffCostItem.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        baseViewHolder.setText(R.id.tv_name, model.getUserName());
        // A chosen name wins regardless of setting type, so type 2 only changes the text while the
        // name is empty.
        if(!TextUtils.isEmpty(model.getCostCenterName())){//如果已经选择了成本中心
            baseViewHolder.setText(R.id.tv_choose_department, "费用归属："+model.getCostCenterName());
        }else {//未选择成本中心
            // Any other setting type, including 1, shows the plain prompt with no hint that the
            // choice may be skipped.
            if(model.getSettingType() == 2){//非必填成本中心
                baseViewHolder.setText(R.id.tv_choose_department, "请选择成本中心(可不选择成本中心)");
            }else {
                baseViewHolder.setText(R.id.tv_choose_department, "请选择成本中心");
            }
        }
    }
}
