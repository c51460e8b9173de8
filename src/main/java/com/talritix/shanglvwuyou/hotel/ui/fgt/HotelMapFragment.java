/*
 * Shows hotel search results on an AMap map: each hotel gets a price marker, and a ViewPager of
 * hotel cards sits under the map. The host activity pushes results in through onRefresh, which
 * replaces the shared dataList, rebuilds every marker with the first one highlighted and centers
 * the camera on it. Swiping a card or tapping a marker rebuilds the markers so that the selected
 * hotel is highlighted, and the camera moves to it. When the result list is empty, a chip row of
 * the active filters is built from the query model and the HotelModel lists; removing a chip
 * changes those shared objects and calls back into HotelListAty. The location button and the
 * "screen point" button reload results through HotelListAty after converting AMap coordinates to
 * Baidu ones, and the fragment lifecycle is forwarded to the MapView.
 */
package com.talritix.shanglvwuyou.hotel.ui.fgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.CoordinateConvector;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.LocationUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryHotelListParamModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelListModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelListPresenter;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDetailActivity;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelListAty;
import com.talritix.shanglvwuyou.itnhotel.model.StartLevelPriceModel;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.shanglvwuyou.ui.custumview.AutofitViewPager;
import com.talritix.shanglvwuyou.ui.custumview.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Implements OnLocatedListener so it can receive a one-shot location fix when the app has no
 * cached location.
 */
