/*
 * Shows a searchable, letter-indexed list of cities to pick from, with the data source and header
 * content chosen by the KEY_TYPE extra. Plane modes read city tables from DbManager and refresh
 * them from two zipped network calls. TYPE_CAR fetches cities over the network, while TYPE_MAIN
 * and TYPE_ITN_HOTEL parse bundled asset JSON. initCityData converts every source into one common
 * bean list on an io thread, then builds the hot grid, the history grid and the pinyin-sorted
 * SortAdapter on the main thread. Picking a city returns "city" and "cityCode" through setResult
 * and records it in a per-mode history of at most eight entries kept in SharedUtil.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.model.GetCityModel;
import com.talritix.shanglvwuyou.car.model.response.CarCityListModel;
import com.talritix.shanglvwuyou.car.util.FileUtils;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.model.CityModel;
import com.talritix.shanglvwuyou.hotel.model.HotelCityModel;
import com.talritix.shanglvwuyou.ui.adapter.SortAdapter;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * 选择城市页面
 */
public class AirCityAty extends BaseActivity {

    /**
     * View references are looked up by hand in initView, which runs before initData, so every
     * loading path can use them.
     */
    View root;
    TextView mClearEditText;
    ListView sortListView;
    TextView dialog;
    SideBar slideBar;
    MultipleStatusView multipleStatusView;

    View lineLeft;
    TextView tvLeft;
    TextView tvRight;
    RelativeLayout rlLeft;
    View lineRight;
    RelativeLayout rlRight;
    LinearLayout lyInter;

    /**
     * Mode values read from the KEY_TYPE extra; each switch over type handles only some of them,
     * so a new mode needs a case in the loader, hot-list, history and clear-history switches.
     */
    public static final int TYPE_PLANE = 0;
    public static final int TYPE_ITN_PLANE = 1;
    public static final int TYPE_CAR = 4;
    public static final int TYPE_MAIN = 5;
    public static final int TYPE_ITN_HOTEL = 6;
    public static final String KEY_TYPE = "city_type";
    /**
     * Defaults to TYPE_PLANE, and initView also uses 0 as the fallback when the extra is missing.
     */
    private int type = TYPE_PLANE;

    private SortAdapter adapter;
    /**
     * Rows behind the sorted list for every mode except TYPE_ITN_PLANE's right tab; getPlaneCity
     * replaces it with airCityList itself, so for plane modes both names point at one list.
     */
    private List<AirCityModel.CityInfosBean.ABean> dataList = new ArrayList<>();

    /**
     * SortModel rows given to the SortAdapter; updateData clears and refills this same list
     * instead of making a new one, because the adapter keeps the reference passed in initUI.
     */
    private ArrayList<SortModel> mSourceDateList;

    private MyAdapter historyAdapter;
    /**
     * Backing lists for the two header grids; MyAdapter holds these exact instances, so they are
     * mutated in place and followed by notifyDataSetChanged.
     */
    private List<AirModel> historyList;

    /**
     * Raw rows as read from DbManager; removeRepeat drops duplicate city names from them before
     * they are converted into the ABean lists.
     */
    List<BaseCityModel.DataBean.ABean> hotDomesticAirCityList;
    List<BaseCityModel.DataBean.ABean> domesticAirCityList;
    private List<AirCityModel.CityInfosBean.ABean> airHotCityList = new ArrayList<>();
    private List<AirCityModel.CityInfosBean.ABean> airCityList = new ArrayList<>();

    /**
     * Itn plane lists from DbManager, shown on the right tab of TYPE_ITN_PLANE; the hot list is
     * cut to 21 entries in getPlaneCity.
     */
    private List<AirCityModel.CityInfosBean.ABean> itnAirHotCityList;
    private List<AirCityModel.CityInfosBean.ABean> itnAirCityList;

    private MyAdapter hotAdapter;
    private List<AirModel> hotList;

    private GridView historyGridView;
    private GridView hotGridView;

