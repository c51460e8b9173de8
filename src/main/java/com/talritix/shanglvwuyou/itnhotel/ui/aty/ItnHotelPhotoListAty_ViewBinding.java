/*
 * Wires the photo list screen's RecyclerView and status view to their layout ids, and clears both
 * fields on unbind. The single-argument constructor searches the activity window's decor view.
 * unbind can run only once and throws on a second call.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class ItnHotelPhotoListAty_ViewBinding implements Unbinder {
  private ItnHotelPhotoListAty target;

  @UiThread
  public ItnHotelPhotoListAty_ViewBinding(ItnHotelPhotoListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItnHotelPhotoListAty_ViewBinding(ItnHotelPhotoListAty target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the view is missing or of a different type. The
    // quoted field name appears in that error message.
    target.rcyPhotos = Utils.findRequiredViewAsType(source, R.id.rcy_photos, "field 'rcyPhotos'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItnHotelPhotoListAty target = this.target;
    // target is cleared before the fields. A second unbind call therefore hits this check instead
    // of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPhotos = null;
    target.multiplestatusview = null;
  }
}
