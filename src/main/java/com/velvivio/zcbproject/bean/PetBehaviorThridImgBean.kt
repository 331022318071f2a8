/*
 * Holds a list of PetBehaviorItem values that starts empty, never null.
 */
package com.velvivio.zcbproject.bean

class PetBehaviorThridImgBean() {

    var content: List<PetBehaviorItem> = arrayListOf()
}
