/*
 * Binds the views of an AddJourneyAty layout to the activity's fields and routes taps on thirteen
 * of them to the activity's single onClick(View) method. The two-argument constructor looks up
 * every view once, failing on any missing or wrongly typed one, and keeps its own reference to
 * each clickable view. unbind reverses this: it clears the activity's fields and the click
 * listeners and can run only once per binding. The activity therefore has to call the constructor
 * after its layout is set and call unbind before the views are released.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

import org.apmem.tools.layouts.FlowLayout;

public class AddJourneyAty_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AddJourneyAty target;

  /**
   * Each clickable view is held here, separately from the activity's field, so unbind can detach
   * its listener after the activity fields are cleared.
   */
  private View tvAddTripPeopleView;
  private View tvReasonView;
  private View lyAddressTripView;
  private View lyAddressOneStartView;
  private View lyTimeStartView;
  private View ivAddJourneyView;
  private View ivAddHotelView;
  private View lyApprovalProcessView;
  private View tvSubmitView;
  private View ivProccessTypeView;
  private View ivApprovalChoosePeopleView;
  private View tvCostCenterProjectView;
  private View tvCostCenterDepartmentView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup fails.
   */
  @UiThread
  public AddJourneyAty_ViewBinding(AddJourneyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJourneyAty_ViewBinding(final AddJourneyAty target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView fetches the plain View for the listener,
    // and castView checks the field's type before assignment.
    view = Utils.findRequiredView(source, R.id.tv_add_trip_people, "field 'tvAddTripPeople' and method 'onClick'");
    target.tvAddTripPeople = Utils.castView(view, R.id.tv_add_trip_people, "field 'tvAddTripPeople'", TextView.class);
    tvAddTripPeopleView = view;
    // All listeners call the same target.onClick, so the activity must tell the sources apart by
    // the id of p0. DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling need only one typed lookup and keep no extra reference in this
    // class.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.area, "field 'flowLayout'", FlowLayout.class);
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onClick'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddressOneStart = Utils.findRequiredViewAsType(source, R.id.tv_address_one_start, "field 'tvAddressOneStart'", TextView.class);
    target.tvAddressTrip = Utils.findRequiredViewAsType(source, R.id.tv_address_trip, "field 'tvAddressTrip'", TextView.class);
    // The whole row is clickable here while tvAddressTrip above is only displayed, so taps
    // anywhere in the row reach onClick.
    view = Utils.findRequiredView(source, R.id.ly_address_trip, "field 'lyAddressTrip' and method 'onClick'");
    target.lyAddressTrip = Utils.castView(view, R.id.ly_address_trip, "field 'lyAddressTrip'", RelativeLayout.class);
    lyAddressTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_address_one_start, "field 'lyAddressOneStart' and method 'onClick'");
    target.lyAddressOneStart = Utils.castView(view, R.id.ly_address_one_start, "field 'lyAddressOneStart'", RelativeLayout.class);
    lyAddressOneStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_time_start, "field 'lyTimeStart' and method 'onClick'");
    target.lyTimeStart = Utils.castView(view, R.id.ly_time_start, "field 'lyTimeStart'", LinearLayout.class);
    lyTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark container and its edit field are bound separately, letting the activity show or
    // hide the container apart from the field's text.
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_journey, "field 'ivAddJourney' and method 'onClick'");
    target.ivAddJourney = Utils.castView(view, R.id.iv_add_journey, "field 'ivAddJourney'", ImageView.class);
    ivAddJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_hotel, "field 'ivAddHotel' and method 'onClick'");
    target.ivAddHotel = Utils.castView(view, R.id.iv_add_hotel, "field 'ivAddHotel'", ImageView.class);
    ivAddHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvApprovalProcess = Utils.findRequiredViewAsType(source, R.id.tv_approval_process, "field 'tvApprovalProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_approval_process, "field 'lyApprovalProcess' and method 'onClick'");
    target.lyApprovalProcess = Utils.castView(view, R.id.ly_approval_process, "field 'lyApprovalProcess'", LinearLayout.class);
    lyApprovalProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView reference is bound; adapter and layout manager stay the activity's
    // concern.
    target.recViewApprovalState = Utils.findRequiredViewAsType(source, R.id.recView_approval_state, "field 'recViewApprovalState'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.lyJourney = Utils.findRequiredViewAsType(source, R.id.ly_journey, "field 'lyJourney'", LinearLayout.class);
    target.lyHotel = Utils.findRequiredViewAsType(source, R.id.ly_hotel, "field 'lyHotel'", LinearLayout.class);
    target.listApprovalEmpty = Utils.findRequiredViewAsType(source, R.id.list_approval_empty, "field 'listApprovalEmpty'", TextView.class);
    target.layoutJourneyInfo = Utils.findRequiredViewAsType(source, R.id.layout_journey_info, "field 'layoutJourneyInfo'", LinearLayout.class);
    // Bound as plain View with no cast, so any view class in the layout satisfies these two
    // fields.
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    target.viewPeopleImaginaryLine = Utils.findRequiredView(source, R.id.view_people_imaginary_line, "field 'viewPeopleImaginaryLine'");
    // Same two-step pattern as the other clickable views; each new clickable view needs a matching
    // field above and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.iv_proccess_type, "field 'ivProccessType' and method 'onClick'");
    target.ivProccessType = Utils.castView(view, R.id.iv_proccess_type, "field 'ivProccessType'", ImageView.class);
    ivProccessTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutProccessType = Utils.findRequiredViewAsType(source, R.id.layout_proccess_type, "field 'layoutProccessType'", RelativeLayout.class);
    target.layoutDefaultProcess = Utils.findRequiredViewAsType(source, R.id.layout_default_process, "field 'layoutDefaultProcess'", LinearLayout.class);
    target.tvApprovalPerson = Utils.findRequiredViewAsType(source, R.id.tv_approval_person, "field 'tvApprovalPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_approval_choose_people, "field 'ivApprovalChoosePeople' and method 'onClick'");
    target.ivApprovalChoosePeople = Utils.castView(view, R.id.iv_approval_choose_people, "field 'ivApprovalChoosePeople'", ImageView.class);
    ivApprovalChoosePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMineProcess = Utils.findRequiredViewAsType(source, R.id.layout_mine_process, "field 'layoutMineProcess'", RelativeLayout.class);
    target.tvTipProccess = Utils.findRequiredViewAsType(source, R.id.tv_tip_proccess, "field 'tvTipProccess'", TextView.class);
    // Both cost-center text views are clickable and bound alongside their non-clickable
    // containers, which come from separate lookups.
    view = Utils.findRequiredView(source, R.id.tv_cost_center_project, "field 'tvCostCenterProject' and method 'onClick'");
    target.tvCostCenterProject = Utils.castView(view, R.id.tv_cost_center_project, "field 'tvCostCenterProject'", TextView.class);
    tvCostCenterProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyCostCenterProject = Utils.findRequiredViewAsType(source, R.id.ly_cost_center_project, "field 'lyCostCenterProject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cost_center_department, "field 'tvCostCenterDepartment' and method 'onClick'");
    target.tvCostCenterDepartment = Utils.castView(view, R.id.tv_cost_center_department, "field 'tvCostCenterDepartment'", TextView.class);
    tvCostCenterDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; once the constructor returns, every target field set here holds a view and the
    // thirteen listener references are non-null.
    target.lyCostCenterDepartment = Utils.findRequiredViewAsType(source, R.id.ly_cost_center_department, "field 'lyCostCenterDepartment'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this version so the fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddJourneyAty target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so even a failure further down leaves the
    // binding marked as unbound.
    this.target = null;

    // Clearing the activity's fields lets the views be collected with the layout; code in the
    // activity must not use them after unbind.
    target.tvAddTripPeople = null;
    target.flowLayout = null;
    target.edtReason = null;
    target.tvReason = null;
    target.tvAddressOneStart = null;
    target.tvAddressTrip = null;
    target.lyAddressTrip = null;
    target.lyAddressOneStart = null;
    target.tvTimeStart = null;
    target.lyTimeStart = null;
    target.llRemark = null;
    target.edtRemark = null;
    target.ivAddJourney = null;
    target.ivAddHotel = null;
    target.tvApprovalProcess = null;
    target.lyApprovalProcess = null;
    target.recViewApprovalState = null;
    target.tvSubmit = null;
    target.multiplestatusview = null;
    target.lyJourney = null;
    target.lyHotel = null;
    target.listApprovalEmpty = null;
    target.layoutJourneyInfo = null;
    target.viewShadow = null;
    target.viewPeopleImaginaryLine = null;
    target.ivProccessType = null;
    target.layoutProccessType = null;
    target.layoutDefaultProcess = null;
    target.tvApprovalPerson = null;
    target.ivApprovalChoosePeople = null;
    target.layoutMineProcess = null;
    target.tvTipProccess = null;
    target.tvCostCenterProject = null;
    target.lyCostCenterProject = null;
    target.tvCostCenterDepartment = null;
    target.lyCostCenterDepartment = null;

    // Each listener is removed before its reference is dropped, so a later tap on a lingering view
    // no longer calls into the activity.
    tvAddTripPeopleView.setOnClickListener(null);
    tvAddTripPeopleView = null;
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    lyAddressTripView.setOnClickListener(null);
    lyAddressTripView = null;
    lyAddressOneStartView.setOnClickListener(null);
    lyAddressOneStartView = null;
    lyTimeStartView.setOnClickListener(null);
    lyTimeStartView = null;
    ivAddJourneyView.setOnClickListener(null);
    ivAddJourneyView = null;
    ivAddHotelView.setOnClickListener(null);
    ivAddHotelView = null;
    lyApprovalProcessView.setOnClickListener(null);
    lyApprovalProcessView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivProccessTypeView.setOnClickListener(null);
    ivProccessTypeView = null;
    ivApprovalChoosePeopleView.setOnClickListener(null);
    ivApprovalChoosePeopleView = null;
    tvCostCenterProjectView.setOnClickListener(null);
    tvCostCenterProjectView = null;
    tvCostCenterDepartmentView.setOnClickListener(null);
    tvCostCenterDepartmentView = null;
  }
}
