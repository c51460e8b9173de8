package com.talritix.shanglvwuyou;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.model.response.GetUserResponse;
import com.talritix.shanglvwuyou.main.model.response.LoginModel;
import com.talritix.shanglvwuyou.main.presenter.LoginPresenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: a signed-in device, opening screens the way the app does, letting the app run. */
public final class AppDriver {
    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The state after this account signed in on the device (the app's own LoginPresenter saves it). */
    public static GetUserResponse signIn(String phone) throws Exception {
        LoginModel login = new Gson().fromJson(StubServerRule.login(phone, "Abc123456"), LoginModel.class);
        LoginPresenter.saveData(app(), login);
        BaseResponseModel<GetUserResponse> user = RetrofitHelper.createTSL(HttpConfig.API_LOGIN_JAVA, ApiStores.class)
                .getUser().toBlocking().first();
        LoginPresenter.saveUserData(app(), user.getData());
        return user.getData();
    }

    /** Opens a screen with the extras the app passes. */
    public static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(app(), cls);
        if (extras != null) intent.putExtras(extras);
        return controller(intent, cls).get();
    }

    public static <T extends Activity> ActivityController<T> controller(Intent intent, Class<T> cls) {
        try {
            StubServerRule.forgetToast(); // a fresh Toast for each screen a test opens
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Opens the screen the app started last (null when none). */
    public static Activity openStarted() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The class the app started last, without opening it (null when none). */
    public static String startedName() {
        Intent next = shadowOf(app()).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Runs the main looper (and its clock) until the condition holds, 10 s of real time at most. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast; returns its text (null when none came). */
    public static String toast() throws InterruptedException {
        until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The image code the server drew for the latest picture the app loaded. */
    public static String captcha() throws Exception {
        until(() -> {
            try {
                return StubServerRule.collection("captchas").size() > 0;
            } catch (Exception e) {
                return false;
            }
        });
        com.google.gson.JsonArray all = StubServerRule.collection("captchas");
        return all.get(all.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /**
     * Taps a view and lets the main looper run: ButterKnife's @OnClick listener blocks every
     * further click (in the whole JVM) until a runnable it posts on the main looper has run.
     */
    public static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at an adapter position, after laying the list out. */
    public static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Each view, scrolled to as a user would, is shown and takes some of the window once the next
     * frame has laid out the last change (a layout that hides or squeezes it fails).
     */
    public static void assertShown(View... views) {
        for (View v : views) {
            v.getRootView().requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            Rect r = new Rect();
            assertTrue(v + " is not shown", v.isShown());
            assertTrue(v + " has no visible part", v.getGlobalVisibleRect(r) && !r.isEmpty());
        }
    }

    /** An application's 关联订单 screen (TravelApprovalDetailAty opens it with the application's id) lists the order. */
    public static void assertRelated(String applyId, String orderId) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("applyId", applyId);
        android.support.v7.widget.RecyclerView rows = open(com.talritix.shanglvwuyou.others.journey.ui.aty.RelationOrdersAty.class, extras)
                .findViewById(R.id.content_view);
        java.util.List<com.talritix.shanglvwuyou.others.journey.model.RelationOrdersModel.DataBean> listed =
                ((com.chad.library.adapter.base.BaseQuickAdapter<com.talritix.shanglvwuyou.others.journey.model.RelationOrdersModel.DataBean, ?>) rows.getAdapter()).getData();
        until(() -> listed.stream().anyMatch(o -> orderId.equals(o.getOrderId())));
        assertTrue(orderId + " is not listed on " + applyId, listed.stream().anyMatch(o -> orderId.equals(o.getOrderId())));
    }
}
