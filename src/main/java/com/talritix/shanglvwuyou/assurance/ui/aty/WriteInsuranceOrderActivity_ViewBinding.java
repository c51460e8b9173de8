/*
 * Finds the views of WriteInsuranceOrderActivity's layout, stores them in the activity's fields,
 * and sends clicks from thirteen of them to the activity's single onClick method. The constructor
 * looks up each view by resource id inside a source view, casts it to the field's type and assigns
 * it to the target. For each clickable view it also keeps the view in a private field here, so the
 * listener can be removed later. unbind undoes all of this once: it nulls the activity's view
 * fields, detaches every listener and drops the kept views.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;

public class WriteInsuranceOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private WriteInsuranceOrderActivity target;

  /**
   * This field and the twelve like it hold only the views that got a click listener, so unbind can
   * detach those listeners. Views bound without a listener are written straight into the activity
   * and are not kept here.
   */
  private View tvOrderRulerView;

  private View lyAddView;

  private View tvBeginTimeView;

  private View tvEndTimeView;

  private View tvArrivePlaceView;

  private View tvPlaneTimeView;

  private View tvPayView;

  private View tvGoPayView;

  private View tvSendView;

  private View lyConsignerView;

  private View tvBillView;

  private View tvDetailView;

  private View lyExpressView;

  /**
   * Binds against the whole activity window. It must run after the activity has set its content
   * view; otherwise the required lookups find no views and throw.
   */
  @UiThread
  public WriteInsuranceOrderActivity_ViewBinding(WriteInsuranceOrderActivity target) {
    // The decor view is the root of the window, so every id in the activity's layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller pass any root view that contains all the ids below. The target is stored first
   * so that unbind can later reach it.
   */
  @UiThread
  public WriteInsuranceOrderActivity_ViewBinding(final WriteInsuranceOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is missing. One
    // view serves both the field and the click handler, so it is fetched untyped, cast for the
    // field, and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_ruler, "field 'tvOrderRuler' and method 'onClick'");
    target.tvOrderRuler = Utils.castView(view, R.id.tv_order_ruler, "field 'tvOrderRuler'", TextView.class);
    tvOrderRulerView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run its
    // queue again. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same onClick, so the activity tells
        // the sources apart by the id of p0.
        target.onClick(p0);
      }
    });
    // Views that only need a field, with no click handling, are looked up and cast in one call. A
    // missing id or a view of another class throws at bind time rather than later.
    target.tvAssCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_ass_company_name, "field 'tvAssCompanyName'", TextView.class);
    target.tvAssAge = Utils.findRequiredViewAsType(source, R.id.tv_ass_age, "field 'tvAssAge'", TextView.class);
    target.tvAssMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_ass_min_price, "field 'tvAssMinPrice'", TextView.class);
    target.tvAssSalveDate = Utils.findRequiredViewAsType(source, R.id.tv_ass_salve_date, "field 'tvAssSalveDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_add, "field 'lyAdd' and method 'onClick'");
    target.lyAdd = Utils.castView(view, R.id.ly_add, "field 'lyAdd'", LinearLayout.class);
    lyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field named recyclerView is bound as a ScrollListView, so code in the activity that uses
    // it must treat it as that type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ScrollListView.class);
    target.ivAssLog = Utils.findRequiredViewAsType(source, R.id.iv_ass_log, "field 'ivAssLog'", ImageView.class);
    target.layoutAssPlaneNo = Utils.findRequiredViewAsType(source, R.id.layout_ass_plane_no, "field 'layoutAssPlaneNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onClick'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    tvBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The flight number input is a ClearEditText with no listener here. Text changes, if handled,
    // are wired elsewhere.
    target.etPlaneNo = Utils.findRequiredViewAsType(source, R.id.et_plane_no, "field 'etPlaneNo'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_arrive_place, "field 'tvArrivePlace' and method 'onClick'");
    target.tvArrivePlace = Utils.castView(view, R.id.tv_arrive_place, "field 'tvArrivePlace'", TextView.class);
    tvArrivePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plane_time, "field 'tvPlaneTime' and method 'onClick'");
    target.tvPlaneTime = Utils.castView(view, R.id.tv_plane_time, "field 'tvPlaneTime'", TextView.class);
    tvPlaneTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPersonName = Utils.findRequiredViewAsType(source, R.id.edit_person_name, "field 'editPersonName'", ClearEditText.class);
    target.editPersonPhone = Utils.findRequiredViewAsType(source, R.id.edit_person_phone, "field 'editPersonPhone'", ClearEditText.class);
    target.editPersonEmail = Utils.findRequiredViewAsType(source, R.id.edit_person_email, "field 'editPersonEmail'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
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
    // tips is bound as a RelativeLayout. It is a plain field with no click handling.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_consigner, "field 'lyConsigner' and method 'onClick'");
    target.lyConsigner = Utils.castView(view, R.id.ly_consigner, "field 'lyConsigner'", LinearLayout.class);
    lyConsignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lyBill has no listener, while tvBill below does. Only the text view inside the bill row
    // reacts to taps.
    target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
    target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onClick'");
    target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
    tvBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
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
    target.flightCheck = Utils.findRequiredViewAsType(source, R.id.flightCheck, "field 'flightCheck'", LinearLayout.class);
    target.departureTimeCheck = Utils.findRequiredViewAsType(source, R.id.departureTimeCheck, "field 'departureTimeCheck'", LinearLayout.class);
    target.destinationCheck = Utils.findRequiredViewAsType(source, R.id.destinationCheck, "field 'destinationCheck'", LinearLayout.class);
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.tvHalfHour = Utils.findRequiredViewAsType(source, R.id.tv_half_hour, "field 'tvHalfHour'", TextView.class);
    target.tvPolicyTypeName = Utils.findRequiredViewAsType(source, R.id.tv_policy_type_name, "field 'tvPolicyTypeName'", TextView.class);
    // The status view is bound like the others. The activity decides what to show in it.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.ivSetCompanyPay = Utils.findRequiredViewAsType(source, R.id.iv_set_company_pay, "field 'ivSetCompanyPay'", ImageView.class);
    // lyRule is fetched from ly_agreement as a plain View with no cast, so any view class is
    // accepted for that id. The field name does not match the id.
    target.lyRule = Utils.findRequiredView(source, R.id.ly_agreement, "field 'lyRule'");
    target.tvAgreen = Utils.findRequiredViewAsType(source, R.id.tv_agreen, "field 'tvAgreen'", TextView.class);
    // The field lyExpress comes from layout_send_type, and tvExpress below comes from
    // tv_send_type. Changing either id in the layout means changing these lines.
    view = Utils.findRequiredView(source, R.id.layout_send_type, "field 'lyExpress' and method 'onClick'");
    target.lyExpress = Utils.castView(view, R.id.layout_send_type, "field 'lyExpress'", LinearLayout.class);
    lyExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvExpress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteInsuranceOrderActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing, because the first call has already
    // cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the guard above trips on every later
    // call.
    this.target = null;

    // After this block the activity holds no view references. Any code that still touches these
    // fields after unbind gets a NullPointerException.
    target.tvOrderRuler = null;
    target.tvAssCompanyName = null;
    target.tvAssAge = null;
    target.tvAssMinPrice = null;
    target.tvAssSalveDate = null;
    target.lyAdd = null;
    target.recyclerView = null;
    target.ivAssLog = null;
    target.layoutAssPlaneNo = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.etPlaneNo = null;
    target.tvArrivePlace = null;
    target.tvPlaneTime = null;
    target.editPersonName = null;
    target.editPersonPhone = null;
    target.editPersonEmail = null;
    target.tvPay = null;
    target.tvGoPay = null;
    target.tips = null;
    target.tvSend = null;
    target.lyConsigner = null;
    target.lyBill = null;
    target.tvConsigner = null;
    target.tvBill = null;
    target.tvConsignerAddress = null;
    target.tvConsignerPhone = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.flightCheck = null;
    target.departureTimeCheck = null;
    target.destinationCheck = null;
    target.lyBottom = null;
    target.tvHalfHour = null;
    target.tvPolicyTypeName = null;
    target.multiplestatusview = null;
    target.ivSetCompanyPay = null;
    target.lyRule = null;
    target.tvAgreen = null;
    target.lyExpress = null;
    target.tvExpress = null;

    // Each anonymous listener captures the activity. Detaching it before dropping the view keeps a
    // view that outlives unbind from holding the activity or calling onClick on it.
    tvOrderRulerView.setOnClickListener(null);
    tvOrderRulerView = null;
    lyAddView.setOnClickListener(null);
    lyAddView = null;
    tvBeginTimeView.setOnClickListener(null);
    tvBeginTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvArrivePlaceView.setOnClickListener(null);
    tvArrivePlaceView = null;
    tvPlaneTimeView.setOnClickListener(null);
    tvPlaneTimeView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    lyConsignerView.setOnClickListener(null);
    lyConsignerView = null;
    tvBillView.setOnClickListener(null);
    tvBillView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    lyExpressView.setOnClickListener(null);
    // This is the last kept view. All thirteen listeners are now removed, and nothing in this
    // binding refers to the activity or its views.
    lyExpressView = null;
  }
}
