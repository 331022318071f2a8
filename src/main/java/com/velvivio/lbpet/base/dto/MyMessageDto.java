/*
 * Describes a paged list of messages by extending PageDto with ContentBean. Each entry pairs a
 * sender's nickname and head id with the message text, a business reference, and like and delete
 * state.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class MyMessageDto extends PageDto<MyMessageDto.ContentBean> {

    public static class ContentBean implements Serializable {
        private String nickname;
        private String headId;
        /**
         * Unlike the other String fields, createTime starts as an empty string rather than null,
         * so reading it before any set returns a non-null value; setCreateTime(null) can still
         * make it null. It is kept as text, not as a number, so this class does no time
         * conversion.
         */
        private String createTime = "";
        private String title;
        private String content;
        /**
         * behavior and businessText are free text, and nothing here derives them from
         * businessType.
         */
        private String behavior;
        private String businessText;
        /**
         * businessType, subBusinessType, likeStatus and deleteFlag are plain ints with no named
         * values or range checks here, and each reads 0 until set.
         */
        private int businessType;
        private int subBusinessType;
        /**
         * subBusinessId and businessId are ints while userId is a long, so only userId can hold
         * values beyond the int range.
         */
        private int subBusinessId;
        /**
         * likeCount and likeStatus are set separately, so changing one leaves the other as it was.
         */
        private int likeCount;
        private int likeStatus;
        private int deleteFlag;
        private int businessId;
        private long userId;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadId() {
            return headId;
        }

        public void setHeadId(String headId) {
            this.headId = headId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public String getBusinessText() {
            return businessText;
        }

        public void setBusinessText(String businessText) {
            this.businessText = businessText;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getSubBusinessType() {
            return subBusinessType;
        }

        public void setSubBusinessType(int subBusinessType) {
            this.subBusinessType = subBusinessType;
        }

        public int getSubBusinessId() {
            return subBusinessId;
        }

        public void setSubBusinessId(int subBusinessId) {
            this.subBusinessId = subBusinessId;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
