package com.talritix.shanglvwuyou.work;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.StubServerRule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the work tab's tests share: reading screens, answering the pickers a screen opens, reading the server's store. */
public final class WorkTesting {
    private WorkTesting() {
    }

    /** Every text shown on the screen (visible TextViews, in layout order), joined by "|". */
    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    public static String text(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join("|", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Waits until the screen shows the text. */
    public static void shows(Activity a, String s) throws InterruptedException {
        AppDriver.until(() -> text(a).contains(s));
        if (!text(a).contains(s)) throw new AssertionError("\"" + s + "\" not on " + a.getClass().getSimpleName() + ": " + text(a));
    }

    /**
     * Waits until the screen shows the text, then checks that a person sees it: the view showing
     * it is shown and has a part inside the window. Returns that view.
     */
    public static TextView seen(Activity a, String s) throws InterruptedException {
        shows(a, s);
        TextView shown = find(a.getWindow().getDecorView(), s);
        if (shown != null) { // scrolls it into view, as a person would
            shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        }
        AppDriver.until(() -> visible(find(a.getWindow().getDecorView(), s)));
        TextView v = find(a.getWindow().getDecorView(), s);
        if (!visible(v)) throw new AssertionError("\"" + s + "\" is hidden on " + a.getClass().getSimpleName());
        return v;
    }

    private static boolean visible(View v) {
        return v != null && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes further taps only after that). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the list row (of a RecyclerView or a ListView) that shows this text. */
    public static void tapRow(Activity a, String label) throws InterruptedException {
        shows(a, label);
        View v = find(a.getWindow().getDecorView(), label);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView) && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    /** Answers the screen the activity started for a result, as that screen would. */
    public static void answer(Activity a, int resultCode, Intent data) {
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, resultCode, data);
    }

    /**
     * Taps what shows this label in the newest window of the screen that has it (one of its
     * dialogs or pop-ups, or the screen itself): the label's nearest clickable view, or its row
     * when it sits in a list.
     */
    public static void press(Activity a, String label) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<View> windows = new ArrayList<>();
        windows.add(a.getWindow().getDecorView()); // the screen's own window (its context is not the activity)
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (owner(w.getContext()) == a) windows.add(w);
        }
        for (int w = windows.size() - 1; w >= 0; w--) {
            View v = find(windows.get(w), label);
            if (v == null) continue;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                v = (View) v.getParent();
            }
            if (!v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            } else {
                v.performClick();
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return;
        }
        throw new AssertionError("no \"" + label + "\" on " + a.getClass().getSimpleName());
    }

    private static Activity owner(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The visible TextView showing exactly this text (null when none). */
    public static TextView find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), label);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits until the record's field holds the value; returns the record. */
    public static JsonObject storedWhen(String collection, String key, String id, String field, String value) throws Exception {
        JsonObject[] r = new JsonObject[1];
        AppDriver.until(() -> {
            try {
                r[0] = StubServerRule.stored(collection, key, id);
                return r[0] != null && value.equals(r[0].get(field).getAsString());
            } catch (IOException e) {
                return false;
            }
        });
        if (r[0] == null || !value.equals(r[0].get(field).getAsString())) throw new AssertionError(collection + " " + id + ": " + r[0]);
        return r[0];
    }
}
