/*
 * Holds one pet age picked by the user, both as numbers (year, mouth) and as display strings. Each
 * setter writes only its own field, so nothing keeps the numbers, their text forms and strAge in
 * step. Callers must set every field they later read.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 宠物年龄选择结果
 */
public class PetAgeChoiceBean {
    private int year;
    private int mouth;
    private String strYear;
    private String strMouth;
    private String strAge;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMouth() {
        return mouth;
    }

    public void setMouth(int mouth) {
        this.mouth = mouth;
    }

    public String getStrYear() {
        return strYear;
    }

    public void setStrYear(String strYear) {
        this.strYear = strYear;
    }

    public String getStrMouth() {
        return strMouth;
    }

    public void setStrMouth(String strMouth) {
        this.strMouth = strMouth;
    }

    public String getStrAge() {
        return strAge;
    }

    public void setStrAge(String strAge) {
        this.strAge = strAge;
    }
}
