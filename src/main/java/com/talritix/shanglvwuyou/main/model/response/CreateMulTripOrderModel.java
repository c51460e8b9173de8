/*
 * Holds the reply to creating a multi-trip order: an int code, a message and a DataBean with the
 * order ID, the order amount, an operating flag, the cabins offered and the buttons to show.
 * DataBean nests two list element types: CabinInfoBean for each cabin and ButtonsBean for each
 * action. The cabin type borrows its fare-detail type from CreateOrderModel. Every accessor only
 * reads or writes one field, so the lists handed out are the same instances that were stored.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class CreateMulTripOrderModel {
    private int code;
    private DataBean data;
    private String message;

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

    /**
     * Payload of the reply. Its two lists are null until set, so callers must check them before
     * iterating.
     */
    @NotProguard
    public static class DataBean {

        /**
         * The field is named cabinInfos, but its accessors are getCabinInfo and setCabinInfo.
         * Binding by field name therefore expects the key cabinInfos, while binding by bean
         * property expects cabinInfo.
         */
        private List<CabinInfoBean> cabinInfos;
        private int operatingLogo;
        /**
         * A double, so summing several amounts can pick up binary rounding; for example, 0.1 plus
         * 0.2 gives 0.30000000000000004. Round before display or comparison.
         */
        private double orderAmount;
        /**
         * Kept as a String, so an ID with leading zeros or letters survives unchanged.
         */
        private String orderID;
        private List<ButtonsBean> buttons;

        public List<CabinInfoBean> getCabinInfo() {
            return cabinInfos;
        }

        public void setCabinInfo(List<CabinInfoBean> cabinInfo) {
            this.cabinInfos = cabinInfo;
        }

        public int getOperatingLogo() {
            return operatingLogo;
        }

        public void setOperatingLogo(int operatingLogo) {
            this.operatingLogo = operatingLogo;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        @NotProguard
        public static class CabinInfoBean {

                private String cabinName;
                private int classType;
                private int productType;
                private String productTypeName;

                /**
                 * These accessors sit above the field they use, which Java allows. This String
                 * cabinInfo is distinct from DataBean's list accessor of the same name.
                 */
                public String getCabinInfo() {
                    return cabinInfo;
                }

                public void setCabinInfo(String cabinInfo) {
                    this.cabinInfo = cabinInfo;
                }

                private String cabinInfo;

                private String couponContent;
                private int dataSourceType;
                private String dataSourceTypeRemark;
                /**
                 * Reuses the fare-detail type nested in CreateOrderModel, so any change to that
                 * class also changes what this cabin can hold.
                 */
                private CreateOrderModel.DataBean.CabinInfoBean.FdinfoBean fdinfo;
                /**
                 * haveLowPrice and lowestPrice are two separate flags. Nothing here ties one to
                 * the other, so both, either or neither can be true.
                 */
                private boolean haveLowPrice;
                /**
                 * lastSeat is an int and reads 0 when never set, so a 0 alone does not tell an
                 * unset value from a real zero.
                 */
                private int lastSeat;
                private boolean lowestPrice;

            /**
             * showYouHui, like the other booleans here, reads false until set.
             */
            private boolean showYouHui;

                public String getCabinName() {
                    return cabinName;
                }

                public void setCabinName(String cabinName) {
                    this.cabinName = cabinName;
                }

                public int getClassType() {
                    return classType;
                }

                public void setClassType(int classType) {
                    this.classType = classType;
                }

                public int getProductType() {
                    return productType;
                }

                public void setProductType(int productType) {
                    this.productType = productType;
                }

                public String getProductTypeName() {
                    return productTypeName;
                }

                public void setProductTypeName(String productTypeName) {
                    this.productTypeName = productTypeName;
                }

            public String getCouponContent() {
                    return couponContent;
                }

                public void setCouponContent(String couponContent) {
                    this.couponContent = couponContent;
                }

                public int getDataSourceType() {
                    return dataSourceType;
                }

                public void setDataSourceType(int dataSourceType) {
                    this.dataSourceType = dataSourceType;
                }

                public String getDataSourceTypeRemark() {
                    return dataSourceTypeRemark;
                }

                public void setDataSourceTypeRemark(String dataSourceTypeRemark) {
                    this.dataSourceTypeRemark = dataSourceTypeRemark;
                }

                public CreateOrderModel.DataBean.CabinInfoBean.FdinfoBean getFdinfo() {
                    return fdinfo;
                }

                public void setFdinfo(CreateOrderModel.DataBean.CabinInfoBean.FdinfoBean fdinfo) {
                    this.fdinfo = fdinfo;
                }

                public boolean isHaveLowPrice() {
                    return haveLowPrice;
                }

                public void setHaveLowPrice(boolean haveLowPrice) {
                    this.haveLowPrice = haveLowPrice;
                }

                public int getLastSeat() {
                    return lastSeat;
                }

                public void setLastSeat(int lastSeat) {
                    this.lastSeat = lastSeat;
                }

                public boolean isLowestPrice() {
                    return lowestPrice;
                }

                public void setLowestPrice(boolean lowestPrice) {
                    this.lowestPrice = lowestPrice;
                }

            public boolean isShowYouHui() {
                    return showYouHui;
                }

                public void setShowYouHui(boolean showYouHui) {
                    this.showYouHui = showYouHui;
                }
            }

        /**
         * One action button. The sample pairs the name 固定退改 with buttonFunction 3, so each entry
         * carries an int code and its display text together.
         */
        @NotProguard
        public static class ButtonsBean {
            /**
             * name : 固定退改
             * buttonFunction : 3
             */

            private int buttonFunction;
            private String name;

            public int getButtonFunction() {
                return buttonFunction;
            }

            public void setButtonFunction(int buttonFunction) {
                this.buttonFunction = buttonFunction;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
