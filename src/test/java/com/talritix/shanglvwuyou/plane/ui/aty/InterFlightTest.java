/*
 * Covers the international flight flow end to end against the stub server: searching and booking a
 * one-way flight for one traveller, the refusal shown to a company that must book through fare
 * quotes, storing a fare quote request, and listing then cancelling an unpaid order. The search
 * form is reached through `interForm`, which waits for the query fragment's child tagged "2" and
 * then switches to the international tab. Picker screens are never really shown: `pick` clicks a
 * field, takes the activity-for-result intent the click recorded, and feeds back a prepared answer
 * intent. Most assertions read either screen views or the records the stub server stores in its
 * named collections.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.plane.PlaneTests;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightQueryFgt;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightTwoFgt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** International flights searched, booked, asked for a quote, listed and cancelled. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone screen: the result views are asserted on it
@RunWith(RobolectricTestRunner.class)
public class InterFlightTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to place travel dates a
     * whole number of days from now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void beijingToHongKongIsSearchedAndBookedForOnePassenger() throws Exception {
        signIn();
        // The saved profile carries both an ID card and a passport, and its passport name is what
        // the traveller picker row and the stored passenger name are checked against further down.
        PlaneTests.post("updateMyInfo", "{\"data\":{\"userName\":\"张三\",\"sex\":1,\"birthDate\":\"1990-01-01\","   // his passport, as 我的信息 saves it
                + "\"passportFirstName\":\"ZHANG\",\"passportLastName\":\"SAN\",\"cardInfoList\":[{\"cardType\":1,"
                + "\"cardNoCode\":\"110101199001011234\"},{\"cardType\":2,\"cardNoCode\":\"E12345678\",\"disabledTime\":\"2030-01-01\"}]}}");
        AirServiceAty service = PlaneTests.airService(0);
        FlightTwoFgt form = interForm(service);
        // The answer intents carry the extras the form reads back: a city name with its code, or a
        // departure time in epoch milliseconds.
        pick(service, form, R.id.rl_left, new Intent().putExtra("city", "北京").putExtra("cityCode", "BJS"));
        pick(service, form, R.id.rl_right, new Intent().putExtra("city", "香港").putExtra("cityCode", "HKG"));
        // Three days ahead keeps the departure in the future whatever the current time of day.
        pick(service, form, R.id.ll_start_date, new Intent().putExtra("checkInTime", System.currentTimeMillis() + 3 * DAY));
        click(form.getView().findViewById(R.id.tv_query));

        FlightInterSingleListAty list = opened(service, FlightInterSingleListAty.class);
        RecyclerView flights = list.findViewById(R.id.lv_parent);
        await(() -> rows(flights) == 1);
        // The lowest fare shown on the single row must be 2860, the base figure the order amount
        // assertion below builds on.
        assertEquals("2860", ((TextView) flights.getChildAt(0).findViewById(R.id.tv_low_price)).getText().toString());
        click(shownRow(flights, 0));

        FlightInterCabinAty cabins = opened(list, FlightInterCabinAty.class);
        RecyclerView rows = cabins.findViewById(R.id.content_view);
        await(() -> rows(rows) == 2);
        click(shownRow(rows, 1).findViewById(R.id.tv_confirm));   // row 0: the flight's header
        QueryCorrelationAty link = opened(cabins, QueryCorrelationAty.class);     // the company asks for a travel application
        await(() -> link.findViewById(R.id.tv_continue).isShown());
        click(link.findViewById(R.id.tv_continue));                               // book without linking one
        WriteIntelPlaneOrderActivity form2 = opened(link, WriteIntelPlaneOrderActivity.class);
        await(() -> form2.findViewById(R.id.iv_add_person).isShown());           // the form's defaults and fees are in
        click(form2.findViewById(R.id.iv_add_person));                            // the traveller picker
        // The picker is recorded on the form rather than shown, so it is built here from that same
        // intent to be driven directly.
        Intent asked = shadowOf(form2).getNextStartedActivityForResult().intent;
        PersonListAty picker = Robolectric.buildActivity(PersonListAty.class, asked).setup().get();
        ListView people = picker.findViewById(R.id.list);
        await(() -> PlaneTests.find(people, "张三ZHANG/SAN") != null);
        tap(people, "张三ZHANG/SAN");                                              // his row
        click(picker.findViewById(R.id.tv_call_me));                             // 完成
        // Because the picker ran as its own activity, its result code and intent are handed back
        // to the form by hand, as the system would on return.
        shadowOf(form2).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) form2.findViewById(R.id.edit_contact_name)).setText("张三");
        ((EditText) form2.findViewById(R.id.edit_contact_phone)).setText("13900000001");
        assertShown(form2.findViewById(R.id.tv_price), form2.findViewById(R.id.plane_person_list_view));
        assertShown(PlaneTests.find(form2.findViewById(R.id.plane_person_list_view), "张三ZHANG/SAN"));
        click(form2.findViewById(R.id.tv_go_pay));
        opened(form2, PayActivity.class);
        // The first stored international order is taken as the one just placed, which holds while
        // each test starts from a new rule.
        JsonObject order = StubServerRule.collection("interPlaneOrders").get(0).getAsJsonObject();
        assertEquals(3230, order.get("orderAmount").getAsInt());                // 2860 + tax 320 + service 50
        assertEquals("ZHANG/SAN", order.getAsJsonArray("InterAirPassengerInfo").get(0).getAsJsonObject()
                .get("PassengerName").getAsString());
    }

    @Test
    public void aCompanyThatBooksByFareQuoteOnlyIsToldSoInsteadOfAList() throws Exception {
        // Signing in with this account selects a company whose setting requires international
        // bookings to go through a fare quote.
        signIn("13900000005");                                                    // 周敏 of 远航贸易 (C002)
        AirServiceAty service = PlaneTests.airService(0);
        FlightTwoFgt form = interForm(service);
        String told = "贵公司的国际机票需通过询价预订，请使用国际机票询价提交您的行程";
        // The query is clicked again on every pass, because a click made before the form has
        // loaded the company's setting would not show the refusal.
        await(() -> {                                         // once the form has the company's setting
            try {
                click(form.getView().findViewById(R.id.tv_query));
            } catch (InterruptedException e) {
                // `click` throws the checked `InterruptedException`, which the lambda cannot pass
                // on, so it is rethrown unchecked.
                throw new AssertionError(e);
            }
            return ShadowDialog.getLatestDialog() != null
                    && PlaneTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), told) != null;
        });
        assertShown(PlaneTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), told));
        // No started activity means the refusal replaced opening a flight list.
        assertNull(shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void aFareQuoteRequestIsStoredForTheTravelDesk() throws Exception {
        signIn();
        AirServiceAty service = PlaneTests.airService(0);
        // The fare quote entry lives on the international form, so that tab is selected first.
        click(interForm(service).getView().findViewById(R.id.ll_query_plane_price));    // 国际机票询价
        QueryPlanePriceAty quote = opened(service, QueryPlanePriceAty.class);
        pick(quote, R.id.tv_start_city, new Intent().putExtra("city", "上海").putExtra("cityCode", "SHA"));
        pick(quote, R.id.tv_end_city, new Intent().putExtra("city", "伦敦").putExtra("cityCode", "LON"));
        // A departure 20 days ahead with `leaveTime` 22 days ahead fills both dates of the trip
        // from one picker answer.
        pick(quote, R.id.tv_start_time, new Intent().putExtra("checkInTime", System.currentTimeMillis() + 20 * DAY)
                .putExtra("leaveTime", System.currentTimeMillis() + 22 * DAY));
        click(quote.findViewById(R.id.tv_seat_type));
        // The seat class choice opens a popup window, found as the application's latest popup.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "经济舱");
        assertShown(quote.findViewById(R.id.tv_end_city), quote.findViewById(R.id.tv_seat_type));
        click(quote.findViewById(R.id.btn_submit));
        // Submitting is asynchronous, so the test waits for the stub server to hold the collection
        // before reading it.
        await(() -> PlaneTests.has("inquiryOrders"));
        JsonObject stored = StubServerRule.collection("inquiryOrders").get(0).getAsJsonObject();
        JsonObject leg = stored.getAsJsonArray("legs").get(0).getAsJsonObject();
        // City codes of the first leg and the seat type are joined into one string, so choosing
        // 经济舱 must store seat type "2".
        assertEquals("SHA-LON 2", leg.get("cfcs").getAsString() + "-" + leg.get("ddcs").getAsString() + " " + stored.get("seatType").getAsString());
    }

    @Test
    public void anUnpaidOrderIsListedAndCancelled() throws Exception {
        signIn();
        // The order is created straight through the stub server, departing three days from now,
        // and its id is read from the `data.orderID` field of the response.
        String id = PlaneTests.post("createOrderSingle", "{\"data\":{\"airOrderInfo\":{\"data\":\"CX347|"
                + java.time.LocalDate.now().plusDays(3) + "|Y\",\"takeOffTime\":\"" + java.time.LocalDate.now().plusDays(3)
                + " 08:35:00\"},\"baseInfo\":{\"contactName\":\"张三\",\"contactTel\":\"13900000001\",\"payType\":2},"
                + "\"passengerInfo\":[{\"passengerName\":\"ZHANG/SAN\",\"airTicketAmount\":2860}]}}")
                .getAsJsonObject("data").get("orderID").getAsString();
        // the detail counts the 15 minutes to pay from the second after the order was added
        LocalDateTime added = LocalDateTime.parse(StubServerRule.collection("interPlaneOrders").get(0)
                .getAsJsonObject().get("addTime").getAsString().replace(' ', 'T'));
        while (!LocalDateTime.now().withNano(0).isAfter(added)) Thread.sleep(50);
        // The list screen is built directly with `isFinish` set, instead of being reached through
        // other screens.
        InterPlaneTicketOrderListAty list = Robolectric.buildActivity(InterPlaneTicketOrderListAty.class,
                new Intent().putExtra("isFinish", true)).setup().get();
        RecyclerView rows = firstPage(list).getView().findViewById(R.id.recyclerView);
        await(() -> rows(rows) == 1);
        click(shownRow(rows, 0));
        InterPlaneTicketOrderDetailAty detail = opened(list, InterPlaneTicketOrderDetailAty.class);
        // The detail has loaded once its order number matches the created id.
        await(() -> id.equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        assertShown(detail.findViewById(R.id.tv_state), detail.findViewById(R.id.tv_cancel));
        click(detail.findViewById(R.id.tv_cancel));
        // `dialog()` supplies the confirmation dialog, and tapping 确定 confirms the cancellation.
        tap(dialog(), "确定");
        // The state text changing to 已取消 is the sign that the cancel request went through and the
        // screen reloaded.
        await(() -> "已取消".equals(((TextView) detail.findViewById(R.id.tv_state)).getText().toString()));
    }

    /**
     * The query fragment counts as ready only once its child fragment tagged "2" exists, which the
     * helper's final cast relies on.
     */
    private static FlightTwoFgt interForm(AirServiceAty service) throws InterruptedException {
        FlightQueryFgt[] query = new FlightQueryFgt[1];
        await(() -> {
            for (Fragment f : service.getSupportFragmentManager().getFragments()) {
                // If several query fragments qualify, the last one found is used.
                if (f instanceof FlightQueryFgt && f.getChildFragmentManager().findFragmentByTag("2") != null) query[0] = (FlightQueryFgt) f;
            }
            return query[0] != null;
        });
        click(query[0].getView().findViewById(R.id.ly_top).findViewById(R.id.rbt_right));   // the 国际/港澳台 tab
        // The child tagged "2" is cast to `FlightTwoFgt`, so a different fragment under that tag
        // fails here with a cast error.
        return (FlightTwoFgt) query[0].getChildFragmentManager().findFragmentByTag("2");
    }

    /**
     * Returns whichever fragment the list screen's manager holds first, once it holds any.
     */
    private static Fragment firstPage(InterPlaneTicketOrderListAty list) throws InterruptedException {
        await(() -> !list.getSupportFragmentManager().getFragments().isEmpty());
        return list.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps a field of a form and answers the picker it opens. */
    private static void pick(Activity host, Fragment form, int field, Intent answer) throws InterruptedException {
        // A fragment's activity-for-result start is recorded on its host activity, so the intent
        // is read from the host.
        click(form.getView().findViewById(field));
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // Answering through the host with the recorded request code lets the result reach the
        // form; `RESULT_OK` marks it as a choice.
        shadowOf(host).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, answer);
    }

    /**
     * Same as the fragment form, for a field that sits directly on an activity.
     */
    private static void pick(Activity form, int field, Intent answer) throws InterruptedException {
        click(form.findViewById(field));
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, answer);
    }
}
