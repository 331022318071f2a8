package com.velvivio.lbpet.component.bluetooth.protocol;

/**
 * One decoded reply: the request command it answers, its data and the status code it carried.
 */
public class ResultBean {
    private final byte cmdCode;
    private final Object data;
    private final int code;

    public ResultBean(byte cmdCode, Object data, int code) {
        this.cmdCode = cmdCode;
        this.data = data;
        this.code = code;
    }

    public byte getCmdCode() {
        return cmdCode;
    }

    public Object getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ResultBean{" +
                "cmdCode=" + cmdCode +
                ", data=" + data +
                ", code=" + code +
                '}';
    }
}
