/*
 * Two-way lookup between pet type codes and labels; findType needs an exact label match and
 * returns 0 otherwise, and findValue returns an empty string for unknown codes.
 */
package com.velvivio.lbpet.base.config

enum class PetType(val type: Int, val value: String) {
    OrdinaryDog(1, "普通犬"),
    GuideDog(2, "导盲犬"),
    SupportingDog(3, "扶助犬");

    companion object {
        fun findType(value: String): Int {
            for (type in values()) {
                if (type.value == value) {
                    return type.type
                }
            }
            return 0
        }

        fun findValue(type: Int): String {
            for (item in values()) {
                if (item.type == type) {
                    return item.value
                }
            }
            return ""
        }
    }
}
