/*
 * Runs the start-up update check against StubServerRule on a bare Robolectric activity and records
 * which of the three listener callbacks fires. It expects the no-update path, along with the
 * version and the flag that the check writes to shared preferences.
 */
package com.talritix.shanglvwuyou.common.update;

import android.app.Activity;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The start-up update check asks the server for the newest version. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeUtilTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void currentVersionNeedsNoUpdate() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener write the outcome; waitUntil polls until
        // it is set.
        String[] heard = new String[1];
        new UpgradeUtil().checkUpdate(host, null, new UpgradeUtil.updateListener() {
            @Override public void onCancel() {
                heard[0] = "cancel";
            }

            @Override public void onNoUpdate() {
                heard[0] = "none";
            }

            @Override public void onCheckUpdateFailed() {
                heard[0] = "failed";
            }
        });
        waitUntil("the server's answer", () -> heard[0] != null);
        assertEquals("none", heard[0]);
        assertEquals("3.8.6", SharedUtil.getString(host, "new_version"));
        // The default passed here is true, so this passes only if the check stored false.
        assertFalse(SharedUtil.getBoolean(host, "is_update", true));
    }
}
