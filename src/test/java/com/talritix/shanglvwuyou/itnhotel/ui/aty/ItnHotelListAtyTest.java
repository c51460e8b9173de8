/*
 * Drives the international-hotel flow end to end under Robolectric against the stub server. The
 * search screen gets its city and guest mix back through faked activity results. Its query then
 * opens the hotel list, and the first hotel opens a detail screen with rooms. Each screen is built
 * from the intent the previous one started, so the order of clicks and result deliveries matters.
 * A second test opens the hotel map screen and reads the map's zoom through reflection before and
 * after the zoom buttons are tapped.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A city, rooms and guests (a child with an age) chosen on the search screen list that city's hotels, one opens with its rooms. */
@RunWith(RobolectricTestRunner.class)
public class ItnHotelListAtyTest {
    /**
     * The rule wraps every test in this class; the login, hotel names and rooms asserted below are
     * what the stub server answers.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Takes the next activity the shadow recorded as started for a result and hands result back to
     * it with RESULT_OK, as if the picker had finished. A start for a result must be pending when
     * this is called.
     */
    private static void answer(ShadowActivity shadow, Intent result) {
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    @Test
    public void guestsAndCityListHotelsThatOpenWithRooms() throws Exception {
        HotelTestSupport.login();
        HotelQueryAty query = Robolectric.buildActivity(HotelQueryAty.class).setup().get();
        ShadowActivity shadow = shadowOf(query);
        // tv_right switches to the international tab, which shows the people row and hides the
        // domestic city field.
        HotelTestSupport.click(query.findViewById(R.id.tv_right));
        AppDriver.assertShown(query.findViewById(R.id.rl_itnpeople));
        assertFalse(query.findViewById(R.id.tv_city).isShown()); // the domestic form hides behind its tab
        HotelTestSupport.click(query.findViewById(R.id.tv_itnhotel_cityname));
        // The city picker is answered directly with the HKG code and its name, so no picker screen
        // is built.
        answer(shadow, new Intent().putExtra("cityCode", "HKG").putExtra("city", "香港"));

        HotelTestSupport.click(query.findViewById(R.id.rl_itnpeople));
        // This request intent is kept because the people result is delivered against it further
        // down.
        Intent choose = shadow.getNextStartedActivityForResult().intent;
        ItnHotelChoosePeopleAty people = Robolectric.buildActivity(ItnHotelChoosePeopleAty.class, choose).setup().get();
        // One adult and one child are added here, which gives the 2 adults and 1 child checked on
        // the query screen below.
        HotelTestSupport.click(people.findViewById(R.id.tv_adult_add));
        HotelTestSupport.click(people.findViewById(R.id.tv_child_add));
        RecyclerView ages = people.findViewById(R.id.recycler_child_age);
        HotelTestSupport.texts(ages, R.id.tv_title);
        HotelTestSupport.click(ages.findViewById(R.id.rl_age));
        // The age picker answers with a label, and the people screen keeps only the number, as
        // getChildAges returning "6" for child 1 shows.
        answer(shadowOf(people), new Intent().putExtra("addChildNumberAges", "6岁"));
        HotelTestSupport.click(people.findViewById(R.id.tv_sure));
        Intent chosen = shadowOf(people).getResultIntent();
        assertEquals("6", ItnHotelChoosePeopleAty.getChildAges(people, 1));
        // Delivering the chosen people under the original request intent is what updates the query
        // screen's adult and child counts.
        shadow.receiveResult(choose, Activity.RESULT_OK, chosen);
        assertEquals("成人2", ((TextView) query.findViewById(R.id.tv_itn_people_num)).getText().toString());
        assertEquals("儿童1", ((TextView) query.findViewById(R.id.tv_itn_child_num)).getText().toString());

        // Earlier started activities are forgotten so that the next started activity read is the
        // one the query button opens.
        HotelTestSupport.forgetStarted(shadow);
        HotelTestSupport.click(query.findViewById(R.id.tv_query));
        // The list is not started at once on the tap, so the test waits until a started activity
        // is recorded.
        HotelTestSupport.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent listIntent = shadow.getNextStartedActivity();
        assertEquals(ItnHotelListAty.class.getName(), listIntent.getComponent().getClassName());
        ItnHotelListAty list = Robolectric.buildActivity(ItnHotelListAty.class, listIntent).setup().get();
        RecyclerView hotels = list.findViewById(R.id.recyclerView);
        // At least two rows must have arrived before the hotel names are compared.
        HotelTestSupport.waitFor(() -> hotels.getAdapter().getItemCount() >= 2);
        assertEquals(asList("香港港丽酒店", "香港九龙城市酒店"), HotelTestSupport.texts(hotels, R.id.tv_itn_hotel_cname));
        HotelTestSupport.assertShown(hotels, R.id.tv_itn_hotel_cname);

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) hotels.getAdapter();
        // The adapter's click listener is called directly with position 0, the first hotel; the
        // clicked view is passed as null.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        ItnHotelDetailAty detail = Robolectric.buildActivity(ItnHotelDetailAty.class, detailIntent).setup().get();
        RecyclerView rooms = detail.findViewById(R.id.content_view);
        HotelTestSupport.waitFor(() -> !HotelTestSupport.texts(rooms, R.id.tv_room_cname).isEmpty());
        assertEquals(asList("豪华客房"), HotelTestSupport.texts(rooms, R.id.tv_room_cname));
        HotelTestSupport.assertShown(rooms, R.id.tv_room_cname);
    }

    /** The zoom the map stand-in holds. */
    private static float zoom(MapView map) throws Exception {
        // mapStatus is a private field of the object getMap returns, so setAccessible is needed
        // before its zoom can be read.
        Field status = BaiduMap.class.getDeclaredField("mapStatus");
        status.setAccessible(true);
        return ((MapStatus) status.get(map.getMap())).zoom;
    }

    @Test
    public void hotelMapZoomsInAndOutFromItsOpeningZoom() throws Exception {
        // The coordinates travel as strings, together with the hotel name the map screen shows.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ItnHotelMapAty.class)
                .putExtra("lat", "22.3080").putExtra("lng", "114.1710").putExtra("nameChn", "香港九龙城市酒店");
        ItnHotelMapAty map = Robolectric.buildActivity(ItnHotelMapAty.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the map reports it loaded and opens at zoom 10
        MapView view = map.findViewById(R.id.mapView);
        assertEquals(10f, zoom(view), 0f);
        // Each zoom button moves one level from the opening zoom: 10 becomes 11, and the small
        // button brings it back to 10.
        HotelTestSupport.click(map.findViewById(R.id.iv_zoom_large));
        assertEquals(11f, zoom(view), 0f);
        HotelTestSupport.click(map.findViewById(R.id.iv_zoom_small));
        assertEquals(10f, zoom(view), 0f);
    }
}
