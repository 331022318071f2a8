package com.velvivio.lbpet.component.bluetooth.protocol.bean;

import java.io.Serializable;

/**
 * Ultrasonic switch of the colourful card as the raw protocol byte.
 */
public class QueryUltrasonicBean implements Serializable {

    private byte status;

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "QueryUltrasonicBean{" +
                "status=" + status +
                '}';
    }
}
