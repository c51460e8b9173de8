/*
 * Connects a FlightOneFgt to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under source, casts it where a typed field needs
 * it, and stores it in a field of the target. For each clickable view it also attaches a
 * debouncing listener that forwards to target.onClick and keeps that view in a private field.
 * unbind reverses this: it nulls every target field and then removes each stored listener, and it
 * throws if called a second time.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.AutoHeightViewPager;

/**
 * Holds the only link from this object to the target. unbind clears it and uses the null check to
 * refuse a second call.
 */
public class FlightOneFgt_ViewBinding implements Unbinder {
  private FlightOneFgt target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach that
   * listener later. Two of them, ivExchange2Click and lyExpandTitleClick, are the only reference
   * this code keeps to those views, because the target has no field for them.
   */
  private View ivExchangeClick;
  private View tvOneClick;
  private View tvTwoClick;
  private View tvThreeClick;
  private View tvQueryClick;
  private View endDateClick;
  private View llStartDateClick;
  private View rlLeftClick;
  private View rlRightClick;
  private View llStartDate2Click;
  private View rlLeft2Click;
  private View rlRight2Click;
  private View tvViewMoreApplicationClick;
  private View linearLayoutPlaneTipClick;
  private View ivExchange2Click;
  private View lyExpandTitleClick;

