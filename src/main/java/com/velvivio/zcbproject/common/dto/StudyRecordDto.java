/*
 * Describes a page of study records by extending PageDto with ContentBean as its item type. Each
 * bean is read-only.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 就读记录分页
 */
public class StudyRecordDto extends PageDto<StudyRecordDto.ContentBean> {

    public static class ContentBean {
        private String endTime;
        /**
         * Read through isClear, and defaults to false when absent.
         */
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
