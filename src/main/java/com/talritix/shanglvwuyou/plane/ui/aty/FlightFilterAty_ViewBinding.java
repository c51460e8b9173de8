/*
 * Connects FlightFilterAty's view fields to views in a layout and sends clicks on the four filter
 * rows and the commit view to the activity's single onClick handler. The constructor looks up each
 * view by id under source and casts it where the field is typed. It keeps its own reference to
 * every view that gets a listener. unbind later nulls the activity's fields and detaches those
 * listeners. Every lookup is required, so the activity's layout must already be set when binding
 * runs, and unbind may run only once.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class FlightFilterAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null and uses that null to detect
   * a repeated call.
   */
  private FlightFilterAty target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can remove the listener
   * even after the activity's own field for that view has been cleared.
   */
  private View rlPlaneStartTimeView;

  private View rlStartAirPortView;

  private View rlClassView;

  private View rlAirlineView;

  private View tvCommitView;

  @UiThread
  public FlightFilterAty_ViewBinding(FlightFilterAty target) {
    // Searches from the window's decor view, so any view in the activity's content is reachable;
    // the window and its content must exist before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightFilterAty_ViewBinding(final FlightFilterAty target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is absent under source or the view is
    // not of the given class, so removing or retyping one of these views in the layout makes
    // binding fail at once.
    target.tvPlaneStartTime = Utils.findRequiredViewAsType(source, R.id.tv_planeStartTime, "field 'tvPlaneStartTime'", TextView.class);
    target.tvStartAirPort = Utils.findRequiredViewAsType(source, R.id.tv_startAirPort, "field 'tvStartAirPort'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvAirline = Utils.findRequiredViewAsType(source, R.id.tv_airline, "field 'tvAirline'", TextView.class);
    target.ivPlaneStartTime = Utils.findRequiredViewAsType(source, R.id.iv_planeStartTime, "field 'ivPlaneStartTime'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once without a type, cast for the
    // field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_planeStartTime, "field 'rlPlaneStartTime' and method 'onClick'");
    target.rlPlaneStartTime = Utils.castView(view, R.id.rl_planeStartTime, "field 'rlPlaneStartTime'", RelativeLayout.class);
    rlPlaneStartTimeView = view;
    // The debouncing listener ignores a further click until the main thread has run its pending
    // work after the first one, so a rapid double tap on a row reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets share target.onClick, so that method has to tell them apart by
        // the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.ivStartAirPort = Utils.findRequiredViewAsType(source, R.id.iv_startAirPort, "field 'ivStartAirPort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_startAirPort, "field 'rlStartAirPort' and method 'onClick'");
    target.rlStartAirPort = Utils.castView(view, R.id.rl_startAirPort, "field 'rlStartAirPort'", RelativeLayout.class);
    rlStartAirPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onClick'");
    target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    rlClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAirline = Utils.findRequiredViewAsType(source, R.id.iv_airline, "field 'ivAirline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_airline, "field 'rlAirline' and method 'onClick'");
    target.rlAirline = Utils.castView(view, R.id.rl_airline, "field 'rlAirline'", RelativeLayout.class);
    rlAirlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.listViewEnd = Utils.findRequiredViewAsType(source, R.id.list_view_end_airport, "field 'listViewEnd'", ListView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_startCity, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_endCity, "field 'tvEndCity'", TextView.class);
    // These two are bound as plain View, with no cast.
    target.viewDown1 = Utils.findRequiredView(source, R.id.view_down1, "field 'viewDown1'");
    target.viewDown2 = Utils.findRequiredView(source, R.id.view_down2, "field 'viewDown2'");
    // The commit view only gets a click listener; the activity has no field for it, so
    // tvCommitView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightFilterAty target = this.target;
    // A second call fails here, before it can reach the listener views below that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlaneStartTime = null;
    target.tvStartAirPort = null;
    target.tvClass = null;
    target.tvAirline = null;
    target.ivPlaneStartTime = null;
    target.rlPlaneStartTime = null;
    target.ivStartAirPort = null;
    target.rlStartAirPort = null;
    target.ivClass = null;
    target.rlClass = null;
    target.ivAirline = null;
    target.rlAirline = null;
    target.listView = null;
    target.listViewEnd = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.viewDown1 = null;
    target.viewDown2 = null;

    // Each anonymous listener captures target, so clearing the listeners drops those references to
    // the activity from the views.
    rlPlaneStartTimeView.setOnClickListener(null);
    rlPlaneStartTimeView = null;
    rlStartAirPortView.setOnClickListener(null);
    rlStartAirPortView = null;
    rlClassView.setOnClickListener(null);
    rlClassView = null;
    rlAirlineView.setOnClickListener(null);
    rlAirlineView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
