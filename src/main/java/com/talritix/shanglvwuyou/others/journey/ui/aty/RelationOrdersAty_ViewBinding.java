/*
 * Binds RelationOrdersAty's two view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any given root.
 */
package com.talritix.shanglvwuyou.others.journey.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class RelationOrdersAty_ViewBinding implements Unbinder {
  private RelationOrdersAty target;

  @UiThread
  public RelationOrdersAty_ViewBinding(RelationOrdersAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationOrdersAty_ViewBinding(RelationOrdersAty target, View source) {
    this.target = target;

    // Fails if either id is absent or the view has another type, and the quoted field name appears
    // in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationOrdersAty target = this.target;
    // Unbinding works once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multiplestatusview = null;
  }
}
