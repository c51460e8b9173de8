/*
 * Attaches the flight list screen's views to the matching fields of a FlightListAty and releases
 * them again. bind looks up each required view by id in the given source, casts it to the field's
 * type and assigns it, then wires the back button to the screen's onClick. unbind nulls the same
 * five fields, so the screen stops holding view references once unbound.
 */
package com.talritix.shanglvwuyou.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.custumview.MultipleStatusView;

public class FlightListAty$$ViewBinder<T extends FlightListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every one of these ids must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.lv_parent, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.lv_parent, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.content_view, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    view = finder.findRequiredView(source, R.id.tv_one_time, "field 'tvOneTime'");
    target.tvOneTime = finder.castView(view, R.id.tv_one_time, "field 'tvOneTime'");
    view = finder.findRequiredView(source, R.id.tv_one_address, "field 'tvOneAddress'");
    target.tvOneAddress = finder.castView(view, R.id.tv_one_address, "field 'tvOneAddress'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The debouncing wrapper drops rapid repeat taps before forwarding a single tap to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the back button's listener is left as set in
    // bind.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;
    target.tvOneTime = null;
    target.tvOneAddress = null;
  }
}
