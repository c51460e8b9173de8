/*
 * Drives the domestic hotel list and detail screens against StubServerRule after a login. The main
 * test opens the list with the extras HotelQueryAty would send and waits for the city's hotels. It
 * then applies a star option from the filter popup, taps the hotel that remains and builds the
 * detail screen from the intent that tap started. Two tests open H101's detail directly and feed
 * loadHotelDetailSuccess hand-written answers, and one calls HotelListPresenter.addDistance
 * without a view to count the filter entries it builds.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryHotelListParamModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelListModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelListPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The domestic list shows the seeded hotels of the city, narrows by star, and a hotel opens with its rooms. */
@RunWith(RobolectricTestRunner.class)
public class HotelListAtyTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Rule
    public StubServerRule server = new StubServerRule();

    /** The extras HotelQueryAty.packageBundle puts on the list screen's intent. */
    static Intent listIntent(String city, long in, long out) {
        // The city is carried both inside the serialized query model and in the separate cityName
        // extra.
        QueryHotelListParamModel query = new QueryHotelListParamModel();
        query.setCityName(city);
        query.setSearchType(1);
        return new Intent(RuntimeEnvironment.getApplication(), HotelListAty.class)
                .putExtra("queryModel", query).putExtra("cityName", city)
                .putExtra("checkLongInTime", in).putExtra("checkLongOutTime", out).putExtra("isQuery", true);
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (HotelListModel.DataBean h : ((BaseQuickAdapter<HotelListModel.DataBean, ?>) list.getAdapter()).getData()) {
            out.add(h.getHotelName());
        }
        return out;
    }

    @Test
    public void cityHotelsNarrowByStarAndOpenWithRooms() throws Exception {
        HotelTestSupport.login();
        // Check-in two days ahead and check-out one day later, so the stay is one night.
        long in = System.currentTimeMillis() + 2 * DAY;
        HotelListAty aty = Robolectric.buildActivity(HotelListAty.class, listIntent("北京", in, in + DAY)).setup().get();
        RecyclerView list = aty.findViewById(R.id.recycler);
        // The seeded hotels of this city arrive asynchronously; waitFor runs the main looper until
        // all three are in the adapter.
        HotelTestSupport.waitFor(() -> names(list).size() == 3);
        assertEquals(asList("北京国贸大酒店", "北京中关村如家酒店", "北京王府井全季酒店"), names(list));
        HotelTestSupport.assertShown(list, R.id.tv_hotel_name);

        HotelTestSupport.click(aty.findViewById(R.id.hotel_list_filter_02));
        // The star filter tab opens a popup window, whose content is taken from the application's
        // latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView stars = pop.findViewById(R.id.mGridView);
        // Taps tv_filter in the fifth option's view, which is obtained from the grid adapter.
        // hotel_tv_sure then confirms the choice, and only 北京国贸大酒店 remains after the reload.
        HotelTestSupport.click(stars.getAdapter().getView(4, null, stars).findViewById(R.id.tv_filter));
        HotelTestSupport.click(pop.findViewById(R.id.hotel_tv_sure));
        HotelTestSupport.waitFor(() -> names(list).size() == 1);
        assertEquals("北京国贸大酒店", names(list).get(0));

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the item click listener directly for position 0 with a null view. The intent it
        // starts carries the hotel id and a duration of one night.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent detail = shadowOf(aty).getNextStartedActivity();
        assertEquals("H101", detail.getStringExtra("hotelId"));
        assertEquals(1, detail.getIntExtra("duration", 0));

        HotelDetailActivity hotel = Robolectric.buildActivity(HotelDetailActivity.class, detail).setup().get();
        RecyclerView rooms = hotel.findViewById(R.id.content_view);
        // Room names are read from laid-out views; H101 has two seeded room types.
        HotelTestSupport.waitFor(() -> HotelTestSupport.texts(rooms, R.id.tv_name).size() == 2);
        assertEquals(asList("高级大床房", "豪华双床房"), HotelTestSupport.texts(rooms, R.id.tv_name));
        AppDriver.assertShown(hotel.findViewById(R.id.banner));
        HotelTestSupport.assertShown(rooms, R.id.tv_name); // the rooms replace the loading view, under the photo banner
    }

    /** H101's detail for one night two days ahead, once its two room types are listed. */
    private static HotelDetailActivity openH101WithItsRooms() throws Exception {
        HotelTestSupport.login();
        long in = System.currentTimeMillis() + 2 * DAY;
        // The extras as the list screen passes them: one night two days ahead, with district "不限".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class)
                .putExtra("hotelId", "H101").putExtra("hotelName", "北京国贸大酒店").putExtra("checkInLongTime", in)
                .putExtra("checkOutLongTime", in + DAY).putExtra("duration", 1).putExtra("district", "不限").putExtra("city", "北京");
        HotelDetailActivity hotel = Robolectric.buildActivity(HotelDetailActivity.class, open).setup().get();
        RecyclerView rooms = hotel.findViewById(R.id.content_view);
        HotelTestSupport.waitFor(() -> HotelTestSupport.texts(rooms, R.id.tv_name).size() == 2);
        return hotel;
    }

    @Test
    public void hotelWithNoRoomsLeftForTheDatesShowsTheEmptyPage() throws Exception {
        HotelDetailActivity hotel = openH101WithItsRooms();

        // the answer for dates that have no room left carries no room type list
        hotel.loadHotelDetailSuccess(JsonUtil.fromJson("{\"code\":1,\"data\":{\"hotelInfo\":{\"totalImageNumber\":0}}}", HotelDetailModel.class));
        // An answer with code 1 but no roomType list switches the MultipleStatusView to its empty
        // status and shows its empty view.
        MultipleStatusView status = hotel.findViewById(R.id.multipleStatusView);
        assertEquals(MultipleStatusView.STATUS_EMPTY, status.getViewStatus());
        AppDriver.assertShown(status.getEmptyView());
    }

    @Test
    public void pinnedRoomHeaderFollowsAReloadWithOtherRooms() throws Exception {
        HotelDetailActivity hotel = openH101WithItsRooms();
        RecyclerView rooms = hotel.findViewById(R.id.content_view);
        ViewGroup sticky = hotel.findViewById(R.id.stickyHeaderLayout);
        // The sticky header layout's second child holds the pinned header, whose tv_name reads the
        // room at the top.
        TextView pinned = sticky.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("高级大床房", pinned.getText().toString());

        // the reload answers with another room type first; the list keeps its place at the top
        hotel.loadHotelDetailSuccess(JsonUtil.fromJson("{\"code\":1,\"data\":{\"roomType\":["
                + "{\"roomInfo\":{\"name\":\"行政套房\"},\"ratePlan\":[]},{\"roomInfo\":{\"name\":\"高级大床房\"},\"ratePlan\":[]}]}}", HotelDetailModel.class));
        // After the new answer is bound, both the list and the pinned header read the new first
        // room, 行政套房, and not the room pinned before.
        assertEquals(asList("行政套房", "高级大床房"), HotelTestSupport.texts(rooms, R.id.tv_name));
        assertEquals("行政套房", pinned.getText().toString());
    }

    @Test
    public void filterOptionsAreAllBuiltWhenTheCityHasTransportHubs() {
        HotelModel model = new HotelModel();
        HotelModel.HotelDataBean hub = new HotelModel.HotelDataBean();
        hub.setName("北京南站");
        model.setJiaoTongList(new ArrayList<>(asList(hub)));
        QueryHotelListParamModel query = new QueryHotelListParamModel();
        // The presenter gets a null view, so this test covers only what addDistance writes into
        // model.
        HotelListPresenter presenter = new HotelListPresenter(null);
        // the calls HotelListAty.initFilterData makes
        presenter.addDistance(new String[]{"500米", "1公里"}, model, 8, query);
        presenter.addDistance(new String[]{"免费WiFi", "停车场"}, model, 9, query);
        presenter.addDistance(new String[]{"含早餐"}, model, 10, query);
        presenter.addDistance(new String[]{"大床", "双床"}, model, 11, query);
        // Each list is expected to end one entry longer than the options given: 2→3, 2→3, 1→2 and
        // 2→3, with the transport hub list set beforehand.
        assertEquals(3, model.getJuLiList().size());
        assertEquals(3, model.getShebeiList().size());
        assertEquals(2, model.getZaoCanList().size());
        assertEquals(3, model.getChuangXList().size());
    }
}
