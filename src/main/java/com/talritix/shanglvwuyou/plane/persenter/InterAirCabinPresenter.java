/*
 * Runs the international cabin screen's requests. getCabinRequest builds the body that getCabin
 * sends. getRules fetches refund, change, baggage and other rule texts for one price entry, and
 * interVerifyCabinSingle verifies a single price entry. Each request notifies the attached
 * ItnerCabinView before its call and routes the result to a success or failure callback through
 * addSubscription. The rule and verify bodies read the company ID from SharedUtil under
 * "CompanyID", while getCabinRequest takes it as an argument. Rule lookups never report failure: a
 * missing payload or a failed call yields a default text map instead.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import android.content.Context;
import android.text.TextUtils;

import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.request.InterCabinRequest;
import com.talritix.shanglvwuyou.plane.model.request.RulesRequest;
import com.talritix.shanglvwuyou.plane.model.request.VerifyCabinSingleReq;
import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;
import com.talritix.shanglvwuyou.plane.model.response.RuleModelNew;
import com.talritix.shanglvwuyou.plane.model.response.VerifyCabinResponse;
import com.talritix.shanglvwuyou.plane.view.ItnerCabinView;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InterAirCabinPresenter extends BasePresenter<ItnerCabinView> {

    public InterAirCabinPresenter(ItnerCabinView view) {
        attachView(view);
    }

    /**
     * Builds the rule query body from one price entry. The price is turned into a string by
     * concatenation, and partner type and partner ID are both "01".
     */
    private RequestBody getRuleJson(InterCabinResponse.DataBean.PriceInfoBean item, Context context) {
        RulesRequest model = new RulesRequest();
        RulesRequest.DataBean dataBean = new RulesRequest.DataBean();
        dataBean.setAdultPrice("" + item.getPrice());
        dataBean.setCompanyID(SharedUtil.getString(context, "CompanyID"));
        dataBean.setPriceKey(item.getPriceKey());
        dataBean.setDataSource(item.getDataSource());
        model.setData(dataBean);
        model.setPartnerType("01");
        model.setPartnerID("01");
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
    }

    public void getRules(InterCabinResponse.DataBean.PriceInfoBean item, Context context) {
        mvpView.queryRules();
        addSubscription(apiInterPlane.queryRuleNew(getRuleJson(item, context)), new SubscriberCallBack<>(new ApiCallback<RuleModelNew>() {
            @Override
            public void onSuccess(RuleModelNew ruleModel) {
                // A LinkedHashMap keeps insertion order, so the view receives refund, change,
                // baggage, other notes and then the tip. Any rule field that is empty is skipped.
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                if (ruleModel != null && ruleModel.getData() != null) {
                    RuleModelNew.DataBean rule = ruleModel.getData();
                    if (!TextUtils.isEmpty(rule.getRefund())) {
                        map.put("退票规定", rule.getRefund());
                    }
                    if (!TextUtils.isEmpty(rule.getChange())) {
                        map.put("改签规定", rule.getChange());
                    }
                    if (!TextUtils.isEmpty(rule.getBaggage())) {
                        map.put("行李额规定", rule.getBaggage());
                    }
                    if (!TextUtils.isEmpty(rule.getOther())) {
                        map.put("其他说明", rule.getOther());
                    }
                    // The disclaimer tip is added last in every outcome, including the failure
                    // path.
                    map.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                } else {
                    // With no response or no data, the same three default entries as onFailure are
                    // used. The view therefore sees identical text whether the call failed or
                    // returned nothing.
                    map.put("行李额规定", "根据航空公司规定为准");
                    map.put("其他说明", "退改签需要提前三个工作日内联系客服");
                    map.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                }
                mvpView.queryRulesSuccess(map);
            }

            @Override
            public void onFailure(int code, String msg) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("行李额规定", "根据航空公司规定为准");
                map.put("其他说明", "退改签需要提前三个工作日内联系客服");
                map.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                // Failures still call queryRulesSuccess with the defaults, so the view never gets
                // a rule-failure callback.
                mvpView.queryRulesSuccess(map);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void getCabin(RequestBody body) {
        mvpView.cabinQuerySingle();
        addSubscription(apiInterPlane.cabinQuerySingle(body), new SubscriberCallBack<>(new ApiCallback<InterCabinResponse>() {
            @Override
            public void onSuccess(InterCabinResponse ruleModel) {
                // Success needs all three conditions: code 1, non-null data, and a priceInfo list
                // that ListUtils.isEmpty does not reject. For example, code 1 with no price
                // entries is reported through cabinQuerySingleFail with the server message.
                if (ruleModel.getCode() == 1 && ruleModel.getData() != null && !ListUtils.isEmpty(ruleModel.getData().getPriceInfo())) {
                    mvpView.cabinQuerySingleSuccess(ruleModel);
                } else {
                    mvpView.cabinQuerySingleFail(ruleModel.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cabinQuerySingleFail(msg);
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
     * Wraps the search fields in a BaseRequestModel and serializes it to JSON. retDate is always
     * an empty string, so only depDate carries a date. The result is the body type that getCabin
     * accepts.
     */
    public RequestBody getCabinRequest(String arrCity, String depCity, String companyID, int ds, String depDate, String fCode) {
        BaseRequestModel<InterCabinRequest> request = new BaseRequestModel<InterCabinRequest>();
        InterCabinRequest dataBean = new InterCabinRequest();
        dataBean.setArrCity(arrCity);
        dataBean.setDepCity(depCity);
        dataBean.setCompanyID(companyID);
        dataBean.setDataSource(ds);
        dataBean.setFlightCode(fCode);
        dataBean.setRetDate("");
        dataBean.setDepDate(depDate);
        request.setData(dataBean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(request));
    }

    /**
     * Builds and sends the single-price verification in one step. Unlike getRules, the adult price
     * arrives from the caller already as a string.
     */
    public void interVerifyCabinSingle(Context context, String adultPrice, int dataSource, String priceKey) {
        VerifyCabinSingleReq verifyCabinSingleReq = new VerifyCabinSingleReq();
        VerifyCabinSingleReq.DataBean dataBean = new VerifyCabinSingleReq.DataBean();
        dataBean.setAdultPrice(adultPrice);
        dataBean.setCompanyID(SharedUtil.getString(context, "CompanyID"));
        dataBean.setDataSource(dataSource);
        dataBean.setPriceKey(priceKey);
        verifyCabinSingleReq.setData(dataBean);
        verifyCabinSingleReq.setPartnerID("01");
        verifyCabinSingleReq.setPartnerType("01");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(verifyCabinSingleReq));
        // The loading callback comes after the body is built and just before the call is
        // submitted.
        mvpView.verifyCabin();
        addSubscription(apiInterPlane.interVerifyCabinSingle(requestBody), new SubscriberCallBack<>(new ApiCallback<VerifyCabinResponse>() {
            @Override
            public void onSuccess(VerifyCabinResponse verifyCabinResponse) {
                // Success depends only on a non-null data field. The response code is not read, so
                // a response with data reaches verifyCabinSuccess whatever its code.
                if (verifyCabinResponse.getData() != null) {
                    mvpView.verifyCabinSuccess(verifyCabinResponse);
                } else {
                    mvpView.verifyCabinFail(verifyCabinResponse.getMessage());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.verifyCabinFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

}
