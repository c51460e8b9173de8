/*
 * Shows a pickable list of countries or regions with their phone codes and returns the choice to
 * the caller through setResult. initData either shows the country list cached in DbManager at
 * once, while refreshing that cache in the background, or asks the presenter to fetch it, which
 * calls back onGetSuccess or onGetFail. dealData builds a header with optional location, history
 * and hot sections chosen by Intent flags, then sorts the main list with PinyinComparator behind
 * the SideBar index. A pick from the main list, a header list or ZipCodeSearchAty each finishes
 * this screen with "zipName" and "phoneCode" extras; the location entries return "city" or
 * "address" instead.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.talritix.shanglvwuyou.plane.adapter.ZipCodeAdapter;
import com.talritix.shanglvwuyou.plane.persenter.ZipCodePresenter;
import com.talritix.shanglvwuyou.plane.view.ZipCodeView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * 界面
 * 选择国家区号
 */
public class ZipCodeAty extends MvpActivity<ZipCodePresenter> implements ZipCodeView{

    @BindView(R.id.filter_edit)
    TextView mClearEditText;

    @BindView(R.id.sortlist)
    ListView sortListView;

    @BindView(R.id.dialog)
    TextView dialog;

    @BindView(R.id.slide_bar)
    SideBar slideBar;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    private ZipCodeAdapter adapter;

    private CharacterParser mCharacterParser;

    private PinyinComparator mPinyinComparator;

    private LinearLayout hotLay;

    private String phoneCode;

    private List<ZipCodeModle.DataBean> allZipList;

    private  ArrayList<SortModel> mSourceDateList;

    private List<SortModel> mFilterDateList;

    /**
     * Intent extra keys; initView reads the hot, history, location and last-data keys from the
     * starting Intent.
     */
    public static final String KEY_HASLOCATION = "hasLocation";
    public static final String KEY_HASHISTROY = "hasHistroy";
    public static final String KEY_HASHOT = "hasHot";
    public static final String KEY_LASTDATA = "lastData";
    public static final String KEY_TYPE = "zip_type";
    private View headerView;
    private boolean hasHot,hasHistory,hasLocation;
    private List<ZipCodeModle.DataBean> hotList;
    private List<ZipCodeModle.DataBean> historyList;
    private MyAdapter hotAdapter,histroyAdapter;
    private int type;

