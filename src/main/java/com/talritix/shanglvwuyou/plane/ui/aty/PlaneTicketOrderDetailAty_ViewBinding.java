/*
 * Connects the order detail screen's layout views to fields of PlaneTicketOrderDetailAty, then
 * later releases them. The constructor looks up every view by resource id, checks it against the
 * type the field expects, and stores it on the activity. Twelve of those views also get a click
 * listener, and each listener forwards to the activity's one onClick method. The binding keeps its
 * own references to just those twelve clickable views, so unbind can later detach their listeners.
 * Calls must come in order: construct once after the layout is in place, then unbind once; a
 * second unbind throws.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

/**
 * Implements Unbinder so the holder of this object can release the bindings through unbind. Once
 * the constructor has returned normally, every bound field on the activity is non-null, because
 * each lookup below fails loudly instead of returning null.
 */
public class PlaneTicketOrderDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared first thing in unbind, so a
   * null value here means the bindings were already released.
   */
  private PlaneTicketOrderDetailAty target;

  /**
   * Each of the twelve View fields from here down holds one clickable view found in the
   * constructor. They exist only so unbind can remove the listener set on that view, and each is
   * nulled right after.
   */
  private View tvDetailView;

  private View layoutAllView;

  private View layoutPlaneVipOneView;

  private View layoutPlaneVipTwoView;

  private View tvCancelView;

  private View tvAgreenView;

  private View ivUpDownView;

  private View layoutInsuranceView;

  /**
   * The tv_one to tv_four views have no field on the activity, so these four references are the
   * only handle kept on them. They are used only to clear their listeners.
   */
  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  private View tvFourView;

  @UiThread
  public PlaneTicketOrderDetailAty_ViewBinding(PlaneTicketOrderDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding routine; source is the root searched for every id below. Each lookup is required:
   * an absent id, or a view of the wrong class, throws IllegalStateException with the quoted
   * description naming the field or method.
   */
  @UiThread
  public PlaneTicketOrderDetailAty_ViewBinding(final PlaneTicketOrderDetailAty target,
      View source) {
    // Stored before any lookup so that unbind can reach the activity later. The parameter is final
    // because the anonymous click listeners below capture it directly.
    this.target = target;

    // Scratch variable reused for each view that needs a listener, either alongside a field or on
    // its own.
    View view;
    // Plain bindings: findRequiredViewAsType finds the view under source and casts it to the given
    // class. A layout change that swaps a widget type therefore shows up here as an exception, not
    // later as a wrong-type field.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateTimeName = Utils.findRequiredViewAsType(source, R.id.tv_state_time_name, "field 'tvStateTimeName'", TextView.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.ly_cancel, "field 'lyCancel'", LinearLayout.class);
    target.tvCancelContent = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content, "field 'tvCancelContent'", TextView.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // Views bound to both a field and onClick take three steps. First find the raw view, then cast
    // it into the activity field, then keep the uncast view in this class's own field for unbind.
    // The quoted text only feeds the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener passes a click through and blocks further clicks until the main
    // thread runs the re-enable step it posts. Its enabled flag is shared by all such listeners,
    // so two taps in the same frame, even on different views, reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick with the clicked
        // view. Telling the twelve sources apart therefore depends only on the view passed in.
        target.onClick(p0);
      }
    });
    target.tvOneDate = Utils.findRequiredViewAsType(source, R.id.tv_one_date, "field 'tvOneDate'", TextView.class);
    target.tvOneAddress = Utils.findRequiredViewAsType(source, R.id.tv_one_address, "field 'tvOneAddress'", TextView.class);
    target.ivOnePlane = Utils.findRequiredViewAsType(source, R.id.iv_one_plane, "field 'ivOnePlane'", ImageView.class);
    target.tvOneAirlines = Utils.findRequiredViewAsType(source, R.id.tv_one_airlines, "field 'tvOneAirlines'", TextView.class);
    // Untyped lookup: the field receives the view as a plain View and no class check is made. Any
    // widget type at line1_two is accepted; line2_two, line1 and line2 below are bound the same
    // way.
    target.line1Two = Utils.findRequiredView(source, R.id.line1_two, "field 'line1Two'");
    target.tvOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_one_number, "field 'tvOneNumber'", TextView.class);
    target.line2Two = Utils.findRequiredView(source, R.id.line2_two, "field 'line2Two'");
    target.tvOneRice = Utils.findRequiredViewAsType(source, R.id.tv_one_rice, "field 'tvOneRice'", TextView.class);
    target.tvOneStartTime = Utils.findRequiredViewAsType(source, R.id.tv_one_start_time, "field 'tvOneStartTime'", TextView.class);
    target.tvOneStartAirlines = Utils.findRequiredViewAsType(source, R.id.tv_one_start_airlines, "field 'tvOneStartAirlines'", TextView.class);
    target.ivOneFlip = Utils.findRequiredViewAsType(source, R.id.iv_one_flip, "field 'ivOneFlip'", ImageView.class);
    target.tvOneFlightFlip = Utils.findRequiredViewAsType(source, R.id.tv_one_flight_flip, "field 'tvOneFlightFlip'", TextView.class);
    target.tvOneSumTime = Utils.findRequiredViewAsType(source, R.id.tv_one_sum_time, "field 'tvOneSumTime'", TextView.class);
    target.tvOneEndTime = Utils.findRequiredViewAsType(source, R.id.tv_one_end_time, "field 'tvOneEndTime'", TextView.class);
    target.tvOneDay = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
    target.tvOneEndAirlines = Utils.findRequiredViewAsType(source, R.id.tv_one_end_airlines, "field 'tvOneEndAirlines'", TextView.class);
    // Bound as TextView whatever the field's prefix suggests, so the layout must have a TextView
    // or subclass at ll_one_price. The same holds for ll_two_price further down.
    target.llOnePrice = Utils.findRequiredViewAsType(source, R.id.ll_one_price, "field 'llOnePrice'", TextView.class);
    target.lyOne = Utils.findRequiredViewAsType(source, R.id.ly_one, "field 'lyOne'", LinearLayout.class);
    target.tvTwoDate = Utils.findRequiredViewAsType(source, R.id.tv_two_date, "field 'tvTwoDate'", TextView.class);
    target.tvTwoAddress = Utils.findRequiredViewAsType(source, R.id.tv_two_address, "field 'tvTwoAddress'", TextView.class);
    target.ivTwoPlane = Utils.findRequiredViewAsType(source, R.id.iv_two_plane, "field 'ivTwoPlane'", ImageView.class);
    target.tvTwoAirlines = Utils.findRequiredViewAsType(source, R.id.tv_two_airlines, "field 'tvTwoAirlines'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvTwoNumber = Utils.findRequiredViewAsType(source, R.id.tv_two_number, "field 'tvTwoNumber'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvTwoRice = Utils.findRequiredViewAsType(source, R.id.tv_two_rice, "field 'tvTwoRice'", TextView.class);
    target.tvTwoStartTime = Utils.findRequiredViewAsType(source, R.id.tv_two_start_time, "field 'tvTwoStartTime'", TextView.class);
    target.tvTwoStartAirlines = Utils.findRequiredViewAsType(source, R.id.tv_two_start_airlines, "field 'tvTwoStartAirlines'", TextView.class);
    target.ivTwoFlip = Utils.findRequiredViewAsType(source, R.id.iv_two_flip, "field 'ivTwoFlip'", ImageView.class);
    target.tvTwoFlightFlip = Utils.findRequiredViewAsType(source, R.id.tv_two_flight_flip, "field 'tvTwoFlightFlip'", TextView.class);
    target.tvTwoSumTime = Utils.findRequiredViewAsType(source, R.id.tv_two_sum_time, "field 'tvTwoSumTime'", TextView.class);
    target.tvTwoEndTime = Utils.findRequiredViewAsType(source, R.id.tv_two_end_time, "field 'tvTwoEndTime'", TextView.class);
    target.tvTwoDay = Utils.findRequiredViewAsType(source, R.id.tv_two_day, "field 'tvTwoDay'", TextView.class);
    target.tvTwoEndAirlines = Utils.findRequiredViewAsType(source, R.id.tv_two_end_airlines, "field 'tvTwoEndAirlines'", TextView.class);
    target.llTwoPrice = Utils.findRequiredViewAsType(source, R.id.ll_two_price, "field 'llTwoPrice'", TextView.class);
    target.lyTwo = Utils.findRequiredViewAsType(source, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
    target.lyParentTakePlanePerson = Utils.findRequiredViewAsType(source, R.id.ly_parent_take_plane_person, "field 'lyParentTakePlanePerson'", LinearLayout.class);
    // Same find, cast, keep and listen sequence as tv_detail; here the field is cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_all, "field 'layoutAll' and method 'onClick'");
    target.layoutAll = Utils.castView(view, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
    layoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvVipNameOne = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_one, "field 'tvVipNameOne'", TextView.class);
    target.tvOrderVipPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_order_vip_price_one, "field 'tvOrderVipPriceOne'", TextView.class);
    // Both vip layouts get a field and a listener. Their name and price TextViews, bound just
    // before each layout, are plain bindings with no click handling.
    view = Utils.findRequiredView(source, R.id.layout_plane_vip_one, "field 'layoutPlaneVipOne' and method 'onClick'");
    target.layoutPlaneVipOne = Utils.castView(view, R.id.layout_plane_vip_one, "field 'layoutPlaneVipOne'", LinearLayout.class);
    layoutPlaneVipOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_two, "field 'tvVipNameTwo'", TextView.class);
    target.tvOrderVipPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_vip_price_two, "field 'tvOrderVipPriceTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_plane_vip_two, "field 'layoutPlaneVipTwo' and method 'onClick'");
    target.layoutPlaneVipTwo = Utils.castView(view, R.id.layout_plane_vip_two, "field 'layoutPlaneVipTwo'", LinearLayout.class);
    layoutPlaneVipTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPlaneVip = Utils.findRequiredViewAsType(source, R.id.layout_plane_vip, "field 'layoutPlaneVip'", LinearLayout.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.lyEmail = Utils.findRequiredViewAsType(source, R.id.ly_email, "field 'lyEmail'", LinearLayout.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
    target.ivSendKind = Utils.findRequiredViewAsType(source, R.id.iv_sendKind, "field 'ivSendKind'", ImageView.class);
    target.tvConsignerExpress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_express, "field 'tvConsignerExpress'", TextView.class);
    // The field name and the id differ here: lyConsignerExpress is filled from
    // R.id.lv_consigner_express as an untyped View. Renaming either side means updating this line
    // to match.
    target.lyConsignerExpress = Utils.findRequiredView(source, R.id.lv_consigner_express, "field 'lyConsignerExpress'");
    target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.lyNote = Utils.findRequiredView(source, R.id.ly_note, "field 'lyNote'");
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
    target.lyConsigner = Utils.findRequiredViewAsType(source, R.id.ly_consigner, "field 'lyConsigner'", LinearLayout.class);
    // tv_cancel, and tv_agreen after it, follow the same field-plus-listener pattern, so both end
    // in the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreen, "field 'tvAgreen' and method 'onClick'");
    target.tvAgreen = Utils.castView(view, R.id.tv_agreen, "field 'tvAgreen'", TextView.class);
    tvAgreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyAgreen = Utils.findRequiredViewAsType(source, R.id.ly_agreen, "field 'lyAgreen'", LinearLayout.class);
    // Field contentView is filled from R.id.nestedScrollView and must be a NestedScrollView.
    // multiplestatusview must be an instance of the basiclib MultipleStatusView class.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'contentView'", NestedScrollView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.lyBeyond = Utils.findRequiredViewAsType(source, R.id.ly_beyond, "field 'lyBeyond'", LinearLayout.class);
    target.ivFrom = Utils.findRequiredViewAsType(source, R.id.iv_from, "field 'ivFrom'", ImageView.class);
    target.ivTo = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'ivTo'", ImageView.class);
    // Two RecyclerView lookups: only the views are bound here. No adapter or layout manager is set
    // on them in this class.
    target.mBackRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBackRecyclerView, "field 'mBackRecyclerView'", RecyclerView.class);
    target.mChangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mChangeRecyclerView, "field 'mChangeRecyclerView'", RecyclerView.class);
    target.tvBackTicket = Utils.findRequiredViewAsType(source, R.id.tv_back_ticket, "field 'tvBackTicket'", TextView.class);
    target.tvBackUpdate = Utils.findRequiredViewAsType(source, R.id.tv_back_update, "field 'tvBackUpdate'", TextView.class);
    target.lyBackUpdate = Utils.findRequiredView(source, R.id.ly_back_update, "field 'lyBackUpdate'");
    target.lyPayTime = Utils.findRequiredView(source, R.id.ly_pay_time, "field 'lyPayTime'");
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.lyPayType = Utils.findRequiredView(source, R.id.ly_pay_type, "field 'lyPayType'");
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.recyclerBeyond = Utils.findRequiredViewAsType(source, R.id.recycler_beyond, "field 'recyclerBeyond'", RecyclerView.class);
    // The listener here is attached to an ImageView, yet its clicks reach the same onClick as the
    // text and layout views.
    view = Utils.findRequiredView(source, R.id.iv_up_down, "field 'ivUpDown' and method 'onClick'");
    target.ivUpDown = Utils.castView(view, R.id.iv_up_down, "field 'ivUpDown'", ImageView.class);
    ivUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyAction = Utils.findRequiredViewAsType(source, R.id.ly_action, "field 'lyAction'", LinearLayout.class);
    // Field layoutSpace is filled from R.id.space_top_contacts, and that view must be an
    // android.widget.Space.
    target.layoutSpace = Utils.findRequiredViewAsType(source, R.id.space_top_contacts, "field 'layoutSpace'", Space.class);
    // layout_insurance is the only clickable view cast to RelativeLayout; the cast fails if the
    // layout uses another container there.
    view = Utils.findRequiredView(source, R.id.layout_insurance, "field 'layoutInsurance' and method 'onClick'");
    target.layoutInsurance = Utils.castView(view, R.id.layout_insurance, "field 'layoutInsurance'", RelativeLayout.class);
    layoutInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutInsuranceName = Utils.findRequiredViewAsType(source, R.id.layout_insurance_name, "field 'layoutInsuranceName'", LinearLayout.class);
    // The next four views are found only to attach listeners. The description mentions just the
    // method, no cast is made and no activity field is written, so any View subclass at these ids
    // works.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'onClick'");
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'onClick'");
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_four is the last lookup. If any earlier id is missing, the constructor throws before this
    // point and no binding object is returned to the caller.
    view = Utils.findRequiredView(source, R.id.tv_four, "method 'onClick'");
    tvFourView = view;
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
    // The local copy lets the field be cleared at once while the rest of the method still writes
    // to the activity's fields.
    PlaneTicketOrderDetailAty target = this.target;
    // A second call finds target already null and throws, so each instance can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned, so the activity stops referencing the
    // view tree. Activity code that reads these fields after unbind will see null.
    target.tvState = null;
    target.tvStateTimeName = null;
    target.lyCancel = null;
    target.tvCancelContent = null;
    target.tvStateTime = null;
    target.tvOrderPrice = null;
    target.tvOrderNumber = null;
    target.tvDetail = null;
    target.tvOneDate = null;
    target.tvOneAddress = null;
    target.ivOnePlane = null;
    target.tvOneAirlines = null;
    target.line1Two = null;
    target.tvOneNumber = null;
    target.line2Two = null;
    target.tvOneRice = null;
    target.tvOneStartTime = null;
    target.tvOneStartAirlines = null;
    target.ivOneFlip = null;
    target.tvOneFlightFlip = null;
    target.tvOneSumTime = null;
    target.tvOneEndTime = null;
    target.tvOneDay = null;
    target.tvOneEndAirlines = null;
    target.llOnePrice = null;
    target.lyOne = null;
    target.tvTwoDate = null;
    target.tvTwoAddress = null;
    target.ivTwoPlane = null;
    target.tvTwoAirlines = null;
    target.line1 = null;
    target.tvTwoNumber = null;
    target.line2 = null;
    target.tvTwoRice = null;
    target.tvTwoStartTime = null;
    target.tvTwoStartAirlines = null;
    target.ivTwoFlip = null;
    target.tvTwoFlightFlip = null;
    target.tvTwoSumTime = null;
    target.tvTwoEndTime = null;
    target.tvTwoDay = null;
    target.tvTwoEndAirlines = null;
    target.llTwoPrice = null;
    target.lyTwo = null;
    target.lyParentTakePlanePerson = null;
    target.layoutAll = null;
    target.framelayout = null;
    target.layoutParent = null;
    target.tvVipNameOne = null;
    target.tvOrderVipPriceOne = null;
    target.layoutPlaneVipOne = null;
    target.tvVipNameTwo = null;
    target.tvOrderVipPriceTwo = null;
    target.layoutPlaneVipTwo = null;
    target.layoutPlaneVip = null;
    target.tvContactPerson = null;
    target.tvContactPhone = null;
    target.lyEmail = null;
    target.tvContactEmail = null;
    target.tvConsigner = null;
    target.tvConsignerPhone = null;
    target.ivSendKind = null;
    target.tvConsignerExpress = null;
    target.lyConsignerExpress = null;
    target.tvConsignerAddress = null;
    target.tvNote = null;
    target.lyNote = null;
    target.tvBill = null;
    target.lyBill = null;
    target.lyConsigner = null;
    target.tvCancel = null;
    target.tvAgreen = null;
    target.lyAgreen = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.tvReason = null;
    target.lyBeyond = null;
    target.ivFrom = null;
    target.ivTo = null;
    target.mBackRecyclerView = null;
    target.mChangeRecyclerView = null;
    target.tvBackTicket = null;
    target.tvBackUpdate = null;
    target.lyBackUpdate = null;
    target.lyPayTime = null;
    target.tvPayTime = null;
    target.lyPayType = null;
    target.tvPayType = null;
    target.recyclerBeyond = null;
    target.ivUpDown = null;
    target.lyAction = null;
    target.layoutSpace = null;
    target.layoutInsurance = null;
    target.layoutInsuranceName = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the activity, so a view that outlived the binding would otherwise keep the activity
    // reachable.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    layoutAllView.setOnClickListener(null);
    layoutAllView = null;
    layoutPlaneVipOneView.setOnClickListener(null);
    layoutPlaneVipOneView = null;
    layoutPlaneVipTwoView.setOnClickListener(null);
    layoutPlaneVipTwoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAgreenView.setOnClickListener(null);
    tvAgreenView = null;
    ivUpDownView.setOnClickListener(null);
    ivUpDownView = null;
    layoutInsuranceView.setOnClickListener(null);
    layoutInsuranceView = null;
    // The four listener-only views are cleared the same way. With no activity field behind them,
    // this is their only cleanup.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
  }
}
