/*
 * Reports a key info request: success carries info text, failure a message.
 */
package com.garvinex.licenseclient.api;

public interface LicenseKeyInfoListener {
    void onSuccess(int code, String info);

    void onFailure(int code, String msg);
}
