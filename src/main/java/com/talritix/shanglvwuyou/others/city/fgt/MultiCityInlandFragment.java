/*
 * Shows a pinyin-indexed list of inland cities, with hot and history grids in a list header, and
 * lets the user check cities up to a limit. The presenter loads the city data. An Rx job on the io
 * thread then reads every city from the database into sort models, marks preselected names and
 * loads saved history. Afterwards the side bar, header and list are built on the main thread.
 * Selection lives in each model's checked flag. refreshData copies a change by name into the other
 * lists, updates the current-selection list and posts the item on EventBus, while incoming items
 * with refresh type 1 are mirrored without reposting.
 */
package com.talritix.shanglvwuyou.others.city.fgt;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.custumview.MaxGridView;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.others.city.persenter.MultiCityPresenter;
import com.talritix.shanglvwuyou.others.city.util.CommonMultiCityUtil;
import com.talritix.shanglvwuyou.others.city.view.MultiCityView;
import com.talritix.shanglvwuyou.others.city.view.RefreshMultiListener;
import com.talritix.shanglvwuyou.others.journey.adapter.MultiHistoryAdapter;
import com.talritix.shanglvwuyou.ui.custumview.MyGridView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the presenter's load callbacks and the history grid's click callback; the nationality
 * callbacks do nothing here.
 */
