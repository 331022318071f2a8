/*
 * Compresses a video through VideoCompress at its medium setting and forwards each compressor
 * callback to the listener. doTranscode first creates the destination's parent directory, then
 * passes both paths to the compressor; every callback is skipped while no listener is set.
 */
package com.velvivio.lbpet.component.shortvideo;

import com.vincent.videocompressor.VideoCompress;

import java.io.File;

public class TranscoderMediaCodec extends Transcoder {
    private final static String TAG = "MediaCodec";

    private String srcFilepath;
    private String dstFilePath;
    public TranscoderMediaCodec(String srcFilepath, String dstFilePath){
        this.srcFilepath = srcFilepath;
        this.dstFilePath = dstFilePath;
    }
    @Override
    public void doTranscode() {
        File file = new File(dstFilePath);
        File parentFile = file.getParentFile();
        // Create missing parent directories so the compressor has somewhere to write the output.
        if(!parentFile.exists()){
            parentFile.mkdirs();
        }

        // The callbacks read mListener when each one fires, so a listener set later still gets the
        // remaining events.
        VideoCompress.compressVideoMedium(srcFilepath, dstFilePath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                if (mListener != null){
                    mListener.onStartTranscode();
                }
            }

            @Override
            public void onSuccess() {
                if (mListener != null){
                    mListener.onSaveVideoSuccess(dstFilePath);
                }
            }

            @Override
            public void onFail() {
                if (mListener != null){
                    // The compressor's failure callback carries no cause, so code 0 is always
                    // sent.
                    mListener.onSaveVideoFailed(0);
                }
            }

            @Override
            public void onProgress(float percent) {
                // For example, a reported 45 arrives as 0.45.
                if (mListener != null){
                    // compressor reports 0-100, listener expects 0-1
                    mListener.onProgressUpdate(percent / 100);
                }
            }
        });
    }

    @Override
    public void release() {

    }
}
