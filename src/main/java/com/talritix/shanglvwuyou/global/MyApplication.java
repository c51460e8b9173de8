/*
 * Runs at process start to copy the saved token and account name into AppConfig, and installs
 * itself as the default handler for uncaught exceptions, which relaunches MainAty and then ends
 * the process.
 */
package com.talritix.shanglvwuyou.global;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.main.aty.MainAty;

public class MyApplication extends Application implements Thread.UncaughtExceptionHandler {
    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(this);
        AppConfig.Token = SharedUtil.getString(getApplicationContext(),"Token");
        AppConfig.UserName = SharedUtil.getString(getApplicationContext(),"Account");
        Log.i("tag",AppConfig.UserName+"---AppConfig.UserName----");

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Intent intent = new Intent(this, MainAty.class);
        // NEW_TASK is required to start an activity from an Application context rather than from
        // an Activity.
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        System.exit(0);

    }
}
