/*
 * Requests one page from getNewWorker for the current company and hands the result to
 * NewWorkerView. The company ID is read from the CompanyID value in SharedUtil storage, and
 * pageIndex and pageSize are passed on unchanged. Code 1 sends the model to getSuc, and any other
 * code or a failed call ends in getFail, which gets no message.
 */
package com.talritix.shanglvwuyou.common.passenger.presenter;

import android.content.Context;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.passenger.model.resp.NewWorkerReviewModel;
import com.talritix.shanglvwuyou.common.passenger.view.NewWorkerView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

public class NewWorkerReviewPresenter extends BasePresenter<NewWorkerView> {

    public NewWorkerReviewPresenter(NewWorkerView view){
        attachView(view);
    }

    public void getNewWorkerReview(Context context,int pageIndex,int pageSize){
        addSubscription(apiUser.getNewWorker(SharedUtil.getString(context,"CompanyID"),pageIndex,pageSize),new SubscriberCallBack<>(new ApiCallback<NewWorkerReviewModel>() {
            @Override
            public void onSuccess(NewWorkerReviewModel model) throws Exception {
                if(model.getCode() == 1){
                    mvpView.getSuc(model);
                }else {
                    mvpView.getFail();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getFail();
            }

            @Override
            public void onCompleted() {

            }

            // Login resets get an empty handler here, so the view is not told, unlike in the
            // ticket presenter.
            @Override
            public void resetLogin() {

            }
        }));
    }

}
