/*
 * Connects StandardSelectActivity's list and status-view fields to views looked up in a root view,
 * and unbind later clears them again. Each lookup requires the view to exist with the expected
 * type. unbind may run only once, because it forgets its target.
 */
package com.talritix.shanglvwuyou.common.approval.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class StandardSelectActivity_ViewBinding implements Unbinder {
  private StandardSelectActivity target;

  @UiThread
  public StandardSelectActivity_ViewBinding(StandardSelectActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardSelectActivity_ViewBinding(StandardSelectActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name in the message when the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardSelectActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
  }
}
