/*
 * Mutable app settings, each with a default: an integer flag at 0, preset Chinese labels for
 * inquiry prices, buttons and a section title, and empty strings elsewhere.
 */
package com.velvivio.zcbproject.common.dto

class AppConfigDto {
    var limitedTimeFreeFlag: Int = 0
    var onlineInquiryPriceText: String = "在线问诊"
    var messageInquiryPriceText: String = "留言问诊"
    var onlineInquiryButtonText: String = "立即咨询"
    var messageInquiryButtonText: String = "立即提问"
    var indexChosenSectorTitleText: String = "文明科学养犬"
    var realtimeLocateRequestFrequency: String = ""// 实时定位的刷新频率
    var locatorCardPreSellTipText: String = ""
    var registrationInformationArticle: String = ""// 户籍说明
    var civilizationraisesTheDogArticle: String = ""
}
