/*
 * Lets the user pick a city, airport or train station by typing a filter, and returns the chosen
 * entry to the calling screen. initView merges the inland and international city lists into
 * SortModel rows once. Each non-empty edit of the filter field runs filterData, which matches rows
 * by name or pinyin, sorts them with PinyinComparator, optionally drops duplicate names, and
 * refills mDataList, the list MyAdapter reads. Tapping a row returns that model under KEY_DATA
 * with RESULT_OK, while back, cancel or a tap on the root view returns result code 1.
 */
package com.talritix.shanglvwuyou.others.city.aty;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchCityAty extends BaseActivity {
    /**
     * Intent extra key under which the selected SortModel is put into the result, so callers read
     * it back with the same key.
     */
    public final static String KEY_DATA = "data";
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.root)
    View root;
    /**
     * Set on the first dismissal, so setResult(1) and finish run only once even if back, cancel
     * and the root view all fire.
     */
    private boolean finishing;
    /**
     * Taken from the "from_tag" extra, default 0; it chooses the fields to match (3 uses station
     * names), the row text (0 airport, 3 station, otherwise city name) and whether duplicates are
     * removed (10 or 13).
     */
    private int type;
    private MyAdapter myAdapter;
    //根据拼音来排列ListView里面的数据类
    private PinyinComparator mPinyinComparator;
    /**
     * Full unfiltered list built once in initView; every filterData call scans it from scratch.
     */
    private ArrayList<SortModel> data;
    /**
     * Rows currently shown; filterData clears and refills this same instance, so the adapter,
     * which holds no copy, sees the change after notifyDataSetChanged.
     */
    private ArrayList<SortModel> mDataList = new ArrayList<>();
    private List<BaseCityModel.DataBean.ABean> cityList = new ArrayList<>();
    /**
     * Last non-empty filter text, read by getView to highlight the match; it is not reset when the
     * field is emptied.
     */
    private String filterText;

    @Override
    protected int getContentView() {
        return R.layout.aty_city_detail;
    }

    @Override
    public void setScreenOrientation() {

    }

    @Override
    protected void initView() {

        if (getIntent() != null) {
            type = getIntent().getIntExtra("from_tag", 0);
            int[] location = new int[2];
            filterEdit.getLocationOnScreen(location);
        }


        // Beans from the inland list are tagged 1 and international ones 2 before merging, so each
        // SortModel built later carries its origin through getIsInland.
        List<BaseCityModel.DataBean.ABean> inlandCityList = AppDataConfig.getInstance().getCityListForApply();
        if (!ListUtils.isEmpty(inlandCityList)) {
            for (BaseCityModel.DataBean.ABean bean : inlandCityList) {
                bean.setIsInland(1);
            }
            cityList.addAll(inlandCityList);
        }
        List<BaseCityModel.DataBean.ABean> itnCityList = AppDataConfig.getInstance().getItnCityListForApply();
        if (!ListUtils.isEmpty(itnCityList)) {
            for (BaseCityModel.DataBean.ABean bean : itnCityList) {
                bean.setIsInland(2);
            }
            cityList.addAll(itnCityList);
        }
        // Must run after both lists are merged, because filterData only ever searches this
        // converted list.
        data = initData(cityList);

        filterEdit.setCompoundDrawables(null, null, getResources().getDrawable(R.mipmap.edit_clear_icon), null);

        showInputMethod(filterEdit);

        // 根据a-z进行排序源数据
        mPinyinComparator = new PinyinComparator();

        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 当输入框里面的值为空，隐藏列表
                if (s.toString().length() > 0) {
                    // Stored before filterData so that rows bound during the refresh highlight the
                    // current text, not the previous one.
                    filterText = s.toString();
                    filterData(s.toString());
                } else {
                    // Clearing the field hides both the list and the empty view, leaving a blank
                    // area; mDataList keeps the old rows until the next search.
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        filterEdit.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @TargetApi(16)
                    @Override
                    public void onGlobalLayout() {
                        // The listener unregisters itself on the first layout pass and does
                        // nothing else.
                        filterEdit.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        // setEmptyView would show emptyLayout while the adapter is empty, so both views are hidden
        // right after to keep the screen blank until the user types.
        listView.setEmptyView(emptyLayout);
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

    }

    /**
     * Each bean becomes one SortModel; the sort letter is the first pinyin character upper-cased,
     * for example "beijing" gives "B". The pinyin must be non-empty and longitude and latitude
     * must parse as doubles, or substring or Double.valueOf throws.
     */
    private ArrayList<SortModel> initData(List<BaseCityModel.DataBean.ABean> list) {
        ArrayList<SortModel> mSortList = new ArrayList<>();
        if (!ListUtils.isEmpty(list)) {
            for (BaseCityModel.DataBean.ABean bean : list) {
                SortModel sortModel = new SortModel();
                sortModel.setCityID(bean.getCityID());
                sortModel.setName(bean.getCityName());
                sortModel.setCityCode(bean.getAirportLogogram());
                sortModel.setAirportName(bean.getAirportName());
                sortModel.setSortLetters(bean.getCityNamePY().substring(0, 1).toUpperCase());
                sortModel.setCityPinYin(bean.getCityNamePY());
                sortModel.setAreaType(bean.getAreaType());
                sortModel.setTrainStationNamePY(bean.getTrainStationNamePY());
                sortModel.setTrainStationName(bean.getTrainStationName());
                sortModel.setIsInland(bean.getIsInland());
                sortModel.setLng(Double.valueOf(bean.getLongitude()));
                sortModel.setLat(Double.valueOf(bean.getLatitude()));
                mSortList.add(sortModel);
            }
        }
        return mSortList;
    }

    @Override
    public void onBackPressed() {
        if (!finishing) {
            finishing = true;
            // Result code 1 lets the caller tell a cancelled search apart from RESULT_OK, which
            // carries a selection.
            setResult(1);
            finish();
        }
    }

    @ClickJudge
    @OnClick({R.id.root, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the root view and a tap on cancel both dismiss the screen the same way.
            case R.id.root:
            case R.id.tv_cancel:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Builds a fresh list on each call, so no result from an earlier keystroke leaks into this
        // one.
        List<SortModel> mFilterDateList = new ArrayList<>();

        if (!TextUtils.isEmpty(filterStr)) {
            mFilterDateList.clear();
            // Chinese text matches as an exact substring, while pinyin matches case-insensitively
            // after trimming, so typing " Bei " matches "beijing". Letters that are not
            // contiguous, such as "bj", do not match "beijing".
            for (SortModel sortModel : data) {
                String cityName = sortModel.getName();
                String cityNamePY = sortModel.getCityPinYin();
                String trainStationNamePY = sortModel.getTrainStationNamePY();
                String trainStationName = sortModel.getTrainStationName();
                // Station mode compares station name and station pinyin instead of city fields, so
                // a city with several stations yields one row per matching station.
                if (type == 3) {
                    if (trainStationName.contains(filterStr) || trainStationNamePY.trim().toUpperCase().contains(filterStr.trim().toUpperCase())) {
                        mFilterDateList.add(sortModel);
                    }
                } else {
                    if (cityName.contains(filterStr) || cityNamePY.trim().toUpperCase().contains(filterStr.trim().toUpperCase())) {
                        mFilterDateList.add(sortModel);
                    }
                }
            }
        }
        // 根据a-z进行排序
        if (!ListUtils.isEmpty(mFilterDateList)) {
            // Sorting happens before removeRepeatCity, so for each duplicated name the entry that
            // sorts first is the one kept.
            Collections.sort(mFilterDateList, mPinyinComparator);
            removeRepeatCity(mFilterDateList);
            mDataList.clear();
            mDataList.addAll(mFilterDateList);
            myAdapter.notifyDataSetChanged();
            listView.setVisibility(View.VISIBLE);
            // Jumps back to the first row so a new search never opens scrolled partway down the
            // previous results.
            listView.setSelection(0);
        } else {
            // No match clears the shown rows and shows the empty layout in place of the list.
            mDataList.clear();
            myAdapter.notifyDataSetChanged();
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has an effect only when type is 10 or 13. For each index i, every later entry with the same
     * name is collected and then removed. For example, names A, B, A, A collect the last two A
     * entries, leaving A, B.
     */
    private void removeRepeatCity(List<SortModel> mFilterDateList) {
        List<SortModel> repeatList = new ArrayList<>();
        for (int i = 0; i < mFilterDateList.size() - 1; i++) {
            for (int j = mFilterDateList.size() - 1; j > i; j--) {
                if (type == 13 || type == 10) {
                    if (mFilterDateList.get(j).getName().equals(mFilterDateList.get(i).getName())) {
                        repeatList.add(mFilterDateList.get(j));
                    }
                }
            }
        }
        mFilterDateList.removeAll(repeatList);
    }

    /**
     * Adapter over mDataList, with one text row per entry; the text chosen depends on type.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public SortModel getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids do not stay stable when the filter
            // changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new MyViewHolder();
                // The holder is stored under the R.id.click_judge_tag key, and recycled views are
                // read back from the same key.
                convertView = LayoutInflater.from(SearchCityAty.this).inflate(R.layout.air_city_detail_item_layout, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (MyViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            if (position < mDataList.size()) {
                String city = "";
                switch (type) {
                    case 0:
                        // Airport mode shows the airport name followed by its code in full-width
                        // parentheses, for example "Name（ABC）".
                        city = mDataList.get(position).getAirportName() + "（" + mDataList.get(position).getCityCode()
                                + "）";
                        break;
                    case 3:// 火车站
                        city = mDataList.get(position).getTrainStationName();
                        break;
                    default:
                        city = mDataList.get(position).getName();
                }
                if (!StrUtil.isEmpty(city)) {
                    // Only the first occurrence of the typed text is coloured. Rows that matched
                    // by pinyin alone contain no such text and stay plain; for "上海虹桥" with filter
                    // "虹桥", characters 2 to 4 are coloured.
                    if (city.contains(filterText)) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(city);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#1B86F7"));
                        builder.setSpan(redSpan, city.indexOf(filterText), city.indexOf(filterText) + filterText
                                .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHolder.tvName.setText(builder);
                    } else {
                        viewHolder.tvName.setText(city);
                    }
                }
                // The listener is set again on every bind so that it captures this row's position
                // rather than the position of a recycled view.
                viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(View v) {
                        Log.e("bm", "点击： " + mDataList.get(position).getTrainStationName());
                        Log.e("bm", "点击：getName== " + mDataList.get(position).getName());
                        Log.e("bm", "点击：getCityID== " + mDataList.get(position).getCityID());
                        Log.e("bm", "点击：getCityCode== " + mDataList.get(position).getCityCode());
                        Intent intent = new Intent();
                        // The row is marked checked before it is put into the intent, so the
                        // caller receives it with that flag set. The cast requires SortModel to be
                        // Parcelable.
                        mDataList.get(position).setChecked(true);
                        intent.putExtra(KEY_DATA, (Parcelable) mDataList.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                        // Zero animations make the screen close without a transition.
                        overridePendingTransition(0, 0);
                    }
                });
            }
            return convertView;
        }

        private class MyViewHolder {
            TextView tvName;
        }
    }


}
