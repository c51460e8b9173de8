/*
 * Binds insurance company entries into the shared ass_type_item row layout, showing only the
 * company logo: each row caps the logo view at the maximum height and width passed in, loads the
 * logo through GlideUtil, and hides the type section of the layout.
 */
package com.talritix.shanglvwuyou.assurance.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeCompanyModel;

import java.util.List;

public class AssCompanyAdapter extends BaseQuickAdapter<AssTypeCompanyModel.DataBean,BaseViewHolder> {
  private Context context;
  private int maxHeight;
  private int maxWidth;

  public AssCompanyAdapter(Context context, List<AssTypeCompanyModel.DataBean> data,int maxHeight,int maxWidth) {
    super(R.layout.ass_type_item,data);
    this.context=context;
    this.maxHeight=maxHeight;
    this.maxWidth=maxWidth;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, AssTypeCompanyModel.DataBean assTypeModel) {
    Log.i("cUrl",assTypeModel.getCompanyLogo());
    ImageView iv_company = baseViewHolder.getConvertView().findViewById(R.id.iv_company);
    // The caps are reapplied on each bind because recycled rows reuse the same view.
    iv_company.setMaxHeight(maxHeight);
    iv_company.setMaxWidth(maxWidth);
    GlideUtil.loadImgInsurance(context,assTypeModel.getCompanyLogo(),iv_company);
    // setGone with false hides the type block, which AssTypeAdapter fills in the same layout.
    baseViewHolder.setGone(R.id.layout_ass_type,false);
  }
}
