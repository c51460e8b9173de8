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
import static org.robolectric.Shadows.shadowOf;

/** H6: a staff member submits a reimbursement of an expense typed in by hand. */
@RunWith(RobolectricTestRunner.class)
public class ReimburseAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void handTypedExpenseIsSubmittedForApproval() throws Exception {
        AppDriver.signIn("13900000001");
        ReimburseAty form = AppDriver.open(ReimburseAty.class, null);
        WorkTesting.shows(form, "第1级审批：李四");
        ((EditText) form.findViewById(R.id.edit_reason)).setText("上海客户拜访");

        WorkTesting.click(form, R.id.relative_open_right);
        Activity expense = AppDriver.openStarted();
        ((EditText) expense.findViewById(R.id.edit_price)).setText("120.5");
        WorkTesting.click(expense, R.id.iv_add);
        WorkTesting.click(expense, R.id.tv_save);
        AppDriver.until(expense::isFinishing);
        WorkTesting.answer(form, shadowOf(expense).getResultCode(), shadowOf(expense).getResultIntent());
        WorkTesting.shows(form, "¥120.50");

        WorkTesting.click(form, R.id.tv_commit);
        JsonObject stored = WorkTesting.storedWhen("reimbursements", "KeyID", "RB1003", "Status", "0");
        assertEquals("上海客户拜访", stored.get("TripReason").getAsString());
        JsonObject line = stored.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("交通补贴", line.get("ProductName").getAsString());
        assertEquals("120.50", line.get("Amount").getAsString());
        assertEquals(1, line.get("InvoiceNum").getAsInt());
    }
}
