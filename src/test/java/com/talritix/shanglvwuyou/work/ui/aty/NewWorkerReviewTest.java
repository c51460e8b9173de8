/*
 * Has a reviewer accept a pending new employee. The 同意 button of the list row opens the review
 * screen, where a department is chosen and committed. The result is checked in the stub server's
 * store, both on the application record and on the user record that joins the company.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.NewWorkerReviewAty;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A new employee is reviewed into a department and becomes staff of the company. */
@RunWith(RobolectricTestRunner.class)
public class NewWorkerReviewTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void acceptedApplicantJoinsTheCompany() throws Exception {
        AppDriver.signIn("13900000002");
        NewWorkerReviewAty list = AppDriver.open(NewWorkerReviewAty.class, null);
        WorkTesting.shows(list, "赵六");
        // The button is found by its text among the window's views, since the test reaches it by
        // no id.
        View agree = WorkTesting.find(list.getWindow().getDecorView(), "同意");
        agree.performClick();
        Activity review = AppDriver.openStarted();
        WorkTesting.click(review, R.id.tv_choose_department);
        // The department picker is not run; its answer is handed straight to the review screen as
        // a RESULT_OK intent with the name and id extras.
        WorkTesting.answer(review, Activity.RESULT_OK, new Intent()
                .putExtra("choose_department_name", "市场部").putExtra("choose_department_id", "D03"));
        WorkTesting.click(review, R.id.tv_commit);
        WorkTesting.storedWhen("newWorkers", "KeyID", "NW1001", "ApplyStatus", "1");
        assertEquals("C001", StubServerRule.stored("users", "keyID", "U1004").get("companyID").getAsString());
    }
}
