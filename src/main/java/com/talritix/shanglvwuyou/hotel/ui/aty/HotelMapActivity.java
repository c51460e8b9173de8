/*
 * Shows a hotel's location on an AMap map and lets the user hand driving directions off to an
 * installed map app. onCreate reads the coordinates, address and name from the launching Intent,
 * converts the coordinates with CoordinateConvector.baidu2AMap, centers the camera there and adds
 * a marker whose icon is a view showing the hotel name. The MapView must receive the activity's
 * lifecycle calls, which the overrides forward to it. Tapping the map button opens the inner
 * MapDialog bottom sheet, which uses isAvilible to decide which navigation-app rows to show, then
 * launches the chosen app by URI or offers the app store when none is installed.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.CoordinateConvector;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class HotelMapActivity extends BaseActivity {

    /**
     * Intent extra keys a caller sets before starting this activity; lat and lng are read as
     * doubles, the other two as strings.
     */
    public static final String KEY_LNG = "lng";
    public static final String KEY_LAT = "lat";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_HOTEL_NAME = "name";
    /**
     * lat and lng keep the values exactly as passed in the Intent; only the local point in
     * onCreate holds converted coordinates, and the dialog's launch URIs are built from these
     * fields.
     */
    private double lat;
    private double lng;
    private String address;
    private String hotelName;
    /**
     * Assigned in onCreate from the MapView; the zoom handlers in onClick use it without a null
     * check.
     */
    private AMap aMap;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Layout for the base class; mapView and the other bound views are used right after
     * super.onCreate, so they must exist in it with these ids.
     */
    @Override
    protected int getContentView() {
        return R.layout.layout_hotel_map;
    }


    /**
     * Setup happens in onCreate instead, because the MapView needs savedInstanceState there.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before getMap or any other map call.
        mapView.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Missing double extras fall back to 0; missing strings stay null, and setText(null)
            // shows empty text.
            lat = getIntent().getDoubleExtra(KEY_LAT, 0);
            lng = getIntent().getDoubleExtra(KEY_LNG, 0);
            address = getIntent().getStringExtra(KEY_ADDRESS);
            hotelName = getIntent().getStringExtra(KEY_HOTEL_NAME);
            tvLocation.setText(address);
            // The cast requires both buttons to sit directly in a RelativeLayout. Each gets a top
            // margin of status bar height plus 13 dp, e.g. a 72 px status bar plus 39 px for 13 dp
            // at density 3 gives 111 px, so the buttons sit below the status bar.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivMap.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getApplicationContext()) + UIUtils.dpToPx(getResources(), 13);
            ivMap.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            layoutParams2.topMargin = ScreenUtils.getStatusBarHeight(getApplicationContext()) + UIUtils.dpToPx(getResources(), 13);
            ivBack.setLayoutParams(layoutParams2);

            // Element 0 of the converted pair is used as latitude and element 1 as longitude.
            LatLng point = new LatLng(CoordinateConvector.baidu2AMap(this, lat, lng)[0], CoordinateConvector.baidu2AMap(this, lat, lng)[1]);
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            // Built-in zoom controls are hidden because the layout has its own iv_zoom_large and
            // iv_zoom_small buttons, handled in onClick.
            uiSettings.setZoomControlsEnabled(false);

            // Animates to the hotel at zoom level 16 with tilt 0 and bearing 0.
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(point, 16, 0, 0)));

            // Inflated without a parent and filled with the hotel name, then turned into a bitmap
            // so the marker shows the name label rather than a default pin.
            View v = LayoutInflater.from(this).inflate(R.layout.layout_hotel_infowindow, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_infowindow);
            tv.setText(hotelName);
            //实例化一个bitmap
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(point);
            markerOption.icon(bitmap);
            markerOption.draggable(false);//设置Marker不可拖动
            markerOption.setFlat(false);//标注是否扁平
            aMap.addMarker(markerOption);
        }

    }

    /**
     * Forwards state to the MapView so mapView.onCreate can restore it after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The zoom buttons step the current zoom by one level around the current center, e.g. zoom 16
     * becomes 17 for enlarge or 15 for shrink.
     */
    @OnClick({R.id.iv_back, R.id.iv_map,R.id.iv_zoom_large,R.id.iv_zoom_small})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_map:
                // A new dialog is built on each tap, so the installed-app checks in its init run
                // again every time.
                MapDialog dialog = new MapDialog(this, R.style.dialog_round_corner_transparent);
                dialog.show();
                break;
            case R.id.iv_zoom_large:
                CameraPosition cameraPosition = aMap.getCameraPosition();//获取地图当前中心点和缩放范围
                float mapZoom = cameraPosition.zoom;
                LatLng mapTarget = cameraPosition.target;
                scaleLargeMap(mapTarget,mapZoom+1);
                break;
            case R.id.iv_zoom_small:
                CameraPosition cameraPosition2 = aMap.getCameraPosition();//获取地图当前中心点和缩放范围
                float mapZoom2 = cameraPosition2.zoom;
                LatLng mapTarget2 = cameraPosition2.target;
                scaleLargeMap(mapTarget2,mapZoom2-1);
                break;
        }
    }

    /**
     * Keeps the given center, so zooming does not move the view away from the current spot.
     */
    public void scaleLargeMap(LatLng nowLocation,float scaleValue){
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(nowLocation, scaleValue));//设置最新的中心点和缩放范围
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle override calls the superclass first, then the matching MapView method,
        // keeping the map in step with the activity.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // aMap must not be used after the MapView is destroyed.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Collects the package name of every installed package and checks membership, so only an exact
     * name match returns true; a null list counts as nothing installed.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);

    }

    /**
     * Bottom sheet listing AutoNavi, Baidu and Tencent map apps. As an inner class it reads the
     * activity's lat, lng, address and tvLocation when building launch URIs.
     */
    public class MapDialog extends BottomSheetDialog implements View.OnClickListener {
        public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";
        public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
        public static final String QQMAP_PACKAGENAME = "com.tencent.map";

        private View root;
        /**
         * True when none of the three apps is installed; then every row is shown and a tap offers
         * the app store instead of starting navigation.
         */
        private boolean isAllNotInstall = false;

        public MapDialog(@NonNull Context context) {
            super(context);
            init(context);
        }

        public MapDialog(@NonNull Context context, int theme) {
            super(context, theme);
            init(context);
        }

        protected MapDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
            init(context);
        }

        /**
         * Called from every constructor after super, so the dialog window exists when flags and
         * content are applied.
         */
        private void init(Context context) {
            // 状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_hotel_map_dialog, null);
            if (layout != null) {
                setContentView(layout);
                // measure(0, 0) passes UNSPECIFIED specs so the layout reports its natural height,
                // which becomes the peek height and lets the sheet open showing every row.
                layout.measure(0, 0);
                final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());
                bottomSheetBehavior.setPeekHeight(layout.getMeasuredHeight());
                // The same peek height is also set on the dialog window's design_bottom_sheet
                // container.
                final BottomSheetBehavior from = BottomSheetBehavior.from(getWindow().findViewById(R.id.design_bottom_sheet));
                from.setPeekHeight(layout.getMeasuredHeight());

                setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet returns to
                        // its peek height on dismiss.
                        bottomSheetBehavior.setState(4);
                    }
                });
            }
            // Each row is visible only if its app is installed; e.g. with only Baidu Map present,
            // the AutoNavi and Tencent rows are hidden.
            final View amapLayout = layout.findViewById(R.id.ly_amap);
            amapLayout.setVisibility(isAvilible(context, AUTONAVI_PACKAGENAME) ? View.VISIBLE : View.GONE);
            final View baiduLayout = layout.findViewById(R.id.ly_baidu);
            baiduLayout.setVisibility(isAvilible(context, BAIDUMAP_PACKAGENAME) ? View.VISIBLE : View.GONE);
            final View tencentLayout = layout.findViewById(R.id.ly_tencent);
            tencentLayout.setVisibility(isAvilible(context, QQMAP_PACKAGENAME) ? View.VISIBLE : View.GONE);
            // With all three hidden the sheet would offer only Cancel, so every row is shown again
            // and isAllNotInstall switches taps to the download prompt.
            if (amapLayout.getVisibility() == View.GONE && baiduLayout.getVisibility() == View.GONE && tencentLayout.getVisibility() == View.GONE) {
                isAllNotInstall = true;
                amapLayout.setVisibility(View.VISIBLE);
                baiduLayout.setVisibility(View.VISIBLE);
                tencentLayout.setVisibility(View.VISIBLE);
            }
            View cancel = layout.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(this);
            amapLayout.setOnClickListener(this);
            baiduLayout.setOnClickListener(this);
            tencentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.ly_amap: {
                   // When no map app is installed, asks first, then opens the store page for this
                   // package; if no activity handles market URIs, a toast is shown instead of
                   // calling startActivity.
                   if (isAllNotInstall) {
                        DialogUtil.showDialog(HotelMapActivity.this, "", "暂未安装此软件，是否下载", "取消", null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse("market://details?id=" + AUTONAVI_PACKAGENAME));
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show(HotelMapActivity.this, "您的手机没有安装应用市场");
                                }
                            }
                        });
                        break;
                    }
                    // Reached only when this row is visible because AutoNavi is installed. Plans a
                    // route to lat and lng, named by the text in tvLocation; setPackage pins the
                    // intent to that app.
                    Uri uri = Uri.parse("amapuri://route/plan/?&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(tvLocation.getText().toString()) + "&dev=0&t=0");
                    Intent amapIntent = new Intent();
                    amapIntent.setPackage(AUTONAVI_PACKAGENAME);
                    amapIntent.setData(uri);
                    startActivity(amapIntent);
                }
                break;
                case R.id.ly_baidu: {
                    if (isAllNotInstall) {
                        DialogUtil.showDialog(HotelMapActivity.this, "", "暂未安装此软件，是否下载", "取消", null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse("market://details?id=" + BAIDUMAP_PACKAGENAME));
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show(HotelMapActivity.this, "您的手机没有安装应用市场");
                                }
                            }
                        });
                        break;
                    }
                    //百度地图目前使用的坐标系是bd09,与高德地图、腾讯地图使用的gcj02国测局坐标系不一样
                    double[] baidus = CoordinateConvector.AMap2baidu(lat, lng);
                    Intent intent_baidu = new Intent();
                    intent_baidu.setPackage(BAIDUMAP_PACKAGENAME);
                    intent_baidu.setData(Uri.parse("baidumap://map/direction?destination=" + Uri.encode(address) + "|" + baidus[0] + "," + baidus[1] + "&mode=driving&src=andr.shanglvwuyou.chaike"));
                    startActivity(intent_baidu);
                }
                break;
                case R.id.ly_tencent: {
                    if (isAllNotInstall) {
                        DialogUtil.showDialog(HotelMapActivity.this, "", "暂未安装此软件，是否下载", "取消", null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse("market://details?id=" + QQMAP_PACKAGENAME));
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show(HotelMapActivity.this, "您的手机没有安装应用市场");
                                }
                            }
                        });
                        break;
                    }
                    // Requests a drive route from the current location to lat,lng, with the
                    // encoded address as the destination name; setPackage pins the intent to the
                    // Tencent app.
                    Uri tencentUri = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation &to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lng + "&referer=YOUR_QQMAP_KEY");
                    Intent intent_tencent = new Intent();
                    intent_tencent.setPackage(QQMAP_PACKAGENAME);
                    intent_tencent.setData(tencentUri);
                    startActivity(intent_tencent);
                }
                break;

            }
        }
    }
}
