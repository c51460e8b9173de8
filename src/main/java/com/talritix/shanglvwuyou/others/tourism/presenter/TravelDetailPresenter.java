/*
 * Fetches the detail of one travel item and reports it to the attached view. loadTravelDetail puts
 * the view in its loading state, then hands the request and a callback to addSubscription. A reply
 * with code 1 goes to loadTravelDetailSuccess, any other code or a transport failure goes to
 * loadTravelDetailFail, and a login-reset signal goes to the view's resetLogin.
 */
package com.talritix.shanglvwuyou.others.tourism.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.tourism.model.TravelDetailModel;
import com.talritix.shanglvwuyou.others.tourism.view.TravelDetailView;

public class TravelDetailPresenter  extends BasePresenter<TravelDetailView> {

    public TravelDetailPresenter(TravelDetailView mvpView) {
        attachView(mvpView);
    }

    /**
     * The three strings are passed unchanged, in this order, to apiTravel.loadTravelDetail.
     */
    public void loadTravelDetail( String whoCall, String category,String contentKey) {
        mvpView.loadTravelDetailLoading();
        addSubscription(apiTravel.loadTravelDetail(whoCall, category,contentKey),
                new SubscriberCallBack(new ApiCallback<TravelDetailModel>() {
            @Override
            public void onSuccess(TravelDetailModel model) {
                if (model.getCode()==1){
                    mvpView.loadTravelDetailSuccess(model);
                }else{
                    mvpView.loadTravelDetailFail(model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadTravelDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
