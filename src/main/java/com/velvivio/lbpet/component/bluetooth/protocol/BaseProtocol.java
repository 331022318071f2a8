/*
 * Frame delimiter bytes and status codes that both protocol classes inherit.
 */
package com.velvivio.lbpet.component.bluetooth.protocol;

public class BaseProtocol {

    public static final byte PROTOCOL_BEGIN = 0x42;
    public static final byte PROTOCAL_END = 0x4C;

    public static final byte CODE_SUCCESS = 0x00;
    public static final byte CODE_FAILED = 0x01;

}
