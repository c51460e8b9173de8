/*
 * Holds the over-standard check result for the people a booking is made for. At the top level it
 * has a status code plus errorMsg, busCode and message. Its DataBean holds the over-standard type,
 * personal and company pay amounts, prompt and suggestion texts, a time limit in hours,
 * minimum-price messages, a total standard price, and one entry per traveler. The classes are
 * nested Serializable beans with only getters and setters, so every reading of the result, such as
 * deciding whether anyone is over standard, happens in callers.
 */
package com.talritix.shanglvwuyou.common.approval.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

//被預訂人超標-- 返回超标Model
@NotProguard
public class BeyondStandardModel implements Serializable {


    /**
     * code : -1     /// -1 超标失败 	-2  超标	   0  成功
     * errorMsg : ﾱﾈ
     * busCode :
     * message :
     * data : {"overStandardType":1,"personalPayAmount":"","companyPayAmount":"","orderUseSharePrice":0,"promptInformation":"","proposedInformation":"","travelersResponseList":[{"companyId":"","userId":"","userName":"","isItAboveStandard":-1,"travelStandardDetail":""},{"companyId":"","userId":"","userName":"","isItAboveStandard":-1,"travelStandardDetail":""}],"limitHour":24,"minPriceMessage":"","minPriceErrorMsg":""}
     */

    private int code;
    /**
     * An unset code reads as 0, the same as the success value in the comment above, so a response
     * where code is missing cannot be told apart from success by this field alone.
     */
    private int busCode;
    /**
     * errorMsg and message are two separate text fields, and neither is filled from the other.
     */
    private String errorMsg;
    private String message;
    /**
     * data stays null until set, so check it before calling DataBean getters.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Per-booking summary. The pay amounts and the total price are Strings, while
     * orderUseSharePrice is a boxed Double and limitHour is an int.
     */
    @NotProguard
    public static class DataBean implements Serializable {
        /**
         * overStandardType : 1
         * personalPayAmount :
         * companyPayAmount :
         * orderUseSharePrice : 0
         * promptInformation :
         * proposedInformation :
         * travelersResponseList : [{"companyId":"","userId":"","userName":"","isItAboveStandard":-1,"travelStandardDetail":""},{"companyId":"","userId":"","userName":"","isItAboveStandard":-1,"travelStandardDetail":""}]
         * limitHour : 24
         * minPriceMessage :
         * minPriceErrorMsg :
         */

        private int overStandardType;//0不同的超标理由  1相同的超标理由   大于一人同时为0
        /**
         * The personal and company pay amounts are Strings, so summing or comparing them needs the
         * caller to parse them. A null or non-numeric value must be handled before parsing.
         */
        private String personalPayAmount; //个人支付金额
        private String companyPayAmount;  //公司支付金额
        /**
         * orderUseSharePrice is a Double object, so it may be null, and unboxing it into a double
         * without a null check throws a NullPointerException.
         */
        private Double orderUseSharePrice; //用户权益费用
        private String promptInformation;
        private String proposedInformation;
        private String currentProductInfoMsg; //当前产品的备注信息
        /**
         * travelersResponseList holds one entry per traveler. The sample payload has two entries,
         * both with isItAboveStandard -1, which by that field's comment is the over-standard case.
         */
        private List<TravelersResponseListBean> travelersResponseList;
        /**
         * limitHour is an int count of hours (24 in the sample) and is 0 when unset.
         */
        private int limitHour;
        private String minPriceMessage;
        private String minPriceErrorMsg;
        /**
         * totalStandardPrice is a String like the pay amounts, and it is not computed from them
         * here.
         */
        private String totalStandardPrice;   //产品总价
        public int getOverStandardType() {
            return overStandardType;
        }

        public void setOverStandardType(int overStandardType) {
            this.overStandardType = overStandardType;
        }

        public String getPersonalPayAmount() {
            return personalPayAmount;
        }

        public void setPersonalPayAmount(String personalPayAmount) {
            this.personalPayAmount = personalPayAmount;
        }

        public String getCompanyPayAmount() {
            return companyPayAmount;
        }

        public void setCompanyPayAmount(String companyPayAmount) {
            this.companyPayAmount = companyPayAmount;
        }

        /**
         * Returns the boxed value itself, which may be null.
         */
        public Double getOrderUseSharePrice() {
            return orderUseSharePrice;
        }

        public void setOrderUseSharePrice(Double orderUseSharePrice) {
            this.orderUseSharePrice = orderUseSharePrice;
        }

