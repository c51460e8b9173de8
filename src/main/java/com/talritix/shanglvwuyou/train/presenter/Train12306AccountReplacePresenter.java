/*
 * Runs the requests behind the replace-account view: loading the personal account, updating it,
 * and two save-check calls. Each method shows a loading state on the view, sends the caller's
 * request body through apiTrain and tracks the subscription with addSubscription. Response code 1
 * counts as success. Anything else, or a transport failure, goes to the paired failed callback.
 * Only queryPersonalAccount uses queryLoading; the three write methods share updateLoading.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.view.Train12306AccountReplaceView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class Train12306AccountReplacePresenter extends BasePresenter<Train12306AccountReplaceView> {
    public Train12306AccountReplacePresenter(Train12306AccountReplaceView mvpView) {
        attachView(mvpView);
    }

    /**
     * Code 1 hands the full PersonAccountModel to querySuccess; otherwise only the message text
     * goes to queryFailed.
     */
    public void queryPersonalAccount(@Body RequestBody body){
        mvpView.queryLoading();
        addSubscription(apiTrain.queryPersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<PersonAccountModel>() {
            @Override
            public void onSuccess(PersonAccountModel model) {
                if (model.getCode() == 1){
                    mvpView.querySuccess(model);
                } else {
                    mvpView.queryFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryFailed(msg);
            }

            // Completion triggers nothing, so the view must clear its loading state in the success
            // or failed callbacks.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * isAdd is not part of the request; it is captured by the callback and returned through
     * updateSuccess when the reply has code 1.
     */
    public void updatePersonalAccount(boolean isAdd, @Body RequestBody body){
        mvpView.updateLoading();
        addSubscription(apiTrain.updatePersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.updateSuccess(isAdd);
                } else {
                    // Data is cast to String, so a failed reply must carry a String or null in
                    // data, or the callback throws ClassCastException.
                    mvpView.updateFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // With no response to read, the failure reports code 0, business code -1 and empty
                // data alongside the transport message.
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

    /**
     * saveCheckAccount and saveCheckAddAccount post to the same saveCheckAccount endpoint. They
     * differ only in which view callbacks receive the outcome, so the view learns the result
     * through the pair that matches the method it called.
     */
    public void saveCheckAccount(@Body RequestBody body){
        mvpView.updateLoading();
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

    public void saveCheckAddAccount(@Body RequestBody body){
        mvpView.updateLoading();
        addSubscription(apiTrain.saveCheckAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.saveCheckAddAccountSuccess();
                } else {
                    // The same String cast applies here: a non-String data value on a failed reply
                    // throws ClassCastException.
                    mvpView.saveCheckAddAccountFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.saveCheckAddAccountFailed(0, -1, "", msg);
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
