/*
 * Keeps a per-prefix, per-user snapshot of pet statuses so changes can be detected. isEqual2Cache
 * compares the map built from the current list with the map read back under the cache key, and
 * cachePetStatus overwrites that snapshot.
 */
package com.velvivio.zcbproject.operation.ui.util

import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.utils.PetStatusChangeUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData

class PetServicePetStatusZcbManger(val pre: String) {
    /**
     * This is a getter, so the key is rebuilt on every access and follows whichever user LocalData
     * reports at call time; two instances with different pre values keep separate snapshots.
     */
    private val cacheKey: String get() = "${pre}PetHomePagerRedStatusMap${LocalData.getLoginUser().username}"

    fun isEqual2Cache(petList: List<PetDto>): Boolean {
        val statusMap = PetStatusChangeUtils.getStatusMap(petList)
        val oldStatusMap = PetStatusChangeUtils.getCacheStatusMap(cacheKey)
        return statusMap == oldStatusMap
    }

    fun hasPetChange(petList: List<PetDto>): Boolean {
        return PetStatusChangeUtils.hasPetChange(petList)
    }

    fun cachePetStatus(petList: List<PetDto>) {
        PetStatusChangeUtils.cachePetStatus(cacheKey, petList)
    }


}
