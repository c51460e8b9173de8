/*
 * Connects the views of the reimbursement-order detail layout to the fields of
 * ReimburseOrderDetailAty and routes clicks on seven of them to that activity's single onClick
 * method. The constructor looks up each view by id in the source tree and casts it to the widget
 * type the field expects. For each clickable view it registers a DebouncingOnClickListener and
 * keeps the view in a field of its own. unbind is meant to follow construction exactly once: it
 * nulls the activity's view fields, detaches the seven listeners and drops the held views, and a
 * second call throws IllegalStateException.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.ExpandView;

public class ReimburseOrderDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is what marks
   * the bindings as already cleared.
   */
  private ReimburseOrderDetailAty target;

  /**
   * This and the six View fields below are held only so unbind can remove the click listeners it
   * attached, including on views the activity keeps no field for.
   */
  private View viewApplyNo;

  private View viewSubmitLeft;

  private View viewSubmitRight;

  private View viewSettlement;

  private View viewOpen1;

  private View viewOpen2;

  private View viewOpen3;

  /**
   * Uses the activity window's decor view as the lookup root, so it only finds the views once the
   * activity's content layout has been set.
   */
  @UiThread
  public ReimburseOrderDetailAty_ViewBinding(ReimburseOrderDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree that contains the expected ids. A lookup whose id is missing fails
   * with an exception, and the description string, such as "field 'tvStatus'", is quoted in its
   * message.
   */
  @UiThread
  public ReimburseOrderDetailAty_ViewBinding(final ReimburseOrderDetailAty target, View source) {
    this.target = target;

    View view;
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // One lookup serves both the field and the click listener, so the description names both, and
    // a missing tv_apply_no reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_apply_no, "field 'tvApplyNo' and method 'onClick'");
    target.tvApplyNo = Utils.castView(view, R.id.tv_apply_no, "field 'tvApplyNo'", TextView.class);
    viewApplyNo = view;
    // The debouncing listener suppresses repeat taps that arrive in quick succession; it passes
    // the clicked view on so onClick can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no cast, so the layout may use any widget type for ly_apply_no.
    target.lyApplyNo = Utils.findRequiredView(source, R.id.ly_apply_no, "field 'lyApplyNo'");
    target.tvReimburseNo = Utils.findRequiredViewAsType(source, R.id.tv_reimburse_no, "field 'tvReimburseNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.expandView1 = Utils.findRequiredViewAsType(source, R.id.expand_view_1, "field 'expandView1'", ExpandView.class);
    target.expandView2 = Utils.findRequiredViewAsType(source, R.id.expand_view_2, "field 'expandView2'", ExpandView.class);
    target.expandView3 = Utils.findRequiredViewAsType(source, R.id.expand_view_3, "field 'expandView3'", ExpandView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRePrice = Utils.findRequiredViewAsType(source, R.id.tv_re_price, "field 'tvRePrice'", TextView.class);
    target.tvBallNo = Utils.findRequiredViewAsType(source, R.id.tv_ball_no, "field 'tvBallNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_left, "field 'tvSubmitLeft' and method 'onClick'");
    target.tvSubmitLeft = Utils.castView(view, R.id.tv_submit_left, "field 'tvSubmitLeft'", TextView.class);
    viewSubmitLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_right, "field 'tvSubmitRight' and method 'onClick'");
    target.tvSubmitRight = Utils.castView(view, R.id.tv_submit_right, "field 'tvSubmitRight'", TextView.class);
    viewSubmitRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like lyApplyNo, the bottom bar is kept as an uncast View.
    target.bottom = Utils.findRequiredView(source, R.id.ly_bottom, "field 'bottom'");
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.recyclerReimburse = Utils.findRequiredViewAsType(source, R.id.recycler_reimburse, "field 'recyclerReimburse'", RecyclerView.class);
    target.layoutSettlement = Utils.findRequiredViewAsType(source, R.id.layout_settlement, "field 'layoutSettlement'", LinearLayout.class);
    target.layoutRemarks = Utils.findRequiredViewAsType(source, R.id.layout_remarks, "field 'layoutRemarks'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onClick'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    viewSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.lyRemarks = Utils.findRequiredViewAsType(source, R.id.ly_remarks, "field 'lyRemarks'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvNoApproval = Utils.findRequiredViewAsType(source, R.id.tv_no_approval, "field 'tvNoApproval'", TextView.class);
    // The three layout_open views are bound for clicks only; the activity has no field for them,
    // so viewOpen1 to viewOpen3 are the only references held.
    view = Utils.findRequiredView(source, R.id.layout_open_1, "method 'onClick'");
    viewOpen1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_open_2, "method 'onClick'");
    viewOpen2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_open_3, "method 'onClick'");
    viewOpen3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run on a live binding. It clears the activity's fields first and then the listener
   * references kept here.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReimburseOrderDetailAty target = this.target;
    // Guards against a second unbind; by then the listener fields are already null and clearing
    // them again would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields so that any later unbind call hits the guard above.
    this.target = null;

    target.multipleStatusView = null;
    target.scrollView = null;
    target.tvApplyNo = null;
    target.lyApplyNo = null;
    target.tvReimburseNo = null;
    target.tvStatus = null;
    target.tvApplyName = null;
    target.tvReason = null;
    target.tvDepartment = null;
    target.expandView1 = null;
    target.expandView2 = null;
    target.expandView3 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvTotalPrice = null;
    target.tvRePrice = null;
    target.tvBallNo = null;
    target.tvSubmitLeft = null;
    target.tvSubmitRight = null;
    target.bottom = null;
    target.recyclerOrder = null;
    target.recyclerReimburse = null;
    target.layoutSettlement = null;
    target.layoutRemarks = null;
    target.tvSettlement = null;
    target.etRemarks = null;
    target.lyRemarks = null;
    target.tvRemarks = null;
    target.tvNoApproval = null;

    // Each anonymous listener captures the target activity, so removing it keeps the view from
    // holding the activity after unbinding.
    viewApplyNo.setOnClickListener(null);
    viewApplyNo = null;
    viewSubmitLeft.setOnClickListener(null);
    viewSubmitLeft = null;
    viewSubmitRight.setOnClickListener(null);
    viewSubmitRight = null;
    viewSettlement.setOnClickListener(null);
    viewSettlement = null;
    viewOpen1.setOnClickListener(null);
    viewOpen1 = null;
    viewOpen2.setOnClickListener(null);
    viewOpen2 = null;
    viewOpen3.setOnClickListener(null);
    viewOpen3 = null;
  }
}
