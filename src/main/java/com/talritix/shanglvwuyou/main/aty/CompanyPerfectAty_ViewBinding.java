/*
 * Hooks the btn_add and btn_new taps of CompanyPerfectAty to its onClick through
 * DebouncingOnClickListener, which drops rapid repeat taps. No fields are bound, since the
 * activity declares none.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class CompanyPerfectAty_ViewBinding implements Unbinder {
  private CompanyPerfectAty target;

  private View addView;
  private View newView;

  @UiThread
  public CompanyPerfectAty_ViewBinding(CompanyPerfectAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyPerfectAty_ViewBinding(final CompanyPerfectAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming onClick in its message.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'onClick'");
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addView.setOnClickListener(null);
    addView = null;
    newView.setOnClickListener(null);
    newView = null;
  }
}
