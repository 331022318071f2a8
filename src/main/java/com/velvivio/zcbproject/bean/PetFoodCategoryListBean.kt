/*
 * Mutable serializable holder for one pet food category's fields, each defaulting to zero or an
 * empty string.
 */
package com.velvivio.zcbproject.bean

import java.io.Serializable

/**
 * 类功能：宠物食物类别
 */
class PetFoodCategoryListBean : Serializable {
    var id: Int = 0
    var sort: Int = 0
    var status: Int = 0
    var createTime: String = ""
    var updateTime: String = ""
    var name: String = ""
    var briefDesc: String = ""
    var coverId: String = ""
}
