/*
 * Exercises the account flows from first launch to company switching. Each test drives real
 * activities against the stub server and reads results from shared preferences, started intents,
 * toasts and the server's stored collections. Screens are opened through AppDriver, and the
 * activity a screen starts is either checked by class name or opened with openStarted to continue
 * the flow. The typeLogin helper at the end fills and submits the login form, and several tests
 * start with it or with signIn. Different phone numbers lead to different seeded outcomes: main,
 * the initial-password screen or the company-setup screen.
 */
package com.talritix.shanglvwuyou.main.aty;

import com.talritix.basiclib.aop.ActivityAspect;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.others.mine.ui.aty.ChangeDefaultPwdAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.talritix.shanglvwuyou.AppDriver.app;
import static com.talritix.shanglvwuyou.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run, start-up, log in, initial password, no company, switch company. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Every test runs inside this rule, so the accounts, companies and stored collections used
     * below come from the stub server.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void firstRunAsksConsentShowsTheGuideAndLeadsToLogin() {
        // The consent dialog is the latest dialog right after the splash opens, before the guide
        // pages are used.
        SplashAty splash = AppDriver.open(SplashAty.class, null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) consent.findViewById(R.id.tv_privacy_policy_content)).getText().toString().contains("《隐私政策》"));
        AppDriver.assertShown(consent.findViewById(R.id.tv_privacy_policy_content), consent.findViewById(R.id.tv_agree_dialog));
        AppDriver.click(consent.findViewById(R.id.tv_agree_dialog));
        ViewPager pages = splash.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        // The go button stays hidden until the last of the 3 pages, index 2, is current.
        assertEquals(View.GONE, splash.findViewById(R.id.tv_go).getVisibility());
        pages.setCurrentItem(2);
        AppDriver.assertShown(pages, splash.findViewById(R.id.tv_go));
        AppDriver.click(splash.findViewById(R.id.tv_go));
        assertEquals(LoginAty.class.getName(), AppDriver.startedName());
        // Passing true as the default means the assertion fails unless leaving the guide actually
        // wrote isFirst as false.
        assertFalse(SharedUtil.getBoolean(app(), "isFirst", true));
    }

    @Test
    public void startUpChecksForAnUpdateThenOpensLoginOrMain() throws Exception {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.open(GuideAty.class, null);
        // The next screen is started only after start-up has heard about the version, so the test
        // waits for any started activity.
        until(() -> AppDriver.startedName() != null);
        // The version reported by the server is kept under new_version.
        assertEquals("3.8.6", SharedUtil.getString(app(), "new_version"));
        LoginAty login = (LoginAty) AppDriver.openStarted();
        AppDriver.assertShown(login.findViewById(R.id.cedt_account), login.findViewById(R.id.cedt_pwd), login.findViewById(R.id.tv_login));

        AppDriver.signIn("13900000001");
        // Clearing the started activities recorded so far makes startedName report only what the
        // second start-up opens, which must now be MainAty.
        shadowOf(app()).clearNextStartedActivities();
        AppDriver.open(GuideAty.class, null);
        until(() -> AppDriver.startedName() != null);
        assertEquals(MainAty.class.getName(), AppDriver.startedName());
    }

    @Test
    public void passwordLoginOpensMainWithTheUsersCompany() throws Exception {
        LoginAty login = typeLogin("13900000001", "Abc123456");
        until(() -> AppDriver.startedName() != null);
        assertEquals(MainAty.class.getName(), AppDriver.startedName());
        // The server's user id is stored as KeyID and the login flag as isLogin; the false default
        // makes a missing flag fail the check.
        assertEquals("U1001", SharedUtil.getString(app(), "KeyID"));
        assertTrue(SharedUtil.getBoolean(app(), "isLogin", false));
        // The login screen finishes itself once main has been started.
        assertTrue(login.isFinishing());
        MainAty main = (MainAty) AppDriver.openStarted();
        TextView company = main.findViewById(R.id.index_fgt_compName_tv);
        assertEquals("星河科技有限公司", company.getText().toString());
        AppDriver.assertShown(company);
    }

    @Test
    public void loginRefusalsShowTheReason() throws Exception {
        LoginAty login = typeLogin("13900000001", "Abc999999");
        // A wrong password is refused with the server's reason shown as a toast.
        assertEquals("账号或密码错误", AppDriver.toast());
        // after a wrong password the image code is asked for
        AppDriver.assertShown(login.findViewById(R.id.cedt_code), login.findViewById(R.id.iv_code));
        // An empty account is refused with its own prompt toast, even with a correct password.
        typeLogin("", "Abc123456");
        assertEquals("请输入手机号/邮箱", AppDriver.toast());
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() throws Exception {
        LoginAty login = AppDriver.open(LoginAty.class, null);
        // After toggling to SMS login, cedt_code takes the image captcha and cedt_pwd later takes
        // the SMS code.
        AppDriver.click(login.findViewById(R.id.tv_toggle_login_type));
        ((EditText) login.findViewById(R.id.cedt_account)).setText("13900000002");
        ((EditText) login.findViewById(R.id.cedt_code)).setText(AppDriver.captcha());
        AppDriver.click(login.findViewById(R.id.tv_get_sms));
        assertEquals("发送成功", AppDriver.toast());
        // The code is read back from the stub server's smsCodes store, the first entry, rather
        // than being known in advance.
        String code = StubServerRule.collection("smsCodes").get(0).getAsJsonObject().get("code").getAsString();
        ((EditText) login.findViewById(R.id.cedt_pwd)).setText(code);
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        AppDriver.click(login.findViewById(R.id.tv_login));
        until(() -> AppDriver.startedName() != null);
        assertEquals(MainAty.class.getName(), AppDriver.startedName());
        // U1002 shows that the SMS account signed in as a different user from the password test's
        // U1001.
        assertEquals("U1002", SharedUtil.getString(app(), "KeyID"));
    }

    @Test
    public void initialPasswordMustBeChangedBeforeLoggingIn() throws Exception {
        // This account still has its initial password, so login leads to the change-password
        // screen instead of main.
        typeLogin("13900000006", "Abc123456");
        until(() -> AppDriver.startedName() != null);
        ChangeDefaultPwdAty change = (ChangeDefaultPwdAty) AppDriver.openStarted();
        assertEquals("修改初始密码", ((TextView) change.findViewById(R.id.tv_title_top)).getText().toString());
        AppDriver.assertShown(change.findViewById(R.id.cedt_new_password), change.findViewById(R.id.cedt_confirm_password), change.findViewById(R.id.tv_save));
        ((EditText) change.findViewById(R.id.cedt_new_password)).setText("Xyz123456");
        ((EditText) change.findViewById(R.id.cedt_confirm_password)).setText("Xyz123456");
        AppDriver.click(change.findViewById(R.id.tv_save));
        until(() -> AppDriver.startedName() != null);
        // Saving the new password returns to login rather than opening main.
        assertEquals(LoginAty.class.getName(), AppDriver.startedName());
        typeLogin("13900000006", "Xyz123456");
        // Unlike the earlier waits, this one waits for MainAty by name, since a login start was
        // already recorded after saving.
        until(() -> MainAty.class.getName().equals(AppDriver.startedName()));
        assertEquals(MainAty.class.getName(), AppDriver.startedName());
    }

    @Test
    public void userWithoutCompanyChoosesToRegisterOrJoin() throws Exception {
        typeLogin("13900000004", "Abc123456");
        until(() -> AppDriver.startedName() != null);
        CompanyPerfectAty perfect = (CompanyPerfectAty) AppDriver.openStarted();
        AppDriver.assertShown(perfect.findViewById(R.id.btn_new), perfect.findViewById(R.id.btn_add));
        assertEquals("注册新企业", ((TextView) perfect.findViewById(R.id.btn_new)).getText().toString());
        AppDriver.click(perfect.findViewById(R.id.btn_new));
        // getNextStartedActivity takes the register intent off the queue before the join button is
        // tapped.
        assertEquals(CompanyRegistAty.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        AppDriver.click(perfect.findViewById(R.id.btn_add));
        assertEquals(CompanyAddAty.class.getName(), AppDriver.startedName());
    }

    @Test
    public void registerACompany() throws Exception {
        CompanyRegistAty regist = AppDriver.open(CompanyRegistAty.class, null);
        ((EditText) regist.findViewById(R.id.edit_company_name)).setText("新星咨询有限公司");
        // The city goes through Screens.pickCity, while the industry is written straight into its
        // TextView.
        Screens.pickCity(regist, regist.findViewById(R.id.tv_city), "杭州");
        ((TextView) regist.findViewById(R.id.tv_industry)).setText("咨询");
        ((EditText) regist.findViewById(R.id.edit_company_person)).setText("钱七");
        ((EditText) regist.findViewById(R.id.edit_phone)).setText("13600000007");
        ((EditText) regist.findViewById(R.id.edit_code)).setText(AppDriver.captcha());
        ((CheckBox) regist.findViewById(R.id.check_up)).setChecked(true);
        AppDriver.click(regist.findViewById(R.id.btn_next));
        until(() -> AppDriver.startedName() != null);
        CompanyRegisterCommitSucAty done = (CompanyRegisterCommitSucAty) AppDriver.openStarted();
        AppDriver.assertShown(done.findViewById(R.id.tv_title_top), done.findViewById(R.id.tv_back));
        // The application is read back from the server's companyApplications store to check that
        // the name, city and phone travelled with the request.
        JsonObject stored = StubServerRule.collection("companyApplications").get(0).getAsJsonObject();
        assertEquals("新星咨询有限公司", stored.get("companyName").getAsString());
        assertEquals("杭州", stored.get("companyCity").getAsString());
        assertEquals("13600000007", stored.get("phoneNumber").getAsString());
    }

    @Test
    public void switchCompanyShowsTheNewCompany() throws Exception {
        AppDriver.signIn("13900000001");
        ReplaceCompanyAty replace = AppDriver.open(ReplaceCompanyAty.class, null);
        ListView list = replace.findViewById(R.id.list_view);
        until(() -> list.getAdapter() != null);
        // The stub server offers exactly one company here, the one the row below is checked
        // against.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("远航贸易有限公司", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row's root asks for confirmation; the dialog's right button confirms the
        // switch.
        AppDriver.click(row.findViewById(R.id.root));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right));
        // Both the saved CompanyID and the screen's company label must have changed before the
        // remaining checks run.
        until(() -> "C002".equals(SharedUtil.getString(app(), "CompanyID"))
                && "远航贸易有限公司".equals(((TextView) replace.findViewById(R.id.tv_company)).getText().toString()));
        AppDriver.assertShown(replace.findViewById(R.id.tv_company));
        assertEquals("远航贸易有限公司", SharedUtil.getString(app(), "ApplyCompanyName"));
        // The change also reaches the server: the first stored user now points at C002.
        assertEquals("C002", StubServerRule.collection("users").get(0).getAsJsonObject().get("companyID").getAsString());
    }

    @Test
    public void registrationNeedsAChosenCityAndIndustry() throws Exception {
        CompanyRegistAty regist = AppDriver.open(CompanyRegistAty.class, null);
        TextView city = regist.findViewById(R.id.tv_city);
        // An empty text with the hint showing means no city is preset.
        assertEquals("", city.getText().toString());
        assertEquals("请选择城市", city.getHint().toString());
        ((EditText) regist.findViewById(R.id.edit_company_name)).setText("新星咨询有限公司");
        AppDriver.click(regist.findViewById(R.id.btn_next));
        // Tapping next without a city is refused with the city prompt, even with a company name
        // filled in.
        assertEquals("请选择城市", AppDriver.toast());
        Screens.pickCity(regist, city, "北京");
        View next = regist.findViewById(R.id.btn_next);
        Thread.sleep(ActivityAspect.MIN_CLICK_DELAY_TIME + 1); // @ClickJudge drops a second tap within 600 ms
        AppDriver.click(next);
        // With the city now chosen, the industry is the next missing field that stops the form.
        assertEquals("请选择所属行业", AppDriver.toast());
        // No application reaches the server while the form is incomplete.
        assertEquals(0, StubServerRule.collection("companyApplications").size());
    }

    /** Opens the login screen, types account and password, accepts the policy and taps 登录. */
    private static LoginAty typeLogin(String account, String password) {
        LoginAty login = AppDriver.open(LoginAty.class, new Bundle());
        ((EditText) login.findViewById(R.id.cedt_account)).setText(account);
        ((EditText) login.findViewById(R.id.cedt_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        AppDriver.click(login.findViewById(R.id.tv_login));
        // The screen is returned without waiting, so callers wait for a started activity or read
        // the toast themselves.
        return login;
    }
}
