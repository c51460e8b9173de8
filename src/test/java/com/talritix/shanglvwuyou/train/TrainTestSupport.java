package com.talritix.shanglvwuyou.train;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.StubServerRule;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Logs a seeded user in the way LoginAty leaves it, and waits for the screens' server answers. */
final class TrainTestSupport {
    private TrainTestSupport() {
    }

    /** 张三 (U1001, company C001) logged in. */
    static void login() throws Exception {
        JsonObject d = StubServerRule.login("13900000001", "Abc123456");
        Context c = RuntimeEnvironment.getApplication();
        String token = d.get("accessToken").getAsString();
        SharedUtil.putString(c, "asserToken", token);
        AppConfig.getInstance().setAsserToken(token);
        SharedUtil.putString(c, "KeyID", d.get("keyID").getAsString());
        SharedUtil.putString(c, "CompanyID", d.get("companyID").getAsString());
        SharedUtil.putString(c, "userName", d.get("userName").getAsString());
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
