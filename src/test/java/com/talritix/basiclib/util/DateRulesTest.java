package com.talritix.basiclib.util;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The date rules the booking screens rest on: nights and day offsets count calendar days, server
 * times (with or without "T") are shown in the callers' formats, weekdays are Chinese.
 */
public class DateRulesTest {

    private static long at(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min);
        return c.getTimeInMillis();
    }

    @Test
    public void dayOffsetsCountCalendarDaysNotHours() {
        // 23:00 to 01:00 the next morning is one day; a late check-in time does not lose a night
        assertEquals(1, DateUtil.getOffectDay(at(2024, 5, 2, 1, 0), at(2024, 5, 1, 23, 0)));
        assertEquals(0, DateUtil.getOffectDay(at(2024, 5, 1, 23, 59), at(2024, 5, 1, 0, 0)));
        assertEquals(-2, DateUtil.getOffectDay(at(2024, 4, 29, 12, 0), at(2024, 5, 1, 12, 0)));
        assertEquals(2, DateUtil.getOffectDay(at(2025, 1, 1, 8, 0), at(2024, 12, 30, 20, 0)));
        // hotel nights as the order screens compute them
        assertEquals(2, CommonUtil.getStayDuration("2024年12月31日", "2025年01月02日"));
        assertEquals("今天", CommonUtil.getWeekStrTwo(at(2024, 5, 1, 22, 0), at(2024, 5, 1, 6, 0)));
        assertEquals("明天", CommonUtil.getWeekStrTwo(at(2024, 5, 2, 0, 30), at(2024, 5, 1, 23, 0)));
    }

    @Test
    public void serverTimesAreParsedAndShownInTheCallersFormats() {
        String dep = "2024-05-03T08:05:00";
        assertEquals("08:05", DateUtil.getHM(dep));
        assertEquals("05月03日", DateUtil.getMD(dep));
        assertEquals("2024-05-03", DateUtil.getYMD("2024-05-03 08:05:00"));
        assertEquals("2024-05-03 08:05", DateUtil.getYMDHM(dep));
        assertEquals("05-03", DateUtil.getMDNoChinese(dep));
        assertEquals("2024-05-03 00:00:00", DateUtil.getStringByFormat("2024-05-03", "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        assertEquals(at(2024, 5, 3, 8, 5), DateUtil.getLongByFormatTwo("2024-05-03 08:05:00", "yyyy-MM-dd HH:mm:ss"));
        assertEquals(String.valueOf(at(2024, 5, 3, 0, 0)), DateUtil.date2TimeStamp("2024年05月03日", "yyyy年MM月dd日"));
        assertEquals("2024-05-04", DateUtil.getDateByOffsetDay("2024-05-03", "yyyy-MM-dd", Calendar.DAY_OF_MONTH, 1));
        // 2024-05-03 was a Friday
        assertEquals("周五", DateUtil.getWeekNumber("2024-05-03", "yyyy-MM-dd"));
        assertEquals("星期五", DateUtil.getWeekNumber("2024-05-03 08:05:00", "yyyy-MM-dd HH:mm:ss", "星期"));
        // unreadable input gives empty text and 0, never an exception
        assertEquals("", DateUtil.getHM("待定"));
        assertEquals(0L, DateUtil.getLongByFormatTwo(null, "yyyy-MM-dd"));
        assertEquals("", DateUtil.date2TimeStamp("", "yyyy-MM-dd"));
    }

    @Test
    public void timeWindowsIncludeTheirEnds() {
        String[] window = {"2024-05-03 00:00", "2024-05-03 23:59"};
        assertTrue(DateUtil.isOutTime("2024-05-03 00:00", window));
        assertTrue(DateUtil.isOutTime("2024-05-03 23:59", window));
        assertFalse(DateUtil.isOutTime("2024-05-04 00:00", window));
        assertTrue(DateUtil.compareTime("2024-05-03 10:00", "2024-05-03 10:00", "yyyy-MM-dd HH:mm"));
        assertFalse(DateUtil.compareTime("2024-05-03 09:59:00", "2024-05-03 10:00:00"));
        assertEquals("2时5分", DateUtil.minuteToHourTwo(125));
    }
}
