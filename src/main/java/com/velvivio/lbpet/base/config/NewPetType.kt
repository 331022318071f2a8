/*
 * Two-way lookup between pet type codes and their labels; findType returns 0 and findValue returns
 * an empty string when nothing matches.
 */
package com.velvivio.lbpet.base.config

enum class NewPetType(val type: Int, val value: String) {
    /**
     * Here SupportingDog is 2 and GuideDog is 3, the reverse of PetType's numbering.
     */
    OrdinaryDog(1, "普通犬"),
    SupportingDog(2, "陪伴犬/辅助犬"),
    GuideDog(3, "导盲犬/扶助犬");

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
