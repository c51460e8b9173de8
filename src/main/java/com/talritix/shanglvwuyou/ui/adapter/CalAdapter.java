/*
 * Backs a list in which each row is a MyCalendar view showing the month of one date string from
 * listDate, parsed with the yyyy-MM-dd pattern. getView reuses a row's calendar through a
 * ViewHolder, pushes any stored in-day and out-day and the parsed date into it, and forwards the
 * calendar's day selection to the listener given to setListtener. getItem returns null and
 * getItemId returns 0, so rows are told apart only by position.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.MyCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalAdapter extends BaseAdapter {

    private Context context;
    private List<String> listDate;
    private String inday="";
    private String outday="";

    private String sp_inday="";
    private String sp_outday="";
    private MyCalendar.OnDaySelectListener listtener;
    /**
     * One LayoutParams instance is shared by every calendar created here, each set to fill its
     * parent in both directions.
     */
    private AbsListView.LayoutParams params = new AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.MATCH_PARENT);

    /**
     * Every string in listDate must match this pattern; the date field below holds the last value
     * parsed.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());
    Date date = null;

    public CalAdapter(Context context, List<String> listDate) {
        super();
        this.context = context;
        this.listDate = listDate;
    }

    @Override
    public int getCount() {
        return listDate == null ? 0 : listDate.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void draw(Canvas canvas) {

    }

    // 共用calendar对象
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("tag",position+"-----list--getView--start---");
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.calendar = new MyCalendar(context,"入住","离开");
            holder.calendar.setLayoutParams(params);
            // The holder is stored on the calendar itself because the calendar is the row view
            // that is returned, so the else branch can read it back from a recycled row under the
            // same key.
            holder.calendar.setTag(R.id.click_judge_tag,holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
        }

        try {
            date = simpleDateFormat.parse(listDate.get(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An empty string means no day is stored, so the calendar's own in-day and out-day are
        // only overwritten once a value exists.
        if (!"".equals(sp_inday)){
            holder.calendar.setInDay(sp_inday);
        }

        if (!"".equals(sp_outday)){
            holder.calendar.setOutDay(sp_outday);
        }

        holder.calendar.setTheDay(date);

        // A new listener is set on every bind and it calls listtener directly, so setListtener
        // must have been called before the user can pick a day.
        holder.calendar
                .setOnDaySelectListener(new MyCalendar.OnDaySelectListener() {

                    @Override
                    public void onDaySelectListener(View view, String date) {
                        listtener.onDaySelectListener(view, date);
                    }
                });
        Log.i("tag",position+"-----list--getView--end---");
        return holder.calendar;
    }

    class ViewHolder {
        MyCalendar calendar;

    }

    public void setListtener(MyCalendar.OnDaySelectListener listtener) {
        this.listtener = listtener;
    }

}
