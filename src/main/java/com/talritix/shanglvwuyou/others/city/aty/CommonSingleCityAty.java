/*
 * Shows a single-city picker that hosts a domestic or an international city list fragment and
 * returns the chosen city to its caller. The intent's type and approval flag decide which fragment
 * appears first and whether the tab row is shown. Tapping the search box opens SearchCityAty for a
 * result and slides the root layout up; if that request returns result code 1, the layout slides
 * back. When the search returns RESULT_OK, onActivityResult builds a SingleCityModel, posts it on
 * the default EventBus, puts the name and code in the result intent and finishes. changeFragment
 * keeps mFragment as the visible fragment and hides it before showing the next one.
 */
package com.talritix.shanglvwuyou.others.city.aty;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.city.fgt.SingleCityInlandFragment;
import com.talritix.shanglvwuyou.others.city.fgt.SingleCityNationalityFragment;
import com.talritix.shanglvwuyou.others.city.model.SingleCityModel;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import org.greenrobot.eventbus.EventBus;

public class CommonSingleCityAty extends BaseActivity {
    /**
     * Intent extra keys read in initView. KEY_TYPE is also passed to both fragments and to the
     * search screen.
     */
    public static final String KEY_SHOW_NOTICE = "KEY_SHOW_NOTICE";
    public static final String KEY_FROM_APPROVAL = "is_from_approval";
    public static final String KEY_TYPE = "from_tag";
    /**
     * Values for KEY_TYPE. The type picks the first fragment and the tab visibility, and it
     * decides which SortModel fields go into the result.
     */
    public static final int TYPE_PLANE = 0;
    public static final int TYPE_PLANE_FOR_APPLY = 10;
    public static final int TYPE_TRAIN_FOR_APPLY = 13;
    public static final int TYPE_HOTEL = 2;
    public static final int TYPE_HOTEL_FOR_APPLY = 12;
    public static final int TYPE_TRAIN = 3;
    public static final int TYPE_ITNHOTEL = 4;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.filter_edit)
    TextView filterEdit;
    @BindView(R.id.tv_inland)
    TextView tvInland;
    @BindView(R.id.line_inland)
    View lineInland;
    @BindView(R.id.layout_inland)
    LinearLayout layoutInland;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.line_nationality)
    View lineNationality;
    @BindView(R.id.layout_nationality)
    LinearLayout layoutNationality;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    private SingleCityInlandFragment inlandCityFragment;
    private SingleCityNationalityFragment nationalityCityFragment;
    private FragmentManager fragmentManager;
    /**
     * Fragment now visible in content_container; it is null until the first changeFragment call.
     */
    private Fragment mFragment;
    /**
     * Stays TYPE_PLANE when the intent carries no extras.
     */
    private int type = 0;
    /**
     * Last tab tapped: 1 for domestic, 2 for international. It is used only to recolor the tabs.
     */
    private int tag;
    private boolean isFromApproval;
    @Override
    protected int getContentView() {
        return R.layout.aty_single_city;
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected void initView() {
        // Both fragments are created up front, so switching tabs reuses the same instances instead
        // of rebuilding them.
        fragmentManager = getSupportFragmentManager();
        inlandCityFragment = new SingleCityInlandFragment();
        nationalityCityFragment = new SingleCityNationalityFragment();

        boolean showNotice = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getInt(KEY_TYPE, TYPE_PLANE);
            showNotice = extras.getBoolean(KEY_SHOW_NOTICE, false);
            // Uses the literal key that equals KEY_FROM_APPROVAL and defaults to false.
            isFromApproval = extras.getBoolean("is_from_approval");
            // Both fragments share one bundle, so they see the same type.
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TYPE, type);
            inlandCityFragment.setArguments(bundle);
            nationalityCityFragment.setArguments(bundle);
        }

        // In approval mode the domestic list opens first. Plane and train applications hide the
        // tabs, hotel applications show them, and any other type keeps the layout's own
        // visibility.
        if (isFromApproval) {
            if(type==TYPE_PLANE_FOR_APPLY||type==TYPE_TRAIN_FOR_APPLY){
                layoutTab.setVisibility(View.GONE);
            }else if(type==TYPE_HOTEL_FOR_APPLY){
                layoutTab.setVisibility(View.VISIBLE);
            }
            changeFragment(inlandCityFragment);
        } else {
            // Outside approval the tabs are hidden. TYPE_ITNHOTEL opens the international list;
            // plane, train and hotel open the domestic one; any other type, such as
            // TYPE_HOTEL_FOR_APPLY without approval, shows no fragment.
            layoutTab.setVisibility(View.GONE);
            if(type==TYPE_ITNHOTEL){
                changeFragment(nationalityCityFragment);
            }else if(type==TYPE_PLANE||type==TYPE_TRAIN||type==TYPE_HOTEL){
                changeFragment(inlandCityFragment);
            }
        }


        if (showNotice) {
            llNotice.setVisibility(View.VISIBLE);
        } else {
            llNotice.setVisibility(View.GONE);
        }
    }

    /**
     * The first call replaces the container's contents. Later calls hide the current fragment,
     * then add the new one, or show it if it was already added, so both fragments stay alive.
     * Passing the current fragment does nothing.
     */
    private void changeFragment(Fragment cuurentFragemnt) {
        if (mFragment != cuurentFragemnt) {
            if (mFragment == null) {
                mFragment = cuurentFragemnt;
                fragmentManager.beginTransaction().replace(R.id.content_container, cuurentFragemnt, "").commit();
            } else {
                if (!cuurentFragemnt.isAdded()) {    // 先判断是否被add过
                    fragmentManager.beginTransaction().hide(mFragment).add(R.id.content_container, cuurentFragemnt).commit(); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    fragmentManager.beginTransaction().hide(mFragment).show(cuurentFragemnt).commit(); // 隐藏当前的fragment，显示下一个
                }
                mFragment = cuurentFragemnt;
            }
        }
    }

    @ClickJudge
    @OnClick({R.id.iv_back, R.id.filter_edit, R.id.layout_inland, R.id.layout_nationality})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.filter_edit:
                Bundle bundle = new Bundle();
                int locationX;
                int locationY;
                int[] position = new int[2];
                // The search box's on-screen coordinates are passed to the search screen as x and
                // y.
                filterEdit.getLocationOnScreen(position);
                locationX = position[0];
                locationY = position[1];
                bundle.putInt("x", locationX);
                bundle.putInt("y", locationY);
                bundle.putInt(KEY_TYPE, type);
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(SearchCityAty.class, bundle, 1);
                overridePendingTransition(0, 0);
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
                // Animates topMargin from 0 to minus 33 dp over 500 ms, calling requestLayout on
                // each frame so the new margin applies. On a 3x-density screen the end value is
                // about -99 px.
                ValueAnimator translateVa=ValueAnimator.ofInt(0,-ScreenUtils.dpToPx(getResources(),33));
                translateVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        params.topMargin=(int)valueAnimator.getAnimatedValue();
                        rootLayout.requestLayout();
                    }
                });
                translateVa.setDuration(500);
                translateVa.start();
                break;
            case R.id.layout_inland:
                tag = 1;
                changeTabColor(tag);
                changeFragment(inlandCityFragment);
                break;
            case R.id.layout_nationality:
                tag = 2;
                changeTabColor(tag);
                changeFragment(nationalityCityFragment);
                break;

        }
    }

    /**
     * Tag 1 highlights the domestic label and underline; any other value highlights the
     * international ones.
     */
    private void changeTabColor(int tag) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            SortModel model = data.getParcelableExtra("data");
            Intent intent = new Intent();
            SingleCityModel cityModel = new SingleCityModel();
            cityModel.setAreaType(model.getAreaType());
            // Latitude and longitude are copied only for TYPE_HOTEL, both here and into the result
            // intent below.
            if (type == TYPE_HOTEL) {
                cityModel.setLat(model.getLat());
                cityModel.setLng(model.getLng());
            }
            cityModel.setIsInland(model.getIsInland());
            // Train searches return the station name as the city name; every other type uses the
            // city name.
            if (type == TYPE_TRAIN) {
                cityModel.setName(model.getTrainStationName());
                intent.putExtra("city", model.getTrainStationName());
            } else {
                cityModel.setName(model.getName());
                intent.putExtra("city", model.getName());
            }

            // For TYPE_ITNHOTEL and TYPE_HOTEL_FOR_APPLY the code is the city id turned into a
            // string, so an id of 42 becomes "42". The other types use the city code as given.
            if (type == TYPE_ITNHOTEL || type == TYPE_HOTEL_FOR_APPLY) {
                intent.putExtra("cityCode", "" + model.getCityID());
                cityModel.setCode("" + model.getCityID());
            } else {
                intent.putExtra("cityCode", model.getCityCode());
                cityModel.setCode(model.getCityCode());
            }

            if (type == TYPE_HOTEL) {
                intent.putExtra("lat", model.getLat());
                intent.putExtra("lng", model.getLng());
            }

            // The same choice reaches EventBus subscribers as a SingleCityModel and the caller as
            // intent extras: city, cityCode, and lat and lng for hotels.
            EventBus.getDefault().post(cityModel);
            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode == 1 && resultCode == 1) {
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            ValueAnimator translateVa=ValueAnimator.ofInt(-ScreenUtils.dpToPx(getResources(),33),0);
            translateVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    params.topMargin=(int)valueAnimator.getAnimatedValue();
                    rootLayout.requestLayout();
                }
            });
            translateVa.setDuration(300);
            translateVa.start();
        }
    }
}
