package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 我的评论分页
 */
public class MyCommentDto {
    private List<ContentBean> content;
    private int total;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public static class ContentBean {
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
