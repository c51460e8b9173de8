/*
 * Checks the over-standard path of a train booking. The traveller list sends a seat priced above
 * the traveller's standard to BeyondStandardTipActivity, which leads to StandardSelectActivity for
 * a reason. That reason comes back as the tip screen's result. Each activity is built from the
 * intent the previous one started, and results are handed back by hand with receiveResult. A
 * second test calls BeyondStandardPresenter directly with a change request and reads the match
 * through its view callbacks.
 */
package com.talritix.shanglvwuyou.common.approval.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.presenter.BeyondStandardPresenter;
import com.talritix.shanglvwuyou.common.approval.view.BeyondStandardView;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A seat above the traveller's standard is booked only with a reason. */
@RunWith(RobolectricTestRunner.class)
public class BeyondStandardTipActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void seatAboveTheStandardNeedsAReason() throws Exception {
        SharedFlows.login("13900000001");
        // The intent carries what a train booking would pass, such as the product code, the price
        // 933 as a string, pay type 2 and application TA1001; the server's match for these decides
        // that a tip is needed.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PersonListAty.class)
                .putExtra(PersonListAty.KEY_TYPE, "Train").putExtra(PersonListAty.KEY_MAX, 5)
                .putExtra(PersonListAty.KEY_BUSINESSLINE, 3).putExtra(PersonListAty.KEY_PRODUCT_INFO_TYPE, "G")
                .putExtra(PersonListAty.KEY_PRODUCT_CODE, "一等座").putExtra(PersonListAty.KEY_PRICE, "933")
                .putExtra(PersonListAty.KEY_PAY_TYPE, 2).putExtra("applyId", "TA1001");
        PersonListAty list = Robolectric.buildActivity(PersonListAty.class, it).setup().get();
        ListView rows = list.findViewById(R.id.list);
        // The adapter count includes header and footer views, so at least one traveller row has
        // loaded only when the count exceeds both.
        waitUntil("the travellers", () -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // getView builds the first traveller's row outside the ListView, so clicking its ly view
        // runs the row's selection handler without a layout pass.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.ly).performClick();
        // tap idles the main looper after the click, so the match request and the start of the
        // next screen get processed.
        SharedFlows.tap(list.findViewById(R.id.tv_call_me));

        Intent tipIntent = SharedFlows.nextStarted(list);
        assertEquals(BeyondStandardTipActivity.class.getName(), tipIntent.getComponent().getClassName());
        BeyondStandardTipActivity tip = Robolectric.buildActivity(BeyondStandardTipActivity.class, tipIntent).setup().get();
        // The counts in the tip come from the match answer: one traveller, and that one over the
        // standard.
        assertEquals("当前出行人共1人，其中1人已超标，您可以:", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        TextView now = tip.findViewById(R.id.tv_now);
        // The price 933 is shown with two decimals.
        assertEquals("当前产品：¥933.00", now.getText().toString());
        AppDriver.assertShown(now);
        AppDriver.assertShown(tip.findViewById(R.id.btn_next));
        SharedFlows.tap(tip.findViewById(R.id.btn_next));

        Intent selectIntent = SharedFlows.nextStarted(tip);
        StandardSelectActivity select = Robolectric.buildActivity(StandardSelectActivity.class, selectIntent).setup().get();
        RecyclerView reasons = select.findViewById(R.id.content_view);
        waitUntil("the train reasons", () -> reasons.getAdapter().getItemCount() == 3);
        // Measured exactly 1080 wide and at most 1920 high, then laid out, so
        // findViewHolderForAdapterPosition(0) finds a bound holder to click.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, 1920);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Confirming sets the chosen reason as this screen's result rather than starting another
        // screen, so the result intent is read straight off the shadow.
        SharedFlows.tap(select.findViewById(R.id.tv_call_me));
        assertEquals("低等级坐席已售完", shadowOf(select).getResultIntent().getStringExtra(StandardSelectActivity.KEY_REASON));

        // The reason is fed back to the tip screen, which then finishes with RESULT_OK and the
        // traveller's name.
        shadowOf(tip).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());
        assertEquals("张三", shadowOf(tip).getResultIntent().getStringExtra(BeyondStandardTipActivity.KEY_PASSENGER_NAME));
    }
    /** A train change sends the seat's price as currentPrice: the seat is matched, and shown, at that price. */
    @Test
    public void changedSeatIsMatchedAtItsPrice() throws Exception {
        SharedFlows.login("13900000001");
        // A one-element array lets the anonymous view hand the answer back to the test.
        BeyondStandardModel[] answer = new BeyondStandardModel[1];
        BeyondStandardPresenter presenter = new BeyondStandardPresenter(new BeyondStandardView() {
            @Override public void travelMatching() {
            }

            @Override public void travelMatchSuccess(BeyondStandardModel response) {
                answer[0] = response;
            }

            @Override public void travelMatchFail(String response) {
            }
        });
        TravelMatchingModel change = new TravelMatchingModel();
        change.setBusinessLine(3);
        change.setProductCode("一等座");
        // The price is given as the string 933.0, and the answer's message shows it as ¥933.00.
        change.setCurrentPrice("933.0");
        change.setBookType(2);
        TravelMatchingModel.TravelersBean me = new TravelMatchingModel.TravelersBean();
        me.setUserID("U1001");
        me.setUserName("张三");
        me.setUserType("2");
        change.setTravelers(java.util.Collections.singletonList(me));
        // The answer arrives through travelMatchSuccess; waitUntil runs the main looper in 100 ms
        // steps for up to 15 s until it has come.
        presenter.travelMatch(change);
        waitUntil("the match", () -> answer[0] != null);
        assertEquals(300, answer[0].getBusCode());
        assertEquals("当前产品：¥933.00", answer[0].getData().getCurrentProductInfoMsg());
    }
}
