/*
 * Describes a page of quarantine records by extending PageDto with ContentBean as its item type.
 * It mirrors AnnualSurveyRecordDto's bean, but uses quarantineTime and has no petNo.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 防疫记录分页
 */
public class QuarantineRecordDto extends PageDto<QuarantineRecordDto.ContentBean> {

    public static class ContentBean {
        private String headId;
        private String nickname;
        /**
         * Text, not parsed here.
         */
        private String quarantineTime;
        private String id;

        public String getHeadId() {
            return headId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQuarantineTime() {
            return quarantineTime;
        }

        public String getId() {
            return id;
        }
    }
}
