package com.velvivio.zcj_common_libs.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the registration screens. A time argument may be milliseconds (a Number or a
 * numeric String), a Date, or a yyyy-MM-dd String.
 */
public class DateUtils {

    private static String format(String pattern, Object time) {
        Date date = DateUtil.toDate(time);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /** Midnight at the start of today. */
    public static long todayMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Three months from now. */
    public static long threeMonthsLater() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 3);
        return c.getTimeInMillis();
    }

    /** Milliseconds of a date; 0 when it can't be read. */
    public static long toMillis(Object date) {
        Date d = DateUtil.toDate(date);
        return d == null ? 0 : d.getTime();
    }

    public static long dateToMillis(Object date) {
        return toMillis(date);
    }

    public static long parseToMillis(Object date) {
        return toMillis(date);
    }

    public static long parseMillis(Object date) {
        return toMillis(date);
    }

    /** The Date of a time; today when it can't be read. */
    public static Date toDate(Object time) {
        Date d = DateUtil.toDate(time);
        return d == null ? new Date() : d;
    }

    public static Date parseDate(Object time) {
        return toDate(time);
    }

    public static Date parse(Object time) {
        return toDate(time);
    }

    public static Date millisToDate(long millis) {
        return new Date(millis);
    }

    /** yyyy-MM-dd */
    public static String format(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd */
    public static String formatDate(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd */
    public static String formatTimestamp(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(Object time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatTime(Object time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getTimestampString(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** An age such as "2岁3个月". */
    public static String formatAge(Object birthday) {
        return DateUtil.calculateAge(DateUtil.parse(birthday));
    }
}
