/*
 * Connects VipSpaceInfosAty's annotated fields to views found in a source view, and routes clicks
 * on the order button to the activity's onClick. unbind reverses this by nulling every bound field
 * and detaching the button listener. It may run only once per binding.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class VipSpaceInfosAty_ViewBinding implements Unbinder {
  private VipSpaceInfosAty target;

  private View tvVipOrderView;

  @UiThread
  public VipSpaceInfosAty_ViewBinding(VipSpaceInfosAty target) {
    // Uses the activity window's decor view as the root in which to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipSpaceInfosAty_ViewBinding(final VipSpaceInfosAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not present in the source view, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_order, "field 'tv_vip_order' and method 'onClick'");
    target.tv_vip_order = Utils.castView(view, R.id.tv_vip_order, "field 'tv_vip_order'", TextView.class);
    // Kept so that unbind can detach the click listener afterwards.
    tvVipOrderView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished being posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceSpace = Utils.findRequiredViewAsType(source, R.id.tv_service_space, "field 'tvServiceSpace'", TextView.class);
    target.tvVipPriceItem = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_item, "field 'tvVipPriceItem'", TextView.class);
    target.tvVipBackDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_back_des, "field 'tvVipBackDes'", TextView.class);
    target.tvVipServiceDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_service_des, "field 'tvVipServiceDes'", TextView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipSpaceInfosAty target = this.target;
    // Calling unbind a second time fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_vip_order = null;
    target.tvServiceTime = null;
    target.tvServiceSpace = null;
    target.tvVipPriceItem = null;
    target.tvVipBackDes = null;
    target.tvVipServiceDes = null;
    target.multiplestatusview = null;

    // Removes the listener so that it no longer holds a reference to the activity.
    tvVipOrderView.setOnClickListener(null);
    tvVipOrderView = null;
  }
}
