/*
 * Loads pages of international flight orders, either for one user within a company, filtered by
 * status, or for a whole company, and passes the results to the attached view. Both methods build
 * a condition bean plus paging values, post it as a UTF-8 JSON body through the base presenter's
 * subscription, and report through the same two view callbacks, treating code 1 as success.
 * Neither method signals loading to the view.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.request.RequestInterPlaneOrderListModel;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderListModel;
import com.talritix.shanglvwuyou.plane.view.InterPlaneOrderListView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InterPlaneOrderListPersenter extends BasePresenter<InterPlaneOrderListView> {
    public InterPlaneOrderListPersenter(InterPlaneOrderListView iPlaneOrderListView) {
        attachView(iPlaneOrderListView);
    }

    /**
     * 获取订单列表
     */
    public void getInterPlaneOrderForPersonal(String userIDCG, String companyIDCG, String orderStatus, int pageIndex, int pageSize) {
        RequestInterPlaneOrderListModel requestInterPlaneOrderListModel = new RequestInterPlaneOrderListModel();
        RequestInterPlaneOrderListModel.ConditionBean conditionBean = new RequestInterPlaneOrderListModel.ConditionBean();
        conditionBean.setCompanyIDCG(companyIDCG);
        // A status of "0" is sent as an empty string; any other value, including null, is passed
        // through unchanged.
        if ("0".equals(orderStatus)) {
            conditionBean.setOrderStatus("");
        } else {
            conditionBean.setOrderStatus(orderStatus);
        }
        // isValid is fixed at 0 for the personal query, while the enterprise query does not set
        // it.
        conditionBean.setIsValid(0);
        conditionBean.setUserIDCG(userIDCG);
        requestInterPlaneOrderListModel.setCondition(conditionBean);
        // pageIndex and pageSize go into the request unchanged; no range check is made here.
        requestInterPlaneOrderListModel.setPageIndex(pageIndex);
        requestInterPlaneOrderListModel.setPageSize(pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestInterPlaneOrderListModel));
        addSubscription(apiStores.getInterPlaneOrderForPersonal(body), new SubscriberCallBack<>(new ApiCallback<InterPlaneOrderListModel>() {
            @Override
            public void onSuccess(InterPlaneOrderListModel model) {
                // A code other than 1 is reported with the server's errMsg through the same
                // failure callback used for network errors.
                if (model.getCode() == 1) {
                    mvpView.getInterPlaneOrderListSuc(model);
                } else {
                    mvpView.getInterPlaneOrderListFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getInterPlaneOrderListFail(msg);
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
     * For the company-wide query only the company ID and paging are set; user ID, order status and
     * isValid are not set here.
     */
    public void getInterPlaneOrderForEnterprise(String companyIDCG, int pageIndex, int pageSize) {
        RequestInterPlaneOrderListModel requestInterPlaneOrderListModel = new RequestInterPlaneOrderListModel();
        RequestInterPlaneOrderListModel.ConditionBean conditionBean = new RequestInterPlaneOrderListModel.ConditionBean();
        conditionBean.setCompanyIDCG(companyIDCG);
        requestInterPlaneOrderListModel.setCondition(conditionBean);
        requestInterPlaneOrderListModel.setPageIndex(pageIndex);
        requestInterPlaneOrderListModel.setPageSize(pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestInterPlaneOrderListModel));
        addSubscription(apiStores.getInterPlaneOrderForEnterprise(body), new SubscriberCallBack<>(new ApiCallback<InterPlaneOrderListModel>() {
            @Override
            public void onSuccess(InterPlaneOrderListModel model) {
                if (model.getCode() == 1) {
                    mvpView.getInterPlaneOrderListSuc(model);
                } else {
                    mvpView.getInterPlaneOrderListFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // As in the personal query, only the message reaches the view and the error code
                // is dropped.
                mvpView.getInterPlaneOrderListFail(msg);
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
