/*
 * Binds insurance type entries into the shared ass_type_item layout, hiding the company logo view
 * and showing a type icon and name.
 */
package com.talritix.shanglvwuyou.assurance.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeModel;

import java.util.List;

public class AssTypeAdapter extends BaseQuickAdapter<AssTypeModel.DataBean,BaseViewHolder> {
private Context context;

  public AssTypeAdapter(Context context,List<AssTypeModel.DataBean> data) {
    super(R.layout.ass_type_item,data);
    this.context=context;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, AssTypeModel.DataBean assTypeModel) {
    baseViewHolder.setGone(R.id.iv_company,false);
    // Loads the logo URL through GlideUtil when present, otherwise shows the emty_small
    // placeholder.
    if (!StrUtil.isEmpty(assTypeModel.getLogoUrl())) {
      GlideUtil.loadImgInsurance(context,assTypeModel.getLogoUrl(),baseViewHolder.getConvertView().findViewById(R.id.iv_ass_type));
    }else {
      baseViewHolder.setImageResource(R.id.iv_ass_type,R.mipmap.emty_small);
    }
    // Id 1000 marks an entry that shows the ass_more icon; this runs after the logo branch so it
    // replaces the placeholder resource set there.
    if (assTypeModel.getId()==1000){
      baseViewHolder.setImageResource(R.id.iv_ass_type,R.mipmap.ass_more);
    }
    baseViewHolder.setText(R.id.tv_ass_type,assTypeModel.getInsurTypeName());
  }
}
