/*
 * Binds the generic PageDto to a nested ContentBean record holding a title, a description, two
 * long time values and a cover URL string. The outer class adds no members of its own.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class SystemMessageDetailDto extends PageDto<SystemMessageDetailDto.ContentBean> {

    public static class ContentBean implements Serializable {
        private String title;
        private String description;
        /**
         * Primitive longs, so both time values read 0 when unset; this class fixes no unit for
         * them.
         */
        private long pushTime;
        private long createTime;
        /**
         * Stored as a string and returned unchanged; nothing here checks its form.
         */
        private String coverUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getPushTime() {
            return pushTime;
        }

        public void setPushTime(long pushTime) {
            this.pushTime = pushTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
