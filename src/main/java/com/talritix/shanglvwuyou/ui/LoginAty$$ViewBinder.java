/*
 * Binds the login screen's widgets to a LoginAty (or subclass) and sends its clicks to that
 * activity. bind looks up each required view by id in source, casts it to its field type and
 * assigns it to target. The login and forgot-password views get debouncing listeners that forward
 * to target.onClick. unbind clears the four fields that bind set.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class LoginAty$$ViewBinder<T extends LoginAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.cedt_account, "field 'cedtAccount'");
    target.cedtAccount = (ClearEditText) finder.castView(view, R.id.cedt_account, "field 'cedtAccount'");
    view = (View) finder.findRequiredView(source, R.id.cedt_pwd, "field 'cedtPwd'");
    target.cedtPwd = (ClearEditText) finder.castView(view, R.id.cedt_pwd, "field 'cedtPwd'");
    view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    // The debouncing listener suppresses rapid repeat clicks, then hands the clicked view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The forgot-password view has no field, so it is looked up only to attach a listener, and
    // unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.cedtAccount = null;
    target.cedtPwd = null;
    target.checkbox = null;
    target.tvLogin = null;
  }
}
