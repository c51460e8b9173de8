/*
 * Binds AssOrderListWebAty's title arrow, popup overlay, WebView, status view and title bar from
 * the layout, and clears all five fields on unbind. The one-argument constructor uses the window's
 * decor view as the root. Each lookup is required, so a missing id fails during binding instead of
 * leaving a null field for later use.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class AssOrderListWebAty_ViewBinding implements Unbinder {
    private AssOrderListWebAty target;

    @UiThread
    public AssOrderListWebAty_ViewBinding(AssOrderListWebAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssOrderListWebAty_ViewBinding(AssOrderListWebAty target, View source) {
        this.target = target;

        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
        // emptyPop is bound as a plain View, so no type cast is needed.
        target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'webView'", WebView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssOrderListWebAty target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCenter = null;
        target.emptyPop = null;
        target.webView = null;
        target.multipleStatusView = null;
        target.titleLayout = null;
    }
}
