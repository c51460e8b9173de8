/*
 * ButterKnife binding for AssMainActivity. It looks up four views in the source by id, casts them
 * and stores them in the activity's fields, using the decor view as the source when only the
 * activity is given. No click listeners are bound. unbind nulls all four fields and throws
 * IllegalStateException if called a second time.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class AssMainActivity_ViewBinding implements Unbinder {
  private AssMainActivity target;

  @UiThread
  public AssMainActivity_ViewBinding(AssMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssMainActivity_ViewBinding(AssMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.assList = Utils.findRequiredViewAsType(source, R.id.ass_list, "field 'assList'", RecyclerView.class);
    target.assCompanyList = Utils.findRequiredViewAsType(source, R.id.ass_company_list, "field 'assCompanyList'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.assList = null;
    target.assCompanyList = null;
    target.multiplestatusview = null;
  }
}
