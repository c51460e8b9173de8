/*
 * Books a listed flight through the whole chain of screens. The search runs from Beijing, a flight
 * row is picked, and a cabin is chosen by a predicate on its model. The travel-application prompt
 * is skipped, and two travellers are handed to the order form as the passenger picker would hand
 * them. The first test checks the form's total and the order the stub server stores once payment
 * opens. The second checks that a big-customer fare marks the traveller the agreement leaves out
 * and blocks payment.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.PlaneTests;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.function.Predicate;

import static com.talritix.shanglvwuyou.plane.PlaneTests.await;
import static com.talritix.shanglvwuyou.plane.PlaneTests.shownRow;
import static com.talritix.shanglvwuyou.AppDriver.assertShown;
import static com.talritix.shanglvwuyou.plane.PlaneTests.click;
import static com.talritix.shanglvwuyou.plane.PlaneTests.row;
import static com.talritix.shanglvwuyou.plane.PlaneTests.rows;
import static com.talritix.shanglvwuyou.plane.PlaneTests.opened;
import static com.talritix.shanglvwuyou.plane.PlaneTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a cabin of a listed flight and booking it for two passengers. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone screen: the result views are asserted on it
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {
    /**
     * A fresh stub server for each test, so the last entry of "planeOrders" is the order placed
     * here.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void bookingTheCheapestCabinForTwoStoresTheOrderAndOpensPayment() throws Exception {
        signIn();
        // A cost of 690 selects the V cabin among CA1501's cabins.
        WritePlaneOrderActivity form = formForTwo("上海", "SHA", "CA1501", c -> c.getFdinfo().getCost() == 690);   // V
        // (fare 690 + airport tax 50 + fuel 0 + service fee 20) per passenger
        assertEquals("1520.00", ((TextView) form.findViewById(R.id.tv_price)).getText().toString());
        // The price and the passenger list must actually be laid out on the phone screen, not only
        // hold values.
        assertShown(form.findViewById(R.id.tv_price), form.findViewById(R.id.plane_person_list_view));
        assertShown(PlaneTests.find(form.findViewById(R.id.plane_person_list_view), "陈客户"));

        // opened waits for the payment screen, and that screen appears only after the order
        // request returns, so the collection read next already holds the order.
        click(form.findViewById(R.id.tv_go_pay));
        opened(form, PayActivity.class);
        JsonArray orders = StubServerRule.collection("planeOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // 1520 is (690 + 50 + 0 + 20) × 2, that is 760 for each of the two passengers.
        assertEquals(1520, order.getAsJsonObject("orderInfo").get("orderAmount").getAsInt());
        // Names are joined with a comma in the order the picker returned them.
        assertEquals("张三,陈客户", order.getAsJsonObject("orderInfo").get("passengers").getAsString());
        JsonObject leg = order.getAsJsonArray("voyageList").get(0).getAsJsonObject();
        // Airline code, flight number and cabin are concatenated, e.g. "CA" + "1501" + " " + "V"
        // gives "CA1501 V".
        assertEquals("CA1501 V", leg.get("airCode").getAsString() + leg.get("flightNo").getAsString() + " " + leg.get("seatClass").getAsString());
        AppDriver.assertRelated("TA1001", order.get("orderID").getAsString()); // 张三's passenger keeps his application
    }

    @Test
    public void aBigCustomerFareIsForTheTravellersTheAgreementLists() throws Exception {
        signIn();
        WritePlaneOrderActivity form = formForTwo("广州", "CAN", "CZ3108", c -> c.getProductType() == 2);   // CZ-XH-2024
        // The pay button is disabled only after the fare check returns, hence the wait instead of
        // a direct assertion.
        await(() -> !form.findViewById(R.id.tv_go_pay).isEnabled());      // 陈客户 is not in the agreement
        ViewGroup people = form.findViewById(R.id.plane_person_list_view);
        assertShown(people);
        // The badge must be visible on the uncovered traveller's row. isShown on the other row is
        // also false if any parent is hidden.
        assertShown(personRow(people, "陈客户").findViewById(R.id.tv_big_customer));
        assertFalse(personRow(people, "张三").findViewById(R.id.tv_big_customer).isShown());
    }

    /**
     * From tomorrow's flights out of Beijing: the cabin of a flight that the test names is booked without
     * linking a travel application, and 张三 and 陈客户 are added to the order form.
     */
    private static WritePlaneOrderActivity formForTwo(String to, String toCode, String flightNo,
            Predicate<AirNewModel.DataBean.FlightsBean.CabinBean> cabin) throws Exception {
        // The flight must be among the results: indexOf gives -1 otherwise, and row then fails
        // with "no row -1".
        FlightListActivity list = FlightSearchTest.searchFromBeijing(to, toCode);
        click(row(list.findViewById(R.id.lv_parent), FlightSearchTest.flights(list).indexOf(flightNo)));
        FlightCabinDetailActivity cabins = opened(list, FlightCabinDetailActivity.class);
        RecyclerView rows = cabins.findViewById(R.id.recyclerView);
        await(() -> rows(rows) > 0);
        // i walks the adapter data from 0 to the first cabin the predicate accepts, so some cabin
        // must match.
        int i = 0;
        while (!cabin.test(((BaseQuickAdapter<AirNewModel.DataBean.FlightsBean.CabinBean, ?>) rows.getAdapter()).getItem(i))) i++;
        // shownRow asserts the row is on screen without scrolling. row then re-lays the screen out
        // and returns the same row for the tap.
        assertShown(shownRow(rows, i).findViewById(R.id.ly_confirm));
        click(row(rows, i).findViewById(R.id.ly_confirm));

        QueryCorrelationAty link = opened(cabins, QueryCorrelationAty.class);     // the company asks for a travel application
        await(() -> link.findViewById(R.id.tv_continue).isShown());
        click(link.findViewById(R.id.tv_continue));                               // book without linking one
        WritePlaneOrderActivity form = opened(link, WritePlaneOrderActivity.class);
        await(() -> form.findViewById(R.id.ly_add_person).isShown());           // the form's defaults and fees are in
        click(form.findViewById(R.id.ly_add_person));
        // The picker never runs: its request is taken off the queue only for its request code.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // The picked passengers reach the form through the DataMemory "checkedList" slot, not
        // through the result intent. So the slot must be filled before the result is delivered,
        // and the intent stays empty.
        DataMemory.getInstance().putValue("checkedList", passengers());
        shadowOf(form).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent());
        return form;
    }

    /**
     * Climbs from the view showing the name up to the list's direct child, which is that
     * passenger's row. The name must be shown under the list, or the climb fails on null.
     */
    private static View personRow(ViewGroup list, String name) {
        View v = PlaneTests.find(list, name);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The two travellers as the passenger picker hands them back, 张三 linked to his application TA1001. */
    static ArrayList<PersonModel.TravelManListBean> passengers() {
        // The first traveller is travelManType 1 with relateApplyID TA1001, which the first test
        // expects linked to the order. The second is type 2 with no application.
        return new Gson().fromJson("[{\"keyID\":\"U1001\",\"contactsName\":\"张三\",\"contactsPhoneCode\":\"13900000001\",\"sex\":1,"
                        + "\"birthDate\":\"1990-01-01\",\"travelManType\":1,\"relateApplyID\":\"TA1001\",\"cardList\":[{\"cardType\":1,\"cardName\":\"身份证\",\"cardNoCode\":\"110101199001011234\"}]},"
                        + "{\"keyID\":\"P2001\",\"contactsName\":\"陈客户\",\"contactsPhoneCode\":\"13700000001\",\"sex\":1,"
                        + "\"birthDate\":\"1987-07-07\",\"travelManType\":2,\"cardList\":[{\"cardType\":1,\"cardName\":\"身份证\",\"cardNoCode\":\"310101198707076789\"}]}]",
                new TypeToken<ArrayList<PersonModel.TravelManListBean>>() {
                }.getType());
    }
}
