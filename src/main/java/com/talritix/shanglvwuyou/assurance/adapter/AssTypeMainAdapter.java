/*
 * Binds insurance product groups into ass_type_main_item rows, taking picture, name and repayment
 * profile from each entry's group info and the lowest price from the entry itself.
 */
package com.talritix.shanglvwuyou.assurance.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeInfoModel;

import java.util.List;

public class AssTypeMainAdapter extends BaseQuickAdapter<AssTypeInfoModel.DataBean, BaseViewHolder> {
  private Context context;

  public AssTypeMainAdapter(Context context,List<AssTypeInfoModel.DataBean> data) {
    super(R.layout.ass_type_main_item,data);
    this.context=context;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, AssTypeInfoModel.DataBean bean) {
    // Each entry needs non-null group info, since all three group fields are read from it.
    GlideUtil.loadImgInsurance(context,bean.getGroupInfo().getProductPic(),baseViewHolder.getConvertView().findViewById(R.id.iv_ass));
    baseViewHolder.setText(R.id.tv_ass_ins_name,bean.getGroupInfo().getProductName());
    baseViewHolder.setText(R.id.tv_ass_ins_matter,bean.getGroupInfo().getRePaymentProfile());
    // The price text is CommonUtil.getRMB() concatenated with the min price, so a min price of 50
    // shows as that prefix followed by 50.
    baseViewHolder.setText(R.id.tv_ass_ins_min_price, CommonUtil.getRMB()+bean.getMinPrice());
  }
}