    private View headerView;
    private View lyGrid;
    private TextView tvLocation;
    /**
     * Filled by the car request's onNext and shown in the hot grid for TYPE_CAR.
     */
    private List<AirCityModel.CityInfosBean.ABean> carHotCityList = new ArrayList<>();
    private Subscription subscription;
    private Subscription subscriptionCar;
    /**
     * Set by the car request's onError and read by initCityData right after getCarCity returns, so
     * it only holds a failure the subscriber has already reported by then; getCarCity resets it to
     * null first.
     */
    private Throwable carCityError;
    private Subscription subscribe;
    /**
     * True when the plane tables were already in the database at start-up. The list is then
     * rendered from that cached copy, and the network refresh only rewrites the tables without
     * touching the UI.
     */
    private boolean isUpdataDB = false;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        // Every subscription is passed to unsubscribeSub after the activity finishes, and the city
        // list published through AppDataConfig is reset to null so it does not outlive this page.
        super.finish();
        unsubscribeSub(subscribe);
        unsubscribeSub(subscription);
        unsubscribeSub(subscriptionCar);
        AppDataConfig.getInstance().setCityList(null);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_air_city;
    }

    @Override
    protected void initWindow() {

        initWhiteStateBar();

    }

    @Override
    protected void initView() {
        mClearEditText = (TextView) findViewById(R.id.filter_edit);
        sortListView = (ListView) findViewById(R.id.sortlist);
        dialog = (TextView) findViewById(R.id.dialog);
        slideBar = (SideBar) findViewById(R.id.slide_bar);
        multipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        lineLeft = findViewById(R.id.line_left);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        lineRight = findViewById(R.id.line_right);
        rlRight = (RelativeLayout) findViewById(R.id.rl_right);
        lyInter = (LinearLayout) findViewById(R.id.ly_inter);
        root = findViewById(R.id.root_layout);

        setTitle("选择地址");
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extra gives 0, which is TYPE_PLANE.
            type = intent.getIntExtra(KEY_TYPE, 0);
            if (type == TYPE_CAR) {
                // Inside this block the local String type shadows the int field. The "type" and
                // "id" extras read here are the same ones getCarCity sends with its request.
                String type = intent.getStringExtra("type");
                int serviceId = intent.getIntExtra("id", 0);

                GetCityModel getCityModel = new GetCityModel();
                getCityModel.setType(type);
                getCityModel.setServiceID(serviceId);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(getCityModel));

            }

        }

    }

    @Override
    protected void initData() {
        initModel();
    }

    private void initModel() {
        // Default retry reruns only the local load; the plane branch swaps in a network retry
        // below.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCityData();
            }
        });
        // Plane modes need both tables present before anything can render from the database.
        // Example: a first launch finds empty tables, so isUpdataDB stays false and the screen
        // waits on initHttpCityData, while a later launch renders the cached tables at once.
        if (type == TYPE_PLANE || type == TYPE_ITN_PLANE) {
            List<AirCityModel.CityInfosBean.ABean> tempData = new ArrayList<>();
            List<BaseCityModel.DataBean.ABean> apiData = DbManager.getInstance().getAirCityListForApply();
            changeListToList(apiData, tempData);
            List<AirCityModel.CityInfosBean.ABean> itnData = DbManager.getInstance().getItnAirCityList();
            if (!ListUtils.isEmpty(tempData) && !ListUtils.isEmpty(itnData)) {
                isUpdataDB = true;
                initCityData();
            }
            // Runs on every plane launch, also when the cache was already shown, so the stored
            // tables are refreshed for the next visit.
            initHttpCityData();
            // For plane modes the retry button re-requests the network data, because rendering
            // from an empty database would show nothing.
            multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initHttpCityData();
                }
            });
        } else {
            initCityData();
        }

    }

    /**
     * Copies each database row into the common ABean shape used by the list code and appends it to
     * des; areaType is fixed at 0 for these rows, which saveHistoryData treats as the left-tab
     * history. A null or empty source adds nothing.
     */
    private void changeListToList(List<BaseCityModel.DataBean.ABean> source, List<AirCityModel.CityInfosBean.ABean> des) {
        if (!ListUtils.isEmpty(source)) {
            for (int i = 0; i < source.size(); i++) {
                AirCityModel.CityInfosBean.ABean aBean = new AirCityModel.CityInfosBean.ABean();
                aBean.setAC(source.get(i).getAirportLogogram());
                aBean.setCN(source.get(i).getCityName());
                aBean.setAN(source.get(i).getAirportName());
                aBean.setCNPY(source.get(i).getCityNamePY());
                aBean.setHot(source.get(i).getHotCity());
                aBean.setAreaType(0);
                des.add(aBean);
            }
        }
    }

    private void initHttpCityData() {
        // With a cached list already on screen the refresh runs silently, so no loading state
        // covers the content.
        if (!isUpdataDB) {
            multipleStatusView.showLoading();
        }
        Observable<BaseCityModel> airObservable = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class).getApplyDomesticAirCitys()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        Observable<AirCityModel> itplnObservable = RetrofitHelper.create(ApiStores.API_MODEL_TYPE, ApiStores.class).queryFlightCityList(2, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // zip waits for both responses and pairs them, so the database is replaced only when both
        // calls succeed. If either call errors, onError fires and the zip function never runs.
        subscribe = Observable.zip(airObservable, itplnObservable, new Func2<BaseCityModel, AirCityModel, Boolean>() {
            @Override
            public Boolean call(BaseCityModel apiModel, AirCityModel itnModel) {
                // Both bodies must report code 1; otherwise false is emitted and onNext shows the
                // error state when nothing is cached.
                if (apiModel.getCode() == 1 && itnModel.getCode() == 1) {
                    boolean isAddAPi = false;
                    if (ListUtils.isEmpty(apiModel.getAllCitys())) {
                        isAddAPi = false;
                    } else {
                        // An empty domestic list leaves the stored table untouched but still makes
                        // the whole result false, so a first launch then shows the error state.
                        isAddAPi = DbManager.getInstance().clearAndAddAirCityListForApply(apiModel.getAllCitys());
                    }
                    List<AirCityModel.CityInfosBean.ABean> allItn = itnModel.getAllCitys();
                    List<AirCityModel.CityInfosBean.ABean> hotITN = itnModel.getHotCityInfis();
                    // Hot itn entries are tagged with hot value 2 and appended to the full itn
                    // list, so one table write stores both. Example: 300 cities plus 25 hot ones
                    // are written as 325 rows.
                    for (AirCityModel.CityInfosBean.ABean bean : hotITN) {
                        bean.setHot(2);
                        allItn.add(bean);
                    }
                    // The returned flag is true only when both table writes report success.
                    boolean isAddItn = DbManager.getInstance().clearAndAddItnCityList(allItn);
                    return isAddAPi && isAddItn;

                }
                return false;
            }
        }).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors surface only when nothing cached is on screen; the null check guards
                // against the view being gone by the time the response arrives.
                if (!isUpdataDB && multipleStatusView != null) {
                    multipleStatusView.showError();
                }
            }

            @Override
            public void onNext(Boolean o) {
                // The cached-data path ignores the result, since the UI was already built from the
                // earlier contents of the database.
                if (!isUpdataDB) {
                    if (o) {
                        initCityData();
                    } else {
                        multipleStatusView.showError();
                    }
                }
            }
        });
    }

    private void initCityData() {
        // Each call starts with the loading state and ends in either showContent or showError.
        multipleStatusView.showLoading();
        // The loaders run inside this callback on an io thread, so database reads, asset parsing
        // and the car request stay off the main thread.
        subscription = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {

                switch (type) {
                    case TYPE_PLANE:
                    case TYPE_ITN_PLANE:
                        getPlaneCity();
                        break;
                    case TYPE_CAR:
                        getCarCity();
                        // The car loader reports failure only through carCityError, so the stream
                        // is ended with onError here and the remaining steps are skipped.
                        if (carCityError != null) {
                            subscriber.onError(carCityError);
                            return;
                        }
                        break;
                    case TYPE_MAIN:
                        getMainCity();
                        break;
                    case TYPE_ITN_HOTEL:
                        getItnHotelCity();
                        break;
                }
                List<AirCityModel.CityInfosBean.ABean> allData = new ArrayList<>();
                // TYPE_ITN_PLANE publishes both the domestic and the itn lists, so everything that
                // reads AppDataConfig's city list sees both tabs; other modes publish dataList
                // only.
                if (type == TYPE_ITN_PLANE) {
                    allData.addAll(airCityList);
                    allData.addAll(itnAirCityList);
                } else {
                    allData.addAll(dataList);
                }
                AppDataConfig.getInstance().setCityList(allData);
                // History is read here on the io thread so historyList already exists when initUI
                // wraps it in an adapter.
                initHistoryData();
                // onNext is emitted before onCompleted, so the UI is built on the main thread
                // before the content state is shown.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                multipleStatusView.showContent();
            }

            @Override
            public void onError(Throwable e) {
                multipleStatusView.showError();
            }

            @Override
            public void onNext(Object str) {
                // initHotData must run before initUI, because initUI builds hotAdapter around the
                // hotList created here.
                initHotData();
                initUI();
            }

        });
    }

    private void getItnHotelCity() {
        // The asset file holds a JSON array of HotelCityModel. It is sorted by full pinyin first,
        // and each entry becomes an ABean with its city name, code and pinyin appended to
        // dataList.
        List<HotelCityModel> loc = JsonUtil.fromJson(FileUtils.readAssetsFile(this, "itn_hotel_city"),
                new TypeToken<List<HotelCityModel>>() {
                });
        Collections.sort(loc, new MyPinyinComparator());
        for (int i = 0; i < loc.size(); i++) {
            AirCityModel.CityInfosBean.ABean bean = new AirCityModel.CityInfosBean.ABean();
            bean.setCN(loc.get(i).getCityName());
            bean.setAC(loc.get(i).getCityCode());
            bean.setCNPY(loc.get(i).getCityPinyinAll());
            dataList.add(bean);
        }
    }

    private void getMainCity() {

        // Entries from the hotelcity asset get an empty string for AC, so picks made in this mode
        // carry no city code.
        List<CityModel> loc = JsonUtil.fromJson(FileUtils.readAssetsFile(this, "hotelcity"), new TypeToken<List<CityModel>>() {
        });
        for (int i = 0; i < loc.size(); i++) {
            AirCityModel.CityInfosBean.ABean bean = new AirCityModel.CityInfosBean.ABean();
            bean.setCN(loc.get(i).getCityName());
            bean.setAC("");
            bean.setCNPY(loc.get(i).getSpell());
            dataList.add(bean);
        }
    }


    private void getCarCity() {
        // The error from a previous attempt is cleared so that a retry is not failed by an old
        // exception.
        carCityError = null;
        // No scheduler is set on this call, so it is subscribed on the calling io thread, and the
        // subscription is kept so finish can cancel it.
        subscriptionCar = RetrofitHelper.create(ApiStores.API_SERVER_URL_USE_CAR, ApiStores.class)
                .getSzCarCityList(getIntent().getIntExtra("id", 0)+"", getIntent().getStringExtra("type")).
                        subscribe(new Subscriber<CarCityListModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        carCityError = e;
                    }

                    @Override
                    public void onNext(CarCityListModel carCityListModel) {
                        List<AirCityModel.CityInfosBean.ABean> loc = new ArrayList<>();
                        // carHotCityList is created at declaration, so this null check only
                        // recreates it if the field is later set to null.
                        if (null == carHotCityList) {
                            carHotCityList = new ArrayList<>();
                        }
                        // Hot cities carry lat and lng so that a pick from the hot grid can return
                        // coordinates through MyAdapter.
                        List<CarCityListModel.DataBean.HotCityBean> hotCity = carCityListModel.getData().getHotCity();

                        Log.i("gw","hotCitySize:"+hotCity.size());
                        for (int i = 0; i < hotCity.size(); i++) {
                            AirCityModel.CityInfosBean.ABean bean = new AirCityModel.CityInfosBean.ABean();
                            bean.setCNPY(hotCity.get(i).getCitySpell());
                            bean.setAC(hotCity.get(i).getCityId() + "");
                            bean.setCN(hotCity.get(i).getCityName());
                            bean.setLat(hotCity.get(i).getLat());
                            bean.setLng(hotCity.get(i).getLng());
                            carHotCityList.add(bean);
                        }
                        CarCityListModel.DataBean.AllCityBean allCity = carCityListModel.getData().getAllCity();
                        try {
                            // allCity is turned back into a JSONObject so that its keys can be
                            // walked without naming each key. Every key must map to a JSON array
                            // of city objects, and each element is parsed into an ABean appended
                            // to dataList.
                            JSONObject allCityJson = new JSONObject(JsonUtil.toJson(allCity));
                            Iterator<String> iterator = allCityJson.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                JSONArray beanListArray = allCityJson.getJSONArray(key);
                                for (int i = 0; i < beanListArray.length(); i++) {
                                    String beanJson = beanListArray.getString(i);
                                    CarCityListModel.DataBean.AllCityBean.ABean Abean = JsonUtil.fromJson(beanJson, CarCityListModel.DataBean.AllCityBean.ABean.class);

                                    AirCityModel.CityInfosBean.ABean bean = new AirCityModel.CityInfosBean.ABean();
                                    bean.setCNPY(Abean.getCitySpell());
                                    bean.setAC(Abean.getCityId() + "");
                                    bean.setCN(Abean.getCityName());
                                    bean.setLat(Abean.getLat());
                                    bean.setLng(Abean.getLng());
                                    dataList.add(bean);
                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure is only printed, so the list keeps whatever entries
                            // were added before the bad key.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getPlaneCity() {

        // Both lists come straight from the database tables that initHttpCityData writes.
        hotDomesticAirCityList = DbManager.getInstance().getAirCityHotListForApply();

        domesticAirCityList = DbManager.getInstance().getAirCityListForApply();

        // Duplicates are removed from the raw rows before conversion, so the hot grid and the list
        // show each city name once.
        removeRepeat();
        changeListToList(hotDomesticAirCityList, airHotCityList);
        changeListToList(domesticAirCityList, airCityList);

        itnAirHotCityList = DbManager.getInstance().getItnAirCityHotList();
        // The itn hot list is cut to at most 21 entries, the same cap initHotData applies to the
        // hot grid.
        if (itnAirHotCityList.size() > 21) {
            itnAirHotCityList = itnAirHotCityList.subList(0, 21);
        }
        itnAirCityList = DbManager.getInstance().getItnAirCityList();
        // Makes dataList the same list as airCityList, so the left tab is the initial content of
        // the sorted list.
        dataList = airCityList;
    }

    private void removeRepeat() {
        if (!ListUtils.isEmpty(hotDomesticAirCityList)) {
            List<BaseCityModel.DataBean.ABean> folderToDelete = new ArrayList<BaseCityModel.DataBean.ABean>();

            // For each index i, scans the later entries backwards and collects every one whose
            // city name equals entry i. Example: names [X, Y, X, Z] collect the entry at index 2,
            // leaving [X, Y, Z].
            for (int i = 0; i < hotDomesticAirCityList.size() - 1; i++) {
                for (int j = hotDomesticAirCityList.size() - 1; j > i; j--) {
                    if (hotDomesticAirCityList.get(j).getCityName().equals(hotDomesticAirCityList.get(i).getCityName())) {
                        folderToDelete.add(hotDomesticAirCityList.get(j));
                    }
                }
            }

            // Matches are gathered first and removed afterwards, so indices do not shift while the
            // loops run.
            hotDomesticAirCityList.removeAll(folderToDelete);
        }
        // Keeps at most 20 hot domestic cities; subList returns a view of the deduplicated list.
        if (hotDomesticAirCityList.size() > 20) hotDomesticAirCityList = hotDomesticAirCityList.subList(0, 20);


        if (!ListUtils.isEmpty(domesticAirCityList)) {
            List<BaseCityModel.DataBean.ABean> folderToDelete = new ArrayList<BaseCityModel.DataBean.ABean>();

            for (int i = 0; i < domesticAirCityList.size() - 1; i++) {
                for (int j = domesticAirCityList.size() - 1; j > i; j--) {
                    if (domesticAirCityList.get(j).getCityName().equals(domesticAirCityList.get(i).getCityName())) {
                        folderToDelete.add(domesticAirCityList.get(j));
                    }
                }
            }

            domesticAirCityList.removeAll(folderToDelete);
        }
    }

    /**
     * Tab handler for TYPE_ITN_PLANE: the active tab gets the visible underline and the light-blue
     * text, the other the dark text. updateData then swaps every list to that tab's data.
     */
    @OnClick({R.id.rl_left, R.id.rl_right})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                lineLeft.setVisibility(View.VISIBLE);
                lineRight.setVisibility(View.GONE);
                tvLeft.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this));
                tvRight.setTextColor(Color.parseColor("#111111"));
                updateData(true);
                break;
            case R.id.rl_right:
                lineLeft.setVisibility(View.GONE);
                lineRight.setVisibility(View.VISIBLE);
                tvRight.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this));
                tvLeft.setTextColor(Color.parseColor("#111111"));
                updateData(false);
                break;
        }
    }

    /**
     * Rebuilds the hot grid, the history grid and the sorted list for one tab: true means the
     * airHotCityList/airCityList pair, false the itn pair. All three lists are refilled in place
     * so their existing adapters keep working.
     */
    private void updateData(boolean flag) {

        hotList.clear();
        List<AirCityModel.CityInfosBean.ABean> tempHotList;
        if (flag) {
            tempHotList = airHotCityList;
        } else {
            tempHotList = itnAirHotCityList;
        }
        // Lat and lng are not copied here, so hot entries on either plane tab return 0.0 for them.
        for (int i = 0; i < tempHotList.size(); i++) {
            AirModel airModel = new AirModel();
            airModel.setName(tempHotList.get(i).getCN());
            airModel.setCode(tempHotList.get(i).getAC());
            airModel.setAreaType(tempHotList.get(i).getAreaType());
            hotList.add(airModel);
        }
        hotAdapter.notifyDataSetChanged();

        historyList.clear();
        String history;
        if (flag) {
            // Each tab has its own history key, matching the key saveHistoryData picks by area
            // type.
            history = SharedUtil.getString(this, "intel_air_city_history_left");
        } else {
            history = SharedUtil.getString(this, "intel_air_city_history_right");
        }
        if (!StrUtil.isEmpty(history)) {
            CityHistoryModel cityHistoryModel = JsonUtil.fromJson(history, CityHistoryModel.class);
            if (cityHistoryModel != null && cityHistoryModel.getAirModelList() != null)
                historyList.addAll(cityHistoryModel.getAirModelList());
        }
        // The history block is hidden whenever the chosen tab has no stored entries.
        if (historyList.isEmpty()) {
            headerView.findViewById(R.id.ly_history).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.ly_history).setVisibility(View.VISIBLE);
        }

        historyAdapter.notifyDataSetChanged();

        mSourceDateList.clear();

        if (flag) {
            mSourceDateList.addAll(filledData(airCityList));
        } else {
            mSourceDateList.addAll(filledData(itnAirCityList));
        }
        // Rows are sorted again by PinyinComparator so that the section lookup of the letter bar
        // works on the new tab's data.
        Collections.sort(mSourceDateList, new PinyinComparator());

        adapter.notifyDataSetChanged();
        // Jumps back to the top, which is the header, after a tab switch.
        sortListView.setSelection(0);
    }


    private void initUI() {
        // The tab row is shown only in TYPE_ITN_PLANE; other modes keep a single list.
        if (type == TYPE_ITN_PLANE) lyInter.setVisibility(View.VISIBLE);

        slideBar.setTextView(dialog);


        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                // "#" scrolls to the header at the top. Any other letter asks the adapter for its
                // section's first row and offsets it by the header count; -1 means no city starts
                // with that letter, and the list does not move.
                if ("#".equals(s))
                    sortListView.setSelection(0);
                else {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(sortListView.getHeaderViewsCount() + position);
                    }
                }

            }
        });

        // Item clicks resolve the adapter row by subtracting the header count from the list
        // position, and a tap on the header itself is ignored. The chosen city is stored in
        // history and returned with its code before the page finishes.
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // 热门城市和历史选择，是第一个,所以存在单独的adapter里面,其余的index需要-1
                if ((sortListView.getHeaderViewsCount() != 0 && position > 0) ||
                        (sortListView.getHeaderViewsCount() == 0)) {
                    //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                    Intent i = new Intent();
                    // Example: with one header, a tap at position 5 reads adapter row 4.
                    String cityName = adapter.getItem(position - sortListView.getHeaderViewsCount
                            ()).getName();
                    if (!StrUtil.isEmpty(cityName)) {
                        // 特殊处理北京和上海的情况
                        if (cityName.contains("(") && !cityName.contains("北京") && !cityName
                                .contains("上海")) {
                            // A name with a bracket is cut at the first "(", except names
                            // containing 北京 or 上海. Example: "ABC(DEF)" is returned as "ABC".
                            cityName = cityName.substring(0, cityName.indexOf("("));
                            i.putExtra("city", cityName);
                        } else {
                            i.putExtra("city", cityName);
                        }
                        i.putExtra("cityCode", adapter.getItem(position - sortListView
                                .getHeaderViewsCount()).getCityCode());

                        AirModel airModel = new AirModel();
                        airModel.setName(cityName);
                        airModel.setCode(adapter.getItem(position - sortListView.getHeaderViewsCount()).getCityCode());
                        airModel.setAreaType(adapter.getItem(position - sortListView.getHeaderViewsCount()).getAreaType());
                        // The history entry uses the trimmed name as well, so later repeat checks
                        // match the returned value.
                        saveHistoryData(airModel);
                        setResult(RESULT_OK, i);
                        finish();
                    }
                }
            }
        });

        // Initial rows come from dataList, which for plane modes is the left tab's list; each row
        // gets its index letter from filledData.
        mSourceDateList = filledData(dataList);
        // 根据a-z进行排序源数据
        Collections.sort(mSourceDateList, new PinyinComparator());

        // 设置适配器
        adapter = new SortAdapter(getApplicationContext(), true, mSourceDateList);

        // One header view holds the location row, the history grid and the hot grid, and is added
        // to the ListView once, which is why every list position is offset by getHeaderViewsCount.
        headerView = LayoutInflater.from(this).inflate(R.layout.air_city_header, null);
        lyGrid = headerView.findViewById(R.id.ly_grid);
        tvLocation = (TextView) headerView.findViewById(R.id.tv_location);
        View lyLocation = headerView.findViewById(R.id.ll_location);

        historyGridView = (GridView) headerView.findViewById(R.id.history_grid_view);

        historyAdapter = new MyAdapter(historyList);
        historyGridView.setAdapter(historyAdapter);

        if (historyList == null || historyList.size() == 0) {
            headerView.findViewById(R.id.ly_history).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.ly_history).setVisibility(View.VISIBLE);
        }

        // Clearing empties the in-memory list and blanks the stored key of the current mode.
        // TYPE_MAIN has no history key, so nothing is written for it.
        headerView.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyList.clear();
                headerView.findViewById(R.id.ly_history).setVisibility(View.GONE);
                switch (type) {
                    // Only the key for the current type is cleared. On the international plane
                    // page this is the key of the open tab.
                    case TYPE_PLANE:
                        SharedUtil.putString(AirCityAty.this, "air_city_history", "");
                        break;
                    case TYPE_CAR:
                        SharedUtil.putString(AirCityAty.this, "car_city_history", "");
                        break;
                    case TYPE_ITN_PLANE:
                        // The open tab is read from the underline visibility: right underline
                        // visible means the right key, otherwise the left one.
                        SharedUtil.putString(AirCityAty.this, lineRight.getVisibility() == View.VISIBLE
                                ? "intel_air_city_history_right" : "intel_air_city_history_left", "");
                        break;
                    case TYPE_ITN_HOTEL:
                        SharedUtil.putString(AirCityAty.this, "intel_hotel_city_history", "");
                        break;
                }
            }
        });

        hotGridView = (GridView) headerView.findViewById(R.id.hot_grid_view);
        hotAdapter = new MyAdapter(hotList);
        hotGridView.setAdapter(hotAdapter);

        // TYPE_CAR and TYPE_MAIN show a location row and a letter bar with a single "#"; the other
        // modes hide the location row, and their bar has "#" twice.
        if (type == TYPE_CAR || type == TYPE_MAIN) {
            slideBar.setIndexItems(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H",
                    "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
            lyLocation.setVisibility(View.VISIBLE);
            // The location row shows AppConfig's city, or the 定位失败 text when no city is known.
            if (!TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                tvLocation.setText(AppConfig.getInstance().getCity());
            } else {
                tvLocation.setText("定位失败");
            }
            // The location row is clickable only when a city is known, so the failure text can
            // never be returned as a city.
            if (!TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent();
                        i.putExtra("city", tvLocation.getText().toString());
                        setResult(RESULT_OK, i);
                        AirModel airModel = new AirModel();
                        airModel.setName(AppConfig.getInstance().getCity());
                        // The saved entry has a name but no code, matching the result, which
                        // carries only "city".
                        saveHistoryData(airModel);
                        finish();
                    }
                });
            }
            // History is always hidden in these two modes, even when stored entries exist.
            headerView.findViewById(R.id.ly_history).setVisibility(View.GONE);
        } else {
            slideBar.setIndexItems(new String[]{"#", "#", "A", "B", "C", "D", "E", "F", "G", "H",
                    "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
            lyLocation.setVisibility(View.GONE);
        }

        // The header must be added before setAdapter, so it sits above the adapter rows.
        sortListView.addHeaderView(headerView);

        sortListView.setAdapter(adapter);

        // The search field opens AirCityDetailAty with request code 1. Its screen position and the
        // current mode go in the bundle, and the default transition is switched off.
        mClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                int[] location = new int[2];
                mClearEditText.getLocationOnScreen(location);
                bundle.putInt("x", location[0]);
                bundle.putInt("y", location[1]);
                bundle.putInt("city_type", type);
                startActivityForResult(AirCityDetailAty.class, bundle, 1);
                overridePendingTransition(0, 0);
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
                // Slides the root layout up by 33dp over 500 ms by animating its top margin;
                // onActivityResult slides it back when the search page returns result code 1.
                ValueAnimator va = ValueAnimator.ofInt(0, -ScreenUtils.dpToPx(getResources(), 33));
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        params.topMargin = (int) animation.getAnimatedValue();
                        root.requestLayout();
                    }
                });
                va.setDuration(500);
                va.start();
            }
        });
    }

    /**
     * Builds hotList for the header grid from the mode's hot source, keeping at most 21 entries.
     * TYPE_MAIN has no case here, so its hot grid stays empty.
     */
    private void initHotData() {
        hotList = new ArrayList<>();
        List<AirCityModel.CityInfosBean.ABean> hotDomestic = new ArrayList<>();
        switch (type) {
            case TYPE_PLANE:
            case TYPE_ITN_PLANE:
                // Both plane modes start on the left tab's hot list; updateData swaps it when the
                // tab changes.
                hotDomestic = airHotCityList;
                break;
            case TYPE_CAR:
                hotDomestic = carHotCityList;
                break;
            case TYPE_ITN_HOTEL:
                // TYPE_ITN_HOTEL has a fixed set of ten hot cities, each built from the name and
                // AC value set in its case.
                for (int i = 0; i < 10; i++) {
                    AirCityModel.CityInfosBean.ABean aBean = new AirCityModel.CityInfosBean.ABean();
                    switch (i) {
                        case 0:
                            aBean.setCN("新加坡");
                            aBean.setAC("Singapore");
                            break;
                        case 1:
                            aBean.setCN("首尔");
                            aBean.setAC("Seoul");
                            break;
                        case 2:
                            aBean.setCN("曼谷");
                            aBean.setAC("BAK");
                            break;
                        case 3:
                            aBean.setCN("普吉岛");
                            aBean.setAC("PKT");
                            break;
                        case 4:
                            aBean.setCN("东京");
                            aBean.setAC("Toukyou");
                            break;
                        case 5:
                            aBean.setCN("台北");
                            aBean.setAC("TPE");
                            break;
                        case 6:
                            aBean.setCN("清迈");
                            aBean.setAC("FSO");
                            break;
                        case 7:
                            aBean.setCN("吉隆坡");
                            aBean.setAC("Kpu");
                            break;
                        case 8:
                            aBean.setCN("大阪");
                            aBean.setAC("oosaka");
                            break;
                        case 9:
                            aBean.setCN("巴厘岛");
                            aBean.setAC("BALI");
                            break;
                    }
                    hotDomestic.add(aBean);
                }
                break;
        }
        // Caps the grid at 21 entries. Example: 30 hot cities show the first 21, and 10 show all
        // 10.
        int hotCityCount = hotDomestic.size() <= 21 ? hotDomestic.size() : 21;
        for (int i = 0; i < hotCityCount; i++) {
            AirModel airModel = new AirModel();
            airModel.setName(hotDomestic.get(i).getCN());
            airModel.setCode(hotDomestic.get(i).getAC());
            airModel.setAreaType(hotDomestic.get(i).getAreaType());
            // Lat and lng are only set on the car hot cities here; the others keep their default.
            airModel.setLat(hotDomestic.get(i).getLat());
            airModel.setLng(hotDomestic.get(i).getLng());
            hotList.add(airModel);
        }

    }

    private void initHistoryData() {
        // A LinkedList, since saveHistoryData inserts new picks at index 0.
        historyList = new LinkedList<>();
        String history = "";
        // TYPE_ITN_PLANE starts from the left key, matching the left tab shown first. TYPE_MAIN
        // reads no key, so its history is empty.
        switch (type) {
            case TYPE_PLANE:
                history = SharedUtil.getString(this, "air_city_history");
                break;
            case TYPE_CAR:
                history = SharedUtil.getString(this, "car_city_history");
                break;
            case TYPE_ITN_PLANE:
                history = SharedUtil.getString(this, "intel_air_city_history_left");
                break;
            case TYPE_ITN_HOTEL:
                history = SharedUtil.getString(this, "intel_hotel_city_history");
            default:
                break;

        }
        // An empty stored string, or JSON that gives a null model or a null list, leaves the
        // history empty.
        if (!TextUtils.isEmpty(history)) {
            CityHistoryModel cityHistoryModel = JsonUtil.fromJson(history, CityHistoryModel.class);
            if (cityHistoryModel != null && cityHistoryModel.getAirModelList() != null) {
                historyList.addAll(cityHistoryModel.getAirModelList());
            }
        }
    }

    /**
     * Moves the picked city to the front of the current history list and writes the list back to
     * the key of the current mode. A city that is already present moves to the front; a new one is
     * prepended and the list is capped at eight entries.
     */
    private void saveHistoryData(AirModel airModel) {
        // On the TYPE_ITN_PLANE page the list is first reloaded from the key matching the pick's
        // area type, so a pick is never recorded into the other tab's history: area type 1 uses
        // the right key, anything else the left.
        if (type == TYPE_ITN_PLANE) {
            historyList.clear();
            if (airModel.getAreaType() == 1) {
                String history = SharedUtil.getString(this, "intel_air_city_history_right");
                CityHistoryModel cityHistoryModel = JsonUtil.fromJson(history, CityHistoryModel.class);
                if (cityHistoryModel != null && cityHistoryModel.getAirModelList() != null) {
                    historyList.addAll(cityHistoryModel.getAirModelList());
                }
            } else {
                String history = SharedUtil.getString(this, "intel_air_city_history_left");
                CityHistoryModel cityHistoryModel = JsonUtil.fromJson(history, CityHistoryModel.class);
                if (cityHistoryModel != null && cityHistoryModel.getAirModelList() != null) {
                    historyList.addAll(cityHistoryModel.getAirModelList());
                }
            }
        }
        // Below eight entries the list can grow by one.
        if (historyList.size() < 8) {
            boolean isRepeat = false;
            int position = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if (!StrUtil.isEmpty(historyList.get(i).getName()) && historyList.get(i).getName()
                        .equals(airModel.getName())) {
                    position = i;
                    isRepeat = true;
                    break;
                }
            }
            // A repeat is moved up by shifting the entries ahead of it down one slot, so the size
            // does not change. Example: [A, B, C] with B picked gives [B, A, C].
            if (isRepeat) {
                for (int i = position; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, airModel);
            } else {
                // Example: [A, B, C] with D picked gives [D, A, B, C].
                historyList.add(0, airModel);
            }
        } else {
            // At eight or more entries a repeat is moved to the front the same way, without
            // changing the size.
            boolean isRepeat = false;
            int position = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if (!StrUtil.isEmpty(historyList.get(i).getName()) && historyList.get(i).getName()
                        .equals(airModel.getName())) {
                    position = i;
                    isRepeat = true;
                    break;
                }
            }
            if (isRepeat) {
                for (int i = position; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, airModel);
            } else {
                // A new city pushes the first seven entries down one slot and writes itself at
                // index 0, so the entry at index 7 drops off. Example: [A..H] with X picked gives
                // [X, A..G].
                historyList.set(7, historyList.get(6));
                historyList.set(6, historyList.get(5));
                historyList.set(5, historyList.get(4));
                historyList.set(4, historyList.get(3));
                historyList.set(3, historyList.get(2));
                historyList.set(2, historyList.get(1));
                historyList.set(1, historyList.get(0));
                historyList.set(0, airModel);
            }
        }

        // The whole list is wrapped in CityHistoryModel and stored as JSON under the same key it
        // was read from. TYPE_MAIN has no key, so its picks are not stored.
        CityHistoryModel cityHistoryModel = new CityHistoryModel();
        cityHistoryModel.setAirModelList(historyList);
        switch (type) {
            case TYPE_PLANE:
                SharedUtil.putString(this, "air_city_history", JsonUtil.toJson(cityHistoryModel));
                break;
            case TYPE_CAR:
                SharedUtil.putString(this, "car_city_history", JsonUtil.toJson(cityHistoryModel));
                break;
            case TYPE_ITN_PLANE:
                if (airModel.getAreaType() == 1) {
                    SharedUtil.putString(this, "intel_air_city_history_right", JsonUtil.toJson
                            (cityHistoryModel));
                } else {
                    SharedUtil.putString(this, "intel_air_city_history_left", JsonUtil.toJson
                            (cityHistoryModel));
                }
                break;
            case TYPE_ITN_HOTEL:
                SharedUtil.putString(this, "intel_hotel_city_history", JsonUtil.toJson(cityHistoryModel));
                break;
        }
    }

    /**
     * 为ListView填充数据
     *
     * @param date
     * @return
     */
    private ArrayList<SortModel> filledData(List<AirCityModel.CityInfosBean.ABean> date) {
        // Turns city beans into SortAdapter rows carrying name, code, area type and an index
        // letter; null or empty input gives an empty list.
        ArrayList<SortModel> mSortList = new ArrayList<>();

        if (date != null && date.size() > 0) {
            for (int i = 0, length = date.size(); i < length; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(date.get(i).getCN());
                sortModel.setCityCode(date.get(i).getAC());

                // Entries without pinyin are filed under "#".
                if (TextUtils.isEmpty(date.get(i).getCNPY())) {
                    sortModel.setSortLetters("#");
                } else {
                    // The index letter is the uppercased first character of the pinyin. Example:
                    // "beijing" files under "B".
                    String scn = date.get(i).getCNPY().substring(0, 1).toUpperCase();
                    sortModel.setSortLetters(scn);
                }

                sortModel.setAreaType(date.get(i).getAreaType());
                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the search page carries the chosen SortModel under "data"; it is
        // recorded in history and returned as "city" and "cityCode" without the bracket trimming
        // used for list taps.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                SortModel sortModel = data.getParcelableExtra("data");
                AirModel airModel = new AirModel();
                airModel.setName(sortModel.getName());
                airModel.setCode(sortModel.getCityCode());
                airModel.setAreaType(sortModel.getAreaType());
                saveHistoryData(airModel);
                Intent i = new Intent();
                i.putExtra("city", sortModel.getName());
                i.putExtra("cityCode", sortModel.getCityCode());
                setResult(RESULT_OK, i);
                finish();
            }
        } else if (requestCode == 1 && resultCode == 1) {
            // Result code 1 is separate from RESULT_OK, which is -1 on Android. It only slides the
            // root layout back from -33dp to 0 over 300 ms, undoing the animation started when the
            // search opened.
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
            ValueAnimator va = ValueAnimator.ofInt(-ScreenUtils.dpToPx(getResources(), 33), 0);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    params.topMargin = (int) animation.getAnimatedValue();
                    root.requestLayout();
                }
            });
            va.setDuration(300);
            va.start();
        }
    }

    /**
     * Grid adapter shared by the hot and history grids. It keeps the list it was given rather than
     * a copy, so callers change that list in place and call notifyDataSetChanged.
     */
    private class MyAdapter extends BaseAdapter {
        private List<AirModel> mDataList;

        public MyAdapter(List<AirModel> data) {
            this.mDataList = data;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public AirModel getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(AirCityAty.this).inflate(R.layout
                        .air_city_grid_item_layout, null);
                holder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                // The holder is stored under the R.id.click_judge_tag key, and recycled views read
                // it back from that same key.
                convertView.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            holder.tvCity.setText(mDataList.get(position).getName());

            // A new listener is set on every bind so that it captures the current position.
            holder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("city", mDataList.get(position).getName());
                    intent.putExtra("cityCode", mDataList.get(position).getCode());
                    intent.putExtra("lat", mDataList.get(position).getLat());
                    intent.putExtra("lng", mDataList.get(position).getLng());
                    // The result also carries "lat" and "lng", which are 0.0 for entries that
                    // never set them, and the pick is saved to history before the page finishes.
                    setResult(RESULT_OK, intent);
                    saveHistoryData(mDataList.get(position));
                    finish();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView tvCity;
        }
    }

    /**
     * Orders hotel cities by full pinyin with case ignored through uppercasing; every entry must
     * have non-null pinyin, since compare calls toUpperCase on it.
     */
    private class MyPinyinComparator implements Comparator<HotelCityModel> {

        @Override
        public int compare(HotelCityModel o1, HotelCityModel o2) {
            return o1.getCityPinyinAll().toUpperCase().compareTo(o2.getCityPinyinAll().toUpperCase());
        }
    }

    /**
     * Wrapper for the stored history. The value saved under each history key is this object
     * serialized by JsonUtil and read back into the same class, so its field names must match what
     * was written.
     */
    @NotProguard
    public static class CityHistoryModel {
        private List<AirModel> airModelList;

        public List<AirCityAty.AirModel> getAirModelList() {
            return airModelList;
        }

        public void setAirModelList(List<AirCityAty.AirModel> airModelList) {
            this.airModelList = airModelList;
        }
    }

    /**
     * One history or hot-grid entry. It is serialized inside CityHistoryModel, so renaming a field
     * makes stored history no longer read back into it.
     */
    @NotProguard
    public static class AirModel {
        private String name;
        private String code;
        /**
         * Area type 1 sends TYPE_ITN_PLANE history to the right-tab key, and any other value to
         * the left-tab key.
         */
        private int AreaType;
        /**
         * Lat and lng are set only for car hot cities and default to 0.0 otherwise.
         */
        private double lat;
        private double lng;

        public int getAreaType() {
            return AreaType;
        }

        public void setAreaType(int areaType) {
            AreaType = areaType;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
