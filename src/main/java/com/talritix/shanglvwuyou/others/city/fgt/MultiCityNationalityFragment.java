/*
 * Shows a letter-indexed list of international cities read from the local database, with a header
 * of recent and hot cities, and lets the user check several of them. Loading starts in
 * onViewCreated through the presenter. onLoadNationalitySucc calls initCity, which builds the
 * models on an IO thread and then sorts and binds them on the main thread. A tap in the list,
 * history grid or hot grid ends in refreshData, which copies the checked flag by name across the
 * other lists and currDataList. It then posts the model on EventBus with refresh type 3. Incoming
 * events with refresh type 1 are applied as changes to the current selection.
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
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MultiCityNationalityFragment extends MvpFragment<MultiCityPresenter> implements MultiCityView,
        MultiHistoryAdapter.OnClickHistoryCity {


    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.slide_bar)
    SideBar sideBar;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private PinyinComparator pinyinComparator;
    private SortAdapter sortAdapter;
    private MultiHistoryAdapter historyAdapter;
    private HotCityAdapter hotAdapter;
    /**
     * Backing list for SortAdapter, refilled from sourceDataList after sorting in dealData.
     */
    private ArrayList<SortModel> dataList = new ArrayList<>();
    /**
     * Filled on the IO thread from the database, one SortModel per city.
     */
    private List<SortModel> sourceDataList = new ArrayList<>();
    private List<SortModel> historyList = new ArrayList<>();
    private List<SortModel> hotList = new ArrayList<>();
    /**
     * Selected cities, seeded from the "checked_list" argument and updated by refreshCurr; history
     * check marks are derived from it.
     */
    private List<SortModel> currDataList = new ArrayList<>();
    /**
     * Kept so onDestroyView can unsubscribe and stop the load from touching views that no longer
     * exist.
     */
    private Subscriber<Boolean> subscriberInit;
    RefreshMultiListener refreshMultiListener;
    private boolean isFromApproval;
    /**
     * SORT, HISTRORY, CURR and HOT name the source of a change; refreshData does not re-sync the
     * source, because the tap has already flipped that model.
     */
    private int SORT = 0;
    private int HISTRORY = 1;
    private int CURR = 2;
    private int HOT = 3;
    /**
     * From "from_tag": 10 and 11 choose which history key initHistoryCity reads, and the value is
     * passed to clearHistory.
     */
    private int type = 0;
    private View headerView;
    /**
     * From "max_curr_num": the cap checked against CommonMultiCityUtil's count before any city is
     * checked.
     */
    private int max;
    private ArrayList<String> currList;

    @Override
    protected int getLayout() {
        Bundle bundle = getArguments();
        // Without arguments, type and max stay 0 and currList stays null, so nothing is
        // preselected.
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
        // Guarded because the view can be created again while the fragment is still registered;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Cleared here and set again in initCity only when the database returns cities, so an
        // empty result leaves it null.
        AppDataConfig.getInstance().setItnCityListForApply(null);
        loadData();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }


    @Override
    public void onDestroyView() {
        if (subscriberInit != null) {
            subscriberInit.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delegates to the presenter; building the city lists starts in onLoadNationalitySucc.
     */
    private void loadData() {

        mvpPresenter.initNationalityModel();
    }

    private void initCity() {
        sourceDataList.clear();
        // A fresh list rather than clear(), since an earlier run may have left hotList as a
        // subList view of a longer list.
        hotList = new ArrayList<>();
        currDataList.clear();

        // observeOn below runs these callbacks on the main thread, so they can safely touch views.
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
                // Runs on the IO thread: it reads the database and fills sourceDataList, hotList,
                // currDataList and historyList before any adapter exists.
                List<BaseCityModel.DataBean.ABean> beanList =
                        DbManager.getInstance().getBaseItnCityList();
                if (!ListUtils.isEmpty(beanList)) {
                    AppDataConfig.getInstance().setItnCityListForApply(beanList);
                    for (BaseCityModel.DataBean.ABean bean : beanList) {
                        SortModel sortModel = new SortModel();
                        sortModel.setName(bean.getCityName());
                        sortModel.setCityPinYin(bean.getCityNamePY());
                        sortModel.setIsHot(bean.getHotCity());
                        // Preselected entries built in initSelectedCity get this same isInland
                        // value of 2.
                        sortModel.setIsInland(2);
                        //简单的将按照姓名拼音进行排序
                        //每一个该对象都需要排序，该对象有一个字段是比较的时候依据的字段
                        if (TextUtils.isEmpty(bean.getCityNamePY())) {
                            // Cities with no pinyin go under "#", which the side bar maps to the
                            // top of the list.
                            sortModel.setSortLetters("#");
                        } else {
                            // The section letter is the upper-cased first pinyin character, so
                            // "beijing" gets "B".
                            sortModel.setSortLetters(bean.getCityNamePY().
                                    substring(0, 1).toUpperCase());
                        }
                        sourceDataList.add(sortModel);
                        if (bean.getHotCity() == 1) {
                            // The same instance goes into sourceDataList and hotList, so a checked
                            // flag set on one shows in both grids.
                            hotList.add(sortModel);
                        }
                    }
                    // Keeps the first 20 hot cities in database order; with 25 hot flags, entries
                    // 21 to 25 are dropped.
                    if (!ListUtils.isEmpty(hotList) && hotList.size() > 20) {
                        hotList = hotList.subList(0, 20);
                    }
                    // Must run before initHistoryCity, since history check marks are computed from
                    // the currDataList built here.
                    initSelectedCity();
                    initHistoryCity();
                }

                // Emitted even when the database is empty, so init still runs with empty lists and
                // the content view is shown.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriberInit);

    }


    private void init() {
        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog);
        // The index contains no I, O, U or V, so no letter on the bar can jump to those sections.
        sideBar.setIndexItems(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K",
                "L", "M",
                "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @SuppressLint("NewApi")
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    // Row 0 includes the header, so "#" scrolls to the very top rather than to the
                    // first "#" city.
                    sortListView.setSelection(0);
                } else {
                    // The index is into dataList, so the header count is added: with one header
                    // and the first "C" at index 5, the list jumps to row 6. A result of -1 means
                    // no city starts with that letter, and the touch is ignored.
                    int position = sortAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }
                }

            }
        });
        dealData();
    }

    /**
     * For each preselected name found in sourceDataList, the source entry is checked, and a
     * separate new checked model is passed to the listener and added to currDataList. Names
     * missing from the database are not added to currDataList, and only the first match is used.
     */
    private void initSelectedCity() {

        if (!ListUtils.isEmpty(currList)) {
            for (String name : currList) {
                SortModel sortModel = new SortModel();
                sortModel.setName(name);
                sortModel.setChecked(true);
                sortModel.setIsInland(2);
                for (SortModel sortModel1 : sourceDataList) {
                    if (!sortModel1.getName().equals(name)) {
                        continue;
                    }
                    sortModel1.setChecked(true);
                    if (refreshMultiListener != null) {
                        refreshMultiListener.refreshCurrent(sortModel);
                    }
                    currDataList.add(sortModel);
                    break;

                }
                // Hot entries are usually the same instances as source entries; this also covers a
                // name whose source match was not reached.
                for (SortModel sortModel1 : hotList) {
                    if (sortModel1.getName().equals(name)) {
                        sortModel1.setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    private void initHistoryCity() {

        historyList.clear();

        String history = "";
        // With any other type no key is read; if parsing yields null, historyList stays empty.
        switch (type) {
            case 10:
                history = SharedUtil.getString(getActivity().getApplicationContext(),
                        "start_place_itn_city_history");
                break;
            case 11:
                history = SharedUtil.getString(getActivity().getApplicationContext(),
                        "business_place_itn_city_history");
                break;
        }
        CityHistoryModel tempModel = JsonUtil.fromJson(history, CityHistoryModel.class);
        if (tempModel != null) {
            List<SortModel> sortModelList = tempModel.getModelList();
            if (!ListUtils.isEmpty(sortModelList)) {
                for (SortModel sortModel : sortModelList) {
                    historyList.add(sortModel);
                }
            }
        }
        initSelectedHistory();
    }


    /**
     * History entries are deserialized copies, not source instances, so each one's checked flag is
     * reset and then set true only when its name is in currDataList.
     */
    private void initSelectedHistory() {

        if (!ListUtils.isEmpty(historyList)) {

            for (SortModel sortModel : historyList) {
                sortModel.setChecked(false);
                for (SortModel sortModel1 : currDataList) {
                    if (sortModel.getName().equals(sortModel1.getName())) {
                        sortModel.setChecked(true);
                        break;
                    }
                }

            }
        }
    }

    /**
     * The header is built and attached before the new adapter is set, and dataList is a sorted
     * snapshot of sourceDataList.
     */
    private void dealData() {

        Collections.sort(sourceDataList, pinyinComparator);
        initHead();
        dataList.clear();
        dataList.addAll(sourceDataList);
        sortAdapter = new SortAdapter();
        sortListView.setAdapter(sortAdapter);
    }

    private void initHead() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.multi_domestic_city_header, null);
        MyGridView gridViewHot = (MyGridView) headerView.findViewById(R.id.grid_hot);
        hotAdapter = new HotCityAdapter();
        gridViewHot.setAdapter(hotAdapter);

        historyAdapter = new MultiHistoryAdapter(getActivity(), historyList, this);
        MaxGridView gridViewHistory = (MaxGridView) headerView.findViewById(R.id.history_grid_view);
        gridViewHistory.setAdapter(historyAdapter);

        refreshHeadView();
        // Clears only the in-memory history and hides its section; the type is passed to the
        // listener's clearHistory.
        headerView.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyList.clear();
                refreshHeadView();
                if (refreshMultiListener != null) {
                    refreshMultiListener.clearHistory(type);
                }
            }
        });

    }

    public void setRefreshMultiListener(RefreshMultiListener refreshMultiListener) {
        this.refreshMultiListener = refreshMultiListener;
    }


    private void refreshHeadView() {

        headerView.findViewById(R.id.ly_history).setVisibility(ListUtils.isEmpty(historyList) ? View.GONE : View.VISIBLE);
        headerView.findViewById(R.id.ly_hot).setVisibility(ListUtils.isEmpty(hotList) ? View.GONE : View.VISIBLE);
        // The header is removed when both sections are empty and added back when either has
        // entries; it is never added twice.
        if (ListUtils.isEmpty(historyList) && ListUtils.isEmpty(hotList) && sortListView.getHeaderViewsCount() > 0) {
            sortListView.removeHeaderView(headerView);
        } else if (sortListView.getHeaderViewsCount() == 0) {
            sortListView.addHeaderView(headerView);
        }

        // The adapter is set again so the ListView rebuilds its header-wrapping adapter after the
        // header is added or removed.
        sortListView.setAdapter(sortAdapter);
        historyAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();

    }

    @Override
    protected MultiCityPresenter createPresenter() {
        return new MultiCityPresenter(this);
    }

    /**
     * Inland callbacks do nothing here; only the nationality callbacks drive this screen.
     */
    @Override
    public void onLoadingInland() {

    }

    @Override
    public void onLoadInlandSucc() {

    }

    @Override
    public void onLoadInlandFail(String message) {

    }

    @Override
    public void onLoadingNationality() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onLoadNationalitySucc() {
        initCity();
    }

    @Override
    public void onLoadNationalityFail(String message) {
        multiplestatusview.showError();
    }

    /**
     * Only refresh type 1 is handled; this fragment's own posts carry type 3, so it ignores its
     * own events. postEvent is false here, so the event is not sent again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortModel sortModel) {
        if (sortModel != null && sortModel.getRefreshType() == 1) {
            refreshData(sortModel, CURR, false);
        }
    }

    /**
     * Unchecking is always allowed. Checking is refused with a toast once CommonMultiCityUtil's
     * count reaches max, so with max 3 and three cities chosen, a fourth tap only shows the toast.
     */
    @Override
    public void onClickHistoryCity(SortModel sortModel) {


        if (sortModel.isChecked()) {
            sortModel.setChecked(false);
            refreshData(sortModel, HISTRORY, true);
        } else if (CommonMultiCityUtil.getInstance().getCurrDataListSize() >= max) {
            ToastUtil.show(getActivity(), "最多选择" + max + "个");
        } else {
            sortModel.setChecked(true);
            refreshData(sortModel, HISTRORY, true);
        }
    }

    /**
     * A HOT tap, for example, copies the flag into dataList and historyList and adds or removes
     * the city in currDataList. The hot grid itself is only redrawn.
     */
    private void refreshData(SortModel sortModel, int type, boolean postEvent) {
        refreshSort(sortModel, type != SORT);
        refreshHistory(sortModel, type != HISTRORY);
        refreshCurr(sortModel, type != CURR, postEvent);
        refreshHot(sortModel, type != HOT);

    }

    private void refreshHistory(SortModel sortModel, boolean refresh) {

        if (refresh) {
            if (sortModel != null && !ListUtils.isEmpty(historyList)) {
                changeSameData(sortModel, historyList);
                historyAdapter.notifyDataSetChanged();
            }
        } else {
            historyAdapter.notifyDataSetChanged();
        }


    }

    /**
     * A checked model is appended and an unchecked one removes the first entry with the same name.
     * Posting sets refresh type 3 on the shared model itself, so type 1 handlers elsewhere skip
     * it.
     */
    private void refreshCurr(SortModel sortModel, boolean refresh, boolean postEvent) {
        if (refresh) {
            if (sortModel.isChecked()) {
                currDataList.add(sortModel);
            } else {
                for (ListIterator<SortModel> iterator = currDataList.listIterator();
                     iterator.hasNext(); ) {
                    SortModel sortModel1 = iterator.next();
                    if (sortModel.getName().equals(sortModel1.getName())) {
                        iterator.remove();
                        break;
                    }

                }
            }


        }
        if (postEvent) {
            sortModel.setRefreshType(3);
            EventBus.getDefault().post(sortModel);
        }

    }

    /**
     * Works on any list passed in: it copies the checked flag onto the first entry with the same
     * name, and leaves the list unchanged when there is no match.
     */
    private void changeSameData(SortModel sortModel, List<SortModel> hotList) {
        //refresh data
        for (SortModel sortModel1 : hotList) {
            if (sortModel.getName().equals(sortModel1.getName())) {
                sortModel1.setChecked(sortModel.isChecked());
                break;
            }

        }
    }

    private void refreshSort(SortModel sortModel, boolean refresh) {

        // Events can arrive before the first load has built the adapter; in that case the sort
        // list is skipped.
        if (sortAdapter == null) {
            return;
        }
        if (refresh) {
            if (sortModel != null) {
                //refresh data

                changeSameData(sortModel, dataList);
                sortAdapter.notifyDataSetChanged();
            }
        } else {
            sortAdapter.notifyDataSetChanged();
        }
    }


    private void refreshHot(SortModel sortModel, boolean refresh) {
        if (refresh) {
            // An empty hot list is skipped, and the hot grid is not redrawn.
            if (sortModel != null && !ListUtils.isEmpty(hotList)) {
                changeSameData(sortModel, hotList);
                hotAdapter.notifyDataSetChanged();
            }
        } else {
            hotAdapter.notifyDataSetChanged();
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


    /**
     * Draws dataList rows and shows a letter heading on the first row of each section.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            final SortViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_zipcode,
                        null);

                viewHolder = new SortViewHolder();
                viewHolder.tvName = (TextView) convertView
                        .findViewById(R.id.title);
                viewHolder.tvContent = (TextView) convertView.findViewById(R.id.content);
                viewHolder.catalog = (TextView) convertView
                        .findViewById(R.id.catalog);
                viewHolder.divider = convertView.findViewById(R.id.catalog_divider);
                viewHolder.root = (LinearLayout) convertView.findViewById(R.id.ll_constact);

                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (SortViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            viewHolder.tvContent.setVisibility(View.GONE);
            viewHolder.tvName.setText(dataList.get(position)
                    .getName());
            // Section is the first sort letter as a char code; only the row where that letter
            // first appears shows the heading. Of "Bangkok" and "Berlin", only "Bangkok" gets "B".
            int section = getSectionForPosition(position);

            if (position == this.getPositionForSection(section)) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(dataList.get(position)
                        .getSortLetters());
            } else {
                viewHolder.catalog.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
            }
            // Rebuilt on each bind because recycled views change position. It uses the same max
            // check as the history and hot taps.
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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


            viewHolder.tvName.setTextColor(getResources().getColor(R.color.black1));
            viewHolder.root.setBackgroundColor(Color.parseColor("#FFFFFF"));

            return convertView;
        }

        int getSectionForPosition(int position) {
            // Returns the char code of the first sort letter; "#" and letters compare as ints.
            return dataList.get(position).getSortLetters().charAt(0);
        }

        /**
         * Scans from the top for the first row whose upper-cased letter matches, so each call is
         * linear in the list size; it returns -1 when none match.
         */
        int getPositionForSection(int section) {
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

    private class SortViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView catalog;
        LinearLayout root;
        View divider;
    }

    /**
     * Reads the hotList field at each call, so it sees the list that initCity assigns later.
     */
    private class HotCityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (ListUtils.isEmpty(hotList)) {
                return 0;
            }
            return hotList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            HotViewHolder hotViewHolder;
            if (convertView == null) {
                hotViewHolder = new HotViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.multi_city_grid_item,
                        null);

                hotViewHolder.tvCity = (TextView) convertView
                        .findViewById(com.talritix.basiclib.R.id.tv_city);
                convertView.setTag(R.id.click_judge_tag, hotViewHolder);
            } else {
                hotViewHolder = (HotViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            hotViewHolder.tvCity.setText(hotList.get(position).getName());
            // The selected state mirrors the checked flag, so hot cities synced by refreshData
            // redraw as checked.
            hotViewHolder.tvCity.setSelected(hotList.get(position).isChecked());
            hotViewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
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

            return convertView;
        }

    }

    private class HotViewHolder {
        TextView tvCity;
    }
}
