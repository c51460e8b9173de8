/*
 * Looks up the eight views of the other-expense detail layout by id and assigns each, cast to its
 * widget type, to the matching field of ReimburseOtherDetailAty. Unlike the order-detail binding,
 * it registers no click listeners, so unbind only has to null those fields. unbind is meant to run
 * once; a second call throws IllegalStateException.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.PhotoListView;

public class ReimburseOtherDetailAty_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what marks the bindings as cleared.
   */
  private ReimburseOtherDetailAty target;

  @UiThread
  public ReimburseOtherDetailAty_ViewBinding(ReimburseOtherDetailAty target) {
    // Uses the window's decor view as the root, so it has to run after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReimburseOtherDetailAty_ViewBinding(ReimburseOtherDetailAty target, View source) {
    this.target = target;

    target.tvReimburseTime = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_time, "field 'tvReimburseTime'", TextView.class);
    target.tvReimburseType = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_type, "field 'tvReimburseType'", TextView.class);
    target.tvReimbursePrice = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_price, "field 'tvReimbursePrice'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mPhotoView'", PhotoListView.class);
    target.layoutRemarks = Utils.findRequiredViewAsType(source, R.id.layout_remarks, "field 'layoutRemarks'", LinearLayout.class);
    target.tvReimburseDes = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_des, "field 'tvReimburseDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimburseOtherDetailAty target = this.target;
    // Rejects a repeated unbind, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReimburseTime = null;
    target.tvReimburseType = null;
    target.tvReimbursePrice = null;
    target.tvBillCount = null;
    target.tvImg = null;
    target.mPhotoView = null;
    target.layoutRemarks = null;
    target.tvReimburseDes = null;
  }
}
