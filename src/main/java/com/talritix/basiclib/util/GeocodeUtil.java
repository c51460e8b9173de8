/*
 * Wraps AMap's GeocodeSearch in one shared instance that turns coordinates into an address and an
 * address into coordinates. Register a listener with setOnRegeocodeListener before calling
 * getGeoAdrress or getGeoLatLng. Each call first reports onStartRegeocode, then runs an async
 * query. The matching onRegeocodeSearched or onGeocodeSearched callback reports success or failure
 * to that same listener. Both query kinds share one listener field, so a listener set later
 * replaces the one that receives pending results. removeListener clears it.
 */
package com.talritix.basiclib.util;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talritix.basiclib.database.dao.JPushMsgDao;

/**
 * 经度与坐标相互转换
 */
public class GeocodeUtil implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Created once by initGeo with the context of the first query; later contexts are not used.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * The single receiver for start, success and failure events of both query kinds; may be null,
     * and every call site checks for that.
     */
    private onRegeocodeListener onRegeocodeListener;
    private static GeocodeUtil geocodeUtil;
    public static GeocodeUtil getInstance() {
        if (geocodeUtil == null) {
            // Double-checked creation locks on the JPushMsgDao class object rather than on this
            // class.
            synchronized (JPushMsgDao.class) {
                if (geocodeUtil == null) {
                    geocodeUtil = new GeocodeUtil();
                }
            }
        }
        return geocodeUtil;
    }

    public void setOnRegeocodeListener(GeocodeUtil.onRegeocodeListener onRegeocodeListener) {
        this.onRegeocodeListener = onRegeocodeListener;
    }

    private void initGeo(Context context) {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(context);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
    }

    /**
     * 根据坐标获取所在的地址描述
     *
     * @param context
     * @param latLng
     */
    public void getGeoAdrress(Context context, LatLng latLng) {
        if (onRegeocodeListener != null) {
            onRegeocodeListener.onStartRegeocode();
        }
        initGeo(context);
        // Asks for the address around the point within a 200-metre radius, using AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLng), 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);

    }

    /**
     * 根据地址获取坐标
     *
     * @param context
     * @param address 重庆解放碑
     */
    public void getGeoLatLng(Context context, String address, String city) {
        if (onRegeocodeListener != null) {
            onRegeocodeListener.onStartRegeocode();
        }
        initGeo(context);
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, city);
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 counts as success; any other code, or a result without a formatted
        // address, goes to onRegeocodeFail.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && !StrUtil.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                if (onRegeocodeListener != null) {
                    String city = result.getRegeocodeAddress().getCity();
                    // When the result has no city, the province stands in for it.
                    if (StrUtil.isEmpty(city))
                        city = result.getRegeocodeAddress().getProvince();
                    // sort is the address with its province and city prefixes stripped, computed
                    // before the city is shortened by getCity.
                    String sort = getSort(result.getRegeocodeAddress().getProvince(), addressName, city);
                        city = getCity(city);
                    onRegeocodeListener.onRegeocodeSuccess(addressName, convertToLatLng(result.getRegeocodeQuery().getPoint()), city, sort);
                }
            } else {
                if (onRegeocodeListener != null) {
                    onRegeocodeListener.onRegeocodeFail();
                }
            }
        } else {
            if (onRegeocodeListener != null) {
                onRegeocodeListener.onRegeocodeFail();
            }
        }
    }
    /**
     * contains() decides whether to strip, but the removed part is always the first
     * province.length() or city.length() characters. For province "X市", city "X市" and address
     * "X市Y区", the province pass leaves "Y区". That no longer contains the city, so "Y区" is
     * returned. addressName, province and city must be non-null.
     */
    public static String getSort(String province, String addressName, String city) {
        if (addressName.contains(province)) {
            addressName = addressName.substring(province.length());
        }
        if (addressName.contains(city)) {
            addressName = addressName.substring(city.length());
        }
        return addressName;
    }

    public static String getCity(String city) {
        // Drops a trailing "市" only when more than two characters remain before trimming: "北京市"
        // becomes "北京", while a two-character name is kept whole. Null or empty input is returned
        // unchanged.
        if (!StrUtil.isEmpty(city) && city.endsWith("市") && city.length() > 2) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == 1000) {
            // Only the first match in the address list is used.
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress geocodeAddress = result.getGeocodeAddressList().get(0);
                String city = geocodeAddress.getCity();
                city = getCity(city);
                if (onRegeocodeListener != null)
                    onRegeocodeListener.onRegeocodeSuccess(geocodeAddress.getFormatAddress(),
                            convertToLatLng(geocodeAddress.getLatLonPoint()), city, geocodeAddress.getDistrict());
            } else {
                if (onRegeocodeListener != null)
                    onRegeocodeListener.onRegeocodeFail();
            }
        } else {
            if (onRegeocodeListener != null)
                onRegeocodeListener.onRegeocodeFail();
        }
    }

    public void removeListener() {
        onRegeocodeListener = null;
    }

    public interface onRegeocodeListener {
        void onRegeocodeSuccess(String address, LatLng latLng, String city, String sort);

        void onRegeocodeFail();

        void onStartRegeocode();
    }

    /**
     * The point must be non-null; latitude and longitude are copied into AMap's services point
     * type.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
