/*
 * Tests the cashier against orders held by the stub server. A company-paid lounge order is paid
 * with credit after a payment password is set. An Alipay attempt fails and leaves its train order
 * unpaid. An already issued order is refused with a dialog as soon as the cashier opens, and the
 * failure screen shows the reason it was given. The cashier helper builds PayActivity from the
 * bundle that getBundle makes for a train order, and payment results are checked both on screen
 * and in the stored order records.
 */
package com.talritix.shanglvwuyou.common.pay.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;
import com.talritix.shanglvwuyou.common.pay.PaySetPassDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cashier pays a stored order. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Builds and sets up the cashier for a train order, so it starts loading the order as soon as
     * it is returned.
     */
    private static PayActivity cashier(String orderId) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtras(PayActivity.getBundle(orderId, "Train"));
        return Robolectric.buildActivity(PayActivity.class, it).setup().get();
    }

    /** A lounge (VIP) order placed as 企业支付 is paid with company credit after the payer sets a payment password. */
    @Test
    public void companyCreditPaysTheOrder() throws Exception {
        SharedFlows.login("13900000001");
        // The helper returns the ID of the lounge order it creates for this test.
        String orderId = SharedFlows.companyPaidLoungeOrder();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // jumpToMe starts the cashier from host, and the intent it started is then built into the
        // activity.
        PayActivity.jumpToMe(host, orderId, "Vip", "2");
        PayActivity aty = Robolectric.buildActivity(PayActivity.class, SharedFlows.nextStarted(host)).setup().get();
        // company credit is the recommended way and gets picked by itself
        waitUntil("credit picked", () -> aty.findViewById(R.id.iv_shouxin).isSelected());
        assertEquals("应付金额【企业】", ((TextView) aty.findViewById(R.id.tv_3)).getText().toString());
        TextView price = aty.findViewById(R.id.tv_should_price);
        // The amount is shown with a ¥ sign and two decimal places.
        assertEquals("¥300.00", price.getText().toString());
        AppDriver.assertShown(price);
        AppDriver.assertShown(aty.findViewById(R.id.shouxin));
        SharedFlows.tap(aty.findViewById(R.id.btn_pay));
        // no payment password yet: the cashier asks for one, then pays with it
        waitUntil("the set-password dialog", () -> PaySetPassDialog.dialog != null && PaySetPassDialog.dialog.isShowing());
        ((EditText) PaySetPassDialog.dialog.findViewById(R.id.edit_password)).setText("pay123456");
        // The left button submits the password, after which the cashier pays and starts the
        // success screen.
        PaySetPassDialog.dialog.findViewById(R.id.dialog_left_tv).performClick();
        Intent next = SharedFlows.nextStarted(aty);
        assertEquals(PaySucAty.class.getName(), next.getComponent().getClassName());
        JsonObject order = StubServerRule.stored("vipOrders", "orderID", orderId);
        // payStatus 1 marks the lounge order as paid in the stub store.
        assertEquals(1, order.get("payStatus").getAsInt());
        PaySucAty done = Robolectric.buildActivity(PaySucAty.class, next).setup().get();
        TextView payType = done.findViewById(R.id.tv_pay_type);
        assertEquals("企业支付", payType.getText().toString());
        AppDriver.assertShown(payType);
        assertTrue(((TextView) done.findViewById(R.id.tv_order)).getText().toString().contains(orderId));
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() throws Exception {
        SharedFlows.login("13900000001");
        PayActivity aty = cashier("T1004");
        View alipay = aty.findViewById(R.id.alipay);
        // The personal ways to pay become visible only after the cashier has loaded, so Alipay is
        // tapped only after that.
        waitUntil("the personal ways to pay", () -> alipay.getVisibility() == View.VISIBLE);
        SharedFlows.tap(alipay);
        aty.findViewById(R.id.btn_pay).performClick();
        waitUntil("the failure dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A failed Alipay payment must not write payStatus at all, and orderStatus stays at 1.
        assertFalse(StubServerRule.stored("trainOrders", "orderID", "T1004").has("payStatus"));
        assertEquals(1, StubServerRule.stored("trainOrders", "orderID", "T1004").get("orderStatus").getAsInt());
    }

    @Test
    public void issuedOrderIsNotPaidAgain() throws Exception {
        SharedFlows.login("13900000001");
        // No click is needed, because opening the cashier for an order already issued is enough to
        // show the refusal dialog.
        cashier("T1001");
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("亲，您的订单已支付成功！\n请勿重复支付。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /** A failed booking shows the reason it was given, not a fixed text. */
    @Test
    public void failedBookingShowsItsReason() throws Exception {
        // PayFailAty is started directly with the extras it reads, without a login.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PayFailAty.class)
                .putExtra("orderId", "T1004").putExtra("tag", "Train").putExtra("price", "553.5").putExtra("msg", "余票不足");
        PayFailAty aty = Robolectric.buildActivity(PayFailAty.class, it).setup().get();
        TextView reason = aty.findViewById(R.id.tv_pay_fail);
        assertEquals("余票不足", reason.getText().toString());
        AppDriver.assertShown(reason);
    }
}
