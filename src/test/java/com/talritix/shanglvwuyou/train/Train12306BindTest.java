/*
 * Binds 12306 accounts through Robolectric-built screens backed by a stub server, then reads the
 * server's stored collections to check what the app sent. Each test logs in through
 * TrainTestSupport.login first. It then builds screens one at a time, taking the intent one screen
 * started from its shadow and passing it to the next build, so no screen runs until the test
 * builds it. Server answers arrive asynchronously, so every wait is an await on a condition. The
 * first test goes through the login and SMS-code screens, the second opens the account screen with
 * no extras, and the third adds an account from the replace screen.
 */
package com.talritix.shanglvwuyou.train;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.hotel.HotelTestSupport;
import com.talritix.shanglvwuyou.train.ui.aty.Train12306AccountReplaceActivity;
import com.talritix.shanglvwuyou.train.ui.aty.Train12306ManageActivity;
import com.talritix.shanglvwuyou.train.ui.aty.Train12306AccountLoginAty;
import com.talritix.shanglvwuyou.train.ui.aty.Train12306CaptchaCodeAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.talritix.shanglvwuyou.train.TrainTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a 12306 account that 12306 asks an SMS code for, through the login and SMS screens. */
@RunWith(RobolectricTestRunner.class)
public class Train12306BindTest {
    /**
     * JUnit applies this rule around each test method; the screens talk to the stub it stands up,
     * and the static StubServerRule reads below inspect what that stub stored.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void accountNeedingAnSmsCodeIsBoundOnceTheRightCodeIsGiven() throws Exception {
        // Login has to come first: the account screens and the stored userID U1001 checked below
        // depend on the session it opens.
        TrainTestSupport.login();
        // setup() runs the activity through create, start and resume, so its views exist before
        // findViewById and the text fields accept input.
        Train12306AccountLoginAty login = Robolectric.buildActivity(Train12306AccountLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText("wangfang12306");
        ((EditText) login.findViewById(R.id.edit_password)).setText("Rail123456");
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The condition only peeks, so the started intent stays queued; getNextStartedActivity on
        // the next line then removes it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toSms = shadowOf(login).getNextStartedActivity();
        // For this seeded account the login must lead to the SMS-code screen rather than finish,
        // which is the branch under test.
        assertEquals(Train12306CaptchaCodeAty.class.getName(), toSms.getComponent().getClassName());

        // The login's own intent is reused, so the SMS screen receives whatever extras the login
        // screen put in it.
        Train12306CaptchaCodeAty sms = Robolectric.buildActivity(Train12306CaptchaCodeAty.class, toSms).setup().get();
        EditText code = sms.findViewById(R.id.edit_captcha_code);
        // A wrong code is tried first, so the screen must show the error toast and stay open for a
        // second try on the same instance.
        code.setText("000000");
        sms.findViewById(R.id.btn_sure).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("512306");
        sms.findViewById(R.id.btn_sure).performClick();
        // The screen finishes only after the server accepts the code; the result code must then be
        // RESULT_OK for the caller to treat the account as bound.
        await(sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());

        // Every stored account is scanned, and |= keeps the flag true once any record pairs the
        // new account with user U1001, so record order and duplicates do not matter.
        boolean bound = false;
        for (JsonElement e : StubServerRule.collection("personalAccounts")) {
            JsonObject a = e.getAsJsonObject();
            bound |= "wangfang12306".equals(a.get("account").getAsString()) && "U1001".equals(a.get("userID").getAsString());
        }
        assertTrue(bound);
        // as the order form opens the account screen for 张三's current account
        Train12306ManageActivity manage = Robolectric.buildActivity(Train12306ManageActivity.class,
                new Intent().putExtra("isBind", true).putExtra("account12306", "zhangsan12306")).setup().get();
        RecyclerView accounts = manage.findViewById(R.id.recyclerview_12306_account);
        // The adapter is null until the server answers, so it is checked before its count; 2 means
        // the account passed in the extras plus the one just bound.
        await(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 2);
        // the new account can be switched to
        HotelTestSupport.assertShownInRow(accounts, R.id.tv_account, "wangfang12306", R.id.tv_switch);
    }

    @Test
    public void accountScreenOpenedWithoutAKnownAccountListsTheHostedAccounts() throws Exception {
        TrainTestSupport.login();
        // as the order form opens it before any 12306 account is known: no extras
        Train12306ManageActivity manage = Robolectric.buildActivity(Train12306ManageActivity.class).setup().get();
        RecyclerView accounts = manage.findViewById(R.id.recyclerview_12306_account);
        // With no extras the screen still loads the hosted accounts; the count of 1 is the seeded
        // zhangsan12306 alone.
        await(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1);
        HotelTestSupport.assertShownInRow(accounts, R.id.tv_account, "zhangsan12306", R.id.tv_switch);
    }

    @Test
    public void otherAccountAddedOnTheReplaceScreenIsSavedBeforeItIsChosen() throws Exception {
        TrainTestSupport.login();
        Train12306AccountReplaceActivity replace = Robolectric.buildActivity(Train12306AccountReplaceActivity.class).setup().get();
        RecyclerView rows = replace.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter().getItemCount() == 3); // zhangsan12306, 差客e族, 其他12306账号
        // Row index 2 is the third row, the 其他12306账号 entry, and clicking its root opens the
        // dialog that getLatestDialog returns on the next line.
        AppDriver.row(rows, 2).findViewById(R.id.root).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.edit_account)).setText("lisi12306");
        ((EditText) bind.findViewById(R.id.edit_password)).setText("Rail123456");
        bind.findViewById(R.id.tv_sure).performClick();
        // The replace screen finishes only after the dialog's account is saved, so its result
        // intent is read after this wait.
        await(replace::isFinishing);
        assertEquals("lisi12306", shadowOf(replace).getResultIntent().getStringExtra("account"));
        // stored looks up the personalAccounts record whose account is lisi12306; isCheck must be
        // 1 there, so the save reached the server before the result went back.
        assertEquals(1, StubServerRule.stored("personalAccounts", "account", "lisi12306").get("isCheck").getAsInt());
    }
}
