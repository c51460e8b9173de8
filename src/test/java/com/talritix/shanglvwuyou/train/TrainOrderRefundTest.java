/*
 * Refunds the ticket of issued order T1001, starting from the order list, on Robolectric screens
 * backed by the stub server. rowOfT1001 finds that order's row in the first tab's list, and the
 * test clicks it to open the order detail. From there it opens the refund dialog, checks the
 * price, fee and net refund it shows, and confirms. It then checks the detail's state, the stored
 * refund, and the row in a newly built list. text reads a TextView's text under a given root for
 * these checks.
 */
package com.talritix.shanglvwuyou.train;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderListActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.talritix.shanglvwuyou.train.TrainTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order list opens an issued order's detail; refunding its ticket changes its state there and in the list. */
@RunWith(RobolectricTestRunner.class)
public class TrainOrderRefundTest {
    /**
     * JUnit applies this rule around each test; trainRefunds read below is the stub's stored
     * collection.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The cast requires the view under id to be a TextView; the text is copied to a String so it
     * can be compared with equals.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of order T1001 (issued, seeded for 张三) in the first tab (all states). */
    private static View rowOfT1001(TrainOrderListActivity list) throws Exception {
        // Fragment 0 is the first tab, and its recyclerView holds the orders of every state.
        RecyclerView orders = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        await(() -> orders.getAdapter().getItemCount() > 0);
        orders.measure(0, 0);
        // Fixed-size measure and layout make the list create view holders, so
        // findViewHolderForAdapterPosition can return a row view.
        orders.layout(0, 0, 1080, 3000);
        // The adapter is a BaseQuickAdapter, so its data list gives each position's order model,
        // and the match is made by order ID rather than by position.
        List<?> rows = ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if ("T1001".equals(((TrainOrderListModel.DataBeanX.DataBean) rows.get(i)).getOrderID())) {
                return orders.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Reached only when no listed order has ID T1001.
        throw new AssertionError("T1001 not listed");
    }

    @Test
    public void refundingAnIssuedTicketShowsItsFeeAndMarksTheOrderRefunded() throws Exception {
        TrainTestSupport.login();
        TrainOrderListActivity list = Robolectric.buildActivity(TrainOrderListActivity.class).setup().get();
        View row = rowOfT1001(list);
        assertEquals("已出票", text(row, R.id.tv_state));
        // The station view must be visible in the list, not just present.
        HotelTestSupport.assertShown(list.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_station);
        row.performClick();
        // Clicking the row starts the detail directly, with the order's ID in the orderId extra.
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals("T1001", toDetail.getStringExtra("orderId"));

        TrainOrderDetailAty detail = Robolectric.buildActivity(TrainOrderDetailAty.class, toDetail).setup().get();
        await(() -> "已出票".equals(text(detail.getWindow().getDecorView(), R.id.tv_state)));
        View ticket = ((LinearLayout) detail.findViewById(R.id.ly_ticket)).getChildAt(0);
        ticket.findViewById(R.id.tv_refund).performClick();
        // Earlier dialogs may still be the latest one, so the wait lasts until the latest is a
        // TrainRefundDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof TrainRefundDialog);
        Dialog refund = ShadowDialog.getLatestDialog();
        // 553.00 departs in 2-3 days (48 h to 8 days): 5%, to the nearest 0.5
        assertEquals("¥553.00", text(refund.getWindow().getDecorView(), R.id.tv_price_1));
        // 5% of 553.00 is 27.65, which rounds to the nearest 0.5 as 27.50; the refund shown below
        // is 553.00 - 27.50 = 525.50.
        assertEquals("¥27.50", text(refund.getWindow().getDecorView(), R.id.tv_price_2));
        assertEquals("¥525.50", text(refund.getWindow().getDecorView(), R.id.tv_price_4));
        refund.findViewById(R.id.tv_refund).performClick();
        // The detail refreshes from the server after the refund, so the wait lasts until its state
        // reads 已退票.
        await(() -> "已退票".equals(text(detail.getWindow().getDecorView(), R.id.tv_state)));
        AppDriver.assertShown(detail.findViewById(R.id.tv_state));

        JsonObject stored = StubServerRule.collection("trainRefunds").get(0).getAsJsonObject();
        assertEquals(525.5, stored.get("refundAmountActually").getAsDouble(), 0.001);
        // A new list is built so the row reflects a fresh server query rather than the first
        // list's data.
        TrainOrderListActivity again = Robolectric.buildActivity(TrainOrderListActivity.class).setup().get();
        assertEquals("已退票", text(rowOfT1001(again), R.id.tv_state));
    }
}
