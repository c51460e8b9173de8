package com.talritix.shanglvwuyou.train;

import android.os.Looper;

import com.talritix.shanglvwuyou.AppDriver;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Logs a seeded user in the way LoginAty leaves it, and waits for the screens' server answers. */
final class TrainTestSupport {
    private TrainTestSupport() {
    }

    /** 张三 (U1001, company C001) logged in. */
    static void login() throws Exception {
        AppDriver.signIn("13900000001");
    }

    /** Runs the main looper until the condition holds (15 s at most). */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            Thread.sleep(20);
        }
        fail("no answer in time");
    }
}
