/*
 * Holds one copy-text record; it has no request base class, and every field defaults to zero or
 * empty, never null.
 */
package com.velvivio.lbpet.base.model

/**
 * 文案信息
 */
class CopyWritingInfoModel {
    var id: Int = 0
    var openCityId: Int = 0
    var type: Int = 0
    var cityName: String = ""
    var briefDesc: String = ""
    var coverId: String = ""
    var title: String = ""
    var content: String = ""
    var createTime: String = ""
    var updateTime: String = ""
}
