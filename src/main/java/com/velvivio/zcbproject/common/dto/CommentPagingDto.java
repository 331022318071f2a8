/*
 * Defines only the ContentBean shape for headline comments. The outer class has no fields and no
 * PageDto base, so it holds no list itself.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 头条评论分页
 */
public class CommentPagingDto {

    public static class ContentBean {
        private String userHeadId;
        private String userNickname;
        /**
         * This is text, unlike the long createTime in CommentPagePetShowDto.ContentBean.
         */
        private String createTime;
        private String content;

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
    }
}
