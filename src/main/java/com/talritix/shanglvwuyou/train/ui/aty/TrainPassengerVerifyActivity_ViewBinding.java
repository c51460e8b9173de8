/*
 * Butter Knife-style binding that looks up four views of TrainPassengerVerifyActivity by resource
 * id, assigns them to the activity's fields when constructed, and nulls those fields again in
 * unbind, which may be called only once per binding.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class TrainPassengerVerifyActivity_ViewBinding implements Unbinder {
  private TrainPassengerVerifyActivity target;

  @UiThread
  public TrainPassengerVerifyActivity_ViewBinding(TrainPassengerVerifyActivity target) {
    // The activity's window decor view is the root searched for every id, so the binding has to be
    // created after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainPassengerVerifyActivity_ViewBinding(TrainPassengerVerifyActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // requested class, so a layout change fails here rather than later.
    target.tvVerifyMessage = Utils.findRequiredViewAsType(source, R.id.tv_verify_message, "field 'tvVerifyMessage'", TextView.class);
    target.tvVerifyFinish = Utils.findRequiredViewAsType(source, R.id.tv_verify_finish, "field 'tvVerifyFinish'", TextView.class);
    target.recyclerVerfyPassenger = Utils.findRequiredViewAsType(source, R.id.recyclerview_verify_passenger, "field 'recyclerVerfyPassenger'", RecyclerView.class);
    target.tvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'tvVerifyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPassengerVerifyActivity target = this.target;
    // The target is cleared before the fields, so a second call to unbind hits this check and
    // throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifyMessage = null;
    target.tvVerifyFinish = null;
    target.recyclerVerfyPassenger = null;
    target.tvVerifyTip = null;
  }
}
