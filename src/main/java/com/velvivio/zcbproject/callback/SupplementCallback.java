/*
 * A single-method hook that hands one string back to whoever registered it.
 */
package com.velvivio.zcbproject.callback;

/**
 * 弹框确认后的回调，str 为随确认带回的内容
 */
public interface SupplementCallback {
    void onCallback(String str);
}
