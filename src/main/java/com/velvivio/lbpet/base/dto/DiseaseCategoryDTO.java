/*
 * Serializable bean for a category with an id, three name strings, an icon string, a boolean flag
 * and a popularity number.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DiseaseCategoryDTO implements Serializable {
    private int id;
    private String categoryName;
    private String chinese;
    private String english;
    private String icon;
    /**
     * Primitive boolean, so by JavaBean naming its getter is isShowQuestion, and it reads false
     * when unset.
     */
    private boolean showQuestion;
    /**
     * Plain int with no bounds kept here; it reads 0 until set.
     */
    private int popularNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isShowQuestion() {
        return showQuestion;
    }

    public void setShowQuestion(boolean showQuestion) {
        this.showQuestion = showQuestion;
    }

    public int getPopularNum() {
        return popularNum;
    }

    public void setPopularNum(int popularNum) {
        this.popularNum = popularNum;
    }
}
