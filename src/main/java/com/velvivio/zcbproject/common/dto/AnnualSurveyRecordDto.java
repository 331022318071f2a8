package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 年审记录分页
 */
public class AnnualSurveyRecordDto {
    private List<ContentBean> content;
    private int total;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public static class ContentBean {
        private String headId;
        private String nickname;
        private String petNo;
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
