package com.talritix.shanglvwuyou.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.StubServerRule;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the shared booking flow tests need: a logged-in session, waiting for the server, the store. */
public final class SharedFlows {
    private SharedFlows() {
    }

    /** Logs a seeded account in over HTTP and keeps the session as the login screen does. */
    public static void login(String phone) throws Exception {
        JsonObject d = StubServerRule.login(phone, "Abc123456");
        Context c = RuntimeEnvironment.getApplication();
        String token = d.get("accessToken").getAsString();
        SharedUtil.putString(c, "asserToken", token);
        AppConfig.getInstance().setAsserToken(token);
        SharedUtil.putString(c, SharedUtil.KEY_ID, d.get("keyID").getAsString());
        SharedUtil.putString(c, SharedUtil.KEY_COMPANY_ID, d.get("companyID").getAsString());
        SharedUtil.putString(c, "userName", d.get("userName").getAsString());
        SharedUtil.putString(c, "Phone", d.get("phone").getAsString());
        SharedUtil.putBoolean(c, "isLogin", true);
        AppConfig.getInstance().setCompanyId(d.get("companyID").getAsString());
    }

    /** Runs the main looper (its clock included) until the condition holds; fails after 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** A tap: the click, then the main looper runs (ButterKnife takes the next click only after that). */
    public static void tap(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's double-click guard (600 ms between clicks of one view) pass the next click. */
    public static void pastClickGuard() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Thread.sleep(700);
    }

    /** The next activity the app started (waiting for it), or fails. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The stored record of a collection whose field equals value (null when none). */
    public static JsonObject stored(String collection, String field, String value) throws IOException {
        JsonArray all = StubServerRule.collection(collection);
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }
}
