/*
 * Binds VipOrderAty's annotated view fields to views found under a source view, and routes clicks
 * on the cancel button to VipOrderAty.onClick. The one-argument constructor uses the activity
 * window's decor view as the source. Every lookup is required, so a missing id or a view of the
 * wrong type throws while binding. unbind clears all fields and the button listener, and works
 * only once.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class VipOrderAty_ViewBinding implements Unbinder {
  private VipOrderAty target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnOrderVipBackView;

  @UiThread
  public VipOrderAty_ViewBinding(VipOrderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOrderAty_ViewBinding(final VipOrderAty target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tvDynamicContent'", TextView.class);
    target.tvVipOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_order_time, "field 'tvVipOrderTime'", TextView.class);
    target.viewCancel = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel'");
    target.tvVipOrderPlaneNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_order_plane_num, "field 'tvVipOrderPlaneNum'", TextView.class);
    target.tvOneDate = Utils.findRequiredViewAsType(source, R.id.tv_one_date, "field 'tvOneDate'", TextView.class);
    target.tvOneAddress = Utils.findRequiredViewAsType(source, R.id.tv_one_address, "field 'tvOneAddress'", TextView.class);
    target.tvPlanAddress = Utils.findRequiredViewAsType(source, R.id.tv_plan_address, "field 'tvPlanAddress'", TextView.class);
    target.tvPlanAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_plan_address_info, "field 'tvPlanAddressInfo'", TextView.class);
    // The description names both the field and the method, so an error message identifies both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.btn_order_vip_back, "field 'btnOrderVipBack' and method 'onClick'");
    target.btnOrderVipBack = Utils.castView(view, R.id.btn_order_vip_back, "field 'btnOrderVipBack'", Button.class);
    btnOrderVipBackView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // rapid double tap sends one cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvDynamic = null;
    target.tvDynamicContent = null;
    target.tvVipOrderTime = null;
    target.viewCancel = null;
    target.tvVipOrderPlaneNum = null;
    target.tvOneDate = null;
    target.tvOneAddress = null;
    target.tvPlanAddress = null;
    target.tvPlanAddressInfo = null;
    target.btnOrderVipBack = null;
    target.multiplestatusview = null;

    // Detaching the listener stops the button from calling into the activity after unbinding.
    btnOrderVipBackView.setOnClickListener(null);
    btnOrderVipBackView = null;
  }
}
