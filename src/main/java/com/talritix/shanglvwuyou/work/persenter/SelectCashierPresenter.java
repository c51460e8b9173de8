/*
 * Loads a staff list for choosing a cashier, through the user API. The request calls queryLoading
 * first. Code 1 passes the model to querySuccess; any other code, or a transport failure, passes a
 * message to queryFailed.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.StaffListModel;
import com.talritix.shanglvwuyou.work.view.SelectCashierView;

import java.util.Map;

public class SelectCashierPresenter extends BasePresenter<SelectCashierView> {

  public SelectCashierPresenter(SelectCashierView mvpView) {
    attachView(mvpView);
  }

  /**
   * The query parameters in maps are sent unchanged, so the caller sets any filtering.
   */
  public void queryStaffList(Map<String,Object> maps){
    mvpView.queryLoading();
    addSubscription(apiUser.queryStaffList(maps),
        new SubscriberCallBack<>(new ApiCallback<StaffListModel>() {
          @Override
          public void onSuccess(StaffListModel model){
            if (model.getCode()==1){
              mvpView.querySuccess(model);
            }else{
              // Failure text here comes from getMessage on the model, not from getErrorMsg as in
              // the other presenters.
              mvpView.queryFailed(model.getMessage());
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
