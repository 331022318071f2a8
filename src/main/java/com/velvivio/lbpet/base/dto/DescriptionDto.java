/*
 * One object carries the inherited point fields plus these extras, and it is serializable through
 * ConveniencePointDto. Region ids are strings, while distance, hospital id and the coupon and
 * reissue flags mix primitive and boxed types. The type decides whether an unset value reads as
 * zero or as null.
 */
package com.velvivio.lbpet.base.dto;

/**
 * 服务点详情：便民服务点加上区划、资质与说明
 */
public class DescriptionDto extends ConveniencePointDto {
    private String provinceId;
    private String cityId;
    private String districtId;
    private String streetId;
    private String communityId;
    private String addressFull;
    /**
     * Primitive double, so it reads 0.0 when unset. Nothing here computes it from the inherited
     * latitude and longitude.
     */
    private double distance;
    private String medicalCertNo;
    /**
     * isDesignated and isRecommend are strings, not booleans, so callers compare text; no allowed
     * values are defined here.
     */
    private String isDesignated;
    private String isRecommend;
    private String description;
    /**
     * Boxed Boolean, so it can be null. Unboxing it into a boolean without a null check throws
     * NullPointerException.
     */
    private Boolean couponFlag;
    /**
     * Boxed Integer, null when absent. supportReissue below is a primitive int and reads 0
     * instead.
     */
    private Integer hospitalId;
    private int supportReissue;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getAddressFull() {
        return addressFull;
    }

    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getMedicalCertNo() {
        return medicalCertNo;
    }

    public void setMedicalCertNo(String medicalCertNo) {
        this.medicalCertNo = medicalCertNo;
    }

    public String getIsDesignated() {
        return isDesignated;
    }

    public void setIsDesignated(String isDesignated) {
        this.isDesignated = isDesignated;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(Boolean couponFlag) {
        this.couponFlag = couponFlag;
    }

    public Integer getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Integer hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getSupportReissue() {
        return supportReissue;
    }

    public void setSupportReissue(int supportReissue) {
        this.supportReissue = supportReissue;
    }
}
