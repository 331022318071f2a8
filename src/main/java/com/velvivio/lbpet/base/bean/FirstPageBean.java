/*
 * Carries the first-page data as plain fields: a total evaluation count, one latest evaluation
 * record, and a list of chosen inquiries, each of which may hold one comment and a list of
 * attached files. Every type here is a mutable holder with getters and setters and no other logic,
 * so no call order is needed and nothing is shared between instances. Most String getters pass the
 * stored value through StringUtils.isNotNullString before returning it, while a few return the raw
 * field. Every object or list getter returns the stored reference itself.
 */
package com.velvivio.lbpet.base.bean;

import com.velvivio.lbpet.base.utils.StringUtils;

import java.util.List;

/**
 * Top-level holder whose three fields are independent, so evaluationTotalNum is neither derived
 * from nor checked against latestEvaluation or the list size.
 */
public class FirstPageBean {

    /**
     * Stays 0 until setEvaluationTotalNum is called, since an int field defaults to 0; the setter
     * accepts any value, negative included.
     */
    private int evaluationTotalNum;

    /**
     * Null until set; getLatestEvaluation hands back this reference unchanged, so callers must
     * check for null before reading it.
     */
    private LatestEvaluationBean latestEvaluation;
    /**
     * Null until set, not an empty list; the setter stores the caller's list itself, so later
     * changes to that list show through getChosenInquiryList.
     */
    private List<ChosenInquiryListBean> chosenInquiryList;


    public int getEvaluationTotalNum() {
        return evaluationTotalNum;
    }

    public void setEvaluationTotalNum(int evaluationTotalNum) {
        this.evaluationTotalNum = evaluationTotalNum;
    }


    public LatestEvaluationBean getLatestEvaluation() {
        return latestEvaluation;
    }

    public void setLatestEvaluation(LatestEvaluationBean latestEvaluation) {
        this.latestEvaluation = latestEvaluation;
    }

    public List<ChosenInquiryListBean> getChosenInquiryList() {
        return chosenInquiryList;
    }

    public void setChosenInquiryList(List<ChosenInquiryListBean> chosenInquiryList) {
        this.chosenInquiryList = chosenInquiryList;
    }

    /**
     * One evaluation record; all of its String getters except getTagIds route the field through
     * StringUtils.isNotNullString, and its int getters return the field directly.
     */
    public static class LatestEvaluationBean {

        /**
         * The explicit 0 matches the int default, so a record whose id was never set reports 0.
         */
        private int id = 0;

        /**
         * Starts as an empty string, unlike the other String fields here, which start as null.
         */
        private String briefDesc = "";
        private String title;
        private String content;
        /**
         * Times are kept as the raw strings given to the setters; nothing here parses or compares
         * them.
         */
        private String createTime, updateTime, publishTime;
        //发表人
        private String author;

