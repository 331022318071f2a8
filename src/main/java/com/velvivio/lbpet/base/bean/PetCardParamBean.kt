/*
 * Serializable pet card parameters; every field is mutable and has a default, so an empty instance
 * can be built.
 */
package com.velvivio.lbpet.base.bean

import java.io.Serializable

/**
 * guardian is nullable yet defaults to false, and headId is the only non-null field.
 */
data class PetCardParamBean(
    var petNo: String? = null,
    var cardNo: String? = null,
    var nickname: String? = null,
    /**
     * true是监护宠物，false是非监护宠物
     */
    var guardian: Boolean? = false,
    var headId: String = "",
    var cardVersion: Int? = null,

    var isPushListVCEnter: String? = null,

    var timeValue: Long? = null
) : Serializable
