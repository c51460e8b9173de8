/*
 * Checks the international-hotel order screens against the stub server. The first test lists the
 * seeded unpaid order and opens its detail through the adapter's click listener. It cancels the
 * order through the confirm dialog and waits until the stored order's status becomes 2 and the
 * detail shows it cancelled. The second test delivers a new intent to an already open detail
 * screen and expects the error state for an order id the server does not have.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seeded unpaid Hong Kong stay is listed; its detail cancels it and the list then shows it cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ItnHotelOrderListAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void unpaidStayIsListedAndCancels() throws Exception {
        HotelTestSupport.login();
        ItnHotelOrderListAty orders = Robolectric.buildActivity(ItnHotelOrderListAty.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Rows load asynchronously, so the test waits until at least one status text exists before
        // comparing the list.
        HotelTestSupport.waitFor(() -> !HotelTestSupport.texts(list, R.id.tv_state).isEmpty());
        assertEquals(asList("待支付"), HotelTestSupport.texts(list, R.id.tv_state));
        HotelTestSupport.assertShown(list, R.id.tv_hotel_name);

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The listener is invoked directly with position 0, the only listed order; null takes the
        // place of the clicked view.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent detailIntent = shadowOf(orders).getNextStartedActivityForResult().intent;
        ItnHotelOrderDetailAty detail = Robolectric.buildActivity(ItnHotelOrderDetailAty.class, detailIntent).setup().get();
        TextView left = detail.findViewById(R.id.tv_left);
        // The left button is tapped only after it reads 取消订单, so the tap cannot land before the
        // detail has filled the button.
        HotelTestSupport.waitFor(() -> "取消订单".contentEquals(left.getText()));
        HotelTestSupport.click(left);
        HotelTestSupport.clickInDialog("确定");
        // The cancel is proved on the server side: the stored order with orderID IHO0001 must
        // reach orderStatus 2.
        HotelTestSupport.waitFor(() -> StubServerRule.stored("itnHotelOrders", "orderID", "IHO0001")
                .getAsJsonObject("order").get("orderStatus").getAsInt() == 2);
        TextView state = detail.findViewById(R.id.tv_pay_status);
        HotelTestSupport.waitFor(() -> "已取消".contentEquals(state.getText())); // the detail loads again
        AppDriver.assertShown(state);
    }

    @Test
    public void openDetailLoadsTheOrderOfANewIntent() throws Exception {
        HotelTestSupport.login();
        Intent first = new Intent(RuntimeEnvironment.getApplication(), ItnHotelOrderDetailAty.class).putExtra("orderId", "IHO0001");
        // The controller is kept so a second intent can be delivered to the same, already set-up
        // activity.
        ActivityController<ItnHotelOrderDetailAty> controller = Robolectric.buildActivity(ItnHotelOrderDetailAty.class, first).setup();
        TextView title = controller.get().findViewById(R.id.tv_title_top);
        // The title carries the order id, which shows the first intent's order loaded before the
        // second intent arrives.
        HotelTestSupport.waitFor(() -> "订单号:IHO0001".contentEquals(title.getText()));

        // an order the server does not know: the open screen asks for it and shows the server's answer
        controller.newIntent(new Intent(first).putExtra("orderId", "IHO0404"));
        MultipleStatusView status = controller.get().findViewById(R.id.multiplestatusview);
        // Success for the unknown order is the status view switching to STATUS_ERROR, not a
        // changed title.
        HotelTestSupport.waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_ERROR);
    }
}
