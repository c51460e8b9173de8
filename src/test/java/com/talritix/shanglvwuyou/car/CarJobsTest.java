/*
 * Drives the car-hailing screens under Robolectric against StubServerRule and checks both what the
 * screens show and what the server stored in its carOrders collection. Each test signs in a seeded
 * account and opens a screen through AppDriver. Screens the app starts are answered by hand with
 * shadowOf(...).receiveResult, and orders are read back with carOrder. The public static helpers
 * started, shownRow and assertPageShown can be reused by other tests. Because started consumes the
 * application's queue of started activities, calls to it must follow the order in which the app
 * starts screens.
 */
package com.talritix.shanglvwuyou.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.car.ui.aty.CarIndexActivity;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderDetailActivity;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderListActivity;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.car.ui.aty.DiDiActivity;
import com.talritix.shanglvwuyou.car.ui.aty.GDCarActivity;
import com.talritix.shanglvwuyou.car.model.response.CancelOrderResultModel;
import com.talritix.shanglvwuyou.car.ui.aty.SzCarCancelOrderAty;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.QueryCorrelationAty;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car hailing and car orders, against the backend stand-in (which plays the ride companies). */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test method; the tests read its
     * collections (carOrders, didiSessions, gdSessions) after the app has called the server.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /** Lets ButterKnife's click guard (one click per frame, app-wide) open again before the next test. */
    @After
    public void idle() {
        // Runs the tasks already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in (StubServerRule has already waited out the app's start-up signature check). */
    public static void signIn(String phone) throws Exception {
        AppDriver.signIn(phone);
    }

    /** The intent of the next screen of that class the app started (null when none came). */
    public static Intent started(Class<?> cls) throws InterruptedException {
        // A one-element array, because the lambda given to AppDriver.until can only write through
        // an effectively final holder.
        Intent[] found = new Intent[1];
        AppDriver.until(() -> {
            // Each pass pulls started intents off the application's queue until one of the wanted
            // class turns up or the queue is empty; intents of other classes are consumed and
            // dropped, so a later started() call cannot find them.
            for (Intent i; found[0] == null && (i = shadowOf(AppDriver.app()).getNextStartedActivity()) != null; ) {
                if (cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            // Returning false makes AppDriver.until try again, so a screen started by later
            // main-looper work can still be caught.
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * A web page is on screen: Robolectric's WebView draws nothing and measures to nothing, so its
     * container must have the room and the WebView itself be shown.
     */
    public static void assertPageShown(WebView web) {
        AppDriver.assertShown((View) web.getParent());
        // isShown also requires every ancestor to be visible and attached, so a hidden view higher
        // up the chain fails here too.
        assertTrue(web.isShown());
    }

    /** The row at an adapter position as the screen itself laid it out (waits for it). */
    public static View shownRow(RecyclerView list, int position) throws InterruptedException {
        // Waiting on findViewByPosition rather than on the adapter count means the row must really
        // be laid out, not just have data; the null check covers a list whose layout manager is
        // not yet set.
        AppDriver.until(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(position) != null);
        View row = list.getLayoutManager().findViewByPosition(position);
        AppDriver.assertShown(row);
        return row;
    }

    /**
     * A linear scan that compares the field as a string; the first match wins, and null means no
     * stored order had that value.
     */
    private static JsonObject carOrder(String field, String value) throws Exception {
        for (JsonElement e : StubServerRule.collection("carOrders")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void didiRideIsBookedOnTheDidiPageAndPaidHere() throws Exception {
        signIn("13900000001");
        ChooseCarWayAty way = AppDriver.open(ChooseCarWayAty.class, null);
        // The option rows become visible only after the screen has finished its own loading, so
        // the click waits for lay_DIDI.
        AppDriver.until(() -> way.findViewById(R.id.lay_DIDI).getVisibility() == View.VISIBLE);
        // The click first starts QueryCorrelationAty; the test answers that screen directly
        // instead of driving it.
        way.findViewById(R.id.lay_DIDI).performClick();
        // company payment needs a travel application here: the application screen hands back TA1001
        shadowOf(way).receiveResult(started(QueryCorrelationAty.class), Activity.RESULT_OK,
                new Intent().putExtra("applyScence", 6008).putExtra("applyId", "TA1001").putExtra("isAllowCompanyPay", false));
        // DiDiActivity is built from the very intent the app started, so any extras coming from
        // the earlier result travel with it.
        DiDiActivity didi = AppDriver.controller(started(DiDiActivity.class), DiDiActivity.class).get();
        // The session ticket is read from the server's first stored didiSessions entry and must
        // appear in the URL the page loaded.
        String ticket = StubServerRule.collection("didiSessions").get(0).getAsJsonObject().get("ticket").getAsString();
        WebView web = didi.findViewById(R.id.content_view);
        assertEquals("https://open.es.xiaojukeji.com/webapp/entry?client_id=didi-C001&ticket=" + ticket, shadowOf(web).getLastLoadedUrl());

        // the DiDi page reports the finished ride
        String ride = Base64.getUrlEncoder().encodeToString(("{\"ticket\":\"" + ticket + "\",\"outOrderID\":\"DD900001\","
                + "\"startPointShort\":\"国贸\",\"endPointShort\":\"三里屯\",\"carTypeName\":\"快车\",\"price\":32.5}").getBytes(StandardCharsets.UTF_8));
        // Calling the WebViewClient directly imitates the page navigating to its done URL;
        // dataEncode carries the URL-safe Base64 of the JSON above, and the app then creates the
        // order and starts PayActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://open.es.xiaojukeji.com/webapp/done?pageMark=ddNotify&clientId=didi-C001&dataEncode=" + ride);
        Intent pay = started(PayActivity.class);
        // The order is found by the outside order number the page reported, and its server-side
        // orderID must be what PayActivity receives.
        JsonObject order = carOrder("outOrderID", "DD900001");
        assertEquals(order.get("orderID").getAsString(), pay.getStringExtra("orderId"));
        // The tag differs by ride source: DIDICar here, GDCar and SzCar in the other tests.
        assertEquals("DIDICar", pay.getStringExtra("tag"));
        // The page's price of 32.5 is what the server stored as orderAmount; the 0.001 tolerance
        // absorbs double rounding.
        assertEquals(32.5, order.get("orderAmount").getAsDouble(), 0.001);
    }

    /**
     * Same flow as the test above but for GDCarActivity: the token from gdSessions must be in the
     * loaded URL, and the done URL's payload names that token.
     */
    @Test
    public void amapRideOpensWithTheServersTokenAndIsPaidHere() throws Exception {
        signIn("13900000001");
        ChooseCarWayAty way = AppDriver.open(ChooseCarWayAty.class, null);
        AppDriver.until(() -> way.findViewById(R.id.lay_GD).getVisibility() == View.VISIBLE);
        way.findViewById(R.id.lay_GD).performClick();
        // applyScence is 6011 here and 6008 in the test above; both are passed through exactly as
        // given.
        shadowOf(way).receiveResult(started(QueryCorrelationAty.class), Activity.RESULT_OK,
                new Intent().putExtra("applyScence", 6011).putExtra("applyId", "TA1001").putExtra("isAllowCompanyPay", false));
        GDCarActivity amap = AppDriver.controller(started(GDCarActivity.class), GDCarActivity.class).get();
        String token = StubServerRule.collection("gdSessions").get(0).getAsJsonObject().get("token").getAsString();
        WebView web = amap.findViewById(R.id.content_view);
        assertEquals("https://dache.amap.com/?token=" + token, shadowOf(web).getLastLoadedUrl());

        // The price 41 is written as an integer in the JSON; unlike the test above, the stored
        // amount is not checked.
        String ride = Base64.getUrlEncoder().encodeToString(("{\"token\":\"" + token + "\",\"outOrderID\":\"GD700001\","
                + "\"startPointShort\":\"西单\",\"endPointShort\":\"北京西站\",\"carTypeName\":\"专车\",\"price\":41}").getBytes(StandardCharsets.UTF_8));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://dache.amap.com/done?pageMark=gdNotify&clientId=gd&dataEncode=" + ride);
        Intent pay = started(PayActivity.class);
        assertEquals(carOrder("outOrderID", "GD700001").get("orderID").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("GDCar", pay.getStringExtra("tag"));
    }

    /**
     * getNextStartedActivity takes the picker request off the activity's queue, and receiveResult
     * needs that exact intent to route the answer; the result fills both pullAddress and address
     * with the same name, gives the coordinates as strings and sets the city.
     */
    private void pickPlace(CarIndexActivity aty, int view, String name, String lat, String lng) {
        aty.findViewById(view).performClick();
        Intent request = shadowOf(aty).getNextStartedActivity();
        shadowOf(aty).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("pullAddress", name)
                .putExtra("address", name).putExtra("lat", lat).putExtra("lng", lng).putExtra("city", "北京"));
    }

    @Test
    public void carIsCalledWithTheChosenTypeAndCompanyAndFollowedHere() throws Exception {
        signIn("13900000002");
        ChooseCarWayAty way = AppDriver.open(ChooseCarWayAty.class, null);
        AppDriver.until(() -> way.findViewById(R.id.lay_SZ).getVisibility() == View.VISIBLE);
        way.findViewById(R.id.lay_SZ).performClick();
        // lay_SZ leads straight to CarIndexActivity with no application step; the application is
        // asked for only when the car is called.
        CarIndexActivity aty = AppDriver.controller(started(CarIndexActivity.class), CarIndexActivity.class).get();
        pickPlace(aty, R.id.tv_start, "国贸大厦", "39.9087", "116.4605");
        pickPlace(aty, R.id.tv_end, "首都机场T3航站楼", "40.0525", "116.6102");
        RecyclerView prices = aty.findViewById(R.id.recycler_price);
        // The price list fills only after both places are picked, and the test expects exactly two
        // rows.
        AppDriver.until(() -> prices.getAdapter().getItemCount() == 2);
        // The RecyclerView has no size in the test window, so it is measured with unspecified
        // specs and laid out by hand to 1080×400 before getChildAt(0) can return a row.
        prices.measure(0, 0);
        prices.layout(0, 0, 1080, 400);
        // The first row's estimate is kept so it can be compared with the amount the server later
        // stores on the order.
        String shown = ((TextView) prices.getChildAt(0).findViewById(R.id.tv_appointment_price)).getText().toString();
        aty.findViewById(R.id.tv_call_car).performClick();
        // company payment needs a travel application: none is chosen, so the ride is paid personally
        shadowOf(aty).receiveResult(started(QueryCorrelationAty.class), Activity.RESULT_OK,
                new Intent().putExtra("applyId", "").putExtra("isAllowCompanyPay", false));
        // The order panel becoming visible marks that the call went through.
        AppDriver.until(() -> aty.findViewById(R.id.ly_order).getVisibility() == View.VISIBLE);

        // The order is looked up by the signed-in user's id, U1002, because the test has no order
        // number of its own.
        JsonObject order = carOrder("userID", "U1002");
        assertNotNull(order);
        assertEquals("神州专车", order.get("carSourceName").getAsString());
        assertEquals("经济型", order.get("carTypeName").getAsString());
        // The estimate text wraps the stored amount as "约 X 元", so the row showed the same amount
        // the order was created with.
        assertEquals("约 " + order.get("orderAmount").getAsString() + " 元", shown);
        assertEquals("司机已接单,未支付", ((TextView) aty.findViewById(R.id.tv_order_state)).getText().toString());
        AppDriver.assertShown(aty.findViewById(R.id.tv_order_state), aty.findViewById(R.id.tv_cancel), aty.findViewById(R.id.tv_order_detail));
    }

    @Test
    public void unpaidOrderIsOpenedFromTheListAndPaid() throws Exception {
        signIn("13900000001");
        CarOrderListActivity list = AppDriver.open(CarOrderListActivity.class, null);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // The tabs use custom views, and the label sits in each custom view's tv_travel.
        assertEquals("全部状态", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_travel)).getText().toString());
        AppDriver.assertShown(tabs.getTabAt(0).getCustomView(), tabs.getTabAt(1).getCustomView());
        RecyclerView rows = list.findViewById(R.id.recyclerView); // the first page: all of 张三's orders
        // shownRow waits for the first page to load and lay out; row 0 must be order C100001, as
        // the detail intent shows below.
        View first = shownRow(rows, 0);
        AppDriver.assertShown(first.findViewById(R.id.tv_state), first.findViewById(R.id.tv_start), first.findViewById(R.id.tv_pay_type));
        first.performClick();
        Intent detailIntent = started(CarOrderDetailActivity.class);
        // The order id travels under the key that CarOrderDetailActivity exposes, not under a
        // literal.
        assertEquals("C100001", detailIntent.getStringExtra(CarOrderDetailActivity.getKEY_ORDER_ID()));

        // Built directly with Robolectric; setup() runs the lifecycle through resume, so the
        // detail request goes out.
        CarOrderDetailActivity detail = Robolectric.buildActivity(CarOrderDetailActivity.class, detailIntent).setup().get();
        TextView state = detail.findViewById(R.id.tv_state);
        // Empty text means the detail has not arrived yet.
        AppDriver.until(() -> state.getText().length() > 0);
        assertEquals("已完成,待支付", state.getText().toString());
        AppDriver.assertShown(state, detail.findViewById(R.id.tv_order_price), detail.findViewById(R.id.btn_pay));
        detail.findViewById(R.id.btn_pay).performClick();
        Intent pay = started(PayActivity.class);
        assertEquals("C100001", pay.getStringExtra("orderId"));
        assertEquals("SzCar", pay.getStringExtra("tag"));
    }

    @Test
    public void cancellingAfterTheDriverArrivedAsksForTheFeeAndCharges() throws Exception {
        signIn("13900000003");
        // the ride under way is shown instead of a new booking
        CarIndexActivity ride = AppDriver.open(CarIndexActivity.class, null);
        TextView state = ride.findViewById(R.id.tv_order_state);
        AppDriver.until(() -> state.getText().length() > 0);
        assertEquals("司机已到达,未支付", state.getText().toString());
        ride.findViewById(R.id.tv_cancel).performClick();
        SzCarCancelOrderAty aty = AppDriver.controller(started(SzCarCancelOrderAty.class), SzCarCancelOrderAty.class).get();
        RecyclerView reasons = aty.findViewById(R.id.recycler_reason);
        // Commit waits until the server's four reasons have been listed.
        AppDriver.until(() -> reasons.getAdapter().getItemCount() == 4);
        // Commit is pressed with no reason chosen; the fee demand appears as a dialog that has a
        // basic_tip_right button.
        aty.findViewById(R.id.tv_commit).performClick();
        // The wait polls for the button, not just for a dialog, so an earlier dialog without that
        // button does not satisfy it.
        AppDriver.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right) != null);
        // Before the fee is confirmed the order's status is still 4, so asking for the fee changed
        // nothing on the server.
        assertEquals(4, carOrder("orderID", "C100003").get("orderStatus").getAsInt());

        ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right).performClick(); // 确认取消
        // Confirming sends the forced cancel, and success finishes the activity.
        AppDriver.until(() -> aty.isFinishing());
        JsonObject order = carOrder("orderID", "C100003");
        // After the forced cancel the order is stored with status 7, payStatusID 1 and the 10.0
        // fee as its amount.
        assertEquals(7, order.get("orderStatus").getAsInt());
        assertEquals(1, order.get("payStatusID").getAsInt());
        assertEquals(10.0, order.get("orderAmount").getAsDouble(), 0.001);
        // 1002 is the result code the ride screen gets back from the cancel screen.
        assertEquals(1002, shadowOf(aty).getResultCode());
    }

    @Test
    public void aForcedCancelAnsweredWithTheFeeDemandIsNotReportedAsPaid() throws Exception {
        signIn("13900000003");
        CarIndexActivity ride = AppDriver.open(CarIndexActivity.class, null);
        TextView state = ride.findViewById(R.id.tv_order_state);
        AppDriver.until(() -> state.getText().length() > 0);
        ride.findViewById(R.id.tv_cancel).performClick();
        SzCarCancelOrderAty aty = AppDriver.controller(started(SzCarCancelOrderAty.class), SzCarCancelOrderAty.class).get();
        RecyclerView reasons = aty.findViewById(R.id.recycler_reason);
        AppDriver.until(() -> reasons.getAdapter().getItemCount() == 4);
        aty.findViewById(R.id.tv_commit).performClick();
        AppDriver.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right) != null);
        // Kept so its identity can be compared with the dialog shown after the second fee demand.
        Dialog fee = ShadowDialog.getLatestDialog();
        fee.findViewById(R.id.basic_tip_right).performClick(); // 确认取消: the forced cancel goes out
        // its answer demands the fee again (code 7): nothing was cancelled, so no paid cancel is reported
        aty.cancelSuc(JsonUtil.fromJson("{\"code\":7,\"message\":\"\",\"data\":{\"cancelFee\":\"10.0\"}}", CancelOrderResultModel.class));
        // On a code-7 answer the screen stays open.
        assertFalse(aty.isFinishing());
        assertNotSame(fee, ShadowDialog.getLatestDialog());       // the fee is asked once more
    }
}
