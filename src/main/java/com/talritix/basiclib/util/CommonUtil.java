/*
 * Static helpers for formatting numbers and prices, parsing strings with a zero fallback, and
 * mapping weekday, ID-document and order-type codes to Chinese labels. They also sign request
 * parameter maps, build multi-span styled text, and wrap a few Android actions: view intent,
 * clipboard and DNS lookup. The class keeps no state. A few methods chain: getSignMap calls sign,
 * both getWeekStr overloads and getWeekStrTwo use getWeek, and setPriceTextViewDiffSize goes
 * through changTextViewSize and getInt.
 */
package com.talritix.basiclib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.TextView;

import com.talritix.basiclib.model.BaseSignModel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 通用返回帮助类
 */
public class CommonUtil {
    /**
     * 返回货币符号
     */
    public static String getRMB() {
        char ch = '\u00a5';
        return String.valueOf(ch);
    }

    /**
     * 保留一位小数
     */
    public static String getOneDouble(double d) {
        // "#0.0" always gives at least one integer digit and exactly one decimal; DecimalFormat
        // rounds HALF_EVEN by default, so 2.25 becomes "2.2" and 0.5 stays "0.5".
        DecimalFormat df = new DecimalFormat("#0.0");
        return df.format(d);
    }

    /**
     * 两位小数
     */
    public static String getDecimalDouble(double d) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(d);
    }

    /**
     * 两位小数
     */
    public static String getDecimalDouble(String d) {
        // Null or non-numeric input is caught below and formats as "0.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        double money = 0;
        try {
            money = Double.parseDouble(d);
        } catch (Exception e) {

        }

        return df.format(money);
    }


    /**
     * 整数时返回整数，否则两位小数
     */
    public static String getIntDouble(double d) {
        // The int cast tests for a whole value: 3.0 gives "3" and 3.5 gives "3.50". Values outside
        // int range saturate on the cast, fail the test and take the decimal branch, so 1e10 gives
        // "10000000000.00".
        if ((int) d == d) {
            return "" + (int) d;
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(d);
        }
    }

    /**
     * 字符串转成int
     */
    public static int parserInt(String d) {
        // Empty, non-numeric, decimal or out-of-range text returns 0; "12.5" gives 0 because
        // parseInt rejects the dot.
        int result = 0;
        if (!StrUtil.isEmpty(d)) {
            try {
                result = Integer.parseInt(d);
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 字符串转成double
     */
    public static double parserDouble(String d) {
        // Empty or unparsable text returns 0.0 instead of throwing.
        double result = 0;
        if (!StrUtil.isEmpty(d)) {
            try {
                result = Double.parseDouble(d);
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 返回星期格式
     */
    public static String getWeekStr(long seleteTimeOne) {
        // Calendar.getInstance uses the device's default time zone and locale, so the weekday is
        // the local one for that instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seleteTimeOne);
        return "周" + getWeek(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * 返回今天、明天、后天或星期格式
     */
    public static String getWeekStrTwo(long seleteTimeOne, long seleteTimeTwo) {
        // Offsets 0, 1 and 2 from DateUtil.getOffectDay give the today, tomorrow and day-after
        // labels; any other offset, negative ones included, falls through to the weekday label for
        // seleteTimeOne.
        if (DateUtil.getOffectDay(seleteTimeOne, seleteTimeTwo) == 0) {
            return "今天";
        } else if (DateUtil.getOffectDay(seleteTimeOne, seleteTimeTwo) == 1) {
            return "明天";
        } else if (DateUtil.getOffectDay(seleteTimeOne, seleteTimeTwo) == 2) {
            return "后天";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seleteTimeOne);
        return "周" + getWeek(calendar.get(Calendar.DAY_OF_WEEK));
    }

    //获取离店天数
    public static int getStayDuration(String one, String two) {
        // Both dates must match the pattern "yyyy年MM月dd日"; the timestamps are passed to
        // getOffectDay in reverse order (second date first).
        long timeOne = Long.parseLong(DateUtil.date2TimeStamp(one, "yyyy年MM月dd日"));
        long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(two, "yyyy年MM月dd日"));
        return DateUtil.getOffectDay(timeTwo, timeOne);
    }

    /**
     * Same as getStayDuration, but for full "yyyy-MM-dd HH:mm:ss" date-time strings.
     */
    public static int getStayDurationTwo(String one, String two) {
        long timeOne = Long.parseLong(DateUtil.date2TimeStamp(one, "yyyy-MM-dd HH:mm:ss"));
        long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(two, "yyyy-MM-dd HH:mm:ss"));
        return DateUtil.getOffectDay(timeTwo, timeOne);
    }

    /**
     * Takes Calendar.DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday; any value outside
     * 1..7 falls back to the Monday label.
     */
    public static String getWeek(int x) {
        switch (x) {
            case 1:
                return "日";
            case 2:
                return "一";
            case 3:
                return "二";
            case 4:
                return "三";
            case 5:
                return "四";
            case 6:
                return "五";
            case 7:
                return "六";
        }
        return "一";
    }



    /**
     * Codes are not in list order: "其他" maps to 7 and "台湾通行证" to 8, matching getCardNameWithId.
     * Unknown names return 0, and a null name throws NullPointerException because a String switch
     * dereferences it.
     */
    public static int getCardIdWithName(String cardName){
        switch (cardName) {
            case "身份证":
                return 1;
            case "护照":
                return 2;
            case "军官证":
                return 3;
            case "回乡证":
                return 4;
            case "台胞证":
                return 5;
            case "港澳通行证":
                return 6;
            case "台湾通行证":
                return 8;
            case "其他":
                return 7;
        }
        return 0;
    }

    /**
     * Inverse of getCardIdWithName; an unknown id, including 0, returns an empty string.
     */
    public static String getCardNameWithId(int id){
        switch (id) {
            case 1:
                return  "身份证";
            case 2:
                return "护照";
            case 3:
                return "军官证";
            case 4:
                return "回乡证";
            case 5:
                return  "台胞证";
            case 6:
                return  "港澳通行证";
            case 8:
                return   "台湾通行证";
            case 7:
                return   "其他";
        }
        return "";
    }

    /**
     * 获取订单类型
     */
    public static String getProductNameByType(int type) {
        // Covers codes 1 to 10; any other code returns an empty string.
        switch (type) {
            case 1:
                return "国内机票";
            case 2:
                return "火车";
            case 3:
                return "国内酒店";
            case 4:
                return "贵宾厅";
            case 5:
                return "用车";
            case 6:
                return "保险";
            case 7:
                return "国际酒店";
            case 8:
                return "会议会展";
            case 9:
                return "旅游";
            case 10:
                return "国际机票";
            default:
                return "";
        }
    }

    /**
     * 将日期转换成星期几的格式(Date格式为 :"2017-09-28")
     */
    public static String getWeekStr(String arriveTime) {
        if (StrUtil.isEmpty(arriveTime)) {
            return "";
        }
        // Replacing 'T' with a space allows timestamps with a T separator, such as
        // "2017-09-28T10:00:00", to be passed in; only the date part is read with "yyyy-MM-dd".
        long time = DateUtil.getLongByFormatTwo(arriveTime.replace("T", " "), "yyyy-MM-dd");
        return getWeekStr(time);
    }

    public static String getLatLngDouble(double d) {
        // DecimalFormat rounds to six decimals (HALF_EVEN), unlike getSix, which truncates the
        // string.
        DecimalFormat df = new DecimalFormat("#0.000000");//保留六位小数
        return df.format(d);
    }

    //截取到小数点后六位
    public static String getSix(String d) {
        // Truncates rather than rounds: "1.23456789" gives "1.234567". Text with no dot, or with
        // six or fewer decimals, is returned unchanged; null input throws.
        String[] parts = d.split("\\.");
        return (parts.length < 2 || parts[1].length() <= 6) ? d : parts[0] + "." + parts[1].substring(0, 6);
    }

    /**
     * @param context 上下文
     * @param url     url
     */
    public static void startPdfView(Context context, String url) {
        // Opens the URL with ACTION_VIEW in whichever app handles it. No FLAG_ACTIVITY_NEW_TASK is
        // added, so the context should be an Activity. ActivityNotFoundException is thrown if no
        // app can open the URL.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    /**
     * 将文本复制到剪贴板
     */
    public static void copyStringToClipboard(Context context, String copyContent) {
        // Null or empty text leaves the clipboard untouched.
        if (!TextUtils.isEmpty(copyContent)) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", copyContent);
            cm.setPrimaryClip(mClipData);
        }
    }

    /**
     * Changes and returns the caller's own map. It adds "Timestamp" (current millis) and builds a
     * string from every value, converted with "" + value, spaces removed and Base64-encoded, in
     * sorted lower-case key order. It then appends the privateKey constant, takes the MD5 of the
     * result and stores it under "sign_type". Example: {"B":"x y","a":1} is read in the order a,
     * b, timestamp, encoding "1", "xy" and the millis.
     */
    public static Map<String, Object> sign(Map<String, Object> map) {
        StringBuilder signedStr = new StringBuilder();
        String privateKey = "SIGN_PRIVATE_KEY_PLACEHOLDER";
        long timeStamp = System.currentTimeMillis();
        map.put("Timestamp", timeStamp);
        Map<String, Object> tempMap = new HashMap<>();
        List<String> sortList = new ArrayList<>(map.keySet());//将map中所有的key值放入到list中

        for (int i = 0; i < sortList.size(); i++) {
            // Keys differing only in case share one lower-cased entry in tempMap; sortList keeps
            // every original key, so that shared value is encoded once per original key.
            tempMap.put(sortList.get(i).toLowerCase(), map.get(sortList.get(i)));
            sortList.set(i, sortList.get(i).toLowerCase());
        }

        // The keys are already lower-case here, so case-insensitive order is the same as plain
        // alphabetical order.
        Collections.sort(sortList, String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < sortList.size(); i++) {
            Log.i("gw", "list.key = " + sortList.get(i));
        }

        for (String key : sortList) {
            Log.i("gw", "key = " + key + " value = " + tempMap.get(key));
            Log.i("gw", "signed---------------> " + Base64Utils.encode(("" + tempMap.get(key)).replaceAll(" ", "").getBytes()));
            signedStr.append(Base64Utils.encode(("" + tempMap.get(key)).replaceAll(" ", "").getBytes()));
            Log.i("gw", "signedStr = " + Base64Utils.encode(("" + tempMap.get(key)).replaceAll(" ", "").getBytes()));
        }
        Log.i("gw", "md5前 = " + signedStr);
        //md5加密
        signedStr = new StringBuilder(Md5.getMD5(signedStr + privateKey));
        map.put("sign_type", signedStr.toString());
        Log.i("gw", "sign_type =" + signedStr);
        return map;
    }


    /**
     * The map is signed in place; the timestamp and signature are then copied into the model, and
     * the request body is the model serialized to JSON, not the map. The (Long) cast holds because
     * sign stores the timestamp as a boxed long.
     */
    public static RequestBody getSignMap(Map<String, Object> map, BaseSignModel xzModel) {
        map = CommonUtil.sign(map);
        xzModel.setTimestamp((Long) map.get("Timestamp"));
        xzModel.setSign_type((String) map.get("sign_type"));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(xzModel));
    }

    /*********************字符串不同颜色显示***********************/

    /**
     * 字符串不同颜色显示
     * strs<参数一，参数二......>
     * color<R.color.red,R.color.white,.......>
     */
    public static SpannableStringBuilder setTextDifferentColor(Context mContext, String[] strs, int[] color) {
        // Joins the non-null strings, then colours each piece with color[i], a color resource id.
        // color must have at least strs.length entries, and a null entry gets a zero-length span.
        // Example: {"¥","12"} gives spans [0,1) and [1,3).
        StringBuffer sb = new StringBuffer();
        for (String str : strs) {
            if (str != null)
                sb.append(str);
        }
        String sText = new String(sb);
        SpannableStringBuilder style = new SpannableStringBuilder(sText);
        int len = strs.length;
        int start = 0;
        int end = 0;
        for (int i = 0; i < len; i++) {
            end += strs[i] == null ? 0 : strs[i].length();
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(color[i])), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return style;
    }


    /********************设置字体大小不同***********************/

    /**
     * 同一TextView中，设置不同大小的字体
     */
    public static SpannableStringBuilder setTextDifferentSize(String[] strs, int[] sizeArr) {
        StringBuffer sb = new StringBuffer();
        for (String str : strs) {
            if (str != null)
                sb.append(str);
        }
        String sText = new String(sb);
        SpannableStringBuilder style = new SpannableStringBuilder(sText);
        int len = strs.length;
        int start = 0;
        int end = 0;
        for (int i = 0; i < len; i++) {
            end += strs[i] == null ? 0 : strs[i].length();
            // The true argument makes each size a dp value rather than pixels; sizeArr needs one
            // entry per string.
            style.setSpan(new AbsoluteSizeSpan(sizeArr[i], true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return style;
    }


    /*****************TextView实现类似HTML  效果***************************/

    /**
     * TextView实现类似HTML代码效果，不同字体和不同颜色
     */
    public static SpannableStringBuilder setTextDiffrentStyle(Context mContext, int sizeArr[], int color[], String[] strs) {
        StringBuffer sb = new StringBuffer();
        for (String str : strs) {
            if (str != null)
                sb.append(str);
        }
        String sText = new String(sb);
        SpannableStringBuilder style = new SpannableStringBuilder(sText);
        int len = strs.length;
        int start = 0;
        int end = 0;
        for (int i = 0; i < len; i++) {
            end += strs[i] == null ? 0 : strs[i].length();
            // Each piece gets both a dp size and a colour span over the same range, so sizeArr and
            // color must each be at least as long as strs.
            style.setSpan(new AbsoluteSizeSpan(sizeArr[i], true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(color[i])), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        return style;
    }


    /******************************根据域名获取IP地址集合********************************/

    /**
     * 根据domain 获取主机所包含的ip地址
     */
    public static String[] parseHostGetIPAddress(String domain) {
        // Returns null when the host cannot be resolved. getAllByName may do a network lookup, so
        // this must not run on Android's main thread.
        String[] ipAddress = null;
        try {
            InetAddress[] temp = InetAddress.getAllByName(domain);
            if (temp != null && temp.length > 0) {
                ipAddress = new String[temp.length];
                for (int i = 0; i < temp.length; i++) {
                    ipAddress[i] = temp[i].getHostAddress();
                }
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ipAddress;
    }

    /***********************************设置小数部分有的TextView显示不同的尺寸********************************************/
    public static SpannableString changTextViewSize(double pirce, boolean isShowTwoDecimals) {
        SpannableString spannableString;
        String allPrice = null;
        // When isShowTwoDecimals is true, getInt drops a trailing ".0" (12.0 gives "12");
        // otherwise String.valueOf keeps it (12.0 gives "12.0").
        if (isShowTwoDecimals) {
            allPrice = getInt(pirce);
        } else {
            allPrice = String.valueOf(pirce);
        }
        spannableString = new SpannableString(allPrice);
        // Everything from the dot to the end is drawn at 0.6 times the size: "12.5" shrinks ".5".
        // For large values String.valueOf may use exponent form, such as "1.0E7", and then ".0E7"
        // is shrunk.
        if (allPrice.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.6f), allPrice.indexOf("."), allPrice.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private static String getInt(double price) {
        // A zero remainder marks a whole number, which is printed through a long cast so no ".0"
        // appears.
        if ((price % 1) == 0) {
            return String.valueOf((long) price);
        }
        return String.valueOf(price);
    }

    public static void setPriceTextViewDiffSize(TextView tv, double pirce, boolean isShowTwoDecimals) {
        tv.setText(changTextViewSize(pirce, isShowTwoDecimals));
    }

}
