/*
 * Holds a queue ticket result: the number handed out and the service point record it belongs to.
 * Every accessor passes its value through unchanged, so nothing is checked or derived here.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 领号排队结果
 */
public class QueueNumBean {
    /**
     * num is a primitive int, so a missing number reads as 0.
     */
    private int num;
    /**
     * Null until set, so callers must check it before reading the point's fields.
     */
    private ConveniencePointDTOBean conveniencePointDTO;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ConveniencePointDTOBean getConveniencePointDTO() {
        return conveniencePointDTO;
    }

    public void setConveniencePointDTO(ConveniencePointDTOBean conveniencePointDTO) {
        this.conveniencePointDTO = conveniencePointDTO;
    }

    public static class ConveniencePointDTOBean {
        /**
         * The boxed Long and Integer fields can be null. Unboxing a null one into long or int
         * throws NullPointerException, for example in a == comparison with a primitive.
         */
        private Long id;
        private String name;
        /**
         * The five region ids are separate nullable Integers with no link enforced between them. A
         * city id may be set while its province id is null.
         */
        private Integer provinceId;
        private Integer cityId;
        private Integer districtId;
        private Integer streetId;
        private Integer communityId;
        private String address;
        /**
         * address and addressFull are stored independently. This class does not build one from the
         * other or from the region ids.
         */
        private String addressFull;
        /**
         * Coordinates are primitive doubles, so a point without them reads 0.0, 0.0. That is a
         * real position and cannot be told apart from a missing one.
         */
        private double longitude;
        private double latitude;
        private String tel;
        private String medicalCertNo;
        /**
         * isDesignated and isRecommend are nullable Integer flags, not booleans. Null, 0 and any
         * other value are all stored as given, so check for null before comparing.
         */
        private Integer isDesignated;
        private Integer isRecommend;
        private String picAddress;
        private String description;
        /**
         * status is a nullable Integer code; no values are defined for it here.
         */
        private Integer status;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public Integer getDistrictId() {
            return districtId;
        }

        public void setDistrictId(Integer districtId) {
            this.districtId = districtId;
        }

        public Integer getStreetId() {
            return streetId;
        }

        public void setStreetId(Integer streetId) {
            this.streetId = streetId;
        }

        public Integer getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Integer communityId) {
            this.communityId = communityId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressFull() {
            return addressFull;
        }

        public void setAddressFull(String addressFull) {
            this.addressFull = addressFull;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getMedicalCertNo() {
            return medicalCertNo;
        }

        public void setMedicalCertNo(String medicalCertNo) {
            this.medicalCertNo = medicalCertNo;
        }

        public Integer getIsDesignated() {
            return isDesignated;
        }

        public void setIsDesignated(Integer isDesignated) {
            this.isDesignated = isDesignated;
        }

        public Integer getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(Integer isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getPicAddress() {
            return picAddress;
        }

        public void setPicAddress(String picAddress) {
            this.picAddress = picAddress;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
