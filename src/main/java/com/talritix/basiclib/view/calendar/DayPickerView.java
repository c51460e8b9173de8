/*
 * A vertical RecyclerView of months. setParameter builds a SimpleMonthAdapter from a DataModel and
 * a controller, then scrolls to the month of the preset start day. Selection state lives in the
 * adapter and getSelectedDays exposes it, so it returns null until setParameter has run.
 */
package com.talritix.basiclib.view.calendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.io.Serializable;

/**
 * 按月纵向排列的日历：从 yearStart 年 monthStart 月起显示 monthCount 个月，
 * 可选日期为 今天+differenceDay 到 今天+lastDay；isOne 为单选，否则选开始和结束两天
 */
public class DayPickerView extends RecyclerView {

    /**
     * 日历参数
     */
    public static class DataModel implements Serializable {
        //起始年份
        public int yearStart;
        //起始月份（0-11）
        public int monthStart;
        //显示的月数
        public int monthCount;
        //可选的第一天相对今天的天数（负数为今天之前）
        public int differenceDay;
        //可选的最后一天相对今天的天数
        public int lastDay;
        //区间最多天数（含首尾）
        public int mostDaysNum;
        //区间最少天数（含首尾）
        public int leastDaysNum;
        //是否单选
        public boolean isOne;
        /**
         * Chooses the hotel labels over the trip labels for range ends in
         * SimpleMonthAdapter.tagOf.
         */
        public boolean isHotel;
        public boolean isTrain;
        //普通日期下方的标签文字
        public String defTag;
        //默认选中的开始、结束日期
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    }

    private SimpleMonthAdapter adapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setVerticalScrollBarEnabled(false);
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        // Each call replaces the adapter, so the selection starts over from
        // dataModel.selectedDays.
        adapter = new SimpleMonthAdapter(getContext(), dataModel, controller);
        setAdapter(adapter);
        // 滚动到默认选中日期所在的月份
        SimpleMonthAdapter.CalendarDay first = dataModel.selectedDays == null ? null : dataModel.selectedDays.getFirst();
        if (first != null && first.getDate() != null) {
            // Month index counted from the first shown month. With monthStart 10 and the first day
            // in month 1 of the next year: 1 × 12 + 1 − 10 = 3.
            int position = (first.year - dataModel.yearStart) * 12 + first.month - dataModel.monthStart;
            // Position 0 is already at the top, so only later in-range positions scroll;
            // out-of-range positions are ignored.
            if (position > 0 && position < adapter.getItemCount()) {
                scrollToPosition(position);
            }
        }
    }

    public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> getSelectedDays() {
        return adapter == null ? null : adapter.getSelectedDays();
    }
}