        /**
         * All three default to 0, and their setters store any int without a range check.
         */
        private int likeCount, readCount, likeStatus;
        //类型
        private int type;
        //详情封面(大)
        private String coverUrlBig;
        //详情封面(小)
        private String coverUrlSmall;
        /**
         * No filtering getter: getTagIds returns this field as stored, so it can be null, while
         * getTagNames is routed through StringUtils.
         */
        private String tagIds;
        //标签名
        private String tagNames;
        //排序
        private int sort;
        /**
         * status and isChosen are plain ints with no defined values in this class; they default to
         * 0.
         */
        private int status;
        private int isChosen;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        /**
         * Returns the result of StringUtils.isNotNullString on the field instead of the field
         * itself; the other filtered String getters below follow the same pattern.
         */
        public String getCreateTime() {
            return StringUtils.isNotNullString(createTime);
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return StringUtils.isNotNullString(updateTime);
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPublishTime() {
            return StringUtils.isNotNullString(publishTime);
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getAuthor() {
            return StringUtils.isNotNullString(author);
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBriefDesc() {
            return StringUtils.isNotNullString(briefDesc);
        }

        public void setBriefDesc(String briefDesc) {
            this.briefDesc = briefDesc;
        }

        public String getTitle() {
            return StringUtils.isNotNullString(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrlBig() {
            return StringUtils.isNotNullString(coverUrlBig);
        }

        public void setCoverUrlBig(String coverUrlBig) {
            this.coverUrlBig = coverUrlBig;
        }

        public String getCoverUrlSmall() {
            return StringUtils.isNotNullString(coverUrlSmall);
        }

        public void setCoverUrlSmall(String coverUrlSmall) {
            this.coverUrlSmall = coverUrlSmall;
        }

        public String getContent() {
            return StringUtils.isNotNullString(content);
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the raw field, so a record built without tagIds yields null here rather than
         * going through StringUtils like getTagNames.
         */
        public String getTagIds() {
            return tagIds;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public String getTagNames() {
            return StringUtils.isNotNullString(tagNames);
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsChosen() {
            return isChosen;
        }

        public void setIsChosen(int isChosen) {
            this.isChosen = isChosen;
        }
    }

    /**
     * One inquiry: the asker's data, the question, the reply and its replier, like data, an
     * optional comment and an optional list of files. Among its String getters, only getContent
     * and getTagIds skip StringUtils.isNotNullString.
     */
    public static class ChosenInquiryListBean {

        private String createTime;
        private String exOrderNo;
        private int id;
        private int petId;

        //提问人
        private String userHeadId = "";
        /**
         * userHeadId and userNickname start as empty strings, so they hold null only if a setter
         * is given null; userId defaults to 0.
         */
        private int userId;
        private String userNickname = "";
        private String tagIds;
        private String tagNames;
        /**
         * These three ints default to 0; the setters accept any value.
         */
        private int type, status, readCount;
        private String title;//标题
        private String content;//问诊内容

        //答询人信息
        private String replyContent;//回复内容
        private String replyTime;//回复时间
        private int replier;//回复者
        /**
         * Like userHeadId, the replier's head id and nickname start as empty strings, while
         * replyContent and replyTime start as null.
         */
        private String replierHeadId = "";//回复者头像Id
        private String replierNickname = "";//回复者昵称

        //点赞情况
        private int likeCount;//点赞
        private int likeStatus;//点赞状态

        /**
         * Null until set; getInquiryComment and getInquiryFiles return these references unchanged,
         * so an inquiry without a comment or files gives null, not an empty object or list.
         */
        private InquiryCommentBean inquiryComment;
        private List<InquiryFilesBean> inquiryFiles;



        /**
         * id defaults to 0 here with no explicit initializer, unlike LatestEvaluationBean.id.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return StringUtils.isNotNullString(createTime);
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }



        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getExOrderNo() {
            return StringUtils.isNotNullString(exOrderNo);
        }

        public void setExOrderNo(String exOrderNo) {
            this.exOrderNo = exOrderNo;
        }

        public int getPetId() {
            return petId;
        }

        public void setPetId(int petId) {
            this.petId = petId;
        }

        public String getTitle() {
            return StringUtils.isNotNullString(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserHeadId() {
            return StringUtils.isNotNullString(userHeadId);
        }

        public void setUserHeadId(String userHeadId) {
            this.userHeadId = userHeadId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserNickname() {
            return StringUtils.isNotNullString(userNickname);
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        /**
         * Unlike getTitle, this returns the raw field, so it is null when content was never set.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyContent() {
            return StringUtils.isNotNullString(replyContent);
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getReplyTime() {
            return StringUtils.isNotNullString(replyTime);
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public int getReplier() {
            return replier;
        }

        public void setReplier(int replier) {
            this.replier = replier;
        }

        public String getReplierHeadId() {
            return StringUtils.isNotNullString(replierHeadId);
        }

        public void setReplierHeadId(String replierHeadId) {
            this.replierHeadId = replierHeadId;
        }

        public String getReplierNickname() {
            return StringUtils.isNotNullString(replierNickname);
        }

        public void setReplierNickname(String replierNickname) {
            this.replierNickname = replierNickname;
        }

        /**
         * Returns the raw field, as LatestEvaluationBean.getTagIds does, while getTagNames below
         * goes through StringUtils.
         */
        public String getTagIds() {
            return tagIds;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }


        public int getLikeCount() {
            return likeCount;
        }

        /**
         * setLikeCount stores the value only; likeStatus and readCount are left as they were.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        //点赞状态
        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public String getTagNames() {
            return StringUtils.isNotNullString(tagNames);
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        /**
         * Stores the caller's list itself, so later changes to that list are seen by
         * getInquiryFiles.
         */
        public void setInquiryFiles(List<InquiryFilesBean> inquiryFiles) {
            this.inquiryFiles = inquiryFiles;
        }

        /**
         * The single comment attached to an inquiry; all four of its String getters go through
         * StringUtils.isNotNullString, commentTagIds included, unlike the raw tagIds getters
         * elsewhere in this file.
         */
        public static class InquiryCommentBean {

            private int id;
            private String commentTime;
            /**
             * Plain int that defaults to 0; nothing in this class checks it against any inquiry
             * id.
             */
            private int inquiryId;
            private String commentContent;
            private String commentTagIds;
            private String commentTagNames;
            /**
             * status and isChosen default to 0 and have no defined values here.
             */
            private int status;
            private int isChosen;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCommentTime() {
                return StringUtils.isNotNullString(commentTime);
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }

            public int getInquiryId() {
                return inquiryId;
            }

            public void setInquiryId(int inquiryId) {
                this.inquiryId = inquiryId;
            }

            public String getCommentContent() {
                return StringUtils.isNotNullString(commentContent);
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getCommentTagIds() {
                return StringUtils.isNotNullString(commentTagIds);
            }

            public void setCommentTagIds(String commentTagIds) {
                this.commentTagIds = commentTagIds;
            }

            public String getCommentTagNames() {
                return StringUtils.isNotNullString(commentTagNames);
            }

            public void setCommentTagNames(String commentTagNames) {
                this.commentTagNames = commentTagNames;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsChosen() {
                return isChosen;
            }

            public void setIsChosen(int isChosen) {
                this.isChosen = isChosen;
            }
        }

        /**
         * One attached file: an inquiry id, an int type with no defined values here, and a URL
         * string; only getFileUrl filters its value.
         */
        public static class InquiryFilesBean {

            private int inquiryId;
            private int type;
            private String fileUrl;

            public int getInquiryId() {
                return inquiryId;
            }

            public void setInquiryId(int inquiryId) {
                this.inquiryId = inquiryId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Passes fileUrl through StringUtils.isNotNullString, so callers get that method's
             * result rather than the raw field, which starts as null.
             */
            public String getFileUrl() {
                return StringUtils.isNotNullString(fileUrl);
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }

}
