/*
 * Lets the user pick a nationality from a country list and hands the choice back to the calling
 * screen through setResult. When the local DbManager cache has entries, the list is shown from it
 * while a background call refreshes that cache. Otherwise the presenter requests the list, and
 * onGetSuccess stores it and shows it. dealData builds a header with location, history and
 * hot-country sections, each toggled by intent extras, sorts the countries with PinyinComparator,
 * and fills the list the SideBar jumps through. Picks from the list, the grids or the search
 * screen (request code 1) return under "data"; the location entries return "city" or "address"
 * instead.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.ZipCodeModle;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.persenter.ZipCodePresenter;
import com.talritix.shanglvwuyou.plane.ui.aty.ZipCodeSearchAty;
import com.talritix.shanglvwuyou.plane.view.ZipCodeView;
import com.talritix.shanglvwuyou.ui.adapter.SortAdapter;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class NationalityAty extends MvpActivity<ZipCodePresenter> implements ZipCodeView {
    /**
     * These boolean extras toggle the header sections. By default the hot section is shown and the
     * history and location sections are hidden.
     */
    public static final String KEY_HASHOT = "hasHot";
    public static final String KEY_HASHISTROY = "hasHistroy";
    public static final String KEY_HASLOCATION = "hasLocation";
    /**
     * This string extra becomes cityCode, which is handed to the presenter when the hot list and
     * the full list are built.
     */
    public static final String KEY_LASTDATA = "lastData";
    public static final String KEY_TYPE = "zip_type";

    private List<ZipCodeModle.DataBean> allZipList;
    /**
     * Hot countries for the header grid; the list is rebuilt on each dealData call.
     */
    private List<ZipCodeModle.DataBean> hotList;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.filter_edit)
    TextView mClearEditText;
    private PinyinComparator mPinyinComparator;
    /**
     * Entries backing the main list adapter, kept sorted by PinyinComparator.
     */
    private ArrayList<SortModel> mSourceDateList;
    private SortAdapter adapter;
    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.slide_bar)
    SideBar slideBar;
    private String cityCode;
    private View headerView;
    /**
     * Holds the background cache refresh started in initData; finish cancels it if it is still
     * running.
     */
    private Subscription subscribe;
    private LinearLayout hotLay;
    private List<ZipCodeModle.DataBean> historyList;
    private boolean hasHot;
    private MyAdapter hotAdapter;
    private boolean hasLocation;
    private boolean hasHistory;
    private MyAdapter histroyAdapter;
    private int type;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();

        // Unsubscribing stops a pending refresh result from being delivered, and so from being
        // written to the cache, once the screen is closing.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_air_city;
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected void initView() {
        mClearEditText.setVisibility(View.VISIBLE);
        mClearEditText.setText("输入国家名称或首字母");
        hasHot = getIntent().getBooleanExtra(KEY_HASHOT, true);
        hasHistory = getIntent().getBooleanExtra(KEY_HASHISTROY, false);
        hasLocation = getIntent().getBooleanExtra(KEY_HASLOCATION, false);
        cityCode = getIntent().getStringExtra(KEY_LASTDATA);
        setTitle("国籍");
        init();
    }

    @Override
    protected void initData() {
        // A non-empty cache is shown at once, while a fresh list is fetched to replace the cache.
        // The refresh only writes the database and does not update the list already on screen. Its
        // failures leave the cache as it was.
        if (DbManager.getInstance().getZipCodeList() != null && DbManager.getInstance().getZipCodeList().size() > 0) {

            // Both observeOn and subscribeOn use the io scheduler, so onNext runs off the main
            // thread; it touches only the database and no views.
            subscribe = RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class)
                    .getWorldPhoneCode()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ZipCodeModle>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ZipCodeModle airCityModel) {
                            // Only a non-empty response replaces the cache, so an empty reply
                            // keeps the old list.
                            if (airCityModel != null && !ListUtils.isEmpty(airCityModel.getData())) {
                                DbManager.getInstance().clearAndAddZipCodeList(airCityModel.getData());
                            }
                        }
                    });
            dealData(DbManager.getInstance().getZipCodeList());
        } else {
            // When the cache is missing or empty, the list is requested through the presenter
            // instead.
            mvpPresenter.getWorldPhoneCode();
        }
    }

    private void init() {

        //设置右侧触摸监听
        slideBar.setTextView(dialog);
        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    // '#' jumps to the very top, header included; any other letter jumps to the
                    // first entry of that letter's section.
                    sortListView.setSelection(0);
                } else {
                    // adapter stays null until dealData runs, so letter touches made before the
                    // data loads fall through as -1 and are ignored.
                    int position = adapter == null ? -1 : adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        // Header views count as list positions, so the section start is shifted.
                        // For example, section start 5 with one header selects row 6.
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @ClickJudge
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a header present, position 0 is the header itself and is ignored. List rows
                // are shifted back by the header count, so row 3 with one header is adapter item
                // 2.
                if ((sortListView.getHeaderViewsCount() != 0 && position > 0) || sortListView.getHeaderViewsCount() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("data", adapter.getItem(position - sortListView.getHeaderViewsCount()));
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the full load, including the cache check.
                initData();
            }
        });

    }

    private void dealData(List<ZipCodeModle.DataBean> list) {

        mPinyinComparator = new PinyinComparator();

        // The header is inflated without a parent and is added to the list only after its sections
        // are filled.
        headerView = getLayoutInflater().inflate(R.layout.nationality_header, null);
        TextView tvHot = (TextView) headerView.findViewById(R.id.hot_title);
        tvHot.setText("热门国家");
        LinearLayout locationLay = (LinearLayout) headerView.findViewById(R.id.ll_location);
        LinearLayout historyLay = (LinearLayout) headerView.findViewById(R.id.ll_history);
        hotLay = (LinearLayout) headerView.findViewById(R.id.ll_hot);

        if (hasLocation) {
            TextView tvLocation = (TextView) headerView.findViewById(R.id.tv_location);
            TextView myLocation = (TextView) headerView.findViewById(R.id.tv_my_location);
            locationLay.setVisibility(View.VISIBLE);
            // When a city is known, tapping it returns "city" and tapping the address row returns
            // "address". Otherwise only a failure label is shown, and neither row gets a click
            // listener.
            if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {
                tvLocation.setText(AppConfig.getInstance().getCity());
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("city", AppConfig.getInstance().getCity());
                        setResult(RESULT_OK, intent);
                        ZipCodeModle.DataBean airModel = new ZipCodeModle.DataBean();
                        airModel.setChineseName(AppConfig.getInstance().getCity());
                        finish();
                    }
                });
                myLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("address", AppConfig.getInstance().getAddress());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                tvLocation.setText("定位失败");
            }
        } else {
            locationLay.setVisibility(View.GONE);
        }

        if (hasHistory) {
            historyLay.setVisibility(View.VISIBLE);
            GridView historyGridView = (GridView) headerView.findViewById(R.id.history_list_view);
            // The history list is created fresh before the grid adapter is bound to it.
            historyList = new ArrayList<>();
            initHistoryData();
            histroyAdapter = new MyAdapter(historyList);
            historyGridView.setAdapter(histroyAdapter);
        } else {
            historyLay.setVisibility(View.GONE);
        }

        if (hasHot) {
            hotList = new ArrayList<>();
            // The hot entries come from the presenter, based on the cityCode passed in by the
            // caller.
            hotList.addAll(mvpPresenter.initHotData(cityCode, 1));
            hotLay.setVisibility(View.VISIBLE);
            GridView hotGridView = (GridView) headerView.findViewById(R.id.hot_list_view);
            hotAdapter = new MyAdapter(hotList);
            hotGridView.setAdapter(hotAdapter);
        } else {
            hotLay.setVisibility(View.GONE);
        }

        mSourceDateList = new ArrayList<>();
        // The presenter's entries are sorted by PinyinComparator, so each SideBar letter maps to
        // one contiguous section.
        mSourceDateList.addAll(mvpPresenter.filledData(list, cityCode, 1));
        Collections.sort(mSourceDateList, mPinyinComparator);
        adapter = new SortAdapter(getApplicationContext(), true, mSourceDateList);
        // The header is added before setAdapter; the click and SideBar handlers rely on this
        // header offset.
        sortListView.addHeaderView(headerView);
        sortListView.setAdapter(adapter);

        // The field is looked up again and given a hint. It acts as a button that opens the search
        // screen rather than taking input here.
        mClearEditText = (TextView) findViewById(R.id.filter_edit);
        mClearEditText.setHint("输入国家名称或首字母");
        mClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The field's on-screen coordinates go to ZipCodeSearchAty as x and y, together
                // with type 1. Request code 1 ties the returned result to onActivityResult, and
                // the transition animation is turned off.
                int[] location = new int[2];
                mClearEditText.getLocationOnScreen(location);
                bundle.putInt("x", location[0]);
                bundle.putInt("y", location[1]);
                bundle.putInt("type", 1);
                startActivityForResult(ZipCodeSearchAty.class, bundle, 1);
                overridePendingTransition(0, 0);
            }
        });
    }

    private void initHistoryData() {

    }

    @Override
    protected ZipCodePresenter createPresenter() {
        return new ZipCodePresenter(this);
    }

    @Override
    public void onGetStart() {
        multipleStatusView.showLoading();
    }

    @Override
    public void onGetSuccess(ZipCodeModle modle) {

        // Only a non-empty list refreshes the cache and builds the screen. In either case, the
        // loading view switches to the content view.
        if (modle != null && modle.getData() != null && modle.getData().size() > 0) {
            DbManager.getInstance().clearAndAddZipCodeList(modle.getData());
            dealData(modle.getData());
        }

        multipleStatusView.showContent();
    }

    @Override
    public void onGetFail(String msg) {
        // Shows the error state, whose retry button reruns initData.
        multipleStatusView.showError();
    }

    @Override
    public void resetLogin() {
        // Shows the reset-login toast and opens the login screen; this activity does not finish.
        ToastUtil.show(getApplicationContext(), getString(R.string.reset_login));
        startActivity(LoginAty.class, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 (the search screen) with an OK result and non-null data is relayed.
        // The chosen SortModel is returned under the same "data" key, and this screen closes.
        if ((requestCode == 1) && (resultCode == RESULT_OK) && (data != null)) {
            SortModel model = (SortModel) data.getParcelableExtra("data");
            Intent intent = new Intent();
            intent.putExtra("data", model);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Grid adapter for the hot and history sections. It keeps the list reference it is given, so
     * later changes to that list appear on the next refresh.
     */
    private class MyAdapter extends BaseAdapter {
        private List<ZipCodeModle.DataBean> mDataList;

        public MyAdapter(List<ZipCodeModle.DataBean> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public ZipCodeModle.DataBean getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(NationalityAty.this).inflate(R.layout.air_city_grid_item_layout, null);
                viewHolder.tvCity = (TextView) convertView.findViewById(com.talritix.basiclib.R.id.tv_city);
                // The holder is stored under the click_judge_tag key and read back with the same
                // key when a view is reused.
                convertView.setTag(R.id.click_judge_tag, viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            viewHolder.tvCity.setText(mDataList.get(position).getChineseName());
            // A new listener is set on every bind so that it uses this row's position. A tap
            // returns a SortModel holding the country's Chinese name and code under "data".
            viewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    SortModel sortModel = new SortModel();
                    sortModel.setName(mDataList.get(position).getChineseName());
                    sortModel.setCityCode(mDataList.get(position).getCityCode());
                    intent.putExtra("data", sortModel);
                    setResult(RESULT_OK, intent);

                    finish();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView tvCity;
        }
    }


}
