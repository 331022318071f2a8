/*
 * Request body that carries an image as a Base64 string together with its file suffix, on top of
 * the fields it inherits from BaseReq, through plain getters and setters that do not check their
 * values.
 */
package com.velvivio.zcbproject.rest.entity;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

public class UploadImgReq extends BaseReq {
    private String fileBase64; // 文件内容
    private String suffix; // 文件后缀

    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
