package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 我的宠物秀分页
 */
public class PetShowOwnDto {
    private List<ContentBean> content;
    private int total;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public static class ContentBean {
        private String coverId;
        private String content;
        private String createTime;
        private int imageCount;
        private int likeCount;
        private int commentCount;
        private int forwardCount;
        private int type;
        private int id;

        public String getCoverId() {
            return coverId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getImageCount() {
            return imageCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }
    }
}
