/*
 * Finds the question detail screen's status view and its two text views by id and stores them in
 * the activity's fields, then sets those fields back to null on unbind. The one-argument
 * constructor searches the activity window's decor view. The binding holds its target only until
 * the first unbind, and a second call throws because the target is already cleared.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class QuestionDetailAty_ViewBinding implements Unbinder {
  private QuestionDetailAty target;

  @UiThread
  public QuestionDetailAty_ViewBinding(QuestionDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailAty_ViewBinding(QuestionDetailAty target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another class, and the quoted
    // text names the field in that error.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.tvQuestion = null;
    target.tvQuestionContent = null;
  }
}
