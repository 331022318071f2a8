/*
 * Callbacks a transcode job reports: its start, progress, saved output path, failure code or
 * cancellation.
 */
package com.velvivio.lbpet.component.shortvideo;

public interface OnTranscodeListener {
    void onStartTranscode();
    void onProgressUpdate(float percent);
    void onSaveVideoSuccess(String dstFilePath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();
}
