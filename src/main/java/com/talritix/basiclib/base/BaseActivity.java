/*
 * Base activity that screens extend. onCreate runs a fixed sequence: no title bar, orientation,
 * layout from getContentView, a push onto ActivityStack, then the initView, initData and
 * initWindow hooks. Each setContentView overload binds ButterKnife, so bound fields exist before
 * initView, and onDestroy unbinds them. While resumed, the activity is the single listener of the
 * shared NetworkHandler and reports page and session events to MobclickAgent. Subscriptions from
 * addSubscription are cancelled in finish and onDestroy, and start times saved by getSaveStartTime
 * feed postDurationEvent.
 */
package com.talritix.basiclib.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.nineoldandroids.animation.ValueAnimator;
import com.orhanobut.logger.Logger;
import com.talritix.basiclib.R;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenAutoUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：activity基类
 */
public abstract class BaseActivity extends AppCompatActivity
        implements SystemStateReceiver.NetworkListener {
    /**
     * getClass() runs on the instance, so this holds the concrete subclass's simple name, not
     * BaseActivity.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * Set by every setContentView overload and released in onDestroy; stays null if setContentView
     * is never called.
     */
    protected Unbinder bind;//黄油刀
    protected Activity mActivity;//当前activity
    protected LayoutInflater inflater;//填充xml/布局用的
    /**
     * 统计activity的名字
     */
    private String name;
    /**
     * Stays null until getBaseUiHandler creates it, so subclasses should go through the getter.
     */
    protected Handler baseUiHandler;
    /**
     * Stays null until getBaseLoadDialog creates it; the navigation methods below dismiss it when
     * it is showing.
     */
    protected LoadDialog baseLoadDialog;
    /**
     * Created on the first addSubscription; onUnsubscribe unsubscribes it but keeps the same
     * instance.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Maps an event name to its start time; created by getSaveStartTime, read by postDurationEvent
     * and dropped in finish.
     */
    private HashMap<String, Long> startTimeMap;

    /**
     * The no-title feature must be requested before any content is set, so it comes ahead of
     * setContentView; initWindow runs last so it can look up views in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //设置屏幕方向
        setOrientation();
        //获取当前activity名用来统计该activity的启动情况
        name = getClass().getSimpleName();
        // setContentView here is the override below, so ButterKnife is bound before initView runs.
        setContentView(getContentView());//设置布局文件
        // 加入activity栈
        ActivityStack.getInstance().pushActivity(this);

        inflater = getLayoutInflater();
        //界面初始化
        initView();
        //数据初始化
        initData();
        //设置界面属性
        initWindow();

    }

    /**
     * 设置竖屏
     */
    public void setScreenOrientation() {
        // Forces portrait; onCreate does not call this and uses setOrientation instead.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Creates the dialog on the first call and returns the same one afterwards.
     */
    public LoadDialog getBaseLoadDialog() {
        if (baseLoadDialog == null) {
            baseLoadDialog = new LoadDialog(this);
        }
        return baseLoadDialog;
    }

    /**
     * 获取主线程Handler
     */
    public Handler getBaseUiHandler() {
        // Built on the main looper explicitly, so work posted to it runs on the UI thread even
        // when the getter is first called from another thread.
        if (baseUiHandler == null) {
            baseUiHandler = new Handler(getMainLooper());
        }
        return baseUiHandler;
    }

    public void setOrientation() {
        // Called from onCreate after super.onCreate; a subclass can override it to change the
        // orientation rule.
        ScreenAutoUtil.setDefault(this);
    }

    /**
     * 点击位置在EditText之外时返回true, 需要隐藏键盘
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only EditText is tested; any other view, including null, gives false. Example: a field
        // at window position (100, 200) sized 300x80 spans x 100..400 and y 200..280, so a touch
        // at (150, 250) returns false and one at (50, 250) returns true. The comparisons are
        // strict, so a touch exactly on an edge counts as outside.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * 软键盘隐藏
     */
    protected void hideInputMethod() {
        View v = getWindow().getDecorView();
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        // Marks this activity as resumed in ActivityStack; onPause sets it back to null.
        ActivityStack.getInstance().setResumeActivity(this);
        super.onResume();
        // A subclass returning true from agentFgt skips the page start and end calls, while the
        // session calls still run.
        if (!agentFgt()) {
            MobclickAgent.onPageStart(name);
        }
        // After this, the activity registers as the NetworkHandler listener, replacing whatever
        // listener was there before.
        MobclickAgent.onResume(this);
        //注册网络状态监听
        SystemStateReceiver.NetworkHandler.getInstance().registerNetworkListener(this);
    }

    @Override
    protected void onPause() {
        // Mirrors onResume. unregisteNetworkListener also discards the NetworkHandler singleton,
        // so the next onResume registers on a new instance.
        ActivityStack.getInstance().setResumeActivity(null);
        super.onPause();
        if (!agentFgt()) {
            MobclickAgent.onPageEnd(name);
        }
        MobclickAgent.onPause(this);
        //取消网络状态监听
        SystemStateReceiver.NetworkHandler.getInstance().unregisteNetworkListener();
    }

    /**
     * Hook that a subclass overrides to return true when it wants no MobclickAgent page start or
     * end calls from this activity.
     */
    public boolean agentFgt() {
        return false;
    }

    /**
     * @param view 请求弹出键盘的 View
     */
    protected void showInputMethod(View view) {
        // The input method only attaches to a focused view, so the view is made focusable and
        // focused first; any exception is printed and otherwise ignored.
        try {
            //设置可获得焦点
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            //请求获得焦点
            view.requestFocus();
            //调用系统输入法
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 拨打电话
     */
    public void call(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call; e.g. "10086"
        // becomes the Uri tel:10086.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 拨打电话
     */
    public void call(Uri tel) {
        // Same as call(String), but the caller supplies the full tel: Uri.
        Intent intent = new Intent("android.intent.action.DIAL", tel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * dialog提示拨打电话
     */
    public void callDialog(Context context, String title, final String tel) {
        // The dial intent is built only inside the click listener, so nothing starts unless
        // DialogUtil invokes it; the number is also shown as the dialog's message.
        DialogUtil.showDialog(context, title, tel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
    }

    public void callKeFu() {
        // The service number is read from SharedUtil under hotTelNum when this method is called,
        // before the dialog is shown.
        final String tel = SharedUtil.getString(this, "hotTelNum");
        DialogUtil.showDialog(this, "联系客服", tel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
    }

    /**
     * 打开浏览器打开url
     */
    public void openBrowser(String url) {
        // The url is parsed as given and handed to the system; startActivity throws
        // ActivityNotFoundException if no app handles it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


    /*************************************提供给子类的方法************************************************/
    //返回布局id，用来setContentView
    protected int getContentView() {
        // onCreate passes this value straight to setContentView, so subclasses override it to
        // supply their layout.
        return 0;
    }

    //该方法用来绑定View
    protected abstract void initView();

    /**
     * Runs after initView in onCreate; empty by default.
     */
    protected void initData() {

    }

    /**
     * Binds ButterKnife only after the content view exists, because binding looks views up in it;
     * mActivity is set at the same point.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        bind = ButterKnife.bind(this);
        mActivity = this;
    }

    /**
     * Same binding steps as the layout-id overload, for a ready-made view.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bind = ButterKnife.bind(this);
        mActivity = this;
    }

    /**
     * Same binding steps, for a view with explicit layout params.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bind = ButterKnife.bind(this);
        mActivity = this;
    }

    /**
     * 设置状态栏
     */
    protected void initWindow() {
        //沉浸式状态栏
        StatusBarUtil.setTransparentForImageView(this, null);
        // If the layout has a title_statusbar view, its height is set to the status bar height so
        // that content below it clears the transparent bar. The params object is changed in place
        // before the first layout pass.
        View v = findViewById(R.id.title_statusbar);
        if (v != null) {
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(getApplicationContext());
        }
    }

    /**
     * 6.0 设置状态栏为白色
     */
    protected void initWhiteStateBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so only there can the bar be white
        // with dark icons; older versions use statue_color instead.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            StatusBarUtil.setColorNoTranslucent(this, ResourceUtils.getColorResource(R.color.white,BaseActivity.this));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else {
            StatusBarUtil.setColorNoTranslucent(this, ResourceUtils.getColorResource(R.color.statue_color,BaseActivity.this));
        }
    }


    /**
     * Unsubscribes every subscription added so far. The CompositeSubscription object is kept, and
     * in RxJava 1 anything added to it later is unsubscribed at once.
     */
    public void onUnsubscribe() {
        //取消订阅
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    //添加订阅
    public void addSubscription(Subscription subscription) {
        // Creates the composite on the first add.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 头部导航的返回键监听事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button goes straight to the superclass back handling; every other
        // item falls through to the default.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds an explicit intent, adds the bundle's extras if there is one and dismisses a showing
     * load dialog. It then calls the startActivity(Intent) override below, which adds the slide
     * transition.
     */
    public void startActivity(Class<?> className, Bundle options) {
        Intent i = new Intent(this, className);
        if (options != null) {
            i.putExtras(options);
        }
        if (baseLoadDialog != null && baseLoadDialog.isShowing()) {
            baseLoadDialog.dismiss();
        }
        startActivity(i);
    }

    /**
     * 带返回Intent启动页面跳转
     */
    public void startActivityForResult(Class<?> className, Bundle options, int requestCode) {
        // startActivityForResult(Intent, int) is not overridden here, so the transition is applied
        // explicitly right after the call.
        Intent i = new Intent(this, className);
        if (options != null) {
            i.putExtras(options);
        }
        if (baseLoadDialog != null && baseLoadDialog.isShowing()) {
            baseLoadDialog.dismiss();
        }
        startActivityForResult(i, requestCode);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }


    @Override
    public void startActivity(Intent intent) {

        // Every start through this class dismisses a showing load dialog first.
        // overridePendingTransition must follow the start call for the animation to apply.
        if (baseLoadDialog != null && baseLoadDialog.isShowing()) {
            baseLoadDialog.dismiss();
        }
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void finish() {
        // Subscriptions are cancelled before finishing. The reverse slide is set right after
        // super.finish, where the transition API needs it, and the start-time map is dropped so no
        // saved start can be reported later.
        onUnsubscribe();

        super.finish();
        if (startTimeMap != null) {
            startTimeMap = null;
        }

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onDestroy() {
        // finish may not have run, for example when the system destroys the activity, so
        // subscriptions are cancelled again here. The activity is also removed from ActivityStack
        // and its views are unbound before the superclass teardown.
        ActivityStack.getInstance().killActivity(this);
        onUnsubscribe();
        if (bind != null) {
            bind.unbind();
        }
        super.onDestroy();
    }

    /**
     * 让 scrollView 滚动到底部
     */
    public void scrollDown(final ScrollView scrollView) {
        // new Handler() uses the calling thread's looper. The scroll is queued behind messages
        // already pending, such as a layout pass, so children added just before are measured when
        // fullScroll runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

    }

    /**
     * Same as the ScrollView version; ScrollView.FOCUS_DOWN is the View.FOCUS_DOWN constant, which
     * NestedScrollView.fullScroll also accepts.
     */
    public void scrollDown(final NestedScrollView scrollView) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

    }

    /**
     * 调整界面的背景明暗度
     *
     * @param from android.view.WindowManager.LayoutParams.alpha 开始透明度
     * @param to   android.view.WindowManager.LayoutParams.alpha 结束透明度
     */
    @SuppressWarnings("NewApi")
    public void dimBackground(final float from, final float to) {
        // Animates the window alpha from the first value to the second over 500 ms; e.g.
        // dimBackground(1f, 0.5f) fades to half and (0.5f, 1f) restores it. Each frame reads the
        // window attributes, sets alpha and writes them back.
        final Window window = getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }


    //title相关方法封装
    protected void setTitle(String title, View.OnClickListener leftClickListener,
                            String titleRight, View.OnClickListener onClickListener) {
        // Every setTitle overload builds a new TitleHelper for this activity, sets only the
        // options it takes and calls process last. This one sets left and right listeners and
        // right text.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(true)
                .title(title)
                .leftIconClick(leftClickListener)
                .titleRight(titleRight)
                .rightIconClick(onClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, String titleRight, View.OnClickListener rightClickListener) {
        // Right side shows text with a listener; the left listener is passed as null.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(true)
                .title(title)
                .leftIconClick(null)
                .titleRight(titleRight)
                .rightIconClick(rightClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, int titleRightRes, View.OnClickListener onClickListener) {
        // Right side uses a resource id instead of text.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(true)
                .title(title)
                .leftIconClick(null)
                .titleRightRes(titleRightRes)
                .rightIconClick(onClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, View.OnClickListener leftOnclickListener,
                            String titleRight, int titleRightRes, View.OnClickListener onRightClickListener) {
        // Sets both right text and right resource, plus both listeners.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(true)
                .title(title)
                .leftIconClick(leftOnclickListener)
                .titleRight(titleRight)
                .titleRightRes(titleRightRes)
                .rightIconClick(onRightClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title) {
        // Shows the left side only, with no listener given.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(false)
                .title(title)
                .leftIconClick(null)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, String titleRight) {
        // Right text is shown and its listener is passed as null.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(true)
                .title(title)
                .leftIconClick(null)
                .titleRight(titleRight)
                .rightIconClick(null)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, View.OnClickListener leftClickListener) {
        // Shows the left side with the given listener; the right side is hidden.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(false)
                .title(title)
                .leftIconClick(leftClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, String right, int centerRes,
                            View.OnClickListener centerTvClickListener,
                            View.OnClickListener centerIconClickListener,
                            View.OnClickListener leftClickListener) {
        // Adds a center resource with separate listeners for its text and its icon, plus right
        // text.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(true)
                .title(title)
                .leftIconClick(leftClickListener)
                .titleRight(right)
                .titleCenterRes(centerRes)
                .centerIconClick(centerIconClickListener)
                .centerTvClick(centerTvClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, int centerRes,
                            View.OnClickListener centerTvClickListener,
                            View.OnClickListener centerIconClickListener,
                            View.OnClickListener leftClickListener
    ) {
        // Same center setup as the previous overload, without a right side.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(false)
                .title(title)
                .titleCenterRes(centerRes)
                .centerIconClick(centerIconClickListener)
                .centerTvClick(centerTvClickListener)
                .leftIconClick(leftClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(int centerRes, String title,
                            View.OnClickListener leftClickListener
    ) {
        // Puts the int first, which tells this overload apart from setTitle(String, int, ...); no
        // center listeners are set.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(false)
                .title(title)
                .titleCenterRes(centerRes)
                .leftIconClick(leftClickListener)
                .process();
    }

    //title相关方法封装
    protected void setTitle(String title, int centerRes, String right,
                            View.OnClickListener leftClickListener
    ) {
        // Right text plus a center resource, with no center listeners.
        TitleHelper
                .create(this)
                .showLeft(true)
                .showRight(true)
                .titleRight(right)
                .title(title)
                .titleCenterRes(centerRes)
                .leftIconClick(leftClickListener)
                .process();
    }

    /**
     * NetworkHandler calls this directly, not through its message queue, on whatever thread runs
     * onReceive. Any what other than NETWORK_ON is treated as offline.
     */
    @Override
    public void handleNetworkMessage(Message message) {
        if (message.what == SystemStateReceiver.NETWORK_ON) {
            Logger.d("NETWORK_ON");
            onNetworkOn();
        } else {
            Logger.d("NETWORK_OFF");
            onNetworkOff();
        }
    }

    /**
     * 网络连通时调用
     */
    @SuppressWarnings("EmptyMethod")
    protected void onNetworkOn() {
    }

    /**
     * 网络切换到无网络状态时调用
     */
    @SuppressWarnings("EmptyMethod")
    protected void onNetworkOff() {
    }

    /**
     * 方法描述：获取 key 保存当前时间戳 用于获取两个事件间的时差 只保存一个key就执行这个方法
     */
    protected void getSaveStartTime(String key) {
        // Empty keys are ignored, and saving a key again overwrites its earlier start.
        // postDurationEvent treats time differences as milliseconds.
        if (StrUtil.isEmpty(key)) {
            return;
        }
        if (startTimeMap == null) {
            startTimeMap = new HashMap<>();
        }
        long startTime = DateUtil.getCurrTimeYMDHMS();
        startTimeMap.put(key, startTime);

    }

    /**
     * 只传事件名 以事件名为key来获取时间差
     */
    protected void postDurationEvent(String eventName) {
        // Passes a null map, so only the duration entry is reported.
        postDurationEvent(eventName, null);
    }

    /**
     * 附带一个key/value参数 以事件名为key来获取时间差 单位秒
     */
    protected void postDurationEvent(String eventName, String key, String value) {
        // A map is built only for a non-empty key; an empty key means value is dropped.
        Map<String, String> map = null;
        if (!StrUtil.isEmpty(key)) {
            map = new HashMap<>();
            map.put(key, value);
        }
        postDurationEvent(eventName, map);
    }

    /**
     * 方法描述：上报时长事件，时长为距 getSaveStartTime 保存时间的差值
     */
    protected void postDurationEvent(String eventName, Map<String, String> map) {

        // The current time is read before the checks. Nothing is reported when no start has been
        // saved.
        long curr = DateUtil.getCurrTimeYMDHMS();

        if (startTimeMap == null) {
            return;
        }

        // The event name itself is the lookup key, so it must match the key given to
        // getSaveStartTime. The entry is not removed, so a second report measures from the same
        // start.
        Long t = startTimeMap.get(eventName);
        if (t == null) {
            return;
        }
        // Example: a start of 10000 and now 12345 gives value (12345-10000)/1000 = 2, truncated to
        // whole seconds, while shicha keeps 2345 for the fractional entry.
        int value = Long.valueOf((curr - t) / 1000).intValue();
        double shicha = curr - t;
        if (map == null) {
            map = new HashMap<>(1);
        }
        // A map passed in by the caller has this entry written into it; the fractional seconds go
        // through CommonUtil.getDecimalDouble.
        map.put("时长s", CommonUtil.getDecimalDouble(shicha * 1.0 / 1000));

        MobclickAgent.onEventValue(this, eventName, map, value);

    }

    /**
     * 方法描述：post点击事件，只要存在一个map里就好
     */
    protected void postClickEvent(String eventName, String key, String value) {
        // A non-empty key sends its single pair as event attributes; otherwise the bare event is
        // sent and value is ignored.
        if (!StrUtil.isEmpty(key)) {
            Map<String, String> map = new HashMap<>(1);
            map.put(key, value);
            MobclickAgent.onEvent(getApplicationContext(), eventName, map);
        } else {
            MobclickAgent.onEvent(getApplicationContext(), eventName);
        }

    }

    /**
     * A null map sends the bare event.
     */
    protected void postClickEvent(String eventName, HashMap<String, String> map) {
        if (map != null) {
            MobclickAgent.onEvent(getApplicationContext(), eventName, map);

        } else {
            MobclickAgent.onEvent(getApplicationContext(), eventName);
        }
    }

    /**
     * Null or already unsubscribed subscribers are skipped.
     */
    public void unsubscribeSub(Subscriber subscriber) {
        if (subscriber != null) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
    }

    /**
     * Applies the same null and already-unsubscribed checks to each element.
     */
    public void unsubscribeSub(Subscriber... subscriber) {
        for (Subscriber sub : subscriber) {
            if (sub != null) {
                if (!sub.isUnsubscribed()) {
                    sub.unsubscribe();
                }
            }
        }
    }

    /**
     * A single Subscriber argument picks the more specific Subscriber overload; this one takes
     * other Subscription types.
     */
    public void unsubscribeSub(Subscription subscriber) {
        if (subscriber != null) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
    }

    /**
     * Varargs form of the Subscription overload, with the same checks for each element.
     */
    public void unsubscribeSub(Subscription... subscriber) {
        for (Subscription sub : subscriber) {
            if (sub != null) {
                if (!sub.isUnsubscribed()) {
                    sub.unsubscribe();
                }
            }
        }
    }
}
