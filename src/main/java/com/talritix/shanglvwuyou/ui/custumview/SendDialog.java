/*
 * Shows a full-height pop-up with three linked wheels for province, city and district, filled from
 * a JSON asset and reported through callbacks on confirm. The constructor inflates the layout,
 * finds the views, builds two name-keyed lookup maps from the asset and then wires listeners, in
 * that order because loading fills the wheels and the listeners read the adapters. Moving a wheel
 * replaces the adapters of the wheels below it and resets them to their first item. Start and
 * finish flags let the change listeners act only while that wheel is scrolling. On confirm the
 * three current names go out as one joined string and as separate values.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.view.wheel.OnWheelChangedListener;
import com.talritix.basiclib.view.wheel.OnWheelScrollListener;
import com.talritix.basiclib.view.wheel.WheelView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.adapter.AddressTextAdapter;
import com.talritix.shanglvwuyou.car.adapter.BirthYearAdapter;
import com.talritix.shanglvwuyou.car.model.RegionJson;
import com.talritix.shanglvwuyou.car.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendDialog extends PopupWindow {
    Context context;
    private ConfirmCallBack confirmCallBack;
    /**
     * 所有省
     */
    private WheelView mProvince;
    /**
     * 所有市
     */
    private WheelView mCity;
    /**
     * 所有区
     */
    private WheelView mArea;
    /**
     * 确定按钮
     */
    private Button mBtnGet;
    /**
     * 所有市的数据
     */
    private Map<String, List<String>> mCitisDatasMap = new HashMap<String, List<String>>();
    /**
     * 所有区的数据
     */
    private Map<String, List<String>> mAreaDatasMap = new HashMap<String, List<String>>();
    /**
     * 是否滚动
     */
    private boolean proviceScrolling = false;
    /**
     * Like proviceScrolling, set on scroll start and cleared on scroll finish; the city change
     * listener acts only while it is true, so the setCurrentItem(0) calls in updateCities do not
     * trigger a district refresh.
     */
    private boolean cityScrolling = false;

    /**
     * 当前索引
     */
    private int currentIndex;
    /**
     * Text sizes handed to every adapter and to setItemTextSize: the item matching the selected
     * name gets 20, every other item 16, in scaled pixels as TextView.setTextSize takes them.
     */
    private static int maxsize = 20;
    private static int minsize = 16;
    /**
     * 省的Wheel适配器
     */
    private AddressTextAdapter mProviceAdapter;
    /**
     * 市的Wheel适配器
     */
    private AddressTextAdapter mCityAdapter;
    /**
     * 区的Wheel适配器
     */
    private AddressTextAdapter mAreaAdapter;
    private OnAddressSelectListener onAddressSelectListener;

    public SendDialog(final Context context) {
        super(context);
        this.context = context;
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Focusable with outside touches enabled and a non-null background, so the back key or a
        // touch outside the window dismisses it.
        this.setBackgroundDrawable(new ColorDrawable());
        View mRootView = LayoutInflater.from(context).inflate(R.layout.aty_citys, null); //引入界面
        this.setContentView(mRootView);
        this.setWidth(ScreenUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        initUI();
        // measure(0,0) passes MeasureSpec.UNSPECIFIED for both axes, so the content view has
        // measured sizes before the window is shown.
        getContentView().measure(0,0);
    }

    private void initUI() {
        // initView must run first: initData fills the wheels it finds, and initListener attaches
        // to those wheels and to mBtnGet.
        initView();
        initData();//城市数据从json加载
        initListener();
    }

    private void initView() {
        mProvince = (WheelView) getContentView().findViewById(R.id.province);
        mCity = (WheelView) getContentView().findViewById(R.id.city);
        mArea = (WheelView) getContentView().findViewById(R.id.area);
        mBtnGet = (Button) getContentView().findViewById(R.id.btnSubmit);
        Button mBtnCancel = (Button) (getContentView().findViewById(R.id.btnCancel));
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps on the ly_bg container dismiss as Cancel does; neither calls any callback.
        LinearLayout lyBg = (LinearLayout) (getContentView().findViewById(R.id.ly_bg));
        lyBg.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        // The whole asset is read into one string and logged before parsing; getRegion gives the
        // provinces, each holding its cities and their districts.
        String json = FileUtils.readAssetsFile(context,
                "china-city-area-zip.min.json");
        Log.d("SendDialog", "initData:  " + json);
        RegionJson bean = JsonUtil.fromJson(json, RegionJson.class);
        List<RegionJson.RegionBean> datas = bean.getRegion();
        Log.d("SendDialog", "initData: " + datas.size());
        initAddress(datas);
    }

    /**
     * Builds both lookup maps, then seeds the wheels with the first province, its first city and
     * that city's districts. Keys are names, so a city name repeated in another province replaces
     * the earlier district list in mAreaDatasMap. An empty region list, or a first province with
     * no cities, makes the get(0) calls below throw IndexOutOfBoundsException.
     */
    private void initAddress(List<RegionJson.RegionBean> datas) {
        // 所有省的名称
        List<String> mProvinceList = new ArrayList<>();
        for (RegionJson.RegionBean regionBean : datas) {
            // 设置省
            mProvinceList.add(regionBean.getName());
            List<String> mCitysList = new ArrayList<>();
            for (RegionJson.RegionBean.CitiesBean citiesBean : regionBean.getCities()) {
                // 设置市
                mCitysList.add(citiesBean.getName());
                List<String> mAreaList = new ArrayList<>();
                for (RegionJson.RegionBean.CitiesBean.DistrictsBean districtsBean : citiesBean.getDistricts()) {
                    // 设置区
                    mAreaList.add(districtsBean.getName());
                }
                // 设置当前市的所有区
                mAreaDatasMap.put(citiesBean.getName(), mAreaList);
            }
            // 设置当前省的所有市
            mCitisDatasMap.put(regionBean.getName(), mCitysList);
        }
        // 设置省的数据
        mProvince.setVisibleItems(5);
        // currentIndex is never assigned in this class, so every adapter built here and in
        // updateCities or updateArea receives 0.
        mProviceAdapter = new AddressTextAdapter(context, mProvinceList, currentIndex, maxsize, minsize);
        mProvince.setViewAdapter(mProviceAdapter);
        mProvince.setCurrentItem(0);
        // 设置市的数据
        mCity.setVisibleItems(5);
        // Example: for provinces [P, Q] the city wheel starts with mCitisDatasMap.get(P) and the
        // district wheel with the districts of P's first city.
        mCityAdapter = new AddressTextAdapter(context, mCitisDatasMap.get(mProvinceList.get(0)), currentIndex,
                maxsize, minsize);
        mCity.setViewAdapter(mCityAdapter);
        mCity.setCurrentItem(0);
        // 设置当前省的第一个市下的所有区
        mArea.setVisibleItems(5);
        mAreaAdapter = new AddressTextAdapter(context,
                mAreaDatasMap.get(mCitisDatasMap.get(mProvinceList.get(0)).get(0)), currentIndex, maxsize, minsize);
        mArea.setViewAdapter(mAreaAdapter);
        mArea.setCurrentItem(0);
    }

    private void initListener() {
        initScrllListener();
        initProviceChangeListener();
        initCityChangeListener();
        initAreaChangeListener();
        // Confirm reports the selection to whichever callbacks are set, possibly both, and leaves
        // the window open.
        mBtnGet.setOnClickListener(new View.OnClickListener() {

            @ClickJudge
            public void onClick(View v) {
                if (confirmCallBack != null) {
                    confirmCallBack.confirm(getAddress());
                }
                if (onAddressSelectListener != null) {
                    onAddressSelectListener.select(mProviceAdapter.getName(mProvince.getCurrentItem()), mCityAdapter.getName(mCity.getCurrentItem()), mAreaAdapter.getName(mArea.getCurrentItem()));
                }
            }
        });
    }

    /**
     * The scroll-finished handlers settle the final cascade: province refreshes cities then
     * districts, city refreshes districts, and each then resizes its own item text.
     */
    private void initScrllListener() {
        mProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                proviceScrolling = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                proviceScrolling = false;
                // updateCities must run before updateArea: it swaps mCityAdapter and resets the
                // city wheel to 0, so districts are looked up for the new province's first city
                // rather than the previous city.
                updateCities(mCity,
                        mCitisDatasMap.get(mProviceAdapter.getName(mProvince.getCurrentItem())));
                updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(mCity.getCurrentItem())));
                String provice = mProviceAdapter.getName(wheel.getCurrentItem());
                setItemTextSize(provice, mProviceAdapter);
            }
        });

        mCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                cityScrolling = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                cityScrolling = false;
                updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(mCity.getCurrentItem())));
                String city = mCityAdapter.getName(wheel.getCurrentItem());
                setItemTextSize(city, mCityAdapter);
            }
        });

        mArea.addScrollingListener(new OnWheelScrollListener() {
            // The district wheel keeps no scrolling flag because it drives no other wheel.
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String area = mAreaAdapter.getName(wheel.getCurrentItem());
                setItemTextSize(area, mAreaAdapter);
            }
        });
    }

    private void initProviceChangeListener() {
        mProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // While the province wheel is scrolling, each step to a new index rebuilds the
                // city and district wheels so they follow along.
                if (proviceScrolling) {
                    updateCities(mCity,
                            mCitisDatasMap.get(mProviceAdapter.getName(newValue)));
                    String provice = mProviceAdapter.getName(wheel.getCurrentItem());
                    setItemTextSize(provice, mProviceAdapter);
                    // Read after updateCities, so mCityAdapter and mCity already hold the new
                    // province's cities with item 0 selected.
                    updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(mCity.getCurrentItem())));
                }
            }
        });
    }

    /**
     * A fresh AddressTextAdapter is built on every change; a null list, when a province name is
     * absent from the map, is passed straight to it.
     */
    private void updateCities(WheelView city, List<String> citysList) {
        mCityAdapter = new AddressTextAdapter(context, citysList, currentIndex, maxsize, minsize);
        city.setViewAdapter(mCityAdapter);
        city.setCurrentItem(0);
    }

    private void initCityChangeListener() {
        mCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (cityScrolling) {
                    updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(newValue)));
                    String city = mCityAdapter.getName(wheel.getCurrentItem());
                    setItemTextSize(city, mCityAdapter);
                }
            }
        });
    }

    private void updateArea(WheelView area, List<String> areaList) {
        mAreaAdapter = new AddressTextAdapter(context, areaList, currentIndex, maxsize, minsize);
        area.setViewAdapter(mAreaAdapter);
        area.setCurrentItem(0);
    }

    private void initAreaChangeListener() {
        mArea.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Runs on every change, scrolling or not, since only this wheel's own text sizes
                // are affected.
                String area = mAreaAdapter.getName(wheel.getCurrentItem());
                setItemTextSize(area, mAreaAdapter);
            }
        });
    }

    /**
     * 获取省市区地址
     */
    private String getAddress() {
        String province = mProviceAdapter.getName(mProvince.getCurrentItem());
        String city = mCityAdapter.getName(mCity.getCurrentItem());
        String borough = mAreaAdapter.getName(mArea.getCurrentItem());
        // Names are joined with no separator: P, C and D give "PCD".
        return province + city + borough;
    }

    /**
     * 设置文字大小
     */
    private void setItemTextSize(String curriteItemText, AddressTextAdapter adapter) {
        // Walks the adapter's item views as TextViews, enlarging each whose trimmed text equals
        // the selected name and shrinking the rest; if two items share that text, both are
        // enlarged.
        ArrayList<View> arrayList = adapter.getTextViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView itemText = (TextView) arrayList.get(i);
            String currentText = itemText.getText().toString().trim();
            if (curriteItemText.equals(currentText)) {
                itemText.setTextSize(maxsize);
            } else {
                itemText.setTextSize(minsize);
            }
        }
    }

    /**
     * 设置文字大小
     */
    private void setItemTextSize(String curriteItemText, BirthYearAdapter adapter) {
        // Same sizing rule applied to a BirthYearAdapter's item views.
        ArrayList<View> arrayList = adapter.getTextViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView itemText = (TextView) arrayList.get(i);
            String currentText = itemText.getText().toString().trim();
            if (curriteItemText.equals(currentText)) {
                itemText.setTextSize(maxsize);
            } else {
                itemText.setTextSize(minsize);
            }
        }
    }

    /**
     * Receives the joined string built by getAddress.
     */
    public interface ConfirmCallBack {
        void confirm(String sendAddress);
    }

    /**
     * Only one ConfirmCallBack is kept; a later call replaces it and null turns it off.
     */
    public void setConfirmRecive(ConfirmCallBack confirmRecive) {
        this.confirmCallBack = confirmRecive;
    }


    public void setOnAddressSelectListener(OnAddressSelectListener onAddressSelectListener) {
        this.onAddressSelectListener = onAddressSelectListener;
    }

    /**
     * Gets the three names separately, read from the current adapters at confirm time.
     */
    public interface OnAddressSelectListener {
        public void select(String province, String city, String area);
    }
}
