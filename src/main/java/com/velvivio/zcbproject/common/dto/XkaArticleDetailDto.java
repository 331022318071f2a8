/*
 * Carries one article's header data with its read, like and collect figures. Username is the only
 * field with a setter, so it alone can be replaced after the object is filled.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 小咖文章详情
 */
public class XkaArticleDetailDto {
    private String id;
    private String title;
    private String thumb;
    private String username;
    private String userImages;
    private int readCount;
    private int likeCount;
    /**
     * LikeStatus and collectStatus are int codes rather than booleans. No values are named here,
     * and both read 0 when absent.
     */
    private int likeStatus;
    private int collectStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserImages() {
        return userImages;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getCollectStatus() {
        return collectStatus;
    }
}
