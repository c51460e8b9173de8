/*
 * Changes issued order T1001 to another train through Robolectric screens backed by the stub
 * server. toSeatHold walks the order detail, the list in change mode, the train's details and the
 * seat choice, and returns the intent that opens the seat-hold step; both tests build that step
 * from it. One test confirms the change and checks the stored change order and ticket statuses.
 * The other presses back mid-hold, cancels, and checks that step two opens only once. next is the
 * shared wait-then-take step between screens.
 */
package com.talritix.shanglvwuyou.train;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.train.ui.aty.ChangeSignChooseSeatActivity;
import com.talritix.shanglvwuyou.train.ui.aty.ChangeSignStepOneActivity;
import com.talritix.shanglvwuyou.train.ui.aty.ChangeSignStepTwoActivity;
import com.talritix.shanglvwuyou.train.ui.aty.TrainInfoAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.talritix.shanglvwuyou.train.TrainTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing an issued ticket from its order detail to another train, through seat choice, seat hold and confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TrainChangeTest {
    /**
     * JUnit applies this rule around each test; trainChangeOrders and trainOrders read below are
     * the stub's stored collections.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * next waits until the activity has started something, then removes that intent from the
     * queue, so a second call on the same activity sees only a later start.
     */
    private static Intent next(android.app.Activity a) throws Exception {
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** From the issued order T1001 to the seat hold of G1's 二等座: the intent that opens the hold screen. */
    private static Intent toSeatHold() throws Exception {
        TrainTestSupport.login();
        TrainOrderDetailAty detail = Robolectric.buildActivity(TrainOrderDetailAty.class,
                new Intent().putExtra("orderId", "T1001")).setup().get();
        // The detail loads the order asynchronously, and the change button is clicked only after
        // the state reads 已出票.
        await(() -> "已出票".equals(((TextView) detail.findViewById(R.id.tv_state)).getText().toString()));
        detail.findViewById(R.id.tv_change).performClick();
        Intent toList = next(detail);
        // change_sign true puts the list in change mode, which the rest of the path relies on.
        assertTrue(toList.getBooleanExtra("change_sign", false));

        TrainListAty list = Robolectric.buildActivity(TrainListAty.class, toList).setup().get();
        RecyclerView trains = list.findViewById(R.id.recycler_view);
        await(() -> trains.getAdapter().getItemCount() > 0);
        trains.measure(0, 0);
        // Laying out with fixed bounds gives the RecyclerView the view holders that
        // findViewHolderForAdapterPosition needs.
        trains.layout(0, 0, 1080, 3000);
        trains.findViewHolderForAdapterPosition(0).itemView.performClick();
        TrainInfoAty info = Robolectric.buildActivity(TrainInfoAty.class, next(list)).setup().get();
        java.lang.reflect.Field bound = TrainInfoAty.class.getDeclaredField("isBindSuccess");
        bound.setAccessible(true);
        // The reserve click waits until the private isBindSuccess flag reads true, read by
        // reflection because the screen has no getter.
        await(() -> (Boolean) bound.get(info));
        ((LinearLayout) info.findViewById(R.id.ly_seat_kind)).getChildAt(0).findViewById(R.id.tv_reserve).performClick(); // 二等座 again

        ChangeSignChooseSeatActivity seat = Robolectric.buildActivity(ChangeSignChooseSeatActivity.class, next(info)).setup().get();
        seat.findViewById(R.id.ll_sure_change_sign).performClick();
        // The confirm dialog's left button is 确定, and only after it does the seat screen start the
        // hold step that next returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_left).performClick(); // 确定
        return next(seat);
    }

    @Test
    public void issuedTicketIsChangedToTheChosenTrain() throws Exception {
        // setup runs the hold screen fully, so its server calls proceed and it starts step two,
        // which next takes.
        ChangeSignStepOneActivity hold = Robolectric.buildActivity(ChangeSignStepOneActivity.class, toSeatHold()).setup().get();
        ChangeSignStepTwoActivity confirm = Robolectric.buildActivity(ChangeSignStepTwoActivity.class, next(hold)).setup().get();
        await(() -> "G1".equals(((TextView) confirm.findViewById(R.id.tv_train_number)).getText().toString()));
        AppDriver.assertShown(confirm.findViewById(R.id.tv_train_number));
        AppDriver.assertShown(confirm.findViewById(R.id.tv_time_4));
        // Equal tops mean tv_time_1 and tv_time_4 sit on one row on the confirm screen.
        assertEquals(confirm.findViewById(R.id.tv_time_1).getTop(), confirm.findViewById(R.id.tv_time_4).getTop()); // mm:ss in one line
        // The main looper is drained before the click so that the click is handled on a fresh
        // turn.
        shadowOf(Looper.getMainLooper()).idle();
        confirm.findViewById(R.id.tv_sure).performClick();

        // The change completes asynchronously, so the checks wait until the first stored change
        // order reaches status 7.
        await(() -> StubServerRule.collection("trainChangeOrders").get(0).getAsJsonObject().get("status").getAsInt() == 7);
        JsonObject change = StubServerRule.collection("trainChangeOrders").get(0).getAsJsonObject();
        assertEquals(1, change.get("changeTypeID").getAsInt()); // same fare: nothing to pay or refund
        for (com.google.gson.JsonElement o : StubServerRule.collection("trainOrders")) {
            if ("T1001".equals(o.getAsJsonObject().get("orderID").getAsString())) {
                // The original ticket of T1001 must also reach status 7 once the change is done.
                assertEquals(7, o.getAsJsonObject().getAsJsonArray("tickets").get(0).getAsJsonObject().get("ticketStatusID").getAsInt());
            }
        }
    }

    @Test
    public void backDuringTheSeatHoldThenCancelKeepsWaitingForTheSeat() throws Exception {
        // created only: the server's answers wait on the main looper, run below one at a time
        ChangeSignStepOneActivity hold = Robolectric.buildActivity(ChangeSignStepOneActivity.class, toSeatHold()).create().get();
        java.lang.reflect.Field created = ChangeSignStepOneActivity.class.getDeclaredField("checkTicketCanChangeSignModel");
        created.setAccessible(true);
        // The loop runs main-looper tasks one at a time for up to 15 s, sleeping 10 ms when idle
        // so background answers can post, and stops as soon as checkTicketCanChangeSignModel is
        // set, read by reflection.
        long end = System.currentTimeMillis() + 15000;
        while (created.get(hold) == null && System.currentTimeMillis() < end) { // back comes right as polling starts
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // At this point the hold has started nothing yet, so the back press lands before step two.
        assertNull(shadowOf(hold).peekNextStartedActivity());
        hold.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right).performClick(); // 取消
        // Cancelling the back dialog leaves the hold running, so step two still opens.
        assertEquals(ChangeSignStepTwoActivity.class.getName(), next(hold).getComponent().getClassName());
        Thread.sleep(1000); // both seat queries of a start have answered
        shadowOf(Looper.getMainLooper()).idle();
        // After the later seat answers arrive and the looper is drained, nothing else may be
        // queued, so step two opens only once.
        assertNull(shadowOf(hold).getNextStartedActivity()); // step two opens once
    }
}
