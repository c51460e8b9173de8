/*
 * Connects each view of the plane ticket order detail layout to the matching field of
 * PlaneTicketOrderDetailAty, and routes clicks on five views to the activity's single onClick
 * method. bind looks up every view by resource id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind clears the same fields again. bind must run
 * before the activity touches any of these fields, and after unbind they are all null, which the
 * activity's countdown checks before it reschedules itself. Every lookup is required, so a layout
 * that lacks any of these ids fails during bind rather than later.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

/**
 * Typed on the activity class or a subclass of it, so the assignments below compile against the
 * package-access fields the activity declares in the same package.
 */
public class PlaneTicketOrderDetailAty$$ViewBinder<T extends com.talritix.shanglvwuyou.ui.PlaneTicketOrderDetailAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence, so if one id is missing, the views before it are already
   * assigned and the later ones stay unset. The description string passed with each id names the
   * field or method in the error raised for a missing view or a failed cast.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, and each listener below is attached to whatever
    // view it holds at that point, so a listener block must stay directly after the lookup it
    // belongs to.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and castView fails
    // if the found view is not of the field's type, for example a TextView where the activity
    // declares a LinearLayout.
    view = finder.findRequiredView(source, R.id.relayout, "field 'relayout'");
    target.relayout = finder.castView(view, R.id.relayout, "field 'relayout'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'");
    view = finder.findRequiredView(source, R.id.tv_dynamic_content, "field 'tvDynamicContent'");
    target.tvDynamicContent = finder.castView(view, R.id.tv_dynamic_content, "field 'tvDynamicContent'");
    // No cast is made here because the activity declares this field as a plain View, so the found
    // view is stored as it is.
    view = finder.findRequiredView(source, R.id.view_cancel, "field 'viewCancel'");
    target.viewCancel = view;
    view = finder.findRequiredView(source, R.id.tv_cancel_reason, "field 'tvCancelReason'");
    target.tvCancelReason = finder.castView(view, R.id.tv_cancel_reason, "field 'tvCancelReason'");
    view = finder.findRequiredView(source, R.id.ly_cancel_reson, "field 'lyCancelReson'");
    target.lyCancelReson = finder.castView(view, R.id.ly_cancel_reson, "field 'lyCancelReson'");
    view = finder.findRequiredView(source, R.id.tv_one_date, "field 'tvOneDate'");
    target.tvOneDate = finder.castView(view, R.id.tv_one_date, "field 'tvOneDate'");
    view = finder.findRequiredView(source, R.id.tv_one_address, "field 'tvOneAddress'");
    target.tvOneAddress = finder.castView(view, R.id.tv_one_address, "field 'tvOneAddress'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_one_flight, "field 'tvOneFlight'");
    target.tvOneFlight = finder.castView(view, R.id.tv_one_flight, "field 'tvOneFlight'");
    view = finder.findRequiredView(source, R.id.tv_one_plane_kind, "field 'tvOnePlaneKind'");
    target.tvOnePlaneKind = finder.castView(view, R.id.tv_one_plane_kind, "field 'tvOnePlaneKind'");
    view = finder.findRequiredView(source, R.id.tv_one_space, "field 'tvOneSpace'");
    target.tvOneSpace = finder.castView(view, R.id.tv_one_space, "field 'tvOneSpace'");
    view = finder.findRequiredView(source, R.id.tv_one_ticket_price, "field 'tvOneTicketPrice'");
    target.tvOneTicketPrice = finder.castView(view, R.id.tv_one_ticket_price, "field 'tvOneTicketPrice'");
    view = finder.findRequiredView(source, R.id.tv_one_start_time, "field 'tvOneStartTime'");
    target.tvOneStartTime = finder.castView(view, R.id.tv_one_start_time, "field 'tvOneStartTime'");
    view = finder.findRequiredView(source, R.id.tv_one_start_airport, "field 'tvOneStartAirport'");
    target.tvOneStartAirport = finder.castView(view, R.id.tv_one_start_airport, "field 'tvOneStartAirport'");
    view = finder.findRequiredView(source, R.id.tv_one_two_time, "field 'tvOneTwoTime'");
    target.tvOneTwoTime = finder.castView(view, R.id.tv_one_two_time, "field 'tvOneTwoTime'");
    view = finder.findRequiredView(source, R.id.tv_one_end_airport, "field 'tvOneEndAirport'");
    target.tvOneEndAirport = finder.castView(view, R.id.tv_one_end_airport, "field 'tvOneEndAirport'");
    view = finder.findRequiredView(source, R.id.tv_two_date, "field 'tvTwoDate'");
    target.tvTwoDate = finder.castView(view, R.id.tv_two_date, "field 'tvTwoDate'");
    view = finder.findRequiredView(source, R.id.tv_two_address, "field 'tvTwoAddress'");
    target.tvTwoAddress = finder.castView(view, R.id.tv_two_address, "field 'tvTwoAddress'");
    view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'");
    target.ivTwo = finder.castView(view, R.id.iv_two, "field 'ivTwo'");
    view = finder.findRequiredView(source, R.id.tv_two_flight, "field 'tvTwoFlight'");
    target.tvTwoFlight = finder.castView(view, R.id.tv_two_flight, "field 'tvTwoFlight'");
    view = finder.findRequiredView(source, R.id.tv_two_plane_kind, "field 'tvTwoPlaneKind'");
    target.tvTwoPlaneKind = finder.castView(view, R.id.tv_two_plane_kind, "field 'tvTwoPlaneKind'");
    view = finder.findRequiredView(source, R.id.tv_two_space, "field 'tvTwoSpace'");
    target.tvTwoSpace = finder.castView(view, R.id.tv_two_space, "field 'tvTwoSpace'");
    view = finder.findRequiredView(source, R.id.tv_two_start_time, "field 'tvTwoStartTime'");
    target.tvTwoStartTime = finder.castView(view, R.id.tv_two_start_time, "field 'tvTwoStartTime'");
    view = finder.findRequiredView(source, R.id.tv_two_start_airport, "field 'tvTwoStartAirport'");
    target.tvTwoStartAirport = finder.castView(view, R.id.tv_two_start_airport, "field 'tvTwoStartAirport'");
    view = finder.findRequiredView(source, R.id.tv_two_two_time, "field 'tvTwoTwoTime'");
    target.tvTwoTwoTime = finder.castView(view, R.id.tv_two_two_time, "field 'tvTwoTwoTime'");
    view = finder.findRequiredView(source, R.id.tv_two_end_airport, "field 'tvTwoEndAirport'");
    target.tvTwoEndAirport = finder.castView(view, R.id.tv_two_end_airport, "field 'tvTwoEndAirport'");
    view = finder.findRequiredView(source, R.id.tv_two_ticket_price, "field 'tvTwoTicketPrice'");
    target.tvTwoTicketPrice = finder.castView(view, R.id.tv_two_ticket_price, "field 'tvTwoTicketPrice'");
    view = finder.findRequiredView(source, R.id.ly_two_air, "field 'lyTwoAir'");
    target.lyTwoAir = finder.castView(view, R.id.ly_two_air, "field 'lyTwoAir'");
    view = finder.findRequiredView(source, R.id.ly_parent_take_plane_person, "field 'lyParentTakePlanePerson'");
    target.lyParentTakePlanePerson = finder.castView(view, R.id.ly_parent_take_plane_person, "field 'lyParentTakePlanePerson'");
    view = finder.findRequiredView(source, R.id.tv_contact_person, "field 'tvContactPerson'");
    target.tvContactPerson = finder.castView(view, R.id.tv_contact_person, "field 'tvContactPerson'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_contact_email, "field 'tvContactEmail'");
    target.tvContactEmail = finder.castView(view, R.id.tv_contact_email, "field 'tvContactEmail'");
    view = finder.findRequiredView(source, R.id.tv_consigner, "field 'tvConsigner'");
    target.tvConsigner = finder.castView(view, R.id.tv_consigner, "field 'tvConsigner'");
    view = finder.findRequiredView(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'");
    target.tvConsignerPhone = finder.castView(view, R.id.tv_consigner_phone, "field 'tvConsignerPhone'");
    view = finder.findRequiredView(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'");
    target.tvConsignerAddress = finder.castView(view, R.id.tv_consigner_address, "field 'tvConsignerAddress'");
    view = finder.findRequiredView(source, R.id.ly_area, "field 'lyArea'");
    target.lyArea = finder.castView(view, R.id.ly_area, "field 'lyArea'");
    // This view both fills a field and receives a click listener, hence the combined description;
    // the listener is set on the same object just stored in lyAgreen.
    view = finder.findRequiredView(source, R.id.ly_agreen, "field 'lyAgreen' and method 'onClick'");
    target.lyAgreen = finder.castView(view, R.id.ly_agreen, "field 'lyAgreen'");
    // Clicks pass through DebouncingOnClickListener, which drops a repeated click that arrives
    // before it re-enables itself, and then go on to target.onClick, where the view id decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreen, "field 'tvAgreen'");
    target.tvAgreen = finder.castView(view, R.id.tv_agreen, "field 'tvAgreen'");
    // Same pattern as the block above: the activity uses this view to open the refusal screen, and
    // the order price view that follows to toggle the fare popup.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price text is both a displayed value and a button: the activity writes the order amount
    // into it and opens the fare breakdown when it is tapped.
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice' and method 'onClick'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_consigner, "field 'lyConsigner'");
    target.lyConsigner = finder.castView(view, R.id.ly_consigner, "field 'lyConsigner'");
    // The activity switches multiplestatusview between loading, error and content states as the
    // order request progresses, with contentView being the scrolling body behind it.
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    // The back icon and the contact text are looked up only to attach listeners. No field holds
    // them, so unbind below has nothing to clear for them.
    view =  finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view =  finder.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each of the 46 fields assigned in bind back to null, in the same order. Listeners set in
   * bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.relayout = null;
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvDynamic = null;
    target.tvDynamicContent = null;
    target.viewCancel = null;
    target.tvCancelReason = null;
    target.lyCancelReson = null;
    target.tvOneDate = null;
    target.tvOneAddress = null;
    target.iv = null;
    target.tvOneFlight = null;
    target.tvOnePlaneKind = null;
    target.tvOneSpace = null;
    target.tvOneTicketPrice = null;
    target.tvOneStartTime = null;
    target.tvOneStartAirport = null;
    target.tvOneTwoTime = null;
    target.tvOneEndAirport = null;
    target.tvTwoDate = null;
    target.tvTwoAddress = null;
    target.ivTwo = null;
    target.tvTwoFlight = null;
    target.tvTwoPlaneKind = null;
    target.tvTwoSpace = null;
    target.tvTwoStartTime = null;
    target.tvTwoStartAirport = null;
    target.tvTwoTwoTime = null;
    target.tvTwoEndAirport = null;
    target.tvTwoTicketPrice = null;
    target.lyTwoAir = null;
    target.lyParentTakePlanePerson = null;
    target.tvContactPerson = null;
    target.tvContactPhone = null;
    target.tvContactEmail = null;
    target.tvConsigner = null;
    target.tvConsignerPhone = null;
    target.tvConsignerAddress = null;
    target.lyArea = null;
    target.lyAgreen = null;
    target.tvAgreen = null;
    target.tvCancel = null;
    target.tvOrderPrice = null;
    target.lyConsigner = null;
    target.contentView = null;
    target.multiplestatusview = null;
  }
}
