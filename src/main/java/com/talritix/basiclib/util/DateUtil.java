/*
 * Parses and formats date strings through a small core. format(pattern) builds a fresh strict
 * SimpleDateFormat on each call, and parse(str, pattern) tries one pattern. parse(str) normalizes
 * the string and tries PATTERNS in order, and parseWith tries a given pattern before falling back
 * to parse(str). Most public methods are thin wrappers that pick one of these parsers and an
 * output pattern, then shift, compare or measure the result. No formatter is cached or shared, so
 * calls do not interfere across threads.
 */
package com.talritix.basiclib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期工具类
 * 接口返回的时间串可能带“T”（yyyy-MM-ddTHH:mm:ss）或毫秒，未指定格式的方法会依次按
 * yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd 等格式解析；解析失败时返回""（或0）。
 */
public class DateUtil {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatHM = "HH:mm";

    /**
     * Sunday comes first, to match Calendar's day numbering.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * 未指定格式时依次尝试的格式（长的在前）
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
            "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyyMMdd"
    };

    private static SimpleDateFormat format(String pattern) {
        // A new instance on each call avoids sharing SimpleDateFormat, which is not thread-safe;
        // Locale.CHINA fixes the locale-dependent parts.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        // Non-lenient, so out-of-range fields such as month 13 fail instead of rolling over.
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * 按指定格式解析，失败返回null
     */
    private static Date parse(String strDate, String pattern) {
        // A blank pattern also yields null, so in parseWith an empty format falls through to the
        // common patterns.
        if (StrUtil.isEmpty(strDate) || StrUtil.isEmpty(pattern)) {
            return null;
        }
        try {
            // parse(String) accepts a match at the start and ignores trailing text, so a
            // yyyy-MM-dd HH:mm value read as yyyy-MM-dd loses its time; that is why PATTERNS lists
            // the longer forms first.
            return format(pattern).parse(strDate.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 不指定格式解析：“T”换成空格、去掉毫秒后依次尝试常用格式，失败返回null
     */
    private static Date parse(String strDate) {
        if (StrUtil.isEmpty(strDate)) {
            return null;
        }
        // Replacing 'T' turns yyyy-MM-ddTHH:mm:ss into the form of the first pattern.
        String s = strDate.trim().replace('T', ' ');
        int dot = s.indexOf('.');
        // A dot counts as the milliseconds separator only when a colon is present too:
        // "12:30:45.123" becomes "12:30:45", while a dotted date with no time is left whole.
        if (dot > 0 && s.indexOf(':') > 0) {
            s = s.substring(0, dot);
        }
        for (String pattern : PATTERNS) {
            Date date = parse(s, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * 先按指定格式，不成功再按常用格式解析
     */
    private static Date parseWith(String strDate, String pattern) {
        Date date = parse(strDate, pattern);
        // The fallback runs only when the given pattern fails, so a match with the given pattern
        // wins even if a longer common form would keep more fields.
        return date != null ? date : parse(strDate);
    }

    private static String format(Date date, String pattern) {
        if (date == null || StrUtil.isEmpty(pattern)) {
            return "";
        }
        return format(pattern).format(date);
    }

    /*********************************** 当前时间 ***********************************/

    public static long getCurrTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the same epoch milliseconds as getCurrTime, not a formatted value.
     */
    public static long getCurrTimeYMDHMS() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间按format格式化
     */
    public static String getCurrentDate(String format) {
        // A null or empty format gives "" instead of throwing.
        return format(new Date(), format);
    }

    /*********************************** 格式化 ***********************************/

    public static String getStringByFormat(Date date, String format) {
        return format(date, format);
    }

    public static String getStringByFormat(long milliseconds, String format) {
        return format(new Date(milliseconds), format);
    }

    /**
     * 时间串（常用格式）按format重新格式化
     */
    public static String getStringByFormat(String strDate, String format) {
        // Gives "" for input that is null, empty or cannot be parsed.
        return format(parse(strDate), format);
    }

    /**
     * 时间串按inFormat解析，再按outFormat格式化
     */
    public static String getStringByFormat(String strDate, String inFormat, String outFormat) {
        return format(parseWith(strDate, inFormat), outFormat);
    }

    /**
     * yyyy-MM-dd 的日期按format格式化
     */
    public static String getStringByFormatTwo(String strDate, String format) {
        // The input is tried as yyyy-MM-dd first, then as the common patterns.
        return format(parseWith(strDate, dateFormatYMD), format);
    }

    /**
     * yyyy-MM-dd 转 yyyy-MM-dd HH:mm:ss（零点）
     */
    public static String formatYMD2YMDHMS(String strDate) {
        // A date-only parse yields midnight, so a yyyy-MM-dd day comes back as that day followed
        // by 00:00:00.
        return format(parseWith(strDate, dateFormatYMD), dateFormatYMDHMS);
    }

    public static String getYMD(String strDate) {
        return format(parse(strDate), dateFormatYMD);
    }

    public static String getYMD2(String strDate) {
        return format(parse(strDate), "yyyy.MM.dd");
    }

    public static String getYMDChinese(String strDate) {
        return format(parse(strDate), "yyyy年MM月dd日");
    }

    /**
     * Gives the same result as getYMD.
     */
    public static String getYMDTRAVEL(String strDate) {
        return format(parse(strDate), dateFormatYMD);
    }

    public static String getYMDHM(String strDate) {
        return format(parse(strDate), dateFormatYMDHM);
    }

    public static String getYMDHMS(String strDate) {
        return format(parse(strDate), dateFormatYMDHMS);
    }

    public static String getHM(String strDate) {
        return format(parse(strDate), dateFormatHM);
    }

    public static String getMD(String strDate) {
        return format(parse(strDate), "MM月dd日");
    }

    /**
     * Gives the same output as getMD.
     */
    public static String getMDTwo(String strDate) {
        return format(parse(strDate), "MM月dd日");
    }

    public static String getMDNoChinese(String strDate) {
        return format(parse(strDate), "MM-dd");
    }

    public static String getDateFormatMDHM(String strDate) {
        return format(parse(strDate), "MM-dd HH:mm");
    }

    /*********************************** 解析 ***********************************/

    public static Date getDateByFormat(String strDate, String format) {
        // Only the given pattern is tried, and failure returns null rather than "" or 0.
        return parse(strDate, format);
    }

    /**
     * yyyy-MM-dd 的日期转毫秒，失败返回0
     */
    public static long getLongByFormat(String strDate) {
        // A yyyy-MM-dd string gives local midnight of that day in milliseconds.
        Date date = parseWith(strDate, dateFormatYMD);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 常用格式的时间串转毫秒，失败返回0
     */
    public static long getLongByFormatOne(String strDate) {
        Date date = parse(strDate);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 按format解析为毫秒，失败返回0
     */
    public static long getLongByFormatTwo(String strDate, String format) {
        Date date = parseWith(strDate, format);
        return date == null ? 0 : date.getTime();
    }

    /**
     * With no format it falls back to the common-pattern parse.
     */
    public static long getLongByFormatTwo(String strDate) {
        return getLongByFormatOne(strDate);
    }

    /**
     * 按format解析为毫秒的字符串，失败返回""
     */
    public static String date2TimeStamp(String strDate, String format) {
        Date date = parseWith(strDate, format);
        // Milliseconds since the epoch, as a decimal string.
        return date == null ? "" : String.valueOf(date.getTime());
    }

    /*********************************** 偏移 ***********************************/

    /**
     * 按format解析日期，偏移后按format返回
     */
    public static String getStringByOffset(String strDate, String format, int calendarField, int offset) {
        Date date = parseWith(strDate, format);
        if (date == null) {
            return "";
        }
        // Uses the default zone, and add() carries over: adding 1 DAY_OF_MONTH to the last day of
        // a month moves into the next month.
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        c.add(calendarField, offset);
        return format(c.getTime(), format);
    }

    /**
     * 日期（常用格式）偏移后按format返回
     */
    public static String getDateByOffsetDay(String strDate, String format, int calendarField, int offset) {
        // Unlike getStringByOffset, this tries the common patterns first and format only as a
        // fallback, so input matching both gets the common-pattern reading.
        Date date = parse(strDate);
        if (date == null) {
            date = parse(strDate, format);
        }
        if (date == null) {
            return "";
        }
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        c.add(calendarField, offset);
        return format(c.getTime(), format);
    }

    /**
     * 日期（按format，不成功按常用格式解析）偏移后按format返回
     */
    public static String getDateByOffsetDayTwo(String strDate, String format, int calendarField, int offset) {
        // Behaves the same as getStringByOffset.
        return getStringByOffset(strDate, format, calendarField, offset);
    }

    /**
     * calendar偏移后按format返回（calendar本身被修改）
     */
    public static String getDateByOffset(String format, int calendarField, Calendar calendar, int offset) {
        // Two calls with offset 1 on the same calendar move it two units in total.
        calendar.add(calendarField, offset);
        return format(calendar.getTime(), format);
    }

    /**
     * time按format解析，偏移后按format返回
     */
    public static String getAtTime(int calendarField, int offset, String time, String format) {
        // The arguments are reordered for getStringByOffset; the behaviour is the same.
        return getStringByOffset(time, format, calendarField, offset);
    }

    /*********************************** 比较、差值 ***********************************/

    /**
     * 两个时间相差的自然天数（date1的日期减date2的日期），如今天23:00与明天01:00相差1天
     */
    public static int getOffectDay(long date1, long date2) {
        // getInstance uses the default time zone, so days break at local midnight.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(date2);
        // Zeroing the time of day leaves only the calendar dates to differ.
        clearTime(c1);
        clearTime(c2);
        // 按UTC日界计算，避免夏令时造成的23/25小时
        long d1 = (c1.getTimeInMillis() + c1.get(Calendar.ZONE_OFFSET) + c1.get(Calendar.DST_OFFSET)) / 86400000L;
        long d2 = (c2.getTimeInMillis() + c2.get(Calendar.ZONE_OFFSET) + c2.get(Calendar.DST_OFFSET)) / 86400000L;
        // The sign follows the argument order: date1 at 23:00 and date2 at 01:00 the next day give
        // -1, and swapping them gives 1.
        return (int) (d1 - d2);
    }

    private static void clearTime(Calendar c) {
        // HOUR_OF_DAY rather than HOUR, so afternoon times also reset to midnight.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 两个时间相差的分钟数（date1 - date2）
     */
    public static int getOffectMinutes(long date1, long date2) {
        // Integer division truncates toward zero, so 90 seconds gives 1 and -90 seconds gives -1.
        return (int) ((date1 - date2) / 60000L);
    }

    /**
     * time1不早于time2时返回true（按常用格式解析）
     */
    public static boolean compareTime(String time1, String time2) {
        // Unparseable strings become 0 and so compare as the epoch; a bad time1 against a valid
        // later time2 gives false.
        return getLongByFormatOne(time1) >= getLongByFormatOne(time2);
    }

    /**
     * time1不早于time2时返回true（按format解析）
     */
    public static boolean compareTime(String time1, String time2, String format) {
        return getLongByFormatTwo(time1, format) >= getLongByFormatTwo(time2, format);
    }

    /**
     * time（yyyy-MM-dd HH:mm）在 [timeArray[0], timeArray[1]] 之内时返回true
     */
    public static boolean isOutTime(String time, String[] timeArray) {
        // Unparseable values become 0; timeArray needs at least two entries, or this throws
        // ArrayIndexOutOfBoundsException.
        long t = getLongByFormatTwo(time, dateFormatYMDHM);
        long min = getLongByFormatTwo(timeArray[0], dateFormatYMDHM);
        long max = getLongByFormatTwo(timeArray[1], dateFormatYMDHM);
        return t >= min && t <= max;
    }

    /**
     * 当前时刻是否在 [beginHour:beginMin, endHour:endMin] 之内，结束早于开始时表示跨午夜（如23:30-05:00）
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar now = Calendar.getInstance();
        // Minutes since local midnight, from 0 to 1439; seconds are ignored, so the whole end
        // minute counts as inside.
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMin;
        int end = endHour * 60 + endMin;
        if (begin <= end) {
            return current >= begin && current <= end;
        }
        // In the wrapping case, 23:30-05:00 gives begin 1410 and end 300, so 00:10 (10) is inside
        // and 12:00 (720) is outside.
        return current >= begin || current <= end;
    }

    /*********************************** 星期 ***********************************/

    /**
     * 日期（按inFormat解析）是星期几，如“周三”，解析失败返回""
     */
    public static String getWeekNumber(String strDate, String inFormat) {
        return getWeekNumber(strDate, inFormat, "周");
    }

    /**
     * 日期是星期几，prefix为“周”或“星期”，如“星期三”
     */
    public static String getWeekNumber(String strDate, String inFormat, String prefix) {
        Date date = parseWith(strDate, inFormat);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // A Wednesday has DAY_OF_WEEK 4, which picks WEEK[3] and gives "周三" with the default
        // prefix.
        return prefix + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /*********************************** 时长 ***********************************/

    /**
     * 分钟转“X小时Y分钟”，不足一小时为“Y分钟”
     */
    public static String minuteToHour(int minutes) {
        // 135 gives 2小时15分钟 and 45 gives 45分钟; a whole hour keeps the zero, so 120 gives 2小时0分钟.
        int h = minutes / 60;
        int m = minutes % 60;
        return h > 0 ? h + "小时" + m + "分钟" : m + "分钟";
    }

    /**
     * 分钟转“X时Y分”，不足一小时为“Y分”
     */
    public static String minuteToHourTwo(int minutes) {
        // Same split as minuteToHour: 135 gives 2时15分.
        int h = minutes / 60;
        int m = minutes % 60;
        return h > 0 ? h + "时" + m + "分" : m + "分";
    }

    /**
     * 分钟转“X小时Y分”，不足一小时为“Y分”
     */
    public static String minuteToThree(int minutes) {
        // Same split again: 135 gives 2小时15分 and 59 gives 59分.
        int h = minutes / 60;
        int m = minutes % 60;
        return h > 0 ? h + "小时" + m + "分" : m + "分";
    }
}
