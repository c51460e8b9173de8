package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** I5: travellers of a booking — list, and adding one checked by the app. */
@RunWith(RobolectricTestRunner.class)
public class PersonListAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void addedTravellerIsCheckedThenStoredAndListed() throws Exception {
        SharedFlows.login("13900000001");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PersonListAty.class)
                .putExtra(PersonListAty.KEY_TYPE, "Train").putExtra(PersonListAty.KEY_MAX, 5);
        PersonListAty list = Robolectric.buildActivity(PersonListAty.class, it).setup().get();
        ListView rows = list.findViewById(R.id.list);
        waitUntil("the company's travellers", () -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        list.findViewById(R.id.rb_personal).performClick();
        list.findViewById(R.id.layout_connect).performClick();
        Intent add = SharedFlows.nextStarted(list);
        EditPersonAty edit = Robolectric.buildActivity(EditPersonAty.class, add).setup().get();

        ((TextView) edit.findViewById(R.id.tv_name)).setText("王小明");
        ((TextView) edit.findViewById(R.id.cedt_phone)).setText("1381111222");
        ((TextView) edit.findViewById(R.id.cedt_cardNo)).setText("110105198808082011");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(StubServerRule.stored("passengers", "name", "王小明"));

        SharedFlows.pastClickGuard();
        ((TextView) edit.findViewById(R.id.cedt_cardNo)).setText("110105198808082010");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输正确的手机号码", ShadowToast.getTextOfLatestToast());

        SharedFlows.pastClickGuard();
        ((TextView) edit.findViewById(R.id.cedt_phone)).setText("13811112222");
        edit.findViewById(R.id.tv_save).performClick();
        waitUntil("the traveller saved", edit::isFinishing);
        assertNotNull(StubServerRule.stored("passengers", "name", "王小明"));
        waitUntil("the list to show the new traveller", () -> {
            list.findViewById(R.id.rb_personal).performClick();
            return listed(rows, "王小明");
        });
    }

    private static boolean listed(ListView rows, String name) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof PersonModel.TravelManListBean && name.equals(((PersonModel.TravelManListBean) item).getContactsName())) return true;
        }
        return false;
    }
}
