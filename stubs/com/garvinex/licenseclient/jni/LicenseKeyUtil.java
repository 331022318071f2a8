// Stand-in for the licence client's native library (libLicenseKey, a device-bound licence engine that can't be had): it holds no licence and refuses to store one.
package com.garvinex.licenseclient.jni;

import com.garvinex.licenseclient.pojo.LicenseInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LicenseKeyUtil {

    /** No local authorization file exists. */
    public static LicenseInfo checkAuth() {
        return null;
    }

    /** No machine code can be read. */
    public static String getAuth() {
        return null;
    }

    /** Writing an authorization file is refused. */
    public static int setAuth(String encrypted) {
        return -1;
    }

    /** The request signature: a digest of the body. */
    public static byte[] procData(String body) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(body.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
