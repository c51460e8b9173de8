/*
 * Drives a two-step company account-opening screen. getCompanyBodyInfo fetches data for the
 * current user, and commit sends the filled-in opening form. Each method tells the view it is
 * starting, builds a string-keyed parameter map and subscribes to an apiLogin call. A reply code
 * of 1 goes to the view's success method; any other code, and any transport failure, goes to its
 * failed method. resetLogin and onCompleted do nothing here, so a session-reset signal leaves the
 * view untouched.
 */
package com.talritix.shanglvwuyou.main.presenter;

import android.content.Context;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.RequestCompanyOpenModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseOpenModel;
import com.talritix.shanglvwuyou.main.view.OpenView;

import java.util.HashMap;
import java.util.Map;

public class OpenPresenter extends BasePresenter<OpenView> {

    public OpenPresenter(OpenView openView){
        attachView(openView);
    }

    public void getCompanyBodyInfo(Context ctx){
        mvpView.getCompanyBodyFirst();
        Map<String,Object> map = new HashMap<>();
        // Fixed value sent as paramName. The user ID is read from shared storage under the key
        // "KeyID", using the context the caller passes in.
        map.put("paramName","ZF_QCJE_CompanySubject");
        String userId = SharedUtil.getString(ctx, "KeyID");

        map.put("userID",userId);
        // This map is sent without signing, unlike commit, which passes its map through getSignMap
        // first.
        addSubscription(apiLogin.getCompanyAccountOpen(map),
                new SubscriberCallBack<>(new ApiCallback<ResponseOpenModel>() {
                    @Override
                    public void onSuccess(ResponseOpenModel model) throws Exception {
                        if(model.getCode() == 1){
                            mvpView.getCompanyBodySuc(model);
                        }else {
                            // On a non-1 code this path reports getErrorMsg, while commit reports
                            // getMessage. Whichever field the server fills decides what text the
                            // view sees.
                            mvpView.getCompanyBodyFailed(model.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getCompanyBodyFailed(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));

    }

    public void commit(RequestCompanyOpenModel requestCompanyOpenModel){
        mvpView.commitFirst();
        Map<String,Object> map = new HashMap<>();
        // Keys are the field names the request sends and must keep this exact spelling and case.
        // Each value is copied straight from the form model, including the login password.
        map.put("CompanySubjectID",requestCompanyOpenModel.getCompanySubjectID());
        map.put("CompanySubjectName",requestCompanyOpenModel.getCompanySubjectName());
        map.put("CompanyName",requestCompanyOpenModel.getCompanyName());
        map.put("CompanyCity",requestCompanyOpenModel.getCompanyCity());
        map.put("CompanyIndustry",requestCompanyOpenModel.getCompanyIndustry());
        map.put("LinkManName",requestCompanyOpenModel.getLinkManName());
        map.put("Phone",requestCompanyOpenModel.getPhone());
        map.put("LoginPWD",requestCompanyOpenModel.getLoginPWD());
        map.put("CreditAccount",requestCompanyOpenModel.getCreditAccount());
        map.put("AddUser",requestCompanyOpenModel.getAddUser());
        // getSignMap receives both the assembled map and the model itself, and its result is what
        // apiLogin.commitOpen sends.
        addSubscription(apiLogin.commitOpen(getSignMap(map,requestCompanyOpenModel)),
                new SubscriberCallBack<>(new ApiCallback<ResponseOpenModel>() {
                    @Override
                    public void onSuccess(ResponseOpenModel model) throws Exception {
                        if(model.getCode() == 1){
                            mvpView.commitSuc(model);
                        }else {
                            mvpView.commitFailed(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.commitFailed(msg);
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
