/*
 * Covers the home screen and the main tabs against the stub server. The tests check weather and
 * company on home, the pop-up notice and its read record, and entries enabled per company. They
 * also cover the mine tab after a company switch, the notice list and detail, the help centre, the
 * hotline dialer and the epidemic page. Most tests sign in first, open activities through
 * AppDriver and wait with until for data that arrives asynchronously. The readsOf helper counts a
 * user's entries in the server's noticeReads collection, which tells whether a notice was marked
 * read.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionHotModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.talritix.shanglvwuyou.AppDriver.app;
import static com.talritix.shanglvwuyou.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen and the main tabs: home dashboard, notices, customer service, help, epidemic info. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void homeShowsCompanyWeatherNewsAndThePopUpNotice() throws Exception {
        AppDriver.signIn("13900000001");
        MainAty main = AppDriver.open(MainAty.class, null);
        TextView temperature = main.findViewById(R.id.index_fgt_temperature_tv);
        // Both the temperature text and the notice dialog arrive asynchronously, so the wait
        // covers both before anything is read.
        until(() -> temperature.getText().toString().equals("24°") && ShadowDialog.getLatestDialog() != null);
        assertEquals("星河科技有限公司", ((TextView) main.findViewById(R.id.index_fgt_compName_tv)).getText().toString());
        assertEquals("多云", ((TextView) main.findViewById(R.id.index_fgt_weatherDesc_tv)).getText().toString());
        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        AppDriver.assertShown(temperature, main.findViewById(R.id.index_fgt_compName_tv), main.findViewById(R.id.index_fgt_weatherDesc_tv),
                main.findViewById(R.id.tv_location), main.findViewById(R.id.layout_news), main.findViewById(R.id.convenientBanner));
        Dialog notice = ShadowDialog.getLatestDialog();
        TextView title = notice.findViewById(R.id.notice_title);
        WebView body = notice.findViewById(R.id.webview_notice_content);
        assertEquals("差旅标准调整通知", title.getText().toString());
        // The notice body is handed to the WebView as data, so the test compares the data last
        // passed to loadDataWithBaseURL.
        assertEquals("自下月一日起，国内机票统一按经济舱标准预订，超标需填写原因。", shadowOf(body).getLastLoadDataWithBaseURL().data);
        // a WebView draws nothing under Robolectric: it is shown, between the title and the button
        AppDriver.assertShown(title, notice.findViewById(R.id.dialog_positive_tv));
        assertTrue(body.isShown() && body.getLayoutParams().height > 0);
        android.view.ViewGroup box = (android.view.ViewGroup) body.getParent();
        assertTrue(box.indexOfChild(title) < box.indexOfChild(body) && box.indexOfChild(body) < box.indexOfChild(notice.findViewById(R.id.dialog_positive_tv)));
        AppDriver.click(notice.findViewById(R.id.dialog_positive_tv));
        // Confirming the notice posts a read record; the count must settle at exactly one, so a
        // duplicate record would fail.
        until(() -> readsOf("U1001") > 0);
        assertEquals(1, readsOf("U1001"));

        // Picking another city refreshes the weather, and the new city is also saved as
        // weather_city.
        Screens.pickCity(main, main.findViewById(R.id.tv_location), "北京");
        until(() -> temperature.getText().toString().equals("22°"));
        assertEquals("晴", ((TextView) main.findViewById(R.id.index_fgt_weatherDesc_tv)).getText().toString());
        assertEquals("北京", SharedUtil.getString(app(), "weather_city"));
    }

    @Test
    public void entriesFollowTheBusinessLinesTheCompanyOpened() throws Exception {
        // This company has opened only some business lines; the wait ends once vip is disabled,
        // after which the other entries are checked.
        AppDriver.signIn("13900000005");
        MainAty main = AppDriver.open(MainAty.class, null);
        View vip = main.findViewById(R.id.ly_vip);
        until(() -> !vip.isEnabled());
        assertEquals("远航贸易有限公司", ((TextView) main.findViewById(R.id.index_fgt_compName_tv)).getText().toString());
        assertTrue(main.findViewById(R.id.ly_plane_ticket).isEnabled());
        assertTrue(main.findViewById(R.id.ly_train_ticket).isEnabled());
        assertFalse(main.findViewById(R.id.ly_jiesongji).isEnabled());
        assertFalse(main.findViewById(R.id.ly_travel).isEnabled());
        AppDriver.assertShown(main.findViewById(R.id.tv_plane_ticket), main.findViewById(R.id.tv_vip));
    }

    @Test
    public void tabsAndSwitchingCompanyShowTheNewCompanyOnMine() throws Exception {
        AppDriver.signIn("13900000001");
        // A controller is kept so the main screen can be paused and resumed after the switch.
        ActivityController<MainAty> controller = AppDriver.controller(new Intent(app(), MainAty.class), MainAty.class);
        MainAty main = controller.get();
        AppDriver.click(main.findViewById(R.id.rdn_mine));
        assertTrue(((RadioButton) main.findViewById(R.id.rdn_mine)).isChecked());
        View mine = null;
        // The mine tab's view is found by scanning the attached support fragments for MineFgt; if
        // none is attached, mine stays null and the next line throws.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.talritix.shanglvwuyou.main.fgt.MineFgt) mine = f.getView();
        }
        TextView company = mine.findViewById(R.id.tv_company);
        assertEquals("星河科技有限公司", company.getText().toString());
        assertEquals("你好，张三", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        AppDriver.assertShown(company, mine.findViewById(R.id.tv_name), mine.findViewById(R.id.tv_user_info));

        // Tapping the company name on the mine tab opens the switch screen.
        AppDriver.click(company);
        ReplaceCompanyAty replace = (ReplaceCompanyAty) AppDriver.openStarted();
        android.widget.ListView list = replace.findViewById(R.id.list_view);
        until(() -> list.getAdapter() != null);
        AppDriver.click(list.getAdapter().getView(0, null, list).findViewById(R.id.root));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right));
        until(() -> "远航贸易有限公司".equals(SharedUtil.getString(app(), "ApplyCompanyName")));
        // The label is read after pausing and resuming the main screen, once the new company name
        // has been saved.
        controller.pause().resume();
        assertEquals("远航贸易有限公司", company.getText().toString());
        AppDriver.assertShown(company);
    }

    @Test
    public void noticeListOpensTheNoticeAndMarksItRead() throws Exception {
        AppDriver.signIn("13900000001");
        NoticeListActivity notices = AppDriver.open(NoticeListActivity.class, null);
        RecyclerView rows = notices.findViewById(R.id.recycler_view);
        // Exactly two notices must have loaded before the first row, an unread one, is inspected.
        until(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        View first = Screens.row(rows, 0);
        assertEquals("年度报销截止提醒", ((TextView) first.findViewById(R.id.tv_notice_name)).getText().toString());
        assertEquals("未读", ((TextView) first.findViewById(R.id.tv_is_read)).getText().toString());
        AppDriver.assertShown(first.findViewById(R.id.tv_notice_name), first.findViewById(R.id.tv_is_read));
        AppDriver.click(first.findViewById(R.id.root));
        NoticeDetailActivity detail = (NoticeDetailActivity) AppDriver.openStarted();
        TextView title = detail.findViewById(R.id.tv_notice_name);
        until(() -> title.getText().length() > 0);
        assertEquals("年度报销截止提醒", title.getText().toString());
        AppDriver.assertShown(title);
        assertTrue(detail.findViewById(R.id.webview_notice_content).isShown());
        // Opening the notice from the list records one read for this user.
        assertEquals(1, readsOf("U1001"));
    }

    @Test
    public void helpCentreListsHotQuestionsThenAnswers() throws Exception {
        HelpAty help = AppDriver.open(HelpAty.class, null);
        RecyclerView hot = help.findViewById(R.id.recycler);
        // Six hot questions are expected before the first one's text is checked.
        until(() -> ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData().size() == 6);
        TextView hotQuestion = Screens.row(hot, 0).findViewById(R.id.tv_question);
        assertEquals("取消机票的免费规则时间是？", hotQuestion.getText().toString());
        AppDriver.assertShown(hotQuestion, help.findViewById(R.id.tv_plane_ticket));

        AppDriver.click(help.findViewById(R.id.tv_plane_ticket));
        // The plane-ticket entry's intent carries the plane question type under KEY_QUESTION_TYPE.
        Intent byType = shadowOf(app()).getNextStartedActivity();
        assertEquals(ResponseQuestionHotModel.QUESTION_PLANE, byType.getIntExtra(ResponseQuestionHotModel.KEY_QUESTION_TYPE, 0));
        // The question list is built from that intent, and the second question, index 1, is then
        // opened.
        QuestionListAty list = AppDriver.controller(byType, QuestionListAty.class).get();
        RecyclerView questions = list.findViewById(R.id.content_view);
        until(() -> ((BaseQuickAdapter<?, ?>) questions.getAdapter()).getData().size() == 2);
        AppDriver.click(AppDriver.row(questions, 1));
        QuestionDetailAty detail = (QuestionDetailAty) AppDriver.openStarted();
        TextView answer = detail.findViewById(R.id.tv_question_content);
        until(() -> answer.getText().length() > 0);
        assertEquals("在乘机人列表中选择同事；非本人预订需对方授权。", answer.getText().toString());
        AppDriver.assertShown(detail.findViewById(R.id.tv_question), answer);
    }

    @Test
    public void customerServiceDialsTheCompanyHotline() throws Exception {
        AppDriver.signIn("13900000001");
        MainAty main = AppDriver.open(MainAty.class, null);
        // The wait makes sure hotTelNum is saved before the telephone entry is tapped.
        until(() -> "400-800-1001".equals(SharedUtil.getString(app(), "hotTelNum")));
        AppDriver.click(main.findViewById(R.id.rdn_online_service));
        AppDriver.assertShown(main.findViewById(R.id.ll_online_service), main.findViewById(R.id.ll_telephone_service));
        AppDriver.click(main.findViewById(R.id.ll_telephone_service));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        // Dialing uses ACTION_DIAL with a tel: URI built from the saved number, so no call is
        // placed without the user.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1001", dial.getDataString());
    }

    @Test
    public void epidemicInfoOpensTheCompanysPage() throws Exception {
        AppDriver.signIn("13900000001");
        MainAty main = AppDriver.open(MainAty.class, null);
        // The page address is saved under epidemicPrevention; the wait ends once it is non-empty.
        until(() -> !SharedUtil.getString(app(), "epidemicPrevention").isEmpty());
        AppDriver.click(main.findViewById(R.id.ll_epidemic_prevention));
        EpidemicPreventionActivity page = (EpidemicPreventionActivity) AppDriver.openStarted();
        WebView web = page.findViewById(R.id.web_view);
        // The WebView's last loaded URL must be the address the stub server supplied.
        assertEquals("http://h5.bizapp.example/epidemic/index.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("防疫查询", ((TextView) page.findViewById(R.id.tv_title_top)).getText().toString());
        AppDriver.assertShown(page.findViewById(R.id.tv_title_top));
        assertTrue(web.isShown());
    }

    /**
     * Counts the entries in the server's noticeReads collection whose userId equals the given id;
     * 0 if there are none.
     */
    private static int readsOf(String userId) {
        int n = 0;
        com.google.gson.JsonArray reads;
        try {
            // The IOException from reading the collection is rethrown as IllegalStateException, so
            // readsOf declares no checked exception.
            reads = StubServerRule.collection("noticeReads");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (com.google.gson.JsonElement r : reads) {
            // Each entry whose userId matches adds one; entries of other users are ignored.
            if (userId.equals(r.getAsJsonObject().get("userId").getAsString())) n++;
        }
        return n;
    }
}
