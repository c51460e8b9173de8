/*
 * Queries the records available for linking to a reimbursement, sending the caller's body to
 * apiTravelOld. Code 1 passes the model to querySuccess; any other code, or a transport failure,
 * passes a message to queryFailed.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.GetReimbursementApplyModel;
import com.talritix.shanglvwuyou.work.view.SelectCorrelationView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class SelectCorrelationPresenter extends BasePresenter<SelectCorrelationView> {

  public SelectCorrelationPresenter(SelectCorrelationView mvpView) {
    attachView(mvpView);
  }

  /**
   * No loading callback runs before this request, so the view hears only querySuccess or
   * queryFailed. Any progress display must be started by the caller.
   */
  public void queryCorrelationList(@Body RequestBody body){
    addSubscription(apiTravelOld.correlationLoadingByReimbursement(body),
        new SubscriberCallBack<>(new ApiCallback<GetReimbursementApplyModel>() {
          @Override
          public void onSuccess(GetReimbursementApplyModel model) {
            if (model.getCode()==1){
              mvpView.querySuccess(model);
            }else{
              // Covers a response that arrived with a non-1 code; onFailure covers requests that
              // produced no response model.
              mvpView.queryFailed(model.getErrorMsg());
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
}
