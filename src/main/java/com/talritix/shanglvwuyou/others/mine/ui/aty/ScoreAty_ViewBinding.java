/*
 * Looks up the name text view in ScoreAty's layout and assigns it to tv_name. Binding fails if the
 * id is missing or the view is not a TextView. unbind sets the field back to null and throws if it
 * is called a second time.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class ScoreAty_ViewBinding implements Unbinder {
  private ScoreAty target;

  @UiThread
  public ScoreAty_ViewBinding(ScoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreAty_ViewBinding(ScoreAty target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
