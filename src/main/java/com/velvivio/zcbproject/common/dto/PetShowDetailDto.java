/*
 * Carries one pet-show post in full. LikeStatusDto extends it unchanged, so any change to these
 * fields also changes that type. Every field is read-only and stays null, 0 or false unless set
 * reflectively.
 */
package com.velvivio.zcbproject.common.dto;

import java.util.List;

/**
 * 宠物秀详情
 */
public class PetShowDetailDto {
    private String userHeadId;
    private String title;
    private String content;
    private String userNickname;
    /**
     * This is a long here, while CommentPagePetShowDto keeps the same-named field as a String.
     */
    private long createTime;
    private int likeCount;
    private int forwardCount;
    /**
     * Null when absent.
     */
    private List<String> fileIdList;
    private int type;
    private String coverId;
    private String id;
    private int total;
    /**
     * Reads false when absent.
     */
    private boolean like;
    private String stringExtra;

    public String getUserHeadId() {
        return userHeadId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public long getCreateTime() {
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

    public boolean isLike() {
        return like;
    }

    public String getStringExtra() {
        return stringExtra;
    }
}
