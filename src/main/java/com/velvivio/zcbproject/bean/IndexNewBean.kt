/*
 * Groups the index page's sections on top of BaseReq, with one nested class per section.
 * IndexMultiBean reads firstpageNewList and reuses the nested banner, recommendation and inquiry
 * types for its rows.
 */
package com.velvivio.zcbproject.bean

import com.velvivio.lbpet.base.rest.entity.BaseReq

class IndexNewBean : BaseReq() {

    var backgroundImageDetailDTO: BackgroundImageDeta? = null
    var latestEvaluation: LatestEvaluationBean? = null
    /**
     * These two lists start empty, while recommendList and chosenInquiryList below default to null
     * and need null checks.
     */
    var firstpageNewList = mutableListOf<FirstpageNewListBean>()
    var indexBannerList = mutableListOf<IndexBanner>()
    var recommendList: List<RecommendList>? = null
    var chosenInquiryList: List<ChosenInquiryListBean>? = null
    var evaluationTotalNum: Int = 0

    class BackgroundImageDeta {
        var imageurl = ""
    }

    class IndexBanner {
        var id: Int = 0
        var imagepath: String = ""
    }

    class RecommendList {
        var id = 0
        var title: String? = null
        var coverUrlSmall: String? = null
        var publishTime: Long = 0
        var author: String? = null
        var createTime: Long = 0
    }

    class ChosenInquiryListBean {
        var id: Int = 0
        /**
         * Text fields here default to a single space, not empty, so isEmpty() on an unset value
         * returns false.
         */
        var title: String = " "
        var content: String = " "
        var replier: Int = 0
        var replyTime: Long = 0
        var userId: Int = 0
        var readCount: Int = 0
        var likeCount: Int = 0
        var likeStatus: Int = 0
        var replyContent: String = " "
        var isChosen: Int = 0
        var createTime: Long = 0
        var userNickname: String? = null
        var replierNickname: String? = null
        var inquiryFiles: List<InquiryFile>? = null
        /**
         * Star projection: the element type is unknown, so items read as Any?.
         */
        var inquirySupplements: List<*>? = null
        var userHeadId: String = " "

        class InquiryFile {
            var inquiryId: Int = 0
            var type: Int = 0
            var fileUrl: String? = null
        }
    }

    class LatestEvaluationBean {
        var id: Int = 0
        var title: String? = null
        var coverUrlSmall: String? = null
        var briefDesc: String? = null
    }

    class FirstpageNewListBean {
        var id: Int = 0
        var title: String? = null
    }
}
