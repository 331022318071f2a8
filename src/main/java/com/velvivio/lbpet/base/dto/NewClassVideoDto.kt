/*
 * Models one page of video records with total, size, current, pages and a search-count flag. Most
 * of its state sits in private fields reached through explicit get and set methods, and the
 * records getter replaces a null list with an empty one. Each RecordsBean mixes public properties
 * with private fields behind explicit accessors. Every String it exposes is read through
 * StringUtils.isNotNullString, while Int fields and all setters pass values through unchanged.
 */
package com.velvivio.lbpet.base.dto

import com.velvivio.lbpet.base.utils.StringUtils

import java.io.Serializable
import java.util.ArrayList

class NewClassVideoDto : Serializable {
    /**
     * Elements are typed nullable, so even a non-null list may contain null entries that callers
     * must skip.
     */
    private var records: List<RecordsBean?>? = null
    private var total = 0
    private var size = 0
    private var current = 0
    /**
     * Exposed through the isSearchCount() and setSearchCount() pair rather than as a property.
     */
    private var isSearchCount = false
    /**
     * Unlike the paging fields above, pages is a plain public property with no explicit accessors.
     */
    var pages = 0

    fun getRecords(): List<RecordsBean?>? {
        // While records is null, this returns a new empty ArrayList on each call without storing
        // it, so records stays null until setRecords is called; a null list therefore reads as
        // size 0.
        return if (records == null) ArrayList() else records
    }

    fun setRecords(records: List<RecordsBean?>?) {
        this.records = records
    }

    fun getTotal(): Int {
        return total
    }

    fun setTotal(total: Int) {
        this.total = total
    }

    fun getSize(): Int {
        return size
    }

    fun setSize(size: Int) {
        this.size = size
    }

    fun getCurrent(): Int {
        return current
    }

    fun setCurrent(current: Int) {
        this.current = current
    }

    fun isSearchCount(): Boolean {
        return isSearchCount
    }

    fun setSearchCount(searchCount: Boolean) {
        isSearchCount = searchCount
    }

    /**
     * One video record; its id, idx, doctor, department, hospital, details, duration and album
     * fields are private and reachable only through the get and set methods below.
     */
    class RecordsBean : Serializable {
        private var id = 0
        var preview = 0

        private var idx = 0
        var appSelection = 0

        //是否推荐
        var recommand = 0
        private var doctorName: String? = null
        private var doctorPhoto: String? = null
        private var deptId = 0
        private var deptName: String? = null
        private var hospitalId = 0
        private var hospitalName: String? = null
        private var doctorId = 0
        private var doctorTitle: String? = null
        private var details: String? = null
        private var duration: String? = null
        /**
         * Public Strings use a custom get with the same StringUtils.isNotNullString wrapping as
         * the private fields' getters, so both styles read the same way.
         */
        var title: String? = null
            get() = StringUtils.isNotNullString(field)
        var src: String? = null
            get() = StringUtils.isNotNullString(field)
        var poster: String? = null
            get() = StringUtils.isNotNullString(field)
        var uploadTime: String? = null
            get() = StringUtils.isNotNullString(field)
        private var albumsId = 0
        private var albumsName: String? = null

        /**
         * Int getters like this one return the stored value directly, which is 0 if it was never
         * set.
         */
        fun getId(): Int {
            return id
        }

        fun setId(id: Int) {
            this.id = id
        }

        fun getIdx(): Int {
            return idx
        }

        fun setIdx(idx: Int) {
            this.idx = idx
        }

        /**
         * Applies StringUtils.isNotNullString on every read; the field itself keeps whatever
         * setDoctorName stored, null included.
         */
        fun getDoctorName(): String? {
            return StringUtils.isNotNullString(doctorName)
        }

        fun setDoctorName(doctorName: String?) {
            this.doctorName = doctorName
        }

        fun getDoctorPhoto(): String? {
            return StringUtils.isNotNullString(doctorPhoto)
        }

        fun setDoctorPhoto(doctorPhoto: String?) {
            this.doctorPhoto = doctorPhoto
        }

        fun getDeptId(): Int {
            return deptId
        }

        fun setDeptId(deptId: Int) {
            this.deptId = deptId
        }

        fun getDeptName(): String? {
            return StringUtils.isNotNullString(deptName)
        }

        fun setDeptName(deptName: String?) {
            this.deptName = deptName
        }

        fun getHospitalId(): Int {
            return hospitalId
        }

        fun setHospitalId(hospitalId: Int) {
            this.hospitalId = hospitalId
        }

        fun getHospitalName(): String? {
            return StringUtils.isNotNullString(hospitalName)
        }

        fun setHospitalName(hospitalName: String?) {
            this.hospitalName = hospitalName
        }

        fun getDoctorId(): Int {
            return doctorId
        }

        fun setDoctorId(doctorId: Int) {
            this.doctorId = doctorId
        }

        fun getDoctorTitle(): String? {
            return StringUtils.isNotNullString(doctorTitle)
        }

        fun setDoctorTitle(doctorTitle: String?) {
            this.doctorTitle = doctorTitle
        }

        fun getDetails(): String? {
            return StringUtils.isNotNullString(details)
        }

        fun setDetails(details: String?) {
            this.details = details
        }

        fun getDuration(): String? {
            return StringUtils.isNotNullString(duration)
        }

        fun setDuration(duration: String?) {
            this.duration = duration
        }


        /**
         * Returns the stored album id as is, with no wrapping, unlike getAlbumsName below.
         */
        fun getAlbumsId(): Int {
            return albumsId
        }

        fun setAlbumsId(albumsId: Int) {
            this.albumsId = albumsId
        }

        fun getAlbumsName(): String? {
            return StringUtils.isNotNullString(albumsName)
        }

        fun setAlbumsName(albumsName: String?) {
            this.albumsName = albumsName
        }
    }
}
