/*
 * Builds and adjusts AMap map elements for the car-booking screens: marker options, marker icons
 * rendered from inflated layouts, the map's gesture and control settings, and the user-location
 * dot style. It also computes camera framing. createBounds turns two points into a rectangle, and
 * showAllMarker pads that rectangle by the two markers' icon sizes before animating the camera.
 * The class keeps no state of its own; every method works only on the map, markers and context
 * passed in.
 */
package com.talritix.shanglvwuyou.car.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.model.InfoObj;

public class CarMapUIUtil {
    /**
     * 获取marker的Option
     */
    public static MarkerOptions getMarkerOption(Context context, LatLng latlng, int drawId, boolean draggable) {
        // The drawable is wrapped in a wrap-content ImageView so that
        // BitmapDescriptorFactory.fromView renders it at its natural size rather than scaling it.
        ImageView iv = new ImageView(context);
        iv.setImageResource(drawId);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(params);
        return new MarkerOptions().icon(BitmapDescriptorFactory.fromView(iv))
                .position(latlng).draggable(draggable);
    }

    public static MarkerOptions getMarkerOption(LatLng latlng, BitmapDescriptor icon, boolean draggable) {
        return new MarkerOptions().icon(icon)
                .position(latlng).draggable(draggable);
    }

    /**
     * Anchor (0.1, 1.0) puts the marker's geographic point on the icon's bottom edge, one tenth of
     * its width from the left, so the tip at the lower left of a label bubble marks the location.
     */
    public static MarkerOptions getCustomMarkerOption(LatLng latlng, BitmapDescriptor drawId, boolean draggable) {
        return new MarkerOptions().icon(drawId)
                .position(latlng).anchor(0.1f, 1.0f).draggable(draggable);
    }


    /**
     * 高德地图UI设置
     */
    public static void AMapUISet(AMap aMap) {
        // 不显示定位button
        UiSettings uiSettings = aMap.getUiSettings();
        // Rotation and tilt are disabled so the map stays north-up and flat, and pinch zoom scales
        // about the screen centre instead of the point between the fingers.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);// 禁止旋转
        uiSettings.setTiltGesturesEnabled(false);// 禁止倾斜
        uiSettings.setGestureScaleByMapCenter(true);// 屏幕中心缩放地图
        uiSettings.setZoomControlsEnabled(false);// 设置缩放button
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(false);// 不显示比例尺

    }

    /**
     * 设置定位显示style
     */
    public static MyLocationStyle getLocationStyle(Context context) {
        // The accuracy circle gets a fully transparent stroke and fill, so only the centred icon
        // shows.
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.anchor(0.5f, 0.5f);// 设置定位蓝点的Anchor
        myLocationStyle.strokeColor(Color
                .argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color
                .argb(0, 0, 0, 0));// 设置圆形的填充颜色
        ImageView iv = new ImageView(context);
        iv.setImageResource(R.mipmap.gps_point);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(params);
        // The gps_point icon is rendered through an ImageView as in getMarkerOption;
        // FOLLOW_NO_CENTER keeps locating continuously and moves the dot without recentring the
        // camera.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(iv));
        // 定位的模式
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myLocationStyle.interval(3000);//每3000ms定位一次。
        return myLocationStyle;
    }

    /**
     * 获取地图中心点
     */
    public static int[] getMapCenter(Context context) {
        // Example: a 1080x1920 screen with a 60 px status bar and 45 dp = 135 px at 3 px per dp
        // gives x = 540 and y = (1920 - 60 - 135) / 2 = 862.
        int[] arr = new int[2];
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        int naviHeight = ScreenUtils.dpToPx(context.getResources(), 45);

        arr[0] = screenWidth / 2;
        arr[1] = (screenHeight - statusBarHeight - naviHeight) / 2;
        return arr;
    }


    /**
     * 清除mark
     */
    public static void clearMarker(final Marker marker) {
        // Returning early on null or already-removed markers makes a repeated call a no-op; the
        // info window is hidden before removal.
        if (marker == null || marker.isRemoved())
            return;

        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
        marker.remove();
    }


    public static BitmapDescriptor custormMarkerForDriver(Context context, InfoObj infoObj, int channelId) {
        // The layout is inflated without a parent, filled with the car image and the distance
        // text, and then rendered to a bitmap, so the text becomes part of the marker icon; each
        // call builds a new bitmap.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_infowindow_driver, null);
        TextView tvInfowindowRightTop = (TextView) view.findViewById(R.id.tv_infowindow_right_top);
        ImageView ivInfowindowCar = (ImageView) view.findViewById(R.id.iv_infowindow);
        ivInfowindowCar.setVisibility(View.VISIBLE);

        tvInfowindowRightTop.setVisibility(View.VISIBLE);
        tvInfowindowRightTop.setText(infoObj.getDistance());
        ivInfowindowCar.setImageResource(R.drawable.ic_sz_car);
        // 将布局转换为bitmap
        return BitmapDescriptorFactory.fromView(view);
    }

