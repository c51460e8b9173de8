/*
 * Exercises the hotel search screen after a login. It answers the city and date pickers that the
 * screen starts for a result, then taps the query button. A city and a two-night range must start
 * HotelListAty, with the city and both timestamps as extras and the city inside the query model. A
 * check-out before check-in must raise a toast and start nothing.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryHotelListParamModel;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelListAty;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The hotel search screen turns a city and two dates into the list query, and refuses reversed dates. */
@RunWith(RobolectricTestRunner.class)
public class HotelQueryAtyTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public StubServerRule server = new StubServerRule();

    private HotelQueryAty aty;
    private ShadowActivity shadow;

    @Before
    public void open() throws Exception {
        HotelTestSupport.login();
        aty = Robolectric.buildActivity(HotelQueryAty.class).setup().get();
        shadow = shadowOf(aty);
        final TextView city = aty.findViewById(R.id.tv_city);
        // Each test begins only once the screen's city has been filled in with 上海.
        HotelTestSupport.waitFor(() -> "上海".contentEquals(city.getText()));
    }

    /** Answers the screen the last one it opened started for its result. */
    private void answer(Intent result) {
        // Takes the oldest for-result start not yet consumed, so each answer goes to the picker
        // opened by the tap just before it.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, result);
    }

    private void pickDates(long in, long out) {
        HotelTestSupport.click(aty.findViewById(R.id.ly_check_in_time));
        answer(new Intent().putExtra("checkInTime", in).putExtra("leaveTime", out));
    }

    @Test
    public void cityAndDatesOpenThatCitysList() {
        HotelTestSupport.click(aty.findViewById(R.id.tv_city));
        answer(new Intent().putExtra("city", "北京"));
        // Three days ahead for two nights, which the screen shows as 2晚.
        long in = System.currentTimeMillis() + 3 * DAY;
        pickDates(in, in + 2 * DAY);
        assertEquals("2晚", ((TextView) aty.findViewById(R.id.tv_day_center)).getText().toString());
        assertEquals("北京", ((TextView) HotelTestSupport.assertShown(aty.getWindow().getDecorView(), R.id.tv_city)).getText().toString());
        AppDriver.assertShown(aty.findViewById(R.id.tv_day_center));
        assertFalse(aty.findViewById(R.id.tv_itnhotel_cityname).isShown()); // the international form waits behind its tab

        HotelTestSupport.click(aty.findViewById(R.id.tv_query));
        Intent list = shadow.getNextStartedActivityForResult().intent;
        assertEquals(HotelListAty.class.getName(), list.getComponent().getClassName());
        assertEquals("北京", list.getStringExtra("cityName"));
        assertEquals(in, list.getLongExtra("checkLongInTime", 0));
        assertEquals(in + 2 * DAY, list.getLongExtra("checkLongOutTime", 0));
        assertEquals("北京", ((QueryHotelListParamModel) list.getSerializableExtra("queryModel")).getCityName());
    }

    @Test
    public void checkOutBeforeCheckInIsRefused() {
        long in = System.currentTimeMillis() + 5 * DAY;
        // Check-out two days before check-in.
        pickDates(in, in - 2 * DAY);
        // Drains every started intent still listed, so the final assertNull sees only what the
        // query tap starts.
        HotelTestSupport.forgetStarted(shadow);
        HotelTestSupport.click(aty.findViewById(R.id.tv_query));
        // The toast carries the screen's same-day message, although the range here is reversed
        // rather than on one day.
        assertEquals("入住和离店时间不能选择同一天", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
    }
}
