/*
 * Binds the six view fields of HotelOrderListAty to their layout ids with Butter Knife's required
 * lookups, which throw if an id is missing or a view has the wrong type. No click listeners are
 * set here; the activity wires its own.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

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

public class HotelOrderListAty_ViewBinding implements Unbinder {
  private HotelOrderListAty target;

  @UiThread
  public HotelOrderListAty_ViewBinding(HotelOrderListAty target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderListAty_ViewBinding(HotelOrderListAty target, View source) {
    this.target = target;

    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.buttonHistoryOrder = Utils.findRequiredViewAsType(source, R.id.btn_history_order, "field 'buttonHistoryOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderListAty target = this.target;
    // A null target means unbind already ran. Clearing it before the fields makes a second call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCenter = null;
    target.emptyPop = null;
    target.titleLayout = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.buttonHistoryOrder = null;
  }
}
