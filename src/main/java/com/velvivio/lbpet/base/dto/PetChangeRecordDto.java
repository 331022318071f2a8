/*
 * Fixes PageDto's item type to a nested record bean, so one page carries change record rows with
 * the inherited page number and total. Each row holds ids, names, three times, status codes, a
 * reason and a change type.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetChangeRecordDto extends PageDto<PetChangeRecordDto.ContentBean> {

    /**
     * Rows must stay Serializable since the inherited content list is serialized along with them.
     */
    public static class ContentBean implements Serializable {
        private long id;
        private String nickname;
        private String petNo;
        /**
         * createTime, updateTime and the later endTime are primitive longs, so an unset time reads
         * as 0, unlike the nullable Long times in PetChangeRecordPagingDto.
         */
        private long createTime;
        private long updateTime;
        private int checkStatus;
        private String reason;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPetNo() {
            return petNo;
        }

        public void setPetNo(String petNo) {
            this.petNo = petNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * These five fields are declared after the first group's accessors; declaration order
         * changes nothing, and they are ordinary properties like the rest.
         */
        private int status;

        private String adoptName;

        private String realname;

        private long endTime;

        /**
         * changeType is an int code defaulting to 0, and status is kept apart from checkStatus
         * with no link enforced between them.
         */
        private int changeType;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAdoptName() {
            return adoptName;
        }

        public void setAdoptName(String adoptName) {
            this.adoptName = adoptName;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }
    }
}
