/*
 * Wires ten views of the flight price query screen to the screen's onClick method and later
 * unwires them. The constructor looks up each view by id under a root view, keeps the reference
 * and attaches one shared click listener. unbind may be called once, after which every listener
 * and view reference is dropped.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

/** Hand-written binding of the Kotlin screen QueryPlanePriceAty (its @OnClick method). */
public final class QueryPlanePriceAty_ViewBinding implements Unbinder {
  private QueryPlanePriceAty target;

  private View rbSingleView;
  private View rbRoundView;
  private View tvStartCityView;
  private View tvEndCityView;
  private View tvStartTimeView;
  private View tvBackTimeView;
  private View tvSeatTypeView;
  private View ivAddView;
  private View ivSubView;
  private View btnSubmitView;

  @UiThread
  public QueryPlanePriceAty_ViewBinding(QueryPlanePriceAty target) {
    // Uses the window's decor view as the search root, so the screen's content must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryPlanePriceAty_ViewBinding(final QueryPlanePriceAty target, View source) {
    this.target = target;

    // One listener serves all ten views, so onClick must tell them apart by the View it receives.
    // ButterKnife's DebouncingOnClickListener drops clicks that follow each other too closely, so
    // a fast double tap on submit reaches onClick once.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    View view;
    // findRequiredView throws if the id is missing under source and puts the given description in
    // the message. A layout lacking any of these ids therefore fails at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.rb_single, "method 'onClick'");
    rbSingleView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.rb_round, "method 'onClick'");
    rbRoundView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_start_city, "method 'onClick'");
    tvStartCityView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_end_city, "method 'onClick'");
    tvEndCityView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onClick'");
    tvStartTimeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_back_time, "method 'onClick'");
    tvBackTimeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_seat_type, "method 'onClick'");
    tvSeatTypeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    ivAddView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'onClick'");
    ivSubView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw, because the check then sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the views from calling into the screen after unbind, and
    // nulling the fields lets the views be released.
    rbSingleView.setOnClickListener(null);
    rbSingleView = null;
    rbRoundView.setOnClickListener(null);
    rbRoundView = null;
    tvStartCityView.setOnClickListener(null);
    tvStartCityView = null;
    tvEndCityView.setOnClickListener(null);
    tvEndCityView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvBackTimeView.setOnClickListener(null);
    tvBackTimeView = null;
    tvSeatTypeView.setOnClickListener(null);
    tvSeatTypeView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
