/*
 * Loads the company's department list for a DepartmentListView and submits an audit commit.
 * getDepartmentList reads CompanyID from SharedUtil storage and calls getFirst before the request.
 * It then calls getSuc for code 1, or getFail with error text otherwise. commit does not use the
 * view: it turns the CommitModel into a JSON body and sends it through an ApiStores client on the
 * API_LOGIN base, running on an IO thread and delivering to the caller's Subscriber on the main
 * thread.
 */
package com.talritix.shanglvwuyou.common.passenger.presenter;

import android.content.Context;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.passenger.model.CommitModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.DepartmentListDataModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.StaffCommitSucModel;
import com.talritix.shanglvwuyou.common.passenger.view.DepartmentListView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewWorkerReviewSeconedPresenter extends BasePresenter<DepartmentListView> {

    /**
     * This constructor attaches no view. That fits commit, which reports through its Subscriber,
     * but getDepartmentList calls the view and needs one attached.
     */
    public NewWorkerReviewSeconedPresenter(){
    };

    public NewWorkerReviewSeconedPresenter(DepartmentListView view){
        attachView(view);
    }

    public void getDepartmentList(Context context){
        mvpView.getFirst();
        addSubscription(apiLogin.getDepartmentList(SharedUtil.getString(context,"CompanyID")),new SubscriberCallBack<>(new ApiCallback<DepartmentListDataModel>() {

            @Override
            public void onSuccess(DepartmentListDataModel model) throws Exception {
                if(model.getCode() == 1){
                    mvpView.getSuc(model);
                }else {
                    // Codes other than 1 report the model's getErrorMsg text, while failed calls
                    // report the callback's msg.
                    mvpView.getFail(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void commit(CommitModel commitModel, Subscriber<StaffCommitSucModel> sub){
        // The media type marks the body as UTF-8 JSON, and its field names come from how JsonUtil
        // serialises CommitModel.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(commitModel));
        // This request does not go through addSubscription; it is tied only to the Subscriber
        // passed in.
        RetrofitHelper.create(HttpConfig.API_LOGIN, ApiStores.class)
                .commitAudit(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sub);
    }


}
