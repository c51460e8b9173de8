/*
 * Loads the list of reasons for exceeding a standard for one business category and passes it to a
 * GetStandardReasonView. It calls onStartGet first, then onGetSuccess with the reply data when the
 * code is 1, or onGetFail with the reply or transport message.
 */
package com.talritix.shanglvwuyou.common.approval.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.approval.model.response.StandardReasonresponse;
import com.talritix.shanglvwuyou.common.approval.view.GetStandardReasonView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import java.util.List;

public class GetStandardReasonPresenter  extends BasePresenter<GetStandardReasonView> {
    public GetStandardReasonPresenter(GetStandardReasonView mvpView) {
        attachView(mvpView);
    }
    public void getExceedStandardReasonList(int affiliationBusiness) {
        mvpView.onStartGet();
        // Goes through apiLoginBeta rather than the apiJava client used by the other presenters
        // here, and passes affiliationBusiness on unchanged.
        addSubscription(apiLoginBeta.getExceedStandardReasonList(affiliationBusiness),
                new SubscriberCallBack<BaseResponseModel<List<StandardReasonresponse>>>(new ApiCallback<BaseResponseModel<List<StandardReasonresponse>>>() {
                            @Override
                            public void onSuccess(BaseResponseModel<List<StandardReasonresponse>> model) throws Exception {
                               if(model.getCode() == 1){
                                   // The data is passed on without a null or empty check, so the
                                   // view must handle both.
                                   mvpView.onGetSuccess(model.getData());
                               }else {
                                   mvpView.onGetFail(model.getMessage());
                               }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                mvpView.onGetFail(msg);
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
