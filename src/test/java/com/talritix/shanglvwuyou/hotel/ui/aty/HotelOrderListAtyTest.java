/*
 * Logs in, opens the order list and finds the seeded HO0001 stay in the first fragment. It opens
 * the stay's detail through the item click and cancels it from there. The cancel is checked twice:
 * the order stored by StubServerRule has orderStatus 4, and the detail screen reloads to show 已取消
 * with its left button now reading 联系客服.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seeded stay is in the order list; its detail cancels it and the server keeps it cancelled. */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderListAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void orderListOpensTheStayThatCancels() throws Exception {
        HotelTestSupport.login();
        HotelOrderListAty orders = Robolectric.buildActivity(HotelOrderListAty.class).setup().get();
        Fragment all = orders.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        HotelTestSupport.waitFor(() -> HotelTestSupport.texts(list, R.id.tv_hotel_name).contains("北京中关村如家酒店"));
        assertTrue(HotelTestSupport.texts(list, R.id.tv_state).contains("预订成功"));
        HotelTestSupport.assertShown(list, R.id.tv_hotel_name);

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        // The detail is opened for a result, so its intent is taken from the for-result list, and
        // the activity is then built from that intent by hand.
        Intent detailIntent = shadowOf(orders).getNextStartedActivityForResult().intent;
        assertEquals("HO0001", detailIntent.getStringExtra("orderId"));
        HotelOrderDetailActivity detail = Robolectric.buildActivity(HotelOrderDetailActivity.class, detailIntent).setup().get();
        TextView left = detail.findViewById(R.id.tv_left);
        // The left button reads 退订 only once the detail has loaded, so the tap waits for that
        // text.
        HotelTestSupport.waitFor(() -> "退订".contentEquals(left.getText()));
        HotelTestSupport.click(left);
        // Kept so the later wait can tell the confirmation dialog apart from the tip dialog shown
        // after the server answers, since getLatestDialog returns whichever was shown last.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        HotelTestSupport.clickInDialog("确定");
        HotelTestSupport.waitFor(() -> StubServerRule.stored("hotelOrders", "orderID", "HO0001")
                .getAsJsonObject("hotelOrderInfo").get("orderStatus").getAsInt() == 4);
        HotelTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right) != null);
        HotelTestSupport.clickInDialog("确定"); // the cancel is confirmed; the detail loads again
        TextView state = detail.findViewById(R.id.tv_state);
        HotelTestSupport.waitFor(() -> "已取消".contentEquals(state.getText()));
        AppDriver.assertShown(state);
        assertEquals("联系客服", left.getText().toString());
    }
}
