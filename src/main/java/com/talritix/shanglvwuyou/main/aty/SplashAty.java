/*
 * Runs the first-launch flow. onCreate closes any extra copy of the activity that is not the task
 * root, then stores a push message passed in the intent. If the "isFirst" preference is false it
 * opens GuideAty; otherwise it shows a privacy dialog. Agreeing builds a three-page image
 * ViewPager and asks for location permission, while declining ends the process. On the last page,
 * either the go button or a leftward fling writes "isFirst" as false and opens LoginAty with
 * KEY_IS_FIRST set. The gesture detector exists only after agreeing, so the touch overrides check
 * it for null.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.luojilab.router.facade.annotation.RouteNode;
import com.talritix.basiclib.BasicDataConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.database.model.JPushMsgModel;
import com.talritix.basiclib.util.LocationUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.main.util.PrivacyPolicyDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.functions.Action1;

@RouteNode(path = "/SplashAty", desc = "引导页")
public class SplashAty extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Bundle key sent to LoginAty as true when the guide is left; this is not the "isFirst"
     * preference key.
     */
    public static final String KEY_IS_FIRST = "firstInstall";

    /**
     * Index of the last page reported by onPageSelected; it stays 0 until a page is selected, and
     * the fling check reads it.
     */
    private int currentIndex;

    private View tvGo;
    //引导图片资源
    private static final int[] pics = {R.mipmap.icon_guide1, R.mipmap.icon_guide2, R.mipmap.icon_guide3};
    /**
     * Created in slipToMain, which runs only after the user agrees; until then both touch
     * overrides skip it.
     */
    private GestureDetector mGestureDetector;

    @Override
    protected int getContentView() {
        return R.layout.aty_secend_guide;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second launch into a task that already has a root activity finishes this copy at once
        // and skips the rest of onCreate.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // The push message is kept in the BasicDataConfig singleton so that later screens can read
        // it.
        if(getIntent().hasExtra("msg")){
            JPushMsgModel msgModel=(JPushMsgModel)getIntent().getSerializableExtra("msg");

            BasicDataConfig .getInstance().setjPushMsgModel(msgModel);
        }


        // The default of true means a fresh install with no stored flag gets the privacy dialog
        // rather than GuideAty.
        if (!SharedUtil.getBoolean(this, "isFirst", true)) {
            startActivity(GuideAty.class, null);

        }else{
            PrivacyPolicyDialog.Builder builder = new PrivacyPolicyDialog.Builder(mActivity);
            builder.setTitle("温馨提示");
            String contentStr1 = "我们非常重视您的个人信息和隐私保护。为向您提供更好的差旅服务，在使用我们的产品前，请您阅读完整版";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString spannableStringForeGround = new SpannableString(contentStr1);
            // The black color spans the whole first sentence, from 0 to its length, so only the
            // link that follows looks different.
            spannableStringForeGround.setSpan(new ForegroundColorSpan(ResourceUtils.getColorResource(R.color.black,mActivity)), 0, contentStr1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableStringClickTwo = new SpannableString("《隐私政策》");
            ClickableSpan clickableSpanTwo = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(SplashAty.this, CommonWebViewActivity.class);
                    intent.putExtra("Title", "隐私政策");
                    // The policy page is the H5 base address plus a hash route with a fixed id,
                    // shown in the in-app web view.
                    intent.putExtra("WebUrl", HttpConfig.API_H5_NEW + "#/Center/HelpDetail?id=11");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // updateDrawState runs whenever the span is drawn, so the link color is forced
                    // and the default underline removed each time.
                    ds.setColor(ResourceUtils.getColorResource(R.color.color_app_blue_light,  SplashAty.this.mActivity)); //设置字体颜色
                    ds.setUnderlineText(false); //去掉下划线
                }
            };
            spannableStringClickTwo.setSpan(clickableSpanTwo, 0, "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String content2 = "的所有条款，包括：\n";
            String content3 = "1、适用范围，在您使用差客e族应用时我们可能会基于具体业务场景收集您的个人信息；\n";
            String content4 = "2、信息使用，基于您的授权，我们可能会收集包括地理位置，设备信息，您有权拒绝或取消授权；\n";
            String content5 = "3、信息披露共享和使用，未经你同意差客e族应用不会向任何第三方共享您的个人信息。\n";
            spannableStringBuilder.append(spannableStringForeGround);
            spannableStringBuilder.append(spannableStringClickTwo);
            spannableStringBuilder.append(content2);
            spannableStringBuilder.append(content3);
            spannableStringBuilder.append(content4);
            spannableStringBuilder.append(content5);
            builder.setMessage(spannableStringBuilder);
            // Agreeing does not write "isFirst"; that happens only when the guide is left, so
            // quitting midway shows the dialog again next launch.
            builder.setPositiveBtn("同意", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    initGuid();
                    getPermissions();
                }
            });
            builder.setNegativeBtn("不同意并退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    SplashAty.this.finish();
                    // finish alone would leave the process alive; System.exit ends it after the
                    // user refuses the policy.
                    System.exit(0);
                }
            });
            builder.create().show();
        }
    }

    private void initGuid() {
        //引导页视图列表
        List<View> views = new ArrayList<>();
        //实例化图片资源
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One ImageView per entry in pics, all sharing one layout params object; the pager pages
        // follow the array order.
        for (int pic : pics) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(pic);
            views.add(iv);
        }
        ViewPager vp = findViewById(R.id.viewpager);
        vp.setVisibility(View.VISIBLE);
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(views);
        tvGo = findViewById(R.id.tv_go);

        //设置适配器
        vp.setAdapter(vpAdapter);
        //绑定回调
        vp.addOnPageChangeListener(this);
        // The detector is built only now, after the adapter is set, so flings are ignored before
        // the guide exists.
        slipToMain();
        // The button stays hidden until onPageSelected reports the last page.
        tvGo.setVisibility(View.GONE);
        tvGo.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                // Writing false before LoginAty opens makes the next launch take the GuideAty
                // branch in onCreate.
                SharedUtil.putBoolean(SplashAty.this,"isFirst",false);
                Bundle bundle = new Bundle();
                bundle.putBoolean(KEY_IS_FIRST,true);
                startActivity(LoginAty.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @param position 当前页面
     * @comment 当前页面被滑动时调用
     */
    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    /**
     * @param position 被选中的页面
     * @comment 当新的页面被选中时调用
     */
    @Override
    public void onPageSelected(int position) {
        //最后一页显示进入按钮
        currentIndex = position;
        // With three images, only index 2 shows the button; any other page hides it again.
        if (currentIndex == pics.length - 1) {
            tvGo.setVisibility(View.VISIBLE);
        } else {
            tvGo.setVisibility(View.GONE);
        }
    }

    /**
     * @comment 滑动状态改变时调用
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 自定义的适配器
     */
    class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The same view instances are removed and re-added, so each page keeps its ImageView
            // across scrolls.
            container.removeView(views.get(position));
        }

        // 获得当前界面数
        @Override
        public int getCount() {
            if (views != null)
                return views.size();
            return 0;
        }

        // 初始化position位置的界面
        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returning the view itself as the page key is what lets isViewFromObject compare by
            // identity.
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object o) {
            return view == o;
        }
    }

    private void slipToMain() {
        // 创建手势检测器
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling counts only on the last page when the finger moved left by at least 50
                // px; for example, rawX 400 to 340 gives 60, which passes.
                if (currentIndex == pics.length - 1 && e1.getRawX() - e2.getRawX() >= 50) {
                    SharedUtil.putBoolean(SplashAty.this,"isFirst",false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(KEY_IS_FIRST,true);
                    startActivity(LoginAty.class, bundle);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 把滑动事件交给手势检测器
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector reports a handled fling, the event becomes ACTION_CANCEL before
        // dispatch, so the ViewPager and its children abort the gesture.
        if (mGestureDetector != null && mGestureDetector.onTouchEvent(ev))
            ev.setAction(MotionEvent.ACTION_CANCEL);
        return super.dispatchTouchEvent(ev);
    }

    private void getPermissions() {

        // Both location permissions are requested together, and the callback gets one boolean for
        // the pair.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {

                        if (granted) {
                            // The application context is passed to the location singleton, so a
                            // single fix does not hold on to this activity.
                            LocationUtils.getInstance().startLocationSingle(getApplicationContext());
                        } else {
                            ToastUtil.show(SplashAty.this, "定位权限被拒，如需定位请前往设置打开权限");
                        }
                    }
                });
    }

}
