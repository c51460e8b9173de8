/*
 * Keeps app settings in one private SharedPreferences file and defines the key names and numeric
 * codes that the rest of the app uses with it. Every accessor goes through
 * getDefaultSharedPreferences, which opens the file once and caches it in a static field. Strings
 * go through DESUtil when written and read; int, long and boolean values are stored as given.
 * Writes use apply, so they reach memory at once and disk later.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedUtil {
    /**
     * The file name is read only when the cache is first filled, so changing it afterwards has no
     * effect.
     */
    public static String SHARED_PATH = "app_share";
    /**
     * Unlike most keys here, this one and the next are not final and can be reassigned.
     */
    public static String KEY_CLICK_MSG = "click_msg";
    public static String KEY_MSG_COUNT = "msg_count";

    /**
     * 版本升级
     */
    public static final String KEY_NEW_VERSION = "new_version";
    public static final String KEY_IS_UPDATE = "is_update";
    public static final String KEY_IS_SHOW_GUIDE = "IS_SHOW_GUIDE";
    /**
     * 地址位置
     */
    public static final String KEY_LOCATION = "location";
    /**
     * 天气城市
     */
    public static final String KEY_WEATHER_CITY = "weather_city";
    /**
     * 被管制乘客总价,国内机票在用
     */
    public static final String KEY_OVERSTANDARD_SELFPAY_ALL = "overStandardSelfPayAll";
    public static final String KEY_ID = "KeyID";
    //是否是员工
    public static final String KEY_IS_EXECUTIVE = "isExecutive";
    public static final String KEY_TRAVEL_APPROVAL = "travelApproval";
    public static final String KEY_COMPANY_ID = "CompanyID";
    public static final String KEY_DEPARTMENT_ID = "departmentId";
    public static final String KEY_DEPARTMENT_NAME = "departmentName";

    // 用于申请单的酒店选项目
    public static final String KEY_HOTEL_HISTORY_CITY_FOR_APPLY = "hotel_city_history_for_apply";
    public static final String KEY_HOTEL_HISTORY_OUT_DATE = "hotel_out_date_history";
    public static final String KEY_HOTEL_HISTORY_IN_DATE = "hotel_in_date_history";
    // 用于申请单的国机选项目
    public static final String KEY_AIR_HISTORY_CITY_FOR_APPLY = "air_city_history_for_apply";
    // 用于申请单的国内火车选项目
    public static final String KEY_TRAIN_HISTORY_CITY_FOR_APPLY = "train_city_history_for_apply";
    // 审批单的用车历史城市记录
    public static final String KEY_CAR_HISTORY_CITY = "car_city_history";
    // 用车历史记录起点
    public static final String KEY_CAR_HISTORY_START = "sz_car_his_start";
    // 用车历史记录终点
    public static final String KEY_CAR_HISTORY_END = "sz_car_his_end";
    // 火车历史城市
    public static final String KEY_TRAIN_HISTORY_CITY = "train_city_history";
    // 火车历史列表目的地city记录
    public static final String KEY_TRAIN_HISTORY_LIST_CITY = "train_city_list_history";
    // 火车历史出发日期
    public static final String KEY_TRAIN_HISTORY_DATE = "train_city_date";
    // 火车是否包含动车
    public static final String KEY_TRAIN_DOCHE = "train_dongche";
    // 审批单的国内机票历史城市记录
    public static final String KEY_AIR_HISTORY_CITY = "air_city_history";
    /**
     * 国际 商务页面出发地历史记录
     */
    public static final String KEY_START_PLACE_HISTORY_ITNCITY = "start_place_itn_city_history";
    public static final String KEY_BUSINESS_PLACES_HISTORY_ITNCITY = "business_place_itn_city_history";
    public static final String KEY_BUSINESS_PLACES_HISTORY_CITY = "business_place_city_history";
    public static final String KEY_START_PLACE_HISTORY_CITY = "start_place_city_history";
    // 审批单的酒店历史城市记录
    public static final String KEY_HOTEL_HISTORY_CITY = "hotel_city_history";
    public static final String KEY_FLIGHT_HOT_EXPAND = "flight_hot_expand";
    public static final String KEY_HOTEL_HOT_EXPAND = "hotel_hot_expand";
    public static final String KEY_APPLY_COMPANY_NAME = "ApplyCompanyName";
    public static final String KEY_APPLY_RELATION_TYPE = "applyRelationType";
    public static final String KEY_FLIGHT_HISTORY_QUERY = "flight_history_query";
    public static final String KEY_HOTEL_SEARCH = "hotel_history_search";
    public static final String KEY_APPLY_PRICE_APPORTION = "applyPriceApportion";
    public static final String KEY_PARTNERCODE = "partnerCode";
    public static final String KEY_HOTTELNUM = "hotTelNum";
    public static final String KEY_EPIDEMIC_PREVENTION_URL = "epidemicPrevention";


    //国际酒店选项目
    public static final String ITNHOTL_CITY_ID = "itn_hotel_city_id";
    public static final String ITNHOTL_CITY_NAME = "itn_hotel_city_name";
    /**
     * 成人
     */
    public static final String ITNHOTL_PEOPLE_NUMBER = "peopleNumber";
    public static final String ITNHOTL_ROOM_NUMBER = "roomNumber";
    public static final String ITNHOTL_CHILD_NUMBER = "childNumber";
    public static final String ITNHOTL_CHILD_AGES = "childNumberAges";
    public static final String ITNHOTL_ADD_CHILD_AGES = "addChildNumberAges";
    //国际机票选项记录
    public static final String KEY_INTEL_AIR_HISTORY_CITY_RIGHT = "intel_air_city_history_right";
    public static final String KEY_INTEL_AIR_HISTORY_CITY_LEFT = "intel_air_city_history_left";
    public static final String KEY_INTEL_FLIGHT_HOT_EXPAND = "intel_flight_hot_expand";
    public static final String KEY_INTEL_FLIGHT_HISTORY_QUERY = "intel_flight_history_query";
    // 国际酒店选项目
    public static final String KEY_ITN_HOTEL_HISTORY_CITY = "intel_hotel_city_history";
    public static final String KEY_ITNHOTEL_HISTORY_OUT_DATE = "itnhotel_out_date_history";
    public static final String KEY_ITNHOTEL_HISTORY_IN_DATE = "itnhotel_in_date_history";
    public static final String KEY_ITNHOTEL_HISTORY_CITY_FOR_APPLY = "itnhotel_city_history_for_apply";

    public static final String KEY_REFRESHTOKEN = "refreshToken";
    public static final String IS_CLEAR_DATA = "isClearData";
    public static final String IS_CLEAR_AIRCITY = "isClearAirCity";
    public static final String IS_CLEAR_INLANDAIR_HISTORY_CITY = "isClearInlandAirCity";
    //审批状态，等待
    public static final int STATE_WAIT_APPROVAL = 0;
    //取消
    public static final int STATE_CANCLE_APPROVAL = 1;
    //申请单通过
    public static final int STATE_AGREE_APPROVAL = 2;
    //申请单拒绝
    public static final int STATE_REFUSE_APPROVAL = 3;
    //没有申请单
    public static final int STATE_NONE_APPROVAL = 4;

    //审批关闭
    public static final int STATE_APPROVAL_CLOSE = 1;
    //审批开启并必须
    public static final int STATE_APPROVAL_OPENANDNEED = 2;
    //审批打开，可申可不申
    public static final int STATE_APPROVAL_OPEN = 3;

    /**
     * Uses a different numbering from the order types below and cannot be swapped with
     * ORDER_INPLANE, which is 8.
     */
    public static final int PRODUCT_TYPE_INPLANE = 10;//国际机票Boss编码
    //订单类型
    public static final int ORDER_NONE = -1;
    /**
     * Order types run from 1 to 8, with ORDER_NONE = -1 for no order. The approval state codes and
     * approval switch codes above share the values 1 to 3, so compare each code only within its
     * own group.
     */
    public static final int ORDER_PLANE = 1;
    public static final int ORDER_TRAIN = 2;
    public static final int ORDER_HOTEL = 3;
    public static final int ORDER_VIP = 4;
    public static final int ORDER_INSURANCE = 5;
    public static final int ORDER_CAR = 6;
    public static final int ORDER_INHOTEL = 7;
    public static final int ORDER_INPLANE = 8;

    /**
     * Cached on first use; later calls return this same object and ignore their context argument.
     */
    private static SharedPreferences sharedPreferences;


    /**
     * 获取整个项目共享的默认的SharedPreferences
     *
     * @param context
     * @return
     */
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        // There is no locking, so two threads racing here may each call getSharedPreferences; the
        // platform returns one instance per file name, so both end up with the same object.
        if (sharedPreferences == null) {
            // MODE_PRIVATE limits the file to this app's user id.
            sharedPreferences = context.getSharedPreferences(SHARED_PATH, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * 存放int值到SharedPreferences
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putInt(Context context, String key, int value) {
        // This local variable hides the static cache but refers to the same object.
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        // apply updates the in-memory map at once and writes to disk in the background, with no
        // failure reported to the caller.
        edit.apply();
    }

    /**
     * 存放long值到SharedPreferences
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putLong(Context context, String key, long value) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    /**
     * 获取long值
     */
    public static long getLong(Context context, String key) {
        SharedPreferences defaultSharedPreferences = getDefaultSharedPreferences(context);
        // A missing key reads as 0, the same as a stored 0, so callers cannot tell the two apart.
        return defaultSharedPreferences.getLong(key, 0L);
    }

    /**
     * 获取int值
     */
    public static int getInt(Context context, String key) {
        SharedPreferences defaultSharedPreferences = getDefaultSharedPreferences(context);
        // As in getLong, a missing key and a stored 0 both read as 0.
        return defaultSharedPreferences.getInt(key, 0);
    }

    /**
     * 存放String值到SharedPreferences
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putString(Context context, String key, String value) {

        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // A null or empty value skips encryption and is stored as given, and SharedPreferences
        // treats a null put as a removal. Any other value is stored only as DESUtil.encrypt
        // output, so such keys must be read back with getString, not straight from the
        // preferences.
        edit.putString(key, TextUtils.isEmpty(value) ? value : DESUtil.encrypt(value));
        edit.apply();
    }

    /**
     * 获取String值
     *
     * @param context
     * @param key
     */
    public static String getString(Context context, String key) {
        SharedPreferences defaultSharedPreferences = getDefaultSharedPreferences(context);
        // The null default sends a missing key and an empty stored value to the same empty-string
        // return below.
        String value = defaultSharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // If decryption throws, the error is printed and the method falls through to the empty
            // string, so it never returns null.
            return DESUtil.decryptor(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 存放boolean值到SharedPreferences
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * 获取boolean值
     *
     * @param context
     * @param key
     * @param defValue 默认值
     * @return defValue如果在sharedPreferences中找不到对应的key值就返回它
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        // defValue comes back only when the key is absent; a stored false comes back as false.
        return sharedPreferences.getBoolean(key, defValue);
    }

    /**
     * 删除哪个key的值
     */
    public static void remove(Context context, String key) {
        // Removing a key that is not present changes nothing.
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * 清除全部的值
     */
    public static void clear(Context context) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Wipes every key in the file, including the encrypted strings and all the history and
        // flag entries.
        edit.clear();
        edit.apply();
    }
}
