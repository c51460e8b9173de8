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

/** H2: the staff member's own applications, and revoking one that waits. */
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
        WorkTesting.click(detail, R.id.tv_submit_right);
        Activity refuse = AppDriver.openStarted();
        ((EditText) refuse.findViewById(R.id.edt_reason)).setText("行程取消");
        WorkTesting.click(refuse, R.id.tv_confirm);
        WorkTesting.press(refuse, "确定");
        WorkTesting.storedWhen("travelApplies", "applyId", "TA1001", "status", "1");
        WorkTesting.seen(AppDriver.open(MyTripAty.class, null), "已撤销");
    }
}
