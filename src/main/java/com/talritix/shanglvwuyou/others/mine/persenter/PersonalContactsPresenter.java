/*
 * Loads the full personal contacts list through apiLogin and reports the result to the attached
 * view: queryLoading comes first, then either querySuccess or queryError.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import android.text.TextUtils;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonContactListModel;
import com.talritix.shanglvwuyou.others.mine.view.PersonalContactsView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class PersonalContactsPresenter  extends BasePresenter<PersonalContactsView> {
    public PersonalContactsPresenter(PersonalContactsView view){
        attachView(view);
    }
    public  void queryPersonalContacts(@Body RequestBody body){
        mvpView.queryLoading();
        addSubscription(apiLogin.queryAllPersonalContacts(body), new SubscriberCallBack<>(new ApiCallback<PersonContactListModel>() {
            @Override
            public void onSuccess(PersonContactListModel model) {
                // Only code 1 is success. On any other code the view gets errorMsg when it is
                // non-empty, or the general message otherwise. TextUtils.isEmpty treats null and
                // "" alike, so both fall back to getMessage.
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        mvpView.queryError(model.getErrorMsg());
                    } else {
                        mvpView.queryError(model.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures bypass the model and pass the callback's own message.
                mvpView.queryError(msg);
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
