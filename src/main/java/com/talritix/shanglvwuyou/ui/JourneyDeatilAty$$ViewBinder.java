/*
 * Binds the journey detail screen's views into the matching package-private fields of a
 * JourneyDeatilAty instance, and later clears them. bind looks up each view by its resource id in
 * the given source, casts it to the field's declared type, and stores it on the target. The back
 * arrow and the cancel text also get click listeners that forward to the target's single onClick
 * method, which tells them apart by view id. unbind sets the same fields back to null. Until the
 * next bind, any code in the activity that touches those fields would hit a null reference.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.custumview.MultipleStatusView;

/**
 * Suppresses warnings from the unchecked generic casts that the binder interface signature forces
 * on the target type.
 */
@SuppressWarnings("unchecked")
public class JourneyDeatilAty$$ViewBinder<T extends JourneyDeatilAty> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with an
   * exception. The quoted description string names the field and, where present, the method, so
   * that error message points at the right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local is reused for every lookup. Each block overwrites it before use, so the order of
    // the blocks does not matter.
    View view;

    // The back arrow is both stored as a field and wired for clicks, which is why its description
    // mentions the field and the onClick method.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView. A layout that put a different widget type
    // under this id would fail here, not later when the activity uses the field.
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onClick only
    // once. The anonymous class captures the final target, so the listener keeps a reference to
    // the activity for as long as the view lives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The following blocks only assign fields and attach no listeners, because the activity
    // handles clicks from just these two ids.
    view = (View) finder.findRequiredView(source, R.id.tv_travel_number, "field 'tvTravelNumber'");
    target.tvTravelNumber = (TextView) finder.castView(view, R.id.tv_travel_number, "field 'tvTravelNumber'");

    view = (View) finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = (TextView) finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");

    view = (View) finder.findRequiredView(source, R.id.tv_apply_person, "field 'tvApplyPerson'");
    target.tvApplyPerson = (TextView) finder.castView(view, R.id.tv_apply_person, "field 'tvApplyPerson'");

    view = (View) finder.findRequiredView(source, R.id.tv_apply_department, "field 'tvApplyDepartment'");
    target.tvApplyDepartment = (TextView) finder.castView(view, R.id.tv_apply_department, "field 'tvApplyDepartment'");

    view = (View) finder.findRequiredView(source, R.id.tv_travel_person, "field 'tvTravelPerson'");
    target.tvTravelPerson = (TextView) finder.castView(view, R.id.tv_travel_person, "field 'tvTravelPerson'");

    view = (View) finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart'");
    target.tvTimeStart = (TextView) finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");

    view = (View) finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd'");
    target.tvTimeEnd = (TextView) finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");

    view = (View) finder.findRequiredView(source, R.id.tv_address_start, "field 'tvAddressStart'");
    target.tvAddressStart = (TextView) finder.castView(view, R.id.tv_address_start, "field 'tvAddressStart'");

    view = (View) finder.findRequiredView(source, R.id.tv_address_end, "field 'tvAddressEnd'");
    target.tvAddressEnd = (TextView) finder.castView(view, R.id.tv_address_end, "field 'tvAddressEnd'");

    view = (View) finder.findRequiredView(source, R.id.tv_travel_kind, "field 'tvTravelKind'");
    target.tvTravelKind = (TextView) finder.castView(view, R.id.tv_travel_kind, "field 'tvTravelKind'");

    view = (View) finder.findRequiredView(source, R.id.tv_accommodation, "field 'tvAccommodation'");
    target.tvAccommodation = (TextView) finder.castView(view, R.id.tv_accommodation, "field 'tvAccommodation'");

    view = (View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = (TextView) finder.castView(view, R.id.tv_reason, "field 'tvReason'");

    // The status container is cast to the library's MultipleStatusView type. The activity switches
    // it between its loading, error and content states and hangs its retry listener on it.
    view = (View) finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = (MultipleStatusView) finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");

    view = (View) finder.findRequiredView(source, R.id.ly_cancel, "field 'lyCancel'");
    target.lyCancel = (LinearLayout) finder.castView(view, R.id.ly_cancel, "field 'lyCancel'");

    view = (View) finder.findRequiredView(source, R.id.tv_state_cancel, "field 'tvStateCancel'");
    target.tvStateCancel = (TextView) finder.castView(view, R.id.tv_state_cancel, "field 'tvStateCancel'");

    view = (View) finder.findRequiredView(source, R.id.ly_approval_status, "field 'lyApprovalStatus'");
    target.lyApprovalStatus = (LinearLayout) finder.castView(view, R.id.ly_approval_status, "field 'lyApprovalStatus'");

    view = (View) finder.findRequiredView(source, R.id.tv_approval_person, "field 'tvApprovalPerson'");
    target.tvApprovalPerson = (TextView) finder.castView(view, R.id.tv_approval_person, "field 'tvApprovalPerson'");

    view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");

    view = (View) finder.findRequiredView(source, R.id.ly_approval, "field 'lyApproval'");
    target.lyApproval = (LinearLayout) finder.castView(view, R.id.ly_approval, "field 'lyApproval'");

    view = (View) finder.findRequiredView(source, R.id.tv_approval_time, "field 'tvApprovalTime'");
    target.tvApprovalTime = (TextView) finder.castView(view, R.id.tv_approval_time, "field 'tvApprovalTime'");

    view = (View) finder.findRequiredView(source, R.id.ly_approval_time, "field 'lyApprovalTime'");
    target.lyApprovalTime = (LinearLayout) finder.castView(view, R.id.ly_approval_time, "field 'lyApprovalTime'");

    view = (View) finder.findRequiredView(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'");
    target.tvRefuseReason = (TextView) finder.castView(view, R.id.tv_refuse_reason, "field 'tvRefuseReason'");

    // This id and field end in an underscore and are bound separately from tv_refuse_reason. The
    // activity always shows or hides the two together.
    view = (View) finder.findRequiredView(source, R.id.tv_refuse_reason_, "field 'tvRefuseReason_'");
    target.tvRefuseReason_ = (TextView) finder.castView(view, R.id.tv_refuse_reason_, "field 'tvRefuseReason_'");

    // The cancel text is the second clickable view. Its clicks reach the same onClick as the back
    // arrow, which branches on the view id.
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

   /**
    * Clears only the field references. The click listeners set in bind stay attached to the views
    * themselves.
    */
   @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTravelNumber = null;
    target.tvApplyTime = null;
    target.tvApplyPerson = null;
    target.tvApplyDepartment = null;
    target.tvTravelPerson = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvAddressStart = null;
    target.tvAddressEnd = null;
    target.tvTravelKind = null;
    target.tvAccommodation = null;
    target.tvReason = null;
    target.multiplestatusview = null;
    target.lyCancel = null;
    target.tvStateCancel = null;
    target.lyApprovalStatus = null;
    target.tvApprovalPerson = null;
    target.tvState = null;
    target.lyApproval = null;
    target.tvApprovalTime = null;
    target.lyApprovalTime = null;
    target.tvRefuseReason = null;
    target.tvRefuseReason_ = null;
    target.tvCancel = null;
  }
}
