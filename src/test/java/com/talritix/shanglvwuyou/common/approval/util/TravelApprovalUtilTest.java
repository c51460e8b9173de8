/*
 * Tests how a booking is tied to a travel application. TravelApprovalUtil.queryTravelPermission
 * opens QueryCorrelationAty with busCode 400 for one account and goes to WriteTrainOrderAty with
 * busCode 200 for another. AddRelationOrderPresenter links an existing order to an application,
 * and ApplyTravelByProductPresenter creates an application from a booking. The screen tests start
 * from a bare Activity host and follow started intents with SharedFlows.nextStarted. The presenter
 * tests collect answers through their view callbacks and then read what the server stored with
 * StubServerRule.stored.
 */
package com.talritix.shanglvwuyou.common.approval.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.common.SharedFlows;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.model.request.ApplyTravelByProductRequestModel;
import com.talritix.shanglvwuyou.common.approval.presenter.AddRelationOrderPresenter;
import com.talritix.shanglvwuyou.common.approval.presenter.ApplyTravelByProductPresenter;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.plane.ui.aty.QueryCorrelationAty;
import com.talritix.shanglvwuyou.train.ui.aty.WriteTrainOrderAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.talritix.shanglvwuyou.common.SharedFlows.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A booking the company pays only with a travel application is linked to one. */
@RunWith(RobolectricTestRunner.class)
public class TravelApprovalUtilTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /** An application made and approved for tomorrow's trip is offered to tomorrow's train booking and linked to it. */
    @Test
    public void trainBookingIsLinkedToTheTravellersApplication() throws Exception {
        // Creates an application running from tomorrow to the day after, has a second account
        // approve it, then signs the first account back in, so the query below sees one approved
        // application.
        String applyId = SharedFlows.approvedApplication(LocalDate.now().plusDays(1), LocalDate.now().plusDays(2));
        // A plain Activity serves as the host; the next screen is read from its queue of started
        // activities.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString(QueryCorrelationAty.KEY_CITY_ARRIVE, "上海");
        String day = LocalDate.now().plusDays(1) + " 00:00:00";
        // The trip day matches the application's start day and the cities match its route, which
        // is why that application is offered.
        TravelApprovalUtil.getInstance(host).queryTravelPermission(new Dialog(host), host, day, "",
                TravelApprovalUtil.APP_TRAIN, "北京", "上海", "", extras);
        Intent query = SharedFlows.nextStarted(host);
        assertEquals(QueryCorrelationAty.class.getName(), query.getComponent().getClassName());
        assertEquals(400, query.getIntExtra(TravelApprovalUtil.KEY_BUS_CODE, 0));

        QueryCorrelationAty aty = Robolectric.buildActivity(QueryCorrelationAty.class, query).setup().get();
        TextView link = aty.findViewById(R.id.tv_continue_by_apply);
        // The continue link becomes clickable only once the applications have loaded.
        waitUntil("the traveller's application", link::isClickable);
        RecyclerView applies = aty.findViewById(R.id.recyclerView);
        assertEquals(1, applies.getAdapter().getItemCount());
        // The item count is known before the row is laid out, so the row itself is awaited
        // separately.
        waitUntil("the application's row", () -> applies.getChildCount() > 0);
        AppDriver.assertShown(applies.getChildAt(0).findViewById(R.id.tv_apply_id));
        assertEquals(applyId, ((TextView) applies.getChildAt(0).findViewById(R.id.tv_apply_id)).getText().toString());
        AppDriver.assertShown(link);
        // Continuing opens the train order form carrying the application's id and permission for
        // company payment.
        link.performClick();
        Intent write = SharedFlows.nextStarted(aty);
        assertEquals(WriteTrainOrderAty.class.getName(), write.getComponent().getClassName());
        assertEquals(applyId, write.getStringExtra(QueryCorrelationAty.KEY_APPLYID));
        assertTrue(write.getBooleanExtra(TravelApprovalUtil.KEY_ALLOW_COMPANY_PAY, false));
    }

    @Test
    public void companyWithoutApplicationsBooksStraightAway() throws Exception {
        // For this account the query skips QueryCorrelationAty and opens the order form directly.
        SharedFlows.login("13900000005");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TravelApprovalUtil.getInstance(host).queryTravelPermission(new Dialog(host), host, LocalDate.now().plusDays(3) + " 00:00:00", "",
                TravelApprovalUtil.APP_TRAIN, "北京", "上海", "", new Bundle());
        Intent write = SharedFlows.nextStarted(host);
        assertEquals(WriteTrainOrderAty.class.getName(), write.getComponent().getClassName());
        assertEquals(200, write.getIntExtra(TravelApprovalUtil.KEY_BUS_CODE, 0));
        assertTrue(write.getBooleanExtra(TravelApprovalUtil.KEY_ALLOW_COMPANY_PAY, false));
    }

    @Test
    public void orderIsLinkedToItsApplication() throws Exception {
        SharedFlows.login("13900000001");
        // Either callback sets done, so the wait ends on success or refusal alike; failure stays
        // null on success.
        boolean[] done = new boolean[1];
        String[] failure = new String[1];
        AddRelationOrderPresenter presenter = new AddRelationOrderPresenter(new AddReOrderView() {
            @Override public void addSucc() {
                done[0] = true;
            }

            @Override public void addFail(String error) {
                failure[0] = error;
                done[0] = true;
            }
        });
        // getBody turns the model, which links train order T1002 to application TA1001, into the
        // request body.
        presenter.AddRelationOrder(AddRelationOrderPresenter.getBody(new AddReOrderModel("T1002", "TA1001", 2)));
        waitUntil("the link", () -> done[0]);
        assertEquals(null, failure[0]);
        // The link is stored twice: as an applyOrders row and as relateApplyID on the train order.
        JsonObject link = StubServerRule.stored("applyOrders", "orderID", "T1002");
        assertEquals("TA1001", link.get("applyId").getAsString());
        assertEquals("TA1001", StubServerRule.stored("trainOrders", "orderID", "T1002").get("relateApplyID").getAsString());

        // done is reset so the second wait sees only the second answer; failure keeps its old
        // value until addFail overwrites it.
        done[0] = false;
        presenter.AddRelationOrder(AddRelationOrderPresenter.getBody(new AddReOrderModel("T1002", "TA9999", 2)));
        waitUntil("the refusal", () -> done[0]);
        // An unknown application id is refused with the server's message, which addFail passes
        // through.
        assertEquals("申请单不存在", failure[0]);
    }
    /** Single-product approval (busCode 402): a company-paid train booking becomes an application waiting on the approver. */
    @Test
    public void companyPaidBookingIsSentForApproval() throws Exception {
        SharedFlows.login("13900000001");
        // Success stores the new application id, and failure stores a string starting with "fail
        // ", so the lookup below finds nothing on an error.
        String[] answer = new String[1];
        ApplyTravelByProductPresenter presenter = new ApplyTravelByProductPresenter(new ApplyTravelByProductView() {
            @Override public void applyTravelByProductLoading() {
            }

            @Override public void applyTravelByProductSuccess(BaseResponseModel<String> response) {
                answer[0] = response.getData();
            }

            @Override public void applyTravelByProductFail(String response) {
                answer[0] = "fail " + response;
            }

            @Override public void resetLogin() {
            }
        });
        // The departure day, six days ahead, must become the application's startDate.
        String day = LocalDate.now().plusDays(6).toString();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("tripPeoPleID", "U1003");
        ticket.addProperty("birthDate", "1992-03-03");
        ticket.addProperty("fromStationName", "北京南");
        ticket.addProperty("toStationName", "上海虹桥");
        ticket.addProperty("departureTime", day + " 07:00:00");
        JsonArray tickets = new JsonArray();
        tickets.add(ticket);
        JsonObject order = new JsonObject();
        order.add("ticketInfo", tickets);
        ApplyTravelByProductRequestModel request = new ApplyTravelByProductRequestModel();
        // The order travels as a JSON string inside the request, not as a nested object.
        request.setCreateOrderJson(order.toString());
        request.setOrderType(TravelApprovalUtil.APP_TRAIN);
        request.setStandardReason("低等级坐席已售完");
        presenter.applyTravelByProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(request)));
        waitUntil("the application", () -> answer[0] != null);

        // The new application is stored with status 0, approver U1002, the ticket's arrival
        // station as toCity and the ticket's traveller.
        JsonObject apply = StubServerRule.stored("travelApplies", "applyId", answer[0]);
        assertEquals(0, apply.get("status").getAsInt());
        assertEquals("U1002", apply.get("approverID").getAsString());
        assertEquals(day, apply.get("startDate").getAsString());
        assertEquals("上海虹桥", apply.get("toCity").getAsString());
        assertEquals("U1003", apply.getAsJsonArray("travellers").get(0).getAsString());
    }
}
