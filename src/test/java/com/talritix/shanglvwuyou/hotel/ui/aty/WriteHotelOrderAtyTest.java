/*
 * Books a room end to end. The H102 detail screen opens the order form, and the form opens the
 * passenger picker. The picked guest comes back through the activity result. Submitting stores an
 * order, which StubServerRule then returns in the order list. The second test drives
 * WriteHotelOrderRoomAdapter on its own, binding one view holder to two rooms in turn to check
 * that each room keeps its own per-guest share.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.hotel.adapter.WriteHotelOrderRoomAdapter;
import com.talritix.shanglvwuyou.hotel.model.RoomModel;
import com.talritix.shanglvwuyou.ui.util.FastClickUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A room of a seeded hotel is booked for a guest picked in the passenger list; the server keeps guest, nights and room total, and the order list shows it. */
@RunWith(RobolectricTestRunner.class)
public class WriteHotelOrderAtyTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void bookedRoomIsStoredAndListed() throws Exception {
        HotelTestSupport.login();
        // Check-in three days ahead and check-out two days later, matching the duration of 2
        // below.
        long in = System.currentTimeMillis() + 3 * DAY;
        // the intent HotelListFragment builds for a tapped hotel
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class)
                .putExtra("hotelId", "H102").putExtra("hotelName", "北京中关村如家酒店").putExtra("checkInLongTime", in)
                .putExtra("checkOutLongTime", in + 2 * DAY).putExtra("duration", 2).putExtra("district", "不限").putExtra("city", "北京");
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, open).setup().get();
        RecyclerView rooms = detail.findViewById(R.id.content_view);
        HotelTestSupport.waitFor(() -> HotelTestSupport.texts(rooms, R.id.tv_name).size() == 2);
        // findViewById returns the first layout_detail_pay in the room list, so this books the
        // first room type.
        HotelTestSupport.click(rooms.findViewById(R.id.layout_detail_pay));
        // peek leaves the intent in the list, so the next line can still take it.
        HotelTestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        WriteHotelOrderAty write = Robolectric.buildActivity(WriteHotelOrderAty.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(write);
        // the form shows once the default delivery and the express companies have come
        HotelTestSupport.waitFor(() -> write.findViewById(R.id.tv_name).isShown());
        AppDriver.assertShown(write.findViewById(R.id.tv_name));
        RecyclerView guests = write.findViewById(R.id.recycler_room_main);
        // Called only for its layout pass, so the guest rows exist before findViewById looks for
        // iv_ticket.
        HotelTestSupport.texts(guests, R.id.iv_ticket);
        HotelTestSupport.click(guests.findViewById(R.id.iv_ticket));

        // the passenger picker: 张三 is chosen and 完成 hands him back
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        PersonListAty persons = Robolectric.buildActivity(PersonListAty.class, pick).setup().get();
        ListView rows = persons.findViewById(R.id.list);
        HotelTestSupport.waitFor(() -> HotelTestSupport.travellerRow(rows, "张三") >= 0);
        // The tap goes to the ly view of a row that the adapter builds for 张三's position, not to a
        // row on the screen.
        HotelTestSupport.click(rows.getAdapter().getView(HotelTestSupport.travellerRow(rows, "张三"), null, rows).findViewById(R.id.ly));
        // Clears the throttle so the tap on tv_call_me is not dropped as too close to the row tap.
        ReflectionHelpers.setStaticField(FastClickUtils.class, "lastClickTime", 0L);
        HotelTestSupport.click(persons.findViewById(R.id.tv_call_me));
        assertEquals(Activity.RESULT_OK, shadowOf(persons).getResultCode());
        // Hands the picker's result back to the form under the same request intent, as the
        // framework would when the picker finishes.
        shadow.receiveResult(pick, shadowOf(persons).getResultCode(), shadowOf(persons).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // the room takes the guest on the main thread
        assertEquals("张三", ((TextView) HotelTestSupport.assertShown(guests, R.id.edt_name)).getText().toString());
        // FastClickUtils takes one tap a second on this screen: forget the guest tap instead of waiting
        ReflectionHelpers.setStaticField(FastClickUtils.class, "lastClickTime", 0L);
        HotelTestSupport.click(write.findViewById(R.id.tv_go_pay));

        // One order is seeded, so the new order is the second entry of hotelOrders.
        HotelTestSupport.waitFor(() -> StubServerRule.collection("hotelOrders").size() == 2);
        JsonObject order = StubServerRule.collection("hotelOrders").get(1).getAsJsonObject();
        JsonObject info = order.getAsJsonObject("hotelOrderInfo");
        assertEquals("H102", info.get("hotelID").getAsString());
        assertEquals(2, info.get("nightCount").getAsInt());
        // Two nights at 329 each: 2 × 329 = 658, compared within 0.001.
        assertEquals(2 * 329, info.get("orderAmount").getAsDouble(), 0.001);
        assertEquals("张三", order.getAsJsonArray("listPerson").get(0).getAsJsonObject().get("personName").getAsString());

        HotelOrderListAty orders = Robolectric.buildActivity(HotelOrderListAty.class).setup().get();
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        HotelTestSupport.waitFor(() -> HotelTestSupport.texts(all, R.id.tv_hotel_name).size() == 2);
        // The list is expected to show the new unpaid order first and the seeded booked stay
        // second.
        assertEquals(asList("待支付", "预订成功"), HotelTestSupport.texts(all, R.id.tv_state));
        HotelTestSupport.assertShown(all, R.id.tv_hotel_name);
    }

    /** With the cost shared per guest, a room row reused for another room leaves the first room's share as it was. */
    @Test
    public void reusedRoomRowKeepsEachRoomsShare() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets applyPriceApportion to 1, the per-guest cost sharing this test is about.
        SharedUtil.putInt(host, "applyPriceApportion", 1);
        List<RoomModel> rooms = new ArrayList<>(asList(room("P001", "张三", "300"), room("P002", "李四", "500")));
        WriteHotelOrderRoomAdapter adapter = new WriteHotelOrderRoomAdapter(host, rooms, false, false);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // One holder bound to position 0 and then to position 1 acts as a row that the
        // RecyclerView reuses for another room.
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // Binding the holder to room 1 must leave room 0's share at 300 and room 1's at 500.
        assertEquals("300", rooms.get(0).getMainBean().getPerPersonalPayAmount());
        assertEquals("500", rooms.get(1).getMainBean().getPerPersonalPayAmount());
    }

    /**
     * Builds a room whose main guest has the given key, name and share, the share being a string
     * amount.
     */
    private static RoomModel room(String keyId, String name, String share) {
        PersonModel.TravelManListBean guest = new PersonModel.TravelManListBean();
        guest.setKeyID(keyId);
        guest.setContactsName(name);
        guest.setPerPersonalPayAmount(share);
        RoomModel room = new RoomModel();
        room.setMainBean(guest);
        return room;
    }
}
