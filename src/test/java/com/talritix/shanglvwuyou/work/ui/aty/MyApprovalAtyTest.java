/*
 * Signs in the approver, who passes and then rejects the waiting application TA1001, checking the
 * stored status and logs each time. It also checks that two web-based order fragments load with
 * the session's token. Passing goes through the approval list, while rejecting opens the detail
 * screen directly with its extras.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.EditText;

import com.talritix.basiclib.util.SharedUtil;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildAssFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildVipFgt;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The approver decides on others' trip applications. */
@RunWith(RobolectricTestRunner.class)
public class MyApprovalAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void approverPassesAWaitingApplication() throws Exception {
        AppDriver.signIn("13900000002");
        MyApprovalAty list = AppDriver.open(MyApprovalAty.class, null);
        WorkTesting.seen(list, "申请单号: TA1001");
        // tapRow climbs to the list row, so the row's own click opens the detail screen.
        WorkTesting.tapRow(list, "申请单号: TA1001");
        Activity detail = AppDriver.openStarted();
        WorkTesting.seen(detail, "同意申请");
        WorkTesting.click(detail, R.id.tv_submit_right);
        // Confirms the dialog the pass button opens.
        WorkTesting.press(detail, "确定");
        // Passing leaves status 2. storedWhen polls the store, since the answer is handled
        // asynchronously.
        WorkTesting.storedWhen("travelApplies", "applyId", "TA1001", "status", "2");
        AppDriver.until(detail::isFinishing);
        // The decided application then shows on MyApprovalListAty.
        WorkTesting.seen(AppDriver.open(MyApprovalListAty.class, null), "申请单号: TA1001");
    }

    @Test
    public void approverRejectsWithAReason() throws Exception {
        AppDriver.signIn("13900000002");
        Bundle extras = new Bundle();
        extras.putString("keyID", "TA1001");
        extras.putBoolean("isJourney", false);
        extras.putInt("tagFrom", 0);
        TravelApprovalDetailAty detail = AppDriver.open(TravelApprovalDetailAty.class, extras);
        WorkTesting.shows(detail, "驳回申请");
        WorkTesting.click(detail, R.id.tv_submit_left);
        Activity refuse = AppDriver.openStarted();
        ((EditText) refuse.findViewById(R.id.edt_reason)).setText("预算不足");
        WorkTesting.click(refuse, R.id.tv_confirm);
        // Confirms the dialog after the reason is sent.
        WorkTesting.press(refuse, "确定");
        // Rejecting leaves status 3, and the typed reason becomes the first log's remarks.
        assertEquals("预算不足", WorkTesting.storedWhen("travelApplies", "applyId", "TA1001", "status", "3")
                .getAsJsonArray("logs").get(0).getAsJsonObject().get("remarks").getAsString());
    }

    /** The insurance and lounge order pages open with the signed-in session's token. */
    @Test
    public void insuranceAndLoungeOrderPagesCarryTheSessionToken() throws Exception {
        AppDriver.signIn("13900000002");
        // Each fragment is hosted in a bare FragmentActivity. commitNow creates it at once, so the
        // WebView's URL can be read straight away.
        for (Fragment page : new Fragment[]{new ApprovalChildAssFgt(), new ApprovalChildVipFgt()}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            String url = shadowOf((WebView) host.findViewById(R.id.content_view)).getLastLoadedUrl();
            // The token is read through SharedUtil under the key Token, where sign-in left it. The
            // ampersand after it makes sure the whole value matches.
            assertTrue(url, url.contains("?Token=" + SharedUtil.getString(host, "Token") + "&"));
        }
    }
}
