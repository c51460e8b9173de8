package com.talritix.shanglvwuyou.main.aty;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;

import static com.talritix.shanglvwuyou.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user of the account, home and 我的 screens sees: views on screen and laid-out list rows. */
public final class Screens {
    private Screens() {
    }

    /** The row at an adapter position as the window laid the list out (null when it is not on screen). */
    public static View row(RecyclerView list, int position) {
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Taps a city field (a company form's 城市, the home tab's weather city), picks the city in the
     * picker it opens (AirCityAty with city_type 5, which lists the hotelcity asset) and hands the
     * picker's answer back to the screen.
     */
    public static void pickCity(android.app.Activity host, TextView field, String name) throws Exception {
        AppDriver.click(field);
        android.content.Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty.class.getName(), pick.getComponent().getClassName());
        assertEquals(5, pick.getIntExtra("city_type", 0));
        com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty picker =
                AppDriver.controller(pick, com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty.class).get();
        ListView cities = picker.findViewById(R.id.sortlist);
        until(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > cities.getHeaderViewsCount());
        int at = -1;
        for (int i = cities.getHeaderViewsCount(); i < cities.getAdapter().getCount(); i++) {
            if (name.equals(((com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel) cities.getAdapter().getItem(i)).getName())) at = i;
        }
        assertTrue(name + " is not listed", at >= 0);
        cities.performItemClick(cities.getAdapter().getView(at, null, cities), at, at);
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(name, field.getText().toString());
        AppDriver.assertShown(field);
    }
}
