/*
 * Tests the trip-application form and its leg screen. Each picker the form starts is answered
 * directly with WorkTesting.answer rather than driven, except the cost-centre pickers, which pick
 * opens and taps for real. The first test submits a new two-city application and checks the stored
 * record and the trip list. The second reopens a stored application, and the third checks a leg's
 * dates against the trip's dates. day turns a day offset into start-of-day epoch milliseconds in
 * the system zone, which is the form the time answers carry.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.others.journey.ui.aty.AddJourneyCityAty;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A staff member applies for a business trip. */
@RunWith(RobolectricTestRunner.class)
public class AddJourneyAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void twoCityTripWaitsForTheApprover() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putString("controlLevel", "A");
        // Turns on the cost-centre fields that are picked below.
        extras.putBoolean("isShowCostCenter", true);
        AddJourneyAty a = AppDriver.open(AddJourneyAty.class, extras);
        // Waiting for the first-level approver line means the form's server answers are in before
        // any field is tapped.
        WorkTesting.seen(a, "第1级审批：李四");

        WorkTesting.click(a, R.id.tv_add_trip_people);
        PersonModel.TravelManListBean me = new PersonModel.TravelManListBean();
        me.setStaffID("U1001");
        me.setContactsName("张三");
        me.setTravelManType(2);
        // The passenger picker hands its selection back through DataMemory under checkedList, not
        // through the intent. The list is put there first, and then an empty OK result is
        // delivered.
        DataMemory.getInstance().putValue("checkedList", new ArrayList<>(Arrays.asList(me)));
        WorkTesting.answer(a, Activity.RESULT_OK, new Intent());
        WorkTesting.click(a, R.id.ly_address_trip);
        // The city picker answers with result code 1, not RESULT_OK. The two cities end up stored
        // joined as 上海,广州.
        WorkTesting.answer(a, 1, new Intent().putStringArrayListExtra("checkedCityList", new ArrayList<>(Arrays.asList("上海", "广州"))));
        WorkTesting.click(a, R.id.ly_time_start);
        // Check-in is today + 3 and leave is today + 6. The stored endDate is the leave day, today
        // + 6 in ISO form.
        WorkTesting.answer(a, Activity.RESULT_OK, new Intent().putExtra("checkInTime", day(3)).putExtra("leaveTime", day(6)));
        WorkTesting.click(a, R.id.tv_reason);
        WorkTesting.answer(a, Activity.RESULT_OK, new Intent().putExtra("reason", "客户拜访"));
        // the project's centres with their budgets, then the company's departments
        pick(a, R.id.tv_cost_center_project, "费用余额：20000.00元", "研发项目A");
        pick(a, R.id.tv_cost_center_department, "市场部", "市场部");
        WorkTesting.seen(a, "研发项目A");
        WorkTesting.click(a, R.id.tv_submit);

        // The form finishes once the submission is accepted. TA1003 is the ID the store gives this
        // new application.
        AppDriver.until(a::isFinishing);
        JsonObject stored = StubServerRule.stored("travelApplies", "applyId", "TA1003");
        assertEquals("上海,广州", stored.get("toCity").getAsString());
        assertEquals(LocalDate.now().plusDays(6).toString(), stored.get("endDate").getAsString());
        assertEquals(0, stored.get("status").getAsInt());
        // U1002 is the approver the application waits for, with status 0 until that approver
        // decides.
        assertEquals("U1002", stored.get("approverID").getAsString());
        // The new application then shows on the trip list.
        WorkTesting.seen(AppDriver.open(MyTripAty.class, null), "申请单号: TA1003");
    }

    /** An application opened again for editing shows each flight leg with its own end date. */
    @Test
    public void reopenedApplicationKeepsTheLegEndDate() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putString("keyID", "TA1001");
        extras.putString("controlLevel", "A");
        AddJourneyAty a = AppDriver.open(AddJourneyAty.class, extras);
        // Legs are shown as MM月dd日-MM月dd日, and here both ends are the day two days ahead.
        String day = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("MM月dd日"));
        WorkTesting.shows(a, day + "-" + day);
    }

    /** Opens a cost-centre picker of the form, taps the row showing the label, hands its answer back. */
    private static void pick(AddJourneyAty form, int field, String shown, String row) throws Exception {
        // Clears earlier started intents, so startedName reports only the picker this tap starts.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        WorkTesting.click(form, field);
        AppDriver.until(() -> AppDriver.startedName() != null);
        Activity picker = AppDriver.openStarted();
        WorkTesting.seen(picker, shown);
        WorkTesting.press(picker, row);
        AppDriver.until(picker::isFinishing);
        // The picker's finishing result is relayed to the form by hand, since Robolectric does not
        // deliver it between activities itself.
        WorkTesting.answer(form, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A transport leg must fall within the trip's dates: the picker's answer outside them is refused. */
    @Test
    public void legOutsideTheTripDatesIsRefused() throws Exception {
        // No sign-in here. The leg screen is opened directly with a trip window from day 3 to day
        // 6.
        Bundle extras = new Bundle();
        extras.putLong("journeyStartTime", day(3));
        extras.putLong("journeyEndTime", day(6));
        extras.putString("city", "上海");
        AddJourneyCityAty a = AppDriver.open(AddJourneyCityAty.class, extras);
        WorkTesting.click(a, R.id.ly_start_time);
        // A leg from day 2 to day 4 starts before the trip does, so it is refused.
        WorkTesting.answer(a, Activity.RESULT_OK, new Intent().putExtra("checkInTime", day(2)).putExtra("leaveTime", day(4)));
        assertEquals("请选择出差日期范围内的时间", AppDriver.toast());
        // The shown start stays at the trip's first day, today + 3 in ISO form.
        assertTrue(WorkTesting.text(a).contains(LocalDate.now().plusDays(3).toString()));
    }

    /**
     * Uses local midnight so the offsets line up with the LocalDate.now().plusDays values used in
     * the assertions.
     */
    private static long day(int offset) {
        return LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
