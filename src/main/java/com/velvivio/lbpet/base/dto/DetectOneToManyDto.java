/*
 * Serializable bean for a pet's owner details, nickname, sex, breed, head id, three photo strings
 * and a double score. Fields are filled only through setters, and nothing here relates the score
 * to the photos.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DetectOneToManyDto implements Serializable {
    /**
     * A long with no unit conversion here; it reads 0 until set.
     */
    private long birthday;
    /**
     * The only field with a default: it starts as an empty string, so the getter returns non-null
     * unless a caller sets null. Every other String field here starts null.
     */
    private String petOwnerName = "";
    private String petOwnerPhone;
    private String nickname;
    private int sex;
    /**
     * breed is an int while breedOther is free text, and nothing here ties one to the other.
     */
    private int breed;
    private String breedOther;
    private String headId;
    private String photoFront;
    private String photoLeft;
    private String photoRight;
    /**
     * A double that reads 0.0 until set; no range is enforced here.
     */
    private double score;

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getPetOwnerName() {
        return petOwnerName;
    }

    public void setPetOwnerName(String petOwnerName) {
        this.petOwnerName = petOwnerName;
    }

    public String getPetOwnerPhone() {
        return petOwnerPhone;
    }

    public void setPetOwnerPhone(String petOwnerPhone) {
        this.petOwnerPhone = petOwnerPhone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBreed() {
        return breed;
    }

    public void setBreed(int breed) {
        this.breed = breed;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoLeft() {
        return photoLeft;
    }

    public void setPhotoLeft(String photoLeft) {
        this.photoLeft = photoLeft;
    }

    public String getPhotoRight() {
        return photoRight;
    }

    public void setPhotoRight(String photoRight) {
        this.photoRight = photoRight;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