    public static BitmapDescriptor custormMarker(Context context, String markerContent, int type, boolean clickEnable) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_infowindow_point, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_current_hint);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_clock);
        ImageView ivChange = (ImageView) view.findViewById(R.id.iv_change);
        ImageView ivInfowindowBot = (ImageView) view.findViewById(R.id.iv_infowindow_bot);
        // The change arrow shows only when clickEnable is true.
        ivChange.setVisibility(clickEnable ? View.VISIBLE : View.GONE);

        tv.setText(markerContent);
        // Any type other than START or END leaves the layout's default images in place.
        if (type == CarValueConfig.TYPE_MARKER_START) {//startMarker

            iv.setImageResource(R.drawable.ic_car_marker_from);
            ivInfowindowBot.setImageResource(R.drawable.ic_car_marker_start_bot);
        } else if (type == CarValueConfig.TYPE_MARKER_END) {//endMarker

            iv.setImageResource(R.drawable.ic_car_marker_end);
            ivInfowindowBot.setImageResource(R.drawable.ic_car_marker_end_bot);

        }

        tv.setText(markerContent);
        // 将布局转换为bitmap
        return BitmapDescriptorFactory.fromView(view);
    }


    /**
     * 使所有的marker点在可视区域
     */
    public static void showAllMarker(final AMap aMap, final Context context, final Marker markerStrat, final Marker markerEnd, final int paddingBottom,
                                     final LatLng startLatng, final LatLng endLatlng) {
        // The camera fits the start-to-end rectangle with extra room for the icons that stick out
        // past it.
        LatLngBounds bounds = createBounds(startLatng.latitude
                , startLatng.longitude, endLatlng.latitude
                , endLatlng.longitude);
        CameraUpdate cu;

        // The marker with the larger longitude is the eastern one, so its icon width becomes the
        // right padding; equal longitudes pick the end marker.
        int right = startLatng.longitude > endLatlng.longitude ? markerStrat
                .getOptions().getIcon().getWidth() : markerEnd
                .getOptions().getIcon().getWidth();

        // The top padding is 45 dp plus the height of the northern marker's icon, because icons
        // anchored at their bottom extend upward beyond the bounds.
        int high = ScreenUtils.dpToPx(context.getResources(), 45);
        high += startLatng.latitude > endLatlng.latitude ? markerStrat
                .getOptions().getIcon().getHeight() : markerEnd
                .getOptions().getIcon().getHeight();

        // The paddings are applied in the order left 40 px, right, top and the caller's bottom.
        cu = CameraUpdateFactory.newLatLngBoundsRect(
                bounds, 40
                , right
                , high
                , paddingBottom);
        aMap.animateCamera(cu);
    }


    /**
     * 根据经纬度创建矩形的范围
     */
    public static LatLngBounds createBounds(Double latA, Double lngA,
                                            Double latB, Double lngB) {
        // Example: A(31.2, 121.5) and B(31.0, 121.3) give southwest (31.0, 121.3) and northeast
        // (31.2, 121.5). Null arguments throw when they are unboxed in the comparisons.
        Double topLat, bottomLat, topLng, bottomLng;
        if (latA >= latB) {
            topLat = latA;
            bottomLat = latB;
        } else {
            topLat = latB;
            bottomLat = latA;
        }
        if (lngA >= lngB) {
            topLng = lngA;
            bottomLng = lngB;
        } else {
            topLng = lngB;
            bottomLng = lngA;
        }
        LatLng northeastLatLng = new LatLng(topLat, topLng);
        LatLng southwestLatLng = new LatLng(bottomLat, bottomLng);
        return new LatLngBounds(southwestLatLng, northeastLatLng);
    }

    public static void refreshStartInfo(Marker marker, InfoObj infoObj) {
        if (marker == null) {
            return;
        }
        // The info window is hidden and shown again so that it redraws with the new title; the
        // snippet and title both take infoObj's title.
        marker.hideInfoWindow();
        marker.setSnippet(infoObj.getTitle());
        marker.setObject(infoObj);
        marker.setTitle(infoObj.getTitle());
        marker.showInfoWindow();
    }
}
