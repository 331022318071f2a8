/*
 * Fixes PageDto's item type to a nested row bean holding an id, a pet number, create and check
 * times, a check status and a reason.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetChangeRecordPagingDto extends PageDto<PetChangeRecordPagingDto.ContentBean> {

    /**
     * Rows stay Serializable because the inherited content list is serialized together with the
     * page.
     */
    public static class ContentBean implements Serializable {
        /**
         * id, createTime and checkTime are boxed Long and may be null, whereas checkStatus is a
         * primitive int that reads 0 when unset; unboxing a null Long throws NullPointerException.
         */
        private Long id;
        private String petNo;
        private Long createTime;
        private Long checkTime;
        private int checkStatus;
        private String reason;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getPetNo() {
            return petNo;
        }

        public void setPetNo(String petNo) {
            this.petNo = petNo;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Long checkTime) {
            this.checkTime = checkTime;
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
    }
}
