/*
 * Binds the activity's six view fields to views looked up by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view; findRequiredViewAsType throws
 * with a message naming the field if a view is missing or has the wrong type.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class PlaneHistoryOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so a second unbind throws IllegalStateException.
   */
  private PlaneHistoryOrderListActivity target;

  @UiThread
  public PlaneHistoryOrderListActivity_ViewBinding(PlaneHistoryOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneHistoryOrderListActivity_ViewBinding(PlaneHistoryOrderListActivity target,
      View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneHistoryOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvQuery = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;
  }
}
