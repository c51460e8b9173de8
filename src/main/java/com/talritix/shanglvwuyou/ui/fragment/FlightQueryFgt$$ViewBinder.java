/*
 * Connects the flight query screen's views to the fragment and sends their clicks to a single
 * handler. bind looks up each view by id in source and casts it into the matching field on target.
 * For clickable views it also attaches a listener that forwards to target.onClick, so
 * FlightQueryFgt tells the views apart by id. unbind clears the fields again, so bind must run
 * before the fragment touches any of them.
 */
package com.talritix.shanglvwuyou.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

/**
 * T is bounded by FlightQueryFgt so bind can assign its package-visible fields directly; every
 * field written here must stay non-private there.
 */
public class FlightQueryFgt$$ViewBinder<T extends com.talritix.shanglvwuyou.ui.fragment.FlightQueryFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, and ButterKnife puts it in the error it
    // raises when the id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = finder.castView(view, R.id.tv_start_address, "field 'tvStartAddress'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // which keeps a double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
    target.tvEndAddress = finder.castView(view, R.id.tv_end_address, "field 'tvEndAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onClick'");
    target.ivExchange = finder.castView(view, R.id.iv_exchange, "field 'ivExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shipping_space, "field 'tvShippingSpace' and method 'onClick'");
    target.tvShippingSpace = finder.castView(view, R.id.tv_shipping_space, "field 'tvShippingSpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewEnd is a plain View, so the result is stored without castView and it gets no click
    // listener.
    view = finder.findRequiredView(source, R.id.view_end, "field 'viewEnd'");
    target.viewEnd = view;
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both date rows are bound only as fields; the fragment shows or hides lyEndTime when the trip
    // type changes.
    view = finder.findRequiredView(source, R.id.ly_end_time, "field 'lyEndTime'");
    target.lyEndTime = finder.castView(view, R.id.ly_end_time, "field 'lyEndTime'");
    view = finder.findRequiredView(source, R.id.ly_start_time, "field 'lyStartTime'");
    target.lyStartTime = finder.castView(view, R.id.ly_start_time, "field 'lyStartTime'");
    view = finder.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = finder.castView(view, R.id.tv_query, "field 'tvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, so only its listener is set and unbind has nothing of its own
    // to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the fragment keeps no view references after its views
   * go; the listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.ivExchange = null;
    target.tvStartTime = null;
    target.tvShippingSpace = null;
    target.tvEndTime = null;
    target.viewEnd = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.lyEndTime = null;
    target.lyStartTime = null;
    target.tvQuery = null;
  }
}
