/*
 * Lets the user pick a pickup or drop-off location from a keyword search over AMap points of
 * interest, limited to a chosen city, or from a list of past picks kept in local storage. The type
 * extra ("start" or "end") picks the title, the hint and the storage key for the history. Each
 * edit of the address field starts an asynchronous search, and a response is shown only if it
 * still matches the current text. The list switches between the history adapter and the search
 * adapter depending on whether the field is empty. Tapping either kind of entry returns
 * pullAddress, address, lng, lat and city with RESULT_OK and finishes; a search pick is also saved
 * to the history first.
 */
package com.talritix.shanglvwuyou.car.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.GeocodeUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.adapter.SzCarHistoryAdapter;
import com.talritix.shanglvwuyou.car.adapter.UseCarEndtAddressAdapter;
import com.talritix.shanglvwuyou.car.model.SzCarAddressModel;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SzCarAddressListAty extends BaseActivity {
    @BindView(R.id.cedt_address)
    ClearEditText cedtAddress;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
    @BindView(R.id.tv_car_address_title)
    TextView tvCarAddressTitle;

    /**
     * Created in initView with no query; a fresh query is set before each search, and the listener
     * is detached in finish.
     */
    PoiSearch mSuggestionSearch = null;
    UseCarEndtAddressAdapter adapter;

    String city = "";
    /**
     * Shared by the search adapter and the search callback and changed in place by both. It stays
     * null until initAdatper runs, so the text watcher and the search callback need that call to
     * have happened.
     */
    List<PoiItem> list;
    /**
     * start：上车地点
     * end：下车地点
     */
    String type = "";
    private PoiSearch.Query qurey;
    /**
     * Reset to 1 on every edit, and nothing here increments it, so each search asks for the first
     * page.
     */
    private int pageNum = 1;
    private String tokenKeyID;
    int serviceId;
    SzCarHistoryAdapter historyAdapter;
    /**
     * Null when nothing has been stored for this type, or when type is neither "start" nor "end";
     * saveHistory creates it on demand.
     */
    private List<SzCarAddressModel> historyList;

    @Override
    protected int getContentView() {
        return R.layout.aty_use_car_address;
    }

    @Override
    public void setScreenOrientation() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The equals call is made on the literal, so a null type is safe and falls into the
        // drop-off branch with its hint and title.
        if ("start".equals(type)){
            tvCarAddressTitle.setText("上车地点");
        }else {
            cedtAddress.setHint("您要去哪儿");
            tvCarAddressTitle.setText("下车地点");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        initAdatper();
        initHistoryAdapter();
    }

    /**
     * Shows the stored history list if one parses; otherwise it falls back to the empty search
     * adapter, which is why initAdatper must run first.
     */
    private void initHistoryAdapter() {
        if ("start".equals(type)){
            historyList = JsonUtil.fromJson(SharedUtil.getString(this, "sz_car_his_start"), new TypeToken<List<SzCarAddressModel>>() {
            });
        }else if ("end".equals(type)){
            historyList = JsonUtil.fromJson(SharedUtil.getString(this, "sz_car_his_end"), new TypeToken<List<SzCarAddressModel>>() {
            });
        }
        if (historyList!=null){
            historyAdapter = new SzCarHistoryAdapter(historyList);
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @ClickJudge
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    // Uses the same extra keys as a search pick, so the caller reads both results
                    // the same way; lat and lng are appended to "" so they are always passed as
                    // strings.
                    intent.putExtra("pullAddress",historyList.get(position).getPointFull());
                    intent.putExtra("address",historyList.get(position).getAddress());
                    intent.putExtra("lng",historyList.get(position).getLng()+"");
                    intent.putExtra("lat",historyList.get(position).getLat()+"");
                    intent.putExtra("city",historyList.get(position).getCity());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            recyclerView.setAdapter(historyAdapter);
        }else {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Inserts the newest pick at index 0 and rewrites the whole list as JSON under the key for the
     * type. A place picked twice is stored twice. The address text is used as the short name too.
     */
    private void saveHistory(String lat,String lng,String pullAddress,String address,String city){
        SzCarAddressModel addressModel = new SzCarAddressModel();
        addressModel.setPointFull(pullAddress);
        addressModel.setAddress(address);
        addressModel.setCity(city);
        addressModel.setLat(lat);
        addressModel.setLng(lng);
        addressModel.setShortName(address);

        if (historyList==null){
            historyList = new ArrayList<>();
        }
        historyList.add(0,addressModel);
        // For any other type the entry is added in memory only and nothing is persisted.
        if ("start".equals(type)){
            SharedUtil.putString(this, "sz_car_his_start", JsonUtil.toJson(historyList));
        }else if ("end".equals(type)){
            SharedUtil.putString(this, "sz_car_his_end", JsonUtil.toJson(historyList));
        }
    }

    @Override
    protected void initView() {
        // jumpToMe puts no tokenKeyID extra, so that field is null when the screen is opened
        // through it.
        type = getIntent().getStringExtra("type");
        serviceId = getIntent().getIntExtra("id", 0);
        tokenKeyID = getIntent().getStringExtra("tokenKeyID");
        city = getIntent().getStringExtra("city");
        tvCity.setText(city);
        setTitle(getIntent().getStringExtra("title"));
        mSuggestionSearch = new PoiSearch(this, null);
        mSuggestionSearch.setOnPoiSearchListener(suggestionResultListener);
        //设置关键字检索的监听

        cedtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the loading row, empties the results and brings back the
                // history if there is any. Otherwise the current (possibly stale) results are
                // shown while a new search for the full text is started.
                pageNum = 1;
                if (StrUtil.isEmpty(s.toString())) {
                    lySearch.setVisibility(View.GONE);
                    list.clear();
                    if (historyAdapter!=null){
                        recyclerView.setAdapter(historyAdapter);
                    }else {
                        adapter.setNewData(list);
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    // The search adapter is set again here because the list may have been showing
                    // the history adapter.
                    adapter.setNewData(list);
                    recyclerView.setAdapter(adapter);
                    lySearch.setVisibility(View.VISIBLE);
                    // 以下代码执行模糊查询
                    qurey = getQurey(s.toString());
                    mSuggestionSearch.setQuery(qurey);
                    mSuggestionSearch.searchPOIAsyn();
                }
            }
        });

    }

    PoiSearch.OnPoiSearchListener suggestionResultListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // Hides the loading row whatever the response.
            lySearch.setVisibility(View.GONE);
            // Drops any response whose code is not 1000, that lacks a result, POIs or query, or
            // whose query text differs from the field. For example, if the user types "ab" and
            // then "abc" and the "ab" response arrives late, it is ignored.
            if (i != 1000 || poiResult == null || poiResult.getPois() == null || poiResult.getQuery() == null
                    || !cedtAddress.getText().toString().equals(poiResult.getQuery().getQueryString())) {
                return;
            }
            list.clear();
            list.addAll(poiResult.getPois());


            // Removes POIs with an empty title before display.
            Iterator<PoiItem> it = list.iterator();
            while (it.hasNext()) {
                PoiItem info = it.next();
                if (StrUtil.isEmpty(info.getTitle())) {
                    it.remove();
                }
            }

            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };

    /**
     * Builds a keyword query with an empty category and the current city: 15 results per page at
     * pageNum, sorted by distance. The city limit is only turned on when city is non-empty, so an
     * empty city searches without a city limit.
     */
    private PoiSearch.Query getQurey(String string) {
        PoiSearch.Query query = new PoiSearch.Query(string, "", city);
        query.setPageSize(15);
        query.setPageNum(pageNum);
        query.setCityLimit(!StrUtil.isEmpty(city));
        query.setDistanceSort(true);
        return query;
    }


    /**
     * The null check makes a repeat call a no-op, so list and adapter are created once and stay
     * paired.
     */
    private void initAdatper() {
        if (adapter == null) {
            list = new ArrayList<>();
            adapter = new UseCarEndtAddressAdapter(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    hideInputMethod();
                    // The returned text is read from the tapped row's views rather than from the
                    // PoiItem, so the caller gets exactly what the adapter displayed.
                    TextView pullAddress = (TextView) view.findViewById(R.id.tv_address);
                    TextView address = (TextView) view.findViewById(R.id.tv_street);
                    if (list.get(position) != null) {
                        // With no city chosen, the city is taken from the picked POI through
                        // GeocodeUtil and kept for later queries and results.
                        if (StrUtil.isEmpty(city))
                            city = GeocodeUtil.getCity(list.get(position).getCityName());
                        // Saved before the result is set so the pick shows up in the history next
                        // time.
                        saveHistory(list.get(position).getLatLonPoint().getLatitude()+"",list.get(position).getLatLonPoint().getLongitude()+"",
                                pullAddress.getText().toString(),address.getText().toString(),city);
                        Intent intent = new Intent();
                        intent.putExtra("pullAddress", pullAddress.getText().toString());
                        intent.putExtra("address", address.getText().toString());
                        intent.putExtra("lng", list.get(position).getLatLonPoint().getLongitude() + "");
                        intent.putExtra("lat", list.get(position).getLatLonPoint().getLatitude() + "");
                        intent.putExtra("city", city);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void initWindow() {
        initWhiteStateBar();
    }

    @ClickJudge
    @OnClick({R.id.iv_back, R.id.tv_city})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                jumpToCity();
                break;
        }
    }

    /**
     * 跳转城市页面
     */
    private void jumpToCity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("id", serviceId);
        bundle.putInt("city_type", 4);
        // Request code 1 matches the check in onActivityResult.
        startActivityForResult(AirCityAty.class, bundle, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data changes the city; the results already shown are not
        // searched again, and the new city applies from the next edit.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("city");
            tvCity.setText(city);
        }
    }

    @Override
    public void finish() {
        // With the listener removed, a search response arriving after finish is no longer
        // delivered to this screen.
        super.finish();
        if (mSuggestionSearch != null) {
            mSuggestionSearch.setOnPoiSearchListener(null);
        }
    }

    /**
     * 使用jump方式打开Activity
     *
     * @param context
     */
    public static void jumpToMe(int serviceId, String title, String type, String city, int requestCode, Activity context) {
        // The extra keys match what initView reads: id, title, type and city.
        Intent intent = new Intent(context, SzCarAddressListAty.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", serviceId);
        bundle.putString("title", title);
        bundle.putString("type", type);
        bundle.putString("city", city);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
