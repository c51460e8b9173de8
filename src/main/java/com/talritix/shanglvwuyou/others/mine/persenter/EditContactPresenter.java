/*
 * Drives contact editing through four requests: load detail, delete, add and update. Each request
 * shows a loading state on the attached EditContactView, subscribes through addSubscription, and
 * maps the reply to the success or failed callback named for that request. All four treat reply
 * code 1 as success, and onFailure always forwards its msg to the matching failed callback.
 * onCompleted and resetLogin are empty in every request, so completion and a re-login signal
 * produce no view call.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import android.text.TextUtils;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonContactDetailModel;
import com.talritix.shanglvwuyou.others.mine.model.TicketAddModel;
import com.talritix.shanglvwuyou.others.mine.view.EditContactView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class EditContactPresenter extends BasePresenter<EditContactView> {
    public EditContactPresenter(EditContactView view) {
        attachView(view);
    }
    /**
     * The request body is passed through unchanged. For a code other than 1, the failure text
     * prefers getErrorMsg and falls back to getMessage when TextUtils reports the former empty;
     * for example, code 0 with an empty ErrorMsg reports getMessage.
     */
    public void queryPersonDetail(@Body RequestBody requestBody){
        mvpView.queryPersonDetailLoading();
        addSubscription(apiLogin.queryPersonalContactDetail(requestBody), new SubscriberCallBack<>(new ApiCallback<PersonContactDetailModel>() {
            @Override
            public void onSuccess(PersonContactDetailModel contactDetailModel) {
                if(contactDetailModel.getCode() == 1){
                    mvpView.queryPersonDetailSuccess(contactDetailModel);
                }else {
                    if(!TextUtils.isEmpty(contactDetailModel.getErrorMsg())){
                        mvpView.queryPersonDetailFailed(contactDetailModel.getErrorMsg());
                    }else {
                        mvpView.queryPersonDetailFailed(contactDetailModel.getMessage());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryPersonDetailFailed(msg);
            }

            @Override
            public void resetLogin() {

            }
        }));
    }
    /**
     * The four strings go positionally to deleteTicketPerson, so their order must match that call.
     * Unlike queryPersonDetail, a code other than 1 passes getErrMsg directly with no fallback, so
     * an empty message reaches deletePersonFailed unchanged.
     */
    public void deletePerson(String UserID,String CompanyID,String KeyID,String ModifyUser){
        mvpView.deletePersonLoading();
        addSubscription(apiLogin.deleteTicketPerson(UserID, CompanyID, KeyID, ModifyUser), new SubscriberCallBack<>(new ApiCallback<TicketAddModel>() {
            @Override
            public void onSuccess(TicketAddModel model) {
                if (model.getCode() == 1) {
                    mvpView.deletePersonSuccess();

                } else {
                    mvpView.deletePersonFailed(model.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.deletePersonFailed(msg);
            }

            @Override
            public void resetLogin() {

            }
        }));
    }
    /**
     * The caller supplies a ready-made request body. Success passes no data to the view, and a
     * code other than 1 reports getErrMsg with no fallback.
     */
    public void addPerson(RequestBody requestBody){
        mvpView.addPersonLoading();
        addSubscription(apiLogin.addTicketPerson(requestBody), new SubscriberCallBack<>(new ApiCallback<TicketAddModel>() {
            @Override
            public void onSuccess(TicketAddModel model) {
                if (model.getCode() == 1) {
                    mvpView.addPersonSuccess();

                } else {
                    mvpView.addPersonFailed(model.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.addPersonFailed(msg);
            }

            @Override
            public void resetLogin() {

            }
        }));
    }
    /**
     * This follows the same pattern as addPerson, against updateTicketPerson. A transport failure
     * and a server rejection both end in updatePersonFailed: the first with the callback's msg,
     * the second with the reply's getErrMsg.
     */
    public void updatePerson(RequestBody requestBody){
        mvpView.updatePersonLoading();
        addSubscription(apiLogin.updateTicketPerson(requestBody), new SubscriberCallBack<>(new ApiCallback<TicketAddModel>() {
            @Override
            public void onSuccess(TicketAddModel model) {
                if (model.getCode() == 1) {
                    mvpView.updatePersonSuccess();

                } else {
                    mvpView.updatePersonFailed(model.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updatePersonFailed(msg);
            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
