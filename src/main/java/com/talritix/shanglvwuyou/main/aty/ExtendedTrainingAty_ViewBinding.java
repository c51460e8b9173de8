/*
 * Binds and unbinds the web view of ExtendedTrainingAty. Construction looks up the view with id
 * pdfView in the given root and stores it in target.webView, failing if the view is missing or of
 * another type. unbind clears both the field and the target reference.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class ExtendedTrainingAty_ViewBinding implements Unbinder {
  private ExtendedTrainingAty target;

  @UiThread
  public ExtendedTrainingAty_ViewBinding(ExtendedTrainingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendedTrainingAty_ViewBinding(ExtendedTrainingAty target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendedTrainingAty target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
