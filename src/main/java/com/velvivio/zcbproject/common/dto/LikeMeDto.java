package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 赞我的分页
 */
public class LikeMeDto {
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
