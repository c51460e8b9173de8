/*
 * Signs in the approver, opens the company order list, and checks that a colleague's flight CA1501
 * appears with its ticketed state.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.others.mine.ui.aty.CompanyOrderAty;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The approver sees the company's orders, booked by colleagues. */
@RunWith(RobolectricTestRunner.class)
public class CompanyOrderAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void colleaguesFlightIsAmongTheCompanyOrders() throws Exception {
        AppDriver.signIn("13900000002");
        CompanyOrderAty orders = AppDriver.open(CompanyOrderAty.class, null);
        // seen waits for the list's answer and brings the state label into view. After that, the
        // flight number only has to be among the screen's texts.
        WorkTesting.seen(orders, "已出票");
        WorkTesting.shows(orders, "CA1501");
    }
}
