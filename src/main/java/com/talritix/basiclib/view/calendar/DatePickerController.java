/*
 * Callback that a host implements to receive single-day picks, completed ranges and range-length
 * failures from the calendar adapter.
 */
package com.talritix.basiclib.view.calendar;

import java.util.List;

/**
 * 日历选择回调
 */
public interface DatePickerController {

    /**
     * 选择失败的原因
     */
    enum FailEven {
        //区间超过最多天数
        NO_REACH_MOST_DAYS,
        //区间不足最少天数
        NO_REACH_LEAST_DAYS
    }

    /**
     * 单选时点选了某天；区间选择时点选了开始日期（开始日期被清除时为null）
     */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    /**
     * 区间选择完成：从开始到结束的每一天（含首尾）
     */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /**
     * Called with the reason a tapped end day was rejected; the adapter keeps its start day.
     */
    void alertSelectedFail(FailEven failType);
}