  /**
   * Must run on the main thread, since it touches views and sets listeners. source is the root the
   * ids are searched under. Any required id missing from that tree, or any view of the wrong type,
   * makes the library's lookup throw, with the quoted description naming the field or method in
   * the message.
   */
  @UiThread
  public FlightOneFgt_ViewBinding(final FlightOneFgt target, View source) {
    this.target = target;

    // Reused scratch variable that holds each clickable view between its lookup, its cast, its
    // save in a *Click field and its listener setup.
    View view;
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvStartAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_start_address_2, "field 'tvStartAddress2'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEndAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_end_address_2, "field 'tvEndAddress2'", TextView.class);
    // Clickable views go through two steps. findRequiredView fetches the raw View, whose
    // description mentions both the field and onClick. castView then checks the type against the
    // field alone, so a type error names only the field.
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onClick'");
    target.ivExchange = Utils.castView(view, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    ivExchangeClick = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick with the clicked view.
        // onClick must tell the sources apart by the view it receives, for example by its id. The
        // anonymous classes capture the constructor's target parameter, not this.target, so
        // clearing the field alone does not stop them.
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are stored as plain View with no cast, so any view type with these ids is
    // accepted.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbtLeft = Utils.findRequiredViewAsType(source, R.id.rbt_left, "field 'rbtLeft'", RadioButton.class);
    target.rbtRight = Utils.findRequiredViewAsType(source, R.id.rbt_right, "field 'rbtRight'", RadioButton.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    // The id ll_end_date goes into a field named endDate. It is kept as an uncast View, unlike
    // llStartDate below, which is cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'endDate' and method 'onClick'");
    target.endDate = view;
    endDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClick'");
    target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    llStartDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvStartWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_start_week_2, "field 'tvStartWeek2'", TextView.class);
    target.tvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time_2, "field 'tvStartTime2'", TextView.class);
    target.tvEndWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_end_week_2, "field 'tvEndWeek2'", TextView.class);
    // Unlike endDate, endDate2 is looked up without a click listener, so a tap on ll_end_date_2
    // does not reach onClick through this binding.
    target.endDate2 = Utils.findRequiredView(source, R.id.ll_end_date_2, "field 'endDate2'");
    view = Utils.findRequiredView(source, R.id.ll_start_date_2, "field 'llStartDate2' and method 'onClick'");
    target.llStartDate2 = Utils.castView(view, R.id.ll_start_date_2, "field 'llStartDate2'", LinearLayout.class);
    llStartDate2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_2, "field 'rlLeft2' and method 'onClick'");
    target.rlLeft2 = Utils.castView(view, R.id.rl_left_2, "field 'rlLeft2'", RelativeLayout.class);
    rlLeft2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_2, "field 'rlRight2' and method 'onClick'");
    target.rlRight2 = Utils.castView(view, R.id.rl_right_2, "field 'rlRight2'", RelativeLayout.class);
    rlRight2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyExpand = Utils.findRequiredViewAsType(source, R.id.ly_expand, "field 'lyExpand'", LinearLayout.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", LinearLayout.class);
    // The viewpager id is bound as AutoHeightViewPager. A plain ViewPager in the layout under this
    // id would fail the type check.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", AutoHeightViewPager.class);
    target.rgDot = Utils.findRequiredViewAsType(source, R.id.rg_dot, "field 'rgDot'", RadioGroup.class);
    // The layout id ll_2 is stored in the field llBottom, so search the layout for ll_2 when
    // changing this view.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'llBottom'", LinearLayout.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivNumber1 = Utils.findRequiredView(source, R.id.iv_number_1, "field 'ivNumber1'");
    target.content_view = Utils.findRequiredView(source, R.id.content_view, "field 'content_view'");
    target.content_ll = Utils.findRequiredView(source, R.id.content_ll, "field 'content_ll'");
    // The layout id fq_iv_bg is stored in the field iv_bg as an untyped View.
    target.iv_bg = Utils.findRequiredView(source, R.id.fq_iv_bg, "field 'iv_bg'");
    view = Utils.findRequiredView(source, R.id.tv_view_more_application, "field 'tvViewMoreApplication' and method 'onClick'");
    target.tvViewMoreApplication = Utils.castView(view, R.id.tv_view_more_application, "field 'tvViewMoreApplication'", TextView.class);
    tvViewMoreApplicationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewApplication = Utils.findRequiredViewAsType(source, R.id.recyclerView_application_plane, "field 'recyclerViewApplication'", RecyclerView.class);
    target.layoutApplication = Utils.findRequiredViewAsType(source, R.id.ll_layout_application, "field 'layoutApplication'", LinearLayout.class);
    // The field name does not match the layout id. The view with id ll_plane_epidemic_prevention
    // is stored as linearLayoutPlaneTip and also forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ll_plane_epidemic_prevention, "field 'linearLayoutPlaneTip' and method 'onClick'");
    target.linearLayoutPlaneTip = Utils.castView(view, R.id.ll_plane_epidemic_prevention, "field 'linearLayoutPlaneTip'", LinearLayout.class);
    linearLayoutPlaneTipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description is only "method 'onClick'" because the target has no field for this view.
    // The view is still required, so removing iv_exchange_2 from the layout makes binding throw.
    view = Utils.findRequiredView(source, R.id.iv_exchange_2, "method 'onClick'");
    ivExchange2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as iv_exchange_2. Only the listener is attached, and lyExpandTitleClick is the
    // sole reference used to detach it in unbind.
    view = Utils.findRequiredView(source, R.id.ly_expand_title, "method 'onClick'");
    lyExpandTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through, or the views and listeners below stay
   * attached. A second call, after target has been cleared, throws IllegalStateException instead
   * of failing partway through.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the field can be cleared first. The rest of the method then works on
    // the local reference, and any re-entrant or repeated call sees null and throws.
    FlightOneFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields lets the fragment outlive its view hierarchy without
    // holding the old views. Code in the target that reads these fields after unbind will get
    // null.
    target.tvStartAddress = null;
    target.tvStartAddress2 = null;
    target.tvEndAddress = null;
    target.tvEndAddress2 = null;
    target.ivExchange = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.viewThree = null;
    target.tvQuery = null;
    target.rbtLeft = null;
    target.rbtRight = null;
    target.tvStartWeek = null;
    target.tvEndWeek = null;
    target.endDate = null;
    target.llStartDate = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.ivExpand = null;
    target.tvStartWeek2 = null;
    target.tvStartTime2 = null;
    target.tvEndWeek2 = null;
    target.endDate2 = null;
    target.llStartDate2 = null;
    target.rlLeft2 = null;
    target.rlRight2 = null;
    target.lyExpand = null;
    target.hot = null;
    target.pager = null;
    target.rgDot = null;
    target.llBottom = null;
    target.root = null;
    target.tvDay = null;
    target.ivNumber1 = null;
    target.content_view = null;
    target.content_ll = null;
    target.iv_bg = null;
    target.tvViewMoreApplication = null;
    target.recyclerViewApplication = null;
    target.layoutApplication = null;
    target.linearLayoutPlaneTip = null;

    // Each listener captured the target, so removing it breaks the view-to-target reference. The
    // *Click fields are nulled afterward so this binding no longer holds the views either. A null
    // *Click field here would mean the constructor never finished, because every one of them is
    // set there.
    ivExchangeClick.setOnClickListener(null);
    ivExchangeClick = null;
    tvOneClick.setOnClickListener(null);
    tvOneClick = null;
    tvTwoClick.setOnClickListener(null);
    tvTwoClick = null;
    tvThreeClick.setOnClickListener(null);
    tvThreeClick = null;
    tvQueryClick.setOnClickListener(null);
    tvQueryClick = null;
    endDateClick.setOnClickListener(null);
    endDateClick = null;
    llStartDateClick.setOnClickListener(null);
    llStartDateClick = null;
    rlLeftClick.setOnClickListener(null);
    rlLeftClick = null;
    rlRightClick.setOnClickListener(null);
    rlRightClick = null;
    llStartDate2Click.setOnClickListener(null);
    llStartDate2Click = null;
    rlLeft2Click.setOnClickListener(null);
    rlLeft2Click = null;
    rlRight2Click.setOnClickListener(null);
    rlRight2Click = null;
    tvViewMoreApplicationClick.setOnClickListener(null);
    tvViewMoreApplicationClick = null;
    linearLayoutPlaneTipClick.setOnClickListener(null);
    linearLayoutPlaneTipClick = null;
    // These last two views have no target field, so detaching them here is the only cleanup they
    // get.
    ivExchange2Click.setOnClickListener(null);
    ivExchange2Click = null;
    lyExpandTitleClick.setOnClickListener(null);
    lyExpandTitleClick = null;
  }
}
