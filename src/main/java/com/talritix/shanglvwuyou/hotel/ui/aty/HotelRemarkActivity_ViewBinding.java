/*
 * Butter Knife binding that finds edit_remark in the inflated layout and stores it on the
 * activity. unbind clears that field again.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class HotelRemarkActivity_ViewBinding implements Unbinder {
  private HotelRemarkActivity target;

  @UiThread
  public HotelRemarkActivity_ViewBinding(HotelRemarkActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelRemarkActivity_ViewBinding(HotelRemarkActivity target, View source) {
    this.target = target;

    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelRemarkActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRemark = null;
  }
}
