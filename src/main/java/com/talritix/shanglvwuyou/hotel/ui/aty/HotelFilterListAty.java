/*
 * Shows hotel search conditions (search history, business districts, stations, districts, brands,
 * themes, scenic spots) and a live keyword search, and hands the chosen condition back to the
 * screen that opened it. initView reads the launch extras, then asks the presenter for the
 * condition data. The presenter answers through the init* callbacks, which build one grid per
 * category, and through the getData* callbacks, which drive multipleStatusView. Once the search
 * box gains focus, an RxJava pipeline turns typing into debounced requests whose results fill
 * mSearchRecycler through showDataView. A picked item or an IME search becomes a result Intent via
 * setResultQueryAty, and the screen then finishes.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.adapter.HotelDateListAdapter;
import com.talritix.shanglvwuyou.hotel.adapter.HotelSQAdapter;
import com.talritix.shanglvwuyou.hotel.model.HotelInfoModel;
import com.talritix.shanglvwuyou.hotel.model.HotelTypeModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelSearchTypeRespModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelFilterPresenter;
import com.talritix.shanglvwuyou.hotel.ui.GridDividerItemDecoration;
import com.talritix.shanglvwuyou.hotel.view.HotelFilterView;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 酒店搜索界面
 */
public class HotelFilterListAty extends MvpActivity<HotelFilterPresenter> implements HotelFilterView {


