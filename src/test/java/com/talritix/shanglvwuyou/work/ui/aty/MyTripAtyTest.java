/*
 * Drives the applicant's own list of travel applications under Robolectric against the
 * StubServerRule backend. A waiting application is opened, revoked with a reason, and checked in
 * the server's store as status 1. It is then found again as 已撤销 and applied for anew. Each screen
 * started by a tap is picked up with AppDriver.openStarted before the next step acts on it, so the
 * steps must run in this order.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.widget.EditText;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The staff member's own applications, revoking one that waits and applying for it again. */
@RunWith(RobolectricTestRunner.class)
public class MyTripAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void applicantRevokesAWaitingApplication() throws Exception {
        AppDriver.signIn("13900000001");
        MyTripAty trips = AppDriver.open(MyTripAty.class, null);
        WorkTesting.seen(trips, "申请单号: TA1001");
        WorkTesting.tapRow(trips, "申请单号: TA1001");
        Activity detail = AppDriver.openStarted();
        WorkTesting.seen(detail, "撤销申请");
        // The same tv_submit_right button is tapped here to revoke and below to apply again; the
        // label checked just before it, 撤销申请 or 再次申请, tells which action the test expects.
        WorkTesting.click(detail, R.id.tv_submit_right);
        Activity refuse = AppDriver.openStarted();
        ((EditText) refuse.findViewById(R.id.edt_reason)).setText("行程取消");
        WorkTesting.click(refuse, R.id.tv_confirm);
        WorkTesting.press(refuse, "确定");
        WorkTesting.storedWhen("travelApplies", "applyId", "TA1001", "status", "1");
        // A new MyTripAty is opened rather than reusing trips, so the list is read after the
        // stored status changed.
        MyTripAty revoked = AppDriver.open(MyTripAty.class, null);
        WorkTesting.seen(revoked, "已撤销");

        // the revoked application is applied for again: one tap opens the journey form
        WorkTesting.tapRow(revoked, "申请单号: TA1001");
        Activity again = AppDriver.openStarted();
        WorkTesting.seen(again, "再次申请");
        WorkTesting.click(again, R.id.tv_submit_right);
        AppDriver.until(() -> AddJourneyAty.class.getName().equals(AppDriver.startedName()));
        assertEquals(AddJourneyAty.class.getName(), AppDriver.startedName());
    }
}
