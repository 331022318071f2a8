/*
 * Event that wraps a single non-null DetectOneToOneDto.
 */
package com.velvivio.lbpet.base.event

import com.velvivio.lbpet.base.dto.DetectOneToOneDto

class RecognizeNoseprintEvent(var detectOneToOneDto: DetectOneToOneDto) {

}
