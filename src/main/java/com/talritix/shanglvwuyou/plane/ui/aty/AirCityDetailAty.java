/*
 * Lets the user search a city list and returns the chosen entry to the caller. initView loads all
 * cities from AppDataConfig, turns them into SortModel items in data, and hooks a text watcher.
 * Each non-empty input runs filterData, which copies the matches, sorted by pinyin, into
 * mDataList, the list the adapter reads. The adapter highlights the typed keyword in each row. A
 * row tap finishes with RESULT_OK and the picked item, while back, cancel or a tap on root finish
 * with result code 1.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索城市
 */
public class AirCityDetailAty extends BaseActivity {

    @Override
    public void setScreenOrientation() {
    }

    /**
     * Intent extra key under which the selected SortModel is returned to the caller.
     */
    public static final String KEY_DATA = "data";
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Value of the city_type extra, 0 when absent; with 0 the rows show name plus city code, and
     * any other value shows the name only.
     */
    private int type;
    /**
     * Set on the first back action so that repeated back, cancel or root taps call setResult and
     * finish only once.
     */
    private boolean finishing;
    private CharacterParser mCharacterParser;
    private PinyinComparator mPinyinComparator;
    /**
     * Full converted city list; filterData always searches this one, never the list currently
     * shown.
     */
    private ArrayList<SortModel> data;
    /**
     * Backing list of the adapter; filterData replaces its contents in place so the adapter keeps
     * reading the same list object.
     */
    private ArrayList<SortModel> mDataList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Last non-empty text typed, used by the adapter to find the part of each name to highlight;
     * clearing the field keeps the old value, but the list is hidden then.
     */
    private String keyword;

    @Override
    protected int getContentView() {
        return R.layout.aty_city_detail;
    }


