/*
 * Signs in the company administrator, replaces the unset cashier with a staff member through the
 * picker the screen starts, and checks both the screen and the stored cashiers record of company
 * C002.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.view.View;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The company's administrator makes a staff member its cashier. */
@RunWith(RobolectricTestRunner.class)
public class AuthorityManagementActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void adminChoosesTheCashier() throws Exception {
        // A different seeded user from the other tests, one who can change roles.
        AppDriver.signIn("13900000005");
        AuthorityManagementActivity roles = AppDriver.open(AuthorityManagementActivity.class, null);
        WorkTesting.seen(roles, "暂未设置出纳人");
        WorkTesting.click(roles, R.id.tv_modify);
        Activity pick = AppDriver.openStarted();
        WorkTesting.seen(pick, "周敏");
        View row = WorkTesting.find(pick.getWindow().getDecorView(), "周敏");
        while (row.getId() != R.id.ly) row = (View) row.getParent();
        row.performClick();
        WorkTesting.click(pick, R.id.tv_call_me);
        // The picker's result is relayed by hand so the roles screen refreshes with the chosen
        // person.
        WorkTesting.answer(roles, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        WorkTesting.seen(roles, "周敏");
        assertEquals("U1005", StubServerRule.stored("cashiers", "companyID", "C002").get("userId").getAsString());
    }
}
