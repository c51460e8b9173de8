/*
 * Connects ChangeSignApplyActivity's fields to views found under a root view, and routes clicks on
 * the detail link, reason label and select button to its onClick. Every lookup is required, so the
 * layout must already hold each view with the expected type or the constructor throws. unbind
 * clears the fields and listeners and may run only once.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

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
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class ChangeSignApplyActivity_ViewBinding implements Unbinder {
  private ChangeSignApplyActivity target;

  /**
   * These fields hold the three views that carry click listeners, so unbind can detach those
   * listeners.
   */
  private View view2131297963;

  private View view2131296340;

  private View view2131298292;

  @UiThread
  public ChangeSignApplyActivity_ViewBinding(ChangeSignApplyActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignApplyActivity_ViewBinding(final ChangeSignApplyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerPerson = Utils.findRequiredViewAsType(source, R.id.recycler_person, "field 'recyclerPerson'", RecyclerView.class);
    target.recyclerFlight = Utils.findRequiredViewAsType(source, R.id.recycler_flight, "field 'recyclerFlight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.show_change_detail, "field 'showChangeDetail' and method 'onClick'");
    target.showChangeDetail = Utils.castView(view, R.id.show_change_detail, "field 'showChangeDetail'", TextView.class);
    view2131297963 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession
    // before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_reason, "field 'tvChangeReason' and method 'onClick'");
    target.tvChangeReason = Utils.castView(view, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    view2131298292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onClick'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", TextView.class);
    view2131296340 = view;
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
    ChangeSignApplyActivity target = this.target;
    // A second call throws because target was nulled by the first, so the binding releases the
    // activity only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPerson = null;
    target.recyclerFlight = null;
    target.showChangeDetail = null;
    target.tvFee = null;
    target.tvChangeReason = null;
    target.etContact = null;
    target.etPhone = null;
    target.btnSelect = null;
    target.multiplestatusview = null;

    // Removing the listeners leaves the views holding no reference back to the activity.
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
    view2131298292.setOnClickListener(null);
    view2131298292 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
