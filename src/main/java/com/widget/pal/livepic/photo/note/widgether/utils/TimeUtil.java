/*
 * Formats times for display: today's date as a yyyy-MM-dd string, a timestamp cut down to just the
 * time when it falls on the current day, and the current weekday as a localized resource string.
 * Every pattern uses Locale.US and the default time zone.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * 获取当前日期
     *
     * @return 日期字符串YYYY-MM-dd
     */
    public static String getTodayDate() {
        java.util.Date today = new Date();
        // Locale.US keeps the digits in ASCII whatever the device language, so this string
        // compares equal with the one built in formatDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(today);
    }

    /**
     * 格式化日期，今天HH:mm/其他yyyy-MM-dd HH:mm
     */
    public static String formatDate(java.sql.Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String sendTime = sdf.format(date);
        String sea = "HH:mm";
        // Calendar days are compared in the default time zone. For example, a timestamp at 09:05
        // today gives "09:05", while 09:05 on any other day gives that day's yyyy-MM-dd followed
        // by "09:05".
        if (!sendTime.equals(getTodayDate())) {
            sea = "yyyy-MM-dd HH:mm";
        }
        sdf = new SimpleDateFormat(sea, Locale.US);
        return sdf.format(date);
    }

    /**
     * 获取星期几
     */
    public static String getWeekdayName(Context context) {
        String weekdayName = "";
        // Calendar.getInstance uses the default time zone, so the weekday follows the device's
        // local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int index = calendar.get(Calendar.DAY_OF_WEEK);//1=Sunday，7=Saturday
        switch (index) {
            case Calendar.MONDAY:
                weekdayName = context.getString(R.string.monday);
                break;
            case Calendar.TUESDAY:
                weekdayName = context.getString(R.string.tuesday);
                break;
            case Calendar.WEDNESDAY:
                weekdayName = context.getString(R.string.wednesday);
                break;
            case Calendar.THURSDAY:
                weekdayName = context.getString(R.string.thursday);
                break;
            case Calendar.FRIDAY:
                weekdayName = context.getString(R.string.friday);
                break;
            case Calendar.SATURDAY:
                weekdayName = context.getString(R.string.saturday);
                break;
            case Calendar.SUNDAY:
                weekdayName = context.getString(R.string.sunday);
                break;
        }
        return weekdayName;
    }
}
