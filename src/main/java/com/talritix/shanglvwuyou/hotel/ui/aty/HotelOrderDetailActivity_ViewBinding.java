/*
 * Connects a HotelOrderDetailActivity to its inflated layout with Butter Knife. The constructor
 * looks up each view by resource id, stores it in the matching activity field, and routes clicks
 * on eight views to the activity's single onClick(View). The eight clickable views are also kept
 * in this object's own fields, so that unbind can later detach their listeners. Construction runs
 * on the UI thread once the layout is in place. unbind must be called only once, afterwards; a
 * second call throws.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class HotelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private HotelOrderDetailActivity target;

  /**
   * Holds the tv_right view only so unbind can clear its click listener; the next seven fields do
   * the same for the other clickable views.
   */
  private View tvRightView;

  private View tvLeftView;

  private View tvContactHotelView;

  private View ivUpDownView;

  private View tvDetailView;

  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  /**
   * Searches the activity's whole window through its decor view, so any view in the content layout
   * can be found by id.
   */
  @UiThread
  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderDetailActivity_ViewBinding(final HotelOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is stored in both the activity and this binding.
    View view;
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvStateTimeName = Utils.findRequiredViewAsType(source, R.id.tv_state_time_name, "field 'tvStateTimeName'", TextView.class);
    // Clickable views take two steps. The untyped View is fetched first, so the same instance can
    // get a listener and be saved in tvRightView. It is then cast for the typed activity field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the last accepted one, and that gate is shared by all such listeners, so a fast double
    // tap calls onClick once. Every listener here forwards the clicked view, so onClick must
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    target.tvAddUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_user_phone, "field 'tvAddUserPhone'", TextView.class);
    target.lyBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'lyBtn'", LinearLayout.class);
    target.layoutSend = Utils.findRequiredViewAsType(source, R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
    target.layoutNewBill = Utils.findRequiredViewAsType(source, R.id.layout_new_bill, "field 'layoutNewBill'", LinearLayout.class);
    // Bound as a plain View, so no type check is made; lyConsignerExpress, lyNote and lineWith are
    // bound the same way.
    target.layoutTips2 = Utils.findRequiredView(source, R.id.layout_new_tips2, "field 'layoutTips2'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_hotel, "field 'tvContactHotel' and method 'onClick'");
    target.tvContactHotel = Utils.castView(view, R.id.tv_contact_hotel, "field 'tvContactHotel'", TextView.class);
    tvContactHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBill = Utils.findRequiredViewAsType(source, R.id.layout_bill, "field 'layoutBill'", LinearLayout.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    // Field names differ from their ids here: tvSendName reads tv_consigner, and the following
    // send fields use the consigner ids likewise.
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvSendName'", TextView.class);
    target.tvSendTell = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvSendTell'", TextView.class);
    target.ivSendKind = Utils.findRequiredViewAsType(source, R.id.iv_sendKind, "field 'ivSendKind'", ImageView.class);
    target.tvSendExpress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_express, "field 'tvSendExpress'", TextView.class);
    target.lyConsignerExpress = Utils.findRequiredView(source, R.id.lv_consigner_express, "field 'lyConsignerExpress'");
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvSendAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.lyNote = Utils.findRequiredView(source, R.id.ly_note, "field 'lyNote'");
    target.tvHotelDevice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_device, "field 'tvHotelDevice'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
    target.tvCompanyBank = Utils.findRequiredViewAsType(source, R.id.tv_company_bank, "field 'tvCompanyBank'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.layoutRefund = Utils.findRequiredViewAsType(source, R.id.layout_refund, "field 'layoutRefund'", LinearLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // layoutOver and tvOverReason come from ly_beyond and tv_reason, so searching the layout by
    // field name will not find them.
    target.layoutOver = Utils.findRequiredViewAsType(source, R.id.ly_beyond, "field 'layoutOver'", LinearLayout.class);
    target.tvOverReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvOverReason'", TextView.class);
    target.roomRecycler = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomRecycler'", RecyclerView.class);
    target.lineWith = Utils.findRequiredView(source, R.id.line_with, "field 'lineWith'");
    target.layoutPayView = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layoutPayView'", LinearLayout.class);
    target.tvPayTpe = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayTpe'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.layoutCost = Utils.findRequiredViewAsType(source, R.id.layout_cost, "field 'layoutCost'", LinearLayout.class);
    target.layoutCostChild = Utils.findRequiredViewAsType(source, R.id.layout_cost_child, "field 'layoutCostChild'", LinearLayout.class);
    target.recyclerBeyond = Utils.findRequiredViewAsType(source, R.id.recycler_beyond, "field 'recyclerBeyond'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_up_down, "field 'ivUpDown' and method 'onClick'");
    target.ivUpDown = Utils.castView(view, R.id.iv_up_down, "field 'ivUpDown'", ImageView.class);
    ivUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lyAction = Utils.findRequiredViewAsType(source, R.id.ly_action, "field 'lyAction'", LinearLayout.class);
    target.tvStateChild = Utils.findRequiredViewAsType(source, R.id.tv_state_child, "field 'tvStateChild'", TextView.class);
    target.tvMixedPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_mix_pay_info, "field 'tvMixedPayInfo'", TextView.class);
    // tv_detail, tv_one, tv_two and tv_three are bound only for clicks. The activity has no field
    // for them, and the View is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderDetailActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.tvState = null;
    target.tvStateTime = null;
    target.tvStateTimeName = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.tvOrderNumber = null;
    target.tvOrderPrice = null;
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.tvProductName = null;
    target.tvAddUser = null;
    target.tvAddUserPhone = null;
    target.lyBtn = null;
    target.layoutSend = null;
    target.layoutNewBill = null;
    target.layoutTips2 = null;
    target.tvDate = null;
    target.tvContactHotel = null;
    target.layoutBill = null;
    target.tvCancelReason = null;
    target.tvSendName = null;
    target.tvSendTell = null;
    target.ivSendKind = null;
    target.tvSendExpress = null;
    target.lyConsignerExpress = null;
    target.tvSendAddress = null;
    target.tvNote = null;
    target.lyNote = null;
    target.tvHotelDevice = null;
    target.tvCompanyName = null;
    target.tvCode = null;
    target.tvCompanyAddress = null;
    target.tvCompanyPhone = null;
    target.tvCompanyBank = null;
    target.tvBankNumber = null;
    target.tvBillType = null;
    target.layoutRefund = null;
    target.tvRefundReason = null;
    target.layoutOver = null;
    target.tvOverReason = null;
    target.roomRecycler = null;
    target.lineWith = null;
    target.layoutPayView = null;
    target.tvPayTpe = null;
    target.tvPayWay = null;
    target.tvPayTime = null;
    target.layoutCost = null;
    target.layoutCostChild = null;
    target.recyclerBeyond = null;
    target.ivUpDown = null;
    target.scrollView = null;
    target.lyAction = null;
    target.tvStateChild = null;
    target.tvMixedPayInfo = null;

    // Removing listeners stops later clicks from reaching an activity whose view fields are now
    // null, where onClick would run against cleared fields.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvContactHotelView.setOnClickListener(null);
    tvContactHotelView = null;
    ivUpDownView.setOnClickListener(null);
    ivUpDownView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
  }
}
