/*
 * Immutable query filter whose four nullable properties default to null. As a data class it gets
 * value-based equals, hashCode and copy from these properties only.
 */
package com.velvivio.lbpet.base.model

import com.velvivio.lbpet.base.rest.entity.BaseReq

data class PetQuarantineConditionModel(
        val quarantineNo: String? = null,

        val petType: Int? = null,

        val source: Int? = null,

        val ownerId: Int? = null
) : BaseReq()
