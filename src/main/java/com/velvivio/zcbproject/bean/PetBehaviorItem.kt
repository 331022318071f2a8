/*
 * Describes one pet behavior article, with every field given a non-null default. convert refills
 * an existing item from a search result's content, copying the source fields onto this item's
 * names.
 */
package com.velvivio.zcbproject.bean

data class PetBehaviorItem(var id:Int = 0,
                      var catid: Int = 0,
                      var content: String = "",
                      var title: String = "",
                      var thumb: String = "",
                      var keywords: String = "",
                      var description: String = "",
                      var url: String = "",
                      var status: Int = 0,
                      var userImages: String = "",
                      var username: String = "",
                      var inputtime: String = "",
                      var updatetime: Int = 0,
                      var askimg: String = "",
                      var ishot: Int = 0,
                      var ishtml: Int = 0,
                      var readCount: Int = 0,
                      var likeCount: Int = 0,
                      var likeStatus: Int = 0,
                      var collectStatus: Int = 0,
                      var imageList: List<String> = ArrayList()


){
    /**
     * url takes the source's content field. url and username become empty strings when their
     * source is null. imageList is replaced only when the source list is non-null, so otherwise
     * the current list stays. The remaining fields are assigned directly. description comes from
     * briefDesc and thumb comes from coverUrlSmall.
     */
    fun convert(content: SearchChosenBean.Content) {
        content?.let {
            url = content.content ?: ""
            username = content.author ?: ""
            it.imageList?.let {
                imageList = it
            }
            id = content.id
            userImages = content.authorImage
            title = content.title
            inputtime = content.publishTime
            readCount = content.readCount
            likeCount = content.likeCount
            likeStatus = content.likeStatus
            description = content.briefDesc

            thumb = content.coverUrlSmall
        }
    }
}
