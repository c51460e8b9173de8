/*
 * Checks two order-detail rules against the stub server's seeded orders: whether a change query
 * marks departure within 48 hours, and cancelling the held order T1006. Before each test, login
 * runs. detail builds an order's detail screen and waits for its state text, and changeQuery uses
 * it for an issued order, clicks change, and returns the intent started for the list. The change
 * test then builds the list from that intent to check which controls show.
 */
package com.talritix.shanglvwuyou.train;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.train.ui.aty.TrainListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.talritix.shanglvwuyou.train.TrainTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The time rule of changes and the cancel branch of a held order, from the order detail. */
@RunWith(RobolectricTestRunner.class)
public class TrainRulesTest {
    /**
     * JUnit applies this rule around each test; trainOrders read below is the stub's stored
     * collection.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void login() throws Exception {
        TrainTestSupport.login();
    }

    /**
     * The screen loads the order asynchronously, so detail returns only once tv_state shows the
     * given text, and callers click nothing before that.
     */
    private TrainOrderDetailAty detail(String orderId, String state) throws Exception {
        TrainOrderDetailAty d = Robolectric.buildActivity(TrainOrderDetailAty.class, new Intent().putExtra("orderId", orderId)).setup().get();
        await(() -> state.equals(((TextView) d.findViewById(R.id.tv_state)).getText().toString()));
        return d;
    }

    /**
     * Only issued orders are expected here, because the detail must reach 已出票 before change is
     * clicked.
     */
    private Intent changeQuery(String orderId) throws Exception {
        TrainOrderDetailAty d = detail(orderId, "已出票");
        d.findViewById(R.id.tv_change).performClick();
        await(() -> shadowOf(d).peekNextStartedActivity() != null);
        return shadowOf(d).getNextStartedActivity();
    }

    @Test
    public void withinFortyEightHoursOfDepartureAChangeKeepsItsArrivalStation() throws Exception {
        // The default of true makes a missing extra fail, so the flag must be explicitly false for
        // an order leaving in 2-3 days.
        assertFalse(changeQuery("T1001").getBooleanExtra(TrainListAty.KEY_IS_CHANGE_IN_48_HOUR, true)); // leaves in 2-3 days
        Intent soon = changeQuery("T1005"); // leaves tomorrow 07:00
        // Here the default is false, so the flag must be explicitly true for a departure inside 48
        // hours.
        assertTrue(soon.getBooleanExtra(TrainListAty.KEY_IS_CHANGE_IN_48_HOUR, false));
        TrainListAty list = Robolectric.buildActivity(TrainListAty.class, soon).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.tv_right).getVisibility()); // 变更到达站
        // With the flag set, the list hides the control for changing the arrival station and shows
        // its tip instead.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void aHeldOrderIsCancelledFromItsDetail() throws Exception {
        TrainOrderDetailAty d = detail("T1006", "待支付"); // seat held, not paid
        d.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_tv).performClick(); // 确定
        // Cancelling goes to the server, so the wait lasts until the state reads 已取消.
        await(() -> "已取消".equals(((TextView) d.findViewById(R.id.tv_state)).getText().toString()));
        // The bottom action bar is hidden once the order is cancelled.
        assertEquals(View.GONE, d.findViewById(R.id.ly_bottom).getVisibility());
        for (JsonElement o : StubServerRule.collection("trainOrders")) {
            if ("T1006".equals(o.getAsJsonObject().get("orderID").getAsString())) {
                // The stored status of T1006 must become 2 after the cancel.
                assertEquals(2, o.getAsJsonObject().get("orderStatus").getAsInt());
            }
        }
    }
}
