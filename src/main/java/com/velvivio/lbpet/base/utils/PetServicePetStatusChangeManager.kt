package com.velvivio.lbpet.base.utils

import com.velvivio.lbpet.base.dto.PetDto

/**
 * Keeps the pets' registration statuses the owner last saw (cached when the pet list is opened), so
 * the cert-service home can tell whether a status changed since then.
 */
object PetServicePetStatusChangeManager {
    private const val KEY_PET_STATUS = "key_pet_service_pet_status"

    private fun statusOf(petList: List<PetDto?>?): String =
        petList.orEmpty().sortedBy { it?.id ?: 0 }.joinToString(",") { "${it?.id}:${it?.petStatus}" }

    fun cachePetStatus(petList: List<PetDto?>?) {
        ShareUtil.getInstance().save(KEY_PET_STATUS, statusOf(petList))
    }

    fun hasPetChange(petList: List<PetDto?>?): Boolean =
        !petList.isNullOrEmpty() && statusOf(petList) != ShareUtil.getInstance().getString(KEY_PET_STATUS, "")

    fun isEqual2Cache(petList: List<PetDto?>?): Boolean =
        statusOf(petList) == ShareUtil.getInstance().getString(KEY_PET_STATUS, "")
}
