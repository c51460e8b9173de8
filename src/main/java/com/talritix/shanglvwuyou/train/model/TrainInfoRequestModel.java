/*
 * Describes a query for the stopping stations of one train. The outer object carries the partner
 * fields and sourceID shared by the other request models in this package. The nested DataBean
 * names the train, its date, the boarding and leaving stations and a channel. Callers create a
 * DataBean, fill it, attach it with setData and set the outer fields; no step checks that any
 * field is present.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 火车票车次信息（停靠站）查询请求
 */
@NotProguard
public class TrainInfoRequestModel {

    private DataBean data;
    private String partnerID;
    private String partnerType;
    /**
     * Defaults to 0 when never set, because it is a primitive int.
     */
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
     * Every field is a String defaulting to null, so any field the caller skips stays null.
     */
    @NotProguard
    public static class DataBean {

        /**
         * Shares its name with the channelID field of TrainQueryModel.DataBean.
         */
        private String channelID;
        /**
         * Each station travels both as a display name and as a code; the two are set separately
         * and nothing keeps them consistent.
         */
        private String fromStation;
        private String fromStationCode;
        private String toStation;
        private String toStationCode;
        /**
         * Kept as free text; no format is enforced or parsed here.
         */
        private String trainDate;
        /**
         * Shares its name with the trainNo field of TrainQueryModel.TrainsBean.
         */
        private String trainNo;

        public String getChannelID() {
            return channelID;
        }

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public String getFromStation() {
            return fromStation;
        }

        public void setFromStation(String fromStation) {
            this.fromStation = fromStation;
        }

        public String getFromStationCode() {
            return fromStationCode;
        }

        public void setFromStationCode(String fromStationCode) {
            this.fromStationCode = fromStationCode;
        }

        public String getToStation() {
            return toStation;
        }

        public void setToStation(String toStation) {
            this.toStation = toStation;
        }

        public String getToStationCode() {
            return toStationCode;
        }

        public void setToStationCode(String toStationCode) {
            this.toStationCode = toStationCode;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public void setTrainNo(String trainNo) {
            this.trainNo = trainNo;
        }
    }
}
