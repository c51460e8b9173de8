/*
 * Wires ChangeSignCreateOrderActivity's annotated fields to views found in a source view and
 * attaches the submit button's click handler. unbind undoes both. Every lookup is required, so a
 * missing ID or a wrong view type throws at bind time, and the message names the field.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class ChangeSignCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as cleared.
   */
  private ChangeSignCreateOrderActivity target;

  /**
   * Keeps the submit button so unbind can detach its listener after the activity's field has been
   * nulled.
   */
  private View view2131298490;

  @UiThread
  public ChangeSignCreateOrderActivity_ViewBinding(ChangeSignCreateOrderActivity target) {
    // Uses the window's decor view as the source, so it must run after the activity's content
    // layout is set; otherwise every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignCreateOrderActivity_ViewBinding(final ChangeSignCreateOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in field order. The first missing view throws and stops binding, so the fields
    // after it stay unset.
    target.tvSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'tvSeatName'", TextView.class);
    target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAirName = Utils.findRequiredViewAsType(source, R.id.tv_air_name, "field 'tvAirName'", TextView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartAirlines = Utils.findRequiredViewAsType(source, R.id.tv_start_airlines, "field 'tvStartAirlines'", TextView.class);
    target.tvEndAirlines = Utils.findRequiredViewAsType(source, R.id.tv_end_airlines, "field 'tvEndAirlines'", TextView.class);
    target.ivFlip = Utils.findRequiredViewAsType(source, R.id.iv_flip, "field 'ivFlip'", ImageView.class);
    target.ivPlane = Utils.findRequiredViewAsType(source, R.id.iv_plane, "field 'ivPlane'", ImageView.class);
    target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvOneDay = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
    target.tvChangePassenger = Utils.findRequiredViewAsType(source, R.id.tv_change_passenger, "field 'tvChangePassenger'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // emptyPop is declared as a plain View, so it is found without a cast or type check.
    target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The description names both the field and the method, so a missing-view error points at both.
    // The same view is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_go_change, "field 'tvGoChange' and method 'onClick'");
    target.tvGoChange = Utils.castView(view, R.id.tv_go_change, "field 'tvGoChange'", TextView.class);
    view2131298490 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the current click has been
    // handled, then calls doClick, which forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvOneFlightFlip = Utils.findRequiredViewAsType(source, R.id.tv_one_flight_flip, "field 'tvOneFlightFlip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSignCreateOrderActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree.
    target.tvSeatName = null;
    target.tvChangePrice = null;
    target.tvDate = null;
    target.tvAirName = null;
    target.tvAir = null;
    target.tvSeat = null;
    target.tvStartTime = null;
    target.tvStartAirlines = null;
    target.tvEndAirlines = null;
    target.ivFlip = null;
    target.ivPlane = null;
    target.tvSumTime = null;
    target.tvEndTime = null;
    target.tvOneDay = null;
    target.tvChangePassenger = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.emptyPop = null;
    target.tvPrice = null;
    target.tvGoChange = null;
    target.lyBottom = null;
    target.multiplestatusview = null;
    target.tvOneFlightFlip = null;

    // Detaching the listener releases the anonymous listener, which captures the activity.
    view2131298490.setOnClickListener(null);
    view2131298490 = null;
  }
}
