/*
 * Converts between pet ages and birth timestamps in milliseconds, using 366-day years and 30-day
 * months. It also formats an age as year/month text or as a half-year key into PetStrUtils' age
 * map.
 */
package com.velvivio.lbpet.base.utils;

import com.velvivio.lbpet.base.bean.PetAgeChoiceBean;

import java.util.Map;

public class AgeUtil {

    public static final long ONE_DAY = 86400000L;

    public static Long getBirthDay(Float rawAge) {
        long day = (long) (rawAge * 366.0F);
        // The time is cut to whole days since the epoch before multiplying back. For example,
        // rawAge 1.5 gives 549 days, so the result is UTC midnight 549 days before today. rawAge
        // must not be null, because it is unboxed.
        long birthDay = (System.currentTimeMillis() / ONE_DAY - day) * ONE_DAY;
        return birthDay;
    }

    public static Long getNewBirthDay(int age, int mouth) {
        // Example: age 1 and mouth 2 give 366 + 60 = 426 days back.
        long day = (long) (age * 366) + mouth * 30;
        long birthDay = (System.currentTimeMillis() / ONE_DAY - day) * ONE_DAY;
        return birthDay;
    }

    public static PetAgeChoiceBean getNewAgeStr(long birthDay) {
        PetAgeChoiceBean ageChoiceBean = new PetAgeChoiceBean();
        if (birthDay <= 0) {
            ageChoiceBean.setYear(0);
            ageChoiceBean.setMouth(0);
            ageChoiceBean.setStrYear("");
            ageChoiceBean.setStrMouth("");
            ageChoiceBean.setStrAge("未知");
            return ageChoiceBean;
        }
        long deltaTime = System.currentTimeMillis() - birthDay;
        long days = deltaTime / ONE_DAY;
        long year = 0;
        long mouth = 1;
        // An age under 30 days is reported as 1 month. For example, 400 days gives year 1 with 34
        // left over, so mouth is 1 and the text is "1岁1个月". 370 days gives mouth 0, so the text is
        // only "1岁".
        if (days >= 30) {
            year = days / 366L;
            days = days % 366L;
            mouth = days / 30L;
        }
        ageChoiceBean.setStrYear(year + "岁");
        ageChoiceBean.setStrMouth(mouth + "个月");
        ageChoiceBean.setYear((int) year);
        ageChoiceBean.setMouth((int) mouth);
        if (year > 0) {
            if (mouth > 0) {
                ageChoiceBean.setStrAge(ageChoiceBean.getStrYear() + ageChoiceBean.getStrMouth());
            } else {
                ageChoiceBean.setStrAge(ageChoiceBean.getStrYear());
            }
        } else {
            ageChoiceBean.setStrAge(ageChoiceBean.getStrMouth());
        }
        return ageChoiceBean;
    }

    public static String getAgeStr(long birthDay) {
        long deltaTime = System.currentTimeMillis() - birthDay;
        // Adding 182 before dividing by 183 rounds to the nearest half-year. For example, 300 days
        // gives 482 / 183 = 2, so the key is 1.0.
        long day = deltaTime / ONE_DAY + 182L;
        long t = day / 183L;
        if (PetStrUtils.getInstances().getAgeMap().containsKey(0.5f * t)) {
            return PetStrUtils.getInstances().getAgeMap().get(0.5f * t);
        }
        return "";
    }

    public static Map.Entry<Float, String> getAgeEntry(long birthDay) {
        long deltaTime = System.currentTimeMillis() - birthDay;
        long day = deltaTime / ONE_DAY + 182L;
        long t = day / 183L;
        if (PetStrUtils.getInstances().getAgeMap().containsKey(0.5F * t)) {
            // The key was just found in the map, so ceilingEntry returns that exact entry.
            return PetStrUtils.getInstances().getAgeMap().ceilingEntry(0.5F * t);
        }
        return null;
    }
}
