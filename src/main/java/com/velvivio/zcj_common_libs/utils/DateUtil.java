package com.velvivio.zcj_common_libs.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting for the screens. A time argument may be milliseconds (a Number or a numeric
 * String), a Date, or a date String in yyyy-MM-dd form; null or an unreadable value formats as "".
 */
public class DateUtil {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMD_HM = "yyyy-MM-dd HH:mm";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String pattern, Object time) {
        Date date = toDate(time);
        return date == null ? "" : format(pattern, date);
    }

    static Date toDate(Object time) {
        if (time == null) {
            return null;
        }
        if (time instanceof Date) {
            return (Date) time;
        }
        if (time instanceof Number) {
            return new Date(((Number) time).longValue());
        }
        String str = time.toString().trim();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new Date(Long.parseLong(str));
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat(str.length() > 10 ? YMD_HMS : YMD, Locale.CHINA).parse(str);
            } catch (ParseException ex) {
                return null;
            }
        }
    }

    /** Now, in milliseconds. */
    public static long getCurrentdate() {
        return System.currentTimeMillis();
    }

    /** yyyy-MM-dd */
    public static String getYearMonthDate(Object time) {
        return format(YMD, time);
    }

    /** yyyy.MM.dd */
    public static String getYearMonthDate1(Object time) {
        return format("yyyy.MM.dd", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getYearMonthDate2(Object time) {
        return format(YMD_HM, time);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getTime2Str(Object time) {
        return format(YMD_HMS, time);
    }

    /** yyyy-MM-dd */
    public static String times2Date(Object time) {
        return format(YMD, time);
    }

    /** yyyy-MM-dd */
    public static String dataFormat(Object time) {
        return format(YMD, time);
    }

    /** yyyy-MM-dd */
    public static String getCoarseDate(Date date) {
        return format(YMD, (Object) date);
    }

    /** MM-dd */
    public static String getmmddDate(Object time) {
        return format("MM-dd", time);
    }

    /** MM/dd, the form of the entries of {@link #getDays(int)}. */
    public static String getSimpleTime(Object time) {
        return format("MM/dd", time);
    }

    /** MM-dd HH:mm */
    public static String getDefaultDate(Object time) {
        return format("MM-dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getPortTime2(Object time) {
        return format(YMD_HM, time);
    }

    /** yyyy/MM/dd HH:mm */
    public static String getPortTime4(Object time) {
        return format("yyyy/MM/dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getPortTime5(Object time) {
        return format(YMD_HMS, time);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getFromTime(Object time) {
        return format(YMD_HMS, time);
    }

    /** MM-dd HH:mm */
    public static String getFromTimeFormat(Object time) {
        return format("MM-dd HH:mm", time);
    }

    /** HH:mm */
    public static String fromHhMm(Object time) {
        return format("HH:mm", time);
    }

    /** HH:mm:ss */
    public static String getHhMmSsFormat(Object time) {
        return format("HH:mm:ss", time);
    }

    /** yyyyMMddHHmmss */
    public static String getYMDHMS(Object time) {
        return format("yyyyMMddHHmmss", time);
    }

    /** MM/dd, the label under a bar of the step widget. */
    public static String getWidgetTime(Object time) {
        return format("MM/dd", time);
    }

    /** 周一 .. 周日 */
    public static String getDayofWeek(Object time) {
        Date date = toDate(time);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return names[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The Date of a time; the Unix epoch when it can't be read. */
    public static Date parse(Object time) {
        Date date = toDate(time);
        return date == null ? new Date(0) : date;
    }

    /** Parses yyyy-MM-dd; today when the text can't be read. */
    public static Date strToData(CharSequence str) {
        try {
            return new SimpleDateFormat(YMD, Locale.CHINA).parse(str.toString().trim());
        } catch (Exception e) {
            return new Date();
        }
    }

    /** Milliseconds of a yyyy-MM-dd date (or of yyyy-MM-dd HH:mm:ss). */
    public static long dateToStamp2(CharSequence str) throws ParseException {
        String s = str.toString().trim();
        return new SimpleDateFormat(s.length() > 10 ? YMD_HMS : YMD, Locale.CHINA).parse(s).getTime();
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" text; 0 when it can't be read. */
    public static long getLongTimeFromStr(String str) {
        try {
            return new SimpleDateFormat(YMD_HMS, Locale.CHINA).parse(str.trim()).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static Calendar dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Whole calendar days from start to end (negative when end is earlier). */
    public static int calculateDay(Date start, Date end) {
        long diff = dayStart(end).getTimeInMillis() - dayStart(start).getTimeInMillis();
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    /** The local calendar day number of a time, counted from 1970-01-01. */
    public static int getDayCount(long time) {
        long offset = TimeZone.getDefault().getOffset(time);
        return (int) Math.floorDiv(time + offset, 24L * 60 * 60 * 1000);
    }

    /** The last n days as MM/dd, oldest first; the last entry is today. */
    public static ArrayList<String> getDays(int n) {
        ArrayList<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -(n - 1));
        for (int i = 0; i < n; i++) {
            days.add(format("MM/dd", c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The year (yyyy) of the day that lies n days back from today. */
    public static String getPastYear(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -n);
        return format("yyyy", c.getTime());
    }

    private static int[] yearsMonths(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        months = Math.max(0, months);
        return new int[]{months / 12, months % 12};
    }

    /** An age such as "2岁3个月", "5个月" or "1岁". */
    public static String calculateAge(Date birthday) {
        int[] ym = yearsMonths(birthday);
        if (ym[0] == 0) {
            return ym[1] + "个月";
        }
        return ym[1] == 0 ? ym[0] + "岁" : ym[0] + "岁" + ym[1] + "个月";
    }

    /** The age of a birthday given in milliseconds, as {@link #calculateAge(Date)}. */
    public static String getAge(Object birthday) {
        return calculateAge(parse(birthday));
    }

    /** Whole years of age. */
    public static int getOnLyAge(Object birthday) {
        return yearsMonths(parse(birthday))[0];
    }

    /** A duration in milliseconds as HH:mm:ss. */
    public static String formatTime(long ms) {
        long s = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** A duration in milliseconds as "X分Y秒" (with "X小时" in front from one hour on). */
    public static String setMinDataSeond(Object ms) {
        Date d = toDate(ms);
        long s = d == null ? 0 : d.getTime() / 1000;
        long h = s / 3600, m = s / 60 % 60, sec = s % 60;
        return (h > 0 ? h + "小时" : "") + m + "分" + sec + "秒";
    }

    /** A countdown in milliseconds as mm:ss (HH:mm:ss from one hour on). */
    public static String setPortTime(long ms) {
        long s = ms / 1000;
        if (s >= 3600) {
            return formatTime(ms);
        }
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** The current year, yyyy. */
    public static String getYears() {
        return format("yyyy", new Date());
    }
}
