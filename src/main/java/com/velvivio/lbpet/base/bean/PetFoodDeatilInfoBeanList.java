/*
 * Carries a food search result as a list of Content rows. Each row has an id, a name, a cover id
 * and three eating grades for puppy, adult and old pets.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 宠粮搜索结果
 */
public class PetFoodDeatilInfoBeanList {
    /**
     * Stays null until it is set. getContent returns the stored list itself, so a caller that
     * changes that list changes the bean.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public static class Content {
        private int id;
        private String name;
        private String coverId;
        /**
         * The three grades are plain ints, so a grade that was never set reads as 0 rather than as
         * absent.
         */
        private int puppyEatingGrade;
        private int adultEatingGrade;
        private int oldEatingGrade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverId() {
            return coverId;
        }

        public void setCoverId(String coverId) {
            this.coverId = coverId;
        }

        public int getPuppyEatingGrade() {
            return puppyEatingGrade;
        }

        public void setPuppyEatingGrade(int puppyEatingGrade) {
            this.puppyEatingGrade = puppyEatingGrade;
        }

        public int getAdultEatingGrade() {
            return adultEatingGrade;
        }

        public void setAdultEatingGrade(int adultEatingGrade) {
            this.adultEatingGrade = adultEatingGrade;
        }

        public int getOldEatingGrade() {
            return oldEatingGrade;
        }

        public void setOldEatingGrade(int oldEatingGrade) {
            this.oldEatingGrade = oldEatingGrade;
        }
    }
}
