/*
 * Connects EditContactPersonAty to its layout. bind finds each view by id in source, stores the
 * complete button and the three text fields in the activity, and routes clicks on complete and
 * back to the activity's onClick. Back is bound only for its click, so unbind clears just the four
 * stored fields.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.shanglvwuyou.R;

public class EditContactPersonAty$$ViewBinder<T extends com.talritix.shanglvwuyou.ui.EditContactPersonAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the error raised when this id is missing from the bound
    // layout.
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cedt_name, "field 'cedtName'");
    target.cedtName = finder.castView(view, R.id.cedt_name, "field 'cedtName'");
    view = finder.findRequiredView(source, R.id.cedt_phone, "field 'cedtPhone'");
    target.cedtPhone = finder.castView(view, R.id.cedt_phone, "field 'cedtPhone'");
    view = finder.findRequiredView(source, R.id.cedt_email, "field 'cedtEmail'");
    target.cedtEmail = finder.castView(view, R.id.cedt_email, "field 'cedtEmail'");
    // The back view gets a debouncing listener like complete, so a fast double tap calls onClick
    // only once.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvComplete = null;
    target.cedtName = null;
    target.cedtPhone = null;
    target.cedtEmail = null;
  }
}
