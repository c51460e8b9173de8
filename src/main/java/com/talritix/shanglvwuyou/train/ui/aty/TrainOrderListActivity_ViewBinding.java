/*
 * Fills the six @BindView fields of TrainOrderListActivity by finding each id under a root view,
 * and sets them to null again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so the content view must already be set.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class TrainOrderListActivity_ViewBinding implements Unbinder {
  private TrainOrderListActivity target;

  @UiThread
  public TrainOrderListActivity_ViewBinding(TrainOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainOrderListActivity_ViewBinding(TrainOrderListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails with a message
    // that names the field.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", RelativeLayout.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.buttonHistoryOrder = Utils.findRequiredViewAsType(source, R.id.btn_history_order, "field 'buttonHistoryOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.titleLayout = null;
    target.ivCenter = null;
    target.emptyPop = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.buttonHistoryOrder = null;
  }
}
