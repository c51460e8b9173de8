/*
 * Exercises the traveller picker that booking forms open. One test adds a personal traveller
 * through the edit screen, where first the ID number and then the phone are rejected with toasts
 * before a valid save reaches the stub server and the list. Others open search while the traveller
 * request is held back, edit a passport contact's sex, ask a colleague for authorization, and link
 * a staff traveller to the travel application that covers a hotel stay. Activities are built one
 * at a time and handed on with SharedFlows.nextStarted and receiveResult. rowOf and listed find
 * rows through the adapter, while shownRow looks only at laid-out children and so is used to
 * assert what is on screen.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talritix.basiclib.util.SharedUtil;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.hotel.ui.aty.WriteHotelOrderAty;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Travellers of a booking — list, and adding one checked by the app. */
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
        // The adapter count includes header and footer views, so the wait needs more items than
        // those alone.
        waitUntil("the company's travellers", () -> rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        ((RadioButton) list.findViewById(R.id.rb_personal)).setChecked(true);
        // With the personal tab checked, this entry opens the edit screen for a new traveller.
        list.findViewById(R.id.layout_connect).performClick();
        Intent add = SharedFlows.nextStarted(list);
        EditPersonAty edit = Robolectric.buildActivity(EditPersonAty.class, add).setup().get();

        ((TextView) edit.findViewById(R.id.tv_name)).setText("王小明");
        ((TextView) edit.findViewById(R.id.cedt_phone)).setText("1381111222");
        ((TextView) edit.findViewById(R.id.cedt_cardNo)).setText("110105198808082011");
        // This card number differs from the one accepted later only in its final character. Save
        // rejects it with a toast, and no passenger reaches the stub store.
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(StubServerRule.stored("passengers", "name", "王小明"));

        SharedFlows.pastClickGuard();
        ((TextView) edit.findViewById(R.id.cedt_cardNo)).setText("110105198808082010");
        edit.findViewById(R.id.tv_save).performClick();
        // With the card number accepted, the ten-digit phone is the next check to fail, which
        // shows that the ID is validated before the phone.
        assertEquals("请输正确的手机号码", ShadowToast.getTextOfLatestToast());

        SharedFlows.pastClickGuard();
        ((TextView) edit.findViewById(R.id.cedt_phone)).setText("13811112222");
        edit.findViewById(R.id.tv_save).performClick();
        // The edit screen finishing is the sign that the save went through; the stored record is
        // checked only after that.
        waitUntil("the traveller saved", edit::isFinishing);
        assertNotNull(StubServerRule.stored("passengers", "name", "王小明"));
        // The personal tab is re-checked inside the condition, so it is selected again on every
        // poll until the new traveller is listed.
        waitUntil("the list to show the new traveller", () -> {
            ((RadioButton) list.findViewById(R.id.rb_personal)).setChecked(true);
            return listed(rows, "王小明");
        });
        // listed goes through the adapter, so a separate wait makes sure that a laid-out child row
        // shows the name before it is asserted to be on screen.
        waitUntil("the new traveller's row", () -> shownRow(rows, "王小明") != null);
        AppDriver.assertShown(shownRow(rows, "王小明"));
    }

    /** Search opens while the travellers are still loading (their request held back). */
    @Test
    public void searchOpensBeforeTheTravellersArrive() throws Exception {
        SharedFlows.login("13900000001");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PersonListAty.class)
                .putExtra(PersonListAty.KEY_TYPE, "Train").putExtra(PersonListAty.KEY_MAX, 5);
        // Every IO scheduler is replaced by a TestScheduler that is never advanced, so work
        // scheduled on it stays pending and the list is still loading when search is clicked.
        RxJavaHooks.setOnIOScheduler(io -> new TestScheduler());
        try {
            PersonListAty list = Robolectric.buildActivity(PersonListAty.class, it).setup().get();
            list.findViewById(R.id.layout_search).performClick();
            assertEquals(SearchAty.class.getName(), SharedFlows.nextStarted(list).getComponent().getClassName());
        } finally {
            // Resetting the hook in finally keeps the held-back scheduler from reaching later
            // tests.
            RxJavaHooks.setOnIOScheduler(null);
        }
    }

    /** A contact travelling on a passport is edited to 男: the chosen sex is what gets stored. */
    @Test
    public void editedPassportContactKeepsTheChosenSex() throws Exception {
        SharedFlows.login("13900000002");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PersonListAty.class)
                .putExtra(PersonListAty.KEY_TYPE, "Hotel").putExtra(PersonListAty.KEY_MAX, 2);
        PersonListAty list = Robolectric.buildActivity(PersonListAty.class, it).setup().get();
        ListView rows = list.findViewById(R.id.list);
        waitUntil("the contacts", () -> {
            ((RadioButton) list.findViewById(R.id.rb_personal)).setChecked(true);
            return listed(rows, "林顾问");
        });
        // The edit icon is tapped on a row view built by the adapter's getView, not on a laid-out
        // child.
        SharedFlows.tap(rowOf(rows, "林顾问").findViewById(R.id.iv_edit));
        EditPersonAty edit = Robolectric.buildActivity(EditPersonAty.class, SharedFlows.nextStarted(list)).setup().get();
        ((RadioButton) edit.findViewById(R.id.rb_man)).setChecked(true);
        SharedFlows.tap(edit.findViewById(R.id.tv_call_me));
        waitUntil("the contact saved", edit::isFinishing);
        // Choosing rb_man must be stored as gender 1 on the contact's passenger record.
        assertEquals(1, StubServerRule.stored("passengers", "name", "林顾问").get("gender").getAsInt());
    }

    /** Asking a colleague (code 1003) to authorize the booking names the signed-in user. */
    @Test
    public void authorizationRequestNamesTheAskingUser() throws Exception {
        SharedFlows.login("13900000001");
        // applyRelationType is set in shared preferences before SearchAty starts, so the company's
        // setting is already in place when the search runs.
        SharedUtil.putInt(RuntimeEnvironment.getApplication(), "applyRelationType", 1);
        // Search starts as a proxy booking, with nobody checked and an empty approval request.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), SearchAty.class).putExtra("tag", "Hotel")
                .putExtra("maxPerson", 2).putExtra("is_proxy_book", true).putExtra("checkedList", new ArrayList<PersonModel.TravelManListBean>())
                .putExtra(PersonListAty.KEY_APPROVAL_REQUEST, new TravelApprovalUtil.ApprovalRequest());
        SearchAty search = Robolectric.buildActivity(SearchAty.class, it).setup().get();
        ListView rows = search.findViewById(R.id.list);
        ((TextView) search.findViewById(R.id.edit_search)).setText("王芳");
        waitUntil("the colleague found", () -> listed(rows, "王芳"));
        SharedFlows.tap(rowOf(rows, "王芳").findViewById(R.id.ly));
        // The wait requires the latest dialog to hold a tv_negative view, not merely that some
        // dialog exists.
        waitUntil("the authorization question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative) != null);
        SharedFlows.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative));
        // The expected request carries the user name URL-encoded as UTF-8, and it is matched as a
        // substring of the messages logged under the http tag.
        String asked = "requestAuthorize?keyID=U1003&userName=" + URLEncoder.encode("张三", "UTF-8");
        waitUntil("the authorization request", () -> ShadowLog.getLogsForTag("http").stream().anyMatch(l -> l.msg.contains(asked)));
    }

    /** The row view of the list's item for this traveller. */
    private static View rowOf(ListView rows, String name) {
        // Scans the adapter's items, skipping any that are not travellers through the instanceof
        // check, and builds a fresh row view with getView for the first contact with that name.
        // Returns null when none matches.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof PersonModel.TravelManListBean && name.equals(((PersonModel.TravelManListBean) item).getContactsName())) {
                return rows.getAdapter().getView(i, null, rows);
            }
        }
        return null;
    }

    /** The name view of the list's row showing this traveller (null when none is laid out). */
    private static TextView shownRow(ListView rows, String name) {
        // Only children currently attached are checked, so a traveller who is not laid out yields
        // null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.tv_person);
            if (t != null && name.equals(t.getText().toString())) return t;
        }
        return null;
    }

    /**
     * A company that links each traveller to their own application (applyRelationType 1, as MainAty
     * keeps C001's setting): picking 张三 finds the application covering the stay, linking it
     * hands him back with the booking (RESULT_OK, the order forms take travellers only then).
     */
    @Test
    public void staffTravellerIsLinkedToTheApplicationCoveringTheStay() throws Exception {
        SharedFlows.login("13900000001");
        SharedUtil.putInt(RuntimeEnvironment.getApplication(), "applyRelationType", 1);
        // A plain Activity hosts the approval query so that the intent it starts can be read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The stay begins three days from today and ends four days from today, so the test does
        // not depend on a fixed calendar day.
        TravelApprovalUtil.getInstance(host).queryTravelPermission(new Dialog(host), host, LocalDate.now().plusDays(3) + " 00:00:00",
                LocalDate.now().plusDays(4) + " 00:00:00", TravelApprovalUtil.APP_HOTEL, "", "上海", "", new Bundle());
        // When the permission check passes, the query opens the hotel order form; only the started
        // intent is checked.
        assertEquals(WriteHotelOrderAty.class.getName(), SharedFlows.nextStarted(host).getComponent().getClassName());

        // the hotel order form's 添加入住人
        Intent it = new Intent(RuntimeEnvironment.getApplication(), PersonListAty.class).putExtra(PersonListAty.KEY_TYPE, "Hotel")
                .putExtra(PersonListAty.KEY_MAX, 2).putExtra(PersonListAty.KEY_BUSINESSLINE, 2).putExtra("stayHotelType", 0);
        // The checked list lives in shared DataMemory, so it is cleared first to keep earlier
        // travellers out of the result.
        DataMemory.getInstance().remove(PersonListAty.KEY_CHECKED_LIST);
        PersonListAty list = Robolectric.buildActivity(PersonListAty.class, it).setup().get();
        ListView rows = list.findViewById(R.id.list);
        waitUntil("the company's travellers", () -> listed(rows, "张三"));
        // Under this company setting, tapping a staff traveller opens the application-link screen
        // instead of checking the traveller at once.
        SharedFlows.tap(rowOf(rows, "张三").findViewById(R.id.ly));
        Intent relate = SharedFlows.nextStarted(list);
        PersonRelateApplicationAty apply = Robolectric.buildActivity(PersonRelateApplicationAty.class, relate).setup().get();
        RecyclerView applies = apply.findViewById(R.id.recyclerView_application);
        // Exactly one application covers the stay.
        assertEquals(1, applies.getAdapter().getItemCount());
        SharedFlows.tap(row(applies).findViewById(R.id.cb));
        SharedFlows.pastClickGuard();
        SharedFlows.tap(apply.findViewById(R.id.tv_finish));
        // Finishing asks for confirmation, and the positive button confirms the link.
        SharedFlows.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        waitUntil("the linked traveller", apply::isFinishing);
        // The link screen's own result code and intent are fed back to the list, as with every
        // hand-off between separately built activities.
        shadowOf(list).receiveResult(relate, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());

        SharedFlows.pastClickGuard();
        SharedFlows.tap(list.findViewById(R.id.tv_call_me));
        // RESULT_OK shows that the list handed the chosen travellers back to the booking form.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The chosen travellers come back through DataMemory under KEY_CHECKED_LIST, not through
        // the result intent; the cast is unchecked.
        List<PersonModel.TravelManListBean> chosen = (List<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue(PersonListAty.KEY_CHECKED_LIST);
        assertEquals(1, chosen.size());
        assertEquals("张三", chosen.get(0).getContactsName());
        // The linked application's ID is kept on the traveller as the relate-apply ID.
        assertEquals("TA1001", chosen.get(0).getRelateApplyID());
    }

    /**
     * Measures and lays out the list at 1080 by 1920 so that a holder exists for position 0, then
     * returns that row.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * True when the adapter holds a traveller with that name, whether or not the row is laid out.
     */
    private static boolean listed(ListView rows, String name) {
        return rowOf(rows, name) != null;
    }
}
