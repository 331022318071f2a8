/*
 * Defines a callback that receives a single DescriptionDto result.
 */
package com.velvivio.zcbproject.standardregister.ui.helper.callback

import com.velvivio.lbpet.base.dto.DescriptionDto

interface GetDefaultImmuneCallback {
    fun onDescriptionDto(dto: DescriptionDto)
}
