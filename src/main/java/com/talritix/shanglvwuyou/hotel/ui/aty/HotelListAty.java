/*
 * Runs the domestic hotel result screen: it reads the query model, stay dates and city from the
 * intent, builds the sort, star, price and option lists, adds a list fragment and a hidden map
 * fragment, then requests page 1. Every filter change ends in onReload, which puts the visible
 * fragment into a loading state and calls loadData(1). loadData copies queryModel, the checked
 * stars and the price indices into a QueryConditionModel for the presenter, whose callbacks feed
 * the list and, when it is visible, the map. The location and filter pops first fetch city data
 * through getFilterData, getDataSuc and dealData. On back, the current query and search words go
 * back to the caller.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryConditionModel;
import com.talritix.shanglvwuyou.hotel.model.RequestModel.QueryHotelListParamModel;
import com.talritix.shanglvwuyou.hotel.model.response.BrandSpeicalsModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelFilterDataModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelListModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelListPresenter;
import com.talritix.shanglvwuyou.hotel.ui.fgt.HotelListFragment;
import com.talritix.shanglvwuyou.hotel.ui.fgt.HotelMapFragment;
import com.talritix.shanglvwuyou.hotel.view.HotelListView;
import com.talritix.shanglvwuyou.itnhotel.model.DefaultModel;
import com.talritix.shanglvwuyou.itnhotel.model.StartLevelPriceModel;
import com.talritix.shanglvwuyou.itnhotel.pop.DefaultPop;
import com.talritix.shanglvwuyou.itnhotel.pop.HotelFilterPop;
import com.talritix.shanglvwuyou.itnhotel.pop.HotelLocationPop;
import com.talritix.shanglvwuyou.itnhotel.pop.StartLevelPricePop;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 国内酒店列表页：列表/地图两个fragment，顶部为排序、星级价格、位置、筛选四个弹框
 * 查询条件来自查询页传入的 queryModel，返回查询页时带回
 */
public class HotelListAty extends MvpActivity<HotelListPresenter> implements HotelListView {

    /**
     * Request codes that route onActivityResult to either the keyword branch or the date branch.
     */
    private static final int REQUEST_SEARCH = 100;// 关键字搜索页
    private static final int REQUEST_DATE = 101;// 日期选择页
    /**
     * Sent as the page size and also used to judge paging: a page with at least 20 hotels tells
     * the list that more may follow.
     */
    private static final int PAGE_SIZE = 20;

    LinearLayout layoutMain;
    TextView hotelListTvIn;
    TextView hotelListTvOut;
    LinearLayout hotelListFilterMain;
    LinearLayout layoutDefaultPop;
    LinearLayout layoutStartPop;
    LinearLayout layoutLocationPop;
    LinearLayout layoutFilterPop;
    TextView tvFilteroop;
    TextView tvStartPricePop;
    TextView tvLocationPop;
    TextView tvDefaultPop;
    ImageView ivDefaultUpDown;
    ImageView ivLocationUpDown;
    ImageView ivStartUpDown;
    ImageView ivFilterUpDownl;
    TextView hotel_filter_tv_rtop;
    TextView listFilterCheck01;
    TextView listFilterCheck02;
    TextView listFilterCheck03;
    TextView listFilterCheck04;
    TextView listFilterCheck05;
    TextView listFilterCheck06;
    TextView listFilterCheck07;
    TextView listFilterCheck08;
    TextView listFilterCheck09;
    TextView listFilterCheck010;
    TextView listFilterCheck011;
    TextView tvMapOrList;
    View layoutMost;
    LinearLayout hotelLayoutSearchTop;
    HorizontalScrollView layoutFilter;
    View lineDefault;
    ImageView ivClear;
    TextView hotelListSearch;
    View rlTop;
    MultipleStatusView multiplestatusview;

    private HotelListFragment listFragment;
    private HotelMapFragment mapFragment;
    /**
     * 1 列表 2 地图
     */
    private int showIndex = 1;

