/*
 * Small Android resource helpers: they load a drawable or color by id through the call the running
 * API level offers, and they read an EditText's text or its length, giving empty results in place
 * of null.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.view.View;
import android.widget.EditText;

public class ResourceUtils {

    public static void setBackgroundDrawable(View view, int id, Context context) {
        try {
            Drawable drawable = getDrawableRes(id, context);
            view.setBackground(drawable);
        } catch (Exception e) {
            // Any failure, such as a bad resource id or a null view, is only printed, and the
            // view's background stays as it was.
            e.printStackTrace();
        }
    }

    public static Drawable getDrawableRes(int id, Context context) {
        Drawable drawable;
        // Context.getDrawable exists only from API 21, so older devices go through Resources.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = context.getResources().getDrawable(id);

        } else {
            drawable = context.getDrawable(id);

        }
        return drawable;
    }

    @ColorInt
    public static int getColorResource(@ColorRes int id, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.getResources().getColor(id);
        } else {
            return context.getColor(id);
        }
    }

    public static String getText(EditText editText) {
        if (editText.getText() != null) {
            return editText.getText().toString();
        }
        return "";
    }

    public static int getLength(EditText editText) {
        if (editText.getText() != null) {
            return editText.getText().toString().length();
        }
        return 0;
    }
}
