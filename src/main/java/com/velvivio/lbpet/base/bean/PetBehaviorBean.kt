/*
 * One page of behavior items; pageNo starts at 1 and content starts as an empty list.
 */
package com.velvivio.lbpet.base.bean

/**
 * 宠物行为文章分页
 */
class PetBehaviorBean {
    var pageNo: Int = 1
    var content: List<PetBehaviorItem> = ArrayList()
}
