/*
 * Carries one list entry between screens as a Parcelable. Values go in through the setters;
 * writeToParcel writes the parent's fields first and then this class's nine fields in a fixed
 * order. The protected Parcel constructor reads them back in that same order, and CREATOR uses
 * that constructor to rebuild objects from a Parcel.
 */
package com.talritix.shanglvwuyou.ui.custumview.sortlist;

import android.os.Parcel;

/**
 * 按拼音首字母排序的列表项（城市、人员、国家等），在 basiclib 的 SortModel 上加城市相关字段
 */
public class SortModel extends com.talritix.basiclib.model.SortModel {

    //1国内 2国际
    private int isInland;
    //城市选择页回传时的刷新类型
    private int refreshType;
    private String cityID;
    private int isHot;
    private String airportName;
    private String trainStationName;
    private String trainStationNamePY;
    /**
     * lat and lng default to 0.0, so an entry whose position was never set reads back as 0, 0.
     */
    private double lat;
    private double lng;

    public SortModel() {
    }

    public int getIsInland() {
        return isInland;
    }

    public void setIsInland(int isInland) {
        this.isInland = isInland;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getTrainStationName() {
        return trainStationName;
    }

    public void setTrainStationName(String trainStationName) {
        this.trainStationName = trainStationName;
    }

    public String getTrainStationNamePY() {
        return trainStationNamePY;
    }

    public void setTrainStationNamePY(String trainStationNamePY) {
        this.trainStationNamePY = trainStationNamePY;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because SortModel(Parcel) calls super(in) before it
        // reads anything else. Adding, removing or reordering a write here without the same change
        // in that constructor shifts every later read onto the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeInt(isInland);
        dest.writeInt(refreshType);
        dest.writeString(cityID);
        dest.writeInt(isHot);
        dest.writeString(airportName);
        dest.writeString(trainStationName);
        dest.writeString(trainStationNamePY);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    /**
     * 先读父类字段，再按 writeToParcel 的顺序读本类字段
     */
    protected SortModel(Parcel in) {
        super(in);
        isInland = in.readInt();
        refreshType = in.readInt();
        cityID = in.readString();
        isHot = in.readInt();
        airportName = in.readString();
        trainStationName = in.readString();
        trainStationNamePY = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    /**
     * The Parcelable contract requires a public static final CREATOR, which the framework uses to
     * rebuild SortModel objects from Intents and Bundles.
     */
    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel source) {
            return new SortModel(source);
        }

        @Override
        public SortModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which is what a Parcel uses when it
            // holds a typed array of these items.
            return new SortModel[size];
        }
    };
}
