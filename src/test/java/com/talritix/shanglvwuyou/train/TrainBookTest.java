/*
 * Books a train seat through Robolectric screens backed by the stub server. orderForm walks from
 * the train list through the first train's details to a built order form for one seat-class row,
 * and both tests start from that form. One test picks a passenger for a 一等座 and checks that the
 * over-standard tip shows the seat's price. The other fills in the passenger and contact, submits,
 * and checks both the stored order and the held-order screen. Each started intent is taken from
 * its starter's shadow and passed to the next build.
 */
package com.talritix.shanglvwuyou.train;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.approval.ui.aty.BeyondStandardTipActivity;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.train.ui.aty.TrainCreateOrderActivity;
import com.talritix.shanglvwuyou.train.ui.aty.TrainInfoAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainQueryAty;
import com.talritix.shanglvwuyou.train.ui.aty.WriteTrainOrderAty;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.talritix.shanglvwuyou.train.TrainTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Booking a seat of a listed train for a passenger holds it and shows the order to pay. */
@RunWith(RobolectricTestRunner.class)
public class TrainBookTest {
    /**
     * JUnit applies this rule around each test; the stored trainOrders read below come from the
     * stub it stands up.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /** The order form for a seat class of G1 tomorrow, as the permission check hands it on from the train's details. */
    private static WriteTrainOrderAty orderForm(int seatClass) throws Exception {
        // The date is one day ahead, now plus 24 * 3600 * 1000 = 86,400,000 ms; the L suffix makes
        // the product and sum long arithmetic, matching the long millisecond clock.
        Intent toList = new Intent().putExtra(TrainQueryAty.KEY_START_CITY, "北京").putExtra(TrainQueryAty.KEY_END_CITY, "上海")
                .putExtra(TrainQueryAty.KEY_TIME, System.currentTimeMillis() + 24 * 3600 * 1000L);
        TrainListAty list = Robolectric.buildActivity(TrainListAty.class, toList).setup().get();
        RecyclerView trains = list.findViewById(R.id.recycler_view);
        // The list fills from an asynchronous server answer, so the click below waits until at
        // least one train is listed.
        await(() -> trains.getAdapter().getItemCount() > 0);
        trains.measure(0, 0);
        // Measuring and laying out with fixed bounds makes the RecyclerView create view holders;
        // without it findViewHolderForAdapterPosition(0) has no holder to click.
        trains.layout(0, 0, 1080, 3000);
        trains.findViewHolderForAdapterPosition(0).itemView.performClick();
        TrainInfoAty info = Robolectric.buildActivity(TrainInfoAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The screen exposes no getter for isBindSuccess, so the private field is read by
        // reflection and the reserve click waits until it reads true.
        java.lang.reflect.Field bound = TrainInfoAty.class.getDeclaredField("isBindSuccess");
        bound.setAccessible(true);
        await(() -> (Boolean) bound.get(info)); // 张三 hosts zhangsan12306
        ((LinearLayout) info.findViewById(R.id.ly_seat_kind)).getChildAt(seatClass).findViewById(R.id.tv_reserve).performClick();
        await(() -> shadowOf(info).peekNextStartedActivity() != null);
        // the travel-permission check hands the seat on (through the approval link screen) to the order form
        Intent toWrite = new Intent(shadowOf(info).getNextStartedActivity()).setClass(info, WriteTrainOrderAty.class);
        return Robolectric.buildActivity(WriteTrainOrderAty.class, toWrite).setup().get();
    }

    /** 张三 may take 二等座 only: picking him for a 一等座 shows the over-standard tip with the seat's price. */
    @Test
    public void anOverStandardSeatIsShownAtItsPrice() throws Exception {
        TrainTestSupport.login();
        // Index 1 is the 一等座 row, priced at 933 in the stub data per the comment and the tip
        // assertion below.
        WriteTrainOrderAty write = orderForm(1); // 一等座 ¥933
        write.findViewById(R.id.iv_add).performClick();
        // iv_add starts the passenger picker for a result, so the intent is taken from the
        // for-result queue.
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        PersonListAty persons = Robolectric.buildActivity(PersonListAty.class, pick).setup().get();
        ListView rows = persons.findViewById(R.id.list);
        // The traveller list loads asynchronously; travellerRow returns a negative index until 张三
        // is listed.
        await(() -> HotelTestSupport.travellerRow(rows, "张三") >= 0);
        // getView builds a fresh row for 张三's position, and clicking its ly view marks that
        // traveller as chosen.
        HotelTestSupport.click(rows.getAdapter().getView(HotelTestSupport.travellerRow(rows, "张三"), null, rows).findViewById(R.id.ly));
        HotelTestSupport.forgetStarted(shadowOf(persons));
        HotelTestSupport.click(persons.findViewById(R.id.tv_call_me));
        // After tv_call_me confirms the choice, the picker must start a screen, and the assertion
        // requires that screen to be the over-standard tip.
        await(() -> shadowOf(persons).peekNextStartedActivity() != null);
        Intent toTip = shadowOf(persons).getNextStartedActivity();
        assertEquals(BeyondStandardTipActivity.class.getName(), toTip.getComponent().getClassName());
        BeyondStandardTipActivity tip = Robolectric.buildActivity(BeyondStandardTipActivity.class, toTip).setup().get();
        // The tip formats the seat price with two decimals after the 当前产品：¥ prefix, so 933 shows
        // as ¥933.00.
        assertEquals("当前产品：¥933.00", ((TextView) HotelTestSupport.assertShown(tip.getWindow().getDecorView(), R.id.tv_now)).getText().toString());
    }

    @Test
    public void bookingASeatForAPassengerShowsTheHeldOrder() throws Exception {
        TrainTestSupport.login();
        WriteTrainOrderAty write = orderForm(0); // 二等座
        write.findViewById(R.id.iv_add).performClick();
        // This is the plain queue, not the for-result one, and taking the intent removes it so the
        // later peek sees only what the pay click starts.
        Intent toPassengers = shadowOf(write).getNextStartedActivity();
        // The passenger is built from JSON instead of being picked; Gson's fromJson(String) parses
        // leniently, so the unquoted names and single quotes are accepted.
        ArrayList<PersonModel.TravelManListBean> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{contactsName:'张三',keyID:'U1001',travelManType:1,sex:1,birthDate:'1990-01-01T00:00:00',relateApplyID:'TA1001',"
                + "contactsPhoneCode:'13900000001',cardList:[{cardType:1,cardName:'身份证',cardNoCode:'110101199001011234'}]}", PersonModel.TravelManListBean.class));
        // The chosen list travels through DataMemory under checkedList, because the result
        // delivered on the next line has a null data intent.
        DataMemory.getInstance().putValue("checkedList", chosen);
        shadowOf(write).receiveResult(toPassengers, Activity.RESULT_OK, null);
        ((TextView) write.findViewById(R.id.tv_contact_name)).setText("张三");
        ((TextView) write.findViewById(R.id.edit_contact_phone)).setText("13900000001");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        write.findViewById(R.id.tv_go_pay).performClick();
        Dialog night = ShadowDialog.getLatestDialog(); // 23:00-06:00 asks first
        // The tip only appears between 23:00 and 06:00, so it is clicked only when the latest
        // dialog is showing and has the continue button; at other hours the booking proceeds
        // straight away.
        if (night != null && night.isShowing() && night.findViewById(R.id.basic_tip_right) != null) {
            night.findViewById(R.id.basic_tip_right).performClick(); // 继续预订
        }
        await(() -> shadowOf(write).peekNextStartedActivity() != null);
        Intent toOrder = shadowOf(write).getNextStartedActivity();
        assertEquals(TrainCreateOrderActivity.class.getName(), toOrder.getComponent().getClassName());

        // The stored order is matched by the orderId extra the form sent to the held-order screen;
        // if no order matches, order stays null and the first assertion fails with an exception.
        JsonObject order = null;
        for (JsonElement e : StubServerRule.collection("trainOrders")) {
            if (toOrder.getStringExtra("orderId").equals(e.getAsJsonObject().get("orderID").getAsString())) order = e.getAsJsonObject();
        }
        assertEquals(1, order.get("orderStatus").getAsInt());
        JsonObject ticket = order.getAsJsonArray("tickets").get(0).getAsJsonObject();
        assertEquals("张三", ticket.get("passagerName").getAsString());
        // 553 is the 二等座 fare, compared with a 0.001 tolerance because the amount is a double.
        assertEquals(553, ticket.get("ticketAmount").getAsDouble(), 0.001);
        // relateApplyID TA1001 came in with the passenger JSON, so the order must carry that
        // application.
        AppDriver.assertRelated("TA1001", order.get("orderID").getAsString()); // the ticket keeps 张三's application

        TrainCreateOrderActivity held = Robolectric.buildActivity(TrainCreateOrderActivity.class, toOrder).setup().get();
        // The held-order screen fills from the server, so the layout checks wait until the train
        // number reads G1.
        await(() -> "G1".equals(((TextView) held.findViewById(R.id.tv_train_number)).getText().toString()));
        assertEquals("北京南", ((TextView) held.findViewById(R.id.tv_start_station)).getText().toString());
        AppDriver.assertShown(held.findViewById(R.id.tv_train_number));
        AppDriver.assertShown(held.findViewById(R.id.tv_time_4));
        // Equal tops mean tv_time_1 and tv_time_4 sit on one row, which holds only after setup has
        // laid the screen out.
        assertEquals(held.findViewById(R.id.tv_time_1).getTop(), held.findViewById(R.id.tv_time_4).getTop()); // mm:ss in one line
    }
}