public class HotelMapFragment extends BaseFragment implements LocationUtils.OnLocatedListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rl_map)
    View rlMap;//地图
    @BindView(R.id.ly_empty)
    View lyEmpty;
    @BindView(R.id.ly_empty_2)
    View lyEmpty2;

    /**
     * Holds the exact list reference passed to onRefresh. The adapter, the marker click handler
     * and the page listener all index into it, so positions in the pager and marker indices refer
     * to the same hotels.
     */
    private List<HotelListModel.DataBean> dataList = new ArrayList<>();
    private HotelMapAdapter hotelMapAdapter;
    @BindView(R.id.viewPager)
    AutofitViewPager viewPager;
    private AMap aMap;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    /**
     * Check-in and check-out times as long values. They are read from the arguments or from
     * onRefreshDate and only used when a card opens the detail screen.
     */
    private long checkLongInTime;
    private long checkLongOutTime;

    private String cityName;
    /**
     * Collects the MarkerOptions of the current hotel markers. It is cleared whenever the markers
     * are rebuilt, so it holds at most one entry per hotel.
     */
    private List<MarkerOptions> marketList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.layout_hotel_map_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the two times stay 0 and cityName stays null, and those values are
        // what a card click then passes on.
        if (getArguments() != null) {
            checkLongInTime = getArguments().getLong("checkLongInTime");
            checkLongOutTime = getArguments().getLong("checkLongOutTime");
            cityName = getArguments().getString("city");
        }
        hotelMapAdapter = new HotelMapAdapter();
        viewPager.setAdapter(hotelMapAdapter);
        // MapView needs onCreate with the saved state before getMap is called. Later lifecycle
        // calls are forwarded in onPause, onResume and onDestroyView.
        mapView.onCreate(savedInstanceState);

        //高德地图
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Finds the tapped hotel by converting each hotel's Baidu coordinates again and comparing
        // them with the marker position using exact double equality. This matches because the
        // markers were built from the same baidu2AMap results. The current-location marker matches
        // no hotel, so tapping it does nothing. Returning true consumes the event, so the map's
        // default marker handling does not run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                for (int i = 0; i < dataList.size(); i++) {
                    double[] loc = CoordinateConvector.baidu2AMap(getActivity(), dataList.get(i).getBaiduLat(), dataList.get(i).getBaiduLon());
                    if (marker.getPosition().latitude == loc[0] && marker.getPosition().longitude == loc[1]) {
                        setMapCenter(marker.getPosition(), 17);
                        // Jumping without animation fires onPageSelected only when the index
                        // changes, and that callback redraws the markers and centers again. If the
                        // card is already selected, only the setMapCenter call above moves the
                        // camera.
                        viewPager.setCurrentItem(i, false);
                    }
                }
                return true;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Clearing the map also removes the current-location marker. Every hotel marker is
                // then rebuilt, because AMap markers are restyled here by being recreated. For
                // example, with three hotels and index 1, markers 0 and 2 get orange text on
                // white, and marker 1 gets white text on orange.
                marketList.clear();
                if (aMap != null)
                    aMap.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    TextView tv_price = new TextView(getActivity());
                    // The label reads currency sign, compare price, then "起".
                    tv_price.setText("￥" + dataList.get(i).getComparePrice() + "起");
                    if (i != index) {
                        tv_price.setTextColor(getResources().getColor(R.color.color_orange_btn));
                        tv_price.setBackground(getResources().getDrawable(R.drawable.pop_white));
                    } else {
                        tv_price.setTextColor(getResources().getColor(R.color.white));
                        tv_price.setBackground(getResources().getDrawable(R.drawable.pop_orange));
                    }

                    // fromView renders the TextView into the marker bitmap, and an anchor of
                    // 0.5,0.5 centers that label on the hotel point. Element [0] of the converted
                    // pair is used as latitude and [1] as longitude.
                    MarkerOptions markerOptions = new MarkerOptions().setFlat(false).draggable(false).anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromView(tv_price))
                            .position(new LatLng(CoordinateConvector.baidu2AMap(getActivity(), dataList.get(i).getBaiduLat(), dataList.get(i).getBaiduLon())[0]
                                    , CoordinateConvector.baidu2AMap(getActivity(), dataList.get(i).getBaiduLat(), dataList.get(i).getBaiduLon())[1]));
                    marketList.add(markerOptions);
                    aMap.addMarker(markerOptions);

                }
                // Zoom level 17 is used in every place where the camera moves to a single hotel or
                // location.
                setMapCenter(new LatLng(CoordinateConvector.baidu2AMap(getActivity(), dataList.get(index).getBaiduLat(), dataList.get(index).getBaiduLon())[0],
                                CoordinateConvector.baidu2AMap(getActivity(), dataList.get(index).getBaiduLat(), dataList.get(index).getBaiduLon())[1])
                        , 17);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds a CameraPosition with tilt 0 and bearing 0, so any rotation or tilt the user applied
     * is reset. The move is animated.
     */
    private void setMapCenter(LatLng latLng, int zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
                zoom, 0, 0));
        aMap.animateCamera(cameraUpdate);
    }

    @ClickJudge
    @OnClick({R.id.tv_screen_point, R.id.iv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                if (AppConfig.getInstance().getLocation() != null) {
                    LatLng latLng = new LatLng(AppConfig.getInstance().getLocation().getLatitude(), AppConfig.getInstance().getLocation().getLongitude());
                    addLocationMarker(latLng);
                    reLoadData(latLng);
                    setMapCenter(latLng, 17);
                } else {
                    LocationUtils.getInstance().registerOnLocatedListener(this);
                    LocationUtils.getInstance().startLocationSingle(getActivity());
                }

                break;
            case R.id.tv_screen_point:
                reLoadData(getMapCenterPoint());
                break;
        }
    }

    /**
     * Does nothing unless the fragment is hosted by HotelListAty. It stores the converted Baidu
     * point on the activity before calling onReload, so the reload uses the new position.
     */
    private void reLoadData(LatLng mLatLng) {
        if (getActivity() != null && getActivity() instanceof HotelListAty) {
            HotelListAty hotelListAty = (HotelListAty) getActivity();
            hotelListAty.resetLatLng(getMyLatLng(mLatLng));
            hotelListAty.onReload();
        }
    }

    private double[] getMyLatLng(LatLng mLatLng) {
        // Note the argument order: AMap2baidu takes longitude first and then latitude, while
        // baidu2AMap elsewhere takes latitude first.
        return CoordinateConvector.AMap2baidu(mLatLng.longitude, mLatLng.latitude);
    }

    /**
     * Computes the pixel at the middle of mapView by adding half its width and height to its X and
     * Y position. For example, with getX 0, getY 100, width 1080 and height 1400, the point is
     * (540, 800). The map projection then turns that point into a LatLng.
     */
    public LatLng getMapCenterPoint() {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        Projection projection = aMap.getProjection();
        return projection.fromScreenLocation(new Point(x, y));
    }


    /**
     * The bitmap is decoded again on every call. The marker is not kept in marketList, so the next
     * aMap.clear removes it.
     */
    private void addLocationMarker(LatLng latLng) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.hotel_map_current_loc);
        MarkerOptions markerOptions = new MarkerOptions().setFlat(false).draggable(false).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(latLng);
        aMap.addMarker(markerOptions);

    }


    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mapView) {
            mapView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed together with the fragment's view, and the map's overlays are
        // cleared after it.
        super.onDestroyView();
        if (null != mapView) {
            mapView.onDestroy();
            aMap.clear();
        }
    }

    /**
     * Called by the host around a reload: onLoading shows the shared load dialog, and onFail or
     * onRefresh dismisses it.
     */
    public void onLoading() {
        getBaseLoadDialog().show();
    }

    public void onFail() {
        getBaseLoadDialog().dismiss();
    }

    /**
     * A non-empty list shows the map and fills the pager and markers. An empty or null list hides
     * the map and shows one of two empty views: lyEmpty2 when the query has no search conditions,
     * or lyEmpty with the filter chips otherwise.
     */
    public void onRefresh(List<HotelListModel.DataBean> dataBeans, QueryHotelListParamModel model, String searchText,
                          List<StartLevelPriceModel> itnHotelList, HotelModel mHotelModel) {
        getBaseLoadDialog().dismiss();
        dataList = dataBeans;
        marketList.clear();
        if (dataBeans != null && dataBeans.size() > 0) {
            rlMap.setVisibility(View.VISIBLE);
            lyEmpty.setVisibility(View.GONE);
            lyEmpty2.setVisibility(View.GONE);
            // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager
            // rebuild every card from the new dataList.
            hotelMapAdapter.notifyDataSetChanged();
            if (aMap != null) {
                aMap.clear();
            }
            hotelMapAdapter.notifyDataSetChanged();
            // If the pager was on another page, this fires onPageSelected(0), which draws the
            // markers. If it was already on page 0, no callback fires. The clear and the loop that
            // follow therefore build the markers in both cases, so the end result is the same
            // either way.
            viewPager.setCurrentItem(0, false);
            marketList.clear();
            if (aMap != null) {
                aMap.clear();
            }
            for (int i = 0; i < dataBeans.size(); i++) {
                TextView tv_price = new TextView(getActivity());
                tv_price.setText("￥" + dataBeans.get(i).getComparePrice() + "起");
                // Index 0 is drawn highlighted because the pager was just reset to the first card.
                if (i != 0) {
                    tv_price.setTextColor(getResources().getColor(R.color.color_orange_btn));
                    tv_price.setBackground(getResources().getDrawable(R.drawable.pop_white));
                } else {
                    tv_price.setTextColor(getResources().getColor(R.color.white));
                    tv_price.setBackground(getResources().getDrawable(R.drawable.pop_orange));
                }

                MarkerOptions markerOptions = new MarkerOptions().setFlat(false).draggable(false).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromView(tv_price))
                        .position(new LatLng(CoordinateConvector.baidu2AMap(getActivity(), dataBeans.get(i).getBaiduLat(), dataBeans.get(i).getBaiduLon())[0]
                                , CoordinateConvector.baidu2AMap(getActivity(), dataBeans.get(i).getBaiduLat(), dataBeans.get(i).getBaiduLon())[1]));
                marketList.add(markerOptions);
                aMap.addMarker(markerOptions);

            }
            setMapCenter(new LatLng(CoordinateConvector.baidu2AMap(getActivity(), dataBeans.get(0).getBaiduLat(), dataBeans.get(0).getBaiduLon())[0],
                            CoordinateConvector.baidu2AMap(getActivity(), dataBeans.get(0).getBaiduLat(), dataBeans.get(0).getBaiduLon())[1])
                    , 17);
        } else {
            if (aMap != null) {
                aMap.clear();
            }
            rlMap.setVisibility(View.GONE);
            if (!HotelListPresenter.isHaveSearchParam(model)) {//没有条件筛选的提示
                lyEmpty.setVisibility(View.GONE);
                lyEmpty2.setVisibility(View.VISIBLE);
            } else {
                lyEmpty.setVisibility(View.VISIBLE);
                lyEmpty2.setVisibility(View.GONE);
                FlowLayout flowLayout = lyEmpty.findViewById(R.id.flow_layout);
                // The listener is replaced on every empty refresh. It empties the chip row and
                // leaves resetting the filters to HotelListAty.onClear.
                lyEmpty.findViewById(R.id.tv_clear_search).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && getActivity() instanceof HotelListAty) {
                            HotelListAty hotelListAty = (HotelListAty) getActivity();
                            flowLayout.removeAllViews();
                            hotelListAty.onClear();
                        }
                    }
                });
                // FlowLayout receives a cap of 20, and the chips are then added in the order that
                // addFlowLayout builds them.
                flowLayout.setMaxCount(20);
                addFlowLayout(getActivity(), flowLayout, searchText, itnHotelList, mHotelModel, model);
            }
        }
    }

    /**
     * Every chip removal ends here, so the host re-runs the search with the changed query model.
     */
    private void onEmptySearchChange(String searchText) {
        if (getActivity() != null && getActivity() instanceof HotelListAty) {
            HotelListAty hotelListAty = (HotelListAty) getActivity();
            hotelListAty.onChange(searchText);
        }
    }

    /**
     * Only updates the stored dates. Open cards pick them up on their next click, and nothing is
     * redrawn.
     */
    public void onRefreshDate(long longStart, long longEnd) {
        checkLongInTime = longStart;
        checkLongOutTime = longEnd;
    }

    /**
     * Unlike the cached-location path in onClick, this path does not move the camera; it adds the
     * marker and reloads.
     */
    @Override
    public void OnLocated(AMapLocation mAMapLocation) {
        if (mAMapLocation != null) {
            LatLng mLatLng = new LatLng(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
            addLocationMarker(mLatLng);
            reLoadData(mLatLng);
        } else {
            ToastUtil.show(getActivity(), "定位失败", Gravity.CENTER);
        }
    }

    @Override
    public void onLocatedFail() {
        ToastUtil.show(getActivity(), "定位失败", Gravity.CENTER);
    }

    /**
     * Rebuilds the whole chip row in a fixed order. First comes the search-name chip for the query
     * type, then the confirmation and cancel-rule chips, checked star or price items, the free
     * search text, the keyword, and finally the selected items of each HotelModel category list.
     * The tag title and the clear button show only if at least one chip was added.
     */
    public void addFlowLayout(final Context context, final FlowLayout layout, final String searchText,
                              final List<StartLevelPriceModel> itnHotelList, HotelModel dataBean, final QueryHotelListParamModel searchModel) {
        layout.removeAllViews();
        final LayoutInflater mInflater = LayoutInflater.from(context);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixel values, because LayoutParams margins are in pixels. One
        // LayoutParams instance is shared by all chips made in this method.
        lp.leftMargin = 15;
        lp.rightMargin = 15;
        lp.topMargin = 10;
        syncQuerySearchStatus(layout, searchText, searchModel, mInflater, lp, searchModel.getQueryType(), dataBean);

        // Any value other than "0" adds the "立即确认" chip. "0".equals(null) is false, so a null
        // confirmation also adds it. The cancel rule is handled the same way with the "限时取消" chip.
        if (!"0".equals(searchModel.getConfirmation())) {
            syncQuerySearchStatus(layout, searchText, searchModel, mInflater, lp, 100, dataBean);
        }
        if (!"0".equals(searchModel.getCancelRule())) {
            syncQuerySearchStatus(layout, searchText, searchModel, mInflater, lp, 200, dataBean);
        }

        // Observable.from delivers the items synchronously, so these chips are in place before the
        // visibility check at the end. Items need to be checked and have a non-zero id. Removing
        // one unchecks the model item and searches again with the original search text.
        Observable.from(itnHotelList).subscribe(new Action1<StartLevelPriceModel>() {
            @Override
            public void call(final StartLevelPriceModel map) {
                if (map.isChecked() && map.getId() != 0) {
                    final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);

                    view.setLayoutParams(lp);
                    final TextView tvSearch = view.findViewById(R.id.tv_search);
                    final LinearLayout layoutSearch = view.findViewById(R.id.layout_search);
                    tvSearch.setText(map.getStartLevel());
                    layoutSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            map.setChecked(false);
                            layout.removeView(view);
                            onEmptySearchChange(searchText);
                        }
                    });
                    layout.addView(view);
                }
            }
        });

        // Removing the free-text chip clears the model's search name and reports an empty search
        // text, unlike the other chips, which report searchText unchanged.
        if (!TextUtils.isEmpty(searchText)) {
            final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);

            view.setLayoutParams(lp);
            final TextView tvSearch = view.findViewById(R.id.tv_search);
            final LinearLayout layoutSearch = view.findViewById(R.id.layout_search);
            tvSearch.setText(searchText);
            layoutSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchModel.setSearchName("");
                    layout.removeView(view);
                    onEmptySearchChange("");
                }
            });
            layout.addView(view);
        }
        if (!TextUtils.isEmpty(searchModel.getKeyWord())) {

            final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);

            view.setLayoutParams(lp);
            final TextView tvSearch = view.findViewById(R.id.tv_search);
            final LinearLayout layoutSearch = view.findViewById(R.id.layout_search);
            tvSearch.setText(searchModel.getKeyWord());
            layoutSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchModel.setKeyWord("");
                    layout.removeView(view);
                    onEmptySearchChange(searchText);
                }
            });
            layout.addView(view);
        }
        // The JuLi, Shebei, ZaoCan and ChuangX lists are passed straight to Observable.from, so
        // they must be non-null here. The ShangQ, XingZhen, JiaoTong, ZhuTi and PinPai lists are
        // skipped when null.
        Observable.from(dataBean.getJuLiList()).subscribe(sub(context, layout, searchText, searchModel));
        if (dataBean.getShangQList() != null)
            Observable.from(dataBean.getShangQList()).subscribe(sub(context, layout, searchText, searchModel));
        if (dataBean.getXingZhenlist() != null)
            Observable.from(dataBean.getXingZhenlist()).subscribe(sub(context, layout, searchText, searchModel));
        if (dataBean.getJiaoTongList() != null)
            Observable.from(dataBean.getJiaoTongList()).subscribe(sub(context, layout, searchText, searchModel));

        Observable.from(dataBean.getShebeiList()).subscribe(sub(context, layout, searchText, searchModel));
        Observable.from(dataBean.getZaoCanList()).subscribe(sub(context, layout, searchText, searchModel));
        Observable.from(dataBean.getChuangXList()).subscribe(sub(context, layout, searchText, searchModel));
        if (dataBean.getZhuTiList() != null)
            Observable.from(dataBean.getZhuTiList()).subscribe(sub(context, layout, searchText, searchModel));
        if (dataBean.getPinPaiList() != null)
            Observable.from(dataBean.getPinPaiList()).subscribe(sub(context, layout, searchText, searchModel));

        // A child count of zero means no filter chip was added, so the "tag" label and the clear
        // button are hidden with it.
        int tagVisibility = layout.getChildCount() == 0 ? View.GONE : View.VISIBLE;
        if (lyEmpty.findViewById(R.id.tv_tag) != null)
            lyEmpty.findViewById(R.id.tv_tag).setVisibility(tagVisibility);
        if (lyEmpty.findViewById(R.id.tv_clear_search) != null)
            lyEmpty.findViewById(R.id.tv_clear_search).setVisibility(tagVisibility);
    }

    @NonNull
    private Subscriber<HotelModel.HotelDataBean> sub(final Context context, final FlowLayout layout, final String searchText,
                                                     final QueryHotelListParamModel searchModel) {
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 15;
        lp.rightMargin = 15;
        lp.topMargin = 10;
        return new Subscriber<HotelModel.HotelDataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final HotelModel.HotelDataBean bean) {
                // Adds chips only for selected items, and leaves out any item named "不限" even when
                // it is selected.
                if (!"不限".equals(bean.getName()) && bean.isSelect()) {

                    final View view = LayoutInflater.from(context).inflate(R.layout.item_search_delete_layout, null);
                    view.setLayoutParams(lp);
                    final TextView tvSearch = view.findViewById(R.id.tv_search);
                    final LinearLayout layoutSearch = view.findViewById(R.id.layout_search);
                    tvSearch.setText(bean.getName());
                    layoutSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removal deselects the bean. For bean types 0 to 5, it also resets
                            // the location part of the query: district, search name, keyword and
                            // location id are cleared, and searchType becomes 1, or 2 when
                            // distanceForYou is set. Lat and lng are reset to the device location
                            // when distanceForYou is set, or to the city point otherwise, and each
                            // is changed only if that point exists. For example, type 2 without
                            // distanceForYou gives searchType 1 and the city coordinates. Other
                            // types are only deselected.
                            int type = bean.getType();
                            bean.setSelect(false);
                            layout.removeView(view);
                            if (type == 4 || type == 1 || type == 3 || type == 2 || type == 5 || type == 0) {
                                searchModel.setDistrict("");
                                searchModel.setSearchType(searchModel.isDistanceForYou() == false ? 1 : 2);
                                searchModel.setSearchName("");
                                searchModel.setKeyWord("");
                                searchModel.setLocationID("");
                                if (searchModel.isDistanceForYou()) {
                                    if (AppConfig.getInstance().getLocation() != null) {
                                        searchModel.setLat(AppConfig.getInstance().getLocation().getLatitude());
                                        searchModel.setLng(AppConfig.getInstance().getLocation().getLongitude());
                                    }
                                } else {
                                    if (null != AppDataConfig.getInstance().getCityLalng()) {
                                        searchModel.setLat(AppDataConfig.getInstance().getCityLalng().latitude);
                                        searchModel.setLng(AppDataConfig.getInstance().getCityLalng().longitude);
                                    }
                                }
                            }
                            onEmptySearchChange(searchText);
                        }
                    });

                    layout.addView(view);
                }

            }
        };
    }

    /**
     * Types 100 and 200 always add their chip. Any other type adds a chip with the search name
     * only if that name is non-empty and isAdd finds it in no item of the matching category list.
     * Such a name is otherwise already shown as a selected item's chip by sub. The click listener
     * is attached even when no chip was added.
     */
    private void syncQuerySearchStatus(final FlowLayout layout, final String searchText, final QueryHotelListParamModel searchModel,
                                       final LayoutInflater mInflater, final LinearLayout.LayoutParams lp, final int type, final HotelModel dataBean) {
        final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);

        view.setLayoutParams(lp);
        final TextView tvSearch = view.findViewById(R.id.tv_search);
        final LinearLayout layoutSearch = view.findViewById(R.id.layout_search);
        if (type == 100) {
            tvSearch.setText("立即确认");
            layout.addView(view);
        } else if (type == 200) {
            tvSearch.setText("限时取消");
            layout.addView(view);
        } else if (!TextUtils.isEmpty(searchModel.getSearchName()) && !isAdd(searchModel.getSearchName(), type, dataBean)) {
            tvSearch.setText(searchModel.getSearchName());
            layout.addView(view);
        }
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs first with the search name as it is at click time, so the matching category
                // item is deselected before the name is cleared. syncHotelModel has no case for
                // 100 or 200, so this step does nothing for those two.
                syncHotelModel(searchModel.getSearchName(), type, dataBean);
                if (type == 100) {
                    searchModel.setConfirmation("0");
                } else if (type == 200) {
                    searchModel.setCancelRule("0");
                } else {
                    searchModel.setDistrict("");
                    searchModel.setLocationID("");
                    searchModel.setSearchName("");
                }
                layout.removeView(view);
                onEmptySearchChange(searchText);
            }
        });

    }

    /**
     * Category mapping used here and in isAdd: 1 is ShangQ, 2 is XingZhen, 4 is JiaoTong and 5 is
     * PinPai. Types 0 and 3, and any other value, leave the lists unchanged.
     */
    private void syncHotelModel(final String searchName, int type, HotelModel dataBean) {
        switch (type) {
            case 0:
                break;
            case 1:

                if (dataBean.getShangQList() != null)
                    Observable.from(dataBean.getShangQList()).subscribe(sub3(searchName));
                break;
            case 2:
                if (dataBean.getXingZhenlist() != null)
                    Observable.from(dataBean.getXingZhenlist()).subscribe(sub3(searchName));
                break;
            case 3:

                break;
            case 4:
                if (dataBean.getJiaoTongList() != null)
                    Observable.from(dataBean.getJiaoTongList()).subscribe(sub3(searchName));
                break;
            case 5:
                if (dataBean.getPinPaiList() != null)
                    Observable.from(dataBean.getPinPaiList()).subscribe(sub3(searchName));
                break;
        }
    }

    /**
     * Deselects every item whose name equals searchName, not only the first one. equals is called
     * on searchName, so it must not be null.
     */
    private Subscriber<HotelModel.HotelDataBean> sub3(final String searchName) {
        return new Subscriber<HotelModel.HotelDataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotelModel.HotelDataBean map) {
                if (searchName.equals(map.getName())) {
                    map.setSelect(false);
                }

            }
        };
    }

    /**
     * Returns true when the name matches any item in the mapped list, whether that item is
     * selected or not. Types 0 and 3 always return false, so a non-empty search name of those
     * types always gets its own chip.
     */
    private boolean isAdd(final String searchName, int type, HotelModel dataBean) {
        boolean s = false;
        switch (type) {
            case 0:
                break;
            case 1:
                if (dataBean.getShangQList() != null)
                    s = isAdd2(searchName, dataBean.getShangQList());
                break;
            case 2:
                if (dataBean.getXingZhenlist() != null)
                    s = isAdd2(searchName, dataBean.getXingZhenlist());

                break;
            case 3:

                break;
            case 4:
                if (dataBean.getJiaoTongList() != null)
                    s = isAdd2(searchName, dataBean.getJiaoTongList());
                break;
            case 5:
                if (dataBean.getPinPaiList() != null)
                    s = isAdd2(searchName, dataBean.getPinPaiList());
                break;
        }

        return s;
    }

    /**
     * A one-element array lets the anonymous Action1 write the result. The emission is
     * synchronous, so the flag is set before the return. The whole list is scanned even after a
     * match.
     */
    private boolean isAdd2(final String searchName, List<HotelModel.HotelDataBean> dataBean) {
        final boolean[] s2 = {false};
        Observable.from(dataBean).subscribe(new Action1<HotelModel.HotelDataBean>() {
            @Override
            public void call(HotelModel.HotelDataBean map) {
                if (searchName.equals(map.getName())) {
                    s2[0] = true;
                }

            }
        });
        return s2[0];
    }

    /**
     * Shows one card per entry of the shared dataList. The adapter reads that field on each call,
     * so it follows the reference onRefresh assigns.
     */
    public class HotelMapAdapter extends PagerAdapter {
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page be destroyed and recreated on notifyDataSetChanged,
            // so no card keeps showing a hotel from an earlier result list.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page View itself as its key object, so identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, final int position) {

            // The card is inflated with the container as parent so that it gets LayoutParams, and
            // its height is then forced to WRAP_CONTENT.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_hotel, container, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
            final HotelListModel.DataBean bean = dataList.get(position);

            TextView tvArea = view.findViewById(R.id.tv_area);
            TextView tvScore = view.findViewById(R.id.tv_hotel_score);
            TextView tvShangQuan = view.findViewById(R.id.tv_shang_q);
            TextView tvLowPrice = view.findViewById(R.id.tv_low_price);
            TextView tvQi = view.findViewById(R.id.tv_qi);
            TextView tv_money_mark = view.findViewById(R.id.tv_money_mark);
            TextView tvHotelName = view.findViewById(R.id.tv_hotel_name);
            TextView tvHotelStar = view.findViewById(R.id.tv_hotel_star);
            ImageView iv = view.findViewById(R.id.iv);
            ImageView ivFull = view.findViewById(R.id.iv_full_house);
            tvArea.setVisibility(StrUtil.isEmpty(bean.getDistanceText()) ? View.GONE : View.VISIBLE);
            tvArea.setText(bean.getDistanceText());
            // A rating of 0 hides the score. Otherwise the score from getOneDouble is shown at
            // size 17, followed by "分" at size 12.
            if (bean.getRating() == 0) {
                tvScore.setVisibility(View.GONE);
            } else {
                tvScore.setText(CommonUtil.setTextDifferentSize(new String[]{CommonUtil.getOneDouble(bean.getRating()), "分"}, new int[]{17, 12}));
                tvScore.setVisibility(View.VISIBLE);
            }
            // The cast truncates rather than rounds, so a price of 299.9 is shown as "299".
            tvLowPrice.setText(String.format("%d", (int) bean.getComparePrice()));
            if (!TextUtils.isEmpty(bean.getBusinessZone())) {
                tvShangQuan.setText(bean.getBusinessZone());
                tvShangQuan.setVisibility(View.VISIBLE);
            } else {
                tvShangQuan.setVisibility(View.GONE);
            }
            tvHotelName.setText(bean.getHotelName());
            tvHotelStar.setText(bean.getCategoryName());
            // Full-house hotels show the badge, and the price, the "起" and the currency mark
            // switch from orange to statue_color.
            ivFull.setVisibility(bean.getIsFullHouse() == 1 ? View.VISIBLE : View.GONE);
            tvLowPrice.setTextColor(bean.getIsFullHouse() != 1 ? ResourceUtils.getColorResource(R.color.color_orange_btn, getContext()) : ResourceUtils.getColorResource(R.color.statue_color, getContext()));
            tvQi.setTextColor(bean.getIsFullHouse() != 1 ? ResourceUtils.getColorResource(R.color.color_orange_btn, getContext()) : ResourceUtils.getColorResource(R.color.statue_color, getContext()));
            tv_money_mark.setTextColor(bean.getIsFullHouse() != 1 ? ResourceUtils.getColorResource(R.color.color_orange_btn, getContext()) : ResourceUtils.getColorResource(R.color.statue_color, getContext()));
            if (StrUtil.isEmpty(bean.getHotelImg())) {
                iv.setImageResource(R.mipmap.icon_hotel_no_img);
            } else {
                GlideUtil.loadImgHotel(getActivity(), bean.getHotelImg(), iv);
            }
            // split takes a regex, so the pipe is escaped. The tag shows only when a fourth
            // segment exists and is non-empty. "a|b|c|d" shows it, while "a|b|c|" hides it because
            // split drops trailing empty strings and leaves three segments.
            if (!TextUtils.isEmpty(bean.getHotelID()) && bean.getHotelID().contains("|")) {
                String[] split = bean.getHotelID().split("\\|");
                if (split.length > 3 && !TextUtils.isEmpty(split[3])) {
                    view.findViewById(R.id.tv_hotel_xiyi).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.tv_hotel_xiyi).setVisibility(View.GONE);
                }
            } else {
                view.findViewById(R.id.tv_hotel_xiyi).setVisibility(View.GONE);
            }
            TextView tvOwn = view.findViewById(R.id.tv_own);
            if (StrUtil.isEmpty(bean.getTrusteeshipLabel())) {
                tvOwn.setVisibility(View.GONE);
            } else {
                tvOwn.setText(bean.getTrusteeshipLabel());
                tvOwn.setVisibility(View.VISIBLE);
                // A getChecked value of 1 selects the other background for the label. Any other
                // value uses the default background.
                if (bean.getChecked() == 1) {
                    tvOwn.setBackgroundResource(R.drawable.hotel_listitem_last_bg);
                } else {
                    tvOwn.setBackgroundResource(R.drawable.hotel_listitem_zy_bg);
                }
            }

            // Opens the detail screen with the current stored dates. The duration comes from
            // DateUtil.getOffectDay with check-out passed before check-in, and the district is
            // always "不限".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hotelId", bean.getKeyID());
                    bundle.putString("hotelName", bean.getHotelName());
                    bundle.putLong("checkInLongTime", checkLongInTime);
                    bundle.putLong("checkOutLongTime", checkLongOutTime);
                    bundle.putInt("duration", DateUtil.getOffectDay(checkLongOutTime, checkLongInTime));
                    bundle.putString("district", "不限");
                    bundle.putString("city", cityName);
                    startActivity(HotelDetailActivity.class, bundle);
                }
            });
            container.addView(view);
            // The page view id is set to its position after the view is added to the container.
            view.setId(position);
            return view;
        }
    }

}
