/*
 * Pairs each numeric result code with a fixed message: 0 for success, 100 to 102 for the local
 * authorization state, and 201 to 213 for errors, every code distinct. No lookup from a code back
 * to its constant is offered.
 */
package com.garvinex.licenseclient.pojo;

public enum LicenseMsgCode {
    NO_ERROR(0, "成功"),
    LICENSE_INFO_NORMAL_AUTHORIZATION(100, "本机授权文件有效"),
    LICENSE_INFO_NO_AUTHORIZATION(101, "本机未获得授权"),
    LICENSE_INFO_OUTDATE_AUTHORIZATION(102, "本机授权文件已过期"),
    LICENSE_ERROR_PERMISSIONS_LOST(201, "权限不足"),
    LICENSE_ERROR_PARAM_LICENSE_KEY_LOST(202, "请求参数缺失"),
    LICENSE_ERROR_PARAM_TOKEN_LOST(203, "token令牌为空"),
    LICENSE_ERROR_FAIL_GENERATE_DATA(204, "生成请求数据失败"),
    LICENSE_ERROR_CREATE_FILE(205, "创建授权文件失败"),
    /**
     * The only message ending in a colon and space, so text appended to it reads as the network
     * error's detail.
     */
    LICENSE_ERROR_NETWORK(206, "网络错误: "),
    LICENSE_ERROR_LOGIN_SERVER(207, "登录服务器失败"),
    LICENSE_ERROR_PARSE_RESPONSE_DATA(208, "解析返回数据失败"),
    LICENSE_ERROR_AUTHORIZATION_SERVER(209, "服务器授权失败"),
    LICENSE_ERROR_AUTHORIZATION_LOST(210, "授权文件内容为空"),
    LICENSE_ERROR_AUTHORIZATION_INFO_LOST(211, "授权信息为空"),
    LICENSE_ERROR_LEFT_COUNT_ZERO(212, "授权次数已用完"),
    LICENSE_ERROR_OUTDATE(213, "授权已过期");

    private final int code;
    private final String msg;

    LicenseMsgCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
