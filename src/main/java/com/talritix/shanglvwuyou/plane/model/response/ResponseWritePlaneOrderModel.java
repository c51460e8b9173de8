/*
 * Carries the reply for writing a plane order. It holds an int code and an error message, plus
 * default order info, an insurance query result, VIP hall products, express info and a service
 * fee, each typed by a model from another package. The accessors only store and return values, so
 * unset members keep Java's defaults.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.main.model.ServiceModel;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

@NotProguard
public class ResponseWritePlaneOrderModel {

    /**
     * Reads 0 when unset; ErrMsg below reads null, and nothing here links the two.
     */
    private int Code;
    private String ErrMsg;
    private GetDefaultOrderInfoModel AirDefaultInfo;
    private InsurProductModel InsurQueryResult;
    private VipPlaneModel VipHallProductListOut;
    private GetObtainExpressListModel ExpressInfo;
    /**
     * Holds a ServiceModel object, not a number, so the fee amount comes from that model's own
     * members.
     */
    private ServiceModel ServiceFee;


    public String getIsNeedPayInsure() {
        return IsNeedPayInsure;
    }

    public void setIsNeedPayInsure(String isNeedPayInsure) {
        IsNeedPayInsure = isNeedPayInsure;
    }

    /**
     * A String rather than a boolean, so callers compare text. It is declared after its accessors
     * and reads null when unset.
     */
    private String IsNeedPayInsure;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public GetDefaultOrderInfoModel getAirDefaultInfo() {
        return AirDefaultInfo;
    }

    public void setAirDefaultInfo(GetDefaultOrderInfoModel airDefaultInfo) {
        AirDefaultInfo = airDefaultInfo;
    }

    public InsurProductModel getInsurQueryResult() {
        return InsurQueryResult;
    }

    public void setInsurQueryResult(InsurProductModel insurQueryResult) {
        InsurQueryResult = insurQueryResult;
    }

    public VipPlaneModel getVipHallProductListOut() {
        return VipHallProductListOut;
    }

    public void setVipHallProductListOut(VipPlaneModel vipHallProductListOut) {
        VipHallProductListOut = vipHallProductListOut;
    }

    public GetObtainExpressListModel getExpressInfo() {
        return ExpressInfo;
    }

    public void setExpressInfo(GetObtainExpressListModel expressInfo) {
        ExpressInfo = expressInfo;
    }

    public ServiceModel getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(ServiceModel serviceFee) {
        ServiceFee = serviceFee;
    }
}
