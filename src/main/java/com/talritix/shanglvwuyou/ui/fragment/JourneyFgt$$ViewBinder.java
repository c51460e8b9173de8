/*
 * Looks up the views that JourneyFgt marks with @BindView inside the given source, casts them into
 * its fields, and hooks the ly_journey view to the fragment's onClick through a debouncing
 * listener. bind runs when the fragment calls ButterKnife.bind, and unbind clears the fields
 * again.
 */
package com.talritix.shanglvwuyou.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.custumview.MultipleStatusView;

public class JourneyFgt$$ViewBinder<T extends JourneyFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    // The content_view id feeds the swipeRefreshLayout field, so the layout's content_view must be
    // a SwipeRefreshLayout or castView fails.
    view = finder.findRequiredView(source, R.id.content_view, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.content_view, "field 'swipeRefreshLayout'");
    // Only a listener is set here; ly_journey has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ly_journey, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tabLayout = null;
    target.multiplestatusview = null;
    target.swipeRefreshLayout = null;
  }
}
