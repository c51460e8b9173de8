/*
 * Attaches the two password fields of ResetPwdThreeStepAty and routes clicks on the save button
 * through a debouncing listener to the activity's onClick. unbind clears the fields, detaches the
 * listener and may be called only once.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class ResetPwdThreeStepAty_ViewBinding implements Unbinder {
  private ResetPwdThreeStepAty target;

  private View tvSaveView;

  @UiThread
  public ResetPwdThreeStepAty_ViewBinding(ResetPwdThreeStepAty target) {
    // The decor view must already contain the layout, so binding has to happen after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdThreeStepAty_ViewBinding(final ResetPwdThreeStepAty target, View source) {
    this.target = target;

    View view;
    target.cedtNewPassword = Utils.findRequiredViewAsType(source, R.id.cedt_new_password, "field 'cedtNewPassword'", ClearEditText.class);
    target.cedtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.cedt_confirm_password, "field 'cedtConfirmPassword'", ClearEditText.class);
    // The save button has no field in the activity. tvSaveView keeps it only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdThreeStepAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cedtNewPassword = null;
    target.cedtConfirmPassword = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
