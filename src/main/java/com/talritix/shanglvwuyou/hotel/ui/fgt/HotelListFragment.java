/*
 * Shows hotel search results in a swipe-to-refresh list that pages in more rows, with header views
 * above the rows. The fragment never loads anything itself. Refresh, load-more, retry and chip
 * clicks are passed to the host HotelListAty, which later calls onRefreshData, onRefreshRecommend
 * or onRefreshFailed with the results. Those callbacks rebuild two headers: a row of suggested tip
 * words, and an empty-result header whose FlowLayout shows each active filter as a removable chip.
 * Removing a chip edits the shared QueryHotelListParamModel, HotelModel or star/price entries in
 * place, then asks the host to search again through onEmptySearchChange.
 */
package com.talritix.shanglvwuyou.hotel.ui.fgt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.UIUtils;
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
import com.talritix.shanglvwuyou.ui.custumview.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * 酒店列表页面Fragment
 */

public class HotelListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Empty-result/filter header. It is built once by initHeaderView and then reused, so later
     * calls only move it and refresh its content.
     */
    private View headerView;
    /**
     * Tip-word header. It is re-inflated on every addHeaderWant call, even when it is not attached
     * because there are no tip words.
     */
    private View headerWantView;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    public static final String KEY_IN_TIME = "checkLongInTime";
    public static final String KEY_OUT_TIME = "checkLongOutTime";
    public static final String KEY_TYPE = "type";
    /**
     * Comes from the KEY_TYPE argument, default 1. The searchType parameter of
     * syncQuerySearchStatus hides this field inside that method.
     */
    private int searchType;
    /**
     * Rows shown by the adapter. onRefreshData appends to this list, so rows build up across pages
     * until onClear empties it.
     */
    private List<HotelListModel.DataBean> dataList = new ArrayList<>();
    private HotelListAdapter hotelListAdapter;
    /**
     * Page number, starting at 1, that was last requested from the host. onLoadMoreRequested
     * raises it before asking, and onRefreshFailed lowers it again after a failed load-more.
     */
    private int page = 1;
    private String cityName;
    /**
     * Check-in and check-out timestamps, 0 if the arguments omit them. They are forwarded to the
     * detail screen on item click and replaced by onRefreshDate.
     */
    private long checkLongInTime;
    private long checkLongOutTime;

    @Override
    protected int getLayout() {
        return R.layout.layout_hotel_list_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt falls back to 1 and getLong to 0 when a key is missing. The city uses
            // a literal key rather than a constant.
            searchType = getArguments().getInt(KEY_TYPE, 1);
            cityName = getArguments().getString("city");
            checkLongInTime = getArguments().getLong(KEY_IN_TIME);
            checkLongOutTime = getArguments().getLong(KEY_OUT_TIME);
        }
        // Runs after the arguments are read, because the click listener built there reads cityName
        // and the check-in/out times at click time.
        initView();
    }

    private void initView() {
        // The adapter is built over the dataList field object itself. onRefreshData later appends
        // to that list and hands it back through setNewData.
        hotelListAdapter = new HotelListAdapter(dataList);
        // Passing the RecyclerView lets the adapter detect when the last row is reached and call
        // onLoadMoreRequested.
        hotelListAdapter.setOnLoadMoreListener(this, recyclerView);
        hotelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter reports the data position, not counting header views, so the index
                // matches dataList even while headers are shown.
                bundle.putString("hotelId", dataList.get(position).getKeyID());
                bundle.putString("hotelName", dataList.get(position).getHotelName());
                bundle.putLong("checkInLongTime", checkLongInTime);
                bundle.putLong("checkOutLongTime", checkLongOutTime);
                // The duration is the day offset that DateUtil.getOffectDay computes from the
                // check-out and check-in timestamps, in that argument order. The district is
                // always sent as "不限".
                bundle.putInt("duration",DateUtil.getOffectDay(checkLongOutTime,checkLongInTime));
                bundle.putString("district","不限");
                bundle.putString("city",cityName);
                startActivity(HotelDetailActivity.class, bundle);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(hotelListAdapter);
        // Clearing the item animator stops RecyclerView from animating row changes when setNewData
        // swaps the data.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every host callback in this class is guarded the same way. If the fragment is
                // detached or hosted by another activity, the click does nothing.
                if (getActivity() != null && getActivity() instanceof HotelListAty) {
                    HotelListAty hotelListAty = (HotelListAty) getActivity();
                    hotelListAty.onReload();
                }
            }
        });
    }

    /**
     * The null check covers calls that arrive before the bound views exist.
     */
    public void onLoading() {
        if (multiplestatusview != null) {
            multiplestatusview.showLoading();
        }
    }

    /**
     * Must be called before a fresh page-1 result arrives. Otherwise onRefreshData appends the new
     * rows after the old ones.
     */
    public void onClear() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
    }

    /**
     * Main result callback. It appends the rows, rebuilds the headers, picks content,
     * filter-header or empty state, and updates the load-more footer.
     */
    public void onRefreshData(List<HotelListModel.TipsWordBean> tipsWord, List<HotelListModel.DataBean> result, QueryHotelListParamModel queryParam, boolean canLoadMore, String searchName, List<StartLevelPriceModel> startLevelPriceModelList, HotelModel hotelModel, int page) {
        // Takes the host's page number, so a later load-more continues from what the host actually
        // loaded.
        this.page = page;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The spinner is stopped before this guard, so it stops even when the call arrives before
        // initView has built the adapter.
        if (hotelListAdapter == null) return;
        if (result != null) {
            // Appends rather than replaces. With page 2 of 20 rows after page 1 of 20, dataList
            // holds 40 rows.
            this.dataList.addAll(result);
        }
        // Detaches the old tip-word header before addHeaderWant inflates a new one, so tip rows
        // are not stacked.
        if (headerWantView != null) {
            hotelListAdapter.removeHeaderView(headerWantView);
        }
        if (!ListUtils.isEmpty(dataList)) {
            //有结果数据
            if (hotelListAdapter.getHeaderLayoutCount() > 0) {
                // Removing every header also drops the empty/filter header left by an earlier
                // empty search. Only the tip-word header is added back.
                hotelListAdapter.removeAllHeaderView();
            }
            // The tip-word header is added before setNewData, so it sits above the rows once they
            // are bound.
            addHeaderWant(tipsWord);
            hotelListAdapter.setNewData(dataList);
            multiplestatusview.showContent();
        } else {
            // With no rows but active filters, the filter header is shown in place of the empty
            // view so the user can remove chips. canRecommend false hides the recommendation
            // title.
            if (HotelListPresenter.isHaveSearchParam(queryParam)) {
                //没有数据，由筛选结果引起
                addHeaderWant(tipsWord);
                addHeader(false, queryParam, searchName, startLevelPriceModelList, hotelModel);
                multiplestatusview.showContent();
            } else {
                //没有找到符合条件的酒店
                multiplestatusview.showEmpty("未找到符合条件的酒店");
            }
        }
        // When the host reports no further pages, load-more is ended so onLoadMoreRequested stops
        // firing.
        if (canLoadMore) {
            hotelListAdapter.loadMoreComplete();
        } else {
            hotelListAdapter.loadMoreEnd(false);
        }
        // A first-page result scrolls back to the top, so a new search does not open at the old
        // scroll offset.
        if (page == 1) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Attaches the header only if there is at least one tip word. Each tip becomes a padded
     * TextView, and clicking it passes that tip to the host's reloadWant.
     */
    private void addHeaderWant(List<HotelListModel.TipsWordBean> tipsWord) {
        // Inflated with no parent, so its layout params come only from the adapter's header
        // container.
        headerWantView = LayoutInflater.from(getActivity()).inflate(R.layout.hotel_list_want_layout, null);
        if (!ListUtils.isEmpty(tipsWord)) {
            LinearLayout layout_want = (LinearLayout) headerWantView.findViewById(R.id.layout_want);
            for (int i = 0; i < tipsWord.size(); i++) {
                final HotelListModel.TipsWordBean tipsWordBean = tipsWord.get(i);
                TextView tv = new TextView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // These sizes are converted from dp with UIUtils.dpToPx. The chip margins in
                // addFlowLayout and sub are raw pixel values.
                layoutParams.leftMargin = UIUtils.dpToPx(getResources(), 5);
                tv.setLayoutParams(layoutParams);
                tv.setText(tipsWordBean.getName());
                tv.setTextColor(getActivity().getResources().getColor(R.color.black_222));
                tv.setTextSize(12);
                tv.setPadding(UIUtils.dpToPx(getResources(), 10), UIUtils.dpToPx(getResources(), 5), UIUtils.dpToPx(getResources(), 10), UIUtils.dpToPx(getResources(), 5));
                tv.setBackground(ResourceUtils.getDrawableRes(R.drawable.hotel_check_shape, getContext()));
                layout_want.addView(tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null && getActivity() instanceof HotelListAty) {
                            HotelListAty hotelListAty = (HotelListAty) getActivity();
                            hotelListAty.reloadWant(tipsWordBean);
                        }
                    }
                });
            }
            // The header is attached only in this branch. An empty tip list leaves headerWantView
            // set but never added.
            hotelListAdapter.addHeaderView(headerWantView);
        }
    }

    /**
     * Failure callback for the page the host tried to load.
     */
    public void onRefreshFailed(int page) {
        this.page = page;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // For a load-more failure the page goes back down by one and the footer shows a failure,
        // leaving rows already shown in place. For example, page 3 fails, page becomes 2, and the
        // next load-more asks for 3 again. A page-1 failure swaps the whole screen to the error
        // view.
        if (this.page > 1) {
            this.page--;
            hotelListAdapter.loadMoreFail();
        } else {
            //页面失败
            multiplestatusview.showError();
        }
    }

    /**
     * Shows a recommended list in place of normal results. It puts the tip-word header above the
     * filter header, and the title line is made visible.
     */
    public void onRefreshRecommend(List<HotelListModel.TipsWordBean> tipsWord, List<HotelListModel.DataBean> recommendList, QueryHotelListParamModel searchParam, String searchName, List<StartLevelPriceModel> startLevelPriceModelList, HotelModel hotelModel) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (hotelListAdapter == null) return;
        // Replaces the field with the caller's list instead of appending. A later onClear
        // therefore clears that same list object.
        dataList = recommendList;
        if (headerWantView != null) {
            hotelListAdapter.removeHeaderView(headerWantView);
        }
        // The tip-word header must be added before addHeader, which moves the filter header to the
        // end so it appears under the tips.
        addHeaderWant(tipsWord);
        addHeader(true, searchParam, searchName, startLevelPriceModelList, hotelModel);
        hotelListAdapter.setNewData(dataList);
        // Recommendations are a single block, so load-more is ended at once.
        hotelListAdapter.loadMoreEnd(true);
        multiplestatusview.showContent();
    }

    /**
     * Creates the filter header on first use. Otherwise it detaches and re-adds it so that it
     * moves below any header added just before.
     */
    private void addHeader(boolean canRecommend, QueryHotelListParamModel searchParam, String searchName, List<StartLevelPriceModel> startLevelPriceModelList, HotelModel hotelModel) {
        // canRecommend only affects the header height chosen at creation. A reused header keeps
        // whatever height it was first given.
        if (headerView == null) {
            initHeaderView(canRecommend);
        } else {
            // Removing first keeps the same view from being added twice.
            hotelListAdapter.removeHeaderView(headerView);
            hotelListAdapter.addHeaderView(headerView);
        }
        upDateHeader(canRecommend, searchParam, searchName, startLevelPriceModelList, hotelModel);
    }

    /**
     * Only stores the new dates. They take effect the next time a row is clicked.
     */
    public void onRefreshDate(long checkLongInTime2, long checkLongOutTime2) {
        checkLongInTime = checkLongInTime2;
        checkLongOutTime = checkLongOutTime2;
    }

    /**
     * Inflates the empty/filter header, wires its two buttons and attaches it to the adapter.
     */
    private void initHeaderView(boolean canRecommend) {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.hotel_list_empty_layout, null);
        // Clearing all filters empties the chip row at once, then lets the host reset and reload.
        headerView.findViewById(R.id.tv_clear_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && getActivity() instanceof HotelListAty) {
                    HotelListAty hotelListAty = (HotelListAty) getActivity();
                    ((FlowLayout) headerView.findViewById(R.id.flow_layout)).removeAllViews();
                    hotelListAty.onClear();
                }
            }
        });
        // The map button asks the host to show fragment 2 and clears the chips and filters in the
        // same way.
        headerView.findViewById(R.id.tv_search_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && getActivity() instanceof HotelListAty) {
                    HotelListAty hotelListAty = (HotelListAty) getActivity();
                    hotelListAty.showFgm(2);
                    ((FlowLayout) headerView.findViewById(R.id.flow_layout)).removeAllViews();
                    hotelListAty.onClear();
                }
            }
        });
        // A plain empty-result header fills the whole list height. A recommendation header only
        // wraps its content, leaving room for the recommended rows below.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canRecommend ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        headerView.setLayoutParams(params);
        hotelListAdapter.addHeaderView(headerView);
    }


    /**
     * Called after any chip removal, with the price/search name that should remain. The host's
     * onChange decides what happens next.
     */
    private void onEmptySearchChange(String searchName) {
        if (getActivity() != null && getActivity() instanceof HotelListAty) {
            HotelListAty hotelListAty = (HotelListAty) getActivity();
            hotelListAty.onChange(searchName);
        }
    }

    /**
     * Refreshes the filter header. Nothing changes beyond the title's visibility when searchParam
     * is null.
     */
    private void upDateHeader(boolean canRecommend, QueryHotelListParamModel searchParam, String searchName, List<StartLevelPriceModel> startLevelPriceModelList, HotelModel hotelModel) {
        TextView tv = (TextView) headerView.findViewById(R.id.tv_1);
        // The title line shows only in recommendation mode. Its text is still set when hidden.
        tv.setVisibility(canRecommend ? View.VISIBLE : View.GONE);
        if (searchParam != null) {
            tv.setText("为您推荐“" + searchParam.getCityName() + "”以下酒店");
            // The chip block shows only when HotelListPresenter reports an active filter.
            // Otherwise it is hidden even if chips exist from an earlier call.
            if (HotelListPresenter.isHaveSearchParam(searchParam)) {
                headerView.findViewById(R.id.ly_filter_info).setVisibility(View.VISIBLE);
                FlowLayout flowLayout = ((FlowLayout) headerView.findViewById(R.id.flow_layout));
                // The FlowLayout is limited to 20 children here.
                flowLayout.setMaxCount(20);
                addFlowLayout(getActivity(), flowLayout, searchName, startLevelPriceModelList, hotelModel, searchParam);
            } else {
                headerView.findViewById(R.id.ly_filter_info).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Swipe-to-refresh restarts at page 1 and lets the host reload. If no HotelListAty is
     * attached, the page and spinner are left untouched.
     */
    @Override
    public void onRefresh() {
        if (getActivity() != null && getActivity() instanceof HotelListAty) {
            page = 1;
            HotelListAty hotelListAty = (HotelListAty) getActivity();
            hotelListAty.loadData(page);
        }
    }


    /**
     * Asks the host for the next page. The page is raised before the request, and onRefreshFailed
     * lowers it if the load fails.
     */
    @Override
    public void onLoadMoreRequested() {
        if (getActivity() != null && getActivity() instanceof HotelListAty) {
            page++;
            HotelListAty hotelListAty = (HotelListAty) getActivity();
            hotelListAty.loadData(page);
        }
    }

    /**
     * Rebuilds every filter chip from searchParam, the star/price entries and each HotelModel
     * option list. Each chip's click undoes its own filter and triggers a new search.
     */
    public void addFlowLayout(Context context, FlowLayout flowLayout, String searchName, List<StartLevelPriceModel> startLevelPriceModelList, HotelModel hotelModel, QueryHotelListParamModel searchParam) {
        // Clears existing chips first, so repeated header updates rebuild the row instead of
        // duplicating chips.
        flowLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A single params object is shared by every chip added in this call. The margins are raw
        // pixel values.
        params.leftMargin = 15;
        params.rightMargin = 15;
        params.topMargin = 10;

        //是否立即确认/是否限时取消
        syncQuerySearchStatus(flowLayout, searchName, searchParam, mInflater, params, searchParam.getQueryType(), hotelModel);
        // The codes 100 and 200 are local markers for the confirmation and cancel-rule chips,
        // chosen to stay apart from query types 0 to 5. A value of "0" means the filter is off.
        if (!"0".equals(searchParam.getConfirmation())) {
            syncQuerySearchStatus(flowLayout, searchName, searchParam, mInflater, params, 100, hotelModel);
        }
        if (!"0".equals(searchParam.getCancelRule())) {
            syncQuerySearchStatus(flowLayout, searchName, searchParam, mInflater, params, 200, hotelModel);
        }
        //酒店星级或价格
        Observable.from(startLevelPriceModelList).subscribe(new Action1<StartLevelPriceModel>() {
            @Override
            public void call(final StartLevelPriceModel startLevelPriceModel) {
                // Only checked entries get a chip, and an entry with id 0 never does. The list
                // must not be null because Observable.from receives it directly. Removing a chip
                // unchecks the entry in place.
                if (!startLevelPriceModel.isChecked()) return;
                if (startLevelPriceModel.getId() != 0) {
                    final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);
                    view.setLayoutParams(params);
                    TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
                    LinearLayout layoutSearch = (LinearLayout) view.findViewById(R.id.layout_search);
                    tvSearch.setText(startLevelPriceModel.getStartLevel());
                    layoutSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startLevelPriceModel.setChecked(false);
                            flowLayout.removeView(view);
                            onEmptySearchChange(searchName);
                        }
                    });
                    flowLayout.addView(view);
                }
            }
        });
        //价格区间
        if (!TextUtils.isEmpty(searchName)) {
            // The price-range chip uses searchName. Removing it reports an empty search name to
            // the host, while the other chips pass the current one.
            final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);
            view.setLayoutParams(params);
            TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
            LinearLayout layoutSearch = (LinearLayout) view.findViewById(R.id.layout_search);
            tvSearch.setText(searchName);
            layoutSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowLayout.removeView(view);
                    onEmptySearchChange("");
                }
            });
            flowLayout.addView(view);
        }
        //关键词
        if (!TextUtils.isEmpty(searchParam.getKeyWord())) {
            // The keyword chip clears the keyword on the shared searchParam before the host is
            // asked to reload.
            final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);
            view.setLayoutParams(params);
            TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
            LinearLayout layoutSearch = (LinearLayout) view.findViewById(R.id.layout_search);
            tvSearch.setText(searchParam.getKeyWord());
            layoutSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchParam.setKeyWord("");
                    flowLayout.removeView(view);
                    onEmptySearchChange(searchName);
                }
            });
            flowLayout.addView(view);
        }
        //距离
        Observable.from(hotelModel.getJuLiList()).subscribe(
                sub(context, flowLayout, searchName, searchParam)
        );
        //商圈
        if (hotelModel.getShangQList() != null) {
            // The business-area, star/tag, transport, theme and brand lists are null-checked. The
            // distance, facility, breakfast and bed-type lists are passed straight to
            // Observable.from and must be non-null.
            Observable.from(hotelModel.getShangQList()).subscribe(
                    sub(context, flowLayout, searchName, searchParam)
            );
        }
        //星级、标签
        if (hotelModel.getXingZhenlist() != null) {
            Observable.from(hotelModel.getXingZhenlist()).subscribe(
                    sub(context, flowLayout, searchName, searchParam)
            );
        }
        //交通
        if (hotelModel.getJiaoTongList() != null) {
            Observable.from(hotelModel.getJiaoTongList()).subscribe(
                    sub(context, flowLayout, searchName, searchParam)
            );
        }
        //设备
        Observable.from(hotelModel.getShebeiList()).subscribe(
                sub(context, flowLayout, searchName, searchParam)
        );

        //早餐
        Observable.from(hotelModel.getZaoCanList()).subscribe(
                sub(context, flowLayout, searchName, searchParam)
        );
        //床形
        Observable.from(hotelModel.getChuangXList()).subscribe(
                sub(context, flowLayout, searchName, searchParam)
        );
        //主题
        if (hotelModel.getZhuTiList() != null) {
            Observable.from(hotelModel.getZhuTiList()).subscribe(
                    sub(context, flowLayout, searchName, searchParam)
            );
        }
        //品牌
        if (hotelModel.getPinPaiList() != null) {
            Observable.from(hotelModel.getPinPaiList()).subscribe(
                    sub(context, flowLayout, searchName, searchParam)
            );
        }
        // Chip-row labels are looked up in the filter header when it exists, otherwise in the
        // FlowLayout's own children.
        View headerRoot = headerView != null ? headerView : flowLayout;
        // The tag label and clear-all button are hidden when no chip was added, for example when
        // every filter is set to "不限".
        int tagVisibility = flowLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE;
        if (headerRoot.findViewById(R.id.tv_tag) != null) {
            headerRoot.findViewById(R.id.tv_tag).setVisibility(tagVisibility);
        }
        if (headerRoot.findViewById(R.id.tv_clear_search) != null) {
            headerRoot.findViewById(R.id.tv_clear_search).setVisibility(tagVisibility);
        }
    }


    /**
     * Each call builds a fresh Subscriber, because an RxJava 1 subscriber is unsubscribed once its
     * source completes and cannot be reused for the next list. The shared params use the same raw
     * pixel margins as addFlowLayout.
     */
    private Subscriber<HotelModel.HotelDataBean> sub(final Context context, final FlowLayout flowLayout, final String searchName, final QueryHotelListParamModel searchParam) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 15;
        params.rightMargin = 15;
        params.topMargin = 10;
        // onCompleted and onError are left empty. An exception thrown in onNext reaches onError
        // and stops the rest of that list.
        return new Subscriber<HotelModel.HotelDataBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final HotelModel.HotelDataBean hotelDataBean) {
                // Adds a chip only for a selected option whose name is not "不限", the "any" entry.
                if (!"不限".equals(hotelDataBean.getName()) && hotelDataBean.isSelect()) {
                    final View view = LayoutInflater.from(context).inflate(R.layout.item_search_delete_layout, null);
                    view.setLayoutParams(params);
                    TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
                    LinearLayout layoutSearch = (LinearLayout) view.findViewById(R.id.layout_search);
                    tvSearch.setText(hotelDataBean.getName());
                    layoutSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int type = hotelDataBean.getType();
                            hotelDataBean.setSelect(false);
                            flowLayout.removeView(view);
                            // Types 0 to 5 reset the location part of the query. That covers
                            // district, search name, keyword, location ID and query type 0. The
                            // search type is set to 2 when searching around the user and 1
                            // otherwise. For any other type only the option's selection is
                            // cleared.
                            if (type == 4 || type == 1 || type == 3 || type == 2 || type == 5 || type == 0) {
                                searchParam.setDistrict("");
                                searchParam.setSearchType(searchParam.isDistanceForYou() ? 2 : 1);
                                searchParam.setSearchName("");
                                searchParam.setKeyWord("");
                                searchParam.setLocationID("");
                                searchParam.setQueryType(0);
                                //设置周边查询
                                if (searchParam.isDistanceForYou()) {
                                    // Coordinates come from the device location in nearby mode and
                                    // from the city's coordinates otherwise. If that source is
                                    // null the previous lat/lng are kept.
                                    if (AppConfig.getInstance().getLocation() != null) {
                                        searchParam.setLat(AppConfig.getInstance().getLocation().getLatitude());
                                        searchParam.setLng(AppConfig.getInstance().getLocation().getLongitude());
                                    }
                                } else {
                                    if (AppDataConfig.getInstance().getCityLalng() != null) {
                                        searchParam.setLat(AppDataConfig.getInstance().getCityLalng().latitude);
                                        searchParam.setLng(AppDataConfig.getInstance().getCityLalng().longitude);
                                    }
                                }
                            }
                            // Passes the unchanged searchName, so a price chip survives when a
                            // location option is removed.
                            onEmptySearchChange(searchName);
                        }
                    });
                    flowLayout.addView(view);
                }
            }
        };
    }

    /**
     * 同步查询控件状态
     */
    private void syncQuerySearchStatus(final FlowLayout flowLayout, String searchName, final QueryHotelListParamModel searchParam, LayoutInflater mInflater, LinearLayout.LayoutParams params, final int searchType, final HotelModel hotelModel) {
        // Builds the chip for the query's own search name, or for the 100/200 markers, and wires
        // its removal. The view is inflated every time but added only when a label applies.
        final View view = mInflater.inflate(R.layout.item_search_delete_layout, null);
        view.setLayoutParams(params);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        LinearLayout layoutSearch = (LinearLayout) view.findViewById(R.id.layout_search);
        // 100 and 200 always add their fixed chip. Callers only pass them when the matching field
        // is not "0".
        if (searchType == 100) {
            tvSearch.setText("立即确认");
            flowLayout.addView(view);
        } else if (searchType == 200) {
            tvSearch.setText("限时取消");
            flowLayout.addView(view);
        } else {
            // A search name that also appears in the HotelModel list for this type is skipped
            // here. Its chip comes from sub instead, when selected, so the same name is not shown
            // twice.
            if (!TextUtils.isEmpty(searchParam.getSearchName()) && !isAdd(searchParam.getSearchName(), searchType, hotelModel)) {
                tvSearch.setText(searchParam.getSearchName());
                flowLayout.addView(view);
            }
        }
        // The listener is set even on a view that was never added. It has no effect in that case,
        // since the view cannot be clicked.
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselects the matching option in the model before the search fields are cleared,
                // because it needs the name still stored in searchParam.
                syncHotelModel(searchParam.getSearchName(), searchType, hotelModel);
                if (searchType == 100) {
                    searchParam.setConfirmation("0");
                } else if (searchType == 200) {
                    searchParam.setCancelRule("0");
                } else {
                    searchParam.setDistrict("");
                    searchParam.setLocationID("");
                    searchParam.setSearchName("");
                }
                flowLayout.removeView(view);
                onEmptySearchChange(searchName);
            }
        });
    }

    /**
     * Unselects every option named searchName in the model list for the given type. Types 3, 0,
     * 100, 200 and any other value change nothing.
     */
    private void syncHotelModel(final String searchName, int searchType, HotelModel hotelModel) {
        switch (searchType) {
            case 1://1商圈
                if (hotelModel.getShangQList() != null) {
                    Observable.from(hotelModel.getShangQList()).subscribe(
                            sub3(searchName)
                    );
                }
                break;
            case 2://2星级
                if (hotelModel.getXingZhenlist() != null) {
                    Observable.from(hotelModel.getXingZhenlist()
                    ).subscribe(
                            sub3(searchName)
                    );
                }
                break;
            case 3://3位置 目前暂时不处理
                break;
            case 4://4交通
                if (hotelModel.getJiaoTongList() != null) {
                    Observable.from(hotelModel.getJiaoTongList()
                    ).subscribe(
                            sub3(searchName)
                    );
                }
                break;
            case 5://5品牌
                if (hotelModel.getPinPaiList() != null) {
                    Observable.from(hotelModel.getPinPaiList()).subscribe(
                            sub3(searchName)
                    );
                }
                break;
            default://0附近
                break;
        }
    }

    /**
     * Returns a one-shot subscriber that unselects options whose name equals searchName.
     * searchName must be non-null, because equals is called on it for each item.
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
            public void onNext(final HotelModel.HotelDataBean hotelDataBean) {
                // Compares on name only, so every option with that name is unselected, not just
                // the first.
                if (searchName.equals(hotelDataBean.getName())) {
                    hotelDataBean.setSelect(false);
                }
            }
        };
    }


    /**
     * @param type       1商圈、2星级价格、3位置、4交通、5品牌
     */
    private boolean isAdd(final String searchName, final int type, final HotelModel hotelModel) {
        // Reports whether a name appears in the option list for the type. Type 3, a missing list
        // and unknown types all give false.
        boolean result = false;
        switch (type) {
            case 1://1商圈
                if (hotelModel.getShangQList() != null) {
                    result = isAdd2(searchName, hotelModel.getShangQList());
                }
                break;
            case 2://2星级
                if (hotelModel.getXingZhenlist() != null) {
                    result = isAdd2(searchName, hotelModel.getXingZhenlist());
                }
                break;
            case 3://3位置
                break;
            case 4://4交通
                if (hotelModel.getJiaoTongList() != null) {
                    result = isAdd2(searchName, hotelModel.getJiaoTongList());
                }
                break;
            case 5://5品牌
                if (hotelModel.getPinPaiList() != null) {
                    result = isAdd2(searchName, hotelModel.getPinPaiList());
                }
                break;
        }
        return result;
    }

    /**
     * Returns true if any item's name equals the given name. The whole list is scanned, even after
     * a match.
     */
    private boolean isAdd2(final String name, List<HotelModel.HotelDataBean> list) {
        // A one-element array stands in for a mutable local that the anonymous Action1 can write
        // to. Observable.from over a list emits synchronously, so the value is set before the
        // return.
        final boolean[] result = {false};
        Observable.from(list).subscribe(new Action1<HotelModel.HotelDataBean>() {
            @Override
            public void call(HotelModel.HotelDataBean dataBean) {
                if (name.equals(dataBean.getName())) {
                    result[0] = true;
                }
            }
        });
        return result[0];
    }


    /**
     * Binds one hotel row. Its ImageView and name, star, distance, score, price, business-area and
     * label views are each shown, hidden or recoloured from the row's fields.
     */
    public class HotelListAdapter extends BaseQuickAdapter<HotelListModel.DataBean, BaseViewHolder> {
        /**
         * Uses listitem_hotel for every row and binds over the list it is given.
         */
        HotelListAdapter(List<HotelListModel.DataBean> data) {
            super(R.layout.listitem_hotel, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotelListModel.DataBean item) {
            // setGone(id, visible) shows the view when the flag is true and hides it when false.
            helper.setText(R.id.tv_hotel_name, item.getHotelName())
                    .setText(R.id.tv_hotel_star, item.getCategoryName());
            // The layout position counts header views. With a header attached, even the first
            // hotel row shows its divider.
            helper.setGone(R.id.divider, helper.getLayoutPosition() != 0);
            helper.setGone(R.id.tv_area, !StrUtil.isEmpty(item.getDistanceText()));
            helper.setText(R.id.tv_area, item.getDistanceText());


            // A rating such as "4.6分" is split into "4.6" at size 15 and "分" at size 12. An empty
            // rating hides the score view.
            if (StrUtil.isEmpty(item.getRatingTxt())) {
                helper.setGone(R.id.tv_hotel_score, false);
            } else {
                helper.setText(R.id.tv_hotel_score, CommonUtil.setTextDifferentSize(new String[]{item.getRatingTxt().replace("分", ""), "分"}, new int[]{15, 12}));
                helper.setGone(R.id.tv_hotel_score, true);
            }

            //满房样式
            helper.setGone(R.id.iv_full_house, item.getIsFullHouse() == 1);
            // The price, the "起" label and the currency mark turn to statue_color when isFullHouse
            // is 1, and use the orange button colour otherwise.
            helper.setTextColor(R.id.tv_low_price, item.getIsFullHouse() != 1 ? ResourceUtils.getColorResource(R.color.color_orange_btn, getContext()) : ResourceUtils.getColorResource(R.color.statue_color, getContext()));
            helper.setTextColor(R.id.tv_qi, item.getIsFullHouse() != 1 ? ResourceUtils.getColorResource(R.color.color_orange_btn, getContext()) : ResourceUtils.getColorResource(R.color.statue_color, getContext()));
            helper.setTextColor(R.id.tv_money_mark, item.getIsFullHouse() != 1 ? ResourceUtils.getColorResource(R.color.color_orange_btn, getContext()) : ResourceUtils.getColorResource(R.color.statue_color, getContext()));
            // The compare price passes through CommonUtil.getIntDouble, and the result is
            // concatenated with "" so the text is set from a string.
            helper.setText(R.id.tv_low_price, "" + CommonUtil.getIntDouble(item.getComparePrice()));
            helper.setGone(R.id.tv_shang_q, !StrUtil.isEmpty(item.getBusinessZone()));
            helper.setText(R.id.tv_shang_q, item.getBusinessZone());

            //图片
            ImageView iv = helper.getView(R.id.iv);
            // A hotel with no image URL gets the built-in placeholder. Otherwise the image is
            // loaded through GlideUtil with the fragment's activity.
            if (StrUtil.isEmpty(item.getHotelImg())) {
                iv.setImageResource(R.mipmap.icon_hotel_no_img);
            } else {
                GlideUtil.loadImgHotel(getActivity(), item.getHotelImg(), iv);
            }
            // The xiyi tag shows when the row's isXiYi returns true for its own hotel ID.
            helper.setGone(R.id.tv_hotel_xiyi, item.isXiYi(item.getHotelID()));
            if (StrUtil.isEmpty(item.getTrusteeshipLabel())) {
                helper.setGone(R.id.tv_own, false);
            } else {
                helper.setText(R.id.tv_own, item.getTrusteeshipLabel());
                helper.setGone(R.id.tv_own, true);
                // Two known label texts get their own badge image. Any other non-empty label falls
                // back to the rec_blue drawable.
                switch (item.getTrusteeshipLabel()) {
                    case "优享酒店":
                        helper.setBackgroundRes(R.id.tv_own, R.mipmap.ic_hotel_excellent);
                        break;
                    case "自营旗舰":
                        helper.setBackgroundRes(R.id.tv_own, R.mipmap.ic_hotel_flag_ship);
                        break;
                    default:
                        helper.setBackgroundRes(R.id.tv_own, R.drawable.rec_blue);
                        break;
                }
            }
        }
    }
}
