/*
 * Holds shared in-memory data for the whole app: the current TravelModel, a cached plane
 * FilterModel, a cabin list, several city lists and a city coordinate. Callers share one object
 * through getInstance, which creates it lazily on the first call. The fields are plain references
 * with no persistence. Each one is null until some caller sets it and is lost when the process
 * ends. Setters store the list reference passed in, so later changes to that list by the caller
 * show through the getters.
 */
package com.talritix.shanglvwuyou.common.global;

import com.amap.api.maps.model.LatLng;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.plane.model.FilterModel;

import java.util.List;

//数据中心
public class AppDataConfig {
    private TravelModel travelModel;

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static AppDataConfig instance;
    private FilterModel filterCacheModel;

    private List<PopuModel> cabinList;

    private List<AirCityModel.CityInfosBean.ABean> cityList;
    /**
     * Kept apart from cityListForApply, so the two lists can be set and read independently.
     */
    private List<BaseCityModel.DataBean.ABean> itnCityListForApply;
    private List<BaseCityModel.DataBean.ABean> cityListForApply;

    /**
     * Stored as an AMap LatLng; null until setCityLalng is called.
     */
    private LatLng cityLalng;

    /**
     * Public, so calling new AppDataConfig() makes a separate object whose fields are not shared
     * through getInstance.
     */
    public AppDataConfig() {
    }

    public static AppDataConfig getInstance() {
        if (instance == null) {
            instance = new AppDataConfig();
        }
        return instance;
    }

    public TravelModel getTravelModel() {
        return travelModel;
    }

    public void setTravelModel(TravelModel travelModel) {
        this.travelModel = travelModel;

    }

    public FilterModel getFilterCacheModel() {
        return filterCacheModel;
    }

    public void setFilterCacheModel(FilterModel filterCacheModel) {
        this.filterCacheModel = filterCacheModel;
    }

    public List<PopuModel> getCabinList() {
        return cabinList;
    }

    public void setCabinList(List<PopuModel> cabinList) {
        this.cabinList = cabinList;
    }

    public List<AirCityModel.CityInfosBean.ABean> getCityList() {
        return cityList;
    }

    public void setCityList(List<AirCityModel.CityInfosBean.ABean> cityList) {
        this.cityList = cityList;
    }

    public List<BaseCityModel.DataBean.ABean> getItnCityListForApply() {
        return itnCityListForApply;
    }

    public void setItnCityListForApply(List<BaseCityModel.DataBean.ABean> itnCityListForApply) {
        this.itnCityListForApply = itnCityListForApply;
    }

    public void setCityListForApply(List<BaseCityModel.DataBean.ABean> cityListForApply) {
        this.cityListForApply = cityListForApply;
    }

    public List<BaseCityModel.DataBean.ABean> getCityListForApply() {
        return cityListForApply;
    }

    public LatLng getCityLalng() {
        return cityLalng;
    }

    public void setCityLalng(LatLng cityLalng) {
        this.cityLalng = cityLalng;
    }
}
