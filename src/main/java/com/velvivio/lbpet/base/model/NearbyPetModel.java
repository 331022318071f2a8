/*
 * Carries a list of string labels in a request model. The setter stores the caller's list
 * reference, so later changes to that list show through the getter.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

import java.util.List;

public class NearbyPetModel extends BaseHttpRequestModel {

    private List<String> bluetoothLabelList;

    public List<String> getBluetoothLabelList() {
        return bluetoothLabelList;
    }

    public void setBluetoothLabelList(List<String> bluetoothLabelList) {
        this.bluetoothLabelList = bluetoothLabelList;
    }
}
