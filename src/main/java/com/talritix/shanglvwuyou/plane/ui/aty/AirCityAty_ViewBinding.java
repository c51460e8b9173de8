/*
 * Wires the two clickable views rl_right and rl_left of AirCityAty to its onClick method through
 * debouncing click listeners, and keeps references to both views so unbind can detach the
 * listeners later. Construction must happen after the layout is set, since findRequiredView fails
 * when an id is missing, and unbind may be called only once.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.shanglvwuyou.R;

public class AirCityAty_ViewBinding implements Unbinder {
    private AirCityAty target;

    private View rlRightView;
    private View rlLeftView;

    @UiThread
    public AirCityAty_ViewBinding(AirCityAty target) {
        // Uses the window's decor view as the search root, so both ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirCityAty_ViewBinding(final AirCityAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_left, "method 'onClick'");
        rlLeftView = view;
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
        // A second unbind throws instead of passing silently, because the view fields are already
        // null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        rlRightView.setOnClickListener(null);
        rlRightView = null;
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;

    }
}
