/*
 * Declares the callbacks an order-creation screen implements: loading, success and failure for
 * big-customer status, default distribution company and order creation. It also has success and
 * failure for flight basic info and write-ticket info, and result-only callbacks for default order
 * info, express list, insurance, service prices and VIP data. Most failures pass only a message
 * string, and resetLogin is inherited from ResetLoginView.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.assurance.model.response.OrSingleInsuranceProductResponse;
import com.talritix.shanglvwuyou.main.model.ServiceModel;
import com.talritix.shanglvwuyou.main.model.response.CreateMulTripOrderModel;
import com.talritix.shanglvwuyou.main.model.response.CreateOrderModel;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.model.response.IsBigCustomerModel;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.AirBasicInfoModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseWritePlaneOrderModel;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

public interface CreateOrderView extends ResetLoginView {

    void getAirBasicInfoSuccess(AirBasicInfoModel airBasicInfoModel);
    void getAirBasicInfoFailed(String msg);
    void getIsBigCustomerLoading();
    void getIsBigCustomerSuccess(IsBigCustomerModel isBigCustomerModel);
    void getIsBigCustomerFailed(String msg);
    void getDefaultCompanyDistributionLoading();
    void getDefaultCompanyDistributionSuccess(DistributionCompanyResponseModel distributionCompanyResponseModel);
    void getDefaultCompanyDistributionFailed(String msg);
    void createOrderLoading();
    void createOrderSuccess(String message);
    /**
     * Receives the numeric code and the response model alongside the message, so an implementation
     * can branch on the code and still read the returned order data.
     */
    void createOrderFail(int code,String message, CreateOrderModel createOrderModel);
    /**
     * Multi-trip counterpart of createOrderFail, carrying a CreateMulTripOrderModel; there is no
     * separate multi-trip success callback, since createOrderSuccess takes only a message.
     */
    void createOrderMulTripFail(int code,String message, CreateMulTripOrderModel createOrderModel);
    void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel getDefaultOrderInfoModel);
    void getExpressSuccess(GetObtainExpressListModel getObtainExpressListModel);
    void getInsurance(OrSingleInsuranceProductResponse orSingleInsuranceProductResponse);

    void getInsuranceFail();
    //获取写票信息
    void getWriteOrderFirst();
    void getWriteOrderSuc(ResponseWritePlaneOrderModel responseWritePlaneOrderModel);

    void getWriteOrderFail(String msg);
    //获取服务价格体系
    void getServiceSuc(ServiceModel serviceModel);
    void getVipSuc(VipPlaneModel model);
}
