/*
 * Presenter for the international flight order screen. It sends order creation, default order
 * info, over-standard record and fare rule requests through addSubscription, and maps each reply
 * onto paired start, success or failure callbacks of the view passed to attachView. It also builds
 * local UI pieces: the agreement text with two clickable notices, a two-button tip dialog, and a
 * label for a delivery type code. Except for the over-standard record call, each request method
 * tells the view that loading started before it subscribes.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.plane.model.request.RulesRequest;
import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;
import com.talritix.shanglvwuyou.plane.model.response.InterCreateResultModel;
import com.talritix.shanglvwuyou.plane.model.response.RuleModelNew;
import com.talritix.shanglvwuyou.plane.view.CreateInterPlaneOrderView;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class CreateInterPlaneOrderPresenter extends BasePresenter<CreateInterPlaneOrderView> {

    /**
     * The view is attached here, before any request method can call back through mvpView.
     */
    public CreateInterPlaneOrderPresenter(CreateInterPlaneOrderView mvpView) {
        attachView(mvpView);
    }

    /**
     * 创建订单
     */
    public void createOrder(RequestBody body) {
        // Called before the subscription is added, so the view can show progress before any reply
        // can arrive.
        mvpView.onCreateStart();
        // The service is built with createTrain on the API_INTER_PlANE base. getDefaultOrderInfo
        // instead uses the inherited apiStores instance.
        addSubscription(RetrofitHelper
                .createTrain(ApiStores.API_INTER_PlANE, ApiStores.class)
                .createOrderSingle(body),
                new SubscriberCallBack<>(new ApiCallback<InterCreateResultModel>() {


                    @Override
                    public void onSuccess(InterCreateResultModel model) {
                        // All three checks must pass to count as success. For example, code 1 with
                        // an empty OrderID skips this branch, matches no case in the switch and
                        // ends in onCreateFail with the server message.
                        if (model.getCode() == 1 && model.getData() != null && !StrUtil.isEmpty(model.getData().getOrderID())) {
                            mvpView.onCreateSucess(model);
                        } else {
                            switch (model.getCode()) {
                                case 2:
                                    //锁舱失败
                                    mvpView.onVerifySeatFail(model);
                                    break;
                                case 3:
                                    //价格变动
                                    if (model.getData() == null) {
                                        mvpView.onCreateFail(model.getMessage());
                                    } else {
                                        mvpView.onVerifyPriceFail(model);
                                    }
                                    break;
                                default:
                                    //未知错误
                                    mvpView.onCreateFail(model.getMessage());
                                    break;
                            }
                        }
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        // Transport or callback failures reach the view only as the message text;
                        // the numeric code is not passed on.
                        mvpView.onCreateFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Left empty here, while getDefaultOrderInfo forwards resetLogin to the view.
                    @Override
                    public void resetLogin() {

                    }
                }));
    }


    public void getDefaultOrderInfo(Map<String, Object> body) {
        mvpView.onGetDefuleInfoStart();
        addSubscription(apiStores.getDefaultOrderInfo(body),
                new SubscriberCallBack<>(new ApiCallback<GetDefaultOrderInfoModel>() {

                    @Override
                    public void onSuccess(GetDefaultOrderInfoModel model) {
                        // Success needs code 1. Any other code reports getErrMsg, not getMessage
                        // as createOrder uses.
                        if (model.getCode() == 1) mvpView.onGetDefuleInfoSucess(model);
                        else mvpView.onGetDefuleInfoFail(model.getErrMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onGetDefuleInfoFail(msg);

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }


    /**
     * 自动添加超标数据，没有返回
     */
    public void addTravelStandardOrderRecordV0304(RequestBody body) {
        // retry(3) resubscribes after an error up to three more times, so there are at most four
        // attempts. Every subscriber callback is empty, so the reply and any final error are
        // dropped and the view is never told.
        addSubscription(RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class)
                .addTravelStandardOrderRecord(body)
                .retry(3),
                new Subscriber<BeyondStandardModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BeyondStandardModel o) {
                    }
                });
    }


    /**
     * Builds the JSON body for the rule query from one cabin price item. The numeric price becomes
     * a string by concatenation, for example 3280 becomes "3280". The company ID is read from
     * shared storage under the key "CompanyID", and partner ID and type are fixed to "01".
     */
    private RequestBody getRuleJson(InterCabinResponse.DataBean.PriceInfoBean item, Context context) {
        RulesRequest rulesRequest = new RulesRequest();
        RulesRequest.DataBean data = new RulesRequest.DataBean();
        data.setAdultPrice("" + item.getPrice());
        data.setCompanyID(SharedUtil.getString(context, "CompanyID"));
        data.setPriceKey(item.getPriceKey());
        data.setDataSource(item.getDataSource());
        rulesRequest.setData(data);
        rulesRequest.setPartnerID("01");
        rulesRequest.setPartnerType("01");
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(rulesRequest));
    }


    public void getRules(InterCabinResponse.DataBean.PriceInfoBean item, Context context) {
        // The view is notified before the request so it can show loading while rules are fetched.
        mvpView.queryRules();
        addSubscription(apiInterPlane.queryRuleNew(getRuleJson(item, context)),
                new SubscriberCallBack<>(new ApiCallback<RuleModelNew>() {

                    @Override
                    public void onSuccess(RuleModelNew ruleModel) {
                        // LinkedHashMap keeps insertion order, so the view receives sections in
                        // the order they are put: refund, change, baggage, other, then the tip.
                        LinkedHashMap<String, String> ruleData = new LinkedHashMap<>();
                        // A null model or null data yields the same three default sections used on
                        // failure.
                        if (ruleModel == null || ruleModel.getData() == null) {//默认
                            ruleData.put("行李额规定", "根据航空公司规定为准");
                            ruleData.put("其他说明", "退改签需要提前三个工作日内联系客服");
                            ruleData.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                        } else {
                            RuleModelNew.DataBean ruleDataBean = ruleModel.getData();
                            // Each server section is added only when its text is non-empty. For
                            // example, if only baggage is filled, the map holds baggage and the
                            // tip.
                            if (!TextUtils.isEmpty(ruleDataBean.getRefund()))
                                ruleData.put("退票规定", ruleDataBean.getRefund());
                            if (!TextUtils.isEmpty(ruleDataBean.getChange()))
                                ruleData.put("改签规定", ruleDataBean.getChange());
                            if (!TextUtils.isEmpty(ruleDataBean.getBaggage()))
                                ruleData.put("行李额规定", ruleDataBean.getBaggage());
                            if (!TextUtils.isEmpty(ruleDataBean.getOther()))
                                ruleData.put("其他说明", ruleDataBean.getOther());
                            // The tip is always put last, whatever the server returned.
                            ruleData.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");

                        }
                        mvpView.queryRulesSuccess(ruleData);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures still go to queryRulesSuccess with the default sections, so the
                        // view cannot tell a failed query from a missing one.
                        LinkedHashMap<String, String> ruleData = new LinkedHashMap<>();
                        ruleData.put("行李额规定", "根据航空公司规定为准");
                        ruleData.put("其他说明", "退改签需要提前三个工作日内联系客服");
                        ruleData.put("温馨提示", "仅供参考，实际情况最终以航司规定为准");
                        mvpView.queryRulesSuccess(ruleData);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));

    }

    public SpannableStringBuilder getAgree(final Context context) {

        SpannableStringBuilder agreeNotiBd = new SpannableStringBuilder();
        String agreeStr1 = "点击提交订单表示您已阅读并同意";
        String agreeStr2 = "《国际机票购买须知》";
        String agreeStr3 = "《关于民航乘客携带锂电池及危险品乘机的限制》";
        agreeNotiBd.append(agreeStr1);
        agreeNotiBd.append(agreeStr2);
        agreeNotiBd.append(agreeStr3);
        // strSub has the same text as the builder, so indexOf gives valid span offsets. agreeStr1
        // has 15 characters, so agreeStr2 covers 15 to 25 and agreeStr3 starts at 25.
        String strSub = agreeStr1 + agreeStr2 + agreeStr3;

        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#000000"));
        // EXCLUSIVE_INCLUSIVE lets text inserted right at the end of the lead-in take the black
        // colour too.
        agreeNotiBd.setSpan(span1, strSub.indexOf(agreeStr1), strSub.indexOf(agreeStr1) + agreeStr1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The first notice link opens the international ticket notice page in the in-app web view.
        // The context captured here is used both to launch it and to read the link colour.
        ClickableSpan span2 = new ClickableSpan() {
            @ClickJudge
            @Override
            public void onClick(View widget) {
                // The page address is the H5 base URL plus the notice route.
                String url_agree = ApiStores.API_H5URL + "index_prod.html#!/IntAirNotice";
                CommonWebViewActivity.jumpToMe("国际机票预订须知", url_agree, false, context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Each link is drawn in the light app blue, and underlining is turned off after
                // the default ClickableSpan styling is applied.
                ds.setColor(context.getResources().getColor(R.color.color_app_blue_light));
                ds.setUnderlineText(false);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the clickable range fixed to the notice title. Text inserted
        // at either edge does not become clickable.
        agreeNotiBd.setSpan(span2, strSub.indexOf(agreeStr2), strSub.indexOf(agreeStr2) + agreeStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link opens the civil aviation rules page in the same way as the first.
        ClickableSpan span3 = new ClickableSpan() {
            @ClickJudge
            @Override
            public void onClick(View widget) {
                String url_agree = ApiStores.API_H5URL + "Content/Static/OpportunityNotice.html";
                CommonWebViewActivity.jumpToMe("民航规则", url_agree, false, context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_app_blue_light));
                ds.setUnderlineText(false);
            }
        };

        agreeNotiBd.setSpan(span3, strSub.indexOf(agreeStr3), strSub.indexOf(agreeStr3) + agreeStr3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return agreeNotiBd;
    }


    /**
     * Returns an unshown builder so the caller can adjust it further or show it. The title is
     * empty and the close control is enabled.
     */
    public CommonTipDialog.Builder createBulidDialog(final Context context, String str, String btn1, String btn2, final DialogInterface.OnClickListener onClickListener) {
        final CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(str);
        // The left button gets no listener, so no caller code runs when it is pressed.
        builder.setLeftBtn(btn1, null);
        builder.setRightBtn(btn2, new DialogInterface.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                // The caller's listener is optional. When it is given, it runs after the dismiss
                // call and receives the same dialog and button index.
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        return builder;
    }


    /**
     * Maps a delivery type code to its label. Codes other than 1 and 2 keep the initial value, so
     * 0 and unknown codes such as 5 both give "不需要报销凭证".
     */
    public String getNameBySendType(int sendtype) {
        String sendname = "不需要报销凭证";
        switch (sendtype) {
            case 0:
                sendname = "不需要报销凭证";
                break;
            case 1:
                sendname = "个人配送";
                break;
            case 2:
                sendname = "定期配送";
                break;
        }
        return sendname;
    }

}
