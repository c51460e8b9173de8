/*
 * Fills FourVipAty's three @BindView fields from a view tree and clears them again on unbind. The
 * one-argument constructor searches the activity's decor view. The required lookups fail with an
 * exception naming the field when an id is missing, and unbind throws on a second call.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class FourVipAty_ViewBinding implements Unbinder {
  private FourVipAty target;

  @UiThread
  public FourVipAty_ViewBinding(FourVipAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FourVipAty_ViewBinding(FourVipAty target, View source) {
    this.target = target;

    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourVipAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three fields are cleared; webView and multipleStatusView, looked up in onCreate,
    // are left as they are.
    target.ivCenter = null;
    target.emptyPop = null;
    target.titleLayout = null;
  }
}