    /**
     * Background refresh started by initData when cached data exists; finish cancels it.
     */
    private Subscription subscribe;


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unsubscribes the pending background refresh so it is not left running once the screen
     * closes.
     */
    @Override
    public void finish() {
        super.finish();
        if (subscribe!=null&&!subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_air_city;
    }

    @Override
    protected void initView() {
        // The filter box only shows hint text; tapping it opens ZipCodeSearchAty, wired in
        // dealData.
        mClearEditText.setVisibility(View.VISIBLE);
        mClearEditText.setText("请输入国家中文名、全拼音或国家代码");
        // Hot countries are shown unless the caller passes false; history and location are shown
        // only if the caller passes true.
        hasHot = getIntent().getBooleanExtra(KEY_HASHOT, true);
        hasHistory = getIntent().getBooleanExtra(KEY_HASHISTROY, false);
        hasLocation = getIntent().getBooleanExtra(KEY_HASLOCATION, false);
        // The caller's last chosen phone code, passed to the presenter when it builds the hot and
        // main lists.
        phoneCode = getIntent().getStringExtra(KEY_LASTDATA);

        setTitle("选择国家或地区");

        init();
    }

    @Override
    protected void initData() {
        // With a non-empty cache the list is drawn from the database at once and the network
        // result only rewrites the cache for next time; with an empty or null cache the presenter
        // fetch drives the loading, content and error states.
        if ((DbManager.getInstance().getZipCodeList()!=null&&DbManager.getInstance().getZipCodeList().size()>0)){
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
                            if (airCityModel !=null&&!ListUtils.isEmpty(airCityModel.getData())){
                                DbManager.getInstance().clearAndAddZipCodeList(airCityModel.getData());
                            }
                        }
                    });
            // Runs right after the subscription starts, so the screen shows the cached list
            // without waiting for the network.
            dealData(DbManager.getInstance().getZipCodeList());
        }else{
            // Fetches through the presenter, which reports back via onGetStart, onGetSuccess or
            // onGetFail.
            mvpPresenter.getWorldPhoneCode();
        }
    }

    private void initModel() {
        multipleStatusView.showLoading();
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                allZipList = DbManager.getInstance().getZipCodeList();
                hotList.addAll(mvpPresenter.initHotData(phoneCode, 0));
                initHistoryData();
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                multipleStatusView.showContent();
            }

            @Override
            public void onError(Throwable e) {
                multipleStatusView.showError();
            }

            @Override
            public void onNext(Object str) {
                mSourceDateList = mvpPresenter.filledData(allZipList,phoneCode,0);
                Collections.sort(mSourceDateList, mPinyinComparator);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void init() {
        slideBar.setTextView(dialog);
        // The index omits I, O, U and V; "#" jumps to the top of the list.
        slideBar.setIndexItems(new String[] { "#","A","B","C","D","E","F","G","H","J","K","L","M","N","P","Q","R","S","T","W","X","Y","Z" });

        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onTouchingLetterChanged(String s) {
                if (s.equals("#")) {
                    // Position 0 is the header view, so "#" scrolls back to the location, history
                    // and hot sections.
                    sortListView.setSelection(0);//设置#字母定位到首位
                } else {
                    //该字母首次出现的位置
                    int position = adapter == null ? -1 : adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        // ListView positions count header views, so the header count is added;
                        // with one header and 'B' first at adapter index 5, the list scrolls to
                        // position 6.
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a header, position 0 is the header itself and is ignored; other positions
                // are shifted down by the header count, so a tap on position 3 reads adapter item
                // 2.
                if ((sortListView.getHeaderViewsCount()==0) || (sortListView.getHeaderViewsCount()!=0&&position>0)) {
                    Intent intent = new Intent();
                    String name = adapter.getItem(position -sortListView.getHeaderViewsCount()).getName();
                    intent.putExtra("zipName", name);
                    intent.putExtra("phoneCode", adapter.getItem(position -sortListView.getHeaderViewsCount()).getCityCode());

                    ZipCodeModle.DataBean airModel = new ZipCodeModle.DataBean();
                    airModel.setChineseName(name);
                    airModel.setPhoneCode(adapter.getItem(position -sortListView.getHeaderViewsCount()).getCityCode());

                    setResult(RESULT_OK, intent);
                    ZipCodeAty.this.finish();
                }
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-runs initData, so it again chooses between the cached list and a fresh
                // fetch.
                initData();
            }
        });

    }




    /**
     * Builds the header and the main list from list; runs on the main thread, once from initData
     * with cached data or from onGetSuccess after a fetch.
     */
    private void dealData(List<ZipCodeModle.DataBean> list) {
        mPinyinComparator = new PinyinComparator();

//添加固定的headerView
        headerView = getLayoutInflater().inflate(R.layout.zipcode_header, null);
        ((TextView)headerView.findViewById(R.id.hot_title)).setText("热门国家");
        //定位和历史记录和从定位获取国家
        LinearLayout locationLay = (LinearLayout)headerView.findViewById(R.id.ll_location);
        LinearLayout historyLay = (LinearLayout)headerView.findViewById(R.id.ll_history);
        hotLay = (LinearLayout)headerView.findViewById(R.id.ll_hot);

        // The location row offers two results: the city name under "city" or the full address
        // under "address".
        if (hasLocation){
            TextView tvLocation = (TextView)headerView.findViewById(R.id.tv_location);
            TextView myLocation =  (TextView)headerView.findViewById(R.id.tv_my_location);
            locationLay.setVisibility(View.VISIBLE);
            if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())){
                tvLocation.setText(AppConfig.getInstance().getCity());
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("city",AppConfig.getInstance().getCity());
                        setResult(RESULT_OK, intent);
                        ZipCodeModle.DataBean airModel = new ZipCodeModle.DataBean();
                        airModel.setChineseName(AppConfig.getInstance().getCity());
                        ZipCodeAty.this.finish();
                    }
                });

                myLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("address",AppConfig.getInstance().getAddress());
                        setResult(RESULT_OK, intent);
                        ZipCodeAty.this.finish();
                    }
                });
            }else{
                // No click listeners are attached when the city is empty, so the row only shows
                // the failure text.
                tvLocation.setText("定位失败");
            }
        }else{
            locationLay.setVisibility(View.GONE);
        }

        if (hasHistory){
            historyLay.setVisibility(View.VISIBLE);
            ListView historyGridView = (ListView)headerView.findViewById(R.id.history_list_view);

            // The history adapter wraps this same list, so entries added to it later appear once
            // the adapter is notified.
            historyList = new ArrayList<>();
            initHistoryData();
            histroyAdapter = new MyAdapter(historyList);
            historyGridView.setAdapter(histroyAdapter);
        }else{
            historyLay.setVisibility(View.GONE);
        }

        if (hasHot){
            hotList = new ArrayList<>();
            // The hot list is built by the presenter from the last phone code; hotAdapter wraps
            // the same list object.
            hotList.addAll(mvpPresenter.initHotData(phoneCode, 0));
            hotLay.setVisibility(View.VISIBLE);
            ListView hotGridView = (ListView)headerView.findViewById(R.id.hot_list_view);

            hotAdapter = new MyAdapter(hotList);
            hotGridView.setAdapter(hotAdapter);
        }else{
            hotLay.setVisibility(View.GONE);
        }

        mSourceDateList = new ArrayList<>();
        mSourceDateList.addAll(mvpPresenter.filledData(list, phoneCode, 0));
        // Sorting must come before the adapter is created, because getPositionForSection, used by
        // the SideBar, looks up letters in this order.
        Collections.sort(mSourceDateList, mPinyinComparator);

        adapter = new ZipCodeAdapter(getApplicationContext(), false, mSourceDateList);
        // The header is added before setAdapter, which the sidebar and item-click offsets rely on.
        sortListView.addHeaderView(headerView);
        sortListView.setAdapter(adapter);

        mClearEditText = (TextView) findViewById(R.id.filter_edit);

        mClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                int[] location = new int[2] ;
                mClearEditText.getLocationOnScreen(location);
                // The filter box's on-screen coordinates are handed to the search screen in the
                // Bundle as "x" and "y".
                bundle.putInt("x", location[0]);
                bundle.putInt("y", location[1]);
                // Request code 1 is the one onActivityResult matches for search results.
                startActivityForResult(ZipCodeSearchAty.class, bundle,1);
                //让默认动画消失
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
        // The cache is replaced and the list built only when the response has data; content is
        // shown either way, so an empty response leaves a blank list instead of an error.
        if (modle!=null&&modle.getData()!=null&&modle.getData().size()>0){
            DbManager.getInstance().clearAndAddZipCodeList(modle.getData());
            dealData(modle.getData());
        }
        multipleStatusView.showContent();
    }

    @Override
    public void onGetFail(String msg) {
        multipleStatusView.showError();
    }

    /**
     * Shows the re-login message and opens LoginAty; this screen is not finished.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(),getString(R.string.reset_login));
        startActivity(LoginAty.class,null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A search result arrives as a SortModel under "data" and is passed on with the same
        // "zipName" and "phoneCode" extras used by the main list.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null){
            SortModel model = data.getParcelableExtra("data");
            Intent intent = new Intent();
            intent.putExtra("zipName", model.getName());
            intent.putExtra("phoneCode", model.getCityCode());
            setResult(RESULT_OK, intent);
            ZipCodeAty.this.finish();
        }
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    /**
     * Plain adapter for the hot and history lists in the header; it keeps a reference to the given
     * list rather than a copy.
     */
    private class MyAdapter extends BaseAdapter {

        private List<ZipCodeModle.DataBean> mDataList;

        public MyAdapter(List<ZipCodeModle.DataBean> dataList){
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

            ViewHolder viewHolder;
            if(convertView == null){
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(ZipCodeAty.this).inflate(R.layout.listitem_zipcode, null);
                viewHolder.content = (TextView) convertView.findViewById(R.id.content);
                viewHolder.title = (TextView) convertView.findViewById(R.id.title);
                viewHolder.ll_constact = (LinearLayout) convertView.findViewById(R.id.ll_constact);
                viewHolder.tvLetter = (TextView)  convertView.findViewById(R.id.catalog);
                viewHolder.divider = convertView.findViewById(R.id.catalog_divider);
                // The holder is stored under the R.id.click_judge_tag key, so it must be read back
                // with that same key when a view is reused.
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            }else{
                viewHolder = (ViewHolder)convertView.getTag(R.id.click_judge_tag);
            }

            viewHolder.title.setText(mDataList.get(position).getChineseName());
            viewHolder.content.setText("+" + mDataList.get(position).getPhoneCode());

            // A new listener is set on every bind so that the captured position matches the row
            // currently shown in a reused view.
            viewHolder.ll_constact.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // This list returns the name under "zipName", as the main list and search do,
                    // and also under "zipCode".
                    intent.putExtra("zipName", mDataList.get(position).getChineseName());
                    intent.putExtra("zipCode", mDataList.get(position).getChineseName());
                    intent.putExtra("phoneCode", mDataList.get(position).getPhoneCode());
                    setResult(RESULT_OK, intent);
                    ZipCodeAty.this.finish();
                }
            });

            // Header rows never show the letter heading or divider that the shared row layout
            // contains.
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
            // Checked entries get the highlight background and blue text; the else branch restores
            // the defaults, which reused views need.
            if (mDataList.get(position).isChecked()){
                viewHolder.ll_constact.setBackgroundColor(getResources().getColor(R.color.zipcode_list_bg));
                viewHolder.title.setTextColor(getResources().getColor(R.color.color_app_blue_light));
                viewHolder.content.setTextColor(getResources().getColor(R.color.color_app_blue_light));
            }else{
                viewHolder.ll_constact.setBackgroundColor(getResources().getColor(R.color.white));
                viewHolder.title.setTextColor(getResources().getColor(R.color.black1));
                viewHolder.content.setTextColor(getResources().getColor(R.color.black1));
            }


            return convertView;
        }

        private class ViewHolder{
            private TextView title;
            private TextView content;
            private TextView tvLetter;
            private LinearLayout ll_constact;
            private View divider;

        }
    }

}
