/*
 * Shows the company introduction in one of two layouts, chosen by isToolBar in both getContentView
 * and initView. The two methods must agree, because each branch looks up view ids that exist only
 * in its own layout. The toolbar variant sets a collapsing title, shows the hotline stored under
 * "hotTelNum" and dials it on tap. The other variant fades the title bar in as the content
 * scrolls.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.ObservableScrollView;

/**
 * 公司信息介绍
 */
public class CompanyIntroductionAty extends BaseActivity {

    /**
     * This and the three views below are looked up only in the scroll-layout branch; they stay
     * null when isToolBar is true.
     */
    ObservableScrollView mScrollView;//自定义的监听滚动的ScrollView

    RelativeLayout layoutTitle;//标题栏包含背景和标题文字（渐变透明度也是到这这个上）
    ImageView imageView;//ScrollView的最顶部的图片（即背景图）
    ImageView ivBack;//返回图标
    TextView tvName;//标题文字

    /**
     * Current title-bar opacity, from 0 at the top of the scroll to 1.
     */
    private double alpaf;
    /**
     * Scroll distance in pixels over which the fade completes.
     */
    private int indexOffY = 150;//ScrollView滚动区域最大的Y值（进行复位）
    private boolean isToolBar = true;

    @Override
    protected int getContentView() {
        if (isToolBar){
            return R.layout.aty_company_introduction;
        }else {
            return R.layout.aty_company_introduction_two;
        }
    }

    @Override
    protected void initView() {
        if (isToolBar){
            //获取需要设置的toolbar
            Toolbar toolbar =  (Toolbar)findViewById(R.id.toolbar);
            //设置toolbar，title必须在 这个方法执行之后设置
            setSupportActionBar(toolbar);
            //给toolbar设置左边的按钮
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
            //设置收缩后Toolbar上显示的标题
            collapsingToolbar.setTitle("公司简介");
            TextView tvCall = (TextView) findViewById(R.id.tv_call);

            // The number is read again on each tap, so the dialled value is the stored one at that
            // moment, not necessarily the displayed one.
            tvCall.setText("联系电话：" + SharedUtil.getString(CompanyIntroductionAty.this,"hotTelNum"));
            tvCall.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    call(SharedUtil.getString(CompanyIntroductionAty.this, "hotTelNum"));
                }
            });
        }else {
            mScrollView = (ObservableScrollView) findViewById(R.id.mScrollView);
            layoutTitle = (RelativeLayout) findViewById(R.id.layout_title);
            imageView = (ImageView) findViewById(R.id.imageView);
            ivBack = (ImageView) findViewById(R.id.iv_back);
            tvName = (TextView) findViewById(R.id.tv_name);

            mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                    Log.i("gw", "y:" + y);
                    // Example: at y=75, alpaf = 75/150 = 0.5, so the background is half opaque and
                    // the name is set to 0.5. At y=150 or beyond, alpaf is fixed at 1 and the
                    // name's alpha becomes 0.
                    if (indexOffY > y) {
                        alpaf = y / (double) indexOffY;
                    } else {
                        alpaf = 1;
                    }
                    Log.i("gw", "alpaf:" + alpaf);
                    layoutTitle.setAlpha((float) alpaf);//渐变标题背景
                    tvName.setAlpha((float) (1 - alpaf));
                    layoutTitle.setAlpha((float) alpaf);
                }
            });
        }
    }
}
