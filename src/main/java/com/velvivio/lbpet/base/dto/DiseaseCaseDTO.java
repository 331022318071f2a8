/*
 * Serializable bean for one case: description text with images, a tag name, a doctor's name, head
 * and reply with reply images, a DrugDetailBean list, pet details, and int counts with matching
 * status ints for likes and collections. Every member is a plain field with an accessor pair.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class DiseaseCaseDTO implements Serializable {
    private int id;
    private String caseDescribe;
    /**
     * Lists are stored and returned by reference with no copy, so changes made through the
     * setter's argument or the getter's result show in this object. They are null until set.
     */
    private List<String> caseImages;
    private String diseaseTagName;
    private String doctorHead;
    private String doctorName;
    private String doctorReply;
    private List<String> replyImages;
    /**
     * Java serialization of this object needs the list and its elements to be serializable.
     * DrugDetailBean is serializable, and the List implementation passed in must be too.
     */
    private List<DrugDetailBean> drugDetail;
    private String petHead;
    private String petNickname;
    private String petBreed;
    /**
     * Age is text, so no arithmetic is done on it here, and sex below is an int code with no
     * mapping in this class.
     */
    private String petAge;
    private int sex;
    /**
     * Counts and statuses are independent ints with no bounds. No method here changes a count when
     * its status changes, or the other way round.
     */
    private int readCount;
    private int likeCount;
    private int likeStatus;
    private int collectCount;
    private int collectStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaseDescribe() {
        return caseDescribe;
    }

    public void setCaseDescribe(String caseDescribe) {
        this.caseDescribe = caseDescribe;
    }

    public List<String> getCaseImages() {
        return caseImages;
    }

    public void setCaseImages(List<String> caseImages) {
        this.caseImages = caseImages;
    }

    public String getDiseaseTagName() {
        return diseaseTagName;
    }

    public void setDiseaseTagName(String diseaseTagName) {
        this.diseaseTagName = diseaseTagName;
    }

    public String getDoctorHead() {
        return doctorHead;
    }

    public void setDoctorHead(String doctorHead) {
        this.doctorHead = doctorHead;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorReply() {
        return doctorReply;
    }

    public void setDoctorReply(String doctorReply) {
        this.doctorReply = doctorReply;
    }

    public List<String> getReplyImages() {
        return replyImages;
    }

    public void setReplyImages(List<String> replyImages) {
        this.replyImages = replyImages;
    }

    public List<DrugDetailBean> getDrugDetail() {
        return drugDetail;
    }

    public void setDrugDetail(List<DrugDetailBean> drugDetail) {
        this.drugDetail = drugDetail;
    }

    public String getPetHead() {
        return petHead;
    }

    public void setPetHead(String petHead) {
        this.petHead = petHead;
    }

    public String getPetNickname() {
        return petNickname;
    }

    public void setPetNickname(String petNickname) {
        this.petNickname = petNickname;
    }

    public String getPetBreed() {
        return petBreed;
    }

    public void setPetBreed(String petBreed) {
        this.petBreed = petBreed;
    }

    public String getPetAge() {
        return petAge;
    }

    public void setPetAge(String petAge) {
        this.petAge = petAge;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
