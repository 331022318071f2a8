/*
 * Groups a city's process flags, display texts and a list of cities into one holder; the three
 * parts are nullable and independent, and none of the nested classes holds logic.
 */
package com.velvivio.lbpet.base.dto

class CertCityConfigDto {

    var certProcess: CertProcess? = null
    var copywriter: Copywriter? = null
    var standCityList: List<StandCity>? = null

    class CertProcess {
        var requireOwnerType: Int = 0
        var buyCardForRegister: Int = 0
        var haveAnnualInspect: Int = 0
        var haveViolateRecord: Int = 0
        var conveniencePointLoadType: String? = null // 服务点搜索范围
    }

    class Copywriter {
        var policeStationName: String? = null
        var conveniencePointName: String? = null
        var prepareText: String? = null
        var petCardServiceHeadImageId: String? = null
    }

    class StandCity {
        var StandCityId: Int = 0
        var StandCityName: String = ""
        /**
         * Both domain fields start with fixed host names, so a city whose domains are never set
         * still carries them rather than empty text.
         */
        var StandH5Domain: String = "www.h5baidu.com"
        var StandDomain: String = "www.baidu.com"
    }
}
