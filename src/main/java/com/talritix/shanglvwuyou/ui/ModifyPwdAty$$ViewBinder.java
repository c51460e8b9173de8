/*
 * Binds the change-password screen's widgets to a ModifyPwdAty (or subclass) and sends its clicks
 * to that activity. bind finds each required view by id in source, casts it and stores it in the
 * target's field. The save and back views get debouncing listeners that call target.onClick, which
 * tells them apart by view id. unbind nulls the four fields bind assigned.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class ModifyPwdAty$$ViewBinder<T extends ModifyPwdAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.cedt_old_password, "field 'cedtOldPassword'");
    target.cedtOldPassword = (ClearEditText) finder.castView(view, R.id.cedt_old_password, "field 'cedtOldPassword'");
    view = (View) finder.findRequiredView(source, R.id.cedt_new_password, "field 'cedtNewPassword'");
    target.cedtNewPassword = (ClearEditText) finder.castView(view, R.id.cedt_new_password, "field 'cedtNewPassword'");
    view = (View) finder.findRequiredView(source, R.id.cedt_confirm_password, "field 'cedtConfirmPassword'");
    target.cedtConfirmPassword = (ClearEditText) finder.castView(view, R.id.cedt_confirm_password, "field 'cedtConfirmPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The same listener type is used for both views; it suppresses rapid repeat clicks before
    // delegating to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is looked up only to attach a click listener, so it has no field and unbind
    // does not touch it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared; click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.cedtOldPassword = null;
    target.cedtNewPassword = null;
    target.cedtConfirmPassword = null;
    target.tvSave = null;
  }
}
