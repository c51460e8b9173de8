/*
 * Loads a rebooking order's details, cancels the order, or confirms the change, and forwards each
 * result to ChangeSignOrderDetailView. Every method first shows its own loading state, then
 * registers the request through addSubscription with an ApiCallback wrapped in SubscriberCallBack.
 * Success requires response code 1. For any other code, only the server message goes to the
 * failure method, and onFailure passes only its message. The three methods share nothing except
 * the attached view.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.TrainChangeSignOrderDetailModel;
import com.talritix.shanglvwuyou.train.view.ChangeSignOrderDetailView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 类描述：改签订单详情
 */
public class ChangeSignOrderDetailPresenter extends BasePresenter<ChangeSignOrderDetailView> {
    public ChangeSignOrderDetailPresenter(ChangeSignOrderDetailView planeTicketOrderListView) {
        attachView(planeTicketOrderListView);
    }
    /**
     * 查询改签订单详情
     */
    public void getChangeOrderDetails(@Body RequestBody body) {
        mvpView.queryChangeSignOrderDetailLoading();
        addSubscription(apiTrain.getChangeOrderDetails(body), new SubscriberCallBack<>(new ApiCallback<TrainChangeSignOrderDetailModel>() {
            @Override
            public void onSuccess(TrainChangeSignOrderDetailModel model) {
                // A code-1 reply with null data is treated as a failure. This means
                // queryChangeSignOrderDetailSuccess is only reached when getData() is non-null,
                // and in the failure case the view gets only the server message.
                if (model.getCode() == 1&&model.getData()!=null) {
                    mvpView.queryChangeSignOrderDetailSuccess(model);
                } else {
                    mvpView.queryChangeSignOrderDetailFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure code is dropped, and only msg reaches the view.
                mvpView.queryChangeSignOrderDetailFailed(msg);
            }

            // Empty onCompleted and resetLogin leave it to the success and failure calls to end
            // the loading state.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }


    /**
     * Cancels a rebooking order through apiTrain.ChangeOrderCancel. Only code 1 counts as success,
     * and in that case the whole BaseResponseModel is passed to cancelChangeOrderSuccess.
     */
    public void cancelChangeOrder(@Body RequestBody body) {
        mvpView.cancelChangeOrderLoading();
        addSubscription(apiTrain.ChangeOrderCancel(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.cancelChangeOrderSuccess(model);
                } else {
                    mvpView.cancelChangeOrderFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelChangeOrderFailed(msg);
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
     * Confirms a rebooking change. Unlike the other two methods, it gets its service from
     * RetrofitHelper.createTrain with ApiStores.API_SERVER_URL_TRAIN instead of the apiTrain
     * field. Changes to how apiTrain is set up therefore do not reach this call.
     */
    public void ConfirmTheChange(@Body RequestBody body) {
        mvpView.confirmChangeLoading();
        addSubscription(RetrofitHelper.createTrain(ApiStores.API_SERVER_URL_TRAIN, ApiStores.class).ConfirmTheChange(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.confirmChangeSuccess(model);
                } else {
                    mvpView.confirmChangeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.confirmChangeFailed(msg);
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
