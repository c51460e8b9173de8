/*
 * Builds an AlertDialog with a DatePicker, plus a 24-hour TimePicker in YMDHM mode, limited to the
 * range parsed from the two constructor strings. On confirm it reads the pickers, clamps the
 * result into that range and passes it to the handler as text. The constructor fixes the bounds;
 * setTitle and setMode must be called before show(), which builds the layout once. dialog is kept
 * only so isShowing and dismiss can reach it.
 */
package com.talritix.shanglvwuyou.assurance.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择器: picks a date (and a time in MODE.YMDHM) between startDate and endDate, both
 * "yyyy-MM-dd HH:mm", and hands the choice to the ResultHandler in that same format
 * (time 00:00 in MODE.YMD).
 */
public class TimeSelector {

    public enum MODE {
        YMD, YMDHM
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    /**
     * An empty title is passed to the builder as-is when setTitle is never called.
     */
    private String title = "";
    private MODE mode = MODE.YMDHM;
    private AlertDialog dialog;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /**
     * Parses a bound in the yyyy-MM-dd HH:mm format. A null or unreadable text leaves the Calendar
     * at the moment of the call, so a bad end bound caps choices at now.
     */
    private static Calendar parse(String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text));
        } catch (ParseException | NullPointerException e) {
            // an unreadable bound leaves that end at the current time
        }
        return calendar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The wheels of this picker do not wrap, so looping has nothing to switch.
     */
    public void setIsLoop(boolean isLoop) {
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
        // The lower limit sits one second before start, so the start instant itself lies inside
        // the range the picker allows.
        datePicker.setMinDate(start.getTimeInMillis() - 1000);
        datePicker.setMaxDate(end.getTimeInMillis());
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        // The time picker is set up in both modes but only added in YMDHM; in YMD its values are
        // never read.
        timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
        if (mode == MODE.YMDHM) {
            layout.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar picked = Calendar.getInstance();
                        // The mode field is read again at click time, so setMode after show()
                        // changes how the pickers are read but not which pickers are shown.
                        // Seconds are set to 0; milliseconds keep the value from getInstance, and
                        // the output format drops them.
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                mode == MODE.YMDHM ? timePicker.getCurrentHour() : 0,
                                mode == MODE.YMDHM ? timePicker.getCurrentMinute() : 0, 0);
                        // The lower clamp runs only in YMDHM. Example: start at 14:30 on the first
                        // allowed day and 09:00 picked that day gives start's 14:30. In YMD the
                        // same day yields 00:00, which is not raised to start. A result past end
                        // becomes end in either mode.
                        if (mode == MODE.YMDHM && picked.before(start)) {
                            // picked then refers to the start field itself; it is only formatted,
                            // never changed.
                            picked = start;
                        } else if (picked.after(end)) {
                            picked = end;
                        }
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(picked.getTime()));
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * False before show() has been called, since dialog is still null.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
