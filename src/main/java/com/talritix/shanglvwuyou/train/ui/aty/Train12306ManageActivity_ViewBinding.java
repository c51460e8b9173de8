/*
 * Connects Train12306ManageActivity's annotated fields and its onClick handler to views found
 * under a root view, and undoes this on unbind. The constructor looks up each required view,
 * casting it to the field's type. Clicks on the agreement text and the bind button go through
 * DebouncingOnClickListener to target.onClick. unbind clears the fields and listeners and may run
 * only once.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class Train12306ManageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private Train12306ManageActivity target;

  /**
   * Keeps the agreement view so that unbind can detach its listener.
   */
  private View view2131298127;

  /**
   * Keeps the bind button so that unbind can detach its listener.
   */
  private View view2131296325;

  @UiThread
  public Train12306ManageActivity_ViewBinding(Train12306ManageActivity target) {
    // With no root given, the activity window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Train12306ManageActivity_ViewBinding(final Train12306ManageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is absent or of another type.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", ClearEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_agreement, "field 'tvTip'", TextView.class);
    view2131298127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    view2131296325 = view;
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
    Train12306ManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.checkBox = null;
    target.tvTip = null;
    target.btnBind = null;

    view2131298127.setOnClickListener(null);
    view2131298127 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
