/*
 * Holds a list of pet behavior items, which defaults to empty rather than null.
 */
package com.velvivio.zcbproject.bean

class PetBehaviorBean {
    var content: List<PetBehaviorItem> = ArrayList()
}
