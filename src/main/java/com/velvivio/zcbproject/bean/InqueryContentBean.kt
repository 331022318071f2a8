/*
 * Holds one inquiry record as mutable fields: the asker's details, the question text, the reply,
 * counters and flags, plus one nested comment, a list of supplements and a list of attached files.
 * Every constructor parameter has a default, so InqueryContentBean() yields an empty record with
 * empty strings, zero numbers and empty lists.
 */
package com.velvivio.zcbproject.bean

/**
 * The generated equals and hashCode include the nested beans, which are plain classes compared by
 * identity, so two records holding separate but identical comment objects compare unequal.
 */
data class InqueryContentBean(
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

        var inquiryComment: InquiryCommentBean = InquiryCommentBean(),
        var inquirySupplements: MutableList<InquirySupplementsBean>?
        = mutableListOf(),
        var inquiryFiles: MutableList<InquiryFilesBean> = mutableListOf()){
    /**
     * Unlike inquiryFiles, the list holding these supplements is nullable, so readers must handle
     * null as well as an empty list.
     */
    class InquirySupplementsBean{
        var inquiryId:Int = 0
        var supplementId:Int = 0
        var supplementReplyUserId:Int = 0
        var userId:Int = 0
        var supplementTime:String = ""
        var userHeadId:String = ""
        var userNickname:String = ""
        var supplementContent:String = ""
        var supplementReplyContent:String = ""
        var supplementReplyTime:String = ""
        var supplementReplyUserHeadId:String? = ""
        var supplementReplyUserNickname:String? = ""
    }
    class InquiryFilesBean{
        var inquiryId:Int = 0
        var type:Int = 0
        var fileUrl:String = ""
    }
    class InquiryCommentBean{
        var id :Int = 0
        var inquiryId:Int = 0
        var isChosen:Int = 0
        var status:Int = 0
        var commentTime:String = ""
        var commentContent:String = ""
        var commentTagIds:String = ""
        var commentTagNames:String = ""
    }
}
