/*
 * Runs as the app's startup delegate through Tinker's DefaultApplicationLike.
 * onBaseContextAttached installs MultiDex and Tinker support. onCreate then sets up maps, screen
 * density, crash handling, stored credentials, the database, the UI router and Bugly on the main
 * thread. It also starts a background thread that waits two seconds, then registers a connectivity
 * receiver, starts JPush and Umeng, and exits the app if the signature check fails. In release
 * builds the class is also the uncaught-exception handler: it relaunches MainAty and kills the
 * process. The static isInForeground helper and the started-activity counter can be read from
 * outside.
 */
package com.talritix.shanglvwuyou.common.global;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.sina.weibo.sdk.utils.MD5;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.LibrarySDK;
import com.talritix.basiclib.base.SystemStateReceiver;
import com.talritix.basiclib.database.DbHelper;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.DESUtil;
import com.talritix.basiclib.util.LocationUtils;
import com.talritix.basiclib.util.ScreenAutoUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.basiclib.util.check.SignCheckUtil;
import com.talritix.shanglvwuyou.BuildConfig;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.ui.util.FSUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import pl.com.salsoft.sqlitestudioremote.SQLiteStudioService;

public class MyApplicationLike extends DefaultApplicationLike implements Thread.UncaughtExceptionHandler {

    /**
     * Set at the start of onCreate; null before that, so static callers must not read it earlier.
     */
    public static Application mContext = null;
    /**
     * Goes up on each activity start and down on each stop, so it counts activities that are
     * started but not yet stopped; 0 means none is started.
     */
    public static  int mFinalCount;
    /**
     * exitApp clears this shared dialog reference.
     */
    public static  AlertDialog alertDialog;
    /**
     * Null whenever no receiver is registered; initReceiver and cleanReceiver use this to register
     * and unregister only once.
     */
    private SystemStateReceiver mReceiver = null;

    public MyApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @TargetApi(14)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        // MultiDex is installed at the base-context step, before onCreate loads classes that may
        // sit in secondary dex files.
        MultiDex.install(base);

        // 安装tinker
        Beta.installTinker(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Beta.unInit();
    }

    @TargetApi(14)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because setData reads a string resource through mContext.
        mContext = getApplication();
        deleteLsatUpdateApkFile();
        SDKInitializer.initialize(mContext.getApplicationContext());
        // 设置百度地图使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);

        LibrarySDK.init();
        ScreenAutoUtil.setDensity(getApplication());
        UIUtils.initDisplayMetrics(getApplication());
        // Release builds send uncaught exceptions to uncaughtException in this class; debug builds
        // keep the default handler and start the SQLiteStudio remote service instead.
        if (!BuildConfig.DEBUG) Thread.setDefaultUncaughtExceptionHandler(this);
        else SQLiteStudioService.instance().start(getApplication());
        //初始化加密密码及登录信息
        setData();
        DbHelper.initDatabase(getApplication());
        registerAtyLifecycleCallbacks();
        UIRouter.getInstance().registerUI("app");


