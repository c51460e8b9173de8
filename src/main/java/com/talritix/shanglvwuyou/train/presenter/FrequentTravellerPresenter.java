/*
 * Manages frequent-traveller data and the linked personal account for QueryFrequentTravellerView.
 * It refreshes and queries travellers, checks the bound account, reads personal account details,
 * and saves or updates account data. Each method shows a loading state and then registers an
 * apiTrain request through addSubscription, using an ApiCallback wrapped in SubscriberCallBack.
 * Response code 1 leads to a success call and any other code to a failure call. The four read
 * methods share queryLoading, and saveCheckAccount and updatePersonalAccount share updateLoading,
 * so the loading call alone does not tell the view which request started. The class declares no
 * fields; results reach the caller only through the attached view.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.LogUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.model.FrequentTravellerModel;
import com.talritix.shanglvwuyou.train.model.RefreshResponseModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.view.QueryFrequentTravellerView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 类描述：常用旅客
 */
public class FrequentTravellerPresenter extends BasePresenter<QueryFrequentTravellerView> {
    public FrequentTravellerPresenter(QueryFrequentTravellerView view) {
        attachView(view);
    }

    /**
     * Refreshes the traveller list. refreshFailed receives server rejections with their busCode
     * and onFailure results with busCode 0, through the same method.
     */
    public void refreshFrequentTraveller(@Body RequestBody body) {
        mvpView.queryLoading();
        addSubscription(apiTrain.refreshFrequentTraveller(body), new SubscriberCallBack<>(new ApiCallback<RefreshResponseModel>() {
            @Override
            public void onSuccess(RefreshResponseModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.refreshSuccess(model);
                } else {
                    mvpView.refreshFailed(model.getBusCode(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int busCode, String msg) {
                // The value passed in busCode is ignored, and 0 is sent to the view in every
                // onFailure case.
                mvpView.refreshFailed(0, msg);
            }

            // onCompleted and resetLogin are empty in every callback of this class, so only the
            // success and failure calls end a loading state.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }


    /**
     * 查询绑定账号
     */
    public void queryBindAccount(@Body RequestBody body) {
        // The same bound-account endpoint is also used by QueryBindAccountPresenter and
        // GetApprovalPresenter. Here the result is reported through queryBindSuccess and
        // queryBindFailed.
        mvpView.queryLoading();
        addSubscription(apiTrain.queryBindAccount(body), new SubscriberCallBack<>(new ApiCallback<QueryBindModel>() {
            @Override
            public void onSuccess(QueryBindModel model) {
                if (model.getCode() == 1) {
                    mvpView.queryBindSuccess(model);
                } else {
                    mvpView.queryBindFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryBindFailed(msg);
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
        // On code 1 the full PersonAccountModel goes to query12306AccountSuccess. Otherwise only
        // the message goes to query12306AccountFailed.
        mvpView.queryLoading();
        addSubscription(apiTrain.queryPersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<PersonAccountModel>() {
            @Override
            public void onSuccess(PersonAccountModel model) {
                if (model.getCode() == 1) {
                    mvpView.query12306AccountSuccess(model);
                } else {
                    mvpView.query12306AccountFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.query12306AccountFailed(msg);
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
     * Unlike the other methods, it takes the account as a plain String instead of a RequestBody
     * and passes it straight to apiTrain.queryFrequentTraveller.
     */
    public void queryFrequentTraveller(String account) {
        mvpView.queryLoading();
        addSubscription(apiTrain.queryFrequentTraveller(account), new SubscriberCallBack<>(new ApiCallback<FrequentTravellerModel>() {
            @Override
            public void onSuccess(FrequentTravellerModel model) throws Exception {
                if (model.getCode() == 1) {
                    // Both branches log busCode, message and data under the "jdoe" tag before
                    // notifying the view.
                    LogUtil.d("jdoe", "查询常旅客成功：" + model.getBusCode() + model.getMessage() + model.getData().toString());
                    mvpView.queryTravellerSuccess(model);
                } else {
                    LogUtil.d("jdoe", "查询常旅客失败：" + model.getBusCode() + model.getMessage() + model.getData());
                    mvpView.queryTravellerFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryTravellerFailed(msg);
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
     * 绑定账号
     */
    public void saveCheckAccount(@Body RequestBody body) {
        mvpView.updateLoading();
        addSubscription(apiTrain.saveCheckAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.saveCheckAccountSuccess();
                } else {
                    // On rejection, the view receives the server code, busCode, the data field
                    // cast to String, and the message. A null data value passes the cast as null,
                    // but any non-String object throws ClassCastException inside onSuccess.
                    mvpView.saveCheckAccountFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // onFailure sends fixed values: code 0, busCode -1 and an empty data string. Any
                // failure therefore reaches saveCheckAccountFailed(0, -1, "", msg).
                mvpView.saveCheckAccountFailed(0, -1, "", msg);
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
     * 更新个人12306账号信息
     */
    public void updatePersonalAccount(@Body RequestBody body) {
        mvpView.updateLoading();
        addSubscription(apiTrain.updatePersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.updateSuccess();
                } else {
                    // Uses the same four-value failure shape as saveCheckAccount, so updateFailed
                    // and saveCheckAccountFailed receive arguments in the same order and form.
                    mvpView.updateFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateFailed(0, -1, "", msg);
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
