/*
 * Formats times for display: a relative "how long ago" text, or a full date-time stamp.
 */
package com.velvivio.zcj_common_libs.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyDateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * How long ago a time was: "刚刚" under a minute, "n分钟前", "n小时前" the same day, "昨天",
     * then MM-dd this year and yyyy-MM-dd before.
     */
    public static String getTimeFormatMillsn(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A time in the future gives a negative difference and so also yields "刚刚".
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Whole minutes, rounded down: 119 seconds gives "1分钟前".
            return diff / MINUTE + "分钟前";
        }
        // Past one hour the wording turns on DateUtil.calculateDay from then to now: 0 gives whole
        // hours (150 minutes gives "2小时前"), 1 gives "昨天", other counts fall to a date.
        int days = DateUtil.calculateDay(new Date(time), new Date(now));
        if (days == 0) {
            return diff / HOUR + "小时前";
        }
        if (days == 1) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(thisYear ? "MM-dd" : "yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String timedate(Object time) {
        Date date = DateUtil.toDate(time);
        // An unreadable time gives an empty string.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
