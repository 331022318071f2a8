/*
 * Holds one consultation record as mutable fields with defaults, plus three nested holders for its
 * comment, its follow-up supplements and its attached files. A record is filled field by field or
 * partly copied from a MyCollectPhysicianBean through convert, which overwrites a handful of
 * fields and appends copies of the source's files. equals, hashCode and toString are written out
 * by hand over all 27 constructor properties in the same order, so a new property must be added to
 * all three to keep them in step. The nested classes don't override equals, so the comment,
 * supplements and files compare by instance identity.
 */
package com.velvivio.lbpet.base.bean

/**
 * 问诊列表bean
 */
data class InqueryContentBean (
    var id: Int = 0,
    var createTime: String = "",
    var type: Int = 0,
    var orderNo: String = "",
    var petId: Int = 0,
    var title: String = "",
    var userHeadId: String = "",
    var userId: Int = 0,
    var userNickname: String = "",
    var username: String = "",
    var content: String = "",
    var replyContent: String = "",
    var replyTime: String = "",
    var replier: Int = 0,
    var replierHeadId: String = "",
    var replierNickname: String = "",
    var tagIds: String = "",
    var collectStatus: Int = 0,
    var isChosen: Int = 0,
    var likeCount: Int = 0,
    var likeStatus: Int = 0,
    var readCount: Int = 0,
    var tagNames: String = "",
    var status: Int = 0,

    var inquiryComment: InquiryCommentBean = InquiryCommentBean(), // 问诊评论

    var inquirySupplements: MutableList<InquirySupplementsBean>? = mutableListOf(), // 问诊补充

    var inquiryFiles: MutableList<InquiryFilesBean> = mutableListOf() // 问诊附件

) {
    /**
     * Copies id, username, userHeadId, title, readCount, likeCount, likeStatus and content from
     * the given bean. Every other field keeps its current value, so a freshly constructed bean
     * keeps its defaults for createTime, orderNo, the reply fields and the rest.
     */
    fun convert(content: MyCollectPhysicianBean) {
        username = content.username
        id = content.id
        userHeadId = content.userHeadId
        title = content.title
        readCount = content.readCount
        likeCount = content.likeCount
        likeStatus = content.likeStatus
        this.content = content.content
        userNickname = userNickname

        // Files are appended, not replaced. Each source file becomes a new InquiryFilesBean with
        // fileUrl, type and inquiryId copied over. Calling convert twice on the same bean
        // therefore doubles the list: two source files give four entries.
        for (i in 0 until content.inquiryFiles.size) {
            val inquiryFilesBean = InquiryFilesBean()
            inquiryFilesBean.fileUrl = content.inquiryFiles[i].fileUrl
            inquiryFilesBean.type = content.inquiryFiles[i].type
            inquiryFilesBean.inquiryId = content.inquiryFiles[i].inquiryId
            inquiryFiles.add(inquiryFilesBean)
        }
    }

    /**
     * Compares field by field and returns false at the first difference, after the identity check
     * has short-circuited the same-instance case.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InqueryContentBean) return false

        if (id != other.id) return false
        if (createTime != other.createTime) return false
        if (type != other.type) return false
        if (orderNo != other.orderNo) return false
        if (petId != other.petId) return false
        if (title != other.title) return false
        if (userHeadId != other.userHeadId) return false
        if (userId != other.userId) return false
        if (userNickname != other.userNickname) return false
        if (username != other.username) return false
        if (content != other.content) return false
        if (replyContent != other.replyContent) return false
        if (replyTime != other.replyTime) return false
        if (replier != other.replier) return false
        if (replierHeadId != other.replierHeadId) return false
        if (replierNickname != other.replierNickname) return false
        if (tagIds != other.tagIds) return false
        if (collectStatus != other.collectStatus) return false
        if (isChosen != other.isChosen) return false
        if (likeCount != other.likeCount) return false
        if (likeStatus != other.likeStatus) return false
        if (readCount != other.readCount) return false
        if (tagNames != other.tagNames) return false
        if (status != other.status) return false
        // InquiryCommentBean uses identity equality, so two beans holding separately built but
        // identical comments are unequal. The same holds element by element for the two lists,
        // while two null inquirySupplements compare equal.
        if (inquiryComment != other.inquiryComment) return false
        if (inquirySupplements != other.inquirySupplements) return false
        if (inquiryFiles != other.inquiryFiles) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every field with a 31 multiplier in declaration order. For id = 2 the result
        // starts at 2 and becomes 62 plus createTime's hash on the next step, so reordering these
        // lines changes every hash.
        var result = id.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + orderNo.hashCode()
        result = 31 * result + petId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + userHeadId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + userNickname.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + replyContent.hashCode()
        result = 31 * result + replyTime.hashCode()
        result = 31 * result + replier.hashCode()
        result = 31 * result + replierHeadId.hashCode()
        result = 31 * result + replierNickname.hashCode()
        result = 31 * result + tagIds.hashCode()
        result = 31 * result + collectStatus.hashCode()
        result = 31 * result + isChosen.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + likeStatus.hashCode()
        result = 31 * result + readCount.hashCode()
        result = 31 * result + tagNames.hashCode()
        result = 31 * result + status.hashCode()
        // Nested beans hash by identity, matching equals above, and a null inquirySupplements
        // contributes 0.
        result = 31 * result + inquiryComment.hashCode()
        result = 31 * result + (inquirySupplements?.hashCode() ?: 0)
        result = 31 * result + inquiryFiles.hashCode()
        return result
    }

    /**
     * Nested beans print in the default class-name-and-hash form, lists print such elements inside
     * brackets, and a null inquirySupplements prints as null.
     */
    override fun toString(): String {
        return "InqueryContentBean(id=$id, createTime=$createTime, type=$type, orderNo=$orderNo, petId=$petId, title=$title, userHeadId=$userHeadId, userId=$userId, userNickname=$userNickname, username=$username, content=$content, replyContent=$replyContent, replyTime=$replyTime, replier=$replier, replierHeadId=$replierHeadId, replierNickname=$replierNickname, tagIds=$tagIds, collectStatus=$collectStatus, isChosen=$isChosen, likeCount=$likeCount, likeStatus=$likeStatus, readCount=$readCount, tagNames=$tagNames, status=$status, inquiryComment=$inquiryComment, inquirySupplements=$inquirySupplements, inquiryFiles=$inquiryFiles)"
    }

    /**
     * 问诊评论
     */
    class InquiryCommentBean {
        /**
         * Every field defaults to 0 or an empty string, and InqueryContentBean builds one of these
         * by default, so inquiryComment is never null even when no comment was supplied.
         */
        var id: Int = 0
        var inquiryId: Int = 0
        var isChosen: Int = 0
        var status: Int = 0
        var commentTime: String = ""
        var commentContent: String = ""
        var commentTagIds: String = ""
        var commentTagNames: String = ""
    }

    /**
     * 问诊补充
     */
    class InquirySupplementsBean {
        var inquiryId: Int = 0
        var supplementId: Int = 0
        var supplementReplyUserId: Int = 0
        var userId: Int = 0
        var supplementTime: String = ""
        var userHeadId: String = ""
        var userNickname: String = ""
        var supplementContent: String = ""
        var supplementReplyContent: String = ""
        var supplementReplyTime: String = ""
        /**
         * These are the only nullable fields among the nested beans, so code reading these two
         * must handle null.
         */
        var supplementReplyUserHeadId: String? = ""
        var supplementReplyUserNickname: String? = ""
    }

    /**
     * 问诊附件
     */
    class InquiryFilesBean {
        /**
         * convert fills these fields one by one from the source bean's file entries.
         */
        var inquiryId: Int = 0
        var type: Int = 0
        var fileUrl: String = ""
    }
}
