/*
 * A plain activity record with non-null defaults, except that title is nullable.
 */
package com.velvivio.zcbproject.bean

class OreatActivityBean {
    var id = 0
    var createTime = ""
    var updateTime = ""
    var sort = 0
    var status = 0
    var type = 0
    var title: String? = ""
    var coverId = ""
    var coverUrl = ""
    var articleId = ""
}
