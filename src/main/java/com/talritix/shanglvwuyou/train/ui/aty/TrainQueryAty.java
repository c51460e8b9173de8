/*
 * Lets the user choose departure and arrival cities and a travel date for a train search, then
 * opens the train list with those choices. On start it restores the last used date from shared
 * preferences and loads the train city list from the network into the local database. It shows a
 * loading state only when no cities are cached yet. It fills a grid of recent routes from JSON
 * kept in preferences and asks its presenter whether an account is bound. Picker screens report
 * back through onActivityResult by request code, and each query moves its route to the head of the
 * history, which holds at most nine entries.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPopHelper;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter;
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.EpidemicPreventionActivity;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.presenter.QueryBindAccountPresenter;
import com.talritix.shanglvwuyou.train.view.QueryBindAccountView;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements QueryBindAccountView so the presenter created in createPresenter reports the
 * bound-account lookup back through queryLoading, querySuccess and queryFailed.
 */
public class TrainQueryAty extends MvpActivity<QueryBindAccountPresenter> implements QueryBindAccountView {
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.ll_night_buy_ticket_tip)
    LinearLayout lyNightOrder;
    @BindView(R.id.ll_train_epidemic_prevention)
    LinearLayout linearLayoutTrainTip;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.toggleG)
    ImageView toggleG;
    @BindView(R.id.ly_history)
    LinearLayout lyHistory;
    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;

    /**
     * True means lyExpand counts as shown, so the next tap on iv_expand hides it and swaps the
     * arrow icon; each tap flips this flag.
     */
    private boolean isExpand = true;
    /**
     * Set by initCacheData, a history tap, exchangeCity and the city pickers; doRequest refuses to
     * search while either is empty.
     */
    private String fromCity;
    private String toCity;
    /**
     * Travel date in epoch milliseconds; it is saved to preferences on every query and restored in
     * initView.
     */
    private long fromTime;
    /**
     * The same list object is handed to HistoryAdapter, so it must be changed in place for the
     * grid to follow.
     */
    private List<HistoryDataList.HistoryData> dataList;
    private HistoryAdapter historyAdapter;
    /**
     * Holds the city-list request so cancelRequests can stop it.
     */
    private Subscription subscribe;


    /**
     * Keys for the Bundle given to TrainListAty; public so the receiving screen can read them by
     * the same names.
     */
    public static final String KEY_START_CITY = "start_city";
    public static final String KEY_END_CITY = "end_city";
    public static final String KEY_TIME = "time";
    public static final String KEY_IS_BACK_TO_MAIN = "back_to_main";
    public static final String KEY_IS_CHANGE_SIGN = "change_sign";
    public static final String KEY_IS_BIND_12306_ACCOUNT = "bind_12306_account";//12306账户是否绑定过
    private boolean isBackToMain = false;
    private String account12306 = "";
    private String password = "";
    private boolean isAccountEmpty = true;//是否是空的12306账号和密码

    /**
     * Created on the first travel-rule request and reused after that; cancelRequests releases it.
     */
    private MyStandardPresenter subscribe2;
    /**
     * Reset to false at the start of each account lookup and set only by querySuccess; doRequest
     * forwards it to the list screen.
     */
    private boolean isBindSuccess;

    @Override
    protected int getContentView() {
        return R.layout.aty_train_query;
    }

    @Override
    public void onBackPressed() {
        // When the flag is set, back opens MainAty instead of simply closing this screen.
        if (isBackToMain) {
            startActivity(MainAty.class, null);
        } else {
            finish();
        }
    }

    @Override
    protected void initView() {
        //添加title高度
        RelativeLayout rl_title = findViewById(R.id.rl_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        // Pushes the title below the status bar: with a 72px status bar and 5dp equal to 15px at
        // density 3, the top margin is 87px.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dpToPx(getResources(), 5);
        rl_title.setLayoutParams(layoutParams);

        // With no stored value the toggle starts selected; its state is sent to the list as
        // OnlyGDC.
        toggleG.setSelected(SharedUtil.getBoolean(this, "train_dongche", true));

        fromTime = SharedUtil.getLong(getApplicationContext(), "train_city_date");
        // When the day offset between the saved date and now is negative, the date is replaced
        // with exactly 24 hours from now.
        if (DateUtil.getOffectDay(fromTime, System.currentTimeMillis()) < 0) {
            fromTime = System.currentTimeMillis() + (long) 24 * 60 * 60 * 1000;
        }
        tvFromTime.setText(DateUtil.getStringByFormat(fromTime, "MM月dd日"));
        tvWeek.setText(CommonUtil.getWeekStr(fromTime));

        // The tip row is shown only while the clock is inside the scope given as 23:30 to 05:00.
        boolean isNightOrderTime = DateUtil.isCurrentInTimeScope(23, 30, 5, 0);
        if (isNightOrderTime) {
            lyNightOrder.setVisibility(View.VISIBLE);
        } else {
            lyNightOrder.setVisibility(View.GONE);
        }

        initTrainCityData();
        // Retry runs the whole city loading again, including the choice between the cached and
        // uncached paths.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrainCityData();
            }
        });

        // The account lookup runs alongside the city loading; neither waits for the other.
        initAccountData();
    }

    /**
     * Sends the stored KeyID as the data of a JSON request body; the answer arrives in
     * querySuccess or queryFailed, and until then the flag stays false.
     */
    private void initAccountData() {
        isBindSuccess = false;
        BaseRequestModel<String> model = new BaseRequestModel<>();
        model.setData(SharedUtil.getString(this, "KeyID"));
        mvpPresenter.queryBindAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model)));
    }

    @Override
    protected QueryBindAccountPresenter createPresenter() {
        return new QueryBindAccountPresenter(this);
    }

    /**
     * Subscriptions are cancelled in finish and again in onDestroy, so every path that finishes,
     * including the return from the train list, stops pending requests.
     */
    @Override
    public void finish() {
        super.finish();
        cancelRequests();
    }

    @Override
    protected void onDestroy() {
        cancelRequests();
        super.onDestroy();
    }

    /**
     * The city request is unsubscribed only if it is still live; the travel-rule presenter cancels
     * its own work through onUnsubscribe.
     */
    private void cancelRequests() {
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        if (subscribe2 != null) {
            subscribe2.onUnsubscribe();
        }
    }

    /**
     * Cached cities let the screen fill at once while a background request quietly refreshes the
     * cache; without them the screen waits behind a loading view.
     */
    private void initTrainCityData() {
        boolean hasHistoryCityData = DbManager.getInstance().countHasTrainCityListForApply();
        if (hasHistoryCityData) {
            initHistoryData();
            // Callbacks here stay on the io scheduler because they only write to the database, and
            // errors are ignored since cached data is already on screen.
            subscribe = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class)
                    .getApplyDomesticTrainCitys()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BaseCityModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseCityModel airCityModel) {
                            // The cache is replaced only for code 1 with a non-empty list, so a
                            // failed or empty reply keeps the old cities.
                            if (airCityModel.getCode() == 1 && !ListUtils.isEmpty(airCityModel.getAllCitys())) {
                                DbManager.getInstance().clearAndAddTrainCityListForApply(airCityModel.getAllCitys());
                            }
                        }
                    });
        } else {
            // Callbacks run on the main thread because they switch the status view, and the
            // history and default cities are shown only after the cities are stored.
            multiplestatusview.showLoading();
            subscribe = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class)
                    .getApplyDomesticTrainCitys()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BaseCityModel>() {
                        @Override
                        public void onCompleted() {
                            multiplestatusview.showContent();
                        }

                        @Override
                        public void onError(Throwable e) {
                            multiplestatusview.showError();
                        }

                        @Override
                        public void onNext(BaseCityModel baseCityModel) {
                            if (baseCityModel.getCode() == 1 && !ListUtils.isEmpty(baseCityModel.getAllCitys())) {
                                DbManager.getInstance().clearAndAddTrainCityListForApply(baseCityModel.getAllCitys());
                                initHistoryData();
                            }
                        }
                    });
        }
    }


    @ClickJudge
    @OnClick({R.id.iv_back, R.id.tv_query, R.id.ly_from_time, R.id.tv_from_city, R.id.tv_to_city, R.id.iv_exchange, R.id.iv_expand, R.id.tv_travel, R.id.ll_train_epidemic_prevention, R.id.ly})
    public void onClick(View v) {
        // One Bundle is built per click and filled only by the cases that launch another screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ly_from_time:
                // The date picker gets the current date and returns its choice under checkInTime
                // with request code 2.
                bundle.putLong("checkInTime", fromTime);
                bundle.putInt("lastDay", 59);
                bundle.putBoolean("one", true);
                bundle.putInt("type", 3);
                bundle.putInt("lastDay", 59);
                startActivityForResult(HotelDateAty.class, bundle, 2);
                break;
            case R.id.tv_from_city:
                // Both city pickers get the same extras; only the request code, 1 for departure or
                // 3 for arrival, tells onActivityResult which city to set.
                bundle.putInt("from_tag", 3);
                bundle.putBoolean("is_from_approval", false);
                startActivityForResult(CommonSingleCityAty.class, bundle, 1);
                break;
            case R.id.tv_to_city:
                bundle.putInt("from_tag", 3);
                bundle.putBoolean("is_from_approval", false);
                startActivityForResult(CommonSingleCityAty.class, bundle, 3);
                break;
            case R.id.iv_exchange:
                exchangeCity();
                break;
            case R.id.tv_query:
                doRequest();
                break;
            case R.id.iv_expand:
                // Hides or shows the expandable panel and sets the arrow icon to match, then flips
                // isExpand.
                if (isExpand) {
                    lyExpand.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.mipmap.icon_flight_down);
                } else {
                    lyExpand.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.mipmap.icon_flight_up);
                }
                isExpand = !isExpand;
                break;
            case R.id.ll_train_epidemic_prevention:
                startActivity(EpidemicPreventionActivity.class, null);
                break;
            case R.id.tv_travel:
                queryStandard();
                break;
            case R.id.ly:
                // Only the selection is flipped here; doRequest reads it when building the query.
                toggleG.setSelected(!toggleG.isSelected());
                break;

        }
    }

    //出行准则
    private void queryStandard() {
        // The travel rules are kept in the app-wide AppDataConfig, so the network is hit only
        // until one fetch succeeds; later taps open the popup at once.
        if (AppDataConfig.getInstance().getTravelModel() == null) {
            if (subscribe2 == null) {
                // The view callbacks show the loading dialog when the request starts and dismiss
                // it on both success and failure.
                subscribe2 = new MyStandardPresenter(new MyStandardView() {
                    @Override
                    public void onGetMyStandard() {
                        getBaseLoadDialog().show();
                    }

                    @Override
                    public void onGetMyStandardSucc(TravelModel bean) {
                        getBaseLoadDialog().dismiss();
                        // Stores the rules before showing the popup so initPopUpWindow reads the
                        // fresh model.
                        AppDataConfig.getInstance().setTravelModel(bean);
                        initPopUpWindow();
                    }

                    @Override
                    public void onGetMyStandardFail(String error) {
                        getBaseLoadDialog().dismiss();
                        ToastUtil.show(TrainQueryAty.this, "服务器异常，请稍后再试");
                    }
                });
            } else {
                // On a repeat tap the earlier request is cancelled before getMyStandard starts a
                // new one.
                subscribe2.onUnsubscribe();
            }
            subscribe2.getMyStandard();
        } else {
            initPopUpWindow();
        }
    }

    private void initPopUpWindow() {
        TravelModel model = AppDataConfig.getInstance().getTravelModel();
        // Builds the rule view with type 2 from the cached model; the popup fills the screen width
        // and full height, and only the close icon inside it dismisses it.
        ViewGroup view = MyStandardPopHelper.getPopView(this, 2, model);
        CommonPopupWindow pop = CommonPopupWindow.with(this, view)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
                .create();
        pop.show();
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    private void doRequest() {
        Bundle bundle = new Bundle();
        // Checks run in order: departure set, arrival set, then the two shown names differ; the
        // first failure shows a toast and stops the search.
        if (StrUtil.isEmpty(fromCity)) {
            ToastUtil.show(getApplicationContext(), "请选择出发城市");
            return;
        }
        if (StrUtil.isEmpty(toCity)) {
            ToastUtil.show(getApplicationContext(), "请选择到达城市");
            return;
        }
        // Compares the text on screen, not the fields, so two views showing the same name block
        // the search.
        if (tvFromCity.getText().toString().equals(tvToCity.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "出发地和到达地不能相同");
            return;
        }
        bundle.putString("fromDate", DateUtil.getStringByFormat(fromTime, "yyyy-MM-dd"));
        // The toggle becomes "1" when selected and "0" otherwise.
        bundle.putString("OnlyGDC", toggleG.isSelected() ? "1" : "0");
        bundle.putString(KEY_START_CITY, fromCity);
        bundle.putString(KEY_END_CITY, toCity);
        bundle.putLong(KEY_TIME, fromTime);
        bundle.putBoolean("48hour", false);
        bundle.putBoolean(KEY_IS_CHANGE_SIGN, false);
        bundle.putBoolean(KEY_IS_BIND_12306_ACCOUNT, isBindSuccess);
        // Request code 4: when the list returns RESULT_OK, onActivityResult finishes this screen
        // as well.
        startActivityForResult(TrainListAty.class, bundle, 4);
        // History is written only after every check has passed, so rejected searches are never
        // recorded.
        saveHistoryCityData(fromCity, toCity);
    }

    /**
     * Saves the travel date for the next launch, then moves or inserts the route at the head of
     * the JSON history in preferences.
     */
    private void saveHistoryCityData(String fromCity, String toCity) {
        SharedUtil.putLong(getApplicationContext(), "train_city_date", fromTime);
        HistoryDataList list = JsonUtil.fromJson(SharedUtil.getString(this, "train_city_list_history"), HistoryDataList.class);
        // A missing, unparsable or empty history becomes a new list holding just this route.
        if (list == null || list.getDataList() == null || list.getDataList().isEmpty()) {
            list = new HistoryDataList();
            List<HistoryDataList.HistoryData> tempList = new ArrayList<>();
            HistoryDataList.HistoryData historyData = new HistoryDataList.HistoryData();
            historyData.setFromCity(fromCity);
            historyData.setToCity(toCity);
            tempList.add(historyData);
            list.setDataList(tempList);
        } else {
            List<HistoryDataList.HistoryData> tempList = list.getDataList();
            int position = -1;
            // A match needs both cities equal in the same direction, so the reversed route counts
            // as a separate entry.
            for (int i = 0; i < tempList.size(); i++) {
                if (fromCity.equals(tempList.get(i).getFromCity()) && toCity.equals(tempList.get(i).getToCity())) {
                    position = i;
                    break;
                }
            }
            if (position < 0) {
                HistoryDataList.HistoryData historyData = new HistoryDataList.HistoryData();
                historyData.setFromCity(fromCity);
                historyData.setToCity(toCity);
                // With nine entries a new route drops the last one and goes in at index 0, keeping
                // nine; a route already at index 4 moves to index 0 and entries 0 to 3 shift down
                // by one.
                if (tempList.size() < 9) {
                    tempList.add(0, historyData);
                } else {
                    tempList.remove(tempList.size() - 1);
                    tempList.add(0, historyData);
                }
            } else {
                HistoryDataList.HistoryData historyData = tempList.get(position);
                tempList.remove(position);
                tempList.add(0, historyData);
            }
            list.setDataList(tempList);
        }
        // dataList is the same list object the adapter holds, so it is refilled in place rather
        // than replaced. It is refilled only once initHistoryData has set dataList and historyAdapter.
        if (dataList != null && historyAdapter != null) {
            dataList.clear();
            dataList.addAll(list.getDataList());
            historyAdapter.notifyDataSetChanged();
            lyHistory.setVisibility(View.VISIBLE);
        }
        // Written after the grid update, so the saved JSON and the grid hold the same order.
        SharedUtil.putString(this, "train_city_list_history", JsonUtil.toJson(list));
    }

    /**
     * Also chooses the starting cities: the most recent route when history exists, otherwise the
     * defaults from initCacheData. Each call builds a new adapter over the list it loads.
     */
    private void initHistoryData() {
        HistoryDataList historyDataList = JsonUtil.fromJson(SharedUtil.getString(this, "train_city_list_history"), HistoryDataList.class);
        if (historyDataList == null || historyDataList.getDataList() == null || historyDataList.getDataList().isEmpty()) {
            lyHistory.setVisibility(View.GONE);
            dataList = new ArrayList<>();
            initCacheData("", "");
        } else {
            lyHistory.setVisibility(View.VISIBLE);
            dataList = historyDataList.getDataList();
            initCacheData(dataList.get(0).getFromCity(), dataList.get(0).getToCity());
        }
        historyAdapter = new HistoryAdapter(dataList);
        gridView.setAdapter(historyAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the field list, which is the list the adapter shows, so the tapped
                // position matches the row on screen.
                HistoryDataList.HistoryData historyData = dataList.get(position);
                fromCity = historyData.getFromCity();
                toCity = historyData.getToCity();
                tvFromCity.setText(fromCity);
                tvToCity.setText(toCity);
            }
        });
    }


    /**
     * Swaps the fields and both views together so the text and the query values stay the same.
     */
    private void exchangeCity() {
        String temp = toCity;
        toCity = fromCity;
        fromCity = temp;
        tvToCity.setText(toCity);
        tvFromCity.setText(fromCity);
    }

    /**
     * Each empty argument falls back to its own fixed default city, so a history entry with one
     * blank side still fills both fields.
     */
    private void initCacheData(String from, String to) {
        if (!TextUtils.isEmpty(from)) {
            fromCity = from;
            tvFromCity.setText(fromCity);
        } else {
            fromCity = "北京";
            tvFromCity.setText(fromCity);
        }
        if (!TextUtils.isEmpty(to)) {
            toCity = to;
            tvToCity.setText(toCity);
        } else {
            toCity = "上海";
            tvToCity.setText(toCity);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {//日历选取
            // A missing extra gives 0, which is then shown and used as the date.
            fromTime = data.getLongExtra("checkInTime", 0);
            tvFromTime.setText(DateUtil.getStringByFormat(fromTime, "MM月dd日"));
            tvWeek.setText(CommonUtil.getWeekStr(fromTime));
        } else if (requestCode == 1 && resultCode == RESULT_OK && data != null) {//城市选择
            fromCity = data.getStringExtra("city");
            tvFromCity.setText(fromCity);
        } else if (requestCode == 3 && resultCode == RESULT_OK && data != null) {//城市选择
            toCity = data.getStringExtra("city");
            tvToCity.setText(toCity);
        } else if (requestCode == 4 && resultCode == RESULT_OK) {//列表页返回后结束火车票查询页面
            finish();
        } else if (requestCode == 5 && resultCode == RESULT_OK && data != null) {//返回12306账号和密码
            // Stores the account and password returned under request code 5 and marks them as not
            // empty.
            isAccountEmpty = false;
            account12306 = data.getStringExtra("account");
            password = data.getStringExtra("password");
        }
    }

    @NotProguard
    public static class HistoryDataList {
        private List<HistoryData> dataList;

        public List<HistoryData> getDataList() {
            return dataList;
        }

        public void setDataList(List<HistoryData> dataList) {
            this.dataList = dataList;
        }

        @NotProguard
        public static class HistoryData {
            private String fromCity;
            private String toCity;

            public String getFromCity() {
                return fromCity;
            }

            public void setFromCity(String fromCity) {
                this.fromCity = fromCity;
            }

            public String getToCity() {
                return toCity;
            }

            public void setToCity(String toCity) {
                this.toCity = toCity;
            }
        }
    }

    /**
     * Keeps a reference to the list it is given, not a copy, so in-place edits followed by
     * notifyDataSetChanged refresh the grid.
     */
    private class HistoryAdapter extends BaseAdapter {
        private List<HistoryDataList.HistoryData> dataList;

        HistoryAdapter(List<HistoryDataList.HistoryData> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public HistoryDataList.HistoryData getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row only when there is no view to recycle; a recycled view brings its
            // ViewHolder back through the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(TrainQueryAty.this).inflate(R.layout.train_history_item_layout, null);
                viewHolder.tv = (TextView) convertView.findViewById(R.id.tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            HistoryDataList.HistoryData temp = getItem(position);
            // Each cell shows the two cities joined by a hyphen, departure first.
            viewHolder.tv.setText(temp.getFromCity() + "-" + temp.getToCity());
            return convertView;
        }

        class ViewHolder {
            TextView tv;
        }
    }

    @Override
    public void queryLoading() {

    }

    @Override
    public void querySuccess(QueryBindModel model) {
        // Counts as bound only when the reply has data with a non-empty account; any other reply
        // clears the flag.
        if (model != null && model.getData() != null && !StrUtil.isEmpty(model.getData().getAccount())) {
            isBindSuccess = true;
            account12306 = model.getData().getAccount();
        } else {
            isBindSuccess = false;
        }
    }

    @Override
    public void queryFailed(String msg) {
        // A failed lookup is treated as unbound, and the error message is shown to the user as a
        // toast.
        isBindSuccess = false;
        ToastUtil.show(this, msg);
    }
}
