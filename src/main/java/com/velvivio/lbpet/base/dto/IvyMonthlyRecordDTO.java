/*
 * Summarises one month of records for a pet: its nickname, breed name and month label, plus five
 * counters for days, feedings, exercise, baths and insect expelling.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class IvyMonthlyRecordDTO implements Serializable {
    private String nickname;
    private String breedName;
    /**
     * monthTime is kept as a String, so the class does no date parsing or validation on it.
     */
    private String monthTime;
    /**
     * The counters are primitive ints with no bounds check: they default to 0 and accept any
     * value, negative ones included.
     */
    private int dayCount;
    private int feedCount;
    private int exerciseCount;
    private int bathCount;
    /**
     * expelInsectCount is read and written like the other counters, and nothing here ties it to
     * dayCount or any other field.
     */
    private int expelInsectCount;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public int getBathCount() {
        return bathCount;
    }

    public void setBathCount(int bathCount) {
        this.bathCount = bathCount;
    }

    public int getExpelInsectCount() {
        return expelInsectCount;
    }

    public void setExpelInsectCount(int expelInsectCount) {
        this.expelInsectCount = expelInsectCount;
    }
}
