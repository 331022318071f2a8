/*
 * Login session and profile fields saved locally; reading userInfo copies ten of them into one
 * kept UserInfoDto.
 */
package com.velvivio.lbpet.base.utils.localstore.bean

import com.velvivio.lbpet.base.dto.UserInfoDto

/**
 * 本地保存的登录用户
 */
class LoginUser {
    var username: String? = null
    var token: String? = null
    var nickname: String? = null
    var headUrl: String? = null
    var authStatus: Int = 0
    var easeMobUsername: String? = null
    var easeMobPassword: String? = null
    var birthday: Long = 0
    var cityId: Int = 0
    var newCityId: Int = 0
    var headId: String? = null
    var introduce: String? = null
    var phone: String? = null
    var sex: Int = 0
    var userId: Long = 0
    var status: Int = 0
    var petCount: Int = 0
    var deviceCount: Int = 0
    /** 用户资料，随用户本身的字段（LocalData 登录时填的那些）一起读出 */
    var userInfo: UserInfoDto = UserInfoDto()
        get() = field.also {
            // Each read overwrites these fields on the same object, so a later change to nickname
            // shows on the next read; the object's other fields are left alone, and token,
            // authStatus and the counts here are not copied.
            it.userId = userId
            it.username = username
            it.nickname = nickname
            it.phone = phone
            it.cityId = cityId
            it.headId = headId
            it.sex = sex
            it.birthday = birthday
            it.introduce = introduce
            it.status = status
        }
}
