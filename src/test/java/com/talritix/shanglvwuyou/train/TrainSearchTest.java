/*
 * Searches trains from the query screen against the stub server's seeded trains. Before each test,
 * openQuery logs in and builds a new query screen, and pick feeds a city into it through
 * onActivityResult in place of a picker screen. The tests check that the same departure and
 * arrival city is refused, that a 北京 to 上海 search lists two trains and shows G1's seats and stops,
 * and that the filter dialog still resets after its station list is replaced by an empty one.
 */
package com.talritix.shanglvwuyou.train;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.train.ui.aty.TrainInfoAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainQueryAty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.talritix.shanglvwuyou.train.TrainTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search from the train query screen, list, train details with its stops. */
@RunWith(RobolectricTestRunner.class)
public class TrainSearchTest {
    /**
     * JUnit applies this rule around each test; the listed trains come from the stub it stands up.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Rebuilt by openQuery before every test, so no city picked in one test carries into the next.
     */
    private TrainQueryAty query;

    @Before
    public void openQuery() throws Exception {
        TrainTestSupport.login();
        query = Robolectric.buildActivity(TrainQueryAty.class).setup().get();
    }

    /**
     * The tests use request code 1 for the departure city and 3 for the arrival city, each as a
     * RESULT_OK result with a city extra.
     */
    private void pick(int requestCode, String city) {
        query.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("city", city));
    }

    @Test
    public void sameDepartureAndArrivalIsRefused() {
        pick(1, "北京");
        pick(3, "北京");
        query.findViewById(R.id.tv_query).performClick();
        assertEquals("出发地和到达地不能相同", ShadowToast.getTextOfLatestToast());
        // Beyond the toast, the refusal must start no screen.
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void twoSeededCitiesOnADateListOnlyTheirTrainsWithStops() throws Exception {
        pick(1, "北京");
        pick(3, "上海");
        query.findViewById(R.id.tv_query).performClick();
        // The query starts the list at once on the click, so no await is needed here.
        Intent toList = shadowOf(query).getNextStartedActivity();
        assertEquals(TrainListAty.class.getName(), toList.getComponent().getClassName());

        TrainListAty list = Robolectric.buildActivity(TrainListAty.class, toList).setup().get();
        RecyclerView trains = list.findViewById(R.id.recycler_view);
        await(() -> trains.getAdapter().getItemCount() > 0);
        // tomorrow: G1 and G7 go 北京南 -> 上海虹桥/上海; G2 runs the other way, G6011/D3101 elsewhere
        assertEquals(2, trains.getAdapter().getItemCount());
        HotelTestSupport.assertShown(trains, R.id.tv_train_number);

        trains.measure(0, 0);
        trains.layout(0, 0, 1080, 3000);
        // The click needs the fixed-size layout above, which gives row 0 a view holder.
        trains.findViewHolderForAdapterPosition(0).itemView.performClick();
        TrainInfoAty info = Robolectric.buildActivity(TrainInfoAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("G1", ((TextView) info.findViewById(R.id.tv_train_number)).getText().toString());
        // G1 has three seat-class rows, and each must show its reserve button.
        assertEquals(3, ((LinearLayout) info.findViewById(R.id.ly_seat_kind)).getChildCount());
        HotelTestSupport.assertShown(info.findViewById(R.id.ly_seat_kind), R.id.tv_reserve);
        info.findViewById(R.id.ly_station_info).performClick();
        // Clicking the station info opens the stops in a popup window, which appears
        // asynchronously.
        await(() -> shadowOf(info.getApplication()).getLatestPopupWindow() != null);
        RecyclerView stops = shadowOf(info.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        assertEquals(3, stops.getAdapter().getItemCount()); // 北京南, 南京南, 上海虹桥
    }

    @Test
    public void filterGivenNoStationsAfterSomeDropsTheOldRowsAndStillClears() {
        // The dialog is built on the query screen and driven directly, without a screen opening
        // it.
        TrainFilterDialog filter = new TrainFilterDialog(query);
        List<TrainFilterDialog.TrainFilterModel> stations = Arrays.asList(
                new TrainFilterDialog.TrainFilterModel("北京南"), new TrainFilterDialog.TrainFilterModel("北京"));
        // The first call fills both station lists with two rows each, so the second call has old
        // rows to drop.
        filter.setData(0, 0, stations, stations, null);
        // The second call passes an empty start list and a null end list; after the reset below,
        // neither station container may keep any row.
        filter.setData(0, 0, new ArrayList<>(), null, null);
        filter.findViewById(R.id.tv_cancel).performClick(); // 重置
        assertEquals(0, ((LinearLayout) filter.findViewById(R.id.ly_parent_start_station)).getChildCount());
        assertEquals(0, ((LinearLayout) filter.findViewById(R.id.ly_parent_end_station)).getChildCount());
    }
}