        // Bugly is set up on the main thread, so it is in place before the delayed background work
        // runs.
        initBugly();
        new Thread(new Runnable() {

            @Override
            public void run() {


                //延时初始化
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                try {
                    // This delay runs on a low-priority background thread, not the main thread. If
                    // the sleep is interrupted, every step after it is skipped, including the
                    // signature check.
                    Thread.sleep(2000);

                    initReceiver();
                    initJpush();
                    //初始化友盟统计

                    initUmeng();
                    //初始化AppBlockCanaryMonitor组件
                    initAppBlockCanaryMonitor();
                    // 签名校验不通过则退出应用
                    if (!"c8e1cea95ddef92289b40163677efc76".equals(SignCheckUtil.getString(getApplication()))) {
                        exitApp();
                    }


                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }

    private void initJpush() {
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        //初始化极光
        JPushInterface.init(getApplication());
    }

    private void setData() {
        // The DES password is the MD5 hex digest of the nonono string resource joined with the
        // package-name string; changing either part changes the key DESUtil uses.
        DESUtil.setPassword(MD5.hexdigest(mContext.getString(R.string.nonono) + "com.talritix.shanglvwuyou"));
        // Restores the tokens and company ID from shared preferences into AppConfig for use by
        // later requests.
        AppConfig.getInstance().setRefreshToken(SharedUtil.getString(getApplication(), "refreshToken"));
        AppConfig.getInstance().setAsserToken(SharedUtil.getString(getApplication(), "asserToken"));
        AppConfig.getInstance().setCompanyId(SharedUtil.getString(getApplication(), "CompanyID"));
        // The API version sent through AppConfig is fixed at "1.1".
        AppConfig.getInstance().setAPiVersion("1.1");
    }

    //友盟统计
    private void initUmeng() {
        UMShareAPI.get(getApplication());
        UMConfigure.init(getApplication(), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        // Turns off Umeng's automatic activity-duration tracking.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(getApplication(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Share-platform keys are registered only here, so sharing is set up only after the
        // delayed thread reaches initUmeng.
        SharedConfig();

    }

    private void initBugly() {
        Context context = getApplication();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        //初始化bugly测试
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // 设置是否为上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // Development mode is on for debug builds, or when the stored "Phone" preference is
        // non-empty and equals the fixed number.
        boolean isDebug=BuildConfig.DEBUG ||(!StrUtil.isEmpty(SharedUtil.getString(getApplication(), "Phone"))&& "13800000000".equals(SharedUtil.getString(getApplication(), "Phone")));
        Bugly.setIsDevelopmentDevice(getApplication().getApplicationContext(), isDebug);

        Bugly.init(getApplication(),"YOUR_BUGLY_APP_ID",isDebug,strategy);

    }

    private void SharedConfig() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("", "", "");
    }

    private void deleteLsatUpdateApkFile() {

        // Deletes the downloaded APK named for version 3.8.6. If the stored new_version equals
        // "3.8.6", it also resets is_update to false, so that pending update is treated as done.
        File fileApk = new File(FSUtil.getDownloadFileDir(getApplication()), "slwy_3.8.6.apk");
        if (fileApk.exists()) fileApk.delete();

        if("3.8.6".equals(SharedUtil.getString(getApplication(),"new_version")))  SharedUtil.putBoolean(getApplication(),"is_update",false);

    }


    private void initAppBlockCanaryMonitor() {
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("MyApplicationLike", "uncaughtException", e);
        e.printStackTrace();
        Intent intent = new Intent(getApplication(), MainAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getApplicationContext().startActivity(intent);
        killProcess();

    }

    /**
     * 初始化广播
     */
    private void initReceiver() {
        // Registers only when no receiver exists, so repeated calls do not register twice.
        if (mReceiver == null) {
            mReceiver = new SystemStateReceiver(getApplication());
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getApplication().getApplicationContext().registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 注销广播
     */
    private void cleanReceiver() {
        if (mReceiver != null) {
            getApplication().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Stops location updates, tells Umeng the process is being killed and unregisters the receiver
     * before killing the process.
     */
    private void exitApp() {
        LocationUtils.getInstance().stopLocate();

        MobclickAgent.onKillProcess(getApplication());
        cleanReceiver();
        killProcess();
        SharedUtil.putString(getApplication(), "refreshToken", AppConfig.getInstance().getRefreshToken());
        SharedUtil.putString(getApplication(), "asserToken", AppConfig.getInstance().getAsserToken());
        alertDialog = null;
    }

    /**
     * kill进程
     */
    private void killProcess() {
        // Pops every activity held by ActivityStack before the process id is killed.
        ActivityStack.getInstance().popupAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /**
     * @param pid
     * @return 进程名称
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!StrUtil.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * app是否在前台
     */
    public static boolean isInForeground(Context ctx) {
        if (ctx == null) {
            return false;
        }

        ActivityManager am = (ActivityManager) ctx.getApplicationContext().getSystemService("activity");
        String packageName = ctx.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
        //锁屏
        boolean lock = km.inKeyguardRestrictedInputMode();
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess.processName.equals(packageName)) {
                boolean isBg = (!(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE));
                if (isBg || lock) {
                    return false;
                }
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * activity生命周期回调
     */
    private void registerAtyLifecycleCallbacks() {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                mFinalCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }


            @Override
            public void onActivityStopped(Activity activity) {
                mFinalCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
