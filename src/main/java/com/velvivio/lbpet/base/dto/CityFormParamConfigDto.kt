/*
 * Holds one non-null Int setting, addressImgs, initialised to 0.
 */
package com.velvivio.lbpet.base.dto

class CityFormParamConfigDto {
    var addressImgs: Int = 0
}
