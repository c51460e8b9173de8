/*
 * Chooses where a launch goes. onCreate reads stored flags: if isFirst is false, it starts the
 * login screen, or GuideAty when isAutoLogin is true. Otherwise it shows a three-page, non-looping
 * image banner. Selecting the last page reveals the enter button. Tapping that button saves
 * isFirst as false and opens login, so later launches skip the banner.
 */
package com.talritix.shanglvwuyou.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.adapter.GuideImageHolderView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FirstGuideAty extends BaseActivity {

    @BindView(R.id.convenientBanner)
    ConvenientBanner banner;

    int oldX, newX;
    private List<Integer> list;
    @BindView(R.id.tv_go)
    TextView tvGo;
    int mPosition;

    @Override
    protected int getContentView() {
        return R.layout.aty_first_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //友盟统计
        Log.i("tag", "-----FirstGuideAty----onCreate--");
        // This configures the analytics agent: debug logging on, automatic per-activity duration
        // tracking off, and the normal scenario type.
        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        //非首次进入程序
        if(!SharedUtil.getBoolean(this,"isFirst",true)){
            //第一次登陆成功后自动登录
            if (!SharedUtil.getBoolean(this, "isAutoLogin", false)) {
                //未自动登录----》登录页
                startActivity(LoginAty.class,null);
            } else {
                // Auto-login is on, so the login screen is skipped.
                startActivity(GuideAty.class,null);
            }
        }else {
            // This passes the list field, which only initView fills, so the three images must
            // already be in place here.
            initBanner(list);
        }
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // The order here is the page order, so banner3 is page index 2.
        list.add(R.mipmap.banner1);
        list.add(R.mipmap.banner2);
        list.add(R.mipmap.banner3);
    }

    private void initBanner(List<Integer> list) {
        // createHolder returns this one holder instance on every call.
        final GuideImageHolderView guideImageHolderView = new GuideImageHolderView();
        banner.setPages(
                new CBViewHolderCreator<GuideImageHolderView>() {
                    @Override
                    public GuideImageHolderView createHolder() {
                        return guideImageHolderView;
                    }
                }, list)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .setPageIndicator(new int[]{R.drawable.shape_dot_white, R.drawable.shape_dot})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //设置不循环翻页
                .setCanLoop(false);

        // The button stays hidden until the last page is selected.
        tvGo.setVisibility(View.GONE);
        //监听滑动的位置，设置点击事件
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //此position为滑动时页面位置，从0开始
                if (position == 2) {
                    //第三页，显示进入按钮
                    tvGo.setVisibility(View.VISIBLE);
                    // mPosition is written only when the last page is reached.
                    mPosition = position;
                } else {
                    tvGo.setVisibility(View.GONE);
                }
                Log.i("tag", position + "-----position-------");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go:
                // Clearing the flag before leaving sends the next launch down the non-first path
                // in onCreate.
                SharedUtil.putBoolean(this, "isFirst", false);
                startActivity(LoginAty.class,null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
