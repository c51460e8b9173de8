/*
 * Connects six views of the ride-choice screen (the standard link, back and four option rows) to
 * the activity's onClick through one shared debouncing listener. Each view is kept so unbind can
 * detach it. Create it after the layout is inflated and unbind it exactly once.
 */
package com.talritix.shanglvwuyou.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

/**
 * ButterKnife binding written by hand (ChooseCarWayAty is Kotlin, which the processor does not see):
 * the standard link, back and the four ride companies send their clicks to onClick.
 */
public class ChooseCarWayAty_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to reject a second call.
   */
  private ChooseCarWayAty target;

  /**
   * The six bound views in binding order, held only so unbind can clear their listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;

  @UiThread
  public ChooseCarWayAty_ViewBinding(ChooseCarWayAty target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarWayAty_ViewBinding(final ChooseCarWayAty target, View source) {
    this.target = target;

    View view;
    // A single listener for every row, so a double tap across two different rows is also debounced
    // and reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Each required lookup throws when its id is missing from the layout, naming onClick in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_car_standard, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(listener);
    // The four option rows share onClick too, so the activity has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.lay_DIDI, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.lay_SZ, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.lay_SQ, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.lay_GD, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing listeners drops the views' references to the listener, which holds the activity
    // through target.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
