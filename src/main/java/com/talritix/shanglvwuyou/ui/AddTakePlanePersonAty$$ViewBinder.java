/*
 * Looks up each view of the add-passenger screen by its id, stores it in the screen's matching
 * field, and routes taps on the back and complete buttons to the screen's onClick through a
 * debouncing listener. unbind sets the same fields back to null. bind needs the layout already
 * inflated, because findRequiredView fails when an id is absent.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.basiclib.custumview.SideBar;

public class AddTakePlanePersonAty$$ViewBinder<T extends AddTakePlanePersonAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field assignment and the click listener both use the view just found, so the shared
    // local must not be reassigned between those two steps.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only get fields and no click handling from this binder.
    view = finder.findRequiredView(source, R.id.sortlist, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.sortlist, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
  }

  /**
   * Clears every field that bind set, so the screen stops holding its views after unbinding. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvComplete = null;
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.mClearEditText = null;
  }
}
