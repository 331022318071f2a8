/*
 * Carries an image upload as base64 text plus a file suffix. Unlike most models here, it extends
 * EmptyRequestBody from the common library instead of BaseReq.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

/**
 * 图片上传参数(base64)
 */
public class PutImageModel extends EmptyRequestBody {
    private String fileBase64;
    private String suffix;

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
