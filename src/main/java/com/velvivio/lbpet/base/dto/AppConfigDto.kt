/*
 * Holds the app's configuration values as mutable properties with built-in defaults: numeric and
 * JSON-encoded switches, media addresses for the nose-print collection guides, and per-city lists
 * of registration materials. JSON text is turned into typed objects with Gson. For the nose-print
 * city list this happens on each call to getNoseCityList. For city switch maps and city-to-breed
 * maps it happens through the two companion helpers. No state is cached, so every call re-parses
 * its input.
 */
package com.velvivio.lbpet.base.dto

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * Every property is a var with a non-null default, so a newly constructed instance already carries
 * usable text, addresses and switch values. Properties can be overwritten individually.
 */
class AppConfigDto {
    // 实时定位周期
    var realtimeLocateRequestFrequency: String = ""

    // 定位卡预购说明
    var locatorCardPreSellTipText: String = ""

    // 定位卡卡号验证正则表达式
    var cardNoLocatorVerifyRegex: String = ""

    // 定位卡[升级对应城市]开关
    var cardUpgradeSwitchMapping: String = ""

    // 我的宠物说明信息
    var myPetDescriptionInfo: String = ""

    // 犬种ID禁止特殊映射
    var petBreedIdForbidSpecialMapping: String = ""

    // 鼻纹开通城市配置（JSON）
    var noseCityConfig: String = "[{\"cityId\":\"110100\",\"cityName\":\"北京\"},{\"cityId\":\"430100\",\"cityName\":\"长沙\"},{\"cityId\":\"370800\",\"cityName\":\"济宁\"},{\"cityId\":\"371000\",\"cityName\":\"威海\"},{\"cityId\":\"340400\",\"cityName\":\"淮南\"},{\"cityId\":\"440600\",\"cityName\":\"佛山\"},{\"cityId\":\"140800\",\"cityName\":\"运城\"},{\"cityId\":\"131100\",\"cityName\":\"衡水\"},{\"cityId\":\"210400\",\"cityName\":\"抚顺\"},{\"cityId\":\"360100\",\"cityName\":\"南昌\"},{\"cityId\":\"430900\",\"cityName\":\"益阳\"},{\"cityId\":\"410500\",\"cityName\":\"安阳\"},{\"cityId\":\"511400\",\"cityName\":\"眉山\"},{\"cityId\":\"620300\",\"cityName\":\"金昌\"},{\"cityId\":\"429021\",\"cityName\":\"神农架林区\"},{\"cityId\":\"370900\",\"cityName\":\"泰安\"},{\"cityId\":\"220300\",\"cityName\":\"四平\"},{\"cityId\":\"326000\",\"cityName\":\"如皋\"},{\"cityId\":\"378300\",\"cityName\":\"肥城\"},{\"cityId\":\"419100\",\"cityName\":\"汝州\"},{\"cityId\":\"431000\",\"cityName\":\"郴州\"},{\"cityId\":\"210100\",\"cityName\":\"沈阳\"},{\"cityId\":\"430400\",\"cityName\":\"衡阳\"},{\"cityId\":\"340300\",\"cityName\":\"蚌埠\"},{\"cityId\":\"511100\",\"cityName\":\"乐山\"},{\"cityId\":\"430600\",\"cityName\":\"岳阳\"},{\"cityId\":\"330600\",\"cityName\":\"诸暨\"},{\"cityId\":\"371400\",\"cityName\":\"德州\"},{\"cityId\":\"652300\",\"cityName\":\"昌吉\"},{\"cityId\":\"130900\",\"cityName\":\"沧州\"},{\"cityId\":\"140100\",\"cityName\":\"太原\"},{\"cityId\":\"341323\",\"cityName\":\"灵璧县\"},{\"cityId\":\"430200\",\"cityName\":\"株洲\"},{\"cityId\":\"371100\",\"cityName\":\"日照\"},{\"cityId\":\"152502\",\"cityName\":\"锡林浩特市\"},{\"cityId\":\"440100\",\"cityName\":\"广州\"},{\"cityId\":\"370100\",\"cityName\":\"济南\"},{\"cityId\":\"460100\",\"cityName\":\"海口\"},{\"cityId\":\"340700\",\"cityName\":\"铜陵\"},{\"cityId\":\"220600\",\"cityName\":\"白山\"},{\"cityId\":\"620500\",\"cityName\":\"天水\"},{\"cityId\":\"341122\",\"cityName\":\"来安\"},{\"cityId\":\"411481\",\"cityName\":\"永城\"}]"
    fun getNoseCityList(): List<CityDto> {
        // Substitutes an empty JSON array for an empty config, so the result is an empty list
        // rather than Gson's outcome for empty input.
        val json = if (noseCityConfig.isEmpty()) "[]" else noseCityConfig
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type CityDto at runtime, which
        // erasure would otherwise lose. Without it, entries would not be built as CityDto objects.
        return gson.fromJson(json, object : TypeToken<List<CityDto>>() {}.type)
    }

