package com.talritix.shanglvwuyou.hotel;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talritix.shanglvwuyou.AppDriver;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Login state and waiting for the backend stand-in's answers, for the hotel tests. */
public final class HotelTestSupport {
    private HotelTestSupport() {
    }

    /** Logs 张三 (C001) in over HTTP and stores the session the way the login screen does. */
    public static void login() throws Exception {
        AppDriver.signIn("13900000001");
    }

    /** The texts of the TextViews with this id under root, in layout order (lays the root out first). */
    public static List<String> texts(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Taps a view, then runs the main looper (ButterKnife takes the next tap only after its re-enable has run). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets the activities started so far (Robolectric keeps one list for the whole app). */
    public static void forgetStarted(ShadowActivity shadow) {
        while (shadow.getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Taps the view showing exactly this text in the dialog shown last. */
    public static void clickInDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View button = find(root, text);
        if (button == null) fail("no \"" + text + "\" in the dialog");
        click(button);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view with this id under root is on the screen; returns it. */
    public static View assertShown(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) fail("no view " + root.getResources().getResourceEntryName(id) + " under " + root);
        AppDriver.assertShown(v);
        return v;
    }

    /**
     * After the window is laid out again, the row of the list whose textId reads text shows the
     * view viewId on the screen; returns that view.
     */
    public static View assertShownInRow(android.support.v7.widget.RecyclerView list, int textId, String text, int viewId) {
        list.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View label = row.findViewById(textId);
            if (label instanceof TextView && text.contentEquals(((TextView) label).getText())) {
                View v = row.findViewById(viewId);
                AppDriver.assertShown(v);
                return v;
            }
        }
        fail("no row reading " + text);
        return null;
    }

    /** The position of the traveller with this name in the passenger picker's list (-1 when not listed). */
    public static int travellerRow(android.widget.ListView rows, String name) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel.TravelManListBean
                    && name.equals(((com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel.TravelManListBean) item).getContactsName())) return i;
        }
        return -1;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("no answer in time");
    }
}
