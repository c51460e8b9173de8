/*
 * Hosts three flight pages (query, dynamic status and online check-in) in a non-swipeable pager
 * driven by a bottom bar of three radio buttons. jumpToMe packs the start page and a hide-the-bar
 * flag into extras. initView reads them, builds the fragments in a fixed order whose indexes 0, 1,
 * 2 match the buttons, and checks the matching button. Fragments can call back to show or hide the
 * bar, slide it out via onClickSearch, or refresh check-in data. After a pause and resume the bar
 * is put back in place, and key events go to the check-in fragment first.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightDynamicFgt;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightOnlineFgt;
import com.talritix.shanglvwuyou.plane.ui.fgt.FlightQueryFgt;
import com.talritix.shanglvwuyou.ui.custumview.ScrollViewPager;

import java.util.ArrayList;
import java.util.Collection;

public class AirServiceAty extends BaseActivity {

    /**
     * Extra keys shared by jumpToMe and initView; both sides must use these same constants.
     */
    public static String Select_index = "select_index";
    public static String Gone_bot_view = "gone_bot_view";

    @BindView(R.id.view_pager)
    ScrollViewPager scrollViewPager;
    @BindView(R.id.fq_ly_bottom)
    View lyBottom;
    @BindView(R.id.rdn_reserve)
    RadioButton rdnReserve;
    @BindView(R.id.rdn_dynamic)
    RadioButton rdnDynamic;
    @BindView(R.id.rdn_online)
    RadioButton rdnOnline;
    /**
     * Start page index from the extras; stays 0 when no extras were passed.
     */
    private int selectIndex;
    /**
     * When true, the bottom bar is hidden for the whole life of the activity and showBottom does
     * nothing.
     */
    private boolean isGoneBot;
    /**
     * Insertion order sets each page's pager index; onClick and the start-page switch rely on 0
     * query, 1 dynamic, 2 check-in.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private FlightQueryFgt flightQueryFgt;
    private FlightDynamicFgt flightDynamicFgt;
    private FlightOnlineFgt flightOnlineCheckinFgt;
    private Bundle bundle;


    /**
     * True from creation until the first pause, so onResume skips the reset on the first resume.
     */
    private boolean isFirstInit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstInit = true;
    }

    @OnClick({R.id.rdn_reserve, R.id.rdn_dynamic, R.id.rdn_online})
    @ClickJudge
    public void onClick(View v) {
        // Each button switches to its page without a smooth scroll, and checks itself so the radio
        // state matches the page.
        switch (v.getId()) {

            case R.id.rdn_reserve:
                rdnReserve.setChecked(true);
                scrollViewPager.setCurrentItem(0, false);
                break;
            case R.id.rdn_dynamic:
                rdnDynamic.setChecked(true);
                scrollViewPager.setCurrentItem(1, false);

                break;

            case R.id.rdn_online:
                rdnOnline.setChecked(true);
                scrollViewPager.setCurrentItem(2, false);

                break;


        }

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_air;
    }

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            selectIndex = bundle.getInt(Select_index, 0);
            isGoneBot = bundle.getBoolean(Gone_bot_view, false);
        }
        if (isGoneBot) {
            lyBottom.setVisibility(View.GONE);
        }

        flightQueryFgt = new FlightQueryFgt();
        mFragmentList.add(flightQueryFgt);

        flightDynamicFgt = new FlightDynamicFgt();
        mFragmentList.add(flightDynamicFgt);

        flightOnlineCheckinFgt = new FlightOnlineFgt();
        mFragmentList.add(flightOnlineCheckinFgt);

        //限制页面滑动
        scrollViewPager.setScrollAble(false);

        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Whenever a page is selected, the item is set again without animation.
                scrollViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter is set before setCurrentItem so that the start index refers to the three
        // pages.
        scrollViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));

        scrollViewPager.setCurrentItem(selectIndex, false);
        // An index outside 0..2 checks none of the buttons.
        switch (selectIndex) {
            case 0:
                rdnReserve.setChecked(true);
                break;
            case 1:
                rdnDynamic.setChecked(true);
                break;
            case 2:
                rdnOnline.setChecked(true);
                break;
        }
        // A limit of 3 keeps every page's fragment alive while switching, so their views are not
        // torn down.
        scrollViewPager.setOffscreenPageLimit(3);

    }

    @Override
    protected void initWindow() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    /**
     * Returns the bottom-bar slide-out so the caller can play it, e.g. together with its own
     * animators.
     */
    public Collection<Animator> onClickSearch() {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(getAnim());


        return animators;
    }

    /**
     * Has no effect when the extras asked to hide the bar.
     */
    public void showBottom(boolean isShow) {
        if (!isGoneBot)
            lyBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void updateAirCompanyData() {
        // Forwards only once the fragment's view exists, so calls made before it is created do
        // nothing.
        if (flightOnlineCheckinFgt != null && flightOnlineCheckinFgt.getView() != null) {
            flightOnlineCheckinFgt.updateData();
        }
    }

    @Override
    public boolean agentFgt() {
        return true;
    }

    /**
     * Calls the full overload with both side flags set to true.
     */
    public static void jumpToMe(Context context, boolean goneBotView, int selectIndex) {
        jumpToMe(context, goneBotView, selectIndex, true, true);
    }


    /**
     * Builds the extras that initView reads (hide-bar flag and start index) and starts the
     * activity from the given context.
     */
    public static void jumpToMe(Context context, boolean goneBotView, int selectIndex, boolean leftEnable, boolean rightEnable) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Gone_bot_view, goneBotView);
        bundle.putInt(Select_index, selectIndex);
        Intent it = new Intent(context, AirServiceAty.class);
        it.putExtras(bundle);
        context.startActivity(it);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the check-in fragment exists, every key, back included, is passed to it first.
        // Keys it does not handle go on to the default handling.
        if (flightOnlineCheckinFgt != null) {
            return flightOnlineCheckinFgt.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        } else {
            return false;
        }


    }

    /**
     * Returns the prebuilt fragments from mFragmentList by position, so the pager never creates
     * its own instances.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {

        MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Records that the activity has been paused at least once.
        isFirstInit = false;
    }


    @Override
    protected void onResume() {
        super.onResume();


        // When returning after a pause, moves the bar and the query page's view back to where they
        // started, undoing any slide-out played before leaving.
        if (!isFirstInit) {
            resetViewLocation();
        }

    }

    private Animator getAnim() {
        // Slides the bar down by its own current height, e.g. a 120 px bar ends at translationY
        // 120, over 600 ms after a 500 ms delay. The height is read at call time, so it is 0
        // before layout.
        ObjectAnimator animator = ObjectAnimator.ofFloat(lyBottom, View.TRANSLATION_Y, 0f, lyBottom.getHeight());
        animator.setDuration(600);
        animator.setStartDelay(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }


    /**
     * 恢复背景位置
     */
    public void resetViewLocation() {
        lyBottom.setTranslationY(0);
        // Depends on flightQueryFgt, which initView creates.
        flightQueryFgt.resetViewLocation();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces the support library's saved fragment state with null, so a recreated activity
        // restores no old fragment instances and uses the ones initView builds.
        outState.putParcelable("android:support:fragments", null);
    }
}
