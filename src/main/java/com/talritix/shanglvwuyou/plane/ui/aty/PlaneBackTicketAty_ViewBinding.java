/*
 * Looks up the views of the ticket refund screen in a given root view, stores them in fields of
 * the PlaneBackTicketAty passed in, and routes clicks on seven of them to that activity's single
 * onClick(View) method, which must tell them apart by the view it receives. The constructor does
 * all lookups and listener setup at once. Later, unbind clears the same fields and detaches the
 * same listeners. The two must be used in that order, and unbind works only once per binding.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.PhotoListView;
import com.talritix.shanglvwuyou.ui.custumview.EditTextNumber;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class PlaneBackTicketAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PlaneBackTicketAty target;

  /**
   * Each of the seven view fields holds a view that was given a click listener, so that unbind can
   * detach it again. The views for tv_query_back_policy and iv_upload_des have no field on the
   * activity, so for them these holders are the only references kept.
   */
  private View view2131361896;

  private View view2131361862;

  private View view2131363337;

  private View view2131363294;

  private View view2131363643;

  private View view2131363158;

  private View view2131361931;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  @UiThread
  public PlaneBackTicketAty_ViewBinding(PlaneBackTicketAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneBackTicketAty_ViewBinding(final PlaneBackTicketAty target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, rather than with findRequiredViewAsType, because
    // the same view is also kept in a holder field and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_open_detail, "field 'layoutOpenDetail' and method 'onClick'");
    target.layoutOpenDetail = Utils.castView(view, R.id.layout_open_detail, "field 'layoutOpenDetail'", LinearLayout.class);
    view2131361896 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handling are found and type-checked in a single call.
    target.mOpenCheckBox = Utils.findRequiredViewAsType(source, R.id.open_checkBox, "field 'mOpenCheckBox'", CheckBox.class);
    target.mRecyclerFightNo = Utils.findRequiredViewAsType(source, R.id.mRecyclerFightNo, "field 'mRecyclerFightNo'", RecyclerView.class);
    target.mRecyclerTicketPerson = Utils.findRequiredViewAsType(source, R.id.mRecyclerTicketPerson, "field 'mRecyclerTicketPerson'", RecyclerView.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.ctContact = Utils.findRequiredViewAsType(source, R.id.ct_contact, "field 'ctContact'", ClearEditText.class);
    target.ctContactTel = Utils.findRequiredViewAsType(source, R.id.ct_contact_tel, "field 'ctContactTel'", ClearEditText.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_chargebacks, "field 'ivChargeBacks' and method 'onClick'");
    target.ivChargeBacks = Utils.castView(view, R.id.iv_chargebacks, "field 'ivChargeBacks'", ImageView.class);
    view2131363337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_reason, "field 'tvBackReason' and method 'onClick'");
    target.tvBackReason = Utils.castView(view, R.id.tv_back_reason, "field 'tvBackReason'", TextView.class);
    view2131363294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", PhotoListView.class);
    target.mMaxEdit = Utils.findRequiredViewAsType(source, R.id.edit_max, "field 'mMaxEdit'", EditTextNumber.class);
    target.tvReasonNumber = Utils.findRequiredViewAsType(source, R.id.tv_reason_number, "field 'tvReasonNumber'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvTicketTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_total_price, "field 'tvTicketTotalPrice'", TextView.class);
    target.tvOliPlaneBundlePrice = Utils.findRequiredViewAsType(source, R.id.tv_oli_plane_bundle_price, "field 'tvOliPlaneBundlePrice'", TextView.class);
    target.tvTotalOliBundel = Utils.findRequiredViewAsType(source, R.id.tv_total_oli_bundle, "field 'tvTotalOliBundel'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvTotalServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_total_service_price, "field 'tvTotalServicePrice'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.tvTotalSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_send_price, "field 'tvTotalSendPrice'", TextView.class);
    target.tvSailPrice = Utils.findRequiredViewAsType(source, R.id.tv_sail_price, "field 'tvSailPrice'", TextView.class);
    target.tvTotalSailPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_sail_price, "field 'tvTotalSailPrice'", TextView.class);
    target.tvChargeTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_price, "field 'tvChargeTotalPrice'", TextView.class);
    target.tvChargeTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_ticket_price, "field 'tvChargeTicketPrice'", TextView.class);
    target.tvChargeTotalTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_ticket_price, "field 'tvChargeTotalTicketPrice'", TextView.class);
    target.tvChargeServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_service_price, "field 'tvChargeServicePrice'", TextView.class);
    target.tvChargeTotalServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_service_price, "field 'tvChargeTotalServicePrice'", TextView.class);
    target.tvChargeSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_send_price, "field 'tvChargeSendPrice'", TextView.class);
    target.tvChargeTotalSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_send_price, "field 'tvChargeTotalSendPrice'", TextView.class);
    target.tvBackTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_back_total_price, "field 'tvBackTotalPrice'", TextView.class);
    target.ivDollarMark = Utils.findRequiredViewAsType(source, R.id.tv_dollar_mark, "field 'ivDollarMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_back_go, "field 'tvApplyBackGo' and method 'onClick'");
    target.tvApplyBackGo = Utils.castView(view, R.id.tv_apply_back_go, "field 'tvApplyBackGo'", TextView.class);
    view2131363643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound for its click only: the description names just the method, and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_query_back_policy, "method 'onClick'");
    view2131363158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_des, "method 'onClick'");
    view2131361931 = view;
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
    // The target is copied into a local before the field is nulled, so the clears below still
    // reach the activity while any repeat call sees null and throws.
    PlaneBackTicketAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the activity's references to every view bound above, in the same set the
    // constructor assigned.
    target.layoutOpenDetail = null;
    target.ivBack = null;
    target.mOpenCheckBox = null;
    target.mRecyclerFightNo = null;
    target.mRecyclerTicketPerson = null;
    target.layoutDetail = null;
    target.ctContact = null;
    target.ctContactTel = null;
    target.multiplestatusview = null;
    target.ivChargeBacks = null;
    target.tvBackReason = null;
    target.layoutPhoto = null;
    target.mPhotoView = null;
    target.mMaxEdit = null;
    target.tvReasonNumber = null;
    target.tvOrderTotalPrice = null;
    target.tvTicketPrice = null;
    target.tvTicketTotalPrice = null;
    target.tvOliPlaneBundlePrice = null;
    target.tvTotalOliBundel = null;
    target.tvServicePrice = null;
    target.tvTotalServicePrice = null;
    target.tvSendPrice = null;
    target.tvTotalSendPrice = null;
    target.tvSailPrice = null;
    target.tvTotalSailPrice = null;
    target.tvChargeTotalPrice = null;
    target.tvChargeTicketPrice = null;
    target.tvChargeTotalTicketPrice = null;
    target.tvChargeServicePrice = null;
    target.tvChargeTotalServicePrice = null;
    target.tvChargeSendPrice = null;
    target.tvChargeTotalSendPrice = null;
    target.tvBackTotalPrice = null;
    target.ivDollarMark = null;
    target.tvApplyBackGo = null;

    // Listeners are removed from the views themselves; otherwise the views would keep calling
    // onClick on the activity after unbinding. Each holder field is then cleared.
    view2131361896.setOnClickListener(null);
    view2131361896 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
    view2131363337.setOnClickListener(null);
    view2131363337 = null;
    view2131363294.setOnClickListener(null);
    view2131363294 = null;
    view2131363643.setOnClickListener(null);
    view2131363643 = null;
    view2131363158.setOnClickListener(null);
    view2131363158 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
  }
}
