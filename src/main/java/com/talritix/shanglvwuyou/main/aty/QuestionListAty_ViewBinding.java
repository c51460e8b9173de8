/*
 * Binds the question list screen's status view and RecyclerView by id into the activity's fields
 * and releases them on unbind. Given only the activity, it searches the window's decor view.
 * unbind clears the stored target before nulling the fields, so it can run once and later calls
 * throw IllegalStateException.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class QuestionListAty_ViewBinding implements Unbinder {
  private QuestionListAty target;

  @UiThread
  public QuestionListAty_ViewBinding(QuestionListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListAty_ViewBinding(QuestionListAty target, View source) {
    this.target = target;

    // A missing or mistyped view makes these lookups fail, with the quoted field name in the
    // error.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'questionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.questionList = null;
  }
}
