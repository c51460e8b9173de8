/*
 * Looks up the views the FlightTwoFgt fragment needs from its inflated root, stores them in the
 * fragment's fields, and sends clicks on ten of them to the fragment's single onClick(View), which
 * must tell them apart by the clicked view. Each clickable view is also kept in a private field
 * here so unbind() can later detach its listener. The constructor needs the inflated source view,
 * and unbind() may run only once; a second call throws. Lookups fail fast: a missing id or a view
 * of the wrong class throws during binding instead of leaving a null field.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class FlightTwoFgt_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private FlightTwoFgt target;

  /**
   * Clickable views, kept only so unbind() can remove their listeners; the views for
   * ly_expand_title and ll_query_plane_price have no matching field in the fragment.
   */
  private View ivExchangeView;
  private View tvOneView;
  private View tvTwoView;
  private View tvQueryView;
  private View endDateView;
  private View llStartDateView;
  private View rlLeftView;
  private View rlRightView;
  private View lyExpandTitleView;
  private View llQueryPlanePriceView;

  @UiThread
  public FlightTwoFgt_ViewBinding(final FlightTwoFgt target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message raised when the id is not found
    // under source or the view is not a TextView.
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    // The view is fetched once as a plain View, cast separately for the fragment's typed field,
    // and reused for the listener, so the field and the listener refer to the same instance.
    View view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onClick'");
    target.ivExchange = Utils.castView(view, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    ivExchangeView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // current one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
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
    // endDate is assigned without a cast, so the fragment receives a plain View even though the id
    // names a layout.
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'endDate' and method 'onClick'");
    target.endDate = view;
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClick'");
    target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.lyExpand = Utils.findRequiredViewAsType(source, R.id.ly_expand, "field 'lyExpand'", LinearLayout.class);
    // castView fails at bind time if the layout declares some other class than AutoHeightViewPager
    // under viewpager.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", AutoHeightViewPager.class);
    target.rgDot = Utils.findRequiredViewAsType(source, R.id.rg_dot, "field 'rgDot'", RadioGroup.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // content_view is bound as a plain View with no type check.
    target.content_view = Utils.findRequiredView(source, R.id.content_view, "field 'content_view'");
    // These last two views get only a click listener; nothing is written into the fragment for
    // them.
    view = Utils.findRequiredView(source, R.id.ly_expand_title, "method 'onClick'");
    lyExpandTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_query_plane_price, "method 'onClick'");
    llQueryPlanePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view references and detaches each listener the constructor installed, so
   * neither side keeps the other's views alive once the view is gone. Subclasses overriding it
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlightTwoFgt target = this.target;
    // target is copied to a local and nulled first, so a second call finds null and throws instead
    // of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.ivExchange = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvOne = null;
    target.tvTwo = null;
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
    target.lyExpand = null;
    target.pager = null;
    target.rgDot = null;
    target.iv_bg = null;
    target.content_view = null;

    // Each listener is set to null before its view reference is dropped, so the view no longer
    // holds an anonymous listener that references the fragment.
    ivExchangeView.setOnClickListener(null);
    ivExchangeView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    lyExpandTitleView.setOnClickListener(null);
    lyExpandTitleView = null;
    llQueryPlanePriceView.setOnClickListener(null);
    llQueryPlanePriceView = null;
  }
}
