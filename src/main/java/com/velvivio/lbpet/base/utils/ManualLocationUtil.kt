/*
 * Keeps a per-user list of manually corrected positions in the Flutter-shared preferences store
 * and snaps raw fixes onto them. setManualLocation reads the stored list, replaces the first entry
 * within 500 m of the new point or appends it, and writes the whole list back.
 * getCorrectedLocation reads the same list and returns the first entry within 120 m of a raw fix.
 * Both distance checks go through calculateDistance. Every read, write and clear uses a key
 * suffixed with the logged-in user's phone, so each user sees a separate list.
 */
package com.velvivio.lbpet.base.utils

import android.content.Context
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcj_common_libs.utils.LogUtil
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object ManualLocationUtil {
    /**
     * 更新手动定位纠偏列表
     */
    fun setManualLocation(newLocation: Map<String, Any>) {
        // 获取当前缓存的列表
        val locationList = getManualLocationList()?.toMutableList() ?: mutableListOf()

        printLog("当前手动定位纠偏列表: $locationList")

        // 判断新坐标是否应该替换掉列表中的某一个坐标
        val newLat = newLocation["latitude"] as Double
        val newLng = newLocation["longitude"] as Double

        var shouldAdd = true
        for (i in locationList.indices) {
            val oldLat = (locationList[i]["latitude"] as Number).toDouble()
            val oldLng = (locationList[i]["longitude"] as Number).toDouble()
            val distance = calculateDistance(newLat, newLng, oldLat, oldLng)

            // 如果距离小于500米，则替换掉旧的坐标
            if (distance < 500) {
                printLog("将旧坐标 ${locationList[i]} 替换为新坐标 $newLocation")
                locationList[i] = newLocation
                shouldAdd = false
                break
            }
        }

        // 如果没有匹配的坐标，则添加新坐标
        if (shouldAdd) {
            printLog("未找到距离小于500米的坐标，添加新坐标 $newLocation")
            locationList.add(newLocation)
        }

        // 更新缓存
        setManualLocationList(locationList)
    }

    /**
     * 获取当前手动定位纠偏列表
     */
    fun getManualLocationList(): List<Map<String, Any>>? {
        val sharedPreferences = CommBaseApplication.getInstance()
        val jsonString =
            FlutterSPUtil.getString(sharedPreferences, "manualLocationList" + (LocalData.loginDto.userInfo.phone ?: ""))
        printLog("获取手动定位纠偏列表: $jsonString")

        // No stored string, or a parse failure, gives null, which setManualLocation treats as an
        // empty list; after a parse failure the next save writes a list holding only the new
        // point.
        return jsonString?.let {
            try {
                val jsonArray = JSONArray(it)
                val locationList = mutableListOf<Map<String, Any>>()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    locationList.add(jsonObject.toMap())
                }
                locationList
            } catch (e: Exception) {
                printLog("手动定位列表解析错误: $e")
                null
            }
        }
    }

    /**
     * 保存手动定位纠偏列表到缓存
     */
    fun setManualLocationList(list: List<Map<String, Any>>) {
        val sharedPreferences = CommBaseApplication.getInstance()
        // JSONArray wraps each map as a JSON object, so entries come back through toMap with the
        // same keys.
        val jsonArray = JSONArray(list)
        FlutterSPUtil.saveString(sharedPreferences, "manualLocationList" + (LocalData.loginDto.userInfo.phone ?: ""), jsonArray.toString())
        printLog("保存手动定位纠偏列表: $list")
    }

    /**
     * 清空手动定位纠偏列表
     */
    fun clearManualLocationList() {
        val sharedPreferences = CommBaseApplication.getInstance()
        FlutterSPUtil.remove(sharedPreferences, "manualLocationList" + (LocalData.loginDto.userInfo.phone ?: ""))
        printLog("已清空手动定位纠偏列表")
    }

    /**
     * 根据原始定位获取纠偏后的定位
     * @param originalLocation 原始定位坐标 [latitude, longitude]
     * @return 纠偏后的定位坐标，或原始坐标
     */
    fun getCorrectedLocation(originalLocation: Map<String, Any>): Map<String, Any> {
        val locationList = getManualLocationList()  // 获取当前手动定位列表

        // 如果列表为空，返回原始定位
        if (locationList.isNullOrEmpty()) {
            printLog("未找到纠偏坐标，返回原始坐标: $originalLocation")
            return originalLocation
        }

        // 获取原始坐标
        val originLat = originalLocation["latitude"] as Double
        val originLng = originalLocation["longitude"] as Double

        // 遍历纠偏列表，查找距离小于120米的坐标
        for (location in locationList) {
            val correctedLat = (location["latitude"] as Number).toDouble()
            val correctedLng = (location["longitude"] as Number).toDouble()

            val distance = calculateDistance(originLat, originLng, correctedLat, correctedLng)

            if (distance < 120) {
                printLog("找到距离小于100米的纠偏坐标: $location")
                return location // 返回纠偏后的坐标
            }
        }

        // 如果没有找到合适的纠偏坐标，返回原始定位
        printLog("未找到距离小于120米的纠偏坐标，返回原始坐标: $originalLocation")
        return originalLocation
    }

    // 通用日志打印方法
    fun printLog(txt: String) {
        LogUtil.e("纠偏: $txt")
    }

    // 将 JSONObject 转换为 Map<String, Any>
    private fun JSONObject.toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val keys = this.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Values stay as org.json returns them, so nested objects remain JSONObject and
            // numbers may be Integer, Long or Double.
            val value = this.get(key)
            map[key] = value
        }
        return map
    }

    // 计算两个坐标之间的距离，使用Haversine公式
    private fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371000.0  // 地球的半径，单位是米
        val lat1Rad = Math.toRadians(lat1)
        val lon1Rad = Math.toRadians(lon1)
        val lat2Rad = Math.toRadians(lat2)
        val lon2Rad = Math.toRadians(lon2)

        val deltaLat = lat2Rad - lat1Rad
        val deltaLon = lon2Rad - lon1Rad

        // Haversine: a is the squared half-chord between the points and c the angular distance in
        // radians, which R turns into metres. Example: 0.001 degrees of latitude at equal
        // longitude gives c ≈ 1.745e-5 and about 111 m.
        val a = sin(deltaLat / 2).pow(2) + cos(lat1Rad) * cos(lat2Rad) * sin(deltaLon / 2).pow(2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return R * c  // 返回距离 (单位: 米)
    }
}
