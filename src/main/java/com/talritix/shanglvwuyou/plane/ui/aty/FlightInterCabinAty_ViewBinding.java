/*
 * Binds FlightInterCabinAty's six annotated fields to views found by id and sends clicks on the
 * back view to onViewClicked. Every lookup is required and throws if the id is absent or the view
 * has another type, so binding must run after the activity's layout is set. unbind clears the
 * fields, removes the back listener and throws if it is called a second time.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class FlightInterCabinAty_ViewBinding implements Unbinder {
  private FlightInterCabinAty target;

  private View ivBackView;

  @UiThread
  public FlightInterCabinAty_ViewBinding(FlightInterCabinAty target) {
    // Searches from the window's decor view, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightInterCabinAty_ViewBinding(final FlightInterCabinAty target, View source) {
    this.target = target;

    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tvTravel = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'tvTravel'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multiplestatusview'", MultipleStatusView.class);
    View view;
    // The back view has no field in the activity, so ivBackView is the only reference to it and
    // lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a rapid double tap calls onViewClicked once.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightInterCabinAty target = this.target;
    // A repeated unbind fails here, before it can touch the back view reference that was already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartStation = null;
    target.tvEndStation = null;
    target.tvTravel = null;
    target.titleLayout = null;
    target.contentView = null;
    target.multiplestatusview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
