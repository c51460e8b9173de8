/*
 * Backs the month list. Each item is a MonthView that draws one month and turns taps into
 * CalendarDay values. onDayClick applies the single or range rules against the selectable window
 * fixed at construction, updates selectedDays, redraws every month and reports through the
 * controller. MonthView reads selectStateOf, isSelectable and tagOf while drawing, so all months
 * render from the one shared selection.
 */
package com.talritix.basiclib.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * DayPickerView 的适配器：每项是一个月，负责日期的选择逻辑
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> {

    /**
     * 日历中的一天（month 为 0-11）
     */
    public static class CalendarDay implements Serializable, Comparable<CalendarDay> {
        public int year;
        public int month;
        public int day;
        /**
         * False for a day made by the no-argument constructor; getDate then returns null, and the
         * constructor skips preset days that are unset.
         */
        private boolean isSet;

        public CalendarDay() {
        }

        public CalendarDay(int year, int month, int day) {
            setDay(year, month, day);
        }

        public void setDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.isSet = true;
        }

        /**
         * 当天零点，未设置日期时为null
         */
        public Date getDate() {
            if (!isSet) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the time fields, so the date is at midnight and daysBetween measures
            // whole days. Without it, the current time of day would leak in.
            calendar.clear();
            // Calendar is lenient by default, so out-of-range values roll over; e.g. month 12
            // becomes month 0 of the next year.
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        boolean isSet() {
            return isSet;
        }

        /**
         * Orders by year, then month, then day, and ignores isSet.
         */
        @Override
        public int compareTo(CalendarDay o) {
            if (year != o.year) {
                return year < o.year ? -1 : 1;
            }
            if (month != o.month) {
                return month < o.month ? -1 : 1;
            }
            return day == o.day ? 0 : (day < o.day ? -1 : 1);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
        }

        @Override
        public int hashCode() {
            // Built from the same three fields that equals compares, so equal days give equal hash
            // codes.
            return (year * 12 + month) * 31 + day;
        }
    }

    /**
     * 选中的开始和结束日期
     */
    public static class SelectedDays<K> implements Serializable {
        /**
         * first null means nothing is picked; first set with last null means a range is waiting
         * for its end day.
         */
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    private final Context context;
    private final DayPickerView.DataModel dataModel;
    private final DatePickerController controller;
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();
    private final CalendarDay firstValid;
    private final CalendarDay lastValid;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel dataModel, DatePickerController controller) {
        this.context = context;
        this.dataModel = dataModel;
        this.controller = controller;
        // Both bounds are fixed from the current date when the adapter is built; e.g.
        // differenceDay 0 and lastDay 89 allow today through 89 days ahead.
        firstValid = offsetToday(dataModel.differenceDay);
        lastValid = offsetToday(dataModel.lastDay);
        if (dataModel.selectedDays != null) {
            CalendarDay first = dataModel.selectedDays.getFirst();
            CalendarDay last = dataModel.selectedDays.getLast();
            if (first != null && first.isSet()) {
                selectedDays.setFirst(first);
            }
            // In single mode a preset end day is dropped, so only one day shows as selected.
            if (!dataModel.isOne && last != null && last.isSet()) {
                selectedDays.setLast(last);
            }
        }
    }

    private static CalendarDay offsetToday(int offset) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over months and years; an offset of 1 on a month's last day
        // gives the 1st of the next month.
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView view = new MonthView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Counts months from January of yearStart, then splits the count. With monthStart 10,
        // position 3 gives 13, which is year yearStart + 1, month 1.
        int months = dataModel.monthStart + position;
        ((MonthView) holder.itemView).setMonth(dataModel.yearStart + months / 12, months % 12);
    }

    @Override
    public int getItemCount() {
        // A negative monthCount shows an empty list.
        return Math.max(dataModel.monthCount, 0);
    }

    boolean isSelectable(CalendarDay day) {
        // Both bounds are inclusive.
        return day.compareTo(firstValid) >= 0 && day.compareTo(lastValid) <= 0;
    }

    /**
     * 点选某天
     */
    void onDayClick(CalendarDay day) {
        if (!isSelectable(day)) {
            return;
        }
        // Single mode replaces the selection on every selectable tap.
        if (dataModel.isOne) {
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
            notifyDataSetChanged();
            controller.onDayOfMonthSelected(day);
            return;
        }
        CalendarDay first = selectedDays.getFirst();
        // A new range starts when nothing is picked, when a range is already complete, or when the
        // tap falls before the current start.
        if (first == null || selectedDays.getLast() != null || day.compareTo(first) < 0) {
            // 开始新的区间
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
            notifyDataSetChanged();
            controller.onDayOfMonthSelected(day);
            return;
        }
        // Inclusive length: tapping the start day again gives 1.
        int days = daysBetween(first, day) + 1;
        // A range that is too short is ignored with no callback, and the start stays selected.
        if (dataModel.leastDaysNum > 0 && days < dataModel.leastDaysNum) {
            return;
        }
        // A limit of 0 or less means no limit.
        if (dataModel.mostDaysNum > 0 && days > dataModel.mostDaysNum) {
            controller.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
            return;
        }
        selectedDays.setLast(day);
        notifyDataSetChanged();
        // One entry per day from start to end inclusive, made by stepping a Calendar, so month and
        // year boundaries roll over.
        List<CalendarDay> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(first.getDate());
        for (int i = 0; i < days; i++) {
            list.add(new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        controller.onDateRangeSelected(list);
    }

    private static int daysBetween(CalendarDay from, CalendarDay to) {
        long ms = to.getDate().getTime() - from.getDate().getTime();
        // Rounds rather than truncates, so a 23- or 25-hour day around a daylight-saving change
        // still counts as one day.
        return (int) Math.round(ms / 86400000d);
    }

    /**
     * 日期下方的文字：开始/结束日期标“入住/离店”（酒店）或“去程/返程”，今天标“今天”，其余为defTag
     */
    String tagOf(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        // Precedence is start label, end label, today, then defTag. In single mode the start day
        // gets no start label.
        if (!dataModel.isOne && first != null && first.equals(day)) {
            return dataModel.isHotel ? "入住" : "去程";
        }
        if (last != null && last.equals(day)) {
            return dataModel.isHotel ? "离店" : "返程";
        }
        // Today is recomputed on each call, so the mark follows the current date.
        if (day.equals(offsetToday(0))) {
            return "今天";
        }
        return dataModel.defTag == null ? "" : dataModel.defTag;
    }

    /**
     * 0未选中 1开始/结束（或单选选中） 2区间内
     */
    int selectStateOf(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if ((first != null && first.equals(day)) || (last != null && last.equals(day))) {
            return 1;
        }
        // Strictly between the ends, so the two ends keep state 1.
        if (first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0) {
            return 2;
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 一个月：标题“yyyy年M月”，下面7列的日期格子，周日在第一列
     */
    class MonthView extends View {
        private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private int year;
        private int month;
        private int firstDayOfWeek;
        private int daysInMonth;
        private float downX;
        private float downY;

        MonthView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            titlePaint.setTextSize(16 * density);
            titlePaint.setFakeBoldText(true);
            titlePaint.setColor(Color.parseColor("#333333"));
            titlePaint.setTextAlign(Paint.Align.CENTER);
            dayPaint.setTextSize(15 * density);
            dayPaint.setTextAlign(Paint.Align.CENTER);
            tagPaint.setTextSize(10 * density);
            tagPaint.setTextAlign(Paint.Align.CENTER);
        }

        void setMonth(int year, int month) {
            this.year = year;
            this.month = month;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            // Column of the 1st, from 0 for Sunday to 6 for Saturday.
            firstDayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
            daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Row count, and so height, can differ between months when a holder is rebound, so
            // layout is requested as well as a redraw.
            requestLayout();
            invalidate();
        }

        private float titleHeight() {
            return 44 * density;
        }

        private float rowHeight() {
            return 52 * density;
        }

        private int rows() {
            // Ceiling of the cells divided by 7. A 1st on Saturday (6) with 31 days gives 43 / 7 =
            // 6 rows; a 1st on Sunday with 28 days gives 34 / 7 = 4.
            return (firstDayOfWeek + daysInMonth + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (titleHeight() + rows() * rowHeight());
            // Height is the 44 dp title plus 52 dp per row; width takes the spec size whatever its
            // mode.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, titleHeight() * 0.65f, titlePaint);
            for (int d = 1; d <= daysInMonth; d++) {
                // Grid cell of day d: column index % 7, row index / 7.
                int index = firstDayOfWeek + d - 1;
                float left = (index % 7) * cellWidth;
                float top = titleHeight() + (index / 7) * rowHeight();
                CalendarDay day = new CalendarDay(year, month, d);
                int state = selectStateOf(day);
                boolean selectable = isSelectable(day);
                // Backgrounds are drawn before the text so the number stays visible.
                if (state != 0) {
                    bgPaint.setColor(state == 1 ? Color.parseColor("#2D8CF0") : Color.parseColor("#D6E8FC"));
                    canvas.drawRect(left, top, left + cellWidth, top + rowHeight(), bgPaint);
                }
                int color;
                // Color precedence: selected ends first, then unselectable days, then the Sunday
                // and Saturday columns, then all other days.
                if (state == 1) {
                    color = Color.WHITE;
                } else if (!selectable) {
                    color = Color.parseColor("#CCCCCC");
                } else if (index % 7 == 0 || index % 7 == 6) {
                    color = Color.parseColor("#F5A623");
                } else {
                    color = Color.parseColor("#333333");
                }
                dayPaint.setColor(color);
                tagPaint.setColor(color);
                canvas.drawText(String.valueOf(d), left + cellWidth / 2, top + rowHeight() * 0.5f, dayPaint);
                String tag = tagOf(day);
                if (tag.length() > 0) {
                    canvas.drawText(tag, left + cellWidth / 2, top + rowHeight() * 0.85f, tagPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true on ACTION_DOWN is what makes this view receive the later ACTION_UP.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    // A release counts as a tap only if the finger moved less than 10 dp on each
                    // axis, so a release after a drag selects nothing.
                    if (Math.abs(event.getX() - downX) < 10 * density && Math.abs(event.getY() - downY) < 10 * density) {
                        CalendarDay day = dayAt(event.getX(), event.getY());
                        if (day != null) {
                            onDayClick(day);
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }

        /**
         * 坐标处的日期，不在日期格子上时为null
         */
        CalendarDay dayAt(float x, float y) {
            if (y < titleHeight() || getWidth() == 0) {
                return null;
            }
            int column = (int) (x / (getWidth() / 7f));
            int row = (int) ((y - titleHeight()) / rowHeight());
            // Inverse of onDraw's index. With firstDayOfWeek 3, row 0 and column 2 give d = 0, an
            // empty leading cell.
            int d = row * 7 + column - firstDayOfWeek + 1;
            // Rejects cells before the 1st or after the last day, and x beyond the seventh column.
            if (column < 0 || column > 6 || d < 1 || d > daysInMonth) {
                return null;
            }
            return new CalendarDay(year, month, d);
        }
    }
}
