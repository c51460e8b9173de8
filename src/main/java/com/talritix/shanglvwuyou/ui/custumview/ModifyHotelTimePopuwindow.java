/*
 * Popup that lets the user move a hotel stay's check-in and check-out dates one day at a time,
 * then report the result. The constructor stores both dates, inflates the layout and runs initUI.
 * Both dates must be yyyy-MM-dd strings, because every DateUtil call here parses them with that
 * pattern. Each of the four stepper handlers refreshes timeNumber through caltrunateTimeNumber,
 * tests its guard, shifts one date, refreshes the labels and count, and ends with dealStatus.
 * Confirm passes the current dates and count to the listener from setFilterListener and dismisses,
 * so that setter must be called before confirm can be tapped.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

import java.util.Calendar;

public class ModifyHotelTimePopuwindow extends PopupWindow {
    private Context context;
    private LinearLayout lyBg;
    private LinearLayout lyCompany;
    private LinearLayout lyPersonal;

    TextView tvOneWeek, tvTwoWeek, tvOneBefore, tvOneAfter, tvTwoBefore, tvTwoAfter;
    TextView tvTwoTime,tvTimeNumber;
    private CheckBox checkBoxCompany, checkBoxPersonal;

    private String checkInTime, checkOutTime;

    /**
     * Value returned by DateUtil.getOffectDay for check-out against check-in, recomputed by
     * caltrunateTimeNumber. The stepper guards and dealStatus compare it with 1.
     */
    private int timeNumber;
    long checkInTimeLong ;
    /**
     * Taken once in initUI, so "today" stays fixed for as long as the popup lives, while
     * checkInTimeLong is re-read after every check-in move.
     */
    long currentLong;
    /**
     * Receives the dates in yyyy-MM-dd form, plus the count, when confirm is tapped.
     */
    public interface FitlerListener {
        void getInfo( String checkInTime, String checkOutTime, int timeNumber);
    }

    public ModifyHotelTimePopuwindow(Context context,  String checkInTime, String checkOutTime) {
        this.context = context;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
        setFocusable(true);
        setTouchable(true);
        // A focusable, outside-touchable window with a background drawable (here a transparent
        // ColorDrawable) dismisses on outside taps and the back key; older platform versions
        // ignore outside touches without the drawable.
        setOutsideTouchable(true);
        setWidth(ScreenUtils.getScreenWidth(context));
        // Filling the screen lets the layout's ly_bg area catch taps around the panel and dismiss.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popu_modify_hotel_time, null);
        setContentView(view);
        // initUI reads checkInTime and checkOutTime, so they must be stored before this call.
        initUI();
        setAnimationStyle(R.style.popwin_anim_style);

    }


    private void initUI() {
        checkInTimeLong = DateUtil.getLongByFormat(checkInTime);
        // Today's date is formatted and parsed the same way as checkInTime, so the two longs
        // compare like for like.
        currentLong = DateUtil.getLongByFormat(DateUtil.getCurrentDate("yyyy-MM-dd"));

        TextView tvConfirm = (TextView) getContentView().findViewById(R.id.tv_confirm);
        TextView tvOneTime = (TextView) getContentView().findViewById(R.id.tv_one_time);
        tvOneWeek = (TextView) getContentView().findViewById(R.id.tv_one_week);
        tvTwoWeek = (TextView) getContentView().findViewById(R.id.tv_two_week);
        // Plain string equality, so this only matches when checkInTime uses exactly the yyyy-MM-dd
        // form.
        if( DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime) ){
            tvOneWeek.setText("今天");
        }
        else {
            tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
        }
        tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));

        tvTwoTime = (TextView) getContentView().findViewById(R.id.tv_two_time);
        tvOneBefore= (TextView) getContentView().findViewById(R.id.tv_one_before);
        tvOneAfter= (TextView) getContentView().findViewById(R.id.tv_one_after);
        tvTwoBefore= (TextView) getContentView().findViewById(R.id.tv_two_before);
        tvTwoAfter= (TextView) getContentView().findViewById(R.id.tv_two_after);
        tvTimeNumber= (TextView) getContentView().findViewById(R.id.tv_time_number);
        // timeNumber must be computed before it is shown and before dealStatus reads it.
        caltrunateTimeNumber();
        tvTimeNumber.setText(""+timeNumber);
        tvOneTime.setText(DateUtil.getStringByFormatTwo(checkInTime, "MM月dd日"));
        tvTwoTime.setText(DateUtil.getStringByFormatTwo(checkOutTime, "MM月dd日"));

        dealStatus();

        tvOneBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                caltrunateTimeNumber();
                // Check-in may step back only while it is strictly after today, so it can reach
                // today but never earlier.
                if(checkInTimeLong>currentLong) {
                    // The label is derived from the old checkInTime before that field is
                    // reassigned; swapping these two lines would shift the label by two days.
                    String tempCheckIn = DateUtil.getDateByOffsetDay(checkInTime, "MM月dd日", Calendar.DAY_OF_MONTH, -1);
                    checkInTime = DateUtil.getDateByOffsetDay(checkInTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH, -1);
                    checkInTimeLong = DateUtil.getLongByFormat(checkInTime);
                    tvOneTime.setText(tempCheckIn);

                    // Recomputed after the move so the count label and dealStatus see the new
                    // dates.
                    caltrunateTimeNumber();
                    tvTimeNumber.setText("" + timeNumber);

                    if( DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime) ){
                        tvOneWeek.setText("今天");
                    }
                    else {
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));

                }
                // Runs even when the guard fails, so the button styles always follow the latest
                // count.
                dealStatus();
            }
        });


        tvOneAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                caltrunateTimeNumber();
                // With a count of 1 the check-in cannot move later, so this button never moves
                // check-in onto or past check-out.
                if ( timeNumber>1 ) {
                    String tempCheckIn = DateUtil.getDateByOffsetDay(checkInTime, "MM月dd日", Calendar.DAY_OF_MONTH, 1);
                    checkInTime = DateUtil.getDateByOffsetDay(checkInTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH, 1);
                    checkInTimeLong = DateUtil.getLongByFormat(checkInTime);
                    tvOneTime.setText(tempCheckIn);

                    caltrunateTimeNumber();
                    tvTimeNumber.setText("" + timeNumber);

                    if( DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime) ){
                        tvOneWeek.setText("今天");
                    }
                    else {
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
                }
                dealStatus();
            }
        });


        tvTwoBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                caltrunateTimeNumber();
                // Same limit from the other side: at a count of 1 check-out cannot move earlier.
                if ( timeNumber>1 ) {
                    String tempCheckIn = DateUtil.getDateByOffsetDay(checkOutTime, "MM月dd日", Calendar.DAY_OF_MONTH, -1);
                    checkOutTime = DateUtil.getDateByOffsetDay(checkOutTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH, -1);
                    checkInTimeLong = DateUtil.getLongByFormat(checkInTime);
                    tvTwoTime.setText(tempCheckIn);

                    caltrunateTimeNumber();
                    tvTimeNumber.setText(""+timeNumber);

                    if( DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime) ){
                        tvOneWeek.setText("今天");
                    }
                    else {
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
                }
                dealStatus();
            }
        });

        tvTwoAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                caltrunateTimeNumber();
                // Accepts a count of 1, so check-out can always move later once the stay is at
                // least that long.
                if ( timeNumber>=1 ) {
                    String tempCheckIn = DateUtil.getDateByOffsetDay(checkOutTime, "MM月dd日", Calendar.DAY_OF_MONTH, 1);
                    checkOutTime = DateUtil.getDateByOffsetDay(checkOutTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH, 1);
                    checkInTimeLong = DateUtil.getLongByFormat(checkInTime);
                    tvTwoTime.setText(tempCheckIn);
                    caltrunateTimeNumber();
                    tvTimeNumber.setText(""+timeNumber);

                    if( DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime) ){
                        tvOneWeek.setText("今天");
                    }
                    else {
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
                }
                dealStatus();
            }
        });


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {

                // The listener is called directly, with the dates as they stand after all steps.
                fitlerListener.getInfo(checkInTime, checkOutTime, timeNumber);
                dismiss();
            }
        });

        LinearLayout lyBg = (LinearLayout) getContentView().findViewById(R.id.ly_bg);
        // Tapping the surrounding background dismisses without calling the listener, so any date
        // changes are dropped.
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Converts both date strings to timestamp strings with date2TimeStamp, parses them as longs,
     * and passes check-out first to getOffectDay. A non-numeric timestamp string would make
     * Long.parseLong throw NumberFormatException.
     */
    private void caltrunateTimeNumber() {
        long timeOne = Long.parseLong(DateUtil.date2TimeStamp(checkOutTime, "yyyy-MM-dd"));
        long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(checkInTime, "yyyy-MM-dd"));
        timeNumber = DateUtil.getOffectDay(timeOne, timeTwo);
    }

    /**
     * Styles the buttons only. rec_zise_no_bg with black2 is the active pair and rec_gray_no_bg
     * with black4 is the grey pair, chosen by the same conditions the handlers test. Clicks stay
     * enabled, so the handlers' own guards decide. tvTwoAfter always gets the active pair.
     */
    private void dealStatus() {
        tvTwoAfter.setBackgroundResource(R.drawable.rec_zise_no_bg);
        tvTwoAfter.setTextColor(context.getResources().getColor(R.color.black2));
        if( timeNumber > 1 ) {
            tvTwoBefore.setBackgroundResource(R.drawable.rec_zise_no_bg);
            tvTwoBefore.setTextColor(context.getResources().getColor(R.color.black2));

            tvOneAfter.setBackgroundResource(R.drawable.rec_zise_no_bg);
            tvOneAfter.setTextColor(context.getResources().getColor(R.color.black2));
        }else {
            tvTwoBefore.setBackgroundResource(R.drawable.rec_gray_no_bg);
            tvTwoBefore.setTextColor(context.getResources().getColor(R.color.black4));

            tvOneAfter.setBackgroundResource(R.drawable.rec_gray_no_bg);
            tvOneAfter.setTextColor(context.getResources().getColor(R.color.black4));
        }
        if(checkInTimeLong>currentLong) {
            tvOneBefore.setBackgroundResource(R.drawable.rec_zise_no_bg);
            tvOneBefore.setTextColor(context.getResources().getColor(R.color.black2));

        }else{
            tvOneBefore.setBackgroundResource(R.drawable.rec_gray_no_bg);
            tvOneBefore.setTextColor(context.getResources().getColor(R.color.black4));

        }
    }



    /**
     * Stays null until setFilterListener is called.
     */
    private FitlerListener fitlerListener;

    public void setFilterListener(FitlerListener fitlerListener) {
        this.fitlerListener = fitlerListener;


    }


}
