/*
 * Holds hotel filter options grouped into ten category lists, each a list of HotelDataBean. The
 * nested bean carries an option's name, ids, int type codes, coordinates and three boolean flags
 * that start false. Beans compare and hash by name alone, so hash-based collections treat
 * same-named options as one entry.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class HotelModel {

    /**
     * All ten category lists start null and change only through their setters; nothing here
     * creates or copies them.
     */
    private List<HotelDataBean> jingDianList;
    private List<HotelDataBean> pinPaiList;
    private List<HotelDataBean> juLiList;
    private List<HotelDataBean> shangQList;
    private List<HotelDataBean> xingZhenlist;
    private List<HotelDataBean> jiaoTongList;
    private List<HotelDataBean> shebeiList;
    private List<HotelDataBean> zaoCanList;
    private List<HotelDataBean> chuangXList;
    private List<HotelDataBean> zhuTiList;




    public List<HotelDataBean> getJingDianList() {
        return jingDianList;
    }

    public void setJingDianList(List<HotelDataBean> jingDianList) {
        this.jingDianList = jingDianList;
    }

    public List<HotelDataBean> getPinPaiList() {
        return pinPaiList;
    }

    public void setPinPaiList(List<HotelDataBean> pinPaiList) {
        this.pinPaiList = pinPaiList;
    }

    public List<HotelDataBean> getJuLiList() {
        return juLiList;
    }

    public void setJuLiList(List<HotelDataBean> juLiList) {
        this.juLiList = juLiList;
    }

    public List<HotelDataBean> getShangQList() {
        return shangQList;
    }

    public void setShangQList(List<HotelDataBean> shangQList) {
        this.shangQList = shangQList;
    }

    public List<HotelDataBean> getXingZhenlist() {
        return xingZhenlist;
    }

    public void setXingZhenlist(List<HotelDataBean> xingZhenlist) {
        this.xingZhenlist = xingZhenlist;
    }

    public List<HotelDataBean> getJiaoTongList() {
        return jiaoTongList;
    }

    public void setJiaoTongList(List<HotelDataBean> jiaoTongList) {
        this.jiaoTongList = jiaoTongList;
    }

    public List<HotelDataBean> getShebeiList() {
        return shebeiList;
    }

    public void setShebeiList(List<HotelDataBean> shebeiList) {
        this.shebeiList = shebeiList;
    }

    public List<HotelDataBean> getZaoCanList() {
        return zaoCanList;
    }

    public void setZaoCanList(List<HotelDataBean> zaoCanList) {
        this.zaoCanList = zaoCanList;
    }

    public List<HotelDataBean> getChuangXList() {
        return chuangXList;
    }

    public void setChuangXList(List<HotelDataBean> chuangXList) {
        this.chuangXList = chuangXList;
    }

    public List<HotelDataBean> getZhuTiList() {
        return zhuTiList;
    }

    public void setZhuTiList(List<HotelDataBean> zhuTiList) {
        this.zhuTiList = zhuTiList;
    }

    @NotProguard
    public static class HotelDataBean {
        /**
         * Lat is the only capitalised field in the bean, yet its accessors are getLat and setLat
         * like the others.
         */
        private double Lat;
        private double lng;
        /**
         * KeyID is a String and id is an int; neither one takes part in equals or hashCode.
         */
        private String KeyID;
        /**
         * claType and type are separate int codes with no range check and no enforced link between
         * them.
         */
        private int claType;
        private String name;
        private int id;
        private int type;
        /**
         * The three flags default to false and are independent; setting one never changes another.
         */
        private boolean isSelect;
        private boolean isShowSelect;
        private boolean isMoreSelect;

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String keyID) {
            KeyID = keyID;
        }

        public int getClaType() {
            return claType;
        }

        public void setClaType(int claType) {
            this.claType = claType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isShowSelect() {
            return isShowSelect;
        }

        public void setShowSelect(boolean showSelect) {
            isShowSelect = showSelect;
        }

        public boolean isMoreSelect() {
            return isMoreSelect;
        }

        public void setMoreSelect(boolean moreSelect) {
            isMoreSelect = moreSelect;
        }




        /**
         * Equality looks only at name, so two beans with the same name but different ids or
         * coordinates count as equal. For example, List.contains or remove matches any bean with
         * that name.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj != null){
                return name.equals(((HotelDataBean)obj).getName());
            }else {
                return false;
            }
        }

        /**
         * Matches equals by hashing only name, and returns 0 when name is null. Equal beans
         * therefore share a hash, and a HashSet keeps one bean per name.
         */
        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }
    }


}
