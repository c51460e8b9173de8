/*
 * Holds a decoded reply to a cabin or price check: code, busCode and message are the outer status,
 * and data carries the result. DataBean groups approval flags, a tip text, a user count and a list
 * of TripInfoListBean entries, one per trip item, each with its amount, stations or dates, room
 * and night counts, and standard or sell-out flags. All classes are plain getters and setters with
 * no logic. The nested classes are static, so each can be built on its own without an outer
 * instance.
 */
package com.talritix.shanglvwuyou.common.approval.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.math.BigDecimal;
import java.util.List;

@NotProguard
public class CheckCabinPriceResponseModel {
    /**
     * busCode and code are separate ints; the presenters in these files treat a code of 1 on their
     * own replies as success, but nothing in this class checks either value.
     */
    private int busCode;
    private int code;
    /**
     * Stays null until set, so callers must check it before reading any DataBean field.
     */
    private DataBean data;
    private String message;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @NotProguard
    public static class DataBean {
        /**
         * Two boolean fields sit side by side: isCanAudit() returns the canAudit field, while
         * isIsCanAudit() returns the isCanAudit field, so the two getters can disagree; read the
         * one whose field is actually filled in.
         */
        private boolean canAudit;
        private boolean isCanAudit;
        private String isCanAuditMessage;
        private String messageTips;
        /**
         * An int, so it reads 0 when never set rather than null.
         */
        private int userCount;

        public String getIsCanAuditMessage() {
            return isCanAuditMessage;
        }

        public void setIsCanAuditMessage(String isCanAuditMessage) {
            this.isCanAuditMessage = isCanAuditMessage;
        }

        /**
         * Declared among the methods but an ordinary field; it is null until setTripInfoList is
         * called, so a missing list and an empty list are different states.
         */
        private List<TripInfoListBean> tripInfoList;

        public boolean isCanAudit() {
            return canAudit;
        }

        public void setCanAudit(boolean canAudit) {
            this.canAudit = canAudit;
        }

        public boolean isIsCanAudit() {
            return isCanAudit;
        }

        public void setIsCanAudit(boolean isCanAudit) {
            this.isCanAudit = isCanAudit;
        }

        public String getMessageTips() {
            return messageTips;
        }

        public void setMessageTips(String messageTips) {
            this.messageTips = messageTips;
        }

        public int getUserCount() {
            return userCount;
        }
        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }
        public List<TripInfoListBean> getTripInfoList() {
            return tripInfoList;
        }

        public void setTripInfoList(List<TripInfoListBean> tripInfoList) {
            this.tripInfoList = tripInfoList;
        }

        @NotProguard
        public static class TripInfoListBean {
            /**
             * BigDecimal keeps the amount as an exact decimal, so a price such as 0.10 does not
             * drift as it would in a double; compare amounts with compareTo, since equals also
             * compares scale (1.0 and 1.00 are not equal).
             */
            private BigDecimal amount;
            private String arriveStation;
            private int businessCode;
            private String createOrderDetaile;
            /**
             * Kept as text, not a number, so any arithmetic on it needs parsing first.
             */
            private String discount;
            /**
             * Both dates are plain strings with no format enforced here.
             */
            private String endDate;
            private String fromStation;
            private String isErrorMsg;
            /**
             * Same pairing as in DataBean: isStandard() returns the standard field and
             * isIsStandard() returns this isStandard field, so read the one the caller actually
             * sets.
             */
            private boolean isStandard;
            private String modelNo;
            /**
             * nightCount and roomCount default to 0 when never set; nothing here ties them to
             * startDate or endDate.
             */
            private int nightCount;
            private int productType;
            private int roomCount;
            private String seatingName;
            private boolean sellOut;
            private boolean standard;
            private String startDate;
            private String tripKeyID;

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }

            public String getArriveStation() {
                return arriveStation;
            }

            public void setArriveStation(String arriveStation) {
                this.arriveStation = arriveStation;
            }

            public int getBusinessCode() {
                return businessCode;
            }

            public void setBusinessCode(int businessCode) {
                this.businessCode = businessCode;
            }

            public String getCreateOrderDetaile() {
                return createOrderDetaile;
            }

            public void setCreateOrderDetaile(String createOrderDetaile) {
                this.createOrderDetaile = createOrderDetaile;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getFromStation() {
                return fromStation;
            }

            public void setFromStation(String fromStation) {
                this.fromStation = fromStation;
            }

            public String getIsErrorMsg() {
                return isErrorMsg;
            }

            public void setIsErrorMsg(String isErrorMsg) {
                this.isErrorMsg = isErrorMsg;
            }

            public boolean isIsStandard() {
                return isStandard;
            }

            public void setIsStandard(boolean isStandard) {
                this.isStandard = isStandard;
            }

            public String getModelNo() {
                return modelNo;
            }

            public void setModelNo(String modelNo) {
                this.modelNo = modelNo;
            }

            public int getNightCount() {
                return nightCount;
            }

            public void setNightCount(int nightCount) {
                this.nightCount = nightCount;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public int getRoomCount() {
                return roomCount;
            }

            public void setRoomCount(int roomCount) {
                this.roomCount = roomCount;
            }

            public String getSeatingName() {
                return seatingName;
            }

            public void setSeatingName(String seatingName) {
                this.seatingName = seatingName;
            }

            public boolean isSellOut() {
                return sellOut;
            }

            public void setSellOut(boolean sellOut) {
                this.sellOut = sellOut;
            }

            public boolean isStandard() {
                return standard;
            }

            public void setStandard(boolean standard) {
                this.standard = standard;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getTripKeyID() {
                return tripKeyID;
            }

            public void setTripKeyID(String tripKeyID) {
                this.tripKeyID = tripKeyID;
            }
        }
    }
}
