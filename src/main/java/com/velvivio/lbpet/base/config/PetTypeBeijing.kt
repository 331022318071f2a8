/*
 * Same lookup pattern as PetType, but GuideDog at 2 and SupportingDog at 3 carry different labels;
 * a miss yields 0 from findType or an empty string from findValue.
 */
package com.velvivio.lbpet.base.config

//枚举 1普通犬 2导盲犬/扶助犬 3陪伴犬
enum class PetTypeBeijing(val type: Int, val value: String) {
    OrdinaryDog(1, "普通犬"),
    GuideDog(2,"导盲犬/扶助犬"),
    SupportingDog(3, "陪伴犬");

    companion object {
        /**
         * This compares the full label, so passing only one half of a combined label such as
         * GuideDog's returns 0.
         */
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
