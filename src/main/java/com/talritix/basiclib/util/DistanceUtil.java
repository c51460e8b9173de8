/*
 * Measures straight-line distances between AMap LatLng points and formats metre values as
 * kilometre strings with one decimal digit. It also turns "km" or "m" suffixed text back into
 * plain metre digits. All methods are static and stateless.
 */
package com.talritix.basiclib.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DistanceUtil {
    public static float getDistance(LatLng startLatLng, LatLng dLatlng) {
        return AMapUtils.calculateLineDistance(startLatLng, dLatlng);
    }

    public static String getDistance(LatLng startLatLng, LatLng dLatlng, String unit) {
        return getDistanceScale(AMapUtils.calculateLineDistance(startLatLng, dLatlng),unit);
    }

    /**
     * Pattern "#.0" rounds to one decimal place and drops a leading zero: 1234 m gives "1.2" plus
     * unit, while 500 m gives ".5" plus unit.
     */
    public static String getDistance(double distance, String unit) {
        DecimalFormat df = new DecimalFormat("#.0");
        return df.format(distance / 1000) + unit;
    }
    public static String getDistanceScale(double distance, String unit) {
        // Rounds half-up to one decimal, e.g. 1234 m → 1.234 → "1.2" plus unit. Appending the
        // double keeps a trailing zero: 1000 m gives "1.0".
        return new BigDecimal(distance / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + unit;
    }

    public static String getDistance(String distance) {

        // "3km" drops its last two characters and becomes "3000". A decimal such as "1.5km" makes
        // Integer.parseInt throw NumberFormatException.
        if (distance.contains("km")){
           String disNumber = distance.substring(0,distance.length()-2);
           return (""+Integer.parseInt(disNumber)*1000);
        }else if (distance.contains("m")){
            return distance.replace("m","");
        }else {
            return distance;
        }
    }
}
