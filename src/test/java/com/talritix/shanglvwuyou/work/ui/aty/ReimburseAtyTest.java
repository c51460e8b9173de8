/*
 * Fills the reimbursement form end to end: one line is picked from the applicant's orders and a
 * second is typed by hand. The submitted record in the stub server must then hold both lines with
 * their amounts. A second test types a lone decimal point as an amount and expects a prompt
 * instead of a saved line. Each picker runs as its own activity, is waited on until it is
 * finishing, and has its result passed back to the form by hand.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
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

/** A staff member submits a reimbursement of a flight order and an expense typed in by hand. */
@RunWith(RobolectricTestRunner.class)
public class ReimburseAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void orderAndHandTypedExpenseAreSubmittedForApproval() throws Exception {
        AppDriver.signIn("13900000001");
        ReimburseAty form = AppDriver.open(ReimburseAty.class, null);
        // The approver chain is already shown when the form opens, before any line is added.
        WorkTesting.seen(form, "第1级审批：李四");
        ((EditText) form.findViewById(R.id.edit_reason)).setText("上海客户拜访");

        // 选择单据: the ticketed flight, then 提交(1) in the picker's title bar
        WorkTesting.click(form, R.id.relative_open_left);
        Activity orders = AppDriver.openStarted();
        WorkTesting.tapRow(orders, "已出票");
        WorkTesting.seen(orders, "提交(1)");
        WorkTesting.click(orders, R.id.tv_call_me);
        AppDriver.until(orders::isFinishing);
        // The code and intent the picker set are read through its shadow and given to the form,
        // which shows the flight's 2620.00 only after this.
        WorkTesting.answer(form, shadowOf(orders).getResultCode(), shadowOf(orders).getResultIntent());
        WorkTesting.seen(form, "¥ 2620.00");

        // 手动录入单据
        WorkTesting.click(form, R.id.relative_open_right);
        Activity expense = AppDriver.openStarted();
        ((EditText) expense.findViewById(R.id.edit_price)).setText("120.5");
        WorkTesting.click(expense, R.id.iv_add);
        WorkTesting.click(expense, R.id.tv_save);
        AppDriver.until(expense::isFinishing);
        WorkTesting.answer(form, shadowOf(expense).getResultCode(), shadowOf(expense).getResultIntent());
        WorkTesting.seen(form, "¥ 120.50");
        // The total is the sum of both lines, 2620.00 + 120.50 = 2740.50, printed without the
        // space the line amounts have.
        WorkTesting.seen(form, "¥2740.50");

        WorkTesting.click(form, R.id.tv_commit);
        JsonArray lines = WorkTesting.storedWhen("reimbursements", "KeyID", "RB1003", "Status", "0").getAsJsonArray("details");
        assertEquals(2, lines.size());
        assertEquals("2620.00", lines.get(0).getAsJsonObject().get("Amount").getAsString());
        assertEquals("交通补贴", lines.get(1).getAsJsonObject().get("ProductName").getAsString());
        assertEquals("120.50", lines.get(1).getAsJsonObject().get("Amount").getAsString());
        // One tap on iv_add before saving is expected to give the hand-typed line one invoice.
        assertEquals(1, lines.get(1).getAsJsonObject().get("InvoiceNum").getAsInt());
    }

    /** A lone decimal point typed as the amount of a hand-typed expense is asked for again. */
    @Test
    public void loneDecimalPointIsNoAmount() throws Exception {
        AppDriver.signIn("13900000001");
        AddOtherReimburseAty expense = AppDriver.open(AddOtherReimburseAty.class, null);
        ((EditText) expense.findViewById(R.id.edit_price)).setText(".");
        WorkTesting.click(expense, R.id.tv_save);
        // A lone . must be refused with this prompt rather than saved as an amount.
        assertEquals("请输入费用金额", AppDriver.toast());
    }
}
