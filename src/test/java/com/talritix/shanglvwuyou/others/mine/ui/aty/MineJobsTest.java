/*
 * Drives the 我的 tab's screens end to end against the StubServerRule server. Each test opens an
 * activity with AppDriver.open, fills its views, taps, and waits with until. It then checks what
 * the server stored in its collections, what a toast said, or what a list now shows. The @Before
 * step signs in as 13900000001 for every test, and a test that needs another user signs in again.
 * Screens started by a tap are picked up with AppDriver.openStarted or
 * getNextStartedActivityForResult, and their results are fed back by hand with receiveResult.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import com.talritix.basiclib.aop.ActivityAspect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.Screens;
import com.talritix.shanglvwuyou.main.model.ProvinceBean;
import com.talritix.shanglvwuyou.train.ui.aty.Train12306CaptchaCodeAty;
import com.talritix.shanglvwuyou.ui.custumview.WheelDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.talritix.shanglvwuyou.AppDriver.app;
import static com.talritix.shanglvwuyou.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab, signed in as 张三 (13900000001). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every screen below starts signed in as this account.
        AppDriver.signIn("13900000001");
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ResetPwdFirstStepAty first = AppDriver.open(ResetPwdFirstStepAty.class, null);
        // All six controls of the first step must be visible before anything is typed into them.
        AppDriver.assertShown(first.findViewById(R.id.cedt_phone), first.findViewById(R.id.edit_iv_code), first.findViewById(R.id.iv_code),
                first.findViewById(R.id.edit_phone_code), first.findViewById(R.id.tv_get_code), first.findViewById(R.id.tv_next));
        ((EditText) first.findViewById(R.id.cedt_phone)).setText("13900000003");
        ((EditText) first.findViewById(R.id.edit_iv_code)).setText(AppDriver.captcha());
        // The code is requested only after the phone and the image captcha are typed above; the
        // toast shows the request went through.
        AppDriver.click(first.findViewById(R.id.tv_get_code));
        assertEquals("验证码已发送至手机", AppDriver.toast());
        ((EditText) first.findViewById(R.id.edit_phone_code)).setText(smsCode());
        // until polls until some activity has been started, which here is ResetPwdThreeStepAty.
        AppDriver.click(first.findViewById(R.id.tv_next));
        until(() -> AppDriver.startedName() != null);
        ResetPwdThreeStepAty three = (ResetPwdThreeStepAty) AppDriver.openStarted();
        AppDriver.assertShown(three.findViewById(R.id.cedt_new_password), three.findViewById(R.id.cedt_confirm_password), three.findViewById(R.id.tv_save));
        ((EditText) three.findViewById(R.id.cedt_new_password)).setText("New123456");
        ((EditText) three.findViewById(R.id.cedt_confirm_password)).setText("New123456");
        AppDriver.click(three.findViewById(R.id.tv_save));
        until(() -> AppDriver.startedName() != null);
        assertEquals(LoginAty.class.getName(), AppDriver.startedName());
        // The reset ends on LoginAty, and the test then logs in for 13900000003 with the MD5 of
        // the new password.
        StubServerRule.login("13900000003", Md5.getMD5("New123456"));
    }

    @Test
    public void executiveOpensACompanyAccountFromAbout() throws Exception {
        // Signs in again as 13900000002, replacing the account from @Before; until then waits for
        // layout_kai_hu to become VISIBLE before it is asserted shown.
        AppDriver.signIn("13900000002");
        AboutUsActivity about = AppDriver.open(AboutUsActivity.class, null);
        until(() -> about.findViewById(R.id.layout_kai_hu).getVisibility() == View.VISIBLE);
        AppDriver.assertShown(about.findViewById(R.id.layout_kai_hu), about.findViewById(R.id.tv_version_name), about.findViewById(R.id.tv_about_us));
        AppDriver.click(about.findViewById(R.id.tv_about_us));
        android.app.Activity intro = AppDriver.openStarted();
        assertEquals("公司简介", ((android.support.design.widget.CollapsingToolbarLayout) intro.findViewById(R.id.toolbar_layout)).getTitle().toString());
        AppDriver.assertShown(intro.findViewById(R.id.toolbar), intro.findViewById(R.id.tv_call));
        // The intro screen was opened from about, but this tap still goes to the about screen's
        // view, not the intro's.
        AppDriver.click(about.findViewById(R.id.layout_kai_hu));
        com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty open = (com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty) AppDriver.openStarted();
        // Waits for tv_company_body to get its text before comparing it.
        until(() -> ((TextView) open.findViewById(R.id.tv_company_body)).getText().length() > 0);
        assertEquals("商旅科技（北京）有限公司", ((TextView) open.findViewById(R.id.tv_company_body)).getText().toString());
        AppDriver.assertShown(open.findViewById(R.id.tv_company_body), open.findViewById(R.id.tv_company_name), open.findViewById(R.id.rbt_01), open.findViewById(R.id.rbt_02));
        ((EditText) open.findViewById(R.id.tv_company_name)).setText("新客户有限公司");
        // Goes through the real city picker, whereas openFilledOpening sets tv_city's text
        // directly.
        Screens.pickCity(open, open.findViewById(R.id.tv_city), "上海");
        ((TextView) open.findViewById(R.id.tv_industry)).setText("制造业");
        ((EditText) open.findViewById(R.id.tv_link_man)).setText("钱七");
        ((EditText) open.findViewById(R.id.tv_tel_no)).setText("13600000007");
        // The password box is not shown until rbt_02 is chosen.
        assertFalse(open.findViewById(R.id.edit_password).isShown());
        AppDriver.click(open.findViewById(R.id.rbt_02));
        AppDriver.assertShown(open.findViewById(R.id.edit_password));
        ((EditText) open.findViewById(R.id.edit_password)).setText("Open123456");
        AppDriver.click(open.findViewById(R.id.tv_commit));
        until(open::isFinishing);
        // The first record in companyOpenings is the one this commit sent, carrying the form's
        // fields.
        JsonObject stored = StubServerRule.collection("companyOpenings").get(0).getAsJsonObject();
        assertEquals("新客户有限公司", stored.get("CompanyName").getAsString());
        assertEquals("12", stored.get("CompanySubjectID").getAsString());
        assertEquals("上海", stored.get("CompanyCity").getAsString());
        assertEquals("Open123456", stored.get("LoginPWD").getAsString());
    }

    @Test
    public void openingAsksForThePasswordOnlyWhenOneIsToBeSet() throws Exception {
        // The form comes back filled in except for the password and the credit amount.
        com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty open = openFilledOpening();
        ((EditText) open.findViewById(R.id.edit_password)).setText("Typed12345");
        AppDriver.click(open.findViewById(R.id.rbt_02));
        ((EditText) open.findViewById(R.id.edit_password)).setText("");
        // With rbt_02 chosen and the password emptied, the commit stops with a toast and nothing
        // reaches the server.
        AppDriver.click(open.findViewById(R.id.tv_commit));
        assertEquals("请填写密码", AppDriver.toast());
        assertEquals(0, StubServerRule.collection("companyOpenings").size());
        // back to the default password: the typed one is not sent
        ((EditText) open.findViewById(R.id.edit_password)).setText("Typed12345");
        // Switches back to rbt_01 while text is still in the box; the commit must still send an
        // empty LoginPWD.
        AppDriver.click(open.findViewById(R.id.rbt_01));
        View commit = open.findViewById(R.id.tv_commit);
        Thread.sleep(ActivityAspect.MIN_CLICK_DELAY_TIME + 1); // @ClickJudge drops a second tap within 600 ms
        AppDriver.click(commit);
        until(open::isFinishing);
        // An empty LoginPWD is what the rbt_01 choice stores, even though the box held Typed12345.
        assertEquals("", StubServerRule.collection("companyOpenings").get(0).getAsJsonObject().get("LoginPWD").getAsString());
    }

    @Test
    public void openingAsksAgainForACreditAmountWithAThousandsSeparator() throws Exception {
        com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty open = openFilledOpening();
        ((EditText) open.findViewById(R.id.edit_account)).setText("1,500");
        // A comma in the amount fails validation: the toast asks again, the form stays open, and
        // nothing is stored.
        AppDriver.click(open.findViewById(R.id.tv_commit));
        assertEquals("请填写正确的授信额度", AppDriver.toast());
        assertFalse(open.isFinishing());
        assertEquals(0, StubServerRule.collection("companyOpenings").size());
    }

    @Test
    public void changeLoginPasswordThenLogOut() throws Exception {
        // This one AccSecureAty is reused: its tv_exit is tapped after ModifyPwdAty has finished.
        AccSecureAty secure = AppDriver.open(AccSecureAty.class, null);
        AppDriver.assertShown(secure.findViewById(R.id.ll_accEditPwd), secure.findViewById(R.id.tv_exit), secure.findViewById(R.id.tv_logout));
        AppDriver.click(secure.findViewById(R.id.ll_accEditPwd));
        ModifyPwdAty modify = (ModifyPwdAty) AppDriver.openStarted();
        ((EditText) modify.findViewById(R.id.cedt_old_password)).setText("Abc123456");
        ((EditText) modify.findViewById(R.id.cedt_new_password)).setText("New123456");
        ((EditText) modify.findViewById(R.id.cedt_confirm_password)).setText("New123456");
        AppDriver.click(modify.findViewById(R.id.tv_save));
        until(modify::isFinishing);
        // Logs in again with the MD5 of the new password.
        StubServerRule.login("13900000001", Md5.getMD5("New123456"));

        AppDriver.click(secure.findViewById(R.id.tv_exit));
        // Logging out goes through a dialog, and the tap on its basic_tip_right button carries the
        // logout through.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.basic_tip_right));
        assertEquals(LoginAty.class.getName(), AppDriver.startedName());
        // The default is true, so a missing isLogin fails the check; it must be stored as false.
        assertTrue(!SharedUtil.getBoolean(app(), "isLogin", true));
    }

    @Test
    public void setThePaymentPassword() throws Exception {
        AccSecureAty secure = AppDriver.open(AccSecureAty.class, null);
        TextView state = secure.findViewById(R.id.accSecure_payPwd_tv);
        // The label is filled in once the pay-password state is known; with no password set, it
        // reads 设置支付密码.
        until(() -> state.getText().length() > 0);
        assertEquals("设置支付密码", state.getText().toString());
        AppDriver.assertShown(state, secure.findViewById(R.id.iv_new));
        AppDriver.click(secure.findViewById(R.id.ll_accPaySet));
        PayPwdSetAty set = (PayPwdSetAty) AppDriver.openStarted();
        ((EditText) set.findViewById(R.id.cedt_newPwd)).setText("Pay123456");
        ((EditText) set.findViewById(R.id.cedt_comfirmPwd)).setText("Pay123456");
        AppDriver.click(set.findViewById(R.id.tv_commit));
        until(set::isFinishing);
        assertEquals("密码设置成功", AppDriver.toast());
        // The label on the same AccSecureAty changes once PayPwdSetAty finishes, without the
        // screen being reopened.
        assertEquals("修改支付密码", state.getText().toString());
        AppDriver.assertShown(state);
        // 32 characters is the length of a hex MD5 digest, while the typed Pay123456 is 9, so the
        // stored value is not the plain text.
        assertTrue(StubServerRule.collection("users").get(0).getAsJsonObject().get("payPwd").getAsString().length() == 32);
        String log = new String(Files.readAllBytes(Paths.get("target/stubserver.log")), StandardCharsets.UTF_8);
        for (String api : new String[]{"CheckPayPassWord", "UpdateUserPaymentPwd"}) {
            // Each call must appear in the server log answered with 200, and never with a query
            // string after its path.
            assertTrue(api, log.contains("/" + api + " -> 200"));
            assertFalse(api, log.contains("/" + api + "?"));
        }
    }

    @Test
    public void editTheProfile() throws Exception {
        PersonalInformationActivity info = AppDriver.open(PersonalInformationActivity.class, null);
        TextView name = info.findViewById(R.id.tv_name);
        // Waits for the profile to load; the seeded user has rb_man checked and the birthday
        // 1990-01-01.
        until(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("13900000001", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("1990-01-01", ((TextView) info.findViewById(R.id.tv_birthday)).getText().toString());
        AppDriver.assertShown(name, info.findViewById(R.id.tv_phone), info.findViewById(R.id.rb_man), info.findViewById(R.id.rb_women));
        name.setText("张三丰");
        android.widget.RadioButton man = info.findViewById(R.id.rb_man);
        assertTrue(man.isChecked());
        // Choosing rb_women unchecks rb_man, and the saved sex then reads 2.
        AppDriver.click(info.findViewById(R.id.rb_women));
        assertFalse(man.isChecked());
        AppDriver.click(info.findViewById(R.id.tv_call_me));
        until(info::isFinishing);
        JsonObject me = StubServerRule.collection("users").get(0).getAsJsonObject();
        assertEquals("张三丰", me.get("userName").getAsString());
        assertEquals(2, me.get("sex").getAsInt());
        // The new name is also written to SharedUtil's userName.
        assertEquals("张三丰", SharedUtil.getString(app(), "userName"));
    }

    @Test
    public void pointsShowTheUsersName() {
        ScoreAty score = AppDriver.open(ScoreAty.class, null);
        assertEquals("张三", ((TextView) score.findViewById(R.id.name)).getText().toString());
        AppDriver.assertShown(score.findViewById(R.id.name));
    }

    @Test
    public void addedContactIsListedAgain() throws Exception {
        EditContactActivity edit = AppDriver.open(EditContactActivity.class, new Bundle());
        AppDriver.assertShown(edit.findViewById(R.id.tv_firstName), edit.findViewById(R.id.rb_man), edit.findViewById(R.id.rb_women));
        ((TextView) edit.findViewById(R.id.tv_firstName)).setText("CHEN");
        ((TextView) edit.findViewById(R.id.tv_lastName)).setText("XIAO");
        ((TextView) edit.findViewById(R.id.tv_name)).setText("陈晓");
        ((TextView) edit.findViewById(R.id.tv_birthday)).setText("1992-03-04");
        ((EditText) edit.findViewById(R.id.cedt_phone)).setText("13600000008");
        RecyclerView cards = edit.findViewById(R.id.recycler_card);
        // The first card row is taken from the laid-out list so that the row's own number field
        // can be typed into.
        View card = AppDriver.row(cards, 0);
        ((EditText) card.findViewById(R.id.tv_card_number)).setText("110101199203041231");
        // rb_forever is a view on the card row, not on the activity.
        AppDriver.click(card.findViewById(R.id.rb_forever));
        AppDriver.click(edit.findViewById(R.id.tv_call_me));
        until(edit::isFinishing);
        assertEquals("添加成功", AppDriver.toast());

        PersonalContactsActivity list = AppDriver.open(PersonalContactsActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits until the adapter holds data before walking the rows.
        until(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        TextView listed = null;
        // Lays out each position through Screens.row and keeps the last row whose tv_name reads
        // 陈晓.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView n = Screens.row(rows, i).findViewById(R.id.tv_name);
            if (n != null && "陈晓".equals(n.getText().toString())) listed = n;
        }
        AppDriver.assertShown(listed);
    }

    @Test
    public void addedAddressBecomesTheDefault() throws Exception {
        DistributionAty add = AppDriver.open(DistributionAty.class, null);
        ((EditText) add.findViewById(R.id.cedt_name)).setText("张三");
        ((EditText) add.findViewById(R.id.cedt_phone)).setText("13900000001");
        // The area is chosen through the activity's own select and confirm calls, with confirm
        // taking the three names joined together.
        add.select("广东省", "深圳市", "南山区");
        add.confirm("广东省深圳市南山区");
        ((EditText) add.findViewById(R.id.cedt_address)).setText("科技园1号");
        // tv_switch is tapped before saving; the test then expects the new address at position 0
        // of the list.
        AppDriver.click(add.findViewById(R.id.tv_switch));
        AppDriver.click(add.findViewById(R.id.tv_complete));
        until(add::isFinishing);

        DistributionManagerActivity list = AppDriver.open(DistributionManagerActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for three addresses in all, the new one among them.
        until(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        TextView first = Screens.row(rows, 0).findViewById(R.id.tv_address);
        // The row's text is the area followed by the street line.
        assertEquals("广东省深圳市南山区科技园1号", first.getText().toString());
        assertEquals("管理收货地址", ((TextView) list.findViewById(R.id.tv_title_top)).getText().toString());
        AppDriver.assertShown(first, list.findViewById(R.id.tv_add));
    }

    @Test
    public void theAreaWheelShowsItsTitleAndStartsOnTheChosenProvince() throws Exception {
        // A different DistributionAty, from the ui package, hosts the wheel.
        com.talritix.shanglvwuyou.ui.DistributionAty host = AppDriver.open(com.talritix.shanglvwuyou.ui.DistributionAty.class, null);
        ProvinceBean gd = new ProvinceBean("1", "广东省"), sz = new ProvinceBean("2", "深圳市"), ns = new ProvinceBean("3", "南山区");
        ProvinceBean zj = new ProvinceBean("4", "浙江省"), hz = new ProvinceBean("5", "杭州市"), xh = new ProvinceBean("6", "西湖区");
        // Cities are looked up by their province bean and districts by their city bean; each
        // parent here has exactly one child.
        HashMap<ProvinceBean, List<ProvinceBean>> cities = new HashMap<>();
        cities.put(gd, Arrays.asList(sz));
        cities.put(zj, Arrays.asList(hz));
        HashMap<ProvinceBean, ArrayList<ProvinceBean>> districts = new HashMap<>();
        districts.put(sz, new ArrayList<>(Arrays.asList(ns)));
        districts.put(hz, new ArrayList<>(Arrays.asList(xh)));
        String[] picked = new String[1];
        WheelDialog<ProvinceBean> wheel = new WheelDialog<>(host, new ArrayList<>(Arrays.asList(gd, zj)), cities, districts);
        wheel.setOnDialogConfirmClickListener(name -> picked[0] = name);
        // An ARGB value, compared below with the title's current text colour.
        int blue = 0xFF3478F6;
        // setSelection(1) starts the wheel on the second province, 浙江省, so confirming without
        // scrolling picks it together with its only city and district.
        wheel.setTitle("所在地区").setDialogStyle(blue).setButtonText("完成").setSelection(1).show();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        TextView title = shown.findViewById(R.id.tv_title);
        assertEquals("所在地区", title.getText().toString());
        assertEquals(blue, title.getCurrentTextColor());
        assertEquals("完成", ((TextView) shown.findViewById(R.id.tv_confirm)).getText().toString());
        AppDriver.assertShown(title);
        AppDriver.click(shown.findViewById(R.id.tv_confirm));
        // The listener receives the three names joined: 浙江省 + 杭州市 + 西湖区.
        assertEquals("浙江省杭州市西湖区", picked[0]);
    }

    @Test
    public void hostAThe12306Account() throws Exception {
        PersonalAccountActivity hosted = AppDriver.open(PersonalAccountActivity.class, null);
        RecyclerView rows = hosted.findViewById(R.id.content_view);
        AppDriver.click(hosted.findViewById(R.id.tv_call_me));
        // The bind form opened by tv_call_me is read back as the latest dialog.
        android.app.Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.edit_account)).setText("lisi12306");
        ((EditText) bind.findViewById(R.id.edit_password)).setText("Rail123456");
        AppDriver.click(bind.findViewById(R.id.tv_sure));
        // 张三 hosts zhangsan12306 in the seed; the new account is listed after it
        until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        // Position 1 holds the new account, listed after the seeded one.
        View row = Screens.row(rows, 1);
        assertEquals("lisi12306", ((TextView) row.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("核验通过", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        AppDriver.assertShown(row.findViewById(R.id.tv_account), row.findViewById(R.id.tv_status), row.findViewById(R.id.right));
    }

    @Test
    public void hostingA12306AccountThatNeedsAnSmsCodeComesBackToTheList() throws Exception {
        PersonalAccountActivity hosted = AppDriver.open(PersonalAccountActivity.class, null);
        RecyclerView rows = hosted.findViewById(R.id.content_view);
        AppDriver.click(hosted.findViewById(R.id.tv_call_me));
        android.app.Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.edit_account)).setText("wangfang12306");
        ((EditText) bind.findViewById(R.id.edit_password)).setText("Rail123456");
        AppDriver.click(bind.findViewById(R.id.tv_sure));
        // 12306 asks for its SMS code: the code screen opens for the typed account, and the list stays
        until(() -> shadowOf(hosted).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toSms = shadowOf(hosted).getNextStartedActivityForResult();
        assertEquals(Train12306CaptchaCodeAty.class.getName(), toSms.intent.getComponent().getClassName());
        assertEquals("wangfang12306", toSms.intent.getStringExtra("account"));
        assertFalse(hosted.isFinishing());
        // The bind dialog has closed, while the list screen stays open.
        assertFalse(bind.isShowing());
        // The code screen is built from the very intent the list started.
        Train12306CaptchaCodeAty sms = AppDriver.controller(toSms.intent, Train12306CaptchaCodeAty.class).get();
        ((EditText) sms.findViewById(R.id.edit_captcha_code)).setText("512306");
        AppDriver.click(sms.findViewById(R.id.btn_sure));
        until(sms::isFinishing);
        // Hands the code screen's result code and intent back to the list, which then shows two
        // accounts.
        shadowOf(hosted).receiveResult(toSms.intent, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
        until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        assertEquals("wangfang12306", ((TextView) Screens.row(rows, 1).findViewById(R.id.tv_account)).getText().toString());
    }

    /** Opens the company opening form and fills every field but the password and credit amount. */
    private static com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty openFilledOpening() throws Exception {
        com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty open = AppDriver.open(com.talritix.shanglvwuyou.main.aty.CompanyOpenAccountAty.class, null);
        TextView body = open.findViewById(R.id.tv_company_body);
        // Waits for tv_company_body to load before filling in the form.
        until(() -> body.getText().length() > 0);
        ((EditText) open.findViewById(R.id.tv_company_name)).setText("新客户有限公司");
        ((TextView) open.findViewById(R.id.tv_city)).setText("上海");
        ((TextView) open.findViewById(R.id.tv_industry)).setText("制造业");
        ((EditText) open.findViewById(R.id.tv_link_man)).setText("钱七");
        ((EditText) open.findViewById(R.id.tv_tel_no)).setText("13600000007");
        return open;
    }

    /**
     * Returns the code of the last entry in smsCodes.
     */
    private static String smsCode() throws Exception {
        JsonArray codes = StubServerRule.collection("smsCodes");
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }
}
