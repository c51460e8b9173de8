/*
 * Binds AssOrderDetailAty's WebView and MultipleStatusView from the layout, and clears both on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;

public class AssOrderDetailAty_ViewBinding implements Unbinder {
    private AssOrderDetailAty target;

    @UiThread
    public AssOrderDetailAty_ViewBinding(AssOrderDetailAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssOrderDetailAty_ViewBinding(AssOrderDetailAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted field name is used in that error message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'webView'", WebView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AssOrderDetailAty target = this.target;
        // A second unbind throws, because target was cleared to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.multipleStatusView = null;
    }
}
