/*
 * Static switches gate logging: nothing is written unless enabled is true, and verbose only
 * decides whether a failure inside Log.i prints its stack trace.
 */
package app.config;

import android.util.Log;

public class DebugLog {
    public static boolean verbose;
    public static boolean enabled;


    public static void logInfo(String tag, String msg) {
        if (enabled) {
            try {
                Log.i(tag, msg, null);
            } catch (Exception e) {
                if (verbose) e.printStackTrace();
            }
        }
    }

    public static void log(String msg) {
        logInfo("DebugLog", msg);
    }

}
