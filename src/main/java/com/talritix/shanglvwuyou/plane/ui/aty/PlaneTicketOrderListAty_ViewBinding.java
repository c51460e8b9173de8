/*
 * Connects PlaneTicketOrderListAty to its layout: the constructor looks up six views by id under a
 * root view and stores them in the activity's fields, and unbind clears those fields again.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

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

public class PlaneTicketOrderListAty_ViewBinding implements Unbinder {
  private PlaneTicketOrderListAty target;

  @UiThread
  public PlaneTicketOrderListAty_ViewBinding(PlaneTicketOrderListAty target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketOrderListAty_ViewBinding(PlaneTicketOrderListAty target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout change shows up at bind time.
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
    PlaneTicketOrderListAty target = this.target;
    // unbind works once; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views.
    target.titleLayout = null;
    target.ivCenter = null;
    target.emptyPop = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.buttonHistoryOrder = null;
  }
}
