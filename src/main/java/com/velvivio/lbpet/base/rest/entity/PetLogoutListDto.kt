/*
 * One page of pet deregistration records, each holding a record id, a reason type and the pet's
 * details.
 */
package com.velvivio.lbpet.base.rest.entity

import com.velvivio.lbpet.base.dto.PetInformationDto

/**
 * 犬只注销记录分页
 */
class PetLogoutListDto {
    var content: List<ContentBean>? = null

    class ContentBean {
        var id: Int? = null
        var reasonType: Int? = null
        var petDTO: PetInformationDto? = null
    }
}
