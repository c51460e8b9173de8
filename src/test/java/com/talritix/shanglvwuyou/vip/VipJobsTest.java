/*
 * Drives the VIP lounge screens against the stub server: listing lounges and narrowing them by
 * kind, booking one for a flight through to the payment screen, refunding a booked order, and
 * opening an order from the web order list. Each test signs in the seeded user 13900000001, opens
 * a screen, and waits for the server's answers on the main looper. It then checks both what is
 * shown and what the stub store holds. vipOrder reads that store by trip number, and answered
 * reads the presenter's subscription list by reflection so a test can wait until no request is
 * still pending.
 */
package com.talritix.shanglvwuyou.vip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.car.CarJobsTest;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.QueryCorrelationAty;
import com.talritix.shanglvwuyou.vip.ui.aty.FourVipAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipH5Aty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipOrderAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipSpaceInfosAty;
import com.talritix.shanglvwuyou.vip.ui.aty.WriteVipOrderAty;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Airport VIP service and VIP orders / refund. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Runs inside the rule, so work posted by a test's last step still reaches the stub server
     * before the rule ends.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Linear scan of the stored vipOrders, matching TripNo exactly and case-sensitively. It
     * returns the first match or null, so the booking test must ask for the upper-cased MU5102
     * even though it typed mu5102.
     */
    private static JsonObject vipOrder(String tripNo) throws Exception {
        for (JsonElement e : StubServerRule.collection("vipOrders")) {
            if (e.getAsJsonObject().get("TripNo").getAsString().equals(tripNo)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void loungeIsBookedForAFlightAndGoesToPayment() throws Exception {
        CarJobsTest.signIn("13900000001");
        VipAty list = AppDriver.open(VipAty.class, null);
        RecyclerView halls = list.findViewById(R.id.recyclerView);
        // Five rows is the count the list shows under the default all kind. Waiting for it means
        // the list's server answer has been handled before any row is read.
        AppDriver.until(() -> halls.getAdapter() != null && halls.getAdapter().getItemCount() == 5);
        View first = CarJobsTest.shownRow(halls, 0);
        AppDriver.assertShown(first.findViewById(R.id.vip_space_name), first.findViewById(R.id.tv_vip_price), list.findViewById(R.id.rdo_all));
        // Tapping a lounge first starts the travel-application query screen rather than the lounge
        // detail.
        first.performClick();
        // company payment needs a travel application: go on without one (personal payment)
        QueryCorrelationAty apply = AppDriver.controller(CarJobsTest.started(QueryCorrelationAty.class), QueryCorrelationAty.class).get();
        // Continuing without choosing an application lets the flow go on to the lounge detail
        // screen.
        apply.findViewById(R.id.tv_continue).performClick();
        VipSpaceInfosAty hall = AppDriver.controller(CarJobsTest.started(VipSpaceInfosAty.class), VipSpaceInfosAty.class).get();
        TextView price = hall.findViewById(R.id.tv_vip_price_item);
        // The price text stays empty until the detail answer arrives, so its length is the
        // readiness signal.
        AppDriver.until(() -> price.getText().length() > 0);
        AppDriver.assertShown(price, hall.findViewById(R.id.tv_vip_order));
        hall.findViewById(R.id.tv_vip_order).performClick();
        WriteVipOrderAty write = AppDriver.controller(CarJobsTest.started(WriteVipOrderAty.class), WriteVipOrderAty.class).get();

        ((EditText) write.findViewById(R.id.et_flight_no)).setText("ca1951");
        // One tap on plus takes the person count to the two that the stored order's PersonCount is
        // checked against below.
        write.findViewById(R.id.tv_person_plus).performClick();
        write.findViewById(R.id.tv_commit).performClick();
        // Committing with no departure time is refused by a toast at once, before any request is
        // made.
        assertEquals("请选择航班起飞时间", AppDriver.toast());
        pickTomorrow(write);
        write.findViewById(R.id.tv_commit).performClick();
        // The refusal of the first flight arrives later from the server. The test therefore waits
        // until the latest toast is no longer the missing-time one before reading it.
        AppDriver.until(() -> !"请选择航班起飞时间".equals(ShadowToast.getTextOfLatestToast()));
        // The typed ca1951 appears upper-cased as CA1951 in the server's refusal.
        assertEquals("航班CA1951不从首都国际机场出发", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_flight_no)).setText("mu5102");
        write.findViewById(R.id.tv_commit).performClick();
        // The second flight number is accepted, and the screen starts PayActivity with the new
        // order.
        Intent pay = CarJobsTest.started(PayActivity.class);

        JsonObject order = vipOrder("MU5102");
        assertNotNull(order);
        assertEquals("V01", order.get("HallKeyID").getAsString());
        assertEquals(2, order.get("PersonCount").getAsInt());
        // 600.0 for two persons, that is 300 a head.
        assertEquals(600.0, order.get("OrderAmount").getAsDouble(), 0.001);
        // The payment screen receives the stored order's ID and the tag Vip, which ties the
        // payment to this order.
        assertEquals(order.get("OrderID").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("Vip", pay.getStringExtra("tag"));
    }

    @Test
    public void theKindsNarrowTheLoungesToAirportsOrStations() throws Exception {
        CarJobsTest.signIn("13900000001");
        VipAty list = AppDriver.open(VipAty.class, null);
        RecyclerView halls = list.findViewById(R.id.recyclerView);
        AppDriver.until(() -> halls.getAdapter() != null && halls.getAdapter().getItemCount() == 5);
        // Choosing the train kind leaves one station lounge, and the plane kind then gives four.
        // The five rows of all split as 1 + 4.
        list.findViewById(R.id.rdo_tra).performClick(); // 火车
        AppDriver.until(() -> halls.getAdapter().getItemCount() == 1);
        TextView name = CarJobsTest.shownRow(halls, 0).findViewById(R.id.vip_space_name);
        assertEquals("上海虹桥站商务候车室", name.getText().toString());
        list.findViewById(R.id.rdo_plan).performClick(); // 飞机
        AppDriver.until(() -> halls.getAdapter().getItemCount() == 4);
    }

    /** Picks tomorrow (the flight's day) on the time dialog the order screen opens. */
    private static void pickTomorrow(WriteVipOrderAty write) {
        // Tapping the time field opens the dialog. The latest dialog is then cast to AlertDialog
        // so its positive button can be reached.
        write.findViewById(R.id.tv_flight_time).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tomorrow comes from the device clock. On the last day of a month, Calendar.add rolls the
        // date over to the 1st of the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // Calendar.MONTH is zero-based, which is what DatePicker.updateDate expects, so the month
        // is passed unchanged.
        datePicker(dialog.getWindow().getDecorView()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first DatePicker in the tree. The loop tests instanceof ViewGroup
     * on every pass, so a leaf ends the loop without a cast. Returns null when there is none.
     */
    private static DatePicker datePicker(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until every request of the screen's presenter has been answered and handled. */
    @SuppressWarnings("unchecked")
    private static void answered(VipOrderAty aty) throws Exception {
        // getDeclaredField does not search superclasses, so the field is looked up on
        // BasePresenter, where it is declared. It returns the live list, so subscriptions added
        // later are still seen by the wait.
        java.lang.reflect.Field requests = com.talritix.shanglvwuyou.common.retrofit.BasePresenter.class.getDeclaredField("mSubscriptionList");
        requests.setAccessible(true);
        List<rx.Subscription> made = (List<rx.Subscription>) requests.get(aty.mvpPresenter);
        // All subscriptions being unsubscribed is taken to mean all requests have been handled. An
        // empty list passes at once, since allMatch on an empty stream is true.
        AppDriver.until(() -> made.stream().allMatch(rx.Subscription::isUnsubscribed));
    }

    @Test
    public void bookedLoungeIsRefundedFromItsOrder() throws Exception {
        CarJobsTest.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putString("orderId", "V100001");
        VipOrderAty aty = AppDriver.open(VipOrderAty.class, extras);
        TextView state = aty.findViewById(R.id.tv_order_state);
        // Waits for the booked state, which shows the order's answer has been handled.
        AppDriver.until(() -> "预订成功".contentEquals(state.getText()));
        answered(aty); // the screen loads its order twice (BaseActivity and its own onCreate): a late load would undo the refund's state
        AppDriver.assertShown(state, aty.findViewById(R.id.btn_order_vip_back));
        // The refund button is pressed only after answered, so no pending load can overwrite the
        // refunded state.
        aty.findViewById(R.id.btn_order_vip_back).performClick();
        AppDriver.until(() -> "退订成功".contentEquals(state.getText()));
        AppDriver.assertShown(state);
        assertEquals(View.GONE, aty.findViewById(R.id.btn_order_vip_back).getVisibility());
        JsonObject order = vipOrder("CA1501");
        // The refund leaves the stored order CA1501, the trip of V100001, with status 8 and 300
        // refunded.
        assertEquals(8, order.get("OrderStatus").getAsInt());
        assertEquals(300.0, order.get("RefundAmount").getAsDouble(), 0.001);
    }

    @Test
    public void orderListPageOpensTheOrderItPoints() throws Exception {
        CarJobsTest.signIn("13900000001");
        Bundle extras = new Bundle();
        // The type extra is passed through into the page URL as Type=1.
        extras.putString("type", "1");
        FourVipAty list = AppDriver.open(FourVipAty.class, extras);
        WebView web = list.findViewById(R.id.content_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The first stored session is taken as the signed-in one, and its token must appear as the
        // Token query parameter.
        String token = StubServerRule.collection("sessions").get(0).getAsJsonObject().get("token").getAsString();
        // Each substring includes its separators, so the token must end right before the ampersand
        // and UserID must be a whole parameter.
        assertTrue(url, url.contains("ViphallOrderList?Token=" + token + "&") && url.contains("&UserID=U1001&Type=1"));
        // Finishing a page whose URL carries pageMark=ViphallOrderDetail and an OrderID makes the
        // client start VipH5Aty with that ID, as checked below.
        shadowOf(web).getWebViewClient().onPageFinished(web, url + "&pageMark=ViphallOrderDetail&OrderID=V100001");
        Intent detail = CarJobsTest.started(VipH5Aty.class);
        assertEquals("V100001", detail.getStringExtra("orderId"));
    }
}
