/*
 * Holds the app's global configuration as mutable string, number and flag fields, most of them
 * plain URL and text settings with built-in defaults. A set of getters turns the JSON-string
 * fields into typed objects with Gson. Several getters first write a built-in JSON default back
 * into an empty field, so one call changes the object's state for later readers. How a parse
 * failure is handled differs by getter: some return an empty collection, others let the exception
 * reach the caller.
 */
package com.velvivio.lbpet.base.dto

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvivio.lbpet.base.BaseConstants
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.config.Constants

/**
 * Every field is a var with a default, so an instance built by Gson keeps these defaults for any
 * key absent from its JSON.
 */
class AppGlobalConfigDto {

    var hiddenGuide: Int = 0
    /**
     * Each of these five fields holds a JSON array of OpenCityListDto for one build flavour;
     * getApiConfig picks exactly one of them.
     */
    var appOpenCitiesNew = ""
    var appOpenCitiesDev = ""
    var appOpenCitiesDev2 = ""
    var appOpenCitiesNewTest = ""
    var appOpenCitiesDemo = ""
    var checkHuawei = true


    var nbPetUrl = "https://m.petcard.example/#/info/instructions-brand"

    var lingDangUrl = "http://m-test.petcard.example:7011/#/utils-pages/lingdang-dog"
    var clawPetUrl = Constants.CLAW_PET_URL

    //彩卡配置颜色
    var flashCardColors = ""
    /**
     * An empty string gives a default-constructed FlashCardColorsDto. Malformed JSON is not caught
     * here, so the Gson exception reaches the caller.
     */
    fun getFlashCardColorsDto(): FlashCardColorsDto {
        val dto: FlashCardColorsDto? =
            if (!TextUtils.isEmpty(flashCardColors)) {
                Gson().fromJson(flashCardColors, FlashCardColorsDto::class.java)
            } else null
        return dto ?: FlashCardColorsDto()
    }

    //开通送破壳商品的固定城市
    var openGoodsFixCites = ""
    //开通通用的疫苗仓打疫苗服务的城市
    var commImmunityCites = "430100,430200,430900,430600"
    //开通疫苗优惠券的城市
    var openCouponCites = "430100,430200,430900,430600"
    //疫苗优惠券免疫凭证弹窗文案
    var immunityCouponTxt = "选择送券标识免疫点提交办证，可立即获得其提供的卡券礼包！"

