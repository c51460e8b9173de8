/*
 * Holds shared constants: business-line ids, login types, the JSON media type and string tags that
 * name business lines. getInstance lazily creates one shared instance. Its two methods map a tag
 * to numbers under two different schemes; for example, TAG_TRAIN gives 5 from getBizCode and 2
 * from getBizCodeForCS. Any tag neither method lists gives 0.
 */
package com.talritix.basiclib.base;

import android.util.Log;

/**
 * 方法描述：常量类
 */
public class Constants {

    public static final String APP_ID = "";

    public static final double BEIJING_SLAT = 39.915098;//北京纬度
    public static final double BEIJING_SLNG = 116.403947;//北京经度

    public static final String MEDIA_TYPE = "application/json; charset=utf-8";

    /**
     * Compare an int flag against 1.
     */
    public static final int IS_EXECUTIVE = 1;//是否是领导

    public static final int CHECKENTERPRISESOURCE_APPLYTYPE_APPLY = 1;//申请
    public static final int CHECKENTERPRISESOURCE_APPLYTYPE_RE = 2;//退改



    //登陆方式
    public static final int LOGIN_TYPE_PWD = 1000;//密码登录
    /**
     * LOGIN_TYPE_PWD has the same value, 1000, as BUSINESSLINE_APPROVAL below, so the two groups
     * cannot be told apart if mixed in one field.
     */
    public static final int LOGIN_TYPE_SMS = 1001;//短信登录

    //业务线
    public static final int BUSINESSLINE_PLANE = 1;//国内机票
    /**
     * These ids are not the codes getBizCode returns; hotel is 2 here but 3 there, and 7 is not
     * used.
     */
    public static final int BUSINESSLINE_HOTEL = 2;//国内酒店
    public static final int BUSINESSLINE_TRAIN = 3;//国内火车票
    public static final int BUSINESSLINE_CAR = 4;//用车
    public static final int BUSINESSLINE_INTER_PLANE = 5;//国际机票
    public static final int BUSINESSLINE_INTER_HOTEL = 6;//国际酒店
    public static final int BUSINESSLINE_VIP = 8;//VIP专人服务

    public static final int BUSINESSLINE_APPROVAL = 1000;//审批流程
    public static final int BUSINESSLINE_CUSTOMIZE_APPROVAL = 1001;//定制审批流程

    /**
     * Matched case-sensitively by the switches below, so "plane" matches nothing while "Plane"
     * matches TAG_PLANE.
     */
    public static final String TAG_PLANE = "Plane";
    public static final String TAG_INTERPLANE = "interPlane";
    public static final String TAG_HOTEL = "Hotel";
    public static final String TAG_TRAIN = "Train";
    public static final String TAG_ASS = "Ass";
    public static final String TAG_VIP = "Vip";
    public static final String TAG_PLANE_CHANGE = "PlaneChange";
    public static final String TAG_INT_HOTEL ="ItnHotel" ;
    public static final String TAG_SZ_CAR = "SzCar";
    public static final String TAG_DIDI_CAR = "DIDICar";
    public static final String TAG_GD_CAR = "GDCar";
    public static final String TAG_MEETING = "meeting";
    public static final String TAG_APPROVAL = "approvel";
    public static final String TAG_TRAVEL = "travel";

    /**
     * Set on the first getInstance call.
     */
    public static Constants mInstance;
    /**
     * The second null check inside the lock stops a thread that waited on the lock from replacing
     * an instance another thread already made.
     */
    public static Constants getInstance() {
        if (mInstance == null) {
            synchronized (Constants.class) {
                if (mInstance == null) {
                    mInstance = new Constants();
                }

            }
        }
        return mInstance;
    }


    //0-通用 1-机票 2-国际机票 3-酒店 4-国际酒店 5-火车 6-增值服务 7-VIP专人服务 8-用车
    public int getBizCode(String tag) {
        // Switching on a null String throws NullPointerException. TAG_PLANE_CHANGE, TAG_MEETING,
        // TAG_APPROVAL and TAG_TRAVEL stay 0, and all three car tags map to 8.
        Log.i("gw","业务线：" +tag) ;
        int bizCode = 0;// 通常
        switch (tag) {
            case TAG_PLANE:
                bizCode = 1;
                break;
            case TAG_INTERPLANE:
                bizCode = 2;
                break;
            case TAG_HOTEL:
                bizCode = 3;
                break;
            case TAG_INT_HOTEL:
                bizCode = 4;
                break;
            case TAG_TRAIN:
                bizCode = 5;
                break;
            case TAG_ASS:
                bizCode = 6;
                break;
            case TAG_VIP:
                bizCode = 7;
                break;
            case TAG_SZ_CAR:
                bizCode = 8;
                break;
            case TAG_DIDI_CAR:
                bizCode = 8;
                break;
            case TAG_GD_CAR:
                bizCode = 8;
                break;
        }
        return bizCode;
    }

    //0-通用 1-机票 2-火车票 3-酒店 4VIP专人服务 501-滴滴打车， 502-深圳车， 503-高德用车 6-商旅行政（增值服务） 7-国际酒店 8-会议 9-旅游 10-国际机票
    public int getBizCodeForCS(String tag){
        // Unlike getBizCode, the car tags get distinct codes 501, 502 and 503, and meeting and
        // travel are mapped. TAG_HOTEL is 3 in both, but TAG_INTERPLANE is 2 there and 10 here. A
        // null tag throws here too.
        Log.i("gw","业务线：" +tag) ;
        int bizCode = 0;// 通常
        switch (tag){
            case Constants.TAG_PLANE:
                //机票
                bizCode = 1;
                break;
            case Constants.TAG_TRAIN:
                //火车票
                bizCode = 2;
                break;
            case Constants.TAG_HOTEL:
                //酒店
                bizCode = 3;
                break;
            case Constants.TAG_VIP:
                //VIP专人服务
                bizCode = 4;
                break;
            case Constants.TAG_DIDI_CAR:
                //滴滴打车
                bizCode = 501;
                break;
            case Constants.TAG_SZ_CAR:
                //深圳车
                bizCode = 502;
                break;
            case Constants.TAG_GD_CAR:
                //高德用车
                bizCode = 503;
                break;
            case Constants.TAG_ASS:
                //商旅行政（增值服务）
                bizCode = 6;
                break;
            case Constants.TAG_INT_HOTEL:
                //国际酒店
                bizCode = 7;
                break;
            case Constants.TAG_MEETING:
                //会议
                bizCode = 8;
                break;
            case Constants.TAG_TRAVEL:
                //旅游
                bizCode = 9;
                break;
            case Constants.TAG_INTERPLANE:
                //国际机票
                bizCode = 10;
                break;
            default:
                break;
        }
        return bizCode;
    }

}
