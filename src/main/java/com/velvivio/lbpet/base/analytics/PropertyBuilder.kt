/*
 * Collects event properties in insertion order and turns them into a JSONObject. The append calls
 * chain, and a repeated key keeps its last value.
 */
package com.velvivio.lbpet.base.analytics

import org.json.JSONObject

/**
 * 埋点属性构建
 */
class PropertyBuilder private constructor() {
    private val properties = LinkedHashMap<String, Any?>()

    fun append(key: String, value: Any?): PropertyBuilder {
        properties[key] = value
        return this
    }

    /**
     * 追加一组属性；不是 Map 的值不带键名，忽略
     */
    fun append(values: Any?): PropertyBuilder {
        if (values is Map<*, *>) {
            // Each key is stored as its toString, and entries with null keys are skipped.
            values.forEach { (k, v) -> if (k != null) properties[k.toString()] = v }
        }
        return this
    }

    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        // Null values become JSONObject.NULL, because putting a plain null would remove the key
        // instead of keeping it.
        properties.forEach { (k, v) -> json.put(k, v ?: JSONObject.NULL) }
        return json
    }

    companion object {
        @JvmStatic
        fun newInstance(): PropertyBuilder = PropertyBuilder()
    }
}
