/*
 * Looks up the views of TrainMy12306Aty by id into its annotated fields and routes taps on the
 * switch icon and the refresh label to its onClick. The two clickable views are kept so unbind can
 * detach their listeners. unbind also clears every bound field and may run only once.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class TrainMy12306Aty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TrainMy12306Aty target;

  /**
   * Kept only so unbind can detach the listeners of the switch icon and, in the next field, the
   * refresh label.
   */
  private View view7f090322;

  private View view7f090a0d;

  @UiThread
  public TrainMy12306Aty_ViewBinding(TrainMy12306Aty target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainMy12306Aty_ViewBinding(final TrainMy12306Aty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivBack'", ImageView.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'titleTop'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'titleRight'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'switchAccount' and method 'onClick'");
    target.switchAccount = Utils.castView(view, R.id.iv_switch, "field 'switchAccount'", ImageView.class);
    view7f090322 = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before passing the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.travellerNumber = Utils.findRequiredViewAsType(source, R.id.tv_frequent_traveller, "field 'travellerNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.tv_refresh, "field 'refresh'", TextView.class);
    view7f090a0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainMy12306Aty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTop = null;
    target.titleRight = null;
    target.username = null;
    target.switchAccount = null;
    target.travellerNumber = null;
    target.refresh = null;
    target.rgMain = null;

    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f090a0d.setOnClickListener(null);
    view7f090a0d = null;
  }
}
