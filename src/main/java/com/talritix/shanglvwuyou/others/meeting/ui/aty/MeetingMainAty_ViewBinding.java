/*
 * Connects MeetingMainAty's lyParent and multipleStatusView fields, and tv_edit's click, to views
 * found under a root view, and unbind undoes all of it. The single-argument constructor uses the
 * window's decor view as that root. Clicks pass through a DebouncingOnClickListener before
 * reaching target.onClick.
 */
package com.talritix.shanglvwuyou.others.meeting.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class MeetingMainAty_ViewBinding implements Unbinder {
  private MeetingMainAty target;

  /**
   * Keeps the tv_edit view so that unbind can detach its click listener.
   */
  private View view7f090878;

  @UiThread
  public MeetingMainAty_ViewBinding(MeetingMainAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingMainAty_ViewBinding(final MeetingMainAty target, View source) {
    this.target = target;

    View view;
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view7f090878 = view;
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
    MeetingMainAty target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyParent = null;
    target.multipleStatusView = null;

    view7f090878.setOnClickListener(null);
    view7f090878 = null;
  }
}
