/*
 * Callbacks that a create-hotel-order screen implements, on top of ResetLoginView, for several
 * requests: distribution company, express list, travel-standard match, order creation, service fee
 * and default order info. Most requests report loading, success and failure. The express request
 * has no loading callback, and the service-fee request has only a success callback.
 */
package com.talritix.shanglvwuyou.hotel.view;

import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.hotel.model.response.CreateHotelOrderModel;
import com.talritix.shanglvwuyou.hotel.model.response.ServiceFeeResponse;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;

public interface CreateHotelOrderView extends ResetLoginView {
    void getDefaultCompanyDistributionLoading();

    void getDefaultCompanyDistributionSuccess(DistributionCompanyResponseModel model);

    void getDefaultCompanyDistributionFailed(String errMsg);

    void getExpressSuccess(GetObtainExpressListModel model);

    void getExpressFail(String errMsg);


    void getTravelStandardMatchingLoading();

    void getTravelStandardMatchingSuccess(BeyondStandardModel model);

    /**
     * Failure still passes a BeyondStandardModel alongside the message.
     */
    void getTravelStandardMatchingFail(BeyondStandardModel beyondStandardModel,String errMsg);

    void createHotelOrderSuccess(CreateHotelOrderModel model);

    /**
     * Failure passes the order model as well as the message.
     */
    void createHotelOrderFail(CreateHotelOrderModel model, String errMsg);

    void createHotelOrderLoading();

    void getServiceFeeSuccess(ServiceFeeResponse model);

    void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model);

    void getDefaultOrderInfoFail(String errMsg);

    void getDefaultOrderInfoLoading();
}
