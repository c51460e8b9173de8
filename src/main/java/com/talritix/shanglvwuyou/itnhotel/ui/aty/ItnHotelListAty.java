/*
 * Searches hotels page by page for one city and shows them in a pull-to-refresh list with
 * load-more. initView reads dates and guest counts from shared preferences and the city from the
 * intent. It also sets up star and price filter popups and fills a single request-parameter map
 * before the first request. That map and pageIndex are shared state: filter callbacks, the default
 * button, refresh and load-more change them and then call loadData, which writes the page into the
 * map and hands it to the presenter. The success callback replaces or appends results depending on
 * pageIndex, and the failure callback rolls back a failed load-more page.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelStartLevelModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelListModel;
import com.talritix.shanglvwuyou.itnhotel.pop.ItnHotelPricePop;
import com.talritix.shanglvwuyou.itnhotel.pop.ItnHotelStartLevelPop;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelListPresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelListView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItnHotelListAty extends MvpActivity<ItnHotelListPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, ItnHotelListView {

    @Override
    protected int getContentView() {
        return R.layout.aty_inthotel_list;
    }

    @Override
    protected void initView() {
        // Gives the view bound to R.id.view the height of the status bar.
        view.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());
        // Must run before the map is filled below, since the counts, city id and dates it stores
        // are read into the fields here.
        dealIntent();
        initPop();
        // Retry restarts from page 1 and goes through initRequest, so the loading view is shown
        // again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                initRequest();
            }
        });
        adapter = new ItnHotelAdapter(mList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A null item animator turns off item change animations when setNewData redraws the list.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which works because mList is the list handed to
                // the adapter via setNewData.
                ItnHotelListModel.DataBean bean = mList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("json", JsonUtil.toJson(bean));
                bundle.putString("cityName", cityName);
                // The hotel id is passed under the key "hotelID", and the whole bean also travels
                // as JSON under "json".
                bundle.putString("hotelID", bean.getHotelID());
                bundle.putString("cityId", cityId);
                bundle.putLong("checkInTime", checkInTime);
                bundle.putLong("leaveTime", leaveTime);
                bundle.putString("address", bean.getAddress());
                bundle.putString("addressEng", bean.getAddressEng());
                bundle.putString("latitude", bean.getLatitude());
                bundle.putString("longitude", bean.getLongitude());
                startActivityForResult(ItnHotelDetailAty.class, bundle, 3);
            }
        });

        // Child ages are derived from the child count; they are sent only when there are children
        // and the resulting string is non-empty.
        childAges = ItnHotelChoosePeopleAty.getChildAges(this, itnChildNumber);
        map.put("roomCount", itnRoomNumber);
        map.put("adultCount", itnPeopleNumber);
        map.put("childrenCount", itnChildNumber);
        if (itnChildNumber > 0 && !StrUtil.isEmpty(childAges)) {
            map.put("childrenAge", childAges);
        }
        map.put("cityID", cityId);
        // Always 1 here; loadData overwrites this entry with the current pageIndex on every call.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // The stored millisecond dates are sent as yyyy-MM-dd text, while dealIntent shows them to
        // the user as month and day.
        map.put("checkInDate", DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd"));
        map.put("checkOutDate", DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd"));
        initRequest();
    }

    /**
     * Used for the first load and for retry only. Refresh, filters and load-more call loadData
     * directly and so do not switch to the full-screen loading view.
     */
    private void initRequest() {
        loadHotelListLoading();
        loadData();
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_itnhotel_cityname)
    TextView tvItnhotelCityname;
    @BindView(R.id.itn_time_in)
    TextView tvItnTimeIn;
    @BindView(R.id.itn_time_out)
    TextView tvItnTimeOut;
    @BindView(R.id.itn_room_number)
    TextView tvItnRoomNumber;
    @BindView(R.id.itn_people_number)
    TextView tvItnPeopleNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.view_shade)
    View viewShade;
    @BindView(R.id.hotel_list_filter_default)
    LinearLayout hotelListFilterDefault;
    @BindView(R.id.hotel_list_filter_star)
    LinearLayout hotelListFilterStar;
    @BindView(R.id.hotel_list_filter_price)
    LinearLayout hotelListFilterPrice;
    @BindView(R.id.iv_star_up_down)
    ImageView ivStarUpDown;
    @BindView(R.id.iv_price_up_down)
    ImageView ivPriceUpDown;
    @BindView(R.id.tv_default_pop)
    TextView tvDefaultPop;
    @BindView(R.id.tv_star_pop)
    TextView tvStarPop;
    @BindView(R.id.tv_price_pop)
    TextView tvPricePop;


    private ItnHotelStartLevelPop itnHotelStartLevelPop;//星级筛选弹出框
    private ItnHotelPricePop itnHotelPricePop;//价格筛选弹出框


    //列表传参
    private String cityId;//酒店城市编码
    private long checkInTime;//入住时间
    private long leaveTime;//离店时间
    private int itnRoomNumber = 1;//间数
    private int itnPeopleNumber = 1;//成人数
    private int itnChildNumber = 0;//儿童数
    private String childAges = "";//儿童年龄
    private String cityName = "";

    private void dealIntent() {
        // Dates and guest counts come from shared preferences under these keys, not from the
        // intent; only the city name and id come from the intent.
        checkInTime = SharedUtil.getLong(getApplicationContext(), "itnhotel_in_date_history");
        leaveTime = SharedUtil.getLong(getApplicationContext(), "itnhotel_out_date_history");
        tvItnTimeIn.setText(DateUtil.getStringByFormat(checkInTime, "MM月dd日"));
        tvItnTimeOut.setText(DateUtil.getStringByFormat(leaveTime, "MM月dd日"));
        // These reads overwrite the field defaults of 1 room, 1 adult and 0 children.
        itnChildNumber = SharedUtil.getInt(getApplicationContext(), "childNumber");
        itnPeopleNumber = SharedUtil.getInt(getApplicationContext(), "peopleNumber");
        itnRoomNumber = SharedUtil.getInt(getApplicationContext(), "roomNumber");
        tvItnRoomNumber.setText(itnRoomNumber + "间房");
        tvItnPeopleNumber.setText(itnPeopleNumber + "成" + itnChildNumber + "童");
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
        // Concatenating with "" shows a missing city name as the text "null".
        tvItnhotelCityname.setText("" + cityName);
    }

    private ItnHotelAdapter adapter;
    private List<ItnHotelListModel.DataBean> mList = new ArrayList<>();
    /**
     * Pages are 1-based. pageSize is both sent to the server and used by loadHotelListSuccess to
     * decide whether another page may exist.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Shared request parameters; every filter and paging action edits entries here rather than
     * building a new map, so earlier filters stay in force.
     */
    private Map<String, Object> map = new HashMap<>();


    private void initPop() {
        //星级筛选弹出框
        itnHotelStartLevelPop = new ItnHotelStartLevelPop(this, viewShade);
        itnHotelStartLevelPop.setCall(new ItnHotelStartLevelPop.FilterCallBack() {
            @Override
            public void call(List<ItnHotelStartLevelModel> list) {
                // Joins the ids of checked entries with commas. An entry with id "6" clears
                // whatever was collected before it. For example, checked ids 3,4 give "3,4,", then
                // "3,4". Checked ids 3,6,5 give "" after the 6, then "5," and finally "5".
                if (!ListUtils.isEmpty(list)) {
                    pageIndex = 1;
                    String stars = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            if (list.get(i).getId().equals("6")) {
                                stars = "";
                            } else {
                                stars = stars + list.get(i).getId() + ",";
                            }
                        }
                    }
                    // The guard matters because substring(0, -1) on an empty string would throw.
                    if (!StrUtil.isEmpty(stars)) {
                        stars = stars.substring(0, stars.length() - 1);
                    }
                    map.put("star", stars);
                    loadData();
                } else {
                    // A null or empty list clears the star filter and reloads page 1.
                    pageIndex = 1;
                    map.put("star", "");
                    loadData();
                }
            }
        });

        //价格筛选弹出框
        itnHotelPricePop = new ItnHotelPricePop(this, viewShade);
        itnHotelPricePop.setCall(new ItnHotelPricePop.FilterCallBack() {
            @Override
            public void call(List<ItnHotelStartLevelModel> list) {
                // Only the first checked entry counts, because the loop breaks after it. Its label
                // becomes a price range, with "" meaning an open bound: "￥200-500" sends 200 to
                // 500, and "￥1200以上" sends 1200 with no upper bound. An unmatched label keeps the
                // previous prices but still reloads page 1, and with nothing checked no request is
                // made.
                if (!ListUtils.isEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked()) {
                            String startLevel = list.get(i).getStartLevel();
                            if ("￥200以下".equals(startLevel)) {
                                map.put("startPrice", "0");
                                map.put("endPrice", "199.99");
                            } else if ("￥200-500".equals(startLevel)) {
                                map.put("startPrice", "200");
                                map.put("endPrice", "500");
                            } else if ("￥500-800".equals(startLevel)) {
                                map.put("startPrice", "500");
                                map.put("endPrice", "800");
                            } else if ("￥800-1200".equals(startLevel)) {
                                map.put("startPrice", "800");
                                map.put("endPrice", "1200");
                            } else if ("￥1200以上".equals(startLevel)) {
                                map.put("startPrice", "1200");
                                map.put("endPrice", "");
                            } else if ("不限".equals(startLevel)) {
                                map.put("startPrice", "");
                                map.put("endPrice", "");
                            }
                            pageIndex = 1;
                            loadData();
                            break;
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.hotel_list_filter_star, R.id.hotel_list_filter_price, R.id.hotel_list_filter_default})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.hotel_list_filter_star:
                // Each filter button toggles its popup: dismiss it if it is showing, otherwise
                // drop it below that filter's bar item.
                if (itnHotelStartLevelPop == null || itnHotelStartLevelPop.isShowing()) {
                    itnHotelStartLevelPop.dismiss();
                } else {
                    itnHotelStartLevelPop.showAsDropDown(hotelListFilterStar);
                }
                break;
            case R.id.hotel_list_filter_price:
                if (itnHotelPricePop == null || itnHotelPricePop.isShowing()) {
                    itnHotelPricePop.dismiss();
                } else {
                    itnHotelPricePop.showAsDropDown(hotelListFilterPrice);
                }
                break;
            case R.id.hotel_list_filter_default:
                // The default option clears the star and both price filters and reloads page 1;
                // dates, guests and city stay as they were.
                pageIndex = 1;
                map.put("star", "");
                map.put("startPrice", "");
                map.put("endPrice", "");
                loadData();
                break;
        }
    }

    /**
     * The body is empty, so a new intent delivered to this instance is ignored and getIntent keeps
     * returning the original intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {

    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the success callback clear mList before adding results.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; loadHotelListFail steps it back if the request
        // fails.
        pageIndex++;
        loadData();
    }

    private void loadData() {
        // Writing the page here means every request carries the current pageIndex, whatever path
        // triggered it.
        map.put("pageIndex", pageIndex);
        mvpPresenter.loadItnHotelList(map);
    }

    @Override
    public void loadHotelListLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void loadHotelListSuccess(ItnHotelListModel itnHotelListModel) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the list and later pages append to it, so the adapter always holds every
        // page loaded so far.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (!ListUtils.isEmpty(itnHotelListModel.getData())) {
            mList.addAll(itnHotelListModel.getData());
        }
        adapter.setNewData(mList);
        // A full page (20 or more items) means more may exist, so load-more stays enabled. A short
        // or empty page, such as 13 items, ends load-more.
        if (!ListUtils.isEmpty(itnHotelListModel.getData()) && itnHotelListModel.getData().size() >= pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // Empty or content is decided on the accumulated list, so an empty later page still shows
        // the earlier results.
        if (ListUtils.isEmpty(mList)) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }
    }

    @Override
    public void loadHotelListFail(String msg) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more steps the page back so the adapter's retry asks for the same page
        // again. A failed first page or refresh shows the error view, whose retry restarts from
        // page 1.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
            adapter.loadMoreFail();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    protected ItnHotelListPresenter createPresenter() {
        return new ItnHotelListPresenter(this);
    }

    @Override
    public void resetLogin() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and its @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }
}
