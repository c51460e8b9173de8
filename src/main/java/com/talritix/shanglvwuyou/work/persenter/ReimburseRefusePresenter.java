/*
 * Sends the audit and revocation requests for a reimbursement and reports them through one
 * attached view. Both methods call loading first, then send the body through apiTravelOld. Code 1
 * passes the whole response to success; any other code, or a transport failure, passes a message
 * to failed. Because both requests share these view methods, the view handles their outcomes the
 * same way unless it tracks which one it started.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.basiclib.common.model.BaseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.view.ReimburseRefuseView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class ReimburseRefusePresenter extends BasePresenter<ReimburseRefuseView> {

  public ReimburseRefusePresenter(ReimburseRefuseView mvpView) {
    attachView(mvpView);
  }

  /**
   * The body is passed through unchanged, so the caller builds the audit payload.
   */
  public void reimbursementAuditApply(@Body RequestBody body){
    mvpView.loading();
    addSubscription(apiTravelOld.reimbursementAuditApply(body),
        new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
          @Override
          public void onSuccess(BaseModel model) {
            // Success passes the full model, not just a flag, so the view can read its fields.
            if (model.getCode()==1){
              mvpView.success(model);
            }else{
              mvpView.failed(model.getErrorMsg());
            }
          }

          @Override
          public void onFailure(int code, String msg) {
            mvpView.failed(msg);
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
   * Follows the same loading, success and failed sequence as the audit request, only with the
   * revocation endpoint.
   */
  public void revocationReimbursementApply(@Body RequestBody body){
    mvpView.loading();
    addSubscription(apiTravelOld.revocationReimbursementApply(body),
        new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
          @Override
          public void onSuccess(BaseModel model) {
            if (model.getCode()==1){
              mvpView.success(model);
            }else{
              mvpView.failed(model.getErrorMsg());
            }
          }

          @Override
          public void onFailure(int code, String msg) {
            mvpView.failed(msg);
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
