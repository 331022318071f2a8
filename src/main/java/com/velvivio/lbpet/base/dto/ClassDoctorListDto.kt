/*
 * Holds one page of doctor records with its paging counts; current, pages, size and total start at
 * 0, and records stays null until set.
 */
package com.velvivio.lbpet.base.dto

import com.velvivio.lbpet.base.utils.StringUtils
import java.io.Serializable

class ClassDoctorListDto : Serializable {
    var current: Int = 0
    var pages: Int = 0
    var isSearchCount = false
    var size: Int = 0
    var total: Int = 0
    var records: List<RecordsBean>? = null

    class RecordsBean {
        var id: Int = 0
        /**
         * Each String getter in this class returns StringUtils.isNotNullString(field) rather than
         * the stored value, so a read may differ from what was written.
         */
        var doctorName: String? = null
            get() = StringUtils.isNotNullString(field)
        var title: String? = null
            get() = StringUtils.isNotNullString(field)
        var photo: String? = null
            get() = StringUtils.isNotNullString(field)
        var hospitalId: Int = 0
        var hospitalName: String? = null
            get() = StringUtils.isNotNullString(field)
        var appSelection: Int = 0
    }
}
