/*
 * Robolectric tests that drive the insurance screens against the stub server. Each test signs in a
 * seeded user through CarJobsTest, opens a screen with AppDriver, waits for lists to load and taps
 * rows, then builds the next activity from the intent the current screen started. One test buys
 * flight accident cover end to end and checks both the order the server stored and the payment
 * intent. A second feeds an empty type list straight into the main screen. A third steers the
 * order list and detail web pages by calling their WebViewClient callbacks with chosen URLs.
 */
package com.talritix.shanglvwuyou.assurance;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeModel;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssInfoActivity;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssMainActivity;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderDetailAty;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderListWebAty;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssTypeMainActivity;
import com.talritix.shanglvwuyou.assurance.ui.aty.WriteInsuranceOrderActivity;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.car.CarJobsTest;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.QueryCorrelationAty;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying insurance and insurance orders. */
@RunWith(RobolectricTestRunner.class)
public class AssuranceJobsTest {
    /**
     * Before each test the rule starts the server once per JVM, resets its store to the seed data
     * and clears static state left over from earlier tests, such as the ButterKnife click switch
     * and cached preferences.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @After
    public void idle() {
        // Runs whatever the test left posted on the main looper, so that no queued work spills
        // into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row where the screen shows it. */
    private static void tapRow(RecyclerView list, int row) throws InterruptedException {
        CarJobsTest.shownRow(list, row).performClick();
    }

