/*
 * Connects ApprovalChildTrainFgt's view fields to views found by ID in the given root view. It
 * also routes clicks on the filter icon to the fragment's onClick. unbind clears those fields and
 * the click listener, and throws IllegalStateException if called a second time.
 */
package com.talritix.shanglvwuyou.common.approval.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class ApprovalChildTrainFgt_ViewBinding implements Unbinder {
  private ApprovalChildTrainFgt target;

  /**
   * Holds the clickable filter view so that unbind can remove its listener.
   */
  private View view7f0902f0;

  @UiThread
  public ApprovalChildTrainFgt_ViewBinding(final ApprovalChildTrainFgt target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the ID is missing or the view has a
    // different type, so a layout lacking any of these views breaks binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_order_filter, "field 'ivFilter'", ImageView.class);
    view7f0902f0 = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding one
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_filter = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter'");
    target.viewPopBg = Utils.findRequiredView(source, R.id.view_pop_bg, "field 'viewPopBg'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_filter, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalChildTrainFgt target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;
    target.ivFilter = null;
    target.iv_filter = null;
    target.viewPopBg = null;
    target.relativeLayout = null;

    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
  }
}
