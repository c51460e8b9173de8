/*
 * Shows the list of airline carriers for online check-in. initData loads the carrier list and the
 * hot list from DbManager on an io thread and then calls initUI on the main thread. initUI builds
 * an alphabetical ListView with a letter side bar and a header grid of hot carriers. It also
 * builds a search RecyclerView that a debounced text-change stream refills. A tap in the ListView,
 * the hot grid or the search results opens CommonWebViewActivity, passing the carrier name plus
 * "在线值机" as "Title" and its check-in address as "WebUrl". dataList is shared by all three views
 * and must keep the same order as the sorted SortModel list that the ListView shows.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.AirCompanyListModel;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.shanglvwuyou.ui.adapter.SortAdapter;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FlightOnlineFgt extends BaseFragment {


    @BindView(R.id.slide_bar)
    SideBar slideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.title_statusbar)
    View viewStatusbar;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_title_top)
    TextView tvTitle;
    @BindView(R.id.ly_list)
    View lyList;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Drives the alphabetical ListView from mSourceDateList; the side bar asks it for the first
     * position of a letter.
     */
    private SortAdapter adapter;
    private View headerView;
    /**
     * 数据源
     */
    private List<AirCompanyListModel.CarrierInfoBean> dataList = new ArrayList<>();
    /**
     * 字母排序源
     */
    private ArrayList<SortModel> mSourceDateList;
    private FilterAdapter editAdapter;
    /**
     * Backing list handed to FilterAdapter at construction; the search stream clears and refills
     * this same instance rather than replacing it.
     */
    private List<AirCompanyListModel.CarrierInfoBean> editList = new ArrayList<>();
    private GridView hotGridView;
    private MyAdapter hotAdapter;
    /**
     * Assigned on the io thread in initData and read by MyAdapter only after initUI runs on the
     * main thread.
     */
    private List<AirCompanyListModel.CarrierInfoBean> hotList;
    /**
     * Set in onAttach, which runs before onViewCreated, so every later use of it finds the host
     * activity already stored.
     */
    private Activity mActivity;
    /**
     * Kept so onDestroyView can cancel a database load that is still running.
     */
    private Subscription subscriptionInit;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCallMe.setText("");
        if (viewStatusbar != null) {
            // Sizes the placeholder view under the title to the status-bar height, so the title
            // sits below the system bar.
            viewStatusbar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mActivity);
        }
        tvTitle.setText("选择航空公司");
        initData();
        // The retry button runs the whole load again, including the initUI call that follows a
        // successful load.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.flight_online_layout;
    }

    private void initData() {
        // The loading state stays until onCompleted; onNext builds the UI first, so content is
        // shown only once the lists are bound.
        multiplestatusview.showLoading();
        subscriptionInit = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // Both queries run on the io thread; an exception thrown here reaches onError,
                // which switches to the error view with its retry button.
                dataList = DbManager.getInstance().getAirCompanyList();
                hotList = DbManager.getInstance().getAirCompanyHotList();
                // The emitted value carries no data; it only signals that dataList and hotList are
                // ready for initUI.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                multiplestatusview.showContent();
            }

            @Override
            public void onError(Throwable e) {
                multiplestatusview.showError();
            }

            @Override
            public void onNext(Object str) {
                initUI();
            }
        });
    }

    private void initUI() {
        // The side bar writes the letter being touched into the dialog TextView.
        slideBar.setTextView(dialog);
        //设置右侧触摸监听
        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @SuppressLint("NewApi")
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    // "#" jumps to position 0, which is the hot-carrier header once it has been
                    // added.
                    sortListView.setSelection(0);
                } else {
                    // getPositionForSection returns -1 when no carrier starts with that letter,
                    // and the selection is then left unchanged.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        // ListView positions count header views, so the adapter position is
                        // shifted by them; with one header, a letter starting at adapter row 3
                        // selects list position 4.
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }

                }
            }
        });
        // Index letters shown on the bar, in order; I, O, U and V have no entry.
        slideBar.setIndexItems(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"});
        editAdapter = new FilterAdapter(editList);
        /////////////////////////////////////emptyview start///////////////////////////////////////////////////////////////////
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        // BaseQuickAdapter shows this full-size view when the search result list is empty.
        editAdapter.setEmptyView(emptyView);
        /////////////////////////////////////emptyview end///////////////////////////////////////////////////////////////////
        recyclerView.setAdapter(editAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click on the header (position 0 while a header exists) is ignored; any other
                // position is turned into a dataList index.
                if (sortListView.getHeaderViewsCount() != 0 && position > 0 || sortListView.getHeaderViewsCount() == 0) {
                    Bundle bundle = new Bundle();
                    // Indexing dataList by list row works only because dataList was sorted into
                    // the same order as mSourceDateList; with one header, position 1 maps to
                    // dataList[0].
                    bundle.putString("Title", dataList.get(position - sortListView.getHeaderViewsCount()).getCarrierName() + "在线值机");
                    bundle.putString("WebUrl", dataList.get(position - sortListView.getHeaderViewsCount()).getCheckInAddress());
                    startActivity(CommonWebViewActivity.class, bundle);
                }
            }
        });
        if (dataList != null) {
            // Sorting a copy leaves the list returned by DbManager in its original order.
            dataList = new ArrayList<>(dataList);
            final PinyinComparator pinyinComparator = new PinyinComparator();
            Collections.sort(dataList, new Comparator<AirCompanyListModel.CarrierInfoBean>() {
                @Override
                public int compare(AirCompanyListModel.CarrierInfoBean a, AirCompanyListModel.CarrierInfoBean b) {
                    // Each bean is wrapped in a one-element SortModel list so it can be compared
                    // with the same PinyinComparator that orders the ListView rows.
                    return pinyinComparator.compare(filledData(Collections.singletonList(a)).get(0), filledData(Collections.singletonList(b)).get(0));
                }
            });
        }
        // Built from the already sorted dataList, so row i of the ListView and dataList[i] are the
        // same carrier.
        mSourceDateList = filledData(dataList);

        // 根据a-z进行排序源数据
        Collections.sort(mSourceDateList, new PinyinComparator());
        // Collections.sort is stable and the keys equal those used on dataList, so this sort does
        // not break the row-to-dataList match that item clicks rely on.
        adapter = new SortAdapter(mActivity.getApplicationContext(), true, mSourceDateList);

        // Reuses the city header layout; its location and history sections are hidden so only the
        // hot grid stays.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.air_city_header, null);
        ((TextView) headerView.findViewById(R.id.tv_hot_name)).setText("热门航空");
        View view = headerView.findViewById(R.id.ll_location);
        view.setVisibility(View.GONE);
        View lyHistory = headerView.findViewById(R.id.ly_history);
        lyHistory.setVisibility(View.GONE);
        hotGridView = (GridView) headerView.findViewById(R.id.hot_grid_view);
        hotAdapter = new MyAdapter(hotList);
        hotGridView.setAdapter(hotAdapter);
        // The header must be added before setAdapter, and it becomes position 0 of the list.
        sortListView.addHeaderView(headerView);
        sortListView.setAdapter(adapter);


        // The search pipeline waits until typing pauses for 300 ms. An empty query refills
        // editList with every carrier and stops there; any other query is matched on the main
        // thread. switchMap replaces the previous query's result stream with the new one.
        RxTextView.textChanges(filterEdit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            editList.clear();
                            editList.addAll(dataList);
                            editAdapter.notifyDataSetChanged();
                            return false;
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new Func1<CharSequence, Observable<List<AirCompanyListModel.CarrierInfoBean>>>() {
                    @Override
                    public Observable<List<AirCompanyListModel.CarrierInfoBean>> call(CharSequence charSequence) {
                        final List<AirCompanyListModel.CarrierInfoBean> result = new ArrayList<>();
                        for (AirCompanyListModel.CarrierInfoBean model : dataList) {
                            // Matches the query case-insensitively against the carrier name, then
                            // the short name, then the code; the else-if chain adds a carrier at
                            // most once. For example, "mu" matches a carrier whose code is "MU".
                            if (!TextUtils.isEmpty(model.getCarrierName()) && model.getCarrierName().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                                result.add(model);
                            } else if (!TextUtils.isEmpty(model.getCarrierShortName()) && model.getCarrierShortName().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                                result.add(model);
                            } else if (!TextUtils.isEmpty(model.getCarrierCode()) && model.getCarrierCode().toUpperCase().contains(charSequence.toString().toUpperCase())) {
                                result.add(model);
                            }
                        }
                        return Observable.create(new Observable.OnSubscribe<List<AirCompanyListModel.CarrierInfoBean>>() {
                            @Override
                            public void call(Subscriber<? super List<AirCompanyListModel.CarrierInfoBean>> subscriber) {
                                // The emitted list is a new list; editList is refilled from it on the main thread.
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AirCompanyListModel.CarrierInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed match only redraws the current results, and the stream ends
                        // there: later typing produces no more searches.
                        editAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(List<AirCompanyListModel.CarrierInfoBean> objects) {
                        editList.clear();
                        editList.addAll(objects);
                        // editList itself is passed in, so the adapter keeps working on the list
                        // that is reused for every query.
                        editAdapter.setNewData(editList);
                    }
                });
    }

    /**
     * 为ListView填充数据
     */
    private ArrayList<SortModel> filledData(List<AirCompanyListModel.CarrierInfoBean> list) {
        // Returns an empty list for null or empty input.
        ArrayList<SortModel> mSortList = new ArrayList<SortModel>();
        if (list != null && list.size() > 0) {
            // Each SortModel takes the carrier name as its display name and one uppercase letter
            // as its sort key.
            for (int i = 0; i < list.size(); i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(list.get(i).getCarrierName());
                if (TextUtils.isEmpty(list.get(i).getCarrierPinYin())) {
                    // Carriers without pinyin are grouped under "#", the same key the side bar
                    // uses for the top of the list.
                    sortModel.setSortLetters("#");
                } else {
                    // The first pinyin character, uppercased, is the section letter; for example,
                    // pinyin "nanfang" gives "N".
                    String sortString = list.get(i).getCarrierPinYin().substring(0, 1).toUpperCase();
                    sortModel.setSortLetters(sortString);
                }
                mSortList.add(sortModel);
            }
        }

        return mSortList;

    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_cancel})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back arrow closes the whole host activity, not just this fragment.
                mActivity.finish();
                break;
            case R.id.tv_cancel:
                // Clearing the text sends an empty query through the debounced stream, which
                // refills editList with every carrier.
                filterEdit.setText("");
                tvEdit.setVisibility(View.VISIBLE);
                lyList.setVisibility(View.VISIBLE);
                // Hides the search results and brings back the alphabetical list and the search
                // entry button.
                recyclerView.setVisibility(View.GONE);
                hideInputMethod();
                break;
            case R.id.tv_edit:
                tvEdit.setVisibility(View.GONE);
                lyList.setVisibility(View.GONE);
                // Switches to search mode: hides the alphabetical list, shows the results and
                // opens the keyboard on the filter field.
                recyclerView.setVisibility(View.VISIBLE);
                showInputMethod(filterEdit);
                break;

        }
    }

    /**
     * 显示输入法
     *
     * @param view 表示获取焦点的view
     */
    protected void showInputMethod(final View view) {
        try {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            // The field is made focusable and focused first, because the soft keyboard attaches to
            // the view that has focus.
            view.requestFocus();
            mActivity.getWindow().getDecorView();
            InputMethodManager mInputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            // Any failure here is only printed, so entering search mode never crashes on the
            // keyboard call.
            e.printStackTrace();
        }
    }

    /**
     * 隐藏输入法
     */
    protected void hideInputMethod() {
        mActivity.getWindow().getDecorView();
        InputMethodManager mInputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view in the window
        // holds it; flag 0 sets no extra hide options.
        mInputMethodManager.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * AirServiceAty 把按键都交给这里：返回键关闭页面
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed, and only while an activity is attached; returning false
        // leaves every other key to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && mActivity != null) {
            mActivity.finish();
            return true;
        }
        return false;
    }

    /**
     * Public entry point for a full reload from the database, with the same path as the first
     * load.
     */
    public void updateData() {
        initData();
    }


    @Override
    public void onDestroyView() {
        // Cancels a load still in progress so its callbacks do not touch views that are being
        // destroyed.
        if (subscriptionInit != null && !subscriptionInit.isUnsubscribed()) {
            subscriptionInit.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Grid adapter for the hot carriers in the list header; it reads the list it was given
     * directly and keeps no copy.
     */
    private class MyAdapter extends BaseAdapter {

        private List<AirCompanyListModel.CarrierInfoBean> mDataList;

        MyAdapter(List<AirCompanyListModel.CarrierInfoBean> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public AirCompanyListModel.CarrierInfoBean getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled, so the holder is found again through the view tag and the text is
         * rebound on every call.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.air_city_grid_item_layout, null);
                viewHolder.tvCity = (TextView) convertView.findViewById(com.talritix.basiclib.R.id.tv_city);
                // The holder is stored under the click_judge_tag key rather than the default tag
                // slot.
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            viewHolder.tvCity.setText(mDataList.get(position).getCarrierName());
            // A new listener is set on each bind so a recycled cell opens the carrier now at its
            // position, not the one it showed before.
            viewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", mDataList.get(position).getCarrierName() + "在线值机");
                    bundle.putString("WebUrl", mDataList.get(position).getCheckInAddress());
                    startActivity(CommonWebViewActivity.class, bundle);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView tvCity;
        }
    }

    /**
     * Search-result adapter for the RecyclerView; it starts on editList, and the search stream
     * updates it through setNewData.
     */
    private class FilterAdapter extends BaseQuickAdapter<AirCompanyListModel.CarrierInfoBean, BaseViewHolder> {

        public FilterAdapter(List<AirCompanyListModel.CarrierInfoBean> data) {
            super(R.layout.air_city_detail_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final AirCompanyListModel.CarrierInfoBean carrierInfoBean) {
            // Binds one result row: it shows the carrier name, and a tap on the name opens that
            // carrier's check-in page with the same bundle keys as the other two lists.
            baseViewHolder.setText(R.id.tv_name, carrierInfoBean.getCarrierName());
            baseViewHolder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", carrierInfoBean.getCarrierName() + "在线值机");
                    bundle.putString("WebUrl", carrierInfoBean.getCheckInAddress());
                    startActivity(CommonWebViewActivity.class, bundle);
                }
            });
        }
    }
}
