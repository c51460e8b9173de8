package com.talritix.shanglvwuyou.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talritix.shanglvwuyou.AppDriver;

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
        AppDriver.signIn(phone);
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

}
