/*
 * Decides whether the new-user guide should show, using a boolean stored through SharedUtil under
 * the At_Version key. getInstance builds one shared instance lazily with double-checked locking.
 * isShowGuide returns the flag fixed at construction, and setShowGuided writes the stored value.
 */
package com.talritix.shanglvwuyou.guideview;

import android.content.Context;

import com.talritix.basiclib.util.SharedUtil;

/**
 * 新手引导显示配置
 */
public class GuideConfigure {
    public static GuideConfigure mInstance;
    public static String At_Version = "2.0.0";

    private boolean isShowGuide;

    private GuideConfigure(Context context){
        // While At_Version is "2.0.0" this test fails and isShowGuide stays false. The guide shows
        // only when the version is "3.8.6" and no true value is stored under that key.
        if (At_Version.equals("3.8.6")){
            boolean isAtVersion = SharedUtil.getBoolean(context.getApplicationContext(), At_Version,false);
            if (!isAtVersion){
                isShowGuide = true;
            }else {
                isShowGuide = false;
            }
        }else {
            isShowGuide = false;
        }
    }

    public static GuideConfigure getInstance(Context context){
        if  (mInstance == null) {
            synchronized (GuideConfigure.class) {
                if (mInstance == null) {
                    mInstance = new GuideConfigure(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public boolean isShowGuide(){
        return isShowGuide;
    }

    /**
     * Writes the stored flag only; an instance that already exists keeps its isShowGuide value.
     */
    public static void setShowGuided(Context context,boolean isShowed){
        SharedUtil.putBoolean(context.getApplicationContext(), At_Version, isShowed);
    }
}
