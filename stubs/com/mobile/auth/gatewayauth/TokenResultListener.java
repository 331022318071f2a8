// Stand-in for Aliyun number-auth's TokenResultListener (the carrier's one-tap sign-in is a host).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