    // 鼻纹采集流程封面地址
    var noseCollectProcessCover:String = "https://media.example/nose/collect_process_cover.png"

    // 鼻纹采集流程操作视频地址
    var noseCollectProcessOperationVideo:String = "https://media.example/nose/collect_process_video.mp4"

    // 鼻纹采集注意事项封面地址
    var noseAttentionItemsCover:String = "https://media.example/nose/attention_items_cover.png"

    // 鼻纹采集注意事项视频地址
    var noseAttentionItemsVideo:String = "https://media.example/nose/attention_items_video.mp4"

    // 济宁定位卡升级开关
    var cardUpgradeSwitchForJiNing:Int = 0

    /**
     * Default registration material text. Its item lines carry leading spaces and nested numbered
     * sub-items, unlike the city-specific variants below, which start their items at the line's
     * beginning.
     */
    var registReadyTxt: String = "请准备以下材料：\n" +
            "     1、申请人的身份证\n" +
            "     2、若您未在长沙三实平台登记住房信息，请准备好以下有效居住证件之一：\n" +
            "     （1）有效期内的居住证\n" +
            "     （2）居住地址所属社区开具的居住证明\n" +
            "     （3）房产证\n" +
            "     （4）购房合同（上传首页和详细地址页）\n" +
            "     （5）有效期内的租房合同+物业盖章的入住证明\n" +
            "     3、您要申请养犬许可证的犬只照片（宠物的左侧、正面、右侧照片各一张）\n" +
            "     4、您要申请养犬许可证的犬只制式免疫证"

    /**
     * 济宁
     */
    var jnRegistReadyTxt: String = "请准备以下材料：\n" +
            "1、申请人身份证（济宁市户籍人口、年满18周岁）或本市居住证。\n" +
            "2、房产证（不动产证）、购房合同、房屋租赁证明、住所地所属社区（村委会）或申请人工作单位开具的独户住所证明。\n" +
            "3、申请养犬许可证的犬只拍摄照片（宠物的左侧、正面、右侧照片各一张）。\n" +
            "4、有效期内的犬只免疫证明。"

    /**
     * 泰安
     */
    var taRegistReadyTxt: String = "请准备以下材料：\n" +
            "1、申请人身份证（泰安市户籍人口、年满18周岁）或本市居住证。\n" +
            "2、房产证（不动产证）、购房合同、房屋租赁证明、住所地所属社区（村委会）或申请人工作单位开具的独户住所证明。\n" +
            "3、申请养犬许可证的犬只拍摄照片（宠物的左侧、正面、右侧照片各一张）。\n" +
            "4、有效期内的犬只免疫证明。"

    /**
     * 淮南
     */
    var hnRegistReadyTxt: String = "请准备以下材料：\n" +
            "1、申请人身份证（淮南市户籍人口、年满18周岁）或本市居住证。\n" +
            "2、房产证（不动产证）、购房合同、房屋租赁证明、住所地所属社区（村委会）或申请人工作单位开具的独户住所证明。\n" +
            "3、申请养犬许可证的犬只拍摄照片（宠物的左侧、正面、右侧照片各一张）。\n" +
            "4、有效期内的犬只免疫证明。"

    /**
     * 威海
     */
    var whRegistReadyTxt: String = "请准备以下材料：\n" +
            "1、申请人身份证（威海市户籍人口、年满18周岁）或本市居住证。\n" +
            "2、房产证（不动产证）、购房合同、房屋租赁证明、住所地所属社区（村委会）或申请人工作单位开具的独户住所证明。\n" +
            "3、申请养犬许可证的犬只拍摄照片（宠物的左侧、正面、右侧照片各一张）。\n" +
            "4、有效期内的犬只免疫证明。"

