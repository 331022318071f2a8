// Stand-in for the OTA SDK's UpdateFirewareCallBack (the pet tag's firmware update over BLE is a host).
package com.ota66.sdk.firware;

public interface UpdateFirewareCallBack {
    void onError(int error);

    void onProcess(float process);

    void onUpdateComplete();
}
