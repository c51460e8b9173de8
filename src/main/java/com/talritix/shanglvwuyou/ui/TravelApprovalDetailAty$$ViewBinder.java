/*
 * Binds the travel approval detail screen's views into its fields and wires its click handlers.
 * bind resolves each required view from source by id, casts it to the field's declared type and
 * stores it on the target. Three views (the back icon, the agree button and the refuse button)
 * also get a click listener that forwards to the target's single onClick method. unbind later
 * clears every field that bind assigned, so the two methods must stay in step when a view is added
 * or removed.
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
 * The type bound lets this binder fill the fields of TravelApprovalDetailAty or any subclass of
 * it, since every assignment goes through T.
 */
public class TravelApprovalDetailAty$$ViewBinder<T extends TravelApprovalDetailAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides where lookups happen, and source is the object it searches, so the same code
   * works whatever root holds the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines overwrites it before the next
    // cast or listener.
    View view;
    // A required lookup fails at once when the id is absent from the layout, and the description
    // string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view fits the field's declared type and reports the field
    // name if it does not.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on back runs finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All three click listeners call the same target method, which tells the buttons apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_travel_number, "field 'tvTravelNumber'");
    target.tvTravelNumber = finder.castView(view, R.id.tv_travel_number, "field 'tvTravelNumber'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_apply_person, "field 'tvApplyPerson'");
    target.tvApplyPerson = finder.castView(view, R.id.tv_apply_person, "field 'tvApplyPerson'");
    view = finder.findRequiredView(source, R.id.tv_apply_department, "field 'tvApplyDepartment'");
    target.tvApplyDepartment = finder.castView(view, R.id.tv_apply_department, "field 'tvApplyDepartment'");
    view = finder.findRequiredView(source, R.id.tv_travel_person, "field 'tvTravelPerson'");
    target.tvTravelPerson = finder.castView(view, R.id.tv_travel_person, "field 'tvTravelPerson'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd'");
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    view = finder.findRequiredView(source, R.id.tv_address_start, "field 'tvAddressStart'");
    target.tvAddressStart = finder.castView(view, R.id.tv_address_start, "field 'tvAddressStart'");
    view = finder.findRequiredView(source, R.id.tv_address_end, "field 'tvAddressEnd'");
    target.tvAddressEnd = finder.castView(view, R.id.tv_address_end, "field 'tvAddressEnd'");
    view = finder.findRequiredView(source, R.id.tv_travel_kind, "field 'tvTravelKind'");
    target.tvTravelKind = finder.castView(view, R.id.tv_travel_kind, "field 'tvTravelKind'");
    view = finder.findRequiredView(source, R.id.tv_accommodation, "field 'tvAccommodation'");
    target.tvAccommodation = finder.castView(view, R.id.tv_accommodation, "field 'tvAccommodation'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    // Same pattern as the back icon: the agree button is both a stored field and a click source.
    view = finder.findRequiredView(source, R.id.tv_agreen, "field 'tvAgreen' and method 'onClick'");
    target.tvAgreen = finder.castView(view, R.id.tv_agreen, "field 'tvAgreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refuse button is the third and last click source, and it also goes to target.onClick.
    view = finder.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = finder.castView(view, R.id.tv_refuse, "field 'tvRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status view is stored like any other field, and the target uses it to switch between
    // loading, error and content.
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    view = finder.findRequiredView(source, R.id.tv_approval_person, "field 'tvApprovalPerson'");
    target.tvApprovalPerson = finder.castView(view, R.id.tv_approval_person, "field 'tvApprovalPerson'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.ly_approval, "field 'lyApproval'");
    target.lyApproval = finder.castView(view, R.id.ly_approval, "field 'lyApproval'");
    view = finder.findRequiredView(source, R.id.tv_approval_time, "field 'tvApprovalTime'");
    target.tvApprovalTime = finder.castView(view, R.id.tv_approval_time, "field 'tvApprovalTime'");
    view = finder.findRequiredView(source, R.id.ly_approval_time, "field 'lyApprovalTime'");
    target.lyApprovalTime = finder.castView(view, R.id.ly_approval_time, "field 'lyApprovalTime'");
    view = finder.findRequiredView(source, R.id.ly_approval_status, "field 'lyApprovalStatus'");
    target.lyApprovalStatus = finder.castView(view, R.id.ly_approval_status, "field 'lyApprovalStatus'");
    view = finder.findRequiredView(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'");
    target.tvRefuseReason = finder.castView(view, R.id.tv_refuse_reason, "field 'tvRefuseReason'");
    // These two ids differ only by a trailing underscore, and each is bound to its own field.
    view = finder.findRequiredView(source, R.id.tv_refuse_reason_, "field 'tvRefuseReason_'");
    target.tvRefuseReason_ = finder.castView(view, R.id.tv_refuse_reason_, "field 'tvRefuseReason_'");
    // The lookup uses the id, and the field name appears only in the description text used for
    // error messages.
    view = finder.findRequiredView(source, R.id.tv_state_cancel, "field 'tvStateCacel'");
    target.tvStateCacel = finder.castView(view, R.id.tv_state_cancel, "field 'tvStateCacel'");
    view = finder.findRequiredView(source, R.id.tv_person_count, "field 'tvPersonCount'");
    target.tvPersonCount = finder.castView(view, R.id.tv_person_count, "field 'tvPersonCount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Sets each of the 27 fields assigned in bind back to null, so the target stops holding view
   * references; reading any of them afterwards yields null.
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
    target.tvAgreen = null;
    target.tvRefuse = null;
    target.multiplestatusview = null;
    target.tvApprovalPerson = null;
    target.tvState = null;
    target.lyApproval = null;
    target.tvApprovalTime = null;
    target.lyApprovalTime = null;
    target.lyApprovalStatus = null;
    target.tvRefuseReason = null;
    target.tvRefuseReason_ = null;
    target.tvStateCacel = null;
    target.tvPersonCount = null;
    target.tvTitle = null;
  }
}
