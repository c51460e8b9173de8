/*
 * Binds the city-picking screen's views to its fields by id and sends taps on the back button to
 * its onClick through a debouncing listener. The other five views get fields only. unbind sets all
 * six fields back to null. bind needs the layout already inflated, because findRequiredView fails
 * when an id is absent.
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
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SideBar;

public class AirCityAty$$ViewBinder<T extends AirCityAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The click listener goes on the same view that was just stored, so this pairing must stay
    // together when the binding is edited.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
    view = finder.findRequiredView(source, R.id.sortlist, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.sortlist, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
  }

  /**
   * Clears each field that bind set, so any field added to bind also needs a line here.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.mClearEditText = null;
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.contentView = null;
  }
}
