/*
 * Drives the add-journey screen: each public method builds a request, calls a Retrofit service and
 * reports the outcome to the attached AddJourneyView. Single requests go through addSubscription
 * with an ApiCallback that treats response code 1 as success and sends other codes or transport
 * failures to the view's fail callbacks. The two loaders zip three or four parallel requests into
 * one Boolean for a caller-supplied Subscriber. They push each payload to the view inside the zip
 * function and record the first failing response's message in errMsg, which getErrMsg exposes once
 * a load has emitted false.
 */
package com.talritix.shanglvwuyou.work.persenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.approval.model.request.MyApprovalDetailsRequest;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.work.model.resp.AddJourneyModel;
import com.talritix.shanglvwuyou.work.model.resp.ApprovalProcessModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseApplyReason;
import com.talritix.shanglvwuyou.work.view.AddJourneyView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class AddJourneyPresenter extends BasePresenter<AddJourneyView> {
    /**
     * Message from the most recent failed zip load; it holds this default until a zip function
     * records a server message and is not reset between loads, so a later success leaves the
     * earlier text in place.
     */
    private String errMsg = "加载失败";

    public AddJourneyPresenter(AddJourneyView travelJourneyView) {
        // Attaches the view that every callback below reports to through mvpView.
        this.attachView(travelJourneyView);
    }

    /**
     * After a zip load emits false, returns the message of the first response that failed the code
     * checks there; only the zip functions in this class write errMsg.
     */
    public String getErrMsg() {
        return errMsg;
    }

    public void addTravelJourney(RequestBody requestBody) {
        // The loading callback fires before the request is subscribed, so the view can show
        // progress before any result arrives.
        mvpView.addJourneyLoading();
        addSubscription(apiApprovalJava.addJourneyForAPP(requestBody), new SubscriberCallBack<>(new ApiCallback<AddJourneyModel>() {
            @Override
            public void onSuccess(AddJourneyModel model) {
                // A response with any code other than 1 still arrives through onSuccess, so its
                // server message goes to the same fail callback that transport errors use.
                if (model.getCode() == 1) {
                    mvpView.addJourneySuccess(model);
                } else {
                    mvpView.addJourneyFail(model.getMessage());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.addJourneyFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // Forwards the session-expired signal to the view.
                mvpView.resetLogin();
            }
        }));
    }

    /*新增差旅申请系列*/
    public void qryApproval(String departmentId, String companyId) {
        // Passes companyId before departmentId, the reverse of this method's parameter order, and
        // uses apiApprovalJava where the zip loaders call ApplyTravelVerify on apiLoginBeta.
        addSubscription(apiApprovalJava.ApplyTravelVerify(companyId, departmentId), new SubscriberCallBack<BaseResponseModel<ApprovalProcessModel>>(new ApiCallback<BaseResponseModel<ApprovalProcessModel>>() {
            @Override
            public void onSuccess(BaseResponseModel<ApprovalProcessModel> model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.getApprovalSucc(model.getData());
                } else {
                    // Routing a non-1 code through onFailure gives server rejections and transport
                    // errors the same getApplyInfoFail path, with the server code as the first
                    // argument.
                    onFailure(model.getCode(), model.getMessage());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getApplyInfoFail(code, msg);
            }

            @Override
            public void onCompleted() {

            }

            // Left empty, unlike addTravelJourney, so an expired session produces no view callback
            // from this request.
            @Override
            public void resetLogin() {

            }
        }));
    }

    //加载差旅新增界面审批流程、事由原因列表和成本中心数据并合并
    public void getApproval(String departmentId, String companyID, Subscriber<Boolean> subscriber) {
        // The view is told loading has started before the three requests are built and zipped.
        mvpView.startGetApproval();
        // Each source observes on the main thread, so zip receives every emission there and the
        // zip function's view calls run on the Android main thread, while
        // subscribeOn(Schedulers.io()) keeps the network work off it.
        Observable<BaseResponseModel<ApprovalProcessModel>> ob1 = apiLoginBeta
                .ApplyTravelVerify(companyID, departmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        // The reason-list body is a JSON object with the single companyID property, e.g.
        // {"companyID":"C01"} for companyID C01.
        jsonObject.addProperty("companyID", companyID);
        Observable<ResponseApplyReason> ob2 = apiApprovalJava.getTravelReasonList(RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        /**
         * 获取成本中心
         */
        Observable<ResponseCostDataModel> ob3 = apiApprovalJava.getCostCenterData(null, 12)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        // zip waits for one response from each source and calls the function once with all three;
        // if any request errors, the function is skipped, the subscriber's onError receives the
        // error and errMsg keeps its previous value.
        Observable.zip(ob1, ob2, ob3, new Func3<BaseResponseModel<ApprovalProcessModel>, ResponseApplyReason, ResponseCostDataModel, Boolean>() {
            @Override
            public Boolean call(BaseResponseModel<ApprovalProcessModel> approvalProcessModel, ResponseApplyReason responseApplyReason, ResponseCostDataModel responseCostDataModel) {
                boolean isSuc = true;

                // All three must pass for success: the reason list accepts code 2 as well as 1,
                // while the other two require 1. Example: codes 1, 2, 1 succeed; codes 1, 3, 1
                // fail.
                if (approvalProcessModel.getCode() == 1 && (responseApplyReason.getCode() == 1 || responseApplyReason.getCode() == 2) && responseCostDataModel.getCode() == 1) {
                    //数据为null时不回调审批流程
                    if (approvalProcessModel.getData() != null)
                        mvpView.getApprovalSucc(approvalProcessModel.getData());
                    // Once the codes pass, the reason list is delivered whatever its payload,
                    // while the approval flow and cost-center data are skipped when their payload
                    // is null.
                    mvpView.getApplyReasonSuc(responseApplyReason);
                    if (responseCostDataModel.getData() != null)
                        mvpView.getCostCenterDataSuc(responseCostDataModel.getData());
                } else {
                    isSuc = false;
                    // Checks run in source order and only the first failing response's message is
                    // kept. Example: approval code 1, reason code 3 and cost code 0 set errMsg to
                    // the reason-list message.
                    if (approvalProcessModel.getCode() != 1)
                        errMsg = approvalProcessModel.getMessage();
                    else if (responseApplyReason.getCode() != 1 && responseApplyReason.getCode() != 2)
                        errMsg = responseApplyReason.getMessage();
                    else if (responseCostDataModel.getCode() != 1)
                        errMsg = responseCostDataModel.getMessage();
                }
                // The subscriber receives true whenever all code checks passed, even if some
                // payloads were null and skipped.
                return isSuc;
            }
        }).subscribe(subscriber);
    }

    //加载差旅新增界面的审批流程 (复制申请)、申请详情、事由原因列表和成本中心数据并合并
    public void zipQueryMApplyDetailInfoAndApplyTravelVerify(final Context context, String companyId, String departmentId, String applyId, String userId, Subscriber<Boolean> subscriber) {
        // Same threading as in getApproval: results are observed on the main thread and the
        // request is subscribed on io.
        Observable<BaseResponseModel<ApprovalProcessModel>> ob1 = apiLoginBeta.ApplyTravelVerify(companyId, departmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        MyApprovalDetailsRequest details = new MyApprovalDetailsRequest();
        MyApprovalDetailsRequest.DataBean dataBean = new MyApprovalDetailsRequest.DataBean();
        dataBean.setSource("");
        // The detail request wraps applyId and userId in a data object under the request model,
        // which is then serialized to JSON for getMyTravelApplyDetails.
        dataBean.setApplyID(applyId);
        dataBean.setUserID(userId);
        details.setData(dataBean);

        String json = JsonUtil.toJson(details);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<GetTravelApprovalDetailModel> ob2 = apiApprovalJava.getMyTravelApplyDetails(requestBody).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        // Unlike getApproval, the reason list's companyID comes from the value stored under the
        // CompanyID key in SharedUtil, not from the companyId parameter, so the two can differ.
        jsonObject.addProperty("companyID", SharedUtil.getString(context.getApplicationContext(), "CompanyID"));
        Observable<ResponseApplyReason> ob3 = apiApprovalJava.getTravelReasonList(RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        // Loading is signalled after the requests are built but before zip subscribes to them.
        mvpView.startGetApproval();

        /**
         * 获取成本中心
         */
        Observable<ResponseCostDataModel> ob4 = apiApprovalJava.getCostCenterData(null, 12)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        // Four-way zip under the same rules as getApproval: one combined call, and an error from
        // any source goes to the subscriber's onError without running the function.
        Observable.zip(ob1, ob2, ob3, ob4, new Func4<BaseResponseModel<ApprovalProcessModel>, GetTravelApprovalDetailModel, ResponseApplyReason, ResponseCostDataModel, Boolean>() {

            @Override
            public Boolean call(BaseResponseModel<ApprovalProcessModel> approvalProcessModel, GetTravelApprovalDetailModel responseApplyById, ResponseApplyReason responseApplyReason, ResponseCostDataModel responseCostDataModel) {
                boolean isSuc = true;
                // Success needs code 1 from the approval, detail and cost-center responses and
                // code 1 or 2 from the reason list.
                if (approvalProcessModel.getCode() == 1 && responseApplyById.getCode() == 1 && (responseApplyReason.getCode() == 1 || responseApplyReason.getCode() == 2) && responseCostDataModel.getCode() == 1) {
                    // A null detail payload is reported through getApprovaFail and written to
                    // errMsg, yet isSuc stays true and the other payloads are still delivered, so
                    // the subscriber receives true in that case.
                    if (responseApplyById.getData() != null)
                        mvpView.getApplyInfoSuc(responseApplyById.getData());
                    else {
                        errMsg = responseApplyById.getMessage();
                        mvpView.getApprovaFail(errMsg);
                    }
                    //数据为null时不回调审批流程
                    if (approvalProcessModel.getData() != null)
                        mvpView.getApprovalSucc(approvalProcessModel.getData());
                    mvpView.getApplyReasonSuc(responseApplyReason);
                    if (responseCostDataModel.getData() != null)
                        mvpView.getCostCenterDataSuc(responseCostDataModel.getData());
                } else {
                    isSuc = false;
                    // The first failing source wins, in the order approval, detail, reason list,
                    // cost center; e.g. detail code 0 together with cost code 0 records the detail
                    // message.
                    if (approvalProcessModel.getCode() != 1)
                        errMsg = approvalProcessModel.getMessage();
                    else if (responseApplyById.getCode() != 1)
                        errMsg = responseApplyById.getMessage();
                    else if (responseApplyReason.getCode() != 1 && responseApplyReason.getCode() != 2)
                        errMsg = responseApplyReason.getMessage();
                    else if (responseCostDataModel.getCode() != 1)
                        errMsg = responseCostDataModel.getMessage();
                }
                return isSuc;
            }
        }).subscribe(subscriber);
    }

    /**
     * 选择成本中心
     */
    public void choiceCostCenter(String costTypeId, int handleType, String relevanceList) {
        // Passes its three arguments to choiceCostCenterApply unchanged; code 1 goes to
        // onChoiceCostCenterSuc, and any other code or a transport failure goes to
        // onChoiceCostCenterFailed with the message.
        addSubscription(apiApprovalJava.choiceCostCenterApply(costTypeId, handleType, relevanceList),
                new SubscriberCallBack<>(new ApiCallback<ResponseCostChoiceModel>() {
                    @Override
                    public void onSuccess(ResponseCostChoiceModel model) throws Exception {
                        if (model.getCode() == 1) {
                            mvpView.onChoiceCostCenterSuc(model);
                        } else {
                            mvpView.onChoiceCostCenterFailed(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onChoiceCostCenterFailed(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Session expiry is not forwarded for this request.
                    @Override
                    public void resetLogin() {

                    }
                }));
    }
}