    @Override
    protected void initView() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("city_type", 0);
            int[] location = new int[2];
            filterEdit.getLocationOnScreen(location);
        }
        // The cities are loaded and converted before the adapter is created below, so mDataList
        // starts out holding every city.
        List<AirCityModel.CityInfosBean.ABean> tempList = AppDataConfig.getInstance().getCityList();
        data = filledData(tempList);
        mDataList.addAll(data);
        //搜索栏带”X“自动显示，点击清除数据
        filterEdit.setCompoundDrawables(null, null, getResources().getDrawable(R.mipmap.edit_clear_icon), null);
        //自动弹出键盘
        showInputMethod(filterEdit);

        mCharacterParser = CharacterParser.getInstance();
        // Created before any text change can reach filterData, which sorts its matches with this
        // comparator.
        mPinyinComparator = new PinyinComparator();
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text becomes the keyword and refilters the list; an empty field
                // hides both the list and the empty view, so nothing shows until the user types
                // again.
                if (s.toString() != null && s.toString().length() > 0) {
                    keyword = s.toString();
                    listView.setVisibility(View.VISIBLE);
                    filterData(s.toString());
                } else {
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        filterEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so its body runs at most
                // once.
                filterEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        // Setting the empty view and then hiding both keeps the screen blank until the first
        // character is typed; after that ListView switches between the list and the empty layout
        // from the adapter count.
        listView.setEmptyView(emptyLayout);
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);


    }

    /**
     * Converts each ABean into a SortModel carrying name, city code, pinyin, area type and sort
     * letter; a null or empty input yields an empty list rather than null.
     */
    private ArrayList<SortModel> filledData(List<AirCityModel.CityInfosBean.ABean> date) {
        ArrayList<SortModel> mSortList = new ArrayList<>();

        if (date != null && date.size() > 0) {
            for (int i = 0, length = date.size(); i < length; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(date.get(i).getCN());
                sortModel.setCityCode(date.get(i).getAC());
                // The sort letter is the first pinyin character in upper case, for example
                // "shanghai" gives "S"; each pinyin needs at least one character, or substring
                // throws.
                sortModel.setSortLetters(date.get(i).getCNPY().substring(0, 1).toUpperCase());
                sortModel.setCityPinYin(date.get(i).getCNPY());
                sortModel.setAreaType(date.get(i).getAreaType());
                mSortList.add(sortModel);
            }
        }
        return mSortList;
    }

    @Override
    public void onBackPressed() {
        if (!finishing) {
            finishing = true;
            // Result code 1 differs from RESULT_OK, so the caller can tell a cancel from a
            // selection.
            setResult(1);
            finish();
        }

    }

    @ClickJudge
    @OnClick({R.id.root, R.id.tv_cancel})
    public void onClick(View view) {
        // Both root and cancel go through onBackPressed, so they share its single-finish guard and
        // its result code.
        switch (view.getId()) {
            case R.id.root:
                onBackPressed();
                break;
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
     * Rebuilds mDataList from data for the given text and refreshes the adapter; the only caller
     * in this class passes non-empty text.
     */
    private void filterData(String filterStr) {
        List<SortModel> mFilterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            mFilterDateList = data;
        } else {
            mFilterDateList.clear();
            for (SortModel sortModel : data) {
                String name = sortModel.getName();

                // A city matches when its Chinese name contains the text as typed, or its pinyin
                // contains it ignoring case and surrounding spaces; for example typing "Hai"
                // matches the pinyin "shanghai" because both sides become upper case. Entries with
                // an empty name are skipped even when the pinyin would match.
                if (!StrUtil.isEmpty(name) && (name.contains(filterStr) || (sortModel.getCityPinYin() != null &&
                        sortModel.getCityPinYin().trim().toUpperCase().contains(filterStr.trim().toUpperCase())))) {
                    mFilterDateList.add(sortModel);
                }
            }
        }
        // An empty result clears the list so that the empty view is shown.
        if (!ListUtils.isEmpty(mFilterDateList)) {
            // 根据a-z进行排序
            Collections.sort(mFilterDateList, mPinyinComparator);
            // Reached only with at least one match.
            mDataList.clear();
            mDataList.addAll(mFilterDateList);
            myAdapter.notifyDataSetChanged();
            // Scrolls back to the top so a new result set is seen from its first row.
            listView.setSelection(0);
        } else {
            mDataList.clear();
            myAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads mDataList directly, so every change to that list has to be followed by
     * notifyDataSetChanged, as filterData does.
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyViewHolder viewHodler;
            if (convertView == null) {
                viewHodler = new MyViewHolder();
                convertView = LayoutInflater.from(AirCityDetailAty.this).inflate
                        (R.layout.air_city_detail_item_layout, null);
                viewHodler.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                // The holder is stored under the click_judge_tag key rather than as the plain tag,
                // and read back with the same key below.
                convertView.setTag(R.id.click_judge_tag, viewHodler);
            } else {
                viewHodler = (MyViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            if (position < mDataList.size()) {
                // Only rows whose name contains the keyword get a highlight; rows matched through
                // pinyin alone show plain text.
                if (mDataList.get(position).getName().contains(keyword)) {
                    // With a nonzero type only the name is shown, and the colored span covers the
                    // first occurrence of the keyword in it.
                    if (type != 0) {
                        // 获取到SpannableStringBuilder
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder
                                (mDataList.get(position).getName());
                        // 创建一个跨度为颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1B86F7"));
                        // 设置颜色
                        spannableStringBuilder.setSpan(span, mDataList.get(position).getName().indexOf(keyword),
                                mDataList.get(position).getName().indexOf(keyword) + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHodler.tvName.setText(spannableStringBuilder);
                    }else {
                        // For type 0 the city code is appended in full-width parentheses and the
                        // span is computed on that combined text; for example name "上海", code
                        // "SHA" and keyword "海" give "上海（SHA）" with the span from index 1 to 2.
                        String text = mDataList.get(position).getName() + "（" + mDataList.get(position).getCityCode() + "）";
                        // 获取到SpannableStringBuilder
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        // 创建一个跨度为颜色
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1B86F7"));
                        // 设置颜色
                        spannableStringBuilder.setSpan(span, text.indexOf(keyword),
                                text.indexOf(keyword) + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHodler.tvName.setText(spannableStringBuilder);
                    }
                } else {
                    if (type == 0) {
                        viewHodler.tvName.setText(mDataList.get(position).getName() + "（" + mDataList.get(position).getCityCode() + "）");
                    } else {
                        viewHodler.tvName.setText(mDataList.get(position).getName());
                    }
                }

                // A new listener is set on every bind so the captured position matches the row
                // that a recycled view now shows.
                viewHodler.tvName.setOnClickListener(new View.OnClickListener() {
                    @ClickJudge
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The SortModel is cast to Parcelable for the extra, and the caller reads
                        // it back under KEY_DATA.
                        intent.putExtra(KEY_DATA, (Parcelable) mDataList.get(position));
                        AirCityDetailAty.this.setResult(RESULT_OK, intent);
                        AirCityDetailAty.this.finish();
                        // Disables the close animation so the screen disappears at once after a
                        // pick.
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
