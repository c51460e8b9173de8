package com.talritix.shanglvwuyou.common.scratch;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.util.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void broadcast() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        SharedUtil.putString(c, "KeyID", "U1001");
        String extra = "{\"businessLine\":3,\"orderID\":\"T1001\",\"noticeTitle\":\"t\",\"noticeContent\":\"c\",\"status\":4,\"isApproval\":1}";
        Intent it = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.EXTRA", extra).putExtra("cn.jpush.android.NOTIFICATION_ID", 5);
        c.sendBroadcast(it);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("NOCAT " + DbManager.getInstance().getJpushMsgList(c).size());
        Intent it2 = new Intent(it).addCategory(c.getPackageName()).setPackage(c.getPackageName()).putExtra("cn.jpush.android.NOTIFICATION_ID", 6);
        c.sendBroadcast(it2);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("CAT " + DbManager.getInstance().getJpushMsgList(c).size());
        System.out.println("RECEIVERS " + shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        new com.talritix.shanglvwuyou.common.jpush.recevier.JpushRecevier().onReceive(c, it);
        System.out.println("DIRECT " + DbManager.getInstance().getJpushMsgList(c).size());
    }
}
