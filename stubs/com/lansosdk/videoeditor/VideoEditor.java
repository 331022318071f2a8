// Stand-in for LanSoEditor com.lansosdk.videoeditor.VideoEditor: the native video editing engine is not available here, so every command fails (returns null).
package com.lansosdk.videoeditor;

public class VideoEditor {
    private onVideoEditorProgressListener mProgressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        mProgressListener = listener;
    }

    /** Scaling needs the native engine, which is not available: no file is made and null is returned. */
    public String executeScaleVideoFrame(String videoFile, int scaleWidth, int scaleHeight) {
        return null;
    }

    /** The multiple of 16 closest to value, as video encoders need. */
    public static int make16Closest(int value) {
        int lower = value / 16 * 16;
        return value - lower >= 8 ? lower + 16 : lower;
    }
}
