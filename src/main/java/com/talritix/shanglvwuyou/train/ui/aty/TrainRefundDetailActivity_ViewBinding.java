/*
 * Attaches the activity's two annotated fields to the views with the matching ids, and sets both
 * back to null on unbind.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class TrainRefundDetailActivity_ViewBinding implements Unbinder {
  private TrainRefundDetailActivity target;

  @UiThread
  public TrainRefundDetailActivity_ViewBinding(TrainRefundDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainRefundDetailActivity_ViewBinding(TrainRefundDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType reports the quoted field name when the id is missing or the view is
    // of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRefundDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.multiplestatusview = null;
  }
}
