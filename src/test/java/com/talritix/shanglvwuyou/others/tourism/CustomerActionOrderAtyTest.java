/*
 * Drives the custom travel, meeting and extended-training request form end to end against a stub
 * server. Each test signs in, starts the form the way the home entries do, answers the city screen
 * it opens, fills fields and submits. A submitted request lands in the server's "customerRequests"
 * collection, which storedRequest polls. A refused form is checked by its toast and by that
 * collection staying empty. Between two taps of one button, the click guard's delay is waited out
 * explicitly.
 */
package com.talritix.shanglvwuyou.others.tourism;

import com.talritix.basiclib.aop.ActivityAspect;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.CarJobsTest;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.main.aty.ExtendedTrainingAty;
import com.talritix.shanglvwuyou.others.tourism.ui.CustomerActionOrderAty;
import com.talritix.shanglvwuyou.others.tourism.ui.customer.CustomerTailorFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Custom travel / meeting request from the home page's entries. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActionOrderAtyTest {
    /**
     * A fresh stub server for each test, so "customerRequests" starts empty and get(0) in
     * storedRequest is always this test's request.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The form is started from a bare host activity through the app's own static starter, then
     * built from the intent that starter fired, so it gets the same extras as from the home page;
     * type picks travel or meeting.
     */
    private CustomerActionOrderAty open(int type) throws Exception {
        CarJobsTest.signIn("13900000001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerActionOrderAty.toWriteCustomerTrailIntent(home, type);
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CustomerActionOrderAty.class, started).setup().get();
    }

    /** Picks a city on the city screen the form opens (its answer comes back as "city"). */
    private void pickCity(Activity aty, int cityView, String city) {
        aty.findViewById(cityView).performClick();
        Intent request = shadowOf(aty).getNextStartedActivity();
        // The city screen itself never runs: its result is delivered straight to the form with
        // only the "city" extra set.
        shadowOf(aty).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("city", city));
    }

    /** The request the service desk got (waits for it: the loading dialog shows before the answer). */
    private static JsonObject storedRequest() throws Exception {
        // Read errors while polling count as "not yet", so a failing server read ends in the
        // wait's timeout rather than in an exception.
        AppDriver.until(() -> {
            try {
                return StubServerRule.collection("customerRequests").size() > 0;
            } catch (Exception e) {
                return false;
            }
        });
        // Only the first stored request is read, because each test submits at most once.
        return StubServerRule.collection("customerRequests").get(0).getAsJsonObject();
    }

    @Test
    public void travelRequestReachesTheServiceDesk() throws Exception {
        CustomerActionOrderAty aty = open(CustomerTailorFragment.getTYPE_TRAVEL());
        TextView city = aty.findViewById(R.id.tv_start_city);
        assertEquals("", city.getText().toString()); // the city is checked for empty: it starts empty, with a hint
        AppDriver.assertShown(aty.findViewById(R.id.notice_city), city, aty.findViewById(R.id.et_num), aty.findViewById(R.id.btn_submit));
        pickCity(aty, R.id.tv_start_city, "上海");
        ((EditText) aty.findViewById(R.id.et_num)).setText("12");
        aty.findViewById(R.id.btn_submit).performClick();
        JsonObject stored = storedRequest();
        assertEquals("travel", stored.get("kind").getAsString());
        assertEquals("上海", stored.get("departure").getAsString());
        assertEquals("12", stored.get("peopleCount").getAsString());
        // The contact name is never typed: it comes from the account signed in with 13900000001.
        assertEquals("张三", stored.get("linkMan").getAsString());
        // the service desk's answer, with 知道了 to close the form
        AppDriver.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right) != null);
        AppDriver.assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right));
    }

    @Test
    public void travelRequestWithAMobileWhoseThirdDigitIsZeroReachesTheServiceDesk() throws Exception {
        CustomerActionOrderAty aty = open(CustomerTailorFragment.getTYPE_TRAVEL());
        pickCity(aty, R.id.tv_start_city, "上海");
        ((EditText) aty.findViewById(R.id.et_num)).setText("2");
        ((EditText) aty.findViewById(R.id.et_phone)).setText("13012345678");
        aty.findViewById(R.id.btn_submit).performClick();
        assertEquals("13012345678", storedRequest().get("phone").getAsString());
    }

    @Test
    public void extendedTrainingRequestReachesTheServiceDesk() throws Exception {
        CarJobsTest.signIn("13900000001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The extended-training form has its own starter, which takes no type argument.
        CustomerActionOrderAty.toWriteCustomerExpandIntent(home);
        CustomerActionOrderAty aty = Robolectric.buildActivity(CustomerActionOrderAty.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The more-info link is checked only by the screen it starts. That intent is taken off the
        // queue before the city tap, so pickCity then reads the city screen's intent.
        aty.findViewById(R.id.tv_more_info).performClick();
        assertEquals(ExtendedTrainingAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        pickCity(aty, R.id.tv_city, "杭州");
        ((EditText) aty.findViewById(R.id.et_num)).setText("30");
        aty.findViewById(R.id.btn_submit).performClick();
        JsonObject stored = storedRequest();
        assertEquals("expand", stored.get("kind").getAsString());
        assertEquals("杭州", stored.get("expandCity").getAsString());
        assertEquals("30", stored.get("expandPeopleCount").getAsString());
        // No training type is ever chosen, so "1" is what the form sends by default.
        assertEquals("1", stored.get("expandType").getAsString());
    }

    @Test
    public void meetingRequestWithoutContactIsRefusedByTheForm() throws Exception {
        CustomerActionOrderAty aty = open(CustomerTailorFragment.getTYPE_METTING());
        pickCity(aty, R.id.tv_meeting_city, "广州");
        ((EditText) aty.findViewById(R.id.et_contact)).setText("");
        aty.findViewById(R.id.btn_submit).performClick();
        // The empty contact is caught first; the phone is not checked while the contact is
        // missing.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) aty.findViewById(R.id.et_contact)).setText("张三");
        ((EditText) aty.findViewById(R.id.et_phone)).setText("10012345678");
        // the click guard lets one click of a view through per 600 ms: wait that long
        Thread.sleep(ActivityAspect.MIN_CLICK_DELAY_TIME + 1);
        aty.findViewById(R.id.btn_submit).performClick();
        // With a contact present, the next check refuses 10012345678 as a mobile number.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the server.
        assertTrue(StubServerRule.collection("customerRequests").size() == 0);
    }
}
