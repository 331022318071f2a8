package com.velvivio.lbpet.base.model;

/**
 * 认证图片上传参数（同证件图片识别参数）
 */
public class PutCertifyImageModel extends FileRecognitionBase64Model {
}
