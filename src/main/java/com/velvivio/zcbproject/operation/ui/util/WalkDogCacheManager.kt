/*
 * Stores one walk-dog draft per logged-in user as a JSON string in shared storage.
 * saveWalkDogModel serialises the model with Gson and getWalkDogModel parses it back.
 * clearWalkDogCache writes an empty string, which the reader reports as no draft.
 */
package com.velvivio.zcbproject.operation.ui.util

import android.text.TextUtils

import com.google.gson.Gson
import com.velvivio.lbpet.base.model.WalkPetAddModel
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcj_common_libs.utils.LogUtil

object WalkDogCacheManager {

    fun saveWalkDogModel(model: WalkPetAddModel) {
        val cacheKey = getCacheKey()
        LogUtil.d("save WalkDogModel :$model")
        ShareUtil.getInstance().save(cacheKey, Gson().toJson(model))
    }

    fun getWalkDogModel(): WalkPetAddModel? {
        val cacheKey = getCacheKey()
        val string = ShareUtil.getInstance().getString(cacheKey,"")
        // A cleared or never-saved entry returns null here without parsing.
        if (TextUtils.isEmpty(string)) {
            return null
        }
        try {
            val model = Gson().fromJson(string, WalkPetAddModel::class.java)
            LogUtil.d("getWalkDogModel:"+model)
            return model
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun clearWalkDogCache() {
        val cacheKey = getCacheKey()
        LogUtil.d("clearWalkDogCache ")
        ShareUtil.getInstance().save(cacheKey,"")
    }
    /**
     * Keyed by userId, so a different logged-in userId reads and writes a different entry.
     */
    private fun getCacheKey(): String = "walkDogModel${LocalData.getLoginUser().userId}"

}
