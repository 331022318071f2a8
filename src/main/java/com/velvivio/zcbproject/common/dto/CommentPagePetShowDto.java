/*
 * Holds a pet-show post together with its comments. The outer fields describe the post, content
 * lists the comments as ContentBean items, and total is a separate int. Unlike PetShowDetailDto,
 * content here is a list rather than text, and the post's createTime is a String while each
 * comment's createTime is a long. Fields have getters only, so anything not set reflectively stays
 * null, 0 or false.
 */
package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 宠物秀评论分页
 */
public class CommentPagePetShowDto {
    private String userHeadId;
    private String title;
    /**
     * Null when nothing filled it, so check it before iterating.
     */
    private List<ContentBean> content;
    private String userNickname;
    private String createTime;
    private int likeCount;
    private int forwardCount;
    private List<String> fileIdList;
    private int type;
    private String coverId;
    private String id;
    private int total;
    private boolean like;
    private String stringExtra;

    public String getUserHeadId() {
        return userHeadId;
    }

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public List<String> getFileIdList() {
        return fileIdList;
    }

    public int getType() {
        return type;
    }

    public String getCoverId() {
        return coverId;
    }

    public String getId() {
        return id;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style introspection sees the property as
     * like.
     */
    public boolean isLike() {
        return like;
    }

    public String getStringExtra() {
        return stringExtra;
    }

    public static class ContentBean {
        private String userHeadId;
        private String userNickname;
        private long createTime;
        private String content;

        public String getUserHeadId() {
            return userHeadId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
