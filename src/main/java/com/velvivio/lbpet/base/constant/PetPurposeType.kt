/*
 * Pairs integer type codes 1 to 3 with display names; getName walks values() in declaration order
 * and returns the name of the first entry whose code equals the argument.
 */
package com.velvivio.lbpet.base.constant

enum class PetPurposeType(val type: Int, val typeName: String) {
    OrdinaryDog(1, "普通犬"),
    GuideDog(2, "导盲犬"),
    SupportingDog(3, "扶助犬");

    companion object {
        /**
         * Gives "" for a type code that matches no entry.
         */
        fun getName(type: Int): String {
            for (item in values()) {
                if (item.type == type) {
                    return item.typeName
                }
            }
            return ""
        }
    }
}
