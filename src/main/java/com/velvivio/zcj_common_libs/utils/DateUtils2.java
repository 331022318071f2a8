package com.velvivio.zcj_common_libs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the older screens. A time argument may be milliseconds (a Number or a numeric
 * String), a Date, or a yyyy-MM-dd String.
 */
public class DateUtils2 {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static String format(String pattern, Object time) {
        Date date = DateUtil.toDate(time);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long nowTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /** yyyy-MM-dd */
    public static String formatDate(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd */
    public static String format(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd */
    public static String formatDay(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd */
    public static String dateToString(Object time) {
        return format("yyyy-MM-dd", time);
    }

    /** MM-dd */
    public static String formatShortDate(Object time) {
        return format("MM-dd", time);
    }

    /** MM-dd */
    public static String formatMonthDay(Object time) {
        return format("MM-dd", time);
    }

    /** HH:mm */
    public static String formatTime(Object time) {
        return format("HH:mm", time);
    }

    /** HH:mm */
    public static String formatEndTime(Object time) {
        return format("HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatStartTime(Object time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(Object time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** The Date of a time; the Unix epoch when it can't be read. */
    public static Date parseDate(Object time) {
        return DateUtil.parse(time);
    }

    public static Date parse(Object time) {
        return DateUtil.parse(time);
    }

    public static Date toDate(Object time) {
        return DateUtil.parse(time);
    }

    public static Date longToDate(Object time) {
        return DateUtil.parse(time);
    }

    /** Milliseconds of a yyyy-MM-dd date. */
    public static long toMillis(String date) throws ParseException {
        return DateUtil.dateToStamp2(date);
    }

    public static long toTimeMillis(String date) throws ParseException {
        return DateUtil.dateToStamp2(date);
    }

    /** An age such as "2岁3个月". */
    public static String getAge(Object birthday) {
        return DateUtil.calculateAge(DateUtil.parse(birthday));
    }

    public static String getAgeText(Object birthday) {
        return getAge(birthday);
    }

    public static String formatAge(Object birthday) {
        return getAge(birthday);
    }

    /** Whole calendar days from start to end. */
    public static int daysBetween(Date start, Date end) {
        return DateUtil.calculateDay(start, end);
    }

    public static int diffDays(Date start, Date end) {
        return DateUtil.calculateDay(start, end);
    }

    public static int compareDay(Date start, Date end) {
        return DateUtil.calculateDay(start, end);
    }

    public static int compareDays(Date start, Date end) {
        return DateUtil.calculateDay(start, end);
    }

    /** Milliseconds from start to end. */
    public static long diff(Date start, Date end) {
        return end.getTime() - start.getTime();
    }
}
