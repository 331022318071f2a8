/*
 * Describes a page of article comments by extending PageDto with ContentBean as its item type.
 * Unlike the other comment beans here, every field except id has a setter, so a caller can build
 * or edit an entry locally.
 */
package com.velvivio.zcbproject.common.dto;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 小咖文章评论分页
 */
public class XkaArticleCommentDto extends PageDto<XkaArticleCommentDto.ContentBean> {

    public static class ContentBean {
        private String userHeadId;
        private String userNickname;
        private String content;
        /**
         * Id has no setter, so a bean built only through the setters keeps a null id.
         */
        private String id;
        private String createTime;

        public String getUserHeadId() {
            return userHeadId;
        }

        public void setUserHeadId(String userHeadId) {
            this.userHeadId = userHeadId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

