/*
 * Serializable holder of four share text fields, each defaulting to empty.
 */
package com.velvivio.zcbproject.bean

import java.io.Serializable

class ShareBean: Serializable {
    var title: String = ""
    var desc: String = ""
    var url: String = ""
    var imgurl: String = ""
}
