/*
 * Describes a page of "liked me" entries by extending PageDto with ContentBean as its item type.
 * Every bean field is read-only.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 赞我的分页
 */
public class LikeMeDto extends PageDto<LikeMeDto.ContentBean> {

    public static class ContentBean {
        /**
         * This id is an int, while PetShowDetailDto keeps its id as a String, so convert one
         * before matching the two.
         */
        private int petShowId;
        private String userHeadId;
        private String userNickname;
        private String createTime;
        private String petShowContent;

        public String getUserHeadId() {
            return userHeadId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPetShowContent() {
            return petShowContent;
        }

        public int getPetShowId() {
            return petShowId;
        }
    }
}
