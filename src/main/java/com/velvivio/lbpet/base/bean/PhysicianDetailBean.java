/*
 * Holds one inquiry's detail as plain fields plus nested beans. These are the asking user
 * (userCacheDTO), the replier (replierAdminCacheDTO), an optional comment (inquiryComment),
 * attached files and follow-up supplements. Every accessor only reads or writes its own field, so
 * nothing here is derived or validated. Every reference and list stays null until set. Getters
 * return the stored objects themselves, so edits made through them change this bean.
 */
package com.velvivio.lbpet.base.bean;

import java.util.List;

/**
 * 问诊详情
 */
public class PhysicianDetailBean {
    /**
     * id is an int but userId is a long. Storing a user id in an int would need a narrowing cast
     * that can cut off large values.
     */
    private int id;
    private long userId;
    private String title;
    private String content;
    /**
     * Times are kept as the received strings. Nothing here parses them, so their format is
     * whatever the sender used.
     */
    private String createTime;
    /**
     * status, likeStatus and collectStatus are bare int codes. Any value is accepted, and an unset
     * one reads 0.
     */
    private int status;
    /**
     * Counters are ints that start at 0. The setters do not clamp, so a negative value is stored
     * as given.
     */
    private int readCount;
    private int likeCount;
    private int likeStatus;
    private int collectStatus;
    /**
     * replyContent and replyTime are independent fields. A null reply may sit beside a set reply
     * time, or the reverse, so check each one.
     */
    private String replyContent;
    private String replyTime;
    private UserCacheDTOBean userCacheDTO;
    private ReplierAdminCacheDTOBean replierAdminCacheDTO;
    private InquiryCommentBean inquiryComment;
    /**
     * Null until set, unlike QuestionItem's options list, which starts empty. Callers that iterate
     * these lists must guard against null.
     */
    private List<InquiryFilesBean> inquiryFiles;
    private List<InquirySupplements> inquirySupplements;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public UserCacheDTOBean getUserCacheDTO() {
        return userCacheDTO;
    }

    public void setUserCacheDTO(UserCacheDTOBean userCacheDTO) {
        this.userCacheDTO = userCacheDTO;
    }

    public ReplierAdminCacheDTOBean getReplierAdminCacheDTO() {
        return replierAdminCacheDTO;
    }

    public void setReplierAdminCacheDTO(ReplierAdminCacheDTOBean replierAdminCacheDTO) {
        this.replierAdminCacheDTO = replierAdminCacheDTO;
    }

    public InquiryCommentBean getInquiryComment() {
        return inquiryComment;
    }

    public void setInquiryComment(InquiryCommentBean inquiryComment) {
        this.inquiryComment = inquiryComment;
    }

    public List<InquiryFilesBean> getInquiryFiles() {
        return inquiryFiles;
    }

    public void setInquiryFiles(List<InquiryFilesBean> inquiryFiles) {
        this.inquiryFiles = inquiryFiles;
    }

    public List<InquirySupplements> getInquirySupplements() {
        return inquirySupplements;
    }

    public void setInquirySupplements(List<InquirySupplements> inquirySupplements) {
        this.inquirySupplements = inquirySupplements;
    }

    /**
     * Shared shape for a person shown on the inquiry: a display name and a head image id, both
     * plain strings.
     */
    public static class UserCacheDTOBean {
        private String nickname;
        private String headId;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadId() {
            return headId;
        }

        public void setHeadId(String headId) {
            this.headId = headId;
        }
    }

    /**
     * Adds no members, so a replier carries exactly nickname and headId. As a subclass it can be
     * passed wherever a UserCacheDTOBean is expected.
     */
    public static class ReplierAdminCacheDTOBean extends UserCacheDTOBean {
    }

    public static class InquiryCommentBean {
        private String commentContent;
        private String commentTime;
        /**
         * Tag names arrive as one string, not a list, and this class offers no way to split them.
         */
        private String commentTagNames;

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getCommentTagNames() {
            return commentTagNames;
        }

        public void setCommentTagNames(String commentTagNames) {
            this.commentTagNames = commentTagNames;
        }
    }

    public static class InquiryFilesBean {
        private String fileUrl;
        /**
         * type is a raw int stored as given. This class defines no named values for it and does
         * not check fileUrl against it.
         */
        private int type;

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
    }

    /**
     * A follow-up note on the inquiry. It carries its author's nickname and head id directly,
     * rather than through a UserCacheDTOBean, along with its own time and text.
     */
    public static class InquirySupplements {
        private String userNickname;
        private String userHeadId;
        private String supplementTime;
        private String supplementContent;

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getUserHeadId() {
            return userHeadId;
        }

        public void setUserHeadId(String userHeadId) {
            this.userHeadId = userHeadId;
        }

        public String getSupplementTime() {
            return supplementTime;
        }

        public void setSupplementTime(String supplementTime) {
            this.supplementTime = supplementTime;
        }

        public String getSupplementContent() {
            return supplementContent;
        }

        public void setSupplementContent(String supplementContent) {
            this.supplementContent = supplementContent;
        }
    }
}
