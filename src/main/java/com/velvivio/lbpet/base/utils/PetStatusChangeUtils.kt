package com.velvivio.lbpet.base.utils

import com.velvivio.lbpet.base.dto.PetDto

/**
 * The pets' registration statuses by pet number, and the copy of them kept under a key.
 */
object PetStatusChangeUtils {

    fun getStatusMap(petList: List<PetDto>): Map<String, Int> =
        petList.associate { it.petNo to it.petStatus }

    fun getCacheStatusMap(key: String): Map<String, Int> =
        ShareUtil.getInstance().getString(key, "").split(",").filter { it.contains(":") }
            .associate { it.substringBeforeLast(":") to (it.substringAfterLast(":").toIntOrNull() ?: 0) }

    fun hasPetChange(petList: List<PetDto>): Boolean = petList.any { it.petStatus != 0 }

    fun cachePetStatus(key: String, petList: List<PetDto>) {
        ShareUtil.getInstance().save(key, getStatusMap(petList).entries.joinToString(",") { "${it.key}:${it.value}" })
    }
}
