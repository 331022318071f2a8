/*
 * Holds a page of chosen-content search hits. Each hit is a Content row with text, author, cover,
 * counters and an image list. Accessors pass values through, so a row is exactly what was stored.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 精选搜索结果
 */
public class SearchChosenBean {
    /**
     * The outer content is the list of rows, while the field of the same name inside Content is a
     * String. The name means different things at the two levels.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public static class Content {
        private int id;
        private String title;
        /**
         * The row's own text, kept apart from briefDesc; nothing here shortens one into the other.
         */
        private String content;
        private String author;
        private String authorImage;
        private String briefDesc;
        private String coverUrlSmall;
        /**
         * publishTime is kept as the received string and is not parsed.
         */
        private String publishTime;
        /**
         * contentType is a raw int with no values defined here, so code that branches on it must
         * know the codes from elsewhere.
         */
        private int contentType;
        /**
         * Counters and likeStatus are ints that read 0 when unset and are not clamped.
         */
        private int readCount;
        private int likeCount;
        private int likeStatus;
        /**
         * May be null as well as empty. getImageList returns the stored list itself.
         */
        private List<String> imageList;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getCoverUrlSmall() {
            return coverUrlSmall;
        }

        public void setCoverUrlSmall(String coverUrlSmall) {
            this.coverUrlSmall = coverUrlSmall;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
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

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    }
}
