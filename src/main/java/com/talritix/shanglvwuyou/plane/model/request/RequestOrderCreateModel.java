/*
 * Holds the data for creating a single-voyage order as a mutable bean. An outer wrapper carries
 * partner identifiers and a DataBean payload, and the payload groups base, extension, voyage,
 * passenger, fee and VIP hall parts. Callers fill it through setters, and nothing here validates,
 * copies or derives a value, so every field keeps its Java default until it is set.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class RequestOrderCreateModel extends BaseSignModel {

    /**
     * Stays null until setData is called, and getData then returns null, so readers must check it
     * before reaching into the payload.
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
        private VoyageInfoBean voyageInfo;
        private List<PassengerInfoBean> passengerInfo;
        private TravelApplyBean travelApply;
        private List<VipHallOrderInfoListBean> vipHallOrderInfoList;
        /**
         * repeatOrderId and repeatOrderStep read as null and 0 when never set, so an explicit step
         * of 0 cannot be told apart from an unset one.
         */
        private String repeatOrderId;
        private int repeatOrderStep;
        /**
         * The initializer gives false, which is already Java's default for a boolean field, so it
         * changes nothing on its own.
         */
        private boolean samePassInfoAndWaitPayStatus = false;

        public String getRepeatOrderId() {
            return repeatOrderId;
        }

        public void setRepeatOrderId(String repeatOrderId) {
            this.repeatOrderId = repeatOrderId;
        }

        public int getRepeatOrderStep() {
            return repeatOrderStep;
        }

        public void setRepeatOrderStep(int repeatOrderStep) {
            this.repeatOrderStep = repeatOrderStep;
        }

        public boolean isSamePassInfoAndWaitPayStatus() {
            return samePassInfoAndWaitPayStatus;
        }

        public void setSamePassInfoAndWaitPayStatus(boolean samePassInfoAndWaitPayStatus) {
            this.samePassInfoAndWaitPayStatus = samePassInfoAndWaitPayStatus;
        }

        @NotProguard
        public static class TravelApplyBean implements Serializable {

            private double airportTax;
            private double fuelTax;
            private double fee;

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

        public VoyageInfoBean getVoyageInfo() {
            return voyageInfo;
        }

        public void setVoyageInfo(VoyageInfoBean voyageInfo) {
            this.voyageInfo = voyageInfo;
        }

        public List<PassengerInfoBean> getPassengerInfo() {
            return passengerInfo;
        }

        /**
         * Stores the given reference, not a copy; a null list is accepted and handed back
         * unchanged by the getter.
         */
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
