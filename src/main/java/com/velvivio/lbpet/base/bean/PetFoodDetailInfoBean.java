/*
 * Holds one food's detail: name, short description, cover id, three age-stage eating grades and a
 * list of linked articles as PetFoodDetailPopularizeBean. Getters return stored values and
 * references unchanged, so a list fetched with getPetFoodDetailPopularize is the bean's own list.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 宠粮详情
 */
public class PetFoodDetailInfoBean {
    private String name;
    private String briefDesc;
    private String coverId;
    /**
     * These grades read 0 when never set, which cannot be told apart from a real grade of 0.
     */
    private int puppyEatingGrade;
    private int adultEatingGrade;
    private int oldEatingGrade;
    /**
     * Stays null until set, so readers must check it before iterating. A null list and an empty
     * one are different states here.
     */
    private List<PetFoodDetailPopularizeBean> petFoodDetailPopularize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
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

    public List<PetFoodDetailPopularizeBean> getPetFoodDetailPopularize() {
        return petFoodDetailPopularize;
    }

    public void setPetFoodDetailPopularize(List<PetFoodDetailPopularizeBean> petFoodDetailPopularize) {
        this.petFoodDetailPopularize = petFoodDetailPopularize;
    }

    /**
     * One linked article entry made of plain values. businessId is an int that defaults to 0, and
     * the strings default to null; none are checked or parsed.
     */
    public static class PetFoodDetailPopularizeBean {
        private int businessId;
        private String title;
        private String author;
        private String authorImage;
        private String coverUrlSmall;

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthorImage() {
            return authorImage;
        }

        public void setAuthorImage(String authorImage) {
            this.authorImage = authorImage;
        }

        public String getCoverUrlSmall() {
            return coverUrlSmall;
        }

        public void setCoverUrlSmall(String coverUrlSmall) {
            this.coverUrlSmall = coverUrlSmall;
        }
    }
}
