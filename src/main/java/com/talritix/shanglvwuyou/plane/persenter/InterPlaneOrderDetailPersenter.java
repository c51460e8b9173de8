/*
 * Drives an international flight order screen: it builds UTF-8 JSON request bodies for the
 * order-detail, cancel and fare-rule endpoints, subscribes to them through the base presenter, and
 * passes results to the attached view, treating a response code of 1 as success. The detail and
 * cancel calls tell the view they are loading before they subscribe, then report either success
 * with the response model or failure with a message. The rule query is built from a detail model
 * that has already been fetched, so the detail request must succeed first. Both its success and
 * failure callbacks end in the view's rule-success callback, with a fixed set of fallback entries
 * when no rule data arrives. addVoyageInfo is a separate view helper that inflates one row per
 * voyage segment into a container.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.request.QueryRuleModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestInterPlaneOrderDetailModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestOrderCancelModel;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderDetailModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseCancelModel;
import com.talritix.shanglvwuyou.plane.model.response.RuleModel;
import com.talritix.shanglvwuyou.plane.view.InterPlaneOrderDetailView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InterPlaneOrderDetailPersenter extends BasePresenter<InterPlaneOrderDetailView> {
    /**
     * The view is attached here because every request method calls mvpView directly, so it must be
     * set before any request runs.
     */
    public InterPlaneOrderDetailPersenter(InterPlaneOrderDetailView iPlaneOrderListView) {
        attachView(iPlaneOrderListView);
    }

    /**
     * 通过orderID查订单详情接口
     */
    public void getInterPlaneOrderDetailByOrderID(String orderID) {
        // The order ID is not set on the request itself but on a nested order-info bean, which is
        // then placed on the request.
        RequestInterPlaneOrderDetailModel requestOrderDetailModel = new RequestInterPlaneOrderDetailModel();
        RequestInterPlaneOrderDetailModel.OrderInfoBean orderInfoBean = new RequestInterPlaneOrderDetailModel.OrderInfoBean();
        orderInfoBean.setOrderID(orderID);
        requestOrderDetailModel.setOrderInfo(orderInfoBean);
        // The request is serialised with JsonUtil and sent as a UTF-8 JSON body, the same media
        // type used by the other requests in this class.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestOrderDetailModel));
        // Loading is signalled before the subscription is added, so the view enters its loading
        // state before any callback can report success or failure.
        mvpView.getInterPlaneOrderDetailLoading();
        addSubscription(apiStores.getInterPlaneOrderDetailByOrderID(body), new SubscriberCallBack<>(new ApiCallback<InterPlaneOrderDetailModel>() {
            @Override
            public void onSuccess(InterPlaneOrderDetailModel model) {
                // A response can arrive without a transport error and still carry a code other
                // than 1; that case goes to the same failure callback as network errors, with the
                // server's errMsg.
                if (model.getCode() == 1) {
                    mvpView.getInterPlaneOrderDetailSuc(model);
                } else {
                    mvpView.getInterPlaneOrderDetailFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the view; the numeric code argument is not forwarded.
                mvpView.getInterPlaneOrderDetailFail(msg);
            }

            // onCompleted and resetLogin are left empty, so neither completion nor a login reset
            // changes the view here.
            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * 国际订单取消
     */
    public void interOrderCancel(String orderID, String userId) {
        // A cancel request always uses type 1 and an empty remark; only the order ID and user ID
        // vary between calls.
        RequestOrderCancelModel fuiliteCancelModel = new RequestOrderCancelModel();
        fuiliteCancelModel.setOrderID(orderID);
        fuiliteCancelModel.setType(1);
        fuiliteCancelModel.setRemark("");
        fuiliteCancelModel.setUserID(userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(fuiliteCancelModel));
        // The cancel flow uses its own loading, success and failure callbacks, separate from the
        // detail flow.
        mvpView.getInterPlaneCancelOrderLoading();
        addSubscription(apiStores.interOrderCancel(body), new SubscriberCallBack<>(new ApiCallback<ResponseCancelModel>() {
            @Override
            public void onSuccess(ResponseCancelModel model) {
                // Code 1 means the cancel succeeded and the whole response model is handed to the
                // view; any other code passes the server's errMsg to the failure callback.
                if (model.getCode() == 1) {
                    mvpView.getInterPlaneCancelOrderSuc(model);
                } else {
                    mvpView.getInterPlaneCancelOrderFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getInterPlaneCancelOrderFail(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * 国际机票规定
     */
    public void queryRule(InterPlaneOrderDetailModel orderDetailModel) {
        // The body is built from the first voyage entry of the passed detail model, so that model
        // must hold data with at least one voyage entry, or the build step throws before any
        // network call.
        mvpView.getInterPlaneRuleLoading();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getRuleJson(orderDetailModel));
        mvpView.getInterPlaneRuleLoading();
        addSubscription(apiStores.queryRule(body), new SubscriberCallBack<>(new ApiCallback<RuleModel>() {
            @Override
            public void onSuccess(RuleModel ruleModel) {
                if (ruleModel.getCode() == 1) {
                    // LinkedHashMap keeps insertion order, so the view gets refund rules, change
                    // rules, baggage allowance, other notes and the closing reminder in that
                    // order, with empty fields left out.
                    LinkedHashMap<String, String> rules = new LinkedHashMap<>();
                    if (ruleModel == null || ruleModel.getData() == null) {
                        // When no rule data is present, the three fixed entries for baggage, other
                        // notes and the reminder are used; the same set is sent for a code other
                        // than 1 and from onFailure.
                        rules.put("行李额规定", "根据航空公司规定为准");
                        rules.put("其他说明", "退改签需要提前三个工作日内联系客服");
                        rules.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                    } else {
                        // Each rule field is added only if it is non-empty. For example, a rule
                        // with only refund text gives a map of two entries: the refund rule and
                        // the reminder.
                        RuleModel.DataBean.RuleBean rule = ruleModel.getData().getRule();
                        if (!TextUtils.isEmpty(rule.getRefund())) {//退票规定
                            rules.put("退票规定", rule.getRefund());
                        }
                        if (!TextUtils.isEmpty(rule.getEndorse())) {//改签规定
                            rules.put("改签规定", rule.getEndorse());
                        }
                        if (!TextUtils.isEmpty(rule.getBaggage())) {//行李额规定
                            rules.put("行李额规定", rule.getBaggage());
                        }
                        if (!TextUtils.isEmpty(rule.getOther())) {//其他说明
                            rules.put("其他说明", rule.getOther());
                        }
                        // The reminder is added last in this branch whatever the other fields
                        // hold, so the map handed to the view here is never empty.
                        rules.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                    }
                    mvpView.getInterPlaneRuleSuc(rules);
                } else {
                    // A code other than 1 is not reported as an error; the view still gets the
                    // success callback, with the fallback entries.
                    LinkedHashMap<String, String> rules = new LinkedHashMap<>();
                    rules.put("行李额规定", "根据航空公司规定为准");
                    rules.put("其他说明", "退改签需要提前三个工作日内联系客服");
                    rules.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                    mvpView.getInterPlaneRuleSuc(rules);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A network failure is handled the same way: the message is ignored and the
                // fallback rules go to the success callback, so the rule panel always has content.
                LinkedHashMap<String, String> rules = new LinkedHashMap<>();
                rules.put("行李额规定", "根据航空公司规定为准");
                rules.put("其他说明", "退改签需要提前三个工作日内联系客服");
                rules.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                mvpView.getInterPlaneRuleSuc(rules);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Builds a rule query holding one outbound and one return segment list, each with a single
     * bean; setSegmentsBean fills each bean from the order's first voyage entry.
     */
    private String getRuleJson(InterPlaneOrderDetailModel orderDetailModel) {
        QueryRuleModel queryRuleModel = new QueryRuleModel();
        QueryRuleModel.FromSegmentsBean fromSegmentsBean = new QueryRuleModel.FromSegmentsBean();
        QueryRuleModel.FromSegmentsBean retSegmentsBean = new QueryRuleModel.FromSegmentsBean();
        setSegmentsBean(fromSegmentsBean, orderDetailModel);
        setSegmentsBean(retSegmentsBean, orderDetailModel);
        List<QueryRuleModel.FromSegmentsBean> fromSegmentsBeanList = new ArrayList<>();
        List<QueryRuleModel.FromSegmentsBean> retSegmentsBeanList = new ArrayList<>();
        fromSegmentsBeanList.add(fromSegmentsBean);
        retSegmentsBeanList.add(retSegmentsBean);
        queryRuleModel.setFromSegments(fromSegmentsBeanList);
        queryRuleModel.setRetSegments(retSegmentsBeanList);
        return JsonUtil.toJson(queryRuleModel);
    }

    /**
     * Copies fifteen fields from the first entry of the order's voyage list into the segment bean
     * and reads no later entries. The field names differ between the two models, for example seat
     * class to cabin, plane type to aircraft code, and terminal to takeoff terminal.
     */
    private void setSegmentsBean(QueryRuleModel.FromSegmentsBean fromSegmentsBean, InterPlaneOrderDetailModel orderDetailModel) {
        fromSegmentsBean.setCarrier(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getAirCode());
        fromSegmentsBean.setFlightNumber(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getFlightNo());
        fromSegmentsBean.setDepAirport(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getDepAirport());
        fromSegmentsBean.setDepTime(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getTakeOffTime());
        fromSegmentsBean.setArrAirport(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getArrAirport());
        fromSegmentsBean.setArrTime(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getArriveTime());
        fromSegmentsBean.setDuration(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getDurationMinutes());
        fromSegmentsBean.setStopCities(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getStopCities());
        fromSegmentsBean.setCodeShare(orderDetailModel.getData().getInterAirVoyageInfo().get(0).isCodeShare());
        fromSegmentsBean.setSharingFlightNumber(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getSharingFlightNumber());
        fromSegmentsBean.setTakeoffTerminal(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getTerminal());
        fromSegmentsBean.setDestinationTerminal(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getArriveTerminal());
        fromSegmentsBean.setCabin(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getSeatClass());
        fromSegmentsBean.setAircraftCode(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getPlaneType());
        fromSegmentsBean.setSeatCount(orderDetailModel.getData().getInterAirVoyageInfo().get(0).getSeatCount());
    }

    public void addVoyageInfo(Context context, LayoutInflater inflater, List<InterPlaneOrderDetailModel.DataBean.InterAirVoyageInfoBean> goTrip, LinearLayout lyVoyageParent) {
        // The container is cleared first, so calling this again for the same container replaces
        // the rows instead of adding duplicates.
        lyVoyageParent.removeAllViews();
        int size = ListUtils.getSize(goTrip);
        for (int i = 0; i < size; i++) {
            InterPlaneOrderDetailModel.DataBean.InterAirVoyageInfoBean voyageInfoBean = goTrip.get(i);
            // The row is inflated with attachToRoot false, so it takes the parent's layout params
            // but joins the container only at the end of the loop body, after all its views are
            // filled.
            ConstraintLayout lyVoyage = (ConstraintLayout) inflater.inflate(R.layout.item_itn_flight_voyage, lyVoyageParent, false);
            View dash_line_top = lyVoyage.findViewById(R.id.dash_line_top);
            View dash_bottom = lyVoyage.findViewById(R.id.dash_bottom);
            Group group_stop = lyVoyage.findViewById(R.id.group_stop);
            TextView tv_stopoverAir = lyVoyage.findViewById(R.id.tv_stopoverAir);
            Group group_cross = lyVoyage.findViewById(R.id.group);
            TextView tv_crossInfo = lyVoyage.findViewById(R.id.tv_crossInfo);
            ImageView iv_flight = lyVoyage.findViewById(R.id.iv_flight);
            TextView tv_air_name = lyVoyage.findViewById(R.id.tv_air_name);
            TextView tv_air_code = lyVoyage.findViewById(R.id.tv_air_code);
            TextView tv_air_type = lyVoyage.findViewById(R.id.tv_air_type);
            TextView tv_startAir = lyVoyage.findViewById(R.id.tv_startAir);
            TextView tv_startTime = lyVoyage.findViewById(R.id.tv_startTime);
            TextView tv_startDate = lyVoyage.findViewById(R.id.tv_startDate);
            TextView tv_voyage_duration = lyVoyage.findViewById(R.id.tv_voyage_duration);
            TextView tv_endAir = lyVoyage.findViewById(R.id.tv_endAir);
            TextView tv_endTime = lyVoyage.findViewById(R.id.tv_endTime);
            TextView tv_endDate = lyVoyage.findViewById(R.id.tv_endDate);

            // The top dashed line is hidden on the first row only, so it appears only between
            // consecutive segments.
            dash_line_top.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            // A non-empty transfer value shows the bottom dash and the transfer group, with text
            // made of the transfer value, a space, the stay label and the stop-time text; setting
            // visibility on a ConstraintLayout Group applies it to every view the group
            // references.
            if (!StrUtil.isEmpty(voyageInfoBean.getTransfer())) {
                dash_bottom.setVisibility(View.VISIBLE);
                group_cross.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder()
                        .append(voyageInfoBean.getTransfer())
                        .append(" ")
                        .append(("停留")).append(voyageInfoBean.getTransferStopTimeText());
                tv_crossInfo.setText(stringBuilder);
            } else {
                dash_bottom.setVisibility(View.GONE);
                group_cross.setVisibility(View.GONE);
            }

            // The airline icon is loaded through GlideUtil from an image path formatted with the
            // segment's airline code.
            GlideUtil.loadImg(context, String.format("http://img.flight-icons.example/common/IntFlightIcon/%s.png", voyageInfoBean.getAirCode()), iv_flight);
            tv_air_name.setText(voyageInfoBean.getAirName());
            tv_air_code.setText(voyageInfoBean.getFlightNo());
            tv_air_type.setText(voyageInfoBean.getPlaneType());
            tv_startAir.setText(voyageInfoBean.getFromAirport());
            // tv_startTime gets the take-off time passed to DateUtil with the patterns yyyy-MM-dd
            // and MM-dd, followed by the weekday text, while tv_startDate gets the hours and
            // minutes; the arrival views below follow the same split.
            tv_startTime.setText(new StringBuilder().append(DateUtil.getStringByFormat(voyageInfoBean.getTakeOffTime(), "yyyy-MM-dd", "MM-dd")).append(" ").append(CommonUtil.getWeekStr(voyageInfoBean.getTakeOffTime())));
            tv_startDate.setText(DateUtil.getHM(voyageInfoBean.getTakeOffTime()));
            tv_voyage_duration.setText(voyageInfoBean.getDuration());
            tv_endTime.setText(new StringBuilder().append(DateUtil.getStringByFormat(voyageInfoBean.getArriveTime(), "yyyy-MM-dd", "MM-dd")).append(" ").append(CommonUtil.getWeekStr(voyageInfoBean.getArriveTime())));
            tv_endDate.setText(DateUtil.getHM(voyageInfoBean.getArriveTime()));
            tv_endAir.setText(voyageInfoBean.getToAirPort());
            // The stopover group is shown only when stop cities are present, and its text is the
            // stopover label followed by those cities.
            if (StrUtil.isEmpty(voyageInfoBean.getStopCities())) {
                group_stop.setVisibility(View.GONE);
            } else {
                group_stop.setVisibility(View.VISIBLE);
                tv_stopoverAir.setText(new StringBuilder().append("经停 ").append(voyageInfoBean.getStopCities()).append(""));
            }
            // The row is added only after every view in it is set, so each segment appends one
            // filled row in list order.
            lyVoyageParent.addView(lyVoyage);
        }
    }

}
