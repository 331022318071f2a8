/*
 * Functional interface whose single method receives a DescriptionDto from the caller.
 */
package com.velvivio.zcbproject.zhuzhou.ui.helper.callback

import com.velvivio.lbpet.base.dto.DescriptionDto

 fun interface GetDefaultImmuneCallback {
    fun onDescriptionDto(dto: DescriptionDto)
}
