/*
 * Request parameters for a complaint: a free-text description, breed fields, a district and
 * address, a list of image records and video fields, all added to BaseReq. Each field is set on
 * its own through its setter. Nothing here checks that images or video are present or that the
 * fields agree.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 养犬投诉参数
 */
public class ComplaintRecordModel extends BaseReq {
    private String description;
    /**
     * breed is an int that reads 0 until set, and breedOther is a separate String. Both can be set
     * at once, since nothing here ties one to the other.
     */
    private int breed;
    private String breedOther;
    /**
     * districtId is a boxed Integer, so an unset district stays null instead of reading 0.
     */
    private Integer districtId;
    private String address;
    /**
     * No initial value, so getContentImgList returns null until setContentImgList is called; the
     * list passed in is stored as given.
     */
    private List<ContentImgListBean> contentImgList;
    private String coverUrlSmall;
    private String video;
    private String videoThumb;
    /**
     * videoDisplayType reads 0 when never set, even if video is null.
     */
    private int videoDisplayType;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<ContentImgListBean> getContentImgList() {
        return contentImgList;
    }

    public void setContentImgList(List<ContentImgListBean> contentImgList) {
        this.contentImgList = contentImgList;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }
}
