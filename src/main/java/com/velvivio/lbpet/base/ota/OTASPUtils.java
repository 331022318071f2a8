/*
 * Wraps three private SharedPreferences files: OTA keys stored per firmware file name, two boolean
 * settings, and a scan RSSI threshold. Every setter uses apply(), so later reads see the value at
 * once while the disk write happens in the background.
 */
package com.velvivio.lbpet.base.ota;

import android.content.Context;

public class OTASPUtils {

    private static final String SP_NAME_OTA = "ota_key";

    private static final String SP_NAME_SETTINGS = "settings";

    /**
     * The key is stored under the firmware file name, and a null key removes that entry.
     */
    public static void putOtaKey(Context context, String name, String key) {
        context.getSharedPreferences(SP_NAME_OTA, Context.MODE_PRIVATE).edit().putString(name, key).apply();
    }

    /**
     * A null or empty name returns null without reading storage, and a name with nothing stored
     * also gives null.
     */
    public static String getOtaKey(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return context.getSharedPreferences(SP_NAME_OTA, Context.MODE_PRIVATE).getString(name, null);
    }

    public static void putEnabledMtu(Context context, boolean value) {
        context.getSharedPreferences(SP_NAME_SETTINGS, Context.MODE_PRIVATE).edit().putBoolean("ENABLED_MTU", value).apply();
    }

    /**
     * Reads true until a value has been stored.
     */
    public static boolean getEnabledMtu(Context context) {
        return context.getSharedPreferences(SP_NAME_SETTINGS, Context.MODE_PRIVATE).getBoolean("ENABLED_MTU", true);
    }

    public static void putOtaKeyCmd0x74Mode(Context context, boolean value) {
        context.getSharedPreferences(SP_NAME_SETTINGS, Context.MODE_PRIVATE).edit().putBoolean("OTA_KEY_CMD_0x74_Mode_MODE", value).apply();
    }

    /**
     * Defaults to true, and OtaUpgradeManager passes this value to the SDK when it is built.
     */
    public static boolean getOtaKeyCmd0x74Mode(Context context) {
        return context.getSharedPreferences(SP_NAME_SETTINGS, Context.MODE_PRIVATE).getBoolean("OTA_KEY_CMD_0x74_Mode_MODE", true);
    }



    private static final String SP_NAME_FILTER = "scan_filter";

    private static final String SP_KEY_FILTER_RSSI = "scan_filter_rssi";

    /**
     * defRssi is returned until putFilterRssi has stored a value.
     */
    public static int getFilterRssi(Context context, int defRssi) {
        return context.getSharedPreferences(SP_NAME_FILTER, Context.MODE_PRIVATE).getInt(SP_KEY_FILTER_RSSI, defRssi);
    }

    public static void putFilterRssi(Context context, int rssi) {
        context.getSharedPreferences(SP_NAME_FILTER, Context.MODE_PRIVATE).edit().putInt(SP_KEY_FILTER_RSSI, rssi).apply();
    }

}
