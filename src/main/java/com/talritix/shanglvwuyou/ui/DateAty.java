/*
 * Shows a CalendarPickerView for picking one date and returns it to the caller. onCreate reads the
 * "selete_time" millis and "type" extras, chooses the selectable range from the type, preselects
 * the passed date or today, and initializes the picker. initButtonListeners then makes the first
 * tapped date end the activity with its millis in "SELETE_DATA_TIME", while the back button ends
 * it with no result.
 */
package com.talritix.shanglvwuyou.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.wz.caldroid.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateAty extends Activity {
    
    
    private CalendarPickerView calendar;
    Calendar lastYear ;
    Calendar nextYear ;
    private int type =1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity);
        
        calendar = (CalendarPickerView) findViewById(R.id.calendar_view);
        Bundle myBundle = getIntent().getExtras();
        long seleteTime = myBundle.getLong("selete_time");
        int type = myBundle.getInt("type");
        // Type 0 or 1 allows today up to twelve months ahead; type 2 allows twelve months back up
        // to tomorrow.
        if(type==1||type==0){
        	nextYear = Calendar.getInstance();
            nextYear.add(Calendar.MONTH, 12);
            lastYear= Calendar.getInstance();
            lastYear.add(Calendar.MONTH, 0);
        }else if(type==2){
        	nextYear = Calendar.getInstance();
        	nextYear.add(Calendar.MONTH, 0);
        	nextYear.add(Calendar.DATE, 1);
        	lastYear= Calendar.getInstance();
        	lastYear.add(Calendar.MONTH, -12); 
        }else if(type==3){
	        // For type 3 these calendars only feed the log lines below; the picker range for that
	        // type comes from the fixed dates parsed further down.
	        lastYear= Calendar.getInstance();
	        lastYear.set(Calendar.YEAR, 2016);
	        lastYear.set(Calendar.MONTH, 8);
	        lastYear.set(Calendar.YEAR, 1);
	        nextYear=Calendar.getInstance();
	        nextYear.set(Calendar.YEAR, 2017);
	        nextYear.set(Calendar.MONTH, 8);
	        nextYear.set(Calendar.YEAR, 1);
        }
        Calendar today = Calendar.getInstance();
        ArrayList<Date> dates = new ArrayList<Date>();

        // A missing "selete_time" extra reads as 0, so it falls through to preselecting today, as
        // any non-positive value does.
        if (seleteTime > 0) {
            Date d1 = new Date(seleteTime);
            dates.add(d1);
        } else {
            dates.add(today.getTime());
        }

        // These log lines only trace the chosen range and selection and change no picker state.
        Log.i("tag", lastYear.get(Calendar.MONTH) + "--last-"
                + lastYear.get(Calendar.DAY_OF_MONTH));
        Log.i("tag", nextYear.get(Calendar.MONTH) + "-next--"
                + nextYear.get(Calendar.DAY_OF_MONTH));
        Log.i("tag", today.get(Calendar.MONTH) + "-next--"
                + today.get(Calendar.DAY_OF_MONTH));
        Log.i("tag", dates.get(0).getMonth() + "---------get(0)--"
                + dates.get(0).getDay());

        Log.i("tag", dates.get(0).getTime() + "--------"
                + DateUtil.getStringByFormat(dates.get(0), "yyyy-MM-dd"));

        Log.i("tag",
                DateUtil.getStringByFormat(lastYear.get(Calendar.YEAR),
                        "yyyy-MM-dd"));
        Log.i("tag",
                DateUtil.getStringByFormat(nextYear.getTime(), "yyyy-MM-dd"));

        calendar.setDecorators(Collections.emptyList());
        
        // For types other than 3 the date is preselected without checking that it falls inside the
        // range.
        if(type!=3){
	        calendar.init(lastYear.getTime(), nextYear.getTime())
	                .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
	                .withSelectedDate(dates.get(0));
        }else{
	        Date minDate = DateUtil.getDateByFormat("2016-08-01", "yyyy-MM-dd");
	        Date maxDate = DateUtil.getDateByFormat("2017-08-01", "yyyy-MM-dd");
	        CalendarPickerView.FluentInitializer initializer = calendar.init(minDate, maxDate)
	                .inMode(CalendarPickerView.SelectionMode.MULTIPLE);
	        // The date is preselected only if it is inside the range with the end excluded: a date
	        // equal to minDate is kept, one equal to maxDate is not.
	        if (!dates.get(0).before(minDate) && dates.get(0).before(maxDate)) {
	            initializer.withSelectedDate(dates.get(0));
	        }
        }
        initButtonListeners();
        Log.i("tag", "++++++++++++++++++");
    }

    private void initButtonListeners() {
        // Because the first selection finishes the activity, MULTIPLE mode in practice returns a
        // single date, and unselecting has nothing to do.
        calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Intent intent = new Intent();
                // The result uses a different key from the incoming extra; callers read it as a
                // long of epoch milliseconds.
                intent.putExtra("SELETE_DATA_TIME",
                        date.getTime());
                setResult(Activity.RESULT_OK, intent);
                DateAty.this.finish();
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        View titlebar_img_back = findViewById(R.id.titlebar_img_back);
        titlebar_img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                DateAty.this.finish();
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