        public String getPromptInformation() {
            return promptInformation;
        }

        public void setPromptInformation(String promptInformation) {
            this.promptInformation = promptInformation;
        }

        public String getProposedInformation() {
            return proposedInformation;
        }

        public void setProposedInformation(String proposedInformation) {
            this.proposedInformation = proposedInformation;
        }

        public String getCurrentProductInfoMsg() {
            return currentProductInfoMsg;
        }

        public void setCurrentProductInfoMsg(String currentProductInfoMsg) {
            this.currentProductInfoMsg = currentProductInfoMsg;
        }

        /**
         * Returns the stored list itself, so edits to it change this model. It is null when unset.
         */
        public List<TravelersResponseListBean> getTravelersResponseList() {
            return travelersResponseList;
        }

        public void setTravelersResponseList(List<TravelersResponseListBean> travelersResponseList) {
            this.travelersResponseList = travelersResponseList;
        }

        public int getLimitHour() {
            return limitHour;
        }

        public void setLimitHour(int limitHour) {
            this.limitHour = limitHour;
        }

        public String getMinPriceMessage() {
            return minPriceMessage;
        }

        public void setMinPriceMessage(String minPriceMessage) {
            this.minPriceMessage = minPriceMessage;
        }

        public String getMinPriceErrorMsg() {
            return minPriceErrorMsg;
        }

        public void setMinPriceErrorMsg(String minPriceErrorMsg) {
            this.minPriceErrorMsg = minPriceErrorMsg;
        }

        public String getTotalStandardPrice() {
            return totalStandardPrice;
        }

        public void setTotalStandardPrice(String totalStandardPrice) {
            this.totalStandardPrice = totalStandardPrice;
        }

        /**
         * Per-traveler result holding ids, the name, the over-standard flag, a standard
         * description, company and personal amounts, the user type, a mark id and a related
         * application id. It implements Serializable so its entries can be serialized along with
         * the outer bean.
         */
        @NotProguard
        public static class TravelersResponseListBean implements Serializable {
            /**
             * companyId :
             * userId :
             * userName :
             * isItAboveStandard : -1
             * travelStandardDetail :
             */
            private String trainSeatName; //当前执行的标准描述
            private String companyId;  //公司id
            private String userId;  //入住人的id
            private String userName;  //入住人的名字
            /**
             * Any negative value means over standard and 0 means within it, so test with < 0
             * rather than == -1. An unset field reads 0, the within-standard case.
             */
            private int isItAboveStandard;     //该入住人是否超标 0:不超标  <0 超标
            private String travelStandardDetail; //个人支付金额描述
            /**
             * companyStandardMoney and perPersonalPayAmount are Strings, so splitting a cost
             * between the company and the person needs parsing by the caller.
             */
            private String companyStandardMoney; //公司支付金额
            private String perPersonalPayAmount; // 需要个人支付的金额
            /**
             * userType and markId are passed through unchanged for the approval request the
             * comment mentions, and nothing here checks them.
             */
            private String userType;//用户类型,给审批发起人操作审批请求时使用
            private String markId;//用户标识
            /**
             * relateApplyID links to a declaration for meeting products and stays null unless set.
             */
            private String relateApplyID;  //会议产品申报单的申报单id
            public String getRelateApplyID() {
                return relateApplyID;
            }

            public void setRelateApplyID(String relateApplyID) {
                this.relateApplyID = relateApplyID;
            }

            public String getCompanyStandardMoney() {
                return companyStandardMoney;
            }

            public void setCompanyStandardMoney(String companyStandardMoney) {
                this.companyStandardMoney = companyStandardMoney;
            }

            public String getPerPersonalPayAmount() {
                return perPersonalPayAmount;
            }

            public void setPerPersonalPayAmount(String perPersonalPayAmount) {
                this.perPersonalPayAmount = perPersonalPayAmount;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getIsItAboveStandard() {
                return isItAboveStandard;
            }

            public void setIsItAboveStandard(int isItAboveStandard) {
                this.isItAboveStandard = isItAboveStandard;
            }

            public String getTravelStandardDetail() {
                return travelStandardDetail;
            }

            public void setTravelStandardDetail(String travelStandardDetail) {
                this.travelStandardDetail = travelStandardDetail;
            }

            public String getTrainSeatName() {
                return trainSeatName;
            }

            public void setTrainSeatName(String trainSeatName) {
                this.trainSeatName = trainSeatName;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getMarkId() {
                return markId;
            }

            public void setMarkId(String markId) {
                this.markId = markId;
            }
        }
    }
}
