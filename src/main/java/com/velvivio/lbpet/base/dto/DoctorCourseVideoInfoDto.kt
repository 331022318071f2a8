/*
 * Describes a paged list of course videos: current and pages give the position in the paging, and
 * records holds the entries of that page. Each Bean is one video with its album, doctor, hospital,
 * counters and the viewer's like and collect flags.
 */
package com.velvivio.lbpet.base.dto

import com.velvivio.lbpet.base.utils.StringUtils

/**
 * 名医课堂视频返回数据
 */
class DoctorCourseVideoInfoDto {
    var current = 0
    var pages = 0

    /**
     * Stays null until assigned, so callers must check it before iterating.
     */
    var records: List<Bean>? = null

    class Bean {
        var albumsId = 0
        /**
         * The getter returns StringUtils.isNotNullString(field) rather than the field itself, and
         * so do the other seven fields with the same getter; deptName, hospitalName, duration and
         * poster are returned exactly as stored.
         */
        var albumsName: String? = null
            get() = StringUtils.isNotNullString(field)

        var appSearchRecommend = 0
        var appSelection = 0
        var collectCount = 0
        var collectStatus = 0
        var commentCount = 0
        var deptId = 0
        var deptName: String? = null
        var details: String? = null
            get() = StringUtils.isNotNullString(field)

        var doctorId = 0
        var doctorName: String? = null
            get() = StringUtils.isNotNullString(field)

        var doctorPhoto: String? = null
            get() = StringUtils.isNotNullString(field)

        var doctorTitle: String? = null
            get() = StringUtils.isNotNullString(field)

        var duration: String? = null
        var hospitalId = 0
        var hospitalName: String? = null
        var id = 0
        var idx = 0
        var likeCount = 0
        var likeStatus = 0
        var poster: String? = null
        var preview = 0
        var readCount = 0
        var recommand = 0
        var shareCount = 0
        var src: String? = null
            get() = StringUtils.isNotNullString(field)

        var title: String? = null
            get() = StringUtils.isNotNullString(field)

        var uploadTime: String? = null
            get() = StringUtils.isNotNullString(field)

    }


}
