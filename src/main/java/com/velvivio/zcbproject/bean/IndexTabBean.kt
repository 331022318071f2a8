/*
 * Describes one tab entry: a drawable resource, title, red-dot flag, Int status and an optional
 * callback taking an Int and the tab itself. The three-argument constructor sets the image, title
 * and callback, while the no-argument one keeps all defaults.
 */
package com.velvivio.zcbproject.bean

import androidx.annotation.DrawableRes

class IndexTabBean {
    @DrawableRes
     var imageResource = 0
    var title: String = ""
    var showRedDot = false
    var petstatus: Int=0


    var callback: ((Int, IndexTabBean) -> Unit)? = null

    constructor(
        @DrawableRes imageResource: Int,
        title: String,
        callback: ((Int, IndexTabBean) -> Unit)?
    ) {
        this.imageResource = imageResource
        this.title = title
        this.callback = callback
    }

    constructor() {
        this.title = ""
    }

    override fun toString(): String {
        return "IndexTabBean(imageResource=$imageResource, title='$title', showRedDot=$showRedDot, petstatus=$petstatus, callback=$callback)"
    }


}
