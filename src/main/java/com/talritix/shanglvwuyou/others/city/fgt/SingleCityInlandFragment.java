/*
 * Shows a pickable, alphabetized list of domestic cities for one of three categories chosen by the
 * "from_tag" argument, with a header that holds recent picks, popular cities and, for one tag, the
 * current location. loadData renders straight from the local database when it already holds
 * cities, then asks the server for the full list and replaces the stored copy. The flag isUpdataDB
 * carries that decision across, so the network callbacks render or show errors only when nothing
 * came from the database. initCityData reads the database on an IO thread and builds the history,
 * hot and sorted lists, then initUI builds the header and adapters on the main thread. List, grid
 * and location picks, plus inland SingleCityModel events from EventBus, go through
 * saveHistoryData, which keeps recent names per category in shared preferences; each pick returns
 * a "city" extra to the host activity and finishes it.
 */
package com.talritix.shanglvwuyou.others.city.fgt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.shanglvwuyou.others.city.model.SingleCityModel;
import com.talritix.shanglvwuyou.ui.adapter.SortAdapter;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleCityInlandFragment extends BaseFragment {

    /**
     * Main list; initUI adds a header view to it, so positions passed to its click listener
     * include the header offset.
     */
    @BindView(R.id.sortlist)
    ListView sortListView;

    /**
     * Handed to slideBar in initUI, which uses it to show the touched letter.
     */
    @BindView(R.id.dialog)
    TextView dialog;

    @BindView(R.id.slide_bar)
    SideBar slideBar;

    /**
     * Switches between loading, error and content states; its retry button runs loadData again.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    /**
     * Created in initUI over mSourceDateList; the side bar asks it for the first adapter index of
     * each letter.
     */
    private SortAdapter adapter;

    /**
     * Inflated in initUI and holds the location row, the history grid and the hot grid.
     */
    private View headerView;
    private TextView tvLocation;

    //热门城市最大值,历史城市最大值
    private int maxHotCityNumber = 20;
    /**
     * Once history holds this many entries, a new pick shifts the oldest out instead of growing
     * the list.
     */
    private int maxHistory = 4;

    /**
     * Built and sorted on the IO thread in initCityData, and only when the database list is
     * non-empty.
     */
    private ArrayList<SortModel> mSourceDateList;
    //历史
    private List<SingleCityModel> historyList;
    //热门
    private List<SingleCityModel> hotList;

    //历史城市
    private GridView historyGridView;
    private MyAdapter historyAdapter;

    //热门城市
    private GridView hotGridView;
    private MyAdapter hotAdapter;

    /**
     * Read from "from_tag" in getLayout. The values 2/12, 3/13 and 0/10 select the hotel, train
     * and air tables and preference keys, and only 12 shows the location row. A missing key reads
     * as 0, which is the air branch, and any other value makes loadData do nothing.
     */
    private int type;

    /**
     * Replaced by the database read in initCityData; filledData later removes duplicate names from
     * this same list in place.
     */
    private List<BaseCityModel.DataBean.ABean> dataList = new ArrayList<>();
    /**
     * Only the hot list for the current type is loaded; the other two stay null.
     */
    private List<BaseCityModel.DataBean.ABean> airHotCityList;
    private List<BaseCityModel.DataBean.ABean> hotelHotList;
    private List<BaseCityModel.DataBean.ABean> trainHotCityList;

    /**
     * 历史城市bean
     * for 最近搜索
     */
    @NotProguard
    public static class CityHistoryModel {
        /**
         * The whole history list is stored as one JSON object wrapping this list, under a per-type
         * preference key.
         */
        private List<SingleCityModel> cityModelList;

        public List<SingleCityModel> getSingleCityModelList() {
            return cityModelList;
        }

        public void setSingleCityModelList(List<SingleCityModel> cityModelList) {
            this.cityModelList = cityModelList;
        }
    }

    @Override
    protected int getLayout() {
        // Every later switch on type depends on this assignment. Without arguments, type stays 0
        // and the air tables are used.
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getInt("from_tag");
        }
        return R.layout.fragment_city;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids registering twice, which EventBus rejects; onDestroyView unregisters,
        // so a re-created view registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Clears the shared search list before loading. initCityData sets a fresh copy once it has
        // read database rows.
        AppDataConfig.getInstance().setCityListForApply(null);
        loadData();
        // Retry reruns the whole path, including the database check and a new network request.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(SingleCityModel cityModel) {
        Log.e("bm", "onEventMainThread= " + "SingleCityModel");
        // Only adds the city to history. It neither sets an activity result nor finishes, unlike
        // the pick handlers below.
        if (cityModel != null) {
            Log.e("bm", "name= " + cityModel.getName() + " code=" + cityModel.getCode());
            //1为国内
            if (cityModel.getIsInland() == 1)
                saveHistoryData(cityModel);
        }
    }

    /**
     * With a populated table, isUpdataDB is set before the database render so the network
     * callbacks only refresh the table. Example: on first launch the table is empty, the flag
     * stays false, and the network onNext stores the cities and calls initCityData. On a later
     * launch the list renders from the table at once, and the network result only replaces the
     * stored rows for next time.
     */
    private void loadData() {
        switch (type) {
            case 2:
            case 12:
                if (DbManager.getInstance().countHasHotelCityListForApply()) {
                    isUpdataDB = true;
                    initCityData();
                }
                initHotelHttpCityData();
                break;
            case 3:
            case 13:
                if (DbManager.getInstance().countHasTrainCityListForApply()) {
                    isUpdataDB = true;
                    initCityData();
                }
                initTrainHttpCityData();
                break;
            case 0:
            case 10:
                if (DbManager.getInstance().countHasAirCityListForApply()) {
                    isUpdataDB = true;
                    initCityData();
                }
                initAirHttpCityData();
                break;
        }
    }

    /**
     * Holds whichever network request was started last. onDestroyView cancels it.
     */
    private Subscription subscribe;

    /**
     * Only ever set to true in this class, so once a database render has started, later network
     * results in this fragment never render or show errors.
     */
    private boolean isUpdataDB = false;

    /**
     * 获取所有的酒店城市列表
     */
    private void initHotelHttpCityData() {
        multipleStatusView.showLoading();
        // The request runs on the IO scheduler and callbacks arrive on the main thread, so they
        // can touch multipleStatusView.
        subscribe = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class)
                .getApplyDomesticHotelCitys()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseCityModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows an error only when nothing was rendered from the
                        // database. The null check covers callbacks arriving with no view bound.
                        if (!isUpdataDB) {
                            if (multipleStatusView != null)
                                multipleStatusView.showError();
                        }
                    }

                    @Override
                    public void onNext(BaseCityModel hotelCityModel) {
                        // A code of 1 counts as success; an empty city list is treated like a
                        // failure.
                        if (hotelCityModel.getCode() == 1) {
                            if (ListUtils.isEmpty(hotelCityModel.getAllCitys())) {
                                if (!isUpdataDB)
                                    multipleStatusView.showError();
                                return;
                            }
                            // The whole stored table is replaced before initCityData runs, so that
                            // method reads the fresh rows.
                            DbManager.getInstance().clearAndAddHotelCityListForApply(hotelCityModel.getAllCitys());
                            if (!isUpdataDB)
                                initCityData();
                        } else {
                            if (!isUpdataDB)
                                multipleStatusView.showError();
                        }
                    }
                });
    }

    /**
     * 获取所有的火车城市列表
     */
    private void initTrainHttpCityData() {
        if (!isUpdataDB)
            multipleStatusView.showLoading();
        // Same flow as the hotel request, against the train endpoint and train table.
        subscribe = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class)
                .getApplyDomesticTrainCitys()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseCityModel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isUpdataDB) {
                            if (multipleStatusView != null)
                                multipleStatusView.showError();
                        }
                    }

                    @Override
                    public void onNext(BaseCityModel trainCityModel) {
                        if (trainCityModel.getCode() == 1) {
                            if (ListUtils.isEmpty(trainCityModel.getAllCitys())) {
                                if (!isUpdataDB)
                                    multipleStatusView.showError();
                                return;
                            }
                            DbManager.getInstance().clearAndAddTrainCityListForApply(trainCityModel.getAllCitys());
                            if (!isUpdataDB)
                                initCityData();
                        } else {
                            if (!isUpdataDB)
                                multipleStatusView.showError();
                        }
                    }
                });
    }

    /**
     * 获取所有的机票城市列表
     */
    private void initAirHttpCityData() {
        multipleStatusView.showLoading();
        // Same flow as the hotel request, against the air endpoint and air table.
        subscribe = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class)
                .getApplyDomesticAirCitys()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseCityModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isUpdataDB) {
                            if (multipleStatusView != null)
                                multipleStatusView.showError();
                        }
                    }

                    @Override
                    public void onNext(BaseCityModel airCityModel) {
                        if (airCityModel.getCode() == 1) {
                            if (ListUtils.isEmpty(airCityModel.getAllCitys())) {
                                if (!isUpdataDB)
                                    multipleStatusView.showError();
                                return;
                            }
                            DbManager.getInstance().clearAndAddAirCityListForApply(airCityModel.getAllCitys());
                            if (!isUpdataDB)
                                initCityData();
                        } else {
                            if (!isUpdataDB)
                                multipleStatusView.showError();
                        }
                    }
                });
    }


    /**
     * Kept apart from the network subscription so onDestroyView can cancel both the database read
     * and the request.
     */
    private Subscription subscription;

    private RequestBody body;

    private void initCityData() {
        multipleStatusView.showLoading();
        // Database reads and list building run in call() on the IO thread. The observer then
        // builds the views on the main thread, because initUI touches widgets.
        subscription = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // An unlisted type leaves dataList, and the hot lists, as they were.
                switch (type) {
                    case 2:
                    case 12:
                        hotelHotList = DbManager.getInstance().getHotelHotCityListFromApply();
                        dataList = DbManager.getInstance().getHotelCityListFromApply();
                        break;
                    case 3:
                    case 13:
                        trainHotCityList = DbManager.getInstance().getTrainCityHotListForApply();
                        dataList = DbManager.getInstance().getTrainCityListForApply();
                        break;
                    case 0:
                    case 10:
                        airHotCityList = DbManager.getInstance().getAirCityHotListForApply();
                        dataList = DbManager.getInstance().getAirCityListForApply();
                        break;
                }

                // With an empty list, history, hot and sorted lists are not rebuilt, but the
                // single onNext still fires and initUI runs.
                if (!ListUtils.isEmpty(dataList)) {
                    List<BaseCityModel.DataBean.ABean> searchList = new ArrayList<>();
                    // This copy is made before filledData removes duplicates from dataList in
                    // place, so the search list keeps every row.
                    searchList.addAll(dataList);
                    AppDataConfig.getInstance().setCityListForApply(searchList);
                    //初始化历史城市数据
                    initHistoryData();
                    //初始化热门城市数据
                    initHotData();
                    //获取带字母的城市列表
                    mSourceDateList = filledData(dataList);
                    // 根据a-z进行排序源数据
                    Collections.sort(mSourceDateList, new PinyinComparator());
                }
                // Emits exactly one item, then completes, so initUI runs once before showContent.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        multipleStatusView.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown inside call(), such as a latitude string that
                        // Double.valueOf cannot parse, ends up here and shows the error state.
                        multipleStatusView.showError();
                    }

                    @Override
                    public void onNext(Object s) {
                        initUI();
                    }
                });
    }

    private void initUI() {
        slideBar.setTextView(dialog);
        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onTouchingLetterChanged(String s) {
                // "#" jumps to position 0, which is the header when one is attached.
                if ("#".equals(s)) {
                    sortListView.setSelection(0);
                } else {
                    //该字母首次出现的位置
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        // Adds the header count to turn an adapter index into a list position.
                        // Example: with one header and the first "B" city at index 5, the list
                        // selects position 6.
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @ClickJudge
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Ignores a tap on the header row (position 0) when a header exists. Otherwise the
                // adapter index is position minus the header count; with one header, position 3
                // maps to item 2.
                if (((sortListView.getHeaderViewsCount() != 0) && (position > 0))
                        || (sortListView.getHeaderViewsCount() == 0)) {
                    Intent intent = new Intent();
                    String name = adapter.getItem(position - sortListView.getHeaderViewsCount()).getName();
                    if (!StrUtil.isEmpty(name)) {
                        //处理名称多出来（所属省）
                        if (name.contains("(")) {
                            //北京上海例外
                            if(name.contains("北京") || name.contains("上海")){
                                intent.putExtra("city", name);
                            } else {
                                // Keeps only the text before the first "(": "Name(Extra)" becomes
                                // "Name".
                                name = name.substring(0, name.indexOf("("));
                                intent.putExtra("city", name);
                            }
                        } else {
                            intent.putExtra("city", name);
                        }

                        // The city code is what filledData copied from getAirportLogogram.
                        intent.putExtra("cityCode", adapter.getItem(position
                                - sortListView.getHeaderViewsCount()).getCityCode());

                        // The history entry stores the trimmed name, so the history grid shows the
                        // same name this pick returned.
                        SingleCityModel cityModel = new SingleCityModel();
                        cityModel.setName(name);
                        cityModel.setCode(adapter.getItem(position
                                - sortListView.getHeaderViewsCount()).getCityCode());

                        cityModel.setAreaType(adapter.getItem(position
                                - sortListView.getHeaderViewsCount()).getAreaType());

                        cityModel.setLng(adapter.getItem(position
                                - sortListView.getHeaderViewsCount()).getLng());
                        cityModel.setLat(adapter.getItem(position
                                - sortListView.getHeaderViewsCount()).getLat());

                        saveHistoryData(cityModel);

                        // This result carries city and cityCode but no lat or lng extras, unlike
                        // grid and location picks.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            }
        });

        // Created after the click listeners are set; they read the adapter field only when they
        // run.
        adapter = new SortAdapter(getContext(), true, mSourceDateList);

        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.air_city_header, null);
        tvLocation = (TextView) headerView.findViewById(R.id.tv_location);
        View view = headerView.findViewById(R.id.ll_location);
        historyGridView = (GridView) headerView.findViewById(R.id.history_grid_view);
        // The grid adapter shares the historyList reference, so saveHistoryData and the clear
        // button change its data directly.
        historyAdapter = new MyAdapter(historyList);
        historyGridView.setAdapter(historyAdapter);
        if (ListUtils.isEmpty(historyList)) {
            headerView.findViewById(R.id.ly_history).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.ly_history).setVisibility(View.VISIBLE);
        }

        // Clearing empties the in-memory list and writes an empty string, which initHistoryData
        // reads as no history because of its TextUtils.isEmpty check.
        headerView.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyList.clear();
                headerView.findViewById(R.id.ly_history).setVisibility(View.GONE);
                switch (type) {
                    case 2:
                    case 12:
                        SharedUtil.putString(getActivity(), "hotel_city_history_for_apply", "");
                        break;
                    case 3:
                    case 13:
                        SharedUtil.putString(getActivity(), "train_city_history_for_apply", "");
                        break;
                    case 0:
                    case 10:
                        SharedUtil.putString(getActivity(), "air_city_history_for_apply", "");
                        break;

                }
            }
        });


        hotGridView = (GridView) headerView.findViewById(R.id.hot_grid_view);
        hotAdapter = new MyAdapter(hotList);
        hotGridView.setAdapter(hotAdapter);
        if (ListUtils.isEmpty(hotList)) {
            headerView.findViewById(R.id.layout_hot).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.layout_hot).setVisibility(View.VISIBLE);
        }


        // Both branches set the same index letters, which leave out I, O, U and V. Only type 12
        // shows the location row.
        if (type != 12) {
            slideBar.setIndexItems(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J",
                    "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
            view.setVisibility(View.GONE);
        } else {
            slideBar.setIndexItems(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J",
                    "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
            view.setVisibility(View.VISIBLE);
            if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {
                tvLocation.setText(AppConfig.getInstance().getCity());
            } else {
                tvLocation.setText("定位失败");
            }
            // The click listener is attached only when a city name exists, so the fallback text
            // shown on a failed lookup cannot be picked.
            if (!TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {
                            intent.putExtra("city", AppConfig.getInstance().getCity());
                            // The coordinates come from the stored location, not from the city
                            // list.
                            intent.putExtra("lat", AppConfig.getInstance().getLocation().getLatitude());
                            intent.putExtra("lng", AppConfig.getInstance().getLocation().getLongitude());
                        } else {
                            intent.putExtra("city", tvLocation.getText().toString());
                        }
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        // This history entry has only a name, with no code or coordinates.
                        SingleCityModel cityModel = new SingleCityModel();
                        cityModel.setName(AppConfig.getInstance().getCity());
                        saveHistoryData(cityModel);
                        getActivity().finish();
                    }
                });
            }
        }

        // The header is added before setAdapter, so the list wraps the adapter with it and every
        // adapter index shifts by one.
        sortListView.addHeaderView(headerView);
        sortListView.setAdapter(adapter);
    }

    /**
     * 初始化热门城市数据
     */
    private void initHotData() {
        // Rebuilt on each initCityData run from the hot list matching type.
        hotList = new ArrayList<>();
        List<BaseCityModel.DataBean.ABean> myHotList = new ArrayList<>();

        switch (type) {
            case 2:
            case 12:
                myHotList.addAll(hotelHotList);
                break;
            case 3:
            case 13:
                myHotList.addAll(trainHotCityList);
                break;
            case 0:
            case 10:
                myHotList.addAll(airHotCityList);
                break;
        }

        if (!ListUtils.isEmpty(myHotList)) {
            List<BaseCityModel.DataBean.ABean> reapeatHotList = new ArrayList<>();
            // Keeps the first entry with each city name: for each i, later entries with the same
            // name are collected, then removed with removeAll. Example: names A, B, A, C give the
            // list A, B, C.
            for (int i = 0; i < myHotList.size() - 1; i++) {
                for (int j = myHotList.size() - 1; j > i; j--) {
                    if (myHotList.get(j).getCityName().equals(myHotList.get(i).getCityName())) {
                        reapeatHotList.add(myHotList.get(j));
                    }
                }
            }
            myHotList.removeAll(reapeatHotList);

            int length;
            //只取20条
            if (myHotList.size() <= maxHotCityNumber) {
                length = myHotList.size();
            } else {
                length = maxHotCityNumber;
            }

            for (int i = 0; i < length; i++) {
                SingleCityModel cityModel = new SingleCityModel();
                cityModel.setName(myHotList.get(i).getCityName());
                // The hot grid's code is the airport logogram. No coordinates are set here, so
                // hot-grid picks send whatever lat and lng the model holds by default.
                cityModel.setCode(myHotList.get(i).getAirportLogogram());
                cityModel.setAreaType(myHotList.get(i).getAreaType());
                hotList.add(cityModel);
            }
        }
    }


    /**
     * 初始化搜索到的城市数据
     */
    private void initHistoryData() {
        // A new list each call, so a reload drops in-memory history and takes the stored copy.
        historyList = new LinkedList<>();
        String history = "";

        switch (type) {
            case 2:
            case 12:
                history = SharedUtil.getString(getActivity(), "hotel_city_history_for_apply");
                break;

            case 3:
            case 13:
                history = SharedUtil.getString(getActivity(), "train_city_history_for_apply");
                break;

            case 0:
            case 10:
                SharedUtil.getBoolean(getActivity(), "isClearInlandAirCity", false);
                history = SharedUtil.getString(getActivity(), "air_city_history_for_apply");
                break;
        }

        // A missing or empty preference, a JSON result of null, or a missing list all leave
        // history empty.
        if (!TextUtils.isEmpty(history)) {
            CityHistoryModel tempModel = JsonUtil.fromJson(history, CityHistoryModel.class);
            if (tempModel != null && tempModel.getSingleCityModelList() != null) {
                historyList.addAll(tempModel.getSingleCityModelList());
            }
        }
    }

    private void saveHistoryData(SingleCityModel cityModel) {
        // Events can arrive before initCityData has run, so history is loaded from preferences
        // first.
        if (historyList == null)
            initHistoryData();
        // Below the cap, a repeat name moves to the front and a new name grows the list at the
        // front. Example: [A,B,C] and pick B becomes [A,A,C] after the shift, then [B,A,C];
        // picking D gives [D,A,B,C].
        if (historyList.size() < maxHistory) {
            boolean isExsit = false;
            int index = 0;
            for (int i = 0; i < historyList.size(); i++) {
                // Matching is by name only, and an entry with an empty name never matches.
                if (!StrUtil.isEmpty(historyList.get(i).getName()) && historyList.get(i).getName().equals(cityModel.getName())) {
                    isExsit = true;
                    index = i;
                    break;
                }
            }

            if (isExsit) {
                for (int i = index; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, cityModel);
            } else {
                historyList.add(0, cityModel);
            }
        } else {
            boolean isExsit = false;
            int index = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if (!StrUtil.isEmpty(historyList.get(i).getName()) && historyList.get(i).getName().equals(cityModel.getName())) {
                    isExsit = true;
                    index = i;
                    break;
                }
            }

            if (isExsit) {
                for (int i = index; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, cityModel);
            } else {
                // At the cap, a new name shifts every entry down one slot and drops the last.
                // Example: [A,B,C,D] and pick E gives [E,A,B,C].
                for (int i = maxHistory - 1; i >= 0; i--) {
                    if (i != 0) {
                        historyList.set(i, historyList.get(i - 1));
                    } else {
                        historyList.set(0, cityModel);
                    }
                }
            }
        }

        // The list is saved as JSON under the key for type after every change; an unlisted type
        // saves nothing.
        CityHistoryModel model = new CityHistoryModel();
        model.setSingleCityModelList(historyList);

        switch (type) {
            case 2:
            case 12:
                SharedUtil.putString(getActivity(), "hotel_city_history_for_apply", JsonUtil.toJson(model));
                break;

            case 3:
            case 13:
                SharedUtil.putString(getActivity(), "train_city_history_for_apply", JsonUtil.toJson(model));
                break;

            case 0:
            case 10:
                SharedUtil.putString(getActivity(), "air_city_history_for_apply", JsonUtil.toJson(model));
                break;
        }

    }


    /**
     * GridView适配器
     */
    private class MyAdapter extends BaseAdapter {
        /**
         * Holds the caller's list by reference rather than a copy, so outside changes appear on
         * the next redraw.
         */
        private List<SingleCityModel> mDataList;

        public MyAdapter(List<SingleCityModel> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public SingleCityModel getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.air_city_grid_item_layout, null);
                viewHolder.tvCity = (TextView) convertView.findViewById(com.talritix.basiclib.R.id.tv_city);
                // The holder is stored under a keyed tag, so it must be read back with the same
                // key when a view is recycled.
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            viewHolder.tvCity.setText(mDataList.get(position).getName());

            // The listener is set on every getView call so a recycled view picks the city for its
            // current position.
            viewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent();
                    intent.putExtra("city", mDataList.get(position).getName());
                    intent.putExtra("cityCode", mDataList.get(position).getCode());
                    intent.putExtra("lat", mDataList.get(position).getLat());
                    intent.putExtra("lng", mDataList.get(position).getLng());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    // Saving a pick from the history grid reorders the very list that grid
                    // displays.
                    saveHistoryData(mDataList.get(position));
                    getActivity().finish();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView tvCity;
        }
    }

    /**
     * 为ListView填充数据
     */
    private ArrayList<SortModel> filledData(List<BaseCityModel.DataBean.ABean> date) {
        // Turns database rows into sortable list items. It first removes later rows whose names
        // repeat an earlier one, then sets each item's sort letter from the first pinyin character
        // in upper case, or "#" when the pinyin is empty. Example: a pinyin starting with "x"
        // gives "X". The removal changes the caller's list.
        ArrayList<SortModel> mSortList = new ArrayList<SortModel>();
        if (!ListUtils.isEmpty(date)) {
            List<BaseCityModel.DataBean.ABean> reapeatHotList = new ArrayList<>();
            for (int i = 0; i < date.size() - 1; i++) {
                for (int j = date.size() - 1; j > i; j--) {
                    if (date.get(j).getCityName().equals(date.get(i).getCityName())) {
                        reapeatHotList.add(date.get(j));
                    }
                }
            }
            date.removeAll(reapeatHotList);
            for (BaseCityModel.DataBean.ABean b : date) {
                SortModel sortModel = new SortModel();
                sortModel.setName(b.getCityName()); // 汉字
                sortModel.setCityCode(b.getAirportLogogram());
                if (TextUtils.isEmpty(b.getCityNamePY())){
                    sortModel.setSortLetters("#");
                }else {
                    sortModel.setSortLetters(b.getCityNamePY().substring(0, 1).toUpperCase());
                }
                sortModel.setAreaType(b.getAreaType());
                // Double.valueOf throws on a null or non-numeric latitude or longitude. The
                // exception reaches initCityData's onError and stops the whole list.
                sortModel.setLat(Double.valueOf(b.getLatitude()));
                sortModel.setLng(Double.valueOf(b.getLongitude()));
                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels both the network and database pipelines so no callback touches views after they
        // are destroyed.
        if (subscribe != null && !subscribe.isUnsubscribed())
            subscribe.unsubscribe();
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        EventBus.getDefault().unregister(this);
    }
}
