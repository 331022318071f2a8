/*
 * Holds one pet safe fence (a point, a radius, and selection and enabled flags) as a list item;
 * getItemType always returns 0, so every fence shares one view type.
 */
package com.velvivio.lbpet.base.dto

import com.chad.library.adapter.base.entity.MultiItemEntity

class PetSafeFenceDto : MultiItemEntity {
    var id: Int = 0
    var name: String? = null
    var pointLat: Double = 0.toDouble()
    var pointLon: Double = 0.toDouble()
    var isSelect: Boolean = false
    var radius: Int = 0
    var petNo: String = ""
    var cardNo: String = ""
    var isEnabled: Int = 0

    override fun getItemType(): Int = 0
}
