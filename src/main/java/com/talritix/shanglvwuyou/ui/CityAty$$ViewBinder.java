/*
 * Looks up the six views the city picker screen uses by resource id in the given source and stores
 * them in the matching fields of the activity, then clears those fields again on unbind.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.basiclib.custumview.SideBar;

public class CityAty$$ViewBinder<T extends com.talritix.shanglvwuyou.ui.CityAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is found with a required lookup and then cast to the field's type; the quoted
    // field name is only used in the error message when the lookup or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = (View) finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = (ClearEditText) finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
    view = (View) finder.findRequiredView(source, R.id.sortlist, "field 'sortListView'");
    target.sortListView = (ListView) finder.castView(view, R.id.sortlist, "field 'sortListView'");
    view = (View) finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = (TextView) finder.castView(view, R.id.dialog, "field 'dialog'");
    view = (View) finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    // No explicit cast is written here; the type returned by castView is inferred from the SideBar
    // field it is assigned to.
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = (View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = (FrameLayout) finder.castView(view, R.id.content_view, "field 'contentView'");
  }

  /**
   * Lists the same six fields that bind sets, so the activity keeps no view references after
   * unbinding; a field added to bind should also be cleared here.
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
