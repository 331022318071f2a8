/*
 * Holds the first-page payload: a total evaluation count, one latest evaluation and a list of
 * chosen inquiries, each inquiry carrying an optional comment and a list of attached files. The
 * types hold no logic beyond accessors, and every setter stores exactly what it is given. Most
 * String getters pass their field through StringUtils.safeString instead of returning it directly,
 * while int fields read back as 0 until set. A caller fills the tree through setters, and readers
 * walk from getLatestEvaluation or getChosenInquiryList down to each inquiry's getInquiryComment
 * and getInquiryFiles. The nested classes are static, so each can be created and filled without an
 * enclosing FirstPageBean.
 */
package com.velvivio.zcbproject.bean;

import com.velvivio.lbpet.base.utils.StringUtils;

import java.util.List;

public class FirstPageBean
{

    /**
     * Kept apart from the two other fields: nothing here ties this count to the size of
     * chosenInquiryList or to latestEvaluation, so it may differ from both.
     */
    private int evaluationTotalNum;
    /**
     * Null until setLatestEvaluation is called, and getLatestEvaluation returns it as is, so
     * callers must check for null before reading its fields.
     */
    private LatestEvaluationBean latestEvaluation;
    /**
     * Stored and returned by reference with no copy or null check: changing the list that was
     * passed in, or the one returned, changes this bean's contents, and the getter yields null
     * when nothing was set.
     */
    private List<ChosenInquiryListBean> chosenInquiryList;

    public int getEvaluationTotalNum()
    {
        return evaluationTotalNum;
    }

    public void setEvaluationTotalNum(int evaluationTotalNum)
    {
        this.evaluationTotalNum = evaluationTotalNum;
    }

    public LatestEvaluationBean getLatestEvaluation()
    {
        return latestEvaluation;
    }

    public void setLatestEvaluation(LatestEvaluationBean latestEvaluation)
    {
        this.latestEvaluation = latestEvaluation;
    }

    public List<ChosenInquiryListBean> getChosenInquiryList()
    {
        return chosenInquiryList;
    }

    public void setChosenInquiryList(List<ChosenInquiryListBean> chosenInquiryList)
    {
        this.chosenInquiryList = chosenInquiryList;
    }

    /**
     * One evaluation entry. Its counters and codes (sort, status, readCount, likeCount, type,
     * isChosen, likeStatus) are plain ints that no setter range-checks, so negative values are
     * stored as given.
     */
    public static class LatestEvaluationBean
    {
        /**
         * Only id and briefDesc get explicit starting values, 0 and the empty string; every other
         * field keeps Java's default, null for Strings and 0 for ints, until its setter runs.
         */
        private int id=0;
        private String briefDesc = "";
        private String createTime;
        private String updateTime;
        private String tagNames;
        private String publishTime;
        private int sort;
        private int status;
        private int readCount;
        private int likeCount;
        private int type;
        private String tagIds;
        private String author;
        private int isChosen;
        private String title;
        private String content;
        private String coverUrlBig;
        private String coverUrlSmall;
        private int likeStatus;

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getCreateTime()
        {
            // Time strings are kept exactly as set; no parsing or format check happens here, so
            // their format is whatever the setter received.
            return StringUtils.safeString(createTime);
        }

        public void setCreateTime(String createTime)
        {
            this.createTime = createTime;
        }

        public String getUpdateTime()
        {
            return StringUtils.safeString(updateTime);
        }

        public void setUpdateTime(String updateTime)
        {
            this.updateTime = updateTime;
        }

        public String getPublishTime()
        {
            return StringUtils.safeString(publishTime);
        }

        public void setPublishTime(String publishTime)
        {
            this.publishTime = publishTime;
        }

        public String getAuthor()
        {
            return StringUtils.safeString(author);
        }

        public void setAuthor(String author)
        {
            this.author = author;
        }


        public int getLikeStatus()
        {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus)
        {
            this.likeStatus = likeStatus;
        }

        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public String getBriefDesc()
        {
            return StringUtils.safeString(briefDesc);
        }

        public void setBriefDesc(String briefDesc)
        {
            this.briefDesc = briefDesc;
        }

