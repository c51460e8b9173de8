/*
 * Shows toasts. show reuses one cached long toast at a chosen gravity. The showBlue variants
 * inflate the customview_blue layout into a fresh short toast. The last two methods skip the
 * main-thread check that the others apply.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talritix.basiclib.R;

public class ToastUtil {
    public static boolean isShow = true;
    private ToastUtil() {
        // Throwing here blocks instantiation even through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Shared by both show overloads and built with the application context, so it holds no
     * reference to an Activity.
     */
    private static Toast toast;

    public static void show(Context context, CharSequence hint) {
        show(context, hint, Gravity.BOTTOM);
    }

    public static void show(Context context, CharSequence hint, int location) {
        // Calls from any thread other than the main one are dropped silently, and no toast
        // appears.
        if (Looper.myLooper()!=Looper.getMainLooper()){
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), hint, Toast.LENGTH_LONG);
        } else {
            // Reusing the toast replaces the text of one already on screen instead of queuing
            // another; its duration stays LENGTH_LONG.
            toast.setText(hint);
        }
        // 200 is a y offset in pixels from the chosen gravity edge.
        toast.setGravity(location, 0, 200);
        toast.show();
    }

    public static void showBlue(Context context, String msg) {
        if (Looper.myLooper()!=Looper.getMainLooper()){
            return;
        }
        Toast toast = new Toast(context.getApplicationContext());
        View mBlue = LayoutInflater.from(context).inflate(R.layout.customview_blue, null);
        TextView tv = mBlue.findViewById(R.id.tv);
        tv.setText(msg);
        toast.setView(mBlue);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * @param context
     * @param msg
     * @param resId   显示内容文本背景
     */
    public static void showBlue(Context context, String msg, @DrawableRes int resId) {
        if (Looper.myLooper()!=Looper.getMainLooper()){
            return;
        }
        Toast toast = new Toast(context.getApplicationContext());
        View mBlue = LayoutInflater.from(context).inflate(R.layout.customview_blue, null);
        TextView tv = mBlue.findViewById(R.id.tv);
        tv.setBackgroundResource(resId);
        tv.setText(msg);
        toast.setView(mBlue);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 自定义样式的短提示，布局用调用方给的inflater填充
     */
    public static void showCustomShort(Context context, LayoutInflater inflater, String msg) {
        // There is no main-thread check here, so callers must run on a thread with a Looper, as
        // Toast requires.
        Toast toast = new Toast(context.getApplicationContext());
        View view = inflater.inflate(R.layout.customview_blue, null);
        ((TextView) view.findViewById(R.id.tv)).setText(msg);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
