/*
 * Binds UserGuideH5Aty's tvCall field to the R.id.tv_call_me TextView, failing if the view is
 * absent, and clears the field again on unbind.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class UserGuideH5Aty_ViewBinding implements Unbinder {
    private UserGuideH5Aty target;

    @UiThread
    public UserGuideH5Aty_ViewBinding(UserGuideH5Aty target) {
        // With no view given, the lookup searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserGuideH5Aty_ViewBinding(UserGuideH5Aty target, View source) {
        this.target = target;
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvCall'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserGuideH5Aty target = this.target;
        // A second unbind throws, because the first one nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCall = null;

    }
}