    /**
     * Extra keys shared with the caller: initBundle reads them from the launch Intent, and
     * setResultQueryAty writes most of them into the result Intent.
     */
    public static final String VAR_SEARCH = "search_words";
    public static final String VAR_SEARCH_BY_LOCATION = "BY_LOCATION";
    public static final String VAR_LOCATION = "location_id";
    public static final String VAR_TYPE = "type";
    public static final String VAR_LAT = "lat";
    public static final String VAR_LNG = "lng";
    /**
     * Keys for the check-in and check-out long values; they are read from the extras and forwarded
     * unchanged in the bundle for HotelDetailActivity.
     */
    public static String Check_in_long_time = "checkInLongTime";
    public static String Check_out_long_time = "checkOutLongTime";
    /**
     * Key under which true is put into the HotelDetailActivity bundle.
     */
    public static String Back_Query_Key_Words = "back_this";
    //每行显示几个tag标签
    public static final int ITEM_COUNT = 4;
    /**
     * Each category below has a RecyclerView grid and a card container; a card is hidden when its
     * list comes back null or empty.
     */
    @BindView(R.id.recycler_history)
    RecyclerView mHistory;
    @BindView(R.id.recycler_shang_quan)
    RecyclerView mShangQuan;
    @BindView(R.id.recycler_jiao_tong)
    RecyclerView mJiaoTong;
    @BindView(R.id.recycler_xing_zheng_qu)
    RecyclerView mXingZheng;
    @BindView(R.id.recycler_ping_pai)
    RecyclerView mPingPai;
    @BindView(R.id.recycler_zhu_ti)
    RecyclerView mZhuTi;
    @BindView(R.id.recycler_jingdian)
    RecyclerView mJingdian;
    @BindView(R.id.card_history)
    View cardHistory;
    @BindView(R.id.card_shang_quan)
    View cardShangQuan;
    @BindView(R.id.card_jiao_tong)
    View cardJiaoTong;
    @BindView(R.id.card_xing_zheng)
    View cardXingZheng;
    @BindView(R.id.card_ping_pai)
    View cardPingPai;
    @BindView(R.id.card_zhu_ti)
    View cardZhuTi;
    @BindView(R.id.card_jing_dian)
    RelativeLayout cardJingDian;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mSearchRecycler)
    RecyclerView mSearchRecycler;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_search_tip)
    TextView tvSearchTip;
    @BindView(R.id.ly_search)
    LinearLayout searchLayout;
    @BindView(R.id.tv_search_map)
    TextView tvSearchMap;
    @BindView(R.id.content_view)
    NestedScrollView mScrollView;
    /**
     * Kept in step with etSearch by the TextWatcher. The Rx filter reads this field instead of the
     * emitted text to decide whether a search should run.
     */
    private String mSearchString = "";
    /**
     * Created lazily by the first showDataView call. While it is null, sreachDataList does not
     * exist yet, which is why clearSearchData checks it first.
     */
    private HotelDateListAdapter mListAdapter;
    private int type = 0;
    private String locationID = "";
    /**
     * Backing list shared with mListAdapter. It is cleared and refilled in place, and item clicks
     * index into it by adapter position.
     */
    private List<HotelInfoModel> sreachDataList;
    /**
     * Loaded once and set to repeat forever; it spins ivLoading from the time a query passes the
     * filter until a callback clears it.
     */
    private Animation rotateAnimation;
    /**
     * Trimmed text of the latest query, written inside switchMap on an io thread and later passed
     * to the adapter so matches can be highlighted.
     */
    private String searchKey;
    /**
     * Coordinates from the extras. They go into search requests only when isSearchByLocation is
     * set, and they are always returned by the map-search button.
     */
    private double lat;
    private double lng;
    /**
     * Sent back as the "flag" extra: item picks and IME search set 1, and the map-search button
     * sets 2. initBundle overwrites the initial 1 with the extra, which is 0 when the extra is
     * absent.
     */
    private int flag = 1;


    private boolean isSearchByLocation = false;
    private long checkLongInTime;
    private long checkLongOutTime;

    /**
     * Subscriber that currently receives search results. initRxSearch replaces it on each
     * resubscription, because an unsubscribed RxJava Subscriber cannot be reused.
     */
    private SubscriberCallBack<BaseResponseModel<List<HotelSearchTypeRespModel>>> subscriberCallBack;

    /**
     * Taken from the "cityName" extra and used for the condition request, each keyword request and
     * the detail-screen bundle.
     */
    private String cityName;
    /**
     * Picks the result target in setResultQueryAty: 1000 targets HotelQueryAty, and any other
     * value targets HotelListAty.
     */
    private int tag;
    /**
     * Search pipeline built once by initRxSearch and reused for every later subscription.
     */
    private Observable<BaseResponseModel<List<HotelSearchTypeRespModel>>> observable;

    private Subscription subscriptionSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off nested scrolling on the seven grids so they scroll together inside mScrollView
        // rather than separately. These calls rely on the views being bound when super.onCreate
        // returns.
        mHistory.setNestedScrollingEnabled(false);
        mShangQuan.setNestedScrollingEnabled(false);
        mJiaoTong.setNestedScrollingEnabled(false);
        mXingZheng.setNestedScrollingEnabled(false);
        mZhuTi.setNestedScrollingEnabled(false);
        mPingPai.setNestedScrollingEnabled(false);
        mJingdian.setNestedScrollingEnabled(false);
    }


    @Override
    protected int getContentView() {
        return R.layout.hotel_filter_list_aty;
    }

    @Override
    protected void initView() {

        // Must run before the request, because getFilterData uses cityName from the extras.
        initBundle();

        // Request tag 0; the data arrives through the init* and getData* callbacks of
        // HotelFilterView.
        mvpPresenter.getFilterData(0, cityName);

        initHistoryList();


        //出错重新加载
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getFilterData(0, cityName);
            }
        });

        // Starts in category mode. The next two lines show the prefilled text and show the clear
        // icon again only if that text is not empty.
        toggleViewShowStatus(false);
        etSearch.setText(mSearchString);
        ivClear.setVisibility(TextUtils.isEmpty(mSearchString) ? View.GONE : View.VISIBLE);
        // The watcher is added after setText, so the prefilled text does not fire it;
        // mSearchString already holds that text from initBundle.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs synchronously on every edit, well before the 300 ms debounce fires, so the
                // filter sees the current value.
                mSearchString = etSearch.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The search subscription starts only when the box first gains focus, and each later focus
        // gain calls initRxSearch again. Because RxTextView emits the current text on subscribe,
        // prefilled text is searched after focus.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !isFinishing()) {
                    initRxSearch(etSearch);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search key returns the typed text as is, with type 0, an empty location
                // id and zero coordinates, without any server lookup. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = 1;
                    setResultQueryAty(etSearch.getText().toString().trim(), 0, "", 0, 0, flag);
                }
                return false;
            }
        });

    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default. With a bundle, a missing string key yields
        // null and a missing number key yields 0.
        if (bundle != null) {
            mSearchString = bundle.getString(VAR_SEARCH);
            type = bundle.getInt(VAR_TYPE);
            locationID = bundle.getString(VAR_LOCATION);
            lat = bundle.getDouble(VAR_LAT);
            lng = bundle.getDouble(VAR_LNG);
            checkLongInTime = bundle.getLong(Check_in_long_time);
            checkLongOutTime = bundle.getLong(Check_out_long_time);
            // The current value (false) is the default, so the flag is set only when the caller
            // supplies it.
            isSearchByLocation = bundle.getBoolean(VAR_SEARCH_BY_LOCATION, isSearchByLocation);
            cityName = bundle.getString("cityName");
            tag = bundle.getInt("tag");
            flag = bundle.getInt("flag");
        }
    }


    @ClickJudge
    @OnClick({R.id.iv_clear, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                clearSearchData();
                break;
            // Closes the screen without calling setResult; the finish override cancels any pending
            // search.
            case R.id.tv_search:
                finish();
                break;
        }
    }

    /**
     * Returns the screen to category mode and drops the current search results.
     */
    private void clearSearchData() {
        mSearchString = "";
        type = 0;
        locationID = "";
        // This fires the watcher and textChanges; the filter then finds both the field and the
        // text empty and switches back to category mode.
        etSearch.setText("");
        // sreachDataList is created together with mListAdapter, so both are touched only after a
        // search has been shown.
        if (mListAdapter != null) {
            sreachDataList.clear();
            mListAdapter.notifyDataSetChanged();
        }
        toggleViewShowStatus(false);
    }


    private void initRxSearch(EditText etSearch) {
        // Goes ahead when no subscriber exists yet, or when the current one is still subscribed
        // and the activity is not finishing; otherwise the call does nothing.
        if (subscriberCallBack == null || (!subscriberCallBack.isUnsubscribed() && !isFinishing())) {
            if (rotateAnimation == null) {
                rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.hotel_search_anim);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
            }
            // Chain: textChanges on the main thread, then a 300 ms debounce on the main thread.
            // For example, typing "be" and then "bei" within 300 ms yields one request, for "bei".
            // Next comes the filter, which may touch views because it still runs on the main
            // thread. switchMap runs on io and drops an in-flight request when newer text arrives,
            // so only the latest query's result is delivered. retry(2) resubscribes up to twice
            // after an error.
            if (observable == null) {
                observable = RxTextView.textChanges(etSearch)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .filter(new Func1<CharSequence, Boolean>() {
                            @Override
                            public Boolean call(CharSequence charSequence) {
                                // When the field is empty the text is rejected. If the emitted
                                // text is also empty, the screen goes back to the category grids;
                                // otherwise the results layout stays as it is.
                                if (StrUtil.isEmpty(mSearchString)) {
                                    if (StrUtil.isEmpty(charSequence.toString())) {
                                        toggleViewShowStatus(false);
                                    }
                                    return false;
                                }
                                toggleViewShowStatus(true);
                                // The null check keeps a running spinner from being restarted on
                                // each keystroke; the callbacks detach it with clearAnimation.
                                if (ivLoading.getAnimation() == null) {
                                    ivLoading.startAnimation(rotateAnimation);
                                }
                                ivLoading.setVisibility(View.VISIBLE);
                                tvSearchTip.setText(getString(R.string.hotel_curr_search_tip));
                                return true;
                            }
                        })
                        .observeOn(Schedulers.io())
                        .switchMap(new Func1<CharSequence, Observable<BaseResponseModel<List<HotelSearchTypeRespModel>>>>() {
                            @Override
                            public Observable<BaseResponseModel<List<HotelSearchTypeRespModel>>> call(CharSequence charSequence) {
                                searchKey = charSequence.toString().trim();
                                // The boxed values stay null unless the search is location based,
                                // so plain keyword searches carry no coordinates.
                                Double latD = null, lngD = null;
                                if (isSearchByLocation) {
                                    latD = lat;
                                }
                                if (isSearchByLocation) {
                                    lngD = lng;
                                }
                                Log.d("HotelFilterListAty", String.format("cityName=%s,searchKey=%s,isSearchByLocation=%s", cityName, searchKey, isSearchByLocation));
                                // The inner request subscribes on io and delivers on the main
                                // thread, and the outer chain switches back to the main thread as
                                // well.
                                return mvpPresenter.getDataListReqRetrofit(cityName, searchKey, latD, lngD).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            }
                        })
                        .retry(2)
                        .observeOn(AndroidSchedulers.mainThread());
            }
            // Drops the old subscription and subscriber before creating new ones, so exactly one
            // subscriber receives results.
            unsubscribeSub(subscriptionSearch);
            unsubscribeSub(subscriberCallBack);
            initSubscriber();
            subscriptionSearch = observable.subscribe(subscriberCallBack);
        }

    }


    /**
     * true selects search mode: the category status view is hidden, and the results layout and
     * clear icon are shown. false selects the reverse.
     */
    private void toggleViewShowStatus(boolean isSearch) {
        multipleStatusView.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        searchLayout.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        ivClear.setVisibility(isSearch ? View.VISIBLE : View.GONE);
    }

    private void initSubscriber() {
        // The callbacks run on the main thread, because the pipeline ends with
        // observeOn(mainThread).
        subscriberCallBack = new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<List<HotelSearchTypeRespModel>>>() {
            @Override
            public void onSuccess(BaseResponseModel<List<HotelSearchTypeRespModel>> model) {

                // Skips view work once finish has started, because the views may be going away.
                if (isFinishing()) {
                    return;
                }

                // The presenter turns the response entries into rows for HotelDateListAdapter.
                List<HotelInfoModel> mList = mvpPresenter.dealDataList(model.getData());
                showDataView(mList);

                ivLoading.clearAnimation();
                ivLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // An empty list makes showDataView show the nothing-found tip and the map-search
                // button.
                showDataView(new ArrayList<HotelInfoModel>());
                ivLoading.clearAnimation();
                ivLoading.setVisibility(View.GONE);

                // After the field is cleared, the fresh subscription's first emission of the
                // current text is rejected by the filter. Searching resumes when the next edit
                // refills the field.
                mSearchString = "";

                initRxSearch(etSearch);
            }

            @Override
            public void onCompleted() {
                if (isFinishing()) {
                    return;
                }
                ivLoading.clearAnimation();
                ivLoading.setVisibility(View.GONE);

            }

            @Override
            public void resetLogin() {

            }
        });
    }

    @Override
    public void finish() {
        // Cancels the search before closing. Every exit path here goes through finish, including
        // setResultQueryAty and tv_search.
        unsubscribeSub(subscriptionSearch);
        unsubscribeSub(subscriberCallBack);
        super.finish();
    }

    @Override
    protected HotelFilterPresenter createPresenter() {
        return new HotelFilterPresenter(this);
    }


    @Override
    public void resetLogin() {

    }

    private void initHistoryList() {
        // The history is a JSON list of HotelTypeModel stored under "hotel_history_search".
        // clearHistory writes an empty string there, which hides the card here.
        String historyStr = SharedUtil.getString(this, "hotel_history_search");
        if (!TextUtils.isEmpty(historyStr)) {
            List<HotelTypeModel> mHotelHistoryList = JsonUtil.fromJson(historyStr,
                    new TypeToken<List<HotelTypeModel>>() {
                    });
            initHistroy(mHotelHistoryList);
        } else {
            cardHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void initHistroy(List<HotelTypeModel> mHistoryList) {
        if (mHistoryList == null || mHistoryList.size() == 0) {
            cardHistory.setVisibility(View.GONE);
            return;
        }
        cardHistory.setVisibility(View.VISIBLE);
        // The history header shows the clear button and hides the more button; its click asks for
        // confirmation before wiping the history.
        View headerView = initHeader("搜索历史", View.VISIBLE, View.GONE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearHistory();
            }
        }, null);

        // The list goes through the presenter's addEmptyItem before the adapter gets it. The click
        // handler below ignores entries whose name is empty.
        mvpPresenter.addEmptyItem(mHistoryList);

        HotelSQAdapter mSQAdapter = new HotelSQAdapter(mHistoryList);
        mSQAdapter.addHeaderView(headerView);
        mHistory.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));
        mHistory.setAdapter(mSQAdapter);
        mHistory.addItemDecoration(new GridDividerItemDecoration(this, true));
        mSQAdapter.setOnItemCLickListener(new HotelSQAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelTypeModel model) {
                if (!TextUtils.isEmpty(model.getName())) {
                    flag = 1;
                    // Returns the history entry's name, type, key id and coordinates with flag 1.
                    setResultQueryAty(model.getName(), model.getType(), model.getKeyID(), model.getLat(), model.getLng(), flag);
                }
            }
        });
    }

    @Override
    public void initShangQuan(List<HotelTypeModel> mShangQuanList) {
        if (mShangQuanList == null || mShangQuanList.size() == 0) {
            cardShangQuan.setVisibility(View.GONE);
            return;
        }
        HotelSQAdapter mSQAdapter = new HotelSQAdapter(mShangQuanList);
        // More than eight entries (two rows at ITEM_COUNT 4) collapses the grid behind a more
        // toggle. For 12 entries the more button is shown unselected and toggleMore(false)
        // collapses the grid; tapping it selects the button, expands the grid and changes its text
        // to "收起". With 8 or fewer entries the button is GONE and left selected.
        boolean hasMore = ListUtils.getSize(mShangQuanList) > 8;
        // The first 8 is View.GONE, so the clear button is hidden, and no clear handler is given.
        View headerView = initHeader("商业区", 8, hasMore ? View.VISIBLE : View.GONE, !hasMore, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of the more button is the single source of whether the grid
                // is expanded; the adapter and the label both follow it.
                if (v instanceof TextView) {
                    TextView tvMore = (TextView) v;
                    tvMore.setSelected(!tvMore.isSelected());
                    mSQAdapter.toggleMore(tvMore.isSelected());
                    if (tvMore.isSelected()) {
                        tvMore.setText("收起");
                    } else {
                        tvMore.setText("更多");
                    }
                }
            }
        });
        if (hasMore) {
            mSQAdapter.toggleMore(false);
        }
        mSQAdapter.addHeaderView(headerView);
        mShangQuan.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));
        mShangQuan.setAdapter(mSQAdapter);
        mShangQuan.addItemDecoration(new GridDividerItemDecoration(this, true));
        mSQAdapter.setOnItemCLickListener(new HotelSQAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelTypeModel model) {
                if (StrUtil.isEmpty(model.getName())) {
                    return;
                }
                // Logs a category-specific analytics event, then returns the entry as the result
                // with flag 1. The other category callbacks below follow the same pattern with
                // their own event.
                postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEBUSINESSCOUNT(), null);
                flag = 1;
                setResultQueryAty(model.getName(), model.getType(), model.getKeyID(), model.getLat(), model.getLng(), flag);
            }
        });
    }

    @Override
    public void initJiaoTong(List<HotelTypeModel> mJiaoTongList) {
        if (mJiaoTongList == null || mJiaoTongList.size() == 0) {
            cardJiaoTong.setVisibility(View.GONE);
            return;
        }
        HotelSQAdapter mSQAdapter = new HotelSQAdapter(mJiaoTongList);
        // Same collapse rule as the business-district grid: more than eight stations start
        // collapsed behind the more toggle.
        boolean hasMore = ListUtils.getSize(mJiaoTongList) > 8;

        View headerView = initHeader("机场车站", 8, hasMore ? View.VISIBLE : View.GONE, !hasMore, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tvMore = (TextView) v;
                    tvMore.setSelected(!tvMore.isSelected());
                    mSQAdapter.toggleMore(tvMore.isSelected());
                    if (tvMore.isSelected()) {
                        tvMore.setText("收起");
                    } else {
                        tvMore.setText("更多");
                    }
                }
            }
        });
        if (hasMore) {
            mSQAdapter.toggleMore(false);
        }
        mSQAdapter.addHeaderView(headerView);
        mJiaoTong.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));
        mJiaoTong.setAdapter(mSQAdapter);
        mJiaoTong.addItemDecoration(new GridDividerItemDecoration(this, true));
        mSQAdapter.setOnItemCLickListener(new HotelSQAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelTypeModel model) {
                if (StrUtil.isEmpty(model.getName())) {
                    return;
                }
                postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSETRAFICCOUNT(), null);
                flag = 1;
                setResultQueryAty(model.getName(), model.getType(), model.getKeyID(), model.getLat(), model.getLng(), flag);
            }
        });
    }

    @Override
    public void initXingZheng(List<HotelTypeModel> mXingZhengList) {
        if (mXingZhengList == null || mXingZhengList.size() == 0) {
            cardXingZheng.setVisibility(View.GONE);
            return;
        }
        HotelSQAdapter mSQAdapter = new HotelSQAdapter(mXingZhengList);
        // Same layout and click flow as initShangQuan, with the district analytics event.
        boolean hasMore = ListUtils.getSize(mXingZhengList) > 8;
        View headerView = initHeader("行政区", 8, hasMore ? View.VISIBLE : View.GONE, !hasMore, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tvMore = (TextView) v;
                    tvMore.setSelected(!tvMore.isSelected());
                    mSQAdapter.toggleMore(tvMore.isSelected());
                    if (tvMore.isSelected()) {
                        tvMore.setText("收起");
                    } else {
                        tvMore.setText("更多");
                    }
                }
            }
        });
        if (hasMore) {
            mSQAdapter.toggleMore(false);
        }
        mSQAdapter.addHeaderView(headerView);
        mXingZheng.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));
        mXingZheng.setAdapter(mSQAdapter);
        mXingZheng.addItemDecoration(new GridDividerItemDecoration(this, true));
        mSQAdapter.setOnItemCLickListener(new HotelSQAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelTypeModel model) {
                if (StrUtil.isEmpty(model.getName())) {
                    return;
                }
                postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEDISTRCTCOUNT(), null);
                flag = 1;
                setResultQueryAty(model.getName(), model.getType(), model.getKeyID(), model.getLat(), model.getLng(), flag);
            }
        });
    }

    @Override
    public void initPingPai(List<HotelTypeModel> mPingPaiList) {
        if (mPingPaiList == null || mPingPaiList.size() == 0) {
            cardPingPai.setVisibility(View.GONE);
            return;
        }
        HotelSQAdapter mSQAdapter = new HotelSQAdapter(mPingPaiList);
        // Same layout and click flow as initShangQuan, with the brand analytics event.
        boolean hasMore = ListUtils.getSize(mPingPaiList) > 8;
        View headerView = initHeader("品牌", 8, hasMore ? View.VISIBLE : View.GONE, !hasMore, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tvMore = (TextView) v;
                    tvMore.setSelected(!tvMore.isSelected());
                    mSQAdapter.toggleMore(tvMore.isSelected());
                    if (tvMore.isSelected()) {
                        tvMore.setText("收起");
                    } else {
                        tvMore.setText("更多");
                    }
                }
            }
        });
        if (hasMore) {
            mSQAdapter.toggleMore(false);
        }
        mSQAdapter.addHeaderView(headerView);
        mPingPai.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));
        mPingPai.setAdapter(mSQAdapter);
        mPingPai.addItemDecoration(new GridDividerItemDecoration(this, true));
        mSQAdapter.setOnItemCLickListener(new HotelSQAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelTypeModel model) {
                if (StrUtil.isEmpty(model.getName())) {
                    return;
                }
                postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEHOTBRANDCOUNT(), null);
                flag = 1;
                setResultQueryAty(model.getName(), model.getType(), model.getKeyID(), model.getLat(), model.getLng(), flag);
            }
        });
    }

    @Override
    public void initZhuTi(List<HotelTypeModel> mZhuTiList) {
        // ListUtils.isEmpty stands in for the explicit null-or-size check used by the other
        // categories.
        if (ListUtils.isEmpty(mZhuTiList)) {
            cardZhuTi.setVisibility(View.GONE);
            return;
        }
        HotelSQAdapter mSQAdapter = new HotelSQAdapter(mZhuTiList);
        boolean hasMore = ListUtils.getSize(mZhuTiList) > 8;
        View headerView = initHeader("特色主题", 8, hasMore ? View.VISIBLE : View.GONE, !hasMore, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tvMore = (TextView) v;
                    tvMore.setSelected(!tvMore.isSelected());
                    mSQAdapter.toggleMore(tvMore.isSelected());
                    if (tvMore.isSelected()) {
                        tvMore.setText("收起");
                    } else {
                        tvMore.setText("更多");
                    }
                }
            }
        });
        if (hasMore) {
            mSQAdapter.toggleMore(false);
        }
        mSQAdapter.addHeaderView(headerView);
        mZhuTi.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));
        mZhuTi.setAdapter(mSQAdapter);
        mZhuTi.addItemDecoration(new GridDividerItemDecoration(this, true));
        mSQAdapter.setOnItemCLickListener(new HotelSQAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelTypeModel model) {
                if (StrUtil.isEmpty(model.getName())) {
                    return;
                }
                postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSEFEATURETHEMECOUNT(), null);
                flag = 1;
                setResultQueryAty(model.getName(), model.getType(), model.getKeyID(), model.getLat(), model.getLng(), flag);
            }
        });

    }

    @Override
    public void initJingDian(List<HotelTypeModel> mJingDianList) {
        // Same layout and click flow as initZhuTi, with the scenic-spot analytics event; this card
        // is a RelativeLayout rather than a plain View.
        if (ListUtils.isEmpty(mJingDianList)) {
            cardJingDian.setVisibility(View.GONE);
            return;
        }
        HotelSQAdapter mSQAdapter = new HotelSQAdapter(mJingDianList);
        boolean hasMore = ListUtils.getSize(mJingDianList) > 8;
        View headerView = initHeader("景点", 8, hasMore ? View.VISIBLE : View.GONE, !hasMore, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tvMore = (TextView) v;
                    tvMore.setSelected(!tvMore.isSelected());
                    mSQAdapter.toggleMore(tvMore.isSelected());
                    if (tvMore.isSelected()) {
                        tvMore.setText("收起");
                    } else {
                        tvMore.setText("更多");
                    }
                }
            }
        });
        if (hasMore) {
            mSQAdapter.toggleMore(false);
        }
        mSQAdapter.addHeaderView(headerView);
        mJingdian.setLayoutManager(new GridLayoutManager(this, ITEM_COUNT));
        mJingdian.setAdapter(mSQAdapter);
        mJingdian.addItemDecoration(new GridDividerItemDecoration(this, true));
        mSQAdapter.setOnItemCLickListener(new HotelSQAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelTypeModel model) {
                if (StrUtil.isEmpty(model.getName())) {
                    return;
                }
                postClickEvent(UmengEvent.getCLICK_HOTEL_HOTELSEARCHCONDITION_CHOOSESCENICSPOTCOUNT(), null);
                flag = 1;
                setResultQueryAty(model.getName(), model.getType(), model.getKeyID(), model.getLat(), model.getLng(), flag);
            }
        });

    }


    @Override
    public void getDataSuc() {
        // Status callbacks from the condition request drive multipleStatusView; the retry listener
        // set in initView repeats request tag 0.
        multipleStatusView.showContent();
    }

    @Override
    public void getDataFirst(int reqTag) {
        multipleStatusView.showLoading();
    }

    @Override
    public void getDataFail(int code, String msg) {
        multipleStatusView.showError();
    }

    @Override
    public void getDataEmpty() {
        // An empty condition response counts as content while the history card is visible, so
        // stored history alone still fills the screen.
        if (cardHistory.getVisibility() == View.GONE) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
    }

    @Override
    public void getDataListSuc(HotelSearchTypeRespModel model) {
    }

    /**
     * Builds the result Intent and passes it to setResult without starting it, so the caller gets
     * it back as an activity result. finish then cancels the search and closes the screen. The
     * component chosen by tag only sets the Intent's target class.
     */
    private void setResultQueryAty(String search, int type, String locationID, double lat, double lng, int flag) {
        Intent intent;
        if (tag == 1000) {
            intent = new Intent(this, HotelQueryAty.class);
        } else {
            intent = new Intent(this, HotelListAty.class);
        }
        intent.putExtra(VAR_LOCATION, locationID);
        intent.putExtra(VAR_SEARCH, search);
        intent.putExtra(VAR_TYPE, type);
        intent.putExtra(VAR_LAT, lat);
        intent.putExtra(VAR_LNG, lng);
        intent.putExtra("", lng);
        Log.e("bm", "setResultQueryAty--flag=" + flag);
        // Tells the receiver whether this was a pick (1) or a map search (2).
        intent.putExtra("flag", flag);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showDataView(List<HotelInfoModel> mList) {
        // The adapter, its list, the layout manager and the item listener are set up once; later
        // calls only replace the data.
        if (mListAdapter == null) {
            sreachDataList = new ArrayList<>();
            mListAdapter = new HotelDateListAdapter(sreachDataList);
            mSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecycler.setAdapter(mListAdapter);
            mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @ClickJudge
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The index maps directly into sreachDataList because this adapter has no
                    // header.
                    HotelInfoModel hotelInfoModel = sreachDataList.get(i);
                    if (!TextUtils.isEmpty(hotelInfoModel.getName())) {
                        // An entry whose id equals 7 opens HotelDetailActivity with the stay dates
                        // and city. Any other entry is returned as a search result, with its id
                        // used as the type.
                        if (hotelInfoModel.getId() == 7) {
                            Bundle bundle = new Bundle();
                            String hotelId = hotelInfoModel.getKeyID();
                            bundle.putString("hotelId", hotelId);
                            bundle.putLong(HotelFilterListAty.Check_in_long_time, checkLongInTime);
                            bundle.putLong(HotelFilterListAty.Check_out_long_time, checkLongOutTime);
                            bundle.putString("city", cityName);
                            // The stay length is computed by DateUtil.getOffectDay from the
                            // check-out and check-in values, in that argument order.
                            bundle.putInt("duration", DateUtil.getOffectDay(checkLongOutTime, checkLongInTime));
                            bundle.putString("hotelName", hotelInfoModel.getName());
                            bundle.putString("address", hotelInfoModel.getName());
                            bundle.putBoolean(HotelFilterListAty.Back_Query_Key_Words, true);
                            // Posted sticky so the model stays available to the detail screen
                            // after it starts, until a receiver removes it.
                            EventBus.getDefault().postSticky(sreachDataList.get(i));
                            startActivity(HotelDetailActivity.class, bundle);
                        } else {
                            flag = 1;
                            setResultQueryAty(hotelInfoModel.getName(), hotelInfoModel.getId(), hotelInfoModel.getKeyID(), hotelInfoModel.getLat(), hotelInfoModel.getLng(), flag);
                        }
                    }
                }
            });
        }
        // Refilled in place so that the list indexed by the click listener and the adapter's data
        // remain the same object.
        sreachDataList.clear();
        sreachDataList.addAll(mList);
        mListAdapter.setNewData(sreachDataList);
        mListAdapter.setEditString(searchKey);
        // An empty result shows the nothing-found tip and offers the map-search button; any result
        // hides that button again.
        if (ListUtils.isEmpty(sreachDataList)) {
            tvSearchTip.setText(getString(R.string.hotel_curr_search_nothing_tip));
            tvSearchMap.setVisibility(View.VISIBLE);
        } else {
            tvSearchTip.setText(getString(R.string.hotel_curr_search_tip));
            tvSearchMap.setVisibility(View.GONE);
        }
        // The listener is set again on every call; map search returns an empty keyword with this
        // screen's own coordinates and flag 2.
        tvSearchMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 2;
                setResultQueryAty("", 0, "", lat, lng, flag);
            }
        });
    }

    /**
     * Overload for headers whose more button starts unselected; the history header uses it.
     */
    private View initHeader(String name, int clearV, int moreV, View.OnClickListener clearClick,
                            View.OnClickListener moreClick) {
        return initHeader(name, clearV, moreV, false, clearClick, moreClick);
    }

    private View initHeader(String name, int clearV, int moreV, boolean isMoreSelected, View.OnClickListener clearClick,
                            View.OnClickListener moreClick) {
        // The header is inflated without a parent, so its layout params are set here: full width
        // and 45 dp high.
        View headerView = getLayoutInflater().inflate(R.layout.hotel_filter_header, null);
        headerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtils.dpToPx(getResources(), 45)));
        TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        TextView tvClear = (TextView) headerView.findViewById(R.id.tv_clear);
        TextView tvMore = (TextView) headerView.findViewById(R.id.tv_more);
        tvTitle.setText(name);
        tvClear.setVisibility(clearV);
        tvMore.setVisibility(moreV);
        // Sets the starting selected state that the more-button handlers toggle and read.
        tvMore.setSelected(isMoreSelected);
        tvClear.setOnClickListener(clearClick);
        tvMore.setOnClickListener(moreClick);
        return headerView;
    }

    private void clearHistory() {
        DialogUtil.showDialogTwo(this, "", "确认清空全部历史?", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        }, "确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Writes the empty string that initHistoryList treats as no history. It also
                // resets the search fields and hides the history card without rebuilding its grid.
                SharedUtil.putString(HotelFilterListAty.this, "hotel_history_search", "");
                mSearchString = "";
                type = 0;
                locationID = "";
                cardHistory.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the focused view and the event are checked with isShouldHideInput,
        // and hideInputMethod is called first when that check passes. Every event is still passed
        // to super so child views get their touches.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideInputMethod();
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }
}
