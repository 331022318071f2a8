/*
 * Describes a page of annual survey records by extending PageDto with ContentBean as its item
 * type. No code here assigns the bean fields, so each stays null unless set reflectively.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 年审记录分页
 */
public class AnnualSurveyRecordDto extends PageDto<AnnualSurveyRecordDto.ContentBean> {

    public static class ContentBean {
        private String headId;
        private String nickname;
        private String petNo;
        /**
         * Stored as raw text, with no time format applied here.
         */
        private String surveyTime;
        private String id;

        public String getHeadId() {
            return headId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPetNo() {
            return petNo;
        }

        public String getSurveyTime() {
            return surveyTime;
        }

        public String getId() {
            return id;
        }
    }
}
