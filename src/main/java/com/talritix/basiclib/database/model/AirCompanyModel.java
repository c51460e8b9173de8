/*
 * Plain holder for one carrier's code, names, heat value, check-in address and Hot value, where
 * each getter returns what its setter stored.
 */
package com.talritix.basiclib.database.model;

/**
 * 航空公司
 */
public class AirCompanyModel  {

    private String CarrierCode;//航空公司二字代码
    private String CarrierShortName;//航空公司简称
    private String CarrierName;//航空公司名称
    private int CarrierHeat;//航空公司热度值
    /**
     * Stored as given and null until set.
     */
    private String CheckInAddress;
    /**
     * Hot is separate from CarrierHeat. Both default to 0 and neither is derived from the other.
     */
    private int Hot;

    public int getHot() {
        return Hot;
    }

    public void setHot(int hot) {
        Hot = hot;
    }

    public String getCheckInAddress() {
        return CheckInAddress;
    }

    public void setCheckInAddress(String checkInAddress) {
        CheckInAddress = checkInAddress;
    }

    public int getCarrierHeat() {
        return CarrierHeat;
    }

    public void setCarrierHeat(int carrierHeat) {
        CarrierHeat = carrierHeat;
    }

    public String getCarrierCode() {
        return CarrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        CarrierCode = carrierCode;
    }

    public String getCarrierShortName() {
        return CarrierShortName;
    }

    public void setCarrierShortName(String carrierShortName) {
        CarrierShortName = carrierShortName;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }
}
