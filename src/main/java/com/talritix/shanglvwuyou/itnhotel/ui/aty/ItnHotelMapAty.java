/*
 * Shows a hotel on an in-app map and hands a route to that hotel off to an installed navigation
 * app. Intent extras supply the coordinates as strings, the address and the names; onCreate fills
 * the location text, and initView configures the map and creates, without starting, a location
 * client. Once the map loads, initOverlay centres on the hotel and adds a marker drawn from an
 * inflated label. The map button opens MapDialog, which lists the installed navigation apps, or
 * all four with a download prompt when none is installed. The Google entry starts a location fix,
 * and the listener then stops the client and launches the route.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.CoordinateConvector;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class ItnHotelMapAty extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_zoom_small)
    ImageView ivZoomSmall;
    @BindView(R.id.iv_zoom_large)
    ImageView ivZoomLarge;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    private BaiduMap mBaiduMap;
    private Marker mMarkerA;
    private BaiduMapOptions baiduMapOptions;
    private LatLng llA;
    /**
     * Coordinates stay as the strings received; they are parsed with Double.valueOf where numbers
     * are needed and are concatenated unchanged into the navigation URIs.
     */
    private String lat;
    private String lng;
    private String address;
    private String addressEng;
    private String nameEng;
    private String nameChn;

    @Override
    protected int getContentView() {
        return R.layout.aty_itnhotel_map;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            address = bundle.getString("address");
            addressEng = bundle.getString("addressEng");
            nameEng = bundle.getString("nameEng");
            nameChn = bundle.getString("nameChn");
        }
        // Example: address "A" with addressEng "B" shows "A(B)", only addressEng "B" shows "B",
        // and when both are empty the text is left as the layout defines it.
        if (!StrUtil.isEmpty(address)) {
            if (!StrUtil.isEmpty(addressEng)) {
                tvLocation.setText(address + "(" + addressEng + ")");
            } else {
                tvLocation.setText(address);
            }
        } else {
            if (!StrUtil.isEmpty(addressEng)) {
                tvLocation.setText(addressEng);
            }
        }

    }

    @Override
    protected void initView() {
        mapView.showScaleControl(false);//设置不显示比例尺
        mapView.showZoomControls(false);//设置不显示缩放按钮
        // The index is a fixed position in the MapView's children; if that child is some other
        // type, nothing is hidden.
        View child = mapView.getChildAt(1);//取出mapView的第二个子节点图片
        if (child instanceof ImageView || child instanceof ZoomControls)//判断是否是控件类型
        {
            child.setVisibility(View.INVISIBLE);//设置不可见
        }
        mBaiduMap = mapView.getMap();
        // The marker waits for the map-loaded callback so the status change and the overlay act on
        // a loaded map; the location client is only created here and is started from the dialog's
        // Google entry.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                initOverlay();
            }
        });
        initLocation();
    }

    LocationClient mLocClient;

    private void initLocation() {
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms, but the listener stops the client after the first usable
        // one, so each start yields one route launch.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);

    }

    /**
     * Has an initializer, so the listener exists at construction, before initLocation registers
     * it.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Last fix, 0.0 until one arrives; it is used only as the route start in skipToGoogle.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }
            // 拿到一次定位即停止，避免重复打开谷歌地图
            mLocClient.stop();
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            skipToGoogle();
        }
    }

    /**
     * The zoom buttons change this by 1 per tap and keep it within 4 to 21. It starts at the
     * initial zoom of 10.
     */
    private float scale = 10.0f;

    /**
     * Called from the map-loaded callback; it turns the label layout into a bitmap marker that
     * shows the Chinese name on the first line and the English name below it.
     */
    private void initOverlay() {
        llA = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        // Zoom 10 matches the starting value of scale, so the first zoom tap moves the map to 11
        // or 9.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(llA, 10));
        // 构建Marker图标
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_hotel_infowindow, null);
        TextView tv_infowindow = (TextView) view.findViewById(R.id.tv_infowindow);
        tv_infowindow.setText(nameChn + "\n" + nameEng);
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));
        // 构建MarkerOption，用于在地图上添加Marker
        MarkerOptions ooA = new MarkerOptions().position(llA).icon(markerIcon);
        // 在地图上添加Marker，并显示
        mMarkerA = (Marker) mBaiduMap.addOverlay(ooA);
    }

    //把一个View转换成图片
    private Bitmap getViewBitmap(View addViewContent) {

        // The inflated view is never attached to a window, so it has to be measured and laid out
        // by hand before its drawing cache holds anything.
        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED specs with size 0 let the view take the size its content wants, which then
        // becomes the bitmap's size.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,

                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec

                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,

                addViewContent.getMeasuredWidth(),

                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();

        Bitmap cacheBitmap = addViewContent.getDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        return bitmap;
    }

    /**
     * The bound checks are strict: at scale 20 a zoom-in tap makes 21, and the next zoom-in tap is
     * ignored; at 5 a zoom-out tap makes 4, and the next one is ignored.
     */
    @ClickJudge
    @OnClick({R.id.iv_back, R.id.iv_map, R.id.iv_zoom_large, R.id.iv_zoom_small})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_map:
                MapDialog dialog = new MapDialog(this, R.style.dialog_round_corner_transparent);
                dialog.show();
                break;
            case R.id.iv_zoom_large:
                if (scale < 21f) {
                    scale++;
                    Log.e("bm", "++++++scale==" + scale);
                    zoomMap(scale);
                }
                break;
            case R.id.iv_zoom_small:
                if (scale > 4f) {
                    scale--;
                    Log.e("bm", "------scale==" + scale);
                    zoomMap(scale);
                }
                break;
        }
    }

    /**
     * Applies the level through a new map status built with only the zoom set.
     */
    private void zoomMap(float scale) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(scale);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Collects every installed package name and checks for the given one; a null list leaves the
     * collection empty and gives false. The package manager is queried again on each call, four
     * times per dialog.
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
     * Builds a directions URL from the current fix to the hotel; for example, fix 31.2,121.4 and
     * hotel 31.3,121.5 give saddr=31.2,121.4&daddr=31.3,121.5. The intent targets the maps
     * activity by explicit class name.
     */
    private void skipToGoogle() {
        Uri uri = Uri.parse("http://maps.google.com/maps?" + "saddr=" + mCurrentLat + "," + mCurrentLon + "&daddr=" + lat + "," + lng + "&avoid=highway&language=zh-CN");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(0);
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(intent);
    }

    /**
     * 提示未安装该地图，确定后跳转应用市场下载
     */
    private void showNoMapIntalled(final String mapPackagename) {
        // Reached only when none of the listed apps is installed. The market intent is checked
        // with resolveActivity first, so a device without an app store gets a toast instead of an
        // ActivityNotFoundException.
        DialogUtil.showDialog(this, "", "暂未安装此软件，是否下载", "取消", null, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + mapPackagename));
                if (intent.resolveActivity(getPackageManager()) != null) { //查看系统是否有应用商店
                    startActivity(intent); //有则打开
                } else {  //没有，则用Toast提示下用户
                    ToastUtil.show(ItnHotelMapAty.this, "您的手机没有安装应用市场");
                }
            }
        });
    }


    @Override
    protected void onResume() {
        // The MapView's lifecycle is forwarded in each callback; the null check covers a map view
        // that was never bound.
        if (mapView != null)
            mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mapView != null)
            mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null)
            mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * An inner class, so it reads the activity's coordinates, address, tvLocation and mLocClient,
     * and it uses the activity's startActivity and helper methods.
     */
    public class MapDialog extends BottomSheetDialog implements View.OnClickListener {
        /**
         * Set in init when none of the four apps is installed; every row is then shown anyway, and
         * a tap offers a store download instead of launching.
         */
        private boolean isAllNotInstall = false;
        /**
         * 百度地图包名
         */
        public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";

        /**
         * 高德地图包名
         */
        public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
        /**
         * 腾讯地图包名
         */
        public static final String QQMAP_PACKAGENAME = "com.tencent.map";

        public static final String GOOGLEMAP_PACKAGENAME = "com.google.android.apps.maps";

        public MapDialog(@NonNull Context context) {
            super(context);
            init(context);
        }

        public MapDialog(@NonNull Context context, int theme) {
            super(context, theme);
            init(context);
        }

        protected MapDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
            init(context);
        }

        private void init(Context context) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //点击外围能够消失
            setCanceledOnTouchOutside(true);
            //监听返回键
            setCancelable(true);//点返回键能够消失
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_hotel_map_dialog, null);
            if (layout != null) {
                setContentView(layout);
                // measure(0, 0) passes UNSPECIFIED specs and yields the content's full height;
                // using that as the peek height makes the sheet open with every row visible.
                layout.measure(0, 0);
                final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) (layout.getParent()));
                bottomSheetBehavior.setPeekHeight(layout.getMeasuredHeight()); //部分展开高度
                // The same peek height is also set on the window's design_bottom_sheet container.
                View v = getWindow().findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(v).setPeekHeight(layout.getMeasuredHeight()); //部分展开高度
                // Collapsing on dismiss puts the sheet back at its peek state for the next show.
                setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                });
            }

            // Each row is visible only when its package is installed; the four checks run before
            // the fallback test below reads the results.
            View aMap = layout.findViewById(R.id.ly_amap);
            aMap.setVisibility(isAvilible(context, AUTONAVI_PACKAGENAME) ? View.VISIBLE : View.GONE);

            View baidu = layout.findViewById(R.id.ly_baidu);
            baidu.setVisibility(isAvilible(context, BAIDUMAP_PACKAGENAME) ? View.VISIBLE : View.GONE);

            View tencent = layout.findViewById(R.id.ly_tencent);
            tencent.setVisibility(isAvilible(context, QQMAP_PACKAGENAME) ? View.VISIBLE : View.GONE);

            View googleMap = layout.findViewById(R.id.ly_google);
            googleMap.setVisibility(isAvilible(context, GOOGLEMAP_PACKAGENAME) ? View.VISIBLE : View.GONE);

            // The fallback makes all four rows visible again, and isAllNotInstall switches their
            // clicks to the download prompt.
            if (aMap.getVisibility() == View.GONE && baidu.getVisibility() == View.GONE && tencent.getVisibility() == View.GONE && googleMap.getVisibility() == View.GONE) {//都没安装
                isAllNotInstall = true;
                aMap.setVisibility(View.VISIBLE);
                baidu.setVisibility(View.VISIBLE);
                tencent.setVisibility(View.VISIBLE);
                googleMap.setVisibility(View.VISIBLE);
            }

            View cancel = layout.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(this);
            aMap.setOnClickListener(this);
            baidu.setOnClickListener(this);
            tencent.setOnClickListener(this);
            googleMap.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            Uri uri;
            Intent intent;
            switch (v.getId()) {
                // Each launch branch first checks isAllNotInstall and returns after the prompt, so
                // no navigation intent is sent for an app that is known to be missing.
                case R.id.ly_amap:
                    if (isAllNotInstall) {
                        showNoMapIntalled(AUTONAVI_PACKAGENAME);
                        return;
                    }
                    // The route uses the hotel coordinates as the destination and the displayed
                    // location text, URI-encoded, as its name; the intent is limited to that one
                    // package.
                    uri = Uri.parse("amapuri://route/plan/?&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(tvLocation.getText().toString()) + "&dev=0&t=0");
                    intent = new Intent();
                    intent.setPackage("com.autonavi.minimap");
                    intent.setData(uri);
                    startActivity(intent);
                    break;
                case R.id.ly_baidu://百度坐标系
                    if (isAllNotInstall) {
                        showNoMapIntalled(BAIDUMAP_PACKAGENAME);
                        return;
                    }
                    // The hotel coordinates are converted by CoordinateConvector.AMap2baidu for
                    // this app; longs[0] and longs[1] follow the encoded address after a |
                    // separator.
                    double[] longs = CoordinateConvector.AMap2baidu(Double.valueOf(lat), Double.valueOf(lng));
                    intent = new Intent();
                    intent.setPackage("com.baidu.BaiduMap");
                    uri = Uri.parse("baidumap://map/direction?destination=" + Uri.encode(address) + "|" + longs[0] + "," + longs[1] +
                            "&mode=driving&src=andr.examplecorp.travelapp");
                    intent.setData(uri);
                    startActivity(intent);
                    break;
                case R.id.ly_google://默认火星坐标系,高德坐标系
                    if (isAllNotInstall) {
                        showNoMapIntalled(GOOGLEMAP_PACKAGENAME);
                        return;
                    }
                    // Only starts location; the route opens later from the listener once the first
                    // fix arrives.
                    mLocClient.start();
                    break;
                case R.id.ly_tencent:
                    if (isAllNotInstall) {
                        showNoMapIntalled(QQMAP_PACKAGENAME);
                        return;
                    }
                    // The destination name is the encoded address, the coordinates go in tocoord,
                    // and the start is given as the current location.
                    uri = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation &to="+Uri.encode(address) + "&tocoord=" + lat + "," + lng + "&referer=YOUR_QQMAP_KEY");
                    intent = new Intent();
                    intent.setPackage("com.tencent.map");
                    intent.setData(uri);
                    startActivity(intent);
                    break;
                case R.id.tv_cancel:
                    // Dismissing also runs the collapse listener set in init.
                    dismiss();
                    break;
            }
        }
    }
}
