/*
 * Mutable pet snapshot in which petNo is never null, while petName, petNumber and petUrl may be.
 */
package com.velvivio.lbpet.base.event

/**
 * 首页切换宠物后同步到我的页面
 */
class IndexSelectPetUpdateToMeFragment {
    var petStatus: Int = 0
    var petNo: String = ""
    var petName: String? = null
    var petNumber: String? = null
    var petUrl: String? = null
}
