/*
 * Describes a request for the list of trains between two stations on a date. The outer object
 * carries partner fields and sourceID, as the sibling request models do. The nested DataBean holds
 * the search terms as strings, plus an optional orderID. Callers fill a DataBean, attach it with
 * setData and set the outer fields.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 火车票车次列表查询请求
 */
@NotProguard
public class TrainQueryListModel {

    private DataBean data;
    private String partnerID;
    private String partnerType;
    private int sourceID;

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

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    /**
     * orderID 仅改签查询时携带
     */
    @NotProguard
    public static class DataBean {

        /**
         * Station names go as plain strings; unlike TrainInfoRequestModel, this bean has no
         * separate station-code fields.
         */
        private String fromStation;
        private String toStation;
        /**
         * onlyGDC and ticketType are strings whose values are chosen by the caller; this class
         * neither checks nor converts them.
         */
        private String onlyGDC;
        private String ticketType;
        /**
         * Kept as text in whatever format the caller supplies.
         */
        private String trainDate;
        /**
         * Stays null for an ordinary search, since nothing here sets a default.
         */
        private String orderID;

        public String getFromStation() {
            return fromStation;
        }

        public void setFromStation(String fromStation) {
            this.fromStation = fromStation;
        }

        public String getToStation() {
            return toStation;
        }

        public void setToStation(String toStation) {
            this.toStation = toStation;
        }

        public String getOnlyGDC() {
            return onlyGDC;
        }

        public void setOnlyGDC(String onlyGDC) {
            this.onlyGDC = onlyGDC;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }
    }
}
