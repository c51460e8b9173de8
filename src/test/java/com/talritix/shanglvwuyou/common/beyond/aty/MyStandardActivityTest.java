/*
 * Checks that a signed-in traveller's standards screen loads the flight standard, lists four
 * flight rules, and then lists two train rules after the train tab is clicked. The first train
 * row's text is read only after a manual measure and layout, because RecyclerView creates view
 * holders only for rows that have been laid out.
 */
package com.talritix.shanglvwuyou.common.beyond.aty;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;

/** The traveller's own standards, by business line. */
@RunWith(RobolectricTestRunner.class)
public class MyStandardActivityTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void showsTheRoleStandardOfEachLine() throws Exception {
        SharedFlows.login("13900000001");
        MyStandardActivity aty = Robolectric.buildActivity(MyStandardActivity.class).setup().get();
        TextView state = aty.findViewById(R.id.tv_1);
        waitUntil("the flight standard", () -> "已开启标准预订".equals(state.getText().toString()));
        AppDriver.assertShown(state);
        RecyclerView list = aty.findViewById(R.id.recycler);
        // The row count is checked only after the state text has changed, so the same load is
        // expected to have filled the list as well.
        assertEquals(4, list.getAdapter().getItemCount());
        aty.findViewById(R.id.btnTrain).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null until the list has been laid out.
        // Measuring, then laying out at 1080 by 1920, binds the first row so its content text can
        // be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("二等座", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
    }
}
