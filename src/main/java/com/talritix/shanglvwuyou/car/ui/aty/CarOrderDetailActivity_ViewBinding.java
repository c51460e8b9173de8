/*
 * Connects four views of the order detail screen to the activity's onClick through one shared
 * debouncing listener, and keeps each view so that unbind can detach it. Build it after the
 * activity's layout is set. Call unbind once, when the screen goes away.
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
 * ButterKnife binding written by hand (CarOrderDetailActivity is Kotlin, which the processor does not see):
 * pay, call the driver, the over-standard toggle and the price row send their clicks to onClick.
 */
public class CarOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings were
   * released.
   */
  private CarOrderDetailActivity target;

  /**
   * Pay button, call icon, toggle and price row, in binding order, kept only so unbind can remove
   * their listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  @UiThread
  public CarOrderDetailActivity_ViewBinding(CarOrderDetailActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOrderDetailActivity_ViewBinding(final CarOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves all four views; ButterKnife's debouncing ignores a second click that
    // arrives before the first one's re-enable is posted back, so a quick double tap on pay
    // reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws if the id is absent from the layout, so a renamed id fails here at
    // bind time instead of silently leaving a dead button.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_up_down, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ly_price_detail, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
