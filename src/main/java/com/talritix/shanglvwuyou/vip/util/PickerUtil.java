/*
 * Opens a year-month-day time picker limited to the given start and end range. It is titled,
 * preset to the current date, non-wrapping and cancellable, and it passes the chosen date to the
 * listener.
 */
package com.talritix.shanglvwuyou.vip.util;

import android.content.Context;

import com.talritix.basiclib.view.picker.TimePickerView;

import java.util.Date;

public class PickerUtil {

    public static void showPicker(Context context, String title, int startTime, int endTime, TimePickerView.OnTimeSelectListener onTimeSelectListener){
        TimePickerView pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setRange(startTime, endTime);
        pvTime.setTitle(title);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(onTimeSelectListener);
        pvTime.show();
    }
}
