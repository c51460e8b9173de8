/*
 * Binds the order-list screen's back icon, list, pull-to-refresh container and status view to the
 * activity's fields. Only the back icon is wired to onClick, through a debouncing listener. unbind
 * nulls the same four fields.
 */
package com.talritix.shanglvwuyou.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.custumview.MultipleStatusView;

public class PlaneTicketOrderListAty$$ViewBinder<T extends PlaneTicketOrderListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The refresh container's field is filled from the content_view id, so that view in the layout
    // must be a SwipeRefreshLayout or castView fails.
    view = finder.findRequiredView(source, R.id.content_view, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.content_view, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;
  }
}
