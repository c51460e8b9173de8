/*
 * Drives the payment of a train order that has no cost centre. The cashier first opens the
 * cost-service screen, where the traveller picks a cost type from a popup and then a centre from
 * the selection list; committing the choice returns to the cashier. The test hands each activity's
 * intent on itself: nextStarted reads what an activity started, and receiveResult feeds the centre
 * list's result back. The stub server's stored records then show the order charged to the picked
 * centre, and that centre's used amount at 558.
 */
package com.talritix.shanglvwuyou.common.costcenter.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order without a cost centre first charges it to one the traveller picks. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCostServiceAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void pickedCostCentreIsChargedBeforePaying() throws Exception {
        SharedFlows.login("13900000001");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtras(PayActivity.getBundle("T1003", "Train"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, it).setup().get();
        // Opening the cashier for this order should redirect at once, so the first intent it
        // starts is expected to be the chooser.
        Intent choose = SharedFlows.nextStarted(pay);
        assertEquals(ChooseCostServiceAty.class.getName(), choose.getComponent().getClassName());

        ChooseCostServiceAty aty = Robolectric.buildActivity(ChooseCostServiceAty.class, choose).setup().get();
        TextView cost = aty.findViewById(R.id.tv_cost_department);
        // The department text is filled only once the travellers' settings arrive, so the selector
        // is clicked only after that.
        waitUntil("the travellers' settings", () -> cost.getText().length() > 0);
        aty.findViewById(R.id.ll_select).performClick();
        // The cost types appear in a popup window, which is found through the application shadow
        // as the latest one shown.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(types.getContentView().findViewById(R.id.list_cost_center), 0);

        Intent select = SharedFlows.nextStarted(aty);
        assertEquals(SelectCostCenterActivity.class.getName(), select.getComponent().getClassName());
        SelectCostCenterActivity centres = Robolectric.buildActivity(SelectCostCenterActivity.class, select).setup().get();
        RecyclerView rows = centres.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is a centre with no budget left, so clicking it must keep the list open. Row 0 is
        // then accepted and finishes the activity.
        click(rows, 1);
        assertTrue("a centre without budget left cannot be picked", !centres.isFinishing());
        click(rows, 0);
        assertTrue(centres.isFinishing());
        // Robolectric does not pass results between activities built separately, so the centre
        // list's result intent is handed to the chooser by hand.
        shadowOf(aty).receiveResult(select, Activity.RESULT_OK, shadowOf(centres).getResultIntent());
        assertEquals("费用归属：研发项目A", cost.getText().toString());
        AppDriver.assertShown(cost);

        aty.findViewById(R.id.tv_commit).performClick();
        Intent next = SharedFlows.nextStarted(aty);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // The order's cost-centre record is looked up in the stub store by its order ID, and must
        // point at the picked centre.
        JsonObject charged = StubServerRule.stored("orderCostCenters", "orderID", "T1003");
        assertEquals("CC01", charged.get("costCenterKeyID").getAsString());
        // A tolerance of 0.001 absorbs floating-point error in the stored amount.
        assertEquals(558.0, StubServerRule.stored("costCenters", "keyID", "CC01").get("used").getAsDouble(), 0.001);
    }

    /**
     * Measures the list at full width with a height of at most 1920, then lays it out so that view
     * holders exist for the rows that fit. It clicks the row's root child when the row has one,
     * and otherwise the row itself. A position whose row is not laid out gets a null holder.
     */
    private static void click(View recycler, int position) {
        RecyclerView list = (RecyclerView) recycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View target = row.findViewById(R.id.root);
        (target != null ? target : row).performClick();
    }
}
