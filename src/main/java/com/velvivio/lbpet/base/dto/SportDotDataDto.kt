/*
 * Carries a pet's identity fields, its overall achieved and actual motion totals, and a per-day
 * list of the same figures. Most String getters pass the stored value through StringUtils on every
 * read, so a read can differ from what was assigned.
 */
package com.velvivio.lbpet.base.dto

import com.velvivio.lbpet.base.utils.StringUtils

class SportDotDataDto {

    var petNo: String? = null
        get() = StringUtils.isNotNullString(field)

    var petNickname: String? = null
        get() = StringUtils.isNotNullString(field)

    var petHeadId: String? = null
        get() = StringUtils.isNotNullString(field)

    var breed: Int = 0

    var tips:String? = null
        get() = StringUtils.isNotNullString(field)

    var breedOther: String? = null
        get() = StringUtils.isNotNullString(field)

    /**
     * Defaults to "0" and is read through mathIsNotNullString instead of isNotNullString.
     */
    var birthday:String = "0"
        get() = StringUtils.mathIsNotNullString(field)

    var  achieveMotionMillisecond:Long = 0
    var motionMillisecond:Long = 0

    /**
     * Starts as an empty list rather than null, though null can still be assigned.
     */
    var motionStatisticsDayList:List<MotionStatisticsDayListBean>? = ArrayList()

    class MotionStatisticsDayListBean{
        var date:String? = null
            get() = StringUtils.isNotNullString(field)

        var achieveMotionMillisecond:Long = 0
        var motionMillisecond:Long = 0

        var tips:String? = null
            get() = StringUtils.isNotNullString(field)

    }



}
