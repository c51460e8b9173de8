/*
 * Wraps one inquiry order: an outer object with a partner type, and a nested payload. The payload
 * carries a cabin code, a type code, a remark, a passenger count and a list of legs, each leg with
 * two place codes and four date strings. Callers build the legs, put them in a DataBean and attach
 * that with setData. Each setter stores the reference it is given and nothing is validated on the
 * way.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 询价下单
 */
@NotProguard
public class InquiryOrderCreateModel {
    /**
     * Null until setData is called. The getter returns the same DataBean reference, so edits made
     * through it change this model.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    //        国家市场
    private String partnerType="01";

    /**
     * partnerType starts as "01" on every new instance, so it keeps that value unless
     * setPartnerType replaces it; passing null through the setter clears it.
     */
    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    @NotProguard
    public static class DataBean {
        /**
         * CWDJ :
         * HCLX : 1
         * HCJH : [{"CFCS":"PEK","DDCS":"CDG","CFRQS":"2017-08-01","FCRQS":"2017-08-19","CFRQZ":null,"FCRQZ":null}]
         * BZ :
         */

        private String cwdj;
        private String hclx;
        private String bz;
        /**
         * passengerCount is not part of the sample payload and reads 0 until setPassengerCount is
         * called.
         */
        private int passengerCount;
        /**
         * Legs are kept in the order given. The list is null until set, and an empty list is
         * stored as is.
         */
        private List<HcjhBean> hcjh;

        public String getHclx() {
            return hclx;
        }

        public void setHclx(String hclx) {
            this.hclx = hclx;
        }

        public List<HcjhBean> getHcjh() {
            return hcjh;
        }

        public void setHcjh(List<HcjhBean> hcjh) {
            this.hcjh = hcjh;
        }

        public String getCwdj() {
            return cwdj;
        }

        public void setCwdj(String cwdj) {
            this.cwdj = cwdj;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }


        public int getPassengerCount() {
            return passengerCount;
        }

        public void setPassengerCount(int passengerCount) {
            this.passengerCount = passengerCount;
        }

        @NotProguard
        public static class HcjhBean {
            /**
             * CFCS : PEK
             * DDCS : CDG
             * CFRQS : 2017-08-01
             * FCRQS : 2017-08-19
             * CFRQZ : null
             * FCRQZ : null
             */

            private String cfcs;
            private String ddcs;
            private String cfrqs;
            private String fcrqs;
            /**
             * In the sample, cfrqz and fcrqz are null while cfrqs and fcrqs hold yyyy-MM-dd dates,
             * so code reading a leg must allow these two to be null.
             */
            private String cfrqz;
            private String fcrqz;

            public String getCfcs() {
                return cfcs;
            }

            public void setCfcs(String cfcs) {
                this.cfcs = cfcs;
            }

            public String getDdcs() {
                return ddcs;
            }

            public void setDdcs(String ddcs) {
                this.ddcs = ddcs;
            }

            public String getCfrqs() {
                return cfrqs;
            }

            public void setCfrqs(String cfrqs) {
                this.cfrqs = cfrqs;
            }

            public String getFcrqs() {
                return fcrqs;
            }

            public void setFcrqs(String fcrqs) {
                this.fcrqs = fcrqs;
            }

            public String getCfrqz() {
                return cfrqz;
            }

            public void setCfrqz(String cfrqz) {
                this.cfrqz = cfrqz;
            }

            public String getFcrqz() {
                return fcrqz;
            }

            public void setFcrqz(String fcrqz) {
                this.fcrqz = fcrqz;
            }
        }
    }
}