        public String getTitle()
        {
            return StringUtils.safeString(title);
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getCoverUrlBig()
        {
            return StringUtils.safeString(coverUrlBig);
        }

        public void setCoverUrlBig(String coverUrlBig)
        {
            this.coverUrlBig = coverUrlBig;
        }

        public String getCoverUrlSmall()
        {
            return StringUtils.safeString(coverUrlSmall);
        }

        public void setCoverUrlSmall(String coverUrlSmall)
        {
            this.coverUrlSmall = coverUrlSmall;
        }

        public String getContent()
        {
            return StringUtils.safeString(content);
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        /**
         * Unlike the other String getters in this class, returns tagIds without
         * StringUtils.safeString, so a caller gets null when the field was never set.
         */
        public String getTagIds()
        {
            return tagIds;
        }

        public void setTagIds(String tagIds)
        {
            this.tagIds = tagIds;
        }

        /**
         * tagNames and tagIds have separate setters, and nothing keeps the two consistent with
         * each other.
         */
        public String getTagNames()
        {
            return StringUtils.safeString(tagNames);
        }

        public void setTagNames(String tagNames)
        {
            this.tagNames = tagNames;
        }

        public int getReadCount()
        {
            return readCount;
        }

        public void setReadCount(int readCount)
        {
            this.readCount = readCount;
        }

        public int getLikeCount()
        {
            return likeCount;
        }

        public void setLikeCount(int likeCount)
        {
            this.likeCount = likeCount;
        }

        public int getSort()
        {
            return sort;
        }

        public void setSort(int sort)
        {
            this.sort = sort;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public int getIsChosen()
        {
            return isChosen;
        }

        public void setIsChosen(int isChosen)
        {
            this.isChosen = isChosen;
        }
    }

    /**
     * One inquiry with its reply data, an optional comment and attached files. The asker and
     * replier appear as int ids (userId, replier) beside their display fields, and the four head
     * id and nickname fields start as empty strings rather than null.
     */
    public static class ChosenInquiryListBean
    {
        private int id;
        private String createTime;
        private int type;
        private String exOrderNo;
        private int petId;
        private String title;
        private String userHeadId = "";
        private int userId;
        private String userNickname = "";
        private String content;
        private String replyContent;
        private String replyTime;
        private int replier;
        private String replierHeadId = "";
        private String replierNickname = "";
        private String tagIds;
        private int likeCount;
        private int likeStatus;
        private int readCount;
        private String tagNames;
        private int status;
        /**
         * The nested comment and file list are held by reference and returned as is; either one is
         * null until its setter runs.
         */
        private InquiryCommentBean inquiryComment;
        private List<InquiryFilesBean> inquiryFiles;

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getCreateTime()
        {
            return StringUtils.safeString(createTime);
        }

        public void setCreateTime(String createTime)
        {
            this.createTime = createTime;
        }

        /**
         * This type is a field of its own, separate from each InquiryFilesBean's type; the code
         * never compares the two.
         */
        public int getType()
        {
            return type;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public String getExOrderNo()
        {
            return StringUtils.safeString(exOrderNo);
        }

        public void setExOrderNo(String exOrderNo)
        {
            this.exOrderNo = exOrderNo;
        }

        public int getPetId()
        {
            return petId;
        }

        public void setPetId(int petId)
        {
            this.petId = petId;
        }

        public String getTitle()
        {
            return StringUtils.safeString(title);
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getUserHeadId()
        {
            return StringUtils.safeString(userHeadId);
        }

        public void setUserHeadId(String userHeadId)
        {
            this.userHeadId = userHeadId;
        }

        public int getUserId()
        {
            return userId;
        }

        public void setUserId(int userId)
        {
            this.userId = userId;
        }

        public String getUserNickname()
        {
            return StringUtils.safeString(userNickname);
        }

        public void setUserNickname(String userNickname)
        {
            this.userNickname = userNickname;
        }

        /**
         * Returns content raw, unlike the neighbouring String getters that go through
         * StringUtils.safeString, so callers may get null here when content was never set.
         */
        public String getContent()
        {
            return content;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public String getReplyContent()
        {
            return StringUtils.safeString(replyContent);
        }

        public void setReplyContent(String replyContent)
        {
            this.replyContent = replyContent;
        }

        public String getReplyTime()
        {
            return StringUtils.safeString(replyTime);
        }

        public void setReplyTime(String replyTime)
        {
            this.replyTime = replyTime;
        }

        public int getReplier()
        {
            return replier;
        }

        public void setReplier(int replier)
        {
            this.replier = replier;
        }

        public String getReplierHeadId()
        {
            return StringUtils.safeString(replierHeadId);
        }

        public void setReplierHeadId(String replierHeadId)
        {
            this.replierHeadId = replierHeadId;
        }

        public String getReplierNickname()
        {
            return StringUtils.safeString(replierNickname);
        }

        public void setReplierNickname(String replierNickname)
        {
            this.replierNickname = replierNickname;
        }

        /**
         * Also returned raw, as in LatestEvaluationBean, while getTagNames below goes through
         * StringUtils.safeString.
         */
        public String getTagIds()
        {
            return tagIds;
        }

        public void setTagIds(String tagIds)
        {
            this.tagIds = tagIds;
        }

        public int getLikeCount()
        {
            return likeCount;
        }

        public void setLikeCount(int likeCount)
        {
            this.likeCount = likeCount;
        }

        public int getLikeStatus()
        {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus)
        {
            this.likeStatus = likeStatus;
        }

        public int getReadCount()
        {
            return readCount;
        }

        public void setReadCount(int readCount)
        {
            this.readCount = readCount;
        }

        public String getTagNames()
        {
            return StringUtils.safeString(tagNames);
        }

        public void setTagNames(String tagNames)
        {
            this.tagNames = tagNames;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public InquiryCommentBean getInquiryComment()
        {
            return inquiryComment;
        }

        public void setInquiryComment(InquiryCommentBean inquiryComment)
        {
            this.inquiryComment = inquiryComment;
        }

        public List<InquiryFilesBean> getInquiryFiles()
        {
            return inquiryFiles;
        }

        public void setInquiryFiles(List<InquiryFilesBean> inquiryFiles)
        {
            this.inquiryFiles = inquiryFiles;
        }

        /**
         * A single comment on an inquiry. inquiryId is a plain field, so nothing checks that it
         * matches the id of the ChosenInquiryListBean that holds this comment.
         */
        public static class InquiryCommentBean
        {
            private int id;
            private int inquiryId;
            private String commentTime;

            private String commentContent;
            private String commentTagIds;
            private String commentTagNames;
            private int status;
            private int isChosen;

            public int getId()
            {
                return id;
            }

            public void setId(int id)
            {
                this.id = id;
            }

            public String getCommentTime()
            {
                return StringUtils.safeString(commentTime);
            }

            public void setCommentTime(String commentTime)
            {
                this.commentTime = commentTime;
            }

            public int getInquiryId()
            {
                return inquiryId;
            }

            public void setInquiryId(int inquiryId)
            {
                this.inquiryId = inquiryId;
            }
            public String getCommentContent()
            {
                return StringUtils.safeString(commentContent);
            }

            public void setCommentContent(String commentContent)
            {
                this.commentContent = commentContent;
            }

            /**
             * Here, unlike the tagIds getters of the two other classes, the tag id string also
             * goes through StringUtils.safeString.
             */
            public String getCommentTagIds()
            {
                return StringUtils.safeString(commentTagIds);
            }

            public void setCommentTagIds(String commentTagIds)
            {
                this.commentTagIds = commentTagIds;
            }

            public String getCommentTagNames()
            {
                return StringUtils.safeString(commentTagNames);
            }

            public void setCommentTagNames(String commentTagNames)
            {
                this.commentTagNames = commentTagNames;
            }

            public int getStatus()
            {
                return status;
            }

            public void setStatus(int status)
            {
                this.status = status;
            }

            public int getIsChosen()
            {
                return isChosen;
            }

            public void setIsChosen(int isChosen)
            {
                this.isChosen = isChosen;
            }
        }

        /**
         * One file attached to an inquiry, made of an owning inquiryId, an int type and a fileUrl;
         * none of the three is validated or cross-checked when set.
         */
        public static class InquiryFilesBean
        {
            private int inquiryId;
            private int type;
            private String fileUrl;
            public int getInquiryId()
            {
                return inquiryId;
            }

            public void setInquiryId(int inquiryId)
            {
                this.inquiryId = inquiryId;
            }

            public int getType()
            {
                return type;
            }

            public void setType(int type)
            {
                this.type = type;
            }

            public String getFileUrl()
            {
                return StringUtils.safeString(fileUrl);
            }

            public void setFileUrl(String fileUrl)
            {
                this.fileUrl = fileUrl;
            }
        }
    }
}
