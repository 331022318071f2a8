package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 就读记录分页
 */
public class StudyRecordDto {
    private List<ContentBean> content;
    private int total;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public static class ContentBean {
        private String endTime;
        private boolean clear;
        private String name;
        private int credit;

        public String getEndTime() {
            return endTime;
        }

        public boolean isClear() {
            return clear;
        }

        public String getName() {
            return name;
        }

        public int getCredit() {
            return credit;
        }
    }
}
