/*
 * Bottom dialog with year, month and day NumberPicker columns, built in code, under a bar with
 * cancel, title and confirm. The allowed dates sit in minDate and maxDate at midnight; each range
 * change, time change, cyclic change or wheel move funnels into updatePickers, which clamps the
 * target date into range and then derives each column's limits from the chosen year and month.
 * selectedCalendar reads the wheels back into a date, capping the day to the month's length, and
 * confirm passes that date to the listener. The constructor sets the range to the current year
 * ±100 and selects today.
 */
package com.talritix.basiclib.view.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部弹出的日期选择器：年、月、日三列滚轮，点“确定”回调所选日期（当天零点）
 */
public class TimePickerView extends Dialog {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final TextView tvTitle;
    private OnTimeSelectListener onTimeSelectListener;
    /**
     * Reapplied to every column on each updatePickers, because changing a picker's range resets
     * its wrap setting.
     */
    private boolean cyclic;
    /**
     * Both bounds are always cleared and set to a date only, so before/after compare whole days.
     */
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    public TimePickerView(Context context, Type type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView tvCancel = barText(context, "取消", Color.parseColor("#666666"));
        tvTitle = barText(context, "", Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        TextView tvSubmit = barText(context, "确定", Color.parseColor("#2D8CF0"));
        bar.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        bar.addView(tvSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        // Any column change rebuilds all three, since month and day limits depend on the chosen
        // year and month; e.g. moving from March 31 to February caps the day to 28 or 29 and
        // shrinks the day column.
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updatePickers(selectedCalendar());
                }
            });
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        setContentView(root);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(selectedCalendar().getTime());
                }
                dismiss();
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Calendar now = Calendar.getInstance();
        // Default range: January 1 a hundred years back to December 31 a hundred years ahead.
        setRange(now.get(Calendar.YEAR) - 100, now.get(Calendar.YEAR) + 100);
        setTime();
    }

    private static TextView barText(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, 0, padding, 0);
        return tv;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * 滚轮是否循环
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        updatePickers(selectedCalendar());
    }

    /**
     * 可选范围为 startYear年1月1日 到 endYear年12月31日
     */
    public void setRange(int startYear, int endYear) {
        setRange(startYear, endYear, 12, 31);
    }

    /**
     * 可选范围为 startYear年1月1日 到 endYear年endMonth月endDay日（月份从1开始）
     */
    public void setRange(int startYear, int endYear, int endMonth, int endDay) {
        minDate.clear();
        minDate.set(startYear, Calendar.JANUARY, 1);
        maxDate.clear();
        // Starts on day 1 so getActualMaximum reflects the target month; e.g. setRange(2000, 2023,
        // 2, 31) ends the range on February 28, 2023.
        maxDate.set(endYear, endMonth - 1, 1);
        maxDate.set(Calendar.DAY_OF_MONTH, Math.min(endDay, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updatePickers(selectedCalendar());
    }

    /**
     * 可选范围为 start 到 end（含）
     */
    public void setRangDate(Calendar start, Calendar end) {
        minDate.clear();
        // Copies only year, month and day, dropping any time of day from the caller's calendars.
        minDate.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        maxDate.clear();
        maxDate.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        updatePickers(selectedCalendar());
    }

    /**
     * 选中今天
     */
    public void setTime() {
        setTime(new Date());
    }

    /**
     * 选中date那天（超出范围时取最近的边界）
     */
    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        // A null date selects today.
        c.setTime(date == null ? new Date() : date);
        updatePickers(c);
    }

    private Calendar selectedCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // A NumberPicker's max starts at 0, so before the first updatePickers the wheels hold
        // nothing and the current moment is returned instead.
        if (yearPicker.getMaxValue() == 0) {
            c.setTimeInMillis(System.currentTimeMillis());
            return c;
        }
        // Built from day 1 and the day is capped afterward; e.g. year 2023, month 2, day 31 yields
        // February 28.
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /**
     * 按可选范围重设三列的取值范围并选中 target
     */
    private void updatePickers(Calendar target) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH));
        // The whole date is clamped first, so the year, month and day read below always lie inside
        // the range.
        if (c.before(minDate)) {
            c = (Calendar) minDate.clone();
        } else if (c.after(maxDate)) {
            c = (Calendar) maxDate.clone();
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        setValues(yearPicker, minYear, maxYear, year);
        // Months narrow only in the boundary years and days only in the boundary months; e.g. with
        // minDate March 15, 2020 and target March 10, 2020, the date clamps to the 15th, months
        // run 3-12 and days 15-31.
        int minMonth = year == minYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == maxYear ? maxDate.get(Calendar.MONTH) + 1 : 12;
        setValues(monthPicker, minMonth, maxMonth, month);
        boolean atMin = year == minYear && month == minDate.get(Calendar.MONTH) + 1;
        boolean atMax = year == maxYear && month == maxDate.get(Calendar.MONTH) + 1;
        int minDay = atMin ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        // c is the clamped date here, so outside the boundary month the day limit is that month's
        // real length.
        int maxDay = atMax ? maxDate.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setValues(dayPicker, minDay, maxDay, day);
    }

    private void setValues(NumberPicker picker, int min, int max, int value) {
        // 先放宽再收紧，避免 setMinValue 大于当前 maxValue
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(max, 0));
        picker.setMinValue(min);
        // The value is clamped into the new bounds; e.g. a day column at 31 narrowed to 1-28 shows
        // 28.
        picker.setValue(Math.max(min, Math.min(value, max)));
        // 设置取值范围会重置循环，需重新设置
        picker.setWrapSelectorWheel(cyclic);
    }
}
