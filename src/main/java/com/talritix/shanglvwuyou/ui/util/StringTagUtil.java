/*
 * Shared string keys for the JSON request media type, the business modules and proxy booking. It
 * also has lookups that turn a UI module tag into the keys other layers use. Each lookup calls
 * equals on the constant, so a null tag falls through to the default branch.
 */
package com.talritix.shanglvwuyou.ui.util;

public class StringTagUtil {
    public static final String KEY_MEDIATYPE = "application/json; charset=utf-8";
    public static final String KEY_PLANE = "plane";
    public static final String KEY_TRAIN = "Train";
    public static final String KEY_HOTEL = "Hotel";
    public static final String KEY_INTERPLANE = "interPlane";//国际机票
    public static final String KEY_ASS = "ass";
    public static final String KEY_APPROVE = "approve";
    public static final String KEY_APPROVAL = "approval";

    public static final String TYPE_HELP_BOOK = "helpbook";

    /**
     * 获取上下游使用的key,追加一个InterAir
     */
    public static String getUpSceneByTag(String ui_type) {
        // Matching is case-sensitive. "plane" maps to "Air", "interPlane" to "InterAir" and
        // "Hotel" to "hotel", while an input of "hotel" or "approval" returns "".
        if (KEY_PLANE.equals(ui_type)) {
            return "Air";
        } else if (KEY_TRAIN.equals(ui_type)) {
            return "Train";
        } else if (KEY_ASS.equals(ui_type)) {
            return "ass";
        } else if (KEY_INTERPLANE.equals(ui_type)) {
            return "InterAir";
        } else if (KEY_HOTEL.equals(ui_type)) {
            return "hotel";
        }else if (KEY_APPROVE.equals(ui_type)) {
            return "approve";
        } else {
            return "";
        }
    }

    /**
     * 不同的业务模块比对的时候使用的key
     */
    public static int getBusinessTypeByTag(String ui_type) {
        // Only plane, Train and Hotel get 1, 2 and 3; every other tag, including interPlane,
        // returns 0.
        if (KEY_PLANE.equals(ui_type)) {
            return 1;
        } else if (KEY_TRAIN.equals(ui_type)) {
            return 2;
        }  else if (KEY_HOTEL.equals(ui_type)) {
            return 3;
        }  else{
            return 0;
        }
    }

    /**
     *   判断是否是帮助代订的
     */
    public static String getSearchPersonListType(boolean isProxyBook) {
        // A proxy booking returns "helpbook"; otherwise the result is an empty string.
        if (isProxyBook){
            return  TYPE_HELP_BOOK;
        }
        return "";
    }
}
