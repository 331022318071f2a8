/*
 * Holds one article entry's display fields and fills them in place from two source shapes. Each
 * convert overwrites a fixed subset of fields and leaves the rest, such as catid, status and
 * commentCount, at their current values. The two converts differ only in that the collection
 * variant also copies type.
 */
package com.velvivio.lbpet.base.bean

import com.velvivio.lbpet.base.dto.NewArticeCollectDto

data class PetBehaviorItem(
    //文章ID
    var id: Int = 0,
    var catid: Int = 0,
    //文章内容
    var content: String = "",
    //文章标题
    var title: String = "",
    //封面图地址
    var thumb: String = "",
    //关键字
    var keywords: String = "",
    //描述
    var description: String = "",
    //文章访问地址
    var url: String = "",
    //状态
    var status: Int = 0,
    var userImages: String = "",
    //文章作者
    var username: String = "",
    var inputtime: String = "",
    var updatetime: Int = 0,
    var modifytime: Long = 0L,
    var askimg: String = "",
    var ishot: Int = 0,
    var ishtml: Int = 0,
    var readCount: Int = 0,
    var likeCount: Int = 0,
    var likeStatus: Int = 0,
    var collectStatus: Int = 0,
    var contentType: Int = 1,
    var type: Int = 1,
    var newCommentCount: Int = 0,

    var commentCount: Int = 0,
    var imageList:List<String> = mutableListOf()
) {

    /**
     * Maps a search result into this item; the source's content goes into url, and a null content
     * or author becomes an empty string. type is not touched, so it keeps its current value, 1 by
     * default.
     */
    fun convert(content: SearchChosenBean.Content) {
        url = content.content ?: ""
        username = content.author ?: ""
        // A null image list keeps the existing list rather than clearing it.
        if (content.imageList != null) this.imageList = content.imageList
        id = content.id
        userImages= content.authorImage
        title = content.title
        inputtime = content.publishTime
        readCount = content.readCount
        likeCount = content.likeCount
        likeStatus = content.likeStatus
        description = content.briefDesc
        contentType = content.contentType
        thumb = content.coverUrlSmall
    }
    /**
     * Same mapping as the search variant, with type copied as well.
     */
    fun convert(content: NewArticeCollectDto.ContentBean) {
        url = content.content ?: ""
        username = content.author ?: ""
        if (content.imageList != null) this.imageList = content.imageList
        id = content.id
        userImages= content.authorImage
        title = content.title
        inputtime = content.publishTime
        readCount = content.readCount
        likeCount = content.likeCount
        likeStatus = content.likeStatus
        description = content.briefDesc
        contentType = content.contentType
        thumb = content.coverUrlSmall
        type= content.type

    }


}
