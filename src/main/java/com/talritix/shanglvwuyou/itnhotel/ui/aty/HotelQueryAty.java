/*
 * Runs a hotel search page with two tabs. The domestic tab builds a QueryHotelListParamModel from
 * a city, stay dates and a search item picked on other pages. The international tab only collects
 * a city, dates and room and guest counts. initView registers with EventBus, asks the presenter
 * for applicable travel applications, and syncs the hotel city list into DbManager; after that,
 * setLastCityData and initHistory fill in the city and restore the last shown search. Pages
 * started for a result (city, dates, filter, rooms, list) write back through onActivityResult into
 * the shared fields and queryModel. The query button runs isPassVerify and then skipHotelListAty,
 * and the international tab must first pass a business availability check and a check-in time
 * check. Search history is kept as JSON under "hotel_history_search", and the showQuery flag of
 * its first entry decides whether a keyword is restored.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.Constants;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.model.IsBusilinesShowModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.CoordinateConvector;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GeocodeUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.LocationUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPopHelper;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter;
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.model.HotelInfoModel;
import com.talritix.shanglvwuyou.hotel.model.HotelTypeModel;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryHotelListParamModel;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelFilterListAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelListAty;
import com.talritix.shanglvwuyou.hotel.util.ArrayListSize;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelVerifyTimePresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelVerifyTimeView;
import com.talritix.shanglvwuyou.main.aty.EpidemicPreventionActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.main.presenter.IsBusilinessShowPresenter;
import com.talritix.shanglvwuyou.main.view.IsBusilinessShowView;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.work.adapter.TravelApplicationAdapter;
import com.talritix.shanglvwuyou.work.model.resp.AddJourneyModel;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.talritix.shanglvwuyou.work.persenter.GetTravelApplicationPresenter;
import com.talritix.shanglvwuyou.work.ui.aty.MyTripAty;
import com.talritix.shanglvwuyou.work.view.GetTravelApplicationView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 酒店查询页
 *
 */

public class HotelQueryAty extends MvpActivity<GetTravelApplicationPresenter> implements LocationUtils.OnLocatedListener, GetTravelApplicationView {

    /**
     * Holds the keyword text. Code fills it from filter results, history, EventBus events and the
     * list page; saveHistory, packageBundle, isShowX and the filter click read it back.
     */
    @BindView(R.id.edt_keyword)
    TextView edtKeyword;
    /**
     * Opens MyTripAty with fromTag "Hotel" so the full list of travel applications can be seen;
     * this page itself shows at most two of them.
     */
    @BindView(R.id.tv_view_more_application)
    TextView tvViewMoreApplication;

    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult, which
     * picks its branch from requestCode together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1000;// 国内酒店筛选页
    private static final int REQUEST_CITY = 2;// 国内酒店选城市
    private static final int REQUEST_ITNHOTEL_CHOOSE_PEOPLE = 1001;// 国际酒店选房间页
    /**
     * Used by both tabs for the date page; onActivityResult decides which pair of dates to update
     * from whichever tab is selected when the result arrives, not from this code.
     */
    private static final int REQUEST_HOTEL_DATE = 1;// 国内酒店选择日期页
    private static final int REQUEST_QUERY_CODE = 1234;// 国内酒店列表页
    private static final int ITN_REQUEST_CITY = 3;// 国际酒店选城市

    /**
     * Extra keys. VAR_LAT and VAR_LNG are used both for the coordinates sent to the filter page
     * and for the coordinates read back from the city and filter results. onActivityResult reads
     * the search words, location id and type under equal literal strings.
     */
    public static final String VAR_SEARCH = "search_words";
    public static final String VAR_LOCATION = "location_id";
    public static final String VAR_TYPE = "type";
    public static final String VAR_LAT = "lat";
    public static final String VAR_LNG = "lng";
    /**
     * Created lazily by queryStandard on the first tap while no TravelModel is cached; finish and
     * onDestroy unsubscribe it.
     */
    private MyStandardPresenter standardPresenter;

