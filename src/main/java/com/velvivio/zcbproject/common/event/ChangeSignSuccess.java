/*
 * Carries the new personal signature after a successful change, set once in the constructor.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 修改个性签名成功
 */

public class ChangeSignSuccess {
    private String signature;

    public ChangeSignSuccess(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }
}
