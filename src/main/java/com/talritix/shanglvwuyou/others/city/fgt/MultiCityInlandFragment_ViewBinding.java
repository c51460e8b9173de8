/*
 * Binds the four annotated views of MultiCityInlandFragment by ID and releases them. The
 * constructor looks up each required view in the source view and casts it to the field's type.
 * unbind nulls those fields and drops the target, so a second call throws.
 */
package com.talritix.shanglvwuyou.others.city.fgt;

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

public class MultiCityInlandFragment_ViewBinding implements Unbinder {
  private MultiCityInlandFragment target;

  @UiThread
  public MultiCityInlandFragment_ViewBinding(MultiCityInlandFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, if the ID is missing
    // or the view has another type.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'sideBar'", SideBar.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCityInlandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.multiplestatusview = null;
  }
}
