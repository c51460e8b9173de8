/*
 * Wires the nationality screen's views into fields of its NationalityAty target and clears them
 * again. The constructors find five views by id and assign them straight to the target's fields.
 * unbind nulls those fields and drops the target, so a second call on the same binding throws.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.shanglvwuyou.R;

public class NationalityAty_ViewBinding implements Unbinder {
  private NationalityAty target;

  /**
   * Binds against the activity's window decor view, so the layout must already be set when this
   * runs.
   */
  @UiThread
  public NationalityAty_ViewBinding(NationalityAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalityAty_ViewBinding(NationalityAty target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so a layout mismatch fails here.
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", TextView.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SideBar.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalityAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target.sortListView = null;
    target.dialog = null;
    target.slideBar = null;
    target.multipleStatusView = null;
  }
}
