/*
 * Records a card binding as card number, bluetooth label, pet number and bind time, each a mutable
 * property with no checks between them.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class CheckCardDto implements Serializable {
    private String cardNo;
    private String bluetoothLabel;
    private String petNo;
    /**
     * Primitive long, so an unset bindTime reads as 0 rather than null.
     */
    private long bindTime;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBluetoothLabel() {
        return bluetoothLabel;
    }

    public void setBluetoothLabel(String bluetoothLabel) {
        this.bluetoothLabel = bluetoothLabel;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }
}
