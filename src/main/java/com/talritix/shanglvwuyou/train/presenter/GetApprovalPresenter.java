/*
 * Supports the train-ticket booking flow behind GetApprovalView. It fetches the booking and
 * personal service fees, places the order, checks the bound account, reads personal account data,
 * and checks ticket-issue status. Every method registers an apiTrain request through
 * addSubscription with an ApiCallback wrapped in SubscriberCallBack, and forwards results to view
 * methods. Only createTrainOrder and queryBindAccount show a loading state first; the other four
 * report a result without one. Response code 1 is the success signal in most methods.
 * createTrainOrder also inspects busCode, and getOrderSeatResult reads a ticket status instead.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.CreateTrainOrderModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatStatusModel;
import com.talritix.shanglvwuyou.train.view.GetApprovalView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 类描述：获取审批单号
 */
public class GetApprovalPresenter extends BasePresenter<GetApprovalView> {
    public GetApprovalPresenter(GetApprovalView view) {
        attachView(view);
    }

    /**
     * 查询服务费
     */
    public void queryBookService(RequestBody body) {
        // The fee arrives as a String in data and is parsed to a double, so data "15.00" gives
        // queryServiceSuccess(15.0). Inside onSuccess, a non-numeric string throws
        // NumberFormatException, null data throws NullPointerException from parseDouble, and a
        // non-String object throws ClassCastException.
        addSubscription(apiTrain.queryBookServiceFee(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.queryServiceSuccess(Double.parseDouble((String) (model.getData())));
                } else {
                    mvpView.queryServiceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryServiceFailed(msg);
            }

            // onCompleted and resetLogin are empty throughout this class, so the view sees only
            // the success, failure and seat-status calls.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * 查询服务费
     */
    public void queryPersonalService(RequestBody body) {
        // Uses the same String-to-double parsing and the same exceptions as queryBookService, but
        // calls the personal service fee endpoint and the queryPersonalService view methods.
        addSubscription(apiTrain.queryPersonalServiceFee(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.queryPersonalServiceSuccess(Double.parseDouble((String) (model.getData())));
                } else {
                    mvpView.queryPersonalServiceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryPersonalServiceFailed(msg);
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
     * 火车票下单
     */


    public void createTrainOrder(RequestBody body) {
        mvpView.createTrainOrderLoading();
        addSubscription(apiTrain.createTrainOrder(body), new SubscriberCallBack<>(new ApiCallback<CreateTrainOrderModel>() {
            @Override
            public void onSuccess(CreateTrainOrderModel model) {
                // Code 1 alone is not enough: busCode 1001 or 1002 still goes to
                // createTrainOrderFail along with the model. Code 1 with busCode 1002 gives
                // createTrainOrderFail(model, 1002, message), while code 1 with busCode 0 gives
                // createTrainOrderSuccess(model).
                if (model.getCode() == 1) {
                    if (model.getBusCode()== 1001||model.getBusCode() == 1002){
                        mvpView.createTrainOrderFail(model,model.getBusCode(), model.getMessage());
                    }else {
                        mvpView.createTrainOrderSuccess(model);
                    }
                } else {
                    mvpView.createTrainOrderFail(model,model.getBusCode(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // No response model exists here, so the view receives null and busCode -1. It must
                // not read the model when busCode is -1 from this path.
                mvpView.createTrainOrderFail(null,-1, msg);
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
     * Calls the same bound-account endpoint as QueryBindAccountPresenter, with the result reported
     * through querySuccess and queryFailed.
     */
    public void queryBindAccount(@Body RequestBody body) {
        mvpView.queryLoading();
        addSubscription(apiTrain.queryBindAccount(body), new SubscriberCallBack<>(new ApiCallback<QueryBindModel>() {
            @Override
            public void onSuccess(QueryBindModel model) {
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
                    mvpView.queryFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryFailed(msg);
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
     * 个人帐号信息查询
     */
    public void queryPersonalAccount(@Body RequestBody body) {
        // No loading call comes before this query. Its result reaches queryAllSuccess or
        // queryAllFailed.
        addSubscription(apiTrain.queryPersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<PersonAccountModel>() {
            @Override
            public void onSuccess(PersonAccountModel model) {
                if (model.getCode() == 1) {
                    mvpView.queryAllSuccess(model);
                } else {
                    mvpView.queryAllFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryAllFailed(msg);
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
     * 查询出票结果
     */
    public void getOrderSeatResult(String orderID) {
        addSubscription(apiTrain.getOrderSeatResult(orderID), new SubscriberCallBack<>(new ApiCallback<TrainSeatStatusModel>() {
            @Override
            public void onSuccess(TrainSeatStatusModel model) {
                // Here status 1 means success, whereas ChangeSignCreateOrderPresenter checks for
                // 11. Status 0 stays pending, 99 fails with the failure remark, and any other
                // value calls nothing on the view.
                if (model.getTicketStatusID()==1){
                    mvpView.querySeatSuccess();
                }else if (model.getTicketStatusID()==0){
                    mvpView.querySeatLoading();
                }else if (model.getTicketStatusID()==99){
                    mvpView.querySeatFailed(model.getFailRemark());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed status request is reported as still pending, not as an error.
                mvpView.querySeatLoading();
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
