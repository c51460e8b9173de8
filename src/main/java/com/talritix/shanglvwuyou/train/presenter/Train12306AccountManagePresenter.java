/*
 * Drives the view for managing 12306-named train accounts by sending account requests and
 * reporting their outcome. Each public method first tells the view a request is starting, then
 * posts the caller's request body through apiTrain and registers the subscription with
 * addSubscription. A reply with code 1 goes to the view's success callback. Any other code, or a
 * transport failure, goes to the matching failed callback. The presenter holds no state of its own
 * beyond the view attached in the constructor.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.view.Train12306AccountManageView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class Train12306AccountManagePresenter extends BasePresenter<Train12306AccountManageView>{
    /**
     * The view handed to attachView here is the one every callback below reports to, so it must
     * accept loading calls as soon as any method runs.
     */
    public Train12306AccountManagePresenter(Train12306AccountManageView mvpView) {
        attachView(mvpView);
    }

    /**
     * Code 1 passes the whole QueryBindModel on; for any other code, only the server message
     * reaches queryBindFailed.
     */
    public void queryBindAccount(@Body RequestBody body){
        mvpView.queryLoading();
        addSubscription(apiTrain.queryBindAccount(body), new SubscriberCallBack<>(new ApiCallback<QueryBindModel>() {
            @Override
            public void onSuccess(QueryBindModel model) {
                if (model.getCode() == 1){
                    mvpView.queryBindSuccess(model);
                } else {
                    mvpView.queryBindFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryBindFailed(msg);
            }

            // Completion does nothing here, so the view has to end its loading state inside the
            // success or failed callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Uses the same queryLoading call as queryBindAccount, but reports through the
     * query12306Account callbacks, so the view can tell the two lookups apart.
     */
    public void queryPersonalAccount(@Body RequestBody body){
        mvpView.queryLoading();
        addSubscription(apiTrain.queryPersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<PersonAccountModel>() {
            @Override
            public void onSuccess(PersonAccountModel model) {
                if (model.getCode() == 1){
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
     * Adds an account through the same updatePersonalAccount endpoint that updatePersonalAccount
     * below uses, but it shows queryLoading and reports through addSuccess and addFailed instead.
     */
    public void add12306Account(@Body RequestBody body){
        mvpView.queryLoading();
        addSubscription(apiTrain.updatePersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.addSuccess();
                } else {
                    // Passes the code, business code, data and message. Data is cast to String, so
                    // a failed add must carry a String or null in data, or the cast throws
                    // ClassCastException.
                    mvpView.addFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure has no response to read, so it reports code 0, business code
                // -1 and empty data with the error text; e.g. a timeout arrives as addFailed(0,
                // -1, "", msg).
                mvpView.addFailed(0, -1, "", msg);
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
     * Follows the same failure shape as add12306Account: server failures carry the response
     * fields, and transport failures carry 0, -1 and an empty string.
     */
    public void saveCheckAccount(@Body RequestBody body){
        mvpView.queryLoading();
        addSubscription(apiTrain.saveCheckAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.saveCheckAccountSuccess();
                } else {
                    mvpView.saveCheckAccountFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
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
     * Unlike the other methods this one shows updateLoading. It does not send isAdd; the callback
     * captures it and hands it back to updateSuccess once the server answers with code 1.
     */
    public void updatePersonalAccount(boolean isAdd, @Body RequestBody body){
        mvpView.updateLoading();
        addSubscription(apiTrain.updatePersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.updateSuccess(isAdd);
                } else {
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
