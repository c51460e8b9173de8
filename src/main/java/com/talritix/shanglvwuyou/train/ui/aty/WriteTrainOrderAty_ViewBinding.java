/*
 * Connects a train order-entry screen's fields to views in its layout and routes taps on nine of
 * those views to the screen's single click handler. The constructor looks up each view by resource
 * id in the source view, checks its type, stores it on the screen, and attaches listeners where
 * needed. It also keeps its own references to the clickable views. unbind later nulls every stored
 * field and removes those listeners. The two calls must run in that order, and unbind can run only
 * once per binding instance.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.view.SwitchToggleButton;
import com.talritix.shanglvwuyou.R;

/**
 * Holds the screen being bound plus the clickable views. unbind can then reach both sets after the
 * screen's own fields have been cleared.
 */
public class WriteTrainOrderAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as proof that clearing has already
   * happened.
   */
  private WriteTrainOrderAty target;

  /**
   * Each of these nine fields keeps the same View that received a click listener. unbind can then
   * detach it without reading the screen's field, which unbind has already nulled by that point.
   */
  private View ivBackView;
  private View lyStationInfoView;
  private View ivAddView;
  private View ivPayTypeView;
  private View lyAgreementView;
  private View tvDetailView;
  private View tvGoPayView;
  private View tvAccount12306View;
  private View tvSwitchAccount12306View;

  /**
   * Binds against the whole window. The screen's layout must already be set when this runs, or the
   * first required lookup fails.
   */
  @UiThread
  public WriteTrainOrderAty_ViewBinding(WriteTrainOrderAty target) {
    // The decor view is the root of the window's hierarchy, so every id searched below is looked
    // up across the full content of the screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteTrainOrderAty_ViewBinding(final WriteTrainOrderAty target, View source) {
    // Stored first so that a later unbind has the reference even if the caller keeps the binding
    // only as an Unbinder.
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener, so the untyped View
    // can be saved and wired after the cast.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent. Its message includes this
    // description, which names the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws IllegalStateException naming
    // the field if it is not. The field therefore never holds a view of the wrong type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. Its enabled flag is shared by all such listeners, so two of these
    // buttons tapped almost together fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onClick(View). The screen must
        // tell the sources apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It fails in the same
    // way as the two-step form when the id is missing or the class differs.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvCallMe = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    target.tvTrainSeat = Utils.findRequiredViewAsType(source, R.id.tv_train_seat, "field 'tvTrainSeat'", TextView.class);
    target.tvTrainPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_price, "field 'tvTrainPrice'", TextView.class);
    target.tvTrainServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_train_service_price, "field 'tvTrainServicePrice'", TextView.class);
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'tvFromCity'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
    // Same pattern as the back view: a typed field plus a debounced click sent to onClick.
    view = Utils.findRequiredView(source, R.id.ly_station_info, "field 'lyStationInfo' and method 'onClick'");
    target.lyStationInfo = Utils.castView(view, R.id.ly_station_info, "field 'lyStationInfo'", LinearLayout.class);
    lyStationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'tvToCity'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv100'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    // Checked as a TextView, so the layout element behind iv_add must be a TextView or a subclass
    // of it.
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", TextView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no type check, so any view class under this id is accepted.
    target.personDivider = Utils.findRequiredView(source, R.id.person_divider, "field 'personDivider'");
    // Both contact fields are checked as EditText, so the screen can read and edit their text.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", EditText.class);
    target.editContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_type, "field 'ivPayType' and method 'onClick'");
    target.ivPayType = Utils.castView(view, R.id.iv_pay_type, "field 'ivPayType'", ImageView.class);
    ivPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreen = Utils.findRequiredViewAsType(source, R.id.tv_agreen, "field 'tvAgreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_agreement, "field 'lyAgreement' and method 'onClick'");
    target.lyAgreement = Utils.castView(view, R.id.ly_agreement, "field 'lyAgreement'", LinearLayout.class);
    lyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.lySend = Utils.findRequiredViewAsType(source, R.id.ly_send, "field 'lySend'", LinearLayout.class);
    target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
    target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
    target.lyConsigner = Utils.findRequiredViewAsType(source, R.id.ly_consigner, "field 'lyConsigner'", LinearLayout.class);
    // Stored untyped, like the divider above; only its presence is required.
    target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    // MultipleStatusView and SwitchToggleButton come from the app's own basic library, and the
    // layout must use exactly those classes or subclasses of them.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.personListView = Utils.findRequiredViewAsType(source, R.id.train_person_list_view, "field 'personListView'", ListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivSetCompanyPay = Utils.findRequiredViewAsType(source, R.id.iv_set_company_pay, "field 'ivSetCompanyPay'", ImageView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", SwitchToggleButton.class);
    target.lyNoneSeat = Utils.findRequiredViewAsType(source, R.id.ly_none_seat, "field 'lyNoneSeat'", LinearLayout.class);
    target.tvNonePrice = Utils.findRequiredViewAsType(source, R.id.tv_none_price, "field 'tvNonePrice'", TextView.class);
    // Both account views below get the same debounced forwarding to onClick as the other buttons.
    view = Utils.findRequiredView(source, R.id.tv_account_12306, "field 'tvAccount12306' and method 'onClick'");
    target.tvAccount12306 = Utils.castView(view, R.id.tv_account_12306, "field 'tvAccount12306'", TextView.class);
    tvAccount12306View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_account_12306, "field 'tvSwitchAccount12306' and method 'onClick'");
    target.tvSwitchAccount12306 = Utils.castView(view, R.id.tv_switch_account_12306, "field 'tvSwitchAccount12306'", TextView.class);
    tvSwitchAccount12306View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSeatNumber = Utils.findRequiredViewAsType(source, R.id.iv_seat_number, "field 'ivSeatNumber'", ImageView.class);
    target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumber'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.ivSeatOneA = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_a, "field 'ivSeatOneA'", ImageView.class);
    target.ivSeatOneB = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_b, "field 'ivSeatOneB'", ImageView.class);
    target.ivSeatOneC = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_c, "field 'ivSeatOneC'", ImageView.class);
    target.lySeatOneLeft = Utils.findRequiredViewAsType(source, R.id.ly_seat_one_left, "field 'lySeatOneLeft'", LinearLayout.class);
    // The field names and the ids differ for the D seats, and the error text quotes the field
    // name. A failure here therefore names ivSeatOneD while the layout is searched for
    // iv_seat_one_e.
    target.ivSeatOneD = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_e, "field 'ivSeatOneD'", ImageView.class);
    target.ivSeatOneF = Utils.findRequiredViewAsType(source, R.id.iv_seat_one_f, "field 'ivSeatOneF'", ImageView.class);
    target.lySeatOneRight = Utils.findRequiredViewAsType(source, R.id.ly_seat_one_right, "field 'lySeatOneRight'", LinearLayout.class);
    target.lySeatOne = Utils.findRequiredViewAsType(source, R.id.ly_seat_one, "field 'lySeatOne'", LinearLayout.class);
    target.ivSeatTwoA = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_a, "field 'ivSeatTwoA'", ImageView.class);
    target.ivSeatTwoB = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_b, "field 'ivSeatTwoB'", ImageView.class);
    target.ivSeatTwoC = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_c, "field 'ivSeatTwoC'", ImageView.class);
    target.lySeatTwoLeft = Utils.findRequiredViewAsType(source, R.id.ly_seat_two_left, "field 'lySeatTwoLeft'", LinearLayout.class);
    target.ivSeatTwoD = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_e, "field 'ivSeatTwoD'", ImageView.class);
    target.ivSeatTwoF = Utils.findRequiredViewAsType(source, R.id.iv_seat_two_f, "field 'ivSeatTwoF'", ImageView.class);
    target.lySeatTwoRight = Utils.findRequiredViewAsType(source, R.id.ly_seat_two_right, "field 'lySeatTwoRight'", LinearLayout.class);
    target.lySeatTwo = Utils.findRequiredViewAsType(source, R.id.ly_seat_two, "field 'lySeatTwo'", LinearLayout.class);
    target.lySeatOnline = Utils.findRequiredViewAsType(source, R.id.ly_seat_online, "field 'lySeatOnline'", LinearLayout.class);
    // The description quotes the field name lyNightOrder, but the lookup uses
    // ll_night_buy_ticket_tip. Renaming either the field or the id means updating this line.
    target.lyNightOrder = Utils.findRequiredViewAsType(source, R.id.ll_night_buy_ticket_tip, "field 'lyNightOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteTrainOrderAty target = this.target;
    // A second call finds target already null and throws instead of clearing twice. That throw is
    // also how a double unbind shows up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work below, so the binding no longer refers to the screen even
    // while its views are being released.
    this.target = null;

    // Each field set in the constructor is nulled here, so the screen keeps no views after unbind.
    // Code in the screen that runs later must expect null in every one of them.
    target.ivBack = null;
    target.tvTitleTop = null;
    target.tvCallMe = null;
    target.tvTrainSeat = null;
    target.tvTrainPrice = null;
    target.tvTrainServicePrice = null;
    target.tvFromCity = null;
    target.tvFromTime = null;
    target.tvFromDate = null;
    target.tvTrainNumber = null;
    target.tvTrainTime = null;
    target.lyStationInfo = null;
    target.tvToCity = null;
    target.tvToTime = null;
    target.tvToDate = null;
    target.tv100 = null;
    target.ivAdd = null;
    target.personDivider = null;
    target.tvContactName = null;
    target.editContactPhone = null;
    target.ivPayType = null;
    target.tvAgreen = null;
    target.lyAgreement = null;
    target.tvSend = null;
    target.lySend = null;
    target.tvConsigner = null;
    target.tvConsignerPhone = null;
    target.tvConsignerAddress = null;
    target.lyArea = null;
    target.tvBill = null;
    target.lyBill = null;
    target.lyConsigner = null;
    target.emptyPop = null;
    target.tv2 = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvGoPay = null;
    target.lyBottom = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.personListView = null;
    target.scrollView = null;
    target.ivSetCompanyPay = null;
    target.toggle = null;
    target.lyNoneSeat = null;
    target.tvNonePrice = null;
    target.tvAccount12306 = null;
    target.tvSwitchAccount12306 = null;
    target.ivSeatNumber = null;
    target.tvSeatNumber = null;
    target.tvPersonNumber = null;
    target.ivSeatOneA = null;
    target.ivSeatOneB = null;
    target.ivSeatOneC = null;
    target.lySeatOneLeft = null;
    target.ivSeatOneD = null;
    target.ivSeatOneF = null;
    target.lySeatOneRight = null;
    target.lySeatOne = null;
    target.ivSeatTwoA = null;
    target.ivSeatTwoB = null;
    target.ivSeatTwoC = null;
    target.lySeatTwoLeft = null;
    target.ivSeatTwoD = null;
    target.ivSeatTwoF = null;
    target.lySeatTwoRight = null;
    target.lySeatTwo = null;
    target.lySeatOnline = null;
    target.lyNightOrder = null;

    // Removing the listeners stops a late tap from calling onClick on a screen whose fields are
    // now null. It also lets the listener objects, which capture the screen, be released together
    // with the saved views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lyStationInfoView.setOnClickListener(null);
    lyStationInfoView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivPayTypeView.setOnClickListener(null);
    ivPayTypeView = null;
    lyAgreementView.setOnClickListener(null);
    lyAgreementView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvAccount12306View.setOnClickListener(null);
    tvAccount12306View = null;
    tvSwitchAccount12306View.setOnClickListener(null);
    tvSwitchAccount12306View = null;
  }
}
