/*
 * Receives each decoded ResultBean that FlashPetCardProtocol reports through processData.
 */
package com.velvivio.lbpet.component.bluetooth.protocol;

public interface ProtocolCallback {
    void processData(ResultBean resultBean);
}
