/*
 * Binds TravelApprovalDetailAty's view fields to views looked up by id under a root view, and
 * routes clicks on three of them to the activity's single onClick. The constructor first stores
 * the target, then resolves every required view. For the clickable ones it also keeps the raw view
 * in its own field, so unbind can detach the listener later. unbind nulls each activity field,
 * removes the three listeners and drops the target, so it works only once.
 */
package com.talritix.shanglvwuyou.common.approval.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class TravelApprovalDetailAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a repeated unbind throws.
   */
  private TravelApprovalDetailAty target;

  /**
   * Held separately from the activity fields so their listeners can still be removed after those
   * fields are nulled.
   */
  private View tvSubmitLeftView;
  private View tvSubmitRightView;
  private View tvApplyIdCopyView;

  @UiThread
  public TravelApprovalDetailAty_ViewBinding(TravelApprovalDetailAty target) {
    // Takes the decor view as root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelApprovalDetailAty_ViewBinding(final TravelApprovalDetailAty target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view is not of
    // the requested class.
    target.tvApplyId = Utils.findRequiredViewAsType(source, R.id.tv_apply_id, "field 'tvApplyId'", TextView.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvCallMe = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    // Typed as TextView, so any subclass such as an editable text field also passes the check.
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", TextView.class);
    target.tvAddressStart = Utils.findRequiredViewAsType(source, R.id.tv_address_start, "field 'tvAddressStart'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_point, "field 'tvStartPoint'", TextView.class);
    target.layoutAllJourney = Utils.findRequiredViewAsType(source, R.id.layout_all_journey, "field 'layoutAllJourney'", LinearLayout.class);
    target.lyJourney = Utils.findRequiredViewAsType(source, R.id.ly_journey, "field 'lyJourney'", LinearLayout.class);
    target.layoutAllProduct = Utils.findRequiredViewAsType(source, R.id.layout_all_product, "field 'layoutAllProduct'", LinearLayout.class);
    target.lyProduct = Utils.findRequiredViewAsType(source, R.id.ly_product, "field 'lyProduct'", LinearLayout.class);
    target.recViewApprovalState = Utils.findRequiredViewAsType(source, R.id.recView_approval_state, "field 'recViewApprovalState'", RecyclerView.class);
    // Looks the view up untyped first, because it is needed both as the typed field and as the
    // listener owner. The message names both the field and onClick for error reporting.
    View view = Utils.findRequiredView(source, R.id.tv_submit_left, "field 'tvSubmitLeft' and method 'onClick'");
    target.tvSubmitLeft = Utils.castView(view, R.id.tv_submit_left, "field 'tvSubmitLeft'", TextView.class);
    tvSubmitLeftView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, which has to tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    // Same pattern as the left button: typed field, kept raw view, debounced click to onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit_right, "field 'tvSubmitRight' and method 'onClick'");
    target.tvSubmitRight = Utils.castView(view, R.id.tv_submit_right, "field 'tvSubmitRight'", TextView.class);
    tvSubmitRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvJourneyCount = Utils.findRequiredViewAsType(source, R.id.tv_journey_count, "field 'tvJourneyCount'", TextView.class);
    target.tvJourneyPerson = Utils.findRequiredViewAsType(source, R.id.tv_journey_person, "field 'tvJourneyPerson'", TextView.class);
    // The copy action on the apply id follows the same pattern as the two submit buttons.
    view = Utils.findRequiredView(source, R.id.tv_apply_id_copy, "field 'tvApplyIdCopy' and method 'onClick'");
    target.tvApplyIdCopy = Utils.castView(view, R.id.tv_apply_id_copy, "field 'tvApplyIdCopy'", TextView.class);
    tvApplyIdCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    target.tvCostCenterProject = Utils.findRequiredViewAsType(source, R.id.tv_cost_center_project, "field 'tvCostCenterProject'", TextView.class);
    target.lyCostCenterProject = Utils.findRequiredViewAsType(source, R.id.ly_cost_center_project, "field 'lyCostCenterProject'", LinearLayout.class);
    target.tvCostCenterDepartment = Utils.findRequiredViewAsType(source, R.id.tv_cost_center_department, "field 'tvCostCenterDepartment'", TextView.class);
    target.lyCostCenterDepartment = Utils.findRequiredViewAsType(source, R.id.ly_cost_center_department, "field 'lyCostCenterDepartment'", LinearLayout.class);
    target.layoutApprove = Utils.findRequiredViewAsType(source, R.id.layout_approve, "field 'layoutApprove'", LinearLayout.class);
    target.tvStandardReason = Utils.findRequiredViewAsType(source, R.id.tv_standard_reason, "field 'tvStandardReason'", TextView.class);
    target.lyStandardReason = Utils.findRequiredViewAsType(source, R.id.ly_standard_reason, "field 'lyStandardReason'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.lyPrice = Utils.findRequiredViewAsType(source, R.id.ly_price, "field 'lyPrice'", LinearLayout.class);
    target.lyStartPoint = Utils.findRequiredViewAsType(source, R.id.ly_start_point, "field 'lyStartPoint'", LinearLayout.class);
    target.lyReason = Utils.findRequiredViewAsType(source, R.id.ly_reason, "field 'lyReason'", LinearLayout.class);
    target.listApprovalEmpty = Utils.findRequiredViewAsType(source, R.id.list_approval_empty, "field 'listApprovalEmpty'", TextView.class);
    // This layout's content_view must be a RelativeLayout, unlike the RecyclerView expected under
    // the same id name in StandardSelectActivity.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // The tvRemark field is bound to the edt_remark id, not to a tv_-named id.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so the guard makes any later unbind throw.
    TravelApprovalDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity stop referencing views after unbinding.
    target.tvApplyId = null;
    target.tvTitleTop = null;
    target.tvCallMe = null;
    target.edtReason = null;
    target.tvAddressStart = null;
    target.tvTimeStart = null;
    target.tvStartPoint = null;
    target.layoutAllJourney = null;
    target.lyJourney = null;
    target.layoutAllProduct = null;
    target.lyProduct = null;
    target.recViewApprovalState = null;
    target.tvSubmitLeft = null;
    target.tvSubmitRight = null;
    target.multiplestatusview = null;
    target.tvJourneyCount = null;
    target.tvJourneyPerson = null;
    target.tvApplyIdCopy = null;
    target.viewShadow = null;
    target.tvCostCenterProject = null;
    target.lyCostCenterProject = null;
    target.tvCostCenterDepartment = null;
    target.lyCostCenterDepartment = null;
    target.layoutApprove = null;
    target.tvStandardReason = null;
    target.lyStandardReason = null;
    target.tvPrice = null;
    target.lyPrice = null;
    target.lyStartPoint = null;
    target.lyReason = null;
    target.listApprovalEmpty = null;
    target.contentView = null;
    target.lyContent = null;
    target.llRemark = null;
    target.tvRemark = null;

    // Listeners are removed before the raw references are dropped, so the views no longer call
    // back into the activity.
    tvSubmitLeftView.setOnClickListener(null);
    tvSubmitLeftView = null;
    tvSubmitRightView.setOnClickListener(null);
    tvSubmitRightView = null;
    tvApplyIdCopyView.setOnClickListener(null);
    tvApplyIdCopyView = null;
  }
}
