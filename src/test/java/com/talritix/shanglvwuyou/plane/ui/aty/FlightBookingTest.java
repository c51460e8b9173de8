package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static com.talritix.shanglvwuyou.plane.PlaneTests.await;
import static com.talritix.shanglvwuyou.plane.PlaneTests.click;
import static com.talritix.shanglvwuyou.plane.PlaneTests.row;
import static com.talritix.shanglvwuyou.plane.PlaneTests.rows;
import static com.talritix.shanglvwuyou.plane.PlaneTests.opened;
import static com.talritix.shanglvwuyou.plane.PlaneTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C2 and C3: choosing a cabin of a listed flight and booking it for two passengers. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone screen: the result views are asserted on it
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void bookingTheCheapestCabinForTwoStoresTheOrderAndOpensPayment() throws Exception {
        signIn();
        FlightListActivity list = FlightSearchTest.searchBeijingShanghai();
        RecyclerView flights = list.findViewById(R.id.lv_parent);
        click(row(flights, 1));           // CA1501
        FlightCabinDetailActivity cabins = opened(list, FlightCabinDetailActivity.class);
        RecyclerView rows = cabins.findViewById(R.id.recyclerView);
        await(() -> rows(rows) == 3);
        click(row(rows, 1).findViewById(R.id.ly_confirm)); // V, 690

        QueryCorrelationAty link = opened(cabins, QueryCorrelationAty.class);     // the company asks for a travel application
        await(() -> link.findViewById(R.id.tv_continue).isShown());
        click(link.findViewById(R.id.tv_continue));                               // book without linking one
        WritePlaneOrderActivity form = opened(link, WritePlaneOrderActivity.class);
        click(form.findViewById(R.id.ly_add_person));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        DataMemory.getInstance().putValue("checkedList", passengers());
        shadowOf(form).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent());
        // (fare 690 + airport tax 50 + fuel 0 + service fee 20) per passenger
        assertEquals("1520.00", ((TextView) form.findViewById(R.id.tv_price)).getText().toString());

        click(form.findViewById(R.id.tv_go_pay));
        opened(form, PayActivity.class);
        JsonArray orders = StubServerRule.collection("planeOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(1520, order.getAsJsonObject("orderInfo").get("orderAmount").getAsInt());
        assertEquals("张三,陈客户", order.getAsJsonObject("orderInfo").get("passengers").getAsString());
        JsonObject leg = order.getAsJsonArray("voyageList").get(0).getAsJsonObject();
        assertEquals("CA1501 V", leg.get("airCode").getAsString() + leg.get("flightNo").getAsString() + " " + leg.get("seatClass").getAsString());
    }

    /** The two travellers as the passenger picker hands them back. */
    static ArrayList<PersonModel.TravelManListBean> passengers() {
        return new Gson().fromJson("[{\"keyID\":\"U1001\",\"contactsName\":\"张三\",\"contactsPhoneCode\":\"13900000001\",\"sex\":1,"
                        + "\"birthDate\":\"1990-01-01\",\"travelManType\":1,\"cardList\":[{\"cardType\":1,\"cardName\":\"身份证\",\"cardNoCode\":\"110101199001011234\"}]},"
                        + "{\"keyID\":\"P2001\",\"contactsName\":\"陈客户\",\"contactsPhoneCode\":\"13700000001\",\"sex\":1,"
                        + "\"birthDate\":\"1987-07-07\",\"travelManType\":2,\"cardList\":[{\"cardType\":1,\"cardName\":\"身份证\",\"cardNoCode\":\"310101198707076789\"}]}]",
                new TypeToken<ArrayList<PersonModel.TravelManListBean>>() {
                }.getType());
    }
}
