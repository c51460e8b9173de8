package com.talritix.shanglvwuyou.others.city;

import android.app.Activity;
import android.os.Bundle;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** I10: the city picker answers the chosen city with its code. */
@RunWith(RobolectricTestRunner.class)
public class CommonSingleCityAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void internationalHotelCityComesBackWithItsId() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putInt("from_tag", CommonSingleCityAty.TYPE_ITNHOTEL);
        extras.putBoolean("is_from_approval", false);
        CommonSingleCityAty picker = AppDriver.open(CommonSingleCityAty.class, extras);
        WorkTesting.tapRow(picker, "伦敦");
        Activity a = picker;
        AppDriver.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("伦敦", shadowOf(a).getResultIntent().getStringExtra("city"));
        assertEquals("LON", shadowOf(a).getResultIntent().getStringExtra("cityCode"));
    }
}
