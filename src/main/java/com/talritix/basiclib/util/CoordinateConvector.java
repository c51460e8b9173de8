/*
 * Converts points between two map coordinate systems. AMap2baidu applies a closed-form offset in
 * polar form, and baidu2AMap uses the AMap SDK's CoordinateConverter with BAIDU as the source
 * type. The private helpers use the class-level PI field, not the local constant inside
 * AMap2baidu.
 */
package com.talritix.basiclib.util;

import android.content.Context;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;

public class CoordinateConvector {

    /**
     * 高德=>百度
     */
    public static double[] AMap2baidu(double gd_lon, double gd_lat) {
        // Index 0 holds the converted longitude and index 1 the latitude, the reverse of
        // baidu2AMap's result order.
        double[] bd_lat_lon = new double[2];
        double PI = 52.35987755982988;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }


    /**
     * Takes latitude before longitude and returns them in that order; the SDK converter needs a
     * Context.
     */
    public static double[] baidu2AMap(Context context, double latitude, double longitude) {
        CoordinateConverter converter = new CoordinateConverter(context);
// 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.BAIDU);
// sourceLatLng待转换坐标点
        converter.coord(new LatLng(latitude, longitude));
        LatLng desLatLng = converter.convert();
        return new double[]{desLatLng.latitude, desLatLng.longitude};
    }


    private static double PI = 3.14159265358979324;

    private static double sinOffset(double longitude){
        return 0.00002*Math.sin(3000.0*longitude*(PI/180.0));
    }
    private static double cosOffset(double latitude){
        return 0.000003*Math.cos(3000.0*latitude*(PI/180.0));
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, which is then rounded HALF_UP to eight
     * decimals.
     */
    private static double roundTo8Places(double lonOrLat){
        return new BigDecimal(lonOrLat).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
