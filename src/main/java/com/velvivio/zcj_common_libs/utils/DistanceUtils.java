package com.velvivio.zcj_common_libs.utils;

import java.text.DecimalFormat;

/**
 * @Description: 格式化距离工具类
 */
public class DistanceUtils {

    /**
     * 格式化距离 <1km — m ; >1km — km
     *
     * @param distance 米为单位的距离
     * @return 格式化为带单位的字符串
     */

    public static String formatDistance(double distance) {
        String result = "";
        // Pattern keeps at most one decimal: 56.78 gives "56.8m", 1234 gives "1.2km". Zero or
        // negative distances return "".
        DecimalFormat decimalFormat = new DecimalFormat("####.#");
        if (distance > 0 && distance < 1000) {
            result = decimalFormat.format(distance) + "m";
        } else if (distance >= 1000) {
            result = decimalFormat.format(distance / 1000) + "km";
        }
        return result;
    }
}
