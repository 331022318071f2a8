/*
 * Holds one page of article entries: the paging counters sit on the outer class, each entry is a
 * ContentBean, and each entry nests a PopularizeWechatInfoDTOBean.
 */
package com.velvivio.lbpet.base.dto

class NewArticeCollectDto {

    var pageNo = 0
    var pageSize = 0
    var total = 0
    /**
     * Starts as an empty mutable list, so it is non-null by default and can be appended to in
     * place.
     */
    var content: MutableList<ContentBean> = ArrayList()

    /**
     * Every parameter has a default, so ContentBean() yields zeros, empty strings, an empty image
     * list and a fresh nested bean.
     */
    data class ContentBean(
        var id: Int = 0,
        var createTime: String = "",
        var updateTime: String = "",
        var publishTime: String = "",
        var author: String = "",
        var authorId: Int = 0,
        var authorImage: String = "",
        var collectStatus: Int = 0,
        var likeStatus: Int = 0,
        var type: Int = 0,
        var briefDesc: String = "",
        var title: String = "",
        var coverUrlBig: String = "",
        var coverUrlSmall: String = "",
        var coverUrlSmall2: String = "",
        var content: String = "",
        var tagIds: String = "",
        var tagNames: String = "",
        var readCount: Int = 0,
        var likeCount: Int = 0,
        var commentCount: Int = 0,
        var sort: Int = 0,
        var status: Int = 0,
        var isChosen: Int = 0,
        var contentType: Int = 0,
        var popularizeWechatInfoDTO: PopularizeWechatInfoDTOBean = PopularizeWechatInfoDTOBean(),
        var imageList: MutableList<String> = ArrayList()
    )

    /**
     * Only name is nullable here; it starts as "" but may hold null.
     */
    data class PopularizeWechatInfoDTOBean(
        var createTime: String = "",
        var id: Int = 0,
        var updateTime: String = "",
        var name: String? = "",
        var wechatNo: String = "",
        var tip: String = "",
        var title: String = "",
        var coverId: String = "",
        var qrCode: String = "",
        var status: Int = 0
    )
}
