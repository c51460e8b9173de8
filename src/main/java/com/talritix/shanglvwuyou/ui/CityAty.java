/*
 * Shows a letter-indexed, searchable list of cities parsed from a JSON string resource, with a
 * header of hot-city buttons, and returns the chosen name to the caller as a "city" extra with
 * RESULT_OK. onCreate parses the JSON into a CityModel, then init wires the side-bar, item-click
 * and back listeners and calls dealData. dealData turns the cities into sorted SortModel rows
 * through filledData, adds the header view and sets the adapter. Each edit in the search box runs
 * filterData, which matches names against the full list and pushes the result to the same adapter.
 */
package com.talritix.shanglvwuyou.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.util.StrUtil;
import com.google.gson.Gson;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.model.CityModel;
import com.talritix.shanglvwuyou.ui.adapter.SortAdapter;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.filter_edit)
    ClearEditText   mClearEditText;
    @BindView(R.id.sortlist)
    ListView        sortListView;
    @BindView(R.id.dialog)
    TextView        dialog;
    @BindView(R.id.sidrbar)
    SideBar         sideBar;
    @BindView(R.id.content_view)
    FrameLayout     contentView;
    private CharacterParser  characterParser;
    private SortAdapter      adapter;
    private List<String>     mReMenCitys;
    /**
     * Full sorted list built once in dealData; filterData always filters from this list and shows
     * it unchanged when the query is empty.
     */
    private List<SortModel>  SourceDateList;
    private CityModel        model;
    private String           cityName;
    /**
     * The list most recently handed to the adapter by filterData.
     */
    private List<SortModel>  filterDateList;
    private PinyinComparator pinyinComparator;
    private int     position;
    private Intent  intent;
    private boolean isChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson     gson    = new Gson();
        // init reads model through dealData, so the JSON must be parsed before init runs.
        model = gson.fromJson(getResources().getString(R.string.city), CityModel.class);
        init();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_city;
    }

    @Override
    protected void initView() {
        intent = new Intent();
    }

    private void init() {
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar.setTextView(dialog);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // The ListView counts the hot-city header as a row, so header views are added
                    // to the adapter index; with one header, an adapter index of 5 selects list
                    // row 6.
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头占第0项，所以数据项要减一
                if (position > 0) {
                    Intent      intent = new Intent();
                    // Subtracting one maps the list row back to the adapter index, so tapped row 3
                    // reads adapter item 2.
                    String city   = adapter.getItem(position - 1).getName();
                    if (city.contains("(")) {//判断是否有括号，有则截取，没有就赋原值
                        // Only the text before the first "(" is returned; a name like
                        // "Name(Extra)" yields "Name".
                        intent.putExtra("city", city.substring(0, city.indexOf("(")));
                    } else {
                        intent.putExtra("city", city);
                    }
                    // The same result code the hot-city buttons send.
                    setResult(RESULT_OK, intent);
                    CityAty.this.finish();
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CityAty.this.finish();
            }
        });
        dealData(model);

    }

    private void dealData(CityModel b) {
        new ArrayList<SortModel>();
        List<CityModel.CityBean> list=b.getCity();
        SourceDateList = filledData(list);

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(getApplicationContext(), true, SourceDateList);
        // The header is inflated with no parent and each of its twelve TextViews routes clicks to
        // onClick, which maps the id to a fixed city name.
        View view = LayoutInflater.from(this).inflate(R.layout.city_header, null);
        view.findViewById(R.id.tv_bj).setOnClickListener(this);
        view.findViewById(R.id.tv_sh).setOnClickListener(this);
        view.findViewById(R.id.tv_gz).setOnClickListener(this);
        view.findViewById(R.id.tv_sz).setOnClickListener(this);
        view.findViewById(R.id.tv_cd).setOnClickListener(this);
        view.findViewById(R.id.tv_hz).setOnClickListener(this);
        view.findViewById(R.id.tv_wh).setOnClickListener(this);
        view.findViewById(R.id.tv_xa).setOnClickListener(this);
        view.findViewById(R.id.tv_cq).setOnClickListener(this);
        view.findViewById(R.id.tv_qd).setOnClickListener(this);
        view.findViewById(R.id.tv_nj).setOnClickListener(this);
        view.findViewById(R.id.tv_xm).setOnClickListener(this);
        // addHeaderView runs before setAdapter, which older Android versions require, and it makes
        // the header row 0 that the item-click handler skips.
        sortListView.addHeaderView(view);
        sortListView.setAdapter(adapter);
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        mClearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gravity is switched to left on any focus change, gaining or losing focus, and is
                // never switched back here.
                mClearEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            }
        });
        // 根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            // Every edit refilters SourceDateList from scratch, so a result never depends on the
            // query typed before.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据输入的内容过滤数据并刷新adapter
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * 为ListView填充数据
     *
     * @param date 数据源
     * @return SortModel列表
     */
    private List<SortModel> filledData(List<CityModel.CityBean> date) {
        SortModel       sortModel;
        List<SortModel> mSortList = new ArrayList<SortModel>();
        // A null or empty city list yields an empty row list.
        if (date != null && date.size() > 0) {
            int lengh = date.size();
            for (int i = 0; i < lengh; i++) {
                sortModel = new SortModel();
                sortModel.setName(date.get(i).getCn());// 为list中元素的值赋值
                String name = date.get(i).getCn();
                // Cities with an empty Chinese name are never added, so the row list can be
                // shorter than the input.
                if (!StrUtil.isEmpty(name)) {
                    String pinyin = characterParser.getSelling(date.get(i).getCn()); // 汉字转拼音
                    // Only the first pinyin character is kept and upper-cased; a pinyin starting
                    // with "b" yields "B".
                    String sortString = pinyin.substring(0, 1).toUpperCase(); // 获取汉字拼音的首字符
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());// 为list中元素的SortLetters属性赋值
                    } else {
                        // Any first character outside A to Z is grouped under "#".
                        sortModel.setSortLetters("#");
                    }
                    mSortList.add(sortModel);
                }

            }
        }

        Collections.sort(mSortList, pinyinComparator);
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr 输入框中的值
     */
    private void filterData(String filterStr) {

        // When the query is empty this fresh list is replaced by SourceDateList itself, so the
        // sort below then sorts the source list in place.
        filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {

            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A row matches when the query appears anywhere in the Chinese name or when the
                // name's pinyin starts with the query; both tests are case-sensitive, as
                // String.indexOf and startsWith are.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter now shows the filtered rows, so later side-bar lookups and item positions
        // refer to this list.
        adapter.updateListView(filterDateList);
    }

    @Override
    public void onClick(View v) {
        // An id not listed here leaves cityName at its previous value, which is null if no header
        // button was clicked before.
        switch (v.getId()) {
            case R.id.tv_bj:
                cityName = "北京";
                break;
            case R.id.tv_sh:
                cityName = "上海";
                break;
            case R.id.tv_gz:
                cityName = "广州";
                break;
            case R.id.tv_sz:
                cityName = "深圳";
                break;
            case R.id.tv_cd:
                cityName = "成都";
                break;
            case R.id.tv_hz:
                cityName = "杭州";
                break;
            case R.id.tv_wh:
                cityName = "武汉";
                break;
            case R.id.tv_xa:
                cityName = "西安";
                break;
            case R.id.tv_cq:
                cityName = "重庆";
                break;
            case R.id.tv_qd:
                cityName = "青岛";
                break;
            case R.id.tv_nj:
                cityName = "南京";
                break;
            case R.id.tv_xm:
                cityName = "厦门";
                break;
        }
        // The result has the same shape as a pick from the list: a "city" extra with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("city", cityName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
