/*
 * Wires WriteOrderAty's view fields and its single click handler to the views of an inflated
 * layout. bind looks up each id in source through the Finder, casts the found view to the type of
 * the matching field and stores it on the target. Ten of the ids also get a
 * DebouncingOnClickListener that forwards to target.onClick, where a switch on the view id picks
 * the action. unbind sets the same 51 fields back to null. bind must run after the layout holding
 * these ids is in place, and the activity's fields are usable only between bind and unbind.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

/**
 * The bound T lets one binder serve WriteOrderAty or any subclass, because it touches only fields
 * and onClick declared there.
 */
public class WriteOrderAty$$ViewBinder<T extends WriteOrderAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding runs top to bottom. The first id that cannot be found or cast stops bind with an
   * exception, which leaves the fields assigned before it set and the rest null. The local view is
   * reused for every lookup, so each listener has to be attached right after its own lookup,
   * before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument names the field and method being bound. It appears only in the error
    // message for a missing id and has no effect on binding.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView returns the view typed as the field's declared type, so iv_back must inflate as an
    // ImageView; any other widget type makes castView throw.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread. A fast double tap on back therefore
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the clicked view, so onClick reads R.id.iv_back from getId and takes its finish
      // branch.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_one_time, "field 'tvOneTime'");
    target.tvOneTime = finder.castView(view, R.id.tv_one_time, "field 'tvOneTime'");
    view = finder.findRequiredView(source, R.id.tv_one_address, "field 'tvOneAddress'");
    target.tvOneAddress = finder.castView(view, R.id.tv_one_address, "field 'tvOneAddress'");
    view = finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand'");
    target.ivExpand = finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
    // ly_expand is both stored and clickable. Its click toggles the fare rows relayout and
    // twoRelayout in the activity, while the ivExpand icon bound just above only has its image
    // swapped.
    view = finder.findRequiredView(source, R.id.ly_expand, "field 'lyExpand' and method 'onClick'");
    target.lyExpand = finder.castView(view, R.id.ly_expand, "field 'lyExpand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_one_start_time, "field 'tvOneStartTime'");
    target.tvOneStartTime = finder.castView(view, R.id.tv_one_start_time, "field 'tvOneStartTime'");
    view = finder.findRequiredView(source, R.id.tv_one_start_date, "field 'tvOneStartDate'");
    target.tvOneStartDate = finder.castView(view, R.id.tv_one_start_date, "field 'tvOneStartDate'");
    view = finder.findRequiredView(source, R.id.tv_one_start_airlines, "field 'tvOneStartAirlines'");
    target.tvOneStartAirlines = finder.castView(view, R.id.tv_one_start_airlines, "field 'tvOneStartAirlines'");
    view = finder.findRequiredView(source, R.id.tv_one_end_time, "field 'tvOneEndTime'");
    target.tvOneEndTime = finder.castView(view, R.id.tv_one_end_time, "field 'tvOneEndTime'");
    view = finder.findRequiredView(source, R.id.tv_one_end_date, "field 'tvOneEndDate'");
    target.tvOneEndDate = finder.castView(view, R.id.tv_one_end_date, "field 'tvOneEndDate'");
    view = finder.findRequiredView(source, R.id.tv_one_end_airlines, "field 'tvOneEndAirlines'");
    target.tvOneEndAirlines = finder.castView(view, R.id.tv_one_end_airlines, "field 'tvOneEndAirlines'");
    // The fields from here to tvOneFuelPrice fill the first leg's detail rows. The second leg's
    // matching fields start at tvTwoTime below.
    view = finder.findRequiredView(source, R.id.ly_start, "field 'lyStart'");
    target.lyStart = finder.castView(view, R.id.ly_start, "field 'lyStart'");
    view = finder.findRequiredView(source, R.id.relayout, "field 'relayout'");
    target.relayout = finder.castView(view, R.id.relayout, "field 'relayout'");
    view = finder.findRequiredView(source, R.id.tv_one_ticket_price, "field 'tvOneTicketPrice'");
    target.tvOneTicketPrice = finder.castView(view, R.id.tv_one_ticket_price, "field 'tvOneTicketPrice'");
    view = finder.findRequiredView(source, R.id.tv_one_fuel_price, "field 'tvOneFuelPrice'");
    target.tvOneFuelPrice = finder.castView(view, R.id.tv_one_fuel_price, "field 'tvOneFuelPrice'");
    view = finder.findRequiredView(source, R.id.ly_one_content, "field 'lyOneContent'");
    target.lyOneContent = finder.castView(view, R.id.ly_one_content, "field 'lyOneContent'");
    view = finder.findRequiredView(source, R.id.tv_two_time, "field 'tvTwoTime'");
    target.tvTwoTime = finder.castView(view, R.id.tv_two_time, "field 'tvTwoTime'");
    view = finder.findRequiredView(source, R.id.tv_two_address, "field 'tvTwoAddress'");
    target.tvTwoAddress = finder.castView(view, R.id.tv_two_address, "field 'tvTwoAddress'");
    view = finder.findRequiredView(source, R.id.ly_two_title, "field 'lyTwoTitle'");
    target.lyTwoTitle = finder.castView(view, R.id.ly_two_title, "field 'lyTwoTitle'");
    view = finder.findRequiredView(source, R.id.tv_two_start_time, "field 'tvTwoStartTime'");
    target.tvTwoStartTime = finder.castView(view, R.id.tv_two_start_time, "field 'tvTwoStartTime'");
    view = finder.findRequiredView(source, R.id.tv_two_end_date, "field 'tvTwoEndDate'");
    target.tvTwoEndDate = finder.castView(view, R.id.tv_two_end_date, "field 'tvTwoEndDate'");
    view = finder.findRequiredView(source, R.id.tv_two_start_airlines, "field 'tvTwoStartAirlines'");
    target.tvTwoStartAirlines = finder.castView(view, R.id.tv_two_start_airlines, "field 'tvTwoStartAirlines'");
    view = finder.findRequiredView(source, R.id.tv_two_end_time, "field 'tvTwoEndTime'");
    target.tvTwoEndTime = finder.castView(view, R.id.tv_two_end_time, "field 'tvTwoEndTime'");
    view = finder.findRequiredView(source, R.id.tv_two_end_airlines, "field 'tvTwoEndAirlines'");
    target.tvTwoEndAirlines = finder.castView(view, R.id.tv_two_end_airlines, "field 'tvTwoEndAirlines'");
    view = finder.findRequiredView(source, R.id.ly_two_start, "field 'lyTwoStart'");
    target.lyTwoStart = finder.castView(view, R.id.ly_two_start, "field 'lyTwoStart'");
    view = finder.findRequiredView(source, R.id.two_relayout, "field 'twoRelayout'");
    target.twoRelayout = finder.castView(view, R.id.two_relayout, "field 'twoRelayout'");
    view = finder.findRequiredView(source, R.id.tv_two_ticket_price, "field 'tvTwoTicketPrice'");
    target.tvTwoTicketPrice = finder.castView(view, R.id.tv_two_ticket_price, "field 'tvTwoTicketPrice'");
    view = finder.findRequiredView(source, R.id.tv_two_fuel_price, "field 'tvTwoFuelPrice'");
    target.tvTwoFuelPrice = finder.castView(view, R.id.tv_two_fuel_price, "field 'tvTwoFuelPrice'");
    view = finder.findRequiredView(source, R.id.ly_two_content, "field 'lyTwoContent'");
    target.lyTwoContent = finder.castView(view, R.id.ly_two_content, "field 'lyTwoContent'");
    // The field name lyParent differs from its id. The activity empties this container and refills
    // it with one inflated row per chosen passenger.
    view = finder.findRequiredView(source, R.id.ly_parent_take_plane_person, "field 'lyParent'");
    target.lyParent = finder.castView(view, R.id.ly_parent_take_plane_person, "field 'lyParent'");
    // Tapping iv_add opens the passenger picker through onClick, so this view is both a stored
    // field and a click source.
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jifen_name, "field 'tvJifenName'");
    target.tvJifenName = finder.castView(view, R.id.tv_jifen_name, "field 'tvJifenName'");
    view = finder.findRequiredView(source, R.id.tv_jifen_card_kind, "field 'tvJifenCardKind'");
    target.tvJifenCardKind = finder.castView(view, R.id.tv_jifen_card_kind, "field 'tvJifenCardKind'");
    view = finder.findRequiredView(source, R.id.tv_jifen_phone, "field 'tvJifenPhone'");
    target.tvJifenPhone = finder.castView(view, R.id.tv_jifen_phone, "field 'tvJifenPhone'");
    // tvTwoStartDate is bound here rather than with the other second-leg fields. Its place in bind
    // matters only for which fields are already set if an earlier lookup fails.
    view = finder.findRequiredView(source, R.id.tv_two_start_date, "field 'tvTwoStartDate'");
    target.tvTwoStartDate = finder.castView(view, R.id.tv_two_start_date, "field 'tvTwoStartDate'");
    view = finder.findRequiredView(source, R.id.tv_contact_person, "field 'tvContactPerson'");
    target.tvContactPerson = finder.castView(view, R.id.tv_contact_person, "field 'tvContactPerson'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_contact_email, "field 'tvContactEmail'");
    target.tvContactEmail = finder.castView(view, R.id.tv_contact_email, "field 'tvContactEmail'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // ly_send opens the delivery-method popup, and tvSend, bound just above, shows the chosen
    // method's name.
    view = finder.findRequiredView(source, R.id.ly_send, "field 'lySend' and method 'onClick'");
    target.lySend = finder.castView(view, R.id.ly_send, "field 'lySend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_bottom, "field 'lyBottom'");
    target.lyBottom = finder.castView(view, R.id.ly_bottom, "field 'lyBottom'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // tv_go_pay submits the order once the activity's checks pass; tv_detail, bound below, opens
    // the price breakdown popup.
    view = finder.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = finder.castView(view, R.id.tv_go_pay, "field 'tvGoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jifen_title, "field 'tvJifenTitle'");
    target.tvJifenTitle = finder.castView(view, R.id.tv_jifen_title, "field 'tvJifenTitle'");
    view = finder.findRequiredView(source, R.id.ly_jifen, "field 'lyJifen'");
    target.lyJifen = finder.castView(view, R.id.ly_jifen, "field 'lyJifen'");
    view = finder.findRequiredView(source, R.id.tv_consigner, "field 'tvConsigner'");
    target.tvConsigner = finder.castView(view, R.id.tv_consigner, "field 'tvConsigner'");
    view = finder.findRequiredView(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'");
    target.tvConsignerAddress = finder.castView(view, R.id.tv_consigner_address, "field 'tvConsignerAddress'");
    view = finder.findRequiredView(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'");
    target.tvConsignerPhone = finder.castView(view, R.id.tv_consigner_phone, "field 'tvConsignerPhone'");
    // ly_consigner opens the delivery address editor, whose result fills the three consigner text
    // fields bound above.
    view = finder.findRequiredView(source, R.id.ly_consigner, "field 'lyConsigner' and method 'onClick'");
    target.lyConsigner = finder.castView(view, R.id.ly_consigner, "field 'lyConsigner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_edit, ly_pay and ly_rule are click sources only. No field stores them, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears field references only and does not touch the listeners set in bind. After it
   * runs, any activity code that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    // One line per @BindView field, in the activity's field order, 51 in all. A new @BindView
    // field needs a matching line both here and in bind.
    target.ivBack = null;
    target.tvOneTime = null;
    target.tvOneAddress = null;
    target.ivExpand = null;
    target.lyExpand = null;
    target.tvOneStartTime = null;
    target.tvOneStartDate = null;
    target.tvOneStartAirlines = null;
    target.tvOneEndTime = null;
    target.tvOneEndDate = null;
    target.tvOneEndAirlines = null;
    target.lyStart = null;
    target.relayout = null;
    target.tvOneTicketPrice = null;
    target.tvOneFuelPrice = null;
    target.lyOneContent = null;
    target.tvTwoTime = null;
    target.tvTwoAddress = null;
    target.lyTwoTitle = null;
    target.tvTwoStartTime = null;
    target.tvTwoEndDate = null;
    target.tvTwoStartAirlines = null;
    target.tvTwoEndTime = null;
    target.tvTwoEndAirlines = null;
    target.lyTwoStart = null;
    target.twoRelayout = null;
    target.tvTwoTicketPrice = null;
    target.tvTwoFuelPrice = null;
    target.lyTwoContent = null;
    target.lyParent = null;
    target.ivAdd = null;
    target.tvJifenName = null;
    target.tvJifenCardKind = null;
    target.tvJifenPhone = null;
    target.tvTwoStartDate = null;
    target.tvContactPerson = null;
    target.tvContactPhone = null;
    target.tvContactEmail = null;
    target.tvPay = null;
    target.tvSend = null;
    target.lySend = null;
    target.lyBottom = null;
    target.tvPrice = null;
    target.tvGoPay = null;
    target.tvDetail = null;
    target.tvJifenTitle = null;
    target.lyJifen = null;
    target.tvConsigner = null;
    target.tvConsignerAddress = null;
    target.tvConsignerPhone = null;
    target.lyConsigner = null;
  }
}
