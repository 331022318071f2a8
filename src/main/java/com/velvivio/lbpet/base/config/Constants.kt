/*
 * Gathers app-wide values in one object: page addresses built from two hosts, storage and
 * page-passing keys, SDK ids, a page size, a city map and knowledge category ids. Everything is a
 * constant except webViewCount, a mutable counter shared by the whole process. CITY_MAP and
 * PetBehavior are @JvmField, so Java reads them as static fields. mapOf keeps the listed order, so
 * iterating CITY_MAP yields cities by ascending id.
 */
package com.velvivio.lbpet.base.config

/**
 * A Kotlin object is created once on first access, so its map and list are built then and shared
 * by every reader.
 */
object Constants {

    //H5 页面地址，后接页面路径
    const val H5_HOST = "https://petapp.example/"

    //分享页面地址，后接 "/#/info/..." 路由
    const val SHARE_HOST = "https://m.petcard.example"

    //各城市政策页面地址
    const val POLICY_BASE_URL = "https://policy.petcard.example/changsha/"
    /**
     * One policy page base per city. The suffix after POLICY_BASE_URL_ abbreviates the city, and
     * the unsuffixed POLICY_BASE_URL holds the changsha page.
     */
    const val POLICY_BASE_URL_JN = "https://policy.petcard.example/jining/"
    const val POLICY_BASE_URL_WH = "https://policy.petcard.example/weihai/"
    const val POLICY_BASE_URL_HS = "https://policy.petcard.example/hengshui/"
    const val POLICY_BASE_URL_HN = "https://policy.petcard.example/huainan/"
    const val POLICY_BASE_URL_YY = "https://policy.petcard.example/yiyang/"
    const val POLICY_BASE_URL_RIZHAO = "https://policy.petcard.example/rizhao/"
    const val POLICY_BASE_URL_TA = "https://policy.petcard.example/taian/"
    const val POLICY_BASE_URL_DZ = "https://policy.petcard.example/dezhou/"
    const val POLICY_BASE_URL_BJ = "https://policy.petcard.example/beijing/"

    //接在城市派出所接口地址后的法规路径
    const val POLICE_LAW_BASE = "police/law/list"

    //用户协议、隐私政策
    const val USER_AGREEMENT = "$SHARE_HOST/#/info/agreement"
    /**
     * Built with string templates over a const, so each of these is still a compile-time constant.
     */
    const val PRIVACY_AGREEMENT = "$SHARE_HOST/#/info/privacy"

    //详情与分享页面，后接 id
    const val DETAIL_PAGE_URL = "$SHARE_HOST/#/info/detail?id="
    /**
     * Each ends right after "id=", so callers append the id. The share variants put is_share=1
     * ahead of it.
     */
    const val DETAIL_PAGE_SHARE_URL = "$SHARE_HOST/#/info/detail?is_share=1&id="
    const val DETAIL_NBNC_SHARE_URL = "$SHARE_HOST/#/info/food?is_share=1&id="
    const val CURRICULUM_VIDEO_SHARE_URL = "$SHARE_HOST/#/info/curriculum?is_share=1&id="
    const val MERCHANT_DETAIL_SHARE_URL = "$SHARE_HOST/#/info/merchant?is_share=1&id="
    const val XIAO_KE_AI_DETAIL_URL = "$SHARE_HOST/#/info/cute?id="
    const val XIAO_KE_AI_DETAIL_SHARE_URL = "$SHARE_HOST/#/info/cute?is_share=1&id="
    const val XIAO_KE_AI_TO_BUY_URL = "$SHARE_HOST/#/info/tobuy"
    //吃的详情，后接分类 id
    const val eat_DETAIL_URL = "$SHARE_HOST/#/info/eat?id="
    /**
     * These three are complete pages with no id appended.
     */
    const val INSURANCE_LIST_URL = "$SHARE_HOST/#/insurance/list"
    const val WALLPAPERS_ETTINGH5 = "$SHARE_HOST/#/info/wallpaper-setting"
    const val CLAW_PET_URL = "$SHARE_HOST/#/utils-pages/claw-pet"

    //本地存储与页面传参的 key
    const val KEY_CERT_URGE_TIME = "key_cert_urge_time"
    const val KEY_CERT_URGE_BUTTON = "key_cert_urge_button"
    const val KEY_CERT_SUBMIT = "key_cert_submit"
    /**
     * These values are keys for local storage or for passing data between pages. Changing one
     * loses access to anything stored under the old key.
     */
    const val ORDERNO = "orderNo"
    const val PRODUCTID = "productId"
    const val IMG_BASE_PATH = "img_base_path"

    //鼻纹识别 SDK
    const val APP_CODE = ""
    const val APP_SECRET = ""
    //一键登录 SDK
    const val AUTH_SECRET = ""
    //接口签名与配置解密所用公钥
    const val PUBLIC_KEY = ""

    //微信小程序
    const val MINI_APPID = ""
    const val MINIPROGRAM_ID = ""
    //小程序版本：0 正式版
    const val PROGROM_TYPE = 0

    //列表每页条数
    const val pageSize = 20

    //已打开的网页数
    var webViewCount = 0

    //城市 id 与城市名
    @JvmField
    val CITY_MAP: Map<Int, String> = mapOf(
        110100 to "北京",
        131100 to "衡水",
        340400 to "淮南",
        370100 to "济南",
        370800 to "济宁",
        370900 to "泰安",
        371000 to "威海",
        371100 to "日照",
        371400 to "德州",
        430100 to "长沙",
        430200 to "株洲",
        430600 to "岳阳",
        430900 to "益阳"
    )

    //养宠知识分类 id：饲养护理、狗狗疾病、狗狗训练
    @JvmField
    val PetBehavior: List<Int> = listOf(1, 2, 3)
}
