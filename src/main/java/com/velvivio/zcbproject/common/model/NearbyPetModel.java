/*
 * Request body holding a list of bluetooth label strings. The setter keeps the caller's list
 * reference, so later changes to that list show up in this object.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

import java.util.List;

public class NearbyPetModel extends EmptyRequestBody{

    private List<String> bluetoothLabelList;

    public List<String> getBluetoothLabelList() {
        return bluetoothLabelList;
    }

    public void setBluetoothLabelList(List<String> bluetoothLabelList) {
        this.bluetoothLabelList = bluetoothLabelList;
    }
}
