/*
 * Walks a reimbursement through its last two steps in the stub server's store. An approver passes
 * RB1001 to status 2 from the 报销申请 tab of their approvals. Finance settles RB1002 to status 4 with
 * a settlement method and a remark. Each test signs in as a different user and reads the outcome
 * from the stored record, not from the screen alone.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A reimbursement is approved by the approver, then paid by finance. */
@RunWith(RobolectricTestRunner.class)
public class ReimburseManagementActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void financeConfirmsThePaymentOfAnApprovedReimbursement() throws Exception {
        AppDriver.signIn("13900000003");
        ReimburseManagementActivity list = AppDriver.open(ReimburseManagementActivity.class, null);
        WorkTesting.seen(list, "王芳—广州审计住宿");
        WorkTesting.tapRow(list, "王芳—广州审计住宿");
        Activity detail = AppDriver.openStarted();
        WorkTesting.seen(detail, "确认");
        WorkTesting.click(detail, R.id.tv_settlement);
        WorkTesting.press(detail, "线上转账");
        ((EditText) detail.findViewById(R.id.et_remarks)).setText("已转账");
        WorkTesting.click(detail, R.id.tv_submit_left);
        WorkTesting.press(detail, "确认");
        // Choosing 线上转账 is expected to store SettlementMethod 2, and the text typed in et_remarks
        // to come back as FinanceRemarks.
        JsonObject paid = WorkTesting.storedWhen("reimbursements", "KeyID", "RB1002", "Status", "4");
        assertEquals(2, paid.get("SettlementMethod").getAsInt());
        assertEquals("已转账", paid.get("FinanceRemarks").getAsString());
        // A fresh list is opened and its 已确认 tab chosen; the paid reimbursement must now be listed
        // there.
        ReimburseManagementActivity again = AppDriver.open(ReimburseManagementActivity.class, null);
        WorkTesting.press(again, "已确认");
        WorkTesting.seen(again, "王芳—广州审计住宿");
    }

    @Test
    public void approverPassesAReimbursement() throws Exception {
        AppDriver.signIn("13900000002");
        MyApprovalAty list = AppDriver.open(MyApprovalAty.class, null);
        // The approvals list is switched to the 报销申请 tab before the row can be seen.
        WorkTesting.press(list, "报销申请");
        WorkTesting.seen(list, "张三一上海客户拜访交通费");
        WorkTesting.tapRow(list, "张三一上海客户拜访交通费");
        Activity detail = AppDriver.openStarted();
        WorkTesting.seen(detail, "同意申请");
        WorkTesting.click(detail, R.id.tv_submit_right);
        Activity remark = AppDriver.openStarted();
        ((EditText) remark.findViewById(R.id.edt_reason)).setText("同意");
        WorkTesting.click(remark, R.id.tv_confirm);
        WorkTesting.press(remark, "确定");
        WorkTesting.storedWhen("reimbursements", "KeyID", "RB1001", "Status", "2");
    }
}
