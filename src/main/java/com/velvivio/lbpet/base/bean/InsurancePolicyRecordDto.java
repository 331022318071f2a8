/*
 * Insurance policy record with names, a type, pet and breed, start and end times, an effective
 * flag, a day count and two URLs. It has plain accessors only, and no field is derived from
 * another, so effectiveDays is not computed from startTime and endTime here.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 保单记录
 */
public class InsurancePolicyRecordDto {
    private String insuranceName;
    /**
     * A string, unlike the int type codes elsewhere, so compare it with equals.
     */
    private String insuranceType;
    private String petName;
    private String breedName;
    /**
     * startTime and endTime are boxed Long and may be null; unboxing a null into a long throws
     * NullPointerException, so check them before any arithmetic.
     */
    private Long startTime;
    private Long endTime;
    /**
     * A primitive int that reads 0 when unset; this class attaches no meaning to its values.
     */
    private int effectiveFlag;
    private int effectiveDays;
    /**
     * URL strings stored as given; nothing here checks or loads them.
     */
    private String policyDetailUrl;
    private String compensateWayImage;

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getEffectiveFlag() {
        return effectiveFlag;
    }

    public void setEffectiveFlag(int effectiveFlag) {
        this.effectiveFlag = effectiveFlag;
    }

    public int getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public String getPolicyDetailUrl() {
        return policyDetailUrl;
    }

    public void setPolicyDetailUrl(String policyDetailUrl) {
        this.policyDetailUrl = policyDetailUrl;
    }

    public String getCompensateWayImage() {
        return compensateWayImage;
    }

    public void setCompensateWayImage(String compensateWayImage) {
        this.compensateWayImage = compensateWayImage;
    }
}