    /**
     * The single mutable query state: click handlers and presenter calls change it, loadData reads
     * it, and onBackPressed returns it.
     */
    private QueryHotelListParamModel queryModel;
    /**
     * Holds the filter option groups and their selections; its city lists stay null until
     * getFilterData fills them, which is how showFilterPop knows it has to fetch.
     */
    private HotelModel hotelModel = new HotelModel();
    /**
     * Sort options, filled by the presenter in initFilterData and handed to each new DefaultPop.
     */
    private final List<DefaultModel> defaultList = new ArrayList<>();
    /**
     * 星级（最后一项为不限）与价格区间
     */
    private final List<StartLevelPriceModel> startList = new ArrayList<>();
    /**
     * Passed only to StartLevelPricePop; the price sent in a request comes from startIndex and
     * endIndex, not from these ids.
     */
    private final List<StartLevelPriceModel> priceList = new ArrayList<>();
    private int startIndex = 0;
    /**
     * Price slider positions in steps of 50. Together, 0 and 21 mean no price limit, and 21 as the
     * end means no upper bound; for example, 4 and 7 are sent as 200|350.
     */
    private int endIndex = 21;
    /**
     * 价格区间文字，如 ¥200-350；不限时为空
     */
    private String priceText = "";

    private long checkInTime;
    private long leaveTime;
    private String cityName;
    /**
     * Page of the latest request, read by the success and failure callbacks to tell a fresh load
     * from a load-more.
     */
    private int page = 1;
    /**
     * 请求筛选数据后要打开的弹框：3 位置 4 筛选
     */
    private int filterFlag = 3;
    /**
     * Hotels from every page since the last page-1 load; the map fragment is always given this
     * cumulative list.
     */
    private List<HotelListModel.DataBean> mapList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_list;
    }

    @Override
    protected HotelListPresenter createPresenter() {
        return new HotelListPresenter(this);
    }

    @Override
    protected void initView() {
        // Missing extras become an empty Bundle, so the reads below return defaults instead of
        // failing.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        queryModel = (QueryHotelListParamModel) bundle.getSerializable("queryModel");
        if (queryModel == null) {
            queryModel = new QueryHotelListParamModel();
        }
        checkInTime = bundle.getLong(HotelListFragment.KEY_IN_TIME, 0);
        leaveTime = bundle.getLong(HotelListFragment.KEY_OUT_TIME, 0);
        // With no check-in time, or when DateUtil.getOffectDay reports no positive gap between the
        // dates, the stay falls back to now plus one day.
        if (checkInTime == 0 || DateUtil.getOffectDay(leaveTime, checkInTime) <= 0) {
            checkInTime = System.currentTimeMillis();
            // One day is 1000*60*60*24 = 86,400,000 ms, which fits in an int before it is added to
            // the long.
            leaveTime = checkInTime + 1000 * 60 * 60 * 24;
        }
        // The city is taken from the intent's cityName first, then from the query model, then from
        // the stored location preference. It is written back so that loadData sends the same city.
        cityName = bundle.getString("cityName", queryModel.getCityName());
        if (StrUtil.isEmpty(cityName)) {
            cityName = SharedUtil.getString(this, "location");
        }
        queryModel.setCityName(cityName);

        // Filter data is built before the first loadData because the star parameter and
        // initQueryParam read startList and hotelModel; the fragments are added before
        // listFragment.onLoading is called.
        initFilterData();
        initFragments();
        setDateText();
        setSearchText();
        initQuickFilter();
        tvMapOrList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFgm(showIndex == 1 ? 2 : 1);
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });
        // showIndex starts at 1, so only the list fragment is put into its loading state for the
        // first request.
        multiplestatusview.showContent();
        listFragment.onLoading();
        loadData(1);
    }

    /**
     * 排序、星级、价格和距离/设施/早餐/床型的默认选项
     */
    private void initFilterData() {
        mvpPresenter.initDefaultPop(defaultList);
        startList.add(new StartLevelPriceModel(1, "一星/客栈"));
        startList.add(new StartLevelPriceModel(2, "二星/经济"));
        startList.add(new StartLevelPriceModel(3, "三星/舒适"));
        startList.add(new StartLevelPriceModel(4, "四星/高档"));
        startList.add(new StartLevelPriceModel(5, "五星/豪华"));
        // The 不限 entry has id 0, which getStarParam skips, so choosing it sends no star filter.
        startList.add(new StartLevelPriceModel(0, "不限"));
        mvpPresenter.syncSelectStartStatus(startList);
        String rmb = CommonUtil.getRMB();
        priceList.add(new StartLevelPriceModel(1, rmb + "200以下"));
        priceList.add(new StartLevelPriceModel(2, rmb + "200-350"));
        priceList.add(new StartLevelPriceModel(3, rmb + "350-500"));
        priceList.add(new StartLevelPriceModel(4, rmb + "500-750"));
        priceList.add(new StartLevelPriceModel(5, rmb + "750-1000"));
        priceList.add(new StartLevelPriceModel(6, rmb + "1000以上"));
        // Each option group is added to hotelModel under its own number, 8 to 11, with queryModel
        // passed along; syncSelectStatus runs once after all four are in.
        mvpPresenter.addDistance(new String[]{"500米", "1公里", "2公里", "4公里", "8公里"}, hotelModel, 8, queryModel);
        mvpPresenter.addDistance(new String[]{"免费WiFi", "停车场", "健身房", "游泳池", "会议室"}, hotelModel, 9, queryModel);
        mvpPresenter.addDistance(new String[]{"含早餐", "单早", "双早"}, hotelModel, 10, queryModel);
        mvpPresenter.addDistance(new String[]{"大床", "双床"}, hotelModel, 11, queryModel);
        mvpPresenter.syncSelectStatus(hotelModel);
    }

    private void initFragments() {
        Bundle args = new Bundle();
        args.putInt(HotelListFragment.KEY_TYPE, queryModel.getQueryType());
        args.putString("city", cityName);
        args.putLong(HotelListFragment.KEY_IN_TIME, checkInTime);
        args.putLong(HotelListFragment.KEY_OUT_TIME, leaveTime);
        listFragment = new HotelListFragment();
        listFragment.setArguments(args);
        mapFragment = new HotelMapFragment();
        // The map fragment gets a clone of the arguments, so the two fragments do not share one
        // Bundle object.
        mapFragment.setArguments((Bundle) args.clone());
        // Both fragments go into the same container with the map hidden; commitNow applies this at
        // once, before the first loading call later in initView.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_hotel_list_content, listFragment)
                .add(R.id.fl_hotel_list_content, mapFragment)
                .hide(mapFragment)
                .commitNow();
    }

    /**
     * 立即确认、限时取消两个快捷筛选
     */
    private void initQuickFilter() {
        // Only the first two quick-filter chips are used; the other nine are hidden.
        TextView[] others = {listFilterCheck03, listFilterCheck04, listFilterCheck05, listFilterCheck06,
                listFilterCheck07, listFilterCheck08, listFilterCheck09, listFilterCheck010, listFilterCheck011};
        for (TextView tv : others) {
            tv.setVisibility(View.GONE);
        }
        listFilterCheck01.setText("立即确认");
        listFilterCheck02.setText("限时取消");
        listFilterCheck01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the value: "0" becomes "1", and any other value, including null, becomes
                // "0".
                queryModel.setConfirmation("0".equals(queryModel.getConfirmation()) ? "1" : "0");
                onReload();
            }
        });
        listFilterCheck02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryModel.setCancelRule("0".equals(queryModel.getCancelRule()) ? "1" : "0");
                onReload();
            }
        });
        syncQuickFilter();
    }

    private void syncQuickFilter() {
        // A chip shows as selected for any value other than "0", so a null confirmation displays
        // as selected until the first tap sets it to "0".
        listFilterCheck01.setSelected(!"0".equals(queryModel.getConfirmation()));
        listFilterCheck02.setSelected(!"0".equals(queryModel.getCancelRule()));
    }

    private void setDateText() {
        // Only month and day are shown; the request built in loadData uses the full yyyy-MM-dd
        // form.
        hotelListTvIn.setText("住 " + DateUtil.getStringByFormat(checkInTime, "MM-dd"));
        hotelListTvOut.setText("离 " + DateUtil.getStringByFormat(leaveTime, "MM-dd"));
    }

    private String getSearchWords() {
        // A non-empty keyword wins; otherwise the search name is shown and returned.
        return StrUtil.isEmpty(queryModel.getKeyWord()) ? queryModel.getSearchName() : queryModel.getKeyWord();
    }

    private void setSearchText() {
        String words = getSearchWords();
        hotelListSearch.setText(StrUtil.isEmpty(words) ? "" : words);
        ivClear.setVisibility(StrUtil.isEmpty(words) ? View.GONE : View.VISIBLE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotel_iv_back:
                onBackPressed();
                break;
            case R.id.hotel_layout_search_top:
                Bundle dateBundle = new Bundle();
                dateBundle.putLong("checkInTime", checkInTime);
                dateBundle.putLong("leaveTime", leaveTime);
                // These extras configure the date page; the chosen dates come back through the
                // REQUEST_DATE branch of onActivityResult.
                dateBundle.putInt("type", 2);
                dateBundle.putInt("lastDay", 89);
                dateBundle.putBoolean("one", false);
                startActivityForResult(HotelDateAty.class, dateBundle, REQUEST_DATE);
                break;
            case R.id.hotel_list_search:
                Bundle searchBundle = new Bundle();
                searchBundle.putString(HotelQueryAty.VAR_SEARCH, getSearchWords());
                searchBundle.putString("cityName", cityName);
                // The date extras use HotelFilterListAty's keys while the coordinates use
                // HotelQueryAty's; the city's coordinates are sent, not a point picked on the map.
                searchBundle.putLong(HotelFilterListAty.Check_in_long_time, checkInTime);
                searchBundle.putLong(HotelFilterListAty.Check_out_long_time, leaveTime);
                searchBundle.putDouble(HotelQueryAty.VAR_LAT, queryModel.getCityLat());
                searchBundle.putDouble(HotelQueryAty.VAR_LNG, queryModel.getCityLng());
                startActivityForResult(HotelFilterListAty.class, searchBundle, REQUEST_SEARCH);
                break;
            case R.id.iv_clear:
                // A blank keyword, zero type, empty location and 0,0 coordinates reset the keyword
                // search; setSearchText then hides the clear icon.
                mvpPresenter.initQueryModel(queryModel, "", 0, "", 0, 0);
                setSearchText();
                onReload();
                break;
            case R.id.hotel_list_filter_01:
                DefaultPop defaultPop = new DefaultPop(this, defaultList, tvDefaultPop, ivDefaultUpDown, layoutMost);
                defaultPop.setListener(new DefaultPop.Listener() {
                    @Override
                    public void call(DefaultModel model) {
                        tvDefaultPop.setText(StrUtil.isEmpty(model.getType()) ? model.getTitle() : model.getTitle() + model.getMsg());
                        // A sort option with a type is sent as type|sort, so type A and sort B
                        // give A|B; an option with an empty type clears the sort.
                        queryModel.setSort(StrUtil.isEmpty(model.getType()) ? "" : model.getType() + "|" + model.getSort());
                        onReload();
                    }
                });
                defaultPop.showAsDropDown(hotelListFilterMain);
                break;
            case R.id.hotel_list_filter_02:
                // The pop opens with the current slider positions and star checks, so it shows the
                // last selection.
                StartLevelPricePop startPop = new StartLevelPricePop(this, startList, priceList, startIndex, endIndex, tvStartPricePop, ivStartUpDown, layoutMost);
                startPop.setCall(new StartLevelPricePop.callBack() {
                    @Override
                    public void call(List<StartLevelPriceModel> list, String price, int start, int end) {
                        startIndex = start;
                        endIndex = end;
                        // A full 0 to 21 range is stored as empty text, which onChange treats as
                        // no price filter, and it resets the indices.
                        priceText = (start == 0 && end == 21) ? "" : price;
                        onChange(priceText);
                    }
                });
                startPop.showAsDropDown(hotelListFilterMain);
                break;
            case R.id.hotel_list_filter_03:
                showFilterPop(3);
                break;
            case R.id.hotel_list_filter_04:
                showFilterPop(4);
                break;
            default:
                break;
        }
    }

    /**
     * 位置(3)与筛选(4)弹框需要城市的商圈、行政区、品牌等数据，首次打开时先请求
     */
    private void showFilterPop(int flag) {
        // City data counts as missing only when all three lists are null; the flag is saved
        // because getDataSuc receives no flag of its own.
        if (hotelModel.getShangQList() == null && hotelModel.getXingZhenlist() == null && hotelModel.getPinPaiList() == null) {
            filterFlag = flag;
            getBaseLoadDialog().show();
            mvpPresenter.getFilterData(flag, cityName);
        } else {
            dealData(flag, hotelModel);
        }
    }

    @Override
    public void dealData(int ruleType, HotelModel data) {
        // The loading dialog is dismissed here on both paths: after a fetch, and when the cached
        // data is used directly.
        getBaseLoadDialog().dismiss();
        if (ruleType == 3) {
            HotelLocationPop locationPop = new HotelLocationPop(this, data, tvLocationPop, ivLocationUpDown, layoutMost);
            locationPop.setLocationListener(new HotelLocationPop.LocationListener() {
                @Override
                public void locationCallBack(HotelModel model, List<HotelModel.HotelDataBean> selectList) {
                    // The pop works on the HotelModel it was given, so the callback ignores its
                    // arguments and only re-syncs and reloads, keeping the current price text.
                    onChange(priceText);
                }
            });
            locationPop.showAsDropDown(hotelListFilterMain);
        } else if (ruleType == 4) {
            HotelFilterPop filterPop = new HotelFilterPop(this, data, hotel_filter_tv_rtop, tvFilteroop, ivFilterUpDownl, layoutMost);
            filterPop.setmFilterListener(new HotelFilterPop.FilterListener() {
                @Override
                public void mFilerListener(HotelModel model) {
                    onChange(priceText);
                }
            });
            filterPop.showAsDropDown(hotelListFilterMain);
        }
    }

    @Override
    public void getDataSuc(HotelFilterDataModel model) {
        // filterFlag, saved by showFilterPop, tells the presenter which pop asked for the data.
        mvpPresenter.initData(filterFlag, model, hotelModel);
    }

    /**
     * 拼装查询条件并请求第 page 页
     */
    public void loadData(int page) {
        // The page is stored before the request so the callbacks know whether to clear or append.
        this.page = page;
        // Called before any field is copied, so every change it makes to queryModel is included in
        // the condition.
        mvpPresenter.initQueryParam(queryModel, hotelModel);
        QueryConditionModel condition = new QueryConditionModel();
        condition.setCityName(queryModel.getCityName());
        condition.setLocationID(queryModel.getLocationID());
        condition.setLat(queryModel.getLat());
        condition.setLng(queryModel.getLng());
        condition.setTheme(queryModel.getTheme());
        condition.setBrandName(queryModel.getBrandName());
        // Stars and price are derived from this activity's lists and indices, not from queryModel.
        condition.setStar(getStarParam());
        condition.setKeyWord(queryModel.getKeyWord());
        // Dates are sent as yyyy-MM-dd strings built from the check-in and leave times.
        condition.setArriveDate(DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd"));
        condition.setDepartureDate(DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd"));
        condition.setPrice(getPriceParam());
        condition.setBreakfast(queryModel.getBreakfast());
        condition.setBedType(queryModel.getBedType());
        condition.setFacility(queryModel.getFacility());
        condition.setCancelRule(queryModel.getCancelRule());
        condition.setConfirmation(queryModel.getConfirmation());
        condition.setSort(queryModel.getSort());
        condition.setSearchType(queryModel.getSearchType());
        condition.setType(queryModel.getQueryType());
        condition.setDistance(queryModel.getDistance());
        condition.setPageIndex(page);
        condition.setPageSize(PAGE_SIZE);
        // The company id is read from shared preferences on every request.
        condition.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        mvpPresenter.loadHotelList(condition);
    }

    /**
     * 选中星级的id，逗号分隔；不限时为空
     */
    private String getStarParam() {
        StringBuilder sb = new StringBuilder();
        for (StartLevelPriceModel model : startList) {
            if (model.isChecked() && model.getId() != 0) {
                // The comma goes only before the second and later ids, so checked 3 and 5 give
                // "3,5"; with only 不限 checked the result is an empty string.
                sb.append(sb.length() > 0 ? "," : "").append(model.getId());
            }
        }
        return sb.toString();
    }

    /**
     * 价格区间 "最低|最高"，每格50元，最高为不限时为空
     */
    private String getPriceParam() {
        if (startIndex == 0 && endIndex == 21) {
            return "";
        }
        // Each step is 50: start 4 and end 7 give "200|350", start 10 and end 21 give "500|" with
        // no upper bound, and start 0 and end 7 give "0|350".
        return (startIndex * 50) + "|" + (endIndex == 21 ? "" : String.valueOf(endIndex * 50));
    }

    @Override
    public void loadHotelListSuccess(HotelListModel model) {
        List<HotelListModel.DataBean> data = model.getData();
        // A first-page result clears the list and replaces mapList with a new list; later pages
        // are appended to it.
        if (page == 1) {
            listFragment.onClear();
            mapList = new ArrayList<>();
        }
        if (!ListUtils.isEmpty(data)) {
            mapList.addAll(data);
        }
        // Load-more is allowed when 20 or more hotels arrive, so a last page of exactly 20 still
        // reports that more may follow.
        boolean canLoadMore = ListUtils.getSize(data) >= PAGE_SIZE;
        // Recommendations replace the list only on page 1, with no data and a non-empty recommend
        // list; otherwise data is shown even when it is empty.
        if (page == 1 && ListUtils.isEmpty(data) && !ListUtils.isEmpty(model.getRecommend())) {
            listFragment.onRefreshRecommend(model.getTipsWord(), model.getRecommend(), queryModel, priceText, startList, hotelModel);
        } else {
            listFragment.onRefreshData(model.getTipsWord(), data, queryModel, canLoadMore, priceText, startList, hotelModel, page);
        }
        // The hidden map is not refreshed here; showFgm hands it mapList when it is shown.
        if (showIndex == 2) {
            mapFragment.onRefresh(mapList, queryModel, priceText, startList, hotelModel);
        }
    }

    @Override
    public void loadHotelListFail(String errMsg) {
        // The page is passed so the list can tell a failed first load from a failed load-more.
        listFragment.onRefreshFailed(page);
        if (showIndex == 2) {
            mapFragment.onFail();
        }
    }

    @Override
    public void getBrandSpecialsSuc(BrandSpeicalsModel data) {
    }

    public void onReload() {
        // Chips are re-synced first so a toggle shows at once; every reload restarts from page 1.
        syncQuickFilter();
        if (showIndex == 2) {
            mapFragment.onLoading();
        } else {
            listFragment.onLoading();
        }
        loadData(1);
    }

    /**
     * 清空全部筛选条件后重新查询
     */
    public void onClear() {
        mvpPresenter.clearSearchData(hotelModel);
        for (StartLevelPriceModel model : startList) {
            model.setChecked(false);
        }
        mvpPresenter.syncSelectStartStatus(startList);
        startIndex = 0;
        endIndex = 21;
        priceText = "";
        // "0" is the unselected value for both quick filters, as syncQuickFilter shows.
        queryModel.setConfirmation("0");
        queryModel.setCancelRule("0");
        mvpPresenter.initQueryModel(queryModel, "", 0, "", 0, 0);
        setSearchText();
        // onChange with empty text resets the price again, re-syncs the tabs and triggers a single
        // reload.
        onChange("");
    }

    /**
     * 筛选条件变化（弹框确定或删除某个条件标签）后同步各tab状态并重新查询
     *
     * @param searchName 价格区间文字，为空表示价格不限
     */
    public void onChange(String searchName) {
        // An empty price text resets the slider to its full 0 to 21 range; a non-empty one keeps
        // the current indices.
        if (StrUtil.isEmpty(searchName)) {
            priceText = "";
            startIndex = 0;
            endIndex = 21;
        }
        mvpPresenter.syncSelectStatus(hotelModel);
        mvpPresenter.syncSelectStartStatus(startList);
        mvpPresenter.syncTextViewAndImageView(priceText, startList, hotelModel, tvStartPricePop, ivStartUpDown,
                tvLocationPop, ivLocationUpDown, tvFilteroop, ivFilterUpDownl, hotel_filter_tv_rtop);
        // Tab texts and the red count are refreshed from hotelModel and startList before the
        // reload.
        mvpPresenter.checkRedCount(hotelModel, hotel_filter_tv_rtop);
        setSearchText();
        onReload();
    }

    /**
     * 点击“猜你想搜”的词，按关键字重新查询
     */
    public void reloadWant(HotelListModel.TipsWordBean tipsWordBean) {
        // The tapped word becomes the keyword, with type, location and coordinates reset.
        mvpPresenter.initQueryModel(queryModel, tipsWordBean.getName(), 0, "", 0, 0);
        setSearchText();
        onReload();
    }

    /**
     * @param index 1 列表 2 地图
     */
    public void showFgm(int index) {
        // showIndex is set first because onReload and the load callbacks use it to pick the
        // fragment to update.
        showIndex = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment show = index == 2 ? mapFragment : listFragment;
        Fragment hide = index == 2 ? listFragment : mapFragment;
        transaction.hide(hide).show(show).commitNow();
        tvMapOrList.setText(index == 2 ? "列表" : "地图");
        if (index == 2) {
            // Switching to the map hands it the cumulative mapList without a new request;
            // switching to the list does not reload either.
            mapFragment.onRefresh(mapList, queryModel, priceText, startList, hotelModel);
        }
    }

    /**
     * 地图上选点后按该点周边查询
     *
     * @param lngLat [经度, 纬度]
     */
    public void resetLatLng(double[] lngLat) {
        // The array holds longitude first. searchType 3 is stored, but no reload runs here, so the
        // point takes effect on the next loadData.
        queryModel.setLng(lngLat[0]);
        queryModel.setLat(lngLat[1]);
        queryModel.setSearchType(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page, or a result without data, leaves the query untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SEARCH) {
            String search = data.getStringExtra(HotelQueryAty.VAR_SEARCH);
            int type = data.getIntExtra(HotelQueryAty.VAR_TYPE, 0);
            // A null keyword becomes empty; a missing location falls back to null, and missing
            // latitude and longitude fall back to 0.
            mvpPresenter.initQueryModel(queryModel, search == null ? "" : search, type,
                    data.getStringExtra(HotelQueryAty.VAR_LOCATION),
                    data.getDoubleExtra(HotelQueryAty.VAR_LAT, 0), data.getDoubleExtra(HotelQueryAty.VAR_LNG, 0));
            // clearOtherSelectThis gets the same keyword and type, so hotelModel's selections
            // follow the new search.
            mvpPresenter.clearOtherSelectThis(hotelModel, search == null ? "" : search, type);
            setSearchText();
            onReload();
        } else if (requestCode == REQUEST_DATE) {
            // Missing extras keep the current dates.
            checkInTime = data.getLongExtra("checkInTime", checkInTime);
            leaveTime = data.getLongExtra("leaveTime", leaveTime);
            // The chosen dates are saved to shared preferences under the hotel date history keys.
            SharedUtil.putLong(getApplicationContext(), "hotel_in_date_history", checkInTime);
            SharedUtil.putLong(getApplicationContext(), "hotel_out_date_history", leaveTime);
            setDateText();
            // Both fragments get the new dates, whichever one is visible.
            listFragment.onRefreshDate(checkInTime, leaveTime);
            mapFragment.onRefreshDate(checkInTime, leaveTime);
            onReload();
        }
    }

    /**
     * 返回查询页时带回当前的查询条件和关键字
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result uses the key query_model, while initView reads the incoming model under
        // queryModel; RESULT_OK is set even when nothing changed.
        intent.putExtra("query_model", queryModel);
        intent.putExtra("search_words", getSearchWords());
        setResult(RESULT_OK, intent);
        // finish is called directly instead of super.onBackPressed, so the result set above goes
        // back as the activity closes.
        finish();
    }
}
