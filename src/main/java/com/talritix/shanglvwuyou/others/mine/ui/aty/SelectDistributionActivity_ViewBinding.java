/*
 * Connects the add button of SelectDistributionActivity to its onClick through a debouncing
 * listener, without storing the button in any activity field. unbind detaches that listener once
 * and throws on a repeated call.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public final class SelectDistributionActivity_ViewBinding implements Unbinder {
  private SelectDistributionActivity target;

  private View tvAddView;

  @UiThread
  public SelectDistributionActivity_ViewBinding(SelectDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDistributionActivity_ViewBinding(final SelectDistributionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call hit the exception above. No activity fields are
    // reset because this binding assigns none.
    target = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
