/*
 * Holds a page of chosen search results as a list of article entries with author, cover, publish
 * time, counts and like status.
 */
package com.velvivio.zcbproject.bean

/**
 * 精选搜索结果
 */
class SearchChosenBean {
    /**
     * Starts as an empty list so a fresh instance can be iterated without a null check.
     */
    var content: MutableList<Content> = mutableListOf()

    class Content {
        var id: Int = 0
        var title: String = ""
        var content: String? = ""
        var author: String? = ""
        var authorImage: String = ""
        var briefDesc: String = ""
        var coverUrlSmall: String = ""
        var publishTime: String = ""
        var readCount: Int = 0
        var likeCount: Int = 0
        var likeStatus: Int = 0
        var imageList: List<String>? = null
    }
}
