/*
 * Paged list of comments. PageDto carries the paging, and each ContentBean carries one comment's
 * id, text, creation time, author head id, nickname and isCommentReply flag. A ContentBean may
 * also hold an ArticleCommentReplyDTOBean, whose only field is the reply text. The flag and the
 * reply object are set independently and nothing here keeps them consistent, so a caller must
 * handle a null reply even when the flag is true.
 */
package com.velvivio.lbpet.base.bean;

import com.velvivio.lbpet.base.dto.PageDto;

/**
 * 评测评论列表
 */
public class EvalutionKnowledgeBean extends PageDto<EvalutionKnowledgeBean.ContentBean> {

    public static class ContentBean {
        private int id;
        private String content;
        /**
         * Kept as a string, with no format fixed here.
         */
        private String createTime;
        private String userHeadId;
        private String userNickname;
        /**
         * Read by two getters, isIsCommentReply and isCommentReply, which return the same value.
         * Under bean naming they surface as two properties, isCommentReply and commentReply, and
         * only the second has a setter.
         */
        private boolean isCommentReply;
        private ArticleCommentReplyDTOBean articleCommentReplyDTO;

        public boolean isIsCommentReply() {
            return isCommentReply;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        public boolean isCommentReply() {
            return isCommentReply;
        }

        public void setCommentReply(boolean isCommentReply) {
            this.isCommentReply = isCommentReply;
        }

        public ArticleCommentReplyDTOBean getArticleCommentReplyDTO() {
            return articleCommentReplyDTO;
        }

        public void setArticleCommentReplyDTO(ArticleCommentReplyDTOBean articleCommentReplyDTO) {
            this.articleCommentReplyDTO = articleCommentReplyDTO;
        }
    }

    /**
     * Reply holder with one content string, which is null until set.
     */
    public static class ArticleCommentReplyDTOBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
