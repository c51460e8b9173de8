/*
 * Lists a product's explanation entries, one ass_save_item row per entry, writing the insured
 * matter as the description and the total caption into the price field.
 */
package com.talritix.shanglvwuyou.assurance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeDetailModel;

import java.util.List;

public class AssSaveAdapter extends BaseQuickAdapter<AssTypeDetailModel.DataBean.ProdExplainListBean,BaseViewHolder> {
  public AssSaveAdapter(List<AssTypeDetailModel.DataBean.ProdExplainListBean> data) {
    super(R.layout.ass_save_item,data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, AssTypeDetailModel.DataBean.ProdExplainListBean assSaveModel) {
    baseViewHolder.setText(R.id.tv_des,assSaveModel.getInsurMatter());
    baseViewHolder.setText(R.id.tv_price,assSaveModel.getInsurTotalCaption());
  }
}
