/*
 * A plain holder for one article's detail: private fields, each with a getter and a setter that
 * only read or assign it. A static nested holder carries the promotion block. No method checks or
 * derives anything, so every value is exactly what was last set.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 文章(评测)详情
 */
public class AritcleDetailBean {
    /**
     * Primitive ints default to 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int id;
    private String title;
    private String author;
    private String authorImage;
    private String briefDesc;
    private String content;
    private String coverUrlSmall;
    /**
     * This is a boxed Long, so an unset time stays null instead of 0.
     */
    private Long publishTime;
    private int readCount;
    private int likeCount;
    private int likeStatus;
    private int collectCount;
    private int collectStatus;
    private int commentCount;
    private int videoDisplayType;
    /**
     * Null until it is set, so getPopularizeWechatInfoDTO can return null and callers need to
     * check before reading its fields.
     */
    private PopularizeWechatInfoDTOBean popularizeWechatInfoDTO;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    /**
     * Returns the boxed value; assigning it to a primitive long without a null check throws
     * NullPointerException when no time was set.
     */
    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * The like count and the like status are separate fields, and setting one never touches the
     * other, so a caller toggling a like has to update both.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getCollectCount() {
        return collectCount;
    }

    /**
     * The same holds for collecting: the count and the status change only through their own
     * setters.
     */
    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public PopularizeWechatInfoDTOBean getPopularizeWechatInfoDTO() {
        return popularizeWechatInfoDTO;
    }

    public void setPopularizeWechatInfoDTO(PopularizeWechatInfoDTOBean popularizeWechatInfoDTO) {
        this.popularizeWechatInfoDTO = popularizeWechatInfoDTO;
    }

    /**
     * Being static, it can be created without an outer article; its four strings stay null until
     * they are set.
     */
    public static class PopularizeWechatInfoDTOBean {
        private String title;
        private String tip;
        private String qrCode;
        private String wechatNo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }
    }
}
