/*
 * Holds one page of pet-show posts: content lists ContentBean items, with total and count as
 * separate ints. Each bean is read-only except likeCount, like and forwardCount. Those three have
 * setters, so their values can be changed in place on an item that is already loaded.
 */
package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 宠物秀分页
 */
public class ShowPetPageDto {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<ContentBean> content;
    private int total;
    /**
     * Count and total are independent fields, and nothing here ties either one to content's size.
     */
    private int count;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    /**
     * Other DTOs also declare a ContentBean, so refer to this one as ShowPetPageDto.ContentBean
     * from outside.
     */
    public static class ContentBean {

        private String coverId;
        private int imageCount;
        private String content;
        private String userHeadId;
        private String userNickname;
        private int likeCount;
        private int type;
        private List<String> fileIdList;
        private int forwardCount;
        private int commentCount;
        private String createTime;
        private boolean like;
        private String id;

        public String getCoverId() {
            return coverId;
        }

        public int getImageCount() {
            return imageCount;
        }

        public String getContent() {
            return content;
        }

        public String getUserHeadId() {
            return userHeadId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getType() {
            return type;
        }

        public List<String> getFileIdList() {
            return fileIdList;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isLike() {
            return like;
        }

        public String getId() {
            return id;
        }
    
        /**
         * Each setter changes only its own field, and likeCount and like are not adjusted
         * together, so a caller must set both to keep them matching.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }
}
}
