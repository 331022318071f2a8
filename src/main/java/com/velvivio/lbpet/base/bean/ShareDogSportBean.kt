/*
 * Serializable data class of three nullable sport values without defaults, so every constructor
 * call must pass all three.
 */
package com.velvivio.lbpet.base.bean

import java.io.Serializable

data class ShareDogSportBean(
    var motionCount: Int?,
    var kilocalorie: Double?,
    var mileage: Double?
) : Serializable
