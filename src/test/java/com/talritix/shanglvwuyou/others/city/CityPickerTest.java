/*
 * Opens the city picker activities with the extras they read, then checks the result they hand
 * back. The single-city test taps a row by name and reads city and cityCode from the result
 * intent. The multi-city test switches to the international tab, taps a row found through row and
 * lists, and confirms with tv_complete. The search test opens SearchCityAty from the filter box
 * and types text that stops matching. Each test first signs in with AppDriver.signIn.
 */
package com.talritix.shanglvwuyou.others.city;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.others.city.aty.CommonMultiCityAty;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.others.city.aty.SearchCityAty;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The city pickers answer the chosen cities. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void internationalHotelCityComesBackWithItsId() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        // The picker reads from_tag and is_from_approval from its extras; TYPE_ITNHOTEL is the
        // from_tag value this test uses.
        extras.putInt("from_tag", CommonSingleCityAty.TYPE_ITNHOTEL);
        extras.putBoolean("is_from_approval", false);
        CommonSingleCityAty picker = AppDriver.open(CommonSingleCityAty.class, extras);
        WorkTesting.seen(picker, "伦敦");
        WorkTesting.tapRow(picker, "伦敦");
        Activity a = picker;
        AppDriver.until(a::isFinishing);
        // The result is read from the shadow because nothing received it: the picker was opened
        // directly, not started for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("伦敦", shadowOf(a).getResultIntent().getStringExtra("city"));
        // The city's code is returned alongside its name.
        assertEquals("LON", shadowOf(a).getResultIntent().getStringExtra("cityCode"));
    }

    /** The tap target (ll_constact) of the A–Z row naming the city, in the list on screen. */
    private static View row(Activity picker, String city) {
        // Every ListView in the window is searched because the A–Z list is not looked up by id;
        // the isShown check skips lists that are not visible, such as another tab's.
        for (ListView list : lists(picker.getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
                // Only laid-out children are looked at, so the row must already be on screen; the
                // test calls WorkTesting.seen before it calls row.
                View target = list.getChildAt(i).findViewById(R.id.ll_constact);
                if (target != null && WorkTesting.find(target, city) != null) return target;
            }
        }
        // Reaching this point means no visible list has a row containing the city's text.
        throw new AssertionError("no row " + city);
    }

    /**
     * Walks the view tree depth first, adding each ListView to out and returning that same list;
     * ListViews nested inside other views are found as well.
     */
    private static List<ListView> lists(View v, List<ListView> out) {
        if (v instanceof ListView) out.add((ListView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The trip's places (AddJourneyAty): a city of the A–Z list is added by tapping its row. */
    @Test
    public void tripPlaceIsPickedFromTheInternationalList() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        // 上海 starts out checked, so the result lists it first, followed by the tapped 伦敦.
        extras.putStringArrayList("checked_list", new ArrayList<>(Arrays.asList("上海")));
        extras.putInt("from_tag", 11);
        extras.putBoolean("is_from_approval", true);
        CommonMultiCityAty picker = AppDriver.open(CommonMultiCityAty.class, extras);
        // Switches to the international tab before looking for 伦敦.
        WorkTesting.click(picker, R.id.layout_nationality);
        WorkTesting.seen(picker, "伦敦");
        AppDriver.click(row(picker, "伦敦"));
        WorkTesting.click(picker, R.id.tv_complete);
        assertEquals(Arrays.asList("上海", "伦敦"), shadowOf(picker).getResultIntent().getStringArrayListExtra("checkedCityList"));
    }

    /** The trip's places, searched: typing on past a match to text that matches no city leaves no earlier match. */
    @Test
    public void tripPlaceSearchShowsNothingOnceTheTextMatchesNoCity() throws Exception {
        AppDriver.signIn("13900000001");
        Bundle extras = new Bundle();
        extras.putStringArrayList("checked_list", new ArrayList<>());
        extras.putInt("from_tag", 11);
        extras.putBoolean("is_from_approval", true);
        CommonMultiCityAty picker = AppDriver.open(CommonMultiCityAty.class, extras);
        WorkTesting.seen(picker, "上海");
        WorkTesting.click(picker, R.id.filter_edit);
        // Tapping the filter box starts SearchCityAty instead of filtering in place; the started
        // activity is picked up with openStarted.
        SearchCityAty search = (SearchCityAty) AppDriver.openStarted();
        EditText box = search.findViewById(R.id.filter_edit);
        ListView list = search.findViewById(R.id.list_view);
        box.setText("上海");
        // The first text matches, so 上海 is listed before the text changes.
        WorkTesting.seen(search, "上海");
        box.setText("上海滩");
        // Waits for the filter to empty the adapter; an earlier match must not remain.
        AppDriver.until(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, list.getAdapter().getCount());
        // With no match, the list is hidden and empty_layout is shown instead.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_layout).getVisibility());
    }
}
