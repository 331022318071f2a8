/*
 * Models one page of entries: paging counters plus a nullable list of entries, each of which may
 * carry a list of images. The page, each entry and each image entry implement Serializable so they
 * can pass through java.io serialization together. Most String properties have a custom getter
 * that returns StringUtils.isNotNullString of the backing field instead of the field itself, while
 * the setters store whatever they are given.
 */
package com.velvivio.lbpet.base.dto

import com.velvivio.lbpet.base.utils.StringUtils

import java.io.Serializable

class MyCollectDto : Serializable {

    var pageNo = 0
    var total = 0
    var pageSize = 0
    /**
     * Null until set, unlike the list in MerChanCommentDto, so callers must handle a missing list
     * as well as an empty one.
     */
    var content: List<ContentBean>? = null

    class ContentBean : Serializable {
        var id = 0
        var businessType = 0
        var businessId = 0
        var title: String? = null
            get() = StringUtils.isNotNullString(field)
        var content: String? = null
            get() = StringUtils.isNotNullString(field)
        var contentType = 0
        /**
         * Defaults to an empty string while the other String properties default to null; reads
         * still pass through StringUtils.isNotNullString.
         */
        var latitude: String? = ""
            get() = StringUtils.isNotNullString(field)
        var longitude: String? = null
            get() = StringUtils.isNotNullString(field)
        var authorId: Long = 0
        var authorName: String? = null
            get() = StringUtils.isNotNullString(field)
        var topicId = 0
        var topicName: String? = null
            get() = StringUtils.isNotNullString(field)
        var createTime: String? = null
            get() = StringUtils.isNotNullString(field)
        var userId = 0
        /**
         * Has no custom getter, so reading it returns exactly the stored value, null included.
         */
        var headId: String? = null
        var coverUrlSmall: String? = null
            get() = StringUtils.isNotNullString(field)
        var deleteFlag = 0
        var deleted = false
        var isOperation = false
        var merchantName: String? = null
            get() = StringUtils.isNotNullString(field)
        var diseaseCaseDTO: DiseaseCaseDTO? = null
        var videoDisplayType = 0
        /**
         * Null by default, like content above, so an entry without images may hold no list at all.
         */
        var contentImgList: List<ContentImgListBean>? = null

        class ContentImgListBean : Serializable {
            var id = 0
            var imgUrl: String? = null
                get() = StringUtils.isNotNullString(field)
            var width = 0
            var height = 0
            var status = 0
            var contentId = 0
        }
    }
}
