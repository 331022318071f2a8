/*
 * Code/label lookup with only two constants, codes 1 and 3; code 2 has no entry, so findValue(2)
 * returns an empty string, and findType returns 0 for any other label.
 */
package com.velvivio.lbpet.base.config

//枚举 1普通犬 3导盲犬/辅助犬
enum class PetTypeYiyang(val type: Int, val value: String) {
    OrdinaryDog(1, "普通犬"),

    GuideDog(3, "导盲犬/辅助犬");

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
