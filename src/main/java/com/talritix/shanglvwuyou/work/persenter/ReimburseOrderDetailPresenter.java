/*
 * Drives the reimbursement order detail screen through two requests that share the attached view.
 * Each public method first notifies the view, then hands an apiTravelOld call and a callback to
 * addSubscription. A response with code 1 goes to the view's success method. Any other code goes
 * to the failure method with the server's error message, and so does a transport failure, with its
 * message text. The completion and re-login hooks do nothing, so the view's success and failure
 * methods are the only places that end a request.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.basiclib.common.model.BaseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.ResponseReimburseOrderDetail;
import com.talritix.shanglvwuyou.work.view.ReimburseOrderDetailView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class ReimburseOrderDetailPresenter extends
    BasePresenter<ReimburseOrderDetailView> {

  public ReimburseOrderDetailPresenter(ReimburseOrderDetailView mvpView) {
    // The request methods call mvpView directly and rely on the view attached here.
    attachView(mvpView);
  }

  public void getReimburseOrderDetail(@Body RequestBody body) {
    // Notified before the request is queued, so the view hears of the start before either result
    // callback can reach it.
    mvpView.getReimburseOrderDetailFirst();
    addSubscription(apiTravelOld.getReimburseOrderDetail(body),
        new SubscriberCallBack<>(new ApiCallback<ResponseReimburseOrderDetail>() {
          @Override
          public void onSuccess(ResponseReimburseOrderDetail model) throws Exception {
            // Only code 1 counts as success; any other value, such as 0, sends getErrorMsg to the
            // failure method instead.
            if (model.getCode() == 1) {
              mvpView.getReimburseOrderDetailSuc(model);
            } else {
              mvpView.getReimburseOrderDetailFail(model.getErrorMsg());
            }
          }

          @Override
          public void onFailure(int code, String msg) {
            mvpView.getReimburseOrderDetailFail(msg);
          }

          @Override
          public void onCompleted() {

          }

          @Override
          public void resetLogin() {

          }
        }));

  }

  public void updateReimbursementStatusByFinance(@Body RequestBody body) {
    // Mirrors the detail request: confirmLoading first, then confirmSuccess on code 1 or
    // confirmFailed with a message.
    mvpView.confirmLoading();
    addSubscription(apiTravelOld.updateReimbursementStatusByFinance(body),
        new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
          @Override
          public void onSuccess(BaseModel model) throws Exception {
            if (model.getCode() == 1) {
              mvpView.confirmSuccess();
            } else {
              mvpView.confirmFailed(model.getErrorMsg());
            }
          }

          @Override
          public void onFailure(int code, String msg) {
            mvpView.confirmFailed(msg);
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
