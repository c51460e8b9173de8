/*
 * Wires FlightCabinDetailActivity's view fields to views looked up by id under a source view, and
 * sends clicks on the back icon, the travel text and the show-all layout to the activity's single
 * onClick method. The constructor fills every field in one pass and keeps the three clickable
 * views in its own fields. unbind later nulls the activity's fields and detaches those three
 * listeners. unbind may be called once only; a second call throws.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class FlightCabinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects that it has
   * already run.
   */
  private FlightCabinDetailActivity target;

  /**
   * Holds the back-icon view so unbind can remove the click listener attached to it.
   */
  private View view7f090272;

  /**
   * Holds the travel text view so unbind can remove its click listener.
   */
  private View view7f090ae7;

  /**
   * Holds the show-all layout so unbind can remove its click listener.
   */
  private View view7f090480;

  @UiThread
  public FlightCabinDetailActivity_ViewBinding(FlightCabinDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window; the activity's layout must already be set, because each required lookup throws when
    // its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCabinDetailActivity_ViewBinding(final FlightCabinDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // titleLayout stays a plain View; every other field is found with a target class, and a view
    // of another type throws instead of being assigned.
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Clickable views are found once and then used twice: cast for the field, and kept raw for the
    // listener and the view7f090272 field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090272 = view;
    // The debouncing listener ignores rapid repeat taps, and it passes the clicked view through so
    // the activity's onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel, "field 'tvTravel' and method 'onClick'");
    target.tvTravel = Utils.castView(view, R.id.tv_travel, "field 'tvTravel'", TextView.class);
    view7f090ae7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartCityName = Utils.findRequiredViewAsType(source, R.id.tv_start_city_name, "field 'tvStartCityName'", TextView.class);
    target.tvEndCityName = Utils.findRequiredViewAsType(source, R.id.tv_end_city_name, "field 'tvEndCityName'", TextView.class);
    target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.ivFlip = Utils.findRequiredViewAsType(source, R.id.iv_flip, "field 'ivFlip'", ImageView.class);
    target.tvStartAir = Utils.findRequiredViewAsType(source, R.id.tv_startAir, "field 'tvStartAir'", TextView.class);
    target.tvStopoverAir = Utils.findRequiredViewAsType(source, R.id.tv_stopoverAir, "field 'tvStopoverAir'", TextView.class);
    target.tvEndAir = Utils.findRequiredViewAsType(source, R.id.tv_endAir, "field 'tvEndAir'", TextView.class);
    target.ivFlight = Utils.findRequiredViewAsType(source, R.id.iv_flight, "field 'ivFlight'", ImageView.class);
    target.tvAirCode = Utils.findRequiredViewAsType(source, R.id.tv_air_code, "field 'tvAirCode'", TextView.class);
    target.tvAirType = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.lyCabinDetail = Utils.findRequiredViewAsType(source, R.id.ly_cabin_detail, "field 'lyCabinDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_show_all, "field 'llShowAll' and method 'onClick'");
    target.llShowAll = Utils.castView(view, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
    view7f090480 = view;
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
    FlightCabinDetailActivity target = this.target;
    // Checks and nulls target before touching any field, so a repeated unbind fails fast and does
    // nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.tvTravel = null;
    target.tvStartCityName = null;
    target.tvEndCityName = null;
    target.tvSumTime = null;
    target.relayout = null;
    target.tvStartTime = null;
    target.tvStartDate = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
    target.ivFlip = null;
    target.tvStartAir = null;
    target.tvStopoverAir = null;
    target.tvEndAir = null;
    target.ivFlight = null;
    target.tvAirCode = null;
    target.tvAirType = null;
    target.tvOther = null;
    target.lyCabinDetail = null;
    target.llShowAll = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090ae7.setOnClickListener(null);
    view7f090ae7 = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}