    fun getApiConfig(): List<OpenCityListDto> {
        val packageName = CommBaseApplication.getInstance().packageName()!!
        // The branch order matters because "dev2" contains "dev". For a package name ending in
        // ".dev2", checking "dev" first would wrongly select appOpenCitiesDev.
        val result = when {
            packageName.contains("dev2") -> appOpenCitiesDev2
            packageName.contains("dev") -> appOpenCitiesDev
            packageName.contains("test") -> appOpenCitiesNewTest
            packageName.contains("demo") -> appOpenCitiesDemo
            else -> appOpenCitiesNew
        }.run {
            // Gson returns null rather than a list for empty input, so an empty field becomes "[]"
            // and parses to an empty list.
            if (isEmpty()) {
                "[]"
            } else this
        }
        // Any parse error is printed and replaced by an empty list, so callers always receive a
        // list.
        return try {
            val typeToken =
                object : TypeToken<List<OpenCityListDto>>() {}.type
            val gson = Gson()
            val b = gson.fromJson<List<OpenCityListDto>>(result, typeToken)
            b
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
    }

    fun getIndexFliterDogInfoData(): IndexFilterAllDataDto {
        // The built-in default is stored into dogFilterData, so later calls and any later
        // serialization of this object see it instead of an empty string.
        if (dogFilterData.isEmpty()) {
            dogFilterData =  "{\"characterList\":[{\"type\":1,\"label\":\"温文尔雅\",\"id\":0},{\"type\":1,\"label\":\"活泼好动\",\"id\":1},{\"type\":1,\"label\":\"个性自主\",\"id\":2},{\"type\":1,\"label\":\"顿时温和\",\"id\":3},{\"type\":1,\"label\":\"神经质\",\"id\":4},{\"type\":1,\"label\":\"强壮忍耐\",\"id\":5}],\"experienceList\":[{\"type\":2,\"label\":\"无经验\",\"id\":0},{\"type\":2,\"label\":\"少量经验\",\"id\":1},{\"type\":2,\"label\":\"一定经验\",\"id\":2}],\"ageList\":[{\"type\":4,\"label\":\"0-6个月\",\"id\":11},{\"type\":4,\"label\":\"7个月-2岁\",\"id\":12},{\"type\":4,\"label\":\"2岁1个月-7岁\",\"id\":13},{\"type\":4,\"label\":\"7岁以上\",\"id\":14}],\"expellingPparasiteList\":[{\"type\":5,\"label\":\"已驱虫\",\"id\":1},{\"type\":5,\"label\":\"未驱虫\",\"id\":0}],\"vaccineList\":[{\"type\":6,\"label\":\"已免疫\",\"id\":1},{\"type\":6,\"label\":\"未免疫\",\"id\":0}]}"
        }
        // There is no try block here, so malformed JSON from configuration throws to the caller.
        return Gson().fromJson(dogFilterData, IndexFilterAllDataDto::class.java)
    }
    //狗狗所有筛选项数据
    var dogFilterData = ""

    //猫咪所有筛选项数据
    var carFilterData = ""
    fun getIndexFliterCatInfoData(): IndexFilterAllDataDto {
        // Same as the dog variant, but with a different default. Only the ageList entries differ,
        // and they carry their own id values.
        if (carFilterData.isEmpty()) {
            carFilterData =  "{\"characterList\":[{\"type\":1,\"label\":\"温文尔雅\",\"id\":0},{\"type\":1,\"label\":\"活泼好动\",\"id\":1},{\"type\":1,\"label\":\"个性自主\",\"id\":2},{\"type\":1,\"label\":\"顿时温和\",\"id\":3},{\"type\":1,\"label\":\"神经质\",\"id\":4},{\"type\":1,\"label\":\"强壮忍耐\",\"id\":5}],\"experienceList\":[{\"type\":2,\"label\":\"无经验\",\"id\":0},{\"type\":2,\"label\":\"少量经验\",\"id\":1},{\"type\":2,\"label\":\"一定经验\",\"id\":2}],\"ageList\":[{\"type\":4,\"label\":\"1-3个月\",\"id\":21},{\"type\":4,\"label\":\"4-6个月\",\"id\":22},{\"type\":4,\"label\":\"1个月-2岁\",\"id\":23},{\"type\":4,\"label\":\"2岁1个月-7岁\",\"id\":24},{\"type\":4,\"label\":\"7岁以上\",\"id\":54}],\"expellingPparasiteList\":[{\"type\":5,\"label\":\"已驱虫\",\"id\":1},{\"type\":5,\"label\":\"未驱虫\",\"id\":0}],\"vaccineList\":[{\"type\":6,\"label\":\"已免疫\",\"id\":1},{\"type\":6,\"label\":\"未免疫\",\"id\":0}]}"
        }
        return Gson().fromJson(carFilterData, IndexFilterAllDataDto::class.java)
    }

    //优惠券首页内页地址
    var couponIndexUrl = "http://coupon-h5-test.coupons.example:7011/#/"
    //优惠券医院内页地址
    var couponInnerDialogUrl = "http://coupon-h5-test.coupons.example:7011/#/map-coupons?hospitalId="
    //彩卡选项按钮跳转H5地址
    var colorfulCardOptUrl = "http://app-police-h5-test.petcard.example:7011/#/pages/app/pet-card/flash-card-setting-page?cardNo="

    var s: String = ""
    var b: String = ""
    var h: String = ""

    var bleFenceTest: String = "140100"
    /**
     * {"1":{"insuranceCompanyId":1,//保险公司id,
    "claimGuideText":"", //理赔指引文案html标签
    "detailDuideText":""//详情页tip文案html标签
    }}
     */
    var insuranceMapConfig = ""
    /**
     * Unlike the filter getters, this one catches parse failures and then returns an empty map.
     */
    fun getInsuranceMapConfig(): Map<String, InsuranceConfigDto> {
        var map = mapOf<String, InsuranceConfigDto>()
        // An empty field is filled with a single-entry default map keyed "1". The field stays
        // filled afterwards.
        if (insuranceMapConfig.isEmpty()) {
            insuranceMapConfig =  "{\"1\":{\"insuranceCompanyId\":1,\"claimGuideText\":\"方式一 <br />1.下载“平安好生活”app <br /> 2.进入“办理赔”，轻松实现在线理赔 <br /> 方式二 <br />1.微信搜索小程序“平安赔你行” <br />2.进入“我的-理赔-我要报案”在线报案查询理赔进度 <br /> 方式三 <br />1.拨打95511 <br />2.根据人工坐席引导完成理赔\",\"detailDuideText\":\"1. 68宠物保单查询功能开发中，敬请期待！<br />2. 您还可通过下载【平安好生活APP】，用办证手机号登陆， 在“我的保单”进行查询保单详情\"}}"
        }
        // The TypeToken keeps the Map<String, InsuranceConfigDto> element types, so values come
        // back as InsuranceConfigDto rather than generic maps.
        try {
            map = Gson().fromJson(insuranceMapConfig, object : TypeToken<Map<String, InsuranceConfigDto>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map

    }

    //理赔指引文案，JSON字符串数组
    var insureClaimGuideText = ""

    fun getInsureClaimGuideTextForList(): ArrayList<String> {
        // An empty field is replaced by a default JSON array of three HTML-tagged strings, one per
        // claim method.
        if (insureClaimGuideText.isEmpty()) {
            insureClaimGuideText =  "[\"1.下载“平安好生活”app <br />2.进入“办理赔”，轻松实现在线理赔\",\"1.微信搜索小程序“平安赔你行” <br />2.进入“我的-理赔-我要报案”在线报案查询理赔进度\",\"1.拨打95511 <br />2.根据人工坐席引导完成理赔\"]"
        }
        val list = ArrayList<String>()
        // Any exception is swallowed without logging, including null from Gson passed to addAll.
        // The method then returns the empty list.
        try {
            list.addAll(Gson().fromJson(insureClaimGuideText, object : TypeToken<List<String>>() {}.type))
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Plain HTML-tagged text with no getter that parses it, unlike the JSON-string fields above.
     */
    var insureDetailGuideText = "1. 68宠物保单查询功能开发中，敬请期待！<br />2. 您还可通过下载【平安好生活APP】，用办证手机号登陆， 在“我的保单”进行查询保单详情"

    //保险医调查问卷查询地址
    var surveyShopH5Url = "http://m-test.petcard.example:7011/#/pet-survey"

    //保险宠物体检查询地址
    var petInsuranceCheckH5Url = "http://m-test.petcard.example:7011/#/activity/insurance/reimbursement"

    //保险我的理赔查询地址
    var myInsuranceH5Url = "http://m-test.petcard.example:7011/app#/activity/insurance/claim?img="

    //办证赠送保险链接文案
    var insureGiftTxt = "本人已充分理解并同意《办犬证赠送保险说明》"
    //保险商城主页
    var insureMallUrl="http://app-police-h5-test.petcard.example:7011/#/?path=pages/app/insurance-shop/insurance-shop"
    //我的保险
    var myInsureListUrl="http://app-police-h5-test.petcard.example:7011/#/?path=pages/app/insurance/insurance-list-page"
    //技术服务首页
    var dataRechargeUrl="http://app-police-h5-test.petcard.example:7011/#/?path=pages/app/data-recharge/data-recharge-page"
    //订单列表
    var dataRechargeOrderListUrl="http://app-police-h5-test.petcard.example:7011/#/?path=pages/app/data-recharge/data-order-list-page"
    //app下载链接
    var appDownloadUrl = BaseConstants.APP_DOWNLOAD_URL
    //步数分享app下载链接
    var appDownloadUrlStepCount = BaseConstants.APP_DOWNLOAD_URL_STEP_COUNT
}
