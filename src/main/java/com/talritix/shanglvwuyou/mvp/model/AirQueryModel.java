/*
 * Request body for a flight search: a user key, a cabin type, paging values and a list of
 * AVParamBean legs, each naming an origin, an arrival and a take-off date.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

public class AirQueryModel {


    /**
     * UserKeyID : USERKEY0001
     * CabinType : 2
     * PageIndex : 1
     * PageSize : 100
     * AVParam : [{"Squence":1,"FromCity":"PEK","ArrCity":"SHA","TakeOffDate":"2018-09-11"}]
     */

    private String UserKeyID;
    private int CabinType;
    /**
     * PageIndex and PageSize are primitive ints that read 0 if never set; the sample sends 1 and
     * 100.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * One entry per leg; Squence in each entry orders the legs, and nothing here sorts the list or
     * checks that the numbers are unique.
     */
    private List<AVParamBean> AVParam;

    public String getUserKeyID() {
        return UserKeyID;
    }

    public void setUserKeyID(String UserKeyID) {
        this.UserKeyID = UserKeyID;
    }

    public int getCabinType() {
        return CabinType;
    }

    public void setCabinType(int CabinType) {
        this.CabinType = CabinType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public List<AVParamBean> getAVParam() {
        return AVParam;
    }

    public void setAVParam(List<AVParamBean> AVParam) {
        this.AVParam = AVParam;
    }

    public static class AVParamBean {
        /**
         * Squence : 1
         * FromCity : PEK
         * ArrCity : SHA
         * TakeOffDate : 2018-09-11
         */

        private int Squence;
        private String FromCity;
        private String ArrCity;
        /**
         * A plain string in the sample's year-month-day form; nothing here parses or checks it, so
         * a wrong format passes through unchanged.
         */
        private String TakeOffDate;

        public int getSquence() {
            return Squence;
        }

        public void setSquence(int Squence) {
            this.Squence = Squence;
        }

        public String getFromCity() {
            return FromCity;
        }

        public void setFromCity(String FromCity) {
            this.FromCity = FromCity;
        }

        public String getArrCity() {
            return ArrCity;
        }

        public void setArrCity(String ArrCity) {
            this.ArrCity = ArrCity;
        }

        public String getTakeOffDate() {
            return TakeOffDate;
        }

        public void setTakeOffDate(String TakeOffDate) {
            this.TakeOffDate = TakeOffDate;
        }
    }
}
