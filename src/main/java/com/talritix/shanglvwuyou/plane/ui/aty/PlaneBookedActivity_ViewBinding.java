/*
 * Finds the plane image view in a root view and stores it in PlaneBookedActivity.ivPlane; unbind
 * clears that field and throws if called a second time.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class PlaneBookedActivity_ViewBinding implements Unbinder {
  private PlaneBookedActivity target;

  @UiThread
  public PlaneBookedActivity_ViewBinding(PlaneBookedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneBookedActivity_ViewBinding(PlaneBookedActivity target, View source) {
    this.target = target;

    target.ivPlane = Utils.findRequiredViewAsType(source, R.id.iv_plane, "field 'ivPlane'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneBookedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlane = null;
  }
}
