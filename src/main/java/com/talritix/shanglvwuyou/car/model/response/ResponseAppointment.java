/*
 * Holds the reply to the estimate request: a code, a message and a list of car types, each with
 * its channel lines. CarIndexActivity copies the types into its carTypes list and the channels of
 * the chosen type into prices. It marks one of each with the isSelected flags, which live only on
 * the client. The chosen type's id and the chosen channel's id and price then go into the standard
 * check and the order request.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 车型及预估价: one entry per car type, each with the price of every channel.
 */
@NotProguard
public class ResponseAppointment {

    private int code;
    private String message;
    /**
     * CarIndexActivity passes this to addAll, so it must be non-null on success; an empty list
     * clears the price row and leaves ordering disabled.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private int carTypeID;
        private String carType;
        /**
         * Rewritten on every item by CarIndexActivity.selectCarType so that only the tapped type
         * is marked; selectedType() returns the first marked one or null.
         */
        private boolean isSelected;
        private List<CarDetailBean> carDetail;

        public int getCarTypeID() {
            return carTypeID;
        }

        public void setCarTypeID(int carTypeID) {
            this.carTypeID = carTypeID;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public List<CarDetailBean> getCarDetail() {
            return carDetail;
        }

        public void setCarDetail(List<CarDetailBean> carDetail) {
            this.carDetail = carDetail;
        }

        @NotProguard
        public static class CarDetailBean {

            /**
             * Checked against CarValueConfig.SERVICE_TYPE_ID_SQ to pick the order scene number and
             * sent as serviceId when the order is created.
             */
            private int channelID;
            private String channelType;
            /**
             * Passed as received, without parsing, as the price for the travel-standard match and
             * as the estimate of the order.
             */
            private String price;
            /**
             * Set on the same bean objects that carTypes holds, so selectCarType resets the first
             * channel to marked each time its type is chosen again.
             */
            private boolean isSelected;

            public int getChannelID() {
                return channelID;
            }

            public void setChannelID(int channelID) {
                this.channelID = channelID;
            }

            public String getChannelType() {
                return channelType;
            }

            public void setChannelType(String channelType) {
                this.channelType = channelType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }
        }
    }
}
