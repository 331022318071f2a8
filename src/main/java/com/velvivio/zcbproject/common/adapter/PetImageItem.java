/*
 * Holds one picked picture's raw bytes with two upload flags that PhotoAdapter reads to choose the
 * label and tap action; there, uploading wins when both flags are set.
 */
package com.velvivio.zcbproject.common.adapter;

/**
 * 待上传的一张图片：内容、是否正在上传、是否上传失败
 */
public class PetImageItem {

    private byte[] bytes;
    private boolean uploading;
    private boolean failed;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
