/*
 * Request body for publishing life content: type codes, pet number, city and location, title and
 * text, cover, video and images, topic and merchant links, a pet profile with flags, and lost-pet
 * details with a reward. Every field is a plain value behind a getter and setter, and no field is
 * checked against another here. LifeSubmitTaskModel creates one of these eagerly and holds it, so
 * its fields can be filled in one at a time.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 生活内容发布参数
 */
public class LifeContentModel extends BaseReq {
    /**
     * contentType and additionContentType are int codes that read 0 when unset; their values are
     * not defined in this class.
     */
    private int contentType;
    private int additionContentType;
    private String petNo;
    /**
     * cityId and cityName are set separately, so nothing here keeps them in agreement.
     */
    private int cityId;
    private String cityName;
    private String title;
    private String content;
    /**
     * The cover URL, video URL and image list are separate fields; each string and the list stay
     * null until set.
     */
    private String coverUrlSmall;
    private String videoUrl;
    /**
     * An int code that reads 0 when never set.
     */
    private int videoDisplayType;
    /**
     * The setter keeps the caller's list object, and the getter hands back that same object, so
     * edits on either side change this model.
     */
    private List<ContentImgListBean> contentImgList;
    /**
     * topicId and merchantId are longs, wider than the int ids in this class, and read 0 until
     * set; the matching names are separate strings.
     */
    private long topicId;
    private String topicName;
    private long merchantId;
    private String merchantName;
    /**
     * The post's own coordinates are strings, while InsertMotionTrackModel uses doubles, so no
     * numeric parsing or range check happens here.
     */
    private String latitude;
    private String longitude;
    /**
     * petType and petBreedId are int codes; petBreedName and petBreedOther are free text kept
     * beside the breed id.
     */
    private int petType;
    private int petBreedId;
    private String petBreedName;
    private String petBreedOther;
    private int petSex;
    /**
     * A long, unlike the string birthday in IvyPetAddModel, so moving a value between the two
     * needs a conversion.
     */
    private long petBirthday;
    /**
     * The five flag fields, bodySizeFlag through vaccineFlag, are plain ints that read 0 until
     * set; their value codes are not defined here.
     */
    private int bodySizeFlag;
    private int characterFlag;
    private int matingFlag;
    private int expelInsectFlag;
    private int vaccineFlag;
    /**
     * An int with no unit or range enforced in this class.
     */
    private int reward;
    /**
     * The lost address and lost coordinates are strings kept apart from latitude and longitude
     * above, so one post can carry both a posting location and a lost location.
     */
    private String lostAddress;
    private String lostLatitude;
    private String lostLongitude;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getAdditionContentType() {
        return additionContentType;
    }

    public void setAdditionContentType(int additionContentType) {
        this.additionContentType = additionContentType;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public List<ContentImgListBean> getContentImgList() {
        return contentImgList;
    }

    public void setContentImgList(List<ContentImgListBean> contentImgList) {
        this.contentImgList = contentImgList;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public int getPetBreedId() {
        return petBreedId;
    }

    public void setPetBreedId(int petBreedId) {
        this.petBreedId = petBreedId;
    }

    public String getPetBreedName() {
        return petBreedName;
    }

    public void setPetBreedName(String petBreedName) {
        this.petBreedName = petBreedName;
    }

    public String getPetBreedOther() {
        return petBreedOther;
    }

    public void setPetBreedOther(String petBreedOther) {
        this.petBreedOther = petBreedOther;
    }

    public int getPetSex() {
        return petSex;
    }

    public void setPetSex(int petSex) {
        this.petSex = petSex;
    }

    public long getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(long petBirthday) {
        this.petBirthday = petBirthday;
    }

    public int getBodySizeFlag() {
        return bodySizeFlag;
    }

    public void setBodySizeFlag(int bodySizeFlag) {
        this.bodySizeFlag = bodySizeFlag;
    }

    public int getCharacterFlag() {
        return characterFlag;
    }

    public void setCharacterFlag(int characterFlag) {
        this.characterFlag = characterFlag;
    }

    public int getMatingFlag() {
        return matingFlag;
    }

    public void setMatingFlag(int matingFlag) {
        this.matingFlag = matingFlag;
    }

    public int getExpelInsectFlag() {
        return expelInsectFlag;
    }

    public void setExpelInsectFlag(int expelInsectFlag) {
        this.expelInsectFlag = expelInsectFlag;
    }

    public int getVaccineFlag() {
        return vaccineFlag;
    }

    public void setVaccineFlag(int vaccineFlag) {
        this.vaccineFlag = vaccineFlag;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getLostAddress() {
        return lostAddress;
    }

    public void setLostAddress(String lostAddress) {
        this.lostAddress = lostAddress;
    }

    public String getLostLatitude() {
        return lostLatitude;
    }

    public void setLostLatitude(String lostLatitude) {
        this.lostLatitude = lostLatitude;
    }

    public String getLostLongitude() {
        return lostLongitude;
    }

    public void setLostLongitude(String lostLongitude) {
        this.lostLongitude = lostLongitude;
    }
}
