/*
 * Wires the views of the first password-reset screen into ResetPwdFirstStepAty and clears them
 * again. The constructor looks up each view by resource id under the given root and assigns it to
 * the activity's field. For five clickable views it also installs a debouncing listener that
 * forwards every click to the activity's single onClick(View), so that method has to tell the
 * views apart by id. The clickable views are kept in this object's own fields so unbind can detach
 * their listeners. unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class ResetPwdFirstStepAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and unbind treats a null
   * value as a second call.
   */
  private ResetPwdFirstStepAty target;

  private View ivCodeView;

  private View tvGetCodeView;

  private View lyFindByPhoneView;

  private View lyFindByEmailView;

  private View tvNextView;

  @UiThread
  public ResetPwdFirstStepAty_ViewBinding(ResetPwdFirstStepAty target) {
    // Uses the window's decor view as the search root, so every id must sit in the activity's
    // content hierarchy and this must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdFirstStepAty_ViewBinding(final ResetPwdFirstStepAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so a layout change fails here at bind time rather than later.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.cedt_phone, "field 'editPhone'", EditText.class);
    target.editIvCode = Utils.findRequiredViewAsType(source, R.id.edit_iv_code, "field 'editIvCode'", EditText.class);
    target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onClick'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // Debouncing listeners share one gate, so a second tap on any of these views is dropped if it
    // comes before the main thread runs again after the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_find_by_phone, "field 'lyFindByPhone' and method 'onClick'");
    target.lyFindByPhone = Utils.castView(view, R.id.ly_find_by_phone, "field 'lyFindByPhone'", LinearLayout.class);
    lyFindByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain View lookup with no cast and no click listener, the same as for linePhone and
    // lineCode.
    target.lineEmail = Utils.findRequiredView(source, R.id.line_email, "field 'lineEmail'");
    view = Utils.findRequiredView(source, R.id.ly_find_by_email, "field 'lyFindByEmail' and method 'onClick'");
    target.lyFindByEmail = Utils.castView(view, R.id.ly_find_by_email, "field 'lyFindByEmail'", LinearLayout.class);
    lyFindByEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'linePhone'");
    target.lineCode = Utils.findRequiredView(source, R.id.line_code, "field 'lineCode'");
    // tv_next has no field in the activity, so the view is held only here so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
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
    ResetPwdFirstStepAty target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views of this layout.
    target.editPhone = null;
    target.editIvCode = null;
    target.editPhoneCode = null;
    target.ivCode = null;
    target.tvGetCode = null;
    target.lyFindByPhone = null;
    target.lineEmail = null;
    target.lyFindByEmail = null;
    target.linePhone = null;
    target.lineCode = null;

    // Removing each listener breaks the reference from the view back to the activity through the
    // anonymous listener.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    lyFindByPhoneView.setOnClickListener(null);
    lyFindByPhoneView = null;
    lyFindByEmailView.setOnClickListener(null);
    lyFindByEmailView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
