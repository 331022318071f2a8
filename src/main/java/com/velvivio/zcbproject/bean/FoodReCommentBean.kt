/*
 * Plain holder pairing an Int image value with a name string.
 */
package com.velvivio.zcbproject.bean

class FoodReCommentBean {
    var imgpath :Int = 0
    var name: String = ""
}
