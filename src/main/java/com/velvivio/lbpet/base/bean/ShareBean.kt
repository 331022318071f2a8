/*
 * Serializable holder of title, desc, url and imgurl strings, all starting empty.
 */
package com.velvivio.lbpet.base.bean

import java.io.Serializable

class ShareBean : Serializable {
    var title = ""
    var desc = ""
    var url = ""
    var imgurl = ""
}