    /**
     * Starts as the same placeholder text that isPassVerify rejects when it is shown in tvCity.
     * initQueryModel's fallback chain runs only when cityName is empty, so this placeholder does
     * not set that chain off; setLastCityData normally replaces it during initUI.
     */
    private String cityName = "请选择城市";
    /**
     * searchValue and locationID hold the last item picked on the filter page or received as an
     * event. initHisListData clears both, and onCallBackCity clears both when a location-style
     * type is active.
     */
    private String searchValue = "";
    private String locationID = "";
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.line_left)
    View lineLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.line_right)
    View lineRight;
    @BindView(R.id.iv_hotel_index_bg)
    ImageView ivHotelIndexBg;
    @BindView(R.id.rl_itntime)
    RelativeLayout rlItntime;
    @BindView(R.id.rl_itnpeople)
    RelativeLayout rlItnpeople;
    @BindView(R.id.layout_hotel)
    LinearLayout layoutHotel;
    @BindView(R.id.layout_itnhotel)
    LinearLayout layoutItnhotel;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.recyclerView_application_hotel)
    RecyclerView recyclerViewApplication;
    @BindView(R.id.ll_layout_application)
    LinearLayout layoutApplication;
    /**
     * Backing list of the applications adapter, which the item click handler indexes by position.
     * Each successful load adds at most two entries to it.
     */
    private List<GetTravelApplicationModel.DataBean> mlist;
    private TravelApplicationAdapter adapter;
    @BindView(R.id.ll_hotel_epidemic_prevention)
    LinearLayout linearLayoutHotelTip;

    /**
     * 搜索历史标识
     */
    private ArrayList<HotelTypeModel> historyList = new ArrayListSize(8);

    /**
     * 搜索结果标识
     */
    private QueryHotelListParamModel queryModel = new QueryHotelListParamModel();
    /**
     * A single Bundle reused for every launch of the domestic list. packageBundle writes the same
     * set of keys on each call, so each launch overwrites the values of the one before.
     */
    private Bundle bundle = new Bundle();
    /**
     * Search type of the current selection. initQueryModel branches on it: 0 is a keyword, 2 a
     * district, 5 a brand and 6 a theme; 1, 3 and 4 carry a locationID and coordinates, and 7 is
     * treated like a keyword.
     */
    private int type;

    /**
     * City or own-position coordinates set by setLastCityData and onCallBackCity. packageBundle
     * passes them to the list page as "lat" and "lng".
     */
    private double lat;
    private double lng;
    /**
     * Coordinates of the picked search item. saveHistory stores them in the history entry, and
     * initHisListData resets them to 0.
     */
    private double searchLng;
    private double searchLat;
    /**
     * Domestic stay as epoch milliseconds. initTime loads them from SharedUtil, skipHotelListAty
     * saves them back, and the date page result replaces them.
     */
    private long checkInTime;
    private long leaveTime;

    /**
     * International stay as epoch milliseconds. initTime resets them on every start; a value of 0
     * for leave time means no leave date was returned.
     */
    private long itnCheckInTime;
    private long itnLeaveTime;
    /**
     * Restored from SharedUtil by initViewData and saved again on each international search. An
     * empty itnCityId makes isPassVerify stop the query.
     */
    private String itnCityName;
    private String itnCityId;
    /**
     * Written only by the geocode callback in initLatLng. packageBundle reads them when it builds
     * the list bundle.
     */
    private double destinationLat;
    private double destinationLng;
    /**
     * Created on the first geocode lookup in initLatLng and reused by later lookups; each lookup
     * sets a new listener on it first.
     */
    private GeocodeSearch mGeoCoderSearch;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itnhotel_cityname)
    TextView tvItnhotelCityname;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itnweek_in)
    TextView tvItnweekIn;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itndate_in)
    TextView tvItndateIn;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itnweek_out)
    TextView tvItnweekOut;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itndate_out)
    TextView tvItndateOut;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itntotal_day)
    TextView tvItnTotalDay;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itn_people_num)
    TextView tvItnPeopleNum;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_itn_child_num)
    TextView tvItnChildNum;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_total_room_num)
    TextView tvTotalRoomNum;
    @BindView(com.talritix.basiclib.R.id.tv_city)
    TextView tvCity;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_check_in_week)
    TextView tvCheckInWeek;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_leave_week)
    TextView tvLeaveWeek;
    @BindView(com.talritix.shanglvwuyou.R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_day_center)
    TextView tvDayCenter;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.layout_for_filte)
    RelativeLayout layoutForFilte;
    @BindView(R.id.tv_travel)
    TextView tvTravel;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.hotel_tv_my_location)
    TextView hotelTvMyLocation;
    @BindView(R.id.ly_check_in_time)
    LinearLayout lyCheckInTime;
    @BindView(R.id.ly_leave_time)
    LinearLayout lyLeaveTime;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    /**
     * Holds the latest city-list request from initModel. Each call, including a retry, replaces
     * it, and finish and onDestroy unsubscribe whichever is current.
     */
    private Subscription citySubscription;
    private List<HotelTypeModel> mHotelHistoryList;
    private IsBusilinessShowPresenter isBusilinessShowPresenter;
    /**
     * A new instance is created on every checkShowOverTimeDialog call, so finish and onDestroy
     * detach only the most recent one.
     */
    private ItnHotelVerifyTimePresenter itnHotelVerifyTimePresenter;
    /**
     * Business code for "ItnHotel" from Constants, sent as a string to the availability check.
     */
    private int busiLine;
    /**
     * Room, adult and child counts for the international search. They start at 1, 1 and 0, the
     * same defaults onActivityResult uses when the room page leaves an extra out.
     */
    private int itnRoomNumber = 1;
    private int itnPeopleNumber = 1;
    private int itnChildNumber = 0;
    /**
     * 页面返回时的跳转标识
     * 2：代表返回后直接跳转到列表页
     */
    private int flag = 1;
    /**
     * 是否按定位地址查询或者按城市查询
     */
    private boolean isSearchByLocation = false;

    /**
     * 是否由代码触发的tab切换
     */
    private boolean isCheckedByCode = false;

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_query;
    }

    /**
     * Registers with EventBus first so getEvent can receive HotelInfoModel posts; finish or
     * onDestroy unregisters it. The steps then set up the domestic tab and dates, ask for travel
     * applications, wire the applications list, and start the city sync, which ends in initUI.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        initViewData();
        requestData();
        initAdapter();
        initModel();
    }

    /**
     * Builds the short list of travel applications. Tapping a row opens its approval detail, using
     * the application's key as the record to load.
     */
    private void initAdapter() {
        mlist = new ArrayList<>();
        adapter = new TravelApplicationAdapter(mlist);
        recyclerViewApplication.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerViewApplication.setAdapter(adapter);
        // Without an item animator, setNewData refreshes the rows without change animations.
        recyclerViewApplication.setItemAnimator(null);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @ClickJudge
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetTravelApplicationModel.DataBean tmcApplyTbListBean = mlist.get(position);
                String keyID = mlist.get(position).getKeyID();
                Bundle bundle = new Bundle();
                bundle.putString("keyID", keyID);
                bundle.putInt("status", tmcApplyTbListBean.getStatus());
                // The shown id falls back to keyID when OutApplyID is empty. For example, an
                // application with keyID "A1" and no outside id is shown as "A1".
                String showKeyId = mlist.get(position).getOutApplyID();
                if (StringUtils.isEmpty(showKeyId)) {
                    showKeyId = keyID;
                }
                bundle.putString("showKeyId", showKeyId);
                bundle.putBoolean("isJourney", true);
                bundle.putInt("tagFrom", 2);
                // The detail page is started with request code 3. onActivityResult still reads
                // "flag" from any data it returns.
                startActivityForResult(TravelApprovalDetailAty.class, bundle, 3);
            }
        });
    }

    /**
     * Results arrive in getTravelApplicationSuccess, getTravelApplicationFail or
     * getTravelApplicationLoading.
     */
    private void requestData() {
        mvpPresenter.queryApplicableTravelApply(3);
    }

    /**
     * 数据初始化
     */
    private void initViewData() {
        tvLeft.setSelected(true);
        tvRight.setSelected(false);
        rlLeft.setSelected(true);
        rlRight.setSelected(false);
        itnCityName = SharedUtil.getString(getApplicationContext(), "itn_hotel_city_name");
        itnCityId = SharedUtil.getString(getApplicationContext(), "itn_hotel_city_id");
        tvItnhotelCityname.setText(itnCityName);
        initTime();
        setTimeTxt();
    }

    /**
     * Uses the sign of DateUtil.getOffectDay in both checks. If the stored check-in falls before
     * today, it becomes now. If leave is not at least one day after check-in, leave becomes
     * check-in plus 86,400,000 ms. For example, a saved stay from three days ago becomes tonight
     * with one night.
     */
    private void initTime() {
        checkInTime = SharedUtil.getLong(getApplicationContext(), "hotel_in_date_history");
        leaveTime = SharedUtil.getLong(getApplicationContext(), "hotel_out_date_history");
        if (DateUtil.getOffectDay(checkInTime, System.currentTimeMillis()) < 0) {
            checkInTime = System.currentTimeMillis();
        }
        if (DateUtil.getOffectDay(checkInTime, leaveTime) >= 0) {
            leaveTime = checkInTime + (1000 * 60 * 60 * 24);
        }
        // The international dates are always recomputed here as now plus one and two days, not
        // read from SharedUtil.
        itnCheckInTime = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
        itnLeaveTime = System.currentTimeMillis() + (1000 * 60 * 60 * 24) * 2;
    }

    /**
     * Shows the date, weekday label and night count for both tabs. The nights come from
     * DateUtil.getOffectDay(leave, checkIn), so a stay from the 3rd to the 5th shows "2晚".
     */
    private void setTimeTxt() {
        tvCheckInTime.setText(DateUtil.getStringByFormat(checkInTime, "MM月dd日"));
        tvLeaveTime.setText(DateUtil.getStringByFormat(leaveTime, "MM月dd日"));
        tvCheckInWeek.setText(CommonUtil.getWeekStrTwo(checkInTime, System.currentTimeMillis()) + "住店");
        tvLeaveWeek.setText(CommonUtil.getWeekStrTwo(leaveTime, System.currentTimeMillis()) + "离店");
        tvDayCenter.setText(DateUtil.getOffectDay(leaveTime, checkInTime) + "晚");
        tvItnweekIn.setText(CommonUtil.getWeekStrTwo(itnCheckInTime, System.currentTimeMillis()));
        tvItndateIn.setText(DateUtil.getStringByFormat(itnCheckInTime, "MM月dd日"));
        // itnLeaveTime is 0 when the date page returns no "leaveTime" extra. The leave labels then
        // keep their previous text, and isPassVerify reports the missing leave date.
        if (itnLeaveTime != 0) {
            tvItnweekOut.setText(CommonUtil.getWeekStrTwo(itnLeaveTime, System.currentTimeMillis()));
            tvItndateOut.setText(DateUtil.getStringByFormat(itnLeaveTime, "MM月dd日"));
            tvItnTotalDay.setText(DateUtil.getOffectDay(itnLeaveTime, itnCheckInTime) + "晚");
        }
    }

    /**
     * 初始化搜索历史
     */
    private void initHistory() {
        historyList.clear();
        String historyStr = SharedUtil.getString(this, "hotel_history_search");
        if (!StrUtil.isEmpty(historyStr)) {
            // 历史记录解析
            mHotelHistoryList = JsonUtil.fromJson(historyStr, new TypeToken<List<HotelTypeModel>>() {
            });
            historyList.addAll(mHotelHistoryList);
            // Entry 0 is the one whose flag initHisListData, packageBundle and saveHistory clear
            // to stop the next restore.
            if (historyList.size() > 0) {
                if (historyList.get(0).isShowQuery()) {
                    edtKeyword.setText(historyList.get(0).getName());
                    ivClear.setVisibility(View.VISIBLE);
                    type = historyList.get(0).getType();
                    initQueryModel(queryModel, historyList.get(0).getName(), historyList.get(0)
                            .getType(), historyList.get(0).getKeyID(), historyList.get(0).getLat(), historyList.get(0).getLng());
                    isShowX();
                }
            }
        } else {
            historyList = new ArrayListSize(8);
        }
    }

    /**
     * @param queryModel 查询实体
     * @param searchValue 搜索内容
     * @param type  搜索类型
     * @param locationID  地标ID
     */
    private void initQueryModel(QueryHotelListParamModel queryModel, String searchValue, int type, String locationID, double lat, double lng) {
        // When cityName is empty, it falls back to the located city in AppConfig, then the saved
        // "location" string, then 上海, and updates tvCity to match.
        if (StrUtil.isEmpty(cityName)) {
            if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {
                cityName = AppConfig.getInstance().getCity();
                tvCity.setText(cityName);
            } else if (!StrUtil.isEmpty(SharedUtil.getString(this, "location"))) {
                cityName = SharedUtil.getString(this, "location");
                tvCity.setText(cityName);
            } else {
                cityName = "上海"; // 默认上海
                tvCity.setText(cityName);
            }
        }
        queryModel.setCityName(cityName);
        // getMyLatLng returns the converted position with the longitude at index 0 and the
        // latitude at index 1.
        if (AppConfig.getInstance().getLocation() != null) {
            double[] myLatLng = getMyLatLng();
            queryModel.setMyLng(myLatLng[0]);
            queryModel.setMyLat(myLatLng[1]);
        }
        queryModel.setQueryType(type);
        queryModel.setDistance("");
        queryModel.setDistrict(""); // 行政区
        queryModel.setKeyWord(""); // 关键字
        queryModel.setPrice("");    // 价格区间
        queryModel.setLocationID(locationID);
        // The default searchType is 2 for a search around the user's own position and 1 for a
        // search by city. The district and location branches below override it, and packageBundle
        // later maps 1, 2 and 3 to where the coordinates come from.
        queryModel.setSearchType(queryModel.isDistanceForYou() ? 2 : 1);
        queryModel.setSearchName("");
        queryModel.setTheme("");
        queryModel.setBrandName("");
        // A keyword search has no landmark, so locationID is cleared even when the caller passed
        // one.
        if (type == 0) {  // 关键字
            queryModel.setKeyWord(searchValue);
            queryModel.setLocationID("");
            setLatLnt(queryModel, queryModel.isDistanceForYou());
        } else if (type == 2) {  // 行政区
            queryModel.setDistrict(searchValue);
            queryModel.setSearchName(searchValue);
            queryModel.setSearchType(1);
            setLatLnt(queryModel, false);
        } else if ((type == 4) || (type == 1) || (type == 3)) {
            queryModel.setLocationID(locationID);
            queryModel.setSearchName(searchValue);
            queryModel.setSearchType(3);
            queryModel.setLat(lat);
            queryModel.setLng(lng);
        } else if (type == 7) {
            queryModel.setLocationID("");
            queryModel.setKeyWord(searchValue);
            setLatLnt(queryModel, queryModel.isDistanceForYou());
        } else {
            queryModel.setSearchName(searchValue);
            if (type == 6) {  // 主题
                queryModel.setTheme(searchValue);
            }
            if (type == 5) {  // 品牌
                queryModel.setBrandName(searchValue);
            }
            setLatLnt(queryModel, queryModel.isDistanceForYou());
        }
    }

    /**
     * Converts the current AppConfig location with CoordinateConvector.AMap2baidu, passing
     * longitude and then latitude. Each of the four callers checks that the location is non-null
     * before calling.
     */
    private double[] getMyLatLng() {
        return CoordinateConvector.AMap2baidu(AppConfig.getInstance().getLocation().getLongitude(), AppConfig.getInstance().getLocation().getLatitude());
    }

    /**
     * @param queryModel 国内酒店查询实体
     * @param isDistanceForYou 按定位位置查询：true 按城市查询：false
     */
    private void setLatLnt(QueryHotelListParamModel queryModel, boolean isDistanceForYou) {
        if (isDistanceForYou) {
            if (AppConfig.getInstance().getLocation() != null) {
                queryModel.setLat(AppConfig.getInstance().getLocation().getLatitude());
                queryModel.setLng(AppConfig.getInstance().getLocation().getLongitude());
            }
        } else {
            if (AppDataConfig.getInstance().getCityLalng() != null) {
                queryModel.setLat(AppDataConfig.getInstance().getCityLalng().latitude);
                queryModel.setLng(AppDataConfig.getInstance().getCityLalng().longitude);
            }
        }
    }

    /**
     * 根据定位城市或上次保存的城市初始化查询条件
     */
    private void setLastCityData() {
        queryModel.setDistrict("");
        queryModel.setDistance("");
        queryModel.setPrice("");
        queryModel.setLocationID("");
        // Own-position mode is cleared first, so only the located-with-address case turns it back
        // on.
        queryModel.setDistanceForYou(false);
        if (AppConfig.getInstance().getLocation() != null && !StrUtil.isEmpty(AppConfig.getInstance().getCity())) {
            cityName = AppConfig.getInstance().getCity();
            lat = getCityLat(cityName);
            lng = getCityLng(cityName);
            queryModel.setCityLat(lat);
            queryModel.setCityLng(lng);
            queryModel.setCityName(cityName);
            if (!StrUtil.isEmpty(AppConfig.getInstance().getAddress())) {
                double[] myLatLng = getMyLatLng();
                lng = myLatLng[0];
                lat = myLatLng[1];
                isSearchByLocation = true;
                queryModel.setDistanceForYou(true);
                queryModel.setSearchType(2);
                queryModel.setLat(lat);
                queryModel.setLng(lng);
                queryModel.setMyLat(lat);
                queryModel.setMyLng(lng);
            } else {
                isSearchByLocation = false;
                queryModel.setSearchType(1);
            }
            // tvCity shows the GeocodeUtil.getSort text rather than cityName. isPassVerify only
            // compares that text against its three placeholder strings.
            tvCity.setText(GeocodeUtil.getSort(AppConfig.getInstance().getLocation().getProvince(),
                    AppConfig.getInstance().getLocation().getAddress(), AppConfig.getInstance().getLocation().getCity()));
        } else if (!StrUtil.isEmpty(SharedUtil.getString(this, "location"))) {
            cityName = SharedUtil.getString(this, "location");
            tvCity.setText(cityName);
            lat = getCityLat(cityName);
            lng = getCityLng(cityName);
            queryModel.setCityLat(lat);
            queryModel.setCityLng(lng);
            queryModel.setCityName(cityName);
            queryModel.setSearchType(1);
            isSearchByLocation = false;
        } else {
            cityName = "上海"; // 默认上海
            tvCity.setText(cityName);
            lat = getCityLat(cityName);
            lng = getCityLng(cityName);
            queryModel.setCityLat(lat);
            queryModel.setCityLng(lng);
            queryModel.setCityName(cityName);
            queryModel.setSearchType(1);
            isSearchByLocation = false;
        }
    }

    @OnClick({R.id.tv_city, R.id.tv_itnhotel_cityname, R.id.ly_check_in_time, R.id.ly_leave_time, R.id.rl_itntime,
            R.id.rl_itnpeople, R.id.tv_left, R.id.tv_right, R.id.tv_query, R.id.hotel_tv_my_location, R.id.iv_title_left,
            R.id.iv_clear, R.id.layout_for_filte, R.id.tv_travel, R.id.ll_hotel_epidemic_prevention, R.id.tv_view_more_application})
    @ClickJudge
    public void onClick(View v) {
        // Dispatches on the clicked view id; each case starts a page, changes a tab or changes the
        // query state.
        switch (v.getId()) {
            case R.id.tv_travel:// 差旅标准
                queryStandard();
                break;
            // The picked city comes back under REQUEST_CITY and is applied by onCallBackCity.
            case R.id.tv_city:// 国内酒店选城市
                Bundle bundle = new Bundle();
                bundle.putInt("from_tag", 2);
                bundle.putBoolean("is_from_approval", false);
                startActivityForResult(CommonSingleCityAty.class, bundle, REQUEST_CITY);
                break;
            // The international city comes back under ITN_REQUEST_CITY as "cityCode" and "city".
            case R.id.tv_itnhotel_cityname:// 国际酒店选城市
                Bundle itnBundle = new Bundle();
                itnBundle.putInt("from_tag", 4);
                itnBundle.putBoolean("is_from_approval", false);
                startActivityForResult(CommonSingleCityAty.class, itnBundle, ITN_REQUEST_CITY);
                break;
            // Both date rows open the same page with the domestic dates and isItnTime false.
            case R.id.ly_check_in_time:// 国内酒店入住日期选择
            case R.id.ly_leave_time:// 国内酒店离店日期选择
                skipHotelDateAty(false, checkInTime, leaveTime);
                break;
            case R.id.rl_itntime:// 国际酒店日期选择
                skipHotelDateAty(true, itnCheckInTime, itnLeaveTime);
                break;
            case R.id.rl_itnpeople:// 国际酒店房间选择
                Bundle peopleBundle = new Bundle();
                peopleBundle.putInt("roomNumber", itnRoomNumber);
                peopleBundle.putInt("peopleNumber", itnPeopleNumber);
                peopleBundle.putInt("childNumber", itnChildNumber);
                startActivityForResult(ItnHotelChoosePeopleAty.class, peopleBundle, REQUEST_ITNHOTEL_CHOOSE_PEOPLE);
                break;
            // Unless isCheckedByCode marks the tap as coming from code, returning to the domestic
            // tab rebuilds the city and query from setLastCityData and resets the hint. The flag
            // is then cleared, so it skips at most one tap.
            case R.id.tv_left:// 国内酒店TAB
                changeLayout("国内酒店");
                if (!isCheckedByCode) {
                    setLastCityData();
                    edtKeyword.setHint("酒店名、位置、关键字");
                }
                isCheckedByCode = false;
                break;
            case R.id.tv_right:// 国际酒店TAB
                changeLayout("国际酒店");
                isCheckedByCode = false;
                break;
            // The international tab goes through the asynchronous checks in queryCanUse before
            // skipToList; the domestic tab validates and navigates right away.
            case R.id.tv_query:// 查询
                if (tvRight.isSelected()) {
                    queryCanUse();
                } else {
                    skipToList();
                }
                break;
            // Clears the keyword part of queryModel while keeping own-position or city mode,
            // unflags the first history entry, and resets the search fields. The clear icon then
            // hides because the keyword is empty.
            case R.id.iv_clear: // 清空按钮
                initQueryModel();
                initHisListData();
                isShowX();
                break;
            case R.id.iv_title_left:
                finish();
                break;
            // Sends the current keyword, city, dates and search point to the filter page. The
            // point is the user's own position in own-position mode and the city otherwise, and
            // BY_LOCATION carries that mode. The pick comes back under REQUEST_CODE.
            case R.id.layout_for_filte: // 筛选
                Intent intent = new Intent(this, HotelFilterListAty.class);
                searchValue = edtKeyword.getText().toString().trim();
                Bundle filterBundle = new Bundle();
                if (!StrUtil.isEmpty(searchValue)) {
                    filterBundle.putString(VAR_SEARCH, searchValue);
                }
                filterBundle.putInt("tag", 1000);
                filterBundle.putString("cityName", cityName);
                filterBundle.putLong(HotelFilterListAty.Check_in_long_time, checkInTime);
                filterBundle.putLong(HotelFilterListAty.Check_out_long_time, leaveTime);
                filterBundle.putDouble(VAR_LAT, queryModel.isDistanceForYou() ? queryModel.getMyLat() : queryModel.getCityLat());
                filterBundle.putDouble(VAR_LNG, queryModel.isDistanceForYou() ? queryModel.getMyLng() : queryModel.getCityLng());
                //从定位位置还是城市查询的
                filterBundle.putBoolean("BY_LOCATION", isSearchByLocation);
                intent.putExtras(filterBundle);
                startActivityForResult(intent, REQUEST_CODE);
                // Records an analytics click event for opening the filter page.
                postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELQUERY_FITERCOUNT(), null);
                break;
            // The button stays disabled until OnLocated or onLocatedFail enables it again.
            // Meanwhile tvCity reads "定位中...", which isPassVerify rejects.
            case R.id.hotel_tv_my_location:// 国内酒店定位
                hotelTvMyLocation.setEnabled(false);
                tvCity.setText("定位中...");
                LocationUtils.getInstance().registerOnLocatedListener(this);
                LocationUtils.getInstance().startLocationSingle(getApplicationContext());
                break;
            case R.id.ll_hotel_epidemic_prevention:
                startActivity(EpidemicPreventionActivity.class, null);
                break;
            case R.id.tv_view_more_application:
                Bundle applicationBundle = new Bundle();
                applicationBundle.putString("fromTag","Hotel");
                startActivity(MyTripAty.class,applicationBundle);
                break;
            default:
                break;
        }
    }

    /**
     * 国内外酒店切换
     *
     * @param tabName
     */
    private void changeLayout(String tabName) {
        if ("国内酒店".equals(tabName)) {
            rlLeft.setSelected(true);
            rlRight.setSelected(false);
            tvLeft.setSelected(true);
            tvRight.setSelected(false);
            ivHotelIndexBg.setImageResource(R.mipmap.hotel_index_title);
            lineLeft.setVisibility(View.VISIBLE);
            lineRight.setVisibility(View.GONE);
            tvTravel.setVisibility(View.VISIBLE);
            layoutHotel.setVisibility(View.VISIBLE);
            layoutItnhotel.setVisibility(View.GONE);
        } else {
            rlLeft.setSelected(false);
            rlRight.setSelected(true);
            tvLeft.setSelected(false);
            tvRight.setSelected(true);
            ivHotelIndexBg.setImageResource(R.mipmap.itn_hotel_index_title);
            lineLeft.setVisibility(View.GONE);
            lineRight.setVisibility(View.VISIBLE);
            tvTravel.setVisibility(View.GONE);
            layoutHotel.setVisibility(View.GONE);
            layoutItnhotel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the travel standard popup at once if a TravelModel is cached in AppDataConfig.
     * Otherwise it fetches one, caches it on success, and then shows the popup; on failure it
     * shows a server error toast.
     */
    private void queryStandard() {
        if (AppDataConfig.getInstance().getTravelModel() == null) {
            if (standardPresenter == null) {
                standardPresenter = new MyStandardPresenter(new MyStandardView() {
                    @Override
                    public void onGetMyStandard() {
                        getBaseLoadDialog().show();
                    }

                    @Override
                    public void onGetMyStandardSucc(TravelModel travelModel) {
                        getBaseLoadDialog().dismiss();
                        AppDataConfig.getInstance().setTravelModel(travelModel);
                        initPopUpWindow();
                    }

                    @Override
                    public void onGetMyStandardFail(String message) {
                        getBaseLoadDialog().dismiss();
                        ToastUtil.show(HotelQueryAty.this, "服务器异常，请稍后再试");
                    }
                });
            } else {
                // When the presenter already exists, its pending request is dropped before a new
                // getMyStandard, so repeated taps do not pile up requests.
                standardPresenter.onUnsubscribe();
            }
            standardPresenter.getMyStandard();
        } else {
            initPopUpWindow();
        }
    }

    /**
     * 差旅标准弹框
     */
    private void initPopUpWindow() {
        TravelModel travelModel = AppDataConfig.getInstance().getTravelModel();
        ViewGroup popView = MyStandardPopHelper.getPopView(this, 3, travelModel);

        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, popView).height(ViewGroup.LayoutParams.MATCH_PARENT).width(ScreenUtils.getScreenWidth(this)).create();
        commonPopupWindow.show();
        popView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
    }

    /**
     * 国际酒店查询前验证业务是否可用,然后再进入国际酒店查询列表页
     */
    private void queryCanUse() {
        busiLine = Constants.getInstance().getBizCodeForCS("ItnHotel");
        if (isBusilinessShowPresenter == null) {
            getBaseLoadDialog().setTitle("查询中");
            getBaseLoadDialog().show();
            IsBusilinessShowView isBusilinessShowView = new IsBusilinessShowView() {
                @Override
                public void showLoading() {
                    getBaseLoadDialog().show();
                }

                @Override
                public void getIsBusilinessShowSuccess(IsBusilinesShowModel model) {
                    getBaseLoadDialog().dismiss();
                    // A null model counts as allowed, so an empty response still moves on to the
                    // time check.
                    if (model == null || model.canUse(model.getData(), "7")) {
                        checkShowOverTimeDialog();
                    } else {
                        ToastUtil.show(getApplicationContext(), model.getMsg());
                    }
                }

                @Override
                public void getIsBusilinessShowFailed(String msg) {
                    getBaseLoadDialog().dismiss();
                    // A failed availability request does not block the search; it moves on to the
                    // time check as well.
                    checkShowOverTimeDialog();
                }
            };
            isBusilinessShowPresenter = new IsBusilinessShowPresenter(isBusilinessShowView);
        }
        isBusilinessShowPresenter.getIsBusilinessShow(SharedUtil.getString(getApplicationContext(), "CompanyID"), busiLine + "");
    }

    /**
     * Sends the international check-in date as yyyy-MM-dd. Result code 2 shows the late-booking
     * dialog, code 1 moves on to skipToList, and a null model or any other code only dismisses the
     * loading dialog. A failed request also moves on to the list.
     */
    private void checkShowOverTimeDialog() {
        itnHotelVerifyTimePresenter = new ItnHotelVerifyTimePresenter(new ItnHotelVerifyTimeView() {
            @Override
            public void verifyTimeSuccess(AddJourneyModel model) {
                getBaseLoadDialog().dismiss();
                if (model != null) {
                    if (model.getCode() == 2) {
                        showTimeErrorDialog();
                    } else if (model.getCode() == 1) {
                        skipToList();
                    }
                }
            }

            @Override
            public void verifyTimeFail(String msg) {
                getBaseLoadDialog().dismiss();
                skipToList();
            }

            @Override
            public void verifyTimeLoading() {
            }

            @Override
            public void resetLogin() {
            }
        });
        itnHotelVerifyTimePresenter.itnHotelVerifyTime(DateUtil.getStringByFormat(itnCheckInTime, "yyyy-MM-dd"));
    }

    /**
     * A single-button notice whose button only dismisses it; the query does not go on.
     */
    private void showTimeErrorDialog() {
        DialogUtil.showDialogOneButton(this, "", "下午4点后，\n不可预定当日房", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 跳转到下个页面
     */
    private void skipToList() {
        if (isPassVerify()) {
            skipHotelListAty(bundle);
        }
    }

    /**
     * 初始化最近搜索数据
     */
    private void initHisListData() {
        if (historyList.size() > 0) {
            historyList.get(0).setShowQuery(false);
            SharedUtil.putString(this, "hotel_history_search", JsonUtil.toJson(historyList));
        }
        type = 0;
        searchLat = 0;
        searchLng = 0;
        searchValue = "";
        locationID = "";
    }

    /**
     * An overload with no arguments that clears the search while keeping the mode. In own-position
     * mode it sets lat, lng, myLat and myLng from the converted position with searchType 2;
     * otherwise it uses the AppDataConfig city coordinates with searchType 1. It then empties the
     * keyword box and every text filter, and sets queryType to 0.
     */
    private void initQueryModel() {
        if (queryModel.isDistanceForYou()) {
            if (AppConfig.getInstance().getLocation() != null) {
                double[] myLatLng = getMyLatLng();
                queryModel.setLng(myLatLng[0]);
                queryModel.setLat(myLatLng[1]);
                queryModel.setMyLng(myLatLng[0]);
                queryModel.setMyLat(myLatLng[1]);
            }
            queryModel.setSearchType(2);
        } else {
            if (AppDataConfig.getInstance().getCityLalng() != null) {
                queryModel.setLat(AppDataConfig.getInstance().getCityLalng().latitude);
                queryModel.setLng(AppDataConfig.getInstance().getCityLalng().longitude);
            }
            queryModel.setSearchType(1);
        }
        edtKeyword.setText("");
        queryModel.setSearchName("");
        queryModel.setKeyWord("");
        queryModel.setLocationID("");
        queryModel.setQueryType(0);
        queryModel.setBrandName("");
        queryModel.setTheme("");
        queryModel.setDistrict("");
        queryModel.setPrice("");
        queryModel.setDistance("");
    }

    /**
     * 国内/国际酒店查询验证
     *
     * @return 是否成功
     */
    private boolean isPassVerify() {
        if (tvLeft.isSelected()) {
            if ("请选择城市".equals(tvCity.getText().toString()) || "定位失败".equals(tvCity.getText().toString()) || "定位中...".equals(tvCity.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请选择城市");
                return false;
            }

            if (checkInTime >= leaveTime) {
                ToastUtil.show(getApplicationContext(), "入住和离店时间不能选择同一天");
                return false;
            }
        } else {
            if (StrUtil.isEmpty(itnCityId)) {
                ToastUtil.show(getApplicationContext(), "请选择入住城市");
                return false;
            }

            if (itnLeaveTime == 0) {
                ToastUtil.show(getApplicationContext(), "请选择离店时间");
                return false;
            }

            if (itnCheckInTime == itnLeaveTime) {
                ToastUtil.show(getApplicationContext(), "入住和离店时间不能选择同一天");
                return false;
            }

            if (itnCheckInTime > itnLeaveTime) {
                ToastUtil.show(getApplicationContext(), "离店时间要晚于入住时间");
                return false;
            }
        }
        return true;
    }

    /**
     * 跳转酒店查询列表页
     */
    private void skipHotelListAty(Bundle bundle) {
        if (tvRight.isSelected()) {// 国际酒店

            // 数据存储
            SharedUtil.putLong(getApplicationContext(), "itnhotel_in_date_history", itnCheckInTime);
            SharedUtil.putLong(getApplicationContext(), "itnhotel_out_date_history", itnLeaveTime);
            SharedUtil.putInt(getApplicationContext(), "roomNumber", itnRoomNumber);
            SharedUtil.putInt(getApplicationContext(), "peopleNumber", itnPeopleNumber);
            SharedUtil.putInt(getApplicationContext(), "childNumber", itnChildNumber);
            Bundle itnBundle = new Bundle();
            // Prefixing "" turns the label text into a String before it is trimmed and saved.
            itnCityName = "" + tvItnhotelCityname.getText().toString().trim();
            itnBundle.putString("cityName", itnCityName);
            itnBundle.putString("cityId", itnCityId);
            SharedUtil.putString(getApplicationContext(), "itn_hotel_city_name", itnCityName);
            SharedUtil.putString(getApplicationContext(), "itn_hotel_city_id", itnCityId);
            startActivity(ItnHotelListAty.class, itnBundle);

        } else {// 国内酒店
            packageBundle(bundle);
            SharedUtil.putLong(getApplicationContext(), "hotel_in_date_history", checkInTime);
            SharedUtil.putLong(getApplicationContext(), "hotel_out_date_history", leaveTime);
            startActivityForResult(HotelListAty.class, bundle, REQUEST_QUERY_CODE);
        }
    }

    /**
     * Sets the city coordinates from the city list and then picks the search point by searchType:
     * 1 uses the city, 2 uses myLat and myLng, and 3 may start a geocode lookup. For example, with
     * searchType 2 and myLat 31.2, queryModel.lat becomes 31.2. It then writes the dates, flag,
     * paging and coordinates into the bundle.
     */
    private void packageBundle(Bundle bundle) {
        queryModel.setCityLat(getCityLat(cityName));
        queryModel.setCityLng(getCityLng(cityName));
        if (queryModel.getSearchType() == 1) {
            queryModel.setLat(queryModel.getCityLat());
            queryModel.setLng(queryModel.getCityLng());
        } else if (queryModel.getSearchType() == 2) {
            queryModel.setLat(queryModel.getMyLat());
            queryModel.setLng(queryModel.getMyLng());
        } else if (queryModel.getSearchType() == 3) {

            // initLatLng geocodes the search name within the city only when queryModel's lat and
            // lng are both 0. Its result arrives later through the listener.
            initLatLng(cityName , queryModel.getSearchName());
        }
        queryModel.setStar("");
        bundle.putLong("checkLongInTime", checkInTime);
        bundle.putLong("checkLongOutTime", leaveTime);
        bundle.putString("checkInTime", DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd"));
        bundle.putString("leaveTime", DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd"));
        bundle.putInt("flag", flag);
        bundle.putString("cityName", queryModel.getCityName());
        bundle.putString("rangePrice", "");
        bundle.putInt("startIndex", 0);
        bundle.putInt("endIndex", 21);
        bundle.putDouble("destinationLat", destinationLat);
        bundle.putDouble("destinationLng", destinationLng);
        bundle.putBoolean("isQuery", true);// 首次进入列表页是查询的
        // 搜索框为空时清空关键字
        if (StrUtil.isEmpty(edtKeyword.getText().toString().trim())) {
            if (historyList.size() > 0) {
                historyList.get(0).setShowQuery(false);
                SharedUtil.putString(this, "hotel_history_search", JsonUtil.toJson(historyList));
            }
            queryModel.setKeyWord("");
            queryModel.setSearchName("");
        }

        bundle.putSerializable("queryModel", queryModel);
        // The int type is boxed into an Integer for putSerializable.
        bundle.putSerializable("type", type);

        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);

        // Records an analytics event with empty star and price values for a domestic search.
        if (tvLeft.isSelected()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("星级", "");
            map.put("价格", "");
            postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELQUERY_SELECTEDSTARANDPRICE(), map);
        }
    }

    /**
     * 存储地址搜索的历史记录
     */
    private void saveHistory(int type) {
        historyList.clear();
        String historyStr = SharedUtil.getString(this, "hotel_history_search");
        if (!StrUtil.isEmpty(historyStr)) {
            mHotelHistoryList = JsonUtil.fromJson(historyStr, new TypeToken<List<HotelTypeModel>>() {
            });
            historyList.addAll(mHotelHistoryList);
        }

        if (!StrUtil.isEmpty(edtKeyword.getText().toString())) {
            HotelTypeModel historyModel = new HotelTypeModel();
            historyModel.setName(edtKeyword.getText().toString()); // 存储名称
            historyModel.setKeyID(locationID);
            historyModel.setShowQuery(true);
            historyModel.setLat(searchLat);
            historyModel.setLng(searchLng);

            historyModel.setType(type);

            historyList.add(historyModel); // 加入
        } else { // 输入为空时

            if (historyList.size() > 0) {
                historyList.get(0).setShowQuery(false);
            }
        }
        SharedUtil.putString(this, "hotel_history_search", JsonUtil.toJson(historyList));
    }

    /**
     * 跳转到酒店选择日期页面
     */
    private void skipHotelDateAty(boolean isItnTime, long checkInTime, long leaveTime) {
        Bundle bundle = new Bundle();
        bundle.putLong("checkInTime", checkInTime);
        bundle.putLong("leaveTime", leaveTime);
        bundle.putInt("type", 2);
        bundle.putInt("lastDay", 89);
        bundle.putBoolean("one", false);
        bundle.putBoolean("isItnTime", isItnTime);
        startActivityForResult(HotelDateAty.class, bundle, REQUEST_HOTEL_DATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // flag is read from every returned intent before dispatch, defaulting to 1. A value of
            // 2 from the filter page sends the search straight on to the list.
            flag = data.getIntExtra("flag", 1);
            // The returned dates go to whichever tab is selected. A missing extra becomes 0, which
            // setTimeTxt and isPassVerify both treat specially for international leave.
            if (requestCode == REQUEST_HOTEL_DATE && resultCode == RESULT_OK) {
                if (tvLeft.isSelected()) {
                    checkInTime = data.getLongExtra("checkInTime", 0);
                    leaveTime = data.getLongExtra("leaveTime", 0);
                } else {
                    itnCheckInTime = data.getLongExtra("checkInTime", 0);
                    itnLeaveTime = data.getLongExtra("leaveTime", 0);
                }
                setTimeTxt();
            } else if (requestCode == REQUEST_CITY && resultCode == RESULT_OK) {
                onCallBackCity(data);
            } else if (requestCode == ITN_REQUEST_CITY && resultCode == RESULT_OK) {
                // Only the label and id change here; skipHotelListAty reads itnCityName back from
                // the label text.
                itnCityId = data.getStringExtra("cityCode");
                tvItnhotelCityname.setText(data.getStringExtra("city"));
            } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {

                // Applies the picked item: the query is rebuilt with initQueryModel, the keyword
                // and clear icon are shown, and the pick is saved as the newest history entry.
                searchValue = data.getStringExtra("search_words");
                locationID = data.getStringExtra("location_id");
                type = data.getIntExtra("type", 0);
                searchLat = data.getDoubleExtra(VAR_LAT, 0);
                searchLng = data.getDoubleExtra(VAR_LNG, 0);
                initQueryModel(queryModel, searchValue, type, locationID, searchLat, searchLng);
                edtKeyword.setText(searchValue);
                ivClear.setVisibility(View.VISIBLE);
                isShowX();
                saveHistory(type);
                Log.e("bm", "HotelQuery--onActivityResult--flag=" + flag);
                // 点击搜索界面跳转到列表页
                if (flag == 2) {
                    // 跳转到下个页面
                    skipHotelListAty(bundle);
                }
            } else if (requestCode == REQUEST_QUERY_CODE && resultCode == RESULT_OK) {// 国内酒店列表页返回

                // checkHistoryCityFirst runs before queryModel is replaced from "query_model", so
                // the model returned by the list page is what stays.
                checkHistoryCityFirst();
                String searchWords = data.getStringExtra("search_words");
                queryModel = (QueryHotelListParamModel) data.getSerializableExtra("query_model");
                // The cancel rule and confirmation filters returned by the list page are reset to
                // "0".
                queryModel.setCancelRule("0");
                queryModel.setConfirmation("0");
                if (StrUtil.isEmpty(searchWords)) {
                    edtKeyword.setText("");
                    ivClear.setVisibility(View.GONE);
                } else {
                    edtKeyword.setText(searchWords);
                    ivClear.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == REQUEST_ITNHOTEL_CHOOSE_PEOPLE && resultCode == RESULT_OK) {
                // A missing extra falls back to 0 children, 1 adult and 1 room, and the three
                // labels are refreshed to match.
                itnChildNumber = data.getIntExtra("childNumber", 0);
                itnPeopleNumber = data.getIntExtra("peopleNumber", 1);
                itnRoomNumber = data.getIntExtra("roomNumber", 1);
                tvItnPeopleNum.setText("成人" + itnPeopleNumber);
                tvItnChildNum.setText("儿童" + itnChildNumber);
                tvTotalRoomNum.setText(itnRoomNumber + "间");
            }
        }
    }

    /**
     * Choosing a city leaves own-position mode. Location-style selections (types 1 to 4) are tied
     * to the old place and are cleared, while keyword, brand and theme selections stay. The
     * coordinates come from the result when both are nonzero and otherwise from getCityLat and
     * getCityLng. For example, a result with lat 0 falls back to the city list.
     */
    private void onCallBackCity(Intent data) {
        cityName = data.getStringExtra("city");
        queryModel.setDistrict("");
        queryModel.setDistance("");
        queryModel.setPrice("");
        queryModel.setDistanceForYou(false);
        isSearchByLocation = false;
        if (!StrUtil.isEmpty(cityName)) {
            if ((type == 1) || (type == 3) || (type == 4) || (type == 2)) {
                type = 0;
                searchValue = "";
                locationID = "";
                queryModel.setKeyWord("");
                queryModel.setSearchName("");
                queryModel.setLocationID("");
                ivClear.setVisibility(View.GONE);
                edtKeyword.setText("");
            }
            tvCity.setText(cityName);
            if (data.getDoubleExtra(VAR_LAT, 0) != 0 && data.getDoubleExtra(VAR_LNG, 0) != 0) {
                lat = data.getDoubleExtra(VAR_LAT, 0);
                lng = data.getDoubleExtra(VAR_LNG, 0);
            } else {
                lat = getCityLat(cityName);
                lng = getCityLng(cityName);
            }
            queryModel.setSearchType(1);
            queryModel.setCityName(cityName);
            queryModel.setLat(lat);
            queryModel.setLng(lng);
            queryModel.setCityLat(lat);
            queryModel.setCityLng(lng);
            // Saves the city point in AppDataConfig, where setLatLnt and the no-argument
            // initQueryModel read it for city-mode searches.
            AppDataConfig.getInstance().setCityLalng(new LatLng(lat, lng));
        }
    }

    /**
     * 检测历史记录第一条
     */
    private void checkHistoryCityFirst() {
        initHistory();
        if (historyList != null && historyList.size() > 0) {
            HotelTypeModel mHistoryModel = historyList.get(0);
            if (mHistoryModel.isShowQuery()) {
                edtKeyword.setText(mHistoryModel.getName());
                ivClear.setVisibility(View.VISIBLE);
                if (mHistoryModel.getType() == 0) {  // 关键字
                    queryModel.setKeyWord(mHistoryModel.getName());
                    queryModel.setSearchName("");
                    queryModel.setTheme("");
                    queryModel.setBrandName("");
                } else if (mHistoryModel.getType() == 6) {  // 主题
                    queryModel.setBrandName("");
                    queryModel.setKeyWord("");
                    queryModel.setTheme(mHistoryModel.getName());
                    queryModel.setSearchName(mHistoryModel.getName());
                } else if (mHistoryModel.getType() == 5) {  // 品牌
                    queryModel.setKeyWord("");
                    queryModel.setTheme("");
                    queryModel.setBrandName(mHistoryModel.getName());
                    queryModel.setSearchName(mHistoryModel.getName());
                }
            } else {
                edtKeyword.setText("");
                ivClear.setVisibility(View.GONE);
                queryModel.setSearchName("");
            }
        } else {
            edtKeyword.setText("");
            ivClear.setVisibility(View.GONE);
            queryModel.setSearchName("");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            searchValue = intent.getStringExtra("search_words");
            isShowX();
            type = intent.getIntExtra("type", 0);
            edtKeyword.setText(searchValue);
            ivClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If a city list is already cached, it refreshes it in the background and calls initUI at
     * once. Otherwise it shows a loading state, fetches the list, stores it, and calls initUI only
     * once the store succeeds. Showing the error state offers a retry that repeats this whole
     * method.
     */
    private void initModel() {
        List<BaseCityModel.DataBean.ABean> aCityList = DbManager.getInstance().getHotelCityListFromApply();
        if (!ListUtils.isEmpty(aCityList)) {
            // Both schedulers are io, so the database refresh runs off the main thread. An error
            // or a non-1 code leaves the cached list as it was.
            citySubscription = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class).getApplyDomesticHotelCitys()
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseCityModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseCityModel hotelCityModel) {
                            if (hotelCityModel.getCode() == 1) {
                                if (!ListUtils.isEmpty(hotelCityModel.getAllCitys())) {
                                    DbManager.getInstance().clearAndAddHotelCityListForApply(hotelCityModel.getAllCitys());
                                }
                            }
                        }
                    });
            initUI();
        } else {
            multipleStatusView.showLoading();
            // The map step comes after observeOn(mainThread), so the database write runs on the
            // main thread just before onNext. A code other than 1 or an empty list maps to false
            // and shows the error state.
            citySubscription = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class).getApplyDomesticHotelCitys()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .map(new Func1<BaseCityModel, Boolean>() {
                        @Override
                        public Boolean call(BaseCityModel hotelCityModel) {
                            if (hotelCityModel.getCode() == 1) {
                                if (!ListUtils.isEmpty(hotelCityModel.getAllCitys())) {
                                    DbManager.getInstance().clearAndAddHotelCityListForApply(hotelCityModel.getAllCitys());

                                    return true;
                                }
                            }
                            return false;
                        }
                    }).subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (multipleStatusView != null) {
                                multipleStatusView.showError();
                            }
                        }

                        @Override
                        public void onNext(Boolean isSucc) {
                            if (isSucc) {
                                initUI();
                                multipleStatusView.showContent();
                            } else {
                                multipleStatusView.showError();
                            }
                        }
                    });
        }

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initModel();
            }
        });
    }

    /**
     * setLastCityData runs first, so the restored history search is applied on top of the chosen
     * city.
     */
    private void initUI() {
        setLastCityData();
        initHistory();
    }

    /**
     * Looks for an exact city name match in the cached hotel city list and converts that entry's
     * latitude with Double.valueOf. Without a match it returns the current location's latitude,
     * and 0.0 if there is no location. For example, an unlisted city with no fix gives 0.0.
     */
    public double getCityLat(String city) {
        List<BaseCityModel.DataBean.ABean> hotelCityListFromApply = DbManager.getInstance().getHotelCityListFromApply();
        if(!ListUtils.isEmpty(hotelCityListFromApply)) {
            for (int i = 0; i < hotelCityListFromApply.size(); i++) {
                if (city.equals(hotelCityListFromApply.get(i).getCityName())) {
                    return Double.valueOf(hotelCityListFromApply.get(i).getLatitude());
                }
            }
        }

        //城市列表中未找到时使用定位的经纬度
        if (AppConfig.getInstance().getLocation() != null) {
            return AppConfig.getInstance().getLocation().getLatitude();
        }

        return 0.0;
    }


    /**
     * Mirrors getCityLat for longitude, with the same fallback order: city list, then current
     * location, then 0.0.
     */
    public double getCityLng(String city) {
        List<BaseCityModel.DataBean.ABean> hotelCityListFromApply = DbManager.getInstance().getHotelCityListFromApply();
        if(!ListUtils.isEmpty(hotelCityListFromApply)) {
            for (int i = 0; i < hotelCityListFromApply.size(); i++) {
                if (city.equals(hotelCityListFromApply.get(i).getCityName())) {
                    return Double.valueOf(hotelCityListFromApply.get(i).getLongitude());
                }
            }
        }
        //城市列表中未找到时使用定位的经纬度
        if (AppConfig.getInstance().getLocation() != null) {
            return AppConfig.getInstance().getLocation().getLongitude();
        }

        return 0.0;
    }

    /**
     * Called on the main thread for a posted HotelInfoModel. It shows the item's name, stores its
     * key and coordinates, and saves it to history with getId as the type. The query is then
     * rebuilt from historyList entry 0 as saveHistory left it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(HotelInfoModel searchModel) {
        edtKeyword.setText(searchModel.getName());
        ivClear.setVisibility(View.VISIBLE);
        locationID = searchModel.getKeyID();
        searchLat = searchModel.getLat();
        searchLng = searchModel.getLng();
        saveHistory(searchModel.getId());
        initQueryModel(queryModel, historyList.get(0).getName(), historyList.get(0).getType(), historyList
                .get(0)
                .getKeyID(),
                historyList.get(0).getLat(),
                historyList.get(0)
                        .getLng());
    }

    /**
     * The presenter built here is the mvpPresenter that requestData calls.
     */
    @Override
    protected GetTravelApplicationPresenter createPresenter() {
        return new GetTravelApplicationPresenter(this);
    }

    /**
     * Releases presenters, the EventBus registration, the locator and the city request as soon as
     * the page finishes, not only when it is destroyed.
     */
    @Override
    public void finish() {
        super.finish();
        if (isBusilinessShowPresenter != null) {
            isBusilinessShowPresenter.detachView();
        }
        if (itnHotelVerifyTimePresenter != null) {
            itnHotelVerifyTimePresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        LocationUtils.getInstance().stopLocate();
        if (standardPresenter != null) {
            standardPresenter.onUnsubscribe();
        }
        if (citySubscription != null && !citySubscription.isUnsubscribed()) {
            citySubscription.unsubscribe();
        }
    }

    /**
     * Covers a destroy without finish, such as recreation: the EventBus registration and pending
     * requests are released here as well.
     */
    @Override
    protected void onDestroy() {
        if (isBusilinessShowPresenter != null) {
            isBusilinessShowPresenter.detachView();
        }
        if (itnHotelVerifyTimePresenter != null) {
            itnHotelVerifyTimePresenter.detachView();
        }
        // The isRegistered check is needed because on the normal path finish has already
        // unregistered this page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (standardPresenter != null) {
            standardPresenter.onUnsubscribe();
        }
        if (citySubscription != null && !citySubscription.isUnsubscribed()) {
            citySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Shows the clear icon only when the trimmed keyword is non-empty; for example, "  " keeps it
     * hidden.
     */
    private void isShowX() {

        if (!StrUtil.isEmpty(edtKeyword.getText().toString().trim())) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }
    }

    /**
     * 定位回调
     *
     * @param location
     */
    @Override
    public void OnLocated(final AMapLocation location) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryModel.setDistanceForYou(false);
                if (tvCity != null) {
                    if (location != null) {
                        if (!StringUtils.isEmpty(location.getCity())) {
                            AppConfig.getInstance().setAddress(location.getAddress());
                            AppConfig.getInstance().setLocation(location);
                            // A trailing 市 is dropped before storing the city, so "杭州市" is saved
                            // as "杭州" to match the names used in the city list.
                            if (location.getCity().endsWith("市")) { // 去掉末尾的“市”
                                AppConfig.getInstance().setCity(location.getCity().substring(0, location.getCity().length() - 1));
                            } else {
                                AppConfig.getInstance().setCity(location.getCity());
                            }
                            cityName = AppConfig.getInstance().getCity();
                            SharedUtil.putString(HotelQueryAty.this,"location",cityName);
                            if (AppConfig.getInstance().getLocation() != null) {
                                double[] myLatLng = getMyLatLng();
                                queryModel.setMyLng(myLatLng[0]);
                                queryModel.setMyLat(myLatLng[1]);
                            }

                            tvCity.setText(cityName);
                            queryModel.setCityName(cityName);
                        }

                        // Location-style selections belong to the previous place, so they are
                        // cleared when the user's own position becomes the search point.
                        if ((type == 2) || (type == 4) || (type == 3) || (type == 1)) {
                            edtKeyword.setText("");
                            ivClear.setVisibility(View.GONE);
                            queryModel.setKeyWord("");
                            queryModel.setSearchName("");
                        }
                        queryModel.setCityLat(getCityLat(cityName));
                        queryModel.setCityLng(getCityLng(cityName));
                        queryModel.setDistrict(""); // 行政区
                        // Own-position mode is set even when the fix has no city; cityName then
                        // keeps its previous value.
                        queryModel.setDistanceForYou(true);
                        queryModel.setSearchType(2);
                        queryModel.setDistance("");
                        queryModel.setPrice("");
                        queryModel.setLocationID("");
                        tvCity.setText(GeocodeUtil.getSort(location.getProvince(), location.getAddress(), location.getCity()));

                    } else {
                        tvCity.setText("定位失败");
                    }

                    LocationUtils.getInstance().unregisterOnLocatedListener(HotelQueryAty.this);
                    LocationUtils.getInstance().stopLocate();
                }

                if (hotelTvMyLocation != null) {
                    hotelTvMyLocation.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onLocatedFail() {
        tvCity.setText("定位失败");
        hotelTvMyLocation.setEnabled(true);
        LocationUtils.getInstance().unregisterOnLocatedListener(HotelQueryAty.this);
        LocationUtils.getInstance().stopLocate();
    }

    /**
     * Geocodes searchValue within cityName only when queryModel's lat and lng are both 0. The
     * callback applies the first address to destinationLat, destinationLng and queryModel, and
     * only for result code 1000 with a non-empty address list.
     */
    private void initLatLng(String cityName, String searchValue) {
        if (queryModel.getLat() == 0 && queryModel.getLng() == 0) {
            if (mGeoCoderSearch == null) {
                mGeoCoderSearch = new GeocodeSearch(this);
            }

            GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    if (i == 1000) {
                        if (geocodeResult != null && !ListUtils.isEmpty(geocodeResult.getGeocodeAddressList())) {
                            GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                            if (geocodeAddress != null) {
                                destinationLat = geocodeAddress
                                        .getLatLonPoint().getLatitude();
                                destinationLng = geocodeAddress
                                        .getLatLonPoint().getLongitude();
                                queryModel.setLat(destinationLat);
                                queryModel.setLng(destinationLng);
                            }
                        }
                    }
                }
            };

            mGeoCoderSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
            GeocodeQuery geocodeQuery = new GeocodeQuery(searchValue, cityName);
            mGeoCoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }
    }


    /**
     * Shows the applications section only for a non-empty result and adds at most its first two
     * entries; for example, five applications add two rows. setNewData runs even when the result
     * is null.
     */
    @Override
    public void getTravelApplicationSuccess(GetTravelApplicationModel result) {
        if(result != null) {
            if(!ListUtils.isEmpty(result.getData())) {
                layoutApplication.setVisibility(View.VISIBLE);
                if(result.getData().size() > 2){
                    for(int i=0; i<2; i++){
                        mlist.add(result.getData().get(i));
                    }
                }else{
                    mlist.addAll(result.getData());
                }
            }
        }
        adapter.setNewData(mlist);
    }

    /**
     * No handling; a failed load leaves the applications section unchanged.
     */
    @Override
    public void getTravelApplicationFail(String msg) {

    }

    @Override
    public void getTravelApplicationLoading() {

    }

    @Override
    public void resetLogin() {

    }
}
