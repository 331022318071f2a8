/*
 * Maps integer purpose codes to fixed display names through three enum entries; getPurposeName
 * scans values() in declaration order and returns the name of the first entry whose code matches.
 */
package com.velvivio.lbpet.base.constant

enum class PetPurpose(val purpose: Int, val purposeName: String) {
    OrdinaryDog(1, "普通犬"),
    GuideDog(2, "导盲犬"),
    SupportingDog(3, "扶助犬");

    companion object {
        /**
         * Gives "" for a purpose code that matches no entry.
         */
        fun getPurposeName(purpose: Int): String {
            for (item in values()) {
                if (item.purpose == purpose) {
                    return item.purposeName
                }
            }
            return ""
        }
    }
}
