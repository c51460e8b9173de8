/*
 * Connects InterPlaneFilterAty's annotated fields to views in its layout and sends clicks on the
 * five category rows and the commit button to the activity's onClick. The constructor looks up
 * each view by id and fails at once if a required view is missing or has the wrong class. unbind
 * undoes the work exactly once: it nulls every field on the activity, removes the click listeners,
 * and drops its own references.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;

public class InterPlaneFilterAty_ViewBinding implements Unbinder {
  private InterPlaneFilterAty target;

  /**
   * The clickable views are kept here as well because unbind nulls the activity's fields first but
   * must still remove their listeners. commitView has no matching field on the activity.
   */
  private View rlPlaneStartTimeView;
  private View rlStartAirPortView;
  private View rlEndAirPortView;
  private View rlAirlineView;
  private View rlPlaneEndTimeView;
  private View commitView;

  @UiThread
  public InterPlaneFilterAty_ViewBinding(InterPlaneFilterAty target) {
    // Uses the activity's decor view as the search root, so the activity's content layout must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterPlaneFilterAty_ViewBinding(final InterPlaneFilterAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class.
    target.tvPlaneStartTime = Utils.findRequiredViewAsType(source, R.id.tv_planeStartTime, "field 'tvPlaneStartTime'", TextView.class);
    target.tvStartAirPort = Utils.findRequiredViewAsType(source, R.id.tv_startAirPort, "field 'tvStartAirPort'", TextView.class);
    target.tvEndAirPort = Utils.findRequiredViewAsType(source, R.id.tv_endAirPort, "field 'tvEndAirPort'", TextView.class);
    target.tvAirline = Utils.findRequiredViewAsType(source, R.id.tv_airline, "field 'tvAirline'", TextView.class);
    target.ivPlaneStartTime = Utils.findRequiredViewAsType(source, R.id.iv_planeStartTime, "field 'ivPlaneStartTime'", ImageView.class);
    // Looks the row up once, then casts it for the field and keeps the uncast view so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_planeStartTime, "field 'rlPlaneStartTime' and method 'onClick'");
    target.rlPlaneStartTime = Utils.castView(view, R.id.rl_planeStartTime, "field 'rlPlaneStartTime'", RelativeLayout.class);
    rlPlaneStartTimeView = view;
    // The debouncing listener passes the tapped view to the activity's onClick, where a switch on
    // the view id chooses the action. The same pattern repeats for each row below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.ivEndAirPort = Utils.findRequiredViewAsType(source, R.id.iv_endAirPort, "field 'ivEndAirPort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_endAirPort, "field 'rlEndAirPort' and method 'onClick'");
    target.rlEndAirPort = Utils.castView(view, R.id.rl_endAirPort, "field 'rlEndAirPort'", RelativeLayout.class);
    rlEndAirPortView = view;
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
    // The check box and the list views get fields only; their state is read or changed by the
    // activity itself.
    target.cbOnlyDirect = Utils.findRequiredViewAsType(source, R.id.cb_only_direct, "field 'cbOnlyDirect'", CheckBox.class);
    target.ivPlaneEndTime = Utils.findRequiredViewAsType(source, R.id.iv_planeEndTime, "field 'ivPlaneEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_planeEndTime, "field 'rlPlaneEndTime' and method 'onClick'");
    target.rlPlaneEndTime = Utils.castView(view, R.id.rl_planeEndTime, "field 'rlPlaneEndTime'", RelativeLayout.class);
    rlPlaneEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_startCity, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_endCity, "field 'tvEndCity'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ScrollListView.class);
    target.listViewEnd = Utils.findRequiredViewAsType(source, R.id.list_view_end_airport, "field 'listViewEnd'", ScrollListView.class);
    target.viewDown1 = Utils.findRequiredViewAsType(source, R.id.view_down1, "field 'viewDown1'", ImageView.class);
    target.viewDown2 = Utils.findRequiredViewAsType(source, R.id.view_down2, "field 'viewDown2'", ImageView.class);
    // The commit button is bound for its click only, so it is looked up but never cast or stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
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
    InterPlaneFilterAty target = this.target;
    // A second call to unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above catches any repeated call.
    this.target = null;

    // Nulling the fields releases the activity's references to its views. The activity must not
    // touch them after this point.
    target.tvPlaneStartTime = null;
    target.tvStartAirPort = null;
    target.tvEndAirPort = null;
    target.tvAirline = null;
    target.ivPlaneStartTime = null;
    target.rlPlaneStartTime = null;
    target.ivStartAirPort = null;
    target.rlStartAirPort = null;
    target.ivEndAirPort = null;
    target.rlEndAirPort = null;
    target.ivAirline = null;
    target.rlAirline = null;
    target.cbOnlyDirect = null;
    target.ivPlaneEndTime = null;
    target.rlPlaneEndTime = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.listView = null;
    target.listViewEnd = null;
    target.viewDown1 = null;
    target.viewDown2 = null;

    // Removing each listener breaks the path from the view to the anonymous listener and, through
    // it, to the activity.
    rlPlaneStartTimeView.setOnClickListener(null);
    rlPlaneStartTimeView = null;
    rlStartAirPortView.setOnClickListener(null);
    rlStartAirPortView = null;
    rlEndAirPortView.setOnClickListener(null);
    rlEndAirPortView = null;
    rlAirlineView.setOnClickListener(null);
    rlAirlineView = null;
    rlPlaneEndTimeView.setOnClickListener(null);
    rlPlaneEndTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
