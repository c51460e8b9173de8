/*
 * Lets the user pick one international city. After the presenter's nationality load succeeds, city
 * rows are read from the local database on an IO thread, turned into SortModel rows, sorted and
 * split into a hot list. They are then shown on the main thread with a letter side bar and a
 * hot-city grid header. sourceList and hotList are shared by the background load, the list adapter
 * and HotAdapter; they are cleared and refilled on every load, so a retry rebuilds them. Tapping a
 * row or a hot city calls select, which returns the pick both as an activity result and as an
 * EventBus event, then finishes the activity.
 */
package com.talritix.shanglvwuyou.others.city.fgt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.others.city.model.SingleCityModel;
import com.talritix.shanglvwuyou.others.city.persenter.MultiCityPresenter;
import com.talritix.shanglvwuyou.others.city.view.MultiCityView;
import com.talritix.shanglvwuyou.ui.adapter.SortAdapter;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单选国际（酒店）城市：城市列表按拼音排序，头部为热门城市。选中后返回 city（城市名）与
 * cityCode（城市ID），并通过 EventBus 发出 SingleCityModel（isInland 为 2）。
 */
public class SingleCityNationalityFragment extends MvpFragment<MultiCityPresenter> implements MultiCityView {

    /**
     * Cap on hot cities: the first 20 database rows with hotCity 1 are kept in database order,
     * because hotList is filled before sourceList is sorted and the sort leaves hotList alone.
     */
    private static final int MAX_HOT = 20;

    private ListView sortListView;
    private SideBar sideBar;
    private MultipleStatusView multipleStatusView;
    private SortAdapter adapter;
    private ArrayList<SortModel> sourceList = new ArrayList<>();
    private List<SortModel> hotList = new ArrayList<>();
    /**
     * Held so onDestroyView can cancel a load that is still running.
     */
    private Subscription subscription;

    @Override
    protected int getLayout() {
        return R.layout.fragment_city;
    }

    @Override
    protected MultiCityPresenter createPresenter() {
        return new MultiCityPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sortListView = (ListView) view.findViewById(R.id.sortlist);
        sideBar = (SideBar) view.findViewById(R.id.slide_bar);
        multipleStatusView = (MultipleStatusView) view.findViewById(R.id.multiplestatusview);
        sideBar.setTextView((TextView) view.findViewById(R.id.dialog));
        // Retry re-runs the presenter load, which calls back into onLoadingNationality and then
        // into the success or failure callback.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.initNationalityModel();
            }
        });
        mvpPresenter.initNationalityModel();
    }

    /**
     * 从本地库读出国际城市，排序并分出热门城市；搜索页用的城市列表也在此设置。
     */
    private void initCity() {
        subscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Runs on the IO thread; if reading throws, RxJava routes the exception to
                // onError, which shows the error state.
                List<BaseCityModel.DataBean.ABean> beanList = DbManager.getInstance().getBaseItnCityList();
                sourceList.clear();
                hotList.clear();
                // Null or empty input leaves both lists empty but still emits true, so the screen
                // shows an empty list rather than an error.
                if (!ListUtils.isEmpty(beanList)) {
                    AppDataConfig.getInstance().setItnCityListForApply(beanList);
                    for (BaseCityModel.DataBean.ABean bean : beanList) {
                        SortModel sortModel = new SortModel();
                        sortModel.setName(bean.getCityName());
                        sortModel.setCityID(bean.getCityID());
                        sortModel.setIsInland(2);
                        // Index key is the first pinyin letter upper-cased, so "beijing" gives
                        // "B"; rows with no pinyin get "#".
                        sortModel.setSortLetters(TextUtils.isEmpty(bean.getCityNamePY()) ? "#"
                                : bean.getCityNamePY().substring(0, 1).toUpperCase());
                        sourceList.add(sortModel);
                        if (bean.getHotCity() == 1 && hotList.size() < MAX_HOT) {
                            hotList.add(sortModel);
                        }
                    }
                    // Only sourceList is sorted; hotList keeps its insertion order.
                    Collections.sort(sourceList, new PinyinComparator());
                }
                // onNext builds the UI before onCompleted switches the status view to content, and
                // both run on the main thread.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        multipleStatusView.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        multipleStatusView.showError();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        initUI();
                    }
                });
    }

    /**
     * Called on the main thread after each successful load; it rebuilds the adapter over
     * sourceList and re-registers the listeners each time.
     */
    private void initUI() {
        // "#" plus A to Z without I, O, U and V; rows filed under those four letters have no index
        // entry.
        sideBar.setIndexItems(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J",
                "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // "#" jumps to the very top, which is the hot-city header when one exists.
                if ("#".equals(s)) {
                    sortListView.setSelection(0);
                } else {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        // Adapter positions exclude the header, while ListView positions include
                        // it. With one header and the first "B" row at adapter index 5, the list
                        // scrolls to 6. A result of -1 means no row starts with that letter, so
                        // the list stays put.
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }
                }
            }
        });
        // The header-count check stops a later load from adding a duplicate header. The header is
        // added before setAdapter, which older Android versions require. With no hot cities, no
        // header is added.
        if (sortListView.getHeaderViewsCount() == 0 && !hotList.isEmpty()) {
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.air_city_header, null);
            headerView.findViewById(R.id.ll_location).setVisibility(View.GONE);
            headerView.findViewById(R.id.ly_history).setVisibility(View.GONE);
            ((GridView) headerView.findViewById(R.id.hot_grid_view)).setAdapter(new HotAdapter());
            sortListView.addHeaderView(headerView);
        }
        adapter = new SortAdapter(getContext(), true, sourceList);
        sortListView.setAdapter(adapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtract the header rows: with one header, tapping list position 3 selects
                // adapter item 2. A negative index means the header itself was tapped, and the tap
                // is ignored.
                int index = position - sortListView.getHeaderViewsCount();
                if (index >= 0) {
                    select(adapter.getItem(index));
                }
            }
        });
    }

    private void select(SortModel model) {
        SingleCityModel cityModel = new SingleCityModel();
        cityModel.setName(model.getName());
        cityModel.setCode(model.getCityID());
        cityModel.setIsInland(2);
        Intent intent = new Intent();
        // The result intent carries the same name and ID as the event, under the keys "city" and
        // "cityCode".
        intent.putExtra("city", model.getName());
        intent.putExtra("cityCode", model.getCityID());
        EventBus.getDefault().post(cityModel);
        // The result is set before finish so the calling screen receives it on return.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private class HotAdapter extends BaseAdapter {
        @Override
        public int getCount() {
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
            // Reuses the recycled cell but sets a fresh click listener each time, so a recycled
            // view selects its current city rather than the one it first showed.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.air_city_grid_item_layout, null);
            }
            TextView tvCity = (TextView) convertView.findViewById(R.id.tv_city);
            tvCity.setText(getItem(position).getName());
            tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(getItem(position));
                }
            });
            return convertView;
        }
    }

    /**
     * Only the nationality load is used here; the inland callbacks of MultiCityView are left
     * empty.
     */
    @Override
    public void onLoadingInland() {
    }

    @Override
    public void onLoadInlandSucc() {
    }

    @Override
    public void onLoadInlandFail(String msg) {
    }

    @Override
    public void onLoadingNationality() {
        multipleStatusView.showLoading();
    }

    @Override
    public void onLoadNationalitySucc() {
        // Success only means the presenter is done; the list itself is built from the local
        // database by initCity.
        initCity();
    }

    @Override
    public void onLoadNationalityFail(String msg) {
        multipleStatusView.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending load from calling initUI or the status view after the views are gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
