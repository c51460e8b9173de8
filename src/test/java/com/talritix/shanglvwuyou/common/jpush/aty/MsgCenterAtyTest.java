package com.talritix.shanglvwuyou.common.jpush.aty;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talritix.basiclib.database.DbManager;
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

import cn.jpush.android.api.JPushInterface;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** B3: a push message reaches the message centre and opens its order. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void deliveredPushIsListedAndOpensItsOrder() throws Exception {
        SharedFlows.login("13900000001");
        Context app = RuntimeEnvironment.getApplication();
        JPushInterface.init(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil("the push about order T1001", () -> shadowOf(nm).size() == 1 && DbManager.getInstance().getMsgNotReadCount(app) == 1);

        MsgCenterAty center = Robolectric.buildActivity(MsgCenterAty.class).setup().get();
        RecyclerView list = center.findViewById(R.id.msg_center_recyclerView);
        waitUntil("the message listed", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("出票成功", ((TextView) row.findViewById(R.id.msg_center_bussiness_tv)).getText().toString());
        row.findViewById(R.id.content).performClick();

        Intent detail = SharedFlows.nextStarted(center);
        MsgDetailAty aty = Robolectric.buildActivity(MsgDetailAty.class, detail).setup().get();
        assertEquals("出票成功", ((TextView) aty.findViewById(R.id.msg_detail_title_tv)).getText().toString());
        aty.findViewById(R.id.msg_detail_goOrderDetail_tv).performClick();
        Intent order = SharedFlows.nextStarted(aty);
        assertEquals(TrainOrderDetailAty.class.getName(), order.getComponent().getClassName());
        assertEquals("T1001", order.getStringExtra("orderId"));
    }
}
