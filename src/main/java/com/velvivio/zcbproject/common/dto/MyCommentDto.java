/*
 * Page type whose ContentBean is one comment by the user: author fields, time and text, plus the
 * id and cover id of the post it belongs to.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 我的评论分页
 */
public class MyCommentDto extends PageDto<MyCommentDto.ContentBean> {

    public static class ContentBean {
        /**
         * petShowId and petShowCoverId point to the commented post; petShowId is an int, unlike
         * the String post ids in other DTOs here.
         */
        private int petShowId;
        private String userHeadId;
        private String userNickname;
        private String createTime;
        private String content;
        private String petShowCoverId;

        public String getUserHeadId() {
            return userHeadId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getPetShowCoverId() {
            return petShowCoverId;
        }

        public int getPetShowId() {
            return petShowId;
        }
    }
}
