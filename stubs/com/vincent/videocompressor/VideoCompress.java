// Stand-in for VideoCompressor com.vincent.videocompressor.VideoCompress: the compression engine is not available here, so each compression starts and then fails.
package com.vincent.videocompressor;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onFail();
        }
    }
}
