/*
 * Collected inquiry entry holding an id, the author's username and head id, a title, content, read
 * and like counts, a like status and a list of InquiryFilesBean attachments. Each attachment has a
 * file URL, an int type and an inquiryId. Every field is a plain bean property, so lists start
 * null and ints start at 0. Nothing links the attachments to the outer id.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 我收藏的问诊
 */
public class MyCollectPhysicianBean {
    private int id;
    private String username;
    private String userHeadId;
    private String title;
    private String content;
    private int readCount;
    private int likeCount;
    /**
     * Kept apart from likeCount, so setting one does not change the other.
     */
    private int likeStatus;
    /**
     * Null until set, so check for null before iterating.
     */
    private List<InquiryFilesBean> inquiryFiles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserHeadId() {
        return userHeadId;
    }

    public void setUserHeadId(String userHeadId) {
        this.userHeadId = userHeadId;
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

    public List<InquiryFilesBean> getInquiryFiles() {
        return inquiryFiles;
    }

    public void setInquiryFiles(List<InquiryFilesBean> inquiryFiles) {
        this.inquiryFiles = inquiryFiles;
    }

    /**
     * Attachment row whose inquiryId is an independent int, not checked against the enclosing
     * entry's id.
     */
    public static class InquiryFilesBean {
        private String fileUrl;
        /**
         * Type code held as an int; its values carry no meaning in this class.
         */
        private int type;
        private int inquiryId;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getInquiryId() {
            return inquiryId;
        }

        public void setInquiryId(int inquiryId) {
            this.inquiryId = inquiryId;
        }
    }
}
