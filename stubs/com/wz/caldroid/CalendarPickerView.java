// Stand-in for caldroid's CalendarPickerView (com.wz.caldroid), written for this project; it is not
// that library. The served android-times-square 1.6.5 has the same picker and API under
// com.squareup.timessquare, so this class only gives it the package the old DateAty screen names
// (its nested SelectionMode, OnDateSelectedListener and FluentInitializer are inherited).
package com.wz.caldroid;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
