/*
 * Holds one comment as plain mutable fields: the top-level entry with its author details, its
 * replies in children, and for each reply a parentInfo copy of the comment it answers. Fields
 * default to zero, an empty string or an empty list, so most reads need no null check.
 */
package com.velvivio.lbpet.base.dto

class CommentDto {

    var businessId: Long = 0
    var businessType = 0
    var id: Long = 0
    var like = 0
    var parentId = 0
    var userId: Long = 0
    /**
     * Unlike userId, this defaults to null, so callers must handle its absence.
     */
    var zcbUserId:Long?=null
    var createTime:String = ""
    var updateTime:String = ""
    var content:String = ""
    var children: List<ChildContentBean> = ArrayList()
    var nickname:String = ""
    var headId:String = ""



    class ChildContentBean {
        var businessId:Long = 0
        var businessType:Int = 0
        var id: Long = 0
        var like = 0
        var parentId:Long = 0
        var userId:Long = 0
        var createTime:String = ""
        var updateTime:String = ""
        var content:String = ""
        var nickname:String = ""
        var parentInfo: ParentInfo = ParentInfo()

        class ParentInfo {
            var businessId:Long = 0
            var businessType:Int = 0
            var id: Long = 0
            var like = 0
            var parentId:Long = 0
            var userId:Long = 0
            var createTime:String = ""
            var updateTime:String = ""
            var content:String = ""
            var headId:String = ""
            var nickname:String = ""

        }
    }
}
