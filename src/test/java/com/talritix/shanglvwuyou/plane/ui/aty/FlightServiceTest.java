/*
 * Drives the flight service screen through its flight-status tab and its online check-in tab, with
 * each test signing in and opening the screen at a given tab index. The flight-status test types a
 * flight number, queries, and follows the single result row to its detail screen. The check-in
 * test finds one airline in the sorted list, scrolls it into view, clicks it, and checks the web
 * screen and address that the click starts. The helper `tab` returns the first-level fragment of
 * the wanted class once its view exists.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.plane.PlaneTests;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightDynamicFgt;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightOnlineFgt;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.talritix.shanglvwuyou.plane.PlaneTests.await;
import static com.talritix.shanglvwuyou.plane.PlaneTests.shownRow;
import static com.talritix.shanglvwuyou.AppDriver.assertShown;
import static com.talritix.shanglvwuyou.plane.PlaneTests.click;
import static com.talritix.shanglvwuyou.plane.PlaneTests.row;
import static com.talritix.shanglvwuyou.plane.PlaneTests.rows;
import static com.talritix.shanglvwuyou.plane.PlaneTests.opened;
import static com.talritix.shanglvwuyou.plane.PlaneTests.signIn;
import static com.talritix.shanglvwuyou.plane.PlaneTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flight status and online check-in tabs of the flight service screen. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone screen: the result views are asserted on it
@RunWith(RobolectricTestRunner.class)
public class FlightServiceTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * `StubServerRule`.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void flightStatusByNumberShowsTodaysFlight() throws Exception {
        AirServiceAty service = open(1);                                     // home: 航班动态
        FlightDynamicFgt status = tab(service, FlightDynamicFgt.class);
        ((EditText) status.getView().findViewById(R.id.edt_air_code)).setText("MU5138");
        click(status.getView().findViewById(R.id.tv_query_air));
        AirDynamicActivity result = opened(service, AirDynamicActivity.class);
        RecyclerView rows = result.findViewById(R.id.recycler_view);
        await(() -> rows(rows) == 1);
        // `text(result)` is the failure message, so a missing row reports what the result screen
        // did show.
        assertTrue(text(result), PlaneTests.find(rows, "中国东方航空  MU5138") != null);
        click(shownRow(rows, 0).findViewById(R.id.root));
        AirDynamicDetailActivity detail = opened(result, AirDynamicDetailActivity.class);
        assertShown(detail.findViewById(R.id.tv_start_type), detail.findViewById(R.id.tv_1));
    }

    @Test
    public void onlineCheckInOpensTheAirlinesCheckInPage() throws Exception {
        AirServiceAty service = open(2);                                     // home: 在线值机
        FlightOnlineFgt checkIn = tab(service, FlightOnlineFgt.class);
        ListView airlines = checkIn.getView().findViewById(R.id.sortlist);
        // The lambda only passes once the adapter exists and has more than one entry, so a list
        // holding a single entry keeps the wait going.
        await(() -> airlines.getAdapter() != null && airlines.getAdapter().getCount() > 1);
        // The loop keeps the last row whose `SortModel` name matches; entries that are not
        // `SortModel` are skipped, and with no match `row` stays -1.
        int row = -1;
        for (int i = 0; i < airlines.getAdapter().getCount(); i++) {
            Object item = airlines.getAdapter().getItem(i);
            if (item instanceof SortModel && ((SortModel) item).getName().equals("四川航空")) row = i;
        }
        airlines.setSelection(row);                      // scrolled to, as the side bar does
        assertShown(airlines);
        // `getChildAt` counts from the first visible row, not from the adapter start: row 12 with
        // first visible position 10 is child 2.
        View shown = airlines.getChildAt(row - airlines.getFirstVisiblePosition());
        assertShown(shown);
        // `row` is passed as both the position and the item id.
        airlines.performItemClick(shown, row, row);
        // `getNextStartedActivity` removes the intent it returns, so a second call would not see
        // this one.
        Intent web = shadowOf(service).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://checkin.3u.example/online", web.getStringExtra("WebUrl"));
    }

    private static AirServiceAty open(int tab) throws Exception {
        signIn();
        return PlaneTests.airService(tab);
    }

    private static <T extends Fragment> T tab(AirServiceAty service, Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : service.getSupportFragmentManager().getFragments()) {
                // A fragment without a view is skipped because the caller looks up views in it; if
                // several match, the last one wins.
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
