/*
 * Enumerates response states, each pairing a numeric code read through value() with a user-facing
 * message read through desc().
 */
package cn.zalritra.restlib.core;

public enum RestStatus {

    HTTP_OK(200,""),
    HTTP_SERVER_UPGRADE(204,"后台维护升级"),
    HTTP_UNDEFINE(400,"网络连接不可用，请稍后再试"),
    HTTP_JSON_ERROR(401,"数据解析异常");

    private int code;
    private String desc;

    private RestStatus(int code,String desc){
        this.code=code;
        this.desc=desc;
    }

    public int value(){
        return code;
    }

    public String desc(){
        return desc;
    }
}
