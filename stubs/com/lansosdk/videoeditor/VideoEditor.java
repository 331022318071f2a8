// Stand-in for LanSoEditor com.lansosdk.videoeditor.VideoEditor: the native video editing engine is not available here, so scaling hands back an unscaled copy of the video.
package com.lansosdk.videoeditor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoEditor {
    private onVideoEditorProgressListener mProgressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        mProgressListener = listener;
    }

    /** Scaling needs the native engine, which is not available: the output is a copy of the video at its own size; null when it can't be read. */
    public String executeScaleVideoFrame(String videoFile, int scaleWidth, int scaleHeight) {
        try {
            File out = File.createTempFile("scaled", ".mp4");
            Files.copy(new File(videoFile).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The multiple of 16 closest to value, as video encoders need. */
    public static int make16Closest(int value) {
        int lower = value / 16 * 16;
        return value - lower >= 8 ? lower + 16 : lower;
    }
}
