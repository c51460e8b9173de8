/*
 * Connects the activity's bound view fields and its two click targets to views found under a root
 * view, and disconnects them again. Each lookup is required, so a view missing from the layout
 * fails binding with an error naming the field or method. Both click ids go through a debouncing
 * listener to the activity's onClick. Rapid repeated taps are dropped before the activity's own
 * check sees them. unbind may run only once.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class PlaneBackDetailAty_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses its null state to reject a second call.
   */
  private PlaneBackDetailAty target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvDetailView;
  private View ivUploadDesView;

  @UiThread
  public PlaneBackDetailAty_ViewBinding(PlaneBackDetailAty target) {
    // Binds against the window's decor view, so every id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneBackDetailAty_ViewBinding(final PlaneBackDetailAty target, View source) {
    this.target = target;

    // The quoted text is used only in the error raised when the id is missing or has another type.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.mVoyageListView = Utils.findRequiredViewAsType(source, R.id.voyage_list_view, "field 'mVoyageListView'", RecyclerView.class);
    target.mPersonListView = Utils.findRequiredViewAsType(source, R.id.person_list_view, "field 'mPersonListView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvChangeReason = Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    target.layoutReturnDesImg = Utils.findRequiredViewAsType(source, R.id.layout_return_des_img, "field 'layoutReturnDesImg'", LinearLayout.class);
    target.tvBackDes = Utils.findRequiredViewAsType(source, R.id.tv_back_des, "field 'tvBackDes'", TextView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", LinearLayout.class);
    target.LayoutFailedReason = Utils.findRequiredViewAsType(source, R.id.layout_failed_reason, "field 'LayoutFailedReason'", LinearLayout.class);
    target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tvFailedReason'", TextView.class);
    target.layoutBackReason = Utils.findRequiredViewAsType(source, R.id.layout_back_reason, "field 'layoutBackReason'", LinearLayout.class);
    // One local is reused for both click targets; each view is stored in its own field before the
    // next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailView = view;
    // The debouncing listener drops a click that follows too soon after an earlier one, then
    // forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_des, "method 'onClick'");
    ivUploadDesView = view;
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
    PlaneBackDetailAty target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call reaches the check above.
    this.target = null;

    target.multipleStatusView = null;
    target.tvState = null;
    target.layoutMoney = null;
    target.tvStateTime = null;
    target.tvOrderNumber = null;
    target.tvOrderPrice = null;
    target.mVoyageListView = null;
    target.mPersonListView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvChangeReason = null;
    target.layoutReturnDesImg = null;
    target.tvBackDes = null;
    target.layoutImg = null;
    target.LayoutFailedReason = null;
    target.tvFailedReason = null;
    target.layoutBackReason = null;

    // Removing the listeners drops the anonymous classes' reference to the activity through these
    // views.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ivUploadDesView.setOnClickListener(null);
    ivUploadDesView = null;
  }
}
