/*
 * Connects TravelAty to its layout through ButterKnife. The constructor looks up the two bound
 * fields and attaches debounced click listeners to the customize and free-travel buttons, and both
 * listeners call TravelAty.onClick. unbind clears the fields and listeners once, and a second call
 * throws IllegalStateException.
 */
package com.talritix.shanglvwuyou.others.tourism.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class TravelAty_ViewBinding implements Unbinder {
  private TravelAty target;

  /**
   * Both button views are kept only so unbind can detach their listeners.
   */
  private View view7f090860;

  private View view7f0908b0;

  @UiThread
  public TravelAty_ViewBinding(TravelAty target) {
    // With no source view given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelAty_ViewBinding(final TravelAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has a different type; the quoted text
    // names the field in that error.
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_customize_travel, "method 'onClick'");
    view7f090860 = view;
    // DebouncingOnClickListener filters rapid repeat taps before the click is passed to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_travel, "method 'onClick'");
    view7f0908b0 = view;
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
    TravelAty target = this.target;
    // target doubles as the bound flag: it is set to null here, so the cleanup below runs only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyParent = null;
    target.multipleStatusView = null;

    view7f090860.setOnClickListener(null);
    view7f090860 = null;
    view7f0908b0.setOnClickListener(null);
    view7f0908b0 = null;
  }
}
