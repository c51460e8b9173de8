/*
 * Searches one-way flights on the flight service screen opened at tab 0. Setup waits for the query
 * fragment and its one-way child form. City and date pickers are answered by delivering results to
 * the service screen directly. Results are read as flight numbers in adapter order, then compared
 * after price sorting and after filters chosen on the filter screen, whose result is passed back
 * to the list by hand. searchFromBeijing reuses these steps for the booking tests.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.plane.PlaneTests;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightOneFgt;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightQueryFgt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.talritix.shanglvwuyou.AppDriver.assertShown;
import static com.talritix.shanglvwuyou.plane.PlaneTests.await;
import static com.talritix.shanglvwuyou.plane.PlaneTests.click;
import static com.talritix.shanglvwuyou.plane.PlaneTests.opened;
import static com.talritix.shanglvwuyou.plane.PlaneTests.shownRow;
import static com.talritix.shanglvwuyou.plane.PlaneTests.signIn;
import static com.talritix.shanglvwuyou.plane.PlaneTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching domestic flights from the flight service screen (as the home tile opens it). */
@Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone screen: the result views are asserted on it
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {
    /**
     * 86,400,000 ms; added to the current time, it gives the same time tomorrow for the date
     * picker.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public StubServerRule server = new StubServerRule();

    private AirServiceAty service;
    private FlightOneFgt form;

    @Before
    public void openSearchForm() throws Exception {
        signIn();
        service = PlaneTests.airService(0);
        // The one-way form is a child fragment that appears after the service screen's setup, so
        // it is polled for rather than read at once.
        await(() -> oneWayForm() != null && oneWayForm().isAdded());
        form = oneWayForm();
    }

    @Test
    public void beijingToShanghaiListsThatDaysFlightsEarliestFirstThenByPrice() throws Exception {
        pickCity(R.id.rl_left, "北京", "BJS");
        pickCity(R.id.rl_right, "上海", "SHA");
        pickDate(System.currentTimeMillis() + DAY);
        click(form.getView().findViewById(R.id.tv_query));
        FlightListActivity list = opened(service, FlightListActivity.class);
        await(() -> !flights(list).isEmpty());
        // The default order is by departure time, earliest first.
        assertEquals(Arrays.asList("MU5138", "CA1501", "MU5102", "HU7605"), flights(list));

        // The price tab toggles, so these two clicks must stay in this order: the first sorts
        // dearest first, the second cheapest first.
        click(list.findViewById(R.id.rdo_price));                          // price: dearest first,
        assertEquals(Arrays.asList("MU5102", "MU5138", "CA1501", "HU7605"), flights(list));
        click(list.findViewById(R.id.rdo_price));                          // again: cheapest first
        assertEquals(Arrays.asList("HU7605", "CA1501", "MU5138", "MU5102"), flights(list));
        // The cheapest row, now first, must show its low-price mark on screen.
        assertShown(shownRow(list.findViewById(R.id.lv_parent), 0).findViewById(R.id.tv_low_price));

        click(list.findViewById(R.id.rdo_level));                          // 筛选: Eastern only
        FlightFilterAty filter = opened(list, FlightFilterAty.class);
        click(filter.findViewById(R.id.rl_airline));
        tap(filter.findViewById(R.id.list_view), "中国东方航空");
        click(filter.findViewById(R.id.tv_commit));
        // Robolectric does not route the filter screen's result back to the list. So its result
        // code and intent are handed to the list under the list's filter request code.
        shadowOf(list).callOnActivityResult(FlightListActivity.REQUEST_CODE_FILTER, shadowOf(filter).getResultCode(),
                shadowOf(filter).getResultIntent());
        // Only the two MU flights remain, still in departure-time order.
        assertEquals(Arrays.asList("MU5138", "MU5102"), flights(list));
        // The filter tips bar shows, and the second row is on screen without scrolling.
        assertShown(list.findViewById(R.id.ly_filter_tips), shownRow(list.findViewById(R.id.lv_parent), 1));
    }

    @Test
    public void restoringTheFilterDefaultsListsEveryFlightAgain() throws Exception {
        pickCity(R.id.rl_left, "北京", "BJS");
        pickCity(R.id.rl_right, "上海", "SHA");
        pickDate(System.currentTimeMillis() + DAY);
        click(form.getView().findViewById(R.id.tv_query));
        FlightListActivity list = opened(service, FlightListActivity.class);
        await(() -> !flights(list).isEmpty());

        click(list.findViewById(R.id.rdo_level));                          // 筛选: evening, then 恢复默认
        FlightFilterAty filter = opened(list, FlightFilterAty.class);
        // The evening choice alone would narrow the list, but restoring the defaults before
        // committing clears it, so all four flights come back in the default order.
        tap(filter.findViewById(R.id.list_view), "晚上（18-24点）");
        click(filter.findViewById(R.id.tv_call_me));
        click(filter.findViewById(R.id.tv_commit));
        shadowOf(list).callOnActivityResult(FlightListActivity.REQUEST_CODE_FILTER, shadowOf(filter).getResultCode(),
                shadowOf(filter).getResultIntent());
        assertEquals(Arrays.asList("MU5138", "CA1501", "MU5102", "HU7605"), flights(list));
    }

    @Test
    public void theFormRefusesMissingArrivalAndTheSameCity() throws Exception {
        pickCity(R.id.rl_left, "北京", "BJS");
        click(form.getView().findViewById(R.id.tv_query));
        // The missing arrival is reported before any same-city check can run.
        assertEquals("请选择到达城市", ShadowToast.getTextOfLatestToast());

        pickCity(R.id.rl_right, "北京", "BJS");
        click(form.getView().findViewById(R.id.tv_query));
        assertEquals("出发和到达不能为同一城市", ShadowToast.getTextOfLatestToast());
        // Drains every activity the service screen started and asserts none is the result list, so
        // neither refused query opened it.
        for (Intent i; (i = shadowOf(service).getNextStartedActivity()) != null; ) {
            assertNotEquals(FlightListActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    /**
     * Finds an added query fragment among the service screen's fragments and returns its child
     * tagged "1" as the one-way form. It returns null until both exist, which openSearchForm polls
     * for.
     */
    private FlightOneFgt oneWayForm() {
        for (Fragment f : service.getSupportFragmentManager().getFragments()) {
            if (f instanceof FlightQueryFgt && f.isAdded()) {
                return (FlightOneFgt) f.getChildFragmentManager().findFragmentByTag("1");
            }
        }
        return null;
    }

    /** Taps a city row and answers the city picker it opens, as CommonSingleCityAty does. */
    private void pickCity(int row, String name, String code) throws InterruptedException {
        click(form.getView().findViewById(row));
        // The form's tap starts the picker for a result from the service activity, so the request
        // code is taken from that activity's queue.
        ShadowActivity.IntentForResult asked = shadowOf(service).getNextStartedActivityForResult();
        shadowOf(service).callOnActivityResult(asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("city", name).putExtra("cityCode", code));
    }

    private void pickDate(long day) throws InterruptedException {
        click(form.getView().findViewById(R.id.ll_start_date));
        ShadowActivity.IntentForResult asked = shadowOf(service).getNextStartedActivityForResult();
        // The date travels as epoch milliseconds under "checkInTime".
        shadowOf(service).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, new Intent().putExtra("checkInTime", day));
    }

    /** Searches one-way from Beijing for tomorrow from the form; returns the result list screen. */
    static FlightListActivity searchFromBeijing(String to, String toCode) throws Exception {
        // A new instance is set up by hand, and JUnit applies no rule to it. The calling test's
        // own server rule serves these requests, and the service and form fields belong to this
        // helper alone.
        FlightSearchTest t = new FlightSearchTest();
        t.openSearchForm();
        t.pickCity(R.id.rl_left, "北京", "BJS");
        t.pickCity(R.id.rl_right, to, toCode);
        t.pickDate(System.currentTimeMillis() + DAY);
        click(t.form.getView().findViewById(R.id.tv_query));
        FlightListActivity list = opened(t.service, FlightListActivity.class);
        // Returns only once the list holds flights.
        await(() -> !flights(list).isEmpty());
        return list;
    }

    @SuppressWarnings("unchecked")
    static List<String> flights(FlightListActivity list) {
        RecyclerView rv = list.findViewById(R.id.lv_parent);
        List<String> out = new ArrayList<>();
        // The list has no adapter before the first answer, so it yields an empty list and the
        // awaits on a non-empty result keep polling.
        if (rv.getAdapter() == null) return out;
        // The order follows the adapter data, which sorting and filters reorder, so an index from
        // indexOf matches the row position that row() uses.
        for (Object o : ((BaseQuickAdapter<AirNewModel.DataBean.FlightsBean, ?>) rv.getAdapter()).getData()) {
            out.add(((AirNewModel.DataBean.FlightsBean) o).getFlightNo());
        }
        return out;
    }
}
