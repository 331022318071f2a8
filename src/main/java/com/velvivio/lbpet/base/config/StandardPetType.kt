/*
 * Resolves pet type codes and labels from a JSON map stored in the local city config, not from a
 * fixed enum. Every method reads LocalData and parses the JSON with Gson again on each call, so
 * results follow the latest stored config. A null map yields an empty list, 0 or an empty string.
 */
package com.velvivio.lbpet.base.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvivio.lbpet.base.utils.localstore.LocalData

object StandardPetType {

    fun getTypeList(): ArrayList<String> {
        val configData = LocalData.standardCityConfigDto.cityEnumPurposeMap
        // Gson reads the JSON object's keys as Int, so findType and findValue work with numeric
        // codes.
        val map = Gson().fromJson<HashMap<Int, String>>(
            configData,
            object : TypeToken<HashMap<Int, String>>() {}.type
        )
        val typeList = ArrayList<String>()
        if (map != null) {
            // Labels come out in HashMap iteration order, not sorted by code.
            map.entries.forEach {
                typeList.add(it.value)
            }
        }
        return typeList
    }

    fun findType(value: String): Int {
        val configData = LocalData.standardCityConfigDto.cityEnumPurposeMap
        val map = Gson().fromJson<HashMap<Int, String>>(
            configData,
            object : TypeToken<HashMap<Int, String>>() {}.type
        )
        if (map != null) {
            map.entries.forEach {
                if (it.value == value) {
                    return it.key
                }
            }
        }
        return 0
    }

    fun findValue(type: Int): String {
        val configData = LocalData.standardCityConfigDto.cityEnumPurposeMap
        val map = Gson().fromJson<HashMap<Int, String>>(
            configData,
            object : TypeToken<HashMap<Int, String>>() {}.type
        )
        if (map != null) {
            map.entries.forEach {
                if (it.key == type) {
                    return it.value
                }
            }
        }
        return ""
    }

}
