/*
 * Wraps either an activity or a view and resolves findById against whichever one was given; each
 * factory method sets exactly one of them.
 */
package com.talritix.basiclib.util;

import android.app.Activity;
import android.view.View;

/**
 * 在activity或view中查找控件
 */
public class UI {

    private final Activity activity;
    private final View view;

    private UI(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static UI create(Activity activity) {
        return new UI(activity, null);
    }

    public static UI create(View view) {
        return new UI(null, view);
    }

    public View findById(int id) {
        if (activity != null) {
            return activity.findViewById(id);
        }
        // The activity takes precedence; when neither is set, null is returned.
        return view == null ? null : view.findViewById(id);
    }
}
