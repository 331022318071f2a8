// Stand-in for Aliyun number-auth's PnsReporter (the carrier's one-tap sign-in is a host): the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }
}
