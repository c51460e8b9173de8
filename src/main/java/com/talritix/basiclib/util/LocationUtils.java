/*
 * Runs one-shot or continuous AMap location through a lazily created singleton and passes results
 * to registered OnLocatedListener callbacks. startLocationSingle and startLocationContinue stop
 * any running request, then go through init, which builds the client once and gives it one of two
 * cached option sets, and then start it. Each fix arrives in MyLocationListener. A fix with a city
 * is stored in AppConfig and passed to the listeners, while a failed fix restarts the client at
 * most twice before the listeners get onLocatedFail. The retry counter and the listener set are
 * shared by every request.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.talritix.basiclib.AppConfig;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {
    private static final String TAG = "LocationUtils";
    private static LocationUtils instance;
    private Context context;
    /**
     * Created once, on the first init call and with that call's context; later init calls only
     * swap its option.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationListener myListener = new MyLocationListener();
    private AMapLocationClientOption optionSingle;
    private AMapLocationClientOption optionContinue;
    /**
     * Counts restarts in the current failure streak; only MyLocationListener reads or changes it,
     * and it goes back to 0 only when a streak gives up.
     */
    private int count = 0;

    public class MyLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(final AMapLocation location) {

            if (location != null && location.getErrorCode() == 0) {
                //获取定位信息
                Log.i("gw", "onLocationChanged " + location.getCity());
                final String city = location.getCity();
                if (!StringUtils.isEmpty(city)) {//定位成功
                    dealLocationSuccess(location, city);
                    return;
                } else if(location.getLatitude()!=0 && location.getLongitude()!=0){//没有城市信息，但经纬度不为0，重新定位
                    // A fix that has coordinates but no city counts as a failure: the client is
                    // stopped here and the retry block below starts it again.
                    mLocationClient.stopLocation();
                } else {
                    // Returning here keeps an error-free fix without coordinates away from the retry counter.
                    return;
                }
            }
            // Reached for a null fix, a non-zero error code, or coordinates without a city. Trace
            // from count 0: the first failure restarts and sets count to 1, the second restarts
            // and sets it to 2, and the third resets it to 0 and reports onLocatedFail.
            if(count<2) {
                //定位失败，就多定位几次
                mLocationClient.startLocation();
                count++;
            }else{
                count=0;
                // Iterates over a copy so a listener may unregister itself during the callback
                // without a ConcurrentModificationException.
                for (OnLocatedListener onLocatedListener : new HashSet<>(onLocatedListeners)) {
                    onLocatedListener.onLocatedFail();
                }
            }
        }
    }

    private Set<OnLocatedListener> onLocatedListeners = new HashSet<>();

    public void registerOnLocatedListener(OnLocatedListener onLocatedListener) {
        // Because the set is a HashSet, a listener is held at most once and gets one callback per
        // event, however often it registers.
        unregisterOnLocatedListener(onLocatedListener);
        onLocatedListeners.add(onLocatedListener);
    }

    public void unregisterOnLocatedListener(OnLocatedListener onLocatedListener) {
        onLocatedListeners.remove(onLocatedListener);
    }

    public interface OnLocatedListener {
        void OnLocated(AMapLocation mapLocation);

        void onLocatedFail();
    }

    private LocationUtils() {
    }

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                instance = new LocationUtils();
            }
        }
        return instance;
    }

    public void init(Context context, boolean isContinue) {
        this.context = context;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(context);
            mLocationClient.setLocationListener(myListener);
        }
        // Runs on every call, so the most recent call decides whether the shared client locates
        // once or continuously.
        mLocationClient.setLocationOption(getOption(isContinue));
    }

    // 默认的定位参数

    private AMapLocationClientOption getOption(boolean isContinue) {
        // Each option object is built when first needed and reused after that, so there is one
        // instance per mode.
        if (isContinue) {
            if (optionContinue == null) {
                optionContinue = getOptionContinue();
            }
            return optionContinue;
        } else {
            if (optionSingle == null) {
                optionSingle = getOptionSingle();
            }
            return optionSingle;
        }
    }

    private AMapLocationClientOption getOptionSingle() {
        AMapLocationClientOption DefaultLocationClientOption = new AMapLocationClientOption();
        DefaultLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: 3-second network timeout, a single fix, cached locations allowed, and the
        // address requested so that a city can be read.
        DefaultLocationClientOption.setHttpTimeOut(3 * 1000);
        DefaultLocationClientOption.setOnceLocation(true);
        DefaultLocationClientOption.setLocationCacheEnable(true);
        DefaultLocationClientOption.setNeedAddress(true);//获取地址信息
        DefaultLocationClientOption.setMockEnable(true);
        return DefaultLocationClientOption;
    }

    private AMapLocationClientOption getOptionContinue() {
        AMapLocationClientOption DefaultLocationClientOption = new AMapLocationClientOption();
        DefaultLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Continuous mode: 30-second timeout and a fix every 5000 ms until the client is stopped.
        DefaultLocationClientOption.setHttpTimeOut(30 * 1000);
        DefaultLocationClientOption.setOnceLocation(false);
        DefaultLocationClientOption.setInterval(5000);
        DefaultLocationClientOption.setNeedAddress(true);//获取地址信息
        DefaultLocationClientOption.setMockEnable(true);
        return DefaultLocationClientOption;
    }

    /**
     * 连续定位
     */
    public void startLocationContinue(Context context) {
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
        init(context, true);
        mLocationClient.startLocation();
    }

    /**
     * 单次定位
     */
    public void startLocationSingle(Context context) {
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
        init(context, false);
        mLocationClient.startLocation();
    }

    public void stopLocate() {
        if (mLocationClient != null) {
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            Logger.i(TAG, "关闭定位");
        }
    }

    private void dealLocationSuccess(AMapLocation location, String city) {
        AppConfig.getInstance().setAddress(location.getAddress());
        AppConfig.getInstance().setLocation(location);
        city = GeocodeUtil.getCity(city);
        // The sticky EventBus post of the location happens only while AppConfig holds no city;
        // once a city is set, later fixes only overwrite it.
        if (StringUtils.isEmpty(AppConfig.getInstance().getCity())) {
            AppConfig.getInstance().setCity(city);
            EventBus.getDefault().postSticky(location);
        } else {
            AppConfig.getInstance().setCity(city);
        }
        for (OnLocatedListener onLocatedListener : new HashSet<>(onLocatedListeners)) {
            onLocatedListener.OnLocated(location);
        }
    }
}
