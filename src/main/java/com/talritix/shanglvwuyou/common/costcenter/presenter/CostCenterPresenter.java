/*
 * Drives the cost-center screens by sending network requests through the inherited API clients,
 * apiTravelOld and apiApprovalJava, and turning each response into calls on the attached
 * CostCenterView. Most methods first tell the view that a request is loading, then register the
 * call with addSubscription and wait for a SubscriberCallBack result. A response code of 1 counts
 * as success; any other code, or a transport failure, goes to the matching failure callback. Every
 * handler uses mvpView, so the view must be attached through the constructor before any request
 * method runs, and onCompleted and resetLogin do nothing in any call.
 */
package com.talritix.shanglvwuyou.common.costcenter.presenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.costcenter.model.RequestCommitCostChooseModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCommitCostModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseJudgeCostModel;
import com.talritix.shanglvwuyou.common.costcenter.view.CostCenterView;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOpenCostJavaModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CostCenterPresenter extends BasePresenter<CostCenterView> {


    /**
     * Attaches the view at construction, so mvpView is set before any request method can call back
     * into it.
     */
    public CostCenterPresenter(CostCenterView view) {
        attachView(view);
    }

    /**
     * Tells the view it is loading right away, then loads cost-center data from the travel API;
     * the answer arrives later through getCostCenterDataSuc or getCostCenterDataFailed.
     */
    public void queryCostCenterData(String SpecialLine, int LineType) {
        mvpView.getCostCenterDataLoading();
        addSubscription(apiTravelOld.getCostCenterData(SpecialLine, LineType), new SubscriberCallBack<>(new ApiCallback<ResponseCostDataModel>() {

            @Override
            public void onSuccess(ResponseCostDataModel model) throws Exception {

                // Only code 1 is success; any other code passes the server message to the view as
                // a failure.
                if (model.getCode() == 1) {
                    mvpView.getCostCenterDataSuc(model);
                } else {
                    mvpView.getCostCenterDataFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure reports only its message; the numeric code is not passed on.
                mvpView.getCostCenterDataFailed(msg);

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
     * The JSON body holds only the list from getUseCostCenters, not the whole request model. Both
     * a non-1 response code and a transport failure reach the view with code 0, so the view cannot
     * use the code to tell them apart.
     */
    public void commitCostCenterChoose(RequestCommitCostChooseModel requestCommitCostChooseModel) {
        mvpView.commitCostCenterLoading();
        addSubscription(apiApprovalJava.commitCostCenterData(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestCommitCostChooseModel.getUseCostCenters()))), new SubscriberCallBack<>(new ApiCallback<ResponseCommitCostModel>() {

            @Override
            public void onSuccess(ResponseCommitCostModel model) throws Exception {

                if (model.getCode() == 1) {
                    mvpView.commitCostCenterSuc(model);
                } else {
                    mvpView.commitCostCenterFailed(0, model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The transport error code is replaced by 0, the same value the non-1 response
                // path sends.
                mvpView.commitCostCenterFailed(0, msg);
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
     * Asks the approval API whether cost centers are enabled for the given request. The view gets
     * true only when code is 1, busCode is 100 and the data flag is set. For example, code 1 with
     * busCode 100 and data false gives false, code 1 with busCode 200 also gives false, and any
     * other code or a transport failure calls queryCostCenterFailed with no message.
     */
    public void queryCostOpen(String requestNum, String requestPay) {
        mvpView.queryCostCenterLoading();
        addSubscription(apiApprovalJava.queryIsOpenCostCenter(requestNum, requestPay), new SubscriberCallBack<>(new ApiCallback<ResponseOpenCostJavaModel>() {

            @Override
            public void onSuccess(ResponseOpenCostJavaModel responseOpenCostModel) {
                if (responseOpenCostModel.getCode() == 1) {
                    // Both conditions must hold; a false result here is still a successful answer,
                    // not a failure.
                    if (responseOpenCostModel.getBusCode() == 100 && responseOpenCostModel.isData()) {
                        mvpView.queryCostCenterSuc(true);
                    } else {
                        mvpView.queryCostCenterSuc(false);
                    }

                } else {
                    mvpView.queryCostCenterFailed();

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryCostCenterFailed();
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
     * Routes results exactly like queryCostCenterData but uses the approval API with an int
     * request type, and it sends no loading callback first, so the view gets no loading signal for
     * this request.
     */
    public void queryCostCenterDatas(String requestNum, int requestPay) {
        addSubscription(apiApprovalJava.getCostCenterData(requestNum,
                requestPay), new SubscriberCallBack<>(new ApiCallback<ResponseCostDataModel>() {

            @Override
            public void onSuccess(ResponseCostDataModel model) throws Exception {

                if (model.getCode() == 1) {
                    mvpView.getCostCenterDataSuc(model);
                } else {
                    mvpView.getCostCenterDataFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getCostCenterDataFailed(msg);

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
     * Passes all five arguments unchanged to the approval API and reports the choices through
     * choiceCostCenterSuc, or the server or transport message through choiceCostCenterFailed.
     */
    public void choiceCostCenter(String costTypeId, int costSetFlag, String relationInfoID, int applyType, String applyID) {
        mvpView.choiceCostCenterLoading();
        addSubscription(apiApprovalJava.choiceCostCenter(costTypeId, costSetFlag, relationInfoID, applyType, applyID), new SubscriberCallBack<>(new ApiCallback<ResponseCostChoiceModel>() {

            @Override
            public void onSuccess(ResponseCostChoiceModel model) throws Exception {

                if (model.getCode() == 1) {
                    mvpView.choiceCostCenterSuc(model);
                } else {
                    mvpView.choiceCostCenterFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.choiceCostCenterFailed(msg);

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
     * Takes a RequestBody that is already built, so the caller is responsible for its content and
     * media type. As on the commit path, failures always reach the view with code 0.
     */
    public void judgeCostCenter(RequestBody costCenterJudgeData) {
        mvpView.judgeCostCenterLoading();
        addSubscription(apiApprovalJava.judgeCostCenter(costCenterJudgeData), new SubscriberCallBack<>(new ApiCallback<ResponseJudgeCostModel>() {

            @Override
            public void onSuccess(ResponseJudgeCostModel model) throws Exception {

                if (model.getCode() == 1) {
                    mvpView.judgeCostCenterSuc(model);
                } else {
                    mvpView.judgeCostCenterFailed(0, model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.judgeCostCenterFailed(0,msg);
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
