package com.talritix.shanglvwuyou.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.vip.model.VipOrderModel;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the shared booking flow tests need: a logged-in session, waiting for the server, the store. */
public final class SharedFlows {
    private SharedFlows() {
    }

    /** Logs a seeded account in over HTTP and keeps the session as the login screen does. */
    public static void login(String phone) throws Exception {
        AppDriver.signIn(phone);
    }

    /** Runs the main looper (its clock included) until the condition holds; fails after 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** A tap: the click, then the main looper runs (ButterKnife takes the next click only after that). */
    public static void tap(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's double-click guard (600 ms between clicks of one view) pass the next click. */
    public static void pastClickGuard() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Thread.sleep(700);
    }

    /** The next activity the app started (waiting for it), or fails. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A travel application of 张三 (北京 to 上海 on these days) that 李四 approved, made
     * through the app's own API client; 张三 is signed in again afterwards. Returns its id.
     */
    public static String approvedApplication(LocalDate from, LocalDate to) throws Exception {
        login("13900000001");
        JsonObject apply = new JsonObject();
        apply.addProperty("tripBeginTime", from + " 00:00:00");
        apply.addProperty("tripEndTime", to + " 00:00:00");
        apply.addProperty("startPoint", "北京");
        apply.addProperty("tripArrive", "上海");
        apply.addProperty("tripReason", "客户拜访");
        apply.addProperty("approvalUnitInfoId", "AU01");
        JsonObject traveller = new JsonObject();
        traveller.addProperty("tripPeopleID", "U1001");
        traveller.addProperty("tripPeopleName", "张三");
        traveller.addProperty("tripPeopleType", 2);
        JsonArray people = new JsonArray();
        people.add(traveller);
        JsonObject journey = new JsonObject();
        journey.add("travelApply", apply);
        journey.add("tripPeoPleInfo", people);
        assertEquals(1, api().addJourneyForAPP(json(journey.toString())).toBlocking().first().getCode());
        JsonArray applies = StubServerRule.collection("travelApplies");
        String id = applies.get(applies.size() - 1).getAsJsonObject().get("applyId").getAsString();
        login("13900000002");
        JsonObject audit = new JsonObject();
        audit.addProperty("applyId", id);
        audit.addProperty("status", 2);
        audit.addProperty("remarks", "同意");
        assertEquals(1, api().AuditApply(json(audit.toString())).toBlocking().first().getCode());
        login("13900000001");
        return id;
    }

    /**
     * A lounge order of the signed-in user placed as 企业支付 (PayMode 2, as WriteVipOrderAty sends
     * it) for tomorrow's MU5102 from 首都机场, its cost centre already chosen (研发项目A). Returns its id.
     */
    public static String companyPaidLoungeOrder() throws Exception {
        VipOrderModel order = new VipOrderModel();
        order.setHallKeyID("V01");
        order.setTripNo("MU5102");
        order.setArriveTime(LocalDate.now().plusDays(1) + " 08:00");
        order.setPersonCount(1);
        order.setLinkMan("张三");
        order.setLinkTel("13900000001");
        order.setPayMode(2);
        String id = api().getVipOrderBack(json(JsonUtil.toJson(order))).toBlocking().first().getData();
        JsonObject centre = new JsonObject();
        centre.addProperty("orderID", id);
        centre.addProperty("userID", "U1001");
        centre.addProperty("costCenterKeyID", "CC01");
        JsonArray rows = new JsonArray();
        rows.add(centre);
        api().commitCostCenterData(json(rows.toString())).toBlocking().first();
        return id;
    }

    private static ApiStores api() {
        return RetrofitHelper.createTSL(HttpConfig.API_JAVA, ApiStores.class);
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }
}
