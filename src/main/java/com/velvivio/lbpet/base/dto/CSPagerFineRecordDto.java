/*
 * Specializes PageDto with ContentBean as its element type, so each row of a page of fine-record
 * summaries carries an id, creation time, mendDay, station name, violation type name and photos.
 * ContentBean and its PicBean are static nested classes implementing Serializable; the outer class
 * adds no members of its own.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class CSPagerFineRecordDto extends PageDto<CSPagerFineRecordDto.ContentBean> {

    public static class ContentBean implements Serializable {
        /**
         * id is a boxed Long and may be null, while createTime is a primitive long that reads 0
         * when unset; unboxing a null id throws NullPointerException.
         */
        private Long id;
        private long createTime;
        private int mendDay;
        private String stationName;
        private String violationTypeName;
        private List<PicBean> pic;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getMendDay() {
            return mendDay;
        }

        public void setMendDay(int mendDay) {
            this.mendDay = mendDay;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getViolationTypeName() {
            return violationTypeName;
        }

        public void setViolationTypeName(String violationTypeName) {
            this.violationTypeName = violationTypeName;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        public void setPic(List<PicBean> pic) {
            this.pic = pic;
        }

        /**
         * Holds one photoId per picture; the pic list that contains these is null until setPic
         * runs.
         */
        public static class PicBean implements Serializable {
            private String photoId;

            public String getPhotoId() {
                return photoId;
            }

            public void setPhotoId(String photoId) {
                this.photoId = photoId;
            }
        }
    }
}
