/*
 * Holds the data for creating an order that spans several voyages. It uses the same
 * partner-identifier wrapper and payload shape as the single-voyage order model, but carries a
 * list of voyage entries instead of one voyage and has no repeat-order fields. All values go in
 * through setters and come back unchanged, with no checks or copying.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class RequestOrderCreateMultiModel extends BaseSignModel {

    /**
     * Null until setData is called.
     */
    private DataBean data;
    private String partnerID;
    private String partnerType;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    @NotProguard
    public static class DataBean {

        private BaseInfoBean baseInfo;
        private ExtensionInfoBean extensionInfo;
        /**
         * A list, so one request can carry several legs, kept in whatever order the caller
         * supplies because nothing here sorts or checks it.
         */
        private List<VoyageInfoBean> voyageInfoList;

        private List<PassengerInfoBean> passengerInfo;
        private TravelApplyBean travelApply;
        private List<VipHallOrderInfoListBean> vipHallOrderInfoList;
        @NotProguard
        public static class TravelApplyBean implements Serializable {

            private double airportTax;
            private double fuelTax;
            private double fee;

            /**
             * This is the only constructor, so all three amounts must be given when the object is
             * created.
             */
            public TravelApplyBean(double airportTax, double fuelTax, double fee) {
                this.airportTax = airportTax;
                this.fuelTax = fuelTax;
                this.fee = fee;
            }

            public double getAirportTax() {
                return airportTax;
            }

            public void setAirportTax(double airportTax) {
                this.airportTax = airportTax;
            }

            public double getFuelTax() {
                return fuelTax;
            }

            public void setFuelTax(double fuelTax) {
                this.fuelTax = fuelTax;
            }

            public double getFee() {
                return fee;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }
        }
        public TravelApplyBean getTravelApply() {
            return travelApply;
        }

        public void setTravelApply(TravelApplyBean travelApply) {
            this.travelApply = travelApply;
        }

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public ExtensionInfoBean getExtensionInfo() {
            return extensionInfo;
        }

        public void setExtensionInfo(ExtensionInfoBean extensionInfo) {
            this.extensionInfo = extensionInfo;
        }

        public List<VoyageInfoBean> getVoyageInfoList() {
            return voyageInfoList;
        }

        /**
         * Keeps the given list reference, so changing that list afterwards also changes this
         * request.
         */
        public void setVoyageInfoList(List<VoyageInfoBean> voyageInfoList) {
            this.voyageInfoList = voyageInfoList;
        }

        public List<PassengerInfoBean> getPassengerInfo() {
            return passengerInfo;
        }

        public void setPassengerInfo(List<PassengerInfoBean> passengerInfo) {
            this.passengerInfo = passengerInfo;
        }

        public List<VipHallOrderInfoListBean> getVipHallOrderInfoList() {
            return vipHallOrderInfoList;
        }

        public void setVipHallOrderInfoList(List<VipHallOrderInfoListBean> vipHallOrderInfoList) {
            this.vipHallOrderInfoList = vipHallOrderInfoList;
        }
    }
}
