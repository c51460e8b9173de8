/*
 * Connects WriteHotelOrderAty to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. It also attaches debounced click
 * listeners that all forward to the single target.onClick(View), which therefore has to branch on
 * the view id. Ten clickable views are additionally kept in private fields, because unbind needs
 * them to detach listeners after it has nulled the activity's fields.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class WriteHotelOrderAty_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private WriteHotelOrderAty target;

  /**
   * This field and the nine like it below each hold one clickable view from binding until unbind,
   * so its listener can be removed; they are non-null only while bound.
   */
  private View view7f09086b;

  private View view7f0908bb;

  private View view7f090382;

  private View view7f090978;

  private View view7f0909cb;

  private View view7f090829;

  private View view7f0902f3;

  private View view7f0900eb;

  private View view7f0903c9;

  private View view7f090922;

  @UiThread
  public WriteHotelOrderAty_ViewBinding(WriteHotelOrderAty target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteHotelOrderAty_ViewBinding(final WriteHotelOrderAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so dropping or retyping any of these ids in the layout breaks binding
    // at once.
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    target.edtContactPerson = Utils.findRequiredViewAsType(source, R.id.edt_contact_person, "field 'edtContactPerson'", ClearEditText.class);
    target.edtContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'edtContactNumber'", ClearEditText.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvSendAddress'", TextView.class);
    target.lyConsigner = Utils.findRequiredViewAsType(source, R.id.ly_send, "field 'lyConsigner'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRice = Utils.findRequiredViewAsType(source, R.id.tv_rice, "field 'tvRice'", TextView.class);
    target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Shared temporary for the clickable views: each is found once, cast for its field, kept in
    // its private field, then given a listener, and the variable is reused for the next one.
    View view;
    // The description names both the field and the method, so a lookup failure reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f09086b = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after a click
    // has run, so a quick double tap on the details view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvCancelContent = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content, "field 'tvCancelContent'", TextView.class);
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
    // The pay button gets the same debounced forwarding, which keeps a rapid double tap from
    // reaching onClick twice in a row.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view7f0908bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHotelRemark = Utils.findRequiredViewAsType(source, R.id.tv_hotel_remark, "field 'tvHotelRemark'", TextView.class);
    // lyRemark is declared as a plain View, so it is stored without castView.
    view = Utils.findRequiredView(source, R.id.layout_hotel_remark, "field 'lyRemark' and method 'onClick'");
    target.lyRemark = view;
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sendRdg = Utils.findRequiredViewAsType(source, R.id.send_rdg, "field 'sendRdg'", LinearLayout.class);
    // These three adjacent text views each get their own listener, and all of them route into the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_none, "field 'rdNone' and method 'onClick'");
    target.rdNone = Utils.castView(view, R.id.tv_none, "field 'rdNone'", TextView.class);
    view7f090978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'rdPerson' and method 'onClick'");
    target.rdPerson = Utils.castView(view, R.id.tv_person, "field 'rdPerson'", TextView.class);
    view7f0909cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'rdCompany' and method 'onClick'");
    target.rdCompany = Utils.castView(view, R.id.tv_company, "field 'rdCompany'", TextView.class);
    view7f090829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rdSpace is bound but gets no listener, so clicks on it never reach onClick.
    target.rdSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'rdSpace'", TextView.class);
    // Fully qualified because the imported ClearEditText is the sortlist class used by the contact
    // fields, while this field uses the basiclib one; changing either type breaks the cast check.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", com.talritix.basiclib.view.ClearEditText.class);
    // findRequiredView without a type skips the cast check and stores the view exactly as found.
    target.sendLine = Utils.findRequiredView(source, R.id.send_divider, "field 'sendLine'");
    target.hotelTvPayType = Utils.findRequiredViewAsType(source, R.id.hotel_tv_pay_type, "field 'hotelTvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_type, "field 'ivPayType' and method 'onClick'");
    target.ivPayType = Utils.castView(view, R.id.iv_pay_type, "field 'ivPayType'", ImageView.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvRoomDetail = Utils.findRequiredViewAsType(source, R.id.tv_room_detail, "field 'tvRoomDetail'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips'", TextView.class);
    target.mRoomNumber = Utils.findRequiredViewAsType(source, R.id.recycler_room_number, "field 'mRoomNumber'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkbox_up_down, "field 'mCheckBoxUpDown' and method 'onClick'");
    target.mCheckBoxUpDown = Utils.castView(view, R.id.checkbox_up_down, "field 'mCheckBoxUpDown'", ImageView.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSetCompanyPay = Utils.findRequiredViewAsType(source, R.id.iv_set_company_pay, "field 'ivSetCompanyPay'", ImageView.class);
    target.recyclerViewRoomMain = Utils.findRequiredViewAsType(source, R.id.recycler_room_main, "field 'recyclerViewRoomMain'", RecyclerView.class);
    target.lineSendType = Utils.findRequiredView(source, R.id.line_send_type, "field 'lineSendType'");
    view = Utils.findRequiredView(source, R.id.layout_send_type, "field 'lyExpress' and method 'onClick'");
    target.lyExpress = Utils.castView(view, R.id.layout_send_type, "field 'lyExpress'", LinearLayout.class);
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvExpress'", TextView.class);
    target.ivSendKind = Utils.findRequiredViewAsType(source, R.id.iv_sendKind, "field 'ivSendKind'", ImageView.class);
    target.oldLayout = Utils.findRequiredView(source, R.id.old_layout, "field 'oldLayout'");
    target.newLayout = Utils.findRequiredView(source, R.id.new_layout, "field 'newLayout'");
    target.newLayout2 = Utils.findRequiredView(source, R.id.new_layout_2, "field 'newLayout2'");
    target.newLayout3 = Utils.findRequiredView(source, R.id.new_layout_3, "field 'newLayout3'");
    // tv_last_time is the tenth and final clickable view; its listener is the last one unbind
    // removes.
    view = Utils.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime' and method 'onClick'");
    target.tvLastTime = Utils.castView(view, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    view7f090922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMixedPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_mixed_pay, "field 'rlMixedPayLayout'", LinearLayout.class);
    target.tvCompanyPay = Utils.findRequiredViewAsType(source, R.id.tv_company_pay, "field 'tvCompanyPay'", TextView.class);
    target.tvPersonalPay = Utils.findRequiredViewAsType(source, R.id.tv_personal_pay, "field 'tvPersonalPay'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteHotelOrderAty target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is nulled before any field is touched, which marks it cleared.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a binding added above needs its
    // matching line here, or the activity keeps a stale view.
    target.tvCheckInTime = null;
    target.tvRoomNumber = null;
    target.edtContactPerson = null;
    target.edtContactNumber = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.lyConsigner = null;
    target.tvName = null;
    target.tvRice = null;
    target.tvWifi = null;
    target.tvLeaveTime = null;
    target.tvDuration = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvCancelContent = null;
    target.lyBottom = null;
    target.tvGoPay = null;
    target.tvHotelRemark = null;
    target.lyRemark = null;
    target.sendRdg = null;
    target.rdNone = null;
    target.rdPerson = null;
    target.rdCompany = null;
    target.rdSpace = null;
    target.tvNote = null;
    target.sendLine = null;
    target.hotelTvPayType = null;
    target.ivPayType = null;
    target.multiplestatusview = null;
    target.tvRoomDetail = null;
    target.tvTips = null;
    target.mRoomNumber = null;
    target.mCheckBoxUpDown = null;
    target.ivSetCompanyPay = null;
    target.recyclerViewRoomMain = null;
    target.lineSendType = null;
    target.lyExpress = null;
    target.tvExpress = null;
    target.ivSendKind = null;
    target.oldLayout = null;
    target.newLayout = null;
    target.newLayout2 = null;
    target.newLayout3 = null;
    target.tvLastTime = null;
    target.rlMixedPayLayout = null;
    target.tvCompanyPay = null;
    target.tvPersonalPay = null;
    target.tvTotalPrice = null;

    // Detaching the listener drops the anonymous object that captured target, and the private
    // reference is then nulled as well.
    view7f09086b.setOnClickListener(null);
    view7f09086b = null;
    view7f0908bb.setOnClickListener(null);
    view7f0908bb = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f090978.setOnClickListener(null);
    view7f090978 = null;
    view7f0909cb.setOnClickListener(null);
    view7f0909cb = null;
    view7f090829.setOnClickListener(null);
    view7f090829 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f090922.setOnClickListener(null);
    view7f090922 = null;
  }
}
