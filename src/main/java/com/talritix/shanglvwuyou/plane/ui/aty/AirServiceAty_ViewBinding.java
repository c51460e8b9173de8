/*
 * Binds AirServiceAty's pager, bottom bar and three radio buttons by view id, and wires each
 * button to the activity's onClick. The constructor finds each view in source and throws if one is
 * missing or has the wrong type. unbind must be called once afterwards: it nulls the fields and
 * removes the listeners.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.ScrollViewPager;

public class AirServiceAty_ViewBinding implements Unbinder {
  private AirServiceAty target;

  /**
   * Kept so that unbind can remove this button's listener.
   */
  private View view7f0905ea;

  private View view7f0905e5;

  private View view7f0905e8;

  @UiThread
  public AirServiceAty_ViewBinding(AirServiceAty target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirServiceAty_ViewBinding(final AirServiceAty target, View source) {
    this.target = target;

    View view;
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", ScrollViewPager.class);
    target.lyBottom = Utils.findRequiredView(source, R.id.fq_ly_bottom, "field 'lyBottom'");
    view = Utils.findRequiredView(source, R.id.rdn_reserve, "field 'rdnReserve' and method 'onClick'");
    target.rdnReserve = Utils.castView(view, R.id.rdn_reserve, "field 'rdnReserve'", RadioButton.class);
    view7f0905ea = view;
    // Debouncing listener drops rapid repeat clicks before forwarding them to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_dynamic, "field 'rdnDynamic' and method 'onClick'");
    target.rdnDynamic = Utils.castView(view, R.id.rdn_dynamic, "field 'rdnDynamic'", RadioButton.class);
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_online, "field 'rdnOnline' and method 'onClick'");
    target.rdnOnline = Utils.castView(view, R.id.rdn_online, "field 'rdnOnline'", RadioButton.class);
    view7f0905e8 = view;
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
    AirServiceAty target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollViewPager = null;
    target.lyBottom = null;
    target.rdnReserve = null;
    target.rdnDynamic = null;
    target.rdnOnline = null;

    // Removing the listeners lets go of the activity that the anonymous listeners hold through
    // target.
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
  }
}
