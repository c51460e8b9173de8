/*
 * Connects TrainInfoAty's view fields to views in its layout, and routes clicks on the
 * station-info row to target.onClick. The constructor does every lookup, and each one fails at
 * once if its id is missing or has the wrong type. The clicked view is kept in a field so that
 * unbind can remove its listener as well as null the activity's fields. unbind may run only once.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class TrainInfoAty_ViewBinding implements Unbinder {
  private TrainInfoAty target;

  /**
   * Kept only so unbind can detach the click listener that holds a reference to target.
   */
  private View lyStationInfoView;

  @UiThread
  public TrainInfoAty_ViewBinding(TrainInfoAty target) {
    // The decor view is searched, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainInfoAty_ViewBinding(final TrainInfoAty target, View source) {
    this.target = target;

    View view;
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'tvFromCity'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'tvToCity'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.lySeatKind = Utils.findRequiredViewAsType(source, R.id.ly_seat_kind, "field 'lySeatKind'", LinearLayout.class);
    // Looked up without a type cast, so the field receives the view as a plain View.
    target.lySleepTip = Utils.findRequiredView(source, R.id.ly_sleep_tip, "field 'lySleepTip'");
    target.tvSleepTip = Utils.findRequiredViewAsType(source, R.id.tv_sleep_tip, "field 'tvSleepTip'", TextView.class);
    target.lyNightOrder = Utils.findRequiredViewAsType(source, R.id.ll_night_buy_ticket_tip, "field 'lyNightOrder'", LinearLayout.class);
    // The "method 'onClick'" text names the binding in the failure message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ly_station_info, "method 'onClick'");
    lyStationInfoView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // the view to target.onClick.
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
    TrainInfoAty target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromCity = null;
    target.tvFromTime = null;
    target.tvFromDate = null;
    target.tvTrainNumber = null;
    target.tvTrainTime = null;
    target.tvToCity = null;
    target.tvToTime = null;
    target.tvToDate = null;
    target.lySeatKind = null;
    target.lySleepTip = null;
    target.tvSleepTip = null;
    target.lyNightOrder = null;

    // Removing the listener breaks the view's link back to the activity after unbinding.
    lyStationInfoView.setOnClickListener(null);
    lyStationInfoView = null;
  }
}
