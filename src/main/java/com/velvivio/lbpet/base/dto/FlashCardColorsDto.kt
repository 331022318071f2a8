/*
 * Holds two string lists, each starting as an empty ArrayList. Their Kotlin types are non-null, so
 * readers get an empty list rather than null.
 */
package com.velvivio.lbpet.base.dto

class FlashCardColorsDto {
    var colorList: List<String> = ArrayList()
    var colorDisableList: List<String> = ArrayList()
}
