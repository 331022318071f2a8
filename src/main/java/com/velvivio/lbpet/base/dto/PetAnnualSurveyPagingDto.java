/*
 * Fixes PageDto's item type to the nested ContentBean, so one page holds typed rows alongside the
 * inherited page number and total.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class PetAnnualSurveyPagingDto extends PageDto<PetAnnualSurveyPagingDto.ContentBean> {

    /**
     * ContentBean must stay Serializable because the inherited content list holds these rows, and
     * Java serialization of the page walks into each element.
     */
    public static class ContentBean implements Serializable {
        /**
         * id is a primitive long, so an unset id reads as 0 rather than null.
         */
        private long id;
        private String petNo;
        private int status;
        private int checkStatus;
        /**
         * The three times are boxed Long and may be null; unboxing a null one into a long throws
         * NullPointerException.
         */
        private Long createTime;
        private Long surveyTime;
        private Long checkTime;
        private String _orderHintStr;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPetNo() {
            return petNo;
        }

        public void setPetNo(String petNo) {
            this.petNo = petNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getSurveyTime() {
            return surveyTime;
        }

        public void setSurveyTime(Long surveyTime) {
            this.surveyTime = surveyTime;
        }

        public Long getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Long checkTime) {
            this.checkTime = checkTime;
        }

        /**
         * The accessor names append the field name verbatim after get and set, keeping its leading
         * underscore.
         */
        public String get_orderHintStr() {
            return _orderHintStr;
        }

        public void set_orderHintStr(String _orderHintStr) {
            this._orderHintStr = _orderHintStr;
        }
    }
}
