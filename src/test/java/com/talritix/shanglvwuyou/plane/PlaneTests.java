package com.talritix.shanglvwuyou.plane;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.basiclib.AppConfig;
import com.talritix.shanglvwuyou.StubServerRule;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the flight tests share: a signed-in user, waiting for the server's answers, reading screens. */
public final class PlaneTests {
    private PlaneTests() {
    }

    /** Signs in the seeded staff member 张三 (13900000001) the way LoginAty stores a login. */
    public static void signIn() throws Exception {
        signIn("13900000001");
    }

    /** Signs in the seeded staff member with this phone. */
    public static void signIn(String phone) throws Exception {
        AppDriver.signIn(phone);
        AppConfig.getInstance().setNetworkConnected(true);
        token = AppConfig.getInstance().getAsserToken();
    }

    private static String token;

    /** Calls an API method of the server as the signed-in user (for orders a test starts from). */
    public static JsonObject post(String method, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.test.example/api/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(sc.next()).getAsJsonObject();
        }
    }

    /** Runs the main looper (clock included, for animations) until the condition holds (20 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** Row i of a list as the screen lays it out, scrolled to when it is below the others. */
    public static View row(android.support.v7.widget.RecyclerView list, int i) {
        list.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(i) == null) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.support.v7.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, h);
        return h.itemView;
    }

    /** Row i of a list as it is laid out on screen (asserted shown). */
    public static View shownRow(android.support.v7.widget.RecyclerView list, int i) {
        AppDriver.assertShown(list);
        android.support.v7.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i + " is not on screen", h);
        AppDriver.assertShown(h.itemView);
        return h.itemView;
    }

    /** How many rows a list holds. */
    public static int rows(android.support.v7.widget.RecyclerView list) {
        if (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Every text shown under a view (visible TextViews, in layout order). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String text(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A screen of the app to start others from (as the home tiles and order lists do). */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The flight service screen as the home page's tiles open it (AirServiceAty.jumpToMe(ctx, false, tab)). */
    public static com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty airService(int tab) {
        Activity home = host();
        com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty.jumpToMe(home, false, tab);
        return Robolectric.buildActivity(com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The screen the activity opened last, started as Android would start it. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) throws InterruptedException {
        try {
            await(() -> shadowOf(from).peekNextStartedActivity() != null
                    && type.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        } catch (AssertionError e) {
            Intent last = shadowOf(from).peekNextStartedActivity();
            fail("expected " + type.getSimpleName() + " to open; last opened: " + last + "; screen: " + text(from));
        }
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps a view like a finger: the main looper runs first and after, so ButterKnife's one-click
     * guard (released by a posted runnable) lets the next tap through.
     */
    public static void click(View v) throws InterruptedException {
        // @ClickJudge drops a second tap on the same view within 600 ms (wall clock), as for a user.
        Long last = lastTap.get(v);
        if (last != null && System.currentTimeMillis() - last < 650) Thread.sleep(650 - (System.currentTimeMillis() - last));
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        lastTap.put(v, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final java.util.Map<View, Long> lastTap = new java.util.WeakHashMap<>();

    /** Taps the visible view that shows this text (a button of a dialog or a row of a list). */
    public static void tap(View root, String text) throws InterruptedException {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        // the finger lands on the text; the tap goes to the row or button that holds it
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The dialog shown last (the app's tip dialogs, pickers, sheets). */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d.getWindow().getDecorView();
    }

    /** Whether the server stored anything in the collection yet. */
    public static boolean has(String collection) {
        try {
            return StubServerRule.collection(collection).size() > 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The state the server holds for one insurance policy of a flight order. */
    public static int policyStatus(String orderId, String subOrderId) {
        try {
            for (JsonElement o : StubServerRule.collection("planeOrders")) {
                if (!orderId.equals(o.getAsJsonObject().get("orderID").getAsString())) continue;
                for (JsonElement p : o.getAsJsonObject().getAsJsonArray("InsurOrderInfoList")) {
                    if (subOrderId.equals(p.getAsJsonObject().get("SubOrderID").getAsString())) {
                        return p.getAsJsonObject().get("OrderStatus").getAsInt();
                    }
                }
            }
            return -1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
