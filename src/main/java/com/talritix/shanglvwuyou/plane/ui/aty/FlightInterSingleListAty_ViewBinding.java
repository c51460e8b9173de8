/*
 * Connects FlightInterSingleListAty to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It attaches debounced click listeners
 * that all forward to the activity's single onClick(View). Views that carry a listener are also
 * kept in this object's own fields so that unbind can detach them later. unbind may run only once
 * per binding, because a second call throws.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class FlightInterSingleListAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FlightInterSingleListAty target;

  /**
   * Views with click listeners are kept here so unbind can clear them. The activity also exposes
   * rdoDefault and rdoPrice, but it holds no field for the back, filter and calendar views.
   */
  private View rdoDefaultView;

  private View rdoPriceView;

  private View ivBackView;

  private View llFilterView;

  private View calendarView;

  @UiThread
  public FlightInterSingleListAty_ViewBinding(FlightInterSingleListAty target) {
    // Searches the window's decor view, so every id must exist somewhere in the activity's window
    // and the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightInterSingleListAty_ViewBinding(final FlightInterSingleListAty target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException quoting the field text when the id is
    // missing, and it also fails when the found view is not of the given class.
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.calendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendarRecyclerView, "field 'calendarRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance backs the field and the listener.
    View view = Utils.findRequiredView(source, R.id.rdo_default, "field 'rdoDefault' and method 'onClick'");
    target.rdoDefault = Utils.castView(view, R.id.rdo_default, "field 'rdoDefault'", RadioButton.class);
    rdoDefaultView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a fast double tap yields one onClick. Every listener calls
    // the same target.onClick, which has to tell sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_price, "field 'rdoPrice' and method 'onClick'");
    target.rdoPrice = Utils.castView(view, R.id.rdo_price, "field 'rdoPrice'", RadioButton.class);
    rdoPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFilterTips = Utils.findRequiredViewAsType(source, R.id.iv_filter_tips, "field 'ivFilterTips'", ImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_parent, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // These three views get listeners only, so a missing id still throws, quoting "method
    // 'onClick'".
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onClick'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar, "method 'onClick'");
    calendarView = view;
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
    // The field is read into a local and then nulled before any clearing, so a second unbind sees
    // null and throws instead of touching views again.
    FlightInterSingleListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that would otherwise outlive the
    // binding.
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.calendarRecyclerView = null;
    target.rdoDefault = null;
    target.rdoPrice = null;
    target.ivFilterTips = null;
    target.bottom = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;

    // Each anonymous listener captures target, so removing the listeners breaks the
    // view-to-activity chain.
    rdoDefaultView.setOnClickListener(null);
    rdoDefaultView = null;
    rdoPriceView.setOnClickListener(null);
    rdoPriceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