    @Test
    public void flightAccidentCoverIsBoughtForASeededPassenger() throws Exception {
        CarJobsTest.signIn("13900000001");
        AssMainActivity main = AppDriver.open(AssMainActivity.class, null);
        RecyclerView types = main.findViewById(R.id.ass_list);
        // The grid fills only after the server's answer arrives; with the seed data it holds five
        // items.
        AppDriver.until(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 5);
        tapRow(types, 0);
        // started gives the intent the previous tap launched, and controller builds that activity
        // from it, which is how each step moves to the next screen.
        AssTypeMainActivity products = AppDriver.controller(CarJobsTest.started(AssTypeMainActivity.class), AssTypeMainActivity.class).get();
        RecyclerView productList = products.findViewById(R.id.content_view);
        AppDriver.until(() -> productList.getAdapter() != null && productList.getAdapter().getItemCount() == 1);
        tapRow(productList, 0);
        AssInfoActivity info = AppDriver.controller(CarJobsTest.started(AssInfoActivity.class), AssInfoActivity.class).get();
        TextView name = info.findViewById(R.id.tv_ass_name);
        AppDriver.until(() -> name.getText().length() > 0);
        assertEquals("合众航空意外险", name.getText().toString());
        AppDriver.assertShown(name, info.findViewById(R.id.tv_ass_min_price), info.findViewById(R.id.ly_buy_now));
        info.findViewById(R.id.ly_buy_now).performClick();
        // company payment needs a travel application: go on without one (personal payment)
        QueryCorrelationAty apply = AppDriver.controller(CarJobsTest.started(QueryCorrelationAty.class), QueryCorrelationAty.class).get();
        apply.findViewById(R.id.tv_continue).performClick();
        WriteInsuranceOrderActivity write = AppDriver.controller(CarJobsTest.started(WriteInsuranceOrderActivity.class), WriteInsuranceOrderActivity.class).get();

        // the passenger picker hands back 张三's frequent contact 陈客户
        AppDriver.click(write.findViewById(R.id.ly_add));
        // The picker's intent is kept so that its result can later be handed back under the same
        // request.
        Intent pick = CarJobsTest.started(PersonListAty.class);
        PersonListAty people = AppDriver.controller(pick, PersonListAty.class).get();
        ListView rows = people.findViewById(R.id.list);
        // Waits until the adapter holds at least one row besides the header and footer views.
        AppDriver.until(() -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        ((RadioButton) people.findViewById(R.id.rb_personal)).setChecked(true);
        // The first data row sits at index getHeaderViewsCount(), and its ly child is the part
        // that takes the click.
        AppDriver.click(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.ly));
        AppDriver.click(people.findViewById(R.id.tv_call_me));
        // Robolectric does not carry a result from one activity back to another, so the picker's
        // result code and intent are delivered to the order screen by hand.
        shadowOf(write).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        // Lets the work the result triggers finish before the name is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView insured = write.findViewById(R.id.tv_ass_ticket_name);
        assertEquals("陈客户", insured.getText().toString());
        View person = (View) insured.getParent().getParent().getParent().getParent(); // the insured person's row
        person.requestRectangleOnScreen(new android.graphics.Rect(0, 0, person.getWidth(), person.getHeight()), true); // scrolled to
        AppDriver.assertShown(insured, write.findViewById(R.id.tv_price), write.findViewById(R.id.tv_go_pay));
        ((EditText) write.findViewById(R.id.et_plane_no)).setText("CA1501");
        // Opens the date and time picker dialog.
        write.findViewById(R.id.tv_plane_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping pay first makes the order on the server, then starts the payment screen.
        write.findViewById(R.id.tv_go_pay).performClick();
        Intent pay = CarJobsTest.started(PayActivity.class);

        // The order is read back from the server's store, so the assertions check what the app
        // actually sent rather than what it displays.
        JsonObject order = StubServerRule.collection("assOrders").get(0).getAsJsonObject();
        assertEquals("I01", order.get("InsuranceProductID").getAsString());
        assertEquals(20.0, order.get("OrderAmount").getAsDouble(), 0.001);
        assertEquals("陈客户", order.getAsJsonArray("InsurInfoList").get(0).getAsJsonObject().get("LifeAssured").getAsString());
        // The payment screen gets the OrderID the server stored for this order.
        assertEquals(order.get("OrderID").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("Ass", pay.getStringExtra("tag"));
    }

    /** The server lists no insurance type: the grid holds only "更多", which opens the type-1 products. */
    @Test
    public void moreOpensTheProductsWhenNoTypeIsListed() throws Exception {
        CarJobsTest.signIn("13900000001");
        AssMainActivity main = AppDriver.open(AssMainActivity.class, null);
        RecyclerView types = main.findViewById(R.id.ass_list);
        AppDriver.until(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 5);
        // Hands an empty type list straight to the screen's success callback. This comes only
        // after the server's own answer has filled the grid, so that answer cannot land later and
        // overwrite the empty one.
        main.getAssTypeSuc(new Gson().fromJson("{\"code\":1,\"msg\":\"\",\"data\":[]}", AssTypeModel.class));
        AppDriver.until(() -> types.getAdapter().getItemCount() == 1);
        tapRow(types, 0);
        // With no types listed, the lone "更多" row opens the products of type "1".
        assertEquals("1", CarJobsTest.started(AssTypeMainActivity.class).getStringExtra("type"));
    }

    @Test
    public void orderFromTheListPageOpensItsDetailAndPayment() throws Exception {
        CarJobsTest.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putString("type", "1");
        AssOrderListWebAty list = AppDriver.open(AssOrderListWebAty.class, extras);
        WebView web = list.findViewById(R.id.content_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // U1001 is the ID of the account signed in above.
        assertTrue(url, url.contains("InsuranceOrderList?UserID=U1001"));
        shadowOf(web).getWebViewClient().onLoadResource(web, url); // the page is coming in
        CarJobsTest.assertPageShown(web);
        AppDriver.assertShown(list.findViewById(R.id.tv_title_top));
        // A finished page whose URL carries PageMark=InsuranceOrderDetail and an insurOrderID
        // makes the list screen open that order's detail.
        shadowOf(web).getWebViewClient().onPageFinished(web, url + "&PageMark=InsuranceOrderDetail&insurOrderID=A1001&type=1");
        Intent detailIntent = CarJobsTest.started(AssOrderDetailAty.class);
        assertEquals("A1001", detailIntent.getStringExtra("orderId"));

        AssOrderDetailAty detail = AppDriver.controller(detailIntent, AssOrderDetailAty.class).get();
        WebView page = detail.findViewById(R.id.content_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("InsuranceOrderDetail?insurOrderID=A1001"));
        shadowOf(page).getWebViewClient().onLoadResource(page, shadowOf(page).getLastLoadedUrl()); // the page is coming in
        CarJobsTest.assertPageShown(page);
        // A pageMark=payOrder URL makes the detail screen start payment for the orderID it names,
        // tagged "Ass".
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://h5.bizapp.example/index_prod.html?pageMark=payOrder&orderID=A1001&payType=1");
        Intent pay = CarJobsTest.started(PayActivity.class);
        assertEquals("A1001", pay.getStringExtra("orderId"));
        assertEquals("Ass", pay.getStringExtra("tag"));
    }
}
