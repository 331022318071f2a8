/*
 * Wraps a list of notices, each with an id, type string, sub type, text, city and related ids,
 * notice time, read flag, mid and user id. A notice can be built empty, without an id, or with
 * one.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class NoticeListDto implements Serializable {
    /**
     * content is null until setContent is called, and the getter returns the stored list itself.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        private long id;
        /**
         * type, cityId, relevanceId and userId are Strings while id, noticeTime and mid are longs,
         * so no numeric parsing happens in this class.
         */
        private String type;
        private int subType;
        private String content;
        private String cityId;
        private String relevanceId;
        private long noticeTime;
        /**
         * isRead is a plain int with no check on its range, and it reads 0 until set.
         */
        private int isRead;
        private long mid;
        private String userId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getRelevanceId() {
            return relevanceId;
        }

        public void setRelevanceId(String relevanceId) {
            this.relevanceId = relevanceId;
        }

        public long getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(long noticeTime) {
            this.noticeTime = noticeTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public long getMid() {
            return mid;
        }

        public void setMid(long mid) {
            this.mid = mid;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Leaves all fields at their defaults: numbers 0, strings null.
         */
        public ContentBean() {
        }
        
        /**
         * Sets every field except id, which stays 0; for example, new ContentBean("x", 2, "hi",
         * "1", "5", 1000L, 0, 7L, "9") gives getId() == 0 and getMid() == 7.
         */
        public ContentBean(String type, int subType, String content, String cityId, String relevanceId,
                           long noticeTime, int isRead, long mid, String userId) {
            this.type = type;
            this.subType = subType;
            this.content = content;
            this.cityId = cityId;
            this.relevanceId = relevanceId;
            this.noticeTime = noticeTime;
            this.isRead = isRead;
            this.mid = mid;
            this.userId = userId;
        }
        
        /**
         * Delegates to the nine-argument constructor first, because this(...) must be the first
         * statement, and then assigns id; the same call with a leading 42 yields getId() == 42 and
         * all other fields as before.
         */
        public ContentBean(long id, String type, int subType, String content, String cityId,
                           String relevanceId, long noticeTime, int isRead, long mid, String userId) {
            this(type, subType, content, cityId, relevanceId, noticeTime, isRead, mid, userId);
            this.id = id;
        }
    }
}
