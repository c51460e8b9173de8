/*
 * Holds the reply that offers insurance products: two success flags, Code, BusCode and Msg, then a
 * single Data object with clause entries, product groups and a tied-sale rule. The groups reuse
 * TypeGroupListBean, so those entries can go into an Android Parcel. The other classes here do not
 * implement Parcelable.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class OrSingleInsuranceProductResponse {
    /**
     * succ : true
     * IsSucc : false
     * Code : 0
     * BusCode : 0
     * Msg :
     * Data : {}
     */

    private boolean succ;
    /**
     * succ and IsSucc are separate booleans, both false on a fresh instance. Their getters are
     * isSucc and isIsSucc, and reading one never reflects the other.
     */
    private boolean IsSucc;
    private int Code;
    /**
     * BusCode sits beside Code; nothing here combines the two into one result.
     */
    private int BusCode;
    private String Msg;
    /**
     * A single object here, unlike the Data lists in the other response models.
     */
    private DataBean Data;

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public boolean isIsSucc() {
        return IsSucc;
    }

    public void setIsSucc(boolean IsSucc) {
        this.IsSucc = IsSucc;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int BusCode) {
        this.BusCode = BusCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }


    /**
     * Each member is null until set, and each getter returns the list or object as held, without
     * copying.
     */
    @NotProguard
    public static class DataBean {
        private List<TiaoKuanListBean> tiaokuanList;
        private List<TypeGroupListBean> typeGroupList;
        private TieSaleBean tieSale;

        public List<TiaoKuanListBean> getTiaokuanList() {
            return tiaokuanList;
        }

        public void setTiaokuanList(List<TiaoKuanListBean> tiaokuanList) {
            this.tiaokuanList = tiaokuanList;
        }

        public TieSaleBean getTieSale() {
            return tieSale;
        }

        public void setTieSale(TieSaleBean tieSale) {
            this.tieSale = tieSale;
        }

        public List<TypeGroupListBean> getTypeGroupList() {
            return typeGroupList;
        }

        public void setTypeGroupList(List<TypeGroupListBean> typeGroupList) {
            this.typeGroupList = typeGroupList;
        }

        /**
         * One clause entry. insurType is a String here, while TypeGroupListBean keeps InsurType as
         * an int, so matching the two needs a conversion.
         */
        @NotProguard
        public static class TiaoKuanListBean {
            /**
             * insurType : 1
             * title : 航空意外伤害条款
             * url :
             */

            private String insurType;
            private String title;
            private String url;

            public String getInsurType() {
                return insurType;
            }

            public void setInsurType(String insurType) {
                this.insurType = insurType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Tied-sale rule made of an int type, its display name and a message, all stored
         * independently. The sample pairs type 2 with a name and a message.
         */
        @NotProguard
        public static class TieSaleBean {
            /**
             * tiedSaleType : 2
             * tiedSaleTypeName : 指定套餐
             * msg : 需购买套餐
             */

            private int tiedSaleType;
            private String tiedSaleTypeName;
            private String msg;

            public int getTiedSaleType() {
                return tiedSaleType;
            }

            public void setTiedSaleType(int tiedSaleType) {
                this.tiedSaleType = tiedSaleType;
            }

            public String getTiedSaleTypeName() {
                return tiedSaleTypeName;
            }

            public void setTiedSaleTypeName(String tiedSaleTypeName) {
                this.tiedSaleTypeName = tiedSaleTypeName;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
