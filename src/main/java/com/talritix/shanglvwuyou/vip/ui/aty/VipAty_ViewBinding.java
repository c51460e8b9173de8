/*
 * Fills VipAty's seven @BindView fields from a view tree and clears them on unbind. The
 * one-argument constructor searches the activity's decor view. Each required lookup fails with an
 * exception naming the field if the id is absent or the view has a different type. unbind clears
 * the target reference first, so a second call throws instead of clearing the fields twice.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class VipAty_ViewBinding implements Unbinder {
  private VipAty target;

  @UiThread
  public VipAty_ViewBinding(VipAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipAty_ViewBinding(VipAty target, View source) {
    this.target = target;

    target.rdoAll = Utils.findRequiredViewAsType(source, R.id.rdo_all, "field 'rdoAll'", RadioButton.class);
    target.rdoPlan = Utils.findRequiredViewAsType(source, R.id.rdo_plan, "field 'rdoPlan'", RadioButton.class);
    target.rdoTra = Utils.findRequiredViewAsType(source, R.id.rdo_tra, "field 'rdoTra'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // In this layout the content_view id is a SwipeRefreshLayout, bound under the field name
    // swipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rdoGroup = Utils.findRequiredViewAsType(source, R.id.rdo_group, "field 'rdoGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on each of these fields is null, so VipAty code that touches these views must not
    // run after unbind.
    target.rdoAll = null;
    target.rdoPlan = null;
    target.rdoTra = null;
    target.recyclerView = null;
    target.multiplestatusview = null;
    target.swipeRefreshLayout = null;
    target.rdoGroup = null;
  }
}
