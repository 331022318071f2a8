/*
 * Holds one city's configuration: integer switches, display texts with built-in defaults, and
 * several fields that carry JSON as text. The getters and get-methods turn those JSON fields into
 * small objects or a list with Gson, parsing again on every call. A change to a JSON field
 * therefore shows up on the next read, and an object returned earlier is not updated by it. When
 * parsing throws, the stack trace is printed and a default-built object is returned instead, so a
 * parse failure does not reach the caller. This includes empty text, for which Gson yields null
 * and the `!!` then fails.
 */
package com.velvivio.lbpet.base.dto

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CityConfigDto {
    /**
     * The integer switches all default to 0, and nothing in this class reads them.
     */
    var addressSaveMode = 0
    var buyResultShowConveniencePoint = 0
    var certChangePointChosenFlag = 0
    var cityImmuneCommit = 0
    var cityShowComplain = 0
    var electronicImmuneApplyFlag = 0
    var noseInput = 0
    var reissueTag = 0
    var skipStep4 = 0
    var pointSaveMode = 0
    var checkUnitMode = 0
    var standPlus = 0
    var cityCheckUnitAlias = "审核单位"
    var cityConvenienceAlias = "办证点"
    var cityLandmarkImg = ""

    //提交申请时城市自定义文案
    var citySubmitTips1 = "准备工作"
    var citySubmitTips2 = "犬主信息"
    var citySubmitTips3 = "犬只信息"
    var citySubmitTips4 = "购买犬牌"
    var citySubmitTips5 = "登记点选取"

    //提交申请成功城市自定义文案
    var cityResultTips1 = "提交犬证申请"
    var cityResultTips2 = "资料审核"
    var cityResultTips3 = "办证点登记"

    //是否每次打开都强制登记个人信息(缺省为0，0:不强制，1:强制)
    var cityOpenEnforceLogs = "0"

    //表单城市自定义文案
    var cityFormResidencePermitTxt = "有效的居住证明包含房产证、有效期内的居住证、居住地址所属社区开具的居住证明、购房合同（上传首页和详细地址页）、有效期内的租房合同+物业盖章的入住证明。"
    var cityFormBusinessLicenseTxt = ""
    var cityFormImmuneProofTxt = ""
    var cityFormPurposeTxt = "相关证件最多三张"
    var cityButtonBuyCardTxt = "申领犬牌"
    var cityButtonBuyCardDescTxt = ""
    /**
     * Stored as JSON object text that maps codes to labels; no reader in this class parses it.
     */
    var cityEnumPurposeMap = "{\"1\":\"普通犬\",\"3\":\"导盲犬/辅助犬\"}"

    //城市自定义文案
    var cityFormPurposeImsTxt1 = ""
    var cityFormPurposeImsTxt2 = "注：需提供相关证明材料（如残疾证）"
    var cityFormPurposeImsTxt3 = "注：需提供相关证明材料（如孤寡老人证）"
    /**
     * Each of these *Json fields is parsed into CertFrom by a matching reader. Keys missing from
     * the text keep CertFrom's defaults: bodyHeightJson has no "required" key, so its result has
     * required = false and show = 1.
     */
    var unitCertExplanJson =
        "{\"label\":\"营业执照\",\"desc\":\"请上传营业执照\",\"hint\":\"\"}"
    var certDogTypeJson =
        "{\"label\":\"犬只类型\",\"desc\":\"\",\"hint\":\"\"}"
    var showCertImmuneDateJson =
        "{\"label\":\"\",\"desc\":\"\",\"hint\":\"\",\"show\":1}"
    var showCertSterilizationJson =
        "{\"label\":\"\",\"desc\":\"\",\"hint\":\"\",\"show\":1}"
    var certResultHintDesc =
        "{\"label\":\"遗憾的通知您，您提交的养犬申请未通过，具体原因见下方，您可通过“重新提交”按钮进行修改：\",\"desc\":\"\",\"hint\":\"\"}"
    var certResultBtnDesc =
        "{\"label\":\"重新提交\",\"desc\":\"\",\"hint\":\"\"}"
    var bodyHeightJson =
        "{\"label\":\"肩高\",\"desc\":\"\",\"hint\":\"请输入肩高(单位 cm)\",\"show\":1}"
    var bodyLengthJson =
        "{\"label\":\"体长\",\"desc\":\"\",\"hint\":\"请输入体长(单位 cm)\",\"show\":1}"
    var onlinePay = 1

    //登记过户时
    var transferDesc = "过户流程说明：<br/>1.新犬主请先注册并登入“犬证办理”模块选择对应城市,等待原犬主发起过户。(请勿办理新的犬证)<br/>2.原犬主在此填写验证新犬主手机号码发起过户。（验证码将发送至新犬主手机，请联系新犬主获取。）<br/>3.新犬主进入“办证宠物”接收犬只。<br/>4.新犬主完善犬主资料提交审核。<br/>5.审核人员通过审核。"
    var transferSuccessDesc = "请新犬主进入“办证宠物”接收犬只，并完善犬主资料提交审核。"
    var transferResultDesc = "  您的养犬资格认证资料已提交，待审核部门会在5个工作日内完成审核工作，由于提交的人数众多，请耐心等待。"

    var mydDesc = "注：犬只未免疫的自行免疫，领取免疫证明，犬只已免疫无免疫证明的请到犬只实际免疫点开证明，上传信息。"

    var findbackPhoneHint = "注：座机号不加区号（8位），手机号直接填写11位手机号码"
    var findbackChipHint = "注：详见养犬登记证上的植入芯片号信息"
    var findbackHint = "温馨提示：目前只能用于个人老证找回，不支持单位办证，单位办证将后续开放。"

    /**
     * Indentation is made with &nbsp; entities and breaks with <br/>, so if it is shown as plain
     * text the markup appears literally.
     */
    var electronicImmuneDesc = "&nbsp;&nbsp;&nbsp;&nbsp;犬只的电子免疫证明，记录着犬只免疫的基本信息及相关免疫记录，是作为办理犬证的必要证明。<br/>&nbsp;&nbsp;&nbsp;&nbsp;如果您还没有跟爱犬办理过电子免疫证，请选择“未办理电子免疫证”进行免疫证申请，及时去相关免疫点进行免疫证认证。"

    /**
     * Empty by default, so cityFormParamConfigDto returns a default-built CityFormParamConfigDto
     * until a JSON object is assigned here.
     */
    var cityFormParamConfig =
        ""
    var cityCommitLetter =
        ""

    /**
     * With the empty default of h5UrlConfigJson, Gson returns null, `!!` throws, and the catch
     * returns an H5UrlConfig whose URLs are all empty strings. A JSON object that omits some URL
     * keys leaves those URLs as empty strings.
     */
    fun getH5UrlConfigDto(): H5UrlConfig {
        return try {
            Gson().fromJson<H5UrlConfig?>(h5UrlConfigJson, object : TypeToken<H5UrlConfig?>() {}.type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            H5UrlConfig()
        }
    }

    class H5UrlConfig {
        var annualUrl = ""
        var reissueUrl = ""
        var transferStartUrl = ""
        var transferListUrl = ""
        var certApplyUrl = ""
        var certApplyResultUrl = ""
        var certToChipUrl = ""
        var certGoodsUrl = ""
        var orderListUrl = ""
        var noseArchiveUrl = ""
        var petLicenceUrl = ""
    }


    var h5UrlConfigJson =
        ""

    /**
     * Empty by default, so cityInsureObj yields a CityInsureObj with enable = false and type 0
     * until JSON is set.
     */
    var cityInsureJson = ""

    class CityInsureObj {
        var enable = false
        var type = 0
        var insureDialogContentStr =
            "您将获得一份保额最高为2万的宠物责任险，点击同意自动领取且代表您已阅读《办犬证赠送保险说明》里相关条款，并同意授权我们用您的信息进行本次入保。"
        var insureLinkForCertStr = "《办犬证赠送保险说明》"
        var refuseDialogContentStr = "该宠物责任险为免费赠险，犬只伤人纠纷中可减少您的经济支出，您确定放弃赠险吗？"
    }

    /**
     * If the JSON sets only "enable":true, the result still carries the three default dialog
     * texts, because Gson keeps the initializer values for keys that are missing.
     */
    val cityInsureObj: CityInsureObj
        get() {
            return try {
                Gson().fromJson<CityInsureObj?>(cityInsureJson, object : TypeToken<CityInsureObj?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CityInsureObj()
            }
        }

    /**
     * 直接显示的文本 肩高 体长 免疫日期 绝育时间
     */
    class CertFrom {
        /**
         * "show" is an int flag while "required" is a boolean. A value of the wrong type, such as
         * "show":"yes", makes parsing fail, and the whole default CertFrom is returned, with empty
         * texts and show 0.
         */
        var label = ""
        var desc = ""
        var hint = ""
        var show = 0
        var required = false
    }

    /**
     * This reader is a function while the others are properties; both forms parse their JSON again
     * on every call.
     */
    fun getBodyHeightFromDto(): CertFrom {
        return try {
            Gson().fromJson<CertFrom?>(bodyHeightJson, object : TypeToken<CertFrom?>() {}.type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            CertFrom()
        }
    }

    val bodyLengthFromDto: CertFrom
        get() {
            return try {
                Gson().fromJson<CertFrom?>(bodyLengthJson, object : TypeToken<CertFrom?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CertFrom()
            }
        }

    //营业执照
    val unitCertExplanFromDto: CertFrom
        get() {
            return try {
                Gson().fromJson<CertFrom?>(unitCertExplanJson, object : TypeToken<CertFrom?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CertFrom()
            }
        }


    //犬只类型
    val certDogTypeFromDto: CertFrom
        get() {
            return try {
                Gson().fromJson<CertFrom?>(certDogTypeJson, object : TypeToken<CertFrom?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CertFrom()
            }
        }

    //免疫日期
    val certImmuneDateFromDto: CertFrom
        get() {
            return try {
                Gson().fromJson<CertFrom?>(showCertImmuneDateJson, object : TypeToken<CertFrom?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CertFrom()
            }
        }

    //绝育时间
    val certSterilizationFromDto: CertFrom
        get() {
            return try {
                Gson().fromJson<CertFrom?>(showCertSterilizationJson, object : TypeToken<CertFrom?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CertFrom()
            }
        }


    //失败提示
    val certResultDescHintFromDto: CertFrom
        get() {
            return try {
                Gson().fromJson<CertFrom?>(certResultHintDesc, object : TypeToken<CertFrom?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CertFrom()
            }
        }

    //失败按钮
    val certResultBtnDescFromDto: CertFrom
        get() {
            return try {
                Gson().fromJson<CertFrom?>(certResultBtnDesc, object : TypeToken<CertFrom?>() {}.type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                CertFrom()
            }
        }

    /**
     * 申请犬证提交的表单参数配置
     */
    val cityFormParamConfigDto: CityFormParamConfigDto
        get() {
            return try {
                Gson().fromJson<CityFormParamConfigDto?>(
                    cityFormParamConfig,
                    object : TypeToken<CityFormParamConfigDto?>() {}.type
                )!!
            } catch (e: Exception) {
                e.printStackTrace()
                CityFormParamConfigDto()
            }
        }
    /**
     * The catch in the reader below repeats these two labels, so a change to this default must be
     * made in both places to stay consistent.
     */
    var cityFormImmuneProofImageLabels = "[\"犬主信息/犬只信息页\",\"免疫登记页\"]"

    val cityFormImmuneProofImageLabelsArray: List<String>
        get() {
            // Malformed text such as "[" and empty text both fall back to ["犬主信息/犬只信息页", "免疫登记页"].
            // A valid "[]" returns an empty list, not the fallback.
            return try {
                Gson().fromJson<List<String>?>(
                    cityFormImmuneProofImageLabels,
                    object : TypeToken<List<String>?>() {}.type
                )!!
            } catch (e: Exception) {
                e.printStackTrace()
                //这里减小错误可能性，兜底固定值
                arrayListOf("犬主信息/犬只信息页", "免疫登记页")
            }
        }
}
