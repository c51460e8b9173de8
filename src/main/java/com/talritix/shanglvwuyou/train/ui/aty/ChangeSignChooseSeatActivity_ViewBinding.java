/*
 * Binds the views of ChangeSignChooseSeatActivity's layout to its fields by resource id and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches a given root. Each lookup throws IllegalStateException when a view is
 * missing or of the wrong type. unbind works once: it drops the stored target, then nulls every
 * bound field so the activity no longer holds the views.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class ChangeSignChooseSeatActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and unbind uses that to reject a second call.
   */
  private ChangeSignChooseSeatActivity target;

  @UiThread
  public ChangeSignChooseSeatActivity_ViewBinding(ChangeSignChooseSeatActivity target) {
    // Using the decor view as root means the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignChooseSeatActivity_ViewBinding(ChangeSignChooseSeatActivity target,
      View source) {
    // Stored so that unbind later clears the fields of this same activity.
    this.target = target;

    // Each lookup passes a description naming the field, and that description appears in the
    // exception message when the id is absent or the view has another class.
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'tvFromCity'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
    target.lyStationInfo = Utils.findRequiredViewAsType(source, R.id.ly_station_info, "field 'lyStationInfo'", LinearLayout.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'tvToCity'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    // The passenger list is bound as a plain RecyclerView; its adapter and layout manager are not
    // set here.
    target.recyclerChangSignPerson = Utils.findRequiredViewAsType(source, R.id.recycler_change_sign_person, "field 'recyclerChangSignPerson'", RecyclerView.class);
    target.tvOriginalTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_ticket_price, "field 'tvOriginalTicketPrice'", TextView.class);
    target.tvForecastPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_forecast_payment_price, "field 'tvForecastPaymentPrice'", TextView.class);
    // The seat-number image and text, followed by the person-number text, come before the two seat
    // rows.
    target.ivSeatNumber = Utils.findRequiredViewAsType(source, R.id.iv_seat_number, "field 'ivSeatNumber'", ImageView.class);
    target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumber'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    // Each seat row binds, in order, images A, B and C, a left layout, images D and F, a right
    // layout, and then the row layout itself.
    target.ivSeatOneA = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_a, "field 'ivSeatOneA'", ImageView.class);
    target.ivSeatOneB = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_b, "field 'ivSeatOneB'", ImageView.class);
    target.ivSeatOneC = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_c, "field 'ivSeatOneC'", ImageView.class);
    target.lySeatOneLeft = Utils.findRequiredViewAsType(source, R.id.ly_seat_one_left, "field 'lySeatOneLeft'", LinearLayout.class);
    // ivSeatOneD takes the view with id iv_seat_one_e; no id ending in _d is looked up for this
    // row.
    target.ivSeatOneD = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_e, "field 'ivSeatOneD'", ImageView.class);
    target.ivSeatOneF = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_f, "field 'ivSeatOneF'", ImageView.class);
    target.lySeatOneRight = Utils.findRequiredViewAsType(source, R.id.ly_seat_one_right, "field 'lySeatOneRight'", LinearLayout.class);
    target.lySeatOne = Utils.findRequiredViewAsType(source, R.id.ly_seat_one, "field 'lySeatOne'", LinearLayout.class);
    // Row Two repeats row One's order with the _two_ ids.
    target.ivSeatTwoA = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_a, "field 'ivSeatTwoA'", ImageView.class);
    target.ivSeatTwoB = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_b, "field 'ivSeatTwoB'", ImageView.class);
    target.ivSeatTwoC = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_c, "field 'ivSeatTwoC'", ImageView.class);
    target.lySeatTwoLeft = Utils.findRequiredViewAsType(source, R.id.ly_seat_two_left, "field 'lySeatTwoLeft'", LinearLayout.class);
    // As in row One, ivSeatTwoD takes the view with id iv_seat_two_e.
    target.ivSeatTwoD = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_e, "field 'ivSeatTwoD'", ImageView.class);
    target.ivSeatTwoF = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_f, "field 'ivSeatTwoF'", ImageView.class);
    target.lySeatTwoRight = Utils.findRequiredViewAsType(source, R.id.ly_seat_two_right, "field 'lySeatTwoRight'", LinearLayout.class);
    target.lySeatTwo = Utils.findRequiredViewAsType(source, R.id.ly_seat_two, "field 'lySeatTwo'", LinearLayout.class);
    // lySeatOnline and llSureChangeSign are the last two bindings; unbind clears them last as
    // well.
    target.lySeatOnline = Utils.findRequiredViewAsType(source, R.id.ly_seat_online, "field 'lySeatOnline'", LinearLayout.class);
    target.llSureChangeSign = Utils.findRequiredViewAsType(source, R.id.ll_sure_change_sign, "field 'llSureChangeSign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSignChooseSeatActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding object stops referencing the activity.
    this.target = null;

    // After this point, every bound field reads null, so activity code running after unbind must
    // not touch these views.
    target.tvFromCity = null;
    target.tvFromTime = null;
    target.tvFromDate = null;
    target.tvTrainNumber = null;
    target.tvTrainTime = null;
    target.lyStationInfo = null;
    target.tvToCity = null;
    target.tvToTime = null;
    target.tvToDate = null;
    target.recyclerChangSignPerson = null;
    target.tvOriginalTicketPrice = null;
    target.tvForecastPaymentPrice = null;
    target.ivSeatNumber = null;
    target.tvSeatNumber = null;
    target.tvPersonNumber = null;
    target.ivSeatOneA = null;
    target.ivSeatOneB = null;
    target.ivSeatOneC = null;
    target.lySeatOneLeft = null;
    target.ivSeatOneD = null;
    target.ivSeatOneF = null;
    target.lySeatOneRight = null;
    target.lySeatOne = null;
    target.ivSeatTwoA = null;
    target.ivSeatTwoB = null;
    target.ivSeatTwoC = null;
    target.lySeatTwoLeft = null;
    target.ivSeatTwoD = null;
    target.ivSeatTwoF = null;
    target.lySeatTwoRight = null;
    target.lySeatTwo = null;
    target.lySeatOnline = null;
    target.llSureChangeSign = null;
  }
}