public class MultiCityInlandFragment extends MvpFragment<MultiCityPresenter> implements MultiCityView, MultiHistoryAdapter.OnClickHistoryCity {

    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.slide_bar)
    SideBar sideBar;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;


    /**
     * Sorted copy of sourceDataList that backs the main list; it holds the same model objects, so
     * a checked flag set through either list is shared.
     */
    private ArrayList<SortModel> dataList = new ArrayList<>();

    private List<SortModel> sourceDataList = new ArrayList<>();
    /**
     * History models are parsed from JSON, so they are separate objects from the list models and
     * are kept in step by name.
     */
    private List<SortModel> historyList = new ArrayList<>();
    /**
     * Holds the same objects as sourceDataList whose hot flag is 1, capped at 20.
     */
    private List<SortModel> hotList = new ArrayList<>();
    /**
     * Current selection; the first entries are new models built from checked_list, and later
     * entries are the clicked model objects themselves.
     */
    private List<SortModel> currDataList = new ArrayList<>();
    private ArrayList<String> currList;


    private MultiHistoryAdapter historyAdapter;
    private HotCityAdapter hotAdapter;

    private SortAdapter sortAdapter;
    private PinyinComparator pinyinComparator;
    private View headerView;

    /**
     * Tags naming the list a change came from; refreshData skips the sync step for that list and
     * only redraws it.
     */
    private int SORT = 0, HISTRORY = 1, CURR = 2, HOT = 3;
    /**
     * Copied from the from_tag argument; 10 and 11 choose which saved history is read, and the
     * value is handed to the listener when history is cleared.
     */
    private int type = 0;
    /**
     * Upper limit on selected cities, compared against the count kept by CommonMultiCityUtil
     * rather than against currDataList.
     */
    private int max;
    private boolean isFromApproval;
    RefreshMultiListener refreshMultiListener;
    /**
     * Kept so onDestroyView can unsubscribe and stop the main-thread callbacks after the views are
     * gone.
     */
    private Subscriber<Boolean> subscriberInit;

    @Subscribe
    public void onEventMainThread(SortModel sortModel) {
        // Only refresh type 1 is handled; items this fragment posts carry type 2, so its own
        // posts, which it also receives, are ignored. The CURR tag with refreshCurr false syncs
        // the other lists, leaves currDataList untouched and does not post the item again, which
        // avoids an event loop.
        if (sortModel != null && sortModel.getRefreshType() == 1) {
            refreshData(sortModel, CURR, false);
        }
    }

    @Override
    protected int getLayout() {
        // Arguments are read here because getLayout runs before the views are built; with no
        // bundle, type and max stay 0 and currList stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("from_tag");
            max = bundle.getInt("max_curr_num");
            isFromApproval = bundle.getBoolean("is_from_approval");
            currList = getArguments().getStringArrayList("checked_list");
        }
        return R.layout.fragment_city;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check covers the view being recreated while the fragment instance, already
        // registered, still lives; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Cleared before loading; initCity stores the database city list here again once the
        // cities are read.
        AppDataConfig.getInstance().setCityListForApply(null);
        loadData();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts the presenter load, which leads back through onLoadInlandSucc to
                // initCity.
                loadData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (subscriberInit != null) {
            // Stops onNext and onCompleted from touching released views if the database job
            // finishes after the view is destroyed.
            subscriberInit.unsubscribe();
        }
        super.onDestroyView();
    }

    private void loadData() {
        mvpPresenter.initInlandModel();
    }

    private void initCity() {
        // onNext builds the UI through init on the main thread; onError shows the error state
        // instead of the list.
        subscriberInit = new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                init();
            }

            @Override
            public void onCompleted() {
                multiplestatusview.showContent();
            }

            @Override
            public void onError(Throwable e) {
                multiplestatusview.showError();
            }
        };

        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The lists are reset because a retry runs this block again; hotList gets a new
                // list because an earlier run may have replaced it with a subList view.
                sourceDataList.clear();
                hotList = new ArrayList<>();
                currDataList.clear();
                // Runs on the io thread; when the database returns no cities nothing is built, but
                // onNext still fires, so init shows an empty list.
                List<BaseCityModel.DataBean.ABean> beanList = DbManager.getInstance().getAllCityList();
                if (!ListUtils.isEmpty(beanList)) {

                    AppDataConfig.getInstance().setCityListForApply(beanList);
                    for (BaseCityModel.DataBean.ABean bean : beanList) {
                        SortModel model = new SortModel();
                        model.setName(bean.getCityName());
                        model.setCityPinYin(bean.getCityNamePY());
                        model.setIsHot(bean.getHotCity());
                        model.setIsInland(1);
                        //取拼音首字母作为分类字母
                        if (TextUtils.isEmpty(bean.getCityNamePY())) {
                            model.setSortLetters("#");
                        } else {
                            // Example: pinyin "beijing" gives the letter "B"; an empty pinyin
                            // gives "#".
                            model.setSortLetters(bean.getCityNamePY().substring(0, 1).toUpperCase());
                        }
                        sourceDataList.add(model);
                        if (bean.getHotCity() == 1) {
                            hotList.add(model);
                        }
                    }

                    if (!ListUtils.isEmpty(hotList)) {
                        // Keeps only the first 20 hot cities in database order; subList returns a
                        // view backed by the full list.
                        if (hotList.size() > 20) {
                            hotList = hotList.subList(0, 20);
                        }
                    }

                    // Order matters: selected cities must be in currDataList before the history
                    // entries are matched against it.
                    initSelectedCity();
                    initHistoryCity();
                }
                // An exception thrown earlier in this block is delivered to the subscriber's
                // onError by RxJava instead of reaching these calls.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberInit);
    }

    private void init() {
        //实例化拼音比较器
        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog);

        sideBar.setIndexItems(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K",
                "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    // "#" scrolls to the very top, header included, rather than to the first "#"
                    // city.
                    sortListView.setSelection(0);
                } else {
                    // The position is an index into dataList, so the header count is added to get
                    // the ListView row; letters with no city give -1 and are ignored.
                    int position = sortAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(sortListView.getHeaderViewsCount() + position);
                    }
                }

            }
        });

        dealData();
    }

    private void initSelectedCity() {
        // Runs on the io thread inside initCity. Each name matched in sourceDataList checks that
        // model, adds a fresh checked model to currDataList and reports it to the listener; names
        // not found are left out of currDataList.
        if (!ListUtils.isEmpty(currList)) {
            for (String name : currList) {
                SortModel model = new SortModel();
                model.setName(name);
                model.setChecked(true);
                model.setIsInland(1);
                for (SortModel sort : sourceDataList) {
                    if (sort.getName().equals(name)) {
                        sort.setChecked(true);
                        if (refreshMultiListener != null) {
                            refreshMultiListener.refreshCurrent(model);
                        }
                        currDataList.add(model);
                        break;
                    }
                }

                // Hot entries are checked by name whether or not the name was found in the source
                // list.
                for (SortModel hotModel : hotList) {
                    if (hotModel.getName().equals(name)) {
                        hotModel.setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    private void initHistoryCity() {
        historyList.clear();
        String history = "";
        // Only types 10 and 11 read a saved history from preferences; other types read nothing.
        switch (type) {
            case 10:
                history = SharedUtil.getString(getActivity().getApplicationContext(), "start_place_city_history");
                break;
            case 11:
                history = SharedUtil.getString(getActivity().getApplicationContext(), "business_place_city_history");
                break;
        }

        // The stored value is parsed as a CityHistoryModel; a null result or an empty model list
        // leaves historyList empty.
        CityHistoryModel tempModel = JsonUtil.fromJson(history, CityHistoryModel.class);
        if (tempModel != null && !ListUtils.isEmpty(tempModel.getModelList())) {
            for (int i = 0; i < tempModel.getModelList().size(); i++) {
                historyList.add(tempModel.getModelList().get(i));
            }
        }

        initSelectedHistory();
    }

    private void initSelectedHistory() {
        if (!ListUtils.isEmpty(historyList)) {
            for (SortModel sort_his : historyList) {
                // Every history entry is reset first, then checked again if its name matches a
                // current selection.
                sort_his.setChecked(false);
                for (SortModel sort : currDataList) {
                    if (sort_his.getName().equals(sort.getName())) {
                        sort_his.setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    private void dealData() {
        // Sorting must happen before the copy into dataList so the adapter sees pinyin order.
        Collections.sort(sourceDataList, pinyinComparator);
        // initHead runs before sortAdapter exists, so the setAdapter call in refreshHeadView
        // passes null here; the real adapter is set just below.
        initHead();
        dataList.clear();
        dataList.addAll(sourceDataList);
        sortAdapter = new SortAdapter();
        sortListView.setAdapter(sortAdapter);
    }


    private void initHead() {
        // The header holds the hot grid and the history grid; it is inflated on each init and
        // attached to the list only while either grid has items.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.multi_domestic_city_header, null);
        MyGridView gridViewHot = (MyGridView) headerView.findViewById(R.id.grid_hot);

        hotAdapter = new HotCityAdapter();
        gridViewHot.setAdapter(hotAdapter);

        // The history adapter receives historyList itself, so clearing or refilling that list
        // shows up after a notify.
        historyAdapter = new MultiHistoryAdapter(getActivity(), historyList, this);
        MaxGridView gridViewHistory = (MaxGridView) headerView.findViewById(R.id.history_grid_view);
        gridViewHistory.setAdapter(historyAdapter);
        refreshHeadView();

        //清除历史记录
        headerView.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the in-memory list is cleared here; the listener is given type to tell
                // which history was cleared.
                historyList.clear();
                refreshHeadView();
                if (refreshMultiListener != null) {
                    refreshMultiListener.clearHistory(type);
                }
            }
        });
    }

    /**
     * Must be set before the city load reaches initSelectedCity, or the preselected cities are not
     * reported.
     */
    public void setRefreshMultiListener(RefreshMultiListener refreshMultiListener) {
        this.refreshMultiListener = refreshMultiListener;
    }


    private void refreshHeadView() {
        headerView.findViewById(R.id.ly_history).setVisibility(ListUtils.isEmpty(historyList) ? View.GONE : View.VISIBLE);
        headerView.findViewById(R.id.ly_hot).setVisibility(ListUtils.isEmpty(hotList) ? View.GONE : View.VISIBLE);
        // The header is removed when both grids are empty and added back when either has items;
        // the header count prevents adding or removing it twice.
        if (ListUtils.isEmpty(historyList) && ListUtils.isEmpty(hotList) && sortListView.getHeaderViewsCount() > 0) {
            sortListView.removeHeaderView(headerView);
        } else if (!(ListUtils.isEmpty(historyList) && ListUtils.isEmpty(hotList)) && sortListView.getHeaderViewsCount() == 0) {
            sortListView.addHeaderView(headerView);
        }

        // Setting the adapter again after headers change makes the ListView rebuild its rows with
        // the current header set.
        sortListView.setAdapter(sortAdapter);
        historyAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
    }

    /**
     * 城市列表
     */
    private class SortAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public SortModel getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup arg2) {
            final SortViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_zipcode, null);

                holder = new SortViewHolder();
                holder.tvName = ((TextView) view.findViewById(R.id.title));
                holder.tvContent = ((TextView) view.findViewById(R.id.content));
                holder.catalog = (TextView) view.findViewById(R.id.catalog);
                holder.divider = view.findViewById(R.id.catalog_divider);
                holder.root = (LinearLayout) view.findViewById(R.id.ll_constact);
                // The holder is stored under a resource-ID key rather than as the plain tag.
                view.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (SortViewHolder) view.getTag(R.id.click_judge_tag);
            }
            holder.tvContent.setVisibility(View.GONE);
            holder.tvName.setText(dataList.get(position).getName());
            int section = getSectionForPosition(position);
            // A letter heading is drawn only on the first row with that letter. Example: rows with
            // letters A, A, B get headings at positions 0 and 2.
            if (position == getPositionForSection(section)) {
                holder.catalog.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.catalog.setText(dataList.get(position).getSortLetters());
            } else {
                holder.catalog.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
            // A new listener is set on every bind so that position always refers to the row being
            // shown.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking is always allowed; checking is refused with a toast once the
                    // count in CommonMultiCityUtil reaches max. Example: with max 3 and a count of
                    // 3, a fourth city is blocked.
                    if (dataList.get(position).isChecked()) {
                        dataList.get(position).setChecked(false);
                        refreshData(dataList.get(position), SORT, true);
                    } else if (CommonMultiCityUtil.getInstance().getCurrDataListSize() >= max) {
                        ToastUtil.show(getActivity(), "最多选择" + max + "个");
                    } else {
                        dataList.get(position).setChecked(true);
                        refreshData(dataList.get(position), SORT, true);
                    }
                }
            });
            holder.tvName.setTextColor(getResources().getColor(R.color.black1));
            holder.root.setBackgroundColor(Color.parseColor("#FFFFFF"));

            return view;
        }

        /**
         * 根据ListView的当前位置获取分类的首字母的Char ascii值
         */
        int getSectionForPosition(int position) {
            // Returns the char code of the row's first sort letter, for example 66 for "B".
            return dataList.get(position).getSortLetters().charAt(0);
        }

        /**
         * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
         */
        int getPositionForSection(int section) {
            // Linear scan for the first row whose sort letter matches, returning -1 if none does;
            // letters are upper-cased before comparing, matching the upper-cased letters set in
            // initCity.
            for (int i = 0; i < getCount(); i++) {
                String sortStr = dataList.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }

    }


    @Override
    protected MultiCityPresenter createPresenter() {
        return new MultiCityPresenter(this);
    }

    @Override
    public void onLoadingInland() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onLoadInlandSucc() {
        multiplestatusview.showContent();
        // The content view is shown here, and again in the subscriber's onCompleted after init has
        // finished.
        initCity();
    }

    @Override
    public void onLoadInlandFail(String failMsg) {
        multiplestatusview.showError();
    }

    @Override
    public void onLoadingNationality() {

    }

    @Override
    public void onLoadNationalitySucc() {

    }

    @Override
    public void onLoadNationalityFail(String failMsg) {

    }

    /**
     * 选择历史记录
     */
    @Override
    public void onClickHistoryCity(SortModel data) {
        // Same toggle and limit rule as the city list, tagged HISTRORY so that the history grid
        // itself is only redrawn.
        if (data.isChecked()) {
            data.setChecked(false);
            refreshData(data, HISTRORY, true);
        } else if (CommonMultiCityUtil.getInstance().getCurrDataListSize() >= max) {
            ToastUtil.show(getActivity(), "最多选择" + max + "个");
        } else {
            data.setChecked(true);
            refreshData(data, HISTRORY, true);
        }
    }

    private void refreshData(SortModel item, int tag, boolean refreshCurr) {
        // In the origin list the item object was already changed by the click, so that list only
        // needs a redraw; every other list is synced by name. Example: a hot-grid click with tag
        // HOT syncs the main list, the history and the current selection, and only redraws the hot
        // grid.
        if (tag != SORT)
            refreshSort(item, true);
        else
            refreshSort(item, false);
        if (tag != HISTRORY)
            refreshHistory(item, true);
        else
            refreshHistory(item, false);
        if (tag != CURR)
            refreshCurr(item, true, refreshCurr);
        else
            refreshCurr(item, false, refreshCurr);
        if (tag != HOT)
            refreshHot(item, true);
        else
            refreshHot(item, false);
    }

    private void refreshSort(SortModel item, boolean isNeedRefresh) {
        // The adapter is null until init runs, so changes arriving earlier skip the main list.
        if (sortAdapter == null) {
            return;
        }
        if (isNeedRefresh) {
            if (item != null) {
                changeSameData(item, dataList);
                sortAdapter.notifyDataSetChanged();
            }
        } else {
            sortAdapter.notifyDataSetChanged();
        }
    }

    private void refreshHistory(SortModel item, boolean isNeedRefresh) {
        if (isNeedRefresh) {
            // With an empty history nothing is synced and the history adapter is not notified.
            if (item != null && !ListUtils.isEmpty(historyList)) {
                changeSameData(item, historyList);
                historyAdapter.notifyDataSetChanged();
            }

        } else {
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void refreshCurr(SortModel item, boolean isNeedRefresh, boolean refreshCurr) {
        if (isNeedRefresh) {
            // An unchecked item removes the first current entry with the same name; a checked item
            // is appended without a duplicate check.
            if (!item.isChecked()) {
                for (ListIterator<SortModel> it = currDataList.listIterator(); it.hasNext(); ) {
                    SortModel b = it.next();
                    if (item.getName().equals(b.getName())) {
                        it.remove();
                        break;
                    }
                }
            } else {
                currDataList.add(item);
            }
        }
        // Posts the changed item with refresh type 2 for other subscribers; this fragment's own
        // handler ignores type 2.
        if (refreshCurr) {
            item.setRefreshType(2);
            EventBus.getDefault().post(item);
        }
    }

    private void refreshHot(SortModel item, boolean isNeedRefresh) {
        if (isNeedRefresh) {
            if (item != null && !ListUtils.isEmpty(hotList)) {
                changeSameData(item, hotList);
                hotAdapter.notifyDataSetChanged();
            }

        } else {
            hotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the checked flag to the first model in the given list with the same name; despite the
     * parameter name, it is used for the main, history and hot lists.
     */
    private void changeSameData(SortModel item, List<SortModel> hotList) {
        for (SortModel model : hotList) {
            if (item.getName().equals(model.getName())) {
                model.setChecked(item.isChecked());
                break;
            }
        }
    }


    private class HotViewHolder {
        TextView tvCity;
    }

    private class SortViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView catalog;
        View divider;
        LinearLayout root;
    }

    private class HotCityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (ListUtils.isEmpty(hotList)) {
                return 0;
            } else {
                return hotList.size();
            }
        }

        @Override
        public SortModel getItem(int position) {
            return hotList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup arg2) {
            HotViewHolder holder;
            if (view == null) {
                holder = new HotViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.multi_city_grid_item, null);
                holder.tvCity = (TextView) view.findViewById(com.talritix.basiclib.R.id.tv_city);
                view.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (HotViewHolder) view.getTag(R.id.click_judge_tag);
            }
            holder.tvCity.setText(hotList.get(position).getName());
            // The selected state gives a checked city its selected look in the grid.
            holder.tvCity.setSelected(hotList.get(position).isChecked());
            holder.tvCity.setOnClickListener(new View.OnClickListener() {
                // Same toggle and limit rule as the main list, with tag HOT.
                @ClickJudge
                @Override
                public void onClick(View v) {
                    if (hotList.get(position).isChecked()) {
                        hotList.get(position).setChecked(false);
                        refreshData(hotList.get(position), HOT, true);
                    } else if (CommonMultiCityUtil.getInstance().getCurrDataListSize() >= max) {
                        ToastUtil.show(getActivity(), "最多选择" + max + "个");
                    } else {
                        hotList.get(position).setChecked(true);
                        refreshData(hotList.get(position), HOT, true);
                    }
                }
            });
            return view;
        }


    }

    @NotProguard
    public static class CityHistoryModel {
        private List<SortModel> modelList;

        public List<SortModel> getModelList() {
            return modelList;
        }

        public void setModelList(List<SortModel> modelList) {
            this.modelList = modelList;
        }
    }


}
