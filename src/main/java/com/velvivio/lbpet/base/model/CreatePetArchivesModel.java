/*
 * Holds the fields of a pet archive request on top of BaseSignModel rather than BaseReq: app and
 * pet identifiers, a city code, breed data, a list of image URLs with their source, and a
 * position. Every field is set on its own through its setter, with no checks between fields.
 */
package com.velvivio.lbpet.base.model;

import java.util.List;

/**
 * 创建鼻纹档案参数
 */
public class CreatePetArchivesModel extends BaseSignModel {
    private String appCode;
    /**
     * petNo and sdkPetNo are two separate Strings; nothing here links or compares them.
     */
    private String petNo;
    private String sdkPetNo;
    private String cityCode;
    /**
     * breed is an int that reads 0 until set, and it sits beside breedName and breedOther, which
     * may be null.
     */
    private int breed;
    private String breedName;
    private String breedOther;
    /**
     * No initial value, so getImageUrls returns null until a list is set. The list passed to the
     * setter is stored as given, not copied.
     */
    private List<String> imageUrls;
    private String imageSource;
    /**
     * Coordinates are Strings, so no numeric range is checked here.
     */
    private String latitude;
    private String longitude;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getSdkPetNo() {
        return sdkPetNo;
    }

    public void setSdkPetNo(String sdkPetNo) {
        this.sdkPetNo = sdkPetNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getBreed() {
        return breed;
    }

    public void setBreed(int breed) {
        this.breed = breed;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getBreedOther() {
        return breedOther;
    }

    public void setBreedOther(String breedOther) {
        this.breedOther = breedOther;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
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
}
