/*
 * Fetches the merchant configuration for an app code and hands the decrypted app secret to a
 * callback. The request model is signed after appCode is set. The value of the first config in the
 * response is decrypted with the public key from Constants, parsed by Gson into
 * MerchantDecodeConfigDto, and its appSecret is passed to callback.
 */
package com.velvivio.lbpet.base.utils

import android.content.Context
import android.util.Log
import cn.zalritra.restlib.RestCallback
import com.google.gson.Gson
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.MerchantConfigDto
import com.velvivio.lbpet.base.dto.MerchantDecodeConfigDto
import com.velvivio.lbpet.base.model.MerchantConfigModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.utils.RSAUtils

class NosePrintConfigUtils {
    /**
     * 获取鼻纹加密因子
     */
    fun fetchNosePrintMerchantConfig(
        context: Context, appCode: String, callback: (String) -> Unit
    ) {
        val model = MerchantConfigModel()
        model.appCode = appCode
        model.generateSign()
        RestUtil.getZcbPointApi(context)
            .obtainMerchantConfig(model, object : RestCallback<List<MerchantConfigDto?>?>() {
                override fun success(t: List<MerchantConfigDto?>?) {
                    // callback gets an empty string for a null or empty list, a null first item, a
                    // decryption or parse exception, or a request error; only the first item is
                    // ever read.
                    if (t?.isNotEmpty() == true) {
                        t[0]?.let {
                            try {
                                // 使用公钥解密
                                val publicKey = Constants.PUBLIC_KEY
                                val decryptedValue = RSAUtils.decrypByPublicKey(it.value, publicKey)
                                Log.d("nose====", "success")
                                val dto: MerchantDecodeConfigDto =
                                    Gson().fromJson(decryptedValue, MerchantDecodeConfigDto::class.java)
                                callback(dto.appSecret)
                                return
                            } catch (e: Exception) {
                                callback("")
                                return
                            }
                        }

                    }

                    // 返回默认值
                    callback("")
                }
                override fun error(
                    code: String?, errorMsg: String?
                ) {
                    // 发生异常，返回默认值
                    callback("")
                }
            })

    }
}
