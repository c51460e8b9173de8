/*
 * Books a room rate through the hotel detail and order-writing screens and checks what the stub
 * server stored. Room and guest counts go into shared preferences first. The detail screen is then
 * opened with a hand-built hotel as JSON and a check-in a week ahead for two nights. A rate is
 * reserved, the guest's name typed and payment tapped. The assertions read the second stored
 * order: hotel id, guest name and amount.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelListModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A rate of a Hong Kong hotel is booked for a named guest; the server keeps the guest and the room total plus fee. */
@RunWith(RobolectricTestRunner.class)
public class ItnWriteHotelOrderAtyTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000; the L suffix makes DAY a long, so
     * sums such as 7 * DAY added to the clock stay in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void bookedRateIsStoredWithGuestAndAmount() throws Exception {
        HotelTestSupport.login();
        Application app = RuntimeEnvironment.getApplication();
        // as the search screen saves them before opening the list
        SharedUtil.putInt(app, "roomNumber", 1);
        SharedUtil.putInt(app, "peopleNumber", 1);
        SharedUtil.putInt(app, "childNumber", 0);
        // Only the fields set here are filled; the detail screen also gets the hotel id and city
        // as separate extras.
        ItnHotelListModel.DataBean hotel = new ItnHotelListModel.DataBean();
        hotel.setHotelID("IH901");
        hotel.setCityID("HKG");
        hotel.setCityNameChn("香港");
        hotel.setHotelSource("1");
        // Check-in is seven days from now and leaveTime two days after it, the 2 nights the amount
        // check below multiplies by.
        long in = System.currentTimeMillis() + 7 * DAY;
        Intent open = new Intent(app, ItnHotelDetailAty.class).putExtra("json", JsonUtil.toJson(hotel))
                .putExtra("hotelID", "IH901").putExtra("cityId", "HKG").putExtra("checkInTime", in).putExtra("leaveTime", in + 2 * DAY);
        ItnHotelDetailAty detail = Robolectric.buildActivity(ItnHotelDetailAty.class, open).setup().get();
        RecyclerView rooms = detail.findViewById(R.id.content_view);
        // Rooms load asynchronously; the wait ends as soon as the adapter has any row.
        HotelTestSupport.waitFor(() -> rooms.getAdapter().getItemCount() > 0);
        // the room's row shows its rates, then the list scrolls to it (ExpandView tells its listener once laid out)
        HotelTestSupport.click(HotelTestSupport.assertShown(rooms, R.id.ly_parent));
        HotelTestSupport.click(HotelTestSupport.assertShown(rooms, R.id.tv_reserve));
        HotelTestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        // The writing screen is built from the intent the reserve tap started on the detail
        // screen.
        ItnWriteHotelOrderAty write = Robolectric.buildActivity(ItnWriteHotelOrderAty.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView guests = write.findViewById(R.id.ry_stay_room);
        HotelTestSupport.texts(guests, R.id.tv_title);
        ((EditText) guests.findViewById(R.id.cedt_firstname)).setText("SAN");
        ((EditText) guests.findViewById(R.id.cedt_lastname)).setText("ZHANG");
        HotelTestSupport.assertShown(guests, R.id.cedt_lastname);
        HotelTestSupport.click(write.findViewById(R.id.tv_go_pay));

        // The store holds one order before this booking, so a size of 2 means the new order
        // arrived, and index 1 is read as that order.
        HotelTestSupport.waitFor(() -> StubServerRule.collection("itnHotelOrders").size() == 2);
        JsonObject order = StubServerRule.collection("itnHotelOrders").get(1).getAsJsonObject();
        assertEquals("IH901", order.getAsJsonObject("order").get("hotelID").getAsString());
        // The stored name puts the last name first, then a space and the first name, the reverse
        // of the order of the two fields typed.
        assertEquals("ZHANG SAN", order.getAsJsonArray("residentsList").get(0).getAsJsonObject().get("personNames").getAsString());
        // 2 nights at 2380 plus C001's fee of 30 per room and night
        assertEquals(2 * 2380 + 2 * 30, order.getAsJsonObject("order").get("orderAmount").getAsDouble(), 0.001);
    }
}
