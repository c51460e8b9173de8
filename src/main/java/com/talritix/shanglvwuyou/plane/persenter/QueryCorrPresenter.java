/*
 * Queries the travel approvals ("correlations") that match a trip and checks ("verifies") a
 * request against the server, reporting each result to the view. QueryCorr and verify share one
 * shape. Each serialises a QureyCorrRequest to JSON, tells the view it has started, then sends a
 * code-1 response to the success method. Any other code, or a transport failure, goes to the
 * failure method as a message. filterData narrows a loaded CorrlationModel to enterprise-paid
 * entries, and QureyCorrRequest is the request body both calls use.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.CorrlationModel;
import com.talritix.shanglvwuyou.plane.view.QueryCorrView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QueryCorrPresenter  extends BasePresenter<QueryCorrView> {

    public QueryCorrPresenter(QueryCorrView view) {
        attachView(view);

    }
    /**
     * Calls onCorrLoading first, then onCorrSuccess with the whole model or onCorrFail with a
     * message; filterData can be applied to the model afterwards.
     */
    public  void QueryCorr(QureyCorrRequest request){
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(request));
        mvpView.onCorrLoading();
        // onCompleted and resetLogin below are empty, so a login reset on this call is not passed
        // on to the view.
        addSubscription(apiLoginBeta.CorrelationLoading(body), new SubscriberCallBack<>(new ApiCallback<CorrlationModel>() {
            @Override
            public void onSuccess(CorrlationModel model) {
                if(model.getCode()==1){
                    mvpView.onCorrSuccess(model);
                }else{
                    mvpView.onCorrFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onCorrFail(msg);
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
     * Sends the same request object as QueryCorr to a different endpoint; the reply wraps a
     * Boolean, and the whole model is passed to onVerifySuccess.
     */
    public  void verify(QureyCorrRequest request){
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(request));
        mvpView.onVerify();
        // Only a code of 1 counts as success; the Boolean inside the reply is not read here, so
        // the view must inspect it.
        addSubscription(apiLoginBeta.verify(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuccess(BaseResponseModel<Boolean> model) {
                if(model.getCode()==1){
                    mvpView.onVerifySuccess(model);
                }else{
                    mvpView.onVerifyFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onVerifyFail(msg);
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
     * Keeps entries whose isEnterprisePayment is not 0, in their original order, in a new list.
     * For example, flags 0, 1 and 2 keep the second and third entries. model.getData() must not be
     * null, or the for-each loop throws a NullPointerException.
     */
    public List<CorrlationModel.DataBean> filterData(CorrlationModel model){
        List<CorrlationModel.DataBean> list=new ArrayList<>();
        for(CorrlationModel.DataBean bean:model.getData()){
            if(bean.getIsEnterprisePayment()!=0){
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * All fields are serialised into the body for both QueryCorr and verify; unset strings stay
     * null and orderType stays 0.
     */
    @NotProguard
    public static class QureyCorrRequest {

        private String companyId;
        private String applyId;
        private String applyUserId;
        private String reserveDate;
        private String endDate;
        private String cityNameFrom;
        private String cityNameArrive;
        /**
         * A primitive int, so it cannot be left out; it is always sent, as 0 if never set.
         */
        private int orderType;

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getCityNameArrive() {
            return cityNameArrive;
        }

        public void setCityNameArrive(String cityNameArrive) {
            this.cityNameArrive = cityNameArrive;
        }

        public String getCityNameFrom() {
            return cityNameFrom;
        }

        public void setCityNameFrom(String cityNameFrom) {
            this.cityNameFrom = cityNameFrom;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getReserveDate() {
            return reserveDate;
        }

        public void setReserveDate(String reserveDate) {
            this.reserveDate = reserveDate;
        }


    }
}
