/*
 * Describes a paged merchant list by extending PageDto with ContentBean; each entry gives a
 * merchant's short name, address, phone, cover picture string and coordinates.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class MerchantListDto extends PageDto<MerchantListDto.ContentBean> {

    public static class ContentBean implements Serializable {
        private String shortName;
        private String address;
        /**
         * tel is a String, so leading zeros and separators are kept as given.
         */
        private String tel;
        private String picCover;
        /**
         * latitude and longitude are primitive doubles, so an unset coordinate reads 0.0, and a
         * caller cannot tell "unset" from a true 0.0 by the value alone.
         */
        private double latitude;
        private double longitude;

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPicCover() {
            return picCover;
        }

        public void setPicCover(String picCover) {
            this.picCover = picCover;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
