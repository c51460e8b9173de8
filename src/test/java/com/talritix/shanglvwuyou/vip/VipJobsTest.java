package com.talritix.shanglvwuyou.vip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G5 airport VIP service and G6 VIP orders / refund. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject vipOrder(String tripNo) throws Exception {
        for (JsonElement e : StubServerRule.collection("vipOrders")) {
            if (e.getAsJsonObject().get("TripNo").getAsString().equals(tripNo)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void loungeIsBookedForAFlightAndGoesToPayment() throws Exception {
        AppDriver.signIn("13900000001");
        VipAty list = AppDriver.open(VipAty.class, null);
        RecyclerView halls = list.findViewById(R.id.recyclerView);
        AppDriver.until(() -> halls.getAdapter() != null && halls.getAdapter().getItemCount() == 5);
        halls.measure(0, 0);
        halls.layout(0, 0, 1080, 4000);
        halls.getChildAt(0).performClick();
        // company payment needs a travel application: go on without one (personal payment)
        QueryCorrelationAty apply = AppDriver.controller(CarJobsTest.started(QueryCorrelationAty.class), QueryCorrelationAty.class).get();
        apply.findViewById(R.id.tv_continue).performClick();
        VipSpaceInfosAty hall = AppDriver.controller(CarJobsTest.started(VipSpaceInfosAty.class), VipSpaceInfosAty.class).get();
        TextView price = hall.findViewById(R.id.tv_vip_price_item);
        AppDriver.until(() -> price.getText().length() > 0);
        hall.findViewById(R.id.tv_vip_order).performClick();
        WriteVipOrderAty write = AppDriver.controller(CarJobsTest.started(WriteVipOrderAty.class), WriteVipOrderAty.class).get();

        ((EditText) write.findViewById(R.id.et_flight_no)).setText("mu5101");
        write.findViewById(R.id.tv_person_plus).performClick();
        write.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择航班起飞时间", AppDriver.toast());
        write.findViewById(R.id.tv_flight_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        write.findViewById(R.id.tv_commit).performClick();
        Intent pay = CarJobsTest.started(PayActivity.class);

        JsonObject order = vipOrder("MU5101");
        assertNotNull(order);
        assertEquals("V01", order.get("HallKeyID").getAsString());
        assertEquals(2, order.get("PersonCount").getAsInt());
        assertEquals(600.0, order.get("OrderAmount").getAsDouble(), 0.001);
        assertEquals(order.get("OrderID").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("Vip", pay.getStringExtra("tag"));
    }

    @Test
    public void bookedLoungeIsRefundedFromItsOrder() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putString("orderId", "V100001");
        VipOrderAty aty = AppDriver.open(VipOrderAty.class, extras);
        TextView state = aty.findViewById(R.id.tv_order_state);
        AppDriver.until(() -> "预订成功".contentEquals(state.getText()));
        aty.findViewById(R.id.btn_order_vip_back).performClick();
        AppDriver.until(() -> "退订成功".contentEquals(state.getText()));
        JsonObject order = vipOrder("CA1501");
        assertEquals(8, order.get("OrderStatus").getAsInt());
        assertEquals(300.0, order.get("RefundAmount").getAsDouble(), 0.001);
    }

    @Test
    public void orderListPageOpensTheOrderItPoints() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putString("type", "1");
        FourVipAty list = AppDriver.open(FourVipAty.class, extras);
        WebView web = list.findViewById(R.id.content_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("ViphallOrderList?") && url.contains("&UserID=U1001&Type=1"));
        shadowOf(web).getWebViewClient().onPageFinished(web, url + "&pageMark=ViphallOrderDetail&OrderID=V100001");
        Intent detail = CarJobsTest.started(VipH5Aty.class);
        assertEquals("V100001", detail.getStringExtra("orderId"));
    }
}
