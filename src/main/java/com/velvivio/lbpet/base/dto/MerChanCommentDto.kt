/*
 * Models one page of comments: paging counters plus top-level comments, each holding its replies
 * in children, and each reply holding a copy of the comment it answers in parentInfo. Every field
 * starts at zero, false, an empty string, an empty list or a fresh object, so a newly built
 * instance holds no nulls.
 */
package com.velvivio.lbpet.base.dto

import java.util.ArrayList

class MerChanCommentDto {
    var pageNo = 0
    var total = 0
    var pageSize = 0
    /**
     * Starts as an empty ArrayList, so a page with no comments can be iterated without a null
     * check.
     */
    var content: List<ContentBean> = ArrayList()

    class ContentBean {
        var id: Long = 0
        var businessType = 0
        var businessId: Long = 0
        var content: String = ""
        var userId: Long = 0
        var parentId = 0
        var nickname: String = ""
        var createTime: String = ""
        var updateTime: String = ""
        var like = 0
        var likeCount = 0
        var likeStatus = 0
        var commentStatus = 0
        var headId: String = ""
        // Mutable, unlike content above, so replies can be appended to a comment in place.
        var children: MutableList<ChildContentBean> = ArrayList()
    }

    class ChildContentBean {
        var id: Long = 0
        var businessType = 0
        var businessId: Long = 0
        var content: String = ""
        var userId: Long = 0
        var parentId: Long = 0
        var nickname: String = ""
        var createTime: String = ""
        var updateTime: String = ""
        var like = 0
        var likeCount = 0
        var likeStatus = 0
        var parentInfo: ParentInfo = ParentInfo()
        var autoAddFlag = false

        class ParentInfo {
            var id: Long = 0
            var businessType = 0
            var businessId: Long = 0
            var content: String = ""
            var userId: Long = 0
            var parentId: Long = 0
            var nickname: String = ""
            var createTime: String = ""
            var updateTime: String = ""
            var like = 0
            var headId: String = ""
        }
    }
}
