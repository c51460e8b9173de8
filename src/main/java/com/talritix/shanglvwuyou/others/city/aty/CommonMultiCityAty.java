/*
 * Runs a city picker that lets the user choose cities from a domestic tab and an international
 * tab, shows the picks in a grid, and returns their names to the caller. The picks live in
 * currDataList. The two tab fragments and this activity keep each other in step through EventBus
 * posts of SortModel, whose refresh type tells who sent it. A search screen can add a city through
 * onActivityResult. On completion the names go back under RESPONSE_CITY with result code 1, and
 * recent picks are saved as JSON history in shared preferences, per picker type and per domestic
 * or international list.
 */
package com.talritix.shanglvwuyou.others.city.aty;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.custumview.MaxGridView;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.city.fgt.MultiCityInlandFragment;
import com.talritix.shanglvwuyou.others.city.fgt.MultiCityNationalityFragment;
import com.talritix.shanglvwuyou.others.city.util.CommonMultiCityUtil;
import com.talritix.shanglvwuyou.others.city.view.RefreshMultiListener;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市： 国内/ 国际中的多选
 */
public class CommonMultiCityAty extends BaseActivity {

    /**
     * Its top margin is animated to slide the page up while the search screen is open and back
     * down afterwards; both animations cast its layout params to FrameLayout.LayoutParams, so its
     * parent must be a FrameLayout.
     */
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.filter_edit)
    TextView filterEdit;
    @BindView(R.id.layout_inland)
    LinearLayout layoutInland;
    @BindView(R.id.line_inland)
    View lineInland;
    @BindView(R.id.layout_nationality)
    LinearLayout layoutNationality;
    @BindView(R.id.line_nationality)
    View lineNationality;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.tv_inland)
    TextView tvInland;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.ly_selected_city)
    LinearLayout lySelectedCity;
    /**
     * Visible only for the business-place type; hidden for the trip-start type.
     */
    @BindView(R.id.tv_hint_add_all)
    TextView tvHintAddAll;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.grid_view)
    MaxGridView gridView;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * mFragment holds the fragment now shown in content_container; changeFragment compares against
     * it to hide the old one.
     */
    private FragmentManager fragmentManager;
    private Fragment mFragment;
    private MultiCityInlandFragment inlandCityFragment;
    private MultiCityNationalityFragment nationalityCityFragment;
    private SelectedCityGridAdapter selectedCityGridAdapter;
    /**
     * Holds the names passed in by the caller, then is rebuilt from currDataList on completion and
     * returned. The same list object is also placed in the fragments' argument bundle.
     */
    private ArrayList<String> checkedCityList = new ArrayList<>();
    /**
     * The live selection shown in the grid; entries are matched by name, not by object, throughout
     * this class.
     */
    private List<SortModel> currDataList = new ArrayList<>(); //已选的城市
    /**
     * Extra key under which the selected city names are returned to the caller.
     */
    public static final String RESPONSE_CITY = "checkedCityList";
    /**
     * Only when this is true does initView attach a fragment and show the tabs; it stays false
     * when the intent has no extras.
     */
    private boolean isFromApproval;
    /**
     * Picker type read from KEY_TYPE; it selects the selection cap, the hint visibility and which
     * preference keys hold history. Any value other than 10 or 11 loads and saves no history.
     */
    private int type = 0;
    public static final int TYPE_START_FOR_APPLY = 10; //行程开始地 单选
    public static final int TYPE_BUSSINE_FOR_APPLY = 11; //商务地点 多选 最多5个
    //出发地 历史
    private String inlandHistoryForStart;               // 国内
    private String nationalityHistoryForStart;          //国际
    //商务地点 历史
    private String inlandHistoryForTrips;               // 国内
    private String nationalityHistoryForTrips;          //国际

    //出发地 历史
    private List<SortModel> inlandHistoryListForStart = new ArrayList<>();               // 国内
    /**
     * Parsed history lists, refilled by initHistory and rewritten by saveHistory; newest entries
     * come first after changeHistory.
     */
    private List<SortModel> nationalityHistoryListForStart = new ArrayList<>();          //国际
    //商务地点 历史
    private List<SortModel> inlandHistoryListForTrips = new ArrayList<>();               // 国内
    private List<SortModel> nationalityHistoryListForTrips = new ArrayList<>();          //国际
    /**
     * Cap applied by changeHistory when history already had entries.
     */
    private int maxHistory = 4;
    /**
     * Intent and fragment-argument keys: the preselected names, the approval flag and the picker
     * type.
     */
    public static final String KEY_CHECKED_LIST = "checked_list";
    public static final String KEY_FROM_APPROVAL = "is_from_approval";
    public static final String KEY_TYPE = "from_tag";

    /**
     * Fragment-argument key for the selection cap: 1 for the trip-start type, 5 for the business
     * type.
     */
    public static final String KEY_MAX_CURR_NUM = "max_curr_num";
    public static final int KEY_START_MAX_CURR_NUM = 1;
    public static final int KEY_BUSSINE_MAX_CURR_NUM = 5;

    /**
     * 刷新当前选城listview
     */
    public static final int TYPE_FRESH_ACTIVITY = 1;
    /**
     * Refresh types carried on posted SortModel events: 1 is posted by this activity, while 2 and
     * 3 are the only ones this activity acts on, so it ignores its own posts.
     */
    public static final int TYPE_FRESH_INLAND_FRAGMENT = 2;
    public static final int TYPE_FRESH_NATIONNALITY_FRAGMENT = 3;
    /**
     * Selection cap used in onActivityResult; it stays 0 when the type is neither 10 nor 11.
     */
    private int max;

    /**
     * Receives every SortModel posted on EventBus, including this activity's own type-1 posts; it
     * only passes on types 2 and 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortModel sortModel) {
        if (sortModel != null && (sortModel.getRefreshType() == TYPE_FRESH_INLAND_FRAGMENT || sortModel.getRefreshType() == TYPE_FRESH_NATIONNALITY_FRAGMENT)) {
            refreshCurr(sortModel);
        }
    }

    /**
     * Merges one change from a tab into the selection by name. If a same-named entry exists, it is
     * kept checked or removed, depending on the incoming model's checked flag. If none exists, the
     * model is appended as given. The grid and the shared count are then refreshed.
     */
    private void refreshCurr(SortModel sortModel) {
        if (containSortModel(currDataList, sortModel)) {
            for (int i = 0; i < currDataList.size(); i++) {
                if (sortModel.getName().equals(currDataList.get(i).getName())) {
                    if (sortModel.isChecked()) {
                        currDataList.get(i).setChecked(true);
                    } else {
                        currDataList.remove(i);
                    }
                }
            }
        } else {
            // Appended without checking max; the cap here is left to the sender.
            currDataList.add(sortModel);
        }
        notifySelectedCitys();
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_multi_city;
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    /**
     * Setup order matters: the checked names must be copied before initSelectedCity builds the
     * grid entries, and the type must be read before initHistory picks its preference keys. Both
     * fragments get one shared argument bundle. The EventBus registration here is paired with
     * unregister in onDestroy.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Resets the shared selection count before any preselected cities are counted.
        CommonMultiCityUtil.getInstance().setCurrDataListSize(0);
        selectedCityGridAdapter = new SelectedCityGridAdapter();
        gridView.setAdapter(selectedCityGridAdapter);
        fragmentManager = getSupportFragmentManager();
        inlandCityFragment = new MultiCityInlandFragment();
        nationalityCityFragment = new MultiCityNationalityFragment();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Copies the caller's preselected names; getStringArrayList returns null when the key
            // is absent.
            checkedCityList.addAll(bundle.getStringArrayList(KEY_CHECKED_LIST));
            initSelectedCity(); //初始化已选城市
            // 10 means the trip-start picker (single choice) and 11 the business-place picker (up
            // to 5).
            type = bundle.getInt(KEY_TYPE, 0); //判断类型 前进选择行程出发地 还是商务地点
            initHistory();
            isFromApproval = bundle.getBoolean(KEY_FROM_APPROVAL);
            Bundle selectBundle = new Bundle();
            switch (type) {
                case TYPE_START_FOR_APPLY://行程
                    tvHintAddAll.setVisibility(View.GONE);
                    max = KEY_START_MAX_CURR_NUM;
                    selectBundle.putInt(KEY_MAX_CURR_NUM, max);
                    break;
                case TYPE_BUSSINE_FOR_APPLY://商务
                    tvHintAddAll.setVisibility(View.VISIBLE);
                    max = KEY_BUSSINE_MAX_CURR_NUM;
                    selectBundle.putInt(KEY_MAX_CURR_NUM, max);
                    break;
            }
            // The type and the checked names go to both fragments whatever the type; the cap is
            // only included for types 10 and 11.
            selectBundle.putInt(KEY_TYPE, type);
            selectBundle.putStringArrayList(KEY_CHECKED_LIST, checkedCityList);
            inlandCityFragment.setArguments(selectBundle);
            nationalityCityFragment.setArguments(selectBundle);
        }
        // With no approval flag, nothing is added to content_container here; a fragment only
        // appears after a tab is tapped.
        if (isFromApproval) {
            if (type == TYPE_START_FOR_APPLY || type == TYPE_BUSSINE_FOR_APPLY) {
                layoutTab.setVisibility(View.VISIBLE);
            }
            changeFragment(inlandCityFragment);
        }
        //刷新国内tab的选中城市
        inlandCityFragment.setRefreshMultiListener(new RefreshMultiListener() {
            // Blanks the domestic history key for the given type and reloads the lists, so the
            // next save starts from empty history. The parameter shadows the type field.
            @Override
            public void clearHistory(int type) {
                switch (type) {
                    case TYPE_START_FOR_APPLY://行程
                        SharedUtil.putString(getApplicationContext(), "start_place_city_history", "");
                        break;
                    case TYPE_BUSSINE_FOR_APPLY://商务
                        SharedUtil.putString(getApplicationContext(), "business_place_city_history", "");
                        break;
                }
                initHistory();
            }

            // Copies the domestic or international flag onto same-named selected entries.
            // changeHistory later relies on this flag (1 domestic, 2 international) to sort picks
            // into the right history list.
            @Override
            public void refreshCurrent(SortModel sortModel) {
                if (containSortModel(currDataList, sortModel)) {
                    for (int i = 0; i < currDataList.size(); i++) {
                        if (currDataList.get(i).getName().equals(sortModel.getName())) {
                            currDataList.get(i).setIsInland(sortModel.getIsInland());
                        }
                    }
                }
            }
        });
        //刷新国际 tab中历史城市，当前城市
        nationalityCityFragment.setRefreshMultiListener(new RefreshMultiListener() {
            // Same as the domestic listener, but it blanks the international history keys.
            @Override
            public void clearHistory(int type) {
                switch (type) {
                    case TYPE_START_FOR_APPLY:
                        SharedUtil.putString(getApplicationContext(), "start_place_itn_city_history", "");
                        break;
                    case TYPE_BUSSINE_FOR_APPLY:
                        SharedUtil.putString(getApplicationContext(), "business_place_itn_city_history", "");
                        break;
                }
                initHistory();
            }

            // Same flag copy as the domestic listener, triggered from the international tab.
            @Override
            public void refreshCurrent(SortModel sortModel) {
                if (containSortModel(currDataList, sortModel)) {
                    for (int i = 0; i < currDataList.size(); i++) {
                        if (currDataList.get(i).getName().equals(sortModel.getName())) {
                            currDataList.get(i).setIsInland(sortModel.getIsInland());
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads both history lists for the current type from preferences. Each list is cleared
     * first, then refilled only when the JSON parses to a model with a non-empty list, so a blank
     * key after clearHistory leaves it empty.
     */
    private void initHistory() {
        switch (type) {
            case TYPE_START_FOR_APPLY:
                inlandHistoryForStart = SharedUtil.getString(getApplicationContext(), "start_place_city_history");
                inlandHistoryListForStart.clear();
                CityHistoryModel inlandStartHistoryModel = JsonUtil.fromJson(inlandHistoryForStart, CityHistoryModel.class);
                if (inlandStartHistoryModel != null && !ListUtils.isEmpty(inlandStartHistoryModel.getModelList())) {
                    inlandHistoryListForStart.addAll(inlandStartHistoryModel.getModelList());
                }
                nationalityHistoryForStart = SharedUtil.getString(getApplicationContext(), "start_place_itn_city_history");
                nationalityHistoryListForStart.clear();
                CityHistoryModel nationalityStartHistoryModel = JsonUtil.fromJson(nationalityHistoryForStart, CityHistoryModel.class);
                if (nationalityStartHistoryModel != null && !ListUtils.isEmpty(nationalityStartHistoryModel.getModelList())) {
                    nationalityHistoryListForStart.addAll(nationalityStartHistoryModel.getModelList());
                }
                break;
            case TYPE_BUSSINE_FOR_APPLY:
                inlandHistoryForTrips = SharedUtil.getString(getApplicationContext(), "business_place_city_history");
                inlandHistoryListForTrips.clear();
                CityHistoryModel inlandTripsHistoryModel = JsonUtil.fromJson(inlandHistoryForTrips, CityHistoryModel.class);
                if (inlandTripsHistoryModel != null && !ListUtils.isEmpty(inlandTripsHistoryModel.getModelList())) {
                    inlandHistoryListForTrips.addAll(inlandTripsHistoryModel.getModelList());
                }
                nationalityHistoryForTrips = SharedUtil.getString(getApplicationContext(), "business_place_itn_city_history");
                nationalityHistoryListForTrips.clear();
                CityHistoryModel nationalityTripsHistoryModel = JsonUtil.fromJson(nationalityHistoryForTrips, CityHistoryModel.class);
                if (nationalityTripsHistoryModel != null && !ListUtils.isEmpty(nationalityTripsHistoryModel.getModelList())) {
                    nationalityHistoryListForTrips.addAll(nationalityTripsHistoryModel.getModelList());
                }
                break;
        }
    }

    /**
     * Turns each preselected name into a checked SortModel that carries only the name; its
     * domestic or international flag is not set here. The count is published, and the grid area is
     * shown or hidden.
     */
    private void initSelectedCity() {
        if (!ListUtils.isEmpty(checkedCityList)) {
            for (String cityName : checkedCityList) {
                SortModel sortModel = new SortModel();
                sortModel.setName(cityName);
                sortModel.setChecked(true);
                currDataList.add(sortModel);
            }
            CommonMultiCityUtil.getInstance().setCurrDataListSize(currDataList.size());
        }
        showSelectedCitysView();
    }

    /**
     * Hides the selected-city strip when the selection is empty and shows it otherwise.
     */
    private void showSelectedCitysView() {
        if (ListUtils.isEmpty(currDataList)) {
            lySelectedCity.setVisibility(View.GONE);
        } else {
            lySelectedCity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fragment切换
     *
     * @param currentFragment
     */
    private void changeFragment(Fragment currentFragment) {
        // Requesting the fragment already shown does nothing. The first fragment is added
        // outright. Later switches hide the current one and either add the target, if it was never
        // added, or show it, so each fragment keeps its state across tab switches.
        if (mFragment != currentFragment) {
            if (mFragment == null) {
                mFragment = currentFragment;
                fragmentManager.beginTransaction().add(R.id.content_container, currentFragment, "").commit();
            } else if (!currentFragment.isAdded()) { //判断当前fragment是否被添加
                fragmentManager.beginTransaction().hide(mFragment).add(R.id.content_container, currentFragment).commit();
                mFragment = currentFragment;
            } else {
                fragmentManager.beginTransaction().hide(mFragment).show(currentFragment).commit();
                mFragment = currentFragment;
            }
        }

    }

    /**
     * Dispatches the back arrow, the search box, the two tabs and the complete button.
     */
    @ClickJudge
    @OnClick({R.id.iv_back, R.id.filter_edit, R.id.layout_inland, R.id.layout_nationality, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // Rebuilds the returned names from currDataList, then saves history from the same
                // list.
                saveCurrentCitys(); //保存选城列表
                saveHistory();
                Intent intent = new Intent();
                intent.putStringArrayListExtra(RESPONSE_CITY, checkedCityList);
                // Result code 1, not RESULT_OK, so the caller must test for 1.
                setResult(1, intent);
                finish();
                break;
            case R.id.iv_back:
                // Leaving by the back arrow discards the selection and resets the shared count,
                // like onBackPressed, and returns no result.
                currDataList.clear();
                CommonMultiCityUtil.getInstance().setCurrDataListSize(0);
                finish();
                break;
            case R.id.layout_inland:
                // Records the tab (1 domestic, 2 international) before recolouring the headers and
                // switching fragments.
                tag = 1;
                changeTabColor(tag);
                changeFragment(inlandCityFragment);
                break;
            case R.id.layout_nationality:
                tag = 2;
                changeTabColor(tag);
                changeFragment(nationalityCityFragment);
                break;
            case R.id.filter_edit:
                Bundle bundle = new Bundle();
                //记录输入框控件x,y，坐标
                int[] location = new int[2];
                // The search box's on-screen x and y, plus the type, are sent to SearchCityAty,
                // presumably so it can place its own input over this one.
                filterEdit.getLocationOnScreen(location);
                bundle.putInt("x", location[0]);
                bundle.putInt("y", location[1]);
                bundle.putInt(KEY_TYPE, type);
                // Request code 1 is the case handled in onActivityResult; the default window
                // transition is turned off right after.
                startActivityForResult(SearchCityAty.class, bundle, 1);
                overridePendingTransition(0, 0);
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
                // Slides the page up by 33dp over 500 ms by animating the root's top margin;
                // resetView runs the reverse when any result comes back.
                ValueAnimator translateVa = ValueAnimator.ofInt(0, -ScreenUtils.dpToPx(getResources(), 33));
                translateVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        Integer value = (Integer) valueAnimator.getAnimatedValue();
                        params.topMargin = value.intValue();
                        rootLayout.requestLayout();
                    }
                });
                translateVa.setDuration(500);
                translateVa.start();
                break;
        }
    }


    /**
     * 保存选城列表
     */
    private void saveCurrentCitys() {
        // Both branches clear the list first, so an empty selection returns an empty list.
        // Otherwise the names are copied in grid order.
        if (!ListUtils.isEmpty(currDataList)) {
            checkedCityList.clear();
            for (int i = 0; i < currDataList.size(); i++) {
                checkedCityList.add(currDataList.get(i).getName());
            }
        } else {
            checkedCityList.clear();
        }
    }

    /**
     * One CityHistoryModel is reused for both lists; this works because each list is serialised
     * right after setModelList and before the next one is set.
     */
    private void saveHistory() {
        CityHistoryModel cityHistoryModel = new CityHistoryModel();
        switch (type) {
            case TYPE_START_FOR_APPLY:
                // Type 1 moves domestic picks into the domestic history and type 2 moves
                // international picks into the international one; the same selection feeds both.
                changeHistory(currDataList, inlandHistoryListForStart, 1);
                cityHistoryModel.setModelList(inlandHistoryListForStart);
                SharedUtil.putString(getApplicationContext(), "start_place_city_history", JsonUtil.toJson(cityHistoryModel));
                changeHistory(currDataList, nationalityHistoryListForStart, 2);
                cityHistoryModel.setModelList(nationalityHistoryListForStart);
                SharedUtil.putString(getApplicationContext(), "start_place_itn_city_history", JsonUtil.toJson(cityHistoryModel));
                break;
            case TYPE_BUSSINE_FOR_APPLY:
                changeHistory(currDataList, inlandHistoryListForTrips, 1);
                cityHistoryModel.setModelList(inlandHistoryListForTrips);
                SharedUtil.putString(getApplicationContext(), "business_place_city_history", JsonUtil.toJson(cityHistoryModel));
                changeHistory(currDataList, nationalityHistoryListForTrips, 2);
                cityHistoryModel.setModelList(nationalityHistoryListForTrips);
                SharedUtil.putString(getApplicationContext(), "business_place_itn_city_history", JsonUtil.toJson(cityHistoryModel));
                break;
        }
    }

    /**
     * 修改历史城市
     *
     * @param currList
     * @param historyList
     * @param isInlendType
     */
    private void changeHistory(List<SortModel> currList, List<SortModel> historyList, int isInlendType) {
        // With empty history, every pick of the matching type is copied and the order is reversed,
        // so the last pick comes first. For example, picks A, B, C become C, B, A. This branch
        // does not trim to maxHistory.
        if (ListUtils.isEmpty(historyList)) { //历史中没有城市
            for (int i = 0; i < currList.size(); i++) {
                if (currList.get(i).getIsInland() == isInlendType) {
                    historyList.add(currList.get(i));
                }
            }
            if (!ListUtils.isEmpty(historyList)) {
                Collections.reverse(historyList);
            }
        } else {
            // Finds picks whose names are already in history; removeAll drops those same objects
            // from a copy of the selection, leaving only new names.
            List<SortModel> allCurrList = new ArrayList<>();
            allCurrList.addAll(currList);
            List<SortModel> commonCurrList = new ArrayList<>(); //存放当前后点击城市和历史城市相同的城市
            for (int i = 0; i < currList.size(); i++) {
                for (int j = 0; j < historyList.size(); j++) {
                    if (currList.get(i).getName().equals(historyList.get(j).getName())) {
                        commonCurrList.add(currList.get(i));
                    }
                }
            }
            // Example: history X, Y and domestic picks Y, Z, W. Y is common, so Z and W are
            // appended to give X, Y, Z, W. Reversing gives W, Z, Y, X, and four entries need no
            // trim.
            allCurrList.removeAll(commonCurrList); //减去两者中相同的城市，获得点击后不在历史中的城市
            for (int i = 0; i < allCurrList.size(); i++) {
                if (allCurrList.get(i).getIsInland() == isInlendType) {
                    historyList.add(allCurrList.get(i));
                }
            }
            // Cities already in history keep their slot before the reverse; only new picks are
            // appended, then the whole list is flipped.
            Collections.reverse(historyList);
            // Example: history P, Q, R, S plus a new T gives T, S, R, Q, P after reversing, and
            // the trim to 4 drops P.
            if (historyList.size() > maxHistory) { //历史城市大于保存的最大条数，进行截取
                historyList.subList(maxHistory, historyList.size()).clear();
            }
        }
    }

    /**
     * The system back button discards the selection and resets the shared count the same way as
     * the back arrow.
     */
    @Override
    public void onBackPressed() {
        currDataList.clear();
        CommonMultiCityUtil.getInstance().setCurrDataListSize(0);
        super.onBackPressed();
    }

    /**
     * The last tapped tab: 1 domestic, 2 international.
     */
    private int tag;

    /**
     * 改变头部tab的颜色
     */
    private void changeTabColor(int tag) {
        // Tag 1 highlights the domestic tab text and underline; any other value highlights the
        // international tab.
        if (tag == 1) {
            tvInland.setTextColor(getResources().getColor(R.color.color_app_blue_light));
            lineInland.setBackgroundColor(getResources().getColor(R.color.color_app_blue_light));
            tvNationality.setTextColor(getResources().getColor(R.color.color_app_text_black111));
            lineNationality.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            tvInland.setTextColor(getResources().getColor(R.color.color_app_text_black111));
            lineInland.setBackgroundColor(getResources().getColor(R.color.white));
            tvNationality.setTextColor(getResources().getColor(R.color.color_app_blue_light));
            lineNationality.setBackgroundColor(getResources().getColor(R.color.color_app_blue_light));
        }
    }

    /**
     * Handles the city picked on the search screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancel, so the page always slides back after the
        // search screen closes.
        resetView();
        switch (requestCode) {
            case 1:
                // 选择城市
                if (resultCode == RESULT_OK && data != null) {
                    SortModel sortMode = data.getParcelableExtra("data");
                    if (sortMode != null) {
                        // The first pick is added without checking max. Later picks are added only
                        // if the name is new and the count is below max. A name already present
                        // changes nothing and shows no toast.
                        if (ListUtils.isEmpty(currDataList)) {
                            currDataList.add(sortMode);
                        } else {
                            // Example: with max 5 and five cities held, a sixth new name is
                            // refused with a toast that shows the limit.
                            if (!isContain(currDataList, sortMode)) {
                                if (currDataList.size() < max) {
                                    currDataList.add(sortMode);
                                } else {
                                    ToastUtil.show(this, "最多选择" + max + "个");
                                }
                            }
                        }
                        notifySelectedCitys();
                        // Posted even when the city was refused or already present. Refresh type 1
                        // lets the tabs update their checks, while this activity's own subscriber
                        // ignores it.
                        sortMode.setRefreshType(1);
                        EventBus.getDefault().post(sortMode);
                    }

                }
                break;

        }

    }

    /**
     * Keeps three things in step after any change to currDataList: the strip's visibility, the
     * count in the CommonMultiCityUtil singleton, and the grid contents.
     */
    private void notifySelectedCitys() {
        showSelectedCitysView();
        CommonMultiCityUtil.getInstance().setCurrDataListSize(currDataList.size());
        selectedCityGridAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses the slide-up from the search click: the top margin goes from -33dp back to 0 over
     * 300 ms.
     */
    private void resetView() {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        ValueAnimator translateVa = ValueAnimator.ofInt(-ScreenUtils.dpToPx(getResources(), 33), 0);
        translateVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer value = (Integer) valueAnimator.getAnimatedValue();
                params.topMargin = value.intValue();
                rootLayout.requestLayout();
            }
        });
        translateVa.setDuration(300);
        translateVa.start();
    }

    /**
     * Name match that calls getName on the list items, so a list entry with a null name throws a
     * NullPointerException.
     */
    private boolean isContain(List<SortModel> dataList, SortModel sortMode) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getName().equals(sortMode.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断集合中是否包含该项
     *
     * @param dataList
     * @param sortMode
     * @return
     */
    private boolean containSortModel(List<SortModel> dataList, SortModel sortMode) {
        // Same name match as isContain, but it calls getName on the argument, so a null name on
        // the argument throws instead.
        for (int i = 0; i < dataList.size(); i++) {
            if (sortMode.getName().equals(dataList.get(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unregisters from EventBus, matching the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Grid adapter that reads currDataList directly; whoever changes that list must call
     * notifyDataSetChanged.
     */
    private class SelectedCityGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return currDataList.size();
        }

        @Override
        public SortModel getItem(int position) {
            return currDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GridViewHolder viewHolder;
            // A recycled view reuses the holder stored under the click_judge_tag key instead of
            // looking up its child views again.
            if (convertView == null) {
                convertView = LayoutInflater.from(CommonMultiCityAty.this).inflate(R.layout.multi_city_grid_item_layout, null);
                viewHolder = new GridViewHolder();
                viewHolder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                viewHolder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (GridViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            viewHolder.tvCity.setText(currDataList.get(position).getName());
            // A fresh listener is set on every bind, so a recycled view deletes the position it
            // now shows.
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The removed model is unchecked and then posted with refresh type 1, so the
                    // tabs can clear their checkmarks; the count and strip visibility are updated
                    // here because refreshCurr is not involved.
                    SortModel model = currDataList.get(position);
                    model.setChecked(false);
                    currDataList.remove(position);
                    CommonMultiCityUtil.getInstance().setCurrDataListSize(currDataList.size());
                    notifyDataSetChanged();
                    showSelectedCitysView();
                    model.setRefreshType(TYPE_FRESH_ACTIVITY); //到刷新当前选城列表
                    EventBus.getDefault().post(model);
                }
            });
            return convertView;
        }

    }

    /**
     * Caches the city label and delete icon of one grid cell.
     */
    private class GridViewHolder {
        TextView tvCity;
        ImageView ivDelete;
    }

    /**
     * Wraps a history list so that each preference key stores one JSON object with a modelList
     * field, which is read back in initHistory and written in saveHistory.
     */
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
