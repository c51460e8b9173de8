/*
 * Wires PersonalContactsActivity to its views. The constructor finds tv_add, recycler_view and
 * multiplestatusview in the given root, stores them in the activity's fields and routes tv_add
 * clicks to onClick through a DebouncingOnClickListener. unbind clears those fields and the
 * listener, and it throws if the bindings were already cleared.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class PersonalContactsActivity_ViewBinding implements Unbinder {
  private PersonalContactsActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View tvAddView;

  @UiThread
  public PersonalContactsActivity_ViewBinding(PersonalContactsActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalContactsActivity_ViewBinding(final PersonalContactsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if tv_add is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails at the check above instead of clearing
    // fields twice.
    this.target = null;

    target.tvAdd = null;
    target.recyclerView = null;
    target.multiplestatusview = null;

    // Removing the listener drops the view's reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
