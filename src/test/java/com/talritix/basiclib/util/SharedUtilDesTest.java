package com.talritix.basiclib.util;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * Strings saved through SharedUtil are stored DES-encrypted under the password set at start and
 * read back unchanged; a value that does not decrypt reads as "".
 */
@RunWith(RobolectricTestRunner.class)
public class SharedUtilDesTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DESUtil.setPassword(Md5.getMD5("test-key" + "com.talritix.shanglvwuyou"));
    }

    @Test
    public void stringsRoundTripEncrypted() {
        SharedUtil.putString(context, "userName", "张三 Zhang");
        SharedUtil.putString(context, "KeyID", "10086");
        assertEquals("张三 Zhang", SharedUtil.getString(context, "userName"));
        assertEquals("10086", SharedUtil.getString(context, "KeyID"));
        String raw = SharedUtil.getDefaultSharedPreferences(context).getString("userName", null);
        assertNotEquals("张三 Zhang", raw);
        assertFalse(raw.contains("Zhang"));
        // the same text always encrypts the same way, so saved values survive a restart
        assertEquals(raw, DESUtil.encrypt("张三 Zhang"));
    }

    @Test
    public void unreadableValuesReadAsEmpty() {
        SharedUtil.getDefaultSharedPreferences(context).edit().putString("token", "not-des-text").commit();
        assertEquals("", SharedUtil.getString(context, "token"));
        assertEquals("", SharedUtil.getString(context, "never-written"));
    }
}
