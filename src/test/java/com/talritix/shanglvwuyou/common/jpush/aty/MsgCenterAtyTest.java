/*
 * Tests the push-message flow against the local message store. One push, received after sign-in,
 * raises a notification and is stored, listed in the message centre, and opens its detail and then
 * the train order. An approval push is not stored while a hotel push is. Deleting two rows in
 * quick succession leaves the database and the list in agreement, and messages older than a cutoff
 * are purged. Pushes are either awaited after JPush is initialised or injected as JPush
 * NOTIFICATION_RECEIVED broadcasts carrying a JSON extra. The stored helper, which searches
 * DbManager's list by order ID, is how each test checks what was kept.
 */
package com.talritix.shanglvwuyou.common.jpush.aty;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.JPushMsgModel;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talritix.shanglvwuyou.main.aty.Screens;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A push message reaches the message centre and opens its order. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void deliveredPushIsListedAndOpensItsOrder() throws Exception {
        SharedFlows.login("13900000001");
        Context app = RuntimeEnvironment.getApplication();
        // JPush is initialised so that the push waiting for this user arrives. The wait needs both
        // a posted notification and a stored message, because the two may land at different times.
        JPushInterface.init(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("the push about order T1001", () -> shadowOf(nm).size() > 0 && stored(app, "T1001") != null);

        MsgCenterAty center = Robolectric.buildActivity(MsgCenterAty.class).setup().get();
        RecyclerView list = center.findViewById(R.id.msg_center_recyclerView);
        waitUntil("the message listed", () -> list.getAdapter().getItemCount() > 0);
        // The height is UNSPECIFIED, so the list measures tall enough to lay out every row and the
        // loop below can reach each position's holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = null;
        // Rows are matched by their title rather than taken at index 0, because other messages may
        // be listed as well and their order is not assumed.
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            View r = list.findViewHolderForAdapterPosition(i).itemView;
            if ("出票成功".equals(((TextView) r.findViewById(R.id.msg_center_bussiness_tv)).getText().toString())) row = r;
        }
        // If no row's title matched, row stays null and this click throws, which fails the test.
        row.findViewById(R.id.content).performClick();

        Intent detail = SharedFlows.nextStarted(center);
        MsgDetailAty aty = Robolectric.buildActivity(MsgDetailAty.class, detail).setup().get();
        assertEquals("出票成功", ((TextView) aty.findViewById(R.id.msg_detail_title_tv)).getText().toString());
        aty.findViewById(R.id.msg_detail_goOrderDetail_tv).performClick();
        Intent order = SharedFlows.nextStarted(aty);
        assertEquals(TrainOrderDetailAty.class.getName(), order.getComponent().getClassName());
        // The order ID reaches the train order detail as the orderId extra.
        assertEquals("T1001", order.getStringExtra("orderId"));
    }

    @Test
    public void approvalPushIsNotListed() throws Exception {
        SharedFlows.login("13900000001");
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.EXTRA", "{\"businessLine\":11,\"orderID\":\"TA1001\",\"noticeTitle\":\"审批提醒\",\"noticeContent\":\"请审批\",\"isApproval\":0}"));
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 8)
                .putExtra("cn.jpush.android.EXTRA", "{\"businessLine\":2,\"orderID\":\"HO1\",\"noticeTitle\":\"预订成功\",\"noticeContent\":\"酒店已预订\"}"));
        // The approval push's absence is checked only once the hotel push sent after it has been
        // stored.
        waitUntil("the hotel push stored", () -> stored(app, "HO1") != null);
        assertNull(stored(app, "TA1001"));
    }

    @Test
    public void twoMessagesDeletedOneAfterTheOtherLeaveTheOthersListed() throws Exception {
        SharedFlows.login("13900000002"); // no push waits for him
        Context app = RuntimeEnvironment.getApplication();
        // Three hotel pushes are sent, with notification IDs 21 to 23, order IDs HO1 to HO3 and
        // titles ending in 1 to 3, so every row can be told apart.
        for (int i = 1; i <= 3; i++) {
            app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                    .putExtra("cn.jpush.android.NOTIFICATION_ID", 20 + i)
                    .putExtra("cn.jpush.android.EXTRA", "{\"businessLine\":2,\"orderID\":\"HO" + i + "\",\"noticeTitle\":\"预订成功" + i + "\",\"noticeContent\":\"酒店已预订\"}"));
        }
        waitUntil("the three pushes stored", () -> stored(app, "HO1") != null && stored(app, "HO2") != null && stored(app, "HO3") != null);

        MsgCenterAty center = Robolectric.buildActivity(MsgCenterAty.class).setup().get();
        RecyclerView list = center.findViewById(R.id.msg_center_recyclerView);
        // The count comes from the database rather than a fixed 3, so any other stored messages
        // for this user are included.
        int count = DbManager.getInstance().getJpushMsgList(app).size();
        waitUntil("the messages listed", () -> list.getAdapter().getItemCount() == count);
        // the first two rows are deleted, the second before the first delete has come back
        Screens.row(list, 0).findViewById(R.id.right).performClick();
        // The second tap comes straight after the first, without waiting, so both deletes are in
        // flight at the same time.
        Screens.row(list, 1).findViewById(R.id.right).performClick();
        // Both the store and the adapter must drop by exactly two before the contents are
        // compared.
        waitUntil("both deleted", () -> DbManager.getInstance().getJpushMsgList(app).size() == count - 2 && list.getAdapter().getItemCount() == count - 2);

        List<String> kept = new ArrayList<>();
        for (JPushMsgModel m : DbManager.getInstance().getJpushMsgList(app)) kept.add(m.getNoticeTitle());
        List<String> shown = new ArrayList<>();
        // Titles are sorted on both sides, so only the set of kept messages is compared, not their
        // order.
        for (int i = 0; i < count - 2; i++) shown.add(((TextView) Screens.row(list, i).findViewById(R.id.msg_center_bussiness_tv)).getText().toString());
        Collections.sort(kept);
        Collections.sort(shown);
        assertEquals(kept, shown);
    }

    @Test
    public void messagesBeforeTheCutoffArePurged() throws Exception {
        SharedFlows.login("13900000002");
        Context app = RuntimeEnvironment.getApplication();
        String user = SharedUtil.getString(app, "KeyID");
        // Both messages belong to the signed-in user's KeyID. The first one's time lies before the
        // cutoff passed below and the second's after it, so only the first is purged.
        DbManager.getInstance().addJpushMsg(new JPushMsgModel("31", 2, "旧消息", "酒店已预订", "HO31", false, "2020-01-01 08:00:00", user));
        DbManager.getInstance().addJpushMsg(new JPushMsgModel("32", 2, "新消息", "酒店已预订", "HO32", false, "2030-01-01 08:00:00", user));
        DbManager.getInstance().deleteJpushMsgOutTime(app, "2025-01-01 00:00:00");
        assertNull(stored(app, "HO31"));
        assertNotNull(stored(app, "HO32"));
    }

    /** The message about an order as the message centre lists it (null when none). */
    private static JPushMsgModel stored(Context app, String orderID) {
        // Returns the first message whose order ID matches, scanning DbManager's list for this
        // context; orderID must not be null.
        for (JPushMsgModel m : DbManager.getInstance().getJpushMsgList(app)) {
            if (orderID.equals(m.getOrderID())) return m;
        }
        return null;
    }
}
