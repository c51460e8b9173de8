/*
 * Tests the domestic flight order screens against the stub server, with every test signed in
 * first: the order list, an order's detail, refunding, changing, insurance cancellation, price
 * display, two dialog builders, and the refund screen after recreation. Most tests open the detail
 * through `detail`, which builds it with the extras the order list passes and waits until the
 * requested order number is shown. From there they click through to the next screen, answer
 * dialogs, and check either visible views or the record the stub server stores in a named
 * collection. Several tests first create their own order through the stub server so the detail
 * shows a specific passenger, insurance or leg setup.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.plane.PlaneTests;
import com.talritix.shanglvwuyou.plane.ui.fgt.PlaneOrderListFgt;
import com.talritix.shanglvwuyou.ui.custumview.CommonBlueTitleCustomDialog;
import com.talritix.shanglvwuyou.ui.custumview.CommonBlueTitleDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.talritix.shanglvwuyou.plane.PlaneTests.await;
import static com.talritix.shanglvwuyou.plane.PlaneTests.shownRow;
import static com.talritix.shanglvwuyou.AppDriver.assertShown;
import static com.talritix.shanglvwuyou.plane.PlaneTests.click;
import static com.talritix.shanglvwuyou.plane.PlaneTests.row;
import static com.talritix.shanglvwuyou.plane.PlaneTests.rows;
import static com.talritix.shanglvwuyou.plane.PlaneTests.dialog;
import static com.talritix.shanglvwuyou.plane.PlaneTests.opened;
import static com.talritix.shanglvwuyou.plane.PlaneTests.signIn;
import static com.talritix.shanglvwuyou.plane.PlaneTests.tap;
import static com.talritix.shanglvwuyou.plane.PlaneTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My flight orders, an order's detail, and refunding, changing and its insurance from there. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone screen: the result views are asserted on it
@RunWith(RobolectricTestRunner.class)
public class PlaneOrderTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @Test
    public void myOrdersListTheTicketedOrdersAndTheDetailShowsOne() throws Exception {
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), PlaneTicketOrderListAty.class)
                .putExtra("isPerson", true).putExtra("isFinish", true);          // as MineFgt opens it
        PlaneTicketOrderListAty list = Robolectric.buildActivity(PlaneTicketOrderListAty.class, mine).setup().get();
        // The list screen can hold several pages; `allOrdersPage` picks the one whose `status`
        // argument is 0.
        RecyclerView rows = allOrdersPage(list).getView().findViewById(R.id.recyclerView);
        // Exactly two ticketed orders must be listed, and the first row is expected to be order
        // P1.
        await(() -> rows(rows) == 2);
        click(shownRow(rows, 0));
        PlaneTicketOrderDetailAty detail = opened(list, PlaneTicketOrderDetailAty.class);
        await(() -> "P1".equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        assertEquals("已出票", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        assertShown(detail.findViewById(R.id.tv_state), detail.findViewById(R.id.tv_order_number));
        // Both passenger names must appear somewhere in the detail's text, which also serves as
        // the failure message.
        assertTrue(text(detail), text(detail).contains("张三") && text(detail).contains("陈客户"));
    }

    @Test
    public void refundingTheSecondPassengerChargesTheAirlineFee() throws Exception {
        PlaneTicketOrderDetailAty detail = detail("P1");
        click(detail.findViewById(R.id.tv_back_ticket));
        // The extra step exists only because the order is insured; the dialog must be passed with
        // 继续申请 before the refund screen opens.
        tap(dialog(), "继续申请");                                   // the order is insured
        PlaneBackTicketAty refund = opened(detail, PlaneBackTicketAty.class);
        RecyclerView people = refund.findViewById(R.id.mRecyclerTicketPerson);
        // One row per passenger of P1; both must load before either is toggled.
        await(() -> rows(people) == 2);
        click(row(people, 0).findViewById(R.id.layout_ticket_content));  // keep only 陈客户
        assertShown(shownRow(people, 1), refund.findViewById(R.id.tv_back_total_price));
        click(refund.findViewById(R.id.tv_back_reason));
        tap(dialog(), "行程取消、机票定错或不想飞了");
        // Submitting asks for confirmation, and only after 确定 is the refund sent to the stub
        // server.
        click(refund.findViewById(R.id.tv_apply_back_go));
        tap(dialog(), "确定");
        await(() -> PlaneTests.has("planeRefunds"));
        JsonObject stored = StubServerRule.collection("planeRefunds").get(0).getAsJsonObject();
        assertEquals(124, stored.get("refundFee").getAsInt());               // 10% of 1240, 3 days ahead
        assertEquals(1166, stored.get("refundMoney").getAsInt());            // 1240 + 50 - 124
        assertEquals("陈客户", stored.getAsJsonObject("detail").getAsJsonObject("AppInfo").get("PassengerName").getAsString());
    }

    @Test
    public void changingToAnEarlierDayAsksTheChangeFeeAndTheFareDifference() throws Exception {
        PlaneTicketOrderDetailAty detail = detail("P1");
        click(detail.findViewById(R.id.tv_back_update));
        ChangeSignApplyActivity apply = opened(detail, ChangeSignApplyActivity.class);
        RecyclerView legs = apply.findViewById(R.id.recycler_flight);
        await(() -> rows(legs) == 1);
        click(shownRow(legs, 0).findViewById(R.id.calendar));
        ShadowActivity.IntentForResult picker = shadowOf(apply).getNextStartedActivityForResult();
        // The date picker is answered with a departure two days from now, earlier than the order's
        // flight.
        shadowOf(apply).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("checkInTime", System.currentTimeMillis() + 2 * DAY));
        click(apply.findViewById(R.id.btn_select));

        FlightListAty flights = opened(apply, FlightListAty.class);
        RecyclerView rows = flights.findViewById(R.id.lv_parent);
        // Searching that date must give exactly one flight for the change.
        await(() -> rows(rows) == 1);                                  // CA1501 two days ahead
        click(shownRow(rows, 0).findViewById(R.id.root_layout));
        // Clicking the row expands its cabins; the wait ends once the business class cabin text is
        // inside the row.
        await(() -> PlaneTests.find(row(rows, 0), "公务舱") != null);
        tapCabin(rows, "C");
        ChangeSignCreateOrderActivity confirm = opened(flights, ChangeSignCreateOrderActivity.class);
        assertShown(confirm.findViewById(R.id.tv_change_price), confirm.findViewById(R.id.tv_price));
        click(confirm.findViewById(R.id.tv_go_change));
        await(() -> PlaneTests.has("planeChanges"));
        JsonObject change = StubServerRule.collection("planeChanges").get(0).getAsJsonObject();
        // The change fee 62 is 5% of the 1240 fare (1240 × 0.05 = 62), charged on top of the fare
        // difference.
        assertEquals(62, change.get("changeMoney").getAsInt());                 // 5% of 1240
        assertEquals(2840, change.get("changeSubMoney").getAsInt());            // 4080 - 1240
        assertEquals("张三", change.get("names").getAsString());
    }

    @Test
    public void aPolicyBeforeItsCoverCanBeCancelled() throws Exception {
        PlaneTicketOrderDetailAty detail = detail("P1");
        click(detail.findViewById(R.id.layout_all));
        InsuranceInfoAty policies = opened(detail, InsuranceInfoAty.class);
        RecyclerView rows = policies.findViewById(R.id.recyclerView);
        await(() -> rows(rows) == 1);
        click(shownRow(rows, 0).findViewById(R.id.tv_insu_apply_back));
        tap(dialog(), "确定");
        // Cancelling is checked on the stub server's side: policy S1 of order P1 must reach status
        // 10.
        await(() -> PlaneTests.policyStatus("P1", "S1") == 10);
    }

    @Test
    public void aPolicyWithAFractionalPriceIsShownWithItsCents() throws Exception {
        // A single passenger with one unit of a 20.5 insurance product sets up the fractional
        // price.
        String id = PlaneTests.post("createOrder", "{\"data\":{\"voyageInfoList\":[{\"flightNo\":\"CA1501\",\"takeOffTime\":\""
                + java.time.LocalDate.now().plusDays(3) + " 08:00:00\",\"seatClass\":\"Y\"}],"
                + "\"passengerInfo\":[{\"passengerName\":\"张三\",\"userID\":\"U1001\","
                + "\"insurCreateOrderList\":[{\"insurProductKeyID\":\"I01\",\"insurProductPrice\":20.5,\"unit\":1}]}],"
                + "\"baseInfo\":{\"linkMan\":\"张三\",\"linkTel\":\"13900000001\",\"voyageTypeID\":1}}}")
                .getAsJsonObject("data").get("orderID").getAsString();
        PlaneTicketOrderDetailAty detail = detail(id);
        android.view.ViewGroup policies = detail.findViewById(R.id.layout_insurance_name);
        // The expected text keeps one decimal, "20.5", instead of rounding or padding to two
        // places.
        assertEquals("\u00a520.5*1份", ((TextView) policies.getChildAt(0).findViewById(R.id.tv_inuser_total_price)).getText().toString());
    }

    @Test
    public void theFareBreakdownOfAOneLegOrderOpenedAfterARoundTripShowsOnlyItsLeg() throws Exception {
        // The round trip's two legs depart three and four days from now.
        String out = java.time.LocalDate.now().plusDays(3) + " 08:00:00", back = java.time.LocalDate.now().plusDays(4) + " 18:00:00";
        String roundTrip = PlaneTests.post("createOrder", "{\"data\":{\"voyageInfoList\":[{\"flightNo\":\"CA1501\",\"takeOffTime\":\"" + out
                + "\",\"seatClass\":\"Y\"},{\"flightNo\":\"CA1951\",\"takeOffTime\":\"" + back + "\",\"seatClass\":\"Y\"}],"
                + "\"passengerInfo\":[{\"passengerName\":\"张三\",\"userID\":\"U1001\"}],"
                + "\"baseInfo\":{\"linkMan\":\"张三\",\"linkTel\":\"13900000001\",\"voyageTypeID\":2}}}")
                .getAsJsonObject("data").get("orderID").getAsString();
        // An `ActivityController` is kept so the same activity instance can later be given a new
        // intent.
        ActivityController<PlaneTicketOrderDetailAty> screen = Robolectric.buildActivity(PlaneTicketOrderDetailAty.class,
                new Intent(RuntimeEnvironment.getApplication(), PlaneTicketOrderDetailAty.class).putExtra("orderId", roundTrip)).setup();
        PlaneTicketOrderDetailAty detail = screen.get();
        await(() -> roundTrip.equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        // Delivering a new intent to the already open screen switches it from the round trip to
        // the one-leg order P1.
        screen.newIntent(new Intent(RuntimeEnvironment.getApplication(), PlaneTicketOrderDetailAty.class).putExtra("orderId", "P1"));
        await(() -> "P1".equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        click(detail.findViewById(R.id.tv_detail));
        View fares = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With two passengers and only CA1501's tax, the breakdown shows the per-person tax times
        // two; a figure mixed with the round trip's second leg would fail here.
        assertEquals("\u00a550.00*2人", ((TextView) fares.findViewById(R.id.tv_air_price)).getText().toString());   // CA1501's tax only
    }

    @Test
    public void theOrderPriceAddsEachPolicyOfOneInsuranceTypeOnce() throws Exception {
        String day = java.time.LocalDate.now().plusDays(3) + " 08:00:00";
        JsonObject made = PlaneTests.post("createOrder", "{\"data\":{\"voyageInfoList\":[{\"flightNo\":\"CA1501\",\"takeOffTime\":\"" + day
                + "\",\"seatClass\":\"Y\"}],\"passengerInfo\":["
                + "{\"passengerName\":\"张三\",\"userID\":\"U1001\",\"insurCreateOrderList\":[{\"insurProductKeyID\":\"I01\",\"insurProductPrice\":20,\"unit\":2}]},"
                + "{\"passengerName\":\"陈客户\",\"userID\":\"P2001\",\"insurCreateOrderList\":[{\"insurProductKeyID\":\"I01\",\"insurProductPrice\":20,\"unit\":1}]}],"
                + "\"baseInfo\":{\"linkMan\":\"张三\",\"linkTel\":\"13900000001\",\"voyageTypeID\":1}}}").getAsJsonObject("data");
        PlaneTicketOrderDetailAty detail = detail(made.get("orderID").getAsString());
        // The expected price adds 2 × 20 for the first passenger and 1 × 20 for the second to the
        // order amount, then formats to two decimals in the default locale: an amount of 1290
        // gives "1350.00".
        String price = String.format("%.2f", made.get("orderAmount").getAsDouble() + 40 + 20);   // 2 units of 20, then 1
        assertEquals(price, ((TextView) detail.findViewById(R.id.tv_order_price)).getText().toString());
    }

    @Test
    public void theBlueTitleDialogShowsItsMessage() throws Exception {
        PlaneTicketOrderDetailAty detail = detail("P1");
        // The dialog is built by hand on the detail screen, so `dialog()` returns it as the latest
        // dialog.
        new CommonBlueTitleDialog.Builder(detail).setTitle("退改签政策").setMessage("起飞前2小时以外退票收取10%手续费").create().show();
        View message = PlaneTests.find(dialog(), "起飞前2小时以外退票收取10%手续费");
        assertTrue("the message is not in the dialog", message != null);
        assertShown(message);
        new CommonBlueTitleCustomDialog.Builder(detail).setTitle("退改签政策").setMessage("改期收取5%手续费").create().show();
        message = PlaneTests.find(dialog(), "改期收取5%手续费");
        assertTrue("the message is not in the custom dialog", message != null);
        assertShown(message);
    }

    @Test
    public void theRefundScreenTakesAPictureResultAfterItWasRecreated() throws Exception {
        PlaneTicketOrderDetailAty detail = detail("P1");
        click(detail.findViewById(R.id.tv_back_ticket));
        tap(dialog(), "继续申请");
        // `peekNextStartedActivity` leaves the intent in place so the next line can take it with
        // `getNextStartedActivity`.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        PlaneBackTicketAty refund = Robolectric.buildActivity(PlaneBackTicketAty.class, shadowOf(detail).getNextStartedActivity())
                .setup().recreate().get();                                   // e.g. turned while the gallery was open
        // Request code 1 with `RESULT_CANCELED` and null data is delivered to the recreated
        // screen; the test passes only if the screen is not finishing afterwards.
        shadowOf(refund).callOnActivityResult(1, Activity.RESULT_CANCELED, null);   // the gallery, backed out of
        assertTrue(!refund.isFinishing());
    }

    /**
     * The all-orders page is the `PlaneOrderListFgt` whose arguments hold `status` 0; fragments
     * without arguments are skipped.
     */
    private static PlaneOrderListFgt allOrdersPage(PlaneTicketOrderListAty list) throws InterruptedException {
        await(() -> !list.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlaneOrderListFgt && f.getArguments() != null && f.getArguments().getInt("status") == 0) {
                return (PlaneOrderListFgt) f;
            }
        }
        // Reached when no fragment matches, so a missing page fails with this message instead of a
        // null return.
        throw new AssertionError("no all-orders page");
    }

    /** The detail as the order list opens it. */
    private static PlaneTicketOrderDetailAty detail(String orderId) throws InterruptedException {
        // Status 4 and `isPerson` are the extras the order list puts on the intent; the screen
        // then loads the order from the stub server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaneTicketOrderDetailAty.class)
                .putExtra("orderId", orderId).putExtra("status", 4).putExtra("isPerson", true);
        PlaneTicketOrderDetailAty detail = Robolectric.buildActivity(PlaneTicketOrderDetailAty.class, intent).setup().get();
        await(() -> orderId.equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        return detail;
    }

    /**
     * Looks only in the first result row and picks the confirm button of the cabin view that shows
     * 公务舱.
     */
    private static void tapCabin(RecyclerView rows, String cabin) throws InterruptedException {
        android.view.View book = null;
        android.view.ViewGroup content = row(rows, 0).findViewById(R.id.ly_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // When several cabin views match, the last one wins; with none, `book` stays null when
            // it is clicked.
            if (PlaneTests.find(content.getChildAt(i), "公务舱") != null) book = content.getChildAt(i).findViewById(R.id.tv_confirm);
        }
        click(book);
    }

    /**
     * Gives direct access to the stored domestic orders collection of the stub server.
     */
    static JsonArray orders() throws Exception {
        return StubServerRule.collection("planeOrders");
    }
}
