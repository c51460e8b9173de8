package com.talritix.shanglvwuyou.assurance.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class AgeUtil {

    /**
     * Parses a yyyy-MM-dd string, adds num units of the Calendar field (e.g. Calendar.DATE, -1 for
     * the day before) and formats the result back to yyyy-MM-dd. Month steps clamp to the month's
     * last day. A date that does not parse returns null.
     */
    public static String getAtTime(int field,int num,String date){
        GregorianCalendar gc = new GregorianCalendar();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            gc.setTime(sf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        gc.add(field,num);
        gc.set(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH), gc.get(Calendar.DATE));
        Date newDate = gc.getTime();
        return sf.format(newDate);
    }



    /**
     * Returns epoch milliseconds at local midnight of the date. Unparseable input, including the
     * null that getAtTime returns for an unparseable date, returns 0, the same value as the epoch
     * itself.
     */
    public static long getAgeLong(String data){
        long age = 0;
        if (data == null) {
            return 0l;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date parse = null;
        try {
            parse = simpleDateFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
        age = parse.getTime();
        return age;
    }

    /**
     * data must be non-null.
     */
    public static long getAgeLong(Date data){
        return data.getTime();
    }

}