    /**
     * 德州
     */
    var dzRegistReadyTxt: String = "请准备以下材料：\n" +
            "1.\u00a0 申请人身份证（德州市户籍人口、年满18周岁）或本市居住证。\n" +
            "2.\u00a0 房产证（不动产证）、购房合同、房屋租赁证明、住所地所属社区（村委会）或申请人工作单位开具的独户住所证明。\n" +
            "3.\u00a0 申请养犬许可证的犬只拍摄照片（宠物的左侧、正面、右侧照片各一张）\n" +
            "有效期内的犬只免疫证明。"

    /**
     * 衡水
     */
    var hsRegistReadyTxt: String = "请准备以下材料：\n" +
        "1、申请人需年满18周岁并提供本人身份证，外地人还需衡水市居住证。\n" +
        "2、房产证（不动产证）、购房合同、房屋租赁证明、住所地所属社区（村委会）或工作单位开具住所证明。\n" +
        "3、犬只照片（左侧、正面、右侧各一张）。\n" +
        "4、有效期内的犬只免疫证明或承诺接受免疫接种。《条例》实施之前饲养的许可大型犬只需要３月１日之前免疫证明。"

    /**
     * 北京
     */
    var bjRegistReadyTxt: String = "请准备以下材料：\n" +
            "1.申请人身份证明.\n" +
            "2.申请犬只备案的犬只拍摄照片(宠物的正面、左侧面、右侧面各一张).\n" +
            "3.有效期内的犬只免疫证明.\n" +
            "4.导盲犬/辅助犬须准备相关证件材料."

    /**
     * 北京单位
     */
    var bjRegistReadyTxtForUnit: String = "请准备以下材料：\n" +
            "1.申请人身份证明.\n" +
            "2.申请犬只备案的犬只拍摄照片(宠物的正面、左侧面、右侧面各一张).\n" +
            "3.有效期内的犬只免疫证明.\n" +
            "4.单位养犬需准备单位营业执照.\n" +
            "5.导盲犬/辅助犬须准备相关证件材料."

    /**
     * Its text is identical to bjRegistReadyTxt, but it is a separate property, so the two can be
     * set independently.
     */
    var yyRegistReadyTxt: String = "请准备以下材料：\n" +
        "1.申请人身份证明.\n" +
        "2.申请犬只备案的犬只拍摄照片(宠物的正面、左侧面、右侧面各一张).\n" +
        "3.有效期内的犬只免疫证明.\n" +
        "4.导盲犬/辅助犬须准备相关证件材料."

    /**
     * 单位养犬
     */
    var yyRegistReadyTxtForUnit: String = "请准备以下材料：\n" +
        "1.申请人身份证明.\n" +
        "2.申请犬只备案的犬只拍摄照片(宠物的正面、左侧面、右侧面各一张).\n" +
        "3.有效期内的犬只免疫证明.\n" +
        "4.单位养犬需准备单位营业执照.\n" +
        "5.导盲犬/辅助犬须准备相关证件材料."

    /**
     * Both helpers are reached through the class name without an instance and share one pattern:
     * empty input gives an empty map, otherwise Gson parses the string into the typed map.
     */
    companion object{

        /**
         * 获取城市开关Map
         */
        fun getCitySwitchMap(json:String?):Map<String,Int>{
            val map:Map<String,Int>
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // returns a new empty HashMap. Input made only of whitespace is not empty and goes on
            // to Gson.
            if(TextUtils.isEmpty(json)){
                map = HashMap<String,Int>()
            }else{
                val gson = Gson()
                val type = object : TypeToken<Map<String,Int>>() {}.type
                // For example, the input {"430100":1} yields a map with the key "430100" mapped to
                // 1. A value that is not an integer makes Gson throw instead of skipping that
                // entry.
                map = gson.fromJson(json,type)
            }
            return map
        }

        /**
         * 获取城市对应犬种关系Map
         */
        fun getCitySwitchBreedMap(json:String?):Map<String,List<BreedDto>> {
            val map:Map<String,List<BreedDto>>
            // Same null-or-empty rule as getCitySwitchMap, returning an empty map with no city
            // keys.
            if(TextUtils.isEmpty(json)){
                map = HashMap<String,List<BreedDto>>()
            }else{
                val gson = Gson()
                val type = object : TypeToken<Map<String,List<BreedDto>>>() {}.type
                // For example, the input {"430100":[{},{}]} yields the key "430100" mapped to a
                // list of two BreedDto objects, built with Gson's default handling of their
                // fields.
                map = gson.fromJson(json,type)
            }
            return map
        }
    }
}
